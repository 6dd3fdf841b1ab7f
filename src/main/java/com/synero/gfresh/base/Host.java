package com.synero.gfresh.base;

/**
 * Implemented by BaseActivity and BaseFragment, which store the id as given.
 */
public interface Host {

    /**
     * 动态赋值
     *
     * @param hostId
     */
    public void setHostId(int hostId);

    /**
     * 获取当前fragment或者activity的Id
     *
     * @return
     */
    public int getHostId();

}
