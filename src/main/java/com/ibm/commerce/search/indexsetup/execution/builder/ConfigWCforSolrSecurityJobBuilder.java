/*
 * Builds the single job for the configWCforSolrSecurity action on the CatalogEntry index.
 * generateJobs first calls validateParameter, which reads the command parameters through
 * SearchIndexSetupHelper and throws an application exception naming the first one found null. Only
 * after that check passes does generateJobs put the masterCatalogId values into one
 * SearchIndexSetupGenericJob. The job's tasks can then read those values through the job's data
 * map.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**	This class is used for generating the job of the configWCforSolrSecurity action for catalog entry.
 * @see ISearchIndexSetupJobBuilder
 * @see AbstractSearchIndexSetupJobBuilder
 */
public class ConfigWCforSolrSecurityJobBuilder extends AbstractSearchIndexSetupJobBuilder {
	/**	the copyright statement.*/
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**	the class name used for logging purpose.*/
	private static final String	CLASSNAME = ConfigWCforSolrSecurityJobBuilder.class.getName();
	
	/**	the logger for recording the log.*/
	private static final Logger	LOGGER	= LoggingHelper.getLogger(ConfigWCforSolrSecurityJobBuilder.class);
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.builder.AbstractSearchIndexSetupJobBuilder#getAction()
	 */
	public String getAction() {
		// This action name is also the first argument of every missing-parameter error raised by
		// validateParameter.
		return "configWCforSolrSecurity";
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#generateJobs()
	 */
	public List generateJobs()
	throws SearchIndexSetupException {
		final String METHODNAME = "generateJobs";
		
		// The guard keeps entry and exit records from being built unless tracing is on. An
		// exception from validateParameter leaves the method with no exiting record.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Validate the input parameters.
		validateParameter();
		
		// When the method returns normally, the list holds exactly one job. A validation failure
		// throws before any list is returned.
		List result = new ArrayList();
		List<String> masterCatalogIds = SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");
		ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
		// Tasks receive the catalog ids only under this key. getData returns null for any other
		// key, so a task reading a different key gets null.
		job.insertData("masterCatalogIdList", masterCatalogIds);
		result.add(job);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}
	
	public String getIndexType() {
	    // This fixed index type is the second argument of validation errors, after the action
	    // name.
	    return "CatalogEntry";
	}
	
	/**	Validate the parameters.
	 * @throws SearchIndexSetupException	Thrown if there are errors.
	 */
	private void validateParameter()
	throws SearchIndexSetupException {
		final String METHODNAME = "validateParameter";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String masterCatalogIdParameter = SearchIndexSetupHelper.getParameter("masterCatalogId");
		// Only null counts as missing, so an empty string passes. Checks run in the order
		// masterCatalogId, searchServerUser, searchServerPassword, then the database pair, and the
		// exception names only the first absent one.
		if (masterCatalogIdParameter == null) {
			// Example arguments: {configWCforSolrSecurity, CatalogEntry, masterCatalogId}.
			final Object [] params = { getAction(), getIndexType(), "masterCatalogId" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
			throw e;
		}

		String searchServerUser = SearchIndexSetupHelper.getParameter("searchServerUser");
		if (searchServerUser == null) {
			final Object [] params = { getAction(), getIndexType(), "searchServerUser" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
			throw e;
		}
		
		String searchServerPassword = SearchIndexSetupHelper.getParameter("searchServerPassword");
		if(searchServerPassword == null) {
		    final Object[] params = {getAction(), getIndexType(), "searchServerPassword"};
		    SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
		    throw e;
		}
		
        // Database credentials are required only when isToolkit() is false. In a toolkit run, both
        // dbuser and dbuserpwd may be absent.
        if (!SearchIndexSetupHelper.isToolkit()) {
            String dbuser = SearchIndexSetupHelper.getParameter("dbuser");
            if (dbuser == null) {
                final Object[] params = { getAction(), getIndexType(), "dbuser" };
                SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
                throw e;
            }
            String dbuserpwd = SearchIndexSetupHelper.getParameter("dbuserpwd");
            if (dbuserpwd == null) {
                final Object[] params = { getAction(), getIndexType(), "dbuserpwd" };
                SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
                throw e;
            }
        }
        
        // This line is reached only when every required parameter is non-null.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
