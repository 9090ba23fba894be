package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.EmailAddressType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

/**
 * Holds order level notification information
 */

public interface OrderNotificationInfoType {

	/**
	 * A list of e-mail information for notification information business object New e-mail information objects may be added to this list.
	 */

	public List getEMail();
	/**
	 * A list of SMS information objects for notification information business object New SMS information objects may be added to this list.
	 */

	public List getSMS();
	/**
	 * E-Mail address used when sending notifications for all e-mails being sent for this order.
	 */

	public EmailAddressType getAllEMailsRecipient();

	/**
	 * E-Mail address used when sending notifications for all e-mails being sent for this order.
	 */

	public void setAllEMailsRecipient(EmailAddressType allEMailsRecipient);

	/**
	 * E-Mail address used when sending notifications for order received e-mails.
	 */

	public EmailAddressType getOrderReceivedEMailRecipient();

	/**
	 * E-Mail address used when sending notifications for order received e-mails.
	 */

	public void setOrderReceivedEMailRecipient(EmailAddressType orderReceivedEMailRecipient);

	/**
	 * E-Mail address used when sending notifications for order canceled e-mails.
	 */

	public EmailAddressType getOrderCancelEMailRecipient();

	/**
	 * E-Mail address used when sending notifications for order canceled e-mails.
	 */

	public void setOrderCancelEMailRecipient(EmailAddressType orderCancelEMailRecipient);

	/**
	 * E-Mail address used when sending merchant notifications for order canceled e-mails.
	 */

	public EmailAddressType getOrderCancelForMerchantEMailRecipient();

	/**
	 * E-Mail address used when sending merchant notifications for order canceled e-mails.
	 */

	public void setOrderCancelForMerchantEMailRecipient(EmailAddressType orderCancelForMerchantEMailRecipient);

	/**
	 * E-Mail address used when sending notifications for order changed e-mails.
	 */

	public EmailAddressType getOrderChangedEMailRecipient();

	/**
	 * E-Mail address used when sending notifications for order changed e-mails.
	 */

	public void setOrderChangedEMailRecipient(EmailAddressType orderChangedEMailRecipient);

	/**
	 * E-Mail address used when sending notifications for release ship notify e-mails.
	 */

	public EmailAddressType getReleaseShipNotifyEMailRecipient();

	/**
	 * E-Mail address used when sending notifications for release ship notify e-mails.
	 */

	public void setReleaseShipNotifyEMailRecipient(EmailAddressType releaseShipNotifyEMailRecipient);

	/**
	 * Notify merchant in a manner other than e-mail.
	 */

	public String getMerchantNotify();

	/**
	 * Notify merchant in a manner other than e-mail.
	 */

	public void setMerchantNotify(String merchantNotify);

	/**
	 * Notify shopper in a manner other than e-mail.
	 */

	public String getShopperNotify();

	/**
	 * Notify shopper in a manner other than e-mail.
	 */

	public void setShopperNotify(String shopperNotify);

	/**
	 * The process to send notification to merchant when a shopper submits an order.
	 */

	public String getOrderSubmittedNotify();

	/**
	 * The process to send notification to merchant when a shopper submits an order.
	 */

	public void setOrderSubmittedNotify(String orderSubmittedNotify);

	/**
	 * Business object that holds name-value pairs of user-defined data.
	 */

	public UserDataType getUserData();

	/**
	 * Business object that holds name-value pairs of user-defined data.
	 */

	public void setUserData(UserDataType userData);

}
