package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

/**
 * Declares no methods beyond those inherited from javax.ejb.EJBHome.
 */
public interface PPCCreditBeanInternalHome_52f8b74b extends javax.ejb.EJBHome  {
}
