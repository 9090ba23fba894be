/*
 * Carries out the Delete action of a ProcessPriceList on one price list noun. validate requires a
 * non-blank unique ID. performExecute passes the trimmed ID, and the store from the external
 * identifier when there is one, to the price list delete command in the current business context.
 * Every failure of that command is reported as an invalid price list ID, whatever its cause.
 * Nothing is written back onto the noun.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.price.commands.PriceListDeleteCmd;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;

import java.util.logging.Logger;

/**
 * Deletes a price list, by its unique ID, through the price list delete command (the price list marked for delete and
 * taken from its store, the identifier's store or else the request's). A price list without a unique ID, or one that the
 * delete command does not find in the store, is refused.
 */
public class ProcessPriceListDeleteActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessPriceListActionCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ProcessPriceListDeleteActionCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceListDeleteActionCmdImpl.class);

	public void validate() throws AbstractApplicationException {
		PriceListType priceList = (PriceListType) getNoun();
		// A missing identifier, a null unique ID and a blank one are all refused with the same
		// key; performExecute relies on the identifier and ID being present.
		if (priceList.getPriceListIdentifier() == null || priceList.getPriceListIdentifier().getUniqueID() == null
				|| priceList.getPriceListIdentifier().getUniqueID().trim().length() == 0) {
			throw new PriceApplicationException("_ERR_PRICELIST_ID_INVALID", new Object[0], CLASSNAME, "validate"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getNoun());
		}
		PriceListType priceList = (PriceListType) getNoun();
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		// The implementation of the delete command is picked by the store ID of the context built
		// from the current activity token.
		PriceListDeleteCmd delete = (PriceListDeleteCmd) CommandFactory.createCommand(PriceListDeleteCmd.NAME, context.getStoreId());
		delete.setCommandContext(context);
		TypedProperty requestProperties = new TypedProperty();
		// The ID is trimmed here because validate accepted it by its trimmed length; for example,
		// " 10001 " is sent as 10001.
		requestProperties.put("priceListId", priceList.getPriceListIdentifier().getUniqueID().trim()); //$NON-NLS-1$
		// Any link of the chain from external identifier to store identifier to unique ID may be
		// missing, and storeId is set only when the whole chain is present.
		if (priceList.getPriceListIdentifier().getExternalIdentifier() != null
				&& priceList.getPriceListIdentifier().getExternalIdentifier().getStoreIdentifier() != null
				&& priceList.getPriceListIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID() != null) {
			requestProperties.put("storeId", priceList.getPriceListIdentifier().getExternalIdentifier().getStoreIdentifier().getUniqueID()); //$NON-NLS-1$
		}
		delete.setRequestProperties(requestProperties);
		try {
			delete.execute();
		} catch (ECException e) {
			// The ECException itself is not passed on. The message parameter is the ID as the
			// document gave it, not the trimmed one that was sent.
			throw new PriceApplicationException("_ERR_PRICELIST_ID_INVALID", new Object[] { priceList.getPriceListIdentifier().getUniqueID() }, //$NON-NLS-1$
					CLASSNAME, METHODNAME);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
