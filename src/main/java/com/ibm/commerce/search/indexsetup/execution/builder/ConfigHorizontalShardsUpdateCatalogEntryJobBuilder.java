/*
 * Produces the index-setup jobs for updating a horizontally sharded catalog entry index, but only
 * when update templates are present. generateJobs first validates the parameters. It then checks
 * two template directories: the pre-processing "catalog-update" folder for the database type, and
 * the Solr "template-update" folder for the index type. It logs an INFO message for each one that
 * is missing. If at least one exists, it returns the job list built by the inherited
 * ConfigHorizontalShardsCatalogEntryJobBuilder.generateJobs; otherwise it returns an empty list.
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

public class ConfigHorizontalShardsUpdateCatalogEntryJobBuilder extends ConfigHorizontalShardsCatalogEntryJobBuilder
{

	private static final String	COPYRIGHT	= "(c) Copyright Sample Vendor Ltd. 1996,2008";
	private static final String	CLASSNAME = ConfigHorizontalShardsUpdateCatalogEntryJobBuilder.class.getName();
	private static final Logger LOGGER    = LoggingHelper.getLogger(ConfigHorizontalShardsUpdateCatalogEntryJobBuilder.class);

	private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;

	@Override
	public String getAction()
	{
		// Action key that tells this builder apart from the migration and parallel-update builders
		// that share the same base job logic.
		return "configHorizontalShardsUpdate";
	}

	@Override
	public List generateJobs() throws SearchIndexSetupException
    {
		String METHODNAME = "generateJobs()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Validation runs before any directory lookup, so a bad parameter surfaces as a
        // SearchIndexSetupException before the file system is touched.
        validateParameter();
        // Stays an empty list when neither update template directory exists.
        List result = new ArrayList();


        // Both flags start true and are cleared only when their template directory is missing.
        boolean updatePrePreprocessing = true;
        boolean updateSolrCores = true;

        String indexType = getIndexType();

        if(LoggingHelper.isTraceEnabled(LOGGER))
        {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index type: " + indexType);
        }

        String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");
        // Resolves to preProcessTemplateDir/catalog-update/<db type in lower case>; for example, a
        // database type of "Oracle" gives the folder ".../catalog-update/oracle".
        File templateCatalogUpdateDir = new File(templatePreProcessConfigDir, "catalog-update" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());

        // A missing folder means there is no pre-processing update to do; the INFO message is
        // built and logged only if INFO is loggable.
        if (!templateCatalogUpdateDir.exists())
        {
        	if (LOGGER.isLoggable(Level.INFO))
            {
        		String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_WC_PRE_PROCESS_NO_UPDATE", null);
        		message = message + SearchIndexSetupConstants.LINE_SEPARATOR;

        		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }

            updatePrePreprocessing = false;
        }

        String templateSolrHomeDirectory = SearchIndexSetupHelper.getParameter("templatedir");

        // Built by string concatenation as templatedir + separator + "template-update" + separator
        // + indexType.
        String templateSolrUpdateDirectory = templateSolrHomeDirectory + SearchIndexSetupConstants.PATH_SEPARATOR + "template-update" + SearchIndexSetupConstants.PATH_SEPARATOR + indexType;
        File templateSolrUpdateDir = new File(templateSolrUpdateDirectory);

        if (!templateSolrUpdateDir.exists())
        {
            if (LOGGER.isLoggable(Level.INFO))
            {
                String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_CORES_NO_UPDATE", new Object[] {indexType});
                message = message + SearchIndexSetupConstants.LINE_SEPARATOR;

                LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
            }

            updateSolrCores = false;
        }

        // only build jobs when there is something to update
        if (updatePrePreprocessing || updateSolrCores)
        {
            // Neither flag is passed to the parent, so if either directory exists the full
            // inherited job list is produced.
            result = super.generateJobs();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }
}
