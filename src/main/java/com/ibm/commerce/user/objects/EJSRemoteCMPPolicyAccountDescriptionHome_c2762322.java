/*
 * Remote home wrapper that routes PolicyAccountDescriptionHome calls to the home bean instance
 * supplied by the inherited container. Each method builds its own EJSDeployedSupport and casts
 * what preInvoke returns to EJSCMPPolicyAccountDescriptionHomeBean_c2762322, using a fixed index
 * from 0 to 5. It forwards the arguments unchanged and calls postInvoke with the same index in a
 * finally block. Declared checked exceptions are flagged checked and rethrown as they are.
 * Throwables that reach the catch-all are flagged unchecked and rethrown inside a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Indices 0 to 5 follow declaration order, and the two remove overloads are told apart by indices
 * 4 and 5.
 */
public class EJSRemoteCMPPolicyAccountDescriptionHome_c2762322
	extends EJSWrapper
	implements PolicyAccountDescriptionHome
{

	public EJSRemoteCMPPolicyAccountDescriptionHome_c2762322() throws java.rmi.RemoteException {
		super();
	}


	/**
	 * Index 0; passes the language id and then the policy account id to the home bean's create and
	 * returns the PolicyAccountDescription it yields; NamingException, CreateException and
	 * FinderException each have a clause that flags and rethrows them.
	 */
	public com.ibm.commerce.user.objects.PolicyAccountDescription create(java.lang.Integer aLanguageId, java.lang.Integer aPolicyAccountId)
		throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		com.ibm.commerce.user.objects.PolicyAccountDescription result = null;
		try {
				
			// preInvoke is inside the try so postInvoke still runs if the container call fails;
			// the cast needs the container to hand back the home bean type for this wrapper.
			EJSCMPPolicyAccountDescriptionHomeBean_c2762322 beanRef =
			(EJSCMPPolicyAccountDescriptionHomeBean_c2762322) container.preInvoke(this, 0, s);
			
			result = beanRef.create(aLanguageId, aPolicyAccountId); 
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
			// Any RuntimeException, such as a failed cast above, matches none of the earlier
			// clauses and reaches the caller wrapped with this message.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			container.postInvoke(this, 0, s);
		}
		
		return result;
	}


	/**
	 * Index 1; the key is passed unchanged, and FinderException is the only checked exception
	 * rethrown as is.
	 */
	public PolicyAccountDescription findByPrimaryKey(PolicyAccountDescriptionKey key)
		throws java.rmi.RemoteException, javax.ejb.FinderException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		com.ibm.commerce.user.objects.PolicyAccountDescription result = null;
		try {
				
			EJSCMPPolicyAccountDescriptionHomeBean_c2762322 beanRef =
				(EJSCMPPolicyAccountDescriptionHomeBean_c2762322) container.preInvoke(this, 1, s);
			result = beanRef.findByPrimaryKey(key); 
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
			container.postInvoke(this, 1, s);
		}
		
		return result;
	}


	/**
	 * Index 2; with only RemoteException declared, every other failure is flagged unchecked and
	 * wrapped in a RemoteException.
	 */
	public javax.ejb.EJBMetaData getEJBMetaData()
		throws java.rmi.RemoteException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		javax.ejb.EJBMetaData result = null;
		try {
				
			EJSCMPPolicyAccountDescriptionHomeBean_c2762322 beanRef =
				(EJSCMPPolicyAccountDescriptionHomeBean_c2762322) container.preInvoke(this, 2, s);
			
			result = beanRef.getEJBMetaData(); 
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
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
	 * Index 3; uses the same two-clause handling as getEJBMetaData and returns the home bean's
	 * HomeHandle.
	 */
	public javax.ejb.HomeHandle getHomeHandle()
		throws java.rmi.RemoteException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		javax.ejb.HomeHandle result = null;
		try {
				
			EJSCMPPolicyAccountDescriptionHomeBean_c2762322 beanRef =
				(EJSCMPPolicyAccountDescriptionHomeBean_c2762322) container.preInvoke(this, 3, s);
			
			result = beanRef.getHomeHandle(); 
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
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
	 * Index 4; the object is forwarded as given, and RemoveException is flagged checked and
	 * rethrown unchanged.
	 */
	public void remove(java.lang.Object anObject)
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
			
		EJSDeployedSupport s = new EJSDeployedSupport();
		try {
			
			EJSCMPPolicyAccountDescriptionHomeBean_c2762322 beanRef =
				(EJSCMPPolicyAccountDescriptionHomeBean_c2762322) container.preInvoke(this, 4, s);
			
			beanRef.remove(anObject); 
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.RemoveException ex) {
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
		
	}


	/**
	 * Index 5; the Handle overload of remove, with the same RemoveException handling as
	 * remove(Object).
	 */
	public void remove(javax.ejb.Handle aHandle)
		throws java.rmi.RemoteException, javax.ejb.RemoveException {
			
		EJSDeployedSupport s = new EJSDeployedSupport();
		try {
			
			EJSCMPPolicyAccountDescriptionHomeBean_c2762322 beanRef =
				(EJSCMPPolicyAccountDescriptionHomeBean_c2762322) container.preInvoke(this, 5, s);
			
			beanRef.remove(aHandle); 
		}
		catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
			
		}
		catch(javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
			
		}
		catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally {
			// Must use index 5 to pair with this method's preInvoke.
			container.postInvoke(this, 5, s);
		}
		
	}
}
