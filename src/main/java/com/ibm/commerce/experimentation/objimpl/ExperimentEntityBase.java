package com.ibm.commerce.experimentation.objimpl;

import com.ibm.commerce.base.objects.EntityBase;
import com.ibm.commerce.experimentation.objects.ExperimentType;
import com.ibm.commerce.experimentation.objsrc.ExperimentAccessHelper;
import com.ibm.commerce.security.AccessHelper;
import com.ibm.commerce.security.Protectable;

import javax.persistence.MappedSuperclass;

/**
 * 
 * The DAO wrapper class for experiment entity.
 * @see com.ibm.commerce.experimentation.objects.Experiment
 * @see com.ibm.commerce.experimentation.objects.ExperimentAccessBean
 *
 */

@SuppressWarnings("serial")
@MappedSuperclass
public class ExperimentEntityBase extends EntityBase implements
		Protectable {
	/**
	 * This constant is read by nothing in this class. It is kept as a public field so that it
	 * stays visible in the compiled class.
	 */
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
	/**
	 * The mapping annotations sit on the getters, not the fields, so JPA uses property access for
	 * every column below. Setters must stay plain assignments, because the provider calls them
	 * when it loads a row.
	 */
	private Integer experimentId;
	private String name;
	private String description;
	private java.sql.Timestamp lastUpdate;
	private String lastUpdatedBy;
	private Integer storeId;
	private Short priority;
	private Integer expireCount;
	private java.sql.Timestamp startDate;
	private java.sql.Timestamp endDate;
	private String resultScope;
	private String status;
	private Short preferredElement;
	private Integer field1;
	private Long field2;
	private Double field3;
	private String field4;
	private String ruleXml;
	private ExperimentType expType;
	
	/**
	 * Non-User setter method for the experimentId persistent field.
	 * @param newExperimentId The value to assign to experimentId.
	 */
	public void setExperimentId(Integer newExperimentId) {
		// JPA assigns this when it loads a row. Changing it on a managed instance changes the
		// primary key, which the persistence provider will not treat as an ordinary update.
		experimentId = newExperimentId;
	}

	/**
	 * experimentId persistent field getter method.
	 * @return Integer The experimentId instance variable.
	 */
	@javax.persistence.Column(name="EXPERIMENT_ID", nullable=false)
	@javax.persistence.Basic(optional=false)
	@javax.persistence.Id
	public Integer getExperimentId() {
		// EXPERIMENT_ID is the single-column primary key. Other entities join to it, including
		// experiment results through their EXPERIMENT_ID join column.
		return experimentId;
	}
	/**
	 * Non-User setter method for the name persistent field.
	 * @param newName The value to assign to name.
	 */
	public void setName(String newName) {
		name = newName;
	}

	/**
	 * name persistent field getter method.
	 * @return String The name instance variable.
	 */
	@javax.persistence.Column(name="NAME", nullable=false, length=64)
	@javax.persistence.Basic(optional=false)
	public String getName() {
		return name;
	}
	/**
	 * Non-User setter method for the description persistent field.
	 * @param newDescription The value to assign to description.
	 */
	public void setDescription(String newDescription) {
		description = newDescription;
	}

	/**
	 * description persistent field getter method.
	 * @return String The description instance variable.
	 */
	@javax.persistence.Column(name="DESCRIPTION", length=254)
	public String getDescription() {
		return description;
	}
	/**
	 * Non-User setter method for the lastUpdate persistent field.
	 * @param newLastUpdate The value to assign to lastUpdate.
	 */
	public void setLastUpdate(java.sql.Timestamp newLastUpdate) {
		lastUpdate = newLastUpdate;
	}

	/**
	 * lastUpdate persistent field getter method.
	 * @return java.sql.Timestamp The lastUpdate instance variable.
	 */
	@javax.persistence.Column(name="LASTUPDATE", nullable=false)
	@javax.persistence.Basic(optional=false)
	public java.sql.Timestamp getLastUpdate() {
		// This column is not nullable, so it must be set before persisting. Nothing in this class
		// fills it in.
		return lastUpdate;
	}
	/**
	 * Non-User setter method for the lastUpdatedBy persistent field.
	 * @param newLastUpdatedBy The value to assign to lastUpdatedBy.
	 */
	public void setLastUpdatedBy(String newLastUpdatedBy) {
		lastUpdatedBy = newLastUpdatedBy;
	}

	/**
	 * lastUpdatedBy persistent field getter method.
	 * @return String The lastUpdatedBy instance variable.
	 */
	@javax.persistence.Column(name="LASTUPDATEDBY", nullable=false, length=254)
	@javax.persistence.Basic(optional=false)
	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}
	/**
	 * Non-User setter method for the storeId persistent field.
	 * @param newStoreId The value to assign to storeId.
	 */
	public void setStoreId(Integer newStoreId) {
		storeId = newStoreId;
	}

	/**
	 * storeId persistent field getter method.
	 * @return Integer The storeId instance variable.
	 */
	@javax.persistence.Column(name="STOREENT_ID", nullable=false)
	@javax.persistence.Basic(optional=false)
	public Integer getStoreId() {
		// The access helper reads this value to find the owning store. A null value here fails
		// ownership checks as well as the insert.
		return storeId;
	}
	/**
	 * Non-User setter method for the priority persistent field.
	 * @param newPriority The value to assign to priority.
	 */
	public void setPriority(Short newPriority) {
		priority = newPriority;
	}

	/**
	 * priority persistent field getter method.
	 * @return Short The priority instance variable.
	 */
	@javax.persistence.Column(name="PRIORITY", nullable=false)
	@javax.persistence.Basic(optional=false)
	public Short getPriority() {
		return priority;
	}
	/**
	 * Non-User setter method for the expireCount persistent field.
	 * @param newExpireCount The value to assign to expireCount.
	 */
	public void setExpireCount(Integer newExpireCount) {
		expireCount = newExpireCount;
	}

	/**
	 * expireCount persistent field getter method.
	 * @return Integer The expireCount instance variable.
	 */
	@javax.persistence.Column(name="EXPIRECOUNT")
	public Integer getExpireCount() {
		// Nullable in the mapping, so callers must handle a null count.
		return expireCount;
	}
	/**
	 * Non-User setter method for the startDate persistent field.
	 * @param newStartDate The value to assign to startDate.
	 */
	public void setStartDate(java.sql.Timestamp newStartDate) {
		startDate = newStartDate;
	}

	/**
	 * startDate persistent field getter method.
	 * @return java.sql.Timestamp The startDate instance variable.
	 */
	@javax.persistence.Column(name="STARTDATE", nullable=false)
	@javax.persistence.Basic(optional=false)
	public java.sql.Timestamp getStartDate() {
		return startDate;
	}
	/**
	 * Non-User setter method for the endDate persistent field.
	 * @param newEndDate The value to assign to endDate.
	 */
	public void setEndDate(java.sql.Timestamp newEndDate) {
		endDate = newEndDate;
	}

	/**
	 * endDate persistent field getter method.
	 * @return java.sql.Timestamp The endDate instance variable.
	 */
	@javax.persistence.Column(name="ENDDATE")
	public java.sql.Timestamp getEndDate() {
		// Nullable, unlike STARTDATE. A null end date is a valid stored state.
		return endDate;
	}
	/**
	 * Non-User setter method for the resultScope persistent field.
	 * @param newResultScope The value to assign to resultScope.
	 */
	public void setResultScope(String newResultScope) {
		resultScope = newResultScope;
	}

	/**
	 * resultScope persistent field getter method.
	 * @return String The resultScope instance variable.
	 */
	@javax.persistence.Column(name="RESULTSCOPE", nullable=false)
	@javax.persistence.Basic(optional=false)
	public String getResultScope() {
		return resultScope;
	}
	/**
	 * Non-User setter method for the status persistent field.
	 * @param newStatus The value to assign to status.
	 */
	public void setStatus(String newStatus) {
		status = newStatus;
	}

	/**
	 * status persistent field getter method.
	 * @return String The status instance variable.
	 */
	@javax.persistence.Column(name="STATUS", nullable=false)
	@javax.persistence.Basic(optional=false)
	public String getStatus() {
		return status;
	}
	/**
	 * Non-User setter method for the preferredElement persistent field.
	 * @param newPreferredElement The value to assign to preferredElement.
	 */
	public void setPreferredElement(Short newPreferredElement) {
		preferredElement = newPreferredElement;
	}

	/**
	 * preferredElement persistent field getter method.
	 * @return Short The preferredElement instance variable.
	 */
	@javax.persistence.Column(name="PREFERREDELEMENT")
	public Short getPreferredElement() {
		// Nullable, so having no preferred element is a valid stored state.
		return preferredElement;
	}
	/**
	 * Non-User setter method for the field1 persistent field.
	 * @param newField1 The value to assign to field1.
	 */
	public void setField1(Integer newField1) {
		field1 = newField1;
	}

	/**
	 * field1 persistent field getter method.
	 * @return Integer The field1 instance variable.
	 */
	@javax.persistence.Column(name="FIELD1")
	public Integer getField1() {
		// FIELD1 to FIELD4 are generic nullable columns whose meaning this class does not define.
		return field1;
	}
	/**
	 * Non-User setter method for the field2 persistent field.
	 * @param newField2 The value to assign to field2.
	 */
	public void setField2(Long newField2) {
		field2 = newField2;
	}

	/**
	 * field2 persistent field getter method.
	 * @return Long The field2 instance variable.
	 */
	@javax.persistence.Column(name="FIELD2")
	public Long getField2() {
		return field2;
	}
	/**
	 * Non-User setter method for the field3 persistent field.
	 * @param newField3 The value to assign to field3.
	 */
	public void setField3(Double newField3) {
		field3 = newField3;
	}

	/**
	 * field3 persistent field getter method.
	 * @return Double The field3 instance variable.
	 */
	@javax.persistence.Column(name="FIELD3")
	public Double getField3() {
		return field3;
	}
	/**
	 * Non-User setter method for the field4 persistent field.
	 * @param newField4 The value to assign to field4.
	 */
	public void setField4(String newField4) {
		field4 = newField4;
	}

	/**
	 * field4 persistent field getter method.
	 * @return String The field4 instance variable.
	 */
	@javax.persistence.Column(name="FIELD4", length=254)
	public String getField4() {
		return field4;
	}
	/**
	 * Non-User setter method for the ruleXml persistent field.
	 * @param newRuleXml The value to assign to ruleXml.
	 */
	public void setRuleXml(String newRuleXml) {
		ruleXml = newRuleXml;
	}

	/**
	 * ruleXml persistent field getter method.
	 * @return String The ruleXml instance variable.
	 */
	@javax.persistence.Lob
	@javax.persistence.Column(name="RULEXML", length=1000000)
	public String getRuleXml() {
		// Mapped as a LOB with a declared length of 1,000,000 characters. It may be fetched along
		// with the row, so large rule text is paid for on every load that touches this column.
		return ruleXml;
	}

	/**
	 * Non-User setter method for the expType persistent field.
	 * @param newExpType The value to assign to expType.
	 */
	public void setExpType(ExperimentType newExpType) {
		expType = newExpType;
	}

	/**
	 * expType persistent field getter method.
	 * @return ExperimentType The expType instance variable.
	 */
	@javax.persistence.OneToOne(optional=false)
	@javax.persistence.JoinColumn(name="EXPTYPE_ID", nullable=false, referencedColumnName="EXPTYPE_ID")
	public ExperimentType getExpType() {
		// This is a required one-to-one join on EXPTYPE_ID. An experiment cannot be persisted
		// without an ExperimentType, and the join column is not nullable.
		return expType;
	}



	
	/**
	 * Non-User getAccessHelper method. This object requires an ExperimentAccessHelper for its security
	 * implementation.  Return a new ExperimentAccessHelper if one has not been assigned.
	 * @return AccessHelper instance for this object
	 */
	@javax.persistence.Transient
	protected AccessHelper getAccessHelper()
	{
		// The helper is created lazily on first use and then reused by this instance. @Transient
		// keeps the getter from being mapped as a column.
		if (accessHelper == null)
		{
			// Ownership checks for experiments must go through ExperimentAccessHelper, which
			// resolves the owner from the experiment's store.
			accessHelper = new ExperimentAccessHelper();
		}

		return accessHelper;
	}

}
