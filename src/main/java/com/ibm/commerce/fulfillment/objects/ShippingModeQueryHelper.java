/*
 * Builds native queries for the shipping modes, not marked for delete, of every store on a given
 * store's path. Each finder gets the path through StoreUtil and appends an IN clause, with one
 * placeholder per store, to a condition that ends at STOREENT_ID. It binds its own arguments first
 * and the store ids after them, in path order.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.common.helpers.StoreUtil;

import javax.persistence.Query;

/**
 * Query helper of the shipping mode finders that match the modes of every store on the store path
 * of a store (relationship type com.ibm.commerce.shipping.shipmode). The store ids are bound to an
 * IN clause sized to the path.
 */
public class ShippingModeQueryHelper extends com.ibm.commerce.base.objects.QueryHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The store relationship type whose store path the finders follow.
	 */
	public static final String STORE_RELATIONSHIP_TYPE = "com.ibm.commerce.shipping.shipmode";

	/**
	 * Left open: the finders append an IN clause sized to the store path.
	 */
	public static final String STOREPATHSTRING = "T1.STOREENT_ID ";
	public static final String FIND_BY_STOREPATH = "T1.MARKFORDELETE = 0 AND " + STOREPATHSTRING;
	/**
	 * Code and carrier come before the store column, so their placeholders are 1 and 2 and the
	 * store ids start at 3.
	 */
	public static final String FIND_BY_STOREPATH_CODE_AND_CARRIER = "T1.CODE = ? AND T1.CARRIER = ? AND T1.MARKFORDELETE = 0 AND " + STOREPATHSTRING;

	public ShippingModeQueryHelper() {
		super();
	}

	/**
	 * The modes of the stores on the store path of the store.
	 */
	public Query findByStorePath(Integer aStoreId) {
		if (aStoreId == null) {
			throw new javax.persistence.NoResultException();
		}
		Integer[] storePath = getStorePath(aStoreId);
		// For a path of three stores the clause gets three placeholders, and the loop below binds
		// them at positions 1 to 3.
		Query query = getQuery(getFindSqlString(null, FIND_BY_STOREPATH + BaseJDBCHelper.getInQueryClause(storePath.length)));
		// query parameters are 1 based
		int j = 1;
		for (int i = 0; i < storePath.length; i++) {
			query.setParameter(j++, storePath[i].intValue());
		}
		return query;
	}

	/**
	 * The modes with the code and carrier of the stores on the store path of the store.
	 */
	public Query findByStorePathCodeAndCarrier(Integer aStoreId, String aCode, String aCarrier) {
		if (aStoreId == null || aCode == null || aCarrier == null) {
			throw new javax.persistence.NoResultException();
		}
		Integer[] storePath = getStorePath(aStoreId);
		// For a path of two stores, the code binds at 1, the carrier at 2, and the store ids at 3
		// and 4.
		Query query = getQuery(getFindSqlString(null, FIND_BY_STOREPATH_CODE_AND_CARRIER + BaseJDBCHelper.getInQueryClause(storePath.length)));
		int j = 1;
		query.setParameter(j++, aCode);
		query.setParameter(j++, aCarrier);
		for (int i = 0; i < storePath.length; i++) {
			query.setParameter(j++, storePath[i].intValue());
		}
		return query;
	}

	/**
	 * The naming and SQL exceptions of the path lookup are checked, and the finders declare none,
	 * so both are rethrown wrapped in RuntimeException.
	 */
	private Integer[] getStorePath(Integer aStoreId) {
		try {
			return StoreUtil.getStorePath(aStoreId, STORE_RELATIONSHIP_TYPE);
		} catch (javax.naming.NamingException e) {
			throw new RuntimeException(e);
		} catch (java.sql.SQLException e) {
			throw new RuntimeException(e);
		}
	}
}
