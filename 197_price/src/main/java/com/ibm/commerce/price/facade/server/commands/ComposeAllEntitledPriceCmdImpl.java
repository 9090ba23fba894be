/*
 * Turns each EntitledPrice helper into an EntitledPriceType noun. Each noun carries the contract
 * id, a catalog entry identifier whose part number is scoped to the current store, and one unit
 * price per price tier. Callers hand over the input with setEntitledPrice, call execute, then read
 * getNouns. The nouns list is rebuilt only when the input is non-empty, and reset clears only the
 * input, so getNouns still returns the previous run's nouns after an empty or null run.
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

/**
 * <p>
 * Composes EntitledPriceType nouns from the given entitled prices.
 * </p>
 * 
 */

public class ComposeAllEntitledPriceCmdImpl implements ComposeEntitledPriceCmd{
	
    /**
     * A field that contains the copy rights.
     */
    public static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * A field that contains the current class name. It is used for trace and
     * logging related.
     */
    private static final String CLASSNAME = ComposeAllEntitledPriceCmdImpl.class
            .getName();

    /**
     * A field that contains the logger.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(ComposeAllEntitledPriceCmdImpl.class);

	/**
	 * Input for execute; when it is null or empty, execute builds nothing and leaves nouns as it
	 * was.
	 */
	private List<EntitledPrice> entitledPriceList = null ;
	
    /**
     * Output of execute; it stays null until execute first sees a non-empty input, and each such
     * run replaces it with a fresh list rather than appending to it.
     */
    private List<EntitledPriceType> nouns = null;
	
	public void setEntitledPrice(List<EntitledPrice> entitledPriceList) {	
		this.entitledPriceList = entitledPriceList;
	}

	
	public List<EntitledPriceType> getNouns() 
	{
		return nouns;
	}

	public void execute() {
		final String METHODNAME = "execute"; //$NON-NLS-1$

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, entitledPriceList);
		}
		if(entitledPriceList!= null && entitledPriceList.size()>0)
		{
			// Sized to the input count because exactly one noun is added per entitled price, in
			// input order.
			nouns = new ArrayList<EntitledPriceType>(entitledPriceList.size());
			
			for(EntitledPrice entitledPrice: entitledPriceList)	
			{
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							new StringBuilder(
									"The entitled price info used to compose noun is ")
									.append(entitledPrice).toString()); //$NON-NLS-1$
				}
				EntitledPriceType entitledPriceType = PriceFactory.eINSTANCE.createEntitledPriceType();
				// The contract id is copied as given; a null contract id still yields a contract
				// identifier object with no unique id.
				ContractIdentifierType contractIdType = CommerceFoundationFactory.eINSTANCE.createContractIdentifierType();
				contractIdType.setUniqueID(entitledPrice.getContractId());
				entitledPriceType.setContractIdentifier(contractIdType);
				
				// The catalog entry is identified twice: by its unique id and by an external
				// identifier made of the part number plus the current store id.
				CatalogEntryIdentifierType catEntryIdType = CommerceFoundationFactory.eINSTANCE.createCatalogEntryIdentifierType();
				catEntryIdType.setUniqueID(entitledPrice.getCatEntryId());
				PartNumberIdentifierType partNumberIdType = CommerceFoundationFactory.eINSTANCE.createPartNumberIdentifierType();
				partNumberIdType.setPartNumber(entitledPrice.getPartNumber());
				StoreIdentifierType storeIdType = CommerceFoundationFactory.eINSTANCE.createStoreIdentifierType();
				storeIdType.setUniqueID(getStoreId());
				partNumberIdType.setStoreIdentifier(storeIdType);
				catEntryIdType.setExternalIdentifier(partNumberIdType);
				entitledPriceType.setCatalogEntryIdentifier(catEntryIdType);

				// Tiers are added only when a price list exists and is non-empty; otherwise the
				// noun carries no unit prices.
				if(entitledPrice.getPriceList() != null && entitledPrice.getPriceList().size()>0)
				{
					List<MonetaryAmount> priceList = entitledPrice.getPriceList();
					// The index i walks three parallel lists: price, quantity and unit of measure.
					// The quantity and unit lists must be at least as long as the price list, and
					// their elements must be Double and String, or the get calls and casts throw.
					// For example, prices [10 USD, 8 USD] with quantities [1.0, 10.0] give two
					// unit prices, 10 USD at quantity 1 and 8 USD at quantity 10.
					for (int i = 0; i < priceList.size(); i++) {
						UnitPriceType unitPriceType = CommerceFoundationFactory.eINSTANCE.createUnitPriceType();
						// A null price entry still produces a unit price with a quantity and unit
						// but no price amount.
						if(priceList.get(i) != null){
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
				}
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
							new StringBuilder(
									"The EntitledPriceType noun is ")
									.append(entitledPriceType).toString()); //$NON-NLS-1$
				}
				nouns.add(entitledPriceType);
			}
		}
		

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, nouns);
		}

	}

	public boolean isReadyToCallExecute() {
		return true;
	}

	/**
	 * Only the input is cleared; nouns from the last run remain readable.
	 */
	public void reset() {
		entitledPriceList=null;

	}
	
    /**
     * Gets the store id of the current store.
     *
     * @return The store id of the current store.
     */
    private String getStoreId() {
        return String.valueOf(PriceRuleComponentHelper.getStoreId());
    }
}
