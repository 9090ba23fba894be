/*
 * Reads one scheduled job's SCHCONFIG row by its reference number and serves its columns as
 * trimmed strings. Set the reference number, call populate, then read row i through the getters.
 * Each getter picks a fixed position of the SELECT list, so the column order in SQL and the
 * indexes in the getters must change together. A blank or unset number yields no rows.
 */
package com.ibm.commerce.scheduler.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The configuration of a scheduled job (jobRefNum): the user it runs as, the host it runs on, its
 * command (path info) and query string, its start, interval, priority, the number of attempts
 * and the delay between them after a failure, its scheduling policy (sequence), its application
 * type and the interface of its command.
 */
public class SchedulerItemsDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT SCCJOBREFNUM, MEMBER_ID, SCCHOST, SCCPATHINFO, SCCQUERY, SCCSTART,"
			+ " SCCINTERVAL, SCCPRIORITY, SCCRECATT, SCCRECDELAY, SCCSEQUENCE, SCCAPPTYPE, INTERFACENAME"
			+ " FROM SCHCONFIG WHERE SCCJOBREFNUM = ?";

	private String jobRefNum;
	private Vector rows = new Vector();

	public SchedulerItemsDataBean() {
	}

	public void setJobRefNum(String jobRefNum) {
		this.jobRefNum = jobRefNum;
	}

	public void populate() throws Exception {
		// A blank or unset number gives an empty result without querying, so size returns 0.
		if (jobRefNum == null || jobRefNum.trim().length() == 0) {
			rows = new Vector();
			return;
		}
		// The number is parsed as a Long. Text that is not a whole number, such as "12a", throws
		// NumberFormatException out of populate before rows is assigned, so the previous rows
		// stay.
		rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { Long.valueOf(jobRefNum.trim()) });
	}

	/**
	 * @return the number of jobs read
	 */
	public int size() {
		// Returns 0 when no job matched or no number was set.
		return rows.size();
	}

	public String getJobReferenceNumber(int i) {
		return value(i, 0);
	}

	/** The ID of the user the job runs as. */
	public String getUserReferenceNumber(int i) {
		return value(i, 1);
	}

	public String getHost(int i) {
		return value(i, 2);
	}

	public String getPathInfo(int i) {
		return value(i, 3);
	}

	public String getQueryString(int i) {
		return value(i, 4);
	}

	public String getStart(int i) {
		return value(i, 5);
	}

	public String getInterval(int i) {
		return value(i, 6);
	}

	public String getPriority(int i) {
		return value(i, 7);
	}

	public String getAttempts(int i) {
		return value(i, 8);
	}

	public String getDelay(int i) {
		return value(i, 9);
	}

	public String getSequence(int i) {
		return value(i, 10);
	}

	public String getApplicationType(int i) {
		return value(i, 11);
	}

	public String getInterfaceName(int i) {
		return value(i, 12);
	}

	/** The value, or an empty string where the job has none. */
	private String value(int i, int column) {
		// Throws ArrayIndexOutOfBoundsException when i is not below size.
		Object value = ((Vector) rows.elementAt(i)).elementAt(column);
		return value == null ? "" : value.toString().trim();
	}
}
