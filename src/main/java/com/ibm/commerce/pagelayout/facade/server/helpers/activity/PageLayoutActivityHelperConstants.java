package com.ibm.commerce.pagelayout.facade.server.helpers.activity;

/**
 * <code>PageLayoutActivityHelperConstants</code> is the constant class for the
 * PageLayout activity helper classes.
 */
public class PageLayoutActivityHelperConstants {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	// ESpot
	/**
	 * PageLayout espots usage identifier.
	 */
	public static final String ESPOT_USAGE_PAGE_LAYOUT = "LAYOUTMARKETINGSPOT";
	
	/**
	 * Name and value pairs property separator.
	 */
	public static final String ESPOT_PROPERTY_SEPARATOR = ";";

	// Element template names
	public static final String CAMPAIGN_ELEMENT_TEMPLATE_NAME_PATH = "path";
	/**
	 * Template names identify campaign elements by their template, so each value must match the
	 * element template name stored with the activity exactly.
	 */
	public static final String CAMPAIGN_ELEMENT_TEMPLATE_NAME_ESPOT = "viewEMarketingSpot";
	public static final String CAMPAIGN_ELEMENT_TEMPLATE_NAME_DEVICE_CLASS = "deviceClass";
	public static final String CAMPAIGN_ELEMENT_TEMPLATE_NAME_CATEGORY = "currentCustomerBehaviorCategoryBrowsingAnyCommand";
	public static final String CAMPAIGN_ELEMENT_TEMPLATE_NAME_PRODUCT = "currentCustomerBehaviorProductInCategoryBrowsingAnyCommand";
	public static final String CAMPAIGN_ELEMENT_TEMPLATE_NAME_ACTION_LAYOUT = "showPageLayout";
	
	// Element and action variable names
	public static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_SUBPAGE_GROUP = "subPageGroup";
	/**
	 * Variable names and values are compared with equals, so a change in case or spelling leaves
	 * the matching variable untouched on both read and write.
	 */
	public static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_STORE_ID = "storeId";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_ESPOT_ID = "emsId";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_DEVICE_CLASS_LIST = "deviceClassList";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_CATEGORY_ID_LIST = "categoryIdList";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_TYPE = "type";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_PAGE_LAYOUT_ID = "pageLayoutId";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_NAME_ANY_OPTION = "anyOption";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_VALUE_ANY_OPTION = "any";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_VALUE_SPECIFIC_OPTION = "specific";
	/**
	 * Written to the type variable when the target category propagates to sub categories; NVP is
	 * written otherwise.
	 */
	public static final String CAMPAIGN_ELEMENT_VARIABLE_VALUE_TYPE_PARENTCATEGORY = "PARENTCATEGORY";
	public static final String CAMPAIGN_ELEMENT_VARIABLE_VALUE_TYPE_NVP = "NVP";
	
	// Extended Configuration group names
	/**
	 * Extended Configuration name for mapping between channel specific activity group to a corresponding activity template.
	 */
	public static final String EXTENDED_CONFIGURATION_ACTIVITY_GROUP_TO_ACTIVITY_TEMPLATE_MAPPING = "ActivityGroupToActivityTemplateMapping";
}
