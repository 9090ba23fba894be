/*
 * JPA entity over SHIPMODE whose columns are mapped by ShippingModeEntityBase. It has four native
 * finders (by order item, by store with code and carrier, all, by store) and a lookup of the
 * mode's description in one language. These finders match exact store ids and do not filter on
 * MARKFORDELETE, so they also return modes marked for delete. The store path finders in
 * ShippingModeQueryHelper add that filter and widen the store match.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.ShippingModeEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * A shipping mode (carrier and code) of a store. The queries list the columns that the entity base maps.
 */
@NamedNativeQueries({
		// The join through ORDERITEMS returns the mode named by the order item's SHIPMODE_ID; an
		// item whose SHIPMODE_ID is null joins no mode and returns no row.
		@NamedNativeQuery(
				name = "ShippingMode_findByOrderItemId",
				query = "SELECT T1.SHIPMODE_ID, T1.FIELD1, T1.STOREENT_ID, T1.FIELD2, T1.CODE, T1.CARRIER, T1.TRACKINGNAME, T1.TRACKINGURL, T1.TRACKINGHOST, T1.TRACKINGPORT, T1.TRACKINGICON, T1.TRACKINGTYPE, T1.MARKFORDELETE"
						+ " FROM SHIPMODE T1, ORDERITEMS T2 WHERE T1.SHIPMODE_ID = T2.SHIPMODE_ID AND T2.ORDERITEMS_ID = ?",
				resultClass = ShippingMode.class),
		@NamedNativeQuery(
				name = "ShippingMode_findByStoreEntityIdCodeAndCarrier",
				query = "SELECT T1.SHIPMODE_ID, T1.FIELD1, T1.STOREENT_ID, T1.FIELD2, T1.CODE, T1.CARRIER, T1.TRACKINGNAME, T1.TRACKINGURL, T1.TRACKINGHOST, T1.TRACKINGPORT, T1.TRACKINGICON, T1.TRACKINGTYPE, T1.MARKFORDELETE"
						+ " FROM SHIPMODE T1 WHERE T1.STOREENT_ID = ? AND T1.CODE = ? AND T1.CARRIER = ?",
				resultClass = ShippingMode.class),
		@NamedNativeQuery(
				name = "ShippingMode_findAll",
				query = "SELECT T1.SHIPMODE_ID, T1.FIELD1, T1.STOREENT_ID, T1.FIELD2, T1.CODE, T1.CARRIER, T1.TRACKINGNAME, T1.TRACKINGURL, T1.TRACKINGHOST, T1.TRACKINGPORT, T1.TRACKINGICON, T1.TRACKINGTYPE, T1.MARKFORDELETE"
						+ " FROM SHIPMODE T1",
				resultClass = ShippingMode.class),
		@NamedNativeQuery(
				name = "ShippingMode_findByStoreEntity",
				query = "SELECT T1.SHIPMODE_ID, T1.FIELD1, T1.STOREENT_ID, T1.FIELD2, T1.CODE, T1.CARRIER, T1.TRACKINGNAME, T1.TRACKINGURL, T1.TRACKINGHOST, T1.TRACKINGPORT, T1.TRACKINGICON, T1.TRACKINGTYPE, T1.MARKFORDELETE"
						+ " FROM SHIPMODE T1 WHERE T1.STOREENT_ID = ?",
				resultClass = ShippingMode.class) })
@Entity(name = "ShippingMode")
@Table(name = "SHIPMODE")
public class ShippingMode extends ShippingModeEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The description of this shipping mode in the given language (SHPMODEDSC row keyed by this
	 * mode and the language). The store id is part of the caller's cache key only.
	 * Throws NoResultException when the mode has no description in that language.
	 */
	public ShippingModeDescriptionAccessBean getDescription(Integer languageId, Integer storeId) {
		// Both init keys, this mode's id and the language, must be set before instantiateEntity,
		// which loads the SHPMODEDSC row for that pair.
		ShippingModeDescriptionAccessBean description = new ShippingModeDescriptionAccessBean();
		description.setInitKey_shipModeId(getShippingModeId());
		description.setInitKey_languageId(languageId);
		description.instantiateEntity();
		return description;
	}
}
