/*
 * Declares the command that a scheduled job uses to write cache invalidation entries for search
 * data. A caller sets the store, the tenant or the raw request properties and then runs the
 * command, and the constant names the class created for it. setRequestProperties declares
 * Exception, so callers must handle failures in reading the properties.
 */
package com.ibm.commerce.search.internal.scheduler.command;

import com.ibm.websphere.command.TargetableCommand;

import java.math.BigInteger;
import java.util.HashMap;

/**
 * INTERNAL USE ONLY - DO NOT PROGRAM TO THIS API.
 * 
 * Scheduler command that writes the cache invalidation entries of the search data.
 */
public interface SearchInvalidateDataCacheCmd extends TargetableCommand
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Fully qualified name of the implementation class.
     */
    public static final String defaultCommandClassName = "com.ibm.commerce.search.internal.scheduler.command.SearchInvalidateDataCacheCmdImpl";

    /**
     * Set the store ID.
     * @param storeId The target store.
     */
    public void setStoreId(Integer storeId);

    /**
     * Set the tenantId.
     * @param tenantId The tenantId.
     */
    public void setTenantId(BigInteger tenantId);

    /**
     * Set the request properties.
     * @param properties The request properties.
     * @throws Exception
     */
    public void setRequestProperties(HashMap<String, Object> properties) throws Exception;
}
