/*
 * Maps a fulfillment center row of FFMCENTER and declares the native query that finds centers by
 * owning member and name. The query's columns must cover what the entity base maps, because each
 * result row is built as FulfillmentCenter.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.FulfillmentCenterEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * A fulfillment center of a store owner. The queries list the columns that the entity base maps.
 */
@NamedNativeQueries({
		// Parameter 1 is MEMBER_ID and parameter 2 is NAME; the access bean binds them in that
		// order.
		@NamedNativeQuery(
				name = "FulfillmentCenter_findByMemberIdAndName",
				query = "SELECT T1.FFMCENTER_ID, T1.MEMBER_ID, T1.NAME, T1.EXTFFMSTORENUM, T1.INVENTORYOPFLAGS, T1.MARKFORDELETE,"
						+ " T1.DEFAULTSHIPOFFSET, T1.DROPSHIP, T1.MAXNUMPICK, T1.PICKDELAYINMIN"
						+ " FROM FFMCENTER T1 WHERE T1.MEMBER_ID = ? AND T1.NAME = ?",
				resultClass = FulfillmentCenter.class) })
@Entity(name = "FulfillmentCenter")
@Table(name = "FFMCENTER")
public class FulfillmentCenter extends FulfillmentCenterEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
