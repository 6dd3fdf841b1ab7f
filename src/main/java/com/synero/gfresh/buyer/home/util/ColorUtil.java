/*
 * Blends two color resources channel by channel, moving each ARGB channel the given fraction of
 * the way from start to end.
 */
package com.synero.gfresh.buyer.home.util;

import android.content.Context;

/**
 * 颜色渐变
 */
public class ColorUtil {

    /**
     * 按 fraction（0~1）取起止颜色之间的颜色
     */
    public static int getNewColorByStartEndColor(Context context, float fraction, int startValue, int endValue) {
        // Both arguments are resource ids, resolved to ARGB ints before blending.
        return evaluate(fraction, context.getResources().getColor(startValue), context.getResources().getColor(endValue));
    }

    private static int evaluate(float fraction, int startValue, int endValue) {
        // E.g. fraction 0.5 from 0xFF000000 to 0xFFFFFFFF: alpha stays 255, and each colour
        // channel becomes 0 + (int)(0.5 * 255) = 127, giving 0xFF7F7F7F.
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;

        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;

        // The fraction must stay within 0 to 1, otherwise a channel can leave 0–255 and spill into
        // its neighbour's bits.
        return ((startA + (int) (fraction * (endA - startA))) << 24)
                | ((startR + (int) (fraction * (endR - startR))) << 16)
                | ((startG + (int) (fraction * (endG - startG))) << 8)
                | (startB + (int) (fraction * (endB - startB)));
    }
}
