package com.ibm.commerce.foundation.dataimport.preprocess.config.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigFileFilter;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

import java.io.File;
import java.io.FilenameFilter;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * DataImportPreProcess configuration helper that locates and loads the preprocess configuration files.
 */
public class DataImportPreProcessConfigHelper {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    private static final String CLASSNAME = DataImportPreProcessConfigHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(DataImportPreProcessConfigHelper.class);

    private static final String XSD_DIR = "xsd"; //$NON-NLS-1$

    /**
     * Get DataImportPreProcess configurations.
     * 
     * @param configDir the directory containing the configuration files.
     * @param langId the language ID
     * @param fullBuild indicates if this is part of full build or not
     * @param instanceName the name of the commerce instance
     *
     * @throws DataImportApplicationException If the configuration directory or the leading file cannot be found.
     *
     */
    public static List<DataImportPreProcessConfig> getDataImportPreprocessConfigs(String configDir, String langId, boolean fullBuild, String instanceName)
            throws DataImportApplicationException {
        final String METHODNAME = "getDataImportPreprocessConfigs(String, String, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configDir, langId, Boolean.toString(fullBuild)});
        }
        DataImportPreProcessLeadingFileProvider filesProvider = new DataImportPreProcessLeadingFileProvider();
        // Workspace is forced off here, so the leading file is either the full-build or the
        // delta-update file, never the workspace variant or a custom one.
        List<DataImportPreProcessConfig> configs = getDataImportPreprocessConfigs(configDir, langId, instanceName, filesProvider.setFullBuild(fullBuild).setWorkspace(false));
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return configs;
    }

    /**
     * Get DataImportPreProcess configurations.
     * 
     * @param configDir the directory containing the configuration files.
     * @param langId the language ID
     * @param instanceName the name of the commerce instance
     * @param filesProvider provides the leading file and the files to exclude
     *
     * @throws DataImportApplicationException If the configuration directory or the leading file cannot be found.
     *
     */

    public static List<DataImportPreProcessConfig> getDataImportPreprocessConfigs(String configDir, String langId, String instanceName, DataImportPreProcessLeadingFileProvider filesProvider)
            throws DataImportApplicationException {
        final String METHODNAME = "getDataImportPreprocessConfigs(String, String, String, DataImportPreProcessLeadingFileProvider)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configDir, langId, instanceName, filesProvider});
        }
        List<DataImportPreProcessConfig> configs = new ArrayList<DataImportPreProcessConfig>();
        // A null configDir gives an empty list without any exception.
        if (configDir != null) {
            File dir = new File(configDir);

            String commerceConfigDir = FileHelper.getCommerceConfigDirectory();
            StringBuffer xsdFileName = new StringBuffer();
            // The schema is looked up first under the commerce config directory, for example
            // "<config>/xsd/wc-dataimport-preprocess.xsd".
            xsdFileName.append(commerceConfigDir).append("/").append(XSD_DIR).append("/").append("wc-dataimport-preprocess.xsd");
            //
            // If the xsd does not exist under the commerce config directory,
            // try to find it in the instance's config area instead.
            //
            try {
                File schemaLocation = new File(new URI(FileHelper.formatURI(xsdFileName.toString())));
                if (!schemaLocation.exists() && instanceName != null) {
                    // The fallback applies only when the schema path contains "wc.ear" past index
                    // 1. Everything before "wc.ear" is kept as the install directory, so
                    // "/opt/WC/wc.ear/xml/config/xsd/wc-dataimport-preprocess.xsd" becomes
                    // "/opt/WC/instances/<instanceName>/xml/config/xsd/wc-dataimport-preprocess.xsd".
                    // The new path is not checked for existence.
                    int index = xsdFileName.indexOf("wc.ear");
                    if (index > 1) {
                        String commerceInstallDir = xsdFileName.substring(0, index);
                        xsdFileName = new StringBuffer(commerceInstallDir);
                        xsdFileName.append("instances").append("/").append(instanceName).append("/").append("xml").append("/").append("config")
                                .append("/").append(XSD_DIR).append("/").append("wc-dataimport-preprocess.xsd");
                    }
                }
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "xsd directory: " + xsdFileName.toString());
                }
            } catch (URISyntaxException e) {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "should not be here.");
                }
            }

            List<File> files = new ArrayList<File>();
            // first, get the leading file in order
            if (!dir.exists()) {
                throw new DataImportApplicationException("_ERR_DIR_NOT_FOUND", new Object[] {dir.getAbsolutePath()}, CLASSNAME, METHODNAME);
            } else {
                // First place in the list goes to the leading files
                String leadingFile = filesProvider.getLeadingFile();
                // The filter matches only the name chosen by the provider for the current build
                // mode.
                ConfigFileFilter lf = new ConfigFileFilter(leadingFile);
                File[] lfList = dir.listFiles((FilenameFilter) lf);

                // if there is no leading files in the directory, just stop here, throws a DataImportApplicationException
                if (lfList.length == 0) {
                    throw new DataImportApplicationException("_ERR_FULL_BUILD_CONFIG_FILE_NOT_FOUND", new Object[] {leadingFile, dir.getAbsolutePath()}, CLASSNAME, METHODNAME);
                }

                // Only the first match is taken, so the leading file is always parsed before every
                // other config file.
                files.add(lfList[0]); // leading file is always the first one, so we don't need to sort

                // Second step, we need to get the exclusive leading file list and exclude them from the
                // regular list
                ConfigFileFilter ff = new ConfigFileFilter("wc-dataimport-preprocess", ".xml");
                for (String file : filesProvider.getExclusiveFileList()) {
                    ff.addFile(file);
                }
                ff.setExcludeFlag(true);
                File[] fList = dir.listFiles((FilenameFilter) ff);
                // Sorting fixes the parse order of the remaining files to the order of their
                // pathnames.
                Arrays.sort(fList);
                // Now the list contains all the files in the config file directory except those "leading ones".
                if (fList != null) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        for (int i = 0; i < fList.length; i++) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "config file: " + fList[i]);
                        }
                    }
                }

                List<File> allFiles = Arrays.asList(fList);
                files.addAll(allFiles);
            }

            if (files != null) {
                Iterator<File> fIter = files.iterator();
                while (fIter.hasNext()) {
                    // Construct the DataImportPreProcessConfig item
                    DataImportPreProcessConfig preprocessConfig = new DataImportPreProcessConfig();
                    // Each file is parsed against the same schema path, in list order: the leading
                    // file first, then the sorted files.
                    preprocessConfig.parseFile(fIter.next(), xsdFileName.toString());
                    configs.add(preprocessConfig);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return configs;
    }

    /**
     * Get J2SE status.
     * @return boolean indicates whether the DataImportPreProcess is for J2SE or not. By default, DataImport works for WebSphere (J2EE) mode.
     */
    public static boolean isJ2SE() {
        final String METHODNAME = "isJ2SE";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean bJ2SE = false;
        String j2se = System.getProperty("j2se");
        if (j2se != null) {
            // A value of "true", in any case, gives true. Any other value gives false.
            bJ2SE = new Boolean(j2se);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.toString(bJ2SE));
        }
        return bJ2SE;
    }

    /**
     * Get a list of all the directories to read catalog xml files from.
     * 
     * @param dirs list of directories
     * @param boneLevelDown indicates whether to go one level down to read files
     * @return array of directories to read
     * @throws DataImportApplicationException if there are any issues in getting confg directories
     */
    public static String[] getConfigDirectories(String dirs, boolean boneLevelDown) throws DataImportApplicationException {
        final String METHODNAME = "getConfigDirectories(String, boolean)";
        String[] allConfigDirs = (String[]) null;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dirs,Boolean.toString(boneLevelDown)});
        }
        // Directories are comma separated. Entries are trimmed only when boneLevelDown is true;
        // otherwise they are returned exactly as split.
        String[] inputDirs = dirs.trim().split(",");
        if (boneLevelDown) {
            List<String> cfgDirs = new ArrayList<String>();
            String[] configFilePrefix = {"wc-dataimport-preprocess"};
            for (int i = 0; i < inputDirs.length; i++) {
                // If boneLevelDown is true, then look for CatalogGroup folders and Entitlement folders under SubTypes and add them
                String configDir = inputDirs[i].trim();
                File fDir = new File(configDir);
                if (!fDir.exists()) {
                    throw new DataImportApplicationException("_ERR_DIR_NOT_FOUND", new Object[] {fDir.getAbsolutePath()}, CLASSNAME, METHODNAME);
                } else {
                    // Duplicate top-level directories are added once. Subdirectories found below
                    // are added without this check.
                    if (!cfgDirs.contains(fDir.getAbsolutePath())) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "directory: " + configDir);
                        }
                        cfgDirs.add(fDir.getAbsolutePath());
                    }
                    // The filter is built from the preprocess prefix with the exclude flag set.
                    ConfigFileFilter ff = new ConfigFileFilter(configFilePrefix);
                    ff.setExcludeFlag(true);
                    File[] fList = fDir.listFiles((FilenameFilter) ff);

                    for (int j = 0; j < fList.length; j++) {
                        // Directories whose names contain "CatalogGroup" are taken one level down.
                        // "Entitlement" directories are only taken from inside a "SubTypes"
                        // directory, two levels down.
                        if (fList[j].isDirectory() && fList[j].getName().contains("CatalogGroup")) {
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sub directory: " + fList[j].getAbsolutePath());
                            }
                            cfgDirs.add(fList[j].getAbsolutePath());
                        } else if (fList[j].isDirectory() && fList[j].getName().contains("SubTypes")) {
                            File sDir = new File(fList[j].toString());
                            if (sDir.exists()) {
                                ConfigFileFilter sff = new ConfigFileFilter(configFilePrefix);
                                sff.setExcludeFlag(true);
                                File[] sfList = sDir.listFiles((FilenameFilter) sff);
                                for (int s = 0; s < sfList.length; s++) {
                                    if (sfList[s].isDirectory() && sfList[s].getName().contains("Entitlement")) {
                                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sub directory: " + sfList[s].getAbsolutePath());
                                        }
                                        cfgDirs.add(sfList[s].getAbsolutePath());
                                    }
                                }
                            }
                        }
                    } // for inner loop
                }
            }
            // Result order is each input directory, followed by the subdirectories found under it,
            // in listing order.
            allConfigDirs = new String[cfgDirs.size()];
            cfgDirs.toArray(allConfigDirs);
        } else {
            allConfigDirs = inputDirs;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, allConfigDirs);
        }
        return allConfigDirs;
    }
}
