/*
 * Maps a catalog entry's shipping row in CATENTSHIP; its fields and mapping come from the entity
 * base it extends.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.CatalogEntryShippingEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The shipping data of a catalog entry: its weight, size and the quantities it ships in.
 */
@Entity(name = "CatalogEntryShipping")
@Table(name = "CATENTSHIP")
public class CatalogEntryShipping extends CatalogEntryShippingEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
