/*
 * Builds the job list for the configWCSearchXMLforSolrSecurity action on the CatalogEntry index
 * type. generateJobs first calls validateParameter, which reads named values from the shared
 * SearchIndexSetupHelper parameter store and throws SearchIndexSetupApplicationException for the
 * first required one that is null. Which parameters are required depends on
 * SearchIndexSetupHelper.isToolkit. Only after validation passes is masterCatalogId split into a
 * list and handed to a single generic job under the key masterCatalogIdList.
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

public class ConfigWCSearchXMLforSolrSecurityJobBuilder extends
        AbstractSearchIndexSetupJobBuilder {

    private static final String       COPYRIGHT      =
                                                         "(c) Copyright Example Software Inc. 1996,2008";
    /**
     * Used as the source class in the entry and exit trace records and as the class argument of
     * every missing-parameter exception.
     */
    private static final String       CLASSNAME      =
            ConfigWCSearchXMLforSolrSecurityJobBuilder.class.getName();
    /**
     * Entry and exit records go to this logger only when LoggingHelper reports entry/exit tracing
     * enabled for it, so the trace calls cost nothing otherwise.
     */
    private final static Logger LOGGER         =
            LoggingHelper.getLogger(ConfigWCSearchXMLforSolrSecurityJobBuilder.class);

    /**
     * Besides naming the action, this string is the first message argument of every
     * missing-parameter error raised below.
     */
    public String getAction() {
        return "configWCSearchXMLforSolrSecurity";
    }

    /**
     * Validation runs before any parsing, so a missing parameter aborts with an exception and no
     * job is created; on success the returned raw List holds exactly one job.
     */
    public List generateJobs() throws SearchIndexSetupException {
        final String METHODNAME = "generateJobs";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // validate required parameters
        validateParameter();

        // generate jobs
        List result = new ArrayList();
        // validateParameter only proved the raw value is non-null; whatever list the parse yields,
        // including an empty one, is passed on unchecked.
        List<String> masterCatalogIds = SearchIndexSetupHelper
                .parseMultiValueParameter(
                        "masterCatalogId");
        // a single generic job receives the whole master catalog id list
        ISearchIndexSetupJob job = new SearchIndexSetupGenericJob();
        job.insertData("masterCatalogIdList",
                masterCatalogIds);
        // This is the only job added, so every master catalog id is handled by this one job rather
        // than one job per id.
        result.add(job);
        // The exit record carries the result list so the produced job can be seen in the trace.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }

    /**
     * Fixed index type; it is the second message argument of every missing-parameter error.
     */
    public String getIndexType() {
        return "CatalogEntry";
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so a run with several missing
     * values reports only the earliest one; only null counts as missing, so an empty string
     * passes. The read values are used only for the null test and are then discarded.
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

        // Every error uses the same message key with arguments action, index type and parameter
        // name; for example, with masterCatalogId absent the arguments are
        // configWCSearchXMLforSolrSecurity, CatalogEntry and masterCatalogId.
        if (masterCatalogIdParameter == null) {
            Object[] params = { getAction(), getIndexType(),
                    "masterCatalogId" };
            SearchIndexSetupApplicationException e =
                    new SearchIndexSetupApplicationException(
                            "_ERR_JOB_BUILD_MISSING_PARAMETER",
                            params, CLASSNAME, METHODNAME);
            throw e;
        }
        // Check solr server parameter
        String searchServerUser =
                SearchIndexSetupHelper
                        .getParameter("searchServerUser");
        // Both search server credentials are required in every mode, unlike the database
        // credentials checked later.
        if (searchServerUser == null) {
            Object[] params = { getAction(), getIndexType(),
                    "searchServerUser" };
            SearchIndexSetupApplicationException e =
                    new SearchIndexSetupApplicationException(
                            "_ERR_JOB_BUILD_MISSING_PARAMETER",
                            params, CLASSNAME, METHODNAME);
            throw e;
        }
        String searchServerPassword =
                SearchIndexSetupHelper
                        .getParameter("searchServerPassword");
        if (searchServerPassword == null) {
            Object[] params = { getAction(), getIndexType(),
                    "searchServerPassword" };
            SearchIndexSetupApplicationException e =
                    new SearchIndexSetupApplicationException(
                            "_ERR_JOB_BUILD_MISSING_PARAMETER",
                            params, CLASSNAME, METHODNAME);
            throw e;
        }

        String wcSolrDirectoryParameter =
                SearchIndexSetupHelper
                        .getParameter("wcSearchDir");
        // The search directory, the XML EAR path and the temp directory are likewise required
        // whether or not the toolkit mode is on.
        if (wcSolrDirectoryParameter == null) {
            Object[] params = { getAction(), getIndexType(),
                    "wcSearchDir" };
            SearchIndexSetupApplicationException e =
                    new SearchIndexSetupApplicationException(
                            "_ERR_JOB_BUILD_MISSING_PARAMETER",
                            params, CLASSNAME, METHODNAME);
            throw e;
        }

        // Check wcsearchXMLearpath
        String wcSearchXMLEARPathParameter =
                SearchIndexSetupHelper
                        .getParameter("wcSearchXMLEARPath");
        if (wcSearchXMLEARPathParameter == null) {
            Object[] params = { getAction(), getIndexType(),
                    "wcSearchXMLEARPath" };
            SearchIndexSetupApplicationException e =
                    new SearchIndexSetupApplicationException(
                            "_ERR_JOB_BUILD_MISSING_PARAMETER",
                            params, CLASSNAME, METHODNAME);
            throw e;
        }

        // check tempdir
        String tempDirectoryPathParameter =
                SearchIndexSetupHelper
                        .getParameter("tempdir");
        if (tempDirectoryPathParameter == null) {
            Object[] params = { getAction(), getIndexType(),
                    "tempdir" };
            SearchIndexSetupApplicationException e =
                    new SearchIndexSetupApplicationException(
                            "_ERR_JOB_BUILD_MISSING_PARAMETER",
                            params, CLASSNAME, METHODNAME);
            throw e;
        }

        // In toolkit mode a workspace directory is additionally required.
        if (true == SearchIndexSetupHelper.isToolkit()) {
            String workspaceDirectoryParameter =
                    SearchIndexSetupHelper
                            .getParameter("workspaceWCdir");
            if (workspaceDirectoryParameter == null) {
                Object[] params = { getAction(), getIndexType(),
                        "workspaceWCdir" };
                SearchIndexSetupApplicationException e =
                        new SearchIndexSetupApplicationException(
                                "_ERR_JOB_BUILD_MISSING_PARAMETER",
                                params, CLASSNAME, METHODNAME);
                throw e;
            }
        }
        // This condition is the complement of the one above, so for a given isToolkit result
        // exactly one of the two blocks runs; outside the toolkit the SOAP client properties and
        // both database credentials are required instead of the workspace directory.
        if (true != SearchIndexSetupHelper.isToolkit()) {

            String soapClientProps =
                    SearchIndexSetupHelper
                            .getParameter("soapClientProps");
            if (soapClientProps == null) {
                Object[] params = { getAction(), getIndexType(),
                        "soapClientProps" };
                SearchIndexSetupApplicationException e =
                        new SearchIndexSetupApplicationException(
                                "_ERR_JOB_BUILD_MISSING_PARAMETER",
                                params, CLASSNAME, METHODNAME);
                throw e;
            }
            // The database user and password are checked separately, so a user given without a
            // password still fails, reporting dbuserpwd.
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

        // The exit record is written only when every check has passed, because any failure leaves
        // the method by throwing.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

}
