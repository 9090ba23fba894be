/*
 * Works in two phases tracked by static fields shared by every instance in the JVM. The first call
 * records the table's newest insert time as the read position. Later calls read rows newer than
 * that position, in insert-time order, and hand each one to the DCInvalidationCmdImpl. The
 * position advances after every row handled, skipped ones included, so a run that stops early
 * resumes after its last row. A failure in the bean lookup, the query or an invalidation is
 * wrapped as an ECSystemException.
 */
package com.ibm.commerce.dynacache.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.component.cache.invalidation.DCInvalidationCmdImpl;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.sql.Timestamp;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The cache invalidation job of a JVM: it reads the invalidations that were written to the
 * CACHEIVL table since its last run (TEMPLATE, DATAID, INSERTTIME) and issues them to the caches
 * of this JVM. A TEMPLATE of "restart:" restarts the caches (they are cleared); a DATAID of
 * CLEARALL clears the cache that the template names; the invalidations that this JVM wrote itself
 * (their template ends with its ignore template value) are skipped, its caches issued them already.
 * <p>
 * The first run in a JVM only takes its check point: the time from which the job reads, the
 * latest INSERTTIME of the table (the caches start empty). The job parameters:
 * maxSecondsPerTransaction (0, the default: no limit) ends a run after that many seconds, the
 * next run goes on from the last invalidation issued; localJVMOnly (true) issues them to the
 * caches of this JVM only, which are the only caches this job reaches.
 */
public class DynaCacheInvalidationImpl extends ControllerCommandImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = DynaCacheInvalidationImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DynaCacheInvalidationImpl.class);

	/**
	 * Compared with equals, so only a template exactly equal to this counts as a restart.
	 */
	private static final String RESTART_TEMPLATE = "restart:";

	private static final String SELECT_LAST_INSERTTIME_SQL = "SELECT MAX(INSERTTIME) FROM CACHEIVL";

	/**
	 * Strictly greater, so the row at the saved position itself is not read again.
	 */
	private static final String SELECT_INVALIDATIONS_SQL =
		"SELECT TEMPLATE, DATAID, INSERTTIME FROM CACHEIVL WHERE INSERTTIME > ? ORDER BY INSERTTIME";

	private static final String PARAMETER_MAX_SECONDS = "maxSecondsPerTransaction";

	/** The time of the last invalidation issued, from which the next run reads. */
	private static Timestamp iLastInsertTime = null;

	/** The time at which the job took its check point (its first run in this JVM). */
	private static Timestamp iLocalJVMLastCheckPoint = null;

	/** The time of the restart row that the last run issued, else null. */
	private Timestamp iLocalJVMRestartTime = null;

	/**
	 * One invalidation command per job instance, reused for every row.
	 */
	private final DCInvalidationCmdImpl iInvalidationCmd = new DCInvalidationCmdImpl();

	public DynaCacheInvalidationImpl() {
		super();
	}

	/** @return the time of the restart that the last run issued, or null when it issued none */
	public Timestamp getLocalJVMRestartTime() {
		return iLocalJVMRestartTime;
	}

	/** @return the time of the job's check point in this JVM, or null before its first run */
	public Timestamp getLocalJVMLastCheckPoint() {
		return iLocalJVMLastCheckPoint;
	}

	/**
	 * Issues the invalidations written since the last run, or takes the check point on the first
	 * run.
	 */
	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, METHODNAME, getRequestProperties());
		}
		// Cleared at the start of every run, so the getter reflects only the latest run. It stays
		// null after the check-point run.
		iLocalJVMRestartTime = null;
		try {
			ServerJDBCHelperBean jdbc = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
			// The static check point, not the instance, decides the phase, so only the first run
			// in the JVM takes it, on whichever instance runs first.
			if (iLocalJVMLastCheckPoint == null) {
				Vector rows = jdbc.executeParameterizedQueryNoCache(SELECT_LAST_INSERTTIME_SQL, new Object[0]);
				Object lastInsertTime = rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
				// An empty result or a null MAX, as from an empty table, is not a Timestamp, so
				// reading starts from the current time. On an empty CACHEIVL, later runs then see
				// only rows inserted after this moment.
				iLastInsertTime = lastInsertTime instanceof Timestamp ? (Timestamp) lastInsertTime
						: new Timestamp(System.currentTimeMillis());
				iLocalJVMLastCheckPoint = new Timestamp(System.currentTimeMillis());
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHODNAME, "check point taken, reading from " + iLastInsertTime);
				}
			} else {
				// The parameter is in seconds: maxSecondsPerTransaction=30 gives 30000 ms. A
				// missing parameter or absent request properties give 0, which turns the limit
				// off.
				long maxMillis = getRequestProperties() == null ? 0L
						: 1000L * getRequestProperties().getIntValue(PARAMETER_MAX_SECONDS, 0);
				long start = System.currentTimeMillis();
				Vector rows = jdbc.executeParameterizedQueryNoCache(SELECT_INVALIDATIONS_SQL, new Object[] { iLastInsertTime });
				String ignoreTemplateValue = DCInvalidationCmdImpl.getIgnoreTemplateValue();
				int issued = 0;
				for (int i = 0; i < rows.size(); i++) {
					Vector row = (Vector) rows.elementAt(i);
					String template = (String) row.elementAt(0);
					String dataId = (String) row.elementAt(1);
					Timestamp insertTime = (Timestamp) row.elementAt(2);
					// The limit stops only at a row whose time differs from the last one handled,
					// so rows sharing one INSERTTIME finish in the same run. The next query reads
					// strictly later times, so stopping between such rows would leave the rest
					// unread.
					if (maxMillis > 0 && System.currentTimeMillis() - start > maxMillis
							&& !insertTime.equals(iLastInsertTime)) {
						break;
					}
					// A restart row clears all of this JVM's cache entries and is not counted in
					// issued.
					if (RESTART_TEMPLATE.equals(template)) {
						iInvalidationCmd.clearDynaCacheEntries();
						iLocalJVMRestartTime = insertTime;
					} else if (template == null || !template.endsWith(ignoreTemplateValue)) {
						// The part of the template from the writer prefix on is cut off before the
						// template is issued.
						iInvalidationCmd.invalidateDynaCachEntries(withoutWriter(template), dataId);
						issued++;
					}
					// Advancing per row, restart and skipped rows included, lets the next run
					// start right after the last row handled.
					iLastInsertTime = insertTime;
				}
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASS_NAME, METHODNAME, issued + " invalidations issued, read up to " + iLastInsertTime);
				}
			}
		} catch (Exception e) {
			// The rows already handled before a failure keep their advanced position, so the next
			// run does not issue them again.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASS_NAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, METHODNAME);
		}
	}

	/** The template without the part that names the JVM which wrote it. */
	private static String withoutWriter(String template) {
		if (template == null) {
			return null;
		}
		// The template is cut at the first occurrence of the prefix: with a prefix P, "tmplPjvm1"
		// becomes "tmpl", and a template without P is returned whole.
		int index = template.indexOf(DCInvalidationCmdImpl.IGNORE_TEMPLATE_PREFIX);
		return index < 0 ? template : template.substring(0, index);
	}
}
