package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

/**
 * The interface for all DataPreProcessor. A DataPreProcessor retrieves data from a SQL and stores the result in a database table.
 * Different preprocessor implement this inteface based on the different requirements of specific data.
 */
public interface DataPreProcessor {
	/**
	 * The copyright statement.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Process the specific data retrieval and storage.
	 * 
	 * @param dataProcesingConfig the data processing configuration for how it retrieval and store the result.
	 * @param connection the database connection to write the result.
	 * @param bFullBuild A true indicates a full build; a false indicates a delta build. 
	 * @param localeName the locate name used by some preprocessors, like the LocalePreProcessor.
	 * @param bJ2SE A true indicates j2se environmnet; a false indicates other environment. 
	 * @throws SQLException If a SQL database error occurs.
	 * @throws DataImportApplicationException If a data import loader error occurs.
	 */
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcesingConfig, Connection connection, boolean bFullBuild, String localeName, boolean bJ2SE) throws SQLException, DataImportApplicationException;
	
	/**
	 * Get the job summary string list
	 * 
	 * @return a job summary string list
	 */
	public List<String> getJobSummary();
	
}
