/*
 * Bean type for the attribute rows that ResAttrLightListBean reads, adding nothing to
 * ResAttrLight's ID and name.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.ResAttrLight;

/**
 * An attribute of a resource category in a policy editor list.
 */
public class ResAttrLightDataBean extends ResAttrLight {

	private static final long serialVersionUID = 1L;

	public ResAttrLightDataBean() {
		super();
	}
}
