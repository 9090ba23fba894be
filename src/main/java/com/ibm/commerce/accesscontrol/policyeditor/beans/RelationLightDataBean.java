/*
 * Gives the relationship rows that RelationLightListBean reads a bean type of their own; it adds
 * nothing to RelationLight's ID and name.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.RelationLight;

/**
 * A relationship of a policy editor list.
 */
public class RelationLightDataBean extends RelationLight {

	private static final long serialVersionUID = 1L;

	public RelationLightDataBean() {
		super();
	}
}
