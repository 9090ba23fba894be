/*
 * Declares the read side of the tickler action list bean, returning the store id and language id
 * it was given.
 */
package com.ibm.commerce.tickler.beans;

//--------------------------------------------------------------------------
/**
 * Output data bean for data controller commands.
 */
//--------------------------------------------------------------------------
public interface TicklerActionListSmartDataBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	public Integer getLanguageId();	
	
	public Integer getStoreId();
}
