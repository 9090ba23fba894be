/*
 * Extracts a zip file from a configured FTP directory into a store-specific images directory, and
 * records the outcome as a ResponseCode in the request properties. setRequestProperties must run
 * first, because it supplies both the zip name and the property object that later steps write
 * into. performExecute then calls initialize, which reads the FTP directory from a resource bundle
 * and builds the images directory from the web server alias configuration, the store directory and
 * an optional per-store subfolder. It checks that the zip path lies inside the FTP directory and
 * exists, then calls extractZipFile, which writes each entry after checking that the entry stays
 * under the images directory.
 */
package com.ibm.commerce.integration.wpc;

import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.integration.wpc.ras.WPCMessages;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.ConfigProperties;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.ResourceBundle;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class WPCImagesExtractCmdImpl extends ControllerCommandImpl implements WPCImagesExtractCmd {

	/**
	 * Base name of the resource bundle loaded in initialize; it supplies the "idresinfiledir" key
	 * and the optional "<store identifier>ImgDir" key.
	 */
	private String wpcPropFile = "WPCWCProperties";
	private ResourceBundle propResource = null;
	/**
	 * Set by initialize to an absolute path that always ends with "/".
	 */
	private String imagesDir = null;
	/**
	 * Comes from the request property "ImagesZipfile" and is resolved relative to ftpDir.
	 */
	private String zipFileName = null;
	private String ftpDir = null;
	

	/**
	 *  performExecute entry point for this command
	 *
	 *@exception  ECException  when an error occurs
	 */
	public void performExecute() throws ECException {

		String methodName = "performExecute";
		ECTrace.entry(1L, this.getClass().getName(), "performExecute");

		super.performExecute();

		try {
			initialize();
			ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(WPCMessages._CONFIG_LOAD_SUCCESS, null));
						
			// The path check runs first and short-circuits, so a path outside the FTP directory is
			// never probed on disk. Either failure sets ResponseCode "3" and throws, so extraction
			// is never reached.
			if(!isInsideFtpDir(getFtpDir()+"/"+getZipFileName()) || !checkifFileExists(getFtpDir()+"/"+getZipFileName()))
			{
				super.requestProperties.put("ResponseCode","3");
				
				Object[] obj = { getFtpDir()+"/"+getZipFileName() };
				ECTrace.trace(1L, this.getClass().getName(), "performExecute", ECMessageHelper.getSystemMessage(ECMessage._ERR_FILE_NOT_FOUND, obj));
				throw new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, this.getClass().getName(), methodName, obj);								
			}
				
			// On any failure this call sets ResponseCode "7" itself before throwing, so the "0"
			// below is never written.
			extractZipFile(); 

			ECTrace.trace(1L, this.getClass().getName(), "performExecute",
							ECMessageHelper.getSystemMessage(WPCMessages._FILES_EXTRACT_SUCCESS,
							ECMessageHelper.generateMsgParms(getZipFileName())));	

			super.requestProperties.put("ResponseCode","0");
		
		} catch (ECException ec) {
			throw ec;
		}
		ECTrace.exit(1L, this.getClass().getName(), methodName);
	}

		/**
		 * Lists the entries of the compressed file without writing them.
		 */
		private void extractFiles() throws ECException {
			// Opens the zip after the same FTP-directory check and walks its entries, building a
			// destination File for each but writing nothing. An empty zip is only traced here, and
			// any exception is wrapped as a file-not-found ECApplicationException.
			ECTrace.entry(1L, this.getClass().getName(), "extractFiles");
			try {
				if (!isInsideFtpDir(getFtpDir()+"/"+getZipFileName())) {
					throw new Exception("Zip file outside ftp directory : "+getZipFileName());
				}
				ZipFile _zFile = new ZipFile(getFtpDir()+"/"+getZipFileName());
				int entries = _zFile.size();
				if (entries == 0) {
					ECTrace.trace(1L, this.getClass().getName(), "extractFiles", ECMessageHelper.getSystemMessage(WPCMessages._NO_FILES_IN_ZIP, null));
				}
				Enumeration e = _zFile.entries();
				while (e.hasMoreElements()) {

					ZipEntry entry = (ZipEntry) e.nextElement();
					String entryName=entry.getName();
					File destFile = new File(getImagesDir(), entryName);


				}
			} catch (Exception e) {
				ECTrace.trace(1L, this.getClass().getName(), "extractFiles", e.getMessage());
				throw new ECApplicationException(ECMessage._ERR_FILE_NOT_FOUND, this.getClass().getName(), "extractFiles", e.getMessage());
			}
			ECTrace.exit(1L, this.getClass().getName(), "extractFiles");
		}

		/**
		 * initialize variables
		 *
		 */
		private void initialize() throws ECException {

			ECTrace.entry(1L, this.getClass().getName(), "initialize");

			try
			{
				// If the bundle is missing, getBundle throws; the outer catch turns that into an
				// ECSystemException.
				propResource = ResourceBundle.getBundle(wpcPropFile);

				setFtpDir(propResource.getString("idresinfiledir"));

				System.out.println(getCommandContext().getStore().getDirectory());

				String storeImgDirKey = null;
				String storeImgDirValue = null;
				// The per-store subfolder is optional. A missing key is only traced,
				// storeImgDirValue stays null, and the images directory then ends at the store
				// folder.
				try
				{
					storeImgDirKey =  getCommandContext().getStore().getIdentifier() + "ImgDir";
					// For example, store identifier "ShopA" reads key "ShopAImgDir", and a value
					// of " images " becomes "images/".
					storeImgDirValue = propResource.getString(storeImgDirKey).trim()+"/";
				}
				catch(Exception e)
				{
					ECTrace.trace(1L, this.getClass().getName(), "initialize", ECMessageHelper.getSystemMessage(WPCMessages._CONFIG_ENTRY_FOR_STOREPATH_MISSING, ECMessageHelper.generateMsgParms(storeImgDirKey)));
					// ignore and continue
				}

				// Finds the position of the alias named "wcsstore" in the name list, which is then
				// used to pick the value at the same position. If the alias is absent, indexOf
				// returns -1, the get below throws, and initialize fails with an
				// ECSystemException.
				int index = (ConfigProperties.singleton().getAllValues("WebServer/WebServerAliases/NonSecurePort/Alias/name")).indexOf("wcsstore");
				String storeDir = getCommandContext().getStore().getDirectory();

				String storeImgDir = null;
				storeImgDir = (String) ((ConfigProperties.singleton().getAllValues("WebServer/WebServerAliases/NonSecurePort/Alias/value")).get(index))+"/";

				// For example, alias value "/opt/web", store directory "ShopA" and subfolder
				// "images/" give "/opt/web/ShopA/images/".
				storeImgDir = storeImgDir +storeDir+"/";

				if(storeImgDirValue != null){
					storeImgDir = storeImgDir +storeImgDirValue;
				}
				setImagesDir(storeImgDir);
			}catch (Exception e) {
				e.printStackTrace();
				ECTrace.trace(1L, this.getClass().getName(), "initialize", e.getMessage());
				throw new ECSystemException(ECMessage._ERR_GENERIC, this.getClass().getName(), "initialize", e.getMessage());
			}

			ECTrace.exit(1L, this.getClass().getName(), "initialize");
		}

		/**
		 * Required by the Controller
		 * @see com.ibm.commerce.command.partial.PartialPrivateCommandImpl
		 * @see com.ibm.commerce.command.ControllerCommand
		 *
		 * @param reqParms TypedProperty
		 * @exception ECApplicationException
		 */
		public void setRequestProperties(TypedProperty reqParms) throws ECApplicationException {
			String methodName = "setRequestProperties";

			ECTrace.entry(1L, this.getClass().getName(), "setRequestProperties");

			// performExecute and extractZipFile write ResponseCode into this same object, so it
			// must be set before they run.
			this.requestProperties = reqParms;
			// The name is taken as given here; it is only checked against the FTP directory in
			// performExecute and again in extractZipFile.
			setZipFileName(reqParms.getString("ImagesZipfile"));

			ECTrace.exit(1L, this.getClass().getName(), methodName);
		}

	 	/**
		 * Get the name of the zip file to retrieve images from
		 */
	    public String getZipFileName() {
	        return zipFileName;
	    }

	    /**
		 * set name of the zip file to retrieve images from
		 */
		public void setZipFileName(String value) {
			zipFileName = value;
		}

	    /**
		 * Get the directory the images are extracted to
		 */
	    public String getImagesDir() {
	        return imagesDir;
	    }

	    /**
		 * set the directory the images are extracted to
		 */
		public void setImagesDir(String value) {
			imagesDir = value;
		}

		/**
		 * get the dir where the zip files need to be put
		 */
	    public String getFtpDir() {
	        return ftpDir;
	    }

	    /**
		 * set the dir where the zip files need to be put
		 */
		public void setFtpDir(String value) {
			ftpDir = value;
		}
		
		/**
		 * Extracts the compressed file into the images directory. The source zip is
		 *  named by the request property "ImagesZipfile" and read from the ftp dir.
		 */
		private void extractZipFile() throws ECException {

			String METHOD_NAME = "extractZipFiles";
			ECTrace.entry(1L, this.getClass().getName(), "extractZipFiles");

			Enumeration entries = null;
			ZipFile zipFile = null;
			int fileCount = 0;
			try {

				String systemTemporaryFolder_Path = (getImagesDir());

				File temporaryFolder = new File(systemTemporaryFolder_Path);
				// The images directory must already exist and be writable; this method does not
				// create it.
				if (!(temporaryFolder.exists() && temporaryFolder.canWrite())) {
					ECTrace.trace(1L, this.getClass().getName(), "extractZipFiles", ECMessageHelper.getSystemMessage(WPCMessages._NOT_ABLE_TO_ACCESS_ZIP_FILE, null));
					throw new Exception("NoAccessTounzipFiles");
				}

				String zipFileName = getFtpDir()+"/"+getZipFileName();
	        	// Backslashes become forward slashes before the containment check and the open, so
	        	// "C:\ftp" with "img.zip" becomes "C:/ftp/img.zip".
	        	zipFileName = replace(zipFileName,"\\","/");				
				if (!isInsideFtpDir(zipFileName)) {
					throw new Exception("Zip file outside ftp directory : "+getZipFileName());
				}
	            zipFile = new ZipFile(zipFileName);

	     		int entryCount = zipFile.size();
				if (entryCount == 0) {
					ECTrace.trace(1L, this.getClass().getName(), "extractZipFiles", ECMessageHelper.getSystemMessage(WPCMessages._NO_FILES_IN_ZIP, null));
					// An empty archive counts as a failure here and leads to ResponseCode "7".
					throw new Exception("There are no files in the Zip");
				}
				// The canonical root is computed once, and every entry's canonical path is
				// compared against it.
				String rootPath = temporaryFolder.getCanonicalPath();
				entries = zipFile.entries();
				while (entries.hasMoreElements()) {

					ZipEntry entry = (ZipEntry) entries.nextElement();
					String entryName=entry.getName();
					File destFile = new File(temporaryFolder, entryName);
					// reject entries that would resolve outside the images directory
					String destPath = destFile.getCanonicalPath();
					// An entry must resolve to the root itself or to a path below it. Appending
					// the separator rejects sibling folders such as "images2". For example, with
					// root "/opt/web/ShopA/images", the entry "../x.png" resolves to
					// "/opt/web/ShopA/x.png" and stops extraction; entries written before it stay
					// on disk.
					if (!destPath.equals(rootPath) && !destPath.startsWith(rootPath + File.separator)) {
						throw new Exception("Entry outside target directory : "+entryName);
					}
					File destinationParent = destFile.getParentFile();
					// Creating the parent first lets createNewFile succeed for nested entries such
					// as "a/b/c.png", even when the zip has no separate directory entries.
					destinationParent.mkdirs(); //creating the parent folder of the entry (if any)
					// Directory entries only create folders; an existing folder is left as is, and
					// a failed mkdirs aborts extraction.
					if (entry.isDirectory()) {
						String newDirectory=  entry.getName();
						File dir = new File(temporaryFolder, newDirectory);
						if (!dir.exists()) {
							boolean suc =false;
							suc = dir.mkdirs();
							if (suc) {
								ECTrace.trace(1L, this.getClass().getName(), "extractZipFiles", "Directory created."+dir.getAbsolutePath());
							} else {
								ECTrace.trace(1L, this.getClass().getName(), "extractZipFiles", "Unable To Create Directory");
								throw new Exception("Not able to Create the Directory : "+newDirectory);
							}
						}
					}
					else{
						boolean doesFileExist=false;
						String fileName=entry.getName();
						File newFile=new File(temporaryFolder,fileName);
						doesFileExist=newFile.exists();

						// An existing file is not recreated, but the FileOutputStream below still
						// truncates and overwrites it.
						if(!doesFileExist){

							boolean isFileCreated=false;
							isFileCreated=newFile.createNewFile();
							if(isFileCreated){
								ECTrace.trace(1L, this.getClass().getName(), "extractZipFiles", "File "+fileName+" is cretaed");
							}else{
								ECTrace.trace(1L, this.getClass().getName(), "extractZipFiles", "Unable To Create File"+fileName);
								throw new Exception("FileNotExtracted : "+fileName);
							}
						}

						// copyInputStream closes both the entry stream and the file stream when
						// the copy finishes.
						copyInputStream(zipFile.getInputStream(entry),
								new BufferedOutputStream(new FileOutputStream(newFile)));

						fileCount++;
					}
				}

				zipFile.close();
			} catch (Exception e) {
				ECTrace.trace(1L, this.getClass().getName(), "extractZipFiles", e.getMessage());
				e.printStackTrace();
				// Every failure inside extraction, including a rejected path or an empty zip, ends
				// here as ResponseCode "7" wrapped in an ECApplicationException.
				super.requestProperties.put("ResponseCode","7");
				throw new ECApplicationException( ECMessage._ERR_GENERIC, this.getClass().getName(), "extractZipFiles", e.getMessage() );

			}
			ECTrace.exit(1L, this.getClass().getName(), "extractZipFiles");
		}

		/**
		 * Scans for each occurrence of substrOld and splices in substrNew, resuming the search
		 * after the inserted text so replaced text is not scanned again. For example, "a\b\c" with
		 * "\" replaced by "/" gives "a/b/c".
		 */
		private String replace(String str, String substrOld, String substrNew) throws Exception {
		    int index = 0;
		    StringBuffer originalString = new StringBuffer(str);

		    while (true) {
		        index = str.indexOf(substrOld, index);
		        if (index == -1)
		            break;
		        else {
		            originalString = originalString.replace(index,index+substrOld.length(),substrNew);
		            str = originalString.toString();
		        }
		        index = index + substrNew.length();
		    }

		    return str;
		}

		/**
		 * Copies one byte at a time until read returns -1, then closes both streams, so callers
		 * must not reuse either stream.
		 */
		private void copyInputStream(InputStream in, OutputStream out)
		throws IOException {

			int c;
			while ((c = in.read()) != -1) {
				out.write((byte)c);
			}
			in.close();
			out.close();
	
		}
		
		/**
		 * Both the raw path and its backslash-to-slash form must canonicalize under the FTP base.
		 * For example, with base "/data/ftp", the path "/data/ftp/../etc/x.zip" resolves to
		 * "/data/etc/x.zip" and is rejected. An IOException returns false, which callers treat as
		 * outside.
		 */
		private boolean isInsideFtpDir(String _file) {
			try {
				String basePath = new File(getFtpDir() + "/").getCanonicalPath();
				// Without the trailing separator, a path such as "/data/ftp2/x.zip" would pass the
				// prefix test against "/data/ftp".
				if (!basePath.endsWith(File.separator)) {
					basePath = basePath + File.separator;
				}
				return new File(_file).getCanonicalPath().startsWith(basePath)
						&& new File(_file.replace('\\', '/')).getCanonicalPath().startsWith(basePath);
			} catch (IOException e) {
				ECTrace.trace(1L, this.getClass().getName(), "isInsideFtpDir", e.getMessage());
				return false;
			}
		}

		/**
		 * Returns false rather than throwing when the file is absent, so performExecute can choose
		 * the response code.
		 */
		private boolean checkifFileExists(String _file) throws ECApplicationException{
			String METHOD_NAME = "checkifFileExists";
			ECTrace.entry(1L, this.getClass().getName(), "checkifFileExists");
			File file = new File(_file);
			if(!file.exists()){
				ECTrace.trace(1L, this.getClass().getName(), "checkifFileExists", "File "+_file+" does not Exist");
				return false;
			}
			ECTrace.exit(13L, this.getClass().getName(), "checkifFileExists");

			return true;
		}


	}
