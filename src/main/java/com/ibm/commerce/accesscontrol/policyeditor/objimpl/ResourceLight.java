/*
 * Serializable holder for one resource category row and the base of ResourceLightDataBean. Unlike
 * the other light types, its ID is an Integer, which the list beans parse from the query's first
 * column.
 */
package com.ibm.commerce.accesscontrol.policyeditor.objimpl;

/**
 * A resource category as the policy editor lists it: its ID and the class name of its resources.
 */
public class ResourceLight implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The resource category ID. */
	private Integer resCgryId;

	/** The class name of the resources (RESCLASSNAME). */
	private String className;

	public ResourceLight() {
	}

	public Integer getResCgryId() {
		return resCgryId;
	}

	public void setResCgryId(Integer resCgryId) {
		this.resCgryId = resCgryId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}
}
