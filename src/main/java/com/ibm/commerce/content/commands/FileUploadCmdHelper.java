/*
 * Maps UPLOADFILE ids to directories on the server. The root comes from a system property or the
 * temporary directory, each id gets a subdirectory named by its decimal value, and the files of an
 * upload live inside it. Upload and data load code share these methods, so the code that writes a
 * file and the code that reads it agree on paths. Cleanup removes an id's files and directory. The
 * custom data load configuration directory is resolved under the commerce configuration directory.
 */
package com.ibm.commerce.content.commands;

import java.io.File;
import java.util.logging.Logger;

import com.ibm.commerce.content.exception.ContentApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.foundation.internal.common.util.FileHelper;

/**
 * Where uploaded files are kept on the server: each UPLOADFILE row has a directory of its own,
 * named by its id, under the upload directory (the directory named by the system property
 * com.ibm.commerce.content.uploadDirectory, or "upload" in the temporary directory).
 */
public final class FileUploadCmdHelper {

	private static final String CLASSNAME = FileUploadCmdHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(FileUploadCmdHelper.class);

	/** The system property naming the upload directory. */
	public static final String UPLOAD_DIRECTORY_PROPERTY = "com.ibm.commerce.content.uploadDirectory";

	/** The directory of the custom data load configuration, under a component's extension directory. */
	public static final String DATALOAD_DIRECTORY = "dataload";

	private FileUploadCmdHelper() {
	}

	/** The directory all uploaded files are kept under. */
	public static File getUploadRootDirectory() {
		String dir = System.getProperty(UPLOAD_DIRECTORY_PROPERTY);
		// A blank property counts as unset; for example, with temporary directory /tmp the root is
		// /tmp/upload.
		if (dir == null || dir.trim().length() == 0) {
			return new File(System.getProperty("java.io.tmpdir"), "upload");
		}
		return new File(dir);
	}

	/**
	 * The directory of one uploaded file, made when it is not there yet.
	 *
	 * @throws ContentApplicationException when the directory cannot be made
	 */
	public static File getUploadDirectory(long uploadFileId) throws ContentApplicationException {
		// Example: root /tmp/upload and id 3001 give /tmp/upload/3001.
		File dir = new File(getUploadRootDirectory(), String.valueOf(uploadFileId));
		// An existing directory is returned as is; mkdirs also makes a missing root.
		if (!dir.exists() && !dir.mkdirs()) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, "getUploadDirectory", "cannot make " + dir);
			throw new ContentApplicationException(ECMessage._ERR_IO_EXCEPTION, CLASSNAME, "getUploadDirectory", new Object[] { dir.getPath() });
		}
		return dir;
	}

	/**
	 * A file of the directory of an uploaded file.
	 *
	 * @throws ContentApplicationException when the directory cannot be made
	 */
	public static File getOutputFile(long uploadFileId, String fileName) throws ContentApplicationException {
		// The directory is made first, so the caller can open the file for writing at once.
		return new File(getUploadDirectory(uploadFileId), fileName);
	}

	/** Deletes the files of an uploaded file and its directory. */
	public static void cleanUploadedFilesAndDirectory(long uploadFileId) {
		File dir = new File(getUploadRootDirectory(), String.valueOf(uploadFileId));
		// listFiles returns null when the directory is absent, so cleaning an unknown id does
		// nothing.
		File[] files = dir.listFiles();
		if (files != null) {
			for (int i = 0; i < files.length; i++) {
				// Delete results are ignored; anything left behind keeps the directory itself from
				// being deleted.
				files[i].delete();
			}
		}
		dir.delete();
	}

	/**
	 * The custom data load configuration directory of a component: "dataload" in the component's
	 * extension directory ("config/&lt;componentId&gt;-ext"), or null when there is no
	 * configuration directory.
	 */
	public static File getCustomDataLoadConfigDirectory(String componentId) {
		String configDir = FileHelper.getCommerceConfigDirectory();
		// Without a commerce configuration directory there is no custom location, and callers use
		// the default one.
		if (configDir == null) {
			return null;
		}
		// componentId + "-ext" is passed as the second argument of getExtConfigurationDirectory;
		// the resulting directory is returned whether it exists or not.
		String extDir = FileHelper.getExtConfigurationDirectory(componentId, componentId + "-ext");
		return new File(new File(configDir, extDir), DATALOAD_DIRECTORY);
	}
}
