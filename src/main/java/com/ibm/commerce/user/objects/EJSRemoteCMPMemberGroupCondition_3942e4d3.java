/*
 * Remote wrapper for one member group condition bean that exposes only the two Hashtable copy
 * methods. Each call gets the MemberGroupConditionBean from container.preInvoke under its own
 * index, 0 for _copyFromEJB and 1 for _copyToEJB, delegates to it, and calls postInvoke with that
 * same index in finally. A Throwable other than RemoteException is recorded as unchecked and
 * replaced by a RemoteException that carries it as cause.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

public class EJSRemoteCMPMemberGroupCondition_3942e4d3 extends EJSWrapper implements MemberGroupCondition
{
public EJSRemoteCMPMemberGroupCondition_3942e4d3() throws RemoteException
{
}
/**
 * Returns the Hashtable built by the bean as it is; no checked exception is declared, so only
 * RemoteException reaches the caller.
 */
public Hashtable _copyFromEJB() throws RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 Hashtable _EJS_result = null;
 try
 {
  MemberGroupConditionBean beanRef = (MemberGroupConditionBean) this.container.preInvoke(this, 0, _EJS_s);
  _EJS_result = beanRef._copyFromEJB();
 }
 catch (RemoteException ex)
 {
  _EJS_s.setUncheckedException(ex);
 }
 catch (Throwable ex)
 {
  _EJS_s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 }
 finally
 {
  this.container.postInvoke(this, 0, _EJS_s);
 }
 return _EJS_result;
}
public void _copyToEJB(Hashtable values) throws RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 try
 {
  MemberGroupConditionBean beanRef = (MemberGroupConditionBean) this.container.preInvoke(this, 1, _EJS_s);
  // The values table is handed to the bean unchanged; this wrapper neither reads nor validates it.
  beanRef._copyToEJB(values);
 }
 catch (RemoteException ex)
 {
  _EJS_s.setUncheckedException(ex);
 }
 catch (Throwable ex)
 {
  _EJS_s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 }
 finally
 {
  this.container.postInvoke(this, 1, _EJS_s);
 }
}
}
