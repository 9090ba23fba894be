package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryItem;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryPersonalizationAttributeKey;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.IdClass;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * the class GiftRegistryPersonalizationAttributeEntityBase for entity GiftRegistryPersonalizationAttribute
 */
@MappedSuperclass
@IdClass(GiftRegistryPersonalizationAttributeKey.class)
public class GiftRegistryPersonalizationAttributeEntityBase extends EntityBase 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";


	
	private String value;
	/**
	 * The primary key is composite through GiftRegistryPersonalizationAttributeKey: the attribute
	 * id plus the owning gift item, so one item can hold many attributes, but each attribute id
	 * appears only once per item.
	 */
	private String personalAttrId;
///Begin relationships
  
	private GiftRegistryItem giftItem;
 	 
  
///End relationships
  
    
    
   /**
    * An empty constructor
    */
	public GiftRegistryPersonalizationAttributeEntityBase()
    {
        super();
    }
    

    /**
     * Initialize an settable attribute.
     * Value of the Personalization Attribute.
     * 
     * @param aValue String
	 */
    public void setValue (String aValue )
    {
         value = aValue;
    }
    
    /**
     * Returns an attribute.
     * Value of the Personalization Attribute.
     * @return value String 
     */    
    @Column(name = "VALUE",length = 64 ) 
    
    public String getValue ()
    {     
        return value;
	}
    

    /**
     * Initialize an settable attribute.
     * Id of the Personalization Attribute.
     * 
     * @param aPersonalAttrId String
	 */
    public void setPersonalAttrId (String aPersonalAttrId )
    {
         personalAttrId = aPersonalAttrId;
    }
    
    /**
     * Returns an attribute.
     * Id of the Personalization Attribute.
     * @return personalAttrId String 
     */    
    @Column(name = "PERATTR_ID",length = 64,nullable = false ) 
    @Basic(optional = false)
    @Id
    public String getPersonalAttrId ()
    {     
        return personalAttrId;
	}
    
  
   
    /**
     * Initialize an settable attribute.
     * Association with Gift Item.
     * 
     * @param aGiftItem GiftRegistryItem
  	 */

    public void setGiftItem(GiftRegistryItem aGiftItem)
    {
         giftItem = aGiftItem;
    }

    /**
     * The gift item is part of the primary key and cannot be null; the key class needs a field
     * matching this property, or the persistence unit will not map.
     */
    @OneToOne(optional=false)
    @JoinColumn(name = "GIFTITEM_ID", referencedColumnName = "GIFTITEM_ID", nullable = false )


    @Id
    public GiftRegistryItem getGiftItem()
    {
        return giftItem;
    }   
   
}
