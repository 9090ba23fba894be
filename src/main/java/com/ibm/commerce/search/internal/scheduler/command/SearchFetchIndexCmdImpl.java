/*
 * Replicates search index cores onto this server by expanding the supplied index ids, index name
 * and language into Solr core names, sending each core's replication handler a fetchindex command,
 * and then polling every core until all report done. setRequestProperties must run before
 * performExecute, because it is the only place that fills the index id list. That list keeps
 * growing across calls until reset. Execution fails when no core names result, or when the cores
 * are still not all done after the last status check.
 */
package com.ibm.commerce.search.internal.scheduler.command;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.util.ReplicationHelper;
import com.ibm.websphere.command.TargetableCommandImpl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.core.SolrCore;
import org.apache.solr.request.LocalSolrQueryRequest;
import org.apache.solr.request.SolrQueryRequest;
import org.apache.solr.request.SolrRequestHandler;
import org.apache.solr.response.SolrQueryResponse;

/**
 * INTERNAL USE ONLY - DO NOT PROGRAM TO THIS API.
 * 
 * Command to fetch search data from the master catalog to stage server by calling SOLR replication API.
 */
public class SearchFetchIndexCmdImpl extends TargetableCommandImpl implements SearchFetchIndexCmd
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private final static String CLASSNAME = SearchFetchIndexCmdImpl.class.getName();
    private final static Logger LOGGER = LoggingHelper.getLogger(SearchFetchIndexCmdImpl.class);
    
    private final static String STORE_ID = "storeId";
    private final static String TENANT_ID = "tenantId";
    private final static String DEFAULT_REPLICATION_HANDLER = "/replication";

    private Integer iStoreId = null;
    private BigInteger iTenantId = null;
    /**
     * Each setRequestProperties call appends to this list, so repeated calls without reset keep
     * the earlier ids.
     */
    private List<String> iIndexIds = new ArrayList<String>(1);
    private String iIndexName = null;
    private String iLangId = null;
    
    public void performExecute() throws Exception
    {
        final String METHODNAME = "performExecute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // A set, so a core produced by more than one index id is fetched and polled only once.
        Set<String> coreNames = new HashSet<String>();

        // build the core names for whichever values were not supplied
        for (String indexId : iIndexIds)
        {
            coreNames.addAll(ReplicationHelper.getCoreNames(indexId, iIndexName, iLangId));
        }

        // Empty when no indexId property was supplied, or when "all" expanded to no master catalog
        // ids.
        if (coreNames.isEmpty())
        {
            throw new SearchApplicationException("CWXFS0070E", new Object[]
            { "There are no search index cores to replicate!" });
        }

        // Every fetch is issued before polling begins. A failure on one core throws out of this
        // loop, so later cores are not fetched.
        for (String coreName : coreNames)
        {
            this.fetchIndexForCore(coreName);
        }

        // in a while loop check all of the cores to check to see
        // if they are still replicating
        Boolean jobStatus = Boolean.FALSE;
        // The post-decrement in the loop test lets the body run at most six times. For example, i
        // goes 6→5 on the first pass and 1→0 on the sixth, and 0 fails the test on the seventh.
        int i = 6; // number of status checks
        while (!jobStatus && i-- > 0)
        {
            // Reset each round so that a single round in which every core reports true ends the
            // loop.
            jobStatus = Boolean.TRUE;
            // Each round sleeps before checking, so the first check comes ten seconds after the
            // fetches and the whole wait is capped at about sixty seconds.
            Thread.sleep(10000);

            // wait until all of the cores have replicated
            Map<String, Boolean> coreStatusMap = new HashMap<String, Boolean>(coreNames.size());
            for (String coreName : coreNames)
            {
                Boolean coreStatus = ReplicationHelper.doIndexStatusCheckForCore(coreName);
                coreStatusMap.put(coreName, coreStatus);
                // The non-short-circuit & unboxes both values and still queries every remaining
                // core after one reports false.
                jobStatus = (jobStatus & coreStatus);
            }
        }

        // Reached as false only when the sixth round still had a core that was not done.
        if (!jobStatus)
        {
            throw new SearchApplicationException("CWXFS0070E", new Object[]
            { "Index replication failed" });
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.search.internal.scheduler.command.SearchFetchIndexCmd#setRequestProperties(HashMap)
     */
    @Override
    public void setRequestProperties(HashMap<String, Object> requestProperties) throws Exception
    {
        final String METHODNAME = "setRequestProperties (HashMap<String, Object>)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Objects.toString with a null default makes a missing key yield null rather than the text
        // "null".
        String storeId = Objects.toString(requestProperties.get(STORE_ID), null);
        if (storeId != null && storeId.trim().length() > 0)
            setStoreId(new Integer(storeId.trim()));

        String tenantId = Objects.toString(requestProperties.get(TENANT_ID), null);
        if (tenantId != null && tenantId.trim().length() > 0)
            setTenantId(new BigInteger(tenantId));

        String indexName = Objects.toString(requestProperties.get("indexName"), null);
        if (indexName != null && indexName.trim().length() > 0)
        {
            // Stored untrimmed; only the emptiness test trims.
            iIndexName = indexName;
        }
        String langId = Objects.toString(requestProperties.get("langId"), null);
        if (langId != null && langId.trim().length() > 0)
        {
            iLangId = langId;
        }
        String indexId = Objects.toString(requestProperties.get("indexId"), null);
        if (indexId != null && indexId.trim().length() > 0)
        {
            // "all" in any letter case is replaced by every catalog id the master reports rather
            // than added literally.
            if(!indexId.equalsIgnoreCase("all"))
            {
                iIndexIds.add(indexId);
            }
            else
            {
                // if the user used ALL, get a list of index names from the master server and add them to the list
                Set<String> indexIds = ReplicationHelper.getAllMasterCatalogIds();
                if(indexIds != null)
                {
                    iIndexIds.addAll(indexIds);
                }
            }
        }       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.search.internal.scheduler.command.SearchFetchIndexCmd#setStoreId(java.lang.Integer)
     */
    @Override
    public void setStoreId(Integer storeId)
    {
        iStoreId = storeId;
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.search.internal.scheduler.command.SearchFetchIndexCmd#setTenantId(java.math.BigInteger)
     */
    @Override
    public void setTenantId(BigInteger tenantId)
    {
        iTenantId = tenantId;
    }
    
    /**
     * (non-Javadoc)
     * 
     * @see com.ibm.websphere.command.CommandImpl#isReadyToCallExecute()
     */
    @Override
    public boolean isReadyToCallExecute()
    {
        // No inputs are validated here; performExecute itself rejects an empty core list.
        return true;
    }

    /**
     * Clears all of the values set on this command.
     */
    public void reset()
    {
        iStoreId = null;
        iTenantId = null;
        // A fresh list is assigned so ids from earlier requests do not carry into the next
        // execution.
        iIndexIds = new ArrayList<String>(1);
        iIndexName = null;
        iLangId = null;
    }

    /**
     * Call Fetch index API on stage server.
     * 
     * @param coreName The name of the core to replicate.
     */
    private void fetchIndexForCore(String coreName)
    {
        final String METHODNAME = "fetchIndexForCore(String coreName)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, coreName);
        }
        try
        {
            ModifiableSolrParams params = new ModifiableSolrParams();

            // fetchindex tells Solr's replication handler to pull the index from its master, and
            // wt=json sets the response format.
            params.set("command", new String[]
            { "fetchindex" });
            params.set("wt", new String[]
            { "json" });

            SolrQueryResponse solrQueryResponse = new SolrQueryResponse();

            SolrCore core = SearchConfigurationRegistry.getInstance().getCore(coreName);
            
            // The request gets its own copy of the parameters.
            SolrQueryRequest queryRequest = new LocalSolrQueryRequest(core, new ModifiableSolrParams(params));

            SolrRequestHandler handler = core.getRequestHandler(DEFAULT_REPLICATION_HANDLER);
            // A missing handler is only logged, so that core's outcome is left to the later status
            // polling in performExecute.
            if (handler != null)
            {
                core.execute(handler, queryRequest, solrQueryResponse);
            }
            else
            {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "The " + DEFAULT_REPLICATION_HANDLER + " handler is not defined in the solrconfig.xml of "
                                + core.getName());
            }
        }
        catch (Exception e)
        {
            // Any failure, including an unknown core name, is rethrown with the core name as the
            // message parameter.
            throw new SearchApplicationException(e, "CWXFS0070E", new Object[]
            { coreName });
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
