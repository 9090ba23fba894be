/*
 * Remote business interface of the managed file bean, so every call can fail with RemoteException.
 * Apart from plain get and set pairs for the bean's stored fields, getFile and setFile read or
 * write the file's bytes for a named content workspace, and they can also fail with naming, finder
 * or create exceptions.
 */
package com.ibm.commerce.context.content.resources.file.objects;

import java.rmi.RemoteException;

/**
 * Remote interface for Enterprise Bean: ManagedFile. The remote twin of ManagedFileLocal; the
 * access bean reads and writes the fields through the copy helper.
 */
public interface ManagedFile extends javax.ejb.EJBObject, com.ibm.ivj.ejb.runtime.CopyHelper
{
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	public Long getFileId() throws RemoteException;
	public void setFileId(Long newValue) throws RemoteException;
	public String getFilePath() throws RemoteException;
	public void setFilePath(String newValue) throws RemoteException;
	public Short getAssociated() throws RemoteException;
	public void setAssociated(Short newValue) throws RemoteException;
	public byte[] getFile(String contentWorkspace) throws javax.naming.NamingException, javax.ejb.FinderException, RemoteException;
	public void setFile(byte[] newValue, String wsName) throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException;
	/**
	 * Primitive short, unlike the boxed Short and Long accessors around it, so this getter can
	 * never return null.
	 */
	public short getOptCounter() throws RemoteException;
	public void setOptCounter(short newValue) throws RemoteException;
	public Long getFileSize() throws RemoteException;
	public void setFileSize(Long newValue) throws RemoteException;
	public Short getPublished() throws RemoteException;
	public void setPublished(Short value) throws RemoteException;
}
