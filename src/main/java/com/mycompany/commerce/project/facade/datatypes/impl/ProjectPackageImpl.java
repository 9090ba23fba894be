/*
 * Defines the EMF metamodel for project and project-collection messages: forty classifiers
 * (thirty-eight classes, one enum and one data type) whose metaobjects sit in instance fields and
 * are handed out by accessor methods. The static init builds the package once, in two phases.
 * createPackageContents first instantiates every classifier and its features with numeric IDs.
 * initializePackageContents then fills in names, supertypes, feature types, multiplicities and
 * enum literals, and createExtendedMetaDataAnnotations attaches the XML element and attribute
 * names used for serialization. Every feature accessor finds its feature by position in the owning
 * class's own feature list, so the accessors depend on the order of the create calls.
 */
package com.mycompany.commerce.project.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.AcknowledgeProjectType;
import com.mycompany.commerce.project.facade.datatypes.CatentryReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ChangeProjectType;
import com.mycompany.commerce.project.facade.datatypes.DocumentRoot;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.GetProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ProcessProjectType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionReferenceType;
import com.mycompany.commerce.project.facade.datatypes.ProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDescriptionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectDifficultyType;
import com.mycompany.commerce.project.facade.datatypes.ProjectExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectFactory;
import com.mycompany.commerce.project.facade.datatypes.ProjectIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectInstructionType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialExternalIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialIdentifierType;
import com.mycompany.commerce.project.facade.datatypes.ProjectMaterialType;
import com.mycompany.commerce.project.facade.datatypes.ProjectPackage;
import com.mycompany.commerce.project.facade.datatypes.ProjectType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.RespondProjectType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectCollectionType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectDataAreaType;
import com.mycompany.commerce.project.facade.datatypes.ShowProjectType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class ProjectPackageImpl extends EPackageImpl implements ProjectPackage {
	/**
	 * Classifier ID 0, assigned by createPackageContents and null before it runs; its own feature
	 * list holds the acknowledge reference at position 0 and the projectCollection list at
	 * position 1.
	 */
	private EClass acknowledgeProjectCollectionDataAreaTypeEClass = null;

	/**
	 * Classifier ID 1; holds only the dataArea reference, created with feature ID 5 but stored at
	 * list position 0, and gains BusinessObjectDocumentType as its supertype during
	 * initialization.
	 */
	private EClass acknowledgeProjectCollectionTypeEClass = null;

	/**
	 * Classifier ID 2; acknowledge at position 0 and an unbounded project list at position 1, the
	 * same shape as the collection variant above but holding ProjectType elements.
	 */
	private EClass acknowledgeProjectDataAreaTypeEClass = null;

	/**
	 * Classifier ID 3; a single dataArea reference (feature ID 5, list position 0) whose type is
	 * the class held in acknowledgeProjectDataAreaTypeEClass.
	 */
	private EClass acknowledgeProjectTypeEClass = null;

	/**
	 * Classifier ID 4; three required containment references (catalog entry identifier, store
	 * identifier, display name), and the type of ProjectType.tool,
	 * ProjectMaterialType.catalogEntry and the catalogEntry and tool features of the document
	 * root.
	 */
	private EClass catentryReferenceTypeEClass = null;

	/**
	 * Classifier ID 5; change at position 0, then a projectCollection list at position 1 whose
	 * lower bound is 1, unlike the acknowledge, get, process and show variants.
	 */
	private EClass changeProjectCollectionDataAreaTypeEClass = null;

	/**
	 * Classifier ID 6; one dataArea reference, feature ID 5, list position 0.
	 */
	private EClass changeProjectCollectionTypeEClass = null;

	/**
	 * Classifier ID 7; change at position 0 and a project list at position 1 that must hold at
	 * least one entry.
	 */
	private EClass changeProjectDataAreaTypeEClass = null;

	/**
	 * Classifier ID 8; a single dataArea reference whose type is the class in
	 * changeProjectDataAreaTypeEClass.
	 */
	private EClass changeProjectTypeEClass = null;

	/**
	 * Classifier ID 9 and the widest class here, with 21 features: three XML bookkeeping features
	 * first, then one derived feature per top-level element, two of which (positions 13 and 15)
	 * are string attributes rather than references.
	 */
	private EClass documentRootEClass = null;

	/**
	 * Classifier ID 10. The field name begins with "get" but it is a plain field, not an accessor;
	 * the public accessor for it is getGetProjectCollectionDataAreaType.
	 */
	private EClass getProjectCollectionDataAreaTypeEClass = null;

	/**
	 * Classifier ID 11; holds only dataArea. Read it through getGetProjectCollectionType, not
	 * through a method named after the field.
	 */
	private EClass getProjectCollectionTypeEClass = null;

	/**
	 * Classifier ID 12; get at position 0 and an optional, unbounded project list at position 1.
	 */
	private EClass getProjectDataAreaTypeEClass = null;

	/**
	 * Classifier ID 13; holds only dataArea, and is exposed by getGetProjectType while
	 * getProjectType returns the separate class in projectTypeEClass.
	 */
	private EClass getProjectTypeEClass = null;

	/**
	 * Classifier ID 14; process at position 0 and an optional projectCollection list at position
	 * 1.
	 */
	private EClass processProjectCollectionDataAreaTypeEClass = null;

	/**
	 * Classifier ID 15; dataArea only, with feature ID 5.
	 */
	private EClass processProjectCollectionTypeEClass = null;

	/**
	 * Classifier ID 16; process at position 0 and an optional project list at position 1.
	 */
	private EClass processProjectDataAreaTypeEClass = null;

	/**
	 * Classifier ID 17; dataArea only, with feature ID 5.
	 */
	private EClass processProjectTypeEClass = null;

	/**
	 * Classifier ID 18; a required string attribute name at position 0 and a required store
	 * identifier reference at position 1.
	 */
	private EClass projectCollectionExternalIdentifierTypeEClass = null;

	/**
	 * Classifier ID 19; an optional uniqueID string attribute at position 0 and an optional
	 * externalIdentifier reference at position 1.
	 */
	private EClass projectCollectionIdentifierTypeEClass = null;

	/**
	 * Classifier ID 20; three required references: the collection identifier, a store identifier
	 * and a display name.
	 */
	private EClass projectCollectionReferenceTypeEClass = null;

	/**
	 * Classifier ID 21; an optional identifier, an unbounded description list and an optional
	 * userData reference, in that order.
	 */
	private EClass projectCollectionTypeEClass = null;

	/**
	 * Classifier ID 22; features in the order attribute, attribute, reference, attribute, so
	 * language sits last at position 3 even though it serializes as an XML attribute.
	 */
	private EClass projectDescriptionTypeEClass = null;

	/**
	 * Classifier ID 23; required name attribute at position 0, required store identifier reference
	 * at position 1.
	 */
	private EClass projectExternalIdentifierTypeEClass = null;

	/**
	 * Classifier ID 24; optional uniqueID attribute at position 0 and optional externalIdentifier
	 * at position 1.
	 */
	private EClass projectIdentifierTypeEClass = null;

	/**
	 * Classifier ID 25; two references followed by three attributes, all three of which serialize
	 * as XML attributes rather than child elements.
	 */
	private EClass projectInstructionTypeEClass = null;

	/**
	 * Classifier ID 26; has a single feature, the required name attribute, and unlike the other
	 * external identifier classes no store identifier.
	 */
	private EClass projectMaterialExternalIdentifierTypeEClass = null;

	/**
	 * Classifier ID 27; here uniqueID is required, while the project and collection identifier
	 * classes leave it optional.
	 */
	private EClass projectMaterialIdentifierTypeEClass = null;

	/**
	 * Classifier ID 28; five containment references, with the identifier and amount required and
	 * the rest optional.
	 */
	private EClass projectMaterialTypeEClass = null;

	/**
	 * Classifier ID 29; nine features, with attributes at positions 2 and 3 between references,
	 * which is why the accessors for those two positions cast to EAttribute.
	 */
	private EClass projectTypeEClass = null;

	/**
	 * Classifier ID 30; respond at position 0 and a projectCollection list that requires at least
	 * one entry.
	 */
	private EClass respondProjectCollectionDataAreaTypeEClass = null;

	/**
	 * Classifier ID 31; dataArea only, feature ID 5.
	 */
	private EClass respondProjectCollectionTypeEClass = null;

	/**
	 * Classifier ID 32; respond at position 0 and a project list that requires at least one entry.
	 */
	private EClass respondProjectDataAreaTypeEClass = null;

	/**
	 * Classifier ID 33; dataArea only, feature ID 5.
	 */
	private EClass respondProjectTypeEClass = null;

	/**
	 * Classifier ID 34; show at position 0 and an optional projectCollection list at position 1.
	 */
	private EClass showProjectCollectionDataAreaTypeEClass = null;

	/**
	 * Classifier ID 35; dataArea only, feature ID 5.
	 */
	private EClass showProjectCollectionTypeEClass = null;

	/**
	 * Classifier ID 36; show at position 0 and an optional project list at position 1.
	 */
	private EClass showProjectDataAreaTypeEClass = null;

	/**
	 * Classifier ID 37, the last class ID; dataArea only.
	 */
	private EClass showProjectTypeEClass = null;

	/**
	 * Classifier ID 38; receives its three literals in initializePackageContents and is the type
	 * of ProjectType.difficulty.
	 */
	private EEnum projectDifficultyTypeEEnum = null;

	/**
	 * Classifier ID 39; a data type over the same Java enum class as the EEnum, which the
	 * annotations tie to ProjectDifficultyType as its base type.
	 */
	private EDataType projectDifficultyTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private ProjectPackageImpl() {
		// Binds ProjectFactory.eINSTANCE as this package's factory, which getProjectFactory casts
		// back later. The same URI literal is repeated in init and initializePackageContents, and
		// all copies must match or the registry lookups will not find this instance.
		super("http://www.mycompany.com/xmlns/prod/commerce/9/project", ProjectFactory.eINSTANCE);
	}

	/**
	 * Static, so one flag is shared by every call to init in the class loader; once true, init
	 * skips all building and answers from the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, or returns the registered package if it was already initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static ProjectPackage init() {
		// Second and later calls return whatever the registry currently maps to the namespace URI,
		// not a field of this class.
		if (isInited) return (ProjectPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.mycompany.com/xmlns/prod/commerce/9/project");

		// Obtain or create and register package
		ProjectPackageImpl theProjectPackage = (ProjectPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.mycompany.com/xmlns/prod/commerce/9/project") instanceof ProjectPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.mycompany.com/xmlns/prod/commerce/9/project") : new ProjectPackageImpl());

		// Set before the dependent packages are touched and before the contents are built, so a
		// call to init that re-enters during that work takes the early return instead of building
		// a second package. The line above reuses a registered object only when it is a
		// ProjectPackageImpl; otherwise the constructor makes and registers a new one.
		isInited = true;

		// Obtain or create and register interdependencies
		CommerceFoundationPackage.eINSTANCE.eClass();
		// Touching eINSTANCE on the foundation and XML type packages forces their own
		// initialization, so initializePackageContents can fetch them from the registry by URI.
		// The Oagis9 package is not touched here; it has to be registered already when those
		// lookups run, since its supertypes and verb types are read from it.
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theProjectPackage.createPackageContents();

		// Initialize created meta-data
		theProjectPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theProjectPackage.freeze();

		// On the first call this is either the instance already in the registry or the one just
		// constructed, now created, initialized and frozen, in that order.
		// initializePackageContents reads the fields that createPackageContents fills, so the two
		// calls cannot swap.
		return theProjectPackage;
	}

	public EClass getAcknowledgeProjectCollectionDataAreaType() {
		// Null until createPackageContents has run; the init path guarantees it is set before
		// anything else can reach the package.
		return acknowledgeProjectCollectionDataAreaTypeEClass;
	}

	public EReference getAcknowledgeProjectCollectionDataAreaType_Acknowledge() {
		// Position 0 exists because the first create call for this class in createPackageContents
		// is createEReference. If an attribute were created first, this cast would fail with
		// ClassCastException.
		return (EReference)acknowledgeProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeProjectCollectionDataAreaType_ProjectCollection() {
		// Position 1 is the second create call for the class; the reference it returns is a
		// containment list of ProjectCollectionType with no upper bound.
		return (EReference)acknowledgeProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeProjectCollectionType() {
		return acknowledgeProjectCollectionTypeEClass;
	}

	public EReference getAcknowledgeProjectCollectionType_DataArea() {
		// The feature ID and the list position are independent: createPackageContents passes
		// feature ID 5 for this reference, but it is the only entry in the class's own list, so
		// the getter reads position 0.
		return (EReference)acknowledgeProjectCollectionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAcknowledgeProjectDataAreaType() {
		return acknowledgeProjectDataAreaTypeEClass;
	}

	public EReference getAcknowledgeProjectDataAreaType_Acknowledge() {
		// Same layout as the collection variant: acknowledge first, so position 0 is the required
		// Oagis9 acknowledge reference.
		return (EReference)acknowledgeProjectDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAcknowledgeProjectDataAreaType_Project() {
		// Position 1 holds the project list, which may be empty because its lower bound is 0.
		return (EReference)acknowledgeProjectDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeProjectType() {
		return acknowledgeProjectTypeEClass;
	}

	public EReference getAcknowledgeProjectType_DataArea() {
		// Only entry in the class's own list, so position 0 despite feature ID 5 in
		// createPackageContents.
		return (EReference)acknowledgeProjectTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCatentryReferenceType() {
		return catentryReferenceTypeEClass;
	}

	public EReference getCatentryReferenceType_CatalogEntryIdentifier() {
		// All three features of this class are references created in a fixed order, so positions
		// 0, 1 and 2 map to identifier, store identifier and display name.
		return (EReference)catentryReferenceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCatentryReferenceType_StoreIdentifier() {
		// Position 1; the reference is required (1..1) and typed by the foundation package's store
		// identifier class.
		return (EReference)catentryReferenceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getCatentryReferenceType_DisplayName() {
		// Position 2; typed by the foundation DescriptionType, the same type used for descriptions
		// elsewhere in this package.
		return (EReference)catentryReferenceTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getChangeProjectCollectionDataAreaType() {
		return changeProjectCollectionDataAreaTypeEClass;
	}

	public EReference getChangeProjectCollectionDataAreaType_Change() {
		// Position 0, the required Oagis9 change reference.
		return (EReference)changeProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeProjectCollectionDataAreaType_ProjectCollection() {
		// Position 1; this list has lower bound 1, so a change collection message with no
		// collections violates the model's multiplicity.
		return (EReference)changeProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeProjectCollectionType() {
		return changeProjectCollectionTypeEClass;
	}

	public EReference getChangeProjectCollectionType_DataArea() {
		// Single-feature class; position 0 even though the create call passes feature ID 5.
		return (EReference)changeProjectCollectionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeProjectDataAreaType() {
		return changeProjectDataAreaTypeEClass;
	}

	public EReference getChangeProjectDataAreaType_Change() {
		// Position 0, the required change reference.
		return (EReference)changeProjectDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getChangeProjectDataAreaType_Project() {
		// Position 1; at least one project is required here, as opposed to the get, process, show
		// and acknowledge data areas.
		return (EReference)changeProjectDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeProjectType() {
		return changeProjectTypeEClass;
	}

	public EReference getChangeProjectType_DataArea() {
		// Single-feature class, so position 0.
		return (EReference)changeProjectTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDocumentRoot() {
		// The document root class that the top-level XML elements of this package hang from during
		// loading and saving.
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// Cast to EAttribute matches createEAttribute as the first create call for this class; the
		// mixed feature map is what the derived element features below read and write through.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		// Position 1, the transient map from namespace prefixes to URIs recorded for the document.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		// Position 2, the transient map that holds the schema location attribute's entries.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_AcknowledgeProject() {
		// Positions 3 through 20 are the top-level element features; each is transient, volatile
		// and derived, with upper bound -2, which is EMF's unspecified multiplicity.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_AcknowledgeProjectCollection() {
		// Position 4; derived like its neighbours, so it keeps no state of its own.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_CatalogEntry() {
		// Position 5; typed by CatentryReferenceType, the same type the tool feature at position
		// 20 uses.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_ChangeProject() {
		// Position 6, the top-level change message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_ChangeProjectCollection() {
		// Position 7, the top-level change collection message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_GetProject() {
		// Position 8, the top-level get message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_GetProjectCollection() {
		// Position 9, the top-level get collection message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_ProcessProject() {
		// Position 10, the top-level process message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EReference getDocumentRoot_ProcessProjectCollection() {
		// Position 11, the top-level process collection message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocumentRoot_Project() {
		// Position 12, a bare project element at the top level, typed by ProjectType.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getDocumentRoot_ProjectBODVersion() {
		// Position 13 is an attribute, unlike the references on either side, so this getter casts
		// to EAttribute; reordering the create calls around it would make either this cast or a
		// neighbouring one fail.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(13);
	}

	public EReference getDocumentRoot_ProjectCollection() {
		// Position 14, a reference again, between the two string attributes at 13 and 15.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getDocumentRoot_ProjectCollectionBODVersion() {
		// Position 15, the second string attribute; its default value, like that of position 13,
		// is "7" as set in initializePackageContents.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(15);
	}

	public EReference getDocumentRoot_RespondProject() {
		// Position 16, the top-level respond message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	public EReference getDocumentRoot_RespondProjectCollection() {
		// Position 17, the top-level respond collection message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	public EReference getDocumentRoot_ShowProject() {
		// Position 18, the top-level show message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	public EReference getDocumentRoot_ShowProjectCollection() {
		// Position 19, the top-level show collection message element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	public EReference getDocumentRoot_Tool() {
		// Position 20, the last of the 21 features created for the document root; a new top-level
		// element would have to be created after it or every index above would shift.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
	}

	public EClass getGetProjectCollectionDataAreaType() {
		// Returns the field getProjectCollectionDataAreaTypeEClass; the doubled "Get" in the
		// method name comes from prefixing the class name with get.
		return getProjectCollectionDataAreaTypeEClass;
	}

	public EReference getGetProjectCollectionDataAreaType_Get() {
		// Position 0, the required Oagis9 get reference.
		return (EReference)getProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetProjectCollectionDataAreaType_ProjectCollection() {
		// Position 1; the list may be empty.
		return (EReference)getProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetProjectCollectionType() {
		return getProjectCollectionTypeEClass;
	}

	public EReference getGetProjectCollectionType_DataArea() {
		// Single-feature class, position 0.
		return (EReference)getProjectCollectionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetProjectDataAreaType() {
		return getProjectDataAreaTypeEClass;
	}

	public EReference getGetProjectDataAreaType_Get() {
		// Position 0, the required get reference.
		return (EReference)getProjectDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetProjectDataAreaType_Project() {
		// Position 1; optional, unbounded project list.
		return (EReference)getProjectDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetProjectType() {
		// Not to be confused with getProjectType, which returns the project class itself rather
		// than this message class.
		return getProjectTypeEClass;
	}

	public EReference getGetProjectType_DataArea() {
		// Single-feature class, position 0.
		return (EReference)getProjectTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessProjectCollectionDataAreaType() {
		return processProjectCollectionDataAreaTypeEClass;
	}

	public EReference getProcessProjectCollectionDataAreaType_Process() {
		// Position 0, the required Oagis9 process reference.
		return (EReference)processProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessProjectCollectionDataAreaType_ProjectCollection() {
		// Position 1; the list may be empty.
		return (EReference)processProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessProjectCollectionType() {
		return processProjectCollectionTypeEClass;
	}

	public EReference getProcessProjectCollectionType_DataArea() {
		// Single-feature class, position 0.
		return (EReference)processProjectCollectionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessProjectDataAreaType() {
		return processProjectDataAreaTypeEClass;
	}

	public EReference getProcessProjectDataAreaType_Process() {
		// Position 0, the required process reference.
		return (EReference)processProjectDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessProjectDataAreaType_Project() {
		// Position 1; optional, unbounded project list.
		return (EReference)processProjectDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessProjectType() {
		return processProjectTypeEClass;
	}

	public EReference getProcessProjectType_DataArea() {
		// Single-feature class, position 0.
		return (EReference)processProjectTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProjectCollectionExternalIdentifierType() {
		return projectCollectionExternalIdentifierTypeEClass;
	}

	public EAttribute getProjectCollectionExternalIdentifierType_Name() {
		// Position 0 is the attribute created first for this class; the cast fails if it is ever
		// created after the store identifier reference.
		return (EAttribute)projectCollectionExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectCollectionExternalIdentifierType_StoreIdentifier() {
		// Position 1, the required store identifier reference.
		return (EReference)projectCollectionExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProjectCollectionIdentifierType() {
		return projectCollectionIdentifierTypeEClass;
	}

	public EAttribute getProjectCollectionIdentifierType_UniqueID() {
		// Position 0, an optional string attribute.
		return (EAttribute)projectCollectionIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectCollectionIdentifierType_ExternalIdentifier() {
		// Position 1, the optional reference to ProjectCollectionExternalIdentifierType.
		return (EReference)projectCollectionIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProjectCollectionReferenceType() {
		return projectCollectionReferenceTypeEClass;
	}

	public EReference getProjectCollectionReferenceType_ProjectCollectionIdentifier() {
		// Position 0; a required reference to ProjectCollectionIdentifierType.
		return (EReference)projectCollectionReferenceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectCollectionReferenceType_StoreIdentifier() {
		// Position 1, required store identifier.
		return (EReference)projectCollectionReferenceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProjectCollectionReferenceType_DisplayName() {
		// Position 2, required display name typed by the foundation DescriptionType.
		return (EReference)projectCollectionReferenceTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getProjectCollectionType() {
		return projectCollectionTypeEClass;
	}

	public EReference getProjectCollectionType_ProjectCollectionIdentifier() {
		// Position 0; optional, at most one identifier per collection.
		return (EReference)projectCollectionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectCollectionType_Description() {
		// Position 1; a list of foundation DescriptionType values, unlike ProjectType whose
		// descriptions use ProjectDescriptionType.
		return (EReference)projectCollectionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProjectCollectionType_UserData() {
		// Position 2, optional userData from the foundation package.
		return (EReference)projectCollectionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getProjectDescriptionType() {
		return projectDescriptionTypeEClass;
	}

	public EAttribute getProjectDescriptionType_ShortDescription() {
		// Position 0, the first of two optional string attributes.
		return (EAttribute)projectDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getProjectDescriptionType_LongDescription() {
		// Position 1, the second string attribute.
		return (EAttribute)projectDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProjectDescriptionType_UserData() {
		// Position 2 is a reference sitting between attributes, so this getter casts to EReference
		// while its neighbours cast to EAttribute.
		return (EReference)projectDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getProjectDescriptionType_Language() {
		// Position 3; the attribute is created last, so its index is 3 even though it is declared
		// in the XML as an attribute rather than an element.
		return (EAttribute)projectDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getProjectExternalIdentifierType() {
		return projectExternalIdentifierTypeEClass;
	}

	public EAttribute getProjectExternalIdentifierType_Name() {
		// Position 0, required name attribute.
		return (EAttribute)projectExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectExternalIdentifierType_StoreIdentifier() {
		// Position 1, required store identifier reference.
		return (EReference)projectExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProjectIdentifierType() {
		return projectIdentifierTypeEClass;
	}

	public EAttribute getProjectIdentifierType_UniqueID() {
		// Position 0; the identifier may omit uniqueID because its lower bound is 0.
		return (EAttribute)projectIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectIdentifierType_ExternalIdentifier() {
		// Position 1, the optional reference to ProjectExternalIdentifierType.
		return (EReference)projectIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProjectInstructionType() {
		return projectInstructionTypeEClass;
	}

	public EReference getProjectInstructionType_ProjectInstructionDescription() {
		// Position 0; an unbounded list of foundation DescriptionType values.
		return (EReference)projectInstructionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectInstructionType_UserData() {
		// Position 1, optional userData.
		return (EReference)projectInstructionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getProjectInstructionType_DisplaySequence() {
		// Position 2, the first attribute after two references; its Java type is the XML double
		// type and it is unsettable, so an absent value can be told apart from 0.
		return (EAttribute)projectInstructionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getProjectInstructionType_Optional() {
		// Position 3, an unsettable boolean, so an unset flag is distinguishable from false.
		return (EAttribute)projectInstructionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getProjectInstructionType_UniqueID() {
		// Position 4, the last feature of the class; a string serialized as an XML attribute.
		return (EAttribute)projectInstructionTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getProjectMaterialExternalIdentifierType() {
		return projectMaterialExternalIdentifierTypeEClass;
	}

	public EAttribute getProjectMaterialExternalIdentifierType_Name() {
		// Position 0 and the only feature of this class.
		return (EAttribute)projectMaterialExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProjectMaterialIdentifierType() {
		return projectMaterialIdentifierTypeEClass;
	}

	public EAttribute getProjectMaterialIdentifierType_UniqueID() {
		// Position 0; required here, with a lower bound of 1.
		return (EAttribute)projectMaterialIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectMaterialIdentifierType_ExternalIdentifier() {
		// Position 1, optional reference to ProjectMaterialExternalIdentifierType.
		return (EReference)projectMaterialIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProjectMaterialType() {
		return projectMaterialTypeEClass;
	}

	public EReference getProjectMaterialType_ProjectMaterialIdentifier() {
		// Position 0, the required material identifier.
		return (EReference)projectMaterialTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectMaterialType_Amount() {
		// Position 1, the required amount typed by the foundation QuantityType.
		return (EReference)projectMaterialTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getProjectMaterialType_ProjectMaterialDescription() {
		// Position 2, an unbounded description list.
		return (EReference)projectMaterialTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getProjectMaterialType_CatalogEntry() {
		// Position 3, an optional CatentryReferenceType that links the material to a catalog
		// entry.
		return (EReference)projectMaterialTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getProjectMaterialType_UserData() {
		// Position 4, optional userData.
		return (EReference)projectMaterialTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getProjectType() {
		// The project class used by every data area's project list and by the document root's
		// project element.
		return projectTypeEClass;
	}

	public EReference getProjectType_ProjectIdentifier() {
		// Position 0, optional identifier.
		return (EReference)projectTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProjectType_Tool() {
		// Position 1, an unbounded list of CatentryReferenceType entries.
		return (EReference)projectTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getProjectType_TimeToComplete() {
		// Position 2, the first attribute; typed by the XML integer type, which EMF maps to
		// BigInteger, so it has no fixed range.
		return (EAttribute)projectTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getProjectType_Difficulty() {
		// Position 3; typed by the ProjectDifficultyType enum and unsettable, so a project can
		// carry no difficulty at all.
		return (EAttribute)projectTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getProjectType_Material() {
		// Position 4, an unbounded list of ProjectMaterialType.
		return (EReference)projectTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getProjectType_Instruction() {
		// Position 5, an unbounded list of ProjectInstructionType.
		return (EReference)projectTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getProjectType_Description() {
		// Position 6, an unbounded list of ProjectDescriptionType.
		return (EReference)projectTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getProjectType_Collection() {
		// Position 7, an unbounded list of ProjectCollectionReferenceType linking the project to
		// collections.
		return (EReference)projectTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getProjectType_UserData() {
		// Position 8, the last of the nine features, optional userData.
		return (EReference)projectTypeEClass.getEStructuralFeatures().get(8);
	}

	public EClass getRespondProjectCollectionDataAreaType() {
		return respondProjectCollectionDataAreaTypeEClass;
	}

	public EReference getRespondProjectCollectionDataAreaType_Respond() {
		// Position 0, the required Oagis9 respond reference.
		return (EReference)respondProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondProjectCollectionDataAreaType_ProjectCollection() {
		// Position 1; at least one collection is required in a respond message.
		return (EReference)respondProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondProjectCollectionType() {
		return respondProjectCollectionTypeEClass;
	}

	public EReference getRespondProjectCollectionType_DataArea() {
		// Single-feature class, position 0.
		return (EReference)respondProjectCollectionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondProjectDataAreaType() {
		return respondProjectDataAreaTypeEClass;
	}

	public EReference getRespondProjectDataAreaType_Respond() {
		// Position 0, the required respond reference.
		return (EReference)respondProjectDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondProjectDataAreaType_Project() {
		// Position 1; lower bound 1, like the change data area.
		return (EReference)respondProjectDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondProjectType() {
		return respondProjectTypeEClass;
	}

	public EReference getRespondProjectType_DataArea() {
		// Single-feature class, position 0.
		return (EReference)respondProjectTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowProjectCollectionDataAreaType() {
		return showProjectCollectionDataAreaTypeEClass;
	}

	public EReference getShowProjectCollectionDataAreaType_Show() {
		// Position 0, the required Oagis9 show reference.
		return (EReference)showProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowProjectCollectionDataAreaType_ProjectCollection() {
		// Position 1; the list may be empty.
		return (EReference)showProjectCollectionDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowProjectCollectionType() {
		return showProjectCollectionTypeEClass;
	}

	public EReference getShowProjectCollectionType_DataArea() {
		// Single-feature class, position 0.
		return (EReference)showProjectCollectionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowProjectDataAreaType() {
		return showProjectDataAreaTypeEClass;
	}

	public EReference getShowProjectDataAreaType_Show() {
		// Position 0, the required show reference.
		return (EReference)showProjectDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowProjectDataAreaType_Project() {
		// Position 1; optional, unbounded project list.
		return (EReference)showProjectDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowProjectType() {
		return showProjectTypeEClass;
	}

	public EReference getShowProjectType_DataArea() {
		// Single-feature class, position 0.
		return (EReference)showProjectTypeEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getProjectDifficultyType() {
		// The EEnum with literals EASY, NORMAL and DIFFICULT in that order, used as the type of
		// ProjectType.difficulty.
		return projectDifficultyTypeEEnum;
	}

	public EDataType getProjectDifficultyTypeObject() {
		// The data type built on the same Java class as the enum above and annotated with it as
		// base type.
		return projectDifficultyTypeObjectEDataType;
	}

	public ProjectFactory getProjectFactory() {
		// The cast works because the constructor passed ProjectFactory.eINSTANCE as this package's
		// factory.
		return (ProjectFactory)getEFactoryInstance();
	}

	/**
	 * Instance-level guard, separate from the static isInited, so calling createPackageContents
	 * directly after init changes nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// An early return leaves every field exactly as the first call set it; a second call would
		// otherwise add duplicate classifiers and features.
		if (isCreated) return;
		// Set before any creation, so a failure partway through leaves the package half-built and
		// a retry will not complete it.
		isCreated = true;

		// Create classes and their features
		acknowledgeProjectCollectionDataAreaTypeEClass = createEClass(0);
		// Each createEReference or createEAttribute appends to the owning class's feature list;
		// the append order fixes the positions that the getters read, while the number passed is
		// the feature ID stored on the feature.
		createEReference(acknowledgeProjectCollectionDataAreaTypeEClass, 0);
		createEReference(acknowledgeProjectCollectionDataAreaTypeEClass, 1);

		// The classifier IDs increase by one per createEClass call and run from 0 to 37 for
		// classes, then 38 and 39 for the enum and data type.
		acknowledgeProjectCollectionTypeEClass = createEClass(1);
		// Feature ID 5 here, but list position 0; the same pattern repeats for every message class
		// that later gets BusinessObjectDocumentType as supertype.
		createEReference(acknowledgeProjectCollectionTypeEClass, 5);

		acknowledgeProjectDataAreaTypeEClass = createEClass(2);
		// Feature IDs restart at 0 for each data area class, since those classes have no
		// supertype.
		createEReference(acknowledgeProjectDataAreaTypeEClass, 0);
		createEReference(acknowledgeProjectDataAreaTypeEClass, 1);

		acknowledgeProjectTypeEClass = createEClass(3);
		// Another single-reference message class created with feature ID 5.
		createEReference(acknowledgeProjectTypeEClass, 5);

		catentryReferenceTypeEClass = createEClass(4);
		// Three references with IDs 0, 1 and 2, in the same order as the getters' positions.
		createEReference(catentryReferenceTypeEClass, 0);
		createEReference(catentryReferenceTypeEClass, 1);
		createEReference(catentryReferenceTypeEClass, 2);

		changeProjectCollectionDataAreaTypeEClass = createEClass(5);
		// Change data area: IDs 0 and 1 match positions 0 and 1.
		createEReference(changeProjectCollectionDataAreaTypeEClass, 0);
		createEReference(changeProjectCollectionDataAreaTypeEClass, 1);

		changeProjectCollectionTypeEClass = createEClass(6);
		// Single reference with ID 5, read back at position 0.
		createEReference(changeProjectCollectionTypeEClass, 5);

		changeProjectDataAreaTypeEClass = createEClass(7);
		// Change project data area: change first, project second.
		createEReference(changeProjectDataAreaTypeEClass, 0);
		createEReference(changeProjectDataAreaTypeEClass, 1);

		changeProjectTypeEClass = createEClass(8);
		// Single reference with ID 5.
		createEReference(changeProjectTypeEClass, 5);

		documentRootEClass = createEClass(9);
		// The document root's first feature is an attribute; the getters rely on the attribute and
		// reference calls for this class staying in this exact order.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);
		createEReference(documentRootEClass, 11);
		createEReference(documentRootEClass, 12);
		// Attribute at feature ID 13, between references at 12 and 14, matching the EAttribute
		// cast in getDocumentRoot_ProjectBODVersion.
		createEAttribute(documentRootEClass, 13);
		createEReference(documentRootEClass, 14);
		// Attribute at feature ID 15, matching getDocumentRoot_ProjectCollectionBODVersion.
		createEAttribute(documentRootEClass, 15);
		createEReference(documentRootEClass, 16);
		createEReference(documentRootEClass, 17);
		createEReference(documentRootEClass, 18);
		createEReference(documentRootEClass, 19);
		// ID 20 is the last document root feature; 21 features in total for this class.
		createEReference(documentRootEClass, 20);

		getProjectCollectionDataAreaTypeEClass = createEClass(10);
		// Get collection data area: get first, projectCollection second.
		createEReference(getProjectCollectionDataAreaTypeEClass, 0);
		createEReference(getProjectCollectionDataAreaTypeEClass, 1);

		getProjectCollectionTypeEClass = createEClass(11);
		// Single reference with ID 5.
		createEReference(getProjectCollectionTypeEClass, 5);

		getProjectDataAreaTypeEClass = createEClass(12);
		// Get project data area: get first, project second.
		createEReference(getProjectDataAreaTypeEClass, 0);
		createEReference(getProjectDataAreaTypeEClass, 1);

		getProjectTypeEClass = createEClass(13);
		// Single reference with ID 5.
		createEReference(getProjectTypeEClass, 5);

		processProjectCollectionDataAreaTypeEClass = createEClass(14);
		// Process collection data area: process first, projectCollection second.
		createEReference(processProjectCollectionDataAreaTypeEClass, 0);
		createEReference(processProjectCollectionDataAreaTypeEClass, 1);

		processProjectCollectionTypeEClass = createEClass(15);
		// Single reference with ID 5.
		createEReference(processProjectCollectionTypeEClass, 5);

		processProjectDataAreaTypeEClass = createEClass(16);
		// Process project data area: process first, project second.
		createEReference(processProjectDataAreaTypeEClass, 0);
		createEReference(processProjectDataAreaTypeEClass, 1);

		processProjectTypeEClass = createEClass(17);
		// Single reference with ID 5.
		createEReference(processProjectTypeEClass, 5);

		projectCollectionExternalIdentifierTypeEClass = createEClass(18);
		// Attribute first, then reference, for the collection external identifier.
		createEAttribute(projectCollectionExternalIdentifierTypeEClass, 0);
		createEReference(projectCollectionExternalIdentifierTypeEClass, 1);

		projectCollectionIdentifierTypeEClass = createEClass(19);
		// Attribute first, then reference, for the collection identifier.
		createEAttribute(projectCollectionIdentifierTypeEClass, 0);
		createEReference(projectCollectionIdentifierTypeEClass, 1);

		projectCollectionReferenceTypeEClass = createEClass(20);
		// Three references for the collection reference class.
		createEReference(projectCollectionReferenceTypeEClass, 0);
		createEReference(projectCollectionReferenceTypeEClass, 1);
		createEReference(projectCollectionReferenceTypeEClass, 2);

		projectCollectionTypeEClass = createEClass(21);
		// Three references for the collection class.
		createEReference(projectCollectionTypeEClass, 0);
		createEReference(projectCollectionTypeEClass, 1);
		createEReference(projectCollectionTypeEClass, 2);

		projectDescriptionTypeEClass = createEClass(22);
		// Two attributes, a reference, then an attribute; the getters cast each position
		// accordingly.
		createEAttribute(projectDescriptionTypeEClass, 0);
		createEAttribute(projectDescriptionTypeEClass, 1);
		createEReference(projectDescriptionTypeEClass, 2);
		createEAttribute(projectDescriptionTypeEClass, 3);

		projectExternalIdentifierTypeEClass = createEClass(23);
		// Attribute then reference for the project external identifier.
		createEAttribute(projectExternalIdentifierTypeEClass, 0);
		createEReference(projectExternalIdentifierTypeEClass, 1);

		projectIdentifierTypeEClass = createEClass(24);
		// Attribute then reference for the project identifier.
		createEAttribute(projectIdentifierTypeEClass, 0);
		createEReference(projectIdentifierTypeEClass, 1);

		projectInstructionTypeEClass = createEClass(25);
		// Two references, then three attributes at IDs 2 to 4.
		createEReference(projectInstructionTypeEClass, 0);
		createEReference(projectInstructionTypeEClass, 1);
		createEAttribute(projectInstructionTypeEClass, 2);
		createEAttribute(projectInstructionTypeEClass, 3);
		createEAttribute(projectInstructionTypeEClass, 4);

		projectMaterialExternalIdentifierTypeEClass = createEClass(26);
		// The material external identifier class gets a single attribute.
		createEAttribute(projectMaterialExternalIdentifierTypeEClass, 0);

		projectMaterialIdentifierTypeEClass = createEClass(27);
		// Attribute then reference for the material identifier.
		createEAttribute(projectMaterialIdentifierTypeEClass, 0);
		createEReference(projectMaterialIdentifierTypeEClass, 1);

		projectMaterialTypeEClass = createEClass(28);
		// Five references in the order the material getters read them.
		createEReference(projectMaterialTypeEClass, 0);
		createEReference(projectMaterialTypeEClass, 1);
		createEReference(projectMaterialTypeEClass, 2);
		createEReference(projectMaterialTypeEClass, 3);
		createEReference(projectMaterialTypeEClass, 4);

		projectTypeEClass = createEClass(29);
		// References at 0 and 1, attributes at 2 and 3, references from 4 to 8.
		createEReference(projectTypeEClass, 0);
		createEReference(projectTypeEClass, 1);
		createEAttribute(projectTypeEClass, 2);
		createEAttribute(projectTypeEClass, 3);
		createEReference(projectTypeEClass, 4);
		createEReference(projectTypeEClass, 5);
		createEReference(projectTypeEClass, 6);
		createEReference(projectTypeEClass, 7);
		createEReference(projectTypeEClass, 8);

		respondProjectCollectionDataAreaTypeEClass = createEClass(30);
		// Respond collection data area: respond first, projectCollection second.
		createEReference(respondProjectCollectionDataAreaTypeEClass, 0);
		createEReference(respondProjectCollectionDataAreaTypeEClass, 1);

		respondProjectCollectionTypeEClass = createEClass(31);
		// Single reference with ID 5.
		createEReference(respondProjectCollectionTypeEClass, 5);

		respondProjectDataAreaTypeEClass = createEClass(32);
		// Respond project data area: respond first, project second.
		createEReference(respondProjectDataAreaTypeEClass, 0);
		createEReference(respondProjectDataAreaTypeEClass, 1);

		respondProjectTypeEClass = createEClass(33);
		// Single reference with ID 5.
		createEReference(respondProjectTypeEClass, 5);

		showProjectCollectionDataAreaTypeEClass = createEClass(34);
		// Show collection data area: show first, projectCollection second.
		createEReference(showProjectCollectionDataAreaTypeEClass, 0);
		createEReference(showProjectCollectionDataAreaTypeEClass, 1);

		showProjectCollectionTypeEClass = createEClass(35);
		// Single reference with ID 5.
		createEReference(showProjectCollectionTypeEClass, 5);

		showProjectDataAreaTypeEClass = createEClass(36);
		// Show project data area: show first, project second.
		createEReference(showProjectDataAreaTypeEClass, 0);
		createEReference(showProjectDataAreaTypeEClass, 1);

		showProjectTypeEClass = createEClass(37);
		// Last class, ID 37, again a single reference with ID 5.
		createEReference(showProjectTypeEClass, 5);

		// Create enums
		projectDifficultyTypeEEnum = createEEnum(38);

		// Create data types
		projectDifficultyTypeObjectEDataType = createEDataType(39);
	}

	/**
	 * Guard for the second phase; it is separate from isCreated because the two phases can in
	 * principle be driven one at a time.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Returning early keeps supertypes, literals and annotations from being added twice, since
		// each of those calls appends to a list.
		if (isInitialized) return;
		// Set before any work, so an exception below leaves the package partly initialized with no
		// second attempt possible through this method.
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// The namespace prefix used when elements of this package are written out with a prefix.
		setNsPrefix("myprj");
		// Must match the URI given to the constructor and used in init, or the registry key and
		// the package's own URI would disagree.
		setNsURI("http://www.mycompany.com/xmlns/prod/commerce/9/project");

		// Obtain other dependent packages
		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
		// Looked up by URI literal; if no CommerceFoundationPackage is registered, the cast yields
		// null and the first use of this variable below fails.
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		// XMLTypePackage.eNS_URI comes from the library, so this lookup does not depend on a
		// repeated literal.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		acknowledgeProjectCollectionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// Each of the twelve top-level message classes gets the same Oagis9
		// BusinessObjectDocumentType as its only supertype; the data area classes get none.
		acknowledgeProjectTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeProjectCollectionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeProjectTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getProjectCollectionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getProjectTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processProjectCollectionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processProjectTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondProjectCollectionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondProjectTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showProjectCollectionTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showProjectTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Initialize classes and features; add operations and parameters
		initEClass(acknowledgeProjectCollectionDataAreaTypeEClass, AcknowledgeProjectCollectionDataAreaType.class, "AcknowledgeProjectCollectionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference takes the feature, its type, the opposite (null, so no bidirectional
		// link), name, default, lower and upper bounds, container class and flags; every reference
		// here is composite and does not resolve proxies, so children are contained, not
		// cross-referenced.
		initEReference(getAcknowledgeProjectCollectionDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 0 and -1: any number of collections, including none; -1 is EMF's unbounded
		// multiplicity.
		initEReference(getAcknowledgeProjectCollectionDataAreaType_ProjectCollection(), this.getProjectCollectionType(), null, "projectCollection", null, 0, -1, AcknowledgeProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeProjectCollectionTypeEClass, AcknowledgeProjectCollectionType.class, "AcknowledgeProjectCollectionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1 and 1: exactly one data area, typed by this package's own class.
		initEReference(getAcknowledgeProjectCollectionType_DataArea(), this.getAcknowledgeProjectCollectionDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeProjectDataAreaTypeEClass, AcknowledgeProjectDataAreaType.class, "AcknowledgeProjectDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one acknowledge element from the Oagis9 package.
		initEReference(getAcknowledgeProjectDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more contained projects.
		initEReference(getAcknowledgeProjectDataAreaType_Project(), this.getProjectType(), null, "project", null, 0, -1, AcknowledgeProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeProjectTypeEClass, AcknowledgeProjectType.class, "AcknowledgeProjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area of the matching acknowledge project class.
		initEReference(getAcknowledgeProjectType_DataArea(), this.getAcknowledgeProjectDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catentryReferenceTypeEClass, CatentryReferenceType.class, "CatentryReferenceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required, typed by the foundation package's catalog entry identifier class.
		initEReference(getCatentryReferenceType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 1, 1, CatentryReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required store identifier from the foundation package.
		initEReference(getCatentryReferenceType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 1, 1, CatentryReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required display name using the foundation DescriptionType.
		initEReference(getCatentryReferenceType_DisplayName(), theCommerceFoundationPackage.getDescriptionType(), null, "displayName", null, 1, 1, CatentryReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeProjectCollectionDataAreaTypeEClass, ChangeProjectCollectionDataAreaType.class, "ChangeProjectCollectionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one Oagis9 change element.
		initEReference(getChangeProjectCollectionDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 1 and -1: at least one collection, no maximum.
		initEReference(getChangeProjectCollectionDataAreaType_ProjectCollection(), this.getProjectCollectionType(), null, "projectCollection", null, 1, -1, ChangeProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeProjectCollectionTypeEClass, ChangeProjectCollectionType.class, "ChangeProjectCollectionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getChangeProjectCollectionType_DataArea(), this.getChangeProjectCollectionDataAreaType(), null, "dataArea", null, 1, 1, ChangeProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeProjectDataAreaTypeEClass, ChangeProjectDataAreaType.class, "ChangeProjectDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one change element.
		initEReference(getChangeProjectDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// At least one project, no maximum.
		initEReference(getChangeProjectDataAreaType_Project(), this.getProjectType(), null, "project", null, 1, -1, ChangeProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeProjectTypeEClass, ChangeProjectType.class, "ChangeProjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getChangeProjectType_DataArea(), this.getChangeProjectDataAreaType(), null, "dataArea", null, 1, 1, ChangeProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Container class null because DocumentRoot features are reached reflectively; the mixed
		// feature map is not unique, so repeated entries are kept.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so these prefix entries are not saved as ordinary feature content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient like the prefix map.
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 is EMF's unspecified multiplicity; transient, volatile and derived, so
		// each of these element features keeps no value of its own and works through the mixed
		// feature map.
		initEReference(getDocumentRoot_AcknowledgeProject(), this.getAcknowledgeProjectType(), null, "acknowledgeProject", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Same flags as every other top-level element feature of the document root.
		initEReference(getDocumentRoot_AcknowledgeProjectCollection(), this.getAcknowledgeProjectCollectionType(), null, "acknowledgeProjectCollection", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Typed by CatentryReferenceType, like the tool feature below.
		initEReference(getDocumentRoot_CatalogEntry(), this.getCatentryReferenceType(), null, "catalogEntry", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level change project element.
		initEReference(getDocumentRoot_ChangeProject(), this.getChangeProjectType(), null, "changeProject", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level change collection element.
		initEReference(getDocumentRoot_ChangeProjectCollection(), this.getChangeProjectCollectionType(), null, "changeProjectCollection", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level get project element.
		initEReference(getDocumentRoot_GetProject(), this.getGetProjectType(), null, "getProject", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level get collection element.
		initEReference(getDocumentRoot_GetProjectCollection(), this.getGetProjectCollectionType(), null, "getProjectCollection", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level process project element.
		initEReference(getDocumentRoot_ProcessProject(), this.getProcessProjectType(), null, "processProject", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level process collection element.
		initEReference(getDocumentRoot_ProcessProjectCollection(), this.getProcessProjectCollectionType(), null, "processProjectCollection", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level bare project element.
		initEReference(getDocumentRoot_Project(), this.getProjectType(), null, "project", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// A derived string attribute whose default value is "7"; an element read without a value
		// reports that default.
		initEAttribute(getDocumentRoot_ProjectBODVersion(), theXMLTypePackage.getString(), "projectBODVersion", "7", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level bare collection element.
		initEReference(getDocumentRoot_ProjectCollection(), this.getProjectCollectionType(), null, "projectCollection", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// The collection counterpart of the attribute above, also defaulting to "7".
		initEAttribute(getDocumentRoot_ProjectCollectionBODVersion(), theXMLTypePackage.getString(), "projectCollectionBODVersion", "7", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level respond project element.
		initEReference(getDocumentRoot_RespondProject(), this.getRespondProjectType(), null, "respondProject", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level respond collection element.
		initEReference(getDocumentRoot_RespondProjectCollection(), this.getRespondProjectCollectionType(), null, "respondProjectCollection", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level show project element.
		initEReference(getDocumentRoot_ShowProject(), this.getShowProjectType(), null, "showProject", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level show collection element.
		initEReference(getDocumentRoot_ShowProjectCollection(), this.getShowProjectCollectionType(), null, "showProjectCollection", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Top-level tool element, typed by CatentryReferenceType.
		initEReference(getDocumentRoot_Tool(), this.getCatentryReferenceType(), null, "tool", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(getProjectCollectionDataAreaTypeEClass, GetProjectCollectionDataAreaType.class, "GetProjectCollectionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one Oagis9 get element.
		initEReference(getGetProjectCollectionDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more collections.
		initEReference(getGetProjectCollectionDataAreaType_ProjectCollection(), this.getProjectCollectionType(), null, "projectCollection", null, 0, -1, GetProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getProjectCollectionTypeEClass, GetProjectCollectionType.class, "GetProjectCollectionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getGetProjectCollectionType_DataArea(), this.getGetProjectCollectionDataAreaType(), null, "dataArea", null, 1, 1, GetProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getProjectDataAreaTypeEClass, GetProjectDataAreaType.class, "GetProjectDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one get element.
		initEReference(getGetProjectDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more projects.
		initEReference(getGetProjectDataAreaType_Project(), this.getProjectType(), null, "project", null, 0, -1, GetProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getProjectTypeEClass, GetProjectType.class, "GetProjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getGetProjectType_DataArea(), this.getGetProjectDataAreaType(), null, "dataArea", null, 1, 1, GetProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processProjectCollectionDataAreaTypeEClass, ProcessProjectCollectionDataAreaType.class, "ProcessProjectCollectionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one Oagis9 process element.
		initEReference(getProcessProjectCollectionDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more collections.
		initEReference(getProcessProjectCollectionDataAreaType_ProjectCollection(), this.getProjectCollectionType(), null, "projectCollection", null, 0, -1, ProcessProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processProjectCollectionTypeEClass, ProcessProjectCollectionType.class, "ProcessProjectCollectionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getProcessProjectCollectionType_DataArea(), this.getProcessProjectCollectionDataAreaType(), null, "dataArea", null, 1, 1, ProcessProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processProjectDataAreaTypeEClass, ProcessProjectDataAreaType.class, "ProcessProjectDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one process element.
		initEReference(getProcessProjectDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more projects.
		initEReference(getProcessProjectDataAreaType_Project(), this.getProjectType(), null, "project", null, 0, -1, ProcessProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processProjectTypeEClass, ProcessProjectType.class, "ProcessProjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getProcessProjectType_DataArea(), this.getProcessProjectDataAreaType(), null, "dataArea", null, 1, 1, ProcessProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectCollectionExternalIdentifierTypeEClass, ProjectCollectionExternalIdentifierType.class, "ProjectCollectionExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1 and 1: the external name is required whenever an external identifier is
		// present.
		initEAttribute(getProjectCollectionExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ProjectCollectionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The store identifier is required alongside the name.
		initEReference(getProjectCollectionExternalIdentifierType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 1, 1, ProjectCollectionExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectCollectionIdentifierTypeEClass, ProjectCollectionIdentifierType.class, "ProjectCollectionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and 1: a collection identifier may carry only the external form.
		initEAttribute(getProjectCollectionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ProjectCollectionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional external identifier.
		initEReference(getProjectCollectionIdentifierType_ExternalIdentifier(), this.getProjectCollectionExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ProjectCollectionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectCollectionReferenceTypeEClass, ProjectCollectionReferenceType.class, "ProjectCollectionReferenceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A collection reference must name its collection identifier.
		initEReference(getProjectCollectionReferenceType_ProjectCollectionIdentifier(), this.getProjectCollectionIdentifierType(), null, "projectCollectionIdentifier", null, 1, 1, ProjectCollectionReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required store identifier.
		initEReference(getProjectCollectionReferenceType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 1, 1, ProjectCollectionReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required display name.
		initEReference(getProjectCollectionReferenceType_DisplayName(), theCommerceFoundationPackage.getDescriptionType(), null, "displayName", null, 1, 1, ProjectCollectionReferenceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectCollectionTypeEClass, ProjectCollectionType.class, "ProjectCollectionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional identifier on the collection itself.
		initEReference(getProjectCollectionType_ProjectCollectionIdentifier(), this.getProjectCollectionIdentifierType(), null, "projectCollectionIdentifier", null, 0, 1, ProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more foundation DescriptionType values.
		initEReference(getProjectCollectionType_Description(), theCommerceFoundationPackage.getDescriptionType(), null, "description", null, 0, -1, ProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional userData.
		initEReference(getProjectCollectionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectDescriptionTypeEClass, ProjectDescriptionType.class, "ProjectDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional short description string.
		initEAttribute(getProjectDescriptionType_ShortDescription(), theXMLTypePackage.getString(), "shortDescription", null, 0, 1, ProjectDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional long description string.
		initEAttribute(getProjectDescriptionType_LongDescription(), theXMLTypePackage.getString(), "longDescription", null, 0, 1, ProjectDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds 1 and 1: each project description requires a userData child, unlike the optional
		// userData on ProjectType and ProjectCollectionType.
		initEReference(getProjectDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 1, 1, ProjectDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the foundation package's LanguageType data type rather than a plain string.
		initEAttribute(getProjectDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, ProjectDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectExternalIdentifierTypeEClass, ProjectExternalIdentifierType.class, "ProjectExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required name.
		initEAttribute(getProjectExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ProjectExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required store identifier.
		initEReference(getProjectExternalIdentifierType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 1, 1, ProjectExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectIdentifierTypeEClass, ProjectIdentifierType.class, "ProjectIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional uniqueID.
		initEAttribute(getProjectIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ProjectIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional external identifier.
		initEReference(getProjectIdentifierType_ExternalIdentifier(), this.getProjectExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ProjectIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectInstructionTypeEClass, ProjectInstructionType.class, "ProjectInstructionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Zero or more foundation descriptions.
		initEReference(getProjectInstructionType_ProjectInstructionDescription(), theCommerceFoundationPackage.getDescriptionType(), null, "projectInstructionDescription", null, 0, -1, ProjectInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional userData.
		initEReference(getProjectInstructionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ProjectInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the XML double type and unsettable, so the model records whether the sequence
		// was set at all, not just its numeric value.
		initEAttribute(getProjectInstructionType_DisplaySequence(), theXMLTypePackage.getDouble(), "displaySequence", null, 0, 1, ProjectInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Boolean and unsettable, so "not given" stays distinct from false.
		initEAttribute(getProjectInstructionType_Optional(), theXMLTypePackage.getBoolean(), "optional", null, 0, 1, ProjectInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional string, serialized as an attribute per its annotation.
		initEAttribute(getProjectInstructionType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, ProjectInstructionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectMaterialExternalIdentifierTypeEClass, ProjectMaterialExternalIdentifierType.class, "ProjectMaterialExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The only feature of this class; required.
		initEAttribute(getProjectMaterialExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ProjectMaterialExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectMaterialIdentifierTypeEClass, ProjectMaterialIdentifierType.class, "ProjectMaterialIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required, so every material identifier carries a uniqueID.
		initEAttribute(getProjectMaterialIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 1, 1, ProjectMaterialIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional external identifier.
		initEReference(getProjectMaterialIdentifierType_ExternalIdentifier(), this.getProjectMaterialExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, ProjectMaterialIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectMaterialTypeEClass, ProjectMaterialType.class, "ProjectMaterialType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each material must have an identifier.
		initEReference(getProjectMaterialType_ProjectMaterialIdentifier(), this.getProjectMaterialIdentifierType(), null, "projectMaterialIdentifier", null, 1, 1, ProjectMaterialType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required amount typed by the foundation QuantityType.
		initEReference(getProjectMaterialType_Amount(), theCommerceFoundationPackage.getQuantityType(), null, "amount", null, 1, 1, ProjectMaterialType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more descriptions.
		initEReference(getProjectMaterialType_ProjectMaterialDescription(), theCommerceFoundationPackage.getDescriptionType(), null, "projectMaterialDescription", null, 0, -1, ProjectMaterialType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// At most one catalog entry link per material.
		initEReference(getProjectMaterialType_CatalogEntry(), this.getCatentryReferenceType(), null, "catalogEntry", null, 0, 1, ProjectMaterialType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional userData.
		initEReference(getProjectMaterialType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ProjectMaterialType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectTypeEClass, ProjectType.class, "ProjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional project identifier.
		initEReference(getProjectType_ProjectIdentifier(), this.getProjectIdentifierType(), null, "projectIdentifier", null, 0, 1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more tools, each a catalog entry reference.
		initEReference(getProjectType_Tool(), this.getCatentryReferenceType(), null, "tool", null, 0, -1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The XML integer type, mapped by EMF to BigInteger, so values are not limited to int or
		// long range.
		initEAttribute(getProjectType_TimeToComplete(), theXMLTypePackage.getInteger(), "timeToComplete", null, 0, 1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Enum typed and unsettable; an unset difficulty is distinct from any of the three
		// literals.
		initEAttribute(getProjectType_Difficulty(), this.getProjectDifficultyType(), "difficulty", null, 0, 1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more materials contained in the project.
		initEReference(getProjectType_Material(), this.getProjectMaterialType(), null, "material", null, 0, -1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more instructions contained in the project.
		initEReference(getProjectType_Instruction(), this.getProjectInstructionType(), null, "instruction", null, 0, -1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more ProjectDescriptionType entries.
		initEReference(getProjectType_Description(), this.getProjectDescriptionType(), null, "description", null, 0, -1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more references to collections the project belongs to.
		initEReference(getProjectType_Collection(), this.getProjectCollectionReferenceType(), null, "collection", null, 0, -1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional userData.
		initEReference(getProjectType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondProjectCollectionDataAreaTypeEClass, RespondProjectCollectionDataAreaType.class, "RespondProjectCollectionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one Oagis9 respond element.
		initEReference(getRespondProjectCollectionDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// At least one collection must be returned in a respond message.
		initEReference(getRespondProjectCollectionDataAreaType_ProjectCollection(), this.getProjectCollectionType(), null, "projectCollection", null, 1, -1, RespondProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondProjectCollectionTypeEClass, RespondProjectCollectionType.class, "RespondProjectCollectionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getRespondProjectCollectionType_DataArea(), this.getRespondProjectCollectionDataAreaType(), null, "dataArea", null, 1, 1, RespondProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondProjectDataAreaTypeEClass, RespondProjectDataAreaType.class, "RespondProjectDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one respond element.
		initEReference(getRespondProjectDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// At least one project required.
		initEReference(getRespondProjectDataAreaType_Project(), this.getProjectType(), null, "project", null, 1, -1, RespondProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondProjectTypeEClass, RespondProjectType.class, "RespondProjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getRespondProjectType_DataArea(), this.getRespondProjectDataAreaType(), null, "dataArea", null, 1, 1, RespondProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showProjectCollectionDataAreaTypeEClass, ShowProjectCollectionDataAreaType.class, "ShowProjectCollectionDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one Oagis9 show element.
		initEReference(getShowProjectCollectionDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more collections, so an empty result is allowed.
		initEReference(getShowProjectCollectionDataAreaType_ProjectCollection(), this.getProjectCollectionType(), null, "projectCollection", null, 0, -1, ShowProjectCollectionDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showProjectCollectionTypeEClass, ShowProjectCollectionType.class, "ShowProjectCollectionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getShowProjectCollectionType_DataArea(), this.getShowProjectCollectionDataAreaType(), null, "dataArea", null, 1, 1, ShowProjectCollectionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showProjectDataAreaTypeEClass, ShowProjectDataAreaType.class, "ShowProjectDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one show element.
		initEReference(getShowProjectDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more projects.
		initEReference(getShowProjectDataAreaType_Project(), this.getProjectType(), null, "project", null, 0, -1, ShowProjectDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showProjectTypeEClass, ShowProjectType.class, "ShowProjectType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required data area.
		initEReference(getShowProjectType_DataArea(), this.getShowProjectDataAreaType(), null, "dataArea", null, 1, 1, ShowProjectType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(projectDifficultyTypeEEnum, ProjectDifficultyType.class, "ProjectDifficultyType");
		// Literals are added in this order, which fixes their order in the EEnum; EASY comes
		// first.
		addEEnumLiteral(projectDifficultyTypeEEnum, ProjectDifficultyType.EASY_LITERAL);
		// NORMAL second.
		addEEnumLiteral(projectDifficultyTypeEEnum, ProjectDifficultyType.NORMAL_LITERAL);
		// DIFFICULT last.
		addEEnumLiteral(projectDifficultyTypeEEnum, ProjectDifficultyType.DIFFICULT_LITERAL);

		// Initialize data types
		initEDataType(projectDifficultyTypeObjectEDataType, ProjectDifficultyType.class, "ProjectDifficultyTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.mycompany.com/xmlns/prod/commerce/9/project");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source key that EMF's ExtendedMetaData reads, so every name, kind and namespace
		// entry below decides how features map to XML elements and attributes on load and save.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Kind elementOnly means instances of the class contain child elements only, with no mixed
		// text.
		addAnnotation
		  (acknowledgeProjectCollectionDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "AcknowledgeProjectCollectionDataAreaType",
			 "kind", "elementOnly"
		   });
		// The XML element name is capitalized while the feature name is lower-case, and the
		// element lives in the Oagis9 namespace rather than this package's.
		addAnnotation
		  (getAcknowledgeProjectCollectionDataAreaType_Acknowledge(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// ##targetNamespace places the element in this package's own namespace.
		addAnnotation
		  (getAcknowledgeProjectCollectionDataAreaType_ProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Message classes are also elementOnly.
		addAnnotation
		  (acknowledgeProjectCollectionTypeEClass,
		   source,
		   new String[] {
			 "name", "AcknowledgeProjectCollectionType",
			 "kind", "elementOnly"
		   });
		// DataArea is a child element in this package's namespace.
		addAnnotation
		  (getAcknowledgeProjectCollectionType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Data area class, elementOnly.
		addAnnotation
		  (acknowledgeProjectDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "AcknowledgeProjectDataAreaType",
			 "kind", "elementOnly"
		   });
		// Acknowledge element again in the Oagis9 namespace.
		addAnnotation
		  (getAcknowledgeProjectDataAreaType_Acknowledge(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Acknowledge",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// Project children in this package's namespace.
		addAnnotation
		  (getAcknowledgeProjectDataAreaType_Project(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Project",
			 "namespace", "##targetNamespace"
		   });
		// Message class for single-project acknowledgement.
		addAnnotation
		  (acknowledgeProjectTypeEClass,
		   source,
		   new String[] {
			 "name", "AcknowledgeProjectType",
			 "kind", "elementOnly"
		   });
		// DataArea element name, same for every message class.
		addAnnotation
		  (getAcknowledgeProjectType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Catalog entry reference class, elementOnly.
		addAnnotation
		  (catentryReferenceTypeEClass,
		   source,
		   new String[] {
			 "name", "CatentryReferenceType",
			 "kind", "elementOnly"
		   });
		// Although the type comes from the foundation package, the element name is qualified with
		// this package's namespace.
		addAnnotation
		  (getCatentryReferenceType_CatalogEntryIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "CatalogEntryIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// StoreIdentifier, also in this package's namespace.
		addAnnotation
		  (getCatentryReferenceType_StoreIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "StoreIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// DisplayName element, this package's namespace.
		addAnnotation
		  (getCatentryReferenceType_DisplayName(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DisplayName",
			 "namespace", "##targetNamespace"
		   });
		// Change collection data area class.
		addAnnotation
		  (changeProjectCollectionDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "ChangeProjectCollectionDataAreaType",
			 "kind", "elementOnly"
		   });
		// Change element in the Oagis9 namespace.
		addAnnotation
		  (getChangeProjectCollectionDataAreaType_Change(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// ProjectCollection children in this package's namespace.
		addAnnotation
		  (getChangeProjectCollectionDataAreaType_ProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Change collection message class.
		addAnnotation
		  (changeProjectCollectionTypeEClass,
		   source,
		   new String[] {
			 "name", "ChangeProjectCollectionType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getChangeProjectCollectionType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Change project data area class.
		addAnnotation
		  (changeProjectDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "ChangeProjectDataAreaType",
			 "kind", "elementOnly"
		   });
		// Change element in the Oagis9 namespace.
		addAnnotation
		  (getChangeProjectDataAreaType_Change(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Change",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// Project children.
		addAnnotation
		  (getChangeProjectDataAreaType_Project(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Project",
			 "namespace", "##targetNamespace"
		   });
		// Change project message class.
		addAnnotation
		  (changeProjectTypeEClass,
		   source,
		   new String[] {
			 "name", "ChangeProjectType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getChangeProjectType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Kind mixed lets the document root hold text as well as elements, which its mixed feature
		// map records.
		addAnnotation
		  (documentRootEClass,
		   source,
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });
		// elementWildcard with the name given here makes this feature map the store that the
		// derived element features read through.
		addAnnotation
		  (getDocumentRoot_Mixed(),
		   source,
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });
		// Maps to namespace prefix declarations on the root element.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });
		// Maps to the schema location attribute.
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });
		// Each top-level element name below is qualified with this package's namespace.
		addAnnotation
		  (getDocumentRoot_AcknowledgeProject(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgeProject",
			 "namespace", "##targetNamespace"
		   });
		// AcknowledgeProjectCollection root element.
		addAnnotation
		  (getDocumentRoot_AcknowledgeProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "AcknowledgeProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// CatalogEntry root element.
		addAnnotation
		  (getDocumentRoot_CatalogEntry(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "CatalogEntry",
			 "namespace", "##targetNamespace"
		   });
		// ChangeProject root element.
		addAnnotation
		  (getDocumentRoot_ChangeProject(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ChangeProject",
			 "namespace", "##targetNamespace"
		   });
		// ChangeProjectCollection root element.
		addAnnotation
		  (getDocumentRoot_ChangeProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ChangeProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// GetProject root element.
		addAnnotation
		  (getDocumentRoot_GetProject(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "GetProject",
			 "namespace", "##targetNamespace"
		   });
		// GetProjectCollection root element.
		addAnnotation
		  (getDocumentRoot_GetProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "GetProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// ProcessProject root element.
		addAnnotation
		  (getDocumentRoot_ProcessProject(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProcessProject",
			 "namespace", "##targetNamespace"
		   });
		// ProcessProjectCollection root element.
		addAnnotation
		  (getDocumentRoot_ProcessProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProcessProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Project root element.
		addAnnotation
		  (getDocumentRoot_Project(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Project",
			 "namespace", "##targetNamespace"
		   });
		// Marked as an element even though the feature is an EAttribute in the model.
		addAnnotation
		  (getDocumentRoot_ProjectBODVersion(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectBODVersion",
			 "namespace", "##targetNamespace"
		   });
		// ProjectCollection root element.
		addAnnotation
		  (getDocumentRoot_ProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Element form for the collection version string.
		addAnnotation
		  (getDocumentRoot_ProjectCollectionBODVersion(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollectionBODVersion",
			 "namespace", "##targetNamespace"
		   });
		// RespondProject root element.
		addAnnotation
		  (getDocumentRoot_RespondProject(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "RespondProject",
			 "namespace", "##targetNamespace"
		   });
		// RespondProjectCollection root element.
		addAnnotation
		  (getDocumentRoot_RespondProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "RespondProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// ShowProject root element.
		addAnnotation
		  (getDocumentRoot_ShowProject(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ShowProject",
			 "namespace", "##targetNamespace"
		   });
		// ShowProjectCollection root element.
		addAnnotation
		  (getDocumentRoot_ShowProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ShowProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Tool root element, the last of the document root annotations.
		addAnnotation
		  (getDocumentRoot_Tool(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Tool",
			 "namespace", "##targetNamespace"
		   });
		// Annotated through the field, whose name begins with "get", rather than an accessor.
		addAnnotation
		  (getProjectCollectionDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "GetProjectCollectionDataAreaType",
			 "kind", "elementOnly"
		   });
		// Get element in the Oagis9 namespace.
		addAnnotation
		  (getGetProjectCollectionDataAreaType_Get(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// ProjectCollection children.
		addAnnotation
		  (getGetProjectCollectionDataAreaType_ProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Get collection message class.
		addAnnotation
		  (getProjectCollectionTypeEClass,
		   source,
		   new String[] {
			 "name", "GetProjectCollectionType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getGetProjectCollectionType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Get project data area class.
		addAnnotation
		  (getProjectDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "GetProjectDataAreaType",
			 "kind", "elementOnly"
		   });
		// Get element in the Oagis9 namespace.
		addAnnotation
		  (getGetProjectDataAreaType_Get(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Get",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// Project children.
		addAnnotation
		  (getGetProjectDataAreaType_Project(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Project",
			 "namespace", "##targetNamespace"
		   });
		// Get project message class, again addressed through its field.
		addAnnotation
		  (getProjectTypeEClass,
		   source,
		   new String[] {
			 "name", "GetProjectType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getGetProjectType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Process collection data area class.
		addAnnotation
		  (processProjectCollectionDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "ProcessProjectCollectionDataAreaType",
			 "kind", "elementOnly"
		   });
		// Process element in the Oagis9 namespace.
		addAnnotation
		  (getProcessProjectCollectionDataAreaType_Process(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// ProjectCollection children.
		addAnnotation
		  (getProcessProjectCollectionDataAreaType_ProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Process collection message class.
		addAnnotation
		  (processProjectCollectionTypeEClass,
		   source,
		   new String[] {
			 "name", "ProcessProjectCollectionType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getProcessProjectCollectionType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Process project data area class.
		addAnnotation
		  (processProjectDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "ProcessProjectDataAreaType",
			 "kind", "elementOnly"
		   });
		// Process element in the Oagis9 namespace.
		addAnnotation
		  (getProcessProjectDataAreaType_Process(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Process",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// Project children.
		addAnnotation
		  (getProcessProjectDataAreaType_Project(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Project",
			 "namespace", "##targetNamespace"
		   });
		// Process project message class.
		addAnnotation
		  (processProjectTypeEClass,
		   source,
		   new String[] {
			 "name", "ProcessProjectType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getProcessProjectType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Collection external identifier class.
		addAnnotation
		  (projectCollectionExternalIdentifierTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectCollectionExternalIdentifierType",
			 "kind", "elementOnly"
		   });
		// Name is a child element here, not an attribute.
		addAnnotation
		  (getProjectCollectionExternalIdentifierType_Name(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });
		// StoreIdentifier child element.
		addAnnotation
		  (getProjectCollectionExternalIdentifierType_StoreIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "StoreIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// Collection identifier class.
		addAnnotation
		  (projectCollectionIdentifierTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectCollectionIdentifierType",
			 "kind", "elementOnly"
		   });
		// UniqueID as a child element.
		addAnnotation
		  (getProjectCollectionIdentifierType_UniqueID(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "UniqueID",
			 "namespace", "##targetNamespace"
		   });
		// ExternalIdentifier child element.
		addAnnotation
		  (getProjectCollectionIdentifierType_ExternalIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ExternalIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// Collection reference class.
		addAnnotation
		  (projectCollectionReferenceTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectCollectionReferenceType",
			 "kind", "elementOnly"
		   });
		// ProjectCollectionIdentifier child element.
		addAnnotation
		  (getProjectCollectionReferenceType_ProjectCollectionIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollectionIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// StoreIdentifier child element.
		addAnnotation
		  (getProjectCollectionReferenceType_StoreIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "StoreIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// DisplayName child element.
		addAnnotation
		  (getProjectCollectionReferenceType_DisplayName(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DisplayName",
			 "namespace", "##targetNamespace"
		   });
		// Collection class.
		addAnnotation
		  (projectCollectionTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectCollectionType",
			 "kind", "elementOnly"
		   });
		// ProjectCollectionIdentifier child element.
		addAnnotation
		  (getProjectCollectionType_ProjectCollectionIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollectionIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// Description child element.
		addAnnotation
		  (getProjectCollectionType_Description(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });
		// UserData is written in the foundation namespace, unlike the other children of this
		// class.
		addAnnotation
		  (getProjectCollectionType_UserData(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		// Project description class.
		addAnnotation
		  (projectDescriptionTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectDescriptionType",
			 "kind", "elementOnly"
		   });
		// ShortDescription child element.
		addAnnotation
		  (getProjectDescriptionType_ShortDescription(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ShortDescription",
			 "namespace", "##targetNamespace"
		   });
		// LongDescription child element.
		addAnnotation
		  (getProjectDescriptionType_LongDescription(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "LongDescription",
			 "namespace", "##targetNamespace"
		   });
		// UserData in the foundation namespace.
		addAnnotation
		  (getProjectDescriptionType_UserData(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		// Kind attribute with no namespace entry, so language is written as an unqualified XML
		// attribute.
		addAnnotation
		  (getProjectDescriptionType_Language(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });
		// The enum carries only a name entry; it has no kind.
		addAnnotation
		  (projectDifficultyTypeEEnum,
		   source,
		   new String[] {
			 "name", "ProjectDifficultyType"
		   });
		// The data type's name adds an Object suffix to the enum's name, and baseType links it
		// back to ProjectDifficultyType.
		addAnnotation
		  (projectDifficultyTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "ProjectDifficultyType:Object",
			 "baseType", "ProjectDifficultyType"
		   });
		// Project external identifier class.
		addAnnotation
		  (projectExternalIdentifierTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectExternalIdentifierType",
			 "kind", "elementOnly"
		   });
		// Name child element.
		addAnnotation
		  (getProjectExternalIdentifierType_Name(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });
		// StoreIdentifier child element.
		addAnnotation
		  (getProjectExternalIdentifierType_StoreIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "StoreIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// Project identifier class.
		addAnnotation
		  (projectIdentifierTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectIdentifierType",
			 "kind", "elementOnly"
		   });
		// UniqueID child element.
		addAnnotation
		  (getProjectIdentifierType_UniqueID(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "UniqueID",
			 "namespace", "##targetNamespace"
		   });
		// ExternalIdentifier child element.
		addAnnotation
		  (getProjectIdentifierType_ExternalIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ExternalIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// Instruction class.
		addAnnotation
		  (projectInstructionTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectInstructionType",
			 "kind", "elementOnly"
		   });
		// ProjectInstructionDescription child element.
		addAnnotation
		  (getProjectInstructionType_ProjectInstructionDescription(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectInstructionDescription",
			 "namespace", "##targetNamespace"
		   });
		// UserData in the foundation namespace.
		addAnnotation
		  (getProjectInstructionType_UserData(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		// The instruction's three attribute features are serialized as XML attributes, starting
		// with displaySequence.
		addAnnotation
		  (getProjectInstructionType_DisplaySequence(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "displaySequence"
		   });
		// optional as an XML attribute.
		addAnnotation
		  (getProjectInstructionType_Optional(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "optional"
		   });
		// uniqueID as an XML attribute here, whereas the identifier classes write UniqueID as an
		// element.
		addAnnotation
		  (getProjectInstructionType_UniqueID(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "uniqueID"
		   });
		// Material external identifier class.
		addAnnotation
		  (projectMaterialExternalIdentifierTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectMaterialExternalIdentifierType",
			 "kind", "elementOnly"
		   });
		// Name child element.
		addAnnotation
		  (getProjectMaterialExternalIdentifierType_Name(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Name",
			 "namespace", "##targetNamespace"
		   });
		// Material identifier class.
		addAnnotation
		  (projectMaterialIdentifierTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectMaterialIdentifierType",
			 "kind", "elementOnly"
		   });
		// UniqueID child element.
		addAnnotation
		  (getProjectMaterialIdentifierType_UniqueID(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "UniqueID",
			 "namespace", "##targetNamespace"
		   });
		// ExternalIdentifier child element.
		addAnnotation
		  (getProjectMaterialIdentifierType_ExternalIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ExternalIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// Material class.
		addAnnotation
		  (projectMaterialTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectMaterialType",
			 "kind", "elementOnly"
		   });
		// ProjectMaterialIdentifier child element.
		addAnnotation
		  (getProjectMaterialType_ProjectMaterialIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectMaterialIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// Amount child element.
		addAnnotation
		  (getProjectMaterialType_Amount(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Amount",
			 "namespace", "##targetNamespace"
		   });
		// ProjectMaterialDescription child element.
		addAnnotation
		  (getProjectMaterialType_ProjectMaterialDescription(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectMaterialDescription",
			 "namespace", "##targetNamespace"
		   });
		// CatalogEntry child element.
		addAnnotation
		  (getProjectMaterialType_CatalogEntry(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "CatalogEntry",
			 "namespace", "##targetNamespace"
		   });
		// UserData in the foundation namespace.
		addAnnotation
		  (getProjectMaterialType_UserData(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		// Project class.
		addAnnotation
		  (projectTypeEClass,
		   source,
		   new String[] {
			 "name", "ProjectType",
			 "kind", "elementOnly"
		   });
		// ProjectIdentifier child element.
		addAnnotation
		  (getProjectType_ProjectIdentifier(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectIdentifier",
			 "namespace", "##targetNamespace"
		   });
		// Tool child element.
		addAnnotation
		  (getProjectType_Tool(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Tool",
			 "namespace", "##targetNamespace"
		   });
		// TimeToComplete is an element even though it is an attribute feature in the model.
		addAnnotation
		  (getProjectType_TimeToComplete(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "TimeToComplete",
			 "namespace", "##targetNamespace"
		   });
		// Difficulty is also written as a child element, holding one of the enum literals.
		addAnnotation
		  (getProjectType_Difficulty(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Difficulty",
			 "namespace", "##targetNamespace"
		   });
		// Material child elements.
		addAnnotation
		  (getProjectType_Material(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Material",
			 "namespace", "##targetNamespace"
		   });
		// Instruction child elements.
		addAnnotation
		  (getProjectType_Instruction(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Instruction",
			 "namespace", "##targetNamespace"
		   });
		// Description child elements.
		addAnnotation
		  (getProjectType_Description(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Description",
			 "namespace", "##targetNamespace"
		   });
		// Collection child elements.
		addAnnotation
		  (getProjectType_Collection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Collection",
			 "namespace", "##targetNamespace"
		   });
		// UserData in the foundation namespace.
		addAnnotation
		  (getProjectType_UserData(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "UserData",
			 "namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
		   });
		// Respond collection data area class.
		addAnnotation
		  (respondProjectCollectionDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "RespondProjectCollectionDataAreaType",
			 "kind", "elementOnly"
		   });
		// Respond element in the Oagis9 namespace.
		addAnnotation
		  (getRespondProjectCollectionDataAreaType_Respond(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// ProjectCollection children.
		addAnnotation
		  (getRespondProjectCollectionDataAreaType_ProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Respond collection message class.
		addAnnotation
		  (respondProjectCollectionTypeEClass,
		   source,
		   new String[] {
			 "name", "RespondProjectCollectionType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getRespondProjectCollectionType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Respond project data area class.
		addAnnotation
		  (respondProjectDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "RespondProjectDataAreaType",
			 "kind", "elementOnly"
		   });
		// Respond element in the Oagis9 namespace.
		addAnnotation
		  (getRespondProjectDataAreaType_Respond(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Respond",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// Project children.
		addAnnotation
		  (getRespondProjectDataAreaType_Project(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Project",
			 "namespace", "##targetNamespace"
		   });
		// Respond project message class.
		addAnnotation
		  (respondProjectTypeEClass,
		   source,
		   new String[] {
			 "name", "RespondProjectType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getRespondProjectType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Show collection data area class.
		addAnnotation
		  (showProjectCollectionDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "ShowProjectCollectionDataAreaType",
			 "kind", "elementOnly"
		   });
		// Show element in the Oagis9 namespace.
		addAnnotation
		  (getShowProjectCollectionDataAreaType_Show(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// ProjectCollection children.
		addAnnotation
		  (getShowProjectCollectionDataAreaType_ProjectCollection(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "ProjectCollection",
			 "namespace", "##targetNamespace"
		   });
		// Show collection message class.
		addAnnotation
		  (showProjectCollectionTypeEClass,
		   source,
		   new String[] {
			 "name", "ShowProjectCollectionType",
			 "kind", "elementOnly"
		   });
		// DataArea element.
		addAnnotation
		  (getShowProjectCollectionType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
		// Show project data area class.
		addAnnotation
		  (showProjectDataAreaTypeEClass,
		   source,
		   new String[] {
			 "name", "ShowProjectDataAreaType",
			 "kind", "elementOnly"
		   });
		// Show element in the Oagis9 namespace.
		addAnnotation
		  (getShowProjectDataAreaType_Show(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Show",
			 "namespace", "http://www.openapplications.org/oagis/9"
		   });
		// Project children.
		addAnnotation
		  (getShowProjectDataAreaType_Project(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "Project",
			 "namespace", "##targetNamespace"
		   });
		// Show project message class.
		addAnnotation
		  (showProjectTypeEClass,
		   source,
		   new String[] {
			 "name", "ShowProjectType",
			 "kind", "elementOnly"
		   });
		// Last annotation; a new feature added to the model needs a matching entry here or it
		// falls back to EMF's default XML naming.
		addAnnotation
		  (getShowProjectType_DataArea(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataArea",
			 "namespace", "##targetNamespace"
		   });
	}

} //ProjectPackageImpl
