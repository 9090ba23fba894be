/*
 * Model interface for a catalog group: its own identifier and its parent group identifier, its
 * descriptions per language, its breadcrumb paths and a boolean flag that marks a top catalog
 * group.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A catalog group: its identifier, its parent catalog group, its descriptions and whether it is a
 * top catalog group.
 */
public interface CatalogGroupType extends EObject {

    CatalogGroupIdentifierType getCatalogGroupIdentifier();

    void setCatalogGroupIdentifier(CatalogGroupIdentifierType value);

    /**
     * Names one parent group only; the other paths to the group are its breadcrumb locations.
     */
    CatalogGroupIdentifierType getParentCatalogGroupIdentifier();

    void setParentCatalogGroupIdentifier(CatalogGroupIdentifierType value);

    /** The description list; changed in place. */
    EList<CatalogDescriptionType> getDescription();

    /**
     * A primitive boolean, so unlike the identifier references it is never null.
     */
    boolean isTopCatalogGroup();

    void setTopCatalogGroup(boolean value);

    /** The paths to the catalog group in the catalog; changed in place. */
    EList<BreadcrumbLocationType> getBreadcrumbLocation();

} // CatalogGroupType
