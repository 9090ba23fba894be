/*
 * Implements every installment facade operation by handing the typed request document to the
 * shared BusinessObjectDocumentProcessor instance, with the component name
 * "com.ibm.commerce.installment", and casting the result to the matching response type. The five
 * methods differ only in their request and response types: a Get request yields a Show document, a
 * Change request yields a Respond document, and a Process request yields an Acknowledge document.
 * No instance state is kept between calls.
 */
package com.ibm.commerce.installment.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.installment.facade.datatypes.AcknowledgeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ChangeInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.GetInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.GetOrderInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ProcessInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.RespondInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowCatalogEntryInstallmentPriceType;
import com.ibm.commerce.installment.facade.datatypes.ShowInstallmentRuleType;
import com.ibm.commerce.installment.facade.datatypes.ShowOrderInstallmentPriceType;

/**
 * Installment Services façade
 */
public class InstallmentFacadeImpl implements InstallmentFacade
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructs an instance of the facade.
	 */
	public InstallmentFacadeImpl()
	{
	}

	/**
	 * getInstallmentRule.
	 */
	public ShowInstallmentRuleType getInstallmentRule(
			GetInstallmentRuleType aGetInstallmentRule)
	{
		// The cast relies on the processor returning a ShowInstallmentRuleType for this request;
		// any other result type fails with ClassCastException here rather than at the caller.
		return (ShowInstallmentRuleType) BusinessObjectDocumentProcessor.getInstance()
				.processBusinessObjectDocument(aGetInstallmentRule,
						"com.ibm.commerce.installment");
	}

	/**
	 * changeInstallmentRule.
	 */
	public RespondInstallmentRuleType changeInstallmentRule(
			ChangeInstallmentRuleType aChangeInstallmentRule)
	{
		// The same component string appears in all five methods, so any change to it has to be
		// made in each one to keep the operations consistent.
		return (RespondInstallmentRuleType) BusinessObjectDocumentProcessor.getInstance()
				.processBusinessObjectDocument(aChangeInstallmentRule,
						"com.ibm.commerce.installment");
	}

	/**
	 * processInstallmentRule.
	 */
	public AcknowledgeInstallmentRuleType processInstallmentRule(
			ProcessInstallmentRuleType aProcessInstallmentRule)
	{
		return (AcknowledgeInstallmentRuleType) BusinessObjectDocumentProcessor.getInstance()
				.processBusinessObjectDocument(aProcessInstallmentRule,
						"com.ibm.commerce.installment");
	}

	/**
	 * getCatalogEntryInstallmentPrice.
	 */
	public ShowCatalogEntryInstallmentPriceType getCatalogEntryInstallmentPrice(
			GetCatalogEntryInstallmentPriceType aGetCatalogEntryInstallmentPrice)
	{
		// Catalog entry and order price requests follow the same pattern as the rule operations: a
		// Get document goes in and a Show document comes out.
		return (ShowCatalogEntryInstallmentPriceType) BusinessObjectDocumentProcessor
				.getInstance().processBusinessObjectDocument(
						aGetCatalogEntryInstallmentPrice, "com.ibm.commerce.installment");
	}

	/**
	 * getOrderInstallmentPrice.
	 */
	public ShowOrderInstallmentPriceType getOrderInstallmentPrice(
			GetOrderInstallmentPriceType aGetOrderInstallmentPrice)
	{
		return (ShowOrderInstallmentPriceType) BusinessObjectDocumentProcessor
				.getInstance().processBusinessObjectDocument(
						aGetOrderInstallmentPrice, "com.ibm.commerce.installment");
	}
}
