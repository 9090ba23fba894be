/*
 * Remote home wrapper that routes each Demographics home call through the EJB container. Each
 * method makes a fresh EJSDeployedSupport and passes its own fixed index to container.preInvoke,
 * which returns the home bean. It calls the matching bean method, records any exception on the
 * support object, and in a finally block calls postInvoke with the same index and support object.
 * Declared checked exceptions are rethrown unchanged. Any other Throwable is wrapped in a
 * RemoteException with the original kept as its cause.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteCMPDemographicsHome_2bcaa7a2 extends EJSWrapper implements DemographicsHome{
	
	
	public EJSRemoteCMPDemographicsHome_2bcaa7a2() throws java.rmi.RemoteException {
		super();
	}
	
	
//the number passed to preInvoke/postInvoke identifies the home method being called
	public Demographics create(java.lang.Long id) throws javax.ejb.CreateException, java.rmi.RemoteException{
		// One support object per call, so exception state from one invocation is not carried into
		// the next; preInvoke and postInvoke must get this same instance.
		EJSDeployedSupport s = new EJSDeployedSupport();
		Demographics result = null;
		try {
			// Index 0 marks this Long create; the postInvoke in the finally block must use the
			// same 0 so the container pairs the two calls.
			EJSCMPDemographicsHomeBean_2bcaa7a2 home = (EJSCMPDemographicsHomeBean_2bcaa7a2) this.container.preInvoke(this, 0, s);
			result = home.create(id);
		} catch(javax.ejb.CreateException ex) {
			// Recorded as checked before rethrowing, so postInvoke sees a declared exception of
			// create rather than an unexpected failure.
			s.setCheckedException(ex);
			throw ex;
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch(Throwable ex) {
			s.setUncheckedException(ex);
			// The signature allows only CreateException and RemoteException, so any other
			// Throwable, for example a NullPointerException from the bean, is wrapped here with
			// its cause kept.
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			// Runs on success and on every exception path, so each preInvoke is always closed by a
			// postInvoke with the matching index.
			this.container.postInvoke(this, 0, s);
		}
		return result;
	} 

	public Demographics create(java.util.Hashtable aProperties) throws javax.ejb.CreateException, java.rmi.RemoteException  {
		EJSDeployedSupport s = new EJSDeployedSupport();
		Demographics result = null;
		try {
			// Index 1 tells this Hashtable overload apart from the Long create at index 0, even
			// though both reach a create method on the bean.
			EJSCMPDemographicsHomeBean_2bcaa7a2 home = (EJSCMPDemographicsHomeBean_2bcaa7a2) this.container.preInvoke(this, 1, s);
			result = home.create(aProperties);
		} catch(javax.ejb.CreateException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			this.container.postInvoke(this, 1, s);
		}
		return result;		
		
	} 

	public Demographics findByPrimaryKey(com.ibm.commerce.user.objects.DemographicsKey key) throws java.rmi.RemoteException, javax.ejb.FinderException  {
		EJSDeployedSupport s = new EJSDeployedSupport();
		Demographics result = null;
		try {
			// Index 2; unlike create, the FinderException catch comes after the RemoteException
			// catch, which is harmless because the two types are unrelated.
			EJSCMPDemographicsHomeBean_2bcaa7a2 home = (EJSCMPDemographicsHomeBean_2bcaa7a2) this.container.preInvoke(this, 2, s);
			result = home.findByPrimaryKey(key);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch(javax.ejb.FinderException ex) {
			// FinderException is the declared checked exception for lookups, so it is marked
			// checked and passed to the caller unchanged.
			s.setCheckedException(ex);
			throw ex;
		} catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			this.container.postInvoke(this, 2, s);
		}
		return result;
		
	} 

	public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException   {
		EJSDeployedSupport s = new EJSDeployedSupport();
		javax.ejb.EJBMetaData result = null;
		try {
			EJSCMPDemographicsHomeBean_2bcaa7a2 home = (EJSCMPDemographicsHomeBean_2bcaa7a2) this.container.preInvoke(this, 3, s);
			// The home bean is called through an EJSHome cast, so this request is served by
			// EJSHome's getEJBMetaData.
			result = ((EJSHome) home).getEJBMetaData();
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch(Throwable ex) {
			// RemoteException is the only declared exception here, so every other Throwable goes
			// through this wrapping branch.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			this.container.postInvoke(this, 3, s);
		}
		return result;		
		
	} 

	public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException   {		
		EJSDeployedSupport s = new EJSDeployedSupport();
		javax.ejb.HomeHandle result = null;
		try {
			// Index 4 pairs this call with the postInvoke below; the handle again comes from the
			// EJSHome side of the home bean.
			EJSCMPDemographicsHomeBean_2bcaa7a2 home = (EJSCMPDemographicsHomeBean_2bcaa7a2) this.container.preInvoke(this, 4, s);
			result = ((EJSHome) home).getHomeHandle();
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		}  catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			this.container.postInvoke(this, 4, s);
		}
		return result;								
	} 

	public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException  {
		EJSDeployedSupport s = new EJSDeployedSupport();
		try {
			// Index 5 for removal by primary key; the Handle overload below uses 6, so the
			// container can tell the two remove methods apart.
			EJSCMPDemographicsHomeBean_2bcaa7a2 home = (EJSCMPDemographicsHomeBean_2bcaa7a2) this.container.preInvoke(this, 5, s);
			 ((EJSHome) home).remove(primaryKey);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch(javax.ejb.RemoveException ex) {
			// RemoveException is declared by both remove overloads, so it is marked checked and
			// rethrown as is.
			s.setCheckedException(ex);
			throw ex;
		} catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			this.container.postInvoke(this, 5, s);
		}								
		
	} 

	public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException  {
		EJSDeployedSupport s = new EJSDeployedSupport();
		try {
			EJSCMPDemographicsHomeBean_2bcaa7a2 home = (EJSCMPDemographicsHomeBean_2bcaa7a2) this.container.preInvoke(this, 6, s);
			 ((EJSHome) home).remove(handle);
		} catch(java.rmi.RemoteException ex) {
			s.setUncheckedException(ex);
		} catch(javax.ejb.RemoveException ex) {
			s.setCheckedException(ex);
			throw ex;
		} catch(Throwable ex) {
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		} finally {
			this.container.postInvoke(this, 6, s);
		}								
			
	} 

}
