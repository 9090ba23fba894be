/*
 * Holds one payment-method row as six Attribute objects, each bound to a static descriptor in
 * PaymentMethodHome, and exposes them through typed getters and setters. The constructor registers
 * every attribute with the PersistentRecord base so the base class can handle them as a set.
 * Records are meant to come from PaymentMethodHome.createRecord, which also gives them the home's
 * database session.
 */
package com.ibm.commerce.tools.persistence.order_mgmt;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.PersistentRecord;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class PaymentMethod extends PersistentRecord {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";
    
    /**
     * Package-private, so code outside this package gets instances through the home. Java runs the
     * instance field initializers right after super() and before the rest of this body, so
     * although the Attribute fields are declared further down, addAttributes already receives
     * non-null objects.
     */
    PaymentMethod() {
        super();
        addAttributes(
			new Attribute[]{
   				orderRefno, method, paymentDevice, 
   				expiryDate, issueDate, comment
  				});
    }

    public final int getOrderRefno() {
	// The order number is read and written as a primitive int through intValue and setInt, while
	// every other getter here casts the object from getValue and assumes it holds the matching
	// type.
	return orderRefno.intValue();
    }
   
    public final void setOrderRefno(int value) {
	orderRefno.setInt(value);
    }

    private Attribute orderRefno = new Attribute(PaymentMethodHome.orderRefno);

    public final String getMethod() {
	return (String)method.getValue();
    }
   
    public final void setMethod(String value) {
	method.setValue(value);
    }

    private Attribute method = new Attribute(PaymentMethodHome.method);

    public final String getPaymentDevice() {
	return (String)paymentDevice.getValue();
    }
   
    public final void setPaymentDevice(String value) {
	paymentDevice.setValue(value);
    }

    private Attribute paymentDevice = new Attribute(PaymentMethodHome.paymentDevice);

    public final Timestamp getExpiryDate() {
	return (Timestamp)expiryDate.getValue();
    }
   
    public final void setExpiryDate(Timestamp value) {
	expiryDate.setValue(value);
    }

    private Attribute expiryDate = new Attribute(PaymentMethodHome.expiryDate);

    public final Timestamp getIssueDate() {
	return (Timestamp)issueDate.getValue();
    }
   
    public final void setIssueDate(Timestamp value) {
	this.issueDate.setValue(value);
    }

    private Attribute issueDate = new Attribute(PaymentMethodHome.issueDate);

    public final BigDecimal getComment() {
	return (BigDecimal)comment.getValue();
    }
   
    public final void setComment(BigDecimal value) {
	comment.setValue(value);
    }

    private Attribute comment = new Attribute(PaymentMethodHome.comment);

}
