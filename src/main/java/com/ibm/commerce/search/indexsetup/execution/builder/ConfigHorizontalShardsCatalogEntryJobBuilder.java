/*
 * Builds one horizontal shard configuration job per master catalog named in the masterCatalogId
 * parameter. generateJobs calls validateParameter first; that method checks the required setup
 * parameters in the shared parameter store and fills in a default solrhome. Each catalog id is
 * then checked against the database, and its search configuration extension rows supply the
 * language ids whose locale names go into the job. Because validateParameter is protected and
 * generateJobs is public, a subclass that overrides only getAction reuses this whole flow
 * unchanged.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Builds one horizontal shard configuration job per master catalog.
 * 
 */
public class ConfigHorizontalShardsCatalogEntryJobBuilder extends
        AbstractSearchIndexSetupJobBuilder {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class Name.
     */
    private static final String CLASSNAME = ConfigHorizontalShardsCatalogEntryJobBuilder.class
            .getName();

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ConfigHorizontalShardsCatalogEntryJobBuilder.class);

    private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;

    /**
     * Default constructor.
     */
    public ConfigHorizontalShardsCatalogEntryJobBuilder() {
        super();
    }

    /**
     * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#getAction()
     */
    public String getAction() {
        // Subclasses override this value, and because the validation errors below call getAction,
        // those errors then carry the subclass's action.
        return "configHorizontalShards";
    }

    /**
     * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#getIndexType()
     */
    public String getIndexType() {
        // The index type comes from the shared parameter store at call time and is passed on both
        // to the configuration query and to every job.
        return SearchIndexSetupHelper.getParameter("currentIndexType");
    }

    /**
     * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#generateJobs()
     */
    public List generateJobs() throws SearchIndexSetupException {
        final String METHODNAME = "generateJobs";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // All parameter checks happen before the catalog loop, so a bad setup fails before any
        // database call is made.
        validateParameter();
        List result = new ArrayList();

        String indexType = getIndexType();

        List masterCatalogIdList = SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");
        Iterator iteratorMasterCatalogIdList  = masterCatalogIdList.iterator();
        
        while(iteratorMasterCatalogIdList.hasNext()){
        	String masterCatalogId = (String) iteratorMasterCatalogIdList.next();
        	
	        // A single invalid id ends the whole call with an exception; no partial list of jobs
	        // is returned.
	        if (!SearchIndexSetupDatabaseHelper.isMasterCatalog(masterCatalogId)) {
	            throw new SearchIndexSetupApplicationException(
	                            "_ERR_MASTER_CATALOG_ID_INVALID", new Object[] {masterCatalogId}, CLASSNAME, METHODNAME);
	
	        }
	
	        List<SearchConfigExtEntity> srchConfigExtEntities = SearchIndexSetupDatabaseHelper
	                .querySearchConfExtEntity(indexType, masterCatalogId);
	        // Catalogs with no configuration extension rows are skipped silently, so a run over
	        // several catalogs can return an empty list.
	        if(srchConfigExtEntities==null || srchConfigExtEntities.size()==0){
	        	continue;
	        }
	
	        // Only non-null language ids are collected; repeats across rows are not removed before
	        // the locale name query.
	        List<String> supportLanguageIds = new ArrayList<String>();
	        for(SearchConfigExtEntity srchConfigExtEntity: srchConfigExtEntities){
	            if (srchConfigExtEntity.getLanguageId() != null) {
	                supportLanguageIds.add(srchConfigExtEntity.getLanguageId());
	            }
	        }
	        List languageLocaleNameList = SearchIndexSetupDatabaseHelper
	                .queryLanguageLocaleNamesByLanguageIds(supportLanguageIds);
	
	        // Unlike the separated-hierarchy builder, this job carries only the catalog id, the
	        // index type and the locale names, with no hierarchy flag.
	        ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
	        job.insertData("masterCatalogId", masterCatalogId);
	        job.insertData("indextype", indexType);
	        job.insertData("languageList", languageLocaleNameList);
	        result.add(job);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        // Jobs appear in the same order as the parsed catalog ids, skipping the catalogs that have
        // no configuration.
        return result;
    }

    /**
     * Check input parameters.
     * 
     * @throws SearchIndexSetupException
     */
    protected void validateParameter() throws SearchIndexSetupException {
        final String METHODNAME = "validateParameter";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The checks run in a fixed order: masterCatalogId, preProcessTemplateDir, wcSearchDir,
        // numOfShards and shardTags, tempdir, then the parameters that depend on the mode; only
        // the first failure is reported.
        final String masterCatalogIdParameter = SearchIndexSetupHelper.getParameter("masterCatalogId");
        if (masterCatalogIdParameter == null) {
            Object[] params = { getAction(), getIndexType(), "masterCatalogId" };
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
            throw e;
        }

        final String preProcessTemplateDirectoryParameter = SearchIndexSetupHelper.getParameter("preProcessTemplateDir");
        if (preProcessTemplateDirectoryParameter == null) {
            Object[] params = { getAction(), getIndexType(), "preProcessTemplateDir" };
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
            throw e;
        }

        final String wcSolrDirectoryParameter = SearchIndexSetupHelper.getParameter("wcSearchDir");
        if (wcSolrDirectoryParameter == null) {
            Object[] params = { getAction(), getIndexType(), "wcSearchDir" };
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
            throw e;
        }

        final String numOfShards = SearchIndexSetupHelper.getParameter("numOfShards");
        if (numOfShards == null) {
            Object[] params = { getAction(), getIndexType(), "numOfShards" };
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
            throw e;
        }
        int num=0;
        try{
        // Integer.valueOf accepts only an optional sign followed by decimal digits, so "4" passes
        // while "4.0" or "" becomes a wrong-number-format error carrying the raw value.
        num = Integer.valueOf(numOfShards);
        }catch(NumberFormatException e){
            Object[] params = { getAction(), getIndexType(), "numOfShards", numOfShards };
            SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                    "_ERR_JOB_BUILD_WRONG_NUMBER_FORMAT_PARAMETER", params, CLASSNAME, METHODNAME);
            throw ex;
        }

        final String shardTags = SearchIndexSetupHelper.getParameter("shardTags");
        if (shardTags != null) {
            // The tags are counted after String.split, which drops trailing empty pieces, so with
            // numOfShards "2" the value "x," counts as 1 tag and fails, while "x,y,z" passes with
            // a spare tag.
            String tags[] = shardTags.split(",");
            if (tags.length < num) {
                Object[] params = { shardTags, tags.length, numOfShards };
                SearchIndexSetupApplicationException ex = new SearchIndexSetupApplicationException(
                        "_ERR_JOB_BUILD_NO_ENOUGH_SHARD_TAGS", params, CLASSNAME, METHODNAME);
                throw ex;
            }
        }

        final String tempDirectoryPathParameter = SearchIndexSetupHelper.getParameter("tempdir");
        if (tempDirectoryPathParameter == null) {
            Object[] params = { getAction(), getIndexType(), "tempdir" };
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
            throw e;
        }

        // check toolkit specific parameters
        if (SearchIndexSetupHelper.isToolkit()) {
            // The workspace directory is required only when the helper reports toolkit mode.
            final String workspaceDirectoryParameter = SearchIndexSetupHelper.getParameter("workspaceWCdir");
            if (workspaceDirectoryParameter == null) {
                Object[] params = { getAction(), getIndexType(), "workspaceWCdir" };
                SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                        "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
                throw e;
            }
        }

        // check dbuser and dbuserpwd
        if (!SearchIndexSetupHelper.isToolkit()) {
            // In any mode other than toolkit, the database user and password are both mandatory.
            final String dbuser = SearchIndexSetupHelper.getParameter("dbuser");
            if (dbuser == null) {
                Object[] params = { getAction(), getIndexType(), "dbuser" };
                SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                        "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
                throw e;
            }
            final String dbuserpwd = SearchIndexSetupHelper.getParameter("dbuserpwd");
            if (dbuserpwd == null) {
                Object[] params = { getAction(), getIndexType(), "dbuserpwd" };
                SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                        "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
                throw e;
            }
        }

        final String solrHomeDirectoryPath = SearchIndexSetupHelper.getParameter("solrhome");
        if (solrHomeDirectoryPath == null) {
            // Reached only after wcSearchDir has passed its null check, so the default always has
            // a base directory; an existing solrhome value is never overwritten.
            File wcSolrDirectory = new File(wcSolrDirectoryParameter, "solr/home");
            SearchIndexSetupHelper.setParameter("solrhome", wcSolrDirectory
                    .getAbsolutePath());
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

}
