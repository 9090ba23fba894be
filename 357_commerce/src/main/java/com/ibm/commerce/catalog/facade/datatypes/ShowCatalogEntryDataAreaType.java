package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The data area of a ShowCatalogEntry document: the catalog entries shown.
 */
public interface ShowCatalogEntryDataAreaType extends EObject {

    /** The catalogEntry list; changed in place. */
    EList<CatalogEntryType> getCatalogEntry();

} // ShowCatalogEntryDataAreaType
