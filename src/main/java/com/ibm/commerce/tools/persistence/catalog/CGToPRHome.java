/*
 * Maps the CGPRREL table of category-to-product links and answers keyed queries on it. Each method
 * picks a key with setIndex, fills the shared category and product attributes, then calls the
 * superclass query. Because the key values are held in this instance, calls on one home must not
 * interleave. No key here starts from the product alone, so every lookup names a category.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Vector;

public class CGToPRHome extends PersistentHome
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  static String[] tables = { "CGPRREL" };

  /**
   * These use static AttributeInfo fields declared below; statics are set at class load, before
   * any instance is built.
   */
  private Attribute categoryAttr = new Attribute(categoryRefno);
  private Attribute productAttr = new Attribute(productRefno);
  /**
   * The full two-column key. categoryIndex shares categoryAttr with it, so a value set through
   * either array is seen by both.
   */
  private Attribute[] index = { categoryAttr, productAttr };
  private Attribute[] categoryIndex = { categoryAttr };

  static java.lang.Class integerClass;

  static java.lang.Class doubleClass;

  public static AttributeInfo merchantRefno
    = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "CPMENBR", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo categoryRefno
    = new AttributeInfo("categoryRefno", java.sql.Types.INTEGER, "CPCGNBR", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo productRefno
    = new AttributeInfo("productRefno", java.sql.Types.INTEGER, "CPPRNBR", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo sequenceNo
    = new AttributeInfo("sequenceNo", java.sql.Types.DOUBLE, "CPSEQNBR", doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")));

  public CGToPRHome()
  {
    setTables(tables);
  }

  public PersistentRecord createRecord()
  {
    CGToPR record = new CGToPR();
    record.setDBSession(getDBSession());
    return record;
  }

  /**
   * Returns the link records of one category, not the products themselves; Category.getCGToPRs
   * calls this.
   */
  public Vector findAllByCategory(int categoryRefno) throws DBException
  {
    setIndex(categoryIndex);
    categoryIndex[0].setValue(new Integer(categoryRefno));
    return findByIndex();
  }

  public CGToPR findRelationship(int categoryRefno, int productRefno)
    throws DBException
  {
    setIndex(index);
    categoryAttr.setValue(new Integer(categoryRefno));
    productAttr.setValue(new Integer(productRefno));
    return (CGToPR) findUnique();
  }

  public void removeRelationship(int categoryRefno, int productRefno) throws DBException
  {
    setIndex(index);
    categoryAttr.setValue(new Integer(categoryRefno));
    productAttr.setValue(new Integer(productRefno));

    removeByIndex();
  }

  /**
   * The key is taken from the record's own category and product numbers, so this changes the
   * sequence or merchant of an existing link but cannot repoint it.
   */
  public void update(CGToPR relationship) throws DBException
  {
    setIndex(index);
    categoryAttr.setValue(new Integer(relationship.getCategoryRefno()));
    productAttr.setValue(new Integer(relationship.getProductRefno()));

    updateByIndex(relationship);
  }

  /**
   * Converts the checked exception into an Error so static field initializers can call this.
   */
  static Class classForName(String name)
  {
    try
      { return Class.forName(name); }
    catch (ClassNotFoundException exc)
      { throw new NoClassDefFoundError(exc.getMessage()); }
  }  
}
