/*
 * Holds only string and integer constants for the store component, with no methods or state. Most
 * constants come in matched pairs: an XPATH_KEY string is the bare shape of a query, with the
 * quoted values removed and search() left empty, while the matching _EXPRESSION string has the
 * same shape with numbered placeholders such as {0} and {1}. A caller fills these placeholders by
 * position, so the numbering order matters. The WEBSTORE variants add a
 * StoreIdentifier[UniqueID=...] condition, which limits results to one store. The URL_ names,
 * FETCH_ keys and defaults at the end describe request parameters and the fallback search limits.
 */
package com.ibm.commerce.store.facade;

public class StoreFacadeConstants {
    public static final String COPYRIGHT = "(c) Copyright Acme Software 1996,2008"; //$NON-NLS-1$
    
    public static final String COMPONENT_NAME = "com.ibm.commerce.store";
    
    public static final String ACCESS_PROFILE_DETAILS_INFORMATION = "IBM_Store_Details";
    public static final String ACCESS_PROFILE_ALL_INFORMATION = "IBM_Store_All";
    /**
     * An alias rather than its own literal, so changing the details profile name also changes the
     * default.
     */
    public static final String ACCESS_PROFILE_DEFAULT = ACCESS_PROFILE_DETAILS_INFORMATION;
    
    /**
     * Suffixes for closing a hand-built query: "]" closes one predicate, and ")]" also closes a
     * parenthesised group before the bracket.
     */
    public static final String CLOSE_XPATH = "]";
    public static final String DOUBLE_CLOSE_XPATH = ")]";
    
    public static final String NAME_PHYSICALSTORE_UNIQUE_ID = "UniqueID";
    /**
     * A joining fragment that ends one quoted value and starts the next comparison. Putting it
     * between the values a and b, inside an opening quote and a closing quote, gives UniqueID="a"
     * or UniqueID="b".
     */
    public static final String NAME_PHYSICALSTORE_OR_UNIQUE_ID_EQUAL = "\" or UniqueID=\"";
    public static final String NAME_PHYSICALSTORE_EXTERNAL_IDENTIFIER = "ExternalIdentifier";
    /**
     * Works like the UniqueID joiner above, but chains several ExternalIdentifier comparisons with
     * "or".
     */
    public static final String NAME_PHYSICALSTORE_OR_EXTERNAL_IDENTIFIER_EQUAL = "\" or ExternalIdentifier=\"";
    public static final String NAME_PHYSICALSTORE_LATITUDE = "Latitude";
    public static final String NAME_PHYSICALSTORE_LONGITUDE = "Longitude";
    
    public static final String ATTRIBUTE_TOP_GEONODE = "topGeoNode";
    /**
     * Holds the same "UniqueID" text as the physical-store identifier name, so both entity types
     * use one element name.
     */
    public static final String NAME_GEONODE_UNIQUE_ID = "UniqueID";
	
	/**
	 * The top-node test is fixed at "true" here; the template further down takes that value as a
	 * parameter instead.
	 */
	public static final String  XPATH_FIND_TOP_GEONODES = "/GeoNode[@topGeoNode=\"true\"]";	  	    	    
    /**
     * A key string with empty comparisons. It records which shape of query is meant, not the
     * values to search for.
     */
    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_BY_UNIQUE_ID = "/PhysicalStore[PhysicalStoreIdentifier[(UniqueID=)]]";    
    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_BY_EXTERNAL_IDENTIFIER = "/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=)]]";
    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_BY_EXTERNAL_IDENTIFIER_OR_UNIQUE_ID = "/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=) or (UniqueID=)]]";
    /**
     * The trailing search() has no argument here; the matching WATTR expression puts the extra
     * attribute filter inside it.
     */
    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_BY_GEONODE_UNIQUE_ID_WITH_ATTRIBUTES = "/PhysicalStore[LocationInfo[GeoNodeIdentifier[UniqueID=]] and search()]";
    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_FROM_GEOCODE = "/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]]]";
    /**
     * The same geocode shape as the line above, with the store restriction added as an extra "and"
     * condition.
     */
    public static final String  XPATH_KEY_FIND_WEBSTORE_PHYSICALSTORES_FROM_GEOCODE = "/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and StoreIdentifier[UniqueID=]]";    
    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_FROM_GEOCODE_WITH_ATTRIBUTES = "/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and search()]";
    public static final String  XPATH_KEY_FIND_WEBSTORE_PHYSICALSTORES_FROM_GEOCODE_WITH_ATTRIBUTES = "/PhysicalStore[LocationInfo[GeoCode[Latitude= and Longitude=]] and StoreIdentifier[UniqueID=] and search()]";    
        
    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_FROM_LOCATION_UNIQUE_ID = "/PhysicalStore[PhysicalStoreIdentifier[UniqueID=]]";

    public static final String  XPATH_KEY_FIND_WEBSTORE_PHYSICALSTORES_FROM_LOCATION_UNIQUE_ID = "/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=]]";

    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_FROM_LOCATION_EXTERNAL_IDENTIFIER = "/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=]]";

    public static final String  XPATH_KEY_FIND_WEBSTORE_PHYSICALSTORES_FROM_LOCATION_EXTERNAL_IDENTIFIER = "/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=]]";

    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_FROM_LOCATION_UNIQUE_ID_WITH_ATTRIBUTES = "/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and search()]";

    public static final String  XPATH_KEY_FIND_WEBSTORE_PHYSICALSTORES_FROM_LOCATION_UNIQUE_ID_WITH_ATTRIBUTES = "/PhysicalStore[PhysicalStoreIdentifier[UniqueID=] and StoreIdentifier[UniqueID=] and search()]";

    public static final String  XPATH_KEY_FIND_PHYSICALSTORES_FROM_LOCATION_EXTERNAL_IDENTIFIER_WITH_ATTRIBUTES = "/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and search()]";

    public static final String  XPATH_KEY_FIND_WEBSTORE_PHYSICALSTORES_FROM_LOCATION_EXTERNAL_IDENTIFIER_WITH_ATTRIBUTES = "/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=] and StoreIdentifier[UniqueID=] and search()]";
    	
	/**
	 * Fill-in template: with {0}=123 it yields
	 * /PhysicalStore[PhysicalStoreIdentifier[(UniqueID="123")]].
	 */
	public static final String  XPATH_FIND_PHYSICALSTORES_BY_STORE_UNIQUE_ID_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[(UniqueID=\"{0}\")]]";    
	public static final String  XPATH_FIND_PHYSICALSTORES_BY_STORE_EXTERNAL_IDENTIFIER_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=\"{0}\")]]";    
	public static final String  XPATH_FIND_WEBSTORE_PHYSICALSTORES_BY_STORE_EXTERNAL_IDENTIFIER_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=\"{0}\")] and StoreIdentifier[UniqueID=\"{1}\"]]";    
	/**
	 * Order matters: {0} is the external identifier and {1} is the unique ID. The web-store form
	 * below adds {2} for the store.
	 */
	public static final String  XPATH_FIND_PHYSICALSTORES_BY_STORE_EXTERNAL_IDENTIFIER_OR_UNIQUE_ID_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=\"{0}\") or (UniqueID=\"{1}\")]]";    
	public static final String  XPATH_FIND_WEBSTORE_PHYSICALSTORES_BY_STORE_EXTERNAL_IDENTIFIER_OR_UNIQUE_ID_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[(ExternalIdentifier=\"{0}\") or (UniqueID=\"{1}\")] and StoreIdentifier[UniqueID=\"{2}\"]]";    	
	
	public static final String  XPATH_FIND_PHYSICALSTORES_BY_GEONODE_UNIQUE_ID_EXPRESSION="/PhysicalStore[LocationInfo[GeoNodeIdentifier[UniqueID=\"{0}\"]]]";
	/**
	 * {1} is placed unquoted inside search(), so it must already be a complete filter expression.
	 */
	public static final String  XPATH_FIND_PHYSICALSTORES_BY_GEONODE_UNIQUE_ID_WATTR_EXPRESSION="/PhysicalStore[LocationInfo[GeoNodeIdentifier[UniqueID=\"{0}\"]] and search({1})]";
	
	/**
	 * Latitude goes in {0} and longitude in {1}; both are compared as quoted strings, so the text
	 * must match exactly.
	 */
	public static final String  XPATH_FIND_PHYSICALSTORES_FROM_GEOCODE_EXPRESSION="/PhysicalStore[LocationInfo[GeoCode[Latitude=\"{0}\" and Longitude=\"{1}\"]]]";
	public static final String  XPATH_FIND_WEBSTORE_PHYSICALSTORES_FROM_GEOCODE_EXPRESSION="/PhysicalStore[LocationInfo[GeoCode[Latitude=\"{0}\" and Longitude=\"{1}\"]] and StoreIdentifier[UniqueID=\"{2}\"]]";
	public static final String  XPATH_FIND_PHYSICALSTORES_FROM_GEOCODE_WATTR_EXPRESSION="/PhysicalStore[LocationInfo[GeoCode[Latitude=\"{0}\" and Longitude=\"{1}\"]] and search({2})]";
	/**
	 * Four positions here: coordinates in {0} and {1}, the store in {2}, and the attribute filter
	 * in {3}.
	 */
	public static final String  XPATH_FIND_WEBSTORE_PHYSICALSTORES_FROM_GEOCODE_WATTR_EXPRESSION="/PhysicalStore[LocationInfo[GeoCode[Latitude=\"{0}\" and Longitude=\"{1}\"]] and StoreIdentifier[UniqueID=\"{2}\"] and search({3})]";	
	
	/**
	 * Yields the same match as the BY_STORE_UNIQUE_ID expression above; the two differ only in the
	 * parentheses around the comparison.
	 */
	public static final String  XPATH_FIND_PHYSICALSTORES_FROM_STORE_UNIQUE_ID_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[UniqueID=\"{0}\"]]";
	public static final String  XPATH_FIND_WEBSTORE_PHYSICALSTORES_FROM_STORE_UNIQUE_ID_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[UniqueID=\"{0}\"] and StoreIdentifier[UniqueID=\"{1}\"]]";
	public static final String  XPATH_FIND_PHYSICALSTORES_FROM_STORE_EXTERNAL_IDENTIFIER_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=\"{0}\"]]";
	public static final String  XPATH_FIND_WEBSTORE_PHYSICALSTORES_FROM_STORE_EXTERNAL_IDENTIFIER_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=\"{0}\"] and StoreIdentifier[UniqueID=\"{1}\"]]";	
	/**
	 * In each WATTR pair, the web-store form puts the store ID before the search filter, so the
	 * filter's placeholder moves up by one.
	 */
	public static final String  XPATH_FIND_PHYSICALSTORES_FROM_STORE_UNIQUE_ID_WATTR_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[UniqueID=\"{0}\"] and search({1})]";
	public static final String  XPATH_FIND_WEBSTORE_PHYSICALSTORES_FROM_STORE_UNIQUE_ID_WATTR_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[UniqueID=\"{0}\"] and StoreIdentifier[UniqueID=\"{1}\"] and search({2})]";
	public static final String  XPATH_FIND_PHYSICALSTORES_FROM_STORE_EXTERNAL_IDENTIFIER_WATTR_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=\"{0}\"] and search({1})]";
	public static final String  XPATH_FIND_WEBSTORE_PHYSICALSTORES_FROM_STORE_EXTERNAL_IDENTIFIER_WATTR_EXPRESSION="/PhysicalStore[PhysicalStoreIdentifier[ExternalIdentifier=\"{0}\"] and StoreIdentifier[UniqueID=\"{1}\"] and search({2})]";
	
	/**
	 * Passing "true" for {0} gives exactly the fixed top-node query defined earlier.
	 */
	public static final String  XPATH_FIND_TOP_GEONODES_EXPRESSION="/GeoNode[@topGeoNode=\"{0}\"]";
	public static final String  XPATH_FIND_WEBSTORE_TOP_GEONODES_EXPRESSION="/GeoNode[@topGeoNode=\"{0}\" and StoreIdentifier[UniqueID=\"{1}\"]]";	  		
	/**
	 * Finds child nodes by matching the parent's unique ID given in {0}.
	 */
	public static final String  XPATH_FIND_GEONODES_BY_PARENT_UNIQUE_ID_EXPRESSION="/GeoNode[ParentGeoNodeIdentifier[UniqueID=\"{0}\"]]";
	/**
	 * {0} must equal the type attribute, while {1} only needs to appear somewhere within
	 * Description/Name, because contains() does a substring match.
	 */
	public static final String  XPATH_FIND_GEONODES_BY_TYPE_AND_NAME_EXPRESSION="/GeoNode[@type=\"{0}\" and search(contains(Description/Name,\"{1}\"))]";
	/**
	 * The store ID takes {1}, which pushes the name substring to {2}.
	 */
	public static final String  XPATH_FIND_WEBSTORE_GEONODES_BY_TYPE_AND_NAME_EXPRESSION="/GeoNode[@type=\"{0}\" and StoreIdentifier[UniqueID=\"{1}\"] and search(contains(Description/Name,\"{2}\"))]";	
	
	/**
	 * Request parameter names for physical-store lookups; value and uom together give the search
	 * radius.
	 */
	public static final String  URL_PHYSICALSTORE_ACCESS_PROFILE = "accessProfile";
	public static final String  URL_PHYSICALSTORE_RADIUS_VALUE = "value";
	public static final String  URL_PHYSICALSTORE_RADIUS_UOM = "uom";
	public static final String  URL_PHYSICALSTORE_MAX_STORES = "maxStores";
	public static final String  URL_PHYSICALSTORE_SEARCH = "Search";
	public static final String  URL_PHYSICALSTORE_UNIQUE_ID = "uniqueId";
	public static final String  URL_PHYSICALSTORE_EXTERNAL_IDENTIFIER = "externalIdentifier";
	public static final String  URL_PHYSICALSTORE_STORE_ID = "storeId";
	/**
	 * Has the same text as URL_PHYSICALSTORE_UNIQUE_ID, so a single uniqueId parameter name serves
	 * both the store lookup and the geo node lookup.
	 */
	public static final String  URL_PHYSICALSTORE_GEONODE_UNIQUE_ID = "uniqueId";
	public static final String  URL_PHYSICALSTORE_GEOCODE_LATITUDE = "latitude";
	public static final String  URL_PHYSICALSTORE_GEOCODE_LONGITUDE = "longitude";	 
	    
	public static final String  URL_GEONODE_ACCESS_PROFILE = "accessProfile";
	public static final String  URL_GEONODE_PARENT_UNIQUE_ID = "parentUniqueId";
	public static final String  URL_GEONODE_TYPE = "type";	  		
	public static final String  URL_GEONODE_NAME = "name";	    
	
	/**
	 * Fetch parameter keys. Each numbered variant is built by concatenation, for example
	 * "UniqueID" plus ".1" gives "UniqueID.1".
	 */
	public static final String  FETCH_PHYSICALSTORE_BY_UNIQUE_ID_KEY = "UniqueID";
	public static final String  FETCH_PHYSICALSTORE_BY_UNIQUE_ID_KEY1 = FETCH_PHYSICALSTORE_BY_UNIQUE_ID_KEY+".1";
	public static final String  FETCH_PHYSICALSTORE_BY_EXTERNAL_IDENTIFIER_KEY = "ExternalIdentifier";
	public static final String  FETCH_PHYSICALSTORE_BY_EXTERNAL_IDENTIFIER_KEY1 = FETCH_PHYSICALSTORE_BY_EXTERNAL_IDENTIFIER_KEY+".1";
	/**
	 * The keys for radius and store-limit settings take a ".0" suffix where the identifier keys
	 * take ".1", for example "_sto.radiusUom.0".
	 */
	public static final String  FETCH_PHYSICALSTORE_FROM_RADIUSUOM_KEY = "_sto.radiusUom";
	public static final String  FETCH_PHYSICALSTORE_FROM_RADIUSUOM_KEY0 = FETCH_PHYSICALSTORE_FROM_RADIUSUOM_KEY+".0";
	public static final String  FETCH_PHYSICALSTORE_FROM_RADIUSVALUE_KEY = "_sto.radiusValue";
	public static final String  FETCH_PHYSICALSTORE_FROM_RADIUSVALUE_KEY0 = FETCH_PHYSICALSTORE_FROM_RADIUSVALUE_KEY+".0";
	public static final String  FETCH_PHYSICALSTORE_FROM_MAXSTORES_KEY = "_sto.maxStores";
	public static final String  FETCH_PHYSICALSTORE_FROM_MAXSTORES_KEY0 = FETCH_PHYSICALSTORE_FROM_MAXSTORES_KEY+".0";
	public static final String  FETCH_PHYSICALSTORE_FROM_GEOCODE_LATITUDE_KEY = "Latitude";
	public static final String  FETCH_PHYSICALSTORE_FROM_GEOCODE_LATITUDE_KEY1 = FETCH_PHYSICALSTORE_FROM_GEOCODE_LATITUDE_KEY+".1";
	public static final String  FETCH_PHYSICALSTORE_FROM_GEOCODE_LONGITUDE_KEY = "Longitude";
	public static final String  FETCH_PHYSICALSTORE_FROM_GEOCODE_LONGITUDE_KEY1 = FETCH_PHYSICALSTORE_FROM_GEOCODE_LONGITUDE_KEY+".1";	
	
	/**
	 * Plain parameter names for the radius, its unit and the store limit.
	 */
	public static final String  NAME_RADIUS = "radius";
	public static final String  NAME_RADIUS_UOM = "radiusUOM";  	
	public static final String  NAME_MAX_NUM_OF_STORES = "maxNumOfStores";	
	
	/**
	 * Both the key and the topGeoNode attribute constant hold "topGeoNode", so the two names line
	 * up.
	 */
	public static final String  FETCH_GEONODE_USE_TOP_KEY = "topGeoNode";
	public static final String  FETCH_GEONODE_USE_TOP_KEY1 = FETCH_GEONODE_USE_TOP_KEY+".1";
	public static final String  FETCH_GEONODE_BY_UNIQUE_ID_KEY = "UniqueID";
	public static final String  FETCH_GEONODE_BY_UNIQUE_ID_KEY1 = FETCH_GEONODE_BY_UNIQUE_ID_KEY+".1";
	public static final String  FETCH_GEONODE_BY_TYPE_KEY = "type";
	public static final String  FETCH_GEONODE_BY_TYPE_KEY1 = FETCH_GEONODE_BY_TYPE_KEY+".1";  	
	
	/**
	 * Unit codes for the radius. The kilometre code is the one chosen as the default unit below.
	 */
	public static final String  RADIUS_UOM_KILOMETER = "KTM";
	public static final String  RADIUS_UOM_MILE = "SMI";
	  	
	/**
	 * Held as a string, unlike the integer store limit. Combined with the default unit, it reads
	 * as 15 kilometres.
	 */
	public static final String  PHYSICALSTORE_RADIUS = "15";
	public static final String  PHYSICALSTORE_RADIUS_UOM = RADIUS_UOM_KILOMETER;
	/**
	 * The default cap on how many stores a search returns, stored as an int rather than as text.
	 */
	public static final int  PHYSICALSTORE_MAX_NUMBER_OF_STORES = 10;
}
