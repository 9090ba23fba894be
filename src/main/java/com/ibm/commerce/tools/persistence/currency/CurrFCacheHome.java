/*
 * Maps CurrFCache records to the CURRFCACHE table and supplies the column metadata those records
 * are built from. Lookups go through find, which fills a two-attribute index of merchant and ISO
 * code, installs it with setIndex and asks the base class for a single record.
 */
package com.ibm.commerce.tools.persistence.currency;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Types;

/**
 * <b>Overview:</b> This class represents the database table CURRFCACHE,
 * allowing a mapping to the corresponding CurrFCache object.
 * 
 */

public class CurrFCacheHome extends PersistentHome {
	static final String copyRight = "(C) Copyright IBM Corporation 1998";

	public static AttributeInfo merchantRefno = new AttributeInfo(
			"merchantRefno", Types.INTEGER, "MERCHANT_RN", Integer.class);

	/**
	 * Maps to CURRSTR, the same column name CurrCVListHome uses for currencyCode.
	 */
	public static AttributeInfo ISOCode = new AttributeInfo("ISOCode",
			Types.CHAR, "CURRSTR");

	public static AttributeInfo decimalPlaces = new AttributeInfo(
			"decimalPlaces", Types.NUMERIC, "DECIMALPLACES", Integer.class);

	public static AttributeInfo normalizer = new AttributeInfo("normalizer",
			Types.NUMERIC, "NORMALIZER", Integer.class);

	/**
	 * NUMERIC with BigDecimal as its Java class; CurrFCache reads and writes it as a double.
	 */
	public static AttributeInfo rounder = new AttributeInfo("rounder",
			Types.NUMERIC, "ROUNDER", BigDecimal.class);

	public static AttributeInfo symbol = new AttributeInfo("symbol",
			Types.CHAR, "CURRENCYSYMBOL");

	public static AttributeInfo displayCode = new AttributeInfo("displayCode",
			Types.CHAR, "CUSTOMIZEDCURRSTR");

	public static AttributeInfo prefix = new AttributeInfo("prefix",
			Types.VARCHAR, "CURRENCYPREFIX");

	public static AttributeInfo postfix = new AttributeInfo("postfix",
			Types.VARCHAR, "CURRENCYPOSTFIX");

	public static AttributeInfo supported = new AttributeInfo("supported",
			Types.CHAR, "SUPPORTED");

	public static AttributeInfo description = new AttributeInfo("description",
			Types.VARCHAR, "CURRDESCRIPTION");

	static String[] tables = { "CURRFCACHE" };

	private Attribute merchant = new Attribute(merchantRefno);

	private Attribute isoCode = new Attribute(ISOCode);

	/**
	 * Reused by every find call; its attribute values are overwritten each time, so they reflect
	 * only the latest lookup.
	 */
	private Attribute[] index = { merchant, isoCode };

	public CurrFCacheHome() {
		// Set the table names
		setTables(tables);
	}

	/**
	 * The merchant is a primitive int bound with setInt, so this method always searches by a
	 * number and cannot ask for a row whose merchant is null.
	 */
	public CurrFCache find(int merchant, String iso) throws DBException {
		index[0].setInt(merchant);
		index[1].setValue(iso);
		setIndex(index);
		return (CurrFCache) findUnique();
	}

	// This is the implementation of the method required by the superclass.
	public PersistentRecord createRecord() {
		CurrFCache record = new CurrFCache();
		record.setDBSession(getDBSession());
		return record;
	}
}
