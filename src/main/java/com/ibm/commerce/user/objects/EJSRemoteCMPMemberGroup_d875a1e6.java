/*
 * Forwards each MemberGroup call to the MemberGroupBean instance handed out by the EJB container's
 * preInvoke, and pairs it with postInvoke in a finally block using the same method index, 0
 * through 15 in declaration order. A new EJSDeployedSupport per call carries the outcome to
 * postInvoke. Exceptions the interface declares are marked checked and rethrown unchanged.
 * RemoteException, and RuntimeException where the method declares plain Exception, are marked
 * unchecked and swallowed, so the method returns its default. Any other Throwable is marked
 * unchecked and rethrown wrapped in a RemoteException, and the class declares no fields of its
 * own.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberGroup_d875a1e6 extends com.ibm.ejs.container.EJSWrapper
		implements com.ibm.commerce.user.objects.MemberGroup {
	/**
	 * Nothing is initialised here; the container field that every method reads comes from
	 * EJSWrapperBase, not from this constructor.
	 */
	public EJSRemoteCMPMemberGroup_d875a1e6() throws java.rmi.RemoteException {
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean fulfills(java.lang.Long fulfillMemberId, java.lang.String relationship)
			throws java.rmi.RemoteException, java.lang.Exception {
		// A fresh support record per call keeps one invocation's recorded exception out of another
		// invocation's postInvoke.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		// This default is what the caller gets when an exception is swallowed; for example, a
		// RemoteException from the bean yields false rather than an error.
		boolean _result = false;
		try {
			// preInvoke with index 0 returns the bean instance the call runs against, and the cast
			// expects that instance to be a MemberGroupBean.
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 0, s);
			// The bean's answer is only stored here; it is returned after postInvoke has run in
			// the finally block.
			_result = beanRef.fulfills(fulfillMemberId, relationship);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.RuntimeException ex) {
			// Caught ahead of Exception so runtime failures are recorded as unchecked rather than
			// checked; they are not rethrown, so fulfills returns false.
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			// Any remaining checked exception from the bean is recorded as checked and rethrown as
			// is, matching the throws Exception clause.
			s.setCheckedException(ex);
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			// The clauses above cover every Exception, so only Errors and other non-Exception
			// Throwables reach here; they leave wrapped in a RemoteException.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 0, s);
		}
		// Returns the bean's answer, or false when a RemoteException or RuntimeException was
		// swallowed.
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isCustomerRoleGroup()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		boolean _result = false;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 1, s);
			// The result is assigned only if the bean call completes, so if isCustomerRoleGroup
			// throws, _result keeps false.
			_result = beanRef.isCustomerRoleGroup();
		} catch (javax.naming.NamingException ex) {
			// NamingException, CreateException and FinderException are the declared checked
			// failures: each is marked checked and passed to the caller unchanged.
			s.setCheckedException(ex);
			throw ex;
		} catch (javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			// RemoteException is marked unchecked and swallowed, so the caller sees false, not the
			// failure.
			s.setUncheckedException(ex);
		} catch (javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			// The three checked types and RemoteException are unrelated Exception subclasses, so
			// the order of these clauses does not change which one catches.
			throw ex;
		} catch (java.lang.Throwable ex) {
			// This method has no RuntimeException clause, unlike fulfills, so runtime failures
			// land here and are rethrown wrapped in a RemoteException.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 1, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isRoleGroupType()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Same dispatch shape as isCustomerRoleGroup, with index 2 passed to both preInvoke and
		// postInvoke.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		boolean _result = false;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 2, s);
			_result = beanRef.isRoleGroupType();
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 2, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.Integer[] getRoles()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Index 3 belongs to this no-argument overload and the overload taking an org entity id
		// uses 4, so each overload has its own index.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		// Stays null when a RemoteException from the bean is swallowed, so callers can receive a
		// null array.
		java.lang.Integer[] _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 3, s);
			_result = beanRef.getRoles();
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 3, s);
		}
		// A bean that returns an empty array passes it straight through; null appears here only
		// from the bean itself or from a swallowed RemoteException.
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.Integer[] getRoles(java.lang.Long orgEntityId)
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.Integer[] _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 4, s);
			// orgEntityId is forwarded without any check here, so how a null id is treated depends
			// on the bean.
			_result = beanRef.getRoles(orgEntityId);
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 4, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long orgEntityId)
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.Integer[] _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 5, s);
			// Index 5; the argument is forwarded as given, and the result is returned as the bean
			// produced it, or null after a swallowed RemoteException.
			_result = beanRef.getRolesForOrgEntityAndAncestors(orgEntityId);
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			// A NullPointerException thrown inside the bean, for instance, leaves here as a
			// RemoteException whose cause is that NullPointerException.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 5, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.Long getOwner() throws java.lang.Exception, java.rmi.RemoteException {
		// Same exception handling as fulfills, with index 6: runtime failures and RemoteException
		// are swallowed and yield null, and other Exceptions are rethrown as checked.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.Long _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 6, s);
			_result = beanRef.getOwner();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.RuntimeException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Exception ex) {
			s.setCheckedException(ex);
			// Rethrown as the same object, so callers catching a specific checked type still see
			// it.
			throw ex;
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 6, s);
		}
		// Null here means either the bean returned null or a RemoteException or RuntimeException
		// was swallowed.
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.Long[] getAncestors()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Index 7; getChildren and getDescendants below follow the identical pattern with 8 and 9.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.Long[] _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 7, s);
			_result = beanRef.getAncestors();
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 7, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.Long[] getChildren()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Index 8; handled exactly like getAncestors.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.Long[] _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 8, s);
			_result = beanRef.getChildren();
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 8, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.Long[] getDescendants()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Index 9; handled exactly like getAncestors.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.Long[] _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 9, s);
			_result = beanRef.getDescendants();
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 9, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.String getParentMemberId()
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Index 10; a swallowed RemoteException yields null, which looks the same to the caller as
		// a bean that returned null.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.String _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 10, s);
			_result = beanRef.getParentMemberId();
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 10, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.lang.String getConditions() throws java.rmi.RemoteException {
		// Declares only RemoteException, so any failure other than a RemoteException is wrapped by
		// the Throwable clause; index 11.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.lang.String _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 11, s);
			_result = beanRef.getConditions();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 11, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
		// Index 12; returns the bean's Hashtable, or null if a RemoteException was swallowed.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		java.util.Hashtable _result = null;
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 12, s);
			// Whatever Hashtable the bean builds is returned as is; this wrapper makes no copy of
			// it.
			_result = beanRef._copyFromEJB();
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 12, s);
		}
		return _result;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setParentMemberId(java.lang.String astrParentMemberId)
			throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		// Index 13; this is a void call, so a swallowed RemoteException leaves the caller with no
		// sign that the update failed.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 13, s);
			// The new parent id goes to the bean as given; any NamingException, CreateException or
			// FinderException it raises reaches the caller unchanged.
			beanRef.setParentMemberId(astrParentMemberId);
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
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 13, s);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void setConditions(java.lang.String aConditions) throws java.rmi.RemoteException {
		// Index 14; uses the same two-clause handling as getConditions.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 14, s);
			beanRef.setConditions(aConditions);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 14, s);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void _copyToEJB(java.util.Hashtable dataHash) throws java.rmi.RemoteException {
		// Index 15, the last in the sequence; dataHash is handed to the bean without inspection.
		com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
		try {
			com.ibm.commerce.user.objects.MemberGroupBean beanRef = (com.ibm.commerce.user.objects.MemberGroupBean) ((com.ibm.ejs.container.EJSWrapperBase) this).container
					.preInvoke(this, 15, s);
			beanRef._copyToEJB(dataHash);
		} catch (java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch (java.lang.Throwable ex) {
			s.setUncheckedException(ex);
			// Final catch-all: apart from the swallowed RemoteException, every failure reaches the
			// caller as a RemoteException.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			((com.ibm.ejs.container.EJSWrapperBase) this).container.postInvoke(this, 15, s);
		}
	}
}
