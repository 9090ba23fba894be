/*
 * Maps the PRODPRCS table for ProductPrice records. Static AttributeInfo fields pair each property
 * with its column, SQL type and Java class, caching the Integer, BigDecimal and Timestamp classes
 * in static fields on first use through classForName. A home instance registers its key pool and
 * refno with ReferencedHome and creates records that share its DB session. It offers two finders
 * by product refno that reuse one index array: findAllByProduct returns every matching price row,
 * and findByProduct returns one record through findUnique.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

public class ProductPriceHome extends ReferencedHome
{
  static final String copyRight = "(C) Copyright Acme Software 1998";

  // Attributes
  public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "PPRFNBR",
          (ProductPriceHome.integerClass != null) ? ProductPriceHome.integerClass : (ProductPriceHome.integerClass = ProductPriceHome.classForName("java.lang.Integer")));
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "PPMENBR",
          (ProductPriceHome.integerClass != null) ? ProductPriceHome.integerClass : (ProductPriceHome.integerClass = ProductPriceHome.classForName("java.lang.Integer")));
  public static AttributeInfo productRefno = new AttributeInfo("productRefno", Types.INTEGER, "PPPRNBR",
          (ProductPriceHome.integerClass != null) ? ProductPriceHome.integerClass : (ProductPriceHome.integerClass = ProductPriceHome.classForName("java.lang.Integer")));
  public static AttributeInfo shopperGroupRefno = new AttributeInfo("shopperGroupRefno", Types.INTEGER, "PPSGNBR",
          (ProductPriceHome.integerClass != null) ? ProductPriceHome.integerClass : (ProductPriceHome.integerClass = ProductPriceHome.classForName("java.lang.Integer")));
  public static AttributeInfo price = new AttributeInfo("price", Types.NUMERIC, "PPPRC",
          (ProductPriceHome.bigDecimalClass != null) ? ProductPriceHome.bigDecimalClass : (ProductPriceHome.bigDecimalClass = ProductPriceHome.classForName("java.math.BigDecimal")), 2);
  public static AttributeInfo currency = new AttributeInfo("currency", Types.CHAR, "PPCUR");
  public static AttributeInfo precedence = new AttributeInfo("precedence", Types.INTEGER, "PPPRE",
          (ProductPriceHome.integerClass != null) ? ProductPriceHome.integerClass : (ProductPriceHome.integerClass = ProductPriceHome.classForName("java.lang.Integer")));
  public static AttributeInfo effectiveDate = new AttributeInfo("effectiveDate", Types.TIMESTAMP, "PPDEFFS",
          (ProductPriceHome.timestampClass != null) ? ProductPriceHome.timestampClass : (ProductPriceHome.timestampClass = ProductPriceHome.classForName("java.sql.Timestamp")));
  public static AttributeInfo expiryDate = new AttributeInfo("expiryDate", Types.TIMESTAMP, "PPDEFFF",
          (ProductPriceHome.timestampClass != null) ? ProductPriceHome.timestampClass : (ProductPriceHome.timestampClass = ProductPriceHome.classForName("java.sql.Timestamp")));
  public static AttributeInfo customField1 = new AttributeInfo("customField1", Types.CHAR, "PPFIELD1");
  public static AttributeInfo customField2 = new AttributeInfo("customField2", Types.CHAR, "PPFIELD2");
    
  /**
   * Built from the prodprcs table and pprfnbr column names and passed with refno to ReferencedHome
   * in the constructor.
   */
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("prodprcs", "pprfnbr"); 
  static String[] tables =
  { "PRODPRCS" };

  /**
   * Shared by both finders; each call writes the product refno before setIndex, overwriting the
   * previous value.
   */
  private Attribute prodRefnoIndex[] =
      { new Attribute(productRefno) };
  
  public ProductPriceHome()
  {
    super(keyPool, refno);
    setTables(tables);
  }

  public PersistentRecord createRecord()
  {
    // The record takes this home's DB session, so later operations on it go through the same
    // session.
    ProductPrice p = new ProductPrice();
    p.setDBSession(getDBSession());
    return p;
  }

  public final Vector findAllByProduct(int prodRefno) throws DBException
  {
    prodRefnoIndex[0].setInt(prodRefno);
    setIndex(prodRefnoIndex);    
    return findByIndex();
  }

  /**
   * Same index as findAllByProduct, but the result is read through findUnique and cast to
   * ProductPrice.
   */
  public final ProductPrice findByProduct(int prodRefno) throws DBException
  {
    prodRefnoIndex[0].setInt(prodRefno);
    setIndex(prodRefnoIndex);    
    return (ProductPrice) findUnique();
  }
  
  /**
   * A missing class becomes NoClassDefFoundError, so the static descriptor initializers need no
   * try block.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * These three fields have no initializers, so the classes cached during the descriptor
   * initializers above are kept.
   */
  static Class integerClass;
  static Class bigDecimalClass;
  static Class timestampClass;
}
