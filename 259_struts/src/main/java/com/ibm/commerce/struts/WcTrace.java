/*
 * Writes one trace line to standard output: the object's runtime class name, the method name and
 * the message, separated by spaces.
 */
package com.ibm.commerce.struts;

public class WcTrace {

	private static final String COPYRIGHT =
		"(c) Copyright Sample Vendor Ltd 1996,2008";

	public static void trace(Object obj, String methodName, String message) {

		StringBuffer sb = new StringBuffer(obj.getClass().getName());
		sb.append(" ");
		sb.append(methodName);
		sb.append(" ");
		sb.append(message);

		System.out.println(sb.toString());
	}

}//end WcTrace
