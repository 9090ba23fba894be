/*
 * Adds an SDO DataObject data graph to the inherited entity list and paging values, stored and
 * returned as given.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess;

import com.ibm.commerce.foundation.server.services.dataaccess.EntityContainer;

import commonj.sdo.DataObject;

/**
 * SDO implementation of entity container.
 *
 */
public class SDOEntityContainerImpl extends AbstractEntityContainerImpl implements EntityContainer {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor Company 1996,2008";

    /**
     * Null until setDataGraph is called.
     */
    private DataObject iDataGraph = null;
    
    public DataObject getDataGraph() {
        return iDataGraph;
    }

    public void setDataGraph(DataObject dataGraph) {
        iDataGraph = dataGraph;
    }

}
