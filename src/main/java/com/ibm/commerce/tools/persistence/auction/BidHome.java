/*
 * Describes how Bid maps to the BIDTABLE table: one static AttributeInfo per column gives the
 * logical name, the java.sql.Types code, the column name and, for non-character columns, the Java
 * class that Bid's getters cast to. Bid builds its Attribute fields from these descriptors, so
 * both classes must agree on names and types. An instance of this home sets the table list and the
 * refno key, and createRecord hands out new Bid records bound to the home's database session.
 */
package com.ibm.commerce.tools.persistence.auction;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

public class BidHome extends com.ibm.commerce.tools.persistence.SimpleUniqueHome
{
	static final String copyRight = "(C) Copyright IBM Corporation 1998";
	/**
	 * Class objects cached across the descriptor initializers; static initializers run in textual
	 * order, so the first descriptor of each kind loads the class through classForName and later
	 * ones reuse the cached value.
	 */
	static Class integerClass;
	static Class bigDecimalClass;
	static Class timestampClass;

	/**
	 * The key column is CHAR and given no Java class, unlike the INTEGER reference columns below.
	 */
	public static AttributeInfo refno =             new AttributeInfo("refno",Types.CHAR,"BDREFNUM");
	public static AttributeInfo shopperRefno =             new AttributeInfo("shopperRefno",Types.INTEGER,"BDSHRFN",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
	public static AttributeInfo auctionRefno =          new AttributeInfo("auctionRefno",Types.INTEGER,"BDAUCREF",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
	/**
	 * NUMERIC descriptors pass one more argument, 2, after the class; every NUMERIC column here
	 * does the same.
	 */
	public static AttributeInfo quantity = new AttributeInfo("quantity",Types.NUMERIC,"AUQUANT",bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),2);
	public static AttributeInfo value = new AttributeInfo("value",Types.NUMERIC,"BDVALUE",bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),2);
	public static AttributeInfo timestamp = new AttributeInfo("timestamp",Types.TIMESTAMP,"BDTIME",timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))); 
	public static AttributeInfo expiryDate = new AttributeInfo("expiryDate",Types.TIMESTAMP,"BDEXPTIME",timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))); 
	public static AttributeInfo creditCardExpiryDate = new AttributeInfo("creditCardExpiryDate",Types.TIMESTAMP,"BDDATEXP",timestampClass != null ? timestampClass : (timestampClass = classForName("java.sql.Timestamp"))); 
	public static AttributeInfo winValue = new AttributeInfo("winValue",Types.NUMERIC,"BDWINVALUE",bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),2);
	public static AttributeInfo winQuantity = new AttributeInfo("winQuantity",Types.NUMERIC,"BDWINQTY",bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),2);
    public static AttributeInfo message =              new AttributeInfo("message",Types.VARCHAR,"BDMESSAGE");
    public static AttributeInfo currentValue = new AttributeInfo("currentValue",Types.NUMERIC,"BDMAXAAMT",bigDecimalClass != null ? bigDecimalClass : (bigDecimalClass = classForName("java.math.BigDecimal")),2);
    public static AttributeInfo status =               new AttributeInfo("status",Types.CHAR,"BDSTATUS");
    public static AttributeInfo paymentMethod =        new AttributeInfo("paymentMethod",Types.CHAR,"BDPAYMTHD");
    public static AttributeInfo paymentDevice =        new AttributeInfo("paymentDevice",Types.CHAR,"BDPAYDEVC");
    public static AttributeInfo shippingModeRefno =    new AttributeInfo("shippingModeRefno",Types.INTEGER,"BDSMRFN",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo addressRefno =         new AttributeInfo("addressRefno",Types.INTEGER,"BDSARFN",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo child =                new AttributeInfo("child",Types.CHAR,"BDCHILD");
    public static AttributeInfo otherNegotiation =     new AttributeInfo("otherNegotiation",Types.INTEGER,"BDOTHERNEG",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo orderRefno =           new AttributeInfo("orderRefno",Types.INTEGER,"BDORDERRFN",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo customerRating =       new AttributeInfo("customerRating",Types.INTEGER,"BDCUSTRATING",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo salesmanRefno =        new AttributeInfo("salesmanRefno",Types.INTEGER,"BDSALESRFN",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo customField1 =         new AttributeInfo("customField1",Types.INTEGER,"BDFIELD1",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo customField2 =         new AttributeInfo("customField2",Types.INTEGER,"BDFIELD2",integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo customField3 =         new AttributeInfo("customField3",Types.VARCHAR,"BDFIELD3");

	/**
	 * Shared by every BidHome instance and passed to setTables by the constructor.
	 */
	static String[] tables = { "BIDTABLE" };

	public BidHome()
	{
		setTables(tables);
		// The key wraps refno in a new Attribute owned by the home, separate from the refno
		// Attribute inside each Bid.
		setUniqueKey (new Attribute[] { new Attribute(refno) });
	}

	public com.ibm.commerce.tools.persistence.PersistentRecord
		createRecord()
	{
		// Bid's constructor is package-private, so this home, in the same package, can create one;
		// the new record is given this home's database session so both share it.
		PersistentRecord result = new Bid();
		result.setDBSession(getDBSession());
		return result;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which a static field
	 * initializer may throw; because it is an Error it propagates unwrapped and BidHome's class
	 * initialization fails.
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
