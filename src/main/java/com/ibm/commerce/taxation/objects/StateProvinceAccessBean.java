/*
 * Serializable holder of one state or province row, read and written through plain getters and
 * setters without checks. countryAbbr names the country whose CountryAccessBean carries the same
 * abbreviation, and nothing here enforces that link.
 */
package com.ibm.commerce.taxation.objects;

/**
 * A state or province of a country (STATEPROV): its abbreviation, its country's abbreviation and its
 * name in a language.
 */
public class StateProvinceAccessBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String stateProvAbbr;
	private String countryAbbr;
	private String name;

	public StateProvinceAccessBean() {
	}

	public String getStateProvAbbr() {
		return stateProvAbbr;
	}

	public void setStateProvAbbr(String stateProvAbbr) {
		this.stateProvAbbr = stateProvAbbr;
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
