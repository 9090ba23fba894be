/*
 * Adds nothing to PolicyLight; both policy list beans fill arrays of this type from their query
 * rows.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.PolicyLight;

/**
 * An access control policy of a policy editor list.
 */
public class PolicyLightDataBean extends PolicyLight {

	private static final long serialVersionUID = 1L;

	public PolicyLightDataBean() {
		super();
	}
}
