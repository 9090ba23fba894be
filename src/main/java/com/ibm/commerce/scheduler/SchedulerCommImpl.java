/*
 * Polls the job tables on one background thread and hands each due run to a single-thread pool of
 * its application type. A poll first gives new jobs a waiting run, then claims due runs one by one
 * with a conditional update, so another server polling the same tables cannot run them too. Each
 * claimed run executes its command on its pool thread in its own transaction; endRun then records
 * the outcome on a new connection and queues a retry or the next repetition. init must run before
 * enable(true), and destroy stops polling and shuts down every pool.
 */
package com.ibm.commerce.scheduler;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.identity.IdentityManagerFactory;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.UrlRegistry;
import com.ibm.commerce.registry.UrlRegistryEntry;
import com.ibm.commerce.server.ServletHelper;
import com.ibm.commerce.server.ThreadContextManager;
import com.ibm.commerce.server.TransactionManager;
import com.ibm.websphere.command.Command;

import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.w3c.dom.Element;

/**
 * The scheduler component ("Scheduler" under Components in the instance configuration): it runs
 * the jobs of its table at their times. A job (SCHCONFIG) names a controller command by its URL
 * (SCCPATHINFO; a job that the foundation's scheduler adds names a command's interface), the request properties of the command (SCCQUERY, a query string), the user it
 * runs for (MEMBER_ID) and its store (STOREENT_ID), its first start (SCCSTART), the seconds
 * between two runs (SCCINTERVAL, 0 to run once), the attempts it has after a failed run
 * (SCCRECATT) and the seconds before each (SCCRECDELAY), and its application type (SCCAPPTYPE).
 * Each run waits in SCHACTIVE (state "I") until its preferred start; the scheduler then records it
 * in SCHSTATUS (state "R"), hands it to a thread of its application type and records how it ended
 * ("C" complete with result "S", or "CF" with result "F"); a repeated job gets its next run, a
 * failed one its next attempt. An active job that has neither a waiting run nor a run recorded
 * gets its first run at its start. Jobs whose host (SCCHOST) is set run only on that host.
 * <p>
 * The component's "property" element may set pollInterval (the seconds between two looks at the
 * table, 60 by default) and host (this server's host name, the local host's name by default).
 */
public class SchedulerCommImpl implements SchedulerComm {

	private static final String CLASSNAME = SchedulerCommImpl.class.getName();

	/** The application type of jobs that name none. */
	private static final String DEFAULT_APPTYPE = "default";

	/** A run that waits, that runs, that completed, that completed with a failure. */
	private static final String STATE_IDLE = "I";
	private static final String STATE_RUNNING = "R";
	/**
	 * endRun writes one of these two as the final state of the SCHSTATUS row.
	 */
	private static final String STATE_COMPLETED = "C";
	private static final String STATE_COMPLETED_FAILED = "CF";

	/** The result of a successful run and of a failed one. */
	private static final String RESULT_SUCCESSFUL = "S";
	private static final String RESULT_FAILED = "F";

	/** Active jobs of this host with no waiting run and no run recorded. */
	private static final String SELECT_NEW_JOBS = "SELECT SCCJOBREFNUM, SCCRECATT, SCCSTART, SCCSEQUENCE, SCCPRIORITY FROM SCHCONFIG"
			+ " WHERE SCCACTIVE = 'A' AND (SCCHOST IS NULL OR SCCHOST = ?)"
			+ " AND NOT EXISTS (SELECT 1 FROM SCHACTIVE WHERE SCSJOBNBR = SCCJOBREFNUM)"
			+ " AND NOT EXISTS (SELECT 1 FROM SCHSTATUS WHERE SCSJOBNBR = SCCJOBREFNUM)";

	/**
	 * Parameters: new instance key, job, attempts left, preferred start, sequence, priority; the
	 * state is always written as I.
	 */
	private static final String INSERT_SCHACTIVE = "INSERT INTO SCHACTIVE (SCSINSTREFNUM, SCSJOBNBR, SCSATTLEFT, SCSPREFSTART, SCSSEQUENCE, SCSSTATE, SCSPRIORITY) VALUES (?, ?, ?, ?, ?, 'I', ?)";

	/** The waiting runs that are due, of active jobs of this host, the first to run first. */
	private static final String SELECT_DUE_RUNS = "SELECT A.SCSINSTREFNUM, A.SCSJOBNBR, A.SCSATTLEFT, A.SCSPREFSTART, A.SCSSEQUENCE, A.SCSPRIORITY,"
			+ " C.MEMBER_ID, C.STOREENT_ID, C.SCCPATHINFO, C.SCCQUERY, C.SCCINTERVAL, C.SCCRECDELAY, C.SCCAPPTYPE, C.SCCRECATT"
			+ " FROM SCHACTIVE A, SCHCONFIG C WHERE A.SCSJOBNBR = C.SCCJOBREFNUM AND A.SCSSTATE = 'I' AND A.SCSPREFSTART <= ?"
			+ " AND C.SCCACTIVE = 'A' AND (C.SCCHOST IS NULL OR C.SCCHOST = ?)"
			+ " ORDER BY A.SCSPREFSTART, A.SCSPRIORITY DESC, A.SCSSEQUENCE";

	/** Takes a waiting run; no row changes when another server took it first. */
	private static final String TAKE_RUN = "UPDATE SCHACTIVE SET SCSSTATE = 'R' WHERE SCSINSTREFNUM = ? AND SCSSTATE = 'I'";

	/**
	 * Records a claimed run with its preferred and actual start and the attempts it had left; this
	 * class never deletes these rows, so they keep the history of runs.
	 */
	private static final String INSERT_SCHSTATUS = "INSERT INTO SCHSTATUS (SCSINSTREFNUM, SCSJOBNBR, SCSSTATE, SCSPREFSTART, SCSACTLSTART, SCSATTLEFT) VALUES (?, ?, 'R', ?, ?, ?)";

	/**
	 * Closes the run's SCHSTATUS row with its final state, result and end time, keyed by the same
	 * instance number as in SCHACTIVE.
	 */
	private static final String UPDATE_SCHSTATUS = "UPDATE SCHSTATUS SET SCSSTATE = ?, SCSRESULT = ?, SCSEND = ? WHERE SCSINSTREFNUM = ?";

	private static final String DELETE_SCHACTIVE = "DELETE FROM SCHACTIVE WHERE SCSINSTREFNUM = ?";

	/** The thread pools of the application types. */
	private final Hashtable appTypePools = new Hashtable();

	/**
	 * Null while polling is off; a single thread means two polls never overlap, and
	 * scheduleWithFixedDelay starts the next one pollInterval seconds after the previous one ends.
	 */
	private ScheduledExecutorService poller = null;

	/**
	 * Seconds between polls, read by enable, so a value set by init only applies if init runs
	 * before enable(true).
	 */
	private long pollInterval = 60;

	/**
	 * Compared with SCCHOST: jobs naming another host are skipped, and jobs naming none run on any
	 * host.
	 */
	private String host = null;

	private boolean enabled = false;

	/**
	 * Reads the component element's settings and publishes this instance as WcsApp.scheduler.
	 */
	public void init(Element node) throws Exception {
		final String METHODNAME = "init";
		ECTrace.entry(0L, CLASSNAME, METHODNAME);
		if (node != null) {
			String value = node.getAttribute("pollInterval");
			// getAttribute returns an empty string for a missing attribute, so the default of 60
			// stays; a non-numeric value makes init throw NumberFormatException.
			if (value.length() > 0) {
				pollInterval = Long.parseLong(value.trim());
			}
			host = node.getAttribute("host").trim();
		}
		// A missing host attribute also arrives as an empty string, so both cases fall back to the
		// local host name, and that lookup can throw UnknownHostException out of init.
		if (host == null || host.length() == 0) {
			host = InetAddress.getLocalHost().getHostName();
		}
		// its polling starts with enable(true), which the store servlet calls once Struts has registered the actions
		// (the URLs) that the jobs name
		WcsApp.scheduler = this;
		ECTrace.exit(0L, CLASSNAME, METHODNAME);
	}

	/**
	 * Calls that repeat the current state do nothing, so enable(true) twice never starts a second
	 * poller.
	 */
	public synchronized void enable(boolean val) throws Exception {
		if (val && !enabled) {
			poller = Executors.newSingleThreadScheduledExecutor();
			poller.scheduleWithFixedDelay(new Runnable() {
				public void run() {
					poll();
				}
			}, 0, pollInterval, TimeUnit.SECONDS);
		} else if (!val && enabled) {
			// shutdown lets a poll that is already running finish but schedules no further polls.
			poller.shutdown();
			poller = null;
		}
		enabled = val;
	}

	/**
	 * Stops polling first, so no new runs are dispatched while the pools shut down.
	 */
	public synchronized void destroy() {
		try {
			enable(false);
		} catch (Exception e) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, "destroy", e.toString());
		}
		// ExecutorService.shutdown still runs jobs already queued but accepts no new ones;
		// clearing the map means a later dispatchJob builds a fresh pool.
		synchronized (appTypePools) {
			for (java.util.Iterator it = appTypePools.values().iterator(); it.hasNext();) {
				((ExecutorService) it.next()).shutdown();
			}
			appTypePools.clear();
		}
		if (WcsApp.scheduler == this) {
			WcsApp.scheduler = null;
		}
	}

	public void dispatchJob(String appType, Runnable job) {
		// Null or blank types go to the default group and others are trimmed, so " reports " and
		// "reports" share one pool.
		String type = (appType == null || appType.trim().length() == 0) ? DEFAULT_APPTYPE : appType.trim();
		ExecutorService pool;
		synchronized (appTypePools) {
			pool = (ExecutorService) appTypePools.get(type);
			if (pool == null) {
				// One thread per type: jobs of the same type run one at a time in submission
				// order, while different types run in parallel.
				pool = Executors.newSingleThreadExecutor();
				appTypePools.put(type, pool);
			}
		}
		pool.execute(job);
	}

	/**
	 * One look at the table: gives new jobs their first run and dispatches the runs that are due.
	 */
	private void poll() {
		final String METHODNAME = "poll";
		try {
			Connection connection = SchedulerDataAccessObject.getDataSourceConnection();
			try {
				scheduleNewJobs(connection);
				List runs = takeDueRuns(connection);
				for (int i = 0; i < runs.size(); i++) {
					final Object[] run = (Object[]) runs.get(i);
					dispatchJob((String) run[12], new Runnable() {
						public void run() {
							runJob(run);
						}
					});
				}
			} finally {
				// Closed right after dispatch, even though runs may still be executing, since
				// runJob and endRun never use this connection.
				connection.close();
			}
		} catch (Throwable t) {
			// Catching everything keeps the scheduled task alive: an exception escaping run would
			// cancel every later poll of scheduleWithFixedDelay.
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "scheduler poll failed: " + t);
		}
	}

	private void scheduleNewJobs(Connection connection) throws Exception {
		List jobs = new ArrayList();
		PreparedStatement select = connection.prepareStatement(SELECT_NEW_JOBS);
		try {
			select.setString(1, host);
			ResultSet rs = select.executeQuery();
			while (rs.next()) {
				jobs.add(new Object[] { Long.valueOf(rs.getLong(1)), Integer.valueOf(rs.getInt(2)), rs.getTimestamp(3),
						Integer.valueOf(rs.getInt(4)), Integer.valueOf(rs.getInt(5)) });
			}
		} finally {
			select.close();
		}
		// A job gets a run here only while it has no SCHACTIVE and no SCHSTATUS row, so once one
		// of its runs has been claimed, the job is rescheduled only by endRun.
		for (int i = 0; i < jobs.size(); i++) {
			Object[] job = (Object[]) jobs.get(i);
			Timestamp start = job[2] == null ? new Timestamp(System.currentTimeMillis()) : (Timestamp) job[2];
			insertRun(connection, (Long) job[0], (Integer) job[1], start, (Integer) job[3], (Integer) job[4]);
		}
	}

	private void insertRun(Connection connection, Long jobId, Integer attemptsLeft, Timestamp start, Integer sequence,
			Integer priority) throws Exception {
		PreparedStatement insert = connection.prepareStatement(INSERT_SCHACTIVE);
		try {
			// The instance number comes from the key manager under the name schactive; the same
			// number later keys the run's SCHSTATUS row.
			insert.setLong(1, ECKeyManager.singleton().getNextKey("schactive").longValue());
			insert.setLong(2, jobId.longValue());
			insert.setInt(3, attemptsLeft.intValue());
			insert.setTimestamp(4, start);
			insert.setInt(5, sequence.intValue());
			insert.setInt(6, priority.intValue());
			insert.executeUpdate();
		} finally {
			insert.close();
		}
	}

	/**
	 * Takes the due runs: each is marked running in SCHACTIVE and recorded in SCHSTATUS.
	 *
	 * @return the runs taken: instance, job, attempts left, preferred start, sequence, priority,
	 *         member, store, path info, query, interval, delay between attempts, application type,
	 *         the job's attempts after a failed run
	 */
	private List takeDueRuns(Connection connection) throws Exception {
		List due = new ArrayList();
		// The same instant is the due cut-off and the recorded actual start of every run taken in
		// this poll.
		Timestamp now = new Timestamp(System.currentTimeMillis());
		PreparedStatement select = connection.prepareStatement(SELECT_DUE_RUNS);
		try {
			select.setTimestamp(1, now);
			select.setString(2, host);
			ResultSet rs = select.executeQuery();
			while (rs.next()) {
				String appType = rs.getString(13);
				// Member and store stay null when the column is null, checked through getObject
				// because getLong and getInt return 0 for SQL NULL; interval and delay do read 0
				// for NULL.
				due.add(new Object[] { Long.valueOf(rs.getLong(1)), Long.valueOf(rs.getLong(2)), Integer.valueOf(rs.getInt(3)),
						rs.getTimestamp(4), Integer.valueOf(rs.getInt(5)), Integer.valueOf(rs.getInt(6)),
						rs.getObject(7) == null ? null : Long.valueOf(rs.getLong(7)),
						rs.getObject(8) == null ? null : Integer.valueOf(rs.getInt(8)), rs.getString(9),
						rs.getString(10), Integer.valueOf(rs.getInt(11)), Integer.valueOf(rs.getInt(12)),
						appType == null ? DEFAULT_APPTYPE : appType.trim(), Integer.valueOf(rs.getInt(14)) });
			}
		} finally {
			select.close();
		}
		List taken = new ArrayList();
		for (int i = 0; i < due.size(); i++) {
			Object[] run = (Object[]) due.get(i);
			PreparedStatement take = connection.prepareStatement(TAKE_RUN);
			int rows;
			try {
				take.setLong(1, ((Long) run[0]).longValue());
				rows = take.executeUpdate();
			} finally {
				take.close();
			}
			// Only a run for which the update changed exactly one row is recorded and returned;
			// the others are left to whichever server claimed them.
			if (rows == 1) {
				PreparedStatement insert = connection.prepareStatement(INSERT_SCHSTATUS);
				try {
					insert.setLong(1, ((Long) run[0]).longValue());
					insert.setLong(2, ((Long) run[1]).longValue());
					insert.setTimestamp(3, (Timestamp) run[3]);
					insert.setTimestamp(4, now);
					insert.setInt(5, ((Integer) run[2]).intValue());
					insert.executeUpdate();
				} finally {
					insert.close();
				}
				taken.add(run);
			}
		}
		return taken;
	}

	/**
	 * Runs the command of a run as a scheduled command runs: the command registered under the job's
	 * URL, in a transaction of its own, for the job's user (the identity of the thread, as the services
	 * that the command calls see their caller) and store, with the job's query string
	 * (and the job's and run's numbers, jobId and jobInstanceId) as its request properties. Then
	 * records how the run ended and gives the job its next run or attempt.
	 */
	private void runJob(Object[] run) {
		final String METHODNAME = "runJob";
		Long instanceId = (Long) run[0];
		Long jobId = (Long) run[1];
		// Trimmed before use, as it names both the URL looked up and, for foundation jobs, the
		// class to load.
		String pathInfo = run[8] == null ? null : ((String) run[8]).trim();
		// A job without a store is looked up and run for store 0.
		Integer storeId = run[7] == null ? Integer.valueOf(0) : (Integer) run[7];
		ECTrace.entry(0L, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(jobId, instanceId, pathInfo));
		boolean success = false;
		// The thread context set up here is destroyed in finally, so none of it carries over to
		// the next run on the same pool thread.
		ThreadContextManager.initThreadContext();
		TransactionHandle transaction = null;
		ActivityToken activity = null;
		try {
			transaction = TransactionManager.begin();
			UrlRegistryEntry url = UrlRegistry.singleton().find(pathInfo, storeId);
			TypedProperty requestProperties = ServletHelper.extractEncodedRequestParameters((String) run[9], null);
			// A URL with no registered interface, or no URL at all, is treated as a foundation
			// command name.
			if (url == null || url.getInterfaceName() == null) {
				// a job that the foundation's scheduler adds (the search server's) names its command's interface
				runFoundationCommand(pathInfo, storeId, requestProperties);
			} else {
				requestProperties.put(com.ibm.commerce.command.AsyncControllerCommandImpl.JOB_REFERENCE_ID, jobId.toString());
				requestProperties.put(com.ibm.commerce.command.AsyncControllerCommandImpl.JOB_INSTANCE_ID, instanceId.toString());
				CommandContextImpl context = new CommandContextImpl();
				context.setUserId((Long) run[6]);
				context.setStoreId(storeId);
				// Sets the thread's identity to the job's member; finally resets it to null on
				// every path.
				IdentityManagerFactory.getIdentityManager().setIdentity(run[6]);
				context.setCommandName(pathInfo);
				context.setRequestProperties(requestProperties);
				context.setResponseNecessary(false);
				// the job's business context: a temporary activity of its user in its store
				ActivityData activityData = new ActivityData();
				activityData.setTemporary(true);
				activityData.set("storeId", storeId);
				activityData.set("callerId", run[6]);
				// Begun only on this path, so activity stays null for foundation jobs and the
				// finally block skips ending it.
				activity = BusinessContextServiceFactory.getBusinessContextService().begin(activityData);
				BusinessContextServiceFactory.getBusinessContextService().startRequest(activity, activityData);
				context.setActivityToken(activity);
				ControllerCommand command = (ControllerCommand) CommandFactory.createCommand(url.getInterfaceName(), storeId);
				command.setCommandContext(context);
				context.setCommand(command);
				command.setRequestProperties(command.mergeProperties(requestProperties));
				command.execute();
			}
			// success turns true only after commit, so a commit failure also counts as a failed
			// run and gets a retry if attempts remain.
			TransactionManager.commit(transaction);
			success = true;
		} catch (Throwable t) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "scheduled job " + jobId + " (" + pathInfo
					+ ") failed: " + t);
			t.printStackTrace();
			try {
				// The transaction may still be null if begin itself failed; any rollback failure
				// is only traced.
				TransactionManager.rollback(transaction);
			} catch (Throwable e) {
				ECTrace.trace(0L, CLASSNAME, METHODNAME, "rollback failed: " + e);
			}
		} finally {
			if (activity != null) {
				try {
					BusinessContextServiceFactory.getBusinessContextService().endRequest(activity);
					BusinessContextServiceFactory.getBusinessContextService().complete(activity);
				} catch (Throwable e) {
					ECTrace.trace(0L, CLASSNAME, METHODNAME, "activity not ended: " + e);
				}
			}
			IdentityManagerFactory.getIdentityManager().setIdentity(null);
			ThreadContextManager.destroyThreadContext();
		}
		// Recorded after the job's transaction has ended and its thread context is gone, on a new
		// connection, so a rolled back job still gets its end written.
		try {
			endRun(run, success);
		} catch (Throwable t) {
			ECMessageLog.out(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, "end of scheduled job " + jobId
					+ " not recorded: " + t);
		}
		ECTrace.exit(0L, CLASSNAME, METHODNAME, Boolean.valueOf(success));
	}

	/**
	 * Runs the command that a job names by its interface (a command of the foundation's command
	 * framework, made by its command factory): the command takes the job's query string as its
	 * request properties and runs.
	 * @exception ECApplicationException _ERR_BAD_MISSING_CMD_PARAMETER when the name is neither a URL
	 *            nor a command
	 */
	private static void runFoundationCommand(String interfaceName, Integer storeId, TypedProperty requestProperties)
			throws Exception {
		Class type = null;
		try {
			// Passing true runs the class's static initializers; a class that is not found is
			// treated the same as a null name.
			type = interfaceName == null ? null : Class.forName(interfaceName, true, SchedulerCommImpl.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			type = null;
		}
		// Anything that does not load or is not a Command ends the run as failed through this
		// exception.
		if (type == null || !Command.class.isAssignableFrom(type)) {
			throw new ECApplicationException(ECMessage._ERR_BAD_MISSING_CMD_PARAMETER, CLASSNAME, "runFoundationCommand",
					ECMessageHelper.generateMsgParms(interfaceName));
		}
		Object command = com.ibm.commerce.cf.command.CommandFactory.getInstance().createCommand(type, null, storeId);
		try {
			// Called by reflection because setRequestProperties(HashMap) is looked up on the
			// loaded type, not on Command; the properties are copied into a new HashMap.
			type.getMethod("setRequestProperties", HashMap.class).invoke(command, new HashMap(requestProperties));
		} catch (InvocationTargetException e) {
			// Unwraps the setter's own exception; an Error cause leaves the
			// InvocationTargetException itself to be thrown.
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
		((Command) command).execute();
	}

	/**
	 * Records the end of a run in SCHSTATUS, takes it out of SCHACTIVE, and gives a failed run with
	 * attempts left its next attempt, or a repeated job its next run after now.
	 */
	private void endRun(Object[] run, boolean success) throws Exception {
		Long instanceId = (Long) run[0];
		Long jobId = (Long) run[1];
		int attemptsLeft = ((Integer) run[2]).intValue();
		Timestamp preferredStart = (Timestamp) run[3];
		// Widened to long so that interval * 1000 and delay * 1000 are computed in long
		// milliseconds.
		long interval = ((Integer) run[10]).intValue();
		long delay = ((Integer) run[11]).intValue();
		long now = System.currentTimeMillis();
		Connection connection = SchedulerDataAccessObject.getDataSourceConnection();
		try {
			PreparedStatement update = connection.prepareStatement(UPDATE_SCHSTATUS);
			try {
				update.setString(1, success ? STATE_COMPLETED : STATE_COMPLETED_FAILED);
				update.setString(2, success ? RESULT_SUCCESSFUL : RESULT_FAILED);
				update.setTimestamp(3, new Timestamp(now));
				update.setLong(4, instanceId.longValue());
				update.executeUpdate();
			} finally {
				update.close();
			}
			PreparedStatement delete = connection.prepareStatement(DELETE_SCHACTIVE);
			try {
				delete.setLong(1, instanceId.longValue());
				delete.executeUpdate();
			} finally {
				delete.close();
			}
			// A failed run with attempts left is retried before any repetition is considered: with
			// 2 attempts left and a delay of 30, the next run starts 30 seconds from now with 1
			// attempt left.
			if (!success && attemptsLeft > 0) {
				insertRun(connection, jobId, Integer.valueOf(attemptsLeft - 1), new Timestamp(now + delay * 1000),
						(Integer) run[4], (Integer) run[5]);
			} else if (interval > 0) {
				// Steps forward from the preferred start, not from now, so runs stay on their
				// grid: start 10:00, interval 3600, now 12:30 gives 11:00, 12:00, then 13:00.
				long next = preferredStart.getTime();
				while (next <= now) {
					next += interval * 1000;
				}
				// A repetition gets the job's full attempt count back from SCCRECATT; a one-time
				// job (interval 0) that succeeded, or failed with no attempts left, gets no
				// further run.
				insertRun(connection, jobId, (Integer) run[13], new Timestamp(next), (Integer) run[4], (Integer) run[5]);
			}
		} finally {
			connection.close();
		}
	}
}
