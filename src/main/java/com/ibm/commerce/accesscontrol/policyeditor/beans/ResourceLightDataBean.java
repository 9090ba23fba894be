/*
 * Adds a display name and a description to a resource category. ResourceLightListBeanUtility fills
 * them from the description table, while ResourceLightListBean leaves them null.
 */
package com.ibm.commerce.accesscontrol.policyeditor.beans;

import com.ibm.commerce.accesscontrol.policyeditor.objimpl.ResourceLight;

/**
 * A resource category of a policy editor list, with its display name and description in a language
 * where the list reads them.
 */
public class ResourceLightDataBean extends ResourceLight {

	private static final long serialVersionUID = 1L;

	/**
	 * Null where the category has no description row in the language read.
	 */
	private String resourceName;
	private String resourceDescription;

	public ResourceLightDataBean() {
		super();
	}

	/**
	 * @return the display name of the resource category
	 */
	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	/**
	 * @return the description of the resource category
	 */
	public String getResourceDescription() {
		return resourceDescription;
	}

	public void setResourceDescription(String resourceDescription) {
		this.resourceDescription = resourceDescription;
	}
}
