package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.persistence.AbstractJpaEntityAccessBean;

import java.util.ArrayList;

import javax.persistence.NoResultException;
import javax.persistence.PersistenceException;
import javax.persistence.Query;

/**
 * Integration class for the GiftRegistryAnnouncementTemplate entity.
 */
public class GiftRegistryAnnouncementTemplateAccessBean extends AbstractJpaEntityAccessBean 
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    /** Holds the typed entity object this access bean delegates to. */
    private GiftRegistryAnnouncementTemplate iTypedEntity;
    
    /** Holds the key used to look up the entity when it is first needed. */
    private java.lang.Integer iInitKey_templateId;

    /** Default constructor. Instantiating an access bean using this constructor does not populate its values; unknown errors will occur if other methods on this access bean are used without calling setInitKey() with an initialization object. */
    public GiftRegistryAnnouncementTemplateAccessBean() {}
    
    /** Access bean works with a provided entity object. */
    public GiftRegistryAnnouncementTemplateAccessBean(final GiftRegistryAnnouncementTemplate p_entity)
    {
        setEntity(p_entity);
    }
    
    /** Construct an entity object with the provided initial values. */
    public GiftRegistryAnnouncementTemplateAccessBean(java.lang.Integer p_eventTypeId, java.lang.Boolean p_defaulTtemplate, java.lang.String p_templateName, java.lang.String p_path)
    {
        //Set the entity to a new entity instance.
        setEntity(new GiftRegistryAnnouncementTemplate());
        
        //populate the attributes
        iTypedEntity.setTemplateId(generatePrimaryKey());
        
        // The event type is looked up by id in the current entity manager; if no row matches, the
        // reference is set to null rather than failing here.
        iTypedEntity.setEventType(findRelatedGiftRegistryEventTypeEntity(p_eventTypeId));
        
        iTypedEntity.setDefaultTemplate(p_defaulTtemplate);
        
        iTypedEntity.setTemplateName(p_templateName);
        
        iTypedEntity.setPath(p_path);
        
        
        //save the object
        getEntityManager().persist(iEntity);
        // Flushing forces the insert now, so constraint errors surface in this constructor instead
        // of at commit.
        getEntityManager().flush();
    }
    
    /**
     * Stores the key used to look up the entity.
     *
     * @param p_templateId value to store for p_templateId
     */
    public void setInitKey_templateId(java.lang.Integer p_templateId) 
    {
        iInitKey_templateId = p_templateId;
    }

    /**
     * A null event type id yields an empty collection instead of running the query.
     */
    public java.util.Collection findAnnouncementTemplateByEventTypeId(java.lang.Integer p_eventTypeId)
    {
        if (p_eventTypeId == null)
        {
            return createAccessBeanCollection(new ArrayList<GiftRegistryAnnouncementTemplate>(0));
        }

        final String query = "GiftRegistryAnnouncementTemplate_findAnnouncementTemplateByEventTypeId";
        final Query q = getEntityManager().createNamedQuery(query);
        
        
        // set the parameters to be the values of the input arguments 
        q.setParameter(1, p_eventTypeId);
        
        return createAccessBeanCollection(q.getResultList());

    }

    /**
     * Unlike the collection finders, a null id throws NoResultException, the same as a missing
     * row; more than one match makes getSingleResult fail.
     */
    public GiftRegistryAnnouncementTemplateAccessBean findAnnouncementTemplateByTemplateId(java.lang.Integer p_templateId)
    {
        if (p_templateId == null)
        {
            throw new NoResultException();
        }

        final String query = "GiftRegistryAnnouncementTemplate_findAnnouncementTemplateByTemplateId";
        final Query q = getEntityManager().createNamedQuery(query);
        
        
        // set the parameters to be the values of the input arguments 
        q.setParameter(1, p_templateId);
        
        // The cast relies on createAccessBean returning an access bean of this class for this
        // entity.
        return (GiftRegistryAnnouncementTemplateAccessBean)createAccessBean(q.getSingleResult());

    }
    public void setPath(java.lang.String value)
    {
    	getEntity().setPath(value);
    	
    }
    
    public java.lang.String getPath()
    {
    	return getEntity().getPath();
    }
    public void setEventTypeId(java.lang.Integer value)
    {
    	getEntity().setEventType(findRelatedGiftRegistryEventTypeEntity(value));
    	
    } 
    /**
     * Fails with a NullPointerException if the template has no event type, for example when it was
     * set from an id that matched no row.
     */
    public java.lang.Integer getEventTypeId()
    {
    	return getEntity().getEventType().getEventTypeId();
    	
    }
    public void setField1(java.lang.String value)
    {
    	getEntity().setField1(value);
    	
    }
    
    public java.lang.String getField1()
    {
    	return getEntity().getField1();
    }
    public void setTemplateName(java.lang.String value)
    {
    	getEntity().setTemplateName(value);
    	
    }
    
    public java.lang.String getTemplateName()
    {
    	return getEntity().getTemplateName();
    }
    public void setDefaultTemplate(java.lang.Boolean value)
    {
    	getEntity().setDefaultTemplate(value);
    	
    }
    
    public java.lang.Boolean getDefaultTemplate()
    {
    	return getEntity().getDefaultTemplate();
    }
    
    public void setThumbnailPath(java.lang.String value)
    {
    	getEntity().setThumbnailPath(value);
    	
    }
    
    public java.lang.String getThumbnailPath()
    {
    	return getEntity().getThumbnailPath();
    }
    public void setDescription(java.lang.String value)
    {
    	getEntity().setDescription(value);
    	
    }
    
    public java.lang.String getDescription()
    {
    	return getEntity().getDescription();
    }
    public void setTemplateId(java.lang.Integer value)
    {
    	getEntity().setTemplateId(value);
    	
    }
    
    public java.lang.Integer getTemplateId()
    {
    	return getEntity().getTemplateId();
    }
    public void setField3(java.lang.String value)
    {
    	getEntity().setField3(value);
    	
    }
    
    public java.lang.String getField3()
    {
    	return getEntity().getField3();
    }
    public void setField2(java.lang.String value)
    {
    	getEntity().setField2(value);
    	
    }
    
    public java.lang.String getField2()
    {
    	return getEntity().getField2();
    }
    
    
    /**
     * Loads the entity by its init key if it is not loaded yet.
     * Throws NoResultException if no such entity exists.
     */
    public void instantiateEntity()
    {
        // Only the first call loads; once an entity is held, the init key is ignored even if it
        // changes later.
        if (iEntity == null)
        {
            //this will call the find method on the entity manager but not the accessbean
            setEntity(getEntityManager().find(GiftRegistryAnnouncementTemplate.class,iInitKey_templateId));
            // The entity manager returns null for a missing key, so this turns an unknown key into
            // NoResultException.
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
        // Both fields must stay in step: the typed copy is read by getEntity, while iEntity is
        // used by persist and instantiateEntity.
        iTypedEntity = (GiftRegistryAnnouncementTemplate)p_entity;
        super.setEntity(p_entity);
    }
    
    /** Gets the next primary key for this entity. */
    protected Integer generatePrimaryKey() 
    {
        try
        {
            // Keys come from the key manager counter named by GET_NEXT_KEY_UPDATEABLE_NAME, so
            // they are unique across instances sharing that counter.
            return ECKeyManager.singleton().getNextKeyAsInt(GET_NEXT_KEY_UPDATEABLE_NAME);
        }
        catch (Exception e) {
            // Any failure from the key manager is wrapped so that callers only see
            // PersistenceException.
            throw new PersistenceException(e);
        }
    }

    /** @return The entity this access bean delegates to, loaded if needed. */
    @Override
    public GiftRegistryAnnouncementTemplate getEntity()
    {
        // Lazy load: every getter and setter goes through here, so a bean built with the default
        // constructor must have its init key set first.
        if (iTypedEntity == null)
            instantiateEntity();
        return iTypedEntity;
    }


    
    private static final String GET_NEXT_KEY_UPDATEABLE_NAME = "granntmplt";
    
    /**
     * @param p_eventTypeId The event type id 
     */
     private GiftRegistryEventType findRelatedGiftRegistryEventTypeEntity(final java.lang.Integer p_eventTypeId)
    {
        return getEntityManager().find(GiftRegistryEventType.class, p_eventTypeId);
    }
}
