/*
 * Maps the DISCCODE table for DiscountCode records and looks them up either by refno or by
 * merchant refno. The static keyPool is handed with the refno AttributeInfo to the ReferencedHome
 * constructor. Each finder writes its argument into a one-element index array, registers that
 * array with setIndex and calls findByIndex, returning a Vector of matches.
 */
package com.ibm.commerce.tools.persistence.discount;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.ReferencedHome;
import com.ibm.commerce.tools.persistence.ReferencedKeyPool;

import java.sql.Types;
import java.util.Vector;

public class DiscountCodeHome extends ReferencedHome {
  static final String copyRight = "(C) Copyright Example Vendor 1998";

  // attributeInfo objects
  public static AttributeInfo refno = new AttributeInfo("refno", Types.INTEGER, "DCORFNBR", Integer.class);
  public static AttributeInfo discountCode = new AttributeInfo("discountCode", Types.CHAR, "DCOCODE");
  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno", Types.INTEGER, "DCOMENBR", Integer.class);
  public static AttributeInfo description = new AttributeInfo("description", Types.CHAR, "DCODESC");
  public static AttributeInfo dcofield1 = new AttributeInfo("dcofield1", Types.CHAR, "DCOFIELD1");

  // the key pool
  static ReferencedKeyPool keyPool = new ReferencedKeyPool("disccode", "dcorfnbr");


  // table definitions
  static String[] tables = {"DISCCODE"};

  // index definitions
  private Attribute[] merchantIndex = {
    new Attribute(merchantRefno)
  };
  private Attribute[] discountCodeIndex = {
    new Attribute(refno)
  };
  
  /**
   * initialization code common to all constructors
   */
  public DiscountCodeHome() {
    // Every instance passes the same static keyPool object, so all DiscountCodeHome objects share
    // one pool.
    super(keyPool, refno);
  	setTables(tables);
  }

  public PersistentRecord createRecord() {
    PersistentRecord result = new DiscountCode();
    result.setDBSession(getDBSession());
    return result;
  }
  
  public final Vector findByDiscountCode(int discountCoderefno)
  throws DBException {
    // The match is on the numeric refno column DCORFNBR, not on the DCOCODE text, so callers pass
    // the refno.
    discountCodeIndex[0].setInt(discountCoderefno);
    setIndex(discountCodeIndex);
    return findByIndex();
  }
  
  public final Vector findByMerchant(int merchrefno)
  throws DBException {
    // Matches DCOMENBR, returning the codes stored for one merchant refno.
    merchantIndex[0].setInt(merchrefno);
    setIndex(merchantIndex);
    return findByIndex();
  }
}
