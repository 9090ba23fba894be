/*
 * Catalog group client that adds nothing to CatalogFacadeClient: both constructors only pass their
 * arguments up, so its catalog group calls are the getCatalogGroup overloads of
 * AbstractCatalogFacadeClient.
 */
package com.ibm.commerce.catalog.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;

import javax.security.auth.callback.CallbackHandler;

/**
 * The client of the catalog facade that callers use for catalog groups.
 */
public class CatalogGroupFacadeClient extends CatalogFacadeClient {
    /** The copyright notice. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Constructs a client without a business context or a callback handler.
     */
    public CatalogGroupFacadeClient() {
        super();
    }

    /**
     * Constructs a client with a business context and a CallbackHandler.
     * @param businessContext - BusinessContextType
     * @param callbackHandler - CallbackHandler
     */
    public CatalogGroupFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
        // The business context and callback handler reach CatalogFacadeClient unchanged.
        super(businessContext, callbackHandler);
    }
}
