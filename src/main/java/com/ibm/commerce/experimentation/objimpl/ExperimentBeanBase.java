/*
 * Holds the experiment's columns as public fields with plain getters and setters, and offers three
 * ways to create one. The short form sets only the key. The other two take a fresh int key from
 * the shared key manager and copy either their arguments or the creation data. After creation,
 * ejbPostCreate with creation data writes any rule XML through a new JDBC helper access bean,
 * which needs the experimentId already set in ejbCreate. Owner lookup is handed to an access
 * helper.
 */
package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.base.objects.ECEntityBean;
import com.ibm.commerce.context.content.resources.EntityBeanCreationData;
import com.ibm.commerce.experimentation.objects.ExperimentEntityCreationData;
import com.ibm.commerce.experimentation.objects.ExperimentJDBCHelperAccessBean;
import com.ibm.commerce.experimentation.objects.ExperimentKey;
import com.ibm.commerce.experimentation.objsrc.ExperimentBeanAccessHelper;
import com.ibm.commerce.key.ECKeyManager;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.naming.NamingException;

/**
 * The persistent fields of an experiment (EXPERIMENT) and their accessors, between the entity
 * bean and the server's entity base. The rule XML is not a field: it is read and written through
 * the experiment JDBC helper. The owner of an experiment is the owner of its store.
 */
public class ExperimentBeanBase extends ECEntityBean {

	private static final long serialVersionUID = 1L;

	/**
	 * The primary key value; getRuleXml and setRuleXml use it to reach the rule XML, so it must be
	 * set before either is called.
	 */
	public Integer experimentId;
	public String name;
	public String description;
	public java.sql.Timestamp lastUpdate;
	public String lastUpdatedBy;
	/**
	 * Read back by getStoreId exactly as set here or by setStoreId; no lookup is made.
	 */
	public Integer storeId;
	public Integer expTypeId;
	public Short priority;
	public Integer expireCount;
	public java.sql.Timestamp startDate;
	public java.sql.Timestamp endDate;
	public String resultScope;
	public String status;
	public Short preferredElement;
	/**
	 * field1 to field4 are kept and copied like the named fields; of the create forms, only the
	 * creation data form sets them.
	 */
	public Integer field1;
	public Long field2;
	public Double field3;
	public String field4;

	/**
	 * Key-only creation: every field but the key is left as initializeFields sets it. Null is
	 * returned because, under container-managed persistence, the container builds the key from the
	 * fields.
	 */
	public ExperimentKey ejbCreate(Integer experimentId) throws CreateException {
		// Called first in every create, before any field is assigned, so the assignments that
		// follow are not overwritten by it.
		initializeFields();
		this.experimentId = experimentId;
		return null;
	}

	/**
	 * Creates an experiment of the store, of the experiment type, with a key drawn from the
	 * "experiment" key.
	 */
	public ExperimentKey ejbCreate(String name, java.sql.Timestamp lastUpdate, String lastUpdatedBy,
			Integer storeId, Integer expTypeId, Short priority, java.sql.Timestamp startDate,
			String resultScope, String status) throws CreateException, FinderException, NamingException {
		initializeFields();
		// A new key is taken on every call; the key manager's failures are why this form declares
		// FinderException and NamingException.
		this.experimentId = ECKeyManager.singleton().getNextKeyAsInt("experiment");
		this.name = name;
		this.lastUpdate = lastUpdate;
		this.lastUpdatedBy = lastUpdatedBy;
		this.storeId = storeId;
		this.expTypeId = expTypeId;
		this.priority = priority;
		this.startDate = startDate;
		this.resultScope = resultScope;
		this.status = status;
		// Null for the same container-managed reason as the key-only form.
		return null;
	}

	public void ejbPostCreate(Integer experimentId) throws CreateException {
	}

	/**
	 * Creates an experiment from its creation data (an ExperimentEntityCreationData): a key drawn
	 * from the "experiment" key (the data's experiment id is not used) and the data's fields.
	 */
	public ExperimentKey ejbCreate(EntityBeanCreationData ecd) throws CreateException, FinderException, NamingException {
		// Any other EntityBeanCreationData type fails here with a ClassCastException, before any
		// field is set.
		ExperimentEntityCreationData data = (ExperimentEntityCreationData) ecd;
		initializeFields();
		this.experimentId = ECKeyManager.singleton().getNextKeyAsInt("experiment");
		this.name = data.getName();
		this.description = data.getDescription();
		this.lastUpdate = data.getLastUpdate();
		this.lastUpdatedBy = data.getLastUpdatedBy();
		this.storeId = data.getStoreId();
		this.expTypeId = data.getExpTypeId();
		this.priority = data.getPriority();
		this.expireCount = data.getExpireCount();
		this.startDate = data.getStartDate();
		this.endDate = data.getEndDate();
		this.resultScope = data.getResultScope();
		this.status = data.getStatus();
		this.preferredElement = data.getPreferredElement();
		this.field1 = data.getField1();
		this.field2 = data.getField2();
		this.field3 = data.getField3();
		this.field4 = data.getField4();
		return null;
	}

	/** Stores the rule XML of the creation data once the experiment's row exists. */
	public void ejbPostCreate(EntityBeanCreationData ecd) throws CreateException {
		// A null rule XML means no helper call at all, so creating without rules never touches the
		// helper.
		String ruleXml = ((ExperimentEntityCreationData) ecd).getRuleXml();
		if (ruleXml != null) {
			// Any helper failure comes back from setRuleXml as an EJBException, which is unchecked
			// and so passes through this method's CreateException clause.
			setRuleXml(ruleXml);
		}
	}


	public void ejbPostCreate(String name, java.sql.Timestamp lastUpdate, String lastUpdatedBy,
			Integer storeId, Integer expTypeId, Short priority, java.sql.Timestamp startDate,
			String resultScope, String status) throws CreateException {
	}

	public Integer getExperimentId() {
		return experimentId;
	}

	public void setExperimentId(Integer experimentId) {
		this.experimentId = experimentId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public java.sql.Timestamp getLastUpdate() {
		return lastUpdate;
	}

	public void setLastUpdate(java.sql.Timestamp lastUpdate) {
		this.lastUpdate = lastUpdate;
	}

	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}

	public void setLastUpdatedBy(String lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}

	public Integer getStoreId() {
		return storeId;
	}

	public void setStoreId(Integer storeId) {
		this.storeId = storeId;
	}

	public Integer getExpTypeId() {
		return expTypeId;
	}

	public void setExpTypeId(Integer expTypeId) {
		this.expTypeId = expTypeId;
	}

	public Short getPriority() {
		return priority;
	}

	public void setPriority(Short priority) {
		this.priority = priority;
	}

	public Integer getExpireCount() {
		return expireCount;
	}

	public void setExpireCount(Integer expireCount) {
		this.expireCount = expireCount;
	}

	public java.sql.Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(java.sql.Timestamp startDate) {
		this.startDate = startDate;
	}

	public java.sql.Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(java.sql.Timestamp endDate) {
		this.endDate = endDate;
	}

	public String getResultScope() {
		return resultScope;
	}

	public void setResultScope(String resultScope) {
		this.resultScope = resultScope;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public Short getPreferredElement() {
		return preferredElement;
	}

	public void setPreferredElement(Short preferredElement) {
		this.preferredElement = preferredElement;
	}

	public Integer getField1() {
		return field1;
	}

	public void setField1(Integer field1) {
		this.field1 = field1;
	}

	public Long getField2() {
		return field2;
	}

	public void setField2(Long field2) {
		this.field2 = field2;
	}

	public Double getField3() {
		return field3;
	}

	public void setField3(Double field3) {
		this.field3 = field3;
	}

	public String getField4() {
		return field4;
	}

	public void setField4(String field4) {
		this.field4 = field4;
	}

	/** The rule XML of the experiment, read through the experiment JDBC helper. */
	public String getRuleXml() {
		try {
			// A new access bean on each call, keyed by experimentId. NamingException, SQLException
			// and RemoteException from it are all wrapped in an unchecked EJBException, since this
			// getter declares none.
			return new ExperimentJDBCHelperAccessBean().findExperimentRuleXml(experimentId);
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	/** Stores the rule XML of the experiment through the experiment JDBC helper. */
	public void setRuleXml(String ruleXml) {
		try {
			// The int the helper returns is dropped; failures are wrapped in EJBException as in
			// getRuleXml.
			new ExperimentJDBCHelperAccessBean().updateExperimentRuleXml(experimentId, ruleXml);
		} catch (Exception e) {
			throw new EJBException(e);
		}
	}

	/** The owner of the experiment: the member that owns its store. */
	public Long getOwner() throws Exception {
		// Passes this bean itself to the helper, which works out the owner; any exception it
		// throws reaches the caller as it is.
		return new ExperimentBeanAccessHelper().getOwner(this);
	}
}
