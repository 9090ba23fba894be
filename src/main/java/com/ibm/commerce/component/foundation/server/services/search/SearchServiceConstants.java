package com.ibm.commerce.component.foundation.server.services.search;

/**
 * The constants used by search service are defined here
 */
public class SearchServiceConstants {
    /**
     * Every field here is a String literal constant, so the compiler copies its value into each
     * class that reads it, and a changed value reaches those classes only when they are
     * recompiled. Field names and values do not always match, so look a key up by its value rather
     * than by its field name.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    /**
     * Search identifier parameter.
     */
    public static final String CTRL_PARAM_SEARCH_INDEX = "_wcf.search.index";

    /**
     * Search profile identifier parameter.
     */
    public static final String CTRL_PARAM_SEARCH_PROFILE = "_wcf.search.profile";

    /**
     * Search terms parameter.
     */
    public static final String CTRL_PARAM_SEARCH_TERM = "_wcf.search.term";

    /**
     * Misspelled term parameter.
     */
    public static final String CTRL_PARAM_SEARCH_INTENT_TERM = "_wcf.search.intent.term";

 /**
  * The original search term string when spell correction is applied.
  */
    public static final String CTRL_PARAM_SEARCH_SPELL_CORRECT_ORIGINAL_TERM = "_wcf.search.originalterm";
    
    /**
     * Search type parameter.
     */
    public static final String CTRL_PARAM_SEARCH_TYPE = "_wcf.search.type";

    /**
     * Exclude terms parameter.
     */
    public static final String CTRL_PARAM_SEARCH_EXCLUDE_TERM = "_wcf.search.exclude.term";

    /**
     * Exclude type parameter.
     */
    public static final String CTRL_PARAM_SEARCH_EXCLUDE_TYPE = "_wcf.search.exclude.type";

    /**
     * Facet parameter.
     */
    public static final String CTRL_PARAM_SEARCH_FACET = "_wcf.search.facet";

    /**
     * The facets that don't include in the criteria.
     */
    public static final String CTRL_PARAM_SEARCH_EXCLUDE_FACET = "_wcf.search.exclude.facet";
    
    /**
     * Search result category filter parameter.
     */
    public static final String CTRL_PARAM_SEARCH_CATEGORY = "_wcf.search.category";

    
    /**
     * Search result category sub level filter parameter.
     */
    public static final String CTRL_PARAM_SEARCH_CATEGORY_LIMIT_SUBCATEGORIES = "_wcf.search.category.limitSubCategories";

    /**
     * Search expression parameter.
     */
    public static final String CTRL_PARAM_SEARCH_EXPRESSION = "_wcf.search.expr";

    /**
     * Search mandatory union expression parameter.
     */
    public static final String CTRL_PARAM_SEARCH_MANDATORY_EXPRESSION = "_wcf.search.mandatory.expr";
    
    /**
     * Search filter expression parameter.
     */
    public static final String CTRL_PARAM_SEARCH_FILTER_EXPRESSION = "_wcf.search.filter.expr";

    /**
     * Search sort parameter.
     */
    public static final String CTRL_PARAM_SEARCH_SORT = "_wcf.search.sort";

    /**
     * Searching page size parameter.
     */
    public static final String CTRL_PARAM_SEARCH_PAGE_SIZE = "_wcf.search.page.size";

    /**
     * Searching page request parameter.
     */
    public static final String CTRL_PARAM_SEARCH_PAGE_NUMBER = "_wcf.search.page.number";

    /**
     * Searching result source link
     */
    public static final String CTRL_PARAM_SEARCH_SOURCE = "_wcf.search.source";

    /**
     * Check the online sku checked during entitlement control parameter.
     */
    public static final String CTRL_PARAM_CHECK_ENTITLEMENT = "_wcf.search.checkEntitlement";

    /**
     * Pricing the search result price.
     */
    public static final String CTRL_PARAM_PRICE = "_wcf.search.price";

    /**
     * The search caller parameter.
     */
    public static final String CTRL_PARAM_CALLER = "_wcf.search.caller";
    
    /**
     * The run-as identifier parameter.
     */
    public static final String CTRL_PARAM_RUNAS_ID = "_wcf.search.runAsId";
    
    /**
     * Search meta parameter.
     */
    public static final String CTRL_PARAM_SEARCH_META = "_wcf.search.meta";

    /**
     * Search manufacturer parameter.
     */
    public static final String CTRL_PARAM_SEARCH_MANUFACTURER = "_wcf.search.manufacturer";

    /**
     * Search price minimum parameter.
     */
    public static final String CTRL_PARAM_SEARCH_PRICE_MIN = "_wcf.search.price.minimum";

    /**
     * Search price maximum parameter.
     */
    public static final String CTRL_PARAM_SEARCH_PRICE_MAX = "_wcf.search.price.maximum";

    /**
     * Internal search analyzed query parameter.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_MANDATORY_QUERY = "_wcf.search.internal.mandatory.query";
    /**
     * This is the optional-query counterpart of the mandatory query key above. Both sit under the
     * "_wcf.search.internal." prefix.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_OPTIONAL_QUERY = "_wcf.search.internal.optional.query";
    /**
     * The value runs "filterquery" together, unlike the dotted "filter.expr" of the non-internal
     * filter expression key, so the two keys differ in more than the internal segment.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_FILTERQUERY = "_wcf.search.internal.filterquery";

    /**
     * Search relevancy mode parameter.
     */
    public static final String CTRL_PARAM_RELEVANCY_MODE = "_wcf.search.relevancy.mode";
    
    
    /**
     * Serialized metadata (metadata name-value pair).
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_META = "_wcf.search.internal.meta";

    /**
     * Internal search sort parameter.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_SORT = "_wcf.search.internal.sort";

    /**
     * Internal search analyzed query boost query parameter.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_BOOST_QUERY = "_wcf.search.internal.boostquery";

    /**
     * Internal experiment parameter.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_EXPERIMENT = "_wcf.search.internal.experiment";
    
    /**
     * The separator of the request parameter.
     */
    public static final String CTRL_PARAM_SEARCH_SEPARATOR = ";";

    /**
     * Internal activity id parameter.
     */
    public static final String CTRL_PARAM_SEARCH_ACTIVITY_ID = "_wcf.search.internal.activity.id";

    /**
     * Internal param to specify which element in activity is requested.
     */
    public static final String CTRL_PARAM_SEARCH_ACTIVITY_ELEMENT_ID = "_wcf.search.internal.activity.element.id";

    /**
     * The catalog filter parameters in format CatalogId:CatalogFilterId.
     */
    public static final String CTRL_PARAM_SEARCH_CATALOG_FILTER = "_wcf.search.catalogfilter";

    /**
     * The facet field parameters in format integer value with field index. In double facet case, 0 means category facet, 1 means expression facet.
     * For example,
     * _wcf.search.facet.field=0 for category facet
     * _wcf.search.facet.field=1 for expression facet
     */
    public static final String CTRL_PARAM_SEARCH_FACET_FIELD = "_wcf.search.facet.field";

    /**
     * The facet field result limit in format index:field result limit.
     */
    public static final String CTRL_PARAM_SEARCH_FACET_FIELD_LIMIT = "_wcf.search.facet.field.limit";

    /**
     * The facet auto-ranging config in format index:true/false.
     */
    public static final String CTRL_PARAM_SEARCH_FACET_AUTORANGE = "_wcf.search.facet.autorange";

    /**
     * In multiple query case, it contains the properties of the facet.
     * For example, 
     * /wcs/resources/search/products?q=4294958410&pageSize=0&catalogId=1001&_wcf.search.facet.properties=query:newFacet,display:Condition,minimumFacets:0
     */
    public static final String CTRL_PARAM_SEARCH_FACET_PROPERTIES = "_wcf.search.facet.properties";

    /**
     * The param name used to specify the indexed field to apply facet at query time.
     * For example, _wcf.search.facetquery.field=demandoware_product_online
     */
    public static final String CTRL_PARAM_SEARCH_FACETQUERY_FIELD = "_wcf.search.facetquery.field";

    /**
     * The search contract ids.
     */
    public static final String CTRL_PARAM_SEARCH_CONTRACT = "_wcf.search.contract";

    /**
     * The search eligible contract ids.
     */
    public static final String CTRL_PARAM_SEARCH_ELIGIBLE_CONTRACT = "_wcf.search.eligible.contract";

    /**
     * The search current contract ids.
     */
    public static final String CTRL_PARAM_SEARCH_CURRENT_CONTRACT = "_wcf.search.current.contract";

    /**
     * This is not the catalog filter key, whose value is "_wcf.search.catalogfilter" with no dot.
     */
    public static final String CTRL_PARAM_SEARCH_CATALOG = "_wcf.search.catalog";

    /**
     * Internal search synonymed query parameter.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_SYNONYMS = "_wcf.search.internal.synonyms";

    /**
     * Alternative to CTRL_PARAM_SEARCH_INTERNAL_SYNONYMS
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_TERMS_WITH_SYNONYMS = "search.internal.terms.with.synonyms";

    /**
     * Search full search phrase parameter
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_FULL_SEARCH_PHRASE_SYNONYMS = "search.internal.fullsearchphrase.synonyms";
    
    /**
     * the db schema for workspace search
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_WORKSPACE_DBSCHEMA = "_wcf.search.internal.workspace.schema";
    
    /**
     * the index name for workspace search
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_WORKSPACE_INDEXNAME = "_wcf.search.internal.workspace.indexname";
    
    /**
     * the dismax type used parameter
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_EDISMAX_MM = "_wcf.search.internal.edismax.mm";
    
    /**
     * External uni-parameter name sent from client side
     * for search behavior tuning
     */
    public static final String CTRL_PARAM_SEARCH_EDISMAX_MM = "_wcf.search.edismax.mm";
    
    /**
     * Internal use parameter - the maxSlop for dismax type
     */
    public static final String CTRL_PARAM_SEARCH_DISMAX_MAX_SLOP = "_wcf.search.edismax.maxSlop";
    /**
     * Internal use parameter - queryfields used in edismax
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_EDISMAX_QUERYFIELDS = "_wcf.search.internal.edismax.queryfields";
    
    /**
     * The search service resource name.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_SERVICE_RESOURCE = "_wcf.search.internal.service.resource";

    /**
     * The search server URL.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_SERVICE_RESOURCE_URL = "_wcf.search.internal.service.resource.url";

    /**
     * The search server client response content format.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_FORMAT = "_wcf.search.internal.response.format";

    /**
     * The search server response template.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_TEMPLATE = "_wcf.search.internal.response.template";

    /**
     * The search server response fields.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_FIELDS = "_wcf.search.internal.response.fields";

    /**
     * The internal store path.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_STOREPATH = "_wcf.search.internal.store.path";
    
    /**
     * The internal preview flag.
     */
    public static final String CTRL_PARAM_SEARCH_INTERNAL_PREVIEW = "_wcf.search.internal.preview";

    /**
     * The search language.
     */
    public static final String CTRL_PARAM_SEARCH_LANGUAGE= "_wcf.search.language";
    
    /**
     * The search locale.
     */
    public static final String CTRL_PARAM_SEARCH_LOCALE = "_wcf.search.locale";

    /**
     * The store id.
     */
    public static final String CTRL_PARAM_SEARCH_STORE = "_wcf.search.store";
    
    /**
     * The online and physical store keys both extend "_wcf.search.store" with one more segment.
     */
    public static final String CTRL_PARAM_SEARCH_STORE_ONLINE = "_wcf.search.store.online";
    
    /**
	 * The physical store id
 	 */
 	public static final String CTRL_PARAM_SEARCH_STORE_PHYSICAL = "_wcf.search.store.physical";

    /**
     * The currency.
     */
    public static final String CTRL_PARAM_SEARCH_CURRENCY = "_wcf.search.currency";
    
	
	/**
	 * The value is "hostcontract" in one word, while the other contract keys above are
	 * "_wcf.search.contract", "_wcf.search.eligible.contract" and "_wcf.search.current.contract".
	 */
	public static final String CTRL_PARAM_SEARCH_HOSTING_CONTRACT = "_wcf.search.hostcontract";
	
	/**
	 * Adds one segment to the internal preview key "_wcf.search.internal.preview".
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_PREVIEW_REPORT = "_wcf.search.internal.preview.report";
	
	/**
	 * The category separator.
	 */
	public static final String CTRL_PARAM_SEARCH_CATEGORY_SEPARATOR = "_wcf.search.category.separator";
    
	public static final String CTRL_PARAM_SEARCH_ATTACHMENT_FILTER = "_wcf.search.attachment.filter";
	
	/**
	 * The value is "_wcf.search.partnumber", with no catalog-entry segment, although the field
	 * name has one.
	 */
	public static final String CTRL_PARAM_SEARCH_CATALOG_ENTRY_PART_NUMBER = "_wcf.search.partnumber";
	
	/**
	 * Adds one segment to "_wcf.search.category", as the limitSubCategories and separator keys
	 * also do.
	 */
	public static final String CTRL_PARAM_SEARCH_CATEGORY_IDENTIFIER = "_wcf.search.category.identifier";
	
	/**
	 * The entitlement expression
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_ENTITLEMENT_EXPRESSION = "_wcf.search.internal.entitlement.expression";
	
	public static final String CTRL_PARAM_SEARCH_ASSOCIATION_TYPE = "_wcf.search.association.type";
	
	/**
	 * The value is mixed case ("associatedKeyword"), so keep the exact casing when building or
	 * comparing the key.
	 */
	public static final String CTRL_PARAM_SEARCH_ATTRIBUTE_ASSOCIATED_KEYWORD = "_wcf.search.attribute.associatedKeyword";
	
	/**
	 * the search term associated minimal matches query
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_STA_WITH_MM_QUERY = "_wcf.search.internal.sta.with.minMatch.query";
	
	/**
	 * Paired with the next key; the two values differ only in the "with" and "without" segment.
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_SUBQUERY_WITH_MIN_MATCH = "_wcf.search.internal.subquery.with.minMatch";
	public static final String CTRL_PARAM_SEARCH_INTERNAL_SUBQUERY_WITHOUT_MIN_MATCH = "_wcf.search.internal.subquery.without.minMatch";
		
	/**
	 * The value abbreviates to "mm", while the neighbouring keys spell out "minMatch", so copy the
	 * value as written instead of rebuilding it from the pattern.
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_MIN_MATCH_IN_SUBQUERY = "_wcf.search.internal.mm.in.subquery";
	
	/**
	 * Unlike the other minimum-match keys around it, this value has no ".internal." segment.
	 */
	public static final String CTRL_PARAM_MIN_MATCH_OPTION = "_wcf.search.minMatch.option";
	
	/**
	 * The value is dotted as "min.match" here but written "minMatch" in the neighbouring keys, so
	 * keys for one idea take different forms.
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_SET_MIN_MATCH = "_wcf.search.internal.set.min.match";
	
	public static final String CTRL_PARAM_SUGGESTION_LIMIT = "_wcf.search.suggestion.limit";
	
	
	/**
	 * The value is mixed case ("searchRule"), so keep the casing as written.
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_SEARCH_RULE_FOUND = "_wcf.search.internal.searchRule.found";
	
	/**
	 * The value is mixed case ("showFacet") and sits under the internal segment.
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_SHOW_FACET = "_wcf.search.internal.showFacet";
}
