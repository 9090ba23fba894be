/*
 * Describes the BIDRULE table for BidRule records: static AttributeInfo descriptors give each
 * column's logical name, SQL type, column name and, for non-character columns, the Java class. The
 * constructor passes a key pool and the refno descriptor to the ReferencedHome superclass and sets
 * the table list, and createRecord returns a new BidRule bound to the home's database session.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

public class BidRuleHome extends com.ibm.commerce.tools.persistence.ReferencedHome
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	static Class integerClass;
	static Class bigDecimalClass;

	/**
	 * Unlike Bid's CHAR key, refno here is INTEGER and carries the Integer class.
	 */
	public static AttributeInfo refno =               new AttributeInfo("refno",Types.INTEGER,"BRREFNUM",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
	public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno",Types.INTEGER,"BRMERFNBR",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
	public static AttributeInfo auctionType =         new AttributeInfo("auctionType",Types.CHAR,"BRAUTYPE");
	public static AttributeInfo valueRange =          new AttributeInfo("valueRange",Types.VARCHAR,"BRVALRANGE");
	public static AttributeInfo quantityRange =       new AttributeInfo("quantityRange",Types.VARCHAR,"BRQUANTRANGE");
	public static AttributeInfo valueIncrement =      new AttributeInfo("valueIncrement",Types.VARCHAR,"BRVALINCR");
	public static AttributeInfo quantityIncrement =   new AttributeInfo("quantityIncrement",Types.VARCHAR,"BRQUANTINCR");
	public static AttributeInfo minValue =       	  new AttributeInfo("minValue",Types.NUMERIC,"BRMINVAL",bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),2);
	public static AttributeInfo minQuantity =    	  new AttributeInfo("minQuantity",Types.NUMERIC,"BRMINQUANT",bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),2);
	public static AttributeInfo customField1 =        new AttributeInfo("customField1",Types.INTEGER,"BRFIELD1",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
	public static AttributeInfo customField2 =          new AttributeInfo("customField2",Types.NUMERIC,"BRFIELD2",bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),2);
	public static AttributeInfo customField3 =         new AttributeInfo("customField3",Types.VARCHAR,"BRFIELD3");

	/**
	 * Being static, one pool serves every BidRuleHome instance; it is named with the table and the
	 * refno column in lower case.
	 */
	static ReferencedKeyPool keyPool
		= new ReferencedKeyPool ("bidrule", "brrefnum");

	static String[] tables = { "BIDRULE" };

	public BidRuleHome ()
	{
		super (keyPool, refno);
		setTables(tables);
	}

	public com.ibm.commerce.tools.persistence.PersistentRecord
		createRecord()
	{
		// Same pattern as BidHome.createRecord: the package-private BidRule constructor is
		// reachable here, and the record takes this home's session.
		PersistentRecord result = new BidRule();
		result.setDBSession(getDBSession());
		return result;
	}
	/**
	 * Wraps the checked exception in an Error so the static descriptor initializers above can call
	 * it.
	 */
	static Class classForName (String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage());
		}
	}
}
