package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * Integration class for the GiftRegistryEventType entity.
 */
public class GiftRegistryEventTypeAccessBean extends AbstractJpaEntityAccessBean 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    /** Holds the typed entity object this access bean delegates to. */
    private GiftRegistryEventType iTypedEntity;
    
    /** Holds the key used to look up the entity when it is first needed. */
    private java.lang.Integer iInitKey_eventTypeId;

    /** Default constructor. Instantiating an access bean using this constructor does not populate its values; unknown errors will occur if other methods on this access bean are used without calling setInitKey() with an initialization object. */
    public GiftRegistryEventTypeAccessBean() {}
    
    /** Access bean works with a provided entity object. */
    public GiftRegistryEventTypeAccessBean(final GiftRegistryEventType p_entity)
    {
        setEntity(p_entity);
    }
    
    /** Construct an entity object with the provided initial values. */
    public GiftRegistryEventTypeAccessBean(java.lang.Long p_sequence, java.lang.Integer p_status, java.lang.Integer p_storeId, java.lang.String p_eventTypeName)
    {
        //Set the entity to a new entity instance.
        setEntity(new GiftRegistryEventType());
        
        //populate the attributes
        iTypedEntity.setEventTypeId(generatePrimaryKey());
        
        // Order of these setters does not matter: nothing is written until persist below.
        iTypedEntity.setEventTypeName(p_eventTypeName);
        
        iTypedEntity.setSequence(p_sequence);
        
        iTypedEntity.setStoreId(p_storeId);
        
        iTypedEntity.setStatus(p_status);
        
        
        
        //save the object
        getEntityManager().persist(iEntity);
        // Flushing makes the insert happen now, so errors appear in the constructor.
        getEntityManager().flush();
    }
    
    /**
     * Stores the key used to look up the entity.
     *
     * @param p_eventTypeId value to store for p_eventTypeId
     */
    public void setInitKey_eventTypeId(java.lang.Integer p_eventTypeId) 
    {
        iInitKey_eventTypeId = p_eventTypeId;
    }

    /**
     * If either argument is null an empty collection is returned, since the query needs both
     * values.
     */
    public java.util.Collection findEventTypesByStoreIdAndStatusOrderBySequence(java.lang.Integer p_StoreId, java.lang.Integer p_Status)
    {
        if (p_StoreId == null || p_Status == null)
        {
            return createAccessBeanCollection(new ArrayList<GiftRegistryEventType>(0));
        }

        final String query = "GiftRegistryEventType_findEventTypesByStoreIdAndStatusOrderBySequence";
        final Query q = getEntityManager().createNamedQuery(query);
        
        
        // set the parameters to be the values of the input arguments 
        q.setParameter(1, p_StoreId);
        // Positions must follow the query text: store id first, then status.
        q.setParameter(2, p_Status);
        
        return createAccessBeanCollection(q.getResultList());

    }
    /**
     * A null status yields an empty collection instead of a query.
     */
    public java.util.Collection findEventTypesByStatusOrderBySequence(java.lang.Integer p_Status)
    {
        if (p_Status == null)
        {
            return createAccessBeanCollection(new ArrayList<GiftRegistryEventType>(0));
        }

        final String query = "GiftRegistryEventType_findEventTypesByStatusOrderBySequence";
        final Query q = getEntityManager().createNamedQuery(query);
        
        
        // set the parameters to be the values of the input arguments 
        q.setParameter(1, p_Status);
        
        return createAccessBeanCollection(q.getResultList());

    }
  
    public void setSequence(java.lang.Long value)
    {
    	getEntity().setSequence(value);
    	
    }
    
    public java.lang.Long getSequence()
    {
    	return getEntity().getSequence();
    }
    public void setEventTypeId(java.lang.Integer value)
    {
    	getEntity().setEventTypeId(value);
    	
    }
    
    public java.lang.Integer getEventTypeId()
    {
    	return getEntity().getEventTypeId();
    }
    public void setField1(java.lang.String value)
    {
    	getEntity().setField1(value);
    	
    }
    
    public java.lang.String getField1()
    {
    	return getEntity().getField1();
    }
    public void setEventTypeName(java.lang.String value)
    {
    	getEntity().setEventTypeName(value);
    	
    }
    
    public java.lang.String getEventTypeName()
    {
    	return getEntity().getEventTypeName();
    }
    public void setField3(java.lang.String value)
    {
    	getEntity().setField3(value);
    	
    }
    
    public java.lang.String getField3()
    {
    	return getEntity().getField3();
    }
    public void setStoreId(java.lang.Integer value)
    {
    	getEntity().setStoreId(value);
    	
    }
    
    public java.lang.Integer getStoreId()
    {
    	return getEntity().getStoreId();
    }
    public void setField2(java.lang.String value)
    {
    	getEntity().setField2(value);
    	
    }
    
    public java.lang.String getField2()
    {
    	return getEntity().getField2();
    }
    public void setStatus(java.lang.Integer value)
    {
    	getEntity().setStatus(value);
    	
    }
    
    public java.lang.Integer getStatus()
    {
    	return getEntity().getStatus();
    }

    public GiftRegistryEventTypeDescriptionAccessBean getEventTypeDescription(java.lang.Integer languageId)
    {
    	// Delegates to the entity; the language id is passed through unchanged.
    	return getEntity().getEventTypeDescription(languageId);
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
            setEntity(getEntityManager().find(GiftRegistryEventType.class,iInitKey_eventTypeId));
            // Converts a missing row into NoResultException.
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
        iTypedEntity = (GiftRegistryEventType)p_entity;
        super.setEntity(p_entity);
    }
    
    /** Gets the next primary key for this entity. */
    protected Integer generatePrimaryKey() 
    {
        try
        {
            // Keys come from the counter named by GET_NEXT_KEY_UPDATEABLE_NAME; failures are
            // wrapped as PersistenceException.
            return ECKeyManager.singleton().getNextKeyAsInt(GET_NEXT_KEY_UPDATEABLE_NAME);
        }
        catch (Exception e) {
            throw new PersistenceException(e);
        }
    }

    /** @return The entity this access bean delegates to, loaded if needed. */
    @Override
    public GiftRegistryEventType getEntity()
    {
        // Loads from the init key on first access.
        if (iTypedEntity == null)
            instantiateEntity();
        return iTypedEntity;
    }


    
    private static final String GET_NEXT_KEY_UPDATEABLE_NAME = "grevnttype";
    
   
}
