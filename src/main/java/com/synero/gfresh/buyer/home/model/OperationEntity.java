package com.synero.gfresh.buyer.home.model;

import java.io.Serializable;

/**
 * 运营位
 */
public class OperationEntity implements Serializable {
}
