/*
 * Stores an uploaded file as an attachment. After the superclass has run on the upload,
 * performExecute creates an attachment record. It then puts the content either into the database
 * BLOB or into the Stores.war module through the EAR updater. lastPathSegment supplies the file
 * part of the attachment URI, and useEARUpdater writes the filesystem copy. The persistDB flag and
 * the usage id are read during performExecute, so both must be set before it runs. The new
 * attachment id and the content type are returned as response properties.
 */
package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.AttachmentUploadCmd;
import com.ibm.commerce.contract.objects.AttachmentAccessBean;
import com.ibm.commerce.contract.objects.AttachmentJDBCHelperBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.util.TimestampHelper;
import com.ibm.commerce.wc.appmanagement.EARUpdaterFactory;
import com.ibm.commerce.wc.appmanagement.IEARUpdater;
import com.ibm.commerce.wc.appmanagement.exception.ApplicationNotFoundException;
import com.ibm.commerce.wc.appmanagement.exception.FileRestrictedException;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/** 
 * The <code> AttachmentUploadCmdImpl </code> class implements the 
 * <code> AttachmentUploadCmd </code> class.
 * <DL>
 * <code> AttachmentUploadCmdImpl </code>  uploads files to the server and stores them using an AttachmentAccessBean
 * </DL>
 */
public class AttachmentUploadCmdImpl extends UploadToStreamCmdImpl implements AttachmentUploadCmd {
    
    final private static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
    /**
     * Class name passed to the trace and exception calls in this class.
     */
    private static final String CLASSNAME="AttachmentUploadCmdImpl";
    /** 
	* Default response property 
	*  1. Attachment id <em>attachment_id</em><br>
	*  2. MIME-type <em>contentType</em>
	*/
    private com.ibm.commerce.datatype.TypedProperty iResponseProperties =  new com.ibm.commerce.datatype.TypedProperty();
    /** 
	* id of attachment stored
	*/
    private java.lang.Long attachmentobj_id;
	/** Attachment usage id; defaults to 'DEFAULT'
	*/
    private String attachusg_id = "DEFAULT";
    /**
     * When true the content must go into the database: an oversize file or a SQL failure raises an
     * error instead of falling back to the EAR updater.
     */
    private boolean persistDB = false;
    /** 
	* attachment file name retrieved from the client
	*/
	private String iFileName;
	/** 
	* attachment file extension retrieved from the client
	*/ 
	private String iFileExt;
	/** 
	* attachment file name (without extension) retrieved from the client
	*/
	private String iFileNameNoExt;
	   
	/**
	 * Store name read from the superclass during performExecute; it becomes a segment of the
	 * attachment URI.
	 */
	private String storeName;
	
	/**
	 * Returns the attachment id
	 */
	public Long getAttachmentId()
	{
		// Stays null until performExecute has created the attachment record.
		return attachmentobj_id;
	}
	
	/**
	 * Set persistence to database
	 * param boolean
	 */
	public void setPersistDB(boolean p)
	{
		  // Takes effect only for a later performExecute call, where the size check and the SQL
		  // fallback both read it.
		  this.persistDB = p;
	}
		
  
	/** 
	* Set the input parameters.
	* @param reqProperties  contains the request properties.
	* @exception com.ibm.commerce.exception.ECException The base exception for all e-commerce exceptions.
	*/
	public void setRequestProperties(TypedProperty reqProperties) throws ECException {

	    // store the request properties
		super.setRequestProperties(reqProperties);
	    
	   
	 }   
	/*
	 * The <code> performExecute</code> method stores the attachment information and content,
	 * in the database or through the EARUpdater.
	 * @exception com.ibm.commerce.exception.ECException The exception is thrown for all e-commerce exceptions.
	 * @exception com.ibm.commerce.exception.ECApplicationException The exception is thrown for a problem of the application type.
	 */
	public void performExecute() throws ECException {
		final String methodName = "performExecute";
		ECTrace.entry(31L,CLASSNAME,methodName);
		if (!this.performAccessCheck()) {
			ECTrace.trace(0L, CLASSNAME, methodName, "access check fails");
		}
		try {
			// An ECException from the superclass passes through unchanged; any other exception is
			// printed and wrapped as a generic application error carrying its text.
			super.performExecute();
		} catch (ECException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{e.toString()});
		}
		// These values are read only after the superclass has executed, so they describe the
		// uploaded file.
		String contentType = super.getContentType();
		long iFileSize = super.getFileSize();
		long iOwnerid = super.getAttachmentOwner();
		iFileName = super.getFileName();
		iFileExt = super.getFileExtension();
		iFileNameNoExt = super.getFileName_NoExt();

		// The trace string is built only when tracing is enabled, so nothing is spent on it
		// otherwise.
		if (ECTrace.traceEnabled(0L)) {
			final StringBuffer sb = new StringBuffer("[");
			sb.append("contentType=");
			sb.append(contentType);
			sb.append(" filesize=");
			sb.append(iFileSize);
			sb.append(" filename=");
			sb.append(iFileName);
			sb.append(" ownerId=");
			sb.append(iOwnerid);
			sb.append("filenameno ext=");
			sb.append(iFileNameNoExt);
			sb.append("file extension=");
			sb.append(iFileExt);
			
					
			ECTrace.trace(0L, CLASSNAME, 
						methodName, sb.toString());
		}
		// convert to int since filesize from super class is a long
		 int fileSizeAsInt = new Long(super.getFileSize()).intValue();
		// the attachment URL uses only the last segment of the client file name
		String uriFileName = lastPathSegment(iFileName);
		// Keeps the last URI segment from naming the current or parent directory; for example, a
		// client name of "C:\tmp\.." reduces to "..", and the upload fails before any record is
		// created.
		if (".".equals(uriFileName) || "..".equals(uriFileName)) {
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{iFileName});
		}
		try {

			// One timestamp serves as the created time, the updated time and the first constructor
			// argument, so all three match.
			Timestamp currentTime = TimestampHelper.systemCurrentTimestamp();
			java.lang.Long attachmentId = null;	
			AttachmentAccessBean attachAB = null;
			storeName = super.getStoreName();
			String uri = null;
           try {
            	AttachmentAccessBean abAttachment = new AttachmentAccessBean(
												currentTime.toString(),
												new Long(iOwnerid),
												attachusg_id);

            //	update the size
			    abAttachment.setFilesize(new Long(iFileSize));
			    abAttachment.setFilename(iFileName);
			    abAttachment.setMimeType(contentType);
			    abAttachment.setTimeCreated(currentTime);
			    abAttachment.setTimeUpdated(currentTime);
			   	abAttachment.setCreateMethod(new Integer(1));
                // The id is read from the bean after construction and goes into the URI; with
                // store MyStore, id 10001 and file quote.pdf, the URI is
                // WEB-INF/MyStore/RFQs/10001/quote.pdf.
                attachmentId = abAttachment.getAttachmentIdInEJBType();
				uri = new StringBuilder("WEB-INF/").append(storeName).append("/RFQs/").append(attachmentId).append("/").append(uriFileName).toString();
				abAttachment.setAttachmentURL(uri);
				// Writes the size, name, MIME type, times, create method and URL set above to the
				// record.
				abAttachment.commitCopyHelper();
		    } catch (DuplicateKeyException ex) {
	   			throw new ECApplicationException(ECMessage._ERR_GENERIC,
						  CLASSNAME, methodName, new Object[]{ex.toString()});
		    } // end try - catch
           
			ECTrace.trace(0L, CLASSNAME, 
							methodName, "attachment_id"+attachmentId);
	        
	        // attachmentId has been set
	        this.attachmentobj_id=  attachmentId;
	        
	        // compare file size against what schema/jdbc can handle
	        AttachmentJDBCHelperBean  ahelperBean1 = new AttachmentJDBCHelperBean();
			// Largest content size the BLOB column takes for this attachment; it decides between
			// database and EAR storage below.
			int sblobsize = ahelperBean1.getBLOBSizeInSchema(this.attachmentobj_id);
			 if (ECTrace.traceEnabled(0L)) {
				final StringBuffer sb = new StringBuffer("schema blobsize=");
				sb.append(sblobsize);
				sb.append("filesize=");
				sb.append(iFileSize);
				ECTrace.trace(0L, CLASSNAME, 
							methodName, sb.toString());
			 }
			 if(persistDB)
			 {
				 // With persistDB on, a file larger than the BLOB limit is refused here, after the
				 // record has already been committed.
				 if(fileSizeAsInt > sblobsize)
				 {
					 throw new ECApplicationException(ECMessage._ERR_FILE_EXCEED_SCHEMASZ, this.getClass().getName(), methodName); 	    		
				 }
			 }
			//get stream
			byte[] greatb = new byte[fileSizeAsInt];
			try {
				// readFully fills the array to exactly the reported size; a shorter stream ends in
				// EOFException, caught as IOException below, and any bytes beyond that size are
				// left unread.
				new DataInputStream(super.getAttachmentStream()).readFully(greatb);
			} catch(IOException ex) {
				ex.printStackTrace();
				throw new ECApplicationException(ECMessage._ERR_GENERIC,
						  CLASSNAME, methodName, new Object[]{ex.toString()});
			} // end try - catch
	        // insert data to db here
	        if (fileSizeAsInt <= sblobsize)	{
				//SQL INSERT data into BLOB data
				try {
					AttachmentJDBCHelperBean  ahelperBean = new AttachmentJDBCHelperBean();
				    // Writes the bytes into the BLOB of the record created above.
				    ahelperBean.updateAttachmentContent(attachmentId, new ByteArrayInputStream(greatb), fileSizeAsInt, true);
					
					// update the attachment URL to the attachment id
					 attachAB = new AttachmentAccessBean();
					 // A fresh bean keyed by the id rewrites the URL to the id itself, e.g.
					 // "10001", replacing the WEB-INF path set earlier.
					 attachAB.setInitKey_attachmentId(attachmentId.toString());
					 attachAB.setAttachmentURL(attachmentId.toString());
					 attachAB.commitCopyHelper();

				} catch (NamingException e) {
					throw new ECApplicationException(ECMessage._ERR_GENERIC,
							  CLASSNAME, methodName, new Object[]{e.toString()});


				}catch (SQLException ex) {
					// Without persistDB, a failed SQL write falls back to storing the bytes at the
					// URI built earlier.
					if(persistDB)
					{
						throw new ECApplicationException(ECMessage._ERR_GENERIC,
								  CLASSNAME, methodName, new Object[]{ex.toString()});	    		
					}
					else //database store failed, use EARUpdater instead
					{
						ECTrace.trace(0L, CLASSNAME, 
								methodName, "Had problem storing in database, storing on filesystem instead");
						useEARUpdater(greatb, uri);
					}
				} // end try - catch
			} else{
		    	
		        // Reached for files over the BLOB limit; with persistDB on, such files were
		        // already rejected above, so only the non-persistent case gets here.
		        useEARUpdater(greatb, uri);
		                   
		   } // end if - else
	      	
			
		} catch (RemoteException ex) {
			// Each checked EJB, JNDI or SQL failure is printed and rethrown as a generic
			// application error holding its text.
			ex.printStackTrace();
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex.toString()});
		} catch (FinderException ex1) {
			ex1.printStackTrace();
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex1.toString()});
		} catch (CreateException ex2) {
			ex2.printStackTrace();
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex2.toString()});
		} catch (NamingException ex3) {
			ex3.printStackTrace();
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex3.toString()});
		} catch (SQLException ex4) {
			ex4.printStackTrace();
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex4.toString()});
	    } // end try - catch

		// attachment_id is added only when a record was created; contentType is always added.
		if (attachmentobj_id != null)
		{
			this.iResponseProperties.put("attachment_id", attachmentobj_id);
		}
		this.iResponseProperties.put("contentType", getContentType());
		
		this.setResponseProperties(iResponseProperties);
		ECTrace.exit(0L,CLASSNAME,methodName);
	}
		
	/**
	 * This method will check the access to the store.
	 * @return always true
	 */
	private boolean performAccessCheck()
	{
		final String methodName = "performAccessCheck";
		ECTrace.entry(31L,CLASSNAME,methodName);
		ECTrace.exit(31L,CLASSNAME,methodName);
		return true;
	}
	
	/**
	 * Returns the usage id
	 */
	public String getAttachusg_id()
	{
		return this.attachusg_id;
	}
	
	/**
	 * Sets the attachment usage id.
	 * @param usg_id String
	 */
	public void setAttachusg_id(String usg_id)
	{
		this.attachusg_id = usg_id;
	} 
	
	
	private static String lastPathSegment(String name)
	{
		if (name == null) {
			return null;
		}
		// Uses whichever separator, forward slash or backslash, occurs last, so both client path
		// styles work: "a/b\c.txt" gives "c.txt", a name with neither is returned whole, and null
		// gives null.
		int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
		return (idx >= 0) ? name.substring(idx + 1) : name;
	}
	
	private void useEARUpdater(byte[]	bb, String uri)	throws ECApplicationException {	
	   final String methodName = "useEARUpdater"; 
		IEARUpdater updater=null;
		try {
			updater =EARUpdaterFactory.singleton().getEARUpdater();
			// The bytes are added at the URI path inside the Stores.war module, and only the
			// following update call applies them.
			updater.addFile(bb,"Stores.war",uri );
			updater.update(null);
		}catch (IOException ex) {
			// Every I/O or application-management failure becomes a generic application error
			// carrying the cause's text.
			throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex.toString()});

	   }
	   catch (FileRestrictedException ex)
	   {
		   throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex.toString()});
	   }
	   catch (ApplicationNotFoundException ex)
	   {
		   throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex.toString()});
	   }
	   catch (WCAppManagementException ex)
	   {
		   throw new ECApplicationException(ECMessage._ERR_GENERIC,
					  CLASSNAME, methodName, new Object[]{ex.toString()});
	   }
	}
		
}
