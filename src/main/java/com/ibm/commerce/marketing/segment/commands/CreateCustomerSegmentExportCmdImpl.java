package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.content.commands.CreateProcessFileCmd;
import com.ibm.commerce.content.commands.FileUploadCmdImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.segment.util.CustomerSegmentConstants;
import com.ibm.commerce.marketing.segment.util.CustomerSegmentUtils;
import com.ibm.commerce.ras.ECMessage;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A Customer Segment Export command.
 * 
 * <p>
 * Export is implemented using the file upload and processFile framework. This
 * command records the export information and creates a process file entry
 * for a scheduled export job.<br/>
 * The export job is run by the scheduler.
 * </p>
 * 
 */

public class CreateCustomerSegmentExportCmdImpl extends FileUploadCmdImpl
		implements CreateCustomerSegmentExportCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** the class name */
	public static final String CLASSNAME = CreateCustomerSegmentExportCmdImpl.class
			.getName();

	private static final String VERSION = "V7FEP8_20140908";

	/** Default logger */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(CreateCustomerSegmentExportCmdImpl.class);

	/** Indicates whether the version has been logged */
	private static boolean iVersionLogged = false;

	/** The command name for the scheduled command */
	private static final String CUSTOMER_SEGMENT_EXPORT_SCHEDULED_COMMAND = "ScheduledCustomerSegmentExport";

	/** variable for flag indicating that the export file has to be compressed */
	private Boolean iCompressFlag = null;

	/** The hostname to run the Scheduler */
	private String iHostname = null;

	/** status command. */
	private String iStatus = null;

	/** this is saved segment unique Id */
	private String iUniqueId = null;

	/** Name of the export file */
	private String iFileName = null;

	/** The file header */
	private String iFileHeader = null;

	/** The include file header value */
	private String iIncludeFileHeader = null;

	/** Indicates whether logon id has been included. */
	private String iIncludeLogonId = null;

	/** Indicates whether email opt out customers has been included. */
	private String iIncludeEmailsOptOutCustomers = null;

	/** Indicates whether customer names has been included. */
	private String iIncludeCustomerNames = null;

	/** The request properties */
	private TypedProperty requestProperties = null;

	private static final String TRUE = "true";

	/** Multiple purpose String Builder */
	private StringBuilder iSB = null;

	/**
	 * This method sets the data members based on the input parameters. This
	 * method calls the base class method, setRequestProperties, and sets all
	 * data members needed for the scheduler job.
	 * 
	 * @param reqParms
	 *            Contains the request parameters.
	 * @exception ECException
	 *                <ul>
	 *                <li>ERR_EXPORT_NAME_INVALID
	 *                </ul>
	 */
	@Override
	public void setRequestProperties(TypedProperty reqParms)
			throws ECException {
		final String METHODNAME = "setRequestProperties()";
		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, reqParms);
		}

		// Save the original request properties.
		requestProperties = reqParms;

		// Download file name which is partially specified by the user.
		iFileName = reqParms.getString("customerSegmentExportName");

		if ((iFileName == null) || (iFileName.trim().length() == 0)) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Customer segment export name not entered.");
			}
			throw new ECApplicationException(
					ECMessage._ERR_EXPORT_NAME_INVALID, CLASSNAME, METHODNAME);
		}

		// make sure the export name is a valid string

		if (!isAValidFileName(iFileName)) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString(
						"Customer segment export name is not valid. File name: ", iFileName));
			}
			throw new ECApplicationException(
					ECMessage._ERR_EXPORT_NAME_INVALID, CLASSNAME, METHODNAME);
		}

		// The name is URL encoded before the extension is added; if UTF-8 were not supported the
		// failure is only logged and the unencoded name is used.
		try {
			iFileName = URLEncoder.encode(iFileName, "UTF-8");
		} catch (UnsupportedEncodingException uee) {
			LOGGER
					.logp(
							Level.SEVERE,
							CLASSNAME,
							METHODNAME,
							buildString(
									"Unsupported enconding for customer segment export name: ",
									iFileName, ". File name exception: ",
									ExceptionHandler
											.convertStackTraceToString(uee)));
		}

		iFileHeader = reqParms.getString("customerSegmentExportFileHeader",
				null);

		iUniqueId = reqParms.getString("uniqueId", null);

		if ((iUniqueId == null) || (iUniqueId.trim().length() == 0)) {
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME,
						"Member Group ID not entered...");
			}
			// The member group ID was not entered.
			throw new ECApplicationException();
		}

		// Save a copy of the (simple) download file name.
		String customerSegmentExportName = new String(iFileName);
		// Create full (final) download file name: .zip if the compression
		// flag is set, otherwise .csv.

		if ((getCompressFlag() != null) && (getCompressFlag().booleanValue())) {
			iFileName = buildString(iFileName, ".zip");
		} else {
			iFileName = buildString(iFileName, ".csv");
		}

		iIncludeLogonId = reqParms.getString(
				"customerSegmentExportIncludeLogonId", null);

		if ((iIncludeLogonId == null) || (iIncludeLogonId.length() <= 0)) {
			// Absent or empty include flags default to "0" so the scheduler query string always
			// carries a value for each option.
			iIncludeLogonId = (new Integer(0)).toString();
		}

		iIncludeFileHeader = reqParms.getString("customerSegmentExportIncludeFileHeader",
				null);

		if ((iIncludeFileHeader == null)
				|| (iIncludeFileHeader.length() <= 0)) {
			iIncludeFileHeader = (new Integer(0)).toString();
		}

		iIncludeEmailsOptOutCustomers = reqParms.getString(
				"customerSegmentExportIncludeEmailsOptOutCustomers", null);

		if ((iIncludeEmailsOptOutCustomers == null)
				|| (iIncludeEmailsOptOutCustomers.length() <= 0)) {
			iIncludeEmailsOptOutCustomers = (new Integer(0)).toString();
		}

		iIncludeCustomerNames = reqParms.getString(
				"customerSegmentExportIncludeCustomerNames", null);

		if ((iIncludeCustomerNames == null)
				|| (iIncludeCustomerNames.length() <= 0)) {
			iIncludeCustomerNames = (new Integer(0)).toString();
		}

		// The superclass sees the encoded export name without its extension, while the scheduler
		// string below gets the name with .zip or .csv.
		requestProperties.put("fileName", customerSegmentExportName);
		requestProperties.put("URL", "");

		// Segment unique id is used as the object id.
		requestProperties.put("objectId", iUniqueId);

		setUploadType("CustomerSegmentExport");
		setExportType(true);
		setSaveFileInDatabase(false);
		// Must run before super.setRequestProperties so the hostname is set when the process file
		// command is built.
		setHostNameToRunScheduler();

		// Let the superclass process the upload request.
		super.setRequestProperties(requestProperties);

		String customerSegmentName = reqParms
				.getString("customerSegmentName");

		// Set members of the request parameters needed for the scheduler. The
		// values are URL encoded (UTF-8) as the scheduler decodes its query
		// string; the file and export names are encoded above already.
		String initialProperties = buildString(
				"uniqueId", "=",
				encode(iUniqueId), "&",
				"componentId", "=",
				"com.ibm.commerce.marketing",
				"&",
				"fileName",
				"=", iFileName,
				"&", "exportName",
				"=", customerSegmentExportName,
				"&",
				"customerSegmentName", "=", encode(customerSegmentName),
				"&", 
				"customerSegmentExportIncludeLogonId",
				"=", encode(iIncludeLogonId),
				"&", 
				"customerSegmentExportIncludeEmailsOptOutCustomers",
				"=",
				encode(iIncludeEmailsOptOutCustomers),
				"&", 
				"customerSegmentExportIncludeCustomerNames", "=", encode(iIncludeCustomerNames),
				"&",
				"customerSegmentExportIncludeFileHeader", "=", encode(iIncludeFileHeader),
				"&", 
				"customerSegmentExportFileHeader", "=", encode(iFileHeader));

		// Clone of the request properties to set properties
		TypedProperty subRequestProperties = (TypedProperty) requestProperties
				.clone();

		// Remove the following from clone to avoid duplication of data when
		// constructing properties.
		subRequestProperties
				.remove("uniqueId");
		subRequestProperties.remove("componentId");
		subRequestProperties
				.remove("fileName");
		subRequestProperties.remove("exportName");
		subRequestProperties
				.remove("customerSegmentName");
		subRequestProperties
				.remove("customerSegmentExportIncludeLogonId");
		subRequestProperties
				.remove("customerSegmentExportIncludeEmailsOptOutCustomers");
		subRequestProperties
				.remove("customerSegmentExportIncludeCustomerNames");

		// Construct the request properties.
		String properties = constructProperties(subRequestProperties,
				initialProperties);

		// Construct the set properties.
		setProperties(properties);

		if (traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, properties);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		return;
	}

	/**
	 * Executes this command. This method runs the file upload processing and
	 * creates the process file record for the scheduled export.
	 * 
	 * @exception ECException
	 *                Thrown if a problem occurs during the upload processing
	 *                or while creating the process file record.
	 */
	@Override
	public void performExecute() throws ECException {
		logVersionInfo();

		final String METHODNAME = "performExecute()";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Run the file upload processing.
		super.performExecute();

		// Must follow super.performExecute(), since the process file record refers to the uploaded
		// file id that the upload step assigns.
		Long processFileId = callCreateProcessFileCmd();

		// Response values are added only when the process file command reported a status.
		if (iStatus != null) {
			TypedProperty responseProperties = getResponseProperties();
			responseProperties.put("status", iStatus);
			responseProperties.put("processFileId", processFileId);
			responseProperties.put("uploadFileId", getUploadedFileId());
		}

		// Clean up remaining data members
		close();

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	private Long callCreateProcessFileCmd() throws ECException {
		final String METHODNAME = "callCreateProcessFileCmd()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		CreateProcessFileCmd cmd = (CreateProcessFileCmd) CommandFactory
				.createCommand(CreateProcessFileCmd.NAME, getStoreId());
		CommandContext cmdCtx = getCommandContext();
		cmd.setRequestProperty(requestProperties);
		cmd.setCommandContext(cmdCtx);
		// When iHostname is null the process file command keeps its own default hostname.
		if (iHostname != null) {
			cmd.setHostname(iHostname);
		}
		cmd.setUserName(getUserName());
		cmd.setUploadFileId(getUploadedFileId());
		cmd.setScheduledCommand(CUSTOMER_SEGMENT_EXPORT_SCHEDULED_COMMAND);
		// The same string serves as both the stored properties and the query string passed to the
		// scheduled command.
		cmd.setProperties(getProperties());
		cmd.setCommandQueryString(getProperties());
		cmd.execute();
		iStatus = cmd.getStatus();
		long processFileId = cmd.getProcessFileId();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, buildString(
					"processfile ID: ", new Long(processFileId).toString()));
		}
		return processFileId;
	}

	private void setHostNameToRunScheduler() {
		final String METHODNAME = "setHostNameToRunScheduler()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

		// Choose the hostname to run the Scheduler to initiate the export job.
		String hostName = CustomerSegmentUtils.getCustomerSegmentExportConfigProperties("HostForCustomerSegmentExportScheduledJob");
		// A blank configured value falls back to the host running this command.
		if ((hostName == null) || (hostName.trim().length() <= 0)) {
			iHostname = getHostName();
			if (traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, buildString(
						"Using the default hostname : ", iHostname));
			}
		} else {
			iHostname = hostName;
			if (traceEnabled) {
				LOGGER
						.logp(
								Level.FINE,
								CLASSNAME,
								METHODNAME,
								buildString(
										"Using the hostname specified in the configuration: ",
										hostName));
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iHostname);
		}
	}

	/**
	 * get the Compress flag, indicating whether the exported file should be
	 * compressed.
	 * 
	 * @return iCompressFlag Boolean Object wrapping the compress flag.
	 */
	private Boolean getCompressFlag() {
		if (null == iCompressFlag) {
			iCompressFlag = new Boolean(
					CustomerSegmentUtils.getCompressFlag());
		}
		return iCompressFlag;
	}

	/**
	 * Determine if the file name is acceptable
	 * 
	 * @param fileName
	 *            A <code>String</code> object that represents the file name no
	 *            extension to the file name
	 * 
	 * @return valid A boolean object indicating if the file name contains valid
	 *         characters
	 */
	private boolean isAValidFileName(String fileName) {
		final String METHODNAME = "isAValidFileName(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, fileName);
		}

		// '.' is rejected so the user cannot supply an extension; the .zip or .csv extension is
		// always added by this command.
		char[] invalidChars = { '&', '>', '<', '"', '?', '=', '#', '/', '$',
				'%', '\\', '*', '~', '`', '!', '@', '^', '(', ')', '+', '{',
				'}', '[', ']', '|', '\'', ';', ':', '.', ',' };
		boolean valid = true;

		for (char ch : invalidChars) {
			if (fileName.indexOf(ch) > -1) {
				valid = false;
				break;
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(valid));
		}

		return valid;
	}

	/**
	 * This method cleans up all remaining data members.
	 */
	public void close() {
		iCompressFlag = null;
		iHostname = null;
		iStatus = null;
		iFileName = null;
		iIncludeLogonId = null;
		iIncludeEmailsOptOutCustomers = null;
		iIncludeCustomerNames = null;
		iUniqueId = null;
		// This field is static, so clearing it here makes the version be logged again on the next
		// execution by any instance.
		iVersionLogged = false;
		iSB = null;
		iFileHeader = null;
		iIncludeFileHeader = null;
	}

	/**
	 * Reuses one builder per instance; each buildString call resets it, so the returned String
	 * must be taken before the next call.
	 */
	private StringBuilder initSB() {
		if (iSB == null) {
			iSB = new StringBuilder();
		} else {
			iSB.setLength(0);
		}
		return iSB;
	}

	// Concatenates the given strings using the shared string builder.
	private String buildString(String... stringArray) {
		initSB();
		for (int i = 0; i < stringArray.length; i++) {
			iSB.append(stringArray[i]);
		}

		return iSB.toString();
	}

	/**
	 * This method constructs the request properties string based on the
	 * properties passed into this method.
	 * 
	 * @param subRequestProperties
	 *            The clone of requestProperties, used for modification
	 * 
	 * @param initialProperties
	 *            The initial properties string
	 * 
	 */
	private String constructProperties(TypedProperty subRequestProperties,
			String initialProperties) {
		final String METHODNAME = "constructProperties()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					subRequestProperties, initialProperties });
		}

		StringBuilder sbProperties;
		if (initialProperties != null) {
			sbProperties = new StringBuilder(initialProperties);
		} else {
			sbProperties = new StringBuilder("");
		}

		if (subRequestProperties != null) {
			Map<String, Object> reqMap = subRequestProperties.toMap();
			// Iterate through map to get the key value pairs
			Iterator<String> it = reqMap.keySet().iterator();
			boolean isFirstValidKey = true;
			while (it.hasNext()) {
				String key = it.next();
				String value = subRequestProperties.getString(key, null);
				// Empty values are treated like absent ones and skipped entirely, not written as
				// "key=".
				if (value != null
						&& (value.isEmpty() || value
								.equals(""))) {
					value = null;
				}
				if (value != null && key != null) {
					// Don't append the ampersand for the first within the loop
					if (isFirstValidKey) {
						// An ampersand is needed before the first copied pair only when initial
						// text is present to separate it from.
						if (initialProperties != null) {
							sbProperties
									.append("&");
						}
						isFirstValidKey = false;
					} else {
						sbProperties.append("&");
					}

					sbProperties.append(encode(key))
							.append("=")
							.append(encode(value));
				}
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, sbProperties.toString());
		}
		return sbProperties.toString();

	}

	/**
	 * URL encodes a value of the scheduler's query string in UTF-8, the
	 * encoding the scheduler decodes it with; null stays null.
	 */
	private static String encode(String value) {
		try {
			return value == null ? null : URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException uee) {
			// every Java runtime supports UTF-8
			throw new IllegalStateException(uee);
		}
	}

	private static void logVersionInfo() {
		final String METHODNAME = "logVersionInfo()";
		// The check and set are not synchronized, so concurrent first calls may log the version
		// more than once.
		if (!iVersionLogged) {
			// The version is only logged when trace is enabled.
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER
						.logp(Level.FINE, CLASSNAME, METHODNAME,
								VERSION);
				LOGGER
						.logp(
								Level.FINE,
								CustomerSegmentConstants.class.getName(),
								"",
								"V7FEP8_20140602");
				iVersionLogged = true;
			}
		}
	}
}
