/*
 * Adds nothing to ActionGroupLight; it gives the list beans a concrete element type for action
 * group rows.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.ActionGroupLight;

/**
 * An action group of a policy editor list.
 */
public class ActionGroupLightDataBean extends ActionGroupLight {

	private static final long serialVersionUID = 1L;

	public ActionGroupLightDataBean() {
		super();
	}
}
