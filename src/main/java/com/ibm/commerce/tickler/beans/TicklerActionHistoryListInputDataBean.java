package com.ibm.commerce.tickler.beans;

import com.ibm.commerce.beans.InputDataBean;

//--------------------------------------------------------------------------
/**
 * Input data bean for data controller commands.
 */
//--------------------------------------------------------------------------
public interface TicklerActionHistoryListInputDataBean extends InputDataBean {

	// ----------------------------------------------------------------------
	public void setTicklerActionHistoryList(TicklerActionHistoryDataBean[] ticklerActionHistoryList);

	// ----------------------------------------------------------------------
	public void setDataBeanKeyTicklerId(String dataBeanKeyTicklerId);
}
