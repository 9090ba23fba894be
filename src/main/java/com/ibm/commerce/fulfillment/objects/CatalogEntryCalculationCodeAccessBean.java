/*
 * Holds one calculation-code attachment row for its callers. The entity constructor attaches a row
 * at once; the no-argument constructor plus setInitKey_catalogEntryCalculationCodeId defers the
 * database lookup until the first getter calls getEntity, which calls instantiateEntity. setEntity
 * keeps the typed field and the base class's entity pointing at the same object. getPrimaryKey
 * prefers the base class's key, then the attached entity's id, then the init key. The finder hands
 * the matching rows to createAccessBeanEnumeration.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Wraps one CatalogEntryCalculationCode (table CATENCALCD), given directly or loaded lazily by the
 * key set through setInitKey_catalogEntryCalculationCodeId.
 */
@SuppressWarnings({"unchecked", "serial"})
public class CatalogEntryCalculationCodeAccessBean extends AbstractJpaEntityAccessBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private CatalogEntryCalculationCode iTypedEntity;
	// Consulted only while no entity is attached, by getPrimaryKey and instantiateEntity.
	private Long iInitKey_catalogEntryCalculationCodeId;

	public CatalogEntryCalculationCodeAccessBean() {
		super();
		// Registers the entity class with the base class before any entity is set.
		setClassForKey(CatalogEntryCalculationCode.class);
	}

	public CatalogEntryCalculationCodeAccessBean(CatalogEntryCalculationCode aEntity) {
		this();
		setEntity(aEntity);
	}

	public void setInitKey_catalogEntryCalculationCodeId(String id) {
		// The text is converted to Long through WCSStringConverter, and the result becomes the key
		// for a later find.
		iInitKey_catalogEntryCalculationCodeId = WCSStringConverter.StringToLong(id);
	}

	public void setInitKey_catalogEntryCalculationCodeId(Long id) {
		iInitKey_catalogEntryCalculationCodeId = id;
	}

	protected Serializable getPrimaryKey() {
		Serializable l_pk = super.getPrimaryKey();
		// Falls back only when the base class has no key. An attached entity's id wins over the
		// init key, and the init key may itself still be null.
		if (l_pk == null) {
			if (iEntity != null) {
				l_pk = getEntity().getCatalogEntryCalculationCodeId();
			} else {
				l_pk = iInitKey_catalogEntryCalculationCodeId;
			}
		}
		return l_pk;
	}

	/**
	 * finder method: the catalog entries the calculation code is attached to in the store
	 */
	public Enumeration findByCalculationCodeAndStore(Integer calculationCodeId, Integer storeId) {
		// If either argument is null, the method returns an empty enumeration without running a
		// query.
		if (calculationCodeId == null || storeId == null) {
			return createAccessBeanEnumeration(new ArrayList(0));
		}
		Query query = getEntityManager().createNamedQuery("CatalogEntryCalculationCode_findByCalculationCodeAndStore");
		// Positions match the placeholders of the named query: the calculation code first, then
		// the store.
		query.setParameter(1, calculationCodeId);
		query.setParameter(2, storeId);
		return createAccessBeanEnumeration(query.getResultList());
	}

	public Long getCatalogEntryCalculationCodeIdInEntityType() {
		return getEntity().getCatalogEntryCalculationCodeId();
	}

	public Long getCatalogEntryIdInEntityType() {
		return getEntity().getCatalogEntryId();
	}

	public Long getCatalogEntryIdInEJBType() {
		return getCatalogEntryIdInEntityType();
	}

	public String getCatalogEntryId() {
		// Converts the catalog entry id to text through WCSStringConverter.
		return WCSStringConverter.LongToString(getEntity().getCatalogEntryId());
	}

	public Integer getCalculationCodeIdInEntityType() {
		return getEntity().getCalculationCodeId();
	}

	public Integer getStoreIdInEntityType() {
		return getEntity().getStoreId();
	}

	public Long getTradingIdInEntityType() {
		return getEntity().getTradingId();
	}

	public Integer getCalculationFlagsInEntityType() {
		return getEntity().getCalculationFlags();
	}

	/**
	 * Loads by the init key only when no entity is attached; an unknown or unset key throws
	 * NoResultException.
	 */
	public void instantiateEntity() {
		// An attached entity is never replaced. With no key set, find is skipped; for an unknown
		// key, find returns null. Both cases reach the NoResultException below.
		if (iEntity == null) {
			if (iInitKey_catalogEntryCalculationCodeId != null) {
				setEntity(getEntityManager().find(CatalogEntryCalculationCode.class, iInitKey_catalogEntryCalculationCodeId));
			}
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}

	protected void setEntity(Object pEntity) {
		// Sets the typed field before the base class so that both refer to the same object; any
		// other entity type fails here with ClassCastException.
		iTypedEntity = (CatalogEntryCalculationCode) pEntity;
		super.setEntity(pEntity);
	}

	public CatalogEntryCalculationCode getEntity() {
		// Every getter goes through this method, so the first call without an entity triggers the
		// load and may throw NoResultException.
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}
}
