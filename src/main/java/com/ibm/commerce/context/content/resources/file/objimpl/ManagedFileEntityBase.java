package com.ibm.commerce.context.content.resources.file.objimpl;

import com.ibm.commerce.base.helpers.Neww;
import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.content.resources.file.objects.ManagedLargeFileAccessBean;
import com.ibm.commerce.context.content.resources.file.objects.ManagedSmallFileAccessBean;

import java.sql.Timestamp;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.persistence.NoResultException;

/**
 * JPA entity base class for a managed file object.
 * 
 */
@MappedSuperclass
public class ManagedFileEntityBase extends EntityBase {

	/**
	 * Metadata for a managed file; the contents live in the small or large storage table chosen by
	 * storageType.
	 */
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Inc. 1996,2008";
	
	// Class Name
	protected static final String CLASSNAME = ManagedFileEntityBase.class.getName();
	
	// Data Members
	private Long fileId;
	private String filePath;
	private Long fileDirId;
	private Long fileSize;
	private Short promotedToFileSystem;
	private Timestamp promotedToFileSystemTimestamp;
	private Timestamp uploadTimestamp;
	private Short associated;
	/**
	 * Storage type: 0 means the small table, 1 the large table, -1 no contents assigned.
	 */
	private Short storageType;
	private Short published;

	// Boundaries
	protected static final int MAX_SMALL_FILE_SIZE = 32000;
	
	// Defaults
	protected static final Short DEFAULT_STORAGE_TYPE = Neww.shortt((short) -1);
	/**
	 * Shared boxed constants so callers compare and assign the same flag values.
	 */
	protected static final Short SHORT_ZERO = Neww.shortt((short) 0);
	protected static final Short SHORT_ONE = Neww.shortt((short) 1);
	protected static final Long LONG_ZERO = Neww.longg(0L);

	
	/**
	 * Sets this entity's file identifier.
	 * 
	 * @param fileId
	 */
    public void setFileId(Long fileId) {
		this.fileId = fileId;
	}

	/**
	 * Returns this unique entity's file identifier.
	 * 
	 * @return file identifier
	 */
    @Id
	@Column(name = "CMFILE_ID", nullable = false) 
	@Basic(optional = false)
	public Long getFileId() {
		return this.fileId;
	}

    /**
     * Sets this entity's filePath.
     * 
     * @param filePath
     */
    public void setFilePath(String filePath) {
    	this.filePath = filePath;
    }

    /**
     * Returns this unique entity's file path.
     * 
     * @return file path
     */
    @Column(name = "CMFILEPATH", nullable = false, length = 254)
    @Basic(optional = false)
    public String getFilePath() {
    	return this.filePath;
    }

    /**
     * Sets this entity's file directory identifier.
     * 
     * @param fileDirId
     */
    public void setFileDirId(Long fileDirId) {
    	this.fileDirId = fileDirId;
    }

    /**
     * Returns this unique entity's file directory identifier.
     * 
     * @return file directory identifier
     */
    @Column(name = "CMFILEDIR_ID", nullable = false)
    @Basic(optional = false)
    public Long getFileDirId() {
    	return this.fileDirId;
    }
    
    /**
     * Sets this entity's file size.
     * 
     * @param fileSize
     */
    public void setFileSize(Long fileSize) {
    	this.fileSize = fileSize;
    }

    /**
     * Returns this entity's file size.
     * 
     * @return file size
     */
    @Column(name = "FILESIZE")
    public Long getFileSize() {
    	return this.fileSize;
    }

    /**
     * Sets this entity's flag indicating that this managed file has been
     * added to a memory or web accessible file system store. Stores the persisted database
     * value as an integer for later interpretation. Zero indicates that this managed file 
     * is not in a file system store.
     * Any other value indicates that this managed file is in a filesystem store.
     * 
     * @param promotedToFileSystem
     */
    public void setPromotedToFileSystem(Short promotedToFileSystem) {
    	this.promotedToFileSystem = promotedToFileSystem;
    }

    /**
     * Returns this entity's flag indicating that this entity's file has been
     * added to a memory or web accessible file system store. Returns the persisted database
     * value as an integer. Zero indicates that this managed file is not in a file system store. 
     * Any other value indicates that this managed file is in a filesystem store.
     * 
     * @return file added to a memory or web accessible file system store
     */
    @Column(name = "PROMOTE_FS", nullable = false)
    @Basic(optional = false)
    public Short getPromotedToFileSystem() {
    	return this.promotedToFileSystem;
    }

    /**
     * Sets this entity's time stamp of when this managed file was last added to a memory 
     * or web accessible file system store.
     * 
     * @param promotedToFileSystemTimestamp
     */
    public void setPromotedToFileSystemTimestamp(Timestamp promotedToFileSystemTimestamp) {
    	this.promotedToFileSystemTimestamp = promotedToFileSystemTimestamp;
    }

    /**
     * Returns this entity's time stamp of when this managed file was last added to a memory 
     * or web accessible file system store.
     * 
     * @return time stamp
     */
    @Column(name = "PROMOTE_TIMESTAMP")
    public Timestamp getPromotedToFileSystemTimestamp() {
    	return this.promotedToFileSystemTimestamp;
    }

    /**
     * Sets this entity's upload time stamp of when this managed file was last added.
     * 
     * @param uploadTimestamp
     */
    public void setUploadTimestamp(Timestamp uploadTimestamp) {
    	this.uploadTimestamp = uploadTimestamp;
    }

    /**
     * Returns this entity's upload time stamp of when this managed file was last added.
     * 
     * @return time stamp
     */
    @Column(name = "UPLOAD_TIMESTAMP", nullable = false) 
    @Basic(optional = false)
    public Timestamp getUploadTimestamp() {
    	return this.uploadTimestamp;
    }

    /**
     * Sets this entity's flag indicating that there is already an associated physical file
     * with this entity. Stores the persisted database value as an integer for later interpretation. 
     * Value of zero indicates no such associated file. Any other value indicates such an associated file.
     * 
     * @param associated
     */
    public void setAssociated(Short associated) {
    	this.associated = associated;
    }

    /**
     * Returns this entity's flag indicating that there is already an associated physical file.
     * Returns the persisted database value as an integer. Value of zero indicates no such associated 
     * file. Any other value indicates such an associated file.
     * 
     * @return associated flag
     */
    @Column(name = "ASSOCIATED", nullable = false)
    @Basic(optional = false)
    public Short getAssociated() {
    	return this.associated;
    }

    /**
     * Sets this entity's flag indicating which type of storage this managed file 
     * uses in the underlying databases.
     * 
     * @param storageType
     */
    public void setStorageType(Short storageType) {
    	this.storageType = storageType;
    }

    /**
     * Returns this entity's flag indicating what type of storage this managed file uses.
     * Returns the persisted database value as a short. Zero indicates small file storage.
     * Value of one indicates large file storage. Value of minus one indicates no file assigned.
     * 
     * @return storage type
     */
    @Column(name = "STORAGE_TYPE", nullable = false)
    @Basic(optional = false)
    public Short getStorageType() {
    	return this.storageType;
    }

    /**
     * Sets this entity's published flag Stores the persisted database value as an 
     * short for later interpretation. Value of zero indicates not published. 
     * Any other value indicates published.
     * 
     * @param published
     */
    public void setPublished(Short published) {
    	this.published = published;
    }

    /**
     * Returns this entity's flag indicating if it has been published. Returns the persisted database 
     * value as an integer. Value of zero indicates not published. Any other value indicates published.
     * 
     * @return published flag
     */
    @Column(name = "PUBLISHED", nullable = false)
    @Basic(optional = false)
    public Short getPublished() {
    	return this.published;
    }
    
    /**
     * Returns the file contents stored for the given content workspace.
     * 
	 * @param contentWorkspace content workspace
     * @return byte array data
     * @exception NoResultException Exception thrown when file storage record not found
     */
    public byte[] getFile(String contentWorkspace) throws NoResultException {
    	// Reads the contents for one workspace; throws NoResultException when the storage table
    	// has no row for this file and workspace.
    	final String METHODNAME = "getFile(String contentWorkspace)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
    		Object[] obj = {contentWorkspace};
    		WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj); 
    	}
		
		// See if this is to un-assign a file.
		if (getStorageType().intValue() == -1) {
			// Nothing assigned, tell caller to return NULL.
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
			} 			
			return null;
		}
		
		// Check for null content workspace (although the value would be an optional!).
		if (contentWorkspace == null || contentWorkspace.equals("")) {
			// An empty or null workspace maps to the base workspace, matching the key setFile
			// writes under.
			contentWorkspace = "IBM_WC_BASE";
		}
		
		byte[] file = null;
		
		// Any storage type other than 1 or -1, including 0, is read from the small table.
		if (getStorageType().intValue() == 1) {
			// Find the large managed file.
			ManagedLargeFileAccessBean fileAB = new ManagedLargeFileAccessBean();
			fileAB.setInitKey_fileId(getFileId());
			fileAB.setInitKey_contentWorkspace(contentWorkspace);

			file = fileAB.getFile();
		} else {
			// Find the small managed file.
			ManagedSmallFileAccessBean fileAB = new ManagedSmallFileAccessBean();
			fileAB.setInitKey_fileId(getFileId());
			fileAB.setInitKey_contentWorkspace(contentWorkspace);
			
			file = fileAB.getFile();
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			if (file == null) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
			} else {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
			}
		} 
				
		return file;
    }

	/**
	 * Exposes an Entity Bean method to set file contents using a byte array.
	 * 
	 * Set the data for this entity from a byte array. If the size determines the storage 
	 * method has changed, a new storage object is created and the existing one is deleted.
	 * 
	 * @param file content of file
     * @param contentWorkspace content workspace
	 */
	public void setFile(byte[] file, String contentWorkspace) {
    	// Writes contents for one workspace, moving them between the small and large tables when
    	// the size crosses the boundary.
    	final String METHODNAME = "setFile(byte[] file, String contentWorkspace)";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
	    	Object[] obj = {"<<byte[]>>", contentWorkspace};
	    	WcContentTraceLogger.entry(CLASSNAME, METHODNAME, obj); 
		}


		// Reset meta data for management of the changed file contents.
		resetMetaDataForChangedFileContents();
		
		// Check for null content workspace (although the value would be an optional!).
		if (contentWorkspace == null || contentWorkspace.equals("")) {
			contentWorkspace = "IBM_WC_BASE";
		}

		// Test if it has been set to null ("removing")...
		if (file == null) {
			// A null storage type means no stored row exists, so nothing is removed.
			if (getStorageType() != null) {
				if (getStorageType().intValue() == 1) {
					// Remove existing File from the large storage table.
					ManagedLargeFileAccessBean fileAB = new ManagedLargeFileAccessBean();
					fileAB.setInitKey_fileId(getFileId());
					fileAB.setInitKey_contentWorkspace(contentWorkspace);
					fileAB.remove();
				} else if (getStorageType().intValue() == 0) {
					// Remove existing File from the small storage table.
					ManagedSmallFileAccessBean fileAB = new ManagedSmallFileAccessBean();
					fileAB.setInitKey_fileId(getFileId());
					fileAB.setInitKey_contentWorkspace(contentWorkspace);
					fileAB.remove();
				}

			}
			
			// Set storage type to invalid.
			setStorageType(DEFAULT_STORAGE_TYPE);
			
			if (WcContentTraceLogger.isLoggableEntryExit()) {
				WcContentTraceLogger.exit(CLASSNAME, METHODNAME, null);
			}
			
			// Set file size back to zero on purpose
			setFileSize(LONG_ZERO);
			
			// Get out
			return;
		} 

		// If we made it here, a null file length was not set!
		
		boolean create = false;
		
		// With no storage type or no contents assigned yet there is no row to update, so a new one is created.
		if (getStorageType() == null || getStorageType().intValue() == -1) {
			create = true;
		} else if (getStorageType().intValue() == 0) {
			// Get existing file with the table.
			ManagedSmallFileAccessBean fileAB = new ManagedSmallFileAccessBean();
			fileAB.setInitKey_fileId(getFileId());
			fileAB.setInitKey_contentWorkspace(contentWorkspace);
			
			// Check if stored object too large...
			if (file.length > MAX_SMALL_FILE_SIZE) {
				// Contents outgrew the small table: the old row is removed and a large one created
				// below. For example 32001 bytes moves to the large table.
				create = true;
				fileAB.remove();
			} else {
				// Set existing file with a file byte array.
				fileAB.setFile(file);
				setFileSize(new Long(file.length));
			}
		} else if (getStorageType().intValue() == 1) {
			// Get existing file with the table.
			ManagedLargeFileAccessBean fileAB = new ManagedLargeFileAccessBean();
			fileAB.setInitKey_fileId(getFileId());
			fileAB.setInitKey_contentWorkspace(contentWorkspace);
			
			// Check if stored object now fits small storage...
			if (file.length <= MAX_SMALL_FILE_SIZE) {
				// Contents shrank to the boundary or below: the large row is removed and a small
				// one created. Exactly 32000 bytes is stored small.
				create = true;
				fileAB.remove();
			} else {
				// Set existing file with a file byte array.
				fileAB.setFile(file);
				setFileSize(new Long(file.length));
			}
		} 

		if (create) {
			// Create a new file with a file byte array with a different table.
			if (file.length > MAX_SMALL_FILE_SIZE) {
				setStorageType(SHORT_ONE);
				setFileSize(new Long(file.length));
				new ManagedLargeFileAccessBean(getFileId(), contentWorkspace, null, file);
			} else {
				setStorageType(SHORT_ZERO);
				setFileSize(new Long(file.length));
				new ManagedSmallFileAccessBean(getFileId(), contentWorkspace, null, file);
			}
		}

		// Return to caller...
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, new Boolean(create));
		}
	}

    /**
     * Resets the meta data for changed file contents. 
     */
    protected void resetMetaDataForChangedFileContents() {
    	// Set upload timestamp to current time.
    	setUploadTimestamp(new Timestamp(System.currentTimeMillis()));

    	// Set and reset those values associated with physical files.
    	setPromotedToFileSystem(SHORT_ZERO);
    	// New contents have not been promoted yet, so the promotion flag and timestamp are
    	// cleared.
    	setPromotedToFileSystemTimestamp(null);
    }
}
