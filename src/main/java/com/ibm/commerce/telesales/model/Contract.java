/*
 * A contract whose name and policy_id can only be written, not read, through this class into the
 * inherited Session data store; no significant property is registered.
 */
package com.ibm.commerce.telesales.model;

/**
 * A contract the customer may buy under.
 */
public class Contract extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CONTRACT_NAME = "contractName"; //$NON-NLS-1$
	public static final String PROP_POLICY_ID = "policy_id"; //$NON-NLS-1$

	public void setContractName(String contractName) {
		setData(PROP_CONTRACT_NAME, contractName);
	}

	public void setPolicy_id(String policy_id) {
		setData(PROP_POLICY_ID, policy_id);
	}
}
