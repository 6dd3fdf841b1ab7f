package com.synero.gfresh;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.synero.gfresh.activity.LoginActivity_;
import com.synero.gfresh.util.AccountUtils;
import com.synero.gfresh.util.OnClickUtil;
import com.synero.gfresh.util.PortUtils;
import com.synero.gfresh.util.ShoppingPurchaseUtil;
import com.synero.gfresh.util.ShoppingUtil;

import org.androidannotations.api.BackgroundExecutor;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.Supplier;

import stubserver.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stub shop server, started once in this JVM and named to
 * the app through the system property gfresh.server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = RealSleepSystemClock.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTestCase {

    protected static ShopServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = ShopServer.start(0);
            System.setProperty("gfresh.server", server.baseUrl());
        }
    }

    /** These app singletons keep the first Context they get, and each test runs in a new application. */
    @Before
    public void forgetEarlierApplications() {
        for (Class<?> type : new Class<?>[]{ShoppingUtil.class, ShoppingPurchaseUtil.class, PortUtils.class}) {
            ReflectionHelpers.setStaticField(type, "instance", null);
        }
    }

    /**
     * Screens a test leaves open stay subscribed to the static event buses, and its server calls may
     * still be running: both would reach into the next test. The calls are let finish (what they post
     * to the main looper is dropped with it), and the next test gets new buses.
     */
    @After
    public void dropWhatTheTestLeftRunning() throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (serverCallsRunning() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(de.greenrobot.event.EventBus.class, "defaultInstance", null);
    }

    /**
     * Waits out OnClickUtil's guard, shared by the whole app, which reads the wall clock and drops
     * taps less than a second apart.
     */
    protected static void waitOutClickGuard() {
        try {
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * A user's touch at the view's centre, dispatched through its window, after scrolling it into sight
     * as a user scrolls: whatever lies on top there gets it, so a view a user cannot see or reach fails.
     */
    protected static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        endScrolls(view.getRootView());
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            fail("not on screen: " + describe(view));
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        View root = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            fail("off the window: " + describe(view));
        }
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(down);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's touch on the field, then the text typed into it. */
    protected static void type(EditText field, String text) {
        touch(field);
        field.setText(text);
    }

    /** Lets scrolls in flight end, as the frames a user sees do: Robolectric draws no frames by itself. */
    private static void endScrolls(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                endScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static String describe(View view) {
        return view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
    }

    /** A user's touch, a second after the last one. */
    protected static void touchAfterClickGuard(View view) {
        waitOutClickGuard();
        touch(view);
    }

    /** A user's touch at once: OnClickUtil's guard forgets the last tap, as if a second had passed. */
    protected static void touchPastClickGuard(View view) {
        ReflectionHelpers.setField(OnClickUtil.getInstance(), "lastClickTime", 0L);
        touch(view);
    }

    /** Waits, as a user waits for the screen to settle, until the app's server calls are all answered. */
    protected static void settle() {
        await(() -> {
            if (serverCallsRunning()) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idle();
            return !serverCallsRunning();
        });
    }

    /** The app's server calls run on AndroidAnnotations' background pool. */
    private static boolean serverCallsRunning() {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) BackgroundExecutor.DEFAULT_EXECUTOR;
        return pool.getActiveCount() > 0 || !pool.getQueue().isEmpty();
    }

    /** Lets the main looper and the app's background calls run until the value is there. */
    protected static <T> T await(Supplier<T> value) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
        return null;
    }

    /** Logs in through the app's own login screen and waits until the account is stored. */
    protected static void login(String name, String password) {
        LoginActivity_ login = Robolectric.buildActivity(LoginActivity_.class).setup().get();
        AccountUtils.getInstance(login).setClientID("");
        type(login.findViewById(R.id.et_username), name);
        type(login.findViewById(R.id.et_password), password);
        touch(login.findViewById(R.id.btn_login));
        await(() -> AccountUtils.getInstance(login).isLogin());
    }

    /** The activity's next started intent, once it has started one. */
    protected static Intent nextStarted(Activity activity) {
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    protected static void screenshot(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
