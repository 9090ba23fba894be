package com.ibm.commerce.component.giftregistry.objimpl;

import com.ibm.commerce.component.giftregistry.objsrc.GiftRegistryAddressAccessHelper;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.security.Protectable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * Shared JPA mapping for a gift registry address; concrete entities inherit these columns, so
 * renaming a getter changes the mapped property for every subclass.
 */
@MappedSuperclass
public class GiftRegistryAddressEntityBase  extends GiftRegistryProtectableEntityBase implements Protectable {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
    	
	/**
	 * Mapping annotations sit on the getters, not the fields, so JPA uses property access and
	 * reads and writes state through these accessors.
	 */
	private Long addressId;
	private String lastName;
	private String firstName;
	private String middleName;
	private String address1;
	private String address2;
	private String address3;
	private String city;
	private String state;
	private String country;
	private String zipCode;
	private String email1;
	private String email2;
	private String title;
	private String phone1;
	private String phone2;
	private String suffix;
	private String field3;
	private String searchKeyFirstName;
	private String searchKeyLastName;
	private String fax;
	private Integer field1;
	private Integer field2;
	private String field4;
	private String field5;
	private String phone3;
	/**
	 * Protected so subclasses can read it directly; unlike the other fields it has no column
	 * mapping here.
	 */
	protected Long giftRegistryId;
	
	
	
	public GiftRegistryAddressEntityBase() {
	}

	
	/**
	 * This method was generated for the persistent property 'addressId'.
	 * @param addressId java.lang.Long
	 */
	public void setAddressId(Long addressId) {
  	this.addressId = addressId;
	}
	
	/**
	 * This method was generated for the persistent property 'addressId'.
	 * @return java.lang.Long
	 */
	@Column(name = "ADDRESS_ID", nullable = false)
	@Basic(optional = false)
	@Id
 	public Long getAddressId() {
		return this.addressId;
	}

	/**
	 * This method was generated for the persistent property 'lastName'.
	 * @param lastName java.lang.String
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * This method was generated for the persistent property 'lastName'.
	 * @return java.lang.String
	 */
	@Column(name = "LASTNAME", length = 128)
	public String getLastName() {
		return this.lastName;
	}
	/**
	 * This method was generated for the persistent property 'firstName'.
	 * @param firstName java.lang.String
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * This method was generated for the persistent property 'firstName'.
	 * @return java.lang.String
	 */
	@Column(name = "FIRSTNAME", length = 128)
	public String getFirstName() {
		return this.firstName;
	}
	/**
	 * This method was generated for the persistent property 'middleName'.
	 * @param middleName java.lang.String
	 */
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	/**
	 * This method was generated for the persistent property 'middleName'.
	 * @return java.lang.String
	 */
	@Column(name = "MIDDLENAME", length = 128)
	public String getMiddleName() {
		return this.middleName;
	}
	/**
	 * This method was generated for the persistent property 'address1'.
	 * @param address1 java.lang.String
	 */
	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	/**
	 * This method was generated for the persistent property 'address1'.
	 * @return java.lang.String
	 */
	@Column(name = "ADDRESS1", length = 128)
	public String getAddress1() {
		return this.address1;
	}
	/**
	 * This method was generated for the persistent property 'address2'.
	 * @param address2 java.lang.String
	 */
	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	/**
	 * This method was generated for the persistent property 'address2'.
	 * @return java.lang.String
	 */
	@Column(name = "ADDRESS2", length = 64)
	public String getAddress2() {
		return this.address2;
	}
	/**
	 * This method was generated for the persistent property 'address3'.
	 * @param address3 java.lang.String
	 */
	public void setAddress3(String address3) {
		this.address3 = address3;
	}

	/**
	 * This method was generated for the persistent property 'address3'.
	 * @return java.lang.String
	 */
	@Column(name = "ADDRESS3", length = 50)
	public String getAddress3() {
		return this.address3;
	}
	/**
	 * This method was generated for the persistent property 'city'.
	 * @param city java.lang.String
	 */
	public void setCity(String city) {
		this.city = city;
	}

	/**
	 * This method was generated for the persistent property 'city'.
	 * @return java.lang.String
	 */
	@Column(name = "CITY", length = 128)
	public String getCity() {
		return this.city;
	}
	/**
	 * This method was generated for the persistent property 'state'.
	 * @param state java.lang.String
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * This method was generated for the persistent property 'state'.
	 * @return java.lang.String
	 */
	@Column(name = "STATE", length = 128)
	public String getState() {
		return this.state;
	}
	/**
	 * This method was generated for the persistent property 'country'.
	 * @param country java.lang.String
	 */
	public void setCountry(String country) {
		this.country = country;
	}

	/**
	 * This method was generated for the persistent property 'country'.
	 * @return java.lang.String
	 */
	@Column(name = "COUNTRY", length = 128)
	public String getCountry() {
		return this.country;
	}
	/**
	 * This method was generated for the persistent property 'zipCode'.
	 * @param zipCode java.lang.String
	 */
	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	/**
	 * This method was generated for the persistent property 'zipCode'.
	 * @return java.lang.String
	 */
	@Column(name = "ZIPCODE", length = 40)
	public String getZipCode() {
		return this.zipCode;
	}
	/**
	 * This method was generated for the persistent property 'email1'.
	 * @param email1 java.lang.String
	 */
	public void setEmail1(String email1) {
		this.email1 = email1;
	}

	/**
	 * This method was generated for the persistent property 'email1'.
	 * @return java.lang.String
	 */
	@Column(name = "EMAIL1", length = 254)
	public String getEmail1() {
		return this.email1;
	}
	/**
	 * This method was generated for the persistent property 'email2'.
	 * @param email2 java.lang.String
	 */
	public void setEmail2(String email2) {
		this.email2 = email2;
	}

	/**
	 * This method was generated for the persistent property 'email2'.
	 * @return java.lang.String
	 */
	@Column(name = "EMAIL2", length = 254)
	public String getEmail2() {
		return this.email2;
	}
	/**
	 * This method was generated for the persistent property 'title'.
	 * @param title java.lang.String
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * This method was generated for the persistent property 'title'.
	 * @return java.lang.String
	 */
	@Column(name = "TITLE", length = 50)
	public String getTitle() {
		return this.title;
	}
	/**
	 * This method was generated for the persistent property 'phone1'.
	 * @param phone1 java.lang.String
	 */
	public void setPhone1(String phone1) {
		this.phone1 = phone1;
	}

	/**
	 * This method was generated for the persistent property 'phone1'.
	 * @return java.lang.String
	 */
	@Column(name = "PHONE1", length = 32)
	public String getPhone1() {
		return this.phone1;
	}
	/**
	 * This method was generated for the persistent property 'phone2'.
	 * @param phone2 java.lang.String
	 */
	public void setPhone2(String phone2) {
		this.phone2 = phone2;
	}

	/**
	 * This method was generated for the persistent property 'phone2'.
	 * @return java.lang.String
	 */
	@Column(name = "PHONE2", length = 32)
	public String getPhone2() {
		return this.phone2;
	}
	/**
	 * This method was generated for the persistent property 'suffix'.
	 * @param suffix java.lang.String
	 */
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	/**
	 * This method was generated for the persistent property 'suffix'.
	 * @return java.lang.String
	 */
	@Column(name = "SUFFIX", length = 50)
	public String getSuffix() {
		return this.suffix;
	}
	/**
	 * This method was generated for the persistent property 'field3'.
	 * @param field3 java.lang.String
	 */
	public void setField3(String field3) {
		this.field3 = field3;
	}

	/**
	 * This method was generated for the persistent property 'field3'.
	 * @return java.lang.String
	 */
	@Column(name = "FIELD3", length = 64)
	public String getField3() {
		return this.field3;
	}
	/**
	 * This method was generated for the persistent property 'searchKeyFirstName'.
	 * @param searchKeyFirstName java.lang.String
	 */
	public void setSearchKeyFirstName(String searchKeyFirstName) {
		this.searchKeyFirstName = searchKeyFirstName;
	}

	/**
	 * This method was generated for the persistent property 'searchKeyFirstName'.
	 * @return java.lang.String
	 */
	@Column(name = "SEARCHKEYFIRSTNAME", length = 128)
	public String getSearchKeyFirstName() {
		return this.searchKeyFirstName;
	}
	/**
	 * This method was generated for the persistent property 'searchKeyLastName'.
	 * @param searchKeyLastName java.lang.String
	 */
	public void setSearchKeyLastName(String searchKeyLastName) {
		this.searchKeyLastName = searchKeyLastName;
	}

	/**
	 * This method was generated for the persistent property 'searchKeyLastName'.
	 * @return java.lang.String
	 */
	@Column(name = "SEARCHKEYLASTNAME", length = 128)
	public String getSearchKeyLastName() {
		return this.searchKeyLastName;
	}
	/**
	 * This method was generated for the persistent property 'fax'.
	 * @param fax java.lang.String
	 */
	public void setFax(String fax) {
		this.fax = fax;
	}

	/**
	 * This method was generated for the persistent property 'fax'.
	 * @return java.lang.String
	 */
	@Column(name = "FAX", length = 32)
	public String getFax() {
		return this.fax;
	}
	/**
	 * This method was generated for the persistent property 'field1'.
	 * @param field1 java.lang.Integer
	 */
	public void setField1(Integer field1) {
		this.field1 = field1;
	}

	/**
	 * This method was generated for the persistent property 'field1'.
	 * @return java.lang.Integer
	 */
	@Column(name = "FIELD1")
	public Integer getField1() {
		return this.field1;
	}
	/**
	 * This method was generated for the persistent property 'field2'.
	 * @param field2 java.lang.Integer
	 */
	public void setField2(Integer field2) {
		this.field2 = field2;
	}

	/**
	 * This method was generated for the persistent property 'field2'.
	 * @return java.lang.Integer
	 */
	@Column(name = "FIELD2")
	public Integer getField2() {
		return this.field2;
	}
	/**
	 * This method was generated for the persistent property 'field4'.
	 * @param field4 java.lang.String
	 */
	public void setField4(String field4) {
		this.field4 = field4;
	}

	/**
	 * This method was generated for the persistent property 'field4'.
	 * @return java.lang.String
	 */
	@Column(name = "FIELD4", length = 64)
	public String getField4() {
		return this.field4;
	}
	/**
	 * This method was generated for the persistent property 'field5'.
	 * @param field5 java.lang.String
	 */
	public void setField5(String field5) {
		this.field5 = field5;
	}

	/**
	 * This method was generated for the persistent property 'field5'.
	 * @return java.lang.String
	 */
	@Column(name = "FIELD5", length = 64)
	public String getField5() {
		return this.field5;
	}
	/**
	 * This method was generated for the persistent property 'phone3'.
	 * @param phone3 java.lang.String
	 */
	public void setPhone3(String phone3) {
		this.phone3 = phone3;
	}

	/**
	 * This method was generated for the persistent property 'phone3'.
	 * @return java.lang.String
	 */
	@Column(name = "PHONE3", length = 32)
	public String getPhone3() {
		return this.phone3;
	}
	/**
	 * Lazily creates the access helper for gift registry addresses.
	 */
	@Transient
	protected AccessHelper getAccessHelper() {
		// Created on first call and reused; accessHelper is declared in the superclass.
		if (accessHelper == null) {
			accessHelper = new GiftRegistryAddressAccessHelper();
		}
		return accessHelper;
	}
	
	// Not mapped to a column; the owning registry id is set by the caller.
	public void setGiftRegistryId(Long giftRegistryId) {
  	this.giftRegistryId = giftRegistryId;
  }

	/**
	 * Transient keeps the registry id out of the address table mapping.
	 */
	@Transient
  public Long getGiftRegistryId() {
  	return giftRegistryId;
  }

}
