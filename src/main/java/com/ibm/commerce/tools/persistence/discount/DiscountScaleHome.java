/*
 * Maps the SCALE table for DiscountScale records, with refno as the referenced key. It adds no
 * finders of its own. The constructor hands the static keyPool and refno to ReferencedHome and
 * sets the table. createRecord supplies new DiscountScale records bound to this home's DB session.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;

public class DiscountScaleHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  // attributeInfo objects
  public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "SCLRFNBR", Integer.class);
  public static AttributeInfo scaleCode = new AttributeInfo("scaleCode", Types.CHAR, "SCLCODE");
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "SCLMENBR", Integer.class);
  public static AttributeInfo description = new AttributeInfo("description", Types.CHAR, "SCLDESC");
  public static AttributeInfo customfield1 = new AttributeInfo("customfield1", Types.CHAR, "SCLFIELD1");

  // the key pool
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("scale", "sclrfnbr");


  // table definitions
  static String[] tables = {"SCALE"};

  
  /**
   * initialization code common to all constructors
   */
  public DiscountScaleHome() {
    // Every instance passes the same static keyPool object, so all DiscountScaleHome objects share
    // one pool.
    super(keyPool, refno);
  	setTables(tables);
  }

  public PersistentRecord createRecord() {
    PersistentRecord result = new DiscountScale();
    result.setDBSession(getDBSession());
    return result;
  }
}
