/*
 * Carries the per-message settings that JCAEmailInteraction applies as headers: sender, subject,
 * TO, CC and BCC address strings, reply-to and an alternative charset, plus the standard function
 * name, interaction verb and execution timeout. Every field starts as null, and transport_id
 * starts as 0. A null value makes the interaction leave the header as parsed from the input
 * record. Address strings go through JavaMail's InternetAddress.parse, so a single string may hold
 * several comma-separated addresses.
 */
package com.ibm.commerce.messaging.adapters.jcaemail;

import java.io.Serializable;

import javax.resource.cci.InteractionSpec;

/**
 * This implementation of <code>javax.resource.cci.InteractionSpec</code>
 * contains attributes that are necessary to create email. 
 *
 */

public class JCAEmailInteractionSpec implements InteractionSpec, Serializable
{
	/** Copyright identifier */
	static final public String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 2000,2001,2003";

  	private String functionName    = (String)null;
  	private String interactionVerb = (String)null;
  	private String executionTimeout = (String)null;

 	// The sender of e-mail
 	private String sender = null;

 	// The subject of e-mail
 	private String subject = null;

 	// The recipients list
 	private String recipients_list = null;
	
 	// The cc recipients list
 	private String cc_recipients_list = null;
	
 	// The bcc recipients list
 	private String bcc_recipients_list = null;
 	
 	// The Content Type
 	private String content_type = null;
    
    // The email transport id
    private long transport_id = 0;

 	// Alternative encoding
 	private String alt_encoding = null;

 	// Reply To
   	private String replyTo = null;

   	// Retry duration
 	private String retryDuration = null;

   /**
    * Only the first address parsed from this string becomes From, and an empty string is treated
    * like null.
    */
   public String getSender() {
       return sender;
   }

   public void setSender(String sender) {
       this.sender = sender;
   }

   public String getSubject() {
       return subject;
   }

   public void setSubject(String subject) {
       this.subject = subject;
   }

   /**
    * This list is parsed strictly, so malformed addresses fail the interaction with CommException.
    */
   public String getRecipients_list() {
       return recipients_list;
   }

   public void setRecipients_list(String recipients_list) {
       this.recipients_list = recipients_list;
   }

   /**
    * This list is parsed leniently, like the BCC and reply-to strings.
    */
   public String getCC_Recipients_list() {
       return cc_recipients_list;
   }

   public void setCC_Recipients_list(String cc_recipients_list) {
       this.cc_recipients_list = cc_recipients_list;
   }

   public String getBCC_Recipients_list() {
       return bcc_recipients_list;
   }

   public void setBCC_Recipients_list(String bcc_recipients_list) {
       this.bcc_recipients_list = bcc_recipients_list;
   }

   public String getContentType() {
       return content_type;
   }

   public void setContentType(String aContentType) {
       this.content_type = aContentType;
   }

   public long getTransport_id() {
       return transport_id;
   }

   public void setTransport_id(long transport_id) {
       this.transport_id = transport_id;
   }

   /**
    * Any non-empty value is used as the charset name for the subject and for the display names of
    * every address field.
    */
   public String getAlt_encoding() {
       return alt_encoding;
   }

   public void setAlt_encoding(String alt_encoding) {
       this.alt_encoding = alt_encoding;
   }

   public String getFunctionName() {
       return functionName;
   }

   public void setFunctionName(String functionName) {
       this.functionName = functionName;
   }

   public String getInteractionVerb() {
       return interactionVerb;
   }

   public void setInteractionVerb(String interactionVerb) {
       this.interactionVerb = interactionVerb;
   }

   public String getExecutionTimeout() {
       return executionTimeout;
   }

   public void setExecutionTimeout(String executionTimeout) {
       this.executionTimeout = executionTimeout;
   }

   	/**
   	 * Unlike the sender, an empty string here is not skipped and is still parsed and applied.
   	 */
   	public String getReplyTo() {
       return replyTo;
   }

   public void setReplyTo(String replyTo) {
       this.replyTo = replyTo;
   }

   public void setRetryDuration(String retryDuration) {
       this.retryDuration = retryDuration;
   }

}
