/*
 * Checks the registrant, co-registrant and shipping contact details of a gift list and reports
 * problems as a list of ApplicationError rather than by throwing. The create methods require the
 * names, the first address line, city, state, postal code, country and telephone 1, and email 1
 * for registrants; when a whole name or address block is absent they add every error that block
 * would have raised. The update methods skip absent values and flag only values that are present
 * but empty. Each registrant, co-registrant and shipping method then appends the results of a
 * private length checker, which compares every present value with a protected getMaxLength method
 * that a subclass can override. The shipping methods fold whatever they collect into a single
 * error under the caller's primaryErrorKey; the class keeps no mutable state beyond its static
 * logger and class name.
 */
package com.ibm.commerce.giftcenter.facade.server.helpers;

import com.ibm.commerce.foundation.common.datatypes.AddressType;
import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PersonNameType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * The standard implementation of the validation helper for validating the various address types of a gift list.
 * The address fields are validated for create and update transactions.
 */
public class GiftListAddressValidatorImpl implements GiftListAddressValidator {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Passed as the source class to every entering and exiting trace call. Because it is taken
	 * from this class literal, trace records show this class name even when a subclass runs the
	 * inherited methods.
	 */
	private static final String CLASSNAME = GiftListAddressValidatorImpl.class.getName();
	/**
	 * Serves two purposes: it writes the entry and exit traces, and its resource bundle name is
	 * given to every ApplicationError built here. Whatever bundle this logger carries is therefore
	 * the one tied to all the error keys in this class.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(GiftListAddressValidatorImpl.class);

	/**
	 * Validates the required fields for the registrant role. Verifies that the first and last name of the registrant are present,
	 * that addressLine1, city, state, country, postal code and phone1 are present, and that emailAddress1 is present.
	 * Field lengths are validated as well.
	 * @param giftList the gift list being processed
	 * @param registrant the registrant whose address is validated
	 * @return A List of type ApplicationError detailing the errors if any.
	 * @throws AbstractApplicationException
	 */
	public List<ApplicationError> validateRegistrantAddressOnCreate(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType giftList,
			com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType registrant)
					throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {
		// Used only to label the entry and exit trace records of this method.
		final String METHODNAME = "validateRegistrantAddressOnCreate";
		// The argument array is built only when entry and exit tracing is enabled, so validation
		// does no extra allocation when tracing is off.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, registrant});
		}
		// Checks collect errors instead of stopping at the first one, so the caller sees every
		// missing field in one pass. An empty list is the only sign that the registrant passed.
		List<ApplicationError> validationErrors = new ArrayList<>();
		// Precondition: registrant and its registrant address must not be null. Neither is
		// checked, and every later step reads registrantAddress directly.
		ContactInfoType registrantAddress = registrant.getRegistrantAddress();
		//verifies that at least first and last name are present
		if (registrantAddress.getContactName() != null) {
			// An empty string counts as missing, just like null. Only length() is tested, so a
			// first name made only of spaces passes this check.
			if (registrantAddress.getContactName().getFirstName() == null || 
					registrantAddress.getContactName().getFirstName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_FIRST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			// Checked on its own, not as an else branch, so a contact name with both parts blank
			// yields both the first-name and the last-name error.
			if (registrantAddress.getContactName().getLastName() == null || 
					registrantAddress.getContactName().getLastName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_LAST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		} else {
			// With no contact name at all, both name errors are added. The caller gets the same
			// two keys as for a name whose parts are both blank.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_FIRST_NAME",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_LAST_NAME",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//verifies that addressline1, city, state, postal code, and country are present
		if(registrantAddress.getAddress() != null){
			AddressType address = registrantAddress.getAddress();
			// Only the first entry of the address line list is required. A null list, an empty
			// list, a null first entry or an empty first entry each raise the same error. The
			// checks short-circuit in order, so get(0) never runs on an empty list.
			if (address.getAddressLine() == null || address.getAddressLine().isEmpty() 
					|| address.getAddressLine().get(0) == null || ((String) address.getAddressLine().get(0)).length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESSLINE1",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			// The city, state, postal code and country checks are independent, so for example a
			// blank city together with a blank country yields exactly those two errors.
			if (address.getCity() == null || address.getCity().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_CITY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getStateOrProvinceName() == null || address.getStateOrProvinceName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_STATEORPROVINCE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getPostalCode() == null || address.getPostalCode().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_POSTALCODE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getCountry() == null || address.getCountry().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_COUNTRY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			
		} else {
			// An absent address block raises all five address errors. This matches an address
			// whose fields are all blank, so callers cannot tell the two cases apart by the error
			// keys.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESSLINE1",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_CITY",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_STATEORPROVINCE",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_POSTALCODE",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_COUNTRY",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//verifies the emailaddress1 of this registrant is present
		if (registrantAddress.getEmailAddress1() == null  || registrantAddress.getEmailAddress1().getValue() == null || 
				registrantAddress.getEmailAddress1().getValue().length() == 0){
			// The email is missing when the wrapper is null, when its value is null or when its
			// value is empty. Any of the three gives the single EMAIL_ADDRESS1 error.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_EMAIL_ADDRESS1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		//verifies if the telephone1 has been set
		if (registrantAddress.getTelephone1() == null  || registrantAddress.getTelephone1().getValue() == null || 
				registrantAddress.getTelephone1().getValue().length() == 0){
			// Telephone 1 uses the same three-step wrapper test as the email above. Telephone 2,
			// mobile phone and fax are not required here; only their lengths are checked later.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_TELEPHONE1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//validate various field sizes
		validationErrors.addAll(validateFieldLengthForRegistrant(giftList, registrant));
		
		// Presence errors and the appended length errors now sit in one list. An empty value
		// cannot exceed a limit, so a field contributes at most one of the two kinds: a first name
		// of "" gives only MISSING, and one of 129 characters gives only TOO_LONG.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		// The returned list is always the one created at the start of this call, never null, and
		// empty when nothing failed.
		return validationErrors;
	}

	/**
	 * Validates the required fields for the co registrant role. Verifies that the first and last name of the co registrant are present,
	 * that addressLine1, city, state, country, postal code and phone1 are present, and that emailAddress1 is present.
	 * Field lengths are validated as well.
	 * @param giftList the gift list being processed
	 * @param coRegistrant the co registrant whose address is validated
	 * @return A List of type ApplicationError detailing the errors if any.
	 * @throws AbstractApplicationException
	 */
	public List<ApplicationError> validateCoRegistrantAddressOnCreate(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType giftList,
			com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType coRegistrant)
					throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {
		// Same presence rules as validateRegistrantAddressOnCreate, but every key uses
		// COREGISTRANT instead of REGISTRANT.
		final String METHODNAME = "validateCoRegistrantAddressOnCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, coRegistrant});
		}
		List<ApplicationError> validationErrors = new ArrayList<>();
		// Precondition: coRegistrant and its registrant address must not be null. The
		// co-registrant's details are read through the same getRegistrantAddress accessor that the
		// registrant path uses.
		ContactInfoType coRegistrantAddress = coRegistrant.getRegistrantAddress();
		//verify if first and last name has been set
		if (coRegistrantAddress.getContactName() != null) {
			// An empty first name counts as missing just like null, and the last-name test below
			// is independent of it.
			if (coRegistrantAddress.getContactName().getFirstName() == null || 
					coRegistrantAddress.getContactName().getFirstName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_FIRST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (coRegistrantAddress.getContactName().getLastName() == null || 
					coRegistrantAddress.getContactName().getLastName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_LAST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		} else {
			// With no contact name, both co-registrant name errors are added together.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_FIRST_NAME",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_LAST_NAME",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//validate that addressline1, city, state, postal code, and country have been set
		if(coRegistrantAddress.getAddress() != null){
			AddressType address = coRegistrantAddress.getAddress();
			// As on the registrant path, only the first entry of the address line list must be
			// non-null and non-empty, and the short-circuit order keeps get(0) away from an empty
			// list.
			if (address.getAddressLine() == null || address.getAddressLine().isEmpty() 
					|| address.getAddressLine().get(0) == null || ((String) address.getAddressLine().get(0)).length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESSLINE1",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getCity() == null || address.getCity().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_CITY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getStateOrProvinceName() == null || address.getStateOrProvinceName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_STATEORPROVINCE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getPostalCode() == null || address.getPostalCode().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_POSTALCODE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getCountry() == null || address.getCountry().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_COUNTRY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		} else {
			// An absent address block raises all five co-registrant address errors at once.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESSLINE1",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_CITY",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_STATEORPROVINCE",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_POSTALCODE",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_COUNTRY",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//verify emailaddress1 has been set
		if (coRegistrantAddress.getEmailAddress1() == null || coRegistrantAddress.getEmailAddress1().getValue() == null || 
				coRegistrantAddress.getEmailAddress1().getValue().length() == 0){
			// Email 1 is required for co-registrants on create, just as for registrants.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_EMAIL_ADDRESS1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		//verify telephone1 has been set
		if (coRegistrantAddress.getTelephone1() == null || coRegistrantAddress.getTelephone1().getValue() == null||
				coRegistrantAddress.getTelephone1().getValue().length() == 0){
			// A null wrapper, a null value and an empty value all count as a missing telephone 1.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_TELEPHONE1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//validate field sizes
		validationErrors.addAll(validateFieldLengthForCoRegistrant(giftList, coRegistrant));
		// The length errors from validateFieldLengthForCoRegistrant were appended just before
		// this, after all the presence errors, so the list keeps that order.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Validates the purchaser address of a purchase record on create. No validation is currently performed.
	 * @param giftList the gift list being processed
	 * @param purchaseRecord the purchase record being processed
	 * @return An empty List of type ApplicationError.
	 * @throws AbstractApplicationException
	 */
	public List<ApplicationError> validatePurchaserAddressOnCreate(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType giftList,
			com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType purchaseRecord)
					throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {
		// Nothing about the purchaser is checked here. The purchase record and gift list appear
		// only in the trace records.
		final String METHODNAME = "validatePurchaserAddressOnCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, purchaseRecord});
		}
		// The list stays empty, so this method always returns an empty, non-null list.
		List<ApplicationError> validationErrors = new ArrayList<>();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Validates a shipping address on create. Verifies that the first and last name, addressLine1, city, state, postal code,
	 * country and phone1 are present, and validates the field lengths. If any errors are found, they are wrapped into a
	 * single error using the primary error key.
	 * @param giftList the gift list being processed
	 * @param shippingAddress the shipping address to validate
	 * @param primaryErrorKey the error key used to wrap the collected errors
	 * @return A List of type ApplicationError detailing the errors if any.
	 * @throws AbstractApplicationException
	 */
	public List<ApplicationError> validateShippingAddressOnCreate(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType giftList,
			com.ibm.commerce.foundation.common.datatypes.ContactInfoType shippingAddress, String primaryErrorKey)
					throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {
		// Unlike the registrant methods, this one checks a bare ContactInfoType, so the caller
		// chooses which contact record of the gift list is validated.
		final String METHODNAME = "validateShippingAddressOnCreate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, shippingAddress});
		}
		// Inner errors gather here first; they are returned to the caller only after being folded
		// into a single error further down.
		List<ApplicationError> validationErrors = new ArrayList<>();
		//verify if the first and last name have been set
		if (shippingAddress.getContactName() != null) {
			// A first name that is null or empty is missing, and the last-name test below is
			// independent of it.
			if (shippingAddress.getContactName().getFirstName() == null || 
					shippingAddress.getContactName().getFirstName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_FIRST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (shippingAddress.getContactName().getLastName() == null || 
					shippingAddress.getContactName().getLastName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_LAST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		} else {
			// With no contact name, both shipping name errors are added.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_FIRST_NAME",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_LAST_NAME",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//verify addressline1, city, state, postal code, and country have been set
		if(shippingAddress.getAddress() != null){
			AddressType address = shippingAddress.getAddress();
			// The key here is ADDRESSLINE without the trailing 1 used on the registrant paths. As
			// there, only the first entry of the address line list is required.
			if (address.getAddressLine() == null || address.getAddressLine().isEmpty() 
					|| address.getAddressLine().get(0) == null || ((String) address.getAddressLine().get(0)).length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_ADDRESSLINE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getCity() == null || address.getCity().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_CITY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getStateOrProvinceName() == null || address.getStateOrProvinceName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_STATEORPROVINCE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getPostalCode() == null || address.getPostalCode().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_POSTALCODE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getCountry() == null || address.getCountry().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_COUNTRY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		} else {
			// An absent address block raises all five shipping address errors, the same as an
			// address whose fields are all blank.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_ADDRESSLINE",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_CITY",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_STATEORPROVINCE",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_POSTALCODE",
					new Object[0], LOGGER.getResourceBundleName()));
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_COUNTRY",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//verify that telephone 1 has been set
		if (shippingAddress.getTelephone1() == null || shippingAddress.getTelephone1().getValue() == null || 
				shippingAddress.getTelephone1().getValue().length() == 0){
			// Shipping on create requires telephone 1 but no email. Email lengths are still
			// limited by the length checker.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_TELEPHONE1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//validate field sizes
		validationErrors.addAll(validateFieldLengthForShippingAddress(giftList, shippingAddress));
		
		//wrap up any collected errors.
		if (!validationErrors.isEmpty()){
			// When anything failed, a new one-element list replaces the collected errors. For
			// example, a missing city and a missing telephone 1 give two inner errors, and the
			// caller receives one error under primaryErrorKey carrying those two messages.
			List<ApplicationError> errors = new ArrayList<ApplicationError>();
			// The list is known to be non-empty here, so constructShippingAddressError takes its
			// wrapping branch and does not return null.
			errors.add(constructShippingAddressError(validationErrors, giftList, shippingAddress, primaryErrorKey));
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, errors);
			}
			return errors;
		} else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
			}
			// With no failures the empty collecting list itself is returned.
			return validationErrors;
		}
	}

	/**
	 * Validates the co registrant on update. All values are optional, but a value that is present must not be empty
	 * and must not exceed its maximum length.
	 * @param giftList the gift list being processed
	 * @param coRegistrant the co registrant whose address is validated
	 * @return A List of type ApplicationError detailing the errors if any.
	 * @throws AbstractApplicationException
	 */
	public List<ApplicationError> validateCoRegistrantAddressOnUpdate(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType giftList,
			com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType coRegistrant)
					throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {
		// All values are optional on update. A value that is null or absent passes, and only a
		// value that is present but empty, or one that is too long, raises an error.
		final String METHODNAME = "validateCoRegistrantAddressOnUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, coRegistrant});
		}
		List<ApplicationError> validationErrors = new ArrayList<>();
		// Precondition: coRegistrant and its registrant address must not be null, as on create.
		ContactInfoType coRegistrantAddress = coRegistrant.getRegistrantAddress();
		//verify first and last name are not empty if present
		if (coRegistrantAddress.getContactName() != null) {
			// The test is the reverse of the create path: a null first name passes, and only a
			// supplied empty string raises the MISSING error.
			if (coRegistrantAddress.getContactName().getFirstName() != null && 
					coRegistrantAddress.getContactName().getFirstName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_FIRST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			// A null last name passes; only an empty one is flagged.
			if (coRegistrantAddress.getContactName().getLastName() != null && 
					coRegistrantAddress.getContactName().getLastName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_LAST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		}
		
		//verify the addressline1, city, state, postal code, and country are not empty if present.
		if(coRegistrantAddress.getAddress() != null){
			AddressType address = coRegistrantAddress.getAddress();
			// The error is raised only when the list exists, has entries, and its first entry is
			// non-null yet empty. A null list, an empty list or a null first entry all pass.
			if (address.getAddressLine() != null && !address.getAddressLine().isEmpty() 
					&& address.getAddressLine().get(0) != null && ((String) address.getAddressLine().get(0)).length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESSLINE1",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			// City, state, postal code and country each pass when null and fail only when empty.
			if (address.getCity() != null && address.getCity().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_CITY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getStateOrProvinceName() != null && address.getStateOrProvinceName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_STATEORPROVINCE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getPostalCode() != null && address.getPostalCode().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_POSTALCODE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getCountry() != null && address.getCountry().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_COUNTRY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		}
		
		//verify emailAddress1 is not empty if present.
		if (coRegistrantAddress.getEmailAddress1() != null && coRegistrantAddress.getEmailAddress1().getValue() != null && 
				coRegistrantAddress.getEmailAddress1().getValue().length() == 0){
			// Email 1 fails only when the wrapper and its value are both present and the value is
			// empty.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_EMAIL_ADDRESS1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		//verify telephone1 is not empty if present.
		if (coRegistrantAddress.getTelephone1() != null && coRegistrantAddress.getTelephone1().getValue() != null&&
				coRegistrantAddress.getTelephone1().getValue().length() == 0){
			// Telephone 1 follows the same present-but-empty rule as email 1.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_COREGISTRANT_ADDRESS_TELEPHONE1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		//validate field sizes if addresses are present.
		validationErrors.addAll(validateFieldLengthForCoRegistrant(giftList, coRegistrant));
		// The length errors were appended by the same validateFieldLengthForCoRegistrant that the
		// create path uses, so update enforces the same maximum lengths as create.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Validates the purchaser address of a purchase record on update. No validation is currently performed.
	 * @param giftList the gift list being processed
	 * @param purchaseRecord the purchase record being processed
	 * @return An empty List of type ApplicationError.
	 * @throws AbstractApplicationException
	 */
	public List<ApplicationError> validatePurchaserAddressOnUpdate(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType giftList,
			com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType purchaseRecord)
					throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {
		// As on create, nothing about the purchaser is checked; the arguments are only traced.
		final String METHODNAME = "validatePurchaserAddressOnUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, purchaseRecord});
		}
		// Always returned empty and non-null.
		List<ApplicationError> validationErrors = new ArrayList<>();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Validates the registrant on update. All values are optional, but a value that is present must not be empty
	 * and must not exceed its maximum length.
	 * @param giftList the gift list being processed
	 * @param registrant the registrant whose address is validated
	 * @return A List of type ApplicationError detailing the errors if any.
	 * @throws AbstractApplicationException
	 */
	public List<ApplicationError> validateRegistrantAddressOnUpdate(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType giftList,
			com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType registrant)
					throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {
		// Mirrors validateCoRegistrantAddressOnUpdate with REGISTRANT keys. Absent values pass,
		// while present-but-empty and over-long values fail.
		final String METHODNAME = "validateRegistrantAddressOnUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, registrant});
		}
		List<ApplicationError> validationErrors = new ArrayList<>();
		// Precondition: registrant and its registrant address must not be null.
		ContactInfoType registrantAddress = registrant.getRegistrantAddress();
		//verify first and last name are not empty if present.
		if (registrantAddress.getContactName() != null) {
			
			// A null first name passes; only a supplied empty string is flagged.
			if (registrantAddress.getContactName().getFirstName() != null && 
					registrantAddress.getContactName().getFirstName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_FIRST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			// The last-name check is independent, so a contact name with both parts set to ""
			// yields two errors.
			if (registrantAddress.getContactName().getLastName() != null && 
					registrantAddress.getContactName().getLastName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_LAST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		}
		
		//verify addressline1, city, state, postal code, and country are not empty if present
		if(registrantAddress.getAddress() != null){
			AddressType address = registrantAddress.getAddress();
			// Only a first address line that is present but empty fails. An absent list or an
			// absent first entry passes.
			if (address.getAddressLine() != null && !address.getAddressLine().isEmpty() 
					&& address.getAddressLine().get(0) != null && ((String) address.getAddressLine().get(0)).length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESSLINE1",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			// City, state, postal code and country pass when null and fail when set to "".
			if (address.getCity() != null && address.getCity().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_CITY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getStateOrProvinceName() != null && address.getStateOrProvinceName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_STATEORPROVINCE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getPostalCode() != null && address.getPostalCode().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_POSTALCODE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getCountry() != null && address.getCountry().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_COUNTRY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		}
		
		//verify emailaddress1 is not empty if present.
		if (registrantAddress.getEmailAddress1() != null && registrantAddress.getEmailAddress1().getValue() != null && 
				registrantAddress.getEmailAddress1().getValue().length() == 0){
			// Email 1 fails only when its wrapper and value are present and the value is empty.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_EMAIL_ADDRESS1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		//verify that telephone1 is not empty if present
		if (registrantAddress.getTelephone1() != null  && registrantAddress.getTelephone1().getValue() != null && 
				registrantAddress.getTelephone1().getValue().length() == 0){
			// Telephone 1 fails only when present and empty.
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_REGISTRANT_ADDRESS_TELEPHONE1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		//validate field sizes
		validationErrors.addAll(validateFieldLengthForRegistrant(giftList, registrant));
		
		// The length errors from validateFieldLengthForRegistrant were appended just above, after
		// the presence errors, so the order matches the create path.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		return validationErrors;
	}

	/**
	 * Validates a shipping address prior to updating it. It is not very restrictive and assumes some elements may be
	 * missing; missing elements are skipped, but present ones must not be empty and must not exceed their maximum length.
	 * If any errors are found, they are wrapped into a single error using the primary error key.
	 * @param giftList the gift list being processed
	 * @param shippingAddress the shipping address to validate
	 * @param primaryErrorKey the error key used to wrap the collected errors
	 * @return A List of type ApplicationError detailing the errors if any.
	 * @throws AbstractApplicationException
	 */
	public List<ApplicationError> validateShippingAddressOnUpdate(com.ibm.commerce.giftcenter.facade.datatypes.GiftListType giftList,
			com.ibm.commerce.foundation.common.datatypes.ContactInfoType shippingAddress, String primaryErrorKey)
					throws com.ibm.commerce.foundation.common.exception.AbstractApplicationException {
		// The update path for a shipping address. Each value is optional, present-but-empty values
		// fail, and any failures are folded into one error under primaryErrorKey.
		final String METHODNAME = "validateShippingAddressOnUpdate";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, shippingAddress});
		}
		List<ApplicationError> validationErrors = new ArrayList<>();
		// With no contact name, no name error is raised. On create the same case raises both name
		// errors.
		if (shippingAddress.getContactName() != null) {
			// A null first name passes; only an empty one fails.
			if (shippingAddress.getContactName().getFirstName() != null && 
					shippingAddress.getContactName().getFirstName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_FIRST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (shippingAddress.getContactName().getLastName() != null && 
					shippingAddress.getContactName().getLastName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_LAST_NAME",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		}
		
		// With no address block, nothing is checked here. On create the same case raises five
		// errors.
		if(shippingAddress.getAddress() != null){
			AddressType address = shippingAddress.getAddress();
			// The first address line fails only when the list exists, has entries, and its first
			// entry is non-null and empty.
			if (address.getAddressLine() != null && !address.getAddressLine().isEmpty() 
					&& address.getAddressLine().get(0) != null && ((String) address.getAddressLine().get(0)).length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_ADDRESSLINE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			// City, state, postal code and country each fail only when present and empty.
			if (address.getCity() != null && address.getCity().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_CITY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getStateOrProvinceName() != null && address.getStateOrProvinceName().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_STATEORPROVINCE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getPostalCode() != null && address.getPostalCode().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_POSTALCODE",
						new Object[0], LOGGER.getResourceBundleName()));
			}
			if (address.getCountry() != null && address.getCountry().length() == 0){
				validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_COUNTRY",
						new Object[0], LOGGER.getResourceBundleName()));
			}
		}
		// Telephone 1 fails only when its wrapper and value are present and the value is empty;
		// email is not checked for presence here.
		if (shippingAddress.getTelephone1() != null  && shippingAddress.getTelephone1().getValue() != null && 
				shippingAddress.getTelephone1().getValue().length() == 0){
			validationErrors.add(new ApplicationError((short) 1, "_ERR_MISSING_SHIPPING_ADDRESS_TELEPHONE1",
					new Object[0], LOGGER.getResourceBundleName()));
		}
		
		// The maximum lengths are the same ones enforced on create, because both paths call the
		// same length checker.
		validationErrors.addAll(validateFieldLengthForShippingAddress(giftList, shippingAddress));
		
		// Any presence or length failure switches the result to the single wrapped error. A list
		// with no failures is returned empty.
		if (!validationErrors.isEmpty()){
			List<ApplicationError> errors = new ArrayList<ApplicationError>();
			// The list is non-empty here, so the wrapper is built and is never null.
			errors.add(constructShippingAddressError(validationErrors, giftList, shippingAddress, primaryErrorKey));
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, errors);
			}
			return errors;
		} else {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
			}
			return validationErrors;
		}
	}
	
	/**
	 * The maximum-length methods are protected so that a subclass can change a limit without
	 * copying the checks. A value fails only when its String.length() is strictly greater than the
	 * limit, so a 128-character first name passes and 129 characters fail.
	 */
	protected int getMaxLengthForFirstName() {
		return 128;
	}

	protected int getMaxLengthForLastName() {
		return 128;
	}

	protected int getMaxLengthForMiddleName() {
		return 128;
	}

	/**
	 * The person title has a limit of 50, below the 128 used for first, middle and last names.
	 */
	protected int getMaxLengthForPersonTitle() {
		return 50;
	}
	
	/**
	 * The address line limits depend on position: the first entry allows 128 characters, the
	 * second 64 and the third 50.
	 */
	protected int getMaxLengthForAddressLine1() {
		return 128;
	}
	protected int getMaxLengthForAddressLine2() {
		return 64;
	}
	protected int getMaxLengthForAddressLine3() {
		return 50;
	}

	protected int getMaxLengthForCity() {
		return 128;
	}
	protected int getMaxLengthForState() {
		return 128;
	}

	protected int getMaxLengthForCountry() {
		return 128;
	}

	/**
	 * The postal code has the smallest address-field limit, 40 characters.
	 */
	protected int getMaxLengthForPostalCode() {
		return 40;
	}

	
	/**
	 * Email 1 and email 2 share a limit of 254 characters, each tested on its own.
	 */
	protected int getMaxLengthForEmail1() {
		return 254;
	}
	protected int getMaxLengthForEmail2() {
		return 254;
	}
	/**
	 * Telephone 1, telephone 2, the Phone3 limit and fax each allow 32 characters.
	 */
	protected int getMaxLengthForPhone1() {
		return 32;
	}
	protected int getMaxLengthForPhone2() {
		return 32;
	}
	/**
	 * The length checkers compare mobile phone 1 against this Phone3 limit, so overriding this
	 * method changes the mobile phone 1 limit.
	 */
	protected int getMaxLengthForPhone3() {
		return 32;
	}
	protected int getMaxLengthForFax() {
		return 32;
	}
	protected int getMaxLengthForSuffix() {
		return 50;
	}
	
	/**
	 * Private length checker shared by the registrant create and update paths. It raises only
	 * TOO_LONG errors, and every error carries the offending value as its single message
	 * parameter, whereas the MISSING errors carry no parameters.
	 */
	private List<ApplicationError> validateFieldLengthForRegistrant(GiftListType giftList, GiftListRegistrantType registrant)
			throws AbstractApplicationException {
		final String METHODNAME = "validateFieldLengthForRegistrant";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, registrant });
		}
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		// Precondition: registrant and its registrant address must not be null.
		ContactInfoType registrantAddress = registrant.getRegistrantAddress();

		PersonNameType registrantName = registrantAddress.getContactName();
		// A null name block skips all four name checks. Null parts within it are skipped one by
		// one below.
		if (registrantName != null) {
			String firstName = registrantName.getFirstName();
			if (firstName != null) {
				// The test is strictly greater than, so a first name exactly at the limit passes.
				if (firstName.length() > getMaxLengthForFirstName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_FIRST_NAME_TOO_LONG", new Object[] { firstName },
							LOGGER.getResourceBundleName()));
				}
			}
			String lastName = registrantName.getLastName();
			if (lastName != null) {
				if (lastName.length() > getMaxLengthForLastName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_LAST_NAME_TOO_LONG", new Object[] { lastName },
							LOGGER.getResourceBundleName()));
				}

			}
			String middleName = registrantName.getMiddleName();
			if (middleName != null) {
				if (middleName.length() > getMaxLengthForMiddleName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_MIDDLE_NAME_TOO_LONG", new Object[] { middleName },
							LOGGER.getResourceBundleName()));
				}

			}
			// The person title is the only name part limited to 50 characters instead of 128.
			String personTitle = registrantName.getPersonTitle();
			if (personTitle != null) {
				if (personTitle.length() > getMaxLengthForPersonTitle()) {
					validationErrors.add(new ApplicationError((short) 2,
							"_ERR_REGISTRANT_PERSON_TITLE_TOO_LONG", new Object[] { personTitle },
							LOGGER.getResourceBundleName()));
				}

			}

		}

		AddressType address = registrantAddress.getAddress();
		if (address != null) {
			// Entries are checked against the limit for their position. Entries past the third are
			// not checked at all.
			if (!address.getAddressLine().isEmpty()) {
				List<String> addressLines = address.getAddressLine();

				// The size guard lets a shorter list skip the later lines, and a null entry is
				// skipped too. For example, lines of 100 and 70 characters pass the first limit of
				// 128 but fail the second limit of 64.
				if ( (addressLines.size() >= 1) && (addressLines.get(0) != null) ) {
					String addressLine1 = (String) address.getAddressLine().get(0);
					if (addressLine1 != null) {
						if (addressLine1.length() > getMaxLengthForAddressLine1()) {
							validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine1 }, LOGGER.getResourceBundleName()));
						}
					}
				}
				if ( (addressLines.size() >= 2) && (addressLines.get(1) != null) ) {
					String addressLine2 = (String) address.getAddressLine().get(1);
					if (addressLine2 != null) {
						if (addressLine2.length() > getMaxLengthForAddressLine2()) {
							// All three lines use the same ADDRESSLINE_TOO_LONG key, so only the
							// value parameter shows which line was too long.
							validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine2 }, LOGGER.getResourceBundleName()));
						}
					}
				}
				if ( (addressLines.size() >= 3) && (addressLines.get(2) != null) ) {
					String addressLine3 = addressLines.get(2);
					if (addressLine3 != null) {
						if (addressLine3.length() > getMaxLengthForAddressLine3()) {
							validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine3 }, LOGGER.getResourceBundleName()));
						}
					}
				}
			}
			// City, state, country and postal code are each checked only when non-null, against
			// their own limits.
			String city = address.getCity();
			if (city != null) {
				if (city.length() > getMaxLengthForCity()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESS_CITY_TOO_LONG", new Object[] { city },
							LOGGER.getResourceBundleName()));
				}

			}
			String state = address.getStateOrProvinceName();
			if (state != null) {
				if (state.length() > getMaxLengthForState()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESS_STATEORPROVINCE_TOO_LONG",
							new Object[] { state }, LOGGER.getResourceBundleName()));
				}
			}
			String country = address.getCountry();
			if (country != null) {
				if (country.length() > getMaxLengthForCountry()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESS_COUNTRY_TOO_LONG", new Object[] { country },
							LOGGER.getResourceBundleName()));
				}
			}
			// A postal code of 41 characters exceeds the limit of 40 and is reported with the code
			// itself as the parameter.
			String zipCode = address.getPostalCode();
			if (zipCode != null) {
				if (zipCode.length() > getMaxLengthForPostalCode()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESS_POSTALCODE_TOO_LONG", new Object[] { zipCode },
							LOGGER.getResourceBundleName()));
				}
			}
		}
		// The contact-channel checks need a non-null wrapper and value. The length comparison runs
		// last, so a null value never reaches length().
		if (registrantAddress.getEmailAddress1() != null && registrantAddress.getEmailAddress1().getValue() != null
				&& registrantAddress.getEmailAddress1().getValue().length() > getMaxLengthForEmail1()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_EMAIL_ADDRESS1_TOO_LONG",
					new Object[] { registrantAddress.getEmailAddress1().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (registrantAddress.getEmailAddress2() != null && registrantAddress.getEmailAddress2().getValue() != null
				&& registrantAddress.getEmailAddress2().getValue().length() > getMaxLengthForEmail2()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_EMAIL_ADDRESS2_TOO_LONG",
					new Object[] { registrantAddress.getEmailAddress2().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (registrantAddress.getTelephone1() != null && registrantAddress.getTelephone1().getValue() != null
				&& registrantAddress.getTelephone1().getValue().length() > getMaxLengthForPhone1()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESS_TELEPHONE1_TOO_LONG",
					new Object[] { registrantAddress.getTelephone1().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (registrantAddress.getTelephone2() != null && registrantAddress.getTelephone2().getValue() != null
				&& registrantAddress.getTelephone2().getValue().length() > getMaxLengthForPhone2()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESS_TELEPHONE2_TOO_LONG",
					new Object[] { registrantAddress.getTelephone2().getValue() }, LOGGER.getResourceBundleName()));
		}
		// Mobile phone 1 is compared against getMaxLengthForPhone3.
		if (registrantAddress.getMobilePhone1() != null && registrantAddress.getMobilePhone1().getValue() != null
				&& registrantAddress.getMobilePhone1().getValue().length() > getMaxLengthForPhone3()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESS_MOBILEPHONE1_TOO_LONG",
					new Object[] { registrantAddress.getMobilePhone1().getValue() }, LOGGER.getResourceBundleName()));
		}
		// Fax 1 is compared against getMaxLengthForFax, which is 32 here.
		if (registrantAddress.getFax1() != null && registrantAddress.getFax1().getValue() != null
				&& registrantAddress.getFax1().getValue().length() > getMaxLengthForFax()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_REGISTRANT_ADDRESS_FAX1_TOO_LONG",
					new Object[] { registrantAddress.getFax1().getValue() }, LOGGER.getResourceBundleName()));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		// Returns a new list, never null, that holds only TOO_LONG errors. The caller appends it
		// to its presence errors.
		return validationErrors;
	}
	/**
	 * Same checks as validateFieldLengthForRegistrant with COREGISTRANT keys. It is shared by the
	 * co-registrant create and update paths.
	 */
	private List<ApplicationError> validateFieldLengthForCoRegistrant(GiftListType giftList, GiftListRegistrantType coRegistrant)
			throws AbstractApplicationException {
		final String METHODNAME = "validateFieldLengthForCoRegistrant";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, coRegistrant });
		}
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();
		// Precondition: coRegistrant and its registrant address must not be null.
		ContactInfoType coRegistrantAddress = coRegistrant.getRegistrantAddress();

		PersonNameType coRegistrantName = coRegistrantAddress.getContactName();
		// A null name block skips every name length check.
		if (coRegistrantName != null) {
			String firstName = coRegistrantName.getFirstName();
			if (firstName != null) {
				if (firstName.length() > getMaxLengthForFirstName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_FIRST_NAME_TOO_LONG", new Object[] { firstName },
							LOGGER.getResourceBundleName()));
				}
			}
			String lastName = coRegistrantName.getLastName();
			if (lastName != null) {
				if (lastName.length() > getMaxLengthForLastName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_LAST_NAME_TOO_LONG", new Object[] { lastName },
							LOGGER.getResourceBundleName()));
				}

			}
			String middleName = coRegistrantName.getMiddleName();
			if (middleName != null) {
				if (middleName.length() > getMaxLengthForMiddleName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_MIDDLE_NAME_TOO_LONG", new Object[] { middleName },
							LOGGER.getResourceBundleName()));
				}

			}
			String personTitle = coRegistrantName.getPersonTitle();
			if (personTitle != null) {
				if (personTitle.length() > getMaxLengthForPersonTitle()) {
					validationErrors.add(new ApplicationError((short) 2,
							"_ERR_COREGISTRANT_PERSON_TITLE_TOO_LONG", new Object[] { personTitle },
							LOGGER.getResourceBundleName()));
				}

			}

		}

		AddressType address = coRegistrantAddress.getAddress();
		if (address != null) {
			// As for registrants, address entries are checked by position and entries past the
			// third are ignored.
			if (!address.getAddressLine().isEmpty()) {
				List<String> addressLines = address.getAddressLine();
				// Example: a single entry of 130 characters exceeds the limit of 128 and adds one
				// ADDRESSLINE_TOO_LONG error, while the checks for the second and third lines are
				// skipped by their size guards.
				if ( (addressLines.size() >= 1) && (addressLines.get(0) != null) ) {
					String addressLine1 = (String) address.getAddressLine().get(0);
					if (addressLine1 != null) {
						if (addressLine1.length() > getMaxLengthForAddressLine1()) {
							validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine1 }, LOGGER.getResourceBundleName()));
						}
					}
				}
				if ( (addressLines.size() >= 2) && (addressLines.get(1) != null) ) {
					String addressLine2 = (String) address.getAddressLine().get(1);
					if (addressLine2 != null) {
						if (addressLine2.length() > getMaxLengthForAddressLine2()) {
							validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine2 }, LOGGER.getResourceBundleName()));
						}
					}
				}
				if ( (addressLines.size() >= 3) && (addressLines.get(2) != null) ) {
					String addressLine3 = addressLines.get(2);
					if (addressLine3 != null) {
						if (addressLine3.length() > getMaxLengthForAddressLine3()) {
							validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine3 }, LOGGER.getResourceBundleName()));
						}
					}
				}
			}
			// City, state, country and postal code are each checked only when non-null.
			String city = address.getCity();
			if (city != null) {
				if (city.length() > getMaxLengthForCity()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESS_CITY_TOO_LONG", new Object[] { city },
							LOGGER.getResourceBundleName()));
				}

			}
			String state = address.getStateOrProvinceName();
			if (state != null) {
				if (state.length() > getMaxLengthForState()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESS_STATEORPROVINCE_TOO_LONG",
							new Object[] { state }, LOGGER.getResourceBundleName()));
				}
			}
			String country = address.getCountry();
			if (country != null) {
				if (country.length() > getMaxLengthForCountry()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESS_COUNTRY_TOO_LONG", new Object[] { country },
							LOGGER.getResourceBundleName()));
				}
			}
			String zipCode = address.getPostalCode();
			if (zipCode != null) {
				if (zipCode.length() > getMaxLengthForPostalCode()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESS_POSTALCODE_TOO_LONG", new Object[] { zipCode },
							LOGGER.getResourceBundleName()));
				}
			}
		}
		// Email, phone, mobile and fax lengths need a non-null wrapper and value, and mobile phone
		// 1 uses the Phone3 limit.
		if (coRegistrantAddress.getEmailAddress1() != null && coRegistrantAddress.getEmailAddress1().getValue() != null
				&& coRegistrantAddress.getEmailAddress1().getValue().length() > getMaxLengthForEmail1()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_EMAIL_ADDRESS1_TOO_LONG",
					new Object[] { coRegistrantAddress.getEmailAddress1().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (coRegistrantAddress.getEmailAddress2() != null && coRegistrantAddress.getEmailAddress2().getValue() != null
				&& coRegistrantAddress.getEmailAddress2().getValue().length() > getMaxLengthForEmail2()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_EMAIL_ADDRESS2_TOO_LONG",
					new Object[] { coRegistrantAddress.getEmailAddress2().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (coRegistrantAddress.getTelephone1() != null && coRegistrantAddress.getTelephone1().getValue() != null
				&& coRegistrantAddress.getTelephone1().getValue().length() > getMaxLengthForPhone1()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESS_TELEPHONE1_TOO_LONG",
					new Object[] { coRegistrantAddress.getTelephone1().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (coRegistrantAddress.getTelephone2() != null && coRegistrantAddress.getTelephone2().getValue() != null
				&& coRegistrantAddress.getTelephone2().getValue().length() > getMaxLengthForPhone2()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESS_TELEPHONE2_TOO_LONG",
					new Object[] { coRegistrantAddress.getTelephone2().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (coRegistrantAddress.getMobilePhone1() != null && coRegistrantAddress.getMobilePhone1().getValue() != null
				&& coRegistrantAddress.getMobilePhone1().getValue().length() > getMaxLengthForPhone3()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESS_MOBILEPHONE1_TOO_LONG",
					new Object[] { coRegistrantAddress.getMobilePhone1().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (coRegistrantAddress.getFax1() != null && coRegistrantAddress.getFax1().getValue() != null
				&& coRegistrantAddress.getFax1().getValue().length() > getMaxLengthForFax()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_COREGISTRANT_ADDRESS_FAX1_TOO_LONG",
					new Object[] { coRegistrantAddress.getFax1().getValue() }, LOGGER.getResourceBundleName()));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		// Returns a new, non-null list of TOO_LONG errors for the caller to append.
		return validationErrors;
	}

	/**
	 * Length checker for any contact record passed in as a shipping address. It is shared by the
	 * shipping create and update paths, and both wrap its output together with their presence
	 * errors.
	 */
	private List<ApplicationError> validateFieldLengthForShippingAddress (GiftListType giftList,  ContactInfoType shippingAddress)
			throws AbstractApplicationException {
		final String METHODNAME = "validateFieldLengthForShippingAddress";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { giftList, shippingAddress });
		}
		List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();

		// Despite its variable name, this holds the contact name of the shipping address passed
		// in.
		PersonNameType coRegistrantName = shippingAddress.getContactName();
		if (coRegistrantName != null) {
			String firstName = coRegistrantName.getFirstName();
			if (firstName != null) {
				if (firstName.length() > getMaxLengthForFirstName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_FIRST_NAME_TOO_LONG", new Object[] { firstName },
							LOGGER.getResourceBundleName()));
				}
			}
			String lastName = coRegistrantName.getLastName();
			if (lastName != null) {
				if (lastName.length() > getMaxLengthForLastName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_LAST_NAME_TOO_LONG", new Object[] { lastName },
							LOGGER.getResourceBundleName()));
				}

			}
			String middleName = coRegistrantName.getMiddleName();
			if (middleName != null) {
				if (middleName.length() > getMaxLengthForMiddleName()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_MIDDLE_NAME_TOO_LONG", new Object[] { middleName },
							LOGGER.getResourceBundleName()));
				}

			}
			String personTitle = coRegistrantName.getPersonTitle();
			if (personTitle != null) {
				if (personTitle.length() > getMaxLengthForPersonTitle()) {
					validationErrors.add(new ApplicationError((short) 2,
							"_ERR_SHIPPING_ADDRESS_PERSON_TITLE_TOO_LONG", new Object[] { personTitle },
							LOGGER.getResourceBundleName()));
				}

			}

		}

		// Address entries are checked by position, and every line's error uses the
		// SHIPPING_ADDRESS_ADDRESSLINE_TOO_LONG key.
		AddressType address = shippingAddress.getAddress();
		if (address != null) {
			if (!address.getAddressLine().isEmpty()) {
				List<String> addressLines = address.getAddressLine();
				// The size and null guards let a short list or a null entry skip its check.
				if ( (addressLines.size() >= 1) && (addressLines.get(0) != null) ) {
					String addressLine1 = (String) address.getAddressLine().get(0);
					if (addressLine1 != null) {
						if (addressLine1.length() > getMaxLengthForAddressLine1()) {
							validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine1 }, LOGGER.getResourceBundleName()));
						}
					}
				}
				if ( (addressLines.size() >= 2) && (addressLines.get(1) != null) ) {
					String addressLine2 = (String) address.getAddressLine().get(1);
					if (addressLine2 != null) {
						if (addressLine2.length() > getMaxLengthForAddressLine2()) {
							validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine2 }, LOGGER.getResourceBundleName()));
						}
					}
				}
				if ( (addressLines.size() >= 3) && (addressLines.get(2) != null) ) {
					String addressLine3 = addressLines.get(2);
					if (addressLine3 != null) {
						if (addressLine3.length() > getMaxLengthForAddressLine3()) {
							validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_ADDRESSLINE_TOO_LONG",
									new Object[] { addressLine3 }, LOGGER.getResourceBundleName()));
						}
					}
				}
			}
			// City, state, country and postal code are checked only when non-null, against the
			// same limits as on the registrant paths.
			String city = address.getCity();
			if (city != null) {
				if (city.length() > getMaxLengthForCity()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_CITY_TOO_LONG", new Object[] { city },
							LOGGER.getResourceBundleName()));
				}

			}
			String state = address.getStateOrProvinceName();
			if (state != null) {
				if (state.length() > getMaxLengthForState()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_STATEORPROVINCE_TOO_LONG",
							new Object[] { state }, LOGGER.getResourceBundleName()));
				}
			}
			String country = address.getCountry();
			if (country != null) {
				if (country.length() > getMaxLengthForCountry()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_COUNTRY_TOO_LONG", new Object[] { country },
							LOGGER.getResourceBundleName()));
				}
			}
			String zipCode = address.getPostalCode();
			if (zipCode != null) {
				if (zipCode.length() > getMaxLengthForPostalCode()) {
					validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_POSTALCODE_TOO_LONG", new Object[] { zipCode },
							LOGGER.getResourceBundleName()));
				}
			}
		}
		// Email lengths are checked even though shipping never requires an email. These keys have
		// the SHIPPING_EMAIL form, without ADDRESS after SHIPPING, unlike the other shipping keys.
		if (shippingAddress.getEmailAddress1() != null && shippingAddress.getEmailAddress1().getValue() != null
				&& shippingAddress.getEmailAddress1().getValue().length() > getMaxLengthForEmail1()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_EMAIL_ADDRESS1_TOO_LONG",
					new Object[] { shippingAddress.getEmailAddress1().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (shippingAddress.getEmailAddress2() != null && shippingAddress.getEmailAddress2().getValue() != null
				&& shippingAddress.getEmailAddress2().getValue().length() > getMaxLengthForEmail2()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_EMAIL_ADDRESS2_TOO_LONG",
					new Object[] { shippingAddress.getEmailAddress2().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (shippingAddress.getTelephone1() != null && shippingAddress.getTelephone1().getValue() != null
				&& shippingAddress.getTelephone1().getValue().length() > getMaxLengthForPhone1()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_TELEPHONE1_TOO_LONG",
					new Object[] { shippingAddress.getTelephone1().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (shippingAddress.getTelephone2() != null && shippingAddress.getTelephone2().getValue() != null
				&& shippingAddress.getTelephone2().getValue().length() > getMaxLengthForPhone2()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_TELEPHONE2_TOO_LONG",
					new Object[] { shippingAddress.getTelephone2().getValue() }, LOGGER.getResourceBundleName()));
		}
		// Mobile phone 1 is again compared against getMaxLengthForPhone3.
		if (shippingAddress.getMobilePhone1() != null && shippingAddress.getMobilePhone1().getValue() != null
				&& shippingAddress.getMobilePhone1().getValue().length() > getMaxLengthForPhone3()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_MOBILEPHONE1_TOO_LONG",
					new Object[] { shippingAddress.getMobilePhone1().getValue() }, LOGGER.getResourceBundleName()));
		}
		if (shippingAddress.getFax1() != null && shippingAddress.getFax1().getValue() != null
				&& shippingAddress.getFax1().getValue().length() > getMaxLengthForFax()) {
			validationErrors.add(new ApplicationError((short) 2, "_ERR_SHIPPING_ADDRESS_FAX1_TOO_LONG",
					new Object[] { shippingAddress.getFax1().getValue() }, LOGGER.getResourceBundleName()));
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, validationErrors);
		}
		// Returns a new, non-null list. The calling shipping method folds it into the single
		// wrapped error.
		return validationErrors;
	}

	/**
	 * Takes a raw List, and each element is cast to ApplicationError as it is read, so the list
	 * must hold only ApplicationError objects or the cast throws ClassCastException.
	 */
	private ApplicationError constructShippingAddressError(List validationErrors, GiftListType giftList, ContactInfoType registrantAddress,
			String primaryErrorKey) throws AbstractApplicationException {
		// Returns null for an empty list. Both shipping methods call it only after checking that
		// their list is non-empty.
		if (!validationErrors.isEmpty()){
			// The array has one slot per collected error, and the slots are filled in list order,
			// so message k belongs to the k-th error collected.
			String[] errMessages = new String[validationErrors.size()];
			int i = 0;
			Iterator it = validationErrors.iterator();
			while(it.hasNext()){
				ApplicationError appErr = (ApplicationError) it.next();
				// Only the message text is kept, taken at this moment. The wrapped error does not
				// hold the inner error objects or their keys.
				String message = appErr.getLocalizedMessage();
				errMessages[i] = message;
				i++;
			}
			// The wrapper is built with 2 as its first argument and the caller's primaryErrorKey
			// as its key. For example, three inner errors give a three-element message array
			// passed as its parameters.
			return new ApplicationError((short) 2, primaryErrorKey, errMessages, LOGGER.getResourceBundleName());
		} else {
			return null;
		}
	}
}
