/*
 * Callback with a single no-argument method; implementers react to child-detail selection.
 */
package com.synero.gfresh.buyer.shopcart.callback;

public interface OnCartChildDetailSelectListener {
    void onCartChildDetailSelect();
}
