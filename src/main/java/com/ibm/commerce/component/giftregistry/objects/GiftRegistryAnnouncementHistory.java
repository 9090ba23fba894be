/*
 * Maps gift registry announcement history records onto GRANNHIST, with behaviour from
 * GiftRegistryAnnouncementEntityBase, and declares one native query that lists a registry's
 * announcements.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryAnnouncementEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * Rows match GIFTREGISTRY_ID as parameter 1 and come back sorted by SENTDATE ascending, the SQL
 * default, so the oldest announcement is first.
 */
@Entity(name = "GiftRegistryAnnouncementHistory")
@Table(name = "GRANNHIST")
@NamedNativeQuery(name = "GiftRegistryAnnouncementHistory_findAnnouncementByGiftRegistryIdOrderBySentDate", query = "SELECT T1.ANNHISTORY_ID, T1.GIFTREGISTRY_ID, T1.OPTCOUNTER, T1.SENTDATE, T1.SENDEREMAIL, T1.MESSAGE, T1.SENDERNAME, T1.FIELD1, T1.FIELD2 FROM GRANNHIST T1 WHERE T1.GIFTREGISTRY_ID = ? ORDER BY T1.SENTDATE", resultClass = GiftRegistryAnnouncementHistory.class)
public class GiftRegistryAnnouncementHistory extends 	GiftRegistryAnnouncementEntityBase{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
 
}
