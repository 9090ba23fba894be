/*
 * Produces the configuration keyed com.ibm.commerce.catalog.searchRuleFacetColumns and appends it
 * to the command's inherited configuration list. performExecute builds an empty configuration for
 * that ID, fills it through the inherited getConfiguration using the merchandising search rule
 * facet property names, and then adds it to getConfigurations().
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;

import java.util.logging.Logger;

public class CreateSearchRuleFacetColumnsConfigurationCmdImpl extends
		CreateSearchColumnsAuthoringFiltersConfigurationCmdImpl {

	private static final String COPYRIGHT = 
		"(c) Copyright Acme Software 1996,2008";
	
	private static final String CLASSNAME = CreateSearchRuleFacetColumnsConfigurationCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateSearchRuleFacetColumnsConfigurationCmdImpl.class);
	
	/**
	 * The key given to buildEmptyConfigurationType; it identifies the configuration this command
	 * publishes.
	 */
	private static final String CONFIGURATION_SERVICE_UNIQUE_ID = "com.ibm.commerce.catalog.searchRuleFacetColumns"; 

	/**
	 * This constructor only delegates to the superclass and passes on any Exception it throws.
	 */
	public CreateSearchRuleFacetColumnsConfigurationCmdImpl() throws Exception {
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
        // get all the properties needed
        
        ConfigurationType configuration = buildEmptyConfigurationType(CONFIGURATION_SERVICE_UNIQUE_ID);
        getConfiguration(configuration, getMerchandisingSearchRuleFacetPropertyNames());
        
        // The entry is added after it has been filled, so a failure in getConfiguration adds
        // nothing.
        getConfigurations().add(configuration);
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            // The exit trace records the filled configuration.
            LOGGER.exiting(CLASSNAME, METHODNAME, configuration);
        }
        
        
    }
}
