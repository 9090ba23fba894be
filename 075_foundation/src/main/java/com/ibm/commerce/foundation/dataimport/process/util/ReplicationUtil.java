/*
 * Replicates search indexes from a master server to slave cores over HTTP, through the replication
 * handler's details and command URLs. getReplicationInfos builds one Replication per row of
 * replication.csv under a given home directory. The doReplication overloads that take a catalog id
 * and index type keep only matching cores and pass them to the four-argument overload. That
 * overload calls getVersionDetails to compare master and slave index versions, sends fetchindex
 * through replicationCommand to cores that lag, then polls getVersionDetails until each one
 * catches up. All static methods share the isReplicationSuccess flag: runs reset it to true,
 * failure paths set it false, and replicationCommand returns it, so one failure makes the run's
 * result false.
 */
package com.ibm.commerce.foundation.dataimport.process.util;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportSystemException;
import com.ibm.commerce.foundation.dataimport.util.CsvFileParser;
import com.ibm.commerce.util.nc_crypt;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This is the utility class to fetch the index from one master server to slave server for master/slave replication
 */
public class ReplicationUtil {

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

    /**
     * Class name passed to every entering, exiting and logp call and to each
     * DataImportSystemException, so trace output and errors name this class.
     */
    private static final String CLASSNAME = ReplicationUtil.class.getName();

    /**
     * Command value appended as "command=fetchindex" to a core's replication URL by
     * replicationCommand; it asks a slave core to pull the master's index.
     */
    private static final String FETCH_INDEX = "fetchindex"; //$NON-NLS-1$

    /**
     * Looked up directly under the solrHome directory given to getReplicationInfos; each data row
     * describes one core to replicate.
     */
    private static final String REPLICATION_FILE = "replication.csv"; //$NON-NLS-1$

    private static final Logger LOGGER = LoggingHelper.getLogger(ReplicationUtil.class);

    /**
     * Result flag shared by all static methods. The four-argument doReplication and
     * getReplicationInfos reset it to true, failure paths set it false, and replicationCommand
     * only returns it. Once false, it stays false until the next reset.
     */
    private static boolean isReplicationSuccess = true;

    /**
     * This is a utility method to do replication for solr cores which specified in specific csv file. Note: the common
     * part of core name here can be same as the catalogId and indexType.
     * 
     * @param connectTimeout connection time out(ms) for http client connect to server to fetch index
     * @param sleepTimeout the sleeping time(ms) between the polling of finish fetching index successfully
     * @return true if all replications have been sent successfully. Note, false will be returned if one replication
     *         fails
     */
    public static boolean doReplication(List<Replication> replicationList, String masterCatalogId, String indexType,
                                        int connectTimeout, int sleepTimeout) {
        final String METHODNAME = "doReplication(List<Replication>, String, String, int, int)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { replicationList, masterCatalogId, indexType,
                                                                 connectTimeout, sleepTimeout });
        }
        // Passes null as the difference list, so cores whose slave holds only the master's
        // replicable version are logged as warnings and reported nowhere else.
        isReplicationSuccess = doReplication(replicationList, masterCatalogId, indexType, connectTimeout,
                                             sleepTimeout, null);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isReplicationSuccess);
        }
        return isReplicationSuccess;
    }

    /**
     * This is a utility method to do replication for solr cores which specified in specific csv file. Note: the common
     * part of core name here can be same as the catalogId and indexType.
     * 
     * @param connectTimeout connection time out(ms) for http client connect to server to fetch index
     * @param sleepTimeout the sleeping time(ms) between the polling of finish fetching index successfully
     * @return true if all replications have been sent successfully. Note, false will be returned if one replication
     *         fails
     */
    public static boolean doReplication(List<Replication> replicationList, String masterCatalogId, String indexType,
                                        int connectTimeout, int sleepTimeout, List<Replication> replicationDiffList) {
        final String METHODNAME = "doReplication(List<Replication>, String, String, int, int, List<Replication>)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { replicationList, masterCatalogId, indexType,
                                                                 connectTimeout, sleepTimeout, replicationDiffList });
        }
        // A core is kept only when its name contains both masterCatalogId and indexType as
        // substrings, in any position. Example: "core_10001_CatalogEntry" with masterCatalogId
        // "10001" and indexType "CatalogEntry" is kept; with indexType "CatalogGroup" it is
        // dropped. An empty result reaches the four-argument overload, which logs at trace level
        // and returns true without contacting any server.
        List<Replication> list = new ArrayList<Replication>();
        for (Replication replication : replicationList) {
            String coreName = replication.getCoreName();
            if (coreName.contains(masterCatalogId) && coreName.contains(indexType)) {
                list.add(replication);
            }
        }
        // The four-argument overload has already written the shared flag, so storing its return
        // value here keeps the two values equal.
        isReplicationSuccess = doReplication(list, connectTimeout, sleepTimeout, replicationDiffList);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isReplicationSuccess);
        }
        return isReplicationSuccess;
    }

    /**
     * This is a utility method to do replication for given solr cores.
     * 
     * @param connectTimeout connection time out(ms) for http client connect to server to fetch index
     * @param sleepTimeout the sleeping time(ms) between the polling of finish fetching index successfully
     * @return true if successfully sent all replications. Note, false will be returned if one replication fails
     */

    public static boolean doReplication(List<Replication> replicationList, int connectTimeout, int sleepTimeout,
                                        List<Replication> replicationDiffList) {
        final String METHODNAME = "doReplication(List<Replication>, int, int, List<Replication>)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { replicationList, connectTimeout, sleepTimeout,
                                                                 replicationDiffList });
        }
        // A new run starts here, so a failure of an earlier run or command does not stick to this one.
        isReplicationSuccess = true;
        // Copy of the input list. Cores found already up to date are removed from this copy while
        // the loop below still iterates the original, so only cores that were sent fetchindex
        // remain for polling. Removing from replicationList inside its own for-each loop would
        // throw ConcurrentModificationException.
        List<Replication> fetchIndexCoreList = new ArrayList<ReplicationUtil.Replication>();
        for (Replication replicatedSolrCore : replicationList) {
            fetchIndexCoreList.add(replicatedSolrCore);
        }
        String searchServerName = null;
        String coreName = null;
        // Holds the four-slot result of getVersionDetails: [0] "true" or "false" for whether no
        // fetch is needed, [1] master index version, [2] slave index version, and [3] master
        // replicable version or null.
        String[] versionDetails = (String[]) null;
        // Master index version seen just before each fetchindex, keyed by the Replication object.
        // Replication does not override equals or hashCode, so lookups match by identity. This
        // works because the polling loop iterates the same objects.
        Map<Replication, String> masterVersions = new HashMap<Replication, String>();
        try {
            // First pass: classify each core and send fetchindex to those that lag. Polling starts
            // only after every core in the list has been handled.
            if ((replicationList != null) && (replicationList.size() > 0)) {
                for (Replication replicatedSolrCore : replicationList) {
                    searchServerName = replicatedSolrCore.getSearchServerName();
                    coreName = replicatedSolrCore.getCoreName();
                    versionDetails = getVersionDetails(replicatedSolrCore, connectTimeout);
                    // Parses the text in slot [0]. True means the slave's index version equals
                    // either the master index version or the master replicable version.
                    if (Boolean.valueOf(versionDetails[0])) {
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                        coreName + " on slave " + searchServerName //$NON-NLS-1$
                                                        + " do not need to fetch index."); //$NON-NLS-1$
                        }
                        // No fetch is sent for this core, so it is taken out of the list that the
                        // polling pass walks.
                        fetchIndexCoreList.remove(replicatedSolrCore);
                        // Slot [3] is filled only when the slave did not match the master index
                        // version. A non-null value here therefore means the slave matched the
                        // replicable version instead. Example: master 7, replicable 5, slave 5
                        // gives ["true","7","5","5"]. No fetch is sent, a warning is logged, and
                        // the core is added to the difference list if one was given.
                        if (versionDetails[3] != null) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                        coreName + " master index version: " + versionDetails[1] //$NON-NLS-1$
                                                        + " master index replicable version: " + versionDetails[3] //$NON-NLS-1$
                                                        + " slave index version: " + versionDetails[2]); //$NON-NLS-1$
                            if (replicationDiffList != null) {
                                replicationDiffList.add(replicatedSolrCore);
                            }
                        }
                    } else {
                        // A null master version means the details response had no master marker or
                        // no indexVersion after it. The run stops with CWFDIH0001, and later cores
                        // in the list are neither checked nor fetched.
                        if (versionDetails[1] == null) {
                            String errorMessage = new StringBuilder().append("Replication for ") //$NON-NLS-1$
                                                            .append(coreName).append(" on server ") //$NON-NLS-1$
                                                            .append(searchServerName)
                                                            .append(" may not well configured, please double check with that.") //$NON-NLS-1$
                                                            .toString();
                            isReplicationSuccess = false;
                            throw new DataImportSystemException("CWFDIH0001", //$NON-NLS-1$
                                                                new Object[] { errorMessage }, CLASSNAME,
                                                                METHODNAME);
                        } else {
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                            new StringBuilder().append(
                                                                       "Start fetching index for core: ") //$NON-NLS-1$
                                                            .append(coreName).append(" on slave ") //$NON-NLS-1$
                                                            .append(searchServerName).toString());
                            }
                        }
                        // Recorded before the command is sent, so polling can tell when the slave
                        // has reached the version that was current at fetch time.
                        masterVersions.put(replicatedSolrCore, versionDetails[1]);
                        // A plain assignment, yet a failure is not lost. replicationCommand
                        // returns the shared flag and never sets it back to true, so a false from
                        // one core persists for the rest of the loop. Every lagging core still
                        // receives its fetchindex.
                        isReplicationSuccess = replicationCommand(replicatedSolrCore, FETCH_INDEX, connectTimeout);
                    }
                }
                // Polling runs only when every command succeeded; otherwise the method returns
                // false at once without waiting for any slave.
                if (isReplicationSuccess) {
                    for (Replication replicatedSolrCore : fetchIndexCoreList) {
                        // Cores are polled one after another: the next core is not checked until
                        // the current one has finished.
                        boolean notFinished = true;
                        while (notFinished) {
                            searchServerName = replicatedSolrCore.getSearchServerName();
                            coreName = replicatedSolrCore.getCoreName();
                            // Fresh details are fetched on every pass, since both the slave and
                            // the master version may have moved since the fetch was sent.
                            versionDetails = getVersionDetails(replicatedSolrCore, connectTimeout);
                            if ((LoggingHelper.isTraceEnabled(LOGGER))
                                            && (masterVersions.get(replicatedSolrCore) != null)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                            new StringBuilder().append(
                                                                       "master index version for ") //$NON-NLS-1$
                                                            .append(coreName).append(" is ") //$NON-NLS-1$
                                                            .append(masterVersions.get(replicatedSolrCore))
                                                            .toString());
                            }
                            // Finished when the slave reports the master version recorded before
                            // the fetch, or the master's current version. Example: with 7
                            // recorded, a slave reporting 7 ends the wait through the first test.
                            // If the master moved to 8 meanwhile and the slave reports 8, the
                            // second test ends it.
                            if (versionDetails[2].equals(masterVersions.get(replicatedSolrCore))
                                            || versionDetails[1].equals(versionDetails[2])) {
                                notFinished = false;
                            } else if ((versionDetails[3] != null)
                                            && (versionDetails[3].equals(versionDetails[2]))) {
                                // slave already holds the master's replicable version, so no newer index will come
                                notFinished = false;
                                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                            coreName + " master index version: " + versionDetails[1] //$NON-NLS-1$
                                                            + " master index replicable version: " + versionDetails[3] //$NON-NLS-1$
                                                            + " slave index version: " + versionDetails[2]); //$NON-NLS-1$
                                if (replicationDiffList != null) {
                                    replicationDiffList.add(replicatedSolrCore);
                                }
                            } else {
                                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                                new StringBuilder().append(
                                                                           "Still fetching index for ") //$NON-NLS-1$
                                                                .append(coreName).append(" on slave ") //$NON-NLS-1$
                                                                .append(searchServerName).append(" waiting...") //$NON-NLS-1$
                                                                .toString());
                                }
                                // Waits sleepTimeout milliseconds between details requests. The
                                // loop repeats until one of the conditions above holds or the
                                // thread is interrupted.
                                Thread.sleep(sleepTimeout);
                            }
                        }
                        if (LoggingHelper.isTraceEnabled(LOGGER)) {
                            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                        new StringBuilder().append(
                                                                   "Finished fetching index for core: ") //$NON-NLS-1$
                                                        .append(coreName).append(" on slave") //$NON-NLS-1$
                                                        .append(searchServerName).toString());
                        }
                    }
                }
            } else if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            "No solr cores need to be replication."); //$NON-NLS-1$
            }
        } catch (InterruptedException e) {
            // An interrupt during the wait marks the run failed and ends it with CWFDIH0011; cores
            // after the interrupted one are not polled.
            isReplicationSuccess = false;
            throw new DataImportSystemException("CWFDIH0011", e.getLocalizedMessage(), CLASSNAME, METHODNAME, //$NON-NLS-1$
                                                e);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isReplicationSuccess);
        }
        return isReplicationSuccess;
    }

    /**
     * Get the cores/connections informations(server name, server port, core name, user name and password) from csv
     * file.
     * 
     * @param solrHome directory that contains the replication.csv file
     * @return list of {@link Replication}
     */
    public static List<Replication> getReplicationInfos(final String solrHome) {
        final String METHODNAME = "getReplicationInfos(String)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, solrHome);
        }
        ReplicationUtil repliationUtil = null;
        Replication replication = null;
        // Returned as built, including when the file is not found; the caller can tell that case
        // apart only through the shared flag.
        List<Replication> list = new ArrayList<Replication>();
        // A new run starts here, so a failure of an earlier run does not stick to this one.
        isReplicationSuccess = true;
        try {
            // The path is solrHome, then the platform separator, then replication.csv. Example:
            // "/opt/solr" gives "/opt/solr/replication.csv" on a system whose separator is "/".
            CsvFileParser csvFileParser = new CsvFileParser(new StringBuilder().append(solrHome)
                                                            .append(File.separator)
                                                            .append(REPLICATION_FILE)
                                                            .toString());
            // readLine returns null at end of input, which ends the loop; each row comes back as
            // an array of field values.
            String[] line = csvFileParser.readLine();
            while (line != null) {
                int size = line.length;
                // Rows with two or more fields become Replication entries, with values looked up
                // by the names SearchServerName, SearchServerPort, CoreName, UserName and
                // Password.
                if (size > 1) {
                    // Replication is a non-static inner class, so each row needs an enclosing
                    // ReplicationUtil instance before it can be created.
                    repliationUtil = new ReplicationUtil();
                    replication = repliationUtil.new Replication();
                    String solrServerName = csvFileParser.getByFieldName("SearchServerName", line); //$NON-NLS-1$
                    // A blank or missing server name, port or core name only logs a warning. The
                    // row is still added, with that field left null.
                    if ((solrServerName != null) && (solrServerName.trim().length() > 0)) {
                        replication.setSearchServerName(solrServerName);
                    } else {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                    "missing solr server name in replication.csv file."); //$NON-NLS-1$
                    }
                    String solrServerPort = csvFileParser.getByFieldName("SearchServerPort", line); //$NON-NLS-1$
                    if ((solrServerPort != null) && (solrServerPort.trim().length() > 0)) {
                        replication.setSearchServerPort(solrServerPort);
                    } else {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                    "missing solr server port in replication.csv file."); //$NON-NLS-1$
                    }
                    String solrCoreName = csvFileParser.getByFieldName("CoreName", line); //$NON-NLS-1$
                    if ((solrCoreName != null) && (solrCoreName.trim().length() > 0)) {
                        replication.setCoreName(solrCoreName);
                    } else {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                    "missing core name in replication.csv file.."); //$NON-NLS-1$
                    }
                    String userName = csvFileParser.getByFieldName("UserName", line); //$NON-NLS-1$
                    // User name and password are optional. A password without a user name is
                    // stored silently, while a user name without a password draws a warning.
                    if ((userName != null) && (userName.trim().length() > 0)) {
                        replication.setUserName(userName);
                    }
                    String password = csvFileParser.getByFieldName("Password", line); //$NON-NLS-1$
                    if ((password != null) && (password.trim().length() > 0)) {
                        // Stored exactly as read; getVersionDetails and replicationCommand pass it
                        // through nc_crypt.decrypt when they build the authenticator.
                        replication.setPassword(password);
                    } else {
                        if ((userName != null) && (userName.trim().length() > 0)) {
                            LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                        "missing password in replication.csv file."); //$NON-NLS-1$
                        }
                    }
                    list.add(replication);
                } else if ((size == 1) && (!line[0].isEmpty())) {
                    // A row with one non-empty field is reported and skipped. A row whose single
                    // field is empty, such as a blank line, is skipped without a message.
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                new StringBuilder().append(
                                                           "this line missing info: ") //$NON-NLS-1$
                                                .append(Arrays.toString(line))
                                                .toString());
                }
                line = csvFileParser.readLine();
            }
            csvFileParser.close();
        } catch (FileNotFoundException e) {
            // A missing file does not throw. It sets the shared flag false, logs only at trace
            // level, and the list is returned as it stands.
            isReplicationSuccess = false;
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, " file not found. ", e); //$NON-NLS-1$
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, list);
        }
        return list;
    }

    /**
     * Get the index versions from master or slave servers.
     * 
     * @param replicatedSolrCore
     * @param connectTimeout
     * @return String[0]: true - whether the slave need to fetch index or not; false - slave need to fetch index. <br>
     *         String[1]: master index version<br>
     *         String[2]: slave index version<br>
     *         String[3]: master replicable version, if found<br>
     */
    public static String[] getVersionDetails(Replication replicatedSolrCore, int connectTimeout) {
        final String METHODNAME = "getVersionDetails(Replication, int)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { replicatedSolrCore, connectTimeout });
        }
        ReplicationAuthenticator authenticator;
        // Connection data comes from the Replication; any of these may be null if the CSV row
        // lacked the field.
        String searchServerName = replicatedSolrCore.getSearchServerName();
        String searchServerPort = replicatedSolrCore.getSearchServerPort();
        String coreName = replicatedSolrCore.getCoreName();
        String userName = replicatedSolrCore.getUserName();
        String password = replicatedSolrCore.getPassword();
        // Used only as the enclosing instance needed to create the inner ReplicationAuthenticator.
        ReplicationUtil repliationUtil = new ReplicationUtil();
        authenticator = null;
        // Credentials are applied only when both user name and password are non-empty, and only
        // to this core's connection, not to the whole JVM.
        if ((userName != null) && (!userName.equals("")) && (password != null) && (!password.equals(""))) { //$NON-NLS-1$ //$NON-NLS-2$
            authenticator = repliationUtil.new ReplicationAuthenticator(userName, nc_crypt.decrypt(password, null));
        }
        String detailsUrl = new StringBuilder().append("http://").append(searchServerName) //$NON-NLS-1$
                        .append(":").append(searchServerPort) //$NON-NLS-1$
                        .append("/solr/").append(coreName) //$NON-NLS-1$
                        .append("/replication?command=details").toString(); //$NON-NLS-1$
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder().append("details url: ") //$NON-NLS-1$
                                        .append(detailsUrl).toString());
        }
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        boolean isVersionSame = false;
        String slaveVersion = null;
        String masterVersion = null;
        String masterReplicableVersion = null;
        // All four slots stay null unless the try block completes. Slot [3] stays null when the
        // replicable version was not looked up or not found.
        String[] list = new String[4];
        try {
            conn = (HttpURLConnection) new URL(detailsUrl).openConnection();
            if (authenticator != null) {
                conn.setAuthenticator(authenticator);
            }
            conn.setConnectTimeout(connectTimeout);
            // The same millisecond value bounds both connecting and each read. Under
            // HttpURLConnection rules, zero means no limit.
            conn.setReadTimeout(connectTimeout);
            conn.connect();
            reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = null;
            // Lines are joined without separators into one string, and the regex searches below
            // run on that string.
            StringBuffer sb = new StringBuffer();
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            String response = sb.toString();
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                            new StringBuilder().append("The response: ") //$NON-NLS-1$
                                            .append(response).toString());
            }
            // Literal markers that split the response: text from the isSlave true marker onward is
            // searched for the slave version, and text from the isSlave false marker onward for
            // the master version.
            String slaveBeginFlag = "<str name=\"isSlave\">true</str>"; //$NON-NLS-1$
            String masterBeginFlag = "<str name=\"isSlave\">false</str>"; //$NON-NLS-1$
            // Matches a long element named indexVersion, allowing optional whitespace after
            // "long". Group 1 is the lazily matched text between the tags and is trimmed before
            // use. The replicableVersion pattern has the same shape.
            String indexVersionFlag = "<long\\s*name=\\\"indexVersion\\\">(.*?)</long>"; //$NON-NLS-1$
            String replicableVersionFlag = "<long\\s*name=\\\"replicableVersion\\\">(.*?)</long>"; //$NON-NLS-1$
            Pattern indexVerionPattern = null;
            Matcher indexVerionMatcher = null;
            int slaveIndexVersionBegin = response.indexOf(slaveBeginFlag);
            if (slaveIndexVersionBegin != -1) {
                indexVerionPattern = Pattern.compile(indexVersionFlag);
                // find takes the first indexVersion at or after the marker. If the marker is
                // absent, the slave version stays null.
                indexVerionMatcher = indexVerionPattern.matcher(response.substring(slaveIndexVersionBegin));
                if (indexVerionMatcher.find()) {
                    slaveVersion = indexVerionMatcher.group(1).trim();
                }
            }
            response = sb.toString();
            int masterIndexVersionBegin = response.indexOf(masterBeginFlag);
            if (masterIndexVersionBegin != -1) {
                indexVerionPattern = Pattern.compile(indexVersionFlag);
                indexVerionMatcher = indexVerionPattern.matcher(response.substring(masterIndexVersionBegin));
                if (indexVerionMatcher.find()) {
                    masterVersion = indexVerionMatcher.group(1).trim();
                }
            }
            // Compares trimmed strings. A null slave version never matches, so a response without
            // a slave marker yields "false" in slot [0].
            if ((slaveVersion != null) && (slaveVersion.equals(masterVersion))) {
                isVersionSame = true;
            } else {
                // The replicable version is looked up only when the index versions differ, and
                // only from the master marker onward. When they are equal, slot [3] stays null,
                // which doReplication reads as no replicable-version case.
                if (masterIndexVersionBegin != -1) {
                    indexVerionPattern = Pattern.compile(replicableVersionFlag);
                    indexVerionMatcher = indexVerionPattern.matcher(response.substring(masterIndexVersionBegin));
                    if (indexVerionMatcher.find()) {
                        masterReplicableVersion = indexVerionMatcher.group(1).trim();
                    }
                }
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                new StringBuilder().append(
                                                           "The master replicable version: ") //$NON-NLS-1$
                                                .append(masterReplicableVersion)
                                                .toString());
                }
                // Example: slave 5, master 7, replicable 5 makes the versions count as the same,
                // so no fetch will be requested.
                if ((slaveVersion != null) && (slaveVersion.equals(masterReplicableVersion))) {
                    isVersionSame = true;
                }
            }
            // Slot order is the contract read by doReplication: flag, master, slave, replicable.
            list[0] = String.valueOf(isVersionSame);
            list[1] = masterVersion;
            list[2] = slaveVersion;
            if (masterReplicableVersion != null) {
                list[3] = masterReplicableVersion;
            }
        } catch (MalformedURLException e) {
            isReplicationSuccess = false;
            throw new DataImportSystemException("CWFDIH0012", //$NON-NLS-1$
                                                new Object[] { new StringBuilder().append("http://").append(searchServerName) //$NON-NLS-1$
                                                                .append(":") //$NON-NLS-1$
                                                                .append(searchServerPort)
                                                                .append("/solr/").toString(), e.getLocalizedMessage() },
                                                CLASSNAME, METHODNAME, e);
        } catch (ProtocolException e) {
            // A ProtocolException maps to CWFDIH0013 with a message pointing at the credentials of
            // a secured server.
            String errorMessage = "User name and password for security enabled server may be wrong, please double check with it."; //$NON-NLS-1$
            isReplicationSuccess = false;
            throw new DataImportSystemException("CWFDIH0013", //$NON-NLS-1$
                                                new Object[] { errorMessage, e.getLocalizedMessage() }, CLASSNAME,
                                                METHODNAME, e);
        } catch (IOException e) {
            // Any other I/O failure ends the run with CWFDIH0013. This includes timeouts and the
            // IOException that getInputStream raises for HTTP error statuses.
            isReplicationSuccess = false;
            throw new DataImportSystemException("CWFDIH0013", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        } finally {
            // Runs on every exit to close the reader and disconnect. A failure while closing also
            // raises CWFDIH0013 and, under Java rules, replaces any exception already leaving the
            // try block.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                isReplicationSuccess = false;
                throw new DataImportSystemException("CWFDIH0013", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e); //$NON-NLS-1$
            }
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder().append(
                                                   "The index version for master and slave are the same ?") //$NON-NLS-1$
                                        .append(isVersionSame)
                                        .append(System.getProperty("line.separator")) //$NON-NLS-1$
                                        .append(" The index version for master is ") //$NON-NLS-1$
                                        .append(masterVersion)
                                        .append(System.getProperty("line.separator")) //$NON-NLS-1$
                                        .append(" The index version for slave is  ") //$NON-NLS-1$
                                        .append(slaveVersion).toString());
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, list);
        }
        return list;
    }

    /**
     * For a specify command to run in specific solr server
     * 
     * @param replicatedSolrCore
     * @param command
     * @param connectTimeout
     * @return false if the command failed or an earlier replication already failed
     */
    public static boolean replicationCommand(Replication replicatedSolrCore, String command, int connectTimeout) {
        final String METHODNAME = "replicationCommand(Replication, String, int)"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { replicatedSolrCore, command, connectTimeout });
        }
        String replicationCommmandUrl = null;
        String searchServerName = replicatedSolrCore.getSearchServerName();
        String searchServerPort = replicatedSolrCore.getSearchServerPort();
        String coreName = replicatedSolrCore.getCoreName();
        String userName = replicatedSolrCore.getUserName();
        String password = replicatedSolrCore.getPassword();
        ReplicationUtil repliationUtil = new ReplicationUtil();
        ReplicationAuthenticator authenticator = null;
        // Unlike getVersionDetails, empty strings still give the connection an authenticator here.
        // Only null values skip it.
        if ((userName != null) && (password != null)) {
            authenticator = repliationUtil.new ReplicationAuthenticator(userName, nc_crypt.decrypt(password, null));
        }
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        if (command.equalsIgnoreCase("enablereplication")) { //$NON-NLS-1$
            replicationCommmandUrl = new StringBuilder().append("http://").append(searchServerName) //$NON-NLS-1$
                            .append(":").append(searchServerPort) //$NON-NLS-1$
                            .append("/solr/replication?command=enablereplication").toString(); //$NON-NLS-1$
        } else {
            replicationCommmandUrl = new StringBuilder().append("http://").append(searchServerName) //$NON-NLS-1$
                            .append(":").append(searchServerPort) //$NON-NLS-1$
                            .append("/solr/").append(coreName) //$NON-NLS-1$
                            .append("/replication?command=").append(command).toString(); //$NON-NLS-1$
        }
        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                        new StringBuilder().append("enable replication url: ") //$NON-NLS-1$
                                        .append(replicationCommmandUrl).toString());
        }
        try {
            conn = (HttpURLConnection) new URL(replicationCommmandUrl).openConnection();
            if (authenticator != null) {
                conn.setAuthenticator(authenticator);
            }
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(connectTimeout);
            conn.connect();
            // Only an HTTP 200 response body is read. Any other status logs at trace level and
            // sets the shared flag false without throwing.
            if (conn.getResponseCode() == 200) {
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                String line = null;
                StringBuffer sb = new StringBuffer();
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }
                String status = null;
                // Each status element is examined in order. On the first one reading ERROR, in any
                // letter case, the first message element of the whole response is looked up.
                Pattern pattern = Pattern.compile("<str\\s*name=\\\"status\\\">(.*?)</str>"); //$NON-NLS-1$
                Matcher matcher = pattern.matcher(sb.toString());
                while (matcher.find()) {
                    status = matcher.group(1).trim();
                    if (status.equalsIgnoreCase("ERROR")) { //$NON-NLS-1$
                        Pattern pattern_msg = Pattern.compile("<str\\s*name=\\\"message\\\">(.*?)</str>"); //$NON-NLS-1$
                        Matcher matcher_msg = pattern_msg.matcher(sb.toString());
                        if (matcher_msg.find()) {
                            String message = matcher_msg.group(1).trim();
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                            new StringBuilder().append(
                                                                       "Failed to fetch index: ") //$NON-NLS-1$
                                                            .append(message).toString());
                            }
                            // The flag is set false only when a message element was found; an
                            // ERROR status with no message leaves it unchanged. The break stops
                            // scanning after the first ERROR either way.
                            isReplicationSuccess = false;
                        }
                        break;
                    }
                }
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "Connect to master server successfully."); //$NON-NLS-1$
                }
            } else {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
                                "Failed to connect master server."); //$NON-NLS-1$
                }
                isReplicationSuccess = false;
            }
            // Releases the connection on the normal path; the finally block also closes the reader
            // and calls disconnect.
            conn.disconnect();
        } catch (MalformedURLException e) {
            isReplicationSuccess = false;
            throw new DataImportSystemException("CWFDIH0012", //$NON-NLS-1$
                                                new Object[] { new StringBuilder().append("http://").append(searchServerName) //$NON-NLS-1$
                                                                .append(":") //$NON-NLS-1$
                                                                .append(searchServerPort)
                                                                .append("/solr/").toString(), e.getLocalizedMessage() },
                                                CLASSNAME, METHODNAME, e);
        } catch (ProtocolException e) {
            String errorMessage = "User name and password for security enabled server may be wrong, please double check with it."; //$NON-NLS-1$
            isReplicationSuccess = false;
            throw new DataImportSystemException("CWFDIH0013", //$NON-NLS-1$
                                                new Object[] { errorMessage, e.getLocalizedMessage() }, CLASSNAME,
                                                METHODNAME, e);
        } catch (IOException e) {
            isReplicationSuccess = false;
            throw new DataImportSystemException("CWFDIH0013", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e); //$NON-NLS-1$
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (IOException e) {
                isReplicationSuccess = false;
                throw new DataImportSystemException("CWFDIH0013", e.getLocalizedMessage(), CLASSNAME, METHODNAME, e); //$NON-NLS-1$
            }
        }
        // Returns the shared flag rather than a local result, so it also reports false when an
        // earlier call in the run already failed; this method never sets it to true.
        return isReplicationSuccess;
    }

    /**
     * This supplies fixed credentials for any authentication request of the connection it is set
     * on.
     */
    class ReplicationAuthenticator extends Authenticator {

        /**
         * Holds the credentials for the connection's lifetime; the password here is the value the
         * caller already passed through nc_crypt.decrypt.
         */
        private String userName;
        private String password;

        public ReplicationAuthenticator(String userName, String password)
        {
            this.userName = userName;
            this.password = password;
        }

        /**
         * Called by the HTTP stack when the server requests authentication; each call builds a new
         * PasswordAuthentication with a fresh char array.
         */
        protected PasswordAuthentication getPasswordAuthentication() {
            return (new PasswordAuthentication(this.userName, this.password.toCharArray()));
        }
    }

    /**
     * Mutable holder for one replication.csv row; each field stays null until its setter runs. The
     * port is kept as text because it is only spliced into URLs. equals and hashCode are inherited
     * from Object, so maps key it by identity.
     */
    public class Replication {

        private String searchServerName;
        private String searchServerPort;
        private String coreName;
        private String userName;
        /**
         * Kept in the form read from the file; decryption happens only when a connection is built.
         */
        private String password;

        public void setSearchServerName(String searchServerName) {
            this.searchServerName = searchServerName;
        }

        public void setSearchServerPort(String searchServerPort) {
            this.searchServerPort = searchServerPort;
        }

        public void setCoreName(String coreName) {
            this.coreName = coreName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getSearchServerName() {
            return searchServerName;
        }

        public String getSearchServerPort() {
            return searchServerPort;
        }

        public String getCoreName() {
            return coreName;
        }

        public String getUserName() {
            return userName;
        }

        public String getPassword() {
            return password;
        }
    }

}
