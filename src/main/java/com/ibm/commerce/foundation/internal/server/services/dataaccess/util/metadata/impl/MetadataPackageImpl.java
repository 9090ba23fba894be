/*
 * Builds the EMF Ecore description of the object-relational metadata model once and registers it
 * under its namespace URI. init() returns the registered package or creates one, then calls
 * createPackageContents, initializePackageContents and freeze in turn. createPackageContents makes
 * the classes and features in ID order, and initializePackageContents gives them types, bounds and
 * flags. The getters fetch features by index from each class's feature list, so they work only
 * after creation and only while the ID constants match the creation order.
 * createExtendedMetaDataAnnotations maps each class and feature to its XML element or attribute
 * name.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.impl;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.ColumnType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.DocumentRoot;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.KeyType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataPackage;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.RelationshipType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.TableType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * The package of the object-relational metadata model: the classes of a metadata file (tables with
 * their columns, keys and relationships) and the XML names they are read from and written to.
 * Class IDs and feature IDs follow the constants of {@link MetadataPackage}.
 */
public class MetadataPackageImpl extends EPackageImpl implements MetadataPackage {

	/**
	 * Each EClass field stays null until createPackageContents runs, and the class getters return
	 * it as is, so they return null before that.
	 */
	private EClass columnTypeEClass = null;

	private EClass documentRootEClass = null;

	private EClass keyTypeEClass = null;

	private EClass metadataTypeEClass = null;

	private EClass relationshipTypeEClass = null;

	private EClass tableTypeEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>. Use {@link #init()} to obtain the
	 * initialized package.
	 */
	private MetadataPackageImpl() {
		// Passes the namespace URI and the factory instance to EPackageImpl, which ties the
		// package to that factory.
		super(eNS_URI, MetadataFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every call. Once it is true, init() returns the package from the
	 * registry instead of building one.
	 */
	private static boolean isInited = false;

	/**
	 * Creates and initializes the <b>Package</b> for this model, or returns the registered package
	 * if it has already been initialized.
	 */
	public static MetadataPackage init() {
		// Once initialized, the package is read back from the registry instead of being built
		// again.
		if (isInited)
			return (MetadataPackage) EPackage.Registry.INSTANCE.getEPackage(MetadataPackage.eNS_URI);

		// Obtain or create package
		MetadataPackageImpl theMetadataPackage = (MetadataPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) instanceof MetadataPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage(eNS_URI) : new MetadataPackageImpl());

		// Set before the contents are built, so an init() call made during the build does not
		// start a second build. The XML type package is then forced to load first, because
		// initializePackageContents looks it up in the registry for its string and boolean types.
		isInited = true;

		// Initialize simple dependencies
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theMetadataPackage.createPackageContents();

		// Initialize created meta-data
		theMetadataPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theMetadataPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(MetadataPackage.eNS_URI, theMetadataPackage);
		// Returned whether it was newly made or taken from the registry; either way it is now
		// frozen and registered under eNS_URI.
		return theMetadataPackage;
	}

	public EClass getColumnType() {
		return columnTypeEClass;
	}

	public EAttribute getColumnType_Name() {
		// Features are fetched by position. COLUMN_TYPE__NAME must equal the index at which
		// createPackageContents added the name attribute, and the cast holds only if that feature
		// was created as an attribute.
		return (EAttribute) columnTypeEClass.getEStructuralFeatures().get(COLUMN_TYPE__NAME);
	}

	public EAttribute getColumnType_Nullable() {
		return (EAttribute) columnTypeEClass.getEStructuralFeatures().get(COLUMN_TYPE__NULLABLE);
	}

	public EAttribute getColumnType_PrimaryKey() {
		return (EAttribute) columnTypeEClass.getEStructuralFeatures().get(COLUMN_TYPE__PRIMARY_KEY);
	}

	public EAttribute getColumnType_PropertyName() {
		return (EAttribute) columnTypeEClass.getEStructuralFeatures().get(COLUMN_TYPE__PROPERTY_NAME);
	}

	public EAttribute getColumnType_Type() {
		return (EAttribute) columnTypeEClass.getEStructuralFeatures().get(COLUMN_TYPE__TYPE);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// DocumentRoot features follow the same rule: mixed is its one attribute, and the other
		// three were created as references.
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__MIXED);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
	}

	public EReference getDocumentRoot_ObjectRelationalMetadata() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(DOCUMENT_ROOT__OBJECT_RELATIONAL_METADATA);
	}

	public EClass getKeyType() {
		return keyTypeEClass;
	}

	public EAttribute getKeyType_ColumnName() {
		return (EAttribute) keyTypeEClass.getEStructuralFeatures().get(KEY_TYPE__COLUMN_NAME);
	}

	public EAttribute getKeyType_Name() {
		return (EAttribute) keyTypeEClass.getEStructuralFeatures().get(KEY_TYPE__NAME);
	}

	public EAttribute getKeyType_TableName() {
		return (EAttribute) keyTypeEClass.getEStructuralFeatures().get(KEY_TYPE__TABLE_NAME);
	}

	public EClass getMetadataType() {
		return metadataTypeEClass;
	}

	public EReference getMetadataType_Table() {
		return (EReference) metadataTypeEClass.getEStructuralFeatures().get(METADATA_TYPE__TABLE);
	}

	public EReference getMetadataType_Relationship() {
		return (EReference) metadataTypeEClass.getEStructuralFeatures().get(METADATA_TYPE__RELATIONSHIP);
	}

	public EAttribute getMetadataType_ComponentId() {
		return (EAttribute) metadataTypeEClass.getEStructuralFeatures().get(METADATA_TYPE__COMPONENT_ID);
	}

	public EAttribute getMetadataType_ExtensionId() {
		return (EAttribute) metadataTypeEClass.getEStructuralFeatures().get(METADATA_TYPE__EXTENSION_ID);
	}

	public EAttribute getMetadataType_FeaturePackId() {
		return (EAttribute) metadataTypeEClass.getEStructuralFeatures().get(METADATA_TYPE__FEATURE_PACK_ID);
	}

	public EAttribute getMetadataType_NamespacePrefix() {
		return (EAttribute) metadataTypeEClass.getEStructuralFeatures().get(METADATA_TYPE__NAMESPACE_PREFIX);
	}

	public EAttribute getMetadataType_NamespaceURI() {
		return (EAttribute) metadataTypeEClass.getEStructuralFeatures().get(METADATA_TYPE__NAMESPACE_URI);
	}

	public EAttribute getMetadataType_Package() {
		return (EAttribute) metadataTypeEClass.getEStructuralFeatures().get(METADATA_TYPE__PACKAGE);
	}

	public EClass getRelationshipType() {
		return relationshipTypeEClass;
	}

	public EReference getRelationshipType_ChildKey() {
		return (EReference) relationshipTypeEClass.getEStructuralFeatures().get(RELATIONSHIP_TYPE__CHILD_KEY);
	}

	public EReference getRelationshipType_ParentKey() {
		return (EReference) relationshipTypeEClass.getEStructuralFeatures().get(RELATIONSHIP_TYPE__PARENT_KEY);
	}

	public EAttribute getRelationshipType_Exclusive() {
		return (EAttribute) relationshipTypeEClass.getEStructuralFeatures().get(RELATIONSHIP_TYPE__EXCLUSIVE);
	}

	public EClass getTableType() {
		return tableTypeEClass;
	}

	public EReference getTableType_Column() {
		return (EReference) tableTypeEClass.getEStructuralFeatures().get(TABLE_TYPE__COLUMN);
	}

	public EAttribute getTableType_Name() {
		return (EAttribute) tableTypeEClass.getEStructuralFeatures().get(TABLE_TYPE__NAME);
	}

	public EAttribute getTableType_OccColumnName() {
		return (EAttribute) tableTypeEClass.getEStructuralFeatures().get(TABLE_TYPE__OCC_COLUMN_NAME);
	}

	public EAttribute getTableType_PropertyName() {
		return (EAttribute) tableTypeEClass.getEStructuralFeatures().get(TABLE_TYPE__PROPERTY_NAME);
	}

	public MetadataFactory getMetadataFactory() {
		// The factory given to the constructor is cast back to MetadataFactory, the type that was
		// passed to super.
		return (MetadataFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard: calling createPackageContents again on the same package must not add a
	 * second set of classes.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features, in the order of the IDs
		columnTypeEClass = createEClass(COLUMN_TYPE);
		// Attributes and references are created in the order of their feature IDs. Choosing
		// createEAttribute or createEReference here decides which cast the matching getter may
		// use.
		createEAttribute(columnTypeEClass, COLUMN_TYPE__NAME);
		createEAttribute(columnTypeEClass, COLUMN_TYPE__NULLABLE);
		createEAttribute(columnTypeEClass, COLUMN_TYPE__PRIMARY_KEY);
		createEAttribute(columnTypeEClass, COLUMN_TYPE__PROPERTY_NAME);
		createEAttribute(columnTypeEClass, COLUMN_TYPE__TYPE);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__OBJECT_RELATIONAL_METADATA);

		keyTypeEClass = createEClass(KEY_TYPE);
		createEAttribute(keyTypeEClass, KEY_TYPE__COLUMN_NAME);
		createEAttribute(keyTypeEClass, KEY_TYPE__NAME);
		createEAttribute(keyTypeEClass, KEY_TYPE__TABLE_NAME);

		metadataTypeEClass = createEClass(METADATA_TYPE);
		// For MetadataType the two references come before the attributes, so table and
		// relationship take the first two positions in its feature list.
		createEReference(metadataTypeEClass, METADATA_TYPE__TABLE);
		createEReference(metadataTypeEClass, METADATA_TYPE__RELATIONSHIP);
		createEAttribute(metadataTypeEClass, METADATA_TYPE__COMPONENT_ID);
		createEAttribute(metadataTypeEClass, METADATA_TYPE__EXTENSION_ID);
		createEAttribute(metadataTypeEClass, METADATA_TYPE__FEATURE_PACK_ID);
		createEAttribute(metadataTypeEClass, METADATA_TYPE__NAMESPACE_PREFIX);
		createEAttribute(metadataTypeEClass, METADATA_TYPE__NAMESPACE_URI);
		createEAttribute(metadataTypeEClass, METADATA_TYPE__PACKAGE);

		relationshipTypeEClass = createEClass(RELATIONSHIP_TYPE);
		createEReference(relationshipTypeEClass, RELATIONSHIP_TYPE__CHILD_KEY);
		createEReference(relationshipTypeEClass, RELATIONSHIP_TYPE__PARENT_KEY);
		createEAttribute(relationshipTypeEClass, RELATIONSHIP_TYPE__EXCLUSIVE);

		tableTypeEClass = createEClass(TABLE_TYPE);
		createEReference(tableTypeEClass, TABLE_TYPE__COLUMN);
		createEAttribute(tableTypeEClass, TABLE_TYPE__NAME);
		createEAttribute(tableTypeEClass, TABLE_TYPE__OCC_COLUMN_NAME);
		createEAttribute(tableTypeEClass, TABLE_TYPE__PROPERTY_NAME);
	}

	/**
	 * A guard separate from isCreated, so the contents are created once and initialized once, in
	 * that order.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and URI come from the MetadataPackage constants; the URI is the same
		// one init() registers the package under.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features
		initEClass(columnTypeEClass, ColumnType.class, "ColumnType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments are feature, type, name, default, lower bound, upper bound and owning
		// class, then the transient, volatile, changeable, unsettable, ID, unique, derived and
		// ordered flags. Here name has bounds 1 and 1, so each column must have exactly one.
		initEAttribute(getColumnType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ColumnType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// nullable and primaryKey are unsettable: an explicit false differs from never set.
		initEAttribute(getColumnType_Nullable(), theXMLTypePackage.getBoolean(), "nullable", null, 0, 1, ColumnType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnType_PrimaryKey(), theXMLTypePackage.getBoolean(), "primaryKey", null, 0, 1, ColumnType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// propertyName and type are optional strings with bounds 0 and 1 and are not unsettable,
		// so a null value counts as unset.
		initEAttribute(getColumnType_PropertyName(), theXMLTypePackage.getString(), "propertyName", null, 0, 1, ColumnType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnType_Type(), theXMLTypePackage.getString(), "type", null, 0, 1, ColumnType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Every class is concrete, not an interface, and bound to its generated Java interface,
		// for example ColumnType.class.
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. The mixed map keeps the root's content in document
		// order and, being non-unique, may repeat entries.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so the prefix map is not saved as ordinary content; the annotations below map
		// it to xmlns attributes.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The metadata element is kept in the mixed feature map, so this reference is derived.
		initEReference(getDocumentRoot_ObjectRelationalMetadata(), this.getMetadataType(), null, "objectRelationalMetadata", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(keyTypeEClass, KeyType.class, "KeyType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// columnName has bounds 1 and -1 and is not unique, so a key names at least one column and
		// may repeat one. A two-column key keeps its columns in the order listed.
		initEAttribute(getKeyType_ColumnName(), theXMLTypePackage.getString(), "columnName", null, 1, -1, KeyType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKeyType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, KeyType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKeyType_TableName(), theXMLTypePackage.getString(), "tableName", null, 1, 1, KeyType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(metadataTypeEClass, MetadataType.class, "MetadataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite references: the metadata contains its tables and relationships, so each table
		// or relationship belongs to one metadata object at a time.
		initEReference(getMetadataType_Table(), this.getTableType(), null, "table", null, 0, -1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMetadataType_Relationship(), this.getRelationshipType(), null, "relationship", null, 0, -1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetadataType_ComponentId(), theXMLTypePackage.getString(), "componentId", null, 0, 1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetadataType_ExtensionId(), theXMLTypePackage.getString(), "extensionId", null, 0, 1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetadataType_FeaturePackId(), theXMLTypePackage.getString(), "featurePackId", null, 0, 1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetadataType_NamespacePrefix(), theXMLTypePackage.getString(), "namespacePrefix", null, 0, 1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetadataType_NamespaceURI(), theXMLTypePackage.getString(), "namespaceURI", null, 0, 1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMetadataType_Package(), theXMLTypePackage.getString(), "package", null, 0, 1, MetadataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(relationshipTypeEClass, RelationshipType.class, "RelationshipType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// childKey and parentKey are each a required, contained KeyType, so a relationship owns
		// both of its keys.
		initEReference(getRelationshipType_ChildKey(), this.getKeyType(), null, "childKey", null, 1, 1, RelationshipType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRelationshipType_ParentKey(), this.getKeyType(), null, "parentKey", null, 1, 1, RelationshipType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable like nullable, so exclusive="false" in the file differs from having no
		// exclusive attribute at all.
		initEAttribute(getRelationshipType_Exclusive(), theXMLTypePackage.getBoolean(), "exclusive", null, 0, 1, RelationshipType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableTypeEClass, TableType.class, "TableType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A table must hold at least one column (bounds 1 and -1), and each column is contained in
		// that table.
		initEReference(getTableType_Column(), this.getColumnType(), null, "column", null, 1, -1, TableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The table name is the only required attribute of TableType.
		initEAttribute(getTableType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, TableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableType_OccColumnName(), theXMLTypePackage.getString(), "occColumnName", null, 0, 1, TableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableType_PropertyName(), theXMLTypePackage.getString(), "propertyName", null, 0, 1, TableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The XML names of the classes and features: lists and nested objects are elements, single
	 * values are attributes.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The annotation source that EMF's ExtendedMetaData reads for XML names. This method runs
		// at the end of initializePackageContents, after every feature exists, because each line
		// fetches its feature through a getter.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// ColumnType has kind empty: a column element has attributes only and no content.
		addAnnotation(columnTypeEClass, source, new String[] { "name", "ColumnType", "kind", "empty" });
		addAnnotation(getColumnType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getColumnType_Nullable(), source, new String[] { "kind", "attribute", "name", "nullable" });
		addAnnotation(getColumnType_PrimaryKey(), source, new String[] { "kind", "attribute", "name", "primaryKey" });
		addAnnotation(getColumnType_PropertyName(), source, new String[] { "kind", "attribute", "name", "propertyName" });
		addAnnotation(getColumnType_Type(), source, new String[] { "kind", "attribute", "name", "type" });
		// The document root is mixed, so its content is kept in the mixed feature map rather than
		// in typed fields.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		// The element wildcard on mixed lets elements of the document, such as
		// ObjectRelationalMetadata, be stored in that map.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// ##targetNamespace puts the ObjectRelationalMetadata element in this package's namespace,
		// eNS_URI.
		addAnnotation(getDocumentRoot_ObjectRelationalMetadata(), source, new String[] { "kind", "element", "name", "ObjectRelationalMetadata", "namespace", "##targetNamespace" });
		// elementOnly classes hold child elements and attributes but no text.
		addAnnotation(keyTypeEClass, source, new String[] { "name", "KeyType", "kind", "elementOnly" });
		// Each key column is its own columnName child element, repeated once per column, while
		// name and tableName are attributes.
		addAnnotation(getKeyType_ColumnName(), source, new String[] { "kind", "element", "name", "columnName", "namespace", "##targetNamespace" });
		addAnnotation(getKeyType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getKeyType_TableName(), source, new String[] { "kind", "attribute", "name", "tableName" });
		addAnnotation(metadataTypeEClass, source, new String[] { "name", "MetadataType", "kind", "elementOnly" });
		// Tables and relationships are child elements of the metadata, and the six identifiers and
		// names that follow are attributes.
		addAnnotation(getMetadataType_Table(), source, new String[] { "kind", "element", "name", "table", "namespace", "##targetNamespace" });
		addAnnotation(getMetadataType_Relationship(), source, new String[] { "kind", "element", "name", "relationship", "namespace", "##targetNamespace" });
		addAnnotation(getMetadataType_ComponentId(), source, new String[] { "kind", "attribute", "name", "componentId" });
		addAnnotation(getMetadataType_ExtensionId(), source, new String[] { "kind", "attribute", "name", "extensionId" });
		addAnnotation(getMetadataType_FeaturePackId(), source, new String[] { "kind", "attribute", "name", "featurePackId" });
		addAnnotation(getMetadataType_NamespacePrefix(), source, new String[] { "kind", "attribute", "name", "namespacePrefix" });
		addAnnotation(getMetadataType_NamespaceURI(), source, new String[] { "kind", "attribute", "name", "namespaceURI" });
		addAnnotation(getMetadataType_Package(), source, new String[] { "kind", "attribute", "name", "package" });
		addAnnotation(relationshipTypeEClass, source, new String[] { "name", "RelationshipType", "kind", "elementOnly" });
		addAnnotation(getRelationshipType_ChildKey(), source, new String[] { "kind", "element", "name", "childKey", "namespace", "##targetNamespace" });
		addAnnotation(getRelationshipType_ParentKey(), source, new String[] { "kind", "element", "name", "parentKey", "namespace", "##targetNamespace" });
		addAnnotation(getRelationshipType_Exclusive(), source, new String[] { "kind", "attribute", "name", "exclusive" });
		addAnnotation(tableTypeEClass, source, new String[] { "name", "TableType", "kind", "elementOnly" });
		// Columns are nested column elements, while the table's name, occColumnName and
		// propertyName are attributes of the table element.
		addAnnotation(getTableType_Column(), source, new String[] { "kind", "element", "name", "column", "namespace", "##targetNamespace" });
		addAnnotation(getTableType_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getTableType_OccColumnName(), source, new String[] { "kind", "attribute", "name", "occColumnName" });
		addAnnotation(getTableType_PropertyName(), source, new String[] { "kind", "attribute", "name", "propertyName" });
	}
}
