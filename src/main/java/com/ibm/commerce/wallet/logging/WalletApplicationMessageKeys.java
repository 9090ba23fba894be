package com.ibm.commerce.wallet.logging;

/**
 * Wallet application message keys
 */
public class WalletApplicationMessageKeys extends WalletClientApplicationMessageKeys {

	/**
	 * Message keys are the constant names themselves, so each key's text must match its field
	 * name.
	 */
	public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";
 
	/**
	 * The operation is invalid
	 */
	public static final String _APP_INVALID_OPERATION = "_APP_INVALID_OPERATION";
	
	/**
	 * The physical SDO does not exist
	 */
	public static final String _APP_PHYSICAL_SDO_DOES_NOT_EXIST = "_APP_PHYSICAL_SDO_DOES_NOT_EXIST";

	
	/**
	 * The physical SDO already exists
	 */
	public static final String _APP_PHYSICAL_SDO_ALREADY_EXISTS = "_APP_PHYSICAL_SDO_ALREADY_EXISTS";

}
