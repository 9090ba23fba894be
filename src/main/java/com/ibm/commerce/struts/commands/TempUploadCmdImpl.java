/*
 * Accepts a multipart file upload as a controller command, checks it against the upload settings
 * of a referring command, and writes it under a store's document folder. setRequestProperties
 * reads the request parameters, the uploaded FormFile, and the user and store from the command
 * context. From these it derives rootPath, storeName and storexmlpath, and it loads the
 * virus-check flag, the return-URL flag, the size limit and the supported extensions from
 * AttachConfigUtil. validateParameters then uses those fields to reject a filepath outside the
 * upload folder, a content type that disagrees with the extension, an unlisted extension or an
 * oversize file. performExecute builds the target path through constructFileString, copies the
 * stream there, inspects jar and zip archives and returns the saved path, size and content type as
 * response properties. The calls must run in that order, because each step reads instance fields
 * that the step before it fills.
 */
package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.command.TempUploadCmd;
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
import com.ibm.commerce.server.AttachFilter;
import com.ibm.commerce.server.MimeUtils;
import com.ibm.commerce.component.server.ServerConfiguration;
import com.ibm.commerce.component.server.WcsApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.servlet.ServletContext;

import org.apache.struts.upload.FormFile;

/**
 * Holds all per-request state in instance fields, so one instance serves one upload and the three
 * lifecycle methods communicate only through those fields.
 */
public class TempUploadCmdImpl extends
        ControllerCommandImpl implements
        TempUploadCmd {

	//---------------------------------------------------------------------------------------------   
    /**
     * The copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";
    //---------------------------------------------------------------------------------------------

    private static final String CLASSNAME = "TempUploadCmdImpl";

    /**
     * Labels put in front of values in trace output; they feed no decision.
     */
    private static final String TRACE_DEFAULTFILENAME = "defaultFileName=";
    private static final String TRACE_CONTENTTYPE = " contentType=";
    private static final String TRACE_FILENAME = " filename=";
    private static final String TRACE_FILESIZE = " filesize";
    private static final String TRACE_FILEEXT = " file extension=";
   
    private static final String TRACE_ROOTPATH = " rootpath=";
    private static final String TRACE_FILEPATH = " filepath=";
    private static final String TRACE_PATHSTRING = " PathString=";
    private static final String TRACE_FILESTRING = " FileString=";

    private static final String TRACE_FILENAME_NOEXT = " filename without extension";
    private static final String TRACE_NO_COMMAND_CTX = " no command context";
    private static final String TRACE_STOREDOCROOT = " storedocroot=";
    private static final String TRACE_STORENAME = " storename=";
    private static final String TRACE_STOREXMLPATH = " storexmlpath=";
    /**
     * Extensions are written with a leading dot because f_extension is compared to them directly,
     * and the extension list check in validateParameters turns that dot into a comma.
     */
    private static final String XML_EXT = ".xml";
    private static final String JAR_EXT = ".jar";
    private static final String ZIP_EXT = ".zip";

    private static final String TRACE_DIR = " dir=";
    private static final String TRACE_ATTACHMENTURL = " attachmenturl=";

    private static final String TRACE_VIRUSCHK = " virus check=";
    private static final String TRACE_JAR_CONTAINS_UNSUPOPPORTED_EXT = " Jar contains unsupported extension";
    private static final String TRACE_NOTIN = " not in supported list:[";


    /**
     * The user interface URL.
     * @type String
     */
    private String url = null;
    /**
     * Client-side name of the uploaded file, copied from the FormFile; it stays null when no file
     * part was sent.
     */
    private String filename = null;

    /**
     * Redirect target for failures; when null, setReturnProperties falls back to
     * GenericApplicationError.jsp.
     */
    private String errorurl = null;
    /**
     * Set by performExecute to the full file-system path of the saved file, and returned to the
     * caller under "attachmentURL".
     */
    private String attachmentURL = null;
    /**
     * The user interface name of the command object.
     * @type String
     */
    private String refcmd = null;
    /**
     * Keeps "text/xml" only until a FormFile supplies its own content type in
     * setRequestProperties.
     */
    private String contentType = "text/xml";
    /**
     * Size reported by the FormFile, compared in validateParameters against MaxSupportedUploadSize
     * and echoed in the response as "filesize".
     */
    private long fileSize = 0;

    /**
     * The user interface for rest of filename.
     * @type String
     */
    private String filepath = null;
    /**
     * Optional request value; it is null when the "rename" parameter is absent.
     */
    private String rename = null;
    /**
     * storedocroot plus a separator and "XML"; it replaces rootPath when the upload has the ".xml"
     * extension.
     */
    private String storexmlpath = null;
    private String storedocroot = null;

    /**
     * Filled from AttachConfigUtil.viruscheck(); performExecute only traces it.
     */
    private boolean virusCheck = false;
    /**
     * Starts true so that the default error response built at the start of setRequestProperties
     * carries a redirect URL before the configuration is read.
     */
    private boolean enabledURL = true;
    
    /**
     * Stays 0 until the referring command's configuration is loaded; validateParameters rejects
     * any file larger than this value.
     */
    private long MaxSupportedUploadSize = 0;
    /**
     * Comma-separated extension list from the configuration, used both for the single-file check
     * and for archive inspection.
     */
    private String  SupportedUploadExt = null;

    /**
     * Owner ID long
     * @type long
     */
    private long owner_id = 0;

    /**
     * Filled from MimeUtils.getFilenameExt; the "unknown" default is replaced as soon as a
     * filename is parsed.
     */
    private String f_extension = "unknown";
    /**
     * Set in setRequestProperties to the filename before its extension, then overwritten with a
     * fixed prefix in constructTempFileString.
     */
    private String f_filename_noextension = null;

    /**
     * Base folder for saved files, resolved from the stores web application, a web server alias or
     * the install directory; for ".xml" files it is switched to storexmlpath.
     */
    private String rootPath = null;

	/**
	 * Placeholder file from File.createTempFile; only its generated name is used to name the saved
	 * upload.
	 */
	private File tmpFile = null;

    /**
     * The Struts FormFile read from the "theFile" request parameter; performExecute reads its
     * input stream.
     */
    private FormFile uploadFile = null;
    /**
     * Store folder name below rootPath: the store directory if it is set, otherwise the identifier
     * with spaces turned into hyphens.
     */
    private String storeName = null;

    /**
     * Getter: URL of the saved file
     * @return java.lang.String
     */
    public String getAttachmentURL() {
        return this.attachmentURL;
    }

    /**
     * performExecute overwrites this value with the saved file path, so a value set beforehand
     * does not survive execution.
     */
    public void setAttachmentURL(java.lang.String anAttachmentURL) {
        attachmentURL = anAttachmentURL;
    }


    /**
     * Sets the URL to redirect to on error.
     */
    public void setErrorURL(String errorURL) {
    	errorurl = errorURL;
    }

    /**
     * Allow user to specify the target filepath to save the uploaded file.
     * @param path String
     */
    public void setFilePath(String path) {
        filepath = path;
    }

    /**
     * Returns the target filepath to save the uploaded file.
     * @return String
     */
    public String getFilePath() {
        return filepath;
    }

    public void setRefCmd(String name) {
        refcmd = name;
    }

    public String getRefCmd() {
        return refcmd;
    }

     public void setRename(String name) {
        rename = name;
    }
    
    public void setUrl(String returnURL) {
        url = returnURL;
    }

    public String getRename() {
        return rename;
    }

    public void setRootPath(String path) {
        rootPath = path;
    }

    public String getRootPath() {
        return rootPath;
    }

    /**
     * StoreName property to be retrieved
     */
    public String getStoreName() { return this.storeName; }
    /**
     * StoreName property to be set
     */
    public void setStoreName(java.lang.String aStoreName) { storeName = aStoreName; }

    public String getFileName() { return this.filename; }
    /**
     * FileName property to be set
     */
    public void setFileName(java.lang.String aFileName) { filename = aFileName; }


    /**
     * Return Success URL
     * @return java.lang.String
     */
    public String getUrl() {
        return url;
    }

    /**
     * getter - error URL
     */
    public String getErrorURL() { return errorurl; }

    /**
     * Property FileSize to be retrieved
     */
    public long getFileSize() { return fileSize; }
    /**
     * FileSize property to be set
     */
    public void setFileSize(long aFileSize) {
    	fileSize = aFileSize;
    }

    /**
     * Returns the user id taken from the command context in setRequestProperties; it is 0 until
     * then.
     */
    public long getAttachmentOwner() {
    	return owner_id;
    }
    /**
     * getter
     * @return the content type
     */
    protected String getContentType() { return contentType;     }

    /**
     * setter: Content Type
     * @param aContentType Content Type of the upload file
     */
    protected void setContentType(String aContentType) {
    	contentType = aContentType;
    }

    protected String getFileName_NoExt() {
    	return f_filename_noextension;
    }
    protected void setFileName_NoExt(String aFileName_NoExt) {
    	f_filename_noextension = aFileName_NoExt;
    }
   
    protected String getFileExtension() {
    	return f_extension;
    }
    protected void setFileExtension(String aFileExtension) {
    	f_extension = aFileExtension;
    }

   /**
    * Reads all request parameters of this command and the upload configuration of the referring command.
    * @param reqParms the request parameters
    * @exception com.ibm.commerce.exception.ECException if a parameter is invalid or the configuration is missing
    */
    public void setRequestProperties(TypedProperty reqParms) throws ECException {
        // Reads parameters first, then context-derived paths, then configuration; a failure at any
        // step throws, and the error response set at the start stays in place.
        final String methodName = "setRequestProperties";

        ECTrace.entry(0L,CLASSNAME, methodName);
        // Traces the whole parameter set on entry.
        ECTrace.trace(0L,CLASSNAME, methodName,reqParms.toString());

        //access the request parameter set
        requestProperties = reqParms;

        // default response in case of failure
        setReturnProperties();

        //determine associated command name
        try {
            // refcmd is mandatory; a missing parameter and any other read failure both become an
            // invalid-parameter error. Its value is only tested for presence, because it is
            // replaced by the command context's command name further down.
            setRefCmd(reqParms.getString("refcmd"));
        } catch  (ParameterNotFoundException e1) {
        		throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
                			methodName, ECMessageHelper.generateMsgParms("refcmd"));
        } catch (Exception e) {
        	throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
                methodName, ECMessageHelper.generateMsgParms("refcmd"));
        }

        //determine the target file path
        try {
            // filepath is optional; when present it is a subfolder below the store folder, and it
            // is later checked to stay inside that folder.
            setFilePath(reqParms.getString("filepath"));
        } catch  (ParameterNotFoundException e1) {
            setFilePath(null);// filepath optional
        } catch (Exception e) {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
                methodName, ECMessageHelper.generateMsgParms("filepath"));
        }

        // optional new name for the uploaded file
        try {
            // A missing rename leaves the field null, while any other read failure is reported as
            // an invalid parameter.
            setRename(reqParms.getString("rename"));
        } catch  (ParameterNotFoundException e1) {
                setRename(null);// rename optional
        } catch (Exception e) {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
                methodName, ECMessageHelper.generateMsgParms("rename"));
        }
  
        //determine the error url
        try {
            // A missing errorURL is not an error; the redirect then goes to the generic error
            // page.
            setErrorURL(reqParms.getString("errorURL"));
        } catch  (ParameterNotFoundException e1) {
            setErrorURL(null);// no error url, further instruct controller to redirect
        } catch (Exception e) {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
                methodName, ECMessageHelper.generateMsgParms("errorURL"));
        }
        
        //determine the success url
        try {
            // The success URL defaults to "/", so getUrl() is never null after this line, and
            // performExecute then sets a redirect whenever return URLs are enabled.
            setUrl(reqParms.getString("URL","/"));
        } catch (Exception e) {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
                methodName, ECMessageHelper.generateMsgParms("errorURL"));
        }

       try {
            // A value that is not a FormFile fails the cast and becomes an invalid-parameter
            // error; an absent parameter yields null and leaves the file fields at their defaults.
            uploadFile = (FormFile) reqParms.get("theFile");
        } catch (Exception e) {
            throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
                methodName, ECMessageHelper.generateMsgParms("UpLoadedFile"));
        }
    String defaultFilename=null;
    // Name, content type and size all come from the FormFile, so the client's declared content
    // type is what validateParameters later compares against the extension.
    if (uploadFile != null) {
    	defaultFilename = uploadFile.getFileName();
    	contentType = uploadFile.getContentType();
    	fileSize = uploadFile.getFileSize();
    }  
     // filename is taken from the upload and not from any request parameter.
     filename = defaultFilename;
    if (ECTrace.traceEnabled( 0L)) {
		StringBuffer sb = new StringBuffer();
        sb.append(TRACE_DEFAULTFILENAME);                                                                           
        sb.append("[");                                                                     
        sb.append(defaultFilename);                                                         
        sb.append("]");     
         
        sb.append(TRACE_CONTENTTYPE);                                                                           
        sb.append("[");                                                                     
        sb.append(contentType);                                                         
        sb.append("]"); 
        
        sb.append(TRACE_FILENAME);                                                                           
        sb.append("[");                                                                     
        sb.append(filename);                                                         
        sb.append("]"); 
        
        sb.append(TRACE_FILESIZE);                                                                           
        sb.append("[");                                                                     
        sb.append(fileSize);                                                         
        sb.append("]"); 
        
        ECTrace.trace(0L,CLASSNAME,methodName, sb.toString());
    }
    // The extension decides the XML subfolder, the content-type lookup, the supported-list check
    // and the archive inspection later on.
    f_extension = MimeUtils.getFilenameExt(filename);
    //save file name without extension
    int ii = filename.lastIndexOf(f_extension);
    // Requiring ii > 0 skips names that start with the extension or lack it. For example,
    // "report.xml" with ".xml" gives ii = 6 and "report", while a name where lastIndexOf returns
    // -1 leaves the field unchanged.
    if ( ii > 0 ) {
           f_filename_noextension = filename.substring(0,ii);
    }
    if (ECTrace.traceEnabled( 0L)) {
	StringBuffer sb = new StringBuffer();
		sb.append(TRACE_FILENAME_NOEXT);                                                                           
		sb.append("[");                                                                     
		sb.append(f_filename_noextension);                                                         
		sb.append("]"); 
        sb.append(TRACE_FILEEXT);
        sb.append("[");
		sb.append(f_extension);                                                         
		sb.append("]"); 
		
		ECTrace.trace(0L,CLASSNAME,methodName, sb.toString());
	}

        // The command context supplies the user, the store and the command name, so nothing below
        // can run without it.
        CommandContext cmdCtx=getCommandContext();
        if ( cmdCtx == null ) {
        	ECTrace.trace(0L,CLASSNAME, methodName, TRACE_NO_COMMAND_CTX);
        	throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
            		methodName, ECMessageHelper.generateMsgParms("errorURL"));
        }

        try {

            // Records the requesting user as the attachment owner, exposed through
            // getAttachmentOwner.
            owner_id = cmdCtx.getUserId();
            StoreAccessBean store = cmdCtx.getStore();                   
  
            // When no store is in the context, storeName stays null and files go directly into
            // rootPath.
            if (store !=null) {
                 	// The directory is preferred; for example, an empty directory with the
                 	// identifier "My Store" gives storeName "My-Store".
                 	String identifier = store.getIdentifier();                                                             
                 	String directory = store.getDirectory();  
                 	if (directory != null && directory.length()!=0){
                 		this.storeName=directory;
                 	}
                	else if (identifier != null && identifier.length()!=0) {
                		this.storeName=identifier.replace(' ', '-');
                	 }
                	else{
                		// Reached only when both values are null or empty, so storeName becomes
                		// that same null or empty identifier.
                		this.storeName=identifier;
                	}
            }
            // rootPath is resolved in order: the real path of the stores web application, then the
            // web server alias of the default store alias (or "wcsstore"), then installDir
            // followed by a separator and "UPLOAD".
            if (WcsApp.storesWebPath != null) {
	    ServletContext serverConfiguration =
                	ServerConfiguration.getServletContext();

                // Looks up the servlet context that serves the stores web path from this server's
                // servlet context.
                ServletContext appContext =  serverConfiguration.getContext(WcsApp.storesWebPath);

                
                if (appContext != null ) {
                	// getRealPath("") maps the application's root to its folder on disk.
                	rootPath  = appContext.getRealPath(""); 
                }
                else {
                
					if (ECTrace.traceEnabled( 0L)) {
                    StringBuffer sb = new StringBuffer();
		     		sb.append("serverConfiguration.getServletContext().getContext(com.ibm.commerce.component.server.WcsApp.storesWebPath) is NULL");                                                                           
		     		ECTrace.trace(0L,CLASSNAME,methodName, sb.toString());
                   }                                                                    

                	// Without a configured default store alias, the fixed alias name "wcsstore" is
                	// looked up instead.
                	if (WcsApp.defaultStoreAlias != null) {
		        	rootPath = com.ibm.commerce.component.server.WcsApp.configProperties.getWebServerAlias(com.ibm.commerce.component.server.WcsApp.defaultStoreAlias);
		         }
		         else {
		         	rootPath = com.ibm.commerce.component.server.WcsApp.configProperties.getWebServerAlias("wcsstore");
		         }
		         
                  // An empty or null alias result falls through to the install directory fallback.
                  if ( rootPath!=null && rootPath.length()!=0) {
                     System.out.println("storedocroot current="+storedocroot);
                  } else {
                     System.out.println("get install path"+ com.ibm.commerce.component.server.WcsApp.installDir );
                     StringBuffer rootPathBuffer = new StringBuffer();                                                                
                     rootPathBuffer.append(com.ibm.commerce.component.server.WcsApp.installDir);                                  
                     rootPathBuffer.append(File.separator);                                        
                     rootPathBuffer.append("UPLOAD");
                     rootPath = rootPathBuffer.toString();

                  }
                }
             } else {
                // With no stores web path configured at all, uploads go under installDir followed
                // by a separator and "UPLOAD".
                StringBuffer rootPathBuffer = new StringBuffer();                                                                
                rootPathBuffer.append(com.ibm.commerce.component.server.WcsApp.installDir);                                  
                rootPathBuffer.append(File.separator);                                        
                rootPathBuffer.append("UPLOAD");
                rootPath = rootPathBuffer.toString();
             }

              // storedocroot keeps the resolved root before the XML switch; for example, rootPath
              // "/srv/docs" gives storexmlpath "/srv/docs/XML".
              storedocroot = rootPath;
              StringBuffer args = new StringBuffer();                                                                
              args.append(storedocroot);                                  
              args.append(File.separator);                                        
              args.append("XML");
              storexmlpath = args.toString();

            if ( ECTrace.traceEnabled(0L)) {
                 	StringBuffer sb = new StringBuffer();
                 	sb.append(TRACE_STOREDOCROOT);                                                                           
                 	sb.append("[");                                                                     
                 	sb.append(storedocroot);                                                         
                 	sb.append("]");	
                 	sb.append(TRACE_STORENAME);                                                                           
                 	sb.append("[");                                                                     
                 	sb.append(this.storeName);                                                         
                 	sb.append("]");	
                 	sb.append(TRACE_STOREXMLPATH);                                                                           
                 	sb.append("[");                                                                     
                 	sb.append(storexmlpath);                                                         
                 	sb.append("]");                                                                                                
                 	ECTrace.trace(0L, CLASSNAME, methodName, sb.toString());
                }	
             

            // The comparison is case-sensitive, so only ".xml" exactly moves rootPath to the XML
            // subfolder.
            if (f_extension.equals(XML_EXT) ) {
                      this.setRootPath(storexmlpath);
            }
            
        } catch (Exception e) {
        	e.printStackTrace();
        	// Only non-ECException failures are logged and rethrown as a remote-exception error;
        	// an ECException caught here is printed, and the method continues.
        	if (!(e instanceof ECException)) {
	           String detailMessage = e.getMessage();
	           if (detailMessage == null) detailMessage = e.toString();
	           ECMessageLog.out(ECMessage._ERR_REMOTE_EXCEPTION, getClass().getName(), methodName, 
	                       ECMessageHelper.generateMsgParms(detailMessage),e);
	           throw new ECApplicationException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, methodName,
	                       ECMessageHelper.generateMsgParms(detailMessage));
        	}
        }										

         // Re-checks refcmd because it must be non-empty before the configuration is looked up.
         if ((this.refcmd != null) && (this.refcmd.length() !=0))       {
             //only upload file has relatvie command name
             String commandName = cmdCtx.getCommandName();
             // The configuration is keyed by the command name from the context, not by the refcmd
             // parameter value.
             setRefCmd(commandName);
             AttachConfigUtil configutil = new AttachConfigUtil(this.refcmd);

             // An index of -99 from AttachConfigUtil means no upload configuration exists for this
             // command name, so the upload is refused.
             if (configutil.getCommandIndex() == -99) {
                 // oh yeah, the config property is missing !

                   throw new ECApplicationException(ECMessage._ERR_UPLOAD_REFCMD_MISSING_CONFIG_PARAMS, CLASSNAME,
                    methodName, ECMessageHelper.generateMsgParms(this.refcmd));
             }
             // Copies the configuration flags into fields so that validateParameters and
             // performExecute can read them without another lookup.
             if ( configutil.viruscheck() ) {
                 this.virusCheck = true;
             } else {
                 this.virusCheck = false;
             }

             if ( configutil.enabledreturnurl() ) {
                 this.enabledURL = true;
             } else {
                  this.enabledURL = false;
             }
             // The size limit and the extension list are read once here and are reused for the
             // size check, the extension check and the archive inspection.
             MaxSupportedUploadSize = configutil.getmaxuploadsize();
             SupportedUploadExt  = configutil.getsupportedExt();

             ECTrace.exit(0L,CLASSNAME, methodName);
        } else {
           // no referring command given
             throw new ECApplicationException(ECMessage._ERR_UPLOAD_MISSING_REFCMD, CLASSNAME,
                    methodName, ECMessageHelper.generateMsgParms(this.refcmd));
        }

    }

   /**
     * Sets the response properties to a RedirectView, redirecting to the error URL when return URLs are enabled.
     */
    public void setReturnProperties() {

        // Builds the failure response; setRequestProperties calls it first, and validateParameters
        // calls it again before reporting a missing refcmd.
        final String methodName = "setReturnProperties";
        ECTrace.entry(0L,CLASSNAME, methodName);
        // A fresh TypedProperty replaces any earlier response, so the last call decides what the
        // controller receives.
        TypedProperty resp = new TypedProperty();
        resp.put("viewname", "RedirectView");
        // When return URLs are disabled, the response names only the RedirectView, without a
        // redirect URL.
        if ( this.enabledURL == true){
          ECTrace.trace(0L,CLASSNAME, methodName, getErrorURL());
          if ( getErrorURL() != null ) {
            resp.put("redirecturl", this.getErrorURL());
          } else {
           // With no errorURL parameter, failures redirect to this generic page.
           resp.put("redirecturl", "GenericApplicationError.jsp"); //this is a generic JSP. It needs to be customized.
          }
        }

        // Stored as the command's response until performExecute replaces it with the success
        // response.
        setResponseProperties(resp);

        ECTrace.exit(0L,CLASSNAME, methodName);

    }
    /**
     * Validate all parameters in RequestProperties
     */
    public void validateParameters() throws ECException {

        // Checks run in a fixed order: folder containment, content type against extension,
        // supported extension, then size; the first failure throws.
        final String methodName = "validateParameters";
        ECTrace.entry(0L,CLASSNAME, methodName);
        // validate user designated command name
        String ctype = null;

        // A missing refcmd skips every check and goes to the error response in the else branch.
        if ((this.refcmd != null) && (this.refcmd.length() !=0)) {
             // the target filepath must stay inside the upload folder
             if ( getFilePath() != null && getFilePath().length() > 0 ) {
                 // The allowed base is rootPath/storeName, or rootPath alone when there is no
                 // store; String.valueOf turns a null rootPath into the text "null" instead of
                 // throwing.
                 String base = (this.storeName != null) ? rootPath + File.separator + this.storeName : String.valueOf(rootPath);
                 boolean inside;
                 try {
                     // For example, base "/srv/docs/Shop" with filepath "../other" resolves to
                     // "/srv/docs/other", which is not inside the base, so it is rejected; an
                     // IOException during resolution also counts as outside.
                     inside = isWithin(new File(base + File.separator + getFilePath()), base);
                 } catch (IOException e) {
                     inside = false;
                 }
                 if (!inside) {
                     throw new ECApplicationException(ECMessage._ERR_CMD_INVALID_PARAM, CLASSNAME,
                             methodName, ECMessageHelper.generateMsgParms("filepath"));
                 }
             }
               //check file content type
             ctype = (String) MimeUtils.extensionToContentType.get(f_extension);
             String key;

             // An extension missing from the MIME table is only traced; such files still face the
             // supported-list and size checks below.
             if ( ctype == null ) {
                if (ECTrace.traceEnabled( 0L)) {
                    StringBuffer sb = new StringBuffer();
                    sb.append(TRACE_FILEEXT);                                                                           
		    sb.append("[");                                                                     
		    sb.append(f_extension);                                                         
		    sb.append("]");
                    sb.append("real contenttype");
                    sb.append("[");                                                                     
		    sb.append(getContentType());                                                         
		    sb.append("]");

                    sb.append("cannot find contenttype in MimeUtils");
		    ECTrace.trace(0L,CLASSNAME,methodName, sb.toString());
	         }
		 
	     }
	     // A mismatch is not rejected at once; it passes if it is one of the two tolerated zip
	     // types or if the main type before '/' matches.
	     if ( ctype!=null ) {
		// The comparison ignores case, so "IMAGE/PNG" equals "image/png".
		if (! getContentType().equalsIgnoreCase(ctype) ) {
		   if (ECTrace.traceEnabled( 0L)) {
                                   StringBuffer sb = new StringBuffer();
                                   sb.append(TRACE_FILEEXT);
                                   sb.append(getContentType());
                                   sb.append(TRACE_NOTIN);
                                   sb.append(ctype);
                                  
                                   ECTrace.trace(0L,CLASSNAME,methodName, sb.toString());
			}
		   // if file extension vs contenttype is not compatible, throw exception.
                    // the two zip content types are tolerated as equivalent.
                    boolean specialReplaceOK = false;
                    // Both directions are tested so that either zip spelling may be the declared
                    // type while the other is the expected type.
                    if ( getContentType().equals("application/x-zip-compressed") &&
                          ctype.equals("application/zip") ) {
                          specialReplaceOK = true;  // can tolerate this difference
                     }
                     if ( ctype.equals("application/x-zip-compressed") &&
                          getContentType().equals("application/zip") ) {
                          specialReplaceOK = true;  // can tolerate this difference
                    }

                    // A tolerated zip pair skips the main-type check completely.
                    if ( specialReplaceOK == true ) {
                          ECTrace.trace(0L,CLASSNAME, methodName, "compatible");
                    } else {
                    // final check: the main type (before '/') must match
                         int indexc = ctype.indexOf("/");
                         // Without a '/' in the expected type, no main-type check is made and the
                         // file passes this step.
                         if ( indexc  != -1 ) {
                              key = ctype.substring(0,indexc);
                              // Only the prefix is compared; for example, expected "image/png"
                              // with declared "image/x-png" passes on "image", while a declared
                              // "text/plain" fails.
                              if ( !getContentType().startsWith(key) ) {
                                   throw new ECApplicationException(ECMessage._ERR_UPLOAD_FILECONTENTTYPE_NOTALLOWED, CLASSNAME,
                                            methodName,
                                            ECMessageHelper.generateMsgParms(getContentType(),ctype));
                              }
                      	   }
                     }
                 }
               }
               // the extension must be in the configured supported list
               String test_f_extension = f_extension.replace('.', ',').toLowerCase().trim() + ",";
               // delimited by comma
               StringBuffer textarg = new StringBuffer(",");
               // A leading comma is added so that every list entry is framed by commas and matches
               // only as a whole word.
               textarg.append(this.SupportedUploadExt);

               // For example, f_extension ".jpg" becomes ",jpg," and the list "gif,jpg" becomes
               // ",gif,jpg,", which contains it; ".jp" would become ",jp," and does not match.
               String test_extension = textarg.toString().toLowerCase().trim() + ",";
               if (test_extension.indexOf(test_f_extension) ==  -1) {
                  throw new ECApplicationException(ECMessage._ERR_UPLOAD_FILETYPE_NOTALLOWED, CLASSNAME,
                         methodName,
                         ECMessageHelper.generateMsgParms(f_extension, SupportedUploadExt));
               }

                  //check file size

              if ( fileSize > MaxSupportedUploadSize ) {
                      // The size check is strict, so a file exactly equal to
                      // MaxSupportedUploadSize is accepted. A limit left at 0 rejects every
                      // non-empty file.
                      if (ECTrace.traceEnabled( 0L)) {
                          StringBuffer sb = new StringBuffer();
                          sb.append(TRACE_FILESIZE);
                          sb.append(fileSize);
                          sb.append(MaxSupportedUploadSize);
                          ECTrace.trace(0L,CLASSNAME,methodName, sb.toString());
                     }

                      // Both sizes are turned into text for the message parameters of the size
                      // error.
                      String str_filesize =  Long.toString(fileSize);
                      String str_maxfilesize  =  Long.toString(MaxSupportedUploadSize);

                      throw new ECApplicationException(ECMessage._ERR_UPLOAD_FILESIZE_TOOBIG, CLASSNAME,
                         methodName,
                         ECMessageHelper.generateMsgParms(str_filesize, str_maxfilesize));

              }
              // Reaching the exit trace means every check passed.
              ECTrace.exit(0L,CLASSNAME, methodName);

        } else {
           // no referring command given

            this.setReturnProperties();

            // The error response is rebuilt just before this throw, so it reflects the current
            // errorURL and enabledURL.
            throw new ECApplicationException(ECMessage._ERR_UPLOAD_MISSING_REFCMD, CLASSNAME,
                    methodName, ECMessageHelper.generateMsgParms(this.refcmd));
        }
    }
    /**
     * Build new File reference string for the target file
     * @return java.lang.String, or null if it cannot be built
     */
    public String constructFileString() {
           // Any failure, including a target folder outside the upload base, is printed and turned
           // into a null return instead of an exception.
           String returnFile = null;
           try {
              returnFile = constructTempFileString();
           } catch (Exception e) {
                 e.printStackTrace();
                // A null return is what performExecute tests before it opens the output file.
                return null;
           }
           return returnFile;
    }


    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing. Appending the
     * separator to the base keeps "/srv/docs/Shop2" from matching the base "/srv/docs/Shop", while
     * the base folder itself still counts as inside.
     */
    private static boolean isWithin(File dir, String base) throws IOException {
           String basePath = new File(base).getCanonicalPath();
           String dirPath = dir.getCanonicalPath();
           String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
           return dirPath.equals(basePath) || dirPath.startsWith(prefix);
    }

    /**
     * Returns the full target path: a unique generated file name placed under rootPath, the
     * optional storeName and the optional filepath. It creates the target folder if that folder is
     * missing.
     */
    private String constructTempFileString() throws IOException {
           final String methodName = "constructTempFileString";
           ECTrace.entry(0L,CLASSNAME, methodName);
           StringBuffer tmpshort = new StringBuffer();
           // The fixed prefix "abc" replaces f_filename_noextension, so the client's filename
           // never reaches the saved file name; only its extension is kept.
           tmpshort.append("abc");
           f_filename_noextension = tmpshort.toString();
           // a temp file is created only to obtain a unique file name
           tmpFile = File.createTempFile(f_filename_noextension, f_extension);
           String absPath = tmpFile.getAbsolutePath();
           String fn = null;
           String dir = null;

           // File.pathSeparator is the separator between entries of a path list (':' or ';'), not
           // the directory separator; if it is not found, the directory-separator split below is
           // used, and after that a backslash split.
           int i = absPath.lastIndexOf(File.pathSeparator);
           if (i > 0) {
              fn = absPath.substring(i);
              dir = absPath.substring(0,i-1);
              if (ECTrace.traceEnabled( 0L)) {
                   StringBuffer sb_patharg = new StringBuffer();
                   sb_patharg.append(TRACE_FILEPATH);                                                                           
                   sb_patharg.append(File.pathSeparator);                                                                     
                   sb_patharg.append(TRACE_FILENAME);                                                                           
                   sb_patharg.append(fn);       
                   sb_patharg.append(TRACE_DIR);                                                                           
                   sb_patharg.append(dir);   
                   ECTrace.trace(0L,CLASSNAME,methodName, sb_patharg.toString());
              }
           } else {
               i = absPath.lastIndexOf(File.separator);
               if (i > 0) {
                  // For example, "/tmp/abc123.jpg" gives fn "abc123.jpg" and dir "/tmp"; fn
                  // becomes the last part of the target path.
                  fn = absPath.substring(i+1);
                  dir = absPath.substring(0,i);
               } else {
               	  i = absPath.lastIndexOf("\\");
                  if (i > 0) {
                     fn = absPath.substring(i);
                     dir = absPath.substring(0,i-1);
                  }
               }	
           }

           String Filestring = null;
           String Pathstring = null;
           // Four layouts are possible: rootPath, then storeName when known, then filepath when
           // given, and in every case fn as the last part.
           if ( getFilePath() != null && getFilePath().length() > 0 ) {

                // For example, rootPath "/srv/docs", storeName "Shop", filepath "img" and fn
                // "abc123.jpg" give Pathstring "/srv/docs/Shop/img" and Filestring
                // "/srv/docs/Shop/img/abc123.jpg".
                if (this.storeName != null ) {
                    StringBuffer arguments = new StringBuffer();
                    arguments.append(rootPath);
                    arguments.append(File.separator);
                    arguments.append(this.storeName);
                    arguments.append(File.separator);
                    arguments.append(getFilePath());
                    Pathstring = arguments.toString();

                    StringBuffer filePathBuffer = new StringBuffer();
                    filePathBuffer.append(Pathstring);
                    filePathBuffer.append(File.separator);
                    filePathBuffer.append(fn);
                    Filestring = filePathBuffer.toString();
                } else {
                    StringBuffer arguments = new StringBuffer();
                    arguments.append(rootPath);
                    arguments.append(File.separator);
                    arguments.append(getFilePath());
                    Pathstring = arguments.toString();

                    StringBuffer filePathBuffer = new StringBuffer();
                    filePathBuffer.append(Pathstring);
                    filePathBuffer.append(File.separator);
                    filePathBuffer.append(fn);
                    Filestring = filePathBuffer.toString();
                }
           } else {
             // Without a filepath, the file goes straight into the store folder, or straight into
             // rootPath when there is no store.
             if (this.storeName != null ) {
                StringBuffer arguments = new StringBuffer();
                arguments.append(rootPath);
                arguments.append(File.separator);
                arguments.append(this.storeName);
                Pathstring = arguments.toString();

                StringBuffer filePathBuffer = new StringBuffer();
                filePathBuffer.append(Pathstring);
                filePathBuffer.append(File.separator);
                filePathBuffer.append(fn);
                Filestring = filePathBuffer.toString();
             } else {
                StringBuffer arguments = new StringBuffer();
                arguments.append(rootPath);
                Pathstring = arguments.toString();

                StringBuffer filePathBuffer = new StringBuffer();
                filePathBuffer.append(Pathstring);
                filePathBuffer.append(File.separator);
                filePathBuffer.append(fn);
                Filestring = filePathBuffer.toString();
             }
           }
        // Traces the root, the folder and the full target path that were built.
        if (ECTrace.traceEnabled( 0L)) {
                 StringBuffer sb = new StringBuffer();
                 sb.append(TRACE_ROOTPATH);                                                                           
                 sb.append(rootPath);                                                                     
                 sb.append(TRACE_PATHSTRING);                                                                           
                 sb.append(Pathstring);                                                                     
                 sb.append(TRACE_FILESTRING);                                                                           
                 sb.append(Filestring);                                                                     
                 ECTrace.trace(0L,CLASSNAME,methodName, sb.toString());
        }


        // The containment check is repeated here on the actual folder because constructFileString
        // is public and can run without validateParameters; a path outside the base becomes an
        // IOException and then a null return.
        if ( getFilePath() != null && getFilePath().length() > 0 ) {
                 String base = (this.storeName != null) ? rootPath + File.separator + this.storeName : String.valueOf(rootPath);
                 if ( !isWithin(new File(Pathstring), base) ) {
                     throw new IOException("filepath is outside of the upload folder: " + getFilePath());
                 }
        }

        // mkdirs creates every missing parent folder, so a new store or filepath folder needs no
        // setup beforehand.
        File dd = new File(Pathstring);
        if ( !dd.exists() ) {   // prepare the folder
                  dd.mkdirs();
        }

          ECTrace.exit(0L,CLASSNAME, methodName);

          // The returned string becomes both the output file path and the attachmentURL.
          return Filestring;
    }


   /**
     * Saves the uploaded file, checks the content of jar and zip archives and sets the response properties.
     * @exception com.ibm.commerce.exception.ECException if the file cannot be saved or contains unsupported file types
     */
    @Override
    public void performExecute() throws ECException {

        final String methodName = "performExecute";
        // The superclass step runs before any file work.
        super.performExecute();

        ECTrace.entry(0L,this.getClass().getName(), methodName);
        String upLoadFileString = null;
        TypedProperty resp = new TypedProperty();

        // A null result means no target could be built, and the copy below is skipped.
        upLoadFileString = this.constructFileString();

        File f = null;
        try {
            if ( upLoadFileString != null ) {
				ByteArrayOutputStream baos = new ByteArrayOutputStream( );
				// The stream is copied to disk in 8192-byte blocks, so the whole upload is never
				// held in memory; read returns -1 at the end of the stream.
				InputStream stream = uploadFile.getInputStream();
				OutputStream bos = new FileOutputStream(upLoadFileString);

				int bytesRead = 0;
				byte[] buffer = new byte[8192];
				while ( (bytesRead = stream.read(buffer, 0,8192)) != -1 ){
					bos.write(buffer, 0, bytesRead);
				}
				// Closing the output before building f makes sure the bytes are flushed, so the
				// archive inspection and the size trace see the whole file.
				bos.close();
				stream.close();
				// f is assigned only after a successful copy, so the code below uses the file that
				// was just written.
				f = new File(upLoadFileString);
		
		
	    	}
	    } catch (Exception e) {
				e.printStackTrace();
				String detailMessage = "";
				detailMessage = e.getMessage();
				if (detailMessage == null) detailMessage = e.toString();
				ECMessageLog.out(ECMessage._ERR_REMOTE_EXCEPTION, this.getClass().getName(), 
			   	methodName,ECMessageHelper.generateMsgParms(detailMessage),e);
				ECTrace.trace(0L,CLASSNAME, methodName, detailMessage);
                ECTrace.exit(0L,this.getClass().getName(), methodName);
           
                throw new ECApplicationException(ECMessage._ERR_UPLOAD_FILESAVE_EXCEPTION, CLASSNAME,
                  methodName, ECMessageHelper.generateMsgParms(upLoadFileString)); //handle exception
     	}
 
        String errExt = null;
        // The case-insensitive test means ".JAR" and ".Zip" archives are also opened and their
        // entries checked against the supported list.
        if (f_extension.equalsIgnoreCase(JAR_EXT) || f_extension.equalsIgnoreCase(ZIP_EXT)) {
        	// inspect returns the text "true" when every entry is allowed; any other result names
        	// the offending entry, and its first character is dropped before it goes into the
        	// error message.
        	errExt = AttachFilter.inspect(f,SupportedUploadExt);
            if (!errExt.equals("true")) {
		    /* the archive contains a file whose extension is not in the supported list */
				ECTrace.trace(0L,CLASSNAME,methodName, TRACE_JAR_CONTAINS_UNSUPOPPORTED_EXT);
                // The saved archive is deleted before the error is thrown, so a rejected archive
                // is not left in the upload folder.
                f.delete();
                ECTrace.exit(0L,this.getClass().getName(), methodName);
                 throw new ECApplicationException(ECMessage._ERR_UPLOAD_JAR_CONTAINS_FILETYPE_NOTALLOWED, CLASSNAME,
                   methodName, ECMessageHelper.generateMsgParms(errExt.substring(1),this.SupportedUploadExt)); //handle exception
              
            }
        }
            
        // virus checking is only traced, no checking program is invoked
        if (this.virusCheck == true ) {

            // The flag only produces a trace entry; the file is not scanned here.
            ECTrace.trace(0L,CLASSNAME, methodName, TRACE_VIRUSCHK);
        }


        // The name and folder split below only feed the trace output.
        String absPath = f.getAbsolutePath();

        int i1= absPath.lastIndexOf(File.separator);
        String fn1 = null;
        String dir1 = null;
        if (i1 > 0) {
           fn1 = absPath.substring(i1+1);
           dir1 = absPath.substring(0,i1);
        }
        // attachmentURL is the file-system path of the saved file, not a web-relative URL.
        attachmentURL = upLoadFileString;

        if (ECTrace.traceEnabled( 0L)) {
               StringBuffer sb_log = new StringBuffer("[");     
               sb_log.append(TRACE_FILESIZE);
               sb_log.append(f.length());                                                                  
               sb_log.append(TRACE_FILENAME);                                                                           
               sb_log.append(fn1);                                                                     
               sb_log.append(TRACE_DIR);                                                                           
               sb_log.append(dir1);    
               sb_log.append(TRACE_ATTACHMENTURL);                                                                           
               sb_log.append(attachmentURL);
               ECTrace.trace(0L,CLASSNAME, methodName, sb_log.toString());
        }

        // The response returns the saved path, the client-reported size and content type, and the
        // redirect view name.
        resp.put("attachmentURL", getAttachmentURL() );
        resp.put("filesize", Long.toString(getFileSize()));
        resp.put("contentType", getContentType());
        resp.put("viewTaskName", "RedirectView");
         // The success redirect is added only when the referring command's configuration enables
         // return URLs.
         if (this.enabledURL && getUrl() != null ) {
             resp.put("redirecturl", getUrl());
        }

        // This success response replaces the default error response set in setRequestProperties.
        setResponseProperties(resp);
        ECTrace.exit(0L,this.getClass().getName(), methodName);
    }
   
}
