/*
 * Holds the string keys that name the search service's control parameters. Nearly all are dotted
 * names under the "_wcf.search." prefix, and one field holds a separator value instead of a key.
 * The class has only public static final fields and no methods or other state, so callers can read
 * the values but never reassign them. Keys whose value contains ".internal." are kept apart by
 * that segment: "_wcf.search.edismax.mm" and "_wcf.search.internal.edismax.mm" are two different
 * keys. Every field is a String constant set from a literal or a join of literals, so the compiler
 * copies the value into each class that reads it, and a changed value reaches those classes only
 * after they are recompiled.
 */
package com.ibm.commerce.foundation.server.services.search;

/**
 * Constants used by Search Service.
 */
public class SearchServiceConstants {
  /**
   * Joined from two literals, the result is still a compile-time constant and is inlined the same
   * way as the keys below.
   */
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " +
                                          "1996,2008";


  /**
   * Index and profile keys differ only in their last dotted segment, so a slip in that segment
   * names a different parameter.
   */
  public static final String CTRL_PARAM_SEARCH_INDEX = "_wcf.search.index";
  public static final String CTRL_PARAM_SEARCH_PROFILE = "_wcf.search.profile";

  /**
   * The plain term, the intent term and the pre-correction original term are three separate keys,
   * and their values share only the "_wcf.search." prefix.
   */
  public static final String CTRL_PARAM_SEARCH_TERM = "_wcf.search.term";
  public static final String CTRL_PARAM_SEARCH_INTENT_TERM = "_wcf.search.intent.term";
  public static final String CTRL_PARAM_SEARCH_SPELL_CORRECT_ORIGINAL_TERM = "_wcf.search.originalterm";
  public static final String CTRL_PARAM_SEARCH_TYPE = "_wcf.search.type";
  
  /**
   * The exclude keys mirror the term and type keys above, with an ".exclude" segment inserted
   * after the prefix.
   */
  public static final String CTRL_PARAM_SEARCH_EXCLUDE_TERM =
      "_wcf.search.exclude.term";
  public static final String CTRL_PARAM_SEARCH_EXCLUDE_TYPE =
      "_wcf.search.exclude.type";

  public static final String CTRL_PARAM_SEARCH_FACET = "_wcf.search.facet";
  /**
   * As with terms, an ".exclude" segment turns the facet key into a separate excluded-facet key.
   */
  public static final String CTRL_PARAM_SEARCH_EXCLUDE_FACET = "_wcf.search.exclude.facet";
  public static final String CTRL_PARAM_SEARCH_CATEGORY =
      "_wcf.search.category";
  /**
   * This is a longer, separate key, not a value nested under the category key above.
   */
  public static final String CTRL_PARAM_SEARCH_CATEGORY_LIMIT_SUBCATEGORIES = "_wcf.search.category.limitSubCategories";

  public static final String CTRL_PARAM_SEARCH_EXPRESSION =
      "_wcf.search.expr";

  public static final String CTRL_PARAM_SEARCH_MANDATORY_EXPRESSION =
      "_wcf.search.mandatory.expr";

  public static final String CTRL_PARAM_SEARCH_FILTER_EXPRESSION =
      "_wcf.search.filter.expr";

  /**
   * Sort, page size, page number and source are four separate keys. The two paging keys share the
   * ".page." segment.
   */
  public static final String CTRL_PARAM_SEARCH_SORT = "_wcf.search.sort";
  public static final String CTRL_PARAM_SEARCH_PAGE_SIZE =
      "_wcf.search.page.size";
  public static final String CTRL_PARAM_SEARCH_PAGE_NUMBER =
      "_wcf.search.page.number";
  public static final String CTRL_PARAM_SEARCH_SOURCE =
      "_wcf.search.source";

  public static final String CTRL_PARAM_CHECK_ENTITLEMENT =
      "_wcf.search.checkEntitlement";
  /**
   * The bare price key is distinct from the minimum and maximum price keys below, which add one
   * more segment.
   */
  public static final String CTRL_PARAM_PRICE = "_wcf.search.price";
  public static final String CTRL_PARAM_CALLER = "_wcf.search.caller";

  public static final String CTRL_PARAM_RUNAS_ID = "_wcf.search.runAsId";
  public static final String CTRL_PARAM_SEARCH_META = "_wcf.search.meta";
  public static final String CTRL_PARAM_SEARCH_MANUFACTURER = "_wcf.search.manufacturer";
  public static final String CTRL_PARAM_SEARCH_PRICE_MIN =
      "_wcf.search.price.minimum";
  public static final String CTRL_PARAM_SEARCH_PRICE_MAX =
      "_wcf.search.price.maximum";

  /**
   * Mandatory and optional queries end in ".query", while the filter key joins "filterquery" into
   * a single segment.
   */
  public static final String CTRL_PARAM_SEARCH_INTERNAL_MANDATORY_QUERY =
      "_wcf.search.internal.mandatory.query";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_OPTIONAL_QUERY =
      "_wcf.search.internal.optional.query";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_FILTERQUERY =
      "_wcf.search.internal.filterquery";
    public static final String CTRL_PARAM_RELEVANCY_MODE =
      "_wcf.search.relevancy.mode";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_META =
      "_wcf.search.internal.meta";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SORT =
      "_wcf.search.internal.sort";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_BOOST_QUERY =
      "_wcf.search.internal.boostquery";
    public static final String CTRL_PARAM_SEARCH_INTERNAL_EXPERIMENT =
      "_wcf.search.internal.experiment";

  /**
   * Unlike the fields around it, this holds a one-character separator value rather than a
   * parameter key name.
   */
  public static final String CTRL_PARAM_SEARCH_SEPARATOR = ";";

  /**
   * The constant names omit INTERNAL, but both values sit under "_wcf.search.internal.".
   */
  public static final String CTRL_PARAM_SEARCH_ACTIVITY_ID = "_wcf.search.internal.activity.id";
  public static final String CTRL_PARAM_SEARCH_ACTIVITY_ELEMENT_ID = "_wcf.search.internal.activity.element.id";

  public static final String CTRL_PARAM_SEARCH_CATALOG_FILTER = "_wcf.search.catalogfilter";

  /**
   * The field, limit, autorange and properties keys each add a segment after "_wcf.search.facet",
   * so each is distinct from the bare facet key.
   */
  public static final String CTRL_PARAM_SEARCH_FACET_FIELD = "_wcf.search.facet.field";
  public static final String CTRL_PARAM_SEARCH_FACET_FIELD_LIMIT = "_wcf.search.facet.field.limit";
  public static final String CTRL_PARAM_SEARCH_FACET_AUTORANGE = "_wcf.search.facet.autorange";
  public static final String CTRL_PARAM_SEARCH_FACET_PROPERTIES = "_wcf.search.facet.properties";
  
  // parameter used for contract based search
  public static final String CTRL_PARAM_SEARCH_CONTRACT = "_wcf.search.contract";
  /**
   * Eligible and current contracts each have their own key, separate from the plain contract key
   * above.
   */
  public static final String CTRL_PARAM_SEARCH_ELIGIBLE_CONTRACT = "_wcf.search.eligible.contract";
  public static final String CTRL_PARAM_SEARCH_CURRENT_CONTRACT = "_wcf.search.current.contract";
  public static final String CTRL_PARAM_SEARCH_FACETQUERY_FIELD = "_wcf.search.facetquery.field";
  public static final String CTRL_PARAM_SEARCH_CATALOG = "_wcf.search.catalog";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SYNONYMS = "_wcf.search.internal.synonyms";
  /**
   * These two values begin with "search.internal." and carry no "_wcf." prefix, unlike the
   * synonyms key just above.
   */
  public static final String CTRL_PARAM_SEARCH_INTERNAL_TERMS_WITH_SYNONYMS = "search.internal.terms.with.synonyms";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_FULL_SEARCH_PHRASE_SYNONYMS = "search.internal.fullsearchphrase.synonyms";

  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_WORKSPACE_DBSCHEMA =
      "_wcf.search.internal.workspace.schema";

  public static final String CTRL_PARAM_SEARCH_INTERNAL_WORKSPACE_INDEXNAME =
	  "_wcf.search.internal.workspace.indexname";
  
  /**
   * The internal minimum-match key differs from the public one below only by its ".internal"
   * segment.
   */
  public static final String CTRL_PARAM_SEARCH_INTERNAL_EDISMAX_MM =
	  "_wcf.search.internal.edismax.mm";
  
  public static final String CTRL_PARAM_SEARCH_EDISMAX_MM
  	  = "_wcf.search.edismax.mm";
  
  /**
   * Despite DISMAX in the constant name, the value sits under "_wcf.search.edismax.", beside the
   * minimum-match key above.
   */
  public static final String CTRL_PARAM_SEARCH_DISMAX_MAX_SLOP
	  = "_wcf.search.edismax.maxSlop";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_EDISMAX_QUERYFIELDS = 
      "_wcf.search.internal.edismax.queryfields";
  
  /**
   * The resource key and the resource URL key differ only in the trailing ".url" segment.
   */
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SERVICE_RESOURCE =
	  "_wcf.search.internal.service.resource";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SERVICE_RESOURCE_URL =
  	  "_wcf.search.internal.service.resource.url";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_FORMAT = 
      "_wcf.search.internal.response.format";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_TEMPLATE = 
      "_wcf.search.internal.response.template";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_RESPONSE_FIELDS =
	  "_wcf.search.internal.response.fields";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_STOREPATH =
	  "_wcf.search.internal.store.path";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_PREVIEW =
	  "_wcf.search.internal.preview";
  
  /**
   * Language and locale are separate keys, so setting one leaves the other unset.
   */
  public static final String CTRL_PARAM_SEARCH_LANGUAGE =
	  "_wcf.search.language";
  
  public static final String CTRL_PARAM_SEARCH_LOCALE =
  	  "_wcf.search.locale";
  
  /**
   * The online and physical store keys extend the store key with one more segment each.
   */
  public static final String CTRL_PARAM_SEARCH_STORE =
	  "_wcf.search.store";
  
  public static final String CTRL_PARAM_SEARCH_STORE_ONLINE =
	  "_wcf.search.store.online";
  
  public static final String CTRL_PARAM_SEARCH_STORE_PHYSICAL =
	  "_wcf.search.store.physical";
  
  public static final String CTRL_PARAM_SEARCH_CURRENCY =
	  "_wcf.search.currency";
  
  public static final String CTRL_PARAM_SEARCH_HOSTING_CONTRACT = "_wcf.search.hostcontract";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_PREVIEW_REPORT = "_wcf.search.internal.preview.report";
  
  /**
   * This is a key naming a category-separator parameter, not a separator itself. Compare the
   * semicolon value above.
   */
  public static final String CTRL_PARAM_SEARCH_CATEGORY_SEPARATOR = "_wcf.search.category.separator";

  public static final String CTRL_PARAM_SEARCH_ATTACHMENT_FILTER = "_wcf.search.attachment.filter";
  
  public static final String CTRL_PARAM_SEARCH_CATALOG_ENTRY_PART_NUMBER = "_wcf.search.partnumber";
  public static final String CTRL_PARAM_SEARCH_CATEGORY_IDENTIFIER = "_wcf.search.category.identifier";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_ENTITLEMENT_EXPRESSION = "_wcf.search.internal.entitlement.expression";

  public static final String CTRL_PARAM_SEARCH_ASSOCIATION_TYPE = "_wcf.search.association.type";
  
  
  public static final String CTRL_PARAM_SEARCH_ATTRIBUTE_ASSOCIATED_KEYWORD = "_wcf.search.attribute.associatedKeyword";
  
  /**
   * The subquery keys with and without min-match are a pair distinguished only by "with" versus
   * "without" in the value.
   */
  public static final String CTRL_PARAM_SEARCH_INTERNAL_STA_WITH_MM_QUERY = "_wcf.search.internal.sta.with.minMatch.query";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SUBQUERY_WITH_MIN_MATCH = "_wcf.search.internal.subquery.with.minMatch";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SUBQUERY_WITHOUT_MIN_MATCH = "_wcf.search.internal.subquery.without.minMatch";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_MIN_MATCH_IN_SUBQUERY = "_wcf.search.internal.mm.in.subquery";
  /**
   * This is a non-internal minimum-match option key, separate from the internal min-match keys
   * around it.
   */
  public static final String CTRL_PARAM_MIN_MATCH_OPTION = "_wcf.search.minMatch.option";
  
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SET_MIN_MATCH = "_wcf.search.internal.set.min.match";

  /**
   * The suggestion limit key lives directly under "_wcf.search." with no internal segment.
   */
  public static final String CTRL_PARAM_SUGGESTION_LIMIT = "_wcf.search.suggestion.limit";
  
  // flag to indicate whether a search rule has been found
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SEARCH_RULE_FOUND = "_wcf.search.internal.searchRule.found";
  
  /**
   * These four keys, covering facet display, the dynamic sequence formula, the product exclusion
   * list and the sequence-score debug flag, all live under "_wcf.search.internal.".
   */
  public static final String CTRL_PARAM_SEARCH_INTERNAL_SHOW_FACET = "_wcf.search.internal.showFacet";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_DYN_SEQ_FORMULA = "_wcf.search.internal.dynamic.sequence.formula";	
  public static final String CTRL_PARAM_SEARCH_INTERNAL_PROD_EXCL_LIST = "_wcf.search.internal.product.exlusion.list";
  public static final String CTRL_PARAM_SEARCH_INTERNAL_DEBUG_PRODUCT_SEQ_SCORE = "_wcf.search.internal.debug.product.seq.score";
}
