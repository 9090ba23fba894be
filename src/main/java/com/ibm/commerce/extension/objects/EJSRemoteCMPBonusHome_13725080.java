/*
 * Forwards each home call to the container's home bean between container.preInvoke and
 * container.postInvoke, and each method passes its own fixed index, 0 to 7, to both calls. A new
 * EJSDeployedSupport per call carries the outcome to postInvoke. Each method's declared checked
 * exception is recorded with setCheckedException and rethrown unchanged. Any other throwable
 * except RemoteException is recorded as unchecked and rethrown inside a new RemoteException that
 * keeps the cause. The Bonus-specific methods cast the bean to EJSCMPBonusHomeBean, and the
 * EJBHome methods cast it to EJSHome.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

/**
 * Remote home wrapper of Bonus: each method index pairs preInvoke with postInvoke on the home bean.
 */
public class EJSRemoteCMPBonusHome_13725080 extends EJSWrapper implements BonusHome {
  public EJSRemoteCMPBonusHome_13725080() throws RemoteException {
    super();
  }

  public Bonus findByPrimaryKey(BonusKey primaryKey) throws RemoteException, FinderException {
    // One support object per call, so concurrent calls never share outcome state.
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      // Index 0 names this method to the container; postInvoke in finally must use the same index.
      EJSCMPBonusHomeBean beanRef = (EJSCMPBonusHomeBean)container.preInvoke(this, 0, _EJS_s);
      return beanRef.findByPrimaryKey(primaryKey);
    } catch (FinderException _Ex) {
      // A FinderException, including not found, is a checked outcome and reaches the caller as it
      // is.
      _EJS_s.setCheckedException(_Ex);
      throw _Ex;
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      // Runtime exceptions and errors from the bean reach a remote client as a RemoteException
      // with the original as its cause.
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      // Runs on every path, normal return or throw, ending the call that preInvoke began.
      container.postInvoke(this, 0, _EJS_s);
    }
    return null;
  }

  /**
   * Index 1; here CreateException is the checked outcome, passed through unchanged.
   */
  public Bonus create(Long memberId, Integer bonusPoint, Short optcounter) throws RemoteException, CreateException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPBonusHomeBean beanRef = (EJSCMPBonusHomeBean)container.preInvoke(this, 1, _EJS_s);
      return beanRef.create(memberId, bonusPoint, optcounter);
    } catch (CreateException _Ex) {
      _EJS_s.setCheckedException(_Ex);
      throw _Ex;
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 1, _EJS_s);
    }
    return null;
  }

  /**
   * Index 2; finds by member id and treats FinderException the same way findByPrimaryKey does.
   */
  public Bonus findbyMemberId(Long memberId) throws RemoteException, FinderException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPBonusHomeBean beanRef = (EJSCMPBonusHomeBean)container.preInvoke(this, 2, _EJS_s);
      return beanRef.findbyMemberId(memberId);
    } catch (FinderException _Ex) {
      _EJS_s.setCheckedException(_Ex);
      throw _Ex;
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 2, _EJS_s);
    }
    return null;
  }

  /**
   * Index 3; the one-argument create, which on the bean starts points and counter at 0.
   */
  public Bonus create(Long memberId) throws RemoteException, CreateException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPBonusHomeBean beanRef = (EJSCMPBonusHomeBean)container.preInvoke(this, 3, _EJS_s);
      return beanRef.create(memberId);
    } catch (CreateException _Ex) {
      _EJS_s.setCheckedException(_Ex);
      throw _Ex;
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 3, _EJS_s);
    }
    return null;
  }

  /**
   * Index 4; EJBHome methods go to the generic EJSHome and declare no checked exception besides
   * RemoteException.
   */
  public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      // The cast is to EJSHome rather than EJSCMPBonusHomeBean because getEJBMetaData is a generic
      // home method.
      com.ibm.ejs.container.EJSHome beanRef = (com.ibm.ejs.container.EJSHome)container.preInvoke(this, 4, _EJS_s);
      return beanRef.getEJBMetaData();
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 4, _EJS_s);
    }
    return null;
  }

  /**
   * Index 5; removal by key, with RemoveException as the checked outcome.
   */
  public void remove(Object primaryKey) throws RemoteException, javax.ejb.RemoveException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      com.ibm.ejs.container.EJSHome beanRef = (com.ibm.ejs.container.EJSHome)container.preInvoke(this, 5, _EJS_s);
      // Returns nothing, so the normal path ends with postInvoke alone.
      beanRef.remove(primaryKey);
    } catch (javax.ejb.RemoveException _Ex) {
      _EJS_s.setCheckedException(_Ex);
      throw _Ex;
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 5, _EJS_s);
    }
  }

  /**
   * Index 6; removal by handle, otherwise handled like removal by key.
   */
  public void remove(javax.ejb.Handle handle) throws RemoteException, javax.ejb.RemoveException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      com.ibm.ejs.container.EJSHome beanRef = (com.ibm.ejs.container.EJSHome)container.preInvoke(this, 6, _EJS_s);
      beanRef.remove(handle);
    } catch (javax.ejb.RemoveException _Ex) {
      _EJS_s.setCheckedException(_Ex);
      throw _Ex;
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 6, _EJS_s);
    }
  }

  /**
   * Index 7; as with getEJBMetaData, only unchecked outcomes are recorded.
   */
  public javax.ejb.HomeHandle getHomeHandle() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      com.ibm.ejs.container.EJSHome beanRef = (com.ibm.ejs.container.EJSHome)container.preInvoke(this, 7, _EJS_s);
      return beanRef.getHomeHandle();
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 7, _EJS_s);
    }
    return null;
  }
}
