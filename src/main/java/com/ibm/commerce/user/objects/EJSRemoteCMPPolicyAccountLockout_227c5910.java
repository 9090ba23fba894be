/*
 * Exposes the remote interface of a single lockout-policy entity by forwarding each call to the
 * bean instance that preInvoke returns, using method indices 0 to 2. Every call creates a fresh
 * EJSDeployedSupport. It records declared checked exceptions on it and rethrows them, records
 * other throwables and wraps them in a RemoteException, and calls postInvoke with the matching
 * index in finally. The two copy methods move the bean's state as a Hashtable, one remote call per
 * direction.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSRemoteCMPPolicyAccountLockout_227c5910 extends EJSWrapper implements PolicyAccountLockout {
  public EJSRemoteCMPPolicyAccountLockout_227c5910() throws RemoteException {
  }
  /**
   * Index 0. The bean is reached through PolicyAccountLockoutBeanBase for this call, while the
   * copy methods call PolicyAccountLockoutBean directly.
   */
  public PolicyAccountLockoutDescriptionAccessBean getDescription(Integer languageID, Integer storeID) throws NamingException, CreateException, FinderException, RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      PolicyAccountLockoutBean beanRef = (PolicyAccountLockoutBean)container.preInvoke(this, 0, _EJS_s); 

      return ((PolicyAccountLockoutBeanBase)beanRef).getDescription(languageID, storeID);
    } catch (javax.naming.NamingException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (javax.ejb.CreateException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (javax.ejb.FinderException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      // Runtime failures from the description lookup are recorded as unchecked before being
      // wrapped, so postInvoke sees them.
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 0, _EJS_s); 
    }
    return null;
  }
  /**
   * Index 1. Returns whatever Hashtable the bean builds from its state.
   */
  public Hashtable _copyFromEJB() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      PolicyAccountLockoutBean beanRef = (PolicyAccountLockoutBean)container.preInvoke(this, 1, _EJS_s); 

      return beanRef._copyFromEJB();
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 1, _EJS_s); 
    }
    return null;
  }
  /**
   * Index 2. Hands the caller's Hashtable to the bean; nothing is returned, so the caller learns
   * of a failure only through the RemoteException.
   */
  public void _copyToEJB(Hashtable state) throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      PolicyAccountLockoutBean beanRef = (PolicyAccountLockoutBean)container.preInvoke(this, 2, _EJS_s); 

      beanRef._copyToEJB(state);
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 2, _EJS_s); 
    }
  }
}
