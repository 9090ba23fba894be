/*
 * Changes the default content of marketing spots, then evicts each changed spot's cached default
 * content. Before calling the inherited performExecute, it walks the request nouns and maps each
 * spot ID to a store ID. The store comes from the default content's store identifier or, failing
 * that, from the DMEMSPOTDEF row found through the marketing data service by the default content's
 * ID. Once the base change returns, each map entry is passed to MarketingEngineCache. If the base
 * change throws, no eviction takes place.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.dataaccess.SelectionCriteria;
import com.ibm.commerce.marketing.facade.datatypes.DefaultContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotType;
import com.ibm.commerce.marketing.facade.server.entity.datatypes.Dmemspotdef;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.runtime.engine.MarketingEngineCache;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Shares the ChangeMarketingSpotPartCmd type with ChangeMarketingSpotPartCmdImpl but overrides
 * performExecute to add the cache eviction.
 */
public class ChangeMarketingSpotDefaultContentPartCmdImpl extends
		AbstractChangeNounPartUsingBusinessObjectMediatorCmdImpl implements
		ChangeMarketingSpotPartCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// ----------------------------------------------------------------------------
	// Class Name
	// ----------------------------------------------------------------------------

	/**
	 * Set the class definition in a static String constant so it can be used in
	 * logger method calls.
	 */
	private static final String CLASSNAME = ChangeMarketingSpotDefaultContentPartCmdImpl.class
			.getName();

	// ----------------------------------------------------------------------------
	// Logging
	// ----------------------------------------------------------------------------

	/**
	 * Retrieve a Logger for this class.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ChangeMarketingSpotDefaultContentPartCmdImpl.class);

	// ----------------------------------------------------------------------------
	// Constructors
	// ----------------------------------------------------------------------------

	/**
	 * No-argument constructor.
	 */
	public ChangeMarketingSpotDefaultContentPartCmdImpl() {
		super();
		final String METHODNAME = "ChangeMarketingSpotDefaultContentPartCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Changes the default content of the marketing spots, then removes the
	 * cached default content of each changed spot for its store.
	 */
	@Override
	public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		// Read once so the per-noun FINE messages test a local flag.
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Keyed by spot, with the spot's store as the value, so every changed spot is evicted for
		// its store. For example, spots 10 and 11 both in store 1 give
		// {10=1, 11=1}.
		Map<Integer, Integer> storeAndSpotMap = new HashMap<Integer,Integer>();
		
		// Every noun is cast to MarketingSpotType, so a noun of any other type stops the command
		// with a ClassCastException before the change runs.
		Iterator nouns = getNouns().iterator();
		while (nouns.hasNext()) {
			MarketingSpotType spot = (MarketingSpotType) nouns.next();
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "spot: "
						+ spot);
			}
			// Skipped spots are left out of the map and so never evicted, but they stay in the
			// noun list and are still changed by the base command.
			if (spot == null
					|| spot.getMarketingSpotIdentifier() == null
					|| spot.getMarketingSpotIdentifier().getUniqueID() == null
					|| spot.getDefaultContent() == null
					|| spot.getDefaultContent().size() <= 0) {
				continue;
			}
			
			// Only the first default content entry decides the store; any further entries are
			// ignored here.
			DefaultContentType defaultContent = (DefaultContentType) spot.getDefaultContent().get(0);

			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "default content: "
						+ defaultContent);
			}

			// If store identifier was provided then use it.
			if (defaultContent.getStoreIdentifier() != null && defaultContent.getStoreIdentifier().getUniqueID() != null ) {
				// Keyed by spot, so a spot that appears twice keeps the later store: spot 10 with
				// store 1, then with store 2, leaves {10=2}, and only store 2 is evicted.
				storeAndSpotMap.put(
						Integer.valueOf(spot.getMarketingSpotIdentifier().getUniqueID()),Integer.valueOf(defaultContent.getStoreIdentifier().getUniqueID()));
			} else { // Otherwise look it up.
				// With neither a store nor a default content ID nothing can be looked up, so this
				// spot's cache is left alone.
				if ( defaultContent.getUniqueID() != null ) {
					SelectionCriteria selectionCriteria = new SelectionCriteria();
					selectionCriteria.setComponentId("com.ibm.commerce.marketing");
					selectionCriteria.setXPathKey("/DMEMSPOTDEF[DMEMSPOTDEF_ID=]");
					selectionCriteria.setAccessProfile("IBM_Admin_Summary");
					
					// Binds the default content's ID to the DMEMSPOTDEF_ID placeholder in the
					// XPath key set above.
					RelationalExpression expression = new RelationalExpression("DMEMSPOTDEF_ID",defaultContent.getUniqueID());
					selectionCriteria.setXPathParameter(expression);
					
					List physicalDOList = MarketingMetadata.getDataServiceFacade().getPhysicalDataContainer(selectionCriteria).getPhysicalObjects();
					// Exactly one row is required; a null list, no rows or several rows leave the
					// spot out of the map.
					if ( physicalDOList != null && physicalDOList.size()==1 ) {
						Dmemspotdef physicalDO = (Dmemspotdef)physicalDOList.get(0);
						storeAndSpotMap.put(Integer.valueOf(spot.getMarketingSpotIdentifier().getUniqueID()),physicalDO.getStoreent_id());
					}
				}
			}
			
		}
		
		// Runs after the map is built, so lookups read the rows as they were before the change.
		super.performExecute();

		// Clear the cached default content of the changed spots.
		Iterator<Map.Entry<Integer, Integer>> itr = storeAndSpotMap.entrySet().iterator();
		while ( itr.hasNext() ) {
			Map.Entry<Integer,Integer> entry = itr.next();
			// The store (map value) is passed first and the spot (map key) second, so the entry
			// {10=1} gives removeMarketingSpotDefaultContent(1, 10).
			MarketingEngineCache.singleton().removeMarketingSpotDefaultContent(entry.getValue(),entry.getKey());
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
