/*
 * Describes the MERCHANTTAX columns as static AttributeInfo entries, creates MerchantTax records
 * bound to this home's database session, and finds a merchant's record by its merchant number. The
 * static entries are built in declaration order when the class is first used, which can happen the
 * first time a MerchantTax constructor reads them. The Integer and Double classes are each looked
 * up once and then reused by the later entries. find loads the key into an index array owned by
 * this home instance, installs that index, and asks the base class for a single match.
 */
package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;

/**
 * Home for a MerchantTax record.
 */
public 
class 
MerchantTaxHome
extends
    ForeignKeyHome
{
    static final String copyRight =
	"(C) Copyright Sample Vendor 1999";

    // Cached value classes, resolved on first use
    static Class integerClass;
    /**
     * Declared above every AttributeInfo and given no initializer, so it is still null when rate1
     * is built. rate1 performs the lookup, and rate2 through customField2 reuse the stored class.
     */
    static Class doubleClass;

    /**
     * This per-instance index is used by find. Each call overwrites its single Attribute, so the
     * key from the previous find does not carry over.
     */
    private Attribute merchantIndex[] = {
	  new Attribute(MerchantTaxHome.refno) };

    /**
     * Maps the refno property to column MTMENBR as an INTEGER holding java.lang.Integer.
     * integerClass is null at this first use, so classForName resolves the class and caches it.
     */
    public static AttributeInfo refno = new AttributeInfo(
      "refno",
      Types.INTEGER,
      "MTMENBR",
      integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo rate1 = new AttributeInfo(
      "rate1",
      Types.NUMERIC,
      "MTTAXRATE1",
      doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")),
      2);
    public static AttributeInfo tax1 = new AttributeInfo(
      "tax1",
      Types.VARCHAR,
      "MTTAXNAME1");
    public static AttributeInfo rate2 = new AttributeInfo(
      "rate2",
      Types.NUMERIC,
      "MTTAXRATE2",
      doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")),
      2);
    public static AttributeInfo tax2 = new AttributeInfo(
      "tax2",
      Types.VARCHAR,
      "MTTAXNAME2");
    public static AttributeInfo rate3 = new AttributeInfo(
      "rate3",
      Types.NUMERIC,
      "MTTAXRATE3",
      doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")),
      2);
    public static AttributeInfo tax3 = new AttributeInfo(
      "tax3",
      Types.VARCHAR,
      "MTTAXNAME3");
    public static AttributeInfo rate4 = new AttributeInfo(
      "rate4",
      Types.NUMERIC,
      "MTTAXRATE4",
      doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")),
      2);
    public static AttributeInfo tax4 = new AttributeInfo(
      "tax4",
      Types.VARCHAR,
      "MTTAXNAME4");
    public static AttributeInfo rate5 = new AttributeInfo(
      "rate5",
      Types.NUMERIC,
      "MTTAXRATE5",
      doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")),
      2);
    public static AttributeInfo tax5 = new AttributeInfo(
      "tax5",
      Types.VARCHAR,
      "MTTAXNAME5");
    public static AttributeInfo rate6 = new AttributeInfo(
      "rate6",
      Types.NUMERIC,
      "MTTAXRATE6",
      doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")),
      2);
    public static AttributeInfo tax6 = new AttributeInfo(
      "tax6",
      Types.VARCHAR,
      "MTTAXNAME6");

    // customized fields
    public static AttributeInfo customField1 = new AttributeInfo(
      "customField1",
      Types.NUMERIC,
      "MTFIELD1",
      doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")),
      2);
    public static AttributeInfo customField2 = new AttributeInfo(
      "customField2",
      Types.NUMERIC,
      "MTFIELD2",
      doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")),
      2);
    public static AttributeInfo customField3 = new AttributeInfo(
      "customField3",
      Types.VARCHAR,
      "MTFIELD3");

    /**
     * Static variables for creation
     */
    static String tables[] = { "MERCHANTTAX" };

    /**
     * Creates me
     */
    public
    MerchantTaxHome()
    {
      // setTables runs right after super(), so the home is tied to the MERCHANTTAX table before
      // any createRecord or find call on it.
      super();
      setTables(tables);
    }

    /**
     * Creates a MerchantTax
     * @return MerchantTax the created record
     */
    public
    PersistentRecord
    createRecord()
    {
	// The record is built through its package-private constructor and then given this home's
	// session, so it works against the same session as the home that made it.
	MerchantTax record = new MerchantTax();
	record.setDBSession(getDBSession());
	return record;
    }
    
    /** 
     * Find the MerchantTax record for a merchant.
     * @param refno identifies the merchant.
     * @return MerchantTax found.
     * @exception DBException
     */
    public 
    final 
    MerchantTax 
    find(int refno)
    throws
	DBException
    {
      // The key must be written into the index before setIndex and findUnique read it. For
      // example, find(42) sets merchantIndex[0] to 42 and returns the unique record whose refno
      // (column MTMENBR) is 42, cast to MerchantTax.
      merchantIndex[0].setInt(refno);
      setIndex(merchantIndex);
      return (MerchantTax)findUnique();
    }

    /**
     * Loads a class by name, turning a missing class into an error.
     */
    static
    Class
    classForName(String name)
    {
	// Rewraps ClassNotFoundException as NoClassDefFoundError, an unchecked Error. That lets the
	// method be called inside static field initializers, where a checked exception could not be
	// thrown.
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
