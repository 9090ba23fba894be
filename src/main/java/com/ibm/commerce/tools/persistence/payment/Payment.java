/*
 * Record for a MERPAYINFO row holding one merchant's payment settings. It has two flags, for
 * authorization and offline payment, and four texts for offline and online instructions and
 * confirmations. Each field is an Attribute made from a static descriptor in PaymentHome.
 * PaymentHome's createRecord builds these records with its DB session, and its find loads one by
 * refno.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class Payment
    extends ForeignKeyRecord
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  // No public constructor
  Payment()
  {
    // Java runs the field initializers below before this body, so each listed Attribute exists;
    // the array holds all seven fields.
    addAttributes(new Attribute[]
                  {
                  refno, authorizationEnabled, offlineEnabled,
                  offlineInstructions, offlineConfirmation,
                  onlineInstructions, onlineConfirmation
                  });
    // refno alone is the foreign key, the same column that PaymentHome.find searches.
    setForeignKey(new Attribute[]
                  {
                  refno
                  });
  }

  public final int getRefno()
  {
    return refno.intValue();
  }

  public final void setRefno(int value)
  {
    refno.setInt(value);
  };

  private Attribute refno = new Attribute(PaymentHome.refno);

  /**
   * The descriptor declares the INTEGER column PCYCASHEN with Integer class, and booleanValue
   * turns the stored number into a boolean.
   */
  public final boolean isAuthorizationEnabled()
  {
    return authorizationEnabled.booleanValue();
  }

  public final void setAuthorizationEnabled(boolean value)
  {
    authorizationEnabled.setBoolean(value);
  };

  private Attribute authorizationEnabled = new Attribute(PaymentHome.authorizationEnabled);

  public final boolean isOfflineEnabled()
  {
    return offlineEnabled.booleanValue();
  }

  public final void setOfflineEnabled(boolean value)
  {
    offlineEnabled.setBoolean(value);
  };

  private Attribute offlineEnabled = new Attribute(PaymentHome.offlineEnabled);

  /**
   * The four text fields map to PMENTINST1 through PMENTINST4 in this order: offline instructions,
   * offline confirmation, online instructions, online confirmation.
   */
  public final String getOfflineInstructions()
  {
    return (String)offlineInstructions.getValue();
  }

  public final void setOfflineInstructions(String value)
  {
    offlineInstructions.setValue(value);
  };

  private Attribute offlineInstructions = new Attribute(PaymentHome.offlineInstructions);

  public final String getOfflineConfirmation()
  {
    return (String)offlineConfirmation.getValue();
  }

  public final void setOfflineConfirmation(String value)
  {
    offlineConfirmation.setValue(value);
  };

  private Attribute offlineConfirmation = new Attribute(PaymentHome.offlineConfirmation);

  public final String getOnlineInstructions()
  {
    return (String)onlineInstructions.getValue();
  }

  public final void setOnlineInstructions(String value)
  {
    onlineInstructions.setValue(value);
  };

  private Attribute onlineInstructions = new Attribute(PaymentHome.onlineInstructions);

  public final String getOnlineConfirmation()
  {
    return (String)onlineConfirmation.getValue();
  }

  public final void setOnlineConfirmation(String value)
  {
    onlineConfirmation.setValue(value);
  };

  private Attribute onlineConfirmation = new Attribute(PaymentHome.onlineConfirmation);

}
