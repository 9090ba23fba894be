package com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.internal.server.services.changehistory.beans.TaskGroupChangeHistoryDataSet;
import com.ibm.commerce.foundation.internal.server.services.changehistory.exception.ChangeHistoryApplicationException;

import commonj.sdo.DataObject;

/**
 * This interface echos any changes made to the application data in an entity object to the task group 
 * revision history.
 * 
 */


public interface EchoBusinessObjectChangeHistoryMediator extends
		BusinessObjectMediator {
	
	/**
	 * Records entity changes to task group revision history.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright Example Vendor Ltd. 1996,2008";

	/**
	 * Single letter codes are stored action types, while the strings below are descriptive labels;
	 * the two sets differ, as with New versus Create.
	 */
	public static final String ACTION_UPDATE = "U";
	public static final String ACTION_DELETE = "D";
	public static final String ACTION_NEW = "N";
	
	public static final String ACTION_CHANGE_STRING = "Change";
	public static final String ACTION_ADD_STRING = "Add";
	public static final String ACTION_RESTORE_STRING = "Restore";
	public static final String ACTION_CREATE_STRING = "Create";
	public static final String ACTION_DELETE_STRING = "Delete";
	
	/**
	 * The base workspace and base task group share the same identifier.
	 */
	public static final String BASE_WORKSPACE = "IBM_WC_BASE";
	public static final String BASE_TASKGRP = "IBM_WC_BASE";
	
	/**
	 * Initialize the EchoBusinessObjectChangeHistoryMediator
	 * 
	 * @param dataObject
	 * @param action
	 */
	public void initialize(DataObject dataObject, short action);
	
	/**
	 * This method logs the historical changes of BOM. 
	 * 
	 * @param desc
	 */
	public void echoChangeHistory(String desc);
	
	/**
	 * This method logs the historical changes of BOM. 
	 * 
	 * @param aTaskGroupDataSet
	 */
	public void echoChangeHistory(TaskGroupChangeHistoryDataSet aTaskGroupDataSet);
	
	/**
	 * This method populates the dataset with context data. 
	 * 
	 * @param aTaskGroupDataSet
	 * @throws ChangeHistoryApplicationException
	 */
	public void populateContextData(TaskGroupChangeHistoryDataSet aTaskGroupDataSet) throws ChangeHistoryApplicationException;
	
	/**
	 * Returns the data set collected for this mediator, to be filled by populateContextData.
	 */
	public TaskGroupChangeHistoryDataSet getChangeHistoryData();

}
