/*
 * Factory contract for building the installment model's objects as an EMF factory, with create
 * methods for its documents, data areas, identifiers and value types. Callers reach the shared
 * instance through eINSTANCE instead of building an implementation. A document is put together by
 * creating its outer type, its data area and its items separately, then wiring them with the
 * setters and the list getters of those types. getInstallmentPackage ties the factory to the
 * package metadata that describes these types.
 */
package com.ibm.commerce.installment.facade.datatypes;

import com.ibm.commerce.installment.facade.datatypes.impl.InstallmentFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface InstallmentFactory extends EFactory {

	/**
	 * Shared factory, set by InstallmentFactoryImpl.init() when this interface is initialized;
	 * interface constants are initialized only once, so all callers see the same object.
	 */
	InstallmentFactory eINSTANCE = InstallmentFactoryImpl.init();

	/**
	 * The acknowledge data area has no setter for its rule list, so rules are added through
	 * getInstallmentRule() on the returned object.
	 */
	AcknowledgeInstallmentRuleDataAreaType createAcknowledgeInstallmentRuleDataAreaType();

	AcknowledgeInstallmentRuleType createAcknowledgeInstallmentRuleType();

	CatalogEntryInstallmentPriceType createCatalogEntryInstallmentPriceType();

	ChangeInstallmentRuleDataAreaType createChangeInstallmentRuleDataAreaType();

	ChangeInstallmentRuleType createChangeInstallmentRuleType();

	/**
	 * Creates a document root, the entry point when a top-level element is written or read
	 * together with its namespace maps.
	 */
	DocumentRoot createDocumentRoot();

	GetCatalogEntryInstallmentPriceDataAreaType createGetCatalogEntryInstallmentPriceDataAreaType();

	GetCatalogEntryInstallmentPriceType createGetCatalogEntryInstallmentPriceType();

	GetInstallmentRuleDataAreaType createGetInstallmentRuleDataAreaType();

	GetInstallmentRuleType createGetInstallmentRuleType();

	GetOrderInstallmentPriceDataAreaType createGetOrderInstallmentPriceDataAreaType();

	GetOrderInstallmentPriceType createGetOrderInstallmentPriceType();

	InstallmentOptionIdentifierType createInstallmentOptionIdentifierType();

	InstallmentOptionType createInstallmentOptionType();

	/**
	 * Creates the plain price type; CatalogEntryInstallmentPriceType extends it with a catalog
	 * entry identifier.
	 */
	InstallmentPriceType createInstallmentPriceType();

	InstallmentRuleCatalogEntryAssociationIdentifierType createInstallmentRuleCatalogEntryAssociationIdentifierType();

	InstallmentRuleCatalogEntryAssociationType createInstallmentRuleCatalogEntryAssociationType();

	InstallmentRuleCatalogGroupAssociationIdentifierType createInstallmentRuleCatalogGroupAssociationIdentifierType();

	InstallmentRuleCatalogGroupAssociationType createInstallmentRuleCatalogGroupAssociationType();

	InstallmentRuleConditionIdentifierType createInstallmentRuleConditionIdentifierType();

	InstallmentRuleConditionType createInstallmentRuleConditionType();

	InstallmentRuleExternalIdentifierType createInstallmentRuleExternalIdentifierType();

	InstallmentRuleIdentifierType createInstallmentRuleIdentifierType();

	InstallmentRulePaymentMethodAssociationIdentifierType createInstallmentRulePaymentMethodAssociationIdentifierType();

	InstallmentRulePaymentMethodAssociationType createInstallmentRulePaymentMethodAssociationType();

	InstallmentRuleType createInstallmentRuleType();

	OrderInstallmentPriceType createOrderInstallmentPriceType();

	ProcessInstallmentRuleDataAreaType createProcessInstallmentRuleDataAreaType();

	ProcessInstallmentRuleType createProcessInstallmentRuleType();

	RespondInstallmentRuleDataAreaType createRespondInstallmentRuleDataAreaType();

	RespondInstallmentRuleType createRespondInstallmentRuleType();

	ShowCatalogEntryInstallmentPriceDataAreaType createShowCatalogEntryInstallmentPriceDataAreaType();

	ShowCatalogEntryInstallmentPriceType createShowCatalogEntryInstallmentPriceType();

	ShowInstallmentRuleDataAreaType createShowInstallmentRuleDataAreaType();

	ShowInstallmentRuleType createShowInstallmentRuleType();

	ShowOrderInstallmentPriceDataAreaType createShowOrderInstallmentPriceDataAreaType();

	ShowOrderInstallmentPriceType createShowOrderInstallmentPriceType();

	/**
	 * Returns the package metadata object that describes the types this factory creates.
	 */
	InstallmentPackage getInstallmentPackage();

}
