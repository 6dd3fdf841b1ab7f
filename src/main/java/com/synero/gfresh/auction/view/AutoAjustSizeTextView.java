package com.synero.gfresh.auction.view;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.synero.gfresh.util.ManagerLog;

/**
 * 根据文本内容自动适应大小的TextView<br/>
 */
public class AutoAjustSizeTextView extends TextView {

    /**
     * Taken from an AT_MOST width spec and kept across measures. At draw time, a value of 0 falls
     * back to getWidth().
     */
    private int maxWidth;

    /**
     * Captured on the first draw; 0 means it has not been captured yet.
     */
    private float defaultTextSize = 0.0f;

    private boolean isAutoZoom;

    public AutoAjustSizeTextView(Context context) {
        this(context, null);
    }

    public AutoAjustSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(attrs);
    }

    public AutoAjustSizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Single line, so fitting depends only on the width.
        setSingleLine(true);
        isAutoZoom = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();

        //TextView控件默认的文字大小
        if (defaultTextSize == 0) {
            defaultTextSize = getTextSize();
        }

        // Resets to the original size on every draw, so the text can grow back after a longer text
        // is replaced by a shorter one.
        paint.setTextSize(defaultTextSize);
        if (isAutoZoom) {
            if (maxWidth == 0) {
                maxWidth = getWidth();
            }

            float contentWidth = maxWidth - getPaddingLeft() - getPaddingRight();
            // Keeps a margin of two font spacings. Example: width 300, padding 10 on each side and
            // spacing 20 leave 240 for the text.
            float availableWidth = contentWidth - paint.getFontSpacing() * 2;
            float textSize = defaultTextSize;

            String text = getText().toString();
            ManagerLog.i("----text = " + text);
            float textWidth = paint.measureText(text);
            ManagerLog.i("----textWidth = " + textWidth);
            // Shrinks by 1 px per step and recomputes the margin at each new size.
            while (textWidth > availableWidth && textSize > 1) {
                textSize -= 1;
                paint.setTextSize(textSize);
                textWidth = paint.measureText(text);
                availableWidth = contentWidth - paint.getFontSpacing() * 2;
            }
            ManagerLog.i("----textSize = " + textSize);
        }
        ManagerLog.i("---------------------------- ");

        // super draws with the paint size chosen above. The view's own text size setting is not
        // changed.
        super.onDraw(canvas);
    }

    @Override
    public void setTextSize(int unit, float size) {
        // A new size is captured again on the next draw.
        defaultTextSize = 0;
        super.setTextSize(unit, size);
    }

    public boolean isAutoZoom() {
        return isAutoZoom;
    }

    public void setIsAutoZoom(boolean auto) {
        isAutoZoom = auto;
    }

}
