package com.ibm.commerce.seo.helpers;

/**
 * Page Definition Substitution Parameter General Constants class.
 * This class contains the definition of all the constants needed for the normalization of dynamic data.
 */
public class SEOPageDefinitionSubstitutionParameterConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  
	
	/**
	 * A tag runs from START_TOKEN to the first END_TOKEN after it; for example
	 * "<seo:ProductName/>" names the parameter "ProductName".
	 */
	public static final String START_TOKEN = "<seo:";
	public static final String END_TOKEN = "/>";

	/**
	 * The helper puts the name of the tag being resolved under this key before it calls the
	 * implementation command.
	 */
	public static final String SUBSTITUTION_PARAMETER = "substitutionParam";
	
	//----------------------------------------------------------------
	// Following specified substitution parameters are for Catalog Entry
	//----------------------------------------------------------------
	//Pagedefinition substitution parameter for Catalog Entry Name
	public static final String SUBSTITUTION_PARAM_CATENTRY_NAME = "ProductName";
	/**
	 * This key and the other *_TYPE keys hold cached objects in the parameter map, not
	 * substitution values.
	 */
	public static final String CATENTRY_TYPE = "CatalogEntryType";
	//Pagedefinition substitution parameter for catalogentry part number
	public static final String SUBSTITUTION_PARAM_CATENTRY_PARTNUMBER = "ProductPartNumber";
	//Pagedefinition substitution parameter for catalogentry manufacturer part number
	public static final String SUBSTITUTION_PARAM_MANUFACTURER_PART_NUMBER = "ProductManufacturerPartNumber";
	//Pagedefinition substitution parameter for catalogentry long description
	public static final String SUBSTITUTION_PARAM_CATENTRY_LONG_DESC = "ProductLongDescription";
	//Pagedefinition substitution parameter for catalogentry keyword description
	public static final String SUBSTITUTION_PARAM_CATENTRY_KEYWORD = "ProductKeyword";
	/**
	 * Attribute name of the manufacturer part number.
	 */
	public static final String MANUFACTURERPARTNUMBER = "manufacturerPartNumber";
	//Pagedefinition substitution parameter for catalogentry manufacturer name
	public static final String SUBSTITUTION_PARAM_MANUFACTURER_NAME = "ProductManufacturerName";
	public static final String MANUFACTURERNAME = "manufacturer";
	//Pagedefinition substitution parameter for catalogentry short description
	public static final String SUBSTITUTION_PARAM_CATENTRY_SHORT_DESC = "ProductShortDescription";
	
	/**
	 * xPath Begin segment used for extracting the UniqueID or the storeIdentifier 
	 */
	public static final String _STR_XPATH_BEGIN_GET_STORE_BY_UNIQUEID_KEY = "/OnlineStore[StoreIdentifier[(UniqueID='";
	
	/**
	 * xPath End segment used for extracting the UniqueID or the storeIdentifier 
	 */
	public static final String _STR_XPATH_END = "')]]";
	
	//----------------------------------------------------------------
	// Following specified substitution parameters are for Catalog Group
	//----------------------------------------------------------------
	public static final String CATGROUP_TYPE = "CatalogGroupType";
	//Pagedefinition substitution parameter for catalog group Name
	public static final String SUBSTITUTION_PARAM_CATGRP_NAME = "CategoryName";
	//Pagedefinition substitution parameter for catalog group long description
	public static final String SUBSTITUTION_PARAM_CATGRP_LONG_DESC = "CategoryLongDescription";
	//Pagedefinition substitution parameter for catalog group short description
	public static final String SUBSTITUTION_PARAM_CATGRP_SHORT_DESC = "CategoryShortDescription";
	//Pagedefinition substitution parameter for catalog group keyword description
	public static final String SUBSTITUTION_PARAM_CATGRP_KEYWORD = "CategoryKeyword";
	
	//----------------------------------------------------------------
	// Following specified substitution parameters are for Online Store
	//----------------------------------------------------------------
	public static final String ONLINESTORE_TYPE = "OnlineStoreType";
	//Pagedefinition substitution parameter for OnlineStore Name
	public static final String SUBSTITUTION_PARAM_STORE_NAME = "StoreName";
	//Pagedefinition substitution parameter for OnlineStore description
	public static final String SUBSTITUTION_PARAM_STORE_DESC = "StoreDescription";
	
	public static final String CATEGORY_HIERARCHY = "CategoryHierarchy";

	/**
	 * A value of "false" for this key stops the service call when the parameter is already present
	 * in the map.
	 */
	public static final String SEO_FETCH_DATA = "fetchData";
}
