/*
 * Builds the list of application types a job may be given. The fixed default type comes first,
 * then each distinct non-null type stored on jobs, trimmed, in the query's alphabetical order.
 * Call populate before size or getApplicationType; until then the list is empty.
 */
package com.ibm.commerce.scheduler.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The application types that a scheduled job can be given: the scheduler's default type and each
 * other type that a job of the scheduler (SCHCONFIG.SCCAPPTYPE) already has, by name.
 */
public class ApplicationTypeDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/** The type of a job that names none, whose jobs the scheduler runs in its default pool. */
	private static final String DEFAULT_APPTYPE = "default";

	private static final String SQL = "SELECT DISTINCT SCCAPPTYPE FROM SCHCONFIG WHERE SCCAPPTYPE IS NOT NULL ORDER BY SCCAPPTYPE";

	private Vector applicationTypes = new Vector();

	public ApplicationTypeDataBean() {
	}

	public void populate() throws Exception {
		Vector types = new Vector();
		// The default goes in first, so index 0 is always that type, even when the table has no
		// rows.
		types.addElement(DEFAULT_APPTYPE);
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[0]);
		for (int i = 0; i < rows.size(); i++) {
			String type = ((Vector) rows.elementAt(i)).elementAt(0).toString().trim();
			// DISTINCT works on the stored, untrimmed values, so this check drops blanks and any
			// value that equals one already kept after trimming, including a stored default.
			if (type.length() > 0 && !types.contains(type)) {
				types.addElement(type);
			}
		}
		// The list is swapped in only after the loop ends, so a failing query leaves the previous
		// list in place.
		applicationTypes = types;
	}

	public int size() {
		return applicationTypes.size();
	}

	public String getApplicationType(int i) {
		return (String) applicationTypes.elementAt(i);
	}
}
