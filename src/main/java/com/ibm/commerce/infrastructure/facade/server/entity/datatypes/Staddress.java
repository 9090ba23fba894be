package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

import java.util.List;

/**
 * Address record used by store descriptions. Storeentds points here twice, once through a location
 * id and once through a contact id. The two inverse lists, getStoreentdsForStaddress and
 * getStoreentdsForStaddress2, mirror those two references. Keep each list paired with the same
 * Storeentds reference when mapping. The key here is an int, while the Storeentds references are
 * Integer, so an unset address shows as null on that side but never here. Field1 to field3 are
 * free strings with no rule shown. The counter is a Short and may be null.
 */
public interface Staddress {
	/**
	 * the address id of the primary key
	 */
	int getStaddress_id();

	/**
	 * the address id of the primary key
	 */
	void setStaddress_id(int value);

	/**
	 * the address1
	 */
	String getAddress1();

	/**
	 * the address1
	 */
	void setAddress1(String value);

	/**
	 * the member id of the staddress
	 */
	long getMember_id();

	/**
	 * the member id of the staddress
	 */
	void setMember_id(long value);

	/**
	 * the address2
	 */
	String getAddress2();

	/**
	 * the address2
	 */
	void setAddress2(String value);

	/**
	 * the address3
	 */
	String getAddress3();

	/**
	 * the address3
	 */
	void setAddress3(String value);

	/**
	 * the city
	 */
	String getCity();

	/**
	 * the city
	 */
	void setCity(String value);

	/**
	 * the country
	 */
	String getCountry();

	/**
	 * the country
	 */
	void setCountry(String value);

	/**
	 * the email 1
	 */
	String getEmail1();

	/**
	 * the email 1
	 */
	void setEmail1(String value);

	/**
	 * the email 2
	 */
	String getEmail2();

	/**
	 * the email 2
	 */
	void setEmail2(String value);

	/**
	 * the fax 1
	 */
	String getFax1();

	/**
	 * the fax 1
	 */
	void setFax1(String value);

	/**
	 * the fax 2
	 */
	String getFax2();

	/**
	 * the fax 2
	 */
	void setFax2(String value);

	/**
	 * the field1
	 */
	String getField1();

	/**
	 * the field1
	 */
	void setField1(String value);

	/**
	 * the field 2
	 */
	String getField2();

	/**
	 * the field 2
	 */
	void setField2(String value);

	/**
	 * the field 3
	 */
	String getField3();

	/**
	 * the field 3
	 */
	void setField3(String value);

	/**
	 * the phone 1
	 */
	String getPhone1();

	/**
	 * the phone 1
	 */
	void setPhone1(String value);

	/**
	 * the phone 2
	 */
	String getPhone2();

	/**
	 * the phone 2
	 */
	void setPhone2(String value);

	/**
	 * the state
	 */
	String getState();

	/**
	 * the state
	 */
	void setState(String value);

	/**
	 * the zipcode
	 */
	String getZipcode();

	/**
	 * the zipcode
	 */
	void setZipcode(String value);

	/**
	 * the first name
	 */
	String getFirstname();

	/**
	 * the first name
	 */
	void setFirstname(String value);

	/**
	 * the last name
	 */
	String getLastname();

	/**
	 * the last name
	 */
	void setLastname(String value);

	/**
	 * the middle name
	 */
	String getMiddlename();

	/**
	 * the middle name
	 */
	void setMiddlename(String value);

	/**
	 * the person title
	 */
	String getPersontitle();

	/**
	 * the person title
	 */
	void setPersontitle(String value);

	/**
	 * the business title
	 */
	String getBusinesstitle();

	/**
	 * the business title
	 */
	void setBusinesstitle(String value);

	/**
	 * the nick name
	 */
	String getNickname();

	/**
	 * the nick name
	 */
	void setNickname(String value);

	/**
	 * the shipping geo code
	 */
	String getShippinggeocode();

	/**
	 * the shipping geo code
	 */
	void setShippinggeocode(String value);

	/**
	 * the tax geo code
	 */
	String getTaxgeocode();

	/**
	 * the tax geo code
	 */
	void setTaxgeocode(String value);

	/**
	 * the url
	 */
	String getUrl();

	/**
	 * the url
	 */
	void setUrl(String value);

	/**
	 * the optimization counter
	 */
	Short getOptcounter();

	/**
	 * the optimization counter
	 */
	void setOptcounter(Short value);

	/**
	 * References a Storeentds
	 */
	List getStoreentdsForStaddress();

	/**
	 * References a Storeentds
	 */
	List getStoreentdsForStaddress2();
}
