/*
 * Adds nothing to ActionLight; it serves as the element type of the action lists built here.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.ActionLight;

/**
 * An action of a policy editor list.
 */
public class ActionLightDataBean extends ActionLight {

	private static final long serialVersionUID = 1L;

	public ActionLightDataBean() {
		super();
	}
}
