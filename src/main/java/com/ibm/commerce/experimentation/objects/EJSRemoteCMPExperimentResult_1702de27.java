/*
 * Routes remote calls on one experiment result entity to its bean through the container. Each
 * method makes a fresh support object, asks preInvoke for the bean under a fixed method index,
 * calls the bean method of the same name, and in finally hands the same index and support object
 * to postInvoke. Every failure is recorded on the support object first. Anything other than a
 * RemoteException is then rethrown wrapped in a new RemoteException.
 */
package com.ibm.commerce.experimentation.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Hashtable;

/**
 * Remote wrapper for one ExperimentResult instance, in the shape of the other entity wrappers: each method
 * index pairs preInvoke with postInvoke.
 */
public class EJSRemoteCMPExperimentResult_1702de27 extends EJSWrapper implements ExperimentResult {
  public EJSRemoteCMPExperimentResult_1702de27() throws RemoteException {
    super();
  }

  /**
   * Index 0; null when a RemoteException was swallowed.
   */
  public Hashtable _copyFromEJB() throws RemoteException {
    // One support object per call; it carries any exception recorded in the catch blocks into
    // postInvoke.
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      ExperimentResultBean beanRef = (ExperimentResultBean)container.preInvoke(this, 0, _EJS_s);

      return beanRef._copyFromEJB();
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 0, _EJS_s);
    }
    return null;
  }

  /**
   * Index 1.
   */
  public void _copyToEJB(Hashtable state) throws RemoteException {
    EJSDeployedSupport _EJS_s = new EJSDeployedSupport();
    try {
      ExperimentResultBean beanRef = (ExperimentResultBean)container.preInvoke(this, 1, _EJS_s);

      // The caller's Hashtable goes to the bean unchanged; the index here must be the same in
      // preInvoke and postInvoke.
      beanRef._copyToEJB(state);
    } catch (java.rmi.RemoteException _Ex) {
          _EJS_s.setUncheckedException(_Ex) ;
    } catch (Throwable _Ex) {
      _EJS_s.setUncheckedException(_Ex) ;
          throw new RemoteException("bean method raised unchecked exception", _Ex);
    } finally {
          container.postInvoke(this, 1, _EJS_s);
    }
  }
}
