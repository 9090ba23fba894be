/*
 * Access bean for MerchantConf rows, following the same pattern as MerchantAccessBean: a creating
 * constructor, lazy loading by a key set through setInitKey_merchantConfId, and pass-through
 * accessors. At this level the merchant link is handled by id. The constructor and setMerchantId
 * look the Merchant up through findRelatedMerchantEntity, and getMerchantId reads the id back
 * through the relation. The single-row finder returns a new bean for the match, while
 * findByMerchantId returns an enumeration.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

public class MerchantConfAccessBean extends AbstractJpaEntityAccessBean {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private MerchantConf iTypedEntity;

	private Long          iInitKey_merchantConfId;

	public MerchantConfAccessBean() {
		super();
	}

	public MerchantConfAccessBean(MerchantConf entity) {
		super();
		setEntity(entity);
	}

	public MerchantConfAccessBean(Long                  merchantId,
                               		String                paymentSystem,
                               		String                paymentConfGroup) {
		super();
		setEntity(new MerchantConf()); // base entity
		try {
			ECKeyManager km = ECKeyManager.singleton();
			// The key comes from the merchconf sequence of ECKeyManager; a key failure becomes a
			// PersistenceException before anything is persisted.
			iTypedEntity.setMerchantConfId(km.getNextKey("merchconf"));
			// set other not null fields
			iTypedEntity.setMerchant(findRelatedMerchantEntity(merchantId));
			iTypedEntity.setPaymentSystem(paymentSystem);
			iTypedEntity.setPaymentConfGroup(paymentConfGroup);
		} catch (CreateKeyException e) {
			throw new PersistenceException(e);
		}
		// add into persistence manager
		getEntityManager().persist(iEntity);
		getEntityManager().flush();
	}

	public void setInitKey_merchantConfId(Long merchantConfId) {
		iInitKey_merchantConfId = merchantConfId;
	}

	public Enumeration findByMerchantId(Long merchantId) {
		// A null id yields an empty enumeration rather than an exception, unlike the three-key
		// finder below.
		if (merchantId == null) {
			return createAccessBeanEnumeration(new ArrayList<MerchantConf>(0));
		}
		// use the Native Query
		String queryName = "MerchantConf_findByMerchantId";
		Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, merchantId);
		List list = query.getResultList();

		return createAccessBeanEnumeration(list);
	}

	public MerchantConfAccessBean findByMerchantIdPaymentSystemAndPaymentConfGroup(Long   merchantId,
				                                                          			    String paymentSystem,
				                                                          			    String paymentConfGroup) {
		// A missing key is reported as NoResultException, the same exception getSingleResult
		// throws when no row matches; more than one match makes getSingleResult throw
		// NonUniqueResultException.
		if ( merchantId == null || paymentSystem == null || paymentConfGroup == null ) {
			throw new NoResultException();
		}
		// use the Native Query
		String queryName = "MerchantConf_findByMerchantIdPaymentSystemAndPaymentConfGroup";
		Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, merchantId);
		query.setParameter(2, paymentSystem);
		query.setParameter(3, paymentConfGroup);

		// The matching entity is wrapped through createAccessBean and cast back to this bean type.
		return (MerchantConfAccessBean) createAccessBean(query.getSingleResult());
	}

	public void setPaymentSystem(String paymentSystem) {
		getEntity().setPaymentSystem(paymentSystem);
	}

	public String getPaymentSystem() {
		return getEntity().getPaymentSystem();
	}

	public void setField1(Integer field1) {
		getEntity().setField1(field1);
	}

	public Integer getField1() {
		return getEntity().getField1();
	}

	public void setMerchantId(Long merchantId) {
		getEntity().setMerchant(findRelatedMerchantEntity(merchantId));
	}

	public Long getMerchantId() {
		// Navigates the relation, so this throws NullPointerException when the loaded entity has
		// no merchant.
		return getEntity().getMerchant().getMerchantId();
	}

	public void setField3(String field3) {
		getEntity().setField3(field3);
	}

	public String getField3() {
		return getEntity().getField3();
	}

	public void setField2(String field2) {
		getEntity().setField2(field2);
	}

	public String getField2() {
		return getEntity().getField2();
	}

	public Long getMerchantConfId() {
		return getEntity().getMerchantConfId();
	}

	public void setPaymentConfGroup(String paymentConfGroup) {
		getEntity().setPaymentConfGroup(paymentConfGroup);
	}

	public String getPaymentConfGroup() {
		return getEntity().getPaymentConfGroup();
	}

	/**
	 * This method loads the entity for this access
	 * bean.
	 */
	public void instantiateEntity() {
		if (iEntity == null) {
			// The lookup uses iInitKey_merchantConfId, so setInitKey_merchantConfId must be called
			// first on a bean built with the no-argument constructor.
			setEntity(getEntityManager().find(MerchantConf.class, iInitKey_merchantConfId));
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}

	protected void setEntity(Object anEntity1) {
		iTypedEntity = (MerchantConf) anEntity1;
		super.setEntity(anEntity1);
	}

	public MerchantConf getEntity() {
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}

	/**
	 * EntityManager.find returns null when the id matches no row and rejects a null id with
	 * IllegalArgumentException.
	 */
	private Merchant findRelatedMerchantEntity(Long merchantId) {
		return getEntityManager().find(Merchant.class, merchantId);
	}
}
