/*
 * Runs a controller command as a Runnable for the scheduler and writes how each run ended to
 * SCHSTATUS by SQL. run calls performExecute directly rather than execute. It then calls
 * updateJobStatus with success and the last progress message, or with failure and the exception
 * text. The job and run ids come from the command context's request properties, so a context must
 * be set before run. Without "jobInstanceId" the outcome is only logged.
 */
package com.ibm.commerce.command;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A controller command that the scheduler runs as a job, apart from any browser request. The
 * scheduler names the job in the request properties ("jobId" for the job, "jobInstanceId" for
 * this run of it); the command reports its progress while it runs and records the end state and
 * result of the run in the job's status row (SCHSTATUS) when it is done.
 */
public abstract class AsyncControllerCommandImpl extends ControllerCommandImpl implements Runnable {

	private static final long serialVersionUID = 1L;

	private static final String CLASSNAME = AsyncControllerCommandImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AsyncControllerCommandImpl.class);

	/** The request property naming this run of the job (the status row's instance reference number). */
	public static final String JOB_INSTANCE_ID = "jobInstanceId";

	/** The request property naming the scheduled job. */
	public static final String JOB_REFERENCE_ID = "jobId";

	/** State of a run that completed, and of one that completed with a failure. */
	private static final String STATE_COMPLETED = "C";
	private static final String STATE_COMPLETED_FAILED = "CF";

	/** Result of a successful run and of a failed one. */
	private static final String RESULT_SUCCESSFUL = "S";
	private static final String RESULT_FAILED = "F";

	/**
	 * Binds state, result, end time and instance id, in that order. No row changes when the
	 * instance id has no status row.
	 */
	private static final String UPDATE_JOB_STATUS_SQL =
		"UPDATE SCHSTATUS SET SCSSTATE = ?, SCSRESULT = ?, SCSEND = ? WHERE SCSINSTREFNUM = ?";

	/** The last progress message of the run. */
	private String progressMessage;

	/**
	 * @return the instance reference number of this run of the job, or null when the command does
	 *         not run as a scheduled job
	 */
	public Long getJobInstanceId() {
		// getLong with a null default gives null when the property is absent. A command context
		// with request properties must be set.
		return getCommandContext().getRequestProperties().getLong(JOB_INSTANCE_ID, (Long) null);
	}

	/**
	 * @return the reference number of the scheduled job, or null when the command does not run as
	 *         a scheduled job
	 */
	public Long getJobReferenceId() {
		return getCommandContext().getRequestProperties().getLong(JOB_REFERENCE_ID, (Long) null);
	}

	/**
	 * Reports how far the run has got.
	 *
	 * @param message the progress message
	 */
	protected void updateStatusProgressMessage(String message) {
		final String METHODNAME = "updateStatusProgressMessage";
		progressMessage = message;
		// Progress is only kept in memory and logged at INFO; SCHSTATUS is not touched until
		// updateJobStatus.
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "job instance " + getJobInstanceId() + ": " + message);
	}

	/**
	 * Records the end of the run in the job's status row: completed and successful, or completed
	 * with a failure.
	 *
	 * @param success whether the run succeeded
	 * @param report the report of the run, written to the log
	 */
	protected void updateJobStatus(boolean success, String report) {
		final String METHODNAME = "updateJobStatus";
		Long jobInstanceId = getJobInstanceId();
		// The outcome is logged before the update, so it reaches the log even with no instance id
		// or a failed update.
		LOGGER.logp(success ? Level.INFO : Level.SEVERE, CLASSNAME, METHODNAME,
				"job instance " + jobInstanceId + (success ? " succeeded" : " failed") + ": " + report);
		if (jobInstanceId == null) {
			return;
		}
		try {
			// Success writes "C" and "S", failure writes "CF" and "F". The end time is the clock
			// time of this update.
			new ServerJDBCHelperBean().executeParameterizedUpdate(UPDATE_JOB_STATUS_SQL, new Object[] {
					success ? STATE_COMPLETED : STATE_COMPLETED_FAILED,
					success ? RESULT_SUCCESSFUL : RESULT_FAILED,
					new Timestamp(System.currentTimeMillis()),
					jobInstanceId });
		} catch (Exception e) {
			// A failed update is logged at SEVERE and not rethrown, so recording the status does
			// not make run throw.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "status of job instance " + jobInstanceId
					+ " not recorded: " + e, e);
		}
	}

	/**
	 * Runs the command as the job, in the scheduler's thread, and records how the run ended.
	 */
	public void run() {
		try {
			performExecute();
			updateJobStatus(true, progressMessage);
		} catch (ECException | RuntimeException e) {
			updateJobStatus(false, e.toString());
		}
	}
}
