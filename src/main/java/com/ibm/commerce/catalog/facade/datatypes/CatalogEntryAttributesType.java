package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The attributes of a catalog entry.
 */
public interface CatalogEntryAttributesType extends EObject {

    /** The attributes list; changed in place. */
    EList<CatalogAttributeType> getAttributes();

    /** The attribute of the given name; null when the list has none of that name. */
    CatalogAttributeType getAttribute(String name);

    /**
     * Sets the attribute of the given name: an attribute of that name already in the list is
     * replaced by the given one, otherwise the given one is added at the end.
     */
    void setAttribute(String name, CatalogAttributeType attribute);

} // CatalogEntryAttributesType
