/*
 * Model interface for a named attribute whose value sits in a separate StringValueType object.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * An attribute of a catalog entry, by name.
 */
public interface CatalogAttributeType extends EObject {

    /**
     * The name by which CatalogEntryAttributesType looks attributes up.
     */
    String getName();

    void setName(String value);

    /** The value of an attribute whose values are text. */
    StringValueType getStringValue();

    void setStringValue(StringValueType value);

} // CatalogAttributeType
