/*
 * Creates a task under an existing task group from a Task noun. validate reads the task group's
 * unique ID through the noun's external identifier and checks that CMFTASKGRP holds it.
 * performExecute depends on that check, because it follows the same identifier chain and parses
 * the id again without checking. The task is created through TaskAccessBean, then its group
 * relation, member relation and optional description are written with the new id, and the id and
 * identifier are set back on the noun.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.TaskType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.contentmanagement.objects.TaskAccessBean;
import com.ibm.commerce.contentmanagement.objects.TaskEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.TaskGroupTaskRelAccessBean;
import com.ibm.commerce.foundation.common.datatypes.TaskIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;

/**
 * Creates a task in a task group (the task group of its external identifier, by unique ID): its row
 * (CMFTASK, active), its name and description in the request's language (CMFTASKDSC), its relation
 * to the task group (CMFTGTSKREL) and the caller as its member (CMFTSKMBREL). The task's id is set
 * on the noun. A task whose task group is not stored is refused.
 */
public class ProcessTaskCreateActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessTaskActionCmd {

	private static final String CLASSNAME = ProcessTaskCreateActionCmdImpl.class.getName();

	/**
	 * Answers null when the identifier, the external identifier or the task group identifier is
	 * missing. The unique ID itself may also be null.
	 */
	private String getTaskGroupId() {
		TaskIdentifierType identifier = ((TaskType) getNoun()).getTaskIdentifier();
		if (identifier == null || identifier.getExternalIdentifier() == null || identifier.getExternalIdentifier().getTaskGroupIdentifier() == null) {
			return null;
		}
		return identifier.getExternalIdentifier().getTaskGroupIdentifier().getUniqueID();
	}

	public void validate() throws AbstractApplicationException {
		String taskGroupId = getTaskGroupId();
		// Any failure while parsing or querying is reported as the same not-exist error, for
		// example "abc" making Long.valueOf throw. The first catch passes this command's own error
		// on unchanged instead of wrapping it again.
		try {
			if (taskGroupId == null || new ServerJDBCHelperAccessBean().executeParameterizedQuery(
					"SELECT CMFTASKGRP_ID FROM CMFTASKGRP WHERE CMFTASKGRP_ID = ?", new Object[] { Long.valueOf(taskGroupId.trim()) }).isEmpty()) {
				throw new ContentApplicationException("_ERR_TASKGROUP_NOT_EXIST", new Object[] { taskGroupId }, CLASSNAME, "validate");
			}
		} catch (ContentApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ContentApplicationException("_ERR_TASKGROUP_NOT_EXIST", new Object[] { taskGroupId }, CLASSNAME, "validate");
		}
	}

	public void performExecute() throws Exception {
		TaskType task = (TaskType) getNoun();
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		TaskEntityCreationData data = new TaskEntityCreationData();
		// Status 0 is how a new task is stored.
		data.setStatus(Integer.valueOf(0));
		TaskIdentifierType identifier = task.getTaskIdentifier();
		// An identifier is set only when it is not blank. Otherwise the bean supplies one, and
		// that value is read back onto the noun at the end.
		if (identifier.getExternalIdentifier().getIdentifier() != null && identifier.getExternalIdentifier().getIdentifier().trim().length() > 0) {
			data.setIdentifier(identifier.getExternalIdentifier().getIdentifier().trim());
		}
		// The task row must exist first, because every row below is keyed by its generated id.
		TaskAccessBean bean = new TaskAccessBean(data);
		new TaskGroupTaskRelAccessBean(Long.valueOf(getTaskGroupId().trim()), bean.getTaskIdInEJBType());
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		// The member is the user id from the command context, so the task belongs to whoever sent
		// the request.
		jdbc.executeParameterizedUpdate("INSERT INTO CMFTSKMBREL (CMFTASK_ID, MEMBER_ID, OPTCOUNTER) VALUES (?, ?, 0)",
				new Object[] { bean.getTaskIdInEJBType(), context.getUserId() });
		// The description row is written only when the noun has a description. Its name and
		// description can each still be null, and the language is the request's.
		if (task.getTaskDescription() != null) {
			jdbc.executeParameterizedUpdate("INSERT INTO CMFTASKDSC (CMFTASK_ID, LANGUAGE_ID, NAME, DESCRIPTION, OPTCOUNTER) VALUES (?, ?, ?, ?, 0)",
					new Object[] { bean.getTaskIdInEJBType(), context.getLanguageId(), task.getTaskDescription().getName(),
							task.getTaskDescription().getDescription() });
		}
		// The noun gets the generated id and the bean's identifier, which is the generated one
		// when the request gave none.
		identifier.setUniqueID(bean.getTaskId());
		identifier.getExternalIdentifier().setIdentifier(bean.getIdentifier());
	}
}
