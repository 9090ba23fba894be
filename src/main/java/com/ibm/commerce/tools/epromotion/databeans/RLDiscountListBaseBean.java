/*
 * Reads one row per calculation code with the subclass's query and the command context's store as
 * its one parameter, then serves the ID, code and description of a row by index. populate must run
 * before the getters or setOrderBy, since rows starts empty and populate replaces it, dropping any
 * earlier sort.
 */
package com.ibm.commerce.tools.epromotion.databeans;

import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * A list of the discount calculation codes of the store of the command context: each its ID,
 * code and description, as the list's query reads them; setOrderBy orders the list read by code (code) or by ID
 * (calcode_id).
 */
public abstract class RLDiscountListBaseBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Each element is a Vector of columns in query order: 0 the ID, 1 the code, 2 the description;
	 * the getters and the sort depend on that order.
	 */
	private Vector rows = new Vector();

	/**
	 * @return the list's query: the ID, the code and the description of each calculation code, its one parameter
	 *         the store
	 */
	protected abstract String getQuery();

	public void populate() throws Exception {
		rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(getQuery(), new Object[] { getCommandContext().getStoreId() });
	}

	/**
	 * @return the number of calculation codes
	 */
	public int getLength() {
		return rows.size();
	}

	/**
	 * @param orderBy code or calcode_id, in any case; another order leaves the list as it is
	 */
	public void setOrderBy(String orderBy) {
		// Declared final so the anonymous comparator below can use it.
		final int column;
		if ("code".equalsIgnoreCase(orderBy)) {
			column = 1;
		} else if ("calcode_id".equalsIgnoreCase(orderBy)) {
			column = 0;
		} else {
			return;
		}
		Collections.sort(rows, new Comparator() {
			public int compare(Object a, Object b) {
				Object x = ((Vector) a).elementAt(column);
				Object y = ((Vector) b).elementAt(column);
				if (column == 0) {
					// IDs sort as numbers, so 9 comes before 10; as text, "10" would come first.
					// An ID that is not a number throws NumberFormatException.
					return Long.compare(Long.parseLong(x.toString().trim()), Long.parseLong(y.toString().trim()));
				}
				// Codes sort as text ignoring case, so "abc" and "ABC" tie and keep their order,
				// since Collections.sort is stable.
				return String.valueOf(x).compareToIgnoreCase(String.valueOf(y));
			}
		});
	}

	public String getCalcode_Id(int index) {
		// An index outside 0 to getLength() - 1 throws ArrayIndexOutOfBoundsException from
		// Vector.elementAt; the same holds for the other getters.
		Object id = ((Vector) rows.elementAt(index)).elementAt(0);
		return id == null ? null : id.toString().trim();
	}

	public String getCode(int index) {
		Object code = ((Vector) rows.elementAt(index)).elementAt(1);
		return code == null ? null : code.toString().trim();
	}

	public String getDescription(int index) {
		Object description = ((Vector) rows.elementAt(index)).elementAt(2);
		// Unlike the ID and code, the description is not trimmed.
		return description == null ? null : description.toString();
	}
}
