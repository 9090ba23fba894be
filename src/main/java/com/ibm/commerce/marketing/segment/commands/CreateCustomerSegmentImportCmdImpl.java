package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.content.commands.CreateProcessFileCmd;
import com.ibm.commerce.content.commands.FileUploadCmdImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.segment.util.CustomerSegmentUtils;
import com.ibm.commerce.ras.ECMessage;

import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This command is used to upload/import a csv file and save this file in the
 * database. It then calls CreateProcessFileCmd to insert the required
 * information in the ProcessFile table. The uploadFileId and the processFileId
 * information are returned back to the client.
 * 
 */
public class CreateCustomerSegmentImportCmdImpl extends FileUploadCmdImpl
        implements CreateCustomerSegmentImportCmd {

    /**
     * Common copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008";

    /**
     * Fully qualified class name.
     */
    public static final String CLASSNAME = CreateCustomerSegmentImportCmdImpl.class
            .getName();

    /**
     * use LoggingHelper for logging.
     */
    private static final Logger LOGGER = LoggingHelper
            .getLogger(CreateCustomerSegmentImportCmdImpl.class);

    /**
     * The command to be scheduled.
     */
    private static final String CUSTOMER_SEGMENT_IMPORT_SCHEDULED_COMMAND = "ScheduledCustomerSegmentImport";

    /**
     * 
     * The compression flag, not used.
     */
    private Boolean iCompressFlag = null;

    /**
     * The hostname on which the job will run. This will set to the value
     * provided in the configuration, otherwise it will default to the host on
     * which this command is executed.
     */
    private String iHostname = null;

    /**
     * The status of creating the process file.
     */
    private String iStatus = null;

    /**
     * The unique id.
     */
    private String iUniqueId = null;

    /**
     * fileName
     */
    private String iFileName = null;

    /*
     * The request properties.
     */
    private TypedProperty requestProperties = null;

    /**
     * String to represent true.
     */
    private static final String TRUE = "true";

    /**
     * buffer to hold a string.
     */
    private StringBuilder iSB = null;

    /**
     * <p>
     * This method is to set the {@link TypedProperty} object as the request
     * properties containing all the input parameters required for this command.
     * 
     * @param reqParms
     *            The request properties {@link TypedProperty} object to be set.
     * @exception ECException
     *                An exception related to E-Commerce or Foundation component
     *                functions.
     */
    @Override
    public void setRequestProperties(TypedProperty reqParms)
            throws ECException {

        final String METHODNAME = "setRequestProperties()";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, reqParms);
        }

        // set request property
        requestProperties = reqParms;

        // The name is always the segment name plus ".csv"; the check below validates the
        // segment name parameter itself, before the suffix is taken into account.
        final String segmentNameParam = reqParms.getString("customerSegmentName", null);
        iFileName = new StringBuilder().append(segmentNameParam).append(
                ".csv").toString();

        if (segmentNameParam == null || segmentNameParam.trim().length() == 0) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
                        "Customer segment import name not entered.");
            }
            throw new ECApplicationException(
                    ECMessage._ERR_IMPORT_NAME_INVALID, CLASSNAME, METHODNAME);
        }
        // "fileName" must be in the properties before the superclass reads them, which is why the
        // superclass call comes after these puts.
        requestProperties.put("fileName", iFileName);
        requestProperties.put("URL", "");
        // The upload type, export flag and database flag are set before super.setRequestProperties
        // so they are in place when the superclass processes the request.
        this.setUploadType("CustomerSegmentImport");
        this.setExportType(true);
        this.setSaveFileInDatabase(true);

        // set host name on which to run CreateProcessFileCmd
        setHostNameToRunScheduler();

        // super.setRequestProperties is called after the "fileName" property
        // has been set
        super.setRequestProperties(requestProperties);

        // The name is read again from the original properties; it is the raw value, without the
        // ".csv" suffix.
        final String customerSegmentName = reqParms
                .getString("customerSegmentName");

        // Properties that are stored with the process file.
        final String initialProperties = buildString("uniqueId", "=",
                iUniqueId, "&", "componentId", "=", "com.ibm.commerce.marketing",
                "&", "fileName", "=", iFileName, "&", "customerSegmentName",
                "=", customerSegmentName);

        // A clone is used so that removing the keys below does not strip them from
        // requestProperties, which is later handed to CreateProcessFileCmd.
        TypedProperty subRequestProperties = (TypedProperty) requestProperties
                .clone();
        // These keys are already in the initial string; removing them keeps them from appearing
        // twice in the query string.
        subRequestProperties.remove("uniqueId");
        subRequestProperties.remove("componentId");
        subRequestProperties.remove("fileName");
        subRequestProperties.remove("customerSegmentName");
        final String properties = constructProperties(subRequestProperties,
                initialProperties);
        this.setProperties(properties);

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, properties);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * <p>
     * This method is to execute the command based on the newly-set request
     * properties {@link TypedProperty} object. The file is uploaded, then
     * <code>callCreateProcessFileCmd()</code> creates the process file and the
     * result is put into the response properties.
     * 
     * @exception ECException
     *                An exception related to E-Commerce or Foundation component
     *                functions.
     */
    @Override
    public void performExecute() throws ECException {
        final String METHODNAME = "performExecute()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // The upload must run first, because getUploadedFileId() below depends on it.
        super.performExecute();

        final Long processFileId = callCreateProcessFileCmd();

        // Response properties are only filled when CreateProcessFileCmd reported a status; a null
        // status leaves the response untouched.
        if (iStatus != null ) {
            final TypedProperty responseProperties = getResponseProperties();
            responseProperties.put("status", iStatus);
            responseProperties.put("processFileId", processFileId);
            responseProperties.put("uploadFileId", getUploadedFileId());
        }

        // close() clears iStatus and the other fields, so the response must be filled before this
        // call.
        this.close();
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Creates the process file row that schedules ScheduledCustomerSegmentImport against the
     * uploaded file and returns its id.
     */
    private Long callCreateProcessFileCmd() throws ECException {

        final String METHODNAME = "callCreateProcessFileCmd()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final CreateProcessFileCmd cmd = (CreateProcessFileCmd) CommandFactory
                .createCommand(CreateProcessFileCmd.NAME, getStoreId());

        final CommandContext cmdCtx = getCommandContext();

        cmd.setRequestProperty(requestProperties);

        cmd.setCommandContext(cmdCtx);
        // iHostname is null only if the configuration is blank and getHostName() also returned
        // null; the command's own default host then applies.
        if (iHostname != null) {
            cmd.setHostname(iHostname);
        }
        cmd.setUserName(getUserName());
        cmd.setUploadFileId(getUploadedFileId());
        cmd.setScheduledCommand(CUSTOMER_SEGMENT_IMPORT_SCHEDULED_COMMAND);

        // The same property string is passed both as the stored properties and as the scheduled
        // command's query string.
        cmd.setProperties(getProperties());
        cmd.setCommandQueryString(getProperties());
        cmd.execute();

        iStatus = cmd.getStatus();
        final long processFileId = cmd.getProcessFileId();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, buildString("processfile ID: ", new Long(processFileId).toString()));
        }
        return processFileId;
    }

    /**
     * This method updates the hostname as per the configuration.
     * 
     */
    private void setHostNameToRunScheduler() {
        final String METHODNAME = "setHostNameToRunScheduler()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        final String hostName = CustomerSegmentUtils
                .getCustomerSegmentExportConfigProperties("HostForCustomerSegmentExportScheduledJob");

        // A blank or whitespace-only configured value counts as unset and falls back to the local
        // host name.
        if (hostName != null && hostName.trim().length() > 0) {
            iHostname = hostName;
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString(
                        "Using the hostname specified in the configuration: ",
                        hostName));
            }
        }
        else {
            iHostname = getHostName();
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString(
                        "Using the default hostname : ", iHostname));
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iHostname);
        }
    }

    /*
     * Resets the state held by this command.
     */
    public void close() {
        iCompressFlag = null;
        iHostname = null;
        iStatus = null;
        iFileName = null;
        iUniqueId = null;
        iSB = null;
    }

    /**
     * This method initializes the StringBuilder.
     * 
     * @return StringBuilder
     */
    private StringBuilder initSB() {
        // One builder is reused across calls, so a string returned by buildString must not be held
        // as the builder; each call clears it.
        if (iSB == null) {
            iSB = new StringBuilder();
        }
        else {
            iSB.setLength(0);
        }

        return iSB;
    }

    /**
     * This method builds a strings from String[].
     * 
     * @return String.
     */
    private String buildString(final String... stringArray) {
        initSB();
        for (int i = 0; i < stringArray.length; i++) {
            iSB.append(stringArray[i]);
        }
        return iSB.toString();
    }

    /**
     * This method constructs a query string to construct from the request
     * parameters.
     * 
     * @param subRequestProperties
     *            , properties that needs to be weaved into a query string.
     * @param initialProperties
     *            , existing properties
     * 
     * @return a query string property
     */
    private String constructProperties(
            final TypedProperty subRequestProperties,
            final String initialProperties) {

        final String METHODNAME = "constructProperties()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    subRequestProperties, initialProperties });
        }

        StringBuilder sbProperties;

        if (initialProperties != null) {
            sbProperties = new StringBuilder(initialProperties);
        }
        else {
            sbProperties = new StringBuilder("");
        }

        // prepare properties string
        if (subRequestProperties != null) {
            Map<String, Object> reqMap = subRequestProperties.toMap();
            Iterator<String> it = reqMap.keySet().iterator();
            boolean isFirstValidKey = true;
            while (it.hasNext()) {
                String key = it.next();
                String value = subRequestProperties.getString(key,
                        null);
                // Empty values are treated like missing ones and left out of the query string.
                if (value != null && (value.isEmpty() || value.equals(""))) {
                    value = null;
                }

                if (value != null && key != null) {
                    if (isFirstValidKey) {
                        // The "&" separator is only added when initialProperties is non-null; a
                        // non-null empty string still gets a leading "&".
                        if (initialProperties != null) {
                            sbProperties.append("&");
                        }
                        isFirstValidKey = false;
                    }
                    else {
                        sbProperties.append("&");
                    }
                    // Keys and values are appended without URL encoding, so a value containing "&"
                    // or "=" changes how the string splits.
                    sbProperties.append(key).append("=").append(value);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, sbProperties.toString());
        }
        return sbProperties.toString();
    }
}
