/*
 * Serializable marker type for a province, declaring no fields at all.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class ProvinceBean implements Serializable {
}
