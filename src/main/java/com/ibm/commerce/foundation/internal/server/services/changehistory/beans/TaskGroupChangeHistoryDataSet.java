/*
 * Holds the values for one task-group change history entry: the store, the acting member and time,
 * the action, the changed noun as an SDO DataObject, identifiers for the object, workspace, task
 * group and task, and a list of per-attribute extended data. Callers fill it through the
 * constructors and setters and read it back through the getters; the class itself does no
 * validation or persistence. The copy constructor lets one set be reused as the template for
 * another, copying the extended data items one by one while every other field is copied by
 * reference.
 */
package com.ibm.commerce.foundation.internal.server.services.changehistory.beans;

import commonj.sdo.DataObject;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

/**
 * The data structure to hold the Task-Group Change History Data Set for persisting
 * a Task-Group Change History Entry.
 * 
 */
public class TaskGroupChangeHistoryDataSet {
	
	/**
	 * The <code>COPYRIGHT</code> constant contains the copyright statement
	 * specific to this class.
	 * 
	 */
    public static final String COPYRIGHT =
            "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
    
	/**
	 * Every object field starts out null, so any getter may return null until its setter has been
	 * called.
	 */
	private Long storeentId = null;
	private Long changeHistoryId = null;
	private DataObject iNoun = null;
	private String nounName = null;
	private Long primaryObjectId = null;
	private String uniqueObjectName = null;
	private Timestamp modifiedTime = null;
	private Long modifiedBy = null;
	private String action = null;
	private String taskGroupIdentifier = null;
	/**
	 * The two short codes, source and status (declared lower down), default to 0 until set.
	 */
	private short source = 0;
	public short getSource() {
		return source;
	}

	public void setSource(short source) {
		this.source = source;
	}

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	private short status = 0;

	/**
	 * Only the action and the noun are set here; every other field keeps its null or 0 default.
	 */
	public TaskGroupChangeHistoryDataSet(String actionString, DataObject noun)
	{
		this.action = actionString;
		this.iNoun = noun;
	}
	
	public TaskGroupChangeHistoryDataSet() {
	}


	/**
     * Simple copy constructor  
     * @param tgchDataSet
     */
    public TaskGroupChangeHistoryDataSet (
            TaskGroupChangeHistoryDataSet tgchDataSet) {
        // These assignments copy references, so the copy shares the same DataObject noun and the
        // same mutable Timestamp with the original; a change made through one is seen through the
        // other.
        this.storeentId = tgchDataSet.storeentId;
        this.changeHistoryId = tgchDataSet.changeHistoryId;
        this.iNoun = tgchDataSet.iNoun;
        this.nounName = tgchDataSet.nounName;
        this.primaryObjectId = tgchDataSet.primaryObjectId;
        this.uniqueObjectName = tgchDataSet.uniqueObjectName;
        this.modifiedTime = tgchDataSet.modifiedTime;
        this.modifiedBy = tgchDataSet.modifiedBy;
        this.action = tgchDataSet.action;
        this.taskGroupIdentifier = tgchDataSet.taskGroupIdentifier;
        this.source = tgchDataSet.source;
        this.status = tgchDataSet.status;
        this.workSpaceIdentifier = tgchDataSet.workSpaceIdentifier;
        this.taskIdentifier = tgchDataSet.taskIdentifier;
        this.uiObjectName = tgchDataSet.uiObjectName;
        
        // The extended data list is rebuilt as a new ArrayList holding a new copy of each item, so
        // the two sets can add, remove or edit items independently; a null list stays null, and a
        // null element in it would make the item copy constructor throw a NullPointerException.
        if (tgchDataSet.extendedDataList != null) {
            this.extendedDataList = new ArrayList<ChangeHistoryExtendedData> ();
            for (ChangeHistoryExtendedData extendedDataItem : tgchDataSet.extendedDataList) {
                this.extendedDataList.add(new ChangeHistoryExtendedData(extendedDataItem));
            }
        }
    }

	public DataObject getNoun() {
		return iNoun;
	}

	public void setNoun(DataObject noun) {
		this.iNoun = noun;
	}
	
	public Long getChangeHistoryId() {
		return changeHistoryId;
	}

	public void setChangeHistoryId(Long changeHistoryId) {
		this.changeHistoryId = changeHistoryId;
	}
	
	public String getNounName()
	{
		return this.nounName;
	}
	
	public void setNounName(String nounName)
	{
		this.nounName = nounName;
	}
	
	public String getUniqueObjectName()
	{
		return this.uniqueObjectName;
	}
	
	public void setUniqueObjectName(String uniqueObjectName)
	{
		this.uniqueObjectName = uniqueObjectName;
	}
	
	public String getTaskGroupIdentifier() {
		return taskGroupIdentifier;
	}

	public void setTaskGroupIdentifier(String taskGroupIdentifier) {
		this.taskGroupIdentifier = taskGroupIdentifier;
	}

	public String getWorkSpaceIdentifier() {
		return workSpaceIdentifier;
	}

	public void setWorkSpaceIdentifier(String workSpaceIdentifier) {
		this.workSpaceIdentifier = workSpaceIdentifier;
	}

	public String getTaskIdentifier() {
		return taskIdentifier;
	}

	public void setTaskIdentifier(String taskIdentifier) {
		this.taskIdentifier = taskIdentifier;
	}

	public String getUiObjectName() {
		return uiObjectName;
	}

	public void setUiObjectName(String uiObjectName) {
		this.uiObjectName = uiObjectName;
	}

	private String workSpaceIdentifier = null;
	private String taskIdentifier      = null;
	private String uiObjectName        = null;
	private List<ChangeHistoryExtendedData> extendedDataList = null;
	
	public List<ChangeHistoryExtendedData> getExtendedDataList() {
		return extendedDataList;
	}

	/**
	 * The given list is stored as is, without a copy, and the getter hands back that same list, so
	 * later changes made through either one show up in this object.
	 */
	public void setExtendedDataList(List<ChangeHistoryExtendedData> extendedDataList) {
		this.extendedDataList = extendedDataList;
	}
	public Long getStoreentId() {
		return storeentId;
	}

	public void setStoreentId(Long storeentId) {
		this.storeentId = storeentId;
	}

	public Long getPrimaryObjectId() {
		return primaryObjectId;
	}

	public void setPrimaryObjectId(Long primaryObjectId) {
		this.primaryObjectId = primaryObjectId;
	}

	public Timestamp getModifiedTime() {
		return modifiedTime;
	}

	public void setModifiedTime(Timestamp modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public Long getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(Long modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Labels mix field names with column-style names, for example MEMBER_ID for modifiedBy and
	 * LASTUPDATE for modifiedTime; changeHistoryId, source, status and the noun are left out.
	 */
	@Override
	public String toString()
	{
	  return super.toString() + 
	  " objectId = " + getPrimaryObjectId() +
	  " ui_object_name = " + getUiObjectName() +
	  " objectType = " + getNounName() +
	  " objectCode = " + getUniqueObjectName() +
	  " MEMBER_ID = " + getModifiedBy() +
	  " LASTUPDATE = " + getModifiedTime() +
	  " ACTION = " + getAction() +
	  " STOREENT_ID = " + getStoreentId() +
	  " WORKSPACE = " + getWorkSpaceIdentifier() +
	  " TASKGRP = " + getTaskGroupIdentifier() +
	  " TASK = " + getTaskIdentifier();
	}
}
