/*
 * Declares three hooks for finding a payment instruction, each taking a related key (a payment, a
 * credit or an extended-data record) plus an IndexedRecord. They return void, so any output must
 * go through the record. The local home has matching finders that return the instruction itself.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

import javax.resource.cci.IndexedRecord;

public interface PPCPayInstBeanInjector_254feab0 extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector  {
    public abstract void findPaymentInstructionByPaymentsKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPaymentKey pk, IndexedRecord columnValues);

    public abstract void findPaymentInstructionByCreditsKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey pk, IndexedRecord columnValues);

    public abstract void findPaymentInstructionByExtendedDataKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataKey pk, IndexedRecord columnValues);
}
