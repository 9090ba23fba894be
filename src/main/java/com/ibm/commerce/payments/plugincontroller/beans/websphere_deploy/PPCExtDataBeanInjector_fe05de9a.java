/*
 * Declares two finder hooks for extended data, one taking a payment instruction key and one a
 * payment transaction key, each with an IndexedRecord. They return nothing, so any output goes
 * into the record.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

import javax.resource.cci.IndexedRecord;

public interface PPCExtDataBeanInjector_fe05de9a extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector  {
    public abstract void findExtendedDataByPaymentInstructionKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey pk, IndexedRecord columnValues);

    public abstract void findExtendedDataByPaymentTransactionKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey pk, IndexedRecord columnValues);
}
