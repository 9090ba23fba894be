package com.ibm.commerce.pagelayout.facade.server.helpers;

/**
 * Shared string and numeric keys for the page layout server helpers; values must match the
 * enumeration names, XPath keys, access profiles and configuration names they are looked up under,
 * so renaming a value here changes what gets found.
 */
public class PageLayoutServerConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String COMPONENT_NAME = "com.ibm.commerce.pagelayout";

	/***************************************************************************
	 * Start of enumeration configuration and value mapping key
	 **************************************************************************/
	public static final String WIDGETDEFINITION_STATE_ENUMERATION = "WidgetDefinitionState";

	/**
	 * Key under which the widget definition type enumeration is configured and value mapped.
	 */
	public static final String WIDGETDEFINITION_TYPE_ENUMERATION = "WidgetDefinitionType";

	public static final String PAGELAYOUT_STATE_ENUMERATION = "PageLayoutState";

	public static final String SLOT_TYPE_ENUMERATION = "SlotType";

	/***************************************************************************
	 * End of enumeration configuration and value mapping key
	 **************************************************************************/

	/***************************************************************************
	 * Start of WebActivity predefined constants
	 **************************************************************************/
	/**
	 * Request parameter name for page group
	 */
	public static final String REQ_PARAM_PAGE_GROUP = "pageGroup"; //$NON-NLS-1$

	/**
	 * The constant string to be set to an activity resource selector to indicate
	 * the page layout is applied to the page itself.
	 */
	public static final String APPLY_LAYOUT_TO_THIS_PAGE = "ThisPage"; //$NON-NLS-1$

	/**
	 * The constant string to be set to an activity resource selector to indicate
	 * the page layout is applied to the page and all its subcategory pages.
	 */
	public static final String APPLY_LAYOUT_THIS_PAGE_AND_SUBCATEGORY = "ThisPageAndSubCategory"; //$NON-NLS-1$

	/**
	 * The constant string to be set to an activity resource selector to indicate
	 * the resources are categories.
	 */
	public static final String PAGE_GROUP_CATEGORY = "Category"; //$NON-NLS-1$

	/**
	 * Page group values below share the resource selector with the category group; each string is
	 * compared as is, so case matters.
	 */
	public static final String PAGE_GROUP_PRODUCT = "Product"; //$NON-NLS-1$

	public static final String PAGE_GROUP_ITEM = "Item"; //$NON-NLS-1$

	public static final String PAGE_GROUP_BUNDLE = "Bundle"; //$NON-NLS-1$

	public static final String PAGE_GROUP_KIT = "Kit"; //$NON-NLS-1$

	public static final String PAGE_GROUP_DYNAMIC_KIT = "DynamicKit"; //$NON-NLS-1$

	/**
	 * Abbreviated value, unlike the other page group names; keep the exact spelling when matching.
	 */
	public static final String PAGE_GROUP_PREDEFINED_DYNAMIC_KIT = "PredDynaKit"; //$NON-NLS-1$

	public static final String PAGE_GROUP_CONTENT = "Content"; //$NON-NLS-1$

	public static final String PAGE_GROUP_SEARCH = "Search"; //$NON-NLS-1$

	/**
	 * Page group value used by the in-category activity template rather than by a page type.
	 */
	public static final String PAGE_GROUP_IN_CATEGORY_ACTIVITY_TEMPLATE = "InCategory";
	/***************************************************************************
	 * End of WebActivity predefined constants
	 **************************************************************************/

	/***************************************************************************
	 * Start of IStoreValueMappingService predefined constants
	 **************************************************************************/
	public static final String VALUE_MAPPING_EXTERNAL_NAME_COMMON_MAPPING = "CommonMapping"; //$NON-NLS-1$

	/***************************************************************************
	 * End of IStoreValueMappingService predefined constants
	 **************************************************************************/

	/***************************************************************************
	 * Start of Access Profile Name
	 **************************************************************************/

	/** Xpath to locate a Page Base on the uniqueID **/
	public static final String FIND_PAGE_BY_UNIQUEID = "/Page[PageIdentifier[(UniqueID=)]]"; //$NON-NLS-1$

	/**
	 * Xpath to locate a Page based on name and store id. The name and storeId
	 * should be provided as parameter in this respective order
	 */
	public static final String FIND_PAGE_BY_NAME_AND_STOREIDENTIFIER = "/Page[PageIdentifier[ExternalIdentifier[(Name=) and StoreIdentifier[UniqueID=]]]]"; //$NON-NLS-1$

	/**
	 * The access profile name for the admin page update.
	 */
	public static final String ACCESS_PROFILE_ADMIN_PAGE_UPDATE = "IBM_Admin_PageUpdate"; //$NON-NLS-1$
	/***************************************************************************
	 * End of Access Profile Name
	 **************************************************************************/

	/***************************************************************************
	 * Start of REST API constants
	 **************************************************************************/
	/**
	 * The XPath command to construct a resource part for a PageLocation.
	 */
	public static final String XPATH_CHANGE_PAGELOCATION_NOUN_PART = "/Layout[]/PageLocation[]"; //$NON-NLS-1$

	/**
	 * The XPath command to find a PageLocation bases on the PageLocationID.
	 */
	public static final String XPATH_FIND_PAGE_LOCATION_BY_PAGELOCATIONID = "/Layout/PageLocation[(PageLocationID=)]"; //$NON-NLS-1$

	/**
	 * The XPath command to find a PageLocation bases on the LayoutID.
	 */
	public static final String XPATH_FIND_PAGE_LOCATION_BY_LAYOUT_ID = "/Layout[LayoutIdentifier[(UniqueID=)]]/PageLocation[]"; //$NON-NLS-1$

	/**
	 * The XPath to match all Layouts that are related to a given Template.
	 */
	public static final String XPATH_FIND_RELATED_LAYOUTS_FOR_TEMPLATE_BY_TEMPLATE_ID = "/Layout[TemplateIdentifier[(UniqueID=)]]"; //$NON-NLS-1$

	/**
	 * The XPath noun part attribute name for matching PageLocation
	 */
	public static final String NOUN_PART_ATTRIBUTE_NAME_PAGE_LOCATION_PAGELOCATIONID = "PageLocationID"; //$NON-NLS-1$

	/**
	 * The access profile name for PageLocation updates.
	 */
	public static final String ACCESS_PROFILE_ADMIN_LAYOUT_PAGELOCATION_UPDATE = "IBM_Admin_Layout_PageLocation_Update"; //$NON-NLS-1$

	/**
	 * Access profile name for widget updates under a layout.
	 */
	public static final String IBM_LAYOUT_WIDGET_UPDATE = "IBM_Layout_Widget_Update"; //$NON-NLS-1$

	/***************************************************************************
	 * Start of EBizChannelControlService Constants
	 **************************************************************************/
	/** Extended configuration key for storing cached access profiles for WidgetDefinition **/
	public static final String EXTENDED_CONFIGURATION_FOR_CACHED_ACCESS_PROFILES_OF_WIDGETDEFINITION = "CachedAccessProfilesForWidgetDefinition";
	/** Extended configuration key for storing cached access profiles for Layout **/
	public static final String EXTENDED_CONFIGURATION_FOR_CACHED_ACCESS_PROFILES_OF_LAYOUT = "CachedAccessProfilesForLayout";

	/**
	 * Access profile name for layout updates; its name does not follow the upper case convention
	 * of the other constants.
	 */
	public static final String IBM_Layout_Update = "IBM_Layout_Update";

	/***************************************************************************
	 * End of Constants
	 **************************************************************************/
	/**
	 * Predefined constants for fetch strategy
	 */
	public static final String FETCH_EXTENDED_DATA_DATATYPE_XPATH_KEY_1 = "DataType.1";

	/**
	 * Control parameter name whose value selects one of the two evaluation strategies below.
	 */
	public static final String CONTROL_PARAM_EVAL_STRATEGY = "evalStrategy";
	public static final String IBM_DEPTH_FIRST_EVAL_STRATEGY = "IBM_DEPTH_FIRST";
	public static final String IBM_CLOSEST_PARENT_EVAL_STRATEGY = "IBM_CLOSEST_PARENT_FIRST";

	/**
	 * Short value for the internal state of widget definition
	 */
	public static final short WIDGET_DEFINITION_INTERNAL_STATE_INACTIVE = 0;
	/**
	 * Internal state values are shorts, so comparisons against stored values must use the same
	 * type; 0 is inactive and 1 is active.
	 */
	public static final short WIDGET_DEFINITION_INTERNAL_STATE_ACTIVE = 1;

	/**
	 * Short value for the internal type of widget definition
	 */
	public static final short WIDGETDEFINITION_INTERNAL_TYPE_CONTAINER = 2;

	/**
	 * Default managing tool if it is not set
	 */
	public static final String DEFAULT_MANAGING_TOOL = "0";

	/**
	 * XPath parameter key for managing tool
	 */
	public static final String XPATH_PARAM_MANAGING_TOOL = "managingTool";

	/**
	 * Value mapping service name for looking up the ManagingToolNames
	 */
	public static final String MANAGING_TOOL_VALUE_MAPPING_SERVICE_NAME = "ManagingToolNames";

	/**
	 * Layout property lookup takes three parameters: the layout unique ID plus the property name
	 * and value keyed by the two names below.
	 */
	public static final String XPATH_FIND_LAYOUT_PROPERTY_BY_NAME_AND_VALUE = "/Layout[LayoutIdentifier[UniqueID=] and LayoutProperty[(Name=) and (Value=)]]";
	public static final String XPATH_PARAM_PROPERTY_NAME = "Name";
	public static final String XPATH_PARAM_PROPERTY_VALUE = "Value";

	/**
	 * Property lookup by ID; the parameter is supplied under the key that follows.
	 */
	public static final String XPATH_FIND_LAYOUT_PROPERTY_BY_PROPERTY_ID = "/Layout[LayoutProperty(LayoutPropertyID=)]";
	public static final String XPATH_PARAM_LAYOUT_PROPERTY_ID = "LayoutPropertyID";

	/**
	 * Static location lookup by ID; the parameter is supplied under the key that follows.
	 */
	public static final String XPATH_FIND_STATIC_LAYOUT_LOCATION_BY_ID = "/Layout[StaticLocation(LayoutStaticLocationID=)]";
	public static final String XPATH_PARAM_LAYOUT_LOCATION_STATIC_ID = "LayoutStaticLocationID";

	/**
	 * Noun part paths for changing a widget and its extended data; the second nests under the
	 * first.
	 */
	public static final String XPATH_CHANGE_WIDGET_NOUN_PART = "/Layout[]/Widget[]";
	public static final String XPATH_CHANGE_WIDGET_EXTENDED_DATA_NOUN_PART = "/Layout[]/Widget[]/ExtendedData[]";

	/**
	 * Static location lookup by owner; the owner is supplied under OWNER_ID.
	 */
	public static final String XPATH_KEY_FIND_LAYOUT_LOCATION_STATIC_FOR_USER = "/PLLOCSTATIC[OWNER_ID=]";

	public static final String XPATH_PARAM_OWNER_ID = "OWNER_ID";

	/**
	 * Fixed organization ID -2001 stored as a Long so it can be compared with boxed IDs through
	 * equals.
	 */
	public static final Long ROOT_ORGANIZATION = Long.valueOf(-2001);

	/**
	 * Relational parameters for PageLayout queries
	 */
	public static final String RELATIONAL_PARAMETER_MANAGING_TOOL = "managingTool.1";

	/**
	 * Relational query parameter names carry a ".1" suffix; the sort keys below also carry a
	 * "_pgl." prefix.
	 */
	public static final String RELATIONAL_PARAMETER_LAYOUT_STATE = "State.1";

	public static final String RELATIONAL_PARAMETER_OWNER_ID = "OwnerID.1";

	public static final String RELATIONAL_PARAMETER_UNIQUE_ID = "UniqueID.1";

	/**
	 * Field value constants for PageLayout queries
	 */
	public static final String LAYOUT_STATE_ACTIVE = "1";

	/**
	 * Sort parameters; the sort by value is mapped to a table column through the mapping key
	 * further down.
	 */
	public static final String RELATIONAL_PARAMETER_SORT_BY = "_pgl.sortBy.1";

	public static final String RELATIONAL_PARAMETER_SORT_ORDER = "_pgl.sortOrder.1";

	/**
	 * Default value mapping config key for sort by column
	 */
	public static final String SORT_BY_TO_TABLE_COLUMN_MAPPING = "sortByToTableColumnMapping";

	/**
	 * Default config value name for sort by column
	 */
	public static final String CONFIG_PARAM_DEFAULT_SORT_BY = "defaultSortBy";

	/**
	 * Default config value name for sort order
	 */
	public static final String CONFIG_PARAM_DEFAULT_SORT_ORDER = "defaultSortOrder";
}
