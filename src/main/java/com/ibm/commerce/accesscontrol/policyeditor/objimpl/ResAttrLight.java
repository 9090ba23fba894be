/*
 * Serializable holder for one resource attribute row and the base of ResAttrLightDataBean. It
 * keeps the ID and name behind plain getters and setters, both null until set.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * An attribute of a resource category as the policy editor lists it: its ID and name.
 */
public class ResAttrLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The attribute ID. */
	private Long attrId;

	/** The name of the attribute (ATTRNAME). */
	private String attrBaseName;

	public ResAttrLight() {
	}

	public Long getAttrId() {
		return attrId;
	}

	public void setAttrId(Long attrId) {
		this.attrId = attrId;
	}

	public String getAttrBaseName() {
		return attrBaseName;
	}

	public void setAttrBaseName(String attrBaseName) {
		this.attrBaseName = attrBaseName;
	}
}
