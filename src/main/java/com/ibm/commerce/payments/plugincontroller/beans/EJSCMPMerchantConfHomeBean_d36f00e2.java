/*
 * Acts as the container home for MerchantConf entities: create builds a bean through the inherited
 * container calls, and the finders hand lookups to the inherited persister field. In create,
 * ejbCreate must run before keyFromBean so the key field is set, and that key then drives
 * postCreateWrapper, ejbPostCreate and afterPostCreateWrapper in that order. keyFromBean and
 * keyFromFields both build a MerchantConfKey holding only merchantConfId.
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

public class EJSCMPMerchantConfHomeBean_d36f00e2 extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSCMPMerchantConfHomeBean_d36f00e2() throws RemoteException {
		super();
	}

	public MerchantConf postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
		return (MerchantConf) super.postCreate(beanO, ejsKey, true);
	}

	public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
		super.afterPostCreate(beanO, ejsKey);
	}

	public MerchantConf findByMerchantIdPaymentSystemAndPaymentConfGroup(Long merchantId, String paymentSystem,
			String paymentConfGroup) throws FinderException, RemoteException {
		// The persister field is cast to the JDBC persister type here but to
		// EJSFinderMerchantConfBean in findByMerchantId, so the one object must be an instance of
		// both or a ClassCastException follows.
		return ((EJSJDBCPersisterCMPMerchantConfBean_d36f00e2) persister).findByMerchantIdPaymentSystemAndPaymentConfGroup(
				merchantId, paymentSystem, paymentConfGroup);
	}

	public MerchantConf findByPrimaryKey(MerchantConfKey primaryKey) throws FinderException, RemoteException {
		return ((EJSJDBCPersisterCMPMerchantConfBean_d36f00e2) persister).findByPrimaryKey(primaryKey);
	}

	public MerchantConf create(Long argMerchantId, String argPaymentSystem, String argPaymentConfGroup)
			throws CreateException, RemoteException {
		BeanO beanO = null;
		MerchantConf _EJS_result = null;
		boolean createFailed = false;
		try {
			beanO = super.createBeanO();
			MerchantConfBean bean = (MerchantConfBean) beanO.getEnterpriseBean();

			bean.ejbCreate(argMerchantId, argPaymentSystem, argPaymentConfGroup);
			Object _primaryKey = keyFromBean(bean);
			_EJS_result = postCreateWrapper(beanO, _primaryKey);

			bean.ejbPostCreate(argMerchantId, argPaymentSystem, argPaymentConfGroup);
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

	public Enumeration findByMerchantId(Long merchantId) throws FinderException, RemoteException {
		return super.getEnumeration(((EJSFinderMerchantConfBean) persister).findByMerchantId(merchantId));
	}

	public Object keyFromBean(EntityBean generalEJB) {
		MerchantConfBean tmpEJB = (MerchantConfBean) generalEJB;
		MerchantConfKey keyClass = new MerchantConfKey();
		// Only merchantConfId is copied, so ejbCreate must have set it before this runs; e.g. a
		// bean with id 42 yields a key whose merchantConfId is 42.
		keyClass.merchantConfId = tmpEJB.merchantConfId;
		return keyClass;
	}

	public MerchantConfKey keyFromFields(Long merchantConfId) {
		MerchantConfKey keyClass = new MerchantConfKey();
		keyClass.merchantConfId = merchantConfId;
		return keyClass;
	}

}
