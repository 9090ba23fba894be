/*
 * Container home for the stateless UserJDBCHelper bean. create asks the base home for a new bean
 * wrapper, runs the bean's ejbCreate, and returns the remote object from postCreate. A flag
 * records any failure, so the finally block reports it through createFailure whichever way the
 * failure happened.
 */
package com.ibm.commerce.user.helpers;

/**
 * Home of the stateless UserJDBCHelper session bean: each create makes a bean, runs its
 * ejbCreate and hands back the remote wrapper around it.
 */
public class EJSStatelessUserJDBCHelperHomeBean_def34521 extends com.ibm.ejs.container.EJSHome
{
static final long serialVersionUID = 61L;

public EJSStatelessUserJDBCHelperHomeBean_def34521() throws java.rmi.RemoteException {
 super();
}

public com.ibm.commerce.user.helpers.UserJDBCHelper create()
  throws javax.ejb.CreateException, java.rmi.RemoteException
{
 com.ibm.ejs.container.BeanO beanO = null;
 com.ibm.commerce.user.helpers.UserJDBCHelper result = null;
 boolean createFailed = false;
 try {
   beanO = super.createBeanO();
   UserJDBCHelperBean bean = (UserJDBCHelperBean) beanO.getEnterpriseBean();
   bean.ejbCreate();
   result = (com.ibm.commerce.user.helpers.UserJDBCHelper) super.postCreate(beanO, null);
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
   // Any other throwable, including runtime errors from ejbCreate, is wrapped so it still reaches
   // the caller as a create failure.
   throw new com.ibm.ejs.container.CreateFailureException(ex);
 }
 finally {
   // Runs on every failed path, even when createBeanO itself threw and beanO is still null.
   if (createFailed) {
     super.createFailure(beanO);
   }
 }
 return result;
}
}
