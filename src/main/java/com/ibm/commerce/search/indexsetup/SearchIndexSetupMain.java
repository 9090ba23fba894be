/*
 * Command-line entry point that turns name/value argument pairs into entries in the shared
 * SearchIndexSetupHelper parameter store, then runs a fixed sequence of steps: mask passwords for
 * tracing, parse the arguments, derive flags from the comma-separated action list, load an
 * optional password file, validate, locate SOAP client and search-server property files for
 * non-toolkit runs, load configuration and database setup, and run the job builder. The exit code
 * field ends at 0, 1, 2 or 3, and closeAndExit always ends the JVM with it, so each failure branch
 * in main stops the run there. Argument parsing must come before any parameter reads, and the
 * password-file helper must be set before validateArguments looks for missing passwords.
 * executeForExternalCall is a second entry for a caller that supplies its own connection; it skips
 * argument handling and never exits the JVM. getJ2EEConnection hands that connection out through a
 * static field.
 */
package com.ibm.commerce.search.indexsetup;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.internal.common.util.PropertyFileHelper;
import com.ibm.commerce.search.indexsetup.config.SearchIndexSetupConfigHelper;
import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBInitializeHelper;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.execution.BuildExecuteJobHelper;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupConstants;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDateHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupExceptionHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupHelper;
import com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupStringHelper;
import com.ibm.commerce.util.nc_crypt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Main entry point for the Search Index Setup Utility. This utility runs all the configuration jobs for Search Index
 * operation.
 */
public class SearchIndexSetupMain
{
  private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  /**
   * Fully qualified class name, passed as the source class in every trace and log call and as the
   * class recorded in the SearchIndexSetupException instances built here.
   */
  private static final String CLASSNAME = SearchIndexSetupMain.class.getName();

  // Logger for this class.
  private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupMain.class);

  /**
   * The exit code to be returned to the calling script.
   */
  private Integer iExitCode = 0;

  /**
   * Whether the utility runs standalone rather than from an external call.
   */
  private boolean ibJ2SE = true;

  /**
   * The connection to be used for all database operations.
   */
  private static Connection iDBConnection = null;

  /**
   * property file helper for passwords
   */
  private PropertyFileHelper iPwdFileHelper = null;

  /**
   * The searchIndexSetupUtilityUsage instructions.
   */
  private String iSearchIndexSetupUtilityUsage = new StringBuilder().append("USAGE:")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-instance <instance name>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input when in runtime.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-action <configWCforSolr|configSolrCores>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Action 'configWCforSolr' is used to configure commerce. Action 'configSolrCores' is used to configure Solr. ")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("For the toolkits and runtime local setup, you don't need to pass-in this parameter, the default value is 'configWCforSolr,configSolrCores' which means the both actions will run.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("For the runtime remote setup, you should run action 'configWCforSolr' at WC server and run action 'configSolrCores' at Solr server separatly.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-indextype <CatalogEntry, CatalogGroup>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-indexsubtype <Index Sub Type>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manaully input if you want to setup solr cores for index sub type.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-templatedir <template resource directory>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-systemConfigXML <system config xml file>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-systemConfigXSD <system config xsd file>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-isToolkit <ture|false>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-wcServerXML <wc-server.xml file>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-wcSearchDir <commerce box search directory>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbtype <cloudscape|db2|oracle>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on remote search server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbname <database name>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on remote search server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbschema <database schema>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on remote search server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbserver <database host>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on remote search server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbport <database server port>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on remote search server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbuser <database user>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input if in runtime setup mode.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbuserpwd <database password>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input if in runtime setup mode.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbauser <database admin user>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input if in runtime setup mode only for workspaces, and dbuser and dbauser are not the same.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-dbauserpwd <database admin password>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input if in runtime setup mode only for workspaces, and dbuser and dbauser are not the same.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-passwordFile <password file>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("The password file with absolute path")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-wcServerName <commerce host>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on remote search server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-wcServerPort <commerce server port>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on remote search server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-searchServerName <search host>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on commerce server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-searchServerPort <search server port>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode and run on commerce server.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-searchQueryServerName <search query host>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("If the search server name for query is different from indexing. if not provided, the search server name will be used.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-searchQueryServerPort <search query server port>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("If the search server port for query is different from indexing. if not provided, the search server port will be used.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-searchServerContextRoot <search service context root>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input if the search service context root is not using the default value '/solr'.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-solrhome <solr home directory>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input if only run on remote search server and action is 'configSolrCores'.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Otherwise, you don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-masterCatalogId <master catalog id>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input if action is 'configWCforSolr' or 'configSolrCores'.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-preProcessTemplateDir <pre-process teamplate directory>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-wcSearchXMLEARPath <the path of wc-search.xml in EAR>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-tempdir <temp directory>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-workspaceWCdir <the WC directory in toolkit workspace>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("You don't need to pass-in this parameter manually. The default value will pass-in by script pre-defined parameter value.")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("-wasHome <the WAS home directory>")
                                                                    .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                                    .append("Required manually input only in runtime remote setup mode on remote search server.")
                                                                    .toString();

  /**
   * Usage text logged by validateArguments instead of the general usage when the
   * "isSolrSearchMigration" parameter is "true", which main sets from the action list before
   * validation runs.
   */
  private String migrationUsage = new StringBuilder().append("USAGE:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("For runtime:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("[Local Setup Mode]")
                                                     .append("migrateSolrSearch.sh/migrateSolrSearch.bat -instance <instance name> -masterCatalogId <master catalog id> -dbuser <database username> -dbuserpwd <database password> [-option value]*")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("Parameter options:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -solrhome <solr home>.")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("[Remote setup usage - Commerce Side]")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("migrateSolrSearch.sh/migrateSolrSearch.bat -instance <instance name> -action configWCforSolrMigration -masterCatalogId <master catalog id> -dbuser <database username> -dbuserpwd <database password> [-option value]*")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("Parameter options:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -searchServerName <search server host> This option is required if search server name is not the default one before migration.")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -searchServerPort <search server port> This option is required if search server port is not the default one before migration.")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -searchServiceContextRoot <search web context root> This option is required if search web context root is not /solr.")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("[Remote setup usage - Search Engine Side]")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("migrateSolrSearch.sh/migrateSolrSearch.bat -instance <instance name> -action configSolrCoresMigration -masterCatalogId <master catalog id> -dbuser <database username> -dbuserpwd <database password> -solrhome <solr home>[-option value]*")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("Parameter options:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("-wasHome <WAS home> ")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("For toolkit:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("[Local Setup Mode]")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("-masterCatalogId <master catalog id> [-option value]*")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("Parameter options:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -solrhome <solr home>")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("[Remote Setup Mode - Commerce Side]")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -action configWCforSolrMigration -masterCatalogId <master catalog id> [-option value]*")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("Parameter options:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -searchServerName <search server host> This option is required if search server name is not the default one before migration.")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -searchServerPort <search server port> This option is required if search port is not the default one before migration.")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -searchServiceContextRoot <search web context root> This option is required if search web context root is not /solr.")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("[Remote Setup Mode - Search Engine Side]")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -instance <instance name> -action configSolrCoresMigration -masterCatalogId <master catalog id> -dbuser <database username> -dbuserpwd <database password> -solrhome <solr home>[-option value]*")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("Parameter options:")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append(" -wasHome <WAS home>")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("-passwordFile <password file>")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .append("The password file with absolute path")
                                                     .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                     .toString();
  
  /**
   * Usage text logged by validateArguments when the "isFacetMigration" parameter is "true", which
   * only happens when the single action is configWCforFacetMigration; it lists only the batch size
   * and password file options.
   */
  private String migrateFacetUsage = new StringBuilder().append("USAGE:")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append("For runtime:")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append("migrateSearchFacet.sh/migrateSearchFacet.bat -instance <instance name> -dbuser <database username> -dbuserpwd <database password> [-option value]*")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append("Parameter options:")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append(" -batchSize <a number. default is all in one batch.>.")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append("For toolkit:")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append("migrateSearchFacet.bat [-option value]*")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append("Parameter options:")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append(" -batchSize <a number. default is all in one batch.>.")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append("-passwordFile <password file>")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .append("The password file with absolute path")
                                                        .append(SearchIndexSetupConstants.LINE_SEPARATOR)
                                                        .toString();
  
  /**
   * Main entry point of the Commerce TextSearch Setup Utility.
   * @param args command line arguments.
   */
  public static void main(String[] args)
  {

    // Method name used in trace calls and passed to handleException so that logged failures point
    // at main.
    final String METHODNAME = "main";

    // Trace the entry.
    List<String> argsList = Arrays.asList(args.clone());
    // "DBUserPwd".toLowerCase() yields "dbuserpwd", so this key is "-dbuserpwd", matching flags in
    // the same lower case form as the other two keys; a flag written in any other case is neither
    // found nor masked.
    final String dbuserpwd = new StringBuilder().append("-").append("DBUserPwd".toLowerCase()).toString();
    final String dbauserpwd = "-dbauserpwd";
    final String searchServerPwd = "-searchServerPassword";
    // Masks only the first occurrence of the flag, replacing the value that follows it. The list
    // is backed by a clone of args, so the set call writes into the clone and args keeps the real
    // password for translateArguments. The size check covers a flag given as the last argument,
    // where loc + 1 would be out of range.
    if (argsList.contains(dbuserpwd))
    {
      int loc = argsList.indexOf(dbuserpwd);
      if (argsList.size() > loc + 1)
      {
        argsList.set(loc + 1, "******");
      }
    }
    if (argsList.contains(dbauserpwd))
    {
      int loc = argsList.indexOf(dbauserpwd);
      if (argsList.size() > loc + 1)
      {
        argsList.set(loc + 1, "******");
      }
    }
    if (argsList.contains(searchServerPwd))
    {
      int loc = argsList.indexOf(searchServerPwd);
      if (argsList.size() > loc + 1)
      {
        argsList.set(loc + 1, "******");
      }
    }
    // The entry trace receives the masked list, so the passwords never reach the trace log in
    // clear text.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, argsList);

    // Create new instance of this class.
    SearchIndexSetupMain commerceTextSearchSetupMain = new SearchIndexSetupMain();

    // Display the application header.
    commerceTextSearchSetupMain.displayHeader();

    // Get current time in milliseconds.
    long startTimeInMilliseconds = System.currentTimeMillis();

    // Log the start time.
    commerceTextSearchSetupMain.logStartDate();

    // Translate the command line arguments into internal constants.
    commerceTextSearchSetupMain.translateArguments(args);
    
    // Both extraction markers start at "0" for every run, before any job is built, so no value
    // passed on the command line under these names survives.
    SearchIndexSetupHelper.setParameter("wcSearchExtractAlready", "0");
    SearchIndexSetupHelper.setParameter("searchSearchExtractAlready", "0");
    // Counts the comma-separated index types: "CatalogEntry,CatalogGroup" splits into 2 entries
    // and stores "2". The count is taken before the reset-style actions below may narrow the type
    // list to one.
    SearchIndexSetupHelper.setParameter("indexTypeNum", String.valueOf(SearchIndexSetupHelper.getParameter("indextype").split(",").length));
    // Web content setup defaults to "true" unless the argument was given, and any given value is
    // kept as passed.
    if (SearchIndexSetupHelper.getParameter("setupWebContent") == null)
    {
      SearchIndexSetupHelper.setParameter("setupWebContent", "true");
    }
    
    // Encrypt search server user password if it exists
    String searchServerPassword = SearchIndexSetupHelper.getParameter("searchServerPassword");
    // Only a password passed as an argument is present at this point; the value is replaced in the
    // store by its nc_crypt encrypted form, so later readers of "searchServerPassword" see the
    // encrypted text.
    if (searchServerPassword != null)
    {
      String encryptedPwd = nc_crypt.encrypt(searchServerPassword, null);
      SearchIndexSetupHelper.setParameter("searchServerPassword", encryptedPwd);
    }
    // The loop leaves the flag true only when no entry in the action list is one of the
    // non-migration actions; the first such entry sets it false and stops the loop. For
    // "configWCforSolrMigration" the flag ends true; for
    // "configWCforSolrMigration,configSolrCores" the first entry sets true and the second resets
    // it to false.
    boolean isSolrSearchMigration = false;
    // Entries are trimmed before each comparison, so "configWCforSolr, configSolrCores" matches
    // both names despite the space after the comma.
    String[] actions = SearchIndexSetupHelper.getParameter("action").split(",");
    for (int i=0; i< actions.length; i++)
    {
      if (actions[i].trim().equals("configWCforSolr") || 
          actions[i].trim().equals("configSolrCores") ||
          actions[i].trim().equals("configWCforReset")|| 
          actions[i].trim().equals("configSolrCoresReset") ||
          actions[i].trim().equals("configWCforSolrSecurity") ||
          actions[i].trim().equals("configWCSearchXMLforSolrSecurity") ||
          actions[i].trim().equals("configHorizontalShards") ||
          actions[i].trim().equals("configShardsReset") ||
          actions[i].trim().equals("configParallelShards") ||
          actions[i].trim().equals("configSolrCoresAdv") ||
          actions[i].trim().equals("configSolrCoresAdvReset") ||
          actions[i].trim().equals("configWCforSolrAdv") ||
          actions[i].trim().equals("configWCforSolrAdvLocal") ||
          actions[i].trim().equals("configWCUpdateServerInfo"))
      {
        isSolrSearchMigration = false;
        break;
      }
      else
      {
        isSolrSearchMigration = true;
      }
    }
    // These three flags are derived only when exactly one action is given. With
    // "configSolrCores,configWCforSolr" the list has 2 entries, so isConfigSolrCores stays false
    // and the SOAP property lookup below is not skipped even in remote setup.
    boolean isSolrCoresMigration = false;
    boolean isFacetMigration = false;
    boolean isConfigSolrCores = false;
    if (actions.length == 1)
    {
      if (actions[0].trim().equals("configSolrCoresMigration"))
      {
        isSolrCoresMigration = true;
      }
      else if (actions[0].trim().equals("configWCforFacetMigration"))
      {
        // configWCforFacetMigration is not in the list checked above, so the previous loop set
        // isSolrSearchMigration to true; it is cleared here so the facet case gets the facet usage
        // text and not the migration one.
        isFacetMigration = true;
        isSolrSearchMigration = false;
      }
      else if (actions[0].trim().equals("configSolrCores"))
      {
        isConfigSolrCores = true;
      }
    }
    // The flags are stored as the strings "true" or "false"; closeAndExit reads
    // isSolrCoresMigration to decide on rollback, and validateArguments compares the other two
    // with equals("true"), so they must be set before either runs.
    SearchIndexSetupHelper.setParameter("isSolrCoresMigration", String.valueOf(isSolrCoresMigration));
    SearchIndexSetupHelper.setParameter("isSolrSearchMigration", String.valueOf(isSolrSearchMigration));
    SearchIndexSetupHelper.setParameter("isFacetMigration", String.valueOf(isFacetMigration));
    // Any reset, security or server-info action among the entries forces a single CatalogEntry
    // index type, overwriting what was passed, and sets the count to 1 to match. The loop stops at
    // the first such action, since one is enough.
    for (int i=0; i< actions.length; i++)
    {
      if (actions[i].trim().equals("configWCforReset")|| 
          actions[i].trim().equals("configSolrCoresReset") ||
          actions[i].trim().equals("configWCforSolrSecurity") ||
          actions[i].trim().equals("configWCSearchXMLforSolrSecurity") ||
          actions[i].trim().equals("configShardsReset") ||
          actions[i].trim().equals("configSolrCoresAdvReset") ||
          actions[i].trim().equals("configWCUpdateServerInfo"))
      {
        SearchIndexSetupHelper.setParameter("indextype", "CatalogEntry");
        SearchIndexSetupHelper.setParameter("indexTypeNum", "1");
        break;
      }
    }

    // The password file is optional; when its name is given it is loaded now because
    // validateArguments uses the helper to fill missing passwords. A load failure exits with code
    // 3 before validation runs.
    try
    {
      // Try to get passwordFile
      String passwordFileName = SearchIndexSetupHelper.getParameter("passwordFile");
      if (passwordFileName != null)
      {
        commerceTextSearchSetupMain.iPwdFileHelper = new PropertyFileHelper(passwordFileName);
      }
    }
    catch (FoundationApplicationException e)
    {
      Object[] params = new Object[2];
      params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
      params[1] = e.getMessage();
      commerceTextSearchSetupMain.handleException("_ERR_FILE_OP_FILE_NOT_EXIST", params, e, CLASSNAME, METHODNAME);
      // Code 3 makes closeAndExit attempt a rollback unless cores migration was flagged; any error
      // from that rollback or from close is caught and logged there, and the process still exits.
      commerceTextSearchSetupMain.iExitCode = 3;
      commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);
    }

    // Ensure the command line arguments are valid before proceeding.
    boolean validationSuccess = commerceTextSearchSetupMain.validateArguments();
    // At least one name/value pair plus an even number of arguments after the first two, so the
    // total must be even and at least 2: 4 arguments pass, 5 fail since (5 - 2) % 2 is 1, 1 fails
    // the length test.
    if (args.length < 2 || ((args.length - 2) % 2) != 0)
    {
      validationSuccess = false;
    }
    
    // Invalid arguments end the run directly with code 3 rather than through closeAndExit, so no
    // rollback or close is attempted; no database setup has run at this point.
    if (!validationSuccess)
    {
      commerceTextSearchSetupMain.iExitCode = 3;
      commerceTextSearchSetupMain.logExitCode();
      commerceTextSearchSetupMain.logEndDateAndTime(startTimeInMilliseconds);
      // System.exit does not return, so none of the steps below run on this path.
      System.exit(commerceTextSearchSetupMain.iExitCode);
    }

    // The SOAP client property lookup is skipped in three cases: remote setup whose only action is
    // configSolrCores, cores migration and facet migration. Toolkit runs skip it through the
    // condition below.
    boolean needSoapClientProps = true;
    if (SearchIndexSetupHelper.isRemoteSetup() && isConfigSolrCores)
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Remote solr side.");
      needSoapClientProps = false;
    }
    if (isSolrCoresMigration)
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Migrating solr cores, do not need change soap client properties.");
      needSoapClientProps = false;
    }
    if (isFacetMigration)
    {
      LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Migrating facet, do not need change soap client properties.");
      needSoapClientProps = false;
    }

    if ((!SearchIndexSetupHelper.isToolkit()) && needSoapClientProps)
    {
      // Locals shared with the finally block, which closes whichever stream fis references when
      // the try ends.
      String wasProfileHome = null;
      String instanceName = SearchIndexSetupHelper.getParameter("instance");
      String wcUserHome = SearchIndexSetupHelper.getParameter("wcUserHome");
      File createInstanceFile = null;
      InputStream fis = null;
      File searchServerFile = null;
      String searchWASProfileHome = null;
      try
      {
        // get wasProfilePath from createInstance.properties
        String profilePath = null;
        // Built from wcUserHome and the instance name; for instance "demo" the file is
        // <wcUserHome>/instances/demo/properties/createInstance.properties. A missing path or a
        // directory at that path is reported as FileNotFoundException and ends the run with code
        // 3.
        createInstanceFile = new File(wcUserHome + "/instances/" + instanceName + "/properties/createInstance.properties");
        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The path of createInstance.properties: " + createInstanceFile.getAbsolutePath());
        if (!createInstanceFile.exists() || !createInstanceFile.isFile())
        {
          throw new FileNotFoundException(createInstanceFile.getAbsolutePath());
        }
        else
        {
          Properties properties = new Properties();
          fis = new FileInputStream(createInstanceFile);
          properties.load(fis);
          // The first stream is closed here because fis is reassigned to the
          // searchServer.properties stream further down; only that second stream is left for the
          // finally block.
          fis.close();
          // WASProfilePath is trimmed and used as the profile home; soap.client.props must exist
          // as a plain file in its properties directory.
          profilePath = properties.getProperty("WASProfilePath").trim();
          wasProfileHome = profilePath;
          // get soap.client.props from profile
          String soapClientPropsPath = null;
          soapClientPropsPath = wasProfileHome + "/properties/soap.client.props";
          File soapClientProps = new File(soapClientPropsPath);
          LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The path of soap.client.props: " + soapClientProps.getAbsolutePath());
          if (!soapClientProps.exists() || !soapClientProps.isFile())
          {
            throw new FileNotFoundException(soapClientPropsPath);
          }
          else
          {
            // The path is only stored after the existence check passes, so the stored
            // "soapClientProps" parameter always names an existing file.
            SearchIndexSetupHelper.setParameter("soapClientProps", soapClientPropsPath);

            String searchProfilePath = null;

            // The search server settings come from the instance's search/commerce/properties
            // directory and give the profile home of the search server, which may differ from the
            // commerce profile above.
            searchServerFile = new File(wcUserHome + "/instances/" + instanceName + "/search/commerce/properties/searchServer.properties");
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The path of searchServer.properties: " + searchServerFile.getAbsolutePath());
            if (!searchServerFile.exists() || !searchServerFile.isFile())
            {
              throw new FileNotFoundException(searchServerFile.getAbsolutePath());
            }
            else
            {
              Properties searchServerProperties = new Properties();
              fis = new FileInputStream(searchServerFile);
              searchServerProperties.load(fis);
              searchProfilePath = searchServerProperties.getProperty("searchWASProfilePath").trim();
              searchWASProfileHome = searchProfilePath;

              // get soap.client.props from profile
              String soapClientPropsPathForSearch = null;
              soapClientPropsPathForSearch = searchWASProfileHome + "/properties/soap.client.props";
              File soapClientPropsForSearch = new File(soapClientPropsPathForSearch);
              LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "The path of soap.client.props for search server: " + soapClientPropsForSearch.getAbsolutePath());
              // Lacking read, write or execute permission only logs a warning; the existence check
              // that follows is what fails the run.
              if (!(soapClientPropsForSearch.canRead() && soapClientPropsForSearch.canExecute() && soapClientPropsForSearch.canWrite()))
              {
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "cannot read/write/execute the file: " + soapClientPropsForSearch.getAbsolutePath());
              }
              if (!soapClientPropsForSearch.exists() || !soapClientPropsForSearch.isFile())
              {
                throw new FileNotFoundException(soapClientPropsPathForSearch);
              }
              else
              {
                // Like "soapClientProps", the search path is only stored once the file is
                // confirmed to exist.
                SearchIndexSetupHelper.setParameter("soapClientPropsSearch", soapClientPropsPathForSearch);

                // get the value of 'profileName' from searchServer.properties
                String searchWASProfileName = searchServerProperties.getProperty("profileName");
                // A missing profileName is only traced; the run continues without setting the
                // parameter.
                if (searchWASProfileName != null)
                {
                  SearchIndexSetupHelper.setParameter("profileName", searchWASProfileName);
                }
                else
                {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "missing search WAS profile name.");
                }

                // get the value of 'search application name prefix' from searchServer.properties and compose the search WAS application name
                String searchAppNamePrefix = searchServerProperties.getProperty("appNamePrefix");
                // The application name is the prefix followed by the instance name: prefix "P" and
                // instance "demo" give "Pdemo". Without a prefix the parameter is not set and only
                // a trace line is written.
                if (searchAppNamePrefix != null)
                {
                  SearchIndexSetupHelper.setParameter("searchWASApplicationName", searchAppNamePrefix + instanceName);
                }
                else
                {
                  LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "missing search WAS application name prefix.");
                }
                //get the WAS admin user from searchServer.properties
                String serachWASAdminUser = searchServerProperties.getProperty("wasAdminUser");
                if (serachWASAdminUser != null)
                {
                  SearchIndexSetupHelper.setParameter("wasAdminUser", serachWASAdminUser);
                }
                // get the value of 'wasAdminUserPwd' from searchServer.properties
                String serachWASAdminUserPwd = searchServerProperties.getProperty("wasAdminUserPwd");
                // The admin password is stored in the properties file in nc_crypt form and is
                // decrypted before it goes into the parameter store, so later readers get the
                // plain value.
                if (serachWASAdminUserPwd != null)
                {
                  String decryptedPwd = nc_crypt.decrypt(serachWASAdminUserPwd, null);
                  SearchIndexSetupHelper.setParameter("wasAdminUserPwd", decryptedPwd);
                }
              }
            }
          }
        }
      }
      catch (FileNotFoundException e)
      {
        // FileNotFoundException is a subclass of IOException, so this handler must stay before the
        // general one; it reports the missing path under the file-not-exist message.
        Object[] params = new Object[2];
        params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
        params[1] = e.getMessage();
        commerceTextSearchSetupMain.handleException("_ERR_FILE_OP_FILE_NOT_EXIST", params, e, CLASSNAME, METHODNAME);
        commerceTextSearchSetupMain.iExitCode = 3;
        commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);
      }
      catch (IOException e)
      {
        // Other read failures, such as an error while loading either properties file, use the
        // cannot-read message and also end with code 3.
        Object[] params = new Object[2];
        params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
        params[1] = e.getMessage();
        commerceTextSearchSetupMain.handleException("_ERR_FILE_OP_FILE_CAN_NOT_READ", params, e, CLASSNAME, METHODNAME);
        commerceTextSearchSetupMain.iExitCode = 3;
        commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);
      }
      finally
      {
        // When a catch above calls closeAndExit the JVM exits inside the catch and this block does
        // not run; it runs on success or when an exception outside the two caught types leaves the
        // try.
        if (fis != null)
        {
          try
          {
            fis.close();
          }
          catch (IOException e)
          {
            Object[] params = new Object[2];
            params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
            params[1] = e.getMessage();
            commerceTextSearchSetupMain.handleException("_ERR_FILE_OP_FILE_CAN_NOT_CLOSE", params, e, CLASSNAME, METHODNAME);
            commerceTextSearchSetupMain.iExitCode = 3;
            commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);
          }
        }
      }
    }

    // Initialize the Index Setup Utility.
    try
    {
      // Loads configuration and then sets up the database; both are reinitialized on each call.
      commerceTextSearchSetupMain.init(args);
    }
    catch (SearchIndexSetupException ex)
    {
      Object[] params = new Object[2];
      params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
      params[1] = ex.getMessage();
      commerceTextSearchSetupMain.handleException("_ERR_MAIN_INITIALIZE", params, ex, CLASSNAME, METHODNAME);
      commerceTextSearchSetupMain.iExitCode = 3;
      commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);
    }
    catch (Throwable ex)
    {
      // Unexpected throwables also get a stack trace on the console, in addition to the logged
      // wrapped message.
      ex.printStackTrace();
      Object[] params = new Object[2];
      params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
      params[1] = ex.getMessage();
      commerceTextSearchSetupMain.handleException("_ERR_MAIN_INITIALIZE", params, ex, CLASSNAME, METHODNAME);
      commerceTextSearchSetupMain.iExitCode = 3;
      commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);
    }
    finally
    {
      // Log the initialization time.
      commerceTextSearchSetupMain.logInitTime(startTimeInMilliseconds);
    }
    
    // Execute the Index Setup Utility.
    try
    {
      // execute may set the exit code to 1 or 2 from job results; those codes reach closeAndExit
      // below unchanged and do not trigger the rollback that code 3 does.
      commerceTextSearchSetupMain.execute();
    }
    catch (SearchIndexSetupException ex)
    {
      Object[] params = new Object[2];
      params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
      params[1] = ex.getMessage();
      commerceTextSearchSetupMain.handleException("_ERR_MAIN_EXECUTE", params, ex, CLASSNAME, METHODNAME);
      commerceTextSearchSetupMain.iExitCode = 3;
      commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);
    }
    catch (Throwable ex)
    {
      // Unlike the init handler, this one writes no stack trace; the throwable is wrapped for its
      // message and logged.
      Object[] params = new Object[2];
      params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
      params[1] = ex.getMessage();
      commerceTextSearchSetupMain.handleException("_ERR_MAIN_EXECUTE", params, ex, CLASSNAME, METHODNAME);
      commerceTextSearchSetupMain.iExitCode = 3;
      commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);
    }

    // Close and exit.
    commerceTextSearchSetupMain.closeAndExit(startTimeInMilliseconds);

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  // Display the header information for this utility.
  private void displayHeader()
  {
    // Builds a boxed banner around the localized header message and writes it only when INFO is
    // loggable.
    final String METHODNAME = "displayHeader";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // Display the application header.
    StringBuffer banner = new StringBuffer();
    banner.append(SearchIndexSetupConstants.LINE_SEPARATOR);
    banner.append("=================================================================");
    banner.append(SearchIndexSetupConstants.LINE_SEPARATOR);
    banner.append(SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_HEADER_MESSAGE", null));
    banner.append(SearchIndexSetupConstants.LINE_SEPARATOR);
    banner.append("=================================================================");
    banner.append(SearchIndexSetupConstants.LINE_SEPARATOR);
    if (LOGGER.isLoggable(Level.INFO)) LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, banner.toString());

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  // Log the start date and time.
  private void logStartDate()
  {
    final String METHODNAME = "logStartDate";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // Log the start time.
    if (LOGGER.isLoggable(Level.INFO))
    {
      // The current date and time is the single parameter of the localized start message, and it
      // is only built when INFO is loggable.
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.now();
      String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_START_TIME", params);
      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, message);
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  // Translate the command line arguments into internal constants.
  private void translateArguments(String[] args)
  {
    // Arguments are read as pairs: the key at each even index and its value at the next index. A
    // trailing key with no value is dropped, so ["-instance", "demo", "-action"] adds only the
    // instance pair.
    final String METHODNAME = "translateArguments";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // Iterate through the command line arguments.
    if ((args != null) && (args.length > 0))
    {
      for (int i = 0; i < args.length; i += 2)
      {
        if ((i + 1) < args.length)
        {
          String argsKey = args[i];
          String argsValue = args[i + 1];
          SearchIndexSetupHelper.addParameterFromArgs(argsKey, argsValue);
        }
      }
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  // Ensures the command line arguments are valid before proceeding.
  private boolean validateArguments()
  {
    final String METHODNAME = "validateArguments";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // We haven't found a missing argument yet.
    boolean validationSuccess = true;
    // For toolkit runs a missing instance defaults to "demo" before the mandatory check, so
    // instance can never be reported missing there.
    boolean isToolkit = SearchIndexSetupHelper.isToolkit();
    if (isToolkit)
    {
      String instance = SearchIndexSetupHelper.getParameter("instance");
      if (instance == null)
      {
        SearchIndexSetupHelper.setParameter("instance", "demo");
      }
    }
    // check if the searchServerName and/or searchServerPort are passed in by arguments or not
    if (SearchIndexSetupHelper.getParameter("searchServerName") == null)
    {
      SearchIndexSetupHelper.setParameter("isSearchServerNamePassIn", "false");
    }
    else
    {
      SearchIndexSetupHelper.setParameter("isSearchServerNamePassIn", "true");
    }
    if (SearchIndexSetupHelper.getParameter("searchServerPort") == null)
    {
      SearchIndexSetupHelper.setParameter("isSearchServerPortPassIn", "false");
    }
    else
    {
      SearchIndexSetupHelper.setParameter("isSearchServerPortPassIn", "true");
    }

    // Add the arguments we expect to not be missing.
    Set mandatoryArguments = new HashSet();
    // A HashSet holds the mandatory names, so the order of the missing-argument warnings follows
    // the set's iteration order, not the order shown here.
    mandatoryArguments.add("action");
    mandatoryArguments.add("indextype");
    mandatoryArguments.add("instance");
    String action = SearchIndexSetupHelper.getParameter("action");
    // A missing action fails validation at once and still adds the template directory and master
    // catalog id, so their absence is reported in the same pass.
    if (action == null)
    {
      if (LOGGER.isLoggable(Level.WARNING))
      {
        Object[] params = new Object[1];
        params[0] = "action";
        String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_USAGE_MISSING_ARGUMENT", params);
        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
      }
      validationSuccess = false;
      mandatoryArguments.add("templatedir");
      mandatoryArguments.add("masterCatalogId");
    }
    else if (!action.equals("configWCforFacetMigration"))
    {
      mandatoryArguments.add("templatedir");
      mandatoryArguments.add("masterCatalogId");
    }
    
    // Toolkit runs need no database user; every other run must pass dbuser.
    if (!isToolkit)
    {
      mandatoryArguments.add("dbuser");
    }

    // Ensure each of these mandatory arguments exists.
    Iterator iterator = mandatoryArguments.iterator();
    while (iterator.hasNext())
    {
      String argument = (String)iterator.next();
      if (SearchIndexSetupHelper.getParameter(argument) == null)
      {
        if (LOGGER.isLoggable(Level.WARNING))
        {
          Object[] params = new Object[1];
          params[0] = argument;
          String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_USAGE_MISSING_ARGUMENT", params);
          LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
        }
        validationSuccess = false;
      }
    }

    // Try to get dbuserpwd from passwordFile as last resort if it wasn't passed in.
    if (!isToolkit)
    {
      // The database password may come from the arguments or, failing that, from the password
      // file's "dbUserPassword" entry, decrypted by the helper. Without a password file or that
      // entry, validation fails.
      if (SearchIndexSetupHelper.getParameter("dbuserpwd") == null)
      {
        boolean foundPwdFromFile = false;
        if (iPwdFileHelper != null)
        {
          // Try to get dbuserpwd from passwordFile as last resort.
          String dbUserPwd = iPwdFileHelper.getDecryptedValue("dbUserPassword");
          if (dbUserPwd != null)
          {
            foundPwdFromFile = true;
            SearchIndexSetupHelper.setParameter("dbuserpwd", dbUserPwd);
          }
        }
        if (!foundPwdFromFile)
        {
          if (LOGGER.isLoggable(Level.WARNING))
          {
            Object[] params = new Object[1];
            params[0] = "dbuserpwd";
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_USAGE_MISSING_ARGUMENT", params);
            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
          }
          validationSuccess = false;
        }
      }
    }

    // Try to get dbauserpwd from passwordFile as last resort if it wasn't passed in.
    if ((SearchIndexSetupHelper.getParameter("dbauser") != null) && (SearchIndexSetupHelper.getParameter("dbauserpwd") == null))
    {
      boolean foundPwdFromFile = false;
      if (iPwdFileHelper != null)
      {
        // Try to get dbauserpwd from passwordFile as last resort.
        String dbaUserPwd = iPwdFileHelper.getDecryptedValue("dbaPassword");
        if (dbaUserPwd != null)
        {
          foundPwdFromFile = true;
          SearchIndexSetupHelper.setParameter("dbauserpwd", dbaUserPwd);
        }
      }
      if (!foundPwdFromFile)
      {
        if (LOGGER.isLoggable(Level.WARNING))
        {
          Object[] params = new Object[1];
          params[0] = "dbauserpwd";
          String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_USAGE_MISSING_ARGUMENT", params);
          LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
        }
        validationSuccess = false;
      }
    }

    // Try to get search server password from passwordFile as last resort if it wasn't passed in.
    if (SearchIndexSetupHelper.getParameter("searchServerUser") != null && SearchIndexSetupHelper.getParameter("searchServerPassword") == null)
    {
      boolean foundPwdFromFile = false;
      if (iPwdFileHelper != null)
      {
        // Try to get search server user password from passwordFile as last resort.
        String searchServerUserPwd = iPwdFileHelper.getValue("searchAdminPassword");
        if (searchServerUserPwd != null)
        {
          foundPwdFromFile = true;
          SearchIndexSetupHelper.setParameter("searchServerPassword", searchServerUserPwd);
        }
      }
      if (!foundPwdFromFile)
      {
        if (LOGGER.isLoggable(Level.WARNING))
        {
          Object[] params = new Object[1];
          params[0] = "searchServerPassword";
          String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_USAGE_MISSING_ARGUMENT", params);
          LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
        }
        validationSuccess = false;
      }
    }
    
    // Add the usage instructions.
    if (!validationSuccess)
    {
      // The usage text depends on the flags main set from the action list: migration usage, facet
      // usage, or the general usage otherwise. The text is only logged, once, after all missing
      // arguments have been reported.
      if (LOGGER.isLoggable(Level.WARNING))
      {
        StringBuilder messageBuilder = new StringBuilder();
        messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
        String usageMessage = iSearchIndexSetupUtilityUsage;
        // getParameter must return a non-null value here, which holds because main stores both
        // flags before calling this method.
        if (SearchIndexSetupHelper.getParameter("isSolrSearchMigration").equals("true"))
        {
          usageMessage = migrationUsage;
        }
        else if (SearchIndexSetupHelper.getParameter("isFacetMigration").equals("true"))
        {
          usageMessage = migrateFacetUsage;
        }
        messageBuilder.append(SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_USAGE_INSTRUCTION", new String[] {SearchIndexSetupConstants.LINE_SEPARATOR, usageMessage} ));
        messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
        LOGGER.log(Level.WARNING, messageBuilder.toString());
      }
    }

    // Ensure that the system configuration file was passed in.
    if (SearchIndexSetupHelper.getParameter("systemConfigXML") == null)
    {
      // A missing system configuration file fails validation independently of the usage block
      // above, so its warning is logged after the usage text.
      String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_ARGUMENT_MISSING_STSTEM_CONFIG_FILE", null);
      LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
      validationSuccess = false;
    }
    
    if (SearchIndexSetupHelper.getParameter("systemConfigXML") == null)
    {
      String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_ARGUMENT_MISSING_RELEVANCY_PROPERTIES_FILE", null);
      LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
      validationSuccess = false;
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, validationSuccess);
    // The caller still applies its own argument-count check, which can turn a true result into a
    // failure.
    return validationSuccess;
  }

  /**
   * Gets the exit code to be returned to the calling process.
   */
  public int logExitCode()
  {
    // Maps the exit code to a localized outcome message: 0 success, 1 success with warnings, 2
    // success with errors, 3 unrecoverable failure. Any other value falls to the default and
    // reports success.
    final String METHODNAME = "logExitCode";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // Log the exit code.
    Object[] params = new Object[0];
    String message = null;
    switch (iExitCode.intValue())
    {
      case 0:
        message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_EXIT_SUCCESS", params);
        break;

      case 1:
        message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_EXIT_SUCCESS_WITH_WARNINGS", params);
        break;

      case 2:
        message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_EXIT_SUCCESS_WITH_ERRORS", params);
        break;

      case 3:
        message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR", params);
        break;

      default:
        message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_EXIT_SUCCESS", params);
        break;
    }
    if (LOGGER.isLoggable(Level.INFO))
    {
      // The code, a line separator and the outcome message are the three parameters of the
      // exit-code log entry.
      params = new Object[3];
      params[0] = iExitCode;
      params[1] = SearchIndexSetupConstants.LINE_SEPARATOR;
      params[2] = message;
      LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "INFO_MAIN_EXIT_CODE", params);
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, iExitCode);
    // The boxed Integer is unboxed to int for the return value.
    return iExitCode;
  }

  // Log the end date and time.
  private void logEndDateAndTime(long startTimeInMilliseconds)
  {
    final String METHODNAME = "logEndDateAndTime";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, startTimeInMilliseconds);

    // Get current time in milliseconds to calculate the total run time.
    long endTimeInMilliseconds = System.currentTimeMillis();
    // Elapsed time since the value captured at the start of main or of executeForExternalCall: a
    // start of 1000 and an end of 4500 give 3500 milliseconds, logged after conversion to seconds.
    long totalTimeInMilliseconds = endTimeInMilliseconds - startTimeInMilliseconds;
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.now();
      String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_END_TIME", params);
      LOGGER.log(Level.INFO, message);

      // Log the total time.
      params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.convertMillisecondsToSeconds(totalTimeInMilliseconds);
      LOGGER.log(Level.INFO, "INFO_MAIN_TOTAL_TIME", params);
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, totalTimeInMilliseconds);
  }

  /**
   * Initializes the Commerce Text Search Setup Utility or else throws an exception.
   * @param args command line arguments.
   * @throws SearchIndexSetupException
   */
  public void init(String[] args) throws SearchIndexSetupException
  {
    // Method name for trace output.
    final String METHODNAME = "init";

    // Trace the entry.
    List<String> argsList = Arrays.asList(args.clone());
    final String dbuserpwd = new StringBuilder().append("-").append("dbuserpwd".toLowerCase()).toString();
    final String dbauserpwd = new StringBuilder().append("-").append("dbauserpwd".toLowerCase()).toString();
    final String searchServerPwd = "-searchServerPassword";
    if (argsList.contains(dbuserpwd))
    {
      int loc = argsList.indexOf(dbuserpwd);
      argsList.set(loc + 1, "******");
    }
    if (argsList.contains(dbauserpwd))
    {
      int loc = argsList.indexOf(dbauserpwd);
      argsList.set(loc + 1, "******");
    }
    if (argsList.contains(searchServerPwd))
    {
      int loc = argsList.indexOf(searchServerPwd);
      if (argsList.size() > loc + 1)
      {
        argsList.set(loc + 1, "******");
      }
    }
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, argsList);

    // Start and end markers around each step give timestamps in the log for the configuration load
    // and the database setup that follow.
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.now();
      LOGGER.log(Level.INFO, "INFO_MAIN_INIT_CONFIGURATION_START_TIME", params);
    }

    // Load the configuration.
    SearchIndexSetupConfigHelper.getInstance().reInitialize();

    // Log the end of the configuration initialization.
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.now();
      LOGGER.log(Level.INFO, "INFO_MAIN_INIT_CONFIGURATION_END_TIME", params);
    }
    
    // Database setup runs only after the configuration has been reloaded; executeForExternalCall
    // uses the same order.
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.now();
      LOGGER.log(Level.INFO, "INFO_MAIN_INIT_DB_CONNECTION_START_TIME", params);
    }
    
    // Create the database connection.
    DBInitializeHelper.getInstance().reInitialize();
    
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.now();
      LOGGER.log(Level.INFO, "INFO_MAIN_INIT_DB_CONNECTION_END_TIME", params);
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  // Wrap the exception in a new SearchIndexSetupException if needed and log it.
  private void handleException(String exceptionMessageKey, Object[] params, Throwable ex, String className, String methodName)
  {
    // Method name for trace output.
    final String METHODNAME = "handleException";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // Get the exception message.
    String exceptionMessage = null;
    // A SearchIndexSetupException already carries a localized message and is logged as is; any
    // other throwable is wrapped with the given key and params only to build that message, and the
    // wrapper is never thrown.
    if (ex instanceof SearchIndexSetupException)
    {
      exceptionMessage = ex.getMessage();
    }
    else
    {
      SearchIndexSetupException de = new SearchIndexSetupException(exceptionMessageKey, params, className, methodName, ex);
      exceptionMessage = de.getMessage();
    }

    // Log the exception.
    SearchIndexSetupExceptionHelper.logException(LOGGER, ex, className, methodName, exceptionMessage, new Object[0]);

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  // Close and exit.
  private void closeAndExit(long startTimeInMilliseconds)
  {
    // Method name for trace output.
    final String METHODNAME = "closeAndExit";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // Only code 3 triggers a rollback, and never during cores migration; close always runs. Any
    // throwable from either step is caught and logged, so the exit code is still logged and the
    // process still exits.
    try
    {
      // Rollback on unrecoverable error unless migrating solr cores, then close the database connection.
      if (!Boolean.parseBoolean(SearchIndexSetupHelper.getParameter("isSolrCoresMigration")) && iExitCode.equals(3))
      {
        // rollback runs before close because it uses the connections that close shuts.
        rollback();
      }
      // When rollback throws, close is skipped, because both calls share this try.
      close();
    }
    catch (Throwable ex)
    {
      Object[] params = new Object[2];
      params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
      params[1] = ex.getMessage();
      handleException("_ERR_MAIN_COMPLETE", params, ex, CLASSNAME, METHODNAME);
      ex.printStackTrace();
    }

    // Log the exit code.
    logExitCode();

    // Log the end date and time.
    logEndDateAndTime(startTimeInMilliseconds);

    // Exit.
    System.exit(iExitCode);

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * Closes the database connection or else throws an exception.
   * @throws SearchIndexSetupException
   */
  public void close() throws SearchIndexSetupException
  {
    // Method name for trace output.
    final String METHODNAME = "close";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // Close the database connections.
    try
    {
      // Any exception from closing is wrapped as a SearchIndexSetupException with the completion
      // message key; the exit trace is written before the throw, since the normal exit trace below
      // is not reached.
      DBManager.getInstance().close();
    }
    catch (Exception ex)
    {
      // Trace the exit.
      if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);

      // Throw SearchIndexSetupException exception.
      Object[] params = new Object[2];
      params[0] = SearchIndexSetupConstants.LINE_SEPARATOR;
      params[1] = ex.getMessage();
      SearchIndexSetupException de = new SearchIndexSetupException("_ERR_MAIN_COMPLETE", params, CLASSNAME, METHODNAME, ex);
      throw de;
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  // Log the initialization time.
  private void logInitTime(long startTime)
  {
    // Method name for trace output.
    final String METHODNAME = "logInitTime";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, startTime);

    // Log the initialization time.
    if (LOGGER.isLoggable(Level.INFO))
    {
      // The duration is computed only when INFO is loggable, since it is used for nothing else.
      long initEndTime = calculateExecutionTime(startTime);
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.convertMillisecondsToSeconds(initEndTime);
      LOGGER.log(Level.INFO, "INFO_MAIN_INIT_TOTAL_TIME", params);
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  //calculate the execution time
  private long calculateExecutionTime(long startTime)
  {
    // Method name for trace output.
    final String METHODNAME = "calculateExecutionTime";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, startTime);

    // Define start and end times.
    long endTime = System.currentTimeMillis();
    // Plain difference between now and the given start, in milliseconds, with no check for clock
    // changes during the run.
    long totalTime = endTime - startTime;

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, totalTime);
    return totalTime;
  }

  /**
   * Builds and executes the jobs to setup the Commerce Text Search Setup Utility or else throw an exception.
   * @throws SearchIndexSetupException
   */
  public void execute() throws SearchIndexSetupException
  {
    // Method name for trace output.
    final String METHODNAME = "execute";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // The job build and run is bracketed by start and end timestamps in the log.
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.now();
      LOGGER.log(Level.INFO, "INFO_MAIN_BUILD_EXECUTE_JOBS_START_TIME", params);
    }

    // Build and execute the jobs.
    BuildExecuteJobHelper.getInstance().execute();

    // Log the end of the jobs execution time.
    if (LOGGER.isLoggable(Level.INFO))
    {
      Object[] params = new Object[1];
      params[0] = SearchIndexSetupDateHelper.now();
      LOGGER.log(Level.INFO, "INFO_MAIN_BUILD_EXECUTE_JOBS_END_TIME", params);
    }

    // Check if there were any errors or warnings in the execution of the jobs.
    if (BuildExecuteJobHelper.getInstance().getErrorJobs().size() > 0)
    {
      // Errors take precedence over warnings: if any job failed the code is 2 even when others
      // warned. With neither, the exit code keeps its previous value, 0 for a run that got this
      // far.
      iExitCode = 2;
    }
    else if (BuildExecuteJobHelper.getInstance().getWarningJobs().size() > 0)
    {
      // Warnings alone give code 1.
      iExitCode = 1;
    }
    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  // Rollback the database connection.
  private void rollback() throws SearchIndexSetupException
  {
    // Method name for trace output.
    final String METHODNAME = "rollback";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME);

    // Rollback the database connection.
    SearchIndexSetupException rollbackException = null;
    // The main connection is rolled back first and the destination connection second, if one
    // exists. If the first rollback throws a SearchIndexSetupException, the destination rollback
    // is not attempted.
    try
    {
      DBManager.getInstance().getDatabaseConnection().rollback();

      DBConnection destDBConn = DBManager.getInstance().getDestinationDBConnection();
      if (destDBConn != null)
      {
        destDBConn.rollback();
      }
    }
    catch(SearchIndexSetupException ex)
    {
      // The exception is held so the exit trace can record it before it is rethrown; exception
      // types other than SearchIndexSetupException pass straight through without that trace.
      rollbackException = ex;
    }

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME, rollbackException);
    if (rollbackException != null)
    {
      throw rollbackException;
    }
  }

  /**
   * Executes the Text Search Setup Utility in a J2EE environment.
   * @param connection The connection to be used for all database operations.
   * @throws SearchIndexSetupException
   */
  public void executeForExternalCall(Connection connection) throws SearchIndexSetupException
  {
    // Stores the caller's connection in the static field read by getJ2EEConnection and marks the
    // run as not standalone. It then reloads configuration and database setup and runs the jobs,
    // with no argument parsing or validation. It never closes or rolls back, never exits the JVM,
    // and lets exceptions reach the caller; the exit code from execute stays in the field.
    final String METHODNAME = "executeForExternalCall(Connection)";

    // Trace the entry.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {connection});

    // Save the connection.
    iDBConnection = connection;

    // Indicate we are not running in J2SE.
    ibJ2SE = false;

    // Get current time in milliseconds.
    long startTimeInMilliseconds = System.currentTimeMillis();

    // Initialize the configuration.
    SearchIndexSetupConfigHelper.getInstance().reInitialize();

    // Create the database connection.
    DBInitializeHelper.getInstance().reInitialize();

    // Build and execute the jobs.
    execute();

    // Log the end date and time.
    logEndDateAndTime(startTimeInMilliseconds);

    // Trace the exit.
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHODNAME);
  }

  /**
   * Gets the connection for all database operations within a J2EE server.
   * @return The connection for all database operations within a J2EE server.
   */
  public static Connection getJ2EEConnection()
  {
    // Null until executeForExternalCall has run; the field is static, so the last connection
    // passed by any instance is returned.
    return iDBConnection;
  }
}
