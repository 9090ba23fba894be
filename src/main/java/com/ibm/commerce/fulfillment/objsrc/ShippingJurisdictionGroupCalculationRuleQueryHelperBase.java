package com.ibm.commerce.fulfillment.objsrc;

public class ShippingJurisdictionGroupCalculationRuleQueryHelperBase extends com.ibm.commerce.base.objects.QueryHelper{

public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
/**
 * Each condition also accepts NULL columns, so generic rules match too; descending precedence puts
 * the most specific rule first for the caller.
 */
public final static String findByFulfillmentCenterShipModeAndJurisdictionWhereClause = 
												"(T1.FFMCENTER_ID = ? or T1.FFMCENTER_ID is null) and " +
												"(T1.SHIPMODE_ID = ? or T1.SHIPMODE_ID is null) and " +
												"(T1.JURSTGROUP_ID is null or T1.JURSTGROUP_ID in (select JURSTGPREL.JURSTGROUP_ID from JURSTGPREL where JURSTGPREL.JURST_ID = ?)) " +
												"order by T1.PRECEDENCE desc";

		
public ShippingJurisdictionGroupCalculationRuleQueryHelperBase() {
	super();
}

/**
 * Builds the query for the rules of a fulfillment center, ship mode and jurisdiction,
 * ordered by descending precedence.
 */	
public javax.persistence.Query findByFulfillmentCenterShipModeAndJurisdiction(Integer fulfillmentCenterId,
																											   Integer shipModeId,
																											   Integer jurisdictionId) {

	javax.persistence.Query ps = getMergedQuery(findByFulfillmentCenterShipModeAndJurisdictionWhereClause);

	int j = 1;
    // A null argument binds SQL null instead of leaving the placeholder unset, so three
    // parameters are always bound in SQL order: center, ship mode, jurisdiction.
    if (fulfillmentCenterId == null) {    	
    	ps.setParameter(j++, null);
    }
    else {
    	ps.setParameter(j++, fulfillmentCenterId.intValue());    	
    }   
    if (shipModeId == null) {
    	ps.setParameter(j++, null);
    }
    else {
    	ps.setParameter(j++, shipModeId.intValue());    	
    }
    if (jurisdictionId == null) {
    	ps.setParameter(j++, null);
    }
    else {
    	ps.setParameter(j++, jurisdictionId.intValue());    	
    }
    
 	return  ps;
}
}
