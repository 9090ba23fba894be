/*
 * Remote wrapper for UserRegistry that forwards the copy-helper calls to the UserRegistryBean
 * returned by container.preInvoke. _copyFromEJB uses index 0 and _copyToEJB uses index 1, and each
 * closes with container.postInvoke in finally.
 */
package com.ibm.commerce.user.objects;

import java.util.Hashtable;

public class EJSRemoteCMPUserRegistry_791994aa extends com.ibm.ejs.container.EJSWrapper implements com.ibm.commerce.user.objects.UserRegistry { 

	/**
	 * EJSRemoteCMPUserRegistry_791994aa
	 */
	public EJSRemoteCMPUserRegistry_791994aa() throws java.rmi.RemoteException {
		super();
	}

	public Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		Hashtable result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			// The cast requires preInvoke to return a UserRegistryBean; a mismatch is caught as
			// Throwable and rethrown wrapped in a RemoteException.
			UserRegistryBean beanRef =
				(UserRegistryBean) container.preInvoke(this, 0, s);
			result = beanRef._copyFromEJB();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 0, s);
		}
		return result;
	}

	public void _copyToEJB(Hashtable aData) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			UserRegistryBean beanRef =
				(UserRegistryBean) container.preInvoke(this, 1, s);
			// The table goes to the bean as given. After a RemoteException this method returns
			// normally unless postInvoke throws.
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
