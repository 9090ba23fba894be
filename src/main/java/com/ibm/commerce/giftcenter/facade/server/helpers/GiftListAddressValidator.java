package com.ibm.commerce.giftcenter.facade.server.helpers;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListPurchaseRecordType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListRegistrantType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;

import java.util.List;

/**
 * Each method returns the validation problems as a list rather than throwing, so callers can
 * gather all errors for one request; the exception is kept for failures of the check itself.
 */
public interface GiftListAddressValidator {

	/**
	 * Constant fields in an interface are implicitly public, static and final, so every
	 * implementation inherits these.
	 */
	static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	/**
	 * Fully qualified interface name, usable as a lookup key or logger name.
	 */
	static final String NAME = GiftListAddressValidator.class.getName();

	/**
	 * Validate a primary <code>GiftListRegistrantType</code> containing
	 * an address attribute during a newGiftList operation
	 * @param giftList input <code>GiftListType</code>
	 * @param registrant input <code>GiftListRegistrantType</code> containing
	 * users own (billing) address
	 * @return list of errors resulting from validating the address
	 * @throws AbstractApplicationException if an error occurs during validation
	 */
	List<ApplicationError> validateRegistrantAddressOnCreate(
			GiftListType giftList, GiftListRegistrantType registrant)
			throws AbstractApplicationException;

	/**
	 * Validate a primary <code>GiftListRegistrantType</code> containing
	 * an address attribute during an updateGiftList operation
	 * @param giftList
	 * @param registrant input <code>GiftListRegistrantType</code> containing
	 * users own (billing) address
	 * @return list of errors
	 * @throws AbstractApplicationException if an error occurs during validation
	 */
	List<ApplicationError> validateRegistrantAddressOnUpdate(
			GiftListType giftList, GiftListRegistrantType registrant)
			throws AbstractApplicationException;

	/**
	 * Validate a co-<code>GiftListRegistrantType</code> containing
	 * an address attribute during a newGiftList operation
	 * @param giftList
	 * @param coRegistrant
	 * @return list of errors
	 * @throws AbstractApplicationException
	 */
	List<ApplicationError> validateCoRegistrantAddressOnCreate(
			GiftListType giftList, GiftListRegistrantType coRegistrant)
			throws AbstractApplicationException;

	/**
	 * Validate a co-<code>GiftListRegistrantType</code> containing
	 * an address attribute during an updateGiftList operation
	 * @param giftList
	 * @param coRegistrant
	 * @return list of errors
	 * @throws AbstractApplicationException
	 */
	List<ApplicationError> validateCoRegistrantAddressOnUpdate(
			GiftListType giftList, GiftListRegistrantType coRegistrant)
			throws AbstractApplicationException;

	/**
	 * Validate the shipping address of a gift list as part of a create gift list operation
	 * @param giftList input <code>GiftListType</code>
	 * @param contactInfo input <code>ContactInfoType</code> containing the
	 * shipping address (as part of a <code>ShipInfoType</code>)
	 * @param addressId optional address ID
	 * @return list of errors resulting from validating the address
	 * @throws AbstractApplicationException if an error occurs during validation
	 */
	List<ApplicationError> validateShippingAddressOnCreate(
			GiftListType giftList, ContactInfoType contactInfo, String addressId)
			throws AbstractApplicationException;

	/**
	 * Validate the shipping address of a gift list as part of an update gift list operation
	 * @param giftList input <code>GiftListType</code>
	 * @param contactInfo input <code>ContactInfoType</code> containing the
	 * shipping address (as part of a <code>ShipInfoType</code>)
	 * @param addressId optional address ID
	 * @return list of errors resulting from validating the address
	 * @throws AbstractApplicationException if an error occurs during validation
	 */
	List<ApplicationError> validateShippingAddressOnUpdate(
			GiftListType giftList, ContactInfoType contactInfo, String addressId)
			throws AbstractApplicationException;

	/**
	 * Validate the purchaser address of a gift list as part of a create gift list operation
	 * @param giftList input <code>GiftListType</code>
	 * @param purchaseRecord input <code>GiftListPurchaseRecordType</code> attached to
	 * the input <code>GiftListType</code> that contains the purchaser's address
	 * @return list of errors resulting from validating the address
	 * @throws AbstractApplicationException if an error occurs during validation
	 */
	List<ApplicationError> validatePurchaserAddressOnCreate(
			GiftListType giftList, GiftListPurchaseRecordType purchaseRecord)
			throws AbstractApplicationException;

	/**
	 * Validate the purchaser address of a gift list as part of an update gift list operation
	 * @param giftList input <code>GiftListType</code>
	 * @param purchaseRecord input <code>GiftListPurchaseRecordType</code> attached to
	 * the input <code>GiftListType</code> that contains the purchaser's address
	 * @return list of errors resulting from validating the address
	 * @throws AbstractApplicationException if an error occurs during validation
	 */
	List<ApplicationError> validatePurchaserAddressOnUpdate(
			GiftListType giftList, GiftListPurchaseRecordType purchaseRecord)
			throws AbstractApplicationException;


}
