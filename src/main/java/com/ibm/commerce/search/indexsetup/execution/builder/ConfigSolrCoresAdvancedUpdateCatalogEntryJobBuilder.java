/*
 * Builds the jobs for the advanced catalog-entry Solr core update action, but only when an update
 * template folder exists for the current index type. generateJobs first runs the inherited
 * parameter validation and then looks for templatedir/template-update/<indexType>. If that folder
 * is absent, it logs an informational message and returns an empty list. Otherwise it returns
 * whatever the parent's generateJobs produces, so a missing template means no jobs rather than an
 * error.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfigSolrCoresAdvancedUpdateCatalogEntryJobBuilder extends
		ConfigSolrCoresAdvancedCatalogEntryJobBuilder {
	
	private static final String CLASSNAME = ConfigSolrCoresAdvancedUpdateCatalogEntryJobBuilder.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresAdvancedUpdateCatalogEntryJobBuilder.class);	

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#getAction()
	 */
	@Override
	public String getAction(){
		// Overrides the parent's action name so this builder is identified as the advanced update
		// variant.
		return "configSolrCoresAdvUpdate";
	}
	
	/**
	 * @return generated jobs
	 * @throws SearchIndexSetupException
	 */	
	@Override
	public List generateJobs() throws SearchIndexSetupException {
		final String METHODNAME = "generateJobs()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Runs before the template check, so a validation failure surfaces even when no update
		// template exists.
		validateParameter();
		
		List result = new ArrayList();
		String indexType = getIndexType();
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL , CLASSNAME, METHODNAME, "index type: " + indexType);
		}	
		
		String templateSolrHomeDirectory = SearchIndexSetupHelper.getParameter("templatedir");
		// Update templates live in a per-index-type subfolder; for example, templatedir T and
		// index type CatalogEntry give T, template-update and CatalogEntry joined by
		// PATH_SEPARATOR.
		String templateSolrUpdateDirectory = templateSolrHomeDirectory + SearchIndexSetupConstants.PATH_SEPARATOR + "template-update" +  SearchIndexSetupConstants.PATH_SEPARATOR + indexType;
		File templateSolrUpdateDir = new File(templateSolrUpdateDirectory);
		// No update template for this index type means there is nothing to update, and the empty
		// list is returned as a normal result.
		if(!templateSolrUpdateDir.exists())
		{
			if(LOGGER.isLoggable(Level.INFO))
			{
				String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORES_NO_UPDATE", new Object[]{indexType});
				message += SearchIndexSetupConstants.LINE_SEPARATOR;
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
			
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
				LOGGER.exiting(CLASSNAME, METHODNAME, result);
			}
			return result;
		}
		
		// Only reached when the template folder exists; the parent's job list is returned
		// unchanged.
		result = super.generateJobs();
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;		
	}
}
