/*
 * Forwards remote home calls for member group usage entities to the generated home bean. Each call
 * is bracketed by container preInvoke and postInvoke under one fixed index held in a per-call
 * EJSDeployedSupport. Indices 0 to 7 follow declaration order: two create overloads,
 * findByPrimaryKey, findRoleGroupTypeByMemberGroup, getEJBMetaData, getHomeHandle and two remove
 * overloads. Declared checked exceptions are recorded as checked and rethrown as they are, while
 * any other Throwable is recorded as unchecked and wrapped in a RemoteException with the original
 * as its cause.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupUsageInputData;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

public class EJSRemoteCMPMemberGroupUsageHome_1db6b319 extends EJSWrapper implements MemberGroupUsageHome {

	// implementation of create method
	public MemberGroupUsage create(MemberGroupUsageInputData aInputData) throws NamingException, CreateException, RemoteException, FinderException {
		// Each call gets its own support object, which keeps this invocation's state apart from
		// any other call on the same wrapper.
		EJSDeployedSupport s = new EJSDeployedSupport();

		// Remains null unless the bean's create returns, and it is returned only once the finally
		// block has run postInvoke.
		MemberGroupUsage result = null;

		try {
			// Index 0 tags the input-data create. The cast sits inside the try, so a wrong bean
			// type would be reported through the Throwable handler as a RemoteException.
			EJSCMPMemberGroupUsageHomeBean_1db6b319 beanRef = (EJSCMPMemberGroupUsageHomeBean_1db6b319) this.container.preInvoke(this, 0, s);
			result = beanRef.create(aInputData);
		}
		catch (javax.naming.NamingException ex) {
			// NamingException, CreateException and FinderException are all declared by create, so
			// each is marked checked and rethrown unchanged. They are caught before Throwable,
			// which Java requires for the narrower handlers to be reachable.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			// Runtime errors from the bean, and any other undeclared Throwable, become a
			// RemoteException after being marked unchecked.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// postInvoke receives the same index as preInvoke and runs whether the call returned
			// or threw.
			this.container.postInvoke(this, 0, s);
		}

		return result;
	}

	// implementation of create method
	public MemberGroupUsage create(Long aMbrGrpId, Integer aRoleGrpTypeId) throws NamingException, CreateException, RemoteException, FinderException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		MemberGroupUsage result = null;

		try {
			// Index 1 tags the overload keyed by member group id and role group type id; both
			// values are passed through as given, null included.
			EJSCMPMemberGroupUsageHomeBean_1db6b319 beanRef = (EJSCMPMemberGroupUsageHomeBean_1db6b319) this.container.preInvoke(this, 1, s);
			result = beanRef.create(aMbrGrpId, aRoleGrpTypeId);
		}
		catch (javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 1, s);
		}

		return result;
	}

	// implementation of findByPrimaryKey method
	public MemberGroupUsage findByPrimaryKey(MemberGroupUsageKey primaryKey) throws RemoteException, FinderException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		MemberGroupUsage result = null;

		try {
			// Index 2; only FinderException is declared, so it alone is rethrown unchanged.
			EJSCMPMemberGroupUsageHomeBean_1db6b319 beanRef = (EJSCMPMemberGroupUsageHomeBean_1db6b319) this.container.preInvoke(this, 2, s);
			result = beanRef.findByPrimaryKey(primaryKey);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 2, s);
		}

		return result;
	}

	// implementation of findRoleGroupTypeByMemberGroup method
	public Enumeration findRoleGroupTypeByMemberGroup(Long aMbrGrpId) throws RemoteException, FinderException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		Enumeration result = null;

		try {
			EJSCMPMemberGroupUsageHomeBean_1db6b319 beanRef = (EJSCMPMemberGroupUsageHomeBean_1db6b319) this.container.preInvoke(this, 3, s);
			// Index 3; the bean's Enumeration is handed back without being read or copied here.
			result = beanRef.findRoleGroupTypeByMemberGroup(aMbrGrpId);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 3, s);
		}

		return result;
	}

	// implementation of getEJBMetaData method
	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		EJBMetaData result = null;

		try {
			EJSCMPMemberGroupUsageHomeBean_1db6b319 beanRef = (EJSCMPMemberGroupUsageHomeBean_1db6b319) this.container.preInvoke(this, 4, s);
			// The metadata here, and the home handle in the next method, are reached through the
			// EJSHome view of the home bean.
			result = ((EJSHome) beanRef).getEJBMetaData();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 4, s);
		}

		return result;
	}

	// implementation of getHomeHandle method
	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		HomeHandle result = null;

		try {
			EJSCMPMemberGroupUsageHomeBean_1db6b319 beanRef = (EJSCMPMemberGroupUsageHomeBean_1db6b319) this.container.preInvoke(this, 5, s);
			result = ((EJSHome) beanRef).getHomeHandle();
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 5, s);
		}

		return result;
	}

	// public no-arg constructor
	public EJSRemoteCMPMemberGroupUsageHome_1db6b319() throws RemoteException {
		// Only calls the EJSWrapper constructor, from which the container field used by every
		// method is inherited.
		super();
	}

	// implementation of remove method
	public void remove(Object primaryKey) throws RemoteException, RemoveException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		try {
			// Index 6 removes by primary key, and RemoveException is the one checked exception
			// passed through.
			EJSCMPMemberGroupUsageHomeBean_1db6b319 beanRef = (EJSCMPMemberGroupUsageHomeBean_1db6b319) this.container.preInvoke(this, 6, s);
			((EJSHome) beanRef).remove(primaryKey);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 6, s);
		}
	}

	// implementation of remove method
	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		try {
			// Index 7 removes by handle, with the same handling as the key-based remove above.
			EJSCMPMemberGroupUsageHomeBean_1db6b319 beanRef = (EJSCMPMemberGroupUsageHomeBean_1db6b319) this.container.preInvoke(this, 7, s);
			((EJSHome) beanRef).remove(handle);
		}
		catch (RemoteException ex) {
			s.setUncheckedException(ex);
		}
		catch (RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		}
		catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			this.container.postInvoke(this, 7, s);
		}
	}
}
