package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.component.giftregistry.objects.GiftRegistry;
import com.ibm.commerce.component.giftregistry.objsrc.GiftRegistryItemAccessHelper;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.security.Protectable;

import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

/**
 * the class GiftRegistryItemEntityBase for entity GiftRegistryItem
 */
@SuppressWarnings("restriction") 
@MappedSuperclass
public class GiftRegistryItemEntityBase extends GiftRegistryProtectableEntityBase implements Protectable
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";


	
	/**
	 * The setters store values without any checks; the range and null rules are enforced only by
	 * the column mappings when the entity is persisted.
	 */
	private Long giftItemId;
	private Integer quantityRequested;
	/**
	 * QUANTITYREQUESTED and QUANTITYBOUGHT are both required; nothing here checks that bought
	 * stays at or below requested, or that either is non-negative.
	 */
	private Integer quantityBought;
	private String location;
	private Integer field1;
	private Integer field2;
	/**
	 * PARTNUMBER and PARTAUXKEY are both required strings of up to 64 characters, so a value
	 * longer than that fails at persist time rather than in the setter.
	 */
	private String partNumber;
	private String partAuxKey;
	private String field3;
	private String field4;
	private String field5;
	private Timestamp lastUpdate;
	private Timestamp createTime;
///Begin relationships
  
	private GiftRegistry giftRegistry;
 	 
  
///End relationships
  
    
    
   /**
    * An empty constructor
    */
	public GiftRegistryItemEntityBase()
    {
        super();
    }
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aGiftItemId Long
	 */
    public void setGiftItemId (Long aGiftItemId )
    {
         giftItemId = aGiftItemId;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return giftItemId Long 
     */    
    @Column(name = "GIFTITEM_ID",nullable = false ) 
    @Basic(optional = false)
    @Id
    public Long getGiftItemId ()
    {     
        return giftItemId;
	}
    

    /**
     * Initialize an settable attribute.
     * Quantity Requested.
     * 
     * @param aQuantityRequested Integer
	 */
    public void setQuantityRequested (Integer aQuantityRequested )
    {
         quantityRequested = aQuantityRequested;
    }
    
    /**
     * Returns an attribute.
     * Quantity Requested.
     * @return quantityRequested Integer 
     */    
    @Column(name = "QUANTITYREQUESTED",nullable = false ) 
    @Basic(optional = false)
    public Integer getQuantityRequested ()
    {     
        return quantityRequested;
	}
    

    /**
     * Initialize an settable attribute.
     * Quantity Bought.
     * 
     * @param aQuantityBought Integer
	 */
    public void setQuantityBought (Integer aQuantityBought )
    {
         quantityBought = aQuantityBought;
    }
    
    /**
     * Returns an attribute.
     * Quantity Bought.
     * @return quantityBought Integer 
     */    
    @Column(name = "QUANTITYBOUGHT",nullable = false ) 
    @Basic(optional = false)
    public Integer getQuantityBought ()
    {     
        return quantityBought;
	}
    

    /**
     * Initialize an settable attribute.
     * Gift Location.
     * 
     * @param aLocation String
	 */
    public void setLocation (String aLocation )
    {
         location = aLocation;
    }
    
    /**
     * Returns an attribute.
     * Gift Location.
     * @return location String 
     */    
    @Column(name = "LOCATION",length = 32,nullable = false ) 
    @Basic(optional = false)
    public String getLocation ()
    {     
        return location;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aField1 Integer
	 */
    public void setField1 (Integer aField1 )
    {
         field1 = aField1;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return field1 Integer 
     */    
    @Column(name = "FIELD1") 
    
    public Integer getField1 ()
    {     
        return field1;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aField2 Integer
	 */
    public void setField2 (Integer aField2 )
    {
         field2 = aField2;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return field2 Integer 
     */    
    @Column(name = "FIELD2") 
    
    public Integer getField2 ()
    {     
        return field2;
	}
    

    /**
     * Initialize an settable attribute.
     * Part Number of the Registry Item.
     * 
     * @param aPartNumber String
	 */
    public void setPartNumber (String aPartNumber )
    {
         partNumber = aPartNumber;
    }
    
    /**
     * Returns an attribute.
     * Part Number of the Registry Item.
     * @return partNumber String 
     */    
    @Column(name = "PARTNUMBER",length = 64,nullable = false ) 
    @Basic(optional = false)
    public String getPartNumber ()
    {     
        return partNumber;
	}
    

    /**
     * Initialize an settable attribute.
     * Part Auxiliary Key of the Registry Item.
     * 
     * @param aPartAuxKey String
	 */
    public void setPartAuxKey (String aPartAuxKey )
    {
         partAuxKey = aPartAuxKey;
    }
    
    /**
     * Returns an attribute.
     * Part Auxiliary Key of the Registry Item.
     * @return partAuxKey String 
     */    
    @Column(name = "PARTAUXKEY",length = 64,nullable = false ) 
    @Basic(optional = false)
    public String getPartAuxKey ()
    {     
        return partAuxKey;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aField3 String
	 */
    public void setField3 (String aField3 )
    {
         field3 = aField3;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return field3 String 
     */    
    @Column(name = "FIELD3",length = 64 ) 
    
    public String getField3 ()
    {     
        return field3;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aField4 String
	 */
    public void setField4 (String aField4 )
    {
         field4 = aField4;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return field4 String 
     */    
    @Column(name = "FIELD4",length = 64 ) 
    
    public String getField4 ()
    {     
        return field4;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aField5 String
	 */
    public void setField5 (String aField5 )
    {
         field5 = aField5;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return field5 String 
     */    
    @Column(name = "FIELD5",length = 64 ) 
    
    public String getField5 ()
    {     
        return field5;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aLastUpdate Timestamp
	 */
    public void setLastUpdate (Timestamp aLastUpdate )
    {
         lastUpdate = aLastUpdate;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return lastUpdate Timestamp 
     */    
    @Column(name = "LASTUPDATE",nullable = false ) 
    @Basic(optional = false)
    public Timestamp getLastUpdate ()
    {     
        return lastUpdate;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aCreateTime Timestamp
	 */
    public void setCreateTime (Timestamp aCreateTime )
    {
         createTime = aCreateTime;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return createTime Timestamp 
     */    
    @Column(name = "CREATETIME",nullable = false ) 
    @Basic(optional = false)
    public Timestamp getCreateTime ()
    {     
        return createTime;
	}
    
  
   
    /**
     * Initialize an settable attribute.
     * Gift Registry associated with the current item.
     * 
     * @param aGiftRegistry GiftRegistry
  	 */

    public void setGiftRegistry(GiftRegistry aGiftRegistry)
    {
         giftRegistry = aGiftRegistry;
    }

    /**
     * Each item must belong to a registry through a non-nullable GIFTREGISTRY_ID join, and the
     * registry reads its items back by that same id.
     */
    @OneToOne(optional=false)
    @JoinColumn(name = "GIFTREGISTRY_ID", referencedColumnName = "GIFTREGISTRY_ID", nullable = false )


    public GiftRegistry getGiftRegistry()
    {
        return giftRegistry;
    }   
   
    /**
     * Returns the GiftRegistryItemAccessHelper, creating it on first use.
     * 	 @return accessHelper
     */
    @SuppressWarnings("restriction")
	@Transient
    protected AccessHelper getAccessHelper ()
    {
        // Items get their own access helper type, separate from the registry's, created once per
        // instance on the first call.
        if (accessHelper ==null ){
            accessHelper = new GiftRegistryItemAccessHelper();
        }
        return accessHelper;
    }

   
}
