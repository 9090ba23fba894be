package com.ibm.commerce.price.facade.datatypes;

import com.ibm.commerce.price.facade.datatypes.impl.PriceFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * @see com.ibm.commerce.price.facade.datatypes.PricePackage
 */
public interface PriceFactory extends EFactory
{
	/**
	 * The singleton instance of the factory.
	 */
	PriceFactory eINSTANCE = PriceFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Acknowledge Price Constant Data Area Type</em>'.
	 * @return a new object of class '<em>Acknowledge Price Constant Data Area Type</em>'.
	 */
	AcknowledgePriceConstantDataAreaType createAcknowledgePriceConstantDataAreaType();

	/**
	 * Returns a new object of class '<em>Acknowledge Price Constant Type</em>'.
	 * @return a new object of class '<em>Acknowledge Price Constant Type</em>'.
	 */
	AcknowledgePriceConstantType createAcknowledgePriceConstantType();

	/**
	 * Returns a new object of class '<em>Acknowledge Price Equation Data Area Type</em>'.
	 * @return a new object of class '<em>Acknowledge Price Equation Data Area Type</em>'.
	 */
	AcknowledgePriceEquationDataAreaType createAcknowledgePriceEquationDataAreaType();

	/**
	 * Returns a new object of class '<em>Acknowledge Price Equation Type</em>'.
	 * @return a new object of class '<em>Acknowledge Price Equation Type</em>'.
	 */
	AcknowledgePriceEquationType createAcknowledgePriceEquationType();

	/**
	 * Returns a new object of class '<em>Acknowledge Price List Data Area Type</em>'.
	 * @return a new object of class '<em>Acknowledge Price List Data Area Type</em>'.
	 */
	AcknowledgePriceListDataAreaType createAcknowledgePriceListDataAreaType();

	/**
	 * Returns a new object of class '<em>Acknowledge Price List Type</em>'.
	 * @return a new object of class '<em>Acknowledge Price List Type</em>'.
	 */
	AcknowledgePriceListType createAcknowledgePriceListType();

	/**
	 * Returns a new object of class '<em>Acknowledge Price Rule Data Area Type</em>'.
	 * @return a new object of class '<em>Acknowledge Price Rule Data Area Type</em>'.
	 */
	AcknowledgePriceRuleDataAreaType createAcknowledgePriceRuleDataAreaType();

	/**
	 * Returns a new object of class '<em>Acknowledge Price Rule Type</em>'.
	 * @return a new object of class '<em>Acknowledge Price Rule Type</em>'.
	 */
	AcknowledgePriceRuleType createAcknowledgePriceRuleType();

	/**
	 * Returns a new object of class '<em>Catalog Entry Information Type</em>'.
	 * @return a new object of class '<em>Catalog Entry Information Type</em>'.
	 */
	CatalogEntryInformationType createCatalogEntryInformationType();

	/**
	 * Returns a new object of class '<em>Change Price Constant Data Area Type</em>'.
	 * @return a new object of class '<em>Change Price Constant Data Area Type</em>'.
	 */
	ChangePriceConstantDataAreaType createChangePriceConstantDataAreaType();

	/**
	 * Returns a new object of class '<em>Change Price Constant Type</em>'.
	 * @return a new object of class '<em>Change Price Constant Type</em>'.
	 */
	ChangePriceConstantType createChangePriceConstantType();

	/**
	 * Returns a new object of class '<em>Change Price Equation Data Area Type</em>'.
	 * @return a new object of class '<em>Change Price Equation Data Area Type</em>'.
	 */
	ChangePriceEquationDataAreaType createChangePriceEquationDataAreaType();

	/**
	 * Returns a new object of class '<em>Change Price Equation Type</em>'.
	 * @return a new object of class '<em>Change Price Equation Type</em>'.
	 */
	ChangePriceEquationType createChangePriceEquationType();

	/**
	 * Returns a new object of class '<em>Change Price List Data Area Type</em>'.
	 * @return a new object of class '<em>Change Price List Data Area Type</em>'.
	 */
	ChangePriceListDataAreaType createChangePriceListDataAreaType();

	/**
	 * Returns a new object of class '<em>Change Price List Type</em>'.
	 * @return a new object of class '<em>Change Price List Type</em>'.
	 */
	ChangePriceListType createChangePriceListType();

	/**
	 * Returns a new object of class '<em>Change Price Rule Data Area Type</em>'.
	 * @return a new object of class '<em>Change Price Rule Data Area Type</em>'.
	 */
	ChangePriceRuleDataAreaType createChangePriceRuleDataAreaType();

	/**
	 * Returns a new object of class '<em>Change Price Rule Type</em>'.
	 * @return a new object of class '<em>Change Price Rule Type</em>'.
	 */
	ChangePriceRuleType createChangePriceRuleType();

	/**
	 * Returns a new object of class '<em>Display Price Type</em>'.
	 * @return a new object of class '<em>Display Price Type</em>'.
	 */
	DisplayPriceType createDisplayPriceType();

	/**
	 * Returns a new object of class '<em>Document Root</em>'.
	 * @return a new object of class '<em>Document Root</em>'.
	 */
	DocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Entitled Price Type</em>'.
	 * @return a new object of class '<em>Entitled Price Type</em>'.
	 */
	EntitledPriceType createEntitledPriceType();

	/**
	 * Returns a new object of class '<em>Get Display Price Data Area Type</em>'.
	 * @return a new object of class '<em>Get Display Price Data Area Type</em>'.
	 */
	GetDisplayPriceDataAreaType createGetDisplayPriceDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Display Price Type</em>'.
	 * @return a new object of class '<em>Get Display Price Type</em>'.
	 */
	GetDisplayPriceType createGetDisplayPriceType();

	/**
	 * Returns a new object of class '<em>Get Entitled Price Data Area Type</em>'.
	 * @return a new object of class '<em>Get Entitled Price Data Area Type</em>'.
	 */
	GetEntitledPriceDataAreaType createGetEntitledPriceDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Entitled Price Type</em>'.
	 * @return a new object of class '<em>Get Entitled Price Type</em>'.
	 */
	GetEntitledPriceType createGetEntitledPriceType();

	/**
	 * Returns a new object of class '<em>Get Price Constant Data Area Type</em>'.
	 * @return a new object of class '<em>Get Price Constant Data Area Type</em>'.
	 */
	GetPriceConstantDataAreaType createGetPriceConstantDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Price Constant Type</em>'.
	 * @return a new object of class '<em>Get Price Constant Type</em>'.
	 */
	GetPriceConstantType createGetPriceConstantType();

	/**
	 * Returns a new object of class '<em>Get Price Equation Data Area Type</em>'.
	 * @return a new object of class '<em>Get Price Equation Data Area Type</em>'.
	 */
	GetPriceEquationDataAreaType createGetPriceEquationDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Price Equation Type</em>'.
	 * @return a new object of class '<em>Get Price Equation Type</em>'.
	 */
	GetPriceEquationType createGetPriceEquationType();

	/**
	 * Returns a new object of class '<em>Get Price List Data Area Type</em>'.
	 * @return a new object of class '<em>Get Price List Data Area Type</em>'.
	 */
	GetPriceListDataAreaType createGetPriceListDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Price List Type</em>'.
	 * @return a new object of class '<em>Get Price List Type</em>'.
	 */
	GetPriceListType createGetPriceListType();

	/**
	 * Returns a new object of class '<em>Get Price Rule Data Area Type</em>'.
	 * @return a new object of class '<em>Get Price Rule Data Area Type</em>'.
	 */
	GetPriceRuleDataAreaType createGetPriceRuleDataAreaType();

	/**
	 * Returns a new object of class '<em>Get Price Rule Type</em>'.
	 * @return a new object of class '<em>Get Price Rule Type</em>'.
	 */
	GetPriceRuleType createGetPriceRuleType();

	/**
	 * Returns a new object of class '<em>Monetary Value Type</em>'.
	 * @return a new object of class '<em>Monetary Value Type</em>'.
	 */
	MonetaryValueType createMonetaryValueType();

	/**
	 * Returns a new object of class '<em>Price Constant Type</em>'.
	 * @return a new object of class '<em>Price Constant Type</em>'.
	 */
	PriceConstantType createPriceConstantType();

	/**
	 * Returns a new object of class '<em>Price Constant Value Type</em>'.
	 * @return a new object of class '<em>Price Constant Value Type</em>'.
	 */
	PriceConstantValueType createPriceConstantValueType();

	/**
	 * Returns a new object of class '<em>Price Entry Type</em>'.
	 * @return a new object of class '<em>Price Entry Type</em>'.
	 */
	PriceEntryType createPriceEntryType();

	/**
	 * Returns a new object of class '<em>Price Equation Entry Identifier Type</em>'.
	 * @return a new object of class '<em>Price Equation Entry Identifier Type</em>'.
	 */
	PriceEquationEntryIdentifierType createPriceEquationEntryIdentifierType();

	/**
	 * Returns a new object of class '<em>Price Equation Entry Type</em>'.
	 * @return a new object of class '<em>Price Equation Entry Type</em>'.
	 */
	PriceEquationEntryType createPriceEquationEntryType();

	/**
	 * Returns a new object of class '<em>Price Equation Type</em>'.
	 * @return a new object of class '<em>Price Equation Type</em>'.
	 */
	PriceEquationType createPriceEquationType();

	/**
	 * Returns a new object of class '<em>Price List Type</em>'.
	 * @return a new object of class '<em>Price List Type</em>'.
	 */
	PriceListType createPriceListType();

	/**
	 * Returns a new object of class '<em>Price Rule Element Template External Identifier Type</em>'.
	 * @return a new object of class '<em>Price Rule Element Template External Identifier Type</em>'.
	 */
	PriceRuleElementTemplateExternalIdentifierType createPriceRuleElementTemplateExternalIdentifierType();

	/**
	 * Returns a new object of class '<em>Price Rule Element Template Identifier Type</em>'.
	 * @return a new object of class '<em>Price Rule Element Template Identifier Type</em>'.
	 */
	PriceRuleElementTemplateIdentifierType createPriceRuleElementTemplateIdentifierType();

	/**
	 * Returns a new object of class '<em>Price Rule Element Type</em>'.
	 * @return a new object of class '<em>Price Rule Element Type</em>'.
	 */
	PriceRuleElementType createPriceRuleElementType();

	/**
	 * Returns a new object of class '<em>Price Rule Type</em>'.
	 * @return a new object of class '<em>Price Rule Type</em>'.
	 */
	PriceRuleType createPriceRuleType();

	/**
	 * Returns a new object of class '<em>Process Price Constant Data Area Type</em>'.
	 * @return a new object of class '<em>Process Price Constant Data Area Type</em>'.
	 */
	ProcessPriceConstantDataAreaType createProcessPriceConstantDataAreaType();

	/**
	 * Returns a new object of class '<em>Process Price Constant Type</em>'.
	 * @return a new object of class '<em>Process Price Constant Type</em>'.
	 */
	ProcessPriceConstantType createProcessPriceConstantType();

	/**
	 * Returns a new object of class '<em>Process Price Equation Data Area Type</em>'.
	 * @return a new object of class '<em>Process Price Equation Data Area Type</em>'.
	 */
	ProcessPriceEquationDataAreaType createProcessPriceEquationDataAreaType();

	/**
	 * Returns a new object of class '<em>Process Price Equation Type</em>'.
	 * @return a new object of class '<em>Process Price Equation Type</em>'.
	 */
	ProcessPriceEquationType createProcessPriceEquationType();

	/**
	 * Returns a new object of class '<em>Process Price List Data Area Type</em>'.
	 * @return a new object of class '<em>Process Price List Data Area Type</em>'.
	 */
	ProcessPriceListDataAreaType createProcessPriceListDataAreaType();

	/**
	 * Returns a new object of class '<em>Process Price List Type</em>'.
	 * @return a new object of class '<em>Process Price List Type</em>'.
	 */
	ProcessPriceListType createProcessPriceListType();

	/**
	 * Returns a new object of class '<em>Process Price Rule Data Area Type</em>'.
	 * @return a new object of class '<em>Process Price Rule Data Area Type</em>'.
	 */
	ProcessPriceRuleDataAreaType createProcessPriceRuleDataAreaType();

	/**
	 * Returns a new object of class '<em>Process Price Rule Type</em>'.
	 * @return a new object of class '<em>Process Price Rule Type</em>'.
	 */
	ProcessPriceRuleType createProcessPriceRuleType();

	/**
	 * Returns a new object of class '<em>Range Price Type</em>'.
	 * @return a new object of class '<em>Range Price Type</em>'.
	 */
	RangePriceType createRangePriceType();

	/**
	 * Returns a new object of class '<em>Respond Price Constant Data Area Type</em>'.
	 * @return a new object of class '<em>Respond Price Constant Data Area Type</em>'.
	 */
	RespondPriceConstantDataAreaType createRespondPriceConstantDataAreaType();

	/**
	 * Returns a new object of class '<em>Respond Price Constant Type</em>'.
	 * @return a new object of class '<em>Respond Price Constant Type</em>'.
	 */
	RespondPriceConstantType createRespondPriceConstantType();

	/**
	 * Returns a new object of class '<em>Respond Price Equation Data Area Type</em>'.
	 * @return a new object of class '<em>Respond Price Equation Data Area Type</em>'.
	 */
	RespondPriceEquationDataAreaType createRespondPriceEquationDataAreaType();

	/**
	 * Returns a new object of class '<em>Respond Price Equation Type</em>'.
	 * @return a new object of class '<em>Respond Price Equation Type</em>'.
	 */
	RespondPriceEquationType createRespondPriceEquationType();

	/**
	 * Returns a new object of class '<em>Respond Price List Data Area Type</em>'.
	 * @return a new object of class '<em>Respond Price List Data Area Type</em>'.
	 */
	RespondPriceListDataAreaType createRespondPriceListDataAreaType();

	/**
	 * Returns a new object of class '<em>Respond Price List Type</em>'.
	 * @return a new object of class '<em>Respond Price List Type</em>'.
	 */
	RespondPriceListType createRespondPriceListType();

	/**
	 * Returns a new object of class '<em>Respond Price Rule Data Area Type</em>'.
	 * @return a new object of class '<em>Respond Price Rule Data Area Type</em>'.
	 */
	RespondPriceRuleDataAreaType createRespondPriceRuleDataAreaType();

	/**
	 * Returns a new object of class '<em>Respond Price Rule Type</em>'.
	 * @return a new object of class '<em>Respond Price Rule Type</em>'.
	 */
	RespondPriceRuleType createRespondPriceRuleType();

	/**
	 * Returns a new object of class '<em>Show Display Price Data Area Type</em>'.
	 * @return a new object of class '<em>Show Display Price Data Area Type</em>'.
	 */
	ShowDisplayPriceDataAreaType createShowDisplayPriceDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Display Price Type</em>'.
	 * @return a new object of class '<em>Show Display Price Type</em>'.
	 */
	ShowDisplayPriceType createShowDisplayPriceType();

	/**
	 * Returns a new object of class '<em>Show Entitled Price Data Area Type</em>'.
	 * @return a new object of class '<em>Show Entitled Price Data Area Type</em>'.
	 */
	ShowEntitledPriceDataAreaType createShowEntitledPriceDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Entitled Price Type</em>'.
	 * @return a new object of class '<em>Show Entitled Price Type</em>'.
	 */
	ShowEntitledPriceType createShowEntitledPriceType();

	/**
	 * Returns a new object of class '<em>Show Price Constant Data Area Type</em>'.
	 * @return a new object of class '<em>Show Price Constant Data Area Type</em>'.
	 */
	ShowPriceConstantDataAreaType createShowPriceConstantDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Price Constant Type</em>'.
	 * @return a new object of class '<em>Show Price Constant Type</em>'.
	 */
	ShowPriceConstantType createShowPriceConstantType();

	/**
	 * Returns a new object of class '<em>Show Price Equation Data Area Type</em>'.
	 * @return a new object of class '<em>Show Price Equation Data Area Type</em>'.
	 */
	ShowPriceEquationDataAreaType createShowPriceEquationDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Price Equation Type</em>'.
	 * @return a new object of class '<em>Show Price Equation Type</em>'.
	 */
	ShowPriceEquationType createShowPriceEquationType();

	/**
	 * Returns a new object of class '<em>Show Price List Data Area Type</em>'.
	 * @return a new object of class '<em>Show Price List Data Area Type</em>'.
	 */
	ShowPriceListDataAreaType createShowPriceListDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Price List Type</em>'.
	 * @return a new object of class '<em>Show Price List Type</em>'.
	 */
	ShowPriceListType createShowPriceListType();

	/**
	 * Returns a new object of class '<em>Show Price Rule Data Area Type</em>'.
	 * @return a new object of class '<em>Show Price Rule Data Area Type</em>'.
	 */
	ShowPriceRuleDataAreaType createShowPriceRuleDataAreaType();

	/**
	 * Returns a new object of class '<em>Show Price Rule Type</em>'.
	 * @return a new object of class '<em>Show Price Rule Type</em>'.
	 */
	ShowPriceRuleType createShowPriceRuleType();

	/**
	 * Returns a new object of class '<em>Sync Price List Data Area Type</em>'.
	 * @return a new object of class '<em>Sync Price List Data Area Type</em>'.
	 */
	SyncPriceListDataAreaType createSyncPriceListDataAreaType();

	/**
	 * Returns a new object of class '<em>Sync Price List Type</em>'.
	 * @return a new object of class '<em>Sync Price List Type</em>'.
	 */
	SyncPriceListType createSyncPriceListType();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 */
	PricePackage getPricePackage();

} //PriceFactory
