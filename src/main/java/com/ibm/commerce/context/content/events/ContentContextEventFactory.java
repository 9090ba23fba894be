package com.ibm.commerce.context.content.events;

import com.ibm.commerce.exception.ECException;

/**
 * ContentContextEventFactory is a convenience class that allows ContentContext implementors
 * to quickly create and throw ContentContextEvents.
 */

public class ContentContextEventFactory {

    public static final String
    	COPYRIGHT = "(c) Copyright Example Vendor 2000,2001,2003";

    private static final String
    	CLASSNAME = ContentContextEventFactory.class.getName();

    /** Singleton instance of this class. */
    private static ContentContextEventFactory
		singleton = new ContentContextEventFactory();

    /** Construct an instance of this class. */
    private ContentContextEventFactory()
    {
    }

    /** Retrieves the singleton instance of this class */
    public static ContentContextEventFactory getInstance()
    {
    	return singleton;
	}
	
    /** Creates an synchronous event signaling that we have created a ContentContext in a workspace */
    public void begin(String workspaceName) throws ECException
    {
    	// Building the event is the whole action: no reference is kept, so delivery relies on the
    	// WCSEvent constructor, and passing true asks for synchronous delivery. BEGIN never
    	// carries a task group or a task.
    	new ContentContextEvent(new ContentContextEventDataImpl(ContentContextEventData.EVENT_TYPE_BEGIN, workspaceName, null, null), true);
	}

    /** Creates an synchronous event signaling that we have committed work on a task in a workspace */
    public void commit(String workspaceName, String taskGroup, String task) throws ECException
    {
    	// The same fire-on-construction pattern applies to each method below; task group and task
    	// are passed as given and may be null.
    	new ContentContextEvent(new ContentContextEventDataImpl(ContentContextEventData.EVENT_TYPE_COMMIT, workspaceName, taskGroup, task), true);
	}

    /** Creates an synchronous event signaling that we have rolled back work on a task in a workspace */
    public void rollback(String workspaceName, String taskGroup, String task) throws ECException
    {
    	new ContentContextEvent(new ContentContextEventDataImpl(ContentContextEventData.EVENT_TYPE_ROLLBACK, workspaceName, taskGroup, task), true);
	}

    /** Creates an synchronous event signaling that we have released write locks on a task in a workspace */
    public void release(String workspaceName, String taskGroup, String task) throws ECException
    {
    	new ContentContextEvent(new ContentContextEventDataImpl(ContentContextEventData.EVENT_TYPE_RELEASE, workspaceName, taskGroup, task), true);
	}

    /** Creates an synchronous event signaling that we have published a task in a workspace */
    public void publish(String workspaceName, String taskGroup, String task) throws ECException
    {
    	new ContentContextEvent(new ContentContextEventDataImpl(ContentContextEventData.EVENT_TYPE_PUBLISH, workspaceName, taskGroup, task), true);
	}

    /** Creates an synchronous event signaling that we have destroyed the context in a workspace */
    public void end(String workspaceName) throws ECException
    {
    	// Like BEGIN, END carries only the workspace.
    	new ContentContextEvent(new ContentContextEventDataImpl(ContentContextEventData.EVENT_TYPE_END, workspaceName, null, null), true);
	}
}
