package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * Allows client components access to valid {@link GiftRegistryItem} rows, and gives them the
 * ability to create new items in the table.
 *
 */
public class GiftRegistryItemAccessBean extends AbstractJpaEntityAccessBean {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * Holds the same object as the base class entity, cast to GiftRegistryItem. setEntity is the
	 * only place that keeps the two in step.
	 */
	private GiftRegistryItem iTypedEntity;
	/**
	 * Lookup key used only when no entity is set yet. instantiateEntity reads it on the first
	 * getEntity call.
	 */
	private Long iInitKey_giftItemId;
	
	/**
	 * Default constructor.
	 */
	public GiftRegistryItemAccessBean() {
		super();
	}
	
	/**
	 * Wraps an entity that already exists, so nothing is persisted and no key is generated.
	 */
	public GiftRegistryItemAccessBean(GiftRegistryItem entity) {
		this();
		setEntity(entity);
	}
	
	/**
	 * Creates a new <code>GiftRegistryItem</code> row.
	 * @param giftRegistryId gift registry identifier
	 * @param quantityRequested quantity requested
	 * @param quantityBought quantity bought
	 * @param location location
	 * @param partNumber part number
	 * @param partAuxKey part auxiliary key
	 */
	public GiftRegistryItemAccessBean(Long giftRegistryId, 
			                          Integer quantityRequested, 
			                          Integer quantityBought, 
			                          String location, 
			                          String partNumber, 
			                          String partAuxKey) {
		// The entity has to be set first so that iTypedEntity is non-null before any of the
		// setters below run.
		this();
		setEntity(new GiftRegistryItem());
		// The timestamps set here are overwritten a few lines further down, so the row always gets
		// the later shared timestamp.
		initialize();
		// A new key is drawn from the "grgftitm" sequence. If that fails, the constructor throws
		// PersistenceException before anything is persisted.
		iTypedEntity.setGiftItemId(generatePrimaryKey());
		// If no registry row matches giftRegistryId, the relation is set to null.
		// getGiftRegistryId would then fail on this item.
		iTypedEntity.setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistryId));
		iTypedEntity.setQuantityRequested(quantityRequested);
		iTypedEntity.setQuantityBought(quantityBought);
		iTypedEntity.setLocation(location);
		iTypedEntity.setPartNumber(partNumber);
		iTypedEntity.setPartAuxKey(partAuxKey);
		// A single timestamp is used so that CreateTime and LastUpdate are equal on a new row.
		Timestamp today = new Timestamp(System.currentTimeMillis());
		iTypedEntity.setCreateTime(today);
		iTypedEntity.setLastUpdate(today);
		getEntityManager().persist(iEntity);
		// Flushing here sends the insert immediately, so constraint errors surface in this
		// constructor instead of at commit.
		getEntityManager().flush();
	}
	
	private void initialize() {
		iTypedEntity.setCreateTime(new Timestamp(System.currentTimeMillis()));
		iTypedEntity.setLastUpdate(new Timestamp(System.currentTimeMillis()));
	}
	
	/**
	 * Sets the gift item identifier used to look up the entity lazily.
	 * @param newInitKey_giftItemId gift item identifier
	 */
	public void setInitKey_giftItemId(Long newInitKey_giftItemId) {
		iInitKey_giftItemId = newInitKey_giftItemId;
	}
	
	/**
	 * Returns a list of <code>GiftRegistryItemAccessBean</code>s corresponding 
	 * to all the rows which have the same gift registry identifier and part number.
	 * 
	 * @param GiftRegistryId gift registry identifier
	 * @param PartNumber part number
	 *
	 * @return a list of <code>GiftRegistryItemAccessBean</code>s
	 */
	public Collection findGiftItemsByGiftRegistryIdAndPartNumber(Long GiftRegistryId,
			                                                     String PartNumber) {
		// A null argument returns an empty collection and no query runs. An SQL comparison with
		// NULL would match no rows anyway.
		if (GiftRegistryId == null || PartNumber == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		String queryName = "GiftRegistryItem_findGiftItemsByGiftRegistryIdAndPartNumber";
		Query query = getEntityManager().createNamedQuery(queryName);
		
		// Positions 1 and 2 match the placeholder order GIFTREGISTRY_ID, PARTNUMBER.
		query.setParameter(1, GiftRegistryId);
		query.setParameter(2, PartNumber);

		return createAccessBeanCollection(query.getResultList());
	}
	
	/**
	 * Returns a list of <code>GiftRegistryItemAccessBean</code>s corresponding 
	 * to all the rows which have the same gift registry identifier and location.
	 * 
	 * @param GiftRegistryId gift registry identifier
	 * @param Location location
	 *
	 * @return a list of <code>GiftRegistryItemAccessBean</code>s
	 */
	public Collection findGiftItemsByGiftRegistryIdAndLocation(Long GiftRegistryId,
			                                                   String Location) {
		if (GiftRegistryId == null || Location == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		String queryName = "GiftRegistryItem_findGiftItemsByGiftRegistryIdAndLocation";
		Query query = getEntityManager().createNamedQuery(queryName);
		
		// Positions 1 and 2 match the placeholder order GIFTREGISTRY_ID, LOCATION.
		query.setParameter(1, GiftRegistryId);
		query.setParameter(2, Location);

		return createAccessBeanCollection(query.getResultList());
	}
	
	/**
	 * Returns a list of <code>GiftRegistryItemAccessBean</code>s corresponding 
	 * to all the rows which have the same gift registry identifier.
	 * 
	 * @param GiftRegistryId gift registry identifier
	 *
	 * @return a list of <code>GiftRegistryItemAccessBean</code>s
	 */
	public Collection findGiftItemsByGiftRegistryId(Long GiftRegistryId) {
		if (GiftRegistryId == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		String queryName = "GiftRegistryItem_findGiftItemsByGiftRegistryId";
		Query query = getEntityManager().createNamedQuery(queryName);
		
		query.setParameter(1, GiftRegistryId);

		return createAccessBeanCollection(query.getResultList());
	}
	
	/**
	 * Returns a list of <code>GiftRegistryItemAccessBean</code>s corresponding 
	 * to all the rows which have the same gift registry identifier, part number,
	 * and part auxiliary key.
	 * 
	 * @param GiftRegistryId gift registry identifier
	 * @param PartNumber part number
	 * @param PartAuxKey part auxiliary key
	 *
	 * @return a list of <code>GiftRegistryItemAccessBean</code>s
	 */
	public Collection findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKey(Long GiftRegistryId,
			                                                                  String PartNumber,
			                                                                  String PartAuxKey) {
		// All three values must be non-null. Otherwise an empty collection is returned without
		// running a query.
		if (GiftRegistryId == null || PartNumber == null || PartAuxKey == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		String queryName = "GiftRegistryItem_findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKey";
		Query query = getEntityManager().createNamedQuery(queryName);
		
		query.setParameter(1, GiftRegistryId);
		query.setParameter(2, PartNumber);
		query.setParameter(3, PartAuxKey);

		return createAccessBeanCollection(query.getResultList());
	}
	
	/**
	 * Returns a list of <code>GiftRegistryItemAccessBean</code>s corresponding 
	 * to all the rows which have the same gift registry identifier ordered by 
	 * quantity bought in descending order.
	 * 
	 * @param GiftRegistryId gift registry identifier
	 *
	 * @return a list of <code>GiftRegistryItemAccessBean</code>s
	 */
	public Collection findGiftItemsByGiftRegistryIdOrderByQuantityBought(Long GiftRegistryId) {
		if (GiftRegistryId == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		// This named query sorts by QUANTITYBOUGHT in descending order.
		String queryName = "GiftRegistryItem_findGiftItemsByGiftRegistryIdOrderByQuantityBought";
		Query query = getEntityManager().createNamedQuery(queryName);
		
		query.setParameter(1, GiftRegistryId);

		return createAccessBeanCollection(query.getResultList());
	}
	
	/**
	 * Returns a list of <code>GiftRegistryItemAccessBean</code>s corresponding
	 * to all the rows which have the same gift registry identifier and part number
	 * ordered by quantity bought in descending order.
	 * 
	 * @param GiftRegistryId gift registry identifier
	 * @param PartNumber part number
	 *
	 * @return a list of <code>GiftRegistryItemAccessBean</code>s
	 */
	public Collection findGiftItemsByGiftRegistryIdAndPartNumberOrderByQuantityBought(Long GiftRegistryId,
			                                                     String PartNumber) {
		if (GiftRegistryId == null || PartNumber == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		String queryName = "GiftRegistryItem_findGiftItemsByGiftRegistryIdAndPartNumberOrderByQuantityBought";
		Query query = getEntityManager().createNamedQuery(queryName);
		
		query.setParameter(1, GiftRegistryId);
		query.setParameter(2, PartNumber);

		return createAccessBeanCollection(query.getResultList());
	}
	
	/**
	 * Returns a list of <code>GiftRegistryItemAccessBean</code>s corresponding 
	 * to all the rows which have the same gift registry identifier, part number,
	 * and part auxiliary key ordered by quantity bought in descending order.
	 * 
	 * @param GiftRegistryId gift registry identifier
	 * @param PartNumber part number
	 * @param PartAuxKey part auxiliary key
	 *
	 * @return a list of <code>GiftRegistryItemAccessBean</code>s
	 */
	public Collection findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKeyOrderByQuantityBought(
			Long GiftRegistryId, String PartNumber,
			String PartAuxKey) {
		if (GiftRegistryId == null || PartNumber == null || PartAuxKey == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		// This named query sorts by QUANTITYBOUGHT in descending order.
		String queryName = "GiftRegistryItem_findGiftItemsByGiftRegistryIdAndPartNumberAndPartAuxKeyOrderByQuantityBought";
		Query query = getEntityManager().createNamedQuery(queryName);
		
		query.setParameter(1, GiftRegistryId);
		query.setParameter(2, PartNumber);
		query.setParameter(3, PartAuxKey);

		return createAccessBeanCollection(query.getResultList());
	}
	
	/**
	 * Sets the gift registry identifier field value.
	 * @param giftRegistryId gift registry identifier
	 */
	public void setGiftRegistryId(Long giftRegistryId){
		// If no registry matches the id, the relation is set to null.
		getEntity().setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistryId));
	}
	public Long getGiftRegistryId() {
		// Throws NullPointerException when the item has no related registry.
		return getEntity().getGiftRegistry().getGiftRegistryId();
	}
	public void setField1(Integer field1) {
		getEntity().setField1(field1);
	}
	public Integer getField1() {
		return getEntity().getField1();
	}
	public void setGiftItemId(Long giftItemId) {
		getEntity().setGiftItemId(giftItemId);
	}
	public Long getGiftItemId() {
		return getEntity().getGiftItemId();
	}
	public void setQuantityBought(Integer quantityBought) {
		getEntity().setQuantityBought(quantityBought);
	}
	public Integer getQuantityBought() {
		return getEntity().getQuantityBought();
	}
	public void setQuantityRequested(Integer quantityRequested) {
		getEntity().setQuantityRequested(quantityRequested);
	}
	public Integer getQuantityRequested() {
		return getEntity().getQuantityRequested();
	}
	public void setPartAuxKey(String partAuxKey) {
		getEntity().setPartAuxKey(partAuxKey);
	}
	public String getPartAuxKey() {
		return getEntity().getPartAuxKey();
	}
	public void setCreateTime(Timestamp createTime) {
		getEntity().setCreateTime(createTime);
	}
	public Timestamp getCreateTime() {
		return getEntity().getCreateTime();
	}
	public void setLastUpdate(Timestamp lastUpdate) {
		getEntity().setLastUpdate(lastUpdate);
	}
	public Timestamp getLastUpdate() {
		return getEntity().getLastUpdate();
	}
	public void setLocation(String location) {
		getEntity().setLocation(location);
	}
	public String getLocation() {
		return getEntity().getLocation();
	}
	public void setPartNumber(String partNumber) {
		getEntity().setPartNumber(partNumber);
	}
	public String getPartNumber() {
		return getEntity().getPartNumber();
	}
	public void setField3(String field3) {
		getEntity().setField3(field3);
	}
	public String getField3() {
		return getEntity().getField3();
	}
	public void setField2(Integer field2) {
		getEntity().setField2(field2);
	}
	public Integer getField2() {
		return getEntity().getField2();
	}
	public void setField5(String field5) {
		getEntity().setField5(field5);
	}
	public String getField5() {
		return getEntity().getField5();
	}
	public void setField4(String field4) {
		getEntity().setField4(field4);
	}
	public String getField4() {
		return getEntity().getField4();
	}

	public void setUserRelationship(Integer relationship) {
		getEntity().setUserRelationship(relationship);
	}
	
	public Integer getUserRelationship() {
		return getEntity().getUserRelationship();
	}
	
	/**
	 * Returns true if this row's owner fulfills a particular relationship with 
	 * a given user ID. The relationship can be either primary owner or 
	 * co-owner.
	 * 
	 * @param userId potential primary owner
	 * @param relationship relationship with the user
	 * 
	 * @return true if this row's owner is owned by or co-owned by the given
	 *         <code>userId</code>
	 * @throws Exception general exception
	 */
	
	public boolean fulfills(Long userId, String relationship) throws Exception {
		// Delegates to the entity. Calling it triggers the lazy load by key if no entity has been
		// set.
		return getEntity().fulfills(userId,relationship);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryItemEntityBase#getOwner()
	 */
	public Long getOwner() throws Exception {
		return getEntity().getOwner();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.persistence.AbstractJpaEntityAccessBean#instantiateEntity()
	 */
	public void instantiateEntity() {
		// Runs only when no entity is set yet. If the init key was never set, the lookup uses a
		// null id.
		if (iEntity == null) {
			GiftRegistryItem locatedEntity = getEntityManager().find(GiftRegistryItem.class,
					iInitKey_giftItemId);
			setEntity(locatedEntity);
			// A missing row is reported as NoResultException instead of leaving the bean empty.
			if (iEntity == null) { throw new NoResultException(); }
		}
	}
    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.persistence.AbstractJpaEntityAccessBean#setEntity(java.lang.Object)
     */
	protected void setEntity(Object newEntity) {
		// The cast fails fast with ClassCastException for any other entity type.
		iTypedEntity = (GiftRegistryItem) newEntity;
		super.setEntity(newEntity);
	}
	/**
	 * Generates a primary key for the <code>GiftRegistryItemAccessBean</code>
	 * 
	 * @return the primary key
	 */
	protected Long generatePrimaryKey() {
		try {
			// Any failure from the key manager is wrapped so that callers see a single persistence
			// exception type.
			return ECKeyManager.singleton().getNextKey("grgftitm");
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}
	public GiftRegistryItem getEntity() {
		// The entity is loaded lazily on first access, using iInitKey_giftItemId.
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}
	private GiftRegistry findRelatedGiftRegistryEntity(Long aGiftRegistry) {
		return getEntityManager().find(GiftRegistry.class,
				aGiftRegistry);
	}
}
