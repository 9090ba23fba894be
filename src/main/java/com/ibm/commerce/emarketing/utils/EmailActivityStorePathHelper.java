/*
 * Gives e-mail and marketing code one place to ask which stores share a related store for a store
 * relationship type. Both overloads end in one StoreUtil call.
 */
package com.ibm.commerce.emarketing.utils;

import com.ibm.commerce.common.helpers.StoreUtil;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * Finds the stores of a store path for e-mail activities and other marketing work: the stores
 * that use the given store as their related store for a store relationship type, such as
 * "com.ibm.commerce.campaigns".
 */
public class EmailActivityStorePathHelper {

	/**
	 * The class has only static methods, so the private constructor stops it from being created.
	 */
	private EmailActivityStorePathHelper() {
	}

	/**
	 * Returns the stores that have the given store as related store for the relationship type,
	 * in force only. A store normally relates to itself, so it is usually in the result too.
	 *
	 * @param storeId the related store
	 * @param storeRelTypeName the name of the store relationship type
	 * @return the store ids, never null
	 */
	public static Integer[] getStoresByRelatedStoreAndStoreRelType(Integer storeId, String storeRelTypeName)
			throws NamingException, SQLException {
		// Passes the arguments to StoreUtil unchanged; NamingException and SQLException from the
		// lookup reach the caller.
		return StoreUtil.getStoresForRelatedStore(storeId, storeRelTypeName);
	}

	public static Integer[] getStoresByRelatedStoreAndStoreRelType(int storeId, String storeRelTypeName)
			throws NamingException, SQLException {
		// Boxes the int with Integer.valueOf and calls the Integer overload, so both overloads
		// always give the same result.
		return getStoresByRelatedStoreAndStoreRelType(Integer.valueOf(storeId), storeRelTypeName);
	}
}
