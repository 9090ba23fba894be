/*
 * Process command for marketing spot nouns, built the same way as the content command. The base
 * class processes the nouns, and this class builds the acknowledge document and reports the names
 * of the processed spots. getUniqueName walks the result document's DataArea and takes each spot's
 * external name. When the name is missing, it falls back to a database lookup by unique ID through
 * ActivityPersistenceManager. The result document must be set before getUniqueName is called.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractProcessNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.AcknowledgeMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Emspot;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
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

public class ProcessMarketingSpotCmdImpl extends AbstractProcessNounUsingBusinessObjectMediatorCmdImpl
		implements ProcessMarketingSpotCmd {
	/**
	 * The copyright statement.
	 */
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

				
	/**
	 * The class name for this class.
	 */
	private static final String CLASSNAME =
		ProcessMarketingSpotCmdImpl.class.getName();

	/**
	 * The logger for this class.
	 */
	private static final Logger LOGGER =
		LoggingHelper.getLogger(ProcessMarketingSpotCmdImpl.class);
	
	/**
	 * Constructs an instance of this class.
	 */
	public ProcessMarketingSpotCmdImpl() {

		super();
	}

	/**
	 * Both the response and its DataArea come from this one factory instance, so overriding this
	 * method changes both.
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

		AcknowledgeMarketingSpotType response =
			getMarketingFactory().createAcknowledgeMarketingSpotType();
		
		response.setDataArea(getMarketingFactory().createAcknowledgeMarketingSpotDataAreaType());
		response.getDataArea().setAcknowledge(getOagis9Factory().createAcknowledgeType());
		// Each key of nounsAndActions is a processed spot noun, and all of them are returned in
		// the acknowledgment's MarketingSpot list.
		response.getDataArea().getMarketingSpot().addAll(nounsAndActions.keySet());

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, response);
		}

		return response;
	}
	
	
	public Collection getUniqueName()
	{
		final String DATA_AREA_ELEMENT_NAME = "DataArea";
		final String NAME_XPATH = "MarketingSpotIdentifier/ExternalIdentifier/Name";
		final String SPOT_ID_XPATH = "MarketingSpotIdentifier/UniqueID";
		final String METHODNAME = "getUniqueName";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// This remains null if the result document has no DataArea, so callers must handle null as
		// well as an empty set.
		Set names = null;
		
		DataObject dataArea = ((DataObject)getResultBusinessObjectDocument()).getDataObject(DATA_AREA_ELEMENT_NAME);
		if (dataArea != null)
		{
			names = new HashSet();

			// The MarketingSpot list is found by type, not by name. Any list-valued property is
			// taken as a noun list, and single-valued properties are ignored.
			for (Iterator properties = dataArea.getType().getProperties().iterator(); properties.hasNext();)
			{
				Property property = (Property)properties.next();

				Object obj = dataArea.get(property);
				if (obj instanceof List)
				{
					// Process next noun.
					
					for (Iterator itr = ((List)obj).iterator(); itr.hasNext();)
					{
						// Failures are caught for each noun, including cast errors and database
						// lookup errors. They are logged as warnings, and the remaining nouns are
						// still processed.
						try
						{
							DataObject noun = (DataObject)itr.next();
							String uniqueName = noun.getString(NAME_XPATH);

							// A name carried in the document takes priority. Only a noun whose
							// name is null or empty needs the database; for example, a noun with
							// only a UniqueID goes to findMarketingSpotById.
							if (uniqueName != null && uniqueName.length() > 0)
							{
								names.add(uniqueName);
							}
							else
							{
								// Find uniqueName in database.
								
								String spotId = noun.getString(SPOT_ID_XPATH);
								// A noun with neither a name nor a unique ID contributes nothing
								// to the set.
								if (spotId != null && spotId.length() > 0)
								{
									Emspot databaseSpot =
										ActivityPersistenceManager.findMarketingSpotById(spotId);
									
									// If the lookup yields null, calling getName throws, and the
									// catch below logs a warning and skips that noun.
									names.add(databaseSpot.getName());
								}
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
