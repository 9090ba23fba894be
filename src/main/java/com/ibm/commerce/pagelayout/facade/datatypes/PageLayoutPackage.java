package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.pagelayout.facade.datatypes.impl.PageLayoutPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * @generated
 */
public interface PageLayoutPackage extends EPackage {
	// @generated
	String eNAME = "datatypes";
	// @generated
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/pagelayout";
	// @generated
	String eNS_PREFIX = "_pgl";
	// @generated
	PageLayoutPackage eINSTANCE = PageLayoutPackageImpl.init();
	// @generated
	int ACKNOWLEDGE_LAYOUT_DATA_AREA_TYPE = 0;
	// @generated
	int ACKNOWLEDGE_LAYOUT_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	// @generated
	int ACKNOWLEDGE_LAYOUT_DATA_AREA_TYPE__LAYOUT = 1;
	// @generated
	int ACKNOWLEDGE_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int ACKNOWLEDGE_LAYOUT_TYPE = 1;
	// @generated
	int ACKNOWLEDGE_LAYOUT_TYPE__APPLICATION_AREA = 0;
	// @generated
	int ACKNOWLEDGE_LAYOUT_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int ACKNOWLEDGE_LAYOUT_TYPE__RELEASE_ID = 2;
	// @generated
	int ACKNOWLEDGE_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int ACKNOWLEDGE_LAYOUT_TYPE__VERSION_ID = 4;
	// @generated
	int ACKNOWLEDGE_LAYOUT_TYPE__DATA_AREA = 5;
	// @generated
	int ACKNOWLEDGE_LAYOUT_TYPE_FEATURE_COUNT = 6;
	// @generated
	int ACKNOWLEDGE_PAGE_DATA_AREA_TYPE = 2;
	// @generated
	int ACKNOWLEDGE_PAGE_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	// @generated
	int ACKNOWLEDGE_PAGE_DATA_AREA_TYPE__PAGE = 1;
	// @generated
	int ACKNOWLEDGE_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int ACKNOWLEDGE_PAGE_TYPE = 3;
	// @generated
	int ACKNOWLEDGE_PAGE_TYPE__APPLICATION_AREA = 0;
	// @generated
	int ACKNOWLEDGE_PAGE_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int ACKNOWLEDGE_PAGE_TYPE__RELEASE_ID = 2;
	// @generated
	int ACKNOWLEDGE_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int ACKNOWLEDGE_PAGE_TYPE__VERSION_ID = 4;
	// @generated
	int ACKNOWLEDGE_PAGE_TYPE__DATA_AREA = 5;
	// @generated
	int ACKNOWLEDGE_PAGE_TYPE_FEATURE_COUNT = 6;
	// @generated	
    int ATTRIBUTES_TYPE = 4;    
    // @generated
    int ATTRIBUTES_TYPE__ATTRIBUTE = 0;
    // @generated	
    int ATTRIBUTES_TYPE__LANGUAGE = 1;    
	// @generated	
	int ATTRIBUTES_TYPE_FEATURE_COUNT = 2;	    
    // @generated
    int WIDGET_TYPE = 47;
	// @generated
	int WIDGET_TYPE__WIDGET_IDENTIFIER = 0;
    // @generated
    int WIDGET_TYPE__WIDGET_DEFINITION_IDENTIFIER = 1;
	// @generated
	int WIDGET_TYPE__SLOT = 2;
    // @generated
    int WIDGET_TYPE__WIDGET_PROPERTY = 3;
	// @generated
	int WIDGET_TYPE__EXTENDED_DATA = 4;
    // @generated
    int WIDGET_TYPE__CHILD_WIDGET = 5;
	// @generated
	int WIDGET_TYPE__USER_DATA = 6;
	// @generated
	int WIDGET_TYPE__WIDGET_SEQUENCE = 7;
    // @generated
    int WIDGET_TYPE_FEATURE_COUNT = 8;
	// @generated
	int AUTHORING_WIDGET_TYPE = 5;
	// @generated
	int AUTHORING_WIDGET_TYPE__WIDGET_IDENTIFIER = WIDGET_TYPE__WIDGET_IDENTIFIER;
	// @generated
	int AUTHORING_WIDGET_TYPE__WIDGET_DEFINITION_IDENTIFIER = WIDGET_TYPE__WIDGET_DEFINITION_IDENTIFIER;
	// @generated
	int AUTHORING_WIDGET_TYPE__SLOT = WIDGET_TYPE__SLOT;
	// @generated
	int AUTHORING_WIDGET_TYPE__WIDGET_PROPERTY = WIDGET_TYPE__WIDGET_PROPERTY;
	// @generated
	int AUTHORING_WIDGET_TYPE__EXTENDED_DATA = WIDGET_TYPE__EXTENDED_DATA;
	// @generated
	int AUTHORING_WIDGET_TYPE__CHILD_WIDGET = WIDGET_TYPE__CHILD_WIDGET;
	// @generated	
	int AUTHORING_WIDGET_TYPE__USER_DATA = WIDGET_TYPE__USER_DATA;
	// @generated
	int AUTHORING_WIDGET_TYPE__WIDGET_SEQUENCE = WIDGET_TYPE__WIDGET_SEQUENCE;
	// @generated
	int AUTHORING_WIDGET_TYPE__PARENT_WIDGET = WIDGET_TYPE_FEATURE_COUNT+0;
	// @generated
	int AUTHORING_WIDGET_TYPE__CHILD_SLOT = WIDGET_TYPE_FEATURE_COUNT+1;
	// @generated
	int AUTHORING_WIDGET_TYPE_FEATURE_COUNT = WIDGET_TYPE_FEATURE_COUNT+2;
	// @generated
	int CHANGE_LAYOUT_DATA_AREA_TYPE = 6;
	// @generated
	int CHANGE_LAYOUT_DATA_AREA_TYPE__CHANGE = 0;
	// @generated
	int CHANGE_LAYOUT_DATA_AREA_TYPE__LAYOUT = 1;
	// @generated
	int CHANGE_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int CHANGE_LAYOUT_TYPE = 7;
	// @generated
	int CHANGE_LAYOUT_TYPE__APPLICATION_AREA = 0;
	// @generated
	int CHANGE_LAYOUT_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int CHANGE_LAYOUT_TYPE__RELEASE_ID = 2;
	// @generated
	int CHANGE_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int CHANGE_LAYOUT_TYPE__VERSION_ID = 4;
	// @generated
	int CHANGE_LAYOUT_TYPE__DATA_AREA = 5;
	// @generated
	int CHANGE_LAYOUT_TYPE_FEATURE_COUNT = 6;
	// @generated
	int CHANGE_PAGE_DATA_AREA_TYPE = 8;
	// @generated
	int CHANGE_PAGE_DATA_AREA_TYPE__CHANGE = 0;
	// @generated
	int CHANGE_PAGE_DATA_AREA_TYPE__PAGE = 1;
	// @generated
	int CHANGE_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int CHANGE_PAGE_TYPE = 9;
	// @generated
	int CHANGE_PAGE_TYPE__APPLICATION_AREA = 0;
	// @generated
	int CHANGE_PAGE_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int CHANGE_PAGE_TYPE__RELEASE_ID = 2;
	// @generated
	int CHANGE_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int CHANGE_PAGE_TYPE__VERSION_ID = 4;
	// @generated
	int CHANGE_PAGE_TYPE__DATA_AREA = 5;
	// @generated
	int CHANGE_PAGE_TYPE_FEATURE_COUNT = 6;
	// @generated
	int DOCUMENT_ROOT = 10;
	// @generated
	int DOCUMENT_ROOT__MIXED = 0;
	// @generated
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	// @generated
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	// @generated
	int DOCUMENT_ROOT__ACKNOWLEDGE_LAYOUT = 3;
	// @generated
	int DOCUMENT_ROOT__ACKNOWLEDGE_PAGE = 4;
	// @generated
	int DOCUMENT_ROOT__CHANGE_LAYOUT = 5;
	// @generated
	int DOCUMENT_ROOT__CHANGE_PAGE = 6;
	// @generated
	int DOCUMENT_ROOT__GET_LAYOUT = 7;
	// @generated
	int DOCUMENT_ROOT__GET_PAGE = 8;
	// @generated
	int DOCUMENT_ROOT__GET_PAGE_DESIGN = 9;
	// @generated
	int DOCUMENT_ROOT__GET_WIDGET_DEFINITION = 10;
	// @generated
	int DOCUMENT_ROOT__LAYOUT = 11;
	// @generated	
	int DOCUMENT_ROOT__LAYOUT_BOD_VERSION = 12;
	// @generated
	int DOCUMENT_ROOT__PAGE = 13;
	// @generated	
	int DOCUMENT_ROOT__PAGE_BOD_VERSION = 14;
	// @generated
	int DOCUMENT_ROOT__PAGE_DESIGN = 15;
	// @generated
	int DOCUMENT_ROOT__PAGE_DESIGN_BOD_VERSION = 16;
	// @generated
	int DOCUMENT_ROOT__PROCESS_LAYOUT = 17;
	// @generated
	int DOCUMENT_ROOT__PROCESS_PAGE = 18;
	// @generated
	int DOCUMENT_ROOT__RESPOND_LAYOUT = 19;
	// @generated
	int DOCUMENT_ROOT__RESPOND_PAGE = 20;
	// @generated
	int DOCUMENT_ROOT__SHOW_LAYOUT = 21;
	// @generated
	int DOCUMENT_ROOT__SHOW_PAGE = 22;
	// @generated
	int DOCUMENT_ROOT__SHOW_PAGE_DESIGN = 23;
	// @generated
	int DOCUMENT_ROOT__SHOW_WIDGET_DEFINITION = 24;
	// @generated
	int DOCUMENT_ROOT__WIDGET_DEFINITION = 25;
	// @generated	
	int DOCUMENT_ROOT__WIDGET_DEFINITION_BOD_VERSION = 26;
	// @generated
	int DOCUMENT_ROOT_FEATURE_COUNT = 27;
	// @generated
	int EXTENDED_DATA_TYPE = 11;
	// @generated
	int EXTENDED_DATA_TYPE__UNIQUE_ID = 0;
	// @generated
	int EXTENDED_DATA_TYPE__IDENTIFIER = 1;
	// @generated
	int EXTENDED_DATA_TYPE__STORE_IDENTIFIER = 2;
	// @generated
	int EXTENDED_DATA_TYPE__DATA_TYPE = 3;
	// @generated
	int EXTENDED_DATA_TYPE__ATTRIBUTES = 4;
	// @generated
	int EXTENDED_DATA_TYPE__USER_DATA = 5;
	// @generated
	int EXTENDED_DATA_TYPE__SEQUENCE_ORDER = 6;
	// @generated
	int EXTENDED_DATA_TYPE_FEATURE_COUNT = 7;
	// @generated
	int GENERIC_SLOT_TYPE = 12;
	// @generated
	int GENERIC_SLOT_TYPE__INTERNAL_SLOT_ID = 0;
	// @generated
	int GENERIC_SLOT_TYPE__POSITION_PROPERTY = 1;
	// @generated
	int GENERIC_SLOT_TYPE__SLOT_TYPE = 2;
	// @generated
	int GENERIC_SLOT_TYPE_FEATURE_COUNT = 3;
	// @generated
	int GET_LAYOUT_DATA_AREA_TYPE = 13;
	// @generated
	int GET_LAYOUT_DATA_AREA_TYPE__GET = 0;
	// @generated
	int GET_LAYOUT_DATA_AREA_TYPE__LAYOUT = 1;
	// @generated
	int GET_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int GET_LAYOUT_TYPE = 14;
	// @generated
	int GET_LAYOUT_TYPE__APPLICATION_AREA = 0;
	// @generated
	int GET_LAYOUT_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int GET_LAYOUT_TYPE__RELEASE_ID = 2;
	// @generated
	int GET_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int GET_LAYOUT_TYPE__VERSION_ID = 4;
	// @generated
	int GET_LAYOUT_TYPE__DATA_AREA = 5;
	// @generated
	int GET_LAYOUT_TYPE_FEATURE_COUNT = 6;
	// @generated
	int GET_PAGE_DATA_AREA_TYPE = 15;
	// @generated
	int GET_PAGE_DATA_AREA_TYPE__GET = 0;
	// @generated
	int GET_PAGE_DATA_AREA_TYPE__PAGE = 1;
	// @generated
	int GET_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int GET_PAGE_DESIGN_DATA_AREA_TYPE = 16;
	// @generated
	int GET_PAGE_DESIGN_DATA_AREA_TYPE__GET = 0;
	// @generated
	int GET_PAGE_DESIGN_DATA_AREA_TYPE__PAGE_DESIGN = 1;
	// @generated
	int GET_PAGE_DESIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int GET_PAGE_DESIGN_TYPE = 17;
	// @generated
	int GET_PAGE_DESIGN_TYPE__APPLICATION_AREA = 0;
	// @generated
	int GET_PAGE_DESIGN_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int GET_PAGE_DESIGN_TYPE__RELEASE_ID = 2;
	// @generated
	int GET_PAGE_DESIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int GET_PAGE_DESIGN_TYPE__VERSION_ID = 4;
	// @generated
	int GET_PAGE_DESIGN_TYPE__DATA_AREA = 5;
	// @generated
	int GET_PAGE_DESIGN_TYPE_FEATURE_COUNT = 6;
	// @generated
	int GET_PAGE_TYPE = 18;
	// @generated
	int GET_PAGE_TYPE__APPLICATION_AREA = 0;
	// @generated
	int GET_PAGE_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int GET_PAGE_TYPE__RELEASE_ID = 2;
	// @generated
	int GET_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int GET_PAGE_TYPE__VERSION_ID = 4;
	// @generated
	int GET_PAGE_TYPE__DATA_AREA = 5;
	// @generated
	int GET_PAGE_TYPE_FEATURE_COUNT = 6;
	// @generated
	int GET_WIDGET_DEFINITION_DATA_AREA_TYPE = 19;
	// @generated
	int GET_WIDGET_DEFINITION_DATA_AREA_TYPE__GET = 0;
	// @generated
	int GET_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION = 1;
	// @generated
	int GET_WIDGET_DEFINITION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int GET_WIDGET_DEFINITION_TYPE = 20;
	// @generated
	int GET_WIDGET_DEFINITION_TYPE__APPLICATION_AREA = 0;
	// @generated
	int GET_WIDGET_DEFINITION_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int GET_WIDGET_DEFINITION_TYPE__RELEASE_ID = 2;
	// @generated
	int GET_WIDGET_DEFINITION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int GET_WIDGET_DEFINITION_TYPE__VERSION_ID = 4;
	// @generated
	int GET_WIDGET_DEFINITION_TYPE__DATA_AREA = 5;
	// @generated
	int GET_WIDGET_DEFINITION_TYPE_FEATURE_COUNT = 6;
	// @generated
	int LAYOUT_SCHEDULE_TYPE = 21;
	// @generated
	int LAYOUT_SCHEDULE_TYPE__PRIORITY = 0;
	// @generated
	int LAYOUT_SCHEDULE_TYPE__START_DATE = 1;
	// @generated
	int LAYOUT_SCHEDULE_TYPE__END_DATE = 2;
	// @generated
	int LAYOUT_SCHEDULE_TYPE__USER_DATA = 3;
	// @generated
	int LAYOUT_SCHEDULE_TYPE_FEATURE_COUNT = 4;
	// @generated
	int LAYOUT_SLOT_TYPE = 22;
	// @generated
	int LAYOUT_SLOT_TYPE__INTERNAL_SLOT_ID = GENERIC_SLOT_TYPE__INTERNAL_SLOT_ID;
	// @generated
	int LAYOUT_SLOT_TYPE__POSITION_PROPERTY = GENERIC_SLOT_TYPE__POSITION_PROPERTY;
	// @generated
	int LAYOUT_SLOT_TYPE__SLOT_TYPE = GENERIC_SLOT_TYPE__SLOT_TYPE;
	// @generated
	int LAYOUT_SLOT_TYPE__SLOT_IDENTIFIER = GENERIC_SLOT_TYPE_FEATURE_COUNT+0;
	// @generated
	int LAYOUT_SLOT_TYPE_FEATURE_COUNT = GENERIC_SLOT_TYPE_FEATURE_COUNT+1;
	// @generated
	int LAYOUT_TYPE = 23;
	// @generated
	int LAYOUT_TYPE__LAYOUT_IDENTIFIER = 0;
	// @generated
	int LAYOUT_TYPE__TEMPLATE_IDENTIFIER = 1;
	// @generated
	int LAYOUT_TYPE__ADMIN_DESCRIPTION = 2;
	// @generated
	int LAYOUT_TYPE__SCHEDULE = 3;
	// @generated
	int LAYOUT_TYPE__WIDGET = 4;
	// @generated
	int LAYOUT_TYPE__PAGE_LOCATION = 5;
	// @generated
	int LAYOUT_TYPE__USER_DATA = 6;
	// @generated
	int LAYOUT_TYPE__DEFAULT = 7;
	// @generated
	int LAYOUT_TYPE__DEVICE_CLASS = 8;
	// @generated
	int LAYOUT_TYPE__LAYOUT_GROUP = 9;
	// @generated
	int LAYOUT_TYPE__STATE = 10;
	// @generated
	int LAYOUT_TYPE__TEMPLATE = 11;
	// @generated
	int LAYOUT_TYPE__LAYOUT_PROPERTY = 12;
	// @generated
	int LAYOUT_TYPE__MANAGING_TOOL = 13;
	// @generated
	int LAYOUT_TYPE__STATIC_LOCATION = 14;
	// @generated
	int LAYOUT_TYPE_FEATURE_COUNT = 15;
	// @generated
	int PAGE_DESIGN_TYPE = 24;
	// @generated
	int PAGE_DESIGN_TYPE__OBJECT_IDENTIFIER = 0;
	// @generated
	int PAGE_DESIGN_TYPE__LAYOUT_ID = 1;
	// @generated
	int PAGE_DESIGN_TYPE__LAYOUT_NAME = 2;	
	// @generated	
	int PAGE_DESIGN_TYPE__WIDGET = 3;
	// @generated	
	int PAGE_DESIGN_TYPE__PREVIEW_REPORT = 4;
	// @generated	
	int PAGE_DESIGN_TYPE__USER_DATA = 5;
	// @generated
	int PAGE_DESIGN_TYPE__DEVICE_CLASS = 6;
	// @generated
	int PAGE_DESIGN_TYPE__PAGE_GROUP = 7;
	// @generated	
	int PAGE_DESIGN_TYPE_FEATURE_COUNT = 8;
	// @generated
	int PAGE_LOCATION_PAGE_TYPE = 25;
	// @generated
	int PAGE_LOCATION_PAGE_TYPE__PAGE_IDENTIFIER = 0;
	// @generated
	int PAGE_LOCATION_PAGE_TYPE__USER_DATA = 1;
	// @generated
	int PAGE_LOCATION_PAGE_TYPE__APPLY_TO_SUB_PAGE = 2;
	// @generated
	int PAGE_LOCATION_PAGE_TYPE__PAGE_GROUP = 3;
	// @generated
	int PAGE_LOCATION_PAGE_TYPE__PROPAGATE_TO_SUB_LEVELS = 4;
	// @generated
	int PAGE_LOCATION_PAGE_TYPE_FEATURE_COUNT = 5;
	// @generated
	int PAGE_LOCATION_TYPE = 26;
	// @generated
	int PAGE_LOCATION_TYPE__PAGE_LOCATION_ID = 0;
	// @generated
	int PAGE_LOCATION_TYPE__STORE_IDENTIFIER = 1;
	// @generated
	int PAGE_LOCATION_TYPE__ACTIVITY_ID = 2;
	// @generated
	int PAGE_LOCATION_TYPE__PAGE = 3;
	// @generated
	int PAGE_LOCATION_TYPE__KEYWORD = 4;
	// @generated
	int PAGE_LOCATION_TYPE__SCHEDULE = 5;
	// @generated
	int PAGE_LOCATION_TYPE__USER_DATA = 6;
	// @generated
	int PAGE_LOCATION_TYPE__GROUP_NUMBER = 7;
	// @generated
	int PAGE_LOCATION_TYPE_FEATURE_COUNT = 8;
	// @generated
	int PAGE_TYPE = 27;
	// @generated
	int PAGE_TYPE__PAGE_IDENTIFIER = 0;
	// @generated
	int PAGE_TYPE__SEOURL = 1;
	// @generated
	int PAGE_TYPE__SEO_PROPERTIES = 2;
	// @generated
	int PAGE_TYPE__USER_DATA = 3;
	// @generated	
	int PAGE_TYPE__DELETABLE = 4;
	// @generated	
	int PAGE_TYPE__NAME_EDITABLE = 5;
	// @generated
	int PAGE_TYPE__PAGE_GROUP = 6;
	// @generated	
	int PAGE_TYPE__URL_CONFIGURABLE = 7;	
	// @generated	
	int PAGE_TYPE_FEATURE_COUNT = 8;
	// @generated
	int PROCESS_LAYOUT_DATA_AREA_TYPE = 28;
	// @generated
	int PROCESS_LAYOUT_DATA_AREA_TYPE__PROCESS = 0;
	// @generated
	int PROCESS_LAYOUT_DATA_AREA_TYPE__LAYOUT = 1;
	// @generated
	int PROCESS_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int PROCESS_LAYOUT_TYPE = 29;
	// @generated
	int PROCESS_LAYOUT_TYPE__APPLICATION_AREA = 0;
	// @generated
	int PROCESS_LAYOUT_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int PROCESS_LAYOUT_TYPE__RELEASE_ID = 2;
	// @generated
	int PROCESS_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int PROCESS_LAYOUT_TYPE__VERSION_ID = 4;
	// @generated
	int PROCESS_LAYOUT_TYPE__DATA_AREA = 5;
	// @generated
	int PROCESS_LAYOUT_TYPE_FEATURE_COUNT = 6;
	// @generated
	int PROCESS_PAGE_DATA_AREA_TYPE = 30;
	// @generated
	int PROCESS_PAGE_DATA_AREA_TYPE__PROCESS = 0;
	// @generated
	int PROCESS_PAGE_DATA_AREA_TYPE__PAGE = 1;
	// @generated
	int PROCESS_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int PROCESS_PAGE_TYPE = 31;
	// @generated
	int PROCESS_PAGE_TYPE__APPLICATION_AREA = 0;
	// @generated
	int PROCESS_PAGE_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int PROCESS_PAGE_TYPE__RELEASE_ID = 2;
	// @generated
	int PROCESS_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int PROCESS_PAGE_TYPE__VERSION_ID = 4;
	// @generated
	int PROCESS_PAGE_TYPE__DATA_AREA = 5;
	// @generated
	int PROCESS_PAGE_TYPE_FEATURE_COUNT = 6;
	// @generated
	int RESPOND_LAYOUT_DATA_AREA_TYPE = 32;
	// @generated
	int RESPOND_LAYOUT_DATA_AREA_TYPE__RESPOND = 0;
	// @generated
	int RESPOND_LAYOUT_DATA_AREA_TYPE__LAYOUT = 1;
	// @generated
	int RESPOND_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int RESPOND_LAYOUT_TYPE = 33;
	// @generated
	int RESPOND_LAYOUT_TYPE__APPLICATION_AREA = 0;
	// @generated
	int RESPOND_LAYOUT_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int RESPOND_LAYOUT_TYPE__RELEASE_ID = 2;
	// @generated
	int RESPOND_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int RESPOND_LAYOUT_TYPE__VERSION_ID = 4;
	// @generated
	int RESPOND_LAYOUT_TYPE__DATA_AREA = 5;
	// @generated
	int RESPOND_LAYOUT_TYPE_FEATURE_COUNT = 6;
	// @generated
	int RESPOND_PAGE_DATA_AREA_TYPE = 34;
	// @generated
	int RESPOND_PAGE_DATA_AREA_TYPE__RESPOND = 0;
	// @generated
	int RESPOND_PAGE_DATA_AREA_TYPE__PAGE = 1;
	// @generated
	int RESPOND_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int RESPOND_PAGE_TYPE = 35;
	// @generated
	int RESPOND_PAGE_TYPE__APPLICATION_AREA = 0;
	// @generated
	int RESPOND_PAGE_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int RESPOND_PAGE_TYPE__RELEASE_ID = 2;
	// @generated
	int RESPOND_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int RESPOND_PAGE_TYPE__VERSION_ID = 4;
	// @generated
	int RESPOND_PAGE_TYPE__DATA_AREA = 5;
	// @generated
	int RESPOND_PAGE_TYPE_FEATURE_COUNT = 6;
	// @generated
	int SHOW_LAYOUT_DATA_AREA_TYPE = 36;
	// @generated
	int SHOW_LAYOUT_DATA_AREA_TYPE__SHOW = 0;
	// @generated
	int SHOW_LAYOUT_DATA_AREA_TYPE__LAYOUT = 1;
	// @generated
	int SHOW_LAYOUT_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int SHOW_LAYOUT_TYPE = 37;
	// @generated
	int SHOW_LAYOUT_TYPE__APPLICATION_AREA = 0;
	// @generated
	int SHOW_LAYOUT_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int SHOW_LAYOUT_TYPE__RELEASE_ID = 2;
	// @generated
	int SHOW_LAYOUT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int SHOW_LAYOUT_TYPE__VERSION_ID = 4;
	// @generated
	int SHOW_LAYOUT_TYPE__DATA_AREA = 5;
	// @generated
	int SHOW_LAYOUT_TYPE_FEATURE_COUNT = 6;
	// @generated
	int SHOW_PAGE_DATA_AREA_TYPE = 38;
	// @generated
	int SHOW_PAGE_DATA_AREA_TYPE__SHOW = 0;
	// @generated
	int SHOW_PAGE_DATA_AREA_TYPE__PAGE = 1;
	// @generated
	int SHOW_PAGE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int SHOW_PAGE_DESIGN_DATA_AREA_TYPE = 39;
	// @generated
	int SHOW_PAGE_DESIGN_DATA_AREA_TYPE__SHOW = 0;
	// @generated
	int SHOW_PAGE_DESIGN_DATA_AREA_TYPE__PAGE_DESIGN = 1;
	// @generated
	int SHOW_PAGE_DESIGN_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int SHOW_PAGE_DESIGN_TYPE = 40;
	// @generated
	int SHOW_PAGE_DESIGN_TYPE__APPLICATION_AREA = 0;
	// @generated
	int SHOW_PAGE_DESIGN_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int SHOW_PAGE_DESIGN_TYPE__RELEASE_ID = 2;
	// @generated
	int SHOW_PAGE_DESIGN_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int SHOW_PAGE_DESIGN_TYPE__VERSION_ID = 4;
	// @generated
	int SHOW_PAGE_DESIGN_TYPE__DATA_AREA = 5;
	// @generated
	int SHOW_PAGE_DESIGN_TYPE_FEATURE_COUNT = 6;
	// @generated
	int SHOW_PAGE_TYPE = 41;
	// @generated
	int SHOW_PAGE_TYPE__APPLICATION_AREA = 0;
	// @generated
	int SHOW_PAGE_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int SHOW_PAGE_TYPE__RELEASE_ID = 2;
	// @generated
	int SHOW_PAGE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int SHOW_PAGE_TYPE__VERSION_ID = 4;
	// @generated
	int SHOW_PAGE_TYPE__DATA_AREA = 5;
	// @generated
	int SHOW_PAGE_TYPE_FEATURE_COUNT = 6;
	// @generated
	int SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE = 42;
	// @generated
	int SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW = 0;
	// @generated
	int SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION = 1;
	// @generated
	int SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	// @generated
	int SHOW_WIDGET_DEFINITION_TYPE = 43;
	// @generated
	int SHOW_WIDGET_DEFINITION_TYPE__APPLICATION_AREA = 0;
	// @generated
	int SHOW_WIDGET_DEFINITION_TYPE__LANGUAGE_CODE = 1;
	// @generated
	int SHOW_WIDGET_DEFINITION_TYPE__RELEASE_ID = 2;
	// @generated
	int SHOW_WIDGET_DEFINITION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	// @generated
	int SHOW_WIDGET_DEFINITION_TYPE__VERSION_ID = 4;
	// @generated
	int SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA = 5;
	// @generated
	int SHOW_WIDGET_DEFINITION_TYPE_FEATURE_COUNT = 6;
	// @generated
	int WIDGET_DEFINITION_TYPE = 44;
	// @generated
	int WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER = 0;
	// @generated
	int WIDGET_DEFINITION_TYPE__DESCRIPTION = 1;
	// @generated
	int WIDGET_DEFINITION_TYPE__WIDGET_OBJECT_NAME = 2;
	// @generated
	int WIDGET_DEFINITION_TYPE__WIDGET_TYPE = 3;
	// @generated
	int WIDGET_DEFINITION_TYPE__VENDOR = 4;
	// @generated
	int WIDGET_DEFINITION_TYPE__PATH = 5;
	// @generated	
	int WIDGET_DEFINITION_TYPE__STATE = 6;
	// @generated	
	int WIDGET_DEFINITION_TYPE__DEFINITION_XML = 7;
	// @generated
	int WIDGET_DEFINITION_TYPE__WIDGET_PROPERTY = 8;
	// @generated
	int WIDGET_DEFINITION_TYPE__CONFIGURABLE_SLOT = 9;
	// @generated	
	int WIDGET_DEFINITION_TYPE__CREATED_DATE = 10;
	// @generated	
	int WIDGET_DEFINITION_TYPE__LAST_UPDATE = 11;
	// @generated	
	int WIDGET_DEFINITION_TYPE__USER_DATA = 12;
	// @generated
	int WIDGET_DEFINITION_TYPE_FEATURE_COUNT = 13;
    // @generated	
    int WIDGET_DESCRIPTION_TYPE = 45;
    // @generated
    int WIDGET_DESCRIPTION_TYPE__DISPLAY_NAME = 0;
    // @generated	
    int WIDGET_DESCRIPTION_TYPE__DESCRIPTION = 1;    
    // @generated	
    int WIDGET_DESCRIPTION_TYPE__USER_DATA = 2;
    // @generated	
    int WIDGET_DESCRIPTION_TYPE__LANGUAGE = 3;
    // @generated	
    int WIDGET_DESCRIPTION_TYPE_FEATURE_COUNT = 4;
    // @generated	
    int WIDGET_PROPERTY_TYPE = 46;
    // @generated
    int WIDGET_PROPERTY_TYPE__NAME = 0;
	// @generated	
	int WIDGET_PROPERTY_TYPE__STORE_IDENTIFIER = 1;
	// @generated
	int WIDGET_PROPERTY_TYPE__VALUE= 2;
    // @generated	
    int WIDGET_PROPERTY_TYPE__USER_DATA = 3;
    // @generated	
    int WIDGET_PROPERTY_TYPE__SEQUENCE_ORDER = 4;
	// @generated
	int WIDGET_PROPERTY_TYPE__WIDGET_PROPERTY_ID = 5;
    // @generated	
	int WIDGET_PROPERTY_TYPE_FEATURE_COUNT = 6;
	// @generated
	int LAYOUT_PROPERTY_TYPE = 48;
	// @generated
	int LAYOUT_PROPERTY_TYPE__LAYOUT_PROPERTY_ID = 0;
	// @generated
	int LAYOUT_PROPERTY_TYPE__NAME = 1;
	// @generated
	int LAYOUT_PROPERTY_TYPE__VALUE = 2;
	// @generated
	int LAYOUT_PROPERTY_TYPE__PROPERTIES = 3;
	// @generated
	int LAYOUT_PROPERTY_TYPE__USER_DATA = 4;
	// @generated
	int LAYOUT_PROPERTY_TYPE__SEQUENCE_ORDER = 5;
	// @generated
	int LAYOUT_PROPERTY_TYPE_FEATURE_COUNT = 6;
	// @generated
	int LAYOUT_STATIC_LOCATION_TYPE = 49;
	// @generated
	int LAYOUT_STATIC_LOCATION_TYPE__LAYOUT_STATIC_LOCATION_ID = 0;
	// @generated
	int LAYOUT_STATIC_LOCATION_TYPE__NAME = 1;
	// @generated
	int LAYOUT_STATIC_LOCATION_TYPE__OWNER_ID = 2;
	// @generated
	int LAYOUT_STATIC_LOCATION_TYPE__USER_DATA = 3;
	// @generated
	int LAYOUT_STATIC_LOCATION_TYPE__DEFAULT = 4;
	// @generated
	int LAYOUT_STATIC_LOCATION_TYPE__SEQUENCE_ORDER = 5;
	// @generated
	int LAYOUT_STATIC_LOCATION_TYPE_FEATURE_COUNT = 6;

	// @generated
	EClass getAcknowledgeLayoutDataAreaType();
    // @generated
    EReference getAcknowledgeLayoutDataAreaType_Acknowledge();
	// @generated
	EReference getAcknowledgeLayoutDataAreaType_Layout();
    // @generated
    EClass getAcknowledgeLayoutType();
    // @generated
    EReference getAcknowledgeLayoutType_DataArea();
	// @generated
	EClass getAcknowledgePageDataAreaType();
    // @generated
    EReference getAcknowledgePageDataAreaType_Acknowledge();
    // @generated
    EReference getAcknowledgePageDataAreaType_Page();
    // @generated
    EClass getAcknowledgePageType();
    // @generated
    EReference getAcknowledgePageType_DataArea();
    // @generated
    EClass getAttributesType();
    // @generated
    EReference getAttributesType_Attribute();
    // @generated
    EAttribute getAttributesType_Language();   
    // @generated
    EClass getAuthoringWidgetType();
    // @generated
    EReference getAuthoringWidgetType_ParentWidget();
    // @generated    
    EReference getAuthoringWidgetType_ChildSlot();       
    // @generated
    EClass getChangeLayoutDataAreaType();
    // @generated
    EReference getChangeLayoutDataAreaType_Change();
    // @generated
    EReference getChangeLayoutDataAreaType_Layout();
    // @generated
    EClass getChangeLayoutType();
    // @generated
    EReference getChangeLayoutType_DataArea();
    // @generated
    EClass getChangePageDataAreaType();
    // @generated
    EReference getChangePageDataAreaType_Change();
    // @generated
    EReference getChangePageDataAreaType_Page();
    // @generated
    EClass getChangePageType();
    // @generated
    EReference getChangePageType_DataArea();
    // @generated
	EClass getDocumentRoot();
	// @generated
	EAttribute getDocumentRoot_Mixed();
	// @generated
	EReference getDocumentRoot_XMLNSPrefixMap();
	// @generated
	EReference getDocumentRoot_XSISchemaLocation();
	// @generated
	EReference getDocumentRoot_AcknowledgeLayout();
	// @generated
	EReference getDocumentRoot_AcknowledgePage();
	// @generated
	EReference getDocumentRoot_ChangeLayout();
	// @generated
	EReference getDocumentRoot_ChangePage();
	// @generated
	EReference getDocumentRoot_GetLayout();
	// @generated
	EReference getDocumentRoot_GetPage();
	// @generated
	EReference getDocumentRoot_GetPageDesign();
	// @generated
	EReference getDocumentRoot_GetWidgetDefinition();
	// @generated
	EReference getDocumentRoot_Layout();
	// @generated
	EAttribute getDocumentRoot_LayoutBODVersion();
	// @generated
	EReference getDocumentRoot_Page();
	// @generated
	EAttribute getDocumentRoot_PageBODVersion();
	// @generated
	EReference getDocumentRoot_PageDesign();
	// @generated
	EAttribute getDocumentRoot_PageDesignBODVersion();
	// @generated
	EReference getDocumentRoot_ProcessLayout();
	// @generated
	EReference getDocumentRoot_ProcessPage();
	// @generated
	EReference getDocumentRoot_RespondLayout();
	// @generated
	EReference getDocumentRoot_RespondPage();
	// @generated
	EReference getDocumentRoot_ShowLayout();
	// @generated
	EReference getDocumentRoot_ShowPage();
	// @generated
	EReference getDocumentRoot_ShowPageDesign();
	// @generated
	EReference getDocumentRoot_ShowWidgetDefinition();
	// @generated
	EReference getDocumentRoot_WidgetDefinition();
	// @generated
	EAttribute getDocumentRoot_WidgetDefinitionBODVersion();
	// @generated
	EClass getExtendedDataType();
	// @generated
	EAttribute getExtendedDataType_UniqueID();
	// @generated
	EAttribute getExtendedDataType_Identifier();
	// @generated
	EReference getExtendedDataType_StoreIdentifier();
	// @generated
	EAttribute getExtendedDataType_DataType();
    // @generated
    EReference getExtendedDataType_Attributes();
	// @generated
	EReference getExtendedDataType_UserData();
	// @generated
	EAttribute getExtendedDataType_SequenceOrder();
	// @generated
	EClass getGenericSlotType();
	// @generated
	EAttribute getGenericSlotType_InternalSlotId();
	// @generated
	EReference getGenericSlotType_PositionProperty();
	// @generated
	EAttribute getGenericSlotType_SlotType();
	// @generated
	EClass getGetLayoutDataAreaType();
	// @generated
	EReference getGetLayoutDataAreaType_Get();
	// @generated
	EReference getGetLayoutDataAreaType_Layout();
	// @generated
	EClass getGetLayoutType();
	// @generated
	EReference getGetLayoutType_DataArea();
	// @generated
	EClass getGetPageDataAreaType();
	// @generated
	EReference getGetPageDataAreaType_Get();
	// @generated
	EReference getGetPageDataAreaType_Page();
	// @generated
	EClass getGetPageDesignDataAreaType();
	// @generated
	EReference getGetPageDesignDataAreaType_Get();
	// @generated
	EReference getGetPageDesignDataAreaType_PageDesign();
	// @generated
	EClass getGetPageDesignType();
	// @generated
	EReference getGetPageDesignType_DataArea();
	// @generated
	EClass getGetPageType();
	// @generated
	EReference getGetPageType_DataArea();
	// @generated
	EClass getGetWidgetDefinitionDataAreaType();
	// @generated
	EReference getGetWidgetDefinitionDataAreaType_Get();
	// @generated
	EReference getGetWidgetDefinitionDataAreaType_WidgetDefinition();
	// @generated
	EClass getGetWidgetDefinitionType();
	// @generated
	EReference getGetWidgetDefinitionType_DataArea();
	// @generated
	EClass getLayoutScheduleType();
	// @generated
	EAttribute getLayoutScheduleType_Priority();
	// @generated
	EAttribute getLayoutScheduleType_StartDate();
	// @generated
	EAttribute getLayoutScheduleType_EndDate();
	// @generated
	EReference getLayoutScheduleType_UserData();
	// @generated
	EClass getLayoutSlotType();
	// @generated
	EReference getLayoutSlotType_SlotIdentifier();
	// @generated
	EClass getLayoutType();
	// @generated
	EReference getLayoutType_LayoutIdentifier();
	// @generated
	EReference getLayoutType_TemplateIdentifier();
	// @generated
	EAttribute getLayoutType_AdminDescription();
	// @generated
	EReference getLayoutType_Schedule();
	// @generated
	EReference getLayoutType_Widget();
	// @generated
	EReference getLayoutType_PageLocation();
	// @generated
	EReference getLayoutType_UserData();
	// @generated
	EAttribute getLayoutType_Default();
	// @generated
	EAttribute getLayoutType_DeviceClass();
	// @generated
	EAttribute getLayoutType_LayoutGroup();
	// @generated
	EAttribute getLayoutType_State();
	// @generated
	EAttribute getLayoutType_Template();
	// @generated
	EReference getLayoutType_LayoutProperty();
	// @generated
	EAttribute getLayoutType_ManagingTool();
	// @generated
	EReference getLayoutType_StaticLocation();
	// @generated
	EClass getPageDesignType();
	// @generated
	EAttribute getPageDesignType_ObjectIdentifier();
	// @generated
	EAttribute getPageDesignType_LayoutID();
	// @generated
	EAttribute getPageDesignType_LayoutName();
	// @generated
	EReference getPageDesignType_Widget();
	// @generated	
	EAttribute getPageDesignType_PreviewReport();
	// @generated	
	EReference getPageDesignType_UserData();	
	// @generated	
	EAttribute getPageDesignType_DeviceClass();
	// @generated
	EAttribute getPageDesignType_PageGroup();
	// @generated
	EClass getPageLocationPageType();
	// @generated
	EReference getPageLocationPageType_PageIdentifier();
	// @generated
	EReference getPageLocationPageType_UserData();
	// @generated
	EAttribute getPageLocationPageType_ApplyToSubPage();
	// @generated
	EAttribute getPageLocationPageType_PageGroup();
	// @generated
	EAttribute getPageLocationPageType_PropagateToSubLevels();
	// @generated
	EClass getPageLocationType();
	// @generated
	EAttribute getPageLocationType_PageLocationID();
	// @generated
	EReference getPageLocationType_StoreIdentifier();
	// @generated
	EAttribute getPageLocationType_ActivityID();
	// @generated
	EReference getPageLocationType_Page();
	// @generated
	EAttribute getPageLocationType_Keyword();
	// @generated
	EReference getPageLocationType_Schedule();
	// @generated
	EReference getPageLocationType_UserData();
    // @generated	
	EAttribute getPageLocationType_GroupNumber();
	// @generated
	EClass getPageType();
    // @generated
    EReference getPageType_PageIdentifier();
	// @generated
	EReference getPageType_SEOURL();	
	EReference getPageType_SEOProperties();	
	// @generated	
	EReference getPageType_UserData();
	// @generated
	EAttribute getPageType_Deletable();
	// @generated
	EAttribute getPageType_NameEditable();
	// @generated
	EAttribute getPageType_PageGroup();
	// @generated
	EAttribute getPageType_UrlConfigurable();
	// @generated
	EClass getProcessLayoutDataAreaType();
	// @generated
	EReference getProcessLayoutDataAreaType_Process();
	// @generated
	EReference getProcessLayoutDataAreaType_Layout();
	// @generated
	EClass getProcessLayoutType();
	// @generated
	EReference getProcessLayoutType_DataArea();
	// @generated
	EClass getProcessPageDataAreaType();
	// @generated
	EReference getProcessPageDataAreaType_Process();
	// @generated
	EReference getProcessPageDataAreaType_Page();
	// @generated
	EClass getProcessPageType();
	// @generated
	EReference getProcessPageType_DataArea();
	// @generated
	EClass getRespondLayoutDataAreaType();
	// @generated
	EReference getRespondLayoutDataAreaType_Respond();
	// @generated
	EReference getRespondLayoutDataAreaType_Layout();
	// @generated
	EClass getRespondLayoutType();
	// @generated
	EReference getRespondLayoutType_DataArea();
	// @generated
	EClass getRespondPageDataAreaType();
    // @generated
    EReference getRespondPageDataAreaType_Respond();
    // @generated
    EReference getRespondPageDataAreaType_Page();
    // @generated
    EClass getRespondPageType();
    // @generated
    EReference getRespondPageType_DataArea();
    // @generated
    EClass getShowLayoutDataAreaType();
	// @generated
	EReference getShowLayoutDataAreaType_Show();
	// @generated
	EReference getShowLayoutDataAreaType_Layout();
	// @generated
	EClass getShowLayoutType();
	// @generated
	EReference getShowLayoutType_DataArea();
	// @generated
	EClass getShowPageDataAreaType();
	// @generated
	EReference getShowPageDataAreaType_Show();
	// @generated
	EReference getShowPageDataAreaType_Page();
	// @generated
	EClass getShowPageDesignDataAreaType();
	// @generated
	EReference getShowPageDesignDataAreaType_Show();
	// @generated
	EReference getShowPageDesignDataAreaType_PageDesign();
	// @generated
	EClass getShowPageDesignType();
	// @generated
	EReference getShowPageDesignType_DataArea();
	// @generated
	EClass getShowPageType();
	// @generated
	EReference getShowPageType_DataArea();
	// @generated
	EClass getShowWidgetDefinitionDataAreaType();
	// @generated
	EReference getShowWidgetDefinitionDataAreaType_Show();
	// @generated
	EReference getShowWidgetDefinitionDataAreaType_WidgetDefinition();
	// @generated
	EClass getShowWidgetDefinitionType();
	// @generated
	EReference getShowWidgetDefinitionType_DataArea();
	// @generated
	EClass getWidgetDefinitionType();
	// @generated
	EReference getWidgetDefinitionType_WidgetDefinitionIdentifier();
	// @generated
	EReference getWidgetDefinitionType_Description();
	// @generated
	EAttribute getWidgetDefinitionType_WidgetObjectName();
	// @generated
	EAttribute getWidgetDefinitionType_WidgetType();
	// @generated
	EAttribute getWidgetDefinitionType_Vendor();
	// @generated
	EAttribute getWidgetDefinitionType_Path();
	// @generated	
	EAttribute getWidgetDefinitionType_State();
	// @generated	
	EAttribute getWidgetDefinitionType_DefinitionXML();
	// @generated
	EReference getWidgetDefinitionType_WidgetProperty();
	// @generated
	EReference getWidgetDefinitionType_ConfigurableSlot();
	// @generated	
	EAttribute getWidgetDefinitionType_CreatedDate();
	// @generated	
	EAttribute getWidgetDefinitionType_LastUpdate();
	// @generated	
	EReference getWidgetDefinitionType_UserData();
	// @generated
	EClass getWidgetDescriptionType();
	// @generated
    EAttribute getWidgetDescriptionType_DisplayName();
	// @generated
    EAttribute getWidgetDescriptionType_Description();
	// @generated	
	EReference getWidgetDescriptionType_UserData();	
	// @generated	
	EAttribute getWidgetDescriptionType_Language();
	// @generated
	EClass getWidgetPropertyType();
    // @generated	
    EAttribute getWidgetPropertyType_Name();
	// @generated
	EReference getWidgetPropertyType_StoreIdentifier();
	// @generated
	EAttribute getWidgetPropertyType_Value();
	// @generated	
	EReference getWidgetPropertyType_UserData();	
	// @generated	
	EAttribute getWidgetPropertyType_SequenceOrder();
	// @generated
	EAttribute getWidgetPropertyType_WidgetPropertyID();
    // @generated
    EClass getWidgetType();
    // @generated
    EReference getWidgetType_WidgetIdentifier();
    // @generated
    EReference getWidgetType_WidgetDefinitionIdentifier();
    // @generated
    EReference getWidgetType_Slot();
    // @generated
    EReference getWidgetType_WidgetProperty();
    // @generated
    EReference getWidgetType_ExtendedData();
    // @generated
    EReference getWidgetType_ChildWidget();
    // @generated
	EReference getWidgetType_UserData();
	// @generated
	EAttribute getWidgetType_WidgetSequence();
	// @generated
	EClass getLayoutPropertyType();
	// @generated
	EAttribute getLayoutPropertyType_LayoutPropertyID();
	// @generated
	EAttribute getLayoutPropertyType_Name();
	// @generated
	EAttribute getLayoutPropertyType_Value();
	// @generated
	EAttribute getLayoutPropertyType_Properties();
	// @generated
	EReference getLayoutPropertyType_UserData();
	// @generated
	EAttribute getLayoutPropertyType_SequenceOrder();
	// @generated
	EClass getLayoutStaticLocationType();
	// @generated
	EAttribute getLayoutStaticLocationType_LayoutStaticLocationID();
	// @generated
	EAttribute getLayoutStaticLocationType_Name();
	// @generated
	EAttribute getLayoutStaticLocationType_OwnerID();
	// @generated
	EReference getLayoutStaticLocationType_UserData();
	// @generated
	EAttribute getLayoutStaticLocationType_Default();
	// @generated
	EAttribute getLayoutStaticLocationType_SequenceOrder();

	// @generated
	PageLayoutFactory getPageLayoutFactory();

	/** @generated */
	interface Literals {
		/** @generated */
		EClass ACKNOWLEDGE_LAYOUT_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgeLayoutDataAreaType();
        /** @generated */
        EReference ACKNOWLEDGE_LAYOUT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
            .getAcknowledgeLayoutDataAreaType_Acknowledge();
		/** @generated */
		EReference ACKNOWLEDGE_LAYOUT_DATA_AREA_TYPE__LAYOUT = eINSTANCE
				.getAcknowledgeLayoutDataAreaType_Layout();
		/** @generated */
		EClass ACKNOWLEDGE_LAYOUT_TYPE = eINSTANCE
				.getAcknowledgeLayoutType();
		/** @generated */
		EReference ACKNOWLEDGE_LAYOUT_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgeLayoutType_DataArea();
		/** @generated */
		EClass ACKNOWLEDGE_PAGE_DATA_AREA_TYPE = eINSTANCE
				.getAcknowledgePageDataAreaType();
		/** @generated */
        EReference ACKNOWLEDGE_PAGE_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE
				.getAcknowledgePageDataAreaType_Acknowledge();
		/** @generated */
		EReference ACKNOWLEDGE_PAGE_DATA_AREA_TYPE__PAGE = eINSTANCE
				.getAcknowledgePageDataAreaType_Page();
		/** @generated */
		EClass ACKNOWLEDGE_PAGE_TYPE = eINSTANCE.getAcknowledgePageType();
		/** @generated */
		EReference ACKNOWLEDGE_PAGE_TYPE__DATA_AREA = eINSTANCE
				.getAcknowledgePageType_DataArea();
		/** @generated */	
        EClass ATTRIBUTES_TYPE = eINSTANCE.getAttributesType();
		/** @generated */
        EReference ATTRIBUTES_TYPE__ATTRIBUTE= eINSTANCE.getAttributesType_Attribute();
		/** @generated */	
        EAttribute ATTRIBUTES_TYPE__LANGUAGE= eINSTANCE.getAttributesType_Language();		
        /** @generated */
        EClass AUTHORING_WIDGET_TYPE = eINSTANCE.getAuthoringWidgetType();
        /** @generated */
        EReference AUTHORING_WIDGET_TYPE__PARENT_WIDGET= eINSTANCE.getAuthoringWidgetType_ParentWidget();
        /** @generated */
		EReference AUTHORING_WIDGET_TYPE__CHILD_SLOT= eINSTANCE.getAuthoringWidgetType_ChildSlot();
		/** @generated */
		EClass CHANGE_LAYOUT_DATA_AREA_TYPE = eINSTANCE
				.getChangeLayoutDataAreaType();
        /** @generated */
        EReference CHANGE_LAYOUT_DATA_AREA_TYPE__CHANGE = eINSTANCE
            .getChangeLayoutDataAreaType_Change();
		/** @generated */
		EReference CHANGE_LAYOUT_DATA_AREA_TYPE__LAYOUT = eINSTANCE
				.getChangeLayoutDataAreaType_Layout();
		/** @generated */
		EClass CHANGE_LAYOUT_TYPE = eINSTANCE.getChangeLayoutType();
		/** @generated */
		EReference CHANGE_LAYOUT_TYPE__DATA_AREA = eINSTANCE
				.getChangeLayoutType_DataArea();
		/** @generated */
		EClass CHANGE_PAGE_DATA_AREA_TYPE = eINSTANCE
				.getChangePageDataAreaType();
        /** @generated */
        EReference CHANGE_PAGE_DATA_AREA_TYPE__CHANGE = eINSTANCE
				.getChangePageDataAreaType_Change();
		/** @generated */
        EReference CHANGE_PAGE_DATA_AREA_TYPE__PAGE = eINSTANCE
				.getChangePageDataAreaType_Page();
		/** @generated */
		EClass CHANGE_PAGE_TYPE = eINSTANCE.getChangePageType();
		/** @generated */
        EReference CHANGE_PAGE_TYPE__DATA_AREA = eINSTANCE.getChangePageType_DataArea();
		/** @generated */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		/** @generated */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		/** @generated */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE
				.getDocumentRoot_XMLNSPrefixMap();
		/** @generated */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE
				.getDocumentRoot_XSISchemaLocation();
		/** @generated */
		EReference DOCUMENT_ROOT__ACKNOWLEDGE_LAYOUT = eINSTANCE
				.getDocumentRoot_AcknowledgeLayout();
		/** @generated */
        EReference DOCUMENT_ROOT__ACKNOWLEDGE_PAGE = eINSTANCE
            .getDocumentRoot_AcknowledgePage();
		/** @generated */
		EReference DOCUMENT_ROOT__CHANGE_LAYOUT = eINSTANCE
				.getDocumentRoot_ChangeLayout();
		/** @generated */
		EReference DOCUMENT_ROOT__CHANGE_PAGE = eINSTANCE
				.getDocumentRoot_ChangePage();
		/** @generated */
		EReference DOCUMENT_ROOT__GET_LAYOUT = eINSTANCE
				.getDocumentRoot_GetLayout();
		/** @generated */
		EReference DOCUMENT_ROOT__GET_PAGE = eINSTANCE
				.getDocumentRoot_GetPage();
		/** @generated */
		EReference DOCUMENT_ROOT__GET_PAGE_DESIGN = eINSTANCE
				.getDocumentRoot_GetPageDesign();
		/** @generated */
		EReference DOCUMENT_ROOT__GET_WIDGET_DEFINITION = eINSTANCE
				.getDocumentRoot_GetWidgetDefinition();
		/** @generated */
		EReference DOCUMENT_ROOT__LAYOUT = eINSTANCE
				.getDocumentRoot_Layout();
        /** @generated */
        EAttribute DOCUMENT_ROOT__LAYOUT_BOD_VERSION = eINSTANCE
                .getDocumentRoot_LayoutBODVersion();        
		/** @generated */
		EReference DOCUMENT_ROOT__PAGE = eINSTANCE.getDocumentRoot_Page();
        /** @generated */
        EAttribute DOCUMENT_ROOT__PAGE_BOD_VERSION = eINSTANCE
                .getDocumentRoot_PageBODVersion();        
		/** @generated */
		EReference DOCUMENT_ROOT__PAGE_DESIGN = eINSTANCE
				.getDocumentRoot_PageDesign();
        /** @generated */
        EAttribute DOCUMENT_ROOT__PAGE_DESIGN_BOD_VERSION = eINSTANCE
                .getDocumentRoot_PageDesignBODVersion();        
		/** @generated */
		EReference DOCUMENT_ROOT__PROCESS_LAYOUT = eINSTANCE
				.getDocumentRoot_ProcessLayout();
		/** @generated */
		EReference DOCUMENT_ROOT__PROCESS_PAGE = eINSTANCE
				.getDocumentRoot_ProcessPage();
		/** @generated */
		EReference DOCUMENT_ROOT__RESPOND_LAYOUT = eINSTANCE
				.getDocumentRoot_RespondLayout();
		/** @generated */
		EReference DOCUMENT_ROOT__RESPOND_PAGE = eINSTANCE
				.getDocumentRoot_RespondPage();
		/** @generated */
		EReference DOCUMENT_ROOT__SHOW_LAYOUT = eINSTANCE
				.getDocumentRoot_ShowLayout();
		/** @generated */
		EReference DOCUMENT_ROOT__SHOW_PAGE = eINSTANCE
				.getDocumentRoot_ShowPage();
		/** @generated */
		EReference DOCUMENT_ROOT__SHOW_PAGE_DESIGN = eINSTANCE
				.getDocumentRoot_ShowPageDesign();
		/** @generated */
		EReference DOCUMENT_ROOT__SHOW_WIDGET_DEFINITION = eINSTANCE
				.getDocumentRoot_ShowWidgetDefinition();
		/** @generated */
		EReference DOCUMENT_ROOT__WIDGET_DEFINITION = eINSTANCE
				.getDocumentRoot_WidgetDefinition();
        /** @generated */
        EAttribute DOCUMENT_ROOT__WIDGET_DEFINITION_BOD_VERSION = eINSTANCE
                .getDocumentRoot_WidgetDefinitionBODVersion(); 
		/** @generated */
		EClass EXTENDED_DATA_TYPE = eINSTANCE.getExtendedDataType();
		/** @generated */
		EAttribute EXTENDED_DATA_TYPE__UNIQUE_ID = eINSTANCE
				.getExtendedDataType_UniqueID();
		/** @generated */
		EAttribute EXTENDED_DATA_TYPE__IDENTIFIER = eINSTANCE
				.getExtendedDataType_Identifier();
		/** @generated */
		EReference EXTENDED_DATA_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getExtendedDataType_StoreIdentifier();
        /** @generated */
        EAttribute EXTENDED_DATA_TYPE__DATA_TYPE = eINSTANCE
            .getExtendedDataType_DataType();
        /** @generated */
        EReference EXTENDED_DATA_TYPE__ATTRIBUTES = eINSTANCE
            .getExtendedDataType_Attributes();
        /** @generated */
        EReference EXTENDED_DATA_TYPE__USER_DATA = eINSTANCE
				.getExtendedDataType_UserData();
        /** @generated */
        EAttribute EXTENDED_DATA_TYPE__SEQUENCE_ORDER = eINSTANCE
                .getExtendedDataType_SequenceOrder();		
        /** @generated */
		EClass GENERIC_SLOT_TYPE = eINSTANCE.getGenericSlotType();
		/** @generated */
		EAttribute GENERIC_SLOT_TYPE__INTERNAL_SLOT_ID = eINSTANCE
				.getGenericSlotType_InternalSlotId();
        /** @generated */
        EReference GENERIC_SLOT_TYPE__POSITION_PROPERTY = eINSTANCE
            .getGenericSlotType_PositionProperty();
		/** @generated */
		EAttribute GENERIC_SLOT_TYPE__SLOT_TYPE = eINSTANCE
				.getGenericSlotType_SlotType();
		/** @generated */
		EClass GET_LAYOUT_DATA_AREA_TYPE = eINSTANCE
				.getGetLayoutDataAreaType();
        /** @generated */
        EReference GET_LAYOUT_DATA_AREA_TYPE__GET = eINSTANCE
            .getGetLayoutDataAreaType_Get();
		/** @generated */
		EReference GET_LAYOUT_DATA_AREA_TYPE__LAYOUT = eINSTANCE
				.getGetLayoutDataAreaType_Layout();
		/** @generated */
		EClass GET_LAYOUT_TYPE = eINSTANCE.getGetLayoutType();
		/** @generated */
		EReference GET_LAYOUT_TYPE__DATA_AREA = eINSTANCE
				.getGetLayoutType_DataArea();
		/** @generated */
		EClass GET_PAGE_DATA_AREA_TYPE = eINSTANCE
				.getGetPageDataAreaType();
		/** @generated */
        EReference GET_PAGE_DATA_AREA_TYPE__GET = eINSTANCE
				.getGetPageDataAreaType_Get();		
		/** @generated */
		EReference GET_PAGE_DATA_AREA_TYPE__PAGE = eINSTANCE
				.getGetPageDataAreaType_Page();
		/** @generated */
		EClass GET_PAGE_DESIGN_DATA_AREA_TYPE = eINSTANCE
				.getGetPageDesignDataAreaType();
		/** @generated */
        EReference GET_PAGE_DESIGN_DATA_AREA_TYPE__GET = eINSTANCE
				.getGetPageDesignDataAreaType_Get();		
		/** @generated */
		EReference GET_PAGE_DESIGN_DATA_AREA_TYPE__PAGE_DESIGN = eINSTANCE
				.getGetPageDesignDataAreaType_PageDesign();
		/** @generated */
		EClass GET_PAGE_DESIGN_TYPE = eINSTANCE.getGetPageDesignType();
		/** @generated */
		EReference GET_PAGE_DESIGN_TYPE__DATA_AREA = eINSTANCE
				.getGetPageDesignType_DataArea();
		/** @generated */
		EClass GET_PAGE_TYPE = eINSTANCE.getGetPageType();
		/** @generated */
		EReference GET_PAGE_TYPE__DATA_AREA = eINSTANCE
				.getGetPageType_DataArea();
		/** @generated */
		EClass GET_WIDGET_DEFINITION_DATA_AREA_TYPE = eINSTANCE
				.getGetWidgetDefinitionDataAreaType();
		/** @generated */
        EReference GET_WIDGET_DEFINITION_DATA_AREA_TYPE__GET = eINSTANCE
				.getGetWidgetDefinitionDataAreaType_Get();		
		/** @generated */
		EReference GET_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION = eINSTANCE
				.getGetWidgetDefinitionDataAreaType_WidgetDefinition();
		/** @generated */
		EClass GET_WIDGET_DEFINITION_TYPE = eINSTANCE
				.getGetWidgetDefinitionType();
		/** @generated */
		EReference GET_WIDGET_DEFINITION_TYPE__DATA_AREA = eINSTANCE
				.getGetWidgetDefinitionType_DataArea();
		/** @generated */
		EClass LAYOUT_SCHEDULE_TYPE = eINSTANCE.getLayoutScheduleType();
		/** @generated */
		EAttribute LAYOUT_SCHEDULE_TYPE__PRIORITY = eINSTANCE
				.getLayoutScheduleType_Priority();
		/** @generated */
		EAttribute LAYOUT_SCHEDULE_TYPE__START_DATE = eINSTANCE
				.getLayoutScheduleType_StartDate();
		/** @generated */
		EAttribute LAYOUT_SCHEDULE_TYPE__END_DATE = eINSTANCE
				.getLayoutScheduleType_EndDate();
		/** @generated */
		EReference LAYOUT_SCHEDULE_TYPE__USER_DATA = eINSTANCE
				.getLayoutScheduleType_UserData();
		/** @generated */
		EClass LAYOUT_SLOT_TYPE = eINSTANCE.getLayoutSlotType();
		/** @generated */
		EReference LAYOUT_SLOT_TYPE__SLOT_IDENTIFIER = eINSTANCE
				.getLayoutSlotType_SlotIdentifier();
		/** @generated */
		EClass LAYOUT_TYPE = eINSTANCE.getLayoutType();
		/** @generated */
		EReference LAYOUT_TYPE__LAYOUT_IDENTIFIER = eINSTANCE
				.getLayoutType_LayoutIdentifier();
        /** @generated */
        EReference LAYOUT_TYPE__TEMPLATE_IDENTIFIER = eINSTANCE
            .getLayoutType_TemplateIdentifier();
		/** @generated */
		EAttribute LAYOUT_TYPE__ADMIN_DESCRIPTION = eINSTANCE
				.getLayoutType_AdminDescription();				
		/** @generated */
		EReference LAYOUT_TYPE__SCHEDULE = eINSTANCE.getLayoutType_Schedule();
		/** @generated */
		EReference LAYOUT_TYPE__WIDGET = eINSTANCE.getLayoutType_Widget();
		/** @generated */
		EReference LAYOUT_TYPE__PAGE_LOCATION = eINSTANCE
				.getLayoutType_PageLocation();
		/** @generated */
		EReference LAYOUT_TYPE__USER_DATA = eINSTANCE
				.getLayoutType_UserData();
		/** @generated */
		EAttribute LAYOUT_TYPE__DEFAULT = eINSTANCE.getLayoutType_Default();
		/** @generated */
        EAttribute LAYOUT_TYPE__DEVICE_CLASS = eINSTANCE.getLayoutType_DeviceClass();
		/** @generated */
        EAttribute LAYOUT_TYPE__LAYOUT_GROUP = eINSTANCE.getLayoutType_LayoutGroup();		
		/** @generated */
		EAttribute LAYOUT_TYPE__STATE = eINSTANCE.getLayoutType_State();
		/** @generated */
		EAttribute LAYOUT_TYPE__TEMPLATE = eINSTANCE.getLayoutType_Template();
		/** @generated */
		EReference LAYOUT_TYPE__LAYOUT_PROPERTY = eINSTANCE
				.getLayoutType_LayoutProperty();
		/** @generated */
		EAttribute LAYOUT_TYPE__MANAGING_TOOL = eINSTANCE
				.getLayoutType_ManagingTool();
		/** @generated */
		EReference LAYOUT_TYPE__STATIC_LOCATION = eINSTANCE
				.getLayoutType_StaticLocation();
		/** @generated */
		EClass PAGE_DESIGN_TYPE = eINSTANCE.getPageDesignType();
		/** @generated */
		EAttribute PAGE_DESIGN_TYPE__OBJECT_IDENTIFIER = eINSTANCE
				.getPageDesignType_ObjectIdentifier();
		/** @generated */
		EAttribute PAGE_DESIGN_TYPE__LAYOUT_ID = eINSTANCE
				.getPageDesignType_LayoutID();
		/** @generated */
		EAttribute PAGE_DESIGN_TYPE__LAYOUT_NAME = eINSTANCE
				.getPageDesignType_LayoutName();
		/** @generated */
		EReference PAGE_DESIGN_TYPE__WIDGET = eINSTANCE
				.getPageDesignType_Widget();
		/** @generated */
		EAttribute PAGE_DESIGN_TYPE__PREVIEW_REPORT = eINSTANCE
				.getPageDesignType_PreviewReport();
		/** @generated */
		EReference PAGE_DESIGN_TYPE__USER_DATA = eINSTANCE
				.getPageDesignType_UserData();
        /** @generated */
        EAttribute PAGE_DESIGN_TYPE__DEVICE_CLASS = eINSTANCE.getPageDesignType_DeviceClass();
		/** @generated */
		EAttribute PAGE_DESIGN_TYPE__PAGE_GROUP = eINSTANCE
				.getPageDesignType_PageGroup();
		/** @generated */
		EClass PAGE_LOCATION_PAGE_TYPE = eINSTANCE.getPageLocationPageType();
		/** @generated */
		EReference PAGE_LOCATION_PAGE_TYPE__PAGE_IDENTIFIER = eINSTANCE
				.getPageLocationPageType_PageIdentifier();
		/** @generated */
		EReference PAGE_LOCATION_PAGE_TYPE__USER_DATA = eINSTANCE
				.getPageLocationPageType_UserData();
		/** @generated */
		EAttribute PAGE_LOCATION_PAGE_TYPE__APPLY_TO_SUB_PAGE = eINSTANCE
				.getPageLocationPageType_ApplyToSubPage();
		/** @generated */
		EAttribute PAGE_LOCATION_PAGE_TYPE__PAGE_GROUP = eINSTANCE
				.getPageLocationPageType_PageGroup();
		EAttribute PAGE_LOCATION_PAGE_TYPE__PROPAGATE_TO_SUB_LEVELS = eINSTANCE
				.getPageLocationPageType_PropagateToSubLevels();
		/** @generated */
		EClass PAGE_LOCATION_TYPE = eINSTANCE.getPageLocationType();
		/** @generated */
		EAttribute PAGE_LOCATION_TYPE__PAGE_LOCATION_ID = eINSTANCE
				.getPageLocationType_PageLocationID();
		/** @generated */
		EReference PAGE_LOCATION_TYPE__STORE_IDENTIFIER = eINSTANCE
				.getPageLocationType_StoreIdentifier();
		/** @generated */
		EAttribute PAGE_LOCATION_TYPE__ACTIVITY_ID = eINSTANCE
				.getPageLocationType_ActivityID();
		/** @generated */
		EReference PAGE_LOCATION_TYPE__PAGE = eINSTANCE
				.getPageLocationType_Page();
		/** @generated */
		EAttribute PAGE_LOCATION_TYPE__KEYWORD = eINSTANCE
				.getPageLocationType_Keyword();
		/** @generated */
		EReference PAGE_LOCATION_TYPE__SCHEDULE = eINSTANCE
				.getPageLocationType_Schedule();
		/** @generated */
		EReference PAGE_LOCATION_TYPE__USER_DATA = eINSTANCE
				.getPageLocationType_UserData();
        /** @generated */
        EAttribute PAGE_LOCATION_TYPE__GROUP_NUMBER = eINSTANCE
                .getPageLocationType_GroupNumber();
		/** @generated */
		EClass PAGE_TYPE = eINSTANCE.getPageType();
        /** @generated */
        EReference PAGE_TYPE__PAGE_IDENTIFIER = eINSTANCE
            .getPageType_PageIdentifier();
		/** @generated */
		EReference PAGE_TYPE__SEOURL = eINSTANCE.getPageType_SEOURL();
		/** @generated */
		EReference PAGE_TYPE__SEO_PROPERTIES = eINSTANCE.getPageType_SEOProperties();		
		/** @generated */
        EReference PAGE_TYPE__USER_DATA = eINSTANCE.getPageType_UserData();
		/** @generated */
		EAttribute PAGE_TYPE__DELETABLE = eINSTANCE.getPageType_Deletable();
		/** @generated */
		EAttribute PAGE_TYPE__NAME_EDITABLE = eINSTANCE
				.getPageType_NameEditable();
		/** @generated */
		EAttribute PAGE_TYPE__PAGE_GROUP = eINSTANCE.getPageType_PageGroup();
		/** @generated */
        EAttribute PAGE_TYPE__URL_CONFIGURABLE = eINSTANCE.getPageType_UrlConfigurable();        
		/** @generated */
		EClass PROCESS_LAYOUT_DATA_AREA_TYPE = eINSTANCE
				.getProcessLayoutDataAreaType();
		/** @generated */
        EReference PROCESS_LAYOUT_DATA_AREA_TYPE__PROCESS = eINSTANCE
				.getProcessLayoutDataAreaType_Process();
		/** @generated */
		EReference PROCESS_LAYOUT_DATA_AREA_TYPE__LAYOUT = eINSTANCE
				.getProcessLayoutDataAreaType_Layout();
		/** @generated */
		EClass PROCESS_LAYOUT_TYPE = eINSTANCE.getProcessLayoutType();
		/** @generated */
		EReference PROCESS_LAYOUT_TYPE__DATA_AREA = eINSTANCE
				.getProcessLayoutType_DataArea();
		/** @generated */
		EClass PROCESS_PAGE_DATA_AREA_TYPE = eINSTANCE
				.getProcessPageDataAreaType();
		/** @generated */
        EReference PROCESS_PAGE_DATA_AREA_TYPE__PROCESS = eINSTANCE
				.getProcessPageDataAreaType_Process();
		/** @generated */
        EReference PROCESS_PAGE_DATA_AREA_TYPE__PAGE = eINSTANCE
				.getProcessPageDataAreaType_Page();
		/** @generated */
		EClass PROCESS_PAGE_TYPE = eINSTANCE.getProcessPageType();
		/** @generated */
		EReference PROCESS_PAGE_TYPE__DATA_AREA = eINSTANCE
				.getProcessPageType_DataArea();
		/** @generated */
		EClass RESPOND_LAYOUT_DATA_AREA_TYPE = eINSTANCE
				.getRespondLayoutDataAreaType();
		/** @generated */
        EReference RESPOND_LAYOUT_DATA_AREA_TYPE__RESPOND = eINSTANCE
				.getRespondLayoutDataAreaType_Respond();
		/** @generated */
        EReference RESPOND_LAYOUT_DATA_AREA_TYPE__LAYOUT = eINSTANCE
				.getRespondLayoutDataAreaType_Layout();
		/** @generated */
		EClass RESPOND_LAYOUT_TYPE = eINSTANCE.getRespondLayoutType();
		/** @generated */
		EReference RESPOND_LAYOUT_TYPE__DATA_AREA = eINSTANCE
				.getRespondLayoutType_DataArea();
		/** @generated */
		EClass RESPOND_PAGE_DATA_AREA_TYPE = eINSTANCE
				.getRespondPageDataAreaType();
		/** @generated */
		EReference RESPOND_PAGE_DATA_AREA_TYPE__RESPOND = eINSTANCE
				.getRespondPageDataAreaType_Respond();
		/** @generated */
		EReference RESPOND_PAGE_DATA_AREA_TYPE__PAGE = eINSTANCE
				.getRespondPageDataAreaType_Page();
		/** @generated */
		EClass RESPOND_PAGE_TYPE = eINSTANCE.getRespondPageType();
		/** @generated */	
        EReference RESPOND_PAGE_TYPE__DATA_AREA = eINSTANCE.getRespondPageType_DataArea();	
		/** @generated */
		EClass SHOW_LAYOUT_DATA_AREA_TYPE = eINSTANCE
				.getShowLayoutDataAreaType();
		/** @generated */
		EReference SHOW_LAYOUT_DATA_AREA_TYPE__SHOW = eINSTANCE
				.getShowLayoutDataAreaType_Show();
		/** @generated */
		EReference SHOW_LAYOUT_DATA_AREA_TYPE__LAYOUT = eINSTANCE
				.getShowLayoutDataAreaType_Layout();
		/** @generated */
		EClass SHOW_LAYOUT_TYPE = eINSTANCE.getShowLayoutType();
		/** @generated */
		EReference SHOW_LAYOUT_TYPE__DATA_AREA = eINSTANCE
				.getShowLayoutType_DataArea();
		/** @generated */
		EClass SHOW_PAGE_DATA_AREA_TYPE = eINSTANCE
				.getShowPageDataAreaType();
		/** @generated */
		EReference SHOW_PAGE_DATA_AREA_TYPE__SHOW = eINSTANCE
				.getShowPageDataAreaType_Show();
		/** @generated */
		EReference SHOW_PAGE_DATA_AREA_TYPE__PAGE = eINSTANCE
				.getShowPageDataAreaType_Page();
		/** @generated */
		EClass SHOW_PAGE_DESIGN_DATA_AREA_TYPE = eINSTANCE
				.getShowPageDesignDataAreaType();
		/** @generated */
		EReference SHOW_PAGE_DESIGN_DATA_AREA_TYPE__SHOW = eINSTANCE
				.getShowPageDesignDataAreaType_Show();
		/** @generated */
		EReference SHOW_PAGE_DESIGN_DATA_AREA_TYPE__PAGE_DESIGN = eINSTANCE
				.getShowPageDesignDataAreaType_PageDesign();
		/** @generated */
		EClass SHOW_PAGE_DESIGN_TYPE = eINSTANCE.getShowPageDesignType();
		/** @generated */
		EReference SHOW_PAGE_DESIGN_TYPE__DATA_AREA = eINSTANCE
				.getShowPageDesignType_DataArea();
		/** @generated */
		EClass SHOW_PAGE_TYPE = eINSTANCE.getShowPageType();
		/** @generated */
		EReference SHOW_PAGE_TYPE__DATA_AREA = eINSTANCE
				.getShowPageType_DataArea();
		/** @generated */
		EClass SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE = eINSTANCE
				.getShowWidgetDefinitionDataAreaType();
		/** @generated */
		EReference SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__SHOW = eINSTANCE
				.getShowWidgetDefinitionDataAreaType_Show();
		/** @generated */
		EReference SHOW_WIDGET_DEFINITION_DATA_AREA_TYPE__WIDGET_DEFINITION = eINSTANCE
				.getShowWidgetDefinitionDataAreaType_WidgetDefinition();
		/** @generated */
		EClass SHOW_WIDGET_DEFINITION_TYPE = eINSTANCE
				.getShowWidgetDefinitionType();
		/** @generated */
		EReference SHOW_WIDGET_DEFINITION_TYPE__DATA_AREA = eINSTANCE
				.getShowWidgetDefinitionType_DataArea();
		/** @generated */
		EClass WIDGET_DEFINITION_TYPE = eINSTANCE.getWidgetDefinitionType();
		/** @generated */
		EReference WIDGET_DEFINITION_TYPE__WIDGET_DEFINITION_IDENTIFIER = eINSTANCE
				.getWidgetDefinitionType_WidgetDefinitionIdentifier();
		/** @generated */
		EReference WIDGET_DEFINITION_TYPE__DESCRIPTION = eINSTANCE
				.getWidgetDefinitionType_Description();
		/** @generated */
		EAttribute WIDGET_DEFINITION_TYPE__WIDGET_OBJECT_NAME = eINSTANCE
				.getWidgetDefinitionType_WidgetObjectName();
		/** @generated */
		EAttribute WIDGET_DEFINITION_TYPE__WIDGET_TYPE = eINSTANCE
				.getWidgetDefinitionType_WidgetType();
		/** @generated */
		EAttribute WIDGET_DEFINITION_TYPE__VENDOR = eINSTANCE
				.getWidgetDefinitionType_Vendor();
		/** @generated */
		EAttribute WIDGET_DEFINITION_TYPE__PATH = eINSTANCE
				.getWidgetDefinitionType_Path();
    	/** @generated */
		EAttribute WIDGET_DEFINITION_TYPE__STATE = eINSTANCE
				.getWidgetDefinitionType_State();
    	/** @generated */
		EAttribute WIDGET_DEFINITION_TYPE__DEFINITION_XML = eINSTANCE
				.getWidgetDefinitionType_DefinitionXML();	
		/** @generated */
		EReference WIDGET_DEFINITION_TYPE__WIDGET_PROPERTY = eINSTANCE
				.getWidgetDefinitionType_WidgetProperty();
		/** @generated */
		EReference WIDGET_DEFINITION_TYPE__CONFIGURABLE_SLOT = eINSTANCE
				.getWidgetDefinitionType_ConfigurableSlot();
		/** @generated */
		EAttribute WIDGET_DEFINITION_TYPE__CREATED_DATE = eINSTANCE
				.getWidgetDefinitionType_CreatedDate();
		/** @generated */
		EAttribute WIDGET_DEFINITION_TYPE__LAST_UPDATE = eINSTANCE
				.getWidgetDefinitionType_LastUpdate();
		/** @generated */
		EReference WIDGET_DEFINITION_TYPE__USER_DATA = eINSTANCE
				.getWidgetDefinitionType_UserData();
        /** @generated */
        EClass WIDGET_DESCRIPTION_TYPE = eINSTANCE.getWidgetDescriptionType();
        /** @generated */
        EAttribute WIDGET_DESCRIPTION_TYPE__DISPLAY_NAME = eINSTANCE.getWidgetDescriptionType_DisplayName();
        /** @generated */
        EAttribute WIDGET_DESCRIPTION_TYPE__DESCRIPTION = eINSTANCE.getWidgetDescriptionType_Description();
        /** @generated */
        EReference WIDGET_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getWidgetDescriptionType_UserData();		
    	/** @generated */
		EAttribute WIDGET_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE
				.getWidgetDescriptionType_Language();	
        /** @generated */
        EClass WIDGET_PROPERTY_TYPE = eINSTANCE.getWidgetPropertyType();
        /** @generated */
        EAttribute WIDGET_PROPERTY_TYPE__NAME = eINSTANCE
            .getWidgetPropertyType_Name();
        /** @generated */
        EReference WIDGET_PROPERTY_TYPE__STORE_IDENTIFIER = eINSTANCE
            .getWidgetPropertyType_StoreIdentifier();
        /** @generated */
        EAttribute WIDGET_PROPERTY_TYPE__VALUE = eINSTANCE
            .getWidgetPropertyType_Value();     
        /** @generated */
        EReference WIDGET_PROPERTY_TYPE__USER_DATA = eINSTANCE
            .getWidgetPropertyType_UserData();      
        /** @generated */
        EAttribute WIDGET_PROPERTY_TYPE__SEQUENCE_ORDER = eINSTANCE
                .getWidgetPropertyType_SequenceOrder();
		/** @generated */
		EAttribute WIDGET_PROPERTY_TYPE__WIDGET_PROPERTY_ID = eINSTANCE
				.getWidgetPropertyType_WidgetPropertyID();
        /** @generated */
        EClass WIDGET_TYPE = eINSTANCE.getWidgetType();
        /** @generated */
        EReference WIDGET_TYPE__WIDGET_IDENTIFIER = eINSTANCE
            .getWidgetType_WidgetIdentifier();
        /** @generated */
        EReference WIDGET_TYPE__WIDGET_DEFINITION_IDENTIFIER = eINSTANCE
            .getWidgetType_WidgetDefinitionIdentifier();
        /** @generated */
        EReference WIDGET_TYPE__SLOT = eINSTANCE.getWidgetType_Slot();
        /** @generated */
        EReference WIDGET_TYPE__WIDGET_PROPERTY = eINSTANCE
            .getWidgetType_WidgetProperty();
        /** @generated */
        EReference WIDGET_TYPE__EXTENDED_DATA = eINSTANCE
            .getWidgetType_ExtendedData();
        /** @generated */
        EReference WIDGET_TYPE__CHILD_WIDGET = eINSTANCE
            .getWidgetType_ChildWidget();
        /** @generated */
        EReference WIDGET_TYPE__USER_DATA = eINSTANCE
            .getWidgetType_UserData();        
        /** @generated */
        EAttribute WIDGET_TYPE__WIDGET_SEQUENCE = eINSTANCE
                .getWidgetType_WidgetSequence();        
		/** @generated */
		EClass LAYOUT_PROPERTY_TYPE = eINSTANCE.getLayoutPropertyType();
		/** @generated */
		EAttribute LAYOUT_PROPERTY_TYPE__LAYOUT_PROPERTY_ID = eINSTANCE
				.getLayoutPropertyType_LayoutPropertyID();
		/** @generated */
		EAttribute LAYOUT_PROPERTY_TYPE__NAME = eINSTANCE
				.getLayoutPropertyType_Name();
		/** @generated */
		EAttribute LAYOUT_PROPERTY_TYPE__VALUE = eINSTANCE
				.getLayoutPropertyType_Value();
		/** @generated */
		EAttribute LAYOUT_PROPERTY_TYPE__PROPERTIES = eINSTANCE
				.getLayoutPropertyType_Properties();
		/** @generated */
		EReference LAYOUT_PROPERTY_TYPE__USER_DATA = eINSTANCE
				.getLayoutPropertyType_UserData();
		/** @generated */
		EAttribute LAYOUT_PROPERTY_TYPE__SEQUENCE_ORDER = eINSTANCE
				.getLayoutPropertyType_SequenceOrder();
		/** @generated */
		EClass LAYOUT_STATIC_LOCATION_TYPE = eINSTANCE.getLayoutStaticLocationType();
		/** @generated */
		EAttribute LAYOUT_STATIC_LOCATION_TYPE__LAYOUT_STATIC_LOCATION_ID = eINSTANCE
				.getLayoutStaticLocationType_LayoutStaticLocationID();
		/** @generated */
		EAttribute LAYOUT_STATIC_LOCATION_TYPE__NAME = eINSTANCE
				.getLayoutStaticLocationType_Name();
		/** @generated */
		EAttribute LAYOUT_STATIC_LOCATION_TYPE__OWNER_ID = eINSTANCE
				.getLayoutStaticLocationType_OwnerID();
		/** @generated */
		EReference LAYOUT_STATIC_LOCATION_TYPE__USER_DATA = eINSTANCE
				.getLayoutStaticLocationType_UserData();
		/** @generated */
		EAttribute LAYOUT_STATIC_LOCATION_TYPE__DEFAULT = eINSTANCE
				.getLayoutStaticLocationType_Default();
		/** @generated */
		EAttribute LAYOUT_STATIC_LOCATION_TYPE__SEQUENCE_ORDER = eINSTANCE
				.getLayoutStaticLocationType_SequenceOrder();
	}
}
