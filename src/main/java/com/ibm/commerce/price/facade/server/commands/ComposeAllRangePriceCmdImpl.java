/*
 * Turns raw EntitledPrice records into EntitledPriceType nouns for range-based price quotes.
 * Callers set the input with setEntitledPrice, run execute, then read the result through getNouns.
 * For each record, execute copies the contract, catalog entry, part number and store identifiers
 * and any unit prices, then calls fetchRangePrices. That method asks RangePricingHelper for the
 * contract price ranges of the entry and adds them as range prices. The currency field is shared
 * state: execute sets it from each record before the fetch, and fetchRangePrices passes it on as a
 * request property.
 */
package com.ibm.commerce.price.facade.server.commands;

import com.ibm.commerce.base.objects.WCSStringConverter;
import com.ibm.commerce.catalog.util.RangePricingData;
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

/**
 * This is the implementation class
 * com.ibm.commerce.price.facade.server.commands.ComposeAllRangePriceCmdImpl The
 * all range price compose command takes a list of EntitledPrice objects and
 * output EntitledPriceType objects. The EntitledPrice object is the
 * intermediate holding raw price data. The EntitledPriceType is the Merchant
 * view (Noun). This class handles the case where the price quote is range
 * based. The command has a dependency to the range pricing implementation
 * implemented by the com.ibm.commerce.catalog.util.RangePricingHelper.
 */
public class ComposeAllRangePriceCmdImpl implements ComposeEntitledPriceCmd {

	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";

	private final static String CLASSNAME = ComposeAllRangePriceCmdImpl.class
			.getName();

	private final static Logger LOGGER = LoggingHelper
			.getLogger(ComposeAllRangePriceCmdImpl.class);

	/**
	 * Input set by setEntitledPrice and cleared by reset; execute reads it but does not change it.
	 */
	private List<EntitledPrice> entitledPriceList = null;

	/**
	 * Output built by execute; it is replaced only when the input list is non-empty, otherwise it
	 * keeps its earlier value, which is null before any such run.
	 */
	private List<EntitledPriceType> nouns = null;

	/**
	 * Currency passed to the range lookup; it is not cleared between records, so a record with no
	 * currency list is looked up with the currency set by an earlier record.
	 */
	private String currency = null;

	@Override
	public void execute() throws CommandException {
		final String METHODNAME = "execute";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, this.entitledPriceList);
		}
		// A null or empty input skips all work and leaves nouns untouched.
		if (this.entitledPriceList != null && this.entitledPriceList.size() > 0) {
			nouns = new ArrayList<EntitledPriceType>(this.entitledPriceList
					.size());
			for (Iterator<EntitledPrice> it = this.entitledPriceList.iterator(); it
					.hasNext();) {
				EntitledPrice entitledPrice = it.next();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The entitled price info used to compose noun is "
									+ entitledPrice);
				}
				final EntitledPriceType entitledPriceType = PriceFactory.eINSTANCE
						.createEntitledPriceType();
				final ContractIdentifierType contractIdType = CommerceFoundationFactory.eINSTANCE
						.createContractIdentifierType();
				contractIdType.setUniqueID(entitledPrice.getContractId());
				entitledPriceType.setContractIdentifier(contractIdType);
				final CatalogEntryIdentifierType catEntryIdType = CommerceFoundationFactory.eINSTANCE
						.createCatalogEntryIdentifierType();
				catEntryIdType.setUniqueID(entitledPrice.getCatEntryId());
				final PartNumberIdentifierType partNumberIdType = CommerceFoundationFactory.eINSTANCE
						.createPartNumberIdentifierType();
				partNumberIdType.setPartNumber(entitledPrice.getPartNumber());
				final StoreIdentifierType storeIdType = CommerceFoundationFactory.eINSTANCE
						.createStoreIdentifierType();
				// The store id comes from PriceRuleComponentHelper, not from the record, so every
				// noun in one run gets the same store.
				storeIdType.setUniqueID(this.getStoreId());
				partNumberIdType.setStoreIdentifier(storeIdType);
				catEntryIdType.setExternalIdentifier(partNumberIdType);
				entitledPriceType.setCatalogEntryIdentifier(catEntryIdType);
				if (entitledPrice.getPriceList() != null
						&& entitledPrice.getPriceList().size() > 0) {
					List<MonetaryAmount> priceList = entitledPrice
							.getPriceList();
					// The price, quantity and UOM lists are read by the same index, so the
					// quantity and UOM lists must be at least as long as the price list. Example:
					// prices [10, 9] with quantities [1, 10] give two unit prices, 10 at quantity
					// 1 and 9 at quantity 10.
					for (int i = 0; i < priceList.size(); i++) {
						final UnitPriceType unitPriceType = CommerceFoundationFactory.eINSTANCE
								.createUnitPriceType();
						// A null price still yields a unit price, carrying only the quantity.
						if (priceList.get(i) != null) {
							final MonetaryAmountType monetaryAmntType = CommerceFoundationFactory.eINSTANCE
									.createMonetaryAmountType();
							monetaryAmntType.setValue((priceList.get(i))
									.getValue());
							monetaryAmntType.setCurrency((priceList.get(i))
									.getCurrency());
							unitPriceType.setPrice(monetaryAmntType);
						}
						final QuantityType qtyAmnt = CommerceFoundationFactory.eINSTANCE
								.createQuantityType();
						qtyAmnt.setValue(entitledPrice
								.getQuantityList().get(i));
						qtyAmnt.setUom(entitledPrice.getUomList().get(
								i));
						unitPriceType.setQuantity(qtyAmnt);
						entitledPriceType.getUnitPrice().add(unitPriceType);
					}
				}
				// Use the first currency if multiple currencies are returned
				if (entitledPrice.getCurrencyList() != null
						&& entitledPrice.getCurrencyList().size() > 0) {
					// Set before fetchRangePrices runs for this record, so the lookup sees this
					// record's first currency.
					currency = entitledPrice.getCurrencyList().get(0);
				}
				
				//get the UOM of the first UnitPrice
		        String uom = entitledPrice.getUomList().get(0);
		        
				// One lookup per record. If it throws, execute stops with a CommandException, and
				// nouns holds only the records composed so far.
				final List<RangePricingData.RangeData> rangePrices = this
						.fetchRangePrices(entitledPrice.getCatEntryId(),
								entitledPrice.getContractId());
				for (Iterator<RangePricingData.RangeData> rangesIter = rangePrices
						.iterator(); rangesIter.hasNext();) {
					RangePricingData.RangeData aRange = rangesIter.next();
					final RangePriceType aRangeType = PriceFactory.eINSTANCE
							.createRangePriceType();
					final QuantityType minQuantity = CommerceFoundationFactory.eINSTANCE
							.createQuantityType();
					// Range bounds are narrowed with longValue, and every bound gets the UOM of
					// the record's first unit price.
					minQuantity.setValue(aRange.getStartingNumberOfUnits()
							.longValue());
					minQuantity.setUom(uom);
					aRangeType.setMinimumQuantity(minQuantity);
					// A null ending count means the range has no upper limit, so the maximum
					// quantity is left unset. Example: ranges starting at 1 and at 10, ending at 9
					// and null, give a maximum of 9 for the first and none for the second.
					if (aRange.getEndingNumberOfUnits() != null) {
					    final QuantityType maxQuantity = CommerceFoundationFactory.eINSTANCE
								.createQuantityType();
					    maxQuantity.setValue(aRange.getEndingNumberOfUnits()
								.longValue());
					    maxQuantity.setUom(uom);
						aRangeType.setMaximumQuantity(maxQuantity);
					}
					// The range value is the contract price amount and currency reported by the
					// helper.
					final MonetaryAmountType monetaryAmntType = CommerceFoundationFactory.eINSTANCE
							.createMonetaryAmountType();
					monetaryAmntType.setValue(aRange.getContractPrice()
							.getAmount());
					monetaryAmntType.setCurrency(aRange.getContractPrice()
							.getCurrency());
					aRangeType.setValue(monetaryAmntType);
					entitledPriceType.getRangePrice().add(aRangeType);
				}
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							"The EntitledPriceType noun is " + entitledPriceType);
				}
				// The noun is added even when it has no unit prices and no ranges.
				nouns.add(entitledPriceType);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}
	}

	/**
	 * Fetches the contract price ranges of a catalog entry.
	 * 
	 * @param catEntryId the catalog entry id
	 * @param contractId the contract id
	 * @return the list of range prices
	 * @throws CommandException
	 */
	protected List<RangePricingData.RangeData> fetchRangePrices(
			String catEntryId, String contractId) throws CommandException {
		final String METHODNAME = "fetchRangePrices";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { catEntryId,
					contractId });
		}

		// Check currency to see if it was specified, if yes this is multicurrency,	
		// then pass it through in the request properties. 

		final List<RangePricingData.RangeData> listRangePrices = new ArrayList<RangePricingData.RangeData>();
		// Only the one given contract is passed to the helper; this conversion runs outside the
		// try block, so its exceptions are not wrapped.
		final Long[] contractIds = { WCSStringConverter
				.StringToLong(contractId) };
		try {
			final ContextService bcs = ContextServiceFactory
					.getContextService();
			final BaseContext baseCtx = (BaseContext) bcs
					.findContext("com.ibm.commerce.context.base.BaseContext");

			// The command context is built from the activity token of the current BaseContext, so
			// the lookup runs in the caller's business context.
			final CommandContext cmdCtx = new CommandContextImpl(baseCtx
					.getActivityToken());
			TypedProperty reqProps = new TypedProperty();
			// TREAT_DK_AS_ITEM is always sent, while currency is sent only when execute has set
			// one.
			reqProps.put("TREAT_DK_AS_ITEM", "True");
			if (this.currency != null){
				reqProps.put("currency", this.currency);
			}
			cmdCtx.setRequestProperties(reqProps);
			final RangePricingData[] prices = RangePricingHelper
					.getApplicableContractPriceRanges(WCSStringConverter
							.StringToLong(catEntryId), cmdCtx, false,
							contractIds, true);
			// Only the first element of the returned array is used; an empty array or a null first
			// element gives an empty list.
			if (prices.length > 0 && prices[0] != null) {
				final RangePricingData.RangeData[] ranges = prices[0]
						.getRangePrices();
				for (int i = 0; i < ranges.length; i++) {
					listRangePrices.add(ranges[i]);
					if (LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
								"Fetched range: minQty="
										+ ranges[i].getStartingNumberOfUnits()
										+ ", maxQty="
										+ ranges[i].getEndingNumberOfUnits()
										+ ", value="
										+ ranges[i].getContractPrice()
												.getAmount());
					}
				}
			}
		} catch (final Exception e) {
			// Any exception from the context lookup or the helper call is wrapped in a
			// CommandException.
			throw new CommandException(e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[] { listRangePrices });
		}
		return listRangePrices;
	}

	/**
	 * No precondition is checked; execute handles a null or empty input itself.
	 */
	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * Clears only the input; nouns and currency keep their values.
	 */
	public void reset() {
		this.entitledPriceList = null;

	}

	@Override
	public void setEntitledPrice(List<EntitledPrice> entitledPriceList) {
		// Stores the caller's list reference without copying it.
		this.entitledPriceList = entitledPriceList;
	}

	@Override
	public List<EntitledPriceType> getNouns() {
		// Returns the list built by the last execute that had input, or null if there was none.
		return this.nouns;
	}

	/**
	 * Return the store id from the context
	 * 
	 * @return String
	 */
	private String getStoreId() {
		// The helper's store id is turned into text with String.valueOf for the identifier type.
		return String.valueOf(PriceRuleComponentHelper.getStoreId());
	}

	public ComposeAllRangePriceCmdImpl() {
	}
}
