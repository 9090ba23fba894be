/*
 * Container home for the stateless session factory helper bean: create_Local makes the bean
 * instance through the container and returns its local view.
 */
package com.ibm.commerce.ruleengine.external.jrules;

/**
 * Home of the stateless rule session factory helper bean: each local create makes a bean and hands
 * back the local wrapper around it; remove is the container home's.
 */
public class EJSStatelessILogJRulesSessionFactoryHelperHomeBean_5663c8c9 extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public EJSStatelessILogJRulesSessionFactoryHelperHomeBean_5663c8c9() throws java.rmi.RemoteException {
 super();
}

public com.ibm.commerce.ruleengine.external.jrules.ILogJRulesSessionFactoryHelperLocal create_Local()
  throws javax.ejb.CreateException, java.rmi.RemoteException
{
 com.ibm.ejs.container.BeanO beanO = null;
 com.ibm.commerce.ruleengine.external.jrules.ILogJRulesSessionFactoryHelperLocal result = null;
 boolean createFailed = false;
 try {
   beanO = super.createBeanO();
   result = (com.ibm.commerce.ruleengine.external.jrules.ILogJRulesSessionFactoryHelperLocal) super.postCreate_Local(beanO, null, true);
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
   // Every failed create is reported back to the container, even when createBeanO itself failed
   // and beanO is still null.
   if (createFailed) {
     super.createFailure(beanO);
   }
 }
 return result;
}
}
