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
 * Home for a TaxCode record.
 */
public 
class 
TaxCodeHome
extends
    ReferencedHome
{
    static final String copyRight =
	"(C) Copyright Sample Vendor 1998";

    // Cached value class, resolved on first use
    static Class integerClass;

    /**
     * refno maps the TXCRNBR column, which is also the key column used by the key pool below.
     */
    public static AttributeInfo refno = new AttributeInfo(
      "refno",
      Types.INTEGER,
      "TXCRNBR",
      integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo merchantRefno = new AttributeInfo(
      "merchantRefno",
      Types.INTEGER,
      "TXCMENBR",
      integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo code = new AttributeInfo(
      "code",
      Types.CHAR,
      "TXCODE");
    public static AttributeInfo tptcnbr = new AttributeInfo(
      "tptcnbr",
      Types.INTEGER,
      "TPTCNBR",
      integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo tptname = new AttributeInfo(
      "tptname",
      Types.CHAR,
      "TPTNAME");

    /**
     * Static variables for creation
     */
    static ReferencedKeyPool keyPool = new ReferencedKeyPool(
      "taxcode",
      "txcrnbr");
    static String tables[] = { "TAXCODE" };

    /** 
     * Index on merchantRefno, used by findByMerchant.
     */
    private Attribute merchantIndex[] = {
		new Attribute(TaxCodeHome.merchantRefno) };
    
    /** 
     * Index on code and merchantRefno, used by findTaxCode and removeByCategory.
     */
    private Attribute taxCodeIndex[] = {
		new Attribute(TaxCodeHome.code),
        new Attribute(TaxCodeHome.merchantRefno) };
    
    /**
     * Create me
     */
    public
    TaxCodeHome()
    {
      // The key pool and the refno descriptor are passed up so that the superclass can assign new
      // keys.
      super(keyPool, refno);
      setTables(tables);
    }

    public
    PersistentRecord
    createRecord()
    {
	TaxCode record = new TaxCode();
	record.setDBSession(getDBSession());
	return record;
    }

    /** 
     * Find TaxCodes for the a merchant.
     * @param merchantRefno identifies the merchant.
     * @return a collection of TAXCODE records.
     * @exception DBException
     */
    public final Vector findByMerchant(int merchantRefno) throws DBException {
        merchantIndex[0].setInt(merchantRefno);
        setIndex(merchantIndex);
        // findByIndex returns every row for the merchant, so the result can hold many records.
        return findByIndex();
    }

    /** 
     * Find a tax code with a given tax code name and merchant.
     * @param code name
     * @param merchant refno
     * @return tax code record
     * @exception DBException
     */
    public final TaxCode findTaxCode(String code, int merchantRefno) 
          throws DBException {
        taxCodeIndex[0].setValue(code);
        taxCodeIndex[1].setInt(merchantRefno);
        setIndex(taxCodeIndex);
        // findTaxCode matches code and merchantRefno together; the behaviour when more than one
        // row matches is decided by findUnique.
        return (TaxCode)findUnique();
    }
    
    /** 
     * Remove the TaxCodes with a given code for a merchant.
     * @param code the tax code.
     * @param merchantRefno identifies the merchant.
     * @exception DBException
     */
    public void removeByCategory(String code, int merchantRefno)
          throws DBException
    {
        taxCodeIndex[0].setValue(code);
        taxCodeIndex[1].setInt(merchantRefno);
        setIndex(taxCodeIndex);
        // Every row with this code and merchant is removed, not just one.
        removeByIndex();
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
