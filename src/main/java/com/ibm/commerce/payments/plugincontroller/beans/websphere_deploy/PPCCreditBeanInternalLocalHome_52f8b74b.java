/*
 * Looks up credits through related keys or through a credit key. Every lookup declares
 * FinderException.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCCreditBeanInternalLocalHome_52f8b74b   {
    /**
     * Returns a raw Collection, so callers must cast each element themselves.
     */
    java.util.Collection findCreditsByPaymentInstructionKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey pk)
    throws javax.ejb.FinderException;

    /**
     * Returns at most one credit for a transaction key, not a collection.
     */
    com.ibm.commerce.payments.plugincontroller.beans.PPCCreditLocal findCreditByPaymentTransactionsKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey pk)
    throws javax.ejb.FinderException;

    java.util.Collection findDependentCreditsByPaymentKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey pk)
    throws javax.ejb.FinderException;

    /**
     * Looks up one credit by its own key rather than by a related one.
     */
    com.ibm.commerce.payments.plugincontroller.beans.PPCCreditLocal findByPrimaryKeyForCMR(com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey pk)
    throws javax.ejb.FinderException;
}
