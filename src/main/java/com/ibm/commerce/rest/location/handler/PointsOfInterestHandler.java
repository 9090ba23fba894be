/*
 * Serves read-only REST queries for the point-of-interest records of one store, under
 * store/{storeId}/pointsOfInterest. Each endpoint narrows the search by a different path or query
 * value. Every endpoint follows the same sequence: trace entry, look up the access profile
 * configured for its relative path, sanitize each input, build a query expression with
 * MessageFormat, then call renderGetPointOfInterest. That method asks the shared
 * PointOfInterestHelper for a data area, wraps it through createIntermediary and turns it into an
 * HTTP response. The proximity endpoint skips the expression step and passes typed coordinates to
 * the helper, and a PointOfInterestException in either path becomes an error response through
 * handleException.
 */
package com.ibm.commerce.rest.location.handler;

import com.ibm.commerce.foundation.celadon.common.oagis.rest.util.CeladonRESTUtilities;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.rest.resourcehandler.AbstractResourceHandler;
import com.ibm.commerce.foundation.rest.resourcehandler.IResourceHandler;
import com.ibm.commerce.location.facade.client.PointOfInterestException;
import com.ibm.commerce.location.facade.datatypes.LocationFactory;
import com.ibm.commerce.location.facade.datatypes.PointOfInterestType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.rest.bod.helpers.PointOfInterestHelper;
import com.ibm.commerce.rest.config.ResourceConfigManager;
import com.ibm.commerce.rest.javadoc.Authentication;
import com.ibm.commerce.rest.javadoc.ClassDescription;
import com.ibm.commerce.rest.javadoc.Description;
import com.ibm.icu.text.MessageFormat;

import commonj.sdo.DataObject;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.ws.rs.Encoded;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.Response;

import org.apache.wink.common.http.HttpStatus;

/***************************************************************
 * This class provides RESTful services to retrieve point of interest data. 
 * It uses PointOfInterest noun.
 */
@ClassDescription("This class provides RESTful services to retrieve point of interest data. It uses PointOfInterest noun.")
@Path("store/{storeId}/" + "pointsOfInterest")
@Encoded
public class PointsOfInterestHandler extends AbstractResourceHandler implements IResourceHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Fully qualified class name, passed as the source class to every entering, exiting and logp
     * trace call in this handler.
     */
    private final static String CLASSNAME = PointsOfInterestHandler.class.getName();
    /**
     * Shared by all trace calls below. Each call is wrapped in isEntryExitTraceEnabled, so the
     * parameter arrays and concatenated messages are only built when entry/exit tracing is on.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(PointsOfInterestHandler.class);

    /**
     * Used in two ways: as the key for every ResourceConfigManager access-profile lookup, and as
     * the resource type in the provider map built by createIntermediary.
     */
    public static final String RESOURCE_NAME = "pointofinterest";
    
    /**
     * Passed to createIntermediary as the URL parameter group name on every successful response,
     * from both the expression-based and the proximity paths.
     */
    public static final String RESOURCE_MAPPING_KEY = "pointOfInterest";
    
	/**
	 * Helper class that implements the actual BOD construct.
	 */
    private final PointOfInterestHelper helper = new PointOfInterestHelper(
            this.getInstrumentor());

    /**
     * Returns the name of the resource exposed by this resource handler.
     * 
     * @return The resource name.
     */
    public String getResourceName() {
        return RESOURCE_NAME;
    }
    
    /**
     * Returns the name of the access profile.
     * 
     * @return The access profile name
     */
    public String getAccessProfile() {
        // Fixed value. None of the endpoints in this class call it; each resolves its profile per
        // relative path through ResourceConfigManager instead.
        return "IBM_All";
    }
    
    /**
     * Returns the one helper instance created with this handler's instrumentor when the handler
     * was constructed. Every endpoint below reaches the helper through that same field.
     */
    public PointOfInterestHelper getHelper()
    {
    	return helper;
    }

    /************************************************************************************************
     * This method retrieve all points of interest.
     ***********************************************************************************************/
    @GET
    @Produces(
    {
        "application/atom+xml", "application/json", "application/xml",
        "application/xhtml+xml"
    })
    @Description("Retrieve all points of interest.")
    @Authentication("Yes,HTTP")
    public Response retrievePointsOfInterest(@PathParam("storeId") String storeId,
                                             @QueryParam("langId") String langId,
                                             @QueryParam("responseFormat") String responseFormat)
    {
        // Used only as the source method name in the trace records of this call.
        final String METHODNAME = "retrievePointsOfInterest";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            // Raw request values, traced before any sanitizing, so the log shows exactly what the
            // client sent.
            Object[] params =
            {
                storeId, langId, responseFormat
            };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        // An empty relative path selects the access profile configured for the base collection
        // path itself, as opposed to the templated sub-paths used by the other endpoints.
        String relativePath = "";
        // The profile is traced once as configured and again after sanitizing, so the two trace
        // records together show whether sanitizing changed it.
        String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "accessProfile: " + accessProfile);
        }


        // Sanitize inputs:
        storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
        // The parameters are reassigned in place, so everything after this point sees only the
        // sanitized values.
        langId = CeladonRESTUtilities.sanitizeParameter(langId);
        responseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "sanitized accessProfile: " + accessProfile);
        }

        // Only storeId goes into the expression; langId and responseFormat are passed separately
        // to the render step.
        Object[] params =
        {
            storeId
        };

        // MessageFormat turns a doubled single quote into one literal quote, so storeId 10101
        // yields /PointOfInterest[(StoreID='10101')]. A lone quote in the pattern would instead
        // open a quoted section and leave {0} unsubstituted.
        String expression = MessageFormat.format("/PointOfInterest[(StoreID=''{0}'')]",
                                                 params);

        // Render
        Response result = renderGetPointOfInterest(expression,
                                                   accessProfile,
                                                   langId,
                                                   responseFormat);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        // This is either the 200 response or the error response built by handleException.
        // Exceptions other than PointOfInterestException are not caught in
        // renderGetPointOfInterest and leave this method.
        return result;
    }

    /************************************************************************************************
     * This method retrieve all points of interest by status.
     ***********************************************************************************************/
    @GET
    @Produces({"application/atom+xml", "application/json", "application/xml", "application/xhtml+xml"})
    @Path("byStatus/{status}")
    public Response retrievePointsOfInterestByStatus(@PathParam("status") final String status, 
    										   @PathParam("storeId") final String storeId,
											   @QueryParam("langId") final String langId,
											   @QueryParam("responseFormat") final String responseFormat) {
    	
    	// Name used only in the trace records of this endpoint.
    	final String METHODNAME = "retrievePointsOfInterestByStatus";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] params = new Object[]{status, storeId, langId, responseFormat};
    		LOGGER.entering(CLASSNAME, METHODNAME, params);
    	}
    	
        // The literal template, placeholder included, matches the @Path value rather than the
        // actual status. One configured profile therefore covers every status value.
        String relativePath = "byStatus" + "/{status}";
        String accessProfile = 
        	ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
        }
        
        //Sanitize inputs:
        final String cleanStatus = CeladonRESTUtilities.sanitizeParameter(status);
        // Here the sanitized values go into new final locals and the parameters stay unchanged.
        // Only the clean values are used from this point on.
        final String cleanStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String cleanLangId = CeladonRESTUtilities.sanitizeParameter(langId);
        final String cleanResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        final String cleanAccessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + cleanAccessProfile);
        }
        
        // The array order must match the placeholder indices: status fills {0} and storeId fills
        // {1}. Status ACTIVE in store 10101 gives /PointOfInterest[(Status='ACTIVE' and
        // StoreID='10101')].
        final Object [] params = {cleanStatus, cleanStoreId};    
        final String expression = MessageFormat.format("/PointOfInterest[(Status=''{0}'' and StoreID=''{1}'')]", params);
        
        // Render
        final Response result = renderGetPointOfInterest(expression, cleanAccessProfile, cleanLangId, cleanResponseFormat);
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        
        // Either the 200 response or the handleException response produced in
        // renderGetPointOfInterest.
        return result;
    }


    /************************************************************************************************
     * This method retrieve all points of interest by POI type.
     ***********************************************************************************************/
    @GET
    @Produces({"application/atom+xml", "application/json", "application/xml", "application/xhtml+xml"})
    @Path("byPOIType/{poiType}")
    @Description("Retrieve points of interest (POI)  by POI type.")
    @Authentication("Yes,HTTP")
    public Response retrievePointsOfInterestByPOIType(@PathParam("poiType") final String poiType, 
    										   @PathParam("storeId") final String storeId,
											   @QueryParam("langId") final String langId,
											   @QueryParam("responseFormat") final String responseFormat) {
    	
    	final String METHODNAME = "retrievePointsOfInterestByPOIType";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] params = new Object[]{poiType, storeId, langId, responseFormat};
    		LOGGER.entering(CLASSNAME, METHODNAME, params);
    	}
    	
        // Same literal-template convention as byStatus, so every POI type shares the profile
        // configured for byPOIType/{poiType}.
        String relativePath = "byPOIType" + "/{poiType}";
        String accessProfile = 
        	ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
        }
        
        //Sanitize inputs:
        final String cleanPOIType = CeladonRESTUtilities.sanitizeParameter(poiType);
        // storeId is sanitized again here, independently of the other endpoints; each request path
        // cleans its own inputs.
        final String cleanStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String cleanLangId = CeladonRESTUtilities.sanitizeParameter(langId);
        final String cleanResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        final String cleanAccessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + cleanAccessProfile);
        }
        
        // poiType fills {0} and storeId fills {1}. Type Store in store 10101 yields
        // /PointOfInterest[(POIType='Store' and StoreID='10101')]; both conditions must hold for a
        // point to match.
        final Object [] params = {cleanPOIType, cleanStoreId};    
        final String expression = MessageFormat.format("/PointOfInterest[(POIType=''{0}'' and StoreID=''{1}'')]", params);
        
        // Render
        final Response result = renderGetPointOfInterest(expression, cleanAccessProfile, cleanLangId, cleanResponseFormat);
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        
        return result;
    }

    /************************************************************************************************
     * This method retrieve all points of interest by region Id.
     ***********************************************************************************************/
    @GET
    @Produces({"application/atom+xml", "application/json", "application/xml", "application/xhtml+xml"})
    @Path("byRegionId/{regionId}")
    @Description("Retrieve points of interest (POI)  by region Id.")
    @Authentication("Yes,HTTP")
    public Response retrievePointsOfInterestByRegionId(@PathParam("regionId") final String regionId, 
    										   @PathParam("storeId") final String storeId,
											   @QueryParam("langId") final String langId,
											   @QueryParam("responseFormat") final String responseFormat) {
    	
    	final String METHODNAME = "retrievePointsOfInterestByRegionId";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] params = new Object[]{regionId, storeId, langId, responseFormat};
    		LOGGER.entering(CLASSNAME, METHODNAME, params);
    	}
    	
        // The profile is keyed by the template byRegionId/{regionId}, not by the region value the
        // client sent.
        String relativePath = "byRegionId" + "/{regionId}";
        String accessProfile = 
        	ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
        }
        
        //Sanitize inputs:
        final String cleanRegionId = CeladonRESTUtilities.sanitizeParameter(regionId);
        final String cleanStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String cleanLangId = CeladonRESTUtilities.sanitizeParameter(langId);
        final String cleanResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        final String cleanAccessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + cleanAccessProfile);
        }
        
        // regionId fills {0} and storeId fills {1}. Region 5 in store 10101 yields
        // /PointOfInterest[(RegionID='5' and StoreID='10101')].
        final Object [] params = {cleanRegionId, cleanStoreId};    
        final String expression = MessageFormat.format("/PointOfInterest[(RegionID=''{0}'' and StoreID=''{1}'')]", params);
        
        // Render
        final Response result = renderGetPointOfInterest(expression, cleanAccessProfile, cleanLangId, cleanResponseFormat);
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        
        return result;
    }

    /************************************************************************************************
     * This method retrieve all points of interest by zone Id.
     ***********************************************************************************************/
    @GET
    @Produces({"application/atom+xml", "application/json", "application/xml", "application/xhtml+xml"})
    @Path("byZoneId/{zoneId}")
    @Description("Retrieve points of interest (POI)  by zone Id.")
    @Authentication("Yes,HTTP")
    public Response retrievePointsOfInterestByZoneId(@PathParam("zoneId") final String zoneId, 
    										   @PathParam("storeId") final String storeId,
											   @QueryParam("langId") final String langId,
											   @QueryParam("responseFormat") final String responseFormat) {
    	
    	final String METHODNAME = "retrievePointsOfInterestByZoneId";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] params = new Object[]{zoneId, storeId, langId, responseFormat};
    		LOGGER.entering(CLASSNAME, METHODNAME, params);
    	}
    	
        // The profile lookup uses the byZoneId template path, shared by all zone values.
        String relativePath = "byZoneId" + "/{zoneId}";
        String accessProfile = 
        	ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
        }
        
        //Sanitize inputs:
        final String cleanZoneId = CeladonRESTUtilities.sanitizeParameter(zoneId);
        final String cleanStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String cleanLangId = CeladonRESTUtilities.sanitizeParameter(langId);
        final String cleanResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        final String cleanAccessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + cleanAccessProfile);
        }
        
        // The order is reversed compared with the neighbouring endpoints because this pattern
        // lists StoreID first: storeId fills {0} and zoneId fills {1}. Zone 7 in store 10101 gives
        // /PointOfInterest[(StoreID='10101' and ZoneID='7')]. Changing the array order without
        // changing the pattern would put each value into the other field's condition.
        final Object [] params = {cleanStoreId, cleanZoneId};    
        final String expression = MessageFormat.format("/PointOfInterest[(StoreID=''{0}'' and ZoneID=''{1}'')]", params);
        
        // Render
        final Response result = renderGetPointOfInterest(expression, cleanAccessProfile, cleanLangId, cleanResponseFormat);
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        
        return result;
    }

    /************************************************************************************************
     * This method retrieve all points of interest by cell Id.
     ***********************************************************************************************/
    @GET
    @Produces({"application/atom+xml", "application/json", "application/xml", "application/xhtml+xml"})
    @Path("byCellId/{cellId}")
    @Description("Retrieve points of interest (POI)  by cell Id.")
    @Authentication("Yes,HTTP")
    public Response retrievePointsOfInterestByCellId(@PathParam("cellId") final String cellId, 
    										   @PathParam("storeId") final String storeId,
											   @QueryParam("langId") final String langId,
											   @QueryParam("responseFormat") final String responseFormat) {
    	
    	final String METHODNAME = "retrievePointsOfInterestByCellId";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] params = new Object[]{cellId, storeId, langId, responseFormat};
    		LOGGER.entering(CLASSNAME, METHODNAME, params);
    	}
    	
        // The profile lookup uses the byCellId template path, shared by all cell values.
        String relativePath = "byCellId" + "/{cellId}";
        String accessProfile = 
        	ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
        }
        
        //Sanitize inputs:
        final String cleanCellId = CeladonRESTUtilities.sanitizeParameter(cellId);
        final String cleanStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String cleanLangId = CeladonRESTUtilities.sanitizeParameter(langId);
        final String cleanResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        final String cleanAccessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + cleanAccessProfile);
        }
        
        // cellId fills {0} and storeId fills {1}. Cell 12 in store 10101 gives
        // /PointOfInterest[(CellID='12' and StoreID='10101')].
        final Object [] params = {cleanCellId, cleanStoreId};    
        final String expression = MessageFormat.format("/PointOfInterest[(CellID=''{0}'' and StoreID=''{1}'')]", params);
        
        // Render
        final Response result = renderGetPointOfInterest(expression, cleanAccessProfile, cleanLangId, cleanResponseFormat);
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        
        return result;
    }

    /************************************************************************************************
     * This method retrieve all points of interest by tag.
     ***********************************************************************************************/
    @GET
    @Produces({"application/atom+xml", "application/json", "application/xml", "application/xhtml+xml"})
    @Path("byTag/{tag}")
    @Description("Retrieve points of interest (POI)  by tags. It will return the POIs whose tag contains the specified string.")
    @Authentication("Yes,HTTP")
    public Response retrievePointsOfInterestByTag(@PathParam("tag") final String tag, 
    										   @PathParam("storeId") final String storeId,
											   @QueryParam("langId") final String langId,
											   @QueryParam("responseFormat") final String responseFormat) {
    	
    	final String METHODNAME = "retrievePointsOfInterestByTag";
    	
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		Object [] params = new Object[]{tag, storeId, langId, responseFormat};
    		LOGGER.entering(CLASSNAME, METHODNAME, params);
    	}
    	
        // The profile lookup uses the byTag template path.
        String relativePath = "byTag" + "/{tag}";
        String accessProfile = 
        	ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "accessProfile: " + accessProfile);
        }
        
        //Sanitize inputs:
        final String cleanTag = CeladonRESTUtilities.sanitizeParameter(tag);
        final String cleanStoreId = CeladonRESTUtilities.sanitizeParameter(storeId);
        final String cleanLangId = CeladonRESTUtilities.sanitizeParameter(langId);
        final String cleanResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        final String cleanAccessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sanitized accessProfile: " + cleanAccessProfile);
        }
        
        // storeId fills {0} and the tag fills {1}, matching the StoreID-first layout of the
        // pattern below.
        final Object [] params = {cleanStoreId, cleanTag};    
        // The tag condition uses search(contains(...)), not equality, so a point matches when its
        // Tags value contains the string anywhere. Tag coffee in store 10101 gives
        // /PointOfInterest[StoreID='10101' and search(contains(Tags,'coffee'))].
        final String expression = MessageFormat.format("/PointOfInterest[StoreID=''{0}'' and search(contains(Tags,''{1}''))]", params);
        
        // Render
        final Response result = renderGetPointOfInterest(expression, cleanAccessProfile, cleanLangId, cleanResponseFormat);
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
        
        return result;
    }

    /************************************************************************************************
     * This method retrieve all points of interest by proximity.
     ***********************************************************************************************/
    @GET
    @Produces(
    {
        "application/atom+xml", "application/json", "application/xml",
        "application/xhtml+xml"
    })
    @Path("byProximity")
    @Description("Retrieve points of interest (POI)  by proximity based on specified geolocation, POI type, and radius.")
    @Authentication("Yes,HTTP")
    public Response retrievePointsOfInterestByProximity(@PathParam("storeId") String storeId,
                                             @QueryParam("langId") String langId,
                                             @QueryParam("latitude") String latitude,
                                             @QueryParam("longitude") String longitude,
                                             @QueryParam("radius") String radius,
                                             @QueryParam("poiType") String poiType,
                                             @QueryParam("responseFormat") String responseFormat)
    {
        final String METHODNAME = "retrievePointsOfInterestByProximity";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] params =
            {
                storeId, langId, latitude, longitude, radius, poiType, responseFormat
            };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        // A plain path with no placeholder, because every filter of this endpoint arrives as a
        // query parameter rather than a path segment.
        String relativePath = "byProximity";
        String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "accessProfile: " + accessProfile);
        }


        // Sanitize inputs:
        storeId = CeladonRESTUtilities.sanitizeParameter(storeId);
        langId = CeladonRESTUtilities.sanitizeParameter(langId);
        // The coordinates and radius are converted to Double here; the helper receives them as
        // typed values instead of embedded in an expression string.
        Double cleanLatitude = CeladonRESTUtilities.sanitizeDoubleParameter(latitude);
        Double cleanLongitude = CeladonRESTUtilities.sanitizeDoubleParameter(longitude);
        Double cleanRadius = CeladonRESTUtilities.sanitizeDoubleParameter(radius);
        // Only latitude and longitude are checked below. A radius or poiType left out of the query
        // string is not rejected here and reaches the helper as the sanitizer returns it.
        poiType = CeladonRESTUtilities.sanitizeParameter(poiType);
        String cleanResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        accessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "sanitized accessProfile: " + accessProfile);
        }
        
        // Stays null until one branch assigns it; every path below either returns early or sets
        // it.
        Response result = null;

        // The test is on the raw query value, which JAX-RS supplies as null when the parameter is
        // absent. Such a request ends here with 400 and no response data, before any helper call.
        if (latitude == null) {
        	result = generateResponseFromHttpStatusCodeAndRespData(cleanResponseFormat, null, HttpStatus.BAD_REQUEST);
        	return result;
        }
        
        // Same check for longitude. Both coordinates are required, so a request carrying only
        // latitude also ends with 400.
        if (longitude == null) {
        	result = generateResponseFromHttpStatusCodeAndRespData(cleanResponseFormat, null, HttpStatus.BAD_REQUEST);
        	return result;
        }
        
        // Render
		try {
			// Argument order here is storeId, poiType, latitude, longitude, radius, profile and
			// language, followed by the inherited request-context fields. The getPointOfInterest
			// call in renderGetPointOfInterest instead takes the context fields first.
			DataObject dataArea = helper.getPointsOfInterestByProximity(storeId, poiType, cleanLatitude, cleanLongitude, cleanRadius, accessProfile, langId, 
					businessContext, activityTokenCallbackHandler);
            // Builds the same provider map as renderGetPointOfInterest, so proximity results are
            // rendered the same way as the expression-based endpoints.
            Map<String, Object> dataMap = createIntermediary(dataArea, RESOURCE_NAME, RESOURCE_MAPPING_KEY);
            result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, dataMap, HttpStatus.OK);
		} catch (PointOfInterestException e) {
			// The method name passed along lets handleException attribute the error response to
			// this endpoint.
			result = handleException(responseFormat, e, METHODNAME);
		}
    
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    
    	return result;
    }
    
    /************************************************************************************************
     * This method retrieves all points of interest by XPath.
     ***********************************************************************************************/
    @GET
    @Produces(
    {
        "application/atom+xml", "application/json", "application/xml",
        "application/xhtml+xml"
    })
    @Path("byXPath")
    public Response retrievePointsOfInterestByXPath(@PathParam("storeId") String storeId,
                                              		@QueryParam("xPath") String xPath,
                                              		@QueryParam("langId") String langId,
                                              		@QueryParam("responseFormat") String responseFormat)
    {
        // Name used only in the trace records of this endpoint.
        final String METHODNAME = "retrievePointsOfInterestByXPath";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] params =
            {
                xPath, storeId, langId, responseFormat
            };
            // Traces the raw xPath as the client sent it, before sanitizing.
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        String relativePath = "byTag" + "/{tag}";
        String accessProfile = ResourceConfigManager.getInstance().getAccessProfile(RESOURCE_NAME, relativePath);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "accessProfile: " + accessProfile);
        }

        //Sanitize inputs:
        final String cleanXPath = CeladonRESTUtilities.sanitizeParameter(xPath);
        // Only the xPath, language, format and profile are sanitized; the query built below is
        // taken entirely from the xPath value.
        final String cleanLangId = CeladonRESTUtilities.sanitizeParameter(langId);
        final String cleanResponseFormat = CeladonRESTUtilities.sanitizeParameter(responseFormat);
        final String cleanAccessProfile = CeladonRESTUtilities.sanitizeParameter(accessProfile);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
                        CLASSNAME,
                        METHODNAME,
                        "sanitized accessProfile: " + cleanAccessProfile);
        }

        // The sanitized xPath is the complete query expression; this method adds nothing before or
        // after it, unlike the other endpoints, which build theirs from a fixed pattern.
        final String expression = cleanXPath;

        // Render
        final Response result = renderGetPointOfInterest(expression,
                                                   cleanAccessProfile,
                                                   cleanLangId,
                                                   cleanResponseFormat);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return result;
    }


    /**
     * Creating HTTP Response using Helper class and convert it to the specified media type.
     * 
     * @param expression The query expression
     * @param accessProfile The access profile
     * @param dataLanguageIds The data language Ids
     * @param responseFormat The response format
     * @return The generated HTTP Response.
     */
    protected Response renderGetPointOfInterest(String expression, String accessProfile, String dataLanguageIds, String responseFormat)
    {
        // Name used only in this method's trace records, separate from the calling endpoint's
        // name.
        final String METHODNAME = "renderGetPointOfInterest";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Assigned in exactly one of the two branches below before it is returned.
        Response result = null;

        try
        {
            // businessContext and activityTokenCallbackHandler are not declared in this class;
            // they come from AbstractResourceHandler and carry the current request's context into
            // the helper along with the expression, profile and language ids.
            DataObject dataArea = helper.getPointOfInterest(businessContext, activityTokenCallbackHandler,
                    expression, accessProfile, dataLanguageIds); 
            // The data area returned by the helper becomes the provider map, always typed with
            // RESOURCE_NAME and grouped under RESOURCE_MAPPING_KEY.
            Map<String, Object> dataMap = createIntermediary(dataArea, RESOURCE_NAME, RESOURCE_MAPPING_KEY);
            // This branch always reports 200. The status does not depend on how many points the
            // returned data area holds.
            result = generateResponseFromHttpStatusCodeAndRespData(responseFormat, dataMap,
                    HttpStatus.OK);
        }
        catch (PointOfInterestException ex)
        {
        	// Only PointOfInterestException is turned into a response here. Any other exception
        	// leaves this method, and then the exiting trace record below is not written.
        	result = handleException(responseFormat, ex, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return result;
    }

    /**
     * Create a dataArea object from list of point of interest nouns
     * @param nouns: a list of point of interest nouns
     * @return the data area holding a list of point of interest nouns
     */
    protected ShowPointOfInterestDataAreaType createPointOfInterestDataAreaFromList(List<PointOfInterestType> nouns) {
    	
    	// The factory singleton creates an empty show data area. The given nouns are then
    	// appended, in list order, to the list returned by its getPointOfInterest(). An empty
    	// input list gives a data area with no points.
    	ShowPointOfInterestDataAreaType show_bod_data_area = 
    		LocationFactory.eINSTANCE.createShowPointOfInterestDataAreaType();
    	show_bod_data_area.getPointOfInterest().addAll(nouns);
    	
    	return show_bod_data_area;
    }
    
    /**
     * Populates the Map that is passed through to the Providers.
     * The resource type passed to the provider is always this handler's resource name.
     * 
     * @param dataArea
     *            The message passed from the Helper
     * @param resourceType
     *            The resource type
     * @param urlParamGrpName
     *            The group name of the URL parameters
     * 
     * @return The Map object passed to Provider
     * */
    protected Map<String, Object> createIntermediary(DataObject dataArea, String resourceType, String urlParamGrpName)
    {
        // The resourceType argument is not used; RESOURCE_NAME is always passed. Every endpoint's
        // success path goes through this call, so changing its arguments changes the shape of
        // every response this handler produces.
        return this.createMapForProvider(dataArea, RESOURCE_NAME, urlParamGrpName, true);
    }

}
