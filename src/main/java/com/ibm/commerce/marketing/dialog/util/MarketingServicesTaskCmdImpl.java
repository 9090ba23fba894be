/*
 * Implements the marketing task command, where only the catalog lookup does real work. The two
 * time methods return the Timestamp they receive unchanged, and getPersonalizationId always
 * returns null. The lookup builds a business context holding the store ID and queries the catalog
 * facade with an XPath that names the child entry. It returns the unique ID of the last matching
 * entry, or the child ID if nothing matches. Every method writes entry and exit trace to the
 * shared static logger only when entry/exit tracing is enabled.
 */
package com.ibm.commerce.marketing.dialog.util;

import com.ibm.commerce.catalog.facade.client.CatalogEntryException;
import com.ibm.commerce.catalog.facade.client.CatalogFacadeClient;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.security.auth.callback.handler.LocalComponentInvocationIdentityCallbackHandlerImpl;
import com.ibm.commerce.marketing.runtime.engine.Activity;

import java.sql.Timestamp;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is the implementation of MarketingServicesTaskCmd.
 */
public class MarketingServicesTaskCmdImpl extends TaskCommandImpl implements MarketingServicesTaskCmd {

	  public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";
	  /**
	   * CLASSNAME is the name of this class
	   */
	  public static final String CLASSNAME = "com.ibm.commerce.marketing.dialog.util.MarketingServicesTaskCmdImpl";
	  /**
	   * One logger shared by all instances; each method checks its trace level before logging.
	   */
	  private static final Logger LOGGER = LoggingHelper.getLogger(com.ibm.commerce.marketing.dialog.util.MarketingServicesTaskCmdImpl.class);

	/**
	 * Prefix and suffix of an XPath selecting entries whose navigation relationship references the
	 * given ID as type child; the child ID goes between them, so ID 10001 yields
	 * ...UniqueID='10001'))]]]].
	 */
	private static final String GET_PARENT_CATALOG_ENTRY_OF_CATALOG_ENTRY_1 = "{_wcf.ap=IBM_Admin_Summary}/CatalogEntry[NavigationRelationship[CatalogEntryReference[CatalogEntryIdentifier[(@type='child' and (UniqueID='";
	private static final String GET_PARENT_CATALOG_ENTRY_OF_CATALOG_ENTRY_2 = "'))]]]]";
	/**
	 * Context data name under which the store ID travels to the catalog facade.
	 */
	private static final String CONTEXT_STORE_PARAM = "storeId";

	@Override
	public Timestamp adjustServerTime(Timestamp timestamp, Integer integer)
	{
		String METHOD_NAME = "adjustServerTime";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.exiting(CLASSNAME, METHOD_NAME, timestamp);
		}
		// The Integer argument is ignored and the same Timestamp instance comes back, including
		// null.
		return timestamp;
	}


	@Override
	public Timestamp getTime(Activity activity, Timestamp timestamp)
	{
		String METHOD_NAME = "getTime";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.exiting(CLASSNAME, METHOD_NAME, timestamp);
		}
		// The activity is not consulted; the caller's timestamp is returned as is.
		return timestamp;
	}


	@Override
	public String getPersonalizationId(StringBuffer stringBuffer)
	{
		String METHOD_NAME = "getPersonalizationId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		// The buffer is neither read nor changed, so callers must handle a null ID.
		return null;
	}



	/**
	 * This method returns the ID of the parent catalog entry of a catalog entry,
	 * or the given child ID if no parent is found.
	 *
	 * @param storeId
	 *            The store ID
	 * @param childCatalogEntryId
	 *            The child catalog entry ID
	 * @exception CatalogEntryException
	 */
	@Override
	public String getParentCatalogEntryOfCatalogEntry(String storeId, String childCatalogEntryId) throws CatalogEntryException
	{
		final String METHODNAME = "getParentCatalogEntryOfCatalogEntry";
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,  METHODNAME, new Object[] {childCatalogEntryId, storeId});
		}
		CatalogEntryType catalogEntry;
		// Starts as the child ID so that an empty result list makes the method return the child
		// itself.
		String parentCatalogEntryId = childCatalogEntryId;

		//BusinessContextType to access the WebSphere Commerce Business Context
		BusinessContextType businessContext = CommerceFoundationFactory.eINSTANCE.createBusinessContextType();
		// set store context
		ContextDataType storeCdt = CommerceFoundationFactory.eINSTANCE.createContextDataType();
		storeCdt.setName(CONTEXT_STORE_PARAM);
		// A null storeId throws NullPointerException here, before any catalog call is made.
		storeCdt.setValue(storeId.toString());
		businessContext.getContextData().add(storeCdt);
		//LocalComponentInvocationIdentity for the CallbackHandler
		CatalogFacadeClient catalogFacade = new CatalogFacadeClient(businessContext,new LocalComponentInvocationIdentityCallbackHandlerImpl());
		// Any CatalogEntryException from the facade propagates to the caller; the raw List is cast
		// element by element below.
		List catalogEntries = catalogFacade.getCatalogEntry("_wcf:XPath", GET_PARENT_CATALOG_ENTRY_OF_CATALOG_ENTRY_1+childCatalogEntryId+GET_PARENT_CATALOG_ENTRY_OF_CATALOG_ENTRY_2);
		for(int i = 0; i <catalogEntries.size(); i++)
		{
			catalogEntry = (CatalogEntryType)catalogEntries.get(i);
			// Each match overwrites the previous one, so with several parents the last in list
			// order wins: results A then B return B's unique ID.
			parentCatalogEntryId = catalogEntry.getCatalogEntryIdentifier().getUniqueID();
			if (isTraceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "parentCatalogEntryId: "+parentCatalogEntryId);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Exit trace records whichever ID was chosen, parent or fallback child.
			LOGGER.exiting(CLASSNAME, METHODNAME, parentCatalogEntryId);
		}
		return parentCatalogEntryId;
	}



}
