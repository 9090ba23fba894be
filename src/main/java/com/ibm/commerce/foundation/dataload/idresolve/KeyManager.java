package com.ibm.commerce.foundation.dataload.idresolve;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The primary key generators of the data load, one {@link Key} per table.
 */
public class KeyManager {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final KeyManager INSTANCE = new KeyManager();

	private final Map<String, Key> iKeys = new HashMap<String, Key>();

	private KeyManager() {
	}

	/**
	 * @return the key manager of the data load
	 */
	public static KeyManager getInstance() {
		return INSTANCE;
	}

	/**
	 * @param astrTableName
	 *            the table, in any letter case
	 * @return the key generator of the table
	 */
	public synchronized Key getKey(String astrTableName) {
		String tableName = astrTableName.toUpperCase(Locale.ENGLISH);
		Key key = iKeys.get(tableName);
		if (key == null) {
			key = new Key(tableName);
			iKeys.put(tableName, key);
		}
		return key;
	}
}
