/*
 * Declares the string-typed view of a task group comment that TaskGroupCommentAccessBean
 * implements. It has getters for every attribute, including the comment id, and setters for every
 * attribute except that id.
 */
package com.ibm.commerce.contentmanagement.objects;

public interface TaskGroupCommentAccessBeanData {

	public java.lang.String getMemberId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public java.lang.String getTaskGroupId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public java.lang.String getPostedDate() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;

	public java.lang.String getComments() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	
	/**
	 * Comments is the only setter here that takes its value unconverted. The implementation parses
	 * the string arguments of the other three setters into Long or Timestamp.
	 */
	public void setComments(java.lang.String newValue);

	public void setMemberId(java.lang.String newValue);

	public void setTaskGroupId(java.lang.String newValue);

	public void setPostedDate(java.lang.String newValue);
	
	public java.lang.String getTaskGroupCommentId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
		
}
