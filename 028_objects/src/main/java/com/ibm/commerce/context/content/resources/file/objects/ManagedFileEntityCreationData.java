/*
 * Mutable holder passed to ManagedFileAccessBean's creating constructor with the id, path,
 * directory id, associated flag, content bytes and workspace of a new file. A null file id asks
 * the constructor to generate one.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import com.ibm.commerce.context.content.resources.EntityBeanCreationData;

public class ManagedFileEntityCreationData implements EntityBeanCreationData {
	public static final String COPYRIGHT = "(c) Copyright Acme Software Group 1996,2008";
	
	private Long iFileId = null;
	private String iFilePath = null;
	private Long iFileDirId = null;
	/**
	 * Defaults to 0; setting null is allowed, and the constructor then writes 0 as well.
	 */
	private Short iAssociated = new Short((short)0);
	/**
	 * The array is kept by reference, so later changes by the caller show up in what is persisted.
	 */
	private byte[] iFile = null;
	private String iWorkspace = null;
	
	public ManagedFileEntityCreationData() {
		super();
	}

	public Long getFileId() {
		return iFileId;
	}
	
	public String getFilePath() {
		return iFilePath;
	}
	
	public void setFileId(Long id) {
		iFileId = id;
	}
	
	public void setFilePath(String filepath) {
		iFilePath = filepath;
	}
	
	public Short getAssociated() {
		return iAssociated;
	}
	
	public byte[] getFile() {
		return iFile;
	}
	
	public Long getFileDirId() {
		return iFileDirId;
	}
	
	public void setAssociated(Short associated) {
		this.iAssociated = associated;
	}
	
	public void setFile(byte[] file) {
		this.iFile = file;
	}
	
	public String getContentWorkspace() {
		return iWorkspace;
	}
	
	public void setContentWorkspace(String workspace) {
		this.iWorkspace = workspace;
	}
	
	public void setFileDirId(Long aFileDirId) {
		this.iFileDirId = aFileDirId;
	}
	
	@Override
	public String toString() {
		// Only id, path and workspace are printed; the bytes, directory id and flag are left out.
		StringBuilder text = new StringBuilder();
		text.append(getClass().getName());
		text.append(" : [fileId = ").append(iFileId).append(" ]");
		text.append("[filePath = ").append(iFilePath).append(" ]");
		text.append("[contentWorkspace = ").append(iWorkspace).append("]");
		return text.toString();
	}
}
