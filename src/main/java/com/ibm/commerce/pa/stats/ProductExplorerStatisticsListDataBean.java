/*
 * Loads, for the command context's store and language, the store's display name and one row per
 * category and feature pair from PESTATS, with the counts of each pair summed. populate runs the
 * name query first and then the statistics query on the same JDBC helper. The getters return what
 * the last populate stored.
 */
package com.ibm.commerce.pa.stats;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The product explorer statistics of the store of the command context (PESTATS): the uses of each
 * feature in each category, with the category's name in the command context's language, by category
 * and feature; and the store's name.
 */
public class ProductExplorerStatisticsListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The name column is part of the GROUP BY so it can be selected beside the SUM. The outer join
	 * keeps categories lacking a name in the language, with a null name. Rows come sorted by
	 * category, then feature.
	 */
	private static final String SQL = "SELECT S.CATGROUP_ID, D.NAME, S.FEATURENAME, SUM(S.PECOUNT) FROM PESTATS S"
			+ " LEFT OUTER JOIN CATGRPDESC D ON D.CATGROUP_ID = S.CATGROUP_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE S.STOREENT_ID = ? GROUP BY S.CATGROUP_ID, D.NAME, S.FEATURENAME ORDER BY S.CATGROUP_ID, S.FEATURENAME";

	/**
	 * DISPLAYNAME is in the context's language; IDENTIFIER stands in when no description row
	 * exists.
	 */
	private static final String STORE_NAME_SQL = "SELECT D.DISPLAYNAME, E.IDENTIFIER FROM STOREENT E"
			+ " LEFT OUTER JOIN STOREENTDS D ON D.STOREENT_ID = E.STOREENT_ID AND D.LANGUAGE_ID = ? WHERE E.STOREENT_ID = ?";

	/**
	 * Starts as an empty array so the getter returns an array even before populate.
	 */
	private ProductExplorerStatisticsBean[] statsDataBeanList = new ProductExplorerStatisticsBean[0];
	private String storeName;

	public ProductExplorerStatisticsListDataBean() {
	}

	public void populate() throws Exception {
		Integer store = getCommandContext().getStoreId();
		Integer language = getCommandContext().getLanguageId();
		ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
		Vector names = jdbc.executeParameterizedQuery(STORE_NAME_SQL, new Object[] { language, store });
		if (!names.isEmpty()) {
			Vector row = (Vector) names.elementAt(0);
			// Uses the store identifier when the display name is null. With no store row,
			// storeName keeps its previous value, which is null before the first populate.
			storeName = (row.elementAt(0) != null ? row.elementAt(0) : row.elementAt(1)).toString().trim();
		}
		Vector rows = jdbc.executeParameterizedQuery(SQL, new Object[] { language, store });
		statsDataBeanList = new ProductExplorerStatisticsBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// SUM may arrive as any Number subtype, so intValue narrows it; a null sum is stored
			// as 0. The category ID is read without a null check.
			statsDataBeanList[i] = new ProductExplorerStatisticsBean(row.elementAt(0).toString().trim(),
					row.elementAt(1) == null ? null : row.elementAt(1).toString(), row.elementAt(2) == null ? null : row.elementAt(2).toString(),
					row.elementAt(3) == null ? 0 : ((Number) row.elementAt(3)).intValue());
		}
	}

	/**
	 * @return the statistics, after populate
	 */
	public ProductExplorerStatisticsBean[] getStatsDataBeanList() {
		return statsDataBeanList;
	}

	/**
	 * @return the name of the store
	 */
	public String getStoreName() {
		return storeName;
	}
}
