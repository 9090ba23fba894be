package com.ibm.commerce.experimentation.objects;

import com.ibm.commerce.context.content.resources.EntityBeanCreationData;

import java.sql.Timestamp;

/**
 * EntityCreationData class for EXPERIMENT.
 **/
public class ExperimentEntityCreationData implements
EntityBeanCreationData
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private java.lang.String  ruleXml;
  /**
   * Carried for callers, but ignored when the Experiment is created from this data.
   */
  private java.lang.Integer  experimentId;
  private java.lang.String  name;
  private java.lang.String  description;
  private Timestamp  lastUpdate;
  private java.lang.String  lastUpdatedBy;
  private java.lang.Integer  storeId;
  /**
   * Turned into an ExperimentType relationship through a lookup on the entity manager, not stored
   * as a raw column value.
   */
  private java.lang.Integer  expTypeId;
  private java.lang.Short  priority;
  private java.lang.Integer  expireCount;
  private Timestamp  startDate;
  private Timestamp  endDate;
  private java.lang.String  resultScope;
  /**
   * The current-experiment queries only return rows whose status is A, C, E or I, so other values
   * leave the experiment out of those lookups.
   */
  private java.lang.String  status;
  private java.lang.Short  preferredElement;
  private java.lang.Integer  field1;
  private java.lang.Long  field2;
  private java.lang.Double  field3;
  private java.lang.String  field4;

  /**
   * @return the experimentId
   */
  public java.lang.Integer getExperimentId() {
  	return experimentId;
  }

  /**
   * @param experimentId the experimentId to set
   */
  public void setExperimentId(java.lang.Integer experimentId) {
  	this.experimentId = experimentId;
  }

  /**
   * getName
   *
   * This method is to retrieve a experiment name.
   *
   * @return java.lang.String - a experiment name
   */
  public java.lang.String getName() {
  	return name;
  }

  /**
   * setName
   *
   * This method is to set a experiment name.
   *
   * @param nName a experiment name
   */
  public void setName(java.lang.String nName) {
  	this.name = nName;
  }

  /**
   * getDescription
   *
   * This method is to retrieve a experiment description.
   *
   * @return java.lang.String - a experiment description
   */
  public java.lang.String getDescription() {
  	return description;
  }

  /**
   * setDescription
   *
   * This method is to set a experiment description.
   *
   * @param nDescription a experiment description
   */
  public void setDescription(java.lang.String nDescription) {
  	this.description = nDescription;
  }

  /**
   * getLastUpdate
   *
   * This method is to retrieve a experiment lastUpdate.
   *
   * @return java.sql.Timestamp - a experiment lastUpdate
   */
  public Timestamp getLastUpdate() {
  	return lastUpdate;
  }

  /**
   * setLastUpdate
   *
   * This method is to set a experiment lastUpdate.
   *
   * @param nLastUpdate a experiment lastUpdate
   */
  public void setLastUpdate(Timestamp nLastUpdate) {
  	this.lastUpdate = nLastUpdate;
  }

  /**
   * getLastUpdatedBy
   *
   * This method is to retrieve a experiment lastUpdatedBy.
   *
   * @return java.lang.String - a experiment lastUpdatedBy
   */
  public java.lang.String getLastUpdatedBy() {
  	return lastUpdatedBy;
  }

  /**
   * setLastUpdatedBy
   *
   * This method is to set a experiment lastUpdatedBy.
   *
   * @param nLastUpdatedBy a experiment lastUpdatedBy
   */
  public void setLastUpdatedBy(java.lang.String nLastUpdatedBy) {
  	this.lastUpdatedBy = nLastUpdatedBy;
  }

  /**
   * getStoreId
   *
   * This method is to retrieve a experiment storeId.
   *
   * @return java.lang.Integer - a experiment storeId
   */
  public java.lang.Integer getStoreId() {
  	return storeId;
  }

  /**
   * setStoreId
   *
   * This method is to set a experiment storeId.
   *
   * @param nStoreId a experiment storeId
   */
  public void setStoreId(java.lang.Integer nStoreId) {
  	this.storeId = nStoreId;
  }

  /**
   * getExpTypeId
   *
   * This method is to retrieve a experiment expTypeId.
   *
   * @return java.lang.Integer - a experiment expTypeId
   */
  public java.lang.Integer getExpTypeId() {
  	return expTypeId;
  }

  /**
   * setExpTypeId
   *
   * This method is to set a experiment expTypeId.
   *
   * @param nExpTypeId a experiment expTypeId
   */
  public void setExpTypeId(java.lang.Integer nExpTypeId) {
  	this.expTypeId = nExpTypeId;
  }

  /**
   * getPriority
   *
   * This method is to retrieve a experiment priority.
   *
   * @return java.lang.Short - a experiment priority
   */
  public java.lang.Short getPriority() {
  	return priority;
  }

  /**
   * setPriority
   *
   * This method is to set a experiment priority.
   *
   * @param nPriority a experiment priority
   */
  public void setPriority(java.lang.Short nPriority) {
  	this.priority = nPriority;
  }

  /**
   * getExpireCount
   *
   * This method is to retrieve a experiment expireCount.
   *
   * @return java.lang.Integer - a experiment expireCount
   */
  public java.lang.Integer getExpireCount() {
  	return expireCount;
  }

  /**
   * setExpireCount
   *
   * This method is to set a experiment expireCount.
   *
   * @param nExpireCount a experiment expireCount
   */
  public void setExpireCount(java.lang.Integer nExpireCount) {
  	this.expireCount = nExpireCount;
  }

  /**
   * getStartDate
   *
   * This method is to retrieve a experiment startDate.
   *
   * @return java.sql.Timestamp - a experiment startDate
   */
  public Timestamp getStartDate() {
  	return startDate;
  }

  /**
   * setStartDate
   *
   * This method is to set a experiment startDate.
   *
   * @param nStartDate a experiment startDate
   */
  public void setStartDate(Timestamp nStartDate) {
  	this.startDate = nStartDate;
  }

  /**
   * getEndDate
   *
   * This method is to retrieve a experiment endDate.
   *
   * @return java.sql.Timestamp - a experiment endDate
   */
  public Timestamp getEndDate() {
  	return endDate;
  }

  /**
   * setEndDate
   *
   * This method is to set a experiment endDate.
   *
   * @param nEndDate a experiment endDate
   */
  public void setEndDate(Timestamp nEndDate) {
  	this.endDate = nEndDate;
  }

  /**
   * getRuleXml
   *
   * This method is to retrieve a experiment ruleXml.
   *
   * @return java.lang.String - a experiment ruleXml
   */
  public java.lang.String getRuleXml() {
  	return ruleXml;
  }

  /**
   * setRuleXml
   *
   * This method is to set a experiment ruleXml.
   *
   * @param nRuleXml a experiment ruleXml
   */
  public void setRuleXml(java.lang.String nRuleXml) {
  	this.ruleXml = nRuleXml;
  }

  /**
   * getResultScope
   *
   * This method is to retrieve a experiment resultScope.
   *
   * @return java.lang.String - a experiment resultScope
   */
  public java.lang.String getResultScope() {
  	return resultScope;
  }

  /**
   * setResultScope
   *
   * This method is to set a experiment resultScope.
   *
   * @param nResultScope a experiment resultScope
   */
  public void setResultScope(java.lang.String nResultScope) {
  	this.resultScope = nResultScope;
  }

  /**
   * getStatus
   *
   * This method is to retrieve a experiment status.
   *
   * @return java.lang.String - a experiment status
   */
  public java.lang.String getStatus() {
  	return status;
  }

  /**
   * setStatus
   *
   * This method is to set a experiment status.
   *
   * @param nStatus a experiment status
   */
  public void setStatus(java.lang.String nStatus) {
  	this.status = nStatus;
  }

  /**
   * getPreferredElement
   *
   * This method is to retrieve a experiment preferredElement.
   *
   * @return java.lang.Short - a experiment preferredElement
   */
  public java.lang.Short getPreferredElement() {
  	return preferredElement;
  }

  /**
   * setPreferredElement
   *
   * This method is to set a experiment preferredElement.
   *
   * @param nPreferredElement a experiment preferredElement
   */
  public void setPreferredElement(java.lang.Short nPreferredElement) {
  	this.preferredElement = nPreferredElement;
  }

  /**
   * getField1
   *
   * This method is to retrieve a experiment field1.
   *
   * @return java.lang.Integer - a experiment field1
   */
  public java.lang.Integer getField1() {
  	return field1;
  }

  /**
   * setField1
   *
   * This method is to set a experiment field1.
   *
   * @param nField1 a experiment field1
   */
  public void setField1(java.lang.Integer nField1) {
  	this.field1 = nField1;
  }

  /**
   * getField2
   *
   * This method is to retrieve a experiment field2.
   *
   * @return java.lang.Long - a experiment field2
   */
  public java.lang.Long getField2() {
  	return field2;
  }

  /**
   * setField2
   *
   * This method is to set a experiment field2.
   *
   * @param nField2 a experiment field2
   */
  public void setField2(java.lang.Long nField2) {
  	this.field2 = nField2;
  }

  /**
   * getField3
   *
   * This method is to retrieve a experiment field3.
   *
   * @return java.lang.Double - a experiment field3
   */
  public java.lang.Double getField3() {
  	return field3;
  }

  /**
   * setField3
   *
   * This method is to set a experiment field3.
   *
   * @param nField3 a experiment field3
   */
  public void setField3(java.lang.Double nField3) {
  	this.field3 = nField3;
  }

  /**
   * getField4
   *
   * This method is to retrieve a experiment field4.
   *
   * @return java.lang.String - a experiment field4
   */
  public java.lang.String getField4() {
  	return field4;
  }

  /**
   * setField4
   *
   * This method is to set a experiment field4.
   *
   * @param nField4 a experiment field4
   */
  public void setField4(java.lang.String nField4) {
  	this.field4 = nField4;
  }

}
