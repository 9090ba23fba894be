/*
 * Declares the EMF factory for the infrastructure data types: one creation method per type, plus
 * access to the paired package object. Callers reach it through the shared eINSTANCE field rather
 * than building an implementation. A message is built in two steps, because each document type
 * such as ShowFolderType holds a separate data-area object: create both, then join them with
 * setDataArea. The data area in turn carries the Show, Process or Respond element and the list of
 * business objects.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.infrastructure.facade.datatypes.impl.InfrastructureFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Because this extends EFactory, generic EMF code can create these objects from their EClass as
 * well as through the typed methods below.
 */
public interface InfrastructureFactory extends EFactory {
	/**
	 * Interface fields are implicitly static and final, so init() runs once, when the interface is
	 * first initialized, and every caller shares the factory it returns.
	 */
	InfrastructureFactory eINSTANCE = InfrastructureFactoryImpl.init();

	/**
	 * Acknowledge, Change, Get, Process, Respond and Show messages each come as a
	 * document/data-area pair; a ShowOnlineStore message, for instance, needs
	 * createShowOnlineStoreType and createShowOnlineStoreDataAreaType joined by setDataArea.
	 */
	AcknowledgeFolderDataAreaType createAcknowledgeFolderDataAreaType();

	AcknowledgeFolderType createAcknowledgeFolderType();

	AcknowledgeOnlineStoreDataAreaType createAcknowledgeOnlineStoreDataAreaType();

	AcknowledgeOnlineStoreType createAcknowledgeOnlineStoreType();

	ChangeFolderDataAreaType createChangeFolderDataAreaType();

	ChangeFolderType createChangeFolderType();

	ChangeOnlineStoreDataAreaType createChangeOnlineStoreDataAreaType();

	ChangeOnlineStoreType createChangeOnlineStoreType();

	ChangePageLayoutDataAreaType createChangePageLayoutDataAreaType();

	ChangePageLayoutType createChangePageLayoutType();

	ChangeStorePageDataAreaType createChangeStorePageDataAreaType();

	ChangeStorePageType createChangeStorePageType();

	/**
	 * From here the methods outside the message pairs create the nouns placed inside data areas,
	 * such as configurations, online stores, page layouts and their nested description and
	 * schedule parts.
	 */
	ConfigurationAttributeType createConfigurationAttributeType();

	ConfigurationIdentifierType createConfigurationIdentifierType();

	ConfigurationType createConfigurationType();

	ConfigurationValueType createConfigurationValueType();

	DefaultCatalogType createDefaultCatalogType();

	DocumentRoot createDocumentRoot();

	ExternalRuleType createExternalRuleType();

	FolderItemType createFolderItemType();

	FolderType createFolderType();

	GetConfigurationDataAreaType createGetConfigurationDataAreaType();

	GetConfigurationType createGetConfigurationType();

	GetExternalRuleDataAreaType createGetExternalRuleDataAreaType();

	GetExternalRuleType createGetExternalRuleType();

	GetFolderDataAreaType createGetFolderDataAreaType();

	GetFolderType createGetFolderType();

	GetOnlineStoreDataAreaType createGetOnlineStoreDataAreaType();

	GetOnlineStoreType createGetOnlineStoreType();

	GetPageLayoutDataAreaType createGetPageLayoutDataAreaType();

	GetPageLayoutType createGetPageLayoutType();

	GetStorePageDataAreaType createGetStorePageDataAreaType();

	GetStorePageDataDataAreaType createGetStorePageDataDataAreaType();

	GetStorePageDataType createGetStorePageDataType();

	GetStorePageType createGetStorePageType();

	OnlineStoreDescriptionType createOnlineStoreDescriptionType();

	OnlineStoreRelatedStoresType createOnlineStoreRelatedStoresType();

	OnlineStoreSupportedCurrenciesType createOnlineStoreSupportedCurrenciesType();

	OnlineStoreSupportedLanguagesType createOnlineStoreSupportedLanguagesType();

	OnlineStoreType createOnlineStoreType();

	PageLayoutDescriptionType createPageLayoutDescriptionType();

	PageLayoutScheduleType createPageLayoutScheduleType();

	PageLayoutType createPageLayoutType();

	ProcessFolderDataAreaType createProcessFolderDataAreaType();

	ProcessFolderType createProcessFolderType();

	ProcessOnlineStoreDataAreaType createProcessOnlineStoreDataAreaType();

	ProcessOnlineStoreType createProcessOnlineStoreType();

	RespondFolderDataAreaType createRespondFolderDataAreaType();

	RespondFolderType createRespondFolderType();

	RespondOnlineStoreDataAreaType createRespondOnlineStoreDataAreaType();

	RespondOnlineStoreType createRespondOnlineStoreType();

	RespondPageLayoutDataAreaType createRespondPageLayoutDataAreaType();

	RespondPageLayoutType createRespondPageLayoutType();

	RespondStorePageDataAreaType createRespondStorePageDataAreaType();

	RespondStorePageType createRespondStorePageType();

	ShowConfigurationDataAreaType createShowConfigurationDataAreaType();

	ShowConfigurationType createShowConfigurationType();

	ShowExternalRuleDataAreaType createShowExternalRuleDataAreaType();

	ShowExternalRuleType createShowExternalRuleType();

	ShowFolderDataAreaType createShowFolderDataAreaType();

	ShowFolderType createShowFolderType();

	ShowOnlineStoreDataAreaType createShowOnlineStoreDataAreaType();

	ShowOnlineStoreType createShowOnlineStoreType();

	ShowPageLayoutDataAreaType createShowPageLayoutDataAreaType();

	ShowPageLayoutType createShowPageLayoutType();

	ShowStorePageDataAreaType createShowStorePageDataAreaType();

	/**
	 * StorePageData has its own pair, which is why "Data" appears twice:
	 * ShowStorePageDataType.getDataArea returns this ShowStorePageDataDataAreaType, not
	 * ShowStorePageDataAreaType.
	 */
	ShowStorePageDataDataAreaType createShowStorePageDataDataAreaType();

	ShowStorePageDataType createShowStorePageDataType();

	ShowStorePageType createShowStorePageType();

	StorePageDataType createStorePageDataType();

	StorePageLayoutAssociationType createStorePageLayoutAssociationType();

	StorePageType createStorePageType();

	/**
	 * Returns the package paired with this factory, so code holding only the factory can reach it.
	 */
	InfrastructurePackage getInfrastructurePackage();
}
