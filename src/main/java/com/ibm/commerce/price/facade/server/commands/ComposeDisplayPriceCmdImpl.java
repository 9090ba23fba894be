/*
 * Builds one DisplayPriceType noun for each price rule id, filling in the catalog entry, the price
 * rule and a list of unit prices from parallel input lists set through the setters. Element i of
 * every list belongs to rule i; within that element, the price, quantity and unit of measure
 * arrays are parallel again by index j. Callers set the lists and the store id, check
 * isReadyToCallExecute, run execute and then read getNouns. reset clears every field so the
 * command can be reused.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.PriceRuleIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.price.facade.datatypes.DisplayPriceType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.util.ArrayList;
import java.util.List;

public class ComposeDisplayPriceCmdImpl implements ComposeDisplayPriceCmd {
	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	private List<String> ruleIdList = null;
	private List<String> ruleNameList = null;

	private List<String[]> catalogEntryIdList = null;
	private List<String[]> partNumberList = null;

	private List<Double[]> quantityList = null;
	private List<String[]> uomList = null;
	private List<String[]> currencyList = null;
	private List<MonetaryAmount[]> monetaryAmountList = null;

	private String storeId = null;
	private List<DisplayPriceType> nouns = null;

	public ComposeDisplayPriceCmdImpl() {
	}

	public void execute() {
		// execute relies on ruleIdList being set and on each required list having at least as many
		// elements; the rule list alone decides how many nouns are built.
		nouns = new ArrayList<DisplayPriceType>(ruleIdList.size());

		for (int i = 0; i < ruleIdList.size(); i++) {

			DisplayPriceType displayPrice = PriceFactory.eINSTANCE.createDisplayPriceType();

			// Set the CatalogEntryIdentifier
			CatalogEntryIdentifierType catentryId = CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
			// Only the first id in each catalog entry array is used.
			catentryId.setUniqueID(catalogEntryIdList.get(i)[0]);
			// Part numbers are optional as a whole list; when the list is present, a null part
			// number for one rule leaves that catalog entry without an external identifier.
			if (partNumberList != null && partNumberList.size() > 0) {
				String partNumber = partNumberList.get(i)[0];
				if (partNumber != null) {
					PartNumberIdentifierType partNumberId = CommerceFoundationFactory.eINSTANCE.createPartNumberIdentifierType();
					partNumberId.setPartNumber(partNumber);
					StoreIdentifierType storeIdType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
					// The same store id scopes both the part number here and the rule name below;
					// it is null if setStoreId was not called.
					storeIdType.setUniqueID(storeId);
					partNumberId.setStoreIdentifier(storeIdType);
					catentryId.setExternalIdentifier(partNumberId);
				}
			}
			displayPrice.setCatalogEntryIdentifier(catentryId);

			// Set the PriceRuleIdentifier
			PriceRuleIdentifierType priceRuleId = CommerceFoundationFactory.eINSTANCE.createPriceRuleIdentifierType();
			priceRuleId.setUniqueID(ruleIdList.get(i));
			// Rule names follow the same optional pattern as part numbers, checked first as a list
			// and then per rule.
			if (ruleNameList != null && ruleNameList.size() > 0) {
				String ruleName = ruleNameList.get(i);
				if (ruleName != null) {
					PriceRuleExternalIdentifierType externalRuleId = CommerceFoundationFactory.eINSTANCE.createPriceRuleExternalIdentifierType();
					externalRuleId.setName(ruleName);
					StoreIdentifierType storeIdType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
					storeIdType.setUniqueID(storeId);
					externalRuleId.setStoreIdentifier(storeIdType);
					priceRuleId.setExternalIdentifier(externalRuleId);
				}
			}
			displayPrice.setPriceRuleIdentifier(priceRuleId);

			// Compose a UnitPriceType noun for each corresponding component
			// value at index i
			List unitPriceList = displayPrice.getUnitPrice();

			MonetaryAmount[] prices = monetaryAmountList.get(i);
			Double[] quantities = quantityList.get(i);
			String[] uoms = uomList.get(i);

			// The prices array sets the count, so quantities and uoms must be at least as long.
			// For example, prices of length 2 for rule 0 yield two UnitPriceType entries:
			// prices[0] with quantities[0] and uoms[0], then the entries at index 1.
			for (int j = 0; j < prices.length; j++) {
				UnitPriceType unitPrice = CommerceFoundationFactory.eINSTANCE.createUnitPriceType();

				// The price
				MonetaryAmountType money = CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
				// Value and currency are both taken from the MonetaryAmount element itself.
				money.setValue(prices[j].getValue());
				money.setCurrency(prices[j].getCurrency());
				unitPrice.setPrice(money);

				// The quantity
				QuantityType quantity = CommerceFoundationFactory.eINSTANCE.createQuantityType();
				quantity.setValue(quantities[j]);
				quantity.setUom(uoms[j]);
				unitPrice.setQuantity(quantity);

				unitPriceList.add(unitPrice);
			}
			nouns.add(displayPrice);
		}

	}

	// Setters for the Command
	public void setRuleIdList(List<String> aRuleIdList) {
		ruleIdList = aRuleIdList;
	}

	public void setCatalogEntryIdList(List<String[]> aCatalogEntryIdList) {
		catalogEntryIdList = aCatalogEntryIdList;
	}

	public void setQuantityList(List<Double[]> aQuantityList) {
		quantityList = aQuantityList;
	}

	public void setUomList(List<String[]> aUomList) {
		uomList = aUomList;
	}

	public void setCurrencyList(List<String[]> aCurrencyList) {
		currencyList = aCurrencyList;
	}

	public void setMonetaryAmountList(List<MonetaryAmount[]> aMonetaryAmountList) {
		monetaryAmountList = aMonetaryAmountList;
	}

	public void setRuleNameList(List<String> aRuleNameList) {
		ruleNameList = aRuleNameList;
	}

	public void setPartNumberList(List<String[]> aPartNumberList) {
		partNumberList = aPartNumberList;
	}

	public void setStoreId(String aStoreId) {
		storeId = aStoreId;
	}

	// Getter for the nouns List
	public List<DisplayPriceType> getNouns() {
		return nouns;
	}

	// Ready to call execute if the ruleIdList is not empty,
	// because all indexes in the other lists correspond to
	// the index in the ruleIdList
	public boolean isReadyToCallExecute() {
		if (ruleIdList != null && ruleIdList.size() > 0)
			return true;

		return false;
	}

	/**
	 * Clears the inputs and the output alike, so getNouns returns null until the next execute.
	 */
	public void reset() {
		catalogEntryIdList = null;
		currencyList = null;
		monetaryAmountList = null;
		nouns = null;
		partNumberList = null;
		quantityList = null;
		ruleIdList = null;
		ruleNameList = null;
		storeId = null;
		uomList = null;
	}
}
