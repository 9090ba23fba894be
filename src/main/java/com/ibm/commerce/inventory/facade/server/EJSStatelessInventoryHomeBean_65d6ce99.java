/*
 * Acts as the home for the stateless inventory session bean. create_Local obtains a bean instance
 * from the container and returns the local interface that postCreate_Local produces for it.
 */
package com.ibm.commerce.inventory.facade.server;

/**
 * Home of the stateless inventory facade session bean: each local create makes a bean and
 * hands back the local wrapper around it.
 */
public class EJSStatelessInventoryHomeBean_65d6ce99 extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public EJSStatelessInventoryHomeBean_65d6ce99() throws java.rmi.RemoteException {
 super();
}

public com.ibm.commerce.inventory.facade.server.InventoryLocalFacade create_Local()
  throws javax.ejb.CreateException, java.rmi.RemoteException
{
 com.ibm.ejs.container.BeanO beanO = null;
 com.ibm.commerce.inventory.facade.server.InventoryLocalFacade result = null;
 // Any failure sets this flag, so the finally block passes the bean to createFailure. beanO is
 // still null when createBeanO itself threw.
 boolean createFailed = false;
 try {
   beanO = super.createBeanO();
   result = (com.ibm.commerce.inventory.facade.server.InventoryLocalFacade) super.postCreate_Local(beanO, null, true);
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
