/*
 * Keeps a process-wide, synchronized set of upper-cased table names. addToExcludeCache adds a name
 * and isExcludedFromCache tests for it, so the two match regardless of letter case. Nothing here
 * removes a name once it has been added.
 */
package com.ibm.commerce.foundation.dataload.idresolve;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The key resolution of single tables in the data load, as far as the mediators set it: the
 * exclude cache lists the tables whose resolved keys are not to be cached for the rest of the
 * load, because their rows are always new (for example when a mediator replaces all of them with
 * newly generated keys).
 */
public class IDResolverForOneTable {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The tables whose keys are not cached, in upper case.
	 */
	private static final Set<String> EXCLUDE_CACHE = Collections.synchronizedSet(new HashSet<String>());

	/**
	 * Private; the class offers only static methods.
	 */
	private IDResolverForOneTable() {
	}

	/**
	 * Stops the caching of the keys of a table.
	 * 
	 * @param astrTableName
	 *            the table, in any letter case
	 */
	public static void addToExcludeCache(String astrTableName) {
		// English-locale upper-casing keeps the folding independent of the default locale. A null
		// name fails with NullPointerException.
		EXCLUDE_CACHE.add(astrTableName.toUpperCase(Locale.ENGLISH));
	}

	/**
	 * @param astrTableName
	 *            the table, in any letter case
	 * @return true when the keys of the table are not cached
	 */
	public static boolean isExcludedFromCache(String astrTableName) {
		return EXCLUDE_CACHE.contains(astrTableName.toUpperCase(Locale.ENGLISH));
	}
}
