package com.ibm.commerce.messaging.outboundservice;

import com.ibm.commerce.messaging.util.ExceptionThrowingHelper;
import com.ibm.commerce.ras.ECLoggingProvider;
import com.ibm.commerce.ras.ECMessage;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.Vector;

import javax.activation.DataHandler;
import javax.activation.UnsupportedDataTypeException;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.Record;
import javax.resource.cci.Streamable;

/**
 * WCMSRecord
 * This class implements the javax.resource.cci.Record interface. It is a generic
 * record object that can be used to supply any content and an optional set of attachments
 * on an outbound dispatch as well as to receive any content and an optional set of attachments
 * on an inbound receipt.
 * This record can be used to pass the entire content and attachment collection for Outbound
 * mail transport or receipt for Inbound Mail. This generic interface does not
 * support content which is associated with specific named parts.
 *
 */
public  class WCMSRecord implements Record, Streamable, Serializable
{
	// The content part to associate with this record object. This is any free
	// format text or binary data which may be sent out as the main contents
	// of the object.
	private byte[] content;

	// The MIME type of this record data object, such as
	//   text/plain
	//   text/html
	//   text/xml
	//   application/octet-stream
	//
	private String contentType;

	// The content object to be associated with this record object. This works like
	// the content byte array but the data format is a Java object of any type.
	// This is useful for passing a MimeMultipart or other objects as data.
	//
	private Object contentObject;
	// The class name of the object associated with the contentObject
	// default is the empty string
	private String contentObjectClassName = "";

	// This is the resource connection specification class name
	// of the adapter which will use this record.
	//
	private static final String JCAEMAIL_CS_CLASSNAME = "com.ibm.commerce.messaging.adapters.jcaemail.JCAEmailConnectionSpec";

	// These are the class names of the things that we are expecting
	// in the Content Object
	private static final String MIMEMULTIPART_CLASSNAME = "javax.mail.internet.MimeMultipart";
	private static final String STRING_CLASSNAME = "java.lang.String";
		

	// This entire record object can represent a mime object with multipart
	// extensions. Add support for this by allowing a collection of parts
	// to be specified. The "content" can be thought of as a "main part"
	// with multiple sub-parts contained within it.
	// These sub-parts will be interpreted based on the Part descriptions
	// which will have type data for determining how to interpret on the
	// remote side.
	//
	private Vector parts;
    
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

    // The constructor or the WCMS Record.
    //
    public WCMSRecord()
    {
    	content = null;
		contentType = null;
		contentObject = null;
    	this.parts = new Vector();
		// Set the default content type here. This may be overridden later
		// through setContentType()
		this.contentType = "text/plain";
    }

	// This allows a client programmer to add a collection of Content Parts
	// to this object. This will allow for more sophisticated message
	// content to be generated.
    public void addPart(ContentPart part)
    {
    	// Parts are attached in the order they are added. A record with at least one part is
    	// always sent as multipart.
    	this.parts.addElement(part);
    }
    

    /**
     * Calls Object.clone() and returns null; the record is not actually copied.
     * @return null
     * @exception CloneNotSupportedException if Object.clone() refuses to clone this instance.
	  */
    
    public Object clone() throws CloneNotSupportedException
	 {
		 super.clone();
		 return null;
    }
    
    ////////////////////////////////////////////
    // MAIL PROCESSING ROUTINES
    //////////////////////////////////////////////
    
    // This method will construct a JavaMail MimeMessage which will totally
    // represent the contained mail transport message.
    // The record content is the main body part; any content parts are
    // added as attachments.
    //
    private MimeMessage composeMimeMessage(InteractionSpec interactionSpec)
    {
	MimeMessage msg;
	MimeBodyPart bp;
    
	
    Properties props = new Properties();
    Session session = Session.getDefaultInstance(props, null);
    msg = new MimeMessage(session);
    MimeMultipart mp = null;
    
	try
	{
	// Create the default message body part to handle content here
	bp = new MimeBodyPart();
	
	//Get alt_encoding from the InteractionSpec
	// Get reference to method.
	// Execute the method on the given object and 
	// assign the value to a String type variable.
	//
	Method getEncodMethod = interactionSpec.getClass().getMethod("getAlt_encoding", null);
	// The getMethod call above never yields null; if the spec has no getAlt_encoding method it
	// throws, and the outer handler logs it and the message comes back with no content set.
	String altEncoding = null;
	
	if (getEncodMethod != null)
	{
		altEncoding = (String) getEncodMethod.invoke(interactionSpec, null);
	}
	
		
	// If the content passed into this method is null
	// then create an empty content part so that the
	// further processing does not throw Null Pointer Exceptions
	if (content == null)
	{
		// This replaces the record's own content field, so after composing, getBytes() returns an
		// empty array instead of null.
		content = new String("").getBytes();
	}
	
	try
	{
		// Override the content type if it is set in the interaction spec
		Method getContentTypeMethod = interactionSpec.getClass().getMethod("getContentType", null);
		if(getContentTypeMethod != null)
		{
			String isContentType = (String) getContentTypeMethod.invoke(interactionSpec, null);
			if (isContentType != null && isContentType.length() != 0)
			{
				// This changes the record's stored content type, so the override stays after this
				// call returns.
				setContentType(isContentType);
			}
		}
	}
	catch(NoSuchMethodException nsme)
	{
		// The spec has no getContentType method; log it and go on
		ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_INVALID_METHOD, "WCMSRecord", "composeMimeMessage(InteractionSpec)", 
												  new Object[] { "getContentType" }, nsme);
	}
	

	// This is where we determine whether to create a multi-part
    // mime message or a simple text message. If we have parts
	// the create the mime multi-part
	if (countParts() > 0)
	{
		// Create MimeMultipart object
		mp = new MimeMultipart();
		// Set the part message body here for the text body
		if (contentType != null && contentType.length() != 0)
		{
			//If the alt_encoding is not null add it after contentType 
			//in the setContent method.
			if (altEncoding != null && (altEncoding.trim().length() != 0))
			{
				// The content bytes are read as UTF-8 and re-encoded in altEncoding, with the
				// charset appended to the type. For example, text/html with ISO-8859-1 becomes
				// text/html;charset=ISO-8859-1. An unknown encoding name throws when
				// the message is written out.
				String tempString = new String(content, "UTF8");
				bp.setContent(tempString, getContentType() + ";charset=" + altEncoding);
			}
			else
			{
		   		bp.setContent(new String(content,"UTF8"), getContentType());
			}
		}
		else
		{
			// The body part is still added below, but without content.
			ExceptionThrowingHelper.logMessage(ECMessage._ERR_MSG_CFG_NOT_INIT, "WCMSRecord",
			"composeMimeMessage(InteractionSpec)", "contentType", null);
		}
		
		//Content should always be set to the message body
		mp.addBodyPart(bp);
		
		// Now enumerate thru the content parts and add each one
		// as an attachment body part.

		for( int i=0; i<countParts(); i++ )
		{
			MimeBodyPart partBodyPart = new MimeBodyPart();
			// Each attachment's data comes from the part's bytes, name and type.
			DataHandler dataHandler = new DataHandler(new WCMSContentData(getPart(i).getPart(), getPart(i).getName(), getPart(i).getType()));		
			partBodyPart.setDataHandler(dataHandler);			
			partBodyPart.setDisposition("attachment");

			String partName = null;
			// The file name header is set only for a non-empty name.
			if ((partName = getPart(i).getName()) != null && partName.length() != 0)
			{
				partBodyPart.setFileName(partName);
			}
			mp.addBodyPart(partBodyPart);					
		} 		
// Compose the sending mail message here.

		msg.setContent(mp);
		// This is the multipart exit. The simple message and the failure cases return at the end
		// of the method.
		return(msg);
	  }
	  else
	  { // The body content is ready and the default simple message is ready
    	  	// Add this content to the MimeMessage
				
		 if (altEncoding == null || altEncoding.equals("")) 
		 {      
		       // Unlike the multipart branch, an altEncoding made only of spaces counts as set
		       // here and is passed on as the charset.
		       msg.setContent(new String(content,"UTF8"), contentType);
		 }
		 else 
		{
		      String tempString = new String(content, "UTF8");
		      msg.setContent(tempString, contentType + ";charset=" + altEncoding);
		 } 
	  }
	  }
	  catch (Exception e)
	  {
	    // On any failure the message is returned as far as it was built. This method never returns
	    // null.
	    Object[] obj = {e.getMessage()};
	    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_MS_GENERIC_EXCEPTION, "WCMSRecord", "composeMimeMessage(InteractionSpec)", 
                                obj, e);	
	  }   
	  return(msg);
    }
    
    // This method will construct a JavaMail MimeMessage which will totally
    // represent the contained mail transport message. It is an overloaded method
    // which is used when the content object of the record is a MimeMultipart
    // object of merged multi-part data
    //
    private MimeMessage composeMimeMessage(MimeMultipart mimeMultipart)
	{
	MimeMessage msg;
    
    	
    Properties props = new Properties();
    // getDefaultInstance returns the JVM-wide default session. No mail server properties are
    // needed, since the message is only written out to bytes.
    Session session = Session.getDefaultInstance(props, null);
    msg = new MimeMessage(session);
    
    try
    {
		// On failure the message is returned without content.
		msg.setContent(mimeMultipart);
    }
    catch (MessagingException me)
    {
	Object[] obj = {me.getMessage()};
	ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_MS_GENERIC_EXCEPTION, "WCMSRecord", "composeMimeMessage(MimeMultipart)", 
                                obj, me);
    } 
    return(msg);
    }
    
    // Return the total number of content parts
    // associated with this record.
    public int countParts()
    {
    	return(this.parts.size());
    }


	// This method is used to extract the mime mail message out as byte data
	private  byte[]	getByteArray(MimeMessage part)
	{
	byte[] byteArray = null;

		// Null in gives null out, and any failure while writing is logged and also gives null, so
		// callers of getBytes may receive null.
		if( part == null )
			return(null);
		try
		{
			ByteArrayOutputStream bOut = new ByteArrayOutputStream();
			part.writeTo(bOut);
			// Closing a ByteArrayOutputStream has no effect, so the bytes are complete here.
			byteArray = bOut.toByteArray();
			bOut.close();
			return(byteArray);
		}
	catch (UnsupportedDataTypeException udte)
	{
	    Object[] obj = {udte.getMessage()};
	    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_IO_EXCEPTION, "WCMSRecord", "getByteArray(MimeMessage)", 
                                obj, udte);
		return(null);
	}
	catch (java.io.IOException ioe)
	{
	    Object[] obj = {ioe.getMessage()};
	    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_IO_EXCEPTION, "WCMSRecord", "getByteArray(MimeMessage)", 
                                obj, ioe);
		return(null);
	}
	catch (javax.mail.MessagingException me)
	{
	    Object[] obj = {me.getMessage()};
	    ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_MS_GENERIC_EXCEPTION, "WCMSRecord", "getByteArray(MimeMessage)", 
                                obj, me);
		return(null);
	}
	}

    // Return the content of this record object.
    // If the content object is a MimeMultipart, the text of its
    // first body part is returned instead.
    public byte[] getBytes()
    {
    try {
	// The content object holds multi-part data
	if (contentObjectClassName.equals(MIMEMULTIPART_CLASSNAME)) 
	{
		MimeMultipart multipart = (MimeMultipart)getContentObject();
		MimeBodyPart firstBodyPart = (MimeBodyPart) multipart.getBodyPart(0);
		Object partContent = firstBodyPart.getContent();

		// Only String content is turned into bytes, using the platform default charset; any other
		// kind of first part yields null even when the content byte array is set.
		if (partContent.getClass().getName().equals(STRING_CLASSNAME))
		{
			String partContentString = (String) partContent;
			return partContentString.getBytes();
		}
		return null;
	}
    }
    catch (javax.mail.MessagingException me)
    {
	Object[] obj = {me.getMessage()};
	ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_MS_GENERIC_EXCEPTION, "WCMSRecord", "getBytes()", 
                                obj, me);
	return(null);
    }
    catch (java.io.IOException ioe)
    {
	Object[] obj = {ioe.getMessage()};
	ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_MS_GENERIC_EXCEPTION, "WCMSRecord", "getBytes()", 
                                obj, ioe);
	return(null);
    }
    return this.content;
    	
    }
    
    /**
     * csClassName must not be null. For any other connection spec the interactionSpec is ignored
     * and the raw content is returned unchanged.
     */
    public byte[] getBytes(String csClassName, InteractionSpec interactionSpec)
    {
    // The connection spec class name determines how
    // to compose the data being returned.
    //
	if (csClassName.equals(WCMSRecord.JCAEMAIL_CS_CLASSNAME))
	{
	// Package up the Mime Mail Message as one monolithic body of data to return
	// A MimeMultipart content object is used directly if present.
    	if ((this.contentObject != null) && (this.contentObjectClassName.equals(MIMEMULTIPART_CLASSNAME)))
		return(getByteArray(composeMimeMessage((MimeMultipart)getContentObject())));
	else
		return(getByteArray(composeMimeMessage(interactionSpec)));
	}
	else
		return this.content;
	
    }

    // Return the direct object reference contained with
    // this object. This is used by some programmers when
    // objects are being communicated through
    // this generic object
    public Object getContentObject()
    {
    	return this.contentObject;
    }
    
    // Get the content type associated with this record
    public String getContentType()
    {
    	return this.contentType;
    }
    
    // This is a simple "getter" for the ContentPart object
    // at the given index, or null if there is none.
    // The caller should be able to interpret the content type
    // the the resulting content.
    public ContentPart getPart(int index)
    {
    	try {
    	// An index below zero or at countParts() or above makes Vector throw, which is logged and
    	// gives null.
    	return ((ContentPart) parts.elementAt(index));
    	}
    	catch (java.lang.ArrayIndexOutOfBoundsException e)
    	{
    		Object[] obj = {e.getMessage()};
    		ECLoggingProvider.getUniqueInstance().out(ECMessage._ERR_MS_GENERIC_EXCEPTION, "WCMSRecord", "getPart(int)", 
                                obj, e);
    		return null;
    	}
    }
    
    // These next few methods are not implemented
    // for this record.
    
    public java.lang.String getRecordName()
    {
    	return null;
    }
    
    public java.lang.String getRecordShortDescription()
    {
    	return null;
    }
    
    // The read method is used to deposit raw data into the byte
    // array of the content.
    public void read(InputStream inputStream) throws java.io.IOException
    {
    	if (inputStream != null) 
    	{
    		// The whole stream is read until its end.
    		this.content = inputStream.readAllBytes();
    	}
    	
    }



	// Set the entire contents of this message to byte content
	// Note that there is no support for "ContentType" or 
	// other fields that may be in the record object.
	// If more sophisticated operations are required use the setContentObject()
	// method below
	public void setBytes(byte []bytes)
	{
		this.content = bytes;
	}
    
    // This is an indirect object set method. This should be
    // used when objects are being used
    // as the content based data.
    // The object as well as the class name
    // of the object are saved; the content type is not changed.
    public void setContentObject(Object newContentObj)
    {
		this.contentObject = newContentObj;
		// The exact runtime class name is stored because getBytes() and getBytes(String,
		// InteractionSpec) compare it by string equality, so a subclass of MimeMultipart does not
		// take the multipart path. A null argument throws here.
		this.contentObjectClassName = newContentObj.getClass().getName();
    }
    
    // The setContentType() identifies the MIME type of
    // the content.
    // The input string will typically be an accepted MIME type identifier
    // More than one type may be identified at a time such as
    //      XXXXXX;state=1
    public void setContentType(String content_type)
    {
    	this.contentType = content_type;
    }
    
    
	// Typically not used.
    public void setRecordName(String name)
    {
    // Not implemented
    }
    // Typically not used.
    public void setRecordShortDescription(String description)
    {
    // Not implemented
    }

    // Write the raw content bytes, if any, to the stream
    public void write(java.io.OutputStream outputStream) throws java.io.IOException
    {
    	// A null stream or null content writes nothing and throws nothing.
    	if (outputStream != null && this.content != null)
    	{
    		outputStream.write(this.content);
    	}
    		
    }
}
