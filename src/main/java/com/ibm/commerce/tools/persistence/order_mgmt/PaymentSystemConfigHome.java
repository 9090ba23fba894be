/*
 * Maps PaymentSystemConfig records to the ETPAYSYSCFG table and offers two lookups that share one
 * pattern: set the values in an Attribute array, pass it to setIndex, then run a find.
 * findByMerchant returns the Vector of matches for one merchant. isSET_Enabled checks for a single
 * row with that merchant and the name "SET".
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.AttributeInfo;
import com.ibm.commerce.tools.persistence.DBException;
import com.ibm.commerce.tools.persistence.PersistentHome;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.sql.Types;
import java.util.Vector;

public class PaymentSystemConfigHome extends PersistentHome {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    public PaymentSystemConfigHome() {
        super();
        setTables(tables);
    }

     public PersistentRecord createRecord() {
        PaymentSystemConfig record = new PaymentSystemConfig();
        record.setDBSession(getDBSession());
        return record;
     }

  public static AttributeInfo merchantRefno = new AttributeInfo("merchantRefno",Types.CHAR, "MERCHANTNAME"); 

  public static AttributeInfo paymentSystemName = new AttributeInfo("paymentSystemName",Types.CHAR, "PAYMENTSYSTEMNAME"); 

  static String[] tables = {"ETPAYSYSCFG"};

  public final Vector findByMerchant(String merchantRefno) throws DBException {

    // The parameter shadows the static descriptor of the same name, so the String goes into the
    // index attribute, not into the descriptor.
    merchantIndex[0].setValue(merchantRefno);
     
    setIndex(merchantIndex);

    return findByIndex();
  }

  public final boolean isSET_Enabled(String merchantRefno) throws DBException {

    paymentSystemIndex[0].setValue(merchantRefno);
    paymentSystemIndex[1].setValue("SET");
     
    setIndex(paymentSystemIndex);

    PaymentSystemConfig result = (PaymentSystemConfig) findUnique();
    // A null from findUnique means no matching row and gives false; any found record gives true.
    if (result == null) {
	return false;
    } else {
	return  true;
    }
  }

  private Attribute[] merchantIndex = {
     new Attribute(merchantRefno)
  };

  private Attribute[] paymentSystemIndex = {
     new Attribute(merchantRefno),
     new Attribute(paymentSystemName)
  };


}
