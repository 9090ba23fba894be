/*
 * Gathers what is held about one online store: identifier, descriptions, contact and location
 * info, supported currencies and languages, related stores, default catalogs, SEO entries, user
 * data, state and store type.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface OnlineStoreType {
	StoreIdentifierType getOnlineStoreIdentifier();

	void setOnlineStoreIdentifier(StoreIdentifierType onlineStoreIdentifier);

	/**
	 * The list-valued parts have no setters; to change them, add or remove entries on the returned
	 * list.
	 */
	List getOnlineStoreDescription();

	List getOnlineStoreContactInfo();

	List getOnlineStoreLocationInfo();

	OnlineStoreSupportedCurrenciesType getOnlineStoreSupportedCurrencies();

	void setOnlineStoreSupportedCurrencies(OnlineStoreSupportedCurrenciesType supportedCurrencies);

	OnlineStoreSupportedLanguagesType getOnlineStoreSupportedLanguages();

	void setOnlineStoreSupportedLanguages(OnlineStoreSupportedLanguagesType supportedLanguages);

	List getOnlineStoreRelatedStores();

	List getDefaultCatalog();

	List getSEOContentURLs();

	List getSEOPageDefinitions();

	UserDataType getUserData();

	void setUserData(UserDataType userData);

	/**
	 * State is typed as Object, so callers must cast whatever value was stored.
	 */
	Object getState();

	void setState(Object state);

	String getStoreType();

	void setStoreType(String storeType);
}
