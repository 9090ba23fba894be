/*
 * Remote home wrapper that forwards each MemberGroupConditionHome call through the EJB container
 * to EJSCMPMemberGroupConditionHomeBean_3942e4d3. Every method follows one pattern: build a fresh
 * EJSDeployedSupport, call container.preInvoke with the method's fixed index to get the bean,
 * delegate with the arguments unchanged, record any exception on the support object, and call
 * postInvoke with the same index in finally. Indices run from 0 for create to 5 for remove(Handle)
 * in declaration order, and no two methods share one.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class EJSRemoteCMPMemberGroupConditionHome_3942e4d3 extends EJSWrapper implements MemberGroupConditionHome
{
public EJSRemoteCMPMemberGroupConditionHome_3942e4d3() throws RemoteException
{
}
/**
 * Index 0; NamingException, CreateException and FinderException are marked checked on the support
 * object and rethrown as they are, while other unmatched failures are wrapped.
 */
public MemberGroupCondition create(Long aMbrGrpId) throws NamingException, CreateException, RemoteException, FinderException
{
 // Local to this call, so the exception state set in the catch blocks reaches postInvoke without
 // being shared with concurrent calls.
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 MemberGroupCondition _EJS_result = null;
 try
 {
  // preInvoke returns the bean this call runs against, and the cast fixes the home bean type that
  // the delegation below relies on.
  EJSCMPMemberGroupConditionHomeBean_3942e4d3 _EJS_beanRef = (EJSCMPMemberGroupConditionHomeBean_3942e4d3) this.container.preInvoke(this, 0, _EJS_s);
  _EJS_result = _EJS_beanRef.create(aMbrGrpId);
 }
 catch (NamingException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
 }
 catch (CreateException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
 }
 catch (RemoteException ex)
 {
  _EJS_s.setUncheckedException(ex);
 }
 catch (FinderException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
 }
 catch (Throwable ex)
 {
  // Last clause, so the more specific catches above take their exceptions first; anything else,
  // for example a NullPointerException from the bean, is recorded as unchecked and replaced by a
  // RemoteException that keeps it as cause.
  _EJS_s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 }
 finally
 {
  // Runs on every exit path, including the rethrows, so each preInvoke with index 0 is paired with
  // this postInvoke.
  this.container.postInvoke(this, 0, _EJS_s);
 }
 // Starts as null and is set only when the bean's create call completes.
 return _EJS_result;
}
/**
 * Index 1; a FinderException from the bean is marked checked and rethrown unchanged.
 */
public MemberGroupCondition findByPrimaryKey(MemberGroupConditionKey key) throws RemoteException, FinderException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 MemberGroupCondition _EJS_result = null;
 try
 {
  EJSCMPMemberGroupConditionHomeBean_3942e4d3 _EJS_beanRef = (EJSCMPMemberGroupConditionHomeBean_3942e4d3) this.container.preInvoke(this, 1, _EJS_s);
  _EJS_result = _EJS_beanRef.findByPrimaryKey(key);
 }
 catch (RemoteException ex)
 {
  _EJS_s.setUncheckedException(ex);
 }
 catch (FinderException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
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
 return _EJS_result;
}
/**
 * Index 2; no checked exception is declared, so any Throwable other than RemoteException is
 * wrapped in a RemoteException.
 */
public EJBMetaData getEJBMetaData() throws RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 EJBMetaData _EJS_result = null;
 try
 {
  EJSCMPMemberGroupConditionHomeBean_3942e4d3 _EJS_beanRef = (EJSCMPMemberGroupConditionHomeBean_3942e4d3) this.container.preInvoke(this, 2, _EJS_s);
  _EJS_result = _EJS_beanRef.getEJBMetaData();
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
  this.container.postInvoke(this, 2, _EJS_s);
 }
 return _EJS_result;
}
/**
 * Index 3; handles exceptions the same way as getEJBMetaData.
 */
public HomeHandle getHomeHandle() throws RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 HomeHandle _EJS_result = null;
 try
 {
  EJSCMPMemberGroupConditionHomeBean_3942e4d3 _EJS_beanRef = (EJSCMPMemberGroupConditionHomeBean_3942e4d3) this.container.preInvoke(this, 3, _EJS_s);
  _EJS_result = _EJS_beanRef.getHomeHandle();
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
  this.container.postInvoke(this, 3, _EJS_s);
 }
 return _EJS_result;
}
/**
 * Index 4; a RemoveException is marked checked and rethrown unchanged.
 */
public void remove(Object obj) throws RemoteException, RemoveException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 try
 {
  EJSCMPMemberGroupConditionHomeBean_3942e4d3 _EJS_beanRef = (EJSCMPMemberGroupConditionHomeBean_3942e4d3) this.container.preInvoke(this, 4, _EJS_s);
  _EJS_beanRef.remove(obj);
 }
 catch (RemoteException ex)
 {
  _EJS_s.setUncheckedException(ex);
 }
 catch (RemoveException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
 }
 catch (Throwable ex)
 {
  _EJS_s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 }
 finally
 {
  this.container.postInvoke(this, 4, _EJS_s);
 }
}
/**
 * Index 5, kept distinct from remove(Object) even though both delegate to a bean remove with the
 * same exception handling.
 */
public void remove(Handle handle) throws RemoteException, RemoveException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 try
 {
  EJSCMPMemberGroupConditionHomeBean_3942e4d3 _EJS_beanRef = (EJSCMPMemberGroupConditionHomeBean_3942e4d3) this.container.preInvoke(this, 5, _EJS_s);
  _EJS_beanRef.remove(handle);
 }
 catch (RemoteException ex)
 {
  _EJS_s.setUncheckedException(ex);
 }
 catch (RemoveException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
 }
 catch (Throwable ex)
 {
  _EJS_s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 }
 finally
 {
  this.container.postInvoke(this, 5, _EJS_s);
 }
}
}
