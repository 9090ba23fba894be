/*
 * Serves read-only REST lookups of client location records for one store, with one GET endpoint
 * per lookup field. Each endpoint reads its access profile from ResourceConfigManager using
 * RESOURCE_NAME and its own relative path, then passes the request values and that profile through
 * CeladonRESTUtilities.sanitizeParameter. It then builds a ClientLocation filter expression and
 * hands it to renderGetClientLocation. That shared method asks the single ClientLocationHelper
 * field for a DataObject, turns it into a provider map through createIntermediary, and returns it
 * as an HTTP 200 response, or converts a ClientLocationException into an error response. The
 * byXPath endpoint differs only in taking the filter expression from the caller instead of
 * formatting one.
 */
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

import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.wink.common.http.HttpStatus;

@ClassDescription("This class provides RESTful services to retrieve client location data. It uses ClientLocation noun.")
@Path("store/{storeId}/clientLocations")
@Encoded
public class ClientLocationsHandler extends AbstractResourceHandler implements IResourceHandler{

	public static final String COPYRIGHT = "(c) Copyright Sample Software Vendor 1996,2008";


	/**
	 * Used as the source class in every entering, logp and exiting trace call below.
	 */
	private static final String CLASSNAME = ClientLocationsHandler.class.getName();
	/**
	 * Obtained once for the class. Every trace block checks LoggingHelper.isEntryExitTraceEnabled
	 * first, so the argument arrays and concatenated messages are only built when entry/exit
	 * tracing is on.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(ClientLocationsHandler.class);
	/**
	 * This name is used in three places: it is returned by getResourceName, it is passed with each
	 * endpoint's relative path to ResourceConfigManager for the profile lookup, and it is passed
	 * to createMapForProvider. Renaming it changes which configuration entries every endpoint
	 * finds.
	 */
	public static final String RESOURCE_NAME = "clientlocation";
	/**
	 * Passed down through createIntermediary to createMapForProvider as the URL parameter group
	 * name used when the DataObject is turned into a map.
	 */
	public static final String RESOURCE_MAPPING_KEY = "clientLocation";

	/**
	 * Built once per handler instance during field initialization, with the instrumentor supplied
	 * by the base class. renderGetClientLocation is the only place in this class that calls it, so
	 * all endpoints share this one instance.
	 */
	private final ClientLocationHelper helper = new ClientLocationHelper(getInstrumentor());

	/**
	 * Reports RESOURCE_NAME, the same key the endpoints use for their configuration lookups.
	 */
	@Override
	public String getResourceName() {
		return RESOURCE_NAME;
	}

	/**
	 * Returns a fixed profile name for the base handler contract. The endpoints in this class do
	 * not call it; each one reads its own profile from ResourceConfigManager by relative path
	 * instead.
	 */
	@Override
	public String getAccessProfile() {
		return "IBM_All";
	}

	/**
	 * Exposes the same helper instance that renderGetClientLocation uses, rather than creating a
	 * new one.
	 */
	public ClientLocationHelper getHelper() {
		return helper;
	}

	/**
	 *
	 * This method gets the Client Location Information for the storeId
	 *
	 * @param  storeId String that can be mapped to the URI param storeID
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	 public Response retrieveClientLocations( @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Handles GET on the collection root and matches on StoreID alone. METHODNAME is a local
		// constant so that the entering, logp and exiting calls all report the same name.
		final String METHODNAME = "retrieveClientLocations";
		// The entering call records the raw, unsanitized arguments in a new Object array, which is
		// why it sits inside the trace check.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{storeId, responseFormat} );
		}

		 // An empty relative path selects the configuration entry for the resource root, matching
		 // this method having no @Path of its own. The other endpoints pass their @Path template
		 // text verbatim, placeholders included.
		 final String relativePath = "";
		// The profile is read from configuration keyed by RESOURCE_NAME plus relative path, so
		// each endpoint can be given its own profile without code changes.
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		 // Logs the profile exactly as read from configuration. The second trace after sanitizing
		 // lets the two values be compared if sanitizeParameter alters it.
		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					 "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 // responseFormat comes from the query string and is null when the request omits it,
		 // because no @DefaultValue is declared. storeId is a path parameter, so it is present
		 // whenever this method is matched.
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 // The configured profile goes through the same sanitizeParameter call as the request
		 // values before it reaches the helper.
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
					 "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(StoreID=''{0}'')]"
                , _storeId);

		// The filter above uses ICU MessageFormat, where a doubled quote prints one literal quote.
		// A lone quote would open quoted text and leave {0} unreplaced. With storeId 10101 the
		// result is /ClientLocation[(StoreID='10101')]. Querying, conversion and error handling
		// all happen in renderGetClientLocation.
		final Response response = renderGetClientLocation( filter,_accessProfile, _responseFormat );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Either a 200 response carrying the mapped data or the response produced by
		// handleException for a ClientLocationException.
		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given status and store Id.
	 *
	 * @param  status String that can be mapped to the URI param status
	 * @param  storeId String that can be mapped to the URI param storeID
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byStatus/{status}" )
	 public Response retrieveClientLocationsByStatus(
			 @PathParam(value="status") String status, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Matches on both Status and StoreID, so a status value only finds locations belonging to
		// the store named in the URL.
		final String METHODNAME = "retrieveClientLocationsByStatus";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{status, storeId, responseFormat} );
		}

		 // Must equal the method's @Path template, braces included, because it is the key under
		 // which this endpoint's access profile is configured. Editing one without the other makes
		 // the lookup read a different entry.
		 final String relativePath = "byStatus/{status}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 // Trace of the profile before sanitizing; it pairs with the sanitized trace further
			 // down.
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _status = CeladonRESTUtilities.sanitizeParameter(status);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 // The profile is sanitized last but used only after all values are prepared, so the order
		 // among these calls does not matter.
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);


		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(Status=''{0}'' and StoreID=''{1}'')]"
                , _status, _storeId);

		// Arguments fill placeholders by index, so status goes into {0} and storeId into {1}. For
		// status A and storeId 10101 the filter reads /ClientLocation[(Status='A' and
		// StoreID='10101')].
		final Response response = renderGetClientLocation( filter, _accessProfile , _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Passes back whatever renderGetClientLocation built, without further changes.
		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given clientType and store Id.
	 *
	 * @param  clientType String that can be mapped to the URI param clientType.Client service type and client group.
	 * @param  storeId String that can be mapped to the URI param storeID
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byClientType/{clientType}" )
	@Description( value="Retrieve client locations by client type." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByClientType(
			 @PathParam(value="clientType") String clientType, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Same flow as the other lookups, keyed on ClientType. The StoreID condition is always
		// part of the formatted filter.
		final String METHODNAME = "retrieveClientLocationsByClientType";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{clientType, storeId, responseFormat} );
		}

		 // Configuration key for this endpoint's profile, paired with RESOURCE_NAME in the lookup
		 // below.
		 final String relativePath = "byClientType/{clientType}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _clientType = CeladonRESTUtilities.sanitizeParameter(clientType);
		 // The storeId path value is sanitized separately for each endpoint; no shared copy exists
		 // between requests.
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(ClientType=''{0}'' and StoreID=''{1}'')]"
                , _clientType, _storeId);

		// For clientType web and storeId 10101 the filter is /ClientLocation[(ClientType='web' and
		// StoreID='10101')], with the doubled quotes in the pattern producing the single quotes
		// around each value.
		final Response response = renderGetClientLocation( filter, _accessProfile, _responseFormat );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given clientId and store Id.
	 *
	 * @param  clientId String that can be mapped to the URI param clientId.Client unique id.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byClientId/{clientId}" )
	@Description( value="Retrieve client locations by client Id." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByClientId(
			 @PathParam(value="clientId") String clientId, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by ClientID within the store from the URL; the store constraint comes
		// from the class-level path.
		final String METHODNAME = "retrieveClientLocationsByClientId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{clientId, responseFormat} );
		}

		 // Key for the profile lookup; it must stay in step with the @Path value
		 // byClientId/{clientId}.
		 final String relativePath = "byClientId/{clientId}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _clientId = CeladonRESTUtilities.sanitizeParameter(clientId);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 // As in every endpoint, the sanitized profile, not the raw one, is what
		 // renderGetClientLocation passes to the helper.
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(ClientID=''{0}'' and StoreID=''{1}'')]"
                , _clientId, _storeId);

		// For clientId c1 and storeId 10101 the expression becomes /ClientLocation[(ClientID='c1'
		// and StoreID='10101')].
		final Response response = renderGetClientLocation( filter, _accessProfile , _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given sourceType and store Id.
	 *
	 * @param  sourceType String that can be mapped to the URI param sourceType.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "bySourceType/{sourceType}" )
	@Description( value="Retrieve client locations by source type." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsBySourceType(
			 @PathParam(value="sourceType") String sourceType, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by SourceType, again combined with StoreID in one filter.
		final String METHODNAME = "retrieveClientLocationsBySourceType";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{sourceType, storeId, responseFormat} );
		}

		 // Profile key for this endpoint, copied verbatim from its @Path template.
		 final String relativePath = "bySourceType/{sourceType}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _sourceType = CeladonRESTUtilities.sanitizeParameter(sourceType);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(SourceType=''{0}'' and StoreID=''{1}'')]"
                , _sourceType, _storeId);

		// With sourceType s and storeId 10101 the filter reads /ClientLocation[(SourceType='s' and
		// StoreID='10101')]. Under @Encoded, a value containing an encoded character is inserted
		// still in its percent-encoded form.
		final Response response = renderGetClientLocation( filter, _accessProfile, _responseFormat );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given sourceId and store Id.
	 *
	 * @param  sourceId String that can be mapped to the URI param sourceId.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "bySourceId/{sourceId}" )
	@Description( value="Retrieve client locations by source Id." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsBySourceId(
			 @PathParam(value="sourceId") String sourceId, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by SourceID within the store.
		final String METHODNAME = "retrieveClientLocationsBySourceId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{sourceId, storeId, responseFormat} );
		}

		 // Must match the @Path template text for the profile lookup to hit this endpoint's entry.
		 final String relativePath = "bySourceId/{sourceId}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _sourceId = CeladonRESTUtilities.sanitizeParameter(sourceId);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(SourceID=''{0}'' and StoreID=''{1}'')]"
                , _sourceId, _storeId);

		// For sourceId 42 and storeId 10101 the filter is /ClientLocation[(SourceID='42' and
		// StoreID='10101')]. Both arguments are Strings, so MessageFormat inserts them as they
		// are, without number formatting such as grouping separators.
		final Response response = renderGetClientLocation( filter,_accessProfile, _responseFormat );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given DeviceId and store Id.
	 *
	 * @param  deviceId String that can be mapped to the URI param deviceId.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byDeviceId/{deviceId}" )
	@Description( value="Retrieve client locations by device Id." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByDeviceId(
			 @PathParam(value="deviceId") String deviceId, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by DeviceID within the store.
		final String METHODNAME = "retrieveClientLocationsByDeviceId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{deviceId, responseFormat} );
		}

		 // Profile key equal to this method's @Path template.
		 final String relativePath = "byDeviceId/{deviceId}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _deviceId = CeladonRESTUtilities.sanitizeParameter(deviceId);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 // The profile is sanitized before it is logged and before it is used.
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(DeviceID=''{0}'' and StoreID=''{1}'')]"
                , _deviceId, _storeId);

		// For deviceId d1 and storeId 10101 the filter reads /ClientLocation[(DeviceID='d1' and
		// StoreID='10101')].
		final Response response = renderGetClientLocation( filter,_accessProfile, _responseFormat );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given PersonalizationId and store Id.
	 *
	 * @param  personalizationId String that can be mapped to the URI param personalizationId.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byPersonalizationId/{personalizationId}" )
	@Description( value="Retrieve client locations by personalization Id." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByPersonalizationId(
			 @PathParam(value="personalizationId") String personalizationId, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by PersonalizationID within the store.
		final String METHODNAME = "retrieveClientLocationsByPersonalizationId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{personalizationId, storeId, responseFormat} );
		}

		 // Profile key; it has the same text as the @Path value for this method.
		 final String relativePath = "byPersonalizationId/{personalizationId}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _personalizationId = CeladonRESTUtilities.sanitizeParameter(personalizationId);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(PersonalizationID=''{0}'' and StoreID=''{1}'')]"
                , _personalizationId, _storeId);

		// For personalizationId p1 and storeId 10101 the filter is
		// /ClientLocation[(PersonalizationID='p1' and StoreID='10101')].
		final Response response = renderGetClientLocation( filter, _accessProfile, _responseFormat );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given POIType and store Id.
	 *
	 * @param  poiType String that can be mapped to the URI param poiType.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byPOIType/{poiType}" )
	@Description( value="Retrieve client locations by point of interest type." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByPOIType(
			 @PathParam(value="poiType") String poiType, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by POIType within the store.
		final String METHODNAME = "retrieveClientLocationsByPOIType";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{poiType, storeId, responseFormat} );
		}

		 // Profile key matching the byPOIType/{poiType} template.
		 final String relativePath = "byPOIType/{poiType}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _poiType = CeladonRESTUtilities.sanitizeParameter(poiType);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(POIType=''{0}'' and StoreID=''{1}'')]"
                , _poiType, _storeId);

		// For poiType shop and storeId 10101 the filter reads /ClientLocation[(POIType='shop' and
		// StoreID='10101')].
		final Response response = renderGetClientLocation( filter, _accessProfile , _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given RegionId and store Id.
	 *
	 * @param  regionId String that can be mapped to the URI param regionId.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byRegionId/{regionId}" )
	@Description( value="Retrieve client locations by region Id." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByRegionId(
			 @PathParam(value="regionId") String regionId, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by RegionID within the store.
		final String METHODNAME = "retrieveClientLocationsByRegionId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{regionId, storeId, responseFormat} );
		}

		 // Profile key matching the byRegionId/{regionId} template.
		 final String relativePath = "byRegionId/{regionId}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _regionId = CeladonRESTUtilities.sanitizeParameter(regionId);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(RegionID=''{0}'' and StoreID=''{1}'')]"
                , _regionId, _storeId);

		// For regionId r1 and storeId 10101 the filter is /ClientLocation[(RegionID='r1' and
		// StoreID='10101')].
		final Response response = renderGetClientLocation( filter, _accessProfile , _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given pointOfInterestId and store Id.
	 *
	 * @param  pointOfInterestId String that can be mapped to the URI param pointOfInterestId.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byPointOfInterestId/{pointOfInterestId}" )
	@Description( value="Retrieve client locations by point of interest Id." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByPointOfInterestId(
			 @PathParam(value="pointOfInterestId") String pointOfInterestId, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by PointOfInterestID within the store.
		final String METHODNAME = "retrieveClientLocationsByPointOfInterestId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{pointOfInterestId, storeId, responseFormat} );
		}

		 // Profile key matching the byPointOfInterestId/{pointOfInterestId} template.
		 final String relativePath = "byPointOfInterestId/{pointOfInterestId}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _pointOfInterestId = CeladonRESTUtilities.sanitizeParameter(pointOfInterestId);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(PointOfInterestID=''{0}'' and StoreID=''{1}'')]"
                , _pointOfInterestId, _storeId);

		// For pointOfInterestId 7 and storeId 10101 the filter reads
		// /ClientLocation[(PointOfInterestID='7' and StoreID='10101')].
		final Response response = renderGetClientLocation( filter, _accessProfile , _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given zoneId and store Id.
	 *
	 * @param  zoneId String that can be mapped to the URI param zoneId.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byZoneId/{zoneId}" )
	@Description( value="Retrieve client locations by zone Id." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByZoneId(
			 @PathParam(value="zoneId") String zoneId, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by ZoneID within the store.
		final String METHODNAME = "retrieveClientLocationsByZoneId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{zoneId, storeId, responseFormat} );
		}

		 // Profile key matching the byZoneId/{zoneId} template.
		 final String relativePath = "byZoneId/{zoneId}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _zoneId = CeladonRESTUtilities.sanitizeParameter(zoneId);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(StoreID=''{0}'' and ZoneID=''{1}'')]"
                , _storeId, _zoneId );

		// Here StoreID comes first in the pattern, so {0} is storeId and the arguments are listed
		// as storeId, then zoneId. Swapping the arguments without also changing the pattern would
		// put the zone value into StoreID. For zone z1 and store 10101 the filter is
		// /ClientLocation[(StoreID='10101' and ZoneID='z1')].
		final Response response = renderGetClientLocation( filter,_accessProfile, _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given cellId and store Id.
	 *
	 * @param  cellId String that can be mapped to the URI param cellId.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byCellId/{cellId}" )
	@Description( value="Retrieve client locations by cell Id." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByCellId(
			 @PathParam(value="cellId") String cellId, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by CellID within the store.
		final String METHODNAME = "retrieveClientLocationsByCellId";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{cellId, storeId, responseFormat} );
		}

		 // Profile key matching the byCellId/{cellId} template.
		 final String relativePath = "byCellId/{cellId}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _cellId = CeladonRESTUtilities.sanitizeParameter(cellId);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(CellID=''{0}'' and StoreID=''{1}'')]"
                , _cellId, _storeId);

		// For cellId 5 and storeId 10101 the filter reads /ClientLocation[(CellID='5' and
		// StoreID='10101')].
		final Response response = renderGetClientLocation( filter, _accessProfile , _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given action and store Id.
	 *
	 * @param  action String that can be mapped to the URI param action.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byAction/{action}" )
	@Description( value="Retrieve client locations by action." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByAction(
			 @PathParam(value="action") String action, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations by Action within the store.
		final String METHODNAME = "retrieveClientLocationsByAction";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{action, storeId, responseFormat} );
		}

		 // Profile key matching the byAction/{action} template.
		 final String relativePath = "byAction/{action}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _action = CeladonRESTUtilities.sanitizeParameter(action);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(Action=''{0}'' and StoreID=''{1}'')]"
                , _action, _storeId);

		// For action enter and storeId 10101 the filter is /ClientLocation[(Action='enter' and
		// StoreID='10101')].
		final Response response = renderGetClientLocation( filter, _accessProfile , _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given tag .
	 *
	 * @param  tag String that can be mapped to the URI param tag.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML,
			MediaType.APPLICATION_XHTML_XML })
	@Path( "byTag/{tag}" )
	@Description( value="Retrieve client locations by tag." )
	@Authentication( value="Yes,HTTPS" )
	 public Response retrieveClientLocationsByTag(
			 @PathParam(value="tag") String tag, @PathParam(value="storeId") String storeId,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Looks up locations whose Tags value is tested with search(contains(...)) rather than by
		// equality, combined with StoreID.
		final String METHODNAME = "retrieveClientLocationsByTag";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tag, storeId, responseFormat} );
		}

		 // Profile key matching the byTag/{tag} template.
		 final String relativePath = "byTag/{tag}";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _tag = CeladonRESTUtilities.sanitizeParameter(tag);
		 String _storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Build the filter and call renderGetClientLocation method.
		final String filter = MessageFormat.format("/ClientLocation[(StoreID=''{1}'' and search(contains(Tags,''{0}'')))]"
                , _tag, _storeId);

		// The pattern places {1} before {0} while the arguments stay in the order tag, storeId, so
		// indices and not positions decide the result. For tag sale and store 10101 the filter
		// reads /ClientLocation[(StoreID='10101' and search(contains(Tags,'sale')))].
		final Response response = renderGetClientLocation( filter, _accessProfile , _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return response;
	}


	/**
	 *
	 * This method gets the Client Location Information for the given XPath.
	 *
	 * @param  xPath String that can be mapped to the URI param XPath String.
	 * @param  responseFormat HTTP Get response format parameter.
	 *
	 * @return Response: the response from the get operation containing the client location information.
	*/
	@GET
	@Produces({ MediaType.APPLICATION_ATOM_XML, MediaType.APPLICATION_JSON, MediaType.APPLICATION_XML })
	@Path( "byXPath" )
	 public Response retrieveClientLocationsByXPath(
			 @PathParam(value="storeId") String storeId,@QueryParam(value="xPath") String xPath ,
		     @QueryParam(value="responseFormat") String responseFormat ) {

		// Unlike the other endpoints, this one formats no expression: the filter is exactly the
		// xPath query value after sanitizeParameter. It also declares no XHTML output type. xPath
		// is a query parameter, so it is null when the request omits it.
		final String METHODNAME = "retrieveClientLocationsByXPath";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{xPath, storeId, responseFormat} );
		}


		 // Profile key for this endpoint; it has no placeholder because the expression arrives in
		 // the query string, not the path.
		 final String relativePath = "byXPath";
		final String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(
				RESOURCE_NAME,relativePath );

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
		}

		//Sanitize inputs
		 String _xPath = CeladonRESTUtilities.sanitizeParameter(xPath);

		 // Because of @Encoded, the xPath value reaches this point without URL-decoding.
		 // Characters such as quotes or brackets arrive in whatever form the client encoded them.
		 String _responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
		 String _accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

		 if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			 
			 LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + _accessProfile);
		 }

		//Use the given XPath as the filter and call renderGetClientLocation method.
		final String filter = _xPath;
                 

		// Sending xPath=/ClientLocation[(StoreID='10101')] yields the same filter that the
		// collection root builds for store 10101.
		final Response response = renderGetClientLocation( filter, _accessProfile, _responseFormat);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// Returned unchanged from renderGetClientLocation.
		return response;
	}

	/**
	 * Shared back end of every endpoint. It runs the given filter through the helper, converts the
	 * resulting DataObject into a map, and wraps it in a response. It is protected so subclasses
	 * can reuse or replace it.
	 */
	protected Response renderGetClientLocation(final String expression, final String accessProfile,
		     final String responseFormat) {

		final String METHODNAME = "renderGetClientLocation";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{expression, accessProfile, responseFormat} );
		}

		// Both the success path and the ClientLocationException path assign this before it is
		// returned.
		Response result = null;

		try {

			// businessContext and activityTokenCallbackHandler are inherited from the base handler
			// and are passed to the helper together with the filter and the sanitized profile.
			final DataObject dataArea = helper.getClientLocation(this.businessContext,
					this.activityTokenCallbackHandler, expression, accessProfile);

			// Conversion happens before any response is built, so the response builder only ever
			// sees the provider map, never the DataObject.
			final Map<String, Object> dataMap = createIntermediary(dataArea, RESOURCE_NAME, RESOURCE_MAPPING_KEY);

			// The success path always reports HttpStatus.OK. The responseFormat from the request
			// is passed through to the base class response builder.
			result = generateResponseFromHttpStatusCodeAndRespData(responseFormat,
					dataMap, HttpStatus.OK);
		} catch (final ClientLocationException ex) {

			// Only ClientLocationException is caught, and the base class handleException builds
			// the error response in the requested format, tagged with this method's name. Any
			// other exception from the helper or the conversion propagates out of the endpoint.
			result = this.handleException(responseFormat, ex,METHODNAME);
		}
		// The catch block does not return, so the exiting trace runs on both the success and the
		// error path.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return result;
	}

	/**
	 * Wraps the base class createMapForProvider call so subclasses can change how the DataObject
	 * becomes the provider map. renderGetClientLocation calls it with RESOURCE_NAME and
	 * RESOURCE_MAPPING_KEY.
	 */
	protected Map<String, Object> createIntermediary(final DataObject dataArea, final String resourceType,
			final String urlParamGrpName ){

		final String METHODNAME = "renderGetClientLocation";
		// Traces the DataObject and both names on entry, inside the same guard used by the
		// endpoints.
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{dataArea,resourceType,urlParamGrpName} );
		}

		//Create the intermediary map
		final Map<String, Object> dataMap = createMapForProvider(dataArea, RESOURCE_NAME, urlParamGrpName, true);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// The map goes back to renderGetClientLocation, which passes it to the response builder
		// with HttpStatus.OK.
		return dataMap;
	}
}
