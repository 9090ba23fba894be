/*
 * Remote home wrapper that routes each MemberGroupDescriptionHome call through the EJB container
 * to EJSCMPMemberGroupDescriptionHomeBean_f1ddd395. Each method builds a new EJSDeployedSupport,
 * gets the bean from container.preInvoke using a fixed index, delegates with the arguments
 * unchanged, and calls postInvoke with that same index in finally. Indices follow declaration
 * order, from 0 for create to 7 for remove(Handle). Declared checked exceptions are marked checked
 * on the support object and rethrown as they are, and any other Throwable is marked unchecked and
 * replaced by a RemoteException that keeps it as cause.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395 extends EJSWrapper implements MemberGroupDescriptionHome
{
public EJSRemoteCMPMemberGroupDescriptionHome_f1ddd395() throws RemoteException
{
}
/**
 * Index 0; languageId, mbrgrpId and displayName reach the bean's create in this order, and a
 * CreateException is marked checked and rethrown unchanged.
 */
public MemberGroupDescription create(Integer languageId, Long mbrgrpId, java.lang.String displayName) throws CreateException, RemoteException
{
 // A local variable, so concurrent calls on this wrapper keep separate exception state for
 // postInvoke.
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 MemberGroupDescription _EJS_result = null;
 try
 {
  // The cast requires the object returned by preInvoke to be the description home bean; any other
  // type raises ClassCastException, which the Throwable clause wraps.
  EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 _EJS_beanRef = (EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) this.container.preInvoke(this, 0, _EJS_s);
  _EJS_result = _EJS_beanRef.create(languageId, mbrgrpId, displayName);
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
 catch (Throwable ex)
 {
  // Reached only by exceptions not matched above, for example an IllegalArgumentException thrown
  // inside the bean; it is recorded and wrapped, so the caller sees a declared exception type.
  _EJS_s.setUncheckedException(ex);
  throw new RemoteException("bean method raised unchecked exception", ex);
 }
 finally
 {
  // Runs after a normal return and after each rethrow alike, pairing with the preInvoke that used
  // index 0.
  this.container.postInvoke(this, 0, _EJS_s);
 }
 // Remains null unless the bean's create call completed.
 return _EJS_result;
}
/**
 * Index 1; the key is passed through unchanged, and a FinderException from the bean is rethrown as
 * it is.
 */
public MemberGroupDescription findByPrimaryKey(MemberGroupDescriptionKey primaryKey) throws FinderException, RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 MemberGroupDescription _EJS_result = null;
 try
 {
  EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 _EJS_beanRef = (EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) this.container.preInvoke(this, 1, _EJS_s);
  _EJS_result = _EJS_beanRef.findByPrimaryKey(primaryKey);
 }
 catch (FinderException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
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
 return _EJS_result;
}
/**
 * Index 2; both Integer ids go to the bean finder in the same order, and a FinderException is
 * marked checked and rethrown unchanged.
 */
public MemberGroupDescription findMbrGrpDescriptionByMbrGrpIdAndLanguageId(Integer mbrgrpId, Integer languageId) throws FinderException, RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 MemberGroupDescription _EJS_result = null;
 try
 {
  EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 _EJS_beanRef = (EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) this.container.preInvoke(this, 2, _EJS_s);
  _EJS_result = _EJS_beanRef.findMbrGrpDescriptionByMbrGrpIdAndLanguageId(mbrgrpId, languageId);
 }
 catch (FinderException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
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
 * Index 3; the Enumeration produced by the bean is returned as it is, without being copied or
 * checked here.
 */
public Enumeration findAllMemberGroupDescriptions() throws FinderException, RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 Enumeration _EJS_result = null;
 try
 {
  EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 _EJS_beanRef = (EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) this.container.preInvoke(this, 3, _EJS_s);
  _EJS_result = _EJS_beanRef.findAllMemberGroupDescriptions();
 }
 catch (FinderException ex)
 {
  _EJS_s.setCheckedException(ex);
  throw ex;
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
 * Index 4; no checked exception is declared, so any Throwable other than RemoteException becomes a
 * RemoteException.
 */
public EJBMetaData getEJBMetaData() throws RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 EJBMetaData _EJS_result = null;
 try
 {
  EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 _EJS_beanRef = (EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) this.container.preInvoke(this, 4, _EJS_s);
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
  this.container.postInvoke(this, 4, _EJS_s);
 }
 return _EJS_result;
}
/**
 * Index 5; handles exceptions the same way as getEJBMetaData.
 */
public HomeHandle getHomeHandle() throws RemoteException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 HomeHandle _EJS_result = null;
 try
 {
  EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 _EJS_beanRef = (EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) this.container.preInvoke(this, 5, _EJS_s);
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
  this.container.postInvoke(this, 5, _EJS_s);
 }
 return _EJS_result;
}
/**
 * Index 6; a RemoveException is marked checked and rethrown unchanged.
 */
public void remove(Object obj) throws RemoteException, RemoveException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 try
 {
  EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 _EJS_beanRef = (EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) this.container.preInvoke(this, 6, _EJS_s);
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
  this.container.postInvoke(this, 6, _EJS_s);
 }
}
/**
 * Index 7, separate from remove(Object) although both overloads handle exceptions the same way.
 */
public void remove(Handle handle) throws RemoteException, RemoveException
{
 EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
 try
 {
  EJSCMPMemberGroupDescriptionHomeBean_f1ddd395 _EJS_beanRef = (EJSCMPMemberGroupDescriptionHomeBean_f1ddd395) this.container.preInvoke(this, 7, _EJS_s);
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
  // Uses index 7, matching the preInvoke call at the start of this method.
  this.container.postInvoke(this, 7, _EJS_s);
 }
}
}
