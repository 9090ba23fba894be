/*
 * Records, in the gift center business context, which gift list external identifiers the current
 * caller has accessed and in what relationship. performExecute looks up the shared
 * GiftCenterContext and takes one of two paths. With no search expression, it adds each supplied
 * external ID with the supplied relationship. With a search expression, it branches on the access
 * profile and XPath key to one of three handlers, which inspect the gift list nouns and decide
 * what to record. validateParameters checks the inputs each path needs, and the setters must run
 * before execution.
 */
package com.ibm.commerce.giftcenter.commands;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.giftcenter.context.GiftCenterContext;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.helpers.GiftCenterComponentHelper;

import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

/**
 * 
 * Updates the gift center context based on either of the passed xpath expressions or a list of external Ids(to gift lists) and a user relationship.
 * 
 * 
 */
public class GiftListContextUpdateCmdImpl extends TaskCommandImpl implements
        GiftListContextUpdateCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(GiftListContextUpdateCmdImpl.class);

	/**
	 * The name of this class.
	 */
	private static final String CLASSNAME = GiftListContextUpdateCmdImpl.class
			.getCanonicalName();

	/**
	 * Used only when no search expression is set; validateParameters rejects a null or empty
	 * vector in that case.
	 */
	private Vector<String> iExternalIDs = null;

	/**
	 * Applied unchanged to every external ID on the no-expression path; validateParameters accepts
	 * only COREGISTRANT_TYPE or GIFT_GIVER.
	 */
	private Integer iRelationshipEstablished = null;

	/**
	 * A non-null value switches both validateParameters and performExecute to the noun-inspecting
	 * path, and its XPath key and parameters pick the handler.
	 */
	private SearchExpression iExpression = null;
	
	/**
	 * Untyped list whose elements the handlers cast to GiftListType one at a time.
	 */
	private List iNouns = null;

	/**
	 * Assigned only at the start of performExecute, so the handlers and checkUsersContext must not
	 * run before it.
	 */
	private GiftCenterContext iGCContext;

	public GiftListContextUpdateCmdImpl() {
		super();
	}
	
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.ibm.commerce.giftcenter.commands.GiftListContextUpdateCmd#setListExternalIds
     * (java.util.Vector)
     */
    public void setListExternalIds(Vector<String> externalIds) {
		iExternalIDs = externalIds;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.commerce.giftcenter.commands.GiftListContextUpdateCmd#setUserRelationship
	 * (java.lang.Integer)
	 */
	@Override	
	public void setUserRelationship(Integer relationshipEstablished) {
		iRelationshipEstablished = relationshipEstablished;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.commerce.command.TargetableCommandImpl#performExecute()
	 */
	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute"; //$NON-NLS-1$
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			// The context is found by its class name and cast, and the handlers below add entries
			// to this one object.
			iGCContext = (GiftCenterContext) ContextServiceFactory.getContextService().findContext("com.ibm.commerce.giftcenter.context.GiftCenterContext");
			if (iExpression == null) {
				// Relies on validateParameters having rejected a null vector; a null here would
				// raise a NullPointerException, which the catch below wraps.
				for (String externalId : iExternalIDs) {
					iGCContext.addToGiftListExtIdAccessed(externalId, iRelationshipEstablished);					
				}
			} else {
				updateContextBySearchExpression();
			}
		} catch (Exception e) {
			// Every failure, including ECException from the handlers and runtime errors, is
			// rewrapped as ECApplicationException, and the exit trace is then skipped.
			throw new ECApplicationException(e);
		}

		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Chooses how to update the context from the XPath key of the search expression.
	 * 
	 * @throws ECException
	 */
	@SuppressWarnings("unchecked")
	protected void updateContextBySearchExpression() throws ECException {
		final String METHODNAME = "updateContextBySearchExpression"; //$NON-NLS-1$
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String xPathKey = iExpression.getXPathKey();
		String accessProfile = iExpression.getAccessProfile();

		// A search made with the store summary access profile never changes the context.
		if (!"IBM_Store_Summary".equals(accessProfile)) {
			// Each recognised XPath key maps to one handler; any other key leaves the context
			// untouched without error.
			if ("/GiftList[AccessSpecifier[GuestAccessKey= or RegistryAccessKey=] and GiftListIdentifier[GiftListExternalIdentifier[ExternalIdentifier=]]]".equals(xPathKey)) {
				updateContextUsingAccessKeysSearchExpression();
			} else if("/GiftList[Registrant[PersonIdentifier[UniqueID=]] and Registry=]".equals(xPathKey)) {
				updateContextUsingUserIdSearchExpression();
			} else if ("/GiftList[GiftListIdentifier[GiftListExternalIdentifier[(ExternalIdentifier=)]]]".equals(xPathKey) || "/GiftList[GiftListIdentifier[(UniqueID=)]]".equals(xPathKey)) {
				updateContextUsingGiftListIdsSearchExpression();
			}
		}

		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Adds the public gift lists not owned by the current user to the context as gift giver.
	 * 
	 * @throws ECException
	 */
	protected void updateContextUsingGiftListIdsSearchExpression()
	throws ECException {
		final String METHODNAME = "updateContextUsingGiftListIdsSearchExpression"; //$NON-NLS-1$
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		GiftListType giftList;
		try {
			// The run-as user ID is compared below as a string with each list's owner ID.
			Long userIdInContext = GiftCenterComponentHelper.getRunAsId();
			for (final Object object : iNouns) {
				giftList = (GiftListType) object;
				String accessSpecifier = giftList.getAccessSpecifier().getAccessSpecifier();
				String owner = GiftCenterComponentHelper.getGiftListOwner(giftList.getGiftListIdentifier().getUniqueID());

				String externalId = giftList.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier();				
				// The caller's own lists are skipped; for example, run-as ID 1001 and owner "1001"
				// match, so nothing is recorded for that list.
				if(userIdInContext.toString().equals(owner)) {				
					if (com.ibm.commerce.foundation.logging.LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.fine("User requesting is the owner of the gift lists");
					}

				} else {
					// User is accessing from same session. Skip adding if already there
					if (!checkUsersContext(externalId) && accessSpecifier.equals("Public")) {
						iGCContext.addToGiftListExtIdAccessed(externalId, GiftCenterContext.GIFT_GIVER);			
					}					
				}
			}
		} catch (AbstractApplicationException e) {
			// Only application exceptions are converted here; other runtime errors reach
			// performExecute's catch.
			throw new ECApplicationException(e);
		}
		

		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Adds the public gift lists of another registrant to the context as gift giver.
	 * 
	 * @throws ECException
	 */
	@SuppressWarnings("unchecked")
	protected void updateContextUsingUserIdSearchExpression()
			throws ECException {
		final String METHODNAME = "updateContextUsingUserIdSearchExpression"; //$NON-NLS-1$
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}             
		try {

			Long userIdInContext = GiftCenterComponentHelper.getRunAsId();

			// Search parameters are keyed by name plus ".1", and the first value of UniqueID.1 is
			// the registrant ID given in the search.
			Map xPathParameters = iExpression.getXPathParameters();
			final RelationalExpression userIdParameter = (RelationalExpression)
				xPathParameters.get("UniqueID.1");
			String userIdInNoun = (String)(userIdParameter.getValues().get(0));

			// Ownership is decided once, from the registrant in the search rather than from each
			// list, so a match means no list is recorded at all.
			if(!userIdInContext.toString().equals(userIdInNoun)) {
			    // Not the owner	
				for (final Object object : iNouns) {
					GiftListType noun = (GiftListType) object;
					String externalIdentifier = noun.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier();
					String accessSpecifier = noun.getAccessSpecifier().getAccessSpecifier();								

					// User is accessing from same session. Skip adding if already there
					if (!checkUsersContext(externalIdentifier) && accessSpecifier.equals("Public")) {
						iGCContext.addToGiftListExtIdAccessed(externalIdentifier, GiftCenterContext.GIFT_GIVER);			
					}					
				}
			} else {				 
				if (com.ibm.commerce.foundation.logging.LoggingHelper.isTraceEnabled(LOGGER)) {

					LOGGER
					.fine("User requesting is the owner of the gift lists");
				}
			}

		} catch (AbstractApplicationException e) {
			throw new ECApplicationException(e);
		}		
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME); 
		}
		
	}

	/**
	 * @param externalIdentifier
	 * @return true if the gift list was already accessed in this context
	 */
	private boolean checkUsersContext(String externalIdentifier) {
		// Checks presence only, not the relationship stored with the ID.
		return iGCContext.getGiftListExtIdsAccessed().contains(externalIdentifier);
	}

	/**
	 * Establishes a co-registrant or gift giver relationship from the access keys in the search expression.
	 */
	@SuppressWarnings("unchecked")
	protected void updateContextUsingAccessKeysSearchExpression() {
		final String METHODNAME = "updateContextUsingAccessKeysSearchExpression"; //$NON-NLS-1$
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Only the first noun is used, because the access keys plus external identifier are
		// expected to pick a single list.
		if (iNouns != null && iNouns.size() > 0) {

			GiftListType noun = (GiftListType) iNouns.get(0);
			// The external identifier comes from the returned noun, not from the search
			// parameters.
			String externalIdentifier = noun.getGiftListIdentifier().getGiftListExternalIdentifier().getExternalIdentifier();			
			Map xPathParameters = iExpression.getXPathParameters();
			RelationalExpression regaccessExpression = (RelationalExpression) xPathParameters
					.get("RegistryAccessKey"
							.concat(".1"));


			RelationalExpression guestAccessExpresion = (RelationalExpression) xPathParameters
					.get("GuestAccessKey"
							.concat(".1"));

			Integer relationshipEstablished = null;
			// Either key alone can match the list, so the registry key grants co-registrant only
			// when no guest key holds a value; otherwise the caller becomes a gift giver.
			if (GiftCenterContext.COREGISTRANT_TYPE.equals(checkExpression(
					regaccessExpression,
					"RegistryAccessKey"))
					&& checkExpression(guestAccessExpresion, "GuestAccessKey") == null) {

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("Co-Registrant relationship established with external identifier : " + externalIdentifier);
				}
				relationshipEstablished = GiftCenterContext.COREGISTRANT_TYPE;

			} else if (GiftCenterContext.GIFT_GIVER.equals(checkExpression(
					guestAccessExpresion,
					"GuestAccessKey"))) {

				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("Gift giver relationship established with external identifier : " + externalIdentifier);
				}
				relationshipEstablished = GiftCenterContext.GIFT_GIVER;

			}
			
			// Nothing is recorded when neither key has a value; for example, registry "abc" with
			// an empty guest key gives co-registrant, while any non-empty guest key gives gift
			// giver.
			if(relationshipEstablished != null) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.fine("Relationship established is " + relationshipEstablished);
				}
				iGCContext.addToGiftListExtIdAccessed(externalIdentifier, relationshipEstablished);				
			}
			
		}

		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Maps a key expression to a relationship: non-null only when its first value is a non-empty
	 * string, with the parameter name choosing co-registrant or gift giver. For example, values
	 * [""] or an empty list give null.
	 */
	@SuppressWarnings("unchecked")
    private Integer checkExpression(RelationalExpression expression,
			String parameter) {

		Integer relationship = null;
		if (expression != null && expression.getValues() != null) {
			List values = expression.getValues();

			// Only the first value is examined, and it is cast to String, so any other type would
			// throw ClassCastException.
			if (!values.isEmpty() && values.get(0) != null
					&& ((String) values.get(0)).length() > 0) {

				if ("RegistryAccessKey"
						.equals(parameter)) {
					relationship = GiftCenterContext.COREGISTRANT_TYPE;
				} else if ("GuestAccessKey"
						.equals(parameter)) {
					relationship = GiftCenterContext.GIFT_GIVER;
				}
			}

		}
		return relationship;
	}


	/**
	 * Checks run in order, so the relationship is validated before the external IDs, and the first
	 * failure is the one reported.
	 */
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters"; //$NON-NLS-1$
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		if (iExpression == null) {
			if (com.ibm.commerce.foundation.logging.LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("Search expression not provided. Will be updating context based on user relationship and external ids");
			}
			
			// A null relationship or any value other than the two known ones fails with
			// _ERR_INVALID_PARAMETER, carrying the rejected value.
			if ((iRelationshipEstablished == null)
					|| (!iRelationshipEstablished.equals(GiftCenterContext.COREGISTRANT_TYPE) && (!iRelationshipEstablished.equals(GiftCenterContext.GIFT_GIVER)))) {
				ApplicationError error = new ApplicationError(
						(short) 2,
						"_ERR_INVALID_PARAMETER", new Object[] { iRelationshipEstablished }, LOGGER.getResourceBundleName());
				throw new ECApplicationException(error);
			}
			
			if(iExternalIDs == null || iExternalIDs.isEmpty()) {
				ApplicationError error = new ApplicationError(
						(short) 2,
						"_ERR_INVALID_PARAMETER", new Object[] { iExternalIDs }, LOGGER.getResourceBundleName());
				throw new ECApplicationException(error);
			}
		} else {
			if (com.ibm.commerce.foundation.logging.LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("Search expression provided. Will be updating context based on XPath key, access profile and list of nouns");
			}

			// Nouns are required on this path even when the access profile or XPath key would
			// leave them unused.
			if ((iNouns == null) || (iNouns.isEmpty() )) {
				ApplicationError error = new ApplicationError(
						(short) 2,
						"_ERR_INVALID_PARAMETER", new Object[] { iNouns }, LOGGER.getResourceBundleName());
				throw new ECApplicationException(error);
			}	
		}

		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setSearchExpression(SearchExpression expression) {
		final String METHODNAME = "setSearchExpression"; //$NON-NLS-1$
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		// Stores the reference as given; its presence alone decides which path validation and
		// execution take.
		iExpression = expression;
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public void setNouns(List nouns) {
		final String METHODNAME = "setNouns"; //$NON-NLS-1$
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// The list is kept by reference, so changes the caller makes before execution are seen by
		// the handlers.
		iNouns = nouns;
		
		if (com.ibm.commerce.foundation.logging.LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
	}

}
