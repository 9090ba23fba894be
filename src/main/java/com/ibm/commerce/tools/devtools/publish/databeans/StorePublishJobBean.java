/*
 * Lists the scheduled jobs of one path info, with the state and times of each job's latest run.
 * populate runs a single query and turns each row into a PublishRecord, taking the archive name
 * from the job's stored query string. getPublishRecords returns the list built by the last
 * populate, and an empty list before that.
 */
package com.ibm.commerce.tools.devtools.publish.databeans;

import java.util.StringTokenizer;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The runs of the scheduled jobs of a command (the path info set, "ScheduledDataDeploy" for the
 * store publish jobs), newest job first: each job of SCHCONFIG with its last run in SCHSTATUS, if it
 * has one, and the store archive (a .sar file) that its query names.
 */
public class StorePublishJobBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The outer join keeps jobs that never ran, with null state and times; the subquery limits the
	 * join to the run with the highest SCSINSTREFNUM.
	 */
	private static final String SQL = "SELECT C.SCCJOBREFNUM, C.SCCQUERY, S.SCSSTATE, S.SCSACTLSTART, S.SCSEND"
			+ " FROM SCHCONFIG C LEFT OUTER JOIN SCHSTATUS S ON S.SCSJOBNBR = C.SCCJOBREFNUM"
			+ " AND S.SCSINSTREFNUM = (SELECT MAX(S2.SCSINSTREFNUM) FROM SCHSTATUS S2 WHERE S2.SCSJOBNBR = C.SCCJOBREFNUM)"
			+ " WHERE C.SCCPATHINFO = ? ORDER BY C.SCCJOBREFNUM DESC";

	private static final String SAR_SUFFIX = ".sar";

	private String pathInfo;
	private Vector publishRecords = new Vector();

	public StorePublishJobBean() {
	}

	public void setPathInfo(String pathInfo) {
		this.pathInfo = pathInfo;
	}

	public void populate() throws Exception {
		Vector records = new Vector();
		// pathInfo must be set first; a null parameter matches no rows, because SQL equality with
		// NULL is never true.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { pathInfo });
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			records.addElement(new PublishRecord(text(row.elementAt(0)), sarFilename(text(row.elementAt(1))),
					text(row.elementAt(2)), text(row.elementAt(3)), text(row.elementAt(4))));
		}
		// The list is swapped in only after every row has converted, so a failure leaves the
		// previous list in place.
		publishRecords = records;
	}

	/** The value of the job's query parameter that names a store archive (.sar), else null. */
	private static String sarFilename(String query) {
		if (query == null) {
			return null;
		}
		// Parameters are checked in order and the first value ending in .sar, in any case, is
		// returned; storeId=1&fileName=My%20Store.SAR gives My Store.SAR.
		for (StringTokenizer st = new StringTokenizer(query, "&"); st.hasMoreTokens();) {
			String parameter = st.nextToken();
			int eq = parameter.indexOf('=');
			// A parameter without '=' is taken whole as the value.
			String value = eq < 0 ? parameter : parameter.substring(eq + 1);
			try {
				// Decoding also turns '+' into a space; a bad escape makes decode throw, and the
				// raw value is used instead.
				value = java.net.URLDecoder.decode(value, "UTF-8");
			} catch (Exception e) {
				// not encoded: the value as it stands
			}
			if (value.toLowerCase().endsWith(SAR_SUFFIX)) {
				return value;
			}
		}
		return null;
	}

	private static String text(Object value) {
		// Trims each column's text; nulls from the outer join stay null.
		return value == null ? null : value.toString().trim();
	}

	/**
	 * @return the PublishRecords of the jobs, after populate
	 */
	public Vector getPublishRecords() {
		return publishRecords;
	}
}
