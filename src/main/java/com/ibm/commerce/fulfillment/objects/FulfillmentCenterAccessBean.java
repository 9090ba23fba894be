/*
 * Gives callers one fulfillment center in one of three ways. A caller can attach a given entity,
 * create and persist a new one for an owner and a name, or set an init key and let the first
 * getter run the find. Getters go through getEntity, which loads on demand and throws
 * NoResultException when nothing is found, and setters change the loaded entity. String getters
 * convert the numeric columns through WCSStringConverter; a finder by member and name and
 * refreshCopyHelper complete the bean.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * Wraps one FulfillmentCenter (table FFMCENTER), either given directly, created from its owner and
 * name, or loaded lazily by the key set through setInitKey_fulfillmentCenterId.
 */
@SuppressWarnings({"unchecked", "serial"})
public class FulfillmentCenterAccessBean extends AbstractJpaEntityAccessBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private FulfillmentCenter iTypedEntity;
	// Set only through setInitKey_fulfillmentCenterId, and consulted only while no entity is
	// attached.
	private Integer iInitKey_fulfillmentCenterId = null;

	public FulfillmentCenterAccessBean() {
		super();
		setClassForKey(FulfillmentCenter.class);
	}

	public FulfillmentCenterAccessBean(FulfillmentCenter aFulfillmentCenterEntity) {
		this();
		setEntity(aFulfillmentCenterEntity);
	}

	/**
	 * Creates, persists and flushes a new fulfillment center of the owner.
	 */
	public FulfillmentCenterAccessBean(Long memberId, String name) {
		// Chains to the entity constructor, so the typed field and the base entity both hold the
		// new FulfillmentCenter before its fields are set.
		this(new FulfillmentCenter());
		// The id comes from the key manager's ffmcenter counter rather than from the database, so
		// it is set before persist; a failure to get one surfaces as PersistenceException.
		iTypedEntity.setFulfillmentCenterId(generatePrimaryKey());
		iTypedEntity.setMemberId(memberId);
		iTypedEntity.setName(name);
		// Here iEntity is the same object as iTypedEntity, because setEntity stored it through
		// this(...).
		getEntityManager().persist(iEntity);
		// Flushing writes the insert now, so insert errors are raised inside this constructor
		// instead of at a later flush or commit.
		getEntityManager().flush();
		invalidateForCreate();
	}

	public void setInitKey_fulfillmentCenterId(String fulfillmentCenterId) {
		// The text id is converted to Integer through WCSStringConverter.
		iInitKey_fulfillmentCenterId = WCSStringConverter.StringToInteger(fulfillmentCenterId);
	}

	public void setInitKey_fulfillmentCenterId(Integer fulfillmentCenterId) {
		iInitKey_fulfillmentCenterId = fulfillmentCenterId;
	}

	protected Serializable getPrimaryKey() {
		Serializable l_pk = super.getPrimaryKey();
		if (l_pk == null) {
			// The attached entity's id wins. If neither the entity nor the init key is set, null
			// is returned.
			if (iEntity != null) {
				l_pk = getEntity().getFulfillmentCenterId();
			} else if (iInitKey_fulfillmentCenterId != null) {
				l_pk = iInitKey_fulfillmentCenterId;
			}
		}
		return l_pk;
	}

	/**
	 * finder method: the fulfillment centers of the owner with the name given
	 */
	public Enumeration findByMemberIdAndName(Long memberId, String name) {
		// If the owner or the name is null, the method returns an empty enumeration without
		// querying.
		if (memberId == null || name == null) {
			return createAccessBeanEnumeration(new ArrayList(0));
		}
		Query query = getEntityManager().createNamedQuery("FulfillmentCenter_findByMemberIdAndName");
		query.setParameter(1, memberId);
		query.setParameter(2, name);
		return createAccessBeanEnumeration(query.getResultList());
	}

	/**
	 * Reads the entity again from the database.
	 */
	public void refreshCopyHelper() {
		// With no entity attached, this call performs the first load and throws NoResultException
		// for a missing row. Otherwise refresh overwrites the entity's state from the database and
		// discards unflushed changes.
		if (iEntity == null) {
			instantiateEntity();
		} else {
			getEntityManager().refresh(iEntity);
		}
	}

	public String getFulfillmentCenterId() {
		return WCSStringConverter.IntegerToString(getEntity().getFulfillmentCenterId());
	}

	public Integer getFulfillmentCenterIdInEntityType() {
		return getEntity().getFulfillmentCenterId();
	}

	public Integer getFulfillmentCenterIdInEJBType() {
		return getFulfillmentCenterIdInEntityType();
	}

	public String getMemberId() {
		return WCSStringConverter.LongToString(getEntity().getMemberId());
	}

	public Long getMemberIdInEntityType() {
		return getEntity().getMemberId();
	}

	public String getName() {
		return getEntity().getName();
	}

	public void setName(String name) {
		// Loads the entity first if needed, then changes its name.
		getEntity().setName(name);
	}

	public String getExternalFulfillmentStoreNumber() {
		return getEntity().getExternalFulfillmentStoreNumber();
	}

	public void setExternalFulfillmentStoreNumber(String externalFulfillmentStoreNumber) {
		getEntity().setExternalFulfillmentStoreNumber(externalFulfillmentStoreNumber);
	}

	public String getInventoryOperationFlags() {
		return WCSStringConverter.IntegerToString(getEntity().getInventoryOperationFlags());
	}

	public Integer getInventoryOperationFlagsInEntityType() {
		return getEntity().getInventoryOperationFlags();
	}

	public Integer getInventoryOperationFlagsInEJBType() {
		return getInventoryOperationFlagsInEntityType();
	}

	public String getMarkForDelete() {
		return WCSStringConverter.IntegerToString(getEntity().getMarkForDelete());
	}

	public Integer getMarkForDeleteInEntityType() {
		return getEntity().getMarkForDelete();
	}

	public String getDefaultShipOffset() {
		return WCSStringConverter.IntegerToString(getEntity().getDefaultShipOffset());
	}

	public String getDropShip() {
		return getEntity().getDropShip();
	}

	public Integer getMaxNumPick() {
		return getEntity().getMaxNumPick();
	}

	public Integer getPickDelayInMin() {
		return getEntity().getPickDelayInMin();
	}

	/**
	 * Loads by the init key only when no entity is attached; an unknown or unset key throws
	 * NoResultException.
	 */
	public void instantiateEntity() {
		if (iEntity == null) {
			// Without a key, no find is attempted, and find returns null for a missing row; both
			// cases reach the throw below.
			if (iInitKey_fulfillmentCenterId != null) {
				setEntity(getEntityManager().find(FulfillmentCenter.class, iInitKey_fulfillmentCenterId));
			}
			if (iEntity == null) {
				throw new NoResultException();
			}
		}
	}

	protected void setEntity(Object pEntity) {
		// Sets the typed field before the base class so that both always refer to the same object;
		// any other type fails the cast.
		iTypedEntity = (FulfillmentCenter) pEntity;
		super.setEntity(pEntity);
	}

	public FulfillmentCenter getEntity() {
		// The first call loads the entity; later calls return the cached one.
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}

	protected Integer generatePrimaryKey() {
		try {
			// Takes the next integer from the key manager's counter named ffmcenter.
			return ECKeyManager.singleton().getNextKeyAsInt("ffmcenter");
		} catch (Exception ex) {
			// Wraps any exception from the key manager, so the creating constructor does not have
			// to declare checked exceptions.
			throw new PersistenceException(ex);
		}
	}
}
