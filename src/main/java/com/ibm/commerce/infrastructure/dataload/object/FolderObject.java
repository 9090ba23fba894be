package com.ibm.commerce.infrastructure.dataload.object;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * A POJO class to represent a folder object.
 */
public class FolderObject {

	// for logging
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = FolderObject.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(FolderObject.class);

	private static final String PATH_SEPARATOR = "/";

	private String iFolderId = null;		// the folder id
	private String iParentFolderId = null;	// parent folder id
	private Integer iStoreId = null;		// the store id
	private String iIdentifier = null;	// the folder name
	private String iPath = null;			// fully qualified path of the folder, separated by '/'
	private int iLocalStoreWeight = 0;	// local store weight of the folder

	/**
	 * Constructor for a folder object.
	 * 
	 * @param folderId
	 * 			folder id
	 * @param parentFolderId
	 * 			parent folder id
	 * @param storeId
	 * 			store id of folder
	 * @param identifier
	 * 			identifier of folder
	 */
	public FolderObject(String folderId, String parentFolderId, Integer storeId, String identifier) {
		iFolderId = folderId;
		iParentFolderId = parentFolderId;
		iStoreId = storeId;
		iIdentifier = identifier;
		// The path starts as the folder's own identifier and grows toward the root as parent
		// identifiers are prepended.
		iPath = identifier;
	}

	/**
	 * Get folder id.
	 * @return
	 * 			folder id.
	 */
	public String getFolderId() {
		return iFolderId;
	}

	/**
	 * Get parent folder id.
	 * @return
	 * 			parent folder id.
	 */
	public String getParentFolderId() {
		return iParentFolderId;
	}

	/**
	 * Get store id.
	 * @return
	 * 			store id.
	 */
	public Integer getStoreId() {
		return iStoreId;
	}

	/**
	 * Get identifier
	 * @return
	 * 			identifier of folder.
	 */
	public String getIdentifier() {
		return iIdentifier;
	}

	/**
	 * Get fully qualified path of folder, concatenate
	 * the path of this folder and all its parents, separated by '/'.
	 * 
	 * @return
	 * 			path of folder.
	 */
	public String getPath() {
		return iPath;
	}

	/**
	 * Returns the local store weight of this folder, which starts at zero and is
	 * raised by {@link #increaseLocalStoreWeight()}.
	 * @return
	 * 			the weight of its local store.
	 */
	public int getLocalStoreWeight() {
		return iLocalStoreWeight;
	}
	/**
	 * This method add the parent identifier to the path of this object
	 * 
	 * @param identifier
	 * 			folder identifier
	 */
	public void addParentIdentifierToPath(String identifier) {
		// Prepends rather than appends, so parents must be added nearest first. Example: path
		// "Shoes", then adding "Men" gives "Men/Shoes", then adding "Apparel" gives
		// "Apparel/Men/Shoes".
		StringBuffer sb = new StringBuffer(identifier);
		sb.append(PATH_SEPARATOR);
		sb.append(iPath);
		iPath = sb.toString();
	}

	/**
	 * Increase the local store weight by 1.
	 */
	public void increaseLocalStoreWeight() {
		// The weight only ever increases; there is no reset, so a caller that counts per lookup
		// must use a fresh object.
		iLocalStoreWeight++;
	}
	
	/**
	 * Generates the string representation of this object.
	 * 
	 * @return
	 * 			string representation of this object.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("FolderId: ");
		sb.append(iFolderId);
		sb.append(", ParentFolderId: ");
		sb.append(iParentFolderId);
		sb.append(", StoreId: ");
		sb.append(iStoreId);
		sb.append(", Identifier: ");
		sb.append(iIdentifier);
		sb.append(", Path: ");
		sb.append(iPath);
		sb.append(", LocalStoreWeight: ");
		sb.append(iLocalStoreWeight);
		return sb.toString();
	}


}
