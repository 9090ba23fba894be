package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryEventTypeEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * Entity access implementation. The purpose of the entity is to provide access to persistent data. 
 * It is not the intention of this class to provide application specific logic processing.
 */
@Entity(name = "GiftRegistryEventType")
@Table(name = "GREVNTTYPE")
@NamedNativeQueries(
{
        // Rows come back ordered by SORTORDER, which maps to the sequence attribute; the store
        // variant binds store first, then status.
        @NamedNativeQuery(name = "GiftRegistryEventType_findEventTypesByStatusOrderBySequence",
            query = "SELECT T1.EVENTTYPE_ID, T1.SORTORDER, T1.STATUS, T1.STOREID, T1.OPTCOUNTER, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.EVENTTYPENAME FROM GREVNTTYPE T1 WHERE T1.STATUS = ? ORDER BY T1.SORTORDER",
            resultClass = GiftRegistryEventType.class),
            @NamedNativeQuery(name = "GiftRegistryEventType_findEventTypesByStoreIdAndStatusOrderBySequence",
            query = "SELECT T1.EVENTTYPE_ID, T1.SORTORDER, T1.STATUS, T1.STOREID, T1.OPTCOUNTER, T1.FIELD1, T1.FIELD2, T1.FIELD3, T1.EVENTTYPENAME FROM GREVNTTYPE T1 WHERE T1.STOREID = ? And T1.STATUS = ? ORDER BY T1.SORTORDER",
            resultClass = GiftRegistryEventType.class)
            
})
public class GiftRegistryEventType extends GiftRegistryEventTypeEntityBase
{
    // Holds no state of its own; mapping is inherited from the base class.
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
   
    
}
