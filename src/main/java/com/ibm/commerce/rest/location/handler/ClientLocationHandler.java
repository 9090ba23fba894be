package com.ibm.commerce.rest.location.handler;

import com.ibm.commerce.foundation.celadon.common.oagis.rest.util.CeladonRESTUtilities;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.location.facade.client.ClientLocationException;
import com.ibm.commerce.rest.bod.helpers.ClientLocationHelper;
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
 * This class provides RESTful services to create and retrieve client location data.
 */
@ClassDescription("This class provides RESTful services to create and retrieve client location data." +
        " It uses ClientLocation noun.")
@Path("store/{storeId}" + "/clientLocation")
@Encoded
public class ClientLocationHandler extends AbstractResourceHandler implements IResourceHandler {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Name of class. Used by logging. */
    private final static String CLASSNAME = ClientLocationHandler.class.getName();

    /** Logger. Used for logging. */
    private static final Logger LOGGER = LoggingHelper.getLogger(ClientLocationHandler.class);

    /**
     * The noun name passed to the REST utilities; it must match the lowercase resource type used
     * in createIntermediary.
     */
    public static final String RESOURCE_NAME = "clientlocation";

    /**
     * The mapping key used both for request handling and as the URL parameter group when the noun
     * is rendered.
     */
    public static final String RESOURCE_MAPPING_KEY = "clientLocation";

    /**
     * Helper class containing methods to invoke Client Location facade.
     */
    private final ClientLocationHelper helper;

    /**
     * Constructs an instance of this class.
     */
    public ClientLocationHandler() {
        super();
        // The helper is built once per handler instance from the instrumentor available when the
        // constructor runs, and it is shared by every request this instance handles.
        helper = new ClientLocationHelper(getInstrumentor());
    }

    /**
     * @return Resource name
     */
    public String getResourceName() {
        return RESOURCE_NAME;
    }

    /**
     * @return Access profile
     */
    public String getAccessProfile() {
        // This is the handler's default access profile; retrieveClientLocationById uses the
        // configured profile for its URI instead.
        return "IBM_All";
    }

    /**
     * Returns helper class containing methods to invoke Client Location facade.
     * @return the helper
     */
    public ClientLocationHelper getHelper() {
        return helper;
    }

    /**
     * This method provides a RESTful service to create a client location.
     * @param storeId the store id.
     * @param responseFormat the response format.
     * @return the response.
     */
    @POST
    @Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON,
            MediaType.APPLICATION_XML, MediaType.APPLICATION_XHTML_XML })
    @Consumes({ MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML })
    @Description("Create a client location.")
    @Authentication("Yes,HTTPS")
    public Response createClientLocation(@PathParam("storeId") final String storeId,
            @QueryParam("responseFormat") final String responseFormat) {
        final String METHODNAME = "createClientLocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Sanitize parameters
        final String sPath = "/ClientLocation[1]";
        final String sOp = "Create";
        final String sStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String sResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);

        final Map<String, Object> overrides = new HashMap<String, Object>();
        overrides.put("storeId", sStoreId);

        // The create request is sent with the "Process" verb and the "Create" action on the first
        // ClientLocation noun; the store id from the URL is passed as an override.
        final Response response = CeladonRESTUtilities.handleRESTRequest(this, helper, request, overrides,
                RESOURCE_NAME, RESOURCE_MAPPING_KEY, "Process", sPath, sOp, sResponseFormat, businessContext,
                activityTokenCallbackHandler);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return response;
    }

    /**
     * Retrieve client location by id.
     * @param clientLocationId the client location id.
     * @param storeId the store id.
     * @param responseFormat the response format.
     * @return the response.
     */
    @GET
    @Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON,
            MediaType.APPLICATION_XML, MediaType.APPLICATION_XHTML_XML })
    @Path("{clientLocationId}")
    @Description("Retrieve a client locatoin by client location Id.")
    @Authentication("Yes,HTTPS")
    public Response retrieveClientLocationById(@PathParam("clientLocationId") final String clientLocationId,
                                               @PathParam("storeId") final String storeId,
                                               @QueryParam("responseFormat") final String responseFormat) {
        final String METHODNAME = "retrieveClientLocationById";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { clientLocationId, storeId, responseFormat });
        }

        // This literal matches RESOURCE_NAME; the configuration lookup is keyed on it, so the two
        // must stay equal.
        String resourceName = "clientlocation";
        String relURI = "{clientLocationId}";
        // The access profile is looked up by resource name and relative URI from the resource
        // configuration, not from getAccessProfile, which always returns "IBM_All" for this
        // handler.
        String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(resourceName, relURI);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "accessProfile: " + accessProfile);
        }

        // Sanitize parameters
        final String sClientLocationId = CeladonRESTUtilities.sanitizeParameter(clientLocationId);
        final String sStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String sResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        // The configured access profile is sanitized like the request parameters before it reaches
        // the facade call.
        final String sAccessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                    "sanitized accessProfile: " + sAccessProfile);
        }

        // The id and store id are quoted inside a single-quoted expression; in MessageFormat a
        // doubled '' yields one literal quote, so id 42 and store 10 give
        // /ClientLocation[(ClientLocationID='42' and StoreID='10')]. A single ' would start a
        // quoted run and the {0} and {1} placeholders would not be replaced.
        final String expression = MessageFormat.format("/ClientLocation[(ClientLocationID=''{0}'' " +
                        "and StoreID=''{1}'')]",
                sClientLocationId, sStoreId);
        final Response response = renderGetClientLocation(expression, sAccessProfile, sResponseFormat);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;
    }

    /**
     * Update client location by Id.
     * @param clientLocationId the client location id.
     * @param storeId the storeId.
     * @param path the path parameter.
     * @param operation the operation.
     * @param responseFormat the response format.
     * @return the response.
     */
    @PUT
    @Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON,
            MediaType.APPLICATION_XML, MediaType.APPLICATION_XHTML_XML })
    @Consumes({ MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML })
    @Path("{clientLocationId}")
    public Response updateClientLocationById(@PathParam("clientLocationId") final String clientLocationId,
                                             @PathParam("storeId") final String storeId,
                                             @QueryParam("path") final String path,
                                             @QueryParam("operation") final String operation,
                                             @QueryParam("responseFormat") final String responseFormat) {
        final String METHODNAME = "updateClientLocationById";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Sanitize parameters
        final String sClientLocationId = CeladonRESTUtilities.sanitizeParameter(clientLocationId);
        final String sStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String sPath = CeladonRESTUtilities.sanitizeParameter(path);
        final String sOperation = CeladonRESTUtilities.sanitizeParameter(operation);
        final String sResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);

        final String nounName = RESOURCE_NAME; // name of the noun equivalent to this resource
        final String nounKey = RESOURCE_MAPPING_KEY; // mapping key for the noun

        final Map<String, Object> overrides = new HashMap<String, Object>();
        // Values taken from the URL are placed in overrides, so the ids used for the request come
        // from the path parameters.
        overrides.put("clientLocationId", sClientLocationId); // from URL
        overrides.put("storeId", sStoreId); // from URL

        // Default xpath and action, overridden by the path and operation
        // query parameters when they are given.
        String xpath = "/ClientLocation[1]";
        String action = "Update";

        // A null or empty path query parameter keeps the default xpath, so updates address the
        // first ClientLocation noun unless the caller names another path.
        if (sPath != null && sPath.length() > 0) {
            xpath = sPath;
        }

        // The converted action replaces "Update" only when it is non-null and non-empty, so an
        // unknown or missing operation falls back to an update.
        String act = CeladonRESTUtilities.convertOperationToAction(sOperation); // may return null

        if (act != null && act.length() > 0) {
            action = act;
        }

        // Updates are sent with the "Change" verb, whereas create and delete use "Process".
        final Response response = CeladonRESTUtilities.handleRESTRequest(this, helper, request, overrides, nounName,
                nounKey, "Change", xpath, action, sResponseFormat, businessContext,
                activityTokenCallbackHandler);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;
    }

    /**
     * Delete a client location.
     * @param clientLocationId the client location id.
     * @param storeId the store id.
     * @param responseFormat the response format.
     * @return the response.
     */
    @DELETE
    @Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON,
            MediaType.APPLICATION_XML, MediaType.APPLICATION_XHTML_XML })
    @Path("{clientLocationId}")
    public Response deleteLocationById(@PathParam("clientLocationId") final String clientLocationId,
                                       @PathParam("storeId") final String storeId,
                                       @QueryParam("responseFormat") final String responseFormat) {

        // The traced method name differs from the Java method name deleteLocationById, so a search
        // in trace output must use this string.
        final String METHODNAME = "deleteClientLocationById";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Sanitize parameters
        final String sClientLocationId = CeladonRESTUtilities.sanitizeParameter(clientLocationId);
        final String sStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String sResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);

        final Map<String, Object> overrides = new HashMap<String, Object>();

        overrides.put("clientLocationId", sClientLocationId);
        overrides.put("storeId", sStoreId); // from URL

        // Delete always targets the first ClientLocation noun with the "Delete" action; no path or
        // operation query parameter is read here.
        final Response response = CeladonRESTUtilities.handleRESTRequest(this, helper, request, overrides,
                RESOURCE_NAME, RESOURCE_MAPPING_KEY, "Process", "/ClientLocation[1]", "Delete", sResponseFormat,
                businessContext, activityTokenCallbackHandler);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return response;
    }

    /**
     * Retrieve a client location by expression.
     * @param expression the expression.
     * @param accessProfile the access profile.
     * @param responseFormat the response format.
     * @return response.
     */
    protected Response renderGetClientLocation(final String expression,
            final String accessProfile, final String responseFormat) {

        // Trace entry
        final String METHODNAME = "renderGetClientLocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The response is always assigned in either the try block or the catch block before it is
        // returned.
        Response response = null;

        // Only ClientLocationException is turned into an error response here; any other exception
        // leaves this method without the exit trace.
        try {
            // Retrieve DataObject from service provider.
            final DataObject dataArea =
                    helper.getClientLocation(businessContext, activityTokenCallbackHandler, expression, accessProfile);

            // Convert noun (DataObject) to RESTified noun.
            final Map<String, Object> intermediary = createIntermediary(dataArea, "clientlocation",
                    RESOURCE_MAPPING_KEY);

            // A successful retrieval always answers with HTTP 200 OK in the requested format.
            response = generateResponseFromHttpStatusCodeAndRespData(responseFormat, intermediary, HttpStatus.OK);
        } catch (ClientLocationException ex) {
            // On a facade failure, the response is built by handleException in the requested
            // format instead of the OK response.
            response = handleException(responseFormat, ex, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return response;
    }

    /**
     * Returns a map of attribute name/values pairs from the specified client location data object suitable for
     * converting to a RESTful response object.
     * @param dataArea data object.
     * @param resourceType resource type.
     * @param urlParamGrpName url param group name.
     * @return the map of attribute name/value pairs.
     */
    protected Map<String, Object> createIntermediary(final DataObject dataArea,
            final String resourceType, final String urlParamGrpName) {

        // Create new map with <attribute name>:<attribute value> from
        // specified SDO.
        return createMapForProvider(dataArea, "clientlocation", urlParamGrpName, true);
    }

}
