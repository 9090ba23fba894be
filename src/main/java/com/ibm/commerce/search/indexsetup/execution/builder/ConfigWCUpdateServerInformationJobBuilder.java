/*
 * Builds the job list for the configWCUpdateServerInfo action on the CatalogEntry index type.
 * generateJobs calls validateParameter first, which reads values from the shared
 * SearchIndexSetupHelper parameter store and throws SearchIndexSetupApplicationException on the
 * first requirement that fails. It requires masterCatalogId, at least one of searchServerName and
 * searchServerPort, and, outside toolkit mode, the database user and password. On success
 * masterCatalogId is split into a list and placed in one generic job under masterCatalogIdList.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.job.ISearchIndexSetupJob;
import com.ibm.commerce.search.indexsetup.execution.job.SearchIndexSetupGenericJob;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

/**
 * job builder for updating the search server information
 */
public class ConfigWCUpdateServerInformationJobBuilder extends
        AbstractSearchIndexSetupJobBuilder {

    private static final String       COPYRIGHT      =
                                                         "(c) Copyright Example Software Inc. 1996,2008";
    /**
     * Used as the source class for trace records and as the class argument of the
     * missing-parameter exceptions.
     */
    private static final String       CLASSNAME      =
            ConfigWCUpdateServerInformationJobBuilder.class.getName();
    private final static Logger LOGGER         =
            LoggingHelper.getLogger(ConfigWCUpdateServerInformationJobBuilder.class);

    public String getAction() {
        return "configWCUpdateServerInfo";
    }

    /**
     * A missing parameter ends the call with an exception before any job is built; otherwise
     * exactly one job is returned.
     */
    public List generateJobs() throws SearchIndexSetupException {
        final String METHODNAME = "generateJobs";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // validate required parameters
        validateParameter();

        // generate jobs
        // only one job is generated, holding the whole master catalog id list
        List result = new ArrayList();

        // Only a null raw value was rejected during validation, so an empty parsed list still
        // produces a job.
        List<String> masterCatalogIds = SearchIndexSetupHelper
                .parseMultiValueParameter(
                        "masterCatalogId");
        ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
        job.insertData("masterCatalogIdList",
                masterCatalogIds);
        result.add(job);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // Unlike some sibling builders, the exit record here does not include the result list.
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
    }

    /**
     * Fixed index type, used as the second argument of every missing-parameter error.
     */
    public String getIndexType() {

        return "CatalogEntry";
    }

    /**
     * Checks stop at the first failure; only a null value counts as missing, so an empty string
     * satisfies a check.
     */
    private void validateParameter() throws SearchIndexSetupException {
        final String METHODNAME = "validateParameter";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // keys name for MasterCatalogId
        String masterCatalogIdParameter =
                SearchIndexSetupHelper
                        .getParameter("masterCatalogId");

        if (masterCatalogIdParameter == null) {
            Object[] params = { getAction(), getIndexType(),
                    "masterCatalogId" };
            SearchIndexSetupApplicationException e =
                    new SearchIndexSetupApplicationException(
                            "_ERR_JOB_BUILD_MISSING_PARAMETER",
                            params, CLASSNAME, METHODNAME);
            throw e;
        }

        // Check search server parameters
        // At least one should be set

        String searchServerName =
                SearchIndexSetupHelper
                        .getParameter("searchServerName");
        String searchServerPort =
                SearchIndexSetupHelper
                        .getParameter("searchServerPort");
        // The error is raised only when both values are null, so supplying just one is enough; for
        // example, a run with only searchServerPort passes this check.
        if ((searchServerName == null) && (searchServerPort == null)) {
            // The parameter-name argument for this case is the combined text "searchServerName or
            // searchServerPort" rather than a single name.
            String missedArgs =
                    "searchServerName"
                            + " or "
                            + "searchServerPort";
            Object[] params =
                    { getAction(), getIndexType(), missedArgs };
            SearchIndexSetupApplicationException e =
                    new SearchIndexSetupApplicationException(
                            "_ERR_JOB_BUILD_MISSING_PARAMETER",
                            params, CLASSNAME, METHODNAME);
            throw e;
        }

        // In toolkit mode no database credentials are checked here; outside it, dbuser is checked
        // before dbuserpwd, so that is the order in which they are reported.
        if (true != SearchIndexSetupHelper.isToolkit()) {
            String dbuser =
                    SearchIndexSetupHelper
                            .getParameter("dbuser");
            if (dbuser == null) {
                Object[] params = { getAction(), getIndexType(),
                        "dbuser" };
                SearchIndexSetupApplicationException e =
                        new SearchIndexSetupApplicationException(
                                "_ERR_JOB_BUILD_MISSING_PARAMETER",
                                params, CLASSNAME, METHODNAME);
                throw e;
            }
            String dbuserpwd =
                    SearchIndexSetupHelper
                            .getParameter("dbuserpwd");
            if (dbuserpwd == null) {
                Object[] params = { getAction(), getIndexType(),
                        "dbuserpwd" };
                SearchIndexSetupApplicationException e =
                        new SearchIndexSetupApplicationException(
                                "_ERR_JOB_BUILD_MISSING_PARAMETER",
                                params, CLASSNAME, METHODNAME);
                throw e;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
