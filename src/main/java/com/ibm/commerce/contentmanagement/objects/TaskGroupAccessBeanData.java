package com.ibm.commerce.contentmanagement.objects;

/**
 * String-typed view of the access bean's cached fields; each setter converts text to the stored
 * type.
 */
public interface TaskGroupAccessBeanData {
	
	
	/**
	 * Returns the status as text; the typed value is only on the access bean.
	 */
	public String getStatus()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException ;
	/**
	 * set the status.
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setStatus(String newValue) ;
	
	/**
	 * Dates are passed as text here and parsed into Timestamps when set.
	 */
	public String getDueDate()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException ;
	/**
	 * due date
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setDueDate(String newValue) ;
	
	public String getTemplateType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException ;
	/**
	 * template type
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setTemplateType(String newValue) ;
	
	/**
	 * Retrieves the identifier of this task group.
	 *  
	 */
	public java.lang.String getIdentifier()
	    throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException ;
	
	/**
	 * Set the identifier for this task group
	 * @param identifier
	 */
	public void setIdentifier(String identifier) ;
	
	
	public String getQuickPublishType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException;
	
	/**
	 * Sets the quick publish type of this taskgroup.
	 * @param newValue java.lang.String
	 */
	public void setQuickPublishType(String newValue) ;
	
	
	
	
	public String getApprovedDate()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException ;
	/**
	 * The date this task group was approved.
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setApprovedDate(String newValue) ;
	
	
	/**
	 * No setter is declared because the id is the primary key.
	 */
	public String getTaskGroupId()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException ;

	public String getPromotionDate()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException ;
	/**
	 * Sets the promotion date of this task group.
	 * 
	 * @param newValue java.lang.String
	 */
	
	public void setPromotionDate(String newValue) ;
	
	public String getPersistentType()
		throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException;
	
	/**
	 * persistent type
	 */
	public void setPersistentType(String newValue);
	
	
	/**
	 * Mirrors the other date fields, with text in and out.
	 */
	public String getCommitDate()
	throws java.rmi.RemoteException,
			javax.ejb.CreateException,
			javax.ejb.FinderException,
			javax.naming.NamingException;
	/**
	 * Set the commit date of this task group
	 */
	public void setCommitDate(String newValue) ;
	

}
