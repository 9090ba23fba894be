package com.ibm.commerce.contentmanagement.objects;

/** 
 * Attribute accessors of a task group description.
 */
public interface TaskGroupDescriptionAccessBeanData {
	/** 
	 * Getter method for the name column.
	 */
	public java.lang.String getName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/** 
	 * Setter method for the name column.
	 */
	public void setName(java.lang.String newValue);
	/** 
	 * Getter method for the description column.
	 */
	public java.lang.String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/** 
	 * Setter method for the description column.
	 */
	public void setDescription(java.lang.String newValue);
	/** 
	 * Getter method for the languageId column.
	 */
	public java.lang.String getLanguageId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/** 
	 * Getter method for the taskGroupId column.
	 */
	public java.lang.String getTaskGroupId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
}
