/*
 * Pairs a position string with a removal flag, both public and constructor-set.
 */
package com.synero.gfresh.receiver;

public class RecommendItemEvent {
    public String position;
    public boolean isRemove;

    public RecommendItemEvent(String position, boolean isRemove) {
        this.position = position;
        this.isRemove = isRemove;
    }

}
