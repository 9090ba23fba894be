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

/**	This class is used for generating the jobs that creates the config files for catalog entry index.
 * @see ISearchIndexSetupJobBuilder
 * @see ConfigWCforSolrCatalogEntryJobBuilder
 * @see AbstractSearchIndexSetupJobBuilder
 */
public class ConfigWCforSolrUpdateCatalogEntryJobBuilder extends ConfigWCforSolrCatalogEntryJobBuilder
{
	/**	the copyright statement.*/
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**	the class name used for logging purpose.*/
	private static final String	CLASSNAME = ConfigWCforSolrUpdateCatalogEntryJobBuilder.class.getName();

	/**	the logger for recording the log.*/
	private static final Logger	LOGGER = LoggingHelper.getLogger(ConfigWCforSolrUpdateCatalogEntryJobBuilder.class);
	/**
	 * Declared here but not read by any shown code in this class.
	 */
	private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.builder.AbstractSearchIndexSetupJobBuilder#getAction()
	 */
	public String getAction() {
		return "configWCforSolrUpdate";
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#generateJobs()
	 */
	public List generateJobs()
	throws SearchIndexSetupException {
		final String METHODNAME = "generateJobs()";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		// Validate the input parameters.
		validateParameter();
		
		List result = new ArrayList();
		
		String indexType = this.getIndexType();
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index type: " + indexType);
		}

		// First check to see if there are any updates to customization provided.
		String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");
		// Update templates are looked up per database type, lower-cased to match the directory
		// name; a null preProcessTemplateDir makes File resolve the child path on its own.
		File templateCatalogUpdateDir = new File(templatePreProcessConfigDir, "catalog-update" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());
		// When no update directory exists for this database, an empty list is returned and the
		// parent builder is never called, so no jobs run and no parent validation happens.
		if (!templateCatalogUpdateDir.exists())
		{
			if (LOGGER.isLoggable(Level.INFO))
			{
				String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_NO_UPDATE", null);
				message += SearchIndexSetupConstants.LINE_SEPARATOR;
				LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
			
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, result);
			}
			return result;
		}

		// Jobs come entirely from the catalog entry builder; this class only decides whether to
		// build them at all.
		result = super.generateJobs();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
	
}
