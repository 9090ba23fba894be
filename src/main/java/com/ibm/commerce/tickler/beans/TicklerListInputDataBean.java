/*
 * Write side of the tickler list bean: the key, the logged-in user, the filters and the list
 * itself that a caller sets before calling populate.
 */
package com.ibm.commerce.tickler.beans;

/**
 * InputDataBean for com.ibm.commerce.tickler.beans.TicklerListDataBean.
 * 
 * @see com.ibm.commerce.tickler.beans.TicklerListInputDataBean
 * 
 */

public interface TicklerListInputDataBean extends com.ibm.commerce.beans.InputDataBean {
	public static final String COPYRIGHT = "(c) Copyright Example Software Ltd. 1996,2008";

	/**
	 * Lets a caller supply the list directly. populate replaces it when its search returns
	 * results.
	 */
	public void setTicklerList(TicklerDataBean[] newListDataBean);

	/**
	 * A non-null key makes populate load that member's open ticklers and ignore the other filters.
	 */
	public void setDataBeanKeyResponsibleMemberId(String newResponsibleMemberId);

	public void setUserId(String newUserId);

	public void setStatusList(String[] newStatusList);

	public void setStoreIds(String[] newStoreIds);

	public void setActionObjectTypes(String[] newActionObjectTypes);

	public void setResponsibleMemberIds(String[] newResponsibleMemberIds);

	public void setNextTickleDateSD(java.sql.Timestamp newNextTickleDateSD);

	public void setNextTickleDateED(java.sql.Timestamp newNextTickleDateED);
}
