/*
 * Exposes the remote home interface of the lockout-policy entity by forwarding each interface
 * method to a home bean that the container returns from preInvoke. Each method creates a fresh
 * EJSDeployedSupport, passes it with a fixed method index to preInvoke, calls the matching
 * operation on the returned bean, and calls postInvoke with the same index and support object in a
 * finally block. Declared checked exceptions are recorded on the support object and rethrown as
 * they are, while any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException. The indices run 0 to 6 in declaration order.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Declares no fields, so the container used by every method is the one inherited from EJSWrapper,
 * and each call keeps its own state in a local support object.
 */
public class EJSRemoteCMPPolicyAccountLockoutHome_227c5910 extends EJSWrapper implements PolicyAccountLockoutHome {
  public EJSRemoteCMPPolicyAccountLockoutHome_227c5910() throws RemoteException {
  }
  /**
   * Index 0. NamingException, CreateException and FinderException each have their own clause ahead
   * of Throwable, so these declared types reach the caller unchanged instead of being wrapped.
   */
  public PolicyAccountLockout create(Integer aLockoutThreshold) throws NamingException, CreateException, RemoteException, FinderException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      // The cast expects preInvoke to hand back this home bean type; any other type raises a
      // ClassCastException, which the Throwable branch turns into a RemoteException.
      EJSCMPPolicyAccountLockoutHomeBean_227c5910 _EJS_beanRef = (EJSCMPPolicyAccountLockoutHomeBean_227c5910)container.preInvoke(this, 0, _EJS_s); 

      return _EJS_beanRef.create(aLockoutThreshold);
    } catch (javax.naming.NamingException _Ex) {
      // The exception is recorded before it is rethrown so that postInvoke, which runs afterwards
      // in the finally block, receives a support object that already carries the outcome.
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (javax.ejb.CreateException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (java.rmi.RemoteException _Ex) {
          // A RemoteException is recorded as unchecked and not rethrown, so control leaves the try
          // statement, runs postInvoke, and reaches the return null at the end of the method.
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (javax.ejb.FinderException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          // The message is fixed and the original throwable is kept as the cause, so remote
          // callers only ever see the declared exception types.
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          // Runs on a normal return, on a rethrow and on the recorded RemoteException path alike,
          // and repeats the index 0 given to preInvoke so both calls name the same method.
          container.postInvoke(this, 0, _EJS_s); 
    }
    return null;
  }
  /**
   * Index 1. Only FinderException passes through as a checked type.
   */
  public PolicyAccountLockout findByPrimaryKey(PolicyAccountLockoutKey key) throws RemoteException, FinderException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyAccountLockoutHomeBean_227c5910 _EJS_beanRef = (EJSCMPPolicyAccountLockoutHomeBean_227c5910)container.preInvoke(this, 1, _EJS_s); 

      return _EJS_beanRef.findByPrimaryKey(key);
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (javax.ejb.FinderException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 1, _EJS_s); 
    }
    return null;
  }
  /**
   * Index 2. The Enumeration comes straight from the home bean's findAll.
   */
  public Enumeration findAll() throws RemoteException, FinderException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyAccountLockoutHomeBean_227c5910 _EJS_beanRef = (EJSCMPPolicyAccountLockoutHomeBean_227c5910)container.preInvoke(this, 2, _EJS_s); 

      return _EJS_beanRef.findAll();
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (javax.ejb.FinderException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 2, _EJS_s); 
    }
    return null;
  }
  /**
   * Index 3. Reaches the metadata operation by casting the bean to EJSHome, unlike create and the
   * finders, which call the home bean type directly.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyAccountLockoutHomeBean_227c5910 _EJS_beanRef = (EJSCMPPolicyAccountLockoutHomeBean_227c5910)container.preInvoke(this, 3, _EJS_s); 

      return ((EJSHome)_EJS_beanRef).getEJBMetaData();
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 3, _EJS_s); 
    }
    return null;
  }
  /**
   * Index 4. Uses the same EJSHome cast as the metadata call to obtain the home handle.
   */
  public HomeHandle getHomeHandle() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyAccountLockoutHomeBean_227c5910 _EJS_beanRef = (EJSCMPPolicyAccountLockoutHomeBean_227c5910)container.preInvoke(this, 4, _EJS_s); 

      return ((EJSHome)_EJS_beanRef).getHomeHandle();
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
   * Index 5. Java chooses between the two remove overloads by the static argument type, so a
   * Handle held in an Object variable arrives here rather than at index 6.
   */
  public void remove(Object object) throws RemoteException, RemoveException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyAccountLockoutHomeBean_227c5910 _EJS_beanRef = (EJSCMPPolicyAccountLockoutHomeBean_227c5910)container.preInvoke(this, 5, _EJS_s); 

      ((EJSHome)_EJS_beanRef).remove(object);
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (javax.ejb.RemoveException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 5, _EJS_s); 
    }
  }
  /**
   * Index 6. Receives arguments whose static type is Handle. RemoveException is rethrown
   * unchanged, as in the other overload.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyAccountLockoutHomeBean_227c5910 _EJS_beanRef = (EJSCMPPolicyAccountLockoutHomeBean_227c5910)container.preInvoke(this, 6, _EJS_s); 

      ((EJSHome)_EJS_beanRef).remove(handle);
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (javax.ejb.RemoveException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 6, _EJS_s); 
    }
  }
}
