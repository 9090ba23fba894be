/*
 * Builds and registers the EMF metamodel for the celadon core data types: six classes (a data
 * object list, an event listener, an event, exception info, a status report and an XML document
 * root) plus their attributes and references. The static init() is the entry point: it obtains or
 * creates the single package instance, runs createPackageContents() to allocate each class and
 * feature by numeric ID, then initializePackageContents() to name and type them, and finally
 * freezes and registers the result. The feature getters read features back by their position in
 * each class's feature list, so their indices depend on the creation order in
 * createPackageContents(). ExtendedMetaData annotations map every class and feature to XML element
 * or attribute names for serialization in the package's namespace.
 */
package com.ibm.commerce.foundation.celadon.core.datatypes.impl;

import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCoreFactory;
import com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataObjectListType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventListenerType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceEventType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceExceptionInfoType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DataServiceStatusReportType;
import com.ibm.commerce.foundation.celadon.core.datatypes.DocumentRoot;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CeladonCorePackageImpl extends EPackageImpl implements CeladonCorePackage {
	/**
	 * Metaclass for the list type; stays null until createPackageContents() runs, so every getter
	 * that reads through it needs that method to have run first.
	 */
	private EClass dataObjectListTypeEClass = null;

	/**
	 * Metaclass for the listener type; it owns ten features (IDs 0 to 9), the largest feature list
	 * here along with the status report.
	 */
	private EClass dataServiceEventListenerTypeEClass = null;

	/**
	 * Metaclass for the event type; it is also the element type of the listener's cachedEvents
	 * reference.
	 */
	private EClass dataServiceEventTypeEClass = null;

	/**
	 * Metaclass for the exception info type, with seven attributes and no references.
	 */
	private EClass dataServiceExceptionInfoTypeEClass = null;

	/**
	 * Metaclass for the status report type, with ten attributes and no references.
	 */
	private EClass dataServiceStatusReportTypeEClass = null;

	/**
	 * Metaclass for the XML document root, whose features are the top-level elements and the
	 * namespace/schema-location maps of a serialized document.
	 */
	private EClass documentRootEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.commerce.foundation.celadon.core.datatypes.CeladonCorePackage#eNS_URI
	 * @see #init()
	 */
	private CeladonCorePackageImpl() {
		// The factory passed here is the instance that getCeladonCoreFactory() later casts and
		// returns.
		super("http://www.ibm.com/xmlns/prod/commerce/9/celadon/core", CeladonCoreFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards package construction for the whole class loader rather than per
	 * instance; once true, init() short-circuits to a registry lookup.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CeladonCorePackage init() {
		// On any call after the first, the package is fetched from the global registry by
		// namespace URI rather than rebuilt, so every caller gets the same frozen instance.
		if (isInited) return (CeladonCorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/celadon/core");

		// Obtain or create and register package
		CeladonCorePackageImpl theCeladonCorePackage = (CeladonCorePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/celadon/core") instanceof CeladonCorePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/celadon/core") : new CeladonCorePackageImpl());

		// Set before the contents are built, so an init() call that re-enters during building does
		// not start a second build of the same package.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theCeladonCorePackage.createPackageContents();

		// Initialize created meta-data
		theCeladonCorePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCeladonCorePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/celadon/core", theCeladonCorePackage);
		// The returned object is the same instance that is now registered under the namespace URI.
		return theCeladonCorePackage;
	}

	/**
	 * Valid only after createPackageContents(); before that it returns null.
	 */
	public EClass getDataObjectListType() {
		return dataObjectListTypeEClass;
	}

	/**
	 * Index 0 matches the single createEReference(dataObjectListTypeEClass, 0) call; the cast
	 * assumes the feature at that position is a reference.
	 */
	public EReference getDataObjectListType_DataObjects() {
		return (EReference)dataObjectListTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the listener metaclass whose features the following getters read by position.
	 */
	public EClass getDataServiceEventListenerType() {
		return dataServiceEventListenerTypeEClass;
	}

	/**
	 * The index passed to get() must equal the feature's position in the order
	 * createPackageContents() created it: ListenerID was created first, so it sits at 0.
	 */
	public EAttribute getDataServiceEventListenerType_ListenerID() {
		return (EAttribute)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataServiceEventListenerType_ImplementationClassName() {
		return (EAttribute)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is the one reference among the first three listener features, matching
	 * createEReference(dataServiceEventListenerTypeEClass, 2); if creation order changed, this
	 * cast would throw ClassCastException or silently return the wrong feature.
	 */
	public EReference getDataServiceEventListenerType_CachedEvents() {
		return (EReference)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataServiceEventListenerType_EventCachingRequested() {
		return (EAttribute)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDataServiceEventListenerType_MaximumCachedEvents() {
		return (EAttribute)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDataServiceEventListenerType_MaximumLifespanMilliseconds() {
		return (EAttribute)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDataServiceEventListenerType_MaximumIdleTimeMilliseconds() {
		return (EAttribute)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDataServiceEventListenerType_EventTypes() {
		return (EAttribute)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDataServiceEventListenerType_FilterExpressions() {
		return (EAttribute)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * MaskObjects is the last listener feature (index 9) and, like CachedEvents, is a reference,
	 * so the cast here is to EReference.
	 */
	public EReference getDataServiceEventListenerType_MaskObjects() {
		return (EReference)dataServiceEventListenerTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the event metaclass; its seven features are read by index 0 to 6 below.
	 */
	public EClass getDataServiceEventType() {
		return dataServiceEventTypeEClass;
	}

	public EAttribute getDataServiceEventType_EventID() {
		return (EAttribute)dataServiceEventTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataServiceEventType_ServiceID() {
		return (EAttribute)dataServiceEventTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataServiceEventType_EventType() {
		return (EAttribute)dataServiceEventTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataServiceEventType_TimeStamp() {
		return (EAttribute)dataServiceEventTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Target is the only reference in the event type, created at position 4 between TimeStamp and
	 * Path.
	 */
	public EReference getDataServiceEventType_Target() {
		return (EReference)dataServiceEventTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDataServiceEventType_Path() {
		return (EAttribute)dataServiceEventTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDataServiceEventType_Operation() {
		return (EAttribute)dataServiceEventTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the exception info metaclass; all seven of its features are attributes, so each
	 * getter below casts to EAttribute.
	 */
	public EClass getDataServiceExceptionInfoType() {
		return dataServiceExceptionInfoTypeEClass;
	}

	public EAttribute getDataServiceExceptionInfoType_ExceptionID() {
		return (EAttribute)dataServiceExceptionInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataServiceExceptionInfoType_SourceID() {
		return (EAttribute)dataServiceExceptionInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataServiceExceptionInfoType_ServiceURL() {
		return (EAttribute)dataServiceExceptionInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataServiceExceptionInfoType_ServiceID() {
		return (EAttribute)dataServiceExceptionInfoTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDataServiceExceptionInfoType_ExceptionType() {
		return (EAttribute)dataServiceExceptionInfoTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDataServiceExceptionInfoType_Message() {
		return (EAttribute)dataServiceExceptionInfoTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDataServiceExceptionInfoType_Timestamp() {
		return (EAttribute)dataServiceExceptionInfoTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the status report metaclass; its ten attributes are read at indices 0 to 9 below.
	 */
	public EClass getDataServiceStatusReportType() {
		return dataServiceStatusReportTypeEClass;
	}

	public EAttribute getDataServiceStatusReportType_RecordID() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataServiceStatusReportType_ServiceURL() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataServiceStatusReportType_ServiceID() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataServiceStatusReportType_StatusCodeMajor() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDataServiceStatusReportType_StatusCodeMinor() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDataServiceStatusReportType_StatusValue() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDataServiceStatusReportType_ShortDescription() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDataServiceStatusReportType_LongDescription() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDataServiceStatusReportType_Timestamp() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getDataServiceStatusReportType_ValidityPeriodMilliseconds() {
		return (EAttribute)dataServiceStatusReportTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the document root metaclass; its first feature is the mixed attribute and the
	 * remaining seven are references.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0 is the mixed feature-map attribute; the annotations at the end mark it as an element
	 * wildcard.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Indices 1 and 2 are the prefix-map and schema-location references, annotated as the
	 * xmlns:prefix and xsi:schemaLocation XML attributes.
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Indices 3 to 7 are the five top-level element references, one per data type, in the same
	 * order as their createEReference calls.
	 */
	public EReference getDocumentRoot_DataObjectList() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_DataServiceEvent() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_DataServiceEventListener() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_DataServiceExceptionInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_DataServiceStatusReport() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Casts the factory supplied to the constructor back to the model-specific factory interface.
	 */
	public CeladonCoreFactory getCeladonCoreFactory() {
		return (CeladonCoreFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so a direct second call on the same
	 * package is a no-op.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returns at once on repeat calls, leaving the already-built metaclasses in place instead
		// of appending duplicate features.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		dataObjectListTypeEClass = createEClass(0);
		// The number passed to createEClass is the class ID and the number passed to each
		// createEAttribute or createEReference is the feature ID; features are appended to the
		// class in call order, which is the position the getters later read with get(index).
		createEReference(dataObjectListTypeEClass, 0);

		// Listener features alternate attribute and reference kinds (IDs 2 and 9 are references),
		// and the getters' casts depend on exactly this mix.
		dataServiceEventListenerTypeEClass = createEClass(1);
		createEAttribute(dataServiceEventListenerTypeEClass, 0);
		createEAttribute(dataServiceEventListenerTypeEClass, 1);
		createEReference(dataServiceEventListenerTypeEClass, 2);
		createEAttribute(dataServiceEventListenerTypeEClass, 3);
		createEAttribute(dataServiceEventListenerTypeEClass, 4);
		createEAttribute(dataServiceEventListenerTypeEClass, 5);
		createEAttribute(dataServiceEventListenerTypeEClass, 6);
		createEAttribute(dataServiceEventListenerTypeEClass, 7);
		createEAttribute(dataServiceEventListenerTypeEClass, 8);
		createEReference(dataServiceEventListenerTypeEClass, 9);

		// Event type: six attributes plus one reference at feature ID 4.
		dataServiceEventTypeEClass = createEClass(2);
		createEAttribute(dataServiceEventTypeEClass, 0);
		createEAttribute(dataServiceEventTypeEClass, 1);
		createEAttribute(dataServiceEventTypeEClass, 2);
		createEAttribute(dataServiceEventTypeEClass, 3);
		createEReference(dataServiceEventTypeEClass, 4);
		createEAttribute(dataServiceEventTypeEClass, 5);
		createEAttribute(dataServiceEventTypeEClass, 6);

		// Exception info: seven attributes, IDs 0 to 6.
		dataServiceExceptionInfoTypeEClass = createEClass(3);
		createEAttribute(dataServiceExceptionInfoTypeEClass, 0);
		createEAttribute(dataServiceExceptionInfoTypeEClass, 1);
		createEAttribute(dataServiceExceptionInfoTypeEClass, 2);
		createEAttribute(dataServiceExceptionInfoTypeEClass, 3);
		createEAttribute(dataServiceExceptionInfoTypeEClass, 4);
		createEAttribute(dataServiceExceptionInfoTypeEClass, 5);
		createEAttribute(dataServiceExceptionInfoTypeEClass, 6);

		// Status report: ten attributes, IDs 0 to 9.
		dataServiceStatusReportTypeEClass = createEClass(4);
		createEAttribute(dataServiceStatusReportTypeEClass, 0);
		createEAttribute(dataServiceStatusReportTypeEClass, 1);
		createEAttribute(dataServiceStatusReportTypeEClass, 2);
		createEAttribute(dataServiceStatusReportTypeEClass, 3);
		createEAttribute(dataServiceStatusReportTypeEClass, 4);
		createEAttribute(dataServiceStatusReportTypeEClass, 5);
		createEAttribute(dataServiceStatusReportTypeEClass, 6);
		createEAttribute(dataServiceStatusReportTypeEClass, 7);
		createEAttribute(dataServiceStatusReportTypeEClass, 8);
		createEAttribute(dataServiceStatusReportTypeEClass, 9);

		// Document root: one attribute (ID 0) followed by seven references (IDs 1 to 7).
		documentRootEClass = createEClass(5);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
	}

	/**
	 * Guards initializePackageContents() the same way isCreated guards createPackageContents().
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Returns on repeat calls so names, types and annotations are not applied twice.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// The namespace prefix and URI set here are what XML serialization writes for elements of
		// this package.
		setNsPrefix("_celadon_core");
		// Must agree with the URI used in the constructor and in init(), since the registry is
		// keyed by this string.
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/celadon/core");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes, features, and operations; add parameters
		initEClass(dataObjectListTypeEClass, DataObjectListType.class, "DataObjectListType", false, false, true);
		// Reference arguments after the bounds are transient, volatile, changeable, containment,
		// resolve-proxies, unsettable, unique, derived and ordered; here lower bound 0 and upper
		// -1 (unbounded) with containment true make dataObjects an owned list of any EObject,
		// whose entries are not resolved as proxies.
		initEReference(getDataObjectListType_DataObjects(), ecorePackage.getEObject(), null, "dataObjects", null, 0, -1, DataObjectListType.class, false, false, true, true, false, false, true, false, true);

		// The three booleans after the class name are abstract, interface and
		// generate-instance-class; false, false, true gives a concrete class instantiated through
		// the factory.
		initEClass(dataServiceEventListenerTypeEClass, DataServiceEventListenerType.class, "DataServiceEventListenerType", false, false, true);
		// Attribute arguments after the bounds are transient, volatile, changeable, unsettable,
		// ID, unique, derived and ordered; string attributes here are single-valued (0..1),
		// changeable and not unsettable.
		initEAttribute(getDataServiceEventListenerType_ListenerID(), theXMLTypePackage.getString(), "listenerID", null, 0, 1, DataServiceEventListenerType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceEventListenerType_ImplementationClassName(), theXMLTypePackage.getString(), "implementationClassName", null, 0, 1, DataServiceEventListenerType.class, false, false, true, false, false, true, false, true);
		// The type is this package's own event metaclass, so cachedEvents is a containment list of
		// event objects nested inside the listener.
		initEReference(getDataServiceEventListenerType_CachedEvents(), this.getDataServiceEventType(), null, "cachedEvents", null, 0, -1, DataServiceEventListenerType.class, false, false, true, true, false, false, true, false, true);
		// The boolean, int and long listener attributes pass unsettable true, so an unset value
		// can be told apart from a default such as false or 0.
		initEAttribute(getDataServiceEventListenerType_EventCachingRequested(), theXMLTypePackage.getBoolean(), "eventCachingRequested", null, 0, 1, DataServiceEventListenerType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getDataServiceEventListenerType_MaximumCachedEvents(), theXMLTypePackage.getInt(), "maximumCachedEvents", null, 0, 1, DataServiceEventListenerType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getDataServiceEventListenerType_MaximumLifespanMilliseconds(), theXMLTypePackage.getLong(), "maximumLifespanMilliseconds", null, 0, 1, DataServiceEventListenerType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getDataServiceEventListenerType_MaximumIdleTimeMilliseconds(), theXMLTypePackage.getLong(), "maximumIdleTimeMilliseconds", null, 0, 1, DataServiceEventListenerType.class, false, false, true, true, false, true, false, true);
		// Lower bound 1 and upper -1 require at least one event type string; unique is false, so
		// the same string may appear more than once.
		initEAttribute(getDataServiceEventListenerType_EventTypes(), theXMLTypePackage.getString(), "eventTypes", null, 1, -1, DataServiceEventListenerType.class, false, false, true, false, false, false, false, true);
		// Same list shape as eventTypes but with lower bound 0, so an empty list of filter
		// expressions meets the bound.
		initEAttribute(getDataServiceEventListenerType_FilterExpressions(), theXMLTypePackage.getString(), "filterExpressions", null, 0, -1, DataServiceEventListenerType.class, false, false, true, false, false, false, false, true);
		// Like dataObjects, maskObjects holds any EObject by containment, unbounded.
		initEReference(getDataServiceEventListenerType_MaskObjects(), ecorePackage.getEObject(), null, "maskObjects", null, 0, -1, DataServiceEventListenerType.class, false, false, true, true, false, false, true, false, true);

		initEClass(dataServiceEventTypeEClass, DataServiceEventType.class, "DataServiceEventType", false, false, true);
		initEAttribute(getDataServiceEventType_EventID(), theXMLTypePackage.getString(), "eventID", null, 0, 1, DataServiceEventType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceEventType_ServiceID(), theXMLTypePackage.getString(), "serviceID", null, 0, 1, DataServiceEventType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceEventType_EventType(), theXMLTypePackage.getString(), "eventType", null, 0, 1, DataServiceEventType.class, false, false, true, false, false, true, false, true);
		// The event timestamp is a long and unsettable, unlike the exception info and status
		// report timestamps, which use the XML dateTime type and are not unsettable.
		initEAttribute(getDataServiceEventType_TimeStamp(), theXMLTypePackage.getLong(), "timeStamp", null, 0, 1, DataServiceEventType.class, false, false, true, true, false, true, false, true);
		// Target is a single (0..1) contained EObject, so assigning an object here makes the event
		// its container.
		initEReference(getDataServiceEventType_Target(), ecorePackage.getEObject(), null, "target", null, 0, 1, DataServiceEventType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDataServiceEventType_Path(), theXMLTypePackage.getString(), "path", null, 0, 1, DataServiceEventType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceEventType_Operation(), theXMLTypePackage.getString(), "operation", null, 0, 1, DataServiceEventType.class, false, false, true, false, false, true, false, true);

		initEClass(dataServiceExceptionInfoTypeEClass, DataServiceExceptionInfoType.class, "DataServiceExceptionInfoType", false, false, true);
		initEAttribute(getDataServiceExceptionInfoType_ExceptionID(), theXMLTypePackage.getString(), "exceptionID", null, 0, 1, DataServiceExceptionInfoType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceExceptionInfoType_SourceID(), theXMLTypePackage.getString(), "sourceID", null, 0, 1, DataServiceExceptionInfoType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceExceptionInfoType_ServiceURL(), theXMLTypePackage.getString(), "serviceURL", null, 0, 1, DataServiceExceptionInfoType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceExceptionInfoType_ServiceID(), theXMLTypePackage.getString(), "serviceID", null, 0, 1, DataServiceExceptionInfoType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceExceptionInfoType_ExceptionType(), theXMLTypePackage.getString(), "exceptionType", null, 0, 1, DataServiceExceptionInfoType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceExceptionInfoType_Message(), theXMLTypePackage.getString(), "message", null, 0, 1, DataServiceExceptionInfoType.class, false, false, true, false, false, true, false, true);
		// Uses the XML dateTime type, so this timestamp is stored in EMF's XML date-time
		// representation rather than as a long.
		initEAttribute(getDataServiceExceptionInfoType_Timestamp(), theXMLTypePackage.getDateTime(), "timestamp", null, 0, 1, DataServiceExceptionInfoType.class, false, false, true, false, false, true, false, true);

		initEClass(dataServiceStatusReportTypeEClass, DataServiceStatusReportType.class, "DataServiceStatusReportType", false, false, true);
		initEAttribute(getDataServiceStatusReportType_RecordID(), theXMLTypePackage.getString(), "recordID", null, 0, 1, DataServiceStatusReportType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceStatusReportType_ServiceURL(), theXMLTypePackage.getString(), "serviceURL", null, 0, 1, DataServiceStatusReportType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceStatusReportType_ServiceID(), theXMLTypePackage.getString(), "serviceID", null, 0, 1, DataServiceStatusReportType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceStatusReportType_StatusCodeMajor(), theXMLTypePackage.getString(), "statusCodeMajor", null, 0, 1, DataServiceStatusReportType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceStatusReportType_StatusCodeMinor(), theXMLTypePackage.getString(), "statusCodeMinor", null, 0, 1, DataServiceStatusReportType.class, false, false, true, false, false, true, false, true);
		// statusValue is a double and unsettable; validityPeriodMilliseconds at the end of this
		// class is the only other unsettable status report attribute.
		initEAttribute(getDataServiceStatusReportType_StatusValue(), theXMLTypePackage.getDouble(), "statusValue", null, 0, 1, DataServiceStatusReportType.class, false, false, true, true, false, true, false, true);
		initEAttribute(getDataServiceStatusReportType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, DataServiceStatusReportType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceStatusReportType_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1, DataServiceStatusReportType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceStatusReportType_Timestamp(), theXMLTypePackage.getDateTime(), "timestamp", null, 0, 1, DataServiceStatusReportType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataServiceStatusReportType_ValidityPeriodMilliseconds(), theXMLTypePackage.getLong(), "validityPeriodMilliseconds", null, 0, 1, DataServiceStatusReportType.class, false, false, true, true, false, true, false, true);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
		// Container class is null for all document root features; mixed is an unbounded
		// feature-map entry list with unique false, which lets repeated entries hold interleaved
		// text and elements in order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
		// Transient true and containment true: the prefix map holds string-to-string entries owned
		// by the root but is not saved as ordinary feature content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// Upper bound -2 is EMF's unspecified multiplicity; these five references are transient,
		// volatile and derived, so they keep no storage of their own and are not serialized as
		// separate features.
		initEReference(getDocumentRoot_DataObjectList(), this.getDataObjectListType(), null, "dataObjectList", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataServiceEvent(), this.getDataServiceEventType(), null, "dataServiceEvent", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataServiceEventListener(), this.getDataServiceEventListenerType(), null, "dataServiceEventListener", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataServiceExceptionInfo(), this.getDataServiceExceptionInfoType(), null, "dataServiceExceptionInfo", null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_DataServiceStatusReport(), this.getDataServiceStatusReportType(), null, "dataServiceStatusReport", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/celadon/core");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below is added under this one ExtendedMetaData source key, which EMF's
		// XML handling reads to map model names to XML names.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
		// Kind elementOnly marks the type's XML content as child elements only, with no mixed
		// text.
		addAnnotation
		  (dataObjectListTypeEClass, 
		   source, 
		   new String[] {
			 "name", "DataObjectListType",
			 "kind", "elementOnly"
		   });	
		// Namespace ##targetNamespace puts the DataObjects element in the package's own namespace,
		// the URI set earlier.
		addAnnotation
		  (getDataObjectListType_DataObjects(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataObjects",
			 "namespace", "##targetNamespace"
		   });	
		// The listener type gets the same element-only content kind as the list type.
		addAnnotation
		  (dataServiceEventListenerTypeEClass, 
		   source, 
		   new String[] {
			 "name", "DataServiceEventListenerType",
			 "kind", "elementOnly"
		   });	
		// Each listener feature is mapped to a capitalized XML element name, here ListenerID for
		// the listenerID attribute.
		addAnnotation
		  (getDataServiceEventListenerType_ListenerID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ListenerID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventListenerType_ImplementationClassName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ImplementationClassName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventListenerType_CachedEvents(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "CachedEvents",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventListenerType_EventCachingRequested(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EventCachingRequested",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventListenerType_MaximumCachedEvents(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MaximumCachedEvents",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventListenerType_MaximumLifespanMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MaximumLifespanMilliseconds",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventListenerType_MaximumIdleTimeMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MaximumIdleTimeMilliseconds",
			 "namespace", "##targetNamespace"
		   });	
		// EventTypes is a multi-valued attribute, so under this element mapping each string is
		// written as its own EventTypes element.
		addAnnotation
		  (getDataServiceEventListenerType_EventTypes(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EventTypes",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventListenerType_FilterExpressions(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "FilterExpressions",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventListenerType_MaskObjects(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "MaskObjects",
			 "namespace", "##targetNamespace"
		   });	
		// The event type's XML content is likewise element-only.
		addAnnotation
		  (dataServiceEventTypeEClass, 
		   source, 
		   new String[] {
			 "name", "DataServiceEventType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getDataServiceEventType_EventID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EventID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventType_ServiceID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventType_EventType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "EventType",
			 "namespace", "##targetNamespace"
		   });	
		// The XML element is TimeStamp, with a capital S, while the exception and status report
		// types use Timestamp.
		addAnnotation
		  (getDataServiceEventType_TimeStamp(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "TimeStamp",
			 "namespace", "##targetNamespace"
		   });	
		// The contained Target object is written as a nested Target element.
		addAnnotation
		  (getDataServiceEventType_Target(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Target",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventType_Path(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Path",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceEventType_Operation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Operation",
			 "namespace", "##targetNamespace"
		   });	
		// Exception info is mapped as element-only content like the other data types.
		addAnnotation
		  (dataServiceExceptionInfoTypeEClass, 
		   source, 
		   new String[] {
			 "name", "DataServiceExceptionInfoType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getDataServiceExceptionInfoType_ExceptionID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ExceptionID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceExceptionInfoType_SourceID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "SourceID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceExceptionInfoType_ServiceURL(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceURL",
			 "namespace", "##targetNamespace"
		   });	
		// ServiceID appears in the event, exception info and status report types; each mapping is
		// per feature, so the three share an element name without colliding.
		addAnnotation
		  (getDataServiceExceptionInfoType_ServiceID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceExceptionInfoType_ExceptionType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ExceptionType",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceExceptionInfoType_Message(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Message",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceExceptionInfoType_Timestamp(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Timestamp",
			 "namespace", "##targetNamespace"
		   });	
		// Status report content is also element-only.
		addAnnotation
		  (dataServiceStatusReportTypeEClass, 
		   source, 
		   new String[] {
			 "name", "DataServiceStatusReportType",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_RecordID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "RecordID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_ServiceURL(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceURL",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_ServiceID(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceID",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_StatusCodeMajor(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StatusCodeMajor",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_StatusCodeMinor(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StatusCodeMinor",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_StatusValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StatusValue",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_ShortDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_LongDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LongDescription",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDataServiceStatusReportType_Timestamp(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Timestamp",
			 "namespace", "##targetNamespace"
		   });	
		// The last status report mapping; each of its ten attributes has one annotation here.
		addAnnotation
		  (getDataServiceStatusReportType_ValidityPeriodMilliseconds(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ValidityPeriodMilliseconds",
			 "namespace", "##targetNamespace"
		   });	
		// An empty name with kind mixed marks this class as the document root, whose features
		// stand for the top-level content of an XML document rather than for a named element type.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });	
		// Kind elementWildcard with name ":mixed" makes this feature map collect the root's
		// content, both text and elements.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });	
		// Kind attribute maps this reference to the namespace-prefix declarations on the root
		// element.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });	
		// Maps to the xsi:schemaLocation attribute, which pairs namespace URIs with schema
		// locations.
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });	
		// Each of the five remaining root references maps to one top-level element name in the
		// target namespace, so a document may begin with any of them.
		addAnnotation
		  (getDocumentRoot_DataObjectList(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataObjectList",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_DataServiceEvent(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataServiceEvent",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_DataServiceEventListener(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataServiceEventListener",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getDocumentRoot_DataServiceExceptionInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataServiceExceptionInfo",
			 "namespace", "##targetNamespace"
		   });	
		// The final mapping; DataServiceStatusReport completes the five top-level elements.
		addAnnotation
		  (getDocumentRoot_DataServiceStatusReport(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataServiceStatusReport",
			 "namespace", "##targetNamespace"
		   });
	}

} //CeladonCorePackageImpl
