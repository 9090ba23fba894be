/*
 * Keeps the process-wide resolver for the locale of flow file references in a static field, so all
 * callers share the one instance last set.
 */
package com.ibm.commerce.tools.devtools.flexflow.runtime.api;

import com.ibm.commerce.tools.devtools.flexflow.runtime.impl.FileRefLocaleResolverDefaultImpl;

/**
 * Handles the file references of the flows; picks the locale of a reference through the resolver
 * set at start-up.
 */
public class FileRefHandler {

	/**
	 * Null until setFileRefLocaleResolver is called.
	 */
	private static FileRefLocaleResolverDefaultImpl fileRefLocaleResolver;

	/**
	 * @param resolver picks the locale of file references from now on
	 */
	public static void setFileRefLocaleResolver(FileRefLocaleResolverDefaultImpl resolver) {
		fileRefLocaleResolver = resolver;
	}
}
