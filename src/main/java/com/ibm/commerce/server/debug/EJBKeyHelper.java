/*
 * Renders a primary key as the simple name of its class followed by name=value for each public
 * instance field, found by reflection.
 */
package com.ibm.commerce.server.debug;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Writes the primary key classes of the entity beans for the trace: the class name and the value
 * of each public field of the key, "TaskKey(taskId=10001)".
 */
public final class EJBKeyHelper {

	private EJBKeyHelper() {
	}

	/**
	 * @param key a primary key object
	 * @return the simple class name of the key and its public instance fields with their values
	 */
	public static String getString(Object key) {
		if (key == null) {
			return "null";
		}
		StringBuffer sb = new StringBuffer();
		String className = key.getClass().getName();
		// Takes everything after the last dot, so a nested class keeps its $ part.
		sb.append(className.substring(className.lastIndexOf('.') + 1)).append('(');
		// getFields returns public fields, inherited ones included, in no order the JVM promises.
		Field[] fields = key.getClass().getFields();
		boolean first = true;
		for (int i = 0; i < fields.length; i++) {
			if (Modifier.isStatic(fields[i].getModifiers())) {
				continue;
			}
			if (!first) {
				sb.append(", ");
			}
			first = false;
			sb.append(fields[i].getName()).append('=');
			try {
				sb.append(fields[i].get(key));
			} catch (IllegalAccessException e) {
				// A field that cannot be read prints as ? rather than failing the trace.
				sb.append('?');
			}
		}
		return sb.append(')').toString();
	}
}
