/*
 * Declares the catalog-entry response data area: a live entry list with no setter, so callers add
 * to the returned list, beside one Show verb replaced through setShow.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The data area of a ShowCatalogEntry document: the catalog entries shown, and the Show verb
 * whose response criteria carry the errors of the request.
 */
public interface ShowCatalogEntryDataAreaType extends EObject {

    /** The catalogEntry list; changed in place. */
    EList<CatalogEntryType> getCatalogEntry();

    ShowType getShow();

    void setShow(ShowType value);

} // ShowCatalogEntryDataAreaType
