/*
 * Serves as the remote home wrapper for member group type entities. Each home method opens a fresh
 * EJSDeployedSupport and asks the inherited container to preInvoke with a fixed method index,
 * which yields the home bean to call. It forwards the arguments to that bean and then calls
 * postInvoke with the same index in a finally block. Declared checked exceptions are recorded on
 * the support object as checked and rethrown unchanged, while any other Throwable is recorded as
 * unchecked and wrapped in a RemoteException. The indices run from 0 to 8 in declaration order,
 * and each method's preInvoke and postInvoke calls must agree.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupTypeInputData;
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

public class EJSRemoteCMPMemberGroupTypeHome_1dc6acef extends EJSWrapper implements MemberGroupTypeHome {

	// implementation of create method
	public MemberGroupType create(MemberGroupTypeInputData aMemberGroupTypeInputData) throws NamingException, CreateException, RemoteException, FinderException {
		// Each call gets its own support object to hold its state between preInvoke and
		// postInvoke, so concurrent calls on the same wrapper never share it.
		EJSDeployedSupport s = new EJSDeployedSupport();

		// Stays null unless the bean call returns normally, and it is returned only after
		// postInvoke has run.
		MemberGroupType result = null;

		try {
			// Index 0 identifies this create overload to the container. The object preInvoke
			// returns is cast to the generated home bean type, and because the cast is inside the
			// try, a ClassCastException would fall to the Throwable handler.
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 0, s);
			result = beanRef.create(aMemberGroupTypeInputData);
		}
		catch (javax.naming.NamingException ex) {
			// Declared checked exceptions are marked as checked on the support object before being
			// rethrown, so the object handed to postInvoke carries the outcome while the caller
			// still gets the original exception.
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
			// Anything the interface does not declare, including runtime errors from the bean, is
			// marked unchecked and reaches the remote caller as a RemoteException with the
			// original as its cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// Runs on every exit path, normal or exceptional, with the same index given to
			// preInvoke; changing one index without the other would mismatch the two calls.
			this.container.postInvoke(this, 0, s);
		}

		return result;
	}

	// implementation of create method
	public MemberGroupType create(String name) throws NamingException, CreateException, RemoteException, FinderException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		MemberGroupType result = null;

		try {
			// Index 1 tells the name-only create apart from the input-data overload above, even
			// though both reach the same bean type.
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 1, s);
			result = beanRef.create(name);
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

	// implementation of findByName method
	public MemberGroupType findByName(String aName) throws RemoteException, FinderException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		MemberGroupType result = null;

		try {
			// Only FinderException is declared here, so it is the sole exception rethrown
			// unchanged, and other failures from the bean go to the Throwable handler.
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 2, s);
			result = beanRef.findByName(aName);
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

	// implementation of findByPrimaryKey method
	public MemberGroupType findByPrimaryKey(MemberGroupTypeKey key) throws RemoteException, FinderException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		MemberGroupType result = null;

		try {
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 3, s);
			result = beanRef.findByPrimaryKey(key);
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

	// implementation of findAll method
	public Enumeration findAll() throws RemoteException, FinderException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		Enumeration result = null;

		try {
			// The Enumeration from the bean is returned as it is, after postInvoke.
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 4, s);
			result = beanRef.findAll();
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
			this.container.postInvoke(this, 4, s);
		}

		return result;
	}

	// implementation of getEJBMetaData method
	public EJBMetaData getEJBMetaData() throws RemoteException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		EJBMetaData result = null;

		try {
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 5, s);
			// The home bean is viewed as an EJSHome to reach the metadata call. This method and
			// getHomeHandle declare no checked exception besides RemoteException, so they have no
			// checked-exception handler and other failures go to the Throwable handler.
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
			this.container.postInvoke(this, 5, s);
		}

		return result;
	}

	// implementation of getHomeHandle method
	public HomeHandle getHomeHandle() throws RemoteException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		HomeHandle result = null;

		try {
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 6, s);
			// Index 6; the handle also comes from the EJSHome view of the bean rather than from a
			// method of the home bean type.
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
			this.container.postInvoke(this, 6, s);
		}

		return result;
	}

	// public no-arg constructor
	public EJSRemoteCMPMemberGroupTypeHome_1dc6acef() throws RemoteException {
		// Does nothing beyond the superclass constructor; the container field used by every method
		// is inherited from EJSWrapper.
		super();
	}

	// implementation of remove method
	public void remove(Object key) throws RemoteException, RemoveException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		try {
			// Index 7 removes by primary key through EJSHome; with no result to return, only the
			// exception handling and postInvoke follow.
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 7, s);
			((EJSHome) beanRef).remove(key);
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

	// implementation of remove method
	public void remove(Handle handle) throws RemoteException, RemoveException {
		EJSDeployedSupport s = new EJSDeployedSupport();

		try {
			// Index 8 removes by handle, and RemoveException is the checked exception passed
			// through unchanged.
			EJSCMPMemberGroupTypeHomeBean_1dc6acef beanRef = (EJSCMPMemberGroupTypeHomeBean_1dc6acef) this.container.preInvoke(this, 8, s);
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
			this.container.postInvoke(this, 8, s);
		}
	}
}
