package com.synero.gfresh.buyer.home.model;

import java.io.Serializable;

/**
 * 筛选数据
 */
public class FilterData implements Serializable {
}
