package com.ibm.commerce.tools.mpg.interfaces;

import com.ibm.commerce.tools.mpg.parts.Part;

/**
 * Objects that implement the ParameterObject interface
 * support the parameter Parts in their superclass.
 */
public interface ParameterObject {
    /**
     * Called once for each parameter Part to add it to the implementing object.
     */
    public void addParameter(Part parameter);
}
