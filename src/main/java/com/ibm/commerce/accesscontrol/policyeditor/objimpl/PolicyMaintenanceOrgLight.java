/*
 * Serializable holder for one organization row: its ID and name, behind plain getters and setters
 * with no checks; both start null.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * An organization whose access control policies the policy editor maintains: its ID and name.
 */
public class PolicyMaintenanceOrgLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The organization ID. */
	private Long orgEntityId;

	/** The name of the organization (ORGENTITYNAME). */
	private String orgEntityName;

	public PolicyMaintenanceOrgLight() {
	}

	public Long getOrgEntityId() {
		return orgEntityId;
	}

	public void setOrgEntityId(Long orgEntityId) {
		this.orgEntityId = orgEntityId;
	}

	public String getOrgEntityName() {
		return orgEntityName;
	}

	public void setOrgEntityName(String orgEntityName) {
		this.orgEntityName = orgEntityName;
	}
}
