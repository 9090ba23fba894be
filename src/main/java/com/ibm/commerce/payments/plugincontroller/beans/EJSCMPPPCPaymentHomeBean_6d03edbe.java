/*
 * Acts as the container home for the payment entity, whose finders look it up by instruction,
 * transaction or credit key. Both create_Local overloads follow the container sequence:
 * preEjbCreate, ejbCreate, key derivation, postCreate_Local, ejbPostCreate, afterPostCreate. The
 * finally block calls afterPostCreateCompletion on success or createFailure after any exception.
 * Each finder borrows a finder bean instance, asks it for one key or a collection of keys, and
 * maps them to local references. The instance is released on success or FinderException and
 * discarded otherwise.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPPPCPaymentHomeBean_6d03edbe extends com.ibm.ejs.container.EJSHome
{

	static final long serialVersionUID = 61L;





	public EJSCMPPPCPaymentHomeBean_6d03edbe() throws java.rmi.RemoteException
	{
		super();
	}



	/**
	 * No query runs here: the key goes straight to activateBean_Local.
	 */
	public PPCPaymentLocal findByPrimaryKey_Local(PPCPaymentKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException

	{

		return (PPCPaymentLocal) super.activateBean_Local(primaryKey);
	}


	/**
	 * This overload passes only the id, and keyFromBean later reads it back from the bean, so the
	 * resulting key holds whatever paymentId ejbCreate stored.
	 */
	public PPCPaymentLocal create_Local(Long paymentId) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		PPCPaymentLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;
		try
		{
			beanO = super.createBeanO();
			PPCPaymentBean bean = (PPCPaymentBean)beanO.getEnterpriseBean();
			preCreateFlag = preEjbCreate(beanO);
			bean.ejbCreate(paymentId);
			Object ejsKey = keyFromBean(bean);
			result = (PPCPaymentLocal) postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(paymentId);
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
				// If createBeanO itself threw, beanO is still null when it reaches createFailure.
				super.createFailure(beanO);
			}
		}
		return result;
	}


	/**
	 * Creates a payment from an expected amount and the owning instruction's local reference. Both
	 * values are passed to ejbCreate and again to ejbPostCreate.
	 */
	public PPCPaymentLocal create_Local(java.math.BigDecimal expectedAmount, PPCPayInstLocal paymentInstructionLocal) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		PPCPaymentLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;
		try
		{
			beanO = super.createBeanO();
			PPCPaymentBean bean = (PPCPaymentBean)beanO.getEnterpriseBean();
			preCreateFlag = preEjbCreate(beanO);
			bean.ejbCreate(expectedAmount, paymentInstructionLocal);
			Object ejsKey = keyFromBean(bean);
			result = (PPCPaymentLocal) postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(expectedAmount, paymentInstructionLocal);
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

	public java.util.Collection findPaymentsByPaymentInstructionKey_Local(PPCPayInstKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		java.util.Collection result = null;
		EntityBeanO beanO = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayment_6d03edbe bean = (ConcretePPCPayment_6d03edbe) beanO.getEnterpriseBean();
			// The finder bean yields a collection of keys, which getCMP20Collection_Local converts
			// into local references while the instance is still held.
			java.util.Collection pKeys = bean.ejbFindPaymentsByPaymentInstructionKey_Local(key);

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
	 * This finder returns the single payment key the finder bean produces for the given
	 * transaction key, activated as a local reference.
	 */
	public PPCPaymentLocal findPaymentByPaymentTransactionsKey_Local(PPCPayTranKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		PPCPaymentLocal result = null;
		EntityBeanO beanO = null;
		PPCPaymentKey pKey = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayment_6d03edbe bean = (ConcretePPCPayment_6d03edbe) beanO.getEnterpriseBean();
			pKey = bean.ejbFindPaymentByPaymentTransactionsKey_Local(key);
			result = (PPCPaymentLocal) activateBean_Local(pKey);
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
		}
		catch (FinderException finderEx)
		{
            // On FinderException the instance is released rather than discarded, and beanO is
            // nulled so the finally block skips discardFinderEntityBeanO. Any other exception
            // leaves beanO set and reaches the discard.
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
	 * Follows the same single-key path as the transaction finder, keyed by a credit key instead.
	 */
	public PPCPaymentLocal findPaymentByDependentCreditsKey_Local(PPCCreditKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		PPCPaymentLocal result = null;
		EntityBeanO beanO = null;
		PPCPaymentKey pKey = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayment_6d03edbe bean = (ConcretePPCPayment_6d03edbe) beanO.getEnterpriseBean();
			pKey = bean.ejbFindPaymentByDependentCreditsKey_Local(key);
			result = (PPCPaymentLocal) activateBean_Local(pKey);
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
	 * Uses the same path as findByPrimaryKey_Local: direct activation from the key.
	 */
	public PPCPaymentLocal findByPrimaryKeyForCMR_Local(PPCPaymentKey key) throws javax.ejb.FinderException,
	java.rmi.RemoteException
	{
		return (PPCPaymentLocal) super.activateBean_Local(key);
	}

	/**
	 * Reads paymentId through the concrete subclass's getter into a new key. Both create_Local
	 * overloads call this after ejbCreate.
	 */
	public Object keyFromBean(EntityBean generalEJB)
	{
		ConcretePPCPayment_6d03edbe tmpEJB = (ConcretePPCPayment_6d03edbe) generalEJB;
		PPCPaymentKey keyClass = new PPCPaymentKey();
		keyClass.paymentId = tmpEJB.getPaymentId();
		return keyClass;
	}

	/**
	 * For example, keyFromFields(100L) gives a PPCPaymentKey whose paymentId is 100.
	 */
	public PPCPaymentKey keyFromFields(Long paymentId)
	{
		PPCPaymentKey keyClass = new PPCPaymentKey();
		keyClass.paymentId = paymentId;
		return keyClass;
	}

}
