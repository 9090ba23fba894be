/*
 * Builds the queries for the CATENTSHIP finders by passing a where fragment to the base
 * QueryHelper's getMergedQuery. findByCatalogEntryIds turns the catalog entry array into one
 * positional parameter per element.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;

import javax.persistence.Query;

/**
 * Query helper of the catalog entry shipping finders: a where clause given by the caller, and the
 * rows of an array of catalog entries (bound to an IN clause sized to the array).
 */
public class CatalogEntryShippingQueryHelper extends com.ibm.commerce.base.objects.QueryHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Left open: the finder appends an IN clause sized to the catalog entry array.
	 */
	public static final String FIND_BY_CATALOG_ENTRY_IDS = "T1.CATENTRY_ID ";

	public CatalogEntryShippingQueryHelper() {
		super();
	}

	/**
	 * The rows that match the where clause (which follows the select clause as it is).
	 */
	public Query findWithPushDownQuery(String sWhere) {
		return getMergedQuery(sWhere);
	}

	/**
	 * The rows of the catalog entries. An empty or missing array matches no row.
	 */
	public Query findByCatalogEntryIds(Long[] aCatentryIds) {
		// A null or empty array throws NoResultException, so no query with an empty IN list is
		// ever built.
		if (aCatentryIds == null || aCatentryIds.length == 0) {
			throw new javax.persistence.NoResultException();
		}
		// The IN clause is sized to the array length, so each element gets its own placeholder for
		// the loop below to bind.
		Query query = getMergedQuery(FIND_BY_CATALOG_ENTRY_IDS + BaseJDBCHelper.getInQueryClause(aCatentryIds.length));
		// query parameters are 1 based
		for (int i = 0; i < aCatentryIds.length; i++) {
			// Element i binds to parameter i + 1; for the array {10, 20}, parameter 1 is 10 and
			// parameter 2 is 20.
			query.setParameter(i + 1, aCatentryIds[i]);
		}
		return query;
	}
}
