/*
 * Forwards every ExtensionJDBCHelperHome call to the home bean supplied by the container. Each
 * method builds its own EJSDeployedSupport and calls container.preInvoke with this wrapper and a
 * fixed method index to get the bean. It then delegates and calls postInvoke with the same index
 * in finally, so postInvoke runs whether or not the call throws. The indexes are 0 for create, 1
 * for getEJBMetaData, 2 for getHomeHandle, 3 for remove by key and 4 for remove by handle.
 * Exceptions caught by a Throwable branch are recorded as unchecked and wrapped in
 * RemoteException.
 */
package com.ibm.commerce.extension.helpers;

import com.ibm.ejs.container.EJSHome;

public class EJSRemoteStatelessExtensionJDBCHelperHome_dfa4b028 extends com.ibm.ejs.container.EJSWrapper
       implements com.ibm.commerce.extension.helpers.ExtensionJDBCHelperHome
{
   public EJSRemoteStatelessExtensionJDBCHelperHome_dfa4b028() throws java.rmi.RemoteException
   {
      super();
   }
public com.ibm.commerce.extension.helpers.ExtensionJDBCHelper create() throws javax.ejb.CreateException, java.rmi.RemoteException {
// A new EJSDeployedSupport for each call carries this invocation's exception status from the catch
// blocks to postInvoke.
com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
com.ibm.commerce.extension.helpers.ExtensionJDBCHelper result = null;
try
{
 // Index 0 identifies create; preInvoke returns the home bean to delegate to, and the finally
 // block passes the same index and s to postInvoke.
 com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028 beanRef = (com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028)((com.ibm.ejs.container.EJSWrapperBase)this).container.preInvoke(this, 0, s); 
 result = beanRef.create ( ); 
}
catch (javax.ejb.CreateException ex)
{
 // CreateException is declared by create, so it is marked as checked on s and rethrown as is.
 s.setCheckedException(ex);
 throw ex;
}
catch (java.rmi.RemoteException ex)
{
 s.setUncheckedException(ex);
}
catch (java.lang.Throwable ex)
{
 // Other throwables, such as runtime exceptions from the bean, are marked unchecked and wrapped
 // with the original as cause, because create declares only CreateException and RemoteException.
 s.setUncheckedException(ex);
 throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
 ((com.ibm.ejs.container.EJSWrapperBase)this).container.postInvoke(this, 0, s);
}
return result;
}
public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
javax.ejb.EJBMetaData result = null;
try
{
 // Index 1 pairs this metadata call's preInvoke with its postInvoke.
 com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028 beanRef = (com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028)((com.ibm.ejs.container.EJSWrapperBase)this).container.preInvoke(this, 1, s); 
 result = ((EJSHome) beanRef).getEJBMetaData ( ); 
}
catch (java.rmi.RemoteException ex)
{
 s.setUncheckedException(ex);
}
catch (java.lang.Throwable ex)
{
 s.setUncheckedException(ex);
 throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
 ((com.ibm.ejs.container.EJSWrapperBase)this).container.postInvoke(this, 1, s);
}
return result;
}
public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
javax.ejb.HomeHandle result = null;
try
{
 // Index 2 pairs this handle call's preInvoke with its postInvoke.
 com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028 beanRef = (com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028)((com.ibm.ejs.container.EJSWrapperBase)this).container.preInvoke(this, 2, s); 
 result = ((EJSHome) beanRef).getHomeHandle ( ); 
}
catch (java.rmi.RemoteException ex)
{
 s.setUncheckedException(ex);
}
catch (java.lang.Throwable ex)
{
 s.setUncheckedException(ex);
 throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
 ((com.ibm.ejs.container.EJSWrapperBase)this).container.postInvoke(this, 2, s);
}
return result;
}
public void remove(java.lang.Object key) throws java.rmi.RemoteException,javax.ejb.RemoveException {
com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
try
{
 com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028 beanRef = (com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028)((com.ibm.ejs.container.EJSWrapperBase)this).container.preInvoke(this, 3, s); 
 ((EJSHome) beanRef).remove ( key ); 
}
catch (java.rmi.RemoteException ex)
{
 s.setUncheckedException(ex);
}
catch (javax.ejb.RemoveException ex)
{
 // RemoveException is declared by remove, so it is recorded as checked and rethrown unchanged.
 s.setCheckedException(ex);
 throw ex;
}
catch (java.lang.Throwable ex)
{
 s.setUncheckedException(ex);
 throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
 ((com.ibm.ejs.container.EJSWrapperBase)this).container.postInvoke(this, 3, s);
}
}
/**
 * Same flow as remove by key, but it runs under index 4 and takes a Handle.
 */
public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException,javax.ejb.RemoveException {
com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
try
{
 com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028 beanRef = (com.ibm.commerce.extension.helpers.EJSStatelessExtensionJDBCHelperHomeBean_dfa4b028)((com.ibm.ejs.container.EJSWrapperBase)this).container.preInvoke(this, 4, s); 
 ((EJSHome) beanRef).remove ( handle ); 
}
catch (java.rmi.RemoteException ex)
{
 s.setUncheckedException(ex);
}
catch (javax.ejb.RemoveException ex)
{
 s.setCheckedException(ex);
 throw ex;
}
catch (java.lang.Throwable ex)
{
 s.setUncheckedException(ex);
 throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
}
finally
{
 ((com.ibm.ejs.container.EJSWrapperBase)this).container.postInvoke(this, 4, s);
}
}
}
