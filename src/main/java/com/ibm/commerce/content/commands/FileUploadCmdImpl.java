/*
 * Stores a request's file on disk and records it in UPLOADFILE. The caller sets the upload type,
 * properties, database flag and export flag, then the request properties, which supply the file
 * name and content. performExecute takes a new key, writes the content into the directory named by
 * that key, inserts the row and returns the key as a response property. For an export no content
 * is read and only the row is inserted, with no path, size 0 and no content.
 */
package com.ibm.commerce.content.commands;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.logging.Logger;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.ControllerCommandImpl;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.key.ECKeyManager;
import com.ibm.commerce.ras.ECMessage;

/**
 * Records a file of the request as a row of UPLOADFILE. The file ("fileName") is written to the
 * directory of its row (FileUploadCmdHelper) and, when asked, kept in the row's FILECONTENT too. For
 * an export no file comes with the request: the row is only reserved for the file the export will
 * write. The id of the row is returned as the response property "uploadFileId".
 */
public class FileUploadCmdImpl extends ControllerCommandImpl implements FileUploadCmd {

	private static final String CLASSNAME = FileUploadCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(FileUploadCmdImpl.class);

	/** The request property naming the file. */
	public static final String FILE_NAME = "fileName";

	/** The request property holding the file's content (bytes or a stream). */
	public static final String UPLOADED_FILE = "UpLoadedFile";

	/** The response property holding the id of the UPLOADFILE row. */
	public static final String UPLOAD_FILE_ID = "uploadFileId";

	/**
	 * FILEPATH holds the directory and FILENAME the name, so a reader joins them to find the file.
	 */
	private static final String INSERT_UPLOADFILE = "INSERT INTO UPLOADFILE (UPLOADFILE_ID, MEMBER_ID, STORE_ID, UPLOADTYPE, PROPERTIES, UPLOADTIME, FILENAME, FILEPATH, FILESIZE, FILECONTENT) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private String uploadType = null;

	private String properties = null;

	/**
	 * When true, the written file is read back into FILECONTENT.
	 */
	private boolean saveFileInDatabase = false;

	/**
	 * Read by setRequestProperties, so it must be set before the request properties.
	 */
	private boolean exportType = false;

	/**
	 * Base name only: any directories are cut off in setRequestProperties.
	 */
	private String fileName = null;

	/**
	 * A byte[] or an InputStream; null for an export, which writes no file.
	 */
	private Object fileContent = null;

	/**
	 * Null until performExecute takes a key.
	 */
	private Long uploadedFileId = null;

	public void setUploadType(String uploadType) {
		this.uploadType = uploadType;
	}

	public String getUploadType() {
		return uploadType;
	}

	public void setProperties(String properties) {
		this.properties = properties;
	}

	public String getProperties() {
		return properties;
	}

	public void setSaveFileInDatabase(boolean saveFileInDatabase) {
		this.saveFileInDatabase = saveFileInDatabase;
	}

	public void setExportType(boolean exportType) {
		this.exportType = exportType;
	}

	public Long getUploadedFileId() {
		return uploadedFileId;
	}

	/** Sets the content of the file as a stream; set after the request properties, it is kept. */
	public void setFileInputStream(InputStream fileInputStream) {
		this.fileContent = fileInputStream;
	}

	/**
	 * Reads the name of the file and, unless this is an export, its content.
	 */
	public void setRequestProperties(TypedProperty reqParms) throws ECException {
		final String METHODNAME = "setRequestProperties";
		super.setRequestProperties(reqParms);
		fileName = reqParms.getString(FILE_NAME, null);
		if (fileName != null) {
			// Cuts at the last slash of either kind; for example, "C:\data\items.csv" gives
			// "items.csv", and a plain name is kept whole because both indexes are -1.
			fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
		}
		// A name that is blank after cutting, such as one ending in a slash, is rejected.
		if (fileName == null || fileName.trim().length() == 0) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, new Object[] { FILE_NAME });
		}
		// This replaces any stream set earlier through setFileInputStream; only a stream set
		// afterwards is kept.
		fileContent = exportType ? null : reqParms.get(UPLOADED_FILE, null);
		if (!exportType && fileContent == null) {
			throw new ECApplicationException(ECMessage._ERR_MISSING_CMD_PARAMETER, CLASSNAME, METHODNAME, new Object[] { UPLOADED_FILE });
		}
	}

	/**
	 * Writes the file to the directory of a new UPLOADFILE row and inserts the row.
	 */
	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { fileName, uploadType });
		}
		super.performExecute();
		Connection conn = null;
		PreparedStatement ps = null;
		try {
			// The key comes first because it names the directory the file is written to.
			uploadedFileId = ECKeyManager.singleton().getNextKey("uploadfile");
			File file = null;
			long fileSize = 0;
			if (fileContent != null) {
				file = FileUploadCmdHelper.getOutputFile(uploadedFileId.longValue(), fileName);
				// The file is written before the row is inserted, and the recorded size is its
				// length on disk after writing.
				fileSize = writeFile(fileContent, file);
			}
			conn = BaseJDBCHelper.getDataSource().getConnection();
			ps = conn.prepareStatement(INSERT_UPLOADFILE);
			ps.setLong(1, uploadedFileId.longValue());
			ps.setLong(2, getCommandContext().getUserId().longValue());
			// A missing store id fails here and is reported as a system exception.
			ps.setInt(3, getStoreId().intValue());
			ps.setString(4, uploadType);
			ps.setString(5, properties);
			ps.setTimestamp(6, new Timestamp(System.currentTimeMillis()));
			ps.setString(7, fileName);
			// The directory, not the full path; null for an export.
			ps.setString(8, file == null ? null : file.getParent());
			ps.setLong(9, fileSize);
			// The written file is reopened for the database, so its content is read twice; without
			// saving, or for an export, FILECONTENT is null.
			if (file != null && saveFileInDatabase) {
				InputStream in = new FileInputStream(file);
				try {
					// This overload takes the length as an int.
					ps.setBinaryStream(10, in, (int) fileSize);
					ps.executeUpdate();
				} finally {
					in.close();
				}
			} else {
				ps.setNull(10, Types.BLOB);
				ps.executeUpdate();
			}
		} catch (Exception e) {
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
		} finally {
			try {
				if (ps != null) {
					ps.close();
				}
				if (conn != null) {
					conn.close();
				}
			} catch (Exception e) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "close failed: " + e);
			}
		}
		// Reached only when the insert succeeded, since failures throw above.
		responseProperties.put(UPLOAD_FILE_ID, uploadedFileId);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, uploadedFileId);
		}
	}

	/** Writes the content (bytes or a stream) to the file and returns its length. */
	private static long writeFile(Object content, File file) throws IOException {
		// Content of any other type throws ClassCastException, which performExecute wraps.
		InputStream in = content instanceof byte[] ? new ByteArrayInputStream((byte[]) content) : (InputStream) content;
		OutputStream out = new FileOutputStream(file);
		try {
			byte[] buffer = new byte[8192];
			int count;
			while ((count = in.read(buffer)) > 0) {
				out.write(buffer, 0, count);
			}
		} finally {
			out.close();
			// The input stream is closed here too, including one passed in through
			// setFileInputStream.
			in.close();
		}
		// The size is taken from the file system after closing, not counted while copying.
		return file.length();
	}

	/** The name of the host this command runs on, or null when it cannot be found. */
	protected String getHostName() {
		try {
			// A failed lookup gives null instead of an exception.
			return InetAddress.getLocalHost().getHostName();
		} catch (IOException e) {
			return null;
		}
	}

	/** The logon id of the user that runs this command, or its member id when it has none. */
	protected String getUserName() {
		try {
			return getCommandContext().getUser().getUserRegistry().getLogonId();
		} catch (Exception e) {
			// Any failure on the way to the logon id gives the member id as text.
			return String.valueOf(getCommandContext().getUserId());
		}
	}
}
