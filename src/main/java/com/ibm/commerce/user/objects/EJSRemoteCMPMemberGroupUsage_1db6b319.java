/*
 * Forwards each MemberGroupUsage call to a bean instance obtained from the EJB container, wrapping
 * the call between container.preInvoke and container.postInvoke with a fresh EJSDeployedSupport
 * that records any failure. Each method passes its own index (0 for _copyFromEJB, 1 for
 * _copyToEJB) to both calls. postInvoke sits in finally, so it runs even when the bean throws.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberGroupUsage_1db6b319 extends com.ibm.ejs.container.EJSWrapper
		implements com.ibm.commerce.user.objects.MemberGroupUsage {
	public EJSRemoteCMPMemberGroupUsage_1db6b319() throws java.rmi.RemoteException {
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.util.Hashtable _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupUsageBean beanRef = (com.ibm.commerce.user.objects.MemberGroupUsageBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 0, s);
			_result = beanRef._copyFromEJB();
		} catch (java.rmi.RemoteException ex) {
			// A RemoteException is recorded but not rethrown, so execution continues to the return
			// and the caller gets null instead of an error.
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			// Errors and runtime exceptions reach this clause and leave as a RemoteException
			// carrying the original cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 0, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public void _copyToEJB(java.util.Hashtable dataHash) throws java.rmi.RemoteException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			com.ibm.commerce.user.objects.MemberGroupUsageBean beanRef = (com.ibm.commerce.user.objects.MemberGroupUsageBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 1, s);
			beanRef._copyToEJB(dataHash);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 1, s);
		}
	}
}
