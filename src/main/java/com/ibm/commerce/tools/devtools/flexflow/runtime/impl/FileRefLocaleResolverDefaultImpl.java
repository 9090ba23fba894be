/*
 * Default resolver of file reference locales; it has no state of its own.
 */
package com.ibm.commerce.tools.devtools.flexflow.runtime.impl;

/**
 * The default resolver of the locale of a file reference.
 */
public class FileRefLocaleResolverDefaultImpl {

	public FileRefLocaleResolverDefaultImpl() {
		super();
	}
}
