/*
 * Only bean creation is defined here; every other home behaviour, along with the bean object and
 * wrapper types, comes from EJSHome.
 */
package com.ibm.commerce.marketing.facade.server;

/**
 * Home of the stateless marketing facade session bean: each local create makes a bean and
 * hands back the local wrapper around it; remove is the container home's.
 */
public class EJSStatelessMarketingHomeBean_0e493592 extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public EJSStatelessMarketingHomeBean_0e493592() throws java.rmi.RemoteException {
 super();
}

public com.ibm.commerce.marketing.facade.server.MarketingLocalFacade create_Local()
  throws javax.ejb.CreateException, java.rmi.RemoteException
{
 com.ibm.ejs.container.BeanO beanO = null;
 com.ibm.commerce.marketing.facade.server.MarketingLocalFacade result = null;
 // Any failure, whichever exception, sets this so the finally block hands the bean object to
 // createFailure; beanO is still null when createBeanO itself threw.
 boolean createFailed = false;
 try {
   beanO = super.createBeanO();
   result = (com.ibm.commerce.marketing.facade.server.MarketingLocalFacade) super.postCreate_Local(beanO, null, true);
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
   // Failures other than CreateException and RemoteException reach the caller wrapped in
   // CreateFailureException.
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
