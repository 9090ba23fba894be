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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * 
 * <code>ComposePageLayoutAssociationCmdImpl</code> 
 * 
 * This command is responsible for composing the layout association information
 * of a StorePage abstraction. 
 * 
 * @see com.ibm.commerce.infrastructure.facade.server.commands.ComposePageLayoutAssociationCmd
 */
public class ComposePageLayoutAssociationCmdImpl extends AbstractComposePageLayoutAssociationCmdImpl implements ComposePageLayoutAssociationCmd {
	private static final String CLASSNAME = ComposePageLayoutAssociationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ComposePageLayoutAssociationCmdImpl.class);

	static public final String COPYRIGHT 
			= "(c) Copyright Example Vendor 1996,2008";     

	/**
	 * Constant - XPATH parameter. TRUE fetches only the default layout
	 * associations, FALSE only the store customized ones; when absent both
	 * are fetched.
	 */
	static public final String FETCH_DEFAULT_XPATH_PARAMETER = "Default.1";

	/**
	 * Constant - XPATH parameter. Specifies the store id from where the
	 * layout association needs to be fetched.
	 */
	static public final String STORE_ID_XPATH_PARAMETER = "UniqueID.1";

	/**
	 * Constant - context data tag for store Id.
	 */
	private static final String CONTEXT_DATA_STORE_ID = "storeId";

	private String iStoreId = null;

	/**
	 * ComposePageLayoutAssociationCmdImpl.
	 */
	public ComposePageLayoutAssociationCmdImpl() {
		super();
	}

	/**
	 * Retrieves the page layout association information from the database.
	 * @see com.ibm.commerce.command.AbstractECTargetableCommand#performExecute()
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		StorePageType aStorePage = (StorePageType)getNoun();
		String aPageType = aStorePage.getPageType();
		String anObjectId = aStorePage.getObjectIdentifier();

		SearchExpression aSearchExpression = getSearchExpression();
		// An absent Default.1 parameter, or any value other than "true"/"false", ends up in a
		// three-way choice: Boolean.valueOf treats every non-"true" string as false.
		Map anXPathParameters = aSearchExpression.getXPathParameters();
		String isDefaultStr = null;
		if (anXPathParameters != null) {
			RelationalExpression aDefaultExp 
					= (RelationalExpression)anXPathParameters.get(FETCH_DEFAULT_XPATH_PARAMETER);
			if (aDefaultExp != null) {
				// Only the first value of the expression is used.
				isDefaultStr = (String)aDefaultExp.getValues().get(0);
			}
		}
		
		Boolean isDefaultBoolean = (isDefaultStr != null) ? Boolean.valueOf(isDefaultStr) : null;

		StorePageAssociationHelperCmd cmd = InfrastructureComponentHelper.getStorePageAssociationHelperCmd();

		// Search Parameters "Default" flag is set to true in the XPath.
		if (isDefaultBoolean != null && isDefaultBoolean.booleanValue()) {
			// Fetch the default layout association.

			// The layout e-marketing spot name for the default association.
			anObjectId = null;
			// The spot name set here is the implicit input of the retrieve call that follows, so
			// the set must come before the retrieve.
			String aLayoutEMSpotName = cmd.constructLayoutEMSpotName(aPageType, anObjectId, null);
			setLayoutEMSpotName(aLayoutEMSpotName);
			
			// Retrieve the default layout association.
			List aLayoutAssociations = retrieveDefaultLayoutAssociation();

			if (aLayoutAssociations != null) {
				for(Iterator anIter = aLayoutAssociations.iterator(); anIter.hasNext();) {
					Object aLayoutAssociationResultSet = anIter.next();
					StorePageLayoutAssociationType aStorePageAssociation = buildDefaultStorePageAssociation(aLayoutAssociationResultSet);
					aStorePage.getLayoutAssociation().add(aStorePageAssociation);
				}
			}
		} else if (isDefaultBoolean != null && !isDefaultBoolean.booleanValue()) {
			// Fetch the store customized layout association.

			// The layout e-marketing spot name for the particular store 
			// specific association.
			String aLayoutEMSpotName = cmd.constructLayoutEMSpotName(aPageType, anObjectId, null);
			setLayoutEMSpotName(aLayoutEMSpotName);
			
			List aStorePageAssociations = retrievePageLayoutAssociation();

			// Populate the store page customized layout associations.
			if (aStorePageAssociations != null) {
				for(Iterator anIter = aStorePageAssociations.iterator(); anIter.hasNext(); ) {
					Object aStorePageAssociationResultSet = anIter.next();

					// Create a new layout association type instance.
					StorePageLayoutAssociationType aStorePageLayoutAssociationElmt
							= buildStorePageAssociation(aStorePageAssociationResultSet);

					// Populate the e-marketing spot information for the 
					// returned store specific e-marketing spot.
					populateLayoutInformation(aStorePageAssociationResultSet, 
							aStorePageLayoutAssociationElmt);

					// Add it to the list of associations for this stores 
					// page types.
					aStorePage.getLayoutAssociation().add(aStorePageLayoutAssociationElmt);
				}
			}
		} else {
			// Fetch both the default and the customized layout associations.


			///// Default store related associations /////

			// The layout e-marketing spot name for the default association.
			String aLayoutEMSpotName = cmd.constructLayoutEMSpotName(aPageType, null, null);
			setLayoutEMSpotName(aLayoutEMSpotName);
			
			// Retrieve the default page layout associations.
			List aLayoutAssociations = retrieveDefaultLayoutAssociation();

			// Populate the default layout associations.
			if (aLayoutAssociations != null) {
				for(Iterator anIter = aLayoutAssociations.iterator(); anIter.hasNext(); ) {
					Object aLayoutAssociationResultSet = anIter.next();
					StorePageLayoutAssociationType aStorePageAssociation = buildDefaultStorePageAssociation(aLayoutAssociationResultSet);
					aStorePage.getLayoutAssociation().add(aStorePageAssociation);
				}
			}


			///// Store specific related associations /////

			// The layout e-marketing spot name for the particular store 
			// specific association.
			aLayoutEMSpotName = cmd.constructLayoutEMSpotName(aPageType, anObjectId, null);
			// The spot name is reset before the second retrieval; without this the customized
			// lookup would reuse the default spot name.
			setLayoutEMSpotName(aLayoutEMSpotName);

			// Retrieve the store page customized layout associations.
			List aStorePageAssociations = retrievePageLayoutAssociation();

			// Populate the store page customized layout associations.
			if (aStorePageAssociations != null) {
				for(Iterator anIter = aStorePageAssociations.iterator(); anIter.hasNext(); ) {
					Object aStorePageAssociationResultSet = anIter.next();

					// Create a new layout association type instance.
					StorePageLayoutAssociationType aStorePageLayoutAssociationElmt
							= buildStorePageAssociation(aStorePageAssociationResultSet);

					// Populate the e-marketing spot information for the 
					// returned store specific e-marketing spot.
					populateLayoutInformation(aStorePageAssociationResultSet, 
							aStorePageLayoutAssociationElmt);

					// Add it to the list of associations for this stores 
					// page types.
					aStorePage.getLayoutAssociation().add(aStorePageLayoutAssociationElmt);
				}
			}
		}
		
		// The store id is only set by validateParameters when UniqueID.1 was supplied; without it,
		// associations from every store are kept.
		if (getRequestStoreId() != null) {
			// Filter the layout associations wrt store.
			filterLayoutAssociations();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Validates the parameters of this execute call
	 * @throws ECException
	 */
	public void validateParameters() throws ECException {
		final String METHODNAME = "validateParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		super.validateParameters();

		SearchExpression aSearchExpression = getSearchExpression();
		Map anXPathParameters = aSearchExpression.getXPathParameters();
		// Unlike performExecute, this does not check for null XPath parameters, so a search
		// expression without any throws NullPointerException.
		RelationalExpression aStoreIdExp = (RelationalExpression)anXPathParameters.get(STORE_ID_XPATH_PARAMETER);
		if (aStoreIdExp != null) {
			String aStoreId = (String)aStoreIdExp.getValues().get(0);
			// A non-numeric UniqueID.1 throws NumberFormatException out of this method, because
			// the parse happens before the try in validateRequestStoreId.
			validateRequestStoreId(Integer.valueOf(aStoreId));
			setRequestStoreId(aStoreId);
		}		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**     
     * Reset instance variables to default values
     */
    public void reset () {
    	super.reset();
    	// Clearing the store id keeps a pooled command from filtering a later request by an
    	// earlier request's store.
    	iStoreId = null;
    }    

	/**
	 * Returns the store Id that was taken from the search expression.
	 * 
	 * @return String Store Id retrieved from the search expression.
	 */
	protected String getRequestStoreId() {
		return iStoreId;
	}

	/**
	 * Sets the store Id.
	 * 
	 * @param aStoreId String store Id.
	 */
	protected void setRequestStoreId(String aStoreId) {
		iStoreId = aStoreId;
	}

	/**
	 * Validates the store Id.
	 * 
	 * @param aRequestStoreId Integer store Id.
	 * @throws ECApplicationException
	 */
	private void validateRequestStoreId(Integer aRequestStoreId) throws ECApplicationException 
	{
		final String METHODNAME = "validateRequestStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aRequestStoreId});
		}

		Integer aContextStoreId = getCommandContext().getStoreId();
		Integer[] aRealatedStores = null;
		try {
			// The request store must appear in the context store's "com.ibm.commerce.view" store
			// path; for example, with a path of {10, 5} a request for store 10 or 5 passes and 7
			// is rejected.
			aRealatedStores = StoreUtil.getStorePath(aContextStoreId, "com.ibm.commerce.view");
			boolean isValidStoreId = false;
			for (Integer aRelatedStoreId : aRealatedStores) {
				// The values are compared with intValue because comparing Integer objects with ==
				// would test identity, not value.
				if (aRelatedStoreId.intValue() == aRequestStoreId.intValue()) {
					isValidStoreId = true;
					break;
				}
			}

			if (!isValidStoreId) {
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The layout association could not be fetched, as the request store id is not related to the context store id.");
				}

				throw new ECApplicationException(
						new ApplicationError((short) 0, 
								"_ERR_RETRIEVING_LAYOUT_ASSOCIATIONS", 
								new Object[] {aRequestStoreId}, 
								LOGGER.getResourceBundleName()));

			}
		} catch (NumberFormatException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving related store information", e);
			}
			throw createRetrievingLayoutAssociationsException(aRequestStoreId);
		} catch (NamingException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving related store information", e);
			}
			throw createRetrievingLayoutAssociationsException(aRequestStoreId);
		} catch (SQLException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "An exception occurred while retrieving related store information", e);
			}
			throw createRetrievingLayoutAssociationsException(aRequestStoreId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Builds the exception reported when the layout associations of the
	 * given store cannot be retrieved.
	 * 
	 * @param aRequestStoreId Integer store Id.
	 * @return ECApplicationException the exception to throw.
	 */
	private ECApplicationException createRetrievingLayoutAssociationsException(Integer aRequestStoreId) {
		return new ECApplicationException(
				new ApplicationError((short) 0, 
						"_ERR_RETRIEVING_LAYOUT_ASSOCIATIONS", 
						new Object[] {aRequestStoreId}, 
						LOGGER.getResourceBundleName()));
	}
	
	/**
     * Retrieves the requested layout association and removed the other
     * associations 
	 */
	protected void filterLayoutAssociations() {
		final String METHODNAME = "filterLayoutAssociations";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		StorePageType aStorePage = (StorePageType)getNoun();
		List aLayoutAssociationList = aStorePage.getLayoutAssociation();
		List aInvalidAssociationList = new ArrayList();
		for (Iterator aIter = aLayoutAssociationList.iterator(); aIter.hasNext();) {
			StorePageLayoutAssociationType aLayoutAssociation = (StorePageLayoutAssociationType) aIter.next();
			// The comparison is a string equality against the request store id, so "010" would not
			// match "10". Each association must have a complete identifier chain, or a
			// NullPointerException is thrown.
			if (!aLayoutAssociation.getLayoutAssociationIdentifier()
					.getExternalIdentifier().getStoreIdentifier().getUniqueID().equals(getRequestStoreId())) {
				aInvalidAssociationList.add(aLayoutAssociation);
			}
		}
		// Removal happens after the iteration because removing inside the loop without the
		// iterator would throw ConcurrentModificationException.
		aLayoutAssociationList.removeAll(aInvalidAssociationList);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
