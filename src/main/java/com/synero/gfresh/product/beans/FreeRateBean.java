/*
 * Holds two doubles, shrinkRate and FreeRate, each 0.0 until set. The lowercase shrinkRate differs
 * in case from ProductBean's ShrinkRate, which matters to any code that matches fields by name.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class FreeRateBean implements Serializable {

    private static final long serialVersionUID = -6031184855961457445L;
    private double shrinkRate;
    private double FreeRate;

    public double getShrinkRate() {
        return shrinkRate;
    }

    public void setShrinkRate(double shrinkRate) {
        this.shrinkRate = shrinkRate;
    }

    public double getFreeRate() {
        return FreeRate;
    }

    public void setFreeRate(double FreeRate) {
        this.FreeRate = FreeRate;
    }
}
