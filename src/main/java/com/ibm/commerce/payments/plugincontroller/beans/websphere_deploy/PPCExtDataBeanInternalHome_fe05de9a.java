package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

/**
 * Adds no methods of its own, so it offers only what EJBHome declares.
 */
public interface PPCExtDataBeanInternalHome_fe05de9a extends javax.ejb.EJBHome  {
}
