package com.ibm.commerce.struts;

public class WcTrace {
	
	/**
	 * WcTrace writes simple formatted trace lines to standard output
	 * 
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Software Co. 2000,2001,2003";

	/**
	 * obj must be non-null; for example, output looks like "com.ibm.commerce.struts.WcTrace
	 * process start".
	 */
	public static void trace(Object obj, String method, String data) {
		
		StringBuffer sb = new StringBuffer(obj.getClass().getName());
		sb.append(" ");
		sb.append(method);
		sb.append(" ");
		sb.append(data);
		System.out.println(sb.toString());
	}

}
