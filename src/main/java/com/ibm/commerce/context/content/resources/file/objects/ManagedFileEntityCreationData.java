package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.context.content.objects.EntityCreationData;

/**
 * Entity data for a ManagedFile entity bean.
 *
 */
public class ManagedFileEntityCreationData implements EntityCreationData
{
   public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

	private Long     iFileId    = null;
	private String   iFilePath  = null;
	private Long iFileDirId = null;
	/**
	 * Defaults to 0 so that a new entity has a non-null associated value unless the caller
	 * replaces it.
	 */
	private Short     iAssociated  = new Short((short)0);
	private byte[]   iFile  = null;
	private String   iWorkspace = null;
	
	public ManagedFileEntityCreationData() {
		super();
	}

	/**
	 * This method is intentionally empty here: the fields are read through the getters instead.
	 */
	public void copyFields(ECEntityBean entitybeanBase)
		throws IllegalAccessException, NoSuchFieldException
	{
		 
	}
	/**
	 * @return Long
	 */
	public Long getFileId() {
		return iFileId;
	}

	/**
	 * @return String
	 */
	public String getFilePath() {
		return iFilePath;
	}

	/**
	 * @param id
	 */
	public void setFileId(Long id) {
		iFileId = id;
	}

	/**
	 * @param filepath
	 */
	public void setFilePath(String filepath) {
		iFilePath = filepath;
	}

	/**
	 * @return Short
	 */
	public Short getAssociated() {
		return iAssociated;
	}

	/**
	 * @return byte[]
	 */
	public byte[] getFile() {
		return iFile;
	}

	/**
	 * Returns the FileDirId.
	 * @return Long
	 */
	public Long getFileDirId() {
		return iFileDirId;
	}

	/**
	 * @param associated
	 */
	public void setAssociated(Short associated) {
		iAssociated = associated;
	}

	/**
	 * @param file
	 */
	public void setFile(byte[] file) {
		iFile = file;
	}

	/**
	 * @return String
	 */
	public String getContentWorkspace() {
		return this.iWorkspace;
	}

	public void setContentWorkspace(String workspace) {
		this.iWorkspace = workspace;
	}

	/**
	 * Sets the FileDirId.
	 * @param aFileDirId The fileDirId to set
	 */
	public void setFileDirId(Long aFileDirId) {
		iFileDirId = aFileDirId;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// The file bytes are left out of the string so that large content is not printed.
		return this.getClass().getName() + " : " + "[fileId = " + iFileId + " ]" + "[filePath = " + iFilePath + " ]" + "[contentWorkspace = " + iWorkspace +"]";
	}

}
