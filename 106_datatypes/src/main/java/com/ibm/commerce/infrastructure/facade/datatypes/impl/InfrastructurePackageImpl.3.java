package com.ibm.commerce.infrastructure.facade.datatypes.impl;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class InfrastructurePackageImpl extends EPackageImpl implements InfrastructurePackage {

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

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		acknowledgeFolderDataAreaTypeEClass = createEClass(0);
		createEReference(acknowledgeFolderDataAreaTypeEClass, 0);
		createEReference(acknowledgeFolderDataAreaTypeEClass, 1);

		acknowledgeFolderTypeEClass = createEClass(1);
		createEReference(acknowledgeFolderTypeEClass, 5);

		acknowledgeOnlineStoreDataAreaTypeEClass = createEClass(2);
		createEReference(acknowledgeOnlineStoreDataAreaTypeEClass, 0);
		createEReference(acknowledgeOnlineStoreDataAreaTypeEClass, 1);

		acknowledgeOnlineStoreTypeEClass = createEClass(3);
		createEReference(acknowledgeOnlineStoreTypeEClass, 5);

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
		createEAttribute(configurationTypeEClass, 4);

		configurationValueTypeEClass = createEClass(15);
		createEAttribute(configurationValueTypeEClass, 0);
		createEAttribute(configurationValueTypeEClass, 1);

		defaultCatalogTypeEClass = createEClass(16);
		createEAttribute(defaultCatalogTypeEClass, 0);
		createEReference(defaultCatalogTypeEClass, 1);
		createEReference(defaultCatalogTypeEClass, 2);
		createEReference(defaultCatalogTypeEClass, 3);

		documentRootEClass = createEClass(17);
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

		externalRuleTypeEClass = createEClass(18);
		createEAttribute(externalRuleTypeEClass, 0);
		createEAttribute(externalRuleTypeEClass, 1);
		createEReference(externalRuleTypeEClass, 2);

		folderItemTypeEClass = createEClass(19);
		createEReference(folderItemTypeEClass, 0);
		createEAttribute(folderItemTypeEClass, 1);
		createEAttribute(folderItemTypeEClass, 2);
		createEReference(folderItemTypeEClass, 3);
		createEAttribute(folderItemTypeEClass, 4);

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

		onlineStoreDescriptionTypeEClass = createEClass(35);
		createEAttribute(onlineStoreDescriptionTypeEClass, 0);
		createEAttribute(onlineStoreDescriptionTypeEClass, 1);
		createEReference(onlineStoreDescriptionTypeEClass, 2);
		createEAttribute(onlineStoreDescriptionTypeEClass, 3);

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

		storePageDataTypeEClass = createEClass(69);
		createEAttribute(storePageDataTypeEClass, 0);
		createEAttribute(storePageDataTypeEClass, 1);
		createEReference(storePageDataTypeEClass, 2);
		createEAttribute(storePageDataTypeEClass, 3);
		createEReference(storePageDataTypeEClass, 4);
		createEReference(storePageDataTypeEClass, 5);

		storePageLayoutAssociationTypeEClass = createEClass(70);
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
		onlineStoreStateTypeEDataType = createEDataType(74);
	}

	private boolean isInitialized = false;

}
