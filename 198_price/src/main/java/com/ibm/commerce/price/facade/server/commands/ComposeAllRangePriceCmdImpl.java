/*
 * Turns a list of entitled prices into EntitledPriceType nouns, one per input entry. Each noun
 * holds the contract and catalog entry identifiers, the unit prices carried on the entry, and the
 * contract range prices looked up for that entry. Callers pass the input through setEntitledPrice,
 * run execute, then read the result through getNouns. For each entry, execute calls
 * fetchRangePrices, which asks RangePricingHelper for the ranges of that catalog entry under that
 * single contract. It also calls getStoreId, which supplies the store set on the part number
 * identifier.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.catalog.util.RangePricingData;
import com.ibm.commerce.catalog.util.RangePricingData.RangeData;
import com.ibm.commerce.catalog.util.RangePricingHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContractIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.PartNumberIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UnitPriceType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.price.facade.datatypes.EntitledPriceType;
import com.ibm.commerce.price.facade.datatypes.PriceFactory;
import com.ibm.commerce.price.facade.datatypes.RangePriceType;
import com.ibm.commerce.price.facade.server.helpers.EntitledPrice;
import com.ibm.commerce.price.facade.server.helpers.PriceRuleComponentHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;
import com.ibm.websphere.command.CommandException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ComposeAllRangePriceCmdImpl implements ComposeEntitledPriceCmd {
	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	private static final String CLASSNAME = ComposeAllRangePriceCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ComposeAllRangePriceCmdImpl.class);

	/**
	 * Input set by setEntitledPrice and cleared by reset; execute reads it but never changes it.
	 */
	private List<EntitledPrice> entitledPriceList = null;

	/**
	 * Output of execute, sized to the input list; it stays null until execute runs with a
	 * non-empty input.
	 */
	private List<EntitledPriceType> nouns = null;

	public ComposeAllRangePriceCmdImpl() {
	}

	public void execute() throws CommandException {
		final String METHODNAME = "execute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, entitledPriceList);
		}
		// With a null or empty input the loop is skipped and nouns keeps whatever value it already
		// had, which is null on a fresh command.
		if (entitledPriceList != null && entitledPriceList.size() > 0) {
			nouns = new ArrayList<EntitledPriceType>(entitledPriceList.size());
			for (EntitledPrice entitledPrice : entitledPriceList) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The entitled price info used to compose noun is " + entitledPrice);
				}
				EntitledPriceType entitledPriceType = PriceFactory.eINSTANCE.createEntitledPriceType();
				ContractIdentifierType contractIdType = CommerceFoundationFactory.eINSTANCE.createContractIdentifierType();
				contractIdType.setUniqueID(entitledPrice.getContractId());
				entitledPriceType.setContractIdentifier(contractIdType);
				CatalogEntryIdentifierType catEntryIdType = CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
				catEntryIdType.setUniqueID(entitledPrice.getCatEntryId());
				PartNumberIdentifierType partNumberIdType = CommerceFoundationFactory.eINSTANCE.createPartNumberIdentifierType();
				partNumberIdType.setPartNumber(entitledPrice.getPartNumber());
				StoreIdentifierType storeIdType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
				storeIdType.setUniqueID(getStoreId());
				partNumberIdType.setStoreIdentifier(storeIdType);
				catEntryIdType.setExternalIdentifier(partNumberIdType);
				entitledPriceType.setCatalogEntryIdentifier(catEntryIdType);
				List<MonetaryAmount> priceList = entitledPrice.getPriceList();
				// The price, quantity and unit of measure lists are parallel, so index i in each
				// describes the same unit price; a price list of 3 yields 3 UnitPriceType entries
				// using quantity and unit entries 0 to 2.
				for (int i = 0; i < priceList.size(); i++) {
					UnitPriceType unitPriceType = CommerceFoundationFactory.eINSTANCE.createUnitPriceType();
					// A null price still produces a unit price entry, carrying only the quantity
					// and its unit.
					if (priceList.get(i) != null) {
						MonetaryAmountType monetaryAmntType = CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
						monetaryAmntType.setValue(priceList.get(i).getValue());
						monetaryAmntType.setCurrency(priceList.get(i).getCurrency());
						unitPriceType.setPrice(monetaryAmntType);
					}
					QuantityType qtyAmnt = CommerceFoundationFactory.eINSTANCE.createQuantityType();
					qtyAmnt.setValue((Double) entitledPrice.getQuantityList().get(i));
					qtyAmnt.setUom((String) entitledPrice.getUomList().get(i));
					unitPriceType.setQuantity(qtyAmnt);
					entitledPriceType.getUnitPrice().add(unitPriceType);
				}
				// Every range gets the unit of measure of the first entry in the unit list, since
				// only the starting and ending unit counts are taken from each range.
				String uom = (String) entitledPrice.getUomList().get(0);
				List<RangeData> rangePrices = fetchRangePrices(entitledPrice.getCatEntryId(), entitledPrice.getContractId());
				for (Iterator<RangeData> rangesIter = rangePrices.iterator(); rangesIter.hasNext();) {
					RangeData aRange = rangesIter.next();
					RangePriceType aRangeType = PriceFactory.eINSTANCE.createRangePriceType();
					QuantityType minQuantity = CommerceFoundationFactory.eINSTANCE.createQuantityType();
					// The bound is taken as a whole number through longValue.
					minQuantity.setValue(aRange.getStartingNumberOfUnits().longValue());
					minQuantity.setUom(uom);
					aRangeType.setMinimumQuantity(minQuantity);
					// A range with no ending count is open-ended and gets no maximum quantity.
					if (aRange.getEndingNumberOfUnits() != null) {
						QuantityType maxQuantity = CommerceFoundationFactory.eINSTANCE.createQuantityType();
						maxQuantity.setValue(aRange.getEndingNumberOfUnits().longValue());
						maxQuantity.setUom(uom);
						aRangeType.setMaximumQuantity(maxQuantity);
					}
					MonetaryAmountType monetaryAmntType = CommerceFoundationFactory.eINSTANCE.createMonetaryAmountType();
					// The range value is the contract price of that range, with its own currency
					// taken from the range price rather than from the unit prices.
					monetaryAmntType.setValue(aRange.getContractPrice().getAmount());
					monetaryAmntType.setCurrency(aRange.getContractPrice().getCurrency());
					aRangeType.setValue(monetaryAmntType);
					entitledPriceType.getRangePrice().add(aRangeType);
				}
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "The EntitledPriceType noun is " + entitledPriceType);
				}
				nouns.add(entitledPriceType);
			}

		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}
	}

	/**
	 * Returns the range price rows for one catalog entry under one contract, in the order the
	 * helper gives them, or an empty list when the helper finds no pricing data. Both ids arrive
	 * as strings and are converted to Long with WCSStringConverter before the lookup.
	 */
	protected List<RangeData> fetchRangePrices(String catEntryId, String contractId) throws CommandException {
		final String METHODNAME = "fetchRangePrices";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catEntryId, contractId });
		}
		List<RangeData> listRangePrices = new ArrayList<RangeData>();
		Long[] contractIds = { WCSStringConverter.StringToLong(contractId) };
		try {
			ContextService bcs = ContextServiceFactory.getContextService();
			BaseContext baseCtx = (BaseContext) bcs.findContext("com.ibm.commerce.context.base.BaseContext");
			// The helper needs a command context, so one is built around the activity token of the
			// current business context.
			CommandContext cmdCtx = new CommandContextImpl(baseCtx.getActivityToken());
			TypedProperty reqProps = new TypedProperty();
			// This request property is the only one set on the context passed to the helper.
			reqProps.put("TREAT_DK_AS_ITEM", "True");
			cmdCtx.setRequestProperties(reqProps);
			RangePricingData[] prices = RangePricingHelper.getApplicableContractPriceRanges(WCSStringConverter.StringToLong(catEntryId), cmdCtx, false, contractIds, true);
			// Only the first pricing result is used; any further elements of the array are not
			// read.
			if (prices.length > 0) {
				RangeData[] ranges = prices[0].getRangePrices();
				for (int i = 0; i < ranges.length; i++) {
					listRangePrices.add(ranges[i]);
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Fetched range: minQty=" + ranges[i].getStartingNumberOfUnits() + ", maxQty=" + ranges[i].getEndingNumberOfUnits() + ", value=" + ranges[i].getContractPrice().getAmount());
					}
				}
			}
		} catch (Exception e) {
			// Any failure in the context lookup, the catalog entry id conversion or the pricing
			// call is wrapped in a CommandException, so execute fails as a whole rather than
			// producing a noun without ranges.
			throw new CommandException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { listRangePrices });
		}
		return listRangePrices;
	}

	/**
	 * Always true, because execute itself copes with a missing or empty input list.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * Only the input is cleared; the nouns list from the last execute is kept and still returned
	 * by getNouns.
	 */
	public void reset() {
		entitledPriceList = null;
	}

	public void setEntitledPrice(List<EntitledPrice> entitledPriceList) {
		this.entitledPriceList = entitledPriceList;
	}

	public List<EntitledPriceType> getNouns() {
		return nouns;
	}

	private String getStoreId() {
		// The store id from the price rule helper is turned into its string form for the store
		// identifier nouns.
		return String.valueOf(PriceRuleComponentHelper.getStoreId());
	}
}
