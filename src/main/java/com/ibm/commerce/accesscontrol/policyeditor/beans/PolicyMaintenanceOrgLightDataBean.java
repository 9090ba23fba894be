/*
 * Adds nothing to PolicyMaintenanceOrgLight; it is the element type of the organization list,
 * holding an organization id and name.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.PolicyMaintenanceOrgLight;

/**
 * An organization of the policy editor's organization list.
 */
public class PolicyMaintenanceOrgLightDataBean extends PolicyMaintenanceOrgLight {

	private static final long serialVersionUID = 1L;

	public PolicyMaintenanceOrgLightDataBean() {
		super();
	}
}
