/*
 * Local home for the payment entity, with one create form taking an explicit key, another taking
 * an expected amount and owning instruction, and a primary-key finder.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public  interface PPCPaymentLocalHome
    extends javax.ejb.EJBLocalHome  
{

    String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    

   /**
    * Creates a payment under a caller-supplied key value.
    */
   public PPCPaymentLocal create(java.lang.Long KeyParam)
      throws CreateException;

   public PPCPaymentLocal create(java.math.BigDecimal expectedAmount, PPCPayInstLocal paymentInstruction)
        throws CreateException;

    public PPCPaymentLocal findByPrimaryKey(PPCPaymentKey key)
        throws FinderException;

}
