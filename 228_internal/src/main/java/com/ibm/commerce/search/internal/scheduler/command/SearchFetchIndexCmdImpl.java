package com.ibm.commerce.search.internal.scheduler.command;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexload.util.ReplicationHelper;
import com.ibm.commerce.search.internal.util.SearchCollectionRegistry;
import com.ibm.websphere.command.TargetableCommandImpl;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.core.SolrCore;
import org.apache.solr.request.LocalSolrQueryRequest;
import org.apache.solr.request.SolrQueryRequest;
import org.apache.solr.request.SolrRequestHandler;
import org.apache.solr.response.SolrQueryResponse;

public class SearchFetchIndexCmdImpl extends TargetableCommandImpl implements SearchFetchIndexCmd{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private final static String CLASSNAME = SearchFetchIndexCmdImpl.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(SearchFetchIndexCmdImpl.class);
	
	private static final String STORE_ID = "storeId";
	private static final String TENANT_ID = "tenantId";
	
	private static final String DEFAULT_REPLICATION_HANDLER = "/replication"; 
	

	/**
	 * This is the store ID.
	 */
	private Integer iStoreId = null;

	/**
	 * This is the tenant ID.
	 */
	private BigInteger iTenantId = null;

	/**
	 * This is the index ID.
	 */
	private List<String> iIndexIds = new ArrayList<String>(1);
	
	/**
	 * This is the index name.
	 */
	private String iIndexName = null;
	
	/**
	 * This is the language id.
	 */
	private String iLangId = null;
	
	/**
	 * Perform the fetch index command.
	 */
	public void performExecute() throws Exception {
		String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Set<String> coreNames = new HashSet<String>();
		// sync search index collection
		SearchCollectionRegistry.getInstance().syncCollections();
		
		// if all cores are in sync
 		if(SearchCollectionRegistry.getInstance().isCollectionInSync()) {
 			// Core names are collected into a set, so a core shared by several index IDs is
 			// fetched and checked only once.
 			for (String indexId : iIndexIds) {
 		 		coreNames.addAll(ReplicationHelper.getCoreNames(indexId, iIndexName, iLangId));	
 			}
 	 		// Fetch index for each core
 			if(!coreNames.isEmpty()) {
 				for (String coreName : coreNames) {
 					fetchIndexForCore(coreName);
 				}
 			
 				// check the status of index replication for each core
 				Boolean jobStatus = false;
 				// Polls at most 6 times with a 10 second sleep before each check, so replication
 				// gets about 60 seconds in total before it is reported as failed.
 				int i = 6;
 				// The loop ends as soon as one pass finds every core finished; a core counted as
 				// finished in an earlier pass is checked again in every later pass.
 				while (!jobStatus && i-- > 0) {
 					jobStatus = true;
 					
 					Thread.sleep(10000);
 					Map<String, Boolean> coreStatusMap = new HashMap<String, Boolean>(coreNames.size());
 					for(String coreName : coreNames) {
 						Boolean coreStatus = ReplicationHelper.doIndexStatusCheckForCore(coreName);
 						coreStatusMap.put(coreName, coreStatus);
 						// Non-short-circuit AND, so every core is still checked and recorded even
 						// after one has reported false.
 						jobStatus = jobStatus & coreStatus;
 					}
 				}
 				if (!jobStatus) {
 					// Reached when the last poll still finds at least one core unfinished; the
 					// fetch requests already sent are not undone.
 					throw new SearchApplicationException("CWXFS0070E", new Object[] {"Index replication failed"});
 				}
 			} else {
 				throw new SearchApplicationException("CWXFS0070E", new Object[]{"There are no search index cores to replicate!"});
 			}
 		} else {
 			throw new SearchApplicationException("_ADMIN_REPLICATION_FAILED", new Object[]{"Index collection is out of sync!"});
 		}
		
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	
	/**
	 * Set the request properties for this command object.
	 */	
	public void setRequestProperties(HashMap<String, Object> requestProperties) throws Exception {
		String METHODNAME = "setRequestProperties (HashMap<String, Object>)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// verify store ID and set it locally
		Object storeIdValue = requestProperties.get(STORE_ID);
		String storeId = storeIdValue != null ? String.valueOf(storeIdValue) : null;
		if (storeId != null && storeId.trim().length() > 0) {
			// A non-numeric store ID throws NumberFormatException out of this method.
			setStoreId(Integer.valueOf(storeId.trim()));
		}
		
		// verify tenant ID and set it locally
		Object tenantIdValue = requestProperties.get(TENANT_ID);
		String tenantId = tenantIdValue != null ? String.valueOf(tenantIdValue) : null;
		if (tenantId != null && tenantId.trim().length() > 0) {
			// The tenant ID is checked after trimming but parsed untrimmed, so " 1" gets past the
			// check and then fails with NumberFormatException.
			setTenantId(new BigInteger(tenantId));
		}
		
		// verify index name and set it locally
		Object indexNameValue = requestProperties.get("indexName");
		String indexName = indexNameValue != null ? String.valueOf(indexNameValue) : null;
		if(indexName != null && indexName.trim().length() >0) {
			iIndexName = indexName;
		}
		
		// verify lang id and set it locally
		Object langIdValue = requestProperties.get("langId");
		String langId = langIdValue != null ? String.valueOf(langIdValue) : null;
		if(langId != null && langId.trim().length() > 0) {
			iLangId = langId;
		}
		
		// verify index Id and set it locally
		Object indexIdValue = requestProperties.get("indexId");
		String indexId = indexIdValue != null ? String.valueOf(indexIdValue) : null;
		if (indexId != null && indexId.trim().length() > 0) {
			// "all" is matched without regard to case and expands to every master catalog ID; a
			// null result from the helper leaves the list unchanged.
			if(!indexId.equalsIgnoreCase("all")) {
				 // The value is added untrimmed, unlike the store ID, so surrounding spaces are
				 // passed on to the core lookup.
				 iIndexIds.add(indexId);
			} else {
				// replicate for all master catalog 
				Set<String> indexIds = ReplicationHelper.getAllMasterCatalogIds();
				if (indexIds != null) {
					iIndexIds.addAll(indexIds);
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sets the store ID for this command object.
	 */	
	public void setStoreId(Integer storeId) {
		this.iStoreId = storeId;
	}

	/**
	 * Sets the tenant ID for this command object.
	 */	
	public void setTenantId(BigInteger tenantId) {
		this.iTenantId = tenantId;
	}
	
	/**
	 * Gets whether the command is ready to call execute.
	 * @return true It returns true because the command is ready to call execute. 
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}
	
	/**
	 * Reset the states for this command object.
	 */
	public void reset() {
		this.iStoreId = null;
		this.iTenantId = null;
		// A new list is needed because setRequestProperties only adds to it; otherwise IDs from a
		// previous run would be carried over.
		this.iIndexIds = new ArrayList<String>(1);
		this.iIndexName = null;
		this.iLangId = null;
	}
	
	/**
	 * Triggers a fetch of the index through the replication handler of the given core.
	 * 
	 * @param coreName the name of the core to fetch the index for
	 */
	@SuppressWarnings("static-access")
	private void fetchIndexForCore(String coreName) {
		String METHODNAME = "fetchIndexForCore(String coreName)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, coreName);
		}
		try {
			ModifiableSolrParams params = new ModifiableSolrParams();
			params.set("command", new String[]{"fetchindex"});
			params.set("wt", new String[]{"json"});
			SolrQueryResponse solrQueryResponse = new SolrQueryResponse();
			SolrCore core = SearchConfigurationRegistry.getInstance().getCore(coreName);
			// The request gets its own copy of the parameters.
			SolrQueryRequest queryRequest = new LocalSolrQueryRequest(core, new ModifiableSolrParams(params));
			// obtain the handler for replication
			SolrRequestHandler handler = core.getRequestHandler(DEFAULT_REPLICATION_HANDLER);
			// A core without the replication handler is only logged and skipped, so its later
			// status check decides whether the job fails.
			if (handler != null){
				core.execute(handler, queryRequest, solrQueryResponse);
			} else {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The " + DEFAULT_REPLICATION_HANDLER + " handler is not defined in the solrconfig.xml of " + core.getName());
			}
		} catch (Exception e) {			
			// Any failure, including a core that cannot be found, is wrapped with the core name
			// and stops the remaining fetches.
			throw new SearchApplicationException(e, "CWXFS0070E", new Object[]{coreName});
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
