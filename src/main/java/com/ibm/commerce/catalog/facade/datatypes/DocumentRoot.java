package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * The root of the catalog documents: the catalog entry and catalog group request and response
 * documents, and the BOD version of each noun, which the facade clients stamp on their requests.
 */
public interface DocumentRoot extends EObject {

    GetCatalogEntryType getGetCatalogEntry();

    void setGetCatalogEntry(GetCatalogEntryType value);

    ShowCatalogEntryType getShowCatalogEntry();

    void setShowCatalogEntry(ShowCatalogEntryType value);

    /** The version of the catalog entry documents; 7.0.0.0 unless set. */
    String getCatalogEntryBODVersion();

    void setCatalogEntryBODVersion(String value);

    GetCatalogGroupType getGetCatalogGroup();

    void setGetCatalogGroup(GetCatalogGroupType value);

    ShowCatalogGroupType getShowCatalogGroup();

    void setShowCatalogGroup(ShowCatalogGroupType value);

    /** The version of the catalog group documents; 7.0.0.0 unless set. */
    String getCatalogGroupBODVersion();

    void setCatalogGroupBODVersion(String value);

} // DocumentRoot
