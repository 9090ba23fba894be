/*
 * Declares the single input of the tickler data bean, the id of the tickler to load, in addition
 * to the platform's InputDataBean contract.
 */
package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.InputDataBean;

//--------------------------------------------------------------------------
/**
 * Input properties of the tickler data bean.
 */
//--------------------------------------------------------------------------
public interface TicklerInputDataBean extends InputDataBean{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	// Parameter fields 
	public void setDataBeanKeyTicklerId(Long ticklerId);
}
