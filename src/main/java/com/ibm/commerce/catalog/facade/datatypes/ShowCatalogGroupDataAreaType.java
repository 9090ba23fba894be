/*
 * Declares the catalog-group response data area: a live group list with no setter, so callers add
 * to the returned list, beside one Show verb replaced through setShow.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The data area of a ShowCatalogGroup document: the catalog groups shown, and the Show verb
 * whose response criteria carry the errors of the request.
 */
public interface ShowCatalogGroupDataAreaType extends EObject {

    /** The catalogGroup list; changed in place. */
    EList<CatalogGroupType> getCatalogGroup();

    ShowType getShow();

    void setShow(ShowType value);

} // ShowCatalogGroupDataAreaType
