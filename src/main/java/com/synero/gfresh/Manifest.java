/*
 * Exposes the app's JPUSH_MESSAGE permission name as a string constant for other code to
 * reference.
 */
package com.synero.gfresh;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.synero.gfresh.permission.JPUSH_MESSAGE";
	}
}
