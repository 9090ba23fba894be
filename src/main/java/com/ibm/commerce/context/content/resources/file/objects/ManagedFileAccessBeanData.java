package com.ibm.commerce.context.content.resources.file.objects;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * Exposes the keyed fields from the enterprise bean on which this access bean is based.
 */
public interface ManagedFileAccessBeanData {

	/**
	 * Returns the value of fileId for the bean that this AccessBean is representing.
	 */

	public  Long getFileId()
			throws RemoteException, CreateException, FinderException, NamingException;

	/**
	 * @param newValue a Long representing the new value for fileId in the bean that this AccessBean is representing.
	 */
	public void setFileId(Long newValue);

	/**
	 * Returns the value of filePath for the bean that this AccessBean is representing.
	 */

	public String getFilePath()
			throws RemoteException, CreateException, FinderException, NamingException;

	/**
	 * @param newValue a String representing the new value for filePath in the bean that this AccessBean is representing.
	 */
	public void setFilePath(String newValue);

	/**
	 * Returns the value of associated for the bean that this AccessBean is representing.
	 */

	public Short getAssociated()
			throws RemoteException, CreateException, FinderException, NamingException;

	/**
	 * @param newValue a Short representing the new value for associated in the bean that this AccessBean is representing.
	 */
	public void setAssociated(Short newValue);

	/**
	 * Returns the value of fileDirId for the bean that this AccessBean is representing.
	 */

	public Long getFileDirId()
			throws RemoteException, CreateException, FinderException, NamingException;

	/**
	 * @param newValue a Long representing the new value for fileDirId in the bean that this AccessBean is representing.
	 */
	public void setFileDirId(Long newValue);

	/**
	 * Returns the value of fileSize for the bean that this AccessBean is representing.
	 */

	public Long getFileSize()
			throws RemoteException, CreateException, FinderException, NamingException;

	/**
	 * @param newValue a Long representing the new value for fileSize in the bean that this AccessBean is representing.
	 */
	public void setFileSize(Long newValue);

	/**
	 * Returns the value of published for the bean that this AccessBean is representing.
	 */

	public Short getPublished()
			throws RemoteException, CreateException, FinderException, NamingException;

	/**
	 * @param newValue a Short representing the new value for published in the bean that this AccessBean is representing.
	 */
	public void setPublished(Short newValue);

}
