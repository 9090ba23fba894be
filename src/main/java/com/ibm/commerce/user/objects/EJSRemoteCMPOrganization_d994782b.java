/*
 * Remote wrapper that forwards each Organization call to the bean instance supplied by the
 * inherited container. Each method builds its own EJSDeployedSupport and gets the bean from
 * preInvoke under a fixed index. It then calls the same-named method on that bean and calls
 * postInvoke with the same index and support object in a finally block. Checked exceptions that
 * the method declares are flagged checked on the support object and rethrown unchanged. Throwables
 * that reach the final catch-all are flagged unchecked and rethrown wrapped in a RemoteException.
 * Calls share no state in this class beyond the inherited container.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberBeanBase;
import com.ibm.commerce.user.objimpl.OrganizationBeanBase;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Each method passes one fixed index, 0 to 11 in declaration order, to both its preInvoke and its
 * postInvoke, and the two calls in a method must use the same index. The two getRoles overloads
 * are kept apart by their indices 1 and 2.
 */
public class EJSRemoteCMPOrganization_d994782b
	extends EJSWrapper
	implements Organization
{

	/**
	 * Does nothing beyond EJSWrapper's constructor, so the container used by every method is set
	 * up outside this class.
	 */
	public EJSRemoteCMPOrganization_d994782b() throws java.rmi.RemoteException {
		super();
	}


	/**
	 * Index 0; passes the member id and relationship string unchanged to
	 * OrganizationBeanBase.fulfills, and because Exception is declared, checked exceptions from
	 * the bean reach the caller as they are.
	 */
	public boolean fulfills(java.lang.Long member, java.lang.String relationship)
		throws java.rmi.RemoteException, java.lang.Exception {
		
		// A fresh support object per call carries this invocation's state from preInvoke, through
		// any exception flagging, to postInvoke; it is never reused by another call.
		EJSDeployedSupport s = new EJSDeployedSupport();
		boolean result = false;
		try {
				
			// preInvoke sits inside the try so that the finally block's postInvoke runs even when
			// preInvoke itself throws; the bean is cast to OrganizationBean and then to
			// OrganizationBeanBase, whose fulfills is called.
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 0, s);
			result = ((OrganizationBeanBase)beanRef).fulfills(member, relationship);
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(RuntimeException ex) {
			// This clause must come before the Exception clause, which would also match runtime
			// failures; its position is what keeps them flagged unchecked rather than checked.
			s.setUncheckedException(ex);
			
		}
		catch(Exception ex) {
			// Only checked exceptions get this far; they are flagged checked and rethrown
			// unchanged, which the throws Exception clause allows.
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			// RemoteException, RuntimeException and Exception are all caught above, so only Errors
			// and other non-Exception throwables land here, with the original kept as the cause.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// Runs with the same index 0 and support object as preInvoke, whether the bean call
			// returned or threw.
			container.postInvoke(this, 0, s);
		}
		
		return result;
	}


	/**
	 * Index 1; one clause per declared checked exception lets NamingException, CreateException and
	 * FinderException pass through unchanged while being flagged checked.
	 */
	public java.lang.Integer[] getRoles()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.lang.Integer[] result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 1, s);
			result = ((OrganizationBeanBase)beanRef).getRoles();
		}
		catch(javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			// In this method any RuntimeException, including a ClassCastException from the two
			// casts above, matches none of the earlier clauses and reaches the caller as a
			// RemoteException with this message.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 1, s);
		}
		
		return result;
	}


	/**
	 * Overload taking an org entity id; its own index 2, used in both preInvoke and postInvoke,
	 * keeps it apart from the no-argument form at index 1.
	 */
	public java.lang.Integer[] getRoles(java.lang.Long anOrgEntityId)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.lang.Integer[] result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 2, s);
			result = ((OrganizationBeanBase)beanRef).getRoles(anOrgEntityId);
		}
		catch(javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 2, s);
		}
		
		return result;
	}


	/**
	 * Index 3; forwards the org entity id unchanged and returns the same array reference the bean
	 * returns, with no copy made here.
	 */
	public java.lang.Integer[] getRolesForOrgEntityAndAncestors(java.lang.Long anOrgEntityId)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.lang.Integer[] result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 3, s);
			result = ((OrganizationBeanBase)beanRef).getRolesForOrgEntityAndAncestors(anOrgEntityId);
		}
		catch(javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 3, s);
		}
		
		return result;
	}


	/**
	 * Index 4; declares Exception like fulfills and so uses the same catch layout, where runtime
	 * failures are flagged unchecked and other exceptions are rethrown unchanged.
	 */
	public java.lang.Long getOwner()
		throws java.lang.Exception, java.rmi.RemoteException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.lang.Long result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 4, s);
			result = ((OrganizationBeanBase)beanRef).getOwner();
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(RuntimeException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(Exception ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 4, s);
		}
		
		return result;
	}


	/**
	 * Indices 5, 6 and 7 go to getAncestors, getChildren and getDescendants, which share getRoles'
	 * four-clause handling and return the bean's Long array reference without copying it.
	 */
	public java.lang.Long[] getAncestors()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.lang.Long[] result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 5, s);
			result = ((OrganizationBeanBase)beanRef).getAncestors();
		}
		catch(javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 5, s);
		}
		
		return result;
	}


	public java.lang.Long[] getChildren()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.lang.Long[] result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 6, s);
			result = ((OrganizationBeanBase)beanRef).getChildren();
		}
		catch(javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 6, s);
		}
		
		return result;
	}


	public java.lang.Long[] getDescendants()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.lang.Long[] result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 7, s);
			result = ((OrganizationBeanBase)beanRef).getDescendants();
		}
		catch(javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 7, s);
		}
		
		return result;
	}


	/**
	 * Index 8; the getter is reached through OrganizationBeanBase, while the matching setter at
	 * index 10 goes through MemberBeanBase.
	 */
	public java.lang.String getParentMemberId()
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.lang.String result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 8, s);
			result = ((OrganizationBeanBase)beanRef).getParentMemberId();
		}
		catch(javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 8, s);
		}
		
		return result;
	}


	/**
	 * Index 9; only RemoteException is declared, so any other failure, checked or not, is flagged
	 * unchecked and rethrown wrapped in a RemoteException.
	 */
	public java.util.Hashtable _copyFromEJB()
		throws java.rmi.RemoteException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.util.Hashtable result = null;
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 9, s);
			// Called directly on OrganizationBean with no cast to a base class, unlike the
			// business methods above.
			result = beanRef._copyFromEJB();
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 9, s);
		}
		
		return result;
	}


	/**
	 * Index 10; the bean is cast to MemberBeanBase here, so if it is not one at runtime the
	 * ClassCastException falls through to the catch-all and reaches the caller wrapped in a
	 * RemoteException.
	 */
	public void setParentMemberId(java.lang.String astrParentMemberId)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
			
		EJSDeployedSupport s = new EJSDeployedSupport();
		try {
			
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 10, s);
			((MemberBeanBase)beanRef).setParentMemberId(astrParentMemberId);
		}
		catch(javax.naming.NamingException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.FinderException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 10, s);
		}
		
	}


	/**
	 * Index 11, the last; hands the caller's Hashtable to the bean's _copyToEJB as is, with the
	 * same two-clause handling as _copyFromEJB.
	 */
	public void _copyToEJB(java.util.Hashtable aHashtable)
		throws java.rmi.RemoteException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		try {
				
			OrganizationBean beanRef = (OrganizationBean) container.preInvoke(this, 11, s);
			beanRef._copyToEJB(aHashtable);
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 11, s);
		}
		
	}
}
