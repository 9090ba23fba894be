package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;

import commonj.sdo.Sequence;

import java.util.Map;

/**
 * Root holder for every top-level element this facade can read or write. It has one getter and
 * setter pair per message, such as the Get, Show, Change, Process, Acknowledge and Respond
 * documents, and one pair for each plain noun. Most nouns, such as folder, online store, page
 * layout, store page, store page data, configuration and external rule, also carry a matching BOD
 * version string. Most documents are read and written through these typed accessors, not by hand.
 */
public interface DocumentRoot {
	/**
	 * Holds the mixed content as an SDO Sequence, so text and elements stay in document order.
	 */
	Sequence getMixed();

	/**
	 * Maps namespace prefixes declared on the root element; no setter is declared, so changes go
	 * through the returned map.
	 */
	Map getXMLNSPrefixMap();

	/**
	 * Maps namespaces to schema locations for the xsi attribute; like the prefix map, it is
	 * changed only through the returned map.
	 */
	Map getXSISchemaLocation();

	AcknowledgeFolderType getAcknowledgeFolder();

	void setAcknowledgeFolder(AcknowledgeFolderType value);

	AcknowledgeOnlineStoreType getAcknowledgeOnlineStore();

	void setAcknowledgeOnlineStore(AcknowledgeOnlineStoreType value);

	ChangeFolderType getChangeFolder();

	void setChangeFolder(ChangeFolderType value);

	ChangeOnlineStoreType getChangeOnlineStore();

	void setChangeOnlineStore(ChangeOnlineStoreType value);

	ChangePageLayoutType getChangePageLayout();

	void setChangePageLayout(ChangePageLayoutType value);

	ChangeStorePageType getChangeStorePage();

	void setChangeStorePage(ChangeStorePageType value);

	ConfigurationType getConfiguration();

	void setConfiguration(ConfigurationType value);

	ConfigurationAttributeType getConfigurationAttribute();

	void setConfigurationAttribute(ConfigurationAttributeType value);

	/**
	 * The BOD version strings are plain strings, not checked against the matching noun.
	 */
	String getConfigurationBODVersion();

	void setConfigurationBODVersion(String value);

	ExternalRuleType getExternalRule();

	void setExternalRule(ExternalRuleType value);

	String getExternalRuleBODVersion();

	void setExternalRuleBODVersion(String value);

	FolderType getFolder();

	void setFolder(FolderType value);

	String getFolderBODVersion();

	void setFolderBODVersion(String value);

	GetConfigurationType getGetConfiguration();

	void setGetConfiguration(GetConfigurationType value);

	GetExternalRuleType getGetExternalRule();

	void setGetExternalRule(GetExternalRuleType value);

	GetFolderType getGetFolder();

	void setGetFolder(GetFolderType value);

	GetOnlineStoreType getGetOnlineStore();

	void setGetOnlineStore(GetOnlineStoreType value);

	GetPageLayoutType getGetPageLayout();

	void setGetPageLayout(GetPageLayoutType value);

	GetStorePageType getGetStorePage();

	void setGetStorePage(GetStorePageType value);

	GetStorePageDataType getGetStorePageData();

	void setGetStorePageData(GetStorePageDataType value);

	OnlineStoreType getOnlineStore();

	void setOnlineStore(OnlineStoreType value);

	String getOnlineStoreBODVersion();

	void setOnlineStoreBODVersion(String value);

	/**
	 * Contact info and location info share the ContactInfoType from the foundation package, so
	 * each is set on its own.
	 */
	ContactInfoType getOnlineStoreContactInfo();

	void setOnlineStoreContactInfo(ContactInfoType value);

	OnlineStoreDescriptionType getOnlineStoreDescription();

	void setOnlineStoreDescription(OnlineStoreDescriptionType value);

	ContactInfoType getOnlineStoreLocationInfo();

	void setOnlineStoreLocationInfo(ContactInfoType value);

	PageLayoutType getPageLayout();

	void setPageLayout(PageLayoutType value);

	String getPageLayoutBODVersion();

	void setPageLayoutBODVersion(String value);

	ProcessFolderType getProcessFolder();

	void setProcessFolder(ProcessFolderType value);

	ProcessOnlineStoreType getProcessOnlineStore();

	void setProcessOnlineStore(ProcessOnlineStoreType value);

	RespondFolderType getRespondFolder();

	void setRespondFolder(RespondFolderType value);

	RespondOnlineStoreType getRespondOnlineStore();

	void setRespondOnlineStore(RespondOnlineStoreType value);

	RespondPageLayoutType getRespondPageLayout();

	void setRespondPageLayout(RespondPageLayoutType value);

	RespondStorePageType getRespondStorePage();

	void setRespondStorePage(RespondStorePageType value);

	ShowConfigurationType getShowConfiguration();

	void setShowConfiguration(ShowConfigurationType value);

	ShowExternalRuleType getShowExternalRule();

	void setShowExternalRule(ShowExternalRuleType value);

	ShowFolderType getShowFolder();

	void setShowFolder(ShowFolderType value);

	ShowOnlineStoreType getShowOnlineStore();

	void setShowOnlineStore(ShowOnlineStoreType value);

	ShowPageLayoutType getShowPageLayout();

	void setShowPageLayout(ShowPageLayoutType value);

	ShowStorePageType getShowStorePage();

	void setShowStorePage(ShowStorePageType value);

	ShowStorePageDataType getShowStorePageData();

	void setShowStorePageData(ShowStorePageDataType value);

	StorePageType getStorePage();

	void setStorePage(StorePageType value);

	String getStorePageBODVersion();

	void setStorePageBODVersion(String value);

	StorePageDataType getStorePageData();

	void setStorePageData(StorePageDataType value);

	String getStorePageDataBODVersion();

	void setStorePageDataBODVersion(String value);

}
