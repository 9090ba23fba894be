/*
 * Acts as the container home for the payment-instruction entity, with local-only create and finder
 * methods. create_Local follows a fixed order: preEjbCreate, ejbCreate, keyFromBean,
 * postCreate_Local, ejbPostCreate, afterPostCreate. The finally block then calls
 * afterPostCreateCompletion or createFailure. Each custom finder borrows a finder bean instance,
 * asks it for a PPCPayInstKey and activates the entity for that key. It then returns the instance:
 * released on success or FinderException, discarded on any other failure. Primary-key lookups skip
 * the finder bean and activate directly from the key.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPPPCPayInstHomeBean_254feab0 extends com.ibm.ejs.container.EJSHome
{

	static final long serialVersionUID = 61L;





	public EJSCMPPPCPayInstHomeBean_254feab0() throws java.rmi.RemoteException
	{
		super();
	}



	public PPCPayInstLocal findByPrimaryKey_Local(PPCPayInstKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException

	{

		return (PPCPayInstLocal) super.activateBean_Local(primaryKey);
	}


	public PPCPayInstLocal create_Local(Integer storeId, String paymentSystemName, String accountNumber, java.math.BigDecimal authorizedAmount, String  authorizedCurrency, Short status, String pluginName, String paymentConfigurationId) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		PPCPayInstLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;
		try
		{
			beanO = super.createBeanO();
			PPCPayInstBean bean = (PPCPayInstBean)beanO.getEnterpriseBean();
			// The flag records whether pre-create work ran, so the finally block calls
			// afterPostCreateCompletion only when it did and no exception followed.
			preCreateFlag = preEjbCreate(beanO);
			bean.ejbCreate(storeId, paymentSystemName, accountNumber, authorizedAmount, authorizedCurrency, status, pluginName, paymentConfigurationId);
			// The key is read only after ejbCreate because keyFromBean takes paymentInstructionId
			// from the bean's getter. The key therefore reflects whatever ejbCreate left in the
			// bean.
			Object ejsKey = keyFromBean(bean);
			result = (PPCPayInstLocal) postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(storeId, paymentSystemName, accountNumber, authorizedAmount, authorizedCurrency, status, pluginName, paymentConfigurationId);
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

	public PPCPayInstLocal findPaymentInstructionByPaymentsKey_Local(PPCPaymentKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		PPCPayInstLocal result = null;
		EntityBeanO beanO = null;
		PPCPayInstKey pKey = null;
		try
		{
			// Every release is followed by beanO = null, so the finally block discards the
			// instance only when something other than FinderException escaped. For example, a
			// RuntimeException from activateBean_Local leads to discardFinderEntityBeanO, while a
			// FinderException from the query leads to releaseFinderEntityBeanO.
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayInst_254feab0 bean = (ConcretePPCPayInst_254feab0) beanO.getEnterpriseBean();
			pKey = bean.ejbFindPaymentInstructionByPaymentsKey_Local(key);
			result = (PPCPayInstLocal) activateBean_Local(pKey);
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
	 * Uses the same borrow, query, activate and release sequence as the payments-key finder; only
	 * the finder bean method that yields the key differs.
	 */
	public PPCPayInstLocal findPaymentInstructionByCreditsKey_Local(PPCCreditKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		PPCPayInstLocal result = null;
		EntityBeanO beanO = null;
		PPCPayInstKey pKey = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayInst_254feab0 bean = (ConcretePPCPayInst_254feab0) beanO.getEnterpriseBean();
			pKey = bean.ejbFindPaymentInstructionByCreditsKey_Local(key);
			result = (PPCPayInstLocal) activateBean_Local(pKey);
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
	 * Uses the same sequence again, with the key coming from
	 * ejbFindPaymentInstructionByExtendedDataKey_Local.
	 */
	public PPCPayInstLocal findPaymentInstructionByExtendedDataKey_Local(PPCExtDataKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		PPCPayInstLocal result = null;
		EntityBeanO beanO = null;
		PPCPayInstKey pKey = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCPayInst_254feab0 bean = (ConcretePPCPayInst_254feab0) beanO.getEnterpriseBean();
			pKey = bean.ejbFindPaymentInstructionByExtendedDataKey_Local(key);
			result = (PPCPayInstLocal) activateBean_Local(pKey);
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
	 * Behaves like findByPrimaryKey_Local: the key goes straight to activateBean_Local without a
	 * finder bean.
	 */
	public PPCPayInstLocal findByPrimaryKeyForCMR_Local(PPCPayInstKey key) throws javax.ejb.FinderException,
	java.rmi.RemoteException
	{
		return (PPCPayInstLocal) super.activateBean_Local(key);
	}


	/**
	 * Builds a fresh key holding only paymentInstructionId, read through the concrete subclass's
	 * getter. Passing a bean of another type fails the cast with ClassCastException.
	 */
	public Object keyFromBean(EntityBean generalEJB)
	{
		ConcretePPCPayInst_254feab0 tmpEJB = (ConcretePPCPayInst_254feab0) generalEJB;
		PPCPayInstKey keyClass = new PPCPayInstKey();
		keyClass.paymentInstructionId = tmpEJB.getPaymentInstructionId();
		return keyClass;
	}

	/**
	 * Builds a key from a bare id without touching any bean. For example, keyFromFields(42L)
	 * yields a key whose paymentInstructionId is 42.
	 */
	public PPCPayInstKey keyFromFields(Long paymentInstructionId)
	{
		PPCPayInstKey keyClass = new PPCPayInstKey();
		keyClass.paymentInstructionId = paymentInstructionId;
		return keyClass;
	}

}
