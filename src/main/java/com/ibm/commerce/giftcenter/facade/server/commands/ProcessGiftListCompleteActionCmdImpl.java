/*
 * Implements the complete action for a gift list. validate requires a unique ID or an external ID
 * that is not blank. When only the external ID is given it resolves the noun, then loads the
 * registry, which must be active with an event date no later than now. performExecute then stores
 * the gift list's unique ID in the GiftCenterContext as the list being completed. It reads that ID
 * straight from the noun and does not check the noun, its identifier or the context for null. It
 * therefore relies on validate having run first, with the unique ID present on the noun.
 */
package com.ibm.commerce.giftcenter.facade.server.commands;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.foundation.server.services.dataaccess.PhysicalDataContainer;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;
import com.ibm.commerce.giftcenter.facade.server.exception.GiftCenterApplicationException;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftListServerConstants;
import com.ibm.icu.util.Calendar;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command which implements the complete action of the gift list process
 * operation. It does nothing more than setting the uniqueid of the gift list
 * getting completed to the gift center context.
 * 
 */
public class ProcessGiftListCompleteActionCmdImpl extends	AbstractProcessNounActionCmdImpl 
	implements	ProcessGiftListActionCmd {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ProcessGiftListCompleteActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ProcessGiftListCompleteActionCmdImpl.class);

	public ProcessGiftListCompleteActionCmdImpl()
	{
		
	}
	
	/*
	 * The implementation will set the uniqueid of the gift list getting
	 * completed to the gift center context.
	 */
	@Override
	public void performExecute() throws Exception {
		
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The noun is cast without a check, and any null noun, identifier or missing context here
		// surfaces as a NullPointerException.
		GiftListType giftList = (GiftListType) getNoun();
		
		GiftCenterContext gcContext = (GiftCenterContext) ContextServiceFactory
				.getContextService().findContext("com.ibm.commerce.giftcenter.context.GiftCenterContext");
		gcContext.setGiftListBeingCompleted(giftList.getGiftListIdentifier()
				.getUniqueID());
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Method which checks whether the giftlist is active and its event date
	 * has crossed
	 * @throws AbstractApplicationException
	 */
	@Override
	public void validate() throws AbstractApplicationException {
				
		final String METHODNAME = "validate";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		List validationErrors = null;
		
		GiftListType giftList = (GiftListType) getNoun();
		/*Throw an exception indicating missing gift list identifier element*/
		String uniqueId = null;
		String externalId = null;
		// A blank identifier is treated as absent, for example a unique ID of "  " becomes null,
		// so that the presence check below sees it as missing.
		if( giftList != null && giftList.getGiftListIdentifier() != null)
		{
			uniqueId = giftList.getGiftListIdentifier().getUniqueID();
			if(uniqueId != null && uniqueId.trim().length() == 0)
			{
				uniqueId = null;
			}
			
			if(giftList.getGiftListIdentifier().getGiftListExternalIdentifier()!=null)
			{
				externalId = giftList.getGiftListIdentifier().
								getGiftListExternalIdentifier().getExternalIdentifier();
				if(externalId != null && externalId.trim().length() == 0)
				{
					externalId = null;
				}
			}
		}
		
		// The request is rejected only when both identifiers are missing. The error carries the
		// gift list as its argument and is attached to the thrown exception.
		if (uniqueId == null && externalId == null) {
			validationErrors = new ArrayList();
			ApplicationError error = new ApplicationError(
					(short) 1,
					"_ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS",
					new Object[] { giftList }, LOGGER.getResourceBundleName());
			validationErrors.add(error);
			GiftCenterApplicationException exception = new GiftCenterApplicationException(
					"_ERR_MISSING_GIFTLIST_IDENTIFIER_DETAILS",
					new Object[] {}, LOGGER.getResourceBundleName(), CLASSNAME,
					METHODNAME, null);
			exception.addApplicationError(validationErrors);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
		
		// Resolution from the external identifier happens only when no unique ID was supplied. The
		// code then reads the unique ID back from the noun, so it depends on resolveNoun filling
		// it in.
		if(uniqueId == null)
		{
			GiftCenterComponentHelper.resolveNoun(giftList);
		}
		
		// new Long parses the unique ID, so a non-numeric value throws NumberFormatException
		// rather than an application exception.
		PhysicalDataContainer pdc = GiftCenterComponentHelper.getGiftList(new Long(giftList
				.getGiftListIdentifier().getUniqueID()));
		
		//Check whether the gift registry status is active
		Grgftreg giftRegistry = 
					(Grgftreg)pdc.getPhysicalObjects().get(0);
		// Any status other than the active constant blocks completion, and this status check runs
		// before the date check.
		if(giftRegistry.getStatus() != GiftListServerConstants.EC_GIFT_LIST_STATUS_ACTIVE.intValue())
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Gift registry status is not active. The user cannot complete the registry");
			}
			GiftCenterApplicationException exception = new GiftCenterApplicationException(
					"_ERR_USER_CANNOT_COMPLETE_THE_REGISTY",
					null, LOGGER.getResourceBundleName(), CLASSNAME,
					METHODNAME, null);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
		
		//Check the event date
		Date currDate = (Calendar.getInstance()).getTime();
		if(currDate.before(giftRegistry.getEventdate()))
		{
			if (LoggingHelper.isTraceEnabled(LOGGER))
			{
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The event date for the gift registry has not passed. The user cannot complete the registry");
			}
			// Both failures use the same error key, so the caller cannot tell from the key alone
			// whether the status or the date blocked completion.
			GiftCenterApplicationException exception = new GiftCenterApplicationException(
					"_ERR_USER_CANNOT_COMPLETE_THE_REGISTY",
					null, LOGGER.getResourceBundleName(), CLASSNAME,
					METHODNAME, null);
			LOGGER.throwing(CLASSNAME, METHODNAME, exception);
			throw exception;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
