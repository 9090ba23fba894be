/*
 * Static helpers for infrastructure services: refreshing the store registry for one store,
 * flushing that store's cache entries, splitting comma-separated strings, checking the page-layout
 * store feature and creating the command that resolves a layout for a store page.
 * refreshStoreRegistry runs two registry update commands and then calls invalidateStoreCacheRules,
 * so the cache flush happens only after both commands succeed. The class keeps no mutable state
 * and its private constructor prevents instances.
 */
package com.ibm.commerce.infrastructure.facade.server.util;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.component.cache.finder.CacheRule;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.dynacache.CacheConstants;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.infrastructure.commands.ResolveLayoutForStorePageCmd;
import com.ibm.commerce.scheduler.commands.UpdateLocalRegistryCmd;
import com.ibm.commerce.scheduler.commands.UpdateRegistryCmd;
import com.ibm.commerce.server.ECConstants;
import com.ibm.commerce.tools.devtools.flexflow.taglibs.TagHandlerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class provides a series of static utility methods.
 * 
 */
public class InfrastructureServerUtil
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    private static final String CLASSNAME = InfrastructureServerUtil.class
            .getName();

    private static final Logger LOGGER = LoggingHelper
            .getLogger(InfrastructureServerUtil.class);

    /**
     * Prefixes joined with a store id to form the two invalidation ids flushed by
     * invalidateStoreCacheRules.
     */
    private static final String DC_STORE_INVALIDATION_PREFIX = "DC_storeId:"; //$NON-NLS-1$

    private static final String STORE_INVALIDATION_PREFIX = "storeId:";//$NON-NLS-1$

    /**
     * Feature name passed to TagHandlerHelper by isLayoutFeatureEnabled.
     */
    public static final String LAYOUT_STORE_FEATURE="UsePageLayouts";//$NON-NLS-1$

    /**
     * Private constructor for InfrastructureServerUtil.
     */
    private InfrastructureServerUtil()
    {
        super();
    }

    /**
     * This method refreshes the Store registry
     * 
     * @exception FoundationApplicationException
     */
    public static void refreshStoreRegistry(final String storeId)
            throws FoundationApplicationException
    {
        final String METHODNAME = "refreshStoreRegistry";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        // The same request properties feed both registry commands: the store id as key, an update
        // action and the StoreRegistry name.
        final TypedProperty proprefresh = new TypedProperty();
        proprefresh.put("key", storeId);
        proprefresh.put("action", "update");
        proprefresh.put("registryName", "StoreRegistry");

        try
        {
            final ContextService bcs = ContextServiceFactory.getContextService();

            // Create the command context from the current activity token
            CommandContext ctx = ContextHelper
                    .createCommandContext(((BusinessContextInternalService) bcs)
                            .getActivityToken());

            ControllerCommand cmd = null;
            // Both commands are created with no store id; UpdateRegistryCmd runs first and
            // UpdateLocalRegistryCmd second, reusing the same context and properties.
            cmd = (ControllerCommand) CommandFactory.createCommand(
                    UpdateRegistryCmd.class.getName(),
                    ECConstants.EC_NO_STOREID);
            cmd.setCommandContext(ctx);
            cmd.setRequestProperties(proprefresh);

            // Initialize and run command
            cmd.execute();

            cmd = (ControllerCommand) CommandFactory.createCommand(
                    UpdateLocalRegistryCmd.class.getName(),
                    ECConstants.EC_NO_STOREID);
            cmd.setCommandContext(ctx);
            cmd.setRequestProperties(proprefresh);

            // Initialize and run command
            cmd.execute();
        }
        catch (ECException e)
        {
            if (LoggingHelper.isTraceEnabled(LOGGER))
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                        METHODNAME, "could not refresh store registry: "+e.getMessage()); //$NON-NLS-1$
            }
            // An ECException from either command is wrapped and rethrown, so the cache
            // invalidation below is skipped, and nothing undoes a first command that already ran.
            throw new FoundationApplicationException(e);
        }

        // Remove all the cache rules related to the store registry
        InfrastructureServerUtil.invalidateStoreCacheRules(storeId);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method removes the store related cache rules
     * 
     * @param storeId
     *            the store id
     */
    public static void invalidateStoreCacheRules(final String storeId)
    {
        final String METHODNAME = "invalidateStoreCacheRules";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, storeId);
        }

        // For store id "10" the ids are "storeId:10" and "DC_storeId:10", both flushed in one
        // call.
        List listInvalidationIds = new ArrayList(2);
        listInvalidationIds.add(STORE_INVALIDATION_PREFIX + storeId);
        listInvalidationIds.add(DC_STORE_INVALIDATION_PREFIX + storeId);
        // Flush Global and Command Cache Based on ID Exclusively
        CacheRule.issueBaseCacheInvalidations(listInvalidationIds);

        // Flush the stores collection cache
        CacheRule.issueBaseCacheInvalidations(CacheConstants.EC_CACHE_STORES_COLLECTION);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    /**
     * Splits on commas and trims each piece, so " a, b ,c" gives [a, b, c]; String.split drops
     * trailing empty pieces, so "a,b," gives [a, b]. A null input returns a new empty list rather
     * than null.
     */
    public static List parseList(final String list){
        if (list == null)
        {
            return new ArrayList(0);
        }
        final String[] tmpList = list.split(","); //$NON-NLS-1$
        final int len = tmpList.length;
        final List parsedList = new ArrayList(len);
        for (int i = 0; i < len; i++)
        {
            parsedList.add(tmpList[i].trim());
        }
        return parsedList;
    }

    public static Boolean isLayoutFeatureEnabled(){
        // Returns whatever TagHandlerHelper reports for the UsePageLayouts feature, as a Boolean
        // object.
        return TagHandlerHelper.isFeatureEnabled(LAYOUT_STORE_FEATURE);
    }
    
    public static ResolveLayoutForStorePageCmd getResolveLayoutForStorePageCmd(){
        // Each call asks the foundation CommandFactory for a new command keyed by
        // ResolveLayoutForStorePageCmd.NAME; this is a different factory from the imported
        // CommandFactory used by refreshStoreRegistry.
        return (ResolveLayoutForStorePageCmd)com.ibm.commerce.foundation.server.command.CommandFactory
                .getInstance().createCommand(new GenericCommandKeyImpl(ResolveLayoutForStorePageCmd.NAME,
                        null, true));
    }
}
