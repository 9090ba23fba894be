/*
 * Streams an uploaded file, including any parts it was split into, to the HTTP response.
 * performExecute needs the request properties and the web context set first. It sets the content
 * type and disposition from the row's file name and gathers the ids of the row and its parts over
 * one connection. It then copies each row's content in turn to the response stream. getUniqueId,
 * getFileName and getContentType each read the UPLOADFILE row anew through readUploadFile, which
 * opens its own connection.
 */
package com.ibm.commerce.content.commands;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;

/**
 * Sends an uploaded file to the response: the request property "uploadFileId" names the UPLOADFILE
 * row. A file that was split into parts (rows of the same object, name and upload time whose
 * upload type ends with ".Part") is sent whole, its rows in the order of their ids. Each row's
 * content is its FILECONTENT or, when that is empty, the file in its upload directory. The
 * request property "uniqueId" names the object the file belongs to; without it, the OBJECTID of
 * the row.
 */
public class DownloadUploadFileCmdImpl extends ControllerCommandImpl implements DownloadUploadFileCmd {

	protected static final String CLASSNAME = DownloadUploadFileCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(DownloadUploadFileCmdImpl.class);

	/** The request property naming the UPLOADFILE row. */
	public static final String UPLOAD_FILE_ID = "uploadFileId";

	/** The request property naming the object the file belongs to. */
	public static final String UNIQUE_ID = "uniqueId";

	private static final String SELECT_UPLOADFILE = "SELECT FILENAME, OBJECTID FROM UPLOADFILE WHERE UPLOADFILE_ID = ?";

	/**
	 * Self-join: O is the requested row and P its parts, which share its object, file name and
	 * upload time, have an upload type ending in ".Part" and are not the row itself.
	 */
	private static final String SELECT_PARTS = "SELECT P.UPLOADFILE_ID FROM UPLOADFILE P, UPLOADFILE O WHERE O.UPLOADFILE_ID = ? AND P.UPLOADFILE_ID <> O.UPLOADFILE_ID AND P.UPLOADTYPE LIKE '%.Part' AND P.OBJECTID = O.OBJECTID AND P.FILENAME = O.FILENAME AND P.UPLOADTIME = O.UPLOADTIME ORDER BY P.UPLOADFILE_ID";

	/**
	 * FILEPATH and FILENAME are read so that writeContent can fall back to the file on disk when
	 * FILECONTENT is null.
	 */
	private static final String SELECT_CONTENT = "SELECT FILECONTENT, FILEPATH, FILENAME FROM UPLOADFILE WHERE UPLOADFILE_ID = ?";

	private static final int BUFFER_SIZE = 8192;

	/**
	 * Set by setWebContext; performExecute needs the response before it writes anything.
	 */
	private HttpServletRequest request = null;

	private HttpServletResponse response = null;

	/**
	 * Kept only to answer getExportFormat; the download does not read it.
	 */
	private String exportFormat = null;

	public void setWebContext(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
		this.response = response;
	}

	public void setExportFormat(String format) {
		exportFormat = format;
	}

	/** The format of the export, as the request named it. */
	public String getExportFormat() {
		return exportFormat;
	}

	/** The id of the UPLOADFILE row, or null when the request names none. */
	protected String getUploadFileId() {
		return requestProperties == null ? null : requestProperties.getString(UPLOAD_FILE_ID, null);
	}

	/** The object the file belongs to: the request's "uniqueId", else the OBJECTID of the row. */
	public String getUniqueId() {
		String uniqueId = requestProperties == null ? null : requestProperties.getString(UNIQUE_ID, null);
		if (uniqueId == null) {
			String[] row = readUploadFile();
			// Index 1 holds OBJECTID; a missing row, or no uploadFileId, gives null.
			uniqueId = row == null ? null : row[1];
		}
		return uniqueId;
	}

	/** The name of the file, or null when the request names no UPLOADFILE row. */
	public String getFileName() {
		String[] row = readUploadFile();
		return row == null ? null : row[0];
	}

	/** The MIME type of the file, from the extension of its name. */
	public String getContentType() {
		String fileName = getFileName();
		// Matching ignores case, so "Items.CSV" gives text/csv; a null name or any other extension
		// falls through to application/octet-stream.
		String lower = fileName == null ? "" : fileName.toLowerCase();
		if (lower.endsWith(".csv")) {
			return "text/csv";
		}
		if (lower.endsWith(".xml")) {
			return "text/xml";
		}
		if (lower.endsWith(".txt")) {
			return "text/plain";
		}
		if (lower.endsWith(".zip")) {
			return "application/zip";
		}
		return "application/octet-stream";
	}

	/** FILENAME and OBJECTID of the requested row, or null. */
	private String[] readUploadFile() {
		String uploadFileId = getUploadFileId();
		if (uploadFileId == null) {
			return null;
		}
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement ps = connection.prepareStatement(SELECT_UPLOADFILE);
				try {
					// Surrounding spaces in the id are tolerated; a non-numeric id ends in the
					// catch below and gives null.
					ps.setLong(1, Long.parseLong(uploadFileId.trim()));
					ResultSet rs = ps.executeQuery();
					try {
						return rs.next() ? new String[] { rs.getString(1), rs.getString(2) } : null;
					} finally {
						rs.close();
					}
				} finally {
					ps.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			// Errors are logged at trace level and turned into null, so callers cannot tell a
			// missing row from a failed query.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "readUploadFile", "cannot read upload file " + uploadFileId + ": " + e);
			return null;
		}
	}

	/**
	 * The ids of an uploaded file's rows, separated by commas: the row itself, then the rows of its
	 * parts in the order of their ids.
	 */
	protected String getAllUploadFileIds(String uploadFileId, Connection connection) throws SQLException {
		long id = Long.parseLong(uploadFileId.trim());
		// The requested row always comes first, whatever its upload type; for example, row 100
		// with parts 101 and 102 gives "100,101,102".
		StringBuilder ids = new StringBuilder().append(id);
		PreparedStatement ps = connection.prepareStatement(SELECT_PARTS);
		try {
			ps.setLong(1, id);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) {
				ids.append(',').append(rs.getLong(1));
			}
			rs.close();
		} finally {
			ps.close();
		}
		return ids.toString();
	}

	/**
	 * Writes the file, with its parts, to the response.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, getUploadFileId());
		}
		// The base command runs before the checks below.
		super.performExecute();
		String uploadFileId = getUploadFileId();
		if (uploadFileId == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, new Object[] { UPLOAD_FILE_ID });
		}
		if (response == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, new Object[] { "response" });
		}
		Connection connection = null;
		try {
			connection = BaseJDBCHelper.getDataSource().getConnection();
			// Headers are set before the output stream is taken, since they cannot change once the
			// body starts; each of these calls reads the row again through its own connection.
			response.setContentType(getContentType());
			response.setHeader("Content-Disposition", "attachment; filename=\"" + getFileName() + "\"");
			OutputStream out = response.getOutputStream();
			// Parts are written in ascending id order after the requested row, so the pieces join
			// back in that order.
			String[] ids = getAllUploadFileIds(uploadFileId, connection).split(",");
			for (int i = 0; i < ids.length; i++) {
				writeContent(Long.parseLong(ids[i]), connection, out);
			}
			out.flush();
		} catch (Exception e) {
			// A failure after writing has begun still throws, leaving a partial body in the
			// response.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
		} finally {
			// The connection shared by getAllUploadFileIds and writeContent is closed here; a
			// close failure is only logged.
			try {
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException e) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "close failed: " + e);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/** Copies the content of one row: its FILECONTENT, else the file in its directory. */
	private void writeContent(long id, Connection connection, OutputStream out) throws SQLException, IOException {
		PreparedStatement ps = connection.prepareStatement(SELECT_CONTENT);
		try {
			ps.setLong(1, id);
			ResultSet rs = ps.executeQuery();
			try {
				// A row that has disappeared since its id was listed adds nothing.
				if (!rs.next()) {
					return;
				}
				Blob content = rs.getBlob(1);
				InputStream in = null;
				if (content != null) {
					in = content.getBinaryStream();
				} else if (rs.getString(2) != null && rs.getString(3) != null) {
					File file = new File(rs.getString(2), rs.getString(3));
					if (file.isFile()) {
						in = new FileInputStream(file);
					}
				}
				if (in != null) {
					try {
						byte[] buffer = new byte[BUFFER_SIZE];
						int count;
						// Stops at end of stream (-1); a read that returns 0 also ends the copy.
						while ((count = in.read(buffer)) > 0) {
							out.write(buffer, 0, count);
						}
					} finally {
						in.close();
					}
				}
			} finally {
				rs.close();
			}
		} finally {
			ps.close();
		}
	}
}
