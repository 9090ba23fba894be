/*
 * Maps the CGRYREL table of category-to-category links and runs keyed queries on it. Each query
 * first chooses a key with setIndex, then writes the key values into shared Attribute objects, and
 * only then calls the superclass find, remove or update. Those values live in this home instance,
 * so one query must finish before the next one sets new values.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Vector;

public class CGToCGHome extends PersistentHome
{
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  static String[] tables = { "CGRYREL" };

  /**
   * These instance fields use static AttributeInfo fields declared further down. That works
   * because statics are set when the class loads, before any instance exists.
   */
  private Attribute parentAttr = new Attribute(parentRefno);
  private Attribute childAttr = new Attribute(childRefno);
  /**
   * parentAttr and childAttr appear in more than one key array, so setting parentIndex[0] also
   * changes the parent value of cat_rel_index.
   */
  private Attribute[] cat_rel_index = { parentAttr, childAttr };
  private Attribute[] parentIndex = { parentAttr };
  private Attribute[] childIndex = { childAttr };

  static java.lang.Class integerClass;

  static java.lang.Class doubleClass;

  public static AttributeInfo merchantRefno
    = new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "CRMENBR", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo parentRefno
    = new AttributeInfo("parentRefno", java.sql.Types.INTEGER, "CRPCGNBR", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo childRefno
    = new AttributeInfo("childRefno", java.sql.Types.INTEGER, "CRCCGNBR", integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")));
  public static AttributeInfo sequenceNo
    = new AttributeInfo("sequenceNo", java.sql.Types.DOUBLE, "CRSEQNBR", doubleClass != null ? doubleClass : (doubleClass = classForName("java.lang.Double")));

  public CGToCGHome()
  {
    setTables(tables);
  }

  public PersistentRecord createRecord()
  {
    CGToCG record = new CGToCG();
    record.setDBSession(getDBSession());
    return record;
  }

  /**
   * Returns every link whose parent is the given number, that is, the child links of one category.
   */
  public final Vector findChildren(int parentRefno) throws DBException
  {
    setIndex(parentIndex);
    parentIndex[0].setValue(new Integer(parentRefno));
    return findByIndex();
  }

  public final Vector findParents(int childRefno) throws DBException
  {
    setIndex(childIndex);
    childIndex[0].setValue(new Integer(childRefno));
    return findByIndex();
  }

  /**
   * Keyed on both parent and child, so at most one link is expected; Category reads the sequence
   * straight from the result.
   */
  public CGToCG findRelationship(int parentRefno, int childRefno) throws DBException
  {
    setIndex(cat_rel_index);
    parentAttr.setValue(new Integer(parentRefno));
    childAttr.setValue(new Integer(childRefno));
    return (CGToCG) findUnique();
  }

  public void removeRelationship(int parentRefno, int childRefno) throws DBException
  {
    setIndex(cat_rel_index);
    parentAttr.setValue(new Integer(parentRefno));
    childAttr.setValue(new Integer(childRefno));

    removeByIndex();
  }

  /**
   * The key comes from the record's own parent and child numbers. This can change the sequence or
   * merchant, but cannot move a link to another pair.
   */
  public void update(CGToCG relationship) throws DBException
  {
    setIndex(cat_rel_index);
    parentAttr.setValue(new Integer(relationship.getParentRefno()));
    childAttr.setValue(new Integer(relationship.getChildRefno()));

    updateByIndex(relationship);
  }

  /**
   * Turns the checked ClassNotFoundException into an Error so the method can be called from static
   * field initializers.
   */
  static Class classForName(String name)
  {
    try
      { return Class.forName(name); }
    catch (ClassNotFoundException exc)
      { throw new NoClassDefFoundError(exc.getMessage()); }
  }
}
