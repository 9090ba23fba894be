/*
 * Holds the string keys for application messages of the page layout component, covering
 * activities, espots, layouts, layout groups, widgets, SEO URL keywords, page data checks, caching
 * and page assignment. Every constant's value is the same text as its own field name, so a key
 * seen at run time maps straight back to its field. The class adds these keys on top of the client
 * keys class it extends, and the parent's static fields can also be reached through this class's
 * name.
 */
package com.ibm.commerce.pagelayout.logging;

/**
 * Keys of the application messages of the page layout component.
 */

public class PageLayoutApplicationMessageKeys extends PageLayoutClientApplicationMessageKeys {

    /**
     * Kept private, so unlike the keys below it is neither part of the public key set nor
     * reachable through subclasses.
     */
    private static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

    /**
     * Activity keys: these seven cover fetching an activity's template name or template, a
     * template that does not exist, and failures to deactivate, delete, fetch or save an activity.
     */
    public static final String _APP_ACTIVITY_TEMPLATE_NAME_FETCH_FAILURE = "_APP_ACTIVITY_TEMPLATE_NAME_FETCH_FAILURE";
    public static final String _APP_ACTIVITY_TEMPLATE_FETCH_FAILURE = "_APP_ACTIVITY_TEMPLATE_FETCH_FAILURE";    
    public static final String _APP_ACTIVITY_TEMPLATE_NOT_EXIST = "_APP_ACTIVITY_TEMPLATE_NOT_EXIST";    
    /**
     * The value repeats the field name letter for letter, so any lookup has to use this exact
     * spelling.
     */
    public static final String _APP_ACTIVITY_DEACTIVIATE_FAILURE = "_APP_ACTIVITY_DEACTIVIATE_FAILURE";    
    public static final String _APP_ACTIVITY_DELETE_FAILURE = "_APP_ACTIVITY_DELETE_FAILURE";
    public static final String _APP_ACTIVITY_FETCH_FAILURE = "_APP_ACTIVITY_FETCH_FAILURE";    
    public static final String _APP_ACTIVITY_SAVE_FAILURE = "_APP_ACTIVITY_SAVE_FAILURE";
    
    /**
     * Espot keys separate fetch failures by how the espot is looked up, by name with store id or
     * by id, from the case where it does not exist, plus failures to fetch its activities or save
     * it.
     */
    public static final String _APP_ESPOT_ACTIVITIES_FETCH_FAILURE = "_APP_ESPOT_ACTIVITIES_FETCH_FAILURE";
    public static final String _APP_ESPOT_NOT_EXIST = "_APP_ESPOT_NOT_EXIST";
    public static final String _APP_ESPOT_FETCH_BY_NAME_AND_STORE_ID_FAILURE = "_APP_ESPOT_FETCH_BY_NAME_AND_STORE_ID_FAILURE";
    public static final String _APP_ESPOT_FETCH_BY_ID_FAILURE = "_APP_ESPOT_FETCH_BY_ID_FAILURE";    
    public static final String _APP_ESPOT_SAVE_FAILURE = "_APP_ESPOT_SAVE_FAILURE";
    
    public static final String _APP_INVALID_NAME_VALUE_PAIR = "_APP_INVALID_NAME_VALUE_PAIR";
    public static final String _APP_COULD_NOT_CACHE_WIDGET_DEFINITION = "_APP_COULD_NOT_CACHE_WIDGET_DEFINITION";
    /**
     * The three fallback keys are separate strings, one each for page group, device class, and
     * both together.
     */
    public static final String _APP_USING_FALLBACK_PAGE_GROUP = "_APP_USING_FALLBACK_PAGE_GROUP";
    public static final String _APP_USING_FALLBACK_DEVICE_CLASS = "_APP_USING_FALLBACK_DEVICE_CLASS";
    public static final String _APP_USING_FALLBACK_PAGE_GROUP_DEVICE_CLASS = "_APP_USING_FALLBACK_PAGE_GROUP_DEVICE_CLASS";
    /**
     * NOT_A_TEMPLATE, NOT_A_VALID_TEMPLATE and NOT_A_VALID_LAYOUT are distinct strings, so each
     * condition is reported under its own key.
     */
    public static final String _APP_LAYOUT_NOT_A_TEMPLATE = "_APP_LAYOUT_NOT_A_TEMPLATE";
    public static final String _APP_LAYOUT_NOT_A_VALID_TEMPLATE = "_APP_LAYOUT_NOT_A_VALID_TEMPLATE";
    public static final String _APP_LAYOUT_NOT_A_VALID_LAYOUT = "_APP_LAYOUT_NOT_A_VALID_LAYOUT";
    
    public static final String _APP_LAYOUTGROUP_DOES_NOT_EXIST = "_APP_LAYOUTGROUP_DOES_NOT_EXIST";
    
    public static final String _APP_WIDGET_WITH_LAYOUT_DOES_NOT_EXIST = "_APP_WIDGET_WITH_LAYOUT_DOES_NOT_EXIST";
    
    
    // SEO URL keywords
    public static final String _ERR_SEO_DUPLICATE_URL_KEYWORD = "_ERR_SEO_DUPLICATE_URL_KEYWORD";
    /**
     * Together with the key above, these use _ERR_ and _INFO_ prefixes instead of _APP_, and the
     * values keep those prefixes, so lookups must use the full text as written.
     */
    public static final String _INFO_SEO_NOT_ENABLED = "_INFO_SEO_NOT_ENABLED";
    public static final String _ERR_INVALID_URL = "_ERR_INVALID_URL";
    
	/**
	 * Keys for checks on identifiers, types, duplicates, priority, schedule, device class, slots
	 * and URL keywords; close pairs such as TEMPLATE_TYPE and LAYOUT_TYPE remain distinct strings.
	 */
	public static final String _APP_CATALOG_GROUP_IDENTIFIER_DOES_NOT_EXIST = "_APP_CATALOG_GROUP_IDENTIFIER_DOES_NOT_EXIST";
	public static final String _APP_CONTENTPAGE_DOES_NOT_EXIST = "_APP_CONTENTPAGE_DOES_NOT_EXIST";
	public static final String _APP_CATALOG_ENTRY_IDENTIFIER_DOES_NOT_EXIST = "_APP_CATALOG_ENTRY_IDENTIFIER_DOES_NOT_EXIST";
	public static final String _APP_CANNOT_MODIFY_TEMPLATE_TYPE = "_APP_CANNOT_MODIFY_TEMPLATE_TYPE";
	public static final String _APP_CANNOT_MODIFY_LAYOUT_TYPE = "_APP_CANNOT_MODIFY_LAYOUT_TYPE";
	public static final String _APP_CANNOT_ADD_DUPLICATE_LAYOUT = "_APP_CANNOT_ADD_DUPLICATE_LAYOUT";
	public static final String _APP_CANNOT_SPECIFY_TEMPLATE_IDENTIFIER_FOR_TEMPLATE = "_APP_CANNOT_SPECIFY_TEMPLATE_IDENTIFIER_FOR_TEMPLATE";
	public static final String _APP_SPECIFIED_PRIORITY_INVALID = "_APP_SPECIFIED_PRIORITY_INVALID";
	public static final String _APP_SPECIFIED_SCHEDULE_INFO_INVALID = "_APP_SPECIFIED_SCHEDULE_INFO_INVALID";
	public static final String _APP_ENDDATE_MUST_BE_AFTER_STARTDATE = "_APP_ENDDATE_MUST_BE_AFTER_STARTDATE";
	public static final String _APP_INVALID_DEVICE_CLASS = "_APP_INVALID_DEVICE_CLASS";
	public static final String _APP_INVALID_PAGE_UNIQUE_ID = "_APP_INVALID_PAGE_UNIQUE_ID";
	/**
	 * Two container widget keys: one for a widget already defined, one for a widget already
	 * defined under a different admin name.
	 */
	public static final String _APP_CONTAINER_WIDGET_ALREADY_DEFINED = "_APP_CONTAINER_WIDGET_ALREADY_DEFINED";
	public static final String _APP_CONTAINER_WIDGET_ALREADY_WITH_DIFFERENT_ADMINNAME = "_APP_CONTAINER_WIDGET_ALREADY_WITH_DIFFERENT_ADMINNAME";
	public static final String _APP_MISSING_SLOT_INFO = "_APP_MISSING_SLOT_INFO";
	public static final String _APP_PAGE_NOT_URLCONFIGURABLE = "_APP_PAGE_NOT_URLCONFIGURABLE";
	public static final String _APP_SEO_PAGEDEF_NOT_DEFINED = "_APP_SEO_PAGEDEF_NOT_DEFINED";
	public static final String _APP_INVALID_PAGELAYOUT_UNIQUE_ID = "_APP_INVALID_PAGELAYOUT_UNIQUE_ID";
	public static final String _APP_MISSING_LAYOUTGROUP_FOR_DEFAULT_LAYOUT = "_APP_MISSING_LAYOUTGROUP_FOR_DEFAULT_LAYOUT";
	public static final String _APP_INVALID_APPLY_TO_SUBPAGE = "_APP_INVALID_APPLY_TO_SUBPAGE";
	public static final String _APP_EMPTY_URLKEYWORD = "_APP_EMPTY_URLKEYWORD";
	public static final String _APP_WIDGET_NOT_VALID = "_APP_WIDGET_NOT_VALID";
	public static final String _APP_CANNOT_SPECIFY_TEMPLATE_AND_DEFAULTLAYOUT = "_APP_CANNOT_SPECIFY_TEMPLATE_AND_DEFAULTLAYOUT";
	public static final String _APP_LAYOUT_NOT_VALID = "_APP_LAYOUT_NOT_VALID";
	
	/**
	 * Context, caching and page assignment keys close the class; as everywhere above, adding a key
	 * means adding a field whose value repeats its name.
	 */
	public static final String _APP_CONTENTCONTEXT_SET_FAILURE = "_APP_CONTENTCONTEXT_SET_FAILURE";
    public static final String _APP_COULD_NOT_CACHE_LAYOUT = "_APP_COULD_NOT_CACHE_LAYOUT";
    public static final String _APP_RESOLVED_LAYOUT_BEHAVIOR_DYNAMIC = "_APP_RESOLVED_LAYOUT_BEHAVIOR_DYNAMIC";
    public static final String _APP_COULD_NOT_CACHE_RESOLVED_LAYOUT = "_APP_COULD_NOT_CACHE_RESOLVED_LAYOUT";
    public static final String _APP_COULD_NOT_ASSIGN_PAGE_TO_LAYOUT = "_APP_COULD_NOT_ASSIGN_PAGE_TO_LAYOUT";

}
