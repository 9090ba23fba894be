/*
 * Reads the workspace, task group and task identifiers from a caller's content and task contexts.
 * Each method returns null for a null context instead of throwing.
 */
package com.ibm.commerce.contentmanagement.workspace;

import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.task.TaskContext;

/**
 * Reads the workspace, task group and task a caller works in from its content and task contexts,
 * in the form SetContentContextCmd takes them back.
 */
public class WorkspaceUtility {

	/**
	 * Private, because the class holds only static methods and is never instantiated.
	 */
	private WorkspaceUtility() {
	}

	/**
	 * @param context the content context, or null
	 * @return the identifier of the context's workspace, or null when there is none
	 */
	public static String getWorkspaceIdentifier(ContentContext context) {
		// A null context gives null, so callers can pass a context they may not have without
		// checking it first.
		return context == null ? null : context.getWorkspace();
	}

	/**
	 * @param context the task context, or null
	 * @return the identifier of the context's task group, or null when there is none
	 */
	public static String getTaskGroupIdentifier(TaskContext context) {
		return context == null ? null : context.getTaskGroup();
	}

	/**
	 * @param context the task context, or null
	 * @return the identifier of the context's task, or null when there is none
	 */
	public static String getTaskIdentifier(TaskContext context) {
		return context == null ? null : context.getTask();
	}
}
