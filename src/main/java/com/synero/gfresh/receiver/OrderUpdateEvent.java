/*
 * Field-less marker object whose type alone conveys the notification.
 */
package com.synero.gfresh.receiver;

public class OrderUpdateEvent {
	public OrderUpdateEvent() {
	}
}
