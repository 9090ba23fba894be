/*
 * Serializable holder of one country's abbreviation and name, filled and read through plain
 * getters and setters with no validation, so either value may be null.
 */
package com.ibm.commerce.taxation.objects;

/**
 * A country of the tax and shipping jurisdictions (COUNTRY): its abbreviation and its name in a
 * language.
 */
public class CountryAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String countryAbbr;
	private String name;

	public CountryAccessBean() {
	}

	public String getCountryAbbr() {
		return countryAbbr;
	}

	public void setCountryAbbr(String countryAbbr) {
		this.countryAbbr = countryAbbr;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
