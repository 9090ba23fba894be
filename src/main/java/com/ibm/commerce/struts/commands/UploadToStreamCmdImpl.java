/*
 * Accepts one uploaded file from a request, checks it against the upload rules set up for a
 * reference command, and exposes its content as an input stream for later callers. The controller
 * framework is expected to call setRequestProperties first, then validateParameters, then
 * performExecute; they share state through instance fields. setRequestProperties reads the
 * parameters, splits the file name, resolves a storage root, and loads the size, extension and
 * flag settings. validateParameters checks content type, extension and size against those
 * settings, and performExecute opens the stream and builds the redirect or error response.
 */
package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.command.UploadToStreamCmd;
import com.ibm.commerce.common.objects.StoreAccessBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ParameterNotFoundException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.server.AttachConfigUtil;
import com.ibm.commerce.server.MimeUtils;
import com.ibm.commerce.component.server.WcsApp;

import java.io.File;
import java.io.InputStream;

import javax.servlet.ServletContext;

import org.apache.struts.upload.FormFile;

/**
 * This is a controller command implementation that accepts an uploaded file
 * and exposes its content as a stream.
 * 
 * Interface: UploadToStreamCmd
 *
 * The request parameters are as follows:
 * 
 * <BR> <I>
 * refcmd: ( Reference Command) - mandatory
**/
public class UploadToStreamCmdImpl extends ControllerCommandImpl implements UploadToStreamCmd {

	/**
	 * This holds the copyright
	 */
	public static final String COPYRIGHT               = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	/**
	 * Class name passed to every trace entry, trace exit and exception raised by this command.
	 */
	private static final String CLASSNAME = "com.ibm.commerce.command.UploadToStreamCmdImpl";
	//-------------------------------------------------------------------------
	//Member variables.
	//-------------------------------------------------------------------------

	private String        url              = null;
	/**
	 * Taken from the uploaded file's own name; it stays null when the request carries no file.
	 */
	private String        filename         = null;
	private String        errorurl         = null;
	/**
	 * Stays null until performExecute opens the uploaded file.
	 */
	private InputStream   attachmentstream = null;
	/**
	 * First filled from the "refcmd" parameter, then replaced by the command context's command
	 * name before the upload configuration is looked up.
	 */
	private String        refcmd           = null;    
	/**
	 * Keeps this default only when no file was uploaded; otherwise it holds the type reported with
	 * the upload, which validateParameters compares with the type expected for the extension.
	 */
	private String        contentType      = "text/xml";
	/**
	 * Zero when no file was uploaded; performExecute reads it again from the file.
	 */
	private long          filesize         = 0 ;
	private FormFile upLoadFile      =  null; 
	/**
	 * Loaded from the reference command's upload configuration in setRequestProperties;
	 * performExecute only traces it.
	 */
	private boolean virusCheck         =   false;//not provided virus checking yet  
	/**
	 * When false, performExecute leaves "redirecturl" out of the response even if a URL was given.
	 */
	private boolean enabledURL         =  true; 
	/**
	 * Inclusive upper bound in bytes, loaded from configuration; validateParameters rejects any
	 * file larger than this.
	 */
	private long    MaxSupportedUploadSize =  0;
	/**
	 * Comma separated list of allowed extensions, loaded from configuration and matched by
	 * isSupportedExtension.
	 */
	private String  SupportedUploadExt =  null;

	// user identifier
	private long         owner_id     = 0;

	/**
	 * Extension as returned by MimeUtils; it is compared exactly with ".xml" to pick the storage
	 * root, and isSupportedExtension ignores a leading dot.
	 */
	private String f_extension = null;
	/**
	 * Left null when the extension is found at index 0 of the name, for example a file named only
	 * ".xml".
	 */
	private String f_filename_noextension = null;

	/**
	 * Set to the XML subfolder for ".xml" files and to the store document root for all others.
	 */
	private String rootPath = null;
	/**
	 * Store identifier with spaces turned into hyphens.
	 */
	private String storeName = null;
	private String storexmlpath = null;
	private String storedocroot = null;

	/**
	 * Labels joined into trace messages only while tracing is enabled.
	 */
	private static final String TRACE_DEFAULTFILENAME = "defaultFileName=";
	private static final String TRACE_CONTENTTYPE = " contentType=";
	private static final String TRACE_FILENAME    = " filename=";
	private static final String TRACE_FILESIZE    = " filesize";
	private static final String TRACE_FILEEXT     = " file exntension=";
	private static final String TRACE_FILENAME_NOEXT     = " filename without extension";

	private static final String  TRACE_NO_COMMAND_CTX           = " no command context";
	private static final String  TRACE_NOTIN                    = " not in supported list:[";

	/**
	 * This method gets the stream
	 *
	 * @return      InputStream
	 */
	public InputStream getAttachmentStream() {
		// Null until performExecute has run.
		return attachmentstream;
	}

	/**
	 * Sets the error URL.
	 *
	 * @param errorURL URL mapping.
	 */
	public void setErrorURL(String errorURL) {
		errorurl = errorURL;
	}


	/**
	 * Sets reference command.
	 *
	 * @param name reference command name.
	 */
	public void setRefCmd(String name) {
		refcmd = name;
	}

	/**
	 * Sets the return URL.
	 *
	 * @param returnURL URL mapping.
	 */
	public void setUrl(String returnURL) {
		url = returnURL;
	}

	/**
	 * Gets the store name of the attachment being uploaded.
	 * @return The store name of the attachment being uploaded
	 */
	protected String getStoreName() {
		return storeName;
	}


	/**
	 * Gets the file name of the attachment being uploaded.
	 * @return The file name of the attachment being uploaded.
	 */
	public String getFileName() {
		return filename;
	}

	/**
	 * Gets the URL to return.
	 * @return The url to return
	 */
	public String getUrl(){ return url;}
	/**
	 * Gets error URL.
	 * @return The error URL
	 */
	public String getErrorURL(){return errorurl;}

	/**
	 * Size of the uploaded file in bytes, or 0 when none was sent.
	 */
	public long getFileSize() { return filesize;}

	/**
	 * Gets the user id of the file upload.
	 * @return The user id of the file being uploaded.
	 */
	public long getAttachmentOwner() {
		return owner_id;
	}


	/**
	 * Sets the root path of where the attachment should be stored.
	 * @param path String value representing the attachment storage path.
	 */
	public void setRootPath(String path) { rootPath = path; }

	/**
	 * Returns the root path of where the attachment should be stored.
	 * @return String value representing the attachment storage path.
	 */
	public String getRootPath() { return rootPath; }

	/**
	 * This returns the content type of the attachment that is being uploaded.
	 * @return The uploaded attch ment's content type.
	 */
	protected String getContentType() { return contentType; }

	/**
	 * This returns the file name without extension of the file being uploaded. 
	 * This method should be used in conjection with getFileExtension. 
	 * @return The file name without extension of the file being uploaded.
	 */
	protected String getFileName_NoExt() { return f_filename_noextension; }

	/**
	 * This returns the extension of the file being uploaded. This method is the
	 * complement of getFileName_NoExt method.
	 * @return The extension of the file being uploaded.
	 */
	protected String getFileExtension() { return f_extension; }


	/**
	 * This will parse the TypedProperty object and persist the properties
	 * within this argument.
	 * @param reqParms The request parameters.
	 * @exception ECException A parameter is invalid, the file name has no extension,
	 *                        there is no command context or the reference command is
	 *                        missing or not configured.
	 */
	public void setRequestProperties(TypedProperty reqParms) throws ECException {
		final String methodName = "setRequestProperties";
		ECTrace.entry(0L, CLASSNAME, methodName);
		ECTrace.trace(0L, CLASSNAME, methodName, reqParms.toString());

		// Kept in the inherited field because every parameter lookup below reads from it.
		this.requestProperties = reqParms;  		
		
		/**
		 *  Mandatory parameters   
		 *	test if reference commmand exist 
		 */

		try {		
			// A missing or unreadable "refcmd" is reported as an invalid parameter; an empty value
			// passes here and is rejected later.
			setRefCmd(requestProperties.getString("refcmd"));
		} catch (ParameterNotFoundException e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms("refcmd"));
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms("refcmd"));
		}
		/**
		 *  check ErrorURL existency 
		 */

		try{           
			// Optional: when absent the error URL stays null and performExecute falls back to the
			// generic error view.
			setErrorURL(requestProperties.getString("errorURL"));
		} catch (ParameterNotFoundException e) {
			// optional: set to null if not given
			setErrorURL((String)null);    
		
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms("errorURL"));
		}

		/**
		 *  check url for return location 
		 */
		try{
			// Defaults to "/" when the request has no "URL", so a redirect URL is normally
			// present.
			setUrl(requestProperties.getString("URL","/"));
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms("errorURL"));
		}      

		/**
		 *  test if the uploaded file
		 *
		 */
		try {
			// A value that is not a FormFile causes a cast failure, which is reported as an
			// invalid "UpLoadedFile" parameter.
			upLoadFile = (FormFile) requestProperties.get("theFile");
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms("UpLoadedFile"));
		}
		String defaultFilename=null;
		// Without a file, the name stays null, the content type keeps its default and the size
		// stays 0.
		if ( upLoadFile != null) {
			//get fileName 
			defaultFilename=upLoadFile.getFileName();
			contentType = upLoadFile.getContentType();


			//get file size 
			filesize=upLoadFile.getFileSize();
		}

		//get filename pointing to the resource on server


		try {
			filename = defaultFilename;
		} catch (Exception e) {
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms("filename"));
		}    



		if (ECTrace.traceEnabled(0L)) {
			StringBuffer sb = new StringBuffer();
			sb.append(TRACE_DEFAULTFILENAME).append("[1").append(defaultFilename).append("]");
			sb.append(TRACE_CONTENTTYPE).append("[2").append(contentType).append("]");
			sb.append(TRACE_FILENAME).append("[3").append(filename).append("]");
			sb.append(TRACE_FILESIZE).append("[4").append(filesize).append("]");
			ECTrace.trace(0L, CLASSNAME,
					methodName, sb.toString());     
		}

		//file extension
		f_extension = MimeUtils.getFilenameExt(filename);
		// A name with no extension is rejected at once, so every later step may assume f_extension
		// is not null.
		if ( f_extension == null ) { 
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms("filename"));
		}

		//filename without extension
		int lastIndex = filename.lastIndexOf(f_extension);
		// Example: "orders.xml" with extension ".xml" gives index 6 and a base name of "orders".
		if ( lastIndex > 0 ) {
			f_filename_noextension= filename.substring(0, lastIndex );  
		}

		if (ECTrace.traceEnabled(0L)) {
			StringBuffer sb = new StringBuffer();

			sb.append(TRACE_FILENAME_NOEXT).append("[1").append(f_filename_noextension).append("]");
			sb.append(TRACE_FILEEXT).append("[2").append(f_extension).append("]");         
			ECTrace.trace(0L, CLASSNAME,
					methodName, sb.toString());     
		}



		//get command context
		CommandContext cmdCtx = this.getCommandContext();
		// Without a command context no user, store or reference command can be resolved, so the
		// request is rejected.
		if (cmdCtx == null) {
			ECTrace.trace(0L, CLASSNAME, "setRequestProperties", TRACE_NO_COMMAND_CTX);
			throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms("errorURL"));
		}

		try {
			owner_id = cmdCtx.getUserId();
			StoreAccessBean storeBean = cmdCtx.getStore();
			if (storeBean != null) {
				storeName = storeBean.getIdentifier();
				if(storeName != null && storeName.length() > 0) {
					// Example: a store identifier "My Store" becomes "My-Store".
					storeName = storeName.replace(' ', '-');
				}
			}
			//
			//get upload file path pointing to the server doc root
			//
			if ( WcsApp.storesWebPath != null ) {
				ServletContext serversc = com.ibm.commerce.component.server.ServerConfiguration.getServletContext();
				ServletContext icontext = serversc.getContext(WcsApp.storesWebPath);

				if( icontext != null ) {
					// getRealPath("") returns the context's root folder on disk.
					storedocroot = icontext.getRealPath("");
				} else {   //icontext is null
					if (ECTrace.traceEnabled(0L)) {
						StringBuffer sb = new StringBuffer();
						sb.append( "serverConfigurstion.getServletContext().getContext(com.ibm.commerce.component.server.WcsApp.storesWebPath)" );
						sb.append(" is NULL");
						ECTrace.trace(0L, CLASSNAME,
								methodName, sb.toString());     
					}    


					if( WcsApp.defaultStoreAlias != null ) {
						// Uses the alias of the default store when one is set, otherwise the
						// "wcsstore" alias.
						storedocroot = WcsApp.configProperties.getWebServerAlias(WcsApp.defaultStoreAlias);
					} else {
						storedocroot =WcsApp.configProperties.getWebServerAlias ("wcsstore");
					}

					// An empty or missing alias falls back to the same UPLOAD folder used when no
					// stores web path is set.
					if ( (storedocroot == null ) || (storedocroot.length() ==0 )  ) {
						StringBuffer sb = new StringBuffer();
						sb.append(WcsApp.installDir).append(File.separator).append("UPLOAD");
						storedocroot  = sb.toString();
					}
				} // end of icontext
			} else {
				StringBuffer sb = new StringBuffer();
				sb.append(WcsApp.installDir).append(File.separator).append("UPLOAD");
				storedocroot  = sb.toString();
			} // end of  storesWebPath 

			// XML uploads are kept apart in an "XML" subfolder under the document root.
			StringBuffer sb = new StringBuffer();
			sb.append(storedocroot).append(File.separator).append("XML");
			storexmlpath =sb.toString();


			if (ECTrace.traceEnabled(0L)) {
				sb = new StringBuffer();
				sb.append("storedocroot=").append(storedocroot);
				sb.append("storename=");
				sb.append("storexmlpath=").append(storexmlpath);
				ECTrace.trace(0L, CLASSNAME, methodName, sb.toString());
			}

			// Exact, case-sensitive match, so only a lower-case ".xml" extension selects the XML
			// folder.
			if ( f_extension.equals(".xml"))  setRootPath(storexmlpath); 
			else  setRootPath(storedocroot); 


		} catch (Exception ex) {
			ex.printStackTrace();
			// Failures that are not ECExceptions are logged with their detail, or with their
			// string form when they have no message, and then raised as a remote-exception
			// application error.
			if (!(ex instanceof ECException)) {
				String detailMessage = ex.getMessage();
				if( detailMessage == null )
					detailMessage = ex.toString();

				ECMessageLog.out(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), 
						methodName, ECMessageHelper.generateMsgParms( detailMessage ), ex);
				throw new ECApplicationException( ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, 
						methodName, ECMessageHelper.generateMsgParms( detailMessage ) );
			}
		}

		// Catches an empty "refcmd", which the lookup above lets through.
		if ( ( refcmd == null ) || ( refcmd.length() == 0 ) )
			throw new ECApplicationException(ECMessage._ERR_UPLOAD_MISSING_REFCMD, CLASSNAME,
					methodName, ECMessageHelper.generateMsgParms(refcmd));

		// The command name of the current context replaces the request's refcmd, so the upload
		// settings come from this command's own configuration entry.
		String storeIdString = cmdCtx.getCommandName();    
		setRefCmd( storeIdString);
		AttachConfigUtil configutil = new AttachConfigUtil(refcmd);

		// An index of -99 is treated as no configuration for the command, and the upload is
		// refused.
		if ( configutil.getCommandIndex() == -99 ) 
			throw new ECApplicationException(ECMessage._ERR_UPLOAD_REFCMD_MISSING_CONFIG_PARAMS, CLASSNAME,
					methodName, ECMessageHelper.generateMsgParms(refcmd));


		if ( configutil.viruscheck() ) virusCheck =true;
		else                           virusCheck =false;

		if ( configutil.enabledreturnurl() ) enabledURL =true;
		else                               enabledURL =false;

		// These two settings are only read here; the checks that use them run in
		// validateParameters.
		MaxSupportedUploadSize = configutil.getmaxuploadsize(); //long
		SupportedUploadExt     = configutil.getsupportedExt(); //string

		// extension and size are checked in validateParameters
		ECTrace.exit(0L, CLASSNAME, methodName);
		return;
	}


	/**
	 * This method is used to verify if the required field information is set by the
	 * controller.
	 * @exception ECException -          the reference command is missing, or the
	 *                                content type, extension or size of the file is not allowed
	 */
	public void validateParameters() throws ECException
	{

		final String methodName = "validateParameters";
		//check if refcmd exist 
		ECTrace.entry(0L, CLASSNAME, methodName);
		// Repeats the reference command check in case the command is driven without
		// setRequestProperties.
		if ( ( refcmd == null ) || ( refcmd.length() == 0 ) )
			throw new ECApplicationException(ECMessage._ERR_UPLOAD_MISSING_REFCMD, CLASSNAME,
					methodName, ECMessageHelper.generateMsgParms(refcmd));
		// get the real content type
		String ctype= null;
		// Expected type for the extension from the MimeUtils table; null means the extension is
		// not listed there, which is only traced.
		ctype = (String )com.ibm.commerce.server.MimeUtils.extensionToContentType.get(f_extension);
		//if can not find content type in internal hash map [not really means there is anything wrong with
		/* fileext!!!!]   */
		if ( ( ctype == null )  && ( ECTrace.traceEnabled(0L) ) ){
			StringBuffer sb = new StringBuffer();
			sb.append(TRACE_FILEEXT).append("[").append(f_extension).append("]");
			sb.append("real contenttype").append("[").append(getContentType()).append("]");
			sb.append("cannot find contenttype in MimeUtils");
			ECTrace.trace(0L, CLASSNAME, methodName, sb.toString());
		}
		/* check if the content type equals to the mimeutil content type which is not reported by browser */                 
		if ( ctype != null ) {
			// A mismatch is accepted when the pair is a known equivalent (the two zip types, or
			// rtf against richtext) or when both types share the same major part before "/".
			if ( !getContentType().equalsIgnoreCase(ctype)) {
				if ( ECTrace.traceEnabled(0L ) ) {
					StringBuffer sb = new StringBuffer();  
					sb.append(TRACE_CONTENTTYPE).append(getContentType()).append(" does not match expected type");
					sb.append("["); sb.append(ctype); sb.append("]");

					ECTrace.trace(0L, CLASSNAME, methodName, sb.toString());
				}
				// compatible content type
				if (   ( getContentType().equals( "application/x-zip-compressed") 
						&&  ctype.equals( "application/zip"))
						||
						( ctype.equals( "application/x-zip-compressed") 
								&&  getContentType().equals( "application/zip"))
								||
								( ctype.equals( "application/rtf") 
										&&   getContentType().equals( "text/richtext"))                 
				)  {
					ECTrace.trace(0L, CLASSNAME, methodName, "compatible"); 
				} else {          
					int indexc = ctype.indexOf("/");
					// Example: expected "image/jpeg" with reported "image/png" shares "image" and
					// passes; reported "text/plain" fails with a content-type error unless the
					// expected type is "content/unknown".
					if (indexc != -1 ) {
						String ckey = ctype.substring(0, indexc);
						if (!getContentType().startsWith(ckey)) {
							//compare the first part of contenttype, it musted be matched
							//if fail then throw an application exception
							if  ( ! ctype.equals("content/unknown") ) { 
								throw new ECApplicationException(ECMessage._ERR_UPLOAD_FILECONTENTTYPE_NOTALLOWED,
										CLASSNAME, methodName, ECMessageHelper.generateMsgParms(
												getContentType(), ctype));
							}            
							else System.out.println("ctype=content knnow");
						}
					}
				}
			}
		}

		/* comapring the strings in Lower case format  */       
		if ( f_extension != null ){
			// The error message lists the allowed extensions in readable form, built by
			// breakUpExtensionsString.
			if ( !isSupportedExtension(f_extension, SupportedUploadExt) ) {
				throw new ECApplicationException(ECMessage._ERR_UPLOAD_FILETYPE_NOTALLOWED,
						CLASSNAME, methodName, 
						ECMessageHelper.generateMsgParms(f_extension, breakUpExtensionsString(SupportedUploadExt)));
			}
		}



		// A file exactly at the limit is allowed; with a limit of 1048576, a file of 1048577 bytes
		// is rejected with both numbers in the message.
		if ( filesize > MaxSupportedUploadSize ) {
			if ( ECTrace.traceEnabled(0L ) ) {
				StringBuffer sb = new StringBuffer();
				sb.append(TRACE_FILESIZE).append(filesize).append(MaxSupportedUploadSize);
				ECTrace.trace(0L, CLASSNAME, methodName, sb.toString());
			} 

			throw new ECApplicationException(ECMessage._ERR_UPLOAD_FILESIZE_TOOBIG,
					CLASSNAME, methodName, ECMessageHelper.generateMsgParms(new Long(filesize), new Long(MaxSupportedUploadSize)));
		}
		ECTrace.exit(0L, CLASSNAME, methodName);  	       	
		return;

	}

	/**
	 * Opens the stream of the uploaded file and sets the redirect response.
	 * On failure the response points to the error view.
	 * @exception ECException If the superclass execution fails.
	 */
	@Override
	public void performExecute() throws ECException
	{
		final String methodName = "performExecute";

		// The superclass runs first, so any failure there is thrown before the stream is opened
		// and is not turned into an error response.
		super.performExecute();
		ECTrace.entry(0L,  this.getClass().getName(), methodName);
		TypedProperty resp = new TypedProperty();
		try {
			// The stream is opened here rather than during parameter parsing, so validation has
			// already passed by the time content is exposed.
			attachmentstream=upLoadFile.getInputStream();

			if ( upLoadFile != null) { //get file size
				// Re-reads the size so it matches the file whose stream was just opened.
				filesize=upLoadFile.getFileSize();
			}

			if (virusCheck) ECTrace.trace(0L, CLASSNAME, methodName, "virus check required");

			//response to caller part
			resp.put("viewTaskName",  "RedirectView");
			// The redirect target is added only when the configuration allows return URLs;
			// "viewTaskName" is always "RedirectView" on success.
			if ( enabledURL ) { if (getUrl() != null ) resp.put("redirecturl", getUrl()); }

			setResponseProperties(resp);
		} catch (Exception ex) {
			ex.printStackTrace();
			// All failures are caught and logged, and non-ECExceptions get a message log entry;
			// the caller sees an error view in the response instead of an exception.
			if (!(ex instanceof ECException)) {
				String detailMessage = ex.getMessage();
				if( detailMessage == null ) { detailMessage = ex.toString(); }
				ECMessageLog.out(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), 
						methodName, ECMessageHelper.generateMsgParms( detailMessage ), ex);
			} // end non-ECException block
			// catch all others and return error to return URL
			if ( getErrorURL() != null ) resp.put("viewTaskName", getErrorURL() );
			else resp.put("viewTaskName", "GenericApplicationError" );  

			setResponseProperties(resp);       
			return;
		} finally { ECTrace.exit(0L,  this.getClass().getName(), methodName);		
		}

	}
	/**
	 * Checks whether the given file extension is one of the items of the
	 * comma separated list of supported extensions, ignoring case.
	 * @param extension the file extension, with or without leading ".".
	 * @param supported extensions given by the SupportedUploadExt nvp.
	 * @return true if the extension equals one of the listed items.
	 */
	private static boolean isSupportedExtension(String extension, String supported) {
		// Normalises case and drops a leading dot, so ".XML" against the list "xml, pdf" matches
		// the trimmed token "xml".
		String ext = extension.trim().toLowerCase();
		if (ext.startsWith(".")) ext = ext.substring(1);
		// An empty list yields no tokens, so every extension is refused.
		java.util.StringTokenizer strtok = new java.util.StringTokenizer(supported, ",");
		while (strtok.hasMoreTokens()) {
			if (strtok.nextToken().trim().toLowerCase().equals(ext)) return true;
		}
		return false;
	}

	/**
	 * This method breaks up the String extensions separated by ","into a string
	 * with each item followed by ", "
	 * @param extension extensions given by by the SupportedUploadExt nvp.
	 * @return String list of extensions with ", " between the items.
	 */
	private String breakUpExtensionsString(String extension) {
		// Example: "xml,pdf,doc" becomes "xml, pdf, doc".
		java.util.StringTokenizer strtok = new java.util.StringTokenizer (extension,",");
		String extensionItem = "";

		if (strtok==null) return "";
		StringBuffer sb = new StringBuffer();

		while(strtok.hasMoreTokens()) {
			extensionItem = strtok.nextToken();
			sb.append(extensionItem);      
			sb.append(", ");
		}
		// remove last ", "
		if (sb.length() > 2)
			sb.setLength(sb.length()-2);

		return sb.toString();
	}
}
