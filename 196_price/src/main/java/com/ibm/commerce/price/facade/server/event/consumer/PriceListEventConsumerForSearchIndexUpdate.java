package com.ibm.commerce.price.facade.server.event.consumer;

import com.ibm.commerce.foundation.internal.server.services.search.util.SolrSearchWorkspaceHelper;
import com.ibm.commerce.context.content.ContentContext;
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

/**
 * This class consumes the PriceList change events and generates ChangeCatalogNavigationView events to update the search index.
 * When a PriceList is changed, the corresponding catalog entry must be re-indexed because the price
 * information of the catalog entry is changed. Therefore, a new event is generated for the CatalogEntry of the price list.
 * In workspace mode the change is registered in the workspace change history.
 *
 */
public class PriceListEventConsumerForSearchIndexUpdate extends AbstractCommonEventConsumer implements EventConsumer {

    public static final String COPYRIGHT = "(c) Copyright Northwind Software Group 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(PriceListEventConsumerForSearchIndexUpdate.class);

    private static final String CLASSNAME = PriceListEventConsumerForSearchIndexUpdate.class.getName();

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public void processEvent(CommonEvent commonEvent) throws CommonEventApplicationException {
        final String METHODNAME = "processEvent(CommonEvent)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {commonEvent});
        }

        // The base class processes every event before the PriceList/Change filter below is
        // applied.
        super.processEvent(commonEvent);

        String noun = commonEvent.getProperty("NounName");
        String verb = commonEvent.getProperty("Verb");

        // Only PriceList Change events produce a re-index request. All other events fall through
        // without one.
        if (noun != null && noun.equals("PriceList") && verb != null && verb.equals("Change")) {
            short severity = commonEvent.getCommonBaseEvent().getSeverity();

            // Obtain the store id and catalog id
            String storeId = commonEvent.getProperty("StoreId");
            // StoreId must be an integer string. This parse sits outside the try below, so a
            // NumberFormatException reaches the caller.
            Long masterCatalogId = storeId != null
                    ? SolrSearchConfigurationRegistry.getInstance().getMasterCatalog(Integer.valueOf(storeId)) : null;

            // Without a master catalog for the store, nothing is queued or registered.
            if (storeId != null && masterCatalogId != null) {
                // Generate the ChangeCatalogNavigationView event
                CommonEvent queuingEvent =
                        CommonEventFactory.getInstance().createEvent("com.ibm.commerce.catalog.facade.datatypes.ChangeCatalogNavigationView");
                queuingEvent.setProperty("NounName", "CatalogNavigationView");
                queuingEvent.setProperty("IndexName", "CatalogEntry");
                queuingEvent.setProperty("Verb", "Change");
                queuingEvent.setProperty("StoreId", storeId);
                queuingEvent.setProperty("CatalogId", masterCatalogId.toString());
                // The new event carries the same severity as the incoming one.
                queuingEvent.getCommonBaseEvent().setSeverity(severity);
                // In workspace mode this "U" is also the action recorded by
                // registerHistoryChangeInWorkSpace.
                queuingEvent.setProperty("Action", "U");
                
                List<Object> priceLists = commonEvent.getObjects();
                // Find the catalog entry id from the price list that is going to be updated, or put more simply,
                // that is associated with the price list
                String catalogEntryId = null;
                if (priceLists != null && priceLists.size() > 0) {
                    // Only the first price list and its first price entry are used. Entries for
                    // other catalog entries in the same event are not re-indexed.
                    PriceListType priceList = (PriceListType) priceLists.get(0);
                    List<PriceEntryType> priceEntries = priceList.getPriceEntry();
                    if (priceEntries != null && priceEntries.size() > 0) {
                        catalogEntryId = priceEntries.get(0).getCatalogEntryIdentifier().getUniqueID();
                    }
                }
                // Set the catalog entry ID found from the price list
                if (catalogEntryId != null && catalogEntryId.length() > 0) {
                    // When no ID is found, UniqueId stays unset. The event is still raised, and
                    // the workspace calls below receive a null catalog entry ID.
                    queuingEvent.setProperty("UniqueId", catalogEntryId);                
                } else {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "processEvent(CommonEvent)", "Cannot determine an association to catalog entry with this price list: " + commonEvent.getProperty("UniqueId"));
                    }                
                }
                

                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "processEvent(CommonEvent)",
                            "Raise a new event to place re-indexing request in a queue: " + queuingEvent);
                }

                try {
                    String workspaceId = commonEvent.getProperty("WorkspaceId");
                    String taskGroupId = commonEvent.getProperty("TaskGroupId");
                    // Workspace mode needs both WorkspaceId and TaskGroupId. If either is missing,
                    // the normal indexing path is taken.
                    if (workspaceId != null && taskGroupId != null) {
                        String actionName = commonEvent.getProperty("Action");
                        // The match is case-insensitive. On undo no event is raised; the workspace
                        // indexing and history for the task group are reset instead.
                        if (actionName != null && actionName.equalsIgnoreCase("undo")) {
                            //undo: reset the indexing and the change history in the workspace instead of raising the event
                            ContentContext context = SolrSearchWorkspaceHelper.getWorkspaceContext();
                            // Kept so that the finally block can restore it. It may be null when
                            // there is no current context.
                            String currentWorkspace = context != null ? context.getWorkspace() : null;

                            // The finally block restores the original context even if a reset
                            // throws.
                            try{
                                //switch to the working context
                                SolrSearchWorkspaceHelper.switchToWorkspaceContext(workspaceId);
                                SolrSearchWorkspaceHelper.resetIndexingForWorkSpace("CatalogEntry", masterCatalogId, catalogEntryId, taskGroupId);
                                SolrSearchWorkspaceHelper.resetHistoryChangeInWorkSpace("CatalogEntry", masterCatalogId, catalogEntryId, taskGroupId);
                            } finally {
                                //switch back to the original content context
                                SolrSearchWorkspaceHelper.switchToWorkspaceContext(currentWorkspace);
                            }
                        } else {
                            //register the history change with the action == U, then raise the event
                            SolrSearchWorkspaceHelper.registerHistoryChangeInWorkSpace("CatalogEntry", masterCatalogId, catalogEntryId, taskGroupId, queuingEvent.getProperty("Action"));
                            // The history change is registered before the event is completed.
                            queuingEvent.completeEvent();
                        }
                    } else {
                        //not in the workspace execution context, run the normal indexing mode, call ChangeCatalogNavigationView
                        queuingEvent.completeEvent();
                    }
                } catch (Exception e) {
                    // Exceptions are logged and not rethrown, so processEvent still returns
                    // normally. The stack trace is printed only when tracing is on.
                    LOGGER.logp(Level.SEVERE, CLASSNAME, "processEvent(CommonEvent)", e.getMessage());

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
