/*
 * Builds the job list for the configWCforReset action on the CatalogEntry index type. generateJobs
 * calls validateParameter first, which reads values from the shared SearchIndexSetupHelper
 * parameter store and throws SearchIndexSetupApplicationException for the first required value
 * that is null; which values are required depends on isToolkit. Validation also writes a default
 * solrhome back into that store when none was given, so later readers of the store see a value.
 * After validation masterCatalogId is split into a list and placed in a single generic job under
 * masterCatalogIdList.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * job builder for the search configuration reset action
 */
public class ConfigWCforResetJobBuilder extends
        AbstractSearchIndexSetupJobBuilder {

    private static final String       COPYRIGHT = "(c) Copyright Example Software Inc. 1996,2008";
    private static final String       CLASSNAME =
        ConfigWCforResetJobBuilder.class.getName();

    private final static Logger LOGGER =
        LoggingHelper.getLogger(ConfigWCforResetJobBuilder.class);
    
    /**
     * Because validation runs first, a missing parameter stops the call before any job exists, and
     * solrhome is already set by the time the job is built.
     */
    public List generateJobs() throws SearchIndexSetupException {
        final String METHODNAME = "generateJobs";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // validate required parameters
        validateParameter();

        // generate jobs
        // there is only one job here, holding the whole master catalog id list
        List result = new ArrayList();

        // Only a null raw value was rejected, so an empty parsed list is passed on as is.
        List<String> masterCatalogIds = 
        	SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");
        ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
        job.insertData("masterCatalogIdList", masterCatalogIds);
        result.add(job);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    public String getAction() {
        return "configWCforReset";
    }

    public String getIndexType() {
		return "CatalogEntry";
    }

    /**
     * Checks stop at the first failure in the order written, and only null counts as missing, so
     * an empty string passes.
     */
    private void validateParameter() throws SearchIndexSetupException {
        final String METHODNAME = "validateParameter";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        //keys name for MasterCatalogId
        String masterCatalogIdParameter =
        	SearchIndexSetupHelper.getParameter("masterCatalogId");
    	
        if (masterCatalogIdParameter == null )
        {
        	// Arguments are action, index type and the missing name, for example configWCforReset,
        	// CatalogEntry and masterCatalogId.
        	Object[] params =
        		{ getAction(), getIndexType(), "masterCatalogId"};
        	SearchIndexSetupApplicationException e =
        		new SearchIndexSetupApplicationException(
       			 "_ERR_JOB_BUILD_MISSING_PARAMETER",
       			 params, CLASSNAME, METHODNAME);
        	throw e;
        } 
   
        // This value is required here and reused at the end of the method to derive solrhome.
        String wcSolrDirectoryParameter =
				SearchIndexSetupHelper
						.getParameter("wcSearchDir");
		if (wcSolrDirectoryParameter == null) {
			Object[] params = { getAction(), getIndexType(),
					"wcSearchDir" };
			SearchIndexSetupApplicationException e =
					new SearchIndexSetupApplicationException(
							"_ERR_JOB_BUILD_MISSING_PARAMETER",
							params, CLASSNAME, METHODNAME);
			throw e;
		}
		
		//Check wcsearchXMLearpath
		String wcSearchXMLEARPathParameter =
				SearchIndexSetupHelper
						.getParameter("wcSearchXMLEARPath");
		if (wcSearchXMLEARPathParameter == null) {
			Object[] params = { getAction(), getIndexType(),
					"wcSearchXMLEARPath" };
			SearchIndexSetupApplicationException e =
					new SearchIndexSetupApplicationException(
							"_ERR_JOB_BUILD_MISSING_PARAMETER",
							params, CLASSNAME, METHODNAME);
			throw e;
		}
	
		//check tempdir
		String tempDirectoryPathParameter =
				SearchIndexSetupHelper
						.getParameter("tempdir");
		if (tempDirectoryPathParameter == null) {
			Object[] params = { getAction(), getIndexType(),
					"tempdir" };
			SearchIndexSetupApplicationException e =
					new SearchIndexSetupApplicationException(
							"_ERR_JOB_BUILD_MISSING_PARAMETER",
							params, CLASSNAME, METHODNAME);
			throw e;
		}

		// Toolkit mode additionally needs the workspace directory.
		if(true == SearchIndexSetupHelper.isToolkit()) {
			String workspaceDirectoryParameter =
					SearchIndexSetupHelper
							.getParameter("workspaceWCdir");
			if (workspaceDirectoryParameter == null) {
				Object[] params = { getAction(), getIndexType(),
						"workspaceWCdir" };
				SearchIndexSetupApplicationException e =
						new SearchIndexSetupApplicationException(
								"_ERR_JOB_BUILD_MISSING_PARAMETER",
								params, CLASSNAME, METHODNAME);
				throw e;
			}
		}
		// The complement of the condition above, so for a given isToolkit result exactly one block
		// runs; outside the toolkit the SOAP client properties and both database credentials are
		// required.
		if(true != SearchIndexSetupHelper.isToolkit()) {
			
			String soapClientProps =
					SearchIndexSetupHelper
					.getParameter("soapClientProps");
			if (soapClientProps == null) {
				Object[] params = { getAction(), getIndexType(),
						"soapClientProps" };
				SearchIndexSetupApplicationException e =
						new SearchIndexSetupApplicationException(
								"_ERR_JOB_BUILD_MISSING_PARAMETER",
								params, CLASSNAME, METHODNAME);
				throw e;
			}
			String dbuser = 
				SearchIndexSetupHelper
					.getParameter("dbuser");
			if (dbuser == null) {
				Object[] params = { getAction(), getIndexType(),
						"dbuser" };
				SearchIndexSetupApplicationException e =
						new SearchIndexSetupApplicationException(
								"_ERR_JOB_BUILD_MISSING_PARAMETER",
								params, CLASSNAME, METHODNAME);
				throw e;
			}
			String dbuserpwd =
				SearchIndexSetupHelper
					.getParameter("dbuserpwd");
			if (dbuserpwd == null) {
				Object[] params = { getAction(), getIndexType(),
						"dbuserpwd" };
				SearchIndexSetupApplicationException e =
						new SearchIndexSetupApplicationException(
								"_ERR_JOB_BUILD_MISSING_PARAMETER",
								params, CLASSNAME, METHODNAME);
				throw e;
			}
		
		}
		
		// solrhome is optional; an explicit value is kept unchanged, and only a null one triggers
		// the derivation below.
		String solrHomeDirectoryPath =
				SearchIndexSetupHelper
						.getParameter("solrhome");
		// All earlier checks passed, so the search directory is non-null here; for example
		// wcSearchDir /opt/wcsearch yields solrhome /opt/wcsearch/solr/home, and a relative
		// wcSearchDir is resolved against the current working directory by getAbsolutePath.
		if (solrHomeDirectoryPath == null) {
			//Solr home directory is not set, so try to derive it from wc solr directory
			File wcSolrDirectory = new File(wcSolrDirectoryParameter, "solr/home"); //$NON-NLS-1$
			SearchIndexSetupHelper.setParameter("solrhome",
					wcSolrDirectory.getAbsolutePath());
		}

        // Reached only when every required value is present and solrhome has been filled in if it
        // was absent.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
