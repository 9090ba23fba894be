/*
 * Holds the country, state, city, zip code, two phone numbers and two email addresses of one
 * address as plain strings, filled by the query code and read by rules; nothing is validated or
 * formatted here.
 */
package com.ibm.commerce.rules.helpers;

/**
 * The contact fields of a member's self address, as the rules' infrastructure JDBC helper reads it (ADDRESS).
 */
public class PrimaryAddressByMemberIdResultBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String country;
	/**
	 * phone1 and phone2, like email1 and email2, are separate fields; nothing here falls back from
	 * one to the other when the first is null.
	 */
	private String phone2;
	private String phone1;
	private String state;
	private String email2;
	private String city;
	private String email1;
	private String zipcode;

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}

	public String getPhone1() {
		return phone1;
	}

	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getEmail2() {
		return email2;
	}

	public void setEmail2(String email2) {
		this.email2 = email2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getEmail1() {
		return email1;
	}

	public void setEmail1(String email1) {
		this.email1 = email1;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

}
