package com.ibm.commerce.foundation.dataimport.preprocess.config.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * An instance of this class should be created for each set of leading files
 * needed by DataImportPreProcess
 */
public class DataImportPreProcessLeadingFileProvider {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = DataImportPreProcessLeadingFileProvider.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(DataImportPreProcessLeadingFileProvider.class);

    /**
     * Name of the property file which specifies the list of additional leading files.
     */
    private static final String LEADINGFILES_PROPERTIES_FILE = "AdditionalLeadingFiles.properties";

    /**
     * Name of the property which specifies the name of the files.
     */
    private static final String LEADINGFILES_KEY = "AdditionalLeadingFiles";

    private static Properties iLeadingFilesProperties = null;

    private static String[] leadingFiles = null;

    private boolean isFullBuild = false;

    private boolean isWorkSpace = false;

    private String cusLeadingFile = null;

    /**
     * Default constructor.
     */
    public DataImportPreProcessLeadingFileProvider() {
        // leadingFiles is static and shared by all instances. The first constructor to run fills
        // it, and later instances of either constructor reuse it unchanged.
        if (leadingFiles == null) {
            String[] extraLeadingFiles = getAdditionalLeadingFilesList();
            // Three fixed leading files come first, then the additional ones. For example,
            // "a.xml,b.xml" in the properties file gives 5 entries.
            leadingFiles = new String[extraLeadingFiles.length + 3];
            leadingFiles[0] = "wc-dataimport-preprocess-deltaupdate.xml";
            leadingFiles[1] = "wc-dataimport-preprocess-fullbuild-workspace.xml";
            leadingFiles[2] = "wc-dataimport-preprocess-fullbuild.xml";
            System.arraycopy(extraLeadingFiles, 0, leadingFiles, 3, extraLeadingFiles.length);
        }
    }

    /**
     * Constructor that sets what the leading file should be.
     */
    public DataImportPreProcessLeadingFileProvider(Boolean isFullBuild, Boolean isWorkSpace) {
        this();
        this.isFullBuild = isFullBuild;
        this.isWorkSpace = isWorkSpace;
        // The default constructor called above fills the shared array, so this single-entry branch only runs if it is still empty.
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

    /**
     * Sets whether it is full build or not
     *
     * @param isFullBuild whether it is full build.
     * @return instance of DataImportPreProcessLeadingFileProvider
     */
    public DataImportPreProcessLeadingFileProvider setFullBuild(boolean isFullBuild) {
        this.isFullBuild = isFullBuild;
        return this;
    }

    /**
     * Sets whether workspace is to be used or not only if isFullBuild is true.
     *
     * @param isWorkSpace whether workspace is to be used. If workspace to be used then it uses
     * wc-dataimport-preprocess-fullbuild-workspace.xml else
     * wc-dataimport-preprocess-fullbuild.xml
     * @return instance of DataImportPreProcessLeadingFileProvider
     */
    public DataImportPreProcessLeadingFileProvider setWorkspace(boolean isWorkSpace) {
        this.isWorkSpace = isWorkSpace;
        return this;
    }

    /**
     * Sets the customize leading file name
     * @param customizeLeading customize leading file name
     * @return instance of DataImportPreProcessLeadingFileProvider
     */
    public DataImportPreProcessLeadingFileProvider setCustomizeLeading(String customizeLeading){
        final String METHODNAME = "DataImportPreProcessLeadingFileProvider(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{customizeLeading});
        }

        cusLeadingFile = customizeLeading;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return this;
    }

    /**
     * Gets the leading file that should be used for the current setting.
     *
     * @return the leading file name
     */
    public String getLeadingFile() {
        final String METHODNAME = "getLeadingFile()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String fileName = null;

        // In a full build the custom leading file is ignored. The workspace flag only matters in a
        // full build.
        if (isFullBuild) {
            fileName = isWorkSpace ? "wc-dataimport-preprocess-fullbuild-workspace.xml" : "wc-dataimport-preprocess-fullbuild.xml";
        } else {
            // when not defined, use default one
            fileName = (cusLeadingFile != null )? cusLeadingFile : "wc-dataimport-preprocess-deltaupdate.xml";
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

        return fileName;
    }

    /**
     * Gets the file list that should be excluded.
     *
     * @return the exclusive file list
     */
    public String[] getExclusiveFileList() {
        final String METHODNAME = "getExclusiveFileList()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, leadingFiles);
        }

        return leadingFiles;
    }

    /**
     * Gets the list of leading files.
     * @return array containing the names of the additional leading files.
     * @throws DataImportSystemException An internal system error occurred.
     */
    private static String[] getAdditionalLeadingFilesList() throws DataImportSystemException {
        final String METHODNAME = "getAdditionalLeadingFilesList()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The properties file is loaded once and cached for the life of the class.
        if (iLeadingFilesProperties == null) {
            iLeadingFilesProperties = new Properties();
            InputStream inputStream = DataImportPreProcessLeadingFileProvider.class.getResourceAsStream(LEADINGFILES_PROPERTIES_FILE);
            try {
                iLeadingFilesProperties.load(inputStream);
            } catch (IOException ex) {
                if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                    LOGGER.exiting(CLASSNAME, METHODNAME);
                }
                throw new DataImportSystemException("CWFDIH0004", new Object[] {LEADINGFILES_PROPERTIES_FILE, ex.getLocalizedMessage()}, CLASSNAME, METHODNAME, ex);
            }
        }

        String fileNames = iLeadingFilesProperties.getProperty(LEADINGFILES_KEY);

        // A missing or empty AdditionalLeadingFiles property throws, so the default constructor
        // cannot complete without it.
        if ((fileNames == null) || (fileNames.length() == 0)) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw new DataImportSystemException("CWFDIH0004", new Object[] {LEADINGFILES_KEY}, CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, fileNames);
        }
        // Names are split on commas without trimming, so surrounding spaces stay part of each file
        // name.
        return fileNames.split(",");
    }
}
