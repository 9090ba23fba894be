/*
 * Asks DataLoadHelper for the next key of one table. The table name is kept as given and
 * lower-cased only at request time.
 */
package com.ibm.commerce.foundation.dataload.idresolve;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.util.Locale;

/**
 * The primary key generator of one table for the data load: each value is the next key of the
 * table from the key manager (KEYS.TABLENAME is the table's name in lower case).
 */
public class Key {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private final String istrTableName;

	/**
	 * @param astrTableName
	 *            the table
	 */
	public Key(String astrTableName) {
		istrTableName = astrTableName;
	}

	/**
	 * @return the table of the key
	 */
	public String getTableName() {
		return istrTableName;
	}

	/**
	 * @return the next primary key of the table
	 * @throws DataLoadException
	 *             when the key manager cannot give a key
	 */
	public long getNextValue() throws DataLoadException {
		// "T1" is requested as "t1". Each call takes a fresh value from the generator, so calling
		// it just to inspect a key uses one up.
		return DataLoadHelper.getNextKey(istrTableName.toLowerCase(Locale.ENGLISH)).longValue();
	}
}
