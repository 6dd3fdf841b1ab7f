/*
 * Bus event carrying the row position and the chosen freight mode ID when a product row of a new
 * order changes delivery mode.
 */
package com.synero.gfresh.order.event;

public class OrderChangeDeliveryModeEvent {

    public String modelId;

    public int index = 0;


    public OrderChangeDeliveryModeEvent(int index, String modelId) {
        this.index = index;
        this.modelId = modelId;
    }


}
