/*
 * Defines how DiscountRate records map to the RATE table and finds or deletes them by discount
 * scale refno. Both methods store the refno in the one-element scaleCodeIndex array, pass that
 * array to setIndex and then call findByIndex or removeByIndex. The array holds the last refno
 * used on this home.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.Vector;

public class DiscountRateHome extends PersistentHome {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  // attributeInfo objects
  public static AttributeInfo discountScaleRefno = new AttributeInfo("discountScaleRefno", Types.INTEGER, "RATSCLNBR", Integer.class);
  public static AttributeInfo endingAmount = new AttributeInfo("endingAmount", Types.NUMERIC, "RATRANGEEND", BigDecimal.class, 4);
  public static AttributeInfo rate = new AttributeInfo("rate", Types.NUMERIC, "RATVALUE", BigDecimal.class, 2);
  public static AttributeInfo method = new AttributeInfo("method", Types.CHAR, "RATMTHD");
  public static AttributeInfo customfield1 = new AttributeInfo("customfield1", Types.NUMERIC, "RATFIELD1", BigDecimal.class, 2);
  public static AttributeInfo customfield2 = new AttributeInfo("customfield2", Types.NUMERIC, "RATFIELD2", BigDecimal.class, 2);
  public static AttributeInfo customfield3 = new AttributeInfo("customfield3", Types.CHAR, "RATFIELD3");

  // table definitions
  static String[] tables = {"RATE"};

  // index definitions
  private Attribute[] scaleCodeIndex = {
    new Attribute(discountScaleRefno)
  };
  
  /**
   * initialization code common to all constructors
   */
  public DiscountRateHome() {
  	setTables(tables);
  }

  /**
   * Returns a fresh DiscountRate carrying this home's DB session.
   */
  public PersistentRecord createRecord() {
    PersistentRecord result = new DiscountRate();
    result.setDBSession(getDBSession());
    return result;
  }
  
  public final Vector findByDiscountScale(int scalerefno)
  throws DBException {
    // Writing the refno before setIndex keeps a value from an earlier call on this home out of the
    // query.
    scaleCodeIndex[0].setInt(scalerefno);
    setIndex(scaleCodeIndex);
    return findByIndex();
  }
  
  public void removeByDiscountScale(int scalerefno)
  throws DBException {
    // Uses the same RATSCLNBR index as findByDiscountScale.
    scaleCodeIndex[0].setInt(scalerefno);
    setIndex(scaleCodeIndex);
    removeByIndex();
  }
}
