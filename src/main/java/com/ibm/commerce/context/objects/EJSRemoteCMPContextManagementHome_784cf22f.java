/*
 * Acts as the remote home for ContextManagement entities. It passes each create, finder, metadata,
 * handle and remove call to the home bean that the container's preInvoke returns, and hands the
 * result back to the caller. Every method runs the same sequence: borrow an EJSDeployedSupport,
 * build the argument array if the container wants it, call preInvoke with a fixed method index,
 * call the bean, then call postInvoke with the same index and return the support object.
 * Exceptions the interface declares are recorded as checked and rethrown unchanged. Any other
 * Throwable is recorded as unchecked and wrapped in a RemoteException.
 */
package com.ibm.commerce.context.objects;

import com.ibm.commerce.context.objects.websphere_deploy.ContextManagementBeanInternalHome_784cf22f;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;
import javax.naming.NamingException;

/**
 * The class implements both the public home interface and the internal home interface, so one
 * instance serves callers of either. The container field used throughout is inherited from
 * EJSWrapper.
 */
public class EJSRemoteCMPContextManagementHome_784cf22f extends EJSWrapper implements ContextManagementHome, ContextManagementBeanInternalHome_784cf22f
{

	public ContextManagement create(Long activityId)
		throws CreateException, RemoteException
	{
		// The support object carries per-call state from preInvoke to postInvoke, and the failure
		// paths record exceptions on it. It is borrowed here and must reach putEJSDeployedSupport
		// in the innermost finally.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		ContextManagement __result = null;
		try
		{
			// The argument array is built only when the container reports it needs the EJB
			// arguments for its authorization check; otherwise preInvoke receives null.
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = activityId;
			}
			// Index 0 identifies this overload to the container, and the postInvoke call below
			// passes the same 0. The two numbers must stay paired, and no other method in this
			// class may reuse them.
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 0, __s, __parms);
			__result = __bean.create(activityId);
		}
		catch(CreateException __ex)
		{
			// CreateException is declared by the interface, so it is marked as a checked exception
			// and rethrown with its own type rather than wrapped.
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			// Any other failure, such as a RuntimeException from the bean, reaches the client as a
			// RemoteException whose cause is the original throwable.
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				// postInvoke runs on success and failure alike, so the container can finish the
				// call using whatever was recorded on the support object.
				container.postInvoke(this, 0, __s);
			}
			finally
			{
				// The nested finally returns the support object to the container even when
				// postInvoke itself throws.
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public ContextManagement create(Long activityId, Long callerId, Long runAsId, Integer storeId, String argStatus, Timestamp startTime, Timestamp endTime, Timestamp lastAccessTime)
		throws CreateException, FinderException, NamingException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		ContextManagement __result = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// The array keeps the parameter order: slot 0 holds activityId and slot 7 holds
				// lastAccessTime, eight entries in all.
				__parms = new Object[8];
				__parms[0] = activityId;
				__parms[1] = callerId;
				__parms[2] = runAsId;
				__parms[3] = storeId;
				__parms[4] = argStatus;
				__parms[5] = startTime;
				__parms[6] = endTime;
				__parms[7] = lastAccessTime;
			}
			// Index 1 names this eight-argument overload. postInvoke below uses 1 too.
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 1, __s, __parms);
			__result = __bean.create(activityId, callerId, runAsId, storeId, argStatus, startTime, endTime, lastAccessTime);
		}
		catch(CreateException __ex)
		{
			// CreateException, FinderException and NamingException each have their own catch, so
			// each is recorded as checked and rethrown with its precise type.
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(FinderException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(NamingException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 1, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	/**
	 * This single-status overload declares the same three checked exceptions as the eight-argument
	 * one. It uses index 2.
	 */
	public ContextManagement create(String argStatus)
		throws CreateException, FinderException, NamingException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		ContextManagement __result = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = argStatus;
			}
			// Only argStatus travels to the bean, and the same single value is exposed to the
			// container.
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 2, __s, __parms);
			__result = __bean.create(argStatus);
		}
		catch(CreateException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(FinderException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(NamingException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 2, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	/**
	 * This finder uses index 3. Its only declared checked exception is FinderException; anything
	 * else becomes a RemoteException.
	 */
	public ContextManagement findByPrimaryKey(ContextManagementKey primaryKey)
		throws FinderException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		ContextManagement __result = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = primaryKey;
			}
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 3, __s, __parms);
			// The bean's ContextManagement result is returned as-is once postInvoke and the
			// support release have run.
			__result = __bean.findByPrimaryKey(primaryKey);
		}
		catch(FinderException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 3, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	/**
	 * This method returns the Collection from the bean's caller-and-status finder and uses index
	 * 4. The two arguments go to the container as slot 0 callerId and slot 1 status.
	 */
	public Collection findContextManagementByCallerIdAndStatus(Long callerId, String status)
		throws FinderException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		Collection __result = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[2];
				__parms[0] = callerId;
				__parms[1] = status;
			}
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 4, __s, __parms);
			__result = __bean.findContextManagementByCallerIdAndStatus(callerId, status);
		}
		catch(FinderException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 4, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public EJBMetaData getEJBMetaData()
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		EJBMetaData __result = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				// The method takes no parameters, yet when arguments are requested the container
				// gets an empty array rather than null.
				__parms = new Object[0];
			}
			// Index 5 identifies getEJBMetaData. The only recorded exceptions here are unchecked.
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 5, __s, __parms);
			__result = __bean.getEJBMetaData();
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 5, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	public HomeHandle getHomeHandle()
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		HomeHandle __result = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[0];
			}
			// Index 6 identifies getHomeHandle and follows the same flow as getEJBMetaData.
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 6, __s, __parms);
			__result = __bean.getHomeHandle();
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 6, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	/**
	 * This method removes by primary key under index 7. It returns nothing, so the finally block
	 * is the last step.
	 */
	public void remove(Object primaryKey)
		throws RemoteException, RemoveException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = primaryKey;
			}
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 7, __s, __parms);
			__bean.remove(primaryKey);
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(RemoveException __ex)
		{
			// RemoveException is this method's declared checked type. It is recorded as such and
			// rethrown unchanged.
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 7, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * This overload removes through a Handle and uses index 8, which is the highest index in this
	 * class.
	 */
	public void remove(Handle handle)
		throws RemoteException, RemoveException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = handle;
			}
			EJSCMPContextManagementHomeBean_784cf22f __bean = (EJSCMPContextManagementHomeBean_784cf22f)container.preInvoke(this, 8, __s, __parms);
			__bean.remove(handle);
		}
		catch(RemoteException __ex)
		{
			__s.setUncheckedException(__ex);
		}
		catch(RemoveException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this, 8, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * The constructor does no setup of its own. The container field that every method dereferences
	 * is not assigned here.
	 */
	public EJSRemoteCMPContextManagementHome_784cf22f()
		throws RemoteException
	{
	}
}
