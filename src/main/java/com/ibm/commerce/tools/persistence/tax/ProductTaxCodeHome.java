package com.ibm.commerce.tools.persistence.tax;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.DatabaseSession;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.SimpleUniqueHome;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Vector;

/**
 * Home for a ProductTaxCode record.
 */
public 
class 
ProductTaxCodeHome
extends
    SimpleUniqueHome
{
    static final String copyRight =
	"(C) Copyright Sample Vendor 1999";

    // Cached value class, resolved on first use
    static Class integerClass;

    /**
     * code and name are CHAR columns, so the values read back may carry padding from the database.
     */
    public static AttributeInfo code = new AttributeInfo(
      "code",
      Types.CHAR,
      "TPCODE");
    public static AttributeInfo categoryRefno = new AttributeInfo(
      "categoryRefno",
      Types.INTEGER,
      "TPTCNBR",
      integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
    public static AttributeInfo name = new AttributeInfo(
      "name",
      Types.CHAR,
      "TPCNAME");
    public static AttributeInfo description = new AttributeInfo(
      "description",
      Types.LONGVARCHAR,
      "TPCDESC");

    /**
     * Static variables for creation
     */
    static String tables[] = { "TAXPRCODE" };

    /** 
     * Index on code and name, used by findByCategory.
     */
    private Attribute taxCategoryIndex[] = { 
	  new Attribute(code),
	  new Attribute(name) };
    
    /**
     * Create me
     */
    public
    ProductTaxCodeHome()
    {
      super();
      setTables(tables);
      // The home repeats the record's unique key so that lookups by code work without a record
      // instance.
      setUniqueKey(new Attribute[] { new Attribute(code) });
    }

    /**
     * Creates a ProductTaxCode
     * @return ProductTaxCode the created record
     */
    public
    PersistentRecord
    createRecord()
    {
	ProductTaxCode record = new ProductTaxCode();
	record.setDBSession(getDBSession());
	return record;
    }
    
    /** 
     * This method is used to retrieve the product tax code, given the tax 
     * category code, which is matched against both code and name.
     * @param taxCategory Tax category code.
     * @return ProductTaxCode.
     * @exception DBException
     */
    public
    ProductTaxCode
    findByCategory(String taxCategory)
    throws
	DBException
    {
      // The same taxCategory value goes into both code and name, so a row only matches if both
      // columns equal it.
      taxCategoryIndex[0].setValue(taxCategory);
      taxCategoryIndex[1].setValue(taxCategory);
      setIndex(taxCategoryIndex);
      return (ProductTaxCode)findUnique();
    }

 /**
     * this method is used to retrieve all the product tax codes
     * @return A Vector of product tax codes
     * @exception com.ibm.commerce.tools.persistence.DBException
     */
    public
        Vector
         getAllTaxCodes()
        throws
             DBException
    {	ResultSet rs = null;
	Vector list = new Vector ();

	try {
	    // Only code and name are selected, so each record in the list has categoryRefno and
	    // description unset.
	    String sql = "select tpcode, tpcname from taxprcode";
	    rs = getDBSession().cacheStatement(sql).executeQuery();
	    while(rs.next()){
		// These records are built with new instead of createRecord, so they have no session
		// attached.
		ProductTaxCode r = new ProductTaxCode();
		r.setCode(rs.getString("tpcode")); 
		r.setName(rs.getString("tpcname"));
		list.addElement(r);
	    }
	} catch (SQLException e) {
		throw new DBException("ERROR_RETRIEVING_DB", e);
	} finally {
		// The result set is closed in every case, including when an exception is thrown, and the
		// statement is left to the session cache.
		DatabaseSession.closeResultSet(rs);
	}

	return list;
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
