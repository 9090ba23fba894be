/*
 * Commits a task group through the content event factory and also publishes it when isPublish
 * answers true. validate looks up the task group joined to its workspace, refuses unknown ones and
 * those with status 2 or more, and keeps the workspace identifier in iWorkspace. performExecute
 * uses that field, so validate must run first on the same instance. The commit event runs before
 * the status update, so if it throws the task group keeps its old status.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.events.ContentEventFactory;
import com.ibm.commerce.context.task.TaskGroup;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.server.TransactionManager;

import java.util.List;
import java.util.Vector;

/**
 * Commits a task group (by unique ID) of its workspace through the content events: its changes in the
 * workspace's write schema go into the base schema (what the store and its preview serve), and the
 * task group is marked committed (CMFTASKGRP status 2, its commit date). The QuickPublish action
 * (this class with the publish flag) then publishes them: the content event copies them into the
 * production database, and the task group is marked published (status 3, its promotion date). A task
 * group that is not stored, or that is committed already, is refused.
 */
public class ProcessTaskGroupCommitActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessTaskGroupActionCmd {

	private static final String CLASSNAME = ProcessTaskGroupCommitActionCmdImpl.class.getName();

	/**
	 * The join through CMFWSTGREL means a task group without a workspace relation finds no row and
	 * is refused like an unknown one. Each row holds the workspace identifier, then the status.
	 */
	private static final String SELECT_TASKGROUP = "SELECT CMFWKSPC.IDENTIFIER, CMFTASKGRP.STATUS FROM CMFTASKGRP, CMFWSTGREL, CMFWKSPC"
			+ " WHERE CMFTASKGRP.CMFTASKGRP_ID = ? AND CMFWSTGREL.CMFTASKGRP_ID = CMFTASKGRP.CMFTASKGRP_ID AND CMFWKSPC.CMFWKSPC_ID = CMFWSTGREL.CMFWKSPC_ID";

	/**
	 * The workspace identifier found by validate, used by both content events.
	 */
	private String iWorkspace;

	/**
	 * @return true to publish the task group once committed
	 */
	protected boolean isPublish() {
		// This class always answers false, so the publish branch runs only in a subclass that
		// overrides this to answer true.
		return false;
	}

	private String getTaskGroupId() {
		TaskGroupType taskGroup = (TaskGroupType) getNoun();
		return taskGroup.getTaskGroupIdentifier() == null ? null : taskGroup.getTaskGroupIdentifier().getUniqueID();
	}

	public void validate() throws AbstractApplicationException {
		String taskGroupId = getTaskGroupId();
		Vector rows = null;
		// A null id, a non-numeric id or a failing query all lead to the not-exist error.
		try {
			rows = taskGroupId == null ? null
					: new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_TASKGROUP, new Object[] { Long.valueOf(taskGroupId.trim()) });
		} catch (Exception e) {
			rows = null;
		}
		if (rows == null || rows.isEmpty()) {
			throw new ContentApplicationException("_ERR_TASKGROUP_NOT_EXIST", new Object[] { taskGroupId }, CLASSNAME, "validate");
		}
		Vector row = (Vector) rows.get(0);
		// Status 2 (committed) and 3 (published) are both refused, so a task group that was
		// quick-published cannot be committed again. A null status passes.
		if (row.get(1) != null && ((Number) row.get(1)).intValue() >= 2) {
			throw new ContentApplicationException("_ERR_TASKGROUP_COMMITTED", new Object[] { taskGroupId }, CLASSNAME, "validate");
		}
		iWorkspace = (String) row.get(0);
	}

	public void performExecute() throws Exception {
		final String taskGroupId = getTaskGroupId().trim();
		// The task group given to the events carries only its id. getTasks answers null.
		TaskGroup[] taskGroups = new TaskGroup[] { new TaskGroup() {
			public String getIdentifier() {
				return taskGroupId;
			}

			public List getTasks() {
				return null;
			}
		} };
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		ContentEventFactory.getInstance().commit(new ContentData(ContentData.EVENT_TYPE_COMMIT, iWorkspace, taskGroups));
		// Status 2 and the commit date are set after the commit event has returned.
		jdbc.executeParameterizedUpdate("UPDATE CMFTASKGRP SET STATUS = 2, COMMITDATE = CURRENT_TIMESTAMP WHERE CMFTASKGRP_ID = ?",
				new Object[] { Long.valueOf(taskGroupId) });
		if (isPublish()) {
			ContentEventFactory.getInstance().publish(new ContentData(ContentData.EVENT_TYPE_PUBLISH, iWorkspace, taskGroups));
			// publishing commits the command's transaction: the rest of the command runs in a new one
			TransactionManager.begin();
			jdbc.executeParameterizedUpdate("UPDATE CMFTASKGRP SET STATUS = 3, PROMOTIONDATE = CURRENT_TIMESTAMP WHERE CMFTASKGRP_ID = ?",
					new Object[] { Long.valueOf(taskGroupId) });
		}
	}
}
