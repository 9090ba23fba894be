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
 * This contains the implementation of the various methods declared under the class ContentManagedFileHandler.
 * <p>
 *
 */
public class ContentManagedFileHandlerImpl implements ContentManagedFileHandler {

	/**
	 * This is the copyright id.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * This is the name of this class.
	 */
	public static final String CLASSNAME = "com.ibm.commerce.filepublish.util.ContentManagedFileHandlerImpl";

	// Default maximum number of files promoted to file system each time method promoteContentManagedFiles is called.
	private static final Long DEFAULT_MAX_NUMBER_TO_UPDATE = new Long("100");

	// SQL to find all managed file IDs based on file system promotion flag setting.
	private static final String SQL_FIND_MANAGED_FILE = "SELECT CMFILE_ID FROM CMFILE WHERE PROMOTE_FS=?";

	// Number of managed files to be updated
	private int inNumberOfManagedFilesForAll = 0;
	// Number of managed files to be updated for commit
	private int inNumberOfManagedFilesForCommit = 0;
	// Number of managed files to be updated for delete from file system
	private int inNumberOfManagedFilesForDelete = 0;
	// Activity token used for database updates of file system promotion
	private ActivityToken iActivityToken = null;
	private int iCountForAll = 0; // Index for iterating through all managed files to be promoted to file system
	private int iCountForCommit = 0; // Index for iterating through managed files marked for commit
	private int iCountForDelete = 0; // Index for iterating through mark for delete managed files
	// Content managed files for all
	private ContentManagedFile[] ilcmFilesForAll = null;
	// Content managed files to be promoted to the file system and marked promoted.
	private ContentManagedFile[] ilcmFilesForCommit = null;
	// Content managed files to be promoted to the file system and mark for delete.
	private ContentManagedFile[] ilcmFilesForDelete = null;
	// Maximum number of files to promote each time promoteContentMangedFiles is called.
	private static Long inMaxNumOfFilesToUpdateInEAR = null;
	private int maxNumberOfManagedFilesForDelete = 0;
	// Flag that indicates if all mark for delete files have been retrieved already.
	private boolean iBoolHasAllMarkForDeleteCMFileBeenCalled = false;
	// Trace buffer
	private static StringBuffer sbTrace = null;
	
	// Flag to indicate if STAGING is enabled in the instance configuration, the default is true
	private static Boolean sSTAGING_ENABLED = new Boolean(true); 
	
    static {
    	
		// when the class is Loaded by Classloader, check the staging enabled setting in the instance configuration
	      Node rootNode = WcsApp.serverConfiguration.getConfigCache("InstanceProperties");
	      // If the Staging element or its StagingEnable attribute is absent, the default of true
	      // stays; any value other than "true" (case ignored) disables staging. Only the first
	      // Staging element is read.
	      if (rootNode != null) {
	        NodeList rootNodeChild = rootNode.getChildNodes();
	        int numOfChild = rootNodeChild.getLength();

	        for (int count = 0; count <numOfChild; count++) {
	          String childNodeName = rootNodeChild.item(count).getNodeName();
	          if (childNodeName.equals("Staging")) {
	            Element stagingNode = (Element) rootNodeChild.item(count);
	            String strStagingEnabled = stagingNode.getAttribute("StagingEnable");
	            ECTrace.trace(45L, CLASSNAME,"static block", "StagingEnable = " + strStagingEnabled + ".");
	            if (stagingNode.hasAttribute("StagingEnable")) {
	              sSTAGING_ENABLED = Boolean.valueOf(strStagingEnabled);
	            }
	            break;
	          }
	        }
	      }	    	
    }
	
	/**
	 * This constructor initialize the content managed file, reset the counter
	 * parameters and populate the preset parameters.
	 * @throws ECException if an error occurs.
	 */
	public ContentManagedFileHandlerImpl() throws ECException {
		String METHODNAME = "constructor";
		ECTrace.entry(45L, CLASSNAME,
		        METHODNAME);

		// Reset parameters
		reset();
		// Populate default parameters
		preSetParameters();
		ECTrace.exit(45L, CLASSNAME,
		        METHODNAME);
	}

	/**
	 * Append the second content managed file array to the first to form
	 * a larger array starting with element from the first array.
	 * Depending on the existence of the first and second files, the
	 * resultset may be null or the appended resultset. Number of files in the
	 * resultset is calculated by the number of existing files in the 
	 * individual array.
	 * @param firstFiles - The first array to consolidate.
	 * @param secondFiles - The second array to consolidate.
	 * @return ContentManagedFile[] An array containing the files of both arrays.
	 * If neither array is available return null.
	 */
	private ContentManagedFile[] append(ContentManagedFile[] firstFiles,
		ContentManagedFile[] secondFiles) {
		// When only one input is non-null, the result is that same array object, not a copy.
		ContentManagedFile[] cmfileResultSet = null;
	
		if (firstFiles == null) {
			if (secondFiles == null) {
				cmfileResultSet = null;
			} else {
				cmfileResultSet = secondFiles;
			}
		} else {
			if (secondFiles == null) {
				cmfileResultSet = firstFiles;
			} else {
				cmfileResultSet =
					new ContentManagedFile[firstFiles.length + secondFiles.length];
				System.arraycopy(firstFiles,0,cmfileResultSet,0,
						firstFiles.length);
				System.arraycopy(secondFiles,0,cmfileResultSet,
						firstFiles.length,secondFiles.length);
			}
		}
		return cmfileResultSet;
	}

	/**
	 * Returns total number of files to be promoted for this request.
	 * 
	 * @return int Total number of files to be promoted for this request.
	 */
	public int getNumOfFiles() {
		return inNumberOfManagedFilesForAll;
	}

	/**
	 * Returns total number of files to promote for commit within this request.
	 * 
	 * @return int Total number of files to promote within this request.
	 */
	public int getNumOfFilesForCommit() {
		return inNumberOfManagedFilesForCommit;
	}

	/**
	 * Returns total number of files to promote for delete from file system within this request.
	 * 
	 * @return int Total number of files to promote for delete within this request.
	 */
	public int getNumOfFilesForDelete() {
		return inNumberOfManagedFilesForDelete;
	}

	/**
	 * Get managed files from the database, up to the allowed maximum. These
	 * managed files could either be recently uploaded (<code>atmLastUploadTimestamp</code>)
	 * or marked for delete (<code>anPromote_FS</code>).
	 *
	 * @param atmLastUploadTimestamp The moment when this method is called.  All update since
	 * the last upload moment will be selected.
	 * @param anPromote_FS The flag indicating if the managed file has been promoted to the
	 * file system.
	 * @return ContentManagedFile[] The management file returned.
	 * @throws ECException If an error occur during the file retrieval process.
	 */
	private ContentManagedFile[] getManagedFiles(Timestamp atmLastUploadTimestamp, Short anPromote_FS) throws ECException {
		String METHODNAME = "getManagedFiles(Timestamp, Short)";
		ECTrace.entry(45L,
			CLASSNAME, METHODNAME);
		
		ContentManagedFile[] lcmFileResultSet  = null;
		ManagedFileAccessBean abManagedFile = null;
		Collection ccManagedFiles = null;
		Short nPromote_FS = null;
		List lstManagedFileIDs = null;


    	// A null flag means the not-promoted files, which are the commit candidates.
    	if (anPromote_FS == null) {
    		nPromote_FS = ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM;
    	} else {
    		nPromote_FS = anPromote_FS;
    	}

    	try {
    		abManagedFile = new ManagedFileAccessBean();
    		// Without a timestamp, IDs come from a direct SQL query on the flag alone; with one,
    		// the finder also limits results by upload time.
    		if (atmLastUploadTimestamp == null) {
    			
    			lstManagedFileIDs = retrieveManagedFileIDs(nPromote_FS);
    		} else {
    			ccManagedFiles = abManagedFile.findByPromoteToFSAndBeforeUploadTimestamp(nPromote_FS, atmLastUploadTimestamp);
    		}
	} catch (FinderException e) {
		throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
			CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
	} catch (NamingException e) {
		throw new ECSystemException(ECMessage._ERR_GENERIC,
			CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
	} catch (RemoteException e) {
		throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION,
			CLASSNAME, METHODNAME, ECMessageHelper.generateMsgParms(e.toString()), e);
    	}


    	if (atmLastUploadTimestamp != null) {
			// Process all managed files up the max allowed in the list.
    		Iterator itManagedFiles = ccManagedFiles.iterator();

			if (itManagedFiles.hasNext()) {
				Vector vManageFiles = new Vector();
				// The loop stops at the per-request limit only for the flag that matches:
				// not-promoted queries are capped by inMaxNumOfFilesToUpdateInEAR and
				// mark-for-delete queries by maxNumberOfManagedFilesForDelete. Any other flag has
				// no cap. The count is of files actually added, so rows skipped by
				// addManagedFilesToUpdateList do not use up the limit.
				while (itManagedFiles.hasNext()
						&& ((nPromote_FS.compareTo(ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM) != 0
								|| vManageFiles.size() < inMaxNumOfFilesToUpdateInEAR
										.intValue())
								&& (nPromote_FS
										.compareTo(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM) != 0 || vManageFiles
										.size() < maxNumberOfManagedFilesForDelete))) {

                    abManagedFile = (ManagedFileAccessBean)itManagedFiles.next();

                    //add managedFiles to the list
                    addManagedFilesToUpdateList(abManagedFile, vManageFiles);


				}

				// Convert the file list to an array.
				lcmFileResultSet = new ContentManagedFile[vManageFiles.size()];
				vManageFiles.copyInto(lcmFileResultSet);
			}

    	} else {
    		if(lstManagedFileIDs != null && lstManagedFileIDs.size() > 0){
    			
                    Vector vManageFiles = new Vector();
                    String cmFileId = null;
                    // Same caps as the timestamp branch. If maxNumberOfManagedFilesForDelete is
                    // zero or negative, no mark-for-delete file is read at all.
                    for(int j=0; j < lstManagedFileIDs.size()  
						&& ((nPromote_FS.compareTo(ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM) != 0
							|| vManageFiles.size() < inMaxNumOfFilesToUpdateInEAR.intValue())
							&& (nPromote_FS.compareTo(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM) != 0
									|| vManageFiles.size() < maxNumberOfManagedFilesForDelete)); j++){
                    	cmFileId = (String)lstManagedFileIDs.get(j);
                    	abManagedFile = new ManagedFileAccessBean();
                    	abManagedFile.setInit_primaryKey(new Long(cmFileId));
                    	
                        //add managedFiles to the list
                        addManagedFilesToUpdateList(abManagedFile, vManageFiles);

		    	}
				// Convert the file list to an array.
				lcmFileResultSet = new ContentManagedFile[vManageFiles.size()];
				vManageFiles.copyInto(lcmFileResultSet);
    			
    		}
    		
    	}

    	ECTrace.exit(45L, CLASSNAME, METHODNAME);
	return lcmFileResultSet;
	}
	
	/**
     * Executes a query to retrieve ContentManagedFileIDs
     *
     * @param aPromoteFS from this param to retrieve the ContentManagedFile.
     * @return List a list contains ContentManagedFileIDs
     * @exception ECException if an error occurs.
     */	
	private List retrieveManagedFileIDs(Short aPromoteFS) throws ECException{
        // define method name constants
        final String METHOD_NAME = "retrieveManagedFileIDs";

        ECTrace.entry(45L, CLASSNAME, METHOD_NAME);
        List lstFileIds = new ArrayList(); //list containing cmFilesIDs;
        try{
	        // get a server JDBC helper access bean and run the query
	        ServerJDBCHelperAccessBean jdbcHelper = new ServerJDBCHelperAccessBean();
	        // The flag is passed as its decimal string form; each result row's first column is the
	        // CMFILE_ID.
	        String[] parameters = { aPromoteFS.toString()};
	        Vector result = jdbcHelper.executeParameterizedQuery(SQL_FIND_MANAGED_FILE, parameters);
	        if(result != null && result.size() > 0){
	        	Vector row = null;
	        	String fileId = null;
	            for(int j=0; j < result.size(); j++){
	            	row = (Vector)result.elementAt(j);
	            	fileId = row.elementAt(0).toString();
	            	lstFileIds.add(fileId);
	            }
	        }
        } catch (CreateException e) {
            throw new ECSystemException(ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHOD_NAME, new Object[] {e.toString()}, e);
        } catch (NamingException e) {
            throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHOD_NAME, new Object[] {e.toString()}, e);
        } catch (RemoteException e) {
            throw new ECSystemException(ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHOD_NAME, new Object[] {e.toString()}, e);
        } catch (SQLException e) {
            throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHOD_NAME, new Object[] {e.toString()}, e);
        }
        ECTrace.exit(45L, CLASSNAME, METHOD_NAME);
        return lstFileIds;
		
	}
	/**
	 * Get managed files from the database uploaded before
	 * <code>atmLastUploadTimestamp</code>. This number should be the maximum number
	 * the EAR application can handle when editing the EAR file.
	 * 
	 * @param atmLastUploadTimestamp The moment when this method is called.  All update since
	 * the last upload moment will be selected.
	 * @return ContentManagedFile[] The latest content managed file approved for 
	 * commit.
	 * @throws ECException If an error occur during the file retrieval process.
	 */
	private ContentManagedFile[] getManagedFiles(Timestamp atmLastUploadTimestamp) throws ECException {
    	
		String METHODNAME = "getManagedFiles(Timestamp)";
		ECTrace.entry(45L,
			CLASSNAME, METHODNAME);
		ContentManagedFile[] lcmFileResultSet = null;
    	
		lcmFileResultSet = getManagedFiles(atmLastUploadTimestamp, null);

		ECTrace.exit(45L,
			CLASSNAME, METHODNAME);
		return lcmFileResultSet;
		
	}
	
	/**
	 * Get the marked for delete managed files from the database, up to the
	 * maximum number allowed for deletion.
	 *
	 * @return ContentManagedFile[] The management file returned.
	 * @throws ECException If an error occur during the file retrieval process.
	 */
	private ContentManagedFile[] getManagedFilesForDelete() throws ECException {

		String METHODNAME = "getManagedFilesForDelete";
		ECTrace.entry(45L,
			CLASSNAME, METHODNAME);
		
		ContentManagedFile[] lcmFileResultSet = null;
	
		lcmFileResultSet = getManagedFiles(null, ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM);

		ECTrace.exit(45L,
			CLASSNAME, METHODNAME);
		return lcmFileResultSet;
	}	
    
	/**
	 * Get single managed ContentManagedFile object.  
	 *
	 * @param aIndex The index for this array.
	 * @return ContentManagedFile A single content managed file object. If index
	 * is out of bound just return null.   
	 * @throws ECException If an error occur during the file retrieval
	 */
	public ContentManagedFile getContentManagedFile(int aIndex) throws ECException {
    	
		String METHODNAME = "getContentManagedFile(int)";
		ECTrace.entry(45L, CLASSNAME, METHODNAME);
		
		ContentManagedFile cmFile = null;

		if (ilcmFilesForAll == null) {

			// If the content managed file is not yet available, retrieve them from the database.
			prepareContentManagedFiles(null);
		}
    	
		ManagedFileAccessBean managedFileAB = null;
		
		String cmFilePath = null;
		byte[] baFileContent = null;
		long fileSize = 0;
		long managedFileId = 0;
		
		// Retrieve the content managed file from the database.
		if (aIndex < inNumberOfManagedFilesForAll) { 
				
			cmFile = ilcmFilesForAll[aIndex];
			if (cmFile != null) {
				// Look up the managed file metadata in the database.
				try {
					cmFilePath = cmFile.getFilePath();
					managedFileAB = new ManagedFileAccessBean();
					managedFileAB = managedFileAB.findByFilePath(cmFilePath);
					managedFileId = managedFileAB.getFileId();
					fileSize = managedFileAB.getFileSize();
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
				}

				// Check if recorded file size is greater than 0
				if (fileSize > 0) {
					try {
						baFileContent = managedFileAB.getFile(ECFilePublishConstants.BASE_SCHEMA);
					} catch (FinderException e) {
						sbTrace = initStringBuf();
						sbTrace.append("Managed file content not found. Set file content to null. ");
						sbTrace.append(" File ID=");
						sbTrace.append(managedFileId);
						sbTrace.append(". Filepath=");
						sbTrace.append(cmFilePath);
						sbTrace.append(". File size=");
						sbTrace.append(fileSize);
						sbTrace.append(".");
						ECTrace.trace(45L,
								CLASSNAME, METHODNAME, sbTrace.toString());
						baFileContent = null;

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
					sbTrace = initStringBuf();
					sbTrace.append("Managed file size is 0.  Set file content to null. ");
					sbTrace.append(" File ID=");
					sbTrace.append(managedFileId);
					sbTrace.append(". Filepath=");
					sbTrace.append(cmFilePath);
					sbTrace.append(". File size=");
					sbTrace.append(fileSize);
					sbTrace.append(".");
					ECTrace.trace(45L,
							CLASSNAME, METHODNAME, sbTrace.toString());
					baFileContent = null;
				}
				cmFile.setFileContent(baFileContent);
			}
		} else {
			ECTrace.trace(45L,
					CLASSNAME, METHODNAME, "Error. Index out of bound.  Return null for the Content Managed File. Index = " + 
							aIndex + ", number of content managed files = " + inNumberOfManagedFilesForAll + ".");
			cmFile = null;
		}


		ECTrace.exit(45L,
			CLASSNAME, METHODNAME);
		return cmFile;
    	
	}

	/**
	 * This methods is called internally to populate all preset parameters
	 * needed prior to retrieving all the relevant database entities. This
	 * should only be called once within the scope of this publish request.
	 */
	private void preSetParameters() {
		String METHODNAME = "preSetParameters";
		ECTrace.entry(45L, CLASSNAME,
		        METHODNAME);
		// The activity token is captured once at construction and used for every resource update
		// and delete made by this instance.
		iActivityToken = ((BusinessContextInternalService)BusinessContextServiceFactory.getBusinessContextService()).getActivityToken();
		ECTrace.exit(45L, CLASSNAME,
		        METHODNAME);
	}

	/**
	 * This method is used to update the management files to record that the file system has
	 * been promoted. For promoted files, the promotion flag and timestamp are updated in the
	 * database. For mark for delete file, the file base content should be
	 * cleaned up.
	 * 
	 * @param anPublished Control the processing based on published behaviour.
	 * It can be null.
	 * @throws ECException if an error occurs.
	 */
	public void promoteContentManagedFiles(Short anPublished) throws ECException {
		String METHODNAME = "promoteContentMangedFiles(Short)";
		ECTrace.entry(45L, 
			CLASSNAME, METHODNAME);	
		ManagedFileAccessBean abManagedFile = null;
		Timestamp uploadTimestampInDB = null;
		ContentManagedFile cmFile = null;
		boolean boolWillMarkForDeleteCMFileBeCalled = false;
		
		
		// Loop through all available content managed files from the list
		// and record the promotion of each of them to the file system.

		if (!iBoolHasAllMarkForDeleteCMFileBeenCalled) {
			boolWillMarkForDeleteCMFileBeCalled = true;
		}
		
		// Assumes prepareContentManagedFiles has already run; otherwise the count is zero and
		// nothing is promoted.
		for (int count = 0; count < inNumberOfManagedFilesForAll; count++ ) {
			cmFile = ilcmFilesForAll[count];

			sbTrace = initStringBuf();
			sbTrace.append("Retrieving file = ");
			sbTrace.append(cmFile.getFilePath());
			sbTrace.append(".");
			ECTrace.trace(45L,
				CLASSNAME, METHODNAME, sbTrace.toString());		

			try {
				abManagedFile = new ManagedFileAccessBean();
				abManagedFile = abManagedFile.findByFilePath(cmFile.getFilePath());
				uploadTimestampInDB = abManagedFile.getUploadTimestamp();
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
			}
			
			// The file has been promoted to the file system and marked for 
			// commit.  
			if (cmFile.getFilePromotion()) {
				// A newer upload timestamp in the database means the file was re-uploaded after it
				// was read for promotion. In that case the row is left unchanged so that it is
				// picked up again in a later run. A null recorded timestamp skips this check.
				if ((cmFile.getUploadTimestamp() != null) && uploadTimestampInDB.after(cmFile.getUploadTimestamp())) {
					// Managed file has been changed by someone or a thread during this
					// promotion process.  Avoid processing the update on the database.
					sbTrace = initStringBuf();
					sbTrace.append("Managed file changed by others during file system promotion. Database metadata will not be updated. File Path = ");
					sbTrace.append(cmFile.getFilePath());
					sbTrace.append(". Recorded upload timestamp during file system promotion: ");
					sbTrace.append(cmFile.getUploadTimestamp());
					sbTrace.append(", upload timestamp in the database: ");
					sbTrace.append(uploadTimestampInDB);
					ECTrace.trace(45L,
							CLASSNAME, METHODNAME, sbTrace.toString());		

				} else {
					// Update the database to record the successful 
					// promotion.  Both the promotion timestamp and
					// promote to file system flag are updated.
					try {
						abManagedFile.setPromotedToFileSystem(ECFilePublishConstants.PROMOTED_TO_FILE_SYSYEM);
						abManagedFile.setPromotedToFileSystemTimestamp(new Timestamp(System.currentTimeMillis()));
						// A null argument keeps the published value already stored on the row.
						if(anPublished != null){
							abManagedFile.setPublished(anPublished);
						}
						ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
						manager.updateManagedResource(this.iActivityToken, abManagedFile);
						
						sbTrace = initStringBuf();
						sbTrace.append("Database updated to indicate that the content managed file has been promoted to the file system. File Path = ");
						sbTrace.append(cmFile.getFilePath());
						sbTrace.append(".");
						ECTrace.trace(45L,
								CLASSNAME, METHODNAME, sbTrace.toString());
						
					} catch (ResourceException e) {
						Throwable cause = e.getCause();
					     if (cause instanceof DuplicateKeyException) {
							 sbTrace = initStringBuf();
							 sbTrace.append("Error. Duplicate Key on Content Managed File.  File Path=");
							 sbTrace.append(cmFile.getFilePath());
							 sbTrace.append(".");
							 ECTrace.trace(45L,
									CLASSNAME, METHODNAME, sbTrace.toString());
							 throw new ECSystemException(ECMessage._ERR_DUPLICATE_RECORD,
									CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(e.toString()), e);
					    }

						// Unexpected error while updating the managed file.
						sbTrace = initStringBuf();
						sbTrace.append("Error. Cannot update Content Managed File.  File Path=");
						sbTrace.append(cmFile.getFilePath());
						sbTrace.append(".");
						 ECTrace.trace(45L,
								CLASSNAME, METHODNAME, sbTrace.toString());
						 throw new ECSystemException(ECMessage._ERR_GENERIC,
								CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(e.toString()), e);
					}
				}
			} else {
				// Clean up mark for delete found in the list of files.
				if (boolWillMarkForDeleteCMFileBeCalled){
					cleanUpMarkForDeleteContentManagedFiles(cmFile, anPublished);
				}
			}
		}
   	
		if (boolWillMarkForDeleteCMFileBeCalled){
			iBoolHasAllMarkForDeleteCMFileBeenCalled = true;
		}
 	
		ECTrace.exit(45L, 
			CLASSNAME, METHODNAME);
	}

	/**
	 * Called internally by <code>cleanUpMarkForDeleteContentManagedFiles(Short)</code>
	 * and <code>promoteContentManagedFiles(Short)</code> for each file. This is to
	 * delete or update the references to a marked for delete file that has
	 * been processed in the file system.
	 * @param aCMFile The ContentManagedFile to be cleaned up.
	 * @param anPublished If it is null, then it is not considered when performing clean up.
	 * @throws ECException is an error occur during the deletion of the file references.
	 */
	private void cleanUpMarkForDeleteContentManagedFiles (ContentManagedFile aCMFile, Short anPublished) throws ECException {
		String METHODNAME = "cleanUpMarkForDeleteContentManagedFile(ContentManagedFile, Short)";
		ECTrace.entry(45L,
			CLASSNAME, METHODNAME);
		ManagedFileAccessBean abManagedFile = null;
		Timestamp uploadTimestampInDB = null;
		
		ECTrace.trace(45L,
				CLASSNAME, METHODNAME, "Retrieving mark for delete file = " + aCMFile.getFilePath() + ".");		
		try {
			abManagedFile = new ManagedFileAccessBean();
			abManagedFile = abManagedFile.findByFilePath(aCMFile.getFilePath());
			abManagedFile.refreshCopyHelper();
			uploadTimestampInDB = abManagedFile.getUploadTimestamp();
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
				ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (RemoteException e) {
			throw new ECSystemException(
				ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
				ECMessageHelper.generateMsgParms(e.toString()), e);
		}

		// Check if the managed file in the database has been changed by others.  
		// Stop database update to avoid inconsistency.
		if ((aCMFile.getUploadTimestamp() != null) && uploadTimestampInDB.after(aCMFile.getUploadTimestamp())) {
			// Managed file has been changed by someone or a thread during this
			// promotion process.  Avoid processing the update on the database.
			sbTrace = initStringBuf();
			sbTrace.append("Managed file changed by others during file system promotion. Database metadata will not be updated. File Path = ");
			sbTrace.append(aCMFile.getFilePath());
			sbTrace.append(". Recorded upload timestamp during file system promotion: ");
			sbTrace.append(aCMFile.getUploadTimestamp());
			sbTrace.append(", upload timestamp in the database: ");
			sbTrace.append(uploadTimestampInDB);
			ECTrace.trace(45L,
					CLASSNAME, METHODNAME, sbTrace.toString());		
		} else {

			// Remove this mark for delete entry from the database.  It 
			// should remove the record in the CMFILE, CMSMALLFILE
			// or CMLARGEFILE tables.
			if (aCMFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_READY_FOR_DELETION) {
				try {
					ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
					manager.deleteManagedResource(iActivityToken, abManagedFile);
					
					sbTrace = initStringBuf();
					sbTrace.append("Content managed file deleted from the database. File Path=");
					sbTrace.append(aCMFile.getFilePath());
					sbTrace.append(".");
					ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
					
				} catch (ResourceException e) {
					Throwable cause = e.getCause();
					// A lock error is checked on the exception itself, not on its cause, and is
					// converted by the helper before the cause types are examined.
					if (e instanceof ResourceLockedException) {
						ResourceLockedException ex = (ResourceLockedException) e;
						sbTrace = initStringBuf();
						sbTrace.append("Error. Resource is locked. Table CMFILE, CMSMALLFILE, or CMLARGEFILE are locked.  File Path=");
						sbTrace.append(aCMFile.getFilePath());
						sbTrace.append(".");
						ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
						throw ResourceExceptionHelper.convertResourceLockedExceptionToEcSystemException(CLASSNAME, METHODNAME, ex);						
					}

					if(cause instanceof DuplicateKeyException) {
						throw new ECSystemException(
								ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(cause.toString()), cause);
					}
					
					if(cause instanceof CreateException) {
						throw new ECSystemException(
								ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(cause.toString()), cause);
					}

					if(cause instanceof FinderException) {
						throw new ECSystemException(
								ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(cause.toString()), cause);
					}
					if(cause instanceof NamingException) {
						throw new ECSystemException(
								ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(cause.toString()), cause);
					}
					if(cause instanceof RemoteException) {
						throw new ECSystemException(
								ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(cause.toString()), cause);
					}
					throw new ECSystemException(
							ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
							ECMessageHelper.generateMsgParms(cause.toString()), cause);
				} 		
			} else if (aCMFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_MARK_FOR_DELETE) {
				
				//----------------------------------------------------------------
				//If STAGING is disabled, delete CMfile record from database directly
				//----------------------------------------------------------------
				
				if (!sSTAGING_ENABLED){
					try {
						ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
						manager.deleteManagedResource(iActivityToken, abManagedFile);
						
						sbTrace = initStringBuf();
						sbTrace.append("Content managed file deleted from the database. File Path = ");
						sbTrace.append(aCMFile.getFilePath());
						sbTrace.append(".");
						ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
						
					} catch (ResourceException e) {
						Throwable cause = e.getCause();
						if (e instanceof ResourceLockedException) {
							ResourceLockedException ex = (ResourceLockedException) e;
							sbTrace = initStringBuf();
							sbTrace.append("Error. Resource is locked. Table CMFILE, CMSMALLFILE, or CMLARGEFILE are locked.  File Path=");
							sbTrace.append(aCMFile.getFilePath());
							sbTrace.append(".");
							ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
							throw ResourceExceptionHelper.convertResourceLockedExceptionToEcSystemException(CLASSNAME, METHODNAME, ex);						
						}

						if(cause instanceof DuplicateKeyException) {
							throw new ECSystemException(
									ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}
						
						if(cause instanceof CreateException) {
							throw new ECSystemException(
									ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}

						if(cause instanceof FinderException) {
							throw new ECSystemException(
									ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}
						if(cause instanceof NamingException) {
							throw new ECSystemException(
									ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}
						if(cause instanceof RemoteException) {
							throw new ECSystemException(
									ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}
						throw new ECSystemException(
								ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(cause.toString()), cause);
					} 					
				}
				else	
				{
				// If the management file is marked as published, delete the
				// full entry. If management file is not marked as published,
				// just remove the base file content and
				// reset the promotion flag.
				
				Short nPublished = new Short(aCMFile.getPublished());
				
				// Use the published value specified by the caller, if any
				if(anPublished != null){
					nPublished = anPublished;
				}
				
				if (nPublished.shortValue() == ECFilePublishConstants.PUBLISHED.shortValue()) {
					// Remove this mark for delete entry from the database.  It 
					// should remove the record in the CMFILE, CMSMALLFILE
					// or CMLARGEFILE tables.
					try {
						ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
						manager.deleteManagedResource(iActivityToken, abManagedFile);
						
						sbTrace = initStringBuf();
						sbTrace.append("Content managed file deleted from the database. File Path = ");
						sbTrace.append(aCMFile.getFilePath());
						sbTrace.append(".");
						ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
						
					} catch (ResourceException e) {
						Throwable cause = e.getCause();
						if (e instanceof ResourceLockedException) {
							ResourceLockedException ex = (ResourceLockedException) e;
							sbTrace = initStringBuf();
							sbTrace.append("Error. Resource is locked. Table CMFILE, CMSMALLFILE, or CMLARGEFILE are locked.  File Path=");
							sbTrace.append(aCMFile.getFilePath());
							sbTrace.append(".");
							ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
							throw ResourceExceptionHelper.convertResourceLockedExceptionToEcSystemException(CLASSNAME, METHODNAME, ex);						
						}

						if(cause instanceof DuplicateKeyException) {
							throw new ECSystemException(
									ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}
						
						if(cause instanceof CreateException) {
							throw new ECSystemException(
									ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}

						if(cause instanceof FinderException) {
							throw new ECSystemException(
									ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}
						if(cause instanceof NamingException) {
							throw new ECSystemException(
									ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}
						if(cause instanceof RemoteException) {
							throw new ECSystemException(
									ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(cause.toString()), cause);
						}
						throw new ECSystemException(
								ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
								ECMessageHelper.generateMsgParms(cause.toString()), cause);
					} 					
				} else {
					// Set a marker to indicate that the content of this file
					// has been wiped.  Delete the content and set the 
					// promote to file system flag.
					// The file content is null.
					if (aCMFile.getFileContent() == null) {
						try {
							abManagedFile.setFile(null,ECFilePublishConstants.BASE_SCHEMA);
							ResourceManager manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
							manager.updateManagedResource(iActivityToken, abManagedFile);
							
							sbTrace = initStringBuf();
							sbTrace.append("Database updated to delete the base content of the mark for delete managed file. File Path=");
							sbTrace.append(aCMFile.getFilePath());
							sbTrace.append(".");
							ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());

							// Update the entry again to reset the promote to
							// file system flag. This is to indicate the file
							// has been deleted in the file system.  
							abManagedFile.refreshCopyHelper();
							abManagedFile.setPromotedToFileSystem(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM);
							abManagedFile.setPromotedToFileSystemTimestamp(new Timestamp(System.currentTimeMillis()));
							
							manager = ManagedFileContainer.singleton().getResourceManager("CMFILE");
							manager.updateManagedResource(iActivityToken, abManagedFile);
							
							sbTrace = initStringBuf();
							sbTrace.append("Database updated to indicate that the content managed file is marked for deletion and the base content has been deleted in the file system. File Path=");
							sbTrace.append(aCMFile.getFilePath());
							sbTrace.append(", promote to flie system flag = ");
							sbTrace.append(abManagedFile.getPromotedToFileSystem());
							sbTrace.append(".");
							
							ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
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
						} catch (ResourceException e){
							Throwable cause = e.getCause();						
						     if (cause instanceof DuplicateKeyException) {
								 sbTrace = initStringBuf();
								 sbTrace.append("Error. Duplicate Key on Content Managed File.  File Path=");
								 sbTrace.append(aCMFile.getFilePath());
								 sbTrace.append(".");
								 ECTrace.trace(45L,
										CLASSNAME, METHODNAME, sbTrace.toString());
								 throw new ECSystemException(
										 ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME, METHODNAME,
										ECMessageHelper.generateMsgParms(e.toString()), e);
						    }
	
							// Unexpected error thrown 
							sbTrace = initStringBuf();
							sbTrace.append("Error. Cannot update Content Managed File.  File Path=");
							sbTrace.append(aCMFile.getFilePath());
							sbTrace.append(".");
							 ECTrace.trace(45L,
									CLASSNAME, METHODNAME, sbTrace.toString());
							 throw new ECSystemException(ECMessage._ERR_GENERIC,
									CLASSNAME, METHODNAME,
									ECMessageHelper.generateMsgParms(e.toString()), e);
						}
					}
				}
			 }
			}
		}
		
		ECTrace.exit(45L,
			CLASSNAME, METHODNAME);
	}
	
	/**
	 * Clean up files marked for deletion in the file system already.  It
	 * will go through all the file marked for deletion in the database and
	 * check the promote to file system flag.
	 * 
	 * @param anPublished Control the processing based on published behaviour.
	 * It can be null.
	 * @throws ECException if an error occurs.
	 */
	public void cleanUpMarkForDeleteContentManagedFiles(Short anPublished) throws ECException {
		
		// Delete all files for deletion already processed during promotion to the file
		// system.
		
		String METHODNAME = "cleanUpMarkForDeleteContentManagedFile(Short)";
		ECTrace.entry(45L, 
			CLASSNAME, METHODNAME);	
		ContentManagedFile cmFile = null;
		
		// This runs at most once per instance, whether triggered here or from
		// promoteContentManagedFiles.
		if (!iBoolHasAllMarkForDeleteCMFileBeenCalled) {
			for (int count = 0; count < inNumberOfManagedFilesForDelete; count++) {
				cmFile = ilcmFilesForDelete[count];
				sbTrace = initStringBuf();
				sbTrace.append("Retrieving mark for delete file. File path=");
				sbTrace.append(cmFile.getFilePath());
				sbTrace.append(".");
				ECTrace.trace(45L,
					CLASSNAME, METHODNAME, sbTrace.toString());		
				cleanUpMarkForDeleteContentManagedFiles(cmFile, anPublished);
			}
			iBoolHasAllMarkForDeleteCMFileBeenCalled = true;
		} else {
			// All mark for delete content managed files have been cleaned 
			// up already.  Nothing to do.
			ECTrace.trace(45L,
				CLASSNAME, METHODNAME, "Mark for delete content managed file already got clean in another code.  Nothing to do.");		
		}
		
		ECTrace.exit(45L, 
			CLASSNAME, METHODNAME);
	}

	/**
	 * Retrieve the content managed files or use the already retrieved ones if available. 
	 * Divide the files into two groups for commit and for delete. 
	 *
	 * @param atmLastUploadTimestamp The moment when this method is called.  All update since
	 * the last upload moment will be selected.
	 * @throws ECException If an error occur durring the file retrieval process.
	 */
	public void prepareContentManagedFiles(Timestamp atmLastUploadTimestamp) throws ECException {

		String METHODNAME = "prepareContentManagedFiles(Timestamp)";
		ECTrace.entry(45L, 
			CLASSNAME, METHODNAME);
		
		// Retrieve the max number of files to be updated in this transaction.
		retrieveMaxNumOfFilesToUpdate();
		
		// Retrieve the content managed files to be promoted to the file
		// system and marked promoted, unless already retrieved.
		if (ilcmFilesForCommit == null) {
			// Retrieve the list of content managed files.
			ilcmFilesForCommit = getManagedFiles(atmLastUploadTimestamp);
		}
		
		// If not null, record the number of files to be committed.
		if (ilcmFilesForCommit != null) {
			inNumberOfManagedFilesForCommit = ilcmFilesForCommit.length;
		}

		// Set the max number of files available to execute the delete after execution
		// of all files for commit have been tabulated.
		maxNumberOfManagedFilesForDelete = inMaxNumOfFilesToUpdateInEAR.intValue() - 
		    inNumberOfManagedFilesForCommit;

		
		// Retrieve the content managed files to be promoted to the file
		// system and marked for delete, unless already retrieved.
		if (ilcmFilesForDelete == null) {
			// Retrieve the list of content managed files.
			ilcmFilesForDelete = getManagedFilesForDelete();
		}
		
		// If not null, record the number of files to be deleted.
		if (ilcmFilesForDelete != null) {
			inNumberOfManagedFilesForDelete = ilcmFilesForDelete.length;
		}

		// Commit files always come first in the combined array, so indexes below
		// inNumberOfManagedFilesForCommit are commit files and the rest are delete files.
		if (ilcmFilesForAll == null) {
			// Append the two list.
			ilcmFilesForAll = append(ilcmFilesForCommit, ilcmFilesForDelete);
		}
		
		// If not null, record the total number of files.
		if (ilcmFilesForAll != null) {
			inNumberOfManagedFilesForAll = ilcmFilesForAll.length;
		}
		
		ECTrace.exit(45L, 
			CLASSNAME, METHODNAME);
	}

	/**
	 * Reset all local instances initialized in this bean. The local variables
	 * can only be populated once within the scope of this publish process.
	 */
	private void reset() {
		iActivityToken = null;
		inNumberOfManagedFilesForAll = 0;
		inNumberOfManagedFilesForCommit = 0;
		inNumberOfManagedFilesForDelete = 0;
		ilcmFilesForAll = null;
		ilcmFilesForCommit = null;
		ilcmFilesForDelete = null;
		iCountForAll = 0;
		iCountForCommit = 0;
		iCountForDelete = 0;
		maxNumberOfManagedFilesForDelete = 0;
		iBoolHasAllMarkForDeleteCMFileBeenCalled = false;

	}
	
	/**
	 * This initializes the variable <code>inMaxNumOfFilesToUpdateInEAR</code>
	 * from the ManagedFileUpdateEARConfiguration setting of the server configuration.
	 */
	private void retrieveMaxNumOfFilesToUpdate() {
	    String METHODNAME = "retrieveMaxNumOfFilesToUpdate";
	    ECTrace.entry(45L, CLASSNAME, METHODNAME);
		String strMaxNumOfFilesToUpdateInEAR = null;
		boolean boolObtainCriteriaFromConfiguration = false;

		// Check if the system variables for the max number of files to update
		// in the EAR have been initialized already.
		if (inMaxNumOfFilesToUpdateInEAR == null) {
			inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;
			boolObtainCriteriaFromConfiguration = true;
		}
		
		if (boolObtainCriteriaFromConfiguration) {
	        Node rootNode = WcsApp.serverConfiguration.getConfigCache("ManagedFileUpdateEARConfiguration");
	        if (rootNode != null) {
	          
	          NodeList rootNodeChild = rootNode.getChildNodes();
	          int numOfChild = rootNodeChild.getLength();
	
	          for (int count = 0; count <numOfChild; count++) {
	        	  // If several EvaluationCriteria elements exist, the last one wins.
	        	  if(rootNodeChild.item(count).getNodeName().equals("EvaluationCriteria")) {
	                  Element eEvaluationCriteria = (Element) rootNodeChild.item(count);
	                  
	                  strMaxNumOfFilesToUpdateInEAR = eEvaluationCriteria.getAttribute("maxNumOfFilesForUpdate");
	                  
	                  if ((strMaxNumOfFilesToUpdateInEAR == null) || (strMaxNumOfFilesToUpdateInEAR.equals(""))) {
	                	  // Set the default values.
	                	  inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;	
	                  } else {
	                	  inMaxNumOfFilesToUpdateInEAR = new Long(strMaxNumOfFilesToUpdateInEAR);
	                  }
	                  
	        	  }
	          }
	          
	        }
	        
		}
		ECTrace.exit(45L, CLASSNAME, METHODNAME);
 		
	}
	
	/**
	 * Add a specified ManagedFileAccessBean to 
	 * the list of
	 * ContentManagedFiles that need to be updated.
	 * @param abManagedFile The managed file to add.
	 * @param vManageFiles The list of files to update.
	 * @throws ECException if an error occurs.
	 */
	private void addManagedFilesToUpdateList(ManagedFileAccessBean abManagedFile, 
											Vector vManageFiles)
	    throws ECException {
		
        String METHODNAME = "addManagedFilesToUpdateList";
		String strFilePath = null;
		byte[] baFileContent = null;
		ContentManagedFile cmFile = null;
		// These defaults apply only if the bean read fails, and in that case an exception is
		// thrown before they are used.
		short promote_FS = (short)0;
		short published = (short)0;
		long fileSize = 0;
		long managedFileId = 0;
		Timestamp uploadTimestamp = null;

		try {
			abManagedFile.refreshCopyHelper();
			managedFileId = abManagedFile.getFileId();
			strFilePath = abManagedFile.getFilePath();
			promote_FS = abManagedFile.getPromotedToFileSystem();
			published = abManagedFile.getPublished();
			fileSize = abManagedFile.getFileSize();
			uploadTimestamp = abManagedFile.getUploadTimestamp();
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
		}

		try {
			baFileContent = abManagedFile.getFile(ECFilePublishConstants.BASE_SCHEMA);

		} catch (FinderException e) {
			sbTrace = initStringBuf();
			sbTrace.append("No content found for file.  Assume null content. File path=");
			sbTrace.append(strFilePath);
			sbTrace.append(". Managed file ID=");
			sbTrace.append(managedFileId);
			sbTrace.append("Recorded file size=");
			sbTrace.append(fileSize);
			sbTrace.append(".");
			ECTrace.trace(45L,
					CLASSNAME, METHODNAME, sbTrace.toString());
			baFileContent = null;
		} catch (NamingException e) {
			throw new ECSystemException(
					ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(e.toString()), e);
		} catch (RemoteException e) {
			sbTrace = initStringBuf();
			sbTrace.append("Remote exception when retrieving file content. Assume null content. File path=");
			sbTrace.append(strFilePath);
			sbTrace.append(". Managed file ID=");
			sbTrace.append(managedFileId);
			sbTrace.append("Recorded file size=");
			sbTrace.append(fileSize);
			sbTrace.append(".");
			ECTrace.trace(45L,
					CLASSNAME, METHODNAME, sbTrace.toString());		
			baFileContent = null;
		}

		// Protect if file path is null.
		if (strFilePath != null) {
			if (baFileContent != null) {
				baFileContent = null;
				cmFile = new ContentManagedFile(strFilePath,baFileContent);
				cmFile.setUploadTimestamp(uploadTimestamp);
				
				if (promote_FS == ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM.shortValue()) {
					cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.shortValue());	
				} 
				
				cmFile.setPublished(published);
				// Only files whose base content exists in the database reach this branch; the
				// content is cleared to null before constructing the wrapper, so the list entries
				// never carry file bytes and content is loaded later, per index, by
				// getContentManagedFile.
				vManageFiles.addElement(cmFile);
				sbTrace = initStringBuf();
				sbTrace.append("File added to update list.  File = ");
				sbTrace.append(strFilePath);
				sbTrace.append(". File ID = ");
				sbTrace.append(managedFileId);
				sbTrace.append(", markfordelete flag = ");
				sbTrace.append(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.shortValue());
				sbTrace.append(".");
				ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
				
			} else {
				// With no base content, only rows flagged mark-for-delete are considered; a row
				// with any other promotion flag is never added to the list.
				if (promote_FS == ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM.shortValue()) {
					// File content is null.
					cmFile = new ContentManagedFile(strFilePath,baFileContent);
					cmFile.setUploadTimestamp(uploadTimestamp);
					cmFile.setPublished(published);
					// File content is null.  Check if the mark for delete file is actually
					// published.  If it has been published and the markfordelete
					// flag is true, then that content file contains the remaining
					// metadata still to be updated.
					if (published == ECFilePublishConstants.PUBLISHED.shortValue()) {
						// Publish has successfully completed publishing this file to the cache or repository.
						cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_READY_FOR_DELETION);
						vManageFiles.addElement(cmFile);
						sbTrace = initStringBuf();
						sbTrace.append("File added to update list.  File = ");
						sbTrace.append(strFilePath);
						sbTrace.append(", markfordelete flag = ");
						sbTrace.append(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.shortValue());
						sbTrace.append(", published = ");
						sbTrace.append(published);
						sbTrace.append(", file content is null.");
						ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());

					} else if (published == ECFilePublishConstants.NOT_PUBLISHED.shortValue()) {
						// Content has not been published to maintain integrity of data on the database.
						// Do not add to the file list to update.  Change markfordelete flag to TRUE to
						// indicate that the data in the database needs to be removed.
						cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE);
						sbTrace = initStringBuf();
						sbTrace.append("File not added to update list.  File = ");
						sbTrace.append(strFilePath);
						sbTrace.append(", markfordelete flag = ");
						sbTrace.append(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE.shortValue());
						sbTrace.append(", published = ");
						sbTrace.append(published);
						sbTrace.append(", file content is null.");
						ECTrace.trace(45L, CLASSNAME, METHODNAME, sbTrace.toString());
									
					} else {
						
						// Other published states: set the mark for delete flag
						// without adding the file to the update list.
						cmFile.setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE);
						
					} 
				} else {
					// Data inconsistency within this file
					// Do not update the promote_FS flag in the database, 
					// Log file information and log warnings to the customer.
					if (promote_FS == ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM.shortValue() 
							&& (fileSize > 0)) {
						sbTrace = initStringBuf();
						sbTrace.append("Data inconsistency in managed file. Content not found in database.  Skip file for update.  File path=");
						sbTrace.append(strFilePath);
						ECTrace.trace(45L,
								CLASSNAME, METHODNAME, sbTrace.toString());
						sbTrace = initStringBuf();
						sbTrace.append("WARNING: Please correct data inconsistency found in managed file. File path=");
						sbTrace.append(strFilePath);
						sbTrace.append(". File ID=");
						sbTrace.append(managedFileId);
						sbTrace.append(". Recorded file size=");
						sbTrace.append(fileSize);
						sbTrace.append(". File content is null. ");
						ECTrace.trace(45L,
								CLASSNAME, METHODNAME, sbTrace.toString());
					}
				}
			}
		}
	}

	
	/**
	 * Initialize the trace string buffer.  If it is null, create a new instance.
	 * Otherwise, tell the buffer to chop off everything (trunctate the length
	 * to zero from the last trace execution).
	 * 
	 * @return StringBuffer Reference to the newly initialized trace string
	 * buffer.
	 */
	private static StringBuffer initStringBuf() {
		if (sbTrace == null) {
			sbTrace = new StringBuffer();
		} else {
			sbTrace.setLength(0);
		}
		return sbTrace;
	}
}
