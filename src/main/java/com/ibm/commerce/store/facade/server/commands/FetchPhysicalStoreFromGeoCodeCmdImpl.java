package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;
import com.ibm.commerce.store.facade.server.config.StoreConfiguration;
import com.ibm.commerce.store.facade.server.context.StoreGeoCodeContext;
import com.ibm.commerce.store.facade.server.exception.StoreApplicationException;
import com.ibm.commerce.store.facade.server.util.DistanceCalculationHelper;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Command used by the getPhysicalStores service to fetch the physical stores
 * located around a given geo code.
 */
public class FetchPhysicalStoreFromGeoCodeCmdImpl extends
	AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements
	FetchPhysicalStoreCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Class name for logging purposes. */
    private static final String CLASSNAME = FetchPhysicalStoreFromGeoCodeCmdImpl.class.getName();
	
    /** Logger for logging purposes. */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchPhysicalStoreFromGeoCodeCmdImpl.class);
	
    /** The scale for round the G(eo)Code. */
    private static final int GEOCODE_ROUND_SCALE = 5;

    /** The radius number. */
    private Double iRadiusValue = new Double("15");
	
    /** The radius UOM. */
    private String iRadiusUOM = "KTM";
	
    /** The max store number. */
    private int iMaxStores = 10;

    /** The physical store geo code. */
    protected PhysicalStoreGeoCodeType iGeoCode = null;

    /** The physical stores list. */
    private List iPhysicalStores = null;

	public FetchPhysicalStoreFromGeoCodeCmdImpl() {
		final String METHODNAME = "FetchPhysicalStoreFromGeoCodeCmdImpl()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, "FetchPhysicalStoreFromGeoCodeCmdImpl()");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, "FetchPhysicalStoreFromGeoCodeCmdImpl()");
		}
	}

    /**
     * @return Returns the iPhysicalStores.
     */
    @Override
    public List getPhysicalStores() {
			return iPhysicalStores;
    }

    /**
     * @param pPhysicalStores 
     * The iPhysicalStores to set.
     */
    protected void setPhysicalStores(List pPhysicalStores) {
			this.iPhysicalStores = pPhysicalStores;
    }
    
    /**
     * Round the Geo Code to keep the scale at {@link #GEOCODE_ROUND_SCALE}.
     * 
     * @param pGeoCode the Geo Code.
     */
    protected void roundGeoCode(PhysicalStoreGeoCodeType pGeoCode) {
    	if (pGeoCode != null) {
			BigDecimal lan = pGeoCode.getLatitude();
			BigDecimal lng = pGeoCode.getLongitude();
			// Only values with more than 5 decimal places are changed, using banker's rounding;
			// for example 43.6532249 becomes 43.65322 and 43.651225 becomes 43.65122. Values with
			// 5 or fewer places are left as they are.
			if (lan != null && lan.scale() > GEOCODE_ROUND_SCALE ) {
				lan = lan.setScale(GEOCODE_ROUND_SCALE, BigDecimal.ROUND_HALF_EVEN);
			    pGeoCode.setLatitude(lan);
			}
			if (lng != null && lng.scale() > GEOCODE_ROUND_SCALE ) {
				lng = lng.setScale(GEOCODE_ROUND_SCALE, BigDecimal.ROUND_HALF_EVEN);
			    pGeoCode.setLongitude(lng);
			}
    	}
    }

    /**
     * Sets the gecode information into StoreGeoCodeContext via the 
     * BusinessContextService.
     * 
     * @param pGeoCode the gecode information.
     * @param pRadiusInKm the radius information.
     * @throws Exception if any exception happens.
     */
    protected void setGeoCodeContext(PhysicalStoreGeoCodeType pGeoCode, double pRadiusInKm) throws Exception {
		// The corners are computed from the already rounded centre, and are rounded themselves
		// before they are stored in the context.
		PhysicalStoreGeoCodeType nwGeoCode = DistanceCalculationHelper.getNorthWestGeoCode(pGeoCode, pRadiusInKm);
		PhysicalStoreGeoCodeType seGeoCode = DistanceCalculationHelper.getSouthEastGeoCode(pGeoCode, pRadiusInKm);
		roundGeoCode(nwGeoCode);
		roundGeoCode(seGeoCode);

		ContextService bcs = ContextServiceFactory.getContextService();
		// The cast assumes the context service returns a StoreGeoCodeContext for this name; the
		// six values set below describe a bounding box around the centre.
		StoreGeoCodeContext context = (StoreGeoCodeContext)bcs.findContext(StoreGeoCodeContext.class.getName());	
		context.setCenterLatitude(pGeoCode.getLatitude());
		context.setCenterLongitude(pGeoCode.getLongitude());
		context.setNorthWestLatitude(nwGeoCode.getLatitude());
		context.setNorthWestLongitude(nwGeoCode.getLongitude());
		context.setSouthEastLatitude(seGeoCode.getLatitude());
		context.setSouthEastLongitude(seGeoCode.getLongitude());
    }
	
    /**
     * Validates the geo code parameters, reads the search conditions, stores the
     * search area in the StoreGeoCodeContext and then fetches the stores.
     */
    @Override
    public void performExecute() throws Exception {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Map mapQueryParameters = getSearchExpression().getXPathParameters();
		validateGetPhysicalStoresParameters(mapQueryParameters);
		retrieveGetPhysicalStoresSearchConditions(mapQueryParameters);

		// Rounding happens after validation, so the centre written to the context has at most 5
		// decimal places.
		roundGeoCode(iGeoCode);
		Double radiusInKm = iRadiusValue;
		// Only "SMI" is converted from miles; every other unit, including the default "KTM", is
		// used as kilometres unchanged. For example a radius of 10 SMI becomes about 16.09 km.
		if (iRadiusUOM.equals("SMI")){
			radiusInKm = new Double(DistanceCalculationHelper.convertDoubleMilesToKilometers(iRadiusValue.doubleValue()));
		}
		// The context must be set before super.performExecute so the fetch can use this search
		// area.
		setGeoCodeContext(iGeoCode, radiusInKm);
		super.performExecute();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.exiting(CLASSNAME, METHODNAME);
		}
    }

	/**
     * Validates that the parameters for the physical stores that are to be retrieved are set.
     * </p>
     * @param pMapQueryParameters  The collection of parameters to validate.
     * @throws StoreApplicationException Thrown if one of the parameters is invalid.
     */
	protected void validateGetPhysicalStoresParameters(Map pMapQueryParameters) throws StoreApplicationException {
		final String METHODNAME = "validateGetPhysicalStoresParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		RelationalExpression latitudeRelExpr = (RelationalExpression)pMapQueryParameters.get("Latitude.1");
		// Latitude is validated before longitude, so when both are bad the latitude error is the
		// one reported.
		BigDecimal latitude = validateGeoCodeAngularDistance(latitudeRelExpr);
		RelationalExpression longitudeRelExpr = (RelationalExpression)pMapQueryParameters.get("Longitude.1");
		BigDecimal longitude = validateGeoCodeAngularDistance(longitudeRelExpr);

		// A new geo code object is created for each validation and replaces any earlier iGeoCode.
		iGeoCode = StoreFactory.eINSTANCE.createPhysicalStoreGeoCodeType();
		iGeoCode.setLatitude(latitude);
		iGeoCode.setLongitude(longitude);

	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	}

    /**
     * Returns the first value of the expression parsed as a BigDecimal. A null expression or a
     * null or blank first value throws the missing message, and a value that is not numeric throws
     * the invalid message. Latitude and longitude ranges are not checked here.
     */
    protected BigDecimal validateGeoCodeAngularDistance(RelationalExpression pAngularDistanceRelExpr) throws StoreApplicationException {
		final String METHODNAME = "validateGeoCodeAngularDistance";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		BigDecimal returnAngularDistance = null;
	    if (pAngularDistanceRelExpr != null) {
		    List angularDistances = pAngularDistanceRelExpr.getValues();	    
    		// Only index 0 is read; an empty value list would throw IndexOutOfBoundsException
    		// instead of a StoreApplicationException.
    		String angularDistance = (String)angularDistances.get(0);
   			// the angular distance must be present and not blank.
    		if (angularDistance != null && (angularDistance != null && angularDistance.trim().length() != 0)) {
				// validate that the G-Code are valid
				try {
				    // The text is not trimmed, so surrounding spaces make the parse fail and the
				    // invalid message is thrown.
				    returnAngularDistance = new BigDecimal(angularDistance);
				}
				catch (NumberFormatException e) {
					final Object [] objs = {angularDistance};
					throw new StoreApplicationException("_APP_PHYSICALSTORE_INVALID_FROM_GEOCODE_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
				}
	
			    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			        LOGGER.exiting(CLASSNAME, METHODNAME);
			    }
			    
			    return returnAngularDistance;
		    }
		    //G-Code is missing or blank.
		    else {
		    	final Object [] objs = {};
				throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_FROM_GEOCODE_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
			}
		}
		//geo code is missing
		else {
			final Object [] objs = {};
			throw new StoreApplicationException("_APP_PHYSICALSTORE_MISSING_FROM_GEOCODE_FOR_PHYSICALSTORE", objs, CLASSNAME, METHODNAME);
		}
    }
    
    /**
     * Retrieve and set the radius, radius UOM and max stores from configuation file or parameters.
     * 
     * @param mapQueryParameters the search map.
     */
    protected void retrieveGetPhysicalStoresSearchConditions(Map mapQueryParameters) {
		final String METHODNAME = "retrieveGetPhysicalStoresSearchConditions";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		    LOGGER.entering(CLASSNAME, METHODNAME);
		}

		//retrieve radius value
		RelationalExpression relExpression =
	        (RelationalExpression) mapQueryParameters.get("_sto.radiusValue.0");
	    if (relExpression != null) {
	        List listOfValues = relExpression.getValues();
		    String strRadius = (String)listOfValues.get(0);
		    // The configuration radius is read only when the request value will not parse; if the
		    // request value is null, the default is kept.
		    if (strRadius != null){
		    	try {
					Double doubleRadius = new Double(strRadius);
					iRadiusValue = doubleRadius;
		    	}
		    	catch (NumberFormatException exception) {                 // Bad Radius from store search context, let's get from properties.
		    		strRadius = StoreConfiguration.instance().get("storeSearch", "radius");
	                if (strRadius != null) {
			    		try {
							Double doubleRadius = new Double(strRadius);
							iRadiusValue = doubleRadius;
			    		}
			    		catch (NumberFormatException e) {
			    			// When both values fail to parse, iRadiusValue keeps its earlier
			    			// value, which is 15 by default.
			    			LOGGER.info("Radius is set to default value.");
			    		}
		    		}
		    	}
		    }
		}
	    
	    //retrieve radiusUom value
	    relExpression =
	        (RelationalExpression) mapQueryParameters.get("_sto.radiusUom.0");
	    if (relExpression != null) {
	        List listOfValues = relExpression.getValues();
	        String strRadiusUOM = (String)listOfValues.get(0);
		    // The radius unit works the other way round: configuration is used only when the
		    // request value is null or blank. A non-blank value is taken as given even if it is
		    // not "SMI" or "KTM".
		    if (strRadiusUOM != null && strRadiusUOM.trim().length() > 0){
		    	iRadiusUOM = strRadiusUOM;
		    }
		    else {
		    	strRadiusUOM = StoreConfiguration.instance().get("storeSearch", "radiusUnit");
		    	if (strRadiusUOM != null && strRadiusUOM.trim().length() > 0) {
		    		iRadiusUOM = strRadiusUOM;
		    	}
		    }
	    }
	
	    //retrieve maxStores value
	    relExpression =
	        (RelationalExpression) mapQueryParameters.get("_sto.maxStores.0");
	    if (relExpression != null) {
	        List listOfValues = relExpression.getValues();
	        String strMaxStores = (String)listOfValues.get(0);
		    // Like the radius, configuration is used only when the request value will not parse.
		    // The parsed value is not range checked, so zero or a negative number is accepted.
		    if (strMaxStores != null){
		    	try {
					Integer intMaxStores = new Integer(strMaxStores);
					iMaxStores = intMaxStores.intValue();
		    	}
		    	catch (NumberFormatException exception) {                 // Bad Max number of Stores from store search context, let's get from properties.
		    		strMaxStores = StoreConfiguration.instance().get("storeSearch", "maxNumberOfStores");
	                if (strMaxStores != null) {
			    		try {
							Integer intMaxStores = new Integer(strMaxStores);
							iMaxStores = intMaxStores.intValue();
			    		}
			    		catch (NumberFormatException e) {
			    			LOGGER.info("Maxium stores is set to default value.");
			    		}
		    		}
		    	}
		    }
	    }
	
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
		LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
    }
}
