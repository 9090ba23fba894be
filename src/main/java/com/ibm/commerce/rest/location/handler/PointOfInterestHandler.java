package com.ibm.commerce.rest.location.handler;

import com.ibm.commerce.foundation.celadon.common.oagis.rest.util.CeladonRESTUtilities;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.location.facade.client.PointOfInterestException;
import com.ibm.commerce.rest.bod.helpers.PointOfInterestHelper;
import com.ibm.commerce.rest.config.ResourceConfigManager;
import com.ibm.commerce.rest.javadoc.Authentication;
import com.ibm.commerce.rest.javadoc.ClassDescription;
import com.ibm.commerce.rest.javadoc.Description;
import com.ibm.icu.text.MessageFormat;

import commonj.sdo.DataObject;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.wink.common.http.HttpStatus;

/**
 * This class provides RESTful services to retrieve point of interest data. It uses PointOfInterest noun.
 */
@Path("store/{storeId}/pointOfInterest")
@ClassDescription("This class provides RESTful services to retrieve point of interest data. It uses PointOfInterest noun.")
@Encoded
public class PointOfInterestHandler extends AbstractResourceHandler implements IResourceHandler {

	/**
	 * Class files copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright Acme Software Inc. " +
			"1996,2008";

	private static final String CLASSNAME = PointOfInterestHandler.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(PointOfInterestHandler.class);

	/**
	 * The resource name
	 */
	public static final String RESOURCE_NAME = "pointofinterest";

	/**
	 * The resource mapping key
	 */
	public static final String RESOURCE_MAPPING_KEY = "pointOfInterest";

	/**
	 * Helper object for EJB3 Application Exposition Facade service for PointOfInterestHandler.
	 */
	private PointOfInterestHelper helper;

	/**
	 * Constructor
	 */
	public PointOfInterestHandler() {
		super();
		// The helper is created once per handler instance with this handler's instrumentor, and
		// every endpoint in this class shares it.
		this.helper = new PointOfInterestHelper(getInstrumentor());
	}

	/**
	 * Get the name of this resource.
	 * @return The name of this resource represented by the handler.
	 */
	public String getResourceName() {
		return RESOURCE_NAME;
	}

	/**
	 * Obtain the specified profile name.
	 * @return the access profile
	 */
	public String getAccessProfile() {
		// This handler always reports the fixed profile IBM_All. The GET endpoints instead read
		// their profile from ResourceConfigManager.
		return "IBM_All";
	}

	/**
	 * Get the Helper object used for for EJB3 Application Exposition Facade service for this handler.
	 * @return The helper.
	 */
	public PointOfInterestHelper getHelper() {
		return this.helper;
	}

	/**
	 * <p>Create a Point of Interest (POI).</p>
	 * <p><code>
	 * POST /{storeId}/pointOfInterest
	 * </code></p>
	 *
	 * <p>The input to this operation is a message of MIME type <b>application/json</b> or
	 * <b>application/xml</b>.</p>
	 *
	 * <p>The return MIME type depends on the HTTP <code>Accept</code> header field. You can also override this on a
	 * per request basis with the responseFormat query parameter.</p>
	 *
	 * @param n_storeId The store ID.
	 * @param n_responseFormat The response format, which must be a JSON or XML MIME type.
	 * @return An object containing the result of the operation.
	 */
	@POST
	@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
	@Produces({MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML, "application/xhtml+xml"})
	public Response createPointOfInterest (@PathParam("storeId") String n_storeId, @QueryParam("responseFormat") String n_responseFormat) {
		final String METHODNAME = "createPointOfInterest";

		// Entry and exit tracing is written only when trace is enabled, so the parameter arrays
		// are not built otherwise.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Sanitize input parameters
		String n_sanitized_storeId = CeladonRESTUtilities.sanitizeParameter(n_storeId);
		String n_sanitized_responseFormat = CeladonRESTUtilities.sanitizeParameter(n_responseFormat);

		Map<String, Object> requestOverrides = new HashMap<String, Object>();
		// The store ID from the URL path is passed as a request override; the point of interest
		// itself comes from the request body read through this.request.
		requestOverrides.put("storeId", n_sanitized_storeId);

		// Creation is sent as a Process request with action Create on the first PointOfInterest
		// noun in the body.
		Response num_result = CeladonRESTUtilities.handleRESTRequest(this,
																	 this.helper,
																	 this.request,
																	 requestOverrides,
																	 RESOURCE_NAME,
																	 RESOURCE_MAPPING_KEY,
																	 "Process",
                                                                     "/PointOfInterest[1]",
																	 "Create",
																	 n_sanitized_responseFormat,
																	 this.businessContext,
																	 this.activityTokenCallbackHandler);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return num_result;
	}

	/**
	 * Retrieve specific Point of Interest(POI) details
	 *
	 * <p> <code>
	 *     GET /{storeId}/pointOfInterest/{pointofinterestId}
	 *   </code>
	 * </p>
	 *
	 * <p>Responds to a GET request with an HTTP Status of 200 (OK) on success. If an error occurs, the response
	 * has some level of additional information on what caused the failure.</p>
	 *
	 * <p>Depending on the HTTP Accept field, the MIME type <b>application/json</b>, <b>application/xml</b>,
	 * or <b>application/atom+xml</b> is returned.
	 * You can add a responseFormat query parameter to override the Accept
	 * field on a per-request basis.</p>
	 *
	 * @param n_storeId
	 * 			The unique Store ID.
	 * @param n_pointOfInterestId
	 * 			The unique point of interest ID.
	 * @param n_langId
	 * 			The optional language identifiers.
	 * @param n_responseFormat The response format, which must be a JSON or XML MIME type.
	 * @return An object containing the result of the operation.
	 */
	@GET
	@Path("{pointOfInterestId}")
	@Produces({MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML, "application/xhtml+xml"})
	@Description("Retrieve the point of interest (POI)  by the point of interest Id.")
	@Authentication("Yes,HTTP")
	public Response retrievePointOfInterestById(@PathParam("storeId") String n_storeId,
			@PathParam("pointOfInterestId") String n_pointOfInterestId,
			@QueryParam("langId") String n_langId,
			@QueryParam("responseFormat") String n_responseFormat  )
	{
		final String METHODNAME = "retrievePointOfInterestById";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The raw, unsanitized parameters are written to the entry trace.
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					n_storeId,
					n_pointOfInterestId,
					n_langId,
					n_responseFormat
			});
		}

		// get access profile
		String relativePath = "{pointOfInterestId}";
		// The access profile is looked up by resource name and relative path, so the ID lookup and
		// the proximity search can be configured with different profiles. The key
		// "pointofinterest" matches RESOURCE_NAME.
		String accessProfile = ResourceConfigManager.getInstance().getAccessProfile("pointofinterest", relativePath);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		// Sanitize input parameters
		String n_sanitized_storeId = CeladonRESTUtilities.sanitizeParameter(n_storeId);
		String n_sanitized_pointOfInterestId = CeladonRESTUtilities.sanitizeParameter(n_pointOfInterestId);
		String n_sanitized_langId = CeladonRESTUtilities.sanitizeParameter(n_langId);
		String n_sanitized_responseFormat = CeladonRESTUtilities.sanitizeParameter(n_responseFormat);
		// The configured access profile is sanitized like the request parameters before it reaches
		// the helper.
		String n_sanitized_accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + n_sanitized_accessProfile);
		}

		// Build a default expression, based on pathParam store id and pointOfInterest id.
		// <expression> = /PointOfInterest[(PointOfInterestIdentifier[(UniqueID='<pointOfInterestId>')] and StoreID='<StoreId>')]
		// will be build at runtime.
		//
		String expression = MessageFormat.format("/PointOfInterest[(PointOfInterestIdentifier[(UniqueID=''{0}'')] and StoreID=''{1}'')]",
				                     n_sanitized_pointOfInterestId, n_sanitized_storeId);

		// The expression is built with MessageFormat, where a doubled single quote yields one
		// literal quote. For pointOfInterestId 10001 and storeId 1 the result is
		// /PointOfInterest[(PointOfInterestIdentifier[(UniqueID='10001')] and StoreID='1')]. Both
		// values are the sanitized ones, so they are placed inside the quoted literals only after
		// sanitizing.
		Response num_result = null;
		// Rendering and error mapping are shared with any other GET that builds its own
		// expression.
		num_result = this.renderGetPointOfInterest(expression,
				                          n_sanitized_accessProfile, n_sanitized_langId,
				                          n_sanitized_responseFormat);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return num_result;
	}

	/**
	 * Retrieve list of point of interest by proximity .
	 *
	 * <p>The client sends an HTTP GET request for the point of interest by proximity
	 * to geolocation coordinates (latitude and longitude).</p>
	 *
	 * <p>Example:</p>
	 *
	 * <p> <code>
	 * GET /{storeId}/pointOfInterest/byProximity?latitude=37.421&amp;longitude=-122.082&amp;poiType=
	 * </code></p>
	 *
	 * <p>The client must specify an <b>Accept</b> HTTP header field, that specifies an MIME type of either
	 * <b>application/json</b>, <b>application/xml</b>, or <b>application/atom+xml</b>.
	 * You can use the <b>responseFormat</b> query parameter to override the Accept field on a per-request basis.</p>
	 *
	 * <p>If latitude or longitude is missing, the handler responds with an HTTP status code of 400 (Bad Request).
	 * If successful, the handler responds with an HTTP status code of 200 (OK) and a list of found points of interest data.
	 * If an exception occurs, the handler responds with an error HTTP status code and optionally a list of error messages.
	 *
	 * @param n_storeId
	 * 			The unique store ID.
	 * @param n_langId
	 * 			Optional language identifiers.
	 * @param n_latitude
	 * 			The geographic latitude coordinate.
	 *
	 * @param n_longitude
	 * 			The geographic longitude coordinate.
	 * @param n_poiType
	 * 			The point of interest type.
	 * @param n_responseFormat
	 * 			The optional format for the response.
	 * @return
	 * 			The response containing the points of interest found near the given latitude and longitude.
	 */
	@GET
	@Path("byProximity")
	@Produces({MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML, "application/xhtml+xml"})
	@Description("Retrieve the point of interest (POI)  by proximity based on specified geolocation, POI type, and radius.")
	@Authentication("Yes,HTTP")
	public Response retrievePointOfInterestByProximity(@PathParam("storeId") String n_storeId,
                                           @QueryParam("langId") String n_langId,
                                           @QueryParam("latitude") String n_latitude,
                                           @QueryParam("longitude") String n_longitude,
                                           @QueryParam("poiType") String n_poiType,
                                           @QueryParam("responseFormat") String n_responseFormat) {
        final String METHODNAME = "retrievePointOfInterestByProximity";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{
                    n_storeId,
                    n_langId,
                    n_latitude,
                    n_longitude,
                    n_poiType,
                    n_responseFormat
            });
        }

        // get access profile
        String relativePath = "byProximity";
        // Same lookup as for the ID endpoint, keyed by the byProximity relative path.
        String accessProfile = ResourceConfigManager.getInstance().getAccessProfile("pointofinterest", relativePath);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
        }

        // Sanitize input parameters
        String n_sanitized_storeId = CeladonRESTUtilities.sanitizeParameter(n_storeId);
        String n_sanitized_langId = CeladonRESTUtilities.sanitizeParameter(n_langId);
        // Latitude and longitude are converted to Double here. The presence checks below test the
        // raw strings.
        Double n_sanitized_latitude = CeladonRESTUtilities.sanitizeDoubleParameter(n_latitude);
        Double n_sanitized_longitude = CeladonRESTUtilities.sanitizeDoubleParameter(n_longitude);
        String n_sanitized_poiType = CeladonRESTUtilities.sanitizeParameter(n_poiType);
        String n_sanitized_responseFormat = CeladonRESTUtilities.sanitizeParameter(n_responseFormat);
        String n_sanitized_accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + n_sanitized_accessProfile);
        }

        Response num_result = null;

        // Latitude and longitude are both required. If either query parameter is absent, a 400
        // response with no data is returned before the helper is called. These early returns leave
        // the method without writing the exit trace.
        if (n_latitude == null) {
            num_result = generateResponseFromHttpStatusCodeAndRespData(n_sanitized_responseFormat, null, HttpStatus.BAD_REQUEST);
            return num_result;
        }
        if (n_longitude == null) {
            num_result =  generateResponseFromHttpStatusCodeAndRespData(n_sanitized_responseFormat, null, HttpStatus.BAD_REQUEST);
            return num_result;
        }

        // Only PointOfInterestException is turned into an error response here. The search range
        // passed to the helper is always 0.0, so the response depends only on store, type,
        // coordinates, profile and language.
        try {
            // set the range to 0.0 currently.
            DataObject num_dataArea = this.helper.getPointsOfInterestByProximity(n_sanitized_storeId, n_sanitized_poiType, n_sanitized_latitude,
                                                                             n_sanitized_longitude, 0.0d, n_sanitized_accessProfile,
                                                                             n_sanitized_langId, this.businessContext, this.activityTokenCallbackHandler);

            Map<String, Object> dataMap = createIntermediary(num_dataArea,
                    RESOURCE_NAME,
                    RESOURCE_MAPPING_KEY);
            // A successful lookup is always reported as 200, whether or not any points of interest
            // were found.
            num_result = generateResponseFromHttpStatusCodeAndRespData(n_sanitized_responseFormat, dataMap, HttpStatus.OK);
        } catch (PointOfInterestException e) {
            num_result = handleException(n_responseFormat, e, METHODNAME);
        }

        // Leave the method with a trace
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return num_result;
    }

	/**
	 * Update Point of Interest
	 *
	 * <p>
	 * <code>
	 * PUT /{storeId}/pointOfInterest/{pointOfInterestId}?path={path}&amp;operation={operation}
	 * </code>
	 * </p>
	 *
	 * <p>
	 * The input to this operation is a message of MIME type <b>application/json</b> or
	 * <b>application/xml</b>.
	 * </p>
	 * <p>The return MIME type depends on the HTTP <code>Accept</code> header field. You can also override this on a
	 * per request basis with the responseFormat query parameter.</p>
	 *
	 * @param n_pointOfInterestId
	 *            The Id of Point Of Interest.
	 * @param n_storeId
	 *            The Id of Store.
	 * @param n_path
	 *            The path in the noun to apply the operation on.
	 * @param n_operation
	 *            The operation to apply to the noun's attribute identified by the previously specified <code>path</code> parameter.
	 * @param n_responseFormat
	 *            The response format, which must be <b>application/json</b>, <b>application/xml</b>, or <b>application/atom+xml</b> MIME type.
	 * @return An object containing the result of the operation.
	 */
	@PUT
	@Path("{pointOfInterestId}")
	@Consumes({MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML})
	@Produces({MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML, "application/xhtml+xml"})
	public Response updatePointOfInterestById(@PathParam("pointOfInterestId") String n_pointOfInterestId,
			@PathParam("storeId") String n_storeId,
			@QueryParam("path") String n_path,
			@QueryParam("operation") String n_operation,
			@QueryParam("responseFormat") String n_responseFormat) {

		final String METHODNAME = "updatePointOfInterestById";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Sanitize input parameters
		String n_sanitized_storeId = CeladonRESTUtilities.sanitizeParameter(n_storeId);
		String n_sanitized_pointOfInterestId = CeladonRESTUtilities.sanitizeParameter(n_pointOfInterestId);
		String n_sanitized_path = CeladonRESTUtilities.sanitizeParameter(n_path);
		String n_sanitized_operation = CeladonRESTUtilities.sanitizeParameter(n_operation);
		String n_sanitized_responseFormat = CeladonRESTUtilities.sanitizeParameter(n_responseFormat);

		String resourceName = RESOURCE_NAME;
		String resourceMappingKey = RESOURCE_MAPPING_KEY;

		Map<String, Object> requestOverrides = new HashMap<String, Object>();
		// The path values for pointOfInterestId and storeId are handed over as request overrides,
		// so the identifiers come from the URL together with the request body.
		requestOverrides.put("pointOfInterestId", n_sanitized_pointOfInterestId);
		requestOverrides.put("storeId", n_sanitized_storeId);

		String path = "/PointOfInterest[1]";
		String action = "Update";

		// The update targets the first PointOfInterest noun unless the caller supplies a non-empty
		// path. An empty or missing path keeps the default.
		if (n_sanitized_path != null && n_sanitized_path.length() > 0) {
			path = n_sanitized_path;
		}
		// The operation query parameter is mapped to an action name. When it yields null or an
		// empty string, the action stays Update, so a PUT with no operation updates the whole
		// target path.
		String n_action = CeladonRESTUtilities.convertOperationToAction(n_sanitized_operation);
		if (n_action != null && n_action.length() > 0) {
			action = n_action;
		}

		// Updates go through the Change verb, while create and delete both use Process and differ
		// only in the action.
		Response num_result = CeladonRESTUtilities.handleRESTRequest(this,
																	 this.helper,
																	 this.request,
																	 requestOverrides,
																	 resourceName,
																	 resourceMappingKey,
																	 "Change",
																	 path,
																	 action,
																	 n_sanitized_responseFormat,
																	 this.businessContext,
																	 this.activityTokenCallbackHandler);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return num_result;
	}

	/**
	 * Delete a Point of Interest .
	 *
	 * <p>
	 * <code>
	 * DELETE /{storeId}/pointOfInterest/{pointOfInterestId}
	 * </code>
	 * </p>
	 *
	 * <p>The return MIME type depends on the HTTP <code>Accept</code> header field. You can also override this on a
	 * per request basis with the responseFormat query parameter.</p>
	 *
	 * @param n_pointOfInterestId
	 *            The Id of Point Of Interest.
	 * @param n_storeId
	 *            The Id of Store.
	 * @param n_responseFormat
	 *            The response format, which must be <b>application/json</b>, <b>application/xml</b>, or <b>application/atom+xml</b> MIME type.
	 * @return Response
	 */
	@DELETE
	@Path("{pointOfInterestId}")
	@Produces({MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML, "application/xhtml+xml"})
	public Response deletePointOfInterestById(@PathParam("pointOfInterestId") String n_pointOfInterestId,
			@PathParam("storeId") String n_storeId, @QueryParam("responseFormat") String n_responseFormat) {

		final String METHODNAME = "deletePointOfInterestById";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Sanitize input parameters
		String n_sanitized_storeId = CeladonRESTUtilities.sanitizeParameter(n_storeId);
		String n_sanitized_pointOfInterestId = CeladonRESTUtilities.sanitizeParameter(n_pointOfInterestId);
		String n_sanitized_responseFormat = CeladonRESTUtilities.sanitizeParameter(n_responseFormat);

		Map<String, Object> requestOverrides = new HashMap<String, Object>();
		requestOverrides.put("pointOfInterestId", n_sanitized_pointOfInterestId);
		requestOverrides.put("storeId", n_sanitized_storeId);

		// Deletion is sent as a Process request with action Delete. It needs no body content
		// beyond what the overrides identify.
		Response num_result = CeladonRESTUtilities.handleRESTRequest(this,
																	 this.helper,
																	 this.request,
																	 requestOverrides,
																	 RESOURCE_NAME,
																	 RESOURCE_MAPPING_KEY,
																	 "Process",
                                                                     "/PointOfInterest[1]",
																	 "Delete",
																	 n_sanitized_responseFormat,
																	 this.businessContext,
																	 this.activityTokenCallbackHandler);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return num_result;
	}

	/**
	 * Render an getPointOfInterest API response.
	 *
	 * @param n_expression The expression for the getPointOfInterest.
	 * @param n_accessProfile The access profile to apply.
	 * @param n_dataLanguageIds Returns the data in one or more languages identified by langId
	 * @param n_responseFormat What format the getPointOfInterest result should be returned as.
	 *
	 * @return Response
	 */
	protected Response renderGetPointOfInterest(String n_expression, String n_accessProfile,
	                                   String n_dataLanguageIds, String n_responseFormat)
	{
		final String METHODNAME = "renderGetPointOfInterest";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Response num_result = null;

		try {
			// The helper runs the expression against the point of interest service with the given
			// profile and languages. A PointOfInterestException becomes an error response instead
			// of propagating.
			DataObject num_dataArea = this.helper.getPointOfInterest(this.businessContext, this.activityTokenCallbackHandler, n_expression, n_accessProfile, n_dataLanguageIds);
			Map<String, Object> dataMap = this.createIntermediary(num_dataArea, RESOURCE_NAME, RESOURCE_MAPPING_KEY);
			// Only a successful retrieval returns 200 with the converted data.
			num_result = generateResponseFromHttpStatusCodeAndRespData(n_responseFormat, dataMap, HttpStatus.OK);
		} catch (PointOfInterestException e) {
			// Errors are rendered by the inherited exception handler in the requested response
			// format.
			num_result = handleException(n_responseFormat, e, METHODNAME);
		}

		// Leave the method with a trace
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return num_result;
	}

	/**
	 * Create the Map for DTO.
	 *
	 * @param n_dataArea
	 *            The data area returned from a EJB3 Application Exposition Facade operation.
	 * @param n_resourceType
	 *            The current resource type.
	 * @param n_urlParamGrpName
	 *            The current resource mapping key.
	 * @return The map for the provider.
	 */
	protected Map<String, Object> createIntermediary(DataObject n_dataArea, String n_resourceType, String n_urlParamGrpName) {
		// The map is always built with RESOURCE_NAME and the flag true, whatever resource type is
		// passed in.
		return createMapForProvider(n_dataArea, RESOURCE_NAME, n_urlParamGrpName, true);
	}
}
