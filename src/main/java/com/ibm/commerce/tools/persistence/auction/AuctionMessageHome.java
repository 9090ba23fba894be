/*
 * Describes how auction message records map onto the MESSAGES table, and builds AuctionMessage
 * records tied to this home's database session. Each static AttributeInfo links a property name to
 * a JDBC type and a column; the integer and timestamp ones also give the Java class their values
 * take. The constructor passes the key pool and the refno descriptor to ReferencedHome, then
 * registers the table. Class initialization sets all of these statics before any instance is
 * built.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

public class AuctionMessageHome extends ReferencedHome
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
	/**
	 * Shared class caches: each starts null, is filled by the first descriptor that needs it, and
	 * is then reused by the later ones, since static initializers run in the order written.
	 */
	static Class integerClass;
	static Class timestampClass;

	/**
	 * The key descriptor: it is handed to the superclass constructor together with the key pool.
	 */
	public static AttributeInfo refno = 
		new AttributeInfo(
			"refno",
			Types.INTEGER,
			"MSGREFNUM",
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
		);
	
	public static AttributeInfo shopperRefno =
		new AttributeInfo(
			"shopperRefno",
			Types.INTEGER,
			"MSGSHRFN",
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
		);
	
	public static AttributeInfo type =
		new AttributeInfo(
			"type",
			Types.INTEGER,
			"MSGTYPE",
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
		);
	
	public static AttributeInfo status =
		new AttributeInfo(
			"status",
			Types.CHAR,
			"MSGSTATUS"
		);

	public static AttributeInfo method =
		new AttributeInfo(
			"method",
			Types.CHAR,
			"MSGMETHOD"
		);

	public static AttributeInfo postTime =
		new AttributeInfo(
			"postTime",
			Types.TIMESTAMP,
			"MSGPOSTDAT",
			timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
		);

	public static AttributeInfo subject =
		new AttributeInfo(
			"subject",
			Types.VARCHAR,
			"MSGSUBJECT"
		);

	public static AttributeInfo content =
		new AttributeInfo(
			"content",
			Types.VARCHAR,
			"MSGCONTENT"
		);

	public static AttributeInfo customField1 =
		new AttributeInfo(
			"customField1",
			Types.VARCHAR,
			"MSGPARAM1"
		);

	public static AttributeInfo customField2 =
		new AttributeInfo(
			"customField2",
			Types.VARCHAR,
			"MSGPARAM2"
		);

	public static AttributeInfo customField3 =
		new AttributeInfo(
			"customField3",
			Types.VARCHAR,
			"MSGPARAM3"
		);

	/**
	 * Key pool for the messages table and its msgrefnum column, the same column that refno maps as
	 * MSGREFNUM.
	 */
	static ReferencedKeyPool keyPool = new ReferencedKeyPool("messages", "msgrefnum");

	static String[] tables = { "MESSAGES" };
	
	public AuctionMessageHome()
	{
		super(keyPool, refno);		
		setTables(tables);
	}
	
	/**
	 * The new record gets this home's current session, so it works on the same connection that
	 * created it.
	 */
	public PersistentRecord createRecord()
	{
		AuctionMessage record = new AuctionMessage();
		record.setDBSession(getDBSession());
		return record;
	}
	
	/**
	 * Turns the checked ClassNotFoundException into an unchecked error, because a static field
	 * initializer must not throw a checked exception.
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
