package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryEventReminderLogEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * Entity access implementation. The purpose of the entity is to provide access to persistent data. 
 * It is not the intention of this class to provide application specific logic processing.
 */
@Entity(name = "GiftRegistryEventReminderLog")
@Table(name = "GREVTRMDLG")
@NamedNativeQueries(
{
        // Both queries bind their single value to the first positional parameter; the select list
        // must match the mapped columns of the result class.
        @NamedNativeQuery(name = "GiftRegistryEventReminderLog_findByEventReminderLogId",
            query = "SELECT T1.EVTRMDLG_ID, T1.GIFTREGISTRY_ID, T1.OPTCOUNTER, T1.SENTDATE, T1.REMINDERTYPE FROM GREVTRMDLG T1 WHERE T1.EVTRMDLG_ID=?",
            resultClass = GiftRegistryEventReminderLog.class),
            @NamedNativeQuery(name = "GiftRegistryEventReminderLog_findByGiftRegistryId",
            query = "SELECT T1.EVTRMDLG_ID, T1.GIFTREGISTRY_ID, T1.OPTCOUNTER, T1.SENTDATE, T1.REMINDERTYPE FROM GREVTRMDLG T1 WHERE T1.GIFTREGISTRY_ID=?",
            resultClass = GiftRegistryEventReminderLog.class)
        
})
public class GiftRegistryEventReminderLog extends GiftRegistryEventReminderLogEntityBase
{
    // Adds no fields; columns and mapping come from the base class, this class only declares the
    // table and named queries.
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
   
    
}
