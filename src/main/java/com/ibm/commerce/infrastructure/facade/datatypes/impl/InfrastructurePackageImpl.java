/*
 * Builds and serves the Ecore metamodel for the infrastructure data types: seventy-two classes,
 * one enum and two data types, each class with its structural features. The static init creates
 * the single instance and forces the packages it depends on to load. It then runs
 * createPackageContents, which allocates every classifier and feature with its numeric ID, and
 * initializePackageContents, which fills in names, types, bounds, supertypes and XML annotations.
 * The many getters return the classifier fields or index into each class's own feature list. They
 * only work after init, and their indexes must follow the order in which the features were
 * created.
 */
package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.util.InfrastructureValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.AcknowledgeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangePageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ChangeStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.DefaultCatalogType;
import com.ibm.commerce.infrastructure.facade.datatypes.DocumentRoot;
import com.ibm.commerce.infrastructure.facade.datatypes.ExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderItemType;
import com.ibm.commerce.infrastructure.facade.datatypes.FolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.GetStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreRelatedStoresType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreStateEnumerationType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedCurrenciesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutDescriptionType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutScheduleType;
import com.ibm.commerce.infrastructure.facade.datatypes.PageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ProcessOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.RespondStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowExternalRuleType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowFolderType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowPageLayoutType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataDataAreaType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowStorePageType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageDataType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageLayoutAssociationType;
import com.ibm.commerce.infrastructure.facade.datatypes.StorePageType;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

/**
 * Implements InfrastructurePackage on top of EMF's EPackageImpl. The generated data classes return
 * their EClass from InfrastructurePackage.Literals and switch on numeric feature IDs, such as 5
 * for a document's dataArea and 0 and 1 for a data area's verb and list. Those numbers and the IDs
 * passed to createEReference and createEAttribute here must therefore agree exactly. Instance
 * state is the classifier fields plus the isCreated and isInitialized guards; class-wide state is
 * the static isInited flag.
 */
public class InfrastructurePackageImpl extends EPackageImpl implements InfrastructurePackage {

	
	/**
	 * Private, so init is the only way to obtain an instance. The constructor passes the package's
	 * namespace URI, the same one init looks up in EPackage.Registry and initializePackageContents
	 * sets again with setNsURI. It also passes InfrastructureFactory.eINSTANCE, which
	 * getInfrastructureFactory later returns. No classifier exists right after construction: every
	 * classifier field stays null until createPackageContents runs.
	 */
	private InfrastructurePackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure", InfrastructureFactory.eINSTANCE);
	}

	
	/**
	 * Static and never reset, so the build inside init runs at most once per loaded class. It is
	 * raised before the contents are built, not after. A nested call to init made while this
	 * package is still being built therefore returns whatever the registry holds for the namespace
	 * URI, instead of starting a second build of the same metamodel.
	 */
	private static boolean isInited = false;

	
	// Creates, initializes and freezes the package on the first call; later calls return the registered package.
	public static InfrastructurePackage init() {
		// Every call after the first takes this path. The package is read from EPackage.Registry
		// by namespace URI and cast to InfrastructurePackage, so the answer depends on the
		// registry entry and not on any field of this class. A registry entry of an unrelated type
		// would make this cast throw ClassCastException.
		if (isInited) return (InfrastructurePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure");

	
		// Reuses an entry already registered under the namespace URI when it is an
		// InfrastructurePackageImpl; otherwise it constructs a new one. The registry is read
		// twice, once for the instanceof test and once for the value. Holding the implementation
		// type, rather than the interface, is what lets init call createPackageContents,
		// initializePackageContents and freeze on it below.
		InfrastructurePackageImpl theInfrastructurePackage = (InfrastructurePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure") instanceof InfrastructurePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure") : new InfrastructurePackageImpl());

		isInited = true;

	
		// Calling eClass on each dependency's eINSTANCE forces that package to load and finish
		// first. initializePackageContents takes types from both. From CommerceFoundationPackage
		// come descriptions, user data, identifiers, contact info, currencies, languages and the
		// SEO types; from XMLTypePackage come strings, integers, doubles, booleans and dateTimes.
		// Both packages must already hold their classifiers when this package links features to
		// them.
		CommerceFoundationPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

	
		// Phase one allocates all classifiers and features with their numeric IDs, but with no
		// names, types or bounds. All of it runs before any initialization because
		// initializePackageContents links classes in both directions, for example each document
		// type to its data area and FolderType's childFolder back to FolderType. Such links need
		// both ends to exist already.
		theInfrastructurePackage.createPackageContents();

	
		// Phase two sets the package name, prefix and URI, adds the Oagis9 supertype to the
		// document classes, and gives every classifier and feature its name, type, bounds and
		// flags. It also adds the enum literals, creates the package's resource and writes the XML
		// annotations. It must follow phase one because it reads the fields and feature lists that
		// phase filled.
		theInfrastructurePackage.initializePackageContents();

		
	
			// Registers a descriptor keyed by the package object itself, rather than a validator
			// instance. The validator is only fetched when validation asks the registry for this
			// package's validator. getEValidator then hands back the shared
			// InfrastructureValidator.INSTANCE on every request instead of creating a new
			// validator each time.
			EValidator.Registry.INSTANCE.put
			(theInfrastructurePackage, 
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return InfrastructureValidator.INSTANCE;
				 }
			 });

		
		// Freezing is the last build step on purpose. It marks the package's metadata as complete
		// so that EMF may cache facts derived from it, which requires every class, feature,
		// literal and annotation to be in place beforehand.
		theInfrastructurePackage.freeze();

	
		// The first caller receives the object just built; later callers receive the registry's
		// entry from the check at the top of init.
		return theInfrastructurePackage;
	}

	
	/**
	 * Every classifier field starts null, is assigned once by createPackageContents, and is only
	 * read afterwards. The class getters return these fields as they are, so a getter called
	 * before init returns null. The feature getters dereference the field, so they throw
	 * NullPointerException in that case.
	 */
	private EClass acknowledgeFolderDataAreaTypeEClass = null;

	
	private EClass acknowledgeFolderTypeEClass = null;

	
	private EClass acknowledgeOnlineStoreDataAreaTypeEClass = null;

	
	private EClass acknowledgeOnlineStoreTypeEClass = null;

	
	private EClass changeFolderDataAreaTypeEClass = null;

	
	private EClass changeFolderTypeEClass = null;

	
	private EClass changeOnlineStoreDataAreaTypeEClass = null;

	
	private EClass changeOnlineStoreTypeEClass = null;

	
	private EClass changePageLayoutDataAreaTypeEClass = null;

	
	private EClass changePageLayoutTypeEClass = null;

	
	private EClass changeStorePageDataAreaTypeEClass = null;

	
	private EClass changeStorePageTypeEClass = null;

	
	private EClass configurationAttributeTypeEClass = null;

	
	private EClass configurationIdentifierTypeEClass = null;

	
	private EClass configurationTypeEClass = null;

	
	private EClass configurationValueTypeEClass = null;

	
	private EClass defaultCatalogTypeEClass = null;

	
	/**
	 * The document root holds the top-level content of an XML document for this namespace. It has
	 * a mixed attribute with the content in document order, two transient string maps for
	 * namespace prefixes and schema locations, and forty-four element and BODVersion features.
	 * Those forty-four are transient, volatile and derived, so instances do not keep them as
	 * separate stored values.
	 */
	private EClass documentRootEClass = null;

	
	private EClass externalRuleTypeEClass = null;

	
	private EClass folderItemTypeEClass = null;

	
	private EClass folderTypeEClass = null;

	
	private EClass getConfigurationDataAreaTypeEClass = null;

	
	private EClass getConfigurationTypeEClass = null;

	
	private EClass getExternalRuleDataAreaTypeEClass = null;

	
	private EClass getExternalRuleTypeEClass = null;

	
	private EClass getFolderDataAreaTypeEClass = null;

	
	private EClass getFolderTypeEClass = null;

	
	private EClass getOnlineStoreDataAreaTypeEClass = null;

	
	private EClass getOnlineStoreTypeEClass = null;

	
	private EClass getPageLayoutDataAreaTypeEClass = null;

	
	private EClass getPageLayoutTypeEClass = null;

	
	private EClass getStorePageDataAreaTypeEClass = null;

	
	private EClass getStorePageDataDataAreaTypeEClass = null;

	
	private EClass getStorePageDataTypeEClass = null;

	
	private EClass getStorePageTypeEClass = null;

	
	private EClass onlineStoreDescriptionTypeEClass = null;

	
	private EClass onlineStoreRelatedStoresTypeEClass = null;

	
	private EClass onlineStoreSupportedCurrenciesTypeEClass = null;

	
	private EClass onlineStoreSupportedLanguagesTypeEClass = null;

	
	/**
	 * createExtendedMetaDataAnnotations compares classifiers against this field by identity to
	 * turn OnlineStoreType's attributes into XML attributes. The field must therefore be filled
	 * before that method runs, which initializePackageContents ensures by calling it last.
	 */
	private EClass onlineStoreTypeEClass = null;

	
	private EClass pageLayoutDescriptionTypeEClass = null;

	
	private EClass pageLayoutScheduleTypeEClass = null;

	
	private EClass pageLayoutTypeEClass = null;

	
	private EClass processFolderDataAreaTypeEClass = null;

	
	private EClass processFolderTypeEClass = null;

	
	private EClass processOnlineStoreDataAreaTypeEClass = null;

	
	private EClass processOnlineStoreTypeEClass = null;

	
	private EClass respondFolderDataAreaTypeEClass = null;

	
	private EClass respondFolderTypeEClass = null;

	
	private EClass respondOnlineStoreDataAreaTypeEClass = null;

	
	private EClass respondOnlineStoreTypeEClass = null;

	
	private EClass respondPageLayoutDataAreaTypeEClass = null;

	
	private EClass respondPageLayoutTypeEClass = null;

	
	private EClass respondStorePageDataAreaTypeEClass = null;

	
	private EClass respondStorePageTypeEClass = null;

	
	private EClass showConfigurationDataAreaTypeEClass = null;

	
	private EClass showConfigurationTypeEClass = null;

	
	private EClass showExternalRuleDataAreaTypeEClass = null;

	
	private EClass showExternalRuleTypeEClass = null;

	
	private EClass showFolderDataAreaTypeEClass = null;

	
	private EClass showFolderTypeEClass = null;

	
	private EClass showOnlineStoreDataAreaTypeEClass = null;

	
	private EClass showOnlineStoreTypeEClass = null;

	
	private EClass showPageLayoutDataAreaTypeEClass = null;

	
	private EClass showPageLayoutTypeEClass = null;

	
	private EClass showStorePageDataAreaTypeEClass = null;

	
	private EClass showStorePageDataDataAreaTypeEClass = null;

	
	private EClass showStorePageDataTypeEClass = null;

	
	private EClass showStorePageTypeEClass = null;

	
	private EClass storePageDataTypeEClass = null;

	
	private EClass storePageLayoutAssociationTypeEClass = null;

	
	private EClass storePageTypeEClass = null;

	
	/**
	 * The enum is classifier 72, right after the seventy-two classes numbered 0 to 71. Its
	 * literals are added only in initializePackageContents, so before that step it has none.
	 */
	private EEnum onlineStoreStateEnumerationTypeEEnum = null;

	
	/**
	 * Data type whose instance class is the enum, classifier 73. createExtendedMetaDataAnnotations
	 * recognises it by the Object suffix of its name and records the enum's name as its base type.
	 */
	private EDataType onlineStoreStateEnumerationTypeObjectEDataType = null;

	
	/**
	 * Classifier 74, which types OnlineStoreType's state attribute. Its instance class is Object,
	 * not the enum, so the Java type alone does not restrict what a state value can be.
	 */
	private EDataType onlineStoreStateTypeEDataType = null;




	/**
	 * Feature getters read a class's own feature list, getEStructuralFeatures, in the order
	 * createPackageContents created the features, and cast to the kind that was created there. A
	 * data area has no supertype, so index and feature ID are equal: acknowledge is index and ID
	 * 0, and folder is index and ID 1. A cast that does not match its create call throws
	 * ClassCastException the first time the getter runs.
	 */
	@Override
	public EClass getAcknowledgeFolderDataAreaType() {
		return acknowledgeFolderDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeFolderDataAreaType_Acknowledge() {
		return (EReference)acknowledgeFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeFolderDataAreaType_Folder() {
		return (EReference)acknowledgeFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeFolderType() {
		return acknowledgeFolderTypeEClass;
	}

	/**
	 * For document classes, index and ID differ. BusinessObjectDocumentType is their supertype and
	 * its features come first in ID order, so dataArea was created with ID 5, the value the
	 * generated classes switch on. As the class's first own feature, though, it sits at index 0 of
	 * getEStructuralFeatures here.
	 */
	@Override
	public EReference getAcknowledgeFolderType_DataArea() {
		return (EReference)acknowledgeFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAcknowledgeOnlineStoreDataAreaType() {
		return acknowledgeOnlineStoreDataAreaTypeEClass;
	}

	@Override
	public EReference getAcknowledgeOnlineStoreDataAreaType_Acknowledge() {
		return (EReference)acknowledgeOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAcknowledgeOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)acknowledgeOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAcknowledgeOnlineStoreType() {
		return acknowledgeOnlineStoreTypeEClass;
	}

	/**
	 * The same rule holds for every document class that follows: one own feature, the contained
	 * dataArea, at index 0 with feature ID 5, typed by the matching data-area class.
	 */
	@Override
	public EReference getAcknowledgeOnlineStoreType_DataArea() {
		return (EReference)acknowledgeOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getChangeFolderDataAreaType() {
		return changeFolderDataAreaTypeEClass;
	}

	@Override
	public EReference getChangeFolderDataAreaType_Change() {
		return (EReference)changeFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangeFolderDataAreaType_Folder() {
		return (EReference)changeFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChangeFolderType() {
		return changeFolderTypeEClass;
	}

	@Override
	public EReference getChangeFolderType_DataArea() {
		return (EReference)changeFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getChangeOnlineStoreDataAreaType() {
		return changeOnlineStoreDataAreaTypeEClass;
	}

	/**
	 * Change data areas keep the verb first and the noun list second, like every data area in this
	 * package: change is index 0, onlineStore index 1, and both are references.
	 */
	@Override
	public EReference getChangeOnlineStoreDataAreaType_Change() {
		return (EReference)changeOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangeOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)changeOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChangeOnlineStoreType() {
		return changeOnlineStoreTypeEClass;
	}

	@Override
	public EReference getChangeOnlineStoreType_DataArea() {
		return (EReference)changeOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getChangePageLayoutDataAreaType() {
		return changePageLayoutDataAreaTypeEClass;
	}

	@Override
	public EReference getChangePageLayoutDataAreaType_Change() {
		return (EReference)changePageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangePageLayoutDataAreaType_PageLayout() {
		return (EReference)changePageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChangePageLayoutType() {
		return changePageLayoutTypeEClass;
	}

	@Override
	public EReference getChangePageLayoutType_DataArea() {
		return (EReference)changePageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getChangeStorePageDataAreaType() {
		return changeStorePageDataAreaTypeEClass;
	}

	@Override
	public EReference getChangeStorePageDataAreaType_Change() {
		return (EReference)changeStorePageDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getChangeStorePageDataAreaType_StorePage() {
		return (EReference)changeStorePageDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getChangeStorePageType() {
		return changeStorePageTypeEClass;
	}

	@Override
	public EReference getChangeStorePageType_DataArea() {
		return (EReference)changeStorePageTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ConfigurationAttributeType is both a class of its own and the type of a document-root
	 * element, so it can appear nested in a configuration or at the top of a document.
	 */
	@Override
	public EClass getConfigurationAttributeType() {
		return configurationAttributeTypeEClass;
	}

	/**
	 * primaryValue is a required, single, contained ConfigurationValueType, and additionalValue at
	 * index 1 is a contained list of the same type. One attribute thus carries one main
	 * name-and-value pair plus any number of extra pairs.
	 */
	@Override
	public EReference getConfigurationAttributeType_PrimaryValue() {
		return (EReference)configurationAttributeTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConfigurationAttributeType_AdditionalValue() {
		return (EReference)configurationAttributeTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getConfigurationIdentifierType() {
		return configurationIdentifierTypeEClass;
	}

	/**
	 * ConfigurationIdentifierType has one feature, an attribute created with createEAttribute, so
	 * its getter casts to EAttribute; uniqueID is declared as a required string with bounds 1, 1.
	 */
	@Override
	public EAttribute getConfigurationIdentifierType_UniqueID() {
		return (EAttribute)configurationIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConfigurationType() {
		return configurationTypeEClass;
	}

	@Override
	public EReference getConfigurationType_ConfigurationIdentifier() {
		return (EReference)configurationTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConfigurationType_ConfigurationAttribute() {
		return (EReference)configurationTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getConfigurationType_Description() {
		return (EReference)configurationTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getConfigurationType_UserData() {
		return (EReference)configurationTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * displaySequence, at index 4, is ConfigurationType's only attribute and comes after its four
	 * references. It holds an XML integer, is optional and, unlike FolderItemType's
	 * displaySequence, is not unsettable.
	 */
	@Override
	public EAttribute getConfigurationType_DisplaySequence() {
		return (EAttribute)configurationTypeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getConfigurationValueType() {
		return configurationValueTypeEClass;
	}

	/**
	 * ConfigurationValueType has only attributes, name at 0 and value at 1, both required strings,
	 * so its two getters both cast to EAttribute.
	 */
	@Override
	public EAttribute getConfigurationValueType_Name() {
		return (EAttribute)configurationValueTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConfigurationValueType_Value() {
		return (EAttribute)configurationValueTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDefaultCatalogType() {
		return defaultCatalogTypeEClass;
	}

	/**
	 * DefaultCatalogType puts its attribute first: uniqueID at index 0 is cast to EAttribute,
	 * while catalogIdentifier, storeIdentifier and userData at indexes 1 to 3 are EReferences.
	 */
	@Override
	public EAttribute getDefaultCatalogType_UniqueID() {
		return (EAttribute)defaultCatalogTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDefaultCatalogType_CatalogIdentifier() {
		return (EReference)defaultCatalogTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDefaultCatalogType_StoreIdentifier() {
		return (EReference)defaultCatalogTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDefaultCatalogType_UserData() {
		return (EReference)defaultCatalogTypeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0 of the document root is mixed, a many-valued, non-unique list of feature map
	 * entries. The annotation step gives it the kind elementWildcard and the name :mixed, and the
	 * element features from index 3 on are derived features defined alongside it.
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * xMLNSPrefixMap and xSISchemaLocation, at indexes 1 and 2, are transient containment lists of
	 * string-to-string map entries. The annotation step names them xmlns:prefix and
	 * xsi:schemaLocation and gives both the kind attribute.
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * From index 3 to 46, the document root lists one feature per top-level element, in
	 * alphabetical order of name. The seven BODVersion attributes sit at 11, 13, 15, 24, 29, 44
	 * and 46, each right after the noun it belongs to, and are cast to EAttribute. Every other
	 * index in this range is an EReference.
	 */
	@Override
	public EReference getDocumentRoot_AcknowledgeFolder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDocumentRoot_AcknowledgeOnlineStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDocumentRoot_ChangeFolder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDocumentRoot_ChangeOnlineStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDocumentRoot_ChangePageLayout() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDocumentRoot_ChangeStorePage() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDocumentRoot_Configuration() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDocumentRoot_ConfigurationAttribute() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getDocumentRoot_ConfigurationBODVersion() {
		// Like each BODVersion feature, this attribute is a string with a default literal set in
		// initializePackageContents, an unspecified upper bound, and the transient, volatile and
		// derived flags of the other root features.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EReference getDocumentRoot_ExternalRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getDocumentRoot_ExternalRuleBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EReference getDocumentRoot_Folder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getDocumentRoot_FolderBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EReference getDocumentRoot_GetConfiguration() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EReference getDocumentRoot_GetExternalRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EReference getDocumentRoot_GetFolder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EReference getDocumentRoot_GetOnlineStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EReference getDocumentRoot_GetPageLayout() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * GetStorePage at 21 and GetStorePageData at 22 are separate root elements with separate
	 * document classes. Their data areas carry different lists: StorePageType in one,
	 * StorePageDataType in the other.
	 */
	@Override
	public EReference getDocumentRoot_GetStorePage() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EReference getDocumentRoot_GetStorePageData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * Indexes 23 to 27 group OnlineStore with its BODVersion and with three parts of a store that
	 * are also top-level elements: contact info and location info, both typed by the foundation
	 * package's ContactInfoType, and OnlineStoreDescription.
	 */
	@Override
	public EReference getDocumentRoot_OnlineStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EAttribute getDocumentRoot_OnlineStoreBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(24);
	}

	@Override
	public EReference getDocumentRoot_OnlineStoreContactInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EReference getDocumentRoot_OnlineStoreDescription() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(26);
	}

	@Override
	public EReference getDocumentRoot_OnlineStoreLocationInfo() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
	}

	@Override
	public EReference getDocumentRoot_PageLayout() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(28);
	}

	@Override
	public EAttribute getDocumentRoot_PageLayoutBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(29);
	}

	@Override
	public EReference getDocumentRoot_ProcessFolder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(30);
	}

	@Override
	public EReference getDocumentRoot_ProcessOnlineStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(31);
	}

	@Override
	public EReference getDocumentRoot_RespondFolder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(32);
	}

	@Override
	public EReference getDocumentRoot_RespondOnlineStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(33);
	}

	@Override
	public EReference getDocumentRoot_RespondPageLayout() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(34);
	}

	@Override
	public EReference getDocumentRoot_RespondStorePage() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(35);
	}

	@Override
	public EReference getDocumentRoot_ShowConfiguration() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(36);
	}

	@Override
	public EReference getDocumentRoot_ShowExternalRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(37);
	}

	@Override
	public EReference getDocumentRoot_ShowFolder() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(38);
	}

	@Override
	public EReference getDocumentRoot_ShowOnlineStore() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(39);
	}

	@Override
	public EReference getDocumentRoot_ShowPageLayout() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
	}

	@Override
	public EReference getDocumentRoot_ShowStorePage() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(41);
	}

	@Override
	public EReference getDocumentRoot_ShowStorePageData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(42);
	}

	@Override
	public EReference getDocumentRoot_StorePage() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(43);
	}

	@Override
	public EAttribute getDocumentRoot_StorePageBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(44);
	}

	@Override
	public EReference getDocumentRoot_StorePageData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(45);
	}

	@Override
	public EAttribute getDocumentRoot_StorePageDataBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(46);
	}

	/**
	 * ExternalRuleType holds two required string attributes, ruleName and purpose at 0 and 1, and
	 * an optional userData reference at 2.
	 */
	@Override
	public EClass getExternalRuleType() {
		return externalRuleTypeEClass;
	}

	@Override
	public EAttribute getExternalRuleType_RuleName() {
		return (EAttribute)externalRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getExternalRuleType_Purpose() {
		return (EAttribute)externalRuleTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getExternalRuleType_UserData() {
		return (EReference)externalRuleTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getFolderItemType() {
		return folderItemTypeEClass;
	}

	public EReference getFolderItemType_FolderItemIdentifier() {
		return (EReference)folderItemTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * FolderItemType mixes kinds. folderItemIdentifier at 0 and userData at 3 are references;
	 * referenceID, folderItemType and displaySequence at 1, 2 and 4 are attributes. Each getter's
	 * cast follows that pattern.
	 */
	public EAttribute getFolderItemType_ReferenceID() {
		return (EAttribute)folderItemTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getFolderItemType_FolderItemType() {
		return (EAttribute)folderItemTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getFolderItemType_UserData() {
		return (EReference)folderItemTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * displaySequence here is an XML double and unsettable, so a folder item can tell a sequence
	 * explicitly set to 0 from one that was never set.
	 */
	public EAttribute getFolderItemType_DisplaySequence() {
		return (EAttribute)folderItemTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getFolderType() {
		return folderTypeEClass;
	}

	/**
	 * FolderType alternates kinds over seven features: references at 0, 2, 3 and 6
	 * (folderIdentifier, childFolder, folderItem, userData) and attributes at 1, 4 and 5
	 * (description, folderUsage, path).
	 */
	public EReference getFolderType_FolderIdentifier() {
		return (EReference)folderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFolderType_Description() {
		return (EAttribute)folderTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getFolderType_ChildFolder() {
		return (EReference)folderTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getFolderType_FolderItem() {
		return (EReference)folderTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getFolderType_FolderUsage() {
		return (EAttribute)folderTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getFolderType_Path() {
		return (EAttribute)folderTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getFolderType_UserData() {
		return (EReference)folderTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getGetConfigurationDataAreaType() {
		return getConfigurationDataAreaTypeEClass;
	}

	/**
	 * Data-area getters always read index 0 for the verb (get, show, change, process, respond or
	 * acknowledge) and index 1 for the contained list of nouns. This matches feature IDs 0 and 1
	 * in the generated data-area classes, such as GetPageLayoutDataAreaTypeImpl.
	 */
	public EReference getGetConfigurationDataAreaType_Get() {
		return (EReference)getConfigurationDataAreaTypeEClass.getEStructuralFeatures().get(
			0);
	}

	public EReference getGetConfigurationDataAreaType_Configuration() {
		return (EReference)getConfigurationDataAreaTypeEClass.getEStructuralFeatures().get(
			1);
	}

	public EClass getGetConfigurationType() {
		return getConfigurationTypeEClass;
	}

	public EReference getGetConfigurationType_DataArea() {
		return (EReference)getConfigurationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetExternalRuleDataAreaType() {
		return getExternalRuleDataAreaTypeEClass;
	}

	public EReference getGetExternalRuleDataAreaType_Get() {
		return (EReference)getExternalRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetExternalRuleDataAreaType_ExternalRule() {
		return (EReference)getExternalRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetExternalRuleType() {
		return getExternalRuleTypeEClass;
	}

	public EReference getGetExternalRuleType_DataArea() {
		return (EReference)getExternalRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetFolderDataAreaType() {
		return getFolderDataAreaTypeEClass;
	}

	public EReference getGetFolderDataAreaType_Get() {
		return (EReference)getFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetFolderDataAreaType_Folder() {
		return (EReference)getFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetFolderType() {
		return getFolderTypeEClass;
	}

	public EReference getGetFolderType_DataArea() {
		return (EReference)getFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetOnlineStoreDataAreaType() {
		return getOnlineStoreDataAreaTypeEClass;
	}

	public EReference getGetOnlineStoreDataAreaType_Get() {
		return (EReference)getOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)getOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetOnlineStoreType() {
		return getOnlineStoreTypeEClass;
	}

	/**
	 * Returns the metadata for the field GetOnlineStoreTypeImpl switches on as feature 5: index 0
	 * of the class's own features, and feature ID 5 once the inherited features are counted.
	 */
	public EReference getGetOnlineStoreType_DataArea() {
		return (EReference)getOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetPageLayoutDataAreaType() {
		return getPageLayoutDataAreaTypeEClass;
	}

	public EReference getGetPageLayoutDataAreaType_Get() {
		return (EReference)getPageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetPageLayoutDataAreaType_PageLayout() {
		return (EReference)getPageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetPageLayoutType() {
		return getPageLayoutTypeEClass;
	}

	public EReference getGetPageLayoutType_DataArea() {
		return (EReference)getPageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetStorePageDataAreaType() {
		return getStorePageDataAreaTypeEClass;
	}

	public EReference getGetStorePageDataAreaType_Get() {
		return (EReference)getStorePageDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetStorePageDataAreaType_StorePage() {
		return (EReference)getStorePageDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetStorePageDataDataAreaType() {
		return getStorePageDataDataAreaTypeEClass;
	}

	public EReference getGetStorePageDataDataAreaType_Get() {
		return (EReference)getStorePageDataDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetStorePageDataDataAreaType_StorePageData() {
		return (EReference)getStorePageDataDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetStorePageDataType() {
		return getStorePageDataTypeEClass;
	}

	public EReference getGetStorePageDataType_DataArea() {
		return (EReference)getStorePageDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetStorePageType() {
		return getStorePageTypeEClass;
	}

	public EReference getGetStorePageType_DataArea() {
		return (EReference)getStorePageTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * OnlineStoreDescriptionType has displayName and description strings at 0 and 1, a userData
	 * reference at 2, and a language attribute at 3 typed by the foundation package's
	 * LanguageType.
	 */
	public EClass getOnlineStoreDescriptionType() {
		return onlineStoreDescriptionTypeEClass;
	}

	public EAttribute getOnlineStoreDescriptionType_DisplayName() {
		return (EAttribute)onlineStoreDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOnlineStoreDescriptionType_Description() {
		return (EAttribute)onlineStoreDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOnlineStoreDescriptionType_UserData() {
		return (EReference)onlineStoreDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOnlineStoreDescriptionType_Language() {
		return (EAttribute)onlineStoreDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * A related store is identified by a contained StoreIdentifierType at 0. relationshipSequence,
	 * relationshipType and state are all plain string attributes, so the sequence is text, not a
	 * number.
	 */
	public EClass getOnlineStoreRelatedStoresType() {
		return onlineStoreRelatedStoresTypeEClass;
	}

	public EReference getOnlineStoreRelatedStoresType_StoreIdentifier() {
		return (EReference)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOnlineStoreRelatedStoresType_UserData() {
		return (EReference)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getOnlineStoreRelatedStoresType_RelationshipSequence() {
		return (EAttribute)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getOnlineStoreRelatedStoresType_RelationshipType() {
		return (EAttribute)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getOnlineStoreRelatedStoresType_State() {
		return (EAttribute)onlineStoreRelatedStoresTypeEClass.getEStructuralFeatures().get(4);
	}

	public EClass getOnlineStoreSupportedCurrenciesType() {
		return onlineStoreSupportedCurrenciesTypeEClass;
	}

	/**
	 * supportedCurrencies at index 0 is many-valued and non-unique, and defaultCurrency at index 1
	 * is single; both use the foundation package's CurrencyType.
	 */
	public EAttribute getOnlineStoreSupportedCurrenciesType_SupportedCurrencies() {
		return (EAttribute)onlineStoreSupportedCurrenciesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOnlineStoreSupportedCurrenciesType_DefaultCurrency() {
		return (EAttribute)onlineStoreSupportedCurrenciesTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOnlineStoreSupportedLanguagesType() {
		return onlineStoreSupportedLanguagesTypeEClass;
	}

	public EAttribute getOnlineStoreSupportedLanguagesType_SupportedLanguages() {
		return (EAttribute)onlineStoreSupportedLanguagesTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getOnlineStoreSupportedLanguagesType_DefaultLanguage() {
		return (EAttribute)onlineStoreSupportedLanguagesTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getOnlineStoreType() {
		return onlineStoreTypeEClass;
	}

	/**
	 * OnlineStoreType has eleven references at indexes 0 to 10, followed by two attributes: state
	 * at 11 and storeType at 12. Among the references, description, contact info, location info,
	 * related stores, default catalogs and both SEO features are lists. The identifier,
	 * currencies, languages and userData are single.
	 */
	public EReference getOnlineStoreType_OnlineStoreIdentifier() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOnlineStoreType_OnlineStoreDescription() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getOnlineStoreType_OnlineStoreContactInfo() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getOnlineStoreType_OnlineStoreLocationInfo() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getOnlineStoreType_OnlineStoreSupportedCurrencies() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getOnlineStoreType_OnlineStoreSupportedLanguages() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getOnlineStoreType_OnlineStoreRelatedStores() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getOnlineStoreType_DefaultCatalog() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getOnlineStoreType_SEOContentURLs() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(8);
	}

	public EReference getOnlineStoreType_SEOPageDefinitions() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(9);
	}

	public EReference getOnlineStoreType_UserData() {
		return (EReference)onlineStoreTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * state and storeType are the only attributes that createExtendedMetaDataAnnotations writes as
	 * XML attributes under their own names. Apart from the document root's two maps and its mixed
	 * wildcard, every other feature, attribute or reference, becomes an XML element.
	 */
	public EAttribute getOnlineStoreType_State() {
		return (EAttribute)onlineStoreTypeEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getOnlineStoreType_StoreType() {
		return (EAttribute)onlineStoreTypeEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * PageLayoutDescriptionType has three string attributes (description, thumbnail and fullImage)
	 * at 0 to 2, and its userData reference comes last at 3.
	 */
	public EClass getPageLayoutDescriptionType() {
		return pageLayoutDescriptionTypeEClass;
	}

	public EAttribute getPageLayoutDescriptionType_Description() {
		return (EAttribute)pageLayoutDescriptionTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPageLayoutDescriptionType_Thumbnail() {
		return (EAttribute)pageLayoutDescriptionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPageLayoutDescriptionType_FullImage() {
		return (EAttribute)pageLayoutDescriptionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPageLayoutDescriptionType_UserData() {
		return (EReference)pageLayoutDescriptionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPageLayoutScheduleType() {
		return pageLayoutScheduleTypeEClass;
	}

	/**
	 * priority is an XML integer and not unsettable, while startDate and endDate at indexes 1 and
	 * 2 are unsettable dateTimes, so a schedule can record that a date was never given.
	 */
	public EAttribute getPageLayoutScheduleType_Priority() {
		return (EAttribute)pageLayoutScheduleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPageLayoutScheduleType_StartDate() {
		return (EAttribute)pageLayoutScheduleTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPageLayoutScheduleType_EndDate() {
		return (EAttribute)pageLayoutScheduleTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPageLayoutScheduleType_UserData() {
		return (EReference)pageLayoutScheduleTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getPageLayoutType() {
		return pageLayoutTypeEClass;
	}

	public EReference getPageLayoutType_PageLayoutIdentifier() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPageLayoutType_ViewName() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPageLayoutType_Device() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPageLayoutType_LayoutType() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * static and template, at indexes 4 and 5, are XML booleans created unsettable, so an unset
	 * flag and an explicit false can be told apart. PageLayoutType's references sit at 0, 6 and
	 * 11; all other indexes are attributes.
	 */
	public EAttribute getPageLayoutType_Static() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPageLayoutType_Template() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getPageLayoutType_Description() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getPageLayoutType_MasterCSS() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getPageLayoutType_State() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getPageLayoutType_CreatedDate() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getPageLayoutType_LastUpdate() {
		return (EAttribute)pageLayoutTypeEClass.getEStructuralFeatures().get(10);
	}

	public EReference getPageLayoutType_UserData() {
		return (EReference)pageLayoutTypeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Process data areas follow the data-area rule: process verb at 0, noun list at 1. Like get
	 * and acknowledge, and unlike change and respond, the list may be empty.
	 */
	public EClass getProcessFolderDataAreaType() {
		return processFolderDataAreaTypeEClass;
	}

	public EReference getProcessFolderDataAreaType_Process() {
		return (EReference)processFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessFolderDataAreaType_Folder() {
		return (EReference)processFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessFolderType() {
		return processFolderTypeEClass;
	}

	public EReference getProcessFolderType_DataArea() {
		return (EReference)processFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessOnlineStoreDataAreaType() {
		return processOnlineStoreDataAreaTypeEClass;
	}

	public EReference getProcessOnlineStoreDataAreaType_Process() {
		return (EReference)processOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)processOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessOnlineStoreType() {
		return processOnlineStoreTypeEClass;
	}

	public EReference getProcessOnlineStoreType_DataArea() {
		return (EReference)processOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondFolderDataAreaType() {
		return respondFolderDataAreaTypeEClass;
	}

	public EReference getRespondFolderDataAreaType_Respond() {
		return (EReference)respondFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondFolderDataAreaType_Folder() {
		return (EReference)respondFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondFolderType() {
		return respondFolderTypeEClass;
	}

	public EReference getRespondFolderType_DataArea() {
		return (EReference)respondFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondOnlineStoreDataAreaType() {
		return respondOnlineStoreDataAreaTypeEClass;
	}

	public EReference getRespondOnlineStoreDataAreaType_Respond() {
		return (EReference)respondOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)respondOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondOnlineStoreType() {
		return respondOnlineStoreTypeEClass;
	}

	public EReference getRespondOnlineStoreType_DataArea() {
		return (EReference)respondOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Per-instance guard for createPackageContents, independent of the static isInited. A second
	 * call on the same instance, from init or from anywhere else, therefore does nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// The flag is raised before any classifier is made, so a call that re-enters while
		// creation is still under way returns at once instead of creating classifiers twice.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		acknowledgeFolderDataAreaTypeEClass = createEClass(0);
		// createEReference and createEAttribute append to the owner's own feature list, so within
		// each block the call order fixes the indexes the getters read, while the number passed is
		// the feature ID the generated classes use. For a class without a supertype the two agree,
		// as with 0 and 1 here.
		createEReference(acknowledgeFolderDataAreaTypeEClass, 0);
		createEReference(acknowledgeFolderDataAreaTypeEClass, 1);

		acknowledgeFolderTypeEClass = createEClass(1);
		// A document class's only own feature is created with ID 5, not 0, because the lower IDs
		// belong to the BusinessObjectDocumentType features it gains as its supertype in
		// initializePackageContents. The generated classes, GetOnlineStoreTypeImpl among them,
		// test for this 5 in every reflective method.
		createEReference(acknowledgeFolderTypeEClass, 5);

		acknowledgeOnlineStoreDataAreaTypeEClass = createEClass(2);
		createEReference(acknowledgeOnlineStoreDataAreaTypeEClass, 0);
		createEReference(acknowledgeOnlineStoreDataAreaTypeEClass, 1);

		acknowledgeOnlineStoreTypeEClass = createEClass(3);
		createEReference(acknowledgeOnlineStoreTypeEClass, 5);

		// The same two-line shape repeats for every verb and noun: the data area gets IDs 0 and 1,
		// and the document class right after it gets ID 5. The classifier numbers count up by one
		// per class, in alphabetical order of class name.
		changeFolderDataAreaTypeEClass = createEClass(4);
		createEReference(changeFolderDataAreaTypeEClass, 0);
		createEReference(changeFolderDataAreaTypeEClass, 1);

		changeFolderTypeEClass = createEClass(5);
		createEReference(changeFolderTypeEClass, 5);

		changeOnlineStoreDataAreaTypeEClass = createEClass(6);
		createEReference(changeOnlineStoreDataAreaTypeEClass, 0);
		createEReference(changeOnlineStoreDataAreaTypeEClass, 1);

		changeOnlineStoreTypeEClass = createEClass(7);
		createEReference(changeOnlineStoreTypeEClass, 5);

		changePageLayoutDataAreaTypeEClass = createEClass(8);
		createEReference(changePageLayoutDataAreaTypeEClass, 0);
		createEReference(changePageLayoutDataAreaTypeEClass, 1);

		changePageLayoutTypeEClass = createEClass(9);
		createEReference(changePageLayoutTypeEClass, 5);

		changeStorePageDataAreaTypeEClass = createEClass(10);
		createEReference(changeStorePageDataAreaTypeEClass, 0);
		createEReference(changeStorePageDataAreaTypeEClass, 1);

		changeStorePageTypeEClass = createEClass(11);
		createEReference(changeStorePageTypeEClass, 5);

		// ConfigurationAttributeType has two references and no attribute: the required
		// primaryValue at 0 and the additionalValue list at 1.
		configurationAttributeTypeEClass = createEClass(12);
		createEReference(configurationAttributeTypeEClass, 0);
		createEReference(configurationAttributeTypeEClass, 1);

		configurationIdentifierTypeEClass = createEClass(13);
		createEAttribute(configurationIdentifierTypeEClass, 0);

		configurationTypeEClass = createEClass(14);
		createEReference(configurationTypeEClass, 0);
		createEReference(configurationTypeEClass, 1);
		createEReference(configurationTypeEClass, 2);
		createEReference(configurationTypeEClass, 3);
		// Attribute last: ConfigurationType's four references take IDs 0 to 3 and displaySequence
		// takes 4, the order its getters index by.
		createEAttribute(configurationTypeEClass, 4);

		configurationValueTypeEClass = createEClass(15);
		createEAttribute(configurationValueTypeEClass, 0);
		createEAttribute(configurationValueTypeEClass, 1);

		defaultCatalogTypeEClass = createEClass(16);
		// DefaultCatalogType's attribute is created first, before its three references, which is
		// why getDefaultCatalogType_UniqueID casts index 0 to EAttribute.
		createEAttribute(defaultCatalogTypeEClass, 0);
		createEReference(defaultCatalogTypeEClass, 1);
		createEReference(defaultCatalogTypeEClass, 2);
		createEReference(defaultCatalogTypeEClass, 3);

		documentRootEClass = createEClass(17);
		// The document root's forty-seven features are created here in one run, with IDs 0 to 46.
		// The createEAttribute calls at 0, 11, 13, 15, 24, 29, 44 and 46 must stay aligned with
		// the EAttribute casts in the DocumentRoot getters; inserting a feature anywhere would
		// shift every later index and ID.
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
		createEAttribute(documentRootEClass, 11);
		createEReference(documentRootEClass, 12);
		createEAttribute(documentRootEClass, 13);
		createEReference(documentRootEClass, 14);
		createEAttribute(documentRootEClass, 15);
		createEReference(documentRootEClass, 16);
		createEReference(documentRootEClass, 17);
		createEReference(documentRootEClass, 18);
		createEReference(documentRootEClass, 19);
		createEReference(documentRootEClass, 20);
		createEReference(documentRootEClass, 21);
		createEReference(documentRootEClass, 22);
		createEReference(documentRootEClass, 23);
		createEAttribute(documentRootEClass, 24);
		createEReference(documentRootEClass, 25);
		createEReference(documentRootEClass, 26);
		createEReference(documentRootEClass, 27);
		createEReference(documentRootEClass, 28);
		createEAttribute(documentRootEClass, 29);
		createEReference(documentRootEClass, 30);
		createEReference(documentRootEClass, 31);
		createEReference(documentRootEClass, 32);
		createEReference(documentRootEClass, 33);
		createEReference(documentRootEClass, 34);
		createEReference(documentRootEClass, 35);
		createEReference(documentRootEClass, 36);
		createEReference(documentRootEClass, 37);
		createEReference(documentRootEClass, 38);
		createEReference(documentRootEClass, 39);
		createEReference(documentRootEClass, 40);
		createEReference(documentRootEClass, 41);
		createEReference(documentRootEClass, 42);
		createEReference(documentRootEClass, 43);
		createEAttribute(documentRootEClass, 44);
		createEReference(documentRootEClass, 45);
		createEAttribute(documentRootEClass, 46);

		// ExternalRuleType: the attributes ruleName and purpose come first, at 0 and 1, and the
		// userData reference follows at 2.
		externalRuleTypeEClass = createEClass(18);
		createEAttribute(externalRuleTypeEClass, 0);
		createEAttribute(externalRuleTypeEClass, 1);
		createEReference(externalRuleTypeEClass, 2);

		// FolderItemType's five features alternate reference, attribute, attribute, reference,
		// attribute, and its getters cast in the same pattern.
		folderItemTypeEClass = createEClass(19);
		createEReference(folderItemTypeEClass, 0);
		createEAttribute(folderItemTypeEClass, 1);
		createEAttribute(folderItemTypeEClass, 2);
		createEReference(folderItemTypeEClass, 3);
		createEAttribute(folderItemTypeEClass, 4);

		// FolderType: the identifier reference at 0, description attribute at 1, the two
		// containment lists at 2 and 3, two string attributes at 4 and 5, and userData at 6.
		folderTypeEClass = createEClass(20);
		createEReference(folderTypeEClass, 0);
		createEAttribute(folderTypeEClass, 1);
		createEReference(folderTypeEClass, 2);
		createEReference(folderTypeEClass, 3);
		createEAttribute(folderTypeEClass, 4);
		createEAttribute(folderTypeEClass, 5);
		createEReference(folderTypeEClass, 6);

		getConfigurationDataAreaTypeEClass = createEClass(21);
		createEReference(getConfigurationDataAreaTypeEClass, 0);
		createEReference(getConfigurationDataAreaTypeEClass, 1);

		getConfigurationTypeEClass = createEClass(22);
		createEReference(getConfigurationTypeEClass, 5);

		getExternalRuleDataAreaTypeEClass = createEClass(23);
		createEReference(getExternalRuleDataAreaTypeEClass, 0);
		createEReference(getExternalRuleDataAreaTypeEClass, 1);

		getExternalRuleTypeEClass = createEClass(24);
		createEReference(getExternalRuleTypeEClass, 5);

		getFolderDataAreaTypeEClass = createEClass(25);
		createEReference(getFolderDataAreaTypeEClass, 0);
		createEReference(getFolderDataAreaTypeEClass, 1);

		getFolderTypeEClass = createEClass(26);
		createEReference(getFolderTypeEClass, 5);

		getOnlineStoreDataAreaTypeEClass = createEClass(27);
		createEReference(getOnlineStoreDataAreaTypeEClass, 0);
		createEReference(getOnlineStoreDataAreaTypeEClass, 1);

		getOnlineStoreTypeEClass = createEClass(28);
		createEReference(getOnlineStoreTypeEClass, 5);

		getPageLayoutDataAreaTypeEClass = createEClass(29);
		createEReference(getPageLayoutDataAreaTypeEClass, 0);
		createEReference(getPageLayoutDataAreaTypeEClass, 1);

		getPageLayoutTypeEClass = createEClass(30);
		createEReference(getPageLayoutTypeEClass, 5);

		getStorePageDataAreaTypeEClass = createEClass(31);
		createEReference(getStorePageDataAreaTypeEClass, 0);
		createEReference(getStorePageDataAreaTypeEClass, 1);

		getStorePageDataDataAreaTypeEClass = createEClass(32);
		createEReference(getStorePageDataDataAreaTypeEClass, 0);
		createEReference(getStorePageDataDataAreaTypeEClass, 1);

		getStorePageDataTypeEClass = createEClass(33);
		createEReference(getStorePageDataTypeEClass, 5);

		getStorePageTypeEClass = createEClass(34);
		createEReference(getStorePageTypeEClass, 5);

		// OnlineStoreDescriptionType places its userData reference between the string attributes
		// and the language attribute, so its getters cast index 2 to EReference and 0, 1 and 3 to
		// EAttribute.
		onlineStoreDescriptionTypeEClass = createEClass(35);
		createEAttribute(onlineStoreDescriptionTypeEClass, 0);
		createEAttribute(onlineStoreDescriptionTypeEClass, 1);
		createEReference(onlineStoreDescriptionTypeEClass, 2);
		createEAttribute(onlineStoreDescriptionTypeEClass, 3);

		// Related stores lead with two references, storeIdentifier and userData, followed by three
		// string attributes.
		onlineStoreRelatedStoresTypeEClass = createEClass(36);
		createEReference(onlineStoreRelatedStoresTypeEClass, 0);
		createEReference(onlineStoreRelatedStoresTypeEClass, 1);
		createEAttribute(onlineStoreRelatedStoresTypeEClass, 2);
		createEAttribute(onlineStoreRelatedStoresTypeEClass, 3);
		createEAttribute(onlineStoreRelatedStoresTypeEClass, 4);

		onlineStoreSupportedCurrenciesTypeEClass = createEClass(37);
		createEAttribute(onlineStoreSupportedCurrenciesTypeEClass, 0);
		createEAttribute(onlineStoreSupportedCurrenciesTypeEClass, 1);

		onlineStoreSupportedLanguagesTypeEClass = createEClass(38);
		createEAttribute(onlineStoreSupportedLanguagesTypeEClass, 0);
		createEAttribute(onlineStoreSupportedLanguagesTypeEClass, 1);

		onlineStoreTypeEClass = createEClass(39);
		// OnlineStoreType creates all references 0 to 10 before its attributes 11 and 12. Any
		// attribute later added to this class would also be written as an XML attribute by
		// createExtendedMetaDataAnnotations, because that method matches the class, not the
		// feature names.
		createEReference(onlineStoreTypeEClass, 0);
		createEReference(onlineStoreTypeEClass, 1);
		createEReference(onlineStoreTypeEClass, 2);
		createEReference(onlineStoreTypeEClass, 3);
		createEReference(onlineStoreTypeEClass, 4);
		createEReference(onlineStoreTypeEClass, 5);
		createEReference(onlineStoreTypeEClass, 6);
		createEReference(onlineStoreTypeEClass, 7);
		createEReference(onlineStoreTypeEClass, 8);
		createEReference(onlineStoreTypeEClass, 9);
		createEReference(onlineStoreTypeEClass, 10);
		createEAttribute(onlineStoreTypeEClass, 11);
		createEAttribute(onlineStoreTypeEClass, 12);

		// PageLayoutDescriptionType and PageLayoutScheduleType both end with a userData reference
		// at 3 after three attributes; PageLayoutType below mixes kinds over twelve features.
		pageLayoutDescriptionTypeEClass = createEClass(40);
		createEAttribute(pageLayoutDescriptionTypeEClass, 0);
		createEAttribute(pageLayoutDescriptionTypeEClass, 1);
		createEAttribute(pageLayoutDescriptionTypeEClass, 2);
		createEReference(pageLayoutDescriptionTypeEClass, 3);

		pageLayoutScheduleTypeEClass = createEClass(41);
		createEAttribute(pageLayoutScheduleTypeEClass, 0);
		createEAttribute(pageLayoutScheduleTypeEClass, 1);
		createEAttribute(pageLayoutScheduleTypeEClass, 2);
		createEReference(pageLayoutScheduleTypeEClass, 3);

		// PageLayoutType: a reference at 0 (pageLayoutIdentifier), attributes 1 to 5, a
		// description reference at 6, attributes 7 to 10, and userData at 11.
		pageLayoutTypeEClass = createEClass(42);
		createEReference(pageLayoutTypeEClass, 0);
		createEAttribute(pageLayoutTypeEClass, 1);
		createEAttribute(pageLayoutTypeEClass, 2);
		createEAttribute(pageLayoutTypeEClass, 3);
		createEAttribute(pageLayoutTypeEClass, 4);
		createEAttribute(pageLayoutTypeEClass, 5);
		createEReference(pageLayoutTypeEClass, 6);
		createEAttribute(pageLayoutTypeEClass, 7);
		createEAttribute(pageLayoutTypeEClass, 8);
		createEAttribute(pageLayoutTypeEClass, 9);
		createEAttribute(pageLayoutTypeEClass, 10);
		createEReference(pageLayoutTypeEClass, 11);

		processFolderDataAreaTypeEClass = createEClass(43);
		createEReference(processFolderDataAreaTypeEClass, 0);
		createEReference(processFolderDataAreaTypeEClass, 1);

		processFolderTypeEClass = createEClass(44);
		createEReference(processFolderTypeEClass, 5);

		processOnlineStoreDataAreaTypeEClass = createEClass(45);
		createEReference(processOnlineStoreDataAreaTypeEClass, 0);
		createEReference(processOnlineStoreDataAreaTypeEClass, 1);

		processOnlineStoreTypeEClass = createEClass(46);
		createEReference(processOnlineStoreTypeEClass, 5);

		respondFolderDataAreaTypeEClass = createEClass(47);
		createEReference(respondFolderDataAreaTypeEClass, 0);
		createEReference(respondFolderDataAreaTypeEClass, 1);

		respondFolderTypeEClass = createEClass(48);
		createEReference(respondFolderTypeEClass, 5);

		respondOnlineStoreDataAreaTypeEClass = createEClass(49);
		createEReference(respondOnlineStoreDataAreaTypeEClass, 0);
		createEReference(respondOnlineStoreDataAreaTypeEClass, 1);

		respondOnlineStoreTypeEClass = createEClass(50);
		createEReference(respondOnlineStoreTypeEClass, 5);

		respondPageLayoutDataAreaTypeEClass = createEClass(51);
		createEReference(respondPageLayoutDataAreaTypeEClass, 0);
		createEReference(respondPageLayoutDataAreaTypeEClass, 1);

		respondPageLayoutTypeEClass = createEClass(52);
		createEReference(respondPageLayoutTypeEClass, 5);

		respondStorePageDataAreaTypeEClass = createEClass(53);
		createEReference(respondStorePageDataAreaTypeEClass, 0);
		createEReference(respondStorePageDataAreaTypeEClass, 1);

		respondStorePageTypeEClass = createEClass(54);
		createEReference(respondStorePageTypeEClass, 5);

		// Show data areas use the same IDs as get data areas, verb at 0 and noun list at 1; only
		// the verb's type, ShowType, differs.
		showConfigurationDataAreaTypeEClass = createEClass(55);
		createEReference(showConfigurationDataAreaTypeEClass, 0);
		createEReference(showConfigurationDataAreaTypeEClass, 1);

		showConfigurationTypeEClass = createEClass(56);
		createEReference(showConfigurationTypeEClass, 5);

		showExternalRuleDataAreaTypeEClass = createEClass(57);
		createEReference(showExternalRuleDataAreaTypeEClass, 0);
		createEReference(showExternalRuleDataAreaTypeEClass, 1);

		showExternalRuleTypeEClass = createEClass(58);
		createEReference(showExternalRuleTypeEClass, 5);

		showFolderDataAreaTypeEClass = createEClass(59);
		createEReference(showFolderDataAreaTypeEClass, 0);
		createEReference(showFolderDataAreaTypeEClass, 1);

		showFolderTypeEClass = createEClass(60);
		createEReference(showFolderTypeEClass, 5);

		showOnlineStoreDataAreaTypeEClass = createEClass(61);
		createEReference(showOnlineStoreDataAreaTypeEClass, 0);
		createEReference(showOnlineStoreDataAreaTypeEClass, 1);

		showOnlineStoreTypeEClass = createEClass(62);
		createEReference(showOnlineStoreTypeEClass, 5);

		showPageLayoutDataAreaTypeEClass = createEClass(63);
		createEReference(showPageLayoutDataAreaTypeEClass, 0);
		createEReference(showPageLayoutDataAreaTypeEClass, 1);

		showPageLayoutTypeEClass = createEClass(64);
		createEReference(showPageLayoutTypeEClass, 5);

		showStorePageDataAreaTypeEClass = createEClass(65);
		createEReference(showStorePageDataAreaTypeEClass, 0);
		createEReference(showStorePageDataAreaTypeEClass, 1);

		showStorePageDataDataAreaTypeEClass = createEClass(66);
		createEReference(showStorePageDataDataAreaTypeEClass, 0);
		createEReference(showStorePageDataDataAreaTypeEClass, 1);

		showStorePageDataTypeEClass = createEClass(67);
		createEReference(showStorePageDataTypeEClass, 5);

		showStorePageTypeEClass = createEClass(68);
		createEReference(showStorePageTypeEClass, 5);

		// StorePageDataType and StorePageType share their first four slots: pageType and
		// objectIdentifier as attributes, storeIdentifier as a reference, then device or static as
		// an attribute. After that they differ, with activePageLayout on one side and the
		// layoutAssociation list on the other, and both end with userData at 5.
		storePageDataTypeEClass = createEClass(69);
		createEAttribute(storePageDataTypeEClass, 0);
		createEAttribute(storePageDataTypeEClass, 1);
		createEReference(storePageDataTypeEClass, 2);
		createEAttribute(storePageDataTypeEClass, 3);
		createEReference(storePageDataTypeEClass, 4);
		createEReference(storePageDataTypeEClass, 5);

		storePageLayoutAssociationTypeEClass = createEClass(70);
		// StorePageLayoutAssociationType alternates kinds over seven slots, with references at 0,
		// 1, 4 and 6 and attributes at 2, 3 and 5; its getters follow the same pattern.
		createEReference(storePageLayoutAssociationTypeEClass, 0);
		createEReference(storePageLayoutAssociationTypeEClass, 1);
		createEAttribute(storePageLayoutAssociationTypeEClass, 2);
		createEAttribute(storePageLayoutAssociationTypeEClass, 3);
		createEReference(storePageLayoutAssociationTypeEClass, 4);
		createEAttribute(storePageLayoutAssociationTypeEClass, 5);
		createEReference(storePageLayoutAssociationTypeEClass, 6);

		storePageTypeEClass = createEClass(71);
		createEAttribute(storePageTypeEClass, 0);
		createEAttribute(storePageTypeEClass, 1);
		createEReference(storePageTypeEClass, 2);
		createEAttribute(storePageTypeEClass, 3);
		createEReference(storePageTypeEClass, 4);
		createEReference(storePageTypeEClass, 5);

		// Create enums
		onlineStoreStateEnumerationTypeEEnum = createEEnum(72);

		// Create data types
		onlineStoreStateEnumerationTypeObjectEDataType = createEDataType(73);
		// The enum and data types continue the classifier numbering after StorePageType, 71: the
		// enum is 72, its Object wrapper 73 and OnlineStoreStateType 74. These are classifier IDs,
		// so a class inserted earlier would force every later number to move.
		onlineStoreStateTypeEDataType = createEDataType(74);
	}

	/**
	 * Per-instance guard for initializePackageContents, set before any work like isCreated, so a
	 * repeated call returns at once and never adds supertypes, enum literals or annotations a
	 * second time.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Sets the package name, the XML namespace prefix used for this namespace, and the
		// namespace URI. The URI must match the constructor's and init's registry key, or init's
		// lookups would miss this package.
		setName("datatypes");
		setNsPrefix("_ifr");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure");

		// The Oagis9 package is fetched from the registry by its namespace URI and is not forced
		// to load by init, so it must already be registered. A missing entry leaves
		// theOagis9Package null, and the supertype lines below then throw NullPointerException.
		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
		// XMLTypePackage and CommerceFoundationPackage are also looked up through the registry
		// here, after init has already forced both to load.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");

		// All twenty-six document classes get BusinessObjectDocumentType from the Oagis9 package
		// as their supertype, just as GetOnlineStoreTypeImpl and the other document classes extend
		// BusinessObjectDocumentTypeImpl; the data-area classes get none. This inheritance is what
		// puts each document's dataArea at feature ID 5.
		acknowledgeFolderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgeOnlineStoreTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeFolderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeOnlineStoreTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changePageLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changeStorePageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getConfigurationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getExternalRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getFolderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getOnlineStoreTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getPageLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getStorePageDataTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getStorePageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processFolderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processOnlineStoreTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondFolderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondOnlineStoreTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondPageLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondStorePageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showConfigurationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showExternalRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showFolderTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showOnlineStoreTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showPageLayoutTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showStorePageDataTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showStorePageTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// initEClass names the class and binds it to its Java interface. The flags mark it as
		// concrete, not an interface, with a generated instance class, so instances are made
		// through this package's factory.
		initEClass(acknowledgeFolderDataAreaTypeEClass, AcknowledgeFolderDataAreaType.class, "AcknowledgeFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// After the feature come: type, opposite, name, default value, lower and upper bound,
		// owning interface, then transient, volatile, changeable, containment (IS_COMPOSITE),
		// resolve proxies, unsettable, unique, derived and ordered. Bounds 1, 1 make acknowledge a
		// required single child. The null opposite is why the generated setters link children with
		// EOPPOSITE_FEATURE_BASE offsets.
		initEReference(getAcknowledgeFolderDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so with lower bound 0 an acknowledge message may carry
		// any number of folders, including none; each folder is a contained child of the data
		// area.
		initEReference(getAcknowledgeFolderDataAreaType_Folder(), getFolderType(), null, "folder", null, 0, -1, AcknowledgeFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeFolderTypeEClass, AcknowledgeFolderType.class, "AcknowledgeFolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every document's dataArea is declared 1, 1 and contained. The Java setter nonetheless
		// takes null, because these bounds are metadata that the setter does not check.
		initEReference(getAcknowledgeFolderType_DataArea(), getAcknowledgeFolderDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeFolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeOnlineStoreDataAreaTypeEClass, AcknowledgeOnlineStoreDataAreaType.class, "AcknowledgeOnlineStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgeOnlineStoreDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Acknowledge and online store use the same shape as acknowledge and folder: a required
		// verb and an unbounded, possibly empty, contained list of nouns.
		initEReference(getAcknowledgeOnlineStoreDataAreaType_OnlineStore(), getOnlineStoreType(), null, "onlineStore", null, 0, -1, AcknowledgeOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeOnlineStoreTypeEClass, AcknowledgeOnlineStoreType.class, "AcknowledgeOnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgeOnlineStoreType_DataArea(), getAcknowledgeOnlineStoreDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeOnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeFolderDataAreaTypeEClass, ChangeFolderDataAreaType.class, "ChangeFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeFolderDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Change and respond data areas declare their noun lists with lower bound 1, unlike the 0
		// used by get, show, process and acknowledge, so a change is expected to carry at least
		// one folder.
		initEReference(getChangeFolderDataAreaType_Folder(), getFolderType(), null, "folder", null, 1, -1, ChangeFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeFolderTypeEClass, ChangeFolderType.class, "ChangeFolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeFolderType_DataArea(), getChangeFolderDataAreaType(), null, "dataArea", null, 1, 1, ChangeFolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeOnlineStoreDataAreaTypeEClass, ChangeOnlineStoreDataAreaType.class, "ChangeOnlineStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeOnlineStoreDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangeOnlineStoreDataAreaType_OnlineStore(), getOnlineStoreType(), null, "onlineStore", null, 1, -1, ChangeOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeOnlineStoreTypeEClass, ChangeOnlineStoreType.class, "ChangeOnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeOnlineStoreType_DataArea(), getChangeOnlineStoreDataAreaType(), null, "dataArea", null, 1, 1, ChangeOnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePageLayoutDataAreaTypeEClass, ChangePageLayoutDataAreaType.class, "ChangePageLayoutDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePageLayoutDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePageLayoutDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangePageLayoutDataAreaType_PageLayout(), getPageLayoutType(), null, "pageLayout", null, 1, -1, ChangePageLayoutDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePageLayoutTypeEClass, ChangePageLayoutType.class, "ChangePageLayoutType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePageLayoutType_DataArea(), getChangePageLayoutDataAreaType(), null, "dataArea", null, 1, 1, ChangePageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeStorePageDataAreaTypeEClass, ChangeStorePageDataAreaType.class, "ChangeStorePageDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeStorePageDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeStorePageDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangeStorePageDataAreaType_StorePage(), getStorePageType(), null, "storePage", null, 1, -1, ChangeStorePageDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeStorePageTypeEClass, ChangeStorePageType.class, "ChangeStorePageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeStorePageType_DataArea(), getChangeStorePageDataAreaType(), null, "dataArea", null, 1, 1, ChangeStorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(configurationAttributeTypeEClass, ConfigurationAttributeType.class, "ConfigurationAttributeType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// primaryValue is required (1, 1) and additionalValue optional and unbounded (0, -1), both
		// contained and both typed by ConfigurationValueType from this package.
		initEReference(getConfigurationAttributeType_PrimaryValue(), getConfigurationValueType(), null, "primaryValue", null, 1, 1, ConfigurationAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfigurationAttributeType_AdditionalValue(), getConfigurationValueType(), null, "additionalValue", null, 0, -1, ConfigurationAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(configurationIdentifierTypeEClass, ConfigurationIdentifierType.class, "ConfigurationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// initEAttribute takes the attribute, its data type, name, default literal, lower and
		// upper bound and owning interface, then transient, volatile, changeable, unsettable, ID,
		// unique, derived and ordered. uniqueID is a required string and is not flagged as an ID.
		initEAttribute(getConfigurationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 1, 1, ConfigurationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(configurationTypeEClass, ConfigurationType.class, "ConfigurationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConfigurationType_ConfigurationIdentifier(), getConfigurationIdentifierType(), null, "configurationIdentifier", null, 1, 1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfigurationType_ConfigurationAttribute(), getConfigurationAttributeType(), null, "configurationAttribute", null, 0, -1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// description and userData are optional single children typed by the foundation package,
		// the first of several features here that reuse that package's DescriptionType and
		// UserDataType.
		initEReference(getConfigurationType_Description(), theCommerceFoundationPackage.getDescriptionType(), null, "description", null, 0, 1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfigurationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getConfigurationType_DisplaySequence(), theXMLTypePackage.getInteger(), "displaySequence", null, 0, 1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(configurationValueTypeEClass, ConfigurationValueType.class, "ConfigurationValueType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getConfigurationValueType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ConfigurationValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getConfigurationValueType_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ConfigurationValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(defaultCatalogTypeEClass, DefaultCatalogType.class, "DefaultCatalogType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Unlike ConfigurationIdentifierType's uniqueID, this uniqueID has lower bound 0, so a
		// default catalog may be given by its identifier references alone.
		initEAttribute(getDefaultCatalogType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, DefaultCatalogType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getDefaultCatalogType_CatalogIdentifier(), theCommerceFoundationPackage.getCatalogIdentifierType(), null, "catalogIdentifier", null, 0, 1, DefaultCatalogType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDefaultCatalogType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, DefaultCatalogType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDefaultCatalogType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, DefaultCatalogType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// mixed has no owning interface (null), an upper bound of -1, and is not unique, so the
		// same entry may occur more than once, as repeated text or elements in a document would
		// need.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both maps are transient, so they are left out when an object is serialised in the usual
		// EMF way, and contained, so their entries belong to the root.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 is EMF's unspecified multiplicity. Together with transient, volatile and
		// derived, it marks each element feature of the root as computed rather than held in a
		// field. Like the other root features, it has a null owning interface.
		initEReference(getDocumentRoot_AcknowledgeFolder(), getAcknowledgeFolderType(), null, "acknowledgeFolder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_AcknowledgeOnlineStore(), getAcknowledgeOnlineStoreType(), null, "acknowledgeOnlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeFolder(), getChangeFolderType(), null, "changeFolder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeOnlineStore(), getChangeOnlineStoreType(), null, "changeOnlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangePageLayout(), getChangePageLayoutType(), null, "changePageLayout", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeStorePage(), getChangeStorePageType(), null, "changeStorePage", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Configuration(), getConfigurationType(), null, "configuration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ConfigurationAttribute(), getConfigurationAttributeType(), null, "configurationAttribute", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Each BODVersion attribute gets a default literal, here the one for the configuration
		// noun. It is non-unique, with an unspecified upper bound like the root's element
		// features.
		initEAttribute(getDocumentRoot_ConfigurationBODVersion(), theXMLTypePackage.getString(), "configurationBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ExternalRule(), getExternalRuleType(), null, "externalRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_ExternalRuleBODVersion(), theXMLTypePackage.getString(), "externalRuleBODVersion", "7.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Folder(), getFolderType(), null, "folder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_FolderBODVersion(), theXMLTypePackage.getString(), "folderBODVersion", "7.0.0.6", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetConfiguration(), getGetConfigurationType(), null, "getConfiguration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetExternalRule(), getGetExternalRuleType(), null, "getExternalRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetFolder(), getGetFolderType(), null, "getFolder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetOnlineStore(), getGetOnlineStoreType(), null, "getOnlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetPageLayout(), getGetPageLayoutType(), null, "getPageLayout", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetStorePage(), getGetStorePageType(), null, "getStorePage", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetStorePageData(), getGetStorePageDataType(), null, "getStorePageData", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_OnlineStore(), getOnlineStoreType(), null, "onlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_OnlineStoreBODVersion(), theXMLTypePackage.getString(), "onlineStoreBODVersion", "7.0.0.6", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// OnlineStoreContactInfo and OnlineStoreLocationInfo share the foundation package's
		// ContactInfoType, so only the feature, and with it the element name, tells the two apart.
		initEReference(getDocumentRoot_OnlineStoreContactInfo(), theCommerceFoundationPackage.getContactInfoType(), null, "onlineStoreContactInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_OnlineStoreDescription(), getOnlineStoreDescriptionType(), null, "onlineStoreDescription", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_OnlineStoreLocationInfo(), theCommerceFoundationPackage.getContactInfoType(), null, "onlineStoreLocationInfo", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PageLayout(), getPageLayoutType(), null, "pageLayout", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_PageLayoutBODVersion(), theXMLTypePackage.getString(), "pageLayoutBODVersion", "7.0.0.5", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessFolder(), getProcessFolderType(), null, "processFolder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessOnlineStore(), getProcessOnlineStoreType(), null, "processOnlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondFolder(), getRespondFolderType(), null, "respondFolder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondOnlineStore(), getRespondOnlineStoreType(), null, "respondOnlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondPageLayout(), getRespondPageLayoutType(), null, "respondPageLayout", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondStorePage(), getRespondStorePageType(), null, "respondStorePage", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowConfiguration(), getShowConfigurationType(), null, "showConfiguration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowExternalRule(), getShowExternalRuleType(), null, "showExternalRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowFolder(), getShowFolderType(), null, "showFolder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowOnlineStore(), getShowOnlineStoreType(), null, "showOnlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowPageLayout(), getShowPageLayoutType(), null, "showPageLayout", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowStorePage(), getShowStorePageType(), null, "showStorePage", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowStorePageData(), getShowStorePageDataType(), null, "showStorePageData", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_StorePage(), getStorePageType(), null, "storePage", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_StorePageBODVersion(), theXMLTypePackage.getString(), "storePageBODVersion", "7.0.0.5", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_StorePageData(), getStorePageDataType(), null, "storePageData", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_StorePageDataBODVersion(), theXMLTypePackage.getString(), "storePageDataBODVersion", "7.0.0.5", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(externalRuleTypeEClass, ExternalRuleType.class, "ExternalRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// ruleName and purpose are required strings with bounds 1, 1, while the external rule's
		// userData below is optional.
		initEAttribute(getExternalRuleType_RuleName(), theXMLTypePackage.getString(), "ruleName", null, 1, 1, ExternalRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getExternalRuleType_Purpose(), theXMLTypePackage.getString(), "purpose", null, 1, 1, ExternalRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getExternalRuleType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ExternalRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(folderItemTypeEClass, FolderItemType.class, "FolderItemType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// folderItemIdentifier is optional here, and a folder item can also point at its target
		// through the referenceID string attribute.
		initEReference(getFolderItemType_FolderItemIdentifier(), theCommerceFoundationPackage.getFolderItemIdentifierType(), null, "folderItemIdentifier", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderItemType_ReferenceID(), theXMLTypePackage.getString(), "referenceID", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderItemType_FolderItemType(), theXMLTypePackage.getString(), "folderItemType", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getFolderItemType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The folder item's displaySequence is a double marked unsettable; ConfigurationType's
		// integer displaySequence, declared earlier, is not.
		initEAttribute(getFolderItemType_DisplaySequence(), theXMLTypePackage.getDouble(), "displaySequence", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(folderTypeEClass, FolderType.class, "FolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFolderType_FolderIdentifier(), theCommerceFoundationPackage.getFolderIdentifierType(), null, "folderIdentifier", null, 0, 1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// childFolder's type is FolderType itself. With containment this forms a tree of folders
		// to any depth, each child owned by exactly one parent folder.
		initEReference(getFolderType_ChildFolder(), getFolderType(), null, "childFolder", null, 0, -1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFolderType_FolderItem(), getFolderItemType(), null, "folderItem", null, 0, -1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderType_FolderUsage(), theXMLTypePackage.getString(), "folderUsage", null, 0, 1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderType_Path(), theXMLTypePackage.getString(), "path", null, 0, 1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getFolderType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getConfigurationDataAreaTypeEClass, GetConfigurationDataAreaType.class, "GetConfigurationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetConfigurationDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetConfigurationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetConfigurationDataAreaType_Configuration(), getConfigurationType(), null, "configuration", null, 0, -1, GetConfigurationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getConfigurationTypeEClass, GetConfigurationType.class, "GetConfigurationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetConfigurationType_DataArea(), getGetConfigurationDataAreaType(), null, "dataArea", null, 1, 1, GetConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getExternalRuleDataAreaTypeEClass, GetExternalRuleDataAreaType.class, "GetExternalRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetExternalRuleDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetExternalRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetExternalRuleDataAreaType_ExternalRule(), getExternalRuleType(), null, "externalRule", null, 0, -1, GetExternalRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getExternalRuleTypeEClass, GetExternalRuleType.class, "GetExternalRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetExternalRuleType_DataArea(), getGetExternalRuleDataAreaType(), null, "dataArea", null, 1, 1, GetExternalRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getFolderDataAreaTypeEClass, GetFolderDataAreaType.class, "GetFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetFolderDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetFolderDataAreaType_Folder(), getFolderType(), null, "folder", null, 0, -1, GetFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getFolderTypeEClass, GetFolderType.class, "GetFolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetFolderType_DataArea(), getGetFolderDataAreaType(), null, "dataArea", null, 1, 1, GetFolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getOnlineStoreDataAreaTypeEClass, GetOnlineStoreDataAreaType.class, "GetOnlineStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetOnlineStoreDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetOnlineStoreDataAreaType_OnlineStore(), getOnlineStoreType(), null, "onlineStore", null, 0, -1, GetOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getOnlineStoreTypeEClass, GetOnlineStoreType.class, "GetOnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetOnlineStoreType_DataArea(), getGetOnlineStoreDataAreaType(), null, "dataArea", null, 1, 1, GetOnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPageLayoutDataAreaTypeEClass, GetPageLayoutDataAreaType.class, "GetPageLayoutDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPageLayoutDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPageLayoutDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetPageLayoutDataAreaType_PageLayout(), getPageLayoutType(), null, "pageLayout", null, 0, -1, GetPageLayoutDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPageLayoutTypeEClass, GetPageLayoutType.class, "GetPageLayoutType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPageLayoutType_DataArea(), getGetPageLayoutDataAreaType(), null, "dataArea", null, 1, 1, GetPageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getStorePageDataAreaTypeEClass, GetStorePageDataAreaType.class, "GetStorePageDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetStorePageDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetStorePageDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetStorePageDataAreaType_StorePage(), getStorePageType(), null, "storePage", null, 0, -1, GetStorePageDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getStorePageDataDataAreaTypeEClass, GetStorePageDataDataAreaType.class, "GetStorePageDataDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetStorePageDataDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetStorePageDataDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetStorePageDataDataAreaType_StorePageData(), getStorePageDataType(), null, "storePageData", null, 0, -1, GetStorePageDataDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getStorePageDataTypeEClass, GetStorePageDataType.class, "GetStorePageDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetStorePageDataType_DataArea(), getGetStorePageDataDataAreaType(), null, "dataArea", null, 1, 1, GetStorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getStorePageTypeEClass, GetStorePageType.class, "GetStorePageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetStorePageType_DataArea(), getGetStorePageDataAreaType(), null, "dataArea", null, 1, 1, GetStorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreDescriptionTypeEClass, OnlineStoreDescriptionType.class, "OnlineStoreDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All four description features are optional, and displayName and description are plain
		// strings with no default.
		initEAttribute(getOnlineStoreDescriptionType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, OnlineStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreDescriptionType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, OnlineStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getOnlineStoreDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, OnlineStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// language is typed by the foundation package's LanguageType, the same type used below for
		// supported and default languages.
		initEAttribute(getOnlineStoreDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, OnlineStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreRelatedStoresTypeEClass, OnlineStoreRelatedStoresType.class, "OnlineStoreRelatedStoresType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOnlineStoreRelatedStoresType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreRelatedStoresType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreRelatedStoresType_RelationshipSequence(), theXMLTypePackage.getString(), "relationshipSequence", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreRelatedStoresType_RelationshipType(), theXMLTypePackage.getString(), "relationshipType", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreRelatedStoresType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreSupportedCurrenciesTypeEClass, OnlineStoreSupportedCurrenciesType.class, "OnlineStoreSupportedCurrenciesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The currency and language lists are non-unique, so a value may appear more than once.
		initEAttribute(getOnlineStoreSupportedCurrenciesType_SupportedCurrencies(), theCommerceFoundationPackage.getCurrencyType(), "supportedCurrencies", null, 0, -1, OnlineStoreSupportedCurrenciesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreSupportedCurrenciesType_DefaultCurrency(), theCommerceFoundationPackage.getCurrencyType(), "defaultCurrency", null, 0, 1, OnlineStoreSupportedCurrenciesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreSupportedLanguagesTypeEClass, OnlineStoreSupportedLanguagesType.class, "OnlineStoreSupportedLanguagesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOnlineStoreSupportedLanguagesType_SupportedLanguages(), theCommerceFoundationPackage.getLanguageType(), "supportedLanguages", null, 0, -1, OnlineStoreSupportedLanguagesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreSupportedLanguagesType_DefaultLanguage(), theCommerceFoundationPackage.getLanguageType(), "defaultLanguage", null, 0, 1, OnlineStoreSupportedLanguagesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreTypeEClass, OnlineStoreType.class, "OnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOnlineStoreType_OnlineStoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "onlineStoreIdentifier", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A store carries any number of descriptions, contact-info entries and location-info
		// entries, each a contained list with lower bound 0.
		initEReference(getOnlineStoreType_OnlineStoreDescription(), getOnlineStoreDescriptionType(), null, "onlineStoreDescription", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreContactInfo(), theCommerceFoundationPackage.getContactInfoType(), null, "onlineStoreContactInfo", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreLocationInfo(), theCommerceFoundationPackage.getContactInfoType(), null, "onlineStoreLocationInfo", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreSupportedCurrencies(), getOnlineStoreSupportedCurrenciesType(), null, "onlineStoreSupportedCurrencies", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreSupportedLanguages(), getOnlineStoreSupportedLanguagesType(), null, "onlineStoreSupportedLanguages", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreRelatedStores(), getOnlineStoreRelatedStoresType(), null, "onlineStoreRelatedStores", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultCatalog is a list, not a single value, so one store may hold several
		// DefaultCatalogType entries; both SEO features after it are lists as well.
		initEReference(getOnlineStoreType_DefaultCatalog(), getDefaultCatalogType(), null, "defaultCatalog", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_SEOContentURLs(), theCommerceFoundationPackage.getSEOURLType(), null, "sEOContentURLs", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_SEOPageDefinitions(), theCommerceFoundationPackage.getSEOPropertiesType(), null, "sEOPageDefinitions", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// state is typed by OnlineStoreStateType, the data type with Object as its instance class,
		// rather than by the enum or its Object wrapper; storeType is a plain string.
		initEAttribute(getOnlineStoreType_State(), getOnlineStoreStateType(), "state", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreType_StoreType(), theXMLTypePackage.getString(), "storeType", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pageLayoutDescriptionTypeEClass, PageLayoutDescriptionType.class, "PageLayoutDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPageLayoutDescriptionType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, PageLayoutDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutDescriptionType_Thumbnail(), theXMLTypePackage.getString(), "thumbnail", null, 0, 1, PageLayoutDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutDescriptionType_FullImage(), theXMLTypePackage.getString(), "fullImage", null, 0, 1, PageLayoutDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPageLayoutDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageLayoutDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pageLayoutScheduleTypeEClass, PageLayoutScheduleType.class, "PageLayoutScheduleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPageLayoutScheduleType_Priority(), theXMLTypePackage.getInteger(), "priority", null, 0, 1, PageLayoutScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Schedule dates are unsettable dateTimes, while PageLayoutType's createdDate and
		// lastUpdate below are dateTimes that are not unsettable.
		initEAttribute(getPageLayoutScheduleType_StartDate(), theXMLTypePackage.getDateTime(), "startDate", null, 0, 1, PageLayoutScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutScheduleType_EndDate(), theXMLTypePackage.getDateTime(), "endDate", null, 0, 1, PageLayoutScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPageLayoutScheduleType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageLayoutScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pageLayoutTypeEClass, PageLayoutType.class, "PageLayoutType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPageLayoutType_PageLayoutIdentifier(), theCommerceFoundationPackage.getPageLayoutIdentifierType(), null, "pageLayoutIdentifier", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_ViewName(), theXMLTypePackage.getString(), "viewName", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_Device(), theXMLTypePackage.getString(), "device", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_LayoutType(), theXMLTypePackage.getString(), "layoutType", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// static and template are booleans marked unsettable, so a page layout that never received
		// a value differs from one set to false; the same holds for StorePageType's static.
		initEAttribute(getPageLayoutType_Static(), theXMLTypePackage.getBoolean(), "static", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_Template(), theXMLTypePackage.getBoolean(), "template", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPageLayoutType_Description(), getPageLayoutDescriptionType(), null, "description", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_MasterCSS(), theXMLTypePackage.getString(), "masterCSS", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_CreatedDate(), theXMLTypePackage.getDateTime(), "createdDate", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPageLayoutType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processFolderDataAreaTypeEClass, ProcessFolderDataAreaType.class, "ProcessFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The process verb is typed by the Oagis9 ProcessType and required, like every data-area
		// verb in this package.
		initEReference(getProcessFolderDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessFolderDataAreaType_Folder(), getFolderType(), null, "folder", null, 0, -1, ProcessFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processFolderTypeEClass, ProcessFolderType.class, "ProcessFolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessFolderType_DataArea(), getProcessFolderDataAreaType(), null, "dataArea", null, 1, 1, ProcessFolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processOnlineStoreDataAreaTypeEClass, ProcessOnlineStoreDataAreaType.class, "ProcessOnlineStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessOnlineStoreDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessOnlineStoreDataAreaType_OnlineStore(), getOnlineStoreType(), null, "onlineStore", null, 0, -1, ProcessOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processOnlineStoreTypeEClass, ProcessOnlineStoreType.class, "ProcessOnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessOnlineStoreType_DataArea(), getProcessOnlineStoreDataAreaType(), null, "dataArea", null, 1, 1, ProcessOnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondFolderDataAreaTypeEClass, RespondFolderDataAreaType.class, "RespondFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Respond data areas mirror change ones: a required verb, here RespondType, and a noun
		// list that must hold at least one element.
		initEReference(getRespondFolderDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRespondFolderDataAreaType_Folder(), getFolderType(), null, "folder", null, 1, -1, RespondFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondFolderTypeEClass, RespondFolderType.class, "RespondFolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondFolderType_DataArea(), getRespondFolderDataAreaType(), null, "dataArea", null, 1, 1, RespondFolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondOnlineStoreDataAreaTypeEClass, RespondOnlineStoreDataAreaType.class, "RespondOnlineStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondOnlineStoreDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRespondOnlineStoreDataAreaType_OnlineStore(), getOnlineStoreType(), null, "onlineStore", null, 1, -1, RespondOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondOnlineStoreTypeEClass, RespondOnlineStoreType.class, "RespondOnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondOnlineStoreType_DataArea(), getRespondOnlineStoreDataAreaType(), null, "dataArea", null, 1, 1, RespondOnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPageLayoutDataAreaTypeEClass, RespondPageLayoutDataAreaType.class, "RespondPageLayoutDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPageLayoutDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPageLayoutDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRespondPageLayoutDataAreaType_PageLayout(), getPageLayoutType(), null, "pageLayout", null, 1, -1, RespondPageLayoutDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPageLayoutTypeEClass, RespondPageLayoutType.class, "RespondPageLayoutType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPageLayoutType_DataArea(), getRespondPageLayoutDataAreaType(), null, "dataArea", null, 1, 1, RespondPageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondStorePageDataAreaTypeEClass, RespondStorePageDataAreaType.class, "RespondStorePageDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondStorePageDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondStorePageDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRespondStorePageDataAreaType_StorePage(), getStorePageType(), null, "storePage", null, 1, -1, RespondStorePageDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondStorePageTypeEClass, RespondStorePageType.class, "RespondStorePageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondStorePageType_DataArea(), getRespondStorePageDataAreaType(), null, "dataArea", null, 1, 1, RespondStorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showConfigurationDataAreaTypeEClass, ShowConfigurationDataAreaType.class, "ShowConfigurationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Show data areas follow the get pattern, with a required ShowType verb and an optional,
		// unbounded list of nouns.
		initEReference(getShowConfigurationDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowConfigurationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowConfigurationDataAreaType_Configuration(), getConfigurationType(), null, "configuration", null, 0, -1, ShowConfigurationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showConfigurationTypeEClass, ShowConfigurationType.class, "ShowConfigurationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowConfigurationType_DataArea(), getShowConfigurationDataAreaType(), null, "dataArea", null, 1, 1, ShowConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showExternalRuleDataAreaTypeEClass, ShowExternalRuleDataAreaType.class, "ShowExternalRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowExternalRuleDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowExternalRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowExternalRuleDataAreaType_ExternalRule(), getExternalRuleType(), null, "externalRule", null, 0, -1, ShowExternalRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showExternalRuleTypeEClass, ShowExternalRuleType.class, "ShowExternalRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowExternalRuleType_DataArea(), getShowExternalRuleDataAreaType(), null, "dataArea", null, 1, 1, ShowExternalRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showFolderDataAreaTypeEClass, ShowFolderDataAreaType.class, "ShowFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowFolderDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowFolderDataAreaType_Folder(), getFolderType(), null, "folder", null, 0, -1, ShowFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showFolderTypeEClass, ShowFolderType.class, "ShowFolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowFolderType_DataArea(), getShowFolderDataAreaType(), null, "dataArea", null, 1, 1, ShowFolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showOnlineStoreDataAreaTypeEClass, ShowOnlineStoreDataAreaType.class, "ShowOnlineStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowOnlineStoreDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowOnlineStoreDataAreaType_OnlineStore(), getOnlineStoreType(), null, "onlineStore", null, 0, -1, ShowOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showOnlineStoreTypeEClass, ShowOnlineStoreType.class, "ShowOnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowOnlineStoreType_DataArea(), getShowOnlineStoreDataAreaType(), null, "dataArea", null, 1, 1, ShowOnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPageLayoutDataAreaTypeEClass, ShowPageLayoutDataAreaType.class, "ShowPageLayoutDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPageLayoutDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPageLayoutDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowPageLayoutDataAreaType_PageLayout(), getPageLayoutType(), null, "pageLayout", null, 0, -1, ShowPageLayoutDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPageLayoutTypeEClass, ShowPageLayoutType.class, "ShowPageLayoutType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPageLayoutType_DataArea(), getShowPageLayoutDataAreaType(), null, "dataArea", null, 1, 1, ShowPageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showStorePageDataAreaTypeEClass, ShowStorePageDataAreaType.class, "ShowStorePageDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowStorePageDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowStorePageDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowStorePageDataAreaType_StorePage(), getStorePageType(), null, "storePage", null, 0, -1, ShowStorePageDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showStorePageDataDataAreaTypeEClass, ShowStorePageDataDataAreaType.class, "ShowStorePageDataDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowStorePageDataDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowStorePageDataDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowStorePageDataDataAreaType_StorePageData(), getStorePageDataType(), null, "storePageData", null, 0, -1, ShowStorePageDataDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showStorePageDataTypeEClass, ShowStorePageDataType.class, "ShowStorePageDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowStorePageDataType_DataArea(), getShowStorePageDataDataAreaType(), null, "dataArea", null, 1, 1, ShowStorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showStorePageTypeEClass, ShowStorePageType.class, "ShowStorePageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowStorePageType_DataArea(), getShowStorePageDataAreaType(), null, "dataArea", null, 1, 1, ShowStorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storePageDataTypeEClass, StorePageDataType.class, "StorePageDataType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// pageType and objectIdentifier are optional strings; the same two attributes open
		// StorePageType below.
		initEAttribute(getStorePageDataType_PageType(), theXMLTypePackage.getString(), "pageType", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageDataType_ObjectIdentifier(), theXMLTypePackage.getString(), "objectIdentifier", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageDataType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageDataType_Device(), theXMLTypePackage.getString(), "device", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// activePageLayout is a single contained PageLayoutType, so a page's data owns a whole
		// layout object, whereas StorePageLayoutAssociationType holds only identifiers for its
		// layout.
		initEReference(getStorePageDataType_ActivePageLayout(), getPageLayoutType(), null, "activePageLayout", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorePageDataType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storePageLayoutAssociationTypeEClass, StorePageLayoutAssociationType.class, "StorePageLayoutAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An association refers to its layout through the foundation package's
		// PageLayoutIdentifierType, not by containing a PageLayoutType.
		initEReference(getStorePageLayoutAssociationType_LayoutAssociationIdentifier(), theCommerceFoundationPackage.getLayoutAssociationIdentifierType(), null, "layoutAssociationIdentifier", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorePageLayoutAssociationType_LayoutIdentifier(), theCommerceFoundationPackage.getPageLayoutIdentifierType(), null, "layoutIdentifier", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageLayoutAssociationType_Device(), theXMLTypePackage.getString(), "device", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageLayoutAssociationType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageLayoutAssociationType_Schedule(), getPageLayoutScheduleType(), null, "schedule", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// applyToSubPage is a string attribute, not a boolean, so its values are text.
		initEAttribute(getStorePageLayoutAssociationType_ApplyToSubPage(), theXMLTypePackage.getString(), "applyToSubPage", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageLayoutAssociationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storePageTypeEClass, StorePageType.class, "StorePageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorePageType_PageType(), theXMLTypePackage.getString(), "pageType", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageType_ObjectIdentifier(), theXMLTypePackage.getString(), "objectIdentifier", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageType_Static(), theXMLTypePackage.getBoolean(), "static", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// layoutAssociation is a contained list, so one store page can carry any number of
		// associations, each with its own device, state, schedule and applyToSubPage values.
		initEReference(getStorePageType_LayoutAssociation(), getStorePageLayoutAssociationType(), null, "layoutAssociation", null, 0, -1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The literals OPEN, CLOSED and SUSPENDED are added in this order, which fixes their
		// positions in the enum's literal list.
		initEEnum(onlineStoreStateEnumerationTypeEEnum, OnlineStoreStateEnumerationType.class, "OnlineStoreStateEnumerationType");
		addEEnumLiteral(onlineStoreStateEnumerationTypeEEnum, OnlineStoreStateEnumerationType.OPEN_LITERAL);
		addEEnumLiteral(onlineStoreStateEnumerationTypeEEnum, OnlineStoreStateEnumerationType.CLOSED_LITERAL);
		addEEnumLiteral(onlineStoreStateEnumerationTypeEEnum, OnlineStoreStateEnumerationType.SUSPENDED_LITERAL);

		// The Object wrapper type has the enum as its instance class and is serialisable; the
		// annotation step derives its XML name and base type from its classifier name.
		initEDataType(onlineStoreStateEnumerationTypeObjectEDataType, OnlineStoreStateEnumerationType.class, "OnlineStoreStateEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// OnlineStoreStateType has Object as its instance class, and the false
		// generated-instance-class flag records that Object is not a class generated for this
		// model.
		initEDataType(onlineStoreStateTypeEDataType, Object.class, "OnlineStoreStateType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Places the package in a resource whose URI is the namespace URI, so references to this
		// metamodel by that URI resolve to this package.
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure");
		// Annotations come last because they walk every classifier and feature and compare against
		// documentRootEClass and onlineStoreTypeEClass, all of which earlier steps must already
		// have built and named.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Respond data areas, like every data area, keep the verb at index 0 and the noun list at
	 * index 1.
	 */
	public EClass getRespondPageLayoutDataAreaType() {
		return respondPageLayoutDataAreaTypeEClass;
	}

	public EReference getRespondPageLayoutDataAreaType_Respond() {
		return (EReference)respondPageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondPageLayoutDataAreaType_PageLayout() {
		return (EReference)respondPageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondPageLayoutType() {
		return respondPageLayoutTypeEClass;
	}

	public EReference getRespondPageLayoutType_DataArea() {
		return (EReference)respondPageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondStorePageDataAreaType() {
		return respondStorePageDataAreaTypeEClass;
	}

	public EReference getRespondStorePageDataAreaType_Respond() {
		return (EReference)respondStorePageDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondStorePageDataAreaType_StorePage() {
		return (EReference)respondStorePageDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondStorePageType() {
		return respondStorePageTypeEClass;
	}

	public EReference getRespondStorePageType_DataArea() {
		return (EReference)respondStorePageTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowConfigurationDataAreaType() {
		return showConfigurationDataAreaTypeEClass;
	}

	public EReference getShowConfigurationDataAreaType_Show() {
		return (EReference)showConfigurationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowConfigurationDataAreaType_Configuration() {
		return (EReference)showConfigurationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowConfigurationType() {
		return showConfigurationTypeEClass;
	}

	public EReference getShowConfigurationType_DataArea() {
		return (EReference)showConfigurationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowExternalRuleDataAreaType() {
		return showExternalRuleDataAreaTypeEClass;
	}

	public EReference getShowExternalRuleDataAreaType_Show() {
		return (EReference)showExternalRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowExternalRuleDataAreaType_ExternalRule() {
		return (EReference)showExternalRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowExternalRuleType() {
		return showExternalRuleTypeEClass;
	}

	public EReference getShowExternalRuleType_DataArea() {
		return (EReference)showExternalRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowFolderDataAreaType() {
		return showFolderDataAreaTypeEClass;
	}

	public EReference getShowFolderDataAreaType_Show() {
		return (EReference)showFolderDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowFolderDataAreaType_Folder() {
		return (EReference)showFolderDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowFolderType() {
		return showFolderTypeEClass;
	}

	public EReference getShowFolderType_DataArea() {
		return (EReference)showFolderTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowOnlineStoreDataAreaType() {
		return showOnlineStoreDataAreaTypeEClass;
	}

	public EReference getShowOnlineStoreDataAreaType_Show() {
		return (EReference)showOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowOnlineStoreDataAreaType_OnlineStore() {
		return (EReference)showOnlineStoreDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowOnlineStoreType() {
		return showOnlineStoreTypeEClass;
	}

	public EReference getShowOnlineStoreType_DataArea() {
		return (EReference)showOnlineStoreTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowPageLayoutDataAreaType() {
		return showPageLayoutDataAreaTypeEClass;
	}

	public EReference getShowPageLayoutDataAreaType_Show() {
		return (EReference)showPageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowPageLayoutDataAreaType_PageLayout() {
		return (EReference)showPageLayoutDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowPageLayoutType() {
		return showPageLayoutTypeEClass;
	}

	public EReference getShowPageLayoutType_DataArea() {
		return (EReference)showPageLayoutTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowStorePageDataAreaType() {
		return showStorePageDataAreaTypeEClass;
	}

	public EReference getShowStorePageDataAreaType_Show() {
		return (EReference)showStorePageDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowStorePageDataAreaType_StorePage() {
		return (EReference)showStorePageDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowStorePageDataDataAreaType() {
		return showStorePageDataDataAreaTypeEClass;
	}

	public EReference getShowStorePageDataDataAreaType_Show() {
		return (EReference)showStorePageDataDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowStorePageDataDataAreaType_StorePageData() {
		return (EReference)showStorePageDataDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowStorePageDataType() {
		return showStorePageDataTypeEClass;
	}

	public EReference getShowStorePageDataType_DataArea() {
		return (EReference)showStorePageDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowStorePageType() {
		return showStorePageTypeEClass;
	}

	public EReference getShowStorePageType_DataArea() {
		return (EReference)showStorePageTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getStorePageDataType() {
		return storePageDataTypeEClass;
	}

	public EAttribute getStorePageDataType_PageType() {
		return (EAttribute)storePageDataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStorePageDataType_ObjectIdentifier() {
		return (EAttribute)storePageDataTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getStorePageDataType_StoreIdentifier() {
		return (EReference)storePageDataTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStorePageDataType_Device() {
		return (EAttribute)storePageDataTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * activePageLayout sits at index 4 and is an EReference, the slot where StorePageType has its
	 * layoutAssociation list.
	 */
	public EReference getStorePageDataType_ActivePageLayout() {
		return (EReference)storePageDataTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getStorePageDataType_UserData() {
		return (EReference)storePageDataTypeEClass.getEStructuralFeatures().get(5);
	}

	public EClass getStorePageLayoutAssociationType() {
		return storePageLayoutAssociationTypeEClass;
	}

	public EReference getStorePageLayoutAssociationType_LayoutAssociationIdentifier() {
		return (EReference)storePageLayoutAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getStorePageLayoutAssociationType_LayoutIdentifier() {
		return (EReference)storePageLayoutAssociationTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStorePageLayoutAssociationType_Device() {
		return (EAttribute)storePageLayoutAssociationTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStorePageLayoutAssociationType_State() {
		return (EAttribute)storePageLayoutAssociationTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getStorePageLayoutAssociationType_Schedule() {
		return (EReference)storePageLayoutAssociationTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getStorePageLayoutAssociationType_ApplyToSubPage() {
		return (EAttribute)storePageLayoutAssociationTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getStorePageLayoutAssociationType_UserData() {
		return (EReference)storePageLayoutAssociationTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getStorePageType() {
		return storePageTypeEClass;
	}

	public EAttribute getStorePageType_PageType() {
		return (EAttribute)storePageTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStorePageType_ObjectIdentifier() {
		return (EAttribute)storePageTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getStorePageType_StoreIdentifier() {
		return (EReference)storePageTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStorePageType_Static() {
		return (EAttribute)storePageTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getStorePageType_LayoutAssociation() {
		return (EReference)storePageTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getStorePageType_UserData() {
		return (EReference)storePageTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * The enum and data-type getters return fields set by createEEnum and createEDataType; there
	 * is no feature list to index for them.
	 */
	public EEnum getOnlineStoreStateEnumerationType() {
		return onlineStoreStateEnumerationTypeEEnum;
	}

	public EDataType getOnlineStoreStateEnumerationTypeObject() {
		return onlineStoreStateEnumerationTypeObjectEDataType;
	}

	public EDataType getOnlineStoreStateType() {
		return onlineStoreStateTypeEDataType;
	}

	/**
	 * Returns the factory passed to the constructor, cast to InfrastructureFactory; the cast holds
	 * because the constructor receives InfrastructureFactory.eINSTANCE.
	 */
	public InfrastructureFactory getInfrastructureFactory() {
		return (InfrastructureFactory)getEFactoryInstance();
	}

	/**
	 * Gives each class, data type and feature the XML name and kind that the serializer reads.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation is filed under this source key, the one EMF's ExtendedMetaData reads.
		// The string arrays passed to addAnnotation alternate keys and values, in the order
		// written.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Fetched once for the namespace test below, where the packages of feature types are
		// compared against it by identity.
		EPackage oagis9Package = EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
		// Walks classifiers in getEClassifiers order, which is creation order: the seventy-two
		// classes first, then the enum and the two data types.
		for (java.util.Iterator it = getEClassifiers().iterator(); it.hasNext();) {
			org.eclipse.emf.ecore.EClassifier classifier = (org.eclipse.emf.ecore.EClassifier) it.next();
			String name = classifier.getName();
			// The document root is matched first, so it gets an empty name and the kind mixed
			// instead of the elementOnly annotation that every other class receives. Its three
			// special features are annotated here too, and the skip inside the feature loop relies
			// on that.
			if (classifier == documentRootEClass) {
				addAnnotation(classifier, source, new String[] { "name", "", "kind", "mixed" });
				addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
				addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
				addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
			} else if (classifier instanceof EClass) {
				// Every other class is named after itself and given the kind elementOnly, so its
				// content is child elements only. Class names ending in Object never reach the
				// next branch, because this branch comes first.
				addAnnotation(classifier, source, new String[] { "name", name, "kind", "elementOnly" });
			} else if (name.endsWith("Object")) {
				// Example: OnlineStoreStateEnumerationTypeObject loses its six-letter suffix,
				// giving the name OnlineStoreStateEnumerationType:Object and the base type
				// OnlineStoreStateEnumerationType.
				addAnnotation(classifier, source, new String[] { "name", name.substring(0, name.length() - 6) + ":Object", "baseType", name.substring(0, name.length() - 6) });
			} else {
				// The enum and OnlineStoreStateType get only a name annotation, equal to their
				// classifier name.
				addAnnotation(classifier, source, new String[] { "name", name });
			}
			// Feature annotations are written only for classes; enums and data types have no
			// structural features.
			if (classifier instanceof EClass) {
				for (java.util.Iterator f = ((EClass) classifier).getEStructuralFeatures().iterator(); f.hasNext();) {
					org.eclipse.emf.ecore.EStructuralFeature feature = (org.eclipse.emf.ecore.EStructuralFeature) f.next();
					// A feature that already carries an annotation under this source is left as it
					// is, so the earlier document-root annotations are not overwritten.
					if (feature.getEAnnotation(source) != null) {
						continue; // the document root's mixed, xmlns:prefix and xsi:schemaLocation
					}
					String featureName = feature.getName();
					// the state and storeType of an online store are XML attributes
					if (classifier == onlineStoreTypeEClass && feature instanceof EAttribute) {
						// Every attribute of OnlineStoreType, matched by class and not by name, is
						// written as an XML attribute under its own feature name. Attributes of
						// all other classes fall through to the element case below.
						addAnnotation(feature, source, new String[] { "kind", "attribute", "name", featureName });
						continue;
					}
					// Element names are the feature names with a capital first letter: dataArea
					// becomes DataArea, get becomes Get and sEOContentURLs becomes SEOContentURLs.
					// charAt(0) needs a non-empty name, which every feature created here has.
					String elementName = Character.toUpperCase(featureName.charAt(0)) + featureName.substring(1);
					// the verbs of a data area (Get, Show, Change, Process, ...) are the OAGIS elements of their types
					String namespace = feature.getEType().getEPackage() == oagis9Package
							&& feature.getEType().getName().equals(elementName + "Type") ? oagis9Package.getNsURI() : "##targetNamespace";
					// The namespace is the Oagis9 one only when the feature's type lives in that
					// package and is named after the element plus Type. So get, typed GetType,
					// gets the Oagis9 namespace, while dataArea (typed by this package's
					// GetOnlineStoreDataAreaType) and userData (typed by the foundation package)
					// get ##targetNamespace.
					addAnnotation(feature, source, new String[] { "kind", "element", "name", elementName, "namespace", namespace });
				}
			}
		}
	}

}
