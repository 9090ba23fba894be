/*
 * Writes a scheduled job straight to the database with two parameterized inserts. execute first
 * settles the start time, then draws new keys for schconfig and schactive, inserts the job row,
 * then inserts its first waiting run pointing at that job. The key is published through getJobId
 * only after both inserts. The setters only store fields, so every setter must run before execute.
 */
package com.ibm.commerce.cf.scheduler.commands;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Map;
import java.util.logging.Logger;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.key.ECKeyManager;

/**
 * Adds the job (a SCHCONFIG row) and its first run, waiting (a SCHACTIVE row), for the site
 * administrator.
 */
public class AddJobCmdImpl implements AddJobCmd {

	private static final String CLASSNAME = AddJobCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AddJobCmdImpl.class);

	/** The member the jobs are added for: the site administrator. */
	private static final Long SITE_ADMINISTRATOR = Long.valueOf(-1000);

	/**
	 * The ten placeholders bind key, member, store, host, delay, attempts, command (into
	 * SCCPATHINFO), query, start and interval, in that order. Priority 10, sequence 0, active 'A'
	 * and application type 'default' are fixed in the SQL.
	 */
	private static final String INSERT_SCHCONFIG = "INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCHOST, SCCRECDELAY, SCCRECATT, SCCPATHINFO, SCCQUERY, SCCSTART, SCCINTERVAL, SCCPRIORITY, SCCSEQUENCE, SCCACTIVE, SCCAPPTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 10, 0, 'A', 'default')";

	/**
	 * The first run gets state 'I', every attempt left, and a preferred start equal to the job's
	 * start.
	 */
	private static final String INSERT_SCHACTIVE = "INSERT INTO SCHACTIVE (SCSINSTREFNUM, SCSJOBNBR, SCSATTLEFT, SCSPREFSTART, SCSSEQUENCE, SCSSTATE, SCSPRIORITY) VALUES (?, ?, ?, ?, 0, 'I', 10)";

	private Long tenantId = null;
	/**
	 * Unset numeric settings stay 0; with attempts 0 the run row is inserted with SCSATTLEFT 0.
	 */
	private Integer storeId = Integer.valueOf(0);
	private String command = null;
	private String queryString = null;
	private Integer interval = Integer.valueOf(0);
	private Integer delay = Integer.valueOf(0);
	private Integer attempts = Integer.valueOf(0);
	private String host = null;
	private Map<String, Object> requestProperties = null;
	/**
	 * Null until execute has inserted both rows.
	 */
	private Long jobId = null;

	public void setTenantId(Long tenantId) { this.tenantId = tenantId; }

	public void setStoreId(Integer storeId) { this.storeId = storeId; }

	public void setCommand(String command) { this.command = command; }

	public void setQueryString(String queryString) { this.queryString = queryString; }

	public void setInterval(Integer interval) { this.interval = interval; }

	public void setDelay(Integer delay) { this.delay = delay; }

	public void setAttempts(Integer attempts) { this.attempts = attempts; }

	public void setHost(String host) { this.host = host; }

	public void setRequestProperties(Map<String, Object> requestProperties) { this.requestProperties = requestProperties; }

	public Long getJobId() { return jobId; }

	public void execute() throws Exception {
		final String METHODNAME = "execute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { command, queryString, host, tenantId, storeId });
		}
		// Start defaults to now; only a non-blank "start" property replaces it. Text not in
		// START_FORMAT makes parse throw ParseException out of execute before anything is
		// inserted.
		Timestamp start = new Timestamp(System.currentTimeMillis());
		Object startProperty = requestProperties == null ? null : requestProperties.get("start");
		if (startProperty != null && startProperty.toString().trim().length() > 0) {
			// A new SimpleDateFormat per call, since that class is not thread-safe.
			start = new Timestamp(new SimpleDateFormat(START_FORMAT).parse(startProperty.toString().trim()).getTime());
		}
		ServerJDBCHelperBean jdbc = new ServerJDBCHelperBean();
		// The job key is drawn before either insert because the SCHACTIVE row refers to it through
		// SCSJOBNBR.
		Long newJobId = ECKeyManager.singleton().getNextKey("schconfig");
		jdbc.executeParameterizedUpdate(INSERT_SCHCONFIG, new Serializable[] { newJobId, SITE_ADMINISTRATOR, storeId, host,
			delay, attempts, command, queryString, start, interval });
		jdbc.executeParameterizedUpdate(INSERT_SCHACTIVE, new Serializable[] { ECKeyManager.singleton().getNextKey("schactive"),
			newJobId, attempts, start });
		// Set only after both inserts return, so an exception from either leaves getJobId
		// returning null.
		jobId = newJobId;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, jobId);
		}
	}
}
