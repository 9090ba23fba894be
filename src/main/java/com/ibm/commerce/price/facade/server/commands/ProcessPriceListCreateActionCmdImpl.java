/*
 * Carries out the Create action of a ProcessPriceList on one price list noun. validate refuses the
 * noun unless it has a usable name. performExecute then runs the price list create command in the
 * current business context. It puts the new ID back on the noun and, only when the document asks
 * for it, changes the new row's type and precedence through its access bean. Errors from the
 * create command come back as a PriceApplicationException.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.datatypes.PriceListExternalIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.price.commands.PriceListCreateCmd;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.order.objects.TradingPositionContainerAccessBean;
import com.ibm.commerce.price.facade.server.exception.PriceApplicationException;
import com.ibm.commerce.price.facade.server.util.PriceFacadeServerConstants;

import java.util.logging.Logger;

/**
 * Creates a price list by the price list create command: its name from the price list's external identifier, its store
 * from the identifier's store (else the request's store), its description; then its usage and precedence as the document
 * gives them; the new unique ID goes into the price list's identifier. A price list without a name is refused.
 */
public class ProcessPriceListCreateActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessPriceListActionCmd,
		PriceFacadeServerConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ProcessPriceListCreateActionCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ProcessPriceListCreateActionCmdImpl.class);

	public void validate() throws AbstractApplicationException {
		// The identifier and its external identifier may each be null. Both cases are refused here
		// together with a null, empty or all-blank name.
		PriceListType priceList = (PriceListType) getNoun();
		PriceListExternalIdentifierType externalId = priceList.getPriceListIdentifier() == null ? null
				: priceList.getPriceListIdentifier().getExternalIdentifier();
		if (externalId == null || externalId.getName() == null || externalId.getName().trim().length() == 0) {
			// performExecute goes through the identifier and the external identifier without null
			// checks, so it depends on this check having passed.
			throw new PriceApplicationException("_ERR_PRICELIST_NAME_EMPTY", new Object[0], CLASSNAME, "validate"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getNoun());
		}
		PriceListType priceList = (PriceListType) getNoun();
		PriceListExternalIdentifierType externalId = priceList.getPriceListIdentifier().getExternalIdentifier();
		// The command context is built from the activity token of the current business context,
		// and its store ID picks the PriceListCreateCmd implementation.
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		PriceListCreateCmd create = (PriceListCreateCmd) CommandFactory.createCommand(PriceListCreateCmd.NAME, context.getStoreId());
		create.setCommandContext(context);
		TypedProperty requestProperties = new TypedProperty();
		// The name is passed as given, not trimmed, even though validate judged it by its trimmed
		// length.
		requestProperties.put("name", externalId.getName()); //$NON-NLS-1$
		// storeId is put only when the store identifier and its unique ID are both present;
		// otherwise the property is absent.
		if (externalId.getStoreIdentifier() != null && externalId.getStoreIdentifier().getUniqueID() != null) {
			requestProperties.put("storeId", externalId.getStoreIdentifier().getUniqueID()); //$NON-NLS-1$
		}
		// The description goes in only when both the description element and its value are
		// present.
		if (priceList.getDescription() != null && priceList.getDescription().getValue() != null) {
			requestProperties.put("description", priceList.getDescription().getValue()); //$NON-NLS-1$
		}
		create.setRequestProperties(requestProperties);
		try {
			create.execute();
		} catch (ECException e) {
			// Any ECException from the create command becomes a PriceApplicationException with the
			// _SYS_GENERIC key, and the original message is its one parameter.
			throw new PriceApplicationException("_SYS_GENERIC", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME); //$NON-NLS-1$
		}
		// The create command reports the new ID in its priceListId response property. Writing it
		// onto the noun is how the acknowledge carries it back.
		String priceListId = create.getResponseProperties().getString("priceListId"); //$NON-NLS-1$
		priceList.getPriceListIdentifier().setUniqueID(priceListId);
		// the new price list is created Standard, with precedence 0 and not marked for delete; the usage that the document
		// names (Custom or External) and its precedence are set on it
		boolean typed = priceList.getType_() != null && (PRICELIST_USAGE_CUSTOM.equals(priceList.getType_().toString())
				|| PRICELIST_USAGE_EXTERNAL.equals(priceList.getType_().toString()));
		// The usage is compared by its string form, so only Custom and External change the type,
		// and any other usage or none leaves it as created. The row is touched only when there is
		// a type or an explicit precedence to write.
		if (typed || priceList.isSetPrecedence()) {
			TradingPositionContainerAccessBean tpc = new TradingPositionContainerAccessBean();
			// The access bean is keyed by the ID that was just created. It is refreshed before
			// either setter, and commitCopyHelper runs once after both optional changes.
			tpc.setInitKey_tradingPositionContainerId(priceListId);
			tpc.refreshCopyHelper();
			if (typed) {
				// Only the first character of the usage string is stored; for example, a usage of
				// Custom becomes C.
				tpc.setType(priceList.getType_().toString().substring(0, 1));
			}
			if (priceList.isSetPrecedence()) {
				// isSetPrecedence tells an explicit precedence apart from an unset one, so a
				// precedence of 0 given in the document is still written. The primitive is boxed
				// as a Double for the access bean.
				tpc.setPrecedence(Double.valueOf(priceList.getPrecedence()));
			}
			tpc.commitCopyHelper();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, priceList.getPriceListIdentifier().getUniqueID());
		}
	}
}
