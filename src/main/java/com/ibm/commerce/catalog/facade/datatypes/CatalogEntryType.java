/*
 * Model interface for one catalog entry as a tree of model objects: the identifiers, price and
 * user data come from the foundation data types, while the descriptions, attributes and breadcrumb
 * paths use the catalog types of this package.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CatalogGroupIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A catalog entry: its identifier, the catalog entry and catalog group it belongs to, its type code,
 * its descriptions, its list price, user data, attributes and its paths in the catalog.
 */
public interface CatalogEntryType extends EObject {

    CatalogEntryIdentifierType getCatalogEntryIdentifier();

    void setCatalogEntryIdentifier(CatalogEntryIdentifierType value);

    /**
     * A reference to another catalog entry, kept apart from the parent catalog group reference
     * below, so an entry can name both.
     */
    CatalogEntryIdentifierType getParentCatalogEntryIdentifier();

    void setParentCatalogEntryIdentifier(CatalogEntryIdentifierType value);

    CatalogGroupIdentifierType getParentCatalogGroupIdentifier();

    void setParentCatalogGroupIdentifier(CatalogGroupIdentifierType value);

    String getCatalogEntryTypeCode();

    void setCatalogEntryTypeCode(String value);

    /** The description list; changed in place. */
    EList<CatalogDescriptionType> getDescription();

    /**
     * A single list price object; the interface offers no other price.
     */
    UnitPriceType getListPrice();

    void setListPrice(UnitPriceType value);

    UserDataType getUserData();

    void setUserData(UserDataType value);

    /**
     * The attributes sit in one CatalogEntryAttributesType object, which offers lookup and
     * replacement by attribute name.
     */
    CatalogEntryAttributesType getCatalogEntryAttributes();

    void setCatalogEntryAttributes(CatalogEntryAttributesType value);

    /** The paths to the catalog entry in the catalog; changed in place. */
    EList<BreadcrumbLocationType> getBreadcrumbLocation();

} // CatalogEntryType
