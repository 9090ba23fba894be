/*
 * Deletes one attachment target named by the request noun. validate refuses a noun with no
 * identifier or a blank unique ID. performExecute then creates AttachmentDeleteCmd for the
 * request's store, gives it the request's command context and the parsed target ID, and runs it.
 * validate must run first, because performExecute reads the identifier without checking for null.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.attachment.commands.AttachmentDeleteCmd;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.AttachmentType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;

/**
 * Deletes an attachment (its target by unique ID, with its assets and descriptions) through the
 * attachment delete command. An attachment without a unique ID, or one that is not stored, is
 * refused.
 */
public class ProcessAttachmentDeleteActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessAttachmentActionCmd {

	/**
	 * Class name recorded on each error raised here.
	 */
	private static final String CLASSNAME = ProcessAttachmentDeleteActionCmdImpl.class.getName();

	public void validate() throws AbstractApplicationException {
		final String METHODNAME = "validate";
		AttachmentType attachment = (AttachmentType) getNoun();
		// The null checks run in order, so getUniqueID is never called on a null identifier. A
		// value of only spaces counts as missing.
		if (attachment.getAttachmentIdentifier() == null || attachment.getAttachmentIdentifier().getUniqueID() == null
				|| attachment.getAttachmentIdentifier().getUniqueID().trim().length() == 0) {
			throw new ContentApplicationException("_ERR_MISSING_PARAM_ATTACHMENT_TARGET_ID", new Object[0], CLASSNAME, METHODNAME);
		}
	}

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		AttachmentType attachment = (AttachmentType) getNoun();
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		AttachmentDeleteCmd delete = (AttachmentDeleteCmd) CommandFactory.createCommand(AttachmentDeleteCmd.NAME, context.getStoreId());
		delete.setCommandContext(context);
		// The ID is trimmed to match validate's test, so " 123 " deletes target 123. Non-numeric
		// text throws NumberFormatException rather than a content error.
		delete.setAttachmentTargetId(Long.valueOf(attachment.getAttachmentIdentifier().getUniqueID().trim()));
		try {
			delete.execute();
		} catch (ECException e) {
			// Any ECException from the delete command is reported under the same not-exist key,
			// whatever its cause, and the original exception is not kept.
			throw new ContentApplicationException("_ERR_ATTACHMENT_TARGET_ID_NOT_EXIST", new Object[0], CLASSNAME, METHODNAME);
		}
	}
}
