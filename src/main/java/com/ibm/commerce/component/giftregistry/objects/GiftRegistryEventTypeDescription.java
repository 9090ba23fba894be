package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryEventTypeDescriptionEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * Entity access implementation. The purpose of the entity is to provide access to persistent data. 
 * It is not the intention of this class to provide application specific logic processing.
 */
@Entity(name = "GiftRegistryEventTypeDescription")
@Table(name = "GRETDESC")
@NamedNativeQuery(name = "GiftRegistryEventTypeDescription_findEventTypeDescriptionByEventTypeIdAndLanguageId",
        query = "SELECT T1.EVENTTYPE_ID, T1.LANGUAGE_ID, T1.OPTCOUNTER, T1.DESCRIPTION FROM GRETDESC T1 WHERE T1.EVENTTYPE_ID=? AND LANGUAGE_ID=?",
        resultClass = GiftRegistryEventTypeDescription.class)
public class GiftRegistryEventTypeDescription extends GiftRegistryEventTypeDescriptionEntityBase
{
    /**
     * The composite key is held in GiftRegistryEventTypeDescriptionKey; the query binds event type
     * first, then language.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
