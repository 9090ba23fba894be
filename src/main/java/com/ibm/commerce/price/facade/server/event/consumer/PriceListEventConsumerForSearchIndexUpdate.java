/*
 * Reacts to price list change events by raising a catalog navigation view change event that asks
 * for the CatalogEntry index of the store's master catalog to be refreshed. processEvent filters
 * on the incoming noun and verb, then resolves the master catalog from the store id. It copies the
 * store, catalog and severity onto the new event, and tags it with the catalog entry of the first
 * price entry. When the incoming event names a valid workspace and a task group, the change is
 * also recorded against that workspace's write schema. An undo action instead resets that record
 * and never raises the new event.
 */
package com.ibm.commerce.price.facade.server.event.consumer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.consumer.AbstractCommonEventConsumer;
import com.ibm.commerce.foundation.internal.common.event.consumer.EventConsumer;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEventFactory;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSearchWorkspaceHelper;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PriceListEventConsumerForSearchIndexUpdate extends
	AbstractCommonEventConsumer implements EventConsumer {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Trace and log use Standard Java logger. */
    private static final Logger LOGGER = LoggingHelper .getLogger(PriceListEventConsumerForSearchIndexUpdate.class);
    
    /** Name of the class, for logging purposes. */
    private static final String CLASSNAME = PriceListEventConsumerForSearchIndexUpdate.class.getName();

    public void processEvent(CommonEvent aEvent)
	throws CommonEventApplicationException {

	final String METHODNAME = "processEvent(CommonEvent)";
	
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aEvent });
	}
	
	// The superclass handling runs before any filtering, so it applies to every event, not only to
	// price list changes.
	super.processEvent(aEvent);

	String nounName = aEvent.getProperty("NounName");
	String verb = aEvent.getProperty("Verb");
	
	// Only PriceList/Change events lead to reindexing; every other event falls straight through to
	// the exit trace.
	if (nounName != null && nounName.equals("PriceList") && verb != null
		&& verb.equals("Change")) {

	    short severity = aEvent.getCommonBaseEvent().getSeverity();
	    String storeId = aEvent.getProperty("StoreId");
	    // With no store id no lookup is made; a store without a configured master catalog also
	    // yields null, and either case skips the whole reindex step.
	    Long masterCatalogId = storeId != null ? SolrSearchConfigurationRegistry.getInstance()
		    .getMasterCatalog(Integer.valueOf(storeId)) : null;

	    if (storeId != null && masterCatalogId != null) {

		CommonEvent queuingEvent = CommonEventFactory.getInstance()
			.createEvent( "com.ibm.commerce.catalog.facade.datatypes.ChangeCatalogNavigationView");
		queuingEvent.setProperty("NounName", "CatalogNavigationView");
		queuingEvent.setProperty("IndexName", "CatalogEntry");
		queuingEvent.setProperty("Verb", "Change");
		queuingEvent.setProperty("StoreId", storeId);
		queuingEvent.setProperty("CatalogId", masterCatalogId.toString());
		queuingEvent.getCommonBaseEvent().setSeverity(severity);
		// This "U" is later read back from the queuing event and passed to
		// registerHistoryChangeInWorkSpace as the kind of change.
		queuingEvent.setProperty("Action","U");
		
		// Get the uniqueId of the catalog entry of the first price entry
		// in this price list.
		@SuppressWarnings("unchecked")
		List<Object> priceLists = aEvent.getObjects();
		String catentryUniqueID = null;
		if (priceLists != null && priceLists.size() > 0) {
		    // Only the first event object is read, and it is cast to PriceListType; if two price
		    // lists arrive, only the first entry of the first list picks the catalog entry.
		    PriceListType priceList = (PriceListType)priceLists.get(0);
		    List<PriceEntryType> priceEntries = priceList.getPriceEntry();
		    if(priceEntries != null && priceEntries.size() > 0) {
			PriceEntryType priceEntry = priceEntries.get(0);
			catentryUniqueID = priceEntry.getCatalogEntryIdentifier().getUniqueID();
		    }
		}
		// Pass the catalog entry uniqueId on the queuing event.
		if (catentryUniqueID != null && catentryUniqueID.length() > 0) {
		    // An empty or missing id leaves UniqueId unset on the new event; the trace message
		    // then reports the incoming event's own UniqueId property instead.
		    queuingEvent.setProperty("UniqueId", catentryUniqueID);
		} else if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    String msg = "Cannot determine an association to catalog entry with this price list: "
			    + aEvent.getProperty("UniqueId");
		    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg);
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
		    String msg = "Raise a new event to place re-indexing request in a queue: "
			    + queuingEvent;
		    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, msg);
		}
		
		// workspace aware search: 
		try
		{
		    String workspaceId = aEvent.getProperty("WorkspaceId");
		    String taskGroupId = aEvent.getProperty("TaskGroupId");
	
		    // The workspace path needs both a valid workspace id and a non-null task group id;
		    // otherwise the new event is completed directly at the else branch.
		    if(SolrSearchWorkspaceHelper.isWorkspaceValid(workspaceId) && taskGroupId != null)
			{
//			  Get Schemaname for given workspace
			    String schemaName = SolrSearchWorkspaceHelper.getWorkspaceWriteSchema(workspaceId);
			    String action = aEvent.getProperty("Action");
	
// handle "undo" events
				if(action != null && action.equalsIgnoreCase("undo"))
				{
				      // An undo clears both the pending indexing and the recorded history for this
				      // catalog entry in the write schema, and the queuing event is not completed.
				      SolrSearchWorkspaceHelper.resetIndexingForWorkSpace("CatalogEntry", 
					      masterCatalogId, 
					      catentryUniqueID, 	
					      taskGroupId, 
					      schemaName);
					
				      SolrSearchWorkspaceHelper.resetHistoryChangeInWorkSpace("CatalogEntry", 
					      masterCatalogId, 
					      catentryUniqueID,
					      taskGroupId, 
					      schemaName);      
				}
				// handle all other events
				else
				{
			      SolrSearchWorkspaceHelper.registerHistoryChangeInWorkSpace("CatalogEntry", 
					      masterCatalogId, 
					      catentryUniqueID,			// use uniqueId only
					      taskGroupId, 
					      schemaName,
					      queuingEvent.getProperty("Action"));	
				
			         // The new event is completed only after the history change is registered in
			         // the workspace.
			         queuingEvent.completeEvent();      
				}
				
		    }
		    else
		    {
			    queuingEvent.completeEvent();      
		    }
		    
		// end workspace aware search	    
		}catch(Exception e)
		{
		    // Any exception from the workspace calls or from completing the event is logged at
		    // SEVERE and swallowed, so processEvent does not rethrow it.
		    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
		    if (LoggingHelper.isTraceEnabled(LOGGER)) {
			    e.printStackTrace();
		    }
		}
	    }
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHODNAME);
	}
    }

}
