/*
 * Lists the fulfillment centers owned by a store's member, ordered by name. The store id and the
 * command context must be set before populate, because the language comes from the context. Each
 * row becomes a FulfillmentCenterDataBean whose display name falls back to the center's own name.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The fulfillment centers of a store (those of the store's owner that are not marked for
 * delete), by name, each with its display name in the language of the command context, for the
 * fulfillment center choices of the inventory and report pages.
 */
public class FulfillmentCenterListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * The outer join keeps centers that have no description in the language, leaving DISPLAYNAME
	 * null for them. The subquery selects centers by the store's owner rather than by the store
	 * itself.
	 */
	private static final String SELECT_CENTERS = "SELECT F.FFMCENTER_ID, F.NAME, D.DISPLAYNAME"
			+ " FROM FFMCENTER F LEFT OUTER JOIN FFMCENTDS D ON D.FFMCENTER_ID = F.FFMCENTER_ID AND D.LANGUAGE_ID = ?"
			+ " WHERE F.MEMBER_ID = (SELECT S.MEMBER_ID FROM STOREENT S WHERE S.STOREENT_ID = ?) AND F.MARKFORDELETE = 0"
			+ " ORDER BY F.NAME";

	private String storeentId;
	private FulfillmentCenterDataBean[] fulfillmentCenterList;

	public FulfillmentCenterListDataBean() {
	}

	public void setStoreentId(String storeentId) {
		this.storeentId = storeentId;
	}

	public void populate() throws Exception {
		// getCommandContext must return a context here, or the call fails before the query.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_CENTERS,
				new Object[] { getCommandContext().getLanguageId(), Integer.valueOf(storeentId) });
		fulfillmentCenterList = new FulfillmentCenterDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			String displayName = (String) row.elementAt(2);
			// For example, a center named with no FFMCENTDS row for the language is shown under
			// its NAME. The id is converted to text through intValue.
			fulfillmentCenterList[i] = new FulfillmentCenterDataBean(
					String.valueOf(((Number) row.elementAt(0)).intValue()),
					displayName == null ? (String) row.elementAt(1) : displayName);
		}
	}

	/**
	 * @return the store's fulfillment centers, after populate
	 */
	public FulfillmentCenterDataBean[] getFulfillmentCenterList() {
		return fulfillmentCenterList;
	}
}
