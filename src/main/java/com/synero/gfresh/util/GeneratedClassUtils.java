/*
 * Resolves a class to a companion class whose canonical name is the same plus a trailing
 * underscore, and can instantiate it.
 */
package com.synero.gfresh.util;

/**
 * 获取待生成的类的对象
 * 
 * @File name: GeneratedClassUtils.java
 */
public abstract class GeneratedClassUtils {

	public static Class<?> get(Class<?> clazz) {
		if (clazz == null) {
			throw new RuntimeException("The clazz cannot be null!");
		}
		// A name that already ends in "_" is returned as is, so it never becomes "Foo__".
		if (clazz.getCanonicalName().endsWith("_")) {
			return clazz;
		}

		// For example, com.synero.Foo becomes com.synero.Foo_.
		String name = clazz.getCanonicalName() + "_";

		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException("Cannot find class for" + name, e);
		}
	}

	/**
	 * Creates the object through the class's no-argument constructor. The outer catch wraps every
	 * failure again in a RuntimeException, including the null and not-found exceptions thrown
	 * inside it.
	 */
	public static <T> T getInstance(Class<T> clazz) {
		try {
			if (clazz == null) {
				throw new RuntimeException("The clazz cannot be null!");
			}
			if (clazz.getCanonicalName().endsWith("_")) {
				return clazz.newInstance();
			}
			String name = clazz.getCanonicalName() + "_";
			try {
				return (T) Class.forName(name).newInstance();
			} catch (ClassNotFoundException e) {
				throw new RuntimeException("Cannot find class for" + name, e);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
