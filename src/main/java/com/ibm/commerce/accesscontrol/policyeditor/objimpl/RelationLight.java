/*
 * Serializable holder for one relationship row and the base of RelationLightDataBean. It keeps the
 * ID and the language-independent name behind plain getters and setters, both null until set.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * A relationship as the policy editor lists it: its ID and its name (its default name).
 */
public class RelationLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The relationship ID. */
	private Long relationId;

	/** The name of the relationship (RELATIONNAME), the same in every language. */
	private String relationDefaultName;

	public RelationLight() {
	}

	public Long getRelationId() {
		return relationId;
	}

	public void setRelationId(Long relationId) {
		this.relationId = relationId;
	}

	public String getRelationDefaultName() {
		return relationDefaultName;
	}

	public void setRelationDefaultName(String relationDefaultName) {
		this.relationDefaultName = relationDefaultName;
	}
}
