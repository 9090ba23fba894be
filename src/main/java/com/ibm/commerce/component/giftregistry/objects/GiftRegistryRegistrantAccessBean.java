/*
 * Wraps one GiftRegistryRegistrant entity and exposes finders, getters and setters that work
 * through the superclass's entity manager. A bean gets its entity from the wrap constructor, from
 * the creating constructor that builds, keys and persists a new row, or lazily from
 * setInitKey_registrantId, which getEntity and instantiateEntity use to load by primary key. The
 * finders run the entity class's named native queries and wrap each row with
 * createAccessBeanCollection. The address and registry are stored as entity references found by
 * id.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.key.ECKeyManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * The access bean for {@link GiftRegistryRegistrant GiftRegistryRegistrant} entity.
 */

public class GiftRegistryRegistrantAccessBean extends com.ibm.commerce.persistence.AbstractJpaEntityAccessBean {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    /**
     * Typed view of the wrapped entity, assigned together with the superclass's iEntity in
     * setEntity and loaded on demand by getEntity.
     */
    private GiftRegistryRegistrant iTypedEntity;

    /**
     * The default constructor for the GiftRegistryRegistrant access bean.
     */
    public GiftRegistryRegistrantAccessBean() {
        super();
    }

    /**
     * A wrap constructor for the GiftRegistryRegistrant access bean.
     * @param aEntity {@link GiftRegistryRegistrant}
     */
    public GiftRegistryRegistrantAccessBean(GiftRegistryRegistrant aEntity) {
        super();
        setEntity(aEntity);
    }

    /**
     * A fixed arguments constructor for the GiftRegistryRegistrant access bean.
     * @param addressId java.lang.Long
     * @param giftRegistryId java.lang.Long
     * @param type java.lang.Integer
     * @exception javax.persistence.PersistenceException
     */
    public GiftRegistryRegistrantAccessBean(Long addressId, Long giftRegistryId, Integer type) {
        super();
        // The entity must be set first because the following steps write through iTypedEntity.
        setEntity(new GiftRegistryRegistrant());
        iTypedEntity.setRegistrantId(generatePrimaryKey());
        // A null addressId or giftRegistryId makes EntityManager.find throw
        // IllegalArgumentException, and an unknown id stores a null reference.
        iTypedEntity.setAddress(findRelatedGiftRegistryAddressEntity(addressId));
        iTypedEntity.setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistryId));
        iTypedEntity.setType(type);
        // The flush sends the insert immediately, so database errors surface from this constructor
        // rather than at commit.
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
    }

    /**
     * The initialization member variable for the access bean.
     */
    private Long iInitKey_registrantId;

    /**
     * A public setter method for the access bean.
     * @param registrantId java.lang.Long
     */
    public void setInitKey_registrantId(Long registrantId) {
        iInitKey_registrantId = registrantId;
    }

    /**
     * A null id returns an empty collection without querying; otherwise there is one access bean
     * per matching row.
     */
    @SuppressWarnings("unchecked")
    public Collection findRegistrantByGiftRegistryId(Long GiftRegistryId) {
        if (GiftRegistryId == null) {
            Collection emptyCollection = new ArrayList(0);
            return createAccessBeanCollection(emptyCollection);
        }
        String queryName = "GiftRegistryRegistrant_findRegistrantByGiftRegistryId";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, GiftRegistryId);
        List resultList = query.getResultList();
        return createAccessBeanCollection(resultList);
    }
    
    /**
     * If either argument is null the result is empty and no query runs. The registry id is bound
     * as parameter 1 and the type as parameter 2, matching the ? order in the query.
     */
    @SuppressWarnings("unchecked")
    public Collection findRegistrantByGiftRegistryIdAndType(Long GiftRegistryId, Integer Type) {
        if (GiftRegistryId == null || Type == null) {
            Collection emptyCollection = new ArrayList(0);
            return createAccessBeanCollection(emptyCollection);
        }
        String queryName = "GiftRegistryRegistrant_findRegistrantByGiftRegistryIdAndType";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, GiftRegistryId);
        query.setParameter(2, Type);
        List resultList = query.getResultList();
        return createAccessBeanCollection(resultList);
    }
    
    /**
     * A null user id returns an empty collection; the id is bound as a String.
     */
    @SuppressWarnings("unchecked")
    public Collection findRegistrantByUserId(String userId) {
        if (userId == null) {
            Collection emptyCollection = new ArrayList(0);
            return createAccessBeanCollection(emptyCollection);
        }
        String queryName = "GiftRegistryRegistrant_findRegistrantByUserId";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, userId);
        List resultList = query.getResultList();
        return createAccessBeanCollection(resultList);
    }

    /**
     * A null id returns an empty collection; otherwise there is one access bean per registrant at
     * that address.
     */
    @SuppressWarnings("unchecked")
    public Collection findRegistrantByAddressId(Long AddressId) {
        if (AddressId == null) {
            Collection emptyCollection = new ArrayList(0);
            return createAccessBeanCollection(emptyCollection);
        }
        String queryName = "GiftRegistryRegistrant_findRegistrantByAddressId";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, AddressId);
        List resultList = query.getResultList();
        return createAccessBeanCollection(resultList);
    }
    
    public void setRegistrantId(Long registrantId) {
        getEntity().setRegistrantId(registrantId);
    }

    public Long getRegistrantId() {
        return getEntity().getRegistrantId();
    }

    public void setType(Integer type) {
        getEntity().setType(type);
    }

    public Integer getType() {
        return getEntity().getType();
    }

    public void setUserId(String userId) {
        getEntity().setUserId(userId);
    }

    public String getUserId() {
        return getEntity().getUserId();
    }

    public void setGiftRegistryId(Long giftRegistryId) {
        // An unknown id stores a null registry, and a null id makes find throw
        // IllegalArgumentException.
        getEntity().setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistryId));
    }

    public Long getGiftRegistryId() {
    	// There is no null check, so a registrant with no registry throws NullPointerException
    	// here.
    	return getEntity().getGiftRegistry().getGiftRegistryId();
    }

    public void setAddressId(Long addressId) {
        getEntity().setAddress(findRelatedGiftRegistryAddressEntity(addressId));
    }

    public Long getAddressId() {
    	// There is no null check, so a registrant with no address throws NullPointerException
    	// here.
    	return getEntity().getAddress().getAddressId();
    }
    
    public void setRelation(String relation) {
        getEntity().setRelation(relation);
    }

    public String getRelation() {
        return getEntity().getRelation();
    }

    /**
     * A method to instantiate the access bean entity based on the primary key attributes.
     */
    public void instantiateEntity() {
        // This does nothing once an entity is set. Otherwise it loads by iInitKey_registrantId and
        // throws NoResultException when no row has that key.
        if (iEntity == null) {
            setEntity(getEntityManager().find(GiftRegistryRegistrant.class, iInitKey_registrantId));
            if (iEntity == null) {
                throw new NoResultException();
            }
        }
    }

    /**
     * A protected method to set the entity for the access bean.
     * @param aEntity {@link GiftRegistryRegistrant}
     */
    protected void setEntity(Object aEntity) {
        // The cast runs first, so an object of the wrong type throws ClassCastException before the
        // superclass field changes.
        iTypedEntity = (GiftRegistryRegistrant) aEntity;
        super.setEntity(aEntity);
    }
    
    /**
     * Generate a primary key.
     * @return Long
     */
    protected Long generatePrimaryKey() {
        try {
			// Keys come from the ECKeyManager counter named after this table, and any failure is
			// rethrown as PersistenceException.
			return ECKeyManager.singleton().getNextKey("grrgstrnt");
        }
        catch (Exception nskex) {
        	throw new PersistenceException (nskex);
        }
    }

    /**
     * A method to get a JPA entity based on access bean state.
     * @return GiftRegistryRegistrant {@link GiftRegistryRegistrant}
     */
    public GiftRegistryRegistrant getEntity() {
        // Every accessor comes through here, so a bean with only an init key loads its row on
        // first use.
        if (iTypedEntity == null) {
            instantiateEntity();
        }
        return iTypedEntity;
    }

	private GiftRegistryAddress findRelatedGiftRegistryAddressEntity(Long addressId) {
			// find returns null for an unknown id and throws IllegalArgumentException for a null
			// one.
			return getEntityManager().find(GiftRegistryAddress.class, addressId);
	}

	private GiftRegistry findRelatedGiftRegistryEntity(Long giftRegistryId) {
		// find returns null for an unknown id and throws IllegalArgumentException for a null one.
		return getEntityManager().find(GiftRegistry.class, giftRegistryId);
	}
}
