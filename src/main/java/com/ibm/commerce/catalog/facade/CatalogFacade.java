/*
 * Defines the contract catalog implementations follow: each of the two operations maps one request
 * type to its response type, and COMPONENT_NAME ties them to the catalog component.
 */
package com.ibm.commerce.catalog.facade;

import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupType;

/**
 * The services of the catalog component: a Get request document of catalog entries or catalog
 * groups is answered with the Show document of those found.
 */
public interface CatalogFacade {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** The name of the catalog component, under which its service requests are processed. */
    public static final String COMPONENT_NAME = "com.ibm.commerce.catalog";

    /**
     * The response is the Show type that pairs with the catalog entry request.
     */
    public ShowCatalogEntryType getCatalogEntry(GetCatalogEntryType aGetCatalogEntry);

    /**
     * The response is the Show type that pairs with the catalog group request.
     */
    public ShowCatalogGroupType getCatalogGroup(GetCatalogGroupType aGetCatalogGroup);
}
