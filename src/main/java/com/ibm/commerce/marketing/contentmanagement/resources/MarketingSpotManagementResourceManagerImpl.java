/*
 * Returns the ids of a store's web activities whose elements name a given e-Marketing Spot in an
 * emsId parameter. It reads them from DMACTIVITY, DMELEMENT and DMELEMENTNVP in whichever schema
 * the caller names. The class has only static members.
 */
package com.ibm.commerce.marketing.contentmanagement.resources;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Finds the marketing data of a workspace that e-Marketing Spots are tied to.
 */
public class MarketingSpotManagementResourceManagerImpl {

	private MarketingSpotManagementResourceManagerImpl() {
	}

	/**
	 * Finds the web activities (not templates) of a store whose elements name an e-Marketing Spot
	 * in their "emsId" parameter.
	 *
	 * @param jdbcHelper runs the query
	 * @param emsId the id of the e-Marketing Spot
	 * @param storeId the store of the activities
	 * @param schema the schema whose tables are read, such as the write schema of a workspace
	 * @return the activity ids (DMACTIVITY_ID values)
	 */
	public static List getActivitiesForEMSpot(ServerJDBCHelperAccessBean jdbcHelper, Long emsId, Long storeId,
			String schema) throws Exception {
		// The schema is put in front of each table name, so one query serves any schema. DISTINCT
		// keeps an activity once even when several of its elements name the spot.
		String query = "SELECT DISTINCT DMA.DMACTIVITY_ID FROM " + schema + ".DMACTIVITY DMA, " + schema
				+ ".DMELEMENT DME, " + schema + ".DMELEMENTNVP DMN WHERE DMA.STOREENT_ID = ?"
				+ " AND DMA.DMACTIVITY_ID = DME.DMACTIVITY_ID AND DME.DMELEMENT_ID = DMN.DMELEMENT_ID"
				+ " AND DMA.DMTEMPLATETYPE_ID IS NULL AND DMN.NAME = 'emsId' AND DMN.VALUE = ?";
		// The store id is passed as an int, and the spot id is passed as its decimal text because
		// it is compared against the VALUE column of DMELEMENTNVP.
		Vector rows = jdbcHelper.executeParameterizedQuery(query,
				new Object[] { Integer.valueOf(storeId.intValue()), emsId.toString() });
		List activityIds = new ArrayList(rows.size());
		for (int i = 0; i < rows.size(); i++) {
			// Each row is a Vector of columns, and the activity id is its only column.
			activityIds.add(((Vector) rows.elementAt(i)).elementAt(0));
		}
		return activityIds;
	}
}
