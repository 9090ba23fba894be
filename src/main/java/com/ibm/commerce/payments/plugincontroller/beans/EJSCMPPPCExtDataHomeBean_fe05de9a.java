/*
 * Serves as the local container home for PPCExtData entities. It has one create_Local, a
 * primary-key finder, and two collection finders, one keyed by a PPCPayInstKey and one by a
 * PPCPayTranKey. create_Local passes its eight arguments in the same order to ejbCreate and
 * ejbPostCreate, wrapped in the container calls and flag-driven cleanup. Both collection finders
 * borrow a finder bean instance, get primary keys from it, and turn them into local objects with
 * getCMP20Collection_Local. They release the instance on success or FinderException and discard it
 * otherwise. Keys hold only attributeId, read through getAttributeId.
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

public class EJSCMPPPCExtDataHomeBean_fe05de9a extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSCMPPPCExtDataHomeBean_fe05de9a() throws RemoteException {
		super();
	}

	public com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataLocal create_Local(java.lang.String attributeName,
			java.lang.Short attributeType, java.lang.String dataValue, java.lang.String searchableValue,
			java.lang.Boolean encrypted, com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstLocal piLocal,
			com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranLocal ptLocal, java.lang.Long batchId)
					throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;
		PPCExtDataLocal result = null;
		boolean createFailed = false;
		// Stays false unless preEjbCreate returns true, and it gates afterPostCreateCompletion in
		// the finally block.
		boolean preCreateFlag = false;

		try {
			beanO = super.createBeanO();
			PPCExtDataBean bean = (PPCExtDataBean) beanO.getEnterpriseBean();

			preCreateFlag = super.preEjbCreate(beanO);
			bean.ejbCreate(attributeName, attributeType, dataValue, searchableValue, encrypted, piLocal, ptLocal,
					batchId);
			// Read after ejbCreate, so getAttributeId must already return the id, since it alone
			// forms the key passed to postCreate_Local and afterPostCreate.
			Object ejsKey = keyFromBean(bean);
			result = (PPCExtDataLocal) super.postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(attributeName, attributeType, dataValue, searchableValue, encrypted, piLocal, ptLocal,
					batchId);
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
			// On success afterPostCreateCompletion may run; on failure createFailure runs instead,
			// since createFailed and !createFailed cannot both hold.
			if (preCreateFlag && !createFailed) {
				super.afterPostCreateCompletion(beanO);
			}
			if (createFailed) {
				super.createFailure(beanO);
			}
		}

		return result;
	}// create_Local

	public com.ibm.commerce.payments.plugincontroller.beans.PPCExtDataLocal findByPrimaryKey_Local(
			PPCExtDataKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
		// Activates by key through activateBean_Local, with no finder bean instance involved.
		return (PPCExtDataLocal) super.activateBean_Local(primaryKey);
	}// findByPrimaryKey_Local

	public java.util.Collection findExtendedDataByPaymentInstructionKey_Local(
			com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey key)
					throws javax.ejb.FinderException, java.rmi.RemoteException {
		java.util.Collection result = null;
		EntityBeanO beanO = null;

		try {
			beanO = super.getFinderEntityBeanO();

			ConcretePPCExtData_fe05de9a bean = (ConcretePPCExtData_fe05de9a) beanO.getEnterpriseBean();

			// Returns primary keys for the payment instruction key, which getCMP20Collection_Local
			// turns into the local objects handed back.
			java.util.Collection pKeys = bean.ejbFindExtendedDataByPaymentInstructionKey_Local(key);
			result = super.getCMP20Collection_Local(pKeys);
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
		} // try
		catch (FinderException finderEx)
		{
			// The instance is released on FinderException just as on success. Any other exception
			// skips both releases and leaves beanO set, so the finally block discards it.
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
	}// findExtendedDataByPaymentInstructionKey_Local

	public java.util.Collection findExtendedDataByPaymentTransactionKey_Local(
			com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey key)
					throws javax.ejb.FinderException, java.rmi.RemoteException {
		java.util.Collection result = null;
		EntityBeanO beanO = null;

		try {
			beanO = super.getFinderEntityBeanO();

			ConcretePPCExtData_fe05de9a bean = (ConcretePPCExtData_fe05de9a) beanO.getEnterpriseBean();

			// Same steps as the instruction finder, but the keys are looked up by PPCPayTranKey.
			java.util.Collection pKeys = bean.ejbFindExtendedDataByPaymentTransactionKey_Local(key);
			result = super.getCMP20Collection_Local(pKeys);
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
	}// findExtendedDataByPaymentTransactionKey_Local

	public Object keyFromBean(EntityBean generalEJB) {
		ConcretePPCExtData_fe05de9a tmpEJB = (ConcretePPCExtData_fe05de9a) generalEJB;
		PPCExtDataKey keyClass = new PPCExtDataKey();
		keyClass.attributeId = tmpEJB.getAttributeId();
		return keyClass;
	}

	/**
	 * e.g. attributeId 9 gives a PPCExtDataKey holding 9, the same field value keyFromBean sets
	 * for a bean whose getAttributeId returns 9.
	 */
	public PPCExtDataKey keyFromFields(Long attributeId) {
		PPCExtDataKey keyClass = new PPCExtDataKey();
		keyClass.attributeId = attributeId;
		return keyClass;
	}

}
