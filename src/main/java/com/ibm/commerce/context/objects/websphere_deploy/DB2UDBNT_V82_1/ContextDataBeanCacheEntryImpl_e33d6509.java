/*
 * Caches one ContextData row: NAME, SERVALUE, OPTCOUNTER and the ACTIVITY_ID link to
 * ContextManagement. The setDataFor methods load raw column values, and the bean-named setters
 * write the same fields. ACTIVITY_ID is a primitive long, so a separate null flag tracks it, and
 * the key getters turn that pair into a Long or a ContextManagementKey.
 */
package com.ibm.commerce.context.objects.websphere_deploy.DB2UDBNT_V82_1;

import com.ibm.commerce.context.objects.ContextManagementKey;
import com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanCacheEntry_e33d6509;
import com.ibm.ws.ejbpersistence.cache.DataCacheEntry;

/**
 * Implementation of ContextDataBeanCacheEntry.
 * 
 */

public class ContextDataBeanCacheEntryImpl_e33d6509 extends DataCacheEntry implements ContextDataBeanCacheEntry_e33d6509 {
	static final long serialVersionUID = 61L;

	public String getName() {
		return NAME_Data;
	}

	public void setName(String data) {
		NAME_Data = data;
	}

	public void setDataForNAME(String data) {
		NAME_Data = data;
	}
	private String NAME_Data;
	public String getSerValue() {
		return SERVALUE_Data;
	}

	public void setSerValue(String data) {
		SERVALUE_Data = data;
	}

	public void setDataForSERVALUE(String data) {
		SERVALUE_Data = data;
	}
	private String SERVALUE_Data;
	public short getOptCounter() {
		return OPTCOUNTER_Data;
	}

	public void setOptCounter(short data) {
		OPTCOUNTER_Data = data;
	}

	public void setDataForOPTCOUNTER(short data) {
		OPTCOUNTER_Data = data;
	}
	private short OPTCOUNTER_Data;
	/**
	 * Boxes the long only when the flag is clear; while the flag is set this returns null,
	 * whatever ACTIVITY_ID_Data holds.
	 */
	public Long getContextmanagement_activityId() {
		if (ACTIVITY_ID_IsNull) {
			return null;
		} else {
			return new Long(ACTIVITY_ID_Data);
		}
	}

	public void setContextmanagement_activityId(Long data) {
		if (data == null) {
			ACTIVITY_ID_IsNull = true;
		} else {
			ACTIVITY_ID_IsNull = false;
			ACTIVITY_ID_Data = data.longValue();
		}
	}

	public void setDataForACTIVITY_ID(long data, boolean isNull) {
		ACTIVITY_ID_Data = data;
		ACTIVITY_ID_IsNull = isNull;
	}
	private long ACTIVITY_ID_Data;
	/**
	 * Starts true, so a new entry reports no ContextManagement link until a value is set.
	 */
	private boolean ACTIVITY_ID_IsNull = true;

	public long getOCCColumn() {
		return 0;
	}
	public ContextManagementKey getContextmanagementKey() {
		if (ACTIVITY_ID_IsNull) {
			return null;
		} else {
			ContextManagementKey result = new ContextManagementKey();
			if (ACTIVITY_ID_IsNull) {
				result.activityId = null;
			} else {
				result.activityId = new Long(ACTIVITY_ID_Data);
			}
			return result;
		}
	}
	/**
	 * A null key or a null activityId clears the link but leaves the old ACTIVITY_ID_Data in
	 * place.
	 */
	public void setContextmanagementKey(ContextManagementKey data) {
		if (data == null) {
			ACTIVITY_ID_IsNull = true;
		} else if(data.activityId == null) {
			ACTIVITY_ID_IsNull = true;
		} else {
			ACTIVITY_ID_IsNull = false;
			ACTIVITY_ID_Data = data.activityId.longValue();
		}
	}
	/**
	 * Only the role contextmanagement yields a key; any other role gives null, and a null role
	 * throws NullPointerException.
	 */
	public Object getForeignKey(String role) {
		if(role.equals("contextmanagement")) {
			return getContextmanagementKey();
		}
		return null;
	}
}
