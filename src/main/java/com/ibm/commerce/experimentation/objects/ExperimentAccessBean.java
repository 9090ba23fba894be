package com.ibm.commerce.experimentation.objects;

import com.ibm.ivj.ejb.runtime.AbstractEntityAccessBean;

import javax.ejb.EJBObject;

/**
 * This is an ACCESS BEAN for Entity Bean: Experiment
 * 
 * @generated
 */
public class ExperimentAccessBean extends AbstractEntityAccessBean implements
		ExperimentAccessBeanData {

	/**
	 * @generated
	 */
	private com.ibm.commerce.experimentation.objects.Experiment __ejbRef;

	/**
	 * @generated
	 */
	private java.lang.Integer initKey_experimentId;

	/**
	 * Sets the experiment id used as the init key.
	 * 
	 * @param newValue
	 *            The new Init Key value.
	 * @generated
	 */
	public void setInitKey_experimentId(java.lang.Integer newValue) {
		initKey_experimentId = newValue;
	}

	/**
	 * @generated
	 */
	public java.lang.Long getField2() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Long) __getCache("field2");
	}

	/**
	 * @generated
	 */
	public void setField2(java.lang.Long newValue) {
		__setCache("field2", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Integer getField1() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Integer) __getCache("field1");
	}

	/**
	 * @generated
	 */
	public void setField1(java.lang.Integer newValue) {
		__setCache("field1", newValue);
	}

	/**
	 * @generated
	 */
	public java.sql.Timestamp getStartDate() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.sql.Timestamp) __getCache("startDate");
	}

	/**
	 * @generated
	 */
	public void setStartDate(java.sql.Timestamp newValue) {
		__setCache("startDate", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Short getPreferredElement()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.Short) __getCache("preferredElement");
	}

	/**
	 * @generated
	 */
	public void setPreferredElement(java.lang.Short newValue) {
		__setCache("preferredElement", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.String getLastUpdatedBy()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.String) __getCache("lastUpdatedBy");
	}

	/**
	 * @generated
	 */
	public void setLastUpdatedBy(java.lang.String newValue) {
		__setCache("lastUpdatedBy", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Integer getExpireCount() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Integer) __getCache("expireCount");
	}

	/**
	 * @generated
	 */
	public void setExpireCount(java.lang.Integer newValue) {
		__setCache("expireCount", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.String getResultScope() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.String) __getCache("resultScope");
	}

	/**
	 * @generated
	 */
	public void setResultScope(java.lang.String newValue) {
		__setCache("resultScope", newValue);
	}

	/**
	 * @generated
	 */
	public java.sql.Timestamp getLastUpdate() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.sql.Timestamp) __getCache("lastUpdate");
	}

	/**
	 * @generated
	 */
	public void setLastUpdate(java.sql.Timestamp newValue) {
		__setCache("lastUpdate", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.String getRuleXml() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.String) __getCache("ruleXml");
	}

	/**
	 * @generated
	 */
	public void setRuleXml(java.lang.String newValue) {
		__setCache("ruleXml", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.String getStatus() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.String) __getCache("status");
	}

	/**
	 * @generated
	 */
	public void setStatus(java.lang.String newValue) {
		__setCache("status", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.String getDescription() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.String) __getCache("description");
	}

	/**
	 * @generated
	 */
	public void setDescription(java.lang.String newValue) {
		__setCache("description", newValue);
	}

	/**
	 * @generated
	 */
	public java.sql.Timestamp getEndDate() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.sql.Timestamp) __getCache("endDate");
	}

	/**
	 * @generated
	 */
	public void setEndDate(java.sql.Timestamp newValue) {
		__setCache("endDate", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Integer getExperimentId()
			throws java.rmi.RemoteException, javax.ejb.CreateException,
			javax.ejb.FinderException, javax.naming.NamingException {
		return (java.lang.Integer) __getCache("experimentId");
	}

	/**
	 * @generated
	 */
	public void setExperimentId(java.lang.Integer newValue) {
		__setCache("experimentId", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Integer getStoreId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Integer) __getCache("storeId");
	}

	/**
	 * @generated
	 */
	public void setStoreId(java.lang.Integer newValue) {
		__setCache("storeId", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Short getPriority() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Short) __getCache("priority");
	}

	/**
	 * @generated
	 */
	public void setPriority(java.lang.Short newValue) {
		__setCache("priority", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Integer getExpTypeId() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Integer) __getCache("expTypeId");
	}

	/**
	 * @generated
	 */
	public void setExpTypeId(java.lang.Integer newValue) {
		__setCache("expTypeId", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.String getField4() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.String) __getCache("field4");
	}

	/**
	 * @generated
	 */
	public void setField4(java.lang.String newValue) {
		__setCache("field4", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Double getField3() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.Double) __getCache("field3");
	}

	/**
	 * @generated
	 */
	public void setField3(java.lang.Double newValue) {
		__setCache("field3", newValue);
	}

	/**
	 * @generated
	 */
	public java.lang.String getName() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		return (java.lang.String) __getCache("name");
	}

	/**
	 * @generated
	 */
	public void setName(java.lang.String newValue) {
		__setCache("name", newValue);
	}

	/**
	 * Creates an access bean without a bean reference.
	 * 
	 * @generated
	 */
	public ExperimentAccessBean() {
		super();
	}

	/**
	 * Creates an access bean wrapping an existing EJB object.
	 * 
	 * @param ejbObject
	 *            the remote Experiment EJB object
	 * @generated
	 */
	public ExperimentAccessBean(EJBObject ejbObject)
			throws java.rmi.RemoteException {

		super(ejbObject);
	}

	/**
	 * @generated
	 */
	public java.lang.String defaultJNDIName() {
		return "ejb/com/ibm/commerce/experimentation/objects/ExperimentHome";
	}

	/**
	 * @generated
	 */
	private com.ibm.commerce.experimentation.objects.ExperimentHome ejbHome()
			throws java.rmi.RemoteException, javax.naming.NamingException {
		return (com.ibm.commerce.experimentation.objects.ExperimentHome) javax.rmi.PortableRemoteObject
				.narrow(getHome(),
						com.ibm.commerce.experimentation.objects.ExperimentHome.class);
	}

	/**
	 * This method returns the bean reference narrowed to Experiment, or null
	 * if no bean reference is set yet.
	 * 
	 * @return Experiment
	 * @generated
	 */
	private com.ibm.commerce.experimentation.objects.Experiment ejbRef()
			throws java.rmi.RemoteException {
		if (ejbRef == null)
			return null;
		if (__ejbRef == null)
			__ejbRef = (com.ibm.commerce.experimentation.objects.Experiment) javax.rmi.PortableRemoteObject
					.narrow(ejbRef,
							com.ibm.commerce.experimentation.objects.Experiment.class);
		return __ejbRef;
	}

	/**
	 * @generated
	 */
	protected void instantiateEJB() throws javax.naming.NamingException,
			javax.ejb.FinderException, java.rmi.RemoteException {
		if (ejbRef() != null) {
			// already instantiated
			return;
		}
		// Use init Key
		com.ibm.commerce.experimentation.objects.ExperimentKey key = keyFromFields(initKey_experimentId);
		ejbRef = (javax.ejb.EJBObject) ejbHome().findByPrimaryKey(key);
	}

	/**
	 * @generated
	 */
	protected boolean instantiateEJBByPrimaryKey()
			throws javax.ejb.CreateException, java.rmi.RemoteException,
			javax.naming.NamingException {
		boolean result = false;
		if (ejbRef() != null) {
			// already instantiated
			return true;
		}
		try {
			com.ibm.commerce.experimentation.objects.ExperimentKey pKey = (com.ibm.commerce.experimentation.objects.ExperimentKey) __getKey();
			if (pKey != null) {
				ejbRef = (javax.ejb.EJBObject) ejbHome().findByPrimaryKey(pKey);
				result = true;
			}

		} catch (javax.ejb.FinderException ex) {
		}

		return result;
	}

	/**
	 * @generated
	 */
	private com.ibm.commerce.experimentation.objects.ExperimentKey keyFromFields(
			java.lang.Integer experimentId) {
		com.ibm.commerce.experimentation.objects.ExperimentKey keyClass = new com.ibm.commerce.experimentation.objects.ExperimentKey();
		keyClass.experimentId = experimentId;
		return keyClass;
	}

	/**
	 * @generated
	 */
	public void refreshCopyHelper() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		refreshCopyHelper(ejbRef());
	}

	/**
	 * @generated
	 */
	public void commitCopyHelper() throws java.rmi.RemoteException,
			javax.ejb.CreateException, javax.ejb.FinderException,
			javax.naming.NamingException {
		commitCopyHelper(ejbRef());
	}

	/**
	 * @generated
	 */
	public java.util.Collection findAllCurrentByStoreId(java.lang.Integer storeId)
			throws javax.naming.NamingException, javax.ejb.FinderException,
			java.rmi.RemoteException {

		com.ibm.commerce.experimentation.objects.ExperimentHome localHome = (com.ibm.commerce.experimentation.objects.ExperimentHome) ejbHome();
		java.util.Collection ejbs = localHome.findAllCurrentByStoreId(storeId);

		return createAccessBeans(ejbs);
	}

	/**
	 * This method instantiates the bean through the 'create' method on the home
	 * interface, passing the specified keys and required field values. This
	 * sets the bean reference, which should be used in the next method called.
	 * 
	 * @generated
	 */
	public ExperimentAccessBean(java.lang.Integer experimentId)
			throws javax.naming.NamingException, javax.ejb.CreateException,
			java.rmi.RemoteException {

		ejbRef = ejbHome().create(experimentId);
	}

	/**
	 * @generated
	 */
	public java.util.Collection findAllCurrentByStoreIdSortedByEndDate(
			java.lang.Integer storeId) throws javax.naming.NamingException,
			javax.ejb.FinderException, java.rmi.RemoteException {

		com.ibm.commerce.experimentation.objects.ExperimentHome localHome = (com.ibm.commerce.experimentation.objects.ExperimentHome) ejbHome();
		java.util.Collection ejbs = localHome
				.findAllCurrentByStoreIdSortedByEndDate(storeId);

		return createAccessBeans(ejbs);
	}

	/**
	 * @generated
	 */
	public java.util.Collection findAllCurrent()
			throws javax.naming.NamingException, javax.ejb.FinderException,
			java.rmi.RemoteException {

		com.ibm.commerce.experimentation.objects.ExperimentHome localHome = (com.ibm.commerce.experimentation.objects.ExperimentHome) ejbHome();
		java.util.Collection ejbs = localHome.findAllCurrent();

		return createAccessBeans(ejbs);
	}

	/**
	 * This method instantiates the bean through the 'create' method on the home
	 * interface, passing the specified keys and required field values. This
	 * sets the bean reference, which should be used in the next method called.
	 * 
	 * @generated
	 */
	public ExperimentAccessBean(java.lang.String name,
			java.sql.Timestamp lastUpdate, java.lang.String lastUpdatedBy,
			java.lang.Integer storeId, java.lang.Integer expTypeId,
			java.lang.Short priority, java.sql.Timestamp startDate,
			java.lang.String resultScope, java.lang.String status)
			throws javax.naming.NamingException, javax.ejb.FinderException,
			javax.ejb.CreateException, java.rmi.RemoteException {

		ejbRef = ejbHome().create(name, lastUpdate, lastUpdatedBy, storeId,
				expTypeId, priority, startDate, resultScope, status);
	}

	/**
	 * @generated
	 */
	public java.util.Collection findAllCurrentByStoreIdSortedByStartDate(
			java.lang.Integer storeId) throws javax.naming.NamingException,
			javax.ejb.FinderException, java.rmi.RemoteException {

		com.ibm.commerce.experimentation.objects.ExperimentHome localHome = (com.ibm.commerce.experimentation.objects.ExperimentHome) ejbHome();
		java.util.Collection ejbs = localHome
				.findAllCurrentByStoreIdSortedByStartDate(storeId);

		return createAccessBeans(ejbs);
	}

	/**
	 * @generated
	 */
	public com.ibm.commerce.experimentation.objects.ExperimentAccessBean findByStoreAndName(
			java.lang.Integer storeId, java.lang.String name)
			throws javax.naming.NamingException, javax.ejb.FinderException,
			java.rmi.RemoteException {

		com.ibm.commerce.experimentation.objects.ExperimentHome localHome = (com.ibm.commerce.experimentation.objects.ExperimentHome) ejbHome();
		com.ibm.commerce.experimentation.objects.Experiment ejbs = localHome
				.findByStoreAndName(storeId, name);

		return (com.ibm.commerce.experimentation.objects.ExperimentAccessBean) createAccessBeans(ejbs);
	}

	/**
	 * @generated
	 */
	public boolean fulfills(java.lang.Long ownerId, java.lang.String fieldValue)
			throws java.rmi.RemoteException, java.lang.Exception,
			javax.ejb.FinderException, javax.naming.NamingException {

		instantiateEJB();
		return ejbRef().fulfills(ownerId, fieldValue);
	}

	/**
	 * @generated
	 */
	public java.lang.Long getOwner() throws java.lang.Exception,
			java.rmi.RemoteException, javax.ejb.FinderException,
			javax.naming.NamingException {

		instantiateEJB();
		return ejbRef().getOwner();
	}

	/**
	 * This method instantiates the bean through the 'create' method on the home
	 * interface, passing the specified keys and required field values. This
	 * sets the bean reference, which should be used in the next method called.
	 * 
	 * @generated
	 */
	public ExperimentAccessBean(
			com.ibm.commerce.context.content.resources.EntityBeanCreationData ecd)
			throws javax.naming.NamingException, javax.ejb.FinderException,
			javax.ejb.CreateException, java.rmi.RemoteException {

		ejbRef = ejbHome().create(ecd);
	}
}
