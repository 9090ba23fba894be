package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * One path to a catalog entry or catalog group in the catalog: the unique IDs of the catalog groups
 * along the path, from the top catalog group down.
 */
public interface BreadcrumbLocationType extends EObject {

    /** The catalogGroupUniqueID list; changed in place. */
    EList<String> getCatalogGroupUniqueID();

} // BreadcrumbLocationType
