/*
 * Plain serializable holder of one static address row. StAddressListDataBean.populate fills it
 * field by field, and the getters read it back. No field is checked or derived, and every field
 * starts as null.
 */
package com.ibm.commerce.fulfillment.beans;

/**
 * A static address (the address of a place such as a fulfillment center, not of a member): its
 * address lines, city, state or region, country and postal code.
 */
public class StAddressDataBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The row's id as a Long; the list bean parses it from the text of the id column.
	 */
	private Long stAddressId;
	private String address1;
	private String address2;
	private String address3;
	private String city;
	private String state;
	private String country;
	/**
	 * Held as text, just as it is read from the ZIPCODE column, so leading zeros and letters are
	 * kept.
	 */
	private String zipCode;

	public StAddressDataBean() {
	}

	public Long getStAddressId() {
		return stAddressId;
	}

	public void setStAddressId(Long stAddressId) {
		this.stAddressId = stAddressId;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getAddress3() {
		return address3;
	}

	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}
}
