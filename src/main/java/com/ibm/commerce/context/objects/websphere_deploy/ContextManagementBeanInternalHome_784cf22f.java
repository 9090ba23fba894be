package com.ibm.commerce.context.objects.websphere_deploy;

/**
 * ContextManagementBeanInternalHome_784cf22f is the Remote Home interface for the
 * ContextManagementBean.
 * <p>
 *
 **/
public interface ContextManagementBeanInternalHome_784cf22f extends javax.ejb.EJBHome {

}
