/*
 * Builds the facet migration job for the CatalogEntry index type, taking master catalog ids from a
 * database query over search attributes rather than from parameters, so no parameters are
 * validated. A job is created only when at least one id is found and
 * SearchIndexSetupDatabaseHelper.grabKeysForFacet returns a nonzero start key; in every other case
 * an empty list is returned without an exception.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * This job builder grabs keys for facets and creates a facet migration job.
 */
public class ConfigWCforFacetsMigrationJobBuilder extends
        AbstractSearchIndexSetupJobBuilder {

    private static final String       COPYRIGHT      =
                                                         "(c) Copyright Example Software Inc. 1996,2008";
    private static final String       CLASSNAME =
        ConfigWCforFacetsMigrationJobBuilder.class.getName();

    private final static Logger LOGGER         =
            LoggingHelper.getLogger(ConfigWCforFacetsMigrationJobBuilder.class);

    public String getAction() {
        return "configWCforFacetMigration";
    }

    /**
     * Returns a list holding either exactly one job or no job at all.
     */
    public List generateJobs() throws SearchIndexSetupException {
        final String METHODNAME = "generateJobs";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        List result = new ArrayList();
        String indexType = getIndexType();

        // master catalogs known from the search attributes
        List<String> masterCatalogIds =
                SearchIndexSetupDatabaseHelper.queryMasterCatalogIdFromSearchAttr();

        // A null or empty id list skips the key request entirely, so grabKeysForFacet is called
        // only when there is something to migrate.
        if (masterCatalogIds != null && masterCatalogIds.size() > 0) {
            long startKey = SearchIndexSetupDatabaseHelper.grabKeysForFacet();
            // A start key of 0 suppresses the job, so callers see an empty list, the same as when
            // no catalogs were found.
            if (startKey != 0L) {
                ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
                job.insertData(
                        "indextype",
                        indexType);
                // Only the first queried id is stored as the single masterCatalogId, while the
                // full list is also stored under masterCatalogIdList below.
                job.insertData(
                        "masterCatalogId",
                        masterCatalogIds.get(0));
                // The long start key is autoboxed to a Long when it is stored in the job data.
                job.insertData(
                        "facetStartKey",
                        startKey);
                job.insertData("masterCatalogIdList",
                        masterCatalogIds);
                result.add(job);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    public String getIndexType() {
        return "CatalogEntry";
    }
}
