/*
 * Declares the two inputs TicklerActionListBean needs: the store whose tickler actions are listed
 * and the language used for their descriptions.
 */
package com.ibm.commerce.tickler.beans;

//--------------------------------------------------------------------------
/**
 * Input data bean for data controller commands.
 */
//--------------------------------------------------------------------------
public interface TicklerActionListInputDataBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	public void setLanguageId(Integer newLanguageId);	
	
	public void setStoreId(Integer newStoreId);
}
