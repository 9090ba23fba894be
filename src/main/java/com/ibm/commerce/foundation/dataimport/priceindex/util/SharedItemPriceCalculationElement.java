/*
 * Carries the inputs for price calculation across stores that share catalogs, in one of two shapes
 * chosen by the constructor. The single-store form sets storeId, contractList, currencyList and
 * the catalog entry list. The multi-store form sets storeList, the catalog entry list, and maps
 * from Integer store id to that store's contracts and currencies. Whatever the chosen constructor
 * does not set stays null, so readers must use the getters that match the shape they built.
 * Language, date, master catalog and workspace are set afterwards through setters.
 */
package com.ibm.commerce.foundation.dataimport.priceindex.util;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

/**
 * The structural object for storing parameters information to be passed to the
 * price calculation service for the storefronts that share the same catalogs.
 */
public class SharedItemPriceCalculationElement {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	private Integer storeId = null;
	private List<Long> catentryIdList = null;
	private List<Long> contractList = null;
	private List<String> currencyList = null;
	private List<Integer> storeList = null;
	private String workspaceIdentifier = null;

	/**
	 * Keys are Integer store ids, the same type as the values in storeList, so an id taken from
	 * getStoreList can be looked up in these maps directly.
	 */
	private HashMap<Integer, List<Long>> store2ContractList = null;
	private HashMap<Integer, List<String>> store2CurrencyList = null;
	private HashMap<Integer, List<Long>> store2CatentryList = null;
	private Integer langId;

	public HashMap<Integer, List<Long>> getStoreContractMap() {

		return store2ContractList;
	}

	public HashMap<Integer, List<String>> getStoreCurrencyMap() {

		return store2CurrencyList;
	}

	public HashMap<Integer, List<Long>> getStoreCatentryMap() {

		return store2CatentryList;
	}
	

	public List<Long> getCatentryIdList() {
		return catentryIdList;
	}

	public void setCatentryIdList(List<Long> catentryIdList) {
		this.catentryIdList = catentryIdList;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public List<Integer> getStoreList() {
		return storeList;
	}

	/**
	 * @return the langId
	 */
	public Integer getLangId() {
		return langId;
	}

	/**
	 * @param langId
	 *            the langId to set
	 */
	public void setLangId(Integer langId) {
		this.langId = langId;
	}

	/**
	 * @return the iDate
	 */
	public Timestamp getDate() {
		return iDate;
	}

	/**
	 * @param date
	 *            the iDate to set
	 */
	public void setDate(Timestamp date) {
		iDate = date;
	}

	public List<Long> getContractList() {
		return contractList;
	}

	public List<String> getCurrencyList() {
		return currencyList;
	}

	/**
	 * Declared after the methods, these are assigned only through setDate and setMasterCatalogId
	 * and stay null until then.
	 */
	private Timestamp iDate = null;
	private Long masterCatalogId = null;

	public String getWorkspaceIdentifier() {
		return workspaceIdentifier;
	}

	public void setWorkspaceIdentifier(String workspaceIdentifire) {
		this.workspaceIdentifier = workspaceIdentifire;
	}

	/**
	 * @return the masterCatalogId
	 */
	public Long getMasterCatalogId() {
		return masterCatalogId;
	}

	/**
	 * @param masterCatalogId
	 *            the masterCatalogId to set
	 */
	public void setMasterCatalogId(Long masterCatalogId) {
		this.masterCatalogId = masterCatalogId;
	}

	/**
	 * Keeps the caller's list references as given, without copying them; storeList and both maps
	 * stay null in this shape.
	 */
	public SharedItemPriceCalculationElement(Integer storeId,
			List<Long> contractList, List<String> currencyList,
			List<Long> catentryList) {
		this.storeId = storeId;
		this.contractList = contractList;
		this.currencyList = currencyList;
		this.catentryIdList = catentryList;
	}

	/**
	 * In this shape storeId, contractList and currencyList stay null, so getStoreId returns null
	 * unless setStoreId is called.
	 */
	public SharedItemPriceCalculationElement(List<Integer> storeIdList,
			List<Long> catentryList,
			HashMap<Integer, List<Long>> store2ContractList,
			HashMap<Integer, List<String>> store2CurrencyList) {
		this.storeList = storeIdList;
		this.store2ContractList = store2ContractList;
		this.store2CurrencyList = store2CurrencyList;
		this.catentryIdList = catentryList;
	}

}
