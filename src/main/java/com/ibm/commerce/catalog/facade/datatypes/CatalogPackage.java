/*
 * Describes the catalog model to EMF. Each class of the package gets a class id, each of its
 * features gets an index within that class, and each class gets a feature count. The getters
 * return the matching EClass, EAttribute, EReference and EDataType objects. eINSTANCE is made by
 * CatalogPackageImpl.init() on first use, and getCatalogFactory links the model to the factory
 * that creates its objects.
 */
package com.ibm.commerce.catalog.facade.datatypes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The model of the catalog data types: each class and its features, with their meta object ids.
 */
public interface CatalogPackage extends EPackage {

    /**
     * Name of the package in the EMF model.
     */
    String eNAME = "catalog";

    /**
     * EMF looks packages up by namespace URI in its package registry.
     */
    String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/9/catalog";

    /**
     * Prefix bound to the namespace when documents are written as XML.
     */
    String eNS_PREFIX = "_cat";

    /**
     * Created by CatalogPackageImpl.init() when the interface is first used; later uses get the
     * same instance.
     */
    CatalogPackage eINSTANCE = com.ibm.commerce.catalog.facade.datatypes.impl.CatalogPackageImpl.init();

    /** The meta object id of CatalogAttributeType. */
    int CATALOG_ATTRIBUTE_TYPE = 0;
    /**
     * Feature ids count from 0 inside each class, independent of the class id.
     */
    int CATALOG_ATTRIBUTE_TYPE__NAME = 0;
    int CATALOG_ATTRIBUTE_TYPE__STRING_VALUE = 1;
    /**
     * The count equals the number of feature ids above it: features 0 and 1 give 2.
     */
    int CATALOG_ATTRIBUTE_TYPE_FEATURE_COUNT = 2;

    /** The meta object id of CatalogDescriptionType. */
    int CATALOG_DESCRIPTION_TYPE = 1;
    int CATALOG_DESCRIPTION_TYPE__NAME = 0;
    int CATALOG_DESCRIPTION_TYPE__SHORT_DESCRIPTION = 1;
    int CATALOG_DESCRIPTION_TYPE__LONG_DESCRIPTION = 2;
    int CATALOG_DESCRIPTION_TYPE__THUMBNAIL = 3;
    int CATALOG_DESCRIPTION_TYPE__FULL_IMAGE = 4;
    int CATALOG_DESCRIPTION_TYPE__KEYWORD = 5;
    int CATALOG_DESCRIPTION_TYPE__LANGUAGE = 6;
    /**
     * Seven features with ids 0 to 6 give a count of 7; adding a feature means a new id at the end
     * and a count one higher.
     */
    int CATALOG_DESCRIPTION_TYPE_FEATURE_COUNT = 7;

    /** The meta object id of CatalogEntryType. */
    int CATALOG_ENTRY_TYPE = 2;
    int CATALOG_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER = 0;
    int CATALOG_ENTRY_TYPE__PARENT_CATALOG_ENTRY_IDENTIFIER = 1;
    int CATALOG_ENTRY_TYPE__PARENT_CATALOG_GROUP_IDENTIFIER = 2;
    int CATALOG_ENTRY_TYPE__CATALOG_ENTRY_TYPE_CODE = 3;
    int CATALOG_ENTRY_TYPE__DESCRIPTION = 4;
    int CATALOG_ENTRY_TYPE__LIST_PRICE = 5;
    int CATALOG_ENTRY_TYPE__USER_DATA = 6;
    int CATALOG_ENTRY_TYPE__CATALOG_ENTRY_ATTRIBUTES = 7;
    int CATALOG_ENTRY_TYPE__BREADCRUMB_LOCATION = 8;
    /**
     * Nine features numbered 0 to 8; BREADCRUMB_LOCATION is last at 8, so the count is 9.
     */
    int CATALOG_ENTRY_TYPE_FEATURE_COUNT = 9;

    /** The meta object id of CatalogGroupType. */
    int CATALOG_GROUP_TYPE = 3;
    int CATALOG_GROUP_TYPE__CATALOG_GROUP_IDENTIFIER = 0;
    int CATALOG_GROUP_TYPE__PARENT_CATALOG_GROUP_IDENTIFIER = 1;
    int CATALOG_GROUP_TYPE__DESCRIPTION = 2;
    int CATALOG_GROUP_TYPE__TOP_CATALOG_GROUP = 3;
    int CATALOG_GROUP_TYPE__BREADCRUMB_LOCATION = 4;
    /**
     * Five features, numbered 0 to 4.
     */
    int CATALOG_GROUP_TYPE_FEATURE_COUNT = 5;

    /** The meta object id of ShowCatalogEntryDataAreaType. */
    int SHOW_CATALOG_ENTRY_DATA_AREA_TYPE = 4;
    /**
     * The catalog entry list comes before the Show verb in the feature order.
     */
    int SHOW_CATALOG_ENTRY_DATA_AREA_TYPE__CATALOG_ENTRY = 0;
    int SHOW_CATALOG_ENTRY_DATA_AREA_TYPE__SHOW = 1;
    int SHOW_CATALOG_ENTRY_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /** The meta object id of ShowCatalogGroupDataAreaType. */
    int SHOW_CATALOG_GROUP_DATA_AREA_TYPE = 5;
    int SHOW_CATALOG_GROUP_DATA_AREA_TYPE__CATALOG_GROUP = 0;
    int SHOW_CATALOG_GROUP_DATA_AREA_TYPE__SHOW = 1;
    int SHOW_CATALOG_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 2;

    /** The meta object id of the CatalogEntryTypeCodeType data type. */
    int CATALOG_ENTRY_TYPE_CODE_TYPE = 6;

    /** The meta object id of GetCatalogEntryType; its data area follows the five features of the document. */
    int GET_CATALOG_ENTRY_TYPE = 7;
    /**
     * Class id 7 follows data type id 6, since data types and classes share one numbering.
     */
    int GET_CATALOG_ENTRY_TYPE__DATA_AREA = 5;
    int GET_CATALOG_ENTRY_TYPE_FEATURE_COUNT = 6;

    /** The meta object id of GetCatalogEntryDataAreaType. */
    int GET_CATALOG_ENTRY_DATA_AREA_TYPE = 8;
    /**
     * The only feature of this data area is the Get verb.
     */
    int GET_CATALOG_ENTRY_DATA_AREA_TYPE__GET = 0;
    int GET_CATALOG_ENTRY_DATA_AREA_TYPE_FEATURE_COUNT = 1;

    /** The meta object id of ShowCatalogEntryType. */
    int SHOW_CATALOG_ENTRY_TYPE = 9;
    /**
     * The Get and Show documents all use the same data area slot, 5, and the same count, 6.
     */
    int SHOW_CATALOG_ENTRY_TYPE__DATA_AREA = 5;
    int SHOW_CATALOG_ENTRY_TYPE_FEATURE_COUNT = 6;

    /** The meta object id of GetCatalogGroupType. */
    int GET_CATALOG_GROUP_TYPE = 10;
    int GET_CATALOG_GROUP_TYPE__DATA_AREA = 5;
    int GET_CATALOG_GROUP_TYPE_FEATURE_COUNT = 6;

    /** The meta object id of GetCatalogGroupDataAreaType. */
    int GET_CATALOG_GROUP_DATA_AREA_TYPE = 11;
    int GET_CATALOG_GROUP_DATA_AREA_TYPE__GET = 0;
    int GET_CATALOG_GROUP_DATA_AREA_TYPE_FEATURE_COUNT = 1;

    /** The meta object id of ShowCatalogGroupType. */
    int SHOW_CATALOG_GROUP_TYPE = 12;
    int SHOW_CATALOG_GROUP_TYPE__DATA_AREA = 5;
    int SHOW_CATALOG_GROUP_TYPE_FEATURE_COUNT = 6;

    /** The meta object id of DocumentRoot. */
    int DOCUMENT_ROOT = 13;
    /**
     * The Get and Show documents and the BOD version of catalog entries take ids 0 to 2, and those
     * of catalog groups take 3 to 5.
     */
    int DOCUMENT_ROOT__GET_CATALOG_ENTRY = 0;
    int DOCUMENT_ROOT__SHOW_CATALOG_ENTRY = 1;
    /**
     * The version AbstractCatalogFacadeClient reads from a DocumentRoot and stamps on each
     * GetCatalogEntry request.
     */
    int DOCUMENT_ROOT__CATALOG_ENTRY_BOD_VERSION = 2;
    int DOCUMENT_ROOT__GET_CATALOG_GROUP = 3;
    int DOCUMENT_ROOT__SHOW_CATALOG_GROUP = 4;
    /**
     * Read the same way for GetCatalogGroup requests.
     */
    int DOCUMENT_ROOT__CATALOG_GROUP_BOD_VERSION = 5;
    /**
     * Six features, numbered 0 to 5.
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 6;

    /** The meta object id of StringValueType. */
    int STRING_VALUE_TYPE = 14;
    int STRING_VALUE_TYPE__VALUE = 0;
    int STRING_VALUE_TYPE_FEATURE_COUNT = 1;

    /** The meta object id of CatalogEntryAttributesType. */
    int CATALOG_ENTRY_ATTRIBUTES_TYPE = 15;
    /**
     * The attribute list is the only feature; lookup by name is an operation of the interface, not
     * a feature.
     */
    int CATALOG_ENTRY_ATTRIBUTES_TYPE__ATTRIBUTES = 0;
    int CATALOG_ENTRY_ATTRIBUTES_TYPE_FEATURE_COUNT = 1;

    /** The meta object id of BreadcrumbLocationType. */
    int BREADCRUMB_LOCATION_TYPE = 16;
    /**
     * A single feature: the list of catalog group unique IDs.
     */
    int BREADCRUMB_LOCATION_TYPE__CATALOG_GROUP_UNIQUE_ID = 0;
    int BREADCRUMB_LOCATION_TYPE_FEATURE_COUNT = 1;

    /**
     * Each class getter returns the meta class of the id given above; the feature getters after it
     * return that class's features in the same order as the feature ids.
     */
    EClass getCatalogAttributeType();

    /**
     * Plain values such as strings are EAttributes; features that hold other model objects, such
     * as the string value, are EReferences.
     */
    EAttribute getCatalogAttributeType_Name();

    EReference getCatalogAttributeType_StringValue();

    EClass getCatalogDescriptionType();

    EAttribute getCatalogDescriptionType_Name();

    EAttribute getCatalogDescriptionType_ShortDescription();

    EAttribute getCatalogDescriptionType_LongDescription();

    EAttribute getCatalogDescriptionType_Thumbnail();

    EAttribute getCatalogDescriptionType_FullImage();

    EAttribute getCatalogDescriptionType_Keyword();

    EAttribute getCatalogDescriptionType_Language();

    EClass getCatalogEntryType();

    EReference getCatalogEntryType_CatalogEntryIdentifier();

    EReference getCatalogEntryType_ParentCatalogEntryIdentifier();

    EReference getCatalogEntryType_ParentCatalogGroupIdentifier();

    EAttribute getCatalogEntryType_CatalogEntryTypeCode();

    EReference getCatalogEntryType_Description();

    EReference getCatalogEntryType_ListPrice();

    EReference getCatalogEntryType_UserData();

    EReference getCatalogEntryType_CatalogEntryAttributes();

    EReference getCatalogEntryType_BreadcrumbLocation();

    EClass getCatalogGroupType();

    EReference getCatalogGroupType_CatalogGroupIdentifier();

    EReference getCatalogGroupType_ParentCatalogGroupIdentifier();

    EReference getCatalogGroupType_Description();

    /**
     * The boolean flag is a plain value and so an EAttribute.
     */
    EAttribute getCatalogGroupType_TopCatalogGroup();

    EReference getCatalogGroupType_BreadcrumbLocation();

    EClass getShowCatalogEntryDataAreaType();

    EReference getShowCatalogEntryDataAreaType_CatalogEntry();

    EReference getShowCatalogEntryDataAreaType_Show();

    EClass getShowCatalogGroupDataAreaType();

    EReference getShowCatalogGroupDataAreaType_CatalogGroup();

    EReference getShowCatalogGroupDataAreaType_Show();

    /** The type code of a catalog entry (ItemBean, ProductBean, PackageBean, ...), a string. */
    EDataType getCatalogEntryTypeCodeType();

    /**
     * Each Get and Show document class exposes only its data area feature here.
     */
    EClass getGetCatalogEntryType();

    EReference getGetCatalogEntryType_DataArea();

    EClass getGetCatalogEntryDataAreaType();

    EReference getGetCatalogEntryDataAreaType_Get();

    EClass getShowCatalogEntryType();

    EReference getShowCatalogEntryType_DataArea();

    EClass getGetCatalogGroupType();

    EReference getGetCatalogGroupType_DataArea();

    EClass getGetCatalogGroupDataAreaType();

    EReference getGetCatalogGroupDataAreaType_Get();

    EClass getShowCatalogGroupType();

    EReference getShowCatalogGroupType_DataArea();

    /**
     * Meta class of the root that holds the request and response documents and the two BOD
     * versions.
     */
    EClass getDocumentRoot();

    EReference getDocumentRoot_GetCatalogEntry();

    EReference getDocumentRoot_ShowCatalogEntry();

    /**
     * An EAttribute, since the version is a plain value rather than a model object.
     */
    EAttribute getDocumentRoot_CatalogEntryBODVersion();

    EReference getDocumentRoot_GetCatalogGroup();

    EReference getDocumentRoot_ShowCatalogGroup();

    EAttribute getDocumentRoot_CatalogGroupBODVersion();

    EClass getStringValueType();

    EAttribute getStringValueType_Value();

    EClass getCatalogEntryAttributesType();

    EReference getCatalogEntryAttributesType_Attributes();

    EClass getBreadcrumbLocationType();

    /**
     * An EAttribute even though it holds many values, matching the EList<String> of
     * BreadcrumbLocationType.
     */
    EAttribute getBreadcrumbLocationType_CatalogGroupUniqueID();

    /**
     * The factory that creates instances of the classes described here.
     */
    CatalogFactory getCatalogFactory();

} // CatalogPackage
