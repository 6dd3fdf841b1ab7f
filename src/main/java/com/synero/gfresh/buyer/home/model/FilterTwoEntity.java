package com.synero.gfresh.buyer.home.model;

import java.io.Serializable;

/**
 * 二级筛选条目
 */
public class FilterTwoEntity implements Serializable {
}
