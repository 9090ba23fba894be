/*
 * Makes the abstract client instantiable without adding behaviour: both constructors pass straight
 * up, so it offers the Get and check methods of AbstractCatalogFacadeClient, and
 * CatalogEntryFacadeClient and CatalogGroupFacadeClient extend it in turn.
 */
package com.ibm.commerce.catalog.facade.client;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;

import javax.security.auth.callback.CallbackHandler;

/**
 * The client of the catalog facade: retrieves catalog entries and catalog groups.
 */
public class CatalogFacadeClient extends AbstractCatalogFacadeClient {
    /** The copyright notice. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Constructs a client without a business context or a callback handler.
     */
    public CatalogFacadeClient() {
        super();
    }

    /**
     * Constructs a client with a business context and a CallbackHandler.
     * @param businessContext - BusinessContextType
     * @param callbackHandler - CallbackHandler
     */
    public CatalogFacadeClient(BusinessContextType businessContext, CallbackHandler callbackHandler) {
        // Both arguments go up to AbstractCatalogFacadeClient unchanged.
        super(businessContext, callbackHandler);
    }
}
