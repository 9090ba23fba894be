/*
 * Bean type for the resource group rows that ResourceGroupLightListBean reads, adding nothing to
 * ResourceGroupLight's ID and name.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.ResourceGroupLight;

/**
 * A resource group of a policy editor list.
 */
public class ResourceGroupLightDataBean extends ResourceGroupLight {

	private static final long serialVersionUID = 1L;

	public ResourceGroupLightDataBean() {
		super();
	}
}
