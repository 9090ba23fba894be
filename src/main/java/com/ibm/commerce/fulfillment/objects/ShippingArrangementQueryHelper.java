/*
 * Builds the native queries that return a store's shipping arrangements in force at the moment of
 * the call. Each public finder first rejects null arguments, then appends CURRENT_TIME to its key
 * condition. It binds its own arguments from position 1, in the order of the placeholders, and
 * passes the next position to setCurrentTime, which binds one timestamp to both date placeholders.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.component.util.TimestampHelper;

import java.sql.Timestamp;

import javax.persistence.Query;

/**
 * Query helper of the shipping arrangement finders that keep only the arrangements in force now: a
 * null start date is open from the beginning, a null end date has no end, and both ends count as
 * in force.
 */
public class ShippingArrangementQueryHelper extends com.ibm.commerce.base.objects.QueryHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Both placeholders get the same instant. An arrangement with a null STARTDATE and an ENDDATE
	 * equal to that instant is in force; one whose ENDDATE is a moment earlier is not.
	 */
	public static final String CURRENT_TIME = " AND (T1.STARTDATE IS NULL OR T1.STARTDATE <= ?) AND (T1.ENDDATE IS NULL OR T1.ENDDATE >= ?)";
	public static final String FIND_BY_STORE_NULL_SHIP_MODE_AND_CURRENT_TIME = "T1.STORE_ID = ? AND T1.SHIPMODE_ID IS NULL" + CURRENT_TIME;
	public static final String FIND_BY_STORE_SHIP_MODE_AND_CURRENT_TIME = "T1.STORE_ID = ? AND T1.SHIPMODE_ID = ?" + CURRENT_TIME;
	/**
	 * This condition also ends with CURRENT_TIME, so its finder binds five parameters: store,
	 * fulfillment center, shipping mode, then the timestamp twice.
	 */
	public static final String FIND_BY_STORE_FULFILLMENT_CENTER_AND_SHIP_MODE = "T1.STORE_ID = ? AND T1.FFMCENTER_ID = ? AND T1.SHIPMODE_ID = ?" + CURRENT_TIME;

	public ShippingArrangementQueryHelper() {
		super();
	}

	/**
	 * The arrangements of the store for every shipping mode, in force now.
	 */
	public Query findByStoreNullShipModeAndCurrentTime(Integer aStoreId) {
		// A null store id throws NoResultException before any query is built, instead of binding
		// null to STORE_ID = ?, which would match no row.
		if (aStoreId == null) {
			throw new javax.persistence.NoResultException();
		}
		Query query = getMergedQuery(FIND_BY_STORE_NULL_SHIP_MODE_AND_CURRENT_TIME);
		int j = 1;
		query.setParameter(j++, aStoreId);
		// j is 2 here, so the timestamp fills placeholders 2 and 3.
		setCurrentTime(query, j);
		return query;
	}

	/**
	 * The arrangements of the store for the shipping mode, in force now.
	 */
	public Query findByStoreShipModeAndCurrentTime(Integer aStoreId, Integer aShipModeId) {
		if (aStoreId == null || aShipModeId == null) {
			throw new javax.persistence.NoResultException();
		}
		Query query = getMergedQuery(FIND_BY_STORE_SHIP_MODE_AND_CURRENT_TIME);
		int j = 1;
		query.setParameter(j++, aStoreId);
		query.setParameter(j++, aShipModeId);
		// j is 3 here: store at 1, mode at 2, timestamp at 3 and 4.
		setCurrentTime(query, j);
		return query;
	}

	/**
	 * The arrangements of the store, fulfillment center and shipping mode, in force now.
	 */
	public Query findByStoreFulfillmentCenterAndShipMode(Integer aStoreId, Integer aFulfillmentCenterId, Integer aShipModeId) {
		if (aStoreId == null || aFulfillmentCenterId == null || aShipModeId == null) {
			throw new javax.persistence.NoResultException();
		}
		Query query = getMergedQuery(FIND_BY_STORE_FULFILLMENT_CENTER_AND_SHIP_MODE);
		int j = 1;
		query.setParameter(j++, aStoreId);
		query.setParameter(j++, aFulfillmentCenterId);
		query.setParameter(j++, aShipModeId);
		// j is 4 here: store at 1, fulfillment center at 2, mode at 3, timestamp at 4 and 5.
		setCurrentTime(query, j);
		return query;
	}

	private void setCurrentTime(Query query, int j) {
		// The clock is read once and the value serves both comparisons, so the start test and the
		// end test use the same instant.
		Timestamp now = TimestampHelper.getCurrentTime();
		query.setParameter(j++, now);
		query.setParameter(j, now);
	}
}
