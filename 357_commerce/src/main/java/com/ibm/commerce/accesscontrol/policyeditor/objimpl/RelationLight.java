package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * A relationship as the policy editor lists it: its ID, its name, and its display name in the language of the list.
 */
public class RelationLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The relationship ID. */
	private Long relationId;

	/** The name of the relationship (RELATIONNAME). */
	private String relationName;

	/** The display name in the language of the list. */
	private String relationDefaultName;

	public RelationLight() {
	}

	public Long getRelationId() {
		return relationId;
	}

	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}

	public String getRelationName() {
		return relationName;
	}

	public void setRelationName(String relationName) {
		this.relationName = relationName;
	}

	public String getRelationDefaultName() {
		return relationDefaultName;
	}

	public void setRelationDefaultName(String relationDefaultName) {
		this.relationDefaultName = relationDefaultName;
	}
}
