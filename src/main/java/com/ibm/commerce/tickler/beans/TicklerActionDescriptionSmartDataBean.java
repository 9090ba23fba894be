package com.ibm.commerce.tickler.beans;

//--------------------------------------------------------------------------
/**
 * Output properties of the tickler action description data bean.
 */
//--------------------------------------------------------------------------
public interface TicklerActionDescriptionSmartDataBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Initialization fields
	public Integer getTicklerActionId();

	/**
	 * Returns null both when the value is unset and when it cannot be read.
	 */
	public Integer getLanguageId();
}
