/*
 * Wraps one GiftRegistryPersonalizationAttribute row, identified by the pair of personalization
 * attribute id and gift item id, and gives field access plus a lookup of all rows for one gift
 * item. A bean gets its entity in one of three ways: wrapping an existing entity, the
 * three-argument constructor, which inserts a new row, or setting both init keys so that the first
 * accessor call loads the row through getEntity and instantiateEntity. Both init keys must be set
 * before that first call, because the key is built from them only then.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;
import java.util.Collection;

import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.Query;

public class GiftRegistryPersonalizationAttributeAccessBean extends AbstractJpaEntityAccessBean {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private GiftRegistryPersonalizationAttribute iTypedEntity;
	private String iInitKey_personalAttrId;
	private Long iInitKey_giftItem;

	/**
	 * Default constructor.
	 */
	public GiftRegistryPersonalizationAttributeAccessBean() {
		super();
	}
	
	public GiftRegistryPersonalizationAttributeAccessBean(GiftRegistryPersonalizationAttribute entity) {
		this();
		setEntity(entity);
	}

	public GiftRegistryPersonalizationAttributeAccessBean(Long giftItemId, 
								  						  String personalAttrId,
								  						  String value) {
		this();
		setEntity(new GiftRegistryPersonalizationAttribute());
		// If no gift item exists for giftItemId, the lookup yields null and building the key below
		// fails with a NullPointerException before anything is stored.
		iTypedEntity.setGiftItem(findRelatedGiftRegistryItemEntity(giftItemId));
		iTypedEntity.setPersonalAttrId(personalAttrId);
		iTypedEntity.setValue(value);
		// check for duplicates
		GiftRegistryPersonalizationAttributeKey k = new GiftRegistryPersonalizationAttributeKey();
		k.setPersonalAttrId(iTypedEntity.getPersonalAttrId());
		k.setGiftItem(iTypedEntity.getGiftItem().getGiftItemId());
		// The key mirrors the row's identity, so asking for an existing pair, say attribute
		// "color" on item 42, throws EntityExistsException instead of attempting a second insert.
		if(getEntityManager().find(GiftRegistryPersonalizationAttribute.class, k) != null) {
			throw new EntityExistsException();
		}
		// Flushing right after persist sends the insert at once, so constraint failures surface
		// from this constructor rather than at commit.
		getEntityManager().persist(iEntity);
		getEntityManager().flush();
	}
	/**
	 * Sets the personalization attribute identifier part of the lookup key.
	 * @param newInitKey_personalAttrId java.lang.String
	 */
	public void setInitKey_personalAttrId(String newInitKey_personalAttrId) {
		iInitKey_personalAttrId = newInitKey_personalAttrId;
	}
	/**
	 * Sets the gift item identifier part of the lookup key.
	 * @param newInitKey_giftItem java.lang.Long
	 */
	public void setInitKey_giftItemId(Long newInitKey_giftItem) {
		iInitKey_giftItem = newInitKey_giftItem;
	}
	/**
	 * Returns a list of <code>GiftRegistryPersonalizationAttributeAccessBean</code>s 
	 * corresponding to all the rows that have the same gift item identifier 
	 * value.
	 * 
	 * @param giftitem_id gift item identifier
	 *
	 * @return a list of GiftRegistryPersonalizationAttributeAccessBeans
	 */
	public Collection findByGiftItemId(Long giftitem_id) {
		// A null id skips the database and yields an empty collection.
		if (giftitem_id == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		String queryName = "GiftRegistryPersonalizationAttribute_findByGiftItemId";
		Query query = getEntityManager().createNamedQuery(queryName);
		
		query.setParameter(1, giftitem_id);

		return createAccessBeanCollection(query.getResultList());
	}
	public void setGiftItemId(Long newGiftItemId) {
		getEntity().setGiftItem(findRelatedGiftRegistryItemEntity(newGiftItemId));
	}
	public Long getGiftItemId() {
		return getEntity().getGiftItem().getGiftItemId();
	}
	public void setPersonalAttrId(String newPersonalAttrId) {
		getEntity().setPersonalAttrId(newPersonalAttrId);
	}
	public String getPersonalAttrId() {
		return getEntity().getPersonalAttrId();
	}
	public void setValue(String newValue) {
		getEntity().setValue(newValue);
	}
	public String getValue() {
		return getEntity().getValue();
	}
	public void instantiateEntity() {
		// Runs only while no entity is held; a missing row leaves the bean empty and raises
		// NoResultException, so any accessor on an unloaded bean can throw it.
		if (iEntity == null) {
			GiftRegistryPersonalizationAttributeKey k = new GiftRegistryPersonalizationAttributeKey();
			k.setPersonalAttrId(iInitKey_personalAttrId);
			k.setGiftItem(iInitKey_giftItem);
			GiftRegistryPersonalizationAttribute locatedEntity = getEntityManager().find(GiftRegistryPersonalizationAttribute.class,
					k);
			setEntity(locatedEntity);
			if (iEntity == null) { throw new NoResultException(); }
		}
	}
    /*
     * (non-Javadoc)
     *
     * @see com.ibm.commerce.persistence.AbstractJpaEntityAccessBean#setEntity(java.lang.Object)
     */
	protected void setEntity(Object newEntity) {
		// Keeps the typed field and the base class's entity in step: getEntity tests the typed
		// field, while instantiateEntity tests iEntity right after this call.
		iTypedEntity = (GiftRegistryPersonalizationAttribute) newEntity;
		super.setEntity(newEntity);
	}
	public GiftRegistryPersonalizationAttribute getEntity() {
		if (iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}
	private GiftRegistryItem findRelatedGiftRegistryItemEntity(
			Long aGiftRegistryItem) {
		return getEntityManager().find(GiftRegistryItem.class,
				aGiftRegistryItem);
	}
}
