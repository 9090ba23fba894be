/*
 * JPA entity for a TAXJCRULE row. It declares no fields of its own, so its persistent state comes
 * from TaxJurisdictionGroupCalculationRuleEntityBase, and only the entity name and table are fixed
 * here.
 */
package com.ibm.commerce.taxation.objects;

import com.ibm.commerce.taxation.objimpl.TaxJurisdictionGroupCalculationRuleEntityBase;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * A tax calculation rule of a jurisdiction group (TAXJCRULE), optionally only for a fulfillment
 * center, with its precedence among the rules that match; read through
 * TaxJurisdictionGroupCalculationRuleQueryHelperBase.
 */
@Entity(name = "TaxJurisdictionGroupCalculationRule")
@Table(name = "TAXJCRULE")
public class TaxJurisdictionGroupCalculationRule extends TaxJurisdictionGroupCalculationRuleEntityBase {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
}
