package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventTypeDescriptionAccessBean;

import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * the class GiftRegistryEventTypeEntityBase for entity GiftRegistryEventType
 */
@MappedSuperclass
public class GiftRegistryEventTypeEntityBase extends EntityBase 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";


	
	private Integer eventTypeId;
	/**
	 * The value maps to the SORTORDER column and is required.
	 */
	private Long sequence;
	private Integer status;
	private Integer storeId;
	private String field1;
	private String field2;
	private String field3;
	private String eventTypeName;
  
    
    
   /**
    * An empty constructor
    */
	public GiftRegistryEventTypeEntityBase()
    {
        super();
    }
    

    /**
     * Initialize an settable attribute.
     * Unique Primary Key of the Event Table.
     * 
     * @param aEventTypeId Integer
	 */
    public void setEventTypeId (Integer aEventTypeId )
    {
         eventTypeId = aEventTypeId;
    }
    
    /**
     * Returns an attribute.
     * Unique Primary Key of the Event Table.
     * @return eventTypeId Integer 
     */    
    @Column(name = "EVENTTYPE_ID",nullable = false ) 
    @Basic(optional = false)
    @Id
    public Integer getEventTypeId ()
    {     
        return eventTypeId;
	}
    

    /**
     * Initialize an settable attribute.
     * Sequence of the Event.
     * 
     * @param aSequence Long
	 */
    public void setSequence (Long aSequence )
    {
         sequence = aSequence;
    }
    
    /**
     * Returns an attribute.
     * Sequence of the Event.
     * @return sequence Long 
     */    
    @Column(name = "SORTORDER",nullable = false ) 
    @Basic(optional = false)
    public Long getSequence ()
    {     
        return sequence;
	}
    

    /**
     * Initialize an settable attribute.
     * Status of the Event.
     * 
     * @param aStatus Integer
	 */
    public void setStatus (Integer aStatus )
    {
         status = aStatus;
    }
    
    /**
     * Returns an attribute.
     * Status of the Event.
     * @return status Integer 
     */    
    @Column(name = "STATUS",nullable = false ) 
    @Basic(optional = false)
    public Integer getStatus ()
    {     
        return status;
	}
    

    /**
     * Initialize an settable attribute.
     * Store Reference of the Event.
     * 
     * @param aStoreId Integer
	 */
    public void setStoreId (Integer aStoreId )
    {
         storeId = aStoreId;
    }
    
    /**
     * Returns an attribute.
     * Store Reference of the Event.
     * @return storeId Integer 
     */    
    @Column(name = "STOREID",nullable = false ) 
    @Basic(optional = false)
    public Integer getStoreId ()
    {     
        return storeId;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aField1 String
	 */
    public void setField1 (String aField1 )
    {
         field1 = aField1;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return field1 String 
     */    
    @Column(name = "FIELD1",length = 64 ) 
    
    public String getField1 ()
    {     
        return field1;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aField2 String
	 */
    public void setField2 (String aField2 )
    {
         field2 = aField2;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return field2 String 
     */    
    @Column(name = "FIELD2",length = 64 ) 
    
    public String getField2 ()
    {     
        return field2;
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
     * @param aEventTypeName String
	 */
    public void setEventTypeName (String aEventTypeName )
    {
         eventTypeName = aEventTypeName;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return eventTypeName String 
     */    
    @Column(name = "EVENTTYPENAME",length = 32,nullable = false ) 
    @Basic(optional = false)
    public String getEventTypeName ()
    {     
        return eventTypeName;
	}
    
   
	public GiftRegistryEventTypeDescriptionAccessBean getEventTypeDescription( Integer languageId )
	{
		// null is returned when this event type has no id yet or when nothing matches the
		// language; callers such as the registry's description lookup test for null before using
		// the result.
		GiftRegistryEventTypeDescriptionAccessBean grETD = null;

		if ( getEventTypeId()!=null )
		{

			// If the finder returns a null or empty collection, grETD stays null, so a non-null
			// return means that a description was found.
			GiftRegistryEventTypeDescriptionAccessBean grETDFinder = new GiftRegistryEventTypeDescriptionAccessBean();

			Collection grETDCollection = grETDFinder.findEventTypeDescriptionByEventTypeIdAndLanguageId( getEventTypeId(), languageId );
			if ( grETDCollection!=null && grETDCollection.size()>0 )
			{
				// Only the first match is used; with a key of event type plus language, at most
				// one row is expected.
				grETD = (GiftRegistryEventTypeDescriptionAccessBean)( grETDCollection.iterator().next());
			}
		}

		return grETD;
	}

   
   
   
}
