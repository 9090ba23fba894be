package com.ibm.commerce.store.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.store.facade.datatypes.DocumentRoot;
import com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType;
import com.ibm.commerce.store.facade.datatypes.GeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType;
import com.ibm.commerce.store.facade.datatypes.PhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType;
import com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType;
import com.ibm.commerce.store.facade.datatypes.StoreFactory;
import com.ibm.commerce.store.facade.datatypes.StorePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class StorePackageImpl extends EPackageImpl implements StorePackage {
	private EClass documentRootEClass = null;

	private EClass geoNodeDescriptionTypeEClass = null;

	private EClass geoNodeTypeEClass = null;

	private EClass getGeoNodeDataAreaTypeEClass = null;

	private EClass getGeoNodeTypeEClass = null;

	private EClass getPhysicalStoreDataAreaTypeEClass = null;

	private EClass getPhysicalStoreTypeEClass = null;

	private EClass physicalStoreAttributeTypeEClass = null;

	private EClass physicalStoreDescriptionTypeEClass = null;

	private EClass physicalStoreGeoCodeTypeEClass = null;

	private EClass physicalStoreLocationInfoTypeEClass = null;

	private EClass physicalStoreTypeEClass = null;

	private EClass showGeoNodeDataAreaTypeEClass = null;

	private EClass showGeoNodeTypeEClass = null;

	private EClass showPhysicalStoreDataAreaTypeEClass = null;

	private EClass showPhysicalStoreTypeEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private StorePackageImpl() {
		// The namespace URI passed here must stay identical to the one used in init(), setNsURI
		// and createResource. Registry lookups and XML namespace matching depend on that one
		// string.
		super("http://www.ibm.com/xmlns/prod/commerce/9/store", StoreFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static StorePackage init() {
		// A second call returns whatever the registry holds under the namespace URI, not this
		// class's own state. Because the flag is static and never reset, every later call is a
		// registry lookup.
		if (isInited) return (StorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/store");

		// Obtain or create and register package
		StorePackageImpl theStorePackage = (StorePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/store") instanceof StorePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/store") : new StorePackageImpl());

		// The flag is set before the dependency packages and this package's contents are built. If
		// a dependent package calls back into init() during that work, it gets the registry entry
		// and does not start a second build. That entry may still be a half-built package or none
		// at all.
		isInited = true;

		// Initialize simple dependencies
		CommerceFoundationPackage.eINSTANCE.eClass();
		// Touching eClass() forces each dependency's own init to run first.
		// initializePackageContents later looks those packages up in the registry by URI and uses
		// their types as supertypes and feature types. If they were not registered yet, that
		// lookup could fail.
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theStorePackage.createPackageContents();

		// Initialize created meta-data
		theStorePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theStorePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/store", theStorePackage);
		// Order matters: create, then initialize, then freeze, then register. Only a fully built
		// package, which can no longer be changed, is published under the namespace URI.
		return theStorePackage;
	}


	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot <em>Document Root</em>}'.
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Returns the meta object for the attribute list '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 */
	public EAttribute getDocumentRoot_Mixed() {
		// The accessors index the class's own feature list by position. Each position must match
		// the order of the create calls in createPackageContents. Reordering either side makes
		// these casts return the wrong feature or throw ClassCastException.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the map '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		// Position 1 is an EReference, not an EAttribute, because a map entry feature is modelled
		// as a reference to an entry class. This matches createEReference at index 1.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the map '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGeoNode <em>Geo Node</em>}'.
	 * @return the meta object for the containment reference '<em>Geo Node</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGeoNode()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_GeoNode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGeoNodeBODVersion <em>Geo Node BOD Version</em>}'.
	 * @return the meta object for the attribute '<em>Geo Node BOD Version</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGeoNodeBODVersion()
	 * @see #getDocumentRoot()
	 */
	public EAttribute getDocumentRoot_GeoNodeBODVersion() {
		// Position 4 is an attribute among references, matching
		// createEAttribute(documentRootEClass, 4). The cast type must follow the create call kind
		// at the same index.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGeoNodeIdentifier <em>Geo Node Identifier</em>}'.
	 * @return the meta object for the containment reference '<em>Geo Node Identifier</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGeoNodeIdentifier()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_GeoNodeIdentifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGetGeoNode <em>Get Geo Node</em>}'.
	 * @return the meta object for the containment reference '<em>Get Geo Node</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGetGeoNode()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_GetGeoNode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getShowGeoNode <em>Show Geo Node</em>}'.
	 * @return the meta object for the containment reference '<em>Show Geo Node</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getShowGeoNode()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_ShowGeoNode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getAttribute <em>Attribute</em>}'.
	 * @return the meta object for the containment reference '<em>Attribute</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getAttribute()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_Attribute() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getDescription <em>Description</em>}'.
	 * @return the meta object for the containment reference '<em>Description</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getDescription()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_Description() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGeoCode <em>Geo Code</em>}'.
	 * @return the meta object for the containment reference '<em>Geo Code</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGeoCode()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_GeoCode() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getLocationInfo <em>Location Info</em>}'.
	 * @return the meta object for the containment reference '<em>Location Info</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getLocationInfo()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_LocationInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getPhysicalStore <em>Physical Store</em>}'.
	 * @return the meta object for the containment reference '<em>Physical Store</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getPhysicalStore()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_PhysicalStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getPhysicalStoreBODVersion <em>Physical Store BOD Version</em>}'.
	 * @return the meta object for the attribute '<em>Physical Store BOD Version</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getPhysicalStoreBODVersion()
	 * @see #getDocumentRoot()
	 */
	public EAttribute getDocumentRoot_PhysicalStoreBODVersion() {
		// Position 13 is the second version attribute. Like position 4, it was created with
		// createEAttribute, so it is cast to EAttribute here.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}'.
	 * @return the meta object for the containment reference '<em>Physical Store Identifier</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getPhysicalStoreIdentifier()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_PhysicalStoreIdentifier() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGetPhysicalStore <em>Get Physical Store</em>}'.
	 * @return the meta object for the containment reference '<em>Get Physical Store</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getGetPhysicalStore()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_GetPhysicalStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.DocumentRoot#getShowPhysicalStore <em>Show Physical Store</em>}'.
	 * @return the meta object for the containment reference '<em>Show Physical Store</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.DocumentRoot#getShowPhysicalStore()
	 * @see #getDocumentRoot()
	 */
	public EReference getDocumentRoot_ShowPhysicalStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType <em>Geo Node Description Type</em>}'.
	 * @return the meta object for class '<em>Geo Node Description Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType
	 */
	public EClass getGeoNodeDescriptionType() {
		return geoNodeDescriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType#getName()
	 * @see #getGeoNodeDescriptionType()
	 */
	public EAttribute getGeoNodeDescriptionType_Name() {
		return (EAttribute)geoNodeDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType#getShortDescription <em>Short Description</em>}'.
	 * @return the meta object for the attribute '<em>Short Description</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType#getShortDescription()
	 * @see #getGeoNodeDescriptionType()
	 */
	public EAttribute getGeoNodeDescriptionType_ShortDescription() {
		return (EAttribute)geoNodeDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType#getUserData <em>User Data</em>}'.
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType#getUserData()
	 * @see #getGeoNodeDescriptionType()
	 */
	public EReference getGeoNodeDescriptionType_UserData() {
		return (EReference)geoNodeDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType#getLanguage <em>Language</em>}'.
	 * @return the meta object for the attribute '<em>Language</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeDescriptionType#getLanguage()
	 * @see #getGeoNodeDescriptionType()
	 */
	public EAttribute getGeoNodeDescriptionType_Language() {
		return (EAttribute)geoNodeDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType <em>Geo Node Type</em>}'.
	 * @return the meta object for class '<em>Geo Node Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType
	 */
	public EClass getGeoNodeType() {
		return geoNodeTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType#getGeoNodeIdentifier <em>Geo Node Identifier</em>}'.
	 * @return the meta object for the containment reference '<em>Geo Node Identifier</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType#getGeoNodeIdentifier()
	 * @see #getGeoNodeType()
	 */
	public EReference getGeoNodeType_GeoNodeIdentifier() {
		return (EReference)geoNodeTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType#getStoreIdentifier <em>Store Identifier</em>}'.
	 * @return the meta object for the containment reference '<em>Store Identifier</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType#getStoreIdentifier()
	 * @see #getGeoNodeType()
	 */
	public EReference getGeoNodeType_StoreIdentifier() {
		return (EReference)geoNodeTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType#getDescription <em>Description</em>}'.
	 * @return the meta object for the containment reference list '<em>Description</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType#getDescription()
	 * @see #getGeoNodeType()
	 */
	public EReference getGeoNodeType_Description() {
		return (EReference)geoNodeTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType#getParentGeoNodeIdentifier <em>Parent Geo Node Identifier</em>}'.
	 * @return the meta object for the containment reference '<em>Parent Geo Node Identifier</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType#getParentGeoNodeIdentifier()
	 * @see #getGeoNodeType()
	 */
	public EReference getGeoNodeType_ParentGeoNodeIdentifier() {
		return (EReference)geoNodeTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType#getUserData <em>User Data</em>}'.
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType#getUserData()
	 * @see #getGeoNodeType()
	 */
	public EReference getGeoNodeType_UserData() {
		return (EReference)geoNodeTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType#getDisplaySequence <em>Display Sequence</em>}'.
	 * @return the meta object for the attribute '<em>Display Sequence</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType#getDisplaySequence()
	 * @see #getGeoNodeType()
	 */
	public EAttribute getGeoNodeType_DisplaySequence() {
		return (EAttribute)geoNodeTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType#getTopGeoNode <em>Top Geo Node</em>}'.
	 * @return the meta object for the attribute '<em>Top Geo Node</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType#getTopGeoNode()
	 * @see #getGeoNodeType()
	 */
	public EAttribute getGeoNodeType_TopGeoNode() {
		return (EAttribute)geoNodeTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.GeoNodeType#getType <em>Type</em>}'.
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GeoNodeType#getType()
	 * @see #getGeoNodeType()
	 */
	public EAttribute getGeoNodeType_Type() {
		return (EAttribute)geoNodeTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType <em>Get Geo Node Data Area Type</em>}'.
	 * @return the meta object for class '<em>Get Geo Node Data Area Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType
	 */
	public EClass getGetGeoNodeDataAreaType() {
		return getGeoNodeDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType#getGet <em>Get</em>}'.
	 * @return the meta object for the containment reference '<em>Get</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType#getGet()
	 * @see #getGetGeoNodeDataAreaType()
	 */
	public EReference getGetGeoNodeDataAreaType_Get() {
		return (EReference)getGeoNodeDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType#getGeoNode <em>Geo Node</em>}'.
	 * @return the meta object for the containment reference list '<em>Geo Node</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetGeoNodeDataAreaType#getGeoNode()
	 * @see #getGetGeoNodeDataAreaType()
	 */
	public EReference getGetGeoNodeDataAreaType_GeoNode() {
		return (EReference)getGeoNodeDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.GetGeoNodeType <em>Get Geo Node Type</em>}'.
	 * @return the meta object for class '<em>Get Geo Node Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetGeoNodeType
	 */
	public EClass getGetGeoNodeType() {
		return getGeoNodeTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GetGeoNodeType#getDataArea <em>Data Area</em>}'.
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetGeoNodeType#getDataArea()
	 * @see #getGetGeoNodeType()
	 */
	public EReference getGetGeoNodeType_DataArea() {
		return (EReference)getGeoNodeTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType <em>Get Physical Store Data Area Type</em>}'.
	 * @return the meta object for class '<em>Get Physical Store Data Area Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType
	 */
	public EClass getGetPhysicalStoreDataAreaType() {
		return getPhysicalStoreDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType#getGet <em>Get</em>}'.
	 * @return the meta object for the containment reference '<em>Get</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType#getGet()
	 * @see #getGetPhysicalStoreDataAreaType()
	 */
	public EReference getGetPhysicalStoreDataAreaType_Get() {
		return (EReference)getPhysicalStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType#getPhysicalStore <em>Physical Store</em>}'.
	 * @return the meta object for the containment reference list '<em>Physical Store</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreDataAreaType#getPhysicalStore()
	 * @see #getGetPhysicalStoreDataAreaType()
	 */
	public EReference getGetPhysicalStoreDataAreaType_PhysicalStore() {
		return (EReference)getPhysicalStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType <em>Get Physical Store Type</em>}'.
	 * @return the meta object for class '<em>Get Physical Store Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType
	 */
	public EClass getGetPhysicalStoreType() {
		return getPhysicalStoreTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType#getDataArea <em>Data Area</em>}'.
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.GetPhysicalStoreType#getDataArea()
	 * @see #getGetPhysicalStoreType()
	 */
	public EReference getGetPhysicalStoreType_DataArea() {
		return (EReference)getPhysicalStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType <em>Physical Store Attribute Type</em>}'.
	 * @return the meta object for class '<em>Physical Store Attribute Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType
	 */
	public EClass getPhysicalStoreAttributeType() {
		return physicalStoreAttributeTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getName()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EAttribute getPhysicalStoreAttributeType_Name() {
		return (EAttribute)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getValue <em>Value</em>}'.
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getValue()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EAttribute getPhysicalStoreAttributeType_Value() {
		return (EAttribute)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getDisplayName <em>Display Name</em>}'.
	 * @return the meta object for the attribute '<em>Display Name</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getDisplayName()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EAttribute getPhysicalStoreAttributeType_DisplayName() {
		return (EAttribute)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getDisplayValue <em>Display Value</em>}'.
	 * @return the meta object for the attribute '<em>Display Value</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getDisplayValue()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EAttribute getPhysicalStoreAttributeType_DisplayValue() {
		return (EAttribute)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getImage <em>Image</em>}'.
	 * @return the meta object for the attribute '<em>Image</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getImage()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EAttribute getPhysicalStoreAttributeType_Image() {
		return (EAttribute)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getDisplayable <em>Displayable</em>}'.
	 * @return the meta object for the attribute '<em>Displayable</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getDisplayable()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EAttribute getPhysicalStoreAttributeType_Displayable() {
		return (EAttribute)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getDisplaySequence <em>Display Sequence</em>}'.
	 * @return the meta object for the attribute '<em>Display Sequence</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getDisplaySequence()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EAttribute getPhysicalStoreAttributeType_DisplaySequence() {
		return (EAttribute)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getUserData <em>User Data</em>}'.
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getUserData()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EReference getPhysicalStoreAttributeType_UserData() {
		return (EReference)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getLanguage <em>Language</em>}'.
	 * @return the meta object for the attribute '<em>Language</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreAttributeType#getLanguage()
	 * @see #getPhysicalStoreAttributeType()
	 */
	public EAttribute getPhysicalStoreAttributeType_Language() {
		return (EAttribute)physicalStoreAttributeTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType <em>Physical Store Description Type</em>}'.
	 * @return the meta object for class '<em>Physical Store Description Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType
	 */
	public EClass getPhysicalStoreDescriptionType() {
		return physicalStoreDescriptionTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getName <em>Name</em>}'.
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getName()
	 * @see #getPhysicalStoreDescriptionType()
	 */
	public EAttribute getPhysicalStoreDescriptionType_Name() {
		return (EAttribute)physicalStoreDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getThumbnail <em>Thumbnail</em>}'.
	 * @return the meta object for the attribute '<em>Thumbnail</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getThumbnail()
	 * @see #getPhysicalStoreDescriptionType()
	 */
	public EAttribute getPhysicalStoreDescriptionType_Thumbnail() {
		return (EAttribute)physicalStoreDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getFullImage <em>Full Image</em>}'.
	 * @return the meta object for the attribute '<em>Full Image</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getFullImage()
	 * @see #getPhysicalStoreDescriptionType()
	 */
	public EAttribute getPhysicalStoreDescriptionType_FullImage() {
		return (EAttribute)physicalStoreDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getShortDescription <em>Short Description</em>}'.
	 * @return the meta object for the attribute '<em>Short Description</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getShortDescription()
	 * @see #getPhysicalStoreDescriptionType()
	 */
	public EAttribute getPhysicalStoreDescriptionType_ShortDescription() {
		return (EAttribute)physicalStoreDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getUserData <em>User Data</em>}'.
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getUserData()
	 * @see #getPhysicalStoreDescriptionType()
	 */
	public EReference getPhysicalStoreDescriptionType_UserData() {
		return (EReference)physicalStoreDescriptionTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getLanguage <em>Language</em>}'.
	 * @return the meta object for the attribute '<em>Language</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreDescriptionType#getLanguage()
	 * @see #getPhysicalStoreDescriptionType()
	 */
	public EAttribute getPhysicalStoreDescriptionType_Language() {
		return (EAttribute)physicalStoreDescriptionTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType <em>Physical Store Geo Code Type</em>}'.
	 * @return the meta object for class '<em>Physical Store Geo Code Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType
	 */
	public EClass getPhysicalStoreGeoCodeType() {
		return physicalStoreGeoCodeTypeEClass;
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType#getLatitude <em>Latitude</em>}'.
	 * @return the meta object for the attribute '<em>Latitude</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType#getLatitude()
	 * @see #getPhysicalStoreGeoCodeType()
	 */
	public EAttribute getPhysicalStoreGeoCodeType_Latitude() {
		return (EAttribute)physicalStoreGeoCodeTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType#getLongitude <em>Longitude</em>}'.
	 * @return the meta object for the attribute '<em>Longitude</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreGeoCodeType#getLongitude()
	 * @see #getPhysicalStoreGeoCodeType()
	 */
	public EAttribute getPhysicalStoreGeoCodeType_Longitude() {
		return (EAttribute)physicalStoreGeoCodeTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType <em>Physical Store Location Info Type</em>}'.
	 * @return the meta object for class '<em>Physical Store Location Info Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType
	 */
	public EClass getPhysicalStoreLocationInfoType() {
		return physicalStoreLocationInfoTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType#getGeoCode <em>Geo Code</em>}'.
	 * @return the meta object for the containment reference '<em>Geo Code</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType#getGeoCode()
	 * @see #getPhysicalStoreLocationInfoType()
	 */
	public EReference getPhysicalStoreLocationInfoType_GeoCode() {
		return (EReference)physicalStoreLocationInfoTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType#getGeoNodeIdentifier <em>Geo Node Identifier</em>}'.
	 * @return the meta object for the containment reference '<em>Geo Node Identifier</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType#getGeoNodeIdentifier()
	 * @see #getPhysicalStoreLocationInfoType()
	 */
	public EReference getPhysicalStoreLocationInfoType_GeoNodeIdentifier() {
		return (EReference)physicalStoreLocationInfoTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType#getDistance <em>Distance</em>}'.
	 * @return the meta object for the containment reference '<em>Distance</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreLocationInfoType#getDistance()
	 * @see #getPhysicalStoreLocationInfoType()
	 */
	public EReference getPhysicalStoreLocationInfoType_Distance() {
		return (EReference)physicalStoreLocationInfoTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreType <em>Physical Store Type</em>}'.
	 * @return the meta object for class '<em>Physical Store Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreType
	 */
	public EClass getPhysicalStoreType() {
		return physicalStoreTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}'.
	 * @return the meta object for the containment reference '<em>Physical Store Identifier</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getPhysicalStoreIdentifier()
	 * @see #getPhysicalStoreType()
	 */
	public EReference getPhysicalStoreType_PhysicalStoreIdentifier() {
		return (EReference)physicalStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getStoreIdentifier <em>Store Identifier</em>}'.
	 * @return the meta object for the containment reference '<em>Store Identifier</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getStoreIdentifier()
	 * @see #getPhysicalStoreType()
	 */
	public EReference getPhysicalStoreType_StoreIdentifier() {
		return (EReference)physicalStoreTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getDescription <em>Description</em>}'.
	 * @return the meta object for the containment reference list '<em>Description</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getDescription()
	 * @see #getPhysicalStoreType()
	 */
	public EReference getPhysicalStoreType_Description() {
		return (EReference)physicalStoreTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getLocationInfo <em>Location Info</em>}'.
	 * @return the meta object for the containment reference '<em>Location Info</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getLocationInfo()
	 * @see #getPhysicalStoreType()
	 */
	public EReference getPhysicalStoreType_LocationInfo() {
		return (EReference)physicalStoreTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getAttribute <em>Attribute</em>}'.
	 * @return the meta object for the containment reference list '<em>Attribute</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getAttribute()
	 * @see #getPhysicalStoreType()
	 */
	public EReference getPhysicalStoreType_Attribute() {
		return (EReference)physicalStoreTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getUserData <em>User Data</em>}'.
	 * @return the meta object for the containment reference '<em>User Data</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.PhysicalStoreType#getUserData()
	 * @see #getPhysicalStoreType()
	 */
	public EReference getPhysicalStoreType_UserData() {
		return (EReference)physicalStoreTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType <em>Show Geo Node Data Area Type</em>}'.
	 * @return the meta object for class '<em>Show Geo Node Data Area Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType
	 */
	public EClass getShowGeoNodeDataAreaType() {
		return showGeoNodeDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType#getShow <em>Show</em>}'.
	 * @return the meta object for the containment reference '<em>Show</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType#getShow()
	 * @see #getShowGeoNodeDataAreaType()
	 */
	public EReference getShowGeoNodeDataAreaType_Show() {
		return (EReference)showGeoNodeDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType#getGeoNode <em>Geo Node</em>}'.
	 * @return the meta object for the containment reference list '<em>Geo Node</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowGeoNodeDataAreaType#getGeoNode()
	 * @see #getShowGeoNodeDataAreaType()
	 */
	public EReference getShowGeoNodeDataAreaType_GeoNode() {
		return (EReference)showGeoNodeDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType <em>Show Geo Node Type</em>}'.
	 * @return the meta object for class '<em>Show Geo Node Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType
	 */
	public EClass getShowGeoNodeType() {
		return showGeoNodeTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType#getDataArea <em>Data Area</em>}'.
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowGeoNodeType#getDataArea()
	 * @see #getShowGeoNodeType()
	 */
	public EReference getShowGeoNodeType_DataArea() {
		return (EReference)showGeoNodeTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType <em>Show Physical Store Data Area Type</em>}'.
	 * @return the meta object for class '<em>Show Physical Store Data Area Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType
	 */
	public EClass getShowPhysicalStoreDataAreaType() {
		return showPhysicalStoreDataAreaTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType#getShow <em>Show</em>}'.
	 * @return the meta object for the containment reference '<em>Show</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType#getShow()
	 * @see #getShowPhysicalStoreDataAreaType()
	 */
	public EReference getShowPhysicalStoreDataAreaType_Show() {
		return (EReference)showPhysicalStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the meta object for the containment reference list '{@link com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType#getPhysicalStore <em>Physical Store</em>}'.
	 * @return the meta object for the containment reference list '<em>Physical Store</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreDataAreaType#getPhysicalStore()
	 * @see #getShowPhysicalStoreDataAreaType()
	 */
	public EReference getShowPhysicalStoreDataAreaType_PhysicalStore() {
		return (EReference)showPhysicalStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the meta object for class '{@link com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType <em>Show Physical Store Type</em>}'.
	 * @return the meta object for class '<em>Show Physical Store Type</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType
	 */
	public EClass getShowPhysicalStoreType() {
		return showPhysicalStoreTypeEClass;
	}

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType#getDataArea <em>Data Area</em>}'.
	 * @return the meta object for the containment reference '<em>Data Area</em>'.
	 * @see com.ibm.commerce.store.facade.datatypes.ShowPhysicalStoreType#getDataArea()
	 * @see #getShowPhysicalStoreType()
	 */
	public EReference getShowPhysicalStoreType_DataArea() {
		return (EReference)showPhysicalStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	public StoreFactory getStoreFactory() {
		// The factory is the one handed to the superclass constructor, so this cast always holds
		// for instances built through that constructor.
		return (StoreFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Returns at once on repeat calls. Running the creation twice would append a second set of
		// features and shift every positional accessor.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEAttribute(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);
		createEReference(documentRootEClass, 11);
		createEReference(documentRootEClass, 12);
		createEAttribute(documentRootEClass, 13);
		createEReference(documentRootEClass, 14);
		createEReference(documentRootEClass, 15);
		createEReference(documentRootEClass, 16);

		geoNodeDescriptionTypeEClass = createEClass(1);
		createEAttribute(geoNodeDescriptionTypeEClass, 0);
		createEAttribute(geoNodeDescriptionTypeEClass, 1);
		createEReference(geoNodeDescriptionTypeEClass, 2);
		createEAttribute(geoNodeDescriptionTypeEClass, 3);

		geoNodeTypeEClass = createEClass(2);
		createEReference(geoNodeTypeEClass, 0);
		createEReference(geoNodeTypeEClass, 1);
		createEReference(geoNodeTypeEClass, 2);
		createEReference(geoNodeTypeEClass, 3);
		createEReference(geoNodeTypeEClass, 4);
		createEAttribute(geoNodeTypeEClass, 5);
		createEAttribute(geoNodeTypeEClass, 6);
		createEAttribute(geoNodeTypeEClass, 7);

		getGeoNodeDataAreaTypeEClass = createEClass(3);
		createEReference(getGeoNodeDataAreaTypeEClass, 0);
		createEReference(getGeoNodeDataAreaTypeEClass, 1);

		getGeoNodeTypeEClass = createEClass(4);
		// This class gets a BusinessObjectDocumentType supertype in initializePackageContents, so
		// its feature id starts after the inherited ones. Here that gives 5, one slot after the
		// inherited ids 0 to 4. getGetGeoNodeType_DataArea still reads position 0 of the class's
		// own list.
		createEReference(getGeoNodeTypeEClass, 5);

		getPhysicalStoreDataAreaTypeEClass = createEClass(5);
		createEReference(getPhysicalStoreDataAreaTypeEClass, 0);
		createEReference(getPhysicalStoreDataAreaTypeEClass, 1);

		getPhysicalStoreTypeEClass = createEClass(6);
		// Same layout as GetGeoNodeType: the id 5 follows the inherited document features, and the
		// local list holds only this one reference, at position 0.
		createEReference(getPhysicalStoreTypeEClass, 5);

		physicalStoreAttributeTypeEClass = createEClass(7);
		createEAttribute(physicalStoreAttributeTypeEClass, 0);
		createEAttribute(physicalStoreAttributeTypeEClass, 1);
		createEAttribute(physicalStoreAttributeTypeEClass, 2);
		createEAttribute(physicalStoreAttributeTypeEClass, 3);
		createEAttribute(physicalStoreAttributeTypeEClass, 4);
		createEAttribute(physicalStoreAttributeTypeEClass, 5);
		createEAttribute(physicalStoreAttributeTypeEClass, 6);
		createEReference(physicalStoreAttributeTypeEClass, 7);
		createEAttribute(physicalStoreAttributeTypeEClass, 8);

		physicalStoreDescriptionTypeEClass = createEClass(8);
		createEAttribute(physicalStoreDescriptionTypeEClass, 0);
		createEAttribute(physicalStoreDescriptionTypeEClass, 1);
		createEAttribute(physicalStoreDescriptionTypeEClass, 2);
		createEAttribute(physicalStoreDescriptionTypeEClass, 3);
		createEReference(physicalStoreDescriptionTypeEClass, 4);
		createEAttribute(physicalStoreDescriptionTypeEClass, 5);

		physicalStoreGeoCodeTypeEClass = createEClass(9);
		createEAttribute(physicalStoreGeoCodeTypeEClass, 0);
		createEAttribute(physicalStoreGeoCodeTypeEClass, 1);

		physicalStoreLocationInfoTypeEClass = createEClass(10);
		// This class later takes ContactInfoType as its supertype, so its own reference ids
		// continue after the inherited features, at 18, 19 and 20. The accessors still read local
		// positions 0, 1 and 2.
		createEReference(physicalStoreLocationInfoTypeEClass, 18);
		createEReference(physicalStoreLocationInfoTypeEClass, 19);
		createEReference(physicalStoreLocationInfoTypeEClass, 20);

		physicalStoreTypeEClass = createEClass(11);
		createEReference(physicalStoreTypeEClass, 0);
		createEReference(physicalStoreTypeEClass, 1);
		createEReference(physicalStoreTypeEClass, 2);
		createEReference(physicalStoreTypeEClass, 3);
		createEReference(physicalStoreTypeEClass, 4);
		createEReference(physicalStoreTypeEClass, 5);

		showGeoNodeDataAreaTypeEClass = createEClass(12);
		createEReference(showGeoNodeDataAreaTypeEClass, 0);
		createEReference(showGeoNodeDataAreaTypeEClass, 1);

		showGeoNodeTypeEClass = createEClass(13);
		// This class also extends BusinessObjectDocumentType, hence id 5 for its only reference.
		createEReference(showGeoNodeTypeEClass, 5);

		showPhysicalStoreDataAreaTypeEClass = createEClass(14);
		createEReference(showPhysicalStoreDataAreaTypeEClass, 0);
		createEReference(showPhysicalStoreDataAreaTypeEClass, 1);

		showPhysicalStoreTypeEClass = createEClass(15);
		// This class also extends BusinessObjectDocumentType, hence id 5 for its only reference.
		createEReference(showPhysicalStoreTypeEClass, 5);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guarded the same way as createPackageContents. A second run would add duplicate
		// supertypes and annotations.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// The prefix is used when writing the namespace declaration in serialized XML. Changing it
		// changes the output, but not the namespace identity.
		setNsPrefix("_sto");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/store");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		// These casts assume the dependency packages are already registered under these URIs.
		// init() arranges that by touching the foundation package. The Oagis9 package is not
		// touched there, so it must already be registered by some other path.
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");

		// Add supertypes to classes
		getGeoNodeTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getPhysicalStoreTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// This inheritance is why the location info class's feature ids begin at 18.
		physicalStoreLocationInfoTypeEClass.getESuperTypes().add(theCommerceFoundationPackage.getContactInfoType());
		showGeoNodeTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showPhysicalStoreTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Initialize classes and features
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded. The mixed feature map holds every child of the document
		// root in document order. It is non-unique because the same entry kind may repeat.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient maps track namespace prefixes and schema locations seen during parsing. They
		// are not saved as model content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 marks an unspecified bound. These document root features are transient,
		// volatile and derived. They hold no storage of their own and are views over the mixed
		// feature map, one per possible top-level element.
		initEReference(getDocumentRoot_GeoNode(), this.getGeoNodeType(), null, "geoNode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_GeoNodeBODVersion(), theXMLTypePackage.getString(), "geoNodeBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GeoNodeIdentifier(), theCommerceFoundationPackage.getGeoNodeIdentifierType(), null, "geoNodeIdentifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetGeoNode(), this.getGetGeoNodeType(), null, "getGeoNode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowGeoNode(), this.getShowGeoNodeType(), null, "showGeoNode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Attribute(), this.getPhysicalStoreAttributeType(), null, "attribute", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Description(), this.getPhysicalStoreDescriptionType(), null, "description", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GeoCode(), this.getPhysicalStoreGeoCodeType(), null, "geoCode", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_LocationInfo(), this.getPhysicalStoreLocationInfoType(), null, "locationInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PhysicalStore(), this.getPhysicalStoreType(), null, "physicalStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_PhysicalStoreBODVersion(), theXMLTypePackage.getString(), "physicalStoreBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PhysicalStoreIdentifier(), theCommerceFoundationPackage.getPhysicalStoreIdentifierType(), null, "physicalStoreIdentifier", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetPhysicalStore(), this.getGetPhysicalStoreType(), null, "getPhysicalStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowPhysicalStore(), this.getShowPhysicalStoreType(), null, "showPhysicalStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(geoNodeDescriptionTypeEClass, GeoNodeDescriptionType.class, "GeoNodeDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 0, upper bound 1: an optional single value. The containing class argument
		// ties the feature to the generated interface for reflective access.
		initEAttribute(getGeoNodeDescriptionType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, GeoNodeDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeoNodeDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, GeoNodeDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGeoNodeDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GeoNodeDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeoNodeDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, GeoNodeDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(geoNodeTypeEClass, GeoNodeType.class, "GeoNodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGeoNodeType_GeoNodeIdentifier(), theCommerceFoundationPackage.getGeoNodeIdentifierType(), null, "geoNodeIdentifier", null, 0, 1, GeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGeoNodeType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, GeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes description a containment list, so a geo node may carry any number
		// of descriptions, zero included.
		initEReference(getGeoNodeType_Description(), this.getGeoNodeDescriptionType(), null, "description", null, 0, -1, GeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGeoNodeType_ParentGeoNodeIdentifier(), theCommerceFoundationPackage.getGeoNodeIdentifierType(), null, "parentGeoNodeIdentifier", null, 0, 1, GeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGeoNodeType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, GeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// displaySequence and topGeoNode are unsettable. An unset node is distinct from one
		// explicitly set to 0.0 or false.
		initEAttribute(getGeoNodeType_DisplaySequence(), theXMLTypePackage.getDouble(), "displaySequence", null, 0, 1, GeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeoNodeType_TopGeoNode(), theXMLTypePackage.getBoolean(), "topGeoNode", null, 0, 1, GeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGeoNodeType_Type(), theXMLTypePackage.getString(), "type", null, 0, 1, GeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getGeoNodeDataAreaTypeEClass, GetGeoNodeDataAreaType.class, "GetGeoNodeDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: the Get verb element is required in a valid data area.
		initEReference(getGetGeoNodeDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetGeoNodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetGeoNodeDataAreaType_GeoNode(), this.getGeoNodeType(), null, "geoNode", null, 0, -1, GetGeoNodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getGeoNodeTypeEClass, GetGeoNodeType.class, "GetGeoNodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: a GetGeoNode document must contain exactly one DataArea.
		initEReference(getGetGeoNodeType_DataArea(), this.getGetGeoNodeDataAreaType(), null, "dataArea", null, 1, 1, GetGeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPhysicalStoreDataAreaTypeEClass, GetPhysicalStoreDataAreaType.class, "GetPhysicalStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPhysicalStoreDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPhysicalStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetPhysicalStoreDataAreaType_PhysicalStore(), this.getPhysicalStoreType(), null, "physicalStore", null, 0, -1, GetPhysicalStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPhysicalStoreTypeEClass, GetPhysicalStoreType.class, "GetPhysicalStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPhysicalStoreType_DataArea(), this.getGetPhysicalStoreDataAreaType(), null, "dataArea", null, 1, 1, GetPhysicalStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(physicalStoreAttributeTypeEClass, PhysicalStoreAttributeType.class, "PhysicalStoreAttributeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPhysicalStoreAttributeType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreAttributeType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreAttributeType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreAttributeType_DisplayValue(), theXMLTypePackage.getString(), "displayValue", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreAttributeType_Image(), theXMLTypePackage.getString(), "image", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable boolean and double features here keep "not given" apart from false or 0.0 in
		// the serialized attribute.
		initEAttribute(getPhysicalStoreAttributeType_Displayable(), theXMLTypePackage.getBoolean(), "displayable", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreAttributeType_DisplaySequence(), theXMLTypePackage.getDouble(), "displaySequence", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPhysicalStoreAttributeType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreAttributeType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, PhysicalStoreAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(physicalStoreDescriptionTypeEClass, PhysicalStoreDescriptionType.class, "PhysicalStoreDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPhysicalStoreDescriptionType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PhysicalStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreDescriptionType_Thumbnail(), theXMLTypePackage.getString(), "thumbnail", null, 0, 1, PhysicalStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreDescriptionType_FullImage(), theXMLTypePackage.getString(), "fullImage", null, 0, 1, PhysicalStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, PhysicalStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPhysicalStoreDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PhysicalStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, PhysicalStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(physicalStoreGeoCodeTypeEClass, PhysicalStoreGeoCodeType.class, "PhysicalStoreGeoCodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Decimal type keeps latitude and longitude as exact decimal values rather than binary
		// doubles, so round-tripping does not change their digits.
		initEAttribute(getPhysicalStoreGeoCodeType_Latitude(), theXMLTypePackage.getDecimal(), "latitude", null, 0, 1, PhysicalStoreGeoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPhysicalStoreGeoCodeType_Longitude(), theXMLTypePackage.getDecimal(), "longitude", null, 0, 1, PhysicalStoreGeoCodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(physicalStoreLocationInfoTypeEClass, PhysicalStoreLocationInfoType.class, "PhysicalStoreLocationInfoType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPhysicalStoreLocationInfoType_GeoCode(), this.getPhysicalStoreGeoCodeType(), null, "geoCode", null, 0, 1, PhysicalStoreLocationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPhysicalStoreLocationInfoType_GeoNodeIdentifier(), theCommerceFoundationPackage.getGeoNodeIdentifierType(), null, "geoNodeIdentifier", null, 0, 1, PhysicalStoreLocationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Distance reuses the foundation quantity type, so it carries a value plus whatever unit
		// that type defines.
		initEReference(getPhysicalStoreLocationInfoType_Distance(), theCommerceFoundationPackage.getQuantityType(), null, "distance", null, 0, 1, PhysicalStoreLocationInfoType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(physicalStoreTypeEClass, PhysicalStoreType.class, "PhysicalStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPhysicalStoreType_PhysicalStoreIdentifier(), theCommerceFoundationPackage.getPhysicalStoreIdentifierType(), null, "physicalStoreIdentifier", null, 0, 1, PhysicalStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPhysicalStoreType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PhysicalStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPhysicalStoreType_Description(), this.getPhysicalStoreDescriptionType(), null, "description", null, 0, -1, PhysicalStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPhysicalStoreType_LocationInfo(), this.getPhysicalStoreLocationInfoType(), null, "locationInfo", null, 0, 1, PhysicalStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPhysicalStoreType_Attribute(), this.getPhysicalStoreAttributeType(), null, "attribute", null, 0, -1, PhysicalStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPhysicalStoreType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PhysicalStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showGeoNodeDataAreaTypeEClass, ShowGeoNodeDataAreaType.class, "ShowGeoNodeDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Show is required, lower bound 1, mirroring the Get verb in the request data areas.
		initEReference(getShowGeoNodeDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowGeoNodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowGeoNodeDataAreaType_GeoNode(), this.getGeoNodeType(), null, "geoNode", null, 0, -1, ShowGeoNodeDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showGeoNodeTypeEClass, ShowGeoNodeType.class, "ShowGeoNodeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowGeoNodeType_DataArea(), this.getShowGeoNodeDataAreaType(), null, "dataArea", null, 1, 1, ShowGeoNodeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPhysicalStoreDataAreaTypeEClass, ShowPhysicalStoreDataAreaType.class, "ShowPhysicalStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPhysicalStoreDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPhysicalStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowPhysicalStoreDataAreaType_PhysicalStore(), this.getPhysicalStoreType(), null, "physicalStore", null, 0, -1, ShowPhysicalStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPhysicalStoreTypeEClass, ShowPhysicalStoreType.class, "ShowPhysicalStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPhysicalStoreType_DataArea(), this.getShowPhysicalStoreDataAreaType(), null, "dataArea", null, 1, 1, ShowPhysicalStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/store");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This source key is what EMF's ExtendedMetaData reads to map features to XML names, kinds
		// and namespaces. A different string would make the annotations invisible to the XML
		// layer.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });
		addAnnotation
		  (getDocumentRoot_GeoNode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoNode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_GeoNodeBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoNodeBODVersion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_GeoNodeIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoNodeIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_GetGeoNode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetGeoNode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ShowGeoNode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowGeoNode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_Attribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attribute",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_GeoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_LocationInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LocationInfo",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_PhysicalStore(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PhysicalStore",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_PhysicalStoreBODVersion(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PhysicalStoreBODVersion",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_PhysicalStoreIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PhysicalStoreIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_GetPhysicalStore(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GetPhysicalStore",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getDocumentRoot_ShowPhysicalStore(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShowPhysicalStore",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (geoNodeDescriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GeoNodeDescriptionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGeoNodeDescriptionType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getGeoNodeDescriptionType_ShortDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getGeoNodeDescriptionType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		addAnnotation
		  (getGeoNodeDescriptionType_Language(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });
		addAnnotation
		  (geoNodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GeoNodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGeoNodeType_GeoNodeIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoNodeIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getGeoNodeType_StoreIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StoreIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getGeoNodeType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getGeoNodeType_ParentGeoNodeIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ParentGeoNodeIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getGeoNodeType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		addAnnotation
		  (getGeoNodeType_DisplaySequence(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "displaySequence"
		   });
		addAnnotation
		  (getGeoNodeType_TopGeoNode(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "topGeoNode"
		   });
		addAnnotation
		  (getGeoNodeType_Type(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });
		addAnnotation
		  (getGeoNodeDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetGeoNodeDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGetGeoNodeDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getGetGeoNodeDataAreaType_GeoNode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoNode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getGeoNodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetGeoNodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGetGeoNodeType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPhysicalStoreDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGetPhysicalStoreDataAreaType_Get(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getGetPhysicalStoreDataAreaType_PhysicalStore(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PhysicalStore",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreTypeEClass, 
		   source, 
		   new String[] {
			 "name", "GetPhysicalStoreType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGetPhysicalStoreType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (physicalStoreAttributeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PhysicalStoreAttributeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_Value(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Value",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_DisplayName(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DisplayName",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_DisplayValue(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DisplayValue",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_Image(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Image",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_Displayable(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Displayable",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_DisplaySequence(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DisplaySequence",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		addAnnotation
		  (getPhysicalStoreAttributeType_Language(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });
		addAnnotation
		  (physicalStoreDescriptionTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PhysicalStoreDescriptionType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPhysicalStoreDescriptionType_Name(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreDescriptionType_Thumbnail(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Thumbnail",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreDescriptionType_FullImage(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "FullImage",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreDescriptionType_ShortDescription(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreDescriptionType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		addAnnotation
		  (getPhysicalStoreDescriptionType_Language(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });
		addAnnotation
		  (physicalStoreGeoCodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PhysicalStoreGeoCodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPhysicalStoreGeoCodeType_Latitude(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Latitude",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreGeoCodeType_Longitude(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Longitude",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (physicalStoreLocationInfoTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PhysicalStoreLocationInfoType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPhysicalStoreLocationInfoType_GeoCode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoCode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreLocationInfoType_GeoNodeIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoNodeIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreLocationInfoType_Distance(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Distance",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (physicalStoreTypeEClass, 
		   source, 
		   new String[] {
			 "name", "PhysicalStoreType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getPhysicalStoreType_PhysicalStoreIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PhysicalStoreIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreType_StoreIdentifier(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "StoreIdentifier",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreType_Description(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreType_LocationInfo(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "LocationInfo",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreType_Attribute(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Attribute",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getPhysicalStoreType_UserData(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		addAnnotation
		  (showGeoNodeDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowGeoNodeDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getShowGeoNodeDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getShowGeoNodeDataAreaType_GeoNode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "GeoNode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (showGeoNodeTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowGeoNodeType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getShowGeoNodeType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (showPhysicalStoreDataAreaTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPhysicalStoreDataAreaType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getShowPhysicalStoreDataAreaType_Show(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		addAnnotation
		  (getShowPhysicalStoreDataAreaType_PhysicalStore(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "PhysicalStore",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (showPhysicalStoreTypeEClass, 
		   source, 
		   new String[] {
			 "name", "ShowPhysicalStoreType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getShowPhysicalStoreType_DataArea(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
	}

} //StorePackageImpl
