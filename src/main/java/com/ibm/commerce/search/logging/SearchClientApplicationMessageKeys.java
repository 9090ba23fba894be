/*
 * Defines string constants that serve as keys for application error messages. Each key's value is
 * spelled exactly like its field name, so the lookup text matches the identifier. The class has no
 * state or methods, and callers read the constants directly.
 */
package com.ibm.commerce.search.logging;

/**
 * Message keys for application messages
 */
public class SearchClientApplicationMessageKeys {
    
    /**
     * Unlike the other constants, this value is a notice string rather than a key equal to its own
     * name.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
    
    /*
     * Search Term Association Commands messages.
     */
    public final static String _ERR_STA_MISSING = "_ERR_STA_MISSING";
    public final static String _ERR_STA_ALREADY_EXISTS = "_ERR_STA_ALREADY_EXISTS";
    public final static String _ERR_STA_DOES_NOT_EXIST = "_ERR_STA_DOES_NOT_EXIST";
    public final static String _ERR_STA_ASSOCIATION_TYPE_MISSING = "_ERR_STA_ASSOCIATION_TYPE_MISSING";
    
    /**
     * Count rules on search terms get separate keys for at least one, more than one and at most
     * one, so each bound that fails can report its own message.
     */
    public final static String _ERR_STA_SEARCH_TERM_MISSING = "_ERR_STA_SEARCH_TERM_MISSING";
    public final static String _ERR_STA_MULTIPLE_SEARCH_TERMS_REQUIRED = "_ERR_STA_MULTIPLE_SEARCH_TERMS_REQUIRED";
    public final static String _ERR_STA_MIN_ONE_SEARCH_TERM_REQUIRED = "_ERR_STA_MIN_ONE_SEARCH_TERM_REQUIRED";
    public final static String _ERR_STA_MAX_ONE_SEARCH_TERM_ALLOWED = "_ERR_STA_MAX_ONE_SEARCH_TERM_ALLOWED";

    public final static String _ERR_STA_MIN_ONE_ASSOC_TERM_REQUIRED = "_ERR_STA_MIN_ONE_ASSOC_TERM_REQUIRED";
    public final static String _ERR_STA_ASSOC_TERMS_SHOULD_NOT_INCLUDE_SEARCH_TERM = "_ERR_STA_ASSOC_TERMS_SHOULD_NOT_INCLUDE_SEARCH_TERM";
    
    public final static String _ERR_STA_STORE_IDENTIFIER_MISSING = "_ERR_STA_STORE_IDENTIFIER_MISSING";
    public final static String _ERR_STA_LANGUAGE_IDENTIFIER_MISSING = "_ERR_STA_LANGUAGE_IDENTIFIER_MISSING";
    public final static String _ERR_STA_DATA_LANGUAGE_IDENTIFIER_MISSING = "_ERR_STA_DATA_LANGUAGE_IDENTIFIER_MISSING";
	
	/**
	 * The LP keys repeat the minimum-count rules under their own prefix and add a maximum on
	 * associated terms.
	 */
	public final static String _ERR_STA_LP_MIN_ONE_SEARCH_TERM_REQUIRED = "_ERR_STA_LP_MIN_ONE_SEARCH_TERM_REQUIRED";
    public final static String _ERR_STA_LP_MIN_ONE_ASSOC_TERM_REQUIRED = "_ERR_STA_LP_MIN_ONE_ASSOC_TERM_REQUIRED";
    public final static String _ERR_STA_LP_MAX_ONE_ASSOC_TERM_ALLOWED = "_ERR_STA_LP_MAX_ONE_ASSOC_TERM_ALLOWED";

	/**
	 * This key has no STA prefix, so it is not tied to one command group.
	 */
	public final static String _ERR_INVALID_OPERATION = "_ERR_INVALID_OPERATION";
    
    /*
     * Search Statistic Commands
     */
    public final static String _ERR_STA_STAT_DATE_RANGE_START_INVALID = "_ERR_STA_STAT_DATE_RANGE_START_INVALID";
    /**
     * The start and the end of a date range have separate keys, so either bound can be reported
     * alone.
     */
    public final static String _ERR_STA_STAT_DATE_RANGE_END_INVALID = "_ERR_STA_STAT_DATE_RANGE_END_INVALID";

}
