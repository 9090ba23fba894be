/*
 * Serializable holder for one policy row of a policy editor list. Besides the policy's ID,
 * language-independent name, and language-specific display name and description, it carries the
 * names of the member group, action group, resource group and relationship as plain strings. A
 * list can thus show a policy without loading those objects. Each field has a plain getter and
 * setter pair with no checks, and all start null.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * An access control policy as the policy editor lists it: its ID, its name (its default name), and
 * its display name and description in the language of the list, and the names of its member
 * group, action group, resource group and relationship.
 */
public class PolicyLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The policy ID. */
	private Long policyId;

	/** The display name in the language of the list. */
	private String policyName;

	/** The name of the policy (POLICYNAME), the same in every language. */
	private String policyDefaultName;

	/** The description in the language of the list. */
	private String policyDescription;

	/** The name of the member group the policy applies to (MBRGRPNAME). */
	private String userGroupName;

	/** The name of the policy's action group (GROUPNAME). */
	private String actionGroupDefaultName;

	/** The name of the policy's resource group (GRPNAME). */
	private String resourceGroupDefaultName;

	/** The name of the relationship the policy requires (RELATIONNAME), or null. */
	private String relationDefaultName;

	/**
	 * Nothing is derived between fields: policyName and policyDefaultName are set separately, so
	 * either may be null while the other is set.
	 */
	public PolicyLight() {
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getPolicyDefaultName() {
		return policyDefaultName;
	}

	public void setPolicyDefaultName(String policyDefaultName) {
		this.policyDefaultName = policyDefaultName;
	}

	public String getPolicyDescription() {
		return policyDescription;
	}

	public void setPolicyDescription(String policyDescription) {
		this.policyDescription = policyDescription;
	}
	public String getUserGroupName() {
		return userGroupName;
	}

	public void setUserGroupName(String userGroupName) {
		this.userGroupName = userGroupName;
	}

	public String getActionGroupDefaultName() {
		return actionGroupDefaultName;
	}

	public void setActionGroupDefaultName(String actionGroupDefaultName) {
		this.actionGroupDefaultName = actionGroupDefaultName;
	}

	public String getResourceGroupDefaultName() {
		return resourceGroupDefaultName;
	}

	public void setResourceGroupDefaultName(String resourceGroupDefaultName) {
		this.resourceGroupDefaultName = resourceGroupDefaultName;
	}

	public String getRelationDefaultName() {
		return relationDefaultName;
	}

	public void setRelationDefaultName(String relationDefaultName) {
		this.relationDefaultName = relationDefaultName;
	}
}
