/*
 * setAdd(true) removes this activity through exitActivity, then enters it again with TYPE_ROOT;
 * setAdd(false) does nothing.
 */
package com.synero.gfresh.base;

/**
 * 主页面基类
 */
public class MainMobclickAgentActivity extends MainBaseActivity {

    /**
     * true: 作为根页面加入回退栈
     */
    public void setAdd(boolean isAdd) {
        if (isAdd) {
            exitActivity(this);
            enterActivity(this, TYPE_ROOT);
        }
    }
}
