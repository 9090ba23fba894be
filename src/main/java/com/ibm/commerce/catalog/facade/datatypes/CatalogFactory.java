/*
 * Creates every class of the catalog model through one create method each. eINSTANCE is filled by
 * CatalogFactoryImpl.init() when the interface is first used, and AbstractCatalogFacadeClient
 * builds its request documents and data areas through it.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the objects of the catalog data types.
 */
public interface CatalogFactory extends EFactory {

    CatalogFactory eINSTANCE = com.ibm.commerce.catalog.facade.datatypes.impl.CatalogFactoryImpl.init();

    CatalogAttributeType createCatalogAttributeType();

    CatalogDescriptionType createCatalogDescriptionType();

    CatalogEntryType createCatalogEntryType();

    CatalogGroupType createCatalogGroupType();

    ShowCatalogEntryDataAreaType createShowCatalogEntryDataAreaType();

    ShowCatalogGroupDataAreaType createShowCatalogGroupDataAreaType();

    GetCatalogEntryType createGetCatalogEntryType();

    GetCatalogEntryDataAreaType createGetCatalogEntryDataAreaType();

    ShowCatalogEntryType createShowCatalogEntryType();

    GetCatalogGroupType createGetCatalogGroupType();

    GetCatalogGroupDataAreaType createGetCatalogGroupDataAreaType();

    ShowCatalogGroupType createShowCatalogGroupType();

    /**
     * AbstractCatalogFacadeClient creates one per request, to read the BOD version it stamps on
     * that request.
     */
    DocumentRoot createDocumentRoot();

    StringValueType createStringValueType();

    CatalogEntryAttributesType createCatalogEntryAttributesType();

    BreadcrumbLocationType createBreadcrumbLocationType();

    /**
     * Gives the package that describes the classes this factory creates.
     */
    CatalogPackage getCatalogPackage();

} // CatalogFactory
