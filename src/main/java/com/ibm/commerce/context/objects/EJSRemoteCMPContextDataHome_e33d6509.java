/*
 * Forwards remote home calls for the context data bean (create, find, metadata, home handle and
 * the two removes) to the home bean through the EJB container. Each call borrows a support object
 * and builds an argument array only when the container's authorization check needs it. It passes
 * the same method index to preInvoke and postInvoke. Checked home exceptions are recorded and
 * rethrown as they are, a RemoteException from the bean is only recorded, and any other throwable
 * is recorded and rethrown wrapped in a RemoteException. postInvoke runs in a finally block, and
 * the support object goes back in a nested one.
 */
package com.ibm.commerce.context.objects;

import com.ibm.commerce.context.objects.websphere_deploy.ContextDataBeanInternalHome_e33d6509;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper of the context data bean that routes each home call through the container:
 * borrow a deployed-support object, preInvoke, call the home bean, record any exception,
 * postInvoke, return the support object. Method indexes 0 to 6 follow the order below.
 */
public class EJSRemoteCMPContextDataHome_e33d6509 extends EJSWrapper implements ContextDataHome, ContextDataBeanInternalHome_e33d6509
{

	public ContextData create(String name, Long contextmanagement_activityId)
		throws CreateException, RemoteException
	{
		// Obtained before the try so the finally blocks can always return it; it collects the
		// exception recorded below for postInvoke.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		ContextData __result = null;
		try
		{
			// When the container needs arguments, the slots follow parameter order, name then
			// activity id; otherwise null is passed.
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[2];
				__parms[0] = name;
				__parms[1] = contextmanagement_activityId;
			}
			// Index 0 marks this create to the container, and postInvoke below must get the same
			// index.
			EJSCMPContextDataHomeBean_e33d6509 __bean = (EJSCMPContextDataHomeBean_e33d6509)container.preInvoke(this, 0, __s, __parms);
			__result = __bean.create(name, contextmanagement_activityId);
		}
		catch(CreateException __ex)
		{
			__s.setCheckedException(__ex);
			throw __ex;
		}
		catch(RemoteException __ex)
		{
			// The bean's RemoteException is recorded but not rethrown from this branch; anything
			// beyond that is left to postInvoke.
			__s.setUncheckedException(__ex);
		}
		catch(Throwable __ex)
		{
			__s.setUncheckedException(__ex);
			// Any other throwable, such as a runtime exception from the bean, is recorded and then
			// becomes the cause of a RemoteException, which the remote signature allows.
			throw new RemoteException("bean method raised unchecked exception", __ex);
		}
		finally
		{
			// Unlike the local wrapper, this wrapper does not catch an exception from postInvoke,
			// so it propagates after the inner finally has returned the support object.
			try
			{
				container.postInvoke(this, 0, __s);
			}
			finally
			{
				// Runs whether or not postInvoke throws.
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	/**
	 * Index 1; adds serValue as a third argument slot.
	 */
	public ContextData create(String name, Long contextmanagement_activityId, String serValue)
		throws CreateException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		ContextData __result = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[3];
				__parms[0] = name;
				__parms[1] = contextmanagement_activityId;
				__parms[2] = serValue;
			}
			EJSCMPContextDataHomeBean_e33d6509 __bean = (EJSCMPContextDataHomeBean_e33d6509)container.preInvoke(this, 1, __s, __parms);
			__result = __bean.create(name, contextmanagement_activityId, serValue);
		}
		catch(CreateException __ex)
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
	 * Index 2; a FinderException from the home bean is the checked case, recorded and rethrown.
	 */
	public ContextData findByPrimaryKey(ContextDataKey primaryKey)
		throws FinderException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
		Object __parms[] = null;
		ContextData __result = null;
		try
		{
			if(container.doesJaccNeedsEJBArguments(this))
			{
				__parms = new Object[1];
				__parms[0] = primaryKey;
			}
			EJSCMPContextDataHomeBean_e33d6509 __bean = (EJSCMPContextDataHomeBean_e33d6509)container.preInvoke(this, 2, __s, __parms);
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
	 * Index 3. The method takes no arguments, so the container gets an empty array, not null, when
	 * it asks for them. There is no checked exception to pass through.
	 */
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
				__parms = new Object[0];
			}
			EJSCMPContextDataHomeBean_e33d6509 __bean = (EJSCMPContextDataHomeBean_e33d6509)container.preInvoke(this, 3, __s, __parms);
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
	 * Index 4; same shape as getEJBMetaData, returning the home bean's handle.
	 */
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
			EJSCMPContextDataHomeBean_e33d6509 __bean = (EJSCMPContextDataHomeBean_e33d6509)container.preInvoke(this, 4, __s, __parms);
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
				container.postInvoke(this, 4, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
		return __result;
	}

	/**
	 * Index 5; removes by primary key and returns nothing.
	 */
	public void remove(Object primaryKey)
		throws RemoveException, RemoteException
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
			EJSCMPContextDataHomeBean_e33d6509 __bean = (EJSCMPContextDataHomeBean_e33d6509)container.preInvoke(this, 5, __s, __parms);
			__bean.remove(primaryKey);
		}
		catch(RemoveException __ex)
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
				container.postInvoke(this, 5, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Index 6; removes by a handle instead of a key, with RemoveException as the checked case.
	 */
	public void remove(Handle handle)
		throws RemoveException, RemoteException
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
			EJSCMPContextDataHomeBean_e33d6509 __bean = (EJSCMPContextDataHomeBean_e33d6509)container.preInvoke(this, 6, __s, __parms);
			__bean.remove(handle);
		}
		catch(RemoveException __ex)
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
				container.postInvoke(this, 6, __s);
			}
			finally
			{
				container.putEJSDeployedSupport(__s);
			}
		}
	}

	/**
	 * Empty constructor; the container field used by every method is inherited and is not set
	 * here.
	 */
	public EJSRemoteCMPContextDataHome_e33d6509()
		throws RemoteException
	{
	}
}
