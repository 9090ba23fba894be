/*
 * Maps announcement email list entries onto GREMLLIST, with behaviour from
 * GiftRegistryAnnouncementEmailListEntityBase, and declares one native lookup by announcement
 * history.
 */
package com.ibm.commerce.component.giftregistry.objects;

import com.ibm.commerce.component.giftregistry.objimpl.GiftRegistryAnnouncementEmailListEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * The query filters on ANNHISTORY_ID bound as parameter 1. The access bean returns an empty
 * collection without running it when that id is null.
 */
@Entity(name = "GiftRegistryAnnouncementEmailList")
@Table(name = "GREMLLIST")
@NamedNativeQuery(name = "GiftRegistryAnnouncementEmailList_findByAnnouncementHistoryId", query = "SELECT T1.EMAILLIST_ID, T1.ANNHISTORY_ID, T1.OPTCOUNTER, T1.EMLTYPE, T1.NAME, T1.EMAIL FROM GREMLLIST T1 WHERE T1.ANNHISTORY_ID=?", resultClass = GiftRegistryAnnouncementEmailList.class)
public class GiftRegistryAnnouncementEmailList extends GiftRegistryAnnouncementEmailListEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}
