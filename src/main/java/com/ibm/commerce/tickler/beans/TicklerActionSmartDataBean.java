package com.ibm.commerce.tickler.beans;

//--------------------------------------------------------------------------
/**
 * Output properties of the tickler action data bean.
 */
//--------------------------------------------------------------------------
public interface TicklerActionSmartDataBean {

	/**
	 * Returns null when the id cannot be read, not only when it is unset.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Initialization fields
	public Integer getTicklerActionId();

}
