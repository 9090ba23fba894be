package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventType;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventTypeDescriptionKey;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * the class GiftRegistryEventTypeDescriptionEntityBase for entity GiftRegistryEventTypeDescription
 */
@MappedSuperclass
@IdClass(GiftRegistryEventTypeDescriptionKey.class)
public class GiftRegistryEventTypeDescriptionEntityBase extends EntityBase 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";


	
	/**
	 * The key is composite and declared by the IdClass on this type: languageId together with the
	 * event type make up one description, so the same event type can have one row per language.
	 */
	private String description;
	private Integer languageId;
///Begin relationships
  
	private GiftRegistryEventType eventType;
 	 
  
///End relationships
  
    
    
   /**
    * An empty constructor
    */
	public GiftRegistryEventTypeDescriptionEntityBase()
    {
        super();
    }
    

    /**
     * Initialize an settable attribute.
     * Descripton of the Event.
     * 
     * @param aDescription String
	 */
    public void setDescription (String aDescription )
    {
         description = aDescription;
    }
    
    /**
     * Returns an attribute.
     * Descripton of the Event.
     * @return description String 
     */    
    @Column(name = "DESCRIPTION",length = 256,nullable = false ) 
    @Basic(optional = false)
    public String getDescription ()
    {     
        return description;
	}
    

    /**
     * Initialize an settable attribute.
     * Language.
     * 
     * @param aLanguageId Integer
	 */
    public void setLanguageId (Integer aLanguageId )
    {
         languageId = aLanguageId;
    }
    
    /**
     * Returns an attribute.
     * Language.
     * @return languageId Integer 
     */    
    @Column(name = "LANGUAGE_ID",nullable = false ) 
    @Basic(optional = false)
    @Id
    public Integer getLanguageId ()
    {     
        return languageId;
	}
    
  
   
    /**
     * Initialize an settable attribute.
     * Unique Identifier of the Event.
     * 
     * @param aEventType GiftRegistryEventType
  	 */

    public void setEventType(GiftRegistryEventType aEventType)
    {
         eventType = aEventType;
    }

    @OneToOne(optional=false)
    @JoinColumn(name = "EVENTTYPE_ID", referencedColumnName = "EVENTTYPE_ID", nullable = false )


    @Id
    public GiftRegistryEventType getEventType()
    {
        return eventType;
    }
   
}
