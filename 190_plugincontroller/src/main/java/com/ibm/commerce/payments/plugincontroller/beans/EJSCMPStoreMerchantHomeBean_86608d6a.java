/*
 * Acts as the container home for the store-merchant entity. The create method runs the bean's
 * ejbCreate, derives a key from the bean, registers it through postCreate, then runs ejbPostCreate
 * and afterPostCreate. If any of these steps throws, createFailure is called to undo the create.
 * Lookups go through the persister field inherited from EJSHome. It is cast to the JDBC persister
 * for the primary-key lookup, and to EJSFinderStoreMerchantBean for the merchant-id search, whose
 * finder result getEnumeration wraps.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;

import javax.ejb.EntityBean;

public class EJSCMPStoreMerchantHomeBean_86608d6a extends com.ibm.ejs.container.EJSHome
{

	static final long serialVersionUID = 61L;

	public EJSCMPStoreMerchantHomeBean_86608d6a() throws java.rmi.RemoteException
	{
		super();
	}

	public StoreMerchant postCreateWrapper(BeanO beanO, Object ejsKey) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		return (StoreMerchant) super.postCreate(beanO, ejsKey, true);
	}


	public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws javax.ejb.CreateException, java.rmi.RemoteException
	{
		super.afterPostCreate(beanO, ejsKey);
	}


	public StoreMerchant create(Integer argStoreId, Long argMerchantId) throws javax.ejb.CreateException, java.rmi.RemoteException
	{


		BeanO beanO = null;
		StoreMerchant created = null;
		boolean createFailed = false;
		try
		{
			beanO = super.createBeanO();
			StoreMerchantBean bean = (StoreMerchantBean)beanO.getEnterpriseBean();
			bean.ejbCreate(argStoreId, argMerchantId);
			// The key is taken after ejbCreate because keyFromBean reads storeId from the bean.
			// keyFromBean copies only storeId, so argMerchantId plays no part in the key passed on
			// here.
			Object ename = keyFromBean(bean);
			created = postCreateWrapper(beanO, ename);
			bean.ejbPostCreate(argStoreId, argMerchantId);
			afterPostCreateWrapper(beanO, ename);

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
			// This runs on every failure path: checked exceptions rethrown unchanged, and any
			// other Throwable wrapped in CreateFailureException. In each case the partly built
			// beanO reaches createFailure. On success the flag stays false and the finally block
			// does nothing.
			if (createFailed)
			{
				super.createFailure(beanO);
			}
		}
		return created;
	}


	public StoreMerchant findByPrimaryKey(StoreMerchantKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException

	{

		return (StoreMerchant) ((EJSJDBCPersisterCMPStoreMerchantBean_86608d6a) persister).findByPrimaryKey(primaryKey);
	}


	public java.util.Enumeration findByMerchantId(Long merchantId) throws javax.ejb.FinderException, java.rmi.RemoteException
	{
		return super.getEnumeration(((EJSFinderStoreMerchantBean) persister).findByMerchantId(merchantId));
	}
	public Object keyFromBean(EntityBean generalEJB)
	{
		StoreMerchantBean tmpEJB = (StoreMerchantBean) generalEJB;
		StoreMerchantKey keyClass = new StoreMerchantKey();
		keyClass.storeId = tmpEJB.storeId;
		return keyClass;
	}

	public StoreMerchantKey keyFromFields(Integer storeId)
	{
		StoreMerchantKey keyClass = new StoreMerchantKey();
		keyClass.storeId = storeId;
		return keyClass;
	}

}
