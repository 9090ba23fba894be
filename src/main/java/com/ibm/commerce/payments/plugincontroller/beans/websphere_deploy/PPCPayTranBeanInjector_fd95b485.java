/*
 * Declares three hooks for finding payment transactions, by payment key, by credit key or by
 * extended-data key, each with an IndexedRecord. They return void, so any result goes through the
 * record.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

import javax.resource.cci.IndexedRecord;

public interface PPCPayTranBeanInjector_fd95b485 extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector  {
    public abstract void findPaymentTransactionsByPaymentKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey pk, IndexedRecord columnValues);

    public abstract void findPaymentTransactionsByCreditKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey pk, IndexedRecord columnValues);

    public abstract void findPaymentTransactionByExtendedDataKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey pk, IndexedRecord columnValues);
}
