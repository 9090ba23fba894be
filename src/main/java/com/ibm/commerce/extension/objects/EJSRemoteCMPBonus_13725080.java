/*
 * Forwards each Bonus remote call to the BonusBean that preInvoke returns, using indexes 0 to 4,
 * and always closes with postInvoke at the same index. _copyFromEJB, _copyToEJB and getMemberId
 * declare no checked exception. Throwables they raise other than RemoteException are therefore
 * recorded as unchecked and reach the caller wrapped in a RemoteException.
 */
package com.ibm.commerce.extension.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Remote wrapper for one Bonus instance: each method index pairs preInvoke with postInvoke.
 */
public class EJSRemoteCMPBonus_13725080 extends EJSWrapper implements Bonus {
  public EJSRemoteCMPBonus_13725080() throws RemoteException {
    super();
  }

  public Hashtable _copyFromEJB() throws RemoteException {
    // Fresh per call; it carries this call's outcome to postInvoke.
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      // Index 0; the container returns the bean the call goes to, cast to BonusBean.
      BonusBean beanRef = (BonusBean)container.preInvoke(this, 0, _EJS_s);
      return beanRef._copyFromEJB();
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 0, _EJS_s);
    }
    return null;
  }

  /**
   * The hashtable is passed to the bean, which applies only its bonusPoint and optcounter entries.
   */
  public void _copyToEJB(Hashtable state) throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      BonusBean beanRef = (BonusBean)container.preInvoke(this, 1, _EJS_s);
      beanRef._copyToEJB(state);
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 1, _EJS_s);
    }
  }

  public Long getMemberId() throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      BonusBean beanRef = (BonusBean)container.preInvoke(this, 2, _EJS_s);
      return beanRef.getMemberId();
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

  public boolean fulfills(Long member, String relationship) throws RemoteException, Exception {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      BonusBean beanRef = (BonusBean)container.preInvoke(this, 3, _EJS_s);
      return beanRef.fulfills(member, relationship);
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Exception _Ex) {
      _EJS_s.setCheckedException(_Ex);
      throw _Ex;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 3, _EJS_s);
    }
    return false;
  }

  public Long getOwner() throws RemoteException, Exception {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      BonusBean beanRef = (BonusBean)container.preInvoke(this, 4, _EJS_s);
      // The owner is the member id itself, as BonusBean.getOwner returns it.
      return beanRef.getOwner();
    } catch (java.rmi.RemoteException _Ex) {
      _EJS_s.setUncheckedException(_Ex);
    } catch (Exception _Ex) {
      _EJS_s.setCheckedException(_Ex);
      throw _Ex;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex);
      throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
      container.postInvoke(this, 4, _EJS_s);
    }
    return null;
  }
}
