/*
 * Holds one store's settings as a mutable bean: ids, catalog ids, language, currency, status,
 * search and pricing flags, and related store ids grouped by relationship type. Almost every
 * member is a plain getter or setter with no checks, so null is a legal value everywhere. The
 * exception is the supported language list, which is fetched from InfrastructureHelper on first
 * read and then kept in the instance.
 */
package com.ibm.commerce.component.dataobject;

import com.ibm.commerce.component.helper.InfrastructureHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.logging.Logger;

public class StoreData
{
	private static final Logger LOGGER = LoggingHelper.getLogger(StoreData.class);
	private static final String CLASSNAME = StoreData.class.getName();
	public static final String COPYRIGHT = "(c) Copyright Acme Software Ltd 1996,2008";
	
	//-------------------------------------------------------------------------
	// STORE PROPERTIES
	//-------------------------------------------------------------------------
	private Integer storeId;
	private Long masterCatalogId;
	private Long defaultCatalogId; // Default catalog for a store.
	/**
	 * Maps a relationship type string to the ids of the stores related by that type; it can be
	 * read whole or per type through getStorePath.
	 */
	private Map<String, Integer[]> storePath;
	private Long ownerId;
	private Integer languageId;
	private String currency;
	private Short persistentSessionEnabled;
	private String directory;
	private String identifier;
	/**
	 * Starts null and is filled lazily by getSupportedLanguageIds; no setter writes it.
	 */
	private Integer[] supportedLanguageIds = null;
	private Integer status;
	private Boolean searchEnabled;
	private Boolean catalogIndexed;
	private String priceMode;
	private String entitlementEnabled;
	private String compatiblePriceIndex;
	private String unregisterMarketingEvent;
	
	//-------------------------------------------------------------------------
	// STORE PROPERTIES
	//-------------------------------------------------------------------------
	public Boolean getSearchEnabled() {
		return searchEnabled;
	}

	public void setSearchEnabled(Boolean searchEnabled) {
		this.searchEnabled = searchEnabled;
	}
	
	public Boolean getCatalogIndexed() {
		return catalogIndexed;
	}
	
	public void setCatalogIndexed(Boolean catalogIndexed) {
		this.catalogIndexed = catalogIndexed;
	}
	
	public String getPriceMode() {
		return priceMode;
	}
	
	public void setPriceMode(String priceMode) {
		this.priceMode = priceMode;
	}
	
	public String getEntitlementEnabled() {
		return entitlementEnabled;
	}
	
	public void setEntitlementEnabled(String entitlementEnabled) {
		this.entitlementEnabled = entitlementEnabled;
	}
	
	public String getCompatiblePriceIndex() {
		return compatiblePriceIndex;
	}
	
	public void setCompatiblePriceIndex(String compatiblePriceIndex) {
		this.compatiblePriceIndex = compatiblePriceIndex;
	}
	
	public Integer getStoreId() {
		return storeId;
	}
	
	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}
	
	public Long getMasterCatalogId() {
		return masterCatalogId;
	}
	
	public void setMasterCatalogId(Long masterCatalogId) {
		this.masterCatalogId = masterCatalogId;
	}
	
	public Map<String, Integer[]> getStorePath() {
		return storePath;
	}
	
	public void setStorePath(Map<String, Integer[]> storePath) {
		this.storePath = storePath;
	}
	
	/**
	 * Looks up one relationship type and returns null both when no map has been set and when the
	 * type has no entry, so callers cannot tell those two cases apart.
	 */
	public Integer[] getStorePath(String relType) {
		if( storePath != null)
			return storePath.get(relType);
		return null;
	}
	
	public Long getOwnerId() {
		return ownerId;
	}
	
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}
	
	public Integer getLanguageId() {
		return languageId;
	}
	
	public void setLanguageId(Integer languageId) {
		this.languageId = languageId;
	}
	
	public String getCurrency() {
		return currency;
	}
	
	public void setCurrency(String currency) {
		this.currency = currency;
	}
	
	/**
	 * Reads the same field as getPersistentSessionEnabled below, so both names return one value.
	 */
	public Short isPersistentSessionEnabled() {
		return persistentSessionEnabled;
	}
	
	public void setPersistentSessionEnabled(Short persistentSessionEnabled) {
		this.persistentSessionEnabled = persistentSessionEnabled;
	}
	
	public Long getDefaultCatalogId() {
		return defaultCatalogId;
	}
	
	public void setDefaultCatalogId(Long defaultCatalogId) {
		this.defaultCatalogId = defaultCatalogId;
	}
	
	public Short getPersistentSessionEnabled() {
		return persistentSessionEnabled;
	}
	
	public String getDirectory() {
		return directory;
	}
	
	public void setDirectory(String directory) {
		this.directory = directory;
	}
	
	public String getIdentifier() {
		return identifier;
	}
	
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	
	/**
	 * Computes the list at most once per instance. While the field is null, each call asks
	 * InfrastructureHelper for the supported-language map and uses its keys as the ids.
	 */
	public Integer[] getSupportedLanguageIds() {
		if (supportedLanguageIds == null)
		{
			Map result = null;
			try {
				result = InfrastructureHelper.getSupportedLanguages();
			} catch (Exception e) {
				// A failed lookup is only printed, so result stays null and nothing is cached. The
				// next call tries again, and this call returns null.
				e.printStackTrace();
			}
			if (result != null)
			{
				Object[] keys = result.keySet().toArray();
				supportedLanguageIds = new Integer[keys.length];
				for (int i = 0; i < keys.length; ++i)
				{
					// Each key is converted through its string form, so a key of 1 or "1" gives 1,
					// and a non-numeric key throws NumberFormatException out of this method. The
					// array order follows the map's key iteration order.
					supportedLanguageIds[i] = Integer.valueOf(keys[i].toString());
				}
			}
		}
		return supportedLanguageIds;
	}
	
	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public String getUnRegisterMarketingEvent() {
		return unregisterMarketingEvent;
	}

	public void setUnRegisterMarketingEvent(String unregister) {
		this.unregisterMarketingEvent = unregister;
	}
}
