/*
 * Produces the configuration keyed com.ibm.commerce.catalog.searchFacetColumns and appends it to
 * the command's inherited configuration list. performExecute builds an empty configuration for
 * that ID, passes it with the merchandising facet property names to the inherited
 * getConfiguration, and then adds it to the list.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;

import java.util.logging.Logger;

public class CreateSearchFacetColumnsConfigurationCmdImpl extends CreateSearchColumnsAuthoringFiltersConfigurationCmdImpl {
	
	private static final String COPYRIGHT = 
        "(c) Copyright Acme Software 1996,2008";
	private static final String CLASSNAME = CreateSearchFacetColumnsConfigurationCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateSearchFacetColumnsConfigurationCmdImpl.class);
	
	/**
	 * This is the key the produced configuration carries, and it is passed to
	 * buildEmptyConfigurationType; changing it changes where the result is published.
	 */
	private static final String CONFIGURATION_SERVICE_UNIQUE_ID = "com.ibm.commerce.catalog.searchFacetColumns"; 
	
	/**
     * Constructor.
     * @throws Exception Trying to create parent object.
     */
    public CreateSearchFacetColumnsConfigurationCmdImpl() throws Exception {
        super();
    }
    
    /**
     * Implement the base command method.
     * @exception Exception.
     */
    @Override
    public void performExecute() throws Exception {

        final String METHODNAME = "performExecute()";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // build a empty ConfigurationType out
        ConfigurationType configuration = buildEmptyConfigurationType(CONFIGURATION_SERVICE_UNIQUE_ID);
        // get all the properties needed
        getConfiguration(configuration, getMerchandisingFacetPropertyNames());
        
        // The configuration is added only after getConfiguration returns, so if that call throws,
        // nothing is added to the list.
        getConfigurations().add(configuration);
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            // The exit trace records the finished configuration, which shows which facet
            // properties were filled in.
            LOGGER.exiting(CLASSNAME, METHODNAME, configuration);
        }
        
        
    }

}
