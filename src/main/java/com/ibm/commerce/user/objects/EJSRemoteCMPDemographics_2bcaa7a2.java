/*
 * Remote wrapper for one Demographics entity that moves its data in and out as a Hashtable.
 * _copyFromEJB (index 0) returns the bean's fields, and _copyToEJB (index 1) writes the given
 * table into the bean. Both follow the same pattern: preInvoke, call the bean, record any
 * exception, then postInvoke in finally. Exceptions other than RemoteException are wrapped in one.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.util.Hashtable;

public class EJSRemoteCMPDemographics_2bcaa7a2 extends EJSWrapper implements Demographics {
	
	public EJSRemoteCMPDemographics_2bcaa7a2() throws java.rmi.RemoteException {
		super();
	}
	
	
	public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException  {
		EJSDeployedSupport s = new EJSDeployedSupport();	
		Hashtable result = null;
		try {
			// preInvoke returns the entity instance, which here is cast to DemographicsBean,
			// unlike the home wrapper, which casts to the home bean.
			DemographicsBean bean = (DemographicsBean) this.container.preInvoke(this, 0, s);
			result = bean._copyFromEJB();
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			this.container.postInvoke(this, 0, s);
		}		
		return result;
		
	} 

	public void _copyToEJB(java.util.Hashtable properties) throws java.rmi.RemoteException  {
		EJSDeployedSupport s = new EJSDeployedSupport();
		try {
			DemographicsBean bean = (DemographicsBean) this.container.preInvoke(this, 1, s);
			bean._copyToEJB(properties);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			this.container.postInvoke(this, 1, s);
		}	
		
	} 

}
