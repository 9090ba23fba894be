/*
 * Turns a list of EntitledPrice records into EntitledPriceType nouns, one per record, each holding
 * contract, catalog entry, part number, store and per-quantity unit prices. Callers pass the
 * source list to setEntitledPrice, run execute, then read getNouns; the two list fields carry the
 * state between those calls. The store on every noun comes from PriceRuleComponentHelper at
 * execute time, not from the records.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.server.helpers.EntitledPrice;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ComposeAllEntitledPriceCmdImpl implements ComposeEntitledPriceCmd 
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ComposeAllEntitledPriceCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ComposeAllEntitledPriceCmdImpl.class);

	/**
	 * Input set by setEntitledPrice and cleared by reset; execute only reads it.
	 */
	private List<EntitledPrice> entitledPriceList = null;

	/**
	 * Output of execute. It stays null until execute sees a non-empty input, and reset does not
	 * clear it, so a later run with an empty list leaves the earlier nouns in place.
	 */
	private List<EntitledPriceType> nouns = null;

	public ComposeAllEntitledPriceCmdImpl()
	{
		super();
	}

	/**
	 * Create the EntitledPriceType noun list per the entitled price info list that was set through the method of setEntitledPrice().
	 */
	@Override
	public void execute() 
	{
		final String METHODNAME = "execute"; //$NON-NLS-1$

		// Read once so the per-item FINE logs in the loop do not re-check the logger.
		boolean shouldTrace = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, entitledPriceList);
		}

		// Null or empty input builds nothing and leaves nouns unassigned.
		if (null != entitledPriceList && entitledPriceList.size() > 0) {
			nouns = new ArrayList<EntitledPriceType>(entitledPriceList.size());
			PriceFactory priceFactory = PriceFactory.eINSTANCE;

			for (EntitledPrice item : entitledPriceList)
			{
				if (shouldTrace) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The entitled price info used to compose noun is " + item);
				}
				EntitledPriceType entitledPrice = priceFactory.createEntitledPriceType();

				/*Set contract id */
				CommerceFoundationFactory commerceFactory = CommerceFoundationFactory.eINSTANCE;
				ContractIdentifierType contractIdType = commerceFactory.createContractIdentifierType();
				contractIdType.setUniqueID(item.getContractId());
				entitledPrice.setContractIdentifier(contractIdType);
				/*Set catalog entry id*/
				CatalogEntryIdentifierType catEntryIdType = commerceFactory.createCatalogEntryIdentifierType();
				catEntryIdType.setUniqueID(item.getCatEntryId());
				// The part number becomes the catalog entry's external identifier, together with
				// the store id set just below.
				PartNumberIdentifierType partNumberIdType  = commerceFactory.createPartNumberIdentifierType();
				partNumberIdType.setPartNumber(item.getPartNumber());

				StoreIdentifierType storeIdType = commerceFactory.createStoreIdentifierType();
				storeIdType.setUniqueID(getStoreId());
				partNumberIdType.setStoreIdentifier(storeIdType);

				catEntryIdType.setExternalIdentifier(partNumberIdType);
				entitledPrice.setCatalogEntryIdentifier(catEntryIdType);

				List<MonetaryAmount> priceList = item.getPriceList();
				// priceList, quantityList and uomList are read by the same index, so the quantity
				// and unit lists need at least as many entries as priceList or get throws
				// IndexOutOfBoundsException. For prices [10 USD, null], quantities [1, 5] and
				// units [U, U], two unit prices are added: 10 USD for 1 U, and one carrying only
				// quantity 5 U.
				for (int i = 0 ; i < priceList.size(); i++) {
					UnitPriceType unitPriceType = commerceFactory.createUnitPriceType();

					// A null price still yields a unit price entry, with a quantity but no price.
					if(null != priceList.get(i)) {
						MonetaryAmountType monetaryAmntType = commerceFactory.createMonetaryAmountType();
						monetaryAmntType.setValue(priceList.get(i).getValue());
						monetaryAmntType.setCurrency(priceList.get(i).getCurrency());
						unitPriceType.setPrice(monetaryAmntType);
					}

					QuantityType qtyAmnt = commerceFactory.createQuantityType();
					qtyAmnt.setValue(item.getQuantityList().get(i));
					qtyAmnt.setUom(item.getUomList().get(i));
					unitPriceType.setQuantity(qtyAmnt);

					entitledPrice.getUnitPrice().add(unitPriceType);
				}

				if (shouldTrace) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The EntitledPriceType noun is " + entitledPrice);
				}

				nouns.add(entitledPrice);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}
	}

	/**
	 * Always true; execute itself handles a missing or empty input.
	 */
	public boolean isReadyToCallExecute()
	{
		return true;
	}

	public void reset()
	{
		entitledPriceList = null;
	}

	/**
	 * Set the entitled price info list that is the source data of composing noun of EntitledPriceType.
	 * @see com.ibm.commerce.price.facade.server.commands.ComposeEntitledPriceCmd#setEntitledPrice(java.util.List) 
	 */
	@Override
	public void setEntitledPrice(List<EntitledPrice> aEntitledPriceList)
	{
		// The list is stored as given, not copied, so changes the caller makes before execute are
		// seen by it.
		entitledPriceList = aEntitledPriceList;
	}

	@Override
	public List<EntitledPriceType> getNouns()
	{
		return nouns;
	}

	/**
	 * Converts the helper's store id to the string form StoreIdentifierType takes.
	 */
	private String getStoreId()
	{
		return String.valueOf(PriceRuleComponentHelper.getStoreId());
	}
}
