/*
 * Holds the session-wide state of the telesales client in the keyed data store inherited from
 * ModelObject. Each active object and each shared list sits under one of the PROP_ keys, and every
 * accessor is a cast over getData or setData with that key. The constructor creates the lists
 * once, so callers fill those lists in place rather than replace them. The active objects, the
 * countries and the search results are replaced whole through their setters.
 */
package com.ibm.commerce.telesales.model;

import java.util.Hashtable;

/**
 * The root of the telesales model. It holds the active store, operator, customer, sales
 * container, return and tickler, and the lists that the whole session shares: the open and
 * available stores, the countries, the business channels, the service representatives and teams,
 * the ticklers, the marketing promotions, the latest search results and the languages. The
 * model listeners of the root are told about every change below it.
 */
public class ModelRoot extends ModelObject {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_ACTIVE_STORE = "activeStore"; //$NON-NLS-1$
	/**
	 * Each key names one slot in the data store, so two properties must never share a key string.
	 * The active-object keys, PROP_COUNTRIES and PROP_SEARCH_RESULTS get no value in the
	 * constructor, so their getters return null until a setter runs.
	 */
	public static final String PROP_ACTIVE_OPERATOR = "activeOperator"; //$NON-NLS-1$
	public static final String PROP_ACTIVE_CUSTOMER = "activeCustomer"; //$NON-NLS-1$
	public static final String PROP_ACTIVE_SALES_CONTAINER = "activeSalesContainer"; //$NON-NLS-1$
	public static final String PROP_ACTIVE_RETURNS_CONTAINER = "activeReturnsContainer"; //$NON-NLS-1$
	public static final String PROP_ACTIVE_TICKLER = "activeTickler"; //$NON-NLS-1$
	public static final String PROP_OPEN_STORES = "openStores"; //$NON-NLS-1$
	public static final String PROP_AVAILABLE_STORES = "availableStores"; //$NON-NLS-1$
	public static final String PROP_COUNTRIES = "countries"; //$NON-NLS-1$
	public static final String PROP_BUSINESS_CHANNELS = "businessChannels"; //$NON-NLS-1$
	public static final String PROP_AVAILABLE_SERVICE_REPS = "availableServiceReps"; //$NON-NLS-1$
	public static final String PROP_AVAILABLE_SERVICE_TEAMS = "availableServiceTeams"; //$NON-NLS-1$
	public static final String PROP_OPEN_TICKLERS = "openTicklers"; //$NON-NLS-1$
	public static final String PROP_RESPONSIBLE_TICKLERS = "responsibleTicklers"; //$NON-NLS-1$
	public static final String PROP_AVAILABLE_MARKETING_PROMOTIONS = "availableMarketingPromotions"; //$NON-NLS-1$
	public static final String PROP_SEARCH_RESULTS = "searchResults"; //$NON-NLS-1$
	public static final String PROP_LANGUAGES = "languages"; //$NON-NLS-1$

	/**
	 * Every list is created here, so that the list getters never return null; the countries stay
	 * unset until they are read from the server.
	 */
	public ModelRoot() {
		// The superclass must be set up before setData can be called on this object.
		super();

		// These lists have no setters, so the instances stored here live for the whole session and
		// are shared by every caller that reads them.
		setData(PROP_OPEN_STORES, new ModelObjectList());
		setData(PROP_AVAILABLE_STORES, new ModelObjectList());
		setData(PROP_BUSINESS_CHANNELS, new ModelObjectList());
		setData(PROP_AVAILABLE_SERVICE_REPS, new ModelObjectList());
		setData(PROP_AVAILABLE_SERVICE_TEAMS, new ModelObjectList());
		setData(PROP_OPEN_TICKLERS, new ModelObjectList());
		setData(PROP_RESPONSIBLE_TICKLERS, new ModelObjectList());
		setData(PROP_AVAILABLE_MARKETING_PROMOTIONS, new ModelObjectList());
		// The languages are kept in a Hashtable from language id to description rather than in a
		// ModelObjectList. Only addLanguage and clearLanguages touch it, and a null id or
		// description passed to addLanguage makes Hashtable.put throw NullPointerException.
		setData(PROP_LANGUAGES, new Hashtable());
	}

	/**
	 * The cast expects the slot to hold a Store; the getter returns null before setActiveStore has
	 * been called.
	 */
	public Store getActiveStore() {
		return (Store) getData(PROP_ACTIVE_STORE);
	}

	/**
	 * Replaces the active store stored under PROP_ACTIVE_STORE; the other active objects are not
	 * changed.
	 */
	public void setActiveStore(Store activeStore) {
		setData(PROP_ACTIVE_STORE, activeStore);
	}

	public Operator getActiveOperator() {
		return (Operator) getData(PROP_ACTIVE_OPERATOR);
	}

	public void setActiveOperator(Operator activeOperator) {
		setData(PROP_ACTIVE_OPERATOR, activeOperator);
	}

	public Customer getActiveCustomer() {
		return (Customer) getData(PROP_ACTIVE_CUSTOMER);
	}

	public void setActiveCustomer(Customer activeCustomer) {
		setData(PROP_ACTIVE_CUSTOMER, activeCustomer);
	}

	public SalesContainer getActiveSalesContainer() {
		return (SalesContainer) getData(PROP_ACTIVE_SALES_CONTAINER);
	}

	public void setActiveSalesContainer(SalesContainer activeSalesContainer) {
		setData(PROP_ACTIVE_SALES_CONTAINER, activeSalesContainer);
	}

	public Return getActiveReturnsContainer() {
		return (Return) getData(PROP_ACTIVE_RETURNS_CONTAINER);
	}

	public void setActiveReturnsContainer(Return activeReturnsContainer) {
		setData(PROP_ACTIVE_RETURNS_CONTAINER, activeReturnsContainer);
	}

	public Tickler getActiveTickler() {
		return (Tickler) getData(PROP_ACTIVE_TICKLER);
	}

	public void setActiveTickler(Tickler activeTickler) {
		setData(PROP_ACTIVE_TICKLER, activeTickler);
	}

	/**
	 * Returns the stores that the operator has opened.
	 */
	public ModelObjectList getOpenStores() {
		// The same list instance is returned on every call, so adding to it changes the model
		// itself.
		return (ModelObjectList) getData(PROP_OPEN_STORES);
	}

	/**
	 * Returns the stores that the operator may open.
	 */
	public ModelObjectList getAvailableStores() {
		return (ModelObjectList) getData(PROP_AVAILABLE_STORES);
	}

	/**
	 * Returns the countries, or null when they have not been read yet.
	 */
	public ModelObjectList getCountries() {
		// Unlike the other lists, this slot is not filled in the constructor, so callers must
		// check for null.
		return (ModelObjectList) getData(PROP_COUNTRIES);
	}

	/**
	 * Replaces the whole list object, so references taken earlier from getCountries keep pointing
	 * at the old list.
	 */
	public void setCountries(ModelObjectList countries) {
		setData(PROP_COUNTRIES, countries);
	}

	public ModelObjectList getBusinessChannels() {
		return (ModelObjectList) getData(PROP_BUSINESS_CHANNELS);
	}

	public ModelObjectList getAvailableServiceReps() {
		return (ModelObjectList) getData(PROP_AVAILABLE_SERVICE_REPS);
	}

	public ModelObjectList getAvailableServiceTeams() {
		return (ModelObjectList) getData(PROP_AVAILABLE_SERVICE_TEAMS);
	}

	public ModelObjectList getOpenTicklers() {
		return (ModelObjectList) getData(PROP_OPEN_TICKLERS);
	}

	public ModelObjectList getResponsibleTicklers() {
		return (ModelObjectList) getData(PROP_RESPONSIBLE_TICKLERS);
	}

	public ModelObjectList getAvailableMarketingPromotions() {
		return (ModelObjectList) getData(PROP_AVAILABLE_MARKETING_PROMOTIONS);
	}

	/**
	 * Returns the result of the latest search, or null.
	 */
	public GenericGet getSearchResults() {
		// The cast expects a GenericGet, so every search stores its result as that type.
		return (GenericGet) getData(PROP_SEARCH_RESULTS);
	}

	/**
	 * Each search overwrites the result of the search before it; only the latest one is kept.
	 */
	public void setSearchResults(GenericGet searchResults) {
		setData(PROP_SEARCH_RESULTS, searchResults);
	}

	/**
	 * Adds a language that the server supports, by its id and description; an id that is
	 * already there gets the new description.
	 */
	public void addLanguage(String languageId, String languageDescription) {
		((Hashtable) getData(PROP_LANGUAGES)).put(languageId, languageDescription);
	}

	/**
	 * Removes all languages.
	 */
	public void clearLanguages() {
		((Hashtable) getData(PROP_LANGUAGES)).clear();
	}
}
