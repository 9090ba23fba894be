package com.ibm.commerce.tickler.beans;

//--------------------------------------------------------------------------
/**
 * Input properties of the tickler action description data bean.
 */
//--------------------------------------------------------------------------
public interface TicklerActionDescriptionInputDataBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Initialization fields
	public void setTicklerActionId(Integer newTicklerActionId);

	/**
	 * Pairs with the action id to pick the description in one language.
	 */
	public void setLanguageId(Integer newLanguageId);	

}
