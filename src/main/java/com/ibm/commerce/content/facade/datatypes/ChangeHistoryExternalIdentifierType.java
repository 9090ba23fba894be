/*
 * Identifies a change-history entry by the changed object's numeric id and type string, plus task
 * group, workspace and store identifiers.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.TaskGroupExternalIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.WorkspaceIdentifierType;

/**
 * Define the structure of the ChangeHistoryExternalIdentifier.
 */
public interface ChangeHistoryExternalIdentifierType {
	
	long getPrimaryObjectUniqueId();
	void setPrimaryObjectUniqueId(long primaryObjectUniqueId);
	/**
	 * unset and isSet record whether the object id was given, separately from the long value it
	 * holds.
	 */
	void unsetPrimaryObjectUniqueId();	
	boolean isSetPrimaryObjectUniqueId();
	
	String getPrimaryObjectType();
	void setPrimaryObjectType(String primaryObjectType);
	
	/**
	 * Each scope identifier is a separate object with its own getter and setter.
	 */
	TaskGroupExternalIdentifierType getTaskGroupExternalIdentifier();
	void setTaskGroupExternalIdentifier(TaskGroupExternalIdentifierType param);
	
	WorkspaceIdentifierType getWorkspaceIdentifier();
	void setWorkspaceIdentifier(WorkspaceIdentifierType param);
	
	StoreIdentifierType getStoreIdentifier();
	void setStoreIdentifier(StoreIdentifierType param);
	
}
