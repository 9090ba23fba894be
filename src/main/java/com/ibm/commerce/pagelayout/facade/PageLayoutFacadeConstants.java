package com.ibm.commerce.pagelayout.facade;

/**
 * This class defines various names parts of PageLayout which may be used across various Facade
 *
 *
 */
public class PageLayoutFacadeConstants {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	/** Component for which to get the PageLayoutFacade */
	public static final String COMPONENT_NAME = "com.ibm.commerce.pagelayout";

	/** closing the xPath */
	public static final String CLOSE_XPATH = "]";

	/** closing  double ) the xPath */
	public static final String DOUBLE_CLOSE_XPATH = ")]";

	/**
	 * Name of the Uniqueid attribute for the layout noun
	 */
	public static final String NOUN_ATTRIBUTE_NAME_LAYOUT_UID = "UniqueID";

	/**
	 * Has the same value as NOUN_ATTRIBUTE_NAME_LAYOUT_UID and the other UniqueID constants, so
	 * any of them matches the same attribute name.
	 */
	public static final String UNIQUE_ID = "UniqueID";

	/** Pages by id */
	public static final String XPATH_PAGE_BY_ID = "/Page[PageIdentifier[(?pageId?)]]";

	/** Fetch Pages by names */
	public static final String XPATH_FETCH_PAGES_BY_NAMES = "/Page[PageIdentifier[ExternalIdentifier[({0})]]]";

	/**
	 * Layout by id
	 */
	public static final String XPATH_LAYOUT_UID = "/Layout[LayoutIdentifier[(?uniqueId?)]]";

	/**
	 * Name of the name attribute for the layout noun
	 */
	public static final String NOUN_ATTRIBUTE_NAME_LAYOUT_NAME = "Name";

	/**
	 * Name of the uniqueid/storeIdentifier attribute for the store noun
	 */
	public static final String NOUN_ATTRIBUTE_STORE_UID = "UniqueID";

	/**
	 * Layout by name within a store
	 */
	public static final String XPATH_LAYOUT_BY_NAME_AND_STOREIDENTIFIER = "/Layout[LayoutIdentifier[ExternalIdentifier[(Name=) and StoreIdentifier[(UniqueID=)]]]]";

	/**
	 * Layout by unique id
	 */
	public static final String XPATH_LAYOUT_BY_UID = "/Layout[LayoutIdentifier[(UniqueID=)]]";

	/**
	 * An open prefix with no closing bracket; a condition is appended after it, then CLOSE_XPATH
	 * or DOUBLE_CLOSE_XPATH to balance the brackets.
	 */
	public static final String XPATH_LAYOUT = "/Layout[";

	/**
	 * Layout pagelocation
	 */
	public static final String XPATH_LAYOUT_PAGE_LOCATION = "/PageLocation[{0}]";

	/**
	 * Layouts of a given template
	 */
	public static final String XPATH_FETCH_ALL_LAYOUTS = "/Layout[@template=''{0}'']";

	/**
	 * XPath to find all layouts based on layout state and staticLocation with given ownerID
	 */
	public static final String XPATH_LAYOUTS_BY_STATE_AND_STATICLOCATION = "/Layout[State=''{0}'' and StaticLocation[OwnerID=''{1}'']]";

	/**
	 * XPath to find all layouts based on layout state.
	 */
	public static final String XPATH_LAYOUTS_BY_STATE = "/Layout[State=''{0}'']";

	/**
	 * Three slots in order: state, static location owner ID, then template unique ID. Formatted
	 * with "Active", "10", "20" it gives /Layout[State='Active' and StaticLocation[OwnerID='10']
	 * and TemplateIdentifier[UniqueID='20']].
	 */
	public static final String XPATH_LAYOUTS_BY_STATE_STATICLOCATION_AND_TEMPLATE = "/Layout[State=''{0}'' and StaticLocation[OwnerID=''{1}''] and TemplateIdentifier[UniqueID=''{2}'']]";

	/**
	 * XPath to find all layouts based on layout state and template.
	 */
	public static final String XPATH_LAYOUTS_BY_STATE_AND_TEMPLATE = "/Layout[State=''{0}'' and TemplateIdentifier[UniqueID=''{1}'']]";

	/**
	 * XPath to find all layouts based on staticLocation name, staticLocation ownerID and layout state.
	 */
	public static final String XPATH_TEMPLATE_SEARCH_LAYOUTS_BY_STATE_AND_STATIC_LOCATION = "/Layout[State='$state$' and search(StaticLocation/Name='$locationName$' and StaticLocation/OwnerID='$ownerID$')]";

	/**
	 * XPath to find all layouts based on staticLocation name and layout state.
	 */
	public static final String XPATH_TEMPLATE_SEARCH_LAYOUTS_BY_STATE_AND_STATIC_LOCATION_1 = "/Layout[State='$state$' and search(StaticLocation/Name='$locationName$')]";

	/**
	 * Mixes two placeholder styles: MessageFormat fills {0} with one search criterion, and the
	 * doubled quotes around $state$ shrink to single quotes, leaving $state$ to be replaced
	 * afterwards.
	 */
	public static final String XPATH_TEMPLATE_SEARCH_LAYOUTS_BY_STATE_WITH_1_CRITERIA = "/Layout[State=''$state$'' and search({0})]";

	/**
	 * As the one-criterion form, but {0} and {1} are joined by "and", so both criteria must match.
	 */
	public static final String XPATH_TEMPLATE_SEARCH_LAYOUTS_BY_STATE_WITH_2_CRITERIA = "/Layout[State=''$state$'' and search({0} and {1})]";

	/**
	 * Three criteria joined by "and"; if fewer are given, use the one- or two-criteria form, or
	 * the unused {n} slots stay in the string.
	 */
	public static final String XPATH_TEMPLATE_SEARCH_LAYOUTS_BY_STATE_WITH_3_CRITERIA = "/Layout[State=''$state$'' and search({0} and {1} and {2})]";

	/**
	 * Search criteria to search layouts given locationName for layout.
	 */
	public static final String STATIC_LOCATION_NAME_SEARCH_CRITERIA = "StaticLocation/Name='$locationName$'";

	/**
	 * Search criteria to search layouts given ownerID for layout.
	 */
	public static final String STATIC_LOCATION_OWNER_ID_SEARCH_CRITERIA = "StaticLocation/OwnerID='$ownerID$'";

	/**
	 * Search criteria to search layouts given name of layout.
	 */
	public static final String LAYOUT_NAME_SEARCH_CRITERIA = "LayoutIdentifier/ExternalIdentifierType/Name='$name$'";

	/**
	 * XPath to find pglayout for page
	 */
	public static final String XPATH_LAYOUT_BY_PAGE = "/Layout[PageLocation[Page[@pageGroup='?pageGroup?' and PageIdentifier[UniqueID='?uniqueId?']]]]";

	/** XPath to find template by deviceClass */
	public static final String XPATH_TEMPLATE_BY_DEVICECLASS = "/Layout[@deviceClass='?deviceClass?' and template]";
	public static final String NOUN_ATTRIBUTE_DEVICE_CLASS = "deviceClass";
	public static final String NOUN_ATTRIBUTE_LAYOUT_GROUP = "layoutGroup";

	public static final String XPATH_DEFAULT_LAYOUT_BY_DEVICECLASS_LAYOUTGROUP = "/Layout[(@deviceClass=) and (@layoutGroup=) and default]";;

	/**
	 * Widget lookups reuse the UniqueID attribute name shared by layouts, pages and slots.
	 */
	public static final String NOUN_ATTRIBUTE_NAME_WIDGET_UID = "UniqueID";

	/**
	 * The path starts at /Layout, so widgets are found through the layout that contains them.
	 */
	public static final String XPATH_WIDGET_BY_UID = "/Layout[Widget[WidgetIdentifier[(UniqueID=)]]]";

	/**
	 * Name attribute used with XPATH_WIDGET_BY_PAGELAYOUT_ID_AND_WIDGET_NAME.
	 */
	public static final String NOUN_ATTRIBUTE_NAME_WIDGET_NAME = "Name";
	/**
	 * Widget by given PageLayout Identifier and Name
	 */
	public static final String XPATH_WIDGET_BY_PAGELAYOUT_ID_AND_WIDGET_NAME = "/Layout[LayoutIdentifier[(UniqueID=)] and Widget[WidgetIdentifier[(Name=)]]]";

	/**
	 * Name attribute used with XPATH_SLOT_BY_PAGELAYOUT_ID_AND_SLOT_NAME.
	 */
	public static final String NOUN_ATTRIBUTE_NAME_SLOT_NAME = "Name";
	/**
	 * Slot by given PageLayout Identifier and Name
	 */
	public static final String XPATH_SLOT_BY_PAGELAYOUT_ID_AND_SLOT_NAME = "/Layout[LayoutIdentifier[(UniqueID=)] and Widget[ChildSlot[SlotIdentifier(Name=)]]]";

	/**
	 * UniqueID attribute used with XPATH_SLOT_BY_PAGE_WIDGET_SLOT_ID.
	 */
	public static final String NOUN_ATTRIBUTE_NAME_SLOT_UID = "UniqueID";

	/**
	 * Slots are reached through Layout and then Widget/ChildSlot, so a slot is found through the
	 * widget that holds it.
	 */
	public static final String XPATH_SLOT_BY_PAGE_WIDGET_SLOT_ID = "/Layout[Widget[ChildSlot[SlotIdentifier(UniqueID=)]]]";

	/** The action verb that cause the layout to be created */
	public static final String PROCESS_VERB_ACTION_CREATE_LAYOUT = "Create";
	/** The action verb that cause the layout to be deleted */
	public static final String PROCESS_VERB_ACTION_DELETE_LAYOUT = "Delete";

	/**
	 * Name of the uniqueid attribute for the page noun
	 */
	public static final String NOUN_ATTRIBUTE_NAME_PAGE_UID = "UniqueID";

	/** XPath to the uniqueid attribute of the pageidentifier for the page noun */
	public static final String XPATH_PAGE_UID = "/Page/PageIdentifier[(UniqueID=";

	/**
	 * Name of the name attribute for the page noun
	 */
	public static final String NOUN_ATTRIBUTE_NAME_PAGE_NAME = "Name";

	/** XPath to the name attribute of the pageidentifier for the page noun */
	public static final String XPATH_PAGE_NAME = "/Page/PageIdentifier/ExternalIdentifier[(Name=";

	/**
	 * An open prefix like XPATH_LAYOUT; the caller appends the condition and the closing bracket.
	 */
	public static final String XPATH_PAGE = "/Page[";

	/**
	 * Open prefix for an SEO properties step, closed by the caller like XPATH_PAGE.
	 */
	public static final String XPATH_PAGE_SEO_PROPERTIES = "/SEOProperties[";

	/**
	 * Open prefix for an SEO URL step, closed by the caller.
	 */
	public static final String XPATH_PAGE_SEO_URL = "/SEOURL[";
	/**
	 * Fetch pages by unique id
	 */
	public static final String XPATH_FETCH_PAGE_BY_UNIQUE_ID = "/Page[PageIdentifier[(UniqueID=)]]";

	/**
	 * Name of the attribute for the page's owning store id
	 */
	public static final String NOUN_ATTRIBUTE_NAME_PAGE_OWNING_STORE_UID = "StoreID";

	/**
	 * XPath to retrieve all available pages
	 */
	public static final String XPATH_FETCH_ALL_PAGES = "/Page";

	/**
	 * Fetch pages by using page group
	 */
	public static final String XPATH_FETCH_PAGES_BY_PAGE_GROUP = "/Page[@pageGroup=''{0}'']";

	/**
	 * Fetch url configurable pages
	 */
	public static final String XPATH_FETCH_ALL_URL_CONFIGURABLE_PAGES = "/Page[@urlConfigurable=''{0}'']";

	/** The action verb that causes the page to be created */
	public static final String PROCESS_VERB_ACTION_CREATE_PAGE = "Create";
	/** The action verb that causes the page to be deleted */
	public static final String PROCESS_VERB_ACTION_DELETE_PAGE = "Delete";

	/**
	 * Name of the uniqueid attribute for the widget definition noun
	 */
	public static final String NOUN_ATTRIBUTE_NAME_WIDGETDEFINITION_UID = "UniqueID";

	/**
	 * The {0} slot sits without quotes inside the parentheses, so the value inserted by
	 * MessageFormat is used as is, without quotes around it.
	 */
	public static final String XPATH_WIDGETDEFINITION_UID = "/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID={0})]]";

	/**
	 * Name of the name attribute for the widget definition noun
	 */
	public static final String NOUN_ATTRIBUTE_NAME_WIDGETDEFINITION_NAME = "Name";

	/**
	 * Ends open after "Name="; the caller appends the value and closes with DOUBLE_CLOSE_XPATH,
	 * giving ")]".
	 */
	public static final String XPATH_WIDGETDEFINITION_NAME = "/WidgetDefinition/WidgetDefinitionIdentifier/ExternalIdentifier[(Name=";

	/**
	 * Open prefix for widget definition conditions, closed by the caller.
	 */
	public static final String XPATH_WIDGETDEFINITION = "/WidgetDefinition[";

	/**
	 * No predicate, so it matches every widget definition.
	 */
	public static final String XPATH_WIDGETDEFINITION_BY_STOREPATH = "/WidgetDefinition";

	/**
	 * Extended data type and the attribute that holds a widget's display title.
	 */
	public static final String WIDGET_EXT_DATA_TYPE_DISPLAY_TITLE = "IBM_DisplayTitle";
	public static final String WIDGET_EXT_DATA_ATTR_DISPLAY_TITLE = "displayTitle";

	/**
	 * Extended data type names for widgets; the IBM_ prefix is part of the value to be matched.
	 */
	public static final String WIDGET_EXT_DATA_TYPE_MARKETING_DEFAULT_CONTENT = "IBM_DefaultMarketingContent";
	public static final String WIDGET_EXT_DATA_TYPE_WEB_ACTIVITY = "IBM_WebActivity";
	public static final String WIDGET_EXT_DATA_TYPE_URLLINKS = "IBM_URLLinks";
	public static final String WIDGET_EXT_DATA_TYPE_URLLINK = "IBM_URLLink";
	public static final String WIDGET_EXT_DATA_TYPE_CUSTOM_URL = "IBM_CustomURL";
	public static final String WIDGET_EXT_DATA_TYPE_CONTENT_PAGE_URL = "IBM_ContentPageURL";
	public static final String WIDGET_EXT_DATA_TYPE_CATALOG_ENTRY_PAGE_URL = "IBM_CatalogEntryPageURL";
	public static final String WIDGET_EXT_DATA_TYPE_CATALOG_GROUP_PAGE_URL = "IBM_CatalogGroupPageURL";

	/**
	 * Attribute names for URL link data. The constant name spells TAGET, but the value is
	 * "target".
	 */
	public static final String WIDGET_EXT_DATA_ATTR_URL = "url";
	public static final String WIDGET_EXT_DATA_ATTR_URL_TEXT = "urlText";
	public static final String WIDGET_EXT_DATA_ATTR_TAGET = "target";
	public static final String WIDGET_EXT_DATA_ATTR_ALT = "alt";

	/**
	 * Generic attribute names, numbered field1 to field5.
	 */
	public static final String WIDGET_EXT_DATA_ATTR_FIELD1 = "field1";
	public static final String WIDGET_EXT_DATA_ATTR_FIELD2 = "field2";
	public static final String WIDGET_EXT_DATA_ATTR_FIELD3 = "field3";
	public static final String WIDGET_EXT_DATA_ATTR_FIELD4 = "field4";
	public static final String WIDGET_EXT_DATA_ATTR_FIELD5 = "field5";

	/**
	 * View name for content page links, with its page ID parameter.
	 */
	public static final String URL_LINK_CONTENT_URL = "GenericStaticContentPageLayoutView";
	public static final String URL_LINK_PARAM_PAGE_ID = "pageId";

	/**
	 * Product display view, taking either a catentryId or a productId parameter.
	 */
	public static final String URL_LINK_CATALOG_ENTRY_URL = "ProductDisplay";
	public static final String URL_LINK_PARAM_CATALOG_ENTRY_ID = "catentryId";
	public static final String URL_LINK_PARAM_PRODUCT_ID = "productId";

	/**
	 * Category display view and its categoryId parameter.
	 */
	public static final String URL_LINK_CATALOG_GROUP_URL = "CategoryDisplay";
	public static final String URL_LINK_PARAM_CATALOG_GROUP_ID = "categoryId";

	/**
	 * Change action codes. CHANGE_ACTION_CODE_UPDATE and CHANGE_ACTION_CODE_CHANGE have different
	 * values, so they are not interchangeable when compared.
	 */
	public static final String CHANGE_ACTION_CODE_ADD = "Add";
	public static final String CHANGE_ACTION_CODE_UPDATE = "Update";
	public static final String CHANGE_ACTION_CODE_CHANGE = "Change";
	public static final String CHANGE_ACTION_CODE_DELETE = "Delete";

	/** The action verb that causes the widgetdefinition to be created */
	public static final String PROCESS_VERB_ACTION_CREATE_WIDGETDEFINITION = "Create";
	/** The action verb that causes the widgetdefinition to be deleted */
	public static final String PROCESS_VERB_ACTION_DELETE_WIDGETDEFINITION = "Delete";

	/** Property name used to keep a state of widget manager instance */
	public static final String WIDGETMANAGER_PROPERTY_NAME = "_pgl:widgetManager";

	/** Property name used to specify the requirement of an EMS SPOT */
	public static final String REQUIRE_EMS_PROPERTY_NAME = "requireEMS";

	/** Property name used to fetch the name of an EMS SPOT */
	public static final String EMS_NAME_PROPERTY_NAME = "emsName";

	/** Property name used to fetch the id of an EMS SPOT */
	public static final String EMS_ID_PROPERTY_NAME = "emsId";

	/**  Property name used to override the id of an EMS SPOT  associated with store (in extended sites cases) */
	public static final String EMS_ID_EXTENDED_SITE_OVERRRIDE_PROPERTY_NAME = "emsIdOverride";

	/** Property value for true */
	public static final String PARAMETER_VALUE_TRUE = "true";

	/** XPath to find the widget definition for given UniqueIds */
	public static final String XPATH_WIDGETDEFINITION_BY_UNIQUEIDS = "/WidgetDefinition[WidgetDefinitionIdentifier[(UniqueID=)]]";

	/** XPath to find the widget definition for given Identifier */
	public static final String XPATH_WIDGETDEFINITION_BY_IDENTIFIER = "/WidgetDefinition[WidgetDefinitionIdentifier[WidgetDefinitionExternalIdentifier[(Identifier=)]]]";

	/**
	 * Parameter names for the identifier and unique ID lookups of widget definitions.
	 */
	public static final String PARAM_NAME_IDENTIFIER = "Identifier";
	public static final String PARAM_NAME_UNIQUEID = "UniqueID";

	/** XPath to find the widget definition for given Identifier and StoreId */
	public static final String XPATH_WIDGETDEFINITION_BY_IDENTIFIER_AND_STOREID = "/WidgetDefinition[WidgetDefinitionIdentifier[WidgetDefinitionExternalIdentifier[Identifier= and StoreIdentifier[UniqueID=]]]]";

	/**
	 * Extended data type and the attribute that holds a widget's display text.
	 */
	public static final String WIDGET_EXT_DATA_TYPE_DISPLAY_TEXT = "IBM_DisplayText";
	public static final String WIDGET_EXT_DATA_ATTR_DISPLAY_TEXT = "displayText";

	/**
	 * Content type value for marketing content.
	 */
	public static final String MARKETING_CONTENT_TYPE_FOR_MARKETING_CONTENT = "MarketingContent";

	/**
	 * Separators for joining lists of values and XPath "or" conditions; OR has a space on each
	 * side so the joined terms stay apart.
	 */
	public static final String COMMA = ",";
	public static final String OR = " or ";

	/** XPath parameterized search strings */
	public static final String XPATH_PARAM_DEVICE_CLASS = "@deviceClass=''{0}''";
	/**
	 * Values are single-quoted through MessageFormat; "UniqueID=''{0}''" with "5" gives
	 * UniqueID='5'.
	 */
	public static final String XPATH_PARAM_LAYOUT_GROUP = "@layoutGroup=''{0}''";
	public static final String XPATH_PARAM_UNIQUE_ID = "UniqueID=''{0}''";
	public static final String XPATH_PARAM_NAME = "Name=''{0}''";

	/** Common prefix to all page layout control parameters. */
	public static final String CONTROL_PARAM_PREFIX = "_pgl.";

	/** Control parameter for the device class */
	public static final String CONTROL_PARAM_NAME_DEVICE_CLASS = CONTROL_PARAM_PREFIX + "deviceClass";

	/** Control parameter for the layout start date */
	public static final String CONTROL_PARAM_NAME_START_DATE = CONTROL_PARAM_PREFIX + "startDate";

	/** Control parameter for the layout end date */
	public static final String CONTROL_PARAM_NAME_END_DATE = CONTROL_PARAM_PREFIX + "endDate";

	/** Control parameter used to indicate whether the layout is a template */
	public static final String CONTROL_PARAM_NAME_IS_TEMPLATE = CONTROL_PARAM_PREFIX + "isTemplate";

	/** Access profile for retrieval and return of summary information */
	public static final String ACCESS_PROFILE_ADMIN_SUMMARY_INFORMATION = "IBM_Admin_Summary";
	/** Access profile for retrieval and return of all layout information */
	public static final String ACCESS_PROFILE_ADMIN_DETAILS_INFORMATION = "IBM_Admin_Details";
	/** Access profile for retrieval of all widets and widgetdefinitions */
	public static final String ACCESS_PROFILE_WIDGETS_WITH_HIERARCHY_INFORMATION = "IBM_Widgets_With_Hierarchy";
	/** Access profile for resolving external identifiers to unique identifiers */
	public static final String ACCESS_PROFILE_ID_RESOLVE = "IBM_IdResolve";
	/** Access profile for retrieval of minimal store information. */
	public static final String ACCESS_PROFILE_STORE_SUMMARY = "IBM_Store_Summary";
	/** Access profile for retrieval of extended store information. */
	public static final String ACCESS_PROFILE_STORE_DETAILS = "IBM_Store_Details";

	/**
	 * XPath to find default layouts based on device class and layout group
	 */
	public static final String XPATH_FETCH_DEFAULT_LAYOUTS = "/Layout[({0}) and ({1}) and default]";

	/**
	 * XPath to find layouts based on layout name
	 */
	public static final String XPATH_SEARCH_LAYOUTS_BY_NAME = "/Layout[search(LayoutIdentifier/ExternalIdentifierType/Name=''{0}'')]";

	/**
	 * Property name used to configure the device classes a layout supports
	 */
	public static final String SUPPORTED_DEVICE_CLASSES_PROPERTY_NAME = "_pgl:supportedDeviceClass";

	/** Control parameter to enforce updating the default */
	public static final String CONTROL_PARAM_NAME_ENFORCE_UPDATE_DEFAULT = "_pgl.enforceUpdateDefault";

	/** Access profile for layout updates */
	public static final String ACCESS_PROFILE_IBM_LAYOUT_UPDATE = "IBM_Layout_Update";
	
	/**
	 * XML attribute name for DefaultContent
	 */
	public static final String WIDGET_DEFAULTCONTENT_CONTENTTYPE = "contentType";

	/**
	 * XML attribute names for the fields of a DefaultContent entry.
	 */
	public static final String WIDGET_DEFAULTCONTENT_CONTENTID = "contentId";

	public static final String WIDGET_DEFAULTCONTENT_SEQUENCE = "sequence";

	public static final String WIDGET_DEFAULTCONTENT_UNIQUEID = "uniqueId";

	/**
	 * Has the same value, "uniqueId", as WIDGET_DEFAULTCONTENT_UNIQUEID.
	 */
	public static final String WIDGET_WEBACTIVITY_UNIQUEID = "uniqueId";

	/**
	 * Widget property whose value is WIDGET_PROPERTY_POPULATION_CHOICE_WEBACTIVITY or
	 * WIDGET_PROPERTY_POPULATION_CHOICE_DEFAULTCONTENT.
	 */
	public static final String WIDGET_PROPERTY_POPULATION_CHOICE = "populationChoice";

	/**
	 * Value for populationChoice. Uses WebActivity
	 */
	public static final String WIDGET_PROPERTY_POPULATION_CHOICE_WEBACTIVITY = "useWebactivity";

	/**
	 * The other populationChoice value: use the default content.
	 */
	public static final String WIDGET_PROPERTY_POPULATION_CHOICE_DEFAULTCONTENT = "useDefaultContent";

	/**
	 * Widget property names read as flags.
	 */
	public static final String WIDGET_PROPERTY_USE_LOCAL_ESPOT = "useLocalEspot";

	/**
	 * Widget property marking a layout as inherited.
	 */
	public static final String WIDGET_PROPERTY_IS_INHERITED_LAYOUT = "isInheritedLayout";
	
	/**
	 * Widget property for adding additional content to a catalog entry list.
	 */
	public static final String WIDGET_PROPERTY_CATALOGENTRYLIST_ADD_ADDITIONAL_CONTENT = "addAdditionalContent";

	/**
	 * Underscore separator for building property names.
	 */
	public static final String WIDGET_PROPERTY_UNDERSCORE = "_";

	/** XPath to find all widget definitions given the widget type and boolean value for includeInactiveWidgets */
	public static final String XPATH_WIDGETDEFINITION_BY_WIDGETTYPES = "/WidgetDefinition[(WidgetType=) and @includeInactiveWidgets=]";

	/**
	 * Access profile that returns all administrative data.
	 */
	public static final String ACCESS_PROFILE_ADMIN_ALL = "IBM_Admin_All";

	/** Parameter name for including or excluding inactive widgets */
	public static final String XPATH_PARAM_INCLUDE_INACTIVE_WIDGETS = "includeInactiveWidgets";
	/**  widgetType for the widgetdefinition in store */
	public static final String XPATH_PARAM_WIDGETTYPE = "WidgetType";

	/** Name of the parameter specifying the access profile. */
	public static final String PARAM_NAME_ACCESS_PROFILE = "accessProfile";

	/** Name of the parameter specifying the language ids to be returned in the result */
	public static final String PARAM_NAME_DATA_LANG_IDS = "dataLanguageIds";

	/** Control parameter to specify the managing tool of page layout data. */
	public static final String CONTROL_PARAM_NAME_MANAGING_TOOL = CONTROL_PARAM_PREFIX + "managingTool";

	/** Managing Tool IBM Management Center */
	public static final String MANAGING_TOOL_IBM_MANAGEMENT_CENTER = "IBM_MANAGEMENT_CENTER_TOOL";

	/** Managing Tool IBM Commerce Insights */
	public static final String MANAGING_TOOL_IBM_COMMERCE_INSIGHTS_TOOL = "IBM_COMMERCE_INSIGHTS_TOOL";

	/** Control parameter used to auto-generate the layout name. */
	public static final String CONTROL_PARAM_AUTO_GENERATE_LAYOUT_NAME = CONTROL_PARAM_PREFIX + "autoGenerateName";

	/** XPath parameter layout state */
	public static final String XPATH_PARAM_STATE = "State";

	/** Active layout state */
	public static final String LAYOUT_STATE_ACTIVE = "Active";

	/** Control parameter name for sorting the results by a specific field. */
	public static final String CONTROL_PARAM_NAME_SORT_BY = CONTROL_PARAM_PREFIX + "sortBy";

	/** Control parameter name for sorting order */
	public static final String CONTROL_PARAM_NAME_SORT_ORDER = CONTROL_PARAM_PREFIX + "sortOrder";

	/** Sorting order - ascending */
	public static final String SORT_ORDER_ASCENDING = "ASC";

	/** Sorting order - descending */
	public static final String SORT_ORDER_DESCENDING = "DESC";
}
