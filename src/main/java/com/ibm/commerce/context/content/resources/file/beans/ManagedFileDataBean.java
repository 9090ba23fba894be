package com.ibm.commerce.context.content.resources.file.beans;

import com.ibm.commerce.beans.DataBean;

/** <code>ManagedFileDataBean</code> is a data bean that holds the information of a managed file. And it is used in 
 * <code>ManagedFileListDataBean</code> to encapsulate the information of a managed file.
 */
public class ManagedFileDataBean implements DataBean {

		/**
		 * Plain holder with no checks; every field is null until set, and callers must handle a
		 * null in any of them.
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 1996,2008";
		
		// the identifier of a managed file
	private Long inFileId = null;
	// the path of the file
	private String istrFilePath = null;
	// file size
	private Long inFileSize = null;
	// signify to which folder for this file
	private Long inFileDirectoryId = null;
	// associated flag of this file
	private Short iAssociated = null;
	// store id
	private Integer inStoreId = null;

	/**
	 * Return the ManagedFileDirectory ID.
	 * 
	 * @return the ManagedFileDirectory ID.
	 */
	public Long getFileDirectoryId() {
		// Id of the CMFILEDIR row holding the file, copied from the access bean's file directory
		// id.
		return inFileDirectoryId;
	}
	
	/**
	 * Set the ManagedFileDirectory ID.
	 * 
	 * @param anValue ManagedFileDirectory ID.
	 */
	public void setFileDirectoryId(Long anValue) {
		inFileDirectoryId = anValue;
	}
	
	/**
	 * Returns the identifier for the file.
	 * @return a Long that defines the identifier for the file.
	 * 
	 */
	public Long getFileId(){
		return inFileId;
	}
	
	/**
	 * Set the identifier for a file.
	 * @param anFileId  Identifier
	 * 
	 */
	public void setFileId(Long anFileId) {
		this.inFileId = anFileId;
	}
	
	/**
	 * Returns the get size of the file
	 * @return the size of the file.
	 * 
	 */
  public Long getFileSize(){
    return inFileSize;
  }
  
  /**
   * Set the size of a file.
   * @param anFileSize  Size of the file
   * 
   */
  public void setFileSize(Long anFileSize) {
    this.inFileSize = anFileSize;
  }
	
	/**
	 * Returns the file path.
	 * @return String containing the file path.
	 */
	public String getFilePath() {
		return istrFilePath;
	}
	/**
	 * Sets the file path.
	 * @param astrFilePath String containing the file path.
	 */
	public void setFilePath(String astrFilePath) {
		istrFilePath = astrFilePath;
	}
	
	/**
	 * Return the associated flag of this file.
	 * 
	 * @return the associated flag.
	 * 
	 */
	public Short getAssociated() {
		// The flag is copied as is from the access bean; its values are not read anywhere in these
		// files.
		return iAssociated;
	}

	/**
	 * Set the associated flag of this file.
	 * 
	 * @param aAssociated the associated flag.
	 * 
	 */
	public void setAssociated(Short aAssociated ) {
		iAssociated = aAssociated;
	}
	/**
	 * Store id of an attachment
	 * @return the store id of the attachment, or null if it is not set.
	 */
	public Integer getStoreId() {
    // Stays null when no store was found for the first path segment, and ManagedFileListDataBean
    // then filters such files out.
    return inStoreId;
  }

	/**
	 * Set store id of an attachment
	 * @param anStoreId identifier of the store.
	 * 
	 */
  public void setStoreId(Integer anStoreId) {
    this.inStoreId = anStoreId;
  }
}
