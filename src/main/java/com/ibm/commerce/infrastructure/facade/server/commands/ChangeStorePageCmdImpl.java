package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * <code>ChangeStorePageCmdImpl</code>
 * 
 * This class is responsible for validating the command and invoking the 
 * subsequent actions.  
 * 
 * @see ChangeStorePageCmd
 * @see ChangeStorePageType
 * @see RespondStorePageType
 * 
 */
public class ChangeStorePageCmdImpl extends AbstractChangeBusinessObjectDocumentCmdImpl implements ChangeStorePageCmd {

	static public final String COPYRIGHT 
			= "(c) Copyright Example Vendor 1996,2008";     

	private static final String CLASSNAME = ChangeStorePageCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ChangeStorePageCmdImpl.class);

	/**
	 * ChangeStorePageCmdImpl.
	 */
	public ChangeStorePageCmdImpl() {
		super();
	}

	/**
	 * Answers the Store Pages Type instance factory. 
	 */
	protected InfrastructureFactory getInfrastructureFactory() {
		return InfrastructureFactory.eINSTANCE;
	}

	/**
	 * Builds the outgoing response Business Object Document 
	 * @param  nounsAndActions A Map instance whose key represents the noun instance.
	 * @param  persistentObjects A Map instance of persistent objects retrieved.
	 * 
	 * @return BusinessObjectDocumentType This is the Business Object Document that 
	 * is used as the response.
	 */
	protected BusinessObjectDocumentType buildRespondBusinessObjectDocument(Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME = "buildRespondBusinessObjectDocument(Map, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Log the Business Objects received at start the method.
			Object[] param = new Object[]{nounsAndActions,persistentObjects};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		RespondStorePageType aResponseDataType = getInfrastructureFactory().createRespondStorePageType();
		aResponseDataType.setDataArea(getInfrastructureFactory().createRespondStorePageDataAreaType());
		aResponseDataType.getDataArea().setRespond(getOagis9Factory().createRespondType());

		// The cast relies on this command only ever being given a ChangeStorePage request
		// document; any other document type throws ClassCastException here.
		ChangeStorePageType aIncomingDataType = (ChangeStorePageType)getRequestBusinessObjectDocument();
		// Add all the Noun Types to the Response Data Type
		aResponseDataType.getDataArea().getStorePage().addAll(aIncomingDataType.getDataArea().getStorePage());

		// Log the modified Business Objects at exit of this method.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, aResponseDataType);
		}

		return aResponseDataType;
	}

	/**
	 * Validates the incoming request.
	 * @param  nounsAndActions A Map instance whose key represents the noun instance.
	 * @param  persistentObjects A Map instance of persistent objects retrieved.
	 * @throws FoundationApplicationException
	 */
	protected void validate(Map nounsAndActions, Map persistentObjects) throws AbstractApplicationException {
		final String METHODNAME = "validate(Map, Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { nounsAndActions, persistentObjects });
		}
		
		// Create a Errors list instance to hold the errors.
		List aErrors = new ArrayList();

		// Validate each noun in the request
		for(Iterator i = nounsAndActions.entrySet().iterator(); i.hasNext(); )
		{
			Map.Entry aNounAndActionsEntry = (Map.Entry)i.next();
			// Retrieve the store page details from the request.
			StorePageType aStorePage = (StorePageType)aNounAndActionsEntry.getKey();

			// Validate the Business Object.
			List anErrors = validateNoun(aStorePage);

			// Check for errors. 
			if(anErrors != null && !anErrors.isEmpty()) {
				aErrors.addAll(anErrors);
			}
		}
			

		// If there are any errors for any of the request objects, then throw 
		// the exception.
		if (!aErrors.isEmpty()) {
			FoundationApplicationException afe =
					new FoundationApplicationException(
							aErrors,
							CLASSNAME,
							METHODNAME,
							null);

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.throwing(CLASSNAME, METHODNAME, afe);
			}

			// Throw the composite exception holding the collection of errors 
			throw afe;
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * This method validates a single instance of a Business Artifacts
	 * @param  aStorePage A StorePageType instance to be validated.
	 */
	protected List validateNoun(StorePageType aStorePage) {
		final String METHODNAME = "validateNoun(StorePageType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aStorePage });
		}

		// Create a Errors list instance to hold the errors.
		List aErrors = new ArrayList();

		StoreIdentifierType storeIdentifier = aStorePage.getStoreIdentifier();
		Integer storeIDInNoun = null;
		boolean isStoreIDValid = false;
		
		Integer storeIDInContext = InfrastructureComponentHelper.getStoreId();
		
		// A missing identifier, a null unique ID and an empty unique ID are all handled the same
		// way, as "no store id in the noun".
		if (storeIdentifier == null || storeIdentifier.getUniqueID() == null || storeIdentifier.getUniqueID().length() <= 0) {
			// The store id is not found in the incoming store page. 
			// check if its present in the store context as we need to build errors accordingly.
			
		} else {
			try {
				// A non-numeric ID leaves storeIDInNoun null, so it is then handled like a missing
				// ID and may be silently replaced by the context store id.
				storeIDInNoun = Integer.parseInt(storeIdentifier.getUniqueID());
				
				if (InfrastructureComponentHelper.isValidStoreID(storeIDInNoun)) {
					isStoreIDValid = true;
				}
			} catch (NumberFormatException e) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, new StringBuilder("An exception occured while retrieving store ID from the noun {0}").append(ExceptionHandler.convertStackTraceToString(e)).toString(), aStorePage);
				}
			}

		}
		
		// An ID that parses but fails isValidStoreID is reported together with the parsed value,
		// for example "abc" never gets here but "99999" can.
		if (storeIDInNoun != null && !isStoreIDValid) {
			// store id is present and invalid. Build error.
			aErrors.add(new ApplicationError((short) 2,
											 "_ERR_INVALID_STORE_ID_VALUE_FOR_STORE_PAGE",
											 new Object[] {aStorePage.getPageType(), aStorePage.getObjectIdentifier(), storeIDInNoun},
											 LOGGER.getResourceBundleName()));
		} else if (storeIDInNoun == null && storeIDInContext == null) {
			// store id is not present and no store id in the context. Build error.
			isStoreIDValid = false;
			aErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_STORE_ID_FOR_STORE_PAGE", new Object[] {aStorePage.getPageType(), aStorePage.getObjectIdentifier()}, LOGGER.getResourceBundleName()));
		} else if (storeIDInNoun == null) {
			// valid store id present in context, but not in the store page. construct store id.
			if (aStorePage.getStoreIdentifier() == null) {
				aStorePage.setStoreIdentifier(getCommerceFoundationFactory().createStoreIdentifierType());
			}
			aStorePage.getStoreIdentifier().setUniqueID(String.valueOf(storeIDInContext));
			
			storeIDInNoun = storeIDInContext;
			isStoreIDValid = true;
		}
		
		// Validate Page Type.
		
		if (aStorePage.getPageType() == null || aStorePage.getPageType().length() <= 0) {
			aErrors.add(new ApplicationError((short) 2,
					 "_ERR_MISSING_STORE_PAGE_TYPE",
					 new Object[] {aStorePage.getPageType(), aStorePage.getObjectIdentifier()},
					 LOGGER.getResourceBundleName()));
		} else if (isStoreIDValid) {
			if (!InfrastructureComponentHelper.isStorePageTypeValid(aStorePage.getPageType())) {
				aErrors.add(new ApplicationError((short) 2,
												 "_ERR_INVALID_STORE_PAGE_TYPE",
												 new Object[] {aStorePage.getPageType(), aStorePage.getObjectIdentifier()},
												 LOGGER.getResourceBundleName()));
			}
		}
				
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, aErrors);
		}
			
		return aErrors;
	}
}
