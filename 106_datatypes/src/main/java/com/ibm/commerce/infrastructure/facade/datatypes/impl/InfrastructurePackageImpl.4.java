package com.ibm.commerce.infrastructure.facade.datatypes.impl;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationPackage;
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
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructurePackage;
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
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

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

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName("datatypes");
		setNsPrefix("_ifr");
		setNsURI("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure");

		Oagis9Package theOagis9Package = (Oagis9Package)EPackage.Registry.INSTANCE.getEPackage("http://www.openapplications.org/oagis/9");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		CommerceFoundationPackage theCommerceFoundationPackage = (CommerceFoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.ibm.com/xmlns/prod/commerce/9/foundation");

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

		initEClass(acknowledgeFolderDataAreaTypeEClass, AcknowledgeFolderDataAreaType.class, "AcknowledgeFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgeFolderDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAcknowledgeFolderDataAreaType_Folder(), getFolderType(), null, "folder", null, 0, -1, AcknowledgeFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeFolderTypeEClass, AcknowledgeFolderType.class, "AcknowledgeFolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgeFolderType_DataArea(), getAcknowledgeFolderDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeFolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeOnlineStoreDataAreaTypeEClass, AcknowledgeOnlineStoreDataAreaType.class, "AcknowledgeOnlineStoreDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgeOnlineStoreDataAreaType_Acknowledge(), theOagis9Package.getAcknowledgeType(), null, "acknowledge", null, 1, 1, AcknowledgeOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAcknowledgeOnlineStoreDataAreaType_OnlineStore(), getOnlineStoreType(), null, "onlineStore", null, 0, -1, AcknowledgeOnlineStoreDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(acknowledgeOnlineStoreTypeEClass, AcknowledgeOnlineStoreType.class, "AcknowledgeOnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAcknowledgeOnlineStoreType_DataArea(), getAcknowledgeOnlineStoreDataAreaType(), null, "dataArea", null, 1, 1, AcknowledgeOnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(changeFolderDataAreaTypeEClass, ChangeFolderDataAreaType.class, "ChangeFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getChangeFolderDataAreaType_Change(), theOagis9Package.getChangeType(), null, "change", null, 1, 1, ChangeFolderDataAreaType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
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
		initEReference(getConfigurationAttributeType_PrimaryValue(), getConfigurationValueType(), null, "primaryValue", null, 1, 1, ConfigurationAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfigurationAttributeType_AdditionalValue(), getConfigurationValueType(), null, "additionalValue", null, 0, -1, ConfigurationAttributeType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(configurationIdentifierTypeEClass, ConfigurationIdentifierType.class, "ConfigurationIdentifierType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getConfigurationIdentifierType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 1, 1, ConfigurationIdentifierType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(configurationTypeEClass, ConfigurationType.class, "ConfigurationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConfigurationType_ConfigurationIdentifier(), getConfigurationIdentifierType(), null, "configurationIdentifier", null, 1, 1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfigurationType_ConfigurationAttribute(), getConfigurationAttributeType(), null, "configurationAttribute", null, 0, -1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfigurationType_Description(), theCommerceFoundationPackage.getDescriptionType(), null, "description", null, 0, 1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConfigurationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getConfigurationType_DisplaySequence(), theXMLTypePackage.getInteger(), "displaySequence", null, 0, 1, ConfigurationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(configurationValueTypeEClass, ConfigurationValueType.class, "ConfigurationValueType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getConfigurationValueType_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, ConfigurationValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getConfigurationValueType_Value(), theXMLTypePackage.getString(), "value", null, 1, 1, ConfigurationValueType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(defaultCatalogTypeEClass, DefaultCatalogType.class, "DefaultCatalogType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEAttribute(getDefaultCatalogType_UniqueID(), theXMLTypePackage.getString(), "uniqueID", null, 0, 1, DefaultCatalogType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getDefaultCatalogType_CatalogIdentifier(), theCommerceFoundationPackage.getCatalogIdentifierType(), null, "catalogIdentifier", null, 0, 1, DefaultCatalogType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDefaultCatalogType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, DefaultCatalogType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDefaultCatalogType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, DefaultCatalogType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_AcknowledgeFolder(), getAcknowledgeFolderType(), null, "acknowledgeFolder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_AcknowledgeOnlineStore(), getAcknowledgeOnlineStoreType(), null, "acknowledgeOnlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeFolder(), getChangeFolderType(), null, "changeFolder", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeOnlineStore(), getChangeOnlineStoreType(), null, "changeOnlineStore", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangePageLayout(), getChangePageLayoutType(), null, "changePageLayout", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ChangeStorePage(), getChangeStorePageType(), null, "changeStorePage", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Configuration(), getConfigurationType(), null, "configuration", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ConfigurationAttribute(), getConfigurationAttributeType(), null, "configurationAttribute", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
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

		initEAttribute(getExternalRuleType_RuleName(), theXMLTypePackage.getString(), "ruleName", null, 1, 1, ExternalRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getExternalRuleType_Purpose(), theXMLTypePackage.getString(), "purpose", null, 1, 1, ExternalRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getExternalRuleType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, ExternalRuleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(folderItemTypeEClass, FolderItemType.class, "FolderItemType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFolderItemType_FolderItemIdentifier(), theCommerceFoundationPackage.getFolderItemIdentifierType(), null, "folderItemIdentifier", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderItemType_ReferenceID(), theXMLTypePackage.getString(), "referenceID", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderItemType_FolderItemType(), theXMLTypePackage.getString(), "folderItemType", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getFolderItemType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderItemType_DisplaySequence(), theXMLTypePackage.getDouble(), "displaySequence", null, 0, 1, FolderItemType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(folderTypeEClass, FolderType.class, "FolderType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFolderType_FolderIdentifier(), theCommerceFoundationPackage.getFolderIdentifierType(), null, "folderIdentifier", null, 0, 1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getFolderType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, FolderType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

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
		initEAttribute(getOnlineStoreDescriptionType_DisplayName(), theXMLTypePackage.getString(), "displayName", null, 0, 1, OnlineStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreDescriptionType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, OnlineStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getOnlineStoreDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, OnlineStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreDescriptionType_Language(), theCommerceFoundationPackage.getLanguageType(), "language", null, 0, 1, OnlineStoreDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreRelatedStoresTypeEClass, OnlineStoreRelatedStoresType.class, "OnlineStoreRelatedStoresType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOnlineStoreRelatedStoresType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreRelatedStoresType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreRelatedStoresType_RelationshipSequence(), theXMLTypePackage.getString(), "relationshipSequence", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreRelatedStoresType_RelationshipType(), theXMLTypePackage.getString(), "relationshipType", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreRelatedStoresType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, OnlineStoreRelatedStoresType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreSupportedCurrenciesTypeEClass, OnlineStoreSupportedCurrenciesType.class, "OnlineStoreSupportedCurrenciesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOnlineStoreSupportedCurrenciesType_SupportedCurrencies(), theCommerceFoundationPackage.getCurrencyType(), "supportedCurrencies", null, 0, -1, OnlineStoreSupportedCurrenciesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreSupportedCurrenciesType_DefaultCurrency(), theCommerceFoundationPackage.getCurrencyType(), "defaultCurrency", null, 0, 1, OnlineStoreSupportedCurrenciesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreSupportedLanguagesTypeEClass, OnlineStoreSupportedLanguagesType.class, "OnlineStoreSupportedLanguagesType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOnlineStoreSupportedLanguagesType_SupportedLanguages(), theCommerceFoundationPackage.getLanguageType(), "supportedLanguages", null, 0, -1, OnlineStoreSupportedLanguagesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreSupportedLanguagesType_DefaultLanguage(), theCommerceFoundationPackage.getLanguageType(), "defaultLanguage", null, 0, 1, OnlineStoreSupportedLanguagesType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(onlineStoreTypeEClass, OnlineStoreType.class, "OnlineStoreType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOnlineStoreType_OnlineStoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "onlineStoreIdentifier", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreDescription(), getOnlineStoreDescriptionType(), null, "onlineStoreDescription", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreContactInfo(), theCommerceFoundationPackage.getContactInfoType(), null, "onlineStoreContactInfo", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreLocationInfo(), theCommerceFoundationPackage.getContactInfoType(), null, "onlineStoreLocationInfo", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreSupportedCurrencies(), getOnlineStoreSupportedCurrenciesType(), null, "onlineStoreSupportedCurrencies", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreSupportedLanguages(), getOnlineStoreSupportedLanguagesType(), null, "onlineStoreSupportedLanguages", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_OnlineStoreRelatedStores(), getOnlineStoreRelatedStoresType(), null, "onlineStoreRelatedStores", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_DefaultCatalog(), getDefaultCatalogType(), null, "defaultCatalog", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_SEOContentURLs(), theCommerceFoundationPackage.getSEOURLType(), null, "sEOContentURLs", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_SEOPageDefinitions(), theCommerceFoundationPackage.getSEOPropertiesType(), null, "sEOPageDefinitions", null, 0, -1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOnlineStoreType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreType_State(), getOnlineStoreStateType(), "state", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getOnlineStoreType_StoreType(), theXMLTypePackage.getString(), "storeType", null, 0, 1, OnlineStoreType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pageLayoutDescriptionTypeEClass, PageLayoutDescriptionType.class, "PageLayoutDescriptionType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPageLayoutDescriptionType_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, PageLayoutDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutDescriptionType_Thumbnail(), theXMLTypePackage.getString(), "thumbnail", null, 0, 1, PageLayoutDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutDescriptionType_FullImage(), theXMLTypePackage.getString(), "fullImage", null, 0, 1, PageLayoutDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPageLayoutDescriptionType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageLayoutDescriptionType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pageLayoutScheduleTypeEClass, PageLayoutScheduleType.class, "PageLayoutScheduleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPageLayoutScheduleType_Priority(), theXMLTypePackage.getInteger(), "priority", null, 0, 1, PageLayoutScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutScheduleType_StartDate(), theXMLTypePackage.getDateTime(), "startDate", null, 0, 1, PageLayoutScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutScheduleType_EndDate(), theXMLTypePackage.getDateTime(), "endDate", null, 0, 1, PageLayoutScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPageLayoutScheduleType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageLayoutScheduleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pageLayoutTypeEClass, PageLayoutType.class, "PageLayoutType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPageLayoutType_PageLayoutIdentifier(), theCommerceFoundationPackage.getPageLayoutIdentifierType(), null, "pageLayoutIdentifier", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_ViewName(), theXMLTypePackage.getString(), "viewName", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_Device(), theXMLTypePackage.getString(), "device", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_LayoutType(), theXMLTypePackage.getString(), "layoutType", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_Static(), theXMLTypePackage.getBoolean(), "static", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_Template(), theXMLTypePackage.getBoolean(), "template", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPageLayoutType_Description(), getPageLayoutDescriptionType(), null, "description", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_MasterCSS(), theXMLTypePackage.getString(), "masterCSS", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_CreatedDate(), theXMLTypePackage.getDateTime(), "createdDate", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getPageLayoutType_LastUpdate(), theXMLTypePackage.getDateTime(), "lastUpdate", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getPageLayoutType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, PageLayoutType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(processFolderDataAreaTypeEClass, ProcessFolderDataAreaType.class, "ProcessFolderDataAreaType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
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
		initEAttribute(getStorePageDataType_PageType(), theXMLTypePackage.getString(), "pageType", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageDataType_ObjectIdentifier(), theXMLTypePackage.getString(), "objectIdentifier", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageDataType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageDataType_Device(), theXMLTypePackage.getString(), "device", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageDataType_ActivePageLayout(), getPageLayoutType(), null, "activePageLayout", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorePageDataType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, StorePageDataType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storePageLayoutAssociationTypeEClass, StorePageLayoutAssociationType.class, "StorePageLayoutAssociationType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStorePageLayoutAssociationType_LayoutAssociationIdentifier(), theCommerceFoundationPackage.getLayoutAssociationIdentifierType(), null, "layoutAssociationIdentifier", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStorePageLayoutAssociationType_LayoutIdentifier(), theCommerceFoundationPackage.getPageLayoutIdentifierType(), null, "layoutIdentifier", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageLayoutAssociationType_Device(), theXMLTypePackage.getString(), "device", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageLayoutAssociationType_State(), theXMLTypePackage.getString(), "state", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageLayoutAssociationType_Schedule(), getPageLayoutScheduleType(), null, "schedule", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageLayoutAssociationType_ApplyToSubPage(), theXMLTypePackage.getString(), "applyToSubPage", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageLayoutAssociationType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, StorePageLayoutAssociationType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(storePageTypeEClass, StorePageType.class, "StorePageType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getStorePageType_PageType(), theXMLTypePackage.getString(), "pageType", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageType_ObjectIdentifier(), theXMLTypePackage.getString(), "objectIdentifier", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageType_StoreIdentifier(), theCommerceFoundationPackage.getStoreIdentifierType(), null, "storeIdentifier", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEAttribute(getStorePageType_Static(), theXMLTypePackage.getBoolean(), "static", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageType_LayoutAssociation(), getStorePageLayoutAssociationType(), null, "layoutAssociation", null, 0, -1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEReference(getStorePageType_UserData(), theCommerceFoundationPackage.getUserDataType(), null, "userData", null, 0, 1, StorePageType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEEnum(onlineStoreStateEnumerationTypeEEnum, OnlineStoreStateEnumerationType.class, "OnlineStoreStateEnumerationType");
		addEEnumLiteral(onlineStoreStateEnumerationTypeEEnum, OnlineStoreStateEnumerationType.OPEN_LITERAL);
		addEEnumLiteral(onlineStoreStateEnumerationTypeEEnum, OnlineStoreStateEnumerationType.CLOSED_LITERAL);
		addEEnumLiteral(onlineStoreStateEnumerationTypeEEnum, OnlineStoreStateEnumerationType.SUSPENDED_LITERAL);

		initEDataType(onlineStoreStateEnumerationTypeObjectEDataType, OnlineStoreStateEnumerationType.class, "OnlineStoreStateEnumerationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(onlineStoreStateTypeEDataType, Object.class, "OnlineStoreStateType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		createResource("http://www.ibm.com/xmlns/prod/commerce/9/infrastructure");
		createExtendedMetaDataAnnotations();
	}

}
