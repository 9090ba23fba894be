/*
 * Configures index replication for one search server by editing the solrconfig.xml file of each
 * search core, based on an XML replication configuration. main reads flag/value argument pairs and
 * loads the configuration, validated against replication-config.xsd. parseMaster and parseSlave
 * then fill shared lists and maps keyed by lower-cased server name. Depending on where the given
 * server name appears, updateMaster and/or updateSlave visit each core directory found by
 * getSolrCoreParentPath and rewrite its solrconfig.xml through DOM, cloning the /dataimport
 * request handler as a template for a /replication handler. The outcome accumulates in iExitCode:
 * 0 is success, 1 is warnings, 2 is bad usage and 3 is failure. main and its handled error
 * branches end in closeAndExit, which calls System.exit.
 */
package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * One instance holds all parsed configuration and flags for a run; main creates it and calls every
 * other method on it, so the fields below act as state shared between parsing and file editing.
 */
public class SearchReplicationConfigMain {

    /** Copyright statement. */
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Usage instructions for relication configuration utility.
     */
    private String iSearchReplicationConfigUtilityUsage = new StringBuilder("USAGE:") //$NON-NLS-1$
            .append(SearchIndexSetupConstants.LINE_SEPARATOR)
            .append("-replicationConfig <replication-config file>") //$NON-NLS-1$
            .append(SearchIndexSetupConstants.LINE_SEPARATOR)
            .append("-searchServerName <search server name on which the command is run>") //$NON-NLS-1$
            .append(SearchIndexSetupConstants.LINE_SEPARATOR)
            .append("[-replicationConfig <replication-config.xml file full path, default value is replication-config.xml under solr home directory> ") //$NON-NLS-1$
            .append(SearchIndexSetupConstants.LINE_SEPARATOR).append("-solrhome <The location of the Solr home directory path, the value must be an absolute path>]") //$NON-NLS-1$
            .toString();

    /**
     * String that represents the exit value for this utility.
     */
    private Integer iExitCode = 0;

    /**
     * Fully qualified name of the class.
     */
    private static final String CLASSNAME = SearchReplicationConfigMain.class.getName();

    /**
     * Specify the logger assigned to this class.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchReplicationConfigMain.class);

    /**
     * replication-config.xsd.
     */
    public static final String XSD_FILE = "replication-config.xsd"; //$NON-NLS-1$

    /**
     * Path of the replication configuration, taken from -replicationConfig or, when that is
     * absent, from the canonical form of -defaultReplicationConfig.
     */
    private String repConfigFile = null;
    private String defaultReplicationConfig = null;
    /**
     * Canonical Solr home directory from -solrhome; every core path built by getSolrCoreParentPath
     * starts with it.
     */
    private String solrhome = null;
    /**
     * Directory that holds the schema; main joins it with XSD_FILE to get the file used to
     * validate the replication configuration.
     */
    private String xsdPath = null;

    /**
     * Core names from a master's cores element; cleared at each cores element met, so after
     * parsing it holds the cores of the last such master, and both updateMaster and updateSlave
     * iterate this list.
     */
    private List<String> masterServerCores = new ArrayList<String>();
    /**
     * Catalog ids collected by getSolrCoreParentPath, each stored once.
     */
    private List<String> masterCatalogIds = new ArrayList<String>();

    private boolean isRepeater = false;
    /**
     * True only when the server being configured appears both as a master and as a slave;
     * updateSolrconfigForSlave then keeps and reworks its existing master section.
     */
    private boolean configRepeater = false;
    /**
     * Lower-cased master name mapped to [name, port, confFiles], with confFiles falling back to
     * defaultMasterConfFiles; only non-blank names are stored.
     */
    private Map<String, List<String>> masterServerMap = new HashMap<String, List<String>>();
    /**
     * Lower-cased master names in document order; a name is added whenever a name element is read,
     * blank or not.
     */
    private List<String> masterServerNameList = new ArrayList<String>();
    /**
     * Lower-cased slave name mapped to [name, port, user, password, pollInterval]; user and
     * password stay empty because parseSlave never fills them.
     */
    private Map<String, List<String>> slaveServerMap = new HashMap<String, List<String>>();
    private List<String> slaveServerNameList = new ArrayList<String>();
    /**
     * Receives the repeater's master entry just before that entry is removed from masterServerMap.
     */
    private List<String> repeaterServerParam = new ArrayList<String>();

    /**
     * Overwritten by every getSolrCoreParentPath call, so it holds the directory of the core
     * currently being processed.
     */
    private String solrconfigPath = null;
    /**
     * File name appended after the conf directory of each core.
     */
    private String fileName = "solrconfig.xml"; //$NON-NLS-1$
    private String searchServerName = null;
    /**
     * Comma-separated list used as the confFiles value when a master entry gives none or only
     * blanks.
     */
    private String defaultMasterConfFiles = "schema.xml,stopwords.txt,synonyms.txt"; //$NON-NLS-1$
    /**
     * Main method
     * 
     * @param strings The command line arguments passed to this tool.
     */
    public static void main(String[] strings) {
        // Flow: parse arguments, check required values, load the configuration, sort server
        // entries, edit core files for this server, then exit through closeAndExit; each call to
        // closeAndExit ends the JVM, so an error branch that calls it stops main there.
        final String METHODNAME = "main"; //$NON-NLS-1$
        // Entry point.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            Object[] objs = { strings };
            LOGGER.entering(CLASSNAME, METHODNAME, objs);
        }

        // Create the utility instance.
        final SearchReplicationConfigMain searchRepConfigMain = new SearchReplicationConfigMain();

        // Capture the start time and date when this batch job is started.
        final long startTimeInMilliseconds = System.currentTimeMillis();
        if (LOGGER.isLoggable(Level.INFO)) {
            //  Start the utility job at STRING.
            Object[] params = new Object[] { SearchIndexSetupDateHelper.now() };
            LOGGER.log(Level.INFO, "INFO_MAIN_INIT_CONFIGURATION_START_TIME", params); //$NON-NLS-1$
        }
        // Process input
        if (strings != null && strings.length > 0) {
            // Arguments are read as flag/value pairs, so the index moves by two; a trailing flag
            // with no value is ignored, and an unknown flag is skipped together with the word
            // after it.
            for (int i = 0; i < strings.length; i = i + 2) {
                if (i+1 < strings.length) {
                    // Flags are matched with endsWith, so a prefix such as a second dash still
                    // matches; when a flag is repeated, the last value wins.
                    if (strings[i].endsWith("-replicationConfig")) { //$NON-NLS-1$
                        searchRepConfigMain.repConfigFile = strings[i+1];
                    } else if (strings[i].endsWith("-searchServerName")) { //$NON-NLS-1$
                        searchRepConfigMain.searchServerName = strings[i+1];    
                    } else if (strings[i].endsWith("-solrhome")) { //$NON-NLS-1$
                        searchRepConfigMain.solrhome = strings[i+1];
                        try {
                            // Canonicalizing resolves relative paths and dot segments, so all
                            // later core paths are built from an absolute directory.
                            searchRepConfigMain.solrhome = new File(searchRepConfigMain.solrhome).getCanonicalPath();
                        } catch (IOException ie) {
                            if (LOGGER.isLoggable(Level.WARNING)) {
                                final StringBuilder messageBuilder = new StringBuilder();
                                messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
                                messageBuilder.append(SearchIndexSetupStringHelper.getLocalizedMessage("INFO_TASK_SOLR_HOME_DIRECTORY_CHECK_FAILED", new String[] {SearchIndexSetupConstants.LINE_SEPARATOR, searchRepConfigMain.solrhome})); //$NON-NLS-1$
                                messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
                                LOGGER.log(Level.WARNING, messageBuilder.toString());
                            }
                            // A Solr home that cannot be canonicalized is an unrecoverable error,
                            // so code 3 is set before the process exits.
                            searchRepConfigMain.iExitCode = 3;
                            searchRepConfigMain.closeAndExit(startTimeInMilliseconds);
                        }
                    } else if (strings[i].endsWith("-xsdpath")) { //$NON-NLS-1$
                        searchRepConfigMain.xsdPath = strings[i+1];
                    } else if (strings[i].endsWith("-defaultReplicationConfig")) { //$NON-NLS-1$
                        searchRepConfigMain.defaultReplicationConfig = strings[i+1];
                    }
                }
            }
        }
        // if replication config file is not specified from commend pram
        // use the default one given by -defaultReplicationConfig
        if (searchRepConfigMain.repConfigFile == null && searchRepConfigMain.defaultReplicationConfig != null) {
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.log(Level.INFO, " Will use default replication configuration file.");
            }
            try {
                // The default file is only used when -replicationConfig was not given; its path is
                // canonicalized in the same way as -solrhome.
                searchRepConfigMain.repConfigFile = new File(searchRepConfigMain.defaultReplicationConfig).getCanonicalPath();
            } catch (IOException ie) {
                if (LOGGER.isLoggable(Level.WARNING)) {
                    final StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
                    messageBuilder.append(SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_FILE_OP_DIRECTORY_NOT_EXIST", new String[] {SearchIndexSetupConstants.LINE_SEPARATOR, searchRepConfigMain.defaultReplicationConfig})); //$NON-NLS-1$
                    messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
                    LOGGER.log(Level.WARNING, messageBuilder.toString());
                }
                searchRepConfigMain.iExitCode = 3;
                searchRepConfigMain.closeAndExit(startTimeInMilliseconds);
            }
        }
        if (LOGGER.isLoggable(Level.INFO)) {
            StringBuilder sb = new StringBuilder();
            sb.append(" -replicationConfig");
            sb.append(": ");
            sb.append(searchRepConfigMain.repConfigFile);
            sb.append(" ");
            sb.append("-searchServerName");
            sb.append(": ");
            sb.append(searchRepConfigMain.searchServerName);

            // Logs the values in effect after defaults were applied; either value may still print
            // as null at this point.
            LOGGER.log(Level.INFO, sb.toString());
        }

        // The configuration file, the server name and the Solr home are all required; the usage
        // text is logged and the process exits with code 2 when any of them is missing.
        if (searchRepConfigMain.repConfigFile == null || searchRepConfigMain.searchServerName == null || searchRepConfigMain.solrhome == null) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                final StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
                messageBuilder.append(SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_USAGE_INSTRUCTION", new String[] {SearchIndexSetupConstants.LINE_SEPARATOR, searchRepConfigMain.iSearchReplicationConfigUtilityUsage})); //$NON-NLS-1$
                messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
                LOGGER.log(Level.WARNING, messageBuilder.toString());
            }
            // assign the exit code and close and exit the application. 
            searchRepConfigMain.iExitCode = 2;
            searchRepConfigMain.closeAndExit(startTimeInMilliseconds);
        }

        Document solrRepConfigDocument = null;
        try {
            StringBuffer xsdFileName = new StringBuffer();
            // Schema path is the -xsdpath directory plus the separator plus
            // replication-config.xsd, for example dir/replication-config.xsd.
            xsdFileName.append(searchRepConfigMain.xsdPath).append(SearchIndexSetupConstants.PATH_SEPARATOR).append(XSD_FILE);
            // Any load or validation failure is routed through handleException and ends the run
            // with code 3, so parsing below only sees a document that has loaded.
            solrRepConfigDocument = SearchIndexSetupXMLHelper.loadXML(searchRepConfigMain.repConfigFile, xsdFileName.toString());
        } catch (Exception e) {
            Object[] params = new Object[] { SearchIndexSetupConstants.LINE_SEPARATOR, e.getMessage() };
            searchRepConfigMain.handleException("_ERR_MAIN_INITIALIZE", params, e, CLASSNAME, METHODNAME); //$NON-NLS-1$
            // Set the error code and close and exit the application.
            searchRepConfigMain.iExitCode = 3;
            searchRepConfigMain.closeAndExit(startTimeInMilliseconds);
        }

        // Each element child of the root describes one server; text and comment nodes between them
        // are skipped by the node type check.
        if (solrRepConfigDocument != null) {
            Element root  = solrRepConfigDocument.getDocumentElement();
            NodeList serverList = root.getChildNodes();
            if (serverList != null) {
                // loop server
                for (int i = 0; i < serverList.getLength(); i++) {
                    Node node = serverList.item(i); 
                    if (node.getNodeType() == Node.ELEMENT_NODE) {
                        // Only an isMaster value of "true", in any case, makes an entry a master;
                        // a missing attribute or any other value sends the entry to parseSlave.
                        if ("true".equalsIgnoreCase(((Element)node).getAttribute("isMaster"))) { //$NON-NLS-1$ //$NON-NLS-2$
                            searchRepConfigMain.parseMaster(node.getChildNodes());
                        }
                        else {
                            searchRepConfigMain.parseSlave(node.getChildNodes());
                        }
                    }
                }
            }

        }
        //this flag used to check if configuration is matched
        boolean foundSearchServerName = false;
        String repeater = null;

        try {
            // Stored names are lower-cased, so lower-casing the given name makes the match
            // case-insensitive; a master match rewrites each core as a master first.
            if (searchRepConfigMain.masterServerNameList.contains(searchRepConfigMain.searchServerName.toLowerCase())) {
                foundSearchServerName = true;
                searchRepConfigMain.updateMaster();
            }

            // check if repeater server
            Iterator it = searchRepConfigMain.masterServerNameList.iterator();
            // Looks for a server listed both as master and as slave. The loop breaks on the first
            // such name, so repeater then holds that name; without a match it keeps the last
            // master name read, and it stays null only when no master entry exists.
            while (it.hasNext()) {
                repeater = (String)it.next();
                if (searchRepConfigMain.slaveServerNameList.contains(repeater)) {
                    searchRepConfigMain.isRepeater = true;
                    break;
                }
            }

            // A server can match both lists, in which case it gets both the master update above
            // and the slave update below.
            if (searchRepConfigMain.slaveServerNameList.contains(searchRepConfigMain.searchServerName.toLowerCase())) {
                foundSearchServerName = true;
                // if it is repeater server 
                if (repeater != null) {
                    // if the given server name is repeater
                    if (repeater.equalsIgnoreCase(searchRepConfigMain.searchServerName)) {
                        // set configeRepeater falg
                        searchRepConfigMain.configRepeater = true;
                        // Copies the repeater's own master entry before it is removed from the
                        // map.
                        searchRepConfigMain.repeaterServerParam.addAll(searchRepConfigMain.masterServerMap.get(repeater));
                        // remove repeater from master server list
                        searchRepConfigMain.masterServerMap.remove(repeater);
                        searchRepConfigMain.masterServerNameList.remove(repeater);
                        //only update slave 
                        searchRepConfigMain.updateSlave();
                    }
                    else {
                        // remove other master server from master server list
                        // only keep the master server which is related repeater
                        for (String masterName : searchRepConfigMain.masterServerNameList) {
                            // Only map entries are removed, not list entries, so iterating the
                            // list stays valid; afterwards the repeater's entry is the only master
                            // value left for updateSolrconfigForSlave to read.
                            if (!masterName.equalsIgnoreCase(repeater)) {
                                searchRepConfigMain.masterServerMap.remove(masterName);
                            }
                        }
                        searchRepConfigMain.updateSlave();
                    }
                }
                else {
                    // only update slave
                    searchRepConfigMain.updateSlave();
                }
            }
        } catch (Throwable ex) {
            // Any failure while editing core files, runtime errors included, is logged through
            // handleException and ends the run with code 3.
            ex.printStackTrace();
            Object[] params = new Object[] { SearchIndexSetupConstants.LINE_SEPARATOR, ex.getMessage() };
            searchRepConfigMain.handleException("_ERR_MAIN_INITIALIZE", params, ex, CLASSNAME, METHODNAME); //$NON-NLS-1$
            // Set the error code and close and exit the application.
            searchRepConfigMain.iExitCode = 3;
            searchRepConfigMain.closeAndExit(startTimeInMilliseconds);
        }

        // The configuration does not match anything
        if (!foundSearchServerName) {
            // The given name appeared in neither list, so no core file was touched; code 3 is set
            // and the warning names both the server and the configuration file.
            searchRepConfigMain.iExitCode = 3;
            if (LOGGER.isLoggable(Level.WARNING)) {
                final StringBuilder messageBuilder = new StringBuilder();
                messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
                String message = SearchIndexSetupStringHelper.getLocalizedMessage("_ERR_SEARCH_SERVER_NAME_NOT_CONFIGURED", new String[] {searchRepConfigMain.searchServerName, searchRepConfigMain.repConfigFile}); //$NON-NLS-1$
                messageBuilder.append(message);
                messageBuilder.append(SearchIndexSetupConstants.LINE_SEPARATOR);
                LOGGER.log(Level.WARNING, messageBuilder.toString());
            }
        }

        // Normal end of the run; closeAndExit logs the final code, which may be 1 if an edit
        // removed existing handlers, and terminates the JVM.
        searchRepConfigMain.closeAndExit(startTimeInMilliseconds);
        if (LOGGER.isLoggable(Level.INFO)) {
            //  End the Search Index Setup job at STRING.
            Object[] params = new Object[] { SearchIndexSetupDateHelper.now() };
            LOGGER.log(Level.INFO, "INFO_MAIN_INIT_CONFIGURATION_END_TIME", params); //$NON-NLS-1$
        }
    }

    /**
     * Reads one master server element. Its name, port and confFiles are taken from the text of the
     * first child of each matching element, so each of those elements needs a text child. The
     * entry goes into masterServerMap and the name into masterServerNameList.
     */
    private void parseMaster(NodeList nodeList) {
        final String METHODNAME = "parseMaster";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String masterServerName = "";
        String masterServerPort = "";
        String masterConfFiles = ""; // it is decided in schema, optional
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i); 
            if (node.getNodeType() == Node.ELEMENT_NODE) {                    
                if ("name".equalsIgnoreCase(node.getNodeName())) { //$NON-NLS-1$
                    masterServerName = node.getFirstChild().getNodeValue();
                    // The name is listed before knowing whether the entry will be stored, so the
                    // list can hold names that have no map entry.
                    masterServerNameList.add(masterServerName.toLowerCase());
                }
                else if ("port".equalsIgnoreCase(node.getNodeName())) { //$NON-NLS-1$
                    masterServerPort = node.getFirstChild().getNodeValue();
                }
                else if ("cores".equalsIgnoreCase(node.getNodeName())) { //$NON-NLS-1$
                    NodeList cores = node.getChildNodes();
                    if (cores != null ) {
                        // Clearing here means each master with a cores element replaces, rather
                        // than extends, the shared core list.
                        masterServerCores.clear();
                        for (int j = 0; j < cores.getLength(); j++) {
                            Node core = cores.item(j); 
                            if (core.getNodeType() == Node.ELEMENT_NODE) {                    
                                // Each element child of cores contributes its name attribute; a
                                // core with no name attribute contributes an empty string.
                                masterServerCores.add(((Element)core).getAttribute("name")); //$NON-NLS-1$
                            }
                        }
                    }
                }
                else if ("confFiles".equalsIgnoreCase(node.getNodeName())) { //$NON-NLS-1$
                    masterConfFiles = node.getFirstChild().getNodeValue();
                }
            }
        }
        // Entry order matters: updateSolrconfigForSlave reads index 0 and 1 for the master URL,
        // and updateSolrconfigForMaster reads index 2 for confFiles.
        List<String> masterServerParam = new ArrayList<String>();
        masterServerParam.add(masterServerName);
        masterServerParam.add(masterServerPort);
        // A confFiles value made only of whitespace counts as missing and falls back to
        // defaultMasterConfFiles.
        if (masterConfFiles.trim().length() > 0) {
            masterServerParam.add(masterConfFiles);
        }
        else {
            masterServerParam.add(defaultMasterConfFiles);
        }

        // An entry with a blank name is dropped from the map, although any name already added to
        // masterServerNameList stays there.
        if (masterServerName.trim().length() != 0) {
            masterServerMap.put(masterServerName.toLowerCase(), masterServerParam);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Reads one slave server element: name, port and pollInterval come from the text of the first
     * child of each element. The entry is stored in slaveServerMap and the name in
     * slaveServerNameList.
     */
    private void parseSlave(NodeList nodeList) {
        final String METHODNAME = "parseSlave";
        String slaveServerName = "";
        String slaveServerPort = "";
        String slaveServerUser = "";
        String slaveServerPassword = "";
        // Left as the empty literal when no pollInterval element exists; updateSolrconfigForSlave
        // relies on that to decide whether to write a pollInterval entry.
        String pollInterval = "";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node node = nodeList.item(i); 
            if (node.getNodeType() == Node.ELEMENT_NODE) {                    
                if ("name".equalsIgnoreCase(node.getNodeName())) { //$NON-NLS-1$
                    slaveServerName = node.getFirstChild().getNodeValue();
                    slaveServerNameList.add(slaveServerName.toLowerCase());
                }
                else if ("port".equalsIgnoreCase(node.getNodeName())) { //$NON-NLS-1$
                    slaveServerPort = node.getFirstChild().getNodeValue();
                }
                else if ("pollInterval".equalsIgnoreCase(node.getNodeName())) { //$NON-NLS-1$
                    pollInterval = node.getFirstChild().getNodeValue();
                }
            }
        }

        // Fixed layout [name, port, user, password, pollInterval]; index 4 is what
        // updateSolrconfigForSlave reads for the poll interval.
        List<String> slaveServerParam = new ArrayList<String>();
        slaveServerParam.add(slaveServerName);
        slaveServerParam.add(slaveServerPort);
        slaveServerParam.add(slaveServerUser);
        slaveServerParam.add(slaveServerPassword);
        slaveServerParam.add(pollInterval);

        // A slave entry with a blank name is not stored, so a later lookup by server name finds
        // nothing for it.
        if (slaveServerName.trim().length() != 0) {
            slaveServerMap.put(slaveServerName.toLowerCase(), slaveServerParam);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }

    }

    /**
     * Turns every core in masterServerCores into a replication master. For each core it resolves
     * the conf/solrconfig.xml path, strips earlier replication handlers of this tool's class, and
     * then adds a fresh master handler.
     */
    private void updateMaster() throws SearchIndexSetupException {
        final String METHODNAME = "updateMaster"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // configure the cores if the server is master server
        List <String> coreList = new ArrayList<String>();
        // Iterates a copy, so the shared core list is not walked directly while other methods run.
        coreList.addAll(masterServerCores);

        for (String coreName : coreList) {
            solrconfigPath = getSolrCoreParentPath(coreName);
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.log(Level.INFO, new StringBuilder("updating master in solrconfig.xml in ").append(solrconfigPath).append("conf").append(SearchIndexSetupConstants.PATH_SEPARATOR).append(fileName).toString());
            }
            // Path is the core directory plus "conf", a separator and solrconfig.xml, for example
            // home/MC_10001/en_US/CatalogEntry/conf/solrconfig.xml. The removal runs before the
            // addition; otherwise running the tool again would leave more than one handler of this
            // class in the file.
            File file = new File(new StringBuilder(String.valueOf(solrconfigPath)).append("conf").append(SearchIndexSetupConstants.PATH_SEPARATOR).append(fileName).toString());

            // remove existing replication section
            removeReplicationConfig(file);
            // add master section in solrconfig.xml
            updateSolrconfigForMaster(file);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Turns every core in masterServerCores into a replica of a master, or for a repeater into
     * both. Unlike updateMaster, it does no separate removal pass, because
     * updateSolrconfigForSlave deletes outdated handlers itself.
     */
    private void updateSlave() throws SearchIndexSetupException {
        final String METHODNAME = "updateSlave"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // configure the cores if the server is slave server
        List <String> coreList = new ArrayList<String>();
        coreList.addAll(masterServerCores);

        for (String coreName : coreList) {
            solrconfigPath = getSolrCoreParentPath(coreName);
            if (LOGGER.isLoggable(Level.INFO)) {
                LOGGER.log(Level.INFO, new StringBuilder("updating slave in solrconfig.xml in ").append(solrconfigPath).append("conf").append(SearchIndexSetupConstants.PATH_SEPARATOR).append(fileName).toString());
            }
            // The same conf/solrconfig.xml location rule as in updateMaster; the core name is
            // passed on because it becomes part of the masterUrl.
            File file = new File(new StringBuilder(String.valueOf(solrconfigPath)).append("conf").append(SearchIndexSetupConstants.PATH_SEPARATOR).append(fileName).toString());
            // add slave section in solrconfig.xml
            updateSolrconfigForSlave(file, coreName);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Builds the directory path of the given core under the Solr home directory.
     *
     * @param core The core name, its parts separated by underscores.
     * @return The core directory path, ending with a path separator.
     */
    public String getSolrCoreParentPath(String core) {
        final String METHODNAME = "getSolrCoreParentPath"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Resets the shared field so a failed call cannot return the previous core's path.
        solrconfigPath = null;
        String underscore = "_";
        // The first directory level is always "MC_" plus the catalog id, whatever the first part
        // of the core name is.
        String prefix_master_catalog = new StringBuilder("MC").append(underscore).toString();
        // Precondition: the core name needs at least two underscore-separated parts for parts[1],
        // and more depending on the branch taken; too few parts throw
        // ArrayIndexOutOfBoundsException.
        String[] parts = core.split("_");

        String masterCatalogId = parts[1];

        boolean isGenericType = false;
        boolean isUnstructureType = false;

        if (parts.length > 0) {
            // The scan stops at the first part equal to "generic" or "Unstructured", checked in
            // that order for each part, so the earlier marker decides the layout.
            for (int i =0; i < parts.length; i++) {
                if (parts[i].equals("generic")) {
                    isGenericType = true;
                    break;
                }
                if (parts[i].equals("Unstructured")) {
                    isUnstructureType = true;
                    break;
                }
            }
        }

        if (isUnstructureType) {
            // Unstructured layout. For example, MC_10001_CatalogEntry_Unstructured_en_US splits
            // into [MC, 10001, CatalogEntry, Unstructured, en, US] and gives
            // home/MC_10001/en_US/CatalogEntry/unstructured/, with the language built from parts 4
            // and 5 and part 3 lower-cased.
            String language = new StringBuilder(parts[4]).append(underscore).append(parts[5]).toString();
            solrconfigPath = new StringBuilder(String.valueOf(solrhome)).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(prefix_master_catalog).append(masterCatalogId).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(language).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(parts[2]).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(parts[3].toLowerCase()).append(SearchIndexSetupConstants.PATH_SEPARATOR).toString();

        }
        else if (isGenericType) {
            // Generic layout: home/MC_<id>/generic/<part 2>/<part 3>/, with part 3 kept in its
            // original case.
            solrconfigPath = new StringBuilder(String.valueOf(solrhome)).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(prefix_master_catalog).append(masterCatalogId).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append("generic").append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(parts[2]).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(parts[3]).append(SearchIndexSetupConstants.PATH_SEPARATOR).toString();
        }
        else {
            // Default layout. For example, MC_10001_CatalogEntry_en_US gives language en_US and
            // the path home/MC_10001/en_US/CatalogEntry/.
            String language = new StringBuilder(parts[3]).append(underscore).append(parts[4]).toString();

            solrconfigPath = new StringBuilder(String.valueOf(solrhome)).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(prefix_master_catalog).append(masterCatalogId).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(language).append(SearchIndexSetupConstants.PATH_SEPARATOR)
                    .append(parts[2]).append(SearchIndexSetupConstants.PATH_SEPARATOR).toString();
        }


        // Records each catalog id once, whatever order the cores arrive in.
        if (!masterCatalogIds.contains(masterCatalogId)) {
            masterCatalogIds.add(masterCatalogId);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, solrconfigPath);
        }
        return solrconfigPath;
    }

    /**
     * Adds a master replication handler to one solrconfig.xml. It clones the first /dataimport
     * requestHandler under a root config element, renames the clone to /replication with this
     * tool's handler class, and rebuilds every element child of the clone as a master section. The
     * document is written back even when no /dataimport handler exists, which leaves the file
     * without a new handler.
     */
    private void updateSolrconfigForMaster(File solrconfig) throws SearchIndexSetupException {
        final String METHODNAME = "updateSolrconfigForMaster"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        try {       
            // load sourceSolr configuration
            Document solrconfigXMLDocument = SearchIndexSetupXMLHelper.loadXML(solrconfig);
            Element root   = solrconfigXMLDocument.getDocumentElement();
            Node requstHandlerNode = null;

            // get target element
            if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("config")) {
                // Stops at the first matching /dataimport handler; the local name is compared
                // case-insensitively and is null for elements created without namespace support,
                // which the null check skips.
                for(Node node = root.getFirstChild(); node != null; node = node.getNextSibling()){
                    if(node.getNodeType() == Node.ELEMENT_NODE){
                        String nodeName = node.getLocalName();
                        if (nodeName != null && nodeName.equalsIgnoreCase("requestHandler") && 
                                ((Element)node).getAttribute("name").equalsIgnoreCase("/dataimport")) {
                            requstHandlerNode = node;
                            break;
                        }
                    }
                }
            }
            // Deep clone, so the new handler starts with the same nested layout as /dataimport and
            // its first element child can serve as a template.
            if (requstHandlerNode != null) {
                // copy requerstHandler section
                Element newServerNode = (Element) requstHandlerNode.cloneNode(true);
                // update copied seizing for target solrconfig
                newServerNode.setAttribute("name", "/replication");
                newServerNode.setAttribute("class", "com.ibm.commerce.foundation.internal.server.services.search.handler.solr.SolrSearchReplicationHandler");
                // get master element
                Element masterConf = null;
                // turn each child section into a master section
                for(Node carriesnode = newServerNode.getFirstChild(); carriesnode!=null; carriesnode=carriesnode.getNextSibling()) {
                    // Each element child of the clone is renamed to a master section, one at a
                    // time.
                    if(carriesnode.getNodeType() == Node.ELEMENT_NODE) {
                        masterConf = (Element)carriesnode;
                        masterConf.setAttribute("name", "master");

                        // use the first node as template
                        Node config1 = null;
                        // Only the first element child of each section is rewritten, to
                        // replicateAfter=commit; two clones of it add replicateAfter=startup and
                        // confFiles, and any later children stay as copied from /dataimport. The
                        // template must have a text child, since its value is set through
                        // getFirstChild.
                        for(config1 = masterConf.getFirstChild(); config1 != null; config1 = config1.getNextSibling()) {
                            if(config1.getNodeType() == Node.ELEMENT_NODE) {
                                // change the name value of element
                                ((Element)config1).setAttribute("name", "replicateAfter");
                                // change the element value
                                config1.getFirstChild().setNodeValue("commit");

                                Element config2 = (Element) config1.cloneNode(true);
                                config2.setAttribute("name", "replicateAfter");
                                config2.getFirstChild().setNodeValue("startup");
                                masterConf.appendChild(config2);


                                Element config3 = (Element) config1.cloneNode(true);
                                config3.setAttribute("name", "confFiles");
                                // confFiles comes from index 2 of this server's master entry; main
                                // only calls updateMaster when the server name is in the master
                                // list.
                                String conf = masterServerMap.get(searchServerName.toLowerCase()).get(2);
                                config3.getFirstChild().setNodeValue(conf);
                                masterConf.appendChild(config3);
                                break;
                            }
                        }
                    }
                }

                // The new handler goes directly before the /dataimport handler it was cloned from.
                root.insertBefore(newServerNode, requstHandlerNode);
            }

            SearchIndexSetupXMLHelper.writeXmlFile(solrconfigXMLDocument,solrconfig);
        } catch (SearchIndexSetupException se) {
            // A load or write failure marks the run as failed before the exception reaches main,
            // which then exits with code 3.
            iExitCode = 3;
            throw se;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Points one core's solrconfig.xml at a master. Existing handlers of this tool's class are
     * either deleted or, for a repeater, partly kept. In repeater mode a slave section is added
     * beside the kept master section; otherwise a new /replication handler is cloned from
     * /dataimport with slave sections.
     */
    private void updateSolrconfigForSlave(File solrconfig, String core) throws SearchIndexSetupException {
        final String METHODNAME = "updateSolrconfigForSlave";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean warning = false;

        Object[] mapValues = masterServerMap.values().toArray();
        // Takes the first value in HashMap iteration order; main prunes masterServerMap beforehand
        // so that, in the repeater cases, the intended master is what remains. An empty map throws
        // ArrayIndexOutOfBoundsException here.
        List serverParams = (List)mapValues[0];
        String masterServerName = (String)serverParams.get(0);
        String masterServerPort = (String)serverParams.get(1);
        String repHandler = "com.ibm.commerce.foundation.internal.server.services.search.handler.solr.SolrSearchReplicationHandler";

        try {       
            // load solrconfig file
            Document solrconfigXMLDocument = SearchIndexSetupXMLHelper.loadXML(solrconfig);
            // load the root
            Element root   = solrconfigXMLDocument.getDocumentElement();
            Element masterConf = null;
            Node repeaterNode = null;
            List<Node>deleteNodeList = new ArrayList<Node>();
            Node requstHandlerNode = null;
            // get target element
            if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("config")) {
                // One pass over root children both finds the template and marks outdated handlers;
                // deletion waits until after the pass, because removing a node would end its
                // getNextSibling chain.
                for(Node node = root.getFirstChild(); node != null; node = node.getNextSibling()){
                    if(node.getNodeType() == Node.ELEMENT_NODE){
                        String nodeName = node.getLocalName();
                        if (nodeName != null && nodeName.equalsIgnoreCase("requestHandler") && 
                                ((Element)node).getAttribute("name").equalsIgnoreCase("/dataimport")) {
                            // No break here, so if several /dataimport handlers exist the last one
                            // becomes the template.
                            requstHandlerNode = node;
                        }
                        else if (nodeName != null && nodeName.equalsIgnoreCase("requestHandler") && 
                                ((Element)node).getAttribute("name").equalsIgnoreCase("/replication")) {

                            // check if it is same class
                            if (((Element)node).getAttribute("class").equalsIgnoreCase(repHandler)) {
                                // delete slave section of the core or document if have(infomation will be updated later)
                                for(Node childNode = node.getFirstChild(); childNode != null; childNode = childNode.getNextSibling()){
                                    if(childNode.getNodeType() == Node.ELEMENT_NODE) {
                                        // Only the first element child of each matching handler is
                                        // examined; both branches break after it, and that child's
                                        // name attribute decides the handler's fate.
                                        String confName = ((Element)childNode).getAttribute("name");
                                        if (confName.equalsIgnoreCase("slave")) {
                                            // get the master url
                                            for (Node masterURL = childNode.getFirstChild(); masterURL != null; masterURL = masterURL.getNextSibling()) {
                                                if (masterURL.getNodeType() == Node.ELEMENT_NODE) {
                                                    String value = masterURL.getFirstChild().getNodeValue();
                                                    // A slave section whose values mention this core,
                                                    // compared case-insensitively, is stale and its
                                                    // whole handler is scheduled for deletion; one
                                                    // handler can be added to the list more than once
                                                    // here.
                                                    if (value.toLowerCase().contains(core.toLowerCase())) {
                                                        deleteNodeList.add(node);
                                                        warning = true;
                                                    }
                                                }
                                            }
                                            break;
                                        }else if (confName.equalsIgnoreCase("master")) {
                                            // if it is the node that you want to keep and it is repeater
                                            if (configRepeater) {
                                                // keep the node
                                                repeaterNode = node;
                                                // copy the master node
                                                masterConf = (Element) childNode.cloneNode(true);                              
                                            }
                                            else {
                                                // delete the node
                                                deleteNodeList.add(node);
                                                // Outside repeater mode, a master section of this
                                                // class is removed, since the server now pulls from
                                                // elsewhere; the removal downgrades the run to exit
                                                // code 1 below.
                                                warning = true;
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }

                // Removal happens after the scan so sibling traversal was not disturbed.
                if (deleteNodeList != null && deleteNodeList.size() > 0) {
                    for (Node deleteNode : deleteNodeList) {
                        root.removeChild(deleteNode);
                    }
                }

            }

            // if it is for repeater
            if (configRepeater) {
                // Precondition: repeater mode needs a kept handler with a master section in this
                // file; it gains a copy of that section, which is then turned into a slave
                // section.
                repeaterNode.appendChild(masterConf);
                // change master to slave
                masterConf.setAttribute("name", "slave");

                Node config1 = null;
                // Two removal passes clear leading element children from the copied master
                // section, so the third pass finds an element left over from the master layout and
                // reuses it as the template for masterUrl.
                for(config1 = masterConf.getFirstChild(); config1 != null; config1 = config1.getNextSibling()) {
                    if(config1.getNodeType() == Node.ELEMENT_NODE) {
                        masterConf.removeChild(config1);                                             
                    }
                }

                // remove further master entries
                for(config1 = masterConf.getFirstChild(); config1 != null; config1 = config1.getNextSibling()) {
                    if(config1.getNodeType() == Node.ELEMENT_NODE) {
                        masterConf.removeChild(config1);
                    }
                }
                
                for(config1 = masterConf.getFirstChild(); config1 != null; config1 = config1.getNextSibling()) {
                    if(config1.getNodeType() == Node.ELEMENT_NODE) {
                        // change the name value of element
                        ((Element)config1).setAttribute("name", "masterUrl");
                        // change the element value
                        
                        config1.getFirstChild().setNodeValue("http://" + masterServerName + ":" + masterServerPort + "/solr/" + core + "/replication");
                        
                        // add the poll interval when one is configured for this server
                        if (slaveServerMap.get(searchServerName.toLowerCase()).get(4) != "") {
                            // A pollInterval entry, cloned from masterUrl, is added only when a
                            // pollInterval element was parsed for this server; this needs a slave
                            // entry under the given name.
                            Element config2 = (Element) config1.cloneNode(true);
                            config2.setAttribute("name", "pollInterval");
                            config2.getFirstChild().setNodeValue(slaveServerMap.get(searchServerName.toLowerCase()).get(4));
                            masterConf.appendChild(config2);
                        }
                        break;
                    }
                }
            }
            else if (requstHandlerNode != null) {
                // copy requerstHandler section
                Element newServerNode = (Element) requstHandlerNode.cloneNode(true);
                // update copied seizing for target solrconfig
                newServerNode.setAttribute("name", "/replication");
                // Non-repeater path: the clone of /dataimport gets this tool's handler class, and
                // each element child becomes a slave section whose first element child is reused
                // as masterUrl.
                newServerNode.setAttribute("class", repHandler);
                // turn each child section into a slave section
                for(Node currentNode = newServerNode.getFirstChild(); currentNode!=null; currentNode=currentNode.getNextSibling()) {
                    if(currentNode.getNodeType() == Node.ELEMENT_NODE) {
                        // The same URL and pollInterval rules as in the repeater branch apply to
                        // each section.
                        Node slaveConf = (Element)currentNode;
                        ((Element)slaveConf).setAttribute("name", "slave");

                        Node config1 = null;

                        // update master part
                        for(config1 = slaveConf.getFirstChild(); config1 != null; config1 = config1.getNextSibling()) {
                            if(config1.getNodeType() == Node.ELEMENT_NODE) {
                                // change the name value of element
                                ((Element)config1).setAttribute("name", "masterUrl");
                                // change the element value
                                config1.getFirstChild().setNodeValue("http://" + masterServerName + ":" + masterServerPort + "/solr/" + core + "/replication");
                                // add the poll interval when one is configured for this server
                                if (slaveServerMap.get(searchServerName.toLowerCase()).get(4) != "") {
                                    Element config2 = (Element) config1.cloneNode(true);
                                    config2.setAttribute("name", "pollInterval");
                                    config2.getFirstChild().setNodeValue(slaveServerMap.get(searchServerName.toLowerCase()).get(4));
                                    slaveConf.appendChild(config2);
                                }
                                break;
                            }
                        }
                    }
                    // Inserting a node that is already in the tree moves it, so repeated calls
                    // inside the loop still leave one handler just before /dataimport.
                    root.insertBefore(newServerNode, requstHandlerNode);
                }
            }
            // The file is rewritten on every call, including when nothing changed.
            SearchIndexSetupXMLHelper.writeXmlFile(solrconfigXMLDocument,solrconfig);
        } catch (SearchIndexSetupException se) {
            iExitCode = 3;
            throw se;
        }

        // Deleting an existing handler only earns a warning; code 1 is set, which is the value
        // main reports unless a later step raises the code.
        if (warning) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                Object[] params = new Object[0];
                String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_REPLICATION_CONFIG_UTILITY_WARNING", params); //$NON-NLS-1$
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
            }
            // update exit code
            iExitCode = 1;  
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Logs an error with a formatted message. An exception that is already a
     * SearchIndexSetupException keeps its own message; anything else is wrapped once, only to
     * format the message key and params, while the original throwable is what gets logged.
     */
    private void handleException(String exceptionMessageKey, Object[] params, Throwable ex, String className , String methodName) {
        final String METHODNAME = "handleException"; 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String exceptionMessage = null;
        if (ex instanceof SearchIndexSetupException) {
            exceptionMessage = ex.getMessage(); 
        } else {
            // Get the decorated exception.
            SearchIndexSetupException de = new SearchIndexSetupException(exceptionMessageKey, params, className, methodName, ex);
            // Get the formatted message for the exception.
            exceptionMessage = de.getMessage();
        }
        // Log the exception at the correct level and provide an error message and a stack trace.
        SearchIndexSetupExceptionHelper.logException(LOGGER, ex, className, methodName, exceptionMessage, new Object[]{});
        // Exit point.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Final step of every handled path: logs the exit code, the end time and the elapsed time,
     * then ends the JVM with iExitCode, so the exit trace after System.exit is never reached.
     */
    private void closeAndExit(long startTimeInMilliseconds){
        final String METHODNAME = "closeAndExit";
        // Entry point.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // write the exit code appropriately.
        logExitCode();
        //  Log end date and time, and total elapsed time of the task. 
        logEndDateAndTime(startTimeInMilliseconds);
        // Exit the tool.
        System.exit(iExitCode);
        // Exit point.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Calculate and log the total time spent using the classes defined by Java and this tool.
     * 
     * @param startTimeInMilliseconds The start time (in milliseconds) of the process for this task.
     */
    private void logEndDateAndTime(long startTimeInMilliseconds) {
        final String METHODNAME = "logEndDateAndTime"; //$NON-NLS-1$
        // Entry point.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, startTimeInMilliseconds);
        }
        // Obtain the current time (in milliseconds) of now.
        long endTimeInMilliseconds = System.currentTimeMillis();
        // Calculate the total time spent (in milliseconds).
        long totalTimeInMilliseconds = endTimeInMilliseconds - startTimeInMilliseconds;
        if (LOGGER.isLoggable(Level.INFO)) {
            // Log the end time and date.
            Object[] params = new Object[] { SearchIndexSetupDateHelper.now() };
            // End the Search Index Setup job at STRING.
            String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_MAIN_END_TIME", params); //$NON-NLS-1$
            LOGGER.log(Level.INFO, message);
            // Log the total time spent.
            params = new Object[] { SearchIndexSetupDateHelper.convertMillisecondsToSeconds(totalTimeInMilliseconds) };
            // Total time spent is STRING seconds.
            LOGGER.log(Level.INFO, "INFO_MAIN_TOTAL_TIME", params); //$NON-NLS-1$

        }
        // Exit point.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, totalTimeInMilliseconds);
        }
        return;
    }

    /**
     * Log the exit code at the info level. This method should be excuted at the end.
     * 
     * @return The exit code indicates the final exit status of the process for the replication configuration utility.
     */
    public int logExitCode() {
        final String METHODNAME = "logExitCode"; //$NON-NLS-1$
        // Entry point.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Concatenate the corresponding message with the exit code.
        Object[] params = new Object[0];
        String message = null;

        // Code 2, set for missing arguments, maps to the "success with errors" message; any code
        // outside 0 to 3 gets the success message.
        switch (iExitCode) {
            case 0:
                message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_REPLICATION_MAIN_EXIT_SUCCESS", params); //$NON-NLS-1$
                break;
            case 1:
                message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_REPLICATION_MAIN_EXIT_SUCCESS_WITH_WARNINGS", params); //$NON-NLS-1$
                break;
            case 2:
                message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_REPLICATION_MAIN_EXIT_SUCCESS_WITH_ERRORS", params); //$NON-NLS-1$
                break;
            case 3:
                message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_REPLICATION_MAIN_EXIT_FAILURE_UNRECOVERABLE_ERROR", params); //$NON-NLS-1$
                break;
            default:
                message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_REPLICATION_MAIN_EXIT_SUCCESS", params); //$NON-NLS-1$
                break;
        }       

        if (LOGGER.isLoggable(Level.INFO)) {
            params = new Object[] { iExitCode, SearchIndexSetupConstants.LINE_SEPARATOR, message };
            // The numeric code, a line break and the localized text are passed as parameters of
            // the INFO_MAIN_EXIT_CODE message.
            LOGGER.logp(Level.INFO, CLASSNAME, "logExitCode", "INFO_MAIN_EXIT_CODE", params); //$NON-NLS-1$ //$NON-NLS-2$
        }       
        // Exit point.
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iExitCode);
        }
        return iExitCode;
    }


    /**
     * Removes the existing replication request handlers from the given solrconfig file.
     *
     * @param solrconfig The solrconfig.xml file to update.
     * @throws SearchIndexSetupException If the file cannot be loaded or written.
     */
    private void removeReplicationConfig(File solrconfig) throws SearchIndexSetupException {
        final String METHODNAME = "removeReplicationConfig";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean warning = false;

        try {       
            // load solrconfig file
            Document solrconfigXMLDocument = SearchIndexSetupXMLHelper.loadXML(solrconfig);
            // load the root
            Element root   = solrconfigXMLDocument.getDocumentElement();

            List<Node>deleteNodeList = new ArrayList<Node>();
            // get target element
            if (root.getLocalName() != null && root.getLocalName().equalsIgnoreCase("config")) {
                // Any /replication handler of this tool's class is scheduled for removal, whatever
                // sections it contains; handlers of other classes are left alone.
                for(Node node = root.getFirstChild(); node != null; node = node.getNextSibling()){
                    if(node.getNodeType() == Node.ELEMENT_NODE){
                        String nodeName = node.getLocalName();
                        // find master class node should be removed
                        if (nodeName != null && nodeName.equalsIgnoreCase("requestHandler") && 
                                ((Element)node).getAttribute("name").equalsIgnoreCase("/replication")) {
                            if (((Element)node).getAttribute("class").equalsIgnoreCase("com.ibm.commerce.foundation.internal.server.services.search.handler.solr.SolrSearchReplicationHandler")) {
                                deleteNodeList.add(node);
                                warning = true;
                            }
                        }
                    }
                } 
                // Removal waits until the scan is done, so the sibling traversal stays intact.
                if (deleteNodeList != null && deleteNodeList.size() > 0) {
                    for (Node deleteNode : deleteNodeList) {
                        root.removeChild(deleteNode);
                    }
                }
            }
            // Written back even when nothing was removed or the root is not config.
            SearchIndexSetupXMLHelper.writeXmlFile(solrconfigXMLDocument,solrconfig);
        } catch (SearchIndexSetupException se) {
            iExitCode = 3;
            throw se;
        }

        // Removing existing handlers is reported as a warning and lowers the outcome to exit code
        // 1; a load or write failure instead sets 3 and rethrows.
        if (warning) {
            if (LOGGER.isLoggable(Level.WARNING)) {
                Object[] params = new Object[0];
                String message = SearchIndexSetupStringHelper.getLocalizedMessage("INFO_REPLICATION_CONFIG_UTILITY_WARNING", params); //$NON-NLS-1$
                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, message);
            }
            // update exit code
            iExitCode = 1;  
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iExitCode);
        }
    }
}
