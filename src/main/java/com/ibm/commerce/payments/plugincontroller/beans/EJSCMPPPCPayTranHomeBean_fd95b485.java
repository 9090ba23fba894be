/*
 * Acts as the container home for the payment-transaction entity. There are two create_Local
 * overloads: one takes only an id, the other takes type, amount, status, related payment and
 * credit, and batch id. Both share the same container create sequence and differ only in the
 * arguments passed to ejbCreate and ejbPostCreate. Each finder borrows a finder bean instance,
 * asks it for keys and turns them into local references. It then releases or discards the instance
 * depending on how the call ended. The two collection finders pass the key collection to
 * getCMP20Collection_Local, while the extended-data finder activates a single key.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPPPCPayTranHomeBean_fd95b485 extends com.ibm.ejs.container.EJSHome
{

	static final long serialVersionUID = 61L;





	public EJSCMPPPCPayTranHomeBean_fd95b485() throws java.rmi.RemoteException
	{
		super();
	}



	public PPCPayTranLocal create_Local(Long paymentTransactionId) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		PPCPayTranLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;
		try
		{
			beanO = super.createBeanO();
			PPCPayTranBean bean = (PPCPayTranBean)beanO.getEnterpriseBean();
			preCreateFlag = preEjbCreate(beanO);
			// ejbCreate must come before keyFromBean because the key is read from the bean's
			// paymentTransactionId. postCreate_Local must come before ejbPostCreate so the local
			// reference exists when post-create logic runs.
			bean.ejbCreate(paymentTransactionId);
			Object ejsKey = keyFromBean(bean);
			result = (PPCPayTranLocal) postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(paymentTransactionId);
			afterPostCreate(beanO, ejsKey);

		}
		catch (javax.ejb.CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			// Any other Throwable from the bean or container is flagged and wrapped in
			// CreateFailureException. Callers therefore see only create-related exception types,
			// and the finally block still calls createFailure.
			createFailed = true;
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		}
		finally
		{
			// Only do this if there was no exception
			if (preCreateFlag && !createFailed)
			{
				super.afterPostCreateCompletion(beanO);
			}
			// If there was an exception and the create failed
			if (createFailed)
			{
				super.createFailure(beanO);
			}
		}
		return result;
	}


	public PPCPayTranLocal findByPrimaryKey_Local(PPCPayTranKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException

	{

		return (PPCPayTranLocal) super.activateBean_Local(primaryKey);
	}


	/**
	 * The related payment and credit arrive as local references and are handed unchanged to both
	 * ejbCreate and ejbPostCreate. The same preEjbCreate flag and failure handling as the id-only
	 * overload apply.
	 */
	public PPCPayTranLocal create_Local(Short transactionType, java.math.BigDecimal requestedAmount, Short status, PPCPaymentLocal paymentLocal, PPCCreditLocal creditLocal, Long batchId) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		PPCPayTranLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;
		try
		{
			beanO = super.createBeanO();
			PPCPayTranBean bean = (PPCPayTranBean)beanO.getEnterpriseBean();
			preCreateFlag = preEjbCreate(beanO);
			bean.ejbCreate(transactionType, requestedAmount, status, paymentLocal, creditLocal, batchId);
			Object ejsKey = keyFromBean(bean);
			result = (PPCPayTranLocal) postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(transactionType, requestedAmount, status, paymentLocal, creditLocal, batchId);
			afterPostCreate(beanO, ejsKey);

		}
		catch (javax.ejb.CreateException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (java.rmi.RemoteException ex)
		{
			createFailed = true;
			throw ex;
		}
		catch (Throwable ex)
		{
			createFailed = true;
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		}
		finally
		{
			// Only do this if there was no exception
			if (preCreateFlag && !createFailed)
			{
				super.afterPostCreateCompletion(beanO);
			}
			// If there was an exception and the create failed
			if (createFailed)
			{
				super.createFailure(beanO);
			}
		}
		return result;
	}

	public java.util.Collection findPaymentTransactionsByPaymentKey_Local(PPCPaymentKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		java.util.Collection result = null;
		EntityBeanO beanO = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayTran_fd95b485 bean = (ConcretePPCPayTran_fd95b485) beanO.getEnterpriseBean();
			// The finder bean returns keys rather than entities. getCMP20Collection_Local turns
			// them into local references while the instance is still held, before it is released.
			java.util.Collection pKeys = bean.ejbFindPaymentTransactionsByPaymentKey_Local(key);

			result = super.getCMP20Collection_Local(pKeys);
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
		}
		catch (FinderException finderEx)
		{
            // On FinderException the instance is released normally and beanO is cleared, so the
            // finally block does not also discard it. The exception is then rethrown unchanged.
            super.releaseFinderEntityBeanO(beanO);
            beanO = null;
			throw finderEx;
		}
		finally
        {
            if (beanO != null) {super.discardFinderEntityBeanO(beanO);}
        }

		return result;
	}


	/**
	 * Mirrors the payment-key finder, with the key collection coming from
	 * ejbFindPaymentTransactionsByCreditKey_Local.
	 */
	public java.util.Collection findPaymentTransactionsByCreditKey_Local(PPCCreditKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		java.util.Collection result = null;
		EntityBeanO beanO = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayTran_fd95b485 bean = (ConcretePPCPayTran_fd95b485) beanO.getEnterpriseBean();
			java.util.Collection pKeys = bean.ejbFindPaymentTransactionsByCreditKey_Local(key);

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
            if (beanO != null) {super.discardFinderEntityBeanO(beanO);}
        }

		return result;
	}


	/**
	 * Returns one entity rather than a collection: the single key from the finder bean goes
	 * straight to activateBean_Local.
	 */
	public PPCPayTranLocal findPaymentTransactionByExtendedDataKey_Local(PPCExtDataKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		PPCPayTranLocal result = null;
		EntityBeanO beanO = null;
		PPCPayTranKey pKey = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayTran_fd95b485 bean = (ConcretePPCPayTran_fd95b485) beanO.getEnterpriseBean();
			pKey = bean.ejbFindPaymentTransactionByExtendedDataKey_Local(key);
			result = (PPCPayTranLocal) activateBean_Local(pKey);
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
            if (beanO != null) {super.discardFinderEntityBeanO(beanO);}
        }

		return result;
	}


	/**
	 * Uses the same direct activation as findByPrimaryKey_Local; no finder bean is borrowed.
	 */
	public PPCPayTranLocal findByPrimaryKeyForCMR_Local(PPCPayTranKey key) throws javax.ejb.FinderException,
	java.rmi.RemoteException
	{
		return (PPCPayTranLocal) super.activateBean_Local(key);
	}

	/**
	 * The cast targets the concrete subclass because the id is read through
	 * getPaymentTransactionId. The new key carries only that id.
	 */
	public Object keyFromBean(EntityBean generalEJB)
	{
		ConcretePPCPayTran_fd95b485 tmpEJB = (ConcretePPCPayTran_fd95b485) generalEJB;
		PPCPayTranKey keyClass = new PPCPayTranKey();
		keyClass.paymentTransactionId = tmpEJB.getPaymentTransactionId();
		return keyClass;
	}

	/**
	 * For example, keyFromFields(7L) returns a PPCPayTranKey whose paymentTransactionId is 7, the
	 * same shape keyFromBean produces from a bean holding that id.
	 */
	public PPCPayTranKey keyFromFields(Long paymentTransactionId)
	{
		PPCPayTranKey keyClass = new PPCPayTranKey();
		keyClass.paymentTransactionId = paymentTransactionId;
		return keyClass;
	}

}
