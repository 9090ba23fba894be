/*
 * Runs one parameterized query for a store's fulfillment centers and turns each result row into an
 * FFMOrderItemsDataBean. Both the language key and the store key must be set before populate,
 * which fills the array that getFFMOrderItemsList returns. That getter returns null until populate
 * has run.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The fulfillment centers of a store (those of the store's owner that are not marked for
 * delete), by name, each with its display name in a language and whether order items are
 * fulfilled from it, for the fulfillment center list of the tools.
 */
public class FFMOrderItemsListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The store id finds the owner through STOREENT. The outer join keeps a center that has no
	 * description in the language and gives it a null DISPLAYNAME. The EXISTS test gives 'N' as
	 * soon as any one order item names the center.
	 */
	private static final String SELECT_CENTERS = "SELECT F.FFMCENTER_ID, F.NAME, D.DISPLAYNAME,"
			+ " CASE WHEN EXISTS (SELECT 1 FROM ORDERITEMS O WHERE O.FFMCENTER_ID = F.FFMCENTER_ID) THEN 'N' ELSE 'Y' END"
			+ " FROM FFMCENTER F LEFT OUTER JOIN FFMCENTDS D ON D.FFMCENTER_ID = F.FFMCENTER_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE F.MEMBER_ID = (SELECT S.MEMBER_ID FROM STOREENT S WHERE S.STOREENT_ID = ?) AND F.MARKFORDELETE = 0"
			+ " ORDER BY F.NAME";

	private String languageId;
	private String storeentId;
	private FFMOrderItemsDataBean[] ffmOrderItemsList;

	public FFMOrderItemsListDataBean() {
	}

	public void setDataBeanKeyLanguageId(String languageId) {
		this.languageId = languageId;
	}

	public void setDataBeanKeyStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void populate() throws Exception {
		// Parameters follow the order of the question marks, language first and then store; a null
		// or non-numeric key makes Integer.valueOf throw NumberFormatException.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_CENTERS,
				new Object[] { Integer.valueOf(languageId), Integer.valueOf(storeentId) });
		ffmOrderItemsList = new FFMOrderItemsDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			String displayName = (String) row.elementAt(2);
			// Column 0 is read as a Number and written out through intValue, so a numeric type
			// such as BigDecimal 12 still gives "12". The trim removes any padding of the CASE
			// result, which leaves the flag as exactly "Y" or "N".
			ffmOrderItemsList[i] = new FFMOrderItemsDataBean(String.valueOf(((Number) row.elementAt(0)).intValue()),
					(String) row.elementAt(1), displayName == null ? "" : displayName,
					String.valueOf(row.elementAt(3)).trim());
		}
	}

	/**
	 * @return the store's fulfillment centers, after populate
	 */
	public FFMOrderItemsDataBean[] getFFMOrderItemsList() {
		return ffmOrderItemsList;
	}
}
