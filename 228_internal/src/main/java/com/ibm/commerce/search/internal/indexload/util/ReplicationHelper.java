/*
 * Schedules Solr index replication as a scheduler job, reports that job's progress from the
 * scheduler tables, maps index ids and languages to core names, and checks core health through
 * each core's /operation handler. performIndexReplication builds a query string and hands it to
 * scheduleJobToFetchIndexForCores, which adds a SearchFetchIndexCmd job for the repeater host and
 * returns its job id. Callers then poll getReplicationStatusByJobId with that id, which looks
 * first at the active-job table and then at the job status rows. The getCoreNames overloads read
 * the master-id map from SearchCollectionRegistry, keyed by indexId, whose values map core names
 * to core properties. The class holds no mutable state; only constants are shared.
 */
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
import com.ibm.commerce.search.internal.util.SearchCollectionHelper;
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
import org.apache.solr.common.params.ModifiableSolrParams;
import org.apache.solr.core.SolrCore;
import org.apache.solr.request.LocalSolrQueryRequest;
import org.apache.solr.request.SolrQueryRequest;
import org.apache.solr.request.SolrRequestHandler;
import org.apache.solr.response.SolrQueryResponse;

/**
 * Every member except performHealthCheckForServer is static, so most callers use it without an
 * instance.
 */
public class ReplicationHelper {

  private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /** The Constant CLASSNAME. */
  private static final String CLASSNAME = ReplicationHelper.class.getName();

  /** The static logger that is used for trace and error logs. */
  private static final Logger LOGGER = LoggingHelper.getLogger(ReplicationHelper.class);

  /**
   * Pattern for the "start" request property, which sets the job's start time to the moment it is
   * scheduled.
   */
  private static final String SCHEDULER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

  /**
   * Fully qualified class name passed to the scheduler as the command the job runs.
   */
  private static final String _SearchFetchIndexCmd_ = SearchFetchIndexCmd.class.getName();

  public boolean performHealthCheckForServer() {

    final String METHODNAME = "performHealthCheckForServer()";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    String command = null;
    boolean status = false;
    boolean coreFailed = false;
    // Repeaters are treated like masters here, so both send queryCheck; every other server sends
    // statusCheck.
    boolean bIsMaster = SearchCollectionHelper.isMasterServer() || SearchCollectionHelper.isRepeaterServer();
    if (bIsMaster) {
      command = "queryCheck";
    } else {
      command = "statusCheck";
    }
    // Only the keys of the index-property map are used as core names; if that map is empty the
    // loop never runs and the result is false.
    Map<String, Object> allIndexProperties = SearchCollectionRegistry.getInstance().getAllIndexProperties();
    Set<String> coreNames = allIndexProperties.keySet();
    for (String coreName : coreNames) {
      try {
        SolrCore core = SearchConfigurationRegistry.getInstance().getCore(coreName);
        ModifiableSolrParams params = new ModifiableSolrParams();
        params.set("command", command);
        params.set("wt", "json");
        SolrQueryResponse solrQueryResponse = new SolrQueryResponse();
        // The params are copied into a fresh ModifiableSolrParams for the request, and the request
        // is closed in the finally block whether or not execution succeeds.
        SolrQueryRequest queryRequest = new LocalSolrQueryRequest(core, new ModifiableSolrParams(params));
        try {
        SolrRequestHandler handler = core.getRequestHandler("/operation");
        if (handler != null) {
          core.execute(handler, queryRequest, solrQueryResponse);
          // The status value is cast to String, so a non-String value throws and is wrapped by the
          // catch below.
          if ((solrQueryResponse.getValues() != null) && (solrQueryResponse.getValues().get("status") != null)) {
            // Once any core that has an /operation handler and returns a status value is not
            // "OK", the result stays false. With no core that returns a status it stays false too.
            status = ((String) solrQueryResponse.getValues().get("status")).equals("OK") && !coreFailed;
            coreFailed = !status;
          }
        } else {
          // A core without the handler is only traced; it neither sets nor clears the result
          // carried over from earlier cores.
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The /operation"
              + " handler is not defined in the solrconfig.xml of " + coreName);
        }
        } finally {
          queryRequest.close();
        }
      } catch (Exception e) {
        // The first failing core aborts the whole check, so cores later in the key set are not
        // checked at all.
        throw new SearchApplicationException(e, "CWXFS0071E", new Object[]{coreName});
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, status);
    }
    return status;
  }

  public static long performIndexReplication(String indexId, String indexName, String langId) {
    final String METHODNAME = "performIndexReplication(indexId, indexName, langId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{indexId, indexName, langId});
    }
    // For indexId "10001", indexName null and langId "-1" the query becomes
    // "indexId=10001&langId=-1"; null parts are left out entirely.
    String query = "indexId=" + indexId;
    if (indexName != null) {
      query += ("&indexName=" + indexName);
    }
    if (langId != null) {
      query += ("&langId=" + langId);
    }
    long jobId = scheduleJobToFetchIndexForCores(query);
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, jobId);
    }
    return jobId;
  }

  public static int getReplicationStatusByJobId(Long jobId) {
    final String METHODNAME = "getReplicationStatusByJobId(jobId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, jobId);
    }
    // The result stays JOB_PROGRESS_UNKNOWN when no row is found, when the status row matches no
    // rule below, or when any exception occurs.
    int jobStatus = SearchConfigurationConstants.JOB_PROGRESS_UNKNOWN.shortValue();
    try {
      // first check scheduler active table
      EntityManager entityManager = ConfigEntityManagerHelper.getInstance().getEntityManager();
      SchedulerActive active = entityManager.find(SchedulerActive.class, jobId);
      final String JPQL_SELECT_RUNNING_CMD = "SELECT active.state FROM SchedulerActive active WHERE active.jobNbr = :jobNbr";
      // Any row in the active table for this job number means the job is still running, whatever
      // its state value.
      Query queryRetrieveJob = entityManager.createQuery(JPQL_SELECT_RUNNING_CMD);
      queryRetrieveJob.setParameter("jobNbr", jobId);
      List activeResultList = queryRetrieveJob.getResultList();
      if ((activeResultList == null) || activeResultList.isEmpty()) {
        // the job does not exist in Job Scheduler Active table, so check Job Scheduler status table
        EntityDao dao = new SchedulerStatusDaoImpl();
        // Tenant 0 and store 0 are the same values scheduleJobToFetchIndexForCores uses when it
        // adds the job.
        dao.setTenantId(0L);
        dao.setStoreId(0);
        // A null query name with a single-element parameter list holding the job id.
        List<SchedulerStatus> resultList = dao.query(null, new Object[]{Arrays.asList(jobId)});
        if ((resultList != null) && !resultList.isEmpty()) {
          // sort by attempts left so the first entry has the fewest attempts remaining
          resultList.sort(new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
              Integer first = ((SchedulerStatus) o1).getAttLeft();
              Integer second = ((SchedulerStatus) o2).getAttLeft();
              return first.compareTo(second);
            }
          });
          // For rows with attempts left of 3 and 0, the row with 0 is chosen.
          SchedulerStatus status = resultList.get(0);
          if ((status.getResult() != null) && (status.getState() != null)) {
            // Both values are upper-cased and trimmed, so a state " c" with result "s" still
            // counts as success.
            if (status.getState().toUpperCase().trim().equals("C")
                && status.getResult().toUpperCase().trim().equals("S")) {
              jobStatus = SearchConfigurationConstants.JOB_STATUS_SUCCESS.shortValue();
            } else if (status.getResult().toUpperCase().trim().equals("F") || status.getActlStart().equals(0)) {
              jobStatus = SearchConfigurationConstants.JOB_STATUS_FAILED.shortValue();
            }
          }
        }
      } else {
        jobStatus = SearchConfigurationConstants.JOB_STATUS_RUNNING.shortValue();
      }
    } catch (Exception e) {
      // Errors are logged rather than rethrown, so callers only see the unknown status and cannot
      // tell a lookup failure from a missing job.
      e.printStackTrace();
      LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
          "Failed to get SCCQUERY given jobId: " + jobId + ExceptionUtils.getFullStackTrace(e));
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, jobStatus);
    }
    return jobStatus;
  }

  public static Map<String, String> getReplicationSummaryByJobId(Long jobId) {
    final String METHODNAME = "getReplicationSummaryByJobId(jobId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, jobId);
    }
    // Returns a new empty HashMap for every job id; the id is used only in the trace.
    Map<String, String> result = new HashMap<String, String>();
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, result);
    }
    return result;
  }

  private static long scheduleJobToFetchIndexForCores(String query) {
    final String METHODNAME = "scheduleJobToFetchIndexForCores(query)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, query);
    }
    AddJobCmd cmdAddJob = null;
    // Tenant 0 and store 0 scope the job globally and must match the values
    // getReplicationStatusByJobId uses to find its status rows.
    Long tenantId = 0L;
    int storeId = 0;
    Integer timeInterval = 0;
    // The job is tried up to 10 times, with a delay of 10 between attempts.
    Integer retries = 10;
    Integer retryDelay = 10;
    Long jobId = 0L;

    // create an AddJobCmd
    cmdAddJob = (AddJobCmd) CommandFactory.getInstance().createCommand(AddJobCmd.class, tenantId, storeId);

    // sets the time to now.
    Map<String, Object> requestProperties = new HashMap<String, Object>();
    // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
    // threads.
    SimpleDateFormat sdf = new SimpleDateFormat(SCHEDULER_DATE_FORMAT);
    String jobStartTime = sdf.format(new Date());
    requestProperties.put("start", jobStartTime);

    try {
      // job query string
      cmdAddJob.setQueryString(query + "&maxCmdThreads=1");
      cmdAddJob.setInterval(timeInterval);
      // delay between retries
      cmdAddJob.setDelay(retryDelay);
      // number of retries
      cmdAddJob.setAttempts(retries);
      // sets store id
      cmdAddJob.setStoreId(storeId);
      // sets tenantId
      cmdAddJob.setTenantId(tenantId);
      // we are adding an index job
      cmdAddJob.setCommand(_SearchFetchIndexCmd_);
      // sets start property
      cmdAddJob.setRequestProperties(requestProperties);
      // only repeater can run this job
      cmdAddJob.setHost("repeater");
      // run asynchronously with add a job
      cmdAddJob.execute();
      // The job id is read only after execute, which is what assigns it.
      jobId = cmdAddJob.getJobId();

      if (LoggingHelper.isTraceEnabled(LOGGER)) {
        LOGGER.info("class: " + CLASSNAME + " and method: " + METHODNAME + " successfully added async"
            + " reloading core jobId: " + jobId + "to AddJobCmd");
      }
    } catch (Exception e) {
      LOGGER.logp(Level.SEVERE,
          CLASSNAME, METHODNAME, "Failed to call AddJob command to asynchronously"
              + " reloading cores: " + ExceptionUtils.getFullStackTrace(e));
      // Any failure from setting up or executing the command becomes a RuntimeException that
      // carries the cause, which performIndexReplication does not catch.
      throw new RuntimeException("Failed to call AddJobCommand to asynchronously reload cores with exception: "
          + e.getMessage(), e);
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, jobId);
    }
    return jobId;
  }

  public static Set<String> getCoreNames(String indexId, String indexName, String langId) {

    final String METHODNAME = "getCoreNames(indexId, indexName, langId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexId, indexName, langId});
    }

    Set<String> coreNames = new HashSet<String>();
    // The "catalog" comparison is case-sensitive, unlike the inventory and price checks below, and
    // indexName and, for catalog, langId must not be null.
    if (indexName.equals("catalog")) {
      if (!langId.equals("all")) {
        // A specific language selects only the cores whose language property matches; "all"
        // selects every non-generic core of the index.
        coreNames.addAll(getCoreNames(indexId, langId));
      } else {
        coreNames.addAll(getCoreNames(indexId));
      }
    } else {
      if ("inventory".equalsIgnoreCase(indexName) || "price".equalsIgnoreCase(indexName)) {
        // Inventory and price cores are the index's cores whose language property is "generic",
        // for example ("10001", "Price", x) returns the generic cores under 10001.
        coreNames.addAll(getCoreNames(indexId, "generic"));
      } else {
        // Any other index name is taken as the core name itself.
        coreNames.add(indexName);
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
    }
    return coreNames;
  }

  public static Set<String> getCoreNames(String indexId) {
    final String METHODNAME = "getCoreNames(indexId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, indexId);
    }

    Set<String> coreNames = new HashSet<String>();
    LinkedHashMap<String, Object> corePropertyByCatalogId =
        (LinkedHashMap<String, Object>) SearchCollectionRegistry.getInstance().getIndexPropertyWithMasterId()
            .get(indexId);
    // An unknown indexId or an empty core map yields an empty set.
    if ((corePropertyByCatalogId != null) && (corePropertyByCatalogId.size() > 0)) {
      for (String key : corePropertyByCatalogId.keySet()) {
        // Keys ending in "generic" are left out, so a catalog-wide request never includes the
        // generic cores that hold inventory and price data.
        if (!key.endsWith("generic")) {
          coreNames.add(key);
        }
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
    }
    return coreNames;
  }

  public static Set<String> getCoreNames(String indexId, String langId) {
    final String METHODNAME = "getCoreNames(indexId, langId)";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {indexId, langId});
    }

    Set<String> coreNames = new HashSet<String>();
    String locale = langId;
    // "generic" is matched literally against the language property; any other langId is first
    // turned into a locale by LocaleResolver.
    if (!langId.equalsIgnoreCase("generic")) {
      locale = LocaleResolver.resolve(langId);
    }
    // indexId must be a key of the master-id map, because the result is iterated without a null
    // check.
    LinkedHashMap<String, Object> coreProperties =
        (LinkedHashMap<String, Object>) SearchCollectionRegistry.getInstance().getIndexPropertyWithMasterId()
            .get(indexId);
    for (Map.Entry<String, Object> core : coreProperties.entrySet()) {
      // Each value must be a Map; cores without a "language" entry never match.
      String localeName = (String) ((Map) core.getValue()).get("language");
      if ((localeName != null) && localeName.equalsIgnoreCase(locale)) {
        coreNames.add(core.getKey());
      }
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, coreNames);
    }
    return coreNames;
  }

  public static Set<String> getAllMasterCatalogIds() {
    final String METHODNAME = "getAllMasterCatalogIds()";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }
    // These are the indexIds the getCoreNames overloads look up.
    Set<String> masterCatalogIds = SearchCollectionRegistry.getInstance().getIndexPropertyWithMasterId().keySet();
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, masterCatalogIds);
    }
    return masterCatalogIds;
  }

  public static Boolean doIndexStatusCheckForCore(String coreName) {
    final String METHODNAME = "doIndexStatusCheckForCore(coreName)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, coreName);
    }
    Boolean status = false;
    try {
      ModifiableSolrParams params = new ModifiableSolrParams();
      // Always sends statusCheck, whatever role the server has, unlike
      // performHealthCheckForServer.
      params.set("command", "statusCheck");
      params.set("wt", "json");
      SolrQueryResponse solrQueryResponse = new SolrQueryResponse();
      SolrCore core = SearchConfigurationRegistry.getInstance().getCore(coreName);
      SolrQueryRequest queryRequest = new LocalSolrQueryRequest(core, new ModifiableSolrParams(params));
      try {
      SolrRequestHandler handler = core.getRequestHandler("/operation");
      if (handler != null) {
        core.execute(handler, queryRequest, solrQueryResponse);
        if ((solrQueryResponse.getValues() != null) && (solrQueryResponse.getValues().get("status") != null)) {
          // Object.equals is used here, so a non-String status yields false rather than an
          // exception.
          status = solrQueryResponse.getValues().get("status").equals("OK");
        }
      } else {
        // A core without the handler is traced and reported as false.
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The /operation"
            + " handler is not defined in the solrconfig.xml of " + core.getName());
      }
      } finally {
        queryRequest.close();
      }
    } catch (Exception e) {
      // Any failure, including one from the core lookup, is wrapped with the core name and
      // rethrown.
      throw new SearchApplicationException(e, "CWXFS0070E", new Object[]{coreName});
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, status);
    }
    return status;
  }
}
