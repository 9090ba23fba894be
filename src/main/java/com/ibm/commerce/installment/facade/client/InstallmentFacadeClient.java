package com.ibm.commerce.installment.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;

import javax.security.auth.callback.CallbackHandler;

/**
 * Installment facade client.
 */
public class InstallmentFacadeClient extends AbstractInstallmentFacadeClient {
    /**
     * Class constructor.
     */
    public InstallmentFacadeClient() {
    }

    /**
     * Class constructor that specifies the BusinessContextType object that
     * needs to be associated with this client.
     * 
     * @param aBusinessContext
     *            the BusinessContext that needs to be associated with this
     *            client, null otherwise.
     * @param aCallbackHandler
     *            javax.security.auth.callback.CallbackHandler the callback handler for authentication.     
     */
    public InstallmentFacadeClient(BusinessContextType aBusinessContext, CallbackHandler aCallbackHandler) {
        // The business context may be null, and the callback handler is used for authentication.
        super(aBusinessContext, aCallbackHandler);
    }

}
