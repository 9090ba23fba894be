/*
 * Describes the fields of one queued e-mail as getter and setter pairs.
 */
package com.ibm.commerce.digitalmedia.mediafolder.utils;

/**
 * An e-mail that the media store queues for the mail daemon: sender, receivers, subject and
 * message.
 */
public interface EmailData {
	public void setSubject(String subject);
	public String getSubject();
	public void setMessage(String message);
	public String getMessage();
	/**
	 * createEmailEntry writes only the sender address, not this number.
	 */
	public void setSenderID(int senderId);
	public int getSenderID();
	public void setSenderEmailAddress(String address);
	public String getSenderEmailAddress();
	/** the receivers' addresses, separated by commas */
	public void setReceivingEmailAddresses(String addresses);
	/**
	 * Written as given into CERECEIVER; no splitting of the addresses happens here.
	 */
	public String getReceivingEmailAddresses();
	/** the kind of mail for the daemon (CEFIELD2): N, R or X (new, renewed, cancelled) and DS, PS or AS (duration, package, amount subscription); none for folder mail */
	public void setField2(String field2);
	public String getField2();
}
