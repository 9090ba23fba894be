package com.ibm.commerce.wallet.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;

import javax.security.auth.callback.CallbackHandler;

/**
 * 
 * 
 * The EXTERNAL Facade client for the Wallet business object document.
 * 
 */
public class ExternalWalletFacadeClient extends AbstractExternalWalletFacadeClient {

	/**
	 * <code>COPYRIGHT</code> is a static constant that includes copyright
	 * information
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Creates the default client instance.
	 */
	public ExternalWalletFacadeClient() {
		// Adds no behaviour of its own; all Wallet calls come from
		// AbstractExternalWalletFacadeClient.
		super();
	}

	/**
	 * Creates the named service using the specified constructor arguments.
	 * 
	 * @param aBusinessContext
	 *            a BusinessContextType object to provide the Authentication data
	 * @param aCallbackHandler
	 *            the CallbackHandler to be used by the ServiceProvider obtain
	 *            credentials for method invocation
	 * 
	 */
	public ExternalWalletFacadeClient(BusinessContextType aBusinessContext,
			CallbackHandler aCallbackHandler) {
		// Context and handler are passed up unchanged for the parent to use.
		super(aBusinessContext, aCallbackHandler);
	}

	
}
