/*
 * Runs two queries with one JDBC helper. The first, bound with the command context's language and
 * store, yields one SSCategoryListContainer per category, sorted by name. The second counts the
 * attribute rows of the store's catalog entries and turns compatibilityMode on when there is at
 * least one. Until populate runs, the getters return an empty list and false.
 */
package com.ibm.commerce.pa.tools.searchspace.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.searchspace.containers.SSCategoryListContainer;

/**
 * The categories that a search space can be created for: those of the catalogs of the store of the command context
 * (STORECAT) that hold catalog entries (CATGPENREL) and have no search space created yet (PACATEGORY), with their names
 * in the command context's language. The store is in compatibility mode when its entries carry attributes of their own
 * (ATTRIBUTE.CATENTRY_ID), which the search space then reads entry by entry.
 */
public class SSCategoryListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * COALESCE shows the group's identifier when it has no description in the language. Only a
	 * status of exactly ssCreateSuccess excludes a category, so one whose creation failed stays
	 * listed. DISTINCT collapses the many CATGPENREL rows of one category into one.
	 */
	private static final String SQL = "SELECT DISTINCT R.CATGROUP_ID, COALESCE(D.NAME, G.IDENTIFIER) FROM STORECAT S"
			+ " JOIN CATGPENREL R ON R.CATALOG_ID = S.CATALOG_ID JOIN CATGROUP G ON G.CATGROUP_ID = R.CATGROUP_ID"
			+ " LEFT OUTER JOIN CATGRPDESC D ON D.CATGROUP_ID = R.CATGROUP_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE S.STOREENT_ID = ? AND NOT EXISTS (SELECT 1 FROM PACATEGORY P WHERE P.STOREENT_ID = S.STOREENT_ID"
			+ " AND P.CATGROUP_ID = R.CATGROUP_ID AND P.SSSTATUS = 'ssCreateSuccess') ORDER BY 2";

	private static final String COMPATIBILITY_SQL = "SELECT COUNT(*) FROM STORECAT S JOIN CATGPENREL R ON R.CATALOG_ID = S.CATALOG_ID"
			+ " JOIN ATTRIBUTE A ON A.CATENTRY_ID = R.CATENTRY_ID WHERE S.STOREENT_ID = ?";

	private Vector ssCatListVect = new Vector();
	private boolean compatibilityMode;

	public SSCategoryListDataBean() {
	}

	public void populate() throws Exception {
		Integer store = getCommandContext().getStoreId();
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector rows = jdbc.executeParameterizedQuery(SQL, new Object[] { getCommandContext().getLanguageId(), store });
		ssCatListVect = new Vector(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The ID goes through Number because the shown code does not fix the driver's numeric
			// type for the column; a null name becomes an empty string.
			ssCatListVect.addElement(new SSCategoryListContainer(Long.valueOf(((Number) row.elementAt(0)).longValue()),
					row.elementAt(1) == null ? "" : row.elementAt(1).toString().trim()));
		}
		Vector count = jdbc.executeParameterizedQuery(COMPATIBILITY_SQL, new Object[] { store });
		// COUNT(*) always returns exactly one row, so reading its first element cannot run out of
		// rows; for example, a count of 0 leaves the mode off.
		compatibilityMode = ((Number) ((Vector) count.elementAt(0)).elementAt(0)).intValue() > 0;
	}

	/**
	 * @return the categories (SSCategoryListContainer), after populate
	 */
	public Vector getSSCatListVect() {
		return ssCatListVect;
	}

	public boolean isCompatibilityMode() {
		return compatibilityMode;
	}
}
