/*
 * Holds one address and contact entry for a shopper as a persistent record: each value is an
 * Attribute field registered with the superclass in the constructor, and the getters and setters
 * only read or write those attributes. The entry points to its owner through shopperRefno, and
 * Shopper's address lookups pass their own refno to ShopperAddrHome to find such entries. Most
 * fields are plain strings; shopperRefno goes through int accessors, three flags through boolean
 * accessors, and the timestamp has no setter that takes a value.
 */
package com.ibm.commerce.tools.persistence.shopper;

import com.ibm.commerce.tools.persistence.Attribute;
import com.ibm.commerce.tools.persistence.ReferencedRecord;

import java.sql.Timestamp;

public class ShopperAddr
	extends ReferencedRecord
{
	static final String copyRight =
		"(C) Copyright IBM Corporation 1998";

	/**
	 * Package-private, so instances come only from code in this package. Field initializers run
	 * after super returns and before this body, so no attribute passed below is null; the
	 * superclass receives ShopperAddrHome.refno, not shopperRefno.
	 */
	ShopperAddr()
	{
		super(ShopperAddrHome.refno);
		// A new Attribute field must also be listed here; one left out is never handed to the
		// superclass.
		addAttributes(
			new Attribute[] {
				shopperRefno,
				nickname,
				title,
				addressFlag,
				firstName,
				lastName,
				middleName,
				companyName,
				daytimePhone,
				eveningPhone,
				fax,
				address1,
				address2,
				address3,
				city,
				state,
				country,
				zipCode,
				email1,
				email2,
				timestamp,
				daytimePhoneType,
				daytimePhoneListed,
				eveningPhoneType,
				eveningPhoneListed,
				bestCallTime,
				packageInsertsPreferred,
				customField1,
				customField2});

	}

	/**
	 * Read with intValue rather than a cast, so the attribute's own conversion decides the int
	 * returned, including when nothing has been set.
	 */
	public final int getShopperRefno()
	{
		return shopperRefno.intValue();
	}

	/**
	 * Set this to the owning Shopper's refno, the same number Shopper's getAddress and
	 * getAddresses pass to ShopperAddrHome.
	 */
	public final void setShopperRefno(final int _shopperRefno)
	{
		shopperRefno.setInt(_shopperRefno);
	}

	private Attribute shopperRefno = new Attribute(ShopperAddrHome.shopperRefno);

	public final String getNickname()
	{
		return (String) nickname.getValue();
	}

	public final void setNickname(String _nickname)
	{
		nickname.setValue(_nickname);
	}

	private Attribute nickname = new Attribute(ShopperAddrHome.nickname);

	public final String getTitle()
	{
		return (String) title.getValue();
	}

	public final void setTitle(String _title)
	{
		title.setValue(_title);
	}

	private Attribute title = new Attribute(ShopperAddrHome.title);

	public final String getAddressFlag()
	{
		return (String) addressFlag.getValue();
	}

	public final void setAddressFlag(String _addressFlag)
	{
		addressFlag.setValue(_addressFlag);
	}

	private Attribute addressFlag = new Attribute(ShopperAddrHome.addressFlag);

	public final String getFirstName()
	{
		return (String) firstName.getValue();
	}

	public final void setFirstName(String _firstName)
	{
		firstName.setValue(_firstName);
	}

	private Attribute firstName = new Attribute(ShopperAddrHome.firstName);

	public final String getLastName()
	{
		return (String) lastName.getValue();
	}

	public final void setLastName(String _lastName)
	{
		lastName.setValue(_lastName);
	}

	private Attribute lastName = new Attribute(ShopperAddrHome.lastName);

	public final String getMiddleName()
	{
		return (String) middleName.getValue();
	}

	public final void setMiddleName(String _middleName)
	{
		middleName.setValue(_middleName);
	}

	private Attribute middleName = new Attribute(ShopperAddrHome.middleName);

	public final String getCompanyName()
	{
		return (String) companyName.getValue();
	}

	public final void setCompanyName(String _companyName)
	{
		companyName.setValue(_companyName);
	}

	private Attribute companyName = new Attribute(ShopperAddrHome.companyName);

	public final String getDaytimePhone()
	{
		return (String) daytimePhone.getValue();
	}

	public final void setDaytimePhone(String _daytimePhone)
	{
		daytimePhone.setValue(_daytimePhone);
	}

	private Attribute daytimePhone = new Attribute(ShopperAddrHome.daytimePhone);

	public final String getEveningPhone()
	{
		return (String) eveningPhone.getValue();
	}

	public final void setEveningPhone(String _eveningPhone)
	{
		eveningPhone.setValue(_eveningPhone);
	}

	private Attribute eveningPhone = new Attribute(ShopperAddrHome.eveningPhone);

	public final String getFax()
	{
		return (String) fax.getValue();
	}

	public final void setFax(String _fax)
	{
		fax.setValue(_fax);
	}

	private Attribute fax = new Attribute(ShopperAddrHome.fax);

	/**
	 * The three address lines are separate attributes; nothing here requires address1 to be filled
	 * before address2 or address3.
	 */
	public final String getAddress1()
	{
		return (String) address1.getValue();
	}

	public final void setAddress1(String _address1)
	{
		address1.setValue(_address1);
	}

	private Attribute address1 = new Attribute(ShopperAddrHome.address1);

	public final String getAddress2()
	{
		return (String) address2.getValue();
	}

	public final void setAddress2(String _address2)
	{
		address2.setValue(_address2);
	}

	private Attribute address2 = new Attribute(ShopperAddrHome.address2);

	public final String getAddress3()
	{
		return (String) address3.getValue();
	}

	public final void setAddress3(String _address3)
	{
		address3.setValue(_address3);
	}

	private Attribute address3 = new Attribute(ShopperAddrHome.address3);

	public final String getCity()
	{
		return (String) city.getValue();
	}

	public final void setCity(String _city)
	{
		city.setValue(_city);
	}

	private Attribute city = new Attribute(ShopperAddrHome.city);

	public final String getState()
	{
		return (String) state.getValue();
	}

	public final void setState(String _state)
	{
		state.setValue(_state);
	}

	private Attribute state = new Attribute(ShopperAddrHome.state);

	public final String getCountry()
	{
		return (String) country.getValue();
	}

	public final void setCountry(String _country)
	{
		country.setValue(_country);
	}

	private Attribute country = new Attribute(ShopperAddrHome.country);

	public final String getZipCode()
	{
		return (String) zipCode.getValue();
	}

	public final void setZipCode(String _zipCode)
	{
		zipCode.setValue(_zipCode);
	}

	private Attribute zipCode = new Attribute(ShopperAddrHome.zipCode);

	public final String getEmail1()
	{
		return (String) email1.getValue();
	}

	public final void setEmail1(String _email1)
	{
		email1.setValue(_email1);
	}

	private Attribute email1 = new Attribute(ShopperAddrHome.email1);

	public final String getEmail2()
	{
		return (String) email2.getValue();
	}

	public final void setEmail2(String _email2)
	{
		email2.setValue(_email2);
	}

	private Attribute email2 = new Attribute(ShopperAddrHome.email2);

	/**
	 * The only way to set this is setTimestamp, which hands the SQL text CURRENT TIMESTAMP to the
	 * attribute, so this class offers no way to write a chosen time.
	 */
	public final Timestamp getTimestamp()
	{
		return (Timestamp) timestamp.getValue();
	}

	public final void setTimestamp()
	{
		timestamp.setUpdateString("CURRENT TIMESTAMP");
	}

	private Attribute timestamp = new Attribute(ShopperAddrHome.timestamp);

	/**
	 * Each phone number has its own type string and listed flag; setting the number changes
	 * neither of them.
	 */
	public final String getDaytimePhoneType()
	{
		return (String) daytimePhoneType.getValue();
	}

	public final void setDaytimePhoneType(String _daytimePhoneType)
	{
		daytimePhoneType.setValue(_daytimePhoneType);
	}

	private Attribute daytimePhoneType = new Attribute(ShopperAddrHome.daytimePhoneType);

	/**
	 * The listing and preference flags use booleanValue and setBoolean instead of getValue and
	 * setValue, so callers work with primitive booleans and never cast.
	 */
	public final boolean isDaytimePhoneListed()
	{
		return daytimePhoneListed.booleanValue();
	}

	public final void setDaytimePhoneListed(final boolean _daytimePhoneListed)
	{
		daytimePhoneListed.setBoolean(_daytimePhoneListed);
	}

	private Attribute daytimePhoneListed = new Attribute(ShopperAddrHome.daytimePhoneListed);

	public final String getEveningPhoneType()
	{
		return (String) eveningPhoneType.getValue();
	}

	public final void setEveningPhoneType(String _eveningPhoneType)
	{
		eveningPhoneType.setValue(_eveningPhoneType);
	}

	private Attribute eveningPhoneType = new Attribute(ShopperAddrHome.eveningPhoneType);

	public final boolean isEveningPhoneListed()
	{
		return eveningPhoneListed.booleanValue();
	}

	public final void setEveningPhoneListed(final boolean _eveningPhoneListed)
	{
		eveningPhoneListed.setBoolean(_eveningPhoneListed);
	}

	private Attribute eveningPhoneListed = new Attribute(ShopperAddrHome.eveningPhoneListed);

	public final String getBestCallTime()
	{
		return (String) bestCallTime.getValue();
	}

	public final void setBestCallTime(String _bestCallTime)
	{
		bestCallTime.setValue(_bestCallTime);
	}

	private Attribute bestCallTime = new Attribute(ShopperAddrHome.bestCallTime);

	public final boolean isPackageInsertsPreferred()
	{
		return packageInsertsPreferred.booleanValue();
	}

	public final void setPackageInsertsPreferred(final boolean _packageInsertsPreferred)
	{
		packageInsertsPreferred.setBoolean(_packageInsertsPreferred);
	}

	private Attribute packageInsertsPreferred = new Attribute(ShopperAddrHome.packageInsertsPreferred);

	/**
	 * Passed straight to setValue with no checks, null included; customField2 behaves the same.
	 */
	public final String getCustomField1()
	{
		return (String) customField1.getValue();
	}

	public final void setCustomField1(String _customField1)
	{
		customField1.setValue(_customField1);
	}

	private Attribute customField1 = new Attribute(ShopperAddrHome.customField1);

	public final String getCustomField2()
	{
		return (String) customField2.getValue();
	}

	public final void setCustomField2(String _customField2)
	{
		customField2.setValue(_customField2);
	}

	private Attribute customField2 = new Attribute(ShopperAddrHome.customField2);

}
