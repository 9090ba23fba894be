package com.ibm.commerce.contentmanagement.objects;

/**
 * AccessBean returned interface - provides the attributes on the AccessBean
 */

public interface TaskGroupTaskRelAccessBeanData
{

	/**
	 * getTaskId
	 * Returns based on the EJB Type property type
	 */
	public Long getTaskId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * getTaskGroupId
	 * Returns based on the EJB Type property type
	 */
	public Long getTaskGroupId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

}
