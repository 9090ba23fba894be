package com.ibm.commerce.search.expression;

/**
 * This class holds all the constants for search expression.
 */
public class SearchExpressionConstants {

	public final static String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2016"; //$NON-NLS-1$

	/**
	 * The "_wcf.search.internal." prefix marks this as a parameter set by the system rather than
	 * by callers.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_DEBUG_PRODUCT_SEQ_SCORE = "_wcf.search.internal.debug.product.seq.score"; //$NON-NLS-1$

	/**
	 * Internal parameter; it follows the "_wcf.search.internal." naming used by the other
	 * system-set parameters.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_PROD_EXCL_LIST = "_wcf.search.internal.product.exclusion.list"; //$NON-NLS-1$

	/**
	 * Internal parameter; it follows the "_wcf.search.internal." naming used by the other
	 * system-set parameters.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_DYN_SEQ_FORMULA = "_wcf.search.internal.dynamic.sequence.formula"; //$NON-NLS-1$

	/**
	 * Control parameter for search: index name.
	 */
	public final static String CTRL_PARAM_SEARCH_INDEX = "_wcf.search.index";//$NON-NLS-1$

	/**
	 * Control parameter for search: profile name.
	 */
	public final static String CTRL_PARAM_SEARCH_PROFILE = "_wcf.search.profile";//$NON-NLS-1$

	/**
	 * Control parameter for search: search term.
	 */
	public final static String CTRL_PARAM_SEARCH_TERM = "_wcf.search.term";//$NON-NLS-1$

	/**
	 * Control parameter for search: intent search term
	 */
	public final static String CTRL_PARAM_SEARCH_INTENT_TERM = "_wcf.search.intent.term";//$NON-NLS-1$

	/**
	 * Control parameter for search: the original search term before spell correction
	 */
	public final static String CTRL_PARAM_SEARCH_SPELL_CORRECT_ORIGINAL_TERM = "_wcf.search.originalterm";//$NON-NLS-1$

	/**
	 * Control parameter for search: search match type. This should be a string representation of
	 * any of the <code>MATCH_TYPE_*_*</code> values defined in this class.
	 */
	public final static String CTRL_PARAM_SEARCH_TYPE = "_wcf.search.type";//$NON-NLS-1$

	/**
	 * Control parameter for search: search term to exclude. Any search result matching this search
	 * term will be excluded.
	 */
	public final static String CTRL_PARAM_SEARCH_EXCLUDE_TERM = "_wcf.search.exclude.term";//$NON-NLS-1$

	/**
	 * Control parameter for search: search match type of search terms that need to be excluded.
	 * This should be a string representation of any of the <code>MATCH_TYPE_*_*</code> values
	 * defined in this class.
	 */
	public final static String CTRL_PARAM_SEARCH_EXCLUDE_TYPE = "_wcf.search.exclude.type";//$NON-NLS-1$

	/**
	 * Control parameter for search: facet.
	 */
	public final static String CTRL_PARAM_SEARCH_FACET = "_wcf.search.facet";//$NON-NLS-1$

	/**
	 * Control parameter for search: exclude facet.
	 */
	public final static String CTRL_PARAM_SEARCH_EXCLUDE_FACET = "_wcf.search.exclude.facet";//$NON-NLS-1$

	/**
	 * Control parameter for search: category. One or more <code>CategoryBean</code>s may be
	 * specified. Any results that do not belong to specified one or more categories will be
	 * excluded. Multiple categories are separated by <code>SearchHelper.VALUE_SEPARATOR</code>.
	 */
	public final static String CTRL_PARAM_SEARCH_CATEGORY = "_wcf.search.category";//$NON-NLS-1$

	/**
	 * Control parameter for category search:Limit Sub-categories. true or false.
	 */
	public final static String CTRL_PARAM_SEARCH_CATEGORY_LIMIT_SUBCATEGORIES = "_wcf.search.category.limitSubCategories";//$NON-NLS-1$

	/**
	 * Control parameter for search: search expression. One or more
	 * <code>SearchExpressionParam</code>s may be specified. Any results that do not match specified
	 * parameter expression will be excluded.
	 */
	public final static String CTRL_PARAM_SEARCH_EXPRESSION = "_wcf.search.expr";//$NON-NLS-1$

	/**
	 * Control parameter for search: mandatory expression. One or more
	 * <code>SearchExpressionParam</code>s may be specified. All the products that have non specified
	 * parameter expression will be excluded.
	 */
	public final static String CTRL_PARAM_SEARCH_MANDATORY_EXPRESSION = "_wcf.search.mandatory.expr";//$NON-NLS-1$

	/**
	 * Control parameter for search: filter expression. One or more <code>SearchExpressionParam</code>s
	 * may be specified. Any results that do not match specified parameter expression will be excluded.
	 */
	public final static String CTRL_PARAM_SEARCH_FILTER_EXPRESSION = "_wcf.search.filter.expr";//$NON-NLS-1$

	/**
	 * Control parameter for search: sort parameter. One or more <code>SearchSortParam</code>s may
	 * be specified. The results will be sorted in specified order.
	 */
	public final static String CTRL_PARAM_SEARCH_SORT = "_wcf.search.sort";//$NON-NLS-1$

	/**
	 * Control parameter for search: page size. The value should be a valid integer or one of special
	 * values defined in <code>SearchHelper</code>. A paged search results will return items no bigger
	 * than the page size.
	 */
	public final static String CTRL_PARAM_SEARCH_PAGE_SIZE = "_wcf.search.page.size";//$NON-NLS-1$

	/**
	 * Control parameter for search: page number. The value should be a valid integer or one of special
	 * values defined in SearchHelper. A paged search results will return the specified page.
	 */
	public final static String CTRL_PARAM_SEARCH_PAGE_NUMBER = "_wcf.search.page.number";//$NON-NLS-1$

	/**
	 * Control parameter for search: source. The value should be a valid string.This parameter will be
	 * used in Advanced search. Don't use this parameter unless triggering a advanced search.
	 */
	public final static String CTRL_PARAM_SEARCH_SOURCE = "_wcf.search.source";//$NON-NLS-1$

	/**
	 * Control parameter for search: check entitlement. The value should be either <code>true</code>
	 * or <code>false</code>.
	 */
	public final static String CTRL_PARAM_CHECK_ENTITLEMENT = "_wcf.search.checkEntitlement";//$NON-NLS-1$

	/**
	 * Control parameter for search: price.
	 */
	public final static String CTRL_PARAM_PRICE = "_wcf.search.price";//$NON-NLS-1$

	/**
	 * Control parameter for search: caller information. This is an optional parameter.
	 */
	public final static String CTRL_PARAM_CALLER = "_wcf.search.caller";//$NON-NLS-1$

	/**
	 * Control parameter for search: runAs ID.
	 */
	public final static String CTRL_PARAM_RUNAS_ID = "_wcf.search.runAsId";//$NON-NLS-1$

	/**
	 * Control parameter for search: search meta param. One or more <code>SearchMetaParam</code>s
	 * may be specified. Any meta data can be defined here.
	 */
	public final static String CTRL_PARAM_SEARCH_META = "_wcf.search.meta";//$NON-NLS-1$

	/**
	 * Control parameter for filter on product manufacturer. It can be used to filter
	 * products based on manufacturer name. It will filter out all search results
	 * except the products belong to one of manufacturers specified here. Multiple manufacturers
	 * are separated by <code>SearchHelper.VALUE_SEPARATOR</code>.
	 */
	public final static String CTRL_PARAM_SEARCH_MANUFACTURER = "_wcf.search.manufacturer";//$NON-NLS-1$
	/**
	 * Control parameters for search: minimum price and maximum price.
	 * They are used together to specify a price range. The search results within the
	 * price range will be returned.
	 */
	public final static String CTRL_PARAM_SEARCH_PRICE_MIN = "_wcf.search.price.minimum";//$NON-NLS-1$
	/**
	 * Used together with CTRL_PARAM_SEARCH_PRICE_MIN to give the upper end of the price range.
	 */
	public final static String CTRL_PARAM_SEARCH_PRICE_MAX = "_wcf.search.price.maximum";//$NON-NLS-1$

	/**
	 * Control parameter for mandatory query: query string that filter results
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_MANDATORY_QUERY = "_wcf.search.internal.mandatory.query"; //$NON-NLS-1$

	/**
	 * Control parameter for search preferred query: query string used to prefer searh results
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_OPTIONAL_QUERY = "_wcf.search.internal.optional.query"; //$NON-NLS-1$

	/**
	 * Control parameter for internal filter query: query string used to filter results
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_FILTERQUERY = "_wcf.search.internal.filterquery"; //$NON-NLS-1$

	/**
	 * Control parameter for the relevancy tuning mode.
	 */
	public final static String CTRL_PARAM_RELEVANCY_MODE = "_wcf.search.relevancy.mode"; //$NON-NLS-1$
	
	
	/**
	 * Control parameter for internal meta
	 * This parameter is reserved for internal wcf system usage.
	 * Use SearchMataParam instead of this one.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_META = "_wcf.search.internal.meta"; //$NON-NLS-1$

	/**
	 * Control parameter for internal sort
	 * This parameter is reserved for internal wcf system usage.
	 * Use SearchSortParam instead of this one.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SORT = "_wcf.search.internal.sort"; //$NON-NLS-1$

	/**
	 * Control parameter for internal boost query: query string (for solr "_val_" function) used to boost score of matched document
	 * This parameter is reserved for internal wcf system usage.
	 * Internal API user that constructs "_val_" function should use this parameter.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_BOOST_QUERY = "_wcf.search.internal.boostquery"; //$NON-NLS-1$

	/**
	 * Control parameter for internal experiment
	 * This parameter is reserved for internal wcf system usage.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_EXPERIMENT = "_wcf.search.internal.experiment"; //$NON-NLS-1$

	/**
	 * Same ";" character as FACET_VALUE_SEPARATOR. Values joined with one can be split with the
	 * other, so changing only one of them breaks that.
	 */
	public final static String CTRL_PARAM_SEARCH_SEPARATOR = ";";//$NON-NLS-1$

	/**
	 * Internal parameter; it carries its id value as a string.
	 */
	public final static String CTRL_PARAM_SEARCH_ACTIVITY_ID = "_wcf.search.internal.activity.id";//$NON-NLS-1$

	/**
	 * Internal parameter paired with CTRL_PARAM_SEARCH_ACTIVITY_ID.
	 */
	public final static String CTRL_PARAM_SEARCH_ACTIVITY_ELEMENT_ID = "_wcf.search.internal.activity.element.id";//$NON-NLS-1$

	/**
	 * Control parameter name; all control parameters share the "_wcf.search." prefix.
	 */
	public final static String CTRL_PARAM_SEARCH_CATALOG_FILTER = "_wcf.search.catalogfilter";//$NON-NLS-1$

	/**
	 * Facet parameters share the "_wcf.search.facet" stem; keep new ones under it.
	 */
	public final static String CTRL_PARAM_SEARCH_FACET_FIELD = "_wcf.search.facet.field";//$NON-NLS-1$

	/**
	 * Control parameter name under the shared facet stem.
	 */
	public final static String CTRL_PARAM_SEARCH_FACET_FIELD_LIMIT = "_wcf.search.facet.field.limit";//$NON-NLS-1$

	/**
	 * Control parameter name under the shared facet stem.
	 */
	public final static String CTRL_PARAM_SEARCH_FACET_AUTORANGE = "_wcf.search.facet.autorange";//$NON-NLS-1$
	
	/**
	 * Control parameter name under the shared facet stem.
	 */
	public final static String CTRL_PARAM_SEARCH_FACET_PROPERTIES = "_wcf.search.facet.properties";//$NON-NLS-1$
	
	/**
	 * Contract parameters are distinguished only by the middle segment of the name.
	 */
	public final static String CTRL_PARAM_SEARCH_CONTRACT = "_wcf.search.contract";//$NON-NLS-1$

	/**
	 * Contract parameter; see CTRL_PARAM_SEARCH_CONTRACT.
	 */
	public final static String CTRL_PARAM_SEARCH_ELIGIBLE_CONTRACT = "_wcf.search.eligible.contract";//$NON-NLS-1$

	/**
	 * Contract parameter; see CTRL_PARAM_SEARCH_CONTRACT.
	 */
	public final static String CTRL_PARAM_SEARCH_CURRENT_CONTRACT = "_wcf.search.current.contract";//$NON-NLS-1$

	/**
	 * Control parameter name; distinct from CTRL_PARAM_SEARCH_FACET_FIELD.
	 */
	public final static String CTRL_PARAM_SEARCH_FACETQUERY_FIELD = "_wcf.search.facetquery.field";//$NON-NLS-1$
	
	/**
	 * Control parameter for search: catalog. One or more <code>CatalogBean</code>s may be
	 * specified. Any results that do not belong to specified one or more catalogs will be
	 * excluded. Multiple catalogs are separated by <code>SearchHelper.VALUE_SEPARATOR</code>.
	 */
	public final static String CTRL_PARAM_SEARCH_CATALOG = "_wcf.search.catalog";//$NON-NLS-1$

	/**
	 * Control parameter indicates whether solr should try to build the query with synonyms
	 * This parameter is mostly internal to wcf system.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SYNONYMS = "_wcf.search.internal.synonyms";//$NON-NLS-1$

	/**
	 * Control parameter indicates whether solr should try to build the query with synonyms
	 * with all terms. This parameter is internal and for debugging purpose. 
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_TERMS_WITH_SYNONYMS = "search.internal.terms.with.synonyms";//$NON-NLS-1$
	/**
	 * Control parameter indicates whether solr should try to build the query with synonyms with full phrase
	 * This parameter is mostly internal to wcf system. This parameter is for debugging purpose.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_FULL_SEARCH_PHRASE_SYNONYMS = "search.internal.fullsearchphrase.synonyms";//$NON-NLS-1$

	
	
	
	/**
	 * Control parameter indicates whether solr should try to build the query with synonyms for the multiple words
	 * when the full phrase can have synonyms
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_MULTIPLE_WORDS_SYNONYMS_WITH_FULL_PHRASE = "_wcf.search.internal.synonymswithfullphrase";//$NON-NLS-1$
	
	/**
	 * Control parameter tells the backend GSAction for auto complete what default schema it should use
	 * This parameter is mostly internal to wcf system.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_WORKSPACE_DBSCHEMA = "_wcf.search.internal.workspace.schema";//$NON-NLS-1$
	
	/**
	 * Control parameter tells the backend GSAction for auto complete what default index name it should use
	 * This parameter is mostly internal to wcf system.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_WORKSPACE_INDEXNAME = "_wcf.search.internal.workspace.indexname";//$NON-NLS-1$

	/**
	 * Control parameter for setting edismax minimum mattches
	 * This parameter is internal paramter that should controled by WCS helper class.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_EDISMAX_MM = "_wcf.search.internal.edismax.mm";//$NON-NLS-1$
	/**
	 * Control parameter for setting edismax minimum mattches
	 * This is a control parameter, so that callers can overload it.  If not set, default leave it empty.
	 *   
	 */
	public final static String CTRL_PARAM_SEARCH_EDISMAX_MM = "_wcf.search.edismax.mm";//$NON-NLS-1$
	
	
	/**
	 * Control parameter for setting the maximum phrase slop used in phrase query terms generated 
	 * by the dismax/edismax query parser.
	 * 
	 * This is a control parameter, so that callers can overload it.  If not set, default leave it empty.
	 *   
	 */
	public final static String CTRL_PARAM_SEARCH_DISMAX_MAX_SLOP = "_wcf.search.edismax.maxSlop";//$NON-NLS-1$
	
	/**
	 * Control parameter for setting edismax query fields parameter, which is a set of search fields
	 * used to perform the search. Each field can be boosted using the Apache Solr relative score boosting syntax field^n.

	 * This parameter is internal paramter that should controled by WCS helper class.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_EDISMAX_QUERYFIELDS = "_wcf.search.internal.edismax.queryfields";//$NON-NLS-1$
	
	/**
	 * Control parameter internal system parameter for the service handler to use.
	 * For example the REST handler uses this to indicate what resource is being used.
	 * This parameter should only be used by wcf and it's sub class.  
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SERVICE_RESOURCE = "_wcf.search.internal.service.resource";//$NON-NLS-1$
	
	
	/**
	 * Control parameter internal system parameter for the service handler to use to persist query url information about the original TS/HTTP request  
	 * This parameter should only be used by wcf and it's sub class.  
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SERVICE_RESOURCE_URL = "_wcf.search.internal.service.resource.url";//$NON-NLS-1$

	/**
	 * Control parameter internal system parameter for the service handler to use to define response format 
	 * This parameter should only be used by wcf and it's sub class.  
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_FORMAT = "_wcf.search.internal.response.format";//$NON-NLS-1$
	
	/**
	 * Control parameter internal system parameter for the service handler to use to get response format template 
	 * This parameter should only be used by wcf and it's sub class.  
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_TEMPLATE = "_wcf.search.internal.response.template";//$NON-NLS-1$
	
	/**
	 * Control parameter internal system parameter for the service handler to use to persist fields for response  
	 * This parameter should only be used by wcf and it's sub class.  
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_FIELDS = "_wcf.search.internal.response.fields";//$NON-NLS-1$

	/**
	 * Control parameter internal system parameter for the service handler to use to persist the store path  
	 * This parameter should only be used by wcf and it's sub class.  
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_STOREPATH = "_wcf.search.internal.store.path";//$NON-NLS-1$
	
	/**
	 * Control parameter that indicates that we are in preview mode, so the preview search core
	 * should be used.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_PREVIEW = "_wcf.search.internal.preview";//$NON-NLS-1$
	/**
	 * Control parameter for language.
	 */
	public final static String CTRL_PARAM_SEARCH_LANGUAGE = "_wcf.search.language";//$NON-NLS-1$
	/**
	 * Control parameter for locale.
	 */
	public final static String CTRL_PARAM_SEARCH_LOCALE = "_wcf.search.locale";//$NON-NLS-1$
	/**
	 * Control parameter for store.
	 */
	public final static String CTRL_PARAM_SEARCH_STORE = "_wcf.search.store";//$NON-NLS-1$

	/**
	 * Store parameters share the "_wcf.search.store" stem.
	 */
	public final static String CTRL_PARAM_SEARCH_STORE_ONLINE = "_wcf.search.store.online";//$NON-NLS-1$
	
	/**
	 * Store parameter under the shared "_wcf.search.store" stem.
	 */
	public final static String CTRL_PARAM_SEARCH_STORE_PHYSICAL = "_wcf.search.store.physical";//$NON-NLS-1$
	
	/**
	 * Control parameter name; all control parameters share the "_wcf.search." prefix.
	 */
	public final static String CTRL_PARAM_SEARCH_CURRENCY = "_wcf.search.currency";//$NON-NLS-1$

	/**
	 * The name reads "hostcontract" as a single word, unlike the dotted contract parameters.
	 */
	public final static String CTRL_PARAM_SEARCH_HOSTING_CONTRACT = "_wcf.search.hostcontract";//$NON-NLS-1$
	

	/**
	 * Control parameter to indicate what search core are we calling to get the data
	 * This parameter is mostly internal to wcf system. 
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_PREVIEW_REPORT = "_wcf.search.internal.preview.report";//$NON-NLS-1$
	
	/**
	 * Control parameter to indicate what is the category separator for the search use cases.
	 * Category separator is used to construct data field for category search field.
	 */
	public final static String CTRL_PARAM_SEARCH_CATEGORY_SEPARATOR = "_wcf.search.category.separator";//$NON-NLS-1$
	
	/**
	 * Control parameter name; all control parameters share the "_wcf.search." prefix.
	 */
	public final static String CTRL_PARAM_SEARCH_ATTACHMENT_FILTER = "_wcf.search.attachment.filter";//$NON-NLS-1$

	/**
	 * The name has no "catalogentry" segment; it is only "_wcf.search.partnumber".
	 */
	public final static String CTRL_PARAM_SEARCH_CATALOG_ENTRY_PART_NUMBER = "_wcf.search.partnumber";

	/**
	 * Category parameters share the "_wcf.search.category" stem.
	 */
	public final static String CTRL_PARAM_SEARCH_CATEGORY_IDENTIFIER = "_wcf.search.category.identifier";//$NON-NLS-1$

	/**
	 * Control parameter indicates the Entitlement expression that will be added to search query.
	 * It is mainly for internal system usage, users with knowledge of solr query syntax can also use it.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_ENTITLEMENT_EXPRESSION = "_wcf.search.internal.entitlement.expression";//$NON-NLS-1$
	
	/**
	 * Control parameter indicates the Association type for merchandising services
	 * It is mainly for internal system usage, users with knowledge of solr query syntax can also use it.
	 */
	public final static String CTRL_PARAM_SEARCH_ASSOCIATION_TYPE = "_wcf.search.association.type";//$NON-NLS-1$
	
	/**
	 * Control parameter indicates the Association type for Attribute merchandising services
	 * It is mainly for internal system usage, users with knowledge of solr query syntax can also use it.
	 */
	public final static String CTRL_PARAM_SEARCH_ATTRIBUTE_ASSOCIATED_KEYWORD = "_wcf.search.attribute.associatedKeyword";//$NON-NLS-1$
	
	/**
	 * Control parameter indicates the return search result is based on minMatch, which is set based on keyword to associated search terms. 
	 * It is mainly for internal system usage, users with knowledge of solr query syntax can also use it.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_STA_WITH_MM_QUERY = "_wcf.search.internal.sta.with.minMatch.query";//$NON-NLS-1$
	
	/**
	 * Control parameter indicates the Splitted Search Term Association query which will be added to subquery 
	 * that is wrapped with the defType of edismax. 
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SUBQUERY_WITH_MIN_MATCH = "_wcf.search.internal.subquery.with.minMatch";//$NON-NLS-1$
	
	/**
	 * Control parameter indicates the Splitted Search Term Association query which will be added to subquery 
	 * that is wrapped with the defType of lucene which uses min-should-match
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SUBQUERY_WITHOUT_MIN_MATCH = "_wcf.search.internal.subquery.without.minMatch";//$NON-NLS-1$

	
	/**
	 * Internal parameter; compare it with the SUBQUERY_WITH and WITHOUT_MIN_MATCH parameters
	 * above.
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_MIN_MATCH_IN_SUBQUERY = "_wcf.search.internal.mm.in.subquery";//$NON-NLS-1$
	
	
	
	/**
	 * Control parameter.
	 * This parameter has three choice. 
	 *     "0": turn off smart minmatch feature.
	 *     "1": turn on smart minmatch feature only if StoreConfig wc.search.search.minMatch.option is not set to "1".
	 *     "2": turn on smart minmatch feature. If StoreConfig wc.search.search.minMatch.option is set to "1" on
	 *     there will be 2 or 3 solr searches being performed. 
	 */
	public final static String CTRL_PARAM_MIN_MATCH_OPTION = "_wcf.search.minMatch.option";//$NON-NLS-1$
	
	
	/**
	 * Control parameter indicates to system that we should use service generated value for min match
	 * user supplied value will be ignored
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SET_MIN_MATCH = "_wcf.search.internal.set.min.match";//$NON-NLS-1$
	
	/**
	 * Control parameter for limiting the number of matches for suggestion search
	 */
	public final static String CTRL_PARAM_SUGGESTION_LIMIT = "_wcf.search.suggestion.limit";//$NON-NLS-1$
	
	/**
	 * Control parameter to tell the listener that search result rules exists for this query
	 * If the rule is found, we will free up dismax for result rules to be set
	 *  
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SEARCH_RULE_FOUND = "_wcf.search.internal.searchRule.found";//$NON-NLS-1$
	
	
	/**
	 * Control parameter to tell the wcs listener whether to include facets
	 * 
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_SHOW_FACET = "_wcf.search.internal.showFacet";//$NON-NLS-1$
	
	/**
	 * Control parameter to tell the system do joint query with an un-grouped transient field name
	 *  
	 */
	public final static String CTRL_PARAM_RESULT_GROUPING_FORCE_TO = "_wcf.search.resultGrouping.forceTo";//$NON-NLS-1$

	/**
	 * Action name matched by exact string.
	 */
	public static final String SPECIFY_TOP_SEARCH_RESULTS_ACTION = "ActionSpecifyTopSearchResults";

	/** **************** default port number constants ******************* */
	/**
	 * This is the default non-secured port number if no port number has been set during preview
	 * installation. Normally, it is 80.
	 */
	public static final String PORT_NUMBER_DEFAULT_NON_SECURED = "80";

	/**
	 * This is the default secured port number if no port number has been set during preview
	 * installation. Normally, it is 443.
	 */
	public static final String PORT_NUMBER_DEFAULT_SECURED = "443";

	/**
	 * Ports are held as strings so they can be concatenated directly into URLs.
	 */
	public static final String PORT_NUMBER_DEFAULT_PREVIEW_NON_SECURED = "8007";

	/**
	 * Preview secured port, kept as a string like the other port constants.
	 */
	public static final String PORT_NUMBER_DEFAULT_PREVIEW_SECURED = "8006";

	/*************************************************************************************
	 * the below is the starting link for creating the URL for the default port number assumptions
	 */

	public static final String PORT_NUMBER_CUSTOMIZATION_SERVER = "9443";

	/**
	 * Port held as a string for URL building.
	 */
	public static final String PORT_NUMBER_STORE_SERVER = "8080";

	/**
	 * Host name used together with the port constants to build local URLs.
	 */
	public static final String LOCAL_HOST = "localhost";

	/**
	 * Prefix for action error
	 */
	public static final String ACTION_PREFIX_ERROR = "Error"; //$NON-NLS-1$

	/**
	 * Name of the request attribute where the list of errors is stored
	 */
	public static final String ERRORS = "errors"; //$NON-NLS-1$

	/**
	 * Name of the request attribute where the list of data is stored
	 */
	public static final String DATA_LIST = "dataList"; //$NON-NLS-1$

	/**
	 * Name of the request parameter used for choosing a format group
	 */
	public static final String FORMAT_GROUP_NAME = "formatGroupName"; //$NON-NLS-1$

	/**
	 * Name of the parameter used for the error key
	 */
	public static final String ERROR_KEY = "errorKey"; //$NON-NLS-1$

	/**
	 * Name of the parameter used for the error message
	 */
	public static final String ERROR_MESSAGE = "errorMessage"; //$NON-NLS-1$

	/**
	 * Name of the parameter used for the error code
	 */
	public static final String ERROR_CODE = "errorCode"; //$NON-NLS-1$

	/**
	 * Name of the parameter containing the errors parameters
	 */
	public static final String ERROR_PARAMETERS = "errorParameters"; //$NON-NLS-1$

	/**
	 * UTF encoding
	 */
	public static final String UTF8_ENCODING = "UTF-8"; //$NON-NLS-1$

	/**
	 * URL context path separator
	 */
	public static final String URL_CONTEXT_PATH_SEPARATOR = "/"; //$NON-NLS-1$
	
	/**
	 * Foundation localized resource bundle
	 */
	public static final String FOUNDATION_RESOURCE_BUNDLE = "com.ibm.commerce.foundation.logging.properties.WcFoundationMessages";
	

	
	// ----------------------------------------------------------------------
	// Control Parameter Constants
	// ----------------------------------------------------------------------
	/**
	 * Use IBM_Store_CatalogEntrySearch profile to perform search with control item values. Supported
	 * control items are:
	 * <ul>
	 * <li>CTRL_PARAM_STORE_ID</li>
	 * <li>CTRL_PARAM_CATALOG_ID</li>
	 * <li>CTRL_PARAM_LANGUAGE_ID</li>
	 * <li>CTRL_PARAM_CATENTRY_TYPE</li>
	 * <li>CTRL_PARAM_USER_ID</li>
	 * <li>CTRL_PARAM_DATE</li>
	 * <li>CTRL_PARAM_PAGE_SIZE</li>
	 * <li>CTRL_PARAM_PAGE_NUMBER</li>
	 * </ul>
	 */
	public static final String ACCESS_PROFILE_NAME_STOREFRONT_SEARCH = "IBM_Store_CatalogEntrySearch";

	/**
	 * AutoComplete profile name which is used in GS Search configuration and needed in foundation
	 * search preprocessor and postprocessor .
	 */
	public static final String PROFILE_NAME_AUTO_COMPLETE = "AutoComplete";

	/**
	 * SearchTermAssociation profile name which is used in GS Search configuration and needed in
	 * foundation search relevance preprocessor and postprocessor .
	 */
	public static final String PROFILE_NAME_SEARCH_TERM_ASSOCIATION = "SearchTermAssociation";

	/**
	 * Profile name for shallow loading of Category objects with preloaded Attributes and ResultUrl
	 */
	public static final String SEARCH_PROFILE_NAME_COMPOSE_SHALLOW_SUBCATEGORIES = "IBM_ComposeShallowSubCategoriesByCategoryId";

	// ----------------------------------------------------------------------
	// Search Matching Type Constants
	// ----------------------------------------------------------------------
	public static final String MATCH_TYPE_ANY_NO_SKU = "0";
	// match any of the words in the field.
	public static final String MATCH_TYPE_EXACT_NO_SKU = "1";
	// match exactly the field content.
	public static final String MATCH_TYPE_ALL_NO_SKU = "2";
	// match all the words in the field.
	public static final String MATCH_TYPE_NONE_NO_SKU = "3";

	// match the words that do not appear in the content.
	public static final String MATCH_TYPE_ANY_WITH_SKU = "10";
	// match any of the words in the field.
	public static final String MATCH_TYPE_EXACT_WITH_SKU = "11";
	// match exactly the field content.
	public static final String MATCH_TYPE_ALL_WITH_SKU = "12";
	// match all the words in the field.
	public static final String MATCH_TYPE_NONE_WITH_SKU = "13";
	// match the words that do not appear in the content.

	public static final String MATCH_TYPE_ANY_ONLY_SKU = "100";
	// match any of the words in the field.
	public static final String MATCH_TYPE_EXACT_ONLY_SKU = "101";
	// match exactly the field content.
	public static final String MATCH_TYPE_ALL_ONLY_SKU = "102";
	// match all the words in the field.
	public static final String MATCH_TYPE_NONE_ONLY_SKU = "103";
	// match the words that do not appear in the content.

	public static final String MATCH_TYPE_ANY_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1000";
	// match any of the words in the field.
	public static final String MATCH_TYPE_EXACT_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1001";
	// match exactly the field content.
	public static final String MATCH_TYPE_ALL_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1002";
	// match all the words in the field.
	public static final String MATCH_TYPE_NONE_WITH_CATEGORY_SKU_NO_PRODUCT_SKU = "1003";
	// match the words that do not appear in the content.

	public static final String MATCH_TYPE_ANY_CATEGORY_SKU_ONLY = "10000";
	// match any of the words in the field.
	public static final String MATCH_TYPE_EXACT_CATEGORY_SKU_ONLY = "10001";
	// match exactly the field content.
	public static final String MATCH_TYPE_ALL_CATEGORY_SKU_ONLY = "10002";
	// match all the words in the field.
	public static final String MATCH_TYPE_NONE_CATEGORY_SKU_ONLY = "10003";
	// match the words that do not appear in the content.

	/**
	 * An empty String constant
	 */
	public static final String STR_EMPTY = ""; //$NON-NLS-1$

	/**
	 * Solr query operator which sets bigger weight. This will consume a Double type parameter.
	 *
	 * eg. q: "NAME_search":"(firetruck)^5.0
	 */
	public static final String EXPRESSION_OPERATOR_BOOST = "^"; //$NON-NLS-1$

	/**
	 * Solr query prefix operator which forces a query clause to appear in the matched documents.
	 */
	public static final String EXPRESSION_OPERATOR_INCLUSIVE = "+"; //$NON-NLS-1$

	/**
	 * Solr query prefix operator which forces a query clause to not appear in the matched documents.
	 */
	public static final String EXPRESSION_OPERATOR_EXCLUSIVE = "-"; //$NON-NLS-1$

	/**
	 * Solr query AND operator
	 */
	public static final String EXPRESSION_OPERATOR_AND = " AND "; //$NON-NLS-1$

	/**
	 * Solr query NOT operator
	 */
	public static final String EXPRESSION_OPERATOR_NOT = " NOT "; //$NON-NLS-1$

	/**
	 * Solr query OR operator
	 */
	public static final String EXPRESSION_OPERATOR_OR = " OR "; //$NON-NLS-1$

	/**
	 * Solr query assignment operator
	 */
	public static final String EXPRESSION_OPERATOR_ASSIGN = ":"; //$NON-NLS-1$

	/**
	 * Solr query bracket
	 */
	public static final String EXPRESSION_BRACKET_LEFT = "("; //$NON-NLS-1$

	/**
	 * Solr query bracket
	 */
	public static final String EXPRESSION_BRACKET_RIGHT = ")"; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_QUOTE_SINGLE = "'"; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_QUOTE_LEFT = "\""; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_QUOTE_RIGHT = "\""; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_RANGE_LEFT = "["; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_RANGE_RIGHT = "]"; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_RANGE_LEFT_EXCLUSIVE = "{"; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_RANGE_RIGHT_EXCLUSIVE = "}"; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_RANGE_TO = " TO "; //$NON-NLS-1$

	/**
	 * Solr query operator
	 */
	public static final String EXPRESSION_RANGE_OPEN = "*"; //$NON-NLS-1$

	/**
	 * Solr query separator
	 */
	public static final String EXPRESSION_SEPARATOR = " "; //$NON-NLS-1$

	/**
	 * wild character expression in solr
	 */
	public static final String EXPRESSION_WILD_CARD = "*"; //$NON-NLS-1$

	/**
	 * Single-character wildcard in Solr query syntax, alongside EXPRESSION_WILD_CARD, which
	 * matches any run of characters.
	 */
	public static final String EXPRESSION_WILD_CARD_Question_MARK = "?"; //$NON-NLS-1$

	/**
	 * The delimeter character to separate values
	 */
	public static final String EXPRESSION_VALUE_SEPARATOR = ","; //$NON-NLS-1$

	/**
	 * The term <code> *:*</code> will match all inclusive.
	 */
	public static final String EXPRESSION_TERM_ALL_INCLUSIVE = "*:*"; //$NON-NLS-1$

	/**
	 * Value separator for range fileds
	 */
	public static final String FIELD_VALUE_SEPARATOR = ","; //$NON-NLS-1$

	/**
	 * Value separator for facets (fields and queries)
	 */
	public static final String FACET_VALUE_SEPARATOR = ";"; //$NON-NLS-1$

	/**
	 * Value separator for encoded values
	 */
	public static final String ENCODED_VALUE_SEPARATOR = "_"; //$NON-NLS-1$

	/**
	 * Use this character to delimit a list of strings in the Cache Invalidation EJB calls.
	 */
	public static final String CACHE_INVALIDATION_VALUE_SEPARATOR = ","; //$NON-NLS-1$

	/**
	 * The delimeter character witch separates sort fields
	 */
	public static final String SORT_VALUE_SEPARATOR = ","; //$NON-NLS-1$

	/**
	 * Regular expression that matches commas which are not enclosed in parentheses
	 */
	public static final String SPLIT_ON_COMMA_EXPRESSION = ",(?![^()]*(?:\\([^()]*\\))?\\))";
	/**
	 * Sort order ascending
	 */
	public static final String SORT_DIRECTION_ASCENDING = "asc"; //$NON-NLS-1$

	/**
	 * Sort order descending
	 */
	public static final String SORT_DIRECTION_DESCENDING = "desc"; //$NON-NLS-1$

	/**
	 * Meta name for price mode
	 */
	public static final String META_VALUE_PRICE_MODE = "price"; //$NON-NLS-1$

	/**
	 * Meta name for spellcheck
	 */
	public static final String META_VALUE_SPELLCHECK = "spellcheck"; //$NON-NLS-1$

	/**
	 * used to replace the incoming currencyCode parameter when set to empty or null. That tells the
	 * system to set <code>ProductSummary.price</code> to the currency code value that comes back from
	 * DataBase
	 */
	public static final String CURRENCY_CODE_WILD_CARD = "*"; //$NON-NLS-1$

	/**
	 * Logical names take the form view name, a slash, then the field name.
	 */
	public static final String CATEGORY_LOGICAL_NAME_PARENT_SUBCATEGORY = "CatalogGroupView/ParentCatalogGroupID";

	/**
	 * Same view/field form as CATEGORY_LOGICAL_NAME_PARENT_SUBCATEGORY.
	 */
	public static final String CATEGORY_LOGICAL_NAME_CATALOG = "CatalogGroupView/CatalogID";

	/**
	 * Same view/field form as CATEGORY_LOGICAL_NAME_PARENT_SUBCATEGORY.
	 */
	public static final String CATEGORY_LOGICAL_NAME_IDENTIFIER = "CatalogGroupView/CatalogGroupUniqueID";

	/**
	 * Component usage key for currency text.
	 */
	public static final String CURRENCY_USAGE = "com.ibm.commerce.text";

	/**
	 * The symbol used to indicate less than pricing. This is used within the range context.
	 */
	public static final String LESS_THAN_SYMBOL_FOR_PRICE = "< ";

	/**
	 * The symbol used to indicate greater than pricing. This is used within the range context.
	 */
	public static final String GREATER_THAN_SYMBOL_FOR_PRICE = "> ";

	/**
	 * The symbol used to indicate a pricing range. This is used within the range context.
	 */
	public static final String INTERNAL_SYMBOL_FOR_PRICE = " - ";

	/**
	 * The identifer for a dictionary attribute
	 */
	public static final String FACET_ATTRIBUTE_DICTIONARY_ATTRIBUTE = "*"; //$NON-NLS-1$

	/**
	 * The breadcrumb trail type "Keyword"
	 */
	public static final String BREAD_CRUMB_TRAIL_TYPE_KEYWORD = "0";
	/**
	 * The breadcrumb trail type "Category"
	 */
	public static final String BREAD_CRUMB_TRAIL_TYPE_CATEGORY = "1";
	/**
	 * The breadcrumb trail type "Facet"
	 */
	public static final String BREAD_CRUMB_TRAIL_TYPE_FACET = "2";

	/**
	 * The price usage "List"
	 */
	public static final String PRICE_USAGE_LIST = "L";

	/**
	 * The price usage "Indexed"
	 */
	public static final String PRICE_USAGE_INDEXED = "I";

	/**
	 * The price usage "Calculated"
	 */
	public static final String PRICE_USAGE_CALCULATED = "O";

	/**
	 * The NavigationDetails source "Quick Search" (QS)
	 */
	public static final String SOURCE_QUICK_SEARCH = "Q";

	/**
	 * The NavigationDetails source "Advanced Search" (AS)
	 */
	public static final String SOURCE_ADVANCED_SEARCH = "A";

	/**
	 * The NavigationDetails source "Spell Correction" (SC)
	 */
	public static final String SOURCE_SPELL_CORRECTION = "S";

	/**
	 * The NavigationDetails source "navigation" (N)
	 */
	public static final String SOURCE_NAVIGATION = "N";
	
	/**
	 * The NavigationDetails source "Expanended Catgory navigation" (E)
	 */
	public static final String SOURCE_EXPANDED_CATEGORY_NAVIGATION = "E";

	/**
	 * The NavigationDetails source "Other" (O)
	 */
	public static final String SOURCE_OTHERS = "O";

	/**
	 * The separator used for separating Meta parameters in the search
	 */
	public static final String META_SEPERATOR = "<MT@SP>";

	/**
	 * The separator used for separating Facet parameters in the search response
	 */
	public static final String FACET_SEPERATOR = "<FCT@SP>";

	/**
	 * The separator used for separating facet properties in the search
	 */
	public static final String FACET_PROPERTIES_SEPERATOR = "<FS@SP>";
	
	/**
	 * The separator used for separating sort fields in the search
	 */
	public static final String SORT_FIELD_INNER_SEPERATOR = "<SRT@SP>";

	/**
	 * The separator used for separating internal parameters for solr function in rearranged result 
	 */
	public static final String SOLR_FUNC_PARAM_INTERNAL_SEPERATOR = "<SFP@SP>";

	/**
	 * The separator used for separating parameters in the solr function parameter
	 */
	public static final String SOLR_FUNC_PARAM_SEPERATOR = ",";
	
	/**
	 * The field which indicates the search score
	 */
	public static final String FIELD_SCORE = "score";

	/**
	 * The field which indicates all fields plus the search score for query response
	 */
	public static final String FIELD_WILDCARD_AND_SCORE = "*,score";
	
	/**
	 * The query boost operator
	 */
	public static final String OPERATOR_BOOST = "_val_:";
	
	/**
	 * Action name matched by exact string.
	 */
	public static final String REPLACE_SEARCH_TERM_ACTION = "ReplaceSearchTermAction";
	
	/**
	 * Index name matched by exact string, including its capitals.
	 */
	public static final String INDEX_NAME_CATALOG_ENTRY = "CatalogEntry";
	
	/**
	 * Subtype name used together with an index name.
	 */
	public static final String INDEX_SUBTYPE_NAME_INVENTORY = "Inventory";

	/**
	 * Subtype name; the same text as CATALOG_ENTRY_VIEW_PRICE_VALUES but a separate constant.
	 */
	public static final String INDEX_SUBTYPE_NAME_PRICE = "Price";
	
	/**
	 * Index name matched by exact string.
	 */
	public static final String INDEX_NAME_CATALOG_GROUP = "CatalogGroup";
	
	/**
	 * Suffix appended directly to an index or core name, keeping its leading underscore.
	 */
	public static final String EXTENSION_CORE_NAME_SUFFIX = "_generic";
	
	/**
	 * Index name matched by exact string.
	 */
	public static final String INDEX_NAME_UNSTRUCTURED_CONTENT = "UnstructuredContent";
	
	/**
	 * Flag name; matched as exact text.
	 */
	public final static String OVERRIDE_PUBLISHED_FLAG = "publishedOverride";
	
	/**
	 * The field which indicates offet record count for search results
	 */
	public static final String COUNT = "count";
	
	/**
	 * The field which indicates the offset that points to a particular record in search response
	 */
	public static final String INDEX = "index";
	
	/**
	 * The sorting choice: sort result by count
	 */
	public static final String SORT_BY_COUNT = "0";

	/**
	 * The sorting choice: sort result alphanumerically
	 */
	public static final String SORT_ALPHANUMERICALLY = "1";
	
	/**
	 * The sorting choice: sort result by sequence
	 */
	public static final String SORT_BY_SEQUENCE = "2";

	/**
	 * Solr field names must match the schema exactly, including case.
	 */
	public final static String CATALOG_ENTRY_SHORT_DESC_SOLR_FIELD_NAME = "shortDescription";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_LONG_DESC_SOLR_FIELD_NAME = "longDescription";

	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_KEYWORD_SOLR_FIELD_NAME = "keyword";
	
	/**
	 * The catalog group index uses the same field text through CATALOG_GROUP_NAME_SOLR_FIELD_NAME;
	 * changing this one does not change that one.
	 */
	public final static String CATALOG_ENTRY_NAME_SOLR_FIELD_NAME = "name";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_CHILD_ID_SOLR_FIELD_NAME = "childCatentry_id";
	
	/**
	 * Same text as CATALOG_ENTRY_NAME_SOLR_FIELD_NAME but a separate constant, so each index can
	 * rename its field without affecting the other.
	 */
	public final static String CATALOG_GROUP_NAME_SOLR_FIELD_NAME = "name";

	/**
	 * Field used for sorting category names, which is distinct from the searchable "name" field.
	 */
	public final static String CATALOG_GROUP_NAME_SORT_FIELD_NAME = "name_ntk_cs";

	/**
	 * Written in upper case, unlike CATALOG_ENTRY_CATALOG_ID_SOLR_FIELD_NAME; the two are not
	 * interchangeable.
	 */
	public final static String CATALOG_ID = "CATALOG_ID";

	/**
	 * View names begin with a capital; the INTERNAL_ forms further down begin with a lower-case
	 * letter.
	 */
	public static final String CATALOG_ENTRY_VIEW = "CatalogEntryView";
	
	/**
	 * External view name; its internal form is INTERNAL_CATALOG_GROUP_VIEW_NAME.
	 */
	public static final String CATALOG_GROUP_VIEW = "CatalogGroupView";
	
	/**
	 * External section name; its internal form is INTERNAL_CATALOG_ENTRY_VIEW_SKUS_NAME.
	 */
	public static final String CATALOG_ENTRY_VIEW_SKUS = "SKUs";

	/**
	 * External section name; its internal form uses lower case.
	 */
	public static final String CATALOG_ENTRY_VIEW_ATTACHMENTS = "Attachments";

	/**
	 * External section name; its internal form uses lower case.
	 */
	public static final String CATALOG_ENTRY_VIEW_COMPONENTS = "Components";

	/**
	 * External section name; its internal form uses lower case.
	 */
	public static final String CATALOG_ENTRY_VIEW_ATTRIBUTES = "Attributes";
	
	/**
	 * External section name; its internal form uses lower case.
	 */
	public static final String CATALOG_ENTRY_VIEW_ATTRIBUTES_VALUES = "Values";
	
	/**
	 * External section name; its internal form is INTERNAL_CATALOG_ENTRY_VIEW_PRICE_NAME.
	 */
	public static final String CATALOG_ENTRY_VIEW_PRICE_VALUES = "Price";
	
	/**
	 * Same text as the other UserData constants, kept as a separate constant.
	 */
	public static final String CATALOG_ENTRY_VIEW_USER_DATA_VALUES = "UserData";
	
	/**
	 * Same text as the catalog entry and attachment UserData constants but kept separate, so each
	 * view can change independently.
	 */
	public static final String CATALOG_GROUP_VIEW_USER_DATA_VALUES = "UserData";
	
	/**
	 * Same text as the other UserData constants but kept separate, so each view can change
	 * independently.
	 */
	public static final String CATALOG_ATTACHMENT_VIEW_USER_DATA_VALUES = "UserData";
	/**
	 * External section name; its internal form is the camel-case merchandisingAssociations.
	 */
	public static final String CATALOG_ENTRY_VIEW_MERCHANDISING_ASSOCIATIONS = "MerchandisingAssociations";

	
	/**
	 * Internal names are the external view names with a lower-case first letter.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_NAME = "catalogEntryView";
	
	/**
	 * Lower-case form of CATALOG_GROUP_VIEW.
	 */
	public static final String INTERNAL_CATALOG_GROUP_VIEW_NAME = "catalogGroupView";

	/**
	 * Internal view name.
	 */
	public static final String INTERNAL_WEB_CONTENT_VIEW_NAME = "webContentView";
	
	/**
	 * Internal view name.
	 */
	public static final String INTERNAL_SUGGESTION_VIEW_NAME = "suggestionView";
	
	/**
	 * Lower-case form of CATALOG_ENTRY_VIEW_ATTRIBUTES.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_ATTRIBUTES_NAME = "attributes";
	
	/**
	 * Lower-case form of CATALOG_ENTRY_VIEW_ATTRIBUTES_VALUES.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_ATTRIBUTES_VALUES_NAME = "values";
	
	/**
	 * Lower-case form of CATALOG_ENTRY_VIEW_SKUS.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_SKUS_NAME = "skus";

	/**
	 * Lower-case form of CATALOG_ENTRY_VIEW_ATTACHMENTS.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_ATTACHMENTS_NAME = "attachments";

	/**
	 * Lower-case form of CATALOG_ENTRY_VIEW_COMPONENTS.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_COMPONENTS_NAME = "components";
	
	/**
	 * Internal section name.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_PDKS_NAME = "pdks";

	/**
	 * Kept distinct from INTERNAL_CATALOG_ENTRY_VIEW_LIST_PRICE_NAME.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_PRICE_NAME = "price";
	
	/**
	 * Kept distinct from INTERNAL_CATALOG_ENTRY_VIEW_PRICE_NAME.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_LIST_PRICE_NAME = "listprice";
	
	/**
	 * Lower-case form of CATALOG_ENTRY_VIEW_MERCHANDISING_ASSOCIATIONS.
	 */
	public static final String INTERNAL_CATALOG_ENTRY_VIEW_MERCHANDISING_ASSOC_NAME = "merchandisingAssociations";

	/**
	 * Response view name.
	 */
	public static final String BREAD_CRUMB_TRAIL = "BreadCrumbTrailEntryView";

	/**
	 * Response view name.
	 */
	public static final String FACET_VIEW = "FacetView";

	/**
	 * Has both a leading and a trailing slash so a suffix can be appended directly: this plus
	 * BY_ID gives "/productview/byId/".
	 */
	public static final String PRODUCT_ = "/productview/";

	/**
	 * Same slash convention as PRODUCT_: this plus BY_CATEGORY gives "/categoryview/byCategory/".
	 */
	public static final String CATEGORY_ = "/categoryview/";

	/**
	 * No leading slash, because the view path before it already ends with one.
	 */
	public static final String BY_ID = "byId/";

	/**
	 * No leading slash, because the view path before it already ends with one.
	 */
	public static final String BY_CATEGORY = "byCategory/";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String AD_ATTRIBUTE_SOLR_FIELD_NAME = "ad_attribute";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_PARENT_CATENTRY_ID_SOLR_FIELD_NAME = "parentCatentry_id";

	/**
	 * Lower-case Solr field name, distinct from CATALOG_ID.
	 */
	public final static String CATALOG_ENTRY_CATALOG_ID_SOLR_FIELD_NAME = "catalog_id";

	/**
	 * Values in this field are compared with SOLR_FIELD_PUBLISHED_VALUE.
	 */
	public final static String CATALOG_ENTRY_PUBLISHED_SOLR_FIELD_NAME = "published";

	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_STOREENT_ID_SOLR_FIELD_NAME = "storeent_id";
	
	/**
	 * Differs from CATALOG_ENTRY_PARENT_CATENTRY_ID_SOLR_FIELD_NAME only by its "grouping_"
	 * prefix.
	 */
	public final static String CATALOG_ENTRY_GROUPING_PARENT_CATENTRY_ID_SOLR_FIELD_NAME = "grouping_parentCatentry_id";
	
	/**
	 * Configuration group name.
	 */
	public final static String CONFIG_GROUPING_MULTIPLE_CONTRACTS = "MultipleContracts";

	/**
	 * Property name inside the MultipleContracts configuration group.
	 */
	public final static String CONFIG_PROPERTY_OPERATION_BETWEEN_MULTIPLE_CONTRACTS = "operation";
	

	/**
	 * Entitlement related constants
	 */
	public static final String CONTRACT_COMPONENT_NAME = "com.ibm.commerce.contract";
	/**
	 * Prefix for contract-specific names, joined directly to a contract identifier with no further
	 * separator; for example, contract "10001" gives "contract_10001".
	 */
	public static final String PREFIX_CONTRACT = "contract_";
	
	/**
	 * Compared as text against the value "1".
	 */
	public static final String ENTITLED_YES = "1";
	
	/**
	 * Compared as a string value, so "-1" has to be written exactly this way and not as a number.
	 */
	public static final String NO_HOSTING_CONTRACT = "-1";
	
	
	/**
	 * The Solr operator used join AND subqueries (all the query terms must be met)
	 */
	public static final String SOLR_EXPRESSION_OPERATOR_AND = " +";

	/**
	 * The Solr operator used join OR subqueries (only one of the query terms must be met)
	 */
	public static final String SOLR_EXPRESSION_OPERATOR_OR = " ";

	/**
	 * The Solr operator not operator
	 */
	public static final String SOLR_EXPRESSION_OPERATOR_NOT = " -";

	/**
	 * The Solr "group" parameter supported by field collapsing feature in solr
	 */
	public static final String SOLR_QUERY_GROUPING_GROUP_PARAMETER = "group";

	/**
	 * The Solr "group.field" parameter supported by field collapsing feature in solr
	 */
	public static final String SOLR_QUERY_GROUPING_FIELD_PARAMETER = "group.field";

	/**
	 * The Solr "group.ngroups" parameter supported by field collapsing feature in solr
	 */
	public static final String SOLR_QUERY_GROUPING_NGROUPS_PARAMETER = "group.ngroups";
	
	/**
	 * The Solr "group.limit" parameter supported by field collapsing feature in solr
	 */
	public static final String SOLR_QUERY_GROUPING_LIMIT_PARAMETER = "group.limit";
	

	
	/**
	 * The value of the published field for published documents
	 */
	public final static String SOLR_FIELD_PUBLISHED_VALUE = "1";
	
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String PRODUCT_TYPE_SOLR_FIELD_NAME = "catenttype_id_ntk_cs";

	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String BRAND_SOLR_FIELD_NAME = "mfName_ntk_cs";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATENTRY_ID_SOLR_FIELD_NAME = "catentry_id";

	/**
	 * Catalog entry type names are compared by exact string.
	 */
	public final static String CATALOG_ENTRY_TYPE_PRODUCT = "ProductBean";
	/**
	 * Compared by exact string, like the other type names.
	 */
	public final static String CATALOG_ENTRY_TYPE_BUNDLE = "BundleBean";
	/**
	 * Compared by exact string, like the other type names.
	 */
	public final static String CATALOG_ENTRY_TYPE_PACKAGE = "PackageBean";
	/**
	 * Compared by exact string, like the other type names.
	 */
	public final static String CATALOG_ENTRY_TYPE_PRODUCT_ITEM = "ItemBean";
	/**
	 * Kept distinct from CATALOG_ENTRY_TYPE_PREDEFINED_DYNAMIC_KIT.
	 */
	public final static String CATALOG_ENTRY_TYPE_DYNAMIC_KIT = "DynamicKitBean";
	/**
	 * Uses the abbreviated text "PredDynaKitBean"; match it exactly.
	 */
	public final static String CATALOG_ENTRY_TYPE_PREDEFINED_DYNAMIC_KIT = "PredDynaKitBean";
	
	/**
	 * Same text as INTERNAL_CATALOG_ENTRY_VIEW_COMPONENTS_NAME, but used as a Solr field name.
	 */
	public static final String COMPONENTS_SOLR_FIELD_NAME = "components";
	
	/**
	 * The separator used for separating searchTermWithRules parameters for No-hit search
	 */
	public static final String SEARCH_TERM_WITH_RULES_PROPERTIES_SEPERATOR = "<STWR@SP>";
	
	/**
	 * No-hit search items and response for searching with request parameter searchTermWithRules
	 */
	public static final String SEARCH_TERM_WITH_RULES = "searchTerms";
	
	/**
	 * Fields and values for No-hit search with request parameter searchTerms
	 */
	public static final String ALL_SEARCH_TERMS_QUERY = "allSearchTerms";
	
	/**
	 * The solr field query parameter name
	 */
	public static final String QUERY_PARAMETER_NAME= "q";
	
	
	/**
	 * SearchTermAssociation - Solr Query Operator for ReRanking query
	 * The name of the parameter for specifying Rerank query
	 */
	public static final String RERANK_QUERY_PARAMETER_NAME = "rq";
	
	/**
	 * SearchTermAssociation - Solr Query Operator for Extended ReRanking query which is specified in 
	 * {@link #RERANK_QUERY_PARAMETER_NAME} (e.g. "{!boost b=filed_name}")
	 * @see #QUERY_PARAMETER_NAME
	 */
	public static final String RERANK_EXTENDED_QUERY_PARAMETER_NAME= "rqq";
	
	/**
	 * SearchTermAssociation - Control Parameter for specifying Rerank search query
	 * The Solr Rerank search query 
	 * @see #RERANK_QUERY_PARAMETER_NAME
	 * @see #CTRL_PARAM_SEARCH_INTERNAL_RERANK_EXTENDED_QUERY
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_RERANK_QUERY = "_wcf.search.internal.rerankquery";
	
	/**
	 * SearchTermAssociation - Control Parameter for specifying Extended Rerank query
	 * The query specified in this control parameter is used for "rqq" solr parameter 
	 * @see #RERANK_EXTENDED_QUERY_PARAMETER_NAME
	 * @see #CTRL_PARAM_SEARCH_INTERNAL_RERANK_QUERY
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_RERANK_EXTENDED_QUERY = "_wcf.search.internal.extended.rerankquery";
	
	/**
	 * Store relationship type used to look up entitlement-related stores.
	 */
	public static final String STORERELTYPE_ENTITLEMENT = "com.ibm.commerce.search.entitlement";
	
	/**
	 * Store relationship type used to look up price-related stores.
	 */
	public static final String STORERELTYPE_PRICE = "com.ibm.commerce.search.price";
	
	/**
	 * Store config property name; its values are STORECONF_VALUE_CHECK_ENTITLEMENT_YES and
	 * STORECONF_VALUE_CHECK_ENTITLEMENT_NO.
	 */
	public static final String STORECONFIG_ENTITLEMENT = "wc.search.entitlement";
	
	/**
	 * Plain request parameter name, without the "_wcf.search." prefix that
	 * CTRL_PARAM_CHECK_ENTITLEMENT uses.
	 */
	public static final String PARAM_NAME_CHECK_ENTITLEMENT = "checkEntitlement";

	
	/*
	 * Store config property wc.search.priceMode, defines the price mode
	 * parameter values within the store config
	 */
	public static final String STORECONFIG_PRICE = "wc.search.priceMode";

	/**
	 * Text form of the checkEntitlement value; equality on these strings is sensitive to letter
	 * case.
	 */
	public static final String CHECK_ENTTTLEMENT_TRUE = "true";

	/**
	 * Counterpart of CHECK_ENTTTLEMENT_TRUE.
	 */
	public static final String CHECK_ENTTTLEMENT_FALSE = "false";

	/*
	 * Store config wc.search.entitlement values
	 */
	public static final String STORECONF_VALUE_CHECK_ENTITLEMENT_YES = "1";

	/**
	 * Store config value for entitlement checking turned off. It pairs with
	 * STORECONF_VALUE_CHECK_ENTITLEMENT_YES, and the two must differ.
	 */
	public static final String STORECONF_VALUE_CHECK_ENTITLEMENT_NO = "0";
	
	/**
	 * String identifier compared as text; keep the exact literal, including the sign.
	 */
	public static final String GENERIC_USER = "-1002";
	
	/**
	 * Control parameter of price mode has a value "indexed" the request will search indexed prices of
	 * products and it will not calculate on the fly. In this mode product prices will be determined
	 * based on generic price if any, or the lowest price. Price for specified user will be calculated
	 * at runtime.
	 */
	public static final String CONTROL_PARAMETER_PRICE_MODE_INDEXED = "indexed";
	
	/**
	 * Control parameter value for the "calculated" price mode.
	 */
	public static final String CONTROL_PARAMETER_PRICE_MODE_CALCULATED = "calculated";
	
	/**
	 * Control parameter value for the "mixed" price mode.
	 */
	public static final String CONTROL_PARAMETER_PRICE_MODE_MIXED = "mixed";
	
	/**
	 * The preview cookie name prefix.
	 */
	public static final String PREVIEW_COOKIE_PREFIX = "WCP";

	/**
	 * Constant key for caching the price mode used in a search.
	 */
	public static final String PRICE_MODE_CACHE_INSTANCE = "0";

	/**
	 * Constant key for caching the check entitlement mode.
	 */
	public static final String CHECK_ENTITLEMENT_CACHE_INSTANCE = "1";

	/**
	 * Constant key for caching the preview mode.
	 */
	public static final String IS_PREVIEW_MODE_CACHE_INSTANCE = "2";

	/**
	 * Constant key for caching the store instance.
	 */
	public static final String STORE_CACHE_INSTANCE = "3";
	
	/**
	 * The mapping file Identifier field name.
	 */
	public final static String IDENTIFIER = "identifier"; //$NON-NLS-1$
	
	/**
	 * Path for child entries in path for links between category and child product/category.
	 */
	public final static String ENTRY = "entry"; //$NON-NLS-1$
	
	/**
	 * Equals PARENT_CATALOG_GROUP_ID_PREFIX followed by "search"; keep the two consistent.
	 */
	public final static String PARENT_CATALOG_GROUP_ID_SEARCH_FIELD = "parentCatgroup_id_search";
	
	/**
	 * Equals PARENT_CATALOG_GROUP_ID_PREFIX followed by "facet"; keep the two consistent.
	 */
	public final static String PARENT_CATALOG_GROUP_ID_FACET_FIELD = "parentCatgroup_id_facet";
	
	/**
	 * Common start of PARENT_CATALOG_GROUP_ID_SEARCH_FIELD and
	 * PARENT_CATALOG_GROUP_ID_FACET_FIELD: this prefix plus "search" gives
	 * "parentCatgroup_id_search". If the prefix is renamed, both field constants have to be
	 * renamed with it.
	 */
	public final static String PARENT_CATALOG_GROUP_ID_PREFIX = "parentCatgroup_id_";
	
	/**
	 * Field name matched by exact string.
	 */
	public final static String NAVIGATION_PATH = "navPath";
	
	/**
	 * External field name matched by exact string.
	 */
	public final static String CATALOG_ENTRY_EXTERNAL_FIELD_IMAGE_DISPLAY_ITEM_ID = "imageDisplayItemID";

	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_DYNAMIC_KIT_IS_PRECONFIGURED_SOLR_FIELD_NAME = "isDKPreConfigured";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_DYNAMIC_KIT_URL_SOLR_FIELD_NAME = "dkURL";
	
	/**
	 * Internal field name matched by exact string.
	 */
	public final static String STERLING_CONFIGURATOR_CODE_MAPPING_INTERNAL_FIELD_NAME = "codeMapping";
	
	/**
	 * Internal field name matched by exact string.
	 */
	public final static String STERLING_CONFIGURATION_DATE_INTERNAL_FIELD_NAME = "configurationDate";

	/**
	 * Kept distinct from PARENT_CATALOG_ENTRY_DYNAMIC_KIT_MODEL_REFERENCE_SOLR_FIELD_NAME.
	 */
	public final static String CATALOG_ENTRY_DYNAMIC_KIT_MODEL_REFERENCE_SOLR_FIELD_NAME = "dkModelReference";
	
	/**
	 * Parent counterpart of CATALOG_ENTRY_DYNAMIC_KIT_MODEL_REFERENCE_SOLR_FIELD_NAME.
	 */
	public final static String PARENT_CATALOG_ENTRY_DYNAMIC_KIT_MODEL_REFERENCE_SOLR_FIELD_NAME = "parentDKModelRef";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_DYNAMIC_KIT_DEFAULT_CONFIGURATION_SOLR_FIELD_NAME =  "dkDefaultConfiguration";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_UNSTRUCTURED_RULENAME_SOLR_FIELD_NAME = "rulename";
	
	/**
	 * The id for a default store
	 */
	public final static String DEFAULT_STORE_ID = "0";
	
	/**
	 * State value compared by exact string.
	 */
	public final static String CONFIGURATOR_TRANSPORT_ACTIVE = "active";

	/**
	 * Solr field name; must match the schema exactly.
	 */
	public final static String CATALOG_ENTRY_UNSTRUCTURED_PATH_SOLR_FIELD_NAME = "path";
	
	/**
	 * Filter query type value compared by exact string.
	 */
	public static final String FILTER_QUERY_TYPE_EXCLUSION = "exclusion";
	
	/**
	 * Control parameter internal system parameter for the cookie Hashmap 
	 */
	public final static String CTRL_PARAM_SEARCH_INTERNAL_COOKIE = "_wcf.search.internal.cookie";//$NON-NLS-1$
	
	/**
	 * Same "group" text as SOLR_QUERY_GROUPING_GROUP_PARAMETER, but this one names a configuration
	 * key rather than a Solr request parameter.
	 */
	public static final String GROUP_CONFIG_GROUP_PARAMETER = "group";
	
	/**
	 * Paired with CATALOG_ENTRY_VIEW_GROUP_MAX_PRICE_VALUE to give a group's price range.
	 */
	public static final String CATALOG_ENTRY_VIEW_GROUP_MIN_PRICE_VALUE = "groupMinPriceValue";
	
	/**
	 * Upper end of the group price range.
	 */
	public static final String CATALOG_ENTRY_VIEW_GROUP_MAX_PRICE_VALUE = "groupMaxPriceValue";
	
	/**
	 * Configuration parameter key.
	 */
	public static final String HERO_CONFIG_OVERRIDE_FIELD_NAME_PARAMETER = "overrideFieldName";
	
	/**
	 * Configuration parameter key.
	 */
	public static final String HERO_CONFIG_SHOW_PRICE_RANGE_PARAMETER = "showGroupPriceRange";
	
	/**
	 * Configuration parameter key.
	 */
	public static final String GROUPING_VIEW_PROPERTIES_PARAMETER = "groupingProperties";
	
	/**
	 * Kept distinct from GROUP_HERO_PROPERTIES_PARAMETER.
	 */
	public static final String GROUP_OWNER_PROPERTIES_PARAMETER = "groupOwner";
	
	/**
	 * Kept distinct from GROUP_OWNER_PROPERTIES_PARAMETER.
	 */
	public static final String GROUP_HERO_PROPERTIES_PARAMETER = "groupHero";
	
	/**
	 * Response field name.
	 */
	public final static String CATALOG_ENTRY_VIEW_GROUP_COUNT_VALUE = "groupCount";
	
	/**
	 * Key name matched by exact string.
	 */
	public static final String SOLR_DOCUMENT_LIST = "DocumentList";
	
	/**
	 * Key name matched by exact string.
	 */
	public static final String GROUPING_QUERY_MISSING_GROUP_OWNER_PARAMETER = "QueryMissingGroupOwner";
	
	/**
	 * Solr field name; must match the schema exactly.
	 */
	public static final String CATALOG_GROUP_ID_SEARCH_FIELD = "catalogGroup_id";
	
	/**
	 * SearchTermAssociation - Enhance the control parameter for specifying the search term query
	 *                         which returns the merchandised search results of products/catalog entries.
	 */
	public static final String SOLR_JOIN_CROSS_CORE_FILTER_QUERY_TEMPLATE = "{!join from={0} to={1} fromIndex={2}}{3}";
	/**
	 * Leading text of the join templates, kept literally equal to their opening characters so a
	 * string can be recognised as a join by its prefix. If the join templates change their
	 * opening, this must change with them.
	 */
	public static final String SOLR_JOIN_CROSS_CORE_FILTER_QUERY_TEMPLATE_PREFIX = "{!join from="; 
	/**
	 * Boost form of the cross-core join. The whole join sits inside double quotes after _val_: so
	 * it is parsed as a single function value, and {4} is the boost factor that follows ^. {0} to
	 * {3} mean the same as in SOLR_JOIN_CROSS_CORE_FILTER_QUERY_TEMPLATE.
	 */
	public static final String SOLR_JOIN_CROSS_CORE_BOOST_QUERY_TEMPLATE = "_val_:\"{!join from={0} to={1} fromIndex={2}}{3}\"^{4}";
	/**
	 * Join whose query body is not inline: v=$jq{3} makes Solr read it from a request parameter
	 * named "jq" plus the suffix {3}. That parameter is built with SOLR_EXTENDED_JOIN_QUERY or
	 * SOLR_EXTENDED_GENERIC_JOIN_QUERY, so {3} here and {0} there must carry the same value. {0}
	 * and {1} are the from and to fields and {2} is the other core.
	 */
	public static final String SOLR_JOIN_CROSS_CORE_QUERY_TEMPLATE = "{!join from={0} to={1} fromIndex={2} v=$jq{3}}";
	/**
	 * Defines a side request parameter as "jq" plus the suffix in {0}, set to an edismax query
	 * whose qf list is {1} and whose query text is {2}. The suffix has to equal the one placed
	 * after $jq in SOLR_JOIN_CROSS_CORE_QUERY_TEMPLATE, or the join's v=$jq reference points at a
	 * parameter that was never sent. For example, with {0}=1 the join reads v=$jq1 and this
	 * produces "jq1=...".
	 */
	public static final String SOLR_EXTENDED_JOIN_QUERY = "jq{0}={!edismax qf='{1}'}{2}";
	/**
	 * Same "jq" plus suffix parameter as SOLR_EXTENDED_JOIN_QUERY, but {1} is a complete query
	 * string rather than an edismax wrapper. The suffix in {0} must match the $jq reference in
	 * SOLR_JOIN_CROSS_CORE_QUERY_TEMPLATE.
	 */
	public static final String SOLR_EXTENDED_GENERIC_JOIN_QUERY = "jq{0}={1}";
	
	/**
	 * Search Term merchandising ReRanking relevance template.
	 */
	public static final String SOLR_RERANK_QUERY_TEMPLATE = "{!rerank reRankQuery=$rqq reRankDocs={0} reRankWeight={1}}";
	
	/** 
	 * Store config property enables the COMPATIBLE price index for the storefront
	 * response.
	 * -- for all the search pages on the consumer site  
	 */
	public static final String STORECONFIG_COMPATIBLE_PRICEMODE="wc.search.priceMode.compatiblePriceIndex";
	/**
	 * Key under which the compatible price index mode value is stored. It is separate from the
	 * store config property name STORECONFIG_COMPATIBLE_PRICEMODE.
	 */
	public static final String COMPATIBLE_PRICE_INDEX_MODE="compatiblePriceIndexMode";
	/**
	 * These mode values are strings, not numbers. Compare them as text: "1.1" and "1.0" differ
	 * only by string equality.
	 */
	public static final String COMPATIBLE_PRICE_INDEX_MODE_STANDARD = "1.1";
	/**
	 * Text value "1.0", paired with COMPATIBLE_PRICE_INDEX_MODE_STANDARD. The two strings must
	 * stay different.
	 */
	public static final String COMPATIBLE_PRICE_INDEX_MODE_CONTRACTED = "1.0";
	
	/**
	 * Prefix for per-value price field names; the suffix is appended directly after the
	 * underscore.
	 */
	public final static String FIELD_PRICE_PREFIX = "price_";

	/**
	 * Configuration parameter name.
	 */
	public static final String LIMIT_KEYWORD_SUGGESTIONS_TO_STORE_AND_CATALOG_CONFIG_PARAMETER = "LimitKeywordSuggestionsToStoreAndCatalog";

	/**
	 * Configuration parameter name; the properties named below use it as their stem.
	 */
	public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_CONFIG_PARAMETER = "SearchBasedKeywordSuggestions";

	/**
	 * Response field name.
	 */
	public final static String CATALOG_ENTRY_VIEW_FIELD_NUMBER_OF_SKUS = "numberOfSKUs";
	
	/**
	 * Internal view name.
	 */
	public final static String INTERNAL_CATALOG_ENTRY_GROUP_VIEW_NAME = "catalogEntryGroupView";

	/**
	 * Name of the field-name mapping.
	 */
	public static final String CATALOG_ENTRY_VIEW_GROUPING_MAPPER = "XPathToGroupingBODResponseFieldNameMapping";

	/**
	 * Configuration parameter name.
	 */
	public static final String LIMIT_DEEP_CATEGORY_FACET_VALUES_TO_IMMEDIATE_CHILDREN_ONLY_CONFIG_PARAMETER = "LimitDeepCategoryFacetValuesToImmediateChildrenOnly";

	/**
	 * Property key.
	 */
	public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_SKIP_PATTERNS_PROPERTY = "skipPatterns";
	
	/**
	 * Property key.
	 */
	public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_MAX_SHINGLE_SIZE_PROPERTY = "SearchBasedKeywordSuggestionsMaxShingleSize";
	
	/**
	 * Property key.
	 */
	public static final String SEARCH_BASED_KEYWORD_SUGGESTIONS_SORT_BY_FREQUENCY_PROPERTY = "SearchBasedKeywordSuggestionsSortByFrequencyOption";

	/**
	 * Syntax pieces for building an edismax min match subquery, used to boost products
	 * in the query without amplifying the weight.
	 */
	public static final String MIN_MATCH_QUERY_START_SYNTAX="(_query_:\"{!edismax ";
	/**
	 * Closes the local-params block opened by MIN_MATCH_QUERY_START_SYNTAX. The single quote ends
	 * a quoted local-param value, and the trailing space separates the block from the query text
	 * that follows. The two pieces are only valid when used together.
	 */
	public static final String MIN_MATCH_QUERY_CLOSING_BRACKET="'} ";
	/**
	 * Integer codes for the subquery expansion behaviours. Their values 2, 3 and 4 must stay
	 * distinct, because callers tell the behaviours apart by value.
	 */
	public static final int USE_SUBQUERY_EXPANSION_LIMIT_PRODUCT_BY_MINMATCH=2;
	/**
	 * See USE_SUBQUERY_EXPANSION_LIMIT_PRODUCT_BY_MINMATCH; keep this code distinct from its
	 * siblings.
	 */
	public static final int USE_SUBQUERY_EXPANSION_BOOST_PRODUCT_BY_MINMATCH=3;
	/**
	 * See USE_SUBQUERY_EXPANSION_LIMIT_PRODUCT_BY_MINMATCH; keep this code distinct from its
	 * siblings.
	 */
	public static final int USE_SUBQUERY_EXPANSION_TO_BOOST_SHOPPER_QUERY_WITH_MINMATCH=4;
	
	/**
	 * Integer relevancy mode codes 0, 1 and 2. Any new mode needs an unused value.
	 */
	public static final int SEARCH_RELEVANCY_MODE_DEFAULT= 0;
	/**
	 * Relevancy mode code 1; must not collide with the other mode codes.
	 */
	public static final int SEARCH_RELEVANCY_MODE_BY_CATEGORY= 1;
	/**
	 * Relevancy mode code 2; must not collide with the other mode codes.
	 */
	public static final int SEARCH_RELEVANCY_MODE_BY_PRODUCT_GROUPING= 2;
	
	/**
	 * Property name.
	 */
	public final static String PROPERTY_NAME_ENABLE_PRODUCT_DISPLAY_CONFIGURATION = "EnableProductDisplayConfiguration";
	
	/**
	 * SearchTermAssociation - Control Parameter for specifying distributed join search query, see
	 *                         field "ConfigHelper.JOINQUERY", the extended version
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_EXTENDED_JOIN_QUERY = "_wcf.search.internal.extended.joinquery";
	/**
	 * SearchTermAssociation - Control Parameter for specifying distributed join search query, see
	 *                         field "ConfigHelper.JOINQUERY"
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_JOIN_QUERY = "_wcf.search.internal.joinquery";
	
	/**
	 * Kept distinct from CTRL_PARAM_SEARCH_INTERNAL_JOIN_INVENTORY_BOOST_QUERY.
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_JOIN_INVENTORY_FILTER_QUERY = "_wcf.search.internal.join.inventory.filterquery";
	
	/**
	 * Boost counterpart of CTRL_PARAM_SEARCH_INTERNAL_JOIN_INVENTORY_FILTER_QUERY.
	 */
	public static final String CTRL_PARAM_SEARCH_INTERNAL_JOIN_INVENTORY_BOOST_QUERY = "_wcf.search.internal.join.inventory.boostquery";
	
	/**
	 * Locale name compared as text.
	 */
	public static final String GENERIC_LOCALE_NAME = "generic";
	
	/**
	 * The separator used to for business system path construction
	 */
	public static final String PATH_VALUE_SEPARATOR = "."; //$NON-NLS-1$

	/**
	 * Operation Type Constants for Filter Query creation
	 */
	public final static String OP_EQUAL = "="; //$NON-NLS-1$
	
	/**
	 * Suffix appended directly to a field name, keeping its leading underscore.
	 */
	public static final String CATALOG_ENTRY_KPI_FIELD_NAME_SUFFIX = "_kpi";
	
	/**
	 * Field name; compare FIELD_SCORE.
	 */
	public static final String FIELD_SEQUENCE_SCORE = "sequenceScore" ;
	
	/**
	 * Prefix for sequence expression names; the suffix is appended directly after the underscore.
	 */
	public final static String FIELD_SEQUENCE_EXP_PREFIX = "sequenceExp_";

    /**
     * Property name.
     */
    public static final String TOP_CATEGORY_SORT_ORDER = "TopCategorySortOrder";
    
    /**
     * Text "1" stands for enabled, compared as a string.
     */
    public static final String FACET_PROPERTY_ENABLED_VALUE= "1";
    
    /**
     * Suffix appended to a core name to form the workspace variant of that core.
     */
    public final static String WORKSPACE_CORE_NAME_SUFFIX = "WCR";
}
