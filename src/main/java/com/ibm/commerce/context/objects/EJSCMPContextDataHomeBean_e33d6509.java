/*
 * Serves as the container-side home for ContextData entity beans, building remote and local bean
 * references. Each create method takes a bean instance, runs its ejbCreate, derives the key with
 * keyFromBean, registers the instance under that key, runs ejbPostCreate and then signals the
 * superclass on success or failure. Remote variants return ContextData through postCreate, and the
 * _Local variants return ContextDataLocal through postCreate_Local. Lookups either activate a bean
 * by primary key or borrow a finder instance, run its ejbFind method and wrap the returned keys.
 */
package com.ibm.commerce.context.objects;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.FinderException;

public class EJSCMPContextDataHomeBean_e33d6509 extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSCMPContextDataHomeBean_e33d6509() throws RemoteException {
	}

	/**
	 * The step order matters: ejbCreate must set name and contextmanagement_activityId before
	 * keyFromBean reads them, and postCreate registers that key before ejbPostCreate runs, so for
	 * name "a" and id 5 the bean is registered under key (a, 5).
	 */
	public ContextData create(String name, Long contextmanagement_activityId, String serValue) throws CreateException, RemoteException {
		BeanO beanO = null;
		ContextData result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try {
			beanO = super.createBeanO();
			ContextDataBean bean = (ContextDataBean) beanO.getEnterpriseBean();
			// preCreateFlag stays false unless preEjbCreate returns true, and the finally block
			// calls afterPostCreateCompletion only in that case and only when nothing failed.
			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(name, contextmanagement_activityId, serValue);
			Object ejsKey = keyFromBean(bean);
			result = (ContextData) super.postCreate(beanO, ejsKey, true);
			bean.ejbPostCreate(name, contextmanagement_activityId, serValue);
			super.afterPostCreate(beanO, ejsKey);

		}
		catch (CreateException ex) {
			// CreateException and RemoteException are rethrown as they are; any other Throwable is
			// wrapped in a CreateFailureException, so callers see only the declared exception
			// types plus that wrapper.
			createFailed = true;
			throw ex;

		}
		catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;

		}
		catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);

		}
		finally {
			// On failure createFailure is handed beanO, which is still null if createBeanO itself
			// threw; on success with preCreateFlag false neither call is made.
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}

		}

		return result;

	}	//Create Method

	/**
	 * No finder bean is involved here; the key is handed straight to activateBean and the result
	 * is cast to the remote interface.
	 */
	public ContextData findByPrimaryKey(ContextDataKey primaryKey) throws FinderException, RemoteException {
		return (ContextData) super.activateBean(primaryKey);

	}

	/**
	 * The same create sequence as the remote version, except that ejbCreate receives the related
	 * local ContextManagement object instead of its id, so the key is whatever ejbCreate stored
	 * from it.
	 */
	public ContextDataLocal create_Local(String name, ContextManagementLocal argContextmanagement) throws CreateException, RemoteException {
		BeanO beanO = null;
		ContextDataLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try {
			beanO = super.createBeanO();
			ContextDataBean bean = (ContextDataBean) beanO.getEnterpriseBean();
			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(name, argContextmanagement);
			Object ejsKey = keyFromBean(bean);
			result = (ContextDataLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(name, argContextmanagement);
			super.afterPostCreate(beanO, ejsKey);

		}
		catch (CreateException ex) {
			createFailed = true;
			throw ex;

		}
		catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;

		}
		catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);

		}
		finally {
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}

		}

		return result;

	}	//Create Method

	public ContextDataLocal findByPrimaryKey_Local(ContextDataKey primaryKey) throws FinderException, RemoteException {
		return (ContextDataLocal) super.activateBean_Local(primaryKey);

	}

	/**
	 * Borrows a finder instance from the superclass, asks it for the matching primary keys and
	 * turns them into a collection of local references with getCMP20Collection_Local.
	 */
	public Collection findContextdataByContextmanagementKey_Local(ContextManagementKey key) throws FinderException, RemoteException {
		Collection result = null;
		EntityBeanO beanO = null;

		try {
			beanO = super.getFinderEntityBeanO();
			ConcreteContextData_e33d6509 bean = (ConcreteContextData_e33d6509) beanO.getEnterpriseBean();

			Collection pKeys = bean.ejbFindContextdataByContextmanagementKey_Local(key);
			result = super.getCMP20Collection_Local(pKeys);

			// The instance is released and beanO nulled so the finally block does nothing; a
			// FinderException takes the same release path before rethrowing, while any other
			// exception leaves beanO set and the finally block discards it instead.
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;

		}
		catch (FinderException finderEx) {
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw finderEx;
		}
		finally {
			if (beanO != null) {
				super.discardFinderEntityBeanO(beanO);
			}

		}

		return result;

	}//Finder

	/**
	 * Only valid after ejbCreate has set both key fields; the argument is cast to
	 * ConcreteContextData_e33d6509 to read them, and a bean of any other class throws
	 * ClassCastException.
	 */
	public Object keyFromBean(javax.ejb.EntityBean generalEJB) {
		ConcreteContextData_e33d6509 tmpEJB = (ConcreteContextData_e33d6509) generalEJB;
		ContextDataKey keyClass = new ContextDataKey();

		keyClass.name = tmpEJB.getName();

		keyClass.contextmanagement_activityId = tmpEJB.getContextmanagement_activityId();

		return keyClass;

	}

	/**
	 * Builds the same two-field key as keyFromBean directly from values, without needing a bean
	 * instance.
	 */
	public ContextDataKey keyFromFields(String name, Long contextmanagement_activityId) {
		ContextDataKey keyClass = new ContextDataKey();

		keyClass.name = name;

		keyClass.contextmanagement_activityId = contextmanagement_activityId;

		return keyClass;

	}

	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * bean.
	 */
	public ContextData create(String name, Long contextmanagement_activityId) throws CreateException, RemoteException {
		// Same create sequence as the three-argument remote create, but without serValue in either
		// ejbCreate or ejbPostCreate.
		BeanO beanO = null;
		ContextData result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try {
			beanO = super.createBeanO();
			ContextDataBean bean = (ContextDataBean) beanO.getEnterpriseBean();
			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(name, contextmanagement_activityId);
			Object ejsKey = keyFromBean(bean);
			result = (ContextData) super.postCreate(beanO, ejsKey, true);
			bean.ejbPostCreate(name, contextmanagement_activityId);
			super.afterPostCreate(beanO, ejsKey);

		}
		catch (CreateException ex) {
			createFailed = true;
			throw ex;

		}
		catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;

		}
		catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);

		}
		finally {
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}

		}

		return result;

	}	//Create Method

	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * bean.
	 */
	public ContextDataLocal create_Local(String name, Long contextmanagement_activityId) throws CreateException, RemoteException {
		// Local counterpart of the two-argument create; only the registration call differs,
		// postCreate_Local instead of postCreate, so the caller gets a ContextDataLocal.
		BeanO beanO = null;
		ContextDataLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try {
			beanO = super.createBeanO();
			ContextDataBean bean = (ContextDataBean) beanO.getEnterpriseBean();
			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(name, contextmanagement_activityId);
			Object ejsKey = keyFromBean(bean);
			result = (ContextDataLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(name, contextmanagement_activityId);
			super.afterPostCreate(beanO, ejsKey);

		}
		catch (CreateException ex) {
			createFailed = true;
			throw ex;

		}
		catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;

		}
		catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);

		}
		finally {
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}

		}

		return result;

	}	//Create Method

	/**
	 * This method was generated for supporting the factory (CreateMethod) for the
	 * bean.
	 */
	public ContextDataLocal create_Local(String name, Long contextmanagement_activityId, String serValue) throws CreateException, RemoteException {

		// Local counterpart of the three-argument create, passing serValue to both ejbCreate and
		// ejbPostCreate.
		BeanO beanO = null;
		ContextDataLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try {
			beanO = super.createBeanO();
			ContextDataBean bean = (ContextDataBean) beanO.getEnterpriseBean();
			preCreateFlag = super.preEjbCreate(beanO);

			bean.ejbCreate(name, contextmanagement_activityId, serValue);
			Object ejsKey = keyFromBean(bean);
			result = (ContextDataLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(name, contextmanagement_activityId, serValue);
			super.afterPostCreate(beanO, ejsKey);

		}
		catch (CreateException ex) {
			createFailed = true;
			throw ex;

		}
		catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;

		}
		catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);

		}
		finally {
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}

		}

		return result;

	}	//Create Method	

}
