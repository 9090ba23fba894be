/*
 * Describes a store data model to the Eclipse Modeling Framework: sixteen classes covering geo
 * nodes, physical stores and the get and show message wrappers built around them. Each class has
 * an int ID, and each of its features has an int ID that only counts within that class. A getter
 * for each class and for each of most features returns the EClass, EAttribute or EReference object
 * that describes it. The singleton eINSTANCE is built once, when this interface is initialized,
 * and the nested Literals interface reads all of its constants from that one instance.
 */
package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.store.facade.datatypes.impl.StorePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so an instance is also the EMF package object: it carries the name, namespace
 * and classifiers that reflective code and XML serialization look up, and these typed getters add
 * direct access to them.
 */
public interface StorePackage extends EPackage {
	/**
	 * Package name reported through EPackage; it is separate from the namespace prefix below.
	 */
	String eNAME = "datatypes";
	/**
	 * Namespace URI that identifies this package's elements when model instances are written to or
	 * read from XML.
	 */
	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/store";
	/**
	 * Prefix paired with eNS_URI when a namespace declaration is needed during serialization.
	 */
	String eNS_PREFIX = "_sto";

	/**
	 * Runs StorePackageImpl.init() during initialization of this interface, so the first access to
	 * any field that is not a compile-time constant, including every Literals field, triggers
	 * construction of the package before the value is returned.
	 */
	StorePackage eINSTANCE = StorePackageImpl.init();
	/**
	 * Class IDs run from DOCUMENT_ROOT = 0 to SHOW_PHYSICAL_STORE_TYPE = 15, with one ID for each
	 * class getter below.
	 */
	int DOCUMENT_ROOT = 0;
	/**
	 * Feature IDs restart at 0 for every class, so DOCUMENT_ROOT__MIXED and
	 * GEO_NODE_TYPE__GEO_NODE_IDENTIFIER share the value 0 and a feature ID is only meaningful
	 * together with its class ID.
	 */
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__GEO_NODE = 3;
	/**
	 * The two BOD version features are attributes (see getDocumentRoot_GeoNodeBODVersion), while
	 * the other named document-root features are typed as references.
	 */
	int DOCUMENT_ROOT__GEO_NODE_BOD_VERSION = 4;
	int DOCUMENT_ROOT__GEO_NODE_IDENTIFIER = 5;
	int DOCUMENT_ROOT__GET_GEO_NODE = 6;
	int DOCUMENT_ROOT__SHOW_GEO_NODE = 7;
	int DOCUMENT_ROOT__ATTRIBUTE = 8;
	int DOCUMENT_ROOT__DESCRIPTION = 9;
	int DOCUMENT_ROOT__GEO_CODE = 10;
	int DOCUMENT_ROOT__LOCATION_INFO = 11;
	int DOCUMENT_ROOT__PHYSICAL_STORE = 12;
	int DOCUMENT_ROOT__PHYSICAL_STORE_BOD_VERSION = 13;
	int DOCUMENT_ROOT__PHYSICAL_STORE_IDENTIFIER = 14;
	int DOCUMENT_ROOT__GET_PHYSICAL_STORE = 15;
	int DOCUMENT_ROOT__SHOW_PHYSICAL_STORE = 16;
	/**
	 * Each *_FEATURE_COUNT is the last feature ID plus one: the document root's IDs end at
	 * SHOW_PHYSICAL_STORE = 16, so its count is 17.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 17;
	/**
	 * Language is the one description feature with an ID here that no other geo node constant
	 * repeats; count 4 covers IDs 0 to 3.
	 */
	int GEO_NODE_DESCRIPTION_TYPE = 1;
	int GEO_NODE_DESCRIPTION_TYPE__NAME = 0;
	int GEO_NODE_DESCRIPTION_TYPE__SHORT_DESCRIPTION = 1;
	int GEO_NODE_DESCRIPTION_TYPE__USER_DATA = 2;
	int GEO_NODE_DESCRIPTION_TYPE__LANGUAGE = 3;
	int GEO_NODE_DESCRIPTION_TYPE_FEATURE_COUNT = 4;
	/**
	 * Geo node features 0 to 7; count 8.
	 */
	int GEO_NODE_TYPE = 2;
	int GEO_NODE_TYPE__GEO_NODE_IDENTIFIER = 0;
	int GEO_NODE_TYPE__STORE_IDENTIFIER = 1;
	int GEO_NODE_TYPE__DESCRIPTION = 2;
	int GEO_NODE_TYPE__PARENT_GEO_NODE_IDENTIFIER = 3;
	int GEO_NODE_TYPE__USER_DATA = 4;
	int GEO_NODE_TYPE__DISPLAY_SEQUENCE = 5;
	int GEO_NODE_TYPE__TOP_GEO_NODE = 6;
	int GEO_NODE_TYPE__TYPE = 7;
	int GEO_NODE_TYPE_FEATURE_COUNT = 8;
	/**
	 * Data-area classes each have exactly two features, a verb reference at 0 (get or show) and
	 * the payload at 1.
	 */
	int GET_GEO_NODE_DATA_AREA_TYPE = 3;
	int GET_GEO_NODE_DATA_AREA_TYPE__GET = 0;
	int GET_GEO_NODE_DATA_AREA_TYPE__GEO_NODE = 1;
	int GET_GEO_NODE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	/**
	 * Six feature IDs are declared, but this interface offers a getter only for DATA_AREA at index
	 * 5; the features at 0 to 4 have IDs here with no typed accessor.
	 */
	int GET_GEO_NODE_TYPE = 4;
	int GET_GEO_NODE_TYPE__APPLICATION_AREA = 0;
	int GET_GEO_NODE_TYPE__LANGUAGE_CODE = 1;
	int GET_GEO_NODE_TYPE__RELEASE_ID = 2;
	int GET_GEO_NODE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_GEO_NODE_TYPE__VERSION_ID = 4;
	int GET_GEO_NODE_TYPE__DATA_AREA = 5;
	int GET_GEO_NODE_TYPE_FEATURE_COUNT = 6;
	/**
	 * Class IDs continue from the geo node group (4) into the physical store group, so this class
	 * is 5.
	 */
	int GET_PHYSICAL_STORE_DATA_AREA_TYPE = 5;
	int GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET = 0;
	int GET_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE = 1;
	int GET_PHYSICAL_STORE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	/**
	 * Same layout as GET_GEO_NODE_TYPE: IDs 0 to 4 have no getter here and DATA_AREA (5) does.
	 */
	int GET_PHYSICAL_STORE_TYPE = 6;
	int GET_PHYSICAL_STORE_TYPE__APPLICATION_AREA = 0;
	int GET_PHYSICAL_STORE_TYPE__LANGUAGE_CODE = 1;
	int GET_PHYSICAL_STORE_TYPE__RELEASE_ID = 2;
	int GET_PHYSICAL_STORE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_PHYSICAL_STORE_TYPE__VERSION_ID = 4;
	int GET_PHYSICAL_STORE_TYPE__DATA_AREA = 5;
	int GET_PHYSICAL_STORE_TYPE_FEATURE_COUNT = 6;
	/**
	 * Attribute type holds nine features, 0 to 8, and user data at 7 is the only one typed as a
	 * reference.
	 */
	int PHYSICAL_STORE_ATTRIBUTE_TYPE = 7;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__NAME = 0;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__VALUE = 1;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_NAME = 2;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_VALUE = 3;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__IMAGE = 4;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAYABLE = 5;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_SEQUENCE = 6;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA = 7;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE__LANGUAGE = 8;
	int PHYSICAL_STORE_ATTRIBUTE_TYPE_FEATURE_COUNT = 9;
	int PHYSICAL_STORE_DESCRIPTION_TYPE = 8;
	int PHYSICAL_STORE_DESCRIPTION_TYPE__NAME = 0;
	int PHYSICAL_STORE_DESCRIPTION_TYPE__THUMBNAIL = 1;
	int PHYSICAL_STORE_DESCRIPTION_TYPE__FULL_IMAGE = 2;
	int PHYSICAL_STORE_DESCRIPTION_TYPE__SHORT_DESCRIPTION = 3;
	int PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA = 4;
	int PHYSICAL_STORE_DESCRIPTION_TYPE__LANGUAGE = 5;
	int PHYSICAL_STORE_DESCRIPTION_TYPE_FEATURE_COUNT = 6;
	/**
	 * Exactly two features, latitude at 0 and longitude at 1, both attributes.
	 */
	int PHYSICAL_STORE_GEO_CODE_TYPE = 9;
	int PHYSICAL_STORE_GEO_CODE_TYPE__LATITUDE = 0;
	int PHYSICAL_STORE_GEO_CODE_TYPE__LONGITUDE = 1;
	int PHYSICAL_STORE_GEO_CODE_TYPE_FEATURE_COUNT = 2;
	/**
	 * The largest class, with 21 features (0 to 20), yet only GEO_CODE (18), GEO_NODE_IDENTIFIER
	 * (19) and DISTANCE (20) have getters in this interface.
	 */
	int PHYSICAL_STORE_LOCATION_INFO_TYPE = 10;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__CONTACT_INFO_IDENTIFIER = 0;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__CONTACT_NAME = 1;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__ADDRESS = 2;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__TELEPHONE1 = 3;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__TELEPHONE2 = 4;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__BEST_CALLING_TIME = 5;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__EMAIL_ADDRESS1 = 6;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__EMAIL_ADDRESS2 = 7;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__FAX1 = 8;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__FAX2 = 9;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__MOBILE_PHONE1 = 10;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__ORGANIZATION_NAME = 11;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__ORGANIZATION_UNIT_NAME = 12;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__GEOGRAPHICAL_SHIPPING_CODE = 13;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__GEOGRAPHICAL_TAX_CODE = 14;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__ATTRIBUTES = 15;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__USER_DATA = 16;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__LANGUAGE = 17;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE = 18;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER = 19;
	int PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE = 20;
	/**
	 * 21 is DISTANCE (20) plus one.
	 */
	int PHYSICAL_STORE_LOCATION_INFO_TYPE_FEATURE_COUNT = 21;
	/**
	 * Six features, 0 to 5, each with a reference getter below.
	 */
	int PHYSICAL_STORE_TYPE = 11;
	int PHYSICAL_STORE_TYPE__PHYSICAL_STORE_IDENTIFIER = 0;
	int PHYSICAL_STORE_TYPE__STORE_IDENTIFIER = 1;
	int PHYSICAL_STORE_TYPE__DESCRIPTION = 2;
	int PHYSICAL_STORE_TYPE__LOCATION_INFO = 3;
	int PHYSICAL_STORE_TYPE__ATTRIBUTE = 4;
	int PHYSICAL_STORE_TYPE__USER_DATA = 5;
	int PHYSICAL_STORE_TYPE_FEATURE_COUNT = 6;
	/**
	 * Show data areas mirror the get data areas: SHOW at 0 and the payload at 1.
	 */
	int SHOW_GEO_NODE_DATA_AREA_TYPE = 12;
	int SHOW_GEO_NODE_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_GEO_NODE_DATA_AREA_TYPE__GEO_NODE = 1;
	int SHOW_GEO_NODE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	int SHOW_GEO_NODE_TYPE = 13;
	int SHOW_GEO_NODE_TYPE__APPLICATION_AREA = 0;
	int SHOW_GEO_NODE_TYPE__LANGUAGE_CODE = 1;
	int SHOW_GEO_NODE_TYPE__RELEASE_ID = 2;
	int SHOW_GEO_NODE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_GEO_NODE_TYPE__VERSION_ID = 4;
	int SHOW_GEO_NODE_TYPE__DATA_AREA = 5;
	int SHOW_GEO_NODE_TYPE_FEATURE_COUNT = 6;
	int SHOW_PHYSICAL_STORE_DATA_AREA_TYPE = 14;
	int SHOW_PHYSICAL_STORE_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE = 1;
	int SHOW_PHYSICAL_STORE_DATA_AREA_TYPE_FEATURE_COUNT = 2;
	/**
	 * Last class ID; with DOCUMENT_ROOT at 0 the package holds 16 classes.
	 */
	int SHOW_PHYSICAL_STORE_TYPE = 15;
	int SHOW_PHYSICAL_STORE_TYPE__APPLICATION_AREA = 0;
	int SHOW_PHYSICAL_STORE_TYPE__LANGUAGE_CODE = 1;
	int SHOW_PHYSICAL_STORE_TYPE__RELEASE_ID = 2;
	int SHOW_PHYSICAL_STORE_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_PHYSICAL_STORE_TYPE__VERSION_ID = 4;
	int SHOW_PHYSICAL_STORE_TYPE__DATA_AREA = 5;
	int SHOW_PHYSICAL_STORE_TYPE_FEATURE_COUNT = 6;

	/**
	 * Returns the class whose features stand for the top-level XML elements and attributes that
	 * the other classes appear under.
	 */
	EClass getDocumentRoot();

	/**
	 * The only many-valued text feature of the root; in EMF the mixed feature holds the ordered
	 * element and text entries of a document.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Each document-root reference corresponds to one top-level element of the schema, so the
	 * GeoNode, GetGeoNode and ShowGeoNode references lead into the matching classes below.
	 */
	EReference getDocumentRoot_GeoNode();

	/**
	 * Attribute rather than reference, matching its position as
	 * DOCUMENT_ROOT__GEO_NODE_BOD_VERSION = 4.
	 */
	EAttribute getDocumentRoot_GeoNodeBODVersion();

	EReference getDocumentRoot_GeoNodeIdentifier();

	EReference getDocumentRoot_GetGeoNode();

	EReference getDocumentRoot_ShowGeoNode();

	EReference getDocumentRoot_Attribute();

	EReference getDocumentRoot_Description();

	EReference getDocumentRoot_GeoCode();

	EReference getDocumentRoot_LocationInfo();

	EReference getDocumentRoot_PhysicalStore();

	EAttribute getDocumentRoot_PhysicalStoreBODVersion();

	EReference getDocumentRoot_PhysicalStoreIdentifier();

	EReference getDocumentRoot_GetPhysicalStore();

	EReference getDocumentRoot_ShowPhysicalStore();

	/**
	 * Per the feature IDs, this class has four features: name, short description, user data and
	 * language.
	 */
	EClass getGeoNodeDescriptionType();

	EAttribute getGeoNodeDescriptionType_Name();

	EAttribute getGeoNodeDescriptionType_ShortDescription();

	EReference getGeoNodeDescriptionType_UserData();

	EAttribute getGeoNodeDescriptionType_Language();

	/**
	 * Geo node class; display sequence, top geo node and type are attributes, and the identifiers,
	 * description and user data are references.
	 */
	EClass getGeoNodeType();

	EReference getGeoNodeType_GeoNodeIdentifier();

	EReference getGeoNodeType_StoreIdentifier();

	EReference getGeoNodeType_Description();

	EReference getGeoNodeType_ParentGeoNodeIdentifier();

	EReference getGeoNodeType_UserData();

	EAttribute getGeoNodeType_DisplaySequence();

	EAttribute getGeoNodeType_TopGeoNode();

	EAttribute getGeoNodeType_Type();

	/**
	 * Data area for a get request about geo nodes; its Get reference is feature 0 and GeoNode is
	 * feature 1.
	 */
	EClass getGetGeoNodeDataAreaType();

	EReference getGetGeoNodeDataAreaType_Get();

	EReference getGetGeoNodeDataAreaType_GeoNode();

	/**
	 * Request wrapper whose only typed getter is DataArea, feature index 5.
	 */
	EClass getGetGeoNodeType();

	EReference getGetGeoNodeType_DataArea();

	EClass getGetPhysicalStoreDataAreaType();

	EReference getGetPhysicalStoreDataAreaType_Get();

	EReference getGetPhysicalStoreDataAreaType_PhysicalStore();

	EClass getGetPhysicalStoreType();

	EReference getGetPhysicalStoreType_DataArea();

	/**
	 * Attribute type: seven attributes and one user data reference, nine features in total.
	 */
	EClass getPhysicalStoreAttributeType();

	EAttribute getPhysicalStoreAttributeType_Name();

	EAttribute getPhysicalStoreAttributeType_Value();

	EAttribute getPhysicalStoreAttributeType_DisplayName();

	EAttribute getPhysicalStoreAttributeType_DisplayValue();

	EAttribute getPhysicalStoreAttributeType_Image();

	EAttribute getPhysicalStoreAttributeType_Displayable();

	EAttribute getPhysicalStoreAttributeType_DisplaySequence();

	EReference getPhysicalStoreAttributeType_UserData();

	EAttribute getPhysicalStoreAttributeType_Language();

	EClass getPhysicalStoreDescriptionType();

	EAttribute getPhysicalStoreDescriptionType_Name();

	EAttribute getPhysicalStoreDescriptionType_Thumbnail();

	EAttribute getPhysicalStoreDescriptionType_FullImage();

	EAttribute getPhysicalStoreDescriptionType_ShortDescription();

	EReference getPhysicalStoreDescriptionType_UserData();

	EAttribute getPhysicalStoreDescriptionType_Language();

	/**
	 * Geo code class; both getters return attributes, in line with
	 * PHYSICAL_STORE_GEO_CODE_TYPE_FEATURE_COUNT = 2.
	 */
	EClass getPhysicalStoreGeoCodeType();

	EAttribute getPhysicalStoreGeoCodeType_Latitude();

	EAttribute getPhysicalStoreGeoCodeType_Longitude();

	/**
	 * Location info class; only three of its 21 features have getters, all of them references.
	 */
	EClass getPhysicalStoreLocationInfoType();

	/**
	 * Returns the reference to the geo code (latitude and longitude) held by a location.
	 */
	EReference getPhysicalStoreLocationInfoType_GeoCode();

	EReference getPhysicalStoreLocationInfoType_GeoNodeIdentifier();

	/**
	 * Distance is typed as a reference, so its value is a model object and not a plain attribute.
	 */
	EReference getPhysicalStoreLocationInfoType_Distance();

	/**
	 * Physical store class; all six of its getters return references, matching
	 * PHYSICAL_STORE_TYPE_FEATURE_COUNT = 6.
	 */
	EClass getPhysicalStoreType();

	EReference getPhysicalStoreType_PhysicalStoreIdentifier();

	EReference getPhysicalStoreType_StoreIdentifier();

	EReference getPhysicalStoreType_Description();

	EReference getPhysicalStoreType_LocationInfo();

	EReference getPhysicalStoreType_Attribute();

	EReference getPhysicalStoreType_UserData();

	/**
	 * Show-side data area, parallel to GetGeoNodeDataAreaType with Show in place of Get.
	 */
	EClass getShowGeoNodeDataAreaType();

	EReference getShowGeoNodeDataAreaType_Show();

	EReference getShowGeoNodeDataAreaType_GeoNode();

	EClass getShowGeoNodeType();

	EReference getShowGeoNodeType_DataArea();

	EClass getShowPhysicalStoreDataAreaType();

	EReference getShowPhysicalStoreDataAreaType_Show();

	EReference getShowPhysicalStoreDataAreaType_PhysicalStore();

	/**
	 * Last class getter, paired with class ID SHOW_PHYSICAL_STORE_TYPE = 15.
	 */
	EClass getShowPhysicalStoreType();

	EReference getShowPhysicalStoreType_DataArea();

	/**
	 * Returns the factory paired with this package, used to create instances of these classes.
	 */
	StoreFactory getStoreFactory();

	/**
	 * Holds the metadata objects as constants, so code can name a class or feature without calling
	 * a getter on eINSTANCE each time.
	 */
	public interface Literals {
		/**
		 * Each constant here is computed once, when Literals is first initialized, by calling the
		 * matching getter on StorePackage.eINSTANCE; reading one therefore also forces creation of
		 * the package.
		 */
		EClass DOCUMENT_ROOT = StorePackage.eINSTANCE.getDocumentRoot();

		/**
		 * Field names repeat the int constant names in StorePackage but hold metadata objects, so
		 * Literals.DOCUMENT_ROOT__MIXED is an EAttribute while StorePackage.DOCUMENT_ROOT__MIXED
		 * is the int 0.
		 */
		EAttribute DOCUMENT_ROOT__MIXED = StorePackage.eINSTANCE
				.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = StorePackage.eINSTANCE
				.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = StorePackage.eINSTANCE
				.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__GEO_NODE = StorePackage.eINSTANCE
				.getDocumentRoot_GeoNode();

		/**
		 * Declared EAttribute to match the return type of getDocumentRoot_GeoNodeBODVersion.
		 */
		EAttribute DOCUMENT_ROOT__GEO_NODE_BOD_VERSION = StorePackage.eINSTANCE
				.getDocumentRoot_GeoNodeBODVersion();

		EReference DOCUMENT_ROOT__GEO_NODE_IDENTIFIER = StorePackage.eINSTANCE
				.getDocumentRoot_GeoNodeIdentifier();

		EReference DOCUMENT_ROOT__GET_GEO_NODE = StorePackage.eINSTANCE
				.getDocumentRoot_GetGeoNode();

		EReference DOCUMENT_ROOT__SHOW_GEO_NODE = StorePackage.eINSTANCE
				.getDocumentRoot_ShowGeoNode();

		EReference DOCUMENT_ROOT__ATTRIBUTE = StorePackage.eINSTANCE
				.getDocumentRoot_Attribute();

		EReference DOCUMENT_ROOT__DESCRIPTION = StorePackage.eINSTANCE
				.getDocumentRoot_Description();

		EReference DOCUMENT_ROOT__GEO_CODE = StorePackage.eINSTANCE
				.getDocumentRoot_GeoCode();

		EReference DOCUMENT_ROOT__LOCATION_INFO = StorePackage.eINSTANCE
				.getDocumentRoot_LocationInfo();

		EReference DOCUMENT_ROOT__PHYSICAL_STORE = StorePackage.eINSTANCE
				.getDocumentRoot_PhysicalStore();

		EAttribute DOCUMENT_ROOT__PHYSICAL_STORE_BOD_VERSION = StorePackage.eINSTANCE
				.getDocumentRoot_PhysicalStoreBODVersion();

		EReference DOCUMENT_ROOT__PHYSICAL_STORE_IDENTIFIER = StorePackage.eINSTANCE
				.getDocumentRoot_PhysicalStoreIdentifier();

		EReference DOCUMENT_ROOT__GET_PHYSICAL_STORE = StorePackage.eINSTANCE
				.getDocumentRoot_GetPhysicalStore();

		EReference DOCUMENT_ROOT__SHOW_PHYSICAL_STORE = StorePackage.eINSTANCE
				.getDocumentRoot_ShowPhysicalStore();

		/**
		 * Each class constant is followed by one constant for each of that class's features that
		 * has a getter.
		 */
		EClass GEO_NODE_DESCRIPTION_TYPE = StorePackage.eINSTANCE
				.getGeoNodeDescriptionType();

		EAttribute GEO_NODE_DESCRIPTION_TYPE__NAME = StorePackage.eINSTANCE
				.getGeoNodeDescriptionType_Name();

		EAttribute GEO_NODE_DESCRIPTION_TYPE__SHORT_DESCRIPTION = StorePackage.eINSTANCE
				.getGeoNodeDescriptionType_ShortDescription();

		EReference GEO_NODE_DESCRIPTION_TYPE__USER_DATA = StorePackage.eINSTANCE
				.getGeoNodeDescriptionType_UserData();

		EAttribute GEO_NODE_DESCRIPTION_TYPE__LANGUAGE = StorePackage.eINSTANCE
				.getGeoNodeDescriptionType_Language();

		EClass GEO_NODE_TYPE = StorePackage.eINSTANCE.getGeoNodeType();

		EReference GEO_NODE_TYPE__GEO_NODE_IDENTIFIER = StorePackage.eINSTANCE
				.getGeoNodeType_GeoNodeIdentifier();

		EReference GEO_NODE_TYPE__STORE_IDENTIFIER = StorePackage.eINSTANCE
				.getGeoNodeType_StoreIdentifier();

		EReference GEO_NODE_TYPE__DESCRIPTION = StorePackage.eINSTANCE
				.getGeoNodeType_Description();

		EReference GEO_NODE_TYPE__PARENT_GEO_NODE_IDENTIFIER = StorePackage.eINSTANCE
				.getGeoNodeType_ParentGeoNodeIdentifier();

		EReference GEO_NODE_TYPE__USER_DATA = StorePackage.eINSTANCE
				.getGeoNodeType_UserData();

		EAttribute GEO_NODE_TYPE__DISPLAY_SEQUENCE = StorePackage.eINSTANCE
				.getGeoNodeType_DisplaySequence();

		EAttribute GEO_NODE_TYPE__TOP_GEO_NODE = StorePackage.eINSTANCE
				.getGeoNodeType_TopGeoNode();

		EAttribute GEO_NODE_TYPE__TYPE = StorePackage.eINSTANCE
				.getGeoNodeType_Type();

		EClass GET_GEO_NODE_DATA_AREA_TYPE = StorePackage.eINSTANCE
				.getGetGeoNodeDataAreaType();

		EReference GET_GEO_NODE_DATA_AREA_TYPE__GET = StorePackage.eINSTANCE
				.getGetGeoNodeDataAreaType_Get();

		EReference GET_GEO_NODE_DATA_AREA_TYPE__GEO_NODE = StorePackage.eINSTANCE
				.getGetGeoNodeDataAreaType_GeoNode();

		/**
		 * Only the data-area reference follows this class constant, because the other
		 * request-header feature IDs have no getter to read from.
		 */
		EClass GET_GEO_NODE_TYPE = StorePackage.eINSTANCE.getGetGeoNodeType();

		EReference GET_GEO_NODE_TYPE__DATA_AREA = StorePackage.eINSTANCE
				.getGetGeoNodeType_DataArea();

		EClass GET_PHYSICAL_STORE_DATA_AREA_TYPE = StorePackage.eINSTANCE
				.getGetPhysicalStoreDataAreaType();

		EReference GET_PHYSICAL_STORE_DATA_AREA_TYPE__GET = StorePackage.eINSTANCE
				.getGetPhysicalStoreDataAreaType_Get();

		EReference GET_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE = StorePackage.eINSTANCE
				.getGetPhysicalStoreDataAreaType_PhysicalStore();

		EClass GET_PHYSICAL_STORE_TYPE = StorePackage.eINSTANCE
				.getGetPhysicalStoreType();

		EReference GET_PHYSICAL_STORE_TYPE__DATA_AREA = StorePackage.eINSTANCE
				.getGetPhysicalStoreType_DataArea();

		EClass PHYSICAL_STORE_ATTRIBUTE_TYPE = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType();

		EAttribute PHYSICAL_STORE_ATTRIBUTE_TYPE__NAME = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_Name();

		EAttribute PHYSICAL_STORE_ATTRIBUTE_TYPE__VALUE = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_Value();

		EAttribute PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_NAME = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_DisplayName();

		EAttribute PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_VALUE = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_DisplayValue();

		EAttribute PHYSICAL_STORE_ATTRIBUTE_TYPE__IMAGE = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_Image();

		EAttribute PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAYABLE = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_Displayable();

		EAttribute PHYSICAL_STORE_ATTRIBUTE_TYPE__DISPLAY_SEQUENCE = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_DisplaySequence();

		EReference PHYSICAL_STORE_ATTRIBUTE_TYPE__USER_DATA = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_UserData();

		EAttribute PHYSICAL_STORE_ATTRIBUTE_TYPE__LANGUAGE = StorePackage.eINSTANCE
				.getPhysicalStoreAttributeType_Language();

		EClass PHYSICAL_STORE_DESCRIPTION_TYPE = StorePackage.eINSTANCE
				.getPhysicalStoreDescriptionType();

		EAttribute PHYSICAL_STORE_DESCRIPTION_TYPE__NAME = StorePackage.eINSTANCE
				.getPhysicalStoreDescriptionType_Name();

		EAttribute PHYSICAL_STORE_DESCRIPTION_TYPE__THUMBNAIL = StorePackage.eINSTANCE
				.getPhysicalStoreDescriptionType_Thumbnail();

		EAttribute PHYSICAL_STORE_DESCRIPTION_TYPE__FULL_IMAGE = StorePackage.eINSTANCE
				.getPhysicalStoreDescriptionType_FullImage();

		EAttribute PHYSICAL_STORE_DESCRIPTION_TYPE__SHORT_DESCRIPTION = StorePackage.eINSTANCE
				.getPhysicalStoreDescriptionType_ShortDescription();

		EReference PHYSICAL_STORE_DESCRIPTION_TYPE__USER_DATA = StorePackage.eINSTANCE
				.getPhysicalStoreDescriptionType_UserData();

		EAttribute PHYSICAL_STORE_DESCRIPTION_TYPE__LANGUAGE = StorePackage.eINSTANCE
				.getPhysicalStoreDescriptionType_Language();

		/**
		 * Geo code class and its two attributes, latitude and longitude.
		 */
		EClass PHYSICAL_STORE_GEO_CODE_TYPE = StorePackage.eINSTANCE
				.getPhysicalStoreGeoCodeType();

		EAttribute PHYSICAL_STORE_GEO_CODE_TYPE__LATITUDE = StorePackage.eINSTANCE
				.getPhysicalStoreGeoCodeType_Latitude();

		EAttribute PHYSICAL_STORE_GEO_CODE_TYPE__LONGITUDE = StorePackage.eINSTANCE
				.getPhysicalStoreGeoCodeType_Longitude();

		/**
		 * Followed by just three feature constants, the same three that have getters on the
		 * location info class.
		 */
		EClass PHYSICAL_STORE_LOCATION_INFO_TYPE = StorePackage.eINSTANCE
				.getPhysicalStoreLocationInfoType();

		EReference PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_CODE = StorePackage.eINSTANCE
				.getPhysicalStoreLocationInfoType_GeoCode();

		EReference PHYSICAL_STORE_LOCATION_INFO_TYPE__GEO_NODE_IDENTIFIER = StorePackage.eINSTANCE
				.getPhysicalStoreLocationInfoType_GeoNodeIdentifier();

		EReference PHYSICAL_STORE_LOCATION_INFO_TYPE__DISTANCE = StorePackage.eINSTANCE
				.getPhysicalStoreLocationInfoType_Distance();

		/**
		 * Physical store class, followed by its six reference constants in feature ID order.
		 */
		EClass PHYSICAL_STORE_TYPE = StorePackage.eINSTANCE
				.getPhysicalStoreType();

		EReference PHYSICAL_STORE_TYPE__PHYSICAL_STORE_IDENTIFIER = StorePackage.eINSTANCE
				.getPhysicalStoreType_PhysicalStoreIdentifier();

		EReference PHYSICAL_STORE_TYPE__STORE_IDENTIFIER = StorePackage.eINSTANCE
				.getPhysicalStoreType_StoreIdentifier();

		EReference PHYSICAL_STORE_TYPE__DESCRIPTION = StorePackage.eINSTANCE
				.getPhysicalStoreType_Description();

		EReference PHYSICAL_STORE_TYPE__LOCATION_INFO = StorePackage.eINSTANCE
				.getPhysicalStoreType_LocationInfo();

		EReference PHYSICAL_STORE_TYPE__ATTRIBUTE = StorePackage.eINSTANCE
				.getPhysicalStoreType_Attribute();

		EReference PHYSICAL_STORE_TYPE__USER_DATA = StorePackage.eINSTANCE
				.getPhysicalStoreType_UserData();

		EClass SHOW_GEO_NODE_DATA_AREA_TYPE = StorePackage.eINSTANCE
				.getShowGeoNodeDataAreaType();

		EReference SHOW_GEO_NODE_DATA_AREA_TYPE__SHOW = StorePackage.eINSTANCE
				.getShowGeoNodeDataAreaType_Show();

		EReference SHOW_GEO_NODE_DATA_AREA_TYPE__GEO_NODE = StorePackage.eINSTANCE
				.getShowGeoNodeDataAreaType_GeoNode();

		EClass SHOW_GEO_NODE_TYPE = StorePackage.eINSTANCE.getShowGeoNodeType();

		EReference SHOW_GEO_NODE_TYPE__DATA_AREA = StorePackage.eINSTANCE
				.getShowGeoNodeType_DataArea();

		EClass SHOW_PHYSICAL_STORE_DATA_AREA_TYPE = StorePackage.eINSTANCE
				.getShowPhysicalStoreDataAreaType();

		EReference SHOW_PHYSICAL_STORE_DATA_AREA_TYPE__SHOW = StorePackage.eINSTANCE
				.getShowPhysicalStoreDataAreaType_Show();

		EReference SHOW_PHYSICAL_STORE_DATA_AREA_TYPE__PHYSICAL_STORE = StorePackage.eINSTANCE
				.getShowPhysicalStoreDataAreaType_PhysicalStore();

		/**
		 * Last class constant, for the show physical store wrapper.
		 */
		EClass SHOW_PHYSICAL_STORE_TYPE = StorePackage.eINSTANCE
				.getShowPhysicalStoreType();

		/**
		 * Final constant; a feature added to the model needs a getter above before a constant can
		 * be added here.
		 */
		EReference SHOW_PHYSICAL_STORE_TYPE__DATA_AREA = StorePackage.eINSTANCE
				.getShowPhysicalStoreType_DataArea();
	}
}
