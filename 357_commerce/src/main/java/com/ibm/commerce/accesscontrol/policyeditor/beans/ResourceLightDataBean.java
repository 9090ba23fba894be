package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.ResourceLight;

/**
 * A resource category of a policy editor list.
 */
public class ResourceLightDataBean extends ResourceLight {

	private static final long serialVersionUID = 1L;

	public ResourceLightDataBean() {
		super();
	}
}
