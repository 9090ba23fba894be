/*
 * Holds shared string and integer constants for the search term association facade: access profile
 * names, request parameter and element names, XPath query templates, process actions, statistics
 * control keys and internal type codes. Several values are built from other constants at class
 * load, so renaming a base constant changes every string built from it.
 */
package com.ibm.commerce.search.facade;

/**
 * Constants used by the search facade.
 */
public class SearchFacadeConstants {

    public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    public static final String COMPONENT_NAME = "com.ibm.commerce.search";

    public final static String ACCESS_PROFILE_ADMIN_DETAILS_INFORMATION = "IBM_Admin_Details";
    public final static String ACCESS_PROFILE_ADMIN_SUMMARY_INFORMATION = "IBM_Admin_Summary";
    public final static String ACCESS_PROFILE_ADMIN_ALL_INFORMATION = "IBM_Admin_All";
    /**
     * The default admin profile is an alias of the summary profile, so changing the summary value
     * also changes the default.
     */
    public final static String ACCESS_PROFILE_ADMIN_DEFAULT = ACCESS_PROFILE_ADMIN_SUMMARY_INFORMATION;
    public final static String ACCESS_PROFILE_UPDATE = "IBM_Update";
	public final static String ACCESS_PROFILE_ID_RESOLVE = "IBM_IdResolve";
	
	/**
	 * Name of the 'publishCalledFromWorkspaceCommit' value.
	 */
	public static final String STA_PUBLISH_CALLED_FROM_WORKSPACE_COMMIT = "publishCalledFromWorkspaceCommit";

	public final static String CLOSE_XPATH = "]";
	public final static String DOUBLE_CLOSE_XPATH = ")]";
	public final static String NOUN_ATTRIBUTE_NAME_SEARCH_TERM_ASSOCIATION_UID= "UniqueID";
	/**
	 * This is an open template ending in "=". Appending a value and then DOUBLE_CLOSE_XPATH gives
	 * "/SearchTermAssociation[(UniqueID=x)]".
	 */
	public final static String XPATH_SEARCH_TERM_ASSOCIATION_UID = "/SearchTermAssociation[(" + NOUN_ATTRIBUTE_NAME_SEARCH_TERM_ASSOCIATION_UID + "=";

	public final static String PARAMETER_ASSOCIATION_TYPE = "AssociationType";
	/**
	 * Evaluates to "AssociationType.1". The ".1" suffix forms follow the same pattern for the
	 * unique ID and the search terms.
	 */
	public final static String PARAMETER_ASSOCIATION_TYPE_1 = PARAMETER_ASSOCIATION_TYPE + ".1";
	public final static String PARAMETER_UNIQUE_ID = "UniqueID";
	public final static String PARAMETER_UNIQUE_ID_1 = PARAMETER_UNIQUE_ID + ".1";
	public final static String ELEMENT_SEARCH_TERMS = "SearchTerms";
	public final static String ELEMENT_SEARCH_TERMS_1 = ELEMENT_SEARCH_TERMS + ".1";
	public final static String XPATH_SEARCH_TERM_ASSOCIATION = "/SearchTermAssociation[";
	public final static String XPATH_SEARCH_TERM_ASSOCIATION_BY_TYPE_STORE_LANGUAGES = "/SearchTermAssociation[" + PARAMETER_ASSOCIATION_TYPE + "= and StoreIdentifier[" + PARAMETER_UNIQUE_ID +"=]]";
	/**
	 * This differs from the single-type template only in the parentheses around the
	 * AssociationType test.
	 */
	public final static String XPATH_SEARCH_TERM_ASSOCIATION_BY_TYPES_STORE_LANGUAGES = "/SearchTermAssociation[(" + PARAMETER_ASSOCIATION_TYPE + "=) and StoreIdentifier[" + PARAMETER_UNIQUE_ID +"=]]";
	public final static String XPATH_SEARCH_TERM_ASSOCIATION_BY_TYPE_SEARCHTERM_STORE_LANGUAGE = "/SearchTermAssociation[" + PARAMETER_ASSOCIATION_TYPE + "= and " + ELEMENT_SEARCH_TERMS + "= and StoreIdentifier[" + PARAMETER_UNIQUE_ID +"=]]";
	/**
	 * Unlike the templates above, this one filters on the nested Statistics element rather than on
	 * association type or store.
	 */
	public final static String XPATH_SEARCH_TERM_ASSOCIATION_STATISTICS_BY_TYPES = "/SearchTermAssociation[Statistics[(StatisticsType=)]]";

	public final static String PROCESS_VERB_ACTION_CREATE_SEARCH_TERM_ASSOCIATION = "Create";
	public final static String PROCESS_VERB_ACTION_DELETE_SEARCH_TERM_ASSOCIATION = "Delete";
	public final static String PROCESS_VERB_ACTION_PUBLISH_SEARCH_TERM_ASSOCIATION = "Publish";

	public final static String VM_STA_ASSOCIATION_TYPE = "STAAssociationType";

	/**
	 * These two codes share the values 1 and 2 with the STA type codes below, so a number alone
	 * does not show which group it belongs to.
	 */
	public final static int INPUT_SEARCH_TERM_TYPE = 1;
	public final static int ASSOC_TERM_TYPE = 2;
	/**
	 * The four STA type codes run from 1 to 4 with no gaps.
	 */
	public final static int STA_SYNONYM_TYPE_INTERNAL_VALUE = 1;
	public final static int STA_ALSO_SEARCH_FOR_INTERNAL_VALUE = 2;
	public final static int STA_SEARCH_FOR_INSTEAD_INTERNAL_VALUE = 3;
	public final static int STA_LANDING_PAGE_URL_INTERNAL_VALUE = 4;

	/**
	 * All four control parameter keys share the "_search.statistics." prefix.
	 */
	public final static String CTRL_PARAM_DATE_RANGE_START = "_search.statistics.datestart";
	public final static String CTRL_PARAM_DATE_RANGE_END = "_search.statistics.dateend";
	public final static String CTRL_PARAM_TOP_KEYWORDS = "_search.statistics.topkeywords";
	public final static String CTRL_PARAM_KEYWORDS_SUGGESTION = "_search.statistics.keyword.suggestion";
	/**
	 * These three values are the options for keyword filtering: all keywords, those with a
	 * suggestion, and those without.
	 */
	public final static String KEYWORDS_ALL = "KEYWORDS_ALL";
	public final static String KEYWORDS_HAS_SUGGESTION = "KEYWORDS_HAS_SUGGESTION";
	public final static String KEYWORDS_NOT_HAS_SUGGESTION = "KEYWORDS_NOT_HAS_SUGGESTION";
	public static final String LANDING_PAGE_PREFIX = "$LANDING_PAGE$_";
}
