package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAddress;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryAnnouncementHistoryAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventType;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventTypeAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryEventTypeDescriptionAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryItemAccessBean;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistryRegistrantAccessBean;
import com.ibm.commerce.component.giftregistry.objsrc.GiftRegistryAccessHelper;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.security.Protectable;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Collection;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;
import javax.persistence.Transient;

/**
 * the class GiftRegistryEntityBase for entity GiftRegistry
 */
@SuppressWarnings("restriction") 
@MappedSuperclass
public class GiftRegistryEntityBase extends GiftRegistryProtectableEntityBase implements Protectable
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";


	
	/**
	 * The persistence mapping is on the getters, not the fields, so the provider uses property
	 * access and reads and writes state through these accessors; annotating a field instead would
	 * not take effect unless every mapping moved with it.
	 */
	private Long giftRegistryId;
	private Integer guestAccessOption;
	private Integer status;
	private Integer acceptGiftCard;
	private Integer storeId;
	private String location;
	private Integer optForEmail;
	private Integer type;
	private Integer field1;
	private Integer field2;
	private String externalId;
	private String description;
	private String messageForGuest;
	private String name;
	private String field3;
	private String field4;
	private String field5;
	private Timestamp createdTime;
	private Timestamp lastUpdate;
	private Date eventDate;  
	private String guestAccessKey;
	private String registrantAccessKey;
///Begin relationships
  
	private GiftRegistryEventType eventType;
	 	 
	private GiftRegistryAddress preEventAddress;
	 	 
	private GiftRegistryAddress postEventAddress;
 	 
  
///End relationships
  
	protected String eventTypeDescription;
    
    
   /**
    * An empty constructor
    */
	public GiftRegistryEntityBase()
    {
        super();
    }
    /**
     * Initialize an settable attribute.
     * The primary key also named 'entityName'Id.
     * 
     * @param aGiftRegistryId Long
	 */
    public void setGiftRegistryId (Long aGiftRegistryId )
    {
         giftRegistryId = aGiftRegistryId;
    }
    
    /**
     * Returns an attribute.
     * @return giftRegistryId Long 
     */    
    @Column(name = "GIFTREGISTRY_ID",nullable = false ) 
    @Basic(optional = false)
    @Id
    public Long getGiftRegistryId ()
    {     
        return giftRegistryId;
	}
    

    /**
     * Initialize an settable attribute.
     * Default Option for Guest Access to Registry
     * 
     * @param aGuestAccessOption Integer
	 */
    public void setGuestAccessOption (Integer aGuestAccessOption )
    {
         guestAccessOption = aGuestAccessOption;
    }
    
    /**
     * Returns an attribute.
     * Default Option for Guest Access to Registry
     * @return guestAccessOption Integer 
     */    
    @Column(name = "GUESTACCESSOPTION",nullable = false ) 
    @Basic(optional = false)
    public Integer getGuestAccessOption ()
    {     
        return guestAccessOption;
	}
    

    /**
     * Initialize an settable attribute.
     * Gift Registry Status.
     * 
     * @param aStatus Integer
	 */
    public void setStatus (Integer aStatus )
    {
         status = aStatus;
    }
    
    /**
     * Returns an attribute.
     * Gift Registry Status.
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
     * Does registry accept gift card or not.
     * 
     * @param aAcceptGiftCard Integer
	 */
    public void setAcceptGiftCard (Integer aAcceptGiftCard )
    {
         acceptGiftCard = aAcceptGiftCard;
    }
    
    /**
     * Returns an attribute.
     * Does registry accept gift card or not.
     * @return acceptGiftCard Integer 
     */    
    @Column(name = "ACCEPTGIFTCARD",nullable = false ) 
    @Basic(optional = false)
    public Integer getAcceptGiftCard ()
    {     
        return acceptGiftCard;
	}
    

    /**
     * Initialize an settable attribute.
     * Store Reference.
     * 
     * @param aStoreId Integer
	 */
    public void setStoreId (Integer aStoreId )
    {
         storeId = aStoreId;
    }
    
    /**
     * Returns an attribute.
     * Store Reference.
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
     * Gift Location
     * 
     * @param aLocation String
	 */
    public void setLocation (String aLocation )
    {
         location = aLocation;
    }
    
    /**
     * Returns an attribute.
     * Gift Location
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
     * Is Registry opted for email.
     * 
     * @param aOptForEmail Integer
	 */
    public void setOptForEmail (Integer aOptForEmail )
    {
         optForEmail = aOptForEmail;
    }
    
    /**
     * Returns an attribute.
     * Is Registry opted for email.
     * @return optForEmail Integer 
     */    
    @Column(name = "OPTFOREMAIL",nullable = false ) 
    @Basic(optional = false)
    public Integer getOptForEmail ()
    {     
        return optForEmail;
	}
    

    /**
     * Initialize an settable attribute.
     * Registry Type.
     * 
     * @param aType Integer
	 */
    public void setType (Integer aType )
    {
         type = aType;
    }
    
    /**
     * Returns an attribute.
     * Registry Type.
     * @return type Integer 
     */    
    @Column(name = "REGTYPE",nullable = false ) 
    @Basic(optional = false)
    public Integer getType ()
    {     
        return type;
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
     * External Id.
     * 
     * @param aExternalId String
	 */
    public void setExternalId (String aExternalId )
    {
         externalId = aExternalId;
    }
    
    /**
     * Returns an attribute.
     * External Id.
     * @return externalId String 
     */    
    @Column(name = "EXTERNALID",length = 64,nullable = false ) 
    @Basic(optional = false)
    public String getExternalId ()
    {     
        return externalId;
	}
    

    /**
     * Initialize an settable attribute.
     * Description of the gift registry.
     * 
     * @param aDescription String
	 */
    public void setDescription (String aDescription )
    {
         description = aDescription;
    }
    
    /**
     * Returns an attribute.
     * Description of the gift registry.
     * @return description String 
     */    
    @Column(name = "DESCRIPTION",length = 254 ) 
    
    public String getDescription ()
    {     
        return description;
	}
    

    /**
     * Initialize an settable attribute.
     * Message for guests of the gift registry.
     * 
     * @param aMessageForGuest String
	 */
    public void setMessageForGuest (String aMessageForGuest )
    {
         messageForGuest = aMessageForGuest;
    }
    
    /**
     * Returns an attribute.
     * Message for guests of the gift registry.
     * @return messageForGuest String 
     */    
    @Column(name = "MESSAGEFORGUEST",length = 512 ) 
    
    public String getMessageForGuest ()
    {     
        return messageForGuest;
	}
    

    /**
     * Initialize an settable attribute.
     * Name of the gift registry.
     * 
     * @param aName String
	 */
    public void setName (String aName )
    {
         name = aName;
    }
    
    /**
     * Returns an attribute.
     * Name of the gift registry.
     * @return name String 
     */    
    @Column(name = "NAME",length = 64 ) 
    
    public String getName ()
    {     
        return name;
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
     * Creation Time
     * 
     * @param aCreatedTime Timestamp
	 */
    public void setCreatedTime (Timestamp aCreatedTime )
    {
         createdTime = aCreatedTime;
    }
    
    /**
     * Returns an attribute.
     * Creation Time
     * @return createdTime Timestamp 
     */    
    @Column(name = "CREATEDTIME",nullable = false ) 
    @Basic(optional = false)
    public Timestamp getCreatedTime ()
    {     
        return createdTime;
	}
    

    /**
     * Initialize an settable attribute.
     * Last Update
     * 
     * @param aLastUpdate Timestamp
	 */
    public void setLastUpdate (Timestamp aLastUpdate )
    {
         lastUpdate = aLastUpdate;
    }
    
    /**
     * Returns an attribute.
     * Last Update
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
     * @param aEventDate Date
	 */
    public void setEventDate (Date aEventDate )
    {
         eventDate = aEventDate;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return eventDate Date 
     */    
    @Column(name = "EVENTDATE",length = 10,nullable = false ) 
    @Basic(optional = false)
    public Date getEventDate ()
    {     
        return eventDate;
	}
    

    /**
     * Initialize an settable attribute.
     * Guest Access Key to Registry
     * 
     * @param aGuestAccessKey String
	 */
    public void setGuestAccessKey (String aGuestAccessKey )
    {
         guestAccessKey = aGuestAccessKey;
    }
    
    /**
     * Returns an attribute.
     * Guest Access Key to Registry
     * @return guestAccessKey String 
     */    
    @Column(name = "GUESTACCESSKEY",length = 64 ) 
    
    public String getGuestAccessKey ()
    {     
        return guestAccessKey;
	}
    

    /**
     * Initialize an settable attribute.
     * Registrant Access Key to Registry
     * 
     * @param aRegistrantAccessKey String
	 */
    public void setRegistrantAccessKey (String aRegistrantAccessKey )
    {
         registrantAccessKey = aRegistrantAccessKey;
    }
    
    /**
     * Returns an attribute.
     * Registrant Access Key to Registry
     * @return registrantAccessKey String 
     */    
    @Column(name = "REGACCESSKEY",length = 64 ) 
    
    public String getRegistrantAccessKey ()
    {     
        return registrantAccessKey;
	}
    
  
   
    /**
     * Initialize an settable attribute.
     * Event Type of the gift registry.
     * 
     * @param aEventType GiftRegistryEventType
  	 */

    public void setEventType(GiftRegistryEventType aEventType)
    {
         eventType = aEventType;
    }

    /**
     * optional=false together with the non-nullable EVENTTYPE_ID join column means a registry
     * cannot be persisted without an event type, even though the setter accepts null.
     */
    @OneToOne(optional=false)
    @JoinColumn(name = "EVENTTYPE_ID", referencedColumnName = "EVENTTYPE_ID", nullable = false )


    public GiftRegistryEventType getEventType()
    {
        return eventType;
    }   
   
    /**
     * Initialize an settable attribute.
     * Address ID for address of recipient before the event.
     * 
     * @param aPreEventAddress GiftRegistryAddress
  	 */

    public void setPreEventAddress(GiftRegistryAddress aPreEventAddress)
    {
         preEventAddress = aPreEventAddress;
    }

    /**
     * PREEVENTADDRESS_ID and POSTEVENTADDRESS_ID both reference ADDRESS_ID, so both addresses come
     * from the same address table and each is required before the row can be stored.
     */
    @OneToOne(optional=false)
    @JoinColumn(name = "PREEVENTADDRESS_ID", referencedColumnName = "ADDRESS_ID", nullable = false )


    public GiftRegistryAddress getPreEventAddress()
    {
        return preEventAddress;
    }   
   
    /**
     * Initialize an settable attribute.
     * Address ID for address of recipient after the event.
     * 
     * @param aPostEventAddress GiftRegistryAddress
  	 */

    public void setPostEventAddress(GiftRegistryAddress aPostEventAddress)
    {
         postEventAddress = aPostEventAddress;
    }

    /**
     * Mapped like the pre-event address: a required one-to-one join on ADDRESS_ID through its own
     * column, POSTEVENTADDRESS_ID.
     */
    @OneToOne(optional=false)
    @JoinColumn(name = "POSTEVENTADDRESS_ID", referencedColumnName = "ADDRESS_ID", nullable = false )


    public GiftRegistryAddress getPostEventAddress()
    {
        return postEventAddress;
    }   
   
    /**
     * Returns the GiftRegistryAccessHelper, creating it on first use.
     * 	 @return accessHelper
     */
    @SuppressWarnings("restriction")
	@Transient
    protected AccessHelper getAccessHelper ()
    {
        // Created lazily on the first call and then reused for this instance; the method is marked
        // transient so the provider does not treat accessHelper as a persistent property.
        if (accessHelper ==null ){
            accessHelper = new GiftRegistryAccessHelper();
        }
        return accessHelper;
    }
    
    
    /**
     * Looks up the event type description in the given language and keeps it
     * in eventTypeDescription; the previous value is returned if none is found.
     */
    public String getEventTypeDescriptionInLanguage( Integer languageId )
	{
		// A fresh access bean keyed only by the event type id; when the registry has no event type
		// the init key is set to null, and what the lookup then returns depends on
		// getEventTypeDescription.
		GiftRegistryEventTypeAccessBean grDAB = new GiftRegistryEventTypeAccessBean();
		grDAB.setInitKey_eventTypeId( getEventType()==null? null:getEventType().getEventTypeId() );

		GiftRegistryEventTypeDescriptionAccessBean grDescAB = grDAB.getEventTypeDescription(languageId);
		// When there is no description for this language the cached eventTypeDescription is left
		// as it was, so callers may get the text from an earlier language or from
		// setEventTypeDescription, or null if nothing was ever set.
		if ( grDescAB!=null )
		{
			eventTypeDescription = grDescAB.getDescription();
		}

		return eventTypeDescription;
	}
    

    /** 
     * Returns array GiftRegistryRegistrantAccessBean
     * @return GiftRegistryRegistrantAccessBean[] 
     */
    @Transient
    public GiftRegistryRegistrantAccessBean[] getGiftRegistryRegistrants()
    {
        GiftRegistryRegistrantAccessBean grRegAB = new GiftRegistryRegistrantAccessBean();

        // The result depends on getGiftRegistryId, so the registry id must be set before calling;
        // the raw collection is copied into a typed array whose size matches the collection
        // exactly.
        Collection grRegCollection = grRegAB.findRegistrantByGiftRegistryId( getGiftRegistryId() );
        GiftRegistryRegistrantAccessBean[] returnBean = new GiftRegistryRegistrantAccessBean[grRegCollection.size()];
        // toArray fills returnBean in place because the array was sized to the collection; an
        // empty result gives a zero-length array, not null.
        grRegCollection.toArray( returnBean );

        return returnBean;
    }
    
    /** 
     * Returns array GiftRegistryItemAccessBean
     * @return GiftRegistryItemAccessBean[] 
     */
    @Transient
    public GiftRegistryItemAccessBean[] getGiftRegistryItems()
    {
        GiftRegistryItemAccessBean grIAB = new GiftRegistryItemAccessBean();

        // Gift items are found by registry id; as with registrants, the array is sized to the
        // result, so no items gives an empty array.
        Collection grICollection = grIAB.findGiftItemsByGiftRegistryId( getGiftRegistryId() );
        GiftRegistryItemAccessBean[] returnBean = new GiftRegistryItemAccessBean[grICollection.size()];
        grICollection.toArray( returnBean );

        return returnBean;
    }
    
    /** 
     * Returns array GiftRegistryAnnouncementHistoryAccessBean
     * @return GiftRegistryAnnouncementHistoryAccessBean[] 
     */
    @Transient
    public GiftRegistryAnnouncementHistoryAccessBean[] getAnnouncementHistory()
    {
        GiftRegistryAnnouncementHistoryAccessBean grAHAB = new GiftRegistryAnnouncementHistoryAccessBean();

        // The finder orders the announcements by sent date, and the array keeps that order.
        Collection grICollection = grAHAB.findAnnouncementByGiftRegistryIdOrderBySentDate( getGiftRegistryId() );
        GiftRegistryAnnouncementHistoryAccessBean[] returnBean = new GiftRegistryAnnouncementHistoryAccessBean[grICollection.size()];
        grICollection.toArray( returnBean );

        return returnBean;
    }
    /**
     * The transient description is only a cache filled by getEventTypeDescriptionInLanguage or the
     * setter; it is never loaded from or written to the database.
     */
    @Transient
	public String getEventTypeDescription()
	{
		return eventTypeDescription;
	}
	public void setEventTypeDescription(String description)
	{
		eventTypeDescription = description;
	}
    
}
