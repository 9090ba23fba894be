/*
 * Declares a serializable entry for one context management record, with paired getters and setters
 * for its activity, caller, run-as and store ids, its status, its start, end and last access
 * times, and a counter; getOCCColumn alone is read-only.
 */
package com.ibm.commerce.context.objects.websphere_deploy;

/**
 * This class represents a particular instance of the ContextManagementBean.
 * <p>
 *
 **/
public interface ContextManagementBeanCacheEntry_784cf22f extends java.io.Serializable {
	java.lang.Long getActivityId();
	void setActivityId(java.lang.Long newActivityId);

	java.lang.Long getCallerId();
	void setCallerId(java.lang.Long newCallerId);

	java.sql.Timestamp getStartTime();
	void setStartTime(java.sql.Timestamp newStartTime);

	java.sql.Timestamp getEndTime();
	void setEndTime(java.sql.Timestamp newEndTime);

	java.lang.String getStatus();
	void setStatus(java.lang.String newStatus);

	java.lang.Integer getStoreId();
	void setStoreId(java.lang.Integer newStoreId);

	java.lang.Long getRunAsId();
	void setRunAsId(java.lang.Long newRunAsId);

	java.sql.Timestamp getLastAccessTime();
	void setLastAccessTime(java.sql.Timestamp newLastAccessTime);

	short getOptCounter();
	void setOptCounter(short newOptCounter);

	/**
	 * Unlike getOptCounter, this has no paired setter, so the value cannot be set through this
	 * interface.
	 */
	long getOCCColumn();

}
