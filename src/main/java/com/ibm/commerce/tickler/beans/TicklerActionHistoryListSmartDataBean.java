package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.SmartDataBean;

//--------------------------------------------------------------------------
/**
 * Output data bean for data controller commands.
 */
//--------------------------------------------------------------------------
public interface TicklerActionHistoryListSmartDataBean extends SmartDataBean {

	// ----------------------------------------------------------------------
	public TicklerActionHistoryDataBean[] getTicklerActionHistoryList();

	// ---------------------------------------------------------------------
	public String getDataBeanKeyTicklerId();
}
