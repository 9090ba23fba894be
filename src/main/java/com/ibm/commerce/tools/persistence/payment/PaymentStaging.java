/*
 * Record keyed by refno that holds a merchant's payment setup. Its fields are phone, email, the
 * offline and authorization flags, the CyberCash ID, merchant key and hash secret, and four
 * instruction and confirmation texts. Each field is an Attribute built from a static descriptor in
 * PaymentStagingHome, and refno alone is the foreign key. Getters read the value held in an
 * Attribute and setters replace it; nothing here writes to the database directly.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class PaymentStaging
    extends ForeignKeyRecord
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  // No public constructor
  PaymentStaging()
  {
    // Field initializers run before this body, so all twelve listed Attributes exist, and the list
    // covers every field of the class.
    addAttributes(new Attribute[]
                  {
                  refno, phone, email, offlineEnabled, authorizationEnabled,
                  cyberCashID, merchantKey, hashSecret, offlineInstructions,
                  offlineConfirmation, onlineInstructions, onlineConfirmation
                  });
    // refno alone forms the foreign key; the other eleven attributes are plain data.
    setForeignKey(new Attribute[]
                  {
                  refno
                  });
  }

  /**
   * refno is typed int through intValue and setInt, while the text getters below cast getValue to
   * String. Any of those casts throws ClassCastException if its Attribute holds a non-String.
   */
  public final int getRefno()
  {
    return refno.intValue();
  }

  public final void setRefno(int value)
  {
    refno.setInt(value);
  };

  private Attribute refno = new Attribute(PaymentStagingHome.refno);

  public final String getPhone()
  {
    return (String)phone.getValue();
  }

  public final void setPhone(String value)
  {
    phone.setValue(value);
  };

  private Attribute phone = new Attribute(PaymentStagingHome.phone);

  public final String getEmail()
  {
    return (String)email.getValue();
  }

  public final void setEmail(String value)
  {
    email.setValue(value);
  };

  private Attribute email = new Attribute(PaymentStagingHome.email);

  /**
   * The two flags go through booleanValue and setBoolean, so the Attribute converts between its
   * stored value and a boolean.
   */
  public final boolean isOfflineEnabled()
  {
    return offlineEnabled.booleanValue();
  }

  public final void setOfflineEnabled(boolean value)
  {
    offlineEnabled.setBoolean(value);
  };

  private Attribute offlineEnabled = new Attribute(PaymentStagingHome.offlineEnabled);

  public final boolean isAuthorizationEnabled()
  {
    return authorizationEnabled.booleanValue();
  }

  public final void setAuthorizationEnabled(boolean value)
  {
    authorizationEnabled.setBoolean(value);
  };

  private Attribute authorizationEnabled = new Attribute(PaymentStagingHome.authorizationEnabled);

  public final String getCyberCashID()
  {
    return (String)cyberCashID.getValue();
  }

  public final void setCyberCashID(String value)
  {
    cyberCashID.setValue(value);
  };

  private Attribute cyberCashID = new Attribute(PaymentStagingHome.cyberCashID);

  public final String getMerchantKey()
  {
    return (String)merchantKey.getValue();
  }

  public final void setMerchantKey(String value)
  {
    merchantKey.setValue(value);
  };

  private Attribute merchantKey = new Attribute(PaymentStagingHome.merchantKey);

  public final String getHashSecret()
  {
    return (String)hashSecret.getValue();
  }

  public final void setHashSecret(String value)
  {
    hashSecret.setValue(value);
  };

  private Attribute hashSecret = new Attribute(PaymentStagingHome.hashSecret);

  /**
   * The four texts follow the same offline-then-online, instructions-then-confirmation order as
   * Payment's matching fields.
   */
  public final String getOfflineInstructions()
  {
    return (String)offlineInstructions.getValue();
  }

  public final void setOfflineInstructions(String value)
  {
    offlineInstructions.setValue(value);
  };

  private Attribute offlineInstructions = new Attribute(PaymentStagingHome.offlineInstructions);

  public final String getOfflineConfirmation()
  {
    return (String)offlineConfirmation.getValue();
  }

  public final void setOfflineConfirmation(String value)
  {
    offlineConfirmation.setValue(value);
  };

  private Attribute offlineConfirmation = new Attribute(PaymentStagingHome.offlineConfirmation);

  public final String getOnlineInstructions()
  {
    return (String)onlineInstructions.getValue();
  }

  public final void setOnlineInstructions(String value)
  {
    onlineInstructions.setValue(value);
  };

  private Attribute onlineInstructions = new Attribute(PaymentStagingHome.onlineInstructions);

  public final String getOnlineConfirmation()
  {
    return (String)onlineConfirmation.getValue();
  }

  public final void setOnlineConfirmation(String value)
  {
    onlineConfirmation.setValue(value);
  };

  private Attribute onlineConfirmation = new Attribute(PaymentStagingHome.onlineConfirmation);

}
