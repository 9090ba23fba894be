/*
 * JPA entity over SHPARRANGE whose column mapping comes from ShippingArrangementEntityBase. Three
 * native finders select a store's arrangements by shipping mode, by fulfillment center, or where
 * no shipping mode is set. Each finder binds the store id as its first positional parameter and
 * turns every row back into this entity through resultClass.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.ShippingArrangementEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * A shipping arrangement of a store: which fulfillment center ships by which shipping mode (or by
 * every mode when the mode is null), and when. The queries list the columns that the entity base maps.
 */
@NamedNativeQueries({
		// These queries do not filter on STARTDATE or ENDDATE, so they also return expired and
		// future arrangements; ShippingArrangementQueryHelper adds that filter. Under SQL null
		// rules, SHIPMODE_ID = ? with a null parameter matches no row, which is why arrangements
		// without a mode have their own IS NULL query.
		@NamedNativeQuery(
				name = "ShippingArrangement_findByStoreAndShipMode",
				query = "SELECT T1.SHPARRANGE_ID, T1.STORE_ID, T1.FFMCENTER_ID, T1.SHIPMODE_ID, T1.STARTDATE, T1.ENDDATE, T1.TRACKINGNUMBER, T1.FIELD1, T1.PRECEDENCE, T1.FIELD2, T1.FLAGS"
						+ " FROM SHPARRANGE T1 WHERE T1.STORE_ID = ? AND T1.SHIPMODE_ID = ?",
				resultClass = ShippingArrangement.class),
		@NamedNativeQuery(
				name = "ShippingArrangement_findByStoreAndFulfillmentCenter",
				query = "SELECT T1.SHPARRANGE_ID, T1.STORE_ID, T1.FFMCENTER_ID, T1.SHIPMODE_ID, T1.STARTDATE, T1.ENDDATE, T1.TRACKINGNUMBER, T1.FIELD1, T1.PRECEDENCE, T1.FIELD2, T1.FLAGS"
						+ " FROM SHPARRANGE T1 WHERE T1.STORE_ID = ? AND T1.FFMCENTER_ID = ?",
				resultClass = ShippingArrangement.class),
		@NamedNativeQuery(
				name = "ShippingArrangement_findByStoreAndNullShipMode",
				query = "SELECT T1.SHPARRANGE_ID, T1.STORE_ID, T1.FFMCENTER_ID, T1.SHIPMODE_ID, T1.STARTDATE, T1.ENDDATE, T1.TRACKINGNUMBER, T1.FIELD1, T1.PRECEDENCE, T1.FIELD2, T1.FLAGS"
						+ " FROM SHPARRANGE T1 WHERE T1.STORE_ID = ? AND T1.SHIPMODE_ID IS NULL",
				resultClass = ShippingArrangement.class) })
@Entity(name = "ShippingArrangement")
@Table(name = "SHPARRANGE")
public class ShippingArrangement extends ShippingArrangementEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
