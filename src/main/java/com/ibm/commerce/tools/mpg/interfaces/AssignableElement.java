package com.ibm.commerce.tools.mpg.interfaces;

import com.ibm.commerce.tools.mpg.MPGException;

/**
 * An AssignableElement is an object that can have objects
 * assigned to it or appended to it. Generally, AssignableElement
 * objects are string elements that the model compiler appends
 * to when compiling literal text, etc.
 */
public interface AssignableElement {
    /**
     * Replaces the whole content with the given object's text, while append adds to the end of it.
     */
    public void assign(Object o);
    public void append(Object o);
    public void initialize() throws MPGException;
}
