/*
 * Home for MERPAYINFO. It declares the column descriptors behind Payment's fields. It loads one
 * merchant's row by refno through a one-column index and the inherited findUnique. createRecord
 * returns a Payment that shares this home's DB session.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class PaymentHome
    extends ForeignKeyHome
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  static String[] tables =
  {"MERPAYINFO"};

  public PaymentHome()
  {
    setTables(tables);
  }

  // Unique Index find method.
  public Payment find(int refno)
      throws DBException
  {
    // The parameter shadows the static refno descriptor. refnoIndex[0] was built from that
    // descriptor and here only takes the number, which must be set along with setIndex before
    // findUnique.
    refnoIndex[0].setInt(refno);
    setIndex(refnoIndex);
    return (Payment)findUnique();
  }

  private Attribute[] refnoIndex =
  {
  new Attribute(refno)
  };

  // Attribute Info
  static AttributeInfo refno =
      new AttributeInfo("refno", java.sql.Types.INTEGER, "PAYMERID", Integer.class);

  /**
   * These flag columns are INTEGER rather than SMALLINT as in PayOptionHome, yet Payment still
   * exposes them as booleans.
   */
  static AttributeInfo authorizationEnabled =
      new AttributeInfo("authorizationEnabled", java.sql.Types.INTEGER, "PCYCASHEN", Integer.class);

  static AttributeInfo offlineEnabled =
      new AttributeInfo("offlineEnabled", java.sql.Types.INTEGER, "POFFLINEEN", Integer.class);

  static AttributeInfo offlineInstructions =
      new AttributeInfo("offlineInstructions", java.sql.Types.VARCHAR, "PMENTINST1");

  static AttributeInfo offlineConfirmation =
      new AttributeInfo("offlineConfirmation", java.sql.Types.VARCHAR, "PMENTINST2");

  static AttributeInfo onlineInstructions =
      new AttributeInfo("onlineInstructions", java.sql.Types.VARCHAR, "PMENTINST3");

  static AttributeInfo onlineConfirmation =
      new AttributeInfo("onlineConfirmation", java.sql.Types.VARCHAR, "PMENTINST4");

  // Miscelaneous
  public PersistentRecord createRecord()
  {
    Payment payment = new Payment();
    payment.setDBSession(getDBSession());
    return payment;
  }
}
