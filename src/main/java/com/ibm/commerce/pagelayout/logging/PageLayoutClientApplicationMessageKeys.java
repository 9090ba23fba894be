/*
 * Defines the string keys that identify the page layout application's user-facing error and
 * validation messages. The keys cover layouts, widgets, pages, page designs, widget definitions,
 * page locations, scheduling, static locations and identifier checks. Each public constant is a
 * key string, and its Javadoc gives the message text that goes with it. Where that text has
 * numbered placeholders such as {0} and {1}, the numbers show the order of the values the message
 * expects. The class only holds constants: it keeps no state and needs no calls in any order.
 */
package com.ibm.commerce.pagelayout.logging;

/**
 * The string value, not the field name, is the key that gets used. In most constants the two are
 * the same, but not in all: _APP_WIDGET_MISSING_WIDGET_DEFINITION_IDENTIFIER holds
 * "_APP_MISSING_WIDGET_DEFINITION_IDENTIFIER", and
 * _APP_PAGE_OPERATIONS_ON_SEO_PROPERTIES_URLS_FAIL holds
 * "_APP_PAGE_OPERATION_ON_SEO_PROPERTY_URL_FAIL". Renaming a field or changing a value therefore
 * changes two different things. Each field is a static final String set from a literal, so Java
 * treats it as a compile-time constant and copies the value into the classes that use it. After
 * changing a value, recompile those classes too, or they keep the old key.
 */
public class PageLayoutClientApplicationMessageKeys {

	// Copyright notice.
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

	// Layout related messages ...

	/**
	 * The operation that the user attempted to carry out on the layout is
	 * invalid. The valid operations are 'create', 'update', 'delete', 'get' and
	 * 'updateLayoutState'
	 */
	public static final String _APP_LAYOUT_INVALID_OPERATION = "_APP_LAYOUT_INVALID_OPERATION";

	/**
	 * A valid unique ID for a layout was not specified.
	 */
	public static final String _APP_LAYOUT_INVALID_UNIQUE_ID = "_APP_LAYOUT_INVALID_UNIQUE_ID";

	/**
	 * The information for locating a layout is incomplete. Specify either the
	 * 'layoutUniqueID' parameter or the 'layoutName' and 'layoutType'
	 * parameters, which combined can uniquely identify a layout.
	 */
	public static final String _APP_LAYOUT_IDENTIFIER_MISSING = "_APP_LAYOUT_IDENTIFIER_MISSING";

	/**
	 * The name specified for a layout cannot be empty.
	 */
	public static final String _APP_LAYOUT_NAME_EMPTY = "_APP_LAYOUT_NAME_EMPTY";

	/**
	 * A layout already exists with the name specified.
	 */
	public static final String _APP_LAYOUT_NAME_ALREADY_EXISTS = "_APP_LAYOUT_NAME_ALREADY_EXISTS";

	/**
	 * The default layout already exists for the template '{0}'.
	 */
	public static final String _APP_DEFAULT_LAYOUT_ALREADY_EXISTS = "_APP_DEFAULT_LAYOUT_ALREADY_EXISTS";

	/**
	 * The 'default layout' property is invalid. This property can only be set
	 * for a layout that is created for a template.
	 */
	public static final String _APP_TEMPLATE_CAN_NOT_BE_DEFAULT_LAYOUT = "_APP_TEMPLATE_CAN_NOT_BE_DEFAULT_LAYOUT";

	/**
	 * The specified layout does not exist (or has been deleted).
	 */
	public static final String _APP_LAYOUT_DOES_NOT_EXIST = "_APP_LAYOUT_DOES_NOT_EXIST";

	/**
	 * The specified layout has already been deleted.
	 */
	public static final String _APP_LAYOUT_ALREADY_DELETED = "_APP_LAYOUT_ALREADY_DELETED";

	/**
	 * Unable to delete the template as the template is not in draft state and
	 * is associated with one or more layouts.
	 */
	public static final String _APP_TEMPLATE_HAS_ASSOCIATED_LAYOUTS = "_APP_TEMPLATE_HAS_ASSOCIATED_LAYOUTS";

	/**
	 * {0} layout is set as the default layout for {1} and as such cannot be
	 * deleted.
	 */
	public static final String _APP_DEFAULT_LAYOUT_NOT_DELETEABLE = "_APP_DEFAULT_LAYOUT_NOT_DELETEABLE";

	/**
	 * The name specified for the layout must be &lt;= {0} bytes.
	 */
	public static final String _APP_LAYOUT_NAME_TOO_LONG = "_APP_LAYOUT_NAME_TOO_LONG";

	/**
	 * The description specified for the layout must be &lt;= {0} characters.
	 */
	public static final String _APP_LAYOUT_DESCRIPTION_TOO_LONG = "_APP_LAYOUT_DESCRIPTION_TOO_LONG";

	/**
	 * Unable to find a matching layout with parameter '{0}' = '{1}' and
	 * parameter '{2}' = '{3}'.
	 */
	public static final String _APP_LAYOUT_NOT_FOUND = "_APP_LAYOUT_NOT_FOUND";

	/**
	 * The device class property cannot be empty.
	 */
	public static final String _APP_LAYOUT_DEVICE_CLASS_EMPTY = "_APP_LAYOUT_DEVICE_CLASS_EMPTY";

	/**
	 * The device class of a layout cannot be updated.
	 */
	public static final String _APP_LAYOUT_DEVICE_CLASS_CAN_NOT_BE_UPDATED = "_APP_LAYOUT_DEVICE_CLASS_CAN_NOT_BE_UPDATED";

	/**
	 * The operation that the user attempted to carry out to update layout State
	 * is invalid.
	 */
	public static final String _APP_LAYOUT_STATE_INVALID = "_APP_LAYOUT_STATE_INVALID";

	// Widget related messages ...

	/**
	 * The widget name property cannot be empty.
	 */
	public static final String _APP_WIDGET_NAME_EMPTY = "_APP_WIDGET_NAME_EMPTY";

	/**
	 * The layout group property cannot be empty.
	 */
	public static final String _APP_LAYOUT_GROUP_EMPTY = "_APP_LAYOUT_GROUP_EMPTY";

	/**
	 * The layout group of a widget cannot be updated.
	 */
	public static final String _APP_LAYOUT_GROUP_CAN_NOT_BE_UPDATED = "_APP_LAYOUT_GROUP_CAN_NOT_BE_UPDATED";

	/**
	 * Another widget in the list has the same widgetName '{0}' . A widget name
	 * must be distinct in a layout.
	 */
	public static final String _APP_DUPLICATE_WIDGET_NAME = "_APP_DUPLICATE_WIDGET_NAME";

	/**
	 * A widget with the same name '{0}' already exists in the layout '{1}'. A
	 * widget name must be distinct in a layout.
	 */
	public static final String _APP_WIDGET_NAME_ALREADY_EXISTS = "_APP_WIDGET_NAME_ALREADY_EXISTS";

	/**
	 * The widget '{0}' does not exist (or has been deleted).
	 */
	public static final String _APP_WIDGET_DOES_NOT_EXIST = "_APP_WIDGET_DOES_NOT_EXIST";

	/**
	 * The prop:name property in the WidgetPropertyName XML tag cannot be empty.
	 */
	public static final String _APP_WIDGET_PROPERTY_NAME_EMPTY = "_APP_WIDGET_PROPERTY_NAME_EMPTY";

	/**
	 * The prop:value property in the WidgetPropertyName XML tag cannot be empty.
	 */
	public static final String _APP_WIDGET_PROPERTY_VALUE_EMPTY = "_APP_WIDGET_PROPERTY_VALUE_EMPTY";

	/**
	 * The widget property/attribute '{0}, does not exist for widget '{1}'.
	 */
	public static final String _APP_WIDGET_PROPERTY_DOES_NOT_EXIST = "_APP_WIDGET_PROPERTY_DOES_NOT_EXIST";

	/**
	 * For widget '{0}', property/attribute '{1}' already exist.
	 */
	public static final String _APP_WIDGET_PROPERTY_ALREADY_EXIST = "_APP_WIDGET_PROPERTY_ALREADY_EXIST";

	/**
	 * The name specified for the widget parameter must be &lt;= {0} bytes.
	 */
	public static final String _APP_WIDGET_PROPERTY_NAME_NVP_TOO_LONG = "_APP_WIDGET_PROPERTY_NAME_NVP_TOO_LONG";

	/**
	 * The value specified for the widget parameter must be &lt;= {0} bytes.
	 */
	public static final String _APP_WIDGET_PROPERTY_VALUE_NVP_TOO_LONG = "_APP_WIDGET_PROPERTY_VALUE_NVP_TOO_LONG";

	/**
	 * The parentWidgetName property is invalid for widget '{0}' with slot name
	 * '{1}'. The parentWidgetName property value must be empty for the root
	 * widget.
	 */
	public static final String _APP_PARENT_WIDGET_NAME_INVALID = "_APP_PARENT_WIDGET_NAME_INVALID";

	/**
	 * The parent widget '{0}' does not exist (or has been deleted) in the same
	 * layout.
	 */
	public static final String _APP_PARENT_WIDGET_DOES_NOT_EXIST = "_APP_PARENT_WIDGET_DOES_NOT_EXIST";

	/**
	 * The parent widget unique ID cannot be empty.
	 */
	public static final String _APP_PARENT_WIDGET_UNIQUE_ID_EMPTY = "_APP_PARENT_WIDGET_UNIQUE_ID_EMPTY";

	/**
	 * The widget definition ID cannot be empty.
	 */
	public static final String _APP_WIDGET_DEFINITION_ID_EMPTY = "_APP_WIDGET_DEFINITION_ID_EMPTY";

	/**
	 * The slot name of a widget cannot be empty.
	 */
	public static final String _APP_WIDGET_CHILD_SLOT_NAME_EMPTY = "_APP_WIDGET_CHILD_SLOT_NAME_EMPTY";

	/**
	 * The slot internal ID of a widget cannot be empty.
	 */
	public static final String _APP_WIDGET_CHILD_SLOT_INTERNAL_ID_EMPTY = "_APP_WIDGET_CHILD_SLOT_INTERNAL_ID_EMPTY";

	/**
	 * The slot position property map of a widget cannot be empty.
	 */
	public static final String _APP_WIDGET_CHILD_SLOT_POSITION_PROPERTY_MAP_EMPTY = "_APP_WIDGET_CHILD_SLOT_POSITION_PROPERTY_MAP_EMPTY";

	/**
	 * The specified child slot does not exist (or has been deleted) in the same
	 * layout.
	 */
	public static final String _APP_WIDGET_CHILD_SLOT_DOES_NOT_EXIST = "_APP_WIDGET_CHILD_SLOT_DOES_NOT_EXIST";

	/**
	 * A child slot with same parent widget and slot name already exist.
	 */
	public static final String _APP_WIDGET_CHILD_SLOT_ALREADY_EXISTS = "_APP_WIDGET_CHILD_SLOT_ALREADY_EXISTS";

	// Page related messages ...

	/**
	 * The operation that the user attempted to carry out on the page is
	 * invalid. The valid operations are 'create', 'update', 'delete', 'get'
	 */
	public static final String _APP_PAGE_INVALID_OPERATION = "_APP_PAGE_INVALID_OPERATION";

	/**
	 * A valid unique ID for a page was not specified.
	 */
	public static final String _APP_PAGE_INVALID_UNIQUE_ID = "_APP_PAGE_INVALID_UNIQUE_ID";

	/**
	 * The information for locating a page is incomplete. Specify either the
	 * 'pageUniqueID' parameter or the 'pageName' parameter.
	 */
	public static final String _APP_PAGE_IDENTIFIER_MISSING = "_APP_PAGE_IDENTIFIER_MISSING";

	/**
	 * The name specified for a page cannot be empty.
	 */
	public static final String _APP_PAGE_NAME_EMPTY = "_APP_PAGE_NAME_EMPTY";

	/**
	 * A page already exists with the name specified.
	 */
	public static final String _APP_PAGE_NAME_ALREADY_EXISTS = "_APP_PAGE_NAME_ALREADY_EXISTS";

	/**
	 * The name specified for the page must be &lt;= {0} bytes.
	 */
	public static final String _APP_PAGE_NAME_TOO_LONG = "_APP_PAGE_NAME_TOO_LONG";

	/**
	 * The description specified for the page must be &lt;= {0} characters.
	 */
	public static final String _APP_PAGE_DESCRIPTION_TOO_LONG = "_APP_PAGE_DESCRIPTION_TOO_LONG";

	/**
	 * The specified page does not exist (or has been deleted).
	 */
	public static final String _APP_PAGE_NOT_FOUND = "_APP_PAGE_NOT_FOUND";

	// PageDesign related messages ...

	/**
	 * The operation that the user attempted to carry out on the pagedesign is
	 * invalid. The valid operations are 'create', 'update', 'delete', 'get'
	 */
	public static final String _APP_PAGEDESIGN_INVALID_OPERATION = "_APP_PAGEDESIGN_INVALID_OPERATION";

	/**
	 * A valid unique ID for a pagedesign was not specified.
	 */
	public static final String _APP_PAGEDESIGN_INVALID_UNIQUE_ID = "_APP_PAGEDESIGN_INVALID_UNIQUE_ID";

	/**
	 * The information for locating a pagedesign is incomplete. Specify either
	 * the 'pageDesignUniqueID' parameter or the 'pageDesignName' parameter.
	 */
	public static final String _APP_PAGEDESIGN_IDENTIFIER_MISSING = "_APP_PAGEDESIGN_IDENTIFIER_MISSING";

	/**
	 * The name specified for a pageDesign cannot be empty.
	 */
	public static final String _APP_PAGEDESIGN_NAME_EMPTY = "_APP_PAGEDESIGN_NAME_EMPTY";

	/**
	 * A pagedesign already exists with the name specified.
	 */
	public static final String _APP_PAGEDESIGN_NAME_ALREADY_EXISTS = "_APP_PAGEDESIGN_NAME_ALREADY_EXISTS";

	/**
	 * The name specified for the pagedesign must be &lt;= {0} bytes.
	 */
	public static final String _APP_PAGEDESIGN_NAME_TOO_LONG = "_APP_PAGEDESIGN_NAME_TOO_LONG";

	/**
	 * The description specified for the pagedesign must be &lt;= {0} characters.
	 */
	public static final String _APP_PAGEDESIGN_DESCRIPTION_TOO_LONG = "_APP_PAGEDESIGN_DESCRIPTION_TOO_LONG";

	/**
	 * The specified pagedesign does not exist (or has been deleted).
	 */
	public static final String _APP_PAGEDESIGN_NOT_FOUND = "_APP_PAGEDESIGN_NOT_FOUND";

	// WidgetDefinition related messages ...

	/**
	 * The operation that the user attempted to carry out on the widget
	 * definition is invalid. The valid operations are 'create', 'update',
	 * 'delete', 'get'
	 */
	public static final String _APP_WIDGETDEFINITION_INVALID_OPERATION = "_APP_WIDGETDEFINITION_INVALID_OPERATION";

	/**
	 * A valid unique ID for a widget definition was not specified.
	 */
	public static final String _APP_WIDGETDEFINITION_INVALID_UNIQUE_ID = "_APP_WIDGETDEFINITION_INVALID_UNIQUE_ID";

	/**
	 * The information for locating a widget definition is incomplete. Specify
	 * either the 'widgetDefinitionUniqueID' parameter or the
	 * 'widgetDefinitionName' parameter.
	 */
	public static final String _APP_WIDGETDEFINITION_IDENTIFIER_MISSING = "_APP_WIDGETDEFINITION_IDENTIFIER_MISSING";

	/**
	 * The name specified for a widget definition cannot be empty.
	 */
	public static final String _APP_WIDGETDEFINITION_NAME_EMPTY = "_APP_WIDGETDEFINITION_NAME_EMPTY";

	/**
	 * A widget definition already exists with the name specified.
	 */
	public static final String _APP_WIDGETDEFINITION_NAME_ALREADY_EXISTS = "_APP_WIDGETDEFINITION_NAME_ALREADY_EXISTS";

	/**
	 * The name specified for the widget definition must be &lt;= {0} bytes.
	 */
	public static final String _APP_WIDGETDEFINITION_NAME_TOO_LONG = "_APP_WIDGETDEFINITION_NAME_TOO_LONG";

	/**
	 * The description specified for the widget definition must be &lt;= {0}
	 * characters.
	 */
	public static final String _APP_WIDGETDEFINITION_DESCRIPTION_TOO_LONG = "_APP_WIDGETDEFINITION_DESCRIPTION_TOO_LONG";

	/**
	 * The specified widget definition does not exist (or has been deleted).
	 */
	public static final String _APP_WIDGETDEFINITION_NOT_FOUND = "_APP_WIDGETDEFINITION_NOT_FOUND";

	/**
	 * The widget definition XML is not well formed: '{0}'.
	 */
	public static final String _APP_WIDGET_DEFINITION_XML_NOT_WELL_FORMED = "_APP_WIDGET_DEFINITION_XML_NOT_WELL_FORMED";

	/**
	 * The mandatory property 'widgetDefinitionName' is missing.
	 */
	public static final String _APP_WIDGET_MISSING_WIDGET_DEFINITION_IDENTIFIER = "_APP_MISSING_WIDGET_DEFINITION_IDENTIFIER";

	/**
	 * The XML is not a valid widget definition XML. The following error occured
	 * when parsing it:
	 * 
	 */
	public static final String _APP_WIDGET_DEFINITION_PARSING_ERROR = "_APP_WIDGET_DEFINITION_PARSING_ERROR";

	/**
	 * The widget definition could not be found: '{0}'.
	 */
	public static final String _APP_COULD_NOT_FIND_WIDGET_DEFINITION = "_APP_COULD_NOT_FIND_WIDGET_DEFINITION";

	/**
	 * The widget with name '{0}' could not be found in the layout.
	 */
	public static final String _APP_COULD_NOT_FIND_WIDGET = "_APP_COULD_NOT_FIND_WIDGET";

	/**
	 * The layout creation commmand validation has failed.
	 */
	public static final String _APP_LAYOUT_CREATE_VALIDATION_FAILED = "_APP_LAYOUT_CREATE_VALIDATION_FAILED";

	/**
	 * The schedulePriority parameter value must either be zero or a positive
	 * integer.
	 */
	public static final String _APP_SCHEDULE_PRIORITY_SHOULD_BE_NON_NEGATIVE = "_APP_SCHEDULE_PRIORITY_SHOULD_BE_NON_NEGATIVE";

	/**
	 * The scheduleStartDate parameter value is not a valid date.
	 */
	public static final String _APP_SCHEDULE_START_DATE_INVALID = "_APP_SCHEDULE_START_DATE_INVALID";

	/**
	 * The scheduleEndDate parameter value is not a valid date.
	 */
	public static final String _APP_SCHEDULE_END_DATE_INVALID = "_APP_SCHEDULE_END_DATE_INVALID";

	/**
	 * The scheduleEndDate cannot be before the scheduleStartDate.
	 */
	public static final String _APP_SCHEDULE_END_DATE_AFTER_START_DATE = "_APP_SCHEDULE_END_DATE_AFTER_START_DATE";

	// Page Location related messages ....
	/**
	 * No page unique ID specified for a page of type 'page'.
	 */
	public static final String _APP_PAGE_LOCATION_NO_PAGE_UNIQUE_ID_SET_FOR_PAGE = "_APP_PAGE_LOCATION_NO_PAGE_UNIQUE_ID_SET_FOR_PAGE";

	/**
	 * Page identifier needs to be set for page type "page". Cannot specify
	 * page name or ID both.
	 */
	public static final String _APP_PAGE_LOCATION_PAGE_IDENTIFIER_NOT_SET = "_APP_PAGE_LOCATION_PAGE_IDENTIFIER_NOT_SET";

	/**
	 * No page group specified for a page location.
	 */
	public static final String _APP_PAGE_LOCATION_NO_PAGE_GROUP_SET_FOR_PAGE = "_APP_PAGE_LOCATION_NO_PAGE_GROUP_SET_FOR_PAGE";

	/**
	 * The catalog entry page cannot have a sub-page.
	 */
	public static final String _APP_PAGE_LOCATION_CATALOG_ENTRY_PAGE_SHOULD_NOT_HAVE_SUB_PAGE = "_APP_PAGE_LOCATION_CATALOG_ENTRY_PAGE_SHOULD_NOT_HAVE_SUB_PAGE";

	/**
	 * The content page cannot have a sub-page.
	 */
	public static final String _APP_PAGE_LOCATION_CONTENT_PAGE_SHOULD_NOT_HAVE_SUB_PAGE = "_APP_PAGE_LOCATION_CONTENT_PAGE_SHOULD_NOT_HAVE_SUB_PAGE";

	/**
	 * The XPath object ID and sub-page group cannot be same.
	 */
	public static final String _APP_PAGE_LOCATION_DUPLICATE_OBJECT_ID_AND_SUB_PAGE_GROUP_FOR_PAGE_GROUP = "_APP_PAGE_LOCATION_DUPLICATE_OBJECT_ID_AND_SUB_PAGE_GROUP_FOR_PAGE_GROUP";

	/**
	 * The XPath keyword and sub-page name cannot be same.
	 */
	public static final String _APP_PAGE_LOCATION_DUPLICATE_KEYWORD = "_APP_PAGE_LOCATION_DUPLICATE_KEYWORD";

	/**
	 * The either page location ID or keyword needs to be set.
	 */
	public static final String _APP_PAGE_LOCATION_EITHER_PAGE_OR_KEYWORD_NEEDED = "_APP_PAGE_LOCATION_EITHER_PAGE_OR_KEYWORD_NEEDED";

	/**
	 * The page location with the given ID does not exist.
	 */
	public static final String _APP_PAGE_LOCATION_DOES_NOT_EXIST = "_APP_PAGE_LOCATION_DOES_NOT_EXIST";

	/**
	 * The page location with the same ID(page id/page name) already exists .
	 */
	public static final String _APP_PAGE_LOCATION_ALREADY_EXIST = "_APP_PAGE_LOCATION_ALREADY_EXIST";

	/**
	 * The catalog group identifier is invalid. Specify either a numerical
	 * identifier or a keyword, but not both.
	 */
	public static final String _APP_CATALOG_GROUP_IDENTIFIER_INVALID = "_APP_CATALOG_GROUP_IDENTIFIER_INVALID";

	/**
	 * The catalog group ID is invalid. Only positive integers are valid.
	 */
	public static final String _APP_CATALOG_GROUP_ID_INVALID = "_APP_CATALOG_GROUP_ID_INVALID";

	/**
	 * The catalog entry part number is invalid.
	 */
	public static final String _APP_CATALOG_ENTRY_PART_NUMBER_INVALID = "_APP_CATALOG_ENTRY_PART_NUMBER_INVALID";

	/**
	 * The catalog entry ID is invalid.
	 */
	public static final String _APP_CATALOG_ENTRY_ID_INVALID = "_APP_CATALOG_ENTRY_ID_INVALID";

	/**
	 * The exisiting content page name is invalid.
	 */
	public static final String _APP_CONTENT_PAGE_NAME_INVALID = "_APP_CONTENT_PAGE_NAME_INVALID";

	/**
	 * The exisiting content page ID is invalid.
	 */
	public static final String _APP_CONTENT_PAGE_ID_INVALID = "_APP_CONTENT_PAGE_ID_INVALID";

	/**
	 * The page cannot be deleted because it is used in one or more page
	 * locations.
	 */
	public static final String _APP_CANNOT_DELETE_PAGE = "_APP_CANNOT_DELETE_PAGE";

	/**
	 * The page layout type cannot be empty.
	 */
	public static final String _APP_PAGE_LAYOUT_TYPE_EMPTY = "_APP_PAGE_LAYOUT_TYPE_EMPTY";

	/**
	 * An operation on the SEO properties or URLs of the page failed.
	 */
	public static final String _APP_PAGE_OPERATIONS_ON_SEO_PROPERTIES_URLS_FAIL = "_APP_PAGE_OPERATION_ON_SEO_PROPERTY_URL_FAIL";

	/**
	 * The given page does not exist or not valid.
	 */
	public static final String _APP_PAGE_DOES_NOT_EXIST = "_APP_PAGE_DOES_NOT_EXIST";
	
	/**
	 * The specified name is not the name of an editable page. 
	 */
	public static final String _APP_PAGE_NAME_NOT_EDITABLE = "_APP_PAGE_NAME_NOT_EDITABLE";

	/**
	 * Store-specific SEO URLs cannot be used for this operation. You can only
	 * specify store-specific SEO URLs for categories and catalog entries.
	 */
	public static final String _APP_SEO_URL_NOT_CONFIGURABLE_FOR_PAGE = "_APP_SEO_URL_NOT_CONFIGURABLE_FOR_PAGE";

	/**
	 * The page name is missing. You must specify the pageName parameter.
	 */
	public static final String _APP_PAGE_NAME_MISSING = "_APP_PAGE_NAME_MISSING";

	/**
	 * The page ID is missing. You must specify the pageUniqueId parameter.
	 */
	public static final String _APP_PAGE_ID_MISSING = "_APP_PAGE_ID_MISSING";

	/**
	 * The language property cannot be empty. You must specify the language
	 * parameter.
	 */
	public static final String _APP_SEO_PROPERTIES_LANGUAGE_MISSING = "_APP_SEO_PROPERTIES_LANGUAGE_MISSING";

	/**
	 * To identity the page, please specify either the page name or the page ID.
	 */
	public static final String _APP_SEO_PAGE_NAME_AND_PAGE_UNIQUE_ID_MISSING = "_APP_SEO_PAGE_NAME_AND_PAGE_UNIQUE_ID_MISSING";

	/**
	 * The layout ID is missing.
	 */
	public static final String _APP_LAYOUT_ID_MISSING = "_APP_LAYOUT_ID_MISSING";

	/**
	 * An exception occurred while invoking the PageLayout service.
	 * Additionally, the following error occurred: '{0}'.
	 */
	public static final String _APP_GENERIC_PAGE_LAYOUT_SERVICE_INVOCATION_ERROR = "_APP_GENERIC_PAGE_LAYOUT_SERVICE_INVOCATION_ERROR";

	/**
	 * The specified parameters are invalid.
	 */
	public static final String _ERR_INVALID_PARAMETERS = "_ERR_INVALID_PARAMETERS";

	/**
	 * An invalid page grouping has been specified.
	 */
	public static final String _ERR_PAGE_GROUP_NOT_SPECIFIED = "_ERR_PAGE_GROUP_NOT_SPECIFIED";

	/**
	 * An invalid object identifier has been specified.
	 */
	public static final String _ERR_OBJECT_IDENTIFIER_NOT_SPECIFIED = "_ERR_OBJECT_IDENTIFIER_NOT_SPECIFIED";

	/**
	 * No page device class has been specified. A page must have at least one
	 * device class.
	 */
	public static final String _ERR_DEVICE_CLASS_NOT_SPECIFIED = "_ERR_DEVICE_CLASS_NOT_SPECIFIED";

	/**
	 * The specified property value is invalid.
	 */
	public static final String _APP_INVALID_WIDGET_PROPERTY_VALUE = "_APP_INVALID_WIDGET_PROPERTY_VALUE";

	/**
	 * The widget property '{0}' is mandatory - this property can not be NULL.
	 */
	public static final String _APP_MISSING_MANDATORY_WIDGETPROPERY = "_APP_MISSING_MANDATORY_WIDGETPROPERY";

	/**
	 * Duplicate content position '{0}' defined.
	 */
	public static final String _APP_WIDGET_DUPLICATE_CONTENT_POSITION = "_APP_WIDGET_DUPLICATE_CONTENT_POSITION";

	/**
	 * The widget content position '{0}' is less than 1. The content position of
	 * the widget must be a non-zero positive integer.
	 */
	public static final String _APP_WIDGET_CONTENT_POSITION_LESS_THAN_ONE = "_APP_WIDGET_CONTENT_POSITION_LESS_THAN_ONE";

	/**
	 * Aborting, layout contains inactive widgets.
	 */
	public static final String _ERR_LAYOUT_CONTAINS_INACTIVE_WIDGETS = "_ERR_LAYOUT_CONTAINS_INACTIVE_WIDGETS";

	/**
	 * Widget definition '{0}' is inactive. This widget definition must be
	 * activated before it can be used.
	 */
	public static final String _APP_WIDGET_DEFINITION_INACTIVE = "_APP_WIDGET_DEFINITION_INACTIVE";

	/**
	 * The widget definition '{0}' does not exist.
	 */
	public static final String _APP_WIDGET_DEFINITION_DOES_NOT_EXIST = "_APP_WIDGET_DEFINITION_DOES_NOT_EXIST";

	/**
	 * The layout property '{0}' with name '{1}' already exists for the specified
	 * layout.
	 */
	public static final String _APP_LAYOUT_PROPERTY_ALREADY_EXISTS = "_APP_LAYOUT_PROPERTY_ALREADY_EXISTS";

	/**
	 * This widget has a layout property in the definiton without a name. Layout
	 * properties must have a name defined to be used in the widget definition.
	 */
	public static final String _APP_LAYOUT_PROPERTY_NAME_MISSING = "_APP_LAYOUT_PROPERTY_NAME_MISSING";

	/**
	 * The layout property name '{0}' is too long. A layout property name cannot
	 * be more than {1} characters long.
	 */
	public static final String _APP_LAYOUT_PROPERTY_NAME_TOO_LONG = "_APP_LAYOUT_PROPERTY_NAME_TOO_LONG";

	/**
	 * This widget has a layout property in the definition with a missing value.
	 * Layout properties must have a value defined to be used in the widget
	 * definition.
	 */
	public static final String _APP_LAYOUT_PROPERTY_VALUE_MISSING = "_APP_LAYOUT_PROPERTY_VALUE_MISSING";

	/**
	 * The layout property value '{0}' is too long. A layout property value
	 * cannot be more than {1} characters long.
	 */
	public static final String _APP_LAYOUT_PROPERTY_VALUE_TOO_LONG = "_APP_LAYOUT_PROPERTY_VALUE_TOO_LONG";

	/**
	 * The layoutProperty '{0}' does not exist.
	 */
	public static final String _APP_LAYOUT_PROPERTY_DOES_NOT_EXIST = "_APP_LAYOUT_PROPERTY_DOES_NOT_EXIST";

	/**
	 * The total length of the properties defined on the widget definition is
	 * too long. The total size (name and value) must not exceed {0} characters.
	 */
	public static final String _APP_LAYOUT_PROPERTY_ADDITIONAL_PROPERTIES_TOO_LONG = "_APP_LAYOUT_PROPERTY_ADDITIONAL_PROPERTIES_TOO_LONG";

	/**
	 * The layout static location, specified by the combination of the physical
	 * store, layout template, and page design pair, already exists.
	 */
	public static final String _APP_LAYOUT_STATIC_LOCATION_ALREADY_EXISTS = "_APP_LAYOUT_STATIC_LOCATION_ALREADY_EXISTS";

	/**
	 * Unable to perform operation since the userId is missing.
	 */
	public static final String _APP_MISSING_USER_ID = "_APP_MISSING_USER_ID";

	/**
	 * The layout static location specified by name does not exist.
	 */
	public static final String _APP_LAYOUT_STATIC_LOCATION_DOES_NOT_EXIST = "_APP_LAYOUT_STATIC_LOCATION_DOES_NOT_EXIST";

	/**
	 * The specified user identifier is invalid. The identifier must be an
	 * positive integer.
	 */
	public static final String _APP_USER_ID_NOT_NUMERIC = "_APP_USER_ID_NOT_NUMERIC";

	/**
	 * The specified layout template is invalid and has been ignored.
	 */
	public static final String _APP_INVALID_TEMPLATE_IDENTIFIER = "_APP_INVALID_TEMPLATE_IDENTIFIER";

	/**
	 * Multiple root widgets defined in the widget definition.
	 */
	public static final String _APP_MULTIPLE_ROOT_WIDGETS = "_APP_MULTIPLE_ROOT_WIDGETS";

	/**
	 * The layout static location identifier is invalid.
	 */
	public static final String _APP_STATIC_LOCATION_ID_INVALID = "_APP_STATIC_LOCATION_ID_INVALID";

	/**
	 * The name of the static location is missing.
	 */
	public static final String _APP_MISSING_STATIC_LOCATION_NAME = "_APP_MISSING_STATIC_LOCATION_NAME";

	/**
	 * The specified store identifier is invalid. It should be a positive
	 * integer.
	 */
	public static final String _APP_INVALID_STORE_ID = "_APP_INVALID_STORE_ID";

	/**
	 * The specified managing tool identifier is invalid.
	 */
	public static final String _APP_INVALID_MANAGINGTOOL = "_APP_INVALID_MANAGINGTOOL";

	/**
	 * The specified managing tool template id is invalid.
	 */
	public static final String _APP_INVALID_MANAGINGTOOL_TEMPLATE = "_APP_INVALID_MANAGINGTOOL_TEMPLATE";

	/**
	 * The widget identifier is invalid. It should be a positive integer.
	 */
	public static final String _APP_WIDGET_ID_INVALID = "_APP_WIDGET_ID_INVALID";

	/**
	 * The parent widget unique identifier is invalid. It should be a 32-byte
	 * string.
	 */
	public static final String _APP_PARENT_WIDGET_UNIQUE_ID_INVALID = "_APP_PARENT_WIDGET_UNIQUE_ID_INVALID";

	/**
	 * The layout property identifier is invalid.
	 */
	public static final String _APP_LAYOUT_PROPERTY_ID_INVALID = "_APP_LAYOUT_PROPERTY_ID_INVALID";

	/**
	 * The widget child slot identifier is invalid.
	 */
	public static final String _APP_WIDGET_CHILD_SLOT_ID_INVALID = "_APP_WIDGET_CHILD_SLOT_ID_INVALID";

	/**
	 * The widget definition '{0}' is not allowed within this type of page
	 * layout.
	 */
	public static final String _APP_WIDGET_TYPE_NOT_ALLOWED_FOR_LAYOUT = "_APP_WIDGET_TYPE_NOT_ALLOWED_FOR_LAYOUT";

	/**
	 * The provided Owner ID is invalid.
	 */
	public static final String _APP_INVALID_OWNER_ID = "_APP_INVALID_OWNER_ID";

	/**
	 * The specified parameter '{0}' value ( '{1}' ) is not valid.
	 */
	public static final String _APP_INVALID_PARAM_VALUE = "_APP_INVALID_PARAM_VALUE";

	/**
	 * The owner identifier is missing.
	 */
	public static final String _APP_MISSING_OWNER_ID = "_APP_MISSING_OWNER_ID";

	/**
	 * The sortBy parameter is not supported when performing an XPath search.
	 */
	public static final String _APP_SORT_BY_UNSUPPORTED_FOR_XPATH = "_APP_SORT_BY_UNSUPPORTED_FOR_XPATH";
}
