/*
 * Holds string constants for store creation: parameter keys, substrings that mark organization DN
 * entities, default store names found in DN values, store type codes, data folder names, yes/no
 * values, and _config: element and attribute names. Many names and values match
 * StorePublishConstants, but the keys at the top differ in value, so the two classes are not
 * interchangeable.
 */
package com.ibm.commerce.store.publish.helper;

public class StoreCreationConstants {

	/**
	 * Unlike StorePublishConstants, where CATALOG_STORE_DIRECTORY is catalogStoreDir and
	 * CATALOG_STORE_IDENTIFIER is catalogIdentifier.
	 */
	public static final String CATALOG_STORE_DIRECTORY = "catalogStoreDirName";
	public static final String CATALOG_STORE_IDENTIFIER = "catalogStoreIdentifier";
	public static final String FRONT_ASSET_STORE_DIRECTORY_NAME = "frontAssetStoreDirName";
	public static final String FRONT_ASSET_STORE_IDENTIFIER = "frontAssetStoreIdentifier";

	public static final String ESITE_STORE_IDENTIFIER = "eSiteStoreIdentifier";
	public static final String ESITE_STORE_DIR_NAME = "eSiteStoreDirName";

	/**
	 * These two hold catalogIdentifier and storeIdentifier, the same values as
	 * StorePublishConstants.CATALOG_STORE_IDENTIFIER and STORE_IDENTIFIER.
	 */
	public static final String FOR_TRADITIONAL_DATALOAD_CATALOG_STORE_IDENTIFIER = "catalogIdentifier";
	public static final String FOR_TRADITIONAL_DATALOAD_STORE_IDENTIFIER = "storeIdentifier";

	public static final String STORE_TYPE = "storeType";
	public static final String INVENTORY_MODEL = "inventoryModel";
	public static final String SAMPLE_DATA = "sampleData";
	public static final String STORE_LOCALE = "storeLocale";

	// GENERIC
	public static final String CONSTANTS_LOWERCASE = "LOWERCASE";
	/**
	 * UpdateDescriptorUtil treats any parameter whose name contains this text as a DN entity, and
	 * swaps the default store name in its value for the lower-cased parameter.
	 */
	public static final String CONSTANTS_ORGANIZATION_DN = "ORGANIZATION_DN";
	public static final String CONSTANTS_FOREIGNKEYS_FILE = "ForeignKeys.dtd";
	
	// STOREFRONT ASSET STORES
	public static final String CONSTANTS_AURORA_STOREFRONT_ASSET_STORE = "aurorastorefrontassetstore";
	/**
	 * These default names are what UpdateDescriptorUtil looks for inside DN values, through the
	 * identical copies in StorePublishConstants.
	 */
	public static final String CONSTANTS_AURORA_B2B_STOREFRONT_ASSET_STORE = "aurorab2bstorefrontassetstore";
	public static final String CONSTANTS_EXTENDED_SITES_CATALOG_ASSET_STORE = "ExtendedSitesCatalogAssetStore";
	
	// eSITE STORE ORGANIZATION INFO
	public static final String CONSTANTS_ORGANIZATION_OU = "eSiteStoreOrganizationOU";
	/**
	 * The value ends in DN even though the constant name ends in O; the OU-named pair below
	 * likewise holds values ending in DN.
	 */
	public static final String CONSTANTS_PARENT_ORGANIZATION_O = "eSiteStoreParentOrganizationDN";
	
	// STOREFRONT ASSET STORE ORGANIZATION INFO
	public static final String CONSTANTS_SAS_ORGANIZATION_OU = "storefrontAssetStoreOrganizationDN";
	public static final String CONSTANTS_CAS_ORGANIZATION_OU = "catalogAssetStoreOrganizationDN";
	
	// eSite STORES
	public static final String CONSTANTS_AURORA_ESITE_STORE = "auroraesite";
	public static final String CONSTANTS_AURORA_B2B_ESITE_STORE = "aurorab2besite";
	
	// STORE TYPES
	public static final String CONSTANTS_B2C_STORE_TYPE = "b2c";
	/**
	 * Store types mix case: b2c and b2b are lower case, MPS and BMP upper case, so a
	 * case-sensitive compare must use these exact values.
	 */
	public static final String CONSTANTS_MPS_STORE_TYPE = "MPS";
	public static final String CONSTANTS_B2B_STORE_TYPE = "b2b";
	public static final String CONSTANTS_BMP_STORE_TYPE = "BMP";
	
	// STORE FOLDERS
	public static final String CONSTANTS_DATALOAD_FOLDER = "Dataload";
	public static final String CONSTANTS_EXECUTED_DATA_FOLDER = "ExecutedData";
	public static final String CONSTANTS_COMMON_DATA_FOLDER = "CommonData";
	public static final String CONSTANTS_SEARCH_DATA_FOLDER = "Search";
	public static final String CONSTANTS_B2C_DATA_FOLDER = "B2C";
	/**
	 * The eSite hosting contract folders, like the Search folder above, have no counterpart in
	 * StorePublishConstants.
	 */
	public static final String CONSTANTS_B2C_ESITE_DATA_FOLDER = "B2CHostingContract";
	public static final String CONSTANTS_B2B_ESITE_DATA_FOLDER = "B2BHostingContract";
	public static final String CONSTANTS_B2B_DATA_FOLDER = "B2B";
	public static final String CONSTANTS_SAMPLE_DATA_FOLDER = "SampleData";
	public static final String CONSTANTS_B2C_SAMPLE_DATA_FOLDER = "B2CSampleData";
	public static final String CONSTANTS_B2B_SAMPLE_DATA_FOLDER = "B2BSampleData";
	public static final String CONSTANTS_CATALOG_SAMPLE_DATA_FOLDER = "CatalogSampleData";
	public static final String CONSTANTS_SAS_SAMPLE_DATA_FOLDER = "SAS";
	/**
	 * Each store type has a _sample and a _nosample folder name.
	 */
	public static final String CONSTANTS_B2C_SAMPLE_FOLDER = "b2c_sample";
	public static final String CONSTANTS_B2C_NOSAMPLE_FOLDER = "b2c_nosample";
	public static final String CONSTANTS_B2B_SAMPLE_FOLDER = "b2b_sample";
	public static final String CONSTANTS_B2B_NOSAMPLE_FOLDER = "b2b_nosample";
	
	// Other CONSTANTS
	public static final String CONSTANTS_YES_VALUE = "yes";
	public static final String CONSTANTS_NO_VALUE = "no";
	
	//Element names
	public static final String CONSTANTS_LOAD_ITEM_ELEMENT = "_config:LoadItem";
	public static final String CONSTANTS_DATASOURCE_LOCATION_ELEMENT = "_config:DataSourceLocation";
	public static final String CONSTANTS_PROPERTY_ELEMENT = "_config:property";
	public static final String CONSTANTS_BUSINESS_CONTEXT_ELEMENT = "_config:BusinessContext";
	public static final String CONSTANTS_CONTEXT_DATA_ELEMENT = "_config:ContextData";
	
	//Attribute names
	public static final String CONSTANTS_NAME_ATTRIBTUE = "name";
	public static final String CONSTANTS_VALUE_ATTRIBUTE = "value";
	public static final String CONSTANTS_FROM_ATTRIBUTE = "from";
	/**
	 * The from attribute takes one of these two values.
	 */
	public static final String CONSTANTS_FROM_DTD_VALUE = "dtd";
	public static final String CONSTANTS_FROM_ENV_VALUE = "env";
	public static final String CONSTANTS_COPY_LOCALE_ATTRIBUTE = "copyLocale";
	public static final String CONSTANTS_COPY_ATTRIBUTE = "copy";
	public static final String CONSTANTS_REMOVED_ATTRIBTUE = "removed";
	public static final String CONSTANTS_INITIALIZED_ATTRIBTUE = "initialize";
	
	public static final String CONSTANTS_DATASOURCE_LOCATION_ATTRIBUTE = "location";
	
	/**
	 * Underscore form, language then country.
	 */
	public static final String DEFAULT_LOCALE = "en_US";
	
	public final static String CONSTANTS_DOLLAR_SYMBOL = "$";
	
	/**
	 * Defined only in this class, not in StorePublishConstants.
	 */
	public static final String CONSTANTS_ACPTRIGGERS_DATA_FOLDER = "ACPTriggers";
}
