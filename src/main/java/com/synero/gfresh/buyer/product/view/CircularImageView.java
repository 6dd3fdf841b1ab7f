/*
 * ImageView that clips whatever it draws to a circle centred in the view, with a diameter equal to
 * the smaller side. It can show an optional placeholder before loading an image URL through
 * GImageLoader. It can also grey the image out with a zero-saturation colour filter.
 */
package com.synero.gfresh.buyer.product.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.synero.gfresh.util.GImageLoader;

/**
 * 圆形图片
 */
public class CircularImageView extends ImageView {

    /**
     * Reused and reset on every draw, so onDraw allocates no new Path.
     */
    private Path mClipPath = new Path();

    public CircularImageView(Context context) {
        super(context);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 先显示占位图（0 表示不设），再加载网络图片
     */
    public void setCircularImageSrc(String url, int placeholderRes) {
        if (placeholderRes != 0) {
            setImageResource(placeholderRes);
        }
        GImageLoader.displayImage(url, this);
    }

    /**
     * false 时图片置灰（商品已下架等）
     */
    public void oldPic(boolean normal) {
        if (normal) {
            clearColorFilter();
        } else {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            setColorFilter(new ColorMatrixColorFilter(matrix));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Before layout the size is zero, and the image is drawn unclipped.
        if (w > 0 && h > 0) {
            mClipPath.reset();
            // For a 100x80 view the circle is centred at (50,40) with radius 40, so the sides of a
            // wide image are cut off.
            mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
            canvas.clipPath(mClipPath);
        }
        super.onDraw(canvas);
    }
}
