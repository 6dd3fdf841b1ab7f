/*
 * Subclass obtained through getInstance_, which builds a new instance on each call holding the
 * given Context; rebind swaps that Context and reruns the empty init_ step.
 */
package com.synero.gfresh.buyer.product.utils;

import android.content.Context;

public final class ProductCountDownUtils_
    extends ProductCountDownUtils
{

    private Context context_;

    private ProductCountDownUtils_(Context context) {
        context_ = context;
        init_();
    }

    public static ProductCountDownUtils_ getInstance_(Context context) {
        return new ProductCountDownUtils_(context);
    }

    private void init_() {
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
