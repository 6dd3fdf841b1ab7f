/*
 * Holds one public boolean flag, set by constructor, still writable afterwards.
 */
package com.synero.gfresh.receiver;

public class GotoCartEvent {
    public boolean isGotoCart;

    public GotoCartEvent(boolean isGotoCart) {
        this.isGotoCart = isGotoCart;
    }
}
