/*
 * Wraps one merchant configuration property row, a name and value tied to a merchant configuration
 * and flagged as encrypted or not, and either creates it or loads it on first use. The creating
 * constructors draw a key, link the parent, persist and flush at once. The no-arg constructor
 * needs setInitKey_merchantConfInfoId before any getter, because getEntity loads the row by that
 * key when nothing is held yet. setEntity keeps the typed field and the superclass entity in step,
 * so persist(iEntity) sees the same object the setters filled.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

public class MerchantConfInfoAccessBean extends AbstractJpaEntityAccessBean {


	/**
	 * Field to hold copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Typed view of the superclass entity; null until setEntity or a lazy load fills it.
	 */
	private MerchantConfInfo iTypedEntity;
	/**
	 * Primary key read only by instantiateEntity when no entity is held yet.
	 */
	private Long iInitKey_merchantConfInfoId;

	public MerchantConfInfoAccessBean() {
	}

	public MerchantConfInfoAccessBean(MerchantConfInfo entity) {
		setEntity(entity);
	}

	public MerchantConfInfoAccessBean(Long merchantConfId, String propertyName, String propertyValue) {
		setEntity(new MerchantConfInfo());
		try {
			ECKeyManager km = ECKeyManager.singleton();
			// Keys come from the merchconfinfo counter of the key manager; if drawing one fails,
			// persist is never reached.
			iTypedEntity.setMerchantConfInfoId(km.getNextKey("merchconfinfo"));
			iTypedEntity.setMerchantConf(findRelatedMerchantConfEntity(merchantConfId));
			iTypedEntity.setPropertyName(propertyName);
			iTypedEntity.setPropertyValue(propertyValue);
			// This constructor always stores the row as encrypted (1); the four-argument form
			// takes the flag from the caller.
			iTypedEntity.setEncrypted(new Short((short) 1));
		} catch (CreateKeyException e) {
			// Rewraps the checked key failure as an unchecked JPA exception, so callers need no
			// throws clause.
			throw new PersistenceException(e);
		}
		getEntityManager().persist(iEntity);
		// Flushing here sends the insert now, so database errors surface in this constructor
		// rather than at commit.
		getEntityManager().flush();
	}

	public MerchantConfInfoAccessBean(Long merchantConfId, String propertyName, String propertyValue, Short encrypted) {
		setEntity(new MerchantConfInfo());
		try {
			ECKeyManager km = ECKeyManager.singleton();
			iTypedEntity.setMerchantConfInfoId(km.getNextKey("merchconfinfo"));
			iTypedEntity.setMerchantConf(findRelatedMerchantConfEntity(merchantConfId));
			iTypedEntity.setPropertyName(propertyName);
			iTypedEntity.setPropertyValue(propertyValue);
			iTypedEntity.setEncrypted(encrypted);
		} catch (CreateKeyException e) {
			throw new PersistenceException(e);
		}
		getEntityManager().persist(iEntity);
		getEntityManager().flush();
	}

	public void setInitKey_merchantConfInfoId(Long merchantConfInfoId) {
		this.iInitKey_merchantConfInfoId = merchantConfInfoId;
	}

	public Enumeration findByMerchantConfId(Long merchantConfId) {

		if (merchantConfId == null) {
			// A null id yields an empty enumeration without running the query.
			return createAccessBeanEnumeration(new ArrayList<MerchantConfInfo>(0));
		}
		String queryName = "MerchantConfInfo_findByMerchantConfId";
		Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, merchantConfId);
		return createAccessBeanEnumeration(query.getResultList());
	}

	public MerchantConfInfoAccessBean findByMerchantConfIdAndPropertyName(Long merchantConfId, String propertyName) {

		if (merchantConfId == null || propertyName == null) {
			// Null arguments fail the same way as a missing row, so callers handle one exception
			// for both.
			throw new NoResultException();
		}

		String queryName = "MerchantConfInfo_findByMerchantConfIdAndPropertyName";
		Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, merchantConfId);
		query.setParameter(2, propertyName);


		// getSingleResult throws NoResultException when nothing matches and
		// NonUniqueResultException when several rows do.
		return (MerchantConfInfoAccessBean) createAccessBean(query.getSingleResult());
	}

	public Long getMerchantConfInfoId() {
		return getEntity().getMerchantConfInfoId();
	}

	public void setEncrypted(Short encrypted) {
		getEntity().setEncrypted(encrypted);
	}

	public Short getEncrypted() {
		return getEntity().getEncrypted();
	}

	public void setPropertyName(String propertyName) {
		getEntity().setPropertyName(propertyName);
	}

	public String getPropertyName() {
		return getEntity().getPropertyName();
	}

	public void setPropertyValue(String propertyValue) {
		getEntity().setPropertyValue(propertyValue);
	}

	public String getPropertyValue() {
		return getEntity().getPropertyValue();
	}

	public void setMerchantConfId(Long merchantConfId) {
		getEntity().setMerchantConf(findRelatedMerchantConfEntity(merchantConfId));
	}

	public Long getMerchantConfId() {
		return getEntity().getMerchantConf().getMerchantConfId();
	}

	public void instantiateEntity() {
		if (iEntity == null) {
			// For example, after setInitKey_merchantConfInfoId(42L) the first getter loads row 42;
			// if it is absent, NoResultException follows and the bean stays empty.
			setEntity(getEntityManager().find(MerchantConfInfo.class, this.iInitKey_merchantConfInfoId));
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}

	@Override
	protected void setEntity(Object entity) {
		iTypedEntity = (MerchantConfInfo) entity;
		super.setEntity(entity);
	}

	@Override
	public MerchantConfInfo getEntity() {

		// Loads only while no entity is held; an entity given to a constructor is not reloaded
		// here.
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}

	private MerchantConf findRelatedMerchantConfEntity(Long merchantConfId) {
		return getEntityManager().find(MerchantConf.class, merchantConfId);
	}


}
