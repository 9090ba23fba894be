/*
 * Adds nothing to MemberGroupLight; it is the element type that both member group list beans fill.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.MemberGroupLight;

/**
 * A member group of a policy editor list.
 */
public class MemberGroupLightDataBean extends MemberGroupLight {

	private static final long serialVersionUID = 1L;

	public MemberGroupLightDataBean() {
		super();
	}
}
