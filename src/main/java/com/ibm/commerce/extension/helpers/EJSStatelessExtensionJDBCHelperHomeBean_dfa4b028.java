/*
 * Creates a stateless helper bean through the container home and returns its remote wrapper,
 * handing a failed attempt back to the container.
 */
package com.ibm.commerce.extension.helpers;

/**
 * Home of the stateless extension JDBC helper session bean: each create makes a bean and hands back
 * the remote wrapper around it; the rest is the container home's.
 */
public class EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028 extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028() throws java.rmi.RemoteException {
 super();
}

public com.ibm.commerce.extension.helpers.ExtensionJDBCHelper create()
  throws javax.ejb.CreateException, java.rmi.RemoteException
{
 com.ibm.ejs.container.BeanO beanO = null;
 com.ibm.commerce.extension.helpers.ExtensionJDBCHelper result = null;
 // Set on every failure path so that finally calls createFailure; beanO is still null when
 // createBeanO itself failed.
 boolean createFailed = false;
 try {
   beanO = super.createBeanO();
   result = (com.ibm.commerce.extension.helpers.ExtensionJDBCHelper) super.postCreate(beanO, null, true);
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
   // Throwables other than the two declared exceptions are wrapped in CreateFailureException with
   // the cause kept.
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
