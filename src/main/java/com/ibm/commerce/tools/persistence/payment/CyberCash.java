/*
 * Record for one merchant's CYMERCHANT row. It holds the merchant number plus nine text settings:
 * authorization type, AVS code, identification, hash secret, merchant key, order and notification
 * logs, debug level and debug log. Each field is an Attribute built from the matching static
 * descriptor in CyberCashHome, whose createRecord creates these records and attaches its DB
 * session. Getters read the value held in an Attribute and setters replace it; no method here
 * touches the database directly.
 */
package com.ibm.commerce.tools.persistence.payment;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ForeignKeyRecord;

public class CyberCash
    extends ForeignKeyRecord
{
  static final String copyRight = "(C) Copyright Sample Vendor 1998";

  /**
   * Package-private, so records are made by CyberCashHome.createRecord. Field initializers run
   * before this body, so every Attribute in the array below is already built, and the array lists
   * all ten fields.
   */
  CyberCash()
  {
    addAttributes(new Attribute[]
                  {
                  merchantRefno, authorizationType, AVSCode,
                  identification, hashSecret, merchantKey, orderLog,
                  notificationLog, debugLevel, debugLog
                  });
    // Only merchantRefno forms the foreign key, matching the single-column index that
    // CyberCashHome.findByMerchant searches on.
    setForeignKey(new Attribute[]
                  {
                  merchantRefno
                  });
  }

  /**
   * merchantRefno maps to the INTEGER column CYMENBR with Integer as its Java class, so it is read
   * through intValue and written through setInt.
   */
  public final int getMerchantRefno()
  {
    return merchantRefno.intValue();
  }

  public final void setMerchantRefno(int value)
  {
    merchantRefno.setInt(value);
  };

  private Attribute merchantRefno = new Attribute(CyberCashHome.merchantRefno);

  /**
   * Each String getter casts whatever the Attribute holds, and the cast throws ClassCastException
   * if a non-String value was stored. Their descriptors all declare VARCHAR columns.
   */
  public final String getAuthorizationType()
  {
    return (String)authorizationType.getValue();
  }

  public final void setAuthorizationType(String value)
  {
    authorizationType.setValue(value);
  };

  private Attribute authorizationType = new Attribute(CyberCashHome.authorizationType);

  public final String getAVSCode()
  {
    return (String)AVSCode.getValue();
  }

  public final void setAVSCode(String value)
  {
    AVSCode.setValue(value);
  };

  private Attribute AVSCode = new Attribute(CyberCashHome.AVSCode);

  public final String getIdentification()
  {
    return (String)identification.getValue();
  }

  public final void setIdentification(String value)
  {
    identification.setValue(value);
  };

  private Attribute identification = new Attribute(CyberCashHome.identification);

  public final String getHashSecret()
  {
    return (String)hashSecret.getValue();
  }

  public final void setHashSecret(String value)
  {
    hashSecret.setValue(value);
  };

  private Attribute hashSecret = new Attribute(CyberCashHome.hashSecret);

  public final String getMerchantKey()
  {
    return (String)merchantKey.getValue();
  }

  public final void setMerchantKey(String value)
  {
    merchantKey.setValue(value);
  };

  private Attribute merchantKey = new Attribute(CyberCashHome.merchantKey);

  public final String getOrderLog()
  {
    return (String)orderLog.getValue();
  }

  public final void setOrderLog(String value)
  {
    orderLog.setValue(value);
  };

  private Attribute orderLog = new Attribute(CyberCashHome.orderLog);

  public final String getNotificationLog()
  {
    return (String)notificationLog.getValue();
  }

  public final void setNotificationLog(String value)
  {
    notificationLog.setValue(value);
  };

  private Attribute notificationLog = new Attribute(CyberCashHome.notificationLog);

  public final String getDebugLevel()
  {
    return (String)debugLevel.getValue();
  }

  public final void setDebugLevel(String value)
  {
    debugLevel.setValue(value);
  };

  private Attribute debugLevel = new Attribute(CyberCashHome.debugLevel);

  public final String getDebugLog()
  {
    return (String)debugLog.getValue();
  }

  public final void setDebugLog(String value)
  {
    debugLog.setValue(value);
  };

  private Attribute debugLog = new Attribute(CyberCashHome.debugLog);

}
