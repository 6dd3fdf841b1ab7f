package com.synero.gfresh.account;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.synero.gfresh.AppTestCase;
import com.synero.gfresh.R;
import com.synero.gfresh.login.views.CodeButton;
import com.synero.gfresh.main.MainActivity_;
import com.synero.gfresh.util.AccountUtils;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The account jobs' tests: each starts logged out; verification codes are read from the server's log. */
abstract class AccountTestCase extends AppTestCase {

    private static final Map<String, String> CODES = new ConcurrentHashMap<>();
    private static final Pattern CODE = Pattern.compile("verification code for (\\d+) .*: (\\d+)");
    /** Code buttons a test tapped: each counts down on a timer thread that posts to the main looper for a minute. */
    private static final List<View> COUNTDOWNS = new ArrayList<>();

    static {
        Logger.getLogger("stubserver").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                Matcher m = CODE.matcher(String.valueOf(record.getMessage()));
                if (m.matches()) {
                    CODES.put(m.group(1), m.group(2));
                }
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
    }

    @Before
    public void loggedOut() {
        AccountUtils.getInstance(RuntimeEnvironment.getApplication()).setClientID("");
        CODES.clear();
        ShadowToast.reset();
    }

    @After
    public void leaveLoggedOut() {
        AccountUtils.getInstance(RuntimeEnvironment.getApplication()).setClientID("");
        // A countdown left running would lay out this test's screens in the middle of a later test.
        for (View button : COUNTDOWNS) {
            ReflectionHelpers.callInstanceMethod(button, "stopTimer");
        }
        COUNTDOWNS.clear();
    }

    /** The code the server sent to the phone, once it has sent one. */
    static String code(String phone) {
        return await(() -> CODES.get(phone));
    }

    /** Waits for the toast, then forgets it so that the next check sees only newer toasts. */
    static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    static void type(Activity activity, int id, String text) {
        type((EditText) activity.findViewById(id), text);
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view instanceof CodeButton) {
            COUNTDOWNS.add(view);
        }
        touch(view);
    }

    /** The home screen showing its mine tab (tab 3). */
    static ActivityController<MainActivity_> mineTab() {
        ActivityController<MainActivity_> main = Robolectric.buildActivity(MainActivity_.class).setup();
        click(main.get(), R.id.layout_mine);
        await(() -> ((ViewPager) main.get().findViewById(R.id.viewpager)).getCurrentItem() == 3);
        return main;
    }

    /** The mine tab's own views (other tabs hold views with the same ids). */
    static View mine(MainActivity_ main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        return ((Fragment) pager.getAdapter().instantiateItem(pager, 3)).getView();
    }
}
