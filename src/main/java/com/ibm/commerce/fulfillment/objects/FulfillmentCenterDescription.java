/*
 * Maps the language-specific display name and description of a fulfillment center in FFMCENTDS,
 * with fields from its entity base.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.FulfillmentCenterDescriptionEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The description of a fulfillment center in a language.
 */
@Entity(name = "FulfillmentCenterDescription")
@Table(name = "FFMCENTDS")
public class FulfillmentCenterDescription extends FulfillmentCenterDescriptionEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
