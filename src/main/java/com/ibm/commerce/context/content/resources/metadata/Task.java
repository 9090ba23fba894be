/*
 * Holds the name of one task as a plain mutable bean with no validation.
 */
package com.ibm.commerce.context.content.resources.metadata;

/**
 * A named task of a commit or publish request of a resource container.
 */
public class Task {
	private static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The name stays null until setName is called, so toString then returns [name = null].
	 */
	private String iName = null;

	/**
	 * @return the name of the task
	 */
	public String getName() {
		return iName;
	}

	/**
	 * @param name the name of the task
	 */
	public void setName(String name) {
		iName = name;
	}

	/**
	 * @return the task in string format
	 */
	public String toString() {
		return new StringBuilder("[name = ").append(iName).append("]").toString();
	}
}
