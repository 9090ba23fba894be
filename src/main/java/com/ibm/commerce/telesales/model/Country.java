package com.ibm.commerce.telesales.model;

import java.text.Collator;

/**
 * This class encapsulates information about a country and the significant
 * administrative divisions within. In the United States this would be the
 * states, territories and the District of Columbia. The state or province code
 * is used to uniquely identify the administrative division within the country.
 */

public class Country extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Data keys
	public final static String PROP_COUNTRY_CODE = "countryCode";
	public final static String PROP_COUNTRY_NAME = "countryName";
	public final static String PROP_STATES_OR_PROVINCES = "statesOrProvinces";

	/**
	 * The state/province list is always created, so getStatesOrProvinces returns an empty array
	 * rather than null.
	 */
	public Country() {
		setData(PROP_STATES_OR_PROVINCES, new ModelObjectList());
	}

	public Country(final String countryCode, final String countryName) {
		setData(PROP_STATES_OR_PROVINCES, new ModelObjectList());
		setCountryCode(countryCode);
		setCountryName(countryName);
	}

	public void addStateOrProvince(final StateOrProvince stateOrProvince) {
		// Rejects null so that lookups never dereference a null entry while scanning the list.
		if (stateOrProvince == null) {
			throw new IllegalArgumentException(
					"State/Province cannot be null");
		}
		getStatesOrProvincesModelObjectList().addData(stateOrProvince);
	}

	/**
	 * Gets the value of countryCode
	 */
	public String getCountryCode() {
		final String countryCode = (String) getData(PROP_COUNTRY_CODE);
		return (countryCode == null) ? "" : countryCode;
	}

	/**
	 * Gets the value of countryName
	 */

	public String getCountryName() {
		final String countryName = (String) getData(PROP_COUNTRY_NAME);
		return (countryName == null) ? "" : countryName;
	}

	/**
	 * Gets the value of StateOrProvinces
	 */

	public StateOrProvince[] getStatesOrProvinces() {
		// Copies the entries into a new typed array, so callers may change the array without
		// touching the list.
		return (StateOrProvince[]) getStatesOrProvincesModelObjectList()
				.toArray(new StateOrProvince[0]);
	}

	/**
	 * Gets the ModelObjectList object of StateOrProvinces data
	 */
	public ModelObjectList getStatesOrProvincesModelObjectList() {
		return (ModelObjectList) getData(PROP_STATES_OR_PROVINCES);
	}

	/**
	 * Find a StateOrProvince whose state or province code matches the
	 * specified code.
	 */

	public StateOrProvince findStateOrProvinceByCode(final String code) {
		final StateOrProvince[] statesOrProvinces = getStatesOrProvinces();
		for (int i = 0; i < statesOrProvinces.length; i++) {

			// Compares with the default-locale Collator, so codes can match where equals would
			// not, depending on collator strength; the first match is returned, or null if none
			// matches.
			if (Collator.getInstance().compare(
					statesOrProvinces[i].getStateOrProvinceCode(), code) == 0) { // code
																					// check

				return statesOrProvinces[i];
			} // if code check
		} // for loop
		return null;
	} // findStateOrProvinceByCode


	/**
	 * Sets the value of countryCode.
	 */
	public void setCountryCode(final String code) {
		setData(PROP_COUNTRY_CODE, code);
	}

	/**
	 * Sets the value of countryName.
	 */
	public void setCountryName(final String name) {
		setData(PROP_COUNTRY_NAME, name);
	}
}
