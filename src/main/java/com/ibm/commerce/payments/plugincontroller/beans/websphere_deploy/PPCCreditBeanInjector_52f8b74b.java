/*
 * Declares three finder hooks for credit records. Each takes a key of a related record, either a
 * payment instruction, a payment transaction or a payment, together with an IndexedRecord. Each
 * returns void, so any result goes into that record. Their names match the finders of the local
 * home, which return the credits themselves.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

import javax.resource.cci.IndexedRecord;

public interface PPCCreditBeanInjector_52f8b74b extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector  {
    public abstract void findCreditsByPaymentInstructionKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey pk, IndexedRecord columnValues);

    public abstract void findCreditByPaymentTransactionsKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey pk, IndexedRecord columnValues);

    public abstract void findDependentCreditsByPaymentKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey pk, IndexedRecord columnValues);
}
