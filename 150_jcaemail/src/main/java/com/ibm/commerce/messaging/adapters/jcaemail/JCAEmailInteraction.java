/*
 * Builds and sends one email per call through JavaMail. The caller's Streamable record is written
 * to bytes and parsed as a MIME message, and only its multipart body is copied into a fresh
 * message. That message takes its recipients, sender, reply-to, subject and optional charset from
 * the interaction spec. Session and send settings come from the managed connection behind the
 * wrapped connection, so execute must run before close clears it. Failures from parsing, building
 * and sending reach the caller as CommException, while empty input only logs a warning.
 */
package com.ibm.commerce.messaging.adapters.jcaemail;

import com.ibm.commerce.messaging.adapters.jcautil.JCATraceHelper;
import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Date;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.Streamable;
import javax.resource.spi.CommException;

/**
 * Implementation of the Interaction interface that can send JavaMail
 * messages into a JavaMail resource adapter.
 * 
 */
public class JCAEmailInteraction implements Interaction {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";   
    
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailInteraction";
    private static final String LOGGER_NAME = "jcaemail";

    /**
     * Set by the constructor and set to null by close; execute reaches the mail session and the
     * partial-send setting through it.
     */
    private JCAEmailConnection connection;

    /**
     * Constructs an JCAEmailInteraction.
     */
    public JCAEmailInteraction(Connection con) {
        // Any Connection that is not a JCAEmailConnection fails here with ClassCastException,
        // before any interaction is possible.
        connection = (JCAEmailConnection) con;
    }

    /**
     * return the Connection
     */
    public Connection getConnection() {
    	return connection;
    }

    /**
     * clean up any resources held by the Interaction
     */
    public void close() throws ResourceException {
        // Only drops this interaction's reference; the connection itself is left open, and a later
        // execute would dereference null.
        connection = null;
    }

    /**
     * Send a JavaMail message to the mail server via the JavaMail RA
     * 
     * This operation will only handle Streamable Records.
     *  
     * @param interactionspec (assumed not to be null) Defines the recipients,
     * sender, reply-to, subject and encoding of the JavaMail message to be delivered
     * 
     * @param in Must be a Streamable Record
     * 
     * @return boolean indicating success of execution of input record.  Can
     * be false if there was no content.
     *  
     */
    public boolean execute(InteractionSpec interactionspec, Record in, Record out)
        throws ResourceException {
        
    	final String methodName = "execute(InteractionSpec, Record, Record)";
    	if (WASTrace.isTracing(LOGGER_NAME)) {
            Object[] parms = { interactionspec, in, out };
            WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
        }
        
        // A spec of another type throws ClassCastException, which is not turned into a
        // ResourceException.
        JCAEmailInteractionSpec ispec = (JCAEmailInteractionSpec) interactionspec;       
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The record must be Streamable; its write fills the buffer, and an IOException is
        // rethrown as CommException with the generic error text.
        if (in!=null)
          try {
            ((Streamable) in).write(os);
          } catch (IOException ioe) {
            Object[] parms = { ioe.getMessage() };
            String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_MS_GENERIC_EXCEPTION", parms);            
            WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
            throw new CommException(tmp);
          }
        // A null record or one that writes zero bytes is not an error: a warning is logged and
        // false is returned without contacting the mail server.
        if (in==null || os.toByteArray().length==0) {
        	String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_CONTENTEMPTY", null);            
            WASLog.warnText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
        	return false;
        }
        // The buffered bytes are parsed as a complete MIME message, headers included, so the
        // record must hold a well-formed message and not just a body.
        ByteArrayInputStream bIn = new ByteArrayInputStream(os.toByteArray());
        MimeMessage message = null;
        try {
            // Creating a Mime Message from the byte stream
            MimeMessage mimeMessage = new MimeMessage(
            		((JCAEmailConnection) connection).getManagedConnection().getSession(),
            		bIn); 
            // The parsed content must be a multipart; a single-part body makes this cast throw
            // ClassCastException, which the catches below do not convert.
            MimeMultipart multipart = (MimeMultipart)mimeMessage.getContent();
            
            // Creating a message to be populated
            message = new MimeMessage(
            		((JCAEmailConnection) connection).getManagedConnection().getSession()
            		);
            // Only the body is carried over: headers in the streamed message are dropped, so every
            // address and the subject come solely from the spec.
            message.setContent(multipart);
            
            // When non-null and non-empty, this charset re-encodes the personal names of every
            // address list and the subject.
            String altencod = ispec.getAlt_encoding();
            // recipients list
            String to = ispec.getRecipients_list();
            if (to != null) {
               InternetAddress[] toAddress = InternetAddress.parse(to);
               if (altencod!=null && !altencod.equals(""))
                   for ( int i = 0; i < toAddress.length; i++)
                       toAddress[i].setPersonal( toAddress[i].getPersonal(), altencod);
            
               message.setRecipients(Message.RecipientType.TO,  toAddress);
               
               if (WASTrace.isTracing(LOGGER_NAME)) {
                   Object[] parms = { "Recipient" , to };
            	   String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", parms);            
            	   WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
               }
            }
            
            //Sender
            String sender = ispec.getSender();
            // The sender must be non-empty, whereas the other fields are skipped only when null,
            // so an empty reply-to or CC string is still parsed and set.
            if(sender!=null && sender.length()>0) {
               InternetAddress[] senderAddress = InternetAddress.parse(sender,false);
               if (altencod!=null && !altencod.equals(""))
                   for ( int i = 0; i < senderAddress.length; i++)
                       senderAddress[i].setPersonal( senderAddress[i].getPersonal(), altencod);            
               message.setFrom(senderAddress[0]);
              
               if (WASTrace.isTracing(LOGGER_NAME)) {
                   Object[] parms = { "Sender" , sender };
            	   String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", parms);            
            	   WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
               }
            }   
            //ReplyTo
            String replyTo = ispec.getReplyTo();
            if(replyTo!=null) {
               InternetAddress[] replyToAddress = InternetAddress.parse(replyTo,false);
               if (altencod!=null && !altencod.equals(""))
                   for ( int i = 0; i < replyToAddress.length; i++)
                       replyToAddress[i].setPersonal( replyToAddress[i].getPersonal(), altencod);            
               message.setReplyTo(replyToAddress);
               if (WASTrace.isTracing(LOGGER_NAME)) {
                   Object[] parms = { "ReplyTo" , replyTo };
            	   String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", parms);            
            	   WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
               }

            }
           
            //Subject
            String subject = ispec.getSubject(); 
            if(subject!=null) {
          		// The charset is applied to the subject only in this branch; without it the
          		// subject is set with the platform default encoding.
          		if (altencod!=null && !altencod.equals("")) {
          		   message.setSubject(subject, altencod);
                   if (WASTrace.isTracing(LOGGER_NAME)) {
                       Object[] parms = { "Alt_Encoding" , altencod };
                	   String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", parms);            
                	   WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
                   }
          		}
          		else
          		   message.setSubject(subject);
            
                if (WASTrace.isTracing(LOGGER_NAME)) {
                    Object[] parms = { "Subject" , subject };
                	String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", parms);            
                	WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
                }
            }
            
            // CC recipients list
            String cc = ispec.getCC_Recipients_list();
            if (cc != null) {
                InternetAddress[] ccAddress = InternetAddress.parse(cc,false);
                if (altencod!=null && !altencod.equals(""))
                    for ( int i = 0; i < ccAddress.length; i++)
                        ccAddress[i].setPersonal( ccAddress[i].getPersonal(), altencod);            
                message.setRecipients(Message.RecipientType.CC,  ccAddress);
                if (WASTrace.isTracing(LOGGER_NAME)) {
                    Object[] parms = { "CC" , cc };
                	String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", parms);            
                	WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
                }
            }
          
            // BCC recipients list
            String bcc = ispec.getBCC_Recipients_list();
            if (bcc != null) {
                InternetAddress[] bccAddress = InternetAddress.parse(bcc,false);
                if (altencod!=null && !altencod.equals(""))
                    for ( int i = 0; i < bccAddress.length; i++)
                        bccAddress[i].setPersonal( bccAddress[i].getPersonal(), altencod);            
                message.setRecipients(Message.RecipientType.BCC,  bccAddress);
                if (WASTrace.isTracing(LOGGER_NAME)) {
                    Object[] parms = { "BCC" , bcc };
                	String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", parms);            
                	WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
                }
            }
          
            // Null here means none of TO, CC or BCC was set. The CommException thrown is not a
            // MessagingException, so it passes the catches below unchanged.
            if ( message.getAllRecipients() == null) {
                String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_NORECIPIENTSSPECIFIED", null);            
                WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
                throw new CommException(tmp);
            }
        } catch (MessagingException me) {
            WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, me.getLocalizedMessage());                
            throw new CommException(me.getLocalizedMessage());
        } catch (IOException ioe) {
            WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, ioe.getLocalizedMessage());                
            throw new CommException(ioe.getLocalizedMessage());
        }
        
        try {
			// The date is stamped just before sending, after all headers are built.
			message.setSentDate(new Date());
			
			((JCAEmailConnection) getConnection()).getManagedConnection().getTransport();			
			// Transport.send takes its session from the message, which was built with the managed
			// connection's session.
			Transport.send(message);
		} catch (SendFailedException se) { 
			// Must be caught before MessagingException, its superclass. When sendpartial is "true"
			// in any case and some addresses were accepted, the failure is only traced and execute
			// still returns true.
			if ( ((JCAEmailConnection) getConnection()).getManagedConnection().getSendpartial().equalsIgnoreCase("true") &&
        	     ( ((SendFailedException)se).getValidSentAddresses() != null ) ) {
				if (WASTrace.isTracing(LOGGER_NAME)) {
                	String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_JM_EMAIL_SENTADDRESSES",
                			((SendFailedException)se).getValidSentAddresses());           
                	WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
                }
			}
        	else
        	{
        		// Either partial sending is off or no address was accepted, so the whole send
        		// counts as failed.
        		Object[] parms = { ((MessagingException)se).getMessage() };
        		String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_MSGSENDMESSAGINGEXC", parms);            
        		WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
        		throw new CommException(tmp);	
        	}
		} catch (MessagingException me) {
            Object[] parms = { me.getMessage() };
            String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_MSGSENDMESSAGINGEXC", parms);            
            WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
            throw new CommException(tmp);
			
		}
       
        if (WASTrace.isTracing(LOGGER_NAME))
			WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
		// True means Transport.send completed or partial delivery was accepted.
		return true;
    }

    /**
     * Send a message of type input. No output record is produced;
     * null is always returned.
     *
     * @param interactionspec (assumed not to be null) Defines the
     * JavaMail message to be delivered
     *
     * @param input Must be a Streamable Record
     */
    public Record execute(InteractionSpec interactionspec, Record input)
        throws ResourceException {
        // The boolean result is dropped, so empty input and a successful send both return null
        // here.
        execute(interactionspec, input, null);
        return null;
    }


    /**
     * No warnings are ever collected, so this returns null and clearWarnings has nothing to reset.
     */
    public ResourceWarning getWarnings() throws ResourceException {
        // No warnings
        return null;
    }

    public void clearWarnings() throws ResourceException {
        // No warnings

    }
 
}
