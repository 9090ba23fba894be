/*
 * Carries the data of one content event: its type, the workspace name, optional task groups, and
 * the workspace schema data. ContentEventFactory sets the event type on an instance before firing
 * each ContentEvent. The event type stays -1 until a constructor or setEventType supplies one.
 * Workspace data is either supplied through setWorkspaceData or looked up once through an
 * authoring connection and then cached.
 */
package com.ibm.commerce.context.content.events;

import com.ibm.commerce.context.content.objects.ContentSchemaUtility;
import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.task.TaskGroup;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.naming.NamingException;

/**
 * @see WCSEvent
 * 
 *      This is the public class that represents a wrapper of the information to be passed in a ContentEvent.
 * 
 */
public class ContentData implements Serializable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * EVENT_TYPE_BEGIN
	 */
	public static final int EVENT_TYPE_BEGIN = 0;

	/**
	 * EVENT_TYPE_COMMIT
	 */
	public static final int EVENT_TYPE_COMMIT = 1;

	/**
	 * EVENT_TYPE_ROLLBACK
	 */
	public static final int EVENT_TYPE_ROLLBACK = 2;

	/**
	 * EVENT_TYPE_RELEASE
	 */
	public static final int EVENT_TYPE_RELEASE = 3;

	/**
	 * EVENT_TYPE_PUBLISH
	 */
	public static final int EVENT_TYPE_PUBLISH = 4;

	/**
	 * EVENT_TYPE_POST_PUBLISH
	 */
	public static final int EVENT_TYPE_POST_PUBLISH = 5;

	/**
	 * EVENT_TYPE_END
	 */
	public static final int EVENT_TYPE_END = 6;

	/**
	 * EVENT_TYPE_SYNCHRONIZE
	 */
	public static final int EVENT_TYPE_SYNCHRONIZE = 7;

	/**
	 * iEventType
	 */
	private int iEventType = -1;

	/**
	 * iWorkspace
	 */
	private String iWorkspace = null;

	/**
	 * iTaskGroups
	 */
	private List iTaskGroups = null;

	/**
	 * Cached lookup result; a failed lookup leaves it null, so the next getWorkspaceData call
	 * tries again.
	 */
	private WorkspaceData iWorkspaceData = null;


	/**
	 * Constructor
	 */
	public ContentData(String workspace) {
		iWorkspace = workspace;
	}

	/**
	 * Constructor
	 */
	public ContentData(int eventType, String workspace) {
		iEventType = eventType;
		iWorkspace = workspace;
	}

	/**
	 * Constructor
	 */
	public ContentData(int eventType, String workspace, TaskGroup[] taskGroups) {
		iEventType = eventType;
		iWorkspace = workspace;
		// A null array leaves the list null, so getTaskGroups returns null; an empty array gives
		// an empty list and a zero-length result.
		if (taskGroups != null) {
			iTaskGroups = new ArrayList();
			for (int i = 0; i < taskGroups.length; i++) {
				iTaskGroups.add(taskGroups[i]);
			}
		}
	}

	/**
	 * addTaskGroup.
	 */
	public void addTaskGroup(TaskGroup taskGroup) {
		// The list is created on first add, so an instance made without task groups can still
		// collect them.
		if (iTaskGroups == null) {
			iTaskGroups = new ArrayList();
		}
		iTaskGroups.add(taskGroup);
	}

	/**
	 * getEventType.
	 */
	public int getEventType() {
		return iEventType;
	}
	
	/**
	 * set the EventType
	 */
	public void setEventType(int eventType) {
		iEventType = eventType;
	}

	/**
	 * getWorkspace.
	 */
	public String getWorkspace() {
		return iWorkspace;
	}

	/**
	 * getTaskGroups
	 */
	public TaskGroup[] getTaskGroups() {
		if (iTaskGroups == null) {
			return null;
		}
		// Each call returns a new array, so changes to the returned array do not affect the stored
		// list.
		return (TaskGroup[]) iTaskGroups.toArray(new TaskGroup[iTaskGroups.size()]);
	}
	
	/**
	 * setWorkspace.
	 */
	public void setWorkspace(String workspace) {
		iWorkspace = workspace;
	}
	
	/**
	 * getWorkspaceData. Looks up the allocated workspace schema on first use.
	 */
	public WorkspaceData getWorkspaceData() {
		// Naming and SQL errors are only traced and the method returns null.
		// ContentEventFactory.begin handles that by creating an empty WorkspaceData. The
		// connection is closed in finally whenever one was obtained.
		if(iWorkspaceData == null){
			Connection connection = null;
			try{
				connection = ContentUtilityServiceHelper.getContentUtilityService().getAuthoringConnection();
				iWorkspaceData = ContentSchemaUtility.findAllocatedWorkSpaceSchema(connection, iWorkspace);
			}
			catch (NamingException e){
				WcContentTraceLogger.trace(this, "getWorkspaceData()", "error resolving workspace " + e);
			}
			catch (SQLException e){
				WcContentTraceLogger.trace(this, "getWorkspaceData()", "error resolving workspace " + e);
			}
			finally{
				if(connection != null){
					try{
						connection.close();
					}catch (SQLException e){
						WcContentTraceLogger.trace(this, "getWorkspaceData()", "error resolving workspace " + e);					
					}
				}
			}
		}
		return iWorkspaceData;
	}
	
	public void setWorkspaceData(WorkspaceData workspaceData) {
		this.iWorkspaceData = workspaceData;
	}	

	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append(this.getClass().getName()).append(" : ");
		buffer.append("[event type = ").append(iEventType).append("]");
		buffer.append("[workspace = ").append(iWorkspace).append("]");
		// The list prints through ArrayList.toString, or as "null" when no task groups were added.
		buffer.append("[taskgroup = ").append(iTaskGroups).append("]");
		buffer.append("[workspace data = ").append(iWorkspaceData).append("]");
		return buffer.toString();
	}
}
