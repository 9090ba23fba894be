/*
 * Local home for payment transaction entities: two create forms and a finder by PPCPayTranKey.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface PPCPayTranLocalHome
       extends javax.ejb.EJBLocalHome
{
  public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

  /**
   * Full create, taking transaction type, requested amount, state, the payment and credit
   * relations, and a batch id.
   */
  public PPCPayTranLocal create(java.lang.Short transactionType, java.math.BigDecimal requestedAmount, java.lang.Short state, PPCPaymentLocal payment, PPCCreditLocal credit, java.lang.Long batchId)
    throws javax.ejb.CreateException;

  /**
   * Create form that takes only the transaction id.
   */
  public PPCPayTranLocal create(java.lang.Long transactionId)
    throws javax.ejb.CreateException;

  public PPCPayTranLocal findByPrimaryKey(PPCPayTranKey key)
    throws javax.ejb.FinderException;

}
