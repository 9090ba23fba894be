/*
 * Describes the metadata of a small data model of six classes, each with numbered structural
 * features, and exposes it in two forms: int IDs and metadata objects. Classes are numbered 0 to 5
 * in declaration order. Each class numbers its own features from 0 and ends with a FEATURE_COUNT
 * equal to its last ID plus one. The getters return the EClass, EAttribute or EReference object
 * for each class and feature, and the nested Literals interface stores the same objects as
 * constants read from the shared package instance. The int IDs and the getters describe the same
 * features, so a change on one side must be mirrored on the other.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes;

import com.ibm.commerce.foundation.celadon.core.datatypes.impl.CeladonCorePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface CeladonCorePackage extends EPackage {

	/**
	 * The name, namespace URI and prefix identify this model and give the prefix to use for its
	 * namespace when it is written as XML.
	 */
	public static final String eNAME = "datatypes";
	public static final String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/celadon/core";
	public static final String eNS_PREFIX = "_celadon_core";
	/**
	 * This field is not a compile-time constant, so it is assigned from the implementation's init
	 * method when the interface is initialized, not copied into callers.
	 */
	public static final CeladonCorePackage eINSTANCE = CeladonCorePackageImpl.init();

	/**
	 * Class ID of the list type. This and every other int constant here is a compile-time
	 * constant, so Java copies the value into each class that reads it. A renumbering only reaches
	 * such a class after that class is recompiled.
	 */
	public static final int DATA_OBJECT_LIST_TYPE = 0;
	public static final int DATA_OBJECT_LIST_TYPE__DATA_OBJECTS = 0;
	/**
	 * There is one feature, the data objects reference at ID 0, so the count is 0 plus one, which
	 * is 1.
	 */
	public static final int DATA_OBJECT_LIST_TYPE_FEATURE_COUNT = 1;

	/**
	 * Listener class, ID 1. Features 0 and 1 are string attributes and 2 is the cached-events
	 * reference. Features 3 to 6 are the caching flag and its three limits, and 7 to 9 are event
	 * types, filter expressions and mask objects.
	 */
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE = 1;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__LISTENER_ID = 0;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__IMPLEMENTATION_CLASS_NAME = 1;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__CACHED_EVENTS = 2;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__EVENT_CACHING_REQUESTED = 3;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__MAXIMUM_CACHED_EVENTS = 4;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__MAXIMUM_LIFESPAN_MILLISECONDS = 5;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__MAXIMUM_IDLE_TIME_MILLISECONDS = 6;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__EVENT_TYPES = 7;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__FILTER_EXPRESSIONS = 8;
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE__MASK_OBJECTS = 9;
	/**
	 * Ten features numbered 0 to 9 give a count of 10. A feature added after mask objects would
	 * take ID 10 and raise the count to 11.
	 */
	public static final int DATA_SERVICE_EVENT_LISTENER_TYPE_FEATURE_COUNT = 10;

	/**
	 * Event class, ID 2, with seven features numbered 0 to 6. The matching getters' return types
	 * show that only TARGET, at 4, is a reference and the rest are attributes.
	 */
	public static final int DATA_SERVICE_EVENT_TYPE = 2;
	public static final int DATA_SERVICE_EVENT_TYPE__EVENT_ID = 0;
	public static final int DATA_SERVICE_EVENT_TYPE__SERVICE_ID = 1;
	public static final int DATA_SERVICE_EVENT_TYPE__EVENT_TYPE = 2;
	public static final int DATA_SERVICE_EVENT_TYPE__TIME_STAMP = 3;
	public static final int DATA_SERVICE_EVENT_TYPE__TARGET = 4;
	public static final int DATA_SERVICE_EVENT_TYPE__PATH = 5;
	public static final int DATA_SERVICE_EVENT_TYPE__OPERATION = 6;
	public static final int DATA_SERVICE_EVENT_TYPE_FEATURE_COUNT = 7;

	/**
	 * Exception info class, ID 3. All seven features, 0 to 6, are attributes.
	 */
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE = 3;
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_ID = 0;
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE__SOURCE_ID = 1;
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_URL = 2;
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_ID = 3;
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_TYPE = 4;
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE__MESSAGE = 5;
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE__TIMESTAMP = 6;
	public static final int DATA_SERVICE_EXCEPTION_INFO_TYPE_FEATURE_COUNT = 7;

	/**
	 * Status report class, ID 4. All ten features, 0 to 9, are attributes, so the count is 10.
	 */
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE = 4;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__RECORD_ID = 0;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_URL = 1;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_ID = 2;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MAJOR = 3;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MINOR = 4;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_VALUE = 5;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__SHORT_DESCRIPTION = 6;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__LONG_DESCRIPTION = 7;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__TIMESTAMP = 8;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE__VALIDITY_PERIOD_MILLISECONDS = 9;
	public static final int DATA_SERVICE_STATUS_REPORT_TYPE_FEATURE_COUNT = 10;

	/**
	 * Document root, ID 5, is the last class, which gives six classes in all with IDs 0 to 5.
	 */
	public static final int DOCUMENT_ROOT = 5;
	/**
	 * Features 0 to 2 hold the mixed content, the namespace prefix map and the schema location
	 * entries that an XML document root keeps. Features 3 to 7 are references named after the
	 * other five classes, one for each.
	 */
	public static final int DOCUMENT_ROOT__MIXED = 0;
	public static final int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	public static final int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	public static final int DOCUMENT_ROOT__DATA_OBJECT_LIST = 3;
	public static final int DOCUMENT_ROOT__DATA_SERVICE_EVENT = 4;
	public static final int DOCUMENT_ROOT__DATA_SERVICE_EVENT_LISTENER = 5;
	public static final int DOCUMENT_ROOT__DATA_SERVICE_EXCEPTION_INFO = 6;
	public static final int DOCUMENT_ROOT__DATA_SERVICE_STATUS_REPORT = 7;
	/**
	 * Eight features, numbered 0 to 7, give a count of 8.
	 */
	public static final int DOCUMENT_ROOT_FEATURE_COUNT = 8;

	/**
	 * Each getter below returns the metadata object for one class or feature. A name joined by an
	 * underscore pairs a class with one of its features, for example the list type and its data
	 * objects.
	 */
	public EClass getDataObjectListType();
	/**
	 * This is a reference, not an attribute, so the data objects are held as model objects rather
	 * than as simple values.
	 */
	public EReference getDataObjectListType_DataObjects();
	public EClass getDataServiceEventListenerType();
	public EAttribute getDataServiceEventListenerType_ListenerID();
	public EAttribute getDataServiceEventListenerType_ImplementationClassName();
	/**
	 * Apart from mask objects, cached events is the listener's only reference, and every other
	 * listener feature is an attribute.
	 */
	public EReference getDataServiceEventListenerType_CachedEvents();
	public EAttribute getDataServiceEventListenerType_EventCachingRequested();
	public EAttribute getDataServiceEventListenerType_MaximumCachedEvents();
	public EAttribute getDataServiceEventListenerType_MaximumLifespanMilliseconds();
	public EAttribute getDataServiceEventListenerType_MaximumIdleTimeMilliseconds();
	/**
	 * Event types and filter expressions are attributes, yet the listener interface returns them
	 * as lists, so each one holds many simple values.
	 */
	public EAttribute getDataServiceEventListenerType_EventTypes();
	public EAttribute getDataServiceEventListenerType_FilterExpressions();
	public EReference getDataServiceEventListenerType_MaskObjects();
	public EClass getDataServiceEventType();
	public EAttribute getDataServiceEventType_EventID();
	public EAttribute getDataServiceEventType_ServiceID();
	public EAttribute getDataServiceEventType_EventType();
	public EAttribute getDataServiceEventType_TimeStamp();
	/**
	 * Target is typed as a reference here, while the event interface exposes it as a plain Object.
	 */
	public EReference getDataServiceEventType_Target();
	public EAttribute getDataServiceEventType_Path();
	public EAttribute getDataServiceEventType_Operation();
	public EClass getDataServiceExceptionInfoType();
	public EAttribute getDataServiceExceptionInfoType_ExceptionID();
	public EAttribute getDataServiceExceptionInfoType_SourceID();
	public EAttribute getDataServiceExceptionInfoType_ServiceURL();
	public EAttribute getDataServiceExceptionInfoType_ServiceID();
	public EAttribute getDataServiceExceptionInfoType_ExceptionType();
	public EAttribute getDataServiceExceptionInfoType_Message();
	public EAttribute getDataServiceExceptionInfoType_Timestamp();

	/**
	 * All status report getters return attributes, which matches constants 0 to 9 above.
	 */
	public EClass getDataServiceStatusReportType();
	public EAttribute getDataServiceStatusReportType_RecordID();
	public EAttribute getDataServiceStatusReportType_ServiceURL();
	public EAttribute getDataServiceStatusReportType_ServiceID();
	public EAttribute getDataServiceStatusReportType_StatusCodeMajor();
	public EAttribute getDataServiceStatusReportType_StatusCodeMinor();
	public EAttribute getDataServiceStatusReportType_StatusValue();
	public EAttribute getDataServiceStatusReportType_ShortDescription();
	public EAttribute getDataServiceStatusReportType_LongDescription();
	public EAttribute getDataServiceStatusReportType_Timestamp();
	public EAttribute getDataServiceStatusReportType_ValidityPeriodMilliseconds();

	public EClass getDocumentRoot();
	/**
	 * Mixed is the only attribute on the document root; the other seven root features are
	 * references.
	 */
	public EAttribute getDocumentRoot_Mixed();
	public EReference getDocumentRoot_XMLNSPrefixMap();
	public EReference getDocumentRoot_XSISchemaLocation();
	public EReference getDocumentRoot_DataObjectList();
	public EReference getDocumentRoot_DataServiceEvent();
	public EReference getDocumentRoot_DataServiceEventListener();
	public EReference getDocumentRoot_DataServiceExceptionInfo();
	public EReference getDocumentRoot_DataServiceStatusReport();
	/**
	 * Returns the factory that creates instances of the classes this package describes.
	 */
	public CeladonCoreFactory getCeladonCoreFactory();

	/**
	 * Stores each class and feature metadata object as a constant. These fields are not
	 * compile-time constants, so they are filled in by calling the getters on eINSTANCE the first
	 * time any of them is read. That call initializes the outer package interface first if it has
	 * not been initialized yet.
	 */
	public interface Literals {

		/**
		 * Each constant holds what the matching getter returned when Literals was initialized, so
		 * code can read either form.
		 */
		public static final EClass DATA_OBJECT_LIST_TYPE = eINSTANCE.getDataObjectListType();
		public static final EReference DATA_OBJECT_LIST_TYPE__DATA_OBJECTS = eINSTANCE.getDataObjectListType_DataObjects();
		public static final EClass DATA_SERVICE_EVENT_LISTENER_TYPE = eINSTANCE.getDataServiceEventListenerType();
		public static final EAttribute DATA_SERVICE_EVENT_LISTENER_TYPE__LISTENER_ID = eINSTANCE.getDataServiceEventListenerType_ListenerID();
		public static final EAttribute DATA_SERVICE_EVENT_LISTENER_TYPE__IMPLEMENTATION_CLASS_NAME = eINSTANCE.getDataServiceEventListenerType_ImplementationClassName();
		public static final EReference DATA_SERVICE_EVENT_LISTENER_TYPE__CACHED_EVENTS = eINSTANCE.getDataServiceEventListenerType_CachedEvents();
		public static final EAttribute DATA_SERVICE_EVENT_LISTENER_TYPE__EVENT_CACHING_REQUESTED = eINSTANCE.getDataServiceEventListenerType_EventCachingRequested();
		public static final EAttribute DATA_SERVICE_EVENT_LISTENER_TYPE__MAXIMUM_CACHED_EVENTS = eINSTANCE.getDataServiceEventListenerType_MaximumCachedEvents();
		public static final EAttribute DATA_SERVICE_EVENT_LISTENER_TYPE__MAXIMUM_LIFESPAN_MILLISECONDS = eINSTANCE.getDataServiceEventListenerType_MaximumLifespanMilliseconds();
		public static final EAttribute DATA_SERVICE_EVENT_LISTENER_TYPE__MAXIMUM_IDLE_TIME_MILLISECONDS = eINSTANCE.getDataServiceEventListenerType_MaximumIdleTimeMilliseconds();
		public static final EAttribute DATA_SERVICE_EVENT_LISTENER_TYPE__EVENT_TYPES = eINSTANCE.getDataServiceEventListenerType_EventTypes();
		public static final EAttribute DATA_SERVICE_EVENT_LISTENER_TYPE__FILTER_EXPRESSIONS = eINSTANCE.getDataServiceEventListenerType_FilterExpressions();
		public static final EReference DATA_SERVICE_EVENT_LISTENER_TYPE__MASK_OBJECTS = eINSTANCE.getDataServiceEventListenerType_MaskObjects();
		public static final EClass DATA_SERVICE_EVENT_TYPE = eINSTANCE.getDataServiceEventType();
		public static final EAttribute DATA_SERVICE_EVENT_TYPE__EVENT_ID = eINSTANCE.getDataServiceEventType_EventID();
		public static final EAttribute DATA_SERVICE_EVENT_TYPE__SERVICE_ID = eINSTANCE.getDataServiceEventType_ServiceID();
		public static final EAttribute DATA_SERVICE_EVENT_TYPE__EVENT_TYPE = eINSTANCE.getDataServiceEventType_EventType();
		public static final EAttribute DATA_SERVICE_EVENT_TYPE__TIME_STAMP = eINSTANCE.getDataServiceEventType_TimeStamp();
		public static final EReference DATA_SERVICE_EVENT_TYPE__TARGET = eINSTANCE.getDataServiceEventType_Target();
		public static final EAttribute DATA_SERVICE_EVENT_TYPE__PATH = eINSTANCE.getDataServiceEventType_Path();
		public static final EAttribute DATA_SERVICE_EVENT_TYPE__OPERATION = eINSTANCE.getDataServiceEventType_Operation();
		public static final EClass DATA_SERVICE_EXCEPTION_INFO_TYPE = eINSTANCE.getDataServiceExceptionInfoType();
		public static final EAttribute DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_ID = eINSTANCE.getDataServiceExceptionInfoType_ExceptionID();
		public static final EAttribute DATA_SERVICE_EXCEPTION_INFO_TYPE__SOURCE_ID = eINSTANCE.getDataServiceExceptionInfoType_SourceID();
		public static final EAttribute DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_URL = eINSTANCE.getDataServiceExceptionInfoType_ServiceURL();
		public static final EAttribute DATA_SERVICE_EXCEPTION_INFO_TYPE__SERVICE_ID = eINSTANCE.getDataServiceExceptionInfoType_ServiceID();
		public static final EAttribute DATA_SERVICE_EXCEPTION_INFO_TYPE__EXCEPTION_TYPE = eINSTANCE.getDataServiceExceptionInfoType_ExceptionType();
		public static final EAttribute DATA_SERVICE_EXCEPTION_INFO_TYPE__MESSAGE = eINSTANCE.getDataServiceExceptionInfoType_Message();
		public static final EAttribute DATA_SERVICE_EXCEPTION_INFO_TYPE__TIMESTAMP = eINSTANCE.getDataServiceExceptionInfoType_Timestamp();

		/**
		 * Status report literals follow the same feature order, 0 to 9, as the int constants.
		 */
		public static final EClass DATA_SERVICE_STATUS_REPORT_TYPE = eINSTANCE.getDataServiceStatusReportType();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__RECORD_ID = eINSTANCE.getDataServiceStatusReportType_RecordID();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_URL = eINSTANCE.getDataServiceStatusReportType_ServiceURL();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__SERVICE_ID = eINSTANCE.getDataServiceStatusReportType_ServiceID();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MAJOR = eINSTANCE.getDataServiceStatusReportType_StatusCodeMajor();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_CODE_MINOR = eINSTANCE.getDataServiceStatusReportType_StatusCodeMinor();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__STATUS_VALUE = eINSTANCE.getDataServiceStatusReportType_StatusValue();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__SHORT_DESCRIPTION = eINSTANCE.getDataServiceStatusReportType_ShortDescription();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__LONG_DESCRIPTION = eINSTANCE.getDataServiceStatusReportType_LongDescription();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__TIMESTAMP = eINSTANCE.getDataServiceStatusReportType_Timestamp();
		public static final EAttribute DATA_SERVICE_STATUS_REPORT_TYPE__VALIDITY_PERIOD_MILLISECONDS = eINSTANCE.getDataServiceStatusReportType_ValidityPeriodMilliseconds();
		/**
		 * The document root literals close the list, and their order matches IDs 0 to 7.
		 */
		public static final EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		public static final EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		public static final EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		public static final EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
		public static final EReference DOCUMENT_ROOT__DATA_OBJECT_LIST = eINSTANCE.getDocumentRoot_DataObjectList();
		public static final EReference DOCUMENT_ROOT__DATA_SERVICE_EVENT = eINSTANCE.getDocumentRoot_DataServiceEvent();
		public static final EReference DOCUMENT_ROOT__DATA_SERVICE_EVENT_LISTENER = eINSTANCE.getDocumentRoot_DataServiceEventListener();
		public static final EReference DOCUMENT_ROOT__DATA_SERVICE_EXCEPTION_INFO = eINSTANCE.getDocumentRoot_DataServiceExceptionInfo();
		public static final EReference DOCUMENT_ROOT__DATA_SERVICE_STATUS_REPORT = eINSTANCE.getDocumentRoot_DataServiceStatusReport();

	}

}
