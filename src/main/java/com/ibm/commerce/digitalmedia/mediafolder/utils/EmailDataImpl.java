/*
 * A plain holder for a queued e-mail's fields with no checks: the strings stay null and the sender
 * number stays 0 until set.
 */
package com.ibm.commerce.digitalmedia.mediafolder.utils;

/**
 * The e-mail that the media store queues for the mail daemon.
 */
public class EmailDataImpl implements EmailData {
	private String subject;
	private String message;
	private int senderId;
	private String senderEmailAddress;
	private String receivingEmailAddresses;
	private String field2;

	/**
	 * Setters store each value as passed, and nothing is trimmed or validated.
	 */
	public void setSubject(String s) { subject = s; }
	public String getSubject() { return subject; }
	public void setMessage(String s) { message = s; }
	public String getMessage() { return message; }
	public void setSenderID(int id) { senderId = id; }
	public int getSenderID() { return senderId; }
	public void setSenderEmailAddress(String s) { senderEmailAddress = s; }
	public String getSenderEmailAddress() { return senderEmailAddress; }
	public void setReceivingEmailAddresses(String s) { receivingEmailAddresses = s; }
	public String getReceivingEmailAddresses() { return receivingEmailAddresses; }
	/**
	 * Null for folder mail, which createEmailEntry then writes to CEFIELD2 as given.
	 */
	public void setField2(String s) { field2 = s; }
	public String getField2() { return field2; }
}
