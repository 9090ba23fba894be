/*
 * Serializable holder for one resource group row and the base of ResourceGroupLightDataBean. It
 * keeps the ID and name behind plain getters and setters, both null until set.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * A resource group as the policy editor lists it: its ID and name.
 */
public class ResourceGroupLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The resource group ID. */
	private Long resourceGroupId;

	/** The name of the resource group (GRPNAME). */
	private String resourceGroupBaseName;

	public ResourceGroupLight() {
	}

	public Long getResourceGroupId() {
		return resourceGroupId;
	}

	public void setResourceGroupId(Long resourceGroupId) {
		this.resourceGroupId = resourceGroupId;
	}

	public String getResourceGroupBaseName() {
		return resourceGroupBaseName;
	}

	public void setResourceGroupBaseName(String resourceGroupBaseName) {
		this.resourceGroupBaseName = resourceGroupBaseName;
	}
}
