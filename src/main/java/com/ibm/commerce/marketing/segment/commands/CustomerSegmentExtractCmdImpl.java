package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.content.commands.FileUploadCmdHelper;
import com.ibm.commerce.content.exception.ContentApplicationException;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceBean;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;
import com.ibm.commerce.marketing.segment.util.CustomerSegmentUtils;
import com.ibm.commerce.membergroup.commands.ListUsersInStoreMemberGroupCmd;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.wc.appmanagement.exception.WCAppManagementException;
import com.ibm.commerce.wc.version.CommerceEARVersionInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.naming.NamingException;
import javax.persistence.NoResultException;

/*******************************************************************************************************************************************
 * This command extracts customer emails and optionally other customer data, based on a dynamic customer segment. It is the extract part
 * of the Dynamic Customer Segment Export process.
 * <p/>
 * <ul>
 * <li>
 * The extract optionally includes LOGONID, customer names, plus additional columns from the ADDRESS and USERDEMO tables and from an
 * optional custom table.</li>
 * <li>
 * The result is written to a CSV file, optionally compressed, split into parts if too large and stored in the UPLOADFILE table.</li>
 * </ul>
 * <p/>
 * Customer segment key info is retrieved from the request parameters inside the command implementation.
 * <p/>
 * Input parameters:
 * <p/>
 * <ul>
 * <li>
 * onStagingServer - indicate whether this command is executed on the staging/authoring server or production server. Default value is 1</li>
 * </ul>
 *********************************************************************************************************************************************/
public class CustomerSegmentExtractCmdImpl extends TaskCommandImpl implements CustomerSegmentExtractCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    public static final String CLASSNAME = CustomerSegmentExtractCmdImpl.class.getName();

    // A version constant logged once in trace level.
    private static final String VERSION = "V7FEP8_20140911"; //$NON-NLS-1$
    // Indicate whether VERSION has been logged.
    private static boolean iVersionLogged = false;

    /* The Logger instance to use. */
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSegmentExtractCmdImpl.class);

    // Used for chunking into files
    private static final int MAX_BLOB_SIZE = 300000000;
    /**
     * This is the chunk size for copying during split and compression.
     */
    private static final int BUFFER_SIZE = 1000;

    /**
     * null means not read yet. It is filled lazily from CustomerSegmentUtils.
     */
    private Boolean iCompressFlag = null;

    /**
     * -1 means not read yet. 0 is a real fetch size.
     */
    private int iFetchSize = -1;
    private Boolean iExtractUseProductionConnectionInDeveloperEnv = null;

    private static String iHostForCustomerSegmentExportScheduledJob = null;

    private boolean iStatus = true;
    private Long iMbrGrpId = null;
    private Long iUploadFileId = null;

    private String iFileName = null;

    /**
     * This counts written data rows and is stored in FILESIZE at the end.
     */
    private long iNumOfRecords = 0;

    /**
     * User defined export file name
     */
    private String iExportName = null;

    private String iCustomerSegementCustomersInfoQuery = null;

    /**
     * Output file by default includes only email. When iIncludeLogonId is set to true, output file includes email and logonid.
     */
    private boolean iIncludeLogonId = false;

    /**
     * Indicate whether this command is executed on the staging/authoring server or production server
     */
    private boolean iOnStagingServer = true;

    /**
     * Indicate whether the customer segment export file should include emails opt out customers.
     * 
     */
    private boolean iIncludeEmailsOptOutCustomers = false;

    /**
     * Indicate whether the customer segment export file should include customers full names. 1: yes, 0: no
     */
    private int iIncludeCustomerNames = -1;

    /**
     * User defined or default SQL select
     */
    private String iSQLSelect = null;

    /**
     * Default SQL select is not customized. This is used when another table and additional columns are added into default SQL select
     */
    private boolean iSQLSelectIsNotCustom = true;

    /**
     * User defined or default SQL order by
     */
    private String iSQLOrderBy = null;

    // Table names and aliases for distinguishing the tables
    private static final String TABLE_ADDRESS = "ADDRESS T1";
    private static final String TABLE_ADDRESS_TABLE_NUMBER = "T1";
    private static final String TABLE_USERREG = "USERREG T2";
    private static final String TABLE_EMLUSRRECV = "EMLUSRRECV T3";
    private static final String TABLE_USERDEMO = "USERDEMO T4";
    private static final String TABLE_USERDEMO_TABLE_NUMBER = "T4";
    private static final String TABLE_CUSTOM_TABLE_NUMBER = "T5";

    /**
     * DISTINCT applies to the lower-cased email, and the alias is what
     * ORDER_BY_DISTINCT_LOWER_EMAIL1 sorts on.
     */
    private static final String COLUMN_OUTPUT_DISTINCT_LOWER_EMAIL1 = "DISTINCT(LOWER(" + TABLE_ADDRESS_TABLE_NUMBER + ".EMAIL1)) AS DISTINCT_LOWER_EMAIL1";
    private static final String COLUMN_OUTPUT_LOWER_EMAIL1 = "LOWER(" + TABLE_ADDRESS_TABLE_NUMBER + ".EMAIL1) AS LOWER_EMAIL1";
    private static final String COLUMN_OUTPUT_LOGONID = "T2.LOGONID";
    private static final String COLUMN_OUTPUT_PERSONTITLE_FIRSTNAME_LASTNAME = TABLE_ADDRESS_TABLE_NUMBER +
            ".PERSONTITLE, " + TABLE_ADDRESS_TABLE_NUMBER + ".FIRSTNAME, " + TABLE_ADDRESS_TABLE_NUMBER + ".LASTNAME";

    // Table where conditions
    private static final String WHERE_ADDRESS_EQUAL_USERREG = TABLE_ADDRESS_TABLE_NUMBER + ".MEMBER_ID=T2.USERS_ID ";
    /**
     * Only customers with RECEIVEEML=1 pass. This is used when opt-out customers are excluded.
     */
    private static final String WHERE_ADDRESS_EQUAL_EMLUSRRECV_WITH_RECEIVEEML_ONLY = TABLE_ADDRESS_TABLE_NUMBER + ".MEMBER_ID=T3.USERS_ID AND T3.RECEIVEEML=1 ";
    private static final String WHERE_ADDRESS_PERMANENT_SELFADDRESS = TABLE_ADDRESS_TABLE_NUMBER + ".STATUS='P' AND " + TABLE_ADDRESS_TABLE_NUMBER + ".SELFADDRESS=1 ";

    // Additional table where conditions
    private static final String WHERE_ADDRESS_EQUAL_USERDEMO = TABLE_ADDRESS_TABLE_NUMBER + ".MEMBER_ID=" + TABLE_USERDEMO_TABLE_NUMBER + ".USERS_ID ";

    private static final String WHERE_ADDRESS_EQUAL_CUSTOM_PREFIX = TABLE_ADDRESS_TABLE_NUMBER + ".MEMBER_ID=" + TABLE_CUSTOM_TABLE_NUMBER + ".";
    /**
     * <QUERY> is a placeholder in the wrapper for the member group query.
     */
    private static final String WHERE_ADDRESS_MEMBER_ID_IN_QUERY = TABLE_ADDRESS_TABLE_NUMBER + ".MEMBER_ID IN (<QUERY>) ";

    // Tailer part of SQL, i.e. ORDER BY clause
    private static final String ORDER_BY_DISTINCT_LOWER_EMAIL1 = " ORDER BY DISTINCT_LOWER_EMAIL1 ASC"; //$NON-NLS-1$
    /**
     * LOGONID second in the sort keeps equal email and LOGONID pairs adjacent for the duplicate
     * check.
     */
    private static final String ORDER_BY_LOWER_EMAIL1_AND_LOGONID = " ORDER BY LOWER_EMAIL1 ASC, LOGONID ASC"; //$NON-NLS-1$
    private static final String ORDER_BY_LOWER_EMAIL1_AND_PERSONTITLE_AND_FIRSTNAME_AND_LASTNAME = " ORDER BY LOWER_EMAIL1 ASC, PERSONTITLE ASC, FIRSTNAME ASC, LASTNAME ASC"; //$NON-NLS-1$

    private static final String UPDATE_UPLOADFILE_QRY1 = "UPDATE UPLOADFILE SET UPLOADTIME=?, FILEPATH=?, FILESIZE=?, FILENAME=? WHERE UPLOADFILE_ID=?";
    /**
     * INSERT ... SELECT copies MEMBER_ID, STORE_ID, OBJECTID, PROPERTIES, UPLOADTIME, FILENAME and
     * FILESIZE from the original row. The new key, the part upload type and the part sequence are
     * spliced in as literals.
     */
    private static final String INSERT_INTO_UPLOADFILE_QRY_PART1 = "INSERT INTO UPLOADFILE (UPLOADFILE_ID, MEMBER_ID, STORE_ID, OBJECTID, UPLOADTYPE, PROPERTIES, UPLOADTIME, FILENAME, FILEPATH, FILESIZE) SELECT ";
    private static final String INSERT_INTO_UPLOADFILE_QRY_PART2 = ", MEMBER_ID, STORE_ID, OBJECTID, '";
    private static final String INSERT_INTO_UPLOADFILE_QRY_PART3 = "', PROPERTIES, UPLOADTIME, FILENAME, '";
    private static final String INSERT_INTO_UPLOADFILE_QRY_PART4 = "', FILESIZE FROM UPLOADFILE WHERE UPLOADFILE_ID=?";
    /**
     * This writes the blob and its byte size for one record.
     */
    private static final String UPDATE_UPLOADFILE_QYR2 = "UPDATE UPLOADFILE SET FILECONTENT=?, FILESIZE=? WHERE UPLOADFILE_ID=?";
    /**
     * FILESIZE here receives the row count, not a byte size.
     */
    private static final String UPDATE_FILENAME_FILESIZE_QRY = "UPDATE UPLOADFILE SET FILENAME=?, FILESIZE=? WHERE UPLOADFILE_ID=?";

    private static final String UPLOAD_FILE_TABLE = "uploadfile";

    /**
     * User defined file header
     */
    private String iFileHeader = null;

    /**
     * Indicate whether the customer segment export file should include header. When this parameter is not provided, the header is
     * written only if more than 1 column is exported.
     * 
     */
    private Boolean iIncludeFileHeader = null;

    /**
     * Additional ADDRESS columns schema name with comma as delimiter for CSV file import purpose
     */
    private String iAdditionalADDRESScolumns = null;

    /**
     * Additional ADDRESS columns
     */
    private String iAdditionalADDRESScolumnsWithTablePrefix = null;

    /**
     * Additional USERDEMO columns schema name with comma as delimiter for CSV file import purpose
     */
    private String iAdditionalUSERDEMOcolumns = null;

    /**
     * Additional columns
     */
    private String iAdditionalUSERDEMOcolumnsWithTablePrefix = null;

    /**
     * Last Additional table
     */
    private String iAdditionalCustomTable = null;

    /**
     * Additional columns schema name with comma as delimiter for CSV file import purpose
     */
    private String iAdditionalCustomTableColumns = null;

    /**
     * Additional columns
     */
    private String iAdditionalCustomTableColumnsWithTablePrefix = null;

    /**
     * Additional table relation to ADDRESS
     */
    private String iAdditionalCustomTableWhereConditionWithAddressMemberId = null;

    /*
     * variable to hold local copy of string builder
     */
    private StringBuilder iSB = null;

    /**
     * This method will initialize the command parameters.
     * 
     * @throws ECException
     *             If getting the command parameters fails.
     */
    private void initialize() throws ECException {
        final String METHODNAME = "initialize()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        CommandContext cContext = this.getCommandContext();
        TypedProperty tp = cContext.getRequestProperties();

        // Only 0 selects production mode. A missing value or any other number means staging.
        int onStagingServer = tp.getIntValue("onStagingServer", 1); //$NON-NLS-1$
        if (onStagingServer == 0) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "onStagingServer is set to false"); //$NON-NLS-1$
            }
            iOnStagingServer = false;
        } else {
            // Including, but not just, the case where onStagingServer is set to 1.
            iOnStagingServer = true;
        }

        String mbrGrpId = tp.getString("uniqueId"); //$NON-NLS-1$
        // new Long throws NumberFormatException for a missing or non-numeric value. The same
        // applies to uploadFileId below.
        this.iMbrGrpId = new Long(mbrGrpId);

        String uploadFileId = tp.getString("uploadFileId"); //$NON-NLS-1$
        this.iUploadFileId = new Long(uploadFileId);

        this.iFileName = tp.getString("fileName"); //$NON-NLS-1$

        try {
            // If decoding fails, the raw parameter value is kept. "UTF8" is a Java alias of UTF-8.
            this.iFileName = URLDecoder.decode(this.iFileName, "UTF8");
        } catch (UnsupportedEncodingException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Exception caught: " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$
            }
        }

        // The file name is created inside the upload directory, so it must not contain a directory part.
        if (!isPlainFileName(this.iFileName)) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("File name not valid: ", this.iFileName)); //$NON-NLS-1$
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { this.iFileName });
        }

        this.iExportName = tp.getString("exportName"); //$NON-NLS-1$

        try {
            this.iExportName = URLDecoder.decode(this.iExportName, "UTF8");
        } catch (UnsupportedEncodingException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Exception caught: " + ExceptionHandler.convertStackTraceToString(e)); //$NON-NLS-1$
            }
        }

        /**
         * User defined file header
         */
        String fileHeader = tp.getString("customerSegmentExportFileHeader", null); //$NON-NLS-1$
        // A blank or whitespace-only header is ignored, and the default header is used instead.
        if (fileHeader != null && fileHeader.trim().length() > 0) {
            setFileHeader(fileHeader);
        }
        /**
         * Indicate whether the customer segment export file should include header.
         */
        String includeFileHeader = tp.getString("customerSegmentExportIncludeFileHeader", null); //$NON-NLS-1$
        // Values other than "1" and "0" leave the setting null, which means automatic: a header
        // only for more than one column.
        if (includeFileHeader != null) {
            if (includeFileHeader.equals("1")) {
                setIncludeFileHeader(true);
            } else if (includeFileHeader.equals("0")) {
                setIncludeFileHeader(false);
            }
        }

        int includeLogonId = tp.getIntValue("customerSegmentExportIncludeLogonId"); //$NON-NLS-1$
        if (includeLogonId == 0) {
            this.iIncludeLogonId = false;
        } else if (includeLogonId == 1) {
            this.iIncludeLogonId = true;
        } else if (includeLogonId < 0 || includeLogonId > 1) {
            // invalid input
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Customer segement export file include login ID setting not valid. Input value: ", //$NON-NLS-1$
                        (new Integer(includeLogonId)).toString(), ". Resetting to 0 = not including logon ID.")); //$NON-NLS-1$
            }
            includeLogonId = 0;
            this.iIncludeLogonId = false;
        }

        /**
         * Indicate whether the customer segment export file should include emails opt out customers.
         */
        int includeEmailsOptOutCustomers = tp.getIntValue("customerSegmentExportIncludeEmailsOptOutCustomers"); //$NON-NLS-1$
        if (includeEmailsOptOutCustomers == 0) {
            this.iIncludeEmailsOptOutCustomers = false;
        } else if (includeEmailsOptOutCustomers == 1) {
            this.iIncludeEmailsOptOutCustomers = true;
        } else if (includeEmailsOptOutCustomers < 0 || includeEmailsOptOutCustomers > 1) {
            // invalid input
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Customer segement export file include emails opt out customers setting not valid. Input value: ", //$NON-NLS-1$
                        (new Integer(includeEmailsOptOutCustomers)).toString(), ". Resetting to 0 = not including emails opt out customers.")); //$NON-NLS-1$
            }
            includeEmailsOptOutCustomers = 0;
            this.iIncludeEmailsOptOutCustomers = false;
        }

        /**
         * Indicate whether the customer segment export file should include customers full names. 1: yes, 0: no (used for invalid input)
         */
        this.iIncludeCustomerNames = tp.getIntValue("customerSegmentExportIncludeCustomerNames"); //$NON-NLS-1$
        // Only 0 and 1 survive, so the SQL branches below always find a matching case.
        if (this.iIncludeCustomerNames < 0 || this.iIncludeCustomerNames > 1) {
            // invalid input
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Customer segement export file include customers secondary emails setting not valid. Input value: ", //$NON-NLS-1$
                        (new Integer(this.iIncludeCustomerNames)).toString(), ". Resetting to 0 = not including customers names.")); //$NON-NLS-1$
            }
            this.iIncludeCustomerNames = new Integer(0);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, buildString("uniqueId", "=", new Long(this.iMbrGrpId).toString(), "uploadFileId", "=", //$NON-NLS-1$
                    new Long(this.iUploadFileId).toString(), "fileName", "=", this.iFileName, "exportName", "=", this.iExportName, //$NON-NLS-1$
                    "customerSegmentExportIncludeLogonId", "=", (new Boolean(this.iIncludeLogonId)).toString(), "customerSegmentExportIncludeEmailsOptOutCustomers", "=", //$NON-NLS-1$
                    (new Boolean(this.iIncludeEmailsOptOutCustomers)).toString(), "customerSegmentExportIncludeCustomerNames", "=", (new Integer(this.iIncludeCustomerNames)).toString())); //$NON-NLS-1$
        }
    }

    /**
     * Performs the command.
     * 
     * @throws ECException
     * 
     * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
     */
    @Override
    public void performExecute() throws ECException {
        logVersionInfo();
        final String METHODNAME = "performExecute()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Read the request parameters
        initialize();

        // Request parameters are read before the superclass runs.
        super.performExecute();

        /**
         * Additional ADDRESS and USERDEMO columns, custom table and columns are read from the customer segment export configuration.
         */
        includeAdditionalTablesAndColumnsFromConfig();

        this.extractCustomerSegmentCustomersInfo();

        // Settings are reset so a reused instance does not carry this run's options.
        close();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns the status. True if the command completed successfully.
     * 
     * @return boolean True if the command completed successfully.
     * 
     * @see com.ibm.commerce.command.TaskCommandImpl#getStatus()
     */
    @Override
    public boolean getStatus() {
        return this.iStatus;
    }

    /**
     * This method returns a customer segment SQL.
     * 
     * @return String The dynamic list SQL.
     * @throws ECException
     *             In case of failure
     */
    protected String getCustomerSegmentCustomersInfoExtractSQL() throws ECException {
        // The query is built only once and then reused.
        if (null == iCustomerSegementCustomersInfoQuery) {
            final String METHODNAME = "getCustomerSegmentCustomersInfoExtractSQL()";
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }
            boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

            // Get the store ID from the command context.
            CommandContext cContext = this.getCommandContext();
            Integer storeId = cContext.getStoreId();

            // This must run before getSQLSelect and getSQLOrderBy so that both come from the same
            // settings and the same additional columns.
            constructSQLWrapperPrefixAndPostfixAndFileHeader(this.iIncludeLogonId, this.iIncludeEmailsOptOutCustomers, this.iIncludeCustomerNames);

            // Get the member group access bean for the customer segment
            MemberGroupAccessBean customerSegment = null;

            try {
                // A missing member group surfaces as NoResultException and is reported as a finder
                // error carrying the group id.
                MemberGroupAccessBean abMemberGroup = JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
                abMemberGroup.setInitKey_memberId(this.iMbrGrpId.toString());
                abMemberGroup.instantiateEntity();
                customerSegment = abMemberGroup;
            } catch (NoResultException | javax.ejb.FinderException eF) {
                if (traceEnabled) {
                    LOGGER.log(Level.SEVERE, "FinderException: " + eF.getMessage()); //$NON-NLS-1$
                }
                eF.printStackTrace();
                throw new ECApplicationException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME, new Object[] { this.iMbrGrpId });
            } catch (java.rmi.RemoteException | javax.ejb.CreateException | javax.naming.NamingException e) {
                throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
            }

            // Get the SQL associated with this customer segment.
            ListUsersInStoreMemberGroupCmd listUsersInStoreMemberGroupCmd = (ListUsersInStoreMemberGroupCmd) CommandFactory
                    .createCommand("com.ibm.commerce.membergroup.commands.ListUsersInStoreMemberGroupCmd", storeId); //$NON-NLS-1$
            listUsersInStoreMemberGroupCmd.setCommandContext(commandContext);
            listUsersInStoreMemberGroupCmd.setMemberGroupAccessBean(customerSegment);
            // In query-only mode the command only provides the SQL. Running it here stays with the
            // production connection of this command.
            listUsersInStoreMemberGroupCmd.setQueryOnly(true);
            // The wrapper ends with the "MEMBER_ID IN (<QUERY>)" condition, which limits the rows
            // to the members of the segment.
            listUsersInStoreMemberGroupCmd.setQueryWrapper(getSQLSelect(this.iIncludeLogonId, this.iIncludeEmailsOptOutCustomers, this.iIncludeCustomerNames));

            // Execute the command.
            listUsersInStoreMemberGroupCmd.execute();
            // The returned query is the wrapper with the member group query applied. It is cached,
            // so the ORDER BY below is added only once per instance.
            this.iCustomerSegementCustomersInfoQuery = listUsersInStoreMemberGroupCmd.getQuery();

            // Add the ORDER BY part, as listUsersInStoreMemberGroupCmd.getQuery() only provides the main SQL.

            /* Get the position of the last closing bracket and insert the ORDER BY right after it */
            int lastPosOfCloseBracket = this.iCustomerSegementCustomersInfoQuery.lastIndexOf(")");

            // The ORDER BY is placed right after the last closing bracket. "...IN (...)" becomes
            // "...IN (...) ORDER BY ...", and any text after that bracket is kept after the ORDER
            // BY. The ORDER BY constants start with a space.
            if (this.iCustomerSegementCustomersInfoQuery.length() == (lastPosOfCloseBracket + 1)) {
                this.iCustomerSegementCustomersInfoQuery = buildString(this.iCustomerSegementCustomersInfoQuery, " ", getSQLOrderBy(this.iIncludeLogonId, this.iIncludeEmailsOptOutCustomers, this.iIncludeCustomerNames));
            } else {
                String prefix = this.iCustomerSegementCustomersInfoQuery.substring(0, lastPosOfCloseBracket + 1);
                String postfix = this.iCustomerSegementCustomersInfoQuery.substring(lastPosOfCloseBracket + 1);
                this.iCustomerSegementCustomersInfoQuery = buildString(prefix, getSQLOrderBy(this.iIncludeLogonId, this.iIncludeEmailsOptOutCustomers, this.iIncludeCustomerNames), postfix);
            }
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME, buildString("Query=", this.iCustomerSegementCustomersInfoQuery)); //$NON-NLS-1$
            }
        }
        return this.iCustomerSegementCustomersInfoQuery;
    }

    /**
     * Any positive count appends a newline. Zero or less returns the text unchanged.
     */
    protected String buildLine(String code, int count) throws SQLException {
        String line = null;
        if (count > 0) {
            line = initSB().append(code).append('\n').toString();
        } else {
            line = code;
        }
        return line;
    }

    /**
     * This method extracts customer segment customers information and writes them to the CSV file.
     * 
     * @throws ECException
     *             If an error occurs.
     */
    protected void extractCustomerSegmentCustomersInfo() throws ECException {
        final String METHODNAME = "extractCustomerSegmentCustomersInfo()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        BufferedOutputStream os = null;
        PreparedStatement customerSegementCustomersInfoPS = null;
        ResultSet rsCustomerSegmentCustomersInfo = null;
        File output = null;
        File parentDir = null;

        Connection productionConnection = null;
        try {
            productionConnection = this.getProductionConnection();

            // Get the SQL string for extracting customer segment customers information.
            customerSegementCustomersInfoPS = productionConnection.prepareStatement(this.getCustomerSegmentCustomersInfoExtractSQL());
            customerSegementCustomersInfoPS.setFetchSize(this.getFetchSize());

            rsCustomerSegmentCustomersInfo = customerSegementCustomersInfoPS.executeQuery();

            // Extract all customers for a customer segment including registered and guest users
            if (rsCustomerSegmentCustomersInfo != null) {
                String csvFileName = iFileName;
                // Set the filename to be the csv file if it is zip file
                if (iFileName.endsWith(".zip")) {
                    // need to change the File extension for uncompress file that will be input to zip file
                    csvFileName = iFileName.replace(".zip", ".csv");
                } // else extract file name is the same as export file name

                output = FileUploadCmdHelper.getOutputFile(iUploadFileId, csvFileName);
                parentDir = output.getParentFile();

                // Set the OutputStream to be a buffer on the upload file
                os = new BufferedOutputStream(new FileOutputStream(output));

                String line = null;
                int count = 0;
                int numOfColumn = 0;

                if (rsCustomerSegmentCustomersInfo != null) {
                    // Get the number of columns in the resultset
                    numOfColumn = rsCustomerSegmentCustomersInfo.getMetaData().getColumnCount();

                }

                // Build the header row
                iFileHeader = this.getFileHeader(this.iIncludeLogonId, this.iIncludeEmailsOptOutCustomers, this.iIncludeCustomerNames);
                iFileHeader = initSB().append(iFileHeader).append('\n').toString(); //$NON-NLS-1$

                // This strips the alias, giving "LOGONID", which is the result set label used for
                // the duplicate check.
                final String COLUMN_LOGONID = COLUMN_OUTPUT_LOGONID.substring(COLUMN_OUTPUT_LOGONID.indexOf(".") + 1);

                String prevLogonId = null;
                String prevEmail = null;
                boolean writeThisLine = true;
                boolean isFirstLine = true;

                while (rsCustomerSegmentCustomersInfo != null && rsCustomerSegmentCustomersInfo.next()) {
                    // Assuming that all line is a valid line.
                    writeThisLine = true;

                    /**
                     * Indicate whether the customer segment export file should include header.
                     */
                    if (isFirstLine & (this.iIncludeFileHeader == null && numOfColumn > 1 || this.iIncludeFileHeader != null && this.iIncludeFileHeader.booleanValue())) {
                        os.write(iFileHeader.getBytes("UTF-8")); //$NON-NLS-1$
                    }

                    /**
                     * Export one row for each LOGONID
                     * 
                     * Compare EMAIL and LOGONID with the previous row to skip writing the same EMAIL and LOGONID again.
                     */
                    // The first column is used as EMAIL.
                    if (numOfColumn > 1 && this.iIncludeLogonId && this.iSQLSelectIsNotCustom) {
                        if (isFirstLine) {
                            prevLogonId = rsCustomerSegmentCustomersInfo.getString(COLUMN_LOGONID);
                            prevEmail = rsCustomerSegmentCustomersInfo.getString(1);
                        } else {

                            if (prevLogonId != null && rsCustomerSegmentCustomersInfo.getString(COLUMN_LOGONID) != null && prevLogonId.equals(rsCustomerSegmentCustomersInfo.getString(COLUMN_LOGONID)) && prevEmail != null && rsCustomerSegmentCustomersInfo.getString(1) != null && prevEmail.equals(rsCustomerSegmentCustomersInfo.getString(1))) {
                                writeThisLine = false;
                            }
                            prevLogonId = rsCustomerSegmentCustomersInfo.getString(COLUMN_LOGONID);
                            prevEmail = rsCustomerSegmentCustomersInfo.getString(1);
                        }
                    }

                    if (writeThisLine) {
                        // build returned SQL results
                        iSB = initSB();
                        for (int i = 1; i <= numOfColumn; i++) {

                            // Null columns are written as empty values.
                            if (rsCustomerSegmentCustomersInfo.getString(i) != null) {
                                iSB.append(rsCustomerSegmentCustomersInfo.getString(i));
                            } else {
                                iSB.append("");
                            }

                            if (i < numOfColumn) {
                                iSB.append(",");
                            }
                        }
                        line = iSB.toString();

                        // The count is incremented before buildLine, so it is always positive
                        // there and every row gets a trailing newline. It counts written rows
                        // only, so skipped duplicates and the header are excluded.
                        count++;
                        line = buildLine(line, count);
                        if (line == null) {
                            break;
                        }
                        // Write the line to the CSV file
                        if (!line.isEmpty()) {
                            os.write(line.getBytes("UTF-8")); //$NON-NLS-1$
                        }
                        if (isFirstLine) {
                            isFirstLine = false;
                        }
                    }
                }
                // This total is later stored in FILESIZE by updateFileNameAndNumOfRecords.
                iNumOfRecords = iNumOfRecords + count;
            }
        }

        catch (IOException eIO) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Error message: ", eIO.getMessage())); //$NON-NLS-1$
                eIO.printStackTrace();
            }
            throw new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASSNAME, METHODNAME);
        } catch (SQLException eSQL) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Error message: ", eSQL.getMessage())); //$NON-NLS-1$
                eSQL.printStackTrace();
            }
            throw new ECApplicationException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME);
        } catch (ContentApplicationException eCA) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Error message: ", eCA.getMessage())); //$NON-NLS-1$
                eCA.printStackTrace();
            }
            throw new ECApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASSNAME, METHODNAME);
        } catch (ECException e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Error message: ", e.getMessage())); //$NON-NLS-1$
                e.printStackTrace();
            }
            throw e;
        } finally {
            // Close the Output Stream
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    if (LOGGER.isLoggable(Level.SEVERE)) {
                        LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Error message: ", e.getMessage())); //$NON-NLS-1$
                        e.printStackTrace();
                    }
                }
            }

            // cleanup JDBC objects for the Production DB.
            if (productionConnection != null) {
                try {
                    productionConnection.close();
                } catch (SQLException e) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Failed to close Production database connection. Error message: ", e.getMessage())); //$NON-NLS-1$
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(e))); //$NON-NLS-1$
                    e.printStackTrace();
                }
            }

            if (customerSegementCustomersInfoPS != null) {
                try {
                    customerSegementCustomersInfoPS.close();
                } catch (SQLException e) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Failed to close Customer Segement List PreparedStatement. SQL = ", this.iCustomerSegementCustomersInfoQuery, ".")); //$NON-NLS-1$//$NON-NLS-2$
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Error message: ", e.getMessage())); //$NON-NLS-1$
                    e.printStackTrace();
                }
            }
            if (rsCustomerSegmentCustomersInfo != null) {
                try {
                    rsCustomerSegmentCustomersInfo.close();
                } catch (SQLException e) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Failed to close Customer Segement List ResultSet. SQL = ", this.iCustomerSegementCustomersInfoQuery, ".")); //$NON-NLS-1$//$NON-NLS-2$
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Error message: ", e.getMessage())); //$NON-NLS-1$
                    e.printStackTrace();
                }
            }
        }

        // Compress the result csv file if the compress flag is on.
        String newFileName = compressFile(parentDir.getAbsolutePath());

        /*
         * Upload CSV or Zip file into uploadfile table
         */

        // Get the Authoring Connection
        Connection authoringConnection = null;
        // Get the UPLOADTIME field needed for update to UPLOADFILE table
        Timestamp currentTime = new Timestamp(System.currentTimeMillis());

        try {
            authoringConnection = getAuthoringConnection();
            // Split up the file into MAX_BLOB_SIZE parts first and store in uploadfile/filesystem
            Vector<Long> uploadFileIds = splitFiles(newFileName, authoringConnection);
            // Updates the uploadfile record and writes the blob
            uploadCustomerSegmentCustomersInfoFile(newFileName, uploadFileIds, currentTime, authoringConnection);
            // Store the export name and the number of records
            updateFileNameAndNumOfRecords(authoringConnection);
        } finally {
            // cleanup JDBC objects for the Authoring DB.
            if (authoringConnection != null) {
                try {
                    authoringConnection.close();
                } catch (SQLException e) {
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Failed to close Authoring database connection. Error message: ", e.getMessage())); //$NON-NLS-1$
                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(e))); //$NON-NLS-1$
                    e.printStackTrace();
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    private void updateFileNameAndNumOfRecords(Connection conn) throws ECException {
        final String METHODNAME = "updateFileNameAndNumOfRecords(Connection)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        PreparedStatement ps = null;
        try {
            // Create statement directly against db connection.
            ps = conn.prepareStatement(UPDATE_FILENAME_FILESIZE_QRY);

            // first ? - FILENAME is export name
            ps.setString(1, iExportName);
            // second ? - FILESIZE is number of records
            ps.setLong(2, iNumOfRecords);
            // third ? - UPLOADFILE_ID
            ps.setLong(3, iUploadFileId.longValue());
            ps.executeUpdate();
        } catch (Exception ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        } finally {
            try {
                if (ps != null) {
                    ps.close();
                }
            } catch (Exception ex) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                }
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This method writes to the uploadfile record and relevant file system.
     * 
     * @param fileName
     *            The name of the file to upload.
     * @param uploadFileIds
     *            The uploadfile primary keys, one for each file part.
     * @param time
     *            The upload time of the file
     * @param connection
     *            the connection object to use
     * @throws ECException
     */
    private void uploadCustomerSegmentCustomersInfoFile(String fileName, Vector<Long> uploadFileIds, Timestamp time, Connection connection) throws ECException {
        final String METHODNAME = "uploadCustomerSegmentCustomersInfoFile(String, Vector<Long>, Timestamp, Connection)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { fileName, uploadFileIds, time, connection });

        if (uploadFileIds != null && uploadFileIds.size() > 0) {
            // With exactly one id the file was never split. -1 is passed so the plain file is read
            // instead of a numbered part.
            if (uploadFileIds.size() != 1) {
                for (int i = 0; i < uploadFileIds.size(); i++) {
                    Long uploadFileId = uploadFileIds.get(i);
                    updateUploadFileAndWriteBlob(fileName, uploadFileId.longValue(), i, time, connection);
                }
            } else {
                Long uploadFileId = uploadFileIds.get(0);
                updateUploadFileAndWriteBlob(fileName, uploadFileId.longValue(), -1, time, connection);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This method updates a relevant uploadfile record.
     * 
     * @param String
     *            the filename
     * @param Long
     *            uploadFileId The uploadfile primary key.
     * @param int
     *            fileSequence The number of the file
     * @param long
     *            fileSize The size of the file in bytes
     * @param Timestamp
     *            uploadTime The upload time of the file
     * @param Connection
     *            the connection object to use
     * @throws ECException
     */
    private void updateUploadFile(String fileName, Long uploadFileId, Timestamp time, int fileSequence, long fileSize, Connection conn) throws ECException {
        final String METHODNAME = "updateUploadFile(String,Long, Timestamp ,int, long, Connection)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { fileName, uploadFileId, time, Integer.valueOf(fileSequence), Long.valueOf(fileSize), conn });

        PreparedStatement ps = null;
        try {
            // Create statement directly against db connection.
            ps = conn.prepareStatement(UPDATE_UPLOADFILE_QRY1);

            // First ? - UPLOADTIME is required in the uploadfile table
            ps.setTimestamp(1, time);
            // Second ? - FILEPATH is being used to store the file number
            ps.setString(2, String.valueOf(fileSequence));
            // Third ? - FILESIZE
            ps.setLong(3, fileSize);
            // Fourth ? - FILENAME
            ps.setString(4, fileName);
            // fifth ? - UPLOADFILE_ID
            ps.setLong(5, uploadFileId.longValue());

            ps.executeUpdate();
        }

        catch (Exception ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        } finally {
            try {
                if (ps != null)
                    ps.close();
            } catch (Exception ex) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                }
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This method inserts a relevant uploadfile record.
     * 
     * @param Long
     *            the first upload fileId.
     * @param int
     *            the file sequence number
     * @param Connection
     *            the connection object to use
     * @return Long
     *         the new uploadfile primary key.
     * @throws ECException
     */
    private Long insertUploadFile(Long uploadFileId, int fileSequence, Connection conn) throws ECException {
        final String METHODNAME = "insertUploadFile(Long, int, Connection)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { uploadFileId, Integer.valueOf(fileSequence), conn });
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        Long newUploadFileId = null;

        try {
            // Get the next key for the UPLOADFILE table.
            newUploadFileId = DataLoadHelper.getNextKey(UPLOAD_FILE_TABLE);
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("newUploadFileId: ", newUploadFileId.toString())); //$NON-NLS-1$
            }
        } catch (Exception ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        }
        // Insert a row in the UPLOADFILE table first with all the columns but filecontent
        String insertQuery = INSERT_INTO_UPLOADFILE_QRY_PART1 + newUploadFileId.toString() + INSERT_INTO_UPLOADFILE_QRY_PART2 + "CustomerSegementExport.Part" + INSERT_INTO_UPLOADFILE_QRY_PART3 + new Integer(fileSequence).toString() + INSERT_INTO_UPLOADFILE_QRY_PART4;

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("insert query: ", insertQuery)); //$NON-NLS-1$
        }
        PreparedStatement ps = null;
        try {
            // Create statement directly against db connection.
            ps = conn.prepareStatement(insertQuery);
            ps.setLong(1, uploadFileId.longValue());
            ps.executeUpdate();
        } catch (SQLException ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, buildString("SQL Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        } finally {
            try {
                if (ps != null)
                    ps.close();
            } catch (Exception ex) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                }
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, newUploadFileId);

        return newUploadFileId;
    }

    /**
     * This method updates a relevant uploadfile record and the blob field.
     * 
     * @param String
     *            the filename.
     * @param long
     *            upLoadFileId The uploadfile primary key.
     * @param int
     *            fileSequence The number of the file
     * @param Timestamp
     *            uploadTime the upload time.
     * @param Connection
     *            the connection object to use
     * @throws ECexception
     */
    private void updateUploadFileAndWriteBlob(String fileName, long uploadFileId, int fileSequence, Timestamp time, Connection conn) throws ECException {
        final String METHODNAME = "updateUploadFileAndWriteBlob(String, long, int, Timestamp, Connection)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { fileName, Integer.valueOf(fileSequence), Long.valueOf(uploadFileId), time, conn });
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        String newFileName = fileName;
        // A sequence of -1 marks an unsplit file, which is read under its plain name. A sequence
        // of 0 or more reads the numbered part file written by splitFiles.
        if (fileSequence >= 0) {
            newFileName = fileName + fileSequence;
        }
        File file = null;

        try {
            // Get the file to pass to the writeBlob method
            file = FileUploadCmdHelper.getOutputFile(uploadFileId, newFileName);
            long fileSize = file.length();

            String fileNameToUse = newFileName;
            // The single file and part 0 keep the plain file name in FILENAME. Parts 1 and up
            // store the numbered name.
            if (fileSequence <= 0) {
                fileNameToUse = fileName;
            }
            // Update the uploadfile table the record in the database.
            updateUploadFile(fileNameToUse, uploadFileId, time, fileSequence, fileSize, conn);
            // Write the blob content into update statement.
            updateBLOB(Long.valueOf(uploadFileId), file, conn);
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Updated the UPLOADFILE with ID: ", new Long(uploadFileId).toString())); //$NON-NLS-1$
            }
            // Clean up the uploaded files and directory.
            FileUploadCmdHelper.cleanUploadedFilesAndDirectory(uploadFileId);
        }

        catch (Exception ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        }
        LOGGER.exiting(CLASSNAME, METHODNAME);
    }

    /**
     * This method will get the filename and splits it into multiple parts in accordance to MAX_BLOB_SIZE
     * 
     * @param fileName
     *            The filename to split
     * @param conn
     *            The Connection object to use
     * @return Vector The uploadfileId's of all the entries for each file part
     * @throws ECException
     */
    private Vector<Long> splitFiles(String fileName, Connection conn) throws ECException {
        final String METHODNAME = "splitFiles(String, Connection)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { fileName, conn });
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        Vector<Long> uploadFileIds = new Vector<Long>();
        int numFiles = 1;
        File file = null;

        try {
            // Get the file
            file = FileUploadCmdHelper.getOutputFile(iUploadFileId, fileName);
            long len = file.length();
            // This is a ceiling division of the file length by MAX_BLOB_SIZE. A 650,000,000-byte
            // file gives 2 with remainder 50,000,000, so 3 parts. An exact 600,000,000-byte file
            // gives 2 parts. A file of 300,000,000 bytes or less stays a single part.
            if (len > (long) MAX_BLOB_SIZE) {
                if (len % (long) MAX_BLOB_SIZE == 0) {
                    numFiles = (int) (len / (long) MAX_BLOB_SIZE);
                } else {
                    numFiles = (int) (len / (long) MAX_BLOB_SIZE) + 1;
                }
            }
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString(fileName, " will split into multiple parts. Number of files: ", (new Integer(numFiles)).toString())); //$NON-NLS-1$
            }
        } catch (ContentApplicationException ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, buildString("ContentApplicationException caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        }

        // The first part stays with the original record. Later parts take the new ids.
        long uploadFileId = iUploadFileId;
        if (numFiles > 1) {
            // Do the reading and splitting of file
            BufferedInputStream in = null;
            // Buffer to read input bytes
            byte[] buffer = new byte[BUFFER_SIZE];
            FileOutputStream fos = null;
            try {
                // Open a Buffered File Input Stream for the uncompressed upload file
                in = new BufferedInputStream(new FileInputStream(FileUploadCmdHelper.getOutputFile(iUploadFileId, fileName)));

                int fileSequence = 0;
                int count = 0;
                int totalByteCount = 0;

                // Each read adds at most BUFFER_SIZE bytes to the running total of the current
                // part. When the total would pass MAX_BLOB_SIZE, the current part is closed and
                // the buffer just read becomes the first bytes of the next part. No part therefore
                // ever exceeds 300,000,000 bytes. The total stays below 300,001,000, so it fits in
                // an int.
                while ((count = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    totalByteCount += count;
                    // If the total byte count has exceeded the MAX_BLOB_SIZE we
                    // need to create a new file
                    if (totalByteCount > MAX_BLOB_SIZE) {
                        // Close the current opened file
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (Exception ex) {
                                if (LOGGER.isLoggable(Level.SEVERE)) {
                                    LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                                }
                                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
                            }
                        }

                        // set to null
                        fos = null;
                        // Add uploadfileId to list of uploadfileIds to return

                        uploadFileIds.add(Long.valueOf(uploadFileId));

                        // creating the new file part
                        // increment the file sequence
                        fileSequence++;
                        // Every part after the first gets its own UPLOADFILE row, copied from the
                        // original record. Only the first part keeps iUploadFileId, which is added
                        // to the list just above.
                        uploadFileId = insertUploadFile(iUploadFileId, fileSequence, conn).longValue();
                        // reset back to start
                        totalByteCount = count;
                    }
                    // create a the FileOutputStream if it is null
                    if (fos == null) {
                        // create the new output uncompressed file.

                        String newFileName = fileName + fileSequence;
                        // The part file is written into the upload directory of its uploadfile record
                        File parentDir = FileUploadCmdHelper.getUploadDirectory(uploadFileId);
                        File partFile = new File(parentDir, newFileName);

                        fos = new FileOutputStream(partFile);

                    }
                    // write the buffer into the file.
                    fos.write(buffer, 0, count);
                    // Flushing after each buffer writes data out before a part is switched.
                    fos.flush();
                }

                // Close the last file part
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (Exception ex) {
                    if (LOGGER.isLoggable(Level.SEVERE)) {
                        LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                    }
                    throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
                }

                // Place the last uploadFileId in the list
                uploadFileIds.add(Long.valueOf(uploadFileId));

            } catch (ContentApplicationException ex) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.log(Level.SEVERE, buildString("ContentApplicationException caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                }
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            } catch (IOException ex) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.log(Level.SEVERE, buildString("IOException caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                }
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            }

            finally {
                try {
                    // Close the input stream
                    if (in != null) {
                        in.close();
                    }
                    // Close the FileOutputStream if it is not null yet
                    if (fos != null) {

                        fos.close();
                    }
                } catch (Exception ex) {
                    if (LOGGER.isLoggable(Level.SEVERE)) {
                        LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                    }
                    throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
                }
            }
        } else {
            // If it is only a single file then we can just simply add the uploadFileId
            uploadFileIds.add(Long.valueOf(uploadFileId));

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, uploadFileIds);

        return uploadFileIds;
    }

    /**
     * This method writes to the blob field from file.
     * 
     * @param uploadFileId
     *            The uploadfile record's unique id
     * @param file
     *            The file to write to blob field
     * @param connection
     *            The database connection to use for update
     * @throws ECException
     */
    protected void updateBLOB(Long uploadFileId, File file, Connection connection) throws ECException {
        final String METHODNAME = "updateBLOB(Long, File, Connection)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { uploadFileId, file, connection });
        }
        BufferedInputStream is = null;
        PreparedStatement writePS = null;

        try {
            is = new BufferedInputStream(new FileInputStream(file));
            // Update the blob field
            writePS = connection.prepareStatement(UPDATE_UPLOADFILE_QYR2);
            // The stream is sent without a length argument, and FILESIZE is set from the file
            // length.
            writePS.setBinaryStream(1, is);
            writePS.setLong(2, file.length());
            writePS.setLong(3, uploadFileId.longValue());
            writePS.executeUpdate();
        }

        catch (Exception ex) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
            }
            throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
        }

        finally {

            try {
                if (is != null) {
                    is.close();
                }
                if (writePS != null)
                    writePS.close();
            } catch (Exception ex) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.log(Level.SEVERE, buildString("Exception caught:", ExceptionHandler.convertStackTraceToString(ex))); //$NON-NLS-1$
                }
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Returns customer segment customer information extract file compress flag, read from CustomerSegmentUtils once and cached.
     * 
     * @return Boolean Customer segment customer information extract file compress flag.
     */
    private Boolean getCompressFlag() {
        // The flag is read once and cached until close resets it.
        if (null == iCompressFlag) {
            iCompressFlag = new Boolean(CustomerSegmentUtils.getCompressFlag());
        }
        return iCompressFlag;
    }

    /**
     * Returns the result set fetch size for fetching rows from database.
     * 
     * @return The fetch size as integer.
     */
    private int getFetchSize() {
        // 0 is valid, is number of rows, not flag
        if (-1 == iFetchSize) {
            iFetchSize = CustomerSegmentUtils.getFetchSize();
        }
        return iFetchSize;
    }

    /**
     * Returns the flag indicating whether customer segment customer information extract can use the production connection in a development
     * environment, e.g. toolkit. The value is read from CustomerSegmentUtils once and cached.
     * 
     * @return Boolean Customer segment customer information extract can use the production connection in a development environment
     *         getExtractUseProductionConnectionInDeveloperEnv flag
     */
    private Boolean getExtractUseProductionConnectionInDeveloperEnv() {
        if (null == iExtractUseProductionConnectionInDeveloperEnv) {
            iExtractUseProductionConnectionInDeveloperEnv = new Boolean(CustomerSegmentUtils.getExtractUseProductionConnectionInDeveloperEnv());
        }
        return iExtractUseProductionConnectionInDeveloperEnv;
    }

    /**
     * This method checks to see if the getCompressFlag flag is true and if it is then compresses the extracted file.
     * 
     * @param parentDir
     *            The directory in which the compressed file is created
     * @return String The filename of the compressed file
     * @throws ECException
     */
    protected String compressFile(String parentDir) throws ECException {
        final String METHODNAME = "compressFile(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, parentDir);
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        // Without compression the file name is returned unchanged.
        String newFileName = iFileName;
        // Check to see if we need to compress the file

        if (getCompressFlag() != null && getCompressFlag().booleanValue()) {
            // Logic to compress the file
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Compression required..."); //$NON-NLS-1$
            }

            String csvFileName = iFileName;
            // Set the filename to be the csv file if it is zip file
            if (iFileName.endsWith(".zip")) {
                // need to change the File extension for uncompress file that will be input to zip file
                // The file already have the .zip extension. No need to change the new file name.
                csvFileName = iFileName.replace(".zip", ".csv");
            } else {
                // need to change the filename extension to zip extension.
                newFileName = iFileName.replace(".csv", ".zip");
            }

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("newFileName: ", newFileName)); //$NON-NLS-1$
            }

            ZipOutputStream out = null;
            BufferedInputStream in = null;
            try {

                // Set the ZipOutputStream to be a buffer on the compressed file in parentDir
                out = new ZipOutputStream(new FileOutputStream(new File(parentDir, newFileName)));

                // Open a Buffered File Input Stream for the uncompressed upload file

                in = new BufferedInputStream(new FileInputStream(FileUploadCmdHelper.getOutputFile(iUploadFileId, csvFileName)));

                // Add ZIP entry to output stream.
                out.putNextEntry(new ZipEntry(csvFileName));

                int len = 0;
                byte[] buffer = new byte[BUFFER_SIZE];

                while ((len = in.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    out.write(buffer, 0, len);
                }

            }

            catch (Exception ex) {
                if (LOGGER.isLoggable(Level.SEVERE)) {
                    LOGGER.log(Level.SEVERE, "Exception caught:" + ExceptionHandler.convertStackTraceToString(ex)); //$NON-NLS-1$
                }
                throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
            }

            finally {

                try {
                    // Closing the zip stream finishes the entry and writes the archive directory.
                    if (out != null) {
                        out.close();
                    }
                    if (in != null) {
                        in.close();
                    }
                } catch (Exception ex) {
                    if (LOGGER.isLoggable(Level.SEVERE)) {
                        LOGGER.log(Level.SEVERE, "Exception caught:" + ExceptionHandler.convertStackTraceToString(ex)); //$NON-NLS-1$
                    }
                    throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
                }
            }
        }

        else {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Compression flag is OFF"); //$NON-NLS-1$
            }
        }

        // Return the filename of the compressed file (or the uncompressed one)
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, newFileName);
        }

        return newFileName;
    }

    /**
     * Resets the command state to its defaults.
     */
    protected void close() {
        // The shared builder is dropped, and the next initSB call creates a new one.
        iSB = null;

        // reset to false by default
        iIncludeLogonId = false;

        // Indicate whether the customer segment export file should include emails opt out customers.
        this.iIncludeEmailsOptOutCustomers = false;

        // Indicate whether the customer segment export file should include customers full names. 1: yes, 0: no
        this.iIncludeCustomerNames = -1;

        iOnStagingServer = true;

        iCompressFlag = null;

        iExtractUseProductionConnectionInDeveloperEnv = null;

        iSQLSelect = null;
        iSQLOrderBy = null;
        iCustomerSegementCustomersInfoQuery = null;
        iFileHeader = null;
        iIncludeFileHeader = null;
        iAdditionalADDRESScolumns = null;
        iAdditionalADDRESScolumnsWithTablePrefix = null;
        iAdditionalUSERDEMOcolumns = null;
        iAdditionalUSERDEMOcolumnsWithTablePrefix = null;
        iAdditionalCustomTable = null;
        iAdditionalCustomTableColumns = null;
        iAdditionalCustomTableColumnsWithTablePrefix = null;
        iAdditionalCustomTableWhereConditionWithAddressMemberId = null;

        // This field is static, so resetting it affects every instance.
        iHostForCustomerSegmentExportScheduledJob = null;

        // The record count is zeroed, because extraction adds to it rather than assigning it.
        this.iNumOfRecords = 0;
    }

    /**
     * Returns the Authoring connection, either from the content utility service on a staging server or from the data source.
     * 
     * @return Connection The Authoring connection
     * @throws ECException
     */
    protected Connection getAuthoringConnection() throws ECException {
        String METHODNAME = "getAuthoringConnection()";
        Connection authoringConnection = null;

        try {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }

            // On staging the Authoring connection comes from the content utility service bean.
            // Otherwise it is the default data source.
            if (iOnStagingServer) {
                final ContentUtilityServiceBean cus = (ContentUtilityServiceBean) SessionBeanHelper.lookupSessionBean(ContentUtilityServiceBean.class);
                authoringConnection = cus.getAuthoringConnection();
            } else {
                authoringConnection = BaseJDBCHelper.getDataSource().getConnection();
            }

            logConnectionMetaData(authoringConnection);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        catch (SQLException e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Exception caught when establishing Authoring connection: ", ExceptionHandler.convertStackTraceToString(e))); //$NON-NLS-1$
                e.printStackTrace();
            }
            throw new ECSystemException(ECMessage._ERR_DB_CONNECTION_MISSING, CLASSNAME, METHODNAME);
        } catch (NamingException e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, ExceptionHandler.convertStackTraceToString(e));
                e.printStackTrace();
            }
            throw new ECSystemException(ECMessage._ERR_DB_CONNECTION_MISSING, CLASSNAME, METHODNAME);
        }
        return authoringConnection;
    }

    /**
     * Returns the Production connection. In a developer environment the Authoring connection is returned unless the extract is configured
     * to use the production connection.
     * 
     * @return Connection The Production connection
     * @throws ECException
     */

    protected Connection getProductionConnection() throws ECException {
        String METHODNAME = "getProductionConnection()";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // whether the production connection may be used in a developer environment
        boolean extractUseProdConnInToolkit = this.getExtractUseProductionConnectionInDeveloperEnv();
        boolean isDeveloperEnv = false;
        try {
            CommerceEARVersionInfo commerceEARVersionInfo = new CommerceEARVersionInfo();
            isDeveloperEnv = commerceEARVersionInfo.isToolKit();
        } catch (WCAppManagementException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Exception caught when detecting if it is Toolkit environment.  Default to not Toolkit environment. Error message: ", e.getMessage())); //$NON-NLS-1$
                e.printStackTrace();
            }
        }
        // The developer-environment flag and the configured
        // CustomerSegmentExtractUseProductionConnectionInDeveloperEnv value together decide the
        // source. When this branch is taken, the extract reads from the Authoring connection and
        // the rest of this method is skipped.
        if (isDeveloperEnv && (!isDeveloperEnv || !extractUseProdConnInToolkit)) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, initSB().append("Authoring connection will be used to extract customer segment customer information. Is developer environment: ").append(isDeveloperEnv).append(", ").append("CustomerSegmentExtractUseProductionConnectionInDeveloperEnv").append(", ").append(extractUseProdConnInToolkit).toString()); //$NON-NLS-1$
            }
            return getAuthoringConnection();
        } else {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, initSB().append("Production connection will be used to extract customer segment customer information. Is developer environment: ").append(isDeveloperEnv).append(", ").append("CustomerSegmentExtractUseProductionConnectionInDeveloperEnv").append(", ").append(extractUseProdConnInToolkit).toString()); //$NON-NLS-1$
            }
        }

        Connection productionConnection = null;

        try {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.entering(CLASSNAME, METHODNAME);
            }

            // On staging the publish connection of the content utility service is used as
            // production. Otherwise it is the default data source.
            if (iOnStagingServer) {
                final ContentUtilityServiceBean cus = (ContentUtilityServiceBean) SessionBeanHelper.lookupSessionBean(ContentUtilityServiceBean.class);
                productionConnection = cus.getPublishConnection();
            } else {
                productionConnection = BaseJDBCHelper.getDataSource().getConnection();
            }

            logConnectionMetaData(productionConnection);

            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
        }

        catch (SQLException e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Exception caught when establishing Production connection. Error message: ", e.getMessage())); //$NON-NLS-1$
                e.printStackTrace();
            }
            throw new ECSystemException(ECMessage._ERR_DB_CONNECTION_MISSING, CLASSNAME, METHODNAME);
        } catch (NamingException e) {
            if (LOGGER.isLoggable(Level.SEVERE)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Exception caught when establishing Production connection. Error message: ", e.getMessage())); //$NON-NLS-1$
                e.printStackTrace();
            }
            throw new ECSystemException(ECMessage._ERR_DB_CONNECTION_MISSING, CLASSNAME, METHODNAME);
        }

        return productionConnection;
    }

    /**
     * Log database metadata as FINEST log level.
     * 
     * @param aConnection
     *            The connection to log
     */
    private void logConnectionMetaData(Connection aConnection) {
        final String METHODNAME = "logConnectionMetaData()";
        try {
            // This is trace output only. A metadata failure is logged and never stops the extract.
            String connMetaData = buildString("Database connection metadata. Production name: ", aConnection.getMetaData().getDatabaseProductName(), ", production version: ", //$NON-NLS-1$
                    aConnection.getMetaData().getDatabaseProductVersion(), ". JDBC driver name: ", aConnection.getMetaData().getDriverName(), ", JDBC driver version: ", //$NON-NLS-1$
                    aConnection.getMetaData().getDriverVersion(), ". Transaction Isolation: ", (new Integer(aConnection.getTransactionIsolation())).toString(), //$NON-NLS-1$
                    ". Auto Commit: ", (new Boolean(aConnection.getAutoCommit())).toString(), ". User name: ", aConnection.getMetaData().getUserName(), ". "); //$NON-NLS-1$
            LOGGER.logp(Level.FINEST, CLASSNAME, METHODNAME, connMetaData);
        } catch (SQLException e) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, buildString("Failed to obtain database connection metadata. Error message: ", e.getMessage())); //$NON-NLS-1$
            e.printStackTrace();
        }
    }

    /**
     * Constructs SQL SELECT/ORDER BY and file header for the given settings.
     * 
     * @param includeLogonId
     *            Include LOGONID in the SQL SELECT and file header or not.
     */
    private void constructSQLWrapperPrefixAndPostfixAndFileHeader(boolean includeLogonId, boolean includeEmailsOptOutCustomers, int iIncludeCustomersNames) {
        final String METHODNAME = "constructSQLWrapperPrefixAndPostfix(boolean, boolean, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // Additional USERDEMO and custom table FROM, WHERE and user defined columns in SELECT
        String Table_USERDEMO_withCommasSpacePrefix = this.iAdditionalUSERDEMOcolumns == null ? "" : initSB().append(", ").append(TABLE_USERDEMO).toString();
        String Table_CustomTable_withCommasSpacePrefix = this.iAdditionalCustomTable == null ? "" : initSB().append(", ").append(this.iAdditionalCustomTable).toString();

        String Where_ADDRESS_EQUAL_USERDEMO = this.iAdditionalUSERDEMOcolumns == null ? "" : initSB().append(WHERE_ADDRESS_EQUAL_USERDEMO).append("AND ").toString();
        String Where_ADDRESS_EQUAL_CUSTOM_TABLE = this.iAdditionalCustomTableWhereConditionWithAddressMemberId == null ? "" : initSB().append(this.iAdditionalCustomTableWhereConditionWithAddressMemberId).append("AND ").toString();

        String cols_ADDRESSWithCommaPrefix = this.iAdditionalADDRESScolumnsWithTablePrefix == null ? "" : initSB().append(", ").append(this.iAdditionalADDRESScolumnsWithTablePrefix).toString();
        String cols_USERDEMOwithCommaPrefix = this.iAdditionalUSERDEMOcolumnsWithTablePrefix == null ? "" : initSB().append(", ").append(this.iAdditionalUSERDEMOcolumnsWithTablePrefix).toString();
        String cols_CustomTablewithCommaPrefix = this.iAdditionalCustomTableColumnsWithTablePrefix == null ? "" : initSB().append(", ").append(this.iAdditionalCustomTableColumnsWithTablePrefix).toString();

        String sqlSelect = null;
        String sqlOrderBy = null;
        String fileHeader = null;

        // When opt-out customers are excluded, EMLUSRRECV is joined on RECEIVEEML=1. Without
        // LOGONID and names, DISTINCT on the lower-cased email removes duplicate addresses. Only
        // permanent self addresses (STATUS 'P', SELFADDRESS 1) are taken.
        if (includeEmailsOptOutCustomers) {
            if (includeLogonId) {
                if (iIncludeCustomersNames == 0) {
                    sqlSelect = buildString("SELECT ", COLUMN_OUTPUT_LOWER_EMAIL1, ", ", COLUMN_OUTPUT_LOGONID, cols_ADDRESSWithCommaPrefix, cols_USERDEMOwithCommaPrefix, cols_CustomTablewithCommaPrefix, " ", "FROM ", TABLE_ADDRESS, ", ", TABLE_USERREG, Table_USERDEMO_withCommasSpacePrefix, Table_CustomTable_withCommasSpacePrefix, " ", "WHERE ", WHERE_ADDRESS_EQUAL_USERREG, "AND ", WHERE_ADDRESS_PERMANENT_SELFADDRESS, "AND ", Where_ADDRESS_EQUAL_USERDEMO, Where_ADDRESS_EQUAL_CUSTOM_TABLE, WHERE_ADDRESS_MEMBER_ID_IN_QUERY); //$NON-NLS-1$
                    fileHeader = "EMAIL,LOGONID";
                    sqlOrderBy = ORDER_BY_LOWER_EMAIL1_AND_LOGONID;
                } else if (iIncludeCustomersNames == 1) {
                    sqlSelect = buildString("SELECT ", COLUMN_OUTPUT_LOWER_EMAIL1, ", ", COLUMN_OUTPUT_PERSONTITLE_FIRSTNAME_LASTNAME, ", ", COLUMN_OUTPUT_LOGONID, cols_ADDRESSWithCommaPrefix, cols_USERDEMOwithCommaPrefix, cols_CustomTablewithCommaPrefix, " ", "FROM ", TABLE_ADDRESS, ", ", TABLE_USERREG, Table_USERDEMO_withCommasSpacePrefix, Table_CustomTable_withCommasSpacePrefix, " ", "WHERE ", WHERE_ADDRESS_EQUAL_USERREG, "AND ", WHERE_ADDRESS_PERMANENT_SELFADDRESS, "AND ", Where_ADDRESS_EQUAL_USERDEMO, Where_ADDRESS_EQUAL_CUSTOM_TABLE, WHERE_ADDRESS_MEMBER_ID_IN_QUERY); //$NON-NLS-1$
                    fileHeader = "EMAIL,TITLE,FIRSTNAME,LASTNAME,LOGONID";
                    sqlOrderBy = ORDER_BY_LOWER_EMAIL1_AND_PERSONTITLE_AND_FIRSTNAME_AND_LASTNAME;
                }
            } else {
                if (iIncludeCustomersNames == 0) {
                    sqlSelect = buildString("SELECT ", COLUMN_OUTPUT_DISTINCT_LOWER_EMAIL1, cols_ADDRESSWithCommaPrefix, cols_USERDEMOwithCommaPrefix, cols_CustomTablewithCommaPrefix, " ", "FROM ", TABLE_ADDRESS, Table_USERDEMO_withCommasSpacePrefix, Table_CustomTable_withCommasSpacePrefix, " ", "WHERE ", WHERE_ADDRESS_PERMANENT_SELFADDRESS, "AND ", Where_ADDRESS_EQUAL_USERDEMO, Where_ADDRESS_EQUAL_CUSTOM_TABLE, WHERE_ADDRESS_MEMBER_ID_IN_QUERY); //$NON-NLS-1$
                    fileHeader = "EMAIL";
                    sqlOrderBy = ORDER_BY_DISTINCT_LOWER_EMAIL1;
                } else if (iIncludeCustomersNames == 1) {
                    sqlSelect = buildString("SELECT ", COLUMN_OUTPUT_LOWER_EMAIL1, ", ", COLUMN_OUTPUT_PERSONTITLE_FIRSTNAME_LASTNAME, cols_ADDRESSWithCommaPrefix, cols_USERDEMOwithCommaPrefix, cols_CustomTablewithCommaPrefix, " ", "FROM ", TABLE_ADDRESS, Table_USERDEMO_withCommasSpacePrefix, Table_CustomTable_withCommasSpacePrefix, " ", "WHERE ", WHERE_ADDRESS_PERMANENT_SELFADDRESS, "AND ", Where_ADDRESS_EQUAL_USERDEMO, Where_ADDRESS_EQUAL_CUSTOM_TABLE, WHERE_ADDRESS_MEMBER_ID_IN_QUERY); //$NON-NLS-1$
                    fileHeader = "EMAIL,TITLE,FIRSTNAME,LASTNAME";
                    sqlOrderBy = ORDER_BY_LOWER_EMAIL1_AND_PERSONTITLE_AND_FIRSTNAME_AND_LASTNAME;
                }
            }
        } else {
            if (includeLogonId) {
                if (iIncludeCustomersNames == 0) {
                    sqlSelect = buildString("SELECT ", COLUMN_OUTPUT_LOWER_EMAIL1, ", ", COLUMN_OUTPUT_LOGONID, cols_ADDRESSWithCommaPrefix, cols_USERDEMOwithCommaPrefix, cols_CustomTablewithCommaPrefix, " ", "FROM ", TABLE_ADDRESS, ", ", TABLE_USERREG, ", ", TABLE_EMLUSRRECV, Table_USERDEMO_withCommasSpacePrefix, Table_CustomTable_withCommasSpacePrefix, " ", "WHERE ", WHERE_ADDRESS_EQUAL_USERREG, "AND ", WHERE_ADDRESS_EQUAL_EMLUSRRECV_WITH_RECEIVEEML_ONLY, "AND ", WHERE_ADDRESS_PERMANENT_SELFADDRESS, "AND ", Where_ADDRESS_EQUAL_USERDEMO, Where_ADDRESS_EQUAL_CUSTOM_TABLE, WHERE_ADDRESS_MEMBER_ID_IN_QUERY); //$NON-NLS-1$
                    fileHeader = "EMAIL,LOGONID";
                    sqlOrderBy = ORDER_BY_LOWER_EMAIL1_AND_LOGONID;
                } else if (iIncludeCustomersNames == 1) {
                    sqlSelect = buildString("SELECT ", COLUMN_OUTPUT_LOWER_EMAIL1, ", ", COLUMN_OUTPUT_PERSONTITLE_FIRSTNAME_LASTNAME, ", ", COLUMN_OUTPUT_LOGONID, cols_ADDRESSWithCommaPrefix, cols_USERDEMOwithCommaPrefix, cols_CustomTablewithCommaPrefix, " ", "FROM ", TABLE_ADDRESS, ", ", TABLE_USERREG, ", ", TABLE_EMLUSRRECV, Table_USERDEMO_withCommasSpacePrefix, Table_CustomTable_withCommasSpacePrefix, " ", "WHERE ", WHERE_ADDRESS_EQUAL_USERREG, "AND ", WHERE_ADDRESS_EQUAL_EMLUSRRECV_WITH_RECEIVEEML_ONLY, "AND ", WHERE_ADDRESS_PERMANENT_SELFADDRESS, "AND ", Where_ADDRESS_EQUAL_USERDEMO, Where_ADDRESS_EQUAL_CUSTOM_TABLE, WHERE_ADDRESS_MEMBER_ID_IN_QUERY); //$NON-NLS-1$
                    fileHeader = "EMAIL,TITLE,FIRSTNAME,LASTNAME,LOGONID";
                    sqlOrderBy = ORDER_BY_LOWER_EMAIL1_AND_PERSONTITLE_AND_FIRSTNAME_AND_LASTNAME;
                }
            } else {
                if (iIncludeCustomersNames == 0) {
                    sqlSelect = buildString("SELECT ", COLUMN_OUTPUT_DISTINCT_LOWER_EMAIL1, cols_ADDRESSWithCommaPrefix, cols_USERDEMOwithCommaPrefix, cols_CustomTablewithCommaPrefix, " ", "FROM ", TABLE_ADDRESS, ", ", TABLE_EMLUSRRECV, Table_USERDEMO_withCommasSpacePrefix, Table_CustomTable_withCommasSpacePrefix, " ", "WHERE ", WHERE_ADDRESS_EQUAL_EMLUSRRECV_WITH_RECEIVEEML_ONLY, "AND ", WHERE_ADDRESS_PERMANENT_SELFADDRESS, "AND ", Where_ADDRESS_EQUAL_USERDEMO, Where_ADDRESS_EQUAL_CUSTOM_TABLE, WHERE_ADDRESS_MEMBER_ID_IN_QUERY); //$NON-NLS-1$
                    fileHeader = "EMAIL";
                    sqlOrderBy = ORDER_BY_DISTINCT_LOWER_EMAIL1;
                } else if (iIncludeCustomersNames == 1) {
                    sqlSelect = buildString("SELECT ", COLUMN_OUTPUT_LOWER_EMAIL1, ", ", COLUMN_OUTPUT_PERSONTITLE_FIRSTNAME_LASTNAME, cols_ADDRESSWithCommaPrefix, cols_USERDEMOwithCommaPrefix, cols_CustomTablewithCommaPrefix, " ", "FROM ", TABLE_ADDRESS, ", ", TABLE_EMLUSRRECV, Table_USERDEMO_withCommasSpacePrefix, Table_CustomTable_withCommasSpacePrefix, " ", "WHERE ", WHERE_ADDRESS_EQUAL_EMLUSRRECV_WITH_RECEIVEEML_ONLY, "AND ", WHERE_ADDRESS_PERMANENT_SELFADDRESS, "AND ", Where_ADDRESS_EQUAL_USERDEMO, Where_ADDRESS_EQUAL_CUSTOM_TABLE, WHERE_ADDRESS_MEMBER_ID_IN_QUERY); //$NON-NLS-1$
                    fileHeader = "EMAIL,TITLE,FIRSTNAME,LASTNAME";
                    sqlOrderBy = ORDER_BY_LOWER_EMAIL1_AND_PERSONTITLE_AND_FIRSTNAME_AND_LASTNAME;
                }
            }
        }

        // Set default SQL only if iSQLSelect is not user defined
        if (null == this.iSQLSelect) {
            this.iSQLSelect = sqlSelect;
        }

        // The default table and columns are still used.
        if (iSQLSelectIsNotCustom) {
            this.iSQLOrderBy = sqlOrderBy;
        }
        // An empty ORDER BY stops getSQLOrderBy from rebuilding and lets it be concatenated
        // without "null" text.
        if (null == this.iSQLOrderBy) {
            this.iSQLOrderBy = "";
        }

        // Header names are added in the same order as the SELECT columns: ADDRESS, then USERDEMO,
        // then the custom table.
        if (null != this.iAdditionalADDRESScolumns) {
            fileHeader = initSB().append(fileHeader).append(",").append(this.iAdditionalADDRESScolumns).toString();
        }

        if (null != this.iAdditionalUSERDEMOcolumns) {
            fileHeader = initSB().append(fileHeader).append(",").append(this.iAdditionalUSERDEMOcolumns).toString();
        }

        if (null != this.iAdditionalCustomTableColumns) {
            fileHeader = initSB().append(fileHeader).append(",").append(this.iAdditionalCustomTableColumns).toString();
        }

        // Set default export file header only if user defined one is not set
        if (this.iSQLSelectIsNotCustom && null == this.iFileHeader) {
            this.iFileHeader = fileHeader;
        }
        // Fall back to an empty header
        if (null == this.iFileHeader) {
            this.iFileHeader = "";
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, buildString("includeLogonId:", (new Boolean(includeLogonId)).toString(), ", ", "includeEmailsOptOutCustomers: ", (new Boolean(includeEmailsOptOutCustomers)).toString(), ", ", "iIncludeCustomersNames: ", (new Integer(iIncludeCustomersNames)).toString(), ", ", "SQL SELECT: ", this.iSQLSelect, ", ", "SQL ORDER BY: ", this.iSQLOrderBy, ", ", "File header: ", this.iFileHeader)); //$NON-NLS-1$
        }
    }

    /**
     * Returns the SQL SELECT wrapper as string. If SQLSelect is not defined, construct it.
     * 
     * @param includeLogonId
     *            including LOGONID or not
     * @param includeEmailsOptOutCustomers
     *            including emails opt out customers or not
     * @param includeCustomersNames
     *            including customers names or not
     * @return String The SQL for table prefix and selection as string.
     */
    protected String getSQLSelect(boolean includeLogonId, boolean includeEmailsOptOutCustomers, int includeCustomersNames) {
        final String METHODNAME = "getSQLSelect(boolean, boolean, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.valueOf(includeLogonId), Boolean.valueOf(includeEmailsOptOutCustomers), Integer.valueOf(includeCustomersNames) });
        }

        // Lazy build. The SELECT is constructed only on first use.
        if (null == this.iSQLSelect) {
            constructSQLWrapperPrefixAndPostfixAndFileHeader(includeLogonId, includeEmailsOptOutCustomers, includeCustomersNames);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, buildString("SQL SELECT: ", this.iSQLSelect)); //$NON-NLS-1$
        }
        return this.iSQLSelect;
    }

    protected String getSQLOrderBy(boolean includeLogonId, boolean includeEmailsOptOutCustomers, int includeCustomersNames) {
        final String METHODNAME = "getSQLOrderBy(boolean, boolean, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.valueOf(includeLogonId), Boolean.valueOf(includeEmailsOptOutCustomers), Integer.valueOf(includeCustomersNames) });
        }

        // Lazy build. Once set, the ORDER BY is not rebuilt, including the empty string.
        if (null == this.iSQLOrderBy) {
            constructSQLWrapperPrefixAndPostfixAndFileHeader(includeLogonId, includeEmailsOptOutCustomers, includeCustomersNames);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, buildString("SQL ORDER BY: ", this.iSQLOrderBy)); //$NON-NLS-1$
        }
        return this.iSQLOrderBy;
    }

    protected String getFileHeader(boolean includeLogonId, boolean includeEmailsOptOutCustomers, int includeCustomersNames) {
        final String METHODNAME = "getFileHeader(boolean, boolean, int)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.valueOf(includeLogonId), Boolean.valueOf(includeEmailsOptOutCustomers), Integer.valueOf(includeCustomersNames) });
        }

        // Lazy build. A header already set, including one from the request, suppresses the
        // rebuild.
        if (null == this.iFileHeader) {
            constructSQLWrapperPrefixAndPostfixAndFileHeader(includeLogonId, includeEmailsOptOutCustomers, includeCustomersNames);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, buildString("File header: ", this.iFileHeader)); //$NON-NLS-1$
        }
        return this.iFileHeader;
    }

    /**
     * Setter for SQL SELECT
     * 
     * A customized SQL SELECT replaces the default one; no table prefix is prepended automatically and the default ORDER BY and file
     * header are not applied. A null value is ignored.
     * 
     * @param sqlSelect
     *            The customized SQL SELECT String
     */
    protected void setSQLSelect(String sqlSelect) {
        final String METHODNAME = "setSQLSelect(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlSelect });
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // A custom SELECT turns off the default ORDER BY, the default header and the LOGONID
        // duplicate check in the extract loop.
        if (null != sqlSelect) {
            this.iSQLSelect = sqlSelect;

            // Customized one, then SQLOrderBy is only set when this method setSQLOrderBy is called.
            this.iSQLSelectIsNotCustom = false;
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Customized SQL SELECT:", sqlSelect)); //$NON-NLS-1$
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    protected void setSQLOrderBy(String sqlOrderBy) {
        final String METHODNAME = "setSQLOrderBy(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { sqlOrderBy });
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (null != sqlOrderBy) {
            this.iSQLOrderBy = sqlOrderBy;
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Customized SQL ORDER BY:", sqlOrderBy)); //$NON-NLS-1$
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    protected void setFileHeader(String fileHeader) {
        final String METHODNAME = "setFileHeader(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { fileHeader });
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (null != fileHeader) {
            this.iFileHeader = fileHeader;
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Customized file header:", fileHeader)); //$NON-NLS-1$
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Set the value of include file header.
     * 
     * @param includeFileHeader
     *            Include file header row or not
     */
    protected void setIncludeFileHeader(Boolean includeFileHeader) {
        final String METHODNAME = "setIncludeFileHeader(boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { includeFileHeader });
        }
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        this.iIncludeFileHeader = includeFileHeader;
        if (traceEnabled && null != this.iIncludeFileHeader) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Include File Header setting:", this.iIncludeFileHeader.toString())); //$NON-NLS-1$
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Apply additional columns in ADDRESS table into the export.
     * 
     * This method removes all spaces and converts all characters to upper case. A null value clears the additional columns.
     * 
     * @param additionalADDRESScolumnsWithCommas
     *            columns in ADDRESS table
     */
    protected void setInclude1stAdditionalADDRESScolumns(String additionalADDRESScolumnsWithCommas) {
        final String METHODNAME = "setInclude1stAdditionalADDRESScolumns(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, additionalADDRESScolumnsWithCommas);
        }

        if (null != additionalADDRESScolumnsWithCommas) {
            // Remove all spaces specially spaces surrounding comma
            additionalADDRESScolumnsWithCommas = additionalADDRESScolumnsWithCommas.replaceAll(" ", "");
            // Convert to uppercase
            additionalADDRESScolumnsWithCommas = additionalADDRESScolumnsWithCommas.toUpperCase();
            this.iAdditionalADDRESScolumns = additionalADDRESScolumnsWithCommas;

            // For example, " city , state" becomes "CITY,STATE" for the header and "T1.CITY,
            // T1.STATE" for the SELECT.
            additionalADDRESScolumnsWithCommas = additionalADDRESScolumnsWithCommas.replaceAll(",", initSB().append(", ").append(TABLE_ADDRESS_TABLE_NUMBER).append(".").toString());
            this.iAdditionalADDRESScolumnsWithTablePrefix = initSB().append(TABLE_ADDRESS_TABLE_NUMBER).append(".").append(additionalADDRESScolumnsWithCommas).toString();
        } else {
            this.iAdditionalADDRESScolumns = null;
            this.iAdditionalADDRESScolumnsWithTablePrefix = null;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, this.iAdditionalADDRESScolumnsWithTablePrefix);
        }
    }

    /**
     * Apply additional columns of USERDEMO table into the export.
     * 
     * This method removes all spaces and converts all characters to upper case. A null value clears the additional columns.
     * 
     * @param additionalUSERDEMOcolumnsWithCommas
     *            USERDEMO table columns
     */
    protected void setInclude2ndAdditionalUSERDEMOcolumns(String additionalUSERDEMOcolumnsWithCommas) {
        final String METHODNAME = "setInclude2ndAdditionalUSERDEMOcolumns(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, additionalUSERDEMOcolumnsWithCommas);
        }

        if (null != additionalUSERDEMOcolumnsWithCommas) {
            // Remove all spaces specially spaces surrounding comma
            additionalUSERDEMOcolumnsWithCommas = additionalUSERDEMOcolumnsWithCommas.replaceAll(" ", "");
            // Convert to uppercase
            additionalUSERDEMOcolumnsWithCommas = additionalUSERDEMOcolumnsWithCommas.toUpperCase();
            this.iAdditionalUSERDEMOcolumns = additionalUSERDEMOcolumnsWithCommas;

            // For example, "field1,field2" becomes "T4.FIELD1, T4.FIELD2".
            additionalUSERDEMOcolumnsWithCommas = additionalUSERDEMOcolumnsWithCommas.replaceAll(",", initSB().append(", ").append(TABLE_USERDEMO_TABLE_NUMBER).append(".").toString());
            this.iAdditionalUSERDEMOcolumnsWithTablePrefix = initSB().append(TABLE_USERDEMO_TABLE_NUMBER).append(".").append(additionalUSERDEMOcolumnsWithCommas).toString();
        } else {
            this.iAdditionalUSERDEMOcolumns = null;
            this.iAdditionalUSERDEMOcolumnsWithTablePrefix = null;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, this.iAdditionalADDRESScolumnsWithTablePrefix);
        }
    }

    /**
     * Apply an additional custom table and its columns into the export.
     * 
     * This method removes all spaces and converts all characters to upper case. If any parameter is null, the custom table is cleared.
     * 
     * @param customTableName
     *            the custom table name
     * @param customTableColumnsWithCommas
     *            the custom table columns
     * @param customTableColumnWithRelationToAddressMemberID
     *            the custom table column joined with ADDRESS.MEMBER_ID
     */
    protected void setIncludeLastAdditionalCustomTableColumns(String customTableName, String customTableColumnsWithCommas, String customTableColumnWithRelationToAddressMemberID) {
        final String METHODNAME = "setIncludeLastAdditionalCustomTableColumns(String, String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new String[] { customTableName, customTableColumnsWithCommas, customTableColumnWithRelationToAddressMemberID });
        }

        // All three values are required. If any one is null, the whole custom table is cleared.
        if (null != customTableName && null != customTableColumnsWithCommas && null != customTableColumnWithRelationToAddressMemberID) {
            // Remove all spaces specially spaces for customTableName
            customTableName = customTableName.replaceAll(" ", "").toUpperCase();
            // The table gets alias T5. For example, "my_tab" becomes "MY_TAB T5".
            this.iAdditionalCustomTable = initSB().append(customTableName).append(" ").append(TABLE_CUSTOM_TABLE_NUMBER).toString();

            customTableColumnsWithCommas = customTableColumnsWithCommas.replaceAll(" ", "");
            customTableColumnsWithCommas = customTableColumnsWithCommas.toUpperCase();
            this.iAdditionalCustomTableColumns = customTableColumnsWithCommas;

            customTableColumnsWithCommas = customTableColumnsWithCommas.replaceAll(",", initSB().append(", ").append(TABLE_CUSTOM_TABLE_NUMBER).append(".").toString());
            this.iAdditionalCustomTableColumnsWithTablePrefix = initSB().append(TABLE_CUSTOM_TABLE_NUMBER).append(".").append(customTableColumnsWithCommas).toString();

            // Remove all spaces specially spaces for customTableColumnWithRelationToAddressMemberID
            customTableColumnWithRelationToAddressMemberID = customTableColumnWithRelationToAddressMemberID.replaceAll(" ", "");
            customTableColumnWithRelationToAddressMemberID = customTableColumnWithRelationToAddressMemberID.toUpperCase();
            // For example, join column "users_id" becomes "T1.MEMBER_ID=T5.USERS_ID ".
            this.iAdditionalCustomTableWhereConditionWithAddressMemberId = initSB().append(WHERE_ADDRESS_EQUAL_CUSTOM_PREFIX).append(customTableColumnWithRelationToAddressMemberID).append(" ").toString();
        } else {
            this.iAdditionalCustomTable = null;
            this.iAdditionalCustomTableColumns = null;
            this.iAdditionalCustomTableColumnsWithTablePrefix = null;
            this.iAdditionalCustomTableWhereConditionWithAddressMemberId = null;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, initSB().append("Custom table: ").append(this.iAdditionalCustomTable).append(", columns with table prefix: ").append(this.iAdditionalCustomTableColumnsWithTablePrefix).append(", WHERE condition: ").append(this.iAdditionalCustomTableWhereConditionWithAddressMemberId).toString()); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    /**
     * Reads additional ADDRESS and USERDEMO columns and the additional custom table from the customer segment export configuration
     * properties. Empty values are ignored.
     * 
     */
    private void includeAdditionalTablesAndColumnsFromConfig() {
        final String METHODNAME = "includeAdditionalTablesAndColumnsFromConfig()";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String emptyString = "";
        String addADDRESScolumns = CustomerSegmentUtils.getCustomerSegmentExportConfigProperties("CustomerSegmentExtractAdditionalADDRESSColumns"); //$NON-NLS-1$
        String addUSERDEMOcolumns = CustomerSegmentUtils.getCustomerSegmentExportConfigProperties("CustomerSegmentExtractAdditionalUSERDEMOColumns"); //$NON-NLS-1$
        String addCustomTable = CustomerSegmentUtils.getCustomerSegmentExportConfigProperties("CustomerSegmentExtractAdditionalCustomTable"); //$NON-NLS-1$
        String addCustomeTableColumns = CustomerSegmentUtils.getCustomerSegmentExportConfigProperties("CustomerSegmentExtractAdditionalCustomTableColumns"); //$NON-NLS-1$
        String addCustomTableConditionColumn = CustomerSegmentUtils.getCustomerSegmentExportConfigProperties("CustomerSegmentExtractAdditionalCustomTableConditionColumn"); //$NON-NLS-1$

        // An empty configured value counts as not configured.
        if (addADDRESScolumns != null && "".equals(addADDRESScolumns)) {
            addADDRESScolumns = null;
        }
        if (addADDRESScolumns != null) {
            setInclude1stAdditionalADDRESScolumns(addADDRESScolumns);
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Additonal ADDRESS columns in export:", addADDRESScolumns)); //$NON-NLS-1$
            }
        }

        if (addUSERDEMOcolumns != null && "".equals(addUSERDEMOcolumns)) {
            addUSERDEMOcolumns = null;
        }
        if (addUSERDEMOcolumns != null) {
            setInclude2ndAdditionalUSERDEMOcolumns(addUSERDEMOcolumns);
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Additonal USERDEMO columns in export:", addUSERDEMOcolumns)); //$NON-NLS-1$
            }
        }

        // An empty value in any of the three custom table settings drops the whole custom table.
        if ((addCustomTable != null && "".equals(addCustomTable)) || (addCustomeTableColumns != null && "".equals(addCustomeTableColumns)) || (addCustomTableConditionColumn != null && "".equals(addCustomTableConditionColumn))) {
            addCustomTable = null;
            addCustomeTableColumns = null;
            addCustomTableConditionColumn = null;
        }
        if (addCustomTable != null && addCustomeTableColumns != null && addCustomTableConditionColumn != null) {
            setIncludeLastAdditionalCustomTableColumns(addCustomTable, addCustomeTableColumns, addCustomTableConditionColumn);
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString("Additonal custom table in export:", addCustomTable, ", condition column: ", addCustomTableConditionColumn, ", columns: ", addCustomeTableColumns)); //$NON-NLS-1$
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * This rejects null, empty, "." and "..", and any name holding a directory part. For example,
     * "a/b.csv" has getName "b.csv", which differs from the input, so it is rejected.
     */
    private static boolean isPlainFileName(String name) {
        return name != null && name.length() > 0 && !".".equals(name) && !"..".equals(name) && new File(name).getName().equals(name);
    }

    /**
     * There is a single shared builder. Every initSB call clears it, so the result must be turned
     * into a String before the next initSB call, and nested use would overwrite the text.
     */
    private StringBuilder initSB() {
        if (null == iSB) {
            iSB = new StringBuilder();
        } else {
            iSB.setLength(0);
        }
        return iSB;
    }

    private String buildString(String... stringArray) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < stringArray.length; i++) {
            sb.append(stringArray[i]);
        }
        return sb.toString();
    }

    /**
     * Log version info in trace level.
     */
    private static void logVersionInfo() {
        final String METHODNAME = "logVersionInfo()";
        // The flag is static, so the version is logged once per class load and only when tracing
        // is on.
        if (!iVersionLogged && LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, VERSION);
            iVersionLogged = true;
        }
    }

}
