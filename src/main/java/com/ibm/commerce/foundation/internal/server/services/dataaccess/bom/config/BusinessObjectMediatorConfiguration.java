package com.ibm.commerce.foundation.internal.server.services.dataaccess.bom.config;

import java.util.List;

/**
 * Runtime definition for a business object mediator configuration.
 * 
 */
public interface BusinessObjectMediatorConfiguration {

    /**
     * Each configuration belongs to one component ID. The default and feature pack flags come from
     * separate methods, so a configuration may report either, both or neither.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Vendor Company 1996,2008";

    /**
     * Get the component ID for the configuration.
     * 
     * @return Component ID.
     */
    public String getComponentId();

    /**
     * Gets a list of BusinessObjectMediatorConfig elements corresponding to <bom:businessObjectMediators>/<bom:businessObjectMediator> in configuration.
     */
    public List getBusinessObjectMediatorsConfiguration();

    /**
     * Determine whether configuration file is the default configuration...implying that all data graph objects should be returned.
     */
    public boolean isDefaultConfiguration();

    /**
     * Determine whether configuration file is the default configuration  for a feature pack.
     */
    public boolean isFeaturePackConfiguration();


}
