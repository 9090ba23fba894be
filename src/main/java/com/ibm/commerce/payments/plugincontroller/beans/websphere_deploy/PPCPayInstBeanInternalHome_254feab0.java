/*
 * Adds no methods of its own, so it offers only what EJBHome declares.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

public interface PPCPayInstBeanInternalHome_254feab0 extends javax.ejb.EJBHome  {
}
