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

public class PricePackageImpl extends EPackageImpl implements PricePackage {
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
  private EClass documentRootEClass = null;
  private EClass entitledPriceTypeEClass = null;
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
  private EEnum priceConstantTypeEnumerationTypeEEnum = null;
  private EEnum priceEquationEntryFormatEnumerationTypeEEnum = null;
  private EEnum priceListUsageEnumerationTypeEEnum = null;
  private EEnum priceRuleElementTemplateGroupEnumerationTypeEEnum = null;
  private EEnum priceRuleStateEnumerationTypeEEnum = null;
  private EEnum priceRuleTypeEnumerationTypeEEnum = null;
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
    super("http://www.ibm.com/xmlns/prod/commerce/9/price", PriceFactory.eINSTANCE);
  }

  private static boolean isInited = false;

  /**
   * Creates, initializes and registers the <b>Package</b> for this model, after touching
   * the packages it depends on, or returns the registered package if already initialized.
   * @return PricePackage
   */
  public static PricePackage init() {
    if (isInited) return (PricePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/price");
    PricePackageImpl thePricePackage = (PricePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/price") instanceof PricePackageImpl ? EPackage.Registry.INSTANCE.get("http://www.ibm.com/xmlns/prod/commerce/9/price") : new PricePackageImpl());
    isInited = true;
    CatalogPackage.eINSTANCE.eClass();
    XMLTypePackage.eINSTANCE.eClass();
    thePricePackage.createPackageContents();
    thePricePackage.initializePackageContents();
    EValidator.Registry.INSTANCE.put(thePricePackage, new EValidator.Descriptor() {
      public EValidator getEValidator() {return PriceValidator.INSTANCE;}});
    thePricePackage.freeze();
    EPackage.Registry.INSTANCE.put("http://www.ibm.com/xmlns/prod/commerce/9/price", thePricePackage);
    return thePricePackage;
  }

  @Override
  public EClass getAcknowledgePriceConstantDataAreaType() {
    return acknowledgePriceConstantDataAreaTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceConstantDataAreaType_Acknowledge() {
    return (EReference)acknowledgePriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getAcknowledgePriceConstantDataAreaType_PriceConstant() {
    return (EReference)acknowledgePriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getAcknowledgePriceConstantType() {
    return acknowledgePriceConstantTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceConstantType_DataArea() {
    return (EReference)acknowledgePriceConstantTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getAcknowledgePriceEquationDataAreaType() {
    return acknowledgePriceEquationDataAreaTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceEquationDataAreaType_Acknowledge() {
    return (EReference)acknowledgePriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getAcknowledgePriceEquationDataAreaType_PriceEquation() {
    return (EReference)acknowledgePriceEquationDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getAcknowledgePriceEquationType() {
    return acknowledgePriceEquationTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceEquationType_DataArea() {
    return (EReference)acknowledgePriceEquationTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getAcknowledgePriceListDataAreaType() {
    return acknowledgePriceListDataAreaTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceListDataAreaType_Acknowledge() {
    return (EReference)acknowledgePriceListDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getAcknowledgePriceListDataAreaType_PriceList() {
    return (EReference)acknowledgePriceListDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getAcknowledgePriceListType() {
    return acknowledgePriceListTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceListType_DataArea() {
    return (EReference)acknowledgePriceListTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getAcknowledgePriceRuleDataAreaType() {
    return acknowledgePriceRuleDataAreaTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceRuleDataAreaType_Acknowledge() {
    return (EReference)acknowledgePriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getAcknowledgePriceRuleDataAreaType_PriceRule() {
    return (EReference)acknowledgePriceRuleDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getAcknowledgePriceRuleType() {
    return acknowledgePriceRuleTypeEClass;
  }

  @Override
  public EReference getAcknowledgePriceRuleType_DataArea() {
    return (EReference)acknowledgePriceRuleTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EClass getCatalogEntryInformationType() {
    return catalogEntryInformationTypeEClass;
  }

  @Override
  public EReference getCatalogEntryInformationType_Description() {
    return (EReference)catalogEntryInformationTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EAttribute getCatalogEntryInformationType_CatalogEntryTypeCode() {
    return (EAttribute)catalogEntryInformationTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getChangePriceConstantDataAreaType() {
    return changePriceConstantDataAreaTypeEClass;
  }

  @Override
  public EReference getChangePriceConstantDataAreaType_Change() {
    return (EReference)changePriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getChangePriceConstantDataAreaType_PriceConstant() {
    return (EReference)changePriceConstantDataAreaTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EClass getChangePriceConstantType() {
    return changePriceConstantTypeEClass;
  }

  @Override
  public EReference getChangePriceConstantType_DataArea() {
    return (EReference)changePriceConstantTypeEClass.getEStructuralFeatures().get(0);
  }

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

  @Override
  public EClass getDisplayPriceType() {
    return displayPriceTypeEClass;
  }

  @Override
  public EReference getDisplayPriceType_CatalogEntryIdentifier() {
    return (EReference)displayPriceTypeEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getDisplayPriceType_PriceRuleIdentifier() {
    return (EReference)displayPriceTypeEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getDisplayPriceType_UnitPrice() {
    return (EReference)displayPriceTypeEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getDisplayPriceType_UserData() {
    return (EReference)displayPriceTypeEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EClass getDocumentRoot() {
    return documentRootEClass;
  }

  @Override
  public EAttribute getDocumentRoot_Mixed() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
  }

  @Override
  public EReference getDocumentRoot_XMLNSPrefixMap() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
  }

  @Override
  public EReference getDocumentRoot_XSISchemaLocation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
  }

  @Override
  public EReference getDocumentRoot_AcknowledgePriceConstant() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
  }

  @Override
  public EReference getDocumentRoot_AcknowledgePriceEquation() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
  }

  @Override
  public EReference getDocumentRoot_AcknowledgePriceList() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
  }

  @Override
  public EReference getDocumentRoot_AcknowledgePriceRule() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
  }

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

  @Override
  public EReference getDocumentRoot_DisplayPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
  }

  @Override
  public EAttribute getDocumentRoot_DisplayPriceBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(12);
  }

  @Override
  public EReference getDocumentRoot_EntitledPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
  }

  @Override
  public EAttribute getDocumentRoot_EntitledPriceBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(14);
  }

  @Override
  public EReference getDocumentRoot_EquationEntry() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
  }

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

  @Override
  public EReference getDocumentRoot_PriceConstant() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
  }

  @Override
  public EAttribute getDocumentRoot_PriceConstantBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(23);
  }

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

  @Override
  public EReference getDocumentRoot_PriceList() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(27);
  }

  @Override
  public EAttribute getDocumentRoot_PriceListBODVersion() {
    return (EAttribute)documentRootEClass.getEStructuralFeatures().get(28);
  }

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

  @Override
  public EReference getDocumentRoot_ShowDisplayPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(40);
  }

  @Override
  public EReference getDocumentRoot_ShowEntitledPrice() {
    return (EReference)documentRootEClass.getEStructuralFeatures().get(41);
  }

}
