/*
 * Adds no methods of its own, so it offers only what EJBHome declares.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCPayTranBeanInternalHome_fd95b485 extends javax.ejb.EJBHome  {
}
