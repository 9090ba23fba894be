/*
 * Creates a managed directory below the current store's directory from a ManagedDirectory noun and
 * writes the result back onto the noun. validate refuses blank names and names containing a slash,
 * so the display name is always a single path segment and nesting comes only from the parent path.
 * performExecute adds any missing identifier objects, normalizes the parent path, joins it with
 * the trimmed name and passes that relative path with the store directory to
 * ManagedFileDirectoryUtility. It then sets the returned id and the trimmed name on the noun.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.ManagedDirectoryType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.resources.file.ManagedFileDirectoryUtility;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ManagedDirectoryIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;

import java.sql.Connection;

/**
 * Creates a managed directory (CMFILEDIR, with the directories above it that do not exist yet) under
 * the directory of the request's store: its display name below the parent directory path of its
 * external identifier. The new directory's id is set on the noun. A directory without a display name
 * is refused.
 */
public class ProcessManagedDirectoryCreateActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessManagedDirectoryActionCmd {

	private static final String CLASSNAME = ProcessManagedDirectoryCreateActionCmdImpl.class.getName();

	public void validate() throws AbstractApplicationException {
		String displayName = ((ManagedDirectoryType) getNoun()).getDisplayName();
		// Example: "icons" passes, while "", "   " and "a/b" are refused with the name as the
		// message parameter.
		if (displayName == null || displayName.trim().length() == 0 || displayName.indexOf('/') >= 0) {
			throw new ContentApplicationException("_ERR_INVALID_DIRECTORY_NAME", new Object[] { displayName }, CLASSNAME, "validate");
		}
	}

	public void performExecute() throws Exception {
		ManagedDirectoryType directory = (ManagedDirectoryType) getNoun();
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		// A missing identifier or external identifier is created and attached, so the noun in the
		// acknowledgement always has a place for the id and the name.
		ManagedDirectoryIdentifierType identifier = directory.getManagedDirectoryIdentifier();
		if (identifier == null) {
			identifier = CommerceFoundationFactory.eINSTANCE.createManagedDirectoryIdentifierType();
			directory.setManagedDirectoryIdentifier(identifier);
		}
		ManagedDirectoryExternalIdentifierType external = identifier.getExternalIdentifier();
		if (external == null) {
			external = CommerceFoundationFactory.eINSTANCE.createManagedDirectoryExternalIdentifierType();
			identifier.setExternalIdentifier(external);
		}
		// Example: parent "/images/" and name " icons " give "images/icons". A null, blank or
		// all-slash parent gives just "icons".
		String parent = external.getParentDirectoryPath() == null ? "" : external.getParentDirectoryPath().trim();
		while (parent.startsWith("/")) {
			parent = parent.substring(1);
		}
		while (parent.endsWith("/")) {
			parent = parent.substring(0, parent.length() - 1);
		}
		String path = (parent.length() == 0 ? "" : parent + "/") + directory.getDisplayName().trim();
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			// The path is relative, and the utility combines it with the store's directory. The id
			// it answers becomes the noun's unique ID.
			Long id = new ManagedFileDirectoryUtility(connection, true).createDirectory(context.getNonNullStore().getDirectory(), path);
			identifier.setUniqueID(id.toString());
		} finally {
			connection.close();
		}
		// The external identifier gets the trimmed name, for example "icons" for " icons ", so the
		// acknowledgement shows the name as it was stored in the path.
		external.setIdentifier(directory.getDisplayName().trim());
	}
}
