/*
 * Remote home wrapper for UserRegistry: every create, finder, metadata, handle and remove call
 * gets the home bean from container.preInvoke, calls the method of the same name on it, and ends
 * with container.postInvoke in a finally block. Each method owns a fixed index from 0 to 12 and
 * passes it to both container calls, and a fresh EJSDeployedSupport per call carries the outcome
 * between them. Declared checked exceptions are recorded with setCheckedException and rethrown
 * unchanged. Any other Throwable is recorded as unchecked and rethrown wrapped in a
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPUserRegistryHome_791994aa extends com.ibm.ejs.container.EJSWrapper implements com.ibm.commerce.user.objects.UserRegistryHome { 


	/**
	 * EJSRemoteCMPUserRegistryHome_791994aa
	 */
	public EJSRemoteCMPUserRegistryHome_791994aa() throws java.rmi.RemoteException {
		super();
	}

	 /**
	  * @return com.ibm.commerce.user.objects.UserRegistry
	  * @param aUserRegistryInputData com.ibm.commerce.user.objimpl.UserRegistryInputData
	  */
	public com.ibm.commerce.user.objects.UserRegistry create(com.ibm.commerce.user.objimpl.UserRegistryInputData aUserRegistryInputData)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Stays null unless the bean call returns a value; this null is what the method returns
		// when a catch below records an exception without throwing.
		com.ibm.commerce.user.objects.UserRegistry result = null;

		// Each call gets its own support object, so exception state from one invocation is never
		// seen by another.
		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			// preInvoke with index 0 returns the home bean that serves this create. If the cast
			// fails, the ClassCastException falls to the Throwable catch and reaches the caller as
			// a RemoteException.
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 0, s);
			result = beanRef.create(aUserRegistryInputData);
		} catch (javax.naming.NamingException ex) {
			// A declared checked exception is recorded on s as checked and then rethrown to the
			// caller as is; NamingException, CreateException and FinderException all follow this
			// path.
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			// Recorded as unchecked, but this catch has no throw. Control then goes to finally,
			// and if postInvoke returns normally the method returns null.
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			// This catch-all must stay after the specific catches, or they become unreachable and
			// the class no longer compiles. For example, a NullPointerException from the bean is
			// recorded and then thrown as a RemoteException whose cause is that exception.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// This runs in finally so the container call with the same index 0 closes every
			// preInvoke, on success and on failure alike.
			container.postInvoke(this, 0, s);
		}
		return result;
	}

	/**
	 * @return com.ibm.commerce.user.objects.UserRegistry
	 * @param aUserId java.lang.Long
	 * @param aLogonId java.lang.String
	 */
	public com.ibm.commerce.user.objects.UserRegistry create(java.lang.Long aUserId, java.lang.String aLogonId)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		com.ibm.commerce.user.objects.UserRegistry result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			// Same pattern as the first create, but with index 1; the Long id and the logon id go
			// to the bean exactly as given.
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 1, s);
			result = beanRef.create(aUserId, aLogonId);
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
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// Index 1 here must match the preInvoke above; if the two differ, this call's end is
			// paired with another method's index.
			container.postInvoke(this, 1, s);
		}
		return result;
	}

	/**
	 * @return com.ibm.commerce.user.objects.UserRegistry
	 * @param aProperties java.util.Hashtable
	 */
	public com.ibm.commerce.user.objects.UserRegistry create(java.util.Hashtable aProperties)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		com.ibm.commerce.user.objects.UserRegistry result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			// Index 2; the property table is passed straight to the bean, so only the bean's
			// create reads its contents.
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 2, s);
			result = beanRef.create(aProperties);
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
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 2, s);
		}
		return result;
	}

	/**
	 * Finders declare only FinderException as checked, so their catch list is shorter than the
	 * list for create. FinderException is rethrown, RemoteException is recorded, and anything else
	 * is wrapped.
	 */
	public com.ibm.commerce.user.objects.UserRegistry findByCISLogonId(String aLogonId)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		com.ibm.commerce.user.objects.UserRegistry result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			// Index 3; the logon id is passed through unchanged, including a null value.
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 3, s);
			result = beanRef.findByCISLogonId(aLogonId);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 3, s);
		}
		return result;
	}

	/**
	 * Looks up by UserRegistryKey with index 4; any FinderException from the bean is recorded and
	 * rethrown unchanged.
	 */
	public com.ibm.commerce.user.objects.UserRegistry findByPrimaryKey(com.ibm.commerce.user.objects.UserRegistryKey key)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		com.ibm.commerce.user.objects.UserRegistry result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 4, s);
			result = beanRef.findByPrimaryKey(key);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 4, s);
		}
		return result;
	}

	/**
	 * Index 5; same shape as findByCISLogonId, differing only in the bean finder it calls.
	 */
	public com.ibm.commerce.user.objects.UserRegistry findByUserLogonId(String aLogonId)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		com.ibm.commerce.user.objects.UserRegistry result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 5, s);
			result = beanRef.findByUserLogonId(aLogonId);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 5, s);
		}
		return result;
	}

	/**
	 * Multi-row finders hand back the bean's Enumeration as is. With index 6 the result stays null
	 * only on the RemoteException path.
	 */
	public java.util.Enumeration findAdministrators()
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.util.Enumeration result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 6, s);
			result = beanRef.findAdministrators();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 6, s);
		}
		return result;
	}

	/**
	 * Index 7; the logon id is forwarded to the bean's multi-row finder and its Enumeration
	 * returned.
	 */
	public java.util.Enumeration findByAdministratorLogonId(String aLogonId)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.util.Enumeration result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 7, s);
			result = beanRef.findByAdministratorLogonId(aLogonId);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 7, s);
		}
		return result;
	}

	/**
	 * Index 8; the Integer account id is forwarded unchanged, null included.
	 */
	public java.util.Enumeration findByPolicyAccountId(Integer nPolicyAccountId)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		java.util.Enumeration result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 8, s);
			result = beanRef.findByPolicyAccountId(nPolicyAccountId);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 8, s);
		}
		return result;
	}


	/**
	 * Index 9; beanRef is cast to EJSHome to reach getEJBMetaData, so the home bean must extend
	 * EJSHome. Otherwise the ClassCastException is wrapped as a RemoteException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
		javax.ejb.EJBMetaData result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 9, s);
			result = ((com.ibm.ejs.container.EJSHome)beanRef).getEJBMetaData();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 9, s);
		}
		return result;
	}

	/**
	 * Index 10; obtains the home handle through the same EJSHome cast as getEJBMetaData, with the
	 * same failure path.
	 */
	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
		javax.ejb.HomeHandle result = null;

		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 10, s);
			result = ((com.ibm.ejs.container.EJSHome)beanRef).getHomeHandle();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 10, s);
		}
		return result;
	}

	/**
	 * Index 11; removal with an Object argument goes through EJSHome.remove, and RemoveException
	 * is the declared checked exception, recorded and rethrown.
	 */
	public void remove(java.lang.Object anObject) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 11, s);
			((com.ibm.ejs.container.EJSHome)beanRef).remove(anObject);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			container.postInvoke(this, 11, s);
		}
	}

	/**
	 * Index 12, the last. It matches the Object overload, but the Handle argument type selects
	 * EJSHome's Handle overload at compile time.
	 */
	public void remove(javax.ejb.Handle aHandle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
		com.ibm.ejs.container.EJSDeployedSupport s =
			new com.ibm.ejs.container.EJSDeployedSupport();

		try {
			EJSCMPUserRegistryHomeBean_791994aa beanRef =
				(EJSCMPUserRegistryHomeBean_791994aa) container.preInvoke(this, 12, s);
			((com.ibm.ejs.container.EJSHome)beanRef).remove(aHandle);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// Closes the call with index 12 whether the removal succeeded or threw.
			container.postInvoke(this, 12, s);
		}
	}
}
