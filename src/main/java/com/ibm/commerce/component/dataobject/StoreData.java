package com.ibm.commerce.component.dataobject;

import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.logging.Logger;

/**
 * <p>
 * This class holds all the information for a specific store.
 * </p>
 */
public class StoreData
{

	/**
	 * logger instance
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(StoreData.class);

	/**
	 * Class name
	 */
	private static final String CLASSNAME = StoreData.class.getName();

	/**
	 * The copyright statement.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright Example Vendor 1996,2008";

	/**
	 * Identifier of the store this data describes.
	 */
	private Integer storeId;
	
	/**
	 * Master catalog of the store.
	 */
	private Long masterCatalogId;
	
	/**
	 * Catalog used when a request names no catalog.
	 */
	private Long defaultCatalogId;

	/**
	 * stores the overall path and its related holding
	 */
	private Map<String, Integer[]> storePath;

	/**
	 * Owning member ID of the store.
	 */
	private Long ownerId;

	/**
	 * Default language of the store.
	 */
	private Integer languageId;

	/**
	 * Default currency code of the store.
	 */
	private String currency;

	/**
	 * A Short flag rather than a boolean; it is read through both isPersistentSessionEnabled and
	 * getPersistentSessionEnabled.
	 */
	private Short persistentSessionEnabled;

	/**
	 * Store directory name.
	 */
	private String directory;

	/**
	 * Store identifier string, kept separate from the numeric storeId.
	 */
	private String identifier;

	/**
	 * Starts null so the first getSupportedLanguageIds call loads and caches the values.
	 */
	private Integer[] supportedLanguageIds = null;
	
	/**
	 * Store status code, stored as given with no range check.
	 */
	private Integer status;
	
	/**
	 * The store search enabled flag
	 */
	private Boolean searchEnabled;
	
	/**
	 * The catalog indexed or not.
	 */
	private Boolean catalogIndexed;
	
	
	/**
	 * The price mode for the store.
	 */
	private String priceMode;
	
	/**
	 * The entitlement enabled.
	 */	
	private String entitlementEnabled;
	
	/**
	 * The compatible price index name for the catalog.
	 */
	private String compatiblePriceIndex;
	private String unregisterMarketingEvent;
	
	/**
	 * @return the searchEnabled
	 */
	public Boolean getSearchEnabled() {
		return searchEnabled;
	}

	/**
	 * @param searchEnabled the search enabled to set
	 */
	public void setSearchEnabled(Boolean searchEnabled) {
		this.searchEnabled = searchEnabled;
	}

	/**
	 * @return the catalogIndexed
	 */
	public Boolean getCatalogIndexed() {
		return catalogIndexed;
	}

	/**
	 * @param catalogIndexed the catalogIndexed to set
	 */
	public void setCatalogIndexed(Boolean catalogIndexed) {
		this.catalogIndexed = catalogIndexed;
	}

	/**
	 * @return the priceMode
	 */
	public String getPriceMode() {
		return priceMode;
	}

	/**
	 * @param priceMode the priceMode to set
	 */
	public void setPriceMode(String priceMode) {
		this.priceMode = priceMode;
	}

	/**
	 * @return the entitlementEnabled
	 */
	public String getEntitlementEnabled() {
		return entitlementEnabled;
	}

	/**
	 * @param entitlementEnabled the entitlementEnabled to set
	 */
	public void setEntitlementEnabled(String entitlementEnabled) {
		this.entitlementEnabled = entitlementEnabled;
	}

	/**
	 * @return the compatiblePriceIndex
	 */
	public String getCompatiblePriceIndex() {
		return compatiblePriceIndex;
	}

	/**
	 * @param compatiblePriceIndex the compatiblePriceIndex to set
	 */
	public void setCompatiblePriceIndex(String compatiblePriceIndex) {
		this.compatiblePriceIndex = compatiblePriceIndex;
	}

	/**
	 * Default constructor
	 */
	public StoreData()
	{
		super();
	}

	/**
	 * Gets storeId.
	 * 
	 * @return Returns the storeId.
	 */
	public Integer getStoreId()
	{
		return storeId;
	}

	/**
	 * Sets the value of storeId.
	 * 
	 * @param storeId
	 *            The storeId to set.
	 */
	public void setStoreId(Integer storeId)
	{
		this.storeId = storeId;
	}

	/**
	 * Gets masterCatalogId.
	 * 
	 * @return Returns the masterCatalogId.
	 */
	public Long getMasterCatalogId()
	{
		return masterCatalogId;
	}

	/**
	 * Sets the value of masterCatalogId.
	 * 
	 * @param masterCatalogId
	 *            The masterCatalogId to set.
	 */
	public void setMasterCatalogId(Long masterCatalogId)
	{
		this.masterCatalogId = masterCatalogId;
	}

	/**
	 * Gets storePath.
	 * 
	 * @return Returns the storePath.
	 */
	public Map<String, Integer[]> getStorePath()
	{
		return storePath;
	}

	/**
	 * Sets the value of storePath.
	 * 
	 * @param storePath
	 *            The storePath to set.
	 */
	public void setStorePath(Map<String, Integer[]> storePath)
	{
		this.storePath = storePath;
	}

	/**
	 * Get Store path by relationship.
	 * 
	 * @param relType
	 *            relationship Type
	 * @return Array of Store Ids
	 */
	public Integer[] getStorePath(String relType)
	{
		// A null map or an unknown relationship type both return null, never an empty array.
		if (storePath != null)
		{
			return storePath.get(relType);
		}
		return null;
	}

	/**
	 * Gets ownerId.
	 * 
	 * @return Returns the ownerId.
	 */
	public Long getOwnerId()
	{
		return ownerId;
	}

	/**
	 * Sets the value of ownerId.
	 * 
	 * @param ownerId
	 *            The ownerId to set.
	 */
	public void setOwnerId(Long ownerId)
	{
		this.ownerId = ownerId;
	}

	/**
	 * Gets languageId.
	 * 
	 * @return Returns the languageId.
	 */
	public Integer getLanguageId()
	{
		return this.languageId;
	}

	/**
	 * Sets the value of languageId.
	 * 
	 * @param languageId
	 *            The languageId to set.
	 */
	public void setLanguageId(Integer languageId)
	{
		this.languageId = languageId;
	}

	/**
	 * Gets currency.
	 * 
	 * @return Returns the currency.
	 */
	public String getCurrency()
	{
		return currency;
	}

	/**
	 * Sets the value of currency.
	 * 
	 * @param currency
	 *            The currency to set.
	 */
	public void setCurrency(String currency)
	{
		this.currency = currency;
	}

	/**
	 * Gets persistentSessionEnabled.
	 * 
	 * @return Returns the persistentSessionEnabled.
	 */
	public Short isPersistentSessionEnabled()
	{
		return persistentSessionEnabled;
	}

	/**
	 * Sets the value of persistentSessionEnabled.
	 * 
	 * @param persistentSessionEnabled
	 *            The persistentSessionEnabled to set.
	 */
	public void setPersistentSessionEnabled(Short persistentSessionEnabled)
	{
		this.persistentSessionEnabled = persistentSessionEnabled;
	}

	/**
	 * Gets defaultCatalogId.
	 * 
	 * @return Returns the defaultCatalogId.
	 */
	public Long getDefaultCatalogId()
	{
		return defaultCatalogId;
	}

	/**
	 * Sets the value of defaultCatalogId.
	 * 
	 * @param defaultCatalogId
	 *            The defaultCatalogId to set.
	 */
	public void setDefaultCatalogId(Long defaultCatalogId)
	{
		this.defaultCatalogId = defaultCatalogId;
	}

	/**
	 * Returns the same field as isPersistentSessionEnabled; the bean-style name gives property
	 * accessors a standard getter.
	 */
	public Short getPersistentSessionEnabled()
	{
		return persistentSessionEnabled;
	}

	public String getDirectory()
	{
		return directory;
	}

	public void setDirectory(String directory)
	{
		this.directory = directory;
	}

	public String getIdentifier()
	{
		return identifier;
	}

	public void setIdentifier(String identifier)
	{
		this.identifier = identifier;
	}
	
	/**
	 * Lazily loads the supported language ids from the keys of the supported languages map.
	 */
	public Integer[] getSupportedLanguageIds() 
	{		
		// Not synchronized; two threads may both load at once, and the last one to assign wins.
		if (supportedLanguageIds == null) {
			
			Map result = null;
			try 
			{
				// Any failure is only printed; the field stays null and the load is retried on the
				// next call.
				result = InfrastructureHelper.getSupportedLanguages();
			} 
			catch (Exception e) 
			{				
				e.printStackTrace();
			}

			if (result != null)	
			{
				// Only the map keys are used, so the map's values are ignored.
				Object[] keys = result.keySet().toArray();
				supportedLanguageIds = new Integer[keys.length];
				
				for (int i=0; i < keys.length; i++) 
				{					
					// Each key's text must parse as an integer, e.g. key "-1" becomes -1; a
					// non-numeric key throws NumberFormatException, leaving the cache null.
					supportedLanguageIds[i] = Integer.valueOf(keys[i].toString());
				}			
			}
		}
	    
		// Returns the cached array itself, so changes made by a caller affect every later caller.
		return supportedLanguageIds;
	}

    public Integer getStatus(){
    	return this.status;
    }
    
    public void setStatus(Integer status){
    	this.status = status;
    }
	
	public String getUnRegisterMarketingEvent() {
		return unregisterMarketingEvent;
	}

	public void setUnRegisterMarketingEvent(String unregister) {
		this.unregisterMarketingEvent = unregister;
	}
}
