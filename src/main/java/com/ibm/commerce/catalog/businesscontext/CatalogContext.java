package com.ibm.commerce.catalog.businesscontext;

import com.ibm.commerce.context.base.Context;

/**
 * The business context that holds the catalog a shopper or a tool works in.
 */
public interface CatalogContext extends Context {

    /**
     * The ID of the catalog of the context.
     */
    String getCatalogID();
}
