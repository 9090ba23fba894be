package com.ibm.commerce.context.content.resources.file.beans;

import com.ibm.commerce.beans.DataBean;

/** <code>ManagedFileDirectoryDataBean</code> is a data bean that holds the information of a managed file directory. And it is used in 
 * <code>ManagedDirectoryListDataBean</code> to encapsulate the information of a managed file directory.
 */
public class ManagedFileDirectoryDataBean implements DataBean {

		/**
		 * Plain holder; the store id and parent path are set only by
		 * ManagedDirectoryListDataBean.populate, and are null otherwise.
		 */
		public static final String COPYRIGHT =
			"(c) Copyright Example Software Ltd. 1996,2008";
			
	//identifier of the managed directory.
	private Long inCMFileDirectoryId = null;
  // identifier of the directory.
	private String istrIdentifier = null;
  // display name of the directory.
	private String istrDisplayName = null;
	
  //parent directory path
  private String istrParentDirPath = null;
  
  //store id
  private Integer iStoreId = null;
  
  /**
   * Return the identifier of the managed directory.
   * @return identifier of the managed directory.
   */
  public Long getCMFileDirectoryId() {
    return inCMFileDirectoryId;
  }

  /**
   * Return the display name of the managed directory.
   * @return display name of the managed directory.
   */
  public String getDisplayName() {
    return istrDisplayName;
  }

  /**
   * Return the identifier of the managed directory.
   * @return identifier of the managed directory.
   */
  public String getIdentifier() {
    return istrIdentifier;
  }

  /**
   * Return the parent directory path for this managed directory.
   * @return parent directory path for this managed directory.
   */
  public String getParentDirectoryPath() {
    // This is the path the listing was asked for, not something derived from this directory.
    return istrParentDirPath;
  }

	/**
	 * Return the store id
	 * 
	 * @return the store id
	 */
	public Integer getStoreId() {
		// For roots this is the store whose directory equals the display name; for children it may
		// be null when no store matches.
		return iStoreId;
	}


  /**
   * Set identifier of the managed directory.
   * @param anValue identifier of the managed directory.
   */
  public void setCMFileDirectoryId(Long anValue) {
    inCMFileDirectoryId = anValue;
  }

  /**
   * Set display name of the managed directory.
   * @param astrValue display name of the managed directory.
   */
  public void setDisplayName(String astrValue) {
    istrDisplayName = astrValue;
  }

  /**
   * Set identifier of the managed directory.
   * @param astrValue identifier of the managed directory.
   */
  public void setIdentifier(String astrValue) {
    istrIdentifier = astrValue;
  }

  /**
   * Set parent directory path for this managed directory.
   * @param astrValue parent directory path for this managed directory.
   */
  public void setParentDirectoryPath(String astrValue) {
    istrParentDirPath = astrValue;
  }

	/**
	 * Set store id
	 * @param aStoreId the store id
	 */
	public void setStoreId(Integer aStoreId) {
		iStoreId = aStoreId;
	}
}
