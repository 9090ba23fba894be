/*
 * Routes remote calls on one experiment entity to its bean through the container, each bracketed
 * by preInvoke and postInvoke under a fixed index. The indices are not in declaration order:
 * getStoreId uses 4, while the copy methods use 2 and 3. fulfills and getOwner declare Exception,
 * so they split failures three ways. A RuntimeException or any other Throwable becomes a
 * RemoteException, while other checked exceptions are recorded as checked and rethrown as they
 * are. getStoreId and the copy methods have only the unchecked path.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Remote wrapper for one Experiment instance, in the shape of the other entity wrappers: each method
 * index pairs preInvoke with postInvoke.
 */
public class EJSRemoteCMPExperiment_1ecaf38d extends EJSWrapper implements Experiment {
  public EJSRemoteCMPExperiment_1ecaf38d() throws RemoteException {
    super();
  }

  /**
   * Index 0; the bean's checked exceptions reach the caller unchanged.
   */
  public boolean fulfills(Long member, String relationship) throws RemoteException, Exception {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      ExperimentBean beanRef = (ExperimentBean)container.preInvoke(this, 0, _EJS_s);

      // The result is the bean's own answer for this member and relationship; the wrapper only
      // brackets the call.
      return beanRef.fulfills(member, relationship);
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (RuntimeException _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } catch (Exception _Ex) {
      // Recorded as checked rather than unchecked, so postInvoke sees it marked differently from
      // the other branches.
      _EJS_s.setCheckedException(_Ex) ;
          throw _Ex;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 0, _EJS_s);
    }
    return false;
  }

  /**
   * Index 1; the bean's checked exceptions reach the caller unchanged.
   */
  public Long getOwner() throws RemoteException, Exception {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      ExperimentBean beanRef = (ExperimentBean)container.preInvoke(this, 1, _EJS_s);

      // The owner as the bean reports it, under index 1, with the same catch order as fulfills.
      return beanRef.getOwner();
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (RuntimeException _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } catch (Exception _Ex) {
      _EJS_s.setCheckedException(_Ex) ;
          throw _Ex;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 1, _EJS_s);
    }
    return null;
  }

  /**
   * Index 4: the experiment's store.
   */
  public Integer getStoreId() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      // Index 4 belongs to this method, not to its place in the file, and must be the same in
      // preInvoke and postInvoke.
      ExperimentBean beanRef = (ExperimentBean)container.preInvoke(this, 4, _EJS_s);

      return beanRef.getStoreId();
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 4, _EJS_s);
    }
    return null;
  }

  /**
   * Index 2; null when a RemoteException was swallowed.
   */
  public Hashtable _copyFromEJB() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      ExperimentBean beanRef = (ExperimentBean)container.preInvoke(this, 2, _EJS_s);

      // Returns the Hashtable the bean builds, under index 2.
      return beanRef._copyFromEJB();
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 2, _EJS_s);
    }
    return null;
  }

  /**
   * Index 3.
   */
  public void _copyToEJB(Hashtable state) throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      ExperimentBean beanRef = (ExperimentBean)container.preInvoke(this, 3, _EJS_s);

      // Hands the caller's Hashtable to the bean unchanged, under index 3.
      beanRef._copyToEJB(state);
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 3, _EJS_s);
    }
  }
}
