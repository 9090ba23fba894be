package com.ibm.commerce.experimentation.objects;

/** 
 * It is used to get access to the persistent fields.
 */
public interface ExperimentTypeAccessBeanData {

	////////////////////////////////
	// Methods to access persistent attributes.
	////////////////////////////////
	/**
	 * This method returns the value of the persistent attribute.
	 * @return java.lang.String value
	 */
	public String getField1() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * This method sets the persistent attribute.
	 * @param newField1
	 */
	public void setField1(String newField1);
	/**
	 * This method returns the value of the persistent attribute.
	 * @return java.lang.String value
	 */
	public String getName() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * This method sets the persistent attribute.
	 * @param newName
	 */
	public void setName(String newName);
	/**
	 * This method returns the value of the persistent attribute.
	 * @return java.lang.String value
	 */
	public String getObjCls() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * This method sets the persistent attribute.
	 * @param newObjCls
	 */
	public void setObjCls(String newObjCls);
	/**
	 * This method returns the value of the persistent attribute.
	 * @return java.lang.String value
	 */
	public String getImplCls() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * This method sets the persistent attribute.
	 * @param newImplCls
	 */
	public void setImplCls(String newImplCls);
	/**
	 * This method returns the value of the persistent attribute.
	 * @return java.lang.String value
	 */
	public String getDescription() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * This method sets the persistent attribute.
	 * @param newDescription
	 */
	public void setDescription(String newDescription);
	/**
	 * This method returns the value of the persistent attribute.
	 * @return java.lang.Integer value
	 */
	public Integer getExpTypeId() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * This method sets the persistent attribute.
	 * @param newExpTypeId
	 */
	public void setExpTypeId(Integer newExpTypeId);
	/**
	 * This method returns the value of the persistent attribute.
	 * @return java.lang.String value
	 */
	public String getField2() throws java.rmi.RemoteException, javax.ejb.CreateException, javax.ejb.FinderException, javax.naming.NamingException;
	/**
	 * This method sets the persistent attribute.
	 * @param newField2
	 */
	public void setField2(String newField2);

}
