package com.ibm.commerce.payments.plugincontroller.beans;

import java.math.BigDecimal;

import javax.ejb.CreateException;

/**
 * Thin wrapper over the local home. Each instance looks the home up once, in its constructor.
 */
public class PPCPayTranFactory
{
    private static final String COPYRIGHT = 
        "(c) Copyright Acme Widgets Ltd 1996,2008";
    
    PPCPayTranLocalHome home = null;
    
    /**
     * Factory constructor.
     */
    public PPCPayTranFactory() throws javax.naming.NamingException
    {
        javax.naming.Context initialContext = new javax.naming.InitialContext();
        // This name resolves only inside a component whose deployment descriptor declares the
        // ejb/PPCPayTran local reference; otherwise the lookup throws NamingException.
        home = (PPCPayTranLocalHome) initialContext.lookup("java:comp/env/ejb/PPCPayTran");
    }

    /** 
     * Create a PPCPayTranLocal.
     */
	public PPCPayTranLocal create(Short transactionType, BigDecimal requestedAmount, Short status, PPCPaymentLocal paymentLocal, PPCCreditLocal creditLocal, Long batchId) throws CreateException
	{
	    return home.create(transactionType, requestedAmount, status, paymentLocal, creditLocal, batchId);
	}
    
    /**
     * Returns the PPCPayTranLocal object identified by the PPCPayTranKey Primary Key.
     *
     * @param primaryKey  The PPCPayTranKey object.
     */
    public PPCPayTranLocal findByPrimaryKey(PPCPayTranKey primaryKey)
        throws javax.ejb.FinderException
    {
        return home.findByPrimaryKey(primaryKey);
    }
    
    /**
     * Returns the PPCPayTranLocal object identified by the given payment transaction id.
     *
     * @param paymentTransactionId  The payment transaction id.
     */
    public PPCPayTranLocal findByPrimaryKey(java.lang.Long paymentTransactionId)
        throws javax.ejb.FinderException
    {
        PPCPayTranKey primaryKey = new PPCPayTranKey(paymentTransactionId);
        return home.findByPrimaryKey(primaryKey);
    }
    
    /**
     * Returns the PPCPayTranLocal object identified by the given payment transaction id.
     *
     * @param paymentTransactionId  The payment transaction id as a string.
     */
    public PPCPayTranLocal findByPrimaryKey(String paymentTransactionId)
        throws javax.ejb.FinderException
    {
        // new Long throws NumberFormatException for null or non-numeric text, before any lookup
        // happens.
        PPCPayTranKey primaryKey = new PPCPayTranKey(new java.lang.Long(paymentTransactionId));
        return home.findByPrimaryKey(primaryKey);
    }
}
