package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.ColumnType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.DocumentRoot;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.KeyType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataFactory;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.MetadataType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.RelationshipType;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.metadata.TableType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcoreFactory;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.EcoreResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;

/**
 * The utility class to load the object to relational metadata in XML format and
 * convert into a Ecore model. Also, it can save the Ecore model to a ".ecore"
 * file.
 */
@SuppressWarnings({ "unchecked", "restriction" })
public class BuildEcoreFromMetadataXML {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    // The mapping of metadata DataType to EMF DataType for nullable.
    private static Map metaDataTypeToEDataTypeMap_nullable = null;

    // The mapping of metadata DataType to EMF DataType for non-nullable.
    private static Map metaDataTypeToEDataTypeMap_not_nullable = null;

    // Keys used in the map which stores information of the extended tables
    public static final String WC_PHYSICAL_TYPE_NAME = "WCPhysicalTypeName";
    public static final String EXTENDED_PHYSICAL_TYPE_NAME = "extendedPhysicalTypeName";
    public static final String RELATION_TABLES = "relationTables";
    public static final String TABLE_INFO = "table";
    public static final String COLUMNS = "column";
    public static final String TABLE_NAME = "name";
    public static final String TABLE_PROPERTY_NAME = "propertyName";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PROPERTY_NAME = "propertyName";
    public static final String ONE_TO_ONE = "oneToOne";
    public static final String RELATIONSHIP_PROPERTY_NAME = "relationshipPropertyName";

    private String customJavaPackage = null;
    private String productJavaPackage = null;
    private List extendedTableList = new ArrayList();

    /**
     * The main entry of the utility, which load .ovm files and convert to ecore
     * and save the ecore model to a ".ecore" file.
     */
    public static void main(String[] args) {
        List arguments = Arrays.asList(args);
        // Expects at least two arguments: the output ecore path, then the base ecore path,
        // followed by any number of metadata files. Fewer than two throws
        // ArrayIndexOutOfBoundsException.
        String outputEcoreName = args[0];
        String inputEcoreName = args[1];
        List lstMetaArguments = arguments.subList(2, arguments.size());
        BuildEcoreFromMetadataXML buildEcore = new BuildEcoreFromMetadataXML();
        EPackage iEPackage = buildEcore.convertMetadataXMLFilesToEcore(lstMetaArguments,
                buildFileURI(inputEcoreName));
        try {
            buildEcore.saveEcoreFile(new File(outputEcoreName), iEPackage);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Convert the informations from ovm files to Ecore model.
     * 
     * @param inputXMLFilenames
     *            the xml metadata file lists.
     * @param componentId
     *            the component id.
     * @param toolkitInstallDir
     *            the toolkit install dir.
     * @return the Ecore model which includes the relational tables and its
     *         associations.
     */
    public EPackage convertMetadataXMLFilesToEcore(List inputXMLFilenames, String componentId,
            String toolkitInstallDir) {
        String strComponentName = convertComponentIDToName(componentId);
        // Points at the component's server jar under the toolkit, for example
        // "<dir>/wc.modules/ejbs/cloudscape/Catalog-Server.jar", and reads
        // "ecore/<componentId>.facade.server.entity.datatypes.ecore" inside it.
        URI serverJarURI = URI.createFileURI(toolkitInstallDir + "/wc.modules/ejbs/cloudscape/"
                + strComponentName + "-Server.jar");
        URI ecoreURI = URI.createURI("jar:" + serverJarURI.toString() + "!/ecore/"
                + getModelName(componentId) + ".ecore");

        return convertMetadataXMLFilesToEcore(inputXMLFilenames, ecoreURI);
    }

    /**
     * Get the model name
     * 
     * @param astrComponentID
     *            the component id.
     * @return the model name.
     */
    private static String getModelName(String astrComponentID) {
        return astrComponentID + ".facade.server.entity.datatypes";
    }

    // The resource set used for loading metadata model.
    private ResourceSet iResourceSet = null;

    /**
     * Load the file and convert the file to Ecore.
     * 
     * @param inputXMLFilenames
     *            the xml file names
     * @param inputEcoreURI
     *            the ecore file name
     * @return the ecore package
     */
    private EPackage convertMetadataXMLFilesToEcore(List inputXMLFilenames, URI inputEcoreURI) {
        // Load the .ovm files into memory
        DocumentRoot[] documentRoot = getInputMetaFile(inputXMLFilenames);
        EPackage ePackage = null;
        // Start Roll up logic
        if (documentRoot[1] != null) {
            // Customization metadata file
            EPackage baseComponentEcore = loadEcoreFile(inputEcoreURI);
            // Convert metadata to Ecore
            ePackage = convertMetadataToEcoreForCustomization(documentRoot, baseComponentEcore);
            // The customization package is only attached to a resource in the shared set and not
            // saved here; main saves it separately through saveEcoreFile. This path relies on
            // loadEcoreFile having created iResourceSet.
            Resource resource = iResourceSet.createResource(URI.createURI("new.ecore"));
            resource.getContents().add(ePackage);
        } else {
            // No Customization.
            ePackage = convertMetadataToEcoreForBaseProduct(documentRoot[0]);
            try {
                String packagename = documentRoot[0].getObjectRelationalMetadata().getPackage();
                String compoentId = documentRoot[0].getObjectRelationalMetadata().getComponentId();
                if (iResourceSet == null) {
                    iResourceSet = new ResourceSetImpl();
                    iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
                            "ecore", new EcoreResourceFactoryImpl());
                    iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(
                            "genmodel", new EcoreResourceFactoryImpl());
                    iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*",
                            new XMIResourceFactoryImpl());
                }

                // The output lands under "/<componentId>-Server/ejbModule/ecore/<package>.ecore"
                // in the workspace, for example
                // "/Catalog-Server/ejbModule/ecore/com.x.catalog.ecore".
                String projectName = compoentId + "-Server";
                String filename = packagename + ".ecore";
                URI newGenModelURI = createPlatformResourceURI("/" + projectName + "/ejbModule/"
                        + "ecore/" + filename);
                Resource resource = iResourceSet.createResource(newGenModelURI);
                resource.getContents().add(ePackage);

                // Saving here writes the base ecore into the workspace, and main then writes the
                // same package again to the output file; the package object can belong to only one
                // resource at a time, so the later add moves it.
                resource.save(null);
            }  catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ePackage;
    }

    /**
     * Merge the metadata model objects.
     * 
     * @param productMetadata
     *            the metadata model object for base
     * @param newMetadata
     *            the metadata model object to be merged.
     * @return the merged metadata model object.
     */
    private static MetadataType mergeProductMetadata(MetadataType productMetadata,
            MetadataType newMetadata) {
        if (productMetadata == null) {
            return newMetadata;
        }
        List productTableList = productMetadata.getTable();
        List newTableList = newMetadata.getTable();
        // Walks the new tables from last to first, so unmatched new tables are appended to the
        // product list in reverse of their file order.
        for (int i = newTableList.size() - 1; i > -1; i--) {
            TableType newTable = (TableType) newTableList.get(i);
            TableType productTable = getTable(newTable, productTableList.iterator());
            if (productTable == null) {
                // It is a new Table, so add to the Metadata
                productTableList.add(newTable);
            } else {
                // It is a product table, merge it
                productTable = mergeTable(productTable, newTable);
            }
        }
        // Relationships are appended without any duplicate check, so a relationship present in
        // both files appears twice.
        productMetadata.getRelationship().addAll(newMetadata.getRelationship());
        return productMetadata;
    }

    /**
     * Merge the table model objects.
     * 
     * @param productTable
     *            the table model object for base product.
     * @param newTable
     *            the table model object to be merged.
     * @return the merged table model object.
     */
    private static TableType mergeTable(TableType productTable, TableType newTable) {
        if (productTable == null) {
            return newTable;
        }
        List productColumnList = productTable.getColumn();
        List newColumnList = newTable.getColumn();
        // Only columns whose name is absent from the product table are added; a column with the
        // same name keeps the product definition and the new one's type and flags are ignored.
        for (int i = newColumnList.size() - 1; i > -1; i--) {
            ColumnType newColumn = (ColumnType) newColumnList.get(i);
            ColumnType productColumn = getColumn(newColumn, productColumnList.iterator());
            if (productColumn == null) {
                // The column does not exist in the product metadata file, so add it to the list
                productColumnList.add(newColumn);
            }
        }
        return productTable;
    }

    /**
     * Get the column model object.
     * 
     * @param colName
     *            The column name.
     * @param columns
     *            The column model list.
     * @return The column model object.
     */
    private static ColumnType getColumn(String colName, Iterator columns) {
        ColumnType reutrnColumn = null;
        while (columns.hasNext()) {
            reutrnColumn = (ColumnType) columns.next();
            // Name matching here is case-sensitive, while findTable and findTableFromEcore ignore
            // case, so a table or column differing only in case is treated as new during merging.
            if (reutrnColumn.getName().equals(colName)) {
                return reutrnColumn;
            }
        }
        return null;
    }

    /**
     * Get the column model object.
     * 
     * @param targetColumn
     *            The target column.
     * @param columns
     *            The column list.
     * @return The column model object.
     */
    private static ColumnType getColumn(ColumnType targetColumn, Iterator columns) {
        if (targetColumn == null || targetColumn == null) {
            return null;
        }
        return getColumn(targetColumn.getName(), columns);
    }

    /**
     * Get the table model object.
     * 
     * @param tableName
     *            The table name
     * @param tables
     *            The table model list.
     * @return The table model object.
     */
    private static TableType getTable(String tableName, Iterator tables) {
        TableType returnTable = null;
        while (tables.hasNext()) {
            TableType table = (TableType) tables.next();
            if (table.getName().equals(tableName)) {
                returnTable = table;
                break;
            }
        }
        return returnTable;
    }

    /**
     * Get table model object.
     * 
     * @param targetTable
     *            The target table model object.
     * @param tables
     *            The table model lists.
     * @return The table model object.
     */
    private static TableType getTable(TableType targetTable, Iterator tables) {
        if (targetTable == null || targetTable == null) {
            return null;
        }
        return getTable(targetTable.getName(), tables);
    }

    /**
     * Load the Metadata from the file list.
     * 
     * @param fileNames
     *            the .ovm files.
     * @return the merged object to relational document root.
     */
    private static DocumentRoot[] getInputMetaFile(List fileNames) {

        DocumentRoot productRoot = null;
        DocumentRoot customizationRoot = null;
        for (int i = 0; i < fileNames.size(); i++) {

            DocumentRoot newDocRoot = loadMetadata((String) fileNames.get(i));
            MetadataType component = newDocRoot.getObjectRelationalMetadata();
            String featurePackIdentifier = component.getFeaturePackId();
            String customizationIdentifier = component.getExtensionId();
            // The flags are read as text and only a case-insensitive "true" sets them; a missing
            // attribute counts as false.
            boolean isFeaturePack = ((featurePackIdentifier != null) && featurePackIdentifier
                    .equalsIgnoreCase("true")) ? true : false;
            boolean isCustomization = ((customizationIdentifier != null) && customizationIdentifier
                    .equalsIgnoreCase("true")) ? true : false;
            if (isFeaturePack == false && isCustomization == false) {

                if (productRoot == null) {
                    productRoot = newDocRoot;
                } else {
                    MetadataType prodComponent = productRoot.getObjectRelationalMetadata();

                    MetadataType newComponent = newDocRoot.getObjectRelationalMetadata();
                    // A later base file's component id, package and namespace overwrite the
                    // earlier ones, so the last base file in the list names the resulting package.
                    prodComponent.setComponentId(newComponent.getComponentId());
                    prodComponent.setPackage(newComponent.getPackage());
                    prodComponent.setNamespacePrefix(newComponent.getNamespacePrefix());
                    prodComponent.setNamespaceURI(newComponent.getNamespaceURI());

                    productRoot.setObjectRelationalMetadata(mergeProductMetadata(prodComponent,
                            newComponent));
                }

            } else if (isFeaturePack == true && isCustomization == false) {
                if (productRoot == null) {
                    productRoot = newDocRoot;
                } else {
                    productRoot.setObjectRelationalMetadata(mergeProductMetadata(productRoot
                            .getObjectRelationalMetadata(), newDocRoot
                            .getObjectRelationalMetadata()));
                }
            } else if (isCustomization == true) {
                // Only the last customization file in the list is kept; an earlier one is silently
                // replaced.
                customizationRoot = newDocRoot;
            }
        }

        // Index 0 is always the merged product and feature-pack metadata and index 1 the
        // customization, or null when no customization file was given. Callers test index 1 to
        // choose between the customization and base-product paths.
        DocumentRoot[] resultDocRoot = { productRoot, customizationRoot };
        return resultDocRoot;
    }

    /**
     * Load the meta data object model.
     * 
     * @param filename
     *            .ovm file
     * @return the document root object of the .ovm file.
     */
    private static DocumentRoot loadMetadata(String filename) {

        // If loading throws IOException the trace is printed and the root gets null metadata,
        // which makes getInputMetaFile fail with a NullPointerException on the next line.
        MetadataType component = null;
        DocumentRoot docRoot = MetadataFactory.eINSTANCE.createDocumentRoot();
        try {
            component = MetadataHelper.loadFile(filename).getObjectRelationalMetadata();
        } catch (IOException e) {
            e.printStackTrace();
        }
        docRoot.setObjectRelationalMetadata(component);

        return docRoot;
    }

    /**
     * Build FileURI using a file name.
     */
    private static URI buildFileURI(String filename) {
        // The input can either be an file system location or a workspace related relative path.
        URI fileURI = null;
        // A drive-letter path such as "C:\\x.ecore", any "scheme:/" form or a file that exists is
        // treated as a file system path; anything else becomes a workspace platform resource.
        if (filename.indexOf(":\\") > -1 || filename.indexOf(":/") > -1 || new File(filename).isFile()) {
            // A file system location path.
            fileURI = URI.createFileURI(filename);
        } else {
            // A workspace based path.
            fileURI = URI.createPlatformResourceURI(filename);
        }
        return fileURI;
    }

    /**
     * Load an Ecore model file.
     * 
     * @param fileURI
     *            the ecore location file.
     * @return the root package object.
     */
    private EPackage loadEcoreFile(URI fileURI) {
        if (iResourceSet == null) {
            iResourceSet = new ResourceSetImpl();
            iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore",
                    new EcoreResourceFactoryImpl());
            iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("genmodel",
                    new EcoreResourceFactoryImpl());

            iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*",
                    new XMIResourceFactoryImpl());
        }

        // Loads on demand; getResource with true throws a runtime exception if the file is missing
        // or unparsable rather than returning null.
        Resource resource = iResourceSet.getResource(fileURI, true);
        // Assumes the first root object of the ecore file is the component EPackage.
        return (EPackage) resource.getContents().get(0);
    }

    /**
     * Save the root package of an Ecore model to a file.
     * 
     * @param file
     *            the saved file.
     * @param ePackage
     *            the saved model object.
     */
    public void saveEcoreFile(File file, EPackage ePackage) throws FileNotFoundException,
            IOException {

        if (iResourceSet == null) {
            iResourceSet = new ResourceSetImpl();
            iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("ecore",
                    new EcoreResourceFactoryImpl());
            iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("genmodel",
                    new EcoreResourceFactoryImpl());

            iResourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("*",
                    new XMIResourceFactoryImpl());
        }

        File parFile = file.getParentFile();
        // Create parent directories if needed.
        if (parFile != null && !parFile.exists()) {
            parFile.mkdirs();
        }

        // The stream is opened before the resource work, so if save throws, the stream is not
        // closed.
        OutputStream fileOutputStream = new FileOutputStream(file);
        // The resource URI only gives the resource an identity for relative references; the bytes
        // go to the explicit stream.
        Resource resource = iResourceSet.createResource(URI.createFileURI(file.getCanonicalPath()));
        resource.getContents().add(ePackage);
        resource.save(fileOutputStream, null);
        fileOutputStream.close();
    }

    /**
     * Convert the ovm to Ecore Model.
     * 
     * @param documentRoot
     *            The root map.
     * @param baseComponentEcore
     *            The base component EM.
     * @return The root package.
     */
    private EPackage convertMetadataToEcoreForCustomization(DocumentRoot[] documentRoot,
            EPackage baseComponentEcore) {

        // Validate the metadata's product identifier
        DocumentRoot productDocRoot = documentRoot[0];
        DocumentRoot customizationDocRoot = documentRoot[1];
        MetadataType prodMetaData = productDocRoot.getObjectRelationalMetadata();
        MetadataType custMetaData = customizationDocRoot.getObjectRelationalMetadata();
        String prodComponentId = prodMetaData.getComponentId();
        String custComponentId = custMetaData.getComponentId();

        // Create a new Ecore Package
        EPackage componentEcorePackage = EcoreFactory.eINSTANCE.createEPackage();
        String name = custMetaData.getPackage();
        // Keeps the last dot-separated segment as the package name, for example "com.x.catalog"
        // becomes "catalog"; a name without a dot, or with its only dot at index 0, is kept whole.
        int dotPost = name.lastIndexOf('.');
        if (dotPost > 0) {
            name = name.substring(dotPost + 1);
        }

        componentEcorePackage.setName(name);
        componentEcorePackage.setNsPrefix(custMetaData.getNamespacePrefix());
        componentEcorePackage.setNsURI(custMetaData.getNamespaceURI());

        // Add the Root ECore Class
        EClass rootEcoreClass = EcoreFactory.eINSTANCE.createEClass();
        // The customization root subclasses the product root found by "<productComponentId>Root",
        // so it inherits the product's table containments. If the base ecore lacks that class,
        // null is added as a super type.
        rootEcoreClass.setName(custMetaData.getComponentId() + "Root");
        // Add the root class into the component ecore package
        componentEcorePackage.getEClassifiers().add(rootEcoreClass);

        // Find out the super class of the root class from the base component ecore model.
        EClass componentRootEcoreClass = findTableFromEcore(baseComponentEcore, prodComponentId + "Root");

        // Add the super type to the root class.
        List superTypeList = rootEcoreClass.getESuperTypes();
        superTypeList.add(componentRootEcoreClass);

        // Get the Java package name of customized entities, and the java package name
        // for the base components.in order to use it to store information of the extended tables.
        customJavaPackage = custMetaData.getPackage();
        productJavaPackage = prodMetaData.getPackage();

        // Add the tables
        List tablesList = custMetaData.getTable();
        Iterator tablesIter = tablesList.iterator();
        TableType table;
        while (tablesIter.hasNext()) {
            table = (TableType) tablesIter.next();
            EClass tableEcoreClass = createTable(table, componentEcorePackage, rootEcoreClass);

            // Get the table related information.
            List columnList = table.getColumn();
            Iterator columnIter = columnList.iterator();
            ColumnType column;
            while (columnIter.hasNext()) {
                column = (ColumnType) columnIter.next();

                EAttribute columnEcoreAttribute = EcoreFactory.eINSTANCE.createEAttribute();
                columnEcoreAttribute.setName(column.getPropertyName());
                columnEcoreAttribute.setEType(convertMetaDataTypeToEDataType(column));
                // The EMF unique flag is used to carry the primary-key marker of the column.
                columnEcoreAttribute.setUnique(column.isPrimaryKey());
                tableEcoreClass.getEStructuralFeatures().add(columnEcoreAttribute);
            }
        }

        // Add the Reference
        List relationshipList = custMetaData.getRelationship();
        Iterator relationshipIter = relationshipList.iterator();
        RelationshipType relationship;
        EClass BaseEcoreClass;
        while (relationshipIter.hasNext()) {
            relationship = (RelationshipType) relationshipIter.next();

            // Merge reference for a table
            TableType childTable = findTable(custMetaData, relationship.getChildKey()
                    .getTableName());
            if (childTable == null) {
                // Find in the product metadata file
                childTable = findTable(prodMetaData, relationship.getChildKey().getTableName());
            }
            if (childTable == null) {
                continue;
            }

            TableType parentTable = findTable(custMetaData, relationship.getParentKey()
                    .getTableName());
            boolean parentKeyFromWC = true;
            EClass childTableEcoreClass = null;
            EClass parentTableEcoreClass = null;
            String custTableName = null;
            // A parent defined in the customization means the customization adds a new parent to
            // an existing or new child. When the child is a product table, a subclass named
            // "<custComponentId><childProperty>" is created to hold the new reference.
            if (parentTable != null) {
                parentKeyFromWC = false;
                // One -> Many, parent is new
                childTableEcoreClass = findTableFromEcore(componentEcorePackage, childTable
                        .getPropertyName());

                // The customized table name is prefixed with the customization component id
                custTableName = custComponentId + childTable.getPropertyName();
                // A child that is itself a customization table is found by its own property name
                // and is not wrapped.
                if (childTableEcoreClass == null) {
                    childTableEcoreClass = findTableFromEcore(componentEcorePackage, custTableName);
                }

                parentTableEcoreClass = findTableFromEcore(componentEcorePackage, parentTable
                        .getPropertyName());

                if (childTableEcoreClass == null) {
                    childTableEcoreClass = createTable(componentEcorePackage, rootEcoreClass,custTableName);
                    BaseEcoreClass = findTableFromEcore(baseComponentEcore, childTable
                            .getPropertyName());
                    List parentSuperTypeList = childTableEcoreClass.getESuperTypes();
                    parentSuperTypeList.add(BaseEcoreClass);
                }
            } else {
                // One -> Many, child is new
                parentTable = findTable(prodMetaData, relationship.getParentKey().getTableName());

                // If the parent is in neither metadata, the class variables stay null and
                // createRelationship below fails on them.
                if (parentTable != null) {
                    // The customized table name is prefixed with the customization component id
                    custTableName = custComponentId + parentTable.getPropertyName();

                    childTableEcoreClass = findTableFromEcore(componentEcorePackage, childTable
                            .getPropertyName());
                    parentTableEcoreClass = findTableFromEcore(componentEcorePackage, custTableName);

                    if (parentTableEcoreClass == null) {
                        parentTableEcoreClass = createTable(componentEcorePackage, rootEcoreClass,custTableName);
                        BaseEcoreClass = findTableFromEcore(baseComponentEcore, parentTable
                                .getPropertyName());
                        List parentSuperTypeList = parentTableEcoreClass.getESuperTypes();
                        parentSuperTypeList.add(BaseEcoreClass);
                    }
                }
            }

            // Create the new relationship
            createRelationship(custMetaData, childTableEcoreClass, parentTableEcoreClass,
                    relationship, childTable, parentTable);
            // Create the entry of relationship
            createRelationshipInExtendedTableList(parentTable, childTable, custTableName,
                    relationship, parentKeyFromWC);
        }
        return componentEcorePackage;
    }

    /**
     * Convert the meta data type to EMF data type.
     * 
     * @param column
     *            the column model object
     * @return the related EMF data type.
     */
    private static EDataType convertMetaDataTypeToEDataType(ColumnType column) {
        // Initialize the map if it is necessary.
        initializedMetaDataTypeToEDataTypeMap();
        String metaDataType = column.getType_();

        // Nullable columns map to boxed object types where a primitive would not hold null;
        // unknown type names fall back to EString.
        if (column.isNullable() == true) {
            // it is nullable
            if (metaDataTypeToEDataTypeMap_nullable.containsKey(metaDataType)) {
                return (EDataType) metaDataTypeToEDataTypeMap_nullable.get(metaDataType);
            }
        } else {
            // it is not nullable
            if (metaDataTypeToEDataTypeMap_not_nullable.containsKey(metaDataType)) {
                return (EDataType) metaDataTypeToEDataTypeMap_not_nullable.get(metaDataType);
            }
        }
        return EcorePackage.eINSTANCE.getEString();
    }

    /**
     * Initialize meta data type to EMF Data Type.
     */
    private static void initializedMetaDataTypeToEDataTypeMap() {
        // Lazy static initialisation without synchronisation; concurrent first calls may build the
        // maps twice, but the contents are identical.
        if (metaDataTypeToEDataTypeMap_not_nullable == null) {
            metaDataTypeToEDataTypeMap_not_nullable = new HashMap();
            metaDataTypeToEDataTypeMap_not_nullable.put("BIGINT", EcorePackage.eINSTANCE.getELong());
            metaDataTypeToEDataTypeMap_not_nullable.put("BLOB", EcorePackage.eINSTANCE
                    .getEByteArray());
            metaDataTypeToEDataTypeMap_not_nullable.put("TIMESTAMP", EcorePackage.eINSTANCE
                    .getEDate());
            metaDataTypeToEDataTypeMap_not_nullable.put("TIMESTAMP(6)", EcorePackage.eINSTANCE
                    .getEDate());
            metaDataTypeToEDataTypeMap_not_nullable.put("INTEGER", EcorePackage.eINSTANCE.getEInt());
            metaDataTypeToEDataTypeMap_not_nullable.put("BIGDECIMAL", EcorePackage.eINSTANCE
                    .getEBigDecimal());
            metaDataTypeToEDataTypeMap_not_nullable.put("DECIMAL", EcorePackage.eINSTANCE
                    .getEBigDecimal());
            metaDataTypeToEDataTypeMap_not_nullable.put("DOUBLE", EcorePackage.eINSTANCE
                    .getEDouble());
            metaDataTypeToEDataTypeMap_not_nullable.put("CHAR", EcorePackage.eINSTANCE.getEString());
            metaDataTypeToEDataTypeMap_not_nullable.put("CHAR () FOR BIT DATA", EcorePackage.eINSTANCE
                    .getEByteArray());
            metaDataTypeToEDataTypeMap_not_nullable.put("VARCHAR", EcorePackage.eINSTANCE
                    .getEString());
            metaDataTypeToEDataTypeMap_not_nullable.put("VARCHAR2", EcorePackage.eINSTANCE
                    .getEString());
            metaDataTypeToEDataTypeMap_not_nullable.put("CLOB", EcorePackage.eINSTANCE.getEString());
            metaDataTypeToEDataTypeMap_not_nullable.put("DATE", EcorePackage.eINSTANCE.getEDate());
            metaDataTypeToEDataTypeMap_not_nullable.put("SMALLINT", EcorePackage.eINSTANCE
                    .getEShort());
            metaDataTypeToEDataTypeMap_not_nullable.put("FLOAT", EcorePackage.eINSTANCE.getEFloat());
            metaDataTypeToEDataTypeMap_not_nullable.put("BYTE", EcorePackage.eINSTANCE.getEByte());
            metaDataTypeToEDataTypeMap_not_nullable.put("BOOLEAN", EcorePackage.eINSTANCE
                    .getEBoolean());

            metaDataTypeToEDataTypeMap_not_nullable.put("NUMBER", EcorePackage.eINSTANCE.getELong());
            metaDataTypeToEDataTypeMap_not_nullable.put("RAW", EcorePackage.eINSTANCE
                    .getEByteArray());
            metaDataTypeToEDataTypeMap_not_nullable.put("NUMERIC", EcorePackage.eINSTANCE
                    .getEBigDecimal());
        }
        if (metaDataTypeToEDataTypeMap_nullable == null) {
            metaDataTypeToEDataTypeMap_nullable = new HashMap();
            metaDataTypeToEDataTypeMap_nullable.put("BIGINT", EcorePackage.eINSTANCE.getELongObject());
            metaDataTypeToEDataTypeMap_nullable.put("BLOB", EcorePackage.eINSTANCE.getEByteArray());
            metaDataTypeToEDataTypeMap_nullable.put("TIMESTAMP", EcorePackage.eINSTANCE.getEDate());
            metaDataTypeToEDataTypeMap_nullable.put("TIMESTAMP(6)", EcorePackage.eINSTANCE
                    .getEDate());
            metaDataTypeToEDataTypeMap_nullable.put("INTEGER", EcorePackage.eINSTANCE
                    .getEIntegerObject());
            metaDataTypeToEDataTypeMap_nullable.put("DECIMAL", EcorePackage.eINSTANCE
                    .getEBigDecimal());
            metaDataTypeToEDataTypeMap_nullable.put("BIGDECIMAL", EcorePackage.eINSTANCE
                    .getEBigDecimal());
            metaDataTypeToEDataTypeMap_nullable.put("DOUBLE", EcorePackage.eINSTANCE
                    .getEDoubleObject());
            metaDataTypeToEDataTypeMap_nullable.put("CHAR", EcorePackage.eINSTANCE.getEString());
            metaDataTypeToEDataTypeMap_nullable.put("CHAR () FOR BIT DATA", EcorePackage.eINSTANCE
                    .getEByteArray());
            metaDataTypeToEDataTypeMap_nullable.put("VARCHAR", EcorePackage.eINSTANCE.getEString());
            metaDataTypeToEDataTypeMap_nullable.put("VARCHAR2", EcorePackage.eINSTANCE.getEString());
            metaDataTypeToEDataTypeMap_nullable.put("CLOB", EcorePackage.eINSTANCE.getEString());
            metaDataTypeToEDataTypeMap_nullable.put("DATE", EcorePackage.eINSTANCE.getEDate());
            metaDataTypeToEDataTypeMap_nullable.put("SMALLINT", EcorePackage.eINSTANCE.getEShortObject());
            metaDataTypeToEDataTypeMap_nullable.put("FLOAT", EcorePackage.eINSTANCE.getEFloatObject());
            metaDataTypeToEDataTypeMap_nullable.put("BYTE", EcorePackage.eINSTANCE.getEByteObject());
            metaDataTypeToEDataTypeMap_nullable.put("BOOLEAN", EcorePackage.eINSTANCE.getEBooleanObject());

            // Unlike the other numeric types, NUMBER stays primitive ELong even when nullable.
            metaDataTypeToEDataTypeMap_nullable.put("NUMBER", EcorePackage.eINSTANCE.getELong());
            metaDataTypeToEDataTypeMap_nullable.put("RAW", EcorePackage.eINSTANCE.getEByteArray());
            metaDataTypeToEDataTypeMap_nullable.put("NUMERIC", EcorePackage.eINSTANCE.getEBigDecimal());

        }
    }

    /**
     * Find out the table model object.
     * 
     * @param metaData
     *            the metadata object.
     * @param tableName
     *            the table name.
     * @return the table model object.
     */
    private static TableType findTable(MetadataType metaData, String tableName) {
        List tablesList = metaData.getTable();
        Iterator tablesIter = tablesList.iterator();
        TableType table;
        while (tablesIter.hasNext()) {
            table = (TableType) tablesIter.next();
            if (table.getName().equalsIgnoreCase(tableName)) {
                return table;
            }
        }
        return null;
    }

    /**
     * Find out the EMF EClass object by table property name.
     * 
     * @param componentEcorePackage
     *            tha root package object.
     * @param tablePropertyName
     *            the table property name
     * @return the EClass object.
     */
    private static EClass findTableFromEcore(EPackage componentEcorePackage, String tablePropertyName) {
        List eClassList = componentEcorePackage.getEClassifiers();
        Iterator tablesIter = eClassList.iterator();
        EClass table;
        while (tablesIter.hasNext()) {
            table = (EClass) tablesIter.next();
            // Matches class names ignoring case and returns the first match, so two classes
            // differing only in case cannot be told apart.
            if (table.getName().equalsIgnoreCase(tablePropertyName)) {
                return table;
            }
        }
        return null;
    }

    /**
     * Returns whether every primary key column of a table is contained in the relationship
     * key.
     * 
     * @param table
     *            The table to be checked.
     * @param relationshipKey
     *            The relationship Key to check with.
     * @return the result.
     */
    private static boolean relationshipContainsPrimaryKey(TableType table, KeyType relationshipKey) {
        // Non-primary-key columns are ignored, and a table with no primary key columns always
        // yields true.
        List columnList = table.getColumn();
        List relationshipColumnList = relationshipKey.getColumnName();

        return checkColumn(columnList, relationshipColumnList);
    }

    /**
     * Check that every primary key column is among the relationship columns.
     * 
     * @param tableColumns
     *            the table columns
     * @param relationshipColumns
     *            the relationship columns
     * @return the result.
     */
    private static boolean checkColumn(List tableColumns, List relationshipColumns) {
        Iterator tableColumnIter = tableColumns.iterator();
        ColumnType tableColumn;

        // Stays true unless some primary key column is missing from the relationship columns, so
        // the check means "the key covers the whole primary key".
        boolean checkPrimaryKey = true;
        while (tableColumnIter.hasNext()) {
            tableColumn = (ColumnType) tableColumnIter.next();
            if (tableColumn.isPrimaryKey()) {
                if (!relationshipColumns.contains(tableColumn.getName())) {
                    checkPrimaryKey = false;
                    break;
                }
            }
        }
        return checkPrimaryKey;
    }

    /**
     * Create an EMF Ecore Class for the table object.
     * 
     * @param table
     *            the table.
     * @param componentEcorePackage
     *            the root package object.
     * @param rootEcoreClass
     *            the root class.
     * @return the Eclass.
     */
    private static EClass createTable(TableType table, EPackage componentEcorePackage,
            EClass rootEcoreClass) {
        return createTable(componentEcorePackage, rootEcoreClass, table.getPropertyName());
    }

    /**
     * Create an EMF Ecore Class for the table object.
     * 
     * @param componentEcorePackage
     *            the root package object.
     * @param rootEcoreClass
     *            the root class object.
     * @param tableName
     *            the table property name.
     * @return the Eclass.
     */
    private static EClass createTable(EPackage componentEcorePackage, EClass rootEcoreClass,
            String tableName) {
        // Create ECore EClass
        EClass tableEcoreClass = EcoreFactory.eINSTANCE.createEClass();
        tableEcoreClass.setName(tableName);
        componentEcorePackage.getEClassifiers().add(tableEcoreClass);

        // Root class --> table class
        EReference tableEcoreReference = EcoreFactory.eINSTANCE.createEReference();
        tableEcoreReference.setName(tableName);

        // Upper bound -1 makes the root reference many-valued; containment makes the root own
        // every table row instance.
        tableEcoreReference.setUpperBound(-1);
        tableEcoreReference.setEType(tableEcoreClass);
        tableEcoreReference.setContainment(true);
        // Proxy resolution is off since the referenced classes live in the same package.
        tableEcoreReference.setResolveProxies(false);
        rootEcoreClass.getEStructuralFeatures().add(tableEcoreReference);
        return tableEcoreClass;
    }

    /**
     * Create the relationship between two tables
     * 
     * @param custMetaData
     *            The metadata object.
     * @param childTableEcoreClass
     *            The child table Eclass.
     * @param parentTableEcoreClass
     *            The parent table Eclass.
     * @param relationship
     *            The relationship object.
     * @param childTable
     *            The child table.
     * @param parentTable
     *            The parent table.
     */
    private static void createRelationship(MetadataType custMetaData, EClass childTableEcoreClass,
            EClass parentTableEcoreClass, RelationshipType relationship, TableType childTable,
            TableType parentTable) {
        // Child --> Parent
        EReference childEcoreReference = EcoreFactory.eINSTANCE.createEReference();
        childEcoreReference.setName(relationship.getChildKey().getName());
        childEcoreReference.setEType(parentTableEcoreClass);
        childEcoreReference.setResolveProxies(false);

        // Parent --> Child
        EReference parentEcoreReference = EcoreFactory.eINSTANCE.createEReference();
        parentEcoreReference.setName(relationship.getParentKey().getName());
        parentEcoreReference.setEType(childTableEcoreClass);
        parentEcoreReference.setResolveProxies(false);

        // If the relationship does not cover the parent's full primary key, many children can
        // point at the same parent key, so the child side becomes many-valued. The same reasoning
        // applies to the parent side below.
        if (relationshipContainsPrimaryKey(parentTable, relationship.getParentKey()) == false) {
            childEcoreReference.setUpperBound(-1);
        }
        if (relationshipContainsPrimaryKey(childTable, relationship.getChildKey()) == false) {
            parentEcoreReference.setUpperBound(-1);
        }

        // Opposites are set both ways so EMF keeps the two ends of the association in sync.
        childEcoreReference.setEOpposite(parentEcoreReference);
        parentEcoreReference.setEOpposite(childEcoreReference);

        childTableEcoreClass.getEStructuralFeatures().add(childEcoreReference);
        parentTableEcoreClass.getEStructuralFeatures().add(parentEcoreReference);
    }

    /**
     * Create the relationship information in the extended table list.
     * 
     * @param parentTable
     *            The parent table.
     * @param childTable
     *            The child table.
     * @param custTableName
     *            The customized table name.
     * @param relationship
     *            The relationship object.
     * @param parentKeyFromWC
     *            Indicate whether the parent key is coming from the WC or is customized.
     */
    private void createRelationshipInExtendedTableList(TableType parentTable,
            TableType childTable, String custTableName, RelationshipType relationship,
            boolean parentKeyFromWC) {
        // Step 1: Find out whether the new customized table exits in the extended table list
        String customFullJavaClassName = customJavaPackage + "." + custTableName;
        Map extendedTable = findExtendedTableFromExtendedTableList(customFullJavaClassName);

        if (extendedTable == null) {
            extendedTable = new HashMap();
            // The WC physical type is whichever side came from the product: the parent when
            // parentKeyFromWC is true, otherwise the child.
            if (parentKeyFromWC) {
                extendedTable.put(WC_PHYSICAL_TYPE_NAME, productJavaPackage + "."
                        + parentTable.getPropertyName());
            } else {
                extendedTable.put(WC_PHYSICAL_TYPE_NAME, productJavaPackage + "."
                        + childTable.getPropertyName());
            }
            extendedTable.put(EXTENDED_PHYSICAL_TYPE_NAME, customFullJavaClassName);
            // init the relation table list.
            List relationTableList = new ArrayList();
            extendedTable.put(RELATION_TABLES, relationTableList);
            // Add into the extended table list.
            extendedTableList.add(extendedTable);
        }

        // Step 2: Find out whether the new relation table exists in the relation table list.
        List relationTableList = (List) extendedTable.get(RELATION_TABLES);
        Map relationTable = findExtendedTableFromRelationTableList(relationTableList, childTable
                .getName());
        // One relation entry is kept per related table name (case-insensitive); a later
        // relationship to the same table on the same extended class is dropped.
        if (relationTable == null) {
            relationTable = new HashMap();
            // relation table not found, create it and add to the list.
            Map tableInfoMap = new HashMap();
            List columnList = new ArrayList();

            relationTable.put(TABLE_INFO, tableInfoMap);
            relationTable.put(COLUMNS, columnList);

            // The one-to-one flag is stored as the string "true" or "false" and is judged on the
            // side that is new to the customization.
            if (parentKeyFromWC) {
                // Set the parent key name
                relationTable.put(RELATIONSHIP_PROPERTY_NAME, relationship.getParentKey().getName());
                // Is it a one->one relationship?
                if (relationshipContainsPrimaryKey(childTable, relationship.getChildKey()) == true) {
                    relationTable.put(ONE_TO_ONE, "true");
                } else {
                    relationTable.put(ONE_TO_ONE, "false");
                }
            } else {
                // Set the child key name
                relationTable.put(RELATIONSHIP_PROPERTY_NAME, relationship.getChildKey().getName());
                // Is it a one->one relationship?
                if (relationshipContainsPrimaryKey(parentTable, relationship.getParentKey()) == true) {
                    relationTable.put(ONE_TO_ONE, "true");
                } else {
                    relationTable.put(ONE_TO_ONE, "false");
                }
            }

            if (parentKeyFromWC) {
                // get table name and property name
                tableInfoMap.put(TABLE_NAME, childTable.getName());
                tableInfoMap.put(TABLE_PROPERTY_NAME, childTable.getPropertyName());
                // get column names and property names
                List childTableColumnList = childTable.getColumn();
                if (childTableColumnList != null) {
                    ColumnType column;
                    for (int i = 0; i < childTableColumnList.size(); i++) {
                        column = (ColumnType) childTableColumnList.get(i);
                        Map columnInfo = new HashMap();
                        columnInfo.put(COLUMN_NAME, column.getName());
                        columnInfo.put(COLUMN_PROPERTY_NAME, column.getPropertyName());
                        columnList.add(columnInfo);
                    }
                }
            } else {
                // get table name and property name
                tableInfoMap.put(TABLE_NAME, parentTable.getName());
                tableInfoMap.put(TABLE_PROPERTY_NAME, parentTable.getPropertyName());
                // get column names and property names
                List parentTableColumnList = parentTable.getColumn();
                if (parentTableColumnList != null) {
                    ColumnType column;
                    for (int i = 0; i < parentTableColumnList.size(); i++) {
                        column = (ColumnType) parentTableColumnList.get(i);
                        Map columnInfo = new HashMap();
                        columnInfo.put(COLUMN_NAME, column.getName());
                        columnInfo.put(COLUMN_PROPERTY_NAME, column.getPropertyName());
                        columnList.add(columnInfo);
                    }
                }
            }
            // set the new relation table in the list.
            relationTableList.add(relationTable);
        }
    }

    /**
     * Find the table in the extended table list.
     * 
     * @param fullJavaClassName
     *            full java class name of the entity.
     * @return A map containing information of the table, or null if not found.
     */
    private Map findExtendedTableFromExtendedTableList(String fullJavaClassName) {
        // A null or blank name never matches, so the caller creates a new entry instead.
        if (fullJavaClassName == null || fullJavaClassName.trim().equals("")) {
            return null;
        }
        for (int i = 0; i < extendedTableList.size(); i++) {
            Map extendedTable = (Map) extendedTableList.get(i);
            if (extendedTable != null) {
                if (fullJavaClassName.equalsIgnoreCase((String) extendedTable
                        .get(EXTENDED_PHYSICAL_TYPE_NAME))) {
                    return extendedTable;
                }
            }
        }
        return null;
    }

    /**
     * Find the table in the relation table list.
     * 
     * @param relationTableList
     *            The relation list
     * @param tableName
     *            The table name
     * @return A map containing information of the table, or null if not found.
     */
    private Map findExtendedTableFromRelationTableList(List relationTableList, String tableName) {
        if (relationTableList == null || tableName == null || tableName.trim().equals("")) {
            return null;
        }
        for (int i = 0; i < relationTableList.size(); i++) {
            Map relationTable = (Map) relationTableList.get(i);

            if (relationTable == null) {
                continue;
            }
            Map tableInfo = (Map) relationTable.get(TABLE_INFO);
            if (tableInfo == null) {
                continue;
            }
            if (tableName.equalsIgnoreCase((String) tableInfo.get(TABLE_NAME))) {
                return relationTable;
            }
        }
        return null;
    }

    /**
     * Convert the product DocumentRoot object to Ecore model.
     * 
     * @param productDocRoot
     *            The product document root object.
     * @return the component Ecore package.
     */
    private EPackage convertMetadataToEcoreForBaseProduct(DocumentRoot productDocRoot) {
        MetadataType prodMetaData = productDocRoot.getObjectRelationalMetadata();

        // Create a new Ecore Package
        EPackage componentEcorePackage = EcoreFactory.eINSTANCE.createEPackage();
        String name = prodMetaData.getPackage();
        int dotPost = name.lastIndexOf('.');
        if (dotPost > 0) {
            name = name.substring(dotPost + 1);
        }

        componentEcorePackage.setName(name);
        componentEcorePackage.setNsPrefix(prodMetaData.getNamespacePrefix());
        componentEcorePackage.setNsURI(prodMetaData.getNamespaceURI());

        // Add the Root ECore Class
        EClass rootEcoreClass = EcoreFactory.eINSTANCE.createEClass();
        rootEcoreClass.setName(prodMetaData.getComponentId() + "Root");
        componentEcorePackage.getEClassifiers().add(rootEcoreClass);

        // Add the table
        List tablesList = prodMetaData.getTable();
        Iterator tablesIter = tablesList.iterator();
        TableType table;
        while (tablesIter.hasNext()) {
            table = (TableType) tablesIter.next();
            EClass tableEcoreClass = createTable(table, componentEcorePackage, rootEcoreClass);

            List columnList = table.getColumn();
            Iterator columnIter = columnList.iterator();
            ColumnType column;
            while (columnIter.hasNext()) {
                column = (ColumnType) columnIter.next();

                EAttribute columnEcoreAttribute = EcoreFactory.eINSTANCE.createEAttribute();
                columnEcoreAttribute.setName(column.getPropertyName());
                columnEcoreAttribute.setEType(convertMetaDataTypeToEDataType(column));
                columnEcoreAttribute.setUnique(column.isPrimaryKey());
                tableEcoreClass.getEStructuralFeatures().add(columnEcoreAttribute);
            }
        }

        // Add the Reference
        List relationshipList = prodMetaData.getRelationship();
        Iterator relationshipIter = relationshipList.iterator();
        RelationshipType relationship;

        while (relationshipIter.hasNext()) {
            relationship = (RelationshipType) relationshipIter.next();

            // Find the child table
            TableType childTable = findTable(prodMetaData, relationship.getChildKey().getTableName());
            if (childTable == null) {
                continue;
            }

            // Find the parent table
            TableType parentTable = findTable(prodMetaData, relationship.getParentKey()
                    .getTableName());
            // Relationships whose parent or child is not in the product metadata are skipped when
            // building the base model.
            if (parentTable == null) {
                continue;
            }

            EClass childTableEcoreClass = findTableFromEcore(componentEcorePackage, childTable
                    .getPropertyName());
            EClass parentTableEcoreClass = findTableFromEcore(componentEcorePackage, parentTable
                    .getPropertyName());

            // Create Child <--> Parent
            createRelationship(prodMetaData, childTableEcoreClass, parentTableEcoreClass,
                    relationship, childTable, parentTable);
        }

        return componentEcorePackage;
    }

    /**
     * Generate vaild component name
     */
    private static String convertComponentIDToName(String astrComponentID) {
        // Keeps the segment after the last dot and capitalises only its first letter, for example
        // "com.x.CATALOG" becomes "Catalog". An empty id, or one ending with a dot, throws at
        // charAt(0).
        String strComponentName = astrComponentID;
        int dotPost = strComponentName.lastIndexOf('.');
        if (dotPost > 0) {
            strComponentName = strComponentName.substring(dotPost + 1);
        }
        strComponentName = strComponentName.toLowerCase();
        char firstChar = strComponentName.charAt(0);
        firstChar = Character.toUpperCase(firstChar);
        strComponentName = strComponentName.substring(1);
        strComponentName = firstChar + strComponentName;

        return strComponentName;
    }

    /**
     * Return extended tables simple map objects.
     * 
     * @return the result.
     */
    public Map[] getExtendedTablesAsMap() {
        // Returns the live maps rather than copies, so a caller's changes are seen by later
        // relationship processing.
        Map[] retMaps = new Map[extendedTableList.size()];
        for (int i = 0; i < extendedTableList.size(); i++) {
            retMaps[i] = (Map) extendedTableList.get(i);
        }
        return retMaps;
    }

    // Protected so a subclass can redirect where the generated base-product ecore is written; the
    // default resolves a workspace-relative path as a platform resource URI.
    protected URI createPlatformResourceURI(String workspacePath) {
        return URI.createPlatformResourceURI(workspacePath);
    }

}
