/*
 * Serializable marker type for a region; it declares no fields.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class RegionBean implements Serializable {
}
