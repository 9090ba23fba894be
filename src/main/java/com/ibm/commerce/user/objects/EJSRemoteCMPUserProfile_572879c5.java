/*
 * Remote wrapper for UserProfile that forwards the copy-helper calls to the bean that
 * container.preInvoke returns. Each call runs the bean method between preInvoke and postInvoke
 * with the same method index. A per-call EJSDeployedSupport records any exception so postInvoke
 * can see it.
 */
package com.ibm.commerce.user.objects;

import java.util.Hashtable;

public class EJSRemoteCMPUserProfile_572879c5 extends com.ibm.ejs.container.EJSWrapper implements com.ibm.commerce.user.objects.UserProfile { 

	/**
	 * EJSRemoteCMPUserProfile_572879c5
	 */
	public EJSRemoteCMPUserProfile_572879c5() throws java.rmi.RemoteException {
		super();
	}

	public Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		Hashtable result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			// Index 0 identifies this method to the container; the cast requires the bean to be a
			// UserProfileBean.
			UserProfileBean beanRef =
				(UserProfileBean) container.preInvoke(this, 0, s);
			result = beanRef._copyFromEJB();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// Failures other than RemoteException are recorded and rethrown wrapped in a
			// RemoteException, with the original kept as the cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// This is in finally so postInvoke runs with index 0 whether the bean call returned or
			// threw.
			container.postInvoke(this, 0, s);
		}
		return result;
	}

	public void _copyToEJB(Hashtable aData) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			UserProfileBean beanRef =
				(UserProfileBean) container.preInvoke(this, 1, s);
			beanRef._copyToEJB(aData);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 1, s);
		}
	}
}
