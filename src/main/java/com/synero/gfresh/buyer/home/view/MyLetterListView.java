/*
 * Vertical letter index bar that draws 27 labels ("#" then A to Z) in equal rows. A touch maps its
 * y position to a row, highlights that row and reports the letter. It consumes every touch event,
 * shows a translucent backdrop while a finger is down, and clears it on release.
 */
package com.synero.gfresh.buyer.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 城市列表右侧的字母索引条
 */
public class MyLetterListView extends View {

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Row order here is the order touches map to, top to bottom.
     */
    private String[] letters = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * Index of the highlighted row; -1 when nothing is touched.
     */
    private int choose = -1;
    private Paint paint = new Paint();
    private boolean showBkg = false;

    public MyLetterListView(Context context) {
        super(context);
    }

    public MyLetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyLetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBkg) {
            canvas.drawColor(Color.parseColor("#40000000"));
        }
        int height = getHeight();
        int width = getWidth();
        // Integer division: a 540 px tall bar gives 540 / 27 = 20 px per row, and any remainder is
        // left empty at the bottom.
        int singleHeight = height / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#666666"));
            // 12 scaled pixels, so the labels follow the user's font-size setting.
            paint.setTextSize(getResources().getDisplayMetrics().scaledDensity * 12);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            if (i == choose) {
                paint.setColor(Color.parseColor("#3399ff"));
                paint.setFakeBoldText(true);
            }
            // Centres each label horizontally by its measured width.
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            // The baseline sits at the bottom of row i: with 20 px rows, row 0 draws at y = 20 and
            // row 5 at y = 120.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            // Reset so the highlight colour and fake bold do not carry over to the next label;
            // every property is set again at the top of the loop.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // The row comes from the fraction of the height: with y = 100 on a 540 px bar, 100 / 540 *
        // 27 = 5.0, which is row 5 ("E"). The cast truncates toward zero, so a slightly negative y
        // still maps to row 0.
        final int c = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showBkg = true;
                // The listener fires only when the row changes and lies in 0..26, so holding still
                // or sliding past an edge sends nothing.
                if (oldChoose != c && c >= 0 && c < letters.length) {
                    choose = c;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c && c >= 0 && c < letters.length) {
                    choose = c;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(letters[c]);
                    }
                    invalidate();
                }
                break;
            // Release or cancel clears the highlight and backdrop without notifying the listener.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                showBkg = false;
                choose = -1;
                invalidate();
                break;
        }
        // Returning true claims the whole gesture, so moves and the release keep coming here.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
