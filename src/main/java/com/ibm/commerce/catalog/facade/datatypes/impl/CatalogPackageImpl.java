/*
 * Builds the EMF metadata of the catalog model once per class loader: sixteen classes and one
 * String-based data type, with their attributes and references, registered under the catalog name
 * space. init checks a static flag, then makes sure the foundation and OAGIS packages are loaded,
 * because catalog features point to their types. It then runs createPackageContents, which makes
 * each class and its features in a fixed order, and initializePackageContents, which names and
 * types them and sets supertypes and bounds. Finally the package is frozen and put in the global
 * registry. The feature getters read features by list position, so they and CatalogGroupTypeImpl's
 * feature numbers all depend on the creation order.
 */
package com.ibm.commerce.catalog.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogFactory;
import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.catalog.facade.datatypes.CatalogAttributeType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogEntryDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogEntryType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.GetCatalogGroupDataAreaType;
import com.ibm.commerce.catalog.facade.datatypes.ShowCatalogGroupType;
import com.ibm.commerce.catalog.facade.datatypes.DocumentRoot;
import com.ibm.commerce.catalog.facade.datatypes.StringValueType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryAttributesType;
import com.ibm.commerce.catalog.facade.datatypes.BreadcrumbLocationType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The model of the catalog data types, built once and registered under the catalog name space.
 */
public class CatalogPackageImpl extends EPackageImpl implements CatalogPackage {

    /**
     * Each classifier field stays null until createPackageContents runs. The getters below return
     * the field as it is, so reading one before init yields null.
     */
    private EClass catalogAttributeTypeEClass = null;
    private EClass catalogDescriptionTypeEClass = null;
    private EClass catalogEntryTypeEClass = null;
    private EClass catalogGroupTypeEClass = null;
    private EClass showCatalogEntryDataAreaTypeEClass = null;
    private EClass showCatalogGroupDataAreaTypeEClass = null;
    /**
     * The package's only data type, given String as its instance class in
     * initializePackageContents.
     */
    private EDataType catalogEntryTypeCodeTypeEDataType = null;
    private EClass getCatalogEntryTypeEClass = null;
    private EClass getCatalogEntryDataAreaTypeEClass = null;
    private EClass showCatalogEntryTypeEClass = null;
    private EClass getCatalogGroupTypeEClass = null;
    private EClass getCatalogGroupDataAreaTypeEClass = null;
    private EClass showCatalogGroupTypeEClass = null;
    private EClass documentRootEClass = null;
    private EClass stringValueTypeEClass = null;
    private EClass catalogEntryAttributesTypeEClass = null;
    private EClass breadcrumbLocationTypeEClass = null;

    /**
     * Private, so instances come only through init. CatalogFactory.eINSTANCE is passed as the
     * factory bound to this package.
     */
    private CatalogPackageImpl() {
        super(eNS_URI, CatalogFactory.eINSTANCE);
    }

    /**
     * Static, so only the first init call builds the package and later calls just look it up in
     * the registry.
     */
    private static boolean isInited = false;

    /**
     * The registered package of the catalog name space; on the first call the model is built,
     * registered and frozen.
     */
    public static CatalogPackage init() {
        // Later calls return whatever the registry holds under the name space, not a cached field.
        if (isInited) return (CatalogPackage) EPackage.Registry.INSTANCE.getEPackage(CatalogPackage.eNS_URI);

        // A CatalogPackageImpl already under the URI is reused, so contents are built into that
        // instance. Anything else under the URI, or nothing at all, leads to a new package.
        CatalogPackageImpl theCatalogPackage = (CatalogPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof CatalogPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new CatalogPackageImpl());

        // The flag is set before the other packages load and before the contents are built. A
        // nested init call reached while they load therefore takes the early return instead of
        // building a second time.
        isInited = true;

        // The foundation types that the catalog types hold
        CommerceFoundationPackage.eINSTANCE.eClass();
        // The verbs and the document base of the request and response documents
        Oagis9Package.eINSTANCE.eClass();

        theCatalogPackage.createPackageContents();
        // The two passes must run in this order. Every class and feature has to exist before the
        // second pass can use them as feature types and supertypes, since classes point to one
        // another in no fixed order. The second pass also fetches the foundation and OAGIS
        // packages from the registry, which is why their eINSTANCE was touched above.
        theCatalogPackage.initializePackageContents();
        // Freezing marks the metadata as finished, so any change to the model has to happen before
        // this line.
        theCatalogPackage.freeze();

        // The package is put in the registry after it is frozen, so the entry under the name space
        // is the complete package.
        EPackage.Registry.INSTANCE.put(CatalogPackage.eNS_URI, theCatalogPackage);
        return theCatalogPackage;
    }

    @Override
    public EClass getCatalogAttributeType() {
        return catalogAttributeTypeEClass;
    }

    /**
     * Feature getters return the feature at the list position that matches its creation order in
     * createPackageContents. Here name is created first, so it is index 0, and stringValue second,
     * so it is index 1. Each cast to EAttribute or EReference holds only while those positions
     * stay the same.
     */
    @Override
    public EAttribute getCatalogAttributeType_Name() {
        return (EAttribute) catalogAttributeTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCatalogAttributeType_StringValue() {
        return (EReference) catalogAttributeTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getCatalogDescriptionType() {
        return catalogDescriptionTypeEClass;
    }

    @Override
    public EAttribute getCatalogDescriptionType_Name() {
        // The seven description attributes take indices 0 to 6 in the order of their
        // createEAttribute calls: name, shortDescription, longDescription, thumbnail, fullImage,
        // keyword, language.
        return (EAttribute) catalogDescriptionTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getCatalogDescriptionType_ShortDescription() {
        return (EAttribute) catalogDescriptionTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getCatalogDescriptionType_LongDescription() {
        return (EAttribute) catalogDescriptionTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getCatalogDescriptionType_Thumbnail() {
        return (EAttribute) catalogDescriptionTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getCatalogDescriptionType_FullImage() {
        return (EAttribute) catalogDescriptionTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getCatalogDescriptionType_Keyword() {
        return (EAttribute) catalogDescriptionTypeEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getCatalogDescriptionType_Language() {
        return (EAttribute) catalogDescriptionTypeEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EClass getCatalogEntryType() {
        return catalogEntryTypeEClass;
    }

    @Override
    public EReference getCatalogEntryType_CatalogEntryIdentifier() {
        // Indices 0 to 8 follow the nine create calls for the entry class. The type code at index
        // 3 is the only attribute among them, so it alone is cast to EAttribute.
        return (EReference) catalogEntryTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCatalogEntryType_ParentCatalogEntryIdentifier() {
        return (EReference) catalogEntryTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getCatalogEntryType_ParentCatalogGroupIdentifier() {
        return (EReference) catalogEntryTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getCatalogEntryType_CatalogEntryTypeCode() {
        return (EAttribute) catalogEntryTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getCatalogEntryType_Description() {
        return (EReference) catalogEntryTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getCatalogEntryType_ListPrice() {
        return (EReference) catalogEntryTypeEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getCatalogEntryType_UserData() {
        return (EReference) catalogEntryTypeEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getCatalogEntryType_CatalogEntryAttributes() {
        return (EReference) catalogEntryTypeEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EReference getCatalogEntryType_BreadcrumbLocation() {
        return (EReference) catalogEntryTypeEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EClass getCatalogGroupType() {
        return catalogGroupTypeEClass;
    }

    @Override
    public EReference getCatalogGroupType_CatalogGroupIdentifier() {
        // Indices 0 to 4 are the same feature numbers that CatalogGroupTypeImpl uses in its
        // switches and events. Moving a feature here without updating that class breaks its
        // reflective access.
        return (EReference) catalogGroupTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getCatalogGroupType_ParentCatalogGroupIdentifier() {
        return (EReference) catalogGroupTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getCatalogGroupType_Description() {
        return (EReference) catalogGroupTypeEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getCatalogGroupType_TopCatalogGroup() {
        return (EAttribute) catalogGroupTypeEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getCatalogGroupType_BreadcrumbLocation() {
        return (EReference) catalogGroupTypeEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getShowCatalogEntryDataAreaType() {
        return showCatalogEntryDataAreaTypeEClass;
    }

    @Override
    public EReference getShowCatalogEntryDataAreaType_CatalogEntry() {
        // A data area's entry list is index 0 and its show verb is index 1, in the order the two
        // references are created.
        return (EReference) showCatalogEntryDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getShowCatalogGroupDataAreaType() {
        return showCatalogGroupDataAreaTypeEClass;
    }

    @Override
    public EReference getShowCatalogGroupDataAreaType_CatalogGroup() {
        return (EReference) showCatalogGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EDataType getCatalogEntryTypeCodeType() {
        // Returns the type code data type. CatalogFactoryImpl's createFromString and
        // convertToString switch on its classifier ID.
        return catalogEntryTypeCodeTypeEDataType;
    }

    @Override
    public EReference getShowCatalogEntryDataAreaType_Show() {
        // Index 1 because show is created after catalogEntry. This getter sits apart from its
        // class's other getter but reads the same feature list.
        return (EReference) showCatalogEntryDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getShowCatalogGroupDataAreaType_Show() {
        return (EReference) showCatalogGroupDataAreaTypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getGetCatalogEntryType() {
        return getCatalogEntryTypeEClass;
    }

    @Override
    public EReference getGetCatalogEntryType_DataArea() {
        // The four document classes each have one own feature, so dataArea or get is always index
        // 0 of their own features. Features inherited from the OAGIS supertype are not in this
        // list.
        return (EReference) getCatalogEntryTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getGetCatalogEntryDataAreaType() {
        return getCatalogEntryDataAreaTypeEClass;
    }

    @Override
    public EReference getGetCatalogEntryDataAreaType_Get() {
        return (EReference) getCatalogEntryDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getShowCatalogEntryType() {
        return showCatalogEntryTypeEClass;
    }

    @Override
    public EReference getShowCatalogEntryType_DataArea() {
        return (EReference) showCatalogEntryTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getGetCatalogGroupType() {
        return getCatalogGroupTypeEClass;
    }

    @Override
    public EReference getGetCatalogGroupType_DataArea() {
        return (EReference) getCatalogGroupTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getGetCatalogGroupDataAreaType() {
        return getCatalogGroupDataAreaTypeEClass;
    }

    @Override
    public EReference getGetCatalogGroupDataAreaType_Get() {
        return (EReference) getCatalogGroupDataAreaTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getShowCatalogGroupType() {
        return showCatalogGroupTypeEClass;
    }

    @Override
    public EReference getShowCatalogGroupType_DataArea() {
        return (EReference) showCatalogGroupTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    @Override
    public EReference getDocumentRoot_GetCatalogEntry() {
        // Document root features mix both kinds: indices 0, 1, 3 and 4 are references, and 2 and 5
        // are attributes. Each getter's cast has to match its kind.
        return (EReference) documentRootEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getDocumentRoot_ShowCatalogEntry() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getDocumentRoot_CatalogEntryBODVersion() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EReference getDocumentRoot_GetCatalogGroup() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EReference getDocumentRoot_ShowCatalogGroup() {
        return (EReference) documentRootEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getDocumentRoot_CatalogGroupBODVersion() {
        return (EAttribute) documentRootEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getStringValueType() {
        return stringValueTypeEClass;
    }

    @Override
    public EAttribute getStringValueType_Value() {
        // The single string value attribute, index 0.
        return (EAttribute) stringValueTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getCatalogEntryAttributesType() {
        return catalogEntryAttributesTypeEClass;
    }

    @Override
    public EReference getCatalogEntryAttributesType_Attributes() {
        return (EReference) catalogEntryAttributesTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getBreadcrumbLocationType() {
        return breadcrumbLocationTypeEClass;
    }

    @Override
    public EAttribute getBreadcrumbLocationType_CatalogGroupUniqueID() {
        // The breadcrumb's only feature, index 0, is a multi-valued attribute rather than a
        // reference.
        return (EAttribute) breadcrumbLocationTypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public CatalogFactory getCatalogFactory() {
        // The factory passed in the constructor. The cast holds while that factory is a
        // CatalogFactory.
        return (CatalogFactory) getEFactoryInstance();
    }

    /**
     * Instance guard, so a second call to createPackageContents leaves the existing classes in
     * place.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // The ID given here becomes the class's classifier ID, which is the number that
        // CatalogFactoryImpl.create switches on.
        catalogAttributeTypeEClass = createEClass(CATALOG_ATTRIBUTE_TYPE);
        // Features are appended in call order and the getters read them back by that position, so
        // the order of these calls is part of the contract.
        createEAttribute(catalogAttributeTypeEClass, CATALOG_ATTRIBUTE_TYPE__NAME);
        createEReference(catalogAttributeTypeEClass, CATALOG_ATTRIBUTE_TYPE__STRING_VALUE);

        catalogDescriptionTypeEClass = createEClass(CATALOG_DESCRIPTION_TYPE);
        createEAttribute(catalogDescriptionTypeEClass, CATALOG_DESCRIPTION_TYPE__NAME);
        createEAttribute(catalogDescriptionTypeEClass, CATALOG_DESCRIPTION_TYPE__SHORT_DESCRIPTION);
        createEAttribute(catalogDescriptionTypeEClass, CATALOG_DESCRIPTION_TYPE__LONG_DESCRIPTION);
        createEAttribute(catalogDescriptionTypeEClass, CATALOG_DESCRIPTION_TYPE__THUMBNAIL);
        createEAttribute(catalogDescriptionTypeEClass, CATALOG_DESCRIPTION_TYPE__FULL_IMAGE);
        createEAttribute(catalogDescriptionTypeEClass, CATALOG_DESCRIPTION_TYPE__KEYWORD);
        createEAttribute(catalogDescriptionTypeEClass, CATALOG_DESCRIPTION_TYPE__LANGUAGE);

        catalogEntryTypeEClass = createEClass(CATALOG_ENTRY_TYPE);
        createEReference(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER);
        createEReference(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__PARENT_CATALOG_ENTRY_IDENTIFIER);
        createEReference(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__PARENT_CATALOG_GROUP_IDENTIFIER);
        // The type code sits fourth among the entry's features, which is why its getter reads
        // index 3.
        createEAttribute(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__CATALOG_ENTRY_TYPE_CODE);
        createEReference(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__DESCRIPTION);
        createEReference(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__LIST_PRICE);
        createEReference(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__USER_DATA);
        createEReference(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__CATALOG_ENTRY_ATTRIBUTES);
        createEReference(catalogEntryTypeEClass, CATALOG_ENTRY_TYPE__BREADCRUMB_LOCATION);

        catalogGroupTypeEClass = createEClass(CATALOG_GROUP_TYPE);
        createEReference(catalogGroupTypeEClass, CATALOG_GROUP_TYPE__CATALOG_GROUP_IDENTIFIER);
        createEReference(catalogGroupTypeEClass, CATALOG_GROUP_TYPE__PARENT_CATALOG_GROUP_IDENTIFIER);
        createEReference(catalogGroupTypeEClass, CATALOG_GROUP_TYPE__DESCRIPTION);
        // The top-group flag is created fourth, so it is index 3 and feature number 3 in
        // CatalogGroupTypeImpl.
        createEAttribute(catalogGroupTypeEClass, CATALOG_GROUP_TYPE__TOP_CATALOG_GROUP);
        createEReference(catalogGroupTypeEClass, CATALOG_GROUP_TYPE__BREADCRUMB_LOCATION);

        showCatalogEntryDataAreaTypeEClass = createEClass(SHOW_CATALOG_ENTRY_DATA_AREA_TYPE);
        createEReference(showCatalogEntryDataAreaTypeEClass, SHOW_CATALOG_ENTRY_DATA_AREA_TYPE__CATALOG_ENTRY);
        createEReference(showCatalogEntryDataAreaTypeEClass, SHOW_CATALOG_ENTRY_DATA_AREA_TYPE__SHOW);

        showCatalogGroupDataAreaTypeEClass = createEClass(SHOW_CATALOG_GROUP_DATA_AREA_TYPE);
        createEReference(showCatalogGroupDataAreaTypeEClass, SHOW_CATALOG_GROUP_DATA_AREA_TYPE__CATALOG_GROUP);
        createEReference(showCatalogGroupDataAreaTypeEClass, SHOW_CATALOG_GROUP_DATA_AREA_TYPE__SHOW);

        // The data type is created here among the classes with its own ID constant. Its instance
        // class and serializable flag are set in the second pass.
        catalogEntryTypeCodeTypeEDataType = createEDataType(CATALOG_ENTRY_TYPE_CODE_TYPE);

        getCatalogEntryTypeEClass = createEClass(GET_CATALOG_ENTRY_TYPE);
        createEReference(getCatalogEntryTypeEClass, GET_CATALOG_ENTRY_TYPE__DATA_AREA);

        getCatalogEntryDataAreaTypeEClass = createEClass(GET_CATALOG_ENTRY_DATA_AREA_TYPE);
        createEReference(getCatalogEntryDataAreaTypeEClass, GET_CATALOG_ENTRY_DATA_AREA_TYPE__GET);

        showCatalogEntryTypeEClass = createEClass(SHOW_CATALOG_ENTRY_TYPE);
        createEReference(showCatalogEntryTypeEClass, SHOW_CATALOG_ENTRY_TYPE__DATA_AREA);

        getCatalogGroupTypeEClass = createEClass(GET_CATALOG_GROUP_TYPE);
        createEReference(getCatalogGroupTypeEClass, GET_CATALOG_GROUP_TYPE__DATA_AREA);

        getCatalogGroupDataAreaTypeEClass = createEClass(GET_CATALOG_GROUP_DATA_AREA_TYPE);
        createEReference(getCatalogGroupDataAreaTypeEClass, GET_CATALOG_GROUP_DATA_AREA_TYPE__GET);

        showCatalogGroupTypeEClass = createEClass(SHOW_CATALOG_GROUP_TYPE);
        createEReference(showCatalogGroupTypeEClass, SHOW_CATALOG_GROUP_TYPE__DATA_AREA);

        // The document root has one feature for each top-level document and one version attribute
        // for each of entry and group. Their order fixes the getter indices 0 to 5.
        documentRootEClass = createEClass(DOCUMENT_ROOT);
        createEReference(documentRootEClass, DOCUMENT_ROOT__GET_CATALOG_ENTRY);
        createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_CATALOG_ENTRY);
        createEAttribute(documentRootEClass, DOCUMENT_ROOT__CATALOG_ENTRY_BOD_VERSION);
        createEReference(documentRootEClass, DOCUMENT_ROOT__GET_CATALOG_GROUP);
        createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_CATALOG_GROUP);
        createEAttribute(documentRootEClass, DOCUMENT_ROOT__CATALOG_GROUP_BOD_VERSION);

        stringValueTypeEClass = createEClass(STRING_VALUE_TYPE);
        createEAttribute(stringValueTypeEClass, STRING_VALUE_TYPE__VALUE);

        catalogEntryAttributesTypeEClass = createEClass(CATALOG_ENTRY_ATTRIBUTES_TYPE);
        createEReference(catalogEntryAttributesTypeEClass, CATALOG_ENTRY_ATTRIBUTES_TYPE__ATTRIBUTES);

        breadcrumbLocationTypeEClass = createEClass(BREADCRUMB_LOCATION_TYPE);
        createEAttribute(breadcrumbLocationTypeEClass, BREADCRUMB_LOCATION_TYPE__CATALOG_GROUP_UNIQUE_ID);
    }

    /**
     * Instance guard, so the second pass runs once even if it is called again.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // The name, prefix and URI come from the CatalogPackage constants. The URI is the same one
        // init registers the package under.
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Both packages are fetched from the registry rather than through eINSTANCE, so they must
        // already be loaded. If either lookup finds nothing, the cast yields null and the next
        // lines throw NullPointerException.
        CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage) EPackage.Registry.INSTANCE.getEPackage(CommerceFoundationPackage.eNS_URI);
        Oagis9Package theOagis9Package = (Oagis9Package) EPackage.Registry.INSTANCE.getEPackage(Oagis9Package.eNS_URI);

        // The four request and response document classes extend the OAGIS business object document
        // type, so they inherit its features in addition to their own data area.
        getCatalogEntryTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showCatalogEntryTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        getCatalogGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
        showCatalogGroupTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

        // Every class is concrete, not an interface, and bound to its generated Java interface, so
        // CatalogFactoryImpl.create can build it.
        initEClass(catalogAttributeTypeEClass, CatalogAttributeType.class, "CatalogAttributeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Every plain attribute is an EString with no default literal and bounds 0 to 1, so it is
        // optional and single-valued. It is also stored, changeable and not an ID.
        initEAttribute(getCatalogAttributeType_Name(), ecorePackage.getEString(), "name", null, 0, 1, CatalogAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // A composite reference means the attribute owns its value object. Proxies are not
        // resolved because the value is held inline.
        initEReference(getCatalogAttributeType_StringValue(), this.getStringValueType(), null, "stringValue", null, 0, 1, CatalogAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogDescriptionTypeEClass, CatalogDescriptionType.class, "CatalogDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getCatalogDescriptionType_Name(), ecorePackage.getEString(), "name", null, 0, 1, CatalogDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogDescriptionType_ShortDescription(), ecorePackage.getEString(), "shortDescription", null, 0, 1, CatalogDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogDescriptionType_LongDescription(), ecorePackage.getEString(), "longDescription", null, 0, 1, CatalogDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogDescriptionType_Thumbnail(), ecorePackage.getEString(), "thumbnail", null, 0, 1, CatalogDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogDescriptionType_FullImage(), ecorePackage.getEString(), "fullImage", null, 0, 1, CatalogDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogDescriptionType_Keyword(), ecorePackage.getEString(), "keyword", null, 0, 1, CatalogDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCatalogDescriptionType_Language(), ecorePackage.getEString(), "language", null, 0, 1, CatalogDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogEntryTypeEClass, CatalogEntryType.class, "CatalogEntryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCatalogEntryType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogEntryType_ParentCatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "parentCatalogEntryIdentifier", null, 0, 1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogEntryType_ParentCatalogGroupIdentifier(), theCommerceFoundationPackage.getCatalogGroupIdentifierType(), null, "parentCatalogGroupIdentifier", null, 0, 1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The type code uses the catalog's own data type, so its conversion to and from text goes
        // through CatalogFactoryImpl.
        initEAttribute(getCatalogEntryType_CatalogEntryTypeCode(), this.getCatalogEntryTypeCodeType(), "catalogEntryTypeCode", null, 0, 1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An upper bound of -1 means unbounded. description and breadcrumbLocation are therefore
        // lists, while the other references hold at most one object.
        initEReference(getCatalogEntryType_Description(), this.getCatalogDescriptionType(), null, "description", null, 0, -1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogEntryType_ListPrice(), theCommerceFoundationPackage.getUnitPriceType(), null, "listPrice", null, 0, 1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogEntryType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogEntryType_CatalogEntryAttributes(), this.getCatalogEntryAttributesType(), null, "catalogEntryAttributes", null, 0, 1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogEntryType_BreadcrumbLocation(), this.getBreadcrumbLocationType(), null, "breadcrumbLocation", null, 0, -1, CatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogGroupTypeEClass, CatalogGroupType.class, "CatalogGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCatalogGroupType_CatalogGroupIdentifier(), theCommerceFoundationPackage.getCatalogGroupIdentifierType(), null, "catalogGroupIdentifier", null, 0, 1, CatalogGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogGroupType_ParentCatalogGroupIdentifier(), theCommerceFoundationPackage.getCatalogGroupIdentifierType(), null, "parentCatalogGroupIdentifier", null, 0, 1, CatalogGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogGroupType_Description(), this.getCatalogDescriptionType(), null, "description", null, 0, -1, CatalogGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An EBoolean with no default literal defaults to false, which matches
        // TOP_CATALOG_GROUP_EDEFAULT in CatalogGroupTypeImpl.
        initEAttribute(getCatalogGroupType_TopCatalogGroup(), ecorePackage.getEBoolean(), "topCatalogGroup", null, 0, 1, CatalogGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getCatalogGroupType_BreadcrumbLocation(), this.getBreadcrumbLocationType(), null, "breadcrumbLocation", null, 0, -1, CatalogGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(showCatalogEntryDataAreaTypeEClass, ShowCatalogEntryDataAreaType.class, "ShowCatalogEntryDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A show data area holds any number of catalog entries plus at most one show verb from the
        // OAGIS package. The group data area below has the same shape.
        initEReference(getShowCatalogEntryDataAreaType_CatalogEntry(), this.getCatalogEntryType(), null, "catalogEntry", null, 0, -1, ShowCatalogEntryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getShowCatalogEntryDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 0, 1, ShowCatalogEntryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(showCatalogGroupDataAreaTypeEClass, ShowCatalogGroupDataAreaType.class, "ShowCatalogGroupDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getShowCatalogGroupDataAreaType_CatalogGroup(), this.getCatalogGroupType(), null, "catalogGroup", null, 0, -1, ShowCatalogGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getShowCatalogGroupDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 0, 1, ShowCatalogGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // String is the instance class and is not generated, and values of this type can be
        // written as text.
        initEDataType(catalogEntryTypeCodeTypeEDataType, String.class, "CatalogEntryTypeCodeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        initEClass(getCatalogEntryTypeEClass, GetCatalogEntryType.class, "GetCatalogEntryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each request or response document holds at most one data area. A get data area in turn
        // holds at most one OAGIS get verb.
        initEReference(getGetCatalogEntryType_DataArea(), this.getGetCatalogEntryDataAreaType(), null, "dataArea", null, 0, 1, GetCatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(getCatalogEntryDataAreaTypeEClass, GetCatalogEntryDataAreaType.class, "GetCatalogEntryDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getGetCatalogEntryDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 0, 1, GetCatalogEntryDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(showCatalogEntryTypeEClass, ShowCatalogEntryType.class, "ShowCatalogEntryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getShowCatalogEntryType_DataArea(), this.getShowCatalogEntryDataAreaType(), null, "dataArea", null, 0, 1, ShowCatalogEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(getCatalogGroupTypeEClass, GetCatalogGroupType.class, "GetCatalogGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getGetCatalogGroupType_DataArea(), this.getGetCatalogGroupDataAreaType(), null, "dataArea", null, 0, 1, GetCatalogGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(getCatalogGroupDataAreaTypeEClass, GetCatalogGroupDataAreaType.class, "GetCatalogGroupDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getGetCatalogGroupDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 0, 1, GetCatalogGroupDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(showCatalogGroupTypeEClass, ShowCatalogGroupType.class, "ShowCatalogGroupType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getShowCatalogGroupType_DataArea(), this.getShowCatalogGroupDataAreaType(), null, "dataArea", null, 0, 1, ShowCatalogGroupType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The document root's references each hold at most one top-level document.
        initEReference(getDocumentRoot_GetCatalogEntry(), this.getGetCatalogEntryType(), null, "getCatalogEntry", null, 0, 1, DocumentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ShowCatalogEntry(), this.getShowCatalogEntryType(), null, "showCatalogEntry", null, 0, 1, DocumentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The version attributes carry a fixed default literal, so a root with no version set
        // still reports that value.
        initEAttribute(getDocumentRoot_CatalogEntryBODVersion(), ecorePackage.getEString(), "catalogEntryBODVersion", "7.0.0.0", 0, 1, DocumentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_GetCatalogGroup(), this.getGetCatalogGroupType(), null, "getCatalogGroup", null, 0, 1, DocumentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ShowCatalogGroup(), this.getShowCatalogGroupType(), null, "showCatalogGroup", null, 0, 1, DocumentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getDocumentRoot_CatalogGroupBODVersion(), ecorePackage.getEString(), "catalogGroupBODVersion", "7.0.0.0", 0, 1, DocumentRoot.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(stringValueTypeEClass, StringValueType.class, "StringValueType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStringValueType_Value(), ecorePackage.getEString(), "value", null, 0, 1, StringValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(catalogEntryAttributesTypeEClass, CatalogEntryAttributesType.class, "CatalogEntryAttributesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getCatalogEntryAttributesType_Attributes(), this.getCatalogAttributeType(), null, "attributes", null, 0, -1, CatalogEntryAttributesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(breadcrumbLocationTypeEClass, BreadcrumbLocationType.class, "BreadcrumbLocationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The only multi-valued attribute, and it is not unique: one breadcrumb can list the same
        // group ID more than once, in order.
        initEAttribute(getBreadcrumbLocationType_CatalogGroupUniqueID(), ecorePackage.getEString(), "catalogGroupUniqueID", null, 0, -1, BreadcrumbLocationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Creates a resource for the package under its name space URI, so references to these
        // classes can be resolved by that URI.
        createResource(eNS_URI);
    }
} // CatalogPackageImpl
