/*
 * Adds no behaviour to ControlRuleDataBean; the separate class lets the control rule list give
 * sealed bid rules their own type, so pages can tell them apart from open cry rules.
 */
package com.ibm.commerce.negotiation.beans;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Data bean of a sealed bid control rule (rule type SB): bids are hidden from the other bidders
 * until the auction closes, and each must reach the rule's minimum value and quantity.
 */
public class SealedBidControlRuleDataBean extends ControlRuleDataBean {

	private static final long serialVersionUID = 1L;

	public SealedBidControlRuleDataBean() {
		super();
	}

	public SealedBidControlRuleDataBean(EJBObject inEJBObject) throws RemoteException {
		super(inEJBObject);
	}
}
