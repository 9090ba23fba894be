/*
 * Turns the masterCatalogId parameter into one Solr core configuration job per master catalog,
 * using each catalog's search configuration for the current index type. generateJobs calls
 * validateParameter first, then walks the parsed catalog ids and rejects any id that is not a
 * master catalog. The shared isSolrCoresMigration parameter switches the behaviour. Normally a
 * catalog without a search configuration is skipped, and the others get their supported language
 * locale names. In migration mode every catalog must have a configuration, and no language list is
 * attached. The update and migration builders in this package extend this class.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class ConfigSolrCoresCatalogEntryJobBuilder extends AbstractSearchIndexSetupJobBuilder {

	private static final String CLASSNAME = ConfigSolrCoresCatalogEntryJobBuilder.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ConfigSolrCoresCatalogEntryJobBuilder.class);
	
	@Override
	public String getAction() {
		return "configSolrCores";
	}
	
	@Override
	public String getIndexType(){
		return SearchIndexSetupHelper.getParameter("currentIndexType");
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
		
		validateParameter();
		
		//generate one job for each master catalog that has a search configuration
		List result = new ArrayList();
		
		String indexType = getIndexType();
		
		if(LoggingHelper.isTraceEnabled(LOGGER)){
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL , CLASSNAME, METHODNAME, "index type: " + indexType);
		}
		
		// Example: take two ids where only the first has a search configuration. Normally this
		// gives one job; in migration mode the second id throws and no list is returned.
		List masterCatalogIdList = SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");
		List supportLanauageLocaleNameList= null;
		
		for(Iterator iteratorMasterCatalogIdList = masterCatalogIdList.iterator();iteratorMasterCatalogIdList.hasNext();){
			// Reset for each catalog; a false value suppresses the job for this id only.
			boolean isEntityExist = true;
			
			String masterCatalogId = (String)iteratorMasterCatalogIdList.next();
			
			// An invalid id aborts the whole run, and jobs already built for earlier ids are
			// discarded with the unreturned list.
			if(!SearchIndexSetupDatabaseHelper.isMasterCatalog(masterCatalogId)){
				throw new SearchIndexSetupApplicationException("_ERR_MASTER_CATALOG_ID_INVALID", new Object[]{masterCatalogId}, CLASSNAME, METHODNAME);
			}
			
			SearchConfigEntity entity = SearchIndexSetupDatabaseHelper.querySearchConfEntity(getIndexType(),masterCatalogId);
			
			if(!(Boolean.parseBoolean(SearchIndexSetupHelper.getParameter("isSolrCoresMigration")))){
				if(entity != null)
				{
					String supportLanguageIds = entity.getLanguages();
					List supportLanguageIdList = SearchIndexSetupStringHelper.string2List(supportLanguageIds) ;
					// Language ids stored in the configuration become locale names. The list
					// variable lives outside the loop but is attached only when this same
					// iteration set it, because a catalog without a configuration gets no job.
					supportLanauageLocaleNameList = SearchIndexSetupDatabaseHelper.queryLanguageLocaleNamesByLanguageIds(supportLanguageIdList);
				}
				else{
					isEntityExist = false;
				}	
			}
			//migration requires an existing search configuration
			else{
				if(LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)){
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Solr search migration.");
				}
												
				// Migration cannot skip a catalog: a missing configuration stops generation for
				// all ids.
				if(entity == null)
				{
					SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_NO_SEARCH_CONFIG_FOR_MASTER_CATALOG", new Object[]{masterCatalogId}, CLASSNAME, METHODNAME);
					throw e;
				}
			}
			
			if(isEntityExist){
				ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
				job.insertData("masterCatalogId", masterCatalogId);
				job.insertData("indextype", indexType);
				// Migration jobs carry no languageList entry.
				if(!(Boolean.parseBoolean(SearchIndexSetupHelper.getParameter("isSolrCoresMigration")))){
					job.insertData("languageList", supportLanauageLocaleNameList);
				}
				// The createAll key is added only when the parameter is given, so jobs without it
				// have no such entry.
				if(SearchIndexSetupHelper.getParameter("createAll") != null)
					job.insertData("createAll", SearchIndexSetupHelper.getParameter("createAll"));
				result.add(job);
			}
		}
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		
		return result;		
	}	
	
	/**
	 * Validates the parameters
	 * 
	 * @throws SearchIndexSetupException
	 */
	protected void validateParameter() throws SearchIndexSetupException {
		final String METHODNAME = "validateParameter()";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		String solrHomeDirectoryPath = SearchIndexSetupHelper.getParameter("solrhome");	
		// solrhome defaults to wcSearchDir/solr/home; for example, /opt/search becomes
		// /opt/search/solr/home. The value is written back to the shared parameters so later reads
		// see the derived path.
		if (solrHomeDirectoryPath == null) {
			String wcSolrDirectoryParameter = SearchIndexSetupHelper.getParameter("wcSearchDir");
			if(wcSolrDirectoryParameter != null){
				File wcSolrDirectory = new File(wcSolrDirectoryParameter, "solr/home");
				SearchIndexSetupHelper.setParameter("solrhome", wcSolrDirectory.getAbsolutePath());
				}
		}
			
		String solrHomeDirectoryParameter = SearchIndexSetupHelper.getParameter("solrhome");	
		// Still null means neither solrhome nor wcSearchDir was given; the error carries the
		// action, index type and missing parameter name.
		if (solrHomeDirectoryParameter == null) {
			Object[] params = {getAction(), getIndexType(), "solrhome" };
			SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException("_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
			throw e;				
		}			
		
		String masterCatalogIdParameter = SearchIndexSetupHelper.getParameter("masterCatalogId");	
		// Only presence is checked here; each id's validity is checked in generateJobs.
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
