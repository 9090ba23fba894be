/*
 * Produces the jobs for updating a catalog entry index set up as parallel shards, but only when
 * update templates exist. generateJobs validates the parameters and then looks for two
 * directories: the pre-processing "catalog-update" folder for the lower-cased database type, and
 * the Solr "template-update" folder for the index type. Each missing directory is logged at INFO.
 * When at least one is found, the jobs come from the inherited
 * ConfigHorizontalShardsAndSeperatedCatalogEntryHierachyCatalogEntryJobBuilder.generateJobs. When
 * neither is found, an empty list is returned.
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

public class ConfigParallelShardsUpdateCatalogEntryJobBuilder extends ConfigHorizontalShardsAndSeperatedCatalogEntryHierachyCatalogEntryJobBuilder
{

	private static final String	COPYRIGHT	= "(c) Copyright Sample Vendor Ltd. 1996,2008";
	private static final String	CLASSNAME = ConfigParallelShardsUpdateCatalogEntryJobBuilder.class.getName();
	private static final Logger LOGGER    = LoggingHelper.getLogger(ConfigParallelShardsUpdateCatalogEntryJobBuilder.class);

	private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;

	@Override
	public String getAction()
	{
		// Action key that tells this builder apart from the horizontal-shards update builder,
		// which applies the same directory checks.
		return "configParallelShardsUpdate";
	}

	@Override
	public List generateJobs() throws SearchIndexSetupException
    {
		String METHODNAME = "generateJobs()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Runs first, so invalid parameters throw before either template directory is examined.
        validateParameter();
        // Returned as-is, empty, if both template directories are absent.
        List result = new ArrayList();


        // The flags default to true and are turned off only when their template folder cannot be
        // found.
        boolean updatePrePreprocessing = true;
        boolean updateSolrCores = true;

        String indexType = getIndexType();

        if(LoggingHelper.isTraceEnabled(LOGGER))
        {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "index type: " + indexType);
        }

        String templatePreProcessConfigDir = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");
        // For example, a database type of "DB2" makes this
        // preProcessTemplateDir/catalog-update/db2.
        File templateCatalogUpdateDir = new File(templatePreProcessConfigDir, "catalog-update" + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType().toLowerCase());

        // Without this folder there is no pre-processing update; the localized INFO message is
        // appended with a line separator and logged only when INFO is enabled.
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
        // Joined with PATH_SEPARATOR as templatedir/template-update/indexType.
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
            // The flags only gate this call and are not handed on, so one existing directory is
            // enough to build the parent's whole job list.
            result = super.generateJobs();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Exit trace records the list actually returned, including the empty one.
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }


}
