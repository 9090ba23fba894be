/*
 * Builds the catalog-entry Solr core update jobs, but only when an update template folder exists
 * for the current index type. generateJobs validates parameters and then looks for
 * templatedir/template-update/<indexType>. When that folder is missing, it logs an informational
 * message and returns an empty list. Otherwise it delegates to the catalog-entry builder, which
 * yields one job per master catalog with a search configuration.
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

public class ConfigSolrCoresUpdateCatalogEntryJobBuilder extends ConfigSolrCoresCatalogEntryJobBuilder {
	
	private static final String CLASSNAME = ConfigSolrCoresUpdateCatalogEntryJobBuilder.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresUpdateCatalogEntryJobBuilder.class);

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#getAction()
	 */
	@Override
	public String getAction(){
		return "configSolrCoresUpdate";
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
		
		// Validation runs here before the template check and again inside the parent's
		// generateJobs; the second run finds solrhome already set.
		validateParameter();
		
		List result = new ArrayList();
		String indexType = getIndexType();
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL , CLASSNAME, METHODNAME, "index type: " + indexType);
		}	
		
		String templateSolrHomeDirectory = SearchIndexSetupHelper.getParameter("templatedir");
		// For example, templatedir T and index type CatalogEntry give T, template-update and
		// CatalogEntry joined by PATH_SEPARATOR.
		String templateSolrUpdateDirectory = templateSolrHomeDirectory + SearchIndexSetupConstants.PATH_SEPARATOR + "template-update" +  SearchIndexSetupConstants.PATH_SEPARATOR + indexType;
		File templateSolrUpdateDir = new File(templateSolrUpdateDirectory);
		// A missing update template is not an error: the empty list is returned as the result.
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
		
		// Reached only when the template folder exists; the parent's job list is returned as is.
		result = super.generateJobs();
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;		
	}	
}
