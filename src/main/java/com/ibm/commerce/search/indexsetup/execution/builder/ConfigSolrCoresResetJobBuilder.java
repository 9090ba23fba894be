/*
 * Builds a single Solr core reset job for catalog entries that carries the complete list of master
 * catalog ids. Before building it, validateParameter makes sure solrhome is set, deriving it from
 * wcSearchDir when absent, and that masterCatalogId is present. Unlike the per-catalog builders,
 * it does not check whether the ids are master catalogs or have a search configuration. Its index
 * type is fixed to CatalogEntry.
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

public class ConfigSolrCoresResetJobBuilder extends AbstractSearchIndexSetupJobBuilder {

	private static final String CLASSNAME = ConfigSolrCoresResetJobBuilder.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresResetJobBuilder.class);
	
	@Override
	public List generateJobs() throws SearchIndexSetupException {
		final String METHODNAME = "generateJobs";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Runs first so a missing parameter throws before any job is created.
		validateParameter();
		
		List result = new ArrayList();
		List masterCatalogIds = SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");
		ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
		// All ids go into one job under masterCatalogIdList instead of one job per catalog, so a
		// single job handles every catalog.
		job.insertData("masterCatalogIdList", masterCatalogIds);
		result.add(job);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;
	}
	
	@Override
	public String getAction() {
		return "configSolrCoresReset";
	}
	
	@Override
	public String getIndexType() {
		// Fixed index type; it also appears in the missing-parameter error messages.
		return "CatalogEntry";
	}
	
	/**
	 * Applies the same checks as the catalog-entry builder's validation. It is private here
	 * because this class does not extend that builder.
	 */
	private void validateParameter() throws SearchIndexSetupException {
		final String METHODNAME = "generateJobs";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String solrHomeDirectoryPath = SearchIndexSetupHelper.getParameter("solrhome");	
		if (solrHomeDirectoryPath == null) {
			String wcSolrDirectoryParameter = SearchIndexSetupHelper.getParameter("wcSearchDir");
			if(wcSolrDirectoryParameter != null){
				File wcSolrDirectory = new File(wcSolrDirectoryParameter, "solr/home");
				// Writing the derived path back into the shared parameters lets later steps read
				// solrhome without repeating this fallback; for example, wcSearchDir /opt/search
				// gives /opt/search/solr/home.
				SearchIndexSetupHelper.setParameter("solrhome", wcSolrDirectory.getAbsolutePath());
				}
		}
			
		String solrHomeDirectoryParameter = SearchIndexSetupHelper.getParameter("solrhome");	
		if (solrHomeDirectoryParameter == null) {
			Object[] params = {getAction(), getIndexType(), "solrhome" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
			throw e;				
		}			
		
		String masterCatalogIdParameter = SearchIndexSetupHelper.getParameter("masterCatalogId");	
		// Only presence is checked; the ids themselves pass into the job unverified.
		if(masterCatalogIdParameter == null) {
			Object[] params = {getAction(), getIndexType(), "masterCatalogId" }; 	
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
			throw e;				
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}	
}
