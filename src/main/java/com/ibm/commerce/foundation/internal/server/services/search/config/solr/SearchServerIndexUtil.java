/*
 * Static helpers that talk to the indexing search server. Three of them (syncing collections,
 * invalidating its cache, pinging its health endpoint) go over HTTPS, and one runs a queryCheck
 * operation on a named Solr core. Each REST helper builds its own RESTHandler and adds a Basic
 * Authorization header. It then forms a URL from the registry's indexing hostname and port plus a
 * context path and command suffix, and passes it to RestHandlerHelper with the status code it
 * expects. Apart from constants and the registry singleton, nothing is shared between calls.
 * Failures are caught, so callers get a void return or false, and the failures are logged only
 * when trace is enabled.
 */
package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.process.util.SolrUtil;
import com.ibm.commerce.foundation.internal.client.contextservice.RemoteCallException;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.foundation.internal.client.util.RestHandlerHelper;
import com.ibm.commerce.foundation.internal.common.util.SPIUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.core.Response;

import org.apache.commons.json.JSONException;
import org.apache.commons.json.JSONObject;
import org.apache.solr.common.util.NamedList;
import org.apache.wink.common.http.HttpStatus;

/**
 * All the util methods to talk to remote Search REST service.
 *
 */
public class SearchServerIndexUtil {

    /**
     * Copyright statement.
     */
    private static final String COPYRIGHT = "(c) "
            + "Sample Vendor Ltd 1996,2008";

    /**
     * The class name of this class for logging.
     */
    private static final String CLASSNAME
            = SearchServerIndexUtil.class.getName();

    /**
     * Class Logger.
     */
    private static final Logger LOGGER
            = LoggingHelper.getLogger(SearchServerIndexUtil.class);

    /**
     * Protocol.
     */
    private static final String HTTPS_PREFIX = "https://";

    /**
     * Port and host separator.
     */
    private static final String HOST_PORT_SEPARATOR = ":";

    /**
     * Url and query parameters separator.
     */
    private static final String URL_QUERY_PARAMETER_SEPARATOR = "?";

    /**
     * Query parameter name and value assignment.
     */
    private static final String QUERY_PARAMETER_ASSIGNMENT = "=";

    /**
     * Query parameter separator.
     */
    private static final String QUERY_PARAMETER_SEPARATOR = "&";

    /**
     * Search Index REST Sync command.
     */
    private static final String SEARCH_INDEX_REST_SYNC_COMMAND
            = "/syncCollection";

    /**
     * Search Index REST invalidate cache command.
     */
    private static final String SEARCH_INDEX_REST_INVALIDATE_CACHE_COMMAND
            = "/cache/invalidate";

    /**
     * Search Index PING command.
     */
    private static final String SEARCH_INDEX_REST_PING_COMMAND
            = "/health/ping";

    /**
     * SOLR Index Operation handler.
     */
    private static final String SOLR_INDEX_OPERATION_HANDLER
            = "operation";

    /**
     * SOLR operation command parameter.
     */
    private static final String SOLR_INDEX_OPERATION_COMMAND
            = "command";

    /**
     * SOLR Index queryCheck operation.
     */
    private static final String SOLR_INDEX_OPERATION_QUERY_CHECK_COMMAND
            = "queryCheck";

    /**
     * SOLR Index queryCheck operation optional parameter.
     */
    private static final String SOLR_INDEX_OPERATION_QUERY_CHECK_OPTIONAL_PARAM
            = "minResultCount";

    /**
     * Solr operation status.
     */
    private static final String SOLR_INDEX_OPERATION_STATUS = "status";

    /**
     * input stream read timeout: 1 minute.
     */
    private static final int INUPUT_STREAM_READ_TIMEOUT = 60000; // 1 minute

    /**
     * Empty Json object.
     */
    private static final JSONObject EMPTY_JSON = new JSONObject();

    /**
     * invoke REST service on the indexing search server to sync the search
     * collections.
     */
    public static void syncSearchCores() {

        // Method label used only in entry, exit and trace log records.
        final String METHODNAME = "syncSearchCores()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try {
            // A new handler per call keeps headers and the POST flag from carrying over between
            // requests.
            RESTHandler rest = new RESTHandler();

            // The header has to be added before the request is issued. If the authorization string
            // cannot be obtained, the request still goes out without the header.
            addBasicAuthorizationHeader(rest);

            final String url = getIndexingServerURL(SolrSearchConfigurationRegistry.getInstance()
                    .getIndexingSearchServerContextPath() + SEARCH_INDEX_REST_SYNC_COMMAND);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Search Server REST URL: " + url);
            }

            // The request has no query parameters and a single-space body, and 200 OK is given as
            // the expected status. The returned JSON is used only for trace logging.
            JSONObject josnObject = RestHandlerHelper.getInstance().issueRESTServiceRequest(rest, url, null, false,
                    new HashMap(), // no query parameters
                    " ", HttpStatus.OK.getCode());

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Search Server REST Response: " + josnObject);
            }
        } catch (JSONException e) {
            // All three catch blocks do the same thing: the failure is logged at WARNING only when
            // trace is enabled, so with trace off a failed sync is silent and the caller cannot
            // detect it.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        } catch (RemoteCallException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * invoke REST service on the indexing search server to invalidate its
     * cache.
     */
    public static void invalidateCache() {

        final String METHODNAME = "invalidateCache()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        try {
            RESTHandler rest = new RESTHandler();

            addBasicAuthorizationHeader(rest);
            // Of the helpers here, only the cache invalidation switches the handler to POST.
            rest.setPost(true);

            final String url = getIndexingServerURL(SolrSearchConfigurationRegistry.getInstance()
                    .getIndexingSearchServerContextPath() + SEARCH_INDEX_REST_INVALIDATE_CACHE_COMMAND);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Search Server REST URL: " + url);
            }

            // The body is the string form of an empty JSON object, and this call expects 202
            // ACCEPTED rather than 200 OK.
            JSONObject josnObject = RestHandlerHelper.getInstance().issueRESTServiceRequest(rest, url, null, false,
                    new HashMap(), // no query parameters
                    EMPTY_JSON.toString(), HttpStatus.ACCEPTED.getCode());

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Search Server REST Response: " + josnObject);
            }
        } catch (JSONException e) {
            // Errors are swallowed as in syncSearchCores, so a failed invalidation is not reported
            // to the caller.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        } catch (RemoteCallException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * invoke REST service to check the availability of Search.
     *
     * @return boolean true if search server responded properly.
     */
    public static boolean pingSearchCores() {

        final String METHODNAME = "syncSearchCores()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Stays false unless the request below returns without throwing.
        boolean result = false;

        try {
            RESTHandler rest = new RESTHandler();

            addBasicAuthorizationHeader(rest);

            // The context path comes from getSearchServerContextPath rather than the indexing
            // context path. The host and port still come from the indexing server settings inside
            // getIndexingServerURL.
            final String url = getIndexingServerURL(SolrSearchConfigurationRegistry.getInstance()
                    .getSearchServerContextPath() + SEARCH_INDEX_REST_PING_COMMAND);

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Search Server REST URL: " + url);
            }
            // No body is sent and 200 OK is the expected status.
            JSONObject josnObject = RestHandlerHelper.getInstance().issueRESTServiceRequest(rest, url, null, false,
                    new HashMap(), // no query parameters
                    null, HttpStatus.OK.getCode());

            // Reached only when issueRESTServiceRequest returns normally. The response content is
            // not inspected, so any normal return counts as available.
            result = true;

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Search Server REST Response: " + josnObject);
            }

        } catch (JSONException e) {
            // Any caught exception leaves result false. The ping therefore reports unavailability
            // rather than throwing.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        } catch (RemoteCallException e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }

        return result;
    }

    /**
     * add Basic Authorization Header to RESTHandler.
     *
     * @param handler The REST handler to set Authorization Header.
     */
    private static void addBasicAuthorizationHeader(RESTHandler handler) {

        // Method label used only in entry and exit log records.
        final String METHODNAME = "addBasicAuthorizationHeader(RESTHandler)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, handler);
        }

        // Use base 64 encoded authroization string to communication with search server
        try {
            // The value is "Basic " followed by the string SPIUtil returns, unchanged. This method
            // does no encoding of its own.
            handler.addHeader("Authorization", "Basic "
                    + SPIUtil.getInstance().getSPIAuthorizationString());
        } catch (ECSystemException e) {
            // Unlike the request failures elsewhere, this failure is logged at SEVERE without
            // checking whether trace is enabled. The handler is left without the header and the
            // caller carries on.
            LOGGER.logp(Level.SEVERE, CLASSNAME
                    , METHODNAME, "Authroization failed: " + e);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Construct the Indexing Server URL using the passed in context path.
     *
     * @param contextPath String indexing server context path.
     * @return String the Indexing Server URL.
     */
    private static String getIndexingServerURL(String contextPath) {

        final String METHODNAME = "getIndexingServerURL(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, contextPath);
        }

        // The parts are joined directly with no separator before the context path, so the path
        // needs a leading slash. A null path would be appended as the text null by Java string
        // concatenation.
        String url = HTTPS_PREFIX
                + SolrSearchConfigurationRegistry.getInstance().getIndexingSearchServerHostname()
                + HOST_PORT_SEPARATOR
                + SolrSearchConfigurationRegistry.getInstance().getIndexingSearchServerPort() // server port
                + contextPath;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, url);
        }

        return url;
    }

    /**
     * Run the queryCheck operation against the given index core.
     *
     * @param coreName the index core name.
     * @param minResultCount optional minimum result count, may be null.
     * @return boolean true if the operation reported an OK status.
     */
    public static boolean validateIndexCore(String coreName, Integer minResultCount) {

        // Method label used only in entry, exit and trace log records.
        final String METHODNAME = "validateIndexCore(String coreName, Integer minResultCount)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{coreName, minResultCount});
        }

        // Returned unchanged when the response is missing, lacks a status or an exception occurs.
        boolean status = false;

        try {
            Map<String, String> params = new HashMap<String, String>();
            // The command parameter selects the queryCheck operation in the operation request
            // handler.
            params.put(SOLR_INDEX_OPERATION_COMMAND, SOLR_INDEX_OPERATION_QUERY_CHECK_COMMAND);

            // With minResultCount 5 the parameters become command=queryCheck and minResultCount=5.
            // With null only the command is sent, leaving the limit to the server side.
            if (minResultCount != null) {
                params.put(SOLR_INDEX_OPERATION_QUERY_CHECK_OPTIONAL_PARAM, String.valueOf(minResultCount));
            }

            // The request goes to the operation handler of the indexing server that the registry
            // returns for coreName, and SolrUtil returns the response as a NamedList.
            NamedList<Object> result = SolrUtil.makeRequestHandlerCommand(
                    SolrSearchConfigurationRegistry.getInstance().getIndexingServer(coreName),
                    SOLR_INDEX_OPERATION_HANDLER,
                    params);

            // A null response or a response without a status entry leaves status false instead of
            // throwing.
            if (result != null && result.get(SOLR_INDEX_OPERATION_STATUS) != null) {

                // The value is converted with toString, so a non-string status is compared by its
                // text form.
                String statusCode = result.get(SOLR_INDEX_OPERATION_STATUS).toString();

                // This is a case-sensitive comparison with the reason phrase of
                // Response.Status.OK. A status of OK gives true, while ok or FAILED gives false.
                status = Response.Status.OK.getReasonPhrase().equals(statusCode);

            }

            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        "Search Server operation Response: " + result);
            }
        } catch (Exception e) {
            // Only the generic Exception is caught here. A failure to reach the core is logged
            // when trace is on and yields false.
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, status);
        }

        // True only when the core answered with an OK status.
        return status;

    }
}
