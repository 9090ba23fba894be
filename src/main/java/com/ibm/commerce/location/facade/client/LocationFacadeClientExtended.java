/*
 * Turns loosely typed request maps into location facade calls, for two jobs: proximity searches
 * for points of interest, and creation of client location records. A search checks the required
 * values, builds an XPath selection expression plus name-value pairs with SelectionCriteriaHelper,
 * wraps it in a Get verb and sends it through the inherited getPointOfInterest. Creating a
 * location copies the input map; getStringValue and getDoubleValue then remove each key they read
 * from that copy, and any key left over that is not in the known key set becomes user data.
 * processClientLocation wraps the result in a Process verb with a Create action, and
 * createClientLocation returns a map holding only the new clientLocationId.
 */
package com.ibm.commerce.location.facade.client;

import com.ibm.commerce.foundation.client.facade.bod.ClientError;
import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.location.facade.datatypes.AcknowledgeClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationDataAreaType;
import com.ibm.commerce.location.facade.datatypes.ProcessClientLocationType;
import com.ibm.commerce.location.facade.datatypes.ShowPointOfInterestDataAreaType;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;
import com.ibm.commerce.oagis9.datatypes.GetType;
import com.ibm.commerce.oagis9.datatypes.ProcessType;
import com.ibm.icu.text.MessageFormat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import javax.security.auth.callback.CallbackHandler;

/**
 * This class extends the implementation of the generated class LocationFacadeClient.
 * This class mainly manages the Map related methods.
 */
public abstract class LocationFacadeClientExtended extends AbstractLocationFacadeClient {

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * The action code that createClientLocation hands to processClientLocation; it is written into
     * the single action of the Process verb.
     */
    public static final String CREATE_ACTION_CODE = "Create";

    /** XPath expression language. */
    protected static final String EXPRESSION_LANGUAGE = "_wcf:XPath";

    /** Class name used for trace logging. */
    private static final String CLASSNAME = AbstractLocationFacadeClient.class.getName();

    /** Logger for logging trace and diagnostic information. */
    private static final Logger LOGGER =
        LoggingHelper.getLogger(AbstractLocationFacadeClient.class);

    /**
     * Keys listed here are never copied into user data, and the lookup is case-sensitive.
     * clientLocationId, creationTime and ModificationTime are listed but buildClientLocationBase
     * never reads them, so those three are dropped from a create request entirely.
     */
    private static final String[] CLIENTLOCATION_KEYS =
    { "programId", "clientLocationId", "status", "clientType", "sourceType",
        "sourceId", "deviceId", "clientId", "personalizationId", "latitude",
        "longitude", "altitude", "accuracy", "altitudeAccuracy", "heading",
        "speed", "poiType", "pointOfInterestId", "storeId", "regionId",
        "zoneId", "cellId", "pointId", "action", "tags", "creationTime" ,
        "ModificationTime"};

    /**
     * Built once per instance from the key array so that buildClientLocationUserData can test each
     * leftover key with a hash lookup.
     */
    private Set isetClientLocationKeys = new HashSet(Arrays
        .asList(CLIENTLOCATION_KEYS));

    /**
     * Create a new LocationFacadeClientExtended object with no business context.
     * <p>
     * Note: It will not be possible to make calls using this instance until business context information has been set.
     */
    public LocationFacadeClientExtended() {
        super();
    }

    /**
     * Create a new LocationFacadeClientExtended object with the business context provided.
     * 
     * @param businessContext
     *        The populated business context object.
     * @param callbackHandler
     *        Callback handler for SSO operations.
     */
    public LocationFacadeClientExtended(BusinessContextType businessContext,
        CallbackHandler callbackHandler) {
        super(businessContext, callbackHandler);

    }

    /**
     * Get points of interest by proximity.
     * 
     * @param storeId
     *        Store Identifier of the point of interest.
     * @param poiType
     *        Type of the point of interest.
     * @param latitude
     *        Latitude of the point at the center of the search area.
     * @param longitude
     *        Longitude of the point at the center of the search area.
     * @param radius
     *        Radius from the point at the center of the search area.
     * @param dataLanguageIds
     *        Language to be used.
     * @param accessProfile
     *        The access profile.
     * 
     * @return the points of interest.
     * @throws PointOfInterestException
     *         the POI exception.
     */
    public ShowPointOfInterestDataAreaType getPointsOfInterestByProximity(String storeId, String poiType,
            double latitude, double longitude, double radius, String dataLanguageIds, String accessProfile)
            throws PointOfInterestException 
    {
        String METHODNAME = "getPointOfInterestByProximity(String, String, double, double, double, String, String)";
        // The argument array and the boxed doubles are only built when entry/exit tracing is on.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME,
                    new Object[]{storeId, poiType, Double.valueOf(latitude), Double.valueOf(longitude), Double.valueOf(radius), dataLanguageIds, accessProfile});
        }

        
        // Null and empty strings are both rejected with code 1; latitude and longitude are
        // primitives here, so they need no such check.
        if ((storeId ==null) || (storeId.length() <= 0)) {
        	throw createPointOfInterestException((short) 1, "Null or empty storeId parameter");
        }

        if ((poiType ==null) || (poiType.length() <= 0)) {
        	throw createPointOfInterestException((short) 1, "Null or empty poiType parameter");
        }
        
        // The numbers are sent back out as text with Double.toString: for example 43.65 becomes
        // "43.65", and a radius of 0 becomes "0.0", which isPositiveNumber rejects, so a zero
        // radius adds no radius pair.
        ExpressionType expresionType =  buildExpressionWithGeolocation(dataLanguageIds, accessProfile, storeId, poiType, Double.toString(latitude), Double.toString(longitude), Double.toString(radius));
        GetType getVerb = createGetVerb(expresionType);
        // The Get verb goes through the inherited getPointOfInterest, and the whole data area is
        // returned, not just the list.
        ShowPointOfInterestDataAreaType dataArea = getPointOfInterest(getVerb);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, dataArea);

        }
        return dataArea;
    }

    /**
     * Get points of interest by proximity.
     * 
     * @param parameters
     *        the parameters.
     * 
     * @return the list of points of interest.
     * @throws PointOfInterestException
     *         the POI exception.
     */
    public List getPointsOfInterestByProximity(Map<String, String[]> parameters)
            throws PointOfInterestException {
        String METHODNAME = "getPointOfInterestByProximity(Map<String,String>)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{parameters});
        }

        // storeId, poiType, latitude, longitude, dataLanguageIds and accessProfile must each be
        // present with at least one element. A missing key fails here with NullPointerException,
        // and an empty array with ArrayIndexOutOfBoundsException, before the checks below ever
        // run; only the first element of each array is used.
        String[] storeIds = parameters.get("storeId");
        String storeId = storeIds[0];

        String[] poiTypes = parameters.get("poiType");
        String poiType = poiTypes[0];

        String[] latitudes = parameters.get("latitude");
        String latitude = latitudes[0];

        String[] longitudes = parameters.get("longitude");
        String longitude = longitudes[0];

        String[] radiuses = parameters.get("radius");
        // Radius is the only key allowed to be absent or empty; it stays null in that case.
        String radius = null;
        if (radiuses != null && radiuses.length > 0) {
            radius = radiuses[0];
        }
        String[] dataLanguageIdss = parameters.get("dataLanguageIds");
        String dataLanguageIds = dataLanguageIdss[0];
        
        String[] accessProfiles = parameters.get("accessProfile");
        String accessProfile = accessProfiles[0];

       
        // These checks catch a null first element or an empty string; the store and type checks
        // run again in the typed overload.
        if ((storeId ==null) || (storeId.length() <= 0)) {
        	throw createPointOfInterestException((short) 1, "Null or empty storeId parameter");
        }

        if ((poiType ==null) || (poiType.length() <= 0)) {
        	throw createPointOfInterestException((short) 1, "Null or empty poiType parameter");
        }

        if ((latitude ==null) || (latitude.length() <= 0)) {
        	throw createPointOfInterestException((short) 1, "Null or empty latitude parameter");
        }
        
        if ((longitude ==null) || (longitude.length() <= 0)) {
        	throw createPointOfInterestException((short) 1, "Null or empty longitude parameter");
        }
       
        // rad stays 0 when no radius is given, and 0 later turns into "0.0", which adds no radius
        // pair.
        double lat = 0;
        double lng = 0;
        double rad = 0;
        try {
        	// Double.parseDouble trims whitespace and accepts forms such as "1e2" or "NaN";
        	// anything else maps to code 3. A value like "12.50" reaches the query as "12.5" after
        	// the round trip.
        	lat = Double.parseDouble(latitude);
        } catch (NumberFormatException nfEx) {
        	throw createPointOfInterestException((short) 3, "Non-numeric latitude parameter");
        }

        try {
        	lng = Double.parseDouble(longitude);
        } catch (NumberFormatException nfEx) {
        	throw createPointOfInterestException((short) 3, "Non-numeric longitude parameter");
        }

        // An empty radius is treated like a missing one and is not parsed.
        if ((radius != null) && (radius.length() > 0)) { 
	        try {
	        	rad = Double.parseDouble(radius);
	        } catch (NumberFormatException nfEx) {
	        	throw createPointOfInterestException((short) 3, "Non-numeric radius parameter");
	        }
        }
        
        // Delegates to the typed overload and keeps only the list of points of interest from its
        // data area.
        List response = getPointsOfInterestByProximity(storeId, poiType, lat, lng, rad, dataLanguageIds, accessProfile).getPointOfInterest();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);

        }
        return response;
    }
    
    /**
     * Builds the selection expression shared by both map-based entry points. For example poiType
     * Store and storeId 10101 give /PointOfInterest[(POIType='Store' and StoreID='10101')].
     * Latitude, longitude, radius and an operation marker travel as name-value pairs rather than
     * inside the XPath.
     */
    protected ExpressionType buildExpressionWithGeolocation(String dataLanguageIds, String accessProfile, String storeId, String poiType, String latitude, String longitude, String radius)
    {
        // ICU MessageFormat treats apostrophes in a pattern as quote marks, so the pattern holds
        // no literal quotes; the quoting is done on the arguments by toXPathLiteral.
        String xpath = "/PointOfInterest[(POIType={0} and StoreID={1})]";
        Object[] params =
        { toXPathLiteral(poiType), toXPathLiteral(storeId) };
        String expression = MessageFormat.format(xpath, params);

        SelectionCriteriaHelper selectionCriteria = new SelectionCriteriaHelper(
            expression);
        // The access profile is passed on as given, while data language IDs are set only when they
        // are non-empty.
        selectionCriteria.addAccessProfile(accessProfile);
        if ((dataLanguageIds != null) && (dataLanguageIds.length() > 0)) {
        	selectionCriteria.setDataLanguageIds(dataLanguageIds);
        }

        // From the typed path these values are already checked. The map-only overload does no
        // checks, so a null or empty value still reaches the XPath above, as 'null' or '', while
        // its pair is skipped here.
        if ((storeId != null) && (storeId.length() > 0)) {
            selectionCriteria.addNameValuePair(new RelationalExpression(
                "storeId", storeId));
        }

        if ((poiType != null) && (poiType.length() > 0)) {
			selectionCriteria.addNameValuePair(new RelationalExpression("poiType", poiType));
        }


        // Latitude and longitude are added unconditionally as the strings received; from
        // buildExpressionWithGeolocation(Map) they are not parsed at all.
        selectionCriteria.addNameValuePair(new RelationalExpression(
            "latitude", latitude));

        selectionCriteria.addNameValuePair(new RelationalExpression(
            "longitude", longitude));

        // The radius is optional; without it no radius pair is added.
        if (radius != null && isPositiveNumber(radius)) {
            // Radius strings such as "0", "-5", "abc" or "NaN" also fail isPositiveNumber, so no
            // radius pair is sent for them.
            selectionCriteria.addNameValuePair(new RelationalExpression(
                "radius", radius));
        }

        // This pair is added on every call and marks the criteria as a getByProximity request.
        selectionCriteria.addNameValuePair(new RelationalExpression(
            "operation", "getByProximity"));
        return selectionCriteria.getSelectionCriteriaExpression();
    }
    
    
    /**
     * Builds an expression with geolocation mapping.
     * 
     * @param parameters
     *        the request parameters, each mapped to a String array.
     * @return the selection criteria expression.
     */
    public ExpressionType buildExpressionWithGeolocation(Map parameters)
    {
        // Extracts the same keys as the map overload of getPointsOfInterestByProximity but skips
        // all validation and number parsing, so raw strings go straight into the expression.
        // Values must be String arrays, or the casts throw ClassCastException; missing required
        // keys fail with NullPointerException, and empty arrays with
        // ArrayIndexOutOfBoundsException.
        String METHODNAME = "buildExpressionWithGeolocation";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        String[] storeIds = (String[])  parameters.get("storeId");
        String storeId = storeIds[0];

        String[] poiTypes = (String[]) parameters.get("poiType");
        String poiType = poiTypes[0];

        String[] latitudes = (String[]) parameters.get("latitude");
        String latitude = latitudes[0];

        String[] longitudes = (String[]) parameters.get("longitude");
        String longitude = longitudes[0];

        String[] radiuses = (String[]) parameters.get("radius");
        String radius = null;
        if (radiuses != null && radiuses.length > 0) {
            radius = radiuses[0];
        }
        String[] dataLanguageIdss = (String[]) parameters.get("dataLanguageIds");
        String dataLanguageIds = dataLanguageIdss[0];
        
        String[] accessProfiles = (String[]) parameters.get("accessProfile");
        String accessProfile = accessProfiles[0];

        return buildExpressionWithGeolocation(dataLanguageIds, accessProfile, storeId, poiType, latitude, longitude, radius);
    }
    
    
    /**
     * XPath 1.0 string literals have no escape sequence, so the delimiter must be a quote the
     * value does not contain: O'Brien becomes "O'Brien", and a null value becomes 'null' through
     * String.valueOf.
     */
    private static String toXPathLiteral(String value) {
        String text = String.valueOf(value);
        if (text.indexOf('\'') < 0) {
            return "'" + text + "'";
        }
        if (text.indexOf('"') < 0) {
            return "\"" + text + "\"";
        }
        // A value holding both quote kinds cannot be written as a literal. This unchecked
        // exception is not turned into a PointOfInterestException, so it passes straight out of
        // the proximity methods.
        throw new IllegalArgumentException("Value cannot be expressed as an XPath literal: " + text);
    }

    /**
     * Wraps a single ClientError with no message parameters and no resource bundle. The callers
     * here use code 1 for a missing or empty value and code 3 for a value that is not a number.
     */
    private PointOfInterestException createPointOfInterestException(short code, String message) {
        ClientError err = new ClientError(code, message, null, null);
        List<ClientError> list = new ArrayList<ClientError>();
        list.add(err);
        return new PointOfInterestException(list);
    }

    /**
     * Returns true only if the value parses as a number above zero.
     */
    private static boolean isPositiveNumber(String value) {
        try {
            // NaN compares false with zero, so "NaN" is rejected, while "Infinity" passes.
            return Double.parseDouble(value) > 0;
        } catch (NumberFormatException nfEx) {
            return false;
        }
    }
    
    /**
     * Creates a ClientLocationType.
     * 
     * @param parameters
     *        the ClientLocationType parameter of the following map keys and values
     * 
     *        <pre>
     *        
     *        &lt;table border=&quot;1&quot;&gt;
     *            &lt;tr&gt;
     *                &lt;th&gt;
     *                    Key 
     *                &lt;/th&gt;
     *                &lt;th&gt;
     *                    Value
     *                &lt;/th&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    programId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The program which generates location data 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    status
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The status of the location record
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    clientType
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The type of device 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    sourceType
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The source of the location
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    sourceId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The ID of the source
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    deviceId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The device ID 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    clientId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The client ID
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    personalizationId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The personalization ID of the client
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *             &lt;tr&gt;
     *                &lt;td&gt;
     *                    latitude
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    latitude of location 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    longitude
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    longitude of location 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    altitude
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    altitude of location 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    accuracy
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    Accuracy of the location 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    altitudeAccuracy
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                     altitude accuracy 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    heading
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                     direction in which device is traveling
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    speed
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                     speed
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    poiType
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                     The type of POI 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    pointOfInterestId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                     The system ID of the POI 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    storeId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The store ID 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    regionId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The region ID within the store
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    zoneId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The zone ID within the store
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    cellId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The cell ID within the store
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    pointId
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The point ID 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    action
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    The action 
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *            &lt;tr&gt;
     *                &lt;td&gt;
     *                    tags
     *                &lt;/td&gt;
     *                &lt;td&gt;
     *                    tags or metadata
     *                &lt;/td&gt;
     *            &lt;/tr&gt;
     *        &lt;/table&gt;
     *        </pre>
     *        Any other key is stored in the user data of the client location.
     * 
     * @return the response map of the ClientLocationType attributes
     * 
     * @throws ClientLocationException
     *         if failed to do the operation.
     */
    public Map createClientLocation(Map parameters) throws ClientLocationException
    {
        String METHODNAME = "createClientLocation(Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }

        // Starts empty and is filled only after the service call succeeds; a
        // ClientLocationException from building or processing leaves nothing returned.
        Map response = new HashMap();
        // The caller's map is not modified, because buildClientLocation works on a copy.
        ClientLocationType requestClientLocation = buildClientLocation(parameters);

        ClientLocationType responseClientLocation = processClientLocation(
            CREATE_ACTION_CODE, requestClientLocation);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
        // The response mirrors the input format, with each value wrapped in a one-element String
        // array.
        populateClientLocationResponse(response, responseClientLocation);
            
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);

        }
        return response;
    }

    protected void populateClientLocationResponse(Map response,
        ClientLocationType clientLocation)
    {
        String METHODNAME = "populateClientLocationResponse(Map, ClientLocationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // A null location leaves the map unchanged, so callers get an empty map rather than an
        // error.
        if (clientLocation != null) {
            // String.valueOf makes the ID text, for example 12345 becomes "12345".
            response.put("clientLocationId", new String[] { String.valueOf(clientLocation.getClientLocationID()) });
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, response);
        }
    }

    protected ClientLocationType buildClientLocation(Map inpurtParameters)
        throws ClientLocationException
    {
        String METHODNAME = "buildClientLocation(Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, inpurtParameters);
        }  

        // A shallow copy, made because getStringValue and getDoubleValue remove each key they
        // consume; the value arrays themselves are still shared with the caller.
        Map parameters = new HashMap();
        parameters.putAll(inpurtParameters);
        // The order matters: the base pass must consume the known keys before the user-data pass
        // looks at what remains.
        ClientLocationType clientLocation = buildClientLocationBase(parameters);
        clientLocation = buildClientLocationUserData(clientLocation, parameters);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, clientLocation);
        }

        return clientLocation;
    }

    protected ClientLocationType buildClientLocationUserData(
        ClientLocationType clientLocation, Map parameters)
        throws ClientLocationException
    {
        String METHODNAME = "buildClientLocationUserData(ClientLocationType, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }
        if (clientLocation != null) {
        
            // An existing user-data object is reused; otherwise a new one is created and attached
            // so that the loop below has somewhere to write.
            UserDataType userData = clientLocation.getUserData();
            if (userData == null) {
                userData = getCommerceFoundationFactory().createUserDataType();
                clientLocation.setUserData(userData);
            }
            if (parameters.size() > 0) {
                
                //
                // Keys not in CLIENTLOCATION_KEYS are stored as user data.
                //
                
                Set<String> remindingKeys = parameters.keySet();
                // For example {storeId:[10101], latitude:[43.6], color:[red, blue]} leaves only
                // color after the base pass, so the user data gets color=red.
                Iterator<String> iterKeys = remindingKeys.iterator();
                while (iterKeys.hasNext()) {
                    String key = iterKeys.next();
                    // Known keys the base pass did not read, such as creationTime, are still in
                    // the set and so are skipped here as well.
                    if (!isetClientLocationKeys.contains(key)) {
                        // A value that is not a String array raises ClientLocationException with
                        // code 2; a null value yields an empty array and adds nothing.
                        String[] values = resolveParameter(parameters, key);
                         addValueToUserData(userData, key, values);
                    }
                }
                
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, clientLocation);
        }
        return clientLocation;
    }
    
    protected ClientLocationType buildClientLocationBase(Map parameters)
    throws ClientLocationException
    {
        String METHODNAME = "buildClientLocationBase(Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }
        // Each known key is read at most once and removed from the map. Only the first array
        // element is used, and an absent key leaves its field unset on the new object.
        ClientLocationType clientLocation = getLocationFactory().createClientLocationType();
        
        String programId = getStringValue("programId", parameters);
        if (programId != null) {
            clientLocation.setProgramID(programId);
        }

        String status = getStringValue("status", parameters);
        if (status != null) {
            clientLocation.setStatus(status);
        }

        String clientType = getStringValue("clientType", parameters);
        if (clientType != null) {
            clientLocation.setClientType(clientType);
        }

        String sourceType = getStringValue("sourceType", parameters);
        if (sourceType != null) {
            clientLocation.setSourceType(sourceType);
        }
        
        String sourceId = getStringValue("sourceId", parameters);
        if (sourceId != null) {
            clientLocation.setSourceID(sourceId);
        }

        String deviceId = getStringValue("deviceId", parameters);
        if (deviceId != null) {
            clientLocation.setDeviceID(deviceId);
        }
        
        String clientId = getStringValue("clientId", parameters);
        if (clientId != null) {
            clientLocation.setClientID(clientId);
        }
        
        String personalizationId = getStringValue("personalizationId", parameters);
        if (personalizationId != null) {
            clientLocation.setPersonalizationID(personalizationId);
        }

        // Numeric fields go through getDoubleValue, so "abc" or "" throws an unchecked
        // NumberFormatException rather than a ClientLocationException.
        Double latitude = getDoubleValue("latitude", parameters);
        if (latitude != null) {
            clientLocation.setLatitude(latitude);
        }
        
        Double longitude = getDoubleValue("longitude", parameters);
        if (longitude != null) {
            clientLocation.setLongitude(longitude);
        }

        Double altitude = getDoubleValue("altitude", parameters);
        if (altitude != null) {
            clientLocation.setAltitude(altitude);
        }

        Double accuracy = getDoubleValue("accuracy", parameters);
        if (accuracy != null) {
            clientLocation.setAccuracy(accuracy);
        }

        Double altitudeAccuracy = getDoubleValue("altitudeAccuracy", parameters);
        if (altitudeAccuracy != null) {
            clientLocation.setAltitudeAccuracy(altitudeAccuracy);
        }

        Double heading = getDoubleValue("heading", parameters);
        if (heading != null) {
            clientLocation.setHeading(heading);
        }

        Double speed = getDoubleValue("speed", parameters);
        if (speed != null) {
            clientLocation.setSpeed(speed);
        }

        String poiType = getStringValue("poiType", parameters);
        if (poiType != null) {
            clientLocation.setPOIType(poiType);
        }

        String poiId = getStringValue("pointOfInterestId", parameters);
        if (poiId != null) {
            clientLocation.setPointOfInterestID(poiId);
        }

        String storeId = getStringValue("storeId", parameters);
        if (storeId != null) {
            clientLocation.setStoreID(storeId);
        }

        String regionId = getStringValue("regionId", parameters);
        if (regionId != null) {
            clientLocation.setRegionID(regionId);
        }

        String zoneId = getStringValue("zoneId", parameters);
        if (zoneId != null) {
            clientLocation.setZoneID(zoneId);
        }

        String cellId = getStringValue("cellId", parameters);
        if (cellId != null) {
            clientLocation.setCellID(cellId);
        }

        String pointId = getStringValue("pointId", parameters);
        if (pointId != null) {
            clientLocation.setPointID(pointId);
        }

        String action = getStringValue("action", parameters);
        if (action != null) {
            clientLocation.setAction(action);
        }

        String tags = getStringValue("tags", parameters);
        if (tags != null) {
            clientLocation.setTags(tags);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, clientLocation);
        }
        return clientLocation;
    }
    
    /**
     * Processes a ClientLocationType
     * 
     * @param actionCode
     *        the action code.
     * @param clientLocation
     *        the client location.
     * 
     * @return the ClientLocationType
     * 
     * @throws ClientLocationException
     *         if failed to do the opertion.
     */
    protected ClientLocationType processClientLocation(String actionCode, ClientLocationType clientLocation)
    throws ClientLocationException {
        String METHODNAME = "processClientLocation(String, ClientLocationType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] parameters =
            { actionCode, clientLocation };
            LOGGER.entering(CLASSNAME, METHODNAME, parameters);
        }
        
        // Builds a one-noun Process document: a data area with a Process verb whose single action
        // points at that noun.
        ProcessClientLocationType processClientLocation = getLocationFactory().createProcessClientLocationType();

        ProcessClientLocationDataAreaType dataArea = getLocationFactory().createProcessClientLocationDataAreaType();
        processClientLocation.setDataArea(dataArea);

        // Yields /ClientLocation[1], the position of the only noun added below.
        String expression = getXPath("/ClientLocation[", 1);

        List actions = new ArrayList();
        // The action pairs the caller's action code with the _wcf:XPath language and the
        // expression above.
        actions.add(createActionExpression(actionCode, EXPRESSION_LANGUAGE,
            expression));
        
        ProcessType processVerb = createProcessVerb(actions);
        dataArea.setProcess(processVerb);

        // Added after the verb is set; a single location is always sent, matching index 1 in the
        // expression.
        dataArea.getClientLocation().add(clientLocation);

        AcknowledgeClientLocationType acknowledgeClientLocation = processClientLocation(processClientLocation);
        // The acknowledgement's data area goes through the inherited check, and get(0) assumes it
        // holds at least one client location.
        ClientLocationType responseClientLocation = (ClientLocationType) checkAcknowledgeClientLocation(
            acknowledgeClientLocation.getDataArea()).getClientLocation().get(0);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, responseClientLocation);
        }
        return responseClientLocation;
    }
    
    /**
     * Reads a key and then removes it from the map it was given, which is why buildClientLocation
     * passes a copy. A key with a null value throws NullPointerException, and an empty array
     * throws ArrayIndexOutOfBoundsException; a missing key returns null.
     */
    private String getStringValue(String strParameterName, Map parameters) {
        String METHODNAME = "getStringValue(String, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] inParams =
            { strParameterName, parameters };
            LOGGER.entering(CLASSNAME, METHODNAME, inParams);
        }
        String value = null;
        if ((strParameterName != null) && (parameters != null)
            && parameters.containsKey(strParameterName))
        {
            String[] tempValue = (String[]) parameters.get(strParameterName);
            value = tempValue[0];
            parameters.remove(strParameterName);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, value);
        }
        return value;
    }
    
    /**
     * Works like getStringValue but parses the first element with new Double, so a value that is
     * not a number throws NumberFormatException after the key check and before the removal.
     */
    private Double getDoubleValue(String strParameterName, Map parameters) {
        String METHODNAME = "getDoubleValue(String, Map)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] inParams =
            { strParameterName, parameters };
            LOGGER.entering(CLASSNAME, METHODNAME, inParams);
        }
        Double value = null;
        if ((strParameterName != null) && (parameters != null) && parameters.containsKey(strParameterName)) {
            String[] tempValue = (String[]) parameters.get(strParameterName);
            value = new Double(tempValue[0]);
            parameters.remove(strParameterName);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, value);
        }
        return value;
    }
    
    /**
     * Appends the index and a closing bracket to the prefix, for example ("/ClientLocation[", 1)
     * becomes "/ClientLocation[1]".
     */
    private String getXPath(String type, int i)
    {
        String METHODNAME = "getXPath";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        StringBuffer xPathBuffer = new StringBuffer(type);
        xPathBuffer.append(i);
        xPathBuffer.append("]");

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return xPathBuffer.toString();
    }
    
    
    /**
     * Resolve the parameter.
     * 
     * @param parameters
     *        the input parameters.
     * @param key
     *        the key for the parameter value.
     * 
     * @return the resolved parameter value.
     * 
     * @throws ClientLocationException
     *         if the value is invalid.
     */
    protected String[] resolveParameter(Map parameters, String key) throws ClientLocationException
    {
        // Returns an empty array for a null key or for a missing or null value. The early return
        // on a null value skips the exit trace.
        String METHODNAME = "resolvePrameter(Map, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            Object[] params =
            { parameters, key };
            LOGGER.entering(CLASSNAME, METHODNAME, params);
        }

        String[] result = new String[0];
        if (key != null)
        {
            Object obj = parameters.get(key);
            if (obj == null)
            {
                return new String[0];
            }
            try
            {
                // A value of any other type fails this cast; the resulting ClassCastException is
                // caught and reported as code 2.
                result = (String[]) obj;
            }
            catch (Exception e)
            {
                // The message key is the fixed prefix followed directly by the key, for example
                // key color gives INVALID_PARAMETER_VALUEcolor; the key and offending value are
                // its arguments, resolved against the logger's resource bundle.
                ClientError clientError = new ClientError((short) 2,
                    "INVALID_PARAMETER_VALUE" + key, new Object[]
                    { key, obj }, LOGGER.getResourceBundleName());
                ClientLocationException exception = new ClientLocationException(null);
                exception.addClientError(clientError);
                throw exception;
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, result);
        }
        return result;
    }
    
    private void addValueToUserData(UserDataType userData, String key, String[] values)
    {
        // Null or empty inputs add nothing. A key already present in the user data is overwritten
        // by put.
        if (userData != null && key != null && values != null && values.length > 0)
        {
             // Only the first value is kept.
            userData.getUserDataField().put(key, values[0]);
        }
    }

}
