package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;

import javax.persistence.EntityExistsException;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Integration class for the GiftRegistryEventTypeDescription entity.
 */
public class GiftRegistryEventTypeDescriptionAccessBean extends AbstractJpaEntityAccessBean 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    /** Holds the typed entity object this access bean delegates to. */
    private GiftRegistryEventTypeDescription iTypedEntity;
    
    /** Holds the key components used to look up the entity when it is first needed. */
    private java.lang.Integer iInitKey_languageId;
    /**
     * Holds the event type id, not an entity; it fills the eventType part of the composite key.
     */
    private java.lang.Integer iInitKey_eventType;

    /** Default constructor. Instantiating an access bean using this constructor does not populate its values; unknown errors will occur if other methods on this access bean are used without calling setInitKey() with an initialization object. */
    public GiftRegistryEventTypeDescriptionAccessBean() {}
    
    /** Access bean works with a provided entity object. */
    public GiftRegistryEventTypeDescriptionAccessBean(final GiftRegistryEventTypeDescription p_entity)
    {
        setEntity(p_entity);
    }
    
    /** Construct an entity object with the provided initial values. */
    public GiftRegistryEventTypeDescriptionAccessBean(java.lang.Integer p_eventTypeId, java.lang.Integer p_languageId, java.lang.String p_description)
    {
        //Set the entity to a new entity instance.
        setEntity(new GiftRegistryEventTypeDescription());
        
        //populate the attributes
        iTypedEntity.setEventType(findRelatedGiftRegistryEventTypeEntity(p_eventTypeId));
                
        iTypedEntity.setLanguageId(p_languageId);
                
        iTypedEntity.setDescription(p_description);
        
        
        //save the object
        
        //Since this entity has a composite primary key, it is necessary to create a key instance
        //  and manually check if an entity instance already exists using the current entity manager context.
        GiftRegistryEventTypeDescriptionKey key = new GiftRegistryEventTypeDescriptionKey();
        key.setLanguageId(iTypedEntity.getLanguageId());
        // Throws a NullPointerException if the event type id matched no row, since the related
        // entity is null.
        key.setEventType(iTypedEntity.getEventType().getEventTypeId());
        // The duplicate check only sees rows found by this entity manager; a concurrent insert can
        // still fail at flush.
        if (getEntityManager().find(GiftRegistryEventTypeDescription.class, key) != null)
        {
            throw new EntityExistsException();
        }
        
        getEntityManager().persist(iEntity);
        // Flushing forces the insert now so a key clash surfaces in this constructor.
        getEntityManager().flush();
    }
    
    /**
     * Stores one of the key components used to look up the entity.
     *
     * @param p_eventTypeId value that will be used to construct the key later
     */
    public void setInitKey_eventTypeId(java.lang.Integer p_eventTypeId) 
    {
        // The event type id is kept as an Integer and later placed in the key's eventType part.
        iInitKey_eventType = p_eventTypeId;
    }
    /**
     * Stores one of the key components used to look up the entity.
     *
     * @param p_languageId value that will be used to construct the key later
     */
    public void setInitKey_languageId(java.lang.Integer p_languageId) 
    {
        iInitKey_languageId = p_languageId;
    }

    /**
     * Returns a collection although the two ids form the full key, so at most one element is
     * expected. Either null yields an empty collection.
     */
    public java.util.Collection findEventTypeDescriptionByEventTypeIdAndLanguageId(java.lang.Integer p_EventTypeId, java.lang.Integer p_LanguageId)
    {
        if (p_EventTypeId == null || p_LanguageId == null)
        {
            return createAccessBeanCollection(new ArrayList<GiftRegistryEventTypeDescription>(0));
        }

        final String query = "GiftRegistryEventTypeDescription_findEventTypeDescriptionByEventTypeIdAndLanguageId";
        final Query q = getEntityManager().createNamedQuery(query);
        
        
        // set the parameters to be the values of the input arguments 
        q.setParameter(1, p_EventTypeId);
        // Positions follow the query text: event type first, then language.
        q.setParameter(2, p_LanguageId);
        
        return createAccessBeanCollection(q.getResultList());

    }
  
    public void setEventTypeId(java.lang.Integer value)
    {
    	getEntity().setEventType(findRelatedGiftRegistryEventTypeEntity(value));
    	
    } 
    public java.lang.Integer getEventTypeId()
    {
    	// Fails with a NullPointerException when the related event type is missing.
    	return getEntity().getEventType().getEventTypeId();
    	
    }
    public void setLanguageId(java.lang.Integer value)
    {
    	getEntity().setLanguageId(value);
    	
    }
    
    public java.lang.Integer getLanguageId()
    {
    	return getEntity().getLanguageId();
    }
    public void setDescription(java.lang.String value)
    {
    	getEntity().setDescription(value);
    	
    }
    
    public java.lang.String getDescription()
    {
    	return getEntity().getDescription();
    }
    
    
    
    /**
     * Loads the entity by its init key components if it is not loaded yet.
     * Throws NoResultException if no such entity exists.
     */
    public void instantiateEntity()
    {
        if (iEntity == null)
        {
            //this will call the find method on the entity manager but not the accessbean
            GiftRegistryEventTypeDescriptionKey primaryKey = new  GiftRegistryEventTypeDescriptionKey();
            primaryKey.setLanguageId(iInitKey_languageId);
            // Both init key parts must be set; a null part simply finds nothing and leads to
            // NoResultException.
            primaryKey.setEventType(iInitKey_eventType);
            
            setEntity(getEntityManager().find(GiftRegistryEventTypeDescription.class,primaryKey));
            if (iEntity == null)
            {
            	throw new NoResultException();
            }
        }
    }

    /** Updates the entity delegate. */
    @Override
    protected void setEntity(final Object p_entity)
    {
        // Keeps the typed field and the superclass field pointing at the same object.
        iTypedEntity = (GiftRegistryEventTypeDescription)p_entity;
        super.setEntity(p_entity);
    }
    
    

    /** @return The entity this access bean delegates to, loaded if needed. */
    @Override
    public GiftRegistryEventTypeDescription getEntity()
    {
        // Loads lazily using both key components.
        if (iTypedEntity == null)
            instantiateEntity();
        return iTypedEntity;
    }


    
    /**
     * @param p_eventTypeId The event type id 
     */
     private GiftRegistryEventType findRelatedGiftRegistryEventTypeEntity(final java.lang.Integer p_eventTypeId)
    {
        return getEntityManager().find(GiftRegistryEventType.class, p_eventTypeId);
    }

   
}
