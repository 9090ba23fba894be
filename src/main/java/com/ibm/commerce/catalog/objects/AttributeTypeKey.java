/*
 * Primary key of the attribute type entity, holding only its string ID.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the attribute type: a type of the values of attributes (STRING, INTEGER, FLOAT) entity bean (ATTRTYPE): attributeType_id.
 */
public class AttributeTypeKey implements java.io.Serializable {

	public String attributeType_id;

	static final long serialVersionUID = 3206093459760846163L;

	public AttributeTypeKey() {
	}

	public AttributeTypeKey(String attributeType_id) {
		this.attributeType_id = attributeType_id;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AttributeTypeKey) {
			AttributeTypeKey o = (AttributeTypeKey) otherKey;
			// Equality follows String.equals, so IDs match only when they have the same characters
			// in the same case.
			return this.attributeType_id.equals(o.attributeType_id);
		}
		return false;
	}

	public int hashCode() {
		// Delegates to the ID's hash, so equal keys always hash equally.
		return this.attributeType_id.hashCode();
	}
}
