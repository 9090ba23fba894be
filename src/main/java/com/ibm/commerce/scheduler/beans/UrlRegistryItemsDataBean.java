/*
 * Reads the distinct URLs of the URL registry in alphabetical order and serves them by index after
 * populate. It runs the same query as SchedulerCommandsDataBean, without the check commands.
 */
package com.ibm.commerce.scheduler.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The URLs (commands) of the URL registry, by name, that a job can be scheduled to run.
 */
public class UrlRegistryItemsDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT DISTINCT URL FROM URLREG ORDER BY URL";

	private Vector rows = new Vector();

	public UrlRegistryItemsDataBean() {
	}

	public void populate() throws Exception {
		rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[0]);
	}

	public int size() {
		return rows.size();
	}

	public String getURL(int i) {
		Object value = ((Vector) rows.elementAt(i)).elementAt(0);
		// A null URL is returned as null, not as an empty string.
		return value == null ? null : value.toString().trim();
	}
}
