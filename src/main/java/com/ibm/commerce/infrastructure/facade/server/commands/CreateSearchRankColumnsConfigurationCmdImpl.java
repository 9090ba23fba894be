/*
 * Produces the configuration keyed com.ibm.commerce.catalog.searchRankColumns and appends it to
 * the command's inherited configuration list. performExecute builds an empty configuration for
 * that ID, passes it with the merchandising rank property names to the inherited getConfiguration,
 * and then adds the result to getConfigurations().
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;

import java.util.logging.Logger;

public class CreateSearchRankColumnsConfigurationCmdImpl extends CreateSearchColumnsAuthoringFiltersConfigurationCmdImpl {
	
	private static final String COPYRIGHT = 
        "(c) Copyright Acme Software 1996,2008";
	private static final String CLASSNAME = CreateSearchRankColumnsConfigurationCmdImpl.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateSearchRankColumnsConfigurationCmdImpl.class);
	
	/**
	 * The key given to buildEmptyConfigurationType as the identifier of the produced
	 * configuration.
	 */
	private static final String CONFIGURATION_SERVICE_UNIQUE_ID = "com.ibm.commerce.catalog.searchRankColumns"; 
	
	
	/**
     * Constructor.
     * @throws Exception Trying to create parent object.
     */
    public CreateSearchRankColumnsConfigurationCmdImpl() throws Exception {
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
        getConfiguration(configuration, getMerchandisingRankPropertyNames());
        
        // The configuration is appended only after getConfiguration completes, so an exception
        // there leaves the list unchanged.
        getConfigurations().add(configuration);
        
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER) ) {
            // Tracing the finished configuration here shows which rank properties ended up in it.
            LOGGER.exiting(CLASSNAME, METHODNAME, configuration);
        }
        
        
    }

}
