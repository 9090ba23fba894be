/*
 * Finds payment transactions through a payment, a credit or an extended-data key, or by the
 * transaction's own key. Every method declares FinderException.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCPayTranBeanInternalLocalHome_fd95b485   {
    /**
     * Returns a raw Collection of transactions, so callers must cast each element.
     */
    java.util.Collection findPaymentTransactionsByPaymentKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey pk)
    throws javax.ejb.FinderException;

    java.util.Collection findPaymentTransactionsByCreditKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey pk)
    throws javax.ejb.FinderException;

    /**
     * An extended-data key yields at most one transaction, returned directly.
     */
    com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranLocal findPaymentTransactionByExtendedDataKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey pk)
    throws javax.ejb.FinderException;

    /**
     * Looks up by the transaction's own key rather than by a related key.
     */
    com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranLocal findByPrimaryKeyForCMR(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey pk)
    throws javax.ejb.FinderException;
}
