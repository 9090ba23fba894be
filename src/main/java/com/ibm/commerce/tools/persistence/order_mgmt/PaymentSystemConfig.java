/*
 * Holds one row pairing a merchant value with a payment system name. Both are Strings bound to
 * descriptors in PaymentSystemConfigHome and registered with the PersistentRecord base in the
 * constructor. The constructor is package-private, so instances come from
 * PaymentSystemConfigHome.createRecord.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

public class PaymentSystemConfig extends PersistentRecord {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";
    
    PaymentSystemConfig() {
        super();
        addAttributes(
			new Attribute[]{
   				merchantRefno, paymentSystemName
  				});
    }

    public final String getMerchantRefno() {
	return (String)merchantRefno.getValue();
    }
   
    public final void setMerchantRefno(String value) {
	merchantRefno.setValue(value);
    }

    private Attribute merchantRefno = new Attribute(PaymentSystemConfigHome.merchantRefno);

    public final String getPaymentSystemName() {
	return (String)paymentSystemName.getValue();
    }
   
    public final void setPaymentSystemName(String value) {
	paymentSystemName.setValue(value);
    }

    private Attribute paymentSystemName = new Attribute(PaymentSystemConfigHome.paymentSystemName);

}
