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
 * The AccessBean for entity GiftRegistryAnnouncementHistory.  
 * (see {@link GiftRegistryAnnouncementHistory} ).
 */
public class GiftRegistryAnnouncementHistoryAccessBean extends AbstractJpaEntityAccessBean{
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private GiftRegistryAnnouncementHistory  iTypedEntity;
	private Long iInitKey_announceHistoryId;

public GiftRegistryAnnouncementHistoryAccessBean() {
	super();
}


/**
 * This method returns an AccessBean for an GiftRegistryAnnouncementHistory which
 * is represented by the given entity.
 */
public GiftRegistryAnnouncementHistoryAccessBean(GiftRegistryAnnouncementHistory entity) {
	setEntity(entity);
}


/**
 * Creates and persists a new GiftRegistryAnnouncementHistory with a generated
 * primary key.
 * 
 * @param giftRegistryId java.lang.Long
 * @param sentDate java.sql.Date
 * @param senderEmail java.lang.String
 * @param message java.lang.String
 * @param senderName java.lang.String
 */
public GiftRegistryAnnouncementHistoryAccessBean(Long giftRegistryId, java.sql.Date sentDate, String senderEmail, String message, String senderName) 
{
	//Set up empty entity object
	setEntity(new GiftRegistryAnnouncementHistory());
	
	// Sets the send date to now, but the explicit sentDate below overwrites it, even when null.
	initialize();

	iTypedEntity.setAnnounceHistoryId(generatePrimaryKey());
	// An unknown registry id leaves the relationship null instead of failing here.
	iTypedEntity.setGiftRegistry(findRelatedGiftRegistryEntity(giftRegistryId));
	iTypedEntity.setSentDate(sentDate);
	iTypedEntity.setSenderEmail(senderEmail);
	iTypedEntity.setMessage(message);
	iTypedEntity.setSenderName(senderName);
	getEntityManager().persist(iEntity);
	// Flush forces the insert so key or constraint errors surface in this constructor.
	getEntityManager().flush();	
}


private void initialize()
{
	// java.sql.Date built from the current time; the time of day is kept in the value even though
	// the type is a date.
	iTypedEntity.setSentDate(new java.sql.Date(System.currentTimeMillis()));
}


/**
 * This method allows reinitialization of the AccessBean to another preexisting 
 * GiftRegistryAnnouncementHistory as defined by the primary key announceHistoryId.
 */
public void setInitKey_announceHistoryId(java.lang.Long announceHistoryId) {
	iInitKey_announceHistoryId = announceHistoryId;
}


public Collection findAnnouncementByGiftRegistryIdOrderBySentDate(Long GiftRegistryId) {
	
	// A null registry id returns an empty collection without a query.
	if(GiftRegistryId == null)
	{
		return createAccessBeanCollection(new ArrayList(0));				
	}	
	String queryName=   "GiftRegistryAnnouncementHistory_findAnnouncementByGiftRegistryIdOrderBySentDate"; 
	Query query = getEntityManager().createNamedQuery(queryName);
	query.setParameter(1,GiftRegistryId);
	List result = query.getResultList();
	return createAccessBeanCollection(result);
}
/**
 * Access method for the Field1 property.
 *
 * @param newValue The new value for the property.
 */
public void setField1(String newValue) {
	getEntity().setField1(newValue);
}


/**
 * Access method for the Field1 property.
 *
 * @return The value of the property.
 */
public String getField1() {
		return getEntity().getField1();
}


/**
 * Access method for the SenderName property.
 *
 * @param newValue The new value for the property.
 */
public void setSenderName(String newValue) {
	 getEntity().setSenderName(newValue);
}


/**
 * Access method for the SenderName property.
 *
 * @return The value of the property.
 */
public String getSenderName() {
		return getEntity().getSenderName();
}


/**
 * Access method for the SentDate property.
 *
 * @param newValue The new value for the property.
 */
public void setSentDate(java.sql.Date newValue) {
	getEntity().setSentDate(newValue);
}


/**
 * Access method for the SentDate property.
 *
 * @return The value of the property.
 */
public java.sql.Date getSentDate() {
	return getEntity().getSentDate();
}


/**
 * Access method for the SenderEmail property.
 *
 * @param newValue The new value for the property.
 */
public void setSenderEmail(String newValue) {
	getEntity().setSenderEmail(newValue);
}


/**
 * Access method for the SenderEmail property.
 *
 * @return The value of the property.
 */
public String getSenderEmail() {

	return getEntity().getSenderEmail();
}


/**
 * Access method for the Message property.
 *
 * @param newValue The new value for the property.
 */
public void setMessage(String newValue) {

	getEntity().setMessage(newValue);

}


/**
 * Access method for the Message property.
 *
 * @return The value of the property.
 */
public String getMessage() {
	return getEntity().getMessage();
}


/**
 * Access method for the GiftRegistryId property.
 *
 * @param newValue The new value for the property.
 */
public void setGiftRegistryId(java.lang.Long newValue) {
	getEntity().setGiftRegistry(findRelatedGiftRegistryEntity(newValue));
}


/**
 * Access method for the GiftRegistryId property.
 *
 * @return The value of the property.
 */
public java.lang.Long getGiftRegistryId() {
	// Throws NullPointerException when the history has no gift registry.
	return (getEntity().getGiftRegistry()).getGiftRegistryId();
}


/**
 * Access method for the Field2 property.
 *
 * @param newValue The new value for the property.
 */
public void setField2(String newValue) {
	getEntity().setField2(newValue);
}


/**
 * Access method for the Field2 property.
 *
 * @return The value of the property.
 */
public String getField2() {
	return getEntity().getField2();
}


/**
 * Access method for the AnnounceHistoryId property.
 * @return java.lang.Long
 */
public Long getAnnounceHistoryId() 
{
	return getEntity().getAnnounceHistoryId();
}


/**
 * Changing the id of a persisted entity changes its primary key; meant for unpersisted entities.
 */
public void setAnnounceHistoryId(Long newValue) 
{
	getEntity().setAnnounceHistoryId( newValue );
}


/**
* Access method for the UserRelationship property.
*
* @param newValue java.lang.Integer
*/
public void setUserRelationship(Integer newValue) {
	getEntity().setUserRelationship(newValue);
}


/**
 * Access method for the UserRelationship property.
 * @return java.lang.Integer
 */
public Integer getUserRelationship() {
	return getEntity().getUserRelationship();
}


/**
 * fulfills.
 * @return boolean
 * @exception java.lang.Exception The exception description.
 */
public boolean fulfills(Long memberId, String relationship) throws Exception {  

	return getEntity().fulfills(memberId, relationship);

}


/**
 * Returns the owner of this announcement history.
 * @return The memberId of the owner.
 */
public Long getOwner() throws Exception {
	return getEntity().getOwner();
}


/**
 * Loads the entity by the init key if it is not loaded yet.
 * @throws NoResultException if no entity exists for the init key.
 */
public void instantiateEntity() {

	if (iEntity == null) {
								   
		// Loads by init key once; NoResultException follows when no row matches.
		setEntity(getEntityManager().find( GiftRegistryAnnouncementHistory.class, this.iInitKey_announceHistoryId));
		 
		if(iEntity == null)
			throw new NoResultException();	
	}
}


/**
 * Responsible for defining the entity object through the provided object 
 * 
 * @param anEntity GiftRegistryAnnouncementHistory  
 */
@Override
protected void setEntity(Object anEntity) {
	
	// Keeps the typed and base entity fields in step; a wrong type fails the cast.
	this.iTypedEntity = (GiftRegistryAnnouncementHistory)anEntity;
	super.setEntity(anEntity);
}


protected Long generatePrimaryKey()
{
	try
	{
		// Keys come from the key manager under the name grannhist; failures become
		// PersistenceException.
		return ((ECKeyManager.singleton()).getNextKey("grannhist"));
	}
	catch(Exception e)
	{
		throw new PersistenceException(e);
	}
}


/**
 * getEntity
 * @return GiftRegistryAnnouncementHistory
 */
@Override
public GiftRegistryAnnouncementHistory getEntity() {
	if(iTypedEntity == null)
		instantiateEntity();
	
	return iTypedEntity;

}


/**
 * Returns null for an unknown registry id; a null id is rejected by EntityManager.find.
 */
private GiftRegistry findRelatedGiftRegistryEntity(Long giftRegistryId) 
{
	return getEntityManager().find(GiftRegistry.class, giftRegistryId);
	
}   

}
