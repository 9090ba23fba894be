package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * The AccessBean for entity GiftRegistryAnnouncementEmailList.  
 * (see {@link GiftRegistryAnnouncementEmailList} ).
 */
public class GiftRegistryAnnouncementEmailListAccessBean extends AbstractJpaEntityAccessBean {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private GiftRegistryAnnouncementEmailList iTypedEntity;
	/**
	 * Primary key used by instantiateEntity when no entity has been set.
	 */
	private Long iInitKey_emailListId;

	public GiftRegistryAnnouncementEmailListAccessBean() {
	}

	/**
	 * This method returns an AccessBean for an
	 * GiftRegistryAnnouncementEmailList which is represented by the given
	 * entity.
	 */
	public GiftRegistryAnnouncementEmailListAccessBean(
			GiftRegistryAnnouncementEmailList entity) {
		setEntity(entity);
	}

	/**
	 * Creates and persists a new GiftRegistryAnnouncementEmailList with a
	 * generated primary key.
	 * 
	 * @param announcementHistoryId
	 *            java.lang.Long
	 * @param email
	 *            java.lang.String
	 * @param type
	 *            java.lang.Integer
	 */
	public GiftRegistryAnnouncementEmailListAccessBean(
			Long announcementHistoryId, String email, Integer type) {
		// Set up empty entity object
		setEntity(new GiftRegistryAnnouncementEmailList());

		// The id is generated before persist because it comes from the key manager, not the
		// database.
		iTypedEntity.setEmailListId(generatePrimaryKey());
		// Looks up the parent history by id; an unknown id yields a null relationship rather than
		// an error here.
		iTypedEntity
				.setAnnouncementHistory(findRelatedGiftRegistryAnnouncementHistoryEntity(announcementHistoryId));
		iTypedEntity.setEmail(email);
		iTypedEntity.setType(type);
		getEntityManager().persist(iEntity);
		// Flush makes insert failures appear during construction.
		getEntityManager().flush();
	}

	/**
	 * This method allows reinitialization of the AccessBean to another
	 * preexisting GiftRegistryAnnouncementEmailList as defined by the primary
	 * key emailListId.
	 */
	public void setInitKey_emailListId(Long emailListId) {
		iInitKey_emailListId = emailListId;
	}

	public Collection findByAnnouncementHistoryId(
			Long announcementHistoryId) {

		// A null history id returns an empty collection without querying.
		if (announcementHistoryId == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}
		String queryName = "GiftRegistryAnnouncementEmailList_findByAnnouncementHistoryId";
		Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, announcementHistoryId);
		List result = query.getResultList();
		return createAccessBeanCollection(result);
	}

	/**
	 * Access method for the Name property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setName(String newValue) {
		getEntity().setName(newValue);
	}

	/**
	 * Access method for the Name property.
	 * 
	 * @return The value of the property.
	 */
	public String getName() {
		return getEntity().getName();
	}

	/**
	 * Access method for the EMLType property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setType(Integer newValue) {
		getEntity().setType(newValue);
	}

	/**
	 * Access method for the EMLType property.
	 * 
	 * @return The value of the property.
	 */
	public Integer getType() {
		return getEntity().getType();
	}

	/**
	 * Access method for the EmailListId property.
	 * 
	 * @return java.lang.Long
	 */
	public Long getEmailListId() {
		return getEntity().getEmailListId();
	}

	/**
	 * Access method for the Email property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setEmail(String newValue) {
		getEntity().setEmail(newValue);
	}

	/**
	 * Access method for the Email property.
	 * 
	 * @return The value of the property.
	 */
	public String getEmail() {
		return getEntity().getEmail();
	}

	/**
	 * Access method for the AnnouncementHistoryId property.
	 * 
	 * @param newValue
	 *            The new value for the property.
	 */
	public void setAnnouncementHistoryId(Long newValue) {
		// The id is resolved to the history entity; a missing history stores a null relationship.
		getEntity().setAnnouncementHistory(
				findRelatedGiftRegistryAnnouncementHistoryEntity(newValue));

	}

	/**
	 * Access method for the AnnouncementHistoryId property.
	 * 
	 * @return The value of the property.
	 */
	public Long getAnnouncementHistoryId() {
		// Throws NullPointerException when the entity has no announcement history.
		return getEntity().getAnnouncementHistory().getAnnounceHistoryId();
	}

	/**
	 * Loads the entity by the init key if it is not loaded yet.
	 * 
	 * @throws NoResultException
	 *             if no entity exists for the init key.
	 */
	public void instantiateEntity() {

		if (iEntity == null) {

			// Fails with NoResultException below when no row exists for the init key.
			setEntity(getEntityManager().find(GiftRegistryAnnouncementEmailList.class, this.iInitKey_emailListId));

			if (iEntity == null)
				throw new NoResultException();
		}
	}

	/**
	 * Responsible for defining the entity object through the provided
	 * object
	 * 
	 * @param anEntity
	 *            GiftRegistryAnnouncementEmailList
	 */
	@Override
	protected void setEntity(Object anEntity) {

		this.iTypedEntity = (GiftRegistryAnnouncementEmailList) anEntity;
		super.setEntity(anEntity);
	}

	protected Long generatePrimaryKey() {
		try {
			// Keys come from the key manager under the name gremllist.
			return ((ECKeyManager.singleton()).getNextKey("gremllist"));
		} catch (Exception e) {
			throw new PersistenceException(e);
		}
	}

	/**
	 * getEntity
	 * 
	 * @return GiftRegistryAnnouncementEmailList
	 */
	@Override
	public GiftRegistryAnnouncementEmailList getEntity() {
		if (iTypedEntity == null) {
			instantiateEntity();
		}

		return iTypedEntity;
	}

	/**
	 * Returns null when no history matches; a null id is rejected by EntityManager.find.
	 */
	private GiftRegistryAnnouncementHistory findRelatedGiftRegistryAnnouncementHistoryEntity(
			Long announceHistoryId) {
		return getEntityManager().find(
				GiftRegistryAnnouncementHistory.class, announceHistoryId);

	}
}
