/*
 * Acts as the container home for Merchant entities. It has two create forms, taking memberId and
 * name with or without a Short state, and finders by primary key, by name, by memberId, and by
 * both. Each create runs ejbCreate, derives a MerchantKey from the bean's merchantId, and passes
 * that key through postCreateWrapper, ejbPostCreate and afterPostCreateWrapper in that order,
 * calling createFailure if any step throws. The three multi-result finders each cast the inherited
 * persister to EJSFinderMerchantBean and wrap its result with getEnumeration.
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

public class EJSCMPMerchantHomeBean_cc44c4b9 extends EJSHome {
	static final long serialVersionUID = 61L;

	public EJSCMPMerchantHomeBean_cc44c4b9() throws RemoteException {
		super();
	}

	public Merchant postCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
		return (Merchant) super.postCreate(beanO, ejsKey, true);
	}

	public void afterPostCreateWrapper(BeanO beanO, Object ejsKey) throws CreateException, RemoteException {
		super.afterPostCreate(beanO, ejsKey);
	}

	public Merchant create(Long argMemberId, String argName, Short argState) throws CreateException, RemoteException {
		BeanO beanO = null;
		Merchant _EJS_result = null;
		boolean createFailed = false;
		try {
			beanO = super.createBeanO();
			MerchantBean bean = (MerchantBean) beanO.getEnterpriseBean();

			bean.ejbCreate(argMemberId, argName, argState);
			// The key is read only after ejbCreate, which is where merchantId gets set; reading it
			// earlier would give a key built from whatever the field held before.
			Object _primaryKey = keyFromBean(bean);
			_EJS_result = postCreateWrapper(beanO, _primaryKey);

			bean.ejbPostCreate(argMemberId, argName, argState);
			afterPostCreateWrapper(beanO, _primaryKey);
		} catch (CreateException ex) {
			createFailed = true;
			throw ex;
		} catch (RemoteException ex) {
			createFailed = true;
			throw ex;
		} catch (Throwable ex) {
			// Any other Throwable, errors included, is wrapped in CreateFailureException, and
			// createFailed makes the finally block call createFailure before it propagates.
			createFailed = true;
			throw new CreateFailureException(ex);
		} finally {
			if (createFailed) {
				super.createFailure(beanO);
			}
		}
		return _EJS_result;
	}

	public Merchant findByPrimaryKey(MerchantKey primaryKey) throws FinderException, RemoteException {
		return ((EJSJDBCPersisterCMPMerchantBean_cc44c4b9) persister).findByPrimaryKey(primaryKey);
	}

	public Enumeration findByName(String name) throws FinderException, RemoteException {
		return super.getEnumeration(((EJSFinderMerchantBean) persister).findByName(name));
	}

	public Enumeration findByMemberIdAndName(Long memberId, String name) throws FinderException, RemoteException {
		return super.getEnumeration(((EJSFinderMerchantBean) persister).findByMemberIdAndName(memberId, name));
	}

	public Enumeration findByMemberId(Long memberId) throws FinderException, RemoteException {
		return super.getEnumeration(((EJSFinderMerchantBean) persister).findByMemberId(memberId));
	}

	/**
	 * Same sequence as the three-argument create, without the state argument to ejbCreate and
	 * ejbPostCreate.
	 */
	public Merchant create(Long argMemberId, String argName) throws CreateException, RemoteException {
		BeanO beanO = null;
		Merchant _EJS_result = null;
		boolean createFailed = false;
		try {
			beanO = super.createBeanO();
			MerchantBean bean = (MerchantBean) beanO.getEnterpriseBean();

			bean.ejbCreate(argMemberId, argName);
			Object _primaryKey = keyFromBean(bean);
			_EJS_result = postCreateWrapper(beanO, _primaryKey);

			bean.ejbPostCreate(argMemberId, argName);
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

	public Object keyFromBean(EntityBean generalEJB) {
		MerchantBean tmpEJB = (MerchantBean) generalEJB;
		MerchantKey keyClass = new MerchantKey();
		// Only merchantId forms the key; e.g. a bean with merchantId 5 gives a MerchantKey with
		// merchantId 5, the same field value keyFromFields(5L) sets.
		keyClass.merchantId = tmpEJB.merchantId;
		return keyClass;
	}

	public MerchantKey keyFromFields(Long merchantId) {
		MerchantKey keyClass = new MerchantKey();
		keyClass.merchantId = merchantId;
		return keyClass;
	}

}
