package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.FaxType;
import com.ibm.commerce.foundation.common.datatypes.MobilePhoneType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.datatypes.TelephoneType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Graddr;

import java.util.Map;
import java.util.logging.Logger;

/**
 * This class represents ReadGiftListUtilityMediatorImpl.
 * This class is the default implementation of ReadGiftListUtilityMediator.
 */
public class ReadGiftListUtilityMediatorImpl extends ReadGiftListUtilityMediator 
{
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	private static final String CLASSNAME = ReadGiftListUtilityMediatorImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadGiftListUtilityMediatorImpl.class);
	private static final String EMPTY = "";
	
	/**
	 * The class has only static final fields, so this one instance holds no state and is shared by
	 * all callers.
	 */
	public static final ReadGiftListUtilityMediator eINSTANCE = new ReadGiftListUtilityMediatorImpl();

	/**
	 * Populates a contact info from the given Graddr physical entity
	 * @param giftListAddress contact info entry to be populated with the address information
	 * @param grAddress address information
	 */
	@Override
	public void populateGiftListAddress(ContactInfoType giftListAddress, Graddr grAddress) throws AbstractApplicationException
	{
		final String METHODNAME = "populateGiftListAddress(ContactInfoType, Graddr)";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) 
		{
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {giftListAddress, grAddress});
		}
		
		// A null contact info or a null address leaves everything untouched and raises no error.
		if (null != giftListAddress && null != grAddress)
		{
			populateContactInfo(giftListAddress, grAddress);
			populatePersonName(giftListAddress, grAddress);
			populateAddress(giftListAddress, grAddress);
			populateTelephone(giftListAddress, grAddress);
			populateEmail(giftListAddress, grAddress);
			populateFax(giftListAddress, grAddress);
			populateMobilePhone(giftListAddress, grAddress);
			// Suffix goes into the contact info's attributes map rather than into a typed field.
			populateAddressAttributes(giftListAddress.getAttributes(), grAddress);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "populateGiftListAddress(ContactInfoType, Graddr)");
		}
		
	}
	
	/**
	 * Populates the first mobilePhone in the given contact information from the Graddr physical entity
	 * @param giftListAddress
	 * @param grAddress
	 */
	protected void populateMobilePhone(ContactInfoType giftListAddress, Graddr grAddress) 
	{
		// A null or empty phone3 leaves the mobile phone unset instead of creating an empty
		// element; whitespace-only values are still copied.
		if (null != grAddress.getPhone3() && grAddress.getPhone3().compareTo(EMPTY) != 0)
		{
			MobilePhoneType mobilePhone = getCommerceFoundationFactory().createMobilePhoneType();
			// phone3 is the column that maps to the mobile phone.
			giftListAddress.setMobilePhone1(mobilePhone);
			mobilePhone.setValue(grAddress.getPhone3());
		}
	}

	/**
	 * Populates the first fax entry in the given contact information from the Graddr physical entity.
	 * @param giftListAddress
	 * @param grAddress
	 */
	protected void populateFax(ContactInfoType giftListAddress, Graddr grAddress)
	{
		// Same rule as the phones: fax is set only when non-null and non-empty.
		if (null != grAddress.getFax() && grAddress.getFax().compareTo(EMPTY) != 0)
		{
			FaxType fax1 = getCommerceFoundationFactory().createFaxType();
			giftListAddress.setFax1(fax1);
			fax1.setValue(grAddress.getFax());
		}
	}
	
	/**
	 * Populates the first and second email information in the given contact information from the Graddr
	 * @param giftListAddress
	 * @param grAddress
	 */
	protected void populateEmail(ContactInfoType giftListAddress, Graddr grAddress)
	{
		// Each email is checked on its own, so email2 can be set while email1 stays unset.
		if (null != grAddress.getEmail1() && grAddress.getEmail1().compareTo(EMPTY) != 0)
		{
			EmailAddressType email1 = getCommerceFoundationFactory().createEmailAddressType();
			giftListAddress.setEmailAddress1(email1);
			email1.setValue(grAddress.getEmail1());
		}
		
		if (null != grAddress.getEmail2() && grAddress.getEmail2().compareTo(EMPTY) != 0)
		{
			EmailAddressType email2 = getCommerceFoundationFactory().createEmailAddressType();
			giftListAddress.setEmailAddress2(email2);
			email2.setValue(grAddress.getEmail2());
		}
	}
	
	/**
	 * Populates both first and second telephone information in the given contact information from the Graddr
	 * @param giftListAddress 
	 * @param grAddress
	 */
	protected void populateTelephone(ContactInfoType giftListAddress, Graddr grAddress)
	{
		// Each phone is checked on its own, so telephone2 can be set while telephone1 stays unset.
		if (null != grAddress.getPhone1() && grAddress.getPhone1().compareTo(EMPTY) != 0)
		{
			TelephoneType telephone1 = getCommerceFoundationFactory().createTelephoneType();
			giftListAddress.setTelephone1(telephone1);
			telephone1.setValue(grAddress.getPhone1());
		}
		
		if (null != grAddress.getPhone2() && grAddress.getPhone2().compareTo(EMPTY) != 0)
		{
			TelephoneType telephone2 = getCommerceFoundationFactory().createTelephoneType();
			giftListAddress.setTelephone2(telephone2);
			telephone2.setValue(grAddress.getPhone2());
		}
	}
	
	/**
	 * Populates the address information in the given contact information from the Graddr
	 * @param giftListAddress
	 * @param grAddress
	 */
	protected void populateAddress(ContactInfoType giftListAddress, Graddr grAddress)
	{
		// The address element is always created, even when every source field is blank.
		AddressType address = getCommerceFoundationFactory().createAddressType();
		giftListAddress.setAddress(address); 
		
		// Blank lines are skipped and the rest are appended in order. For example, address1 "A",
		// address2 "" and address3 "C" give the lines ["A", "C"], so a line's position does not
		// identify its source column.
		if (null != grAddress.getAddress1() && grAddress.getAddress1().compareTo(EMPTY) != 0)
		{
			address.getAddressLine().add(grAddress.getAddress1());
		}
		
		if (null != grAddress.getAddress2() && grAddress.getAddress2().compareTo(EMPTY) != 0)
		{
			address.getAddressLine().add(grAddress.getAddress2());
		}
		
		if (null != grAddress.getAddress3() && grAddress.getAddress3().compareTo(EMPTY) != 0)
		{
			address.getAddressLine().add(grAddress.getAddress3());
		}
		
		// Unlike the address lines, these fields are copied as they are, including null or empty
		// values.
		address.setCity(grAddress.getCity());
		address.setCountry(grAddress.getCountry());
		address.setPostalCode(grAddress.getZipcode());
		address.setStateOrProvinceName(grAddress.getState());
	}
	
	/**
	 * Populates the given contact information using the given information in the Graddr
	 * @param giftListAddress
	 * @param grAddress
	 */
	protected void populateContactInfo(ContactInfoType giftListAddress, Graddr grAddress)
	{
		ContactInfoIdentifierType contactInfoIdentifier = getCommerceFoundationFactory().createContactInfoIdentifierType();
		giftListAddress.setContactInfoIdentifier(contactInfoIdentifier);
		// The numeric address id becomes its decimal string, e.g. 2002 becomes "2002".
		contactInfoIdentifier.setUniqueID(Long.toString(grAddress.getAddress_id()));
	}
	
	/**
	 * Populates the given contact information using the given first and last name, middle name and person title
	 * @param giftListAddress
	 * @param grAddress
	 */
	protected void populatePersonName(ContactInfoType giftListAddress, Graddr grAddress)
	{
		PersonNameType personName = getCommerceFoundationFactory().createPersonNameType();
		giftListAddress.setContactName(personName);
		// Name parts are copied without null or empty checks.
		personName.setPersonTitle(grAddress.getTitle());
		personName.setLastName(grAddress.getLastname());
		personName.setFirstName(grAddress.getFirstname());
		personName.setMiddleName(grAddress.getMiddlename());
	}
	
	/**
	 * Populates the dynamic attribute of the given contact info from the Graddr
	 * Currently only sets the Suffix.
	 * @param attributes represents the dynamic attribute
	 * @param grAddress Graddr physical entity that contains the attribute information
	 */
	protected void populateAddressAttributes(Map attributes, Graddr grAddress)
	{
		// A null or empty suffix leaves any existing "Suffix" entry in the map untouched; a
		// non-empty one replaces it.
		if (null != grAddress.getSuffix() && grAddress.getSuffix().compareTo(EMPTY) != 0)
		{
			attributes.put("Suffix", grAddress.getSuffix());
		}
	}
	
	/**
	 * Returns COMMERCE FOUNDATION factory.
	 * @return COMMERCE FOUNDATION factory.
	 */
	protected static CommerceFoundationFactory getCommerceFoundationFactory() {
		// Static, so subclasses cannot override which factory these mapping methods use.
		return CommerceFoundationFactory.eINSTANCE;
	}
	
	/**
	 * Returns GiftCenter factory.
	 * @return GiftCenter factory.
	 */
	protected static GiftCenterFactory getGiftCenterFactory() {
		return GiftCenterFactory.eINSTANCE;
	}
}
