package com.ibm.commerce.context.content.objects;

import com.ibm.commerce.context.content.resources.exception.ResourceException;

/**
 * All of the non-locator utility methods that are needed by the WorkspaceNounService.
 * 
 */
public interface WorkspaceNounServiceUtility {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

	/**
	 * Retrieves the collection of Authoring Identifiers for all workspace managed resources that have a delete action assigned to them, and have been assigned
	 * to the indicated task group.
	 * 
	 * @param workspaceName The title of the workspace
	 * @param taskGroupName The name of the indicated task group
	 * 
	 * @return Long[], the task group object identifiers
	 * 
	 * @throws ResourceException An abnormal exception occurred.
	 */
	public Long[] getDeletedObjectsInTaskGroup(String workspaceName, String taskGroupName) throws ResourceException;

	/**
	 * Retrieves the collection of Authoring Identifiers for all objects that have an insert action assigned to them, and have been assigned to the indicated
	 * task group
	 * 
	 * @param workspaceName The title of the workspace
	 * @param taskGroupName The name of the indicated task group
	 * 
	 * @return Long[], the task group object identifiers
	 * 
	 * @throws ResourceException An abnormal exception occurred.
	 */
	public Long[] getNewObjectsInTaskGroup(String workspaceName, String taskGroupName) throws ResourceException;

	/**
	 * Retrieves the collection of Authoring Identifiers for all objects that have an update action assigned to them, and have been assigned to the indicated
	 * task group
	 * 
	 * @param workspaceName The title of the workspace
	 * @param taskGroupName The name of the indicated task group
	 * 
	 * @return Long[], the task group object identifiers
	 * 
	 * @throws ResourceException An abnormal exception occurred.
	 */
	public Long[] getUpdatedObjectsInTaskGroup(String workspaceName, String taskGroupName) throws ResourceException;

	/**
	 * Returns the count of the total objects in the indicated task group.
	 * 
	 * @param workspaceName The title of the workspace
	 * @param taskGroupName The name of the task group
	 * @return The count of the objects in the indicated task group
	 * 
	 * @throws ResourceException if an error occurs retrieving the count
	 */
	public int getObjectCountInTaskGroup(String workspaceName, String taskGroupName) throws ResourceException;

	/**
	 * isObjectModifiedInWorkspace
	 * 
	 * @param workspaceName
	 *            The title of the workspace
	 * @param authoringId
	 *            The authoring identifier of the indicated object
	 * 
	 * @return <code>true</code> the indicated object is modified in the context of the specified workspace; <code>false</code> otherwise
	 * 
	 * @throws ResourceException
	 *             Abnormal conditions are defined here
	 */
	public boolean isObjectModifiedInWorkspace(String workspaceName, long authoringId) throws ResourceException;

	/**
	 * Returns the name of the noun with the given key.
	 * 
	 * @param nounKey
	 *            The noun key
	 * 
	 * @return The noun name
	 */
	public String getNounName(String nounKey);
}
