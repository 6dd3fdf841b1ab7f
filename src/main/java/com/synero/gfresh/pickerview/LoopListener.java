/*
 * Callback that lets a LoopView report the newly selected index.
 */
package com.synero.gfresh.pickerview;

/**
 * LoopView 选中项改变
 */
public interface LoopListener {
    void onItemSelect(int item);
}
