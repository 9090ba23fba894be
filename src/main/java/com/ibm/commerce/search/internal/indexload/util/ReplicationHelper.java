package com.ibm.commerce.search.internal.indexload.util;

import com.ibm.commerce.cf.command.CommandFactory;
import com.ibm.commerce.cf.foundation.util.ConfigEntityManagerHelper;
import com.ibm.commerce.cf.persistence.EntityDao;
import com.ibm.commerce.cf.scheduler.commands.AddJobCmd;
import com.ibm.commerce.cf.scheduler.entities.SchedulerActive;
import com.ibm.commerce.cf.scheduler.entities.SchedulerStatus;
import com.ibm.commerce.cf.scheduler.persistence.SchedulerStatusDaoImpl;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.config.SearchConfigurationConstants;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexing.dih.LocaleResolver;
import com.ibm.commerce.search.internal.scheduler.command.SearchFetchIndexCmd;
import com.ibm.commerce.search.internal.util.SearchCollectionRegistry;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.solr.common.params.CommonParams;
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.core.SolrCore;
import org.apache.solr.request.LocalSolrQueryRequest;
import org.apache.solr.request.SolrQueryRequest;
import org.apache.solr.request.SolrRequestHandler;
import org.apache.solr.response.SolrQueryResponse;

/**
 * This class includes the utility functions needed to perform
 * index replication from master/repeater server. 
 *
 */
public class ReplicationHelper {
	private static final String COPYRIGHT = "(c) Copyright Acme Systems 1996,2008";

	private static final String CLASSNAME = ReplicationHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReplicationHelper.class);

	// scheduler related constants
	private static final String SCHEDULER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
	private static final String SCHEDULER_COMMAND_NAME = SearchFetchIndexCmd.class.getName();
	
	/**
     * Performs a health check on master/repeater or slave servers.
     * Master and repeater servers run the "queryCheck" operation, slave servers run the "statusCheck" operation,
     * against the "/operation" handler of each known core.
     * 
     * @return <code>true</code> if the server is healthy; otherwise, <code>false</code>
     */
    public boolean performHealthCheckForServer() {
    	final String METHODNAME = "performHealthCheckForServer()";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME);
        }
    	
    	String command = null;
    	boolean status = false;
    	boolean coreFailed = false;
    	
    	// Repeaters are treated like masters, so they run "queryCheck" instead of "statusCheck".
    	boolean bIsMaster = SearchCollectionRegistry.getInstance().isMasterServer() || SearchCollectionRegistry.getInstance().isRepeaterServer();
    	
    	if ( bIsMaster ){
    		command = "queryCheck";
    	} else {
    		command = "statusCheck";
    	}
    	
    	Map<String, Object> allIndexProperties = SearchCollectionRegistry.getInstance().getAllIndexProperties();
    	Set<String> coreNames = allIndexProperties.keySet();
    	
    	// Any failure on a single core stops the whole check. The exception is wrapped with that
    	// core's name, and the remaining cores are not checked.
    	for ( String coreName: coreNames ) {
    		try {
    			SolrCore core = SearchConfigurationRegistry.getInstance().getCore(coreName);
		    	ModifiableSolrParams params = new ModifiableSolrParams();
		    	params.set("command", new String[]{command});
		    	params.set(CommonParams.WT, new String[]{"json"});
		    	SolrQueryResponse solrQueryResponse = new SolrQueryResponse();
		    	SolrQueryRequest queryRequest = new LocalSolrQueryRequest(core, new ModifiableSolrParams(params));
		    	try {
		    	SolrRequestHandler handler = core.getRequestHandler("/operation");
				if (handler != null) {
					core.execute(handler, queryRequest, solrQueryResponse);		
					// gather health check result from the response
					if (solrQueryResponse.getValues() != null && solrQueryResponse.getValues().get("status") != null) {
						// Once any core that reports a status is not OK, the result stays false.
						// If there are no cores, or none answers with a status, the result stays false.
						status = ((String)solrQueryResponse.getValues().get("status")).equals("OK") && !coreFailed;
						coreFailed = !status;
					}
				} else {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The " + handler + " handler is not defined in the solrconfig.xml of " + coreName);
				}
		    	} finally {
		    		queryRequest.close();
		    	}
    		}  catch (Exception e) {
    			throw new SearchApplicationException(e, "CWXFS0071E", new Object[]{coreName});
    		}	
    	}
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, status);
        }
    	
		return status;
	}
    
    /**
     * Asynchronously performs index replication for the given indexId, indexName, and langId
     * @param indexId - the catalog name associated with the index
     * @param indexName - the logical index name associated with the index
     * @param langId - the language associated with the index
     * @return jobId - the job id that was added to the scheduler
     */
    public static long performIndexReplication(String indexId, String indexName, String langId){
    	final String METHODNAME = "performIndexReplication(String indexId, String indexName, String langId)";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexId, indexName, langId});
        }
     
    	// Builds the scheduler query string. For example, indexId "10001", indexName "catalog" and
    	// langId "-1" give "indexId=10001&indexName=catalog&langId=-1". A null name or language is
    	// left out, and the values are not encoded.
    	String query = "indexId=" + indexId;
    	
    	if(indexName != null){
    		query += "&indexName=" + indexName;
    	}
    	if(langId != null){
    		query += "&langId=" + langId;
    	}
    	
    	// The job runs asynchronously. The returned id is what getReplicationStatusByJobId
    	// expects.
    	long jobId = scheduleJobToFetchIndexForCores(query);
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, jobId);
        }
    	
    	return jobId;
    }
    
    /**
     * Returns the status of the replication job.
     * @param jobId - the job id 
     * @return The replication job's status: running|success|failed|unknown
     */
	public static int getReplicationStatusByJobId(Long jobId) {
		final String METHODNAME = "getReplicationStatusByJobId(Long jobId)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobId);
		}
        
		// This is the default whenever neither view gives a running, success or failed answer.
		int jobStatus = SearchConfigurationConstants.JOB_PROGRESS_UNKNOWN.shortValue();
		
		try {
			// check sched_active view
			EntityManager em = ConfigEntityManagerHelper.getInstance().getEntityManager();
			SchedulerActive jobFromActiveView = em.find(SchedulerActive.class, jobId);
			String JPQL_SELECT_RUNNING_CMD = "SELECT active.state FROM SchedulerActive active WHERE active.jobNbr = :jobNbr";
			Query queryRetrieveJob = em.createQuery(JPQL_SELECT_RUNNING_CMD);
			queryRetrieveJob.setParameter("jobNbr", jobId);
			List jobFromActiveViewInStatus = queryRetrieveJob.getResultList();
			// Any row in the active view means the job is still running. The status view is only
			// consulted when there are no active rows.
			if(jobFromActiveViewInStatus !=null && !jobFromActiveViewInStatus.isEmpty()) {
				// we have results, so the job is running
				jobStatus = SearchConfigurationConstants.JOB_STATUS_RUNNING.shortValue();
			} else {
				// we don't have results, so we next check sched_status view
				EntityDao statusDao = new SchedulerStatusDaoImpl();
				// The status view is read with tenant 0 and store 0, the same values used when the
				// job is scheduled.
				statusDao.setTenantId(0L);
    			statusDao.setStoreId(0);
				List<SchedulerStatus> jobFromStatusViewInStatus = statusDao.query(null, new Object[]{Arrays.asList(jobId)});
				if ( jobFromStatusViewInStatus != null && !jobFromStatusViewInStatus.isEmpty() ){
					// job is not running, so examine the entry with the fewest attempts left
					jobFromStatusViewInStatus.sort(new Comparator(){
						@Override
						public int compare(Object o1, Object o2) {
							
							Integer s1attleft = ((SchedulerStatus)o1).getAttLeft();
							Integer s2attleft = ((SchedulerStatus)o2).getAttLeft();
							return s1attleft.compareTo(s2attleft);
						}
						
					});
					
					SchedulerStatus jobOfInterest = jobFromStatusViewInStatus.get(0);
					// If either the state or the result is null, the status stays unknown.
					if ( jobOfInterest.getResult() != null && jobOfInterest.getState() != null ){
						// Success requires both state "C" and result "S". The comparison ignores
						// case and surrounding blanks.
						if ( jobOfInterest.getState().toUpperCase().trim().equals("C") && jobOfInterest.getResult().toUpperCase().trim().equals("S") ){
							// successful job
							jobStatus = SearchConfigurationConstants.JOB_STATUS_SUCCESS.shortValue();
						} else if ( jobOfInterest.getResult().toUpperCase().trim().equals("F") || jobOfInterest.getActlStart().equals(0)) {
							// failed job, incl. hang job (with actl start as 0)
							jobStatus = SearchConfigurationConstants.JOB_STATUS_FAILED.shortValue();
						} 
					}
				} 
			}
    	
		} catch (Exception e) {
			e.printStackTrace();
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to get SCCQUERY given jobId: " + jobId + ExceptionUtils.getFullStackTrace(e));
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jobStatus);
		}

		return jobStatus;
	}

	/**
	 * Returns a summary of the replication job.
	 * @param jobId - the job identifier
	 * @return A map of summary entries; currently always empty
	 */
	public static Map<String, String> getReplicationSummaryByJobId(Long jobId) {
		final String METHODNAME = "getReplicationSummaryByJobId(Long)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobId);
		}

		Map<String, String> result = new HashMap<String,String>();  
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}
    
	
    /**
     * This function adds a job to the scheduler.
     * 
     * @param query The job information to be added		
     * @return The job id added to the scheduler
     */
    private static long scheduleJobToFetchIndexForCores(String query){
    	final String METHODNAME = "scheduleJobToFetchIndexForCores(String query)";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, query);
        }
    	
        AddJobCmd cmdAddJob = null;
        Long tenantId = 0L;
        int storeId = 0;
        // An interval of 0 is used together with up to 10 attempts, 10 apart. The delay unit is
        // whatever AddJobCmd defines.
        Integer timeInterval = 0;
        Integer retries = 10;
        Integer retryDelay = 10;
        Long jobId = 0L;
        
        cmdAddJob = CommandFactory.getInstance().createCommand(AddJobCmd.class, tenantId, storeId);
        Map<String, Object> requestProperties = new HashMap<String, Object>();
        // The start time is the current time in the scheduler's timestamp format, so the job
        // becomes eligible right away.
        SimpleDateFormat sdf = new SimpleDateFormat(SCHEDULER_DATE_FORMAT);
        String jobStartTime = sdf.format(new Date());
        //choose to start the job immediately.
        requestProperties.put("start", jobStartTime);
        
        try {
        	// limit the job to a single command thread
        	cmdAddJob.setQueryString(query + "&maxCmdThreads=1");        
            cmdAddJob.setInterval(timeInterval);
            cmdAddJob.setDelay(retryDelay);
            cmdAddJob.setAttempts(retries);
            cmdAddJob.setStoreId(storeId);
            cmdAddJob.setTenantId(tenantId);
            cmdAddJob.setCommand(SCHEDULER_COMMAND_NAME);
            cmdAddJob.setRequestProperties(requestProperties);
            // The job is bound to the "repeater" host, so only a scheduler running as that host
            // picks it up.
            cmdAddJob.setHost("repeater");
            cmdAddJob.execute();
            jobId =  cmdAddJob.getJobId();
            
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
    			LOGGER.info("class: " + CLASSNAME + " and method: " + METHODNAME + " successfully added async reloading core jobId: " + jobId + "to AddJobCmd");
            }
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to call AddJob command to asynchronously reloading cores: " + ExceptionUtils.getFullStackTrace(e));
            throw new RuntimeException("Failed to call AddJobCommand to asynchronously reload cores with exception: " + e.getMessage(), e);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, jobId);
        }
        
        return jobId;
    }
    
    
    /**
     * Returns a set of core names corresponding to the given (indexId, indexName, langId)
     * @param indexId - the catalog name
     * @param indexName - the name of the index
     * @param langId - the language id
     * @return the set of core names
     */
    public static Set<String> getCoreNames(String indexId, String indexName, String langId){
    	final String METHODNAME = "getCoreNames(String indexId, String indexName, String langId)";
    	
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
    		LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexId, indexName, langId});
    	}
    	
    	Set<String> coreNames = new HashSet<String>();
    	
    	// indexName must not be null. When it is "catalog", langId must not be null either,
    	// because both are dereferenced directly.
    	if(indexName.equals("catalog")){
    		if(!langId.equals("all")){
    			coreNames.addAll(getCoreNames(indexId, langId));
    		} else {
    			// "all" selects every non-generic core of the catalog rather than resolving a
    			// language.
    			coreNames.addAll(getCoreNames(indexId));
    		}
    	} else {
    		// Any index other than "catalog" maps to the generic cores, and langId is ignored.
    		coreNames.addAll(getCoreNames(indexId, "generic"));
    	}
    	
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
    	}
    	
    	return coreNames;
    }
    
    /**
     * Returns the set of non-generic cores specified by the catalog name
     * @param indexId the catalog name
     * @return the set of core names corresponding to the catalog name
     */
    public static Set<String> getCoreNames(String indexId) {
    	final String METHODNAME = "getCoreNames(String indexId)";
    	
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexId);
		}

    	Set<String> coreNames = new HashSet<String>();
    	LinkedHashMap<String, Object> corePropertyByCatalogId = (LinkedHashMap) SearchCollectionRegistry.getInstance().getIndexPropertyWithMasterId().get(indexId);
    	// An unknown catalog id, or one with no cores, gives an empty set.
    	if(corePropertyByCatalogId != null && corePropertyByCatalogId.size() > 0){
    		for(String key: corePropertyByCatalogId.keySet()){
    			// Generic cores are recognised only by the "generic" suffix on their core name.
    			if(!key.endsWith("generic")){
    				coreNames.add(key);
    			}
    		}
    	}
    	
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
		}

    	return coreNames;	
    }
    
    /**
     * Returns the set of cores of the catalog whose language matches the given language
     * @param indexId the catalog name
     * @param langId the language id, or "generic"
     * @return the set of matching core names
     */
    public static Set<String> getCoreNames(String indexId, String langId) {
    	final String METHODNAME = "getCoreNames(String indexId, String langId)";
    	
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexId, langId});
		}

    	Set<String> coreNames = new HashSet<String>();
    	
    	// need to map locale code to language for mapping to core properties
    	String locale = langId;
		// "generic" is matched literally against the core's language property. Any other id is
		// first resolved to a locale name, since cores are keyed by language, not by id.
		if (!langId.equalsIgnoreCase("generic")) {
			locale = LocaleResolver.resolve(langId);
		}
		
		LinkedHashMap<String, Object> coreProperties = (LinkedHashMap) SearchCollectionRegistry.getInstance().getIndexPropertyWithMasterId().get(indexId);
		if (coreProperties != null) {
	    	for (Map.Entry<String, Object> core : coreProperties.entrySet()) {
				// Each core's properties must be a Map. Cores without a "language" entry are never
				// matched.
				String localeName = (String) ((Map<String, Object>) core.getValue()).get("language");
				if (localeName != null && localeName.equalsIgnoreCase(locale)) {
					coreNames.add(core.getKey());
				}
			}
		}
    	
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
			LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
		}

    	return coreNames;
    }
    
    /**
     * Returns a Set of catalog-ids corresponding to master (catalog) cores  
     * @return Set of catalogIds
     */
    public static Set<String> getAllMasterCatalogIds() {
		final String METHODNAME = "getAllMasterCatalogIds";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The set comes straight from the registry map's keys.
		Set<String> masterCatalogIds = SearchCollectionRegistry.getInstance().getIndexPropertyWithMasterId().keySet();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogIds);
		}

		return masterCatalogIds;
	}
    
    /**
     * Runs the "statusCheck" operation against the given core.
     * @param coreName the name of the core
     * @return <code>true</code> if the core reports status "OK"; otherwise, <code>false</code>
     */
    public static Boolean doIndexStatusCheckForCore(String coreName) {
    	final String METHODNAME = "doIndexStatusCheckForCore(String coreName)";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.entering(CLASSNAME, METHODNAME, coreName);
        }
    	
    	Boolean status = false;
    	try{
	    	ModifiableSolrParams params = new ModifiableSolrParams();
	    	params.set("command", new String[]{"statusCheck"});
	    	params.set(CommonParams.WT, new String[]{"json"});
	    	SolrQueryResponse solrQueryResponse = new SolrQueryResponse();
	    	
	    	// coreName must resolve to a core. Otherwise the handler lookup fails, and the
	    	// exception is wrapped below.
	    	SolrCore core= SearchConfigurationRegistry.getInstance().getCore(coreName);
	    	
	    	
	    	SolrQueryRequest queryRequest = new LocalSolrQueryRequest(core, new ModifiableSolrParams(params));
	    	try {
			SolrRequestHandler handler = core.getRequestHandler("/operation");
			if (handler != null) {
				core.execute(handler, queryRequest, solrQueryResponse);
				if (solrQueryResponse.getValues() != null && solrQueryResponse.getValues().get("status") != null) {
					// Only the exact string "OK" counts as healthy. A missing handler or a missing
					// status gives false.
					status = solrQueryResponse.getValues().get("status").equals("OK") ? true: false;
				} 
			} else {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The " + handler + " handler is not defined in the solrconfig.xml of " + core.getName());
			}
	    	} finally {
	    		queryRequest.close();
	    	}
    	} catch (Exception e) {
    		throw new SearchApplicationException(e, "CWXFS0070E", new Object[]{coreName});
    	}
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHODNAME, status);
        }
    	
		return status;
    }
}
