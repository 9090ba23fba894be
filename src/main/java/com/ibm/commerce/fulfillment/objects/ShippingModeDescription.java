/*
 * JPA entity over SHPMODEDSC, mapped by ShippingModeDescriptionEntityBase, holding one description
 * per shipping mode and language, with a native finder that returns every row.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.ShippingModeDescriptionEntityBase;

import javax.persistence.Entity;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.Table;

/**
 * The description of a shipping mode in a language.
 */
@NamedNativeQueries({
		// The select lists all five mapped columns, including both key columns, so each row can be
		// turned back into an entity identified by its mode and language.
		@NamedNativeQuery(
				name = "ShippingModeDescription_findAll",
				query = "SELECT T1.SHIPMODE_ID, T1.LANGUAGE_ID, T1.DESCRIPTION, T1.FIELD1, T1.FIELD2 FROM SHPMODEDSC T1",
				resultClass = ShippingModeDescription.class) })
@Entity(name = "ShippingModeDescription")
@Table(name = "SHPMODEDSC")
public class ShippingModeDescription extends ShippingModeDescriptionEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
