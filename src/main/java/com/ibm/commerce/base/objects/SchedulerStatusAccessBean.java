/*
 * Reads one SCHSTATUS row into a detached bean and writes single columns back through the JDBC
 * helper access bean, keyed by the instance reference number. A bean gets its key either from
 * setInitKey_instanceReferenceNumber or from the finder, which returns a new, filled bean. Each
 * setter runs its UPDATE before changing the cached field, so a failed write leaves the bean's
 * value as it was. Every failure reaches the caller as an unchecked PersistenceException.
 */
package com.ibm.commerce.base.objects;

import java.sql.Timestamp;
import java.util.Vector;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;

/**
 * The status row (SCHSTATUS) of one run of a scheduled job, found by the run's instance reference
 * number (SCSINSTREFNUM). Each setter writes its column to the row at once, in the caller's
 * transaction: the state (SCSSTATE: I idle, R running, W waiting, C completed, CF completed with
 * failure), the result (SCSRESULT: S successful, F failed), the end time (SCSEND) and the time of
 * the last update (LASTUPDATE).
 */
public class SchedulerStatusAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private static final String FIND_SQL =
			"SELECT SCSINSTREFNUM, SCSSTATE, SCSRESULT, SCSEND, LASTUPDATE FROM SCHSTATUS WHERE SCSINSTREFNUM = ?";

	private static final String UPDATE_STATE_SQL = "UPDATE SCHSTATUS SET SCSSTATE = ? WHERE SCSINSTREFNUM = ?";

	private static final String UPDATE_RESULT_SQL = "UPDATE SCHSTATUS SET SCSRESULT = ? WHERE SCSINSTREFNUM = ?";

	private static final String UPDATE_END_SQL = "UPDATE SCHSTATUS SET SCSEND = ? WHERE SCSINSTREFNUM = ?";

	private static final String UPDATE_LASTUPDATE_SQL = "UPDATE SCHSTATUS SET LASTUPDATE = ? WHERE SCSINSTREFNUM = ?";

	private Long iInstanceReferenceNumber;

	private String iState;

	private String iResult;

	private Timestamp iEnd;

	private Timestamp iLastUpdate;

	public SchedulerStatusAccessBean() {
	}

	/**
	 * Names the run whose status row the bean reads and writes.
	 *
	 * @param instanceReferenceNumber the run's instance reference number
	 */
	public void setInitKey_instanceReferenceNumber(String instanceReferenceNumber) {
		// Trims, then parses as a long, so " 42 " gives the key 42; a non-numeric string throws
		// NumberFormatException and null throws NullPointerException.
		iInstanceReferenceNumber = Long.valueOf(instanceReferenceNumber.trim());
	}

	/**
	 * @param instanceReferenceNumber the run's instance reference number
	 * @return the bean of the run's status row
	 * @exception NoResultException if the run has no status row
	 */
	public SchedulerStatusAccessBean findStatusByInstanceReferenceNumber(long instanceReferenceNumber) {
		// Fills a new bean, not this one. Only the first row is read, and column 0 (the key) is
		// skipped because the argument already gives it.
		Vector rows = query(FIND_SQL, new Object[] { Long.valueOf(instanceReferenceNumber) });
		if (rows.isEmpty()) {
			throw new NoResultException("no scheduler status for the job instance " + instanceReferenceNumber);
		}
		Vector row = (Vector) rows.elementAt(0);
		SchedulerStatusAccessBean bean = new SchedulerStatusAccessBean();
		bean.iInstanceReferenceNumber = Long.valueOf(instanceReferenceNumber);
		// State and result are trimmed, so a padded code such as "C " compares equal to "C".
		bean.iState = trim((String) row.elementAt(1));
		bean.iResult = trim((String) row.elementAt(2));
		bean.iEnd = (Timestamp) row.elementAt(3);
		bean.iLastUpdate = (Timestamp) row.elementAt(4);
		return bean;
	}

	public String getInstanceReferenceNumber() {
		return iInstanceReferenceNumber == null ? null : iInstanceReferenceNumber.toString();
	}

	public String getState() {
		return iState;
	}

	public void setState(String state) {
		update(UPDATE_STATE_SQL, state);
		iState = state;
	}

	public String getResult() {
		return iResult;
	}

	public void setResult(String result) {
		update(UPDATE_RESULT_SQL, result);
		iResult = result;
	}

	public Timestamp getEnd() {
		return iEnd;
	}

	public void setEnd(Timestamp end) {
		update(UPDATE_END_SQL, end);
		iEnd = end;
	}

	public Timestamp getLastUpdate() {
		return iLastUpdate;
	}

	public void setLastUpdate(Timestamp lastUpdate) {
		update(UPDATE_LASTUPDATE_SQL, lastUpdate);
		iLastUpdate = lastUpdate;
	}

	public String toString() {
		return "SchedulerStatus[instanceReferenceNumber=" + iInstanceReferenceNumber + ", state=" + iState + ", result="
				+ iResult + ", end=" + iEnd + ", lastUpdate=" + iLastUpdate + "]";
	}

	private void update(String sql, Object value) {
		if (iInstanceReferenceNumber == null) {
			// Thrown before any SQL runs when no key was set, because every UPDATE needs the key
			// as its second parameter.
			throw new PersistenceException("the job instance of the scheduler status is not set");
		}
		try {
			int count = new ServerJDBCHelperAccessBean().executeParameterizedUpdate(sql,
					new Object[] { value, iInstanceReferenceNumber });
			// Zero rows updated means no row has that key; this is reported as NoResultException
			// rather than ignored.
			if (count == 0) {
				throw new NoResultException("no scheduler status for the job instance " + iInstanceReferenceNumber);
			}
		} catch (PersistenceException e) {
			throw e;
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	private static Vector query(String sql, Object[] parameters) {
		try {
			return new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql, parameters);
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	private static String trim(String value) {
		return value == null ? null : value.trim();
	}
}
