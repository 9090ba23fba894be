package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.component.giftregistry.objects.GiftRegistry;

import java.sql.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

/**
 * the class GiftRegistryEventReminderLogEntityBase for entity GiftRegistryEventReminderLog
 */
@MappedSuperclass
public class GiftRegistryEventReminderLogEntityBase extends EntityBase 
{
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";


	
	/**
	 * SENTDATE is a required date column of length 10; sentDate holds a java.sql.Date, so it
	 * stores the day only, with no time of day.
	 */
	private Date sentDate;  
	private String reminderType;
	private Long eventReminderLogId;
///Begin relationships
  
	private GiftRegistry giftRegistry;
 	 
  
///End relationships
  
    
    
   /**
    * An empty constructor
    */
	public GiftRegistryEventReminderLogEntityBase()
    {
        super();
    }
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aSentDate Date
	 */
    public void setSentDate (Date aSentDate )
    {
         sentDate = aSentDate;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return sentDate Date 
     */    
    @Column(name = "SENTDATE",length = 10,nullable = false ) 
    @Basic(optional = false)
    public Date getSentDate ()
    {     
        return sentDate;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aReminderType String
	 */
    public void setReminderType (String aReminderType )
    {
         reminderType = aReminderType;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return reminderType String 
     */    
    @Column(name = "REMINDERTYPE",length = 32,nullable = false ) 
    @Basic(optional = false)
    public String getReminderType ()
    {     
        return reminderType;
	}
    

    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aEventReminderLogId Long
	 */
    public void setEventReminderLogId (Long aEventReminderLogId )
    {
         eventReminderLogId = aEventReminderLogId;
    }
    
    /**
     * Returns an attribute.
     * 
     * 
     * @return eventReminderLogId Long 
     */    
    @Column(name = "EVTRMDLG_ID",nullable = false ) 
    @Basic(optional = false)
    @Id
    public Long getEventReminderLogId ()
    {     
        return eventReminderLogId;
	}
    
  
   
    /**
     * Initialize an settable attribute.
     * 
     * 
     * @param aGiftRegistry GiftRegistry
  	 */

    public void setGiftRegistry(GiftRegistry aGiftRegistry)
    {
         giftRegistry = aGiftRegistry;
    }

    /**
     * Every reminder log row must point at a registry: optional=false and the non-nullable
     * GIFTREGISTRY_ID join column reject a log entry with no registry at persist time.
     */
    @OneToOne(optional=false)
    @JoinColumn(name = "GIFTREGISTRY_ID", referencedColumnName = "GIFTREGISTRY_ID", nullable = false )


    public GiftRegistry getGiftRegistry()
    {
        return giftRegistry;
    }   
   
}
