package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.infrastructure.facade.server.helpers.InfrastructureComponentHelper;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Implementation of Command used to compose a given mapping between the objects
 * Page Layout Association.
 *
 */
public class ComposePageLayoutAssociationCmdImpl
	extends AbstractComposePageLayoutAssociationCmdImpl
	implements ComposePageLayoutAssociationCmd {

	/**
	 * The fully qualified class name which can be used in logging statements.
	 */
	private static final String CLASSNAME = ComposePageLayoutAssociationCmdImpl.class.getName();

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ComposePageLayoutAssociationCmdImpl.class);

	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * The value of 'Default' as specified in the selector expression.
	 */
	public static final String FETCH_DEFAULT_XPATH_PARAMETER = "Default." + 1;
	
	/**
	 * The value of 'UniqueID' as specified in the selector expression.
	 */
	public static final String STORE_ID_XPATH_PARAMETER = "UniqueID." + 1;
	
	/**
	 * The context key for reading the store id from context data.
	 */
	private static final String CONTEXT_DATA_STORE_ID = "storeId";
	
	/**
	 * Store id from the UniqueID search parameter; it stays null when none was requested, and then
	 * no filtering is done.
	 */
	private String iStoreId = null;

	/**
	 * A constructor.
	 *
	 */
	public ComposePageLayoutAssociationCmdImpl() {
		super();
	}

	/**
	 * Perform the logic for this command.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		final StorePageType noun = (StorePageType) getNoun();
		final String pageType = noun.getPageType();
		String objectId = noun.getObjectIdentifier();
		
		final SearchExpression searchExpression = getSearchExpression();
		final Map xpathParameters = searchExpression.getXPathParameters();
		
		String fetchDefault = null;
		
		if (xpathParameters!= null) {
			final RelationalExpression defaultExpresion = (RelationalExpression) 
				xpathParameters.get(FETCH_DEFAULT_XPATH_PARAMETER);

			if (defaultExpresion != null){
				// Only the first value of the Default expression is used. Boolean.valueOf gives
				// true only for "true" in any case, so any other text counts as false rather than
				// as absent.
				fetchDefault = (String) defaultExpresion.getValues().get(0);
			}
		}
		
		final Boolean retDefault = fetchDefault != null ? Boolean.valueOf(fetchDefault) : null;
		
		final StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper
			.getStorePageAssociationHelperCmd();
		
		// Default=true returns only default associations, and objectId is cleared so the spot name
		// is built without an object.
		if (retDefault != null && retDefault) {
			objectId = null;
			setLayoutEMSpotName(cmd.constructLayoutEMSpotName(pageType, objectId, null));
			final List defaultAssociations = retrieveDefaultLayoutAssociation();
			
			if (defaultAssociations != null) {
				for (Object object : defaultAssociations) {
					noun.getLayoutAssociation()
						.add(buildDefaultStorePageAssociation(object));
				}
			}
		} else if (retDefault != null && !retDefault) {
			setLayoutEMSpotName(cmd.constructLayoutEMSpotName(pageType, objectId, null));
			final List associations = retrievePageLayoutAssociation();

			if (associations != null) {
				for (Object object : associations) {
					final StorePageLayoutAssociationType anAssociation = 
						buildStorePageAssociation(object);
					populateLayoutInformation(object, anAssociation);
					noun.getLayoutAssociation().add(anAssociation);
				}
			}
		} else {
			// retrieve both default and store-specific layout associations
			setLayoutEMSpotName(cmd.constructLayoutEMSpotName(pageType, null, null));
			// With no Default parameter, defaults are added first, then the spot name is rebuilt
			// with the object id before the specific associations are fetched; the two retrievals
			// depend on which spot name is set.
			final List defaultAssociations = retrieveDefaultLayoutAssociation();

			if (defaultAssociations != null) {
				for (Object object : defaultAssociations) {
					noun.getLayoutAssociation()
						.add(buildDefaultStorePageAssociation(object));
				}
			}
			setLayoutEMSpotName(cmd.constructLayoutEMSpotName(pageType, objectId, null));
			final List associations = retrievePageLayoutAssociation();

			if (associations != null) {
				for (Object object : associations) {
					final StorePageLayoutAssociationType anAssociation = 
						buildStorePageAssociation(object);
					populateLayoutInformation(object, anAssociation);
					noun.getLayoutAssociation().add(anAssociation);
				}
			}
		}
		
		// Filtering runs after both retrieval branches, so default associations are also removed
		// when their store differs from the requested one.
		if (getRequestStoreId() != null) {
			// If a specific store id was requested then we need to filter out all 
			// layout associations not inheriting from that store.
			filterLayoutAssociations();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validates the incoming parameters.
	 */
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		super.validateParameters();
		
		// This assumes the XPath parameter map is not null, unlike performExecute, which checks
		// for it.
		final RelationalExpression storeIdExpression =
			(RelationalExpression) getSearchExpression()
				.getXPathParameters().get(STORE_ID_XPATH_PARAMETER);
		
		if (storeIdExpression != null) {
			final String storeId = (String) storeIdExpression.getValues().get(0);
			// A non-numeric store id throws NumberFormatException here, before the store path is
			// read and outside the method's catch block.
			validateRequestStoreId(Integer.valueOf(storeId));
			// The id is stored only after it has passed validation against the context store path.
			setRequestStoreId(storeId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Resets all member variables.
	 */
	public void reset() {
		super.reset();
		iStoreId = null;
	}
	
	/**
	 * @return Returns the storeId.
	 */
	protected String getRequestStoreId() {
		return iStoreId;
	}

	/**
	 * @param aStoreId The storeId to set.
	 */
	protected void setRequestStoreId(String aStoreId) {
		this.iStoreId = aStoreId;
	}

	/**
	 * Validate that the requested store id is within the context data store id's store path.
	 * 
	 * @param aRequestStoreId
	 */
	private void validateRequestStoreId(Integer aRequestStoreId) 
		throws ECApplicationException {
		final String METHODNAME = "validateRequestStoreId";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aRequestStoreId});
		}
		
		// The context data store id
		final Integer contextStoreId = getCommandContext().getStoreId();
		Integer[] realatedStores = null;
		
		try {
			// The requested store must be the context store or one on its path for the
			// "com.ibm.commerce.view" relationship. For example, a path of {10, 1} accepts 10 or 1
			// and rejects 5.
			realatedStores = StoreUtil.getStorePath(contextStoreId, "com.ibm.commerce.view");
			
			boolean isValidStoreId = false;

			for (Integer relatedStoreId : realatedStores) {

				if (relatedStoreId.intValue() == aRequestStoreId.intValue()) {
					isValidStoreId = true;
					
					break;
				}
			}
			
			if (!isValidStoreId) {
				
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The layout association could not be fetched, as the request store id is not related to the context store id.");
				}
				
				// The layout association could not be fetched, as the request 
				// store id is not related to the context store id.
				throw new ECApplicationException(new ApplicationError(
								(short) 0,
								"_ERR_RETRIEVING_LAYOUT_ASSOCIATIONS",
								new Object[] {aRequestStoreId}, LOGGER.getResourceBundleName()));
			}
		} catch (NumberFormatException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception occurred while retrieving related store information", e);
			}
			throw createRetrievingLayoutAssociationsException(aRequestStoreId);
		} catch (NamingException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception occurred while retrieving related store information", e);
			}
			throw createRetrievingLayoutAssociationsException(aRequestStoreId);
		} catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"An exception occurred while retrieving related store information", e);
			}
			throw createRetrievingLayoutAssociationsException(aRequestStoreId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Creates the exception reported when the layout associations of the requested
	 * store id cannot be fetched.
	 * 
	 * @param aRequestStoreId
	 * @return the exception to throw
	 */
	private ECApplicationException createRetrievingLayoutAssociationsException(Integer aRequestStoreId) {
		// The same error key as the not-related case, so callers cannot tell a lookup failure from
		// an unrelated store.
		return new ECApplicationException(new ApplicationError(
						(short) 0,
						"_ERR_RETRIEVING_LAYOUT_ASSOCIATIONS",
						new Object[] {aRequestStoreId}, LOGGER.getResourceBundleName()));
	}
	
	/**
	 * The requestStoreId acts as a layout association search filter, therefore any
	 * layout associations not inheriting from the requested store should be removed.
	 */
	protected void filterLayoutAssociations() {
		final String METHODNAME = "filterLayoutAssociations";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		final StorePageType storePage = (StorePageType) getNoun();
		
		final List layoutAssociationList = storePage.getLayoutAssociation();
		
		final List associationToRemove = new ArrayList();
		
		// Matches are first collected and then removed with removeAll, because removing while
		// iterating the list would throw ConcurrentModificationException.
		for (Object obj : layoutAssociationList) {
			final StorePageLayoutAssociationType layoutAssociation = 
				(StorePageLayoutAssociationType) obj;
			
			// The comparison is by string, so "10" and "010" do not match. Every association needs
			// a full identifier chain down to the store unique ID, or this throws
			// NullPointerException.
			if (!layoutAssociation.getLayoutAssociationIdentifier().getExternalIdentifier()
					.getStoreIdentifier().getUniqueID().equals(getRequestStoreId())) {
				associationToRemove.add(layoutAssociation);
			}
		}
		
		// Remove the layout associations that do not represent the requested store id.
		layoutAssociationList.removeAll(associationToRemove);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
