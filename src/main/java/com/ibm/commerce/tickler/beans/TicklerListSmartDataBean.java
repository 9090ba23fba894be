/*
 * Read side of the tickler list bean for display pages. It returns the loaded list together with
 * the key and filter values used to build it.
 */
package com.ibm.commerce.tickler.beans;

/**
 * SmartDataBean for com.ibm.commerce.tickler.beans.TicklerListDataBean. It
 * contains methods returning all public fields. It is used to display the data
 * in jsp pages.
 * 
 * @see com.ibm.commerce.tickler.beans.TicklerListSmartDataBean
 * 
 */

public interface TicklerListSmartDataBean extends com.ibm.commerce.beans.SmartDataBean {

	public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

	/**
	 * Holds null until populate has found results.
	 */
	public TicklerDataBean[] getTicklerList();

	public String getDataBeanKeyResponsibleMemberId();

	public String getUserId();

	public String[] getStatusList();

	public String[] getStoreIds();

	public String[] getActionObjectTypes();

	public String[] getResponsibleMemberIds();

	public java.sql.Timestamp getNextTickleDateSD();

	public java.sql.Timestamp getNextTickleDateED();
}
