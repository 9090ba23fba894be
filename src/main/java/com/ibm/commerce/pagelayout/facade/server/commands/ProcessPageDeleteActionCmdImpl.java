package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.pagelayout.commands.DeleteLayoutAssignmentCmd;
import com.ibm.commerce.pagelayout.facade.datatypes.PageType;

import java.util.logging.Logger;

/**
 * Handles deletion of pages. It also deletes the layout assignments of the page.
 */
public class ProcessPageDeleteActionCmdImpl extends
		AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl
		implements ProcessPageActionCmd {
	
	/**
	 * The copyright statement for this object.
	 */
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Inc 1996,"
			+ "2008";
	
	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = ProcessPageDeleteActionCmdImpl.class
	.getName();

	/**
	 * Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
	.getLogger(ProcessPageDeleteActionCmdImpl.class);
	
	/**
	 * This method indicates that this command can safely execute.
	 */
	@Override
	public boolean isReadyToCallExecute()
	{
		return true;
	}
	

	/**
	 * This will delete the page noun and its layout assignments, then apply the changes.
	 */
	@Override
	public void performExecute() throws Exception {	
		final String METHODNAME = "performExecute()";
        LOGGER.entering(CLASSNAME, METHODNAME);

		// With no change mediator, nothing runs: neither the page delete, nor the assignment
		// delete, nor applyChanges.
		if(getChangeBusinessObjectMediator() != null)
		{
			// The page is deleted before its layout assignments; applyChanges runs only after both
			// succeed, so a failure in either skips it.
			super.performExecute();
			deleteLayoutAssignments();
            getChangeBusinessObjectMediator().applyChanges();
		}
        LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * This will remove any assignments associated with the page.
	 * @throws ECException - if an assignment cannot be removed.
	 */
	protected void deleteLayoutAssignments() throws ECException
	{
		final String METHODNAME = "deleteLayoutAssignments()";
        LOGGER.entering(CLASSNAME, METHODNAME);
        // The noun is assumed to be a PageType with a non-null identifier.
        PageType pageNoun = (PageType)getNoun();		
        
        // The activity token comes from the current business context and is used to build a
        // command context for the nested command.
        ActivityToken token = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
        CommandContext cmdContext = ContextHelper.createCommandContext(token);

        // The delete command is created for the store of the current command context.
        DeleteLayoutAssignmentCmd cmd = (DeleteLayoutAssignmentCmd) CommandFactory.createCommand(DeleteLayoutAssignmentCmd.CLASSNAME, cmdContext.getStoreId());
        cmd.setCommandContext(cmdContext);
    	// Only assignments in the Content page group for this page id are targeted.
    	cmd.setPageGroup("Content");
    	cmd.setPageId(pageNoun.getPageIdentifier().getUniqueID());
        cmd.execute();
        LOGGER.exiting(CLASSNAME, METHODNAME);
	}

}
