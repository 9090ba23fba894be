/*
 * Subclasses call query from populate to replace the rows held, then read cells by row and column
 * index with text. getSize reports the row count.
 */
package com.ibm.commerce.messaging.databeans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The base of the messaging administration's list data beans: the rows of a query, whose columns
 * are read as trimmed strings.
 */
public abstract class MessagingListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private Vector rows = new Vector();

	/** Runs the query with its parameters and keeps its rows. */
	protected void query(String sql, Object[] parameters) throws Exception {
		rows = new ServerJDBCHelperBean().executeParameterizedQuery(sql, parameters);
		// A null result becomes an empty list, so getSize and text never see null.
		if (rows == null) {
			rows = new Vector();
		}
	}

	/** The number of rows. */
	public int getSize() {
		return rows.size();
	}

	/** A column of a row as a trimmed string, or null. */
	protected String text(int index, int column) {
		Object o = ((Vector) rows.get(index)).get(column);
		return o == null ? null : o.toString().trim();
	}
}
