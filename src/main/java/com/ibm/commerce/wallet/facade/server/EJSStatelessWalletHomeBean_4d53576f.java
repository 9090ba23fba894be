/*
 * Creates a local instance of the stateless wallet facade. The container first makes a bean
 * object, and postCreate_Local then wraps it in the WalletLocalFacade that is returned.
 */
package com.ibm.commerce.wallet.facade.server;

/**
 * Home of the stateless wallet facade session bean: each local create makes a bean and hands
 * back the local wrapper around it; remove is the container home's.
 */
public class EJSStatelessWalletHomeBean_4d53576f extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public EJSStatelessWalletHomeBean_4d53576f() throws java.rmi.RemoteException {
 super();
}

public com.ibm.commerce.wallet.facade.server.WalletLocalFacade create_Local()
  throws javax.ejb.CreateException, java.rmi.RemoteException
{
 com.ibm.ejs.container.BeanO beanO = null;
 com.ibm.commerce.wallet.facade.server.WalletLocalFacade result = null;
 // Set on every failure path so that the finally block hands the half-built bean back to the
 // container through createFailure. beanO is still null if createBeanO itself threw.
 boolean createFailed = false;
 try {
   beanO = super.createBeanO();
   result = (com.ibm.commerce.wallet.facade.server.WalletLocalFacade) super.postCreate_Local(beanO, null, true);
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
   // Any throwable other than CreateException or RemoteException is wrapped in
   // CreateFailureException instead of being rethrown as it is.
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
