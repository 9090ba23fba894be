/*
 * Maps the PRODUCT table: static AttributeInfo fields tie each property to its column, SQL type
 * and Java class, and a home instance builds Product records and runs finders, removes and updates
 * over them. Each finder first sets the home's search state and then calls findByIndex or
 * findUnique from ReferencedHome. That state is either a fixed index of Attribute values, or a
 * null index plus extended tables, bound attributes and a where fragment. The index arrays are
 * instance fields reused on every call, so each call overwrites the values left by the call
 * before. Both update methods call setTimestamp on the record first, and updateByTimestamp also
 * matches the row on a timestamp the caller supplies.
 */
package com.ibm.commerce.tools.persistence.catalog;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;
import com.ibm.commerce.tools.persistence.order_mgmt.OrderHome;
import com.ibm.commerce.tools.persistence.order_mgmt.ShipToHome;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

public class ProductHome extends ReferencedHome
{
  static final String copyRight = "(C) Copyright Acme Software 1998";

  // Attributes
  public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "PRRFNBR",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  /**
   * Each Integer, BigDecimal or Timestamp descriptor reads the cached Class from a static field
   * and loads it through classForName only when the field is still null, so later initializers in
   * textual order reuse the value.
   */
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "PRMENBR",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  public static AttributeInfo parentRefno = new AttributeInfo("parentRefno", Types.INTEGER, "PRPRFNBR",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  public static AttributeInfo SKU = new AttributeInfo("SKU", Types.CHAR, "PRNBR");
  public static AttributeInfo briefDescription = new AttributeInfo("briefDescription", Types.VARCHAR, "PRSDESC");
  public static AttributeInfo detailedDescription1 = new AttributeInfo("detailedDescription1", Types.LONGVARCHAR, "PRLDESC1");
  public static AttributeInfo detailedDescription2 = new AttributeInfo("detailedDescription2", Types.LONGVARCHAR, "PRLDESC2");
  public static AttributeInfo detailedDescription3 = new AttributeInfo("detailedDescription3", Types.LONGVARCHAR, "PRLDESC3");
  public static AttributeInfo thumbnail = new AttributeInfo("thumbnail", Types.CHAR, "PRTHMB");
  public static AttributeInfo imageName = new AttributeInfo("imageName", Types.CHAR, "PRFULL");
  public static AttributeInfo published = new AttributeInfo("published", Types.SMALLINT, "PRPUB",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  public static AttributeInfo weight = new AttributeInfo("weight", Types.NUMERIC, "PRWGHT",
          (ProductHome.bigDecimalClass != null) ? ProductHome.bigDecimalClass : (ProductHome.bigDecimalClass = ProductHome.classForName("java.math.BigDecimal")), 4);
  public static AttributeInfo weightUnit = new AttributeInfo("weightUnit", Types.CHAR, "PRWMEAS");
  public static AttributeInfo width = new AttributeInfo("width", Types.NUMERIC, "PRWIDTH",
          (ProductHome.bigDecimalClass != null) ? ProductHome.bigDecimalClass : (ProductHome.bigDecimalClass = ProductHome.classForName("java.math.BigDecimal")), 4);
  public static AttributeInfo length = new AttributeInfo("length", Types.NUMERIC, "PRLNGTH",
          (ProductHome.bigDecimalClass != null) ? ProductHome.bigDecimalClass : (ProductHome.bigDecimalClass = ProductHome.classForName("java.math.BigDecimal")), 4);
  public static AttributeInfo height = new AttributeInfo("height", Types.NUMERIC, "PRHEIGHT",
          (ProductHome.bigDecimalClass != null) ? ProductHome.bigDecimalClass : (ProductHome.bigDecimalClass = ProductHome.classForName("java.math.BigDecimal")), 4);
  public static AttributeInfo dimensionUnit = new AttributeInfo("dimensionUnit", Types.CHAR, "PRSMEAS");
  public static AttributeInfo shippingCode = new AttributeInfo("shippingCode", Types.INTEGER, "PRPSNBR",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  public static AttributeInfo taxCode = new AttributeInfo("taxCode", Types.CHAR, "PRPCODE");
  public static AttributeInfo URL = new AttributeInfo("URL", Types.VARCHAR, "PRURL");
  public static AttributeInfo inventory = new AttributeInfo("inventory", Types.INTEGER, "PRVENT",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  public static AttributeInfo availabilityDate = new AttributeInfo("availabilityDate", Types.TIMESTAMP, "PRAVDATE",
          (ProductHome.timestampClass != null) ? ProductHome.timestampClass : (ProductHome.timestampClass = ProductHome.classForName("java.sql.Timestamp")));
  public static AttributeInfo timestamp = new AttributeInfo("timestamp", Types.TIMESTAMP, "PRSTMP",
          (ProductHome.timestampClass != null) ? ProductHome.timestampClass : (ProductHome.timestampClass = ProductHome.classForName("java.sql.Timestamp")));
  public static AttributeInfo specialInfo = new AttributeInfo("specialInfo", Types.CHAR, "PRSPECIAL");
  public static AttributeInfo customField1 = new AttributeInfo("customField1", Types.INTEGER, "PRFIELD1",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  public static AttributeInfo customField2 = new AttributeInfo("customField2", Types.INTEGER, "PRFIELD2",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  public static AttributeInfo customField3 = new AttributeInfo("customField3", Types.NUMERIC, "PRFIELD3",
          (ProductHome.bigDecimalClass != null) ? ProductHome.bigDecimalClass : (ProductHome.bigDecimalClass = ProductHome.classForName("java.math.BigDecimal")), 2);
  public static AttributeInfo customField4 = new AttributeInfo("customField4", Types.VARCHAR, "PRFIELD4");
  public static AttributeInfo customField5 = new AttributeInfo("customField5", Types.VARCHAR, "PRFIELD5");
  public static AttributeInfo discountCode = new AttributeInfo("discountCode", Types.INTEGER, "PRDCONBR",
          (ProductHome.integerClass != null) ? ProductHome.integerClass : (ProductHome.integerClass = ProductHome.classForName("java.lang.Integer")));
  /**
   * These four reuse the very AttributeInfo objects of ShipToHome and OrderHome rather than
   * defining PRODUCT columns, so they carry whatever column those homes declare.
   */
  public static AttributeInfo price = ShipToHome.unitPrice;
  public static AttributeInfo quantity = ShipToHome.quantity;
  public static AttributeInfo comments = ShipToHome.comments;
  public static AttributeInfo lastUpdate = OrderHome.lastUpdate;
  
  /**
   * Built from the product table and prrfnbr column names and handed with refno to ReferencedHome
   * in the constructor.
   */
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("product", "prrfnbr");
  static String[] tables = { "PRODUCT" };

  /**
   * Tables joined in by findByOrder; its where clause names each of them.
   */
  private String orderedProductTables [] = 
    { "SHIPTO",
      "SHADDR",
      "ORDERS"
    };
    
  /**
   * One Attribute typed by OrderHome.refno; findByOrder binds it to both placeholders of its where
   * clause.
   */
  private Attribute orderIndex [] = { new Attribute(OrderHome.refno) };
  private Attribute parentIndex [] = { new Attribute(parentRefno) };
  /**
   * Refno plus a timestamp, so updateByTimestamp matches a row only while it still carries the
   * timestamp the caller passes.
   */
  private Attribute tsIndex [] = { new Attribute(refno), new Attribute(timestamp) };
  private String categoryRelTable [] = { "CGPRREL" };
  private Attribute merIndex [] = { new Attribute(merchantRefno) };
  /**
   * Merchant and SKU together, read through findUnique by findByMerchantAndSKU.
   */
  private Attribute uniqueIndex [] = { new Attribute(merchantRefno), new Attribute(SKU) };
  
  public ProductHome()
  {
    // The key pool and refno descriptor go to ReferencedHome before the table list is set.
    super(keyPool, refno);
    setTables(tables);
  }
  
  public PersistentRecord createRecord()
  {
    // The new record gets this home's DB session, so it works through the same session as the
    // home.
    Product p = new Product();
    p.setDBSession(getDBSession());
    return p;
  }
  
  /**
    * Find record by Merchant and SKU.
    * @param merRefno
    * @param sku
    * @throws DBException
    */
  public final Product findByMerchantAndSKU(int merRefno, String sku) throws DBException
  {
    // Selects the merchant-plus-SKU index, then fills its two Attributes in the order the array
    // declares them, merchantRefno then SKU.
    setIndex(uniqueIndex);
    uniqueIndex[0].setInt(merRefno);
    uniqueIndex[1].setValue(sku);
    return (Product) findUnique();
  }
  
  public final Vector findByOrder(int orRefno) throws DBException
  {
    // Clear index and assign extended tables, attributes, and where clause
    setIndex(null);
    orderIndex[0].setInt(orRefno);
    setExtendedTables(orderedProductTables);
    // Both extended attributes are the same object, so the two ? placeholders, SHIPTO.STORNBR and
    // ORDERS.ORRFNBR, both bind orRefno. For orRefno 42, the query keeps the SHIPTO rows of order
    // 42 joined to their product, their ship address and the order 42 row.
    setExtendedAttributes(new Attribute[] { orderIndex[0], orderIndex[0] });
    setExtendedWhere("SHIPTO.STORNBR = ? AND PRODUCT.PRRFNBR = SHIPTO.STPRNBR AND SHADDR.SARFNBR = SHIPTO.STSANBR AND ORDERS.ORRFNBR = ?");
    return findByIndex();
  }
  
  public final Vector findItemsForProduct(int parentRefno) throws DBException
  {
    // Index on parentRefno alone; the Vector holds every PRODUCT row whose PRPRFNBR equals the
    // argument.
    setIndex(parentIndex);
    parentIndex[0].setInt(parentRefno);
    return findByIndex();
  }
  
  public final Vector findProductsForCategory(Attribute categoryRefno) throws DBException
  {
    // Set index to null, extended tables to CGPRREL, extended attribute to CAT refno
    setIndex(null);
    setExtendedTables(categoryRelTable);
    setExtendedAttribute(categoryRefno);
    // Joins through CGPRREL on the product refno and drops rows whose PRPUB is 2. The caller's
    // categoryRefno binds the single ?, and rows come back in CPSEQNBR order.
    setExtendedWhere("PRODUCT.PRRFNBR = CGPRREL.CPPRNBR AND PRPUB <> 2 AND CGPRREL.CPCGNBR = ? ORDER BY CGPRREL.CPSEQNBR");
    return findByIndex();
  }

  /**
    * Remove all products for a Merchant.
    * @return the number of records removed
    * @param merReg
    * @throws DBException
    */
  public int removeByMerchantIndex(int merReg) throws DBException
  {
    // Unlike the finders, the value is set before setIndex; removeByIndex then removes the rows
    // with that PRMENBR and returns their count.
    merIndex[0].setInt(merReg);
    setIndex(merIndex);    
    return removeByIndex();
  }    
  
  // Create a filter to find SKUs starting with SKU preFix
  public final Vector SKUstartsWith(String skuPrefix) throws DBException
  {
    // With no index, only the extended where text filters the rows.
    setIndex(null);
    StringBuffer searchString = new StringBuffer(" PRNBR like '");
    // Double single quotes so the prefix cannot close the SQL literal
    searchString.append(skuPrefix == null ? null : skuPrefix.replace("'", "''")).append("%'");
    // For prefix AB'C the clause becomes PRNBR like 'AB''C%'; any % or _ inside the prefix still
    // act as LIKE wildcards.
    setExtendedWhere(searchString.toString());
    return findByIndex();
  }
  
  public int update (Product record) throws DBException
  {
    // The record is stamped before delegating, so the value set by setTimestamp goes out with the
    // update.
    record.setTimestamp();
    return (super.update(record));
  }
  
  public int updateByTimestamp (Product record, Timestamp origTimestamp) throws DBException
  {
    // setTimestamp runs before the index is built, so the timestamp matched must come from
    // origTimestamp, the value the caller read earlier. A row whose PRSTMP differs from it is not
    // matched, and the method returns the count from updateByIndex.
    record.setTimestamp();
    tsIndex[0].setInt(record.getRefno());
    tsIndex[1].setValue(origTimestamp);
    setIndex(tsIndex);    
    return (updateByIndex(record));
  }
  
  
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked Error, so the static field
   * initializers can call it without a try block.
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
  
  // Convenience variables for finding static classes by name 
  static Class integerClass;
  /**
   * These cache fields have no initializers, so the values stored in them by the attribute
   * initializers above are kept, not reset, when these declarations are reached.
   */
  static Class bigDecimalClass;
  static Class timestampClass;
}
