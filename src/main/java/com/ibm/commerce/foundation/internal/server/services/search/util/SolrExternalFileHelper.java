/*
 * Builds file paths under a search core's data or conf subfolder, and checks, deletes or writes
 * "key=value" text files there. Paths come from the Solr home, the core path the search
 * configuration registry holds for a core name, and the folder name chosen by a boolean.
 * externalFileExists and deleteFileIfExist always use the data folder. createFile lets the caller
 * choose the folder. The class keeps no mutable state, so the one eagerly created instance can be
 * shared freely.
 */
package com.ibm.commerce.foundation.internal.server.services.search.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.logging.Logger;

public class SolrExternalFileHelper {

	private static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$

	private static final String CLASSNAME =
			MaskingFactory.class.getName();

	private static final Logger LOGGER =
			LoggingHelper.getLogger(SolrExternalFileHelper.class);

	private static final SolrExternalFileHelper SINGLETON =
			new SolrExternalFileHelper();

	private static final String STR_DATA_SUBDIR_NAME = "data";
	
	private static final String STR_CONF_SUBDIR_NAME = "conf";
	
	private static final String STR_EXT_FILE_KEY_VALUE_SEPARATOR = "=";
	
	/**
	 * Used both to join path parts and to turn every '/' in the finished path into the platform
	 * separator.
	 */
	private static final String STR_FILE_SEPARATOR =
			System.getProperty("file.separator"); //$NON-NLS-1$

	/**
	 * Private constructor to restrict instantiation of singleton
	 */
	private SolrExternalFileHelper() {
		// no-op
	}

	/**
	 * Getter to access single instance
	 *
	 * @return the single instance of this helper
	 */
	public static SolrExternalFileHelper getInstance() {
		return SINGLETON;
	}

	/**
	 * Object that checks if a file exists
	 *
	 * @param astrFileName: file name
	 * @param astrCoreName: core name
	 *
	 * @return FileExists : boolean
	 */
	public boolean externalFileExists(String astrFileName, String astrCoreName) {
		String METHODNAME = "externalFileExists(String, String)";
		
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ astrFileName, astrCoreName });
		}
		
		boolean bFileExists = false;
		boolean bIsDataFolder = true;
		String strFileName = null;

		// If either name is null, the method returns false without touching the file system.
		if(astrFileName != null && astrCoreName != null) {
			strFileName = getFullFilePath(astrFileName, astrCoreName, bIsDataFolder);
			File outFile = new File(strFileName);
			// canRead is false both for a missing file and for one that exists but cannot be read.
			bFileExists = outFile.canRead();
		}
		
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ){
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bFileExists));
		}

		return bFileExists;
	}
	
	public boolean deleteFileIfExist(String astrFileName, String astrCoreName){
		final String METHODNAME = "deleteFileIfExist(String, String)";
		
		if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ){
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{ astrFileName, astrCoreName });
		}
		
		// The existence check and the delete both resolve to the data folder, so a file that
		// cannot be read is never deleted and the method returns false; it also returns false when
		// File.delete fails.
		boolean bExternalFileExist = externalFileExists(astrFileName, astrCoreName);
		
		boolean fileDeletionSuccessful = false;
		
		boolean bExternalFile = true;
		if(bExternalFileExist) {
			String strFilePath = getFullFilePath(astrFileName, astrCoreName, bExternalFile);
			File file = new File(strFilePath);
			fileDeletionSuccessful = file.delete();
		}
		
		return fileDeletionSuccessful;
	}

	/**
	 * Object that saves the external file
	 *
	 * @param astrFileName: file name
	 * @param astrCoreName: core name
	 * @param atmValues: values to be saved for keys
	 * @param bExternalFolder: true for the data folder, false for the conf folder
	 *
	 * @throws Exception
	 */
	public void createFile(
			String astrFileName,
			String astrCoreName,
			TreeMap<String, String> atmValues,
			boolean bExternalFolder)
			throws Exception {
		final String METHODNAME =
				"saveFile(String, String, TreeMap<String,String>, boolean)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME,
					new Object[] {astrFileName, astrCoreName, atmValues, bExternalFolder});
		}

		String strFileName = null;

		// If a name is null or the map is null or empty, the method returns quietly and no file is
		// created or truncated.
		if(astrFileName != null && astrCoreName != null && atmValues != null
				&& !atmValues.isEmpty()) {

			strFileName = getFullFilePath(astrFileName, astrCoreName, bExternalFolder);
			String fValue;
			File outFile = new File(strFileName);
			BufferedWriter bOut = null;

			try {
				// Write to the file
				bOut = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(outFile), "UTF-8"));
				// TreeMap iterates keys in ascending order, so keys "b" and "a" are written as the
				// "a=" line and then the "b=" line, whatever order they were put in.
				Iterator<String> itrDocIds = atmValues.keySet().iterator();
				String nKey;
				String str;

				//Write the first Entity to the file then go to the next line
				if(itrDocIds.hasNext()) {
					nKey = itrDocIds.next();
					fValue = atmValues.get(nKey);
					// Each value is reformatted by the shared helper before it is joined to its
					// key with "=".
					fValue = ProductDisplayConfigurationHelper.formatExternalFileIntegerValue(
							fValue, 7);
					str = nKey + STR_EXT_FILE_KEY_VALUE_SEPARATOR+ fValue;
					bOut.write(str);
				}

				while(itrDocIds.hasNext()) {
					nKey = itrDocIds.next();
					fValue = atmValues.get(nKey);
					fValue = ProductDisplayConfigurationHelper.formatExternalFileIntegerValue(
							fValue, 7);
					str = nKey + STR_EXT_FILE_KEY_VALUE_SEPARATOR+ fValue;
					bOut.newLine();
					bOut.write(str);
				}
			} catch (FileNotFoundException e){
				throw new FoundationSystemException("CWXFR0008E",
						new Object[] { outFile.getName(), outFile.getAbsolutePath() },
						CLASSNAME, METHODNAME, e);
			} catch (UnsupportedEncodingException ue){
				throw new FoundationSystemException("CWXFR0017E",
						new Object[] { outFile.getName() },
						CLASSNAME, METHODNAME, ue);
			} catch (IOException e) {
				throw new FoundationSystemException("CWXFR0008E",
						new Object[] { outFile.getName(), outFile.getAbsolutePath() },
						CLASSNAME, METHODNAME, e);
			} finally {
				// close flushes the buffered text. If close fails, CWXFR0031E is thrown, and it
				// replaces any exception already raised in the try block.
				try {
					if (bOut != null) {
						bOut.close();
					}
				} catch (IOException e) {
					throw new FoundationSystemException("CWXFR0031E",
							new Object[] { outFile.getName(), e.getMessage() },
							CLASSNAME, METHODNAME, e);
				}
			}
		}

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Object that returns full external file name with path including core name
	 *
	 * @param astrFileName
	 * @param astrCoreName
	 * @param bDataFolder
	 *
	 * @return strFullFileName
	 */
	public String getFullFilePath(
			String astrFileName,
			String astrCoreName,
			boolean bDataFolder) {

		final String METHODNAME = "getFullFilePath(String, String, boolean)";

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrFileName, astrCoreName, bDataFolder });
		}

		String strSolrHome = SolrSynonymFileHelper.getSolrHome();

		String strCorePath = SolrSearchConfigurationRegistry.getInstance().getCorePath(astrCoreName);

		String folderName = null;
		if(bDataFolder) {
			folderName = STR_DATA_SUBDIR_NAME;
		} else {
			folderName = STR_CONF_SUBDIR_NAME;
		}


		//STR_FILE_SEPARATOR is file separator for OS
		String strFullFileName = strSolrHome+ strCorePath+ STR_FILE_SEPARATOR+ folderName+ STR_FILE_SEPARATOR+ astrFileName;
		// For example, on Windows a home of "h/", a core path of "c" and the file "f.txt" in the
		// data folder give "h/c\data\f.txt", which becomes "h\c\data\f.txt". On systems whose
		// separator is "/", this replace changes nothing.
		strFullFileName = strFullFileName.replace("/", STR_FILE_SEPARATOR);

		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, strFullFileName);
		}
		return strFullFileName;
	}	
}
