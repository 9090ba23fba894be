package com.ibm.commerce.search.internal.indexing.rest;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.RestException;
import com.ibm.commerce.component.security.util.URLUTF8Encoder;
import com.ibm.commerce.search.config.SearchConfigurationConstants;
import com.ibm.commerce.search.exception.SearchApplicationException;
import com.ibm.commerce.search.indexing.IndexingProfile;
import com.ibm.commerce.search.internal.cache.SearchCacheInvalidationHelper;
import com.ibm.commerce.search.internal.config.SearchConfigurationRegistry;
import com.ibm.commerce.search.internal.indexing.core.IndexProfileBuilder;
import com.ibm.commerce.search.internal.indexing.core.IndexingCoordinatorFactory;
import com.ibm.commerce.search.internal.indexing.dih.IndexTypeResolver;
import com.ibm.commerce.search.internal.indexload.util.ReplicationHelper;
import com.ibm.commerce.search.internal.scheduler.command.SearchInvalidateDataCacheCmd;
import com.ibm.commerce.search.internal.util.SearchCollectionRegistry;
import com.ibm.commerce.search.internal.util.SearchMessageHelper;
import com.ibm.commerce.search.rest.AbstractSearchResource;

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

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.DefaultValue;
import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.Response.Status;

import org.apache.commons.lang3.StringUtils;
import com.ibm.commerce.search.internal.scheduler.command.SearchSyncIndexCollectionCmd;
import com.ibm.commerce.cf.command.CommandFactory;
import com.ibm.commerce.cf.scheduler.commands.AddJobCmd;
import com.ibm.json.java.JSONObject;
import java.util.Calendar;
import javax.servlet.http.HttpServletResponse;
import org.apache.commons.lang.exception.ExceptionUtils;

/**
 * This class defines the REST resource 'Search/index'.
 * This RESTful service performs dih operations on an SOLR index.
 *  <ul>
 *  	<li> Build (dih import) a search index</li>
 *  	<li> Replicate search index to slaves</li>
 *  </ul>
 */
@SuppressWarnings({ "rawtypes", "unchecked", "unused" })
@Path("/index")
@Api(value = "/index")
@SwaggerDefinition(
	    info = @Info(
	    description = "The Digital Commerce search index lifecycle includes post-deployment " +
	    		"tasks such as populating and building the search index data, replicating and " + 
	    		"propagating the search index.  The following is a list of search administrative " +
	    		"services for supporting the search index lifecycle.", 
	    version = "V17.1",
	    title = "The Search Index Lifecycle API"
	    ),
	    externalDocs = @ExternalDocs(
	    		value = "Reference material from IBM Knowledge Center",
	    		url = "http://www.ibm.com/support/knowledgecenter/SSZLC2_7.0.0/com.ibm.commerce.developer.doc/concepts/csdsearchlifecycle.htm"
	    )
	)
@Encoded
public class IndexingResource extends AbstractSearchResource {
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	private static final String CLASSNAME = IndexingResource.class.getName();
	// Trace logger for entry, exit and warning messages; administrative events go to ADMINLOGGER
	// instead.
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	private static final Logger ADMINLOGGER = LoggingHelper.getAdminLogger();

	/**
	 * The friendly resource name.
	 */
	public static final String RESOURCE_NAME = "IndexingResource";

	// Query parameter names. They are also used as keys in the index profile and in the JSON
	// response maps, so renaming one changes the wire format as well.
	private static final String PARAMETER_INDEXING_PROFILE = "indexingProfile";
	private static final String PARAMETER_INDEX_NAME = "indexName";
	private static final String PARAMETER_INDEX_ID = "indexId";
	private static final String PARAMETER_LANG_ID = "langId";
	private static final String PARAMETER_FULL = "full";

	
	// Descriptions and notes below feed only the Swagger annotations; they have no effect at run
	// time.
	private static final String PARAMETER_INDEX_ID_DESC = "the indexing scope Identifier";
	private static final String PARAMETER_INDEX_NAME_DESC = "the name of the index (e.g catalog, inventory, price)";
	private static final String PARAMETER_FULL_DESC = "Full indexing or delta indexing (true/false)";
	private static final String PARAMETER_INDEXING_PROFILE_DESC = "the profile about how the index should be built (Allowed values are : wc-dih-import,indexload-csv,indexload-sql)";
	private static final String PARAMETER_JOB_STATUS_ID_DESC = "the submitted job status identifier";
	private static final String PARAMETER_JOB_STATUS_ID = "jobStatusId";
	private static final String PARAMETER_LANG_ID_DESC = "Language identifier. If not specified, the \"locale\" parameter will be used. If \"locale\" isn't specified, then the store default language shall be used.";

	private static final String NOTES_SERVICE_FOR_REPEATER_ONLY = "This service should only be performed on the Search Repeater server.";
	private static final String NOTES_SERVICE_NOT_FOR_MASTER = "This service should only be performed on the Search Repeater or Slave server.  Do not perform this operation on the Search Master server.";
	private static final String NOTES_SERVICE_NOT_FOR_SLAVE = "This service should only be performed on the Search Master or Repeater server.  Do not perform this operation on the Search Slave server.";
	private static final String NOTES_SERVICE_FOR_ALL = "This service can be performed on the Search Master, Repeater, or Slave server.  " +
			"However, the logic performed would be slightly different depending on which type of server it is run on.";
	private static final String ABSTRACT_BUILD = "builds the index for a given profile type and an index identifier";
	private static final String ABSTRACT_BUILD_STATUS = "retrieves the build status of the index for a given profile type and an index identifier";
	private static final String ABSTRACT_BUILD_SUMMARY = "retrieves the build summary of the index for a given profile type and an index identifier";
	private static final String ABSTRACT_CACHE_INVALIDATE = "generates cache invalidation events";
	private static final String ABSTRACT_REPLICATE = "replicates the index for a given profile type and an index identifier";
	private static final String ABSTRACT_REPLICATE_STATUS = "retrieves the replication status of the index for a given profile type and an index identifier";
	private static final String ABSTRACT_REPLICATE_SUMMARY = "retrieves the replication summary of the index for a given profile type and an index identifier";
	private static final String DESCRIPTION_BUILD = "This build service rebuilds the " +
			"search index by 1) extracting and flattening the Digital Commerce data and then outputs the data into a set " + 
			"of temporary tables inside the Digital Commerce database.  Then, 2) the index will be built by using this " +
			"data to populate the data into Solr indexes. ";
	private static final String DESCRIPTION_BUILD_STATUS = "This service retrieves the " +
			"build status of the index using the submitted job number status identifier. ";
	private static final String DESCRIPTION_BUILD_SUMMARY = "This service retrieves the " +
			"build summary of the index using the submitted job number status identifier. ";
	private static final String DESCRIPTION_CACHE_INVALIDATE = "This service generates cache invalidation events " +
			"based on recent index changes on the search Repeater server. ";
	private static final String DESCRIPTION_REPLICATE = "Replicating Digital Commerce search index " +
			"maintains your search index data in more than one location, and involves copying designated changes " +
			"for one location to another and synchronizing the data in both locations. This service performs the " + 
			"requested replication using the given profile type and an index identifier. ";
	private static final String DESCRIPTION_REPLICATE_STATUS = "This service retrieves the " +
			"replication status of the index using the submitted job number status identifier. ";
	private static final String DESCRIPTION_REPLICATE_SUMMARY = "This service retrieves the " +
			"replication summary of the index using the submitted job number status identifier. ";

	// Pattern that sinceWhen must match after URL decoding, with milliseconds required, for
	// example "yyyy-MM-dd HH:mm:ss.SSS" with a %20 in place of the space.
	private static final String SCHEDULER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";
	private static final String SCHEDULER_COMMAND_NAME = SearchInvalidateDataCacheCmd.class.getName();


	// Request state held on the instance. build() overwrites these two fields before calling
	// initQueryParams(). The status and summary endpoints do not set them, so they build their
	// profile from whatever values the fields hold at that moment: the defaults "wc-dih-import"
	// and null, or the values left by an earlier build() on the same instance.
	private String iIndexProfileName = "wc-dih-import";
	private String iIndexId = null;
	// Rebuilt by initQueryParams() only when iIndexProfileName is not blank. Otherwise it keeps
	// its previous value, which may still be null.
	private IndexingProfile indexProfile=null;

	// Swagger tag that groups every operation of this resource.
	private static final String TAG_RELEASE = "Websphere Commerce search index lifecycle services";
	private static final String LABEL_STATUS = "status";
	private static final String PARAMETER_SINCE_WHEN = "sinceWhen";
	private static final String PARAMETER_SINCE_WHEN_DESC = "Last execution date and time of cache invalidation. ";
	

	/**
	 * Create the IndexService resource.
	 */
	public IndexingResource() {
		super();
	}

	/**
	 * Returns the IndexServiceResource name.
	 * @return The resource name.
	 */
	@Override
	public String getResourceName() {
		return RESOURCE_NAME;
	}


	/**
	 * This service rebuilds the search index by 1) extracting and flattening the Digital Commerce data and then outputs the data into a set 
	 * of temporary tables inside the Digital Commerce database.  Then, 2) the index will be built by using this data to populate the data 
	 *  into Solr indexes. 
	 *  <br>
	 *  
	 *  This service should only be performed on the Search Master or Repeater server.  Do not perform this operation on the Search Slave server.
	 *  
	 * @param indexName
	 * @param indexingProfile
	 * @param indexId
	 * @param full
	 * @return A response containing build status result.
	 * <ul>
	 *  <li>If the index job has been successfully submitted, the job id is returned and the HTTP response status code is set to 202 (Request accepted).</li>
	 *  <li>If the index job couldn't be submitted, an error message is returned with the utility to determine the cause of the error.  The HTTP
	 *   response status code depends on the type of errors</li>
	 * </ul>
	 */
	@POST
	@Path("build")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value=ABSTRACT_BUILD,
				  notes= DESCRIPTION_BUILD + NOTES_SERVICE_NOT_FOR_SLAVE,
				  tags= TAG_RELEASE
			)
	@ApiImplicitParams({
		@ApiImplicitParam(name=PARAMETER_LANG_ID, value=PARAMETER_LANG_ID_DESC, required=false, dataType="string", paramType="query"),
		@ApiImplicitParam(name="indexProfileOverridePostInputBody", value="JSON Input body for indexProfileOverride", required=false, paramType = "body", dataType = "com.ibm.commerce.search.internal.indexing.rest.IndexProfileOverridePropertiesBodyDescription")
	})
	@ApiResponses(value = { @ApiResponse(code = 202, message = "The requested resource has been accepted.", response = IndexJobResponseBody.class),
							@ApiResponse(code = 400, message = "Bad request. Some of the inputs provided to the request aren't valid."),
							@ApiResponse(code = 401, message = "Not authenticated. The user session isn't valid."),
							@ApiResponse(code = 403, message = "The user isn't authorized to perform the specified request."),
							@ApiResponse(code = 404, message = "The specified resource couldn't be found."),
							@ApiResponse(code = 500, message = "Internal server error. Additional details will be contained on the server logs.")
	})
	public Response build	( 		@ApiParam(value=PARAMETER_INDEX_ID_DESC, required=false) 
									@QueryParam(value = PARAMETER_INDEX_ID) String indexId, 
									
									@ApiParam(value=PARAMETER_INDEXING_PROFILE_DESC, required=true, hidden = true, allowableValues="wc-dih-import,indexload-csv,indexload-sql") 
									@QueryParam(value = PARAMETER_INDEXING_PROFILE) @DefaultValue("wc-dih-import") String profileName, 
									
									@ApiParam(value=PARAMETER_INDEX_NAME_DESC, required=false, allowableValues = "catalog,inventory,price") 
									@QueryParam(value = PARAMETER_INDEX_NAME) @DefaultValue("catalog") String indexName,
									
									@ApiParam(value=PARAMETER_FULL_DESC, required=false) 
									@DefaultValue("true") @QueryParam(value = PARAMETER_FULL) boolean full
			)
	{
		final String METHODNAME = "build()";
		
		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Response result = null;
		
		try {
			// Validation happens in two steps. The server-type check throws immediately, while the
			// index-name check only records an error. throwRestExceptionIfErrorsAreDetected() then
			// turns any recorded input errors into an exception, so it must stay after every
			// check.
			checkAllowableServerType(new String[] { "master", "repeater" });
			checkAllowableIndexName(indexName);
			
			throwRestExceptionIfErrorsAreDetected();
			// These fields must be assigned before initQueryParams(), which reads them to build
			// indexProfile.
			iIndexProfileName = profileName;
			iIndexId = indexId;
			initQueryParams();
			// indexName and full are set after initQueryParams() because that call replaces
			// indexProfile. Setting them earlier would lose them. full is stored as the string
			// "true" or "false".
			indexProfile.setParamValue(PARAMETER_INDEX_NAME, indexName);
			indexProfile.setParamValue(PARAMETER_FULL, String.valueOf(full));
			
			// Collections are synchronised before the build, so the coordinator sees the current
			// collection set.
			SearchCollectionRegistry.getInstance().syncCollections();
			
			// The returned id is what a client passes back as jobStatusId to build/status and
			// build/summary.
			String jobStatusId = IndexingCoordinatorFactory.getInstance().build(indexProfile);
			Map returnMap = new HashMap();
			returnMap.put( PARAMETER_JOB_STATUS_ID, jobStatusId);
			
			// A successful submission is reported with HTTP 202, and the body is {"jobStatusId":
			// id}.
			result = generateResponseFromHttpStatusCodeAndRespData(MediaType.APPLICATION_JSON, returnMap, Status.ACCEPTED.getStatusCode());
			if (ADMINLOGGER.isLoggable(Level.INFO))
			{
				Date date = new Date();
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INDEXING_STARTED", new Object[]{date.toString(), jobStatusId});
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		}
		catch(Exception e)
		{
			// Every failure, including the validation exceptions thrown above, is converted into
			// an error response here. Nothing propagates to the JAX-RS container.
			result = generateResponseFromRespData(null, null, e);
			// The guard tests INFO but the message is logged at SEVERE, so it appears only while
			// the admin logger is enabled at INFO or finer.
			if (ADMINLOGGER.isLoggable(Level.INFO))
			{
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INDEXING_FAILED", new Object[]{e.getMessage()});
				ADMINLOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return result;
	}
	
	/**
	 * This service retrieves the build status of the index using the submitted job number status identifier. 
	 *  
	 *  This service should only be performed on the Search Master or Repeater server.  Do not perform this operation on the Search Slave server.
	 *  
	 * @param jobStatusId
	 * @return A response containing build status result.
	 * <ul>
	 *  <li>If the index job was submitted successfully, the HTTP response status code is set to 200 (OK)</li>
	 *  <li>If the request has yielded errors, an error message is returned with the utility to determine the cause of the error.  The HTTP
	 *   response status code depends on the type of errors</li>
	 *  </ul>
	 */
	@GET
	@Path("build/status")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation (value=ABSTRACT_BUILD_STATUS,
					notes= DESCRIPTION_BUILD_STATUS + NOTES_SERVICE_NOT_FOR_SLAVE,
					tags= TAG_RELEASE
			) 
	@ApiResponses(value = { 
						@ApiResponse(code = 200, message = "The request is completed successfully.", response= IndexBuildStatusResponseBody.class),
						@ApiResponse(code = 400, message = "Bad request. Some of the inputs provided to the request aren't valid."),
						@ApiResponse(code = 401, message = "Not authenticated. The user session isn't valid."),
						@ApiResponse(code = 403, message = "The user isn't authorized to perform the specified request."),
						@ApiResponse(code = 404, message = "The specified resource couldn't be found."),
						@ApiResponse(code = 500, message = "Internal server error. Additional details will be contained on the server logs.")
	})
	public Response buildStatus ( 	@ApiParam(value=PARAMETER_JOB_STATUS_ID_DESC, required=true) @QueryParam(value = PARAMETER_JOB_STATUS_ID) String jobStatusId)
									
	{
		final String METHODNAME = "buildStatus()";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Response result = null;
		
		try {
			
			// Same two-phase validation as build(): server type first, then the recorded input
			// errors are raised together.
			checkAllowableServerType(new String[] { "master", "repeater" });
			checkAllowableJobStatusId(jobStatusId);
			
			throwRestExceptionIfErrorsAreDetected();

			// The profile comes from the instance fields, not from this request's indexId or
			// profile parameters. Only the job id is added to it.
			initQueryParams();
			// The coordinator looks the job up by this profile key, not by the jobStatusId query
			// parameter name.
			indexProfile.setParamValue("indexBuildJobStatusId", jobStatusId);

			String indexingStatus = IndexingCoordinatorFactory.getInstance().status(indexProfile);

			// The coordinator's status string is returned unchanged as the response entity with
			// HTTP 200.
			result = Response.ok(indexingStatus).build();
			
		}
		catch(Exception e)
		{
			result = generateResponseFromRespData(null, null, e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return result;

	}

	/**
	 * This service retrieves the build summary of the index using the submitted job number status identifier. 
	 *  
	 *  This service should only be performed on the Search Master or Repeater server.  Do not perform this operation on the Search Slave server.
	 *  
	 * @param jobStatusId
	 * 
	 * @return A response containing build summary result.
	 * <ul>
	 *  <li>If the index summary was retrieved successfully, the HTTP response status code is set to 200 (OK)</li>
	 *  <li>If the request has yielded errors, an error message is returned with the utility to determine the cause of the error.  The HTTP
	 *   response status code depends on the type of errors</li>
	 *  </ul>
	 */
	@GET
	@Path("build/summary")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation (value=ABSTRACT_BUILD_SUMMARY,
					notes= DESCRIPTION_BUILD_SUMMARY + NOTES_SERVICE_NOT_FOR_SLAVE,
					tags= TAG_RELEASE
			) 
	@ApiResponses(value = { 
							@ApiResponse(code = 200, message = "The request is completed successfully.", response= IndexBuildSummaryResponseBody.class),
							@ApiResponse(code = 400, message = "Bad request. Some of the inputs provided to the request aren't valid."),
							@ApiResponse(code = 401, message = "Not authenticated. The user session isn't valid."),
							@ApiResponse(code = 403, message = "The user isn't authorized to perform the specified request."),
							@ApiResponse(code = 404, message = "The specified resource couldn't be found."),
							@ApiResponse(code = 500, message = "Internal server error. Additional details will be contained on the server logs.")
	})
	public Response buildSummary ( @ApiParam(value=PARAMETER_JOB_STATUS_ID_DESC, required=true) @QueryParam(value = PARAMETER_JOB_STATUS_ID) String jobStatusId)
		
	{
		final String METHODNAME = "buildSummary()";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Response result = null;

		try {
			
			checkAllowableServerType(new String[] { "master", "repeater" });
			checkAllowableJobStatusId(jobStatusId);
			
			throwRestExceptionIfErrorsAreDetected();

			// Builds the profile the same way as buildStatus(); only the coordinator call differs.
			initQueryParams();
			indexProfile.setParamValue("indexBuildJobStatusId", jobStatusId);

			String indexingStatus = IndexingCoordinatorFactory.getInstance().summary(indexProfile);
			
			result = Response.ok(indexingStatus).build();

		}
		catch(Exception e)
		{
			result = generateResponseFromRespData(null, null, e);
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return result;
	}

	
	/**
	 * Replicating Digital Commerce search index maintains your search index data in more than one location, and involves copying 
	 * designated changes for one location to another and synchronizing the data in both locations.
	 *  This service performs the requested replication using the given profile type and an index identifier. 
	 *  
	 * @param indexName
	 * @param langId
	 * @param indexId
	 * @return A response containing build status result.
	 * <ul>
	 *  <li>If the index job has been successfully submitted, the job id is returned and the HTTP response status code is set to 202 (Request accepted).</li>
	 *  <li>If the index job couldn't be submitted, an error message is returned with the utility to determine the cause of the error.  The HTTP
	 *   response status code depends on the type of errors</li>
	 * </ul>
	 */
	@POST
	@Path("replicate")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value=ABSTRACT_REPLICATE,
					notes= DESCRIPTION_REPLICATE + NOTES_SERVICE_NOT_FOR_MASTER,
					tags= TAG_RELEASE
			)
	@ApiImplicitParams(@ApiImplicitParam(name="indexProfileOverridePostInputBody", value="JSON Input body for indexProfileOverride", required=false, paramType = "body", dataType = "com.ibm.commerce.search.internal.indexing.rest.IndexProfileOverridePropertiesBodyDescription"))
	@ApiResponses(value = { 
						@ApiResponse(code = 202, message = "The requested resource has been accepted.", response= IndexJobResponseBody.class),
						@ApiResponse(code = 400, message = "Bad request. Some of the inputs provided to the request aren't valid."),
						@ApiResponse(code = 401, message = "Not authenticated. The user session isn't valid."),
						@ApiResponse(code = 403, message = "The user isn't authorized to perform the specified request."),
						@ApiResponse(code = 404, message = "The specified resource couldn't be found."),
						@ApiResponse(code = 500, message = "Internal server error. Additional details will be contained on the server logs.")
	})
	public Response replicate(	@ApiParam(value=PARAMETER_INDEX_ID_DESC, required=false) @QueryParam(value = PARAMETER_INDEX_ID) @DefaultValue("all") String indexId,
								@ApiParam(value=PARAMETER_INDEX_NAME_DESC, required=false, allowableValues = "catalog,inventory,price")
								@QueryParam(value = PARAMETER_INDEX_NAME) @DefaultValue("catalog") String indexName,
								@ApiParam(value=PARAMETER_LANG_ID_DESC, required=false) @QueryParam(value = PARAMETER_LANG_ID) @DefaultValue("all") String langId)
								
	{
		// Replication is accepted on repeater and slave servers only. A master is rejected by
		// checkAllowableServerType().
		final String METHODNAME = "replicate()";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Response result = null;
		
		try {
			checkAllowableServerType(new String[] { "repeater", "slave" });
			checkAllowableIndexName(indexName);
			
			throwRestExceptionIfErrorsAreDetected();

			// indexProfile is rebuilt here, but the replication call below receives the raw query
			// values instead of the profile.
			initQueryParams();
			
			SearchCollectionRegistry.getInstance().syncCollections();
			
			// indexId and langId default to "all" when absent, and indexName defaults to
			// "catalog". A jobId of 0 means the helper did not submit a job.
			long jobId=0;
			jobId = ReplicationHelper.performIndexReplication(indexId, indexName, langId);
			
			Map returnMap = new HashMap();
			// The response is still HTTP 202 when jobId is 0. A client can tell failure apart only
			// by the absence of the jobStatusId key; the failure text itself is used as the map
			// key, with 0 as its value.
			if (jobId != 0)
				returnMap.put(PARAMETER_JOB_STATUS_ID, jobId);
			else
				returnMap.put("failed to submit replication request.", jobId);
			
			result = generateResponseFromHttpStatusCodeAndRespData(MediaType.APPLICATION_JSON, returnMap,Status.ACCEPTED.getStatusCode());
			if (ADMINLOGGER.isLoggable(Level.INFO))
			{
				Date date = new Date();
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_REPLICATION_STARTED", new Object[]{date.toString(),jobId});
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		}
		catch(Exception e) {
			
			result = generateResponseFromRespData(null, null, e);
			if (ADMINLOGGER.isLoggable(Level.INFO))
			{
				// The same message key as the success path is used here, with the exception
				// message as its only argument.
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_REPLICATION_STARTED", new Object[]{e.getMessage()});
				ADMINLOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, message);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// Unlike build(), the exit trace here includes the Response object.
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 *  This service retrieves the replication status of the index using the submitted job number status identifier. 
	 *  
	 * @param jobStatusId
	 * 
	 * @return A response containing the current replication status.
	 * <ul>
	 *   <li>If the index summary was retrieved successfully, the HTTP response status code is set to 200 (OK)</li>
	 *   <li>If the request yielded errors, an error message is returned with utility to determine the cause of the error.  The HTTP
	 *    response status code depends on the type of errors</li>
	 * </ul>
	 */
	@GET
	@Path("replicate/status")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation (value=ABSTRACT_REPLICATE_STATUS,
				   notes= DESCRIPTION_REPLICATE_STATUS + NOTES_SERVICE_NOT_FOR_MASTER,
				   tags= TAG_RELEASE
			) 
	@ApiResponses(value = { 
							@ApiResponse(code = 200, message = "The request is completed successfully.", response= IndexReplicateStatusResponseBody.class),
							@ApiResponse(code = 400, message = "Bad request. Some of the inputs provided to the request aren't valid."),
							@ApiResponse(code = 401, message = "Not authenticated. The user session isn't valid."),
							@ApiResponse(code = 403, message = "The user isn't authorized to perform the specified request."),
							@ApiResponse(code = 404, message = "The specified resource couldn't be found."),
							@ApiResponse(code = 500, message = "Internal server error. Additional details will be contained on the server logs.")
	})
	public Response replicateStatus ( @ApiParam(value=PARAMETER_JOB_STATUS_ID_DESC, required=true) @QueryParam(value = PARAMETER_JOB_STATUS_ID) String jobStatusId)
									
	{
		final String METHODNAME = "replicateStatus()";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Response result = null;

		try {
			checkAllowableServerType(new String[] { "repeater", "slave" });
			checkAllowableJobStatusId(jobStatusId);
			
			throwRestExceptionIfErrorsAreDetected();

			// Starts as JOB_PROGRESS_UNKNOWN, narrowed to int, so a request without a readable job
			// id still returns 200 with that status.
			int jobStatus = SearchConfigurationConstants.JOB_PROGRESS_UNKNOWN.shortValue();
			// The id is read again from the raw servlet request, and only its first value is used.
			// A repeated jobStatusId parameter is therefore reduced to its first occurrence.
			String[] jobIdArray = request.getParameterValues(PARAMETER_JOB_STATUS_ID);

			if (jobIdArray != null && jobIdArray.length > 0) {
				// A non-numeric id makes Long.valueOf throw NumberFormatException. The catch block
				// below turns that into an error response.
				Long jobId = Long.valueOf(jobIdArray[0]);
				jobStatus = ReplicationHelper.getReplicationStatusByJobId(jobId);
			}
			
			Map returnMap = new HashMap();
			// The response body has the form {"status": n}, where n is the status code returned by
			// the replication helper.
			returnMap.put(LABEL_STATUS, jobStatus);
			result= Response.ok(returnMap).build();
		}
		catch(Exception e)
		{
			result = generateResponseFromRespData(null, null, e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, result);

		return result;
	}

	/**
	 * This service retrieves the replication summary of the index using the submitted job number status identifier. 
	 *  
	 * @param jobStatusId
	 * @return A response containing the current replication summary information.
	 * <ul>
	 *   <li>If the index summary was retrieved successfully, the HTTP response status code is set to 200 (OK)</li>
	 *   <li>If the request yielded errors, an error message is returned with utility to determine the cause of the error.  The HTTP
	 *    response status code depends on the type of errors</li>
	 * </ul>
	 */
	@GET
	@Path("replicate/summary")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation (value=ABSTRACT_REPLICATE_SUMMARY,
					notes= DESCRIPTION_REPLICATE_SUMMARY + NOTES_SERVICE_NOT_FOR_MASTER,
					tags= TAG_RELEASE
			) 
	@ApiResponses(value = { 
			@ApiResponse(code = 200, message = "The request is completed successfully.", response= IndexReplicateSummaryResponseBody.class),
			@ApiResponse(code = 400, message = "Bad request. Some of the inputs provided to the request aren't valid."),
			@ApiResponse(code = 401, message = "Not authenticated. The user session isn't valid."),
			@ApiResponse(code = 403, message = "The user isn't authorized to perform the specified request."),
			@ApiResponse(code = 404, message = "The specified resource couldn't be found."),
			@ApiResponse(code = 500, message = "Internal server error. Additional details will be contained on the server logs.")
	})
	public Response replicateSummary(	@ApiParam(value=PARAMETER_JOB_STATUS_ID_DESC, required=true) 
										@QueryParam(value = PARAMETER_JOB_STATUS_ID) String jobStatusId)
									
	{
		// This endpoint always throws UnsupportedOperationException after the entry trace. Nothing
		// here catches it, so the exception reaches the container.
		final String METHODNAME = "replicateSummary()";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		//TODO To be implemented
		throw new UnsupportedOperationException();
	}

	/**
	 * This service generates cache invalidation events based on recent index changes on the search Repeater server. 
	 * 
	 * @param sinceWhen
	 * @return A response containing the Job Status Id.
	 * <ul>
	 *  <li>If the request is successfully submitted, the Job Status Id is returned and the HTTP response status code is set to 202 (Request accepted).</li>
	 *  <li>If the request yields some errors, an error message is returned with the utility to determine the cause of the error.  The HTTP
	 *   response status code depends on the type of errors</li>
	 * </ul>
	 */
	@POST
	@Path("cache/invalidate")
	@Produces(MediaType.APPLICATION_JSON)
	@ApiOperation(value=ABSTRACT_CACHE_INVALIDATE,
					notes= DESCRIPTION_CACHE_INVALIDATE + NOTES_SERVICE_FOR_REPEATER_ONLY,
					tags= TAG_RELEASE
			)
	@ApiImplicitParams(
			@ApiImplicitParam(name="indexProfileOverridePostInputBody", value="JSON Input body for indexProfileOverride", required=false, paramType = "body", dataType = "com.ibm.commerce.search.internal.indexing.rest.IndexProfileOverridePropertiesBodyDescription"))
	@ApiResponses(value = { 
						@ApiResponse(code = 202, message = "The requested resource has been accepted.", response= IndexJobResponseBody.class),
						@ApiResponse(code = 400, message = "Bad request. Some of the inputs provided to the request aren't valid."),
						@ApiResponse(code = 401, message = "Not authenticated. The user session isn't valid."),
						@ApiResponse(code = 403, message = "The user isn't authorized to perform the specified request."),
						@ApiResponse(code = 404, message = "The specified resource couldn't be found."),
						@ApiResponse(code = 500, message = "Internal server error. Additional details will be contained on the server logs.")
	})
	public Response invalidateCache(@ApiParam(value=PARAMETER_SINCE_WHEN_DESC, required=false) @QueryParam(value = PARAMETER_SINCE_WHEN) String sinceWhen)
	{
		// Runs only on a repeater server. There are no recorded input errors to raise, so
		// throwRestExceptionIfErrorsAreDetected() is not called here.
		final String METHODNAME = "invalidateCache()";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Response result = null;
		try
		{
			checkAllowableServerType(new String[] { "repeater" });

			// lastExecutionTime is null when sinceWhen is absent or unparsable. The cache
			// invalidation helper receives that null.
			Date lastExecutionTime = checkInputDate(sinceWhen);
			
			long jobId=0;
			jobId = SearchCacheInvalidationHelper.getInstance().launchCacheInvalidation(lastExecutionTime);
			
			Map returnMap = new HashMap();
			// As in replicate(), a jobId of 0 still produces HTTP 202 with the failure text used
			// as the map key.
			if (jobId != 0)
				returnMap.put(PARAMETER_JOB_STATUS_ID, jobId);
			else
				returnMap.put("Failed to submit cache invalidation request.", jobId);
			
			result = generateResponseFromHttpStatusCodeAndRespData(MediaType.APPLICATION_JSON, returnMap,Status.ACCEPTED.getStatusCode());
			if (ADMINLOGGER.isLoggable(Level.INFO))
			{
				// The raw sinceWhen value is logged, not the parsed date, so it may be null or the
				// still-encoded string.
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INVALIDATION_STARTED", new Object[]{sinceWhen,jobId});
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		}

		catch(Exception e)
		{
			result = generateResponseFromRespData(null, null, e);
			if (ADMINLOGGER.isLoggable(Level.INFO))
			{
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INVALIDATION_FAILED", new Object[]{e.getMessage()});
				// Unlike build() and replicate(), a failure here is logged at INFO, not SEVERE.
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);

		return result;
	}

	// Parses sinceWhen with SCHEDULER_DATE_FORMAT after URL-decoding it. Returns null for null
	// input or when parsing fails; a parse failure is only logged and never rejects the request. A
	// new SimpleDateFormat is created on each call because that class is not thread-safe.
	private Date checkInputDate(String sinceWhen) {
		
		final String METHODNAME = "checkInputDate(String sinceWhen)";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);
		
		Date result= null;
		
		if (sinceWhen != null) {
			try {
				SimpleDateFormat formatter = new SimpleDateFormat(SCHEDULER_DATE_FORMAT);
				// parseObject tolerates trailing text after a valid date, so "... 10:00:00.000xyz"
				// still parses.
				result = (Date) formatter.parseObject(URLUTF8Encoder.decode(sinceWhen));
			} catch (ParseException e) {
				if (LOGGER.isLoggable(Level.WARNING))
				{
					LOGGER.log(Level.WARNING, "The parameter "+ sinceWhen + " could not be format into correct Date, will use current timestamp instead");
				}
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return result;
	}


	// Throws SearchApplicationException when the configured server role is not in allowableTypes.
	// The message key depends on the current role and on which roles were allowed. Type strings
	// other than "master", "repeater" and "slave" are ignored. A server that reports none of the
	// three roles always passes.
	private void checkAllowableServerType(String[] allowableTypes) {
		final String METHODNAME = "checkAllowableServerType(String[] allowableTypes)";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME, Arrays.asList(allowableTypes));

		boolean forMaster = false;
		boolean forRepeater = false;
		boolean forSlave = false;

		for (String type : allowableTypes)
		{
			if (type.equals("master")) {
				forMaster = true;
			} else if (type.equals("repeater")) {
				forRepeater = true;
			} else if (type.equals("slave")) {
				forSlave = true;
			}
		}

		SearchConfigurationRegistry registry = SearchConfigurationRegistry.getInstance();
		
		// Master is checked first, then repeater, then slave. If the registry ever reports more
		// than one role, only the first match in that order is used.
		if (registry.isServerMaster()) {
			if (forMaster) {
				// Valid
			} else {
				if (forRepeater) {
					if (forSlave) {
						// On a master the key distinguishes three cases: repeater and slave
						// allowed, repeater only, or slave only.
						throw new SearchApplicationException("CWXFS3221E");
					} else {
						throw new SearchApplicationException("CWXFS3220E");
					}
				} else {
					throw new SearchApplicationException("CWXFS3223E");
				}
			}
		} else {
			if (registry.isServerRepeater()) {
				if (forRepeater) {
					// Valid
				} else {
					// On a repeater the key distinguishes three cases: master and slave allowed,
					// master only, or slave only.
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
			} else {
				if (registry.isServerSlave()) {
					if (forSlave) {
						// Valid
					} else {
						// On a slave the key distinguishes three cases: repeater and master
						// allowed, repeater only, or master only.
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
				else {
					// Valid
				}
			}
		}
		
		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Ensure the input specified for an index name is one of the allowable values
	 * 
	 * @param indexName
	 */
	private void checkAllowableIndexName(String indexName) {
		final String METHODNAME = "checkAllowableIndexName(String)";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME, indexName);

		// A blank or null name passes, because the @DefaultValue "catalog" already covers an
		// absent parameter. Any other value must match exactly, including case. The error is only
		// recorded here; it is raised later by throwRestExceptionIfErrorsAreDetected().
		if (!StringUtils.isBlank(indexName) &&
				 !"catalog".equals(indexName) && 
				 !"inventory".equals(indexName) &&
				 !"price".equals(indexName)
		) {
			String errorKey = "ERR_INVALID_ENUMERATION";
			Object[] parameters = new Object[] { "indexName", indexName, "catalog,inventory,price" } ;
			addInvalidInputError(errorKey, parameters, null);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	/**
	 * Ensure the input specified for a job status id is specified.
	 * 
	 * @param jobStatusId
	 */
	private void checkAllowableJobStatusId(String jobStatusId) {
		final String METHODNAME = "checkAllowableJobStatusId(String)";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME, jobStatusId);

		// Null, empty and whitespace-only ids are all rejected. The id is not checked for being
		// numeric here.
		if (StringUtils.isBlank(jobStatusId)) {
			String errorKey = "ERR_MISSING_MANDATORY_PARAMETER";
			Object[] parameters = new Object[] { "jobStatusId" } ;
			addInvalidInputError(errorKey, parameters, null);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	
	// Collects the first value of indexName, langId and indexId from the servlet request into a
	// map keyed by the same parameter names. A missing parameter becomes a null value in the map.
	private Map<String, String> getInputParamsForReplication(HttpServletRequest request) {

		Map<String, String> result = new HashMap<String, String>();
		
		String[] arrIndexName = request.getParameterValues(PARAMETER_INDEX_NAME);
		String[] arrLangId = request.getParameterValues(PARAMETER_LANG_ID);
		String[] arrMasterCatalogId = request.getParameterValues(PARAMETER_INDEX_ID);

		String indexName = null;
		String langId = null;
		String internalIndexName= null;
		String masterCatalogId = null;
		String locale = null;
		if (arrMasterCatalogId != null && arrMasterCatalogId.length >= 1) {
			masterCatalogId = arrMasterCatalogId[0];
		}
		else {
			
			// The error response built here is discarded. Execution continues and stores a null
			// indexId in the map.
			Exception e = new Exception ("indexId can't be null");
			generateResponseFromRespData(null, null, e);
		}
		
		if (arrIndexName != null && arrIndexName.length > 0) {
			indexName = arrIndexName[0];
		}

		if (arrLangId != null && arrLangId.length > 0) {
			langId = arrLangId[0];
		}

		// indexName is stored only in its resolved internal form. It stays null when the parameter
		// is absent or empty.
		if (indexName != null && indexName.length() > 0) {
			internalIndexName = IndexTypeResolver.resolveIndexType(indexName);
		}
		
		result.put(PARAMETER_INDEX_NAME, internalIndexName);
		result.put(PARAMETER_INDEX_ID, masterCatalogId); 
		result.put(PARAMETER_LANG_ID, langId);

		return result;

	}
		
	// Builds indexProfile from iIndexProfileName and the current request. It then adds iIndexId
	// only when that id is not blank.
	private void initQueryParams() throws RestException {
		final String METHODNAME = "initQueryParams()";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (StringUtils.isNotBlank(iIndexProfileName)) {
			indexProfile = IndexProfileBuilder.FACTORY.newIndexProfileBuilder()
					.  withProfileName(iIndexProfileName)
					.  withRequest(this.request)
					.  build();
		}

		if (StringUtils.isNotBlank(iIndexId)) {
			// If iIndexProfileName was blank and no earlier profile exists, indexProfile is null
			// here and this call throws NullPointerException.
			indexProfile.setParamValue(PARAMETER_INDEX_ID, iIndexId);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
	
	// Parses a JSON object string into a map. Jackson reads it as a raw HashMap, so nested values
	// may be numbers, lists or maps despite the declared String type. Malformed JSON throws one of
	// the declared exceptions.
	private Map<String, String> convertJSONToMap(String indexingStatus) throws JsonParseException, JsonMappingException, IOException {
		final String METHODNAME = "convertJSONToMap()";

		if (LOGGER.isLoggable(ENTRY_EXIT_LOG_LEVEL))
			LOGGER.entering(CLASSNAME, METHODNAME);

		Map<String, String> convertedIndexJobStatus= new HashMap<String, String>();
		// The initial empty map is immediately replaced by the parsed result.
		ObjectMapper mapper = new ObjectMapper(); 
		convertedIndexJobStatus = mapper.readValue(indexingStatus, HashMap.class);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, convertedIndexJobStatus);

		return convertedIndexJobStatus;
	}

	private static final String SYNCHRONIZE_COLLECTION_SCHEDULER_COMMAND_NAME = SearchSyncIndexCollectionCmd.class.getName();

	private static final String ABSTRACT_SYNC_COLLECTION = " schedules a task to synchronize the search index collection based on published stores and their supported languages" ;

	private static final String DESCRIPTION_SYNC_COLLECTION = "This service schedules a task to synchronize the search index collection based on the registered "
					+ "search configurations in the database. " ;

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
		final String METHODNAME = "syncCollection()";
		Response result;
		// This endpoint does no server type check, so it can be scheduled on any search server
		// role.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		try {
			//schedule a task to synchronize the collection
			AddJobCmd cmdAddJob = null;
			// Tenant and store 0 are used both to create the command and to set it, so the job is
			// not tied to a particular store.
			final Long tenantId = Long.valueOf(0);
			final int storeId = 0;
			// An interval of 0 with a start time of now schedules a single run as soon as
			// possible, with up to 10 attempts 10 units apart.
			final Integer timeInterval = Integer.valueOf(0);
			final Integer retries = Integer.valueOf(10);
			final Integer retryDelay = Integer.valueOf(10);
			Long jobId= Long.valueOf(0);
			cmdAddJob = CommandFactory.getInstance().createCommand(AddJobCmd.class, tenantId, storeId);
			final Map<String, Object> requestProperties = new HashMap<String, Object>();
			SimpleDateFormat sdf = new SimpleDateFormat(SCHEDULER_DATE_FORMAT);

			Calendar now = Calendar.getInstance();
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
				cmdAddJob.execute();
				jobId = cmdAddJob.getJobId();
				if (LoggingHelper.isTraceEnabled(LOGGER)) {
					LOGGER.info("class: " + CLASSNAME + " and method: " + METHODNAME + " successfully added async synchronizing index collection jobId: " + jobId + "to AddJobCmd");
				}
			} catch (Exception e) {
				// The failure is logged with its full stack trace and rethrown wrapped, so the
				// outer catch builds the error response.
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to call AddJob command to asynchronously synchronize index collection: " + ExceptionUtils.getFullStackTrace(e));
				throw new RuntimeException("Failed to call AddJobCommand to asynchronously synchronize index collection with exception: " + e.getMessage(), e);
			}
			JSONObject jobJSONObject = new JSONObject();

			jobJSONObject.put("jobId", jobId);

			result = Response.ok(jobJSONObject).build();

			// The whole JSON object, not just the id, is passed into the started message.
			if (ADMINLOGGER.isLoggable(Level.INFO)) {
				Date date = new Date();
				String message = SearchMessageHelper.getLocalizedMessage("_ADMIN_INDEXING_STARTED", new Object[] { date.toString(), jobJSONObject });
				ADMINLOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
			}

		} catch (Exception e) {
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
