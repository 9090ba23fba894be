/*
 * Wraps one GiftRegistryPurchaseRecord entity and exposes finders, getters and setters that act on
 * it through the superclass's entity manager. A bean gets its entity in one of three ways: the
 * wrap constructor, the creating constructor that fills in and persists a new row keyed by
 * ECKeyManager, or setInitKey_purchaseRecordId followed by any accessor, which reaches getEntity
 * and then instantiateEntity to load the row by primary key. The finders run the entity class's
 * named native queries and hand results to createAccessBean or createAccessBeanCollection. The
 * related registry and address are stored as entity references found by id, and the getters read
 * their ids back.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.key.ECKeyManager;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * The access bean for {@link GiftRegistryPurchaseRecord GiftRegistryPurchaseRecord} entity.
 */

public class GiftRegistryPurchaseRecordAccessBean extends com.ibm.commerce.persistence.AbstractJpaEntityAccessBean {
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    /**
     * Typed view of the wrapped entity. setEntity assigns it together with the superclass's
     * iEntity, and getEntity loads it on first use while it is null.
     */
    private GiftRegistryPurchaseRecord iTypedEntity;

    /**
     * The default constructor for the GiftRegistryPurchaseRecord access bean.
     */
    public GiftRegistryPurchaseRecordAccessBean() {
        super();
    }

    /**
     * A wrap constructor for the GiftRegistryPurchaseRecord access bean.
     * @param aEntity {@link GiftRegistryPurchaseRecord}
     */
    public GiftRegistryPurchaseRecordAccessBean(GiftRegistryPurchaseRecord aEntity) {
        super();
        // Going through setEntity keeps iTypedEntity and iEntity pointing at the same object.
        setEntity(aEntity);
    }

    /**
     * A fixed arguments constructor for the GiftRegistryPurchaseRecord access bean.
     * @param giftRegistryId java.lang.Long
     * @param createTime java.sql.Timestamp
     * @param updateTime java.sql.Timestamp
     * @param purchaseRecordDate java.sql.Date
     * @param status java.lang.Integer
     * @param purchaseQuantity java.lang.Integer
     * @param purchaseLocation java.lang.String
     * @param partNumber java.lang.String
     * @param isNoteSent java.lang.Boolean
     * @exception javax.persistence.PersistenceException
     */
    public GiftRegistryPurchaseRecordAccessBean(Long giftRegistryId, Timestamp createTime, 
    											Timestamp updateTime, Date purchaseRecordDate, 
    											Integer status, Integer purchaseQuantity, 
    											String purchaseLocation, String partNumber, 
    											Boolean isNoteSent) {
        super();
        // The new entity must be set before initialize and the setters run, because they all write
        // through iTypedEntity.
        setEntity(new GiftRegistryPurchaseRecord());
        // Every value initialize writes is replaced later in this constructor: both times by the
        // branches below and the flag by setIsNoteSent with the argument as given.
        initialize();
        // The key comes from ECKeyManager under the name grpurrec, and any failure there surfaces
        // as a PersistenceException from generatePrimaryKey.
        iTypedEntity.setPurchaseRecordId(generatePrimaryKey());
        // The registry is looked up with EntityManager.find, so an unknown id stores a null
        // reference and a null id makes find throw IllegalArgumentException.
        iTypedEntity.setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistryId));
        // A null time means now; for example, passing null for both times stamps each with
        // TimestampHelper's current time.
        if (createTime == null) {
            iTypedEntity.setCreateTime(TimestampHelper.getCurrentTime());
        } else {
            iTypedEntity.setCreateTime(createTime);
        }
        if (updateTime == null) {
            iTypedEntity.setUpdateTime(TimestampHelper.getCurrentTime());
        } else {
            iTypedEntity.setUpdateTime(updateTime);
        }
        iTypedEntity.setPurchaseDate(purchaseRecordDate);
        iTypedEntity.setStatus(status);
        iTypedEntity.setPurchaseQuantity(purchaseQuantity);
        iTypedEntity.setPurchaseLocation(purchaseLocation);
        iTypedEntity.setPartNumber(partNumber);
        iTypedEntity.setIsNoteSent(isNoteSent);
        // persist registers the new row, and the flush after it sends the insert at once, so
        // database errors surface from this constructor rather than at commit.
        getEntityManager().persist(iEntity);
        getEntityManager().flush();
    }

    /**
     * Initialize a new GiftRegistryPurchaseRecord with the current create and
     * update times and the note-sent flag cleared.
     */
    private void initialize() {
    	// Each timestamp takes its own currentTimeMillis call, so the two values can differ by a
    	// millisecond.
    	iTypedEntity.setCreateTime(new Timestamp(System.currentTimeMillis()));
    	iTypedEntity.setUpdateTime(new Timestamp(System.currentTimeMillis()));
    	iTypedEntity.setIsNoteSent(Boolean.FALSE);
    }

    /**
     * The initialization member variable for the access bean.
     */
    private Long iInitKey_purchaseRecordId;

    /**
     * A public setter method for the access bean.
     * @param purchaseRecordId java.lang.Long
     */
    public void setInitKey_purchaseRecordId(Long purchaseRecordId) {
        // Only instantiateEntity reads this key, so set it before the first accessor call on a
        // bean made with the default constructor.
        iInitKey_purchaseRecordId = purchaseRecordId;
    }

    /**
     * A null id throws NoResultException without querying. Otherwise getSingleResult throws
     * NoResultException when no row matches and NonUniqueResultException when more than one does,
     * and the found entity is wrapped by createAccessBean.
     */
    public GiftRegistryPurchaseRecordAccessBean findByPurchaseRecordId(Long purchaseRecordId) {
        if (purchaseRecordId == null) {
            throw new NoResultException();
        }
        String queryName = "GiftRegistryPurchaseRecord_findByPurchaseRecordId";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, purchaseRecordId);
        Object entity = query.getSingleResult();
        return (GiftRegistryPurchaseRecordAccessBean) createAccessBean(entity);
    }

    /**
     * A null id yields an empty collection built through the same helper, with no query run;
     * otherwise there is one access bean per matching row.
     */
    @SuppressWarnings("unchecked")
    public Collection findByGiftRegistryId(Long giftRegistryId) {
        if (giftRegistryId == null) {
            Collection emptyCollection = new ArrayList(0);
            return createAccessBeanCollection(emptyCollection);
        }
        String queryName = "GiftRegistryPurchaseRecord_findByGiftRegistryId";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, giftRegistryId);
        List resultList = query.getResultList();
        return createAccessBeanCollection(resultList);
    }

    /**
     * Same pattern as the registry finder, filtered on GIFTITEM_ID; a null id gives an empty
     * collection.
     */
    @SuppressWarnings("unchecked")
    public Collection findByGiftItemId(Long giftItemId) {
        if (giftItemId == null) {
            Collection emptyCollection = new ArrayList(0);
            return createAccessBeanCollection(emptyCollection);
        }
        String queryName = "GiftRegistryPurchaseRecord_findByGiftItemId";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, giftItemId);
        List resultList = query.getResultList();
        return createAccessBeanCollection(resultList);
    }

    /**
     * Behaves like findByPurchaseRecordId but binds a String, so a transaction id shared by
     * several rows ends in NonUniqueResultException.
     */
    public GiftRegistryPurchaseRecordAccessBean findByTransactionId(String TransactionId) {
        if (TransactionId == null) {
            throw new NoResultException();
        }
        String queryName = "GiftRegistryPurchaseRecord_findByTransactionId";
        Query query = getEntityManager().createNamedQuery(queryName);
        query.setParameter(1, TransactionId);
        Object entity = query.getSingleResult();
        return (GiftRegistryPurchaseRecordAccessBean) createAccessBean(entity);
    }

    public void setIsNoteSent(Boolean isNoteSent) {
        getEntity().setIsNoteSent(isNoteSent);
    }

    public Boolean getIsNoteSent() {
        return getEntity().getIsNoteSent();
    }

    public Long getPurchaseRecordId() {
        return getEntity().getPurchaseRecordId();
    }

    public void setPurchaseDate(Date purchaseDate) {
        getEntity().setPurchaseDate(purchaseDate);
    }

    public Date getPurchaseDate() {
        return getEntity().getPurchaseDate();
    }

    public void setOrderItemId(Long orderItemId) {
        getEntity().setOrderItemId(orderItemId);
    }

    public Long getOrderItemId() {
        return getEntity().getOrderItemId();
    }

    public void setUpdateTime(Timestamp updateTime) {
        getEntity().setUpdateTime(updateTime);
    }

    public Timestamp getUpdateTime() {
        return getEntity().getUpdateTime();
    }

    public void setGiftRegistryId(Long giftRegistryId) {
        // The id is turned into a registry entity with EntityManager.find, so an unknown id stores
        // null and a null id throws IllegalArgumentException.
        getEntity().setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistryId));
    }

    public Long getGiftRegistryId() {
    	// There is no null check here, so a record with no registry makes this throw
    	// NullPointerException.
    	return getEntity().getGiftRegistry().getGiftRegistryId();
    }

    public void setTransactionId(String transactionId) {
        getEntity().setTransactionId(transactionId);
    }

    public String getTransactionId() {
        return getEntity().getTransactionId();
    }
    
    public void setAddressId(Long addressId) {
        // A null addressId makes find throw IllegalArgumentException; an unknown id stores a null
        // address.
        getEntity().setAddress(findRelatedGiftRegistryAddressEntity(addressId));
    }

    public Long getAddressId() {
    	// A record with no address returns null instead of failing.
    	return getEntity().getAddress()==null ? null : getEntity().getAddress().getAddressId();
    }
    
    public void setGiftItemId(Long giftItemId) {
        getEntity().setGiftItemId(giftItemId);
    }

    public Long getGiftItemId() {
        return getEntity().getGiftItemId();
    }

    public void setPurchaseLocation(String purchaseLocation) {
        getEntity().setPurchaseLocation(purchaseLocation);
    }

    public String getPurchaseLocation() {
        return getEntity().getPurchaseLocation();
    }

    public void setPartAuxKey(String partAuxKey) {
        getEntity().setPartAuxKey(partAuxKey);
    }

    public String getPartAuxKey() {
        return getEntity().getPartAuxKey();
    }

    public void setCreateTime(Long purchaseRecordId) {
        getEntity().setPurchaseRecordId(purchaseRecordId);
    }

    public void setPurchaseQuantity(Integer purchaseQuantity) {
        getEntity().setPurchaseQuantity(purchaseQuantity);
    }

    public Integer getPurchaseQuantity() {
        return getEntity().getPurchaseQuantity();
    }

    public void setPartNumber(String partNumber) {
        getEntity().setPartNumber(partNumber);
    }

    public String getPartNumber() {
        return getEntity().getPartNumber();
    }

    public void setRegistrantMemo(String registrantMemo) {
        getEntity().setRegistrantMemo(registrantMemo);
    }

    public String getRegistrantMemo() {
        return getEntity().getRegistrantMemo();
    }

    public void setStatus(Integer status) {
        getEntity().setStatus(status);
    }

    public Integer getStatus() {
        return getEntity().getStatus();
    }

	/**
	 * @return the userRelationship
	 */
	public Integer getUserRelationship() {
		return getEntity().getUserRelationship();
	}

	/**
	 * @param relationship the userRelationship to set
	 */
	public void setUserRelationship(Integer relationship) {
		getEntity().setUserRelationship(relationship);
	}

	public Timestamp getCreateTime( ) {
		return getEntity().getCreateTime();
	}

	public void setCreateTime( Timestamp newCreateTime ) {
		getEntity().setCreateTime( newCreateTime );
	}

	/**
	 * Checks whether the given member fulfills the given relationship
	 * to this purchase record.
	 */
	public boolean fulfills( Long member, String relationshipType )
																	throws Exception {
		// The check is done by the entity, and any exception it throws reaches the caller
		// unchanged.
		return getEntity().fulfills( member, relationshipType );
	}

	/**
	 * The owner comes from the entity, which getEntity may first load by the init key.
	 */
	public Long getOwner() throws Exception {
		return getEntity().getOwner();
	}

	/**
     * A method to instantiate the access bean entity based on the primary key attributes.
     */
    public void instantiateEntity() {
        // This does nothing once an entity is set. Otherwise it loads by
        // iInitKey_purchaseRecordId; a null key makes find throw IllegalArgumentException, and a
        // missing row throws NoResultException.
        if (iEntity == null) {
            setEntity(getEntityManager().find(GiftRegistryPurchaseRecord.class, iInitKey_purchaseRecordId));
            if (iEntity == null) {
                throw new NoResultException();
            }
        }
    }

    /**
     * A protected method to set the entity for the access bean.
     * @param aEntity {@link GiftRegistryPurchaseRecord}
     */
    protected void setEntity(Object aEntity) {
        // The cast runs before the superclass is updated, so an object of the wrong type throws
        // ClassCastException and leaves both fields unchanged.
        iTypedEntity = (GiftRegistryPurchaseRecord) aEntity;
        super.setEntity(aEntity);
    }

    /**
     * Generate a primary key.
     * @return Long
     */
    protected Long generatePrimaryKey() {
        try {
			// The counter is named after the table, so keys stay unique across beans that share
			// ECKeyManager.
			return ECKeyManager.singleton().getNextKey("grpurrec");
        }
        catch (Exception nskex) {
        	// Wrapping the key manager's exception lets the creating constructor avoid a throws
        	// clause.
        	throw new PersistenceException (nskex);
        }
    }

    /**
     * A method to get a JPA entity based on access bean state.
     * @return GiftRegistryPurchaseRecord {@link GiftRegistryPurchaseRecord}
     */
    public GiftRegistryPurchaseRecord getEntity() {
        // Every accessor goes through here, which is what makes the init-key path load lazily.
        if (iTypedEntity == null) {
            instantiateEntity();
        }
        return iTypedEntity;
    }

	private GiftRegistryAddress findRelatedGiftRegistryAddressEntity(Long addressId) {
		// find returns null for an unknown id and throws IllegalArgumentException for a null one.
		return getEntityManager().find(GiftRegistryAddress.class, addressId);
	}

	private GiftRegistry findRelatedGiftRegistryEntity(Long giftRegistryId) {
		// find returns null for an unknown id and throws IllegalArgumentException for a null one.
		return getEntityManager().find(GiftRegistry.class, giftRegistryId);
	}
}
