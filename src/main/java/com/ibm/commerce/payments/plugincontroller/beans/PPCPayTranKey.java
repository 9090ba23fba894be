/*
 * Wraps the Long id that identifies a payment transaction. equals and hashCode both use only that
 * Long, so two keys built from equal ids match and hash alike.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public class PPCPayTranKey implements java.io.Serializable {

	static final long serialVersionUID = 3206093459760846163L;
	
	public java.lang.Long paymentTransactionId;

	public PPCPayTranKey(){}
			
	public PPCPayTranKey(java.lang.Long aPaymentTransactionId)
	{		
		this.paymentTransactionId=  aPaymentTransactionId;
	}

	public void setPaymentTransactionId(java.lang.Long apaymentTransactionId)
	{		
		this.paymentTransactionId = apaymentTransactionId;
	}

	public java.lang.Long getPaymentTransactionId()
	{		
		return this.paymentTransactionId;
	}
	
	/**
	 * Any object that is not a PPCPayTranKey, including null, compares unequal.
	 */
	public boolean equals(Object otherKey)
	{
		if(otherKey instanceof PPCPayTranKey)
		{
			PPCPayTranKey o = (PPCPayTranKey) otherKey;
			return (paymentTransactionId.equals(o.paymentTransactionId));
		}
		return false;
	}

	public int hashCode()
	{    
	    	return paymentTransactionId.hashCode();
	}
	
	public String toString()
	{
		return com.ibm.commerce.server.debug.EJBKeyHelper.getString(this);
	}   
}
