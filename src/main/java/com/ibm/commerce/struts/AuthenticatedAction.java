/*
 * Subclass of BaseAction whose authenticationRequired check always answers true, writing that
 * answer to the trace before returning it.
 */
package com.ibm.commerce.struts;

import com.ibm.commerce.ras.ECTrace;

public class AuthenticatedAction extends BaseAction  {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";
	
	public boolean authenticationRequired()
	{
		String METHODNAME = "authenticationRequired";
		ECTrace.trace(0L,this.getClass().getName(),METHODNAME, "required=true");
		return true;
	}
}
