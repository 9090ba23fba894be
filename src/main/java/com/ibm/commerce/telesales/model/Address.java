/*
 * A customer address kept as named values in the data store inherited from Session. Each PROP_
 * constant is the key that a getter and setter pair reads and writes, and the getters cast the
 * stored value back to its type. The constructor makes addressId the significant property. Country
 * and state or province names read as empty rather than null, and getAddressLine reads any
 * property by its key, including those that have only a setter.
 */
package com.ibm.commerce.telesales.model;

/**
 * This class describes a customer address. It is identified by its address id.
 */
public class Address extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_ADDRESS_ID = "addressId"; //$NON-NLS-1$
	public static final String PROP_ADDRESS_LINE1 = "addressLine1"; //$NON-NLS-1$
	public static final String PROP_ADDRESS_LINE2 = "addressLine2"; //$NON-NLS-1$
	public static final String PROP_ADDRESS_LINE3 = "addressLine3"; //$NON-NLS-1$
	public static final String PROP_ADDRESS_NICK_NAME = "addressNickName"; //$NON-NLS-1$
	public static final String PROP_COUNTRY_CODE = "countryCode"; //$NON-NLS-1$
	public static final String PROP_COUNTRY_NAME = "countryName"; //$NON-NLS-1$
	public static final String PROP_MARKING = "marking"; //$NON-NLS-1$
	public static final String PROP_POSTAL_CODE = "postalCode"; //$NON-NLS-1$
	public static final String PROP_REGION = "region"; //$NON-NLS-1$
	public static final String PROP_STATE_PROVINCE_CODE = "stateProvinceCode"; //$NON-NLS-1$
	public static final String PROP_STATE_PROVINCE_NAME = "stateProvinceName"; //$NON-NLS-1$
	public static final String PROP_TOWN_CITY = "townCity"; //$NON-NLS-1$
	public static final String PROP_TYPE = "type"; //$NON-NLS-1$
	public static final String PROP_PRIMARY = "primary"; //$NON-NLS-1$
	/**
	 * description, taxJurisdiction and uri have setters only; they are read back through
	 * getAddressLine with their key.
	 */
	public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String PROP_TAX_JURISDICTION = "taxJurisdiction"; //$NON-NLS-1$
	public static final String PROP_URI = "uri"; //$NON-NLS-1$

	public Address() {
		super();
		// Registered as significant at construction; the class comment names the address id as
		// what identifies the address.
		addSignificantProperty(PROP_ADDRESS_ID);
	}

	public String getAddressId() {
		return (String) getData(PROP_ADDRESS_ID);
	}

	public void setAddressId(String addressId) {
		setData(PROP_ADDRESS_ID, addressId);
	}

	public String getAddressLine1() {
		return (String) getData(PROP_ADDRESS_LINE1);
	}

	public void setAddressLine1(String addressLine1) {
		setData(PROP_ADDRESS_LINE1, addressLine1);
	}

	public String getAddressLine2() {
		return (String) getData(PROP_ADDRESS_LINE2);
	}

	public void setAddressLine2(String addressLine2) {
		setData(PROP_ADDRESS_LINE2, addressLine2);
	}

	public String getAddressLine3() {
		return (String) getData(PROP_ADDRESS_LINE3);
	}

	public void setAddressLine3(String addressLine3) {
		setData(PROP_ADDRESS_LINE3, addressLine3);
	}

	public String getAddressNickName() {
		return (String) getData(PROP_ADDRESS_NICK_NAME);
	}

	public void setAddressNickName(String addressNickName) {
		setData(PROP_ADDRESS_NICK_NAME, addressNickName);
	}

	public String getCountryCode() {
		return (String) getData(PROP_COUNTRY_CODE);
	}

	public void setCountryCode(String countryCode) {
		setData(PROP_COUNTRY_CODE, countryCode);
	}

	public void setCountryName(String countryName) {
		setData(PROP_COUNTRY_NAME, countryName);
	}

	public String getMarking() {
		return (String) getData(PROP_MARKING);
	}

	public void setMarking(String marking) {
		setData(PROP_MARKING, marking);
	}

	public String getPostalCode() {
		return (String) getData(PROP_POSTAL_CODE);
	}

	public void setPostalCode(String postalCode) {
		setData(PROP_POSTAL_CODE, postalCode);
	}

	public String getRegion() {
		return (String) getData(PROP_REGION);
	}

	public void setRegion(String region) {
		setData(PROP_REGION, region);
	}

	public String getStateProvinceCode() {
		return (String) getData(PROP_STATE_PROVINCE_CODE);
	}

	public void setStateProvinceCode(String stateProvinceCode) {
		setData(PROP_STATE_PROVINCE_CODE, stateProvinceCode);
	}

	public void setStateProvinceName(String stateProvinceName) {
		setData(PROP_STATE_PROVINCE_NAME, stateProvinceName);
	}

	public String getTownCity() {
		return (String) getData(PROP_TOWN_CITY);
	}

	public void setTownCity(String townCity) {
		setData(PROP_TOWN_CITY, townCity);
	}

	public String getType() {
		return (String) getData(PROP_TYPE);
	}

	public void setType(String type) {
		setData(PROP_TYPE, type);
	}

	public boolean isPrimary() {
		// An unset flag reads as false; setPrimary always stores a Boolean, which the cast
		// requires.
		Boolean primary = (Boolean) getData(PROP_PRIMARY);
		return primary != null && primary.booleanValue();
	}

	public void setPrimary(boolean primary) {
		setData(PROP_PRIMARY, Boolean.valueOf(primary));
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}

	public void setTaxJurisdiction(String taxJurisdiction) {
		setData(PROP_TAX_JURISDICTION, taxJurisdiction);
	}

	public void setUri(String uri) {
		setData(PROP_URI, uri);
	}

	public String getCountryName() {
		String countryName = (String) getData(PROP_COUNTRY_NAME);
		// Never returns null: an unset name reads as an empty string, and getStateProvinceName
		// below works the same way.
		return (countryName == null) ? "" : countryName; //$NON-NLS-1$
	}

	public String getStateProvinceName() {
		String stateProvinceName = (String) getData(PROP_STATE_PROVINCE_NAME);
		return (stateProvinceName == null) ? "" : stateProvinceName; //$NON-NLS-1$
	}

	/**
	 * Returns the line of an address format, whose id is the property (addressLine1, townCity,
	 * postalCode, ...), or empty when it is not set.
	 */
	public String getAddressLine(String lineNumber) {
		// The argument is a property key, not a number: getAddressLine(PROP_TOWN_CITY) returns the
		// town or city. A key that holds a non-String, such as primary's Boolean, fails the cast
		// with ClassCastException.
		return (String) getData(lineNumber, ""); //$NON-NLS-1$
	}
}
