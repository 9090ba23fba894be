/*
 * Declares the data view of a task description that TaskDescriptionAccessBean implements. Name and
 * description can be read and written. The task id and language id are read-only and are exposed
 * as Strings rather than in their Long and Integer forms.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskDescriptionAccessBeanData {
	public abstract java.lang.String getName()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public abstract void setName(String newValue);
	
	public abstract java.lang.String getDescription()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public abstract void setDescription(String newValue);
	
	public abstract java.lang.String getTaskId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	public abstract java.lang.String getLanguageId()
		throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
}
