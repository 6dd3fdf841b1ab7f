/*
 * Read-only serializable holder of a message count kept as a String, so callers parse it to get a
 * number.
 */
package com.synero.gfresh.main.bean;

import java.io.Serializable;

public class QueryMessageCountBean implements Serializable {

	private static final long serialVersionUID = 5083187349816223370L;

	private String Count;

	public String getCount() {
		return Count;
	}
}
