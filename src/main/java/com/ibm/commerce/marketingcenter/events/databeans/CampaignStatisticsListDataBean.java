/*
 * Runs one grouped SQL query through ServerJDBCHelperAccessBean when populate is called and turns
 * each result row into a CampaignStatisticsBean. getStatsDataBeanList returns only what the last
 * populate left, which is an empty array before any call or when no id is given.
 */
package com.ibm.commerce.marketingcenter.events.databeans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;
import com.ibm.commerce.datatype.TypedProperty;

/**
 * The statistics of the campaign initiative that the request names (intv_id), by e-Marketing spot:
 * the views and clicks that CPGNSTATS counts for the initiative in each spot (EMSPOT), ordered as the
 * request's orderby says ("views" or "clicks", most first), else by the spot's name.
 */
public class CampaignStatisticsListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Grouping by the spot's name merges spots that share a name into one summed row; populate
	 * appends the ORDER BY clause.
	 */
	private static final String SQL = "SELECT E.NAME, SUM(S.VIEWCOUNT) AS VIEWS, SUM(S.CLICKCOUNT) AS CLICKS"
			+ " FROM CPGNSTATS S JOIN EMSPOT E ON E.EMSPOT_ID = S.EMSPOT_ID WHERE S.INITIATIVE_ID = ? GROUP BY E.NAME";

	private CampaignStatisticsBean[] statsDataBeanList = new CampaignStatisticsBean[0];

	public CampaignStatisticsListDataBean() {
	}

	public void populate() throws Exception {
		TypedProperty properties = getRequestProperties();
		String initiativeId = properties == null ? null : properties.getString("intv_id", null);
		// A missing, empty or blank id resets the list to empty rather than keeping results from
		// an earlier call.
		if (initiativeId == null || initiativeId.trim().length() == 0) {
			statsDataBeanList = new CampaignStatisticsBean[0];
			return;
		}
		String orderBy = properties.getString("orderby", null);
		String sql = SQL;
		// Only one of three fixed clauses is appended, because the request's value is compared and
		// never concatenated; any other or missing value orders by name.
		if ("views".equals(orderBy)) {
			sql = sql + " ORDER BY VIEWS DESC";
		} else if ("clicks".equals(orderBy)) {
			sql = sql + " ORDER BY CLICKS DESC";
		} else {
			sql = sql + " ORDER BY E.NAME";
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql,
				new Object[] { Integer.valueOf(initiativeId.trim()) });
		statsDataBeanList = new CampaignStatisticsBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			statsDataBeanList[i] = new CampaignStatisticsBean(row.elementAt(0) == null ? null : row.elementAt(0).toString(),
					count(row.elementAt(1)), count(row.elementAt(2)));
		}
	}

	private static int count(Object value) {
		// SUM may give null or a driver-specific Number type. Example: the row ("Spot", 12, null)
		// gives 12 views and 0 clicks; a non-Number value throws ClassCastException.
		return value == null ? 0 : ((Number) value).intValue();
	}

	/**
	 * @return the statistics by e-Marketing spot, after populate
	 */
	public CampaignStatisticsBean[] getStatsDataBeanList() {
		return statsDataBeanList;
	}
}
