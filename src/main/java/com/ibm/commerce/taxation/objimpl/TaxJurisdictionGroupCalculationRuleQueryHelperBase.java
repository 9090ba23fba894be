package com.ibm.commerce.taxation.objimpl;

import com.ibm.commerce.base.objects.QueryHelper;

import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * Class which contains queries for TaxJurisdictionGroupCalculationRule
 */
public class TaxJurisdictionGroupCalculationRuleQueryHelperBase extends QueryHelper {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Where clause for findByFulfillmentCentreJurisdictionGroupWithHighestPrecedence. 
	 */
	public final static String findByFulfillmentCentreJurisdictionGroupWithHighestPrecedenceWhereClause = "(T1.FFMCENTER_ID = ?) and (T1.JURSTGROUP_ID = ?) and (T1.PRECEDENCE )";
	/**
	 * Prepares a query for execution for finding the calculation rule with highest precedence.
	 * @param fulfillmentCenterId fullfillment center
	 * @param jurisdictionGroupId  jurisdiction group
	 * @return for getting the calculation rule with highest precedence.
	 */
	public Query findByFulfillmentCentreJurisdictionGroupWithHighestPrecedence( Integer fulfillmentCenterId, Integer jurisdictionGroupId ) {
		Query ps = null;
			// The outer query and the subquery each bind the center and group, so the outer query is
			// limited to the max precedence of this center and group pair.
			String theHighestPrecedence = "SELECT MAX( T2.PRECEDENCE) FROM TAXJCRULE T2 WHERE T2.FFMCENTER_ID = ? and T2.JURSTGROUP_ID = ?";
			// The local where clause shadows the static constant of the same name; only this
			// subquery form is sent to getMergedQuery.
			String findByFulfillmentCentreJurisdictionGroupWithHighestPrecedenceWhereClause = new StringBuilder("T1.FFMCENTER_ID = ? and T1.JURSTGROUP_ID = ? and T1.PRECEDENCE = (").append(theHighestPrecedence).append(")").toString(); 
			ps = this.getMergedQuery(findByFulfillmentCentreJurisdictionGroupWithHighestPrecedenceWhereClause);
			
		// A null id cannot be bound as an int, so it is reported as no result instead of querying;
		// the query is built first either way.
		if(fulfillmentCenterId == null) {
			throw new NoResultException();
		}
		ps.setParameter(1, fulfillmentCenterId.intValue());
		ps.setParameter(3, fulfillmentCenterId.intValue());
		if(jurisdictionGroupId == null) {
			throw new NoResultException();
		}
		ps.setParameter(2, jurisdictionGroupId.intValue());
		ps.setParameter(4, jurisdictionGroupId.intValue());
		return ps;
	}
	
	/**
	 * Where clause for findByFulfillmentCenterAndJurisdictionSortedByPrecedence.
	 */
	public final static String findByFulfillmentCenterAndJurisdictionSortedByPrecedenceWhereClause = "(FFMCENTER_ID IS NULL OR FFMCENTER_ID = ?) and (JURSTGROUP_ID IS NULL OR JURSTGROUP_ID in (select JURSTGROUP_ID from JURSTGPREL where JURST_ID = ?)) order by PRECEDENCE desc";
	
	/**
	 * Prepares a query for execution for finding the calculation rule taking Fulfillment center and jurisdiction into account.
	 * @param fulfillmentCenterId fullfillment center
	 * @param jurisdictionId  jurisdiction to find taxes
	 * @return for getting the calculation rule.
	 */
	public Query findByFulfillmentCenterAndJurisdictionSortedByPrecedence( Integer fulfillmentCenterId, Integer jurisdictionId ) {
		// Rows with a null center or group also match, so generic rules apply everywhere;
		// descending order puts the most specific high-precedence rule first.
		StringBuilder whereClause = new StringBuilder("(FFMCENTER_ID IS NULL OR FFMCENTER_ID = ?) and ")
									.append("(JURSTGROUP_ID IS NULL OR JURSTGROUP_ID in ")
									.append("(select JURSTGROUP_ID from JURSTGPREL where JURST_ID = ?)) ")
									.append("order by PRECEDENCE desc");
			
		Query ps = getMergedQuery(whereClause.toString());
		// Same null handling as above: either id null throws NoResultException before parameter 1
		// or 2 is bound.
		if(fulfillmentCenterId == null) {
			throw new NoResultException();
		}
		ps.setParameter(1, fulfillmentCenterId.intValue());
		if(jurisdictionId == null) {
			throw new NoResultException();
		}
		// Parameter 2 is the jurisdiction, resolved to its groups through JURSTGPREL, not a group
		// id.
		ps.setParameter(2, jurisdictionId.intValue());
		return ps;
	}
		
}
