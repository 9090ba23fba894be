/*
 * Exposes an index-load profile as REST actions under indexload/profile/{profile}, with each
 * action on its own sub-path. Every handler follows the same path. First, getLauncher resolves the
 * profile's configuration file under the server configuration directory, checks with
 * isInsideDirectory that the resolved name stays inside the index-load home, and configures the
 * launcher for that profile. The handler then calls one launcher operation with the request
 * parameters and gathers report elements, which generateResponse turns into a no-cache 200 reply.
 * Any exception thrown in a handler goes to generateErrorResponse, which builds a 400 reply, and
 * start and merge reply with a submission message built before the launcher call rather than with
 * launcher reports.
 */
package com.ibm.commerce.search.internal.indexload.rest;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.RestError;
import com.ibm.commerce.rest.utils.RestServicesUtils;
import com.ibm.commerce.search.exception.SearchBaseException;
import com.ibm.commerce.search.internal.indexload.SearchIndexLoadLauncher;
import com.ibm.commerce.search.internal.indexload.exception.SearchIndexLoadException;
import com.ibm.commerce.search.internal.indexload.report.SearchIndexLoadReportFormatter;
import com.ibm.commerce.search.internal.indexload.util.SearchIndexLoadHelper;
import com.ibm.commerce.search.logging.SearchSystemMessageKeys;
import com.ibm.commerce.search.rest.AbstractSearchResource;
import com.ibm.json.java.JSONObject;

import io.swagger.annotations.ApiParam;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Response;

/**
 * This class implements the logic for the IndexLoad Service. The following
 * actions are defined: - config - status - clear - optimize - merge - start
 * - stop - reload - unload
 * 
 */
@Path("/" + IndexLoadResource.RESOURCE_NAME + "/profile/{profile}")
@Encoded
public class IndexLoadResource extends AbstractSearchResource {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name.
	 */
	private static final String CLASSNAME = IndexLoadResource.class.getName();

	/**
	 * Shared Logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

	/**
	 * Shared Admin Logger.
	 */
	private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

	/**
	 * Indexload.
	 */
	public static final String RESOURCE_NAME = "indexload";

	/**
	 * getLauncher replaces the %profile% token with the profile path parameter, so for profile
	 * MyProfile the file name becomes wc-indexload-MyProfile.xml.
	 */
	public static final String CONFIGURATION_TEMPLATE = "wc-indexload-%profile%.xml";

	/**
	 * profile name.
	 */
	@PathParam("profile")
	@ApiParam(value = "The IndexLoad profile name.", required = true)
	protected String iProfileName;

	/**
	 * parameter of Detail level for the report
	 */
	public static final String PARAMETER_DETAIL = "detail";

	/**
	 * parameter of Detail level for the report
	 */
	public static final String PARAMETER_DETAIL_DESCRIPTION = "Level of details of information in the response";

	private static final String RESOURCE_PATH = "indexload/profile/{profile}/";

	/**
	 * These sub-paths are appended to the class-level path, and each one selects one handler
	 * below, so changing a value changes the public URL of that action.
	 */
	private static final String CONTEXT_PATH_CONFIG = "config";

	private static final String CONTEXT_PATH_STATUS = "status";

	private static final String CONTEXT_PATH_CLEAR = "clear";

	private static final String CONTEXT_PATH_OPTIMIZE = "optimize";

	private static final String CONTEXT_PATH_MERGE = "merge";
	
	private static final String CONTEXT_PATH_START = "start";

	private static final String CONTEXT_PATH_STOP = "stop";

	private static final String CONTEXT_PATH_RELOAD = "reload";

	private static final String CONTEXT_PATH_UNLOAD = "unload";

	@Override
	public String getResourceName() {
		return RESOURCE_NAME;
	}

	/**
	 * Runs the launcher's status operation with the request parameters first and then replies with
	 * the configuration report only. A failure inside status therefore yields the error reply
	 * instead of a configuration report.
	 */
	@GET
	@Path(CONTEXT_PATH_CONFIG)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response config() {

		final String METHODNAME = "unload()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			// Get the IBM Commerce Search IndexLoad Launcher
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.status(request.getParameterMap());
			List<JSONObject> dataMap = launcher1.getConfigurationReport().getElements();
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Runs the launcher's status operation with the request parameters and replies with the first
	 * element of the resulting report list.
	 */
	@GET
	@Path(CONTEXT_PATH_STATUS)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response status() {

		final String METHODNAME = "status()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			// Get the IBM Commerce Search IndexLoad Launcher
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.status(request.getParameterMap());
			List<JSONObject> dataMap = launcher1.getStatusReport().getElements();
			// Once the launcher is no longer running, the list is emptied and refilled with the
			// exit report followed by the index report, so a finished run reports its outcome
			// instead of live progress.
			if (!launcher1.isRunning()) {
				dataMap.clear();
				dataMap.addAll(launcher1.getExitReport().getElements());
				dataMap.addAll(launcher1.getIndexReport().getElements());
			}
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;

	}

	/**
	 * Clears through the launcher, then appends the index report elements to the exit report list.
	 * Only the first element reaches the reply, so the client sees the exit report's first
	 * element, or the first index element when the exit list is empty.
	 */
	@GET
	@Path(CONTEXT_PATH_CLEAR)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response clear() {

		final String METHODNAME = "clear()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			// Get the IBM Commerce Search IndexLoad Launcher
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.clear(request.getParameterMap());
			List<JSONObject> dataMap = launcher1.getExitReport().getElements();
			dataMap.addAll(launcher1.getIndexReport().getElements());
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Follows the same flow as clear, with the launcher's optimize operation supplying the exit
	 * and index reports.
	 */
	@GET
	@Path(CONTEXT_PATH_OPTIMIZE)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response optimize() {

		final String METHODNAME = "optimize()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			// Get the IBM Commerce Search IndexLoad Launcher
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.optimize(request.getParameterMap());
			List<JSONObject> dataMap = launcher1.getExitReport().getElements();
			dataMap.addAll(launcher1.getIndexReport().getElements());
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * This POST action does not build its reply from launcher reports. It first builds a localized
	 * merge-submitted message stamped with the current time, then runs the launcher merge, and if
	 * merge throws, the error reply replaces the message.
	 */
	@POST
	@Path(CONTEXT_PATH_MERGE)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response merge() {

		final String METHODNAME = "merge()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			List<JSONObject> dataMap = new LinkedList<JSONObject>();
			SearchIndexLoadReportFormatter formatter = new SearchIndexLoadReportFormatter();
			Date startDate = new Date();
			String message = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_SUBMITTED_MERGE",
					new Object[] { startDate.toString() });
			formatter.addElement("_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE", message);
			dataMap.addAll(formatter.getElements());
			// Get the IBM Commerce Search Launcher
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.merge(request.getParameterMap());
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}
	
	/**
	 * Follows the same submission pattern as merge, using the indexing message and the launcher's
	 * execute operation. The timestamp is taken before execute is called, so it marks submission
	 * and not completion.
	 */
	@POST
	@Path(CONTEXT_PATH_START)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response start() {

		final String METHODNAME = "start()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			List<JSONObject> dataMap = new LinkedList<JSONObject>();
			SearchIndexLoadReportFormatter formatter = new SearchIndexLoadReportFormatter();
			Date startDate = new Date();
			String message = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_SUBMITTED_INDEXING",
					new Object[] { startDate.toString() });
			formatter.addElement("_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE", message);
			dataMap.addAll(formatter.getElements());
			// Get the IBM Commerce Search Launcher
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.execute(request.getParameterMap());
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}
	

	/**
	 * Stops the launcher without passing any request parameters, then replies with the exit report
	 * followed by the index report, as clear does.
	 */
	@GET
	@Path(CONTEXT_PATH_STOP)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response stop() {

		final String METHODNAME = "stop()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.stop();
			List<JSONObject> dataMap = launcher1.getExitReport().getElements();
			dataMap.addAll(launcher1.getIndexReport().getElements());
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}
	

	/**
	 * Follows the clear flow, calling the launcher's reload operation with the request parameters.
	 */
	@GET
	@Path(CONTEXT_PATH_RELOAD)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response reload() {

		final String METHODNAME = "reload()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			// Get the IBM Commerce Search Launcher
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.reload(request.getParameterMap());
			List<JSONObject> dataMap = launcher1.getExitReport().getElements();
			dataMap.addAll(launcher1.getIndexReport().getElements());
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Follows the same flow as reload, calling the launcher's unload operation instead.
	 */
	@GET
	@Path(CONTEXT_PATH_UNLOAD)
	@Produces(javax.ws.rs.core.MediaType.APPLICATION_JSON)
	public Response unload() {

		final String METHODNAME = "unload()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response result = null;
		try {
			SearchIndexLoadLauncher launcher1 = this.getLauncher();
			launcher1.unload(request.getParameterMap());
			List<JSONObject> dataMap = launcher1.getExitReport().getElements();
			dataMap.addAll(launcher1.getIndexReport().getElements());
			result = this.generateResponse(dataMap);
		} catch (Exception e) {
			result = this.generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * This method helps to initialize and load the required Launcher
	 * 
	 * @return launcher - The launcher that has been initialized
	 * @throws SearchIndexLoadException
	 *             - If the naming context cannot be created
	 */
	private SearchIndexLoadLauncher getLauncher() {

		final String METHODNAME = "getLauncher()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Initialize the Launcher class
		String serverDirectory = System.getProperty("server.config.dir"); 
		// Log files for the launcher go under a logs folder inside the server configuration
		// directory.
		String logDirectory = serverDirectory + File.separator +"logs"; 
		String indexLoadHome = null;
		try {
			// Creating an InitialContext is the only step here that declares NamingException. If
			// it fails, a SearchIndexLoadException naming the configuration variable is thrown,
			// which reaches the handler's catch and becomes the error reply.
			new InitialContext();

			String SEARCH_INDEXLOAD_HOME = "resources" + File.separator + "search" + File.separator + "index" + File.separator + "indexload";

			indexLoadHome = System.getProperty("server.config.dir")+ SEARCH_INDEXLOAD_HOME;

		} catch (NamingException e) {
			throw new SearchIndexLoadException("_ERR_CONFIG_ERROR_MISSING_VARIABLE", new Object[] { "com.ibm.commerce.search.config.SearchResourceExtractor" }, CLASSNAME,
					METHODNAME, e);
		}

		String configTemplate = new String(CONFIGURATION_TEMPLATE);

		// The profile name from the URL is inserted into the template verbatim, so it may contain
		// path separators or dot segments. That is why the containment check has to run before the
		// full path is built.
		configTemplate = configTemplate.replace("%profile%", iProfileName);

		// If the home is absent, the check falls back to an empty base, which File resolves
		// against the working directory. A failed check throws IllegalArgumentException, which the
		// handler turns into a 400 reply.
		if (!isInsideDirectory(indexLoadHome != null ? indexLoadHome : "", configTemplate)) {
			throw new IllegalArgumentException("Invalid profile name: " + iProfileName);
		}

		// this is the default
		String profileFilePath = configTemplate;

		// Without a home directory, the bare file name is used as the profile path.
		if (indexLoadHome != null) {
			profileFilePath = indexLoadHome + File.separator + configTemplate;
		}		

		// Get the IBM Commerce Search Launcher
		SearchIndexLoadLauncher launcher = SearchIndexLoadLauncher.getInstance(iProfileName);
		// Set the profile file name
		launcher.setProfileFilePath(profileFilePath);
		// Set the log directory
		launcher.setLogDirectory(logDirectory);

		// When INFO is enabled, the admin log records each launcher request with its full URL and
		// query string.
		if (ADMINLOGGER.isLoggable(Level.INFO)) {
			ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, request.getRequestURL() + "?" + request.getQueryString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, launcher);
		}

		return launcher;
	}

	/**
	 * Returns true only if both the raw name and its URL-decoded form resolve, after
	 * canonicalisation, to a path strictly below baseDirectory. For example, with base
	 * /srv/indexload the name wc-indexload-a.xml resolves to /srv/indexload/wc-indexload-a.xml and
	 * passes, while wc-indexload-a/../../x.xml resolves to /srv/x.xml and fails. Checking the
	 * decoded form as well rejects names that only leave the directory after percent-decoding.
	 */
	private static boolean isInsideDirectory(String baseDirectory, String fileName) {
		try {
			String basePath = new File(baseDirectory).getCanonicalPath();
			// A malformed percent escape makes decode throw IllegalArgumentException, and the
			// catch below turns that into false, as it does for IOException.
			String decodedName = URLDecoder.decode(fileName, "UTF-8");
			for (String name : new String[] { fileName, decodedName }) {
				String filePath = new File(basePath, name).getCanonicalPath();
				// Appending the separator keeps a sibling such as /srv/indexload2 from passing as
				// a prefix match, and it also rejects a name that resolves to the base directory
				// itself.
				if (!filePath.startsWith(basePath + File.separator)) {
					return false;
				}
			}
			return true;
		} catch (IOException | IllegalArgumentException e) {
			return false;
		}
	}

	private Response generateResponse(List<JSONObject> dataMap) {

		final String METHODNAME = "generateResponse()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, dataMap);
		}

		// The response format defaults to json when the request omits the responseFormat
		// parameter.
		String responseFormat = request.getParameter("responseFormat");
		if (responseFormat == null) {
			responseFormat = "json";
		}

		// Only the first list element is serialised. An empty list throws
		// IndexOutOfBoundsException, which propagates to the calling handler's catch and yields
		// the error reply.
		Response result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, dataMap.get(0), Response.Status.OK.getStatusCode());
		// The no-cache headers and an Expires date of 0 stop clients and proxies from reusing an
		// earlier status snapshot.
		response.setHeader("Pragma", "no-cache");
		response.setDateHeader("Expires", 0);
		response.setHeader("Cache-Control", "no-cache");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	private Response generateErrorResponse(Exception e) {

		final String METHODNAME = "generateResponseFromRespData(Exception)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] arguments = { e };
			LOGGER.entering(CLASSNAME, METHODNAME, arguments);
		}

		Response result = null;
		String responseFormat = request.getParameter("responseFormat");
		if (responseFormat == null) {
			responseFormat = "json";
		}

		Map<String, Object> dataMap = null;

		// A null exception gives a 404 with no body data, although the handlers here always pass
		// the exception they caught.
		if (e == null) {
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, dataMap, Response.Status.NOT_FOUND.getStatusCode());
		} else {
			// Other exceptions use the generic key with the exception message as the single
			// argument. A SearchBaseException supplies its own key, message id and arguments
			// instead, and the id is used to look up both the localized message and the error
			// link.
			String errorKey = SearchSystemMessageKeys._ERR_GENERIC;
			String errorCode = errorKey;
			Object[] parameters = new Object[] { (Object) e.getMessage() };
			if ((e instanceof SearchBaseException)) {
				SearchBaseException se = (SearchBaseException) e;
				errorKey = se.getMessageKey();
				errorCode = se.getMessageId();
				parameters = se.getMessageArguments();
			}

			String message = SearchIndexLoadHelper.getLocalizedMessage(errorCode, parameters);
			String errorHref = RestServicesUtils.getErrorHrefFromErrorCode(errorCode);

			// Every non-null exception maps to 400, including server-side failures such as the
			// naming error raised in getLauncher.
			int status = Response.Status.BAD_REQUEST.getStatusCode();
			RestError error = RestError.buildRestError(errorCode, errorKey, message, errorHref, Level.SEVERE,
					Response.Status.BAD_REQUEST, e.getCause(), (Object[]) null);
			// Only the message, key and level of the RestError go into the body, and LinkedHashMap
			// keeps them in that insertion order.
			dataMap = new LinkedHashMap<String, Object>();
			dataMap.put("errorMessage", error.getErrorMessage());
			dataMap.put("errorKey", error.getErrorKey());
			dataMap.put("errorLevel", error.getErrorLevel().toString());

			// Generate the response
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, dataMap, status);
			// The localized message is logged at SEVERE after the reply has been built.
			LOGGER.severe(message);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

}
