package com.ibm.commerce.search.indexsetup.execution.task;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This class is a template class for tasks in this feature package that
 * configure Solr cores for CatalogEntry index type.
 * 
 * This class represents a template class for tasks. All tasks in this feature package need to
 * extend it.
 */
public abstract class ConfigSolrCoresCatalogEntryAbstractTask implements ISearchIndexSetupTask
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = ConfigSolrCoresCatalogEntryAbstractTask.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryAbstractTask.class);	
		
	private final static String DIRECTORY_CONF = "conf";	//$NON-NLS-1$  
	private final static String DIRECTORY_LOCALE =  "locale";	//$NON-NLS-1$
	private final static String DIRECTORY_TEMPLATE = "template";	//$NON-NLS-1$  
	private final static String UNDERSCORE = "_";	//$NON-NLS-1$  
	private final static String PREFIX_MASTER_CATALOG = "MC_";	//$NON-NLS-1$
	private final static String UNSTRUCTURED_NAME = "Unstructured";	//$NON-NLS-1$
	
	
	private File fileTemplateSolrHomeDirectory = null;
	private File fileSolrHomeDirectory = null;
	private File fileSlaveSolrHomeDirectory = null;	
	private File fileRepeaterSolrHomeDirectory = null;	
	private File fileMasterSolrHomeDirectory = null;
	private String masterCatalogId = null;
	private String indexType = null;
	private List languageList = null;
	/**
	 * The default "false" is replaced in run by whatever the job holds, which may be null.
	 * isCreateAll() treats null as false.
	 */
	private String isCreateAll = "false";
	
	/**
	 * this is uniform interface for setup tasks, each task shall be executable and returns result code in job object.
	 * @param job
	 * @see com.ibm.commerce.search.indexsetup.execution.task.ISearchIndexSetupTask#run(com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob)
	 */
	public void run(ISearchIndexSetupJob job) throws SearchIndexSetupException
	{
		final String METHODNAME = "run";  //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		// Retrieve the template solr core directory from the parameters 
		String templateSolrHomeDirectory = SearchIndexSetupHelper.getParameter("templatedir");
		
		
		// Retrieve the solr core directory from the parameters
		String solrHomeDirectory = SearchIndexSetupHelper.getParameter("solrhome");
		
		// Create the file object for the template solr core directory
		fileTemplateSolrHomeDirectory = new File(templateSolrHomeDirectory);	
		
		// Create the file object for the solr core directory
		fileSolrHomeDirectory = new File(solrHomeDirectory);	
			
		// Get the master catalog id from the job
		masterCatalogId = (String) job.getData("masterCatalogId");
		
		// Get the index type from the job
		indexType = (String) job.getData("indextype");
		
		// Get the language list from the job
		languageList = (List) job.getData("languageList");
		
		// Get the create-all flag from the job
		isCreateAll = (String) job.getData("createAll");

		// Retrieve the slave solr home directory from the parameters
		String slaveSolrHomeDirectory = SearchIndexSetupHelper.getParameter("slaveSolrHome");	
		// Create the file object for the slave solr home directory
		if (slaveSolrHomeDirectory != null)
		{
			fileSlaveSolrHomeDirectory = new File(slaveSolrHomeDirectory);	
		}	

		// Retrieve the repeater solr home directory from the parameters
		String repeaterSolrHomeDirectory = SearchIndexSetupHelper.getParameter("repeaterSolrHome");	
		// Create the file object for the repeater solr home directory
		if (repeaterSolrHomeDirectory != null)
		{
			fileRepeaterSolrHomeDirectory = new File(repeaterSolrHomeDirectory);	
		}		
		
		// Retrieve the master solr home directory from the parameters
		String masterSolrHomeDirectory = SearchIndexSetupHelper.getParameter("masterSolrHome");	
		// Create the file object for the master solr home directory
		if (masterSolrHomeDirectory != null)
		{
			fileMasterSolrHomeDirectory = new File(masterSolrHomeDirectory);	
		}				
		
		
		// Execute the specific task
		performExecute(job);
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);	
	}
	/**
	 * this method set return code for job, but prevent potentially overwriting code from previous steps(tasks).
	 * @param statusCode
	 */
	public void setJobStatusCode(ISearchIndexSetupJob job, int statusCode)
	{
		// The job status code only ever rises. For example, if a previous task set 2, a later call
		// with 1 leaves it at 2, while a call with 3 raises it to 3. The status code must be
		// non-null here, because intValue() is called on it.
		if (job.getStatusCode().intValue() < statusCode)
		{
			job.setStatusCode(statusCode);
		}
	}
	/**
	 * The template method that gets called to execute the task.
	 * This method must be overwritten by the subclass.
	 * 
	 * @param job the job
	 * @throws SearchIndexSetupException if an error occurs. 
	 */
	public abstract void performExecute(ISearchIndexSetupJob job) throws SearchIndexSetupException;
	
	/**
	 * 
	 * Returns the top level folder of the template solr core.
	 * The top level folder of the template solr core is named 'template/{Index Type}'.
	 * 
	 * @return The File object of the top level folder of the template solr core.
	 */
	public File getTemplateSolrCore()
	{
		return new File(fileTemplateSolrHomeDirectory, getTemplateSolrCorePath());
	}
	
	/**
	 * 
	 * Returns the top level folder of the template solr core as a string
	 * The top level folder of the template solr core is named 'template/{Index Type}'.
	 * 
	 * @return The String object representing the top level folder of the template solr core.
	 */
	public String getTemplateSolrCorePath()
	{
		// The template, template-update and locale paths all depend on indexType. They are only
		// meaningful after run has set it.
		return DIRECTORY_TEMPLATE+SearchIndexSetupConstants.PATH_SEPARATOR+indexType;
	}
	
	/**
	 * 
	 * Returns the top level folder of the template solr core used by incremental indexing.
	 * The top level folder of this template solr core is named 'template-update/{Index Type}'.
	 * 
	 * @return The File object of the top level folder of the template solr core.
	 */
	public File getTemplateUpdateSolrCore()
	{
		return new File(fileTemplateSolrHomeDirectory, getTemplateUpdateSolrCorePath());
	}
	
	/**
	 * 
	 * Returns the top level folder of the template solr core used by incremental indexing as a string
	 * The top level folder of this template solr core is named 'template-update/{Index Type}'.
	 * 
	 * @return The String object representing the top level folder of the template solr core.
	 */
	public String getTemplateUpdateSolrCorePath()
	{
		return "template-update"+SearchIndexSetupConstants.PATH_SEPARATOR+indexType;
	}
	
	
	/**
	 * 
	 * Returns the 'template-update' folder containing the template solr cores used by incremental indexing.
	 * 
	 * @return The File object of the 'template-update' folder.
	 */
	public File getTemplateUpdateDirectory()
	{
		return new File(fileTemplateSolrHomeDirectory, "template-update");
	}	
	
	/**
	 * 
	 * Returns the directory containing the configuration files specific to the locale
	 * in the template solr core.
	 * The directory follows the pattern of template/{Index Type}/conf/locale/{Language}.
	 * 
	 * @param language The language of the solr core
	 * @return The File object of the directory containing the locale specific configuration files.
	 */
	public File getTemplateSolrCoreLanguageConfigDir(String language)
	{
		return new File(fileTemplateSolrHomeDirectory, getTemplateSolrCoreLanguageConfigDirPath(language));
	}
	
	/**
	 * 
	 * Returns the path of the directory containing the configuration files specific to the locale
	 * in the template solr core.
	 * The path follows the pattern of template/{Index Type}/conf/locale/{Language}.
	 * 
	 * @param language The language of the solr core
	 * @return The String object of the directory containing the locale specific configuration files.
	 */
	public String getTemplateSolrCoreLanguageConfigDirPath(String language)
	{
		// Locale configuration is looked up by the exact language string. For example, en_US gives
		// template/CatalogEntry/conf/locale/en_US.
		return getTemplateSolrCorePath()+SearchIndexSetupConstants.PATH_SEPARATOR+DIRECTORY_CONF+SearchIndexSetupConstants.PATH_SEPARATOR+DIRECTORY_LOCALE+SearchIndexSetupConstants.PATH_SEPARATOR+language;
	}
	
	/**
	 * 
	 * Returns the name of the solr core at the specified language.
	 * For CatalogEntry IndexType, the name of a solr core follows the pattern of MC_{Master Catalog ID}_{Index Type}_{Language}.
	 * 
	 * @param language The language of the solr core
	 * @return The String object representing the name of the solr core at the specified language.
	 */
	public String getSolrCoreName(String language)
	{
		// Core names join the parts with underscores, while core paths join them with directory
		// separators. For example, with masterCatalogId 10001, indexType CatalogEntry and language
		// en_US, the name is MC_10001_CatalogEntry_en_US. The matching path is
		// MC_10001/en_US/CatalogEntry/.
		return PREFIX_MASTER_CATALOG+masterCatalogId+UNDERSCORE+indexType+UNDERSCORE+language;
	}
	
	/**
	 * 
	 * Returns the name of the solr core at the specified language and schema.
	 * For CatalogEntry IndexType, the name of a solr core follows the pattern of MC_{Master Catalog ID}_{Index Type}_{DB Schema}_{Language}.
	 * 
	 * @param language The language of the solr core
	 * @param dbSchema The db schema of the solr core
	 * @return The String object representing the name of the solr core at the specified language and schema.
	 */
	public String getSolrCoreName(String language, String dbSchema)
	{
		// The schema sits between the index type and the language. For example, with schema S1 the
		// name is MC_10001_CatalogEntry_S1_en_US.
		return PREFIX_MASTER_CATALOG+masterCatalogId+UNDERSCORE+indexType+UNDERSCORE+dbSchema+UNDERSCORE+language;
	}
	
	/**
	 * 
	 * Returns the partial name of the solr core .
	 * For CatalogEntry IndexType, the partial name of a solr core follows the pattern of MC_{Master Catalog ID}_{Index Type}.
	 * 
	 * @return The String object representing the prefix of the solr core names.
	 */
	public String getPrefixSolrCoreName()
	{
		return PREFIX_MASTER_CATALOG+masterCatalogId+UNDERSCORE+indexType;
	}	
	
	/**
	 * 
	 * Returns the relative path of the solr core as a String.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of MC_{Master Catalog ID}/{Language}/{Index Type}/.
	 * 
	 * @param language The language of the solr core
	 * @return The String object representing the paths of the solr core is returned.
	 */
	public String getSolrCorePath(String language)
	{
		// The trailing separator is part of the returned path. Callers that append to it must not
		// add another separator.
		return PREFIX_MASTER_CATALOG+masterCatalogId+SearchIndexSetupConstants.PATH_SEPARATOR+language+SearchIndexSetupConstants.PATH_SEPARATOR+indexType+SearchIndexSetupConstants.PATH_SEPARATOR;
	}	
	
	/**
	 * 
	 * Returns the relative path of the shard solr core as a String.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of MC_{Master Catalog ID}/Shards/{Language}/{Index Type}_{Shard Tag}/.
	 * 
	 * @param language The language of the solr core
	 * @param shardTag The shard tag
	 * @return The String object representing the paths of the solr core is returned.
	 */
	public String getShardSolrCorePath(String language, String shardTag)
	{
		// Shard cores live under a separate Shards directory, and the shard tag is joined to the
		// index type with an underscore. For example, with shard tag 2 the path is
		// MC_10001/Shards/en_US/CatalogEntry_2/.
		return PREFIX_MASTER_CATALOG+masterCatalogId+SearchIndexSetupConstants.PATH_SEPARATOR+"Shards"+SearchIndexSetupConstants.PATH_SEPARATOR+language+SearchIndexSetupConstants.PATH_SEPARATOR+indexType+UNDERSCORE+shardTag+SearchIndexSetupConstants.PATH_SEPARATOR;
	}	
	
	/**
	 * Get the Solr Shards directory
	 * @return Shard directory
	 */
	public File getSolrShardsDirectory()
	{
		// This must stay in line with the prefix used by getShardSolrCorePath, so shard cores fall
		// under this directory.
		final String bcDir = PREFIX_MASTER_CATALOG + masterCatalogId + SearchIndexSetupConstants.PATH_SEPARATOR + "Shards";
		return new File(fileSolrHomeDirectory, bcDir);
	}
	
	/**
	 * Get the Solr directory for a master catalog
	 * @return Master catalog directory
	 */
	public File getSolrMasterCatalogIdDirectory()
	{
		final String bcDir = PREFIX_MASTER_CATALOG + masterCatalogId;
		return new File(fileSolrHomeDirectory, bcDir);
	}	
	
	/**
	 * 
	 * Returns the relative path of the solr core as a String.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of MC_{Master Catalog ID}/{Language}/{Index Type}_{DB Schema}.
	 * 
	 * @param language The language of the solr core
	 * @param dbSchema The db schema of the solr core
	 * @return The String object representing the paths of the solr core is returned.
	 */
	public String getSolrCorePath(String language, String dbSchema)
	{
		// In the schema variant, the schema is joined to the index type folder, giving
		// MC_10001/en_US/CatalogEntry_S1/. It is not a subfolder of that index type folder.
		return PREFIX_MASTER_CATALOG+masterCatalogId+SearchIndexSetupConstants.PATH_SEPARATOR+language+SearchIndexSetupConstants.PATH_SEPARATOR+indexType+UNDERSCORE+dbSchema+SearchIndexSetupConstants.PATH_SEPARATOR;
	}	
	
	/**
	 * 
	 * Returns the relative path of the parent directory of the solr core as a String.
	 * The path follows the pattern of MC_{Master Catalog ID}/{Language}/.
	 * 
	 * @param language The language of the solr core
	 * @return The String object representing the path of the parent directory of the solr core.
	 */
	public String getSolrCoreParentPath(String language)
	{
		return PREFIX_MASTER_CATALOG+masterCatalogId+SearchIndexSetupConstants.PATH_SEPARATOR+language+SearchIndexSetupConstants.PATH_SEPARATOR;
	}		
	
	/**
	 * 
	 * Returns the Unstructured Solr Core Name.
	 * 
	 * @param language The language of the solr core
	 * @return The String object representing the Unstructured solr core name
	 */
	public String getSolrUnstructuredCoredName(String language)
	{
		// The name uses "Unstructured" as is, but the matching path below uses the lower-case
		// folder name "unstructured". Both must change together if the constant changes.
		return PREFIX_MASTER_CATALOG+masterCatalogId+UNDERSCORE+indexType+UNDERSCORE+UNSTRUCTURED_NAME+UNDERSCORE+language;
	}
	
	/**
	 * 
	 * Returns the IndexSubType Solr Core Name.
	 * 
	 * @param indexsubtype The indexsubtype of the solr core
	 * @param language The language of the solr core
	 * @return The String object representing the IndexSubType solr core name
	 */
	public String getSolrIndexSubTypeCoredName(String indexsubtype, String language)
	{
		return PREFIX_MASTER_CATALOG+masterCatalogId+UNDERSCORE+indexType+UNDERSCORE+indexsubtype+UNDERSCORE+language;
	}	
	
	/**
	 * 
	 * Returns the Unstructured Solr Core Name.
	 * 
	 * @param language The language of the solr core
	 * @param dbSchema The db schema of the solr core
	 * @return The String object representing the Unstructured solr core name
	 */
	public String getSolrUnstructuredCoredName(String language, String dbSchema)
	{
		return PREFIX_MASTER_CATALOG+masterCatalogId+UNDERSCORE+indexType+UNDERSCORE+dbSchema+UNDERSCORE+UNSTRUCTURED_NAME+UNDERSCORE+language;
	}	
	
	/**
	 * 
	 * Returns the Unstructured Solr path
	 * 
	 * @param language The language of the solr core
	 * @return The String object representing the Unstructured solr core path
	 */
	public String getSolrUnstructuredCorePath(String language)
	{
		// toLowerCase() uses the default locale. The result is the subfolder
		// MC_10001/en_US/CatalogEntry/unstructured/.
		return PREFIX_MASTER_CATALOG+masterCatalogId+SearchIndexSetupConstants.PATH_SEPARATOR+language+SearchIndexSetupConstants.PATH_SEPARATOR+indexType+SearchIndexSetupConstants.PATH_SEPARATOR+UNSTRUCTURED_NAME.toLowerCase()+SearchIndexSetupConstants.PATH_SEPARATOR;
	}		
	
	/**
	 * 
	 * Returns the IndexSubType Solr path
	 * 
	 * @param indexsubtype The indexsubtype of the solr core
	 * @param language The language of the solr core
	 * @return The String object representing the IndexSubType solr core path
	 */
	public String getSolrIndexSubTypeCorePath(String indexsubtype, String language)
	{
		// A subtype core is a subfolder of the language core folder, for example
		// MC_10001/en_US/CatalogEntry/{indexsubtype}/. Removing the language core directory
		// therefore also removes its subtype cores.
		return PREFIX_MASTER_CATALOG+masterCatalogId+SearchIndexSetupConstants.PATH_SEPARATOR+language+SearchIndexSetupConstants.PATH_SEPARATOR+indexType+SearchIndexSetupConstants.PATH_SEPARATOR+indexsubtype+SearchIndexSetupConstants.PATH_SEPARATOR;
	}
	
	
	
	/**
	 * 
	 * Returns the IndexSubType Solr path of a shard
	 * 
	 * @param indexsubtype The indexsubtype of the solr core
	 * @param language The language of the solr core
	 * @param shardTag The shard tag
	 * @return The String object representing the IndexSubType solr core path
	 */
	public String getShardSolrIndexSubTypeCorePath(String indexsubtype, String language, String shardTag)
	{
		// A shard subtype core is nested under the shard core folder, for example
		// MC_10001/Shards/en_US/CatalogEntry_2/{indexsubtype}/.
		return PREFIX_MASTER_CATALOG+masterCatalogId+SearchIndexSetupConstants.PATH_SEPARATOR+"Shards"+SearchIndexSetupConstants.PATH_SEPARATOR+language+SearchIndexSetupConstants.PATH_SEPARATOR+indexType+UNDERSCORE+shardTag+SearchIndexSetupConstants.PATH_SEPARATOR+indexsubtype+SearchIndexSetupConstants.PATH_SEPARATOR;
	}	
	
	
	/**
	 * 
	 * Returns the Unstructured Solr Core Paths.
	 * 
	 * @param language The language of the solr core
	 * @param schema The db schema of the solr core
	 * @return The String object representing the Unstructured solrcore paths
	 */
	public String getSolrUnstructuredCorePath(String language, String schema)
	{
		// The schema variant puts the unstructured folder under the {Index Type}_{schema} folder.
		return PREFIX_MASTER_CATALOG+masterCatalogId+SearchIndexSetupConstants.PATH_SEPARATOR+language+SearchIndexSetupConstants.PATH_SEPARATOR+indexType+UNDERSCORE+schema+SearchIndexSetupConstants.PATH_SEPARATOR+UNSTRUCTURED_NAME.toLowerCase()+SearchIndexSetupConstants.PATH_SEPARATOR;
	}	
	
	/**
	 * 
	 * Returns the File object representing the solr core at the specified language.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of MC_{Master Catalog ID}/{Language}/{Index Type}/.
	 * 
	 * @param language The language of the solr core
	 * @return The File object representing the solr core at the specified language.
	 */
	public File getSolrCore(String language)
	{
		return new File(fileSolrHomeDirectory, getSolrCorePath(language));
	}
	
	
	/**
	 * 
	 * Returns the File object representing the slave solr core at the specified language.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of MC_{Master Catalog ID}/{Language}/{Index Type}/.
	 * 
	 * @param language The language of the solr core
	 * @return The File object representing the slave solr core at the specified language.
	 */
	
	protected File getSlaveSolrCoreDirectory(String language)
	{		
		// The slave, repeater and master cores reuse the same relative layout as the main solr
		// home. Only the root directory differs.
		return new File(fileSlaveSolrHomeDirectory, getSolrCorePath(language));
	}	
	
	/**
	 * 
	 * Returns the File object representing the master catalog directory of the slave solr home.
	 * The directory follows the pattern of MC_{Master Catalog ID}.
	 * 
	 * @return The File object representing the master catalog directory of the slave solr home.
	 */
	
	protected File getSlaveMCDirectory()
	{		
		return new File(fileSlaveSolrHomeDirectory, PREFIX_MASTER_CATALOG + masterCatalogId);
	}		
	
	/**
	 * This returns the core directory for a language under the repeater solr home. It follows the
	 * layout MC_{Master Catalog ID}/{Language}/{Index Type}/.
	 */
	protected File getRepeaterSolrCoreDirectory(String language)
	{		
		return new File(fileRepeaterSolrHomeDirectory, getSolrCorePath(language));
	}
	
	
	/**
	 * 
	 * Returns the File object representing the master catalog directory of the repeater solr home.
	 * The directory follows the pattern of MC_{Master Catalog ID}.
	 * 
	 * @return The File object representing the master catalog directory of the repeater solr home.
	 */	
	protected File getRepeaterSolrMCDirectory()
	{		
		return new File(fileRepeaterSolrHomeDirectory, PREFIX_MASTER_CATALOG + masterCatalogId);
	}

	
	/**
	 * 
	 * Returns the String object representing the solr core at the specified language under the given solr home.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of MC_{Master Catalog ID}/{Language}/{Index Type}/.
	 * 
	 * @param solrHomePrefix The path of the solr home
	 * @param language The language of the solr core
	 * @return The String object representing the solr core at the specified language.
	 */
	
	protected String getSolrCoreDirectoryPath(String solrHomePrefix, String language)
	{		
		// The given prefix takes the place of the configured solr home, so a core path can be
		// built for a home that was not passed as a parameter.
		return new File(solrHomePrefix, getSolrCorePath(language)).toString();
	}	
	
	/**
	 * 
	 * Returns the File object representing the master solr core at the specified language.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of MC_{Master Catalog ID}/{Language}/{Index Type}/.
	 * 
	 * @param language The language of the solr core
	 * @return The File object representing the master solr core at the specified language.
	 */	
	protected File getMasterSolrCoreDirectory(String language)
	{		
		return new File(fileMasterSolrHomeDirectory, getSolrCorePath(language));
	}		
	
	/**
	 * 
	 * Returns the File object representing the master catalog directory of the master solr home.
	 * The directory follows the pattern of MC_{Master Catalog ID}.
	 * 
	 * @return The File object representing the master catalog directory of the master solr home.
	 */	
	protected File getMasterMCDirectory()
	{		
		return new File(fileMasterSolrHomeDirectory, PREFIX_MASTER_CATALOG + masterCatalogId);
	}			
	
	
	/**
	 * 
	 * Returns the File object representing the shard solr core at the specified language.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of MC_{Master Catalog ID}/Shards/{Language}/{Index Type}_{Shard Tag}/.
	 * 
	 * @param language The language of the solr core
	 * @param shardTag The shard tag
	 * @return The File object representing the solr core at the specified language. with shardTag
	 */
	public File getShardSolrCore(String language, String shardTag)
	{
		return new File(fileSolrHomeDirectory, getShardSolrCorePath(language, shardTag));
	}	
	
	/**
	 * 
	 * Returns the File object representing the shard solr core's IndexSubType at the specified language.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of 
	 * MC_{Master Catalog ID}/Shards/{Language}/{Index Type}_{Shard Tag}/{indexsubtype}.
	 * @param indexsubtype The indexsubType of the solr core
	 * @param language The language of the solr core 
	 * @param shardTag The shard tag
	 * @return The File object representing the solr core at the specified language. with indexsubtype
	 */
	public File getShardSolrIndexSubTypeCore(String indexsubtype, String language, String shardTag)
	{
		return new File(fileSolrHomeDirectory, getShardSolrIndexSubTypeCorePath(indexsubtype, language,shardTag));
	}	
	
	/**
	 * 
	 * Returns the File object representing the solr core's IndexSubType at the specified language.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of 
	 * MC_{Master Catalog ID}/{Language}/{Index Type}/{indexsubtype}.
	 * @param indexsubtype The indexsubType of the solr core
	 * @param language The language of the solr core 
	 * @return The File object representing the solr core at the specified language. with indexsubtype
	 */
	public File getSolrIndexSubTypeCore(String indexsubtype, String language)
	{
		return new File(fileSolrHomeDirectory, getSolrIndexSubTypeCorePath(indexsubtype, language));
	}
	
	
	/**
	 * 
	 * Returns the File object representing the repeater solr core's IndexSubType at the specified language.
	 * For CatalogEntry IndexType, the name of the paths of the solr core follows the pattern of 
	 * MC_{Master Catalog ID}/{Language}/{Index Type}/{indexsubtype}.
	 * @param indexsubtype The indexsubType of the solr core
	 * @param language The language of the solr core 
	 * @return The File object representing the solr core at the specified language. with indexsubtype
	 */	
	protected File getRepeaterSolrIndexSubTypeCore(String indexsubtype, String language)
	{
		return new File(fileRepeaterSolrHomeDirectory, getSolrIndexSubTypeCorePath(indexsubtype, language));
	}	
	
	/**
	 * 
	 * Returns the File object representing the master solr core's IndexSubType at the specified language.
	 * 
	 * @param indexsubtype The indexsubType of the solr core
	 * @param language The language of the solr core
	 * @return The File object representing the master IndexSubType solr core at the specified language.
	 */	
	protected File getMasterSolrIndexSubTypeCore(String indexsubtype, String language)
	{		
		return new File(fileMasterSolrHomeDirectory, getSolrIndexSubTypeCorePath(indexsubtype, language));
	}	

	
	/**
	 * 
	 * Returns the File object representing the slave solr core's IndexSubType at the specified language.
	 * 
	 * @param indexsubtype The indexsubType of the solr core
	 * @param language The language of the solr core
	 * @return The File object representing the slave IndexSubType solr core at the specified language.
	 */	
	protected File getSlaveSolrIndexSubTypeCore(String indexsubtype, String language)
	{		
		return new File(fileSlaveSolrHomeDirectory, getSolrIndexSubTypeCorePath(indexsubtype, language));
	}	
	
	
	/**
	 * 
	 * Returns the File object representing the solr core at the specified language and schema. Provide for MultiSchema
	 * 
	 * @param language The language of the solr core
	 * @param dbSchema The db schema of the solr core
	 * @return The File object representing the solr core at the specified language and schema.
	 */	
	public File getSolrCore(String language, String dbSchema)
	{
		return new File(fileSolrHomeDirectory, getSolrCorePath(language, dbSchema));
	}	
	
	/**
	 * 
	 * Returns the File object representing the solr core parent directory at the specified language.
	 * 
	 * @param language The language of the solr core
	 * @return The File object representing the solr core parent directory at the specified language.
	 */	
	public File getSolrCoreParent(String language)
	{
		return new File(fileSolrHomeDirectory, getSolrCoreParentPath(language));
	}		
	
	/**
	 * 
	 * Returns the File of the folder of the template solr core
	 * 
	 * @return The File of the folder of the template solr core
	 */
	public File getTemplateSolrHome()
	{
		return fileTemplateSolrHomeDirectory;
	}
	
	/**
	 * 
	 * Returns the File of the folder of the solr core
	 * 
	 * @return The File of the folder of the solr core
	 */
	public File getSolrHome()
	{
		return fileSolrHomeDirectory;
	}
	
	/**
	 * 
	 * Returns the File of the folder of the slave solr home
	 * 
	 * @return The File of the folder of the slave solr home
	 */
	
	protected File getSlaveSolrHome()
	{
		return fileSlaveSolrHomeDirectory;
	}	
	
	/**
	 * This returns null unless the repeaterSolrHome parameter was present during run.
	 */
	protected File getRepeaterSolrHome()
	{
		return fileRepeaterSolrHomeDirectory;
	}
	
	
	/**
	 * 
	 * Returns the File of the folder of the master solr home
	 * 
	 * @return The File of the folder of the master solr home
	 */
	
	protected File getMasterSolrHome()
	{
		return fileMasterSolrHomeDirectory;
	}		
	
	/**
	 * 
	 * Returns the masterCatalogId of the solr core
	 * 
	 * @return The String masterCatalogId of the solr core
	 */	
	public String getMasterCatalogId()
	{
		return masterCatalogId;
	}
	
	/**
	 * 
	 * Returns the indexType of the solr core
	 * 
	 * @return The String indexType of the solr core
	 */	
	public String getIndexType()
	{
		return indexType;
	}		
	
	/**
	 * 
	 * Returns the language list of the job
	 * 
	 * @return The List languageList of the job
	 */	
	public List getLanguageList()
	{
		// This returns the list taken from the job as is. The overload below instead scans the
		// file system.
		return languageList;
	}		
	
	/**
	 * 
	 * Returns the languages found as directories under the master catalog directory of the solr home.
	 * 
	 * @param masterCatalogId The master catalog id
	 * @return The list of language directory names
	 * @throws SearchIndexSetupApplicationException if the master catalog directory does not exist
	 */	
	public List<String> getLanguageList(String masterCatalogId) throws SearchIndexSetupApplicationException
	{
		//Enter the method
		final String METHODNAME = "getLanguageList(String)";  //$NON-NLS-1$
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { masterCatalogId });
		}
				
		// Check to see if the solr core home directory is valid
		File solrHomeDirectory = getSolrHome();
		// This uses the masterCatalogId argument, not the field, so it can inspect a catalog other
		// than the one in the job.
		File solrCoreHomeDirectory = new File(solrHomeDirectory, PREFIX_MASTER_CATALOG + masterCatalogId);
		List<String> languageList = new ArrayList<String>(); 
		// A missing master catalog directory throws instead of returning an empty list. An
		// existing directory with no matching children returns an empty list. Only the directories
		// directly under MC_{Master Catalog ID} are scanned, and files are skipped.
		if (solrCoreHomeDirectory.exists())
		{
			// listFiles returns null when the path exists but cannot be listed, for example when
			// it is a plain file. The loop below would then throw a NullPointerException. The
			// order of the returned names follows the file system and is not sorted.
			File[] solrCoresDirectories = solrCoreHomeDirectory.listFiles();
			for (File solrCoresDirectory : solrCoresDirectories) {
				if (solrCoresDirectory.isDirectory())
				{
					// For example: En_US
					String langStr = solrCoresDirectory.getName(); 
					// Only directory names that contain an underscore count as languages, such as
					// En_US. A sibling directory like Shards has no underscore, so it is left out.
					if (langStr.contains(UNDERSCORE)) {
						languageList.add(langStr);
					}
				}
	        }
		}
		else
		{
			// The exit trace is written here before the throw, so the trace still pairs entering
			// with exiting on the error path. The normal return path below does not log an exit.
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_FILE_OP_DIRECTORY_NOT_EXIST", 
					new Object[]{solrCoreHomeDirectory.getAbsolutePath()}, CLASSNAME, METHODNAME);
			if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHODNAME);	
			throw e;
		}
				

		return languageList;
	}			
	

	/**
	 * 
	 * Returns the isCreateAll of the job
	 * 
	 * @return true if the createAll value of the job is "true", false otherwise
	 */	
	public boolean isCreateAll()
	{
		boolean createAll = false;
		if(isCreateAll != null) {
			// A null, empty or whitespace-only createAll value means false. Otherwise
			// Boolean.parseBoolean decides, which ignores case but not surrounding spaces. For
			// example, " true" gives false, while "TRUE" gives true.
			if(isCreateAll.trim().length() > 0) {
				// This parses the untrimmed value, so the trim above only controls whether parsing
				// happens at all.
				createAll = Boolean.parseBoolean(isCreateAll);
			}
		}
		
		return createAll;
	}			
		
	
	
}
