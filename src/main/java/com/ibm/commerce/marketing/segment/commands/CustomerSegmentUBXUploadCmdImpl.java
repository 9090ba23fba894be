package com.ibm.commerce.marketing.segment.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.content.commands.DownloadUploadFileCmdImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.client.util.RESTHandler;
import com.ibm.commerce.marketing.runtime.util.StoreEndpoint;
import com.ibm.commerce.marketing.runtime.util.UBXHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.net.HttpURLConnection;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This command is used to upload an Customer Segment with given job id to the endpoint
 * 
 */
public class CustomerSegmentUBXUploadCmdImpl extends DownloadUploadFileCmdImpl implements CustomerSegmentUBXUploadCmd {

	/**
	 * Common copyright statement.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Company 1996,2008";

	/**
	 * CLASSNAME Fully qualified class name.
	 */
	public static final String CLASSNAME = CustomerSegmentUBXUploadCmdImpl.class.getName();

	/**
	 * use LoggingHelper for logging.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSegmentUBXUploadCmdImpl.class);

	/**
	 * The Store Id.
	 */
	private Integer iStoreId = null;

	/**
	 * The Job Id.
	 */
	private String iJobId = null;
	
	/**
	 * The uploadFileId Id.
	 */
	private String iUploadFileId = null;	

	/**
	 * The StoreEndpoint Object.
	 */
	private StoreEndpoint iStoreEndpoint = null;

	/**
	 * The size of the transfer buffer.
	 */
	private static final int BUFFER_SIZE = 1024;

	/**
	 * This method runs the uploadFile command that pushes the uploaded file content to endpoint via UBX REST interface
	 * 
	 */
	@Override
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		// iStoreEndpoint comes from the "storeEndpoint" request property, so setRequestProperties
		// must run before this method.
		final RESTHandler restHandler = iStoreEndpoint.getRESTHandlerwithEndpointAuthKey();

		// Add Job ID filter to the URL
		final Map<String, String> params = new HashMap<String, String>(1);
		params.put("jobId", iJobId);
		restHandler.addHeader("Content-Type", "application/x-www-form-urlencoded");
		// The job id is substituted into the endpoint's post-job URL template, which is then
		// appended to the UBX base URL.
		restHandler.setUrl(iStoreEndpoint.getUBXURL() + iStoreEndpoint.replaceTokens(iStoreEndpoint.getURLPostJobData(), params));
		restHandler.setPost(true);

		ResultSet rs = null;
		PreparedStatement ps = null;
		Connection connection = null;
		BufferedInputStream input = null;
		BufferedOutputStream output = null;
		BufferedOutputStream postStream = null;
		HttpURLConnection urlConnection = null;
		
		try {
			// Perform the query
			connection = BaseJDBCHelper.getDataSource().getConnection();
			// The id list is concatenated into the SQL rather than bound; ascending UPLOADFILE_ID
			// order sends the chunks in the order they were stored.
			final StringBuffer qryBfr = new StringBuffer("select FILECONTENT, FILESIZE from UPLOADFILE where UPLOADFILE_ID IN (")
													.append(getAllUploadFileIds(iUploadFileId, connection))
													.append(") order by UPLOADFILE_ID asc");
			ps = connection.prepareStatement(qryBfr.toString());
			rs = ps.executeQuery();

			// Get the underlying connection from the restHandler to the endpoint
			urlConnection = restHandler.getHttpURLConnection();

			// Loop through and read each chunk of blob data, pushing the file through to endpoint
			long totalRows = 0;
			while (rs.next()) {
				Blob content = rs.getBlob(1);
				long size = rs.getLong(2);
				// Despite its name, totalRows sums FILESIZE values, so it reaches zero only when
				// every chunk is empty.
				totalRows += size;

				// only push the data if there is an actual delta size
				if (content != null && size > 0) {
					// Get a output stream from the URL connection
					postStream = new BufferedOutputStream(urlConnection.getOutputStream());

					// Create an input stream from the database blob content
					input = new BufferedInputStream(content.getBinaryStream());

					int count = -1;
					byte[] buffer = new byte[BUFFER_SIZE];

					// Move all bytes from the database blob entry to the RESTful service
					while ((count = input.read(buffer, 0, BUFFER_SIZE)) != -1) {
						byte[] toWrite = buffer;

						// if the count is less than the buffer size then the buffer is not full, so the buffer should be truncated
						if (count < BUFFER_SIZE) {
							toWrite = new byte[count];
							System.arraycopy(buffer, 0, toWrite, 0, count);
						}

						postStream.write(toWrite);
					}

					// Ensure all bytes are transferred from the buffer
					postStream.flush();
				}
			}

			// if no data was found, mark the job as failed
			if (totalRows == 0) {
				// An empty segment marks the job as failed and never reads a response, so no
				// request is completed in that case.
				UBXHelper.markJobFail(iJobId, "Empty Segment", iStoreEndpoint);
			}
			else {

				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Call UBX REST POST Service: " + restHandler.getUrl());
				}
				// Reading the response code is what completes the POST; a code outside the
				// 2xx range marks the job as failed.
				int responseCode = urlConnection.getResponseCode();
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "UBX REST Servcice Returns: " + responseCode);
				}
				if (responseCode < HttpURLConnection.HTTP_OK || responseCode >= HttpURLConnection.HTTP_MULT_CHOICE) {
					throw new Exception("UBX REST Service Returns: " + responseCode);
				}
			}

		}
		catch (Exception ex) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, "Exception Caught:" + ExceptionHandler.convertStackTraceToString(ex));
			}

			// Update the status of the UBX job to FAIL
			UBXHelper.markJobFail(iJobId, ex.getMessage(), iStoreEndpoint);
			// throw new exception
			throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
		}
		finally {
			// Any failure while closing raises a new exception, which replaces any exception
			// already propagating from the try block.
			try {
				if (output != null) {
					output.close();
				}

				if (input != null) {
					input.close();
				}

				if (postStream != null) {
					postStream.close();
				}

				if (rs != null) {
					rs.close();
				}

				if (ps != null) {
					ps.close();
				}

				if (connection != null) {
					connection.close();
				}

				if (urlConnection != null) {
					urlConnection.disconnect();
				}
			}
			catch (Exception ex) {
				if (LOGGER.isLoggable(Level.SEVERE)) {
					LOGGER.log(Level.SEVERE, "Exception Caught:" + ExceptionHandler.convertStackTraceToString(ex));
				}
				throw new ECApplicationException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { ex.toString() });
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Sets the request properties for this uploadFile command
	 */
	@Override
	public void setRequestProperties(TypedProperty reqProperties) throws ECException {
		final String METHODNAME = "setRequestProperties()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// populate the command variables
		final CommandContext cmdCtx = getCommandContext();
		// A command context is required here because the store id is taken from it.
		if (cmdCtx != null) {
			// set store ID associated with segment data
			iStoreId = cmdCtx.getStoreId();
		}
		else {
			throw new ECApplicationException(ECMessage._ERR_CMD_MISSING_PARAM, CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms("commandContext"));
		}
		
		// No null checks are made on these values; missing ones show up in performExecute.
		iStoreEndpoint = (StoreEndpoint) reqProperties.get("storeEndpoint");
		iJobId = reqProperties.getString("jobId");
		iUploadFileId = reqProperties.getString("uploadFileId");

		requestProperties = reqProperties;

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}
