/*
 * Hands out local references to the stateless ObjectModuleFacade session bean. No ejbCreate or key
 * step runs here, and any failure is reported to the container before it is rethrown.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

/**
 * Home of the stateless object module facade session bean: each local create makes a bean and
 * hands back the local wrapper around it.
 */
public class EJSStatelessObjectModuleFacadeHomeBean_ab1983f1 extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public EJSStatelessObjectModuleFacadeHomeBean_ab1983f1() throws java.rmi.RemoteException {
 super();
}

public com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal create_Local()
  throws javax.ejb.CreateException, java.rmi.RemoteException
{
 com.ibm.ejs.container.BeanO beanO = null;
 com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal result = null;
 boolean createFailed = false;
 try {
   beanO = super.createBeanO();
   // The key is null because a stateless session bean has no identity.
   result = (com.ibm.commerce.payments.plugincontroller.beans.ObjectModuleFacadeLocal) super.postCreate_Local(beanO, null, true);
 }
 catch (javax.ejb.CreateException ex) {
   createFailed = true;
   throw ex;
 }
 catch (java.rmi.RemoteException ex) {
   createFailed = true;
   throw ex;
 }
 catch (Throwable ex) {
   createFailed = true;
   // Unchecked throwables are wrapped in CreateFailureException after the failure flag is set.
   throw new com.ibm.ejs.container.CreateFailureException(ex);
 }
 finally {
   if (createFailed) {
     super.createFailure(beanO);
   }
 }
 return result;
}
}
