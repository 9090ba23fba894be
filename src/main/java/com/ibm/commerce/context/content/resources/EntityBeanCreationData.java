package com.ibm.commerce.context.content.resources;

import java.io.Serializable;

/**
 * Marker interface for creation data passed to access bean constructors.
 */
public interface EntityBeanCreationData extends Serializable {

    /**
     * Constructor parameter type that the entity bean manager looks up by reflection.
     */
    final static String COPYRIGHT = "(c) Copyright Example Vendor Inc. 1996,2008";

}
