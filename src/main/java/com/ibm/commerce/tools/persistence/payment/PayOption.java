/*
 * Record for a PAYOPTIONS row that ties a merchant number and a payment type to four boolean
 * flags: autoApprove, autoDeposit, certRequired and useEnvAdminUI. Fields are Attribute objects
 * built from PayOptionHome's public descriptors. The merchant number and payment type together
 * form the record's unique key.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.UniqueRecord;

public class PayOption
    extends UniqueRecord
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  // No public constructor
  PayOption()
  {
    // Field initializers run before this body, so all six listed Attributes already exist when
    // they are registered.
    addAttributes(new Attribute[]
                  {
                  autoApprove, autoDeposit, merchantRefno,
                  paymentType, certRequired, useEnvAdminUI
                  });

    // The key order, merchant then payment type, matches the key PayOptionHome builds, where find
    // sets slot 0 to the merchant and slot 1 to the type.
    setUniqueKey(new Attribute[]
                 {
                 merchantRefno, paymentType
                 });
  }

  /**
   * The flag columns are declared SMALLINT with Integer as Java class, so booleanValue and
   * setBoolean convert between the stored number and a boolean.
   */
  public final boolean isAutoApprove()
  {
    return autoApprove.booleanValue();
  }

  public final void setAutoApprove(boolean value)
  {
    autoApprove.setBoolean(value);
  };

  private Attribute autoApprove = new Attribute(PayOptionHome.autoApprove);

  public final boolean isAutoDeposit()
  {
    return autoDeposit.booleanValue();
  }

  public final void setAutoDeposit(boolean value)
  {
    autoDeposit.setBoolean(value);
  };

  private Attribute autoDeposit = new Attribute(PayOptionHome.autoDeposit);

  public final int getMerchantRefno()
  {
    return merchantRefno.intValue();
  }

  public final void setMerchantRefno(int value)
  {
    merchantRefno.setInt(value);
  };

  private Attribute merchantRefno = new Attribute(PayOptionHome.merchantRefno);

  public final String getPaymentType()
  {
    return (String)paymentType.getValue();
  }

  public final void setPaymentType(String value)
  {
    paymentType.setValue(value);
  };

  private Attribute paymentType = new Attribute(PayOptionHome.paymentType);

  public final boolean isCertRequired()
  {
    return certRequired.booleanValue();
  }

  public final void setCertRequired(boolean value)
  {
    certRequired.setBoolean(value);
  };

  private Attribute certRequired = new Attribute(PayOptionHome.certRequired);

  public final boolean isUseEnvAdminUI()
  {
    return useEnvAdminUI.booleanValue();
  }

  public final void setUseEnvAdminUI(boolean value)
  {
    useEnvAdminUI.setBoolean(value);
  };

  private Attribute useEnvAdminUI = new Attribute(PayOptionHome.useEnvAdminUI);

}
