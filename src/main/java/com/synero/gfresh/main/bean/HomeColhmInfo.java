/*
 * Serializable type with no fields or behaviour of its own.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class HomeColhmInfo implements Serializable {
}
