/*
 * Maps auction payment records onto the APAYMENTS table and creates AuctionPymt records bound to
 * this home's session. It extends PersistentHome with no key pool or unique key, and its
 * constructor only registers the table. The static descriptors give each payment property its JDBC
 * type, column and, where needed, value class.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

public class AuctionPymtHome extends PersistentHome
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
	/**
	 * Filled by the first descriptor that needs each class.
	 */
	static Class bigDecimalClass;
	static Class timestampClass;

	public static AttributeInfo bidRefno = new AttributeInfo("bidRefno", Types.CHAR, "APBIDRFN");
	
	public static AttributeInfo paymentMethod = new AttributeInfo("paymentMethod", Types.CHAR, "APPAYMTHD");
	
	public static AttributeInfo paymentDevice = new AttributeInfo("paymentDevice", Types.CHAR, "APPAYDEVC");

	/**
	 * NUMERIC with BigDecimal values, plus the extra argument 2 that the profile's numeric
	 * descriptors also pass.
	 */
	public static AttributeInfo amount =
		new AttributeInfo(
			"amount",
			Types.NUMERIC,
			"APMAXAAMT",
			bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),
			2
	);
	
	public static AttributeInfo timestamp =
		new AttributeInfo(
			"timestamp",
			Types.TIMESTAMP,
			"APDATE",
			timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
	);
	
	static String[] tables = { "APAYMENTS" };
	
	/**
	 * Only the table is set; unlike the order and profile homes, no unique key is declared.
	 */
	public AuctionPymtHome()
	{
		setTables(tables);
	}
	
	/**
	 * The record shares this home's session.
	 */
	public PersistentRecord createRecord()
	{
		AuctionPymt record = new AuctionPymt();
		record.setDBSession(getDBSession());
		return record;
	}
	
	/**
	 * Rethrows as an unchecked error so it can be used in static field initializers.
	 */
	static Class classForName(String s)
	{
		try {
			return Class.forName(s);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
