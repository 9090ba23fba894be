package com.ibm.commerce.subscription.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;

import javax.security.auth.callback.CallbackHandler;

/**
 * This class defines the interface of the ExternalSubscription business object document 
 * facade client. The External Subscription Facade allows external 
 * interfaces to subscription services.
 */

public class ExternalSubscriptionFacadeClient extends AbstractExternalSubscriptionFacadeClient {
    /**
     * This field declares the copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008"; //$NON-NLS-1$
	
    /**
     * The default constructor.
     */
    public ExternalSubscriptionFacadeClient() {
        // All request methods are inherited, so calls made through this client are sent under the
        // external subscription component name rather than the base subscription one.
        super();
    }

    /**
     * This is a constructor that is nearly the same as the default constructor.
     * 
     * @param businessContext The business context of the request.
     * @param callbackHandler The call back handler to obtain security information.
     */
    public ExternalSubscriptionFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
        super( businessContext, callbackHandler);
    }
}
