package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Integration class for the GiftRegistryEventReminderLog entity.
 */
public class GiftRegistryEventReminderLogAccessBean extends AbstractJpaEntityAccessBean 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    /** Holds the typed entity object this access bean delegates to. */
    private GiftRegistryEventReminderLog iTypedEntity;
    
    /** Holds the key used to look up the entity when it is first needed. */
    private java.lang.Long iInitKey_eventReminderLogId;

    /** Default constructor. Instantiating an access bean using this constructor does not populate its values; unknown errors will occur if other methods on this access bean are used without calling setInitKey() with an initialization object. */
    public GiftRegistryEventReminderLogAccessBean() {}
    
    /** Access bean works with a provided entity object. */
    public GiftRegistryEventReminderLogAccessBean(final GiftRegistryEventReminderLog p_entity)
    {
        setEntity(p_entity);
    }
    
    /** Construct an entity object with the provided initial values. */
    public GiftRegistryEventReminderLogAccessBean(java.lang.Long p_eventReminderLogId)
    {
        //Set the entity to a new entity instance.
        setEntity(new GiftRegistryEventReminderLog());
        
        //populate the attributes
        iTypedEntity.setEventReminderLogId(p_eventReminderLogId);
                
        //save the object
        getEntityManager().persist(iEntity);
        // Flushing forces the insert now, so a duplicate id fails in this constructor rather than
        // at commit.
        getEntityManager().flush();
    }
    
    /**
     * Stores the key used to look up the entity.
     *
     * @param p_eventReminderLogId value to store for p_eventReminderLogId
     */
    public void setInitKey_eventReminderLogId(java.lang.Long p_eventReminderLogId) 
    {
        iInitKey_eventReminderLogId = p_eventReminderLogId;
    }

    /**
     * The id is an Integer here while the entity key is a Long; the value is passed to the native
     * query unchanged. A null id throws NoResultException.
     */
    public GiftRegistryEventReminderLogAccessBean findByEventReminderLogId(java.lang.Integer p_eventReminderLogId)
    {
        if (p_eventReminderLogId == null)
        {
            throw new NoResultException();
        }

        final String query = "GiftRegistryEventReminderLog_findByEventReminderLogId";
        final Query q = getEntityManager().createNamedQuery(query);
        
        
        // set the parameters to be the values of the input arguments 
        q.setParameter(1, p_eventReminderLogId);
        
        return (GiftRegistryEventReminderLogAccessBean)createAccessBean(q.getSingleResult());

    }
    /**
     * A null registry id yields an empty collection without touching the database.
     */
    public java.util.Collection findByGiftRegistryId(java.lang.Integer p_giftRegistryId)
    {
        if (p_giftRegistryId == null)
        {
            return createAccessBeanCollection(new ArrayList<GiftRegistryEventReminderLog>(0));
        }

        final String query = "GiftRegistryEventReminderLog_findByGiftRegistryId";
        final Query q = getEntityManager().createNamedQuery(query);
        
        
        // set the parameters to be the values of the input arguments 
        q.setParameter(1, p_giftRegistryId);
        
        return createAccessBeanCollection(q.getResultList());

    }
  
    public void setSentDate(java.sql.Date value)
    {
    	getEntity().setSentDate(value);
    	
    }
    
    public java.sql.Date getSentDate()
    {
    	return getEntity().getSentDate();
    }
    public void setReminderType(java.lang.String value)
    {
    	getEntity().setReminderType(value);
    	
    }
    
    public java.lang.String getReminderType()
    {
    	return getEntity().getReminderType();
    }
    public java.lang.Long getEventReminderLogId()
    {
    	return getEntity().getEventReminderLogId();
    } 
    /**
     * If no gift registry matches the id, the reference is set to null and getGiftRegistryId will
     * later fail.
     */
    public void setGiftRegistryId(java.lang.Long value)
    {
    	getEntity().setGiftRegistry(findRelatedGiftRegistryEntity(value));
    	
    } 
    public java.lang.Long getGiftRegistryId()
    {
    	// Fails with a NullPointerException when the log has no related gift registry.
    	return getEntity().getGiftRegistry().getGiftRegistryId();
    	
    }
    
    
    /**
     * Loads the entity by its init key if it is not loaded yet.
     * Throws NoResultException if no such entity exists.
     */
    public void instantiateEntity()
    {
        if (iEntity == null)
        {
            //this will call the find method on the entity manager but not the accessbean
            setEntity(getEntityManager().find(GiftRegistryEventReminderLog.class,iInitKey_eventReminderLogId));
            // A missing row for the init key becomes NoResultException instead of a null entity.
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
        iTypedEntity = (GiftRegistryEventReminderLog)p_entity;
        super.setEntity(p_entity);
    }
    
    

    /** @return The entity this access bean delegates to, loaded if needed. */
    @Override
    public GiftRegistryEventReminderLog getEntity()
    {
        // Triggers the lazy load on first use; throws NoResultException if the init key matches
        // nothing.
        if (iTypedEntity == null)
            instantiateEntity();
        return iTypedEntity;
    }


    
    /**
     * @param p_giftRegistryId The gift registry id 
     */
     private GiftRegistry findRelatedGiftRegistryEntity(final java.lang.Long p_giftRegistryId)
    {
        return getEntityManager().find(GiftRegistry.class, p_giftRegistryId);
    }

   
}
