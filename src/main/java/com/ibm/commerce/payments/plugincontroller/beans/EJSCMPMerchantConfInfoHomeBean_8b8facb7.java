/*
 * Acts as the container home for MerchantConfInfo entities. It offers two create forms, one taking
 * an extra Short encrypted argument, and finders by primary key, by merchantConfId with property
 * name, and by merchantConfId alone. Both create forms follow the same sequence: get a bean
 * instance, run ejbCreate, derive the key from the bean, then call postCreateWrapper,
 * ejbPostCreate and afterPostCreateWrapper. The single-result finders go through the persister
 * cast to the JDBC persister type, while the multi-result finder casts it to the finder type and
 * wraps the result with getEnumeration.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPMerchantConfInfoHomeBean_8b8facb7 extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSCMPMerchantConfInfoHomeBean_8b8facb7() throws RemoteException {
		super();
	}

	public MerchantConfInfo postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
		return (MerchantConfInfo) super.postCreate(beanO, ejsKey, true);
	}

	public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
		super.afterPostCreate(beanO, ejsKey);
	}

	public MerchantConfInfo findByMerchantConfIdAndPropertyName(Long merchantConfId, String propertyName)
			throws FinderException, RemoteException {
		return ((EJSJDBCPersisterCMPMerchantConfInfoBean_8b8facb7) persister).findByMerchantConfIdAndPropertyName(
				merchantConfId, propertyName);
	}

	public MerchantConfInfo create(Long argMerchantConfId, String argPropertyName, String argPropertyValue)
			throws CreateException, RemoteException {
		BeanO beanO = null;
		MerchantConfInfo _EJS_result = null;
		boolean createFailed = false;
		try {
			beanO = super.createBeanO();
			MerchantConfInfoBean bean = (MerchantConfInfoBean) beanO.getEnterpriseBean();

			// ejbCreate must populate merchantConfInfoId, since keyFromBean reads only that field
			// on the next line to form the key given to every later step.
			bean.ejbCreate(argMerchantConfId, argPropertyName, argPropertyValue);
			Object _primaryKey = keyFromBean(bean);
			_EJS_result = postCreateWrapper(beanO, _primaryKey);

			bean.ejbPostCreate(argMerchantConfId, argPropertyName, argPropertyValue);
			afterPostCreateWrapper(beanO, _primaryKey);
		} catch (CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			// Any Throwable other than CreateException or RemoteException is wrapped in
			// CreateFailureException, and the finally block calls createFailure on every failure
			// path before the exception leaves the method.
			createFailed = true;
			throw new CreateFailureException(ex);
		} finally {
			if (createFailed) {
				super.createFailure(beanO);
			}
		}
		return _EJS_result;
	}

	/**
	 * Same steps as the three-argument create, with argEncrypted passed on to both ejbCreate and
	 * ejbPostCreate.
	 */
	public MerchantConfInfo create(Long argMerchantConfId, String argPropertyName, String argPropertyValue,
			Short argEncrypted) throws CreateException, RemoteException {
		BeanO beanO = null;
		MerchantConfInfo _EJS_result = null;
		boolean createFailed = false;
		try {
			beanO = super.createBeanO();
			MerchantConfInfoBean bean = (MerchantConfInfoBean) beanO.getEnterpriseBean();

			bean.ejbCreate(argMerchantConfId, argPropertyName, argPropertyValue, argEncrypted);
			Object _primaryKey = keyFromBean(bean);
			_EJS_result = postCreateWrapper(beanO, _primaryKey);

			bean.ejbPostCreate(argMerchantConfId, argPropertyName, argPropertyValue, argEncrypted);
			afterPostCreateWrapper(beanO, _primaryKey);
		} catch (CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			createFailed = true;
			throw new CreateFailureException(ex);
		} finally {
			if (createFailed) {
				super.createFailure(beanO);
			}
		}
		return _EJS_result;
	}

	public MerchantConfInfo findByPrimaryKey(MerchantConfInfoKey primaryKey) throws FinderException, RemoteException {
		return ((EJSJDBCPersisterCMPMerchantConfInfoBean_8b8facb7) persister).findByPrimaryKey(primaryKey);
	}

	public Enumeration findByMerchantConfId(Long merchantConfId) throws FinderException, RemoteException {
		// Casts persister to EJSFinderMerchantConfInfoBean, unlike findByPrimaryKey, which casts
		// it to the JDBC persister type, so the inherited persister must be both kinds.
		return super.getEnumeration(((EJSFinderMerchantConfInfoBean) persister).findByMerchantConfId(merchantConfId));
	}

	public Object keyFromBean(EntityBean generalEJB) {
		MerchantConfInfoBean tmpEJB = (MerchantConfInfoBean) generalEJB;
		MerchantConfInfoKey keyClass = new MerchantConfInfoKey();
		keyClass.merchantConfInfoId = tmpEJB.merchantConfInfoId;
		return keyClass;
	}

	/**
	 * Builds the same field value keyFromBean would set for a bean with a matching
	 * merchantConfInfoId; e.g. 7 yields a key holding 7.
	 */
	public MerchantConfInfoKey keyFromFields(Long merchantConfInfoId) {
		MerchantConfInfoKey keyClass = new MerchantConfInfoKey();
		keyClass.merchantConfInfoId = merchantConfInfoId;
		return keyClass;
	}

}
