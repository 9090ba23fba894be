/*
 * Numbers every class of the project model and every feature within each class as int constants,
 * and declares getters for the matching EClass, EReference, EAttribute, EEnum and EDataType
 * objects. Classes take ids 0 to 37 in alphabetical order of their names, followed by the
 * difficulty enum at 38 and its object data type at 39. Feature ids start again at 0 in each class
 * and end in a FEATURE_COUNT one past the last. The shared instance comes from
 * ProjectPackageImpl.init(), and the nested Literals interface copies each meta object out of it
 * into a constant named like the matching int id.
 */
package com.mycompany.commerce.project.facade.datatypes;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The Package for the project model: the ids of its classes and features, in the order
 * ProjectPackageImpl creates them, and the getters of its meta objects.
 */
public interface ProjectPackage extends EPackage {

	/**
	 * eNAME, eNS_URI and eNS_PREFIX together name the package; eNAME is its short model name, not
	 * a Java package name, even though it matches the last segment of this one.
	 */
	String eNAME = "datatypes";

	/**
	 * Namespace URI of the model; EPackage registries key packages by this string, so documents
	 * whose elements use another namespace are not matched to this package.
	 */
	String eNS_URI = "http://www.mycompany.com/xmlns/prod/commerce/9/project";

	/**
	 * Prefix offered for the namespace when XML is written from this model.
	 */
	String eNS_PREFIX = "myprj";

	/**
	 * Set once, when ProjectPackage is first initialized, from the init method of the
	 * implementation class; the Literals interface reads it, so touching any Literals constant
	 * first initializes this field.
	 */
	ProjectPackage eINSTANCE = com.mycompany.commerce.project.facade.datatypes.impl.ProjectPackageImpl.init();

	/**
	 * Class ids and feature ids are separate numberings, so
	 * ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE and its __ACKNOWLEDGE feature are both 0
	 * without clashing.
	 */
	int ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE = 0;
	/**
	 * All the int ids are compile-time constants, so Java copies their values into the code that
	 * uses them; after changing one, every user must be recompiled or it keeps the old number.
	 */
	int ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	/**
	 * A data area class has two features: the verb reference at 0 and the many-valued list at 1,
	 * which the interface reads through getProjectCollection.
	 */
	int ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = 1;
	/**
	 * A FEATURE_COUNT is one past the last feature id: ids 0 and 1 give 2.
	 */
	int ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Message classes carry the features of BusinessObjectDocumentType first: application area,
	 * language code, release ID, system environment code and version ID take ids 0 to 4, and they
	 * are declared in that supertype rather than in the message interfaces of this package.
	 */
	int ACKNOWLEDGE_PROJECT_COLLECTION_TYPE = 1;
	int ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__VERSION_ID = 4;
	/**
	 * The data area is the only feature the message class declares itself, so it follows the five
	 * inherited ones at 5.
	 */
	int ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA = 5;
	/**
	 * 6 is the 5 inherited features plus the data area, the same way these message classes
	 * continue numbering after their supertype's five.
	 */
	int ACKNOWLEDGE_PROJECT_COLLECTION_TYPE_FEATURE_COUNT = 6;

	/**
	 * Same two-feature shape as class 0, with a list of projects at 1 instead of project
	 * collections.
	 */
	int ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE = 2;
	int ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE = 0;
	int ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__PROJECT = 1;
	int ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Acknowledge message for single projects; its feature ids match
	 * ACKNOWLEDGE_PROJECT_COLLECTION_TYPE one for one, and only the class id differs.
	 */
	int ACKNOWLEDGE_PROJECT_TYPE = 3;
	int ACKNOWLEDGE_PROJECT_TYPE__APPLICATION_AREA = 0;
	int ACKNOWLEDGE_PROJECT_TYPE__LANGUAGE_CODE = 1;
	int ACKNOWLEDGE_PROJECT_TYPE__RELEASE_ID = 2;
	int ACKNOWLEDGE_PROJECT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int ACKNOWLEDGE_PROJECT_TYPE__VERSION_ID = 4;
	int ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA = 5;
	int ACKNOWLEDGE_PROJECT_TYPE_FEATURE_COUNT = 6;

	/**
	 * CatentryReferenceType extends EObject alone, so no supertype features come first and its
	 * three references start at 0.
	 */
	int CATENTRY_REFERENCE_TYPE = 4;
	int CATENTRY_REFERENCE_TYPE__CATALOG_ENTRY_IDENTIFIER = 0;
	int CATENTRY_REFERENCE_TYPE__STORE_IDENTIFIER = 1;
	int CATENTRY_REFERENCE_TYPE__DISPLAY_NAME = 2;
	/**
	 * Count 3 covers the catalog entry identifier, the store identifier and the display name.
	 */
	int CATENTRY_REFERENCE_TYPE_FEATURE_COUNT = 3;

	/**
	 * Change classes 5 to 8 repeat the acknowledge layout of classes 0 to 3, with the change verb
	 * at feature 0 of each data area.
	 */
	int CHANGE_PROJECT_COLLECTION_DATA_AREA_TYPE = 5;
	int CHANGE_PROJECT_COLLECTION_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = 1;
	int CHANGE_PROJECT_COLLECTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Message class: five inherited features at 0 to 4 and the data area at 5.
	 */
	int CHANGE_PROJECT_COLLECTION_TYPE = 6;
	int CHANGE_PROJECT_COLLECTION_TYPE__APPLICATION_AREA = 0;
	int CHANGE_PROJECT_COLLECTION_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_PROJECT_COLLECTION_TYPE__RELEASE_ID = 2;
	int CHANGE_PROJECT_COLLECTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_PROJECT_COLLECTION_TYPE__VERSION_ID = 4;
	int CHANGE_PROJECT_COLLECTION_TYPE__DATA_AREA = 5;
	int CHANGE_PROJECT_COLLECTION_TYPE_FEATURE_COUNT = 6;

	int CHANGE_PROJECT_DATA_AREA_TYPE = 7;
	int CHANGE_PROJECT_DATA_AREA_TYPE__CHANGE = 0;
	int CHANGE_PROJECT_DATA_AREA_TYPE__PROJECT = 1;
	int CHANGE_PROJECT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Change message for projects, class id 8, with features as in CHANGE_PROJECT_COLLECTION_TYPE.
	 */
	int CHANGE_PROJECT_TYPE = 8;
	int CHANGE_PROJECT_TYPE__APPLICATION_AREA = 0;
	int CHANGE_PROJECT_TYPE__LANGUAGE_CODE = 1;
	int CHANGE_PROJECT_TYPE__RELEASE_ID = 2;
	int CHANGE_PROJECT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int CHANGE_PROJECT_TYPE__VERSION_ID = 4;
	int CHANGE_PROJECT_TYPE__DATA_AREA = 5;
	int CHANGE_PROJECT_TYPE_FEATURE_COUNT = 6;

	/**
	 * Class 9 stands for the document as a whole rather than one element: its features are the
	 * content and namespace details of a document and one entry per top-level element.
	 */
	int DOCUMENT_ROOT = 9;
	/**
	 * Mixed content, the xmlns prefix map and xsi:schemaLocation come first, at 0 to 2, before any
	 * element feature.
	 */
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	/**
	 * From 3 on there is one feature per top-level element, in alphabetical order of the element
	 * names, so AcknowledgeProject is 3 and Tool ends the list at 20.
	 */
	int DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT = 3;
	int DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT_COLLECTION = 4;
	int DOCUMENT_ROOT__CATALOG_ENTRY = 5;
	int DOCUMENT_ROOT__CHANGE_PROJECT = 6;
	int DOCUMENT_ROOT__CHANGE_PROJECT_COLLECTION = 7;
	int DOCUMENT_ROOT__GET_PROJECT = 8;
	int DOCUMENT_ROOT__GET_PROJECT_COLLECTION = 9;
	int DOCUMENT_ROOT__PROCESS_PROJECT = 10;
	int DOCUMENT_ROOT__PROCESS_PROJECT_COLLECTION = 11;
	int DOCUMENT_ROOT__PROJECT = 12;
	/**
	 * The two BOD version features, 13 and 15, are attributes rather than element references;
	 * getDocumentRoot_ProjectBODVersion returns an EAttribute.
	 */
	int DOCUMENT_ROOT__PROJECT_BOD_VERSION = 13;
	int DOCUMENT_ROOT__PROJECT_COLLECTION = 14;
	int DOCUMENT_ROOT__PROJECT_COLLECTION_BOD_VERSION = 15;
	int DOCUMENT_ROOT__RESPOND_PROJECT = 16;
	int DOCUMENT_ROOT__RESPOND_PROJECT_COLLECTION = 17;
	int DOCUMENT_ROOT__SHOW_PROJECT = 18;
	int DOCUMENT_ROOT__SHOW_PROJECT_COLLECTION = 19;
	int DOCUMENT_ROOT__TOOL = 20;
	/**
	 * 21 features: the three at 0 to 2 plus eighteen element and attribute entries at 3 to 20.
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 21;

	/**
	 * Get classes 10 to 13 have the same layout as acknowledge classes 0 to 3, with the get verb
	 * as data area feature 0.
	 */
	int GET_PROJECT_COLLECTION_DATA_AREA_TYPE = 10;
	int GET_PROJECT_COLLECTION_DATA_AREA_TYPE__GET = 0;
	int GET_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = 1;
	int GET_PROJECT_COLLECTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Message class with inherited ids 0 to 4 and the data area at 5.
	 */
	int GET_PROJECT_COLLECTION_TYPE = 11;
	int GET_PROJECT_COLLECTION_TYPE__APPLICATION_AREA = 0;
	int GET_PROJECT_COLLECTION_TYPE__LANGUAGE_CODE = 1;
	int GET_PROJECT_COLLECTION_TYPE__RELEASE_ID = 2;
	int GET_PROJECT_COLLECTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_PROJECT_COLLECTION_TYPE__VERSION_ID = 4;
	int GET_PROJECT_COLLECTION_TYPE__DATA_AREA = 5;
	int GET_PROJECT_COLLECTION_TYPE_FEATURE_COUNT = 6;

	/**
	 * Get data area for projects: verb at 0, project list at 1.
	 */
	int GET_PROJECT_DATA_AREA_TYPE = 12;
	int GET_PROJECT_DATA_AREA_TYPE__GET = 0;
	int GET_PROJECT_DATA_AREA_TYPE__PROJECT = 1;
	int GET_PROJECT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Get message for projects, class 13, six features.
	 */
	int GET_PROJECT_TYPE = 13;
	int GET_PROJECT_TYPE__APPLICATION_AREA = 0;
	int GET_PROJECT_TYPE__LANGUAGE_CODE = 1;
	int GET_PROJECT_TYPE__RELEASE_ID = 2;
	int GET_PROJECT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int GET_PROJECT_TYPE__VERSION_ID = 4;
	int GET_PROJECT_TYPE__DATA_AREA = 5;
	int GET_PROJECT_TYPE_FEATURE_COUNT = 6;

	/**
	 * Process classes 14 to 17 follow the same pattern, with the process verb at data area feature
	 * 0.
	 */
	int PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE = 14;
	int PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS = 0;
	int PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = 1;
	int PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Process message for collections, data area at 5 after the five inherited features.
	 */
	int PROCESS_PROJECT_COLLECTION_TYPE = 15;
	int PROCESS_PROJECT_COLLECTION_TYPE__APPLICATION_AREA = 0;
	int PROCESS_PROJECT_COLLECTION_TYPE__LANGUAGE_CODE = 1;
	int PROCESS_PROJECT_COLLECTION_TYPE__RELEASE_ID = 2;
	int PROCESS_PROJECT_COLLECTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int PROCESS_PROJECT_COLLECTION_TYPE__VERSION_ID = 4;
	int PROCESS_PROJECT_COLLECTION_TYPE__DATA_AREA = 5;
	int PROCESS_PROJECT_COLLECTION_TYPE_FEATURE_COUNT = 6;

	/**
	 * Process data area for projects: verb at 0, project list at 1.
	 */
	int PROCESS_PROJECT_DATA_AREA_TYPE = 16;
	int PROCESS_PROJECT_DATA_AREA_TYPE__PROCESS = 0;
	int PROCESS_PROJECT_DATA_AREA_TYPE__PROJECT = 1;
	int PROCESS_PROJECT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Process message for projects, class 17; the plain project classes follow at 18 to 29.
	 */
	int PROCESS_PROJECT_TYPE = 17;
	int PROCESS_PROJECT_TYPE__APPLICATION_AREA = 0;
	int PROCESS_PROJECT_TYPE__LANGUAGE_CODE = 1;
	int PROCESS_PROJECT_TYPE__RELEASE_ID = 2;
	int PROCESS_PROJECT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int PROCESS_PROJECT_TYPE__VERSION_ID = 4;
	int PROCESS_PROJECT_TYPE__DATA_AREA = 5;
	int PROCESS_PROJECT_TYPE_FEATURE_COUNT = 6;

	/**
	 * Identifier classes extend EObject alone, so their features start at 0: here the name
	 * attribute at 0 and the store identifier reference at 1.
	 */
	int PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE = 18;
	int PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__NAME = 0;
	int PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = 1;
	int PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * The unique ID is an attribute holding a string; the external identifier is a reference to
	 * class 18.
	 */
	int PROJECT_COLLECTION_IDENTIFIER_TYPE = 19;
	int PROJECT_COLLECTION_IDENTIFIER_TYPE__UNIQUE_ID = 0;
	int PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
	int PROJECT_COLLECTION_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * Three references with no supertype features before them: collection identifier 0, store
	 * identifier 1, display name 2.
	 */
	int PROJECT_COLLECTION_REFERENCE_TYPE = 20;
	int PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER = 0;
	int PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER = 1;
	int PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME = 2;
	int PROJECT_COLLECTION_REFERENCE_TYPE_FEATURE_COUNT = 3;

	/**
	 * Description at 1 is a many-valued reference, which is why ProjectCollectionType has no
	 * setDescription, unlike the identifier at 0 and user data at 2.
	 */
	int PROJECT_COLLECTION_TYPE = 21;
	int PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER = 0;
	int PROJECT_COLLECTION_TYPE__DESCRIPTION = 1;
	int PROJECT_COLLECTION_TYPE__USER_DATA = 2;
	int PROJECT_COLLECTION_TYPE_FEATURE_COUNT = 3;

	/**
	 * Short description, long description and language are attributes at 0, 1 and 3; user data at
	 * 2 is the only reference.
	 */
	int PROJECT_DESCRIPTION_TYPE = 22;
	int PROJECT_DESCRIPTION_TYPE__SHORT_DESCRIPTION = 0;
	int PROJECT_DESCRIPTION_TYPE__LONG_DESCRIPTION = 1;
	int PROJECT_DESCRIPTION_TYPE__USER_DATA = 2;
	int PROJECT_DESCRIPTION_TYPE__LANGUAGE = 3;
	int PROJECT_DESCRIPTION_TYPE_FEATURE_COUNT = 4;

	/**
	 * Same layout as class 18 but for a single project: name at 0, store identifier at 1.
	 */
	int PROJECT_EXTERNAL_IDENTIFIER_TYPE = 23;
	int PROJECT_EXTERNAL_IDENTIFIER_TYPE__NAME = 0;
	int PROJECT_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = 1;
	int PROJECT_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * Unique ID attribute at 0, reference to class 23 at 1.
	 */
	int PROJECT_IDENTIFIER_TYPE = 24;
	int PROJECT_IDENTIFIER_TYPE__UNIQUE_ID = 0;
	int PROJECT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
	int PROJECT_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * Display sequence and optional, at 2 and 3, are unsettable: ProjectInstructionType has unset
	 * and isSet methods for these two features only.
	 */
	int PROJECT_INSTRUCTION_TYPE = 25;
	int PROJECT_INSTRUCTION_TYPE__PROJECT_INSTRUCTION_DESCRIPTION = 0;
	int PROJECT_INSTRUCTION_TYPE__USER_DATA = 1;
	int PROJECT_INSTRUCTION_TYPE__DISPLAY_SEQUENCE = 2;
	int PROJECT_INSTRUCTION_TYPE__OPTIONAL = 3;
	int PROJECT_INSTRUCTION_TYPE__UNIQUE_ID = 4;
	int PROJECT_INSTRUCTION_TYPE_FEATURE_COUNT = 5;

	/**
	 * The smallest class: the name attribute alone, so its count is 1.
	 */
	int PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE = 26;
	int PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE__NAME = 0;
	int PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE_FEATURE_COUNT = 1;

	/**
	 * Unique ID attribute at 0, reference to class 26 at 1.
	 */
	int PROJECT_MATERIAL_IDENTIFIER_TYPE = 27;
	int PROJECT_MATERIAL_IDENTIFIER_TYPE__UNIQUE_ID = 0;
	int PROJECT_MATERIAL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = 1;
	int PROJECT_MATERIAL_IDENTIFIER_TYPE_FEATURE_COUNT = 2;

	/**
	 * Amount at 1 is a reference, because getProjectMaterialType_Amount returns an EReference for
	 * the QuantityType; the description list at 2 is many-valued.
	 */
	int PROJECT_MATERIAL_TYPE = 28;
	int PROJECT_MATERIAL_TYPE__PROJECT_MATERIAL_IDENTIFIER = 0;
	int PROJECT_MATERIAL_TYPE__AMOUNT = 1;
	int PROJECT_MATERIAL_TYPE__PROJECT_MATERIAL_DESCRIPTION = 2;
	/**
	 * The catalog entry at 3 refers to CatentryReferenceType, class 4.
	 */
	int PROJECT_MATERIAL_TYPE__CATALOG_ENTRY = 3;
	int PROJECT_MATERIAL_TYPE__USER_DATA = 4;
	int PROJECT_MATERIAL_TYPE_FEATURE_COUNT = 5;

	/**
	 * The project itself: nine features, of which only time to complete (2) and difficulty (3) are
	 * attributes; the getProjectType getters return EReference for the rest.
	 */
	int PROJECT_TYPE = 29;
	int PROJECT_TYPE__PROJECT_IDENTIFIER = 0;
	int PROJECT_TYPE__TOOL = 1;
	int PROJECT_TYPE__TIME_TO_COMPLETE = 2;
	/**
	 * Difficulty is an attribute; the only enum in the package is PROJECT_DIFFICULTY_TYPE at 38.
	 */
	int PROJECT_TYPE__DIFFICULTY = 3;
	int PROJECT_TYPE__MATERIAL = 4;
	int PROJECT_TYPE__INSTRUCTION = 5;
	int PROJECT_TYPE__DESCRIPTION = 6;
	int PROJECT_TYPE__COLLECTION = 7;
	int PROJECT_TYPE__USER_DATA = 8;
	/**
	 * Count 9 covers ids 0 to 8; instances of the class come from
	 * ProjectFactory.createProjectType.
	 */
	int PROJECT_TYPE_FEATURE_COUNT = 9;

	/**
	 * Respond classes 30 to 33 use the same layout, with the respond verb at data area feature 0.
	 */
	int RESPOND_PROJECT_COLLECTION_DATA_AREA_TYPE = 30;
	int RESPOND_PROJECT_COLLECTION_DATA_AREA_TYPE__RESPOND = 0;
	int RESPOND_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = 1;
	int RESPOND_PROJECT_COLLECTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Respond message for collections: inherited features 0 to 4, data area at 5.
	 */
	int RESPOND_PROJECT_COLLECTION_TYPE = 31;
	int RESPOND_PROJECT_COLLECTION_TYPE__APPLICATION_AREA = 0;
	int RESPOND_PROJECT_COLLECTION_TYPE__LANGUAGE_CODE = 1;
	int RESPOND_PROJECT_COLLECTION_TYPE__RELEASE_ID = 2;
	int RESPOND_PROJECT_COLLECTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int RESPOND_PROJECT_COLLECTION_TYPE__VERSION_ID = 4;
	int RESPOND_PROJECT_COLLECTION_TYPE__DATA_AREA = 5;
	int RESPOND_PROJECT_COLLECTION_TYPE_FEATURE_COUNT = 6;

	int RESPOND_PROJECT_DATA_AREA_TYPE = 32;
	int RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND = 0;
	int RESPOND_PROJECT_DATA_AREA_TYPE__PROJECT = 1;
	int RESPOND_PROJECT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Respond message for projects, data area at 5, count 6.
	 */
	int RESPOND_PROJECT_TYPE = 33;
	int RESPOND_PROJECT_TYPE__APPLICATION_AREA = 0;
	int RESPOND_PROJECT_TYPE__LANGUAGE_CODE = 1;
	int RESPOND_PROJECT_TYPE__RELEASE_ID = 2;
	int RESPOND_PROJECT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int RESPOND_PROJECT_TYPE__VERSION_ID = 4;
	int RESPOND_PROJECT_TYPE__DATA_AREA = 5;
	int RESPOND_PROJECT_TYPE_FEATURE_COUNT = 6;

	/**
	 * Show classes 34 to 37 close the class ids, with the show verb at data area feature 0.
	 */
	int SHOW_PROJECT_COLLECTION_DATA_AREA_TYPE = 34;
	int SHOW_PROJECT_COLLECTION_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = 1;
	int SHOW_PROJECT_COLLECTION_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Show message for collections, data area at 5.
	 */
	int SHOW_PROJECT_COLLECTION_TYPE = 35;
	int SHOW_PROJECT_COLLECTION_TYPE__APPLICATION_AREA = 0;
	int SHOW_PROJECT_COLLECTION_TYPE__LANGUAGE_CODE = 1;
	int SHOW_PROJECT_COLLECTION_TYPE__RELEASE_ID = 2;
	int SHOW_PROJECT_COLLECTION_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_PROJECT_COLLECTION_TYPE__VERSION_ID = 4;
	int SHOW_PROJECT_COLLECTION_TYPE__DATA_AREA = 5;
	int SHOW_PROJECT_COLLECTION_TYPE_FEATURE_COUNT = 6;

	int SHOW_PROJECT_DATA_AREA_TYPE = 36;
	int SHOW_PROJECT_DATA_AREA_TYPE__SHOW = 0;
	int SHOW_PROJECT_DATA_AREA_TYPE__PROJECT = 1;
	int SHOW_PROJECT_DATA_AREA_TYPE_FEATURE_COUNT = 2;

	/**
	 * Show message for projects, class 37, the last id that ProjectFactory has a create method
	 * for.
	 */
	int SHOW_PROJECT_TYPE = 37;
	int SHOW_PROJECT_TYPE__APPLICATION_AREA = 0;
	int SHOW_PROJECT_TYPE__LANGUAGE_CODE = 1;
	int SHOW_PROJECT_TYPE__RELEASE_ID = 2;
	int SHOW_PROJECT_TYPE__SYSTEM_ENVIRONMENT_CODE = 3;
	int SHOW_PROJECT_TYPE__VERSION_ID = 4;
	int SHOW_PROJECT_TYPE__DATA_AREA = 5;
	int SHOW_PROJECT_TYPE_FEATURE_COUNT = 6;

	/**
	 * The enum of project difficulties comes after all the classes; it has no features, so it has
	 * no feature ids or count.
	 */
	int PROJECT_DIFFICULTY_TYPE = 38;
	/**
	 * A separate data type tied to the same enum, returned as an EDataType by
	 * getProjectDifficultyTypeObject rather than as an EEnum.
	 */
	int PROJECT_DIFFICULTY_TYPE_OBJECT = 39;

	/**
	 * Meta object getters, one per class and per feature each class declares, in the same order as
	 * the ids above, with an EClass for each class id.
	 */
	EClass getAcknowledgeProjectCollectionDataAreaType();

	/**
	 * Features that point to other model objects come back as EReference; plain values such as
	 * strings and numbers come back as EAttribute.
	 */
	EReference getAcknowledgeProjectCollectionDataAreaType_Acknowledge();

	EReference getAcknowledgeProjectCollectionDataAreaType_ProjectCollection();

	EClass getAcknowledgeProjectCollectionType();

	/**
	 * Message classes have a getter only for DataArea; their features 0 to 4 belong to
	 * BusinessObjectDocumentType and have no getter here.
	 */
	EReference getAcknowledgeProjectCollectionType_DataArea();

	EClass getAcknowledgeProjectDataAreaType();

	EReference getAcknowledgeProjectDataAreaType_Acknowledge();

	EReference getAcknowledgeProjectDataAreaType_Project();

	EClass getAcknowledgeProjectType();

	EReference getAcknowledgeProjectType_DataArea();

	EClass getCatentryReferenceType();

	EReference getCatentryReferenceType_CatalogEntryIdentifier();

	EReference getCatentryReferenceType_StoreIdentifier();

	EReference getCatentryReferenceType_DisplayName();

	EClass getChangeProjectCollectionDataAreaType();

	EReference getChangeProjectCollectionDataAreaType_Change();

	EReference getChangeProjectCollectionDataAreaType_ProjectCollection();

	EClass getChangeProjectCollectionType();

	EReference getChangeProjectCollectionType_DataArea();

	EClass getChangeProjectDataAreaType();

	EReference getChangeProjectDataAreaType_Change();

	EReference getChangeProjectDataAreaType_Project();

	EClass getChangeProjectType();

	EReference getChangeProjectType_DataArea();

	EClass getDocumentRoot();

	/**
	 * Mixed is an attribute while the prefix map and schema location that follow are references,
	 * matching ids 0, 1 and 2.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_AcknowledgeProject();

	EReference getDocumentRoot_AcknowledgeProjectCollection();

	EReference getDocumentRoot_CatalogEntry();

	EReference getDocumentRoot_ChangeProject();

	EReference getDocumentRoot_ChangeProjectCollection();

	EReference getDocumentRoot_GetProject();

	EReference getDocumentRoot_GetProjectCollection();

	EReference getDocumentRoot_ProcessProject();

	EReference getDocumentRoot_ProcessProjectCollection();

	EReference getDocumentRoot_Project();

	/**
	 * One of the two attributes among the document root's element features.
	 */
	EAttribute getDocumentRoot_ProjectBODVersion();

	EReference getDocumentRoot_ProjectCollection();

	EAttribute getDocumentRoot_ProjectCollectionBODVersion();

	EReference getDocumentRoot_RespondProject();

	EReference getDocumentRoot_RespondProjectCollection();

	EReference getDocumentRoot_ShowProject();

	EReference getDocumentRoot_ShowProjectCollection();

	EReference getDocumentRoot_Tool();

	EClass getGetProjectCollectionDataAreaType();

	EReference getGetProjectCollectionDataAreaType_Get();

	EReference getGetProjectCollectionDataAreaType_ProjectCollection();

	EClass getGetProjectCollectionType();

	EReference getGetProjectCollectionType_DataArea();

	EClass getGetProjectDataAreaType();

	EReference getGetProjectDataAreaType_Get();

	EReference getGetProjectDataAreaType_Project();

	EClass getGetProjectType();

	EReference getGetProjectType_DataArea();

	EClass getProcessProjectCollectionDataAreaType();

	EReference getProcessProjectCollectionDataAreaType_Process();

	EReference getProcessProjectCollectionDataAreaType_ProjectCollection();

	EClass getProcessProjectCollectionType();

	EReference getProcessProjectCollectionType_DataArea();

	EClass getProcessProjectDataAreaType();

	EReference getProcessProjectDataAreaType_Process();

	EReference getProcessProjectDataAreaType_Project();

	EClass getProcessProjectType();

	EReference getProcessProjectType_DataArea();

	EClass getProjectCollectionExternalIdentifierType();

	EAttribute getProjectCollectionExternalIdentifierType_Name();

	EReference getProjectCollectionExternalIdentifierType_StoreIdentifier();

	EClass getProjectCollectionIdentifierType();

	EAttribute getProjectCollectionIdentifierType_UniqueID();

	EReference getProjectCollectionIdentifierType_ExternalIdentifier();

	EClass getProjectCollectionReferenceType();

	EReference getProjectCollectionReferenceType_ProjectCollectionIdentifier();

	EReference getProjectCollectionReferenceType_StoreIdentifier();

	EReference getProjectCollectionReferenceType_DisplayName();

	EClass getProjectCollectionType();

	EReference getProjectCollectionType_ProjectCollectionIdentifier();

	EReference getProjectCollectionType_Description();

	EReference getProjectCollectionType_UserData();

	EClass getProjectDescriptionType();

	EAttribute getProjectDescriptionType_ShortDescription();

	EAttribute getProjectDescriptionType_LongDescription();

	EReference getProjectDescriptionType_UserData();

	EAttribute getProjectDescriptionType_Language();

	EClass getProjectExternalIdentifierType();

	EAttribute getProjectExternalIdentifierType_Name();

	EReference getProjectExternalIdentifierType_StoreIdentifier();

	EClass getProjectIdentifierType();

	EAttribute getProjectIdentifierType_UniqueID();

	EReference getProjectIdentifierType_ExternalIdentifier();

	EClass getProjectInstructionType();

	EReference getProjectInstructionType_ProjectInstructionDescription();

	EReference getProjectInstructionType_UserData();

	/**
	 * Returns the attribute for feature 2 of class 25, the value that unsetDisplaySequence clears.
	 */
	EAttribute getProjectInstructionType_DisplaySequence();

	EAttribute getProjectInstructionType_Optional();

	EAttribute getProjectInstructionType_UniqueID();

	EClass getProjectMaterialExternalIdentifierType();

	EAttribute getProjectMaterialExternalIdentifierType_Name();

	EClass getProjectMaterialIdentifierType();

	EAttribute getProjectMaterialIdentifierType_UniqueID();

	EReference getProjectMaterialIdentifierType_ExternalIdentifier();

	EClass getProjectMaterialType();

	EReference getProjectMaterialType_ProjectMaterialIdentifier();

	EReference getProjectMaterialType_Amount();

	EReference getProjectMaterialType_ProjectMaterialDescription();

	EReference getProjectMaterialType_CatalogEntry();

	EReference getProjectMaterialType_UserData();

	EClass getProjectType();

	EReference getProjectType_ProjectIdentifier();

	EReference getProjectType_Tool();

	EAttribute getProjectType_TimeToComplete();

	/**
	 * The attribute for difficulty, feature 3 of class 29.
	 */
	EAttribute getProjectType_Difficulty();

	EReference getProjectType_Material();

	EReference getProjectType_Instruction();

	EReference getProjectType_Description();

	EReference getProjectType_Collection();

	EReference getProjectType_UserData();

	EClass getRespondProjectCollectionDataAreaType();

	EReference getRespondProjectCollectionDataAreaType_Respond();

	EReference getRespondProjectCollectionDataAreaType_ProjectCollection();

	EClass getRespondProjectCollectionType();

	EReference getRespondProjectCollectionType_DataArea();

	EClass getRespondProjectDataAreaType();

	EReference getRespondProjectDataAreaType_Respond();

	EReference getRespondProjectDataAreaType_Project();

	EClass getRespondProjectType();

	EReference getRespondProjectType_DataArea();

	EClass getShowProjectCollectionDataAreaType();

	EReference getShowProjectCollectionDataAreaType_Show();

	EReference getShowProjectCollectionDataAreaType_ProjectCollection();

	EClass getShowProjectCollectionType();

	EReference getShowProjectCollectionType_DataArea();

	EClass getShowProjectDataAreaType();

	EReference getShowProjectDataAreaType_Show();

	EReference getShowProjectDataAreaType_Project();

	EClass getShowProjectType();

	EReference getShowProjectType_DataArea();

	/**
	 * Returns the enum for id 38 as an EEnum.
	 */
	EEnum getProjectDifficultyType();

	EDataType getProjectDifficultyTypeObject();

	/**
	 * The factory whose create methods build instances of the classes above.
	 */
	ProjectFactory getProjectFactory();

	/**
	 * The meta objects of the package, one for each class, feature, enum and data type.
	 */
	interface Literals {
		/**
		 * Literals constants have the same names as the int ids but hold meta objects; inside
		 * Literals a bare name means the meta object, so the int needs ProjectPackage in front of
		 * it. They are not compile-time constants, so each one is read from eINSTANCE when
		 * Literals is first initialized.
		 */
		EClass ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeProjectCollectionDataAreaType();
		EReference ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeProjectCollectionDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = eINSTANCE.getAcknowledgeProjectCollectionDataAreaType_ProjectCollection();
		EClass ACKNOWLEDGE_PROJECT_COLLECTION_TYPE = eINSTANCE.getAcknowledgeProjectCollectionType();
		/**
		 * Like the getters, Literals has entries only for features declared in this package, so
		 * the inherited message features 0 to 4 have none.
		 */
		EReference ACKNOWLEDGE_PROJECT_COLLECTION_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeProjectCollectionType_DataArea();
		EClass ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE = eINSTANCE.getAcknowledgeProjectDataAreaType();
		EReference ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__ACKNOWLEDGE = eINSTANCE.getAcknowledgeProjectDataAreaType_Acknowledge();
		EReference ACKNOWLEDGE_PROJECT_DATA_AREA_TYPE__PROJECT = eINSTANCE.getAcknowledgeProjectDataAreaType_Project();
		EClass ACKNOWLEDGE_PROJECT_TYPE = eINSTANCE.getAcknowledgeProjectType();
		EReference ACKNOWLEDGE_PROJECT_TYPE__DATA_AREA = eINSTANCE.getAcknowledgeProjectType_DataArea();
		EClass CATENTRY_REFERENCE_TYPE = eINSTANCE.getCatentryReferenceType();
		EReference CATENTRY_REFERENCE_TYPE__CATALOG_ENTRY_IDENTIFIER = eINSTANCE.getCatentryReferenceType_CatalogEntryIdentifier();
		EReference CATENTRY_REFERENCE_TYPE__STORE_IDENTIFIER = eINSTANCE.getCatentryReferenceType_StoreIdentifier();
		EReference CATENTRY_REFERENCE_TYPE__DISPLAY_NAME = eINSTANCE.getCatentryReferenceType_DisplayName();
		EClass CHANGE_PROJECT_COLLECTION_DATA_AREA_TYPE = eINSTANCE.getChangeProjectCollectionDataAreaType();
		EReference CHANGE_PROJECT_COLLECTION_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeProjectCollectionDataAreaType_Change();
		EReference CHANGE_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = eINSTANCE.getChangeProjectCollectionDataAreaType_ProjectCollection();
		EClass CHANGE_PROJECT_COLLECTION_TYPE = eINSTANCE.getChangeProjectCollectionType();
		EReference CHANGE_PROJECT_COLLECTION_TYPE__DATA_AREA = eINSTANCE.getChangeProjectCollectionType_DataArea();
		EClass CHANGE_PROJECT_DATA_AREA_TYPE = eINSTANCE.getChangeProjectDataAreaType();
		EReference CHANGE_PROJECT_DATA_AREA_TYPE__CHANGE = eINSTANCE.getChangeProjectDataAreaType_Change();
		EReference CHANGE_PROJECT_DATA_AREA_TYPE__PROJECT = eINSTANCE.getChangeProjectDataAreaType_Project();
		EClass CHANGE_PROJECT_TYPE = eINSTANCE.getChangeProjectType();
		EReference CHANGE_PROJECT_TYPE__DATA_AREA = eINSTANCE.getChangeProjectType_DataArea();
		/**
		 * The document root class, id 9 among the ints.
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT = eINSTANCE.getDocumentRoot_AcknowledgeProject();
		EReference DOCUMENT_ROOT__ACKNOWLEDGE_PROJECT_COLLECTION = eINSTANCE.getDocumentRoot_AcknowledgeProjectCollection();
		EReference DOCUMENT_ROOT__CATALOG_ENTRY = eINSTANCE.getDocumentRoot_CatalogEntry();
		EReference DOCUMENT_ROOT__CHANGE_PROJECT = eINSTANCE.getDocumentRoot_ChangeProject();
		EReference DOCUMENT_ROOT__CHANGE_PROJECT_COLLECTION = eINSTANCE.getDocumentRoot_ChangeProjectCollection();
		EReference DOCUMENT_ROOT__GET_PROJECT = eINSTANCE.getDocumentRoot_GetProject();
		EReference DOCUMENT_ROOT__GET_PROJECT_COLLECTION = eINSTANCE.getDocumentRoot_GetProjectCollection();
		EReference DOCUMENT_ROOT__PROCESS_PROJECT = eINSTANCE.getDocumentRoot_ProcessProject();
		EReference DOCUMENT_ROOT__PROCESS_PROJECT_COLLECTION = eINSTANCE.getDocumentRoot_ProcessProjectCollection();
		EReference DOCUMENT_ROOT__PROJECT = eINSTANCE.getDocumentRoot_Project();
		/**
		 * An EAttribute, unlike the element entries around it.
		 */
		EAttribute DOCUMENT_ROOT__PROJECT_BOD_VERSION = eINSTANCE.getDocumentRoot_ProjectBODVersion();
		EReference DOCUMENT_ROOT__PROJECT_COLLECTION = eINSTANCE.getDocumentRoot_ProjectCollection();
		EAttribute DOCUMENT_ROOT__PROJECT_COLLECTION_BOD_VERSION = eINSTANCE.getDocumentRoot_ProjectCollectionBODVersion();
		EReference DOCUMENT_ROOT__RESPOND_PROJECT = eINSTANCE.getDocumentRoot_RespondProject();
		EReference DOCUMENT_ROOT__RESPOND_PROJECT_COLLECTION = eINSTANCE.getDocumentRoot_RespondProjectCollection();
		EReference DOCUMENT_ROOT__SHOW_PROJECT = eINSTANCE.getDocumentRoot_ShowProject();
		EReference DOCUMENT_ROOT__SHOW_PROJECT_COLLECTION = eINSTANCE.getDocumentRoot_ShowProjectCollection();
		EReference DOCUMENT_ROOT__TOOL = eINSTANCE.getDocumentRoot_Tool();
		EClass GET_PROJECT_COLLECTION_DATA_AREA_TYPE = eINSTANCE.getGetProjectCollectionDataAreaType();
		EReference GET_PROJECT_COLLECTION_DATA_AREA_TYPE__GET = eINSTANCE.getGetProjectCollectionDataAreaType_Get();
		EReference GET_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = eINSTANCE.getGetProjectCollectionDataAreaType_ProjectCollection();
		EClass GET_PROJECT_COLLECTION_TYPE = eINSTANCE.getGetProjectCollectionType();
		EReference GET_PROJECT_COLLECTION_TYPE__DATA_AREA = eINSTANCE.getGetProjectCollectionType_DataArea();
		EClass GET_PROJECT_DATA_AREA_TYPE = eINSTANCE.getGetProjectDataAreaType();
		EReference GET_PROJECT_DATA_AREA_TYPE__GET = eINSTANCE.getGetProjectDataAreaType_Get();
		EReference GET_PROJECT_DATA_AREA_TYPE__PROJECT = eINSTANCE.getGetProjectDataAreaType_Project();
		EClass GET_PROJECT_TYPE = eINSTANCE.getGetProjectType();
		EReference GET_PROJECT_TYPE__DATA_AREA = eINSTANCE.getGetProjectType_DataArea();
		EClass PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE = eINSTANCE.getProcessProjectCollectionDataAreaType();
		EReference PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessProjectCollectionDataAreaType_Process();
		EReference PROCESS_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = eINSTANCE.getProcessProjectCollectionDataAreaType_ProjectCollection();
		EClass PROCESS_PROJECT_COLLECTION_TYPE = eINSTANCE.getProcessProjectCollectionType();
		EReference PROCESS_PROJECT_COLLECTION_TYPE__DATA_AREA = eINSTANCE.getProcessProjectCollectionType_DataArea();
		EClass PROCESS_PROJECT_DATA_AREA_TYPE = eINSTANCE.getProcessProjectDataAreaType();
		EReference PROCESS_PROJECT_DATA_AREA_TYPE__PROCESS = eINSTANCE.getProcessProjectDataAreaType_Process();
		EReference PROCESS_PROJECT_DATA_AREA_TYPE__PROJECT = eINSTANCE.getProcessProjectDataAreaType_Project();
		EClass PROCESS_PROJECT_TYPE = eINSTANCE.getProcessProjectType();
		EReference PROCESS_PROJECT_TYPE__DATA_AREA = eINSTANCE.getProcessProjectType_DataArea();
		EClass PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getProjectCollectionExternalIdentifierType();
		EAttribute PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getProjectCollectionExternalIdentifierType_Name();
		EReference PROJECT_COLLECTION_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getProjectCollectionExternalIdentifierType_StoreIdentifier();
		EClass PROJECT_COLLECTION_IDENTIFIER_TYPE = eINSTANCE.getProjectCollectionIdentifierType();
		EAttribute PROJECT_COLLECTION_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getProjectCollectionIdentifierType_UniqueID();
		EReference PROJECT_COLLECTION_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getProjectCollectionIdentifierType_ExternalIdentifier();
		EClass PROJECT_COLLECTION_REFERENCE_TYPE = eINSTANCE.getProjectCollectionReferenceType();
		EReference PROJECT_COLLECTION_REFERENCE_TYPE__PROJECT_COLLECTION_IDENTIFIER = eINSTANCE.getProjectCollectionReferenceType_ProjectCollectionIdentifier();
		EReference PROJECT_COLLECTION_REFERENCE_TYPE__STORE_IDENTIFIER = eINSTANCE.getProjectCollectionReferenceType_StoreIdentifier();
		EReference PROJECT_COLLECTION_REFERENCE_TYPE__DISPLAY_NAME = eINSTANCE.getProjectCollectionReferenceType_DisplayName();
		EClass PROJECT_COLLECTION_TYPE = eINSTANCE.getProjectCollectionType();
		EReference PROJECT_COLLECTION_TYPE__PROJECT_COLLECTION_IDENTIFIER = eINSTANCE.getProjectCollectionType_ProjectCollectionIdentifier();
		EReference PROJECT_COLLECTION_TYPE__DESCRIPTION = eINSTANCE.getProjectCollectionType_Description();
		EReference PROJECT_COLLECTION_TYPE__USER_DATA = eINSTANCE.getProjectCollectionType_UserData();
		EClass PROJECT_DESCRIPTION_TYPE = eINSTANCE.getProjectDescriptionType();
		EAttribute PROJECT_DESCRIPTION_TYPE__SHORT_DESCRIPTION = eINSTANCE.getProjectDescriptionType_ShortDescription();
		EAttribute PROJECT_DESCRIPTION_TYPE__LONG_DESCRIPTION = eINSTANCE.getProjectDescriptionType_LongDescription();
		EReference PROJECT_DESCRIPTION_TYPE__USER_DATA = eINSTANCE.getProjectDescriptionType_UserData();
		EAttribute PROJECT_DESCRIPTION_TYPE__LANGUAGE = eINSTANCE.getProjectDescriptionType_Language();
		EClass PROJECT_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getProjectExternalIdentifierType();
		EAttribute PROJECT_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getProjectExternalIdentifierType_Name();
		EReference PROJECT_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER = eINSTANCE.getProjectExternalIdentifierType_StoreIdentifier();
		EClass PROJECT_IDENTIFIER_TYPE = eINSTANCE.getProjectIdentifierType();
		EAttribute PROJECT_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getProjectIdentifierType_UniqueID();
		EReference PROJECT_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getProjectIdentifierType_ExternalIdentifier();
		EClass PROJECT_INSTRUCTION_TYPE = eINSTANCE.getProjectInstructionType();
		EReference PROJECT_INSTRUCTION_TYPE__PROJECT_INSTRUCTION_DESCRIPTION = eINSTANCE.getProjectInstructionType_ProjectInstructionDescription();
		EReference PROJECT_INSTRUCTION_TYPE__USER_DATA = eINSTANCE.getProjectInstructionType_UserData();
		/**
		 * Display sequence and optional follow as attributes, the unsettable pair of
		 * ProjectInstructionType.
		 */
		EAttribute PROJECT_INSTRUCTION_TYPE__DISPLAY_SEQUENCE = eINSTANCE.getProjectInstructionType_DisplaySequence();
		EAttribute PROJECT_INSTRUCTION_TYPE__OPTIONAL = eINSTANCE.getProjectInstructionType_Optional();
		EAttribute PROJECT_INSTRUCTION_TYPE__UNIQUE_ID = eINSTANCE.getProjectInstructionType_UniqueID();
		EClass PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE = eINSTANCE.getProjectMaterialExternalIdentifierType();
		EAttribute PROJECT_MATERIAL_EXTERNAL_IDENTIFIER_TYPE__NAME = eINSTANCE.getProjectMaterialExternalIdentifierType_Name();
		EClass PROJECT_MATERIAL_IDENTIFIER_TYPE = eINSTANCE.getProjectMaterialIdentifierType();
		EAttribute PROJECT_MATERIAL_IDENTIFIER_TYPE__UNIQUE_ID = eINSTANCE.getProjectMaterialIdentifierType_UniqueID();
		EReference PROJECT_MATERIAL_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER = eINSTANCE.getProjectMaterialIdentifierType_ExternalIdentifier();
		EClass PROJECT_MATERIAL_TYPE = eINSTANCE.getProjectMaterialType();
		EReference PROJECT_MATERIAL_TYPE__PROJECT_MATERIAL_IDENTIFIER = eINSTANCE.getProjectMaterialType_ProjectMaterialIdentifier();
		EReference PROJECT_MATERIAL_TYPE__AMOUNT = eINSTANCE.getProjectMaterialType_Amount();
		EReference PROJECT_MATERIAL_TYPE__PROJECT_MATERIAL_DESCRIPTION = eINSTANCE.getProjectMaterialType_ProjectMaterialDescription();
		EReference PROJECT_MATERIAL_TYPE__CATALOG_ENTRY = eINSTANCE.getProjectMaterialType_CatalogEntry();
		EReference PROJECT_MATERIAL_TYPE__USER_DATA = eINSTANCE.getProjectMaterialType_UserData();
		EClass PROJECT_TYPE = eINSTANCE.getProjectType();
		EReference PROJECT_TYPE__PROJECT_IDENTIFIER = eINSTANCE.getProjectType_ProjectIdentifier();
		EReference PROJECT_TYPE__TOOL = eINSTANCE.getProjectType_Tool();
		EAttribute PROJECT_TYPE__TIME_TO_COMPLETE = eINSTANCE.getProjectType_TimeToComplete();
		/**
		 * Difficulty stays an EAttribute, next to the references for material and instruction.
		 */
		EAttribute PROJECT_TYPE__DIFFICULTY = eINSTANCE.getProjectType_Difficulty();
		EReference PROJECT_TYPE__MATERIAL = eINSTANCE.getProjectType_Material();
		EReference PROJECT_TYPE__INSTRUCTION = eINSTANCE.getProjectType_Instruction();
		EReference PROJECT_TYPE__DESCRIPTION = eINSTANCE.getProjectType_Description();
		EReference PROJECT_TYPE__COLLECTION = eINSTANCE.getProjectType_Collection();
		EReference PROJECT_TYPE__USER_DATA = eINSTANCE.getProjectType_UserData();
		EClass RESPOND_PROJECT_COLLECTION_DATA_AREA_TYPE = eINSTANCE.getRespondProjectCollectionDataAreaType();
		EReference RESPOND_PROJECT_COLLECTION_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondProjectCollectionDataAreaType_Respond();
		EReference RESPOND_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = eINSTANCE.getRespondProjectCollectionDataAreaType_ProjectCollection();
		EClass RESPOND_PROJECT_COLLECTION_TYPE = eINSTANCE.getRespondProjectCollectionType();
		EReference RESPOND_PROJECT_COLLECTION_TYPE__DATA_AREA = eINSTANCE.getRespondProjectCollectionType_DataArea();
		EClass RESPOND_PROJECT_DATA_AREA_TYPE = eINSTANCE.getRespondProjectDataAreaType();
		EReference RESPOND_PROJECT_DATA_AREA_TYPE__RESPOND = eINSTANCE.getRespondProjectDataAreaType_Respond();
		EReference RESPOND_PROJECT_DATA_AREA_TYPE__PROJECT = eINSTANCE.getRespondProjectDataAreaType_Project();
		EClass RESPOND_PROJECT_TYPE = eINSTANCE.getRespondProjectType();
		EReference RESPOND_PROJECT_TYPE__DATA_AREA = eINSTANCE.getRespondProjectType_DataArea();
		EClass SHOW_PROJECT_COLLECTION_DATA_AREA_TYPE = eINSTANCE.getShowProjectCollectionDataAreaType();
		EReference SHOW_PROJECT_COLLECTION_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowProjectCollectionDataAreaType_Show();
		EReference SHOW_PROJECT_COLLECTION_DATA_AREA_TYPE__PROJECT_COLLECTION = eINSTANCE.getShowProjectCollectionDataAreaType_ProjectCollection();
		EClass SHOW_PROJECT_COLLECTION_TYPE = eINSTANCE.getShowProjectCollectionType();
		EReference SHOW_PROJECT_COLLECTION_TYPE__DATA_AREA = eINSTANCE.getShowProjectCollectionType_DataArea();
		EClass SHOW_PROJECT_DATA_AREA_TYPE = eINSTANCE.getShowProjectDataAreaType();
		EReference SHOW_PROJECT_DATA_AREA_TYPE__SHOW = eINSTANCE.getShowProjectDataAreaType_Show();
		EReference SHOW_PROJECT_DATA_AREA_TYPE__PROJECT = eINSTANCE.getShowProjectDataAreaType_Project();
		EClass SHOW_PROJECT_TYPE = eINSTANCE.getShowProjectType();
		EReference SHOW_PROJECT_TYPE__DATA_AREA = eINSTANCE.getShowProjectType_DataArea();
		/**
		 * The enum, id 38, typed EEnum here.
		 */
		EEnum PROJECT_DIFFICULTY_TYPE = eINSTANCE.getProjectDifficultyType();
		/**
		 * The last literal, the data type for id 39.
		 */
		EDataType PROJECT_DIFFICULTY_TYPE_OBJECT = eINSTANCE.getProjectDifficultyTypeObject();
	}
}
