package com.ibm.commerce.wallet.facade;

/**
 * contains general constants used in this component.
 * 
 * 
 */
public class WalletFacadeConstants {

	/**
	 * A constant for the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * constant to specify the component name.
	 */
	public final static String COMPONENT_NAME = "com.ibm.commerce.wallet";

	/**
	 * constant to specify the access profile to use to retrieve detailed
	 * information.
	 */
	public final static String ACCESS_PROFILE_DETAILS_INFORMATION = "IBM_Details";

	/**
	 * constant to specify the access profile to use to retrieve summary
	 * information.
	 */
	public final static String ACCESS_PROFILE_SUMMARY_INFORMATION = "IBM_Summary";

	/**
	 * constant to specify the access profile to use to retrieve all possible
	 * information.
	 */
	public final static String ACCESS_PROFILE_ALL_INFORMATION = "IBM_All";

	/**
	 * constant to specify the default access profile.
	 */
	public final static String ACCESS_PROFILE_DEFAULT = ACCESS_PROFILE_SUMMARY_INFORMATION;

	/**
	 * constant to specify the access profile to use to retrieve information
	 * required when updating the wallet.
	 */
	public final static String ACCESS_PROFILE_UPDATE = "IBM_Update";

	/**
	 * constant to specify the access profile to use to retrieve information
	 * required for resolve operations.
	 */
	public final static String ACCESS_PROFILE_ID_RESOLVE = "IBM_IdResolve";

	/**
	 * a constant to represent xpath finish
	 */
	public static final String CLOSE_XPATH = "]";

	/**
	 * a constant to represent xpath double finish
	 */
	public static final String DOUBLE_CLOSE_XPATH = ")]";

	/**
	 * String attribute name used in xpath used to query wallet by unique ID.
	 */
	public static final String NOUN_ATTRIBUTE_NAME_WALLET_UID = "UniqueID";

	/**
	 * String to represent xpath to query Wallet by UID
	 */
	public static final String XPATH_WALLET_UID = "/Wallet/WalletIdentifier[("
			+ NOUN_ATTRIBUTE_NAME_WALLET_UID + "=";

	/**
	 * String attribute name used in xpath to query wallet by Name.
	 */
	public static final String NOUN_ATTRIBUTE_NAME_WALLET_NAME = "Name";

	/**
	 * String to represent xpath to query wallet by name
	 */
	public static final String XPATH_WALLET_NAME = "/Wallet/WalletIdentifier/ExternalIdentifier[("
			+ NOUN_ATTRIBUTE_NAME_WALLET_NAME + "=";

	/**
	 * Represent xpath to query Wallet document.
	 */
	public static final String XPATH_WALLET = "/Wallet[";

	/**
	 * String used to indicate that the verb action is "Create" for ProcessWallet
	 * BODs.
	 */
	public static final String PROCESS_VERB_ACTION_CREATE_WALLET = "Create";

	/**
	 * String used to indicate that the verb action is "Delete" for ProcessWallet
	 * BODs.
	 */
	public static final String PROCESS_VERB_ACTION_DELETE_WALLET = "Delete";

	/**
	 * String attribute name used in xpath used to query Wallet Item by unique ID.
	 */
	public static final String NOUN_ATTRIBUTE_NAME_WALLETITEM_UID = "UniqueID";

	/**
	 * String to represent xpath to query Wallet Item by UID
	 */
	public static final String XPATH_WALLETITEM_UID = "/WalletItem/WalletItemIdentifier[("
			+ NOUN_ATTRIBUTE_NAME_WALLETITEM_UID + "=";

	/**
	 * String attribute name used in xpath to query wallet item by Name.
	 */
	public static final String NOUN_ATTRIBUTE_NAME_WALLETITEM_NAME = "Name";

	/**
	 * String to represent xpath to query wallet item by name
	 */
	public static final String XPATH_WALLETITEM_NAME = "/WalletItem/WalletItemIdentifier/ExternalIdentifier[("
			+ NOUN_ATTRIBUTE_NAME_WALLETITEM_NAME + "=";

	/**
	 * Represent xpath to query Wallet Item document.
	 */
	public static final String XPATH_WALLETITEM = "/WalletItem[";

	/**
	 * String used to indicate that the verb action is "Create" for ProcessWalletItem
	 * BODs.
	 */
	public static final String PROCESS_VERB_ACTION_CREATE_WALLETITEM = "Create";

	/**
	 * String used to indicate that the verb action is "Delete" for ProcessWalletItem
	 * BODs.
	 */
	public static final String PROCESS_VERB_ACTION_DELETE_WALLETITEM = "Delete";
}
