package com.ibm.commerce.tools.mpg.interfaces;

/**
 * A special object that can be returned in a getProperty() call that contains
 * a complex object instead of a string.
 */
public interface PropertyElement {
    
    /**
     * Returns a named property value of the complex object.
     */
    Object getProperty(String prop);
}
