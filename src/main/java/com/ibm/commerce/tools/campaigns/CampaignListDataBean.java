/*
 * Builds the campaign list with one parameterized query over the CAMPAIGN table, ordered by name.
 * The store set is either the current store alone (local search) or its campaign store path. Each
 * result row becomes a CampaignDataBean through setValues.
 */
package com.ibm.commerce.tools.campaigns;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * Lists the campaigns of the stores on the current store's campaign store path, by name; in a
 * local search only those of the current store.
 */
public class CampaignListDataBean extends SmartDataBeanImpl
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

	/** The store relationship type of campaign data. */
	private static final String CAMPAIGNS_RELATIONSHIP_TYPE = "com.ibm.commerce.campaigns";

	/**
	 * False by default, so the whole store path is searched unless a page sets it.
	 */
	private boolean localSearch = false;
	protected CampaignDataBean[] _campaignList;

	public CampaignListDataBean() {
		super();
	}

	public void setLocalSearch(boolean newLocalSearch) {
		localSearch = newLocalSearch;
	}

	public boolean getLocalSearch() {
		return localSearch;
	}

	public CampaignDataBean[] getCampaignList() {
		return _campaignList;
	}

	public void populate() throws Exception {
		Integer[] stores;
		if (localSearch) {
			stores = new Integer[] { getCommandContext().getStoreId() };
		} else {
			stores = getCommandContext().getStore().getStorePath(CAMPAIGNS_RELATIONSHIP_TYPE);
		}

		// The columns come from CampaignDataBean.COLUMNS so each row matches what setValues
		// expects.
		StringBuffer query = new StringBuffer("select ").append(CampaignDataBean.COLUMNS)
			.append(" from CAMPAIGN where STOREENT_ID IN(");
		// One placeholder per store: three stores give "IN(?,?,?)", bound in the same order from
		// the stores array.
		for (int i = 0; i < stores.length; i++) {
			query.append(i == 0 ? "?" : ",?");
		}
		query.append(") order by NAME");

		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(query.toString(), stores);
		// A null result is treated as no rows, leaving an empty array.
		int size = (rows == null) ? 0 : rows.size();
		_campaignList = new CampaignDataBean[size];
		for (int i = 0; i < size; i++) {
			CampaignDataBean campaign = new CampaignDataBean();
			campaign.setCommandContext(getCommandContext());
			campaign.setValues((Vector) rows.elementAt(i));
			_campaignList[i] = campaign;
		}
	}
}
