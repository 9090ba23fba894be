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

public class InfrastructurePackageImpl extends EPackageImpl implements InfrastructurePackage {

	
	private InfrastructurePackageImpl() {
		super("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure", InfrastructureFactory.eINSTANCE);
	}

	
	private static boolean isInited = false;

	
	// Creates, initializes and freezes the package on the first call; later calls return the registered package.
	public static InfrastructurePackage init() {
		if (isInited) return (InfrastructurePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure");

	
		InfrastructurePackageImpl theInfrastructurePackage = (InfrastructurePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure") instanceof InfrastructurePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure") : new InfrastructurePackageImpl());

		isInited = true;

	
		CommerceFoundationPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

	
		theInfrastructurePackage.createPackageContents();

	
		theInfrastructurePackage.initializePackageContents();

		
	
			EValidator.Registry.INSTANCE.put
			(theInfrastructurePackage, 
			 new EValidator.Descriptor() {
				 public EValidator getEValidator() {
					 return InfrastructureValidator.INSTANCE;
				 }
			 });

		
		theInfrastructurePackage.freeze();

	
		return theInfrastructurePackage;
	}

	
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

	
	private EEnum onlineStoreStateEnumerationTypeEEnum = null;

	
	private EDataType onlineStoreStateEnumerationTypeObjectEDataType = null;

	
	private EDataType onlineStoreStateTypeEDataType = null;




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

	@Override
	public EClass getConfigurationAttributeType() {
		return configurationAttributeTypeEClass;
	}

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

	@Override
	public EAttribute getConfigurationType_DisplaySequence() {
		return (EAttribute)configurationTypeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getConfigurationValueType() {
		return configurationValueTypeEClass;
	}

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

	@Override
	public EReference getDocumentRoot_GetStorePage() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EReference getDocumentRoot_GetStorePageData() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
	}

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

	
}
