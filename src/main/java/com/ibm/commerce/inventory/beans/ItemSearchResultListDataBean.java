/*
 * Searches a store's items by optional part number and short description patterns and returns them
 * ordered by part number. The store and language ids must be set before populate. populate appends
 * a LIKE clause and its parameter for each non-empty pattern, then wraps each row as an
 * ItemSearchResultDataBean.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Searches the items of a store (its catalog entries that have an item specification and are not
 * marked for delete) by part number and short description, for the item lookups of the inventory
 * pages. Each criterion is an SQL LIKE pattern ("ABC%"); a null or empty one is not applied.
 * Descriptions are those of the language set.
 */
public class ItemSearchResultListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Takes three fixed parameters in order: language for CATENTDESC, language for QTYUNITDSC, and
	 * store id. The outer joins keep items that have no description or unit in the language.
	 */
	private static final String SELECT_ITEMS = "SELECT C.ITEMSPC_ID, C.PARTNUMBER, D.SHORTDESCRIPTION,"
			+ " D.LONGDESCRIPTION, U.DESCRIPTION"
			+ " FROM CATENTRY C JOIN STORECENT S ON S.CATENTRY_ID = C.CATENTRY_ID"
			+ " LEFT OUTER JOIN CATENTDESC D ON D.CATENTRY_ID = C.CATENTRY_ID AND D.LANGUAGE_ID = ?"
			+ " LEFT OUTER JOIN CATENTSHIP H ON H.CATENTRY_ID = C.CATENTRY_ID"
			+ " LEFT OUTER JOIN QTYUNITDSC U ON U.QTYUNIT_ID = H.QUANTITYMEASURE AND U.LANGUAGE_ID = ?"
			+ " WHERE S.STOREENT_ID = ? AND C.ITEMSPC_ID IS NOT NULL AND C.MARKFORDELETE = 0";

	private String storeentId;
	private String languageId;
	private String partNumber;
	private String shortDescription;
	private ItemSearchResultDataBean[] itemSearchResultList;

	public ItemSearchResultListDataBean() {
	}

	public void setStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void setLanguageId(String languageId) {
		this.languageId = languageId;
	}

	/** The part number pattern (SQL LIKE). */
	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	/** The short description pattern (SQL LIKE). */
	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}

	public void populate() throws Exception {
		// Throws NumberFormatException when the language id is null or not numeric.
		Integer language = Integer.valueOf(languageId);
		StringBuffer sql = new StringBuffer(SELECT_ITEMS);
		List parameters = new ArrayList();
		parameters.add(language);
		parameters.add(language);
		parameters.add(Integer.valueOf(storeentId));
		// Clauses and parameters are added in the same order, so each ? gets its value. For
		// example, part number "AB%" with an empty description gives four parameters.
		if (partNumber != null && partNumber.length() > 0) {
			sql.append(" AND C.PARTNUMBER LIKE ?");
			parameters.add(partNumber);
		}
		if (shortDescription != null && shortDescription.length() > 0) {
			// Because LIKE on a null description is not true, this criterion drops items that have
			// no description in the language.
			sql.append(" AND D.SHORTDESCRIPTION LIKE ?");
			parameters.add(shortDescription);
		}
		// ORDER BY must come after every appended condition.
		sql.append(" ORDER BY C.PARTNUMBER");
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(),
				parameters.toArray());
		itemSearchResultList = new ItemSearchResultDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// The item spec id is converted to text through longValue; the other columns are taken
			// as text.
			itemSearchResultList[i] = new ItemSearchResultDataBean(
					String.valueOf(((Number) row.elementAt(0)).longValue()), (String) row.elementAt(1),
					(String) row.elementAt(2), (String) row.elementAt(3), (String) row.elementAt(4));
		}
	}

	/**
	 * @return the items found, by part number, after populate
	 */
	public ItemSearchResultDataBean[] getItemSearchResultList() {
		return itemSearchResultList;
	}
}
