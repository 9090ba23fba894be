package com.ibm.commerce.wallet.logging;

/**
 * Defines message keys defined for the wallets application.
 */
public class WalletClientApplicationMessageKeys {

    /**
     * Defines the copyright String.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
    /**
     * Defines the invalid operation for wallet.
     */
    public static final String _APP_WALLET_INVALID_OPERATION = "_APP_WALLET_INVALID_OPERATION";
    
    /**
     * Defines the invalid unique Id for wallet.
     */
    public static final String _APP_WALLET_INVALID_UNIQUE_ID = "_APP_WALLET_INVALID_UNIQUE_ID";

    /**
     * Defines the identifier missing for wallet.
     */
    public static final String _APP_WALLET_IDENTIFIER_MISSING = "_APP_WALLET_IDENTIFIER_MISSING";

    /**
     * Defines the wallet name empty.
     */
    public static final String _APP_WALLET_NAME_EMPTY = "_APP_WALLET_NAME_EMPTY";

    /**
     * Defines the wallet name already exist.
     */
    public static final String _APP_WALLET_NAME_ALREADY_EXISTS = "_APP_WALLET_NAME_ALREADY_EXISTS";

    /**
     * Defines the wallet name too long.
     */
    public static final String _APP_WALLET_NAME_TOO_LONG = "_APP_WALLET_NAME_TOO_LONG";

    /**
     * Defines the wallet description too long.
     */
    public static final String _APP_WALLET_DESCRIPTION_TOO_LONG = "_APP_WALLET_DESCRIPTION_TOO_LONG";

    /**
     * Defines the wallets not found.
     */
    public static final String _APP_WALLET_NOT_FOUND = "_APP_WALLET_NOT_FOUND";

    /**
     * Defines the invalid operation for wallet item.
     */
    public static final String _APP_WALLETITEM_INVALID_OPERATION = "_APP_WALLETITEM_INVALID_OPERATION";
    
    /**
     * Defines the invalid unique Id for wallet item.
     */
    public static final String _APP_WALLETITEM_INVALID_UNIQUE_ID = "_APP_WALLETITEM_INVALID_UNIQUE_ID";

    /**
     * Defines the identifier missing for wallet item.
     */
    public static final String _APP_WALLETITEM_IDENTIFIER_MISSING = "_APP_WALLETITEM_IDENTIFIER_MISSING";

    /**
     * Defines the wallet item name empty.
     */
    public static final String _APP_WALLETITEM_NAME_EMPTY = "_APP_WALLETITEM_NAME_EMPTY";

    /**
     * Defines the wallet item name already exist.
     */
    public static final String _APP_WALLETITEM_NAME_ALREADY_EXISTS = "_APP_WALLETITEM_NAME_ALREADY_EXISTS";

    /**
     * Defines the wallet item name too long.
     */
    public static final String _APP_WALLETITEM_NAME_TOO_LONG = "_APP_WALLETITEM_NAME_TOO_LONG";

    /**
     * Defines the wallet item description too long.
     */
    public static final String _APP_WALLETITEM_DESCRIPTION_TOO_LONG = "_APP_WALLETITEM_DESCRIPTION_TOO_LONG";

    /**
     * Defines the wallet items not found.
     */
    public static final String _APP_WALLETITEM_NOT_FOUND = "_APP_WALLETITEM_NOT_FOUND";
}
