package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.NoResultException;

/**
 * Wraps one GiftRegistry entity. The entity is either passed in, created and persisted by the full
 * constructor, or loaded lazily by primary key after setInitKey_giftRegistryId. All accessors go
 * through getEntity, so the first access on a bean built with the default constructor triggers the
 * database read.
 */
public class GiftRegistryAccessBean 
	extends AbstractJpaEntityAccessBean 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The typed entity.
	 */
	private GiftRegistry iTypedEntity;
	/**
	 * The field used to find the entity for instantiation.
	 */
	private Long iInitKey_giftRegistryId;

	/**
	 * GiftRegistryAccessBean default constructor.
	 */
	public GiftRegistryAccessBean() {
		super();
	}
	/**
	 * GiftRegistryAccessBean constructor with an existing entity.
	 */
	public GiftRegistryAccessBean(GiftRegistry entity) {
		super();
		setEntity(entity);
	}
	/**
	 * GiftRegistryAccessBean constructor.
	 */
	public GiftRegistryAccessBean(
		Integer eventTypeId,
		Integer guestAccessOption,
		Long preEventAddressId,
		Long postEventAddressId,
		Integer status,
		Integer acceptGiftCard,
		Integer storeId,
		String location,
		Integer optForEmail,
		Integer type,
		Timestamp createdTime,
		Timestamp lastUpdate,
		Date eventDate,
		String externalId
		) {
		super();
		setEntity(new GiftRegistry());
		// The key is generated before anything else because the externalId fallback below uses it.
		// With a generated id of 10001 and no external id given, the external id becomes "10001".
		iTypedEntity.setGiftRegistryId(generatePrimaryKey());
		// EntityManager.find returns null when no row has this id, so an unknown event type leaves
		// the relation unset instead of failing here. A null id makes find throw
		// IllegalArgumentException, so callers must pass an event type id.
		iTypedEntity.setEventType(findRelatedGiftRegistryEventTypeEntity(eventTypeId));
		iTypedEntity.setGuestAccessOption(guestAccessOption);
		// Same lookup rule as the event type: both address ids must be non-null, and an id with no
		// matching row stores a null relation.
		iTypedEntity.setPreEventAddress(findRelatedGiftRegistryAddressEntity(preEventAddressId));
		iTypedEntity.setPostEventAddress(findRelatedGiftRegistryAddressEntity(postEventAddressId));
		iTypedEntity.setStatus(status);
		iTypedEntity.setAcceptGiftCard(acceptGiftCard);
		iTypedEntity.setStoreId(storeId);
		iTypedEntity.setLocation(location);
		iTypedEntity.setOptForEmail(optForEmail);
		iTypedEntity.setType(type);
		iTypedEntity.setCreatedTime(createdTime);
		iTypedEntity.setLastUpdate(lastUpdate);
		iTypedEntity.setEventDate(eventDate);
		// Both null and the empty string count as "not given" and fall back to the string form of
		// the generated primary key.
		if(externalId != null && !externalId.equals(""))
			iTypedEntity.setExternalId(externalId);
		else
			iTypedEntity.setExternalId(iTypedEntity.getGiftRegistryId().toString());
		// set default values for certain fields, if they have not been set by caller
		if (iTypedEntity.getCreatedTime() == null) {
			iTypedEntity.setCreatedTime(new Timestamp(System.currentTimeMillis()));
		}
		if (iTypedEntity.getLastUpdate() == null) {
			iTypedEntity.setLastUpdate(new Timestamp(System.currentTimeMillis()));
		}
		// Flushing right after persist sends the insert now, so constraint or mapping errors are
		// raised from this constructor rather than at a later commit.
		getEntityManager().persist(iEntity);
		getEntityManager().flush();
	}
	/**
	 * Sets the key values that are used only by the find to instantiate the entity bean.
	 */
	public void setInitKey_giftRegistryId(Long giftRegistryId) {
		iInitKey_giftRegistryId = giftRegistryId;
	}
	/**
	 * Finder using a named query.
	 */
	public java.util.Collection findGiftRegistryByEventTypeId(Integer eventTypeId) {
		// A null id returns an empty collection without running the query.
		if(eventTypeId == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}

		String queryName = "GiftRegistry_findGiftRegistryByEventTypeId";
		javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, eventTypeId);

		return createAccessBeanCollection(query.getResultList());
	}
	/**
	 * Finder using a named query.
	 */
	public java.util.Collection findGiftRegistryByLocationAndStatusOrderByEventDate(String location, Integer status) {
		// Either argument being null yields an empty collection instead of a query.
		if (location == null || status == null) {
			return createAccessBeanCollection(new ArrayList(0));
		}
		String queryName = "GiftRegistry_findGiftRegistryByLocationAndStatusOrderByEventDate";
		javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
		
		query.setParameter(1, location);
		query.setParameter(2, status);
		return createAccessBeanCollection(query.getResultList());
	}
	/**
	 * Finder using a named query.
	 */
	public GiftRegistryAccessBean findGiftRegistryByExternalId(String externalId) 
	{
		// A null key throws the same NoResultException that getSingleResult throws when no row
		// matches, so callers handle both cases alike. getSingleResult also throws
		// NonUniqueResultException when more than one row matches.
		if (externalId == null) {
			throw new NoResultException();
		}
		String queryName = "GiftRegistry_findGiftRegistryByExternalId";
		javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, externalId);

		return (GiftRegistryAccessBean)createAccessBean(query.getSingleResult());
	}
	/**
	 * Finder using a named query.
	 */
	public GiftRegistryAccessBean findGiftRegistryByExternalIdAndGuestAccessKey(String externalId, String guestAccessKey) 
	{
		// Both values are required. A null for either is reported as "no registry found", not as a
		// bad argument.
		if (externalId == null || guestAccessKey == null) {
			throw new NoResultException();
		}

		String queryName = "GiftRegistry_findGiftRegistryByExternalIdAndGuestAccessKey";
		javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, externalId);
		query.setParameter(2, guestAccessKey);
		return (GiftRegistryAccessBean)createAccessBean(query.getSingleResult());
	}
	/**
	 * Finder using a named query.
	 */
	public GiftRegistryAccessBean findGiftRegistryByExternalIdAndRegistrantAccessKey(String externalId, String registrantAccessKey) 
	{
		if (externalId == null || registrantAccessKey == null) {
			throw new NoResultException();
		}

		String queryName = "GiftRegistry_findGiftRegistryByExternalIdAndRegistrantAccessKey";
		javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, externalId);
		query.setParameter(2, registrantAccessKey);		
		return (GiftRegistryAccessBean)createAccessBean(query.getSingleResult());
	}
	/**
	 * Finder using a named query.
	 */
	public GiftRegistryAccessBean findGiftRegistryByExternalIdAndStoreId(String externalId, Integer storeId) 
	{
		if (externalId == null || storeId == null) {
			throw new NoResultException();
		}

		String queryName = "GiftRegistry_findGiftRegistryByExternalIdAndStoreId";
		javax.persistence.Query query = getEntityManager().createNamedQuery(queryName);
		query.setParameter(1, externalId);
		query.setParameter(2, storeId);
		return (GiftRegistryAccessBean)createAccessBean(query.getSingleResult());
	}
      /**
	 * Finder using the query helper.
	 */
	public java.util.Collection findGiftRegistryByExternalIds(String[] externalIds) {
		// A NoResultException from the helper or the query is turned into an empty collection, so
		// callers never see that exception from this finder.
		try
		{
			GiftRegistryQueryHelper queryHelper = getQueryHelper();
			javax.persistence.Query q = queryHelper.findGiftRegistryByExternalIds(externalIds);

			return createAccessBeanCollection(q.getResultList());
		}
		catch (javax.persistence.NoResultException noResultException)
		{
			return createAccessBeanCollection(new ArrayList(0));
		}
	}
      /**
	 * Finder using the query helper.
	 */
	public java.util.Collection findGiftRegistryByAddressId(Long addressId) {
		try
		{
			GiftRegistryQueryHelper queryHelper = getQueryHelper();
			// The address id is passed to the helper unchecked, unlike the named-query finders,
			// which reject null themselves.
			javax.persistence.Query q = queryHelper.findGiftRegistryByAddressId(addressId);

			return createAccessBeanCollection(q.getResultList());
		}
		catch (javax.persistence.NoResultException noResultException)
		{
			return createAccessBeanCollection(new ArrayList(0));
		}
	}
      /**
	 * Finder using the query helper.
	 */
	public java.util.Collection findGiftRegistryByGiftRegistryIds(Long[] giftRegistryIds) {
		try
		{
			GiftRegistryQueryHelper queryHelper = getQueryHelper();
			javax.persistence.Query q = queryHelper.findGiftRegistryByGiftRegistryIds(giftRegistryIds);

			return createAccessBeanCollection(q.getResultList());
		}
		catch (javax.persistence.NoResultException noResultException)
		{
			return createAccessBeanCollection(new ArrayList(0));
		}
	}
/**
 * Accessor method for preEventAddressId.
 */
	public void setPreEventAddressId(Long preEventAddressId)
	{
getEntity().setPreEventAddress(findRelatedGiftRegistryAddressEntity(preEventAddressId));
	}
/**
 * Accessor method for preEventAddressId.
 * @return The value of this entity's preEventAddress related entity
 */
	public Long getPreEventAddressId()
	{return getEntity().getPreEventAddress().getAddressId();
	}
/**
 * Accessor method for description.
 */
	public void setDescription(String description)
	{
getEntity().setDescription(description);
	}
/**
 * Accessor method for description.
 * @return The value of this entity's description.
 */
	public String getDescription()
	{return getEntity().getDescription();
	}
/**
 * Accessor method for eventTypeDescription.
 */
	public void setEventTypeDescription(String eventTypeDescription)
	{
getEntity().setEventTypeDescription(eventTypeDescription);
	}
/**
 * Accessor method for eventTypeDescription.
 * @return The value of this entity's eventTypeDescription.
 */
	public String getEventTypeDescription()
	{return getEntity().getEventTypeDescription();
	}
/**
 * Accessor method for type.
 */
	public void setType(Integer type)
	{
getEntity().setType(type);
	}
/**
 * Accessor method for type.
 * @return The value of this entity's type.
 */
	public Integer getType()
	{return getEntity().getType();
	}
/**
 * Accessor method for giftRegistryId.
 */
	public void setGiftRegistryId(Long giftRegistryId)
	{
getEntity().setGiftRegistryId(giftRegistryId);
	}
/**
 * Accessor method for giftRegistryId.
 * @return The value of this entity's giftRegistryId.
 */
	public Long getGiftRegistryId()
	{return getEntity().getGiftRegistryId();
	}
/**
 * Accessor method for registrantAccessKey.
 */
	public void setRegistrantAccessKey(String registrantAccessKey)
	{
getEntity().setRegistrantAccessKey(registrantAccessKey);
	}
/**
 * Accessor method for registrantAccessKey.
 */
	public String getRegistrantAccessKey()
	{return getEntity().getRegistrantAccessKey();
	}
/**
 * Accessor method for createdTime.
 */
	public void setCreatedTime(Timestamp createdTime)
	{
getEntity().setCreatedTime(createdTime);
	}
/**
 * Accessor method for createdTime.
 * @return The value of this entity's createdTime.
 */
	public Timestamp getCreatedTime()
	{return getEntity().getCreatedTime();
	}
/**
 * Accessor method for optForEmail.
 */
	public void setOptForEmail(Integer optForEmail)
	{
getEntity().setOptForEmail(optForEmail);
	}
/**
 * Accessor method for optForEmail.
 * @return The value of this entity's optForEmail.
 */
	public Integer getOptForEmail()
	{return getEntity().getOptForEmail();
	}
/**
 * Accessor method for messageForGuest.
 */
	public void setMessageForGuest(String messageForGuest)
	{
getEntity().setMessageForGuest(messageForGuest);
	}
/**
 * Accessor method for messageForGuest.
 * @return The value of this entity's messageForGuest.
 */
	public String getMessageForGuest()
	{return getEntity().getMessageForGuest();
	}
/**
 * Accessor method for externalId.
 */
	public void setExternalId(String externalId)
	{
getEntity().setExternalId(externalId);
	}
/**
 * Accessor method for externalId.
 * @return The value of this entity's externalId.
 */
	public String getExternalId()
	{return getEntity().getExternalId();
	}
/**
 * Accessor method for storeId.
 */
	public void setStoreId(Integer storeId)
	{
getEntity().setStoreId(storeId);
	}
/**
 * Accessor method for storeId.
 * @return The value of this entity's storeId.
 */
	public Integer getStoreId()
	{return getEntity().getStoreId();
	}
/**
 * Accessor method for acceptGiftCard.
 */
	public void setAcceptGiftCard(Integer acceptGiftCard)
	{
getEntity().setAcceptGiftCard(acceptGiftCard);
	}
/**
 * Accessor method for acceptGiftCard.
 * @return The value of this entity's acceptGiftCard.
 */
	public Integer getAcceptGiftCard()
	{return getEntity().getAcceptGiftCard();
	}
/**
 * Accessor method for field1.
 */
	public void setField1(Integer field1)
	{
getEntity().setField1(field1);
	}
/**
 * Accessor method for field1.
 * @return The value of this entity's field1.
 */
	public Integer getField1()
	{return getEntity().getField1();
	}
/**
 * Accessor method for eventTypeId.
 */
	public void setEventTypeId(Integer eventTypeId)
	{
getEntity().setEventType(findRelatedGiftRegistryEventTypeEntity(eventTypeId));
	}
/**
 * Accessor method for eventTypeId.
 * @return The value of this entity's eventType related entity
 */
	public Integer getEventTypeId()
	{return getEntity().getEventType().getEventTypeId();
	}
/**
 * Accessor method for lastUpdate.
 */
	public void setLastUpdate(Timestamp lastUpdate)
	{
getEntity().setLastUpdate(lastUpdate);
	}
/**
 * Accessor method for lastUpdate.
 * @return The value of this entity's lastUpdate.
 */
	public Timestamp getLastUpdate()
	{return getEntity().getLastUpdate();
	}
/**
 * Accessor method for name.
 */
	public void setName(String name)
	{
getEntity().setName(name);
	}
/**
 * Accessor method for name.
 * @return The value of this entity's name.
 */
	public String getName()
	{return getEntity().getName();
	}
/**
 * Accessor method for location.
 */
	public void setLocation(String location)
	{
getEntity().setLocation(location);
	}
/**
 * Accessor method for location.
 * @return The value of this entity's location.
 */
	public String getLocation()
	{return getEntity().getLocation();
	}
/**
 * Accessor method for postEventAddressId.
 */
	public void setPostEventAddressId(Long postEventAddressId)
	{
getEntity().setPostEventAddress(findRelatedGiftRegistryAddressEntity(postEventAddressId));
	}
/**
 * Accessor method for postEventAddressId.
 * @return The value of this entity's postEventAddress related entity
 */
	public Long getPostEventAddressId()
	{return getEntity().getPostEventAddress().getAddressId();
	}
/**
 * Accessor method for guestAccessKey.
 */
	public void setGuestAccessKey(String guestAccessKey)
	{
getEntity().setGuestAccessKey(guestAccessKey);
	}
/**
 * Accessor method for guestAccessKey.
 * @return The value of this entity's guestAccessKey.
 */
	public String getGuestAccessKey()
	{return getEntity().getGuestAccessKey();
	}
/**
 * Accessor method for guestAccessOption.
 */
	public void setGuestAccessOption(Integer guestAccessOption)
	{
getEntity().setGuestAccessOption(guestAccessOption);
	}
/**
 * Accessor method for guestAccessOption.
 * @return The value of this entity's guestAccessOption.
 */
	public Integer getGuestAccessOption()
	{return getEntity().getGuestAccessOption();
	}
/**
 * Accessor method for field3.
 */
	public void setField3(String field3)
	{
getEntity().setField3(field3);
	}
/**
 * Accessor method for field3.
 * @return The value of this entity's field3.
 */
	public String getField3()
	{return getEntity().getField3();
	}
/**
 * Accessor method for field2.
 */
	public void setField2(Integer field2)
	{
getEntity().setField2(field2);
	}
/**
 * Accessor method for field2.
 * @return The value of this entity's field2.
 */
	public Integer getField2()
	{return getEntity().getField2();
	}
/**
 * Accessor method for field5.
 */
	public void setField5(String field5)
	{
getEntity().setField5(field5);
	}
/**
 * Accessor method for field5.
 * @return The value of this entity's field5.
 */
	public String getField5()
	{return getEntity().getField5();
	}
/**
 * Accessor method for eventDate.
 */
	public void setEventDate(Date eventDate)
	{
getEntity().setEventDate(eventDate);
	}
/**
 * Accessor method for eventDate.
 * @return The value of this entity's eventDate.
 */
	public Date getEventDate()
	{return getEntity().getEventDate();
	}
/**
 * Accessor method for status.
 */
	public void setStatus(Integer status)
	{
getEntity().setStatus(status);
	}
/**
 * Accessor method for status.
 * @return The value of this entity's status.
 */
	public Integer getStatus()
	{return getEntity().getStatus();
	}
/**
 * Accessor method for field4.
 */
	public void setField4(String field4)
	{
getEntity().setField4(field4);
	}
/**
 * Accessor method for field4.
 * @return The value of this entity's field4.
 */
	public String getField4()
	{return getEntity().getField4();
	}
/**
 * Accessor method for userRelationship.
 */
	public void setUserRelationship(Integer relationship)
	{
getEntity().setUserRelationship(relationship);
	}
/**
 * Accessor method for UserRelationship.
 * @return The value of this entity's userRelationship.
 */
	public Integer getUserRelationship()
	{return getEntity().getUserRelationship();
	}
/**
 * Calls the entity method with the same signature.
 */
	public String getEventTypeDescriptionInLanguage(Integer language_id)
	{
		return getEntity().getEventTypeDescriptionInLanguage(language_id);
	}
/**
 * Calls the entity method with the same signature.
 */
	public GiftRegistryRegistrantAccessBean[] getGiftRegistryRegistrants()
	{
		return getEntity().getGiftRegistryRegistrants();
	}
/**
 * Calls the entity method with the same signature.
 */
	public GiftRegistryItemAccessBean[] getGiftRegistryItems()
	{
		return getEntity().getGiftRegistryItems();
	}
/**
 * Calls the entity method with the same signature.
 */
	public GiftRegistryAnnouncementHistoryAccessBean[] getAnnouncementHistory()
	{
		return getEntity().getAnnouncementHistory();
	}
/**
 * Calls the entity method with the same signature.
 */
	public boolean fulfills(Long member, String relationship)
	throws Exception
	{
		return getEntity().fulfills(member,relationship);
	}
/**
 * Calls the entity method with the same signature.
 */
	public Long getOwner()
	throws Exception
	{
		return getEntity().getOwner();
	}

	/**
	 * Instantiate the entity.
	 * If non existant exception occurs then do not consume.
	 */
	public void instantiateEntity() {
		// Loads by iInitKey_giftRegistryId only when no entity is held, so
		// setInitKey_giftRegistryId must be called first. A null key makes find throw
		// IllegalArgumentException, and a key with no row throws NoResultException instead of
		// leaving the entity null.
		if(iEntity == null) {
			// Read the entity using the primary key and cache it.
			setEntity( getEntityManager().find(GiftRegistry.class,iInitKey_giftRegistryId) );
			if (iEntity == null) 
				throw new NoResultException();
		}
	}
	/**
	 * Sets the entity and its typed reference.
	 */
	protected void setEntity(Object entity) {
		// The typed reference is set before the base class copy so both always point at the same
		// object. Passing anything that is not a GiftRegistry throws ClassCastException before the
		// base class is touched.
		iTypedEntity = ((GiftRegistry) entity);

		super.setEntity(entity);
	}
	/**
	 * Generate the primary key for the entity object.
	 * This uses the ECKeyManager to  create the primary key.
	 */
	protected Long generatePrimaryKey() 
	{
		Long genPrimKey = null;

		// Obtain the next key with the Key Generator
		try
		{
			// The key name passed to the key manager matches the entity's table name.
			genPrimKey = com.ibm.commerce.key.ECKeyManager.singleton().getNextKey("grgftreg"); 
		}
		catch (Exception e)
		{
			// Key manager failures surface as an unchecked PersistenceException, so the
			// constructor needs no throws clause.
			throw new javax.persistence.PersistenceException(e);
		}

		return genPrimKey;
	}
	/**
	 * Gets the typed entity.
	 */
	public GiftRegistry getEntity() {
		// Lazy load on first use: every accessor can trigger the database read and its
		// NoResultException.
		if(iTypedEntity == null) {
			instantiateEntity();
		}
		return iTypedEntity;
	}
	/**
	 * Create the query helper.
	 */
	protected GiftRegistryQueryHelper getQueryHelper() {
	   // A new helper is built on each call, bound to this bean's entity manager.
	   GiftRegistryQueryHelper queryHelper = new GiftRegistryQueryHelper();
	   queryHelper.setEntityManager(getEntityManager());
		// The clause ends in "WHERE " so the helper can append its own conditions. The column list
		// must match the named queries on GiftRegistry for resultClass mapping to work.
		queryHelper.setSelectClause("SELECT T1.GIFTREGISTRY_ID, T1.EVENTTYPE_ID, T1.GUESTACCESSOPTION, T1.PREEVENTADDRESS_ID, T1.POSTEVENTADDRESS_ID, T1.STATUS, T1.ACCEPTGIFTCARD, T1.STOREID, T1.OPTFOREMAIL, T1.REGTYPE, T1.FIELD1, T1.FIELD2, T1.OPTCOUNTER, T1.CREATEDTIME, T1.LASTUPDATE, T1.EVENTDATE, T1.LOCATION, T1.EXTERNALID, T1.DESCRIPTION, T1.MESSAGEFORGUEST, T1.NAME, T1.GUESTACCESSKEY, T1.REGACCESSKEY, T1.FIELD3, T1.FIELD4, T1.FIELD5 FROM GRGFTREG T1 WHERE ");
		queryHelper.setResultClass(GiftRegistry.class);
	   return queryHelper;
	}
	/**
	 * Finds the related address entity by its id.
	 */
	private GiftRegistryAddress findRelatedGiftRegistryAddressEntity(Long addressId) 
	{
		return getEntityManager().find(GiftRegistryAddress.class, addressId);
	}
	/**
	 * Finds the related event type entity by its id.
	 */
	private GiftRegistryEventType findRelatedGiftRegistryEventTypeEntity(Integer eventTypeId) 
	{
		return getEntityManager().find(GiftRegistryEventType.class, eventTypeId);
	}
}
