/*
 * Maps auction order records onto the AORDERS table and creates AuctionOrder records bound to this
 * home's session. The static descriptors give each property its JDBC type and column. The
 * constructor sets the table and a unique key on bidRefno, which matches the key each record
 * declares.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.SimpleUniqueHome;

import java.sql.Types;

public class AuctionOrderHome extends SimpleUniqueHome
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
	/**
	 * Filled by the first descriptor that needs each class, then reused.
	 */
	static Class integerClass;
	static Class timestampClass;

	public static AttributeInfo bidRefno = new AttributeInfo("bidRefno", Types.CHAR, "ABIDRFN");

	public static AttributeInfo orderRefno =
		new AttributeInfo(
			"orderRefno",
			Types.INTEGER,
			"AORDRFN",
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
		
	public static AttributeInfo status = new AttributeInfo("status", Types.CHAR, "ASTATUS");
	
	public static AttributeInfo timestamp = 
		new AttributeInfo(
			"timestamp",
			Types.TIMESTAMP,
			"ADATE",
			timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
		);
		
	static String[] tables = { "AORDERS" };
	
	/**
	 * The key is a fresh Attribute wrapping the bidRefno descriptor, so the home's key and each
	 * record's key refer to the same column, ABIDRFN.
	 */
	public AuctionOrderHome()
	{
		setTables(tables);
		setUniqueKey(new Attribute[] {
			new Attribute(bidRefno)
		});
	}
	
	/**
	 * The record shares this home's session, so loads and saves go through the same connection.
	 */
	public PersistentRecord createRecord()
	{
		AuctionOrder record = new AuctionOrder();
		record.setDBSession(getDBSession());
		return record;
	}	
	
	/**
	 * Rethrows as an unchecked error so it can be used inside static field initializers.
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
