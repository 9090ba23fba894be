/*
 * Defines the DISCCALC column mapping for DiscountCalculation records and finds or deletes those
 * rows by discount code refno. Each AttributeInfo pairs a property name with a JDBC type and a
 * column name. Non-CHAR columns also name the Java class their value is read as. The finder and
 * the remover store the refno in the shared discountCodeIndex array, register it with setIndex and
 * then call findByIndex or removeByIndex. The index set by one call stays on the home until the
 * next call replaces it. No unique key is set, and the finder returns a Vector of matching
 * records.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Vector;

public class DiscountCalculationHome extends PersistentHome {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  // attributeInfo objects
  public static AttributeInfo discountCodeRefno = new AttributeInfo("discountCodeRefno", Types.INTEGER, "DCCDCONBR", Integer.class);
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "DCCMENBR", Integer.class);
  public static AttributeInfo shopperGroup = new AttributeInfo("shopperGroup", Types.INTEGER, "DCCSGNBR", Integer.class);
  public static AttributeInfo scaleRefno = new AttributeInfo("scaleRefno", Types.INTEGER, "DCCSCLNBR", Integer.class);
  public static AttributeInfo quantityType = new AttributeInfo("quantityType", Types.CHAR, "DCCSCLTYPE");
  public static AttributeInfo effectiveDate = new AttributeInfo("effectiveDate", Types.TIMESTAMP, "DCCDEFFS", Timestamp.class);
  public static AttributeInfo expiryDate = new AttributeInfo("expiryDate", Types.TIMESTAMP, "DCCDEFFF", Timestamp.class);
  public static AttributeInfo customfield1 = new AttributeInfo("customfield1", Types.NUMERIC, "DCCFIELD1", BigDecimal.class, 2);
  public static AttributeInfo customfield2 = new AttributeInfo("customfield2", Types.CHAR, "DCCFIELD2");
  public static AttributeInfo currency = new AttributeInfo("currency", Types.CHAR, "DCCSCLCURR");

  // table definitions
  static String[] tables = {"DISCCALC"};

  // index definitions
  private Attribute[] merchantIndex = {
    new Attribute(merchantRefno)
  };
  private Attribute[] discountCodeIndex = {
    new Attribute(discountCodeRefno)
  };
  
  /**
   * initialization code common to all constructors
   */
  public DiscountCalculationHome() {
  	setTables(tables);
  }

  /**
   * Returns a fresh DiscountCalculation carrying this home's DB session.
   */
  public PersistentRecord createRecord() {
    PersistentRecord result = new DiscountCalculation();
    result.setDBSession(getDBSession());
    return result;
  }
  
  public final Vector findByDiscountCode(int discountCoderefno)
  throws DBException {
    // The refno goes into slot 0 before setIndex so the query uses this call's value rather than
    // one left by an earlier call.
    discountCodeIndex[0].setInt(discountCoderefno);
    setIndex(discountCodeIndex);
    return findByIndex();
  }
  
  public void removeByDiscountCode(int discountCoderefno)
  throws DBException {
    // Matches on the DCCDCONBR column, the same one findByDiscountCode uses.
    discountCodeIndex[0].setInt(discountCoderefno);
    setIndex(discountCodeIndex);
    removeByIndex();
  }
}
