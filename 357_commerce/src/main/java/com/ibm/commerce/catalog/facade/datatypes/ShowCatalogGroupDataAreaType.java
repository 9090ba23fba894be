package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The data area of a ShowCatalogGroup document: the catalog groups shown.
 */
public interface ShowCatalogGroupDataAreaType extends EObject {

    /** The catalogGroup list; changed in place. */
    EList<CatalogGroupType> getCatalogGroup();

} // ShowCatalogGroupDataAreaType
