/*
 * Maps the PRODIMAGE table for ProductImage records. Static descriptors give each attribute's
 * column and SQL type, with the Integer class cached through classForName. Unlike the product and
 * price homes, it extends ForeignKeyHome and registers no key pool, so rows are reached only
 * through the product refno. Both finders load that refno into the one prodRefnoIndex array and
 * set it as the index: findAllByProduct returns every match, and findByProduct reads a single
 * record through findUnique.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

public class ProductImageHome extends ForeignKeyHome
{
  static final String copyRight = "(C) Copyright Acme Software 1998";

  // Attributes
  public static AttributeInfo productRefno = new AttributeInfo("productRefno", Types.INTEGER, "PRODUCT_RN",
          (ProductImageHome.integerClass != null) ? ProductImageHome.integerClass : (ProductImageHome.integerClass = ProductImageHome.classForName("java.lang.Integer")));
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "MERCHANT_RN",
          (ProductImageHome.integerClass != null) ? ProductImageHome.integerClass : (ProductImageHome.integerClass = ProductImageHome.classForName("java.lang.Integer")));
  public static AttributeInfo width = new AttributeInfo("width", Types.INTEGER, "FULLWD",
          (ProductImageHome.integerClass != null) ? ProductImageHome.integerClass : (ProductImageHome.integerClass = ProductImageHome.classForName("java.lang.Integer")));
  public static AttributeInfo height = new AttributeInfo("height", Types.INTEGER, "FULLHT",
          (ProductImageHome.integerClass != null) ? ProductImageHome.integerClass : (ProductImageHome.integerClass = ProductImageHome.classForName("java.lang.Integer")));
  public static AttributeInfo alignment = new AttributeInfo("alignment", Types.SMALLINT, "FULLAL",
          (ProductImageHome.integerClass != null) ? ProductImageHome.integerClass : (ProductImageHome.integerClass = ProductImageHome.classForName("java.lang.Integer")));
  public static AttributeInfo text = new AttributeInfo("text", Types.CHAR, "FULLTXT");

  
  static String[] tables =
  { "PRODIMAGE" };

  /**
   * Reused by both finders, so each call overwrites the product refno set by the previous one.
   */
  private Attribute prodRefnoIndex[] =
      { new Attribute(productRefno) };
  
  public ProductImageHome()
  {
    setTables(tables);
  }

  public PersistentRecord createRecord()
  {
    // New records share this home's DB session.
    ProductImage p = new ProductImage();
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
   * Same index as findAllByProduct, but the result goes through findUnique and is cast to
   * ProductImage.
   */
  public final ProductImage findByProduct(int prodRefno) throws DBException
  {
    prodRefnoIndex[0].setInt(prodRefno);
    setIndex(prodRefnoIndex);    
    return (ProductImage) findUnique();
  }
  
  /**
   * Same wrapping as in ProductHome: a missing class surfaces as NoClassDefFoundError, which needs
   * no try in the initializers.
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
   * No initializer, so the value cached by the descriptor initializers above is kept.
   */
  static Class integerClass;
}
