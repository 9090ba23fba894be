/*
 * Carries the parts of an address as plain strings: a person's names and titles, up to three
 * street lines and three extra fields, city, state, country and zip code, two phones with their
 * types and publish values, two emails, two faxes, and ids tying the address to an address book
 * and a member. Each value sits in its own protected field with a matching getter and setter.
 * Nothing is parsed, checked or derived, so a caller fills the fields it has, and later readers
 * get back exactly what was stored, or null for anything never set.
 */
package com.ibm.commerce.user.objimpl;

import com.ibm.commerce.base.helpers.InputData;

/**
 * A fresh instance returns null from every getter declared here until the matching setter runs,
 * since each field starts as null.
 */
public class AddressInputData extends InputData
{
	/**
	 * Fields are protected, so subclasses may read or write them directly and skip the setters; a
	 * rule added to a setter would not hold for such writes.
	 */
	protected String istrAddress1 = null;
	protected String istrAddress2 = null;
	protected String istrAddress3 = null;
	/**
	 * Ids are kept as strings, not numbers, so a value such as "12" is stored as given and any
	 * conversion to a numeric key is left to the code that reads this object.
	 */
	protected String istrAddressBookId = null;
	protected String istrAddressField1 = null;
	protected String istrAddressField2 = null;
	protected String istrAddressField3 = null;
	protected String istrAddressId = null;
	protected String istrAddressType = null;
	protected String istrBestCallingTime = null;
	protected String istrBillingCode = null;
	protected String istrBillingCodeType = null;
	protected String istrBusinessTitle = null;
	protected String istrCity = null;
	protected String istrCountry = null;
	/**
	 * Held as text with no timestamp format enforced, so whatever string the caller passes is
	 * returned unchanged.
	 */
	protected String istrCreatedTimestamp = null;
	protected String istrEmail1 = null;
	protected String istrEmail2 = null;
	protected String istrFax1 = null;
	protected String istrFax2 = null;
	protected String istrFirstName = null;
	/**
	 * Backs getPrimary and setPrimary; those accessor names drop the "Is" that this field name
	 * carries, so a search for getIsPrimary finds nothing.
	 */
	protected String istrIsPrimary = null;
	protected String istrLastName = null;
	protected String istrMemberId = null;
	protected String istrMiddleName = null;
	protected String istrNickName = null;
	protected String istrOfficeAddress = null;
	protected String istrOrganizationName = null;
	protected String istrOrganizationUnitName = null;
	protected String istrPackageSuppression = null;
	protected String istrPersonTitle = null;
	protected String istrPhone1 = null;
	protected String istrPhone1Type = null;
	protected String istrPhone2 = null;
	protected String istrPhone2Type = null;
	/**
	 * istrPublishPhone1 and istrPublishPhone2 follow the same numbering as istrPhone1, istrPhone2,
	 * istrPhone1Type and istrPhone2Type. The class never links them, so keeping a number's phone,
	 * type and publish value consistent is up to the caller.
	 */
	protected String istrPublishPhone1 = null;
	protected String istrPublishPhone2 = null;
	protected String istrSelfAddress = null;
	protected String istrState = null;
	protected String istrStatus = null;
	protected String istrZipCode = null;

/**
 * Getters return the stored reference directly; String is immutable, so a caller cannot alter the
 * held value through it.
 */
public String getAddress1()
{
return istrAddress1;
}

public String getAddress2()
{
return istrAddress2;
}

public String getAddress3()
{
return istrAddress3;
}

public String getAddressBookId()
{
return istrAddressBookId;
}

public String getAddressField1()
{
return istrAddressField1;
}

public String getAddressField2()
{
return istrAddressField2;
}

public String getAddressField3()
{
return istrAddressField3;
}

public String getAddressId()
{
return istrAddressId;
}

public String getAddressType()
{
return istrAddressType;
}

public String getBestCallingTime()
{
return istrBestCallingTime;
}

public String getBillingCode()
{
return istrBillingCode;
}

public String getBillingCodeType()
{
return istrBillingCodeType;
}

public String getBusinessTitle()
{
return istrBusinessTitle;
}

public String getCity()
{
return istrCity;
}

public String getCountry()
{
return istrCountry;
}

public String getCreatedTimestamp()
{
return istrCreatedTimestamp;
}

public String getEmail1()
{
return istrEmail1;
}

public String getEmail2()
{
return istrEmail2;
}

public String getFax1()
{
return istrFax1;
}

public String getFax2()
{
return istrFax2;
}

public String getFirstName()
{
return istrFirstName;
}

public String getLastName()
{
return istrLastName;
}

public String getMemberId()
{
return istrMemberId;
}

public String getMiddleName()
{
return istrMiddleName;
}

public String getNickName()
{
return istrNickName;
}

public String getOfficeAddress()
{
return istrOfficeAddress;
}

public String getOrganizationName()
{
return istrOrganizationName;
}

public String getOrganizationUnitName()
{
return istrOrganizationUnitName;
}

public String getPackageSuppression()
{
return istrPackageSuppression;
}

public String getPersonTitle()
{
return istrPersonTitle;
}

public String getPhone1()
{
return istrPhone1;
}

public String getPhone1Type()
{
return istrPhone1Type;
}

public String getPhone2()
{
return istrPhone2;
}

public String getPhone2Type()
{
return istrPhone2Type;
}

/**
 * Returns istrIsPrimary; this is the only getter whose name does not match its field's name.
 */
public String getPrimary()
{
return istrIsPrimary;
}

public String getPublishPhone1()
{
return istrPublishPhone1;
}

public String getPublishPhone2()
{
return istrPublishPhone2;
}

public String getSelfAddress()
{
return istrSelfAddress;
}

public String getState()
{
return istrState;
}

public String getStatus()
{
return istrStatus;
}

public String getZipCode()
{
return istrZipCode;
}

/**
 * Setters store the argument as is: null, an empty string or a value repeated in another field are
 * all accepted, and a later call simply replaces the earlier value.
 */
public void setAddress1(String newAddress1)
{
istrAddress1 = newAddress1;
}

public void setAddress2(String newAddress2)
{
istrAddress2 = newAddress2;
}

public void setAddress3(String newAddress3)
{
istrAddress3 = newAddress3;
}

public void setAddressBookId(String newAddressBookId)
{
istrAddressBookId = newAddressBookId;
}

public void setAddressField1(String newAddressField1)
{
istrAddressField1 = newAddressField1;
}

public void setAddressField2(String newAddressField2)
{
istrAddressField2 = newAddressField2;
}

public void setAddressField3(String newAddressField3)
{
istrAddressField3 = newAddressField3;
}

public void setAddressId(String newAddressId)
{
istrAddressId = newAddressId;
}

public void setAddressType(String newAddressType)
{
istrAddressType = newAddressType;
}

public void setBestCallingTime(String newBestCallingTime)
{
istrBestCallingTime = newBestCallingTime;
}

public void setBillingCode(String newBillingCode)
{
istrBillingCode = newBillingCode;
}

public void setBillingCodeType(String newBillingCodeType)
{
istrBillingCodeType = newBillingCodeType;
}

public void setBusinessTitle(String newBusinessTitle)
{
istrBusinessTitle = newBusinessTitle;
}

public void setCity(String newCity)
{
istrCity = newCity;
}

public void setCountry(String newCountry)
{
istrCountry = newCountry;
}

/**
 * No check that the text forms a valid timestamp; for example, "yesterday" is stored and returned
 * just as given.
 */
public void setCreatedTimestamp(String newCreatedTimestamp)
{
istrCreatedTimestamp = newCreatedTimestamp;
}

public void setEmail1(String newEmail1)
{
istrEmail1 = newEmail1;
}

public void setEmail2(String newEmail2)
{
istrEmail2 = newEmail2;
}

public void setFax1(String newFax1)
{
istrFax1 = newFax1;
}

public void setFax2(String newFax2)
{
istrFax2 = newFax2;
}

public void setFirstName(String newFirstName)
{
istrFirstName = newFirstName;
}

public void setLastName(String newLastName)
{
istrLastName = newLastName;
}

public void setMemberId(String newMemberId)
{
istrMemberId = newMemberId;
}

public void setMiddleName(String newMiddleName)
{
istrMiddleName = newMiddleName;
}

public void setNickName(String newNickName)
{
istrNickName = newNickName;
}

public void setOfficeAddress(String newOfficeAddress)
{
istrOfficeAddress = newOfficeAddress;
}

public void setOrganizationName(String newOrganizationName)
{
istrOrganizationName = newOrganizationName;
}

public void setOrganizationUnitName(String newOrganizationUnitName)
{
istrOrganizationUnitName = newOrganizationUnitName;
}

public void setPackageSuppression(String newPackageSuppression)
{
istrPackageSuppression = newPackageSuppression;
}

public void setPersonTitle(String newPersonTitle)
{
istrPersonTitle = newPersonTitle;
}

public void setPhone1(String newPhone1)
{
istrPhone1 = newPhone1;
}

public void setPhone1Type(String newPhone1Type)
{
istrPhone1Type = newPhone1Type;
}

public void setPhone2(String newPhone2)
{
istrPhone2 = newPhone2;
}

public void setPhone2Type(String newPhone2Type)
{
istrPhone2Type = newPhone2Type;
}

/**
 * Writes istrIsPrimary, the field that getPrimary reads; the parameter name newIsPrimary follows
 * the field's naming.
 */
public void setPrimary(String newIsPrimary)
{
istrIsPrimary = newIsPrimary;
}

public void setPublishPhone1(String newPublishPhone1)
{
istrPublishPhone1 = newPublishPhone1;
}

public void setPublishPhone2(String newPublishPhone2)
{
istrPublishPhone2 = newPublishPhone2;
}

public void setSelfAddress(String newSelfAddress)
{
istrSelfAddress = newSelfAddress;
}

public void setState(String newState)
{
istrState = newState;
}

public void setStatus(String newStatus)
{
istrStatus = newStatus;
}

public void setZipCode(String newZipCode)
{
istrZipCode = newZipCode;
}

}
