/*
 * Exposes index-load actions for one profile as REST endpoints, with the profile name taken from
 * the request path. Every handler first calls getLauncher, which gets the launcher for the profile
 * and points it at the profile's configuration file and the server log directory. The handler then
 * runs one launcher action, passing the request's parameter map to every action except stop. Most
 * handlers answer with report elements read back from the launcher after the action. start and
 * merge instead answer with a "submitted" message built before the launcher is called. Any
 * exception becomes a 400 error response built by generateErrorResponse.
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

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ExternalDocs;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import java.io.File;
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
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * Provides REST access functions for index load operation
 */
@Path("/indexload/profile/{profile}")
@Api("/indexload")
@SwaggerDefinition(
		info = @Info(
				description = "The Websphere Commerce search indexload service supports parallelly loading index from different data sources, it also supports partition on source data which allowing easy sharding at index time."
				,version = "V9"
				, title = "The Search IndexLoad API"
				)
		, externalDocs = @ExternalDocs(
				value = "Reference material from IBM Knowledge Center"
				, url = "https://www.ibm.com/support/knowledgecenter/SSZLC2_9.0.0/com.ibm.commerce.search.doc/tasks/tsdsearchindexload.htm"
				)
		)
@Encoded
public class IndexLoadResource extends AbstractSearchResource {

	/**
	 * The copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The class name
	 */
	private static final String CLASSNAME = IndexLoadResource.class.getName();

	/**
	 * The class logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

	/**
	 * The admin logger
	 */
	private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

	/**
	 * The resource name
	 */
	public static final String RESOURCE_NAME = "indexload";

	/**
	 * The configuration file template
	 */
	public static final String CONFIGURATION_TEMPLATE = "wc-indexload-%profile%.xml";

	/**
	 * The IndexLoad profile name.
	 */
	@PathParam("profile")
	@ApiParam(value = "The IndexLoad profile name.", required = true)
	protected String iProfileName;

	/**
	 * The detail parameter
	 */
	public static final String PARAMETER_DETAIL = "detail";
	public static final String PARAMETER_DETAIL_DESCRIPTION = "Level of details of information in the response";

	/*
	 * Define all resource paths
	 */
	private static final String RESOURCE_PATH = "indexload/profile/{profile}/"; 
	private static final String CONTEXT_PATH_CONFIG = "config";
	private static final String CONTEXT_PATH_STATUS = "status";
	private static final String CONTEXT_PATH_CLEAR = "clear";
	private static final String CONTEXT_PATH_OPTIMIZE = "optimize";
	private static final String CONTEXT_PATH_MERGE = "merge";
	private static final String CONTEXT_PATH_START = "start";
	private static final String CONTEXT_PATH_STOP = "stop";
	private static final String CONTEXT_PATH_RELOAD = "reload";
	private static final String CONTEXT_PATH_UNLOAD = "unload";

	/*
	 * Swagger annotation
	 */
	private static final String TAG_RELEASE = "Websphere Commerce search Indexload service";
	private static final String ABSTRACT_CONFIG = "Return the configuration report";
	private static final String ABSTRACT_STATUS = "Retrieve index load status for a given profile";
	private static final String ABSTRACT_CLEAR = "Delete all contents in the configured cores";
	private static final String ABSTRACT_MERGE = "Merge all unloaded index data directories";
	private static final String ABSTRACT_OPTIMIZE = "Optimize contents for all configured cores";
	private static final String ABSTRACT_START = "Start indexing";
	private static final String ABSTRACT_STOP = "Stop indexing";
	private static final String ABSTRACT_RELOAD = "Reload a core from disk file";
	private static final String ABSTRACT_UNLOAD = "Unload a core from this container, leaving all files on disk";

	/**
	 * Longer notes paired with the summaries above, shown as the operation description in the API
	 * documentation.
	 */
	private static final String DESCRIPTION_CONFIG = "This config service returns configuration report";
	private static final String DESCRIPTION_STATUS = "This status service retrieves index load status for a given profile";
	private static final String DESCRIPTION_CLEAR = "This clear service deletes all contents for a given profile";
	private static final String DESCRIPTION_MERGE = "This merge service merges specified inex data directories";
	private static final String DESCRIPTION_OPTIMIZE = "This optimze service does optimization on specified core";
	private static final String DESCRIPTION_START = "This start service kicks off indexload service";
	private static final String DESCRIPTION_STOP = "This stop service terminates loading of the specified index in the configuration file";
	private static final String DESCRIPTION_RELOAD = "This reload service reloads a core from disk file";
	private static final String DESCRIPTION_UNLOAD = "This unloads a core, leaving all files on disk";

	/* (non-Javadoc)
	 *
	 * @see com.ibm.commerce.foundation.rest.BaseResource#getResourceName() */
	@Override
	public String getResourceName() {
		// The same name is returned for every profile; the profile only affects which launcher and
		// configuration file getLauncher selects.
		return RESOURCE_NAME;
	}

	/**
	 * Return the configuration report
	 */
	@GET
	@Path("config")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_CONFIG, notes = DESCRIPTION_CONFIG)
	public Response config() {
		String METHODNAME = "config()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "config()");
		}

		// Assigned on both the success and the failure path, so the exit trace always records the
		// response actually returned.
		Response result = null;

		try {
			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// status is called with the request parameters before the configuration report is
			// read, so the report reflects the launcher as it stands after that call.
			launcher.status(request.getParameterMap());

			/**
			 * Retrieve the configuration report
			 */
			List<JSONObject> dataMap = launcher.getConfigurationReport().getElements();

			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			// Any failure, including the IllegalArgumentException that getLauncher throws for a
			// profile name containing a path separator, becomes a 400 response instead of reaching
			// the container.
			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "config()", result);
		}

		return result;
	}

	/**
	 * Return the index load status in the configuration file for a given profile
	 */
	@GET
	@Path("status")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_CONFIG, notes = DESCRIPTION_STATUS)
	public Response status() {
		String METHODNAME = "status()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "status()");
		}
		Response result = null;

		try {
			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// Runs the status action so the launcher's status report and running flag are current
			// before they are read.
			launcher.status(request.getParameterMap());

			/**
			 * Retrieve the status report
			 */
			List<JSONObject> dataMap = launcher.getStatusReport().getElements();

			/*
			 * When not running, report the exit and index summaries instead
			 */
			if (!launcher.isRunning()) {
				// When the launcher is not running, the live status elements are dropped and
				// replaced by the exit report followed by the index report. Clearing the list in
				// place requires getElements to return a mutable list.
				dataMap.clear();
				dataMap.addAll(launcher.getExitReport().getElements());
				dataMap.addAll(launcher.getIndexReport().getElements());
			}
			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "status()", result);
		}

		return result;
	}

	/**
	 * Delete all contents for a given profile
	 */
	@POST
	@Path("clear")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_CLEAR, notes = DESCRIPTION_CLEAR)
	public Response clear() {
		String METHODNAME = "clear()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "clear()");
		}

		Response result = null;

		try {
			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// Runs clear with the request parameters. The exit and index reports read afterwards
			// describe the outcome of this call.
			launcher.clear(request.getParameterMap());

			/**
			 * Retrieve the exit and index reports
			 */
			List<JSONObject> dataMap = launcher.getExitReport().getElements();
			// addAll appends to the list returned by getElements, so the response lists the exit
			// elements first and the index elements second.
			dataMap.addAll(launcher.getIndexReport().getElements());

			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "clear()", result);
		}

		return result;
	}

	/**
	 * Do optimization for a given profile
	 */
	@POST
	@Path("optimize")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_OPTIMIZE, notes = DESCRIPTION_OPTIMIZE)
	public Response optimize() {
		String METHODNAME = "optimize()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "optimize()");
		}

		Response result = null;

		try {
			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// Same pattern as clear: run the action, then return the exit report elements followed
			// by the index report elements.
			launcher.optimize(request.getParameterMap());

			/**
			 * Retrieve the exit and index reports
			 */
			List<JSONObject> dataMap = launcher.getExitReport().getElements();
			dataMap.addAll(launcher.getIndexReport().getElements());

			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "optimize()", result);
		}

		return result;
	}

	/**
	 * Merge specified index data directories
	 */
	@POST
	@Path("merge")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_MERGE, notes = DESCRIPTION_MERGE)
	public Response merge() {
		String METHODNAME = "merge()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "merge()");
		}

		Response result = null;

		try {
			// The response list is built locally here rather than taken from a launcher report.
			List<JSONObject> dataMap = new LinkedList<JSONObject>();

			/*
			 * Append execution and summary
			 */
			SearchIndexLoadReportFormatter formatter = new SearchIndexLoadReportFormatter();
			Date startDate = new Date();
			// The current time, formatted by Date.toString, fills the localized merge-submitted
			// message, so the response records when the request was accepted.
			String message = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_SUBMITTED_MERGE", new Object[] {startDate.toString()});
			// The message is stored under the slash-separated label key and then copied into the
			// response list as the formatter's elements.
			formatter.addElement("_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE", message);
			dataMap.addAll(formatter.getElements());

			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// The merge call comes after the message is built. If it throws, the prepared list is
			// discarded and the catch block returns an error response instead.
			launcher.merge(request.getParameterMap());

			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "merge()", result);
		}

		return result;

	}

	/**
	 * Start index load to load index to Solr cores specified in the configuration file
	 */
	@POST
	@Path("start")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_START, notes = DESCRIPTION_START)
	public Response start() {
		String METHODNAME = "start()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "start()");
		}

		Response result = null;

		try {
			List<JSONObject> dataMap = new LinkedList<JSONObject>();

			/*
			 * Append execution and summary
			 */
			SearchIndexLoadReportFormatter formatter = new SearchIndexLoadReportFormatter();
			Date startDate = new Date();
			// Same as merge, but uses the indexing-submitted message key, with the current time as
			// its only argument.
			String message = SearchIndexLoadHelper.getLocalizedMessage("_INFO_INDEXLOAD_EXIT_SUBMITTED_INDEXING", new Object[] {startDate.toString()});
			formatter.addElement("_LABEL_STATUS_SUMMARY/_LABEL_STATUS_SUMMARY_EXECUTION/_LABEL_STATUS_SUMMARY_EXECUTION_MESSAGE", message);
			dataMap.addAll(formatter.getElements());

			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// execute starts indexing with the request parameters. The response carries only the
			// submitted message, not any launcher report.
			launcher.execute(request.getParameterMap());

			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "start()", result);
		}

		return result;

	}

	/**
	 * Stop the index load job
	 */
	@POST
	@Path("stop")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_STOP, notes = DESCRIPTION_STOP)
	public Response stop() {
		String METHODNAME = "stop()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "stop()");
		}

		Response result = null;

		try {
			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// stop is the one action called without the request parameter map; its result is read
			// back through the exit and index reports like the other actions.
			launcher.stop();

			/**
			 * Retrieve the exit and index reports
			 */
			List<JSONObject> dataMap = launcher.getExitReport().getElements();
			dataMap.addAll(launcher.getIndexReport().getElements());

			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "stop()", result);
		}

		return result;
	}

	/**
	 * Reload the specified core defined in the configuration file.
	 */
	@POST
	@Path("reload")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_RELOAD, notes = DESCRIPTION_RELOAD)
	public Response reload() {
		String METHODNAME = "reload()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "reload()");
		}

		Response result = null;

		try {
			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// Reloads with the request parameters, then returns the exit elements followed by the
			// index elements.
			launcher.reload(request.getParameterMap());

			/**
			 * Retrieve the exit and index reports
			 */
			List<JSONObject> dataMap = launcher.getExitReport().getElements();
			dataMap.addAll(launcher.getIndexReport().getElements());

			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "reload()", result);
		}

		return result;
	}

	/**
	 * Unload the specified core defined in the configuration file.
	 */
	@POST
	@Path("unload")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = {TAG_RELEASE}, value = ABSTRACT_UNLOAD, notes = DESCRIPTION_UNLOAD)
	public Response unload() {
		String METHODNAME = "unload()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, "unload()");
		}

		Response result = null;

		try {
			/*
			 * Create Launcher instance
			 */
			SearchIndexLoadLauncher launcher = getLauncher();
			// Unloads with the request parameters; the response is assembled the same way as for
			// reload.
			launcher.unload(request.getParameterMap());

			/**
			 * Retrieve the exit and index reports
			 */
			List<JSONObject> dataMap = launcher.getExitReport().getElements();
			dataMap.addAll(launcher.getIndexReport().getElements());

			/*
			 * Generate and return the successfully response
			 */
			result = generateResponse(dataMap);
		} catch (Exception e) {

			result = generateErrorResponse(e);
		}

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.exiting(CLASSNAME, "unload()", result);
		}

		return result;
	}

	/**
	 * Return the launcher instance for given profile
	 * @return the launcher instance
	 */
	private SearchIndexLoadLauncher getLauncher() {
		String METHODNAME = "getLauncher()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "getLauncher()");
		}

		/*
		 * Define the log directory
		 */
		String serverDirectory = System.getProperty("server.config.dir");
		// The log directory is the server.config.dir property, a separator, then "logs"; for
		// example "/srv/cfg" gives "/srv/cfg/logs".
		String logDirectory = serverDirectory + File.separator + "logs";

		String indexLoadHome = null;
		try {
			/*
			 * Resolve the index load configuration directory under the server configuration directory
			 */
			new InitialContext();
			// The property value is joined to "resources" as it is. With "/cfg/" and a slash
			// separator, the home becomes /cfg/resources/search/index/indexload.
			indexLoadHome = System.getProperty("server.config.dir") + "resources" + File.separator
					+ "search" + File.separator + "index" + File.separator
					+ "indexload";
		} catch (NamingException e) {
			// A naming failure is reported as a missing-variable configuration error whose single
			// argument is the extractor class name.
			throw new SearchIndexLoadException("_ERR_CONFIG_ERROR_MISSING_VARIABLE",
					new Object[] {"com.ibm.commerce.search.config.SearchResourceExtractor"}, CLASSNAME, METHODNAME, e);
		}

		/*
		 * Build the configuration file path for this profile
		 */
		String configTemplate = new String(CONFIGURATION_TEMPLATE);
		// Substitutes the profile into the template; for example, profile "auth" gives
		// "wc-indexload-auth.xml".
		configTemplate = configTemplate.replaceAll("%profile%", iProfileName);
		String profileFilePath = configTemplate;

		/*
		 * The profile name must resolve to a single file name inside the configuration directory
		 */
		if (!new File(configTemplate).getName().equals(configTemplate)) {
			// The message is the raw profile name. Because this is not a SearchBaseException, the
			// handler reports it as a generic error with this text as its argument.
			throw new IllegalArgumentException(iProfileName);
		}

		if (indexLoadHome != null) {
			profileFilePath = indexLoadHome + File.separator + configTemplate;
		}

		/*
		 * Create Launcher instance
		 */
		SearchIndexLoadLauncher launcher = SearchIndexLoadLauncher.getInstance(iProfileName);
		launcher.setProfileFilePath(profileFilePath);
		launcher.setLogDirectory(logDirectory);

		/*
		 * Log client information
		 */
		if (ADMINLOGGER.isLoggable(Level.INFO)) {
			// Records the full request URL at INFO on the admin logger. When there is no query
			// string, getQueryString returns null and the text ends in "?null".
			ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, request.getRequestURL() + "?" + request.getQueryString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "getLauncher()", launcher);
		}

		return launcher;
	}

	/**
	 * Generate a successful response with a given data map.
	 * @param dataMap
	 *            the result data map
	 * @return resource response
	 */
	private Response generateResponse(List<JSONObject> dataMap) {

		String METHODNAME = "generateResponse()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "generateResponse()", dataMap);
		}

		// The optional responseFormat query parameter selects how the data is serialized; json is
		// used when it is absent.
		String responseFormat = request.getParameter("responseFormat");
		if (responseFormat == null) {
			responseFormat = "json";
		}

		// Success responses always carry status 200, whatever the report elements contain.
		Response result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, dataMap, Response.Status.OK.getStatusCode());
		response.setHeader("Pragma", "no-cache");
		response.setDateHeader("Expires", 0);
		response.setHeader("Cache-Control", "no-cache");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "generateResponse()", result);
		}
		return result;

	}

	/**
	 * Generates an error response.
	 *
	 * @param e the error exception
	 * @return the error response.
	 */
	private Response generateErrorResponse(Exception e) {

		String METHODNAME = "generateResponseFromRespData(Exception)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			Object[] objArr = new Object[] {e};
			LOGGER.entering(CLASSNAME, "generateResponseFromRespData(Exception)", objArr);
		}

		Response result = null;
		// Uses the same responseFormat default as generateResponse, so error bodies match the
		// format the client asked for.
		String responseFormat = request.getParameter("responseFormat");
		if (responseFormat == null) {
			responseFormat = "json";
		}

		Map<String, Object> dataMap = null;
		// A null exception yields 404 with a null body. The handlers here always pass the
		// exception they caught, so only other callers reach this branch.
		if (e == null) {
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, dataMap, Response.Status.NOT_FOUND.getStatusCode());

		} else {
			// Defaults for non-search exceptions: a generic key and code, with the exception
			// message as the single argument. For example, getLauncher with profile "a/b" gives
			// the argument "a/b".
			String errorKey = SearchSystemMessageKeys._ERR_GENERIC;
			String errorCode = SearchSystemMessageKeys._ERR_GENERIC;
			Object[] parameters = new Object[] {e.getMessage()};

			// Search exceptions supply their own message key, message id and arguments, which
			// replace the generic defaults.
			if (e instanceof SearchBaseException) {
				SearchBaseException se = (SearchBaseException)e;
				errorKey = se.getMessageKey();
				errorCode = se.getMessageId();
				parameters = se.getMessageArguments();
			}

			// The localized text and the error href are both derived from errorCode, which is the
			// message id for search exceptions.
			String message = SearchIndexLoadHelper.getLocalizedMessage(errorCode, parameters);
			String errorHref = RestServicesUtils.getErrorHrefFromErrorCode(errorCode);
			int status = Response.Status.BAD_REQUEST.getStatusCode();
			// The RestError is built with BAD_REQUEST, SEVERE and the exception's cause. Only its
			// message, key and level are copied into the body sent to the client.
			RestError error = RestError.buildRestError(errorCode, errorKey, message,
					errorHref, Level.SEVERE,
					Response.Status.BAD_REQUEST, e.getCause(), (Object[])null);

			// add needed RestError fields to error read by client
			Map<String, Object> errorMap = new LinkedHashMap<String, Object>();
			errorMap.put("errorMessage", error.getErrorMessage());
			errorMap.put("errorKey", error.getErrorKey());
			errorMap.put("errorLevel", error.getErrorLevel().toString());

			// The status is 400 for every non-null exception, including failures that arise on the
			// server rather than from the request.
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, errorMap, status);
			// Only the localized message is logged, at SEVERE; the exception itself is not passed
			// to the logger.
			LOGGER.severe(message);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "generateResponseFromRespData(Exception)", result);
		}
		return result;
	}

}
