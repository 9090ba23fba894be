/*
 * Wraps one text value of a catalog attribute in an EMF object with a plain getter and setter.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.ecore.EObject;

/**
 * The value of a catalog attribute whose values are text.
 */
public interface StringValueType extends EObject {

    String getValue();

    void setValue(String value);

} // StringValueType
