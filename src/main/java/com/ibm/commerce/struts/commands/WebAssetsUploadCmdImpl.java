/*
 * Builds the target location for an uploaded Web assets file and makes sure its directory exists.
 * constructFileString is the public entry point and delegates to constructWebAssetsString. That
 * method joins the root path, the optional store name, the optional file path and either the
 * rename value or the original file name. The resulting directory and file are accepted only when
 * their canonical paths lie within the root path, which isWithinDirectory checks. Missing
 * directories are then created.
 */
package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.WebAssetsUploadCmd;
import com.ibm.commerce.ras.ECTrace;

import java.io.File;
import java.io.IOException;

import org.apache.struts.upload.FormFile;

/**
 * <b>WebAssetsUploadCmdImpl</b> : Upload command for Web assets. It builds the target file location
 * of an uploaded Web assets file from the root path, the store name, the file path and the file name
 * (or the rename value), and creates the target directory when it does not exist.
 */
public class WebAssetsUploadCmdImpl extends TempUploadCmdImpl implements WebAssetsUploadCmd {
    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME =
            "com.ibm.commerce.server.WebAssetsUploadCmdImpl";
    private static final String TRACE_CANNOT_WRITE = " cannot write to directory:";
    private static final String TRACE_ROOTPATH = " rootpath:";
    private static final String TRACE_PATH = " path=";	
    private static final String TRACE_FILESTRING = " FileString=";
    private static final String TRACE_FILEEXT = " File extension=";	
    private static final String TRACE_FILENOEXT = " FileName without extension=";	
    private static final String TRACE_RENAME = " rename to=";	
    private static final String TRACE_FILENAME = " filename=";
    private static final String TRACE_DEFAULTFILENAME = " defaultFileName=";	
    private static final String TRACE_CONTENTTYPE = " contentType=";
    private static final String TRACE_FILESIZE = " filesize";

    private static final String TRACE_FILENAME_NOEXT = " filename without extension";
    private static final String TRACE_NO_COMMAND_CTX = " no command context";

    private static final String TRACE_STOREDOCROOT = " storedocroot=";
    private static final String TRACE_STORENAME = " storename=";
    private static final String TRACE_STOREXMLPATH = " storexmlpath=";
    private static final String TRACE_VIRUSCHK = " virus check=";
    private static final String TRACE_JAR_CONTAINS_UNSUPOPPORTED_EXT = " Jar contains unsupported extension";
    private static final String TRACE_DIR = " dir=";
    private static final String TRACE_ATTACHMENTURL = " attachmenturl=";
    private static final String XML_EXT = ".xml";
    private static final String JAR_EXT = ".jar";
    private static final String ZIP_EXT = ".zip";
    private static final String TRACE_NOTIN = " not in supported list:[";

    /*
     * The form file that's associated with the upload.
     */
    private FormFile uploadFile = null;    
    private long owner_id = 0;
    private String storexmlpath = null;
    private boolean virusCheck = false;
    private boolean enabledURL = true;
    private long MaxSupportedUploadSize = 0;
    private String SupportedUploadExt = null;

    /**
     * Constructs the correct file string if the type of upload is Web assets.
     * 
     * @return String - The file string constructed, or null on error.
     */
    @Override
    public String constructFileString() {

        String myname = "constructFileString";
        ECTrace.entry(0L, CLASSNAME, myname);
        try {
		    // The exit trace is written before the delegated call, so it appears even when that
		    // call throws.
		    ECTrace.exit(0L, CLASSNAME, myname);
		    return constructWebAssetsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
	    ECTrace.exit(0L, CLASSNAME, myname);
	    return null;
    }

    /**
     * Constructs the appropriate file string for Web assets and creates the
     * target directory if it does not exist.
     * 
     * @return the file string to be used for the Web assets upload
     */
    private String constructWebAssetsString() throws IOException {

        String myname = "constructWebAssetsString";
        ECTrace.entry(0L, CLASSNAME, myname);
        if (ECTrace.traceEnabled(0L)) {
            StringBuffer sb = new StringBuffer("[");
            sb.append(TRACE_FILENOEXT);
            sb.append(super.getFileName_NoExt());
            sb.append("][");
            sb.append(TRACE_FILEEXT);
            sb.append(super.getFileExtension());
            sb.append("][");
            sb.append(TRACE_RENAME);
            sb.append(super.getRename());
            sb.append("][");
            sb.append(TRACE_FILENAME);
            sb.append(super.getFileName());
            sb.append("]");
            sb.append(super.getFilePath());
            ECTrace.trace(0L, CLASSNAME, myname, sb.toString());
        }
        String Filestring = null;
        String Pathstring = null;
        String webrootPath = null;
	    String fn = null;
	
        webrootPath = super.getRootPath();

        // A non-empty rename value takes the place of the uploaded file's own name.
        if (super.getRename() != null && super.getRename().length() > 0) {
            fn = super.getRename();
        } else {
            fn = super.getFileName();
        }
 
        /*
         * The directory is the webroot path, followed by the store name and
         * the file path when they are set
         */
        if (super.getFilePath() != null && super.getFilePath().length() > 0) {
           	if (super.getStoreName() != null && super.getStoreName().length() >0)
           	{
           		StringBuffer arguments = new StringBuffer();
                arguments.append(webrootPath);
                arguments.append(File.separator);
                arguments.append(super.getStoreName());
                arguments.append(File.separator);
                arguments.append(super.getFilePath());
                Pathstring= arguments.toString();
	 		
                StringBuffer filePathBuffer = new StringBuffer(Pathstring);
                filePathBuffer.append(File.separator);
                filePathBuffer.append(fn);
                Filestring= filePathBuffer.toString();
			}
			else
			{
                StringBuffer arguments = new StringBuffer();
                arguments.append(webrootPath);
                arguments.append(File.separator);
                arguments.append(super.getFilePath());
                Pathstring= arguments.toString();
	 		
                StringBuffer filePathBuffer = new StringBuffer(Pathstring);
                filePathBuffer.append(File.separator);
                filePathBuffer.append(fn);
                Filestring= filePathBuffer.toString();
			}
        } else {
           	if (super.getStoreName() != null && super.getStoreName().length() > 0)
           	{
								
           		StringBuffer arguments = new StringBuffer();
                arguments.append(webrootPath);
                arguments.append(File.separator);
                arguments.append(super.getStoreName());
                Pathstring= arguments.toString();
	 		
                StringBuffer filePathBuffer = new StringBuffer(Pathstring);
                filePathBuffer.append(File.separator);
                filePathBuffer.append(fn);
                Filestring= filePathBuffer.toString();
	 		
			}
			else
			{
                // With neither a store name nor a file path, the directory is the root path itself
                // and the file sits directly under it.
                StringBuffer arguments = new StringBuffer();
                arguments.append(webrootPath);
                Pathstring= arguments.toString();
	 		
                StringBuffer filePathBuffer = new StringBuffer(Pathstring);
                filePathBuffer.append(File.separator);
                filePathBuffer.append(fn);
                Filestring= filePathBuffer.toString();
	 		
			}        
        }

		if (ECTrace.traceEnabled(0L)) {
            StringBuffer sb = new StringBuffer();
            sb.append(TRACE_ROOTPATH);
            sb.append(webrootPath);
            sb.append("][");
            sb.append(TRACE_PATH);
            sb.append(Pathstring);
            sb.append("][");
            sb.append(TRACE_FILESTRING);
            sb.append(Filestring);
            sb.append("]");
            ECTrace.trace(0L, CLASSNAME, myname, sb.toString());
		}
        // The trailing separator does not change the check, because getCanonicalPath drops it.
        File rootDir = new File(webrootPath + File.separator);
        // Both the directory and the file are checked, so a file path or name holding ".." that
        // resolves above the root, such as "images/../../etc", is refused before any directory is
        // created.
        if (!isWithinDirectory(rootDir, Pathstring) || !isWithinDirectory(rootDir, Filestring)) {
            ECTrace.trace(0L, CLASSNAME, myname, TRACE_ROOTPATH + webrootPath + TRACE_FILESTRING + Filestring);
            throw new IOException("Target file is not located under the root path: " + Filestring);
        }
        File ww = new java.io.File(Pathstring);
	    // A directory that cannot be written to is only traced; the method goes on and returns the
	    // file string anyway.
	    if (!ww.canWrite()) {
		    ECTrace.trace(0L, CLASSNAME, myname, TRACE_CANNOT_WRITE);
		}
		// mkdirs also creates any missing parent directories, such as the store directory; its
		// boolean result is ignored.
		if (!ww.exists())
        {      
			ww.mkdirs();
        }
	    ECTrace.exit(0L, CLASSNAME, myname);
        return Filestring;

    }

    /**
     * Checks whether the given path resolves to the base directory or a location below it.
     */
    private static boolean isWithinDirectory(File baseDir, String path) throws IOException {
        // Canonical paths resolve "." and ".." segments and symbolic links, so the comparison
        // works on the real locations and not on the raw strings.
        String basePath = baseDir.getCanonicalPath();
        String targetPath = new File(path).getCanonicalPath();
        if (targetPath.equals(basePath)) {
            return true;
        }
        // Appending the separator before comparing prefixes stops a sibling such as "/www2" from
        // counting as inside "/www"; a root like "/" already ends with one and is used as it is.
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.startsWith(prefix);
    }

}
