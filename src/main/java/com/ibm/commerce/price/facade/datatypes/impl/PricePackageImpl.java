/*
 * Builds the Ecore metadata for the price message model at run time: 75 classes for messages, data
 * areas and nouns, six enums and twelve data types, with their features, bounds, supertypes and
 * XML names. The static init() makes one instance and runs createPackageContents to create empty
 * classifiers and features in a fixed order. It then runs initializePackageContents to fill in
 * types, bounds and supertypes from the catalog, foundation, Oagis9 and XML type packages,
 * registers PriceValidator, freezes the package and adds it to the global registry. Feature
 * accessors find each feature by its position in its class's own list, so they depend on that
 * creation order.
 */
package com.ibm.commerce.price.facade.datatypes.impl;

import com.ibm.commerce.catalog.facade.datatypes.CatalogPackage;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.PricePackage;
import com.ibm.commerce.price.facade.datatypes.util.PriceValidator;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
import com.ibm.commerce.oagis9.datatypes.Oagis9Package;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceListType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.AcknowledgePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.CatalogEntryInformationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceListType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ChangePriceRuleType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.DocumentRoot;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceListType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.GetPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.MonetaryValueType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceConstantValueType;
import com.ibm.commerce.price.facade.datatypes.PriceEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryFormatEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationEntryType;
import com.ibm.commerce.price.facade.datatypes.PriceEquationType;
import com.ibm.commerce.price.facade.datatypes.PriceListType;
import com.ibm.commerce.price.facade.datatypes.PriceListUsageEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateExternalIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateGroupEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementTemplateIdentifierType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleElementType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleStateEnumerationType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleType;
import com.ibm.commerce.price.facade.datatypes.PriceRuleTypeEnumerationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceListType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ProcessPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.RangePriceType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceListType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.RespondPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowDisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowEntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceConstantType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceEquationType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceListType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleDataAreaType;
import com.ibm.commerce.price.facade.datatypes.ShowPriceRuleType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListDataAreaType;
import com.ibm.commerce.price.facade.datatypes.SyncPriceListType;

/**
 * Each classifier is kept in a private field that stays null until createPackageContents runs.
 * Before that, classifier accessors return null and feature accessors throw NullPointerException,
 * so callers should get a finished instance through init(). Feature accessors index each class's
 * local feature list. That list holds only the features declared on the class itself, never
 * inherited ones, so a message class's dataArea stays at index 0 even after its supertype is
 * added.
 */
public class PricePackageImpl extends EPackageImpl implements PricePackage {
  /**
   * Each field is assigned once in createPackageContents and never reassigned. Field names follow
   * the model class names, so the fields for the Get message classes also start with "get". For
   * example, getPriceListTypeEClass holds GetPriceListType, while the accessor getPriceListType()
   * returns priceListTypeEClass. Confusing the two still compiles but describes a different class.
   */
  private EClass acknowledgePriceConstantDataAreaTypeEClass = null;
  private EClass acknowledgePriceConstantTypeEClass = null;
  private EClass acknowledgePriceEquationDataAreaTypeEClass = null;
  private EClass acknowledgePriceEquationTypeEClass = null;
  private EClass acknowledgePriceListDataAreaTypeEClass = null;
  private EClass acknowledgePriceListTypeEClass = null;
  private EClass acknowledgePriceRuleDataAreaTypeEClass = null;
  private EClass acknowledgePriceRuleTypeEClass = null;
  private EClass catalogEntryInformationTypeEClass = null;
  private EClass changePriceConstantDataAreaTypeEClass = null;
  private EClass changePriceConstantTypeEClass = null;
  private EClass changePriceEquationDataAreaTypeEClass = null;
  private EClass changePriceEquationTypeEClass = null;
  private EClass changePriceListDataAreaTypeEClass = null;
  private EClass changePriceListTypeEClass = null;
  private EClass changePriceRuleDataAreaTypeEClass = null;
  private EClass changePriceRuleTypeEClass = null;
  private EClass displayPriceTypeEClass = null;
  /**
   * Holds DocumentRoot. Its 47 features, at positions 0 to 46, stand for the top-level elements
   * and attributes a price XML document can start with. It is the only class here that has a
   * feature map, and the only one whose features are given a null container class.
   */
  private EClass documentRootEClass = null;
  private EClass entitledPriceTypeEClass = null;
  /**
   * Holds GetDisplayPriceDataAreaType, which is reached through getGetDisplayPriceDataAreaType().
   * The next field holds GetDisplayPriceType, and that is not the class returned by
   * getDisplayPriceType().
   */
  private EClass getDisplayPriceDataAreaTypeEClass = null;
  private EClass getDisplayPriceTypeEClass = null;
  private EClass getEntitledPriceDataAreaTypeEClass = null;
  private EClass getEntitledPriceTypeEClass = null;
  private EClass getPriceConstantDataAreaTypeEClass = null;
  private EClass getPriceConstantTypeEClass = null;
  private EClass getPriceEquationDataAreaTypeEClass = null;
  private EClass getPriceEquationTypeEClass = null;
  private EClass getPriceListDataAreaTypeEClass = null;
  private EClass getPriceListTypeEClass = null;
  private EClass getPriceRuleDataAreaTypeEClass = null;
  private EClass getPriceRuleTypeEClass = null;
  private EClass monetaryValueTypeEClass = null;
  private EClass priceConstantTypeEClass = null;
  private EClass priceConstantValueTypeEClass = null;
  private EClass priceEntryTypeEClass = null;
  private EClass priceEquationEntryIdentifierTypeEClass = null;
  private EClass priceEquationEntryTypeEClass = null;
  private EClass priceEquationTypeEClass = null;
  private EClass priceListTypeEClass = null;
  private EClass priceRuleElementTemplateExternalIdentifierTypeEClass = null;
  private EClass priceRuleElementTemplateIdentifierTypeEClass = null;
  private EClass priceRuleElementTypeEClass = null;
  private EClass priceRuleTypeEClass = null;
  private EClass processPriceConstantDataAreaTypeEClass = null;
  private EClass processPriceConstantTypeEClass = null;
  private EClass processPriceEquationDataAreaTypeEClass = null;
  private EClass processPriceEquationTypeEClass = null;
  private EClass processPriceListDataAreaTypeEClass = null;
  private EClass processPriceListTypeEClass = null;
  private EClass processPriceRuleDataAreaTypeEClass = null;
  private EClass processPriceRuleTypeEClass = null;
  private EClass rangePriceTypeEClass = null;
  private EClass respondPriceConstantDataAreaTypeEClass = null;
  private EClass respondPriceConstantTypeEClass = null;
  private EClass respondPriceEquationDataAreaTypeEClass = null;
  private EClass respondPriceEquationTypeEClass = null;
  private EClass respondPriceListDataAreaTypeEClass = null;
  private EClass respondPriceListTypeEClass = null;
  private EClass respondPriceRuleDataAreaTypeEClass = null;
  private EClass respondPriceRuleTypeEClass = null;
  private EClass showDisplayPriceDataAreaTypeEClass = null;
  private EClass showDisplayPriceTypeEClass = null;
  private EClass showEntitledPriceDataAreaTypeEClass = null;
  private EClass showEntitledPriceTypeEClass = null;
  private EClass showPriceConstantDataAreaTypeEClass = null;
  private EClass showPriceConstantTypeEClass = null;
  private EClass showPriceEquationDataAreaTypeEClass = null;
  private EClass showPriceEquationTypeEClass = null;
  private EClass showPriceListDataAreaTypeEClass = null;
  private EClass showPriceListTypeEClass = null;
  private EClass showPriceRuleDataAreaTypeEClass = null;
  private EClass showPriceRuleTypeEClass = null;
  private EClass syncPriceListDataAreaTypeEClass = null;
  private EClass syncPriceListTypeEClass = null;
  /**
   * The enums are created after all classes but receive their literals only in
   * initializePackageContents. An enum read between those two steps exists but has no literals
   * yet.
   */
  private EEnum priceConstantTypeEnumerationTypeEEnum = null;
  private EEnum priceEquationEntryFormatEnumerationTypeEEnum = null;
  private EEnum priceListUsageEnumerationTypeEEnum = null;
  private EEnum priceRuleElementTemplateGroupEnumerationTypeEEnum = null;
  private EEnum priceRuleStateEnumerationTypeEEnum = null;
  private EEnum priceRuleTypeEnumerationTypeEEnum = null;
  /**
   * Each plain ...Type data type gets Object as its instance class, so its values are not tied to
   * one Java type. Each ...EnumerationTypeObject data type uses the matching enum class instead.
   * All twelve are marked serializable, so their values can be converted to and from strings.
   */
  private EDataType priceConstantFormatTypeEDataType = null;
  private EDataType priceConstantTypeEnumerationTypeObjectEDataType = null;
  private EDataType priceEquationEntryFormatEnumerationTypeObjectEDataType = null;
  private EDataType priceEquationEntryFormatTypeEDataType = null;
  private EDataType priceListUsageEnumerationTypeObjectEDataType = null;
  private EDataType priceListUsageTypeEDataType = null;
  private EDataType priceRuleElementTemplateGroupEnumerationTypeObjectEDataType = null;
  private EDataType priceRuleElementTemplateGroupTypeEDataType = null;
  private EDataType priceRuleFormatTypeEDataType = null;
  private EDataType priceRuleStateEnumerationTypeObjectEDataType = null;
  private EDataType priceRuleStateTypeEDataType = null;
  private EDataType priceRuleTypeEnumerationTypeObjectEDataType = null;
  
  /**
   * Creates the package with its namespace URI and factory.
   * <p>Note: the package is to be obtained via the static
   * factory method {@link #init init()}, which also initializes
   * and registers the package, or returns the registered package,
   * if one already exists.
   * @see #init()
   */
  private PricePackageImpl() {
    // Passing PriceFactory.eINSTANCE to the superclass is what lets getPriceFactory return it
    // later by casting getEFactoryInstance(). The namespace URI given here is the same string that
    // init uses as its registry key and that initializePackageContents sets again through
    // setNsURI.
    super("http://www.ibm.com/xmlns/prod/commerce/9/price", PriceFactory.eINSTANCE);
  }

  /**
   * Static, so it is shared by all callers within this class loader. It is raised before the
   * contents are built, so a nested init call made while dependent packages set themselves up
   * returns the registry's current entry instead of starting a second build.
   */
  private static boolean isInited = false;

  /**
   * Creates, initializes and registers the <b>Package</b> for this model, after touching
   * the packages it depends on, or returns the registered package if already initialized.
   * @return PricePackage
   */
  public static PricePackage init() {
    // Every call after the first skips all work and returns what the global registry holds for the
    // namespace URI. getEPackage resolves a registered descriptor to its package, and the cast
    // assumes that package is a PricePackage.
    if (isInited) return (PricePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/price");
    // Registry get returns the raw entry, which may be a descriptor rather than a package. The
    // instanceof test therefore reuses an existing PricePackageImpl only when one is already
    // stored, and otherwise builds a new instance. Both get calls use the same key.
    PricePackageImpl thePricePackage = (PricePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/price") instanceof PricePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/price") : new PricePackageImpl());
    // Set before any contents exist, so a re-entrant call triggered by the steps below takes the
    // early return instead of recursing into another build.
    isInited = true;
    // Reading CatalogPackage.eINSTANCE forces the catalog package to be set up before this one is
    // filled in. initializePackageContents fetches catalog classifiers from the registry, namely
    // the catalog description type and the catalog entry type code type. The eClass() result is
    // discarded; only the access matters.
    CatalogPackage.eINSTANCE.eClass();
    // Does the same for the XML type package, whose string, dateTime, decimal, double, float and
    // boolean types back every attribute defined here.
    XMLTypePackage.eINSTANCE.eClass();
    // Must run before initialization. initializePackageContents reads the classifier fields and
    // looks up features by position, and neither exists until this call has run.
    thePricePackage.createPackageContents();
    // Fills in the empty objects created above. The Oagis9 and foundation packages it uses are
    // looked up by URI in the registry, so both must already be registered when this runs.
    thePricePackage.initializePackageContents();
    // Maps this package to a descriptor rather than to the validator object itself.
    // PriceValidator.INSTANCE is therefore fetched through getEValidator only when a validator is
    // requested for this package.
    EValidator.Registry.INSTANCE.put(thePricePackage, new EValidator.Descriptor() {
      public EValidator getEValidator() {return PriceValidator.INSTANCE;}});
    // Freezing comes after every classifier, feature, enum literal and annotation exists, which
    // marks the metadata as finished. Any further change to this package's classes belongs in the
    // build steps above, not after init returns.
    thePricePackage.freeze();
    // The package is registered only now, once it is complete and frozen, under the same key that
    // the early return reads on later calls.
    EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/price", thePricePackage);
    // The returned package may be an instance that was already in the registry and reused at the
    // check above, not necessarily a newly constructed one.
    return thePricePackage;
  }

  /**
   * AcknowledgePriceConstantDataAreaType holds exactly one Oagis9 acknowledge element followed by
   * any number of price constants, possibly none. Its two features sit at positions 0 and 1, in
   * the order createPackageContents creates them.
   */
  @Override
  public EClass getAcknowledgePriceConstantDataAreaType() {
    return acknowledgePriceConstantDataAreaTypeEClass;
  }

  /**
   * Position 0, because createPackageContents creates the acknowledge reference first for this
   * class. It is a required single containment of the Oagis9 acknowledge type, and its XML element
   * is annotated in the Oagis9 namespace rather than the price namespace.
   */
  @Override
  public EReference getAcknowledgePriceConstantDataAreaType_Acknowledge() {
    return (EReference)acknowledgePriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Position 1, the second reference created for this class. It is a containment list of
   * PriceConstantType with lower bound 0 and no upper bound, so an acknowledgement may list no
   * constants at all.
   */
  @Override
  public EReference getAcknowledgePriceConstantDataAreaType_PriceConstant() {
    return (EReference)acknowledgePriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * The acknowledge message for price constants. initializePackageContents gives it the Oagis9
   * BusinessObjectDocumentType as supertype, so its instances carry that type's features alongside
   * their own dataArea.
   */
  @Override
  public EClass getAcknowledgePriceConstantType() {
    return acknowledgePriceConstantTypeEClass;
  }

  /**
   * Index 0 is correct even though the class has a supertype. The local feature list leaves out
   * inherited features, and dataArea is the only feature declared here: a required single
   * containment of the matching data area class.
   */
  @Override
  public EReference getAcknowledgePriceConstantType_DataArea() {
    return (EReference)acknowledgePriceConstantTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Has the same shape as the price constant acknowledgement but carries price equations: one
   * required acknowledge element, then zero or more PriceEquationType values.
   */
  @Override
  public EClass getAcknowledgePriceEquationDataAreaType() {
    return acknowledgePriceEquationDataAreaTypeEClass;
  }

  /**
   * Position 0, the first reference created for this class. Its bounds are 1..1, so the model
   * expects the acknowledge element to be present.
   */
  @Override
  public EReference getAcknowledgePriceEquationDataAreaType_Acknowledge() {
    return (EReference)acknowledgePriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Position 1: a 0..* containment of PriceEquationType. Because the reference is a containment,
   * each equation placed here has this data area as its container and can belong to only one
   * container at a time.
   */
  @Override
  public EReference getAcknowledgePriceEquationDataAreaType_PriceEquation() {
    return (EReference)acknowledgePriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * The equation acknowledge message: another BusinessObjectDocumentType subtype whose only local
   * content is its data area.
   */
  @Override
  public EClass getAcknowledgePriceEquationType() {
    return acknowledgePriceEquationTypeEClass;
  }

  /**
   * Index 0 of the local list, holding the required dataArea reference to
   * AcknowledgePriceEquationDataAreaType.
   */
  @Override
  public EReference getAcknowledgePriceEquationType_DataArea() {
    return (EReference)acknowledgePriceEquationTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * The acknowledge data area for price lists: a required acknowledge element plus zero or more
   * PriceListType entries.
   */
  @Override
  public EClass getAcknowledgePriceListDataAreaType() {
    return acknowledgePriceListDataAreaTypeEClass;
  }

  /**
   * Position 0. Like every verb reference in this package, its XML element is annotated in the
   * Oagis9 namespace, so the Acknowledge tag is matched there and not in the price namespace.
   */
  @Override
  public EReference getAcknowledgePriceListDataAreaType_Acknowledge() {
    return (EReference)acknowledgePriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Position 1. Its list entries are written as PriceList elements in the package's own namespace,
   * and an empty list fits the bounds.
   */
  @Override
  public EReference getAcknowledgePriceListDataAreaType_PriceList() {
    return (EReference)acknowledgePriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * The price list acknowledge message, a BusinessObjectDocumentType subtype that declares one
   * local feature.
   */
  @Override
  public EClass getAcknowledgePriceListType() {
    return acknowledgePriceListTypeEClass;
  }

  /**
   * Returns the required dataArea. A lower bound of 1 describes a constraint on instances; nothing
   * in this package creates the data area for an instance.
   */
  @Override
  public EReference getAcknowledgePriceListType_DataArea() {
    return (EReference)acknowledgePriceListTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * The acknowledge data area for price rules: a required acknowledge element, then zero or more
   * PriceRuleType entries.
   */
  @Override
  public EClass getAcknowledgePriceRuleDataAreaType() {
    return acknowledgePriceRuleDataAreaTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceRuleDataAreaType_Acknowledge() {
    return (EReference)acknowledgePriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Position 1: a 0..* containment of PriceRuleType. Each rule's elements, identifiers and user
   * data are therefore nested inside this data area.
   */
  @Override
  public EReference getAcknowledgePriceRuleDataAreaType_PriceRule() {
    return (EReference)acknowledgePriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * The price rule acknowledge message, whose supertype is the Oagis9 business object document
   * type.
   */
  @Override
  public EClass getAcknowledgePriceRuleType() {
    return acknowledgePriceRuleTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceRuleType_DataArea() {
    return (EReference)acknowledgePriceRuleTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Holds catalog data that can accompany a price entry: descriptions and a type code. Both are
   * typed by catalog package classifiers, which is why init touches that package before building
   * this one.
   */
  @Override
  public EClass getCatalogEntryInformationType() {
    return catalogEntryInformationTypeEClass;
  }

  /**
   * Position 0: a 0..* containment of the catalog description type, so an entry may carry several
   * descriptions.
   */
  @Override
  public EReference getCatalogEntryInformationType_Description() {
    return (EReference)catalogEntryInformationTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Position 1, and an attribute rather than a reference. Its type is a catalog package data type
   * and its bounds are 0..1. The annotations still write it as an XML element, not as an XML
   * attribute.
   */
  @Override
  public EAttribute getCatalogEntryInformationType_CatalogEntryTypeCode() {
    return (EAttribute)catalogEntryInformationTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * The change data area for price constants. Unlike the Get, Process, Show and Acknowledge data
   * areas, it requires at least one noun: its price constant list has bounds 1..* instead of 0..*.
   */
  @Override
  public EClass getChangePriceConstantDataAreaType() {
    return changePriceConstantDataAreaTypeEClass;
  }

  /**
   * Position 0: the required Oagis9 change element, annotated in the Oagis9 namespace.
   */
  @Override
  public EReference getChangePriceConstantDataAreaType_Change() {
    return (EReference)changePriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Position 1. With a lower bound of 1, a change message whose price constant list is empty does
   * not meet the model's bounds.
   */
  @Override
  public EReference getChangePriceConstantDataAreaType_PriceConstant() {
    return (EReference)changePriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * The change message for price constants. Like all 29 message classes, it is a
   * BusinessObjectDocumentType subtype with one local feature.
   */
  @Override
  public EClass getChangePriceConstantType() {
    return changePriceConstantTypeEClass;
  }

  @Override
  public EReference getChangePriceConstantType_DataArea() {
    return (EReference)changePriceConstantTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * The change data area for price equations: one change element and one or more equations.
   */
  @Override
  public EClass getChangePriceEquationDataAreaType() {
    return changePriceEquationDataAreaTypeEClass;
  }

  @Override
  public EReference getChangePriceEquationDataAreaType_Change() {
    return (EReference)changePriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getChangePriceEquationDataAreaType_PriceEquation() {
    return (EReference)changePriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getChangePriceEquationType() {
    return changePriceEquationTypeEClass;
  }

  @Override
  public EReference getChangePriceEquationType_DataArea() {
    return (EReference)changePriceEquationTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * The change data area for price lists: a required change element and a price list list with
   * bounds 1..*.
   */
  @Override
  public EClass getChangePriceListDataAreaType() {
    return changePriceListDataAreaTypeEClass;
  }

  @Override
  public EReference getChangePriceListDataAreaType_Change() {
    return (EReference)changePriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getChangePriceListDataAreaType_PriceList() {
    return (EReference)changePriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getChangePriceListType() {
    return changePriceListTypeEClass;
  }

  @Override
  public EReference getChangePriceListType_DataArea() {
    return (EReference)changePriceListTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * The change data area for price rules, with the same 1..1 verb and 1..* noun bounds as the
   * other change data areas.
   */
  @Override
  public EClass getChangePriceRuleDataAreaType() {
    return changePriceRuleDataAreaTypeEClass;
  }

  @Override
  public EReference getChangePriceRuleDataAreaType_Change() {
    return (EReference)changePriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getChangePriceRuleDataAreaType_PriceRule() {
    return (EReference)changePriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getChangePriceRuleType() {
    return changePriceRuleTypeEClass;
  }

  @Override
  public EReference getChangePriceRuleType_DataArea() {
    return (EReference)changePriceRuleTypeEClass.getEStructuralFeatures().get(0);
  }

  /**
   * DisplayPriceType has four optional parts, all typed by foundation package classes: a catalog
   * entry identifier, a price rule identifier, any number of unit prices, and user data. Their
   * positions 0 to 3 follow creation order.
   */
  @Override
  public EClass getDisplayPriceType() {
    return displayPriceTypeEClass;
  }

  /**
   * Position 0: a 0..1 containment of the foundation catalog entry identifier type.
   */
  @Override
  public EReference getDisplayPriceType_CatalogEntryIdentifier() {
    return (EReference)displayPriceTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getDisplayPriceType_PriceRuleIdentifier() {
    return (EReference)displayPriceTypeEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Position 2, the only multi-valued feature of this class: 0..* foundation unit prices.
   */
  @Override
  public EReference getDisplayPriceType_UnitPrice() {
    return (EReference)displayPriceTypeEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Position 3, optional user data. The same foundation user data type is reused by several
   * classes here.
   */
  @Override
  public EReference getDisplayPriceType_UserData() {
    return (EReference)displayPriceTypeEClass.getEStructuralFeatures().get(3);
  }

  /**
   * The DocumentRoot class. Its features fall into three groups: the mixed feature map at position
   * 0, the namespace prefix and schema location maps at 1 and 2, and one feature for each
   * top-level element or version attribute from 3 to 46, in the order createPackageContents
   * creates them.
   */
  @Override
  public EClass getDocumentRoot() {
    return documentRootEClass;
  }

  /**
   * Position 0: a feature map of EFeatureMapEntry values, non-unique and unbounded. The element
   * features after position 2 are declared transient, volatile and derived, so this map is the
   * document root's one stored list of content.
   */
  @Override
  public EAttribute getDocumentRoot_Mixed() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
  }

  /**
   * Position 1: a transient list of string-to-string map entries. Its annotation gives it the
   * xmlns:prefix attribute kind, so it holds namespace prefix declarations rather than ordinary
   * content.
   */
  @Override
  public EReference getDocumentRoot_XMLNSPrefixMap() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
  }

  /**
   * Position 2: the same string-to-string map type, annotated as the xsi:schemaLocation attribute.
   */
  @Override
  public EReference getDocumentRoot_XSISchemaLocation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
  }

  /**
   * Position 3, the first element feature. Its upper bound is -2, meaning unspecified rather than
   * unbounded (-1), and every element and version feature of the document root is declared the
   * same way.
   */
  @Override
  public EReference getDocumentRoot_AcknowledgePriceConstant() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getDocumentRoot_AcknowledgePriceEquation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
  }

  /**
   * Position 5. Positions 3 to 6 are the four acknowledge messages, in the order constant,
   * equation, list, rule.
   */
  @Override
  public EReference getDocumentRoot_AcknowledgePriceList() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EReference getDocumentRoot_AcknowledgePriceRule() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
  }

  /**
   * Position 7. The change messages follow the acknowledgements at positions 7 to 10, in the same
   * noun order: constant, equation, list, rule.
   */
  @Override
  public EReference getDocumentRoot_ChangePriceConstant() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
  }

  @Override
  public EReference getDocumentRoot_ChangePriceEquation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
  }

  @Override
  public EReference getDocumentRoot_ChangePriceList() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
  }

  @Override
  public EReference getDocumentRoot_ChangePriceRule() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
  }

  /**
   * Position 11, the display price element. It is the last reference before the first version
   * attribute.
   */
  @Override
  public EReference getDocumentRoot_DisplayPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
  }

  /**
   * Position 12, and an attribute rather than a reference. It is the first of five version
   * attributes, each created right after its noun element: display price at 11, its version at 12.
   */
  @Override
  public EAttribute getDocumentRoot_DisplayPriceBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(12);
  }

  /**
   * Position 13, the entitled price element, followed by its version attribute at 14.
   */
  @Override
  public EReference getDocumentRoot_EntitledPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
  }

  @Override
  public EAttribute getDocumentRoot_EntitledPriceBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(14);
  }

  /**
   * Position 15. The feature is named equationEntry, but its type is PriceEquationEntryType.
   */
  @Override
  public EReference getDocumentRoot_EquationEntry() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
  }

  /**
   * Positions 16 to 21 are the six Get messages, in the order display price, entitled price,
   * constant, equation, list, rule.
   */
  @Override
  public EReference getDocumentRoot_GetDisplayPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
  }

  @Override
  public EReference getDocumentRoot_GetEntitledPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
  }

  @Override
  public EReference getDocumentRoot_GetPriceConstant() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
  }

  @Override
  public EReference getDocumentRoot_GetPriceEquation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
  }

  @Override
  public EReference getDocumentRoot_GetPriceList() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
  }

  @Override
  public EReference getDocumentRoot_GetPriceRule() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
  }

  /**
   * Position 22, the price constant noun element, with its version attribute at 23.
   */
  @Override
  public EReference getDocumentRoot_PriceConstant() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
  }

  @Override
  public EAttribute getDocumentRoot_PriceConstantBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(23);
  }

  /**
   * Position 24, the price entry element, typed PriceEntryType.
   */
  @Override
  public EReference getDocumentRoot_PriceEntry() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
  }

  @Override
  public EReference getDocumentRoot_PriceEquation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
  }

  @Override
  public EAttribute getDocumentRoot_PriceEquationBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(26);
  }

  /**
   * Position 27, the price list element. Its version attribute follows at 28.
   */
  @Override
  public EReference getDocumentRoot_PriceList() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
  }

  @Override
  public EAttribute getDocumentRoot_PriceListBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(28);
  }

  /**
   * Position 29, the price rule element. Its version attribute is at 30, and the price rule
   * element feature follows at 31.
   */
  @Override
  public EReference getDocumentRoot_PriceRule() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(29);
  }

  @Override
  public EAttribute getDocumentRoot_PriceRuleBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(30);
  }

  @Override
  public EReference getDocumentRoot_PriceRuleElement() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(31);
  }

  /**
   * Positions 32 to 35 are the Process messages, in the order constant, equation, list, rule.
   */
  @Override
  public EReference getDocumentRoot_ProcessPriceConstant() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(32);
  }

  @Override
  public EReference getDocumentRoot_ProcessPriceEquation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(33);
  }

  @Override
  public EReference getDocumentRoot_ProcessPriceList() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(34);
  }

  @Override
  public EReference getDocumentRoot_ProcessPriceRule() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(35);
  }

  /**
   * Positions 36 to 39 are the Respond messages, in the same noun order.
   */
  @Override
  public EReference getDocumentRoot_RespondPriceConstant() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(36);
  }

  @Override
  public EReference getDocumentRoot_RespondPriceEquation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(37);
  }

  @Override
  public EReference getDocumentRoot_RespondPriceList() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(38);
  }

  @Override
  public EReference getDocumentRoot_RespondPriceRule() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(39);
  }

  /**
   * The Show messages occupy positions 40 to 45, in the order display price, entitled price,
   * constant, equation, list, rule. Positions 42 to 46 are served by accessors declared after
   * initializePackageContents, and sync price list comes last at 46.
   */
  @Override
  public EReference getDocumentRoot_ShowDisplayPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
  }

  @Override
  public EReference getDocumentRoot_ShowEntitledPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(41);
  }
	/**
	 * Position 0 of RespondPriceEquationDataAreaType: the required Oagis9 respond element,
	 * annotated in the Oagis9 namespace.
	 */
	@Override
    public EReference getRespondPriceEquationDataAreaType_Respond() {
		return (EReference)respondPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. As with Change, a respond data area must carry at least one equation (bounds
	 * 1..*), unlike the Show and Get data areas.
	 */
	@Override
    public EReference getRespondPriceEquationDataAreaType_PriceEquation() {
		return (EReference)respondPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The respond message for price equations, a BusinessObjectDocumentType subtype whose local
	 * index 0 is its dataArea.
	 */
	@Override
    public EClass getRespondPriceEquationType() {
		return respondPriceEquationTypeEClass;
	}

	@Override
    public EReference getRespondPriceEquationType_DataArea() {
		return (EReference)respondPriceEquationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * RespondPriceListDataAreaType: a required respond element and one or more price lists.
	 */
	@Override
    public EClass getRespondPriceListDataAreaType() {
		return respondPriceListDataAreaTypeEClass;
	}

	@Override
    public EReference getRespondPriceListDataAreaType_Respond() {
		return (EReference)respondPriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getRespondPriceListDataAreaType_PriceList() {
		// Position 1 with lower bound 1, so a respond message for price lists must contain at
		// least one list.
		return (EReference)respondPriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getRespondPriceListType() {
		return respondPriceListTypeEClass;
	}

	@Override
    public EReference getRespondPriceListType_DataArea() {
		return (EReference)respondPriceListTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * RespondPriceRuleDataAreaType follows the same pattern with price rules: respond at 0 and a
	 * 1..* rule list at 1.
	 */
	@Override
    public EClass getRespondPriceRuleDataAreaType() {
		return respondPriceRuleDataAreaTypeEClass;
	}

	@Override
    public EReference getRespondPriceRuleDataAreaType_Respond() {
		return (EReference)respondPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getRespondPriceRuleDataAreaType_PriceRule() {
		return (EReference)respondPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getRespondPriceRuleType() {
		return respondPriceRuleTypeEClass;
	}

	@Override
    public EReference getRespondPriceRuleType_DataArea() {
		return (EReference)respondPriceRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ShowDisplayPriceDataAreaType: a required Oagis9 show element followed by zero or more
	 * display prices. Because the lower bound is 0, a show message can carry an empty result.
	 */
	@Override
    public EClass getShowDisplayPriceDataAreaType() {
		return showDisplayPriceDataAreaTypeEClass;
	}

	@Override
    public EReference getShowDisplayPriceDataAreaType_Show() {
		return (EReference)showDisplayPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowDisplayPriceDataAreaType_DisplayPrice() {
		// Position 1: a 0..* containment of DisplayPriceType, written as DisplayPrice elements in
		// the price namespace.
		return (EReference)showDisplayPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowDisplayPriceType() {
		return showDisplayPriceTypeEClass;
	}

	@Override
    public EReference getShowDisplayPriceType_DataArea() {
		return (EReference)showDisplayPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ShowEntitledPriceDataAreaType: a required show element and zero or more entitled prices.
	 */
	@Override
    public EClass getShowEntitledPriceDataAreaType() {
		return showEntitledPriceDataAreaTypeEClass;
	}

	@Override
    public EReference getShowEntitledPriceDataAreaType_Show() {
		return (EReference)showEntitledPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowEntitledPriceDataAreaType_EntitledPrice() {
		// Position 1: a 0..* list of EntitledPriceType, each of which may in turn hold unit and
		// range prices.
		return (EReference)showEntitledPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowEntitledPriceType() {
		return showEntitledPriceTypeEClass;
	}

	@Override
    public EReference getShowEntitledPriceType_DataArea() {
		return (EReference)showEntitledPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ShowPriceConstantDataAreaType: a required show element and zero or more price constants.
	 */
	@Override
    public EClass getShowPriceConstantDataAreaType() {
		return showPriceConstantDataAreaTypeEClass;
	}

	@Override
    public EReference getShowPriceConstantDataAreaType_Show() {
		return (EReference)showPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowPriceConstantDataAreaType_PriceConstant() {
		return (EReference)showPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowPriceConstantType() {
		return showPriceConstantTypeEClass;
	}

	@Override
    public EReference getShowPriceConstantType_DataArea() {
		return (EReference)showPriceConstantTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ShowPriceEquationDataAreaType: a required show element and zero or more equations.
	 */
	@Override
    public EClass getShowPriceEquationDataAreaType() {
		return showPriceEquationDataAreaTypeEClass;
	}

	@Override
    public EReference getShowPriceEquationDataAreaType_Show() {
		return (EReference)showPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowPriceEquationDataAreaType_PriceEquation() {
		return (EReference)showPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowPriceEquationType() {
		return showPriceEquationTypeEClass;
	}

	@Override
    public EReference getShowPriceEquationType_DataArea() {
		return (EReference)showPriceEquationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ShowPriceListDataAreaType: a required show element and zero or more price lists.
	 */
	@Override
    public EClass getShowPriceListDataAreaType() {
		return showPriceListDataAreaTypeEClass;
	}

	@Override
    public EReference getShowPriceListDataAreaType_Show() {
		return (EReference)showPriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowPriceListDataAreaType_PriceList() {
		return (EReference)showPriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowPriceListType() {
		return showPriceListTypeEClass;
	}

	@Override
    public EReference getShowPriceListType_DataArea() {
		return (EReference)showPriceListTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ShowPriceRuleDataAreaType: a required show element and zero or more price rules.
	 */
	@Override
    public EClass getShowPriceRuleDataAreaType() {
		return showPriceRuleDataAreaTypeEClass;
	}

	@Override
    public EReference getShowPriceRuleDataAreaType_Show() {
		return (EReference)showPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getShowPriceRuleDataAreaType_PriceRule() {
		return (EReference)showPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
    public EClass getShowPriceRuleType() {
		return showPriceRuleTypeEClass;
	}

	@Override
    public EReference getShowPriceRuleType_DataArea() {
		return (EReference)showPriceRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * SyncPriceListDataAreaType is the only Sync data area in the package. It holds a required
	 * Oagis9 sync element and zero or more price lists.
	 */
	@Override
    public EClass getSyncPriceListDataAreaType() {
		return syncPriceListDataAreaTypeEClass;
	}

	@Override
    public EReference getSyncPriceListDataAreaType_Sync() {
		// Position 0, the sync element, annotated in the Oagis9 namespace like the other verbs.
		return (EReference)syncPriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
    public EReference getSyncPriceListDataAreaType_PriceList() {
		return (EReference)syncPriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * The sync message for price lists, and the last of the 29 classes that receive the business
	 * object document supertype.
	 */
	@Override
    public EClass getSyncPriceListType() {
		return syncPriceListTypeEClass;
	}

	@Override
    public EReference getSyncPriceListType_DataArea() {
		return (EReference)syncPriceListTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Gets three literals in initializePackageContents, in the order number, monetary amount,
	 * percent. The order of the addEEnumLiteral calls fixes the literal order in the EEnum.
	 */
	@Override
    public EEnum getPriceConstantTypeEnumerationType() {
		return priceConstantTypeEnumerationTypeEEnum;
	}

	/**
	 * Gets seven literals, in order: price list, operator, left parenthesis, right parenthesis,
	 * number, price constant, input price.
	 */
	@Override
    public EEnum getPriceEquationEntryFormatEnumerationType() {
		return priceEquationEntryFormatEnumerationTypeEEnum;
	}

	/**
	 * Gets the literals standard, custom and external, in that order.
	 */
	@Override
    public EEnum getPriceListUsageEnumerationType() {
		return priceListUsageEnumerationTypeEEnum;
	}

	/**
	 * Gets the literals path, condition, action and branch, in that order.
	 */
	@Override
    public EEnum getPriceRuleElementTemplateGroupEnumerationType() {
		return priceRuleElementTemplateGroupEnumerationTypeEEnum;
	}

	/**
	 * Gets the literals draft, ready, suspend and closed, in that order.
	 */
	@Override
    public EEnum getPriceRuleStateEnumerationType() {
		return priceRuleStateEnumerationTypeEEnum;
	}

	/**
	 * Gets two literals, internal and external.
	 */
	@Override
    public EEnum getPriceRuleTypeEnumerationType() {
		return priceRuleTypeEnumerationTypeEEnum;
	}

	/**
	 * A data type with Object as its instance class, used as the type of PriceConstantType's
	 * format attribute.
	 */
	@Override
    public EDataType getPriceConstantFormatType() {
		return priceConstantFormatTypeEDataType;
	}

	/**
	 * The object form of the price constant type enum. Its annotation names the enum as base type,
	 * and its instance class is the enum class itself.
	 */
	@Override
    public EDataType getPriceConstantTypeEnumerationTypeObject() {
		return priceConstantTypeEnumerationTypeObjectEDataType;
	}

	@Override
    public EDataType getPriceEquationEntryFormatEnumerationTypeObject() {
		return priceEquationEntryFormatEnumerationTypeObjectEDataType;
	}

	/**
	 * An Object-based data type that types PriceEquationEntryType's format attribute.
	 */
	@Override
    public EDataType getPriceEquationEntryFormatType() {
		return priceEquationEntryFormatTypeEDataType;
	}

	@Override
    public EDataType getPriceListUsageEnumerationTypeObject() {
		return priceListUsageEnumerationTypeObjectEDataType;
	}

	/**
	 * An Object-based data type that types PriceListType's type attribute.
	 */
	@Override
    public EDataType getPriceListUsageType() {
		return priceListUsageTypeEDataType;
	}

	@Override
    public EDataType getPriceRuleElementTemplateGroupEnumerationTypeObject() {
		return priceRuleElementTemplateGroupEnumerationTypeObjectEDataType;
	}

	/**
	 * An Object-based data type that types the template group attribute of the external identifier
	 * class.
	 */
	@Override
    public EDataType getPriceRuleElementTemplateGroupType() {
		return priceRuleElementTemplateGroupTypeEDataType;
	}

	/**
	 * An Object-based data type that types PriceRuleType's format attribute.
	 */
	@Override
    public EDataType getPriceRuleFormatType() {
		return priceRuleFormatTypeEDataType;
	}

	@Override
    public EDataType getPriceRuleStateEnumerationTypeObject() {
		return priceRuleStateEnumerationTypeObjectEDataType;
	}

	/**
	 * An Object-based data type that types PriceRuleType's state attribute.
	 */
	@Override
    public EDataType getPriceRuleStateType() {
		return priceRuleStateTypeEDataType;
	}

	@Override
    public EDataType getPriceRuleTypeEnumerationTypeObject() {
		return priceRuleTypeEnumerationTypeObjectEDataType;
	}

	/**
	 * The cast holds because the constructor installs PriceFactory.eINSTANCE as this package's
	 * factory instance.
	 */
	@Override
    public PriceFactory getPriceFactory() {
		return (PriceFactory)getEFactoryInstance();
	}

	/**
	 * Instance flag that makes createPackageContents run once per instance. It is separate from
	 * the static isInited, which guards the whole init sequence.
	 */
	private boolean isCreated = false;

	/**
	 * Completes the initialization of the package and its meta-model objects.
	 * Only the first call has any effect.
	 */
	public void initializePackageContents() {
		// Expects createPackageContents to have run, because every field and feature position used
		// below comes from it. The steps run in a fixed order: package names, dependent packages,
		// supertypes, classes with their features, enums, data types, then createResource and the
		// XML annotations.
		if (isInitialized) return;
		// Raised before any step runs. If a step throws, a second call returns at once and leaves
		// the package partly set up.
		isInitialized = true;

		// Initialize package
		setName("datatypes");
		// The prefix written for the price namespace in XML. The name set just above is the
		// package's Ecore name, which is a different thing.
		setNsPrefix("_prc");
		// The same URI given to the constructor and used as the registry key in init. The
		// annotations refer to it through the target namespace placeholder.
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/price");

		// Obtain other dependent packages
		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
		// Looked up by URI and cast without a null check, so each package fetched here must
		// already be registered. For the catalog package, init ensures this by touching
		// CatalogPackage.eINSTANCE first.
		CatalogPackage theCatalogPackage = (CatalogPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/catalog");
		// Supplies the identifier, unit price, user data, description, monetary amount and
		// quantity types, as well as the supertypes OfferPriceType, FormulaType and
		// FlowElementType.
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");
		// Looked up by the XMLTypePackage URI constant. It supplies the string, boolean, decimal,
		// double, float and dateTime types.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		acknowledgePriceConstantTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// Every message class named by a verb and a noun gets the Oagis9 business object document
		// type as its one supertype. Data area and noun classes get no Oagis9 supertype.
		acknowledgePriceEquationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgePriceListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		acknowledgePriceRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changePriceConstantTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changePriceEquationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changePriceListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		changePriceRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getDisplayPriceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getEntitledPriceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getPriceConstantTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getPriceEquationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getPriceListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		getPriceRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// PriceEntryType is based on the foundation OfferPriceType, so a price entry carries the
		// offer price features plus its own catalog entry identifier and catalog information.
		priceEntryTypeEClass.getESuperTypes().add(theCommerceFoundationPackage.getOfferPriceType());
		// PriceEquationType extends the foundation FormulaType and adds only its list of equation
		// entries.
		priceEquationTypeEClass.getESuperTypes().add(theCommerceFoundationPackage.getFormulaType());
		// PriceRuleElementType extends the foundation FlowElementType and adds only its required
		// template identifier.
		priceRuleElementTypeEClass.getESuperTypes().add(theCommerceFoundationPackage.getFlowElementType());
		processPriceConstantTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processPriceEquationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processPriceListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		processPriceRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondPriceConstantTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondPriceEquationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondPriceListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		respondPriceRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showDisplayPriceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showEntitledPriceTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showPriceConstantTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showPriceEquationTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showPriceListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		showPriceRuleTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());
		// The 29th message class to receive the business object document supertype.
		syncPriceListTypeEClass.getESuperTypes().add(theOagis9Package.getBusinessObjectDocumentType());

		// Initialize classes and features
		initEClass(acknowledgePriceConstantDataAreaTypeEClass, AcknowledgePriceConstantDataAreaType.class, "AcknowledgePriceConstantDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference takes its arguments in this order: feature, type, opposite, name,
		// default, lower bound, upper bound, container class, then the flags transient, volatile,
		// changeable, containment, resolve proxies, unsettable, unique, derived, ordered. No
		// reference in this package has an opposite. This one is a changeable, required
		// containment.
		initEReference(getAcknowledgePriceConstantDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgePriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 means unbounded. With lower bound 0, this is the optional list
		// shape used by the Acknowledge, Get, Process, Show and Sync data areas.
		initEReference(getAcknowledgePriceConstantDataAreaType_PriceConstant(), getPriceConstantType(), null, "priceConstant", null, 0, -1, AcknowledgePriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePriceConstantTypeEClass, AcknowledgePriceConstantType.class, "AcknowledgePriceConstantType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every message class's dataArea is a required 1..1 containment of its own data area
		// class. The same pattern repeats for all 29 messages.
		initEReference(getAcknowledgePriceConstantType_DataArea(), getAcknowledgePriceConstantDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgePriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePriceEquationDataAreaTypeEClass, AcknowledgePriceEquationDataAreaType.class, "AcknowledgePriceEquationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgePriceEquationDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgePriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAcknowledgePriceEquationDataAreaType_PriceEquation(), getPriceEquationType(), null, "priceEquation", null, 0, -1, AcknowledgePriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePriceEquationTypeEClass, AcknowledgePriceEquationType.class, "AcknowledgePriceEquationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgePriceEquationType_DataArea(), getAcknowledgePriceEquationDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgePriceEquationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePriceListDataAreaTypeEClass, AcknowledgePriceListDataAreaType.class, "AcknowledgePriceListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgePriceListDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgePriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAcknowledgePriceListDataAreaType_PriceList(), getPriceListType(), null, "priceList", null, 0, -1, AcknowledgePriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePriceListTypeEClass, AcknowledgePriceListType.class, "AcknowledgePriceListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgePriceListType_DataArea(), getAcknowledgePriceListDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgePriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePriceRuleDataAreaTypeEClass, AcknowledgePriceRuleDataAreaType.class, "AcknowledgePriceRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgePriceRuleDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgePriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAcknowledgePriceRuleDataAreaType_PriceRule(), getPriceRuleType(), null, "priceRule", null, 0, -1, AcknowledgePriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgePriceRuleTypeEClass, AcknowledgePriceRuleType.class, "AcknowledgePriceRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgePriceRuleType_DataArea(), getAcknowledgePriceRuleDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgePriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(catalogEntryInformationTypeEClass, CatalogEntryInformationType.class, "CatalogEntryInformationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Typed by the catalog package, which is one reason init touches CatalogPackage before
		// this method runs.
		initEReference(getCatalogEntryInformationType_Description(), theCatalogPackage.getCatalogDescriptionType(), null, "description", null, 0, -1, CatalogEntryInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEAttribute takes type, name, default, bounds and container class, then the flags
		// transient, volatile, changeable, unsettable, id, unique, derived, ordered. No attribute
		// in this package is an id.
		initEAttribute(getCatalogEntryInformationType_CatalogEntryTypeCode(), theCatalogPackage.getCatalogEntryTypeCodeType(), "catalogEntryTypeCode", null, 0, 1, CatalogEntryInformationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePriceConstantDataAreaTypeEClass, ChangePriceConstantDataAreaType.class, "ChangePriceConstantDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePriceConstantDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 here, where the acknowledge data area used 0, so a change must name at
		// least one price constant.
		initEReference(getChangePriceConstantDataAreaType_PriceConstant(), getPriceConstantType(), null, "priceConstant", null, 1, -1, ChangePriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePriceConstantTypeEClass, ChangePriceConstantType.class, "ChangePriceConstantType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePriceConstantType_DataArea(), getChangePriceConstantDataAreaType(), null, "dataArea", null, 1, 1, ChangePriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePriceEquationDataAreaTypeEClass, ChangePriceEquationDataAreaType.class, "ChangePriceEquationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePriceEquationDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangePriceEquationDataAreaType_PriceEquation(), getPriceEquationType(), null, "priceEquation", null, 1, -1, ChangePriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePriceEquationTypeEClass, ChangePriceEquationType.class, "ChangePriceEquationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePriceEquationType_DataArea(), getChangePriceEquationDataAreaType(), null, "dataArea", null, 1, 1, ChangePriceEquationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePriceListDataAreaTypeEClass, ChangePriceListDataAreaType.class, "ChangePriceListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePriceListDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangePriceListDataAreaType_PriceList(), getPriceListType(), null, "priceList", null, 1, -1, ChangePriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePriceListTypeEClass, ChangePriceListType.class, "ChangePriceListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePriceListType_DataArea(), getChangePriceListDataAreaType(), null, "dataArea", null, 1, 1, ChangePriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePriceRuleDataAreaTypeEClass, ChangePriceRuleDataAreaType.class, "ChangePriceRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePriceRuleDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangePriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getChangePriceRuleDataAreaType_PriceRule(), getPriceRuleType(), null, "priceRule", null, 1, -1, ChangePriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changePriceRuleTypeEClass, ChangePriceRuleType.class, "ChangePriceRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangePriceRuleType_DataArea(), getChangePriceRuleDataAreaType(), null, "dataArea", null, 1, 1, ChangePriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(displayPriceTypeEClass, DisplayPriceType.class, "DisplayPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All four DisplayPriceType features come from the foundation package and are optional.
		// Only unit price is multi-valued.
		initEReference(getDisplayPriceType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, DisplayPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDisplayPriceType_PriceRuleIdentifier(), theCommerceFoundationPackage.getPriceRuleIdentifierType(), null, "priceRuleIdentifier", null, 0, 1, DisplayPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDisplayPriceType_UnitPrice(), theCommerceFoundationPackage.getUnitPriceType(), null, "unitPrice", null, 0, -1, DisplayPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDisplayPriceType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, DisplayPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The feature map that holds a document's content in sequence. It is non-unique so the
		// same entry may appear more than once. All document root features pass null as container
		// class.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, holding xmlns prefix to namespace pairs as string-to-string map entries.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, volatile and derived, with an unspecified upper bound of -2. These element
		// features have no stored value of their own; only the mixed map above is stored.
		initEReference(getDocumentRoot_AcknowledgePriceConstant(), getAcknowledgePriceConstantType(), null, "acknowledgePriceConstant", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_AcknowledgePriceEquation(), getAcknowledgePriceEquationType(), null, "acknowledgePriceEquation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_AcknowledgePriceList(), getAcknowledgePriceListType(), null, "acknowledgePriceList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_AcknowledgePriceRule(), getAcknowledgePriceRuleType(), null, "acknowledgePriceRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangePriceConstant(), getChangePriceConstantType(), null, "changePriceConstant", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangePriceEquation(), getChangePriceEquationType(), null, "changePriceEquation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangePriceList(), getChangePriceListType(), null, "changePriceList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangePriceRule(), getChangePriceRuleType(), null, "changePriceRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_DisplayPrice(), getDisplayPriceType(), null, "displayPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// The first of five version attributes. Each is an XML string type with a fixed default
		// literal, not unique, and derived like the element features. The annotations make each
		// one an XML attribute in the price namespace.
		initEAttribute(getDocumentRoot_DisplayPriceBODVersion(), theXMLTypePackage.getString(), "displayPriceBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_EntitledPrice(), getEntitledPriceType(), null, "entitledPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_EntitledPriceBODVersion(), theXMLTypePackage.getString(), "entitledPriceBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_EquationEntry(), getPriceEquationEntryType(), null, "equationEntry", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetDisplayPrice(), getGetDisplayPriceType(), null, "getDisplayPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetEntitledPrice(), getGetEntitledPriceType(), null, "getEntitledPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetPriceConstant(), getGetPriceConstantType(), null, "getPriceConstant", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetPriceEquation(), getGetPriceEquationType(), null, "getPriceEquation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetPriceList(), getGetPriceListType(), null, "getPriceList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_GetPriceRule(), getGetPriceRuleType(), null, "getPriceRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PriceConstant(), getPriceConstantType(), null, "priceConstant", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_PriceConstantBODVersion(), theXMLTypePackage.getString(), "priceConstantBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PriceEntry(), getPriceEntryType(), null, "priceEntry", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PriceEquation(), getPriceEquationType(), null, "priceEquation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_PriceEquationBODVersion(), theXMLTypePackage.getString(), "priceEquationBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PriceList(), getPriceListType(), null, "priceList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_PriceListBODVersion(), theXMLTypePackage.getString(), "priceListBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PriceRule(), getPriceRuleType(), null, "priceRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getDocumentRoot_PriceRuleBODVersion(), theXMLTypePackage.getString(), "priceRuleBODVersion", "7.0.0.0", 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PriceRuleElement(), getPriceRuleElementType(), null, "priceRuleElement", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessPriceConstant(), getProcessPriceConstantType(), null, "processPriceConstant", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessPriceEquation(), getProcessPriceEquationType(), null, "processPriceEquation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessPriceList(), getProcessPriceListType(), null, "processPriceList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ProcessPriceRule(), getProcessPriceRuleType(), null, "processPriceRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondPriceConstant(), getRespondPriceConstantType(), null, "respondPriceConstant", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondPriceEquation(), getRespondPriceEquationType(), null, "respondPriceEquation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondPriceList(), getRespondPriceListType(), null, "respondPriceList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_RespondPriceRule(), getRespondPriceRuleType(), null, "respondPriceRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowDisplayPrice(), getShowDisplayPriceType(), null, "showDisplayPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowEntitledPrice(), getShowEntitledPriceType(), null, "showEntitledPrice", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowPriceConstant(), getShowPriceConstantType(), null, "showPriceConstant", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowPriceEquation(), getShowPriceEquationType(), null, "showPriceEquation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowPriceList(), getShowPriceListType(), null, "showPriceList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ShowPriceRule(), getShowPriceRuleType(), null, "showPriceRule", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_SyncPriceList(), getSyncPriceListType(), null, "syncPriceList", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(entitledPriceTypeEClass, EntitledPriceType.class, "EntitledPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// EntitledPriceType has six features, at positions 0 to 5: two identifiers, a pricing
		// date, unit prices, range prices and user data. All are optional.
		initEReference(getEntitledPriceType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, EntitledPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntitledPriceType_ContractIdentifier(), theCommerceFoundationPackage.getContractIdentifierType(), null, "contractIdentifier", null, 0, 1, EntitledPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only attribute of EntitledPriceType, typed by the XML dateTime type and optional.
		initEAttribute(getEntitledPriceType_PricingDate(), theXMLTypePackage.getDateTime(), "pricingDate", null, 0, 1, EntitledPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntitledPriceType_UnitPrice(), theCommerceFoundationPackage.getUnitPriceType(), null, "unitPrice", null, 0, -1, EntitledPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Range prices use RangePriceType from this package, which requires a minimum quantity and
		// a value.
		initEReference(getEntitledPriceType_RangePrice(), getRangePriceType(), null, "rangePrice", null, 0, -1, EntitledPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getEntitledPriceType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, EntitledPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getDisplayPriceDataAreaTypeEClass, GetDisplayPriceDataAreaType.class, "GetDisplayPriceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every Get data area has a required Oagis9 get element first, followed by an optional
		// noun list.
		initEReference(getGetDisplayPriceDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetDisplayPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetDisplayPriceDataAreaType_DisplayPrice(), getDisplayPriceType(), null, "displayPrice", null, 0, -1, GetDisplayPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getDisplayPriceTypeEClass, GetDisplayPriceType.class, "GetDisplayPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetDisplayPriceType_DataArea(), getGetDisplayPriceDataAreaType(), null, "dataArea", null, 1, 1, GetDisplayPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getEntitledPriceDataAreaTypeEClass, GetEntitledPriceDataAreaType.class, "GetEntitledPriceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetEntitledPriceDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetEntitledPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetEntitledPriceDataAreaType_EntitledPrice(), getEntitledPriceType(), null, "entitledPrice", null, 0, -1, GetEntitledPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getEntitledPriceTypeEClass, GetEntitledPriceType.class, "GetEntitledPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetEntitledPriceType_DataArea(), getGetEntitledPriceDataAreaType(), null, "dataArea", null, 1, 1, GetEntitledPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPriceConstantDataAreaTypeEClass, GetPriceConstantDataAreaType.class, "GetPriceConstantDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPriceConstantDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetPriceConstantDataAreaType_PriceConstant(), getPriceConstantType(), null, "priceConstant", null, 0, -1, GetPriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPriceConstantTypeEClass, GetPriceConstantType.class, "GetPriceConstantType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPriceConstantType_DataArea(), getGetPriceConstantDataAreaType(), null, "dataArea", null, 1, 1, GetPriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPriceEquationDataAreaTypeEClass, GetPriceEquationDataAreaType.class, "GetPriceEquationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPriceEquationDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetPriceEquationDataAreaType_PriceEquation(), getPriceEquationType(), null, "priceEquation", null, 0, -1, GetPriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPriceEquationTypeEClass, GetPriceEquationType.class, "GetPriceEquationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPriceEquationType_DataArea(), getGetPriceEquationDataAreaType(), null, "dataArea", null, 1, 1, GetPriceEquationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPriceListDataAreaTypeEClass, GetPriceListDataAreaType.class, "GetPriceListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPriceListDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetPriceListDataAreaType_PriceList(), getPriceListType(), null, "priceList", null, 0, -1, GetPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPriceListTypeEClass, GetPriceListType.class, "GetPriceListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPriceListType_DataArea(), getGetPriceListDataAreaType(), null, "dataArea", null, 1, 1, GetPriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPriceRuleDataAreaTypeEClass, GetPriceRuleDataAreaType.class, "GetPriceRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPriceRuleDataAreaType_Get(), theOagis9Package.getGetType(), null, "get", null, 1, 1, GetPriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGetPriceRuleDataAreaType_PriceRule(), getPriceRuleType(), null, "priceRule", null, 0, -1, GetPriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getPriceRuleTypeEClass, GetPriceRuleType.class, "GetPriceRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGetPriceRuleType_DataArea(), getGetPriceRuleDataAreaType(), null, "dataArea", null, 1, 1, GetPriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(monetaryValueTypeEClass, MonetaryValueType.class, "MonetaryValueType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// MonetaryValueType pairs one optional default-currency amount with any number of
		// alternative-currency amounts. Both use the foundation monetary amount type.
		initEReference(getMonetaryValueType_DefaultCurrencyValue(), theCommerceFoundationPackage.getMonetaryAmountType(), null, "defaultCurrencyValue", null, 0, 1, MonetaryValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMonetaryValueType_AlternativeCurrencyValue(), theCommerceFoundationPackage.getMonetaryAmountType(), null, "alternativeCurrencyValue", null, 0, -1, MonetaryValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceConstantTypeEClass, PriceConstantType.class, "PriceConstantType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required, so a price constant without its identifier does not meet the bounds.
		initEReference(getPriceConstantType_PriceConstantIdentifier(), theCommerceFoundationPackage.getPriceConstantIdentifierType(), null, "priceConstantIdentifier", null, 1, 1, PriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceConstantType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, PriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by an Object-based data type whose initEDataType call comes later in this method.
		// That order works because createPackageContents already created the data type object.
		initEAttribute(getPriceConstantType_Format(), getPriceConstantFormatType(), "format", null, 0, 1, PriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A single optional containment, not a list, despite the plural name: its upper bound is
		// 1.
		initEReference(getPriceConstantType_Values(), getPriceConstantValueType(), null, "values", null, 0, 1, PriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceConstantType_CreatedTime(), theXMLTypePackage.getDateTime(), "createdTime", null, 0, 1, PriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceConstantType_LastUpdateTime(), theXMLTypePackage.getDateTime(), "lastUpdateTime", null, 0, 1, PriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceConstantType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceConstantValueTypeEClass, PriceConstantValueType.class, "PriceConstantValueType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A decimal number value. The monetary value reference follows, and as far as the bounds
		// go, a value may carry either, both or neither.
		initEAttribute(getPriceConstantValueType_NumberValue(), theXMLTypePackage.getDecimal(), "numberValue", null, 0, 1, PriceConstantValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceConstantValueType_MonetaryValue(), getMonetaryValueType(), null, "monetaryValue", null, 0, 1, PriceConstantValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceEntryTypeEClass, PriceEntryType.class, "PriceEntryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// PriceEntryType's local features are the two created here, at positions 0 and 1. The
		// offer price features it inherits are not counted in those positions.
		initEReference(getPriceEntryType_CatalogEntryIdentifier(), theCommerceFoundationPackage.getCatalogEntryIdentifierType(), null, "catalogEntryIdentifier", null, 0, 1, PriceEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceEntryType_CatalogEntryInformation(), getCatalogEntryInformationType(), null, "catalogEntryInformation", null, 0, 1, PriceEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceEquationEntryIdentifierTypeEClass, PriceEquationEntryIdentifierType.class, "PriceEquationEntryIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required here (1..1), whereas the attribute with the same name on the rule element
		// template identifier class is optional.
		initEAttribute(getPriceEquationEntryIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 1, 1, PriceEquationEntryIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceEquationEntryTypeEClass, PriceEquationEntryType.class, "PriceEquationEntryType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPriceEquationEntryType_PriceEquationEntryIdentifier(), getPriceEquationEntryIdentifierType(), null, "priceEquationEntryIdentifier", null, 0, 1, PriceEquationEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceEquationEntryType_PriceEquationEntryFormat(), getPriceEquationEntryFormatType(), "priceEquationEntryFormat", null, 0, 1, PriceEquationEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The sequence is typed as an XML string, not as a number.
		initEAttribute(getPriceEquationEntryType_PriceEquationEntrySequence(), theXMLTypePackage.getString(), "priceEquationEntrySequence", null, 0, 1, PriceEquationEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceEquationEntryType_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, PriceEquationEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceEquationEntryType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PriceEquationEntryType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceEquationTypeEClass, PriceEquationType.class, "PriceEquationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// PriceEquationType's only local feature: an ordered 0..* containment of equation entries.
		initEReference(getPriceEquationType_PriceEquationEntry(), getPriceEquationEntryType(), null, "priceEquationEntry", null, 0, -1, PriceEquationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceListTypeEClass, PriceListType.class, "PriceListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPriceListType_PriceListIdentifier(), theCommerceFoundationPackage.getPriceListIdentifierType(), null, "priceListIdentifier", null, 0, 1, PriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Here description is a foundation DescriptionType reference, whereas PriceConstantType
		// and PriceRuleType use a plain string attribute for description.
		initEReference(getPriceListType_Description(), theCommerceFoundationPackage.getDescriptionType(), null, "description", null, 0, 1, PriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceListType_PriceEntry(), getPriceEntryType(), null, "priceEntry", null, 0, -1, PriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceListType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// precedence is a double and is unsettable. A primitive double cannot be null, so the
		// unsettable flag lets an instance tell "never set" apart from an explicit 0.0.
		initEAttribute(getPriceListType_Precedence(), theXMLTypePackage.getDouble(), "precedence", null, 0, 1, PriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by the Object-based usage data type, not directly by the usage enum.
		initEAttribute(getPriceListType_Type(), getPriceListUsageType(), "type", null, 0, 1, PriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceRuleElementTemplateExternalIdentifierTypeEClass, PriceRuleElementTemplateExternalIdentifierType.class, "PriceRuleElementTemplateExternalIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPriceRuleElementTemplateExternalIdentifierType_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, PriceRuleElementTemplateExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceRuleElementTemplateExternalIdentifierType_PriceRuleElementTemplateGroup(), getPriceRuleElementTemplateGroupType(), "priceRuleElementTemplateGroup", null, 0, 1, PriceRuleElementTemplateExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The store identifier is a foundation type and optional.
		initEReference(getPriceRuleElementTemplateExternalIdentifierType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, PriceRuleElementTemplateExternalIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceRuleElementTemplateIdentifierTypeEClass, PriceRuleElementTemplateIdentifierType.class, "PriceRuleElementTemplateIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional here, unlike the required identifier on PriceEquationEntryIdentifierType.
		initEAttribute(getPriceRuleElementTemplateIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, PriceRuleElementTemplateIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceRuleElementTemplateIdentifierType_ExternalIdentifier(), getPriceRuleElementTemplateExternalIdentifierType(), null, "externalIdentifier", null, 0, 1, PriceRuleElementTemplateIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceRuleElementTypeEClass, PriceRuleElementType.class, "PriceRuleElementType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A rule element must name its template, so this reference is 1..1.
		initEReference(getPriceRuleElementType_ElementTemplateIdentifier(), getPriceRuleElementTemplateIdentifierType(), null, "elementTemplateIdentifier", null, 1, 1, PriceRuleElementType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(priceRuleTypeEClass, PriceRuleType.class, "PriceRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required, so a rule without an identifier does not meet the bounds.
		initEReference(getPriceRuleType_PriceRuleIdentifier(), theCommerceFoundationPackage.getPriceRuleIdentifierType(), null, "priceRuleIdentifier", null, 1, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceRuleType_PriceRuleElement(), getPriceRuleElementType(), null, "priceRuleElement", null, 0, -1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceRuleType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// version is a float and unsettable, so an unset version can be told apart from 0.0.
		initEAttribute(getPriceRuleType_Version(), theXMLTypePackage.getFloat(), "version", null, 0, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceRuleType_State(), getPriceRuleStateType(), "state", null, 0, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceRuleType_CreatedTime(), theXMLTypePackage.getDateTime(), "createdTime", null, 0, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPriceRuleType_LastUpdateTime(), theXMLTypePackage.getDateTime(), "lastUpdateTime", null, 0, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dependent is a boolean and unsettable, so "not given" differs from an explicit false.
		initEAttribute(getPriceRuleType_Dependent(), theXMLTypePackage.getBoolean(), "dependent", null, 0, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPriceRuleType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Created last, at position 9, and typed by the Object-based rule format data type.
		initEAttribute(getPriceRuleType_Format(), getPriceRuleFormatType(), "format", null, 0, 1, PriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPriceConstantDataAreaTypeEClass, ProcessPriceConstantDataAreaType.class, "ProcessPriceConstantDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Every Process data area has a required Oagis9 process element, then an optional 0..*
		// noun list.
		initEReference(getProcessPriceConstantDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessPriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessPriceConstantDataAreaType_PriceConstant(), getPriceConstantType(), null, "priceConstant", null, 0, -1, ProcessPriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPriceConstantTypeEClass, ProcessPriceConstantType.class, "ProcessPriceConstantType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPriceConstantType_DataArea(), getProcessPriceConstantDataAreaType(), null, "dataArea", null, 1, 1, ProcessPriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPriceEquationDataAreaTypeEClass, ProcessPriceEquationDataAreaType.class, "ProcessPriceEquationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPriceEquationDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessPriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessPriceEquationDataAreaType_PriceEquation(), getPriceEquationType(), null, "priceEquation", null, 0, -1, ProcessPriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPriceEquationTypeEClass, ProcessPriceEquationType.class, "ProcessPriceEquationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPriceEquationType_DataArea(), getProcessPriceEquationDataAreaType(), null, "dataArea", null, 1, 1, ProcessPriceEquationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPriceListDataAreaTypeEClass, ProcessPriceListDataAreaType.class, "ProcessPriceListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPriceListDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessPriceListDataAreaType_PriceList(), getPriceListType(), null, "priceList", null, 0, -1, ProcessPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPriceListTypeEClass, ProcessPriceListType.class, "ProcessPriceListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPriceListType_DataArea(), getProcessPriceListDataAreaType(), null, "dataArea", null, 1, 1, ProcessPriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPriceRuleDataAreaTypeEClass, ProcessPriceRuleDataAreaType.class, "ProcessPriceRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPriceRuleDataAreaType_Process(), theOagis9Package.getProcessType(), null, "process", null, 1, 1, ProcessPriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcessPriceRuleDataAreaType_PriceRule(), getPriceRuleType(), null, "priceRule", null, 0, -1, ProcessPriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processPriceRuleTypeEClass, ProcessPriceRuleType.class, "ProcessPriceRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getProcessPriceRuleType_DataArea(), getProcessPriceRuleDataAreaType(), null, "dataArea", null, 1, 1, ProcessPriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rangePriceTypeEClass, RangePriceType.class, "RangePriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A range price may omit its maximum quantity (0..1), but its minimum quantity and its
		// value are required (1..1).
		initEReference(getRangePriceType_MinimumQuantity(), theCommerceFoundationPackage.getQuantityType(), null, "minimumQuantity", null, 1, 1, RangePriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRangePriceType_MaximumQuantity(), theCommerceFoundationPackage.getQuantityType(), null, "maximumQuantity", null, 0, 1, RangePriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRangePriceType_Value(), theCommerceFoundationPackage.getMonetaryAmountType(), null, "value", null, 1, 1, RangePriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPriceConstantDataAreaTypeEClass, RespondPriceConstantDataAreaType.class, "RespondPriceConstantDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPriceConstantDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Respond data areas require at least one noun, so the lower bound is 1.
		initEReference(getRespondPriceConstantDataAreaType_PriceConstant(), getPriceConstantType(), null, "priceConstant", null, 1, -1, RespondPriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPriceConstantTypeEClass, RespondPriceConstantType.class, "RespondPriceConstantType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPriceConstantType_DataArea(), getRespondPriceConstantDataAreaType(), null, "dataArea", null, 1, 1, RespondPriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPriceEquationDataAreaTypeEClass, RespondPriceEquationDataAreaType.class, "RespondPriceEquationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPriceEquationDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRespondPriceEquationDataAreaType_PriceEquation(), getPriceEquationType(), null, "priceEquation", null, 1, -1, RespondPriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPriceEquationTypeEClass, RespondPriceEquationType.class, "RespondPriceEquationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPriceEquationType_DataArea(), getRespondPriceEquationDataAreaType(), null, "dataArea", null, 1, 1, RespondPriceEquationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPriceListDataAreaTypeEClass, RespondPriceListDataAreaType.class, "RespondPriceListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPriceListDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRespondPriceListDataAreaType_PriceList(), getPriceListType(), null, "priceList", null, 1, -1, RespondPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPriceListTypeEClass, RespondPriceListType.class, "RespondPriceListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPriceListType_DataArea(), getRespondPriceListDataAreaType(), null, "dataArea", null, 1, 1, RespondPriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPriceRuleDataAreaTypeEClass, RespondPriceRuleDataAreaType.class, "RespondPriceRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPriceRuleDataAreaType_Respond(), theOagis9Package.getRespondType(), null, "respond", null, 1, 1, RespondPriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRespondPriceRuleDataAreaType_PriceRule(), getPriceRuleType(), null, "priceRule", null, 1, -1, RespondPriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(respondPriceRuleTypeEClass, RespondPriceRuleType.class, "RespondPriceRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRespondPriceRuleType_DataArea(), getRespondPriceRuleDataAreaType(), null, "dataArea", null, 1, 1, RespondPriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showDisplayPriceDataAreaTypeEClass, ShowDisplayPriceDataAreaType.class, "ShowDisplayPriceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Show data areas allow an empty noun list, so the lower bound is 0.
		initEReference(getShowDisplayPriceDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowDisplayPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowDisplayPriceDataAreaType_DisplayPrice(), getDisplayPriceType(), null, "displayPrice", null, 0, -1, ShowDisplayPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showDisplayPriceTypeEClass, ShowDisplayPriceType.class, "ShowDisplayPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowDisplayPriceType_DataArea(), getShowDisplayPriceDataAreaType(), null, "dataArea", null, 1, 1, ShowDisplayPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showEntitledPriceDataAreaTypeEClass, ShowEntitledPriceDataAreaType.class, "ShowEntitledPriceDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowEntitledPriceDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowEntitledPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowEntitledPriceDataAreaType_EntitledPrice(), getEntitledPriceType(), null, "entitledPrice", null, 0, -1, ShowEntitledPriceDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showEntitledPriceTypeEClass, ShowEntitledPriceType.class, "ShowEntitledPriceType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowEntitledPriceType_DataArea(), getShowEntitledPriceDataAreaType(), null, "dataArea", null, 1, 1, ShowEntitledPriceType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPriceConstantDataAreaTypeEClass, ShowPriceConstantDataAreaType.class, "ShowPriceConstantDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPriceConstantDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowPriceConstantDataAreaType_PriceConstant(), getPriceConstantType(), null, "priceConstant", null, 0, -1, ShowPriceConstantDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPriceConstantTypeEClass, ShowPriceConstantType.class, "ShowPriceConstantType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPriceConstantType_DataArea(), getShowPriceConstantDataAreaType(), null, "dataArea", null, 1, 1, ShowPriceConstantType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPriceEquationDataAreaTypeEClass, ShowPriceEquationDataAreaType.class, "ShowPriceEquationDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPriceEquationDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowPriceEquationDataAreaType_PriceEquation(), getPriceEquationType(), null, "priceEquation", null, 0, -1, ShowPriceEquationDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPriceEquationTypeEClass, ShowPriceEquationType.class, "ShowPriceEquationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPriceEquationType_DataArea(), getShowPriceEquationDataAreaType(), null, "dataArea", null, 1, 1, ShowPriceEquationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPriceListDataAreaTypeEClass, ShowPriceListDataAreaType.class, "ShowPriceListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPriceListDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowPriceListDataAreaType_PriceList(), getPriceListType(), null, "priceList", null, 0, -1, ShowPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPriceListTypeEClass, ShowPriceListType.class, "ShowPriceListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPriceListType_DataArea(), getShowPriceListDataAreaType(), null, "dataArea", null, 1, 1, ShowPriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPriceRuleDataAreaTypeEClass, ShowPriceRuleDataAreaType.class, "ShowPriceRuleDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPriceRuleDataAreaType_Show(), theOagis9Package.getShowType(), null, "show", null, 1, 1, ShowPriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getShowPriceRuleDataAreaType_PriceRule(), getPriceRuleType(), null, "priceRule", null, 0, -1, ShowPriceRuleDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(showPriceRuleTypeEClass, ShowPriceRuleType.class, "ShowPriceRuleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getShowPriceRuleType_DataArea(), getShowPriceRuleDataAreaType(), null, "dataArea", null, 1, 1, ShowPriceRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(syncPriceListDataAreaTypeEClass, SyncPriceListDataAreaType.class, "SyncPriceListDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The sync element is required, and the price list list that follows may be empty.
		initEReference(getSyncPriceListDataAreaType_Sync(), theOagis9Package.getSyncType(), null, "sync", null, 1, 1, SyncPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSyncPriceListDataAreaType_PriceList(), getPriceListType(), null, "priceList", null, 0, -1, SyncPriceListDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(syncPriceListTypeEClass, SyncPriceListType.class, "SyncPriceListType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSyncPriceListType_DataArea(), getSyncPriceListDataAreaType(), null, "dataArea", null, 1, 1, SyncPriceListType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(priceConstantTypeEnumerationTypeEEnum, PriceConstantTypeEnumerationType.class, "PriceConstantTypeEnumerationType");
		// addEEnumLiteral appends in call order, so this enum lists number, monetary amount,
		// percent in that sequence.
		addEEnumLiteral(priceConstantTypeEnumerationTypeEEnum, PriceConstantTypeEnumerationType.NUMBER_LITERAL);
		addEEnumLiteral(priceConstantTypeEnumerationTypeEEnum, PriceConstantTypeEnumerationType.MONETARY_AMOUNT_LITERAL);
		addEEnumLiteral(priceConstantTypeEnumerationTypeEEnum, PriceConstantTypeEnumerationType.PERCENT_LITERAL);

		initEEnum(priceEquationEntryFormatEnumerationTypeEEnum, PriceEquationEntryFormatEnumerationType.class, "PriceEquationEntryFormatEnumerationType");
		// Seven literals, added in the order their parts appear in the enum class.
		addEEnumLiteral(priceEquationEntryFormatEnumerationTypeEEnum, PriceEquationEntryFormatEnumerationType.PRICE_LIST_LITERAL);
		addEEnumLiteral(priceEquationEntryFormatEnumerationTypeEEnum, PriceEquationEntryFormatEnumerationType.OPERATOR_LITERAL);
		addEEnumLiteral(priceEquationEntryFormatEnumerationTypeEEnum, PriceEquationEntryFormatEnumerationType.LEFT_PARENTHESIS_LITERAL);
		addEEnumLiteral(priceEquationEntryFormatEnumerationTypeEEnum, PriceEquationEntryFormatEnumerationType.RIGHT_PARENTHESIS_LITERAL);
		addEEnumLiteral(priceEquationEntryFormatEnumerationTypeEEnum, PriceEquationEntryFormatEnumerationType.NUMBER_LITERAL);
		addEEnumLiteral(priceEquationEntryFormatEnumerationTypeEEnum, PriceEquationEntryFormatEnumerationType.PRICE_CONSTANT_LITERAL);
		addEEnumLiteral(priceEquationEntryFormatEnumerationTypeEEnum, PriceEquationEntryFormatEnumerationType.INPUT_PRICE_LITERAL);

		initEEnum(priceListUsageEnumerationTypeEEnum, PriceListUsageEnumerationType.class, "PriceListUsageEnumerationType");
		addEEnumLiteral(priceListUsageEnumerationTypeEEnum, PriceListUsageEnumerationType.STANDARD_LITERAL);
		addEEnumLiteral(priceListUsageEnumerationTypeEEnum, PriceListUsageEnumerationType.CUSTOM_LITERAL);
		addEEnumLiteral(priceListUsageEnumerationTypeEEnum, PriceListUsageEnumerationType.EXTERNAL_LITERAL);

		initEEnum(priceRuleElementTemplateGroupEnumerationTypeEEnum, PriceRuleElementTemplateGroupEnumerationType.class, "PriceRuleElementTemplateGroupEnumerationType");
		addEEnumLiteral(priceRuleElementTemplateGroupEnumerationTypeEEnum, PriceRuleElementTemplateGroupEnumerationType.PATH_LITERAL);
		addEEnumLiteral(priceRuleElementTemplateGroupEnumerationTypeEEnum, PriceRuleElementTemplateGroupEnumerationType.CONDITION_LITERAL);
		addEEnumLiteral(priceRuleElementTemplateGroupEnumerationTypeEEnum, PriceRuleElementTemplateGroupEnumerationType.ACTION_LITERAL);
		addEEnumLiteral(priceRuleElementTemplateGroupEnumerationTypeEEnum, PriceRuleElementTemplateGroupEnumerationType.BRANCH_LITERAL);

		initEEnum(priceRuleStateEnumerationTypeEEnum, PriceRuleStateEnumerationType.class, "PriceRuleStateEnumerationType");
		addEEnumLiteral(priceRuleStateEnumerationTypeEEnum, PriceRuleStateEnumerationType.DRAFT_LITERAL);
		addEEnumLiteral(priceRuleStateEnumerationTypeEEnum, PriceRuleStateEnumerationType.READY_LITERAL);
		addEEnumLiteral(priceRuleStateEnumerationTypeEEnum, PriceRuleStateEnumerationType.SUSPEND_LITERAL);
		addEEnumLiteral(priceRuleStateEnumerationTypeEEnum, PriceRuleStateEnumerationType.CLOSED_LITERAL);

		initEEnum(priceRuleTypeEnumerationTypeEEnum, PriceRuleTypeEnumerationType.class, "PriceRuleTypeEnumerationType");
		addEEnumLiteral(priceRuleTypeEnumerationTypeEEnum, PriceRuleTypeEnumerationType.INTERNAL_LITERAL);
		addEEnumLiteral(priceRuleTypeEnumerationTypeEEnum, PriceRuleTypeEnumerationType.EXTERNAL_LITERAL);

		// Initialize data types
		initEDataType(priceConstantFormatTypeEDataType, Object.class, "PriceConstantFormatType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// initEDataType takes data type, instance class, name, serializable flag and generated
		// instance class flag. Each ...Object data type names its enum class and passes the
		// generated flag.
		initEDataType(priceConstantTypeEnumerationTypeObjectEDataType, PriceConstantTypeEnumerationType.class, "PriceConstantTypeEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceEquationEntryFormatEnumerationTypeObjectEDataType, PriceEquationEntryFormatEnumerationType.class, "PriceEquationEntryFormatEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Each plain ...Type data type uses java.lang.Object and passes the negated generated
		// flag, because Object is a platform class.
		initEDataType(priceEquationEntryFormatTypeEDataType, Object.class, "PriceEquationEntryFormatType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceListUsageEnumerationTypeObjectEDataType, PriceListUsageEnumerationType.class, "PriceListUsageEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceListUsageTypeEDataType, Object.class, "PriceListUsageType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceRuleElementTemplateGroupEnumerationTypeObjectEDataType, PriceRuleElementTemplateGroupEnumerationType.class, "PriceRuleElementTemplateGroupEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceRuleElementTemplateGroupTypeEDataType, Object.class, "PriceRuleElementTemplateGroupType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceRuleFormatTypeEDataType, Object.class, "PriceRuleFormatType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceRuleStateEnumerationTypeObjectEDataType, PriceRuleStateEnumerationType.class, "PriceRuleStateEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(priceRuleStateTypeEDataType, Object.class, "PriceRuleStateType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// The last data type. After it, the method creates the package's resource under its
		// namespace URI and then adds the XML annotations.
		initEDataType(priceRuleTypeEnumerationTypeObjectEDataType, PriceRuleTypeEnumerationType.class, "PriceRuleTypeEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.ibm.com/xmlns/prod/commerce/9/price");

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Position 42: the show message for price constants, the third of the six Show messages.
	 */
	public EReference getDocumentRoot_ShowPriceConstant() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(42);
	}

	/**
	 * Position 43: the show message for price equations.
	 */
	public EReference getDocumentRoot_ShowPriceEquation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(43);
	}

	/**
	 * Position 44: the show message for price lists.
	 */
	public EReference getDocumentRoot_ShowPriceList() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(44);
	}

	/**
	 * Position 45: the show message for price rules, and the last Show message.
	 */
	public EReference getDocumentRoot_ShowPriceRule() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(45);
	}

	/**
	 * Position 46, the last of the 47 document root features. The index is one less than the
	 * feature count because positions start at 0.
	 */
	public EReference getDocumentRoot_SyncPriceList() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(46);
	}

	/**
	 * EntitledPriceType. Its six features at positions 0 to 5 follow creation order: catalog entry
	 * identifier, contract identifier, pricing date, unit price, range price, user data.
	 */
	public EClass getEntitledPriceType() {
		return entitledPriceTypeEClass;
	}

	public EReference getEntitledPriceType_CatalogEntryIdentifier() {
		return (EReference)entitledPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getEntitledPriceType_ContractIdentifier() {
		return (EReference)entitledPriceTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, an attribute between two references. That is why it is cast to EAttribute while
	 * its neighbours are cast to EReference.
	 */
	public EAttribute getEntitledPriceType_PricingDate() {
		return (EAttribute)entitledPriceTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getEntitledPriceType_UnitPrice() {
		return (EReference)entitledPriceTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4: the 0..* range prices typed by this package's RangePriceType.
	 */
	public EReference getEntitledPriceType_RangePrice() {
		return (EReference)entitledPriceTypeEClass.getEStructuralFeatures().get(4);
	}

	public EReference getEntitledPriceType_UserData() {
		return (EReference)entitledPriceTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Returns the field getDisplayPriceDataAreaTypeEClass. The doubled "getGet" prefix comes from
	 * the class name GetDisplayPriceDataAreaType.
	 */
	public EClass getGetDisplayPriceDataAreaType() {
		return getDisplayPriceDataAreaTypeEClass;
	}

	/**
	 * Position 0, the required Oagis9 get element.
	 */
	public EReference getGetDisplayPriceDataAreaType_Get() {
		return (EReference)getDisplayPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1: a 0..* list of DisplayPriceType.
	 */
	public EReference getGetDisplayPriceDataAreaType_DisplayPrice() {
		return (EReference)getDisplayPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Returns the GetDisplayPriceType message class, whose field getDisplayPriceTypeEClass is easy
	 * to confuse with displayPriceTypeEClass.
	 */
	public EClass getGetDisplayPriceType() {
		return getDisplayPriceTypeEClass;
	}

	public EReference getGetDisplayPriceType_DataArea() {
		return (EReference)getDisplayPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * GetEntitledPriceDataAreaType: the required get element at 0 and optional entitled prices at
	 * 1.
	 */
	public EClass getGetEntitledPriceDataAreaType() {
		return getEntitledPriceDataAreaTypeEClass;
	}

	public EReference getGetEntitledPriceDataAreaType_Get() {
		return (EReference)getEntitledPriceDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetEntitledPriceDataAreaType_EntitledPrice() {
		return (EReference)getEntitledPriceDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetEntitledPriceType() {
		return getEntitledPriceTypeEClass;
	}

	public EReference getGetEntitledPriceType_DataArea() {
		return (EReference)getEntitledPriceTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * GetPriceConstantDataAreaType: the required get element at 0 and optional price constants at
	 * 1.
	 */
	public EClass getGetPriceConstantDataAreaType() {
		return getPriceConstantDataAreaTypeEClass;
	}

	public EReference getGetPriceConstantDataAreaType_Get() {
		return (EReference)getPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetPriceConstantDataAreaType_PriceConstant() {
		return (EReference)getPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetPriceConstantType() {
		return getPriceConstantTypeEClass;
	}

	public EReference getGetPriceConstantType_DataArea() {
		return (EReference)getPriceConstantTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * GetPriceEquationDataAreaType: the required get element at 0 and optional equations at 1.
	 */
	public EClass getGetPriceEquationDataAreaType() {
		return getPriceEquationDataAreaTypeEClass;
	}

	public EReference getGetPriceEquationDataAreaType_Get() {
		return (EReference)getPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetPriceEquationDataAreaType_PriceEquation() {
		return (EReference)getPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetPriceEquationType() {
		return getPriceEquationTypeEClass;
	}

	public EReference getGetPriceEquationType_DataArea() {
		return (EReference)getPriceEquationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * GetPriceListDataAreaType: the required get element at 0 and optional price lists at 1.
	 */
	public EClass getGetPriceListDataAreaType() {
		return getPriceListDataAreaTypeEClass;
	}

	public EReference getGetPriceListDataAreaType_Get() {
		return (EReference)getPriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetPriceListDataAreaType_PriceList() {
		return (EReference)getPriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetPriceListType() {
		return getPriceListTypeEClass;
	}

	public EReference getGetPriceListType_DataArea() {
		return (EReference)getPriceListTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * GetPriceRuleDataAreaType: the required get element at 0 and optional price rules at 1.
	 */
	public EClass getGetPriceRuleDataAreaType() {
		return getPriceRuleDataAreaTypeEClass;
	}

	public EReference getGetPriceRuleDataAreaType_Get() {
		return (EReference)getPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getGetPriceRuleDataAreaType_PriceRule() {
		return (EReference)getPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getGetPriceRuleType() {
		return getPriceRuleTypeEClass;
	}

	public EReference getGetPriceRuleType_DataArea() {
		return (EReference)getPriceRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * MonetaryValueType: the default-currency amount at position 0 and the alternative amounts at
	 * 1.
	 */
	public EClass getMonetaryValueType() {
		return monetaryValueTypeEClass;
	}

	public EReference getMonetaryValueType_DefaultCurrencyValue() {
		return (EReference)monetaryValueTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getMonetaryValueType_AlternativeCurrencyValue() {
		return (EReference)monetaryValueTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * PriceConstantType. Its seven features at positions 0 to 6 are identifier, description,
	 * format, values, created time, last update time and user data.
	 */
	public EClass getPriceConstantType() {
		return priceConstantTypeEClass;
	}

	public EReference getPriceConstantType_PriceConstantIdentifier() {
		return (EReference)priceConstantTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, a string attribute, unlike PriceListType's description, which is a reference.
	 */
	public EAttribute getPriceConstantType_Description() {
		return (EAttribute)priceConstantTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPriceConstantType_Format() {
		return (EAttribute)priceConstantTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, the single optional value holder, created fourth.
	 */
	public EReference getPriceConstantType_Values() {
		return (EReference)priceConstantTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPriceConstantType_CreatedTime() {
		return (EAttribute)priceConstantTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPriceConstantType_LastUpdateTime() {
		return (EAttribute)priceConstantTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, the last feature of the class.
	 */
	public EReference getPriceConstantType_UserData() {
		return (EReference)priceConstantTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * PriceConstantValueType: a decimal number at 0 and a monetary value reference at 1.
	 */
	public EClass getPriceConstantValueType() {
		return priceConstantValueTypeEClass;
	}

	public EAttribute getPriceConstantValueType_NumberValue() {
		return (EAttribute)priceConstantValueTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPriceConstantValueType_MonetaryValue() {
		return (EReference)priceConstantValueTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * PriceEntryType's own two features. Inherited offer price features are not counted in these
	 * positions.
	 */
	public EClass getPriceEntryType() {
		return priceEntryTypeEClass;
	}

	public EReference getPriceEntryType_CatalogEntryIdentifier() {
		return (EReference)priceEntryTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPriceEntryType_CatalogEntryInformation() {
		return (EReference)priceEntryTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * PriceEquationEntryIdentifierType, whose only feature is the required unique ID at position
	 * 0.
	 */
	public EClass getPriceEquationEntryIdentifierType() {
		return priceEquationEntryIdentifierTypeEClass;
	}

	public EAttribute getPriceEquationEntryIdentifierType_UniqueID() {
		return (EAttribute)priceEquationEntryIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * PriceEquationEntryType. Its five features at positions 0 to 4 are identifier, format,
	 * sequence, value and user data.
	 */
	public EClass getPriceEquationEntryType() {
		return priceEquationEntryTypeEClass;
	}

	public EReference getPriceEquationEntryType_PriceEquationEntryIdentifier() {
		return (EReference)priceEquationEntryTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPriceEquationEntryType_PriceEquationEntryFormat() {
		return (EAttribute)priceEquationEntryTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2: the sequence, stored as a string.
	 */
	public EAttribute getPriceEquationEntryType_PriceEquationEntrySequence() {
		return (EAttribute)priceEquationEntryTypeEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getPriceEquationEntryType_Value() {
		return (EAttribute)priceEquationEntryTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getPriceEquationEntryType_UserData() {
		return (EReference)priceEquationEntryTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * PriceEquationType, whose only local feature is its entry list at position 0.
	 */
	public EClass getPriceEquationType() {
		return priceEquationTypeEClass;
	}

	public EReference getPriceEquationType_PriceEquationEntry() {
		return (EReference)priceEquationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * PriceListType. Its six features at positions 0 to 5 are identifier, description, entries,
	 * user data, precedence and type.
	 */
	public EClass getPriceListType() {
		return priceListTypeEClass;
	}

	public EReference getPriceListType_PriceListIdentifier() {
		return (EReference)priceListTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPriceListType_Description() {
		return (EReference)priceListTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPriceListType_PriceEntry() {
		return (EReference)priceListTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getPriceListType_UserData() {
		return (EReference)priceListTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4: the unsettable double precedence.
	 */
	public EAttribute getPriceListType_Precedence() {
		return (EAttribute)priceListTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPriceListType_Type() {
		return (EAttribute)priceListTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * PriceRuleElementTemplateExternalIdentifierType: a name at 0, a group at 1 and a store
	 * identifier at 2.
	 */
	public EClass getPriceRuleElementTemplateExternalIdentifierType() {
		return priceRuleElementTemplateExternalIdentifierTypeEClass;
	}

	public EAttribute getPriceRuleElementTemplateExternalIdentifierType_Name() {
		return (EAttribute)priceRuleElementTemplateExternalIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getPriceRuleElementTemplateExternalIdentifierType_PriceRuleElementTemplateGroup() {
		return (EAttribute)priceRuleElementTemplateExternalIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getPriceRuleElementTemplateExternalIdentifierType_StoreIdentifier() {
		return (EReference)priceRuleElementTemplateExternalIdentifierTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * PriceRuleElementTemplateIdentifierType: an optional unique ID at 0 and an optional external
	 * identifier at 1.
	 */
	public EClass getPriceRuleElementTemplateIdentifierType() {
		return priceRuleElementTemplateIdentifierTypeEClass;
	}

	public EAttribute getPriceRuleElementTemplateIdentifierType_UniqueID() {
		return (EAttribute)priceRuleElementTemplateIdentifierTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPriceRuleElementTemplateIdentifierType_ExternalIdentifier() {
		return (EReference)priceRuleElementTemplateIdentifierTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * PriceRuleElementType, whose only local feature is the required template identifier at
	 * position 0.
	 */
	public EClass getPriceRuleElementType() {
		return priceRuleElementTypeEClass;
	}

	public EReference getPriceRuleElementType_ElementTemplateIdentifier() {
		return (EReference)priceRuleElementTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * PriceRuleType. Its ten features at positions 0 to 9 are identifier, elements, description,
	 * version, state, created time, last update time, dependent, user data and format.
	 */
	public EClass getPriceRuleType() {
		return priceRuleTypeEClass;
	}

	public EReference getPriceRuleType_PriceRuleIdentifier() {
		return (EReference)priceRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getPriceRuleType_PriceRuleElement() {
		return (EReference)priceRuleTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getPriceRuleType_Description() {
		return (EAttribute)priceRuleTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3: the unsettable float version.
	 */
	public EAttribute getPriceRuleType_Version() {
		return (EAttribute)priceRuleTypeEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getPriceRuleType_State() {
		return (EAttribute)priceRuleTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getPriceRuleType_CreatedTime() {
		return (EAttribute)priceRuleTypeEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getPriceRuleType_LastUpdateTime() {
		return (EAttribute)priceRuleTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7: the unsettable boolean dependent flag.
	 */
	public EAttribute getPriceRuleType_Dependent() {
		return (EAttribute)priceRuleTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getPriceRuleType_UserData() {
		return (EReference)priceRuleTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9, the last feature created for PriceRuleType.
	 */
	public EAttribute getPriceRuleType_Format() {
		return (EAttribute)priceRuleTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * ProcessPriceConstantDataAreaType: the required process element at 0 and optional price
	 * constants at 1.
	 */
	public EClass getProcessPriceConstantDataAreaType() {
		return processPriceConstantDataAreaTypeEClass;
	}

	public EReference getProcessPriceConstantDataAreaType_Process() {
		return (EReference)processPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessPriceConstantDataAreaType_PriceConstant() {
		return (EReference)processPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessPriceConstantType() {
		return processPriceConstantTypeEClass;
	}

	public EReference getProcessPriceConstantType_DataArea() {
		return (EReference)processPriceConstantTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ProcessPriceEquationDataAreaType: the required process element at 0 and optional equations
	 * at 1.
	 */
	public EClass getProcessPriceEquationDataAreaType() {
		return processPriceEquationDataAreaTypeEClass;
	}

	public EReference getProcessPriceEquationDataAreaType_Process() {
		return (EReference)processPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessPriceEquationDataAreaType_PriceEquation() {
		return (EReference)processPriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessPriceEquationType() {
		return processPriceEquationTypeEClass;
	}

	public EReference getProcessPriceEquationType_DataArea() {
		return (EReference)processPriceEquationTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ProcessPriceListDataAreaType: the required process element at 0 and optional price lists at
	 * 1.
	 */
	public EClass getProcessPriceListDataAreaType() {
		return processPriceListDataAreaTypeEClass;
	}

	public EReference getProcessPriceListDataAreaType_Process() {
		return (EReference)processPriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessPriceListDataAreaType_PriceList() {
		return (EReference)processPriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessPriceListType() {
		return processPriceListTypeEClass;
	}

	public EReference getProcessPriceListType_DataArea() {
		return (EReference)processPriceListTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ProcessPriceRuleDataAreaType: the required process element at 0 and optional price rules at
	 * 1.
	 */
	public EClass getProcessPriceRuleDataAreaType() {
		return processPriceRuleDataAreaTypeEClass;
	}

	public EReference getProcessPriceRuleDataAreaType_Process() {
		return (EReference)processPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getProcessPriceRuleDataAreaType_PriceRule() {
		return (EReference)processPriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getProcessPriceRuleType() {
		return processPriceRuleTypeEClass;
	}

	public EReference getProcessPriceRuleType_DataArea() {
		return (EReference)processPriceRuleTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * RangePriceType: minimum quantity at 0, maximum quantity at 1 and value at 2.
	 */
	public EClass getRangePriceType() {
		return rangePriceTypeEClass;
	}

	public EReference getRangePriceType_MinimumQuantity() {
		return (EReference)rangePriceTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRangePriceType_MaximumQuantity() {
		return (EReference)rangePriceTypeEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRangePriceType_Value() {
		return (EReference)rangePriceTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * RespondPriceConstantDataAreaType: the required respond element at 0 and at least one price
	 * constant at 1.
	 */
	public EClass getRespondPriceConstantDataAreaType() {
		return respondPriceConstantDataAreaTypeEClass;
	}

	public EReference getRespondPriceConstantDataAreaType_Respond() {
		return (EReference)respondPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRespondPriceConstantDataAreaType_PriceConstant() {
		return (EReference)respondPriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRespondPriceConstantType() {
		return respondPriceConstantTypeEClass;
	}

	public EReference getRespondPriceConstantType_DataArea() {
		return (EReference)respondPriceConstantTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * RespondPriceEquationDataAreaType. Its feature accessors, declared earlier, index the same
	 * field.
	 */
	public EClass getRespondPriceEquationDataAreaType() {
		return respondPriceEquationDataAreaTypeEClass;
	}

	/**
	 * Creates the meta-model objects for the package: each class with its features, then the enums
	 * and data types, in the order of their ids.
	 */
	public void createPackageContents() {
		// The order of the createEReference and createEAttribute calls within each class fixes
		// every feature's position, and the accessors hard-code those positions. Inserting a
		// feature mid-class therefore shifts every accessor after it.
		if (isCreated) return;
		// Raised before any object is created, so a repeated call returns immediately.
		isCreated = true;

		// Create classes and their features
		acknowledgePriceConstantDataAreaTypeEClass = createEClass(ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE);
		// Appends a new reference to the owner's local feature list and records the given id. The
		// position that accessors read comes from this append order, not from the id's value.
		createEReference(acknowledgePriceConstantDataAreaTypeEClass, ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgePriceConstantDataAreaTypeEClass, ACKNOWLEDGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT);

		acknowledgePriceConstantTypeEClass = createEClass(ACKNOWLEDGE_PRICE_CONSTANT_TYPE);
		createEReference(acknowledgePriceConstantTypeEClass, ACKNOWLEDGE_PRICE_CONSTANT_TYPE__DATA_AREA);

		acknowledgePriceEquationDataAreaTypeEClass = createEClass(ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE);
		createEReference(acknowledgePriceEquationDataAreaTypeEClass, ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgePriceEquationDataAreaTypeEClass, ACKNOWLEDGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION);

		acknowledgePriceEquationTypeEClass = createEClass(ACKNOWLEDGE_PRICE_EQUATION_TYPE);
		createEReference(acknowledgePriceEquationTypeEClass, ACKNOWLEDGE_PRICE_EQUATION_TYPE__DATA_AREA);

		acknowledgePriceListDataAreaTypeEClass = createEClass(ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE);
		createEReference(acknowledgePriceListDataAreaTypeEClass, ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgePriceListDataAreaTypeEClass, ACKNOWLEDGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);

		acknowledgePriceListTypeEClass = createEClass(ACKNOWLEDGE_PRICE_LIST_TYPE);
		createEReference(acknowledgePriceListTypeEClass, ACKNOWLEDGE_PRICE_LIST_TYPE__DATA_AREA);

		acknowledgePriceRuleDataAreaTypeEClass = createEClass(ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE);
		createEReference(acknowledgePriceRuleDataAreaTypeEClass, ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__ACKNOWLEDGE);
		createEReference(acknowledgePriceRuleDataAreaTypeEClass, ACKNOWLEDGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE);

		acknowledgePriceRuleTypeEClass = createEClass(ACKNOWLEDGE_PRICE_RULE_TYPE);
		createEReference(acknowledgePriceRuleTypeEClass, ACKNOWLEDGE_PRICE_RULE_TYPE__DATA_AREA);

		catalogEntryInformationTypeEClass = createEClass(CATALOG_ENTRY_INFORMATION_TYPE);
		createEReference(catalogEntryInformationTypeEClass, CATALOG_ENTRY_INFORMATION_TYPE__DESCRIPTION);
		// Created second, so it lands at position 1, which its accessor casts to EAttribute.
		createEAttribute(catalogEntryInformationTypeEClass, CATALOG_ENTRY_INFORMATION_TYPE__CATALOG_ENTRY_TYPE_CODE);

		changePriceConstantDataAreaTypeEClass = createEClass(CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE);
		createEReference(changePriceConstantDataAreaTypeEClass, CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__CHANGE);
		createEReference(changePriceConstantDataAreaTypeEClass, CHANGE_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT);

		changePriceConstantTypeEClass = createEClass(CHANGE_PRICE_CONSTANT_TYPE);
		createEReference(changePriceConstantTypeEClass, CHANGE_PRICE_CONSTANT_TYPE__DATA_AREA);

		changePriceEquationDataAreaTypeEClass = createEClass(CHANGE_PRICE_EQUATION_DATA_AREA_TYPE);
		createEReference(changePriceEquationDataAreaTypeEClass, CHANGE_PRICE_EQUATION_DATA_AREA_TYPE__CHANGE);
		createEReference(changePriceEquationDataAreaTypeEClass, CHANGE_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION);

		changePriceEquationTypeEClass = createEClass(CHANGE_PRICE_EQUATION_TYPE);
		createEReference(changePriceEquationTypeEClass, CHANGE_PRICE_EQUATION_TYPE__DATA_AREA);

		changePriceListDataAreaTypeEClass = createEClass(CHANGE_PRICE_LIST_DATA_AREA_TYPE);
		createEReference(changePriceListDataAreaTypeEClass, CHANGE_PRICE_LIST_DATA_AREA_TYPE__CHANGE);
		createEReference(changePriceListDataAreaTypeEClass, CHANGE_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);

		changePriceListTypeEClass = createEClass(CHANGE_PRICE_LIST_TYPE);
		createEReference(changePriceListTypeEClass, CHANGE_PRICE_LIST_TYPE__DATA_AREA);

		changePriceRuleDataAreaTypeEClass = createEClass(CHANGE_PRICE_RULE_DATA_AREA_TYPE);
		createEReference(changePriceRuleDataAreaTypeEClass, CHANGE_PRICE_RULE_DATA_AREA_TYPE__CHANGE);
		createEReference(changePriceRuleDataAreaTypeEClass, CHANGE_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE);

		changePriceRuleTypeEClass = createEClass(CHANGE_PRICE_RULE_TYPE);
		createEReference(changePriceRuleTypeEClass, CHANGE_PRICE_RULE_TYPE__DATA_AREA);

		displayPriceTypeEClass = createEClass(DISPLAY_PRICE_TYPE);
		createEReference(displayPriceTypeEClass, DISPLAY_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER);
		createEReference(displayPriceTypeEClass, DISPLAY_PRICE_TYPE__PRICE_RULE_IDENTIFIER);
		createEReference(displayPriceTypeEClass, DISPLAY_PRICE_TYPE__UNIT_PRICE);
		createEReference(displayPriceTypeEClass, DISPLAY_PRICE_TYPE__USER_DATA);

		// The document root gets 47 creation calls, and their order defines positions 0 to 46.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_CONSTANT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_EQUATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_LIST);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ACKNOWLEDGE_PRICE_RULE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_PRICE_CONSTANT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_PRICE_EQUATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_PRICE_LIST);
		createEReference(documentRootEClass, DOCUMENT_ROOT__CHANGE_PRICE_RULE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__DISPLAY_PRICE);
		// Version attributes are interleaved with the element references, each placed right after
		// its noun.
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__DISPLAY_PRICE_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ENTITLED_PRICE);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__ENTITLED_PRICE_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__EQUATION_ENTRY);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_DISPLAY_PRICE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_ENTITLED_PRICE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_PRICE_CONSTANT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_PRICE_EQUATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_PRICE_LIST);
		createEReference(documentRootEClass, DOCUMENT_ROOT__GET_PRICE_RULE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PRICE_CONSTANT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__PRICE_CONSTANT_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PRICE_ENTRY);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PRICE_EQUATION);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__PRICE_EQUATION_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PRICE_LIST);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__PRICE_LIST_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PRICE_RULE);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__PRICE_RULE_BOD_VERSION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PRICE_RULE_ELEMENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_PRICE_CONSTANT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_PRICE_EQUATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_PRICE_LIST);
		createEReference(documentRootEClass, DOCUMENT_ROOT__PROCESS_PRICE_RULE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_PRICE_CONSTANT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_PRICE_EQUATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_PRICE_LIST);
		createEReference(documentRootEClass, DOCUMENT_ROOT__RESPOND_PRICE_RULE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_DISPLAY_PRICE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_ENTITLED_PRICE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_PRICE_CONSTANT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_PRICE_EQUATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_PRICE_LIST);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SHOW_PRICE_RULE);
		// The last call, at position 46.
		createEReference(documentRootEClass, DOCUMENT_ROOT__SYNC_PRICE_LIST);

		entitledPriceTypeEClass = createEClass(ENTITLED_PRICE_TYPE);
		createEReference(entitledPriceTypeEClass, ENTITLED_PRICE_TYPE__CATALOG_ENTRY_IDENTIFIER);
		createEReference(entitledPriceTypeEClass, ENTITLED_PRICE_TYPE__CONTRACT_IDENTIFIER);
		createEAttribute(entitledPriceTypeEClass, ENTITLED_PRICE_TYPE__PRICING_DATE);
		createEReference(entitledPriceTypeEClass, ENTITLED_PRICE_TYPE__UNIT_PRICE);
		createEReference(entitledPriceTypeEClass, ENTITLED_PRICE_TYPE__RANGE_PRICE);
		createEReference(entitledPriceTypeEClass, ENTITLED_PRICE_TYPE__USER_DATA);

		getDisplayPriceDataAreaTypeEClass = createEClass(GET_DISPLAY_PRICE_DATA_AREA_TYPE);
		createEReference(getDisplayPriceDataAreaTypeEClass, GET_DISPLAY_PRICE_DATA_AREA_TYPE__GET);
		createEReference(getDisplayPriceDataAreaTypeEClass, GET_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE);

		getDisplayPriceTypeEClass = createEClass(GET_DISPLAY_PRICE_TYPE);
		createEReference(getDisplayPriceTypeEClass, GET_DISPLAY_PRICE_TYPE__DATA_AREA);

		getEntitledPriceDataAreaTypeEClass = createEClass(GET_ENTITLED_PRICE_DATA_AREA_TYPE);
		createEReference(getEntitledPriceDataAreaTypeEClass, GET_ENTITLED_PRICE_DATA_AREA_TYPE__GET);
		createEReference(getEntitledPriceDataAreaTypeEClass, GET_ENTITLED_PRICE_DATA_AREA_TYPE__ENTITLED_PRICE);

		getEntitledPriceTypeEClass = createEClass(GET_ENTITLED_PRICE_TYPE);
		createEReference(getEntitledPriceTypeEClass, GET_ENTITLED_PRICE_TYPE__DATA_AREA);

		getPriceConstantDataAreaTypeEClass = createEClass(GET_PRICE_CONSTANT_DATA_AREA_TYPE);
		createEReference(getPriceConstantDataAreaTypeEClass, GET_PRICE_CONSTANT_DATA_AREA_TYPE__GET);
		createEReference(getPriceConstantDataAreaTypeEClass, GET_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT);

		getPriceConstantTypeEClass = createEClass(GET_PRICE_CONSTANT_TYPE);
		createEReference(getPriceConstantTypeEClass, GET_PRICE_CONSTANT_TYPE__DATA_AREA);

		getPriceEquationDataAreaTypeEClass = createEClass(GET_PRICE_EQUATION_DATA_AREA_TYPE);
		createEReference(getPriceEquationDataAreaTypeEClass, GET_PRICE_EQUATION_DATA_AREA_TYPE__GET);
		createEReference(getPriceEquationDataAreaTypeEClass, GET_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION);

		getPriceEquationTypeEClass = createEClass(GET_PRICE_EQUATION_TYPE);
		createEReference(getPriceEquationTypeEClass, GET_PRICE_EQUATION_TYPE__DATA_AREA);

		getPriceListDataAreaTypeEClass = createEClass(GET_PRICE_LIST_DATA_AREA_TYPE);
		createEReference(getPriceListDataAreaTypeEClass, GET_PRICE_LIST_DATA_AREA_TYPE__GET);
		createEReference(getPriceListDataAreaTypeEClass, GET_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);

		getPriceListTypeEClass = createEClass(GET_PRICE_LIST_TYPE);
		createEReference(getPriceListTypeEClass, GET_PRICE_LIST_TYPE__DATA_AREA);

		getPriceRuleDataAreaTypeEClass = createEClass(GET_PRICE_RULE_DATA_AREA_TYPE);
		createEReference(getPriceRuleDataAreaTypeEClass, GET_PRICE_RULE_DATA_AREA_TYPE__GET);
		createEReference(getPriceRuleDataAreaTypeEClass, GET_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE);

		getPriceRuleTypeEClass = createEClass(GET_PRICE_RULE_TYPE);
		createEReference(getPriceRuleTypeEClass, GET_PRICE_RULE_TYPE__DATA_AREA);

		monetaryValueTypeEClass = createEClass(MONETARY_VALUE_TYPE);
		createEReference(monetaryValueTypeEClass, MONETARY_VALUE_TYPE__DEFAULT_CURRENCY_VALUE);
		createEReference(monetaryValueTypeEClass, MONETARY_VALUE_TYPE__ALTERNATIVE_CURRENCY_VALUE);

		priceConstantTypeEClass = createEClass(PRICE_CONSTANT_TYPE);
		createEReference(priceConstantTypeEClass, PRICE_CONSTANT_TYPE__PRICE_CONSTANT_IDENTIFIER);
		createEAttribute(priceConstantTypeEClass, PRICE_CONSTANT_TYPE__DESCRIPTION);
		createEAttribute(priceConstantTypeEClass, PRICE_CONSTANT_TYPE__FORMAT);
		// The fourth call for PriceConstantType, giving values position 3.
		createEReference(priceConstantTypeEClass, PRICE_CONSTANT_TYPE__VALUES);
		createEAttribute(priceConstantTypeEClass, PRICE_CONSTANT_TYPE__CREATED_TIME);
		createEAttribute(priceConstantTypeEClass, PRICE_CONSTANT_TYPE__LAST_UPDATE_TIME);
		createEReference(priceConstantTypeEClass, PRICE_CONSTANT_TYPE__USER_DATA);

		priceConstantValueTypeEClass = createEClass(PRICE_CONSTANT_VALUE_TYPE);
		createEAttribute(priceConstantValueTypeEClass, PRICE_CONSTANT_VALUE_TYPE__NUMBER_VALUE);
		createEReference(priceConstantValueTypeEClass, PRICE_CONSTANT_VALUE_TYPE__MONETARY_VALUE);

		priceEntryTypeEClass = createEClass(PRICE_ENTRY_TYPE);
		createEReference(priceEntryTypeEClass, PRICE_ENTRY_TYPE__CATALOG_ENTRY_IDENTIFIER);
		createEReference(priceEntryTypeEClass, PRICE_ENTRY_TYPE__CATALOG_ENTRY_INFORMATION);

		priceEquationEntryIdentifierTypeEClass = createEClass(PRICE_EQUATION_ENTRY_IDENTIFIER_TYPE);
		createEAttribute(priceEquationEntryIdentifierTypeEClass, PRICE_EQUATION_ENTRY_IDENTIFIER_TYPE__UNIQUE_ID);

		priceEquationEntryTypeEClass = createEClass(PRICE_EQUATION_ENTRY_TYPE);
		createEReference(priceEquationEntryTypeEClass, PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_IDENTIFIER);
		createEAttribute(priceEquationEntryTypeEClass, PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_FORMAT);
		createEAttribute(priceEquationEntryTypeEClass, PRICE_EQUATION_ENTRY_TYPE__PRICE_EQUATION_ENTRY_SEQUENCE);
		createEAttribute(priceEquationEntryTypeEClass, PRICE_EQUATION_ENTRY_TYPE__VALUE);
		createEReference(priceEquationEntryTypeEClass, PRICE_EQUATION_ENTRY_TYPE__USER_DATA);

		priceEquationTypeEClass = createEClass(PRICE_EQUATION_TYPE);
		createEReference(priceEquationTypeEClass, PRICE_EQUATION_TYPE__PRICE_EQUATION_ENTRY);

		priceListTypeEClass = createEClass(PRICE_LIST_TYPE);
		createEReference(priceListTypeEClass, PRICE_LIST_TYPE__PRICE_LIST_IDENTIFIER);
		createEReference(priceListTypeEClass, PRICE_LIST_TYPE__DESCRIPTION);
		createEReference(priceListTypeEClass, PRICE_LIST_TYPE__PRICE_ENTRY);
		createEReference(priceListTypeEClass, PRICE_LIST_TYPE__USER_DATA);
		// Precedence is created fifth, at position 4, and type follows at 5.
		createEAttribute(priceListTypeEClass, PRICE_LIST_TYPE__PRECEDENCE);
		createEAttribute(priceListTypeEClass, PRICE_LIST_TYPE__TYPE);

		priceRuleElementTemplateExternalIdentifierTypeEClass = createEClass(PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE);
		createEAttribute(priceRuleElementTemplateExternalIdentifierTypeEClass, PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__NAME);
		createEAttribute(priceRuleElementTemplateExternalIdentifierTypeEClass, PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__PRICE_RULE_ELEMENT_TEMPLATE_GROUP);
		createEReference(priceRuleElementTemplateExternalIdentifierTypeEClass, PRICE_RULE_ELEMENT_TEMPLATE_EXTERNAL_IDENTIFIER_TYPE__STORE_IDENTIFIER);

		priceRuleElementTemplateIdentifierTypeEClass = createEClass(PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE);
		createEAttribute(priceRuleElementTemplateIdentifierTypeEClass, PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__UNIQUE_ID);
		createEReference(priceRuleElementTemplateIdentifierTypeEClass, PRICE_RULE_ELEMENT_TEMPLATE_IDENTIFIER_TYPE__EXTERNAL_IDENTIFIER);

		priceRuleElementTypeEClass = createEClass(PRICE_RULE_ELEMENT_TYPE);
		createEReference(priceRuleElementTypeEClass, PRICE_RULE_ELEMENT_TYPE__ELEMENT_TEMPLATE_IDENTIFIER);

		priceRuleTypeEClass = createEClass(PRICE_RULE_TYPE);
		createEReference(priceRuleTypeEClass, PRICE_RULE_TYPE__PRICE_RULE_IDENTIFIER);
		createEReference(priceRuleTypeEClass, PRICE_RULE_TYPE__PRICE_RULE_ELEMENT);
		createEAttribute(priceRuleTypeEClass, PRICE_RULE_TYPE__DESCRIPTION);
		createEAttribute(priceRuleTypeEClass, PRICE_RULE_TYPE__VERSION);
		createEAttribute(priceRuleTypeEClass, PRICE_RULE_TYPE__STATE);
		createEAttribute(priceRuleTypeEClass, PRICE_RULE_TYPE__CREATED_TIME);
		createEAttribute(priceRuleTypeEClass, PRICE_RULE_TYPE__LAST_UPDATE_TIME);
		createEAttribute(priceRuleTypeEClass, PRICE_RULE_TYPE__DEPENDENT);
		createEReference(priceRuleTypeEClass, PRICE_RULE_TYPE__USER_DATA);
		// Created last, at position 9.
		createEAttribute(priceRuleTypeEClass, PRICE_RULE_TYPE__FORMAT);

		processPriceConstantDataAreaTypeEClass = createEClass(PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE);
		createEReference(processPriceConstantDataAreaTypeEClass, PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PROCESS);
		createEReference(processPriceConstantDataAreaTypeEClass, PROCESS_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT);

		processPriceConstantTypeEClass = createEClass(PROCESS_PRICE_CONSTANT_TYPE);
		createEReference(processPriceConstantTypeEClass, PROCESS_PRICE_CONSTANT_TYPE__DATA_AREA);

		processPriceEquationDataAreaTypeEClass = createEClass(PROCESS_PRICE_EQUATION_DATA_AREA_TYPE);
		createEReference(processPriceEquationDataAreaTypeEClass, PROCESS_PRICE_EQUATION_DATA_AREA_TYPE__PROCESS);
		createEReference(processPriceEquationDataAreaTypeEClass, PROCESS_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION);

		processPriceEquationTypeEClass = createEClass(PROCESS_PRICE_EQUATION_TYPE);
		createEReference(processPriceEquationTypeEClass, PROCESS_PRICE_EQUATION_TYPE__DATA_AREA);

		processPriceListDataAreaTypeEClass = createEClass(PROCESS_PRICE_LIST_DATA_AREA_TYPE);
		createEReference(processPriceListDataAreaTypeEClass, PROCESS_PRICE_LIST_DATA_AREA_TYPE__PROCESS);
		createEReference(processPriceListDataAreaTypeEClass, PROCESS_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);

		processPriceListTypeEClass = createEClass(PROCESS_PRICE_LIST_TYPE);
		createEReference(processPriceListTypeEClass, PROCESS_PRICE_LIST_TYPE__DATA_AREA);

		processPriceRuleDataAreaTypeEClass = createEClass(PROCESS_PRICE_RULE_DATA_AREA_TYPE);
		createEReference(processPriceRuleDataAreaTypeEClass, PROCESS_PRICE_RULE_DATA_AREA_TYPE__PROCESS);
		createEReference(processPriceRuleDataAreaTypeEClass, PROCESS_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE);

		processPriceRuleTypeEClass = createEClass(PROCESS_PRICE_RULE_TYPE);
		createEReference(processPriceRuleTypeEClass, PROCESS_PRICE_RULE_TYPE__DATA_AREA);

		rangePriceTypeEClass = createEClass(RANGE_PRICE_TYPE);
		createEReference(rangePriceTypeEClass, RANGE_PRICE_TYPE__MINIMUM_QUANTITY);
		createEReference(rangePriceTypeEClass, RANGE_PRICE_TYPE__MAXIMUM_QUANTITY);
		createEReference(rangePriceTypeEClass, RANGE_PRICE_TYPE__VALUE);

		respondPriceConstantDataAreaTypeEClass = createEClass(RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE);
		createEReference(respondPriceConstantDataAreaTypeEClass, RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE__RESPOND);
		createEReference(respondPriceConstantDataAreaTypeEClass, RESPOND_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT);

		respondPriceConstantTypeEClass = createEClass(RESPOND_PRICE_CONSTANT_TYPE);
		createEReference(respondPriceConstantTypeEClass, RESPOND_PRICE_CONSTANT_TYPE__DATA_AREA);

		respondPriceEquationDataAreaTypeEClass = createEClass(RESPOND_PRICE_EQUATION_DATA_AREA_TYPE);
		createEReference(respondPriceEquationDataAreaTypeEClass, RESPOND_PRICE_EQUATION_DATA_AREA_TYPE__RESPOND);
		createEReference(respondPriceEquationDataAreaTypeEClass, RESPOND_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION);

		respondPriceEquationTypeEClass = createEClass(RESPOND_PRICE_EQUATION_TYPE);
		createEReference(respondPriceEquationTypeEClass, RESPOND_PRICE_EQUATION_TYPE__DATA_AREA);

		respondPriceListDataAreaTypeEClass = createEClass(RESPOND_PRICE_LIST_DATA_AREA_TYPE);
		createEReference(respondPriceListDataAreaTypeEClass, RESPOND_PRICE_LIST_DATA_AREA_TYPE__RESPOND);
		createEReference(respondPriceListDataAreaTypeEClass, RESPOND_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);

		respondPriceListTypeEClass = createEClass(RESPOND_PRICE_LIST_TYPE);
		createEReference(respondPriceListTypeEClass, RESPOND_PRICE_LIST_TYPE__DATA_AREA);

		respondPriceRuleDataAreaTypeEClass = createEClass(RESPOND_PRICE_RULE_DATA_AREA_TYPE);
		createEReference(respondPriceRuleDataAreaTypeEClass, RESPOND_PRICE_RULE_DATA_AREA_TYPE__RESPOND);
		createEReference(respondPriceRuleDataAreaTypeEClass, RESPOND_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE);

		respondPriceRuleTypeEClass = createEClass(RESPOND_PRICE_RULE_TYPE);
		createEReference(respondPriceRuleTypeEClass, RESPOND_PRICE_RULE_TYPE__DATA_AREA);

		showDisplayPriceDataAreaTypeEClass = createEClass(SHOW_DISPLAY_PRICE_DATA_AREA_TYPE);
		createEReference(showDisplayPriceDataAreaTypeEClass, SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__SHOW);
		createEReference(showDisplayPriceDataAreaTypeEClass, SHOW_DISPLAY_PRICE_DATA_AREA_TYPE__DISPLAY_PRICE);

		showDisplayPriceTypeEClass = createEClass(SHOW_DISPLAY_PRICE_TYPE);
		createEReference(showDisplayPriceTypeEClass, SHOW_DISPLAY_PRICE_TYPE__DATA_AREA);

		showEntitledPriceDataAreaTypeEClass = createEClass(SHOW_ENTITLED_PRICE_DATA_AREA_TYPE);
		createEReference(showEntitledPriceDataAreaTypeEClass, SHOW_ENTITLED_PRICE_DATA_AREA_TYPE__SHOW);
		createEReference(showEntitledPriceDataAreaTypeEClass, SHOW_ENTITLED_PRICE_DATA_AREA_TYPE__ENTITLED_PRICE);

		showEntitledPriceTypeEClass = createEClass(SHOW_ENTITLED_PRICE_TYPE);
		createEReference(showEntitledPriceTypeEClass, SHOW_ENTITLED_PRICE_TYPE__DATA_AREA);

		showPriceConstantDataAreaTypeEClass = createEClass(SHOW_PRICE_CONSTANT_DATA_AREA_TYPE);
		createEReference(showPriceConstantDataAreaTypeEClass, SHOW_PRICE_CONSTANT_DATA_AREA_TYPE__SHOW);
		createEReference(showPriceConstantDataAreaTypeEClass, SHOW_PRICE_CONSTANT_DATA_AREA_TYPE__PRICE_CONSTANT);

		showPriceConstantTypeEClass = createEClass(SHOW_PRICE_CONSTANT_TYPE);
		createEReference(showPriceConstantTypeEClass, SHOW_PRICE_CONSTANT_TYPE__DATA_AREA);

		showPriceEquationDataAreaTypeEClass = createEClass(SHOW_PRICE_EQUATION_DATA_AREA_TYPE);
		createEReference(showPriceEquationDataAreaTypeEClass, SHOW_PRICE_EQUATION_DATA_AREA_TYPE__SHOW);
		createEReference(showPriceEquationDataAreaTypeEClass, SHOW_PRICE_EQUATION_DATA_AREA_TYPE__PRICE_EQUATION);

		showPriceEquationTypeEClass = createEClass(SHOW_PRICE_EQUATION_TYPE);
		createEReference(showPriceEquationTypeEClass, SHOW_PRICE_EQUATION_TYPE__DATA_AREA);

		showPriceListDataAreaTypeEClass = createEClass(SHOW_PRICE_LIST_DATA_AREA_TYPE);
		createEReference(showPriceListDataAreaTypeEClass, SHOW_PRICE_LIST_DATA_AREA_TYPE__SHOW);
		createEReference(showPriceListDataAreaTypeEClass, SHOW_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);

		showPriceListTypeEClass = createEClass(SHOW_PRICE_LIST_TYPE);
		createEReference(showPriceListTypeEClass, SHOW_PRICE_LIST_TYPE__DATA_AREA);

		showPriceRuleDataAreaTypeEClass = createEClass(SHOW_PRICE_RULE_DATA_AREA_TYPE);
		createEReference(showPriceRuleDataAreaTypeEClass, SHOW_PRICE_RULE_DATA_AREA_TYPE__SHOW);
		createEReference(showPriceRuleDataAreaTypeEClass, SHOW_PRICE_RULE_DATA_AREA_TYPE__PRICE_RULE);

		showPriceRuleTypeEClass = createEClass(SHOW_PRICE_RULE_TYPE);
		createEReference(showPriceRuleTypeEClass, SHOW_PRICE_RULE_TYPE__DATA_AREA);

		syncPriceListDataAreaTypeEClass = createEClass(SYNC_PRICE_LIST_DATA_AREA_TYPE);
		createEReference(syncPriceListDataAreaTypeEClass, SYNC_PRICE_LIST_DATA_AREA_TYPE__SYNC);
		createEReference(syncPriceListDataAreaTypeEClass, SYNC_PRICE_LIST_DATA_AREA_TYPE__PRICE_LIST);

		syncPriceListTypeEClass = createEClass(SYNC_PRICE_LIST_TYPE);
		createEReference(syncPriceListTypeEClass, SYNC_PRICE_LIST_TYPE__DATA_AREA);

		// Create enums
		priceConstantTypeEnumerationTypeEEnum = createEEnum(PRICE_CONSTANT_TYPE_ENUMERATION_TYPE);
		// The enums are created after every class, so their classifier objects follow the classes
		// in the package.
		priceEquationEntryFormatEnumerationTypeEEnum = createEEnum(PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE);
		priceListUsageEnumerationTypeEEnum = createEEnum(PRICE_LIST_USAGE_ENUMERATION_TYPE);
		priceRuleElementTemplateGroupEnumerationTypeEEnum = createEEnum(PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE);
		priceRuleStateEnumerationTypeEEnum = createEEnum(PRICE_RULE_STATE_ENUMERATION_TYPE);
		priceRuleTypeEnumerationTypeEEnum = createEEnum(PRICE_RULE_TYPE_ENUMERATION_TYPE);

		// Create data types
		priceConstantFormatTypeEDataType = createEDataType(PRICE_CONSTANT_FORMAT_TYPE);
		// The data types are created after the enums, in the order their getters list them.
		priceConstantTypeEnumerationTypeObjectEDataType = createEDataType(PRICE_CONSTANT_TYPE_ENUMERATION_TYPE_OBJECT);
		priceEquationEntryFormatEnumerationTypeObjectEDataType = createEDataType(PRICE_EQUATION_ENTRY_FORMAT_ENUMERATION_TYPE_OBJECT);
		priceEquationEntryFormatTypeEDataType = createEDataType(PRICE_EQUATION_ENTRY_FORMAT_TYPE);
		priceListUsageEnumerationTypeObjectEDataType = createEDataType(PRICE_LIST_USAGE_ENUMERATION_TYPE_OBJECT);
		priceListUsageTypeEDataType = createEDataType(PRICE_LIST_USAGE_TYPE);
		priceRuleElementTemplateGroupEnumerationTypeObjectEDataType = createEDataType(PRICE_RULE_ELEMENT_TEMPLATE_GROUP_ENUMERATION_TYPE_OBJECT);
		priceRuleElementTemplateGroupTypeEDataType = createEDataType(PRICE_RULE_ELEMENT_TEMPLATE_GROUP_TYPE);
		priceRuleFormatTypeEDataType = createEDataType(PRICE_RULE_FORMAT_TYPE);
		priceRuleStateEnumerationTypeObjectEDataType = createEDataType(PRICE_RULE_STATE_ENUMERATION_TYPE_OBJECT);
		priceRuleStateTypeEDataType = createEDataType(PRICE_RULE_STATE_TYPE);
		// The final data type. initializePackageContents must run next to give these objects their
		// names and instance classes.
		priceRuleTypeEnumerationTypeObjectEDataType = createEDataType(PRICE_RULE_TYPE_ENUMERATION_TYPE_OBJECT);
	}

	/**
	 * Instance flag read by initializePackageContents, declared here after the methods that use
	 * it.
	 */
	private boolean isInitialized = false;

	/**
	 * The XML names of the classes and features: each class an element-only complex type of its own
	 * name, each feature an element named as the feature with a capital, in the package's namespace
	 * (the OAGIS verbs and areas in the OAGIS namespace).
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The ExtendedMetaData annotation source. Annotations with this source tell EMF's XML
		// handling how each class and feature maps to XML names and kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Marks the class as an element-only complex type, so its content is child elements with
		// no text mixed in.
		addAnnotation(acknowledgePriceConstantDataAreaTypeEClass, source, new String[] {"name", "AcknowledgePriceConstantDataAreaType", "kind", "elementOnly"});
		// The verb element is bound to the Oagis9 namespace, so it reads and writes as an Oagis9
		// element inside a price document.
		addAnnotation(getAcknowledgePriceConstantDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		// The target namespace placeholder resolves to this package's own namespace URI.
		addAnnotation(getAcknowledgePriceConstantDataAreaType_PriceConstant(), source, new String[] {"kind", "element", "name", "PriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgePriceConstantTypeEClass, source, new String[] {"name", "AcknowledgePriceConstantType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgePriceConstantType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgePriceEquationDataAreaTypeEClass, source, new String[] {"name", "AcknowledgePriceEquationDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgePriceEquationDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgePriceEquationDataAreaType_PriceEquation(), source, new String[] {"kind", "element", "name", "PriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgePriceEquationTypeEClass, source, new String[] {"name", "AcknowledgePriceEquationType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgePriceEquationType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgePriceListDataAreaTypeEClass, source, new String[] {"name", "AcknowledgePriceListDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgePriceListDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgePriceListDataAreaType_PriceList(), source, new String[] {"kind", "element", "name", "PriceList", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgePriceListTypeEClass, source, new String[] {"name", "AcknowledgePriceListType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgePriceListType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgePriceRuleDataAreaTypeEClass, source, new String[] {"name", "AcknowledgePriceRuleDataAreaType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgePriceRuleDataAreaType_Acknowledge(), source, new String[] {"kind", "element", "name", "Acknowledge", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getAcknowledgePriceRuleDataAreaType_PriceRule(), source, new String[] {"kind", "element", "name", "PriceRule", "namespace", "##targetNamespace"});
		addAnnotation(acknowledgePriceRuleTypeEClass, source, new String[] {"name", "AcknowledgePriceRuleType", "kind", "elementOnly"});
		addAnnotation(getAcknowledgePriceRuleType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(catalogEntryInformationTypeEClass, source, new String[] {"name", "CatalogEntryInformationType", "kind", "elementOnly"});
		addAnnotation(getCatalogEntryInformationType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		// Although it is an EAttribute in Ecore, its kind is element, so it appears as a child XML
		// element.
		addAnnotation(getCatalogEntryInformationType_CatalogEntryTypeCode(), source, new String[] {"kind", "element", "name", "CatalogEntryTypeCode", "namespace", "##targetNamespace"});
		addAnnotation(changePriceConstantDataAreaTypeEClass, source, new String[] {"name", "ChangePriceConstantDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangePriceConstantDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangePriceConstantDataAreaType_PriceConstant(), source, new String[] {"kind", "element", "name", "PriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(changePriceConstantTypeEClass, source, new String[] {"name", "ChangePriceConstantType", "kind", "elementOnly"});
		addAnnotation(getChangePriceConstantType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changePriceEquationDataAreaTypeEClass, source, new String[] {"name", "ChangePriceEquationDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangePriceEquationDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangePriceEquationDataAreaType_PriceEquation(), source, new String[] {"kind", "element", "name", "PriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(changePriceEquationTypeEClass, source, new String[] {"name", "ChangePriceEquationType", "kind", "elementOnly"});
		addAnnotation(getChangePriceEquationType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changePriceListDataAreaTypeEClass, source, new String[] {"name", "ChangePriceListDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangePriceListDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangePriceListDataAreaType_PriceList(), source, new String[] {"kind", "element", "name", "PriceList", "namespace", "##targetNamespace"});
		addAnnotation(changePriceListTypeEClass, source, new String[] {"name", "ChangePriceListType", "kind", "elementOnly"});
		addAnnotation(getChangePriceListType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(changePriceRuleDataAreaTypeEClass, source, new String[] {"name", "ChangePriceRuleDataAreaType", "kind", "elementOnly"});
		addAnnotation(getChangePriceRuleDataAreaType_Change(), source, new String[] {"kind", "element", "name", "Change", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getChangePriceRuleDataAreaType_PriceRule(), source, new String[] {"kind", "element", "name", "PriceRule", "namespace", "##targetNamespace"});
		addAnnotation(changePriceRuleTypeEClass, source, new String[] {"name", "ChangePriceRuleType", "kind", "elementOnly"});
		addAnnotation(getChangePriceRuleType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(displayPriceTypeEClass, source, new String[] {"name", "DisplayPriceType", "kind", "elementOnly"});
		addAnnotation(getDisplayPriceType_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getDisplayPriceType_PriceRuleIdentifier(), source, new String[] {"kind", "element", "name", "PriceRuleIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getDisplayPriceType_UnitPrice(), source, new String[] {"kind", "element", "name", "UnitPrice", "namespace", "##targetNamespace"});
		addAnnotation(getDisplayPriceType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		// The document root's kind is mixed, which lets it hold text and elements in the order
		// kept by the feature map.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		// The mixed feature is an element wildcard, which lets it accept the top-level content of
		// a document.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		// The prefix map is annotated as the xmlns:prefix attribute.
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		addAnnotation(getDocumentRoot_AcknowledgePriceConstant(), source, new String[] {"kind", "element", "name", "AcknowledgePriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgePriceEquation(), source, new String[] {"kind", "element", "name", "AcknowledgePriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgePriceList(), source, new String[] {"kind", "element", "name", "AcknowledgePriceList", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_AcknowledgePriceRule(), source, new String[] {"kind", "element", "name", "AcknowledgePriceRule", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangePriceConstant(), source, new String[] {"kind", "element", "name", "ChangePriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangePriceEquation(), source, new String[] {"kind", "element", "name", "ChangePriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangePriceList(), source, new String[] {"kind", "element", "name", "ChangePriceList", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ChangePriceRule(), source, new String[] {"kind", "element", "name", "ChangePriceRule", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_DisplayPrice(), source, new String[] {"kind", "element", "name", "DisplayPrice", "namespace", "##targetNamespace"});
		// Version features are annotated with kind attribute, so they appear as XML attributes
		// rather than as elements.
		addAnnotation(getDocumentRoot_DisplayPriceBODVersion(), source, new String[] {"kind", "attribute", "name", "displayPriceBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_EntitledPrice(), source, new String[] {"kind", "element", "name", "EntitledPrice", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_EntitledPriceBODVersion(), source, new String[] {"kind", "attribute", "name", "entitledPriceBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_EquationEntry(), source, new String[] {"kind", "element", "name", "EquationEntry", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetDisplayPrice(), source, new String[] {"kind", "element", "name", "GetDisplayPrice", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetEntitledPrice(), source, new String[] {"kind", "element", "name", "GetEntitledPrice", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetPriceConstant(), source, new String[] {"kind", "element", "name", "GetPriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetPriceEquation(), source, new String[] {"kind", "element", "name", "GetPriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetPriceList(), source, new String[] {"kind", "element", "name", "GetPriceList", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_GetPriceRule(), source, new String[] {"kind", "element", "name", "GetPriceRule", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceConstant(), source, new String[] {"kind", "element", "name", "PriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceConstantBODVersion(), source, new String[] {"kind", "attribute", "name", "priceConstantBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceEntry(), source, new String[] {"kind", "element", "name", "PriceEntry", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceEquation(), source, new String[] {"kind", "element", "name", "PriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceEquationBODVersion(), source, new String[] {"kind", "attribute", "name", "priceEquationBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceList(), source, new String[] {"kind", "element", "name", "PriceList", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceListBODVersion(), source, new String[] {"kind", "attribute", "name", "priceListBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceRule(), source, new String[] {"kind", "element", "name", "PriceRule", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceRuleBODVersion(), source, new String[] {"kind", "attribute", "name", "priceRuleBODVersion", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_PriceRuleElement(), source, new String[] {"kind", "element", "name", "PriceRuleElement", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessPriceConstant(), source, new String[] {"kind", "element", "name", "ProcessPriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessPriceEquation(), source, new String[] {"kind", "element", "name", "ProcessPriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessPriceList(), source, new String[] {"kind", "element", "name", "ProcessPriceList", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ProcessPriceRule(), source, new String[] {"kind", "element", "name", "ProcessPriceRule", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondPriceConstant(), source, new String[] {"kind", "element", "name", "RespondPriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondPriceEquation(), source, new String[] {"kind", "element", "name", "RespondPriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondPriceList(), source, new String[] {"kind", "element", "name", "RespondPriceList", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_RespondPriceRule(), source, new String[] {"kind", "element", "name", "RespondPriceRule", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowDisplayPrice(), source, new String[] {"kind", "element", "name", "ShowDisplayPrice", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowEntitledPrice(), source, new String[] {"kind", "element", "name", "ShowEntitledPrice", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowPriceConstant(), source, new String[] {"kind", "element", "name", "ShowPriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowPriceEquation(), source, new String[] {"kind", "element", "name", "ShowPriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowPriceList(), source, new String[] {"kind", "element", "name", "ShowPriceList", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_ShowPriceRule(), source, new String[] {"kind", "element", "name", "ShowPriceRule", "namespace", "##targetNamespace"});
		addAnnotation(getDocumentRoot_SyncPriceList(), source, new String[] {"kind", "element", "name", "SyncPriceList", "namespace", "##targetNamespace"});
		addAnnotation(entitledPriceTypeEClass, source, new String[] {"name", "EntitledPriceType", "kind", "elementOnly"});
		addAnnotation(getEntitledPriceType_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getEntitledPriceType_ContractIdentifier(), source, new String[] {"kind", "element", "name", "ContractIdentifier", "namespace", "##targetNamespace"});
		// The pricing date is an attribute in Ecore but is written as a child element.
		addAnnotation(getEntitledPriceType_PricingDate(), source, new String[] {"kind", "element", "name", "PricingDate", "namespace", "##targetNamespace"});
		addAnnotation(getEntitledPriceType_UnitPrice(), source, new String[] {"kind", "element", "name", "UnitPrice", "namespace", "##targetNamespace"});
		addAnnotation(getEntitledPriceType_RangePrice(), source, new String[] {"kind", "element", "name", "RangePrice", "namespace", "##targetNamespace"});
		addAnnotation(getEntitledPriceType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getDisplayPriceDataAreaTypeEClass, source, new String[] {"name", "GetDisplayPriceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetDisplayPriceDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetDisplayPriceDataAreaType_DisplayPrice(), source, new String[] {"kind", "element", "name", "DisplayPrice", "namespace", "##targetNamespace"});
		addAnnotation(getDisplayPriceTypeEClass, source, new String[] {"name", "GetDisplayPriceType", "kind", "elementOnly"});
		addAnnotation(getGetDisplayPriceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getEntitledPriceDataAreaTypeEClass, source, new String[] {"name", "GetEntitledPriceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetEntitledPriceDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetEntitledPriceDataAreaType_EntitledPrice(), source, new String[] {"kind", "element", "name", "EntitledPrice", "namespace", "##targetNamespace"});
		addAnnotation(getEntitledPriceTypeEClass, source, new String[] {"name", "GetEntitledPriceType", "kind", "elementOnly"});
		addAnnotation(getGetEntitledPriceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantDataAreaTypeEClass, source, new String[] {"name", "GetPriceConstantDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetPriceConstantDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetPriceConstantDataAreaType_PriceConstant(), source, new String[] {"kind", "element", "name", "PriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantTypeEClass, source, new String[] {"name", "GetPriceConstantType", "kind", "elementOnly"});
		addAnnotation(getGetPriceConstantType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getPriceEquationDataAreaTypeEClass, source, new String[] {"name", "GetPriceEquationDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetPriceEquationDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetPriceEquationDataAreaType_PriceEquation(), source, new String[] {"kind", "element", "name", "PriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(getPriceEquationTypeEClass, source, new String[] {"name", "GetPriceEquationType", "kind", "elementOnly"});
		addAnnotation(getGetPriceEquationType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getPriceListDataAreaTypeEClass, source, new String[] {"name", "GetPriceListDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetPriceListDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetPriceListDataAreaType_PriceList(), source, new String[] {"kind", "element", "name", "PriceList", "namespace", "##targetNamespace"});
		addAnnotation(getPriceListTypeEClass, source, new String[] {"name", "GetPriceListType", "kind", "elementOnly"});
		addAnnotation(getGetPriceListType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleDataAreaTypeEClass, source, new String[] {"name", "GetPriceRuleDataAreaType", "kind", "elementOnly"});
		addAnnotation(getGetPriceRuleDataAreaType_Get(), source, new String[] {"kind", "element", "name", "Get", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getGetPriceRuleDataAreaType_PriceRule(), source, new String[] {"kind", "element", "name", "PriceRule", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleTypeEClass, source, new String[] {"name", "GetPriceRuleType", "kind", "elementOnly"});
		addAnnotation(getGetPriceRuleType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(monetaryValueTypeEClass, source, new String[] {"name", "MonetaryValueType", "kind", "elementOnly"});
		addAnnotation(getMonetaryValueType_DefaultCurrencyValue(), source, new String[] {"kind", "element", "name", "DefaultCurrencyValue", "namespace", "##targetNamespace"});
		addAnnotation(getMonetaryValueType_AlternativeCurrencyValue(), source, new String[] {"kind", "element", "name", "AlternativeCurrencyValue", "namespace", "##targetNamespace"});
		addAnnotation(priceConstantTypeEClass, source, new String[] {"name", "PriceConstantType", "kind", "elementOnly"});
		addAnnotation(getPriceConstantType_PriceConstantIdentifier(), source, new String[] {"kind", "element", "name", "PriceConstantIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantType_Format(), source, new String[] {"kind", "element", "name", "Format", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantType_Values(), source, new String[] {"kind", "element", "name", "Values", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantType_CreatedTime(), source, new String[] {"kind", "element", "name", "CreatedTime", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantType_LastUpdateTime(), source, new String[] {"kind", "element", "name", "LastUpdateTime", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(priceConstantValueTypeEClass, source, new String[] {"name", "PriceConstantValueType", "kind", "elementOnly"});
		addAnnotation(getPriceConstantValueType_NumberValue(), source, new String[] {"kind", "element", "name", "NumberValue", "namespace", "##targetNamespace"});
		addAnnotation(getPriceConstantValueType_MonetaryValue(), source, new String[] {"kind", "element", "name", "MonetaryValue", "namespace", "##targetNamespace"});
		addAnnotation(priceEntryTypeEClass, source, new String[] {"name", "PriceEntryType", "kind", "elementOnly"});
		addAnnotation(getPriceEntryType_CatalogEntryIdentifier(), source, new String[] {"kind", "element", "name", "CatalogEntryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getPriceEntryType_CatalogEntryInformation(), source, new String[] {"kind", "element", "name", "CatalogEntryInformation", "namespace", "##targetNamespace"});
		addAnnotation(priceEquationEntryIdentifierTypeEClass, source, new String[] {"name", "PriceEquationEntryIdentifierType", "kind", "elementOnly"});
		addAnnotation(getPriceEquationEntryIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(priceEquationEntryTypeEClass, source, new String[] {"name", "PriceEquationEntryType", "kind", "elementOnly"});
		addAnnotation(getPriceEquationEntryType_PriceEquationEntryIdentifier(), source, new String[] {"kind", "element", "name", "PriceEquationEntryIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getPriceEquationEntryType_PriceEquationEntryFormat(), source, new String[] {"kind", "element", "name", "PriceEquationEntryFormat", "namespace", "##targetNamespace"});
		addAnnotation(getPriceEquationEntryType_PriceEquationEntrySequence(), source, new String[] {"kind", "element", "name", "PriceEquationEntrySequence", "namespace", "##targetNamespace"});
		addAnnotation(getPriceEquationEntryType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
		addAnnotation(getPriceEquationEntryType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(priceEquationTypeEClass, source, new String[] {"name", "PriceEquationType", "kind", "elementOnly"});
		addAnnotation(getPriceEquationType_PriceEquationEntry(), source, new String[] {"kind", "element", "name", "PriceEquationEntry", "namespace", "##targetNamespace"});
		addAnnotation(priceListTypeEClass, source, new String[] {"name", "PriceListType", "kind", "elementOnly"});
		addAnnotation(getPriceListType_PriceListIdentifier(), source, new String[] {"kind", "element", "name", "PriceListIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getPriceListType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getPriceListType_PriceEntry(), source, new String[] {"kind", "element", "name", "PriceEntry", "namespace", "##targetNamespace"});
		addAnnotation(getPriceListType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		// Precedence is also written as a child element, even though it is a primitive double
		// attribute.
		addAnnotation(getPriceListType_Precedence(), source, new String[] {"kind", "element", "name", "Precedence", "namespace", "##targetNamespace"});
		addAnnotation(getPriceListType_Type(), source, new String[] {"kind", "element", "name", "Type", "namespace", "##targetNamespace"});
		addAnnotation(priceRuleElementTemplateExternalIdentifierTypeEClass, source, new String[] {"name", "PriceRuleElementTemplateExternalIdentifierType", "kind", "elementOnly"});
		addAnnotation(getPriceRuleElementTemplateExternalIdentifierType_Name(), source, new String[] {"kind", "element", "name", "Name", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleElementTemplateExternalIdentifierType_PriceRuleElementTemplateGroup(), source, new String[] {"kind", "element", "name", "PriceRuleElementTemplateGroup", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleElementTemplateExternalIdentifierType_StoreIdentifier(), source, new String[] {"kind", "element", "name", "StoreIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(priceRuleElementTemplateIdentifierTypeEClass, source, new String[] {"name", "PriceRuleElementTemplateIdentifierType", "kind", "elementOnly"});
		addAnnotation(getPriceRuleElementTemplateIdentifierType_UniqueID(), source, new String[] {"kind", "element", "name", "UniqueID", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleElementTemplateIdentifierType_ExternalIdentifier(), source, new String[] {"kind", "element", "name", "ExternalIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(priceRuleElementTypeEClass, source, new String[] {"name", "PriceRuleElementType", "kind", "elementOnly"});
		addAnnotation(getPriceRuleElementType_ElementTemplateIdentifier(), source, new String[] {"kind", "element", "name", "ElementTemplateIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(priceRuleTypeEClass, source, new String[] {"name", "PriceRuleType", "kind", "elementOnly"});
		addAnnotation(getPriceRuleType_PriceRuleIdentifier(), source, new String[] {"kind", "element", "name", "PriceRuleIdentifier", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_PriceRuleElement(), source, new String[] {"kind", "element", "name", "PriceRuleElement", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_Description(), source, new String[] {"kind", "element", "name", "Description", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_Version(), source, new String[] {"kind", "element", "name", "Version", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_State(), source, new String[] {"kind", "element", "name", "State", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_CreatedTime(), source, new String[] {"kind", "element", "name", "CreatedTime", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_LastUpdateTime(), source, new String[] {"kind", "element", "name", "LastUpdateTime", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_Dependent(), source, new String[] {"kind", "element", "name", "Dependent", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_UserData(), source, new String[] {"kind", "element", "name", "UserData", "namespace", "##targetNamespace"});
		addAnnotation(getPriceRuleType_Format(), source, new String[] {"kind", "element", "name", "Format", "namespace", "##targetNamespace"});
		addAnnotation(processPriceConstantDataAreaTypeEClass, source, new String[] {"name", "ProcessPriceConstantDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessPriceConstantDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessPriceConstantDataAreaType_PriceConstant(), source, new String[] {"kind", "element", "name", "PriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(processPriceConstantTypeEClass, source, new String[] {"name", "ProcessPriceConstantType", "kind", "elementOnly"});
		addAnnotation(getProcessPriceConstantType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processPriceEquationDataAreaTypeEClass, source, new String[] {"name", "ProcessPriceEquationDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessPriceEquationDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessPriceEquationDataAreaType_PriceEquation(), source, new String[] {"kind", "element", "name", "PriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(processPriceEquationTypeEClass, source, new String[] {"name", "ProcessPriceEquationType", "kind", "elementOnly"});
		addAnnotation(getProcessPriceEquationType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processPriceListDataAreaTypeEClass, source, new String[] {"name", "ProcessPriceListDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessPriceListDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessPriceListDataAreaType_PriceList(), source, new String[] {"kind", "element", "name", "PriceList", "namespace", "##targetNamespace"});
		addAnnotation(processPriceListTypeEClass, source, new String[] {"name", "ProcessPriceListType", "kind", "elementOnly"});
		addAnnotation(getProcessPriceListType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(processPriceRuleDataAreaTypeEClass, source, new String[] {"name", "ProcessPriceRuleDataAreaType", "kind", "elementOnly"});
		addAnnotation(getProcessPriceRuleDataAreaType_Process(), source, new String[] {"kind", "element", "name", "Process", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getProcessPriceRuleDataAreaType_PriceRule(), source, new String[] {"kind", "element", "name", "PriceRule", "namespace", "##targetNamespace"});
		addAnnotation(processPriceRuleTypeEClass, source, new String[] {"name", "ProcessPriceRuleType", "kind", "elementOnly"});
		addAnnotation(getProcessPriceRuleType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(rangePriceTypeEClass, source, new String[] {"name", "RangePriceType", "kind", "elementOnly"});
		addAnnotation(getRangePriceType_MinimumQuantity(), source, new String[] {"kind", "element", "name", "MinimumQuantity", "namespace", "##targetNamespace"});
		addAnnotation(getRangePriceType_MaximumQuantity(), source, new String[] {"kind", "element", "name", "MaximumQuantity", "namespace", "##targetNamespace"});
		addAnnotation(getRangePriceType_Value(), source, new String[] {"kind", "element", "name", "Value", "namespace", "##targetNamespace"});
		addAnnotation(respondPriceConstantDataAreaTypeEClass, source, new String[] {"name", "RespondPriceConstantDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondPriceConstantDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondPriceConstantDataAreaType_PriceConstant(), source, new String[] {"kind", "element", "name", "PriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(respondPriceConstantTypeEClass, source, new String[] {"name", "RespondPriceConstantType", "kind", "elementOnly"});
		addAnnotation(getRespondPriceConstantType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondPriceEquationDataAreaTypeEClass, source, new String[] {"name", "RespondPriceEquationDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondPriceEquationDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondPriceEquationDataAreaType_PriceEquation(), source, new String[] {"kind", "element", "name", "PriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(respondPriceEquationTypeEClass, source, new String[] {"name", "RespondPriceEquationType", "kind", "elementOnly"});
		addAnnotation(getRespondPriceEquationType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondPriceListDataAreaTypeEClass, source, new String[] {"name", "RespondPriceListDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondPriceListDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondPriceListDataAreaType_PriceList(), source, new String[] {"kind", "element", "name", "PriceList", "namespace", "##targetNamespace"});
		addAnnotation(respondPriceListTypeEClass, source, new String[] {"name", "RespondPriceListType", "kind", "elementOnly"});
		addAnnotation(getRespondPriceListType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(respondPriceRuleDataAreaTypeEClass, source, new String[] {"name", "RespondPriceRuleDataAreaType", "kind", "elementOnly"});
		addAnnotation(getRespondPriceRuleDataAreaType_Respond(), source, new String[] {"kind", "element", "name", "Respond", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getRespondPriceRuleDataAreaType_PriceRule(), source, new String[] {"kind", "element", "name", "PriceRule", "namespace", "##targetNamespace"});
		addAnnotation(respondPriceRuleTypeEClass, source, new String[] {"name", "RespondPriceRuleType", "kind", "elementOnly"});
		addAnnotation(getRespondPriceRuleType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showDisplayPriceDataAreaTypeEClass, source, new String[] {"name", "ShowDisplayPriceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowDisplayPriceDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowDisplayPriceDataAreaType_DisplayPrice(), source, new String[] {"kind", "element", "name", "DisplayPrice", "namespace", "##targetNamespace"});
		addAnnotation(showDisplayPriceTypeEClass, source, new String[] {"name", "ShowDisplayPriceType", "kind", "elementOnly"});
		addAnnotation(getShowDisplayPriceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showEntitledPriceDataAreaTypeEClass, source, new String[] {"name", "ShowEntitledPriceDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowEntitledPriceDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowEntitledPriceDataAreaType_EntitledPrice(), source, new String[] {"kind", "element", "name", "EntitledPrice", "namespace", "##targetNamespace"});
		addAnnotation(showEntitledPriceTypeEClass, source, new String[] {"name", "ShowEntitledPriceType", "kind", "elementOnly"});
		addAnnotation(getShowEntitledPriceType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showPriceConstantDataAreaTypeEClass, source, new String[] {"name", "ShowPriceConstantDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowPriceConstantDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowPriceConstantDataAreaType_PriceConstant(), source, new String[] {"kind", "element", "name", "PriceConstant", "namespace", "##targetNamespace"});
		addAnnotation(showPriceConstantTypeEClass, source, new String[] {"name", "ShowPriceConstantType", "kind", "elementOnly"});
		addAnnotation(getShowPriceConstantType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showPriceEquationDataAreaTypeEClass, source, new String[] {"name", "ShowPriceEquationDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowPriceEquationDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowPriceEquationDataAreaType_PriceEquation(), source, new String[] {"kind", "element", "name", "PriceEquation", "namespace", "##targetNamespace"});
		addAnnotation(showPriceEquationTypeEClass, source, new String[] {"name", "ShowPriceEquationType", "kind", "elementOnly"});
		addAnnotation(getShowPriceEquationType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showPriceListDataAreaTypeEClass, source, new String[] {"name", "ShowPriceListDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowPriceListDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowPriceListDataAreaType_PriceList(), source, new String[] {"kind", "element", "name", "PriceList", "namespace", "##targetNamespace"});
		addAnnotation(showPriceListTypeEClass, source, new String[] {"name", "ShowPriceListType", "kind", "elementOnly"});
		addAnnotation(getShowPriceListType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(showPriceRuleDataAreaTypeEClass, source, new String[] {"name", "ShowPriceRuleDataAreaType", "kind", "elementOnly"});
		addAnnotation(getShowPriceRuleDataAreaType_Show(), source, new String[] {"kind", "element", "name", "Show", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getShowPriceRuleDataAreaType_PriceRule(), source, new String[] {"kind", "element", "name", "PriceRule", "namespace", "##targetNamespace"});
		addAnnotation(showPriceRuleTypeEClass, source, new String[] {"name", "ShowPriceRuleType", "kind", "elementOnly"});
		addAnnotation(getShowPriceRuleType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		addAnnotation(syncPriceListDataAreaTypeEClass, source, new String[] {"name", "SyncPriceListDataAreaType", "kind", "elementOnly"});
		addAnnotation(getSyncPriceListDataAreaType_Sync(), source, new String[] {"kind", "element", "name", "Sync", "namespace", "http://www.openapplications.org/oagis/9"});
		addAnnotation(getSyncPriceListDataAreaType_PriceList(), source, new String[] {"kind", "element", "name", "PriceList", "namespace", "##targetNamespace"});
		addAnnotation(syncPriceListTypeEClass, source, new String[] {"name", "SyncPriceListType", "kind", "elementOnly"});
		addAnnotation(getSyncPriceListType_DataArea(), source, new String[] {"kind", "element", "name", "DataArea", "namespace", "##targetNamespace"});
		// Enums get only a name annotation, with no kind or namespace.
		addAnnotation(priceConstantTypeEnumerationTypeEEnum, source, new String[] {"name", "PriceConstantTypeEnumerationType"});
		addAnnotation(priceEquationEntryFormatEnumerationTypeEEnum, source, new String[] {"name", "PriceEquationEntryFormatEnumerationType"});
		addAnnotation(priceListUsageEnumerationTypeEEnum, source, new String[] {"name", "PriceListUsageEnumerationType"});
		addAnnotation(priceRuleElementTemplateGroupEnumerationTypeEEnum, source, new String[] {"name", "PriceRuleElementTemplateGroupEnumerationType"});
		addAnnotation(priceRuleStateEnumerationTypeEEnum, source, new String[] {"name", "PriceRuleStateEnumerationType"});
		addAnnotation(priceRuleTypeEnumerationTypeEEnum, source, new String[] {"name", "PriceRuleTypeEnumerationType"});
		addAnnotation(priceConstantFormatTypeEDataType, source, new String[] {"name", "PriceConstantFormatType"});
		// The ':Object' name together with baseType ties this object data type to its enum for XML
		// conversion.
		addAnnotation(priceConstantTypeEnumerationTypeObjectEDataType, source, new String[] {"name", "PriceConstantTypeEnumerationType:Object", "baseType", "PriceConstantTypeEnumerationType"});
		addAnnotation(priceEquationEntryFormatEnumerationTypeObjectEDataType, source, new String[] {"name", "PriceEquationEntryFormatEnumerationType:Object", "baseType", "PriceEquationEntryFormatEnumerationType"});
		addAnnotation(priceEquationEntryFormatTypeEDataType, source, new String[] {"name", "PriceEquationEntryFormatType"});
		addAnnotation(priceListUsageEnumerationTypeObjectEDataType, source, new String[] {"name", "PriceListUsageEnumerationType:Object", "baseType", "PriceListUsageEnumerationType"});
		addAnnotation(priceListUsageTypeEDataType, source, new String[] {"name", "PriceListUsageType"});
		addAnnotation(priceRuleElementTemplateGroupEnumerationTypeObjectEDataType, source, new String[] {"name", "PriceRuleElementTemplateGroupEnumerationType:Object", "baseType", "PriceRuleElementTemplateGroupEnumerationType"});
		addAnnotation(priceRuleElementTemplateGroupTypeEDataType, source, new String[] {"name", "PriceRuleElementTemplateGroupType"});
		addAnnotation(priceRuleFormatTypeEDataType, source, new String[] {"name", "PriceRuleFormatType"});
		addAnnotation(priceRuleStateEnumerationTypeObjectEDataType, source, new String[] {"name", "PriceRuleStateEnumerationType:Object", "baseType", "PriceRuleStateEnumerationType"});
		addAnnotation(priceRuleStateTypeEDataType, source, new String[] {"name", "PriceRuleStateType"});
		addAnnotation(priceRuleTypeEnumerationTypeObjectEDataType, source, new String[] {"name", "PriceRuleTypeEnumerationType:Object", "baseType", "PriceRuleTypeEnumerationType"});
	}

}
