package com.ibm.commerce.context.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Home for the ContextManagement entity bean; each create path follows the same container sequence
 * and each finder borrows a pooled finder instance and returns it on every exit.
 */
public class EJSCMPContextManagementHomeBean_784cf22f extends EJSHome
{
	static final long serialVersionUID = 61L;
	/**
	 * Construct an EJSHome which supports the specified EJBean
	 */
	public EJSCMPContextManagementHomeBean_784cf22f() throws java.rmi.RemoteException
	{
		super();
	}

	/**
	 * Obtain a reference to the EJBObject corresponding to the specified key.
	 *
	 * @return An EJBObject which implements the enterprise Bean's remote interface.
	 *
	 * @exception FinderException The Bean can't be found
	 * @exception RemoteException Failure during activation of the Bean
	 */
	public ContextManagement findByPrimaryKey(ContextManagementKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		// Activation throws FinderException when no entity exists for the key.
		return (ContextManagement) super.activateBean(primaryKey);
	}

	/**
	 * Creates a new instance of a ContextManagement bean.
	 *
	 * @return An object which implements the enterprise Bean's remote interface and
	 * which represents the newly created bean.
	 * @exception CreateException Cannot create an instance of the Bean
	 * @exception NamingException A naming failure occurred during creation
	 * @exception RemoteException Another exception occurred
	 * @exception FinderException A finder failure occurred during creation
	 */
	public ContextManagement create(String argStatus) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		ContextManagement result = null;
		// createFailed and preCreateFlag drive the finally block; both start false so a failure
		// inside createBeanO skips the completion hook.
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try
		{
			// Create and activate a new instance of the Bean.
			// This will get the BeanO from the pool, and activate a new instance of the Bean.
			beanO = super.createBeanO();

			// Get the new instance from the BeanO.

			ContextManagementBean bean = (ContextManagementBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(argStatus);
			// The key is taken from the bean after ejbCreate has set its fields, so postCreate
			// must not be moved before ejbCreate or the key would carry no activity id.
			Object ejsKey = keyFromBean(bean);
			// ejbPostCreate runs only after postCreate has registered the key and built the remote
			// object, so the bean can rely on its identity being known at that point.
			result = (ContextManagement) super.postCreate(beanO, ejsKey, true);
			bean.ejbPostCreate(argStatus);
			super.afterPostCreate(beanO, ejsKey);
		}
		catch (CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (FinderException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (NamingException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			// Any unchecked exception or error is wrapped in CreateFailureException so callers see
			// a create failure, and the flag still routes the BeanO to createFailure in the
			// finally block.
			createFailed = true;
			throw new CreateFailureException(ex);
		}
		finally
		{
			// The completion hook runs only when preEjbCreate reported true and no step failed; on
			// failure the container's createFailure cleanup runs instead, so exactly one of the
			// two paths finishes the BeanO.
			if (preCreateFlag && !createFailed)
				super.afterPostCreateCompletion(beanO);
			if (createFailed)
				super.createFailure(beanO);
		}
		return result;
	}
	
	/*
	 * Creates a new ContextManagement bean from the given field values.
	 * Returns - the remote interface of the newly created bean
	 */
	public ContextManagement create(Long activityId, Long callerId, Long runAsId, Integer storeId, String argStatus, Timestamp startTime, Timestamp endTime, Timestamp lastAccessTime) 
	throws  javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		ContextManagement result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try
		{
			// Create and activate a new instance of the Bean.
			// This will get the BeanO from the pool, and activate a new instance of the Bean.
			beanO = super.createBeanO();

			// Get the new instance from the BeanO.

			ContextManagementBean bean = (ContextManagementBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(activityId, callerId, runAsId, storeId, argStatus, startTime, endTime, lastAccessTime);
			Object ejsKey = keyFromBean(bean);
			result = (ContextManagement) super.postCreate(beanO, ejsKey, true);
			bean.ejbPostCreate(activityId, callerId, runAsId, storeId, argStatus, startTime, endTime, lastAccessTime);
			super.afterPostCreate(beanO, ejsKey);
		}
		catch (CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (FinderException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (NamingException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			throw new CreateFailureException(ex);
		}
		finally
		{
			if (preCreateFlag && !createFailed)
				super.afterPostCreateCompletion(beanO);
			if (createFailed)
				super.createFailure(beanO);
		}
		return result;
	}

	/*
	 * Finds the context management objects for a given caller id and status.
	 * Returns - a collection of remote ContextManagement objects
	 */
	public java.util.Collection findContextManagementByCallerIdAndStatus(Long callerId, String status) 
		throws FinderException, java.rmi.RemoteException
	{
		java.util.Collection result = null;
		EntityBeanO beanO = null;

		try
		{
			beanO = super.getFinderEntityBeanO();

			ConcreteContextManagement_784cf22f bean = (ConcreteContextManagement_784cf22f) beanO.getEnterpriseBean();

			java.util.Collection pKeys = bean.ejbFindContextManagementByCallerIdAndStatus(callerId, status);

			// The finder returns primary keys only; they are turned into remote references here
			// before the finder instance is released.
			result = super.getCMP20Collection(pKeys);
			// On success the instance goes back to the pool and beanO is cleared so the finally
			// block does not also discard it.
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
		}
		
		catch (FinderException finderEx)
		{
			// A FinderException leaves the instance usable, so it is released rather than
			// discarded.
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw finderEx;
		}
		finally
		{
			// beanO is still set only when an unchecked exception escaped, and such an instance is
			// discarded instead of pooled.
			if (beanO != null)
				super.discardFinderEntityBeanO(beanO);
		}
		return result;
	}	
	
	/**
	 * Narrower create that takes only the key field; unlike the other overloads it declares no
	 * FinderException or NamingException, so those fall into the Throwable branch and arrive
	 * wrapped.
	 */
	public ContextManagement create(Long activityId) 
	throws  javax.ejb.CreateException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		ContextManagement result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try
		{
			// Create and activate a new instance of the Bean.
			// This will get the BeanO from the pool, and activate a new instance of the Bean.
			beanO = super.createBeanO();

			// Get the new instance from the BeanO.

			ContextManagementBean bean = (ContextManagementBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(activityId);
			Object ejsKey = keyFromBean(bean);
			result = (ContextManagement) super.postCreate(beanO, ejsKey, true);
			bean.ejbPostCreate(activityId);
			super.afterPostCreate(beanO, ejsKey);
		}
		catch (CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			throw new CreateFailureException(ex);
		}
		finally
		{
			if (preCreateFlag && !createFailed)
				super.afterPostCreateCompletion(beanO);
			if (createFailed)
				super.createFailure(beanO);
		}
		return result;
	}

	/**
	 * Obtain a reference to the local object corresponding to the specified key.
	 *
	 * @return An object which implements the enterprise Bean's local interface.
	 *
	 * @exception FinderException The Bean can't be found
	 * @exception RemoteException Failure during activation of the Bean
	 */
	public ContextManagementLocal findByPrimaryKey_Local(ContextManagementKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return (ContextManagementLocal) super.activateBean_Local(primaryKey);
	}

	/**
	 * Finds the context management objects for a given caller id, run-as id, store id and status.
	 * Returns - a collection of local ContextManagement objects
	 */
	public java.util.Collection findContextManagementByCallerIdRunAsIdStoreIdStatus_Local(Long callerId, Long runAsId, Integer storeId, String status) 
		throws FinderException, java.rmi.RemoteException
	{
		java.util.Collection result = null;
		EntityBeanO beanO = null;

		try
		{
			beanO = super.getFinderEntityBeanO();

			ConcreteContextManagement_784cf22f bean = (ConcreteContextManagement_784cf22f) beanO.getEnterpriseBean();

			java.util.Collection pKeys = bean.ejbFindContextManagementByCallerIdRunAsIdStoreIdStatus_Local(callerId, runAsId, storeId, status);

			// Same shape as the remote finder, but the keys become local references.
			result = super.getCMP20Collection_Local(pKeys);
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
		}
		
		catch (FinderException finderEx)
		{
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw finderEx;
		}
		finally
		{
			if (beanO != null)
				super.discardFinderEntityBeanO(beanO);
		}
		return result;
	}	
	
	//---------------------------------------------------------------------------
	//              Local Home Methods
	//---------------------------------------------------------------------------

	/**
	 * Creates a new instance of a ContextManagement bean.
	 *
	 * @return An object which implements the enterprise Bean's local interface and
	 * which represents the newly created bean.
	 * @exception CreateException Cannot create an instance of the Bean
	 * @exception NamingException A naming failure occurred during creation
	 * @exception RemoteException Another exception occurred
	 * @exception FinderException A finder failure occurred during creation
	 */
	public ContextManagementLocal create_Local(String argStatus) throws javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		ContextManagementLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try
		{
			// Create and activate a new instance of the Bean.
			// This will get the BeanO from the pool, and activate a new instance of the Bean.
			beanO = super.createBeanO();

			// Get the new instance from the BeanO.

			ContextManagementBean bean = (ContextManagementBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(argStatus);
			Object ejsKey = keyFromBean(bean);
			// The local variant registers the new bean through postCreate_Local and returns the
			// local interface; the order around it matches the remote create.
			result = (ContextManagementLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(argStatus);
			super.afterPostCreate(beanO, ejsKey);
		}
		catch (CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (FinderException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (NamingException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			throw new CreateFailureException(ex);
		}
		finally
		{
			if (preCreateFlag && !createFailed)
				super.afterPostCreateCompletion(beanO);
			if (createFailed)
				super.createFailure(beanO);
		}
		return result;
	}
	
	/*
	 * Creates a new ContextManagement bean from the given field values.
	 * Returns - the local interface of the newly created bean
	 */
	public ContextManagementLocal create_Local(Long activityId, Long callerId, Long runAsId, Integer storeId, String argStatus, Timestamp startTime, Timestamp endTime, Timestamp lastAccessTime) 
	throws  javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		ContextManagementLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try
		{
			// Create and activate a new instance of the Bean.
			// This will get the BeanO from the pool, and activate a new instance of the Bean.
			beanO = super.createBeanO();

			// Get the new instance from the BeanO.

			ContextManagementBean bean = (ContextManagementBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(activityId, callerId, runAsId, storeId, argStatus, startTime, endTime, lastAccessTime);
			Object ejsKey = keyFromBean(bean);
			result = (ContextManagementLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(activityId, callerId, runAsId, storeId, argStatus, startTime, endTime, lastAccessTime);
			super.afterPostCreate(beanO, ejsKey);
		}
		catch (CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (FinderException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (NamingException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			throw new CreateFailureException(ex);
		}
		finally
		{
			if (preCreateFlag && !createFailed)
				super.afterPostCreateCompletion(beanO);
			if (createFailed)
				super.createFailure(beanO);
		}
		return result;
	}
	
	/*
	 * Finds the context management objects for a given caller id and status.
	 * Returns - a collection of local ContextManagement objects
	 */
	public java.util.Collection findContextManagementByCallerIdAndStatus_Local(Long callerId, String status) 
		throws FinderException, java.rmi.RemoteException
	{
		java.util.Collection result = null;
		EntityBeanO beanO = null;

		try
		{
			beanO = super.getFinderEntityBeanO();

			ConcreteContextManagement_784cf22f bean = (ConcreteContextManagement_784cf22f) beanO.getEnterpriseBean();

			java.util.Collection pKeys = bean.ejbFindContextManagementByCallerIdAndStatus_Local(callerId, status);

			result = super.getCMP20Collection_Local(pKeys);
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
		}
		
		catch (FinderException finderEx)
		{
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw finderEx;
		}
		finally
		{
			if (beanO != null)
				super.discardFinderEntityBeanO(beanO);
		}
		return result;
	}	
	
	/**
	 * Same rule as the remote single-key create: only CreateException and RemoteException pass
	 * through unchanged, everything else is wrapped.
	 */
	public ContextManagementLocal create_Local(Long activityId) 
	throws  javax.ejb.CreateException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		ContextManagementLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try
		{
			// Create and activate a new instance of the Bean.
			// This will get the BeanO from the pool, and activate a new instance of the Bean.
			beanO = super.createBeanO();

			// Get the new instance from the BeanO.

			ContextManagementBean bean = (ContextManagementBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(activityId);
			Object ejsKey = keyFromBean(bean);
			result = (ContextManagementLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(activityId);
			super.afterPostCreate(beanO, ejsKey);
		}
		catch (CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			throw new CreateFailureException(ex);
		}
		finally
		{
			if (preCreateFlag && !createFailed)
				super.afterPostCreateCompletion(beanO);
			if (createFailed)
				super.createFailure(beanO);
		}
		return result;
	}
	
	/*
	 * Finds the ContextManagement instance associated with the given ContextData key.
	 */
	public ContextManagementLocal findContextmanagementByContextdataKey_Local(ContextDataKey key) 
	 throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		ContextManagementLocal result = null;
		EntityBeanO beanO = null;
		ContextManagementKey pKey = null;

		try
		{
			beanO = super.getFinderEntityBeanO();

			ConcreteContextManagement_784cf22f bean = (ConcreteContextManagement_784cf22f) beanO.getEnterpriseBean();

			// This finder yields a single key, which is activated directly; a failed activation
			// that throws FinderException still releases the instance.
			pKey = bean.ejbFindContextmanagementByContextdataKey_Local(key);

			result = (ContextManagementLocal) activateBean_Local(pKey);
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
		}
		
		catch (FinderException finderEx)
		{
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw finderEx;
		}
		finally
		{
			// Reached with beanO set only when activation or the finder threw something other than
			// FinderException.
			if (beanO != null)
				super.discardFinderEntityBeanO(beanO);
		}
		return result;
	}

	//---------------------------------------------------------------------------
	//              2.0 CMR Local Home Methods
	//---------------------------------------------------------------------------

	/*
	 * Finds a ContextManagement instance using a given primary key, for use
	 * by container managed relationships.
	 */
	public ContextManagementLocal findByPrimaryKeyForCMR_Local(ContextManagementKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		// Activates by key exactly as findByPrimaryKey_Local does.
		return (ContextManagementLocal) super.activateBean_Local(key);
	}

	//-------------------------------------------------------------------------
	// Methods used to extract primary key from entity fields
	//-------------------------------------------------------------------------

	/**
	 * Return the Key class for the specified bean.
	 */
	public Object keyFromBean(EntityBean generalEJB)
	{
		// The cast assumes the container always hands this home its concrete subclass; another
		// EntityBean type would fail with ClassCastException.
		ConcreteContextManagement_784cf22f tmpEJB = (ConcreteContextManagement_784cf22f) generalEJB;
		ContextManagementKey keyClass = new ContextManagementKey();
		// activityId is the only key field, so two beans with equal activity ids map to equal
		// keys.
		keyClass.activityId = tmpEJB.getActivityId();
		return keyClass;

	}

	/**
	 * Builds a key without a bean instance; a null activityId gives a key with a null field.
	 */
	public ContextManagementKey keyFromFields(Long activityId)
	{
		ContextManagementKey keyClass = new ContextManagementKey();
		keyClass.activityId = activityId;
		return keyClass;

	}
}
