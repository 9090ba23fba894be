/*
 * Finds the single payment instruction that owns a given payment, credit or extended-data record,
 * or finds it by its own key. Each lookup returns one local instruction rather than a collection
 * and declares FinderException.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCPayInstBeanInternalLocalHome_254feab0   {
    com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findPaymentInstructionByPaymentsKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey pk)
    throws javax.ejb.FinderException;

    com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findPaymentInstructionByCreditsKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey pk)
    throws javax.ejb.FinderException;

    com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findPaymentInstructionByExtendedDataKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey pk)
    throws javax.ejb.FinderException;

    /**
     * Looks up by the instruction's own key, while the three finders above look up through a child
     * record's key.
     */
    com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal findByPrimaryKeyForCMR(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey pk)
    throws javax.ejb.FinderException;
}
