package com.ibm.commerce.contentmanagement.commands;

import com.ibm.commerce.command.ControllerCommand;

/**
 * Controller command that sets the workspace, task group and task the caller's activity works in:
 * the workspace of its content context and the task group and task of its task context. Null
 * values leave the workspace and clear the task group and task.
 */
public interface SetContentContextCmd extends ControllerCommand {

	/**
	 * Fully qualified class name.
	 */
	public static final String NAME = "com.ibm.commerce.contentmanagement.commands.SetContentContextCmd";

	/**
	 * Default implementation class name.
	 */
	public static final String defaultCommandClassName = NAME + "Impl";

	/**
	 * @param workspaceId the identifier of the workspace, or null to leave the workspace
	 */
	void setWorkspaceId(String workspaceId);

	/**
	 * @param taskGroupId the identifier of the task group, or null
	 */
	void setTaskGroupId(String taskGroupId);

	/**
	 * @param taskId the identifier of the task, or null
	 */
	void setTaskId(String taskId);
}
