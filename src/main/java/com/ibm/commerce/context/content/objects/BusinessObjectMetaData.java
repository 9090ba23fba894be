package com.ibm.commerce.context.content.objects;

import java.io.Serializable;

/**
 * This utility provides the interface to obtain the metadata information (workflow definition)
 * for each business Object.
 */
public class BusinessObjectMetaData implements Serializable {
	/** 
	 * The copyright notice of this class.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright Example Software Company 2000,2001,2003";

	/**
	 * All four values are fixed at construction; no setters exist, so an instance is read-only
	 * after creation.
	 */
	private String iWorkspace = null;
	private String iTaskGroup = null;
	private String iTask = null;
	private String iAction = null;

/**
 * Constructor to store all the information from the caller - businessobject
 */
public BusinessObjectMetaData(
	String pWorkspace,
	String pTaskgroup,
	String pTask,
	String pAction) {
	// Arguments are stored without checks, so any of them may be null and will then print as
	// "null" in toString.
	super();
	iWorkspace = pWorkspace;
	iTaskGroup = pTaskgroup;
	iTask = pTask;
	iAction = pAction;
}

/**
 * Returns the iAction.
 * @return String
 */
public String getAction() {
	return iAction;
}

/**
 * Returns the iTask.
 * @return String
 */
public String getTask() {
	return iTask;
}

/**
 * Returns the iTaskGroup.
 * @return String
 */
public String getTaskGroup() {
	return iTaskGroup;
}

/**
 * Returns the iWorkspace.
 * @return String
 */
public String getWorkspace() {
	return iWorkspace;
}

/**
 * It returns a String that represents the value of this Java object.
 * This method is only intended for tracing information
 * and should not be relied on to parse the data returned.
 *
 * @return a String that represents the value of this object.
 */
public String toString() {
	// Starts with the runtime class name so subclasses are labelled correctly in traces.
	StringBuffer sb = new StringBuffer(getClass().getName());
	sb.append (" [action = ").append(iAction).append(" | workspace = ")
	.append(iWorkspace).append(" | taskgroup = ")
	.append(iTaskGroup).append(" | task = ")
	.append(iTask).append("]");

	return sb.toString();
}
}
