/*
 * Home for PAYOPTIONS. It declares public column descriptors, a two-part unique key for single-row
 * lookups, and a one-column merchant index for listing or deleting all of a merchant's options.
 * find loads both key parts and calls the inherited find. findByMerchant and removeByMerchant load
 * the merchant number into the index and call findByIndex or removeByIndex. createRecord builds a
 * PayOption holding this home's DB session.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentRecord;
import com.ibm.commerce.tools.persistence.UniqueHome;

import java.util.Vector;

public class PayOptionHome
    extends UniqueHome
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  static String[] tables =
  {"PAYOPTIONS"};

  public PayOptionHome()
  {
    setTables(tables);
    // Slot 0 must stay merchantRefno and slot 1 paymentType, because find writes to them by
    // position.
    setUniqueKey(new Attribute[]
                 {
                 new Attribute(merchantRefno), new Attribute(paymentType)
                 });
  }

  public PayOption find(int merchant, String payType)
      throws DBException
  {
    // Both key slots are overwritten before super.find, so no value from an earlier lookup carries
    // over.
    getUniqueKey()[0].setInt(merchant);
    getUniqueKey()[1].setValue(payType);
    return (PayOption)super.find();
  }

  // Finders
  public final Vector findByMerchant(int merchant)
      throws DBException
  {
    merchantIndex[0].setInt(merchant);
    setIndex(merchantIndex);
    return findByIndex();
  }

  /**
   * This is a different Attribute object from the unique key's merchant slot, so merchant-wide
   * queries leave the key used by find untouched.
   */
  private Attribute merchant = new Attribute(merchantRefno);

  private Attribute[] merchantIndex =
  {
  merchant
  };

  // Remove by Merchant
  public final int removeByMerchant(int merchant)
      throws DBException
  {
    // The parameter shadows the field named merchant. merchantIndex[0] is still the field's
    // Attribute, and it receives the parameter's value.
    merchantIndex[0].setInt(merchant);
    setIndex(merchantIndex);
    return removeByIndex();
  }

  // Attribute info
  public static AttributeInfo autoApprove =
      new AttributeInfo("autoApprove", java.sql.Types.SMALLINT, "AUTOAPPROVE", Integer.class);

  public static AttributeInfo autoDeposit =
      new AttributeInfo("autoDeposit", java.sql.Types.SMALLINT, "AUTODEPOSIT", Integer.class);

  public static AttributeInfo merchantRefno =
      new AttributeInfo("merchantRefno", java.sql.Types.INTEGER, "MERCHANT_RN", Integer.class);

  public static AttributeInfo paymentType =
      new AttributeInfo("paymentType", java.sql.Types.VARCHAR, "PAYMENTTYPE");

  public static AttributeInfo certRequired =
      new AttributeInfo("certRequired", java.sql.Types.SMALLINT, "REQUIRECARDCERT", Integer.class);

  public static AttributeInfo useEnvAdminUI =
      new AttributeInfo("useEnvAdminUI", java.sql.Types.SMALLINT, "USENVADMINUI", Integer.class);

  // Miscelaneous
  public PersistentRecord createRecord()
  {
    PayOption payOption = new PayOption();
    payOption.setDBSession(getDBSession());
    return payOption;
  }
}
