/*
 * Plain holder for the prices one catalog entry is entitled to under a contract. It keeps contract
 * and catalog entry ids, a part number, lists of quantities, units of measure, currencies and
 * monetary amounts, and range pricing data. Setters keep the caller's list and getters return the
 * stored one, so changes through either reference are shared.
 */
package com.ibm.commerce.price.facade.server.helpers;

import com.ibm.commerce.catalog.util.RangePricingData;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.utils.MonetaryAmount;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class EntitledPrice {
public static final String	COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * String identifier of the current class used in logging
	 */
	private static final String CLASSNAME = EntitledPrice.class.getName();
	/**
	 * Static logger.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(EntitledPrice.class);
			
	private String contractId;
	private String catEntryId;
	private String partNumber;
	/**
	 * Quantities are held as Double, so fractional amounts fit.
	 */
	private List<Double> quantityList;
	private List<String> uomList;
	private List<String> currencyList;
	/**
	 * Range pricing is the one field toString leaves out.
	 */
	private List<RangePricingData.RangeData> rangePriceList; 
	
	public List<RangePricingData.RangeData> getRangePriceList()
	{
		return rangePriceList;
	}

	public void setRangePriceList(List<RangePricingData.RangeData> rangePriceList)
	{
		this.rangePriceList = rangePriceList;
	}

	/**
	 * Only the price list starts as an empty list; the other lists stay null until set.
	 */
	private List<MonetaryAmount> priceList = new ArrayList<MonetaryAmount>();

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	public String getCatEntryId() {
		return catEntryId;
	}

	public void setCatEntryId(String catEntryId) {
		this.catEntryId = catEntryId;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public List<Double> getQuantityList() {
		return quantityList;
	}

	public void setQuantityList(List<Double> quantityList) {
		this.quantityList = quantityList;
	}

	public List<String> getUomList() {
		return uomList;
	}

	public void setUomList(List<String> uomList) {
		this.uomList = uomList;
	}

	public List<String> getCurrencyList() {
		return currencyList;
	}

	public void setCurrencyList(List<String> currencyList) {
		this.currencyList = currencyList;
	}

	public List<MonetaryAmount> getPriceList() {
		return priceList;
	}

	/**
	 * Passing null replaces the default empty list, so getPriceList then returns null.
	 */
	public void setPriceList(List<MonetaryAmount> priceList) {
		this.priceList = priceList;
	}
	
	/**
	 * Null fields print as null, catEntryId is labelled Catalog Id, and each list part uses that
	 * list's own toString.
	 */
	public String toString() {
		StringBuffer output = new StringBuffer();
		output.append("Contract Id: " + this.getContractId()).
		append(" Catalog Id: " + this.getCatEntryId()).
		append(" Part Number:" + this.getPartNumber()).
		append(" List of Quantity: " + this.getQuantityList()).
		append(" List of UOM: " + this.getUomList()).
		append(" List of Currency: " + this.getCurrencyList()).
		append(" List of Price: " + this.getPriceList());
		
		return output.toString();
		
	}
}
