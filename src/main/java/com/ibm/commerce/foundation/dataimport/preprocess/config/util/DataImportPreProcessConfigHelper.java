/*
 * Builds ordered lists of DataImportPreProcessConfig objects by finding preprocess XML files in a
 * configuration directory, working out the schema path, and parsing each file in a fixed order.
 * The main overload puts the leading file first, then any additional leading files. The remaining
 * matching files follow, merged by name across the base directory, its custom extension mirror and
 * any horizontal shard directories, then sorted, with the final-build files appended last.
 * getDataImportExtensionFile maps a path under search/dataImport into the custom XML directory and
 * supplies both the override directory and the per-catalog properties file. getConfigDirectories
 * expands a comma-separated directory list with CatalogGroup and SubTypes/Entitlement
 * subdirectories.
 */
package com.ibm.commerce.foundation.dataimport.preprocess.config.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigFileFilter;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.io.FilenameFilter;

public class DataImportPreProcessConfigHelper {

  private static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

  private static final String CLASSNAME = DataImportPreProcessConfigHelper.class.getName();
  private static final Logger LOGGER = LoggingHelper.getLogger(DataImportPreProcessConfigHelper.class);

  /**
   * Subdirectory name used when building both candidate schema paths.
   */
  private static final String XSD_DIR = "xsd";

  /**
   * Matched by exact file name in the base and custom directories; those files are held out of the
   * sorted list and appended after it, LAST_XML before LAST_X_XML, so they are parsed last.
   */
  public static final String LAST_XML = "wc-dataimport-preprocess-finalbuild.xml";
  public static final String LAST_X_XML = "wc-dataimport-preprocess-x-finalbuild.xml";
  /**
   * In vertical preprocessing this is the only non-leading file kept; in horizontal preprocessing
   * it is dropped from the merged set.
   */
  private static final String PARENT_CATGROUP = "wc-dataimport-preprocess-parent-catgroup.xml";
  private static final String HORIZONTAL_TYPE = "Horizontal";
  private static final String VERTICAL_TYPE = "Vertical";
  /**
   * Codes compared with the operation argument. The six-argument overload passes -5, which matches
   * neither code, so it skips shard handling and the vertical-only branch.
   */
  private static final int PREPROCESSING_AND_INDEXING = -1;
  private static final int PREPROCESSING = 0;

  /**
   * Get the configurations to import data.
   * @param configDir - the directory to check the updated configuration files through a bulkload.
   * @param instanceName - the Commerce instance name, it is used to locate the xsd file.
   *
   * @throws DataImportApplicationException for any exceptional case.
   */
  static public List <DataImportPreProcessConfig> getDataImportPreprocessConfigs(String configDir, String langId, boolean fullBuild, String instanceName) throws DataImportApplicationException{
    final String METHODNAME = "getDataImportPreprocessConfigs(configDir, langId, fullBuild, instanceName)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configDir, langId, Boolean.valueOf(fullBuild), instanceName});
    }

    DataImportPreProcessLeadingFileProvider provider = new DataImportPreProcessLeadingFileProvider();
    // Delegates with a provider set to the given build mode and workspace false, and with null
    // index scope and master catalog values.
    List <DataImportPreProcessConfig> configs = getDataImportPreprocessConfigs(configDir, langId, instanceName, provider.setFullBuild(fullBuild).setWorkspace(false), null, null);

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    return configs;
  }

  /**
   * Get the configurations to import data.
   *
   * @param configDir - the directory to get the configuration files through a bulkload.
   * @param instanceName - the Commerce instance name, it is used to locate the xsd file.
   * @return a collection of configuration objects.
   * @throws DataImportApplicationException for any exceptional case.
   */
  public static List <DataImportPreProcessConfig> getDataImportPreprocessConfigs(String configDir, String langId, String instanceName, DataImportPreProcessLeadingFileProvider filesProvider, Long indexScopeTag, Long masterCatalogId) throws DataImportApplicationException{
    // Passes operation -5 with no configuration type or shard name, so only the base and custom
    // directories contribute files and every parsed config gets a null shard name.
    return getDataImportPreprocessConfigs(configDir, langId, instanceName, filesProvider, indexScopeTag, masterCatalogId, -5, null, null);
  }

  /**
   * Get the configurations to import data.
   *
   * @param configDir - the directory to get the configuration files through a bulkload.
   * @param instanceName - the Commerce instance name, it is used to locate the xsd file.
   * @param indexScopeTag index scope value.
   * @param masterCatalogId id of the master catalog
   *
   * @return a collection of configuration objects.
   *
   * @throws DataImportApplicationException for any exceptional case.
   */
  static public List <DataImportPreProcessConfig> getDataImportPreprocessConfigs(String configDir, String langId, String instanceName, DataImportPreProcessLeadingFileProvider filesProvider, Long indexScopeTag, Long masterCatalogId, int operation, String configurationType, String shardName) throws DataImportApplicationException{
    final String METHODNAME = "getDataImportPreprocessConfigs(configDir, langId, instanceName, DataImportPreProcessLeadingFileProvider, indexScopeTag, masterCatalogId, operation, configurationType, shardName)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configDir, langId, instanceName, filesProvider, indexScopeTag, masterCatalogId, Integer.valueOf(operation), configurationType, shardName});
    }

    List <DataImportPreProcessConfig> configs = new ArrayList <DataImportPreProcessConfig>();
    // A null configDir skips all scanning and returns an empty list rather than throwing.
    if (configDir != null) {
      File dir = new File(configDir);
      String commerceConfigDir = FileHelper.getCommerceConfigDirectory();


      File customDir = null;
      File propertyFile = null;
      File shardsDir = null;
      String shardsDirPath = null;
      File shardsCustomDir = null;
      StringBuilder xsdFileName = null;

      // The properties file is set only when configDir contains the search/dataImport segment and
      // a custom XML directory is known; it is named after the master catalog, e.g. 10001 gives
      // "10001.properties".
      File propertyFilePath = getDataImportExtensionFile(configDir);
      if (propertyFilePath != null){
        propertyFile = new File(propertyFilePath, masterCatalogId + "." + "properties");
      }

      //schema file path
      xsdFileName = new StringBuilder();
      // Default schema location under the commerce configuration directory; the same path string
      // is handed to every parseFile call below.
      xsdFileName.append(commerceConfigDir).append("/").append(XSD_DIR).append("/").append("wc-dataimport-preprocess.xsd");

      try {
        // If the default schema is missing and an instance name was given, the path is rebuilt
        // from the text before "wc.ear". For example, "/opt/wc/wc.ear/xml/config/xsd/..." with
        // instance "demo" becomes
        // "/opt/wc/instances/demo/xml/config/xsd/wc-dataimport-preprocess.xsd". The rebuilt path
        // is not checked for existence.
        File schemaLocation = new File (new URI(FileHelper.formatURI(xsdFileName.toString())));
        if (!schemaLocation.exists() && instanceName != null){
          int index = xsdFileName.indexOf("wc.ear");
          if (index > 1){
            String commerceInstallDir = xsdFileName.substring(0, index);
            xsdFileName  = new StringBuilder(commerceInstallDir);
            xsdFileName.append("instances").append("/").append(instanceName).append("/").append("xml").append("/").append("config").append("/").append(XSD_DIR).append("/").append("wc-dataimport-preprocess.xsd");
          }
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("xsd directory: ").append(xsdFileName.toString()).toString());
        }
      } catch (URISyntaxException e1) {
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "should not be here.");
        }
      }

      // The Shards-H subdirectory is only considered for horizontal configurations during
      // operation 0 or -1, and its custom mirror is looked up only when that subdirectory exists.
      if (operation == PREPROCESSING || operation == PREPROCESSING_AND_INDEXING ){
        if (HORIZONTAL_TYPE.equalsIgnoreCase(configurationType)){
          shardsDirPath = dir + File.separator + "Shards-H";
          shardsDir = new File(shardsDirPath);
        }
        if (shardsDir != null && shardsDir.exists()){
          if (shardsDirPath != null){
            shardsCustomDir = getDataImportExtensionFile(shardsDirPath);
          }
        }
      }
      // May be null, or may name a directory that does not exist; in that case listFiles returns
      // null, which the null checks below treat as "no custom files".
      customDir = getDataImportExtensionFile(configDir);

      HashMap <String, String> filesMap = new HashMap <String, String>();
      List <File> allFiles = new ArrayList <File> ();

      // Checked only after the path setup, so a missing directory fails here with its absolute
      // path in the error.
      if (!dir.exists()){
        throw new DataImportApplicationException("_ERR_DIR_NOT_FOUND", new Object[]{dir.getAbsolutePath()}, CLASSNAME, METHODNAME);
      }

      // the leading file
      String leadingFile = filesProvider.getLeadingFile();
      ConfigFileFilter leadingFilter = new ConfigFileFilter(leadingFile);
      File[] lfList = dir.listFiles(leadingFilter);
      File[] customLfList = (customDir == null ? null : customDir.listFiles(leadingFilter));
      File[] shardsLfList = null;
      File[] shardsCustomLfList = null;
      // For horizontal configurations with a shard directory, the leading file must come from the
      // shard's custom mirror or the shard directory itself. The base directory's leading file is
      // not used, and if neither shard location has one the method throws.
      if ( HORIZONTAL_TYPE.equalsIgnoreCase(configurationType) && shardsDir != null){
        shardsLfList = shardsDir.listFiles(leadingFilter);
        if (shardsCustomDir != null){
          shardsCustomLfList = shardsCustomDir.listFiles(leadingFilter);
        }
        // leading file of the horizontal shard
        if (shardsCustomLfList != null && shardsCustomLfList.length > 0){
          allFiles.add(shardsCustomLfList[0]);
        }else if (shardsLfList != null && shardsLfList.length > 0 && shardsDirPath != null && shardsDirPath.length() > 0 ){
          allFiles.add(shardsLfList[0]);
        }else {
          throw new DataImportApplicationException("_ERR_FULL_BUILD_CONFIG_FILE_NOT_FOUND", new Object[]{leadingFile, dir.getAbsolutePath()}, CLASSNAME, METHODNAME);
        }
      }else{
        // Non-shard case: a custom copy of the leading file wins over the base one, and only the
        // first match is used. If neither has one, the list simply starts without a leading file
        // instead of failing.
        if (customLfList != null && customLfList.length > 0){
          allFiles.add(customLfList[0]);
        }else if (lfList.length > 0){
          allFiles.add(lfList[0]);
        }
      }

      // additional leading files
      String[] additionalFileNames = filesProvider.getAdditionalLeadingFilesList();
      // For each additional name, all matches come from the custom directory when it has any;
      // otherwise they come from the base directory. Because both lists are never mixed for one
      // name, the custom files replace the base ones.
      for(String file : additionalFileNames) {
        ConfigFileFilter additionalFilter = new ConfigFileFilter(file);

        File[] afList = dir.listFiles(additionalFilter);
        File[] customAfList = (customDir == null ? null : customDir.listFiles(additionalFilter));

        if (customAfList != null && customAfList.length > 0){
          allFiles.addAll (Arrays.asList(customAfList));
        }else if (afList.length > 0){
          allFiles.addAll (Arrays.asList(afList));
        }
      }

      // other files, exclude the leading file and other special files.
      ConfigFileFilter exclusiveFilter = new ConfigFileFilter("wc-dataimport-preprocess", ".xml");

      for(String file : filesProvider.getExclusiveFileList()) {
        exclusiveFilter.addFile(file);
      }

      exclusiveFilter.setExcludeFlag(true);

      File[] fList = dir.listFiles(exclusiveFilter);

      // The vertical-only branch runs just for operation 0 with a Vertical type; every other
      // combination, including the -5 default, takes this merge path.
      if (operation != PREPROCESSING || !VERTICAL_TYPE.equalsIgnoreCase(configurationType) ){
        File lastFile = null;
        File lastXFile = null;

        if (fList != null){
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            for (int i = 0; i < fList.length; i++){
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("config file: ").append(fList[i]).toString());
            }
          }

          // Files are keyed by bare name so later directories can replace earlier ones; the two
          // final-build files are kept aside instead of entering the map.
          for(File file : fList) {
            if (file.getName().equals(LAST_XML)){
              lastFile = file;
            }else if (file.getName().equals(LAST_X_XML)){
              lastXFile = file;
            }else {
              filesMap.put(file.getName(), file.getAbsolutePath());
            }
          }

        }

        File[] customFList = (customDir == null ? null : customDir.listFiles(exclusiveFilter));
        if (customFList != null){
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            for (int i = 0; i < customFList.length; i++){
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("custom config file: ").append(customFList[i]).toString());
            }
          }

          // Custom files are processed after base files, so a same-named custom file replaces the
          // base path in the map, and a custom final-build file replaces the base one.
          for(File file : customFList) {
            if (file.getName().equals(LAST_XML)){
              lastFile = file;
            }else if (file.getName().equals(LAST_X_XML)){
              lastXFile = file;
            }else {
              filesMap.put(file.getName(), file.getAbsolutePath());
            }

          }

        }

        // Shard files go straight into the map without the final-build check, overriding base and
        // custom entries of the same name. The shard's custom mirror runs last and so wins, and a
        // final-build file found here is sorted with the others rather than appended at the end.
        if (shardsDir != null){
          fList = shardsDir.listFiles(exclusiveFilter);
          if (fList != null){
            for(File file : fList) {
              filesMap.put(file.getName(), file.getAbsolutePath());
            }
          }
        }

        if (shardsCustomDir != null){
          fList = shardsCustomDir.listFiles(exclusiveFilter);
          if (fList != null){
            for(File file : fList) {
              filesMap.put(file.getName(), file.getAbsolutePath());
            }
          }
        }

        // Removal happens after all directories are merged, so the parent catalog group file is
        // dropped whichever location supplied it.
        if (operation == PREPROCESSING && HORIZONTAL_TYPE.equalsIgnoreCase(configurationType))
          filesMap.remove(PARENT_CATGROUP);

        // HashMap iteration order is undefined, so entries are sorted by file name with
        // case-sensitive String comparison, e.g. "wc-dataimport-preprocess-a.xml" before
        // "wc-dataimport-preprocess-b.xml".
        List<Map.Entry<String, String> > tmpList = new LinkedList<Map.Entry<String, String> >( filesMap.entrySet() );
        Collections.sort( tmpList, new Comparator<Map.Entry<String, String> >() {
          @Override
          public int compare( Map.Entry<String, String> o1, Map.Entry<String, String> o2 ) {
            return ( o1.getKey() ).compareTo( o2.getKey() );
          }

        } );
        for (Map.Entry<String, String> entry : tmpList){
          allFiles.add(new File(entry.getValue()));
        }
        // Appended after the sorted files so they come at the end of the parse order.
        if (lastFile != null){
          allFiles.add(lastFile);
        }
        if (lastXFile != null){
          allFiles.add(lastXFile);
        }

      }else{
        // Vertical preprocessing keeps only the parent catalog group file from the base directory,
        // placed after the leading files; custom and shard directories are not read here.
        if (fList != null){
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            for (int i = 0; i < fList.length; i++){
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("config file: ").append(fList[i]).toString());
            }
          }
          for(File file : fList) {
            if (file.getName().equals(PARENT_CATGROUP)){
              allFiles.add(file);
            }
          }

        }
      }

      if (allFiles != null) {

        // Each file becomes its own config in list order, sharing the same scope tag, catalog id
        // and properties file; the shard name is attached only for horizontal configurations.
        for(Iterator<File> fIter = allFiles.iterator(); fIter.hasNext();) {
          DataImportPreProcessConfig preprocessConfig = new DataImportPreProcessConfig();

          preprocessConfig.setIndexScopeTag(indexScopeTag);
          preprocessConfig.setMasterCatalogId(masterCatalogId);
          preprocessConfig.setPropertyFile(propertyFile);
          preprocessConfig.setShardName(HORIZONTAL_TYPE.equalsIgnoreCase(configurationType) ? shardName : null);
          // Parsing happens here, so any parse failure surfaces at this point, after earlier files
          // are already parsed.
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
   * Check if the application is with J2SE.
   * @return true if is with J2SE
   */
  public static boolean isJ2SE(){
    final String METHODNAME = "isJ2SE";
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME);
    }

    boolean bJ2SE = false;
    // Reads the "j2se" system property; Boolean.valueOf yields true only for "true" in any case,
    // and an absent or other value gives false.
    String j2se = System.getProperty("j2se");
    if (j2se != null){
      bJ2SE = Boolean.valueOf(j2se);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bJ2SE));
    }

    return bJ2SE;
  }

  /**
   * get all configuration directories, add catalog group and sub-type entitlement sub-directories if needed.
   *
   * @param dirs - input configuration directories.
   * @param boneLevelDown - add all related sub directories to the input directories if this flag is true.
   * @return all configuration directories.
   * @throws DataImportApplicationException if an input directory does not exist.
   */
  public static String[] getConfigDirectories(String dirs, boolean boneLevelDown) throws DataImportApplicationException {
    final String METHODNAME = "getConfigDirectories(dirs, boneLevelDown)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dirs, Boolean.valueOf(boneLevelDown)});
    }

    String[] allConfigDirs = null;

    // Only the whole string is trimmed before splitting. Without boneLevelDown the pieces are
    // returned untrimmed, so "a, b" yields "a" and " b"; with it, each piece is trimmed.
    String[] inputDirs = dirs.trim().split(",");
    if (boneLevelDown){
      List <String> cfgDirs = new ArrayList<String>();
      String[] configFilePrefix = new String[] { "wc-dataimport-preprocess" };

      for (int i = 0; i < inputDirs.length; i++){
        String configDir = inputDirs[i].trim();
        File fDir = new File(configDir);
        // Every listed directory must exist, and the first missing one aborts the whole call.
        if (!fDir.exists()){
          throw new DataImportApplicationException("_ERR_DIR_NOT_FOUND", new Object[]{fDir.getAbsolutePath()}, CLASSNAME, METHODNAME);
        }
        // Duplicate input directories are dropped by absolute path, but subdirectories found below
        // are added without that check, so the same one can appear twice.
        if (!cfgDirs.contains(fDir.getAbsolutePath())){
          if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("directory: ").append(configDir).toString());
          }
          cfgDirs.add(fDir.getAbsolutePath());
        }
        // try to get all sub directories
        ConfigFileFilter ff = new ConfigFileFilter (configFilePrefix);
        ff.setExcludeFlag(true);
        File[] fList = fDir.listFiles(ff);
        for (int j = 0; j < fList.length; j++){
          if (fList[j].isDirectory() && fList[j].getName().contains("CatalogGroup")){
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("sub directory: ").append(fList[j].getAbsolutePath()).toString());
            }
            cfgDirs.add(fList[j].getAbsolutePath());
          }else if (fList[j].isDirectory() && fList[j].getName().contains("SubTypes")){
            File sDir = new File(fList[j].toString());
            if (sDir.exists()){
              ConfigFileFilter sff = new ConfigFileFilter(configFilePrefix);
              sff.setExcludeFlag(true);
              File[] sfList = sDir.listFiles(sff);
              for (int s = 0; s < sfList.length; s++){
                if (sfList[s].isDirectory() && sfList[s].getName().contains("Entitlement")){
                  if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("sub directory: ").append(sfList[s].getAbsolutePath()).toString());
                  }
                  cfgDirs.add(sfList[s].getAbsolutePath());
                }
              }
            }
          }
        }
      }
      // The result lists absolute paths, each input directory followed by the subdirectories found
      // under it.
      allConfigDirs = new String[cfgDirs.size()];
      cfgDirs.toArray(allConfigDirs);
    }else{
      allConfigDirs = inputDirs;
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, allConfigDirs);
    }

    return allConfigDirs;
  }

  /**
   * Get the DataImport extensions files directory
   * @param basePath - the input base directory.
   * @return extension files directory.
   */
  public static File getDataImportExtensionFile(String basePath){
    final String METHODNAME = "getDataImportExtensionFile(basePath)";

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.entering(CLASSNAME, METHODNAME, basePath);
    }

    File dataImportExtensionFile = null;
    // Locates the search/dataImport segment using the platform separator and re-roots the path
    // from that point under the custom XML directory. For example,
    // "/w/config/search/dataImport/v3/db" with custom directory "/c/xml" gives
    // "/c/xml/search/dataImport/v3/db".
    int index = basePath.indexOf("search/dataImport".replace("/", File.separator));
    String xmlConfigDir = FileHelper.getCustomXmlDirectory();
    // Returns null when the segment is absent or no custom XML directory is configured; the
    // returned File is not checked for existence.
    if (index > -1 && xmlConfigDir != null){
      String dataImportExtensionDir = basePath.substring(index);
      dataImportExtensionDir = xmlConfigDir + File.separator + dataImportExtensionDir;
      dataImportExtensionFile = new File(dataImportExtensionDir);
    }

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
      LOGGER.exiting(CLASSNAME, METHODNAME, dataImportExtensionFile);
    }
    return dataImportExtensionFile;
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
        // Simpler variant: no custom mirror, shards, properties file, scope tag or catalog id, and
        // the leading file is mandatory.
        final String METHODNAME = "getDataImportPreprocessConfigs(String, String, String, DataImportPreProcessLeadingFileProvider)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {configDir, langId, instanceName, filesProvider});
        }
        List<DataImportPreProcessConfig> configs = new ArrayList<DataImportPreProcessConfig>();
        if (configDir != null) {
            File dir = new File(configDir);

            String commerceConfigDir = FileHelper.getCommerceConfigDirectory();
            StringBuffer xsdFileName = new StringBuffer();
            // Same schema lookup as the main overload: the default path first, then the instance's
            // config area if the default file is missing and an instance name is given.
            xsdFileName.append(commerceConfigDir).append("/").append(XSD_DIR).append("/").append("wc-dataimport-preprocess.xsd");
            //
            // If the xsd does not exist under the commerce config directory,
            // try to find it in the instance's config area instead.
            //
            try {
                File schemaLocation = new File(new URI(FileHelper.formatURI(xsdFileName.toString())));
                if (!schemaLocation.exists() && instanceName != null) {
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
                ConfigFileFilter lf = new ConfigFileFilter(leadingFile);
                File[] lfList = dir.listFiles((FilenameFilter) lf);

                // if there is no leading files in the directory, just stop here, throws a DataImportApplicationException
                if (lfList.length == 0) {
                    throw new DataImportApplicationException("_ERR_FULL_BUILD_CONFIG_FILE_NOT_FOUND", new Object[] {leadingFile, dir.getAbsolutePath()}, CLASSNAME, METHODNAME);
                }

                files.add(lfList[0]); // leading file is always the first one, so we don't need to sort

                // Second step, we need to get the exclusive leading file list and exclude them from the
                // regular list
                ConfigFileFilter ff = new ConfigFileFilter("wc-dataimport-preprocess", ".xml");
                for (String file : filesProvider.getExclusiveFileList()) {
                    ff.addFile(file);
                }
                ff.setExcludeFlag(true);
                File[] fList = dir.listFiles((FilenameFilter) ff);
                // Sorted by File's natural pathname order; all entries share one directory, so
                // this orders by name, and final-build files are not moved to the end.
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
                    // Each config is parsed with the schema path only; no scope, catalog,
                    // properties or shard values are set.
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


}
