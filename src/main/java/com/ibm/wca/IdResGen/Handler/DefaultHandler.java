package com.ibm.wca.IdResGen.Handler;

import COM.objectspace.jgl.HashMap;
import COM.objectspace.jgl.HashMapIterator;

import com.ibm.wca.IdResGen.ErrorReporter.ErrorProcessor;
import com.ibm.wca.IdResGen.IdResolve;
import com.ibm.wca.IdResGen.Logging.ErrorMessage;
import com.ibm.wca.IdResGen.Logging.InfoMessage;
import com.ibm.wca.IdResGen.Logging.TraceMessage;
import com.ibm.wca.IdResGen.Logging.WarnMessage;
import com.ibm.wca.IdResGen.Parser.Record;
import com.ibm.wca.IdResGen.Parser.RecordAttributes;
import com.ibm.wcm.common.Debug;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * The default handler that resolves keys by looking to the database for the maximum count, that is based upon the KEYS
 * table. The column names of the table depend on its layout:
 * <OL>
 * <LI>KEYTABLE (old) or TABLENAME (new)
 * <LI>KEYCOLUMN (old) or COLUMNNAME (new)
 * <LI>KEYMAXID (old) or COUNTER (new)
 * </OL>
 * The layout is detected from the columns of the KEYS table.
 * <p>
 * The key table information is read once during initialization and cached in the primary entries.
 * <p>
 *
 * @see com.ibm.wca.IdResGen.Handler
 */
public class DefaultHandler extends Handler {

    int count = 0;

    private static String HASHMAPNAME = "HASHMAP";

    private int theHashmapType = 0;

    /**
     * A value of -1 means no capacity was given. It is replaced by the constructor argument.
     */
    private int theHashmapSize = -1;

    private IdResolve theIdResolve = null;

    private String thePropertyFile = null;

    // THE MODE THAT THE HANDLER IS RUNNING IN (1,2 or 3 - if 1 keys are
    // updated if 2 keys are not updated, 3 is handshake/update)
    private int theModeFlag = 0;

    // The map of primary information
    private HashMap theMainMap = null;

    // the map of secondary information that holds the records that refer to this
    // table.
    private HashMap theSecondaryMap = null;

    // the column descriptors keyed by table name plus column name
    private HashMap theDataTypeMap = null;

    // Hold the Database info
    private String theSchema = null;

    private boolean theAllPrimeLargeFlag = false;

    private String theTableName = null;

    private String theColumnName = null;

    private String theCountName = null;

    // Global ID for HashMap
    private int uniqueNumber = 0;

    // Value of the batch to be submitted for resolution
    private int thePoolSize = 0;

    private String theUserName = null;

    private String theDBVendorName = null;

    private String dbVendorOS390 = null;

    private String dbmsName = null;

    private static final String QUOTE = "'";

    public static final String OS400Name = "OS/400";

	public static final int AS400_GRAPHIC_TYPE = 95;

	public static final int AS400_VARGRAPHIC_TYPE = 96;
	
    public static final int AS400_BIGINT_TYPE = 19;

    public int mainmap = 0;

    private ErrorProcessor theErrorProcessor = null;

    Record rec;

    Hashtable pcols = new Hashtable();

    /**
     * The main constructor that sets up the database table informaion so that adding records based upon the key table
     * is done quickly.
     * <p>
     *
     * @param idResolve idResolve
     * @param dbVendorName The identifier for the vendor name pertaining to the database vendor
     * @param conn The connection that will be used for the entire processing of updating key tables.
     * @param userName username for the login
     * @param propertyFile the file referencing the property file that contains the key table information.
     * @param modeFlag Flag indicating whether to update the keys(1), or not to update the keys(2) or handshake(3).
     * @param poolSize The batch value at which the keys will be written to the database
     * @param hashmapType The type of Hashmap being used
     * @param hashmapSize The capacity of the Hashmap being used defined by user
     * @param errorProcessor The error processor to log errors to
     * @throws Exception Any exception that occurs during the initialization of the handling.
     * @see com.ibm.wca.IdResGen.Handler
     */
    public DefaultHandler(IdResolve idResolve, String dbVendorName, Connection conn, String userName, String propertyFile, int modeFlag, int poolSize, int hashmapType, int hashmapSize, ErrorProcessor errorProcessor) throws Exception {
        super(conn);
        theIdResolve = idResolve;
        theDBVendorName = dbVendorName;
        theUserName = userName;
        thePropertyFile = propertyFile;
        theModeFlag = modeFlag;
        thePoolSize = poolSize;

        theHashmapType = hashmapType;
        theHashmapSize = hashmapSize;

        theErrorProcessor = errorProcessor;
        // initialize reads the key tables and builds all lookup tokens. Every field above must be
        // set before this call.
        initialize();
    }

    /**
     * Handles the keying and populating a loaded record with new key information.
     * <p>
     *
     * @param theRecord The record that is currently being loaded and is read in from the keysfile.
     * @return The flag indicating that the processing for this record can continue.
     * @throws Exception Any error that occurs during the processing of the record
     * @see com.ibm.wca.IdResGen.Parser
     */
    public boolean handleRecord(Record theRecord) throws Exception {
        // Record names are upper-cased with the English locale so they match the upper-cased keys
        // of both maps.
        String recordName = theRecord.getName().toUpperCase(Locale.ENGLISH);
        boolean returnFlag = true;
        int errorCount = 0;
        rec = theRecord;

        RecordAttributes attributes = theRecord.getAttributes();

        // STEP 1: HANDLE THE SECONDARIES SO THAT THEY CAN BE
        // SETUP FOR UPDATING.
        if (theSecondaryMap.count(recordName) != 0) {
            Enumeration enumResults = theSecondaryMap.values(recordName);
            while (enumResults.hasMoreElements()) {
                // RESOLVE AND PROCESS THE LINES FOR THE FOREIGNS AFTER THAT
                // THE MAIN RECORDS IS UPDATED WITH THE PROPER INFORMATION.
                returnFlag = ((Foreign) enumResults.nextElement()).resolveKeys(recordName, this, theRecord, HandlerToken.getNameDelimiter());

                // Every Foreign is still given the record after a failure. errorCount remembers
                // any failure.
                if (returnFlag == false) errorCount++;
            }
        }

        // STEP 2A: FIRST GET THE PRIMARY ID LOCATED THEN CHANGE THE VALUES IN THE
        // ELEMENT. GIVEN THE RECENTLY LOCATED RECORD THEN FIND THE TABLE LOCATION
        // WITHIN THE MAIN LIST THEN LOOK THROUGH THE CASCADED STATEMENTS IN THE
        // ORDER THAT THEY ARE LISTED. EVERYWHERE THAT THERE IS A STATEMENT THERE
        // IS A RESULT TO RETURN.
        if (errorCount == 0) {
            if (theMainMap.count(recordName) != 0) {
                Enumeration enumResults = theMainMap.values(recordName);
                // Only the first primary registered for the table resolves the record.
                if (enumResults.hasMoreElements()) returnFlag = ((Primary) enumResults.nextElement()).resolveRecord(theRecord, theIdResolve);
            }
        }

        // STEP 2B:
        // SKIP RECORDS WITHOUT A KEY TABLE ENTRY THAT ALREADY EXIST IN THE DATABASE
        if (((theMainMap.count(recordName) == 0) && (theIdResolve.theOptimizeFlag == true) && (theModeFlag != 1) && (returnFlag == true))) {
            addTableDatatypesToMap(attributes);
            if (recordAlreadyExistInDB(attributes, theIdResolve) == true) {
                getClass().getName();

                String msgKey = "DuplicateRecord";

                String displayRecord = "< " + theRecord.getName();
                for (int i = 0; i < attributes.getCount(); i++) {
                    displayRecord += " " + attributes.getName(i) + "=" + attributes.getValue(i);
                }
                displayRecord += " >";

                new TraceMessage(getClass(), "resolveRecord", msgKey, "com.ibm.wca.IdResGen.IdResGenProperties", new Object[] {
                    displayRecord
                });
                // the record to be skipped because it already exist in the DB.
                returnFlag = false;
            }
        }

        // The record continues only when no Foreign failed and neither step cleared returnFlag.
        return ((errorCount == 0) && (returnFlag));
    }

    // checks to see if the record already exist in the DB and returns true for
    // yes and false for no
    private boolean recordAlreadyExistInDB(RecordAttributes attributes, IdResolve idResolve) throws Exception {
        String theTableName = rec.getName().toUpperCase(Locale.ENGLISH);

        String schemaName = "";
        Vector primCols = new Vector();
        Vector pcolsperTable = new Vector();
        String cols = "";
        int icnt = 0;
        boolean b = false;

        // The ignored timestamp columns are loaded when the set is empty. An empty configuration
        // is loaded again on each call.
        if (idResolve.columnsIgnoredForTSComp.isEmpty() == true)   //then load the ignored columns
        {
            idResolve.loadColumnsIgnoredInComparison();
        }

        //      do this only once per table and
        //      store the results in a hash table
        if (pcols.containsKey(theTableName) == false) {
            ResultSet rs = null;
            DatabaseMetaData dbmd = getConnection().getMetaData();
            String primaryKeyCompQuery = "";
            rs = dbmd.getPrimaryKeys(null, theSchema, theTableName);
            while (rs.next()) {
                primCols.add(icnt, rs.getString("COLUMN_NAME"));
                icnt++;
            }
            rs.close();
            pcols.put(theTableName, primCols);
        }

        String condCols = "";

        int iCompResultCnt = 0;
        boolean bNumFmtExp = false;

        /********* for TimeStamp***********/
        Timestamp tStamp = null;
        String tStampVal = null;
        Timestamp tStampDB = null;
        /***********************************/
        Vector primARY = (Vector) pcols.get(theTableName);
        // Without primary key columns no row can be selected, so the record never counts as
        // existing.
        if (primARY.isEmpty()) {
            // a table without primary key columns in the database can not be looked up
            return b;
        }
        StringBuffer selectSQL = new StringBuffer("SELECT * FROM " + theSchema + "." + theTableName + " WHERE  ");
        int cnt = 0;

        while (cnt < primARY.size()) {
            String getPColumn = (String) primARY.get(cnt);
            if (cnt == 0)
                selectSQL.append(" " + getPColumn + " = ?");
            else
                selectSQL.append("  and " + getPColumn + " = ?");
            cnt++;
        }
        PreparedStatement stmt = null;
        ResultSet rs = null;
        try {
            new TraceMessage(getClass(), "recordAlreadyExistInDB", "Info", "com.ibm.wca.IdResGen.IdResGenProperties", new Object[] {
                    selectSQL.toString()
            });
            stmt = getConnection().prepareStatement(selectSQL.toString());
            for (cnt = 0; cnt < primARY.size(); cnt++) {
                String keyValue = attributes.getValue((String) primARY.get(cnt));
                try {
                    // if it is a integer, perfect! if not, throw exception and try long
                    stmt.setInt(cnt + 1, Integer.parseInt(keyValue));
                } catch (NumberFormatException nfe) {
                    try {
                        stmt.setLong(cnt + 1, Long.parseLong(keyValue));
                    }
                    catch (NumberFormatException nfe2) {
                        stmt.setString(cnt + 1, String.valueOf(keyValue));
                    }
                }
            }
            rs = stmt.executeQuery();
            // A record counts as existing only when the number of matching attributes reaches the
            // number of attributes. An attribute without a cached column type never matches, so it
            // prevents a match.
            while (rs.next()) {
                int numofAttr = attributes.getCount();
                for (int i = 0; i < numofAttr; i++) {
                    String colName = attributes.getName(i);
                    String colvalue = attributes.getValue(i);
                    String mapKey = (new StringBuffer(theTableName + colName)).toString().toUpperCase(Locale.ENGLISH);
                    ColumnDescriptor td = (ColumnDescriptor) theDataTypeMap.get(mapKey);
                    if (td != null) {
                        int dbcoltype = 0;
                        dbcoltype = td.getColumnType();
                        switch (dbcoltype) {
                        case Types.BIGINT:
                        case AS400_BIGINT_TYPE:
                            long longValue = rs.getLong(colName);
                            long lval = -1;
                            try {
                                lval = Long.parseLong(colvalue);
                            } catch (NumberFormatException nfe) {
                                lval = -1;
                                // A value that does not parse sets a flag that blocks every later
                                // numeric match in this call.
                                bNumFmtExp = true;
                            }
                            if (longValue == lval && bNumFmtExp == false) {
                                ++iCompResultCnt;
                            }
                            break;
                        case Types.INTEGER:
                            int intValue = rs.getInt(colName);
                            int ival = -1;
                            try {
                                ival = Integer.parseInt(colvalue);
                            } catch (NumberFormatException nfe) {
                                ival = -1;
                                bNumFmtExp = true;
                            }
                            if (intValue == ival && bNumFmtExp == false) {
                                ++iCompResultCnt;
                            }
                            break;
                        case Types.SMALLINT:
                            short shortValue = rs.getShort(colName);
                            // The fallback of 1 cannot produce a match, because the parse-failure
                            // flag is checked as well.
                            short sval = 1;
                            try {
                                sval = Short.parseShort(colvalue);
                            } catch (NumberFormatException nfe) {
                                sval = 1;
                                bNumFmtExp = true;
                            }
                            if (shortValue == sval && bNumFmtExp == false) {
                                ++iCompResultCnt;
                            }
                            break;
                        case Types.BIT:
                            boolean bVal = rs.getBoolean(colName);
                            if (bVal == Boolean.valueOf(colvalue).booleanValue()) {
                                ++iCompResultCnt;
                            }
                            break;
                        case Types.NUMERIC:
                        case Types.FLOAT:
                            Float fval = null;
                            // Both sides are compared as float, so any digits beyond float
                            // precision do not count.
                            Float fVal = new Float(rs.getFloat(colName));
                            try {
                                fval = new Float(colvalue);
                            } catch (NumberFormatException nfe) {
                                fval = null;
                            }
                            if (fval != null && fVal.compareTo(fval) == 0) {
                                ++iCompResultCnt;
                            }
                            break;
                        case Types.DECIMAL:
                        case Types.REAL:
                        case Types.DOUBLE:
                            Double dobj = null;
                            Double dobjVal = new Double(rs.getDouble(colName));
                            try {
                                dobj = new Double(colvalue);
                            } catch (NumberFormatException nfe) {
                                dobj = null;
                            }
                            if (dobj != null && dobjVal.compareTo(dobj) == 0) {
                                ++iCompResultCnt;
                            }
				        break;
				        case Types.DATE:
						String resultValue;
						java.sql.Date dateDB = rs.getDate( colName );
						resultValue = ( dateDB == null ) ? null : dateDB.toString();
						if( resultValue == null ? ( colvalue == null || colvalue.length() == 0 ) : resultValue.equalsIgnoreCase( colvalue ) ) {
							++iCompResultCnt;
						}
				        break;
                        case Types.TIMESTAMP:
					/* TimeStamp Comparison starts here*/
						tStampDB = rs.getTimestamp(colName);
                        tStampVal = idResolve.formatTimeStampWithMask(colvalue, "yyyy-MM-dd HH:mm:ss.SSSSSS");
                        if (tStampVal != null && !tStampVal.equals("")) {
                            tStamp = Timestamp.valueOf(tStampVal);
                            String colName1 = theTableName + "." + colName;
                            // Columns listed in the ignored set match whenever the record holds a
                            // formattable timestamp, whatever the database holds.
                            if (idResolve.columnsIgnoredForTSComp.contains(colName1.toUpperCase(Locale.ENGLISH)) == true) {
                                ++iCompResultCnt;
                            } else {
                                if (tStampDB != null && tStampDB.equals(tStamp)) {
                                    ++iCompResultCnt;
                                }
                            }
                        } else if (tStampDB == null) {
                            ++iCompResultCnt;
                        }
                        /* TimeStamp Comparison ends here*/
                        break;
                        case Types.CHAR:
                        case Types.VARCHAR:
                        case Types.LONGVARCHAR:
                        case AS400_GRAPHIC_TYPE:
                        case AS400_VARGRAPHIC_TYPE:
                        	String colValueDB = rs.getString(colName);
                            // Character values are compared after trimming. A null on either side
                            // never matches.
                            if ((colvalue != null) && (colValueDB != null)) {
                                if (colValueDB.trim().equals(colvalue.trim())) {
                                    ++iCompResultCnt;
                                }
                            }
                            break;
                        case Types.CLOB:
                            java.sql.Clob clob = rs.getClob(colName);
                            String clobValue = clob.getSubString(1, (int) clob.length());
                            if (clobValue.equalsIgnoreCase(colvalue)) {
                                ++iCompResultCnt;
                            }
                            break;
                        case Types.BINARY:
                        case Types.VARBINARY:
                            byte[] byteValue = rs.getBytes(colName);

                            // Binary values are compared as text decoded with the default charset,
                            // ignoring case.
                            if (colvalue.equalsIgnoreCase(new String(byteValue))){
                                ++iCompResultCnt;
                            }
                            break;
                        case Types.TINYINT:
                            byte btVal = rs.getByte(colName);
                            byte btval = 0;
                            try {
                                btval = Byte.parseByte(colvalue);
                            } catch (NumberFormatException nfe) {
                                btval = 0;
                                bNumFmtExp = true;
                            }
                            if (btVal == btval && bNumFmtExp == false) {
                                ++iCompResultCnt;
                            }
                            break;
                        }
                    }
                }
                if (iCompResultCnt == numofAttr) {
                    b = true;
                }
            }

            rs.close();
            stmt.close();
        }
        catch (Exception e) {
            new WarnMessage(getClass(), "recordAlreadyExistInDB", "Warning", "com.ibm.wca.IdResGen.IdResGenProperties", new Object[] {
                e.getMessage()
            });
        }
        finally {
            if (rs != null) try { rs.close(); } catch (SQLException se) {}
            if (stmt != null) try { stmt.close(); } catch (SQLException se) {}
        }
        return b;
    }

    // Adds DataTypes of the table to the DataTypeMap
    private void addTableDatatypesToMap(RecordAttributes attributes) {
        Connection conn = getConnection();
        DatabaseMetaData dbmd = null;
        ColumnDescriptor td = null;
        ResultSet rs = null;
        String theTableName = rec.getName().toUpperCase(Locale.ENGLISH);

        // The type cache is created only outside mode 1. handleRecord calls this method only in
        // that case.
        if ((theModeFlag != 1) && theDataTypeMap == null) theDataTypeMap = new HashMap();
        try {
            dbmd = conn.getMetaData();
            int numofAttr = attributes.getCount();
            for (int i = 0; i < numofAttr; i++) {
                //DO THIS ONLY FOR PK/MAINTABLE -- FK TABLE DATATYPES ARE NOT REQD.
                String colName = attributes.getName(i);
                String colvalue = attributes.getValue(i);
                // The cache key is the table name joined to the column name, upper-cased. For
                // example, ORDERS and ID give ORDERSID.
                String mapKey = (new StringBuffer(theTableName + colName)).toString().toUpperCase(Locale.ENGLISH);
                // Each column is looked up in metadata only on its first use.
                if ((ColumnDescriptor) theDataTypeMap.get(mapKey) == null) {
                    rs = dbmd.getColumns(null, theSchema, theTableName, colName);
                    if (rs != null && rs.next()) {
                        td = new ColumnDescriptor(new Integer(rs.getInt("ORDINAL_POSITION")), rs.getString("COLUMN_NAME"), rs.getShort("DATA_TYPE"), rs.getString("IS_NULLABLE"), rs.getInt("COLUMN_SIZE"));
                    }
                    theDataTypeMap.put(mapKey, td);
                    if (rs != null) rs.close();
                }
            }
        } catch (java.sql.SQLException sqle) {
            new TraceMessage(getClass(), "addTableDatatypesToMap", "Warning", "com.ibm.wca.IdResGen.IdResGenProperties", new Object[] {
                sqle.getMessage()
            });
            sqle.printStackTrace();
        }
    }

    /**
     * This is the access method to get the update key of a referenced element. This call comes from the foreign key
     * processing to get the cascaded information.
     * <p>
     * The primaries registered for the table are asked in turn until one of them resolves the reference.
     *
     * @param tableName The table to be referenced as a primary cascader
     * @param replStmntsVector The replacement statements used to resolve the referenced value.
     * @return The new key information in string form.
     * @exception Exception Any exception that occurs during the processing of this reference retrieval
     * @see com.ibm.wca.IdResGen.Handler.Primary
     */
    public String getKeyFromReference(String tableName, Vector replStmntsVector) throws Exception {
        String returnValue = null;
        if (theMainMap.count(tableName) != 0) {
            Enumeration enumResults = theMainMap.values(tableName);
            // Primaries are asked in registration order. The first non-null answer wins; null
            // means none resolved the reference.
            while ((enumResults.hasMoreElements()) && (returnValue == null)) {
                returnValue = ((Primary) enumResults.nextElement()).resolveReference(replStmntsVector);
            }
        }
        return returnValue;
    }

    /**
     * This is the access method to get the secondary information to be updated.
     * <P>
     * This call is used for changing the current value of secondaries. This is the method that is used for primary
     * resolution.
     *
     * @param tableName The name of the table where the secondary reference is
     * @param oldKey The key reference to be looked for in the secondary
     * @param newKey The replacement reference to be inserted into the secondary
     */
    public void setSecondaryLookaside(String tableName, String oldKey, String newKey) {
        if (theMainMap.count(tableName) != 0) {
            Enumeration enumResults = theMainMap.values(tableName);
            // Only the first primary registered for the table receives the mapping.
            if (enumResults.hasMoreElements()) ((Primary) enumResults.nextElement()).setSecondaryLookaside(oldKey, newKey);
        }
    }

    /**
     * This is the final routine that saves the values for the KEYS table to the database.
     * <P>
     * It is only called when finishing the resolution of the keys.
     */
    public void saveResults() throws Exception {
        Statement keyFileStmt = null;
        Exception updateError = null;
        // Counters are written back only in mode 1 (update) and mode 3 (handshake). Mode 2 leaves
        // the key tables unchanged.
        if ((theModeFlag == 1) || (theModeFlag == 3)) {
            HashMapIterator mapIterator = theMainMap.begin();
            HashMapIterator endIterator = theMainMap.end();
            while (!mapIterator.equals(endIterator)) {
                String tableName = (String) mapIterator.key();
                Primary value = (Primary) mapIterator.value();
                if (!value.isBigUpdate()) {
                    Integer intUpdate = value.getIntUpdate();
                    // A zero update means the counter was not advanced, so no statement is issued.
                    if (intUpdate.intValue() != 0) {
                        // Key table names are stored in lower case, so the WHERE value is
                        // lower-cased.
                        String updateStmnt = "UPDATE KEYS SET KEYMAXID = " + intUpdate.intValue() + " WHERE KEYTABLE = " + QUOTE + tableName.toLowerCase(Locale.ENGLISH) + QUOTE;
                        Connection keyFileConn = getConnection();
                        keyFileStmt = keyFileConn.createStatement();
                        try {
                            // A failed update is printed, and the remaining tables are still
                            // written.
                            keyFileStmt.executeUpdate(updateStmnt);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (updateError == null) updateError = e;
                        }
                        keyFileStmt.close();
                    }
                } else {
                    Long bigUpdate = value.getBigIntUpdate();
                    if (bigUpdate.intValue() != 0) {
                        String updateStmnt = null;
                        // In the new layout, large counters go back into KEYS using the detected
                        // column names. Otherwise they go into LONGKEYS.
                        if (theAllPrimeLargeFlag) updateStmnt = "UPDATE KEYS SET " + theCountName + " = " + bigUpdate.longValue() + " WHERE " + theTableName + " = " + QUOTE + tableName.toLowerCase(Locale.ENGLISH) + QUOTE;
                        else updateStmnt = "UPDATE LONGKEYS SET LKEYMAXID = " + bigUpdate.longValue() + " WHERE LKEYTABLE = " + QUOTE + tableName.toLowerCase(Locale.ENGLISH) + QUOTE;
                        Connection keyFileConn = getConnection();
                        keyFileStmt = keyFileConn.createStatement();
                        try {
                            keyFileStmt.executeUpdate(updateStmnt);
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (updateError == null) updateError = e;
                        }
                        keyFileStmt.close();
                    }
                }
                mapIterator.advance();
            }
            if (updateError != null) throw updateError;
        }
    }

    public void writeErrorDoc() throws Exception {
        Debug.print("Before writing error doc... ");
        theErrorProcessor.writeDocument();
        Debug.print("After writing error doc... ");
    }

    /**
     * The initialize method that sets up the map and the handler tokens so that the records in the current load file
     * can be looked up quickly. The initialization process so the name of the property containing the table description
     */
    private void initialize() throws Exception {
        Connection conn = getConnection();
        ResultSet rs = null;
        ResourceBundle rb = null;
        Statement stmt = null;
        String theIdentifier = "DefaultHandler::initialize";
        String tableKeyName = "com.ibm.wca.IdResGen.Handler.HandlerProperties";
        // IF THE PROPERTIES FOR THE KEY MATCHING ARE THERE THEN USE THEM,
        // OTHERWISE CONTINUE WITH AUTOMATIC MATCHING.
        boolean propertyFlag = false;
        // SETUP THE MAIN MAP THAT WILL HOLD THE KEY INFORMATION
        theMainMap = new HashMap();
        // INITIALIZE THE SECONDARY MAP THAT WILL BE USED FOR CASCADES
        theSecondaryMap = new HashMap();
        // A DATABASE PRODUCT NAME OF "DB2" IS HANDLED AS DB2 FOR OS/390.
        Connection jdbcConn = getConnection();
        DatabaseMetaData dbmd = null;
        try {
            dbmd = jdbcConn.getMetaData();
            dbmsName = dbmd.getDatabaseProductName();

            // A product name of exactly "DB2" is handled as DB2 for OS/390, and this overrides the
            // configured vendor name.
            if (dbmsName.equals("DB2")) theDBVendorName = "IBM_db2_OS390";
        } catch (Exception sqle) {
            sqle.printStackTrace();
        }

        // the schema is picked up from the connection
        setSchema(theDBVendorName, getConnection(), "KEYS");
        // Without a schema no key table can be addressed, so initialization fails with the
        // localized SchemaError text.
        if (this.getSchema() == null) {
            ResourceBundle bundle = ResourceBundle.getBundle(tableKeyName);
            throw new Exception(bundle.getString("SchemaError"));
        }

        /*
         * The key lookup properties are loaded from the named file, from the named file with ".properties" appended,
         * or as a resource bundle from the classpath. If none of these can be loaded, automatic key table matching is
         * used.
         */
        if (thePropertyFile != null) {

            FileInputStream fis = null;
            String theAbsoluteName = null;

            try {
                // The property name is first tried as a file path, then with ".properties"
                // appended, and finally as a classpath bundle. Open failures are ignored so that
                // the next form can be tried.
                fis = new FileInputStream(thePropertyFile);
                theAbsoluteName = thePropertyFile;
            } catch (Exception exc) {/* ABSORB */
            }

            if (fis == null) {
                try {
                    fis = new FileInputStream(thePropertyFile + ".properties");
                    theAbsoluteName = thePropertyFile + ".properties";
                } catch (Exception e) {/* ABSORB */
                }
            }

            if (fis == null) // this is the ClassPath case
            {
                try {
                    rb = ResourceBundle.getBundle(thePropertyFile);
                    HandlerToken.setupDelimiters(rb);
                    // propertyFlag is set only when a bundle was loaded. Without it, every table
                    // falls back to index lookup.
                    propertyFlag = true;
                } catch (MissingResourceException mreException) {
                    new InfoMessage(getClass(), theIdentifier, "GoingAuto", tableKeyName);
                }
                String thePropertyLocation = null;
                if (rb != null) {
                    try {
                        thePropertyLocation = rb.getString("Location");
                    } catch (MissingResourceException mreException) {}
                    new InfoMessage(getClass(), theIdentifier, "UsingResource", tableKeyName, new Object[] {
                        thePropertyFile,
                        thePropertyLocation
                    });
                }
            } else // this is the property file case
            {
                try {
                    rb = new PropertyResourceBundle(fis);
                    HandlerToken.setupDelimiters(rb);
                    propertyFlag = true;
                } catch (Exception mreException) {
                    new InfoMessage(getClass(), theIdentifier, "GoingAuto", tableKeyName);
                }
                String thePropertyLocation = null;
                if (rb != null) {
                    try {
                        thePropertyLocation = rb.getString("Location");
                    } catch (MissingResourceException mreException) {}
                    new InfoMessage(getClass(), theIdentifier, "UsingResource", tableKeyName, new Object[] {
                        theAbsoluteName,
                        thePropertyLocation
                    });
                }
            }
        }
        try {

            // setup the ColumnIDs
            setupColumnIds();

            // PROCESS THROUGH THE KEYS FILE IN ORDER TO
            // ENTER EACH OF THE IDENTIFIED TABLES DESCRIBED
            // FOR ITS MAXIMUM STATUS.

            String theStatement = new StringBuffer("SELECT * from ").append(getSchema()).append(".").append("KEYS").toString();
            stmt = conn.createStatement();
            rs = stmt.executeQuery(theStatement);
            DatabaseMetaData metaData = conn.getMetaData();
            while (rs.next()) {
                // At this point theTableName holds a column name of KEYS, not a table name. Table
                // and column values are upper-cased and trimmed so they match the upper-cased
                // record names used as map keys.
                String tableName = rs.getString(theTableName).toUpperCase(Locale.ENGLISH).trim();
                String primeColumn = rs.getString(theColumnName).toUpperCase(Locale.ENGLISH).trim();
                long keyMax = rs.getLong(theCountName);
                // CREATE A NEW PRIMARY ENTRY INTO THE MAIN MAP
                Primary primary = new Primary(getSchema(), tableName, primeColumn, keyMax, theAllPrimeLargeFlag, conn, theModeFlag, thePoolSize, theErrorProcessor, theIdResolve);

                // set the table information
                primary.setSchema("KEYS", theTableName, theColumnName, theCountName);

                theMainMap.add(tableName, primary);

            }

            rs.close();
            stmt.close();

            // PROCESS THROUGH THE LONGKEYS FILE IN ORDER TO
            // ENTER EACH OF THE IDENTIFIED TABLES DESCRIBED
            // FOR ITS MAXIMUM STATUS.
            theStatement = new StringBuffer("SELECT * from ").append(getSchema()).append(".").append("LONGKEYS").toString();
            try { // call this only if the LONGKEYS table exists in db
                stmt = conn.createStatement();
                rs = stmt.executeQuery(theStatement);
                while (rs.next()) {
                    // Do not process deactivated entries
                    if (rs.getInt("LKEYCOUNT") >= 0) {
                        String tableName = rs.getString("LKEYTABLE").toUpperCase(Locale.ENGLISH).trim();
                        String primeColumn = rs.getString("LKEYCOLUMN").toUpperCase(Locale.ENGLISH).trim();
                        long keyMax = rs.getLong("LKEYMAXID");
                        // CREATE A NEW PRIMARY ENTRY INTO THE MAIN MAP
                        Primary primary = new Primary(getSchema(), tableName, primeColumn, keyMax, true, conn, theModeFlag, thePoolSize, theErrorProcessor, theIdResolve);

                        // set the table information
                        primary.setSchema("LONGKEYS", "LKEYTABLE", "LKEYCOLUMN", "LKEYMAXID");

                        theMainMap.add(tableName, primary);

                    }
                } //end while loop

                rs.close();
                stmt.close();
            } // end try to call LONGKEYS
            catch (SQLException e) { // the LONGKEYS table does not exist in DB

            }

            // PROCESS THROUGH THE SUBKEYS FILE IN ORDER TO
            // ENTER EACH OF THE IDENTIFIED TABLES DESCRIBED
            // FOR ITS MAXIMUM STATUS.
            theStatement = new StringBuffer("SELECT * from ").append(getSchema()).append(".").append("SUBKEYS").toString();
            try { // call this only if the SUBKEYS table exists in db
                stmt = conn.createStatement();
                rs = stmt.executeQuery(theStatement);
                while (rs.next()) {
                    String tableName = (rs.getString(theTableName)).toUpperCase(Locale.ENGLISH).trim();
                    String primeColumn = (rs.getString(theColumnName)).toUpperCase(Locale.ENGLISH).trim();
                    long keyMax = rs.getLong(theCountName);
                    // CREATE A NEW PRIMARY ENTRY INTO THE MAIN MAP
                    Primary primary = new Primary(getSchema(), tableName, primeColumn, keyMax, theAllPrimeLargeFlag, conn, theModeFlag, thePoolSize, theErrorProcessor, theIdResolve);

                    // set the table information
                    primary.setSchema("SUBKEYS", theTableName, theColumnName, theCountName);

                    theMainMap.add(tableName, primary);

                }

                rs.close();
                stmt.close();
            } // end try to call SUBKEYS
            catch (SQLException e) { // the SUBKEYS table does not exist

            }

            /*
             * Find the tables that reference each key table, either through the iSeries constraint catalog, the
             * DB2 for OS/390 catalog or the JDBC exported keys metadata (the JDBC cross reference needs the referring table).
             */
            PreparedStatement getForeignTableInfoStmnt = conn.prepareStatement("select * from " + getSchema() + ".keys");
            // On iSeries the statement is replaced by a catalog query bound per key table. For
            // other vendors the first statement is prepared but never executed in the loop below.
            if (theIdResolve.isDBVendorISeries()) {
                getForeignTableInfoStmnt = conn.prepareStatement("select syscstcol.table_name as FKTABLE_NAME, syscstcol.column_name as FKCOLUMN_NAME from " + getSchema() + ".syscst," + getSchema() + ".sysrefcst, " + getSchema() + ".syscstcol" + " where constraint_type='PRIMARY KEY' " + " AND SYSCST.CONSTRAINT_NAME=SYSREFCST.UNIQUE_CONSTRAINT_NAME " + " AND SYSREFCST.CONSTRAINT_NAME = SYSCSTCOL.CONSTRAINT_NAME " + " AND SYSCST.TABLE_NAME = ?");
            }

            // NOW FIND THE ASSOCIATIONS OF THESE RECORDS WITH ITS BACK REFERENCE INFORMATION
            ResultSet rsForeignTables = null;
            String exportTableName = null;
            String fTabName = null;
            String fColName = null;
            Statement stmLongFTabs = null;
            HashMapIterator RefkTMapEntry = theMainMap.begin();

            while (!RefkTMapEntry.equals(theMainMap.end())) { // 0
                exportTableName = (String) RefkTMapEntry.key();
                stmLongFTabs = null;
                if (theIdResolve.isDBVendorISeries()) {
                    getForeignTableInfoStmnt.setString(1, exportTableName.toUpperCase(Locale.ENGLISH));
                    rsForeignTables = getForeignTableInfoStmnt.executeQuery();
                } else if (theDBVendorName.equals("IBM_db2_OS390")) {
                    // The key table name and schema are placed inside quotes in the catalog query.
                    // The result columns are read by position below, in the order tbname, then
                    // colname.
                    String FTabS390 = "select r.tbname, f.colname " + " from sysibm.sysrels r , sysibm.sysforeignkeys f " + " where r.reftbname = '" + exportTableName + "'" + " and r.creator = '" + this.getSchema() + "'" + " and r.tbname = f.tbname " + " and r.relname = f.relname ";
                    stmLongFTabs = conn.createStatement();
                    rsForeignTables = stmLongFTabs.executeQuery(FTabS390);
                } else {
                    rsForeignTables = metaData.getExportedKeys(null, getSchema(), exportTableName);
                }

                // The null check covers a metadata call that yields no result set. Each row names
                // a table and column that refer to the current key table.
                while (rsForeignTables != null && rsForeignTables.next()) { //1
                    if (theDBVendorName.equals("IBM_db2_OS390")) {
                        fTabName = ((rsForeignTables.getString(1)).trim());
                        fColName = ((rsForeignTables.getString(2)).trim());
                    } else {
                        fTabName = ((rsForeignTables.getString("FKTABLE_NAME"))).trim();
                        fColName = ((rsForeignTables.getString("FKCOLUMN_NAME"))).trim();
                    }
                    Foreign foreign = null;

                    // Only the first Foreign registered for a referring table collects the further
                    // columns, so the secondary map holds one Foreign per table.
                    if (theSecondaryMap.count(fTabName) != 0) {
                        try {
                            Enumeration keyValues = theSecondaryMap.values(fTabName);
                            foreign = ((Foreign) keyValues.nextElement());
                            foreign.addColumn(fColName, exportTableName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                    {
                        foreign = new Foreign(fColName, exportTableName, theErrorProcessor);
                        theSecondaryMap.add(fTabName, foreign);
                    }

                    // Given the constraint relation THEN MARK THAT THIS refkT SHOULD USE
                    // CASCADE STATEMENTS because it is a cascaded update.

                    String stringTabName = fTabName.toUpperCase(Locale.ENGLISH);

                    HashMapIterator keyValuesMap = theMainMap.find(stringTabName);

                    // A cascade is marked only when the referring table is itself a key table and
                    // the referring column is that table's generated key column. Such a value is
                    // rewritten by the cascade rather than by a plain lookup.
                    if ((!keyValuesMap.equals(theMainMap.end())) && (((Primary) keyValuesMap.value()).getPrimaryColumn()).equals(fColName.toUpperCase(Locale.ENGLISH))) {
                        foreign.setCascadePrimary(fColName);
                    }
                } // end WHILE loop
                rsForeignTables.close(); // 1
                // The separate Statement exists only on DB2 for OS/390, so it is closed only
                // there.
                if (theDBVendorName.equals("IBM_db2_OS390")) stmLongFTabs.close();
                RefkTMapEntry.advance();
            } //END WHILE loop 0

            // NOW TAKING CARE OF REFKEYS TABLES WHICH CASCADES ROWS IN A
            // PRIMARY KEYS TABLE
            String theStatement2 = new StringBuffer("Select * from ").append(getSchema()).append(".").append("REFKEYS").toString();
            Statement stmtForRefkeys = null;
            stmtForRefkeys = conn.createStatement();

            ResultSet rsForRefkeys = null;
            // The whole REFKEYS step is skipped through the empty catch if the table is absent or
            // any read fails. Rows processed before a failure stay registered.
            try { //3
                rsForRefkeys = stmtForRefkeys.executeQuery(theStatement2);
                String fTabName2 = null;
                String fColName2 = null;
                String expColName = null;
                String expColNameVal = null;
                String exportTName = null;

                while (rsForRefkeys.next()) { //2r
                    fTabName2 = rsForRefkeys.getString("FKTABLE_NAME").trim().toUpperCase(Locale.ENGLISH);
                    fColName2 = rsForRefkeys.getString("FKCOLUMN_NAME").trim();
                    exportTName = rsForRefkeys.getString("TABLENAME").trim();
                    expColName = new String();
                    expColNameVal = new String();
                    // this is an optional column/value pair
                    try {
                        expColName = rsForRefkeys.getString("EXPCOLUMN_NAME").trim();
                        expColNameVal = rsForRefkeys.getString("EXPCOLUMN_VALUE").trim();
                    } catch (Exception e) {}
                    // add the fTabName2 to the Secondary map
                    Foreign foreign2 = null;

                    // Extra REFKEYS columns join the existing Foreign of the table. A failure
                    // there is logged as a warning, and the loop continues with the next row.
                    if (theSecondaryMap.count(fTabName2) != 0) {
                        try {
                            Enumeration keyValues = theSecondaryMap.values(fTabName2);
                            foreign2 = ((Foreign) keyValues.nextElement());
                            foreign2.addColumn(fColName2, exportTName, expColName, expColNameVal);
                        } catch (Exception e) {
                            new WarnMessage(getClass(), theIdentifier, "Warning", "com.ibm.wca.IdResGen.IdResGenProperties", new Object[] {
                                e.getMessage()
                            });
                        }
                    } else {
                        foreign2 = new Foreign(fColName2, exportTName, expColName, expColNameVal, theErrorProcessor);
                        theSecondaryMap.add(fTabName2, foreign2);
                    }

                    // Given the constraint relation THEN MARK THAT THIS refkT SHOULD USE
                    // CASCADE STATEMENTS because it is a cascaded update.

                    String stringTabName2 = fTabName2.toUpperCase(Locale.ENGLISH);

                    HashMapIterator keyValuesMap = theMainMap.find(stringTabName2);
                    // This uses the same cascade rule as for catalog references. It applies only
                    // when the referring column is the key column of a key table.
                    if ((!keyValuesMap.equals(theMainMap.end())) && (((Primary) keyValuesMap.value()).getPrimaryColumn()).equals(fColName2.toUpperCase(Locale.ENGLISH))) {
                        foreign2.setCascadePrimary(fColName2);
                    }
                }
                stmtForRefkeys.close();
                rsForRefkeys.close();
            } //2r
            catch( SQLException e )
            {
			}

            /*
             * Set up the lookup token of every key table, either from the property bundle or from the unique indexes
             * of the table.
             */
            HashMapIterator aIter = theMainMap.begin();

            while (!aIter.equals(theMainMap.end())) {
                String aTableName = (String) aIter.key();
                String auxStmnt = null;

                // if lookup information for this table exists in the property bundle then use it
                if (thePropertyFile != null && propertyFlag == true) {
                    // A property named after the table supplies its lookup directive. The property
                    // is used only when the bundle was loaded from a given property name.
                    try {
                        auxStmnt = rb.getString(aTableName);
                        auxStmnt = auxStmnt.trim();
                        // A directive of one character or less counts as absent, which makes the
                        // table fall back to index lookup.
                        if (auxStmnt.length() > 1) {
                            // A directive that starts with the name delimiter directly followed by
                            // the select delimiter lists no lookup columns. It is treated as
                            // absent.
                            if ((auxStmnt.charAt(0) == HandlerToken.getNameDelimeter()) && (auxStmnt.charAt(1) == HandlerToken.getSelectDelim())) {
                                auxStmnt.substring(1);
                                auxStmnt = null;
                            }
                        } else auxStmnt = null;
                    } catch (MissingResourceException mreException) {
                        // in this case do nothing
                        auxStmnt = null;
                    }
                }
                // IF NO LOOKUP DIRECTIVE WAS FOUND, FALL BACK TO THE UNIQUE INDEXES OF THE TABLE.
                if (auxStmnt == null) {
                    new InfoMessage(getClass(), theIdentifier, "GoingAutoForTable", tableKeyName, new Object[] {
                        aTableName
                    });

                    /**
                     * Here we make call to metadata and get indexinfo on the given table
                     */

                    ResultSet indexRows = null;
                    try {
                        // The arguments unique=true and approximate=true ask for unique indexes
                        // only. A failure is logged as info, indexRows stays null, and the table ends up
                        // with the no-reference warning.
                        indexRows = metaData.getIndexInfo(null, getSchema(), aTableName, true, true);
                    } catch (SQLException sqle) {
                        String myMessage = new String();
                        myMessage += sqle.getMessage();
                        myMessage += " ";
                        myMessage += "[";
                        myMessage += aTableName;
                        myMessage += "]";
                        new InfoMessage(getClass(), theIdentifier, "Error", "com.ibm.wca.IdResGen.IdResGenProperties", new Object[] {
                            myMessage
                        });
                        // continue on
                    }

                    Vector aList = null;
                    String anIndex = null;
                    HashMap aTest = new HashMap();
                    HashMapIterator aKess;
                    if (indexRows != null) {
                        while (indexRows.next()) {
                            anIndex = indexRows.getString("INDEX_NAME");
                            // Rows without an index name are skipped. Column rows are grouped per
                            // index name in the order the metadata returns them.
                            if (anIndex != null) {
                                // are we in the first iteration for an index or not !
                                if (aTest.count(anIndex) == 0) {
                                    aList = new Vector();
                                    aTest.add(anIndex, aList);
                                } else {
                                    aList = (Vector) ((aTest.find(anIndex)).value());
                                }
                                aList.addElement(indexRows.getString("COLUMN_NAME"));
                            }
                        }
                        indexRows.close();
                    }
                    // NOW PROCESS THROUGH AND
                    // REMOVE THE INDEXES THAT CONTAIN THE PRIMARY COLUMN.
                    if (aTest.size() != 0) {
                        aKess = aTest.begin();
                        Primary tempPrimary = (Primary) aIter.value();

                        while (!aKess.equals(aTest.end())) {
                            Vector bList = (Vector) aKess.value();

                            Enumeration anEnum2 = bList.elements();
                            while (anEnum2 != null && anEnum2.hasMoreElements()) {
                                String altStmnt = (String) anEnum2.nextElement();
                                // REMOVE THE KESS FROM THE ATEST IF THE PRIMARY MATCHES
                                if (tempPrimary.getPrimaryColumn().equals(altStmnt)) {
                                    String aDel = (String) aKess.key();
                                    // Removing the entry invalidates the iterator, so the scan
                                    // restarts from the beginning. anEnum2 is set to null, which
                                    // stops the inner loop and skips the advance for this pass.
                                    aTest.remove(aKess);
                                    aKess = aTest.begin(); // WHEN RESTARTING THE LOOP GET THE BEGINNING.
                                    anEnum2 = null;
                                }
                            }
                            if (anEnum2 != null) aKess.advance();
                        }
                        // IF ANY INDEX REMAINS THEN THE FIRST ONE IS USED FOR THE LOOKUP,
                        // OTHERWISE WARN THAT NO VALID KEY COLUMNS WERE FOUND.
                        if (aTest.size() != 0) {
                            aKess = aTest.begin();
                            if (!aKess.equals(aTest.end())) {
                                // The first remaining unique index in map order becomes the lookup
                                // token. Any other remaining indexes are not used.
                                setupHandlerToken(aTableName, tempPrimary, conn, (Vector) aKess.value());
                            }
                        } else {
                            new WarnMessage(getClass(), theIdentifier, "NoResolvableReference", tableKeyName, new Object[] {
                                aTableName
                            });
                        }
                    } else {
                        new WarnMessage(getClass(), theIdentifier, "NoResolvableReference", tableKeyName, new Object[] {
                            aTableName
                        });
                    }
                    aTest.clear();
                } // END OF FIND KEYS TABLE PROCESSING
                else setupHandlerToken(aTableName, (Primary) aIter.value(), conn, auxStmnt);
                aIter.advance();
            } // END WHILE LOOP A
        } catch (SQLException e)
        {
            throw e;
        } catch (Exception introE) {
		        // Any failure during setup propagates out of the constructor, so no partly built
		        // handler is returned.
		        throw introE;
        }
    }

    public ErrorProcessor getErrorProcessor() {
        return theErrorProcessor;
    }

    // Vector is unordered list of tokens to lookup the record
    // columnOrder is the order which the records lookup string is built
    private void setupHandlerToken(String tableName, Primary primary, Connection conn, String auxStmnt) throws Exception {
        int i = 0;
        int prev = 0;
        ResultSet rs = null;
        String theIdentifier = "DefaulHandler::setupHandlerToken";
        String tableKeyName = "com.ibm.wca.IdResGen.Handler.HandlerProperties";
        String selectStmnt = null;
        Vector tokens = new Vector();
        Vector columnOrder = new Vector();
        char nameDelimiter = HandlerToken.getNameDelimeter();
        char selectDelim = HandlerToken.getSelectDelim();
        int stmntLength = auxStmnt.length();
        // A directive must start with the name delimiter and be longer than one character to be
        // parsed. A lone name delimiter falls through with no select part and fails below.
        if ((auxStmnt.charAt(i) == nameDelimiter) && (stmntLength > 1)) {
            char prevDelimChar = nameDelimiter;
            i++;
            prev = i;
            // Do a quick process of the allowable delimiters
            while (i < stmntLength) {
                char currentDelimChar = auxStmnt.charAt(i);
                if ((currentDelimChar == nameDelimiter) || (currentDelimChar == selectDelim)) {
                    String aPart = (auxStmnt.substring(prev, i)).toUpperCase(Locale.ENGLISH);
                    prevDelimChar = currentDelimChar;
                    tokens.addElement(aPart);
                    i++;
                    prev = i;
                    // Everything after the first select delimiter is the column list, so parsing
                    // of tokens ends there.
                    if (prevDelimChar == selectDelim) {
                        selectStmnt = (auxStmnt.substring(prev)).trim();
                        i = stmntLength;
                        prev = i;
                    }
                } else i++;
            }
            // Text after the last name delimiter becomes a final token. That only happens when no
            // select delimiter was found, which leads to the select error below.
            if (prev != i) tokens.addElement(auxStmnt.substring(prev));
        } else {
            if (auxStmnt.charAt(i) == nameDelimiter) {} else {
                new ErrorMessage(getClass(), theIdentifier, "IllFormedKeyFile", tableKeyName, new Object[] {
                    auxStmnt
                });
                throw new Exception("Invalid key lookup directive");
            }
        }
        // PROCESS THE SELECT
        if (selectStmnt != null) {
            int offset = selectStmnt.indexOf(' ');
            prev = 0;
            if (offset != -1) {
                // Each space ends one column name. Two spaces in a row add an empty name, which
                // the metadata lookup then skips.
                while (offset != -1) {
                    String colName = selectStmnt.substring(prev, offset);
                    columnOrder.addElement(colName);
                    prev = ++offset;
                    offset = selectStmnt.indexOf(' ', prev);
                }
                if (prev != selectStmnt.length()) columnOrder.addElement(selectStmnt.substring(prev));
            } else {
                // THIS IS THE CASE WHERE THERE IS ONLY ONE NAME DEFINED
                columnOrder.addElement(selectStmnt.substring(prev));
            }
            setupHandlerToken(tableName, primary, conn, tokens, columnOrder);
        } else {
            // ERROR LOG THE MISSING SELECT DELIMITER
            new ErrorMessage(getClass(), theIdentifier, "IllFormedKeyFile", tableKeyName, new Object[] {
                auxStmnt
            });
            // A directive without a select part is rejected. The exception aborts initialization.
            throw new Exception("Invalid select directive");
        }
    }

    // Vector is unordered list of tokens to lookup the record
    // columnOrder is the order which the records lookup string is built
    private void setupHandlerToken(String tableName, Primary primary, Connection conn, Vector tokens) throws Exception {
        Vector columnOrder = new Vector();
        Enumeration enumTokens = tokens.elements();
        while (enumTokens.hasMoreElements())
            columnOrder.addElement((String) enumTokens.nextElement());
        // Both vectors hold the same names in the same order, so the argument order of tokens and
        // column order has no effect here.
        setupHandlerToken(tableName, primary, conn, columnOrder, tokens);
    }

    // Vector is unordered list of tokens to lookup the record
    // columnOrder is the order which the records lookup string is built
    private void setupHandlerToken(String tableName, Primary primary, Connection conn, Vector tokens, Vector columnOrder) throws Exception {
        Vector columnDescriptors = new Vector();
        DatabaseMetaData dbmd = null;
        dbmd = conn.getMetaData();
        Enumeration enumColumnOrder = columnOrder.elements();
        ResultSet rsCols = null;
        while (enumColumnOrder.hasMoreElements()) {
            String columnName = (String) enumColumnOrder.nextElement();
            // Columns unknown to the metadata are dropped silently. The descriptor list can
            // therefore be shorter than the token list.
            rsCols = dbmd.getColumns(null, getSchema(), tableName, columnName);
            if (rsCols != null && rsCols.next()) {
                ColumnDescriptor td = new ColumnDescriptor(new Integer(rsCols.getInt("ORDINAL_POSITION")), rsCols.getString("COLUMN_NAME"), rsCols.getShort("DATA_TYPE"), rsCols.getString("IS_NULLABLE"), rsCols.getInt("COLUMN_SIZE"));
                columnDescriptors.addElement(td);
            }
            if (rsCols != null) rsCols.close();
        }
        // Each lookup token gets its own uniquely numbered hash map name
        StringBuffer valueBuf = new StringBuffer(HASHMAPNAME);
        // Each lookup token gets a distinct map name: HASHMAP0, then HASHMAP1, and so on across
        // all tables of this handler.
        valueBuf.append(uniqueNumber++);
        primary.addLookupToken(new HandlerToken(theIdResolve, (new StringBuffer()).append(getSchema()).append(".").append(tableName).toString(), primary.getPrimaryColumn(), tokens, columnDescriptors, valueBuf.toString(), primary.getConnection(), theHashmapType, theHashmapSize));
    }

    private void setupColumnIds() throws Exception {
        Connection conn = getConnection();

        DatabaseMetaData metaData = conn.getMetaData();
        // IDENTIFY WHETHER THE COLUMN NAMES OF THE KEYS TABLE ARE THE OLD OR THE NEW ONES
        ResultSet rsCols = metaData.getColumns(null, getSchema(), "KEYS", null);

        // Only the first column is needed to tell the layout.
        if (rsCols.next()) {
            String sColName = rsCols.getString("COLUMN_NAME");

            // The layout is decided from the first column name alone. A name such as KEYTABLE
            // starts with "KEY" but not "KEYS", so it selects the old layout. Any other name, such
            // as TABLENAME, selects the new layout, and in the new layout every primary is treated
            // as large.
            if (sColName.startsWith("KEY") && !sColName.startsWith("KEYS")) {
                theTableName = "KEYTABLE";
                theColumnName = "KEYCOLUMN";
                theCountName = "KEYMAXID";

                theAllPrimeLargeFlag = false;
            } else {
                theTableName = "TABLENAME";
                theColumnName = "COLUMNNAME";
                theCountName = "COUNTER";

                theAllPrimeLargeFlag = true;
            }
        }

        // If the KEYS table reports no columns, the three column-name fields keep their previous
        // values. Every later read of KEYS depends on them.
        rsCols.close();
    }

    // this method sets up the schema that will be used for the default handler.
    // If no schema name is configured, the schema is looked up depending on the
    // database vendor. if the schema can not be found the schema is not set.
    public void setSchema(String theDatabaseName, Connection conn, String TABLE_NAME) {
        Statement stmt = null;
        // A configured schema name always wins. Only a null or empty name triggers a
        // vendor-specific lookup.
        String schema = theIdResolve.getSchemaName();
        if (schema == null || (schema != null && schema.length() == 0)) {
            if (conn != null) {
                try {
                    ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.wca.IdResGen.IdResGenIdProperties");
                    stmt = conn.createStatement();
                    String stringSchemaQuery = null;
                    String dbVendorOS400 = bundle.getString("dbVendorOS400");
                    String ibmVendorIBM = bundle.getString("dbVendorIBM");
                    String ibmVendorORACLE = bundle.getString("dbVendorORACLE");
                    String ibmSchemaQuery = bundle.getString("ibmSchemaQuery");
                    String ibm390SchemaQuery = bundle.getString("ibm390SchemaQuery");
                    // DBMS-dependent way to get tableowner(schema) for Oracle-only.
                    String oracleSchemaQuery = bundle.getString("oracleSchemaQuery");
                    // On OS/400 the schema is the login user name.
                    if (theDBVendorName.equalsIgnoreCase(dbVendorOS400))
                    schema = theUserName.trim();
                    else if (theDBVendorName.equals("IBM_db2_OS390")) {
                        // The vendor query is completed with the quoted table name, here KEYS. The
                        // first column of the last row returned is taken as the schema.
                        stringSchemaQuery = ibm390SchemaQuery + QUOTE;
                        stringSchemaQuery += TABLE_NAME;
                        stringSchemaQuery = stringSchemaQuery + QUOTE;
                    } else if (theDBVendorName.equalsIgnoreCase(ibmVendorIBM)) {
                        stringSchemaQuery = ibmSchemaQuery + QUOTE;
                        stringSchemaQuery += TABLE_NAME;
                        stringSchemaQuery = stringSchemaQuery + QUOTE;
                    } else if (theDBVendorName.equalsIgnoreCase(ibmVendorORACLE)) {
                        stringSchemaQuery = oracleSchemaQuery + QUOTE;
                        stringSchemaQuery += TABLE_NAME;
                        stringSchemaQuery = stringSchemaQuery + QUOTE;
                    } else theSchema = schema;

                    if (stringSchemaQuery != null) {
                        ResultSet rs = stmt.executeQuery(stringSchemaQuery);
                        while (rs.next()) {
                            schema = rs.getString(1);
                            String tableName = rs.getString(2);
                            schema = schema.trim();
                        }
                        rs.close();
                        stmt.close();
                    }
                } catch (SQLException s) {
                    s.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (schema != null) {
            // The schema is stored trimmed and upper-cased.
            theSchema = schema.trim();
            theSchema = theSchema.toUpperCase(Locale.ENGLISH);
        }
    }

    public String getSchema() {
        return theSchema;
    }

    public HashMap getMainMap() {
        return theMainMap;
    }

    /**
     * Clears the lookup tables of every primary. The maps of primaries themselves are kept.
     */
    public void clearMaps() {
        if (theMainMap != null) {
            HashMapIterator mainIterator = theMainMap.begin();
            HashMapIterator mainEndIterator = theMainMap.end();
            while (!mainIterator.equals(mainEndIterator)) {
                String tableName = (String) mainIterator.key();
                Primary primary = (Primary) mainIterator.value();
                HandlerToken handlerToken = primary.getLookupToken();
                // Primaries without a lookup token are skipped.
                if (handlerToken != null) handlerToken.clearTables();
                mainIterator.advance();
            }
        }
    }
}
