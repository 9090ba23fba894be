package com.ibm.commerce.tickler.beans;

//--------------------------------------------------------------------------
/**
 * Input properties of the tickler action data bean.
 */
//--------------------------------------------------------------------------
public interface TicklerActionInputDataBean {

	/**
	 * The only key needed to load one tickler action.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Initialization fields
	public void setTicklerActionId(Integer newTicklerActionId);
}
