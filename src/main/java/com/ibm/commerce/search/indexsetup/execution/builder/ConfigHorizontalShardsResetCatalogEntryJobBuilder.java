/*
 * Builds a single reset job that covers every master catalog id given in the masterCatalogId
 * parameter, always for the CatalogEntry index type. validateParameter first makes sure a solrhome
 * value exists, deriving it from wcSearchDir when possible, and then requires masterCatalogId.
 * Unlike the shard configuration builders, it neither checks the ids against the database nor
 * queries any configuration rows. Whatever runs the job reads the ids from one list under the
 * masterCatalogIdList key.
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

/**
 * Builds the job that resets the shard configuration for the given master
 * catalogs.
 * 
 */
public class ConfigHorizontalShardsResetCatalogEntryJobBuilder extends
        AbstractSearchIndexSetupJobBuilder {

    /**
     * Copyright.
     */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Class Name.
     */
    private static final String CLASSNAME = ConfigHorizontalShardsResetCatalogEntryJobBuilder.class
            .getName();

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ConfigHorizontalShardsResetCatalogEntryJobBuilder.class);

    private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;

    /**
     * Default constructor.
     */
    public ConfigHorizontalShardsResetCatalogEntryJobBuilder() {
        super();
    }

    /**
     * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#getAction()
     */
    public String getAction() {
        return "configShardsReset";
    }

    /**
     * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#getIndexType()
     */
    public String getIndexType() {
        // The index type is fixed here instead of being read from currentIndexType, so the reset
        // targets CatalogEntry no matter how that parameter is set.
        return "CatalogEntry";
    }

    /**
     * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#generateJobs()
     */
    @SuppressWarnings("unchecked")
    public List generateJobs() throws SearchIndexSetupException {
        final String METHODNAME = "generateJobs";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // validateParameter is private, so a subclass cannot change these checks the way the shard
        // configuration subclasses can.
        validateParameter();
        List result = new ArrayList();

        // The parsed ids go into the job exactly as given; nothing here confirms they are master
        // catalogs.
        final List<String> masterCatalogIds = SearchIndexSetupHelper.parseMultiValueParameter("masterCatalogId");

        final ISearchIndexSetupJob resetShardsJob = new SearchIndexSetupGenericJob();
        resetShardsJob.insertData("masterCatalogIdList", masterCatalogIds);
        // The result always holds exactly one job, however many catalog ids there are.
        result.add(resetShardsJob);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The exit trace also logs the returned job list.
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Check input parameters.
     * 
     * @throws SearchIndexSetupException
     */
    private void validateParameter() throws SearchIndexSetupException {
        final String METHODNAME = "validateParameter";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final String solrHomeDirectoryPath = SearchIndexSetupHelper.getParameter("solrhome");
        // The default is derived only when wcSearchDir is present; if neither parameter is set,
        // solrhome stays null and the check below fails.
        if (solrHomeDirectoryPath == null) {
            final String wcSolrDirectoryParameter = SearchIndexSetupHelper.getParameter("wcSearchDir");
            if (wcSolrDirectoryParameter != null) {
                // For example, a wcSearchDir of "/opt/search" makes solrhome
                // "/opt/search/solr/home", resolved to an absolute path.
                File wcSolrDirectory = new File(wcSolrDirectoryParameter, "solr/home");
                SearchIndexSetupHelper.setParameter("solrhome", wcSolrDirectory
                        .getAbsolutePath());
            }
        }
        // The parameter is read again because the derivation above may just have set it.
        final String solrHomeDirectoryParameter = SearchIndexSetupHelper.getParameter("solrhome");
        if (solrHomeDirectoryParameter == null) {
            Object[] params = { getAction(), getIndexType(), "solrhome" };
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
            throw e;
        }

        // This check comes after the solrhome check, so when both are missing the error names
        // solrhome.
        final String masterCatalogIdParameter = SearchIndexSetupHelper.getParameter("masterCatalogId");
        if (masterCatalogIdParameter == null) {
            Object[] params = { getAction(), getIndexType(), "masterCatalogId" };
            SearchIndexSetupApplicationException e = new SearchIndexSetupApplicationException(
                    "_ERR_JOB_BUILD_MISSING_PARAMETER", params, CLASSNAME, METHODNAME);
            throw e;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

}
