package com.synero.gfresh.buyer.home.adapter;

/**
 * 筛选面板右侧列表（FilterViewHome 只声明了字段，未使用）
 */
public class FilterRightAdapter {
}
