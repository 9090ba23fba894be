/*
 * Inserts a scheduled job and its first pending run with two SQL inserts. setRequestProperties
 * parses every request value into fields, and validateParameters requires a command.
 * performExecute resolves the user and store, takes two new keys, writes the SCHCONFIG row and
 * then its SCHACTIVE row, and returns the new job's key as jobId. Besides the command context, the
 * fields set in setRequestProperties are the only input performExecute reads.
 */
package com.ibm.commerce.scheduler.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Vector;

/**
 * Adds a job to the scheduler (SCHCONFIG) and its first run (SCHACTIVE, state I) from the request: the command
 * (pathInfo) and its query string (queryString), the user it runs as by logon id (name; the site administrator when
 * none), its store (storeId, else the command context's, else the site 0), its first start (start, yyyy:MM:dd:HH:mm:ss;
 * now when none), the seconds between runs (interval), the attempts after a failure (attempts) and the seconds
 * before each (delay), its priority and host.
 */
public class AddJobCmdImpl extends ControllerCommandImpl {

	private static final String CLASSNAME = AddJobCmdImpl.class.getName();

	private static final String START_FORMAT = "yyyy:MM:dd:HH:mm:ss";

	/**
	 * The member used when no logon name is given.
	 */
	private static final Long SITE_ADMINISTRATOR = Long.valueOf(-1000);

	private static final String SQL_USER = "SELECT USERS_ID FROM USERREG WHERE LOGONID = ?";

	/**
	 * SCCSEQUENCE 0, SCCACTIVE 'A' and SCCAPPTYPE 'default' are fixed, so the parameter array
	 * supplies only the first eleven columns, in this order.
	 */
	private static final String INSERT_SCHCONFIG = "INSERT INTO SCHCONFIG (SCCJOBREFNUM, MEMBER_ID, STOREENT_ID, SCCHOST, SCCRECDELAY, SCCRECATT, SCCPATHINFO, SCCQUERY, SCCSTART, SCCINTERVAL, SCCPRIORITY, SCCSEQUENCE, SCCACTIVE, SCCAPPTYPE) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 0, 'A', 'default')";

	private static final String INSERT_SCHACTIVE = "INSERT INTO SCHACTIVE (SCSINSTREFNUM, SCSJOBNBR, SCSATTLEFT, SCSPREFSTART, SCSSEQUENCE, SCSSTATE, SCSPRIORITY) VALUES (?, ?, ?, ?, 0, 'I', ?)";

	private String pathInfo;

	private String queryString;

	private String logonId;

	private Integer jobStoreId;

	private Timestamp start;

	private Integer interval;

	private Integer attempts;

	private Integer delay;

	private Integer priority;

	private String host;

	private Long jobId;

	public void setRequestProperties(TypedProperty requestProperties) throws ECException {
		super.setRequestProperties(requestProperties);
		pathInfo = requestProperties.getString("pathInfo", null);
		queryString = requestProperties.getString("queryString", null);
		logonId = requestProperties.getString("name", null);
		host = requestProperties.getString("host", null);
		jobStoreId = requestProperties.getInteger("storeId", null);
		// Missing numbers default to 0, so a job given no interval, attempts, delay or priority
		// gets 0 for each.
		interval = requestProperties.getInteger("interval", Integer.valueOf(0));
		attempts = requestProperties.getInteger("attempts", Integer.valueOf(0));
		delay = requestProperties.getInteger("delay", Integer.valueOf(0));
		priority = requestProperties.getInteger("priority", Integer.valueOf(0));
		String startText = requestProperties.getString("start", null);
		try {
			// A missing or blank start means now; otherwise the text must parse with
			// yyyy:MM:dd:HH:mm:ss.
			start = startText == null || startText.trim().length() == 0 ? new Timestamp(System.currentTimeMillis())
					: new Timestamp(new SimpleDateFormat(START_FORMAT).parse(startText.trim()).getTime());
		} catch (java.text.ParseException e) {
			// A start that cannot be parsed is reported as an application error naming the start
			// parameter.
			throw new ECApplicationException(ECMessage._ERR_INVALID_INPUT, CLASSNAME, "setRequestProperties",
					ECMessageHelper.generateMsgParms("start"));
		}
	}

	public void validateParameters() throws ECException {
		// Only the command is required; a missing query string, host or name is accepted.
		if (pathInfo == null || pathInfo.length() == 0) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_PARAMETER, CLASSNAME, "validateParameters",
					ECMessageHelper.generateMsgParms("pathInfo"));
		}
	}

	public void performExecute() throws ECException {
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			Long memberId = SITE_ADMINISTRATOR;
			// An empty name is treated like none, which leaves the site administrator.
			if (logonId != null && logonId.length() > 0) {
				Vector users = jdbc.executeParameterizedQuery(SQL_USER, new Object[] { logonId });
				if (users == null || users.isEmpty()) {
					// A name with no matching logon stops the command before anything is inserted.
					throw new ECApplicationException(ECMessage._ERR_RETRIEVE_USER_ID, CLASSNAME, "performExecute");
				}
				// Takes the first matching USERS_ID and reads it through Number, so any numeric
				// column type converts to a Long.
				memberId = Long.valueOf(((Number) ((Vector) users.firstElement()).firstElement()).longValue());
			}
			// The store is chosen in order: the request's storeId, then the context's store, then
			// 0. With no storeId and a context store of 10101, the job gets 10101.
			Integer storeId = jobStoreId != null ? jobStoreId
					: getCommandContext() != null && getCommandContext().getStoreId() != null ? getCommandContext().getStoreId()
					: Integer.valueOf(0);
			// The key is taken before the inserts, and the same value links the SCHACTIVE row to
			// its job.
			Long newJobId = ECKeyManager.singleton().getNextKey("schconfig");
			jdbc.executeParameterizedUpdate(INSERT_SCHCONFIG, new Object[] { newJobId, memberId, storeId, host, delay,
					attempts, pathInfo, queryString, start, interval, priority });
			// The run's row carries the job's key, so this insert must follow the SCHCONFIG one.
			jdbc.executeParameterizedUpdate(INSERT_SCHACTIVE, new Object[] { ECKeyManager.singleton().getNextKey("schactive"),
					newJobId, attempts, start, priority });
			jobId = newJobId;
			responseProperties.put("jobId", newJobId);
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	/** The job added, once the command has run. */
	public Long getJobId() {
		// Null until performExecute has completed both inserts.
		return jobId;
	}
}
