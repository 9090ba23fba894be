/*
 * Holds the VisaNet cassette's connection and retry settings in one shared instance, loads them
 * from the single configuration row at startup, applies administrator modify requests to them and
 * writes them back. Settings that have their own column (attempt interval, maximum attempts, host,
 * port, SOCKS host and port) go straight into the row. The VITAL URL, the FHMS host, ports and
 * URL, the read timeout and the retry count live instead in a serialized Hashtable, stored as a
 * binary field and linked from the row by a key column. validateModifyRequest checks a request's
 * keywords, and modifyObject copies them into memory and into that table and enlists the object on
 * the thread's commit point. updateRecord rewrites the row and the binary field, and
 * initializeClass must run before obtainObject returns anything but null.
 */
package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.admin.Admin;
import com.ibm.etill.framework.admin.AdminObject;
import com.ibm.etill.framework.admin.CassetteAdmin;
import com.ibm.etill.framework.archive.Archivable;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.PaymentAPIConstants;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

/**
 * Implements the framework's Archivable contract for one configuration record: reading happens in
 * the private constructor, writing in updateRecord, and createRecord and deleteRecord always
 * throw.
 */
public class VisaNetCassetteAdmin implements PaymentAPIConstants,
        VisaNetConstants, VisaNetReturnCodes, Archivable {

    private static String Copyright(){ 
         return 
         " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
     } 

    /**
     * The single shared instance; it stays null until initializeClass succeeds, and it also stays
     * null if the constructor throws while loading.
     */
    private static VisaNetCassetteAdmin cassetteAdmin = null;

    /**
     * Framework-side admin object for the VisaNet cassette, looked up again on every
     * initializeClass call; modifyObject marks it pending after applying a non-empty request.
     */
    CassetteAdmin frameworkCassetteAdmin = null;

    // default values
    private int attemptInterval = 300;

    /**
     * Together with attemptInterval above, a default that is kept only when the configuration
     * table has no row; a present row overwrites both from their own columns, and updateRecord
     * writes both back.
     */
    private int maxAttempts = 3;

    /**
     * Has no table column: it starts at 0 and is loaded from, and saved into, the persistent-field
     * table under $READTIMEOUT.
     */
    private int readTimeout;

    /**
     * Has no table column: it starts at 0 and round-trips only through the persistent-field table
     * under $MAXRETRIES.
     */
    private int maxRetries;

    /**
     * Column-backed (HostName); createBasicElements sets it together with vitalPortNumber whenever
     * $HOSTNAME is present.
     */
    private String vitalHostName = null;

    private Integer vitalPortNumber = null;

    /**
     * Not a column; it survives a restart only through the persistent-field entry $VITALURL.
     */
    private String vitalURL = null;

    /**
     * Column-backed, as is socksPortNumber below; each changes independently of the other when its
     * own keyword is present.
     */
    private String socksHostName = null;

    private Integer socksPortNumber = null;

    /**
     * This and the next three FHMS values have no columns. They round-trip only through the
     * persistent-field table, and a load overwrites each with whatever the table holds, which is
     * null when its key is absent.
     */
    private String fhmsHostName = null;

    private Integer fhmsAuthPortNumber = null;

    private Integer fhmsBatchPortNumber = null;

    private String fhmsURL = null;

    // hashtable of fields added to make key/value pair
    // objects serializable
    Hashtable persistentFields = null;

    // unique identifier for obtaining persistent fields
    String persistentFieldsKey = null;

    // creates the single instance and links it to the framework admin object
    protected static void initializeClass() throws ETillAbortOperation {

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.initializeClass()");

        // Only the first call builds the instance, and with it reads the database; later calls
        // reuse the existing object and its loaded values.
        if (cassetteAdmin == null)
            cassetteAdmin = new VisaNetCassetteAdmin();

        // The framework object is looked up again on every call, even when the instance already
        // existed.
        cassetteAdmin.frameworkCassetteAdmin = Admin
                .getCassetteAdminObject("VisaNet");

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.initializeClass()");

    } // end initializeClass

    /**
     * Private, so initializeClass is the only way to build the instance; any failure from
     * retrieveObject propagates out of the constructor and leaves cassetteAdmin unset.
     */
    private VisaNetCassetteAdmin() throws ETillAbortOperation {

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.VisaNetCassetteAdmin()");

        // hit the database and retrieve the instance
        retrieveObject();

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.VisaNetCassetteAdmin()");

    } // end constructor

    // Returns the single cassette admin instance.
    protected static VisaNetCassetteAdmin obtainObject() {

        return cassetteAdmin;
    }

    // Applies the keywords of a modify request to the object.
    protected void modifyObject(AdminRequest request,
            ParameterTable protocolKeywords, APIResponse response)
            throws ETillAbortOperation {

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.modifyObject");

        // An empty keyword table skips every change and the pending mark, yet the object is still
        // enlisted for update and a zero return code is set below.
        if (((Hashtable) protocolKeywords).keys().hasMoreElements()) {
            // Because && binds tighter than ||, this reads: no basic keyword has a non-null value,
            // or some advanced keyword has one. The false branch therefore covers requests with a
            // basic value and no advanced value, which need only createBasicElements.
            if (protocolKeywords.get("$HOSTNAME") == null
                    && protocolKeywords.get("$PORTNUMBER") == null
                    && protocolKeywords.get("$VITALURL") == null
                    && protocolKeywords.get("$FHMSHOSTNAME") == null
                    && protocolKeywords.get("$FHMSAUTHPORTNUMBER") == null
                    && protocolKeywords
                            .get("$FHMSBATCHPORTNUMBER") == null
                    && protocolKeywords.get("$FHMSURL") == null
                    && protocolKeywords.get("$SOCKSHOSTNAME") == null
                    && protocolKeywords.get("$SOCKSPORTNUMBER") == null
                    || protocolKeywords.get("$READTIMEOUT") != null
                    || protocolKeywords.get("$MAXRETRIES") != null
                    || protocolKeywords
                            .get("$ATTEMPTINTERVAL") != null
                    || protocolKeywords.get("$MAXATTEMPTS") != null) {

                // Advanced only when no basic value is set and at least one advanced value is. For
                // example, {$READTIMEOUT=30} runs advanced only, {$HOSTNAME=h, $PORTNUMBER=9,
                // $MAXRETRIES=2} runs both, and {$HOSTNAME=h, $PORTNUMBER=9} already took the
                // basic-only branch. A table holding only null values or unrelated keys also runs
                // both, where the containsKey checks decide what is cleared.
                if (protocolKeywords.get("$HOSTNAME") == null
                        && protocolKeywords
                                .get("$PORTNUMBER") == null
                        && protocolKeywords
                                .get("$VITALURL") == null
                        && protocolKeywords
                                .get("$FHMSHOSTNAME") == null
                        && protocolKeywords
                                .get("$FHMSAUTHPORTNUMBER") == null
                        && protocolKeywords
                                .get("$FHMSBATCHPORTNUMBER") == null
                        && protocolKeywords.get("$FHMSURL") == null
                        && protocolKeywords
                                .get("$SOCKSHOSTNAME") == null
                        && protocolKeywords
                                .get("$SOCKSPORTNUMBER") == null
                        && (protocolKeywords
                                .get("$READTIMEOUT") != null
                                || protocolKeywords
                                        .get("$MAXRETRIES") != null
                                || protocolKeywords
                                        .get("$ATTEMPTINTERVAL") != null || protocolKeywords
                                .get("$MAXATTEMPTS") != null)) {

                    // create the Advanced Parameter Elements
                    createAdvancedElements(protocolKeywords);
                } else {

                    // create the Basic Parameter Elements
                    createBasicElements(protocolKeywords);
                    // create the Advanced Parameter Elements
                    createAdvancedElements(protocolKeywords);
                }
            } else { // If the basic parameters are set

                // create the Basic Parameter Elements
                createBasicElements(protocolKeywords);
            }

            // mark the framework admin object as pending
            // since something must have been set.
            ((AdminObject) (frameworkCassetteAdmin)).setPending(true);
        }
        // Enlisting happens for every request, including an empty one, so the object is queued for
        // update at the commit point even when nothing changed.
        Supervisor.getThreadCommitPoint().addToUpdateList(this);
        response.setReturnCodes((short) 0, (short) 0);

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.modifyObject");
    } // end modifyObject

    // Add the specified field to persistent storage and optionally
    // add the specified fields to persistent storage to the set of
    // active parameters
    protected void createBasicElements(ParameterTable protocolKeywords)
            throws ETillAbortOperation {
        // Each keyword acts only when its key is present, so an absent key leaves the current
        // value alone, while a key present with a null value clears it. SOCKS, host and port have
        // table columns and change only memory here. The URL and FHMS values are also mirrored
        // into the persistent-field table, added when non-null and removed when null.
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.createBasicElemets");

        // create elements for SOCKS_HOSTNAME, SOCKS_PORTNUMBER
        if (((Hashtable) protocolKeywords)
                .containsKey("$SOCKSHOSTNAME")) {
            setSocksHostName((String) protocolKeywords
                    .get("$SOCKSHOSTNAME"));
        }
        if (((Hashtable) protocolKeywords)
                .containsKey("$SOCKSPORTNUMBER")) {
            // The cast expects an Integer; a present key holding another type fails here with
            // ClassCastException.
            setSocksPortNumber((Integer) protocolKeywords
                    .get("$SOCKSPORTNUMBER"));
        }
        // create elements for VitalHostName, VitalPortNumber
        if (((Hashtable) protocolKeywords)
                .containsKey("$HOSTNAME")) {
            // Host presence drives the port as well: $PORTNUMBER is read even when absent, which
            // would set the port to null. validateModifyRequest refuses a host key that comes
            // without a port key.
            setVisaNetHostName((String) protocolKeywords
                    .get("$HOSTNAME"));
            setVisaNetPortNumber((Integer) protocolKeywords
                    .get("$PORTNUMBER"));
        }
        // create element for VITAL URL
        if (((Hashtable) protocolKeywords)
                .containsKey("$VITALURL")) {
            String vitalUrl = (String) protocolKeywords
                    .get("$VITALURL");
            setVisaNetURL(vitalUrl);
            // Mirrored into the persistent-field table because the update statement has no column
            // for it; a null removes the entry, so the next load reads null.
            if (vitalUrl != null)
                addPersistentField("$VITALURL", vitalUrl);
            else
                removePersistentField("$VITALURL");
        }
        // create elements for FHMSHostName, FHMSPortNumber
        if (((Hashtable) protocolKeywords)
                .containsKey("$FHMSHOSTNAME")) {
            String fhmsHost = (String) protocolKeywords
                    .get("$FHMSHOSTNAME");
            setFHMSHostName(fhmsHost);
            if (fhmsHost != null)
                addPersistentField("$FHMSHOSTNAME", fhmsHost);
            else
                removePersistentField("$FHMSHOSTNAME");
        }
        if (((Hashtable) protocolKeywords)
                .containsKey("$FHMSAUTHPORTNUMBER")) {
            Integer fhmsAuthPort = (Integer) protocolKeywords
                    .get("$FHMSAUTHPORTNUMBER");
            setFHMSAuthPortNumber(fhmsAuthPort);
            // The auth and batch ports are handled independently here, so one can change without
            // the other, although validateModifyRequest requires both keys whenever the FHMS host
            // key is present.
            if (fhmsAuthPort != null)
                addPersistentField("$FHMSAUTHPORTNUMBER",
                        fhmsAuthPort);
            else
                removePersistentField("$FHMSAUTHPORTNUMBER");
        }
        if (((Hashtable) protocolKeywords)
                .containsKey("$FHMSBATCHPORTNUMBER")) {
            Integer fhmsBatchPort = (Integer) protocolKeywords
                    .get("$FHMSBATCHPORTNUMBER");
            setFHMSBatchPortNumber(fhmsBatchPort);
            if (fhmsBatchPort != null)
                addPersistentField("$FHMSBATCHPORTNUMBER",
                        fhmsBatchPort);
            else
                removePersistentField("$FHMSBATCHPORTNUMBER");
        }
        // create element for FHMS URL
        if (((Hashtable) protocolKeywords)
                .containsKey("$FHMSURL")) {
            String fhmsUrl = (String) protocolKeywords
                    .get("$FHMSURL");
            setFHMSURL(fhmsUrl);
            if (fhmsUrl != null)
                addPersistentField("$FHMSURL", fhmsUrl);
            else
                removePersistentField("$FHMSURL");
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.createBasicElements");
    }

    // Add the specified field to persistent storage and optionally
    // add the specified fields to persistent storage to the set of
    // active parameters
    protected void createAdvancedElements(ParameterTable protocolKeywords)
            throws ETillAbortOperation {
        // Unlike the basic path, a null value never changes memory here. Read timeout and retry
        // count go into the persistent-field table, while attempt interval and maximum attempts
        // are column-backed and change only memory, which updateRecord later writes.
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.createAdvancedElements");

        // create element for Read Timeout
        Integer readTimeout = (Integer) protocolKeywords
                .get("$READTIMEOUT");
        // A read timeout sent with a null value drops the stored value from the persistent fields.
        // The in-memory value stays until the next load, which then falls back to zero.
        if (readTimeout != null) {
            // The Integer is unboxed into the int setter; the null check above is what keeps this
            // from throwing.
            setReadTimeout(readTimeout);
            addPersistentField("$READTIMEOUT", readTimeout);
        } else if (((Hashtable) protocolKeywords).containsKey("$READTIMEOUT"))
            removePersistentField("$READTIMEOUT");

        // create element for Max Retries
        Integer maxRetries = (Integer) protocolKeywords
                .get("$MAXRETRIES");
        // Follows the same rule as the read timeout, under $MAXRETRIES.
        if (maxRetries != null) {
            setMaxRetries(maxRetries);
            addPersistentField("$MAXRETRIES", maxRetries);
        } else if (((Hashtable) protocolKeywords).containsKey("$MAXRETRIES"))
            removePersistentField("$MAXRETRIES");

        // create element for Attempt Interval and Max Attempts
        Integer attemptInterval = (Integer) protocolKeywords
                .get("$ATTEMPTINTERVAL");
        Integer maxAttempts = (Integer) protocolKeywords
                .get("$MAXATTEMPTS");
        // These two have no persistent-field handling because they are columns, and a present key
        // with a null value is ignored, so the value stays as it was.
        if (attemptInterval != null)
            setAttemptInterval(attemptInterval);
        if (maxAttempts != null)
            setMaxAttempts(maxAttempts);

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.createAdvancedElements");
    }

    // set the value for Read Timeout
    public void setReadTimeout(int value) {
        // The setters below change only memory. Nothing reaches the database until updateRecord
        // runs, and a value without a column is saved only if it is also placed in
        // persistentFields.
        readTimeout = value;
    }

    // set the value for Max Retries
    public void setMaxRetries(int value) {
        maxRetries = value;
    }

    // set the value for Attempt Interval
    public void setAttemptInterval(int value) {
        attemptInterval = value;
    }

    // set the value for Max Attempts
    public void setMaxAttempts(int value) {
        maxAttempts = value;
    }

    // set the Host Name for VisaNet Service
    public void setVisaNetHostName(String value) {
        vitalHostName = value;
    }

    // set the Port Number for VisaNet Service
    public void setVisaNetPortNumber(Integer value) {
        vitalPortNumber = value;
    }

    // set the VITAL URL
    public void setVisaNetURL(String value) {
        vitalURL = value;
    }

    // set the Host Name for SOCKS server
    public void setSocksHostName(String value) {
        socksHostName = value;
    }

    // set the Port Number for SOCKS server
    public void setSocksPortNumber(Integer value) {
        socksPortNumber = value;
    }

    // set the Host Name for FHMS server
    public void setFHMSHostName(String value) {
        fhmsHostName = value;
    }

    // set the Auth Port Number for FHMS server
    public void setFHMSAuthPortNumber(Integer value) {
        fhmsAuthPortNumber = value;
    }

    // set the Batch Port Number for FHMS server
    public void setFHMSBatchPortNumber(Integer value) {
        fhmsBatchPortNumber = value;
    }

    // set the FHMS URL
    public void setFHMSURL(String value) {
        fhmsURL = value;
    }

    // get the value of Read Timeout
    public int readTimeout() {
        // The getters return the in-memory values; the Integer and String ones may be null when
        // neither the row nor a request has set them.
        return readTimeout;
    }

    // get the value of Max Retries
    public int maxRetries() {
        return maxRetries;
    }

    // get the value of Attempt Interval
    public int attemptInterval() {
        return attemptInterval;
    }

    // get the value of Max Attempts
    public int maxAttempts() {
        return maxAttempts;
    }

    // get the Host Name for VisaNet Service
    public String vitalHostName() {
        return vitalHostName;
    }

    // get the Port Number for VisaNet Service
    public Integer vitalPortNumber() {
        return vitalPortNumber;
    }

    // get the VITAL URL
    public String vitalURL() {
        return vitalURL;
    }

    // get the Host Name for SOCKS Service
    public String socksHostName() {
        return socksHostName;
    }

    // get the Port Number for SOCKS Service
    public Integer socksPortNumber() {
        return socksPortNumber;
    }

    // get the Batch Port Number for FHMS Service
    public Integer fhmsBatchPortNumber() {
        return fhmsBatchPortNumber;
    }

    // get the Host Name for FHMS Service
    public String fhmsHostName() {
        return fhmsHostName;
    }

    // get the Auth Port Number for FHMS Service
    public Integer fhmsAuthPortNumber() {
        return fhmsAuthPortNumber;
    }

    // get the FHMS URL
    public String fhmsURL() {
        return fhmsURL;
    }

    /**
     * Rows are never inserted through this class; any call throws, and the class only reads and
     * updates an existing row.
     */
    public void createRecord(Connection conn) throws ETillAbortOperation {

        throw new ETillCassetteException(
                "Cassette objects should never be created!");
    } // end createRecord

    // Updates the database (called at the commit point);
    // only update the values we allow to be modified.
    private static String sqlUpdate = new StringBuffer("UPDATE ").append(
            ETillArchive.geteTillDatabaseOwner()).append(".").append(
            "VisaNetCassetteCfg").append(" SET ").append(
            "AttemptInterval").append("=?, ").append(
            "MaxAttempts").append("=?, ").append(
            "HostName").append("=?, ").append(
            "PortNumber").append("=?, ").append(
            "SocksHostName").append("=?, ").append(
            "SocksPortNumber").append("=?, ").append(
            "PersistFdsKey").append("=?").toString();

    /**
     * Rewrites the configuration in a fixed order: delete the old serialized field, update the
     * row, then store a fresh serialized field under the same key or a new one. The UPDATE
     * statement has no WHERE clause, so it touches every row of the table; retrieveObject refuses
     * a table with more than one.
     */
    public void updateRecord(Connection conn) throws ETillAbortOperation {

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.updateRecord");

        // Deleting before recreating keeps the key stable across saves; createBinaryField below
        // writes the replacement under that same key.
        try {
            // if any persistent fields are in use
            if (persistentFieldsKey != null) {
                // delete any old persistent fields, they will be replaced
                ETillArchive.deleteBinaryField(persistentFieldsKey, conn);
            }

            // update the instance
            PreparedStatement pstmt = conn.prepareStatement(sqlUpdate);
            pstmt.clearParameters();
            // The index order must match the SET list in sqlUpdate (AttemptInterval, MaxAttempts,
            // HostName, PortNumber, SocksHostName, SocksPortNumber, PersistFdsKey), so index
            // reaches 7 on the last placeholder.
            int index = 1;

            // The two int settings are boxed because the archive helper takes an Integer.
            ETillArchive.addInteger(new Integer(attemptInterval), pstmt,
                    index++);
            ETillArchive.addInteger(new Integer(maxAttempts), pstmt, index++);
            ETillArchive.addString(vitalHostName, pstmt, index++);
            ETillArchive.addInteger(vitalPortNumber, pstmt, index++);
            ETillArchive.addString(socksHostName, pstmt, index++);
            ETillArchive.addInteger(socksPortNumber, pstmt, index++);

            // if there are persistent fields to be saved
            if (persistentFields != null) {
                // get the unique Id used to link to primary key of binary
                // field
                if (persistentFieldsKey == null)
                    persistentFieldsKey = Supervisor.getUniqueKey();
                // The key is generated once and reused on later saves. When there is no table, the
                // column is set to SQL NULL with type code 12 (java.sql.Types.VARCHAR), and the
                // next load then skips the binary-field lookup.
                ETillArchive.addString(persistentFieldsKey, pstmt, index++);
            } else
                pstmt.setNull(index++, 12);

            if (Trace.isAnyoneTracing()) {
                Trace.traceDatabaseWrite("VisaNet", new StringBuffer(
                        sqlUpdate).append("\n").append(toString())
                        .toString());
            } // end if

            pstmt.executeUpdate();
            // The row is updated first; the serialized table is written afterwards only when it
            // holds at least one entry.
            pstmt.close();

            // if there are persistent fields then save them
            if (persistentFields != null && persistentFields.size() > 0) {
                // save the persistent fields in the binary fields table
                ETillArchive.createBinaryField(ETillArchive
                        .serializeObject(persistentFields),
                        persistentFieldsKey, conn);
            }// end if

        } catch (SQLException exception) {
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("VisaNet",
                        "VisaNetCassetteAdmin SQLException caught.\n\tPRC = 14\n\tSRC = 27001");
            } // end if
            // Any SQL failure during the delete, the update or the binary save is logged and
            // rethrown as an ETillAbortOperation with fixed codes, so the caller sees a failed
            // operation rather than an SQLException.
            ErrorLog.logError("VisaNet", "8001", exception, exception
                    .toString());

            throw new ETillAbortOperation((short) 14, (short) 27001);
        } // end catch

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.updateRecord");

    } // end updateRecord

    /**
     * Rows are never deleted through this class; any call throws.
     */
    public void deleteRecord(Connection conn) throws ETillAbortOperation {

        throw new ETillCassetteException(
                "Cassette objects should never be deleted!");
    } // end deleteRecord

    // obtain the cassette objects representation
    private void retrieveObject() throws ETillInitException,
            ETillAbortOperation {

        // Reads the whole configuration table and expects at most one row. With no row, the field
        // defaults remain: attempt interval 300, maximum attempts 3, read timeout and retries 0,
        // and the rest null. One row loads its columns and then its persistent fields, and a
        // second row throws.
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.retrieveObject");

        // The SQL is built on each call from the configured database owner, whereas the update
        // statement is built once when the class loads.
        String sqlRetrieve = new StringBuffer("SELECT").append(" * ").append(
                "FROM").append(" ").append(
                ETillArchive.geteTillDatabaseOwner()).append(".").append(
                "VisaNetCassetteCfg").toString();

        try {
            ETillArchive database = new ETillArchive();
            try {
                ResultSet rs = database.beginQuery(sqlRetrieve);

                if (rs.next()) {
                    // readInteger yields an Integer that is unboxed into the int field.
                    Integer attemptInterval = ETillArchive.readInteger(rs,
                            "AttemptInterval");
                    this.attemptInterval = attemptInterval;
                    Integer maxAttempts = ETillArchive.readInteger(rs,
                            "MaxAttempts");
                    this.maxAttempts = maxAttempts;
                    vitalHostName = ETillArchive.readString(rs,
                            "HostName");
                    vitalPortNumber = ETillArchive.readInteger(rs,
                            "PortNumber");
                    socksHostName = ETillArchive.readString(rs,
                            "SocksHostName");
                    socksPortNumber = ETillArchive.readInteger(rs,
                            "SocksPortNumber");

                    // Reads PersistFdsKey from this same row, so it must run while rs is still
                    // positioned on it.
                    retrievePersistentFields(rs);

                    if (Trace.isAnyoneTracing()) {
                        Trace.traceDatabaseRead("VisaNet",
                                new StringBuffer(sqlRetrieve).append(
                                        "\n").append(toString())
                                        .toString());
                    }
                }

                // The check comes after loading, so with two rows the fields have already been
                // filled from the first when the exception is thrown.
                if (rs.next()) {
                    throw new ETillCassetteException(
                            "Violated invariant - multiple entries in VisaNet Cassette configuration table");
                }

            } // end try

            finally {
                // Runs on success, on the invariant exception and on SQLException alike, so the
                // query is always ended.
                database.endQuery();
            }

        } // end try

        catch (SQLException e) {
            // SQL failures become an init exception, which the private constructor passes on, so
            // initializeClass fails and cassetteAdmin stays null.
            ErrorLog.logError("VisaNet", "8000", e, e.toString());

            throw new ETillInitException(
                    "SQL exception while reading VisaNetCassetteCfg",
                    0);
        } // end catch

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.retrieveObject");

    } // end retrieveObject

    /**
     * Checks the protocol keywords of a modify request and throws ETillAbortOperation, carrying a
     * primary and a secondary code, at the first rule broken; passing sets both codes to zero. A
     * key may be absent, present with a value, or present with null, and the rules tell these
     * three states apart.
     */
    public static void validateModifyRequest(AdminRequest request,
            APIResponse response) throws ETillAbortOperation {

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.validateModifyRequest()");

        ParameterTable parameters = ((APIRequest) request).getProtocolData();

        if (((Hashtable) parameters).keys().hasMoreElements()) {
            // True whenever any of the thirteen recognised keywords is present; a table holding
            // only other keys passes straight to the zero return code.
            if (((Hashtable) parameters).containsKey("$HOSTNAME")
                    || ((Hashtable) parameters).containsKey("$PORTNUMBER")
                    || ((Hashtable) parameters).containsKey("$VITALURL")
                    || ((Hashtable) parameters).containsKey("$FHMSHOSTNAME")
                    || ((Hashtable) parameters)
                            .containsKey("$FHMSAUTHPORTNUMBER")
                    || ((Hashtable) parameters)
                            .containsKey("$FHMSBATCHPORTNUMBER")
                    || ((Hashtable) parameters).containsKey("$FHMSURL")
                    || ((Hashtable) parameters).containsKey("$SOCKSHOSTNAME")
                    || ((Hashtable) parameters).containsKey("$SOCKSPORTNUMBER")
                    || (((Hashtable) parameters).containsKey("$READTIMEOUT")
                            || ((Hashtable) parameters).containsKey("$MAXRETRIES")
                            || ((Hashtable) parameters)
                                    .containsKey("$ATTEMPTINTERVAL") || ((Hashtable) parameters)
                            .containsKey("$MAXATTEMPTS"))) {

                // Only the VisaNet and FHMS keys get further checks; the SOCKS keys and the four
                // advanced keywords are accepted as given.
                boolean virtualNetIPHostSpecified = ((Hashtable) parameters)
                        .containsKey("$HOSTNAME");
                boolean virtualNetIPPortSpecified = ((Hashtable) parameters)
                        .containsKey("$PORTNUMBER");
                boolean virtualNetSslUrlSpecified = ((Hashtable) parameters)
                        .containsKey("$VITALURL");
                // check for too many specified hosts on admin modify
                if (virtualNetIPHostSpecified
                        && virtualNetSslUrlSpecified
                        && parameters.get("$HOSTNAME") != null
                        && parameters.get("$VITALURL") != null) {
                    // Setting both a host and a URL in one request is refused, while sending
                    // either of them with a null value is allowed.
                    throw new ETillAbortOperation((short) 32,
                            (short) 10024);
                }

                // check for invalid VITAL url protocol on admin modify
                if (virtualNetSslUrlSpecified
                        && parameters.get("$VITALURL") != null
                        && !((String) parameters.get("$VITALURL"))
                                .startsWith("https://")) {
                    throw new ETillAbortOperation((short) 6,
                            (short) 10029);
                }

                boolean fhmsIPHostSpecified = ((Hashtable) parameters)
                        .containsKey("$FHMSHOSTNAME");
                boolean fhmsIPAuthPortSpecified = ((Hashtable) parameters)
                        .containsKey("$FHMSAUTHPORTNUMBER");
                boolean fhmsIPBatchPortSpecified = ((Hashtable) parameters)
                        .containsKey("$FHMSBATCHPORTNUMBER");
                boolean fhmsSslUrlSpecified = ((Hashtable) parameters)
                        .containsKey("$FHMSURL");
                // check for too many specified fhms hosts on admin modify
                if (fhmsIPHostSpecified && fhmsSslUrlSpecified
                        && parameters.get("$FHMSHOSTNAME") != null
                        && parameters.get("$FHMSURL") != null) {
                    throw new ETillAbortOperation((short) 32,
                            (short) 10031);
                }

                // check for invalid fhms url protocol on admin modify
                if (fhmsSslUrlSpecified && parameters.get("$FHMSURL") != null
                        && !((String) parameters.get("$FHMSURL"))
                                .startsWith("https://")) {
                    throw new ETillAbortOperation((short) 6,
                            (short) 10030);
                }

                // check for no attempt to change both types of hosts
                if (virtualNetIPHostSpecified
                        && parameters.get("$HOSTNAME") == null
                        && virtualNetSslUrlSpecified
                        && parameters.get("$VITALURL") == null
                        && fhmsIPHostSpecified
                        && parameters.get("$FHMSHOSTNAME") == null
                        && fhmsSslUrlSpecified
                        && parameters.get("$FHMSURL") == null) {
                    // Fires only when all four host keys are present and every one is null, that
                    // is, a request that would clear every host at once.
                    throw new ETillAbortOperation((short) 3,
                            (short) 10024);
                }

                // check for missing or mismatched host and/or port
                // specifications
                if (virtualNetIPHostSpecified) {
                    // Host and port keys must come as a pair, and they must be both null or both
                    // non-null. {$HOSTNAME=h} fails here for the missing port key, {$HOSTNAME=h,
                    // $PORTNUMBER=null} fails as mismatched, and {$HOSTNAME=null,
                    // $PORTNUMBER=null} passes and clears both.
                    if (!virtualNetIPPortSpecified) {
                        // missing port
                        throw new ETillAbortOperation((short) 3,
                                (short) 10025);
                    } else {
                        if (parameters.get("$HOSTNAME") != null) {
                            if (parameters.get("$PORTNUMBER") == null) {
                                // mismatched host/port
                                throw new ETillAbortOperation(
                                        (short) 24,
                                        (short) 10025);
                            }
                        } else {
                            if (parameters.get("$PORTNUMBER") != null) {
                                throw new ETillAbortOperation(
                                        (short) 24,
                                        (short) 10024);
                            }
                        }

                    }
                } else {
                    if (virtualNetIPPortSpecified) {
                        // missing host
                        throw new ETillAbortOperation((short) 3,
                                (short) 10024);
                    }
                }

                if (fhmsIPHostSpecified) {
                    // The auth port is checked before the batch port, so a request missing both
                    // gets the auth-port code. The same pairing rule as for the VisaNet host then
                    // applies to both ports.
                    if (!fhmsIPAuthPortSpecified) {
                        // missing auth port
                        throw new ETillAbortOperation((short) 3,
                                (short) 10032);
                    }
                    if (!fhmsIPBatchPortSpecified) {
                        // missing batch port
                        throw new ETillAbortOperation((short) 3,
                                (short) 10033);
                    } else {
                        if (parameters.get("$FHMSHOSTNAME") != null) {
                            if (parameters.get("$FHMSAUTHPORTNUMBER") == null) {
                                // mismatched host/auth port
                                throw new ETillAbortOperation(
                                        (short) 24,
                                        (short) 10032);
                            }
                            if (parameters.get("$FHMSBATCHPORTNUMBER") == null) {
                                // mismatched host/batch port
                                throw new ETillAbortOperation(
                                        (short) 24,
                                        (short) 10033);
                            }
                        } else {
                            // With the FHMS host set to null, a non-null value for either port is
                            // refused.
                            if (parameters.get("$FHMSAUTHPORTNUMBER") != null
                                    || parameters
                                            .get("$FHMSBATCHPORTNUMBER") != null) {
                                throw new ETillAbortOperation(
                                        (short) 24,
                                        (short) 10031);
                            }
                        }

                    }
                } else {
                    // A port key without the host key is refused, with the same code for either
                    // port.
                    if (fhmsIPAuthPortSpecified) {
                        // missing host
                        throw new ETillAbortOperation((short) 3,
                                (short) 10031);
                    }
                    if (fhmsIPBatchPortSpecified) {
                        // missing host
                        throw new ETillAbortOperation((short) 3,
                                (short) 10031);
                    }
                }
            } // end if contains key(s)
        } // end if keys

        // Reached when every check passes, or when no recognised keyword is present at all.
        response.setReturnCodes((short) 0, (short) 0);
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.validateModifyRequest()");
    } // end validateModifyRequest

    // add a field to the persistent fields to allow serialization
    private void addPersistentField(String key, Object value) {
        // Creates the table on first use; a null key or value is ignored, and callers send null
        // values to removePersistentField instead. The exit trace is written only when an entry
        // was actually added.
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.addPersistentField()");

        if (key != null && value != null) {
            if (persistentFields == null)
                persistentFields = new Hashtable();
            persistentFields.put(key, value);

            if (Trace.isAnyoneTracing())
                Trace.traceFunctionExit("VisaNet",
                        "VisaNetCassetteAdmin.addPersistentField()");
        }
    } // end addPersistentField

    // remove any value stored in a field
    private void removePersistentField(String key) {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.removePersistentField()");

        // Does nothing until the table has been created by an add or a load.
        if (key != null && persistentFields != null) {
            persistentFields.remove(key);

            if (Trace.isAnyoneTracing())
                Trace.traceFunctionExit("VisaNet",
                        "VisaNetCassetteAdmin.removePersistentField()");
        }
    } // end removePersistentField

    // retrieve and apply any persistent fields
    private void retrievePersistentFields(ResultSet rs) throws SQLException,
            ETillAbortOperation {

        // A null PersistFdsKey means there is no serialized table, which leaves persistentFields
        // and the non-column settings as they were. Otherwise the binary field is read,
        // deserialized into the Hashtable, and the non-column settings are refreshed from it.
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("VisaNet",
                    "VisaNetCassetteAdmin.retrievePersistentFields()");

        // get key to search for persistent fields object
        persistentFieldsKey = ETillArchive.readString(rs,
                "PersistFdsKey");

        // if there are fields to be set
        if (persistentFieldsKey != null) {
            // use the key to look up the persistent fields object
            // in the binary fields_table
            byte[] serializedData = ETillArchive
                    .readBinaryField(persistentFieldsKey);
            persistentFields = (Hashtable) ETillArchive
                    .readSerializedObject(serializedData);
            // The URL and FHMS values are copied even when their key is absent, so a missing entry
            // sets them to null; read timeout and retries change only when their key is present
            // and otherwise keep their current value.
            if (persistentFields != null) {
                vitalURL = (String) persistentFields
                        .get("$VITALURL");
                fhmsHostName = (String) persistentFields
                        .get("$FHMSHOSTNAME");
                fhmsAuthPortNumber = (Integer) persistentFields
                        .get("$FHMSAUTHPORTNUMBER");
                fhmsBatchPortNumber = (Integer) persistentFields
                        .get("$FHMSBATCHPORTNUMBER");
                fhmsURL = (String) persistentFields
                        .get("$FHMSURL");
                Integer timeout = (Integer) persistentFields
                        .get("$READTIMEOUT");
                if (timeout != null)
                    readTimeout = timeout.intValue();
                Integer retries = (Integer) persistentFields
                        .get("$MAXRETRIES");
                if (retries != null)
                    maxRetries = retries.intValue();
            }
        }

        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("VisaNet",
                    "VisaNetCassetteAdmin.retrievePersistentFields()");
    } // end retrievePersistentFields()

    /**
     * Builds the multi-line dump used in the database read and write traces. The local ints shadow
     * the Integer fields so that a null port prints as 0, which makes a missing port and port 0
     * look the same.
     */
    public String toString() {
        int vitalPortNumber = 0;
        int fhmsBatchPortNumber = 0;
        int fhmsAuthPortNumber = 0;
        int socksPortNumber = 0;

        if (this.vitalPortNumber != null)
            vitalPortNumber = (this.vitalPortNumber).intValue();

        if (this.fhmsAuthPortNumber != null)
            fhmsAuthPortNumber = (this.fhmsAuthPortNumber).intValue();

        if (this.fhmsBatchPortNumber != null)
            fhmsBatchPortNumber = (this.fhmsBatchPortNumber).intValue();

        if (this.socksPortNumber != null)
            socksPortNumber = (this.socksPortNumber).intValue();

        return new StringBuffer("ReadTimeout =  ").append(readTimeout).append(
                "\n").append("MaxRetries =  ").append(maxRetries).append("\n")
                .append("AttmptInterval =  ").append(attemptInterval).append(
                        "\n").append("MaxAttempts =  ").append(maxAttempts)
                .append("\n").append("VisaNetHostName =  ").append(
                        vitalHostName).append("\n").append(
                        "VisaNetPortNumber =  ").append(vitalPortNumber)
                .append("\n").append("FHMSHostName =  ").append(fhmsHostName)
                .append("\n").append("FHMSAuthPortNumber =  ").append(
                        fhmsAuthPortNumber).append("\n").append(
                        "FHMSBatchPortNumber =  ").append(fhmsBatchPortNumber)
                .append("\n").append("SocksHostName =  ").append(socksHostName)
                .append("\n").append("SocksPortNumber =  ").append(
                        socksPortNumber).append("\n").append("VisaNetURL =  ")
                .append(vitalURL).append("\n").append("FHMSURL =  ").append(
                        fhmsURL).append("\n").toString();
    }

} // end VisaNetCassetteAdmin
