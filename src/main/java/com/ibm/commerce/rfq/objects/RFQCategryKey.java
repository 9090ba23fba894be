/*
 * Identifies a category by one Long id. equals and hashCode both treat a null id as a value, so
 * two keys with null ids are equal and hash to 0. This keeps equal keys consistent in hash-based
 * tables.
 */
package com.ibm.commerce.rfq.objects;

/**
 * Primary key of the category of an RFQ entity bean (RFQCATEGRY).
 */
public class RFQCategryKey implements java.io.Serializable {

	public Long rfqCategryId;

	static final long serialVersionUID = 3206093459760846163L;

	public RFQCategryKey() {
	}

	public RFQCategryKey(Long rfqCategryId) {
		this.rfqCategryId = rfqCategryId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RFQCategryKey) {
			RFQCategryKey o = (RFQCategryKey) otherKey;
			return this.rfqCategryId == null ? o.rfqCategryId == null : this.rfqCategryId.equals(o.rfqCategryId);
		}
		return false;
	}

	public int hashCode() {
		return this.rfqCategryId == null ? 0 : this.rfqCategryId.hashCode();
	}
}
