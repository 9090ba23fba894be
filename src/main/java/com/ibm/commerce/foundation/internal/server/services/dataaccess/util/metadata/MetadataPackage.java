/*
 * Describes the metadata model for reflective use: the namespace name, URI and prefix, the
 * eINSTANCE singleton, an int ID for each class and an index constant for each feature within a
 * class. The implementation classes switch on these feature indexes in eGet, eSet, eUnset and
 * eIsSet and pass them in change notifications, so each number must match the feature's position
 * in its class. The getter methods return the EClass, EAttribute and EReference objects that
 * reflective callers hand to those switches.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl.MetadataPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface MetadataPackage extends EPackage {

	String eNAME = "metadata";

	String eNS_URI = "http://www.ibm.com/xmlns/prod/commerce/foundation/config";

	String eNS_PREFIX = "_config";

	/**
	 * Filled by MetadataPackageImpl.init() when this interface is first initialized; each impl
	 * class reads its class descriptor from here in eStaticClass.
	 */
	MetadataPackage eINSTANCE = MetadataPackageImpl.init();

	/**
	 * Class IDs run 0 to 5 in alphabetical order of class name, while feature indexes restart at 0
	 * inside each class.
	 */
	int COLUMN_TYPE = 0;

	int COLUMN_TYPE__NAME = 0;

	int COLUMN_TYPE__NULLABLE = 1;

	int COLUMN_TYPE__PRIMARY_KEY = 2;

	int COLUMN_TYPE__PROPERTY_NAME = 3;

	int COLUMN_TYPE__TYPE = 4;

	/**
	 * Each feature count is the last index plus one, here 4 + 1 = 5; adding a feature means
	 * updating the count and every switch that uses these indexes.
	 */
	int COLUMN_TYPE_FEATURE_COUNT = 5;

	int DOCUMENT_ROOT = 1;

	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * This feature has no field of its own: the root stores it as an entry in the mixed feature
	 * map.
	 */
	int DOCUMENT_ROOT__OBJECT_RELATIONAL_METADATA = 3;

	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	int KEY_TYPE = 2;

	int KEY_TYPE__COLUMN_NAME = 0;

	int KEY_TYPE__NAME = 1;

	int KEY_TYPE__TABLE_NAME = 2;

	int KEY_TYPE_FEATURE_COUNT = 3;

	int METADATA_TYPE = 3;

	int METADATA_TYPE__TABLE = 0;

	int METADATA_TYPE__RELATIONSHIP = 1;

	int METADATA_TYPE__COMPONENT_ID = 2;

	int METADATA_TYPE__EXTENSION_ID = 3;

	int METADATA_TYPE__FEATURE_PACK_ID = 4;

	int METADATA_TYPE__NAMESPACE_PREFIX = 5;

	int METADATA_TYPE__NAMESPACE_URI = 6;

	int METADATA_TYPE__PACKAGE = 7;

	int METADATA_TYPE_FEATURE_COUNT = 8;

	int RELATIONSHIP_TYPE = 4;

	int RELATIONSHIP_TYPE__CHILD_KEY = 0;

	int RELATIONSHIP_TYPE__PARENT_KEY = 1;

	int RELATIONSHIP_TYPE__EXCLUSIVE = 2;

	int RELATIONSHIP_TYPE_FEATURE_COUNT = 3;

	int TABLE_TYPE = 5;

	int TABLE_TYPE__COLUMN = 0;

	int TABLE_TYPE__NAME = 1;

	int TABLE_TYPE__OCC_COLUMN_NAME = 2;

	int TABLE_TYPE__PROPERTY_NAME = 3;

	int TABLE_TYPE_FEATURE_COUNT = 4;

	EClass getColumnType();

	EAttribute getColumnType_Name();

	EAttribute getColumnType_Nullable();

	EAttribute getColumnType_PrimaryKey();

	EAttribute getColumnType_PropertyName();

	EAttribute getColumnType_Type();

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_ObjectRelationalMetadata();

	EClass getKeyType();

	EAttribute getKeyType_ColumnName();

	EAttribute getKeyType_Name();

	EAttribute getKeyType_TableName();

	EClass getMetadataType();

	EReference getMetadataType_Table();

	EReference getMetadataType_Relationship();

	EAttribute getMetadataType_ComponentId();

	EAttribute getMetadataType_ExtensionId();

	EAttribute getMetadataType_FeaturePackId();

	EAttribute getMetadataType_NamespacePrefix();

	EAttribute getMetadataType_NamespaceURI();

	EAttribute getMetadataType_Package();

	EClass getRelationshipType();

	EReference getRelationshipType_ChildKey();

	EReference getRelationshipType_ParentKey();

	EAttribute getRelationshipType_Exclusive();

	EClass getTableType();

	EReference getTableType_Column();

	EAttribute getTableType_Name();

	EAttribute getTableType_OccColumnName();

	EAttribute getTableType_PropertyName();

	MetadataFactory getMetadataFactory();

}
