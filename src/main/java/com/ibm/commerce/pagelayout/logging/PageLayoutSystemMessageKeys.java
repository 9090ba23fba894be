/*
 * Holds the string keys for system-level page layout messages on top of the client system keys
 * class it extends, and each value is the same text as its field name.
 */
package com.ibm.commerce.pagelayout.logging;

/**
 * Keys of the system messages of the page layout component.
 */
public class PageLayoutSystemMessageKeys extends PageLayoutClientSystemMessageKeys
{
    /**
     * Public here, so it is visible to callers and inherited by subclasses.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Company 1996,2008";

    public static final String _SYS_GENERIC = "_SYS_GENERIC";
    public static final String _SYS_FAILED_TO_LOAD_CLASS = "_SYS_FAILED_TO_LOAD_CLASS";
    public static final String _SYS_LOCATION_ACTIVITY_WITH_MULTIPLE_ALIKE_ELEMENTS = "_SYS_LOCATION_ACTIVITY_WITH_MULTIPLE_ALIKE_ELEMENTS";
    public static final String _SYS_ACTIVITY_ELEMENT_NOT_EXIST = "_SYS_ACTIVITY_ELEMENT_NOT_EXIST";
    public static final String _SYS_DEFAULT_LAYOUT_NOT_DEFINED = "_SYS_DEFAULT_LAYOUT_NOT_DEFINED";
    
	/**
	 * Three keys for failures to find categories, catalog entries or page entries.
	 */
	public static final String _SYS_FAILED_TO_FIND_CATEGORIES = "_SYS_FAILED_TO_FIND_CATEGORIES";
	public static final String _SYS_FAILED_TO_FIND_CATALOG_ENTRIES = "_SYS_FAILED_TO_FIND_CATALOG_ENTRIES";
	public static final String _SYS_FAILED_TO_FIND_PAGE_ENTRIES = "_SYS_FAILED_TO_FIND_PAGE_ENTRIES";

}
