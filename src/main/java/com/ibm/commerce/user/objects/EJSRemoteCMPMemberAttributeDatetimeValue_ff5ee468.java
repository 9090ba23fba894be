/*
 * Routes the four business methods of a single member attribute datetime value entity through the
 * container, using indexes 0 to 3 in declaration order. Each call gets the bean from preInvoke,
 * calls it, and runs postInvoke with the same index in finally. No checked exceptions are
 * declared, so any other failure is marked unchecked and wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteCMPMemberAttributeDatetimeValue_ff5ee468
	extends EJSWrapper
	implements MemberAttributeDatetimeValue {

public EJSRemoteCMPMemberAttributeDatetimeValue_ff5ee468()
	throws java.rmi.RemoteException {
}

/**
 * The value comes back typed as Object, exactly as the bean returned it.
 */
public java.lang.Object getAttributeValue()
	throws java.rmi.RemoteException {
	java.lang.Object result = null;
	MemberAttributeDatetimeValueBean ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(MemberAttributeDatetimeValueBean) container.preInvoke(this, 0, s);
		result = ivtempBean.getAttributeValue();
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 0, s);
	}
	return result;
}

/**
 * Returns the Hashtable the bean builds; _copyToEJB (index 3) carries a Hashtable the other way,
 * into the bean.
 */
public java.util.Hashtable _copyFromEJB()
	throws java.rmi.RemoteException {
	java.util.Hashtable result = null;
	MemberAttributeDatetimeValueBean ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(MemberAttributeDatetimeValueBean) container.preInvoke(this, 1, s);
		result = ivtempBean._copyFromEJB();
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 1, s);
	}
	return result;
}

/**
 * Any Object is accepted here, so checking the value's type is left to the bean.
 */
public void setAttributeValue(java.lang.Object aValue)
	throws java.rmi.RemoteException {
	MemberAttributeDatetimeValueBean ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(MemberAttributeDatetimeValueBean) container.preInvoke(this, 2, s);
		ivtempBean.setAttributeValue(aValue);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 2, s);
	}
}

/**
 * Hands the caller's Hashtable to the bean unchanged under index 3.
 */
public void _copyToEJB(java.util.Hashtable values)
	throws java.rmi.RemoteException {
	MemberAttributeDatetimeValueBean ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(MemberAttributeDatetimeValueBean) container.preInvoke(this, 3, s);
		ivtempBean._copyToEJB(values);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 3, s);
	}
}

}
