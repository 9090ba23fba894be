package com.ibm.commerce.experimentation.objects;

/**
 * Data interface of the access bean for Entity Bean: Experiment
 * 
 * @generated
 */
public interface ExperimentAccessBeanData {

	/**
	 * @generated
	 */
	public java.lang.Long getField2() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setField2(java.lang.Long newValue);

	/**
	 * @generated
	 */
	public java.lang.Integer getField1() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setField1(java.lang.Integer newValue);

	/**
	 * @generated
	 */
	public java.sql.Timestamp getStartDate() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setStartDate(java.sql.Timestamp newValue);

	/**
	 * @generated
	 */
	public java.lang.Short getPreferredElement()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setPreferredElement(java.lang.Short newValue);

	/**
	 * @generated
	 */
	public java.lang.String getLastUpdatedBy()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setLastUpdatedBy(java.lang.String newValue);

	/**
	 * @generated
	 */
	public java.lang.Integer getExpireCount() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setExpireCount(java.lang.Integer newValue);

	/**
	 * @generated
	 */
	public java.lang.String getResultScope() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setResultScope(java.lang.String newValue);

	/**
	 * @generated
	 */
	public java.sql.Timestamp getLastUpdate() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setLastUpdate(java.sql.Timestamp newValue);

	/**
	 * @generated
	 */
	public java.lang.String getRuleXml() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setRuleXml(java.lang.String newValue);

	/**
	 * @generated
	 */
	public java.lang.String getStatus() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setStatus(java.lang.String newValue);

	/**
	 * @generated
	 */
	public java.lang.String getDescription() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setDescription(java.lang.String newValue);

	/**
	 * @generated
	 */
	public java.sql.Timestamp getEndDate() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setEndDate(java.sql.Timestamp newValue);

	/**
	 * @generated
	 */
	public java.lang.Integer getExperimentId()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setExperimentId(java.lang.Integer newValue);

	/**
	 * @generated
	 */
	public java.lang.Integer getStoreId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setStoreId(java.lang.Integer newValue);

	/**
	 * @generated
	 */
	public java.lang.Short getPriority() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setPriority(java.lang.Short newValue);

	/**
	 * @generated
	 */
	public java.lang.Integer getExpTypeId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setExpTypeId(java.lang.Integer newValue);

	/**
	 * @generated
	 */
	public java.lang.String getField4() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setField4(java.lang.String newValue);

	/**
	 * @generated
	 */
	public java.lang.Double getField3() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setField3(java.lang.Double newValue);

	/**
	 * @generated
	 */
	public java.lang.String getName() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException;

	/**
	 * @generated
	 */
	public void setName(java.lang.String newValue);
}
