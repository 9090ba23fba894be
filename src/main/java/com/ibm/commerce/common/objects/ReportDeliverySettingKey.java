/*
 * Identifies a report delivery setting by store entity id; equals and hashCode use that id alone,
 * so it must be set first.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the report delivery setting: how a store's periodic reports are delivered entity bean (RPTDLVSET): storeentId.
 */
public class ReportDeliverySettingKey implements java.io.Serializable {

	public Integer storeentId;

	static final long serialVersionUID = 3206093459760846163L;

	public ReportDeliverySettingKey() {
	}

	public ReportDeliverySettingKey(Integer storeentId) {
		this.storeentId = storeentId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof ReportDeliverySettingKey) {
			ReportDeliverySettingKey o = (ReportDeliverySettingKey) otherKey;
			// Integer.equals compares values, so two keys built from separate Integer objects that
			// both hold 10 are equal.
			return this.storeentId.equals(o.storeentId);
		}
		return false;
	}

	public int hashCode() {
		return this.storeentId.hashCode();
	}
}
