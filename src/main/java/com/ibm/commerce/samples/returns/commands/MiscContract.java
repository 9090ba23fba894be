package com.ibm.commerce.samples.returns.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.contract.objects.BusinessPolicyAccessBean;
import com.ibm.commerce.contract.objects.TermConditionAccessBean;
import com.ibm.commerce.contract.objects.TradingAgreementAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAAccessBean;
import com.ibm.commerce.ordermanagement.objects.RMAItemAccessBean;
import com.ibm.commerce.ras.ECMessage;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Static helpers for reading return policies and return terms from a trading agreement; the
 * protected constructor keeps callers on the static methods.
 */
class MiscContract {

    private static final String COPYRIGHT = "(c) Copyright Acme Software 2000,2001";

	static Class targetClass;
	private static final String iClassName;
	static {
		Class targetClass;
		// Resolves the class object once and keeps it in targetClass, so iClassName is set before
		// any method can build an ECSystemException with it.
		if ((targetClass = MiscContract.targetClass) == null)
			try {
				targetClass = Class.forName("com.ibm.commerce.samples.returns.commands.MiscContract");
				MiscContract.targetClass = targetClass;
			} catch(ClassNotFoundException classnotfoundexception) {
				throw new NoClassDefFoundError(classnotfoundexception.getMessage());
			}
		iClassName = targetClass.getName();
	}

protected MiscContract()	
{	
}	

/**
 * Copies the array into a Vector in the same order. A null array throws NullPointerException; an
 * empty array gives an empty Vector.
 */
public static Vector arrayOfBusinessPoliciesToVector ( BusinessPolicyAccessBean[] arrayOfBusinessPolicies )
{
	Vector vector = new Vector(0);

	for (int i = 0; i < arrayOfBusinessPolicies.length; i++) {
		vector.add(arrayOfBusinessPolicies[i]);
	}
	return vector;
}

/**
 * Every element must be a BusinessPolicyAccessBean, or the cast throws ClassCastException. The
 * result has the same length and order as the input.
 */
public static BusinessPolicyAccessBean[] arrayOfObjectsToArrayOfBusinessPolicies ( Object[] arrayOfObjects )
{	
	BusinessPolicyAccessBean[] bps = new BusinessPolicyAccessBean[arrayOfObjects.length];

	for (int i = 0; i < arrayOfObjects.length; i++) {
		bps[i] = (BusinessPolicyAccessBean)arrayOfObjects[i];
	}
	return bps;
}

/** Get all the applicable business policies applicable for the trading agreement id, tc subtype and
	pl type. */
private static BusinessPolicyAccessBean[] getApplicablePolicies( Long tradingId, String tcSubType,
						String plType, CommandContext cc, Long timestamp )
							throws ECException
{
    // Returns null when the agreement has no terms of the subtype, but an empty array when terms
    // exist and none carry the policy type. Callers must handle both.
    TermConditionAccessBean tcs[] = null;
    BusinessPolicyAccessBean[] returnPolicies = null;
    Vector policies = new Vector(0);
    TradingAgreementAccessBean ta;
    TermConditionAccessBean tc;

    try {
	ta = getTradingAB( tradingId, cc );
	tcs = ta.getTCsByTCSubType( tcSubType, timestamp );
	if (tcs != null) {
	    for (int i = 0; i < tcs.length; i++) {
		tc = tcs[i];
		BusinessPolicyAccessBean[] bps = tc.getPoliciesByType( plType );
		// Policies from every matching term are added in term order, so a policy attached to two
		// terms appears twice in the result.
		policies.addAll(arrayOfBusinessPoliciesToVector(bps));
	    }
	    // Converting from Object[] is needed because Vector.toArray returns Object[], which cannot
	    // be cast straight to the policy array type.
	    returnPolicies = arrayOfObjectsToArrayOfBusinessPolicies(policies.toArray());
	}
	return returnPolicies;
	    
    } catch (javax.ejb.CreateException e1) {
	throw new ECSystemException (ECMessage._ERR_CREATE_EXCEPTION,
                                                iClassName, "getApplicablePolicies", e1);
    } catch (javax.ejb.FinderException e2) {
	throw new ECSystemException (ECMessage._ERR_FINDER_EXCEPTION,
                                                iClassName, "getApplicablePolicies", e2);
    } catch (javax.naming.NamingException e3) {
	throw new ECSystemException (ECMessage._ERR_GENERIC,
                                                iClassName, "getApplicablePolicies", e3);
    } catch (RemoteException e4) {
	throw new ECSystemException (ECMessage._ERR_REMOTE_EXCEPTION,
                                                iClassName, "getApplicablePolicies", e4);
    }
}

/**
 * Member to use when choosing the policy for a whole return, with no item exempted.
 */
static Long getMemberIfForPolicy (RMAAccessBean rmaAccessBean) throws ECException {

    return getMemberIfForPolicy(rmaAccessBean, (RMAItemAccessBean)null);

}

/**
 * Finds every item of the return by its id and hands them to the search that skips the exempted
 * item.
 */
private static Long getMemberIfForPolicy (RMAAccessBean rmaAccessBean, RMAItemAccessBean exemptionItemAccessBean) throws ECException {

    Long rmaId = null;
    Enumeration en = null;

    // the member id comes from the RMA item order item's member id
    // or from RMA's rma member id if no order item

    // look up the RMA items of the RMA and search them
    try {
	rmaId = rmaAccessBean.getRmaIdInEJBType();
	en = new RMAItemAccessBean().findByRmaId( rmaId );

	return getMemberIfForPolicy(rmaAccessBean, en, exemptionItemAccessBean);
    } catch (javax.ejb.CreateException e1) {
	throw new ECSystemException (ECMessage._ERR_CREATE_EXCEPTION,
                                                iClassName, "getMemberIfForPolicy", e1);
    } catch (javax.ejb.FinderException e2) {
	throw new ECSystemException (ECMessage._ERR_FINDER_EXCEPTION,
                                                iClassName, "getMemberIfForPolicy", e2);
    } catch (javax.naming.NamingException e3) {
	throw new ECSystemException (ECMessage._ERR_GENERIC,
                                                iClassName, "getMemberIfForPolicy", e3);
    } catch (RemoteException e4) {
	throw new ECSystemException (ECMessage._ERR_REMOTE_EXCEPTION,
                                                iClassName, "getMemberIfForPolicy", e4);
    }

}

static Long getMemberIfForPolicy (RMAAccessBean rmaAccessBean, Enumeration en) throws ECException {

    return getMemberIfForPolicy(rmaAccessBean, en, null);

}

private static Long getMemberIfForPolicy (RMAAccessBean rmaAccessBean, Enumeration en, RMAItemAccessBean exemptionItemAccessBean) throws ECException {

    Long meIfForPolicyId = null;
    RMAItemAccessBean rmaItem = null;
    OrderItemAccessBean orderItem = null;
    Long orderItemId = null;

    // the member id comes from the RMA item order item's member id
    // or from RMA's rma member id if no order item

    // go through the order items looking for a non-exempted item
    try {
	// Stops at the first item that has an order item and is not the exempted one. If none
	// qualifies, the loop ends on the last item read, which may be exempted or have no order item.
	while (en.hasMoreElements()) {
	    rmaItem = (RMAItemAccessBean)en.nextElement(); 
	    orderItemId = rmaItem.getOrderItemsIdInEJBType();
	    if (orderItemId != null && (exemptionItemAccessBean == null || !rmaItem.getRmaItemIdInEJBType().equals(exemptionItemAccessBean.getRmaItemIdInEJBType())))
		break;
	}
	// With no items at all the result is null. Otherwise the member comes from the chosen item's
	// order item, or from the return itself when that item has no order item.
	if (rmaItem != null) {
	    // Read again because the loop can end without a break, leaving orderItemId from an item
	    // that failed the test.
	    orderItemId = rmaItem.getOrderItemsIdInEJBType();
	    if (orderItemId != null) {
		orderItem = new OrderItemAccessBean();
		orderItem.setInitKey_orderItemId(orderItemId.toString());
		meIfForPolicyId = orderItem.getMemberIdInEJBType();
	    }
	    else {
		meIfForPolicyId = rmaAccessBean.getMemberIdInEJBType();
	    }
	}
	return meIfForPolicyId;
    } catch (javax.ejb.CreateException e1) {
	throw new ECSystemException (ECMessage._ERR_CREATE_EXCEPTION,
                                                iClassName, "getMemberIfForPolicy", e1);
    } catch (javax.ejb.FinderException e2) {
	throw new ECSystemException (ECMessage._ERR_FINDER_EXCEPTION,
                                                iClassName, "getMemberIfForPolicy", e2);
    } catch (javax.naming.NamingException e3) {
	throw new ECSystemException (ECMessage._ERR_GENERIC,
                                                iClassName, "getMemberIfForPolicy", e3);
    } catch (RemoteException e4) {
	throw new ECSystemException (ECMessage._ERR_REMOTE_EXCEPTION,
                                                iClassName, "getMemberIfForPolicy", e4);
    }

}

/*
	Return the one and only applicable business policy.

	post:	The id of the policy, if there is exactly one, else null.
	@param	tradingId	the id of the trading agreement
	@param	tcSubType	the term and condition subtype to search
	@param	policyType	the type of the business policy to find
	@param	cc		the command context
	@param	timestamp	the timestamp passed to the term and condition lookup
	@return	The id of the applicable policy.
	@exception ECException thrown if anything goes wrong in the finds,
		or if more than one policy matches.
*/
public static Long getOnlyApplicablePolicyId(
	Long tradingId,
	String tcSubType,
	String policyType,
	CommandContext cc,
	Long timestamp )
		throws ECException {

    Long bpId = null;
    BusinessPolicyAccessBean[] bps;
    int len;

    try {
    	bps = getApplicablePolicies( tradingId, tcSubType, policyType, cc, timestamp );

	// return the only policy found if exactly one,
	// error if more than one
	if (bps != null) {
	    len = bps.length;
	    if (len == 1) {
		bpId = bps[0].getPolicyIdInEJBType();
	    }
	    else if (len > 1) {
		// The error names the method as getPolicyId, so log entries from this method and
		// getPolicyId look the same.
		throw new ECSystemException (ECMessage._ERR_GENERIC,
						iClassName, "getPolicyId", "Too many matching policies");
	    }
	}

	return bpId;

    } catch (javax.ejb.CreateException e1) {
	throw new ECSystemException (ECMessage._ERR_CREATE_EXCEPTION,
					iClassName, "getPolicyId", e1);
    } catch (javax.ejb.FinderException e2) {
	throw new ECSystemException (ECMessage._ERR_FINDER_EXCEPTION,
					iClassName, "getPolicyId", e2);
    } catch (javax.naming.NamingException e3) {
	throw new ECSystemException (ECMessage._ERR_GENERIC,
					iClassName, "getPolicyId", e3);
    } catch (RemoteException e4) {
	throw new ECSystemException (ECMessage._ERR_REMOTE_EXCEPTION,
					iClassName, "getPolicyId", e4);
    }
}

/*
	Return the first policy of the given type from the return charge term and condition.
	@param	tradingId	the id of the trading agreement
	@return	The id of the policy, or null if none.
	@exception ECException thrown if anything goes wrong in the finds.
*/
public static Long getPolicyId(
	Long tradingId,
	String policyType,
	CommandContext cc,
	Long timestamp )
		throws ECException {

    Long bpId = null;
    TermConditionAccessBean tcs[];
    BusinessPolicyAccessBean[] bps;

    try {
	// The subtype is fixed to return charges. Unlike getOnlyApplicablePolicyId, the caller cannot
	// choose it.
	tcs = getTradingAB(tradingId, cc).getTCsByTCSubType("ReturnTCReturnCharge", timestamp);
	if (tcs != null) {
	    // use the first term condition of the subtype
	    bps = tcs[0].getPoliciesByType( policyType );
	    if (bps != null && bps.length > 0) {
		bpId = bps[0].getPolicyIdInEJBType();
	    }
	}

	return bpId;

    } catch (javax.ejb.CreateException e1) {
	throw new ECSystemException (ECMessage._ERR_CREATE_EXCEPTION,
					iClassName, "getPolicyId", e1);
    } catch (javax.ejb.FinderException e2) {
	throw new ECSystemException (ECMessage._ERR_FINDER_EXCEPTION,
					iClassName, "getPolicyId", e2);
    } catch (javax.naming.NamingException e3) {
	throw new ECSystemException (ECMessage._ERR_GENERIC,
					iClassName, "getPolicyId", e3);
    } catch (RemoteException e4) {
	throw new ECSystemException (ECMessage._ERR_REMOTE_EXCEPTION,
					iClassName, "getPolicyId", e4);
    }
}

public static TermConditionAccessBean[] getReturnTCs(
	Long tradingId,
	CommandContext cc,
	Long timestamp )
		throws ECException {

    TermConditionAccessBean[] tcs = null;

    try {
	// A null trading id gives null instead of a failed lookup.
	if (tradingId != null) {
	    TradingAgreementAccessBean ta;

	    ta = getTradingAB(tradingId, cc);
	    tcs = ta.getTCsByTCType("ReturnTC", timestamp);
	}
    } catch (javax.ejb.CreateException e1) {
	throw new ECSystemException (ECMessage._ERR_CREATE_EXCEPTION,
					iClassName, "getReturnTCs", e1);
    } catch (javax.ejb.FinderException e2) {
	throw new ECSystemException (ECMessage._ERR_FINDER_EXCEPTION,
					iClassName, "getReturnTCs", e2);
    } catch (javax.naming.NamingException e3) {
	throw new ECSystemException (ECMessage._ERR_GENERIC,
					iClassName, "getReturnTCs", e3);
    } catch (RemoteException e4) {
	throw new ECSystemException (ECMessage._ERR_REMOTE_EXCEPTION,
					iClassName, "getReturnTCs", e4);
    }
    return tcs;
}

static TradingAgreementAccessBean getTradingAB(Long tradingId, CommandContext cc) throws ECException {

    // Uses the agreement already held by the command context when there is one. Otherwise it
    // builds an access bean keyed on the id, so tradingId must not be null on that path.
    TradingAgreementAccessBean tA = cc.getTradingAgreement(tradingId);
    if (tA == null) {
	tA = new TradingAgreementAccessBean();
	tA.setInitKey_tradingId(tradingId.toString());
    }

    return tA;

}

public static boolean policyIdIsValid(
	Long tradingId,
	String tcSubType,
	String policyType,
	Long policyId,
	CommandContext cc,
	Long timestamp )
	throws ECException
{
    boolean isValid = false;

    BusinessPolicyAccessBean[] bps;

    try {
    	bps = getApplicablePolicies( tradingId, tcSubType, policyType, cc, timestamp );

	// With no matching terms, no policy id counts as valid.
	if (bps == null) {
	    return isValid;
	}

	for (int i = 0; i < bps.length; i++) {
	    Long thisPolicyId = bps[i].getPolicyIdInEJBType();
	    // The ids are compared after narrowing to int, so ids that differ only above the low 32
	    // bits compare equal. A null policyId throws NullPointerException.
	    if (policyId.intValue() == thisPolicyId.intValue()) {
		isValid = true;
		break;
	    }
	}

	return isValid;

    } catch (javax.ejb.CreateException e1) {
	throw new ECSystemException (ECMessage._ERR_CREATE_EXCEPTION,
					iClassName, "policyIdIsValid", e1);
    } catch (javax.ejb.FinderException e2) {
	throw new ECSystemException (ECMessage._ERR_FINDER_EXCEPTION,
					iClassName, "policyIdIsValid", e2);
    } catch (javax.naming.NamingException e3) {
	throw new ECSystemException (ECMessage._ERR_GENERIC,
					iClassName, "policyIdIsValid", e3);
    } catch (RemoteException e4) {
	throw new ECSystemException (ECMessage._ERR_REMOTE_EXCEPTION,
					iClassName, "policyIdIsValid", e4);
    }

}

}
