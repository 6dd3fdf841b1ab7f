/*
 * Shows a guide overlay on top of the home screen. It is launched with the Y pixel position of a
 * control and, optionally, an isSmall flag. After the views are bound it waits 100 ms, then sizes
 * and moves the cover and guide layouts around that position. A tap on the image or on any of the
 * three layouts closes it. Screen width comes from ACache under "screenWidth" and is cast to int,
 * so it must be stored there as an Integer before this screen opens.
 */
package com.synero.gfresh.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.synero.gfresh.R;
import com.synero.gfresh.util.ACache;
import com.synero.gfresh.util.ManagerLog;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

/**
 * @des 首页遮层
 */
@EActivity(R.layout.layout_homeguide)
public class HomeGuideActivity extends Activity implements View.OnClickListener {
    @ViewById
    ImageView img_guide;

    @ViewById
    LinearLayout layout_cover;

    @ViewById
    LinearLayout layout_cover1;

    @ViewById
    LinearLayout layout_guide;

    @AfterViews
    void afterView() {
        layout_guide.setOnClickListener(this);
        layout_cover.setOnClickListener(this);
        layout_cover1.setOnClickListener(this);
        img_guide.setOnClickListener(this);
        // Running init after a short delay lets the first layout pass finish, so the window frame,
        // the content top and img_guide's bottom are measured values rather than zero.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                init();
            }
        }, 100);
    }

    @UiThread
    public void init() {
        getNavigationBarHeight();
        isSmall = getIntent().getBooleanExtra("isSmall", false);
        // With no Y extra, or a Y of 0, the layouts keep their XML sizes.
        int y = getIntent().getIntExtra("Y", 0);
        if (y != 0) {
            // Subtracting the top of the visible frame moves Y from screen to window coordinates;
            // for example, Y 600 with a frame top of 72 gives 528.
            y = y - getNavigationBarHeight();
            // The upper cover spans the full screen width and reaches down to the control's
            // position.
            reSizeLayout(layout_cover, ((int) ACache.get(this).getAsObject("screenWidth")), y);
            reSizeLayoutHeight(layout_guide);
            layout_guide.setTop(y);
            int bottom = img_guide.getBottom();
            // The image is moved down by twice the content view's top; with a top of 72 and y of
            // 528 it starts at 672 and keeps its earlier bottom as its height.
            img_guide.setTop(y + getStatusBarHeight() * 2);
            img_guide.setBottom(y + getStatusBarHeight() * 2 + bottom);
            reSizeLayout(layout_cover1, y + ((int) ACache.get(this).getAsObject("screenWidth")) * 3, 1920);
        }
    }

    private boolean isSmall;

    /**
     * Returns the top of the window's visible display frame, the space taken by the system bar
     * above the window.
     */
    public int getNavigationBarHeight() {
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        ManagerLog.d("---------------getNavigationBarHeight = " + statusBarHeight);
        return statusBarHeight;
    }

    /**
     * Height is a third of the screen width, adjusted by the content top: width 1080 and top 72
     * give 432, or 288 when isSmall.
     */
    public void reSizeLayoutHeight(View view) {
        LinearLayout linearLayout = (LinearLayout) view;
        int height = 0;
        if (isSmall) {
            height = height - getStatusBarHeight();
        } else {
            height = height + getStatusBarHeight();
        }
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((int) ACache.get(this).getAsObject("screenWidth")),
                ((int) ACache.get(this).getAsObject("screenWidth")) / 3 + height);
        linearLayout.setLayoutParams(layoutParams);
    }

    public void reSizeLayout(View view, int width, int height) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, height);
        view.setLayoutParams(layoutParams);
    }

    /**
     * @param context
     * @param y       控件位置Y轴像素
     */
    public static void launch(Context context, int y) {
        Intent intent = new Intent(context, HomeGuideActivity_.class);
        intent.putExtra("Y", y);
        context.startActivity(intent);

    }

    /**
     * Same as the other launch, but also passes isSmall, which shrinks the guide block instead of
     * enlarging it.
     */
    public static void launch(Context context, int y, boolean isSmall) {
        Intent intent = new Intent(context, HomeGuideActivity_.class);
        intent.putExtra("Y", y);
        intent.putExtra("isSmall", isSmall);
        context.startActivity(intent);

    }

    /**
     * Top edge of the content view inside the window, which is zero until the window has been laid
     * out.
     */
    public int getStatusBarHeight() {
        return getWindow().findViewById(Window.ID_ANDROID_CONTENT).getTop();
    }

    /**
     * Every registered view shares this listener, so any of them closes the overlay.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
