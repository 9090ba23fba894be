/*
 * Root holder for the XML documents of the installment model, in the EMF document-root pattern.
 * Each element property stands for one possible top-level element of a document. Beside them it
 * keeps the root's mixed content, its namespace prefix and schema location maps, and a version
 * string for each of the three noun elements. Reading or writing a document goes through this
 * root, which then exposes whichever element the document holds.
 */
package com.ibm.commerce.installment.facade.datatypes;

import commonj.sdo.Sequence;

import java.util.Map;

public interface DocumentRoot {

	/**
	 * Mixed content of the root as an SDO sequence, which keeps text and elements in document
	 * order.
	 */
	Sequence getMixed();

	/**
	 * Maps namespace prefixes to the namespace URIs declared on the root element.
	 */
	Map getXMLNSPrefixMap();

	/**
	 * Maps namespace URIs to schema locations, as given by the xsi:schemaLocation attribute.
	 */
	Map getXSISchemaLocation();

	/**
	 * Acknowledge document element; the process, respond, show, get and change elements below
	 * follow the same getter and setter pairing.
	 */
	AcknowledgeInstallmentRuleType getAcknowledgeInstallmentRule();

	void setAcknowledgeInstallmentRule(
			AcknowledgeInstallmentRuleType acknowledgeInstallmentRule);

	CatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice();

	void setCatalogEntryInstallmentPrice(
			CatalogEntryInstallmentPriceType catalogEntryInstallmentPrice);

	/**
	 * Version string kept with the catalog entry installment price element; the rule and order
	 * version properties below play the same role for their elements.
	 */
	String getCatalogEntryInstallmentPriceBODVersion();

	void setCatalogEntryInstallmentPriceBODVersion(
			String catalogEntryInstallmentPriceBODVersion);

	ChangeInstallmentRuleType getChangeInstallmentRule();

	void setChangeInstallmentRule(ChangeInstallmentRuleType changeInstallmentRule);

	GetCatalogEntryInstallmentPriceType getGetCatalogEntryInstallmentPrice();

	void setGetCatalogEntryInstallmentPrice(
			GetCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice);

	GetInstallmentRuleType getGetInstallmentRule();

	void setGetInstallmentRule(GetInstallmentRuleType getInstallmentRule);

	GetOrderInstallmentPriceType getGetOrderInstallmentPrice();

	void setGetOrderInstallmentPrice(
			GetOrderInstallmentPriceType getOrderInstallmentPrice);

	InstallmentRuleType getInstallmentRule();

	void setInstallmentRule(InstallmentRuleType installmentRule);

	String getInstallmentRuleBODVersion();

	void setInstallmentRuleBODVersion(String installmentRuleBODVersion);

	OrderInstallmentPriceType getOrderInstallmentPrice();

	void setOrderInstallmentPrice(OrderInstallmentPriceType orderInstallmentPrice);

	String getOrderInstallmentPriceBODVersion();

	void setOrderInstallmentPriceBODVersion(String orderInstallmentPriceBODVersion);

	ProcessInstallmentRuleType getProcessInstallmentRule();

	void setProcessInstallmentRule(ProcessInstallmentRuleType processInstallmentRule);

	RespondInstallmentRuleType getRespondInstallmentRule();

	void setRespondInstallmentRule(RespondInstallmentRuleType respondInstallmentRule);

	ShowCatalogEntryInstallmentPriceType getShowCatalogEntryInstallmentPrice();

	void setShowCatalogEntryInstallmentPrice(
			ShowCatalogEntryInstallmentPriceType showCatalogEntryInstallmentPrice);

	ShowInstallmentRuleType getShowInstallmentRule();

	void setShowInstallmentRule(ShowInstallmentRuleType showInstallmentRule);

	ShowOrderInstallmentPriceType getShowOrderInstallmentPrice();

	void setShowOrderInstallmentPrice(
			ShowOrderInstallmentPriceType showOrderInstallmentPrice);

}
