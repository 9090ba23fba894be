/*
 * Declares two operations on active versions, each returning a boolean and allowed to throw any
 * checked exception.
 */
package com.ibm.commerce.content.server.version;

public interface ProcessActiveVersion {

	static final String CLASSNAME = ProcessActiveVersion.class.getName();

	static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Held as a string rather than a class reference, so this interface has no compile-time link
	 * to the named class.
	 */
	public static final String DEFAULT_IMPLEMENTATION =
		"com.ibm.commerce.content.server.version.ProcessActiveVersionImpl";

	public boolean commitActiveVersions() throws Exception;

    public boolean deleteActiveVersionsInCancelledWorkspaceTaskgroup() throws Exception;

}
