/*
 * Offers two independent entry points on one stateless singleton. generateCacheInvalidationEntries
 * writes the rows at once through ServerJDBCHelperBean and reports failure as a
 * SearchIndexLoadException. launchCacheInvalidation only schedules SearchInvalidateDataCacheCmd,
 * passing the start time in a sinceWhen query parameter, and reports failure as an unchecked
 * RuntimeException. Neither method reads the CACHEIVL table.
 */
package com.ibm.commerce.search.internal.cache;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.cf.command.CommandFactory;
import com.ibm.commerce.cf.scheduler.commands.AddJobCmd;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.scheduler.command.SearchInvalidateDataCacheCmd;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * INTERNAL USE ONLY - DO NOT PROGRAM TO THIS API.
 * 
 * Generates the cache invalidation entries (CACHEIVL rows) that clear the cached search data once
 * the search index has changed: the close-window entries of the search tables and a restart record
 * from which the cache invalidation is replayed. The entries are written at once after an index
 * load, or by a scheduler job launched on the repeater.
 */
public class SearchCacheInvalidationHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = SearchCacheInvalidationHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(SearchCacheInvalidationHelper.class);

	/**
	 * The plain rows set only DATAID and INSERTTIME. TEMPLATE is not supplied.
	 */
	private static final String INSERT_CACHEIVL_SQL = "INSERT INTO CACHEIVL (DATAID, INSERTTIME) VALUES (?, ?)";

	/**
	 * The restart row also fills TEMPLATE with RESTART_TEMPLATE, which sets it apart from the
	 * plain rows.
	 */
	private static final String INSERT_RESTART_CACHEIVL_SQL = "INSERT INTO CACHEIVL (TEMPLATE, DATAID, INSERTTIME) VALUES (?, ?, ?)";

	/** The template of the restart record. */
	public static final String RESTART_TEMPLATE = "restart:";

	/** The data of the restart record is this prefix followed by the restart time in milliseconds. */
	public static final String RESTART_TIME_PREFIX = "restartTime=";

	/** The cache keys of the search data that are cleared unconditionally. */
	private static final String[] SEARCH_DATA_IDS = { "WCT+SRCHATTR+?", "WCT+CATGROUP+?", "WCT+CATGRPDESC+?",
			"WCT+CATGRPREL+?" };

	/** The parameter of the scheduler job that holds the time the invalidation starts from. */
	public static final String PARAMETER_SINCE_WHEN = "sinceWhen";

	// scheduler related constants
	private static final String SCHEDULER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
	private static final String SCHEDULER_COMMAND_NAME = SearchInvalidateDataCacheCmd.class.getName();

	/**
	 * Created eagerly with the class, and the private constructor makes it the only instance. It
	 * has no fields, so sharing it across threads shares no state.
	 */
	private static final SearchCacheInvalidationHelper INSTANCE = new SearchCacheInvalidationHelper();

	private SearchCacheInvalidationHelper() {
	}

	/**
	 * @return the one instance of the helper
	 */
	public static SearchCacheInvalidationHelper getInstance() {
		return INSTANCE;
	}

	/**
	 * Writes the cache invalidation entries of the search data: one entry for each search cache key
	 * and the restart record from which the cache invalidation is replayed.
	 * 
	 * @param restartTime the time, in milliseconds, the cache invalidation is replayed from
	 * @throws SearchIndexLoadException when the entries cannot be written
	 */
	public void generateCacheInvalidationEntries(long restartTime) throws SearchIndexLoadException {
		final String METHODNAME = "generateCacheInvalidationEntries(long)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Long.valueOf(restartTime));
		}

		try {
			ServerJDBCHelperBean jdbc = new ServerJDBCHelperBean();
			// Read once, so every row of one call, the restart row included, carries the same
			// INSERTTIME.
			Timestamp insertTime = new Timestamp(System.currentTimeMillis());
			// Writes one row per entry of SEARCH_DATA_IDS, four in all, before the restart row.
			for (int i = 0; i < SEARCH_DATA_IDS.length; i++) {
				jdbc.executeParameterizedUpdate(INSERT_CACHEIVL_SQL, new Serializable[] { SEARCH_DATA_IDS[i], insertTime });
			}
			// The data is the prefix and the time joined as text. For example, a restartTime of
			// 5000 gives the DATAID restartTime=5000.
			jdbc.executeParameterizedUpdate(INSERT_RESTART_CACHEIVL_SQL, new Serializable[] { RESTART_TEMPLATE,
					RESTART_TIME_PREFIX + restartTime, insertTime });
		} catch (Exception e) {
			// Any exception, including one from building the JDBC helper, becomes this checked
			// exception. It carries the key _ERR_SQL_EXCEPTION, the original message as its one
			// insert, and the original exception as its cause.
			throw new SearchIndexLoadException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME,
					METHODNAME, e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Adds a scheduler job that writes the cache invalidation entries of the search data.
	 * 
	 * @param lastExecutionTime the last time the cache invalidation ran, the time it is replayed
	 *        from; <code>null</code> for the current time
	 * @return the id of the job added to the scheduler
	 */
	public long launchCacheInvalidation(Date lastExecutionTime) {
		final String METHODNAME = "launchCacheInvalidation(Date)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, lastExecutionTime);
		}

		// A null date means now. A date at 5000 ms gives a sinceWhen of 5000.
		long sinceWhen = (lastExecutionTime == null) ? System.currentTimeMillis() : lastExecutionTime.getTime();
		Long tenantId = 0L;
		int storeId = 0;
		Integer timeInterval = 0;
		Integer retries = 10;
		Integer retryDelay = 10;
		Long jobId = 0L;

		// Command creation sits before the try, so a failure here is not wrapped or logged by this
		// method.
		AddJobCmd cmdAddJob = CommandFactory.getInstance().createCommand(AddJobCmd.class, tenantId, storeId);
		Map<String, Object> requestProperties = new HashMap<String, Object>();
		// A new formatter is made on each call. The job's start property gets the current time in
		// SCHEDULER_DATE_FORMAT, not sinceWhen.
		SimpleDateFormat sdf = new SimpleDateFormat(SCHEDULER_DATE_FORMAT);
		// start the job immediately
		requestProperties.put("start", sdf.format(new Date()));

		try {
			// With a sinceWhen of 5000, the query string is sinceWhen=5000&maxCmdThreads=1.
			cmdAddJob.setQueryString(PARAMETER_SINCE_WHEN + "=" + sinceWhen + "&maxCmdThreads=1");
			// The interval, delay, attempts, store and tenant all come from the fixed locals
			// above.
			cmdAddJob.setInterval(timeInterval);
			cmdAddJob.setDelay(retryDelay);
			cmdAddJob.setAttempts(retries);
			cmdAddJob.setStoreId(storeId);
			cmdAddJob.setTenantId(tenantId);
			cmdAddJob.setCommand(SCHEDULER_COMMAND_NAME);
			cmdAddJob.setRequestProperties(requestProperties);
			cmdAddJob.setHost("repeater");
			cmdAddJob.execute();
			jobId = cmdAddJob.getJobId();

			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
						"added cache invalidation jobId: " + jobId);
			}
		} catch (Exception e) {
			// The failure is logged at SEVERE with its full stack trace, then rethrown unchecked
			// with the original as its cause. No job id is returned in that case.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"Failed to call AddJob command to launch the cache invalidation: " + ExceptionUtils.getFullStackTrace(e));
			throw new RuntimeException("Failed to call AddJobCommand to launch the cache invalidation with exception: "
					+ e.getMessage(), e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jobId);
		}

		// A null id from the command is reported as 0.
		return jobId == null ? 0L : jobId.longValue();
	}
}
