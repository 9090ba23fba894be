/*
 * Mutable bean with a public no-argument constructor and a getter and setter pair for each field,
 * all named with the DataBeanKey prefix. VendorInformationListDataBean.populate creates one bean
 * for each query row and fills every field through the setters. Nothing is validated or defaulted:
 * each setter stores what it is given, and each getter returns it unchanged. The address and
 * contact fields come from an outer-joined STADDRESS row, so they are all null together when the
 * description names no address. The id, name and description come from inner-joined VENDOR and
 * VENDORDESC rows.
 */
package com.ibm.commerce.inventory.beans;

/**
 * A vendor with its description in a language and the address that description names (the
 * address lines, city, state, postal code and country, and the contact's name, title, phone,
 * e-mail and fax), each under its data bean key name.
 */
public class VendorInformationDataBean implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	/** The vendor ID. */
	private Long vendorId;

	/** The name of the vendor. */
	private String vendorName;

	/** The description of the vendor in the language of the list. */
	private String description;

	/** The first line of the vendor's address. */
	private String address1;

	/** The second line. */
	private String address2;

	/** The third line. */
	private String address3;

	/** The city. */
	private String city;

	/** The state or region. */
	private String state;

	/** The postal code. */
	private String zipCode;

	/** The country. */
	private String country;

	/** The title of the vendor's contact. */
	private String personTitle;

	/** The first name of the contact. */
	private String firstname;

	/** The middle name of the contact. */
	private String middlename;

	/** The last name of the contact. */
	private String lastname;

	/** The business title of the contact. */
	private String businessTitle;

	/** The phone number. */
	private String phone1;

	/** The e-mail address. */
	private String email1;

	/** The fax number. */
	private String fax1;

	/**
	 * Every field stays null until its setter is called.
	 */
	public VendorInformationDataBean() {
	}

	/**
	 * vendorId is a Long, unlike the String key of the list bean, so populate parses the column
	 * value before storing it here.
	 */
	public Long getDataBeanKeyVendorId() {
		return vendorId;
	}

	public void setDataBeanKeyVendorId(Long vendorId) {
		this.vendorId = vendorId;
	}

	public String getDataBeanKeyVendorName() {
		return vendorName;
	}

	public void setDataBeanKeyVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public String getDataBeanKeyDescription() {
		return description;
	}

	/**
	 * populate passes the column value unchanged, so a null description stays null.
	 * VendorListDataBean, by contrast, turns null into the empty string.
	 */
	public void setDataBeanKeyDescription(String description) {
		this.description = description;
	}

	public String getDataBeanKeyAddress1() {
		return address1;
	}

	/**
	 * Address values are stored as given, untrimmed, so any padding in the column value is kept.
	 */
	public void setDataBeanKeyAddress1(String address1) {
		this.address1 = address1;
	}

	public String getDataBeanKeyAddress2() {
		return address2;
	}

	public void setDataBeanKeyAddress2(String address2) {
		this.address2 = address2;
	}

	public String getDataBeanKeyAddress3() {
		return address3;
	}

	public void setDataBeanKeyAddress3(String address3) {
		this.address3 = address3;
	}

	public String getDataBeanKeyCity() {
		return city;
	}

	public void setDataBeanKeyCity(String city) {
		this.city = city;
	}

	public String getDataBeanKeyState() {
		return state;
	}

	public void setDataBeanKeyState(String state) {
		this.state = state;
	}

	public String getDataBeanKeyZipCode() {
		return zipCode;
	}

	/**
	 * The postal code is kept as text, so leading zeros are preserved.
	 */
	public void setDataBeanKeyZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getDataBeanKeyCountry() {
		return country;
	}

	public void setDataBeanKeyCountry(String country) {
		this.country = country;
	}

	public String getDataBeanKeyPersonTitle() {
		return personTitle;
	}

	public void setDataBeanKeyPersonTitle(String personTitle) {
		this.personTitle = personTitle;
	}

	public String getDataBeanKeyFirstname() {
		return firstname;
	}

	public void setDataBeanKeyFirstname(String firstname) {
		this.firstname = firstname;
	}

	public String getDataBeanKeyMiddlename() {
		return middlename;
	}

	public void setDataBeanKeyMiddlename(String middlename) {
		this.middlename = middlename;
	}

	public String getDataBeanKeyLastname() {
		return lastname;
	}

	public void setDataBeanKeyLastname(String lastname) {
		this.lastname = lastname;
	}

	public String getDataBeanKeyBusinessTitle() {
		return businessTitle;
	}

	public void setDataBeanKeyBusinessTitle(String businessTitle) {
		this.businessTitle = businessTitle;
	}

	public String getDataBeanKeyPhone1() {
		return phone1;
	}

	public void setDataBeanKeyPhone1(String phone1) {
		this.phone1 = phone1;
	}

	public String getDataBeanKeyEmail1() {
		return email1;
	}

	public void setDataBeanKeyEmail1(String email1) {
		this.email1 = email1;
	}

	public String getDataBeanKeyFax1() {
		return fax1;
	}

	public void setDataBeanKeyFax1(String fax1) {
		this.fax1 = fax1;
	}
}
