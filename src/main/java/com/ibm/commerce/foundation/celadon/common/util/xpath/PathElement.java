/*
 * One step of a parsed path: a property name, the predicates that filter that step's values, and
 * an optional next step, so steps form a singly linked chain that the evaluator walks and the
 * printer renders.
 */
package com.ibm.commerce.foundation.celadon.common.util.xpath;

import java.util.List;
import java.util.Vector;

public class PathElement {

    private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
    //List, of type PathPredicate
    private List predicates;
    private String name;
    private PathElement subpath;

    public PathElement(String name, List predicates, PathElement subpath) {
        this.name = name;
        // A fresh Vector is always built and the caller's predicates are copied into it, so this
        // list is never null and later edits to the caller's list do not reach it. The getter
        // hands out this same internal list.
        this.predicates = new Vector();
        if (predicates != null) {
            this.predicates.addAll(predicates);
        }
        this.subpath = subpath;
    }

    public String getName() {
        return this.name;
    }

    public List getPredicates() {
        return this.predicates;
    }

    /**
     * @return the subpath
     */
    public PathElement getSubpath() {
        return subpath;
    }

    /**
     * @param aPathElement the subpath to set
     */
    public void setSubpath(PathElement aPathElement) {
        // Lets a builder append the following step after this element has been constructed.
        subpath = aPathElement;
    }
}
