/*
 * Serves as the local container home for PPCBatch entities. It has two create_Local forms, one by
 * batchID and one by merchConfID and state, a primary-key finder, and a finder by merchConfID and
 * state. Each create runs createBeanO, preEjbCreate, ejbCreate, keyFromBean, postCreate_Local,
 * ejbPostCreate and afterPostCreate in that order, and two flags choose the cleanup in finally.
 * The collection finder borrows a finder bean instance, asks it for primary keys, converts them
 * with getCMP20Collection_Local, then gives the instance back. Keys come from the bean's
 * getBatchID getter.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EntityBeanO;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPPPCBatchHomeBean_fcd960b3 extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSCMPPPCBatchHomeBean_fcd960b3() throws RemoteException {
		super();
	}

	public com.ibm.commerce.payments.plugincontroller.beans.PPCBatchLocal create_Local(java.lang.Long batchID)
			throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;
		PPCBatchLocal result = null;
		boolean createFailed = false;
		// Becomes true only when preEjbCreate returns true; if anything throws before or during
		// that call it stays false, so afterPostCreateCompletion is skipped.
		boolean preCreateFlag = false;

		try {
			beanO = super.createBeanO();
			PPCBatchBean bean = (PPCBatchBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);
			bean.ejbCreate(batchID);
			Object ejsKey = keyFromBean(bean);
			result = (PPCBatchLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(batchID);
			super.afterPostCreate(beanO, ejsKey);
		} catch (CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);
		} finally {
			// afterPostCreateCompletion runs only on success after a true preEjbCreate, while
			// createFailure runs on every failure, so at most one of the two is called.
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}
		}

		return result;
	}// create_Local

	public java.util.Collection findByMerchConfAndState_Local(java.lang.Long merchConfID, java.lang.Short state)
			throws javax.ejb.FinderException, java.rmi.RemoteException {
		java.util.Collection result = null;
		EntityBeanO beanO = null;

		try {
			beanO = super.getFinderEntityBeanO();

			// The cast to ConcretePPCBatch_fcd960b3 reaches ejbFindByMerchConfAndState_Local,
			// which returns primary keys rather than beans.
			ConcretePPCBatch_fcd960b3 bean = (ConcretePPCBatch_fcd960b3) beanO.getEnterpriseBean();

			java.util.Collection pKeys = bean.ejbFindByMerchConfAndState_Local(merchConfID, state);
			result = super.getCMP20Collection_Local(pKeys);
			// Nulling beanO after release tells the finally block not to discard it. An exception
			// other than FinderException leaves it set, so it is discarded instead of released.
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
		} // try
		catch (FinderException finderEx)
		{
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw finderEx;
		} finally {
			//Try to discard beanO if infact not already released.
			if (beanO != null) {
				super.discardFinderEntityBeanO(beanO);
			}
		}

		return result;
	}// findByMerchConfAndState_Local

	public com.ibm.commerce.payments.plugincontroller.beans.PPCBatchLocal create_Local(java.lang.Long merchConfID,
			java.lang.Short state) throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;
		PPCBatchLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;

		try {
			beanO = super.createBeanO();
			PPCBatchBean bean = (PPCBatchBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);
			bean.ejbCreate(merchConfID, state);
			Object ejsKey = keyFromBean(bean);
			result = (PPCBatchLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(merchConfID, state);
			super.afterPostCreate(beanO, ejsKey);
		} catch (CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);
		} finally {
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}
		}

		return result;
	}// create_Local

	public com.ibm.commerce.payments.plugincontroller.beans.PPCBatchLocal findByPrimaryKey_Local(
			PPCBatchKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
		// Goes straight to activateBean_Local with the key rather than through a finder bean
		// instance.
		return (PPCBatchLocal) super.activateBean_Local(primaryKey);
	}// findByPrimaryKey_Local

	public Object keyFromBean(EntityBean generalEJB) {
		// The instance from getEnterpriseBean in create_Local must be both a PPCBatchBean and a
		// ConcretePPCBatch_fcd960b3, or this cast fails.
		ConcretePPCBatch_fcd960b3 tmpEJB = (ConcretePPCBatch_fcd960b3) generalEJB;
		PPCBatchKey keyClass = new PPCBatchKey();
		keyClass.batchID = tmpEJB.getBatchID();
		return keyClass;
	}

	public PPCBatchKey keyFromFields(Long batchID) {
		PPCBatchKey keyClass = new PPCBatchKey();
		keyClass.batchID = batchID;
		return keyClass;
	}

}
