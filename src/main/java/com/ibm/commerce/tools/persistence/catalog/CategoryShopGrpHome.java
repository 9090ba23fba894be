/*
 * Maps the CATESGP table. Its static AttributeInfo fields give the column names and JDBC type
 * codes used by every CategoryShopGrp record, and createRecord builds those records on the home's
 * session. Queries fill attribute values into an index, set that index as the current one and then
 * run the search inherited from the base class.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.util.Vector;

/**
 * This class defines access to CATESGP table and initializes properties.
 */

public class CategoryShopGrpHome extends UniqueHome
{
  static final String copyRight = 
    "(C) Copyright IBM Corporation 1998";

  public static AttributeInfo merchantRefno     = new AttributeInfo("merchantRefno", 4, "CSMENBR", Integer.class);
  public static AttributeInfo categoryRefno     = new AttributeInfo("categoryRefno", 4, "CSCGNBR", Integer.class);
  public static AttributeInfo shopperGroupRefno = new AttributeInfo("shopperGroupRefno", 4, "CSSGNBR", Integer.class);
  public static AttributeInfo displayTemplate   = new AttributeInfo("displayTemplate", 1, "CSDISPLAY");     
  public static AttributeInfo description       = new AttributeInfo("description", -1, "CSDESC");
  public static AttributeInfo customField1      = new AttributeInfo("customField1", 12, "CSFIELD1");
  public static AttributeInfo customField2      = new AttributeInfo("customField2", 12, "CSFIELD2");
  public static AttributeInfo oid               = new AttributeInfo("oid", 1, "CSTOID");

  // initialize table names
  static String [] tables = {"CATESGP"};

  /**
   * A single Attribute is reused as the category index, so each findByCategory call overwrites the
   * previous value; one home instance therefore should not run two such queries at the same time.
   */
  private Attribute category     = new Attribute(categoryRefno);
  private Attribute [] categoryIndex = { category };

  /**
   * Construct a CategoryShopGrpHome for the CATESGP table.
   *
   */
	public CategoryShopGrpHome ()
  {
    setTables(tables);
    // The key order is merchant, category, shopper group; find(int, int, int) fills positions 0, 1
    // and 2 in exactly this order.
    setUniqueKey(new Attribute [] {new Attribute(merchantRefno), new Attribute(categoryRefno), new Attribute(shopperGroupRefno)});
  }


  public PersistentRecord createRecord()
  {
    CategoryShopGrp csg = new CategoryShopGrp();
    // The new record shares this home's session, so its own lookups run through the same database
    // connection.
    csg.setDBSession(getDBSession());
    return csg;
  }


  public final Vector findByCategory(int categoryRefno) throws DBException
  {
    category.setInt(categoryRefno);
    setIndex(categoryIndex);
    return findByIndex();
  }


  public final CategoryShopGrp find(int merchantRefno, int categoryRefno, int shopperGrpRefno) throws DBException
  {
    // The values are written into the key array held by the home, so it keeps the last key used
    // until the next call.
    Attribute [] index = getUniqueKey();
    index[0].setInt(merchantRefno);
    index[1].setInt(categoryRefno);
    index[2].setInt(shopperGrpRefno);

    return (CategoryShopGrp)find();
  }

} // end class CategoryShopGrpHome
