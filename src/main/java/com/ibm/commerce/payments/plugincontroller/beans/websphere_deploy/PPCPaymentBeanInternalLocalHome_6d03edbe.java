/*
 * Local finder contract for payment entities: it looks up payments by instruction, transaction or
 * credit key, and also by the payment's own key. Every lookup reports failure by throwing
 * FinderException.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentLocal;

import java.util.Collection;

import javax.ejb.FinderException;

public interface PPCPaymentBeanInternalLocalHome_6d03edbe
{
  /**
   * The only finder that returns a Collection, so one instruction key can yield several payments;
   * the other finders return a single local object.
   */
  public Collection findPaymentsByPaymentInstructionKey_Local(PPCPayInstKey payInstKey)
    throws FinderException;

  public PPCPaymentLocal findPaymentByPaymentTransactionsKey_Local(PPCPayTranKey payTranKey)
    throws FinderException;

  public PPCPaymentLocal findPaymentByDependentCreditsKey_Local(PPCCreditKey creditKey)
    throws FinderException;

  public PPCPaymentLocal findByPrimaryKeyForCMR(PPCPaymentKey paymentKey)
    throws FinderException;
}
