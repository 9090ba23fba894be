/*
 * Two-part primary key for BidLog entries, id plus actionTime, so one id can key several entries
 * that differ only in actionTime. Two keys are equal only when both parts are equal or both null.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the BidLog entity bean.
 */
public class BidLogKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: id */
	public Long id;

	/** Key field: actionTime */
	public java.sql.Timestamp actionTime;

	public BidLogKey() {
	}

	public BidLogKey(Long id, java.sql.Timestamp actionTime) {
		this.id = id;
		this.actionTime = actionTime;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof BidLogKey) {
			BidLogKey o = (BidLogKey) otherKey;
			return (this.id == null ? o.id == null : this.id.equals(o.id)) && (this.actionTime == null ? o.actionTime == null : this.actionTime.equals(o.actionTime));
		}
		return false;
	}

	public int hashCode() {
		// Each part hashes to 0 when null and the two hashes are XORed, so a key with a null id
		// hashes to exactly its actionTime's hash. Equal keys always give equal hashes.
		return (this.id == null ? 0 : this.id.hashCode()) ^ (this.actionTime == null ? 0 : this.actionTime.hashCode());
	}
}
