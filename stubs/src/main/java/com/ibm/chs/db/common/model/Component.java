// Stands in for the hosting server's page builder library (not rebuilt here): a component of the page builder's model (a site, page, catalog or plan) with its child components.
package com.ibm.chs.db.common.model;

import java.util.Enumeration;
import java.util.Vector;

public abstract class Component {

    protected Vector children = new Vector();

    /** The component type's name, the key under which the registry knows it. */
    protected abstract String getTypeName();

    public Enumeration getChildren() {
        return children.elements();
    }

    /** Registers this component as its type's model. */
    public void register() throws HPCModelException {
        ComponentRegistry.getInstance().register(getTypeName(), ComponentRegistry.MODEL, this);
    }

    public void unregister() {
        ComponentRegistry.getInstance().unregister(getTypeName(), ComponentRegistry.MODEL);
    }
}
