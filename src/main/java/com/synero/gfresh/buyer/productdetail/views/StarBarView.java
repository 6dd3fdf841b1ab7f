/*
 * Draws five stars side by side: each star is painted in a base color, then partly overpainted in
 * a fill color clipped to the share of the score it covers. setStarMark clamps the score to 0..5
 * and requests a redraw. onMeasure asks for 14dp stars with quarter-size gaps. onDraw takes the
 * star size from the actual height, so the stars scale with whatever height the parent gives.
 */
package com.synero.gfresh.buyer.productdetail.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 五星评分条，按分数填充（可显示半颗）
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;
    /**
     * Score in stars, kept within 0..STAR_COUNT by setStarMark.
     */
    private float starMark = 0f;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path starPath = new Path();

    public StarBarView(Context context) {
        super(context);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StarBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Out-of-range marks are clamped, so -1 draws empty stars and 7 draws five full ones; NaN
     * passes both checks and then fills no star, since every comparison with it is false.
     */
    public void setStarMark(float mark) {
        if (mark < 0) {
            mark = 0;
        }
        if (mark > STAR_COUNT) {
            mark = STAR_COUNT;
        }
        starMark = mark;
        // Requests a redraw so the new fill shows.
        invalidate();
    }

    public float getStarMark() {
        return starMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: density 2 gives size 28 and gap 7, so the requested width is 28*5 + 7*4 = 168
        // and the height is 28; resolveSize lets exact or smaller parent limits win.
        int size = (int) (14 * getResources().getDisplayMetrics().density);
        int gap = size / 4;
        setMeasuredDimension(resolveSize(size * STAR_COUNT + gap * (STAR_COUNT - 1), widthMeasureSpec),
                resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Star size comes from the laid-out height, not the measured size; a wide but short view
        // leaves empty space on the right.
        float size = getHeight();
        float gap = size / 4;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = i * (size + gap);
            buildStar(left, size);
            paint.setColor(Color.parseColor("#DDDDDD"));
            canvas.drawPath(starPath, paint);
            // Covered share of star i; mark 3.5 gives 3.5, 2.5, 1.5, 0.5 and -0.5, so stars 0 to 2
            // are full, star 3 is half filled and star 4 is empty.
            float fill = starMark - i;
            if (fill > 0) {
                canvas.save();
                // Clips to the left fraction of the star's box; save and restore keep that clip
                // from affecting later stars.
                canvas.clipRect(left, 0, left + size * Math.min(fill, 1f), size);
                paint.setColor(Color.parseColor("#FFB400"));
                canvas.drawPath(starPath, paint);
                canvas.restore();
            }
        }
    }

    /**
     * Rebuilds the single shared path for a size-by-size star box starting at left, so onDraw must
     * build each star before drawing it.
     */
    private void buildStar(float left, float size) {
        starPath.reset();
        float cx = left + size / 2;
        float cy = size / 2;
        float outer = size / 2;
        // Inner corners sit at 40% of the outer radius, which sets how thin the points are.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices every 36 degrees, starting straight up at -90 degrees; even k are outer
            // tips and odd k are inner corners.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }
}
