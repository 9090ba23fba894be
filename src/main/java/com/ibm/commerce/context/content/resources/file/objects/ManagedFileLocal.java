package com.ibm.commerce.context.content.resources.file.objects;

/**
 * ManagedFileLocal local interface for EJB: ManagedFile.
 *
 * @ibm-private-in-use
 */
public interface ManagedFileLocal extends javax.ejb.EJBLocalObject
{
	/**
	 * Local view of ManagedFile. Unlike the access bean, its calls go straight to the entity
	 * without a cache.
	 */
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	public Long getFileId();
	public void setFileId(Long newValue);
	public String getFilePath();
	public void setFilePath(String newValue);
	public Short getAssociated();
	public void setAssociated(Short newValue);
	/**
	 * Content is stored per workspace, so the workspace name selects which copy is read or
	 * written.
	 */
	public byte[] getFile(String contentWorkspace) throws javax.naming.NamingException, javax.ejb.FinderException;
	public void setFile(byte[] newValue, String wsName) throws javax.naming.NamingException, javax.ejb.CreateException;
	/**
	 * Optimistic-lock counter. Changing it by hand can defeat concurrent-update detection.
	 */
	public short getOptCounter();
	public void setOptCounter(short newValue);
	/**
	 * @return Returns the file size.
	 */
	public Long getFileSize();
	/**
	 * @param newValue The file size to set.
	 */
	public void setFileSize(Long newValue);
	/**
	 * @return Returns the published.
	 */
	public Short getPublished() ;
	/**
	 * @param value The published to set.
	 */
	public void setPublished(Short value);
}
