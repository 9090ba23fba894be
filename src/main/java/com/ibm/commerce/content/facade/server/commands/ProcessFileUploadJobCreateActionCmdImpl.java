/*
 * Stores an uploaded file as a managed file of the current store, either straight in the base
 * tables or, when the business context names a workspace, as a task's change in that workspace's
 * write schema. validate must pass first, because performExecute reads the upload file, its name
 * and its content without checking them. performExecute builds the store-relative path, gets the
 * directory's id, finds or inserts the CMFILE row, records the change in the write schema when a
 * workspace applies, and then writes the bytes into CMSMALLFILE under the file's id and content
 * workspace. Last, it rewrites the noun so that the acknowledgement carries the result.
 */
package com.ibm.commerce.content.facade.server.commands;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.content.facade.datatypes.ContentFactory;
import com.ibm.commerce.content.facade.datatypes.FileInfoType;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobIdentifierType;
import com.ibm.commerce.content.facade.datatypes.FileUploadJobType;
import com.ibm.commerce.content.facade.server.exception.ContentApplicationException;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.context.content.locking.LockData;
import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.resources.ResourceContainerManager;
import com.ibm.commerce.context.content.resources.file.ManagedFileDirectoryUtility;
import com.ibm.commerce.context.content.resources.metadata.ManagedResourceMetaData;
import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;
import com.ibm.commerce.foundation.common.datatypes.ContextDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.internal.common.environment.ExecutionContext;
import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmdImpl;
import com.ibm.commerce.key.ECKeyManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Iterator;

/**
 * Uploads a file into the managed files of the request's store: the file of the job's upload file
 * (its name, its path below the store's directory, its content) becomes the managed file
 * /STOREDIR/PATH/NAME (CMFILE, in its managed directory of CMFILEDIR) with its content (CMSMALLFILE).
 * When the request's business context names a workspace with a task group and task (context data
 * workspace.name, taskGroupId, taskId, as the workspace service answered them), the change is made in
 * that workspace: the file's row is copied into the workspace's write schema for the task (as a
 * change, or as a new file that only the workspace holds), and its content is the workspace's
 * (CONTENT_WORKSPACE), so that the base (what the store and its preview serve) gets it when the task
 * group is committed. The job's unique ID is the managed file's id. A
 * job without a file name or content is refused.
 */
public class ProcessFileUploadJobCreateActionCmdImpl extends AbstractProcessNounActionCmdImpl implements ProcessFileUploadJobActionCmd {

	/**
	 * The class name passed to ContentApplicationException with the method name.
	 */
	private static final String CLASSNAME = ProcessFileUploadJobCreateActionCmdImpl.class.getName();

	/**
	 * A name of only blanks counts as missing. Content is refused only when it is null, so a
	 * zero-length array passes and gives a file of size 0.
	 */
	public void validate() throws AbstractApplicationException {
		FileUploadJobType job = (FileUploadJobType) getNoun();
		FileInfoType file = job.getUploadFile() == null ? null : job.getUploadFile().getFileInfo();
		if (file == null || file.getFileName() == null || file.getFileName().trim().length() == 0 || file.getFileContent() == null) {
			throw new ContentApplicationException("_ERR_MISSING_UPLOAD_FILE", new Object[0], CLASSNAME, "validate");
		}
	}

	/**
	 * @return the value of the context data of the name in the request's business context, or null
	 */
	private static String getContextData(String name) {
		// Without a business context every lookup answers null. If several entries have the same
		// name, the first one wins.
		BusinessContextType businessContext = ExecutionContext.getInstance().getBusinessContext();
		if (businessContext != null) {
			for (Iterator it = businessContext.getContextData().iterator(); it.hasNext();) {
				ContextDataType data = (ContextDataType) it.next();
				if (name.equals(data.getName())) {
					return data.getValue();
				}
			}
		}
		return null;
	}

	public void performExecute() throws Exception {
		FileUploadJobType job = (FileUploadJobType) getNoun();
		FileInfoType file = job.getUploadFile().getFileInfo();
		CommandContext context = ContextHelper.createCommandContext(
				((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService()).getActivityToken());
		String storeDirectory = context.getNonNullStore().getDirectory();
		// Leading and trailing slashes are stripped so the joined path never doubles them at the
		// ends. Example: store directory "MyStore", path "/images/banners/" and name " logo.png "
		// give "/MyStore/images/banners/logo.png". A null, blank or all-slash path gives
		// "/MyStore/logo.png". Slashes inside the path are kept as given.
		String directory = file.getFilePath() == null ? "" : file.getFilePath().trim();
		while (directory.startsWith("/")) {
			directory = directory.substring(1);
		}
		while (directory.endsWith("/")) {
			directory = directory.substring(0, directory.length() - 1);
		}
		String path = "/" + storeDirectory + "/" + (directory.length() == 0 ? "" : directory + "/") + file.getFileName().trim();
		byte[] content = file.getFileContent();
		// A null or empty value leaves writeSchema null below, and the upload then changes the
		// base directly.
		String workspace = getContextData("workspace.name");
		Connection connection = BaseJDBCHelper.getDataSource().getConnection();
		try {
			// The directory's id is taken before any file row is written, because a new CMFILE row
			// needs it as CMFILEDIR_ID. An empty directory stands for the store's own directory.
			Long directoryId = new ManagedFileDirectoryUtility(connection, true).createDirectory(storeDirectory, directory);
			Long fileId = null;
			// the change of a task in a workspace goes to the workspace's write schema
			String writeSchema = workspace != null && workspace.length() > 0
					? ContentSchemaUtility.findAllocatedWorkSpaceSchema(connection, workspace).getWriteSchema() : null;
			// The base table is searched by the full path first, so uploading to an existing path
			// updates that file instead of adding a second row for it.
			PreparedStatement find = connection.prepareStatement("SELECT CMFILE_ID FROM CMFILE WHERE CMFILEPATH = ?");
			find.setString(1, path);
			ResultSet rs = find.executeQuery();
			if (rs.next()) {
				fileId = Long.valueOf(rs.getLong(1));
			}
			find.close();
			// A file created earlier in this workspace exists only in its write schema, so it is
			// looked up there. Finding it reuses its id, and a repeat upload to the workspace
			// changes that file instead of creating another.
			if (fileId == null && writeSchema != null) {
				// a new file of the workspace is in its write schema only
				find = connection.prepareStatement("SELECT CMFILE_ID FROM " + writeSchema + ".CMFILE WHERE CMFILEPATH = ?");
				find.setString(1, path);
				rs = find.executeQuery();
				if (rs.next()) {
					fileId = Long.valueOf(rs.getLong(1));
				}
				find.close();
			}
			// created decides three things: whether a row is inserted here, whether the change is
			// recorded as N or U, and whether the base row is deleted again after the copy.
			boolean created = fileId == null;
			if (created) {
				// The row goes into the base table even for a workspace upload, because the copy
				// below starts from it. For a new file, the delete further down removes it from
				// the base again.
				fileId = ECKeyManager.singleton().getNextKey("cmfile");
				PreparedStatement insert = connection.prepareStatement("INSERT INTO CMFILE (CMFILE_ID, CMFILEPATH, UPLOAD_TIMESTAMP, PROMOTE_FS, ASSOCIATED,"
						+ " STORAGE_TYPE, OPTCOUNTER, CMFILEDIR_ID, FILESIZE, PUBLISHED) VALUES (?, ?, CURRENT_TIMESTAMP, 0, 0, 0, 1, ?, ?, 0)");
				insert.setLong(1, fileId.longValue());
				insert.setString(2, path);
				insert.setObject(3, directoryId);
				// FILESIZE is the number of content bytes, for example 2048 for a 2 KB upload.
				insert.setLong(4, content.length);
				insert.executeUpdate();
				insert.close();
			}
			// The content belongs to the base unless the workspace branch below replaces it with
			// the workspace name.
			String contentWorkspace = ContentSchemaUtility.IBM_WC_BASE_WORKSPACE;
			if (writeSchema != null) {
				// the change is the task's in the workspace: the file's row in the write schema, its content the workspace's
				ManagedResourceMetaData cmfile = ResourceContainerManager.singleton().getResourceManager("CMFILE").getMetaData();
				// The change records the action (N for a file new to this upload, U otherwise)
				// with the workspace, task group and task read from the context data. A missing
				// taskGroupId or taskId leaves that field null.
				LockData change = new LockData();
				change.setAction(created ? "N" : "U");
				change.setWorkspace(workspace);
				change.setTaskGroup(getContextData("taskGroupId"));
				change.setTask(getContextData("taskId"));
				// The current schema is saved and restored in the finally block. The later delete
				// and the CMSMALLFILE statements then run against the original schema, even if the
				// copy or the update throws.
				String schema = ContentSchemaUtility.getCurrentSchema(connection);
				ContentSchemaUtility.setCurrentSchema(connection, writeSchema);
				try {
					// While the write schema is current, the unqualified CMFILE means the write
					// schema's table. A count of 0 means the workspace has no copy of the row yet,
					// so the copy runs only once per file, and later uploads update the existing
					// copy.
					PreparedStatement locked = connection.prepareStatement("SELECT COUNT(*) FROM CMFILE WHERE CMFILE_ID = ?");
					locked.setLong(1, fileId.longValue());
					ResultSet count = locked.executeQuery();
					count.next();
					if (count.getInt(1) == 0) {
						ContentSchemaUtility.copyRecords(connection, cmfile.getResource(), ContentSchemaUtility.convertToWhereClause(cmfile.getResourceKeys()),
								new Object[] { fileId }, change);
					}
					locked.close();
					// Only the write schema's copy gets the new size and timestamp. The base row
					// keeps its old values until the task group is committed.
					PreparedStatement size = connection.prepareStatement("UPDATE CMFILE SET FILESIZE = ?, UPLOAD_TIMESTAMP = CURRENT_TIMESTAMP WHERE CMFILE_ID = ?");
					size.setLong(1, content.length);
					size.setLong(2, fileId.longValue());
					size.executeUpdate();
					size.close();
				} finally {
					ContentSchemaUtility.setCurrentSchema(connection, schema);
				}
				// This runs after the schema has been restored, so the delete removes the base row
				// inserted above, not the workspace's copy.
				if (created) {
					// a new file is the workspace's only: the base gets it when the task group is committed
					PreparedStatement delete = connection.prepareStatement("DELETE FROM CMFILE WHERE CMFILE_ID = ?");
					delete.setLong(1, fileId.longValue());
					delete.executeUpdate();
					delete.close();
				}
				// Content is stored under the workspace name. The base content row of an existing
				// file stays unchanged.
				contentWorkspace = workspace;
			} else {
				// Without a workspace, the base row itself gets the new size and upload time.
				PreparedStatement size = connection.prepareStatement("UPDATE CMFILE SET FILESIZE = ?, UPLOAD_TIMESTAMP = CURRENT_TIMESTAMP WHERE CMFILE_ID = ?");
				size.setLong(1, content.length);
				size.setLong(2, fileId.longValue());
				size.executeUpdate();
				size.close();
			}
			// Update first, insert if nothing matched. When a row exists for this file and content
			// workspace its bytes are replaced, and otherwise executeUpdate answers 0 and a row is
			// inserted. One file can therefore have a base content row and one row per workspace.
			PreparedStatement update = connection.prepareStatement("UPDATE CMSMALLFILE SET CMFILE = ? WHERE CMFILE_ID = ? AND CONTENT_WORKSPACE = ?");
			update.setBytes(1, content);
			update.setLong(2, fileId.longValue());
			update.setString(3, contentWorkspace);
			if (update.executeUpdate() == 0) {
				PreparedStatement insert = connection.prepareStatement("INSERT INTO CMSMALLFILE (CMFILE_ID, CONTENT_WORKSPACE, CMFILE, OPTCOUNTER) VALUES (?, ?, ?, 1)");
				insert.setLong(1, fileId.longValue());
				insert.setString(2, contentWorkspace);
				insert.setBytes(3, content);
				insert.executeUpdate();
				insert.close();
			}
			update.close();
			// The acknowledgement carries the file's id as the job's unique ID, the full resolved
			// path and the byte count. The content is set to null so the uploaded bytes are not
			// sent back.
			FileUploadJobIdentifierType identifier = ContentFactory.eINSTANCE.createFileUploadJobIdentifierType();
			identifier.setUniqueID(fileId.toString());
			job.setFileUploadJobIdentifier(identifier);
			file.setFilePath(path);
			file.setFileSize(content.length);
			file.setFileContent(null);
		} finally {
			// The connection is closed whether the upload succeeds or throws.
			connection.close();
		}
	}
}
