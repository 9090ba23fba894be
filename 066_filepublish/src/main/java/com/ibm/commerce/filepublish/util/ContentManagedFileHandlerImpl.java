/*
 * Selects content managed file records from the CMFILE table for promotion to the file system,
 * hands them out one at a time with their content, and then writes the outcome back or removes
 * deleted records. A caller first runs prepareContentManagedFiles, which fills two capped lists,
 * one of files not yet promoted and one of files marked for deletion, and joins them into a
 * combined array that getNumOfFiles and getContentManagedFile read. promoteContentManagedFiles
 * then walks that combined array, marking promoted files in the database and routing the rest
 * through the per-file cleanup, while cleanUpMarkForDeleteContentManagedFiles(Short) covers only
 * the deletion list. A per-instance flag stops the mark for delete cleanup from running again once
 * one full pass has finished, and a static update limit read once from configuration and a static
 * staging switch are shared by every instance.
 */
package com.ibm.commerce.filepublish.util;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.content.resources.ResourceManager;
import com.ibm.commerce.context.content.resources.exception.ResourceException;
import com.ibm.commerce.context.content.resources.exception.ResourceExceptionHelper;
import com.ibm.commerce.context.content.resources.exception.ResourceLockedException;
import com.ibm.commerce.context.content.resources.file.ManagedFileContainer;
import com.ibm.commerce.context.content.resources.file.objects.ManagedFileAccessBean;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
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
import javax.persistence.NoResultException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class provides methods to access content managed files.
 */
public class ContentManagedFileHandlerImpl implements
                                          ContentManagedFileHandler {

    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Passed as the class name to every trace call and every exception raised in this class.
     */
    public static final String CLASSNAME =
            "com.ibm.commerce.filepublish.util.ContentManagedFileHandlerImpl";

    // activity token used for the resource manager calls
    private ActivityToken iActivityToken = null;

    // default maximum number of updates allowed within a single EAR
    private static final Long DEFAULT_MAX_NUMBER_TO_UPDATE = new Long("100");
    
    //Constant for SQL statements 
    private static final String SQL_FIND_MANAGED_FILE = 
    	"SELECT CMFILE_ID FROM CMFILE WHERE PROMOTE_FS=?";

    // number of managed files for update and deletion
    private int inNumberOfManagedFilesForAll = 0;
    // number of managed files for update
    private int inNumberOfManagedFilesForCommit = 0;
    // number of managed files for deletion
    private int inNumberOfManagedFilesForDelete = 0;
    // list of managed files for update and deletion
    private ContentManagedFile[] ilcmFilesForAll = null;
    // list of managed files for update
    private ContentManagedFile[] ilcmFilesForCommit = null;
    // list of managed files for deletion                                    
    private ContentManagedFile[] ilcmFilesForDelete = null;

    // counters, reset together with the other state
    private int iCountForAll = 0;
    private int iCountForCommit = 0;
    private int iCountForDelete = 0;

    // maximum number of updates allowed within a single EAR
    private static Long inMaxNumOfFilesToUpdateInEAR = null;
    // maximum number of file allowed to delete
    private int maxNumberOfManagedFilesForDelete = 0;
    // flag to indicate if a mark for delete cmfiles have been called
    private boolean iBoolHasAllMarkForDeleteCMFileBeenCalled = false;

    /**
     * buffer used to store trace message.
     */
    private static StringBuffer sbTrace = null;

    /**
     * Boolean to store if staging is enabled.
     */
    private static Boolean sSTAGING_ENABLED = new Boolean(true);

    /**
     * static block to retrieve staging enabled from config file.
     */
    static {
        //<InstanceProperties>
        //    <Staging StagingEnable="true"/>
        //</InstanceProperties>
        Node rootNode =
                WcsApp.serverConfiguration.getConfigCache("InstanceProperties");
        // Runs once when the class loads: looks up the cached InstanceProperties configuration
        // and, if it is present, scans its direct children for a Staging element. Without the
        // configuration or without that element, sSTAGING_ENABLED keeps its initial value of true,
        // so staging behaviour is the default.
        if (rootNode != null) {
            NodeList rootNodeChild = rootNode.getChildNodes();
            int numOfChild = rootNodeChild.getLength();
            for (int count = 0; count < numOfChild; count++) {
                String childNodeName =
                        rootNodeChild.item(count).getNodeName();
                // Only the first child named Staging is used; the break below ends the scan, so
                // later Staging elements are ignored.
                if (childNodeName.equals("Staging")) {
                    Element stagingNode =
                            (Element) rootNodeChild.item(count);
                    String strStagingEnabled =
                            stagingNode.getAttribute("StagingEnable");
                    ECTrace.trace(
                            45L,
                            CLASSNAME,
                            "static block", "StagingEnable = "
                                    + strStagingEnabled + ".");
                    // Boolean.valueOf yields true only for the text true in any letter case; any
                    // other attribute value, such as yes or 1, turns staging off. The flag later
                    // decides whether a mark for delete record is removed outright or kept until
                    // it is published.
                    sSTAGING_ENABLED =
                            Boolean.valueOf(strStagingEnabled);
                    break;
                }
            }
        }
    } // static{}

    /**
     * Constructor
     * 
     * @exception ECException
     */
    public ContentManagedFileHandlerImpl()
            throws ECException {
        // Clears every instance field and then fetches the activity token, so a new handler holds
        // no prepared files and has a token ready for the resource manager calls made by the
        // promote and cleanup methods.
        final String METHODNAME = "constructor";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        // reset must come first because it sets iActivityToken to null; calling it after
        // preSetParameters would drop the token that the update and delete calls pass to the
        // resource manager.
        reset();
        preSetParameters();

        ECTrace.exit(45L,
                CLASSNAME, METHODNAME);
    }

    /**
     * This method concatenate 2 ContentManagedFile arrays
     * 
     * @param cmfile_1
     *        array of content managed files
     * @param cmfile_2
     *        array of content managed files
     * @return concatenated array
     */
    private ContentManagedFile[] append(ContentManagedFile[] cmfile_1,
            ContentManagedFile[] cmfile_2) {
        // Joins the commit list and the delete list into the combined list that the public
        // accessors index. The commit entries keep their positions at the front, so an index below
        // getNumOfFilesForCommit() addresses a file for update and the indexes after it address
        // files for deletion.
        ContentManagedFile[] cmfileResultSet = null;

        // When either input is null no new array is made: the other input itself is returned, so
        // the result may be the very same array object as one of the arguments, and two null
        // inputs give null.
        if (cmfile_1 == null) {
            if (cmfile_2 == null) {
                cmfileResultSet = null;
            } else {
                cmfileResultSet = cmfile_2;
            }
        } else { // (cmfile_1 != null)
            if (cmfile_2 == null) {
                cmfileResultSet = cmfile_1;
            } else {
                // Both present: for example, a commit array of 3 and a delete array of 2 give a
                // new array of 5, with slots 0 to 2 copied from cmfile_1 and slots 3 and 4 from
                // cmfile_2.
                cmfileResultSet =
                        new ContentManagedFile[cmfile_1.length
                                + cmfile_2.length];
                System.arraycopy(cmfile_1, 0, cmfileResultSet, 0,
                        cmfile_1.length);
                System.arraycopy(cmfile_2, 0, cmfileResultSet,
                        cmfile_1.length, cmfile_2.length);
            }
        }

        return cmfileResultSet;
    } // private

    /**
     * This method gets the number of Content Managed Files available through
     * getContentManagedFile().
     * 
     * @return the number of prepared content managed files for update and
     *         deletion.
     */
    public int getNumOfFiles() {
        // Stays 0 until prepareContentManagedFiles has built the combined array, and also when
        // neither query found a file; getContentManagedFile and promoteContentManagedFiles use
        // this count as their upper bound.
        return inNumberOfManagedFilesForAll;
    }

    /**
     * This method gets the number of prepared Content Managed Files for
     * update.
     * 
     * @return the number of prepared content managed files for update.
     */
    public int getNumOfFilesForCommit() {
        // Length of the commit list after prepareContentManagedFiles; the same count is subtracted
        // from the update limit to size the delete list.
        return inNumberOfManagedFilesForCommit;
    }

    /**
     * This method gets the number of prepared Content Managed Files for
     * deletion.
     * 
     * @return the number of prepared content managed files for deletion.
     */
    public int getNumOfFilesForDelete() {
        // Length of the delete list after prepareContentManagedFiles;
        // cleanUpMarkForDeleteContentManagedFiles(Short) loops over exactly this many entries.
        return inNumberOfManagedFilesForDelete;
    }

    /**
     * This method returns an array of content managed file objects.
     * 
     * @param atmLastUploadTimestamp
     *        retrieves the file based on the last upload timestamp. This method
     *        is provided to support publishing instance scenarios, when only
     *        files that have been changed in the staging instance are pushed
     *        out to the runtime instances.
     * @param anPromote_FS
     *        type of managed file include mark for delete managed file.
     * @return ContentManagedFile[] - array of content managed file objects
     * @exception ECException
     */
    private ContentManagedFile[] getManagedFiles(
            Timestamp atmLastUploadTimestamp, Short anPromote_FS)
            throws ECException {
        // Builds the file list for one PROMOTE_FS value. Without a timestamp the record IDs come
        // from a JDBC query and each record is loaded by key; with a timestamp a finder returns
        // access beans directly. Either way every record passes through
        // addManagedFilesToUpdateList, which decides whether it enters the list, and the loop
        // stops at the cap set for that flag. The result is null when the source found nothing,
        // otherwise an array that may be empty.
        final String METHODNAME = "getManagedFiles(Timestamp, Short)";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        ContentManagedFile[] lcmFileResultSet = null;
        Collection ccManagedFiles = null;
        Short nPromote_FS = null;
        
        List lstManagedFileIDs = null;

        // A null flag selects the records not yet promoted to the file system; this is the path
        // getManagedFiles(Timestamp) takes.
        if (anPromote_FS == null) {
            nPromote_FS = ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM;
        } else {
            nPromote_FS = anPromote_FS;
        }

        ManagedFileAccessBean managedFileAB =
                new ManagedFileAccessBean();
        // The timestamp decides which source is read; getManagedFilesForDelete always passes null,
        // so deletion candidates are looked up only through retrieveManagedFileIDs.
        if (atmLastUploadTimestamp == null) {
        	lstManagedFileIDs = 
        		retrieveManagedFileIDs(nPromote_FS);
        	
        } else {
            // The finder receives both the flag and the timestamp; its collection holds access
            // beans, which the loop below casts back from Object.
            ccManagedFiles =
                    managedFileAB
                            .findByPromoteToFSAndBeforeUploadTimestamp(
                                    nPromote_FS, atmLastUploadTimestamp);
        }
        
        if (atmLastUploadTimestamp != null) {
	        Iterator itManagedFiles = ccManagedFiles.iterator();	
	        if (itManagedFiles.hasNext()) {
	            // The loop keeps taking records while two caps hold: for the not-promoted flag the
	            // list may not reach inMaxNumOfFilesToUpdateInEAR, and for the mark for delete
	            // flag it may not reach maxNumberOfManagedFilesForDelete; any other flag has no
	            // cap. The caps count only files actually added, so skipped records do not use up
	            // the limit. With a limit of 100, the loop ends after the hundredth added file
	            // even if more records remain.
	            Vector vManageFiles = new Vector();        
	            // Put all files in a vector
	            // but do not put more file to update than the allowable number
	            // allowed within an EAR.
	            while (itManagedFiles.hasNext()
	                    && (((nPromote_FS
	                            .compareTo(ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM) != 0)
	                            || (vManageFiles.size() < inMaxNumOfFilesToUpdateInEAR
	                                    .intValue())) && 
	                        ((nPromote_FS
	                                .compareTo(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM) != 0)
	                                || (vManageFiles.size() < maxNumberOfManagedFilesForDelete)))) {
	                ManagedFileAccessBean abManagedFile =
	                        (ManagedFileAccessBean) itManagedFiles.next();
	                addManagedFilesToUpdateList(abManagedFile, vManageFiles);
	            } // while loop
	            
	            // copyInto fills the array in the order the files were added; an empty collection
	            // never reaches here, which leaves the result null.
	            lcmFileResultSet =
	            	new ContentManagedFile[vManageFiles.size()];
	            vManageFiles.copyInto(lcmFileResultSet);
	            
	        }
        
        }
        else {  
	        // A null or empty ID list leaves the result null rather than an empty array, so
	        // prepareContentManagedFiles keeps the matching count at its previous value, 0 after
	        // reset.
	        if (lstManagedFileIDs != null && lstManagedFileIDs.size()>0 ){
	        	Vector vManageFiles = new Vector();
	        	
	        	// Same caps as the finder branch. For the delete list the cap is the limit minus
	        	// the commit count: with a limit of 100 and 60 files to commit, at most 40 mark
	        	// for delete files are added, and if the commit list alone reached 100 the cap is
	        	// 0 and the loop adds none, giving an empty array.
	        	for(int j=0; j<lstManagedFileIDs.size() 
	                    && (((nPromote_FS
                            .compareTo(ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM) != 0)
                            || (vManageFiles.size() < inMaxNumOfFilesToUpdateInEAR
                                    .intValue())) && 
                        ((nPromote_FS
                                .compareTo(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM) != 0)
                                || (vManageFiles.size() < maxNumberOfManagedFilesForDelete)));j++)
	        	{
	        		  // The IDs arrive as strings from retrieveManagedFileIDs; new Long parses
	        		  // each one back into the numeric key used by the access bean.
	        		  String cmFileId =  (String)lstManagedFileIDs.get(j);
	        		  ManagedFileAccessBean abManagedFile =
	        		  new ManagedFileAccessBean();
	        		  // Only the key is set here; the record itself is loaded later by
	        		  // instantiateEntity inside addManagedFilesToUpdateList.
	        		  abManagedFile.setInitKey_fileId(new Long(cmFileId));
	        		  addManagedFilesToUpdateList(abManagedFile, vManageFiles);
	        	}            
            
            lcmFileResultSet =
            	new ContentManagedFile[vManageFiles.size()];
            vManageFiles.copyInto(lcmFileResultSet);
            
            }           	
         }
        ECTrace.exit(45L,
                CLASSNAME, METHODNAME);
        // Returns null when the chosen source produced nothing, so callers such as
        // prepareContentManagedFiles must check for null before reading a length.
        return lcmFileResultSet;
    }
    
    
	/**
	 * This method is to retrieve FileIDs for CMFILE records based 
	 * on a given PROMOTE_FS flag.
	 */
	private List retrieveManagedFileIDs(Short aPromoteFS) 
	throws ECException {
		
		// Runs SQL_FIND_MANAGED_FILE through the server JDBC helper and returns the first column
		// of each row as a String, in the order the rows come back. An empty list, never null, is
		// returned when no row matches; naming and SQL failures are rethrown as ECSystemException
		// with the original exception attached.
		final String METHOD_NAME = "retrieveManagedFileIDs";
		ECTrace.entry(45L,
				CLASSNAME, METHOD_NAME);				
		
		List lstFileIds = new ArrayList();
		try{		
	        // Perform query on CMFILE table to retrieve all the cmfileIds matching the aPromoteFS flag.
	        ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);	        
	        // The flag is bound as its decimal text from Short.toString, so the query receives a
	        // string parameter; aPromoteFS must be non-null, which getManagedFiles ensures by
	        // defaulting it.
	        String[] parameters={aPromoteFS.toString()};
	        Vector result = jdbcHelper.executeParameterizedQuery(SQL_FIND_MANAGED_FILE, parameters);
	        
	        // A null or empty result vector is treated the same as no match and leaves the list
	        // empty.
	        if (result != null && result.size() > 0) {
	    		for(int j = 0; j < result.size(); j++) {
	    			Vector row = (Vector) result.elementAt(j);	
	               
	    			// Each row is itself a Vector of column values; element 0 is CMFILE_ID, the
	    			// only selected column, converted with toString whatever its JDBC type.
	    			String fileId = row.elementAt(0).toString();	    			
	    			lstFileIds.add(fileId);
	    		}
	        }
		}
		catch (NamingException e)	{
			// Both catch blocks keep e as the cause and pass its text as the message parameter, so
			// the log shows the underlying naming or SQL error.
			throw new ECSystemException(
					ECMessage._ERR_NAMING_EXCEPTION,
					CLASSNAME,
					METHOD_NAME,
					new Object[] { e.toString() },
					e);
		}
		catch (SQLException e) {
			throw new ECSystemException(
					ECMessage._ERR_SQL_EXCEPTION,
					CLASSNAME,
					METHOD_NAME,
					new Object[] { e.toString() },
					e);
		} 		
		ECTrace.exit(45L,
				CLASSNAME, METHOD_NAME);
		return lstFileIds;
	}    

    /**
     * This method returns an array of content managed file objects.
     * 
     * @param atmLastUploadTimestamp
     *        retrieves the file based on the last upload timestamp. This method
     *        is provided to support publishing instance scenarios, when only
     *        files that have been changed in the staging instance are pushed
     *        out to the runtime instances.
     * @return ContentManagedFile[] - array of content managed file objects
     * @exception ECException
     */
    private ContentManagedFile[] getManagedFiles(Timestamp atmLastUploadTimestamp)
            throws ECException {
        // Passing null as the flag makes the two-argument version fall back to the not-promoted
        // flag, so this returns the capped list of files still to be written to the file system.
        final String METHODNAME = "getManagedFiles(Timestamp)";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        ContentManagedFile[] lcmFileResultSet =
                getManagedFiles(atmLastUploadTimestamp, null);

        ECTrace.exit(45L,
                CLASSNAME, METHODNAME);
        return lcmFileResultSet;
    }

    /**
     * This method returns an array of the mark for delete content managed file
     * objects.
     * 
     * @return ContentManagedFile[] - array of content managed file objects
     * @exception ECException
     */
    private ContentManagedFile[] getManagedFilesForDelete()
            throws ECException {
        // Always uses the ID query path because the timestamp is null. The number of files
        // returned is bounded by maxNumberOfManagedFilesForDelete, so this must run after
        // prepareContentManagedFiles has computed that field; before that it is 0 and no file
        // would be added.
        final String METHODNAME = "getManagedFilesForDelete";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        ContentManagedFile[] lcmFileResultSet =
                getManagedFiles(null,
                        ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM);

        ECTrace.exit(45L,
                CLASSNAME, METHODNAME);
        return lcmFileResultSet;
    }

 
    /**
     * This method returns a ContentManagedFile object. Users need to call
     * method getNumOfFiles() to find out the number of prepared content
     * managed files. If the index is out of bound, null is returned.
     * 
     * @param aIndex
     *            index to the requested ContentManagedFile.
     * @return ContentManagedFile - a content managed file object
     * @exception ECException
     */
    public ContentManagedFile getContentManagedFile(int aIndex)
            throws ECException {
        // Returns the entry at aIndex from the combined array with its base content loaded freshly
        // from the database. The content is read by file path rather than taken from the prepared
        // entry, because every prepared entry is built with null content, and it is stored on the
        // returned object itself.
        final String METHODNAME = "getContentManagedFile(int)";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        ContentManagedFile cmFile = null;

        // Prepares lazily with no timestamp when nothing has been prepared yet. If that
        // preparation again finds no file the array stays null, so the next call repeats the
        // queries.
        if (ilcmFilesForAll == null) {
            prepareContentManagedFiles(null);
        }

        ManagedFileAccessBean managedFileAB = null;
        String cmFilePath = null;
        byte[] baFileContent = null;
        long fileSize = 0;
        long managedFileId = 0;

        // An index at or beyond the count returns null with a trace instead of an exception; with
        // 5 prepared files, index 5 returns null.
        if (aIndex < inNumberOfManagedFilesForAll) {
            // This is the same object held in the combined array, so the content set below stays
            // attached to it; the per-file cleanup later checks whether this content is null.
            cmFile = (ilcmFilesForAll[aIndex]);

            if (cmFile != null) {
                try {
                    cmFilePath = cmFile.getFilePath();
                    managedFileAB = new ManagedFileAccessBean();
                    // The record is looked up again by path to get its current ID and size; a
                    // missing record raises NoResultException, which is turned into a finder
                    // error.
                    managedFileAB = managedFileAB.findByFilePath(cmFilePath);
                    managedFileId = managedFileAB.getFileId();
                    fileSize = managedFileAB.getFileSize();
                } catch (NoResultException e) {
                    throw new ECSystemException(
                            ECMessage._ERR_FINDER_EXCEPTION,
                            CLASSNAME,
                            METHODNAME,
                            ECMessageHelper.generateMsgParms(e.toString()),
                            e);
                }

                // Content is fetched only when the recorded size is positive; a size of 0 or less,
                // or a missing content row, gives null content instead of failing.
                if (fileSize > 0) {
                    try {
                        baFileContent =
                                managedFileAB
                                        .getFile(ECFilePublishConstants.BASE_SCHEMA);
                    } catch (NoResultException e) {
                        // The content of the managed file is not found.
                        sbTrace = initStringBuf();
                        sbTrace
                                .append("Managed file content not found. Set file content to null. ");
                        sbTrace.append(" File ID=").append(managedFileId)
                                .append(". Filepath=").append(cmFilePath)
                                .append(". File size=").append(fileSize)
                                .append(".");
                        ECTrace
                                .trace(
                                        45L,
                                        CLASSNAME, METHODNAME,
                                        sbTrace.toString());
                        // A missing content row is not an error here; the trace records the ID,
                        // path and size so the mismatch can be found.
                        baFileContent = null;
                    }
                } else { // if (fileSize <= 0) {
                    // File size is 0 or negative. So don't bother to get the
                    // file content
                    sbTrace = initStringBuf();
                    sbTrace
                            .append("Managed file size is 0.  Set file content to null. ");
                    sbTrace.append(" File ID=").append(managedFileId).append(
                            ". Filepath=").append(cmFilePath).append(
                            ". File size=").append(fileSize).append(".");
                    ECTrace.trace(45L,
                            CLASSNAME, METHODNAME, sbTrace.toString());
                    baFileContent = null;
                }

                // The null case matters: for a staging mark for delete file that is not published,
                // the cleanup clears the base content only when this content is null.
                cmFile.setFileContent(baFileContent);
            } // if (cmFile != null)
        } else {
            // there are no content managed files. Return null
            ECTrace.trace(45L,
                    CLASSNAME, METHODNAME,
                    "Error. Index out of bound.  Return null for the Content Managed File. Index = "
                            + aIndex
                            + ", number of content managed files = "
                            + inNumberOfManagedFilesForAll + ".");
            cmFile = null;
        }

        ECTrace.exit(45L,
                CLASSNAME, METHODNAME);
        return cmFile;
    }

    /**
     * This method pre-sets all parameters before all content managed files are
     * loaded.
     */
    private void preSetParameters() {
        // Takes the activity token from the current business context service; the resource manager
        // update and delete calls in the promote and cleanup methods pass this token.
        final String METHODNAME = "preSetParameters";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        // build default Activity Token
        iActivityToken =
                ((BusinessContextInternalService) BusinessContextServiceFactory
                        .getBusinessContextService())
                        .getActivityToken();

        ECTrace.exit(45L,
                CLASSNAME, METHODNAME);
    }

    /**
     * This method updates the database metadata of all prepared content
     * managed files that have been promoted to the file system, and cleans up
     * the mark for delete content managed files. Before calling this method,
     * prepareContentManagedFiles should have been called.
     * 
     * @param anPublished
     *        published flag to set, or null to leave it unchanged.
     * @exception ECException
     */
    public void promoteContentManagedFiles(Short anPublished)
            throws ECException {
        // Walks the combined array in order. Each entry is reloaded by path to compare its stored
        // upload time with the one recorded when it was prepared. Entries reporting
        // getFilePromotion() true get the promoted flag, a promotion time of now and, if
        // anPublished is given, the published flag; the rest go through the per-file cleanup, but
        // only when no full cleanup pass has finished yet.
        final String METHODNAME = "promoteContentMangedFiles(Short)";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        ManagedFileAccessBean abManagedFile = null;
        Timestamp uploadTimestampInDB = null;
        ContentManagedFile cmFile = null;
        // Decided once before the loop, so within one call either every non-promoted entry is
        // cleaned up or none is.
        boolean boolWillMarkForDeleteCMFileBeCalled = false;

        // check if mark for delete file has been called before.
        // set flag for call exit method
        if (!iBoolHasAllMarkForDeleteCMFileBeenCalled) {
            boolWillMarkForDeleteCMFileBeCalled = true;
        }

        // Uses inNumberOfManagedFilesForAll as the bound; before prepareContentManagedFiles it is
        // 0 and the loop does nothing.
        for (int count = 0; count < inNumberOfManagedFilesForAll; count++) {
            cmFile = ilcmFilesForAll[count];

            sbTrace = initStringBuf();
            sbTrace.append("Retrieving file = ").append(cmFile.getFilePath())
                    .append(".");
            ECTrace
                    .trace(45L,
                            CLASSNAME, METHODNAME, sbTrace.toString());
            try {
                abManagedFile = new ManagedFileAccessBean();
                // A path that no longer exists in CMFILE raises NoResultException, which ends the
                // whole loop with a finder error.
                abManagedFile = abManagedFile
                        .findByFilePath(cmFile.getFilePath());
                uploadTimestampInDB = abManagedFile.getUploadTimestamp();
            } catch (NoResultException e) {
                throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                        CLASSNAME, METHODNAME, ECMessageHelper
                                .generateMsgParms(e.toString()), e);
            }

			// The recorded upload time guards against edits made after preparation: if the entry
			// was prepared with an upload time of 10:00 and the database now shows 10:05, the
			// record is left untouched and only traced. A null recorded time skips this check, and
			// the record is updated.
			if (cmFile.getFilePromotion()) {
				// update database metadata that file has been promoted
				// to the file system
				if (cmFile.getUploadTimestamp() != null
						&& uploadTimestampInDB.after(cmFile
								.getUploadTimestamp())) {
					sbTrace = initStringBuf();
					sbTrace
							.append("Managed file changed by others during file system promotion. Database metadata will not be updated. File Path = ");
					sbTrace
							.append(cmFile.getFilePath())
							.append(
									". Recorded upload timestamp during file system promotion: ")
							.append(cmFile.getUploadTimestamp());
					sbTrace.append(", upload timestamp in the database: ")
					.append(uploadTimestampInDB);

					ECTrace
							.trace(
									45L,
									CLASSNAME, METHODNAME, sbTrace.toString());

				}  else { // the upload timestamp is not newer in the database
					// The promoted flag and current time are set on the access bean, which is then
					// handed to the CMFILE resource manager together with the activity token from
					// preSetParameters.
					try {
						abManagedFile
								.setPromotedToFileSystem(ECFilePublishConstants.PROMOTED_TO_FILE_SYSYEM);
						abManagedFile
								.setPromotedToFileSystemTimestamp(new Timestamp(
										System.currentTimeMillis()));
						// Set published flag
						if (anPublished != null) {
							abManagedFile.setPublished(anPublished);
						}
						ResourceManager manager = ManagedFileContainer
								.singleton().getResourceManager("CMFILE");
						manager.updateManagedResource(iActivityToken,
								abManagedFile);
						sbTrace = initStringBuf();
						sbTrace
								.append("Database updated to indicate that the content managed file has been promoted to the file system. File Path = ");
						sbTrace.append(cmFile.getFilePath()).append(".");
						ECTrace
								.trace(
										45L,
										CLASSNAME, METHODNAME, sbTrace
												.toString());

					} catch (ResourceException e) {
						// A DuplicateKeyException cause maps to a duplicate record error; every
						// other resource failure maps to a generic error. Both keep the
						// ResourceException as the cause and end the loop.
						Throwable cause = e.getCause();
						if (cause instanceof DuplicateKeyException) {
							sbTrace = initStringBuf();
							sbTrace
									.append("Error. Duplicate Key on Content Managed File.  File Path=");
							sbTrace.append(cmFile.getFilePath()).append(".");
							ECTrace
									.trace(
											45L,
											CLASSNAME, METHODNAME, sbTrace
													.toString());

							throw new ECSystemException(
									ECMessage._ERR_DUPLICATE_RECORD,
									CLASSNAME,
									METHODNAME,
									ECMessageHelper.generateMsgParms(e
											.toString()), e);
						}

						sbTrace = initStringBuf();
						sbTrace
								.append("Error. Cannot update Content Managed File.  File Path=");
						sbTrace.append(cmFile.getFilePath()).append(".");
						ECTrace.trace(
								45L,
								CLASSNAME, METHODNAME, sbTrace.toString());

						throw new ECSystemException(ECMessage._ERR_GENERIC,
								CLASSNAME, METHODNAME, ECMessageHelper
										.generateMsgParms(e.toString()), e);
					}
				}
			} else if (boolWillMarkForDeleteCMFileBeCalled) {  
				// Entries not reported as promoted go to the per-file cleanup, which changes the
				// database only for entries flagged ready for deletion or mark for delete.
				this.cleanUpMarkForDeleteContentManagedFiles(cmFile,
						anPublished);
			}
        } // for loop
        
        //check the flag
        if (boolWillMarkForDeleteCMFileBeCalled) {
            // Set only after the loop finishes; if an exception leaves the loop early the flag
            // stays false, and a later cleanup call runs the pass again.
            iBoolHasAllMarkForDeleteCMFileBeenCalled = true;
        }

        ECTrace
                .exit(45L, CLASSNAME,
                        METHODNAME);
    }

    /**
     * This method deletes records for the mark for delete managed file. This
     * method is called internally by method promoteContentManagedFiles().
     * 
     * @param aCMFile
     *        a content managed file object
     * @param anPublished
     *        published flag to use, or null to use the file's own flag.
     */
    private void cleanUpMarkForDeleteContentManagedFiles(
            ContentManagedFile aCMFile, Short anPublished)
            throws ECException {
        // Handles one file. After reloading the record and applying the same upload time check as
        // the promote loop, it deletes the CMFILE record for an entry ready for deletion. For a
        // mark for delete entry it deletes outright when staging is off, deletes when published on
        // staging, and otherwise, if the prepared content is null, clears the base content and
        // sets the mark for delete promote flag. Entries with any other mark value are left alone.
        final String METHODNAME =
                "cleanUpMarkForDeleteContentManagedFile(ContentManagedFile, Short)";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        ManagedFileAccessBean abManagedFile = null;
        Timestamp uploadTimestampInDB = null;
        ECTrace
                .trace(
                        45L,
                        CLASSNAME,
                        METHODNAME,
                        "Retrieving mark for delete file = "
                                + aCMFile.getFilePath() + ".");
        try {
            abManagedFile = new ManagedFileAccessBean();
            abManagedFile = abManagedFile.findByFilePath(aCMFile.getFilePath());
            // instantiateEntity loads the found bean's fields before its upload time is read and
            // before the bean is updated or deleted.
            abManagedFile.instantiateEntity();
            uploadTimestampInDB = abManagedFile.getUploadTimestamp();
        } catch (NoResultException e) {
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                    CLASSNAME, METHODNAME, ECMessageHelper
                            .generateMsgParms(e.toString()), e);
        }

        // A record whose stored upload time is later than the recorded one is skipped, so an edit
        // made after preparation is not overwritten or deleted. A null recorded time bypasses the
        // check.
        if (aCMFile.getUploadTimestamp() != null
                && uploadTimestampInDB.after(aCMFile.getUploadTimestamp())) {
            // managed file changed by others after the file system promotion
            // process was run, do not update database metadata
            sbTrace = initStringBuf();
            sbTrace
                    .append("Managed file changed by others during file system promotion. Database metadata will not be updated. File Path = ");
            sbTrace.append(aCMFile.getFilePath()).append(
                    ". Recorded upload timestamp during file system promotion: ").append(
                    aCMFile.getUploadTimestamp());
            sbTrace.append(", upload timestamp in the database: ").append(
                    uploadTimestampInDB);
            ECTrace.trace(45L,
                    CLASSNAME, METHODNAME, sbTrace.toString());
        } else { // the upload timestamp is not newer in the database
          // addManagedFilesToUpdateList gives this flag to published mark for delete records; for
          // these the CMFILE record is simply deleted, regardless of the staging setting.
          if (aCMFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_READY_FOR_DELETION
                    .intValue()) {
                // Cleanup metadata from the CMFILE table
                try {

                    ResourceManager manager =
                            ManagedFileContainer.singleton()
                                    .getResourceManager("CMFILE");
                    manager
                            .deleteManagedResource(
                                    iActivityToken,
                                    abManagedFile);

                    sbTrace = initStringBuf();
                    sbTrace
                            .append("Content managed file deleted from the database. File Path=");
                    sbTrace.append(aCMFile.getFilePath()).append(".");
                    ECTrace
                            .trace(
                                    45L,
                                    CLASSNAME, METHODNAME, sbTrace.toString());

                } catch (ResourceException e) {
                    Throwable cause = e.getCause();
                    // The lock case is tested on the exception itself and converted by
                    // ResourceExceptionHelper; every other case is classified by its cause and
                    // mapped to the matching error message key with the cause attached.
                    if (e instanceof ResourceLockedException) {
                        ResourceLockedException ex =
                                (ResourceLockedException) e;
                        sbTrace = initStringBuf();
                        sbTrace
                                .append("Error. Resource is locked. Table CMFILE, CMSMALLFILE, or CMLARGEFILE are locked.  File Path=");
                        sbTrace.append(aCMFile.getFilePath()).append(".");
                        ECTrace
                                .trace(
                                        45L,
                                        CLASSNAME, METHODNAME, sbTrace
                                                .toString());

                        throw ResourceExceptionHelper
                                .convertResourceLockedExceptionToEcSystemException(
                                        CLASSNAME, METHODNAME, ex);
                    } else if (cause instanceof DuplicateKeyException) {
                        throw new ECSystemException(
                                ECMessage._ERR_DUPLICATE_RECORD, CLASSNAME,
                                METHODNAME, ECMessageHelper.generateMsgParms(cause
                                        .toString()), cause);

                    } else if (cause instanceof CreateException) {
                        throw new ECSystemException(
                                ECMessage._ERR_CREATE_EXCEPTION, CLASSNAME,
                                METHODNAME, ECMessageHelper.generateMsgParms(cause
                                        .toString()), cause);
                    } else if (cause instanceof FinderException) {
                        throw new ECSystemException(
                                ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,
                                METHODNAME, ECMessageHelper.generateMsgParms(cause
                                        .toString()), cause);
                    } else if (cause instanceof NamingException) {
                        throw new ECSystemException(ECMessage._ERR_GENERIC,
                                CLASSNAME, METHODNAME, ECMessageHelper
                                        .generateMsgParms(cause.toString()),
                                cause);
                    } else if (cause instanceof RemoteException) {
                        throw new ECSystemException(
                                ECMessage._ERR_REMOTE_EXCEPTION, CLASSNAME,
                                METHODNAME, ECMessageHelper.generateMsgParms(cause
                                        .toString()), cause);
                    } else {
                        throw new ECSystemException(ECMessage._ERR_GENERIC,
                                CLASSNAME, METHODNAME, ECMessageHelper
                                        .generateMsgParms(cause.toString()),
                                cause);
                    }
                }
            } else if (aCMFile.getMarkForDelete() == ECFilePublishConstants.CMFILE_MARK_FOR_DELETE
                    .intValue()) {
                // not staging instance
                if (!sSTAGING_ENABLED.booleanValue()) {

                    // When staging is off, a mark for delete record is deleted at once without
                    // looking at its published flag; the error mapping is the same as in the
                    // branch above.
                    try {
                        ResourceManager manager =
                                ManagedFileContainer.singleton()
                                        .getResourceManager("CMFILE");
                        manager
                                .deleteManagedResource(
                                        iActivityToken,
                                        abManagedFile);

                        sbTrace = initStringBuf();
                        sbTrace
                                .append("Content managed file deleted from the database. File Path = ");
                        sbTrace.append(aCMFile.getFilePath()).append(".");
                        ECTrace
                                .trace(
                                        45L,
                                        CLASSNAME, METHODNAME, sbTrace
                                                .toString());
                    } catch (ResourceException e) {
                        Throwable cause = e.getCause();
                        if (e instanceof ResourceLockedException) {
                            ResourceLockedException ex =
                                    (ResourceLockedException) e;
                            sbTrace = initStringBuf();
                            sbTrace
                                    .append("Error. Resource is locked. Table CMFILE, CMSMALLFILE, or CMLARGEFILE are locked.  File Path=");
                            sbTrace.append(aCMFile.getFilePath()).append(".");
                            ECTrace
                                    .trace(
                                            45L,
                                            CLASSNAME,
                                            METHODNAME,
                                            sbTrace.toString());

                            throw ResourceExceptionHelper
                                    .convertResourceLockedExceptionToEcSystemException(
                                            CLASSNAME, METHODNAME, ex);
                        } else if (cause instanceof DuplicateKeyException) {
                            throw new ECSystemException(
                                    ECMessage._ERR_DUPLICATE_RECORD,
                                    CLASSNAME,
                                    METHODNAME,
                                    ECMessageHelper.generateMsgParms(cause
                                            .toString()), cause);
                        } else if (cause instanceof CreateException) {
                            throw new ECSystemException(
                                    ECMessage._ERR_CREATE_EXCEPTION,
                                    CLASSNAME,
                                    METHODNAME,
                                    ECMessageHelper.generateMsgParms(cause
                                            .toString()), cause);
                        } else if (cause instanceof FinderException) {
                            throw new ECSystemException(
                                    ECMessage._ERR_FINDER_EXCEPTION,
                                    CLASSNAME,
                                    METHODNAME,
                                    ECMessageHelper.generateMsgParms(cause
                                            .toString()), cause);
                        } else if (cause instanceof NamingException) {
                            throw new ECSystemException(ECMessage._ERR_GENERIC,
                                    CLASSNAME, METHODNAME, ECMessageHelper
                                            .generateMsgParms(cause.toString()),
                                    cause);
                        } else if (cause instanceof RemoteException) {
                            throw new ECSystemException(
                                    ECMessage._ERR_REMOTE_EXCEPTION,
                                    CLASSNAME,
                                    METHODNAME,
                                    ECMessageHelper.generateMsgParms(cause
                                            .toString()), cause);
                        } else {
                            throw new ECSystemException(ECMessage._ERR_GENERIC,
                                    CLASSNAME, METHODNAME, ECMessageHelper
                                            .generateMsgParms(cause.toString()),
                                    cause);
                        }
                    }
                } else {
                    // It is staging instance
                    Short nPublished = new Short(aCMFile.getPublished());
                    // The caller's flag overrides the file's own published value: an entry
                    // prepared as not published is deleted below when the caller passes the
                    // published value.
                    if (anPublished != null) {
                        // if the anPublished flag is set, use anPublished.
                        nPublished = anPublished;
                    }
                    // On a staging instance only a published record is removed; an unpublished one
                    // is kept, with at most its base content cleared below, and is not touched at
                    // all when the prepared entry still holds content.
                    if (nPublished.shortValue() == ECFilePublishConstants.PUBLISHED
                            .shortValue()) {
                        // The content managed file has been published. Delete
                        // it from the database
                        try {
                            ResourceManager manager =
                                    ManagedFileContainer.singleton()
                                            .getResourceManager("CMFILE");
                            manager
                                    .deleteManagedResource(
                                            iActivityToken,
                                            abManagedFile);

                            sbTrace = initStringBuf();
                            sbTrace
                                    .append("Content managed file deleted from the database. File Path = ");
                            sbTrace.append(aCMFile.getFilePath()).append(".");
                            ECTrace
                                    .trace(
                                            45L,
                                            CLASSNAME, METHODNAME, sbTrace
                                                    .toString());
                        } catch (ResourceException e) {
                            Throwable cause = e.getCause();
                            if (e instanceof ResourceLockedException) {
                                ResourceLockedException ex =
                                        (ResourceLockedException) e;
                                sbTrace = initStringBuf();
                                sbTrace
                                        .append("Error. Resource is locked. Table CMFILE, CMSMALLFILE, or CMLARGEFILE are locked.  File Path=");
                                sbTrace.append(aCMFile.getFilePath())
                                        .append(".");
                                ECTrace
                                        .trace(
                                                45L,
                                                CLASSNAME,
                                                METHODNAME,
                                                sbTrace.toString());

                                throw ResourceExceptionHelper
                                        .convertResourceLockedExceptionToEcSystemException(
                                                CLASSNAME, METHODNAME, ex);
                            } else if (cause instanceof DuplicateKeyException) {
                                throw new ECSystemException(
                                        ECMessage._ERR_DUPLICATE_RECORD,
                                        CLASSNAME,
                                        METHODNAME,
                                        ECMessageHelper.generateMsgParms(cause
                                                .toString()), cause);
                            } else if (cause instanceof CreateException) {
                                throw new ECSystemException(
                                        ECMessage._ERR_CREATE_EXCEPTION,
                                        CLASSNAME,
                                        METHODNAME,
                                        ECMessageHelper.generateMsgParms(cause
                                                .toString()), cause);
                            } else if (cause instanceof FinderException) {
                                throw new ECSystemException(
                                        ECMessage._ERR_FINDER_EXCEPTION,
                                        CLASSNAME,
                                        METHODNAME,
                                        ECMessageHelper.generateMsgParms(cause
                                                .toString()), cause);
                            } else if (cause instanceof NamingException) {
                                throw new ECSystemException(
                                        ECMessage._ERR_GENERIC,
                                        CLASSNAME,
                                        METHODNAME,
                                        ECMessageHelper.generateMsgParms(cause
                                                .toString()), cause);
                            } else if (cause instanceof RemoteException) {
                                throw new ECSystemException(
                                        ECMessage._ERR_REMOTE_EXCEPTION,
                                        CLASSNAME,
                                        METHODNAME,
                                        ECMessageHelper.generateMsgParms(cause
                                                .toString()), cause);
                            } else {
                                throw new ECSystemException(
                                        ECMessage._ERR_GENERIC,
                                        CLASSNAME,
                                        METHODNAME,
                                        ECMessageHelper.generateMsgParms(cause
                                                .toString()), cause);
                            }
                        } // catch
                    } else if (aCMFile.getFileContent() == null) {
                        // delete the base content in the database and set the
                        // PROMOTED_TO_FILE_SYSTEM flag to mark for delete
                        try {
                            // Two updates run in sequence: the first writes the base content as
                            // null, the second sets the promote flag to mark for delete and the
                            // promotion time to now.
                            abManagedFile.setFile(null,
                                    ECFilePublishConstants.BASE_SCHEMA);
                            ResourceManager manager =
                                    ManagedFileContainer.singleton()
                                            .getResourceManager("CMFILE");
                            manager
                                    .updateManagedResource(
                                            iActivityToken,
                                            abManagedFile);
                            sbTrace = initStringBuf();
                            sbTrace
                                    .append("Database updated to delete the base content of the mark for delete managed file. File Path=");
                            sbTrace.append(aCMFile.getFilePath()).append(".");
                            ECTrace
                                    .trace(
                                            45L,
                                            CLASSNAME, METHODNAME, sbTrace
                                                    .toString());

                            // The bean is reloaded with instantiateEntity between the two updates,
                            // and the flag and time are then set on the reloaded bean.
                            abManagedFile.instantiateEntity();
                            abManagedFile
                                    .setPromotedToFileSystem(ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM);
                            abManagedFile
                                    .setPromotedToFileSystemTimestamp(new Timestamp(
                                            System.currentTimeMillis()));
                            manager = ManagedFileContainer.singleton()
                                    .getResourceManager("CMFILE");
                            manager
                                    .updateManagedResource(
                                            iActivityToken,
                                            abManagedFile);
                            sbTrace = initStringBuf();
                            sbTrace
                                    .append("Database updated to indicate that the content managed file is marked for deletion and the base content has been deleted in the file system. File Path=");
                            sbTrace
                                    .append(aCMFile.getFilePath())
                                    .append(
                                            ", promote to flie system flag = ")
                                    .append(
                                            abManagedFile
                                                    .getPromotedToFileSystem())
                                    .append(".");
                            ECTrace
                                    .trace(
                                            45L,
                                            CLASSNAME, METHODNAME, sbTrace
                                                    .toString());
                        } catch (NoResultException e) {
                            // The managed file is not found.
                            throw new ECSystemException(
                                    ECMessage._ERR_FINDER_EXCEPTION, CLASSNAME,
                                    METHODNAME, ECMessageHelper
                                            .generateMsgParms(e.toString()), e);
                        } catch (ResourceException e) {
                            // Only a duplicate key cause gets its own message here; a locked
                            // resource or any other failure becomes a generic error, while a
                            // NoResultException from the reload becomes a finder error.
                            Throwable cause = e.getCause();
                            if (cause instanceof DuplicateKeyException) {
                                sbTrace = initStringBuf();
                                sbTrace
                                        .append("Error. Duplicate Key on Content Managed File.  File Path=");
                                sbTrace.append(aCMFile.getFilePath())
                                        .append(".");
                                ECTrace
                                        .trace(
                                                45L,
                                                CLASSNAME,
                                                METHODNAME,
                                                sbTrace.toString());

                                throw new ECSystemException(
                                        ECMessage._ERR_DUPLICATE_RECORD,
                                        CLASSNAME,
                                        METHODNAME,
                                        ECMessageHelper.generateMsgParms(e
                                                .toString()), e);
                            }

                            sbTrace = initStringBuf();
                            sbTrace
                                    .append("Error. Cannot update Content Managed File.  File Path=");
                            sbTrace.append(aCMFile.getFilePath()).append(".");
                            ECTrace
                                    .trace(
                                            45L,
                                            CLASSNAME, METHODNAME, sbTrace
                                                    .toString());

                            throw new ECSystemException(
                                    ECMessage._ERR_GENERIC, CLASSNAME,
                                    METHODNAME, ECMessageHelper
                                            .generateMsgParms(e.toString()), e);
                        }
                    }
                }
            }
        } // if (aCMFile.getUploadTimestamp() != null &&
          // uploadTimestampInDB.after(aCMFile.getUploadTimestamp()))

        ECTrace
                .exit(45L, CLASSNAME,
                        METHODNAME);
    }

    /**
     * This method deletes records for the mark for delete managed files. This
     * method should be called after prepareContentManagedFiles() has been
     * called. If the mark for delete files have already been cleaned up, for
     * example by promoteContentManagedFiles(), it does nothing.
     * 
     * @param anPublished
     *        published flag to use, or null to use each file's own flag.
     */
    public void cleanUpMarkForDeleteContentManagedFiles(Short anPublished)
            throws ECException {
        // Cleans up only the delete list, at most once per handler. When the flag shows that a
        // full pass has already finished, for example after promoteContentManagedFiles, it only
        // traces. Otherwise each entry goes through the per-file cleanup and the flag is then set,
        // even when the list was empty or never prepared, so later calls and the promote loop skip
        // cleanup.
        final String METHODNAME = "cleanUpMarkForDeleteContentManagedFile(Short)";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        ContentManagedFile cmFile = null;

        if (!iBoolHasAllMarkForDeleteCMFileBeenCalled) {
            for (int count = 0; count < inNumberOfManagedFilesForDelete; count++) {
                cmFile = ilcmFilesForDelete[count];

                sbTrace = initStringBuf();
                sbTrace
                        .append("Retrieving mark for delete file. File path=");
                sbTrace.append(cmFile.getFilePath()).append(".");
                ECTrace
                        .trace(45L,
                                CLASSNAME, METHODNAME, sbTrace.toString());

                // Every entry gets the same anPublished, so on a staging instance one value can
                // override each entry's own published flag.
                this.cleanUpMarkForDeleteContentManagedFiles(cmFile,
                        anPublished);
            }
            
            iBoolHasAllMarkForDeleteCMFileBeenCalled = true;
        } else {
            ECTrace.trace(45L,
                    CLASSNAME, METHODNAME,
                    "Mark for delete content managed file already got clean in another code.  Nothing to do.");    
        }

        ECTrace
                .exit(45L, CLASSNAME,
                        METHODNAME);
    }

    /**
     * This method retrieves all files that need to be promoted to the file
     * system. For each file to promote will be inserted to a content managed
     * file object and be stored in a content managed file object array.
     * 
     * @param atmLastUploadTimestamp
     *        retrieves the file based on the last upload timestamp. This method
     *        is provided to support publishing instance scenarios, when only
     *        files that have been changed in the staging instance are pushed
     *        out to the runtime instances.
     * @exception ECException
     */
    public void prepareContentManagedFiles(Timestamp atmLastUploadTimestamp)
            throws ECException {
        // Fills the lists in a fixed order: the update limit first, because both list queries read
        // it; then the commit list; then the delete cap, which needs the commit count; then the
        // delete list, which that cap bounds; and finally the combined list. Each list is fetched
        // only while it is still null, so a second call with a different timestamp keeps lists
        // already built.
        final String METHODNAME = "prepareContentManagedFiles(Timestamp)";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        retrieveMaxNumOfFilesToUpdate();

        // A commit query that found nothing leaves this null, so the query is retried on the next
        // call.
        if (ilcmFilesForCommit == null) {
            ilcmFilesForCommit = getManagedFiles(atmLastUploadTimestamp);
        }

        if (ilcmFilesForCommit != null) {
            inNumberOfManagedFilesForCommit = ilcmFilesForCommit.length;
        }

        // calculate the number of records in MarkForDeleteContentManagedFiles
        // array
        // that is allowed to delete
        maxNumberOfManagedFilesForDelete =
                inMaxNumOfFilesToUpdateInEAR.intValue()
                        - inNumberOfManagedFilesForCommit;

        // The delete cap computed just above is what remains of the limit: with a limit of 100 and
        // 30 files to commit it is 70, and once the commit list fills the limit it is 0.
        if (ilcmFilesForDelete == null) {
            ilcmFilesForDelete = getManagedFilesForDelete();
        }

        if (ilcmFilesForDelete != null) {
            inNumberOfManagedFilesForDelete = ilcmFilesForDelete.length;
        }
        
        // Built once from the two lists; a list fetched later does not change a combined array
        // that already exists.
        if(ilcmFilesForAll == null) {
        	ilcmFilesForAll = append(ilcmFilesForCommit, ilcmFilesForDelete);
        }
        
        // This count bounds getContentManagedFile and promoteContentManagedFiles; it equals the
        // commit count plus the delete count whenever both lists existed when the combined array
        // was built.
        if(ilcmFilesForAll != null) {
        	inNumberOfManagedFilesForAll = ilcmFilesForAll.length;
        }

        ECTrace
                .exit(45L, CLASSNAME,
                        METHODNAME);
    }

    /**
     * This method resets all instance variables. This method is called
     * from the constructor.
     */
    private void reset() {

        // Clears the per-instance state only; the static update limit, staging flag and trace
        // buffer keep their values, and the activity token is refilled by preSetParameters in the
        // constructor.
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
     * This method retrieves the maximum number of files to update within an
     * EAR from the ManagedFileUpdateEARConfiguration configuration (defaulted
     * to 100 if this value is not specified). The value is read only once.
     */
    private void retrieveMaxNumOfFilesToUpdate() {
        // The limit is static, so the configuration is read by the first handler that prepares
        // files, and every later handler reuses that value.
        final String METHODNAME = "retrieveMaxNumOfFilesToUpdate";
        ECTrace.entry(45L,
                CLASSNAME, METHODNAME);

        // < ManagedFileUpdateEARConfiguration>
        // <EvaluationCriteria maxFileSizeForUpdate="524288"
        // maxNumOfFilesForUpdate="1000000"/>
        // </ManagedFileUpdateEARConfiguration>
        // If the configuration is not present or no value is set, the
        // default value is used.

        boolean boolObtainCriteriaFromConfiguration = false;

        // The default is stored before the configuration is read, so if no EvaluationCriteria
        // element exists the limit stays 100, and the field is no longer null on later calls.
        if (inMaxNumOfFilesToUpdateInEAR == null) {
            inMaxNumOfFilesToUpdateInEAR = DEFAULT_MAX_NUMBER_TO_UPDATE;
            boolObtainCriteriaFromConfiguration = true;
        }

        if (boolObtainCriteriaFromConfiguration) {
            Node rootNode =
                    WcsApp.serverConfiguration
                            .getConfigCache("ManagedFileUpdateEARConfiguration");
            if (rootNode != null) {
                NodeList rootNodeChild = rootNode.getChildNodes();
                int numOfChild = rootNodeChild.getLength();
                String strMaxNumOfFilesToUpdateInEAR = null;

                // The loop does not stop at the first match, so if several EvaluationCriteria
                // elements exist the last one decides the limit.
                for (int count = 0; count < numOfChild; count++) {
                    if (rootNodeChild.item(count).getNodeName().equals(
                            "EvaluationCriteria")) {

                        Element eEvaluationCriteria =
                                (Element) rootNodeChild.item(count);
                        strMaxNumOfFilesToUpdateInEAR =
                                eEvaluationCriteria
                                        .getAttribute("maxNumOfFilesForUpdate");

                        // Set maximum number of files to be updated in EAR.
                        if (strMaxNumOfFilesToUpdateInEAR == null
                                || strMaxNumOfFilesToUpdateInEAR.equals("")) {
                            // An empty attribute falls back to 100.
                            inMaxNumOfFilesToUpdateInEAR =
                                    DEFAULT_MAX_NUMBER_TO_UPDATE;
                        } else {
                            // A value that is not a decimal number makes new Long throw
                            // NumberFormatException out of prepareContentManagedFiles; the default
                            // of 100 stored above remains, and later calls do not read the
                            // configuration again.
                            inMaxNumOfFilesToUpdateInEAR = new Long(
                                    strMaxNumOfFilesToUpdateInEAR);
                        }
                    }
                } // for loop to search for <EvaluationCriteria>
            }
        }

        ECTrace
                .exit(45L, CLASSNAME,
                        METHODNAME);
    }

    /**
     * This method adds the managed file to the vector list for update.
     */
    private void addManagedFilesToUpdateList(
            ManagedFileAccessBean abManagedFile, Vector vManageFiles)
            throws ECException {
        // Loads one CMFILE record and decides whether it joins the list; the entries it adds never
        // carry content. Records with content are added; a record marked for delete with no
        // content is added only when published, flagged ready for deletion; a not-promoted record
        // with no content is traced as inconsistent if its size is positive and is skipped either
        // way.
        final String METHODNAME = "addManagedFilesToUpdateList";

        String strFilePath = null;
        byte[] baFileContent = null;
        ContentManagedFile cmFile = null;
        short promote_FS = 0;
        short published = 0;
        long fileSize = 0;
        long managedFileId = 0;
        Timestamp uploadTimestamp = null;

        try {
            // instantiateEntity loads the record for a key set by the caller or for a bean from
            // the finder; a missing record becomes a finder error and stops the whole list build.
            abManagedFile.instantiateEntity();
            managedFileId = abManagedFile.getFileId();
            strFilePath = abManagedFile.getFilePath();
            promote_FS = abManagedFile.getPromotedToFileSystem();
            published = abManagedFile.getPublished();
            fileSize = abManagedFile.getFileSize();
            uploadTimestamp = abManagedFile.getUploadTimestamp();
        } catch (NoResultException e) {
            throw new ECSystemException(ECMessage._ERR_FINDER_EXCEPTION,
                    CLASSNAME, METHODNAME, ECMessageHelper
                            .generateMsgParms(e.toString()), e);
        }
        try {
            // The content read serves only as a test of whether a base content row exists; a
            // missing row is treated as no content.
            baFileContent =
                    abManagedFile
                            .getFile(ECFilePublishConstants.BASE_SCHEMA);
        } catch (NoResultException e) {
            // The content of the managed file is not found.
            // Assume null for the file content.
            sbTrace = initStringBuf();
            sbTrace
                    .append("No content found for file.  Assume null content. File path=");
            sbTrace.append(strFilePath).append(". Managed file ID=").append(
                    managedFileId).append("Recorded file size=").append(
                    fileSize).append(".");
            ECTrace.trace(45L,
                    CLASSNAME, METHODNAME, sbTrace.toString());

            baFileContent = null;
        }

        // A record without a path is skipped without a trace.
        if (strFilePath != null) {

            // Any record with content is added whatever its published value, and is flagged mark
            // for delete only when its promote flag says so.
            if (baFileContent != null) {
                // the content itself is not kept in the update list
                baFileContent = null;

                cmFile = new ContentManagedFile(strFilePath, baFileContent);
                cmFile.setUploadTimestamp(uploadTimestamp);
                // if set the cmFile as mark for delete file.
                    if (promote_FS == ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM
                            .shortValue()) {
                        cmFile
                                .setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE
                                        .shortValue());
                    }
                    cmFile.setPublished(published);

                    vManageFiles.addElement(cmFile);

                    sbTrace = initStringBuf();
                    sbTrace.append("File added to update list.  File = ")
                            .append(strFilePath).append(". File ID = ")
                            .append(managedFileId);
                    sbTrace
                            .append(
                                    ", markfordelete flag = ")
                            .append(
                                    ECFilePublishConstants.CMFILE_MARK_FOR_DELETE
                                            .shortValue()).append(".");
                    ECTrace.trace(45L,
                            CLASSNAME, METHODNAME, sbTrace.toString());

            }
            else if (promote_FS == ECFilePublishConstants.MARK_FOR_DELETE_TO_FILE_SYSTEM
                    .shortValue()) {
                // From here on the content is null, so the entry built for a mark for delete
                // record holds no content.
                cmFile = new ContentManagedFile(strFilePath, baFileContent);
                cmFile.setUploadTimestamp(uploadTimestamp);
                // Only a published mark for delete file is added to the
                // vector, flagged as ready for deletion so that the cleanup
                // only needs to delete the row in CMFILE. Other mark for
                // delete files are not added.
                cmFile.setPublished(published);
                // Example: a record marked for delete and published is added with the ready for
                // deletion flag and later removed by the per-file cleanup; the same record not yet
                // published is only flagged, not added, and so does not count against the delete
                // cap.
                if (published == ECFilePublishConstants.PUBLISHED
                        .shortValue()) {
                    cmFile
                            .setMarkForDelete(ECFilePublishConstants.CMFILE_READY_FOR_DELETION);
                    vManageFiles.addElement(cmFile);
                    
                    sbTrace = initStringBuf();
                    sbTrace.append("File added to update list.  File = ")
                            .append(strFilePath);
                    sbTrace
                            .append(
                                    ", markfordelete flag = ")
                            .append(
                                    ECFilePublishConstants.CMFILE_MARK_FOR_DELETE
                                            .shortValue());
                    sbTrace.append(", published = ").append(published).append(
                            ", file content is null.");
                    ECTrace.trace(45L,
                            CLASSNAME, METHODNAME, sbTrace.toString());
                } else if (published == ECFilePublishConstants.NOT_PUBLISHED
                        .shortValue()) {
                    // Set mark for delete flag
                    cmFile
                            .setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE);

                    
                    sbTrace = initStringBuf();
                    sbTrace
                            .append("File not added to update list.  File = ")
                            .append(strFilePath);
                    sbTrace
                            .append(
                                    ", markfordelete flag = ")
                            .append(
                                    ECFilePublishConstants.CMFILE_MARK_FOR_DELETE
                                            .shortValue());
                    sbTrace.append(", published = ").append(published).append(
                            ", file content is null.");
                    ECTrace.trace(45L,
                            CLASSNAME, METHODNAME, sbTrace.toString());
                } else {
                    cmFile
                            .setMarkForDelete(ECFilePublishConstants.CMFILE_MARK_FOR_DELETE);
                }

            }
            else if (promote_FS == ECFilePublishConstants.NOT_PROMOTED_TO_FILE_SYSYEM
                    .shortValue()) {
                // A record not yet promoted that has no content is never added. With a positive
                // recorded size, the mismatch between size and missing content is traced twice;
                // with size 0 it is dropped silently.
                if (fileSize > 0) {
                    // the file mark as not promoted to the file system
                    // the file size is greater than 0.

                    sbTrace = initStringBuf();
                    sbTrace
                            .append("Data inconsistency in managed file. Content not found in database.  Skip file for update.  File path=")
                            .append(strFilePath);
                    ECTrace.trace(45L,
                            CLASSNAME, METHODNAME, sbTrace.toString());

                    sbTrace = initStringBuf();
                    sbTrace
                            .append(
                                    "WARNING: Please correct data inconsistency found in managed file. File path=")
                            .append(strFilePath);
                    sbTrace.append(". File ID=").append(managedFileId).append(
                            ". Recorded file size=").append(fileSize)
                            .append(". File content is null. ");
                    ECTrace.trace(45L,
                            CLASSNAME, METHODNAME, sbTrace.toString());
                }
            } // end of if (baFileContent != null)
        } // if(strFilePath != null)

    } // end of addManagedFilesToUpdateList

    /**
     * This method to initial StringBuffer used within program.
     * 
     * @return the cleared trace buffer
     */
    private static StringBuffer initStringBuf() {
        // The buffer is a single static instance shared by all handlers; each call clears and
        // returns it, so any message built earlier is discarded, and a message must be traced
        // before the next call.
        if (null == sbTrace) {
            sbTrace = new StringBuffer();
        } else {
            sbTrace.setLength(0);
        }
        return sbTrace;
    } // -- init StringBuffer --//

} // End of ContentManagedFileHandler Class
