/*
 * Home for the CYMERCHANT table. It declares the column descriptors behind every CyberCash field.
 * To fetch a merchant's single row, it writes the merchant number into a one-column index on
 * CYMENBR and calls the inherited findUnique. createRecord builds a CyberCash that shares this
 * home's DB session.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class CyberCashHome
    extends ForeignKeyHome
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  static String[] tables =
  {"CYMERCHANT"};

  // Unique Index find method.
  public CyberCash findByMerchant(int merchant)
      throws DBException
  {
    // Both the index value and setIndex must come before findUnique. The cast requires the record
    // that findUnique returns to be a CyberCash.
    index[0].setInt(merchant);
    setIndex(index);
    return (CyberCash)findUnique();
  }

  /**
   * Instance field built from the static merchantRefno descriptor, which class initialization sets
   * up before any instance exists despite being declared below.
   */
  private Attribute[] index =
  {
  new Attribute(merchantRefno)
  };

  // Attribute Info
  static AttributeInfo merchantRefno =
      new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "CYMENBR", Integer.class);

  static AttributeInfo authorizationType =
      new AttributeInfo("authorizationType", java.sql.Types.VARCHAR, "CYAUTHTYPE");

  static AttributeInfo AVSCode =
      new AttributeInfo("AVSCode", java.sql.Types.VARCHAR, "CYAVS_ACCEPT");

  static AttributeInfo identification =
      new AttributeInfo("identification", java.sql.Types.VARCHAR, "CYCYBERCASH_ID");

  static AttributeInfo hashSecret =
      new AttributeInfo("hashSecret", java.sql.Types.VARCHAR, "CYHASH_SECRET");

  static AttributeInfo merchantKey =
      new AttributeInfo("merchantKey", java.sql.Types.VARCHAR, "CYMERCHANT_KEY");

  static AttributeInfo orderLog =
      new AttributeInfo("orderLog", java.sql.Types.VARCHAR, "CYORDER_LOG");

  static AttributeInfo notificationLog =
      new AttributeInfo("notificationLog", java.sql.Types.VARCHAR, "CYNOTIFICATION_LOG");

  static AttributeInfo debugLevel =
      new AttributeInfo("debugLevel", java.sql.Types.VARCHAR, "CYDEBUG_LEVEL");

  static AttributeInfo debugLog =
      new AttributeInfo("debugLog", java.sql.Types.VARCHAR, "CYDEBUG_LOG");

  // Miscelaneous
  public PersistentRecord createRecord()
  {
    CyberCash cybercash = new CyberCash();
    cybercash.setDBSession(getDBSession());
    return cybercash;
  }

  /**
   * setTables registers CYMERCHANT at construction, before any finder on this home can run.
   */
  public CyberCashHome()
  {
    setTables(tables);
  }
}
