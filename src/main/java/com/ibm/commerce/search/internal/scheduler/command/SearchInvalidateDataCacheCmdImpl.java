/*
 * Runs the scheduled writing of search cache invalidation entries. setRequestProperties parses the
 * store, the tenant and the optional sinceWhen from the scheduler's property map into fields, and
 * performExecute then passes only the resolved sinceWhen time to the cache invalidation helper.
 * reset clears every field, so a reused command falls back to the current time unless sinceWhen is
 * set again.
 */
package com.ibm.commerce.search.internal.scheduler.command;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.cache.SearchCacheInvalidationHelper;
import com.ibm.websphere.command.TargetableCommandImpl;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.Objects;
import java.util.logging.Logger;

/**
 * INTERNAL USE ONLY - DO NOT PROGRAM TO THIS API.
 * 
 * Scheduler command that writes the cache invalidation entries of the search data, replayed from
 * the time given in the sinceWhen parameter (the current time when it is missing).
 */
public class SearchInvalidateDataCacheCmdImpl extends TargetableCommandImpl implements SearchInvalidateDataCacheCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private final static String CLASSNAME = SearchInvalidateDataCacheCmdImpl.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(SearchInvalidateDataCacheCmdImpl.class);

    /**
     * Keys looked up in the request property map; sinceWhen uses the helper's own parameter name.
     */
    private final static String STORE_ID = "storeId";
    private final static String TENANT_ID = "tenantId";

    private Integer iStoreId = null;
    private BigInteger iTenantId = null;
    /**
     * Null means no time was given, and performExecute then uses the current time.
     */
    private Long iSinceWhen = null;

    public void performExecute() throws Exception
    {
        final String METHODNAME = "performExecute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, iSinceWhen);
        }
        // A sinceWhen of "5000" is replayed from 5000 milliseconds; when it is absent the moment
        // of execution is used, which is in milliseconds from System.currentTimeMillis.
        long sinceWhen = (iSinceWhen == null) ? System.currentTimeMillis() : iSinceWhen.longValue();
        SearchCacheInvalidationHelper.getInstance().generateCacheInvalidationEntries(sinceWhen);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * @see com.ibm.commerce.search.internal.scheduler.command.SearchInvalidateDataCacheCmd#setRequestProperties(HashMap)
     */
    public void setRequestProperties(HashMap<String, Object> requestProperties) throws Exception
    {
        // Objects.toString turns a missing key into null and any non-string value into its text,
        // so an Integer 10101 becomes "10101".
        String storeId = Objects.toString(requestProperties.get(STORE_ID), null);
        if (storeId != null && storeId.trim().length() > 0)
            setStoreId(Integer.valueOf(storeId.trim()));

        String tenantId = Objects.toString(requestProperties.get(TENANT_ID), null);
        if (tenantId != null && tenantId.trim().length() > 0)
            setTenantId(new BigInteger(tenantId.trim()));

        String sinceWhen = Objects.toString(requestProperties.get(SearchCacheInvalidationHelper.PARAMETER_SINCE_WHEN), null);
        if (sinceWhen != null && sinceWhen.trim().length() > 0)
            iSinceWhen = Long.valueOf(sinceWhen.trim());
    }

    /**
     * @see com.ibm.commerce.search.internal.scheduler.command.SearchInvalidateDataCacheCmd#setStoreId(java.lang.Integer)
     */
    public void setStoreId(Integer storeId)
    {
        iStoreId = storeId;
    }

    /**
     * @see com.ibm.commerce.search.internal.scheduler.command.SearchInvalidateDataCacheCmd#setTenantId(java.math.BigInteger)
     */
    public void setTenantId(BigInteger tenantId)
    {
        iTenantId = tenantId;
    }

    /**
     * @see com.ibm.websphere.command.CommandImpl#isReadyToCallExecute()
     */
    public boolean isReadyToCallExecute()
    {
        // No property is required, since every field has a fallback or is unused by
        // performExecute.
        return true;
    }

    /**
     * Clears all of the values set on this command.
     */
    public void reset()
    {
        iStoreId = null;
        iTenantId = null;
        iSinceWhen = null;
    }
}
