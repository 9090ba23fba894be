/*
 * Lists the runs of scheduled jobs from SCHSTATUS joined to SCHCONFIG, filtered by preferred start
 * and optionally by store, and sorted by a column chosen from a fixed map. The constructor sets
 * the range start to midnight today; the setters adjust range, store and order. populate then
 * builds the SQL with bound parameters and stores the rows. The getters read row i by its fixed
 * SELECT position and return null for absent values.
 */
package com.ibm.commerce.scheduler.beans;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The runs of the scheduled jobs (of a store, where one is set) whose preferred start falls
 * within the criteria range: for each, the job's reference number, application type and command
 * (path info), the state and status of the run, and its actual start and end. The range starts
 * at the beginning of today unless a start is set, and is open at the end unless an end is set;
 * a criterion is written year:month:day:hour:minute:second, or hour:minute:second for today. The
 * order is one of the list's columns: SCCPATHINFO, SCCSTATE, SCCSTATUS, SCCACTUAL_START,
 * SCCACTUAL_END or SCCAPPTYPE; by default, the preferred start.
 */
public class SchedulerStatusDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT C.SCCJOBREFNUM, C.SCCAPPTYPE, C.SCCPATHINFO, S.SCSSTATE, S.SCSRESULT,"
			+ " S.SCSACTLSTART, S.SCSEND FROM SCHSTATUS S, SCHCONFIG C WHERE C.SCCJOBREFNUM = S.SCSJOBNBR"
			+ " AND S.SCSPREFSTART >= ?";

	/**
	 * Maps the order names callers pass to the joined columns. SCCSTATUS sorts by S.SCSRESULT, and
	 * SCCSTATE and the SCCACTUAL names sort by the SCHSTATUS columns. Only the values of this map
	 * ever reach the ORDER BY clause.
	 */
	private static final Hashtable ORDER_COLUMNS = new Hashtable();
	static {
		ORDER_COLUMNS.put("SCCPATHINFO", "C.SCCPATHINFO");
		ORDER_COLUMNS.put("SCCSTATE", "S.SCSSTATE");
		ORDER_COLUMNS.put("SCCSTATUS", "S.SCSRESULT");
		ORDER_COLUMNS.put("SCCACTUAL_START", "S.SCSACTLSTART");
		ORDER_COLUMNS.put("SCCACTUAL_END", "S.SCSEND");
		ORDER_COLUMNS.put("SCCAPPTYPE", "C.SCCAPPTYPE");
	}

	private Integer storeId;
	private String orderBy;
	private Date criteriaStart;
	private Date criteriaEnd;
	private Vector rows = new Vector();

	public SchedulerStatusDataBean() {
		// Sets midnight of today in the default time zone; for example, 14:25:07.300 becomes
		// 00:00:00.000 of the same day.
		Calendar today = Calendar.getInstance();
		today.set(Calendar.HOUR_OF_DAY, 0);
		today.set(Calendar.MINUTE, 0);
		today.set(Calendar.SECOND, 0);
		today.set(Calendar.MILLISECOND, 0);
		criteriaStart = today.getTime();
	}

	/**
	 * @param criteria year:month:day:hour:minute:second, or hour:minute:second for today
	 * @return the time, or null where the criteria is not one
	 */
	public static Date convertTime(String criteria) {
		if (criteria == null) {
			return null;
		}
		// Splits on colons, so "14:30:00" gives three parts and the dated form gives six.
		String[] parts = criteria.trim().split(":");
		try {
			Calendar time = Calendar.getInstance();
			// Milliseconds are cleared so that equal criteria give equal times; with three parts,
			// the date stays today's.
			time.set(Calendar.MILLISECOND, 0);
			int first = 0;
			// Six or more parts set the date first, and parts past the sixth are ignored. One,
			// two, four or five parts return null.
			if (parts.length >= 6) {
				time.set(Calendar.YEAR, Integer.parseInt(parts[0].trim()));
				// Calendar months start at 0, so a written month 3 is stored as 2.
				time.set(Calendar.MONTH, Integer.parseInt(parts[1].trim()) - 1);
				time.set(Calendar.DAY_OF_MONTH, Integer.parseInt(parts[2].trim()));
				first = 3;
			} else if (parts.length != 3) {
				return null;
			}
			// first is 0 for the three-part form and 3 for the six-part form; "14:30:00" sets 14,
			// 30 and 0 on today's date.
			time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[first].trim()));
			time.set(Calendar.MINUTE, Integer.parseInt(parts[first + 1].trim()));
			time.set(Calendar.SECOND, Integer.parseInt(parts[first + 2].trim()));
			// Calendar is lenient by default, so out-of-range numbers roll over: hour 25 becomes
			// 01:00 of the next day rather than null.
			return time.getTime();
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * @return whether the criteria is a time; if not, the start stays as it was
	 */
	public boolean setCriteriaStart(String criteria) {
		Date time = convertTime(criteria);
		if (time == null) {
			return false;
		}
		criteriaStart = time;
		return true;
	}

	/**
	 * @return whether the criteria is a time; if not, the end stays as it was
	 */
	public boolean setCriteriaEnd(String criteria) {
		Date time = convertTime(criteria);
		if (time == null) {
			return false;
		}
		criteriaEnd = time;
		return true;
	}

	public Date getCriteriaStart() {
		return criteriaStart;
	}

	/**
	 * @return the end of the range, or null where it is open
	 */
	public Date getCriteriaEnd() {
		return criteriaEnd;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public void populate() throws Exception {
		StringBuffer sql = new StringBuffer(SQL);
		Vector parameters = new Vector();
		// The start is always bound, converted from Date to Timestamp for the JDBC parameter.
		parameters.addElement(new Timestamp(criteriaStart.getTime()));
		// The end condition is appended only when an end is set, so by default the range is open
		// at the end.
		if (criteriaEnd != null) {
			sql.append(" AND S.SCSPREFSTART <= ?");
			parameters.addElement(new Timestamp(criteriaEnd.getTime()));
		}
		if (storeId != null) {
			sql.append(" AND C.STOREENT_ID = ?");
			parameters.addElement(storeId);
		}
		// Unknown or null order names fall back to the preferred start, so caller text is never
		// concatenated into the SQL.
		String column = orderBy == null ? null : (String) ORDER_COLUMNS.get(orderBy);
		sql.append(" ORDER BY ").append(column == null ? "S.SCSPREFSTART" : column);
		// rows is replaced only when the query returns, so a failure leaves the earlier result.
		rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), parameters.toArray());
	}

	/**
	 * @return the number of runs
	 */
	public int size() {
		return rows.size();
	}

	public String getJobReferenceNumber(int i) {
		return value(i, 0);
	}

	public String getApplicationType(int i) {
		return value(i, 1);
	}

	public String getPathInfo(int i) {
		return value(i, 2);
	}

	public String getState(int i) {
		return value(i, 3);
	}

	public String getStatus(int i) {
		return value(i, 4);
	}

	/** The actual start, as a timestamp string, or null where the run has not started. */
	public String getStart(int i) {
		return value(i, 5);
	}

	/** The end, as a timestamp string, or null where the run has not ended. */
	public String getEnd(int i) {
		return value(i, 6);
	}

	private String value(int i, int column) {
		Object value = ((Vector) rows.elementAt(i)).elementAt(column);
		// Absent values come back as null rather than empty, which the start and end getters use
		// to mean not started or not ended.
		return value == null ? null : value.toString().trim();
	}
}
