/*
 * Carries a table name, a map from unique index column to value, and a flag, true by default, that
 * lets IDResolver generate a new key when no row matches. The map is kept as passed, not copied,
 * and its iteration order becomes the order of the WHERE conditions.
 */
package com.ibm.commerce.foundation.dataload.idresolve;

import java.util.Map;

/**
 * A request to resolve the primary key of a table row from the values of its unique index. By
 * default a new key is generated when no row has the unique index.
 */
public class IDResolveRequest {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final String istrTableName;

	/**
	 * A null value in this map becomes an IS NULL condition in IDResolver.
	 */
	private final Map iUniqueIndexValueMap;

	private boolean ibGenerateNewKey = true;

	/**
	 * @param astrTableName
	 *            the table
	 * @param aUniqueIndexValueMap
	 *            the unique index columns and their values
	 */
	public IDResolveRequest(String astrTableName, Map aUniqueIndexValueMap) {
		istrTableName = astrTableName;
		iUniqueIndexValueMap = aUniqueIndexValueMap;
	}

	public String getTableName() {
		return istrTableName;
	}

	public Map getUniqueIndexValueMap() {
		return iUniqueIndexValueMap;
	}

	public boolean isGenerateNewKey() {
		return ibGenerateNewKey;
	}

	/**
	 * @param abGenerateNewKey
	 *            false to resolve existing rows only
	 */
	public void setGenerateNewKey(boolean abGenerateNewKey) {
		// With false, IDResolver.resolveId returns null instead of generating a key.
		ibGenerateNewKey = abGenerateNewKey;
	}
}
