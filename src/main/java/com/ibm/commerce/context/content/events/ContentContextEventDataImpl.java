package com.ibm.commerce.context.content.events;

import java.io.Serializable;

/**
 * Implementation class for ContentContextEventData.
 */

public class ContentContextEventDataImpl implements ContentContextEventData, Serializable {

    public static final String
    	COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

    /** Event type */
    private int iEventType = -1;

    /** Workspace affected by the event */
    private String iWorkspace = null;
	
    /** Task group affected by the event, if applicable */
    private String iTaskGroup = null;

    /** Task affected by the event, if applicable */
    private String iTask = null;

    /**
     * Create an instance of ContentContextEventDataImpl.
     * 
     * @param _eventType Event type, according to the integer constants provided in the
     *                   ContentContextEventData interface.
     * @param _workspace Workspace affected by the event.
     * @param _taskGroup Task group attached to the workspace, if applicable.
     * @param _task Task that resides within the task group, if applicable.
     */
    public ContentContextEventDataImpl(int _eventType, String _workspace,
									   String _taskGroup, String _task)
    {
		// Values are stored as given and never checked, so an event type outside 0 to 5 or a null
		// workspace is accepted.
		iEventType = _eventType;
		iWorkspace = _workspace;
		iTaskGroup = _taskGroup;
		iTask = _task;
    }

    /**
     * Returns the type of this event, according to the int constants defined
     * in the ContentContextEventData interface.
     *
     * @return an integer value matching one of the EVENT_TYPE_ constants defined in
     *         ContentContextEventData.
     */
    public int getEventType()
    {
    	return iEventType;
    }

    /**
     * Returns the workspace that is associated with the event.
     *
     * @return workspace affected by the event.
     */
    public String getWorkspace()
    {
    	return iWorkspace;
    }

    /**
     * Returns the task group that is associated with the event.
     *
     * @return task group affected by the event, if applicable; null, otherwise.
     */
    public String getTaskGroup()
    {
    	return iTaskGroup;
    }

    /**
     * Returns the task that is associated with the event.
     *
     * @return task affected by the event, if applicable; null, otherwise.
     */
    public String getTask()
    {
    	return iTask;
    }

    /** Standard toString */
    public String toString()
    {
    	StringBuffer result = new StringBuffer();

    	// The output has the form "Name : [event type = 1][workspace = w][taskgroup = g | task =
    	// t]", and a null field prints as "null".
    	result.append(getClass().getName()).append(" : ");
    	result.append("[event type = ").append(iEventType).append("]");
    	result.append("[workspace = ").append(iWorkspace).append("]");
    	// The task group and the task share one bracket pair, separated by " | ".
    	result.append("[taskgroup = ").append(iTaskGroup).append(" | ");
    	result.append("task = ").append(iTask).append("]");

    	return result.toString();
    }
}
