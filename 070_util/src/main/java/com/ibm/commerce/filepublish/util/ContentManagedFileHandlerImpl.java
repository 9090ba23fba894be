package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.exception.ResourceExceptionHelper;
import com.ibm.commerce.context.content.resources.exception.ResourceLockedException;
import com.ibm.commerce.context.content.resources.file.ManagedFileContainer;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.filepublish.common.ContentManagedFile;
import com.ibm.commerce.filepublish.common.ECFilePublishConstants;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.component.server.WcsApp;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Default implementation of the ContentManagedFileHandler.  
 *
 */
public class ContentManagedFileHandlerImpl implements ContentManagedFileHandler {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	// CLASSNAME
	public static final String CLASSNAME = ContentManagedFileHandlerImpl.class.getName();
	
	// Maximum number of files to be updated by the EAR at one time.
	private static final Long DEFAULT_MAX_NUMBER_TO_UPDATE = new Long("100");
	
	// SQL statement
	private static final String SQL_FIND_MANAGED_FILE = 
		  "SELECT CMFILE_ID FROM CMFILE WHERE PROMOTE_FS=?";

	// Total number of managed files 
	private int inNumberOfManagedFilesForAll = 0;
	
	// Total number of managed files to be updated
	private int inNumberOfManagedFilesForCommit = 0;

	// Total number of managed files to be deleted
	private int inNumberOfManagedFilesForDelete = 0;
		
	// Activity token
	private ActivityToken iActivityToken = null;
	
	// Number of managed files which has been put into the array
	private int iCountForAll = 0;
	
	// Number of managed files which has been put into the array
	private int iCountForCommit = 0;
	
	// Number of managed files which has been put into the array
	private int iCountForDelete = 0;

	// Array of all managed files retrieved from the database
	private ContentManagedFile ilcmFilesForAll[] = null;
	
	// Array of managed files for commit from the database
	private ContentManagedFile ilcmFilesForCommit[] = null;
	
	// Array of managed files for delete from the database
	private ContentManagedFile ilcmFilesForDelete[] = null;
	
	// Maximum number of files to be updated by the EAR at one time
	// It is a cache
	private static Long inMaxNumOfFilesToUpdateInEAR = null;
	
	// Maximum number of files to be delete by the EAR at one time
	// It changes with the actual number of files to be updated.
	private int maxNumberOfManagedFilesForDelete = 0;
		
	// Has all of the mark for delete content managed file been called?
	private boolean iBoolHasAllMarkForDeleteCMFileBeenCalled = false; 
	
	/**
	 * ContentManagedFileHandlerImpl constructor.
     * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	public ContentManagedFileHandlerImpl() throws ECException {
		// Method name
		final String METHODNAME = "constructor";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);
	
		// Reset all the private variables;
		reset();
		
		// Pre-set any parameters
		preSetParameters();
		
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return;
	}
	
	/**
	 * Append two arrays of ContentManagedFile objects to one.
 	 *
     * @param ay1cmFiles1 ContentManagedFile object array list 1 to be appended.
     * @param ay1cmFiles2 ContentManagedFile object array list 2 to be appended.
     *
     * @return The appended array, or null if both arrays are null.
	 * 
	 */
	private ContentManagedFile[] append(ContentManagedFile[] ay1cmFiles1, ContentManagedFile[] ay1cmFiles2) {
		// A content managed file object array to store all the result.
		ContentManagedFile[] lay1cmFilesResultSet = (ContentManagedFile[]) null;
		
		// Null means "no files" here. A null input is passed through as the result itself, not
		// copied, so the caller may share the input array.
		if ( ay1cmFiles1 == null ) {
			if ( ay1cmFiles2 == null ) {
				// Set the content managed file object array to be null.
				lay1cmFilesResultSet = (ContentManagedFile[]) null;
			} else {
				// Return the second 
				lay1cmFilesResultSet = ay1cmFiles2;
			}	
		} else if ( ay1cmFiles2 == null ) {
			// Return the first
			lay1cmFilesResultSet = ay1cmFiles1;
		} else {
			// When both arrays are non-null, the result is a new array holding the first array's
			// entries followed by the second's. For example, lengths 3 and 2 give indexes 0 to 2
			// from the first and 3 to 4 from the second.
			lay1cmFilesResultSet = new ContentManagedFile[ ay1cmFiles1.length + ay1cmFiles2.length ];
			System.arraycopy(ay1cmFiles1, 0, lay1cmFilesResultSet, 0, ay1cmFiles1.length);
			System.arraycopy(ay1cmFiles2, 0, lay1cmFilesResultSet, ay1cmFiles1.length, ay1cmFiles2.length);
		}
	
		return lay1cmFilesResultSet;
	}

	/**
	 * Return the number of content managed files.
	 * 
	 * @return The number of content managed files.
	 */
	public int getNumOfFiles(){
		return inNumberOfManagedFilesForAll;
	}

	/**
	 * Return the number of content managed files to be committed.
	 * 
	 * @return The number of content managed files to be committed.
	 */
	public int getNumOfFilesForCommit(){
		return inNumberOfManagedFilesForCommit;
	}

	/**
	 * Return the number of content managed files to be deleted.
	 * 
	 * @return The number of content managed files to be deleted.
	 */
	public int getNumOfFilesForDelete(){
		return inNumberOfManagedFilesForDelete;
	}

	/**
	 * Retrieve any updated managed file after a certain time.
 	 *
     * @param atmLastUploadTimestamp Last time when the web application server connects
     * successfully with the content distributor.
     * @param anPromote_FS Promote to file system flag of the managed files to be retrieved.
     *
     * @return Any managed files which has been updated
     * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	private ContentManagedFile[] getManagedFiles(Timestamp atmLastUploadTimestamp, Short anPromote_FS) throws ECException {
		// Method name
		final String METHODNAME = "getManagedFiles(Timestamp, Short)";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);
			
		// Content managed files to be returned
		ContentManagedFile[] lcmFileResultSet = (ContentManagedFile[]) null;
		
		// Any new or update managed files in the Database after the last upload.
		Collection ccManagedFiles = null;

		// Promote to file system flag
		Short nPromote_FS = null;

		// Content managed file IDs
		List lstManagedFileIDs = null;
		
		// Determine the promote to file system flag to search for.
		if ( anPromote_FS == null ) {
			// Non null promote to file system flag. 
			nPromote_FS = ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM;
		} else {
			// Use the input promote to file system flag
			nPromote_FS = anPromote_FS;
		}

		try {
			ManagedFileAccessBean managedFileAB = new ManagedFileAccessBean();
			
			// With no timestamp, matching rows are found by a plain SQL query on PROMOTE_FS alone,
			// with no upload-time restriction. With a timestamp, the finder also filters on upload
			// time.
			if (atmLastUploadTimestamp == null) {
				// Retrieve the content managed files with the flag by SQL
				lstManagedFileIDs = retrieveManagedFileIDs(nPromote_FS);
			} else {
				// All new or updated managed files.
				ccManagedFiles = managedFileAB.findByPromoteToFSAndBeforeUploadTimestamp(nPromote_FS, atmLastUploadTimestamp);
			}
		} catch (FinderException e) {
			throw new ECSystemException(
				ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (NamingException e) {
			throw new ECSystemException(
				ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (RemoteException e) {
			throw new ECSystemException(
				ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		
		// ccManagedFiles is only assigned on this path, so the branch must test the same condition
		// as the query above.
		if (atmLastUploadTimestamp != null) {
			// Copy the collection set to an array
			Iterator itManagedFiles = ccManagedFiles.iterator();
			
			// Has any managed file for update?
			if (itManagedFiles.hasNext()) {
				// managed files that needed to be updated.
				Vector vManageFiles = new Vector();
				
				while (itManagedFiles.hasNext()) {
					// Establish the restriction on the later update.
					if (nPromote_FS.compareTo(ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM) == 0) {
						if (vManageFiles.size() >= inMaxNumOfFilesToUpdateInEAR.intValue()) {
							break;
						}					
					} else if (nPromote_FS.compareTo(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM) == 0) {
						// If maxNumberOfManagedFilesForDelete is zero or negative, this breaks on
						// the first pass and the result is an empty array rather than null.
						if (vManageFiles.size() >= maxNumberOfManagedFilesForDelete) {
							break;
						}					
					}
					
					ManagedFileAccessBean abManagedFile = (ManagedFileAccessBean) itManagedFiles.next();
	
					addManagedFilesToUpdateList(abManagedFile, vManageFiles);		
				}
		
				// An empty array is returned when candidates exist but all are skipped or capped.
				// The result stays null when nothing matched at all.
				lcmFileResultSet = new ContentManagedFile[vManageFiles.size()];
				vManageFiles.copyInto(lcmFileResultSet);
			}
		} else { // Just retrieving the content managed files with the flag.
			// Has any managed file for update?
			if (lstManagedFileIDs != null && lstManagedFileIDs.size() > 0) {
				// managed files that needed to be updated.
				Vector vManageFiles = new Vector();
				
				for (int j = 0; j < lstManagedFileIDs.size(); j++) {
					// Establish the restriction on the later update.
					if (nPromote_FS.compareTo(ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM) == 0) {
						if (vManageFiles.size() >= inMaxNumOfFilesToUpdateInEAR.intValue()) {
							break;
						}					
					} else if (nPromote_FS.compareTo(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM) == 0) {
						if (vManageFiles.size() >= maxNumberOfManagedFilesForDelete) {
							break;
						}					
					}
					
					// Create the access instance.
					String cmFileId = (String) lstManagedFileIDs.get(j);
					ManagedFileAccessBean abManagedFile = new ManagedFileAccessBean();
					// The ID comes back from the query as a string and is parsed into the Long
					// primary key the bean expects.
					abManagedFile.setInit_primaryKey(new Long(cmFileId));
					
					addManagedFilesToUpdateList(abManagedFile, vManageFiles);		
				}
		
				lcmFileResultSet = new ContentManagedFile[vManageFiles.size()];
				vManageFiles.copyInto(lcmFileResultSet);
			}
		}
	
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return lcmFileResultSet;
	}
	
	/**
	 * Retrieve the IDs of the managed files with the given promote to file system flag.
 	 *
     * @param aPromoteFS Promote to file system flag of the managed files to be retrieved.
     *
     * @return The IDs of the matching managed files.
     * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	private List retrieveManagedFileIDs(Short aPromoteFS) throws ECException {
		// Method name
		final String METHOD_NAME = "retrieveManagedFileIDs";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHOD_NAME);
			
		// Content managed file IDs
		List lstFileIds = new ArrayList();
		
		// Query the IDs of the managed files with the given flag.
		try {
			ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
			String[] parameters = new String[1];
			// The flag is passed as its string form because the helper binds String parameters.
			parameters[0] = aPromoteFS.toString();
			Vector result = jdbcHelper.executeParameterizedQuery(SQL_FIND_MANAGED_FILE, parameters);
			
			if (result != null && result.size() > 0) {
				for (int j = 0; j < result.size(); j++) {
					Vector row = (Vector)result.elementAt(j);
					// Only the first column is read, since the query selects CMFILE_ID alone.
					String fileId = row.elementAt(0).toString();
					lstFileIds.add(fileId);
				}
			}
		} catch (CreateException e) {
			throw new ECSystemException(
				ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHOD_NAME,
				new Object[] {e.toString()}, e);
		} catch (NamingException e) {
			throw new ECSystemException(
				ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHOD_NAME,
				new Object[] {e.toString()}, e);
		} catch (RemoteException e) {
			throw new ECSystemException(
				ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHOD_NAME,
				new Object[] {e.toString()}, e);
		} catch (SQLException e) {
			throw new ECSystemException(
				ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME,
				new Object[] {e.toString()}, e);
		}
		
	
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHOD_NAME);
		
		return lstFileIds;
	}

	/**
	 * Retrieve any updated managed file after a certain time.
 	 *
     * @param atmLastUploadTimestamp Last time when the web application server connects
     * successfully with the content distributor.
     *
     * @return Any managed files which has been updated
     * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	private ContentManagedFile[] getManagedFiles(Timestamp atmLastUploadTimestamp) throws ECException {
		// Method name
		final String METHODNAME = "getManagedFiles(Timestamp)";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);
			
		// Content managed files to be returned
		ContentManagedFile[] lcmFileResultSet = (ContentManagedFile[]) null;
		
		// A null flag makes getManagedFiles search for files not yet promoted to the file system.
		lcmFileResultSet = getManagedFiles(atmLastUploadTimestamp, null);
			
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return lcmFileResultSet;
	}
	
	/**
	 * Retrieve the managed files which are marked for delete.
     *
     * @return Any managed files which are marked for delete
     * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	private ContentManagedFile[] getManagedFilesForDelete() throws ECException {
		// Method name
		final String METHODNAME = "getManagedFilesForDelete";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);
			
		// Content managed files to be returned
		ContentManagedFile[] lcmFileResultSet = (ContentManagedFile[]) null;
		
		// Deleted files are always looked up without a timestamp, so every file marked for delete
		// is a candidate, limited only by the remaining delete allowance.
		lcmFileResultSet = getManagedFiles(null, ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM);
			
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return lcmFileResultSet;
	}
	
	/**
	 * Return the content managed file to be published.
 	 *
	 * @param aIndex The index of the content managed file to be published.
	 * 
	 * @return The content managed file at the assigned index.  If there is no
	 * such index, return null.
     * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	public ContentManagedFile getContentManagedFile(int aIndex)  throws ECException {
		// Method name
		final String METHODNAME = "getContentManagedFile(int)";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);
		
		// The content managed file to be returned.
		ContentManagedFile cmFile = null;
		
		// Query the database for all content managed file.
		if (ilcmFilesForAll == null) {
			// The lists are prepared lazily with a null timestamp when no earlier
			// prepareContentManagedFiles call has filled them.
			prepareContentManagedFiles(null);
		}
		
		// Retrieve the content of the content managed file from the db2 specified by aIndex
		if (aIndex  < inNumberOfManagedFilesForAll) {
			// Realize the content managed files and files at this time
			cmFile = ilcmFilesForAll[aIndex];
			
			try {
				// Update the byte stream for the content managed file if there is one
				if (cmFile != null) {
					// File content is loaded here on demand rather than when the list was built,
					// because addManagedFilesToUpdateList stores entries with null content.
					String cmFilePath = cmFile.getFilePath();
					
					ManagedFileAccessBean managedFileAB = new ManagedFileAccessBean();
					
					// Retrieve the content managed file from the database with the specified path.
					managedFileAB = managedFileAB.findByFilePath(cmFilePath);
					
					// Retrieve the content managed file from the database
					byte[] baFileContent =  managedFileAB.getFile(ECFilePublishConstants.BASE_SCHEMA); 
					
					// Set the file content for the content managed file.
					cmFile.setFileContent(baFileContent);
				}
			} catch (FinderException e) {
				throw new ECSystemException(
					ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			} catch (NamingException e) {
				throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			} catch (RemoteException e) {
				throw new ECSystemException(
					ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			}
		} else {
			// Index out of bound.  Return null to indicate error.  
			ECTrace.trace(45L, CLASSNAME, METHODNAME, 
				"Error. Index out of bound.  Return null for the Content Managed File. " +
				"Index = " + aIndex + ", number of content managed files = " + inNumberOfManagedFilesForAll + ".");
			
			cmFile = null;
		}
		
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return cmFile;
	}
	
	/**
	 * Pre-Set the parameters.  Specifically, obtain the activity token and set it to the 
	 * local varaible.
	 * 
	 */
	private void preSetParameters(){
		// Method name
		final String METHODNAME = "preSetParameters";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);

		// The token comes from the current business context, so the handler must be built on the
		// thread of the activity whose writes it performs.
		iActivityToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
	
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return;
	}

	/**
	 * Promote the comment managed files to the file system of the server.
	 * 
	 * @param anPublished Published or not published flag.
	 * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	public void promoteContentManagedFiles(Short anPublished) throws ECException {
		// Method name
		final String METHODNAME = "promoteContentMangedFiles(Short)";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);

		// Trace 
		StringBuffer traceMsg = null;

		// Resource Manager for the CMMAnagedFile.
		ManagedFileAccessBean abManagedFile = null;
		
		// Content managed file to be retrieved from the database.
		ContentManagedFile cmFile = null;
		
		// Whether the mark for delete content managed files get cleaned up in this call,
		// so they don't get cleaned up twice.
		boolean boolWillMarkForDeleteCMFileBeCalled = false;
		
		// Has all of the mark for delete content managed file been called?
		if (!iBoolHasAllMarkForDeleteCMFileBeenCalled) {
			boolWillMarkForDeleteCMFileBeCalled = true;
		}
		
		// Turn the content managed file into the managed file and update the database
		for (int count = 0; count < inNumberOfManagedFilesForAll; count++) {
			// Realize the content managed files and files at this time
			cmFile = ilcmFilesForAll[count];
			
			traceMsg = new StringBuffer("Retrieving file = ");
			traceMsg.append(cmFile.getFilePath());
			traceMsg.append(".");

			ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
				
			// Retrieve the content managed file from the database with the specified path.
			try {
				abManagedFile = new ManagedFileAccessBean();
				
				// Retrieve the content managed file from the database with the specified path.
				abManagedFile = abManagedFile.findByFilePath(cmFile.getFilePath());
			} catch (FinderException e) {
				throw new ECSystemException(
					ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			} catch (NamingException e) {
				throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			} catch (RemoteException e) {
				throw new ECSystemException(
					ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
			}
			
			// Entries without file promotion are treated as delete entries and go to cleanup only
			// when this call owns the cleanup.
			if (cmFile.getFilePromotion()) {
				try {						
					// Set the flag to show that the file has been promoted.
					abManagedFile.setPromotedToFileSystem(ECFilePublishConstants.PROMOTED_TO_FILE_SYSYEM);
						
					// Update the promoted for flie system time stamp
					abManagedFile.setPromotedToFileSystemTimestamp(new Timestamp(System.currentTimeMillis()));
					
					// Update the published flag
					if (anPublished != null) {
						abManagedFile.setPublished(anPublished);
					}

					// Resource manager for the resource
					ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
					
					// All writes go through the resource manager with the activity token captured
					// in the constructor, so they belong to that activity's context.
					manager.updateManagedResource(iActivityToken, abManagedFile);

					traceMsg = new StringBuffer("Database updated to indicate that the content managed file has been ");
					traceMsg.append("promoted to the file system. File Path = ");
					traceMsg.append(cmFile.getFilePath());
					traceMsg.append(".");

					ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
				} catch (ResourceException e) {
					Throwable cause = e.getCause();
				
					// Only a DuplicateKeyException cause gets its own message. Every other failure
					// is reported as generic, and the first failing file stops the remaining
					// files.
					if (cause instanceof DuplicateKeyException) {
						ECTrace.trace(45L, CLASSNAME, METHODNAME, 
							"Error. Duplicate Key on Content Managed File.  File Path  = " + cmFile.getFilePath() + ".");
				
						throw new ECSystemException(ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME,  
							ECMessageHelper.generateMsgParms(e.toString()), e);
					} else {
				
						ECTrace.trace(45L, CLASSNAME, METHODNAME, 
							"Error. Cannot update Content Managed File.  File Path  = " + cmFile.getFilePath() + ".");
				
						throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,  
							ECMessageHelper.generateMsgParms(e.toString()), e);
					}
				}
			}	else if (boolWillMarkForDeleteCMFileBeCalled) {
				cleanUpMarkForDeleteContentManagedFiles(cmFile, anPublished);
			}
		}

		// Has all of the mark for delete content managed file been called?
		if (boolWillMarkForDeleteCMFileBeCalled) {
			iBoolHasAllMarkForDeleteCMFileBeenCalled = true;
		} 

		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return;
	}	

	/**
	 * Clean up mark for delete content managed file in the database.
	 *  
	 * @param aCMFile Content managed file to be cleaned up.
	 * @param anPublished Published or not published flag.
	 * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	private void cleanUpMarkForDeleteContentManagedFiles(ContentManagedFile aCMFile, Short anPublished) 
		throws ECException {
		// Method name
		final String METHODNAME = "cleanUpMarkForDeleteContentManagedFile(ContentManagedFile, Short)";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);

		// Trace 
		StringBuffer traceMsg = null;
		
		// Resource Manager for the CMMAnagedFile.
		ManagedFileAccessBean abManagedFile = null;
		
		ECTrace.trace(45L, CLASSNAME, METHODNAME, 
			"Retrieving mark for delete file = " + aCMFile.getFilePath() + ".");
			
		// Retrieve the content managed file from the database with the specified path.
		try {
			abManagedFile = new ManagedFileAccessBean();
			
			// Retrieve the content managed file from the database with the specified path.
			abManagedFile = abManagedFile.findByFilePath(aCMFile.getFilePath());
		} catch (FinderException e) {
			throw new ECSystemException(
				ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (NamingException e) {
			throw new ECSystemException(
				ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (RemoteException e) {
			throw new ECSystemException(
				ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		}
		
		// A file that is ready for deletion is deleted from the database.  
		if (aCMFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_READY_FOR_DELETION.intValue()) {	
			try {						
				// Resource manager for the resource
				ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
				
				manager.deleteManagedResource(iActivityToken, abManagedFile);
	
				traceMsg = new StringBuffer("Content managed file deleted from the database. File Path = ");
				traceMsg.append(aCMFile.getFilePath());
				traceMsg.append(".");
	
				ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
			} catch (ResourceException e) {
				Throwable cause = e.getCause();
				
				// The locked case is tested on the exception itself, while the other cases test
				// its cause. A null cause reaching the final branch would throw
				// NullPointerException from cause.toString().
				if (e instanceof ResourceLockedException) {
					ResourceLockedException ex = (ResourceLockedException) e;

					ECTrace.trace(45L, CLASSNAME, METHODNAME, 
						"Error. Resource is locked. Table CMFILE, CMSMALLFILE, or CMLARGEFILE are locked.  " +
						"File Path = " + aCMFile.getFilePath() + ".");
					
					throw 	ResourceExceptionHelper.convertResourceLockedExceptionToEcSystemException(CLASSNAME, METHODNAME, ex);
				} else if (cause instanceof DuplicateKeyException) {
					throw new ECSystemException(ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME,  
						ECMessageHelper.generateMsgParms(cause.toString()), cause);
				} else if (cause instanceof CreateException) {
					throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(cause.toString()), cause);
				} else if (cause instanceof FinderException) {
					throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(cause.toString()), cause);
				} else if (cause instanceof NamingException) {
					throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(cause.toString()), cause);
				} else if (cause instanceof RemoteException) {
					throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(cause.toString()), cause);
				} else {
					throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
						ECMessageHelper.generateMsgParms(cause.toString()), cause);
				}
			}
		} else if (aCMFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.intValue()) {
			// If the file is previously published, than it must be deleted from the database. 
			// Otherwise, just delete the base schema.
			Short nPublished = new Short(aCMFile.getPublished());
			
			// A caller-supplied published flag overrides the one stored on the file.
			if (anPublished != null) {
				nPublished = anPublished;
			}
			
			// A published file is removed entirely. An unpublished one keeps its row and only
			// loses its base content, in the branch below.
			if (nPublished.shortValue() == ECFilePublishConstants.PUBLISHED.shortValue()) {
				try {						
					// Resource manager for the resource
					ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
					
					manager.deleteManagedResource(iActivityToken, abManagedFile);
		
					traceMsg = new StringBuffer("Content managed file deleted from the database. File Path = ");
					traceMsg.append(aCMFile.getFilePath());
					traceMsg.append(".");
		
					ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
				} catch (ResourceException e) {
					Throwable cause = e.getCause();
					
					if (e instanceof ResourceLockedException) {
						ResourceLockedException ex = (ResourceLockedException) e;
	
						ECTrace.trace(45L, CLASSNAME, METHODNAME, 
							"Error. Resource is locked. Table CMFILE, CMSMALLFILE, or CMLARGEFILE are locked.  " +
							"File Path = " + aCMFile.getFilePath() + ".");
						
						throw ResourceExceptionHelper.convertResourceLockedExceptionToEcSystemException(CLASSNAME, METHODNAME, ex);
					} else if (cause instanceof DuplicateKeyException) {
						throw new ECSystemException(ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME,  
							ECMessageHelper.generateMsgParms(cause.toString()), cause);
					} else if (cause instanceof CreateException) {
						throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(cause.toString()), cause);
					} else if (cause instanceof FinderException) {
						throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(cause.toString()), cause);
					} else if (cause instanceof NamingException) {
						throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(cause.toString()), cause);
					} else if (cause instanceof RemoteException) {
						throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(cause.toString()), cause);
					} else {
						throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, 
							ECMessageHelper.generateMsgParms(cause.toString()), cause);
					}
				}
			} else if (aCMFile.getFileContent() == null) {
				try {						
					// Update the base content of the record to null
					abManagedFile.setFile(null, ECFilePublishConstants.BASE_SCHEMA);
					
					// Resource manager for the resource
					ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
	
					// The content removal is committed first. The copy helper is then refreshed so
					// the second update starts from the stored state before changing the promotion
					// flag and timestamp.
					manager.updateManagedResource(iActivityToken, abManagedFile);
		
					traceMsg = new StringBuffer("Database updated to delete the base content of the mark for delete ");
					traceMsg.append("managed file. File Path = ");
					traceMsg.append(aCMFile.getFilePath());
					traceMsg.append(".");
		
					ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
	
					// Refresh the copy helper object
					abManagedFile.refreshCopyHelper();
					
					// Set the flag to MARK FOR DELETE_TO_FILE_SYSYEM
					abManagedFile.setPromotedToFileSystem(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM);
						
					// Update the promoted for flie system time stamp
					abManagedFile.setPromotedToFileSystemTimestamp(new Timestamp(System.currentTimeMillis()));
					
					// Resource manager for the resource
					manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
					
					manager.updateManagedResource(iActivityToken, abManagedFile);

					traceMsg = new StringBuffer("Database updated to indicate that the content managed file is marked for ");
					traceMsg.append("deletion and the base content has been deleted in the file system. ");
					traceMsg.append("File Path = ");
					traceMsg.append(aCMFile.getFilePath());
					traceMsg.append(", promote to flie system flag = ");
					traceMsg.append(abManagedFile.getPromotedToFileSystem());
					traceMsg.append(".");

					ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
				} catch (CreateException e) {
					throw new ECSystemException(
						ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(e.toString()), e);
				} catch (FinderException e) {
					throw new ECSystemException(
						ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(e.toString()), e);
				} catch (NamingException e) {
					throw new ECSystemException(
						ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(e.toString()), e);
				} catch (RemoteException e) {
					throw new ECSystemException(
						ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
						ECMessageHelper.generateMsgParms(e.toString()), e);
				} catch (ResourceException e) {					
					Throwable cause = e.getCause();
					
					if (cause instanceof DuplicateKeyException) {
						ECTrace.trace(45L, CLASSNAME, METHODNAME, 
							"Error. Duplicate Key on Content Managed File.  File Path  = " + aCMFile.getFilePath() + ".");
					
						throw new ECSystemException(ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME, 
							ECMessageHelper.generateMsgParms(e.toString()), e);
					} else {			
						ECTrace.trace(45L, CLASSNAME, METHODNAME, 
							"Error. Cannot update Content Managed File.  File Path  = " + aCMFile.getFilePath() + ".");
							
						throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,  
							ECMessageHelper.generateMsgParms(e.toString()), e);
					}
				}
			}
		}

		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);

		return;
	}
	
	/**
	 * Clean up mark for delete content managed file in the database.
	 *  
	 * @param anPublished Published or not published flag.
	 * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	public void cleanUpMarkForDeleteContentManagedFiles(Short anPublished) 
		throws ECException {
		// Method name
		final String METHODNAME = "cleanUpMarkForDeleteContentManagedFile(Short)";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);

		// Trace 
		StringBuffer traceMsg = null;
		
		// Content managed file pending for marked for delete.
		ContentManagedFile cmFile = null;
						
		// This skips work already done by promoteContentManagedFiles for the same handler, so the
		// delete entries are not deleted twice.
		if (!iBoolHasAllMarkForDeleteCMFileBeenCalled) {
			// Turn the content managed file into the managed file and update the database
			for (int count = 0; count < inNumberOfManagedFilesForDelete; count++) {
				// Realize the content managed files and files at this time
				cmFile = ilcmFilesForDelete[count];
				
				traceMsg = new StringBuffer("Retrieving mark for delete file = ");
				traceMsg.append(cmFile.getFilePath());
				traceMsg.append(".");
				
				ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
					
				// Do the clean up for the mark for delete content managed file
				cleanUpMarkForDeleteContentManagedFiles(cmFile, anPublished);
			}
			
			// Indicate that the mark for delete content managed file has been called.
			iBoolHasAllMarkForDeleteCMFileBeenCalled = true;
			
		} else {
			ECTrace.trace(45L, CLASSNAME, METHODNAME, 
				"Mark for delete content managed file already got clean in another code.  Nothing to do.");
		}
			
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return;
	}
	
	/**
	 * Query the database for any managed file which are updated or not promoted to the web application
 	 * server.  After that, the Content Change Manager will ask this content managed file handler
 	 * to retrieve the file content of those event or object type based on the resulting content managed
 	 * file handler.
 	 *
     * @param atmLastUploadTimestamp Last time when the web application server connects
     * successfully with the content distributor.
     *
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */	
	public void prepareContentManagedFiles(Timestamp atmLastUploadTimestamp)
		throws ECException {
		// Method name
		final String METHODNAME = "prepareContentManagedFiles(Timestamp)";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);

		// Retrieve the maximum number of files which has been updated in the Web Application server.
		retrieveMaxNumOfFilesToUpdate();
		
		// Get the content managed files for commit
		if (ilcmFilesForCommit == null) {
			// Each array is fetched only while still null, so a second call on the same handler
			// reuses the first result. Call reset() through the constructor to get a fresh query.
			ilcmFilesForCommit = getManagedFiles(atmLastUploadTimestamp);
		}
		
		// Update the number of files for commit 
		if (ilcmFilesForCommit != null) {
			inNumberOfManagedFilesForCommit = ilcmFilesForCommit.length;
		}

		// Maximum allowed number of files for delete
		// Adjust the maximum number of files allowed for delete based on the 
		// actual number of files already taken care of.
		maxNumberOfManagedFilesForDelete = inMaxNumOfFilesToUpdateInEAR.intValue() - inNumberOfManagedFilesForCommit;

		// Get the content managed files for delete
		if (ilcmFilesForDelete == null) {
			// This must run after maxNumberOfManagedFilesForDelete is set above, because
			// getManagedFiles reads that field to cap the delete list.
			ilcmFilesForDelete = getManagedFilesForDelete();
		
		}

		// Update the number of files for delete
		if (ilcmFilesForDelete != null) {
			inNumberOfManagedFilesForDelete = ilcmFilesForDelete.length;
		}
		
		// Append the arrays of content managed files for all 
		if (ilcmFilesForAll == null) {
			// Commit files come first and delete files after them, so indexes below
			// inNumberOfManagedFilesForCommit refer to commit entries.
			ilcmFilesForAll = append(ilcmFilesForCommit, ilcmFilesForDelete);
		}
		
		// Update the number of files in total
		if (ilcmFilesForAll != null) {
			inNumberOfManagedFilesForAll = ilcmFilesForAll.length;
		}
		
		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
		
		return;
	}

	/**
	 * Reset the private variables in the handler. If the handler
	 * is used a second time for a content change event, then it will 
	 * require a reset.
	 *  
	 */
	private void reset() {
		// The activity token is cleared here and set again by preSetParameters. Reset must stay
		// before that call in the constructor.
		iActivityToken = null;

		// Total number of managed files 
		inNumberOfManagedFilesForAll = 0;
				
		// Total number of managed files to be updated
		inNumberOfManagedFilesForCommit = 0;
				
		// Total number of managed files to be deleted
		inNumberOfManagedFilesForDelete = 0;
		
		// Array of all managed files retrieved from the database
		ilcmFilesForAll = null;
		
		// Array of managed files need to be commited (sought for)
		ilcmFilesForCommit = null;
		
		// Array of managed files need to be removed (sought for)
		ilcmFilesForDelete = null;

		// Number of managed files which has been put into the array
		iCountForAll = 0;
		
		// Number of managed files which has been put into the array
		iCountForCommit = 0;
		
		// Number of managed files which has been put into the array
		iCountForDelete = 0;
				
		// Maximum number of files to be delete by the EAR at one time
		// It changes with the actuall number of files to be updated.
		maxNumberOfManagedFilesForDelete = 0;
		
		// Has all of the mark for delete content managed file been called?
		iBoolHasAllMarkForDeleteCMFileBeenCalled = false; 

		return;
	}
	
	/**
	 * Retrieve the maximum number of files which has been updated in the Web Application server.
	 *  
	 */
	private void retrieveMaxNumOfFilesToUpdate() {
		// Method name
		final String METHODNAME = "retrieveMaxNumOfFilesToUpdate";
		
		// Entry to the trace.
		ECTrace.entry(45L, CLASSNAME, METHODNAME);
		
		// Nees to get the configuration?
		boolean boolObtainCriteriaFromConfiguration = false;

		// The limit is cached in a static field, so configuration is read only once per class
		// loader; every later handler reuses the value even after reset(). The default is assigned
		// before the configuration lookup, so the limit stays 100 when the configuration node or
		// its EvaluationCriteria child is absent.
		if (inMaxNumOfFilesToUpdateInEAR == null) {
			inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;
			boolObtainCriteriaFromConfiguration = true;
		}
		
		if (boolObtainCriteriaFromConfiguration) {
			//	Get the configuration settings.
			Node rootNode = WcsApp.serverConfiguration.getConfigCache("ManagedFileUpdateEARConfiguration");
		
			if (rootNode != null) {
				//	Obtain the children nodes from the root.
				NodeList rootNodeChild = rootNode.getChildNodes();
	
				//	Find the total number of children.
				int numOfChild = rootNodeChild.getLength();
		
				for (int count = 0; count < numOfChild; count++) {
					//	Find the evaluation criteria section.
					if (rootNodeChild.item(count).getNodeName().equals("EvaluationCriteria")) {
						Element eEvaluationCriteria = (Element) rootNodeChild.item(count);
						
						String strMaxNumOfFilesToUpdateInEAR = eEvaluationCriteria.getAttribute("maxNumOfFilesForUpdate");  
						
						if (strMaxNumOfFilesToUpdateInEAR == null || strMaxNumOfFilesToUpdateInEAR.equals("")) {
							inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;
						} else {
							// A non-numeric maxNumOfFilesForUpdate attribute makes new Long throw
							// NumberFormatException. That exception is unchecked and leaves the
							// default already cached. If several EvaluationCriteria children
							// exist, the last one wins.
							inMaxNumOfFilesToUpdateInEAR = new Long(strMaxNumOfFilesToUpdateInEAR);
						}
					} 
				}  
			} 
		}

		// Exit from the trace.
		ECTrace.exit(45L, CLASSNAME, METHODNAME);

		return;
	}
	
	/**
	 * Add the managed files that is to be updated to the update list.
	 *
	 * @param abManagedFile Managed file access bean to be retrieved and update
	 * 
     * @param vManageFiles Vector to be filled with the managed file to be updated 
     * to the web server.
     * 
     * @exception com.ibm.commerce.exception.ECException Root exception for the Electronic Commerce system.
	 */
	private void addManagedFilesToUpdateList(ManagedFileAccessBean abManagedFile, Vector vManageFiles) 
		throws ECException {
		// Method name
		final String METHODNAME = "addManagedFilesToUpdateList";

		// Local stuff
		StringBuffer traceMsg = null;
		String strFilePath = null;
		byte[] baFileContent = (byte[]) null;
		ContentManagedFile cmFile = null;
		Short promote_FS = null;
		Short published = null;
				
		// Obtain file path from the resource manager
		try {
			// Let ejb to retrieve any byte stream it needs
			abManagedFile.refreshCopyHelper();
			
			strFilePath = abManagedFile.getFilePath();
			promote_FS = abManagedFile.getPromotedToFileSystem();
			published = abManagedFile.getPublished();
			baFileContent =  abManagedFile.getFile(ECFilePublishConstants.BASE_SCHEMA);
		} catch (CreateException e) {
			throw new ECSystemException(
				ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (FinderException e) {
			throw new ECSystemException(
				ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (NamingException e) {
			throw new ECSystemException(
				ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (RemoteException e) {
			// A RemoteException does not fail the call. Nulling the path makes the file silently
			// skipped instead.
			strFilePath = null;
			baFileContent = null;
		}
		
		if (strFilePath != null) {
			// Presence of base content only decides the path here. The content is dropped, and
			// getContentManagedFile loads it later.
			if (baFileContent != null) {
				// The content is loaded later when the file is requested.
				baFileContent = null;
				cmFile = new ContentManagedFile(strFilePath, baFileContent);

				// Files with content that are flagged mark-for-delete enter the list as
				// mark-for-delete; the others are plain commit entries.
				if (promote_FS.shortValue() == ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM.shortValue()) {
					cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.shortValue());
				}
				
				if (published != null) {
					cmFile.setPublished(published);
				}
				
				vManageFiles.addElement(cmFile);
				
				traceMsg = new StringBuffer("File added to update list.  File = ");
				traceMsg.append(strFilePath);
				traceMsg.append(", markfordelete flag = ");
				traceMsg.append(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.shortValue());
				traceMsg.append(".");

				ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());				
			} else {
				// A file with no content is listed only when it is published and flagged for
				// delete; other content-less files are dropped.
				if (promote_FS.shortValue() == ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM.shortValue()) {
					cmFile = new ContentManagedFile(strFilePath, baFileContent);

					if (published != null) {
						cmFile.setPublished(published);
					}
					
					// If the content managed file is published, than set the mark for deletion to ready for 				
					if (published.shortValue() == ECFilePublishConstants.PUBLISHED.shortValue()) {
						cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_READY_FOR_DELETION);
					
						vManageFiles.addElement(cmFile);
					
						traceMsg = new StringBuffer("File added to update list.  File = ");
						traceMsg.append(strFilePath);
						traceMsg.append(", markfordelete flag = ");
						traceMsg.append(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.shortValue());
						traceMsg.append(", published = ");
						traceMsg.append(published.shortValue());
						traceMsg.append(", file content is null.");

						ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
					} else if (published.shortValue() == ECFilePublishConstants.NOT_PUBLISHED.shortValue()) {
						// Not published.  Do not need to update the web server.  So, just set the 
						// mark for deletion flag for the content managed file.
						cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE);
											
						traceMsg = new StringBuffer("File not added to update list.  File = ");
						traceMsg.append(strFilePath);
						traceMsg.append(", markfordelete flag = ");
						traceMsg.append(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.shortValue());
						traceMsg.append(", published = ");
						traceMsg.append(published.shortValue());
						traceMsg.append(", file content is null.");

						ECTrace.trace(45L, CLASSNAME, METHODNAME, traceMsg.toString());
					} else {
						// Any other published flag value.
						cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE);
					}
				}
			}
		} 
		
		return;
	}
}
