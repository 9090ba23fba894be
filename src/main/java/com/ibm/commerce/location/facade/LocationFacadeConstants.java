/*
 * Collects the string constants of the location component: its component name, access-profile
 * names, XPath fragments and verb actions for point-of-interest and client-location expressions,
 * and the parameter keys used as facade attribute names. The XPath fragments are meant to be
 * joined with a value and a closing fragment to form a complete expression.
 */
package com.ibm.commerce.location.facade;

public class	LocationFacadeConstants
{

	private static final String COPYRIGHT =
		 	"(c) Copyright International Business Machines Corporation 1996,2008";
		
	/**
	 * Differs from the external component name only by the missing .external suffix, so the two
	 * components keep distinct names.
	 */
	public	static	final String	COMPONENT_NAME			= "com.ibm.commerce.location";

	// ---------------------------------------------------------------
	// 	ACCESS PROFILES
	// ---------------------------------------------------------------   

	public static final String ACCESS_PROFILE_DETAILS_INFORMATION = "IBM_Details";
	public static final String ACCESS_PROFILE_SUMMARY_INFORMATION = "IBM_Summary";
	public static final String ACCESS_PROFILE_ALL_INFORMATION = "IBM_All";	
	/**
	 * Aliases the summary profile, so changing ACCESS_PROFILE_SUMMARY_INFORMATION changes the
	 * default as well.
	 */
	public static final String ACCESS_PROFILE_DEFAULT = ACCESS_PROFILE_SUMMARY_INFORMATION;	
	public static final String ACCESS_PROFILE_UPDATE = "IBM_Update";	
	public static final String ACCESS_PROFILE_ID_RESOLVE = "IBM_IdResolve";
	
	// ---------------------------------------------------------------
	// 	POINT OF INTEREST
	// ---------------------------------------------------------------   

	public static final String CLOSE_XPATH	= "]";
	/**
	 * Closes both the bracket and the parenthesis that an XPATH_..._UID or XPATH_..._NAME prefix
	 * opens; CLOSE_XPATH alone fits XPATH_POINTOFINTEREST and XPATH_CLIENTLOCATION, which open
	 * only a bracket.
	 */
	public static final String DOUBLE_CLOSE_XPATH	= ")]";
	public static final String NOUN_ATTRIBUTE_NAME_POINTOFINTEREST_UID = "UniqueID";
	/**
	 * Concatenating this prefix, a value such as 5, and DOUBLE_CLOSE_XPATH yields
	 * /PointOfInterest/PointOfInterestIdentifier[(UniqueID=5)].
	 */
	public static final String XPATH_POINTOFINTEREST_UID	= "/PointOfInterest/PointOfInterestIdentifier[(" + NOUN_ATTRIBUTE_NAME_POINTOFINTEREST_UID + "=";

	public static final String NOUN_ATTRIBUTE_NAME_POINTOFINTEREST_NAME = "Name";
	/**
	 * Matches on the Name of the external identifier instead of the unique ID; it likewise needs
	 * DOUBLE_CLOSE_XPATH after the value.
	 */
	public static final String XPATH_POINTOFINTEREST_NAME	= "/PointOfInterest/PointOfInterestIdentifier/ExternalIdentifier[(" + NOUN_ATTRIBUTE_NAME_POINTOFINTEREST_NAME + "=";
	public static final String XPATH_POINTOFINTEREST	= "/PointOfInterest[";

	/**
	 * These share their values with the client-location Create and Delete actions, so the same
	 * action strings serve both nouns.
	 */
	public	static	final	String	PROCESS_VERB_ACTION_CREATE_POINTOFINTEREST			= "Create";
	public	static	final	String	PROCESS_VERB_ACTION_DELETE_POINTOFINTEREST			= "Delete";

	// ---------------------------------------------------------------
	// 	END POINT OF INTEREST
	// ---------------------------------------------------------------   
	
	// ---------------------------------------------------------------
	// 	CLIENT LOCATION
	// ---------------------------------------------------------------   

	public static final String NOUN_ATTRIBUTE_NAME_CLIENTLOCATION_UID = "UniqueID";
	/**
	 * Same shape as the point-of-interest UID prefix but rooted at /ClientLocation; this prefix, 7
	 * and DOUBLE_CLOSE_XPATH give /ClientLocation/ClientLocationIdentifier[(UniqueID=7)].
	 */
	public static final String XPATH_CLIENTLOCATION_UID	= "/ClientLocation/ClientLocationIdentifier[(" + NOUN_ATTRIBUTE_NAME_CLIENTLOCATION_UID + "=";

	public static final String NOUN_ATTRIBUTE_NAME_CLIENTLOCATION_NAME = "Name";
	public static final String XPATH_CLIENTLOCATION_NAME	= "/ClientLocation/ClientLocationIdentifier/ExternalIdentifier[(" + NOUN_ATTRIBUTE_NAME_CLIENTLOCATION_NAME + "=";
	/**
	 * Opens a bracket without a parenthesis, so a condition appended here is closed with
	 * CLOSE_XPATH.
	 */
	public static final String XPATH_CLIENTLOCATION	= "/ClientLocation[";

	public	static	final	String	PROCESS_VERB_ACTION_CREATE_CLIENTLOCATION			= "Create";
	public	static	final	String	PROCESS_VERB_ACTION_DELETE_CLIENTLOCATION			= "Delete";

	// ---------------------------------------------------------------
	// 	END CLIENT LOCATION
	// ----------------------------------------------------------------

	// ================================================================
	//	Facade attribute names for access profiles
	//
	//  DO NOT CHANGE VALUES...
	// ================================================================

	public	static	final	String	PARAM_CLIENT_LOCATION_ID			= "clientLocationId";
	public	static	final	String	PARAM_PROGRAM_ID					= "programId";
	public	static	final	String	PARAM_STATUS						= "status";
	public	static	final	String	PARAM_STORE_ID						= "storeId";
	public	static	final	String	PARAM_CLIENT_ID						= "clientId";
	public	static	final	String	PARAM_PERSONALIZATION_ID			= "personalizationId";
	public	static	final	String	PARAM_CLIENT_TYPE					= "clientType";
	public	static	final	String	PARAM_SOURCE_TYPE					= "sourceType";
	public	static	final	String	PARAM_SOURCE_ID						= "sourceId";
	public	static	final	String	PARAM_DEVICE_ID						= "deviceId";
	public	static	final	String	PARAM_LATITUDE						= "latitude";
	public	static	final	String	PARAM_LONGITUDE						= "longitude";
	public	static	final	String	PARAM_ALTITUDE						= "altitude";
	public	static	final	String	PARAM_ACCURACY						= "accuracy";
	public	static	final	String	PARAM_ALTITUDEACCURACY				= "altitudeAccuracy";
	public	static	final	String	PARAM_HEADING						= "heading";
	public	static	final	String	PARAM_SPEED							= "speed";
	public	static	final	String	PARAM_POITYPE	= "poiType";
	public	static	final	String	PARAM_POINT_OF_INTEREST_ID			= "pointOfInterestId";
	public	static	final	String	PARAM_REGION_ID						= "regionId";
	public	static	final	String	PARAM_ZONE_ID						= "zoneId";
	public	static	final	String	PARAM_CELL_ID						= "cellId";
	public	static	final	String	PARAM_POINT_ID						= "pointId";
	public	static	final	String	PARAM_ACTION						= "action";
	public	static	final	String	PARAM_TAGS							= "tags";
	/**
	 * The key is creationTime although the constant is named CREATE_TIME.
	 */
	public	static	final	String	PARAM_CREATE_TIME					= "creationTime";
	/**
	 * Starts with a capital letter, unlike every other key here, so any lookup by this key must
	 * use that exact case.
	 */
	public	static	final	String	PARAM_MODIFICATION_TIME				= "ModificationTime";
	public	static	final	String	PARAM_CLIENT_LOCATION_FIELD1 		= "field1";
	public	static	final	String	PARAM_CLIENT_LOCATION_FIELD2 		= "field2";
	public	static	final	String	PARAM_CLIENT_LOCATION_FIELD3 		= "field3";
	public	static	final	String	PARAM_RADIUS						= "radius";
	
	}
