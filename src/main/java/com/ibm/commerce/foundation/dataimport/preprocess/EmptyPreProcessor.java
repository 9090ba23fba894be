package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * EmptyPreProcessor is a pre-processor that does nothing and performs no DB operations.
 */
public class EmptyPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor{

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$

    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = EmptyPreProcessor.class.getName();

    /**
     * Logger for logging information, warning, error, fatal error.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(EmptyPreProcessor.class);
    

	/**
	 * Has no state; the no-argument constructor lets the import framework create it from
	 * configuration.
	 */
	public  EmptyPreProcessor () {
	
	}
	
	/**
	 * No op implementation.
	 * 
     * @see com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor#process(com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig, java.sql.Connection, boolean, java.lang.String, boolean)
	 */
	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, 
			Connection connection, 
			boolean emptyTable,
			String  localeName,
			boolean bJ2SE) throws SQLException, DataImportApplicationException {
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean, String, boolean)";  //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);		
		
		// Entry and exit tracing are the method's only effects.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}	
}
