/*
 * Maps CALCODEDSC rows to a JPA entity named CalculationCodeDescription; all its columns, key
 * fields and accessors come from the inherited base class.
 */
package com.ibm.commerce.fulfillment.objects;

import com.ibm.commerce.fulfillment.objimpl.CalculationCodeDescriptionEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * The description of a calculation code in a language.
 */
@Entity(name = "CalculationCodeDescription")
@Table(name = "CALCODEDSC")
public class CalculationCodeDescription extends CalculationCodeDescriptionEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
