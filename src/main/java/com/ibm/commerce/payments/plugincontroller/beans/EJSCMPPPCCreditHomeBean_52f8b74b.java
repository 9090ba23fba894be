/*
 * Container home that creates and finds PPCCredit entity beans through their local interfaces.
 * Creation runs ejbCreate, derives the primary key from the bean, registers the local object and
 * then runs ejbPostCreate, reporting success or failure to the container afterwards. Finders
 * borrow a pooled finder bean, ask it for primary keys, turn those keys into local objects and
 * give the bean back. Primary-key lookups activate the bean directly.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.EntityBeanO;

import javax.ejb.EntityBean;
import javax.ejb.FinderException;

/**
 * Home for the PPCCredit CMP entity: create with the expected amount and the payment instruction
 * and payment it belongs to, and finders on payment instruction, payment transaction and payment
 * keys.
 */
public class EJSCMPPPCCreditHomeBean_52f8b74b extends com.ibm.ejs.container.EJSHome
{

	static final long serialVersionUID = 61L;

	public EJSCMPPPCCreditHomeBean_52f8b74b() throws java.rmi.RemoteException
	{
		super();
	}

	/**
	 * The id comes from the bean's ejbCreate; the relationships are set by its ejbPostCreate.
	 */
	public PPCCreditLocal create_Local(java.math.BigDecimal expectedAmount, PPCPayInstLocal piLocal, PPCPaymentLocal paymentLocal) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		BeanO beanO = null;
		PPCCreditLocal result = null;
		boolean createFailed = false;
		boolean preCreateFlag = false;
		try
		{
			beanO = super.createBeanO();
			PPCCreditBean bean = (PPCCreditBean)beanO.getEnterpriseBean();
			// Keeps what preEjbCreate returned; afterPostCreateCompletion runs below only when it
			// was true and no step failed.
			preCreateFlag = preEjbCreate(beanO);
			bean.ejbCreate(expectedAmount, piLocal, paymentLocal);
			// Must come after ejbCreate, because keyFromBean reads the creditId that ejbCreate
			// sets.
			Object ejsKey = keyFromBean(bean);
			// The local object is registered before ejbPostCreate, so the bean already has its
			// identity when that method runs.
			result = (PPCCreditLocal) postCreate_Local(beanO, ejsKey, true);
			bean.ejbPostCreate(expectedAmount, piLocal, paymentLocal);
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
			// Any other throwable, including runtime errors, is wrapped in CreateFailureException
			// after the create is marked as failed.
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
				// Runs when any step failed, including ejbPostCreate after the local object was
				// already registered.
				super.createFailure(beanO);
			}
		}
		return result;
	}

	public PPCCreditLocal findByPrimaryKey_Local(PPCCreditKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return (PPCCreditLocal) super.activateBean_Local(primaryKey);
	}

	public java.util.Collection findCreditsByPaymentInstructionKey_Local(PPCPayInstKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		java.util.Collection result = null;
		EntityBeanO beanO = null;
		try
		{
			// Borrows a pooled bean only to run the finder query; the results come back as keys,
			// not as this bean.
			beanO = super.getFinderEntityBeanO();
			ConcretePPCCredit_52f8b74b bean = (ConcretePPCCredit_52f8b74b) beanO.getEnterpriseBean();
			java.util.Collection pKeys = bean.ejbFindCreditsByPaymentInstructionKey_Local(key);
			result = super.getCMP20Collection_Local(pKeys);
			super.releaseFinderEntityBeanO(beanO);
			// Cleared so the finally block does not also discard a bean that has already gone back
			// to the pool.
			beanO = null;
		}
		catch (FinderException finderEx)
		{
			// A FinderException is an expected outcome, so the bean is still returned to the pool
			// before the exception is rethrown.
			super.releaseFinderEntityBeanO(beanO);
			beanO = null;
			throw finderEx;
		}
		finally
		{
			// A bean is still held here only when some other exception escaped; that bean is
			// discarded, not reused.
			if (beanO != null) {super.discardFinderEntityBeanO(beanO);}
		}
		return result;
	}

	public PPCCreditLocal findCreditByPaymentTransactionsKey_Local(PPCPayTranKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		PPCCreditLocal result = null;
		EntityBeanO beanO = null;
		PPCCreditKey pKey = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCCredit_52f8b74b bean = (ConcretePPCCredit_52f8b74b) beanO.getEnterpriseBean();
			pKey = bean.ejbFindCreditByPaymentTransactionsKey_Local(key);
			result = (PPCCreditLocal) activateBean_Local(pKey);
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

	public java.util.Collection findDependentCreditsByPaymentKey_Local(PPCPaymentKey key) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		java.util.Collection result = null;
		EntityBeanO beanO = null;
		try
		{
			beanO = super.getFinderEntityBeanO();
			ConcretePPCCredit_52f8b74b bean = (ConcretePPCCredit_52f8b74b) beanO.getEnterpriseBean();
			java.util.Collection pKeys = bean.ejbFindDependentCreditsByPaymentKey_Local(key);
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

	public PPCCreditLocal findByPrimaryKeyForCMR_Local(PPCCreditKey key) throws javax.ejb.FinderException,
	java.rmi.RemoteException
	{
		// Behaves exactly like findByPrimaryKey_Local.
		return (PPCCreditLocal) super.activateBean_Local(key);
	}

	/**
	 * The key holds only creditId.
	 */
	public Object keyFromBean(EntityBean generalEJB)
	{
		// The cast requires the concrete CMP class, so any other EntityBean fails with
		// ClassCastException.
		ConcretePPCCredit_52f8b74b tmpEJB = (ConcretePPCCredit_52f8b74b) generalEJB;
		PPCCreditKey keyClass = new PPCCreditKey();
		keyClass.creditId = tmpEJB.getCreditId();
		return keyClass;
	}

	public PPCCreditKey keyFromFields(Long creditId)
	{
		// Builds the same key shape from a value; for example, 42L gives a key whose creditId is
		// 42.
		PPCCreditKey keyClass = new PPCCreditKey();
		keyClass.creditId = creditId;
		return keyClass;
	}
}
