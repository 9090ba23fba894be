/*
 * Creates a task group inside an existing workspace from a TaskGroup noun. validate reads the
 * workspace's unique ID from the container identifier of the noun's external identifier and checks
 * that CMFWKSPC holds it. performExecute depends on that check, because it reads the external
 * identifier and parses the workspace id again without checking. The task group is created through
 * TaskGroupAccessBean, then its workspace relation and optional description are written with the
 * new id, and the id and identifier are set back on the noun.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.TaskGroupType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.contentmanagement.objects.TaskGroupAccessBean;
import com.ibm.commerce.contentmanagement.objects.TaskGroupEntityCreationData;
import com.ibm.commerce.contentmanagement.objects.WorkspaceTaskGroupRelAccessBean;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;

import java.util.Vector;

/**
 * Creates a task group in a workspace (the container of its external identifier, by the workspace's
 * unique ID): its row (CMFTASKGRP, active, its quick publish flag), its name and description in the
 * request's language (CMFTGDSC) and its relation to the workspace (CMFWSTGREL). The task group's id
 * is set on the noun. A task group whose workspace is not stored is refused.
 */
public class ProcessTaskGroupCreateActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessTaskGroupActionCmd {

	private static final String CLASSNAME = ProcessTaskGroupCreateActionCmdImpl.class.getName();

	/**
	 * Answers null when the identifier, the external identifier or the container identifier is
	 * missing. The unique ID may also be null.
	 */
	private String getWorkspaceId() {
		TaskGroupIdentifierType identifier = ((TaskGroupType) getNoun()).getTaskGroupIdentifier();
		if (identifier == null || identifier.getExternalIdentifier() == null || identifier.getExternalIdentifier().getContainerIdentifier() == null) {
			return null;
		}
		return identifier.getExternalIdentifier().getContainerIdentifier().getUniqueID();
	}

	public void validate() throws AbstractApplicationException {
		String workspaceId = getWorkspaceId();
		// A failing parse, such as "abc", or a failing query is reported as the same not-exist
		// error. The first catch passes this command's own error on unchanged.
		try {
			if (workspaceId == null || new ServerJDBCHelperAccessBean().executeParameterizedQuery(
					"SELECT CMFWKSPC_ID FROM CMFWKSPC WHERE CMFWKSPC_ID = ?", new Object[] { Long.valueOf(workspaceId.trim()) }).isEmpty()) {
				throw new ContentApplicationException("_ERR_WORKSPACE_NOT_EXIST", new Object[] { workspaceId }, CLASSNAME, "validate");
			}
		} catch (ContentApplicationException e) {
			throw e;
		} catch (Exception e) {
			throw new ContentApplicationException("_ERR_WORKSPACE_NOT_EXIST", new Object[] { workspaceId }, CLASSNAME, "validate");
		}
	}

	public void performExecute() throws Exception {
		TaskGroupType taskGroup = (TaskGroupType) getNoun();
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		TaskGroupEntityCreationData data = new TaskGroupEntityCreationData();
		data.setStatus(Integer.valueOf(0));
		// The flag is 1 only when quickPublish is set and true. An unset flag stores 0, the same
		// as false.
		data.setQuickPublishType(Integer.valueOf(taskGroup.isSetQuickPublish() && taskGroup.isQuickPublish() ? 1 : 0));
		TaskGroupIdentifierType identifier = taskGroup.getTaskGroupIdentifier();
		TaskGroupExternalIdentifierType external = identifier.getExternalIdentifier();
		// A blank identifier is left out, so the bean supplies one, and that value is read back at
		// the end.
		if (external.getIdentifier() != null && external.getIdentifier().trim().length() > 0) {
			data.setIdentifier(external.getIdentifier().trim());
		}
		// The task group row must exist before its relation to the workspace can use its generated
		// id.
		TaskGroupAccessBean bean = new TaskGroupAccessBean(data);
		new WorkspaceTaskGroupRelAccessBean(Long.valueOf(getWorkspaceId().trim()), bean.getTaskGroupIdInEJBType());
		// Without a description, the name falls back to the external identifier's name and the
		// description is null. Example: no description and external name "Spring" give a row named
		// "Spring". With neither, no CMFTGDSC row is written.
		String name = taskGroup.getTaskGroupDescription() != null ? taskGroup.getTaskGroupDescription().getName() : external.getName();
		String description = taskGroup.getTaskGroupDescription() != null ? taskGroup.getTaskGroupDescription().getDescription() : null;
		if (name != null || description != null) {
			new ServerJDBCHelperAccessBean().executeParameterizedUpdate(
					"INSERT INTO CMFTGDSC (CMFTASKGRP_ID, LANGUAGE_ID, NAME, DESCRIPTION, OPTCOUNTER) VALUES (?, ?, ?, ?, 0)",
					new Object[] { bean.getTaskGroupIdInEJBType(), context.getLanguageId(), name, description });
		}
		// The noun gets the generated id and the bean's identifier, which is the generated one
		// when the request gave none.
		identifier.setUniqueID(bean.getTaskGroupId());
		external.setIdentifier(bean.getIdentifier());
	}
}
