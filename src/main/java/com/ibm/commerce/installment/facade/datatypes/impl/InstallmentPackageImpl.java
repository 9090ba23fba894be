/*
 * Builds and registers the EMF metamodel for installment messages: classes, features, enumerations
 * and data types that describe installment rules, options and prices for catalog entries and
 * orders, plus the request and reply documents that carry them. init() gets one package instance
 * and has createPackageContents make empty classifiers and features in a fixed order.
 * initializePackageContents then names and types them, links supertypes from other packages and
 * attaches XML mapping annotations. Finally a validator is registered, the package is frozen and
 * it is stored in the global package registry. The public getters read the fields and positional
 * feature lists those two steps fill.
 */
package com.ibm.commerce.installment.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.CatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.DocumentRoot;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentFactory;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentOptionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPackage;
import com.ibm.commerce.installment.facade.datatypes.InstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleAssociationTypeEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogEntryAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleCatalogGroupAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleConditionType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleExternalIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationIdentifierType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRulePaymentMethodAssociationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleStatusEnumerationType;
import com.ibm.commerce.installment.facade.datatypes.InstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.OrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceDataAreaType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.util.InstallmentValidator;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Implements the InstallmentPackage interface on top of EPackageImpl, so inherited helpers such as
 * createEClass, initEReference, initEAttribute and addAnnotation do the actual model building.
 * Only init() can make an instance, because the constructor is private, and each instance is
 * filled in two ordered phases guarded by their own flags.
 */
public class InstallmentPackageImpl extends EPackageImpl implements
		InstallmentPackage {

	/**
	 * Each classifier field starts as null and is assigned once in createPackageContents. Before
	 * that method runs, a classifier getter returns null and a feature getter that reads the
	 * class's feature list throws NullPointerException.
	 */
	private EClass acknowledgeInstallmentRuleDataAreaTypeEClass = null; 
	private EClass acknowledgeInstallmentRuleTypeEClass = null; 
	private EClass catalogEntryInstallmentPriceTypeEClass = null; 
	private EClass changeInstallmentRuleDataAreaTypeEClass = null; 
	private EClass changeInstallmentRuleTypeEClass = null; 
	/**
	 * The document root is built with nineteen features, indexes 0 to 18. They cover the mixed
	 * content map, the namespace prefix map, the schema location map, and one feature for each
	 * top-level message element or BOD version element of this namespace.
	 */
	private EClass documentRootEClass = null; 
	private EClass getCatalogEntryInstallmentPriceDataAreaTypeEClass = null; 
	private EClass getCatalogEntryInstallmentPriceTypeEClass = null; 
	private EClass getInstallmentRuleDataAreaTypeEClass = null; 
	private EClass getInstallmentRuleTypeEClass = null; 
	private EClass getOrderInstallmentPriceDataAreaTypeEClass = null; 
	private EClass getOrderInstallmentPriceTypeEClass = null; 
	private EClass installmentOptionIdentifierTypeEClass = null; 
	private EClass installmentOptionTypeEClass = null; 
	private EClass installmentPriceTypeEClass = null; 
	private EClass installmentRuleCatalogEntryAssociationIdentifierTypeEClass = null; 
	private EClass installmentRuleCatalogEntryAssociationTypeEClass = null; 
	private EClass installmentRuleCatalogGroupAssociationIdentifierTypeEClass = null; 
	private EClass installmentRuleCatalogGroupAssociationTypeEClass = null; 
	private EClass installmentRuleConditionIdentifierTypeEClass = null; 
	private EClass installmentRuleConditionTypeEClass = null; 
	private EClass installmentRuleExternalIdentifierTypeEClass = null; 
	private EClass installmentRuleIdentifierTypeEClass = null; 
	private EClass installmentRulePaymentMethodAssociationIdentifierTypeEClass = null; 
	private EClass installmentRulePaymentMethodAssociationTypeEClass = null; 
	private EClass installmentRuleTypeEClass = null; 
	private EClass orderInstallmentPriceTypeEClass = null; 
	private EClass processInstallmentRuleDataAreaTypeEClass = null; 
	private EClass processInstallmentRuleTypeEClass = null; 
	private EClass respondInstallmentRuleDataAreaTypeEClass = null; 
	private EClass respondInstallmentRuleTypeEClass = null; 
	private EClass showCatalogEntryInstallmentPriceDataAreaTypeEClass = null; 
	private EClass showCatalogEntryInstallmentPriceTypeEClass = null; 
	private EClass showInstallmentRuleDataAreaTypeEClass = null; 
	private EClass showInstallmentRuleTypeEClass = null; 
	private EClass showOrderInstallmentPriceDataAreaTypeEClass = null; 
	private EClass showOrderInstallmentPriceTypeEClass = null; 
	/**
	 * The two enumerations get only their classifier IDs, 37 and 38, in createPackageContents.
	 * Their literals (INCLUSION/EXCLUSION and ACTIVE/INACTIVE) are added in
	 * initializePackageContents.
	 */
	private EEnum installmentRuleAssociationTypeEnumerationTypeEEnum = null; 
	private EEnum installmentRuleStatusEnumerationTypeEEnum = null; 
	/**
	 * Four data types relate to the enumerations. The two ...Object types use the enumeration
	 * class as their value class. The two ...Type types are XML unions whose value class is plain
	 * Object, as set in initializePackageContents.
	 */
	private EDataType installmentRuleAssociationTypeEnumerationTypeObjectEDataType = null; 
	private EDataType installmentRuleAssociationTypeTypeEDataType = null; 
	private EDataType installmentRuleStatusEnumerationTypeObjectEDataType = null; 
	private EDataType installmentRuleStatusTypeEDataType = null; 

	/**
	 * Private, so the only way to get an instance is init(), which first tries to reuse one
	 * already in the registry.
	 */
	private InstallmentPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl.
		// getInstallmentFactory later casts getEFactoryInstance back to InstallmentFactory, so
		// this argument decides what that method returns.
		super("http://www.ibm.com/xmlns/prod/commerce/9/installment", InstallmentFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards the whole class and not one instance: once it is true, init() never
	 * builds the model again while this class stays loaded.
	 */
	private static boolean isInited = false;

	/**
	 * Builds the package at most once per class load and returns it. The steps must run in this
	 * order: dependent packages are forced to load, contents are created and then initialized, a
	 * validator descriptor is registered, the package is frozen, and only then is it put in the
	 * registry under its namespace URI.
	 */
	public static InstallmentPackage init() {
		// Second and later calls skip all work. They return whatever the global registry holds
		// under the namespace URI; after a completed first call, that is the instance stored at
		// the end of this method.
		if (isInited) return (InstallmentPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/installment");
		// If the registry already holds an InstallmentPackageImpl under the URI, that instance is
		// reused; otherwise a new one is made. Any other kind of entry, such as a lazy descriptor,
		// is left aside and later replaced when the built instance is registered.
		InstallmentPackageImpl theInstallmentPackage = (InstallmentPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/installment") instanceof InstallmentPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/installment") : new InstallmentPackageImpl());

		// The flag is set before the dependent packages below are touched. A nested call to init()
		// caused by their loading therefore returns at the first line and does not build a second
		// instance; it gets whatever the registry holds at that moment.
		isInited = true;

		// Reading eINSTANCE and calling eClass() forces the foundation and XML type packages to
		// load and register. initializePackageContents later fetches them from the registry by
		// namespace URI and uses their classifiers as feature types.
		CommerceFoundationPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Must come before initializePackageContents. This step allocates the classifier objects
		// and fills their positional feature lists, and the next step reaches every feature
		// through the index-based getters. Both methods do nothing on a repeat call because of
		// their own flags.
		theInstallmentPackage.createPackageContents();

		// Supplies names, Java classes, types, bounds, supertypes, enum literals and XML
		// annotations. After this call the model is complete.
		theInstallmentPackage.initializePackageContents();

		// Registers a descriptor and not the validator object itself, so
		// InstallmentValidator.INSTANCE is first touched only when validation asks for this
		// package's validator.
		EValidator.Registry.INSTANCE.put
		(theInstallmentPackage,
		 new EValidator.Descriptor() {
			 public EValidator getEValidator() {
				 return InstallmentValidator.INSTANCE;
			 }
		 });

		// Freezing tells EMF that the model is complete and will not change again, so no
		// classifier or feature should be edited after this point.
		theInstallmentPackage.freeze();

		// Registration comes last, so code that looks the package up by namespace URI finds the
		// fully built, frozen instance. Any earlier entry under the same key is replaced.
		EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/installment", theInstallmentPackage);
		return theInstallmentPackage;
	}

	/**
	 * Classifier getters like this one only return a field. Each feature getter reads the class's
	 * own feature list by index, so its index must match the order of the create calls for that
	 * class in createPackageContents.
	 */
	public EClass getAcknowledgeInstallmentRuleDataAreaType() {
		return acknowledgeInstallmentRuleDataAreaTypeEClass;
	}

	/**
	 * Index 0 of this data area is the OAGIS Acknowledge verb: a required, single containment
	 * (bounds 1..1) typed by the Oagis9 AcknowledgeType.
	 */
	public EReference getAcknowledgeInstallmentRuleDataAreaType_Acknowledge() {
		return (EReference)acknowledgeInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is the contained list of InstallmentRuleType objects, from 0 to unbounded. If the
	 * create calls were reordered, this cast would fail or return a different feature.
	 */
	public EReference getAcknowledgeInstallmentRuleDataAreaType_InstallmentRule() {
		return (EReference)acknowledgeInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAcknowledgeInstallmentRuleType() {
		return acknowledgeInstallmentRuleTypeEClass;
	}

	/**
	 * The data area reference was created with feature ID 5 but is read at list position 0.
	 * getEStructuralFeatures holds only the features declared on this class, while EMF feature IDs
	 * also count inherited features.
	 */
	public EReference getAcknowledgeInstallmentRuleType_DataArea() {
		return (EReference)acknowledgeInstallmentRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCatalogEntryInstallmentPriceType() {
		return catalogEntryInstallmentPriceTypeEClass;
	}

	/**
	 * Created with feature ID 4 but read at position 0. The supertype InstallmentPriceType owns
	 * feature IDs 0 to 3, so this class's first own feature gets ID 4 + 0 = 4.
	 */
	public EReference getCatalogEntryInstallmentPriceType_CatalogEntryIdentifier() {
		return (EReference)catalogEntryInstallmentPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getChangeInstallmentRuleDataAreaType() {
		return changeInstallmentRuleDataAreaTypeEClass;
	}

	/**
	 * The Change verb: required, single, and typed by the Oagis9 ChangeType.
	 */
	public EReference getChangeInstallmentRuleDataAreaType_Change() {
		return (EReference)changeInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * This rule list has lower bound 1, as in the respond data area, so a change message must
	 * carry at least one installment rule. The acknowledge, get, process and show rule lists allow
	 * zero.
	 */
	public EReference getChangeInstallmentRuleDataAreaType_InstallmentRule() {
		return (EReference)changeInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getChangeInstallmentRuleType() {
		return changeInstallmentRuleTypeEClass;
	}

	/**
	 * Same pattern as the other message wrappers: created with ID 5, read at local position 0, and
	 * a required 1..1 containment of the data area.
	 */
	public EReference getChangeInstallmentRuleType_DataArea() {
		return (EReference)changeInstallmentRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Its annotation gives this class an empty XML name, which marks it as the document root whose
	 * features stand for the global elements of the namespace.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0 is a feature map attribute that keeps every element and text child in order. The
	 * element features of the document root are declared volatile and derived, so they hold no
	 * storage of their own.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a transient list of string-to-string map entries for xmlns prefix declarations.
	 */
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is the same kind of transient map, used for xsi:schemaLocation pairs.
	 */
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Indexes 3 to 18 mix element references and BOD version attributes in a fixed order. Each
	 * getter's cast must match whether createPackageContents made an attribute or a reference at
	 * that index.
	 */
	public EReference getDocumentRoot_AcknowledgeInstallmentRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_CatalogEntryInstallmentPrice() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is an attribute (createEAttribute in createPackageContents) with default literal
	 * 7.0.0.0. Casting it to EReference would throw ClassCastException.
	 */
	public EAttribute getDocumentRoot_CatalogEntryInstallmentPriceBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_ChangeInstallmentRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is the get-catalog-entry-price request element; the request, show and price elements
	 * for catalog entries and orders use the indexes around it.
	 */
	public EReference getDocumentRoot_GetCatalogEntryInstallmentPrice() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_GetInstallmentRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_GetOrderInstallmentPrice() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_InstallmentRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getDocumentRoot_InstallmentRuleBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocumentRoot_OrderInstallmentPrice() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Index 13 is the order price BOD version attribute, with default literal 7.0.0.0.
	 */
	public EAttribute getDocumentRoot_OrderInstallmentPriceBODVersion() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(13);
	}

	public EReference getDocumentRoot_ProcessInstallmentRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	public EReference getDocumentRoot_RespondInstallmentRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	public EReference getDocumentRoot_ShowCatalogEntryInstallmentPrice() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	public EReference getDocumentRoot_ShowInstallmentRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Index 18 is the last of the nineteen document root features created in
	 * createPackageContents.
	 */
	public EReference getDocumentRoot_ShowOrderInstallmentPrice() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	public EClass getGetCatalogEntryInstallmentPriceDataAreaType() {
		return getCatalogEntryInstallmentPriceDataAreaTypeEClass;
	}

	/**
	 * The Get verb of the request: required 1..1 and typed by the Oagis9 GetType. Index 1 holds
	 * the list of catalog entry prices.
	 */
	public EReference getGetCatalogEntryInstallmentPriceDataAreaType_Get() {
		return (EReference)getCatalogEntryInstallmentPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Zero or more contained catalog entry prices. The show data area for catalog entry prices has
	 * the same list shape at the same index.
	 */
	public EReference getGetCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice() {
		return (EReference)getCatalogEntryInstallmentPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetCatalogEntryInstallmentPriceType() {
		return getCatalogEntryInstallmentPriceTypeEClass;
	}

	/**
	 * Feature ID 5 at creation, read at position 0 here, as for every other message wrapper.
	 */
	public EReference getGetCatalogEntryInstallmentPriceType_DataArea() {
		return (EReference)getCatalogEntryInstallmentPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetInstallmentRuleDataAreaType() {
		return getInstallmentRuleDataAreaTypeEClass;
	}

	public EReference getGetInstallmentRuleDataAreaType_Get() {
		return (EReference)getInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Optional list of rules inside the get request, 0 to unbounded.
	 */
	public EReference getGetInstallmentRuleDataAreaType_InstallmentRule() {
		return (EReference)getInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetInstallmentRuleType() {
		return getInstallmentRuleTypeEClass;
	}

	public EReference getGetInstallmentRuleType_DataArea() {
		return (EReference)getInstallmentRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGetOrderInstallmentPriceDataAreaType() {
		return getOrderInstallmentPriceDataAreaTypeEClass;
	}

	/**
	 * Required Get verb for the order price request.
	 */
	public EReference getGetOrderInstallmentPriceDataAreaType_Get() {
		return (EReference)getOrderInstallmentPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Zero or more contained order prices.
	 */
	public EReference getGetOrderInstallmentPriceDataAreaType_OrderInstallmentPrice() {
		return (EReference)getOrderInstallmentPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetOrderInstallmentPriceType() {
		return getOrderInstallmentPriceTypeEClass;
	}

	public EReference getGetOrderInstallmentPriceType_DataArea() {
		return (EReference)getOrderInstallmentPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstallmentOptionIdentifierType() {
		return installmentOptionIdentifierTypeEClass;
	}

	/**
	 * The option identifier's only feature: a string uniqueID, optional and single.
	 */
	public EAttribute getInstallmentOptionIdentifierType_UniqueID() {
		return (EAttribute)installmentOptionIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstallmentOptionType() {
		return installmentOptionTypeEClass;
	}

	/**
	 * InstallmentOptionType has seven features at indexes 0 to 6, mixing references and
	 * attributes. Each getter's cast therefore follows the create call at the same index.
	 */
	public EReference getInstallmentOptionType_InstallmentOptionIdentifier() {
		return (EReference)installmentOptionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * A primitive short declared unsettable, so an option can tell a missing count apart from an
	 * explicit 0.
	 */
	public EAttribute getInstallmentOptionType_NumberOfInstallments() {
		return (EAttribute)installmentOptionTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * A decimal with no unsettable flag. The value class is an object type, so null already stands
	 * for absent.
	 */
	public EAttribute getInstallmentOptionType_InterestRate() {
		return (EAttribute)installmentOptionTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Optional contained foundation MonetaryAmountType. The installment amount at index 4 has the
	 * same type.
	 */
	public EReference getInstallmentOptionType_MinimumInstallmentAmount() {
		return (EReference)installmentOptionTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getInstallmentOptionType_InstallmentAmount() {
		return (EReference)installmentOptionTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * UserData comes from the foundation package and is written in the foundation namespace, not
	 * in this package's namespace.
	 */
	public EReference getInstallmentOptionType_UserData() {
		return (EReference)installmentOptionTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is a primitive boolean written as the XML attribute featured. It is unsettable, so a
	 * missing value differs from false.
	 */
	public EAttribute getInstallmentOptionType_Featured() {
		return (EAttribute)installmentOptionTypeEClass.getEStructuralFeatures().get(6);
	}

	public EClass getInstallmentPriceType() {
		return installmentPriceTypeEClass;
	}

	/**
	 * InstallmentPriceType is the supertype of both the catalog entry and the order price types,
	 * so these four features (indexes 0 to 3) appear on both.
	 */
	public EReference getInstallmentPriceType_NonInstallmentPrice() {
		return (EReference)installmentPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Contained list of options, from 0 to unbounded.
	 */
	public EReference getInstallmentPriceType_InstallmentOption() {
		return (EReference)installmentPriceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInstallmentPriceType_UserData() {
		return (EReference)installmentPriceTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is a string written as the XML attribute paymentMethodName. The payment method
	 * association type writes a paymentMethodName as a child element instead.
	 */
	public EAttribute getInstallmentPriceType_PaymentMethodName() {
		return (EAttribute)installmentPriceTypeEClass.getEStructuralFeatures().get(3);
	}

	public EClass getInstallmentRuleCatalogEntryAssociationIdentifierType() {
		return installmentRuleCatalogEntryAssociationIdentifierTypeEClass;
	}

	/**
	 * A string uniqueID, the only feature of this identifier type.
	 */
	public EAttribute getInstallmentRuleCatalogEntryAssociationIdentifierType_UniqueID() {
		return (EAttribute)installmentRuleCatalogEntryAssociationIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstallmentRuleCatalogEntryAssociationType() {
		return installmentRuleCatalogEntryAssociationTypeEClass;
	}

	public EReference getInstallmentRuleCatalogEntryAssociationType_InstallmentRuleCatalogEntryAssociationIdentifier() {
		return (EReference)installmentRuleCatalogEntryAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Optional contained foundation catalog entry identifier.
	 */
	public EReference getInstallmentRuleCatalogEntryAssociationType_CatalogEntryIdentifier() {
		return (EReference)installmentRuleCatalogEntryAssociationTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Typed by the association union data type, so the value is an Object holding either an
	 * INCLUSION/EXCLUSION literal or a foundation extension value. It is written as an XML
	 * attribute.
	 */
	public EAttribute getInstallmentRuleCatalogEntryAssociationType_AssociationType() {
		return (EAttribute)installmentRuleCatalogEntryAssociationTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getInstallmentRuleCatalogGroupAssociationIdentifierType() {
		return installmentRuleCatalogGroupAssociationIdentifierTypeEClass;
	}

	/**
	 * Parallel to the catalog entry association identifier: a single optional string.
	 */
	public EAttribute getInstallmentRuleCatalogGroupAssociationIdentifierType_UniqueID() {
		return (EAttribute)installmentRuleCatalogGroupAssociationIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstallmentRuleCatalogGroupAssociationType() {
		return installmentRuleCatalogGroupAssociationTypeEClass;
	}

	public EReference getInstallmentRuleCatalogGroupAssociationType_InstallmentRuleCatalogGroupAssociationIdentifier() {
		return (EReference)installmentRuleCatalogGroupAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Optional contained foundation catalog group identifier.
	 */
	public EReference getInstallmentRuleCatalogGroupAssociationType_CatalogGroupIdentifier() {
		return (EReference)installmentRuleCatalogGroupAssociationTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Same union-typed associationType attribute as on the catalog entry association.
	 */
	public EAttribute getInstallmentRuleCatalogGroupAssociationType_AssociationType() {
		return (EAttribute)installmentRuleCatalogGroupAssociationTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getInstallmentRuleConditionIdentifierType() {
		return installmentRuleConditionIdentifierTypeEClass;
	}

	public EAttribute getInstallmentRuleConditionIdentifierType_UniqueID() {
		return (EAttribute)installmentRuleConditionIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstallmentRuleConditionType() {
		return installmentRuleConditionTypeEClass;
	}

	public EReference getInstallmentRuleConditionType_InstallmentRuleConditionIdentifier() {
		return (EReference)installmentRuleConditionTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * conditionType is a plain string with no enumeration in the model. It is written as a child
	 * element whose name keeps the lower-case spelling.
	 */
	public EAttribute getInstallmentRuleConditionType_ConditionType() {
		return (EAttribute)installmentRuleConditionTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getInstallmentRuleConditionType_UserData() {
		return (EReference)installmentRuleConditionTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getInstallmentRuleExternalIdentifierType() {
		return installmentRuleExternalIdentifierTypeEClass;
	}

	/**
	 * Together with the store identifier at index 1, the name forms the external identifier of a
	 * rule.
	 */
	public EAttribute getInstallmentRuleExternalIdentifierType_Name() {
		return (EAttribute)installmentRuleExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInstallmentRuleExternalIdentifierType_StoreIdentifier() {
		return (EReference)installmentRuleExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getInstallmentRuleIdentifierType() {
		return installmentRuleIdentifierTypeEClass;
	}

	/**
	 * A rule can be identified by this uniqueID or by the nested external identifier at index 1.
	 * Both are optional in the model.
	 */
	public EAttribute getInstallmentRuleIdentifierType_UniqueID() {
		return (EAttribute)installmentRuleIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getInstallmentRuleIdentifierType_ExternalIdentifier() {
		return (EReference)installmentRuleIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getInstallmentRulePaymentMethodAssociationIdentifierType() {
		return installmentRulePaymentMethodAssociationIdentifierTypeEClass;
	}

	public EAttribute getInstallmentRulePaymentMethodAssociationIdentifierType_UniqueID() {
		return (EAttribute)installmentRulePaymentMethodAssociationIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getInstallmentRulePaymentMethodAssociationType() {
		return installmentRulePaymentMethodAssociationTypeEClass;
	}

	public EReference getInstallmentRulePaymentMethodAssociationType_InstallmentRulePaymentMethodAssociationIdentifier() {
		return (EReference)installmentRulePaymentMethodAssociationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Written as a child element here, unlike the paymentMethodName attribute of
	 * InstallmentPriceType.
	 */
	public EAttribute getInstallmentRulePaymentMethodAssociationType_PaymentMethodName() {
		return (EAttribute)installmentRulePaymentMethodAssociationTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The third class whose associationType uses the shared association union type.
	 */
	public EAttribute getInstallmentRulePaymentMethodAssociationType_AssociationType() {
		return (EAttribute)installmentRulePaymentMethodAssociationTypeEClass.getEStructuralFeatures().get(2);
	}

	public EClass getInstallmentRuleType() {
		return installmentRuleTypeEClass;
	}

	/**
	 * InstallmentRuleType has thirteen features: the identifier reference at 0, six attributes at
	 * 1 to 6, five contained lists at 7 to 11, and user data at 12.
	 */
	public EReference getInstallmentRuleType_InstallmentRuleIdentifier() {
		return (EReference)installmentRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getInstallmentRuleType_Description() {
		return (EAttribute)installmentRuleTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Status is typed by the status union, so it holds ACTIVE, INACTIVE or a foundation extension
	 * value.
	 */
	public EAttribute getInstallmentRuleType_Status() {
		return (EAttribute)installmentRuleTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * A primitive double declared unsettable, so an unset priority differs from 0.0.
	 */
	public EAttribute getInstallmentRuleType_Priority() {
		return (EAttribute)installmentRuleTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Indexes 4 to 6 are dateTime attributes: start, end and last update.
	 */
	public EAttribute getInstallmentRuleType_StartDateTime() {
		return (EAttribute)installmentRuleTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getInstallmentRuleType_EndDateTime() {
		return (EAttribute)installmentRuleTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getInstallmentRuleType_LastUpdateDateTime() {
		return (EAttribute)installmentRuleTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Indexes 7 to 11 are unbounded containment lists; index 12 goes back to a single user data
	 * object.
	 */
	public EReference getInstallmentRuleType_CatalogGroupAssociation() {
		return (EReference)installmentRuleTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getInstallmentRuleType_CatalogEntryAssociation() {
		return (EReference)installmentRuleTypeEClass.getEStructuralFeatures().get(8);
	}

	public EReference getInstallmentRuleType_PaymentMethodAssociation() {
		return (EReference)installmentRuleTypeEClass.getEStructuralFeatures().get(9);
	}

	public EReference getInstallmentRuleType_Condition() {
		return (EReference)installmentRuleTypeEClass.getEStructuralFeatures().get(10);
	}

	public EReference getInstallmentRuleType_InstallmentOption() {
		return (EReference)installmentRuleTypeEClass.getEStructuralFeatures().get(11);
	}

	public EReference getInstallmentRuleType_UserData() {
		return (EReference)installmentRuleTypeEClass.getEStructuralFeatures().get(12);
	}

	public EClass getOrderInstallmentPriceType() {
		return orderInstallmentPriceTypeEClass;
	}

	/**
	 * Single optional order identifier. It was created with ID 4 because OrderInstallmentPriceType
	 * sits after the four features of InstallmentPriceType.
	 */
	public EReference getOrderInstallmentPriceType_OrderIdentifier() {
		return (EReference)orderInstallmentPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProcessInstallmentRuleDataAreaType() {
		return processInstallmentRuleDataAreaTypeEClass;
	}

	/**
	 * Required Process verb typed by the Oagis9 ProcessType.
	 */
	public EReference getProcessInstallmentRuleDataAreaType_Process() {
		return (EReference)processInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The process data area may carry zero rules (lower bound 0).
	 */
	public EReference getProcessInstallmentRuleDataAreaType_InstallmentRule() {
		return (EReference)processInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessInstallmentRuleType() {
		return processInstallmentRuleTypeEClass;
	}

	public EReference getProcessInstallmentRuleType_DataArea() {
		return (EReference)processInstallmentRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRespondInstallmentRuleDataAreaType() {
		return respondInstallmentRuleDataAreaTypeEClass;
	}

	/**
	 * Required Respond verb typed by the Oagis9 RespondType.
	 */
	public EReference getRespondInstallmentRuleDataAreaType_Respond() {
		return (EReference)respondInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Lower bound 1, as in the change data area, so a respond message carries at least one rule.
	 */
	public EReference getRespondInstallmentRuleDataAreaType_InstallmentRule() {
		return (EReference)respondInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondInstallmentRuleType() {
		return respondInstallmentRuleTypeEClass;
	}

	public EReference getRespondInstallmentRuleType_DataArea() {
		return (EReference)respondInstallmentRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowCatalogEntryInstallmentPriceDataAreaType() {
		return showCatalogEntryInstallmentPriceDataAreaTypeEClass;
	}

	/**
	 * Required Show verb. All three show data areas put it at index 0, with their payload list at
	 * index 1.
	 */
	public EReference getShowCatalogEntryInstallmentPriceDataAreaType_Show() {
		return (EReference)showCatalogEntryInstallmentPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getShowCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice() {
		return (EReference)showCatalogEntryInstallmentPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowCatalogEntryInstallmentPriceType() {
		return showCatalogEntryInstallmentPriceTypeEClass;
	}

	public EReference getShowCatalogEntryInstallmentPriceType_DataArea() {
		return (EReference)showCatalogEntryInstallmentPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowInstallmentRuleDataAreaType() {
		return showInstallmentRuleDataAreaTypeEClass;
	}

	public EReference getShowInstallmentRuleDataAreaType_Show() {
		return (EReference)showInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Zero or more rules in the show reply.
	 */
	public EReference getShowInstallmentRuleDataAreaType_InstallmentRule() {
		return (EReference)showInstallmentRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowInstallmentRuleType() {
		return showInstallmentRuleTypeEClass;
	}

	public EReference getShowInstallmentRuleType_DataArea() {
		return (EReference)showInstallmentRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EClass getShowOrderInstallmentPriceDataAreaType() {
		return showOrderInstallmentPriceDataAreaTypeEClass;
	}

	public EReference getShowOrderInstallmentPriceDataAreaType_Show() {
		return (EReference)showOrderInstallmentPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Zero or more order prices in the show reply.
	 */
	public EReference getShowOrderInstallmentPriceDataAreaType_OrderInstallmentPrice() {
		return (EReference)showOrderInstallmentPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getShowOrderInstallmentPriceType() {
		return showOrderInstallmentPriceTypeEClass;
	}

	public EReference getShowOrderInstallmentPriceType_DataArea() {
		return (EReference)showOrderInstallmentPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Enumeration with the literals INCLUSION and EXCLUSION; it is one member of the association
	 * union type.
	 */
	public EEnum getInstallmentRuleAssociationTypeEnumerationType() {
		return installmentRuleAssociationTypeEnumerationTypeEEnum;
	}

	/**
	 * Enumeration with ACTIVE and INACTIVE; it is one member of the status union type.
	 */
	public EEnum getInstallmentRuleStatusEnumerationType() {
		return installmentRuleStatusEnumerationTypeEEnum;
	}

	/**
	 * Object wrapper data type whose value class is the association enumeration itself.
	 */
	public EDataType getInstallmentRuleAssociationTypeEnumerationTypeObject() {
		return installmentRuleAssociationTypeEnumerationTypeObjectEDataType;
	}

	/**
	 * Union data type used by all three associationType attributes (catalog entry, catalog group,
	 * payment method). Its value class is Object because a value may come from either member type.
	 */
	public EDataType getInstallmentRuleAssociationTypeType() {
		return installmentRuleAssociationTypeTypeEDataType;
	}

	public EDataType getInstallmentRuleStatusEnumerationTypeObject() {
		return installmentRuleStatusEnumerationTypeObjectEDataType;
	}

	/**
	 * Union data type used only by the status attribute of InstallmentRuleType.
	 */
	public EDataType getInstallmentRuleStatusType() {
		return installmentRuleStatusTypeEDataType;
	}

	/**
	 * Casts the factory handed to EPackageImpl in the constructor, which was
	 * InstallmentFactory.eINSTANCE at that moment.
	 */
	public InstallmentFactory getInstallmentFactory() {
		return (InstallmentFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard. Without it, a second call would add a second set of classifiers and
	 * features to this package.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates every classifier and feature without names or types. Classifier IDs run 0 to 36
	 * for classes, 37 and 38 for the enumerations and 39 to 42 for the data types. Inside a class,
	 * the order of the createEReference and createEAttribute calls fixes each feature's list
	 * position, which the getters read by index. The number passed is the feature ID, which can
	 * differ from that position.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Data area classes get no supertype, so their feature IDs 0 and 1 equal their list
		// positions 0 and 1.
		acknowledgeInstallmentRuleDataAreaTypeEClass = createEClass(0);
		createEReference(acknowledgeInstallmentRuleDataAreaTypeEClass, 0);
		createEReference(acknowledgeInstallmentRuleDataAreaTypeEClass, 1);

		acknowledgeInstallmentRuleTypeEClass = createEClass(1);
		// ID 5 for the single own feature of a message wrapper; getEStructuralFeatures().get(0)
		// still finds it because the local list has only this entry.
		createEReference(acknowledgeInstallmentRuleTypeEClass, 5);

		catalogEntryInstallmentPriceTypeEClass = createEClass(2);
		// ID 4 = the four features InstallmentPriceType contributes (IDs 0 to 3) + local position
		// 0.
		createEReference(catalogEntryInstallmentPriceTypeEClass, 4);

		changeInstallmentRuleDataAreaTypeEClass = createEClass(3);
		createEReference(changeInstallmentRuleDataAreaTypeEClass, 0);
		createEReference(changeInstallmentRuleDataAreaTypeEClass, 1);

		changeInstallmentRuleTypeEClass = createEClass(4);
		createEReference(changeInstallmentRuleTypeEClass, 5);

		// Nineteen features, IDs 0 to 18: attributes at 0, 5, 11 and 13, references at all the
		// others. The getters' casts depend on this pattern.
		documentRootEClass = createEClass(5);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEAttribute(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);
		createEAttribute(documentRootEClass, 11);
		createEReference(documentRootEClass, 12);
		createEAttribute(documentRootEClass, 13);
		createEReference(documentRootEClass, 14);
		createEReference(documentRootEClass, 15);
		createEReference(documentRootEClass, 16);
		createEReference(documentRootEClass, 17);
		createEReference(documentRootEClass, 18);

		getCatalogEntryInstallmentPriceDataAreaTypeEClass = createEClass(6);
		createEReference(getCatalogEntryInstallmentPriceDataAreaTypeEClass, 0);
		createEReference(getCatalogEntryInstallmentPriceDataAreaTypeEClass, 1);

		getCatalogEntryInstallmentPriceTypeEClass = createEClass(7);
		createEReference(getCatalogEntryInstallmentPriceTypeEClass, 5);

		getInstallmentRuleDataAreaTypeEClass = createEClass(8);
		createEReference(getInstallmentRuleDataAreaTypeEClass, 0);
		createEReference(getInstallmentRuleDataAreaTypeEClass, 1);

		getInstallmentRuleTypeEClass = createEClass(9);
		createEReference(getInstallmentRuleTypeEClass, 5);

		getOrderInstallmentPriceDataAreaTypeEClass = createEClass(10);
		createEReference(getOrderInstallmentPriceDataAreaTypeEClass, 0);
		createEReference(getOrderInstallmentPriceDataAreaTypeEClass, 1);

		getOrderInstallmentPriceTypeEClass = createEClass(11);
		createEReference(getOrderInstallmentPriceTypeEClass, 5);

		installmentOptionIdentifierTypeEClass = createEClass(12);
		createEAttribute(installmentOptionIdentifierTypeEClass, 0);

		// Seven features: references at 0, 3, 4 and 5, attributes at 1, 2 and 6.
		installmentOptionTypeEClass = createEClass(13);
		createEReference(installmentOptionTypeEClass, 0);
		createEAttribute(installmentOptionTypeEClass, 1);
		createEAttribute(installmentOptionTypeEClass, 2);
		createEReference(installmentOptionTypeEClass, 3);
		createEReference(installmentOptionTypeEClass, 4);
		createEReference(installmentOptionTypeEClass, 5);
		createEAttribute(installmentOptionTypeEClass, 6);

		// Supertype of the classes created with IDs 2 and 26. Its four features must keep this
		// order and count, because those subclasses number their own feature from 4.
		installmentPriceTypeEClass = createEClass(14);
		createEReference(installmentPriceTypeEClass, 0);
		createEReference(installmentPriceTypeEClass, 1);
		createEReference(installmentPriceTypeEClass, 2);
		createEAttribute(installmentPriceTypeEClass, 3);

		installmentRuleCatalogEntryAssociationIdentifierTypeEClass = createEClass(15);
		createEAttribute(installmentRuleCatalogEntryAssociationIdentifierTypeEClass, 0);

		installmentRuleCatalogEntryAssociationTypeEClass = createEClass(16);
		createEReference(installmentRuleCatalogEntryAssociationTypeEClass, 0);
		createEReference(installmentRuleCatalogEntryAssociationTypeEClass, 1);
		createEAttribute(installmentRuleCatalogEntryAssociationTypeEClass, 2);

		installmentRuleCatalogGroupAssociationIdentifierTypeEClass = createEClass(17);
		createEAttribute(installmentRuleCatalogGroupAssociationIdentifierTypeEClass, 0);

		installmentRuleCatalogGroupAssociationTypeEClass = createEClass(18);
		createEReference(installmentRuleCatalogGroupAssociationTypeEClass, 0);
		createEReference(installmentRuleCatalogGroupAssociationTypeEClass, 1);
		createEAttribute(installmentRuleCatalogGroupAssociationTypeEClass, 2);

		installmentRuleConditionIdentifierTypeEClass = createEClass(19);
		createEAttribute(installmentRuleConditionIdentifierTypeEClass, 0);

		installmentRuleConditionTypeEClass = createEClass(20);
		createEReference(installmentRuleConditionTypeEClass, 0);
		createEAttribute(installmentRuleConditionTypeEClass, 1);
		createEReference(installmentRuleConditionTypeEClass, 2);

		installmentRuleExternalIdentifierTypeEClass = createEClass(21);
		createEAttribute(installmentRuleExternalIdentifierTypeEClass, 0);
		createEReference(installmentRuleExternalIdentifierTypeEClass, 1);

		installmentRuleIdentifierTypeEClass = createEClass(22);
		createEAttribute(installmentRuleIdentifierTypeEClass, 0);
		createEReference(installmentRuleIdentifierTypeEClass, 1);

		installmentRulePaymentMethodAssociationIdentifierTypeEClass = createEClass(23);
		createEAttribute(installmentRulePaymentMethodAssociationIdentifierTypeEClass, 0);

		installmentRulePaymentMethodAssociationTypeEClass = createEClass(24);
		createEReference(installmentRulePaymentMethodAssociationTypeEClass, 0);
		createEAttribute(installmentRulePaymentMethodAssociationTypeEClass, 1);
		createEAttribute(installmentRulePaymentMethodAssociationTypeEClass, 2);

		// Thirteen features, IDs 0 to 12, in the order the getters read them.
		installmentRuleTypeEClass = createEClass(25);
		createEReference(installmentRuleTypeEClass, 0);
		createEAttribute(installmentRuleTypeEClass, 1);
		createEAttribute(installmentRuleTypeEClass, 2);
		createEAttribute(installmentRuleTypeEClass, 3);
		createEAttribute(installmentRuleTypeEClass, 4);
		createEAttribute(installmentRuleTypeEClass, 5);
		createEAttribute(installmentRuleTypeEClass, 6);
		createEReference(installmentRuleTypeEClass, 7);
		createEReference(installmentRuleTypeEClass, 8);
		createEReference(installmentRuleTypeEClass, 9);
		createEReference(installmentRuleTypeEClass, 10);
		createEReference(installmentRuleTypeEClass, 11);
		createEReference(installmentRuleTypeEClass, 12);

		// Same ID 4 rule as the catalog entry price class, since both share InstallmentPriceType
		// as supertype.
		orderInstallmentPriceTypeEClass = createEClass(26);
		createEReference(orderInstallmentPriceTypeEClass, 4);

		processInstallmentRuleDataAreaTypeEClass = createEClass(27);
		createEReference(processInstallmentRuleDataAreaTypeEClass, 0);
		createEReference(processInstallmentRuleDataAreaTypeEClass, 1);

		processInstallmentRuleTypeEClass = createEClass(28);
		createEReference(processInstallmentRuleTypeEClass, 5);

		respondInstallmentRuleDataAreaTypeEClass = createEClass(29);
		createEReference(respondInstallmentRuleDataAreaTypeEClass, 0);
		createEReference(respondInstallmentRuleDataAreaTypeEClass, 1);

		respondInstallmentRuleTypeEClass = createEClass(30);
		createEReference(respondInstallmentRuleTypeEClass, 5);

		showCatalogEntryInstallmentPriceDataAreaTypeEClass = createEClass(31);
		createEReference(showCatalogEntryInstallmentPriceDataAreaTypeEClass, 0);
		createEReference(showCatalogEntryInstallmentPriceDataAreaTypeEClass, 1);

		showCatalogEntryInstallmentPriceTypeEClass = createEClass(32);
		createEReference(showCatalogEntryInstallmentPriceTypeEClass, 5);

		showInstallmentRuleDataAreaTypeEClass = createEClass(33);
		createEReference(showInstallmentRuleDataAreaTypeEClass, 0);
		createEReference(showInstallmentRuleDataAreaTypeEClass, 1);

		showInstallmentRuleTypeEClass = createEClass(34);
		createEReference(showInstallmentRuleTypeEClass, 5);

		showOrderInstallmentPriceDataAreaTypeEClass = createEClass(35);
		createEReference(showOrderInstallmentPriceDataAreaTypeEClass, 0);
		createEReference(showOrderInstallmentPriceDataAreaTypeEClass, 1);

		showOrderInstallmentPriceTypeEClass = createEClass(36);
		createEReference(showOrderInstallmentPriceTypeEClass, 5);

		// Enumeration IDs continue the classifier numbering after the last class, 36.
		installmentRuleAssociationTypeEnumerationTypeEEnum = createEEnum(37);
		installmentRuleStatusEnumerationTypeEEnum = createEEnum(38);

		// Data type IDs 39 to 42 end the classifier numbering.
		installmentRuleAssociationTypeEnumerationTypeObjectEDataType = createEDataType(39);
		installmentRuleAssociationTypeTypeEDataType = createEDataType(40);
		installmentRuleStatusEnumerationTypeObjectEDataType = createEDataType(41);
		installmentRuleStatusTypeEDataType = createEDataType(42);
	}

	/**
	 * Guard for initializePackageContents, with the same role as isCreated for the creation step.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in the allocated objects. It needs createPackageContents first, because it reaches
	 * every feature through the positional getters. It also needs the OAGIS 9, foundation and XML
	 * type packages in the registry, because their classifiers become supertypes and feature types
	 * here.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Sets the package name, the XML namespace prefix and the namespace URI used in written
		// documents.
		setName("datatypes");
		setNsPrefix("_ins");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/installment");

		// Fetched from the registry by URI rather than through an eINSTANCE constant, so the OAGIS
		// 9 package must already be registered when this runs.
		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		// The XML type package supplies the simple types used below: string, short, decimal,
		// boolean, double and dateTime.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Ten message wrapper classes get the OAGIS BusinessObjectDocumentType as supertype, and
		// the two price classes get InstallmentPriceType.
		acknowledgeInstallmentRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// The catalog entry and order price classes both inherit nonInstallmentPrice,
		// installmentOption, userData and paymentMethodName from InstallmentPriceType.
		catalogEntryInstallmentPriceTypeEClass.getESuperTypes().add(this.getInstallmentPriceType());
		changeInstallmentRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getCatalogEntryInstallmentPriceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getInstallmentRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getOrderInstallmentPriceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		orderInstallmentPriceTypeEClass.getESuperTypes().add(this.getInstallmentPriceType());
		processInstallmentRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondInstallmentRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showCatalogEntryInstallmentPriceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showInstallmentRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showOrderInstallmentPriceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// initEClass names the classifier and binds its Java interface. The flags make it a
		// concrete class and not an abstract class or an interface.
		initEClass(acknowledgeInstallmentRuleDataAreaTypeEClass, AcknowledgeInstallmentRuleDataAreaType.class, "AcknowledgeInstallmentRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference takes, in order: feature, type, opposite (none here), name, default,
		// lower bound, upper bound, container class, then the flags transient, volatile,
		// changeable, containment, resolve proxies, unsettable, unique, derived and ordered. Here
		// that gives a required single contained OAGIS Acknowledge.
		initEReference(getAcknowledgeInstallmentRuleDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so with lower bound 0 this is a list that may be empty.
		initEReference(getAcknowledgeInstallmentRuleDataAreaType_InstallmentRule(), this.getInstallmentRuleType(), null, "installmentRule", null, 0, -1, AcknowledgeInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeInstallmentRuleTypeEClass, AcknowledgeInstallmentRuleType.class, "AcknowledgeInstallmentRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each of the ten message wrappers holds exactly one contained data area (1..1).
		initEReference(getAcknowledgeInstallmentRuleType_DataArea(), this.getAcknowledgeInstallmentRuleDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeInstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catalogEntryInstallmentPriceTypeEClass, CatalogEntryInstallmentPriceType.class, "CatalogEntryInstallmentPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional single contained foundation catalog entry identifier.
		initEReference(getCatalogEntryInstallmentPriceType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, CatalogEntryInstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeInstallmentRuleDataAreaTypeEClass, ChangeInstallmentRuleDataAreaType.class, "ChangeInstallmentRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeInstallmentRuleDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1: a change data area must hold at least one rule.
		initEReference(getChangeInstallmentRuleDataAreaType_InstallmentRule(), this.getInstallmentRuleType(), null, "installmentRule", null, 1, -1, ChangeInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeInstallmentRuleTypeEClass, ChangeInstallmentRuleType.class, "ChangeInstallmentRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeInstallmentRuleType_DataArea(), this.getChangeInstallmentRuleDataAreaType(), null, "dataArea", null, 1, 1, ChangeInstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The document root features below pass null as container class, unlike the message types,
		// which pass their own interface.
		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute takes: feature, type, name, default literal, lower, upper, container
		// class, then transient, volatile, changeable, unsettable, ID, unique, derived and
		// ordered. The mixed feature map is non-unique, so equal entries may repeat.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, as is the schema location map below, so these maps are not kept as persistent
		// model content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 means unspecified multiplicity. These element features are transient,
		// volatile and derived, so they store nothing themselves.
		initEReference(getDocumentRoot_AcknowledgeInstallmentRule(), this.getAcknowledgeInstallmentRuleType(), null, "acknowledgeInstallmentRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_CatalogEntryInstallmentPrice(), this.getCatalogEntryInstallmentPriceType(), null, "catalogEntryInstallmentPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_CatalogEntryInstallmentPriceBODVersion(), theXMLTypePackage.getString(), "catalogEntryInstallmentPriceBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeInstallmentRule(), this.getChangeInstallmentRuleType(), null, "changeInstallmentRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetCatalogEntryInstallmentPrice(), this.getGetCatalogEntryInstallmentPriceType(), null, "getCatalogEntryInstallmentPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetInstallmentRule(), this.getGetInstallmentRuleType(), null, "getInstallmentRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetOrderInstallmentPrice(), this.getGetOrderInstallmentPriceType(), null, "getOrderInstallmentPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_InstallmentRule(), this.getInstallmentRuleType(), null, "installmentRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_InstallmentRuleBODVersion(), theXMLTypePackage.getString(), "installmentRuleBODVersion", "7.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_OrderInstallmentPrice(), this.getOrderInstallmentPriceType(), null, "orderInstallmentPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// Order price BOD version, default literal 7.0.0.0.
		initEAttribute(getDocumentRoot_OrderInstallmentPriceBODVersion(), theXMLTypePackage.getString(), "orderInstallmentPriceBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessInstallmentRule(), this.getProcessInstallmentRuleType(), null, "processInstallmentRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondInstallmentRule(), this.getRespondInstallmentRuleType(), null, "respondInstallmentRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowCatalogEntryInstallmentPrice(), this.getShowCatalogEntryInstallmentPriceType(), null, "showCatalogEntryInstallmentPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowInstallmentRule(), this.getShowInstallmentRuleType(), null, "showInstallmentRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowOrderInstallmentPrice(), this.getShowOrderInstallmentPriceType(), null, "showOrderInstallmentPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(getCatalogEntryInstallmentPriceDataAreaTypeEClass, GetCatalogEntryInstallmentPriceDataAreaType.class, "GetCatalogEntryInstallmentPriceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetCatalogEntryInstallmentPriceDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetCatalogEntryInstallmentPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Zero or more contained catalog entry prices in the get request.
		initEReference(getGetCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice(), this.getCatalogEntryInstallmentPriceType(), null, "catalogEntryInstallmentPrice", null, 0, -1, GetCatalogEntryInstallmentPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getCatalogEntryInstallmentPriceTypeEClass, GetCatalogEntryInstallmentPriceType.class, "GetCatalogEntryInstallmentPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetCatalogEntryInstallmentPriceType_DataArea(), this.getGetCatalogEntryInstallmentPriceDataAreaType(), null, "dataArea", null, 1, 1, GetCatalogEntryInstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getInstallmentRuleDataAreaTypeEClass, GetInstallmentRuleDataAreaType.class, "GetInstallmentRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetInstallmentRuleDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetInstallmentRuleDataAreaType_InstallmentRule(), this.getInstallmentRuleType(), null, "installmentRule", null, 0, -1, GetInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getInstallmentRuleTypeEClass, GetInstallmentRuleType.class, "GetInstallmentRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetInstallmentRuleType_DataArea(), this.getGetInstallmentRuleDataAreaType(), null, "dataArea", null, 1, 1, GetInstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getOrderInstallmentPriceDataAreaTypeEClass, GetOrderInstallmentPriceDataAreaType.class, "GetOrderInstallmentPriceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetOrderInstallmentPriceDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetOrderInstallmentPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetOrderInstallmentPriceDataAreaType_OrderInstallmentPrice(), this.getOrderInstallmentPriceType(), null, "orderInstallmentPrice", null, 0, -1, GetOrderInstallmentPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getOrderInstallmentPriceTypeEClass, GetOrderInstallmentPriceType.class, "GetOrderInstallmentPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetOrderInstallmentPriceType_DataArea(), this.getGetOrderInstallmentPriceDataAreaType(), null, "dataArea", null, 1, 1, GetOrderInstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentOptionIdentifierTypeEClass, InstallmentOptionIdentifierType.class, "InstallmentOptionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Identifier strings are optional singles (0..1) and are not flagged as EMF IDs.
		initEAttribute(getInstallmentOptionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InstallmentOptionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentOptionTypeEClass, InstallmentOptionType.class, "InstallmentOptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInstallmentOptionType_InstallmentOptionIdentifier(), this.getInstallmentOptionIdentifierType(), null, "installmentOptionIdentifier", null, 0, 1, InstallmentOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable primitive short; without the flag a missing value would read back as 0.
		initEAttribute(getInstallmentOptionType_NumberOfInstallments(), theXMLTypePackage.getShort(), "numberOfInstallments", null, 0, 1, InstallmentOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Decimal maps to an object type, so null already means absent and no unsettable flag is
		// set.
		initEAttribute(getInstallmentOptionType_InterestRate(), theXMLTypePackage.getDecimal(), "interestRate", null, 0, 1, InstallmentOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The minimum and installment amounts are both optional contained foundation
		// MonetaryAmountType objects.
		initEReference(getInstallmentOptionType_MinimumInstallmentAmount(), theCommerceFoundationPackage.getMonetaryAmountType(), null, "minimumInstallmentAmount", null, 0, 1, InstallmentOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentOptionType_InstallmentAmount(), theCommerceFoundationPackage.getMonetaryAmountType(), null, "installmentAmount", null, 0, 1, InstallmentOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentOptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, InstallmentOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable primitive boolean, written as the attribute featured.
		initEAttribute(getInstallmentOptionType_Featured(), theXMLTypePackage.getBoolean(), "featured", null, 0, 1, InstallmentOptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentPriceTypeEClass, InstallmentPriceType.class, "InstallmentPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The price without installments: an optional contained monetary amount.
		initEReference(getInstallmentPriceType_NonInstallmentPrice(), theCommerceFoundationPackage.getMonetaryAmountType(), null, "nonInstallmentPrice", null, 0, 1, InstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Reuses InstallmentOptionType, the same class that InstallmentRuleType lists at index 11.
		initEReference(getInstallmentPriceType_InstallmentOption(), this.getInstallmentOptionType(), null, "installmentOption", null, 0, -1, InstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentPriceType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, InstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional string attribute; null when absent.
		initEAttribute(getInstallmentPriceType_PaymentMethodName(), theXMLTypePackage.getString(), "paymentMethodName", null, 0, 1, InstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleCatalogEntryAssociationIdentifierTypeEClass, InstallmentRuleCatalogEntryAssociationIdentifierType.class, "InstallmentRuleCatalogEntryAssociationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInstallmentRuleCatalogEntryAssociationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InstallmentRuleCatalogEntryAssociationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleCatalogEntryAssociationTypeEClass, InstallmentRuleCatalogEntryAssociationType.class, "InstallmentRuleCatalogEntryAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInstallmentRuleCatalogEntryAssociationType_InstallmentRuleCatalogEntryAssociationIdentifier(), this.getInstallmentRuleCatalogEntryAssociationIdentifierType(), null, "installmentRuleCatalogEntryAssociationIdentifier", null, 0, 1, InstallmentRuleCatalogEntryAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRuleCatalogEntryAssociationType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, InstallmentRuleCatalogEntryAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the association union data type, so the value is an Object holding either
		// member type.
		initEAttribute(getInstallmentRuleCatalogEntryAssociationType_AssociationType(), this.getInstallmentRuleAssociationTypeType(), "associationType", null, 0, 1, InstallmentRuleCatalogEntryAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleCatalogGroupAssociationIdentifierTypeEClass, InstallmentRuleCatalogGroupAssociationIdentifierType.class, "InstallmentRuleCatalogGroupAssociationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInstallmentRuleCatalogGroupAssociationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InstallmentRuleCatalogGroupAssociationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleCatalogGroupAssociationTypeEClass, InstallmentRuleCatalogGroupAssociationType.class, "InstallmentRuleCatalogGroupAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInstallmentRuleCatalogGroupAssociationType_InstallmentRuleCatalogGroupAssociationIdentifier(), this.getInstallmentRuleCatalogGroupAssociationIdentifierType(), null, "installmentRuleCatalogGroupAssociationIdentifier", null, 0, 1, InstallmentRuleCatalogGroupAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRuleCatalogGroupAssociationType_CatalogGroupIdentifier(), theCommerceFoundationPackage.getCatalogGroupIdentifierType(), null, "catalogGroupIdentifier", null, 0, 1, InstallmentRuleCatalogGroupAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInstallmentRuleCatalogGroupAssociationType_AssociationType(), this.getInstallmentRuleAssociationTypeType(), "associationType", null, 0, 1, InstallmentRuleCatalogGroupAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleConditionIdentifierTypeEClass, InstallmentRuleConditionIdentifierType.class, "InstallmentRuleConditionIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInstallmentRuleConditionIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InstallmentRuleConditionIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleConditionTypeEClass, InstallmentRuleConditionType.class, "InstallmentRuleConditionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInstallmentRuleConditionType_InstallmentRuleConditionIdentifier(), this.getInstallmentRuleConditionIdentifierType(), null, "installmentRuleConditionIdentifier", null, 0, 1, InstallmentRuleConditionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Plain string with no enumeration constraint in the model.
		initEAttribute(getInstallmentRuleConditionType_ConditionType(), theXMLTypePackage.getString(), "conditionType", null, 0, 1, InstallmentRuleConditionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRuleConditionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, InstallmentRuleConditionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleExternalIdentifierTypeEClass, InstallmentRuleExternalIdentifierType.class, "InstallmentRuleExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInstallmentRuleExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, InstallmentRuleExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Contained foundation store identifier, paired with the name above.
		initEReference(getInstallmentRuleExternalIdentifierType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, InstallmentRuleExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleIdentifierTypeEClass, InstallmentRuleIdentifierType.class, "InstallmentRuleIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInstallmentRuleIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InstallmentRuleIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Nested external identifier, optional and contained.
		initEReference(getInstallmentRuleIdentifierType_ExternalIdentifier(), this.getInstallmentRuleExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, InstallmentRuleIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRulePaymentMethodAssociationIdentifierTypeEClass, InstallmentRulePaymentMethodAssociationIdentifierType.class, "InstallmentRulePaymentMethodAssociationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInstallmentRulePaymentMethodAssociationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, InstallmentRulePaymentMethodAssociationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRulePaymentMethodAssociationTypeEClass, InstallmentRulePaymentMethodAssociationType.class, "InstallmentRulePaymentMethodAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getInstallmentRulePaymentMethodAssociationType_InstallmentRulePaymentMethodAssociationIdentifier(), this.getInstallmentRulePaymentMethodAssociationIdentifierType(), null, "installmentRulePaymentMethodAssociationIdentifier", null, 0, 1, InstallmentRulePaymentMethodAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInstallmentRulePaymentMethodAssociationType_PaymentMethodName(), theXMLTypePackage.getString(), "paymentMethodName", null, 0, 1, InstallmentRulePaymentMethodAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInstallmentRulePaymentMethodAssociationType_AssociationType(), this.getInstallmentRuleAssociationTypeType(), "associationType", null, 0, 1, InstallmentRulePaymentMethodAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(installmentRuleTypeEClass, InstallmentRuleType.class, "InstallmentRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The rule's own identifier: contained and optional.
		initEReference(getInstallmentRuleType_InstallmentRuleIdentifier(), this.getInstallmentRuleIdentifierType(), null, "installmentRuleIdentifier", null, 0, 1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInstallmentRuleType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Status uses the status union type, whose value class is Object.
		initEAttribute(getInstallmentRuleType_Status(), this.getInstallmentRuleStatusType(), "status", null, 0, 1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable primitive double, so an unset priority reads as unset and not as 0.0.
		initEAttribute(getInstallmentRuleType_Priority(), theXMLTypePackage.getDouble(), "priority", null, 0, 1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Three optional dateTime values follow: start, end and last update.
		initEAttribute(getInstallmentRuleType_StartDateTime(), theXMLTypePackage.getDateTime(), "startDateTime", null, 0, 1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInstallmentRuleType_EndDateTime(), theXMLTypePackage.getDateTime(), "endDateTime", null, 0, 1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInstallmentRuleType_LastUpdateDateTime(), theXMLTypePackage.getDateTime(), "lastUpdateDateTime", null, 0, 1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Five unbounded containment lists follow. Containment gives each child a single
		// container, so one association object cannot sit in two rules at once.
		initEReference(getInstallmentRuleType_CatalogGroupAssociation(), this.getInstallmentRuleCatalogGroupAssociationType(), null, "catalogGroupAssociation", null, 0, -1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRuleType_CatalogEntryAssociation(), this.getInstallmentRuleCatalogEntryAssociationType(), null, "catalogEntryAssociation", null, 0, -1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRuleType_PaymentMethodAssociation(), this.getInstallmentRulePaymentMethodAssociationType(), null, "paymentMethodAssociation", null, 0, -1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRuleType_Condition(), this.getInstallmentRuleConditionType(), null, "condition", null, 0, -1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getInstallmentRuleType_InstallmentOption(), this.getInstallmentOptionType(), null, "installmentOption", null, 0, -1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Contained foundation user data, single and optional.
		initEReference(getInstallmentRuleType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, InstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(orderInstallmentPriceTypeEClass, OrderInstallmentPriceType.class, "OrderInstallmentPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional contained foundation order identifier, the only own feature of the order price
		// class.
		initEReference(getOrderInstallmentPriceType_OrderIdentifier(), theCommerceFoundationPackage.getOrderIdentifierType(), null, "orderIdentifier", null, 0, 1, OrderInstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processInstallmentRuleDataAreaTypeEClass, ProcessInstallmentRuleDataAreaType.class, "ProcessInstallmentRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required Process verb, single.
		initEReference(getProcessInstallmentRuleDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The process data area allows zero rules.
		initEReference(getProcessInstallmentRuleDataAreaType_InstallmentRule(), this.getInstallmentRuleType(), null, "installmentRule", null, 0, -1, ProcessInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processInstallmentRuleTypeEClass, ProcessInstallmentRuleType.class, "ProcessInstallmentRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessInstallmentRuleType_DataArea(), this.getProcessInstallmentRuleDataAreaType(), null, "dataArea", null, 1, 1, ProcessInstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondInstallmentRuleDataAreaTypeEClass, RespondInstallmentRuleDataAreaType.class, "RespondInstallmentRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondInstallmentRuleDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1, matching the change data area.
		initEReference(getRespondInstallmentRuleDataAreaType_InstallmentRule(), this.getInstallmentRuleType(), null, "installmentRule", null, 1, -1, RespondInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondInstallmentRuleTypeEClass, RespondInstallmentRuleType.class, "RespondInstallmentRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondInstallmentRuleType_DataArea(), this.getRespondInstallmentRuleDataAreaType(), null, "dataArea", null, 1, 1, RespondInstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showCatalogEntryInstallmentPriceDataAreaTypeEClass, ShowCatalogEntryInstallmentPriceDataAreaType.class, "ShowCatalogEntryInstallmentPriceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowCatalogEntryInstallmentPriceDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowCatalogEntryInstallmentPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice(), this.getCatalogEntryInstallmentPriceType(), null, "catalogEntryInstallmentPrice", null, 0, -1, ShowCatalogEntryInstallmentPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showCatalogEntryInstallmentPriceTypeEClass, ShowCatalogEntryInstallmentPriceType.class, "ShowCatalogEntryInstallmentPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowCatalogEntryInstallmentPriceType_DataArea(), this.getShowCatalogEntryInstallmentPriceDataAreaType(), null, "dataArea", null, 1, 1, ShowCatalogEntryInstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showInstallmentRuleDataAreaTypeEClass, ShowInstallmentRuleDataAreaType.class, "ShowInstallmentRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowInstallmentRuleDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowInstallmentRuleDataAreaType_InstallmentRule(), this.getInstallmentRuleType(), null, "installmentRule", null, 0, -1, ShowInstallmentRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showInstallmentRuleTypeEClass, ShowInstallmentRuleType.class, "ShowInstallmentRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowInstallmentRuleType_DataArea(), this.getShowInstallmentRuleDataAreaType(), null, "dataArea", null, 1, 1, ShowInstallmentRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showOrderInstallmentPriceDataAreaTypeEClass, ShowOrderInstallmentPriceDataAreaType.class, "ShowOrderInstallmentPriceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowOrderInstallmentPriceDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowOrderInstallmentPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowOrderInstallmentPriceDataAreaType_OrderInstallmentPrice(), this.getOrderInstallmentPriceType(), null, "orderInstallmentPrice", null, 0, -1, ShowOrderInstallmentPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showOrderInstallmentPriceTypeEClass, ShowOrderInstallmentPriceType.class, "ShowOrderInstallmentPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowOrderInstallmentPriceType_DataArea(), this.getShowOrderInstallmentPriceDataAreaType(), null, "dataArea", null, 1, 1, ShowOrderInstallmentPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEEnum binds the Java enumeration class, and addEEnumLiteral adds its literals in
		// order, INCLUSION first.
		initEEnum(installmentRuleAssociationTypeEnumerationTypeEEnum, InstallmentRuleAssociationTypeEnumerationType.class, "InstallmentRuleAssociationTypeEnumerationType");
		addEEnumLiteral(installmentRuleAssociationTypeEnumerationTypeEEnum, InstallmentRuleAssociationTypeEnumerationType.INCLUSION_LITERAL);
		addEEnumLiteral(installmentRuleAssociationTypeEnumerationTypeEEnum, InstallmentRuleAssociationTypeEnumerationType.EXCLUSION_LITERAL);

		// ACTIVE is added first and INACTIVE second.
		initEEnum(installmentRuleStatusEnumerationTypeEEnum, InstallmentRuleStatusEnumerationType.class, "InstallmentRuleStatusEnumerationType");
		addEEnumLiteral(installmentRuleStatusEnumerationTypeEEnum, InstallmentRuleStatusEnumerationType.ACTIVE_LITERAL);
		addEEnumLiteral(installmentRuleStatusEnumerationTypeEEnum, InstallmentRuleStatusEnumerationType.INACTIVE_LITERAL);

		// Serializable wrapper for the association enumeration, with the enum class as its value
		// class.
		initEDataType(installmentRuleAssociationTypeEnumerationTypeObjectEDataType, InstallmentRuleAssociationTypeEnumerationType.class, "InstallmentRuleAssociationTypeEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Union type: the value class is Object because a value can be an enumeration literal or a
		// foundation extension value, and the Java class is not one this package defines.
		initEDataType(installmentRuleAssociationTypeTypeEDataType, Object.class, "InstallmentRuleAssociationTypeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(installmentRuleStatusEnumerationTypeObjectEDataType, InstallmentRuleStatusEnumerationType.class, "InstallmentRuleStatusEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(installmentRuleStatusTypeEDataType, Object.class, "InstallmentRuleStatusType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Creates a resource with the namespace URI and places the package in it, so references to
		// the package can resolve by that URI.
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/installment");

		// Annotations come last, after every classifier and feature has its name and type.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Attaches ExtendedMetaData annotations that map each classifier and feature to its XML schema
	 * name and kind. In each array, keys and values alternate. 'name' gives the XML name; 'kind'
	 * is elementOnly for complex types and element or attribute for features; 'namespace' gives
	 * the element's namespace, where ##targetNamespace means this package's own.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This is the annotation source that EMF's ExtendedMetaData reads. A different string
		// would leave these entries unused by XML load and save.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
		addAnnotation
		(acknowledgeInstallmentRuleDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "AcknowledgeInstallmentRuleDataAreaType",
						"kind", "elementOnly"
				});		
		// OAGIS verbs belong to the OAGIS 9 namespace, so their element namespace is written out
		// instead of ##targetNamespace.
		addAnnotation
		(getAcknowledgeInstallmentRuleDataAreaType_Acknowledge(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Acknowledge",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		// The rule list is written as InstallmentRule elements in this package's namespace.
		addAnnotation
		(getAcknowledgeInstallmentRuleDataAreaType_InstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(acknowledgeInstallmentRuleTypeEClass, 
				source, 
				new String[] {
						"name", "AcknowledgeInstallmentRuleType",
						"kind", "elementOnly"
				});		
		// The data area child of each message wrapper is named DataArea in this package's
		// namespace.
		addAnnotation
		(getAcknowledgeInstallmentRuleType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(catalogEntryInstallmentPriceTypeEClass, 
				source, 
				new String[] {
						"name", "CatalogEntryInstallmentPriceType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getCatalogEntryInstallmentPriceType_CatalogEntryIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogEntryIdentifier",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(changeInstallmentRuleDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "ChangeInstallmentRuleDataAreaType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getChangeInstallmentRuleDataAreaType_Change(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Change",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getChangeInstallmentRuleDataAreaType_InstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(changeInstallmentRuleTypeEClass, 
				source, 
				new String[] {
						"name", "ChangeInstallmentRuleType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getChangeInstallmentRuleType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		// An empty name together with kind mixed marks this class as the document root, so its
		// features describe global elements and not a named type.
		addAnnotation
		(documentRootEClass, 
				source, 
				new String[] {
						"name", "",
						"kind", "mixed"
				});		
		// elementWildcard with the name :mixed binds the feature map that keeps mixed content.
		addAnnotation
		(getDocumentRoot_Mixed(), 
				source, 
				new String[] {
						"kind", "elementWildcard",
						"name", ":mixed"
				});		
		// The prefix map and schema location map are both annotated as attributes with their xmlns
		// and xsi names.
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
		// Each document root element feature is annotated with its global element name in this
		// namespace.
		addAnnotation
		(getDocumentRoot_AcknowledgeInstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "AcknowledgeInstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_CatalogEntryInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogEntryInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		// The BOD version features are attributes in the model but are written as XML elements.
		addAnnotation
		(getDocumentRoot_CatalogEntryInstallmentPriceBODVersion(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogEntryInstallmentPriceBODVersion",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_ChangeInstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "ChangeInstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_GetCatalogEntryInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "GetCatalogEntryInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_GetInstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "GetInstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_GetOrderInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "GetOrderInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_InstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_InstallmentRuleBODVersion(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRuleBODVersion",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_OrderInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "OrderInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_OrderInstallmentPriceBODVersion(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "OrderInstallmentPriceBODVersion",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_ProcessInstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "ProcessInstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_RespondInstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "RespondInstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_ShowCatalogEntryInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "ShowCatalogEntryInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_ShowInstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "ShowInstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getDocumentRoot_ShowOrderInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "ShowOrderInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getCatalogEntryInstallmentPriceDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "GetCatalogEntryInstallmentPriceDataAreaType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getGetCatalogEntryInstallmentPriceDataAreaType_Get(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Get",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getGetCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogEntryInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getCatalogEntryInstallmentPriceTypeEClass, 
				source, 
				new String[] {
						"name", "GetCatalogEntryInstallmentPriceType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getGetCatalogEntryInstallmentPriceType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "GetInstallmentRuleDataAreaType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getGetInstallmentRuleDataAreaType_Get(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Get",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getGetInstallmentRuleDataAreaType_InstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleTypeEClass, 
				source, 
				new String[] {
						"name", "GetInstallmentRuleType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getGetInstallmentRuleType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getOrderInstallmentPriceDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "GetOrderInstallmentPriceDataAreaType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getGetOrderInstallmentPriceDataAreaType_Get(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Get",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getGetOrderInstallmentPriceDataAreaType_OrderInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "OrderInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getOrderInstallmentPriceTypeEClass, 
				source, 
				new String[] {
						"name", "GetOrderInstallmentPriceType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getGetOrderInstallmentPriceType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		// Identifier types have element-only content with a single UniqueID child element.
		addAnnotation
		(installmentOptionIdentifierTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentOptionIdentifierType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentOptionIdentifierType_UniqueID(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UniqueID",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(installmentOptionTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentOptionType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentOptionType_InstallmentOptionIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentOptionIdentifier",
						"namespace", "##targetNamespace"
				});		
		// The model name numberOfInstallments maps to the element NumberOfInstallments; this
		// annotation bridges the difference in case.
		addAnnotation
		(getInstallmentOptionType_NumberOfInstallments(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "NumberOfInstallments",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentOptionType_InterestRate(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InterestRate",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentOptionType_MinimumInstallmentAmount(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "MinimumInstallmentAmount",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentOptionType_InstallmentAmount(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentAmount",
						"namespace", "##targetNamespace"
				});		
		// UserData elements belong to the foundation namespace, which is given here in full.
		addAnnotation
		(getInstallmentOptionType_UserData(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UserData",
						"namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
				});		
		// Attribute annotations carry no namespace key, so these attributes are unqualified.
		addAnnotation
		(getInstallmentOptionType_Featured(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "featured"
				});		
		addAnnotation
		(installmentPriceTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentPriceType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentPriceType_NonInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "NonInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentPriceType_InstallmentOption(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentOption",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentPriceType_UserData(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UserData",
						"namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
				});		
		// paymentMethodName is an attribute on the price types.
		addAnnotation
		(getInstallmentPriceType_PaymentMethodName(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "paymentMethodName"
				});		
		// Enumeration annotations carry only a name.
		addAnnotation
		(installmentRuleAssociationTypeEnumerationTypeEEnum, 
				source, 
				new String[] {
						"name", "InstallmentRuleAssociationTypeEnumerationType"
				});		
		// The :Object suffix together with baseType marks a wrapper type whose values come from
		// the named enumeration.
		addAnnotation
		(installmentRuleAssociationTypeEnumerationTypeObjectEDataType, 
				source, 
				new String[] {
						"name", "InstallmentRuleAssociationTypeEnumerationType:Object",
						"baseType", "InstallmentRuleAssociationTypeEnumerationType"
				});		
		// memberTypes lists the union members separated by a space: first this package's
		// enumeration, then the foundation extension type, given by namespace and by name after
		// the # sign.
		addAnnotation
		(installmentRuleAssociationTypeTypeEDataType, 
				source, 
				new String[] {
						"name", "InstallmentRuleAssociationTypeType",
						"memberTypes", "InstallmentRuleAssociationTypeEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
				});		
		addAnnotation
		(installmentRuleCatalogEntryAssociationIdentifierTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleCatalogEntryAssociationIdentifierType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleCatalogEntryAssociationIdentifierType_UniqueID(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UniqueID",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(installmentRuleCatalogEntryAssociationTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleCatalogEntryAssociationType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleCatalogEntryAssociationType_InstallmentRuleCatalogEntryAssociationIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRuleCatalogEntryAssociationIdentifier",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleCatalogEntryAssociationType_CatalogEntryIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogEntryIdentifier",
						"namespace", "##targetNamespace"
				});		
		// associationType is written as an XML attribute on each association type.
		addAnnotation
		(getInstallmentRuleCatalogEntryAssociationType_AssociationType(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "associationType"
				});		
		addAnnotation
		(installmentRuleCatalogGroupAssociationIdentifierTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleCatalogGroupAssociationIdentifierType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleCatalogGroupAssociationIdentifierType_UniqueID(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UniqueID",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(installmentRuleCatalogGroupAssociationTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleCatalogGroupAssociationType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleCatalogGroupAssociationType_InstallmentRuleCatalogGroupAssociationIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRuleCatalogGroupAssociationIdentifier",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleCatalogGroupAssociationType_CatalogGroupIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogGroupIdentifier",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleCatalogGroupAssociationType_AssociationType(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "associationType"
				});		
		addAnnotation
		(installmentRuleConditionIdentifierTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleConditionIdentifierType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleConditionIdentifierType_UniqueID(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UniqueID",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(installmentRuleConditionTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleConditionType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleConditionType_InstallmentRuleConditionIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRuleConditionIdentifier",
						"namespace", "##targetNamespace"
				});		
		// The element name stays conditionType in lower case, unlike the capitalised names around
		// it.
		addAnnotation
		(getInstallmentRuleConditionType_ConditionType(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "conditionType",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleConditionType_UserData(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UserData",
						"namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
				});		
		addAnnotation
		(installmentRuleExternalIdentifierTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleExternalIdentifierType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleExternalIdentifierType_Name(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Name",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleExternalIdentifierType_StoreIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "StoreIdentifier",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(installmentRuleIdentifierTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleIdentifierType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleIdentifierType_UniqueID(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UniqueID",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleIdentifierType_ExternalIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "ExternalIdentifier",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(installmentRulePaymentMethodAssociationIdentifierTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRulePaymentMethodAssociationIdentifierType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRulePaymentMethodAssociationIdentifierType_UniqueID(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UniqueID",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(installmentRulePaymentMethodAssociationTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRulePaymentMethodAssociationType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRulePaymentMethodAssociationType_InstallmentRulePaymentMethodAssociationIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRulePaymentMethodAssociationIdentifier",
						"namespace", "##targetNamespace"
				});		
		// PaymentMethodName is a child element on the association type.
		addAnnotation
		(getInstallmentRulePaymentMethodAssociationType_PaymentMethodName(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "PaymentMethodName",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRulePaymentMethodAssociationType_AssociationType(), 
				source, 
				new String[] {
						"kind", "attribute",
						"name", "associationType"
				});		
		addAnnotation
		(installmentRuleStatusEnumerationTypeEEnum, 
				source, 
				new String[] {
						"name", "InstallmentRuleStatusEnumerationType"
				});		
		addAnnotation
		(installmentRuleStatusEnumerationTypeObjectEDataType, 
				source, 
				new String[] {
						"name", "InstallmentRuleStatusEnumerationType:Object",
						"baseType", "InstallmentRuleStatusEnumerationType"
				});		
		// Status union: this package's status enumeration plus the foundation extension type.
		addAnnotation
		(installmentRuleStatusTypeEDataType, 
				source, 
				new String[] {
						"name", "InstallmentRuleStatusType",
						"memberTypes", "InstallmentRuleStatusEnumerationType http://www.ibm.com/xmlns/prod/commerce/9/foundation#EnumerationExtensionType"
				});		
		addAnnotation
		(installmentRuleTypeEClass, 
				source, 
				new String[] {
						"name", "InstallmentRuleType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getInstallmentRuleType_InstallmentRuleIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRuleIdentifier",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_Description(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Description",
						"namespace", "##targetNamespace"
				});		
		// Status is written as a Status element.
		addAnnotation
		(getInstallmentRuleType_Status(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Status",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_Priority(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Priority",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_StartDateTime(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "StartDateTime",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_EndDateTime(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "EndDateTime",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_LastUpdateDateTime(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "LastUpdateDateTime",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_CatalogGroupAssociation(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogGroupAssociation",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_CatalogEntryAssociation(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogEntryAssociation",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_PaymentMethodAssociation(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "PaymentMethodAssociation",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_Condition(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Condition",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_InstallmentOption(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentOption",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(getInstallmentRuleType_UserData(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "UserData",
						"namespace", "http://www.ibm.com/xmlns/prod/commerce/9/foundation"
				});		
		// OrderInstallmentPriceType annotates only its own OrderIdentifier; the inherited price
		// features keep the annotations made on InstallmentPriceType.
		addAnnotation
		(orderInstallmentPriceTypeEClass, 
				source, 
				new String[] {
						"name", "OrderInstallmentPriceType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getOrderInstallmentPriceType_OrderIdentifier(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "OrderIdentifier",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(processInstallmentRuleDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "ProcessInstallmentRuleDataAreaType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getProcessInstallmentRuleDataAreaType_Process(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Process",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getProcessInstallmentRuleDataAreaType_InstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(processInstallmentRuleTypeEClass, 
				source, 
				new String[] {
						"name", "ProcessInstallmentRuleType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getProcessInstallmentRuleType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(respondInstallmentRuleDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "RespondInstallmentRuleDataAreaType",
						"kind", "elementOnly"
				});		
		// Respond verb in the OAGIS 9 namespace.
		addAnnotation
		(getRespondInstallmentRuleDataAreaType_Respond(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Respond",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getRespondInstallmentRuleDataAreaType_InstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(respondInstallmentRuleTypeEClass, 
				source, 
				new String[] {
						"name", "RespondInstallmentRuleType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getRespondInstallmentRuleType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(showCatalogEntryInstallmentPriceDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "ShowCatalogEntryInstallmentPriceDataAreaType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getShowCatalogEntryInstallmentPriceDataAreaType_Show(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Show",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getShowCatalogEntryInstallmentPriceDataAreaType_CatalogEntryInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "CatalogEntryInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(showCatalogEntryInstallmentPriceTypeEClass, 
				source, 
				new String[] {
						"name", "ShowCatalogEntryInstallmentPriceType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getShowCatalogEntryInstallmentPriceType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(showInstallmentRuleDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "ShowInstallmentRuleDataAreaType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getShowInstallmentRuleDataAreaType_Show(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Show",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getShowInstallmentRuleDataAreaType_InstallmentRule(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "InstallmentRule",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(showInstallmentRuleTypeEClass, 
				source, 
				new String[] {
						"name", "ShowInstallmentRuleType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getShowInstallmentRuleType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(showOrderInstallmentPriceDataAreaTypeEClass, 
				source, 
				new String[] {
						"name", "ShowOrderInstallmentPriceDataAreaType",
						"kind", "elementOnly"
				});		
		addAnnotation
		(getShowOrderInstallmentPriceDataAreaType_Show(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "Show",
						"namespace", "http://www.openapplications.org/oagis/9"
				});		
		addAnnotation
		(getShowOrderInstallmentPriceDataAreaType_OrderInstallmentPrice(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "OrderInstallmentPrice",
						"namespace", "##targetNamespace"
				});		
		addAnnotation
		(showOrderInstallmentPriceTypeEClass, 
				source, 
				new String[] {
						"name", "ShowOrderInstallmentPriceType",
						"kind", "elementOnly"
				});		
		// This is the last annotation. A classifier or feature added above also needs an entry in
		// this method to get its XML name and kind.
		addAnnotation
		(getShowOrderInstallmentPriceType_DataArea(), 
				source, 
				new String[] {
						"kind", "element",
						"name", "DataArea",
						"namespace", "##targetNamespace"
				});
	}

}
