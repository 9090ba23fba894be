package com.ibm.commerce.telesales.model;

import java.util.Hashtable;

/**
 * The root of the telesales model: the stores, ticklers, service representatives and teams,
 * countries, business channels, languages and marketing promotions known to the client, the
 * objects the operator is working on, and the results of the last search.
 */
public class ModelRoot extends ModelObject {

	private static final String COPYRIGHT = "(c) Copyright Sample Vendor 2000,2006";
	public static final String PROP_AVAILABLE_STORES = "availableStores";
	public static final String PROP_OPEN_STORES = "openStores";
	public static final String PROP_OPEN_TICKLERS = "openTicklers";
	public static final String PROP_RESPONSIBLE_TICKLERS = "responsibleTicklers";
	public static final String PROP_AVAILABLE_SERVICE_REPS = "availableServiceReps";
	public static final String PROP_AVAILABLE_SERVICE_TEAMS = "availableServiceTeams";
	public static final String PROP_AVAILABLE_MARKETING_PROMOTIONS = "availableMarketingPromotions";
	public static final String PROP_BUSINESS_CHANNELS = "businessChannels";
	public static final String PROP_COUNTRIES = "countries";
	public static final String PROP_LANGUAGES = "languages";
	public static final String PROP_SEARCH_RESULTS = "searchResults";
	public static final String PROP_ACTIVE_CUSTOMER = "activeCustomer";
	public static final String PROP_ACTIVE_OPERATOR = "activeOperator";
	public static final String PROP_ACTIVE_SALES_CONTAINER = "activeSalesContainer";
	public static final String PROP_ACTIVE_RETURNS_CONTAINER = "activeReturnsContainer";
	public static final String PROP_ACTIVE_STORE = "activeStore";
	public static final String PROP_ACTIVE_TICKLER = "activeTickler";

	/**
	 * Creates an empty model root.
	 */
	public ModelRoot() {
		super();
		setData(PROP_AVAILABLE_STORES, new ModelObjectList());
		setData(PROP_OPEN_STORES, new ModelObjectList());
		setData(PROP_OPEN_TICKLERS, new ModelObjectList());
		setData(PROP_RESPONSIBLE_TICKLERS, new ModelObjectList());
		setData(PROP_AVAILABLE_SERVICE_REPS, new ModelObjectList());
		setData(PROP_AVAILABLE_SERVICE_TEAMS, new ModelObjectList());
		setData(PROP_AVAILABLE_MARKETING_PROMOTIONS, new ModelObjectList());
		setData(PROP_BUSINESS_CHANNELS, new ModelObjectList());
		setData(PROP_COUNTRIES, new ModelObjectList());
		setData(PROP_LANGUAGES, new Hashtable());
	}

	public ModelObjectList getAvailableStores() {
		return (ModelObjectList) getData(PROP_AVAILABLE_STORES);
	}

	public ModelObjectList getOpenStores() {
		return (ModelObjectList) getData(PROP_OPEN_STORES);
	}

	public ModelObjectList getOpenTicklers() {
		return (ModelObjectList) getData(PROP_OPEN_TICKLERS);
	}

	public ModelObjectList getResponsibleTicklers() {
		return (ModelObjectList) getData(PROP_RESPONSIBLE_TICKLERS);
	}

	public ModelObjectList getAvailableServiceReps() {
		return (ModelObjectList) getData(PROP_AVAILABLE_SERVICE_REPS);
	}

	public ModelObjectList getAvailableServiceTeams() {
		return (ModelObjectList) getData(PROP_AVAILABLE_SERVICE_TEAMS);
	}

	public ModelObjectList getAvailableMarketingPromotions() {
		return (ModelObjectList) getData(PROP_AVAILABLE_MARKETING_PROMOTIONS);
	}

	public ModelObjectList getBusinessChannels() {
		return (ModelObjectList) getData(PROP_BUSINESS_CHANNELS);
	}

	public ModelObjectList getCountries() {
		return (ModelObjectList) getData(PROP_COUNTRIES);
	}

	public void setCountries(ModelObjectList countries) {
		setData(PROP_COUNTRIES, countries);
	}

	/**
	 * Adds a language that the server supports.
	 *
	 * @param languageId the language id
	 * @param description the description of the language
	 */
	public void addLanguage(String languageId, String description) {
		((Hashtable) getData(PROP_LANGUAGES)).put(languageId, description);
	}

	/**
	 * Removes all languages.
	 */
	public void clearLanguages() {
		((Hashtable) getData(PROP_LANGUAGES)).clear();
	}

	public GenericGet getSearchResults() {
		return (GenericGet) getData(PROP_SEARCH_RESULTS);
	}

	public void setSearchResults(GenericGet searchResults) {
		setData(PROP_SEARCH_RESULTS, searchResults);
	}

	public Customer getActiveCustomer() {
		return (Customer) getData(PROP_ACTIVE_CUSTOMER);
	}

	public void setActiveCustomer(Customer customer) {
		setData(PROP_ACTIVE_CUSTOMER, customer);
	}

	public Operator getActiveOperator() {
		return (Operator) getData(PROP_ACTIVE_OPERATOR);
	}

	public void setActiveOperator(Operator operator) {
		setData(PROP_ACTIVE_OPERATOR, operator);
	}

	public SalesContainer getActiveSalesContainer() {
		return (SalesContainer) getData(PROP_ACTIVE_SALES_CONTAINER);
	}

	public void setActiveSalesContainer(SalesContainer salesContainer) {
		setData(PROP_ACTIVE_SALES_CONTAINER, salesContainer);
	}

	public Return getActiveReturnsContainer() {
		return (Return) getData(PROP_ACTIVE_RETURNS_CONTAINER);
	}

	public void setActiveReturnsContainer(Return returnsContainer) {
		setData(PROP_ACTIVE_RETURNS_CONTAINER, returnsContainer);
	}

	public Store getActiveStore() {
		return (Store) getData(PROP_ACTIVE_STORE);
	}

	public void setActiveStore(Store store) {
		setData(PROP_ACTIVE_STORE, store);
	}

	public Tickler getActiveTickler() {
		return (Tickler) getData(PROP_ACTIVE_TICKLER);
	}

	public void setActiveTickler(Tickler tickler) {
		setData(PROP_ACTIVE_TICKLER, tickler);
	}
}
