/*
 * Implements the delete action for a gift list. The inherited mediator-based delete runs first,
 * and only then does performExecute remove the list's external identifier from the
 * GiftCenterContext record of accessed external IDs. If the delete throws, the context is left
 * unchanged. Validation and readiness defer to, or always pass past, the parent.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

import java.util.logging.Logger;

public class ProcessGiftListDeleteActionCmdImpl extends	
		AbstractProcessDeleteActionUsingBusinessObjectMediatorCmdImpl implements
		ProcessGiftListActionCmd {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ProcessGiftListDeleteActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessGiftListDeleteActionCmdImpl.class);

	public ProcessGiftListDeleteActionCmdImpl() {

	}
	
	public void validate() throws AbstractApplicationException {
		final String METHODNAME = "validate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Validation is left entirely to the parent.
		super.validate();
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public boolean isReadyToCallExecute() 
	{
		return true;
	}
	
	/**
	 * Remove the extid associated with the gift list 
	 * being deleted, from the gift center context
	 * @throws Exception 
	 */
	public void performExecute() throws Exception
	{
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The delete runs before the context update, so an exception here leaves the accessed
		// external ID in the context.
		super.performExecute();

		GiftListType giftlist = (GiftListType) getNoun();
		
		GiftCenterContext gcContext = (GiftCenterContext) ContextServiceFactory
				.getContextService().findContext("com.ibm.commerce.giftcenter.context.GiftCenterContext");
		// The context and the identifier chain are checked for null, but the noun itself is not.
		// When there is no context or no external identifier, the context update is skipped.
		if(gcContext!=null && giftlist.getGiftListIdentifier()!=null &&
				giftlist.getGiftListIdentifier().getGiftListExternalIdentifier() != null)
		{
			// The external identifier string itself may be null or blank and is passed on
			// unchanged.
			String externalId = giftlist.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier();
			gcContext.removeGiftListExtIdAccessed(externalId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
