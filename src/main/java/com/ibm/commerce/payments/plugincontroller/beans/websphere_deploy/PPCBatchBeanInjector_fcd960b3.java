/*
 * Declares one finder hook taking a merchant configuration id, a state and an IndexedRecord; it
 * returns nothing, so any output lands in that record.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

import javax.resource.cci.IndexedRecord;

public interface PPCBatchBeanInjector_fcd960b3 extends com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector  {
    public abstract void ejbFindByMerchConfAndState(java.lang.Long merchConfID, java.lang.Short state, IndexedRecord columnValues);
}
