/*
 * Exposes the remote home interface of the password-description entity by forwarding each
 * interface method to the home bean that preInvoke returns, with method indices 0 to 5 in
 * declaration order. Every method pairs preInvoke and a finally-block postInvoke around the bean
 * call, using one fresh EJSDeployedSupport and the same index for both. Declared checked
 * exceptions are recorded as checked and rethrown unchanged. Any other Throwable is recorded as
 * unchecked and rethrown as a RemoteException carrying it as cause.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * Holds no fields of its own; the container it calls is inherited from EJSWrapper.
 */
public class EJSRemoteCMPPolicyPasswordDescriptionHome_e6407aac extends EJSWrapper implements PolicyPasswordDescriptionHome {
  public EJSRemoteCMPPolicyPasswordDescriptionHome_e6407aac() throws RemoteException {
  }
  /**
   * Index 0. Forwards the language id and policy password id unchanged to the home bean's create,
   * and its NamingException, CreateException and FinderException each have their own clause so
   * they are not wrapped.
   */
  public PolicyPasswordDescription create(Integer aLanguageId, Long aPolicyPasswordId) throws NamingException, CreateException, RemoteException, FinderException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      // A bean of any other type fails this cast with a ClassCastException, which the Throwable
      // branch wraps.
      EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac _EJS_beanRef = (EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac)container.preInvoke(this, 0, _EJS_s); 

      return _EJS_beanRef.create(aLanguageId, aPolicyPasswordId);
    } catch (javax.naming.NamingException _Ex) {
      // Recording precedes the rethrow because the finally block calls postInvoke after this
      // clause and passes it the same support object.
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (javax.ejb.CreateException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (java.rmi.RemoteException _Ex) {
          // The RemoteException is recorded but not rethrown, so after postInvoke the method ends
          // at the return null below.
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (javax.ejb.FinderException _Ex) {
      _EJS_s.setCheckedException(_Ex);
          throw _Ex ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          // Wraps runtime exceptions and errors from the bean so that only declared types cross
          // the remote interface.
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 0, _EJS_s); 
    }
    return null;
  }
  /**
   * Index 1. Only FinderException is passed through as a checked type; everything else besides
   * RemoteException is wrapped.
   */
  public PolicyPasswordDescription findByPrimaryKey(PolicyPasswordDescriptionKey key) throws RemoteException, FinderException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac _EJS_beanRef = (EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac)container.preInvoke(this, 1, _EJS_s); 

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
   * Index 2. Casts the bean to EJSHome to reach the metadata operation.
   */
  public EJBMetaData getEJBMetaData() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac _EJS_beanRef = (EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac)container.preInvoke(this, 2, _EJS_s); 

      return ((EJSHome)_EJS_beanRef).getEJBMetaData();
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
   * Index 3. Uses the same EJSHome cast to return the home handle.
   */
  public HomeHandle getHomeHandle() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac _EJS_beanRef = (EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac)container.preInvoke(this, 3, _EJS_s); 

      return ((EJSHome)_EJS_beanRef).getHomeHandle();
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
   * Index 4. The overload is chosen by static argument type, so a Handle passed through an Object
   * variable lands here rather than at index 5.
   */
  public void remove(Object object) throws RemoteException, RemoveException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac _EJS_beanRef = (EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac)container.preInvoke(this, 4, _EJS_s); 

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
          container.postInvoke(this, 4, _EJS_s); 
    }
  }
  /**
   * Index 5. RemoveException passes through unchanged, and postInvoke below repeats index 5.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac _EJS_beanRef = (EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac)container.preInvoke(this, 5, _EJS_s); 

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
          container.postInvoke(this, 5, _EJS_s); 
    }
  }
}
