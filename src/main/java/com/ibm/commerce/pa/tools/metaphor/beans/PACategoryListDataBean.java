/*
 * Lists the store's search space categories for a tools page. populate takes store and language
 * from the command context and the sort key from the request. It runs one query with two metaphor
 * counts per category and fills a new PACategoryDataContainer array, reusing the metaphor names
 * and string from MetaphorFeatureListDataBean.
 */
package com.ibm.commerce.pa.tools.metaphor.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.pa.tools.metaphor.containers.PACategoryDataContainer;

/**
 * The categories of the store of the command context that have a search space (PACATEGORY), with their names and
 * short descriptions in the command context's language and whether their product explorer and product comparison
 * metaphors are defined (PAMETAPHOR); in the order of the request's "orderby" (name, description, ssCreateStatus,
 * productExplorerDefined, productComparerDefined), else by name.
 */
public class PACategoryListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Columns by position: 1 ID, 2 name, 3 short description, 4 catalog, 5 SSSTATUS, 6 explorer
	 * metaphor count, 7 comparison metaphor count; the ORDER BY suffix and populate both rely on
	 * these numbers. Parameters go explorer name, comparison name, language, store, matching the
	 * placeholders in that order.
	 */
	private static final String SQL = "SELECT C.CATGROUP_ID, COALESCE(D.NAME, G.IDENTIFIER), D.SHORTDESCRIPTION, C.CATALOG_ID, C.SSSTATUS,"
			+ " (SELECT COUNT(*) FROM PAMETAPHOR M WHERE M.STOREENT_ID = C.STOREENT_ID AND M.CATGROUP_ID = C.CATGROUP_ID AND M.METAPHORNAME = ?),"
			+ " (SELECT COUNT(*) FROM PAMETAPHOR M WHERE M.STOREENT_ID = C.STOREENT_ID AND M.CATGROUP_ID = C.CATGROUP_ID AND M.METAPHORNAME = ?)"
			+ " FROM PACATEGORY C JOIN CATGROUP G ON G.CATGROUP_ID = C.CATGROUP_ID"
			+ " LEFT OUTER JOIN CATGRPDESC D ON D.CATGROUP_ID = C.CATGROUP_ID AND D.LANGUAGE_ID = ? WHERE C.STOREENT_ID = ? ORDER BY ";

	private PACategoryDataContainer[] paCategoryDataList = new PACategoryDataContainer[0];
	private Integer storeId;
	private Integer languageId;

	public PACategoryListDataBean() {
	}

	public void populate() throws Exception {
		storeId = getCommandContext().getStoreId();
		languageId = getCommandContext().getLanguageId();
		// No request properties or no orderby sorts by name.
		String orderBy = getRequestProperties() == null ? null : getRequestProperties().getString("orderby", null);
		String order;
		if ("description".equals(orderBy)) {
			order = "3, 2";
		} else if ("ssCreateStatus".equals(orderBy)) {
			order = "5, 2";
		} else if ("productExplorerDefined".equals(orderBy)) {
			// DESC lists categories that have the metaphor first; every order ends with the name,
			// so productComparerDefined gives ORDER BY 7 DESC, 2.
			order = "6 DESC, 2";
		} else if ("productComparerDefined".equals(orderBy)) {
			order = "7 DESC, 2";
		} else {
			order = "2";
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL + order, new Object[] {
				MetaphorFeatureListDataBean.PRODUCT_EXPLORER, MetaphorFeatureListDataBean.PRODUCT_COMPARER, languageId, storeId });
		paCategoryDataList = new PACategoryDataContainer[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			PACategoryDataContainer category = new PACategoryDataContainer();
			category.setCategoryId(Long.valueOf(((Number) row.elementAt(0)).longValue()));
			category.setCategoryName(MetaphorFeatureListDataBean.string(row.elementAt(1)));
			category.setShortDescription(MetaphorFeatureListDataBean.string(row.elementAt(2)));
			// A null catalog leaves the container's catalog unset.
			if (row.elementAt(3) != null) {
				category.setCatalogId(Long.valueOf(((Number) row.elementAt(3)).longValue()));
			}
			category.setSSCreateStatus(MetaphorFeatureListDataBean.string(row.elementAt(4)));
			// Defined means at least one matching metaphor, so a count of 2 still gives true.
			category.setPEDefined(((Number) row.elementAt(5)).intValue() > 0);
			category.setPCDefined(((Number) row.elementAt(6)).intValue() > 0);
			paCategoryDataList[i] = category;
		}
	}

	/**
	 * @return the categories, after populate
	 */
	public PACategoryDataContainer[] getPACategoryDataList() {
		return paCategoryDataList;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public Integer getLanguageId() {
		return languageId;
	}
}
