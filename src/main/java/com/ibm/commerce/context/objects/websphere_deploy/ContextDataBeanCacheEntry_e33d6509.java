/*
 * Declares a serializable entry for one context data record, with paired getters and setters for
 * its name, serialized value, counter, activity id and management key; getOCCColumn alone has no
 * setter.
 */
package com.ibm.commerce.context.objects.websphere_deploy;

/**
 * This class represents a particular instance of the ContextDataBean.
 * <p>
 *
 **/
public interface ContextDataBeanCacheEntry_e33d6509 extends java.io.Serializable {
	java.lang.String getName();
	void setName(java.lang.String newName);

	java.lang.String getSerValue();
	void setSerValue(java.lang.String newSerValue);

	short getOptCounter();
	void setOptCounter(short newOptCounter);

	/**
	 * No setter exists, so this value can be read but not assigned through this type.
	 */
	long getOCCColumn();

	java.lang.Long getContextmanagement_activityId();
	void setContextmanagement_activityId(java.lang.Long newContextmanagement_activityId);

	com.ibm.commerce.context.objects.ContextManagementKey getContextmanagementKey();
	void setContextmanagementKey(com.ibm.commerce.context.objects.ContextManagementKey newContextmanagementKey);

}
