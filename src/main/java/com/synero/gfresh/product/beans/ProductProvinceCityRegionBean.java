/*
 * Serializable marker type with no fields, so it carries no data.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class ProductProvinceCityRegionBean implements Serializable {
}
