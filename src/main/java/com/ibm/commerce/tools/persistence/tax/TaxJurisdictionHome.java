package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

/**
 * Creates and retrieves instances of the TAXJURST table.
 * This table represents each tax jurisdiction
 * for a particular merchant.
 */

public 
class 
TaxJurisdictionHome
extends
    ReferencedHome
{
    static final String copyRight =
	"(C) Copyright Sample Vendor 1999";

    // Cached value class, resolved on first use
    static Class integerClass;

    public static AttributeInfo refno = new AttributeInfo(
      "refno",
      Types.INTEGER,
      "TXJUNBR",
      integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    /**
     * The fourth argument "UCASE(TXJCNTRY)" is the expression used when the column is compared,
     * and finds pass upper-cased values to match it.
     */
    public static AttributeInfo country = new AttributeInfo(
      "country",
      Types.CHAR,
      "TXJCNTRY",
      "UCASE(TXJCNTRY)");
    /**
     * Region is compared the same way through "UCASE(TXJSTATE)".
     */
    public static AttributeInfo region = new AttributeInfo(
      "region",
      Types.CHAR,
      "TXJSTATE",
      "UCASE(TXJSTATE)");
    public static AttributeInfo merchantRefno = new AttributeInfo(
      "merchantRefno",
      Types.INTEGER,
      "TXJMENBR",
      integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));

    /**
     * Static variables for creation
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool(
      "taxjurst",
      "txjunbr");
    static String tables[] = { "TAXJURST" };

     /** 
     * Index on merchantRefno, used by findByMerchant.
     */
    private Attribute merchantIndex[] = {
	      new Attribute(TaxJurisdictionHome.merchantRefno) };
    
    /** 
     * Index on country, region and merchantRefno, used to find or
     * remove a jurisdiction.
     */
    private Attribute jurstIndex[] = { 
	  new Attribute(TaxJurisdictionHome.country),
	  new Attribute(TaxJurisdictionHome.region),
	  new Attribute(TaxJurisdictionHome.merchantRefno) };
    
    /**
     * Create me
     */
    public
    TaxJurisdictionHome()
    {
      super(keyPool, refno);
      setTables(tables);
    }

    public
    PersistentRecord
    createRecord()
    {
	TaxJurisdiction record = new TaxJurisdiction();
	record.setDBSession(getDBSession());
	return record;
    }

    /** 
     * Find a Tax jurisdiction given country, state, and merchant.
     * A blank state is matched as null; country and state are
     * compared in upper case.
     * @param country code.
     * @param region state code
     * @param merchantRefno that owns this jurisdiction
     * @return Tax jurisdiction identified.
     * @exception DBException
     */
    public
    final
    TaxJurisdiction
    findByJurisdiction(String country, String region, int merchantRefno)
    throws
	DBException
    {
      String newRegion;
      // A region that is only whitespace counts as no region and is matched as null. A null region
      // or country throws NullPointerException here.
      if (region.trim().length() == 0) {
         newRegion = null;
      }
      else {
         // Non-blank values are upper-cased but not trimmed, so " ON" is matched as " ON" and does
         // not equal "ON".
         newRegion = region.toUpperCase();
      }  
      jurstIndex[1].setValue(newRegion);
      // The country is upper-cased to match the UCASE expression in the country descriptor.
      jurstIndex[0].setValue(country.toUpperCase());
      jurstIndex[2].setInt(merchantRefno);
      setIndex(jurstIndex);
      return (TaxJurisdiction)findUnique();
    }

    /** 
     * Find a Tax jurisdiction given country, state, and merchant.
     * Same as findByJurisdiction.
     * @param country code.
     * @param region state code
     * @param merchantRefno that owns this jurisdiction
     * @return Tax jurisdiction identified.
     * @exception DBException
     */
    public
    final
    TaxJurisdiction
    findByJurst(String country, String region, int merchantRefno)
    throws
	DBException
    {
        // findByJurst is a plain alias for findByJurisdiction and follows the same blank and case
        // rules.
        return findByJurisdiction(country, region, merchantRefno);
    }

 
    /** 
     * Find TaxJurisdictions for the a merchant.
     * @param merchantRefno identifies the merchant.
     * @return a collection of TAXJURST records.
     * @exception DBException
     */
    public final 
    Vector 
    findByMerchant(int merchantRefno)
    throws
	DBException
    {
        merchantIndex[0].setInt(merchantRefno);
        setIndex(merchantIndex);
        return findByIndex();
    }

     /** 
     * Remove the TaxJurisdictions with a given country and state for a merchant.
     * @param country code.
     * @param region state code
     * @param merchantRefno that owns this jurisdiction
     * @return the result of removeByIndex
     * @exception DBException
     */
    public int
    removeByJurisdiction(String country,String region, int merchantRefno)
    throws
	DBException
    {
        String newRegion;
        // The blank handling and upper-casing here must stay in step with findByJurisdiction, so
        // that a remove hits the same rows a find would.
        if (region.trim().length() == 0) {
        newRegion = null;
        }
        else {
            newRegion = region.toUpperCase();
        }  
        
      jurstIndex[1].setValue(newRegion);
      jurstIndex[0].setValue(country.toUpperCase());
      jurstIndex[2].setInt(merchantRefno);
      setIndex(jurstIndex);
      // The return value is passed straight through from removeByIndex.
      return removeByIndex();
    }

    /**
     * Loads a class by name, turning a missing class into an error.
     */
    static
    Class
    classForName(String name)
    {
	try {
	    return Class.forName(name);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }
}
