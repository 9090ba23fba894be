/*
 * Remote wrapper that forwards the two Hashtable calls of PolicyAccountDescription to the
 * PolicyAccountDescriptionBean supplied by the inherited container. The bean is fetched by
 * preInvoke under index 0 or 1 and released by postInvoke with the same index in a finally block.
 * Failures other than RemoteException are flagged unchecked and rethrown wrapped in a
 * RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteCMPPolicyAccountDescription_c2762322
	extends EJSWrapper
	implements PolicyAccountDescription
{

	public EJSRemoteCMPPolicyAccountDescription_c2762322() throws java.rmi.RemoteException {
		super();
	}


	/**
	 * Index 0; returns the Hashtable reference produced by the bean's _copyFromEJB, with no copy
	 * made here.
	 */
	public java.util.Hashtable _copyFromEJB()
		throws java.rmi.RemoteException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		java.util.Hashtable result = null;
		try {
				
			PolicyAccountDescriptionBean beanRef = (PolicyAccountDescriptionBean) container.preInvoke(this, 0, s);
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
			container.postInvoke(this, 0, s);
		}
		
		return result;
	}


	/**
	 * Index 1; hands the caller's Hashtable to the bean unchanged and returns nothing.
	 */
	public void _copyToEJB(java.util.Hashtable aHashtable)
		throws java.rmi.RemoteException {
		
		EJSDeployedSupport s = new EJSDeployedSupport();
		try {
				
			PolicyAccountDescriptionBean beanRef = (PolicyAccountDescriptionBean) container.preInvoke(this, 1, s);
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
			container.postInvoke(this, 1, s);
		}
		
	}
}
