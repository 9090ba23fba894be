/*
 * Exposes the home operations for member attribute datetime value entities (two create forms, six
 * finders, metadata, home handle and two remove forms) to remote callers by routing each call
 * through the EJB container. Every method follows the same order: a new EJSDeployedSupport is
 * made, container.preInvoke is called with the method's fixed index and returns the home bean, the
 * bean's method runs, and container.postInvoke with the same index and support object runs in
 * finally. Indexes run from 0 to 11 in declaration order, one per method. Declared checked
 * exceptions are marked on the support object and rethrown unchanged, and any other Throwable is
 * marked unchecked and wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Enumeration;

public class EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468
	extends EJSWrapper
	implements MemberAttributeDatetimeValueHome {

/**
 * The body is empty, so it adds nothing to the superclass constructor and does not set the
 * container field that every method below uses.
 */
public EJSRemoteCMPMemberAttributeDatetimeValueHome_ff5ee468()
	throws java.rmi.RemoteException {
}

public MemberAttributeDatetimeValue findByPrimaryKey(MemberAttributeValueKey key)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	MemberAttributeDatetimeValue result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	// Each call gets its own support object, which records how the call ended and hands that to
	// postInvoke, so no call's outcome is shared with another's.
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		// Index 0 names this method to the container, and preInvoke returns the home bean instance
		// that is cast to the generated home bean class.
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			0,
			s);
		result = ivtempBean.findByPrimaryKey(key);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.FinderException ex) {
		// Marking the FinderException as checked before rethrowing it lets postInvoke treat it as
		// a declared application failure rather than a system error.
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		// Any failure not caught above, such as a RuntimeException or an Error, is recorded as
		// unchecked and rethrown as a RemoteException with the original as its cause.
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		// The index here must match the one passed to preInvoke (0), and because this runs in
		// finally it is reached on success and on every exception path.
		container.postInvoke(this, 0, s);
	}
	return (com.ibm.commerce.user.objects.MemberAttributeDatetimeValue) result;
}

/**
 * The catch clauses list the four declared exception types before Throwable, because Java rejects
 * a catch of a subclass placed after its superclass; each declared type except RemoteException is
 * marked checked and rethrown as is.
 */
public MemberAttributeDatetimeValue create(Long newMemberId, Long newMemberAttributeId)
	throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	MemberAttributeDatetimeValue result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			1,
			s);
		// Both ids are passed to the bean unchanged, so any null or range checks happen in the
		// bean.
		result = ivtempBean.create(newMemberId, newMemberAttributeId);
	} catch (javax.naming.NamingException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (javax.ejb.CreateException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 1, s);
	}
	return (com.ibm.commerce.user.objects.MemberAttributeDatetimeValue) result;
}

/**
 * Uses index 2 and adds the store entity id, otherwise following the same exception handling as
 * the two-argument create.
 */
public MemberAttributeDatetimeValue create(Long newMemberId, Long newMemberAttributeId, Integer newStoreEntityId)
	throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
	MemberAttributeDatetimeValue result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			2,
			s);
		result = ivtempBean.create(newMemberId, newMemberAttributeId, newStoreEntityId);
	} catch (javax.naming.NamingException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (javax.ejb.CreateException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 2, s);
	}
	return (com.ibm.commerce.user.objects.MemberAttributeDatetimeValue) result;
}

/**
 * Finders from here on return the Enumeration the bean produced, without copying or converting its
 * elements; this one uses index 3.
 */
public Enumeration findByMemberId(Long aMemberId)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	Enumeration result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			3,
			s);
		result = ivtempBean.findByMemberId(aMemberId);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 3, s);
	}
	return result;
}

/**
 * Uses index 4 and narrows the member lookup by attribute id.
 */
public Enumeration findByMemberIdAndAttributeId(Long aMemberId, Long aAttributeId)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	Enumeration result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			4,
			s);
		result = ivtempBean.findByMemberIdAndAttributeId(aMemberId, aAttributeId);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 4, s);
	}
	return result;
}

/**
 * Uses index 5; the store entity id is an Integer, while member ids are Long.
 */
public Enumeration findByMemberIdAndStoreEntityId(Long aMemberId, Integer aStoreEntityId)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	Enumeration result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			5,
			s);
		result = ivtempBean.findByMemberIdAndStoreEntityId(aMemberId, aStoreEntityId);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 5, s);
	}
	return result;
}

/**
 * Uses index 6 and passes the Timestamp value with the member and store ids, so all three reach
 * the bean together.
 */
public Enumeration findByMemberIdAndStoreEntityIdAndValue(Long aMemberId, Integer aStoreEntityId, java.sql.Timestamp aValue)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	Enumeration result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			6,
			s);
		result =
			ivtempBean.findByMemberIdAndStoreEntityIdAndValue(aMemberId, aStoreEntityId, aValue);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 6, s);
	}
	return result;
}

/**
 * Uses index 7, matching on member id and Timestamp value without a store id.
 */
public Enumeration findByMemberIdAndValue(Long aMemberId, java.sql.Timestamp aValue)
	throws java.rmi.RemoteException, javax.ejb.FinderException {
	Enumeration result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			7,
			s);
		result = ivtempBean.findByMemberIdAndValue(aMemberId, aValue);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.FinderException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 7, s);
	}
	return result;
}

/**
 * No checked exception is declared, so only the RemoteException and Throwable branches exist; the
 * result comes from the bean viewed as EJSHome.
 */
public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException {
	javax.ejb.EJBMetaData result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			8,
			s);
		// The bean is cast to EJSHome because getEJBMetaData is taken from that container base
		// type rather than from the generated home bean class.
		result = ((EJSHome) ivtempBean).getEJBMetaData();
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 8, s);
	}
	return result;
}

/**
 * Uses index 9 and obtains the home handle through the EJSHome view of the bean.
 */
public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException {
	javax.ejb.HomeHandle result = null;
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			9,
			s);
		result = ((EJSHome) ivtempBean).getHomeHandle();
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 9, s);
	}
	return result;
}

/**
 * Uses index 10; being void, it returns nothing, and a RemoveException is marked checked and
 * rethrown to the caller.
 */
public void remove(
	java.lang.Object primaryKey)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			10,
			s);

		((EJSHome) ivtempBean).remove(primaryKey);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.RemoveException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 10, s);
	}
}

/**
 * Uses index 11, the last index, and removes the entity named by the handle rather than by a
 * primary key.
 */
public void remove(
	javax.ejb.Handle handle)
	throws java.rmi.RemoteException, javax.ejb.RemoveException {
	EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468 ivtempBean;
	EJSDeployedSupport s = new EJSDeployedSupport();
	try {
		ivtempBean =
		(EJSCMPMemberAttributeDatetimeValueHomeBean_ff5ee468) container.preInvoke(
			this,
			11,
			s);

		((EJSHome) ivtempBean).remove(handle);
	} catch (java.rmi.RemoteException ex) {
		s.setUncheckedException(ex);
	} catch (javax.ejb.RemoveException ex) {
		s.setCheckedException(ex);
		throw ex;
	} catch (Throwable ex) {
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException(
			"bean method raised unchecked exception",
			ex);
	} finally {
		container.postInvoke(this, 11, s);
	}
}

}
