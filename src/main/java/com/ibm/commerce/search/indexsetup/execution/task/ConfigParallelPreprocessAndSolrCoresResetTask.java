package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupFileHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Task used to delete the Shards directories under the pre-processConfig directory and under the Solr cores.
 */
public class ConfigParallelPreprocessAndSolrCoresResetTask extends ConfigSolrCoresCatalogEntryAbstractTask{

	// Class Info
	private static final String CLASSNAME = ConfigParallelPreprocessAndSolrCoresResetTask.class.getName();
	
	// Constants
	private static final String PRE_PROCESS_CONFIG_FILE_PATH_CATALOG = "catalog";
	private static final String PRE_PROCESS_CONFIG_FILE_PATH_SUBTYPES = "SubTypes";

	// Logger
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigParallelPreprocessAndSolrCoresResetTask.class);
	
	@Override
	public void performExecute(ISearchIndexSetupJob job)
			throws SearchIndexSetupException {
		final String METHODNAME = "performExecute";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME, job);
		}
		final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// Collected first and deleted at the end so the full list can be traced before anything is
		// removed.
		List<File> deletedFiles = new ArrayList<File>();

		// Root Dir of Solr cores
		File solrHomeDir = getSolrHome();

		// WC Search Dir - Used for pre-processing config file data.
		File wcSearchDir = new File(SearchIndexSetupHelper.getParameter("wcSearchDir"));

		File preProcessDir = new File(wcSearchDir, "pre-processConfig");
		
		// Master catalog ids stored in the job data
		List<String> masterCatalogIds = (List<String>)job.getData("masterCatalogIdList");
		if (isTraceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Remove master catalog ids for " + masterCatalogIds);
		}
		
		// Solr cores
		File[] solrHomefiles = solrHomeDir.listFiles();
		
		// Pre-processing config files
		File[] preProcessFiles = null;
		// The pre-processing folder may not exist yet; preProcessFiles then stays null and only
		// cores are cleaned.
		if ((preProcessDir != null) && preProcessDir.exists())
		{
			preProcessFiles = preProcessDir.listFiles();
		}
		
		// Only the first id is checked for "all"; an empty list throws IndexOutOfBoundsException
		// and a null list throws NullPointerException.
		if (masterCatalogIds.get(0).equals("all")) {
			
			// Add all Shards folder under pre-processConfig directory into files should be deleted.
			if (null != preProcessFiles)
			{
				// Every entry under pre-processConfig is taken, not only MC_ folders, so any
				// folder there loses its <dbType>/Shards child.
				for (int i = 0; i < preProcessFiles.length; i++)
				{
					// Pre-processing shards live one level deeper, under the DB type folder, e.g.
					// pre-processConfig/MC_10001/<dbType>/Shards, while core shards sit directly
					// under the core.
					String shardsDirPath = preProcessFiles[i].getAbsolutePath() + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR + "Shards";
					File shardsDir = new File(shardsDirPath);
					
					LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "directory: " + shardsDirPath + " will be deleted.");
					
					deletedFiles.add(shardsDir);
				}
			}
			
			// Add all Shards folder under cores into files should be deleted. 
			for (File file : solrHomefiles)
			{
				String fileName =  file.getName();
				// Any core whose name contains "MC_" anywhere counts, so in this mode the match is
				// broader than the exact-name match used for specific ids.
				if (fileName.contains("MC_"))
				{
					File shardsDir = new File(file, "Shards");
					deletedFiles.add(shardsDir);
				}
			}
		}
		else
		{			
			// Add specific masterCatalog Shards folder under pre-processConfig directory into files should be deleted.	
			for (String masterCatalogId : masterCatalogIds)
			{
				String fileName = "MC_" + masterCatalogId;
				if (preProcessFiles != null)
				{
					for (File file : preProcessFiles)
					{
						// Names are compared ignoring case, so "mc_10001" on disk still matches id
						// 10001.
						if (file.getName().equalsIgnoreCase(fileName))
						{
							String shardsDirPath = file.getAbsolutePath() + SearchIndexSetupConstants.PATH_SEPARATOR + SearchIndexSetupHelper.getDBType() + SearchIndexSetupConstants.PATH_SEPARATOR + "Shards";
							File shardsDir = new File(shardsDirPath);
							
							LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, "directory: " + shardsDirPath + " will be deleted.");
							
							deletedFiles.add(shardsDir);
						}
					}
				}
				
				// Add specific masterCatalog Shards folder under cores into files should be deleted.
				for (File file : solrHomefiles)
				{
					String solrCore =  file.getName();
					if (solrCore.equalsIgnoreCase(fileName))
					{
						File shardsDir = new File(file, "Shards");
						deletedFiles.add(shardsDir);
					}				
				}
			}

		}
		
		if (isTraceEnabled) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Removed files or directories are " + deletedFiles);
		}
		
		// delete files from the file lists.
		for(File file:deletedFiles){
			// Paths that do not exist are neither directories nor deletable files, so delete just
			// returns false and missing Shards folders are skipped without error.
			if(file.isDirectory()){
				SearchIndexSetupFileHelper.deleteDirectory(file);
			}else{
				file.delete();
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}
