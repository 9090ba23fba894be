/*
 * Serializable holder for one action row: its ID and name, behind plain getters and setters
 * without checks; both start null.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * An action as the policy editor lists it: its ID and its name (ACTION).
 */
public class ActionLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The action ID. */
	private Long actionId;

	/** The name of the action (ACTION). */
	private String actionBaseName;

	public ActionLight() {
	}

	public Long getActionId() {
		return actionId;
	}

	public void setActionId(Long actionId) {
		this.actionId = actionId;
	}

	public String getActionBaseName() {
		return actionBaseName;
	}

	public void setActionBaseName(String actionBaseName) {
		this.actionBaseName = actionBaseName;
	}
}
