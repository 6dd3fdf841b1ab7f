/*
 * Holds two doubles, QiJiaFee and DeliveryFee, each 0.0 until set and returned exactly as stored,
 * with no rounding or sign check.
 */
package com.synero.gfresh.product.beans;

import java.io.Serializable;

public class DeliverFeeBean implements Serializable{

    private static final long serialVersionUID = 319106769704189077L;
    private double QiJiaFee;
    private double DeliveryFee;

    public double getQiJiaFee() {
        return QiJiaFee;
    }

    public void setQiJiaFee(double QiJiaFee) {
        this.QiJiaFee = QiJiaFee;
    }

    public double getDeliveryFee() {
        return DeliveryFee;
    }

    public void setDeliveryFee(double DeliveryFee) {
        this.DeliveryFee = DeliveryFee;
    }
}
