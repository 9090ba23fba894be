package com.ibm.etill.visanetcassette.protocol;

/**
 * This class stores information about the merchant account.  This includes such data items
 * as the merchant's bank ID, name, number, industry code, etc.
 * This class is not thread-safe.  Do not share instances of an account among threads without
 * controlling access to the methods by proper synchronization.
 *
 */
public class VisaNetMerchantAccount {
	private static String Copyright() {return " Licensed Materials - Property of Acme Works (c) Copyright Acme Works 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Works.";}

	/**
	 * Every value is kept as given, with no trimming, padding or length check.
	 */
	private String acqBin = null; 
	private String agtBankNum = null;
	private String agtChainNum = null;
	private String merName = null;
	private String merNum = null;
	private String merCityCode = null;
	private String merState = null;
	private String merCity = null;
	private String merCatCode = null;
	private String industryCode = null;
	private String currencyCode = null;
	private String countryCode = null;
	private String timeZoneDiff = null;
	private String storeNum = null;
	private String termNum = null;
	private String vNum = null;
	
	/**
	 * Constructor.
	 *
	 * @param acquirerBin  The BIN in which a merchant's account is based.
	 * @param agentBankNumber The agent bank number
	 * @param agentChainNumber The agent chain number
	 * @param merchantName The name of the merchant.
	 * @param merchantNumber The merchant number.
	 * @param merchantCityCode  The city code where the merchant is located.
	 * @param merchantState  The state where the merchant is located.
	 * @param merchantCity   The city where the merchant is located.
	 * @param merchantCategoryCode   The category code for this type of merchant.
	 * @param anIndustryCode   The industry code for this type of merchant.
	 * @param aCurrencyCode  The currency code in use by the merchant.
	 * @param aCountryCode The country code where the merchant is located.
	 * @param timeZoneDifferential  The time zone differential of the merchants location.
	 * @param storeNumber  The store number
	 * @param terminalNumber   The number of the terminal that is making the requests.
	 * @param vNumber   The v-number assign to this POS.
	 */
	public VisaNetMerchantAccount(String acquirerBin, String agentBankNumber, String agentChainNumber,
		String merchantName, String merchantNumber, String merchantCityCode, String merchantState,
		String merchantCity, Integer merchantCategoryCode, String anIndustryCode, Integer aCurrencyCode,
		Integer aCountryCode, String timeZoneDifferential, String storeNumber, String terminalNumber,
		String vNumber)
	{
		// store everything
		this.acqBin = acquirerBin;
		this.agtBankNum = agentBankNumber;
		this.agtChainNum = agentChainNumber;
		this.merName = merchantName;
		this.merNum = merchantNumber;
		this.merCityCode = merchantCityCode;
		// The state is upper-cased once here, so getMerchantState always returns upper case; a
		// null state throws NullPointerException.
		this.merState = merchantState.toUpperCase();
		this.merCity = merchantCity;
		// Category, currency and country codes arrive as Integer and are stored as decimal
		// strings, so leading zeros are lost, e.g. 840 stays "840" but 36 becomes "36". A null for
		// any of them throws NullPointerException.
		this.merCatCode = merchantCategoryCode.toString();
		this.industryCode = anIndustryCode;
		this.currencyCode = aCurrencyCode.toString();
		this.countryCode = aCountryCode.toString();
		this.timeZoneDiff = timeZoneDifferential;
		this.storeNum = storeNumber;
		this.termNum = terminalNumber;
		this.vNum = vNumber;
	}
	/**
	 * Returns the BIN ID of the Merchant account.
	 * 
	 * @return The BIN ID of the Merchant account.
	 */
	public String getAcquirerBin() {	 return this.acqBin; }
	/**
	 * Returns the agent bank number.
	 * 
	 * @return The agent bank number.
	 */
	public String getAgentBankNumber() { return this.agtBankNum; }
	/**
	 * Returns the agent chain number.
	 * 
	 * @return The agent chain number.
	 */
	public String getAgentChainNumber() { return this.agtChainNum; }	
	/**
	 * Returns the merchant name.
	 * 
	 * @return The merchant name.
	 */
	public String getMerchantName() { return this.merName; }
	/**
	 * Returns the merchant account number.
	 * 
	 * @return The merchant account number.
	 */
	public String getMerchantNumber() { return this.merNum; }
	/**
	 * Returns the merchant city code.
	 * 
	 * @return The merchant city code.
	 */
	public String getMerchantCityCode() { return this.merCityCode; }
	/**
	 * Returns the state or province location of the merchant.
	 * 
	 * @return The state or province where the merchant is located.
	 */
	public String getMerchantState() { return this.merState; }
	/**
	 * Returns the city where the merchant is located.
	 * 
	 * @return The city where the merchant is located.
	 */
	public String getMerchantCity() { return this.merCity; }
	/**
	 * Returns the merchant category code.
	 * 
	 * @return The merchant category code.
	 */
	public String getMerchantCategoryCode() { return this.merCatCode; }
	/**
	 * Returns the industry code of the merchant.
	 * 
	 * @return The industry code of the merchant.
	 */
	public String getIndustryCode() {return this.industryCode; }
	/**
	 * Returns the currency code of this merchant.
	 * 
	 * @return The currency code of the merchant.
	 */
	public String getCurrencyCode() { return this.currencyCode; }
	/**
	 * Returns the country code where the merchant is located.
	 * 
	 * @return The country code where the merchant is located.
	 */
	public String getCountryCode() { return this.countryCode; }
	/**
	 * Returns the time zone differential on which the merchant's account is based.
	 * 
	 * @return The time zone differential on which the merchant's account is based.
	 */
	public String getTimeZoneDifferential() { return this.timeZoneDiff; }
	/**
	 * Returns the store number where the POS is located.
	 * 
	 * @return The store number where the POS is located.
	 */
	public String getStoreNumber() { return this.storeNum; }
	/**
	 * Returns the terminal ID that identifies the device in which the POS transactions
	 * are based.
	 * 
	 * @return The terminal ID
	 */
	public String getTerminalNumber() { return this.termNum; }
	/**
	 * Returns the merchant's v-number.
	 * 
	 * @return The merchant's v-number.
	 */
	public String getVNumber() { return this.vNum; }
}
