/*
 * Exposes the remote interface of a single account-policy entity by forwarding each call to the
 * bean instance that preInvoke returns, with method indices 0 to 2. Each call brackets the bean
 * method between preInvoke and a postInvoke in finally that share a fresh EJSDeployedSupport and
 * the same index. Declared checked exceptions are recorded and rethrown unchanged, and other
 * throwables are recorded and wrapped in a RemoteException. State crosses the remote boundary as a
 * Hashtable through the two copy methods.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountBeanBase;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSRemoteCMPPolicyAccount_fed44752 extends EJSWrapper implements PolicyAccount {
  public EJSRemoteCMPPolicyAccount_fed44752() throws RemoteException {
  }
  /**
   * Index 0. The description lookup goes through PolicyAccountBeanBase, and its NamingException,
   * CreateException and FinderException reach the caller unchanged.
   */
  public PolicyAccountDescriptionAccessBean getDescription(Integer languageID, Integer storeID) throws NamingException, CreateException, FinderException, RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      PolicyAccountBean beanRef = (PolicyAccountBean)container.preInvoke(this, 0, _EJS_s); 

      return ((PolicyAccountBeanBase)beanRef).getDescription(languageID, storeID);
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
      _EJS_s.setUncheckedException(_Ex) ;
          // The original throwable becomes the cause, so the underlying failure stays visible
          // inside the RemoteException.
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 0, _EJS_s); 
    }
    return null;
  }
  /**
   * Index 1. Returns the bean's state as the Hashtable the bean produces.
   */
  public Hashtable _copyFromEJB() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      PolicyAccountBean beanRef = (PolicyAccountBean)container.preInvoke(this, 1, _EJS_s); 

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
   * Index 2. Passes the given Hashtable to the bean and returns nothing.
   */
  public void _copyToEJB(Hashtable state) throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      PolicyAccountBean beanRef = (PolicyAccountBean)container.preInvoke(this, 2, _EJS_s); 

      beanRef._copyToEJB(state);
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          // Repeats index 2 from preInvoke so the closing call names the same method.
          container.postInvoke(this, 2, _EJS_s); 
    }
  }
}
