/*
 * Serializable holder for one action group row of a policy editor list. It keeps the ID, base
 * name, and display name and description in the list's language, each behind a plain getter and
 * setter pair with no checks.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * An action group as the policy editor lists it: its ID, its name, and its display name and description in the language of the list.
 */
public class ActionGroupLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The action group ID. */
	private Long actionGroupId;

	/** The name of the action group (GROUPNAME). */
	private String actionGroupBaseName;

	/** The display name in the language of the list. */
	private String actionGroupName;

	/** The description in the language of the list. */
	private String actionGroupDescription;

	/**
	 * Every field starts null, and none is derived from another, so the base name and display name
	 * are set independently.
	 */
	public ActionGroupLight() {
	}

	public Long getActionGroupId() {
		return actionGroupId;
	}

	public void setActionGroupId(Long actionGroupId) {
		this.actionGroupId = actionGroupId;
	}

	public String getActionGroupBaseName() {
		return actionGroupBaseName;
	}

	public void setActionGroupBaseName(String actionGroupBaseName) {
		this.actionGroupBaseName = actionGroupBaseName;
	}

	public String getActionGroupName() {
		return actionGroupName;
	}

	public void setActionGroupName(String actionGroupName) {
		this.actionGroupName = actionGroupName;
	}

	public String getActionGroupDescription() {
		return actionGroupDescription;
	}

	public void setActionGroupDescription(String actionGroupDescription) {
		this.actionGroupDescription = actionGroupDescription;
	}
}
