/*
 * Holds the string constants used when publishing a store, many of them identical in name and
 * value to StoreCreationConstants. The top keys differ: here the catalog store directory and
 * identifier keys are catalogStoreDir and catalogIdentifier, and the store directory and
 * identifier keys are storeDirName and storeIdentifier. Several creation-only names are absent,
 * such as the eSite keys, organization OU keys, and the Search and hosting contract folders.
 */
package com.ibm.commerce.store.publish.helper;

public class StorePublishConstants {

	public static final String CATALOG_STORE_DIRECTORY = "catalogStoreDir";
	/**
	 * Same value as StoreCreationConstants.FOR_TRADITIONAL_DATALOAD_CATALOG_STORE_IDENTIFIER, not
	 * its CATALOG_STORE_IDENTIFIER.
	 */
	public static final String CATALOG_STORE_IDENTIFIER = "catalogIdentifier";
	public static final String STORE_DIRECTORY_NAME = "storeDirName";
	public static final String STORE_IDENTIFIER = "storeIdentifier";
	public static final String STORE_TYPE = "storeType";
	public static final String INVENTORY_MODEL = "inventoryModel";
	public static final String SAMPLE_DATA = "sampleData";
	public static final String STORE_LOCALE ="storeLocale";
	
	
	// GENERIC
	public static final String CONSTANTS_LOWERCASE = "LOWERCASE";
	public static final String CONSTANTS_ORGANIZATION_DN = "ORGANIZATION_DN";
	public static final String CONSTANTS_FOREIGNKEYS_FILE = "ForeignKeys.dtd";
	
	// STOREFRONT ASSET STORES
	public static final String CONSTANTS_AURORA_STOREFRONT_ASSET_STORE = "aurorastorefrontassetstore";
	public static final String CONSTANTS_AURORA_B2B_STOREFRONT_ASSET_STORE = "aurorab2bstorefrontassetstore";
	public static final String CONSTANTS_EXTENDED_SITES_CATALOG_ASSET_STORE = "ExtendedSitesCatalogAssetStore";
	
	
	// eSITE STORES
	public static final String CONSTANTS_AURORA_ESITE_STORE = "auroraesite";
	public static final String CONSTANTS_AURORA_B2B_ESITE_STORE = "aurorab2besite";
	
	// STORE TYPES
	public static final String CONSTANTS_B2C_STORE_TYPE = "b2c";
	public static final String CONSTANTS_MPS_STORE_TYPE = "MPS";
	public static final String CONSTANTS_B2B_STORE_TYPE = "b2b";
	public static final String CONSTANTS_BMP_STORE_TYPE = "BMP";
	
	// STORE FOLDERS
	public static final String CONSTANTS_DATALOAD_FOLDER = "Dataload";
	public static final String CONSTANTS_EXECUTED_DATA_FOLDER = "ExecutedData";
	public static final String CONSTANTS_COMMON_DATA_FOLDER = "CommonData";
	public static final String CONSTANTS_B2C_DATA_FOLDER = "B2C";
	public static final String CONSTANTS_B2B_DATA_FOLDER = "B2B";
	public static final String CONSTANTS_SAMPLE_DATA_FOLDER = "SampleData";
	public static final String CONSTANTS_B2C_SAMPLE_DATA_FOLDER = "B2CSampleData";
	public static final String CONSTANTS_B2B_SAMPLE_DATA_FOLDER = "B2BSampleData";
	public static final String CONSTANTS_CATALOG_SAMPLE_DATA_FOLDER = "CatalogSampleData";
	public static final String CONSTANTS_SAS_SAMPLE_DATA_FOLDER = "SAS";
	/**
	 * Sample folder names are the store type followed by _sample or _nosample.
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
	
	public static final String DEFAULT_LOCALE = "en_US";
	
	public final static String CONSTANTS_DOLLAR_SYMBOL = "$";
}
