package com.ibm.commerce.tools.mpg.interfaces;

import com.ibm.commerce.tools.mpg.MPGException;

/**
 * A RepeatableElement is used by the extension API to
 * support repeating data.
 */
public interface RepeatableElement {
    
    /**
     * Starts new iteration. If there is an upper limit
     * for the size, then the number of iterations has
     * to be determined and cached.
     */
    boolean reset() throws MPGException;
    
    /**
     * Increments the repeater and returns false if the
     * new iteration is out of scope.
     */
    boolean increment() throws MPGException;
    
    /**
     * Returns the element at the current cursor position.
     */
    Object currentElement();

    /**
     * Returns the element at the given index.
     */
    Object elementAt(int index);
    
    /**
     * Returns the number of cached elements.
     */
    int size();

    /**
     * Returns true if the current element is the last one in the cache.
     */
    boolean isLast();

    /**
     * Returns true if the current element is the first one in the cache.
     */
    boolean isFirst();

    /**
     * Returns the component to which other components should refer
     * when they reference this component. Returns this object unless
     * there is some reason to refer to a different component.
     */
    Object getTarget();
}
