/*
 * Home for MCCARDINFO rows. It names the table and declares the refno and name column descriptors
 * that CreditCard's fields are built from. To list or delete all cards of one merchant, it loads
 * the merchant number into a reusable one-column index and then calls the inherited findByIndex or
 * removeByIndex. createRecord hands each new CreditCard this home's DB session.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.ForeignKeyHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.util.Vector;

public class CreditCardHome
    extends ForeignKeyHome
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  static String[] tables =
  {"MCCARDINFO"};

  public CreditCardHome()
  {
    setTables(tables);
  }

  // Finders
  public Vector findByMerchant(int merchant)
      throws DBException
  {
    // The merchant number goes into an attribute built from the refno descriptor, so rows are
    // matched on the MCCPMERID column. The value and setIndex must both be in place before
    // findByIndex runs.
    merchantIndex[0].setInt(merchant);
    setIndex(merchantIndex);
    return findByIndex();
  }

  /**
   * findByMerchant and removeByMerchant share this one array, so each call overwrites the value
   * left by the previous one. It is built from the static refno descriptor, which class
   * initialization sets up before any instance exists even though it is declared further down.
   */
  private Attribute[] merchantIndex =
  {
  new Attribute(refno)
  };

  // Remove by Merchant
  public int removeByMerchant(int merchant)
      throws DBException
  {
    merchantIndex[0].setInt(merchant);
    setIndex(merchantIndex);
    return removeByIndex();
  }

  // Attribute Info
  static AttributeInfo refno =
      new AttributeInfo("refno", java.sql.Types.INTEGER, "MCCPMERID", Integer.class);

  static AttributeInfo name =
      new AttributeInfo("name", java.sql.Types.VARCHAR, "MCCPCARD");

  // Miscelaneous
  public PersistentRecord createRecord()
  {
    CreditCard creditCard = new CreditCard();
    creditCard.setDBSession(getDBSession());
    return creditCard;
  }
}
