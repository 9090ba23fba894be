package com.ibm.commerce.context.objects.websphere_deploy;

/**
 * ContextDataBeanInternalHome_e33d6509 is the Remote Home interface for the
 * ContextDataBean.
 * <p>
 *
 **/
public interface ContextDataBeanInternalHome_e33d6509 extends javax.ejb.EJBHome {

}
