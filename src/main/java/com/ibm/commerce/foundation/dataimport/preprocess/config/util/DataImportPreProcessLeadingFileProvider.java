package com.ibm.commerce.foundation.dataimport.preprocess.config.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Pre-processing data import leading file manager. Based on different scenario
 * (full build, delta update - default delta update, etc.), this class returns a
 * leading file for pre-processing the data import operations. It also returns a
 * configurable list of additional leading files and overall exclusive leading
 * files.
 * 
 *
 */
public class DataImportPreProcessLeadingFileProvider {
	private static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = DataImportPreProcessLeadingFileProvider.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(DataImportPreProcessLeadingFileProvider.class);

	private static final String LEADINGFILES_PROPERTIES_FILE = "AdditionalLeadingFiles.properties";
	private static final String LEADINGFILES_KEY = "AdditionalLeadingFiles";

	private Properties iLeadingFilesProperties = null;
	private String[] leadingFiles = null;
	private static String [] additionalLeadingFiles = null;
	private boolean isFullBuild = false; //full data loading 
	private boolean isWorkSpace = false; //full data loading with workspace
	private String cusLeadingFile = null;

	/**
	 * The first four slots always hold the built-in leading files in this order, and the
	 * configured extra files follow from index 4; with two configured extras the array has six
	 * entries.
	 */
	public DataImportPreProcessLeadingFileProvider(){
		String[] extraLeadingFiles = getAdditionalLeadingFilesList();
		leadingFiles = new String [4+extraLeadingFiles.length];
		leadingFiles[0] = "wc-dataimport-preprocess-deltaupdate.xml"; 
		leadingFiles[1] = "wc-dataimport-preprocess-fullbuild-workspace.xml";
		leadingFiles[2] = "wc-dataimport-preprocess-fullbuild.xml"; 
		leadingFiles[3] = "wc-dataimport-preprocess-deltaupdate-specific.xml";
		System.arraycopy(extraLeadingFiles, 0, leadingFiles, 4, extraLeadingFiles.length);
	}
	
	
	/**
	 * Flag for full data load.
	 */
	public DataImportPreProcessLeadingFileProvider setFullBuild(boolean isFullBuild){
		this.isFullBuild = isFullBuild;
		return this;
	}
	
	/**
	 * Flag for data load with workspace. If false, it is data load with out workspace
	 * option.
	 */
	public DataImportPreProcessLeadingFileProvider setWorkspace(boolean isWorkSpace){
		this.isWorkSpace = isWorkSpace;
		return this;
	}
	
	/**
	 * Customize leading file for data load. This is used only for delta update.
	 * @param customizeLeading customize leading file
	 */
	public DataImportPreProcessLeadingFileProvider setCustomizeLeading(String customizeLeading){
		String METHODNAME = "DataImportPreProcessLeadingFileProvider(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { customizeLeading });
		}

		this.cusLeadingFile = customizeLeading;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		
		return this;
	}

	/**
	 * This method will return the leading file for pre-processing the data import
	 * operations.
	 * 
	 * @return the leading file pre-processing the data import
	 */
	public String getLeadingFile() {

		String METHODNAME = "getLeadingFile()"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String fileName = null;

		// A full build ignores any custom leading file; the custom file applies only to delta
		// updates and, when not set, falls back to the default delta update file.
		if (this.isFullBuild) {
			fileName = this.isWorkSpace ? "wc-dataimport-preprocess-fullbuild-workspace.xml" : 
					"wc-dataimport-preprocess-fullbuild.xml";
		} else {
			fileName = this.cusLeadingFile != null ? this.cusLeadingFile : "wc-dataimport-preprocess-deltaupdate.xml";
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return fileName;
	}

	/**
	 * Gets a list of all exclusive leading files.
	 * 
	 * @return the exclusive leading files used in pre-processing data import
	 */
	public String[] getExclusiveFileList() {

		String METHODNAME = "getExclusiveFileList()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, this.leadingFiles);
		}

		// The internal array is returned directly, so changes made by a caller are seen by every
		// later call on this instance.
		return this.leadingFiles;
	}

	/**
	 * Gets a list of additional leading files configured in the
	 * AdditionalLeadingFiles.properties file. The list is loaded once and cached.
	 * 
	 * @return all the additional leading files configured
	 */
	public String[] getAdditionalLeadingFilesList() {

		String METHODNAME = "getAdditionalLeadingFilesList()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// The list is static, so the properties file is read at most once per class loader and
		// every later instance reuses the cached array; a failed load leaves it null and the next
		// call tries again.
		if (additionalLeadingFiles == null) {
			setAdditionalLeadingFilesList();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Arrays.asList(additionalLeadingFiles));
		}

		return additionalLeadingFiles;
	}

	/**
	 * Persist/cache a list of additional leading files configured in the 
	 * AdditionalLeadingFiles.properties file.
	 * 
	 * @throws DataImportSystemException in case IO error or no files configured
	 */
	private void setAdditionalLeadingFilesList() throws DataImportSystemException {
		String METHODNAME = "setAdditionalLeadingFilesList()"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// If the properties resource is not found, the stream is null and Properties.load fails,
		// so the caller sees an exception rather than an empty list.
		this.iLeadingFilesProperties = new Properties();
		InputStream inputStream = DataImportPreProcessLeadingFileProvider.class.getResourceAsStream(LEADINGFILES_PROPERTIES_FILE);
		try {
			iLeadingFilesProperties.load(inputStream);
		} catch (IOException ex) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw new DataImportSystemException("CWFDIH0004", new Object[] { //$NON-NLS-1$
				LEADINGFILES_PROPERTIES_FILE, ex.getLocalizedMessage() }, CLASSNAME, METHODNAME, ex);
		}

		String fileNames = iLeadingFilesProperties.getProperty(LEADINGFILES_KEY);
		// An absent or empty key is treated as a configuration error, so the result is never an
		// empty array.
		if (fileNames == null || fileNames.length() == 0) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			throw new DataImportSystemException("CWFDIH0004", new Object[] { //$NON-NLS-1$
				LEADINGFILES_KEY }, CLASSNAME, METHODNAME);
		} else {
			// The value is split on commas without trimming, so "a.xml, b.xml" yields " b.xml"
			// with a leading space; a trailing comma adds no empty entry.
			additionalLeadingFiles = fileNames.split(",");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Arrays.asList(additionalLeadingFiles));
		}
	}

    /**
     * Constructor that sets what the leading file should be.
     */
    public DataImportPreProcessLeadingFileProvider(Boolean isFullBuild, Boolean isWorkSpace) {
        this.isFullBuild = isFullBuild;
        this.isWorkSpace = isWorkSpace;
        // This constructor stores a single entry only when no instance has filled the array yet.
        if(leadingFiles == null){
            leadingFiles = new String[1];
            if (isFullBuild) {
                if (isWorkSpace) {
                    leadingFiles[0] = "wc-dataimport-preprocess-fullbuild-workspace.xml";
                } else {
                    leadingFiles[0] = "wc-dataimport-preprocess-fullbuild.xml";
                }
            } else {
                leadingFiles[0] = "wc-dataimport-preprocess-deltaupdate.xml";
            }
        }
    }


}
