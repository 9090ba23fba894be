/*
 * Sends one e-mail per call. execute writes the input record into a byte buffer and parses those
 * bytes into a MimeMessage tied to the managed connection's mail Session. It then overlays the
 * recipients, sender, reply-to, subject, CC and BCC from a JCAEmailInteractionSpec and hands the
 * message to Transport.send. Failures while streaming, building or sending are logged and rethrown
 * as CommException, while a null or empty input only logs a warning and returns false. During
 * sending, a refused socket connection and other messaging failures are reported to the managed
 * connection as CONNECTION_ERROR_OCCURRED events.
 */
package com.ibm.commerce.messaging.adapters.jcaemail;

import com.ibm.commerce.messaging.adapters.jcautil.JCATraceHelper;
import com.ibm.commerce.ras.WASLog;
import com.ibm.commerce.ras.WASTrace;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.ConnectException;
import java.util.Date;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.SendFailedException;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.ResourceWarning;
import javax.resource.cci.Streamable;
import javax.resource.spi.CommException;
import javax.resource.spi.ConnectionEvent;

/**
 * This implementation of <code>javax.resource.cci.Interaction</code> allows
 * an application to send e-mails.
 *
 */
public class JCAEmailInteraction implements Interaction {

	/** Copyright identifier */
	static final public String  COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 2000,2001,2003";

	private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailInteraction";
	
	// Logger name inside JCA/EMAIL adapter
	private static final String LOGGER_NAME = "jcaemail";

	/** Encapsulated Connection object. */
   	private JCAEmailConnection connection;

   	/**
   	 * Any Connection that is not a JCAEmailConnection fails here with ClassCastException.
   	 */
   	public JCAEmailInteraction(Connection con)
   		{
       	connection = (JCAEmailConnection) con;
   		}

   	public Connection getConnection() {
       	return connection;
	}

	/**
	 * After close, execute must not be called, because it dereferences this field to reach the
	 * managed connection.
	 */
	public void close() throws ResourceException {
       	connection = null;
	}

	/**
	 * Execute an interaction.
	 * @param interactionspec execution specification for the interaction.
	 * @param in input emails as <TT>Record</TT>.
	 * @param out is not used.
	 * @return true execution was successful or false.
	 */
	public boolean execute(InteractionSpec interactionspec, Record in, Record out) throws ResourceException
	{
		// Holds a value only when tracing is enabled, and the error and warning log calls below
		// pass whatever it holds.
		String methodName=null;
		if (WASTrace.isTracing(LOGGER_NAME))
		{
			methodName="execute(InteractionSpec, Record, Record)";
			Object[] parms = new Object[] { interactionspec, in, out };
			WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		}
	
		//Extract input parameters from interaction spec
		JCAEmailInteractionSpec ispec = (JCAEmailInteractionSpec) interactionspec;
	
	
		//extract email content from the input record
		//currently JavaMail can handle the input only from input stream
		//converting the input record to a byte stream
		ByteArrayOutputStream os = new ByteArrayOutputStream();
	    
		// The record must implement Streamable, since its whole content is written into the buffer
		// and later parsed by JavaMail as a complete message with headers and body.
		if (in != null) {
	    	try {
	        	((Streamable) in).write(os);
	    	}
	    	catch (IOException ioe) {
				Object[] parms = new Object[] { ioe.getMessage() };
				String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_MS_GENERIC_EXCEPTION", 
																	parms);
				WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
				// An IOException while streaming the record aborts the interaction before any
				// message is built.
				throw new CommException(tmp);
	    	}
		}
	
		//Check if the input stream contains any data
	    
		if( in != null && os.toByteArray().length != 0) 
		{
			// Reached only when the record produced at least one byte, and headers set below
			// replace any same-named headers parsed from these bytes.
			ByteArrayInputStream bIn = new ByteArrayInputStream( os.toByteArray());
	   
			//Create MimeMessage object
			MimeMessage message = null;
			try {
				message = new MimeMessage(
	     		             connection.getManagedConnection().getSession(),
	         		         bIn);
	        
				//Extract recipients list from interaction spec
				//Build MimeMessage.RecipientType part
	        
				boolean useAltEncoding = false;
				String altencod = ispec.getAlt_encoding();
				// Any non-empty alt_encoding switches the display names of every address list and
				// the subject to that charset, while null or "" keeps JavaMail's defaults.
				if (altencod != null && altencod.length() != 0) useAltEncoding = true;
	        	
				String to = ispec.getRecipients_list();
				if (to != null) {
					// The TO list uses the strict one-argument parse, whereas sender, reply-to, CC
					// and BCC use the lenient parse(..., false).
					InternetAddress[] toAddress = InternetAddress.parse(to);
	    	    
					if (useAltEncoding) 
					{
						for (int i = 0; i < toAddress.length; ++i)
						{
							// Re-encodes each existing display name in the alternative charset; an
							// unknown charset throws UnsupportedEncodingException, which the
							// IOException handler below turns into CommException.
							toAddress[i].setPersonal(toAddress[i].getPersonal(),altencod);
						}
					}
					
					message.setRecipients(Message.RecipientType.TO, toAddress);
					if( WASTrace.isTracing( LOGGER_NAME ))
				    {
						Object[] parms = new Object[] { "Recipient", to };
						String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", 
																			parms);
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
					}
				}
	
				//Extract sender from interaction spec
				String sender = ispec.getSender();
				// Unlike the other fields, an empty sender string is treated the same as null and
				// leaves any From header from the input untouched.
				if (sender != null && sender.length() > 0) 
				{
					InternetAddress[] senderAddress = InternetAddress.parse(sender, false);
					if (useAltEncoding) 
					{
						for (int i = 0; i < senderAddress.length; ++i)
						{
							senderAddress[i].setPersonal(senderAddress[i].getPersonal(),altencod);
						}
					}
					// Only the first parsed address becomes From, so for "a@x, b@y" b@y is
					// dropped.
					message.setFrom(senderAddress[0]);
					if( WASTrace.isTracing( LOGGER_NAME ))
				    {
						Object[] parms = new Object[] { "Sender", sender };
						String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", 
																			parms);
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
					}
				}
	
				//Extract reply to 
				String replyTo = ispec.getReplyTo();
				// An empty reply-to string is not skipped, unlike the sender.
				if (replyTo != null) 
				{
					InternetAddress[] replyToAddress = InternetAddress.parse(replyTo, false);
					if (useAltEncoding) 
					{
						for (int i = 0; i < replyToAddress.length; ++i)
						{
							replyToAddress[i].setPersonal(replyToAddress[i].getPersonal(),altencod);
						}
					}
					message.setReplyTo(replyToAddress);
					if( WASTrace.isTracing( LOGGER_NAME ))
				    {
						Object[] parms = new Object[] { "ReplyTo", replyTo };
						String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", 
																			parms);
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
					}
				}
	
	
				//Extract the subject from interaction spec
				String subject = ispec.getSubject();
				if (subject != null) 
				{
					// The subject is encoded with the alternative charset, and the charset name
					// itself is traced as well.
					if (useAltEncoding) 
					{
						message.setSubject(subject, altencod);
						if( WASTrace.isTracing( LOGGER_NAME ))
					    {
							Object[] parms = new Object[] { "Alt_Encoding", altencod };
							String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", 
																				parms);
							WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
						}
					}
					else
						message.setSubject(subject);
					if( WASTrace.isTracing( LOGGER_NAME ))
				    {
						Object[] parms = new Object[] { "Subject", subject };
						String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", 
																			parms);
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
					}
				}
	
				//Extract CC recipients list from interaction spec
				//Build MimeMessage.RecipientType part
				String cc = ispec.getCC_Recipients_list();
				if (cc != null) 
				{
					InternetAddress[] ccAddress = InternetAddress.parse(cc, false);
					if (useAltEncoding) 
					{
						for (int i = 0; i < ccAddress.length; ++i)
						{
							ccAddress[i].setPersonal(ccAddress[i].getPersonal(),altencod);
						}
					}
					message.setRecipients(Message.RecipientType.CC, ccAddress);
					if( WASTrace.isTracing( LOGGER_NAME ))
				    {
						Object[] parms = new Object[] { "CC", cc };
						String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", 
																			parms);
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
					}
				
				}
	
				//Extract BCC recipients list from interaction spec
				//Build MimeMessage.RecipientType part
				String bcc = ispec.getBCC_Recipients_list();
				if (bcc != null) 
				{
					InternetAddress[] bccAddress = InternetAddress.parse(bcc, false);
					if (useAltEncoding) 
					{
						for (int i = 0; i < bccAddress.length; ++i)
						{
							bccAddress[i].setPersonal(bccAddress[i].getPersonal(),altencod);
						}
					}
					message.setRecipients(Message.RecipientType.BCC, bccAddress);
					if( WASTrace.isTracing( LOGGER_NAME ))
				    {
						Object[] parms = new Object[] { "BCC", bcc };
						String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_DBG_CONNECTOR_PROPERTY_SET", 
																			parms);
						WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName, tmp);
					}
				}
				
				//Check that there is at least one destination
				if (message.getAllRecipients() == null)
				{
					// getAllRecipients also sees TO, CC and BCC headers that came from the input
					// bytes, so the check fails only when neither the spec nor the record names
					// anyone.
					String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_NORECIPIENTSSPECIFIED", 
																		null);
					WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
					throw new CommException(tmp);
				}
				
			}
			catch (MessagingException me)
			{
				Object[] parms = new Object[] { me.getMessage() };
				String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_MSGSENDMESSAGINGEXC", 
																	parms);
				WASLog.errorText(LOGGER_NAME,CLASS_NAME, methodName, tmp);
				// The formatted text goes to the log, but the exception carries the raw localized
				// message.
				throw new CommException(me.getLocalizedMessage());
			}
			catch (IOException ioe) 
			{
				// Covers failures while parsing the input stream and unsupported charset names
				// from setPersonal.
				WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, ioe.getLocalizedMessage());
				throw new CommException(ioe.getLocalizedMessage());
			}
		
		
			//Send email
			try {
				//Set sent date
				message.setSentDate(new Date());
				//send message
				((JCAEmailConnection) getConnection()).
					getManagedConnection().getTransport();
				// Transport.send connects through the message's own Session and delivers to every
				// address returned by getAllRecipients.
				Transport.send(message);
			}
			catch(SendFailedException se) { 
				// A SendFailedException whose nested MessagingException wraps a ConnectException
				// means the server refused the socket, so the container is told the managed
				// connection is broken before any partial-delivery decision.
				Exception me  = se.getNextException();
				if(me != null && me instanceof MessagingException)  {
					Exception e = ((MessagingException) me).getNextException();
					if(e != null && e instanceof ConnectException) {
						JCAEmailManagedConnection mc = connection.getManagedConnection();
						mc.sendEvent(ConnectionEvent.CONNECTION_ERROR_OCCURRED, me, mc);
					}						
				}
				
				// Throws unless sendpartial equals "true", ignoring case, and some addresses were
				// accepted; for example, with "TRUE", two valid addresses and one rejected
				// address, execution falls through and returns true.
				if (!"true".equalsIgnoreCase(((JCAEmailConnection) getConnection()).
						getManagedConnection().getSendpartial()) ||
					se.getValidSentAddresses() == null) {
					Object[] parms = new Object[] { se.getMessage() };
					String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_MSGSENDMESSAGINGEXC", 
																		parms);
					WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
					throw new CommException(tmp);
				}
				
			    if( WASTrace.isTracing( LOGGER_NAME ))
			    {
					WASTrace.debug(LOGGER_NAME, CLASS_NAME, methodName,
			    					JCATraceHelper.getSystemMessage(LOGGER_NAME, 
			    										"_DBG_JM_EMAIL_SENTADDRESSES", 
			    										se.getValidSentAddresses()));
			    }
			}
			catch (MessagingException me) 
			{
				// Every other messaging failure during send marks the managed connection as
				// errored before being rethrown.
				JCAEmailManagedConnection mc = connection.getManagedConnection();
				mc.sendEvent(ConnectionEvent.CONNECTION_ERROR_OCCURRED, me, mc);
				
				Object[] parms = new Object[] { me.getMessage() };

				String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, 
																"_ERR_CONNECTOR_JM_MSGSENDMESSAGINGEXC", 
																parms);
				WASLog.errorText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
				throw new CommException(tmp);
			} 
		 
			if (WASTrace.isTracing(LOGGER_NAME))
			{
				WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
			}
	
			// True means the message was sent, either fully or partially when partial delivery is
			// accepted.
			return true;
		}
  		else
		{
			// A null record or one that wrote zero bytes sends nothing and reports failure only
			// through the return value.
			String tmp = JCATraceHelper.getSystemMessage(LOGGER_NAME, "_ERR_CONNECTOR_JM_CONTENTEMPTY", 
																null);
			WASLog.warnText(LOGGER_NAME, CLASS_NAME, methodName, tmp);
			return false;
		}  
	}

	//Output record is not supported
   	public Record execute(InteractionSpec ispec, Record input) throws ResourceException {
		// The boolean result is discarded, so through this overload an empty input that sent
		// nothing looks the same as a sent message.
		execute(ispec, input, null);
		return null;
	}

   	//Is not supported
	public ResourceWarning getWarnings() throws ResourceException {
       	return null;
   	}

   	//Is not supported
	public void clearWarnings() throws ResourceException {
   	}
}
