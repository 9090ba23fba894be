/*
 * Loads the context management row of one activity through the server JDBC helper session bean and
 * exposes its columns through getters. The caller sets the activity GUID, which is also what makes
 * the command ready to run. performExecute flushes pending writes, queries CTXMGMT by that GUID
 * and copies the first row into the output fields. On a command cache hit, setOutputProperties
 * copies the cached command's results instead of querying again.
 */
package com.ibm.commerce.component.contextservice.commands;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.websphere.command.CacheableCommandImpl;
import com.ibm.websphere.command.TargetableCommand;

import java.sql.Timestamp;
import java.util.List;

/**
 * Cacheable command that loads the context management data of a business context activity: the
 * CTXMGMT row of the activity with its status, start, end and last access times, caller and
 * run-as IDs. Without a row all the values are null.
 */
public class ContextManagementCacheCmdImpl extends CacheableCommandImpl {
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = ContextManagementCacheCmdImpl.class.getName();

	/**
	 * Takes one parameter, the activity GUID; the column order here must match the indexes 0 to 5
	 * that performExecute reads.
	 */
	private static final String QUERY =
		"SELECT STATUS, STARTTIME, ENDTIME, LASTACCESSTIME, CALLER_ID, RUNAS_ID FROM CTXMGMT WHERE ACTIVITY_ID=?";

	/**
	 * The only input; the six fields after it are outputs.
	 */
	private Long inActivityGUID = null;
	private String istrStatus = null;
	private Timestamp istartTime = null;
	private Timestamp iendTime = null;
	private Timestamp ilastAccessTime = null;
	private Long inCallerId = null;
	private Long inRunAsId = null;

	/**
	 * Returns true once the activity GUID has been set.
	 */
	public boolean isReadyToCallExecute() {
		return inActivityGUID != null;
	}

	/**
	 * Reads the CTXMGMT row of the activity.
	 */
	public void performExecute() throws Exception {
		final String strMethodName = "performExecute()";
		// Read once, so the entry and exit traces are either both written or both skipped.
		final boolean traceEnabled = ECTrace.traceEnabled(52L);
		if (traceEnabled) {
			Object[] params = { inActivityGUID };
			ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
		}

		ServerJDBCHelperBean helperAB = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
		// Flushes pending writes before reading, so the query sees this transaction's updates.
		helperAB.flush();
		List listQueryResult = helperAB.executeParameterizedQueryNoCache(QUERY, new Object[] { inActivityGUID });

		// Cleared first, so a rerun that finds no row does not report the previous activity's
		// values.
		istrStatus = null;
		istartTime = null;
		iendTime = null;
		ilastAccessTime = null;
		inCallerId = null;
		inRunAsId = null;
		if (listQueryResult != null && listQueryResult.size() > 0) {
			// Only the first row is read; any further rows are ignored.
			List listRow = (List) listQueryResult.get(0);
			istrStatus = (String) listRow.get(0);
			istartTime = (Timestamp) listRow.get(1);
			iendTime = (Timestamp) listRow.get(2);
			ilastAccessTime = (Timestamp) listRow.get(3);
			// The ID columns arrive as whatever Number type the driver returns and are converted
			// to Long.
			inCallerId = toLong(listRow.get(4));
			inRunAsId = toLong(listRow.get(5));
		}

		if (traceEnabled) {
			ECTrace.exit(52L, CLASS_NAME, strMethodName, istrStatus);
		}
	}

	private static Long toLong(Object aValue) {
		// A null column stays null; any other value must be a Number, or the cast throws
		// ClassCastException.
		return (aValue == null) ? null : Long.valueOf(((Number) aValue).longValue());
	}

	/**
	 * Copies the results from a command-cache hit; the activity GUID is not copied.
	 */
	public void setOutputProperties(TargetableCommand fromCommand) {
		// The cast requires the cached command to be of this class; the input GUID is left as this
		// command already has it.
		ContextManagementCacheCmdImpl cmd = (ContextManagementCacheCmdImpl) fromCommand;
		this.istrStatus = cmd.getStatus();
		this.istartTime = cmd.getStartTime();
		this.iendTime = cmd.getEndTime();
		this.ilastAccessTime = cmd.getLastAccessTime();
		this.inCallerId = cmd.getCallerId();
		this.inRunAsId = cmd.getRunAsId();
	}

	public void setActivityGUID(Long activityGUID) {
		inActivityGUID = activityGUID;
	}

	public Long getActivityGUID() {
		return inActivityGUID;
	}

	public String getStatus() {
		return istrStatus;
	}

	public Timestamp getStartTime() {
		return istartTime;
	}

	public Timestamp getEndTime() {
		return iendTime;
	}

	public Timestamp getLastAccessTime() {
		return ilastAccessTime;
	}

	public Long getCallerId() {
		return inCallerId;
	}

	public Long getRunAsId() {
		return inRunAsId;
	}
}
