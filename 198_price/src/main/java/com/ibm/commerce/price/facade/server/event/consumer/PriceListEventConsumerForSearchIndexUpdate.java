/*
 * Turns a price list change event into a catalog entry re-index request. processEvent first lets
 * the base consumer handle the event. It then acts only when NounName is PriceList, Verb is Change
 * and the store has a master catalog. It builds a CatalogNavigationView change event for the
 * CatalogEntry index with action U, carrying the store, the master catalog, the source severity
 * and, when found, the catalog entry id of the first price entry. Workspace settings on the source
 * event decide whether that event is completed directly, history is recorded first, or an undo
 * resets workspace indexing instead.
 */
package com.ibm.commerce.price.facade.server.event.consumer;

import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSearchWorkspaceHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.consumer.AbstractCommonEventConsumer;
import com.ibm.commerce.foundation.internal.common.event.consumer.EventConsumer;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEventFactory;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class PriceListEventConsumerForSearchIndexUpdate extends AbstractCommonEventConsumer implements EventConsumer {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Default loggers
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(PriceListEventConsumerForSearchIndexUpdate.class);
	private static final String CLASSNAME = PriceListEventConsumerForSearchIndexUpdate.class.getName();

	/**
	 * This consumer is to raise a notification for a price list change event.
	 * This event will be placed in a queue for re-indexing.
	 */

	@Override
	public void processEvent(CommonEvent event) throws CommonEventApplicationException {
		final String METHODNAME = "processEvent(CommonEvent)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { event });
		}

		// Base handling runs before the filter below, so it applies to every event this consumer
		// receives, not only price list changes.
		super.processEvent(event);

		final String NOUN_NAME_PRICELIST = "PriceList";

		String nounName = (String) event.getProperty("NounName");
		String verb = (String) event.getProperty("Verb");

		// Null checks come first so events without these properties are skipped silently; both
		// comparisons are case-sensitive, so a Verb of change in lower case is ignored.
		if (nounName != null && nounName.equals(NOUN_NAME_PRICELIST) && verb != null && verb.equals("Change")) {
			short severity = event.getCommonBaseEvent().getSeverity();
			String storeId = (String) event.getProperty("StoreId");
			SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry.getInstance();
			// StoreId is parsed as an integer to look up the master catalog; with no StoreId or no
			// master catalog for the store, no re-index event is built.
			Long masterCatalogId = storeId != null ? registry.getMasterCatalog(Integer.valueOf(storeId)) : null;
			if(storeId != null && masterCatalogId != null){
				CommonEvent queuingEvent = CommonEventFactory.getInstance().createEvent("com.ibm.commerce.catalog.facade.datatypes.ChangeCatalogNavigationView");
				queuingEvent.setProperty("NounName", "CatalogNavigationView");
				queuingEvent.setProperty("IndexName", "CatalogEntry");
				queuingEvent.setProperty("Verb", "Change");
				queuingEvent.setProperty("StoreId", storeId);
				queuingEvent.setProperty("CatalogId", masterCatalogId.toString());
				// The new event keeps the source event's severity, so the queued request is
				// reported at the same level.
				queuingEvent.getCommonBaseEvent().setSeverity(severity);
				queuingEvent.setProperty("Action", "U");
				
				@SuppressWarnings("unchecked")
				List<Object> priceListObject = (List<Object>)event.getObjects();
				String catEntryUniqueID = null;
				// Only the first object is read, and it is cast to PriceListType; of its entries
				// only the first names the catalog entry, so a price list touching several entries
				// yields one UniqueId.
				if(priceListObject != null && priceListObject.size() > 0 ){
					PriceListType priceList = (PriceListType) priceListObject.get(0);
					List<PriceEntryType> priceEntries = priceList.getPriceEntry();
					if(priceEntries != null && priceEntries.size() > 0){
						catEntryUniqueID = priceEntries.get(0).getCatalogEntryIdentifier().getUniqueID();
					}
				}
				// An empty or missing id leaves UniqueId unset on the new event; the event is
				// still raised, and only the trace message below notes it.
				if(catEntryUniqueID != null && catEntryUniqueID.length() > 0){
					queuingEvent.setProperty("UniqueId", catEntryUniqueID);
				}
				else{
					if(LoggingHelper.isTraceEnabled(LOGGER)){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Cannot determine an association to catalog entry with this price list: "+ event.getProperty("UniqueId"));
					}
				}
				if(LoggingHelper.isTraceEnabled(LOGGER)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Raise a new event to place re-indexing request in a queue: " + queuingEvent);
				}
				try {
					String workspaceId = (String) event.getProperty("WorkspaceId");
					String taskgroupId = (String)event.getProperty("TaskGroupId");
					// Workspace handling needs both a valid WorkspaceId and a TaskGroupId;
					// otherwise the event is completed directly in the else branch below.
					if(SolrSearchWorkspaceHelper.isWorkspaceValid(workspaceId) && taskgroupId != null){
				        	String schemaname =  SolrSearchWorkspaceHelper.getWorkspaceWriteSchema(workspaceId);
				        	String action = (String)event.getProperty("Action");
				        	// Undo is matched ignoring case; it resets workspace indexing and
				        	// history for the entry and does not complete the new event, so no
				        	// re-index request is raised.
				        	if(action != null && action.equalsIgnoreCase("undo")){
				        		SolrSearchWorkspaceHelper.resetIndexingForWorkSpace("CatalogEntry", masterCatalogId, catEntryUniqueID,taskgroupId,schemaname);
				        		SolrSearchWorkspaceHelper.resetHistoryChangeInWorkSpace("CatalogEntry", masterCatalogId, catEntryUniqueID,taskgroupId,schemaname);
				        	}
				        	else{
				        		// History is recorded with the new event's action, U, before the
				        		// event is completed.
				        		SolrSearchWorkspaceHelper.registerHistoryChangeInWorkSpace("CatalogEntry", masterCatalogId, catEntryUniqueID,taskgroupId,schemaname, (String)queuingEvent.getProperty("Action"));   							
				        		queuingEvent.completeEvent();
				        	}
					}
					else{
						queuingEvent.completeEvent();
					}
			       
		        } catch (Exception e) {
			       LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.getMessage());
			       if (LoggingHelper.isTraceEnabled(LOGGER)) {
			            e.printStackTrace();
			       }
		        }
				
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
