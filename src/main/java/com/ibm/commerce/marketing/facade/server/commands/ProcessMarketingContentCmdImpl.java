/*
 * Process command for marketing content nouns. The base class drives the processing, and this
 * class supplies the acknowledge document and a later lookup of e-Marketing Spot names for cache
 * invalidation. buildAcknowledgeBusinessObjectDocument puts every processed noun into the
 * acknowledgment. getEMarketingSpotNamesForCacheInvalidations reads the result document and gets
 * the spot names for each content ID through ChangeMarketingContentCmdImpl, scoped to the store ID
 * from MarketingMetadata. The result document must already exist when that method runs, because it
 * is cast and dereferenced without a check.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

import commonj.sdo.DataObject;
import commonj.sdo.Property;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProcessMarketingContentCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl
		implements ProcessMarketingContentCmd {
	/**
	 * The copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
				
	/**
	 * The class name for this class.
	 */
	private static final String CLASSNAME =
		ProcessMarketingContentCmdImpl.class.getName();

	/**
	 * The logger for this class.
	 */
	private static final Logger LOGGER =
		LoggingHelper.getLogger(ProcessMarketingContentCmdImpl.class);
	
	public ProcessMarketingContentCmdImpl() {
		super();
	}

	/**
	 * Both the response and its DataArea are built from this one factory, so a subclass that
	 * overrides this method changes what both are built from.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}

	protected BusinessObjectDocumentType buildAcknowledgeBusinessObjectDocument(
			Map nounsAndActions, Map persistentObjects) {
		final String METHODNAME =
			"buildAcknowledgeBusinessObjectDocument(Map, Map)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] param = { nounsAndActions, persistentObjects };

			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		AcknowledgeMarketingContentType response =
			getMarketingFactory().createAcknowledgeMarketingContentType();
		
		response.setDataArea(getMarketingFactory().createAcknowledgeMarketingContentDataAreaType());
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// The keys of nounsAndActions are the noun objects, so each processed noun is echoed back
		// in the acknowledgment's MarketingContent list.
		response.getDataArea().getMarketingContent().addAll(nounsAndActions.keySet());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	
	public Collection getEMarketingSpotNamesForCacheInvalidations()
	{
		final String DATA_AREA_ELEMENT_NAME = "DataArea";
		final String CONTENT_ID_XPATH = "MarketingContentIdentifier/UniqueID";
		final String METHODNAME = "getEMarketingSpotNamesForCacheInvalidations";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// This stays null when the result document has no DataArea, so callers then get null
		// rather than an empty collection.
		Set names = null;
		
		DataObject dataArea = ((DataObject)getResultBusinessObjectDocument()).getDataObject(DATA_AREA_ELEMENT_NAME);
		if (dataArea != null)
		{
			names = new HashSet();

			// Every DataArea property is scanned, and only list-valued ones are treated as noun
			// lists. Single-valued properties, such as the acknowledge element, fail the List
			// check and are skipped.
			for (Iterator properties = dataArea.getType().getProperties().iterator(); properties.hasNext();)
			{
				Property property = (Property)properties.next();

				Object obj = dataArea.get(property);
				if (obj instanceof List)
				{
					// Process next noun.
					
					for (Iterator itr = ((List)obj).iterator(); itr.hasNext();)
					{
						// The try block covers one noun at a time. A bad entry or a failed name
						// lookup is logged as a warning, and the loop goes on to the next noun.
						try
						{
							DataObject noun = (DataObject)itr.next();
							String contentId = noun.getString(CONTENT_ID_XPATH);
							
							// Nouns with a null or empty unique ID add nothing. The HashSet merges
							// duplicates, so two contents tied to the same spot yield that spot
							// name once.
							if (contentId != null && contentId.length() > 0)
							{
								names.addAll(ChangeMarketingContentCmdImpl.getEMarketingSpotNamesAssociatedWithMarketingContent(contentId, MarketingMetadata.getStoreId()));
							}
						}
						catch (Exception e)
						{
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
						}
					}
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, names);
		}
		
		return names;
	}


}
