/*
 * Local home wrapper that routes create, find-by-key and remove calls through the EJB container to
 * the home bean. Each method follows the same sequence: it borrows an EJSDeployedSupport from the
 * container, optionally packs its arguments, calls preInvoke with its own method index to obtain
 * the bean, and delegates to it. The method then calls postInvoke with the same index and hands
 * the support object back. The container field and that support object are the only state the
 * methods share.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.file.objects.websphere_deploy.ManagedFileStorageBeanInternalLocalHome_3163ccc6;

/**
 * CMP EJB Local Home Implementation Class
 */

public class EJSLocalCMPManagedLargeFileHome_3163ccc6
	extends com.ibm.ejs.container.EJSLocalWrapper
	implements ManagedFileStorageLocalHome, ManagedFileStorageBeanInternalLocalHome_3163ccc6
{
	//--------------------------------------------------------------------
	//	Home interface methods and meta-home interface methods.
	//	Each method passes its own method index to preInvoke/postInvoke.
	//--------------------------------------------------------------------

	/**
	 * @return ManagedFileStorageLocal<br>
	 * @param fileId Long<br>
	 * @param contentWorkspace String<br>
	 * @param contentOldWorkspace String<br>
	 * @param file byte[]<br>
	 */
	@Override
	public ManagedFileStorageLocal create(Long fileId, String contentWorkspace, String contentOldWorkspace, byte[] file) throws javax.ejb.CreateException
	{
		// The support object records the outcome of this call and must be returned to the
		// container in the innermost finally block, whatever happens.
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] EJB__parms = null;
		ManagedFileStorageLocal EJB__result = null;
		try
		{
			
			// Arguments are boxed into an array only when the container asks for them for JACC
			// authorization; otherwise preInvoke receives null.
			if (container.doesJaccNeedsEJBArguments(this))
			{
				EJB__parms = new Object[4];
				EJB__parms[0] = fileId;
				EJB__parms[1] = contentWorkspace;
				EJB__parms[2] = contentOldWorkspace;
				EJB__parms[3] = file;
			}
			
			// Index 0 identifies create, so preInvoke and postInvoke must both use 0 for this
			// call; the returned object is cast to the concrete home bean.
			EJSCMPManagedLargeFileHomeBean_3163ccc6 EJB__bean =
				(EJSCMPManagedLargeFileHomeBean_3163ccc6) (Object) container.preInvoke(
				this,
				0,
				s,
				EJB__parms);
			EJB__result = EJB__bean.create_Local(fileId, contentWorkspace, contentOldWorkspace, file);
			
		}
		catch (javax.ejb.CreateException ex)
		{
			// A declared CreateException is recorded as checked and rethrown unchanged to the
			// caller.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			// Any other failure is only recorded here, not rethrown, so what the caller sees
			// depends on postInvoke's handling of the recorded exception.
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{				
			// postInvoke runs even after a failure so the container can complete the call it began
			// in preInvoke.
			try
			{
				container.postInvoke(this, 0, s);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);	
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}				
		}
		// If an unchecked failure was recorded and postInvoke returns normally, the result is
		// still null.
		return EJB__result;
	}
	/**
	 * @return ManagedFileStorageLocal<br>
	 * @param primaryKey ManagedFileStorageKey<br>
	 */
	@Override
	public ManagedFileStorageLocal findByPrimaryKey(ManagedFileStorageKey primaryKey) throws javax.ejb.FinderException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] EJB__parms = null;
		ManagedFileStorageLocal EJB__result = null;
		try
		{
			
			if (container.doesJaccNeedsEJBArguments(this))
			{
				EJB__parms = new Object[1];
				EJB__parms[0] = primaryKey;
			}
			
			// Index 1 identifies findByPrimaryKey and is passed to postInvoke below as well.
			EJSCMPManagedLargeFileHomeBean_3163ccc6 EJB__bean =
				(EJSCMPManagedLargeFileHomeBean_3163ccc6) (Object) container.preInvoke(
				this,
				1,
				s,
				EJB__parms);
			EJB__result =  EJB__bean.findByPrimaryKey_Local(primaryKey);
			
		}
		catch (javax.ejb.FinderException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{				
			try
			{
				container.postInvoke(this, 1, s);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);	
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}				
		}
		return EJB__result;
	}
	/**
	 * @param primaryKey java.lang.Object<br>
	 */
	public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException
	{
		com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		Object [] EJB__parms = null;
		try
		{
			
			if (container.doesJaccNeedsEJBArguments(this))
			{
				EJB__parms = new Object[1];
				EJB__parms[0] = primaryKey;
			}
			
			// Index 2 identifies remove; unlike the other methods, remove returns nothing.
			EJSCMPManagedLargeFileHomeBean_3163ccc6 EJB__bean =
				(EJSCMPManagedLargeFileHomeBean_3163ccc6) (Object) container.preInvoke(
				this,
				2,
				s,
				EJB__parms);
			EJB__bean.remove(primaryKey);
						
		}
		catch (javax.ejb.RemoveException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (javax.ejb.EJBException ex)
		{
			// EJBException is declared, but it is recorded like any other unchecked failure rather
			// than rethrown directly.
			s.setUncheckedLocalException(ex);
		}
		catch (java.rmi.RemoteException ex)
		{
			s.setUncheckedLocalException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedLocalException(ex);
		}
		finally
		{				
			try
			{
				container.postInvoke(this, 2, s);
			}
			catch (java.rmi.RemoteException ex)
			{
				s.setUncheckedLocalException(ex);	
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}				
		}
	}  

}
