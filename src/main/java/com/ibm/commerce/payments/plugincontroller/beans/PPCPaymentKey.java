package com.ibm.commerce.payments.plugincontroller.beans;

import java.io.Serializable;

/**
 * The entity bean primary key.
 */
 
public class PPCPaymentKey implements Serializable
{

    // the serial version used by this class data
	static final long serialVersionUID = 3206093459760846163L;
      
    /**
     * Public and mutable. Changing it on a key already stored in a hash-based collection makes
     * that entry unreachable.
     */
    public java.lang.Long paymentId;

    public PPCPaymentKey()
    {}

    public PPCPaymentKey(
        java.lang.Long paymentId)
    {
          this.paymentId = paymentId;
    }
    
    
    public void setPaymentId(java.lang.Long newPaymentId) {
        paymentId = newPaymentId;
    }

    public java.lang.Long getPaymentId() {
        return paymentId;
    }

    /**
     * equals and hashCode both dereference paymentId, so it must be set before the key is compared
     * or hashed. Two keys are equal when their ids are equal.
     */
    public boolean equals(Object otherKey)
    {
        if (otherKey instanceof PPCPaymentKey)
        {
    PPCPaymentKey o = (PPCPaymentKey) otherKey;
            return 
				paymentId.equals(o.paymentId )
			    ;
        }

        return false;
    }

    public int hashCode()
    {
        return paymentId.hashCode() ;
    }

    /**
     * Constructs a string representation of all primary keys.
     *
     * @return A String representation of the Object
     */
    public String toString ()
    {
        return com.ibm.commerce.server.debug.EJBKeyHelper.getString (this);
    }
}
