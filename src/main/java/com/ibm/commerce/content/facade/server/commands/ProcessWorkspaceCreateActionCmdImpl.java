/*
 * Turns a workspace noun into a stored workspace. It builds creation data from the caller's
 * command context and the noun, and lets the access bean create the row. It then records an
 * optional name and description, begins content events under the locking policy and asks the
 * utility service to allocate schemas. The new id and the resolved identifier are written back
 * onto the noun only after allocation succeeds, so a refused workspace leaves the noun's
 * identifier untouched.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.WorkspaceType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.events.ContentEventFactory;
import com.ibm.commerce.context.content.events.WorkspaceData;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.contentmanagement.objects.WorkspaceAccessBean;
import com.ibm.commerce.contentmanagement.objects.WorkspaceEntityCreationData;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.WorkspaceIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;

/**
 * Creates a workspace of the change-control runtime: its row (CMFWKSPC, owned by the caller, active,
 * with its name and description in the request's language in CMFWKSPCDSC), registered with the task
 * group locking policy (CMWORKSPACE) and given a free workspace schema of the pool (CMWSSCHEMA, made
 * by the workspace schema tool). The workspace's id and its identifier (the name the task groups'
 * changes are made under) are set on the noun. When the pool has no free schema the workspace is
 * refused.
 */
public class ProcessWorkspaceCreateActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessWorkspaceActionCmd {

	private static final String CLASSNAME = ProcessWorkspaceCreateActionCmdImpl.class.getName();

	/**
	 * Locking policy class name passed to the content event begin call for the new workspace.
	 */
	private static final String LOCKING_POLICY = "com.ibm.commerce.context.content.locking.TaskGroupLockingPolicy";

	/**
	 * Performs no checks. A noun without an identifier, name or description is still accepted, and
	 * the identifier is then read back from the bean.
	 */
	public void validate() throws AbstractApplicationException {
	}

	public void performExecute() throws Exception {
		WorkspaceType workspace = (WorkspaceType) getNoun();
		// The command context comes from the current business context activity, so the member id
		// and language are the caller's.
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		WorkspaceEntityCreationData data = new WorkspaceEntityCreationData();
		data.setMemberId(context.getUserId());
		data.setStatus(Integer.valueOf(1));
		// Persistent type is 1 only when the noun sets persistent and it is true. An unset flag
		// and false both give 0.
		data.setPersistentType(Integer.valueOf(workspace.isSetPersistent() && workspace.isPersistent() ? 1 : 0));
		data.setLockingPolicy(Integer.valueOf(0));
		WorkspaceIdentifierType identifier = workspace.getWorkspaceIdentifier();
		// A null, empty or all-space identifier is skipped, leaving the bean to supply one. A
		// given identifier is stored trimmed, so " WS1 " becomes "WS1".
		if (identifier != null && identifier.getIdentifier() != null && identifier.getIdentifier().trim().length() > 0) {
			data.setIdentifier(identifier.getIdentifier().trim());
		}
		WorkspaceAccessBean bean = new WorkspaceAccessBean(data);
		// The name is read back from the bean rather than the request, because the request need
		// not carry an identifier and a carried one was trimmed.
		String name = bean.getIdentifier();
		// The description row is written only when at least a name or a description is given; the
		// other may be null. It is keyed by the new workspace id and the command context's
		// language.
		if (workspace.getName() != null || workspace.getDescription() != null) {
			new ServerJDBCHelperAccessBean().executeParameterizedUpdate(
					"INSERT INTO CMFWKSPCDSC (CMFWKSPC_ID, LANGUAGE_ID, NAME, DESCRIPTION, OPTCOUNTER) VALUES (?, ?, ?, ?, 0)",
					new Object[] { Long.valueOf(bean.getWorkspaceId()), context.getLanguageId(), workspace.getName(), workspace.getDescription() });
		}
		// the content management (its content event listener) starts with its resource containers
		ResourceContainerManager.singleton();
		// Begins content events for the workspace under the task group locking policy, keyed by
		// the workspace identifier, before any schema is allocated.
		ContentEventFactory.getInstance().begin(name, LOCKING_POLICY);
		WorkspaceData schemas = ContentUtilityServiceHelper.getContentUtilityService().allocateWorkspace(name);
		// A missing result or a missing write schema both count as no free schema. The exception
		// carries the workspace identifier as its only message parameter.
		if (schemas == null || schemas.getWriteSchema() == null) {
			throw new ContentApplicationException("_ERR_NO_FREE_WORKSPACE_SCHEMA", new Object[] { name }, CLASSNAME, "performExecute");
		}
		// A noun sent without an identifier element gets a new one, so the id and name can be
		// returned on it.
		if (identifier == null) {
			identifier = CommerceFoundationFactory.eINSTANCE.createWorkspaceIdentifierType();
			workspace.setWorkspaceIdentifier(identifier);
		}
		// The numeric workspace id goes to the unique id, and the bean's identifier replaces any
		// untrimmed value the request sent.
		identifier.setUniqueID(bean.getWorkspaceId());
		identifier.setIdentifier(name);
	}
}
