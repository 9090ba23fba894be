package com.ibm.commerce.migration.lobtools.javascript.syntax;

/**
 * Resolves the types of one method and writes the results into the given method info.
 */
public interface IJavaScriptMethodTypeResolver {
	final public static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	/**
	 * Resolve the expression types for the specified method.
	 * 
	 * @param aMethodInfo The method to resolve. This element is updated with
	 *            information about that method.
	 */
	public void resolveTypes(JavaScriptMethodInfo aMethodInfo);
}
