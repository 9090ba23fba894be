/*
 * Holds the three ids given through the setters and, on execute, writes them into the activity's
 * content and task contexts, which it finds through the business context service. The setters must
 * be called before execute. Nothing is validated, so nulls pass straight to the contexts. Only
 * contexts built on the base context implementation can have their dirty flag cleared.
 */
package com.ibm.commerce.contentmanagement.commands;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextService;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.context.baseimpl.AbstractContextImpl;
import com.ibm.commerce.context.content.ContentContext;
import com.ibm.commerce.context.task.TaskContext;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

/**
 * Sets the workspace of the content context and the task group and task of the task context of
 * the command context's activity. Unless the command is told that the change is not dirty, the
 * contexts keep the change as a change of the activity; a change that is not dirty is used for
 * this request only and leaves the contexts marked as unchanged.
 */
public class SetContentContextCmdImpl extends ControllerCommandImpl implements SetContentContextCmd {

	private static final String CLASSNAME = SetContentContextCmdImpl.class.getName();

	private String workspaceId = null;

	private String taskGroupId = null;

	private String taskId = null;

	/**
	 * Defaults to true, so the change is kept unless setDirty(false) is called before execute.
	 */
	private boolean dirty = true;

	public void setWorkspaceId(String workspaceId) {
		this.workspaceId = workspaceId;
	}

	public void setTaskGroupId(String taskGroupId) {
		this.taskGroupId = taskGroupId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	/**
	 * @param dirty false if the contexts are to stay marked as unchanged after the change
	 */
	public void setDirty(boolean dirty) {
		this.dirty = dirty;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		// The base controller command work runs before the contexts are touched.
		super.performExecute();
		try {
			BusinessContextService service = BusinessContextServiceFactory.getBusinessContextService();
			ActivityToken token = getCommandContext().getActivityToken();
			// The contexts are cast and used without a null check. An activity lacking either
			// context ends in the generic system exception below.
			ContentContext contentContext = (ContentContext) service.findContext(token, ContentContext.NAME);
			contentContext.setWorkspace(workspaceId);
			TaskContext taskContext = (TaskContext) service.findContext(token, TaskContext.NAME);
			taskContext.setTaskGroup(taskGroupId);
			taskContext.setTask(taskId);
			// Runs after all three setters, so the flag is the last thing set. Contexts of other
			// implementations are left as the setters left them.
			if (!dirty) {
				if (contentContext instanceof AbstractContextImpl) {
					((AbstractContextImpl) contentContext).setDirty(false);
				}
				if (taskContext instanceof AbstractContextImpl) {
					((AbstractContextImpl) taskContext).setDirty(false);
				}
			}
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		// The exit trace is skipped when an exception leaves the method.
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}
}
