/*
 * Maps auction profile records onto the AUCPROFILE table and creates AuctionProfile records bound
 * to this home's session. Each static AttributeInfo pairs a property name with a JDBC type and
 * column name; integer, numeric and timestamp descriptors also give the Java class of their
 * values. The NUMERIC descriptors pass one more constructor argument, 2. The constructor sets the
 * table and a unique key on name.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.SimpleUniqueHome;

import java.sql.Types;

public class AuctionProfileHome extends SimpleUniqueHome
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	
	/**
	 * Class caches, null until the first descriptor needing each one sets it. Later descriptors
	 * reuse the cached value, relying on the written order of static initializers.
	 */
	static Class integerClass;
	static Class bigDecimalClass;
	static Class timestampClass;
	
	public static AttributeInfo name = new AttributeInfo("name", Types.CHAR, "PRNAME");
	
	public static AttributeInfo bidRuleRefno =
		new AttributeInfo(
			"bidRuleRefno",
			Types.INTEGER,
			"PRBDRULE",
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
	);
	
	public static AttributeInfo merchantRefno =
		new AttributeInfo(
			"merchantRefno",
			Types.INTEGER,
			"PRMRFNBR",
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
	);
		
	public static AttributeInfo pricingMethod =
		new AttributeInfo(
			"pricingMethod",
			Types.CHAR,
			"PRPRICING"
	);	
	
	public static AttributeInfo currency = new AttributeInfo("currency", Types.CHAR, "PRCUR");

	/**
	 * Each NUMERIC descriptor pairs BigDecimal values with the extra argument 2 in the
	 * AttributeInfo constructor; quantity, reservedPrice, deposit, currentQuantity and
	 * currentPrice all follow this form.
	 */
	public static AttributeInfo quantity =
		new AttributeInfo(
			"quantity",
			Types.NUMERIC,
			"PRQUANT",
			bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),
			2
	);
		
	public static AttributeInfo reservedPrice =
		new AttributeInfo(
			"reservedPrice",
			Types.NUMERIC,
			"PRMINBID",
			bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),
			2
	);
		
	/**
	 * The column name here is written in lower case, unlike the other columns in this class.
	 */
	public static AttributeInfo ruleMacro = new AttributeInfo("ruleMacro", Types.CHAR, "prrulemacro");

	public static AttributeInfo productMacro = new AttributeInfo("productMacro", Types.CHAR, "PRPRDMACRO");

	public static AttributeInfo startTime =
		new AttributeInfo(
			"startTime",
			Types.TIMESTAMP,
			"PRSTTIM",
			timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
	);
		
	public static AttributeInfo endTime =
		new AttributeInfo(
			"endTime",
			Types.TIMESTAMP,
			"PRENDTIM",
			timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
	);
		
	/**
	 * Declared as TIMESTAMP, so AuctionProfile reads and writes duration as a Timestamp.
	 */
	public static AttributeInfo duration =
		new AttributeInfo(
			"duration",
			Types.TIMESTAMP,
			"PRDURATION",
			timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))
	);
		
	public static AttributeInfo deposit =
		new AttributeInfo(
			"deposit",
			Types.NUMERIC,
			"PRDEPOST",
			bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),
			2
	);
		
	public static AttributeInfo productDescription = new AttributeInfo("productDescription", Types.VARCHAR, "PRDESC");

	public static AttributeInfo currentQuantity =
		new AttributeInfo(
			"currentQuantity",
			Types.NUMERIC,
			"PRCURQUANT",
			bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),
			2
	);
		
	public static AttributeInfo currentPrice =
		new AttributeInfo(
			"currentPrice",
			Types.NUMERIC,
			"PRCURPRICE",
			bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),
			2
	);
		
	public static AttributeInfo startDay =
		new AttributeInfo(
			"startDay",
			Types.INTEGER,
			"PRSTDAY",
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
	);
		
	public static AttributeInfo endDay =
		new AttributeInfo(
			"endDay",
			Types.INTEGER,
			"PRENDDAY",
			integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
	);

	static String[] tables = { "AUCPROFILE" };
	
	/**
	 * The key wraps the same name descriptor that AuctionProfile uses as its unique key, so both
	 * agree on PRNAME.
	 */
	public AuctionProfileHome()
	{
		setTables(tables);
		setUniqueKey(new Attribute[] {
			new Attribute(name)
		});		
	}
	
	/**
	 * Each record is given this home's current session when it is created.
	 */
	public PersistentRecord createRecord()
	{
		AuctionProfile record = new AuctionProfile();
		record.setDBSession(getDBSession());
		return record;
	}
	
	/**
	 * Wraps ClassNotFoundException in an unchecked error, since a static field initializer cannot
	 * throw a checked exception.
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
