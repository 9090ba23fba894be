/*
 * Maps AuctionInfo records to the AUCTINFO table. Each column gets one static AttributeInfo giving
 * the property name, JDBC type code, column name and, where needed, the Java class, and a static
 * key pool serves the AUREFNUM key. The constructor hands the key pool and the refno definition to
 * ReferencedHome and sets the table list. createRecord produces an AuctionInfo bound to this
 * home's database session. AuctionInfo builds its Attributes from these same static definitions,
 * so a column change made here reaches every record.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;

// AUCTINFO (referenced)

public class AuctionInfoHome extends ReferencedHome {
	static final String copyRight =
	  "(C) Copyright Example Corporation 1998";

	// attribute definitions
	// {JDBC type codes, see java.sql.Types}
	public static AttributeInfo refno = 
	  new AttributeInfo("refno", Types.INTEGER, "AUREFNUM", Integer.class);

	/**
	 * refno, above, is the key in both this home's constructor and AuctionInfo's constructor, so
	 * record and home agree on AUREFNUM as the key column.
	 */
	public static AttributeInfo productRefno = 
	  new AttributeInfo("productRefno", Types.INTEGER, "AUPRREFN", Integer.class);

	public static AttributeInfo merchantRefno = 
	  new AttributeInfo("merchantRefno", Types.INTEGER, "AUMERREFN", Integer.class);

    /**
     * Character columns pass no Java class, and AuctionInfo reads their values as String.
     */
    public static AttributeInfo type =
      new AttributeInfo("type", Types.CHAR, "AUTYPE");    

    public static AttributeInfo status =
      new AttributeInfo("status", Types.CHAR, "AUSTATUS");    

	/**
	 * Every NUMERIC definition in this class passes BigDecimal.class and a final argument of 2,
	 * and AuctionInfo casts these values to BigDecimal.
	 */
	public static AttributeInfo quantity = 
	  new AttributeInfo("quantity", Types.NUMERIC, "AUQUANT", BigDecimal.class, 2);

	public static AttributeInfo reservedPrice =
	  new AttributeInfo("reservedPrice", Types.NUMERIC, "AUMINBID", BigDecimal.class, 2);

    public static AttributeInfo currency =
      new AttributeInfo("currency", Types.CHAR, "AUCUR");

	/**
	 * A SMALLINT column mapped to Integer.class, which is why AuctionInfo's ruleType accessors use
	 * Integer.
	 */
	public static AttributeInfo ruleType = 
	  new AttributeInfo("ruleType", Types.SMALLINT, "AURULETYPE", Integer.class);

	public static AttributeInfo startTime =
	  new AttributeInfo("startTime", Types.TIMESTAMP, "AUSTTIM", Timestamp.class);

	public static AttributeInfo endTime =
	  new AttributeInfo("endTime", Types.TIMESTAMP, "AUENDTIM", Timestamp.class);

	public static AttributeInfo currentClosingTime =
	  new AttributeInfo("currentClosingTime", Types.TIMESTAMP, "AUCURENDTIM", Timestamp.class);

	public static AttributeInfo duration =
	  new AttributeInfo("duration", Types.TIMESTAMP, "AUDURATION", Timestamp.class);

	public static AttributeInfo deposit =
	  new AttributeInfo("deposit", Types.NUMERIC, "AUDEPOST", BigDecimal.class, 2);

    public static AttributeInfo ruleMacro =
	  new AttributeInfo("ruleMacro", Types.CHAR, "AURULEMACRO");

    public static AttributeInfo productMacro =
	  new AttributeInfo("productMacro", Types.CHAR, "AUPRDMACRO");

	public static AttributeInfo bidRuleRefno = 
	  new AttributeInfo("bidRuleRefno", Types.INTEGER, "AUBDRULE", Integer.class);

    public static AttributeInfo ruleDescription =
	  new AttributeInfo("ruleDescription", Types.VARCHAR, "AUDESC");

    public static AttributeInfo bestBid =
      new AttributeInfo("bestBid", Types.CHAR, "AUBESTBID");    

	public static AttributeInfo startPrice =
	  new AttributeInfo("startPrice", Types.NUMERIC, "AUSTARTPRICE", BigDecimal.class, 2);

	public static AttributeInfo currentQuantity = 
	  new AttributeInfo("currentQuantity", Types.NUMERIC, "AUCURQUANT", BigDecimal.class, 2);

	public static AttributeInfo currentPrice =
	  new AttributeInfo("currentPrice", Types.NUMERIC, "AUCURPRICE", BigDecimal.class, 2);

	public static AttributeInfo updateTime =
	  new AttributeInfo("updateTime", Types.TIMESTAMP, "AUUPDTIME", Timestamp.class);

    public static AttributeInfo highBid =
      new AttributeInfo("highBid", Types.CHAR, "AUHIGHBID");    

    public static AttributeInfo pricingMethod =
      new AttributeInfo("pricingMethod", Types.CHAR, "AUPRICING");

	public static AttributeInfo historyNo = 
	  new AttributeInfo("historyNo", Types.INTEGER, "AUHISTORYNUM", Integer.class);

	public static AttributeInfo version = 
	  new AttributeInfo("version", Types.INTEGER, "AUVERSIONNUM", Integer.class);

	public static AttributeInfo versionDescription = 
	  new AttributeInfo("versionDescription", Types.INTEGER, "AUVERSIONDESC", Integer.class);

	public static AttributeInfo customField1 = 
	  new AttributeInfo("customField1", Types.INTEGER, "AUFIELD1", Integer.class);

	public static AttributeInfo customField2 = 
	  new AttributeInfo("customField2", Types.INTEGER, "AUFIELD2", Integer.class);

	public static AttributeInfo customField3 =
	  new AttributeInfo("customField3", Types.NUMERIC, "AUFIELD3", BigDecimal.class, 2);

	public static AttributeInfo customField4 =
	  new AttributeInfo("customField4", Types.NUMERIC, "AUFIELD4", BigDecimal.class, 2);

    public static AttributeInfo customField5 =
	  new AttributeInfo("customField5", Types.VARCHAR, "AUFIELD5");    

    public static AttributeInfo customField6 =
	  new AttributeInfo("customField6", Types.VARCHAR, "AUFIELD6");    

	/**
	 * Static, so every AuctionInfoHome instance shares one key pool. Its arguments name the same
	 * table and key column as tables and refno, in lower case.
	 */
	static ReferencedKeyPool keyPool = new ReferencedKeyPool("auctinfo", "aurefnum");
	/**
	 * A single table name, passed to setTables on every constructor call.
	 */
	static String[] tables = { "AUCTINFO" };

	public AuctionInfoHome() {
		super(keyPool, refno);
		setTables(tables);
	}

	/**
	 * Creates a new AuctionInfo through its package-private constructor and gives it the session
	 * this home returns from getDBSession at that moment. The record therefore works through the
	 * same database session as the home that built it.
	 */
	public PersistentRecord createRecord() {
		AuctionInfo record = new AuctionInfo();
		record.setDBSession(getDBSession());
		return record;
	}

}
