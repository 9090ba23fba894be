package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.util.Vector;

/**
 * This class defines access to PRODDSTATR table and initializes properties.
 */

public class DistinctAttrHome extends UniqueHome
{
  static final String copyRight = 
    "(C) Copyright IBM Corporation 1999";

  public static AttributeInfo merchantRefno   = new AttributeInfo("merchantRefno", 4, "PDMENBR", Integer.class);
  public static AttributeInfo productRefno    = new AttributeInfo("productRefno", 4, "PDPRNBR", Integer.class);
  public static AttributeInfo name             = new AttributeInfo("name", 1, "PDNAME");     
  public static AttributeInfo description1     = new AttributeInfo("description1", 1, "PDDESC1");
  public static AttributeInfo description2     = new AttributeInfo("description2", 1, "PDDESC2");
  /**
   * Type code 6 is FLOAT, read back as Double.
   */
  public static AttributeInfo sequenceNo      = new AttributeInfo("sequenceNo", 6, "PDSEQNBR", Double.class);
  public static AttributeInfo oid             = new AttributeInfo("oid", 1, "PDOID");

  // initialize table names
  static String [] tables = {"PRODDSTATR"};

  private Attribute [] prodIndex = { new Attribute(productRefno) };
  private Attribute [] merchantIndex = { new Attribute(merchantRefno) };

  /**
   * Construct a DistinctAttrHome for the PRODDSTATR table.
   *
   */
	public DistinctAttrHome ()
  {
    setTables(tables);
    // Key order merchant, product, name; find(int,int,String) writes positions 0, 1 and 2 by this
    // order.
    setUniqueKey(new Attribute [] { new Attribute(merchantRefno), new Attribute(productRefno), new Attribute(name)});
  }


  public PersistentRecord createRecord()
  {
    DistinctAttr da = new DistinctAttr();
    da.setDBSession(getDBSession());
    return da;
  }


  /**
   * Find the DistinctAttr with the specified unique identifier.
   *
   * @param merchantRefno the unique identifier of the Merchant
   * @param pRefno the unique identifier of the Product
   * @param attributeName the DistinctAttr name
   * @exception DBException
   */
   
  public final DistinctAttr find(int merchantRefno, int pRefno, String attributeName)
                            throws DBException
  {
    Attribute [] index = getUniqueKey();

    index[0].setInt(merchantRefno);
    index[1].setInt(pRefno);
    // The name is a string key, set with setValue rather than setInt.
    index[2].setValue(attributeName);

    // The unique key array is installed as the index so findUnique queries on all three columns.
    setIndex(index);
    // Returns at most one record because the three columns form the unique key.
    return (DistinctAttr)findUnique();
  }


  /**
   * Find all DistinctAttrs for a given merchant
   * 
   * @param merchantRefno
   * @exception DBException
   */
  public final Vector findByMerchant(int merchantRefno)
      throws DBException
  {
    merchantIndex[0].setInt(merchantRefno);
    // Queries on merchant alone, so every product's attributes for that merchant are returned.
    setIndex(merchantIndex);

    return findByIndex();
  }


  /**
   * Find all DistinctAttrs for a given product
   * 
   * @param pRefno
   * @exception DBException
   */
  public final Vector findByProduct(int pRefno)
      throws DBException
  {
    prodIndex[0].setInt(pRefno);
    // Returns all attribute names for the product, across every merchant that has rows for it.
    setIndex(prodIndex);

    return findByIndex();
  }

} // end class DistinctAttrHome
