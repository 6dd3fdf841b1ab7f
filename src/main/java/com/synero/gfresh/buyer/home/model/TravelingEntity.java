package com.synero.gfresh.buyer.home.model;

import java.io.Serializable;

/**
 * 商品条目
 */
public class TravelingEntity implements Serializable {
}
