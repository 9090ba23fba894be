/*
 * Serves REST endpoints under /index that start index builds, index replication, cache
 * invalidation and a scheduled collection sync, and that report on build and replication jobs.
 * Most endpoints first check that this search server's role ("master", "repeater" or "slave") is
 * one they accept, then queue any input errors and raise them together through
 * throwRestExceptionIfErrorsAreDetected before doing any work. The build and build-summary paths
 * turn the request into an IndexingProfile through initQueryParams, which reads the instance
 * fields iIndexProfileName and iIndexId, so those fields must hold the wanted values before it
 * runs. build, replicate and invalidateCache answer 202 with a map holding the job id, while
 * syncCollection answers 200 with a JSON object. Any exception inside an endpoint's try block
 * becomes an error response from generateResponseFromRespData instead of propagating.
 */
package com.ibm.commerce.search.internal.indexing.rest;

import com.ibm.commerce.cf.command.CommandFactory;
import com.ibm.commerce.cf.scheduler.commands.AddJobCmd;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.RestError;
import com.ibm.commerce.foundation.rest.resourcehandler.RestException;
import com.ibm.commerce.component.security.util.URLUTF8Encoder;
import com.ibm.commerce.search.config.SearchConfigurationConstants;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.indexing.IndexingProfile;
import com.ibm.commerce.search.internal.cache.SearchCacheInvalidationHelper;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexing.core.IndexProfileBuilder;
import com.ibm.commerce.search.internal.indexing.core.IndexingCoordinatorFactory;
import com.ibm.commerce.search.internal.indexload.util.JobStatusHelper;
import com.ibm.commerce.search.internal.indexload.util.ReplicationHelper;
import com.ibm.commerce.search.internal.scheduler.command.SearchSyncIndexCollectionCmd;
import com.ibm.commerce.search.internal.util.SearchCollectionRegistry;
import com.ibm.commerce.search.internal.util.SearchMessageHelper;
import com.ibm.commerce.search.rest.AbstractSearchResource;
import com.ibm.json.java.JSONObject;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;
import io.swagger.annotations.ExternalDocs;
import io.swagger.annotations.Info;
import io.swagger.annotations.SwaggerDefinition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Indexing REST resource
 */
@Path("/index")
@Api(value = "/index")
@SwaggerDefinition(info = @Info(description = "The Websphere Commerce search index lifecycle includes post-deployment tasks such as populating and building the search index data, replicating and propagating "
		+ "the search index. "
		+ " The following is a list of search administrative services for supporting the search index lifecycle.", version = "V9.0.1", title = "The Search Index Lifecycle API"), externalDocs = @ExternalDocs(value = "Reference material from IBM Knowledge Center", url = "https://www.ibm.com/support/knowledgecenter/SSZLC2_9.0.0/com.ibm.commerce.search.doc/concepts/csdsearchlifecycle.htm"))
@Encoded
public class IndexingResource extends AbstractSearchResource {

	// -------------------------------------------------------------------------------
	// Constants
	// -------------------------------------------------------------------------------
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	/**
	 * Used as the source class name in every entering, exiting and logp call of this resource.
	 */
	private static final String CLASSNAME = IndexingResource.class.getName();
	/**
	 * Carries entry/exit tracing and the warnings from date parsing and job scheduling.
	 */
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	/**
	 * Receives the localized start and failure messages that each job-starting endpoint writes for
	 * administrators.
	 */
	private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

	/**
	 * Returned by getResourceName so the base resource can identify this handler.
	 */
	public static final String RESOURCE_NAME = "IndexingResource";

	/**
	 * These names serve both as query parameter names and as keys in the response maps;
	 * _indexName_, _full_ and _indexId_ are also the parameter names written into the
	 * IndexingProfile.
	 */
	private static final String _indexingProfile_ = "indexingProfile";
	private static final String _indexName_ = "indexName";
	private static final String _indexId_ = "indexId";
	private static final String _langId_ = "langId";
	private static final String _full_ = "full";
	private static final String _status_ = "status";
	private static final String _jobStatusId_ = "jobStatusId";
	private static final String _sinceWhen_ = "sinceWhen";
	/**
	 * Shared by checkInputDate, which parses sinceWhen with it, and by syncCollection, which
	 * formats the job start time with it, so both use the same millisecond-precision layout.
	 */
	private static final String SCHEDULER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
	/**
	 * The scheduler job created in syncCollection is told which command to run by this fully
	 * qualified class name.
	 */
	private static final String SYNCHRONIZE_COLLECTION_SCHEDULER_COMMAND_NAME = SearchSyncIndexCollectionCmd.class.getName();
	/**
	 * These text constants feed only the Swagger annotations, so changing them alters the
	 * generated API documentation, not request handling.
	 */
	private static final String TAG_RELEASE = "Websphere Commerce search index lifecycle services";
	private static final String NOTES_SERVICE_NOT_FOR_SLAVE = "This service should only be performed on the Search Master or Repeater server.  Do not perform this operation on the Search Slave server.";
	private static final String ABSTRACT_SYNC_COLLECTION = " schedules a task to synchronize the search index collection based on published stores and their supported languages" ;
	private static final String DESCRIPTION_SYNC_COLLECTION = "This service schedules a task to synchronize the search index collection based on the registered "
					+ "search configurations in the database. " ;

	// -------------------------------------------------------------------------------
	// Member variables
	// -------------------------------------------------------------------------------
	private String iIndexProfileName = "wc-dih-import";
	/**
	 * Index scope id copied from build's indexId parameter; while it is null or blank,
	 * initQueryParams sets no indexId on the profile.
	 */
	private String iIndexId = null;

	/**
	 * Rebuilt by initQueryParams and then filled in by the calling endpoint; because it is
	 * instance state, an endpoint must call initQueryParams before setting values on it.
	 */
	private IndexingProfile indexProfile = null;

	// -------------------------------------------------------------------------------
	// Methods in parent
	// -------------------------------------------------------------------------------

	/**
	 * @see com.ibm.commerce.search.rest.AbstractSearchResource#getResourceName()
	 */
	@Override
	public String getResourceName() {
		return RESOURCE_NAME;
	}

	// -------------------------------------------------------------------------------
	// Public methods (CXF resource)
	// -------------------------------------------------------------------------------

	/**
	 * @param indexId
	 * @param full
	 * @return REST resource to perform the requested indexing
	 */
	@POST
	@Path("build")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = { TAG_RELEASE }, value = "builds the index for a given profile type and an index identifier", notes = "This build service rebuilds the search index by 1) extracting and flattening the "
			+ "Websphere Commerce data and then outputs the data into a set of temporary tables inside the Websphere Commerce database.  Then, 2) the index will be built by using this data to populate the "
			+ "data into Solr indexes. " + "This service should only be performed on the Search Master or Repeater server. Do not perform this operation on the Search Slave server.")
	@ApiImplicitParams({
			@ApiImplicitParam(name = _langId_, value = "Language identifier. If not specified, the \"locale\" parameter will be used. If \"locale\" is not specified, then the store default language will be used.", required = false, dataType = "string", paramType = "query"),
			@ApiImplicitParam(name = "indexProfileOverridePostInputBody", value = "JSON Input body for indexProfileOverride", required = false, dataType = "com.ibm.commerce.search.internal.indexing.rest.IndexProfileOverridePropertiesBodyDescription", paramType = "body") })
	@ApiResponses({ @ApiResponse(code = 202, message = "The requested resource has been accepted.", response = IndexJobResponseBody.class),
			@ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Bad request. Some of the inputs provided to the request are not valid."),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Not authenticated. The user session is not valid."),
			@ApiResponse(code = HttpServletResponse.SC_FORBIDDEN, message = "The user is not authorized to perform the specified request."),
			@ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "The specified resource could not be found."),
			@ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Internal server error. Additional details will be contained on the server logs.") })
	public Response build(@ApiParam(value = "the indexing scope Identifier", required = false) @QueryParam("indexId") String indexId,
			@ApiParam(value = "the profile about how the index should be built (Allowed values are : wc-dih-import, indexload-csv, indexload-sql)", required = true, hidden=true, allowableValues = "wc-dih-import,indexload-csv,indexload-sql") @QueryParam(_indexingProfile_) @DefaultValue("wc-dih-import") String profileName,
			@ApiParam(value = "the name of the index (e.g catalog, inventory, price)", required = false, allowableValues="catalog,inventory,price, SolrCoreName") @QueryParam(_indexName_) @DefaultValue("catalog") String indexName,
			@ApiParam(value = "Full indexing or delta indexing (true/false)", required = false) @QueryParam(_full_) @DefaultValue("true") boolean full) {
		// Validates the server role and index name, builds an IndexingProfile from the request,
		// hands it to the indexing coordinator and returns the new job's status id for later
		// polling.
		final String METHODNAME = "build(indexId, indexName, full)";
		Response result;
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { indexId, indexName, full });
		}
		try {
			// The role check throws at once, while the index name check only queues an error, so
			// the next call is what turns a bad index name into an exception.
			checkAllowableServerType(new String[] { "master", "repeater" });
			checkAllowableIndexName(indexName);
			throwRestExceptionIfErrorsAreDetected();

			// The fields are set before initQueryParams because it reads them rather than taking
			// arguments; profileName falls back to wc-dih-import when the query omits it.
			iIndexProfileName = profileName;
			iIndexId = indexId;

			initQueryParams();

			// These are written after the profile is built, so the index name and full flag of
			// this call are what the coordinator sees; for example full=false is stored as the
			// string "false".
			indexProfile.setParamValue(_indexName_, indexName);
			indexProfile.setParamValue(_full_, String.valueOf(full));

			// The returned id is the value that buildStatus and buildSummary expect in their
			// jobStatusId parameter.
			String jobStatusId = IndexingCoordinatorFactory.getInstance().build(indexProfile);

			HashMap<String, String> returnMap = new HashMap<String, String>();

			returnMap.put(_jobStatusId_, jobStatusId);

			// Answers 202 with a body such as {"jobStatusId": id}, since the build runs after the
			// response is sent.
			result = generateResponseFromHttpStatusCodeAndRespData(MediaType.APPLICATION_JSON, returnMap, Response.Status.ACCEPTED
					.getStatusCode());

			// The admin message carries the current time and the job status id so a started build
			// can be traced in the admin log.
			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				Date date = new Date();
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INDEXING_STARTED", new Object[] {
						date.toString(), jobStatusId });
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}

		} catch (Exception e) {
			// A wrong server role, queued input errors or a failure from the profile builder or
			// coordinator all end here and become the error response built by the base class.
			result = generateResponseFromRespData(null, null, e);

			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INDEXING_FAILED", new Object[] { e.getMessage() });
				ADMINLOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return result;
	}

	/**
	 * @param jobStatusId
	 * @return REST resource to return the build status of the job
	 */
	@GET
	@Path("build/status")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = { TAG_RELEASE }, value = "retrieves the build status of the index for a given profile type and an index identifier", notes = "This service retrieves the build status of the index using the submitted "
			+ "job number status identifier. " + NOTES_SERVICE_NOT_FOR_SLAVE)
	@ApiResponses({ @ApiResponse(code = 200, message = "The request is completed successfully.", response = IndexBuildStatusResponseBody.class),
			@ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Bad request. Some of the inputs provided to the request are not valid."),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Not authenticated. The user session is not valid."),
			@ApiResponse(code = HttpServletResponse.SC_FORBIDDEN, message = "The user is not authorized to perform the specified request."),
			@ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "The specified resource could not be found."),
			@ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Internal server error. Additional details will be contained on the server logs.") })
	public Response buildStatus(
			@ApiParam(value = "the submitted job status identifier", required = true) @QueryParam(_jobStatusId_) String jobStatusId) {
		// Looks up a build job in the job status store and returns its converted status under the
		// "status" key.
		String METHODNAME = "buildStatus(jobStatusId)";
		Response result = null;
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);
		}
		try {
			checkAllowableServerType(new String[] { "master", "repeater" });
			checkAllowableJobStatusId(jobStatusId);
			throwRestExceptionIfErrorsAreDetected();

			Map<String, Object> statusMap = JobStatusHelper.getIndexJobStatusFromJOBSTATUS(jobStatusId);

			// A null or empty map means the id matched no job; the error is queued and thrown by
			// the next call, so an unknown id gives an error response instead of an empty status.
			if (statusMap == null || statusMap.size() == 0) {
				addError(RestError.buildInvalidParameterValueError(IndexingResource._jobStatusId_, jobStatusId));
			}

			throwRestExceptionIfErrorsAreDetected();

			// The raw status map is converted to string values and wrapped, giving a body shaped
			// like {"status": {...}} with 200.
			Map<String, String> statusInfoMap = JobStatusHelper.convertJobStatusInfo(statusMap, false);

			Map<String, Object> jobStatusResponseMap = new HashMap<String, Object>();
			jobStatusResponseMap.put(IndexingResource._status_, statusInfoMap);
			result = Response.ok(jobStatusResponseMap).build();

		} catch (Exception e) {
			result = generateResponseFromRespData(null, null, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	/**
	 * @param jobStatusId
	 * @return REST resource to return the build summary of the job
	 */
	@GET
	@Path("build/summary")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = { TAG_RELEASE }, value = "retrieves the build summary of the index for a given profile type and an index identifier", notes = "This service retrieves the build summary of the index using the submitted "
			+ "job number status identifier. " + NOTES_SERVICE_NOT_FOR_SLAVE)
	@ApiResponses({ @ApiResponse(code = 200, message = "The request is completed successfully.", response = IndexBuildSummaryResponseBody.class),
			@ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Bad request. Some of the inputs provided to the request are not valid."),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Not authenticated. The user session is not valid."),
			@ApiResponse(code = HttpServletResponse.SC_FORBIDDEN, message = "The user is not authorized to perform the specified request."),
			@ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "The specified resource could not be found."),
			@ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Internal server error. Additional details will be contained on the server logs.") })
	public Response buildSummary(
			@ApiParam(value = "the submitted job status identifier", required = true) @QueryParam(_jobStatusId_) String jobStatusId) {
		// Asks the indexing coordinator for a summary of the build job named by jobStatusId and
		// returns it as the response body.
		String METHODNAME = "buildSummary(jobStatusId)";
		Response result = null;
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);
		}
		try {
			checkAllowableServerType(new String[] { "master", "repeater" });
			checkAllowableJobStatusId(jobStatusId);
			throwRestExceptionIfErrorsAreDetected();

			// initQueryParams uses whatever profile name and index id this instance currently
			// holds: the wc-dih-import default and no index id, unless build set other values on
			// the same instance.
			initQueryParams();

			// The job id travels to the coordinator as the profile parameter
			// indexBuildJobStatusId.
			indexProfile.setParamValue("indexBuildJobStatusId", jobStatusId);

			String indexingStatus = IndexingCoordinatorFactory.getInstance().summary(indexProfile);

			// The summary string from the coordinator is sent as-is with status 200.
			result = Response.ok(indexingStatus).build();

		} catch (Exception e) {
			result = generateResponseFromRespData(null, null, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	/**
	 * @param indexId
	 * @param indexName
	 * @param langId
	 * @return REST resource to perform the requested replication
	 */
	@POST
	@Path("replicate")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = { TAG_RELEASE }, value = "replicates the index for a given profile type and an index identifier", notes = "Replicating Websphere Commerce search index maintains your search index data "
			+ "in more than one location, and involves copying designated changes for "
			+ "one location to another and synchronizing the data in both locations. "
			+ "This service performs the requested replication using the given profile type "
			+ "and an index identifier. " + "This service should only be performed on the Search Repeater or Slave server.  Do not perform this operation on the Search Master server.")
	@ApiImplicitParams({ @ApiImplicitParam(name = "indexProfileOverridePostInputBody", value = "JSON Input body for indexProfileOverride", required = false, dataType = "com.ibm.commerce.search.internal.indexing.rest.IndexProfileOverridePropertiesBodyDescription", paramType = "body") })
	@ApiResponses({ @ApiResponse(code = 202, message = "The requested resource has been accepted.", response = IndexJobResponseBody.class),
			@ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Bad request. Some of the inputs provided to the request are not valid."),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Not authenticated. The user session is not valid."),
			@ApiResponse(code = HttpServletResponse.SC_FORBIDDEN, message = "The user is not authorized to perform the specified request."),
			@ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "The specified resource could not be found."),
			@ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Internal server error. Additional details will be contained on the server logs.") })
	public Response replicate( @ApiParam(value = "the indexing scope Identifier", required = false) @QueryParam(_indexId_) @DefaultValue("all") String indexId,
			@ApiParam(value = "the name of the index (e.g catalog, inventory, price, solr core name)", required = false, allowableValues = "catalog,inventory,price") @QueryParam(_indexName_) @DefaultValue("catalog") String indexName,
			@ApiParam(value = "Language identifier. If not specified, the \"locale\" parameter will be used. If \"locale\" is not specified, then the store default language will be used.", required = false) @QueryParam(_langId_) @DefaultValue("all") String langId) {

		// Starts replication of one index on a repeater or slave server; indexId and langId
		// default to "all" and indexName to "catalog" when the query omits them.
		final String METHODNAME = "replicate(indexId, indexName, langId)";
		Response result;
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		try {
			checkAllowableServerType(new String[] { "repeater", "slave" });
			checkAllowableIndexName(indexName);
			throwRestExceptionIfErrorsAreDetected();

			// The profile is rebuilt here, but the replication call below takes indexId, indexName
			// and langId straight from the method parameters.
			initQueryParams();

			long jobId = 0;
			jobId = ReplicationHelper.performIndexReplication(indexId, indexName, langId);

			HashMap returnMap = new HashMap();
			// A job id of 0 counts as a failed submission, yet the status stays 202 and only the
			// map key changes: 0 gives {"failed to submit replication request.": 0}, while 57
			// gives {"jobStatusId": 57}.
			if (jobId != 0) {
				returnMap.put(_jobStatusId_, jobId);
			} else {
				returnMap.put("failed to submit replication request.", jobId);
			}
			result = generateResponseFromHttpStatusCodeAndRespData(MediaType.APPLICATION_JSON, returnMap, Response.Status.ACCEPTED
					.getStatusCode());

			// The admin message carries the current time and the returned job id, including 0.
			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				Date date = new Date();
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_REPLICATION_STARTED", new Object[] {
						date.toString(), jobId });
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}

		} catch (Exception e) {
			result = generateResponseFromRespData(null, null, e);

			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_REPLICATION_STARTED", new Object[] { e
						.getMessage() });
				ADMINLOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	@GET
	@Path("replicate/status")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = { TAG_RELEASE }, value = "retrieves the replication status of the index for a given profile type and an index identifier", notes = "This service retrieves the replication status of the index using the submitted "
			+ "job number status identifier. " + "This service should only be performed on the Search Repeater or Slave server.  Do not perform this operation on the Search Master server.")
	@ApiResponses({ @ApiResponse(code = 200, message = "The request is completed successfully.", response = IndexReplicateStatusResponseBody.class),
			@ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Bad request. Some of the inputs provided to the request are not valid."),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Not authenticated. The user session is not valid."),
			@ApiResponse(code = HttpServletResponse.SC_FORBIDDEN, message = "The user is not authorized to perform the specified request."),
			@ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "The specified resource could not be found."),
			@ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Internal server error. Additional details will be contained on the server logs.") })
	public Response replicateStatus(
			@ApiParam(value = "the submitted job status identifier", required = true) @QueryParam(_jobStatusId_) String jobStatusId) {
		// Returns the replication job's progress as an integer under "status", defaulting to
		// JOB_PROGRESS_UNKNOWN when no id is found on the request.
		String METHODNAME = "replicateStatus(jobStatusId)";
		Response result = null;
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);
		}
		try {
			checkAllowableServerType(new String[] { "repeater", "slave" });
			checkAllowableJobStatusId(jobStatusId);
			throwRestExceptionIfErrorsAreDetected();

			// The short constant is widened to int so it can be replaced by the helper's result
			// below.
			int jobStatus = SearchConfigurationConstants.JOB_PROGRESS_UNKNOWN.shortValue();

			// get the job status from query
			String[] jobIdArray = request.getParameterValues(IndexingResource._jobStatusId_);

			// check if jobStatusId is in the query; if not returns a
			// "JOB_PROGRESS_UNKNOWN" status otherwise get the status of the
			// job from task helper
			if (jobIdArray != null && jobIdArray.length > 0) {
				// A non-numeric id makes Long.valueOf throw NumberFormatException, which the catch
				// below turns into an error response.
				Long jobId = Long.valueOf(jobIdArray[0]);

				// get job status
				jobStatus = ReplicationHelper.getReplicationStatusByJobId(jobId);
			}

			// The body is {"status": n}, where n is the default or the value from
			// ReplicationHelper.
			HashMap returnMap = new HashMap();
			returnMap.put(_status_, jobStatus);

			// generate response
			result = Response.ok(returnMap).build();

		} catch (Exception e) {
			result = generateResponseFromRespData(null, null, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	@GET
	@Path("replicate/summary")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = { TAG_RELEASE }, value = "retrieves the replication summary of the index for a given profile type and an index identifier", notes = "This service retrieves the replication summary of the index using the submitted "
			+ "job number status identifier. " + "This service should only be performed on the Search Repeater or Slave server.  Do not perform this operation on the Search Master server.")
	@ApiResponses({ @ApiResponse(code = 200, message = "The request is completed successfully.", response = IndexReplicateSummaryResponseBody.class),
			@ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Bad request. Some of the inputs provided to the request are not valid."),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Not authenticated. The user session is not valid."),
			@ApiResponse(code = HttpServletResponse.SC_FORBIDDEN, message = "The user is not authorized to perform the specified request."),
			@ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "The specified resource could not be found."),
			@ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Internal server error. Additional details will be contained on the server logs.") })
	public Response replicateSummary(
			@ApiParam(value = "the submitted job status identifier", required = true) @QueryParam(_jobStatusId_) String jobStatusId) {
		String METHODNAME = "replicateSummary(jobStatusId)";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);
		}

		throw new UnsupportedOperationException();
	}

	@POST
	@Path("cache/invalidate")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = { TAG_RELEASE }, value = "generates cache invalidation events", notes = "This service generates cache invalidation events based on recent index changes on the search Repeater server. "
			+ "This service should only be performed on the Search Repeater server.")
	@ApiImplicitParams({ @ApiImplicitParam(name = "indexProfileOverridePostInputBody", value = "JSON Input body for indexProfileOverride", required = false, dataType = "com.ibm.commerce.search.internal.indexing.rest.IndexProfileOverridePropertiesBodyDescription", paramType = "body") })
	@ApiResponses({ @ApiResponse(code = 202, message = "The requested resource has been accepted.", response = IndexJobResponseBody.class),
			@ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Bad request. Some of the inputs provided to the request are not valid."),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Not authenticated. The user session is not valid."),
			@ApiResponse(code = HttpServletResponse.SC_FORBIDDEN, message = "The user is not authorized to perform the specified request."),
			@ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "The specified resource could not be found."),
			@ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Internal server error. Additional details will be contained on the server logs.") })
	public Response invalidateCache(@ApiParam(value = "Last execution date and time of cache invalidation. " , required = false) @QueryParam(_sinceWhen_) String sinceWhen ) {
		// Launches a cache invalidation job on a repeater server, covering changes since the
		// optional sinceWhen time, and returns the job id.
		String METHODNAME = "invalidateCache(sinceWhen)";
		Response result = null;
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, sinceWhen);
		}
		try {
			// This role check throws directly and no input error is ever queued here, so the
			// endpoint needs no throwRestExceptionIfErrorsAreDetected call.
			checkAllowableServerType(new String[] { "repeater" });

			// Holds null when sinceWhen is missing or cannot be parsed, and is passed on to the
			// helper unchanged.
			Date lastExecutionTime = checkInputDate(sinceWhen);
			long jobId = SearchCacheInvalidationHelper.getInstance().launchCacheInvalidation(lastExecutionTime);

			HashMap returnMap = new HashMap();
			// Uses the same convention as replicate: 0 yields a message-text key with value 0 but
			// still a 202 response.
			if (jobId != 0) {
				returnMap.put(_jobStatusId_, jobId);
			} else {
				returnMap.put("Failed to submit cache invalidation request.", jobId);
			}
			result = generateResponseFromHttpStatusCodeAndRespData(MediaType.APPLICATION_JSON, returnMap, Response.Status.ACCEPTED
					.getStatusCode());

			// The admin message logs the raw sinceWhen text, not the parsed date.
			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INVALIDATION_STARTED", new Object[] {
						sinceWhen, jobId });
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		} catch (Exception e) {
			result = generateResponseFromRespData(null, null, e);

			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INVALIDATION_FAILED", new Object[] { e
						.getMessage() });
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	// -------------------------------------------------------------------------------
	// Private methods
	// -------------------------------------------------------------------------------

	private Date checkInputDate(String sinceWhen) {
		// Turns the URL-encoded sinceWhen text into a Date, returning null for null input or
		// unparsable text and never throwing ParseException to the caller.
		String METHODNAME = "checkInputDate(sinceWhen)";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, sinceWhen);
		}
		Date result = null;
		// Null input skips parsing entirely and yields null without a warning.
		if (sinceWhen != null) {
			try {
				//allows the ms part be whatever digits
				SimpleDateFormat formatter = new SimpleDateFormat(SCHEDULER_DATE_FORMAT);
				// The text is decoded with URLUTF8Encoder before parsing; parseObject throws only
				// when nothing matches from the start, so trailing text after a full match is
				// ignored. A new formatter is made per call because SimpleDateFormat is not
				// thread-safe.
				result = (Date) formatter.parseObject(URLUTF8Encoder.decode(sinceWhen));
			} catch (ParseException e) {
				// If the parsing is not successful, log it and continue without a date
				if (LOGGER.isLoggable(Level.WARNING)) {
					// The warning is written only when WARNING logging is enabled, and the method
					// still returns null.
					final String message = "The parameter " + sinceWhen + " could not be format into correct Date, will use current timestamp instead";
					LOGGER.log(Level.WARNING,message);
				}
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	/**
	 * Check that the actual Search server type environment matches the allowable types
	 */
	private void checkAllowableServerType(String[] allowableTypes) {
		// Throws a SearchApplicationException when the configured server role is not in
		// allowableTypes, choosing the message key from which other roles are allowed; a server
		// with none of the three roles passes unchecked.
		final String METHODNAME = "checkAllowableServerType(allowableTypes)";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, Arrays.asList(allowableTypes));
		}
		// Strings other than the exact, case-sensitive "master", "repeater" and "slave" are
		// ignored when setting these flags.
		boolean forMaster = false;
		boolean forRepeater = false;
		boolean forSlave = false;
		for (String type : allowableTypes) {
			if (type.equals("master")) {
				forMaster = true;
			} else if (type.equals("repeater")) {
				forRepeater = true;
			} else if (type.equals("slave")) {
				forSlave = true;
			}
		}

		// Only the first role the registry reports is checked, in the order master, repeater,
		// slave.
		SearchConfigurationRegistry registry = SearchConfigurationRegistry.getInstance();
		// For example replicate passes {"repeater","slave"}, so on a master forRepeater and
		// forSlave are true and CWXFS3221E is thrown; invalidateCache passes {"repeater"}, giving
		// CWXFS3220E.
		if (registry.isServerMaster()) {
			if (!forMaster) {
				if (forRepeater) {
					if (forSlave) {
						throw new SearchApplicationException("CWXFS3221E");
					} else {
						throw new SearchApplicationException("CWXFS3220E");
					}
				} else {
					throw new SearchApplicationException("CWXFS3223E");
				}
			}
		} else if (registry.isServerRepeater()) {
			// Every call in this class includes "repeater", so with the present callers this
			// branch always passes.
			if (!forRepeater) {
				if (forMaster) {
					if (forSlave) {
						throw new SearchApplicationException("CWXFS3225E");
					} else {
						throw new SearchApplicationException("CWXFS3224E");
					}
				} else {
					throw new SearchApplicationException("CWXFS3223E");
				}
			}
		} else if (registry.isServerSlave()) {
			// For example build passes {"master","repeater"}, so on a slave forRepeater and
			// forMaster are true and CWXFS3222E is thrown; invalidateCache's {"repeater"} gives
			// CWXFS3220E.
			if (!forSlave) {
				if (forRepeater) {
					if (forMaster) {
						throw new SearchApplicationException("CWXFS3222E");
					} else {
						throw new SearchApplicationException("CWXFS3220E");
					}
				} else {
					throw new SearchApplicationException("CWXFS3224E");
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Check that the index name is a known index type or a registered core name
	 */
	private void checkAllowableIndexName(String indexName) {
		// Accepts "catalog", "inventory", "price" or any registered core name, and queues an
		// invalid-enumeration error for anything else without throwing.
		final String METHODNAME = "checkAllowableIndexName(indexName)";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);
		}

		// A blank name passes without any error.
		if (StringUtils.isNotBlank(indexName)) {
			// Core names are the keys of the registry's index properties, so "catalog" passes
			// always, a core registered under some name passes, and an unknown name fails.
			final Set<String> coreNames = SearchCollectionRegistry.getInstance().getAllIndexProperties().keySet();
			//The indexName could be the collection name as well as the coreName
			if (!"catalog".equals(indexName) && !"inventory".equals(indexName)
					&& !"price".equals(indexName) && !coreNames.contains(indexName)) {
				final String errorKey = "ERR_INVALID_ENUMERATION";
				// The message lists only the three fixed names, not the registered core names that
				// are also accepted.
				final Object[] parameters = { IndexingResource._indexName_, indexName, "catalog,inventory,price" };
				// Queued rather than thrown, so the caller must call
				// throwRestExceptionIfErrorsAreDetected to stop on it.
				addInvalidInputError(errorKey, parameters, null);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Queues a missing-mandatory-parameter error when jobStatusId is null, empty or only
	 * whitespace; the caller raises it afterward.
	 */
	private void checkAllowableJobStatusId(String jobStatusId) {
		final String METHODNAME = "checkAllowableJobStatusId(jobStatusId)";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);
		}

		if (StringUtils.isBlank(jobStatusId)) {
			final String errorKey = "ERR_MISSING_MANDATORY_PARAMETER";
			final Object[] parameters = { IndexingResource._jobStatusId_ };
			addInvalidInputError(errorKey, parameters, null);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @throws RestException exception that signals that the parameter in REST format is incorrect
	 */
	private void initQueryParams() throws RestException {
		// Rebuilds indexProfile from iIndexProfileName and the current request, then copies
		// iIndexId into it as the indexId parameter.
		final String METHODNAME = "initQueryParams()";
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// When the profile name is blank, no new profile is built and the profile from an earlier
		// call stays in the field.
		if (StringUtils.isNotBlank(iIndexProfileName)) {
			// The builder receives the current HTTP request along with the profile name.
			indexProfile = IndexProfileBuilder.FACTORY.newIndexProfileBuilder().withProfileName(iIndexProfileName).withRequest(request).build();
		}	
		
		// A null or blank index id leaves the indexId parameter unset on the profile.
		if (StringUtils.isNotBlank(iIndexId)) {
			indexProfile.setParamValue(_indexId_, iIndexId);
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * @return REST response with the identifier of the scheduled collection synchronization job
	 */
	@POST
	@Path("syncCollection")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(tags = { TAG_RELEASE }, value = ABSTRACT_SYNC_COLLECTION , notes = DESCRIPTION_SYNC_COLLECTION  + NOTES_SERVICE_NOT_FOR_SLAVE)
	@ApiResponses({ @ApiResponse(code = 200, message = "The request is completed successfully."),
			@ApiResponse(code = HttpServletResponse.SC_BAD_REQUEST, message = "Bad request. Some of the inputs provided to the request are not valid."),
			@ApiResponse(code = HttpServletResponse.SC_UNAUTHORIZED, message = "Not authenticated. The user session is not valid."),
			@ApiResponse(code = HttpServletResponse.SC_FORBIDDEN, message = "The user is not authorized to perform the specified request."),
			@ApiResponse(code = HttpServletResponse.SC_NOT_FOUND, message = "The specified resource could not be found."),
			@ApiResponse(code = HttpServletResponse.SC_INTERNAL_SERVER_ERROR, message = "Internal server error. Additional details will be contained on the server logs.") })
	public Response syncCollection() {
		// Schedules a one-time SearchSyncIndexCollectionCmd job starting now through AddJobCmd and
		// returns its job id as {"jobId": id} with status 200.
		final String METHODNAME = "syncCollection()";
		Response result;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			//schedule a task to synchronize the collection
			AddJobCmd cmdAddJob = null;
			// Tenant 0 and store 0 are used both to create the command and as its tenant and store
			// settings.
			final Long tenantId = Long.valueOf(0);
			final int storeId = 0;
			// An interval of 0 together with the start time below schedules a single run; the job
			// may be tried up to 10 times with a delay setting of 10 between attempts.
			final Integer timeInterval = Integer.valueOf(0);
			final Integer retries = Integer.valueOf(10);
			final Integer retryDelay = Integer.valueOf(10);
			Long jobId= Long.valueOf(0);
			cmdAddJob = (AddJobCmd) CommandFactory.getInstance().createCommand(AddJobCmd.class, tenantId, storeId);
			final Map<String, Object> requestProperties = new HashMap<String, Object>();
			SimpleDateFormat sdf = new SimpleDateFormat(SCHEDULER_DATE_FORMAT);

			Calendar now = Calendar.getInstance();
			// The start time is the current moment, formatted with SCHEDULER_DATE_FORMAT into the
			// "start" request property the scheduler reads.
			Date startTimeFromNow = now.getTime();

			// Job start time in string format yyyy-mm-dd hh:mm:ss.sss
			String jobStartTime = sdf.format(startTimeFromNow);

			requestProperties.put("start", jobStartTime);
			try {
				//run the command sequentially.
				cmdAddJob.setQueryString("maxCmdThreads=1");
				cmdAddJob.setInterval(timeInterval);
				cmdAddJob.setDelay(retryDelay);
				cmdAddJob.setAttempts(retries);
				cmdAddJob.setStoreId(storeId);
				cmdAddJob.setTenantId(tenantId);
				cmdAddJob.setCommand(SYNCHRONIZE_COLLECTION_SCHEDULER_COMMAND_NAME);
				cmdAddJob.setRequestProperties(requestProperties);
				// The job id is read only after execute, because the command assigns it while
				// adding the job.
				cmdAddJob.execute();
				jobId = cmdAddJob.getJobId();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.info("class: " + CLASSNAME + " and method: " + METHODNAME + " successfully added async synchronizing index collection jobId: " + jobId + "to AddJobCmd");
				}
			} catch (Exception e) {
				// The full stack trace is logged here, then wrapped in a RuntimeException so the
				// outer catch produces the error response and the admin failure message.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to call AddJob command to asynchronously synchronize index collection: " + ExceptionUtils.getFullStackTrace(e));
				throw new RuntimeException("Failed to call AddJobCommand to asynchronously synchronize index collection with exception: " + e.getMessage(), e);
			}
			// The id is returned as a JSONObject under "jobId", not "jobStatusId" as in the other
			// job-starting endpoints.
			JSONObject jobJSONObject = new JSONObject();

			jobJSONObject.put("jobId", jobId);

			result = Response.ok(jobJSONObject).build();

			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				Date date = new Date();
				// Reuses the indexing-started message key, passing the JSON object as its second
				// argument.
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INDEXING_STARTED", new Object[] { date.toString(), jobJSONObject });
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}

		} catch (Exception e) {
			// Failures from creating the command or from the wrapped scheduling error become the
			// error response built by the base class.
			result = generateResponseFromRespData(null, null, e);

			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INDEXING_FAILED", new Object[] { e.getMessage() });
				ADMINLOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
			}
		}

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        
        return result;
	}
	
}
