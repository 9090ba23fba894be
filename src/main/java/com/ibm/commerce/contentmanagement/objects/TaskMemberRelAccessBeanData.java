package com.ibm.commerce.contentmanagement.objects;

/**
 * AccessBean returned interface - provides the attributes on the AccessBean
 */

public interface TaskMemberRelAccessBeanData
{

	/**
	 * getMemberId
	 * Returns the value converted to a String
	 */
	public String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * getTaskId
	 * Returns the value converted to a String
	 */
	public String getTaskId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

}
