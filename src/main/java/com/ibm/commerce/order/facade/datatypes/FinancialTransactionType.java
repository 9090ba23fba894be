package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 *  State object(s) relating to a transaction
 *
 */
public interface FinancialTransactionType {
    /**
     *  The identifier of the financial transaction
     */
	FinancialTransactionIdentifierType getFinancialTransactionIdentifier();

	/**
	 * The identifier is its own type, so it can also stand alone as a document element.
	 */
	void setFinancialTransactionIdentifier(
			FinancialTransactionIdentifierType value);

    /**
     *  The type of financial transaction
     */
	Object getTransactionType();

	/**
	 * Typed as Object; check the runtime type before casting.
	 */
	void setTransactionType(Object value);

    /**
     *  The requested transaction amount
     */
	MonetaryAmountType getRequestAmount();

	void setRequestAmount(MonetaryAmountType value);

    /**
     *  the status of the transaction
     */
	Object getStatus();

	/**
	 * Typed as Object, not as FinancialTransactionStatusEnumerationType; check the runtime type
	 * before casting.
	 */
	void setStatus(Object value);

	String getReasonCode();

	void setReasonCode(String value);

	String getResponseCode();

	void setResponseCode(String value);

    /**
     *  PSP generated id for the transaction
     */
	String getReferenceNumber();

	/**
	 * The reference number comes from the PSP, while the tracking ID and merchant order number are
	 * separate keys.
	 */
	void setReferenceNumber(String value);

    /**
     *  a tracking id for the transaction
     */
	String getTrackingID();

	void setTrackingID(String value);

    /**
     *  The merchants own order number
     */
	String getMerchantOrderNumber();

	void setMerchantOrderNumber(String value);

    /**
     *  The results of the address verification for this order.
     */
	String getAvsCode();

	void setAvsCode(String value);

    /**
     *  the paymentInstruction id that will be used to notify when the transaction ID is related to paymentimmediate 
     *  synchronous calls
     */
	String getPaymentInstructionID();

	void setPaymentInstructionID(String value);

    /**
     *  Time that the transaction is created
     */
	Object getRequestTime();

	/**
	 * Request, last-update and expiration times are all Object; their concrete time type is not
	 * fixed here.
	 */
	void setRequestTime(Object value);

    /**
     *  Time stamp from the PSP for updated time
     */
	Object getLastUpdate();

	void setLastUpdate(Object value);

    /**
     *  Time stamp from the PSP of the transaction timeout
     */
	Object getExpirationTime();

	void setExpirationTime(Object value);

    /**
     *  This is a free space to add the known fields and their values in a key-value pair combination.
     *  This slot will be used to introduce the PSP specific values to the configured commerce system
     */
	List getPaymentProtocolData();

    /**
     *  This is a free space to add the known fields and their values in a key-value pair combination.
     *  This slot can be used to introduce the transaction level extension data to the configured 
     *  commerce system
     */
	List getTransactionExtensionData();

	UserDataType getUserData();

	/**
	 * Extra data without a field here; the two List slots above take key-value pairs.
	 */
	void setUserData(UserDataType value);

}
