/*
 * Builds the destination path for an uploaded web asset and makes sure its directory exists. The
 * public constructFileString delegates to the private builder, which reads the root path, rename,
 * file name, relative path and store name from the superclass. The builder joins these into a
 * directory path and a file path, and rejects either one if its canonical form lies outside the
 * root. Only after that check does it create any missing directories.
 */
package com.ibm.commerce.struts.commands;

import com.ibm.commerce.command.WebAssetsUploadCmd;
import com.ibm.commerce.ras.ECTrace;

import java.io.File;
import java.io.IOException;

import org.apache.struts.upload.FormFile;

/**
 * Extends the temporary-upload command and takes all path inputs from the superclass getters, so
 * those values must be set before a path is requested.
 */
public class WebAssetsUploadCmdImpl extends com.ibm.commerce.struts.commands.TempUploadCmdImpl implements WebAssetsUploadCmd 

{

	// Copyright information

			private static final String COPYRIGHT =

					"(c) Copyright International Business Machines Corporation 2000,2001,2003";
	
	private static final String CLASSNAME = "com.ibm.commerce.server.WebAssetsUploadCmdImpl";
	// Trace message keys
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
	private FormFile uploadFile = null;
	private long owner_id = 0;
	private String storexmlpath = null;
	private boolean virusCheck = false;   // Virus check
	private boolean enabledURL = true;
	private long MaxSupportedUploadSize = 0;
	private String SupportedUploadExt = null;
	
	/**
	 * Construct the full path string for web assets
	 * @return a path string which points to a file which the inputfile stream should be written into,
	 *         or null if it could not be constructed
	 */
	public String constructFileString()
	{
		String methodName = "constructFileString";
		ECTrace.entry(0L,CLASSNAME,methodName);

		// Any exception from the builder is printed and turned into a null return. This includes
		// the IOException raised when a path leaves the root, so callers must treat null as a
		// rejected upload.
		try {
			ECTrace.exit(0L,CLASSNAME,methodName);
			return constructWebAssetsString();
		} catch (Exception e) {
			e.printStackTrace();
			ECTrace.exit(0L,CLASSNAME,methodName);
			return null ;
		}
	}

	/**
	 * Private method to construct Web Assets string
	 * @exception IOException
	 * @return a path string which points to a file which the inputfile stream should be written into
	 */
	private String constructWebAssetsString()
		throws java.io.IOException
	{
		String methodName = "constructWebAssetsString";
		ECTrace.entry(0L,CLASSNAME,methodName);

		// The trace text is only assembled when tracing is enabled, which avoids the string work
		// on untraced requests.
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
			ECTrace.trace(0L,CLASSNAME,methodName,sb.toString());
		}
		
		String Filestring = null;
		String Pathstring = null;
		String webrootPath = null;
		String fn = null;
		webrootPath = super.getRootPath();
		
		// A non-empty rename takes precedence over the uploaded file name. An empty string counts
		// as no rename.
		if (super.getRename() != null && super.getRename().length() > 0){
			fn = super.getRename();
		}
		else{
			fn = super.getFileName();
		}
		// Four layouts result. With root /web, store S, path img and file a.gif the file is
		// /web/S/img/a.gif. Without the path it is /web/S/a.gif, without the store /web/img/a.gif,
		// and with neither /web/a.gif.
		if (super.getFilePath() != null && super.getFilePath().length() > 0) {
			if (super.getStoreName() != null && super.getStoreName().length() > 0) {
					StringBuffer arguments = new StringBuffer();
					arguments.append(webrootPath);
					arguments.append(File.separator);
					arguments.append(super.getStoreName());
					arguments.append(File.separator);
					arguments.append(super.getFilePath());
					Pathstring = arguments.toString();
				StringBuffer arguments3 = new StringBuffer(Pathstring);
				arguments3.append(File.separator);
				arguments3.append(fn);
				Filestring = arguments3.toString();
			}
			else {
				StringBuffer arguments = new StringBuffer();
				arguments.append(webrootPath);
				arguments.append(File.separator);
				arguments.append(super.getFilePath());
				Pathstring = arguments.toString();
				StringBuffer arguments3 = new StringBuffer(Pathstring);
				arguments3.append(File.separator);
				arguments3.append(fn);				
				Filestring = arguments3.toString();
			}
		}
		else {
			if (super.getStoreName() != null && super.getStoreName().length() > 0) {
					StringBuffer arguments = new StringBuffer();
					arguments.append(webrootPath);
					arguments.append(File.separator);
					arguments.append(super.getStoreName());
					Pathstring = arguments.toString();
				StringBuffer arguments3 = new StringBuffer(Pathstring);
				arguments3.append(File.separator);
				arguments3.append(fn);				
				Filestring = arguments3.toString();
			}
			else {
				//connect the root path and fileName together
					StringBuffer arguments = new StringBuffer();
					arguments.append(webrootPath);
					Pathstring = arguments.toString();
				StringBuffer arguments3 = new StringBuffer(Pathstring);
				arguments3.append(File.separator);
				arguments3.append(fn);
				Filestring = arguments3.toString();					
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
			ECTrace.trace(0L,CLASSNAME,methodName,sb.toString());
		}
		// Both the directory and the full file path are checked, since either the path or the file
		// name may contain segments like "..". For example, a path of ../../etc under root /web
		// resolves to /etc and is rejected with an IOException before any directory is created.
		if (!isWithinRoot(webrootPath, Pathstring) || !isWithinRoot(webrootPath, Filestring)) {
			ECTrace.exit(0L,CLASSNAME,methodName);
			throw new IOException(TRACE_FILESTRING + Filestring);
		}
		File ww = new File(Pathstring);
		// A directory that is not writable is only traced, not rejected. A directory that does not
		// exist yet also reports not writable here.
		if (!ww.canWrite()) {
			ECTrace.trace(0L,CLASSNAME,methodName,TRACE_CANNOT_WRITE);
		}
		// Intermediate directories are created as well, so the caller can write straight to the
		// returned file path.
		if (!ww.exists()) {
			// directory path does not exist, so create it.
			ww.mkdirs();
		}
		ECTrace.exit(0L,CLASSNAME,methodName);
		return Filestring;
	}

	/**
	 * Checks whether a path resolves to the root folder or a location below it.
	 */
	private static boolean isWithinRoot(String rootPath, String path)
		throws java.io.IOException
	{
		// Canonical forms resolve "." and ".." segments, so the comparison is made on real
		// locations rather than on the raw strings.
		String root = new File(rootPath + File.separator).getCanonicalPath();
		String target = new File(path).getCanonicalPath();
		// The root itself is accepted. The no-store, no-path layout passes the root as its
		// directory path.
		if (target.equals(root)) {
			return true;
		}
		// The trailing separator stops a sibling such as /web2 from passing as inside /web. A
		// canonical root like "/" already ends with a separator, so none is added in that case.
		String prefix = root.endsWith(File.separator) ? root : root + File.separator;
		return target.startsWith(prefix);
	}
}
