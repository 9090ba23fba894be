/*
 * Starts a search index build as a background job and reports the job's progress on request. build
 * stores the non-null query parameters and a new job status ID in a TypedProperty. It captures the
 * caller's user and activity from the runtime context on the request thread. It then hands
 * runDataImport to the scheduler and answers 202 straight away. runDataImport runs the data import
 * command in a fresh command context on the scheduler's thread. status reads the job status back
 * by its ID.
 */
package com.ibm.commerce.rest.dataimport.handler;

import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.ControllerCommand;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.commands.DataImportCmd;
import com.ibm.commerce.foundation.identity.IdentityManagerFactory;
import com.ibm.commerce.foundation.internal.server.services.search.util.JobStatusHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.foundation.rest.util.ICurrentUser;
import com.ibm.commerce.foundation.rest.util.SessionInformation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.apache.wink.common.RuntimeContext;
import org.apache.wink.common.http.HttpStatus;
import org.apache.wink.common.internal.runtime.RuntimeContextTLS;

/**
 * The search index build of the commerce server, which the search server's data import connector calls:
 * POST admin/index/dataImport/build (masterCatalogId, indexType, indexSubType, localeName, fullBuild) records a
 * job status (JOBSTATUS), answers 202 with its ID and runs the data import command (DataImportCmd) with it
 * apart from the request, as the caller of the request (the user and activity of its WCToken); GET admin/index/dataImport/status?jobStatusId=N[&detailInfo=true] answers the job's
 * status (with its summary, JOBSUMMARY, when detailInfo is true), 404 for an unknown job.
 */
@Path("admin/index/dataImport")
@Encoded
public class DataImportHandler extends AbstractResourceHandler implements IResourceHandler {

	private static final String CLASSNAME = DataImportHandler.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DataImportHandler.class);

	public static final String RESOURCE_NAME = "dataImport";

	private static final String PARAM_JOB_STATUS_ID = "jobStatusId";

	/**
	 * These names pair by index with the values array in build. A change to either order needs the
	 * same change to the other.
	 */
	private static final String[] BUILD_PARAMETERS = { "masterCatalogId", "indexType", "indexSubType", "localeName", "fullBuild" };

	public String getResourceName() {
		return RESOURCE_NAME;
	}

	public String getAccessProfile() {
		return "IBM_Admin_Details";
	}

	/**
	 * Starts the index build and answers the ID of its job status.
	 */
	@POST
	@Path("build")
	@Produces("application/json")
	public Response build(@QueryParam("masterCatalogId") String masterCatalogId, @QueryParam("indexType") String indexType,
			@QueryParam("indexSubType") String indexSubType, @QueryParam("localeName") String localeName,
			@QueryParam("fullBuild") String fullBuild) {
		final String METHODNAME = "build";
		Response result;
		try {
			final TypedProperty properties = new TypedProperty();
			String[] values = { masterCatalogId, indexType, indexSubType, localeName, fullBuild };
			for (int i = 0; i < values.length; i++) {
				// A null value is skipped, so an absent parameter has no entry at all rather than
				// a null one.
				if (values[i] != null) {
					properties.put(BUILD_PARAMETERS[i], values[i]);
				}
			}
			// The job status row is inserted before dispatch, so its ID can be answered and handed
			// to the command. With no request, a null query string is recorded.
			Long jobStatusId = JobStatusHelper.insertJobStatus(CLASSNAME, null, null, null, null,
					JobStatusHelper.JOB_TYPE_SEARCH_INDEX, request == null ? null : request.getQueryString());
			// The ID travels as a string request property; runDataImport reads it back from there
			// to mark the job failed.
			properties.put(PARAM_JOB_STATUS_ID, jobStatusId.toString());
			// the caller that the commerce token request handler took from the request's WCToken
			RuntimeContext context = RuntimeContextTLS.getRuntimeContext();
			ICurrentUser currentUser = context == null ? null : context.getAttribute(ICurrentUser.class);
			SessionInformation session = context == null ? null : context.getAttribute(SessionInformation.class);
			// These values are read on the request thread and held in final locals so the
			// anonymous job can use them. With no runtime context, user or session cookie, the job
			// runs with a null user or activity.
			final Long userId = currentUser == null ? null : currentUser.getUserId();
			final ActivityToken activity = session == null || session.getUserSessionCookie() == null ? null
					: session.getUserSessionCookie().getConversationToken();
			// The job is queued and not awaited, so the 202 below goes out before the build runs.
			// No error of the build itself can reach this response.
			WcsApp.scheduler.dispatchJob("search", new Runnable() {
				public void run() {
					runDataImport(properties, userId, activity);
				}
			});
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			data.put(PARAM_JOB_STATUS_ID, jobStatusId.toString());
			// The body carries only the job status ID, as a string.
			result = generateResponseFromHttpStatusCodeAndRespData(null, data, HttpStatus.ACCEPTED);
		} catch (Exception e) {
			// Any failure before the response is built, such as the job status insert, becomes an
			// error response through handleException.
			result = handleException(null, e, METHODNAME);
		}
		return result;
	}

	/**
	 * Answers the status of an index build's job.
	 */
	@GET
	@Path("status")
	@Produces("application/json")
	public Response status(@QueryParam("jobStatusId") String jobStatusId, @QueryParam("detailInfo") String detailInfo) {
		final String METHODNAME = "status";
		Response result;
		try {
			// A missing or non-numeric jobStatusId makes Long.valueOf throw NumberFormatException,
			// which the catch turns into an error response.
			Map<String, Object> jobStatus = JobStatusHelper.getJobStatus(Long.valueOf(jobStatusId));
			Map<String, Object> data = new LinkedHashMap<String, Object>();
			// A null or empty job status map means no such job, answered as 404 with the requested
			// ID echoed.
			if (jobStatus == null || jobStatus.isEmpty()) {
				data.put(PARAM_JOB_STATUS_ID, jobStatusId);
				result = generateResponseFromHttpStatusCodeAndRespData(null, data, HttpStatus.NOT_FOUND);
			} else {
				// Only "true", in any letter case, is true; null or "yes" gives false.
				boolean needDetailInfo = Boolean.parseBoolean(detailInfo);
				if (needDetailInfo) {
					// The summary is added to the status map under SUMMARY before the conversion,
					// which is told to include the detail.
					jobStatus.put("SUMMARY", JobStatusHelper.getJobSummary(Long.valueOf(jobStatusId)));
				}
				data.put("status", JobStatusHelper.convertJobStatusInfo(jobStatus, needDetailInfo));
				result = generateResponseFromHttpStatusCodeAndRespData(null, data, HttpStatus.OK);
			}
		} catch (Exception e) {
			result = handleException(null, e, METHODNAME);
		}
		return result;
	}

	/**
	 * Runs the data import command of a build as its caller; the command records its progress and end in the job status.
	 */
	private static void runDataImport(TypedProperty properties, Long userId, ActivityToken activity) {
		final String METHODNAME = "runDataImport";
		try {
			// The command gets its own context: the captured user and activity, store 0, and the
			// build's properties, with no response needed.
			CommandContextImpl context = new CommandContextImpl();
			context.setUserId(userId);
			// The identity is set on the scheduler thread for this run and cleared in finally, so
			// a later job on the same thread does not inherit it.
			IdentityManagerFactory.getIdentityManager().setIdentity(userId);
			context.setActivityToken(activity);
			context.setStoreId(Integer.valueOf(0));
			context.setCommandName(DataImportCmd.NAME);
			context.setRequestProperties(properties);
			context.setResponseNecessary(false);
			ControllerCommand command = (ControllerCommand) CommandFactory.createCommand(DataImportCmd.NAME, Integer.valueOf(0));
			command.setCommandContext(context);
			// The context and command reference each other, and the command also gets the
			// properties directly before execute.
			context.setCommand(command);
			command.setRequestProperties(properties);
			command.execute();
		} catch (Throwable t) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "index build " + properties.get(PARAM_JOB_STATUS_ID) + " failed: " + t, t);
			try {
				// The job is marked failed with the error's text. If this update throws too, that
				// is only logged.
				JobStatusHelper.updateJobStatus(Long.valueOf(properties.get(PARAM_JOB_STATUS_ID).toString()),
						JobStatusHelper.JOB_STATUS_FAILED, t.toString(), null, true);
			} catch (Exception e) {
				LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, e.toString(), e);
			}
		} finally {
			IdentityManagerFactory.getIdentityManager().setIdentity(null);
		}
	}
}
