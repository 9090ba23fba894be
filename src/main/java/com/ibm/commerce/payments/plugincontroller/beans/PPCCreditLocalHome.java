package com.ibm.commerce.payments.plugincontroller.beans;

import java.math.BigDecimal;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/** 
 * Local home interface for Enterprise Bean: PPCCredit
 */
public interface PPCCreditLocalHome extends javax.ejb.EJBLocalHome
{
	// Class variables
	static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Create a PPCCreditLocal object.
	 * 
	 * @param expectedAmount
	 * @param paymentInstruction
	 * @param paymentLocal
	 * @return PPCCreditLocal
	 * @exception CreateException
	 */public com.ibm.commerce.payments.plugincontroller.beans.PPCCreditLocal create(
		BigDecimal expectedAmount,
			com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal paymentInstruction,
				com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal paymentLocal)
		throws CreateException;

	/**
	 * Find PPCCreditLocal using its key.
	 * 
	 * @param primaryKey
	 * @return PPCCreditLocal
	 * @exception FinderException
	 */public com.ibm.commerce.payments.plugincontroller.beans.PPCCreditLocal findByPrimaryKey(
		com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey primaryKey)
		throws FinderException;
}
