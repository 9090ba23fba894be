package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

/**
 * Adds no methods of its own, so it offers only what EJBHome declares.
 */
public interface PPCBatchBeanInternalHome_fcd960b3 extends javax.ejb.EJBHome  {
}
