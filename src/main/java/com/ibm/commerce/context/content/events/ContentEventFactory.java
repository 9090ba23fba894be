package com.ibm.commerce.context.content.events;

import com.ibm.commerce.context.content.objects.ContentUtilityServiceHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.sql.SQLException;

import javax.naming.NamingException;

/**
 * @see ContentData
 * 
 *      This class will be called on an individual basis by the content structure code. It will generate and fire
 *      relevant ContentEvents as appropriate.
 * 
 */
public class ContentEventFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * singleton factory.
	 */
	private static ContentEventFactory singleton = new ContentEventFactory();

	/**
	 * Constructor
	 */
	private ContentEventFactory() {
	}

	/**
	 * getInstance.
	 */
	public static ContentEventFactory getInstance() {
		return singleton;
	}

	/**
	 * This method will be called when an activity is initiated. A ContentEvent
	 * will be generated with eventType ContentData.EVENT_TYPE_BEGIN. Content specific listeners can utilize this information as desired.
	 * 
	 * @param	workspaceName The workspace name for this activity
	 * 
	 * @throws	com.ibm.commerce.exception.ECException	
	 * 
	 */
	public void begin(String workspaceName) throws com.ibm.commerce.exception.ECException {
		begin(workspaceName, null);
	}
	
	public void begin(String workspaceName, String lockingPolicy) throws com.ibm.commerce.exception.ECException {
		ContentData contentData = new ContentData(ContentData.EVENT_TYPE_BEGIN, workspaceName);
		// When no allocated schema is found, a bare WorkspaceData is attached so listeners still
		// receive the name and locking policy. Any data that was found gets these two fields
		// overwritten.
		WorkspaceData workspaceData = contentData.getWorkspaceData();
		if(workspaceData == null){
			workspaceData = new WorkspaceData();
			contentData.setWorkspaceData(workspaceData);
		}
		workspaceData.setWorkspaceName(workspaceName);
		workspaceData.setLockingPolicy(lockingPolicy);
		// Constructing the event is what fires it. No reference is kept.
		new ContentEvent(contentData, true);
	}

	/**
	 * This method will be called when a commit event needs to be fired. A ContentEvent with event type
	 * ContentData.EVENT_TYPE_COMMIT will be generated. Listeners who are listening for commit events will be notified.
	 * 
	 * @param	contentData The content data.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException	
	 */
	public void commit(ContentData contentData) throws com.ibm.commerce.exception.ECException {
		// The caller's ContentData is changed in place. Its event type stays COMMIT after this
		// call returns.
		contentData.setEventType(ContentData.EVENT_TYPE_COMMIT);
		new ContentEvent(contentData, true);
	}

	/**
	 * This method will be called when a rollback event needs to be fired. A ContentEvent with event type
	 * ContentData.EVENT_TYPE_ROLLBACK will be generated. It will also remove the managed resource meta data
	 * associated with the content data. Listeners who are listening for rollback events will be notified.
	 * 
	 * @param	contentData The content data.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException	
	 */
	public void rollback(ContentData contentData) throws com.ibm.commerce.exception.ECException {
		contentData.setEventType(ContentData.EVENT_TYPE_ROLLBACK);
		new ContentEvent(contentData, true);
		// Managed resource meta data is removed only after the rollback listeners have run, so
		// they can still read it. Naming and SQL failures become ECSystemException.
		try {
			ContentUtilityServiceHelper.getContentUtilityService().removeManagedResourceMetaData(contentData);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(), "rollback()", e);
		} catch (SQLException e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, this.getClass().getName(), "rollback()", e);
		}

	}

	/**
	 * This method will be called when the activity has been released. A ContentEvent with event type
	 * ContentData.EVENT_TYPE_RELEASE will be generated. Listeners who are listening for release events will be
	 * notified.
	 * 
	 * @param	contentData The content data.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException	
	 */
	public void release(ContentData contentData) throws com.ibm.commerce.exception.ECException {
		contentData.setEventType(ContentData.EVENT_TYPE_RELEASE);
		new ContentEvent(contentData, true);
	}

	/**
	 * This method will be called when a publish event needs to be fired. A ContentEvent with event type
	 * ContentData.EVENT_TYPE_PUBLISH will be generated, followed by a post publish event. Listeners who are
	 * listening for publish events will be notified.
	 * 
	 * @param	contentData The content data.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException	
	 */
	public void publish(ContentData contentData) throws com.ibm.commerce.exception.ECException {
		contentData.setEventType(ContentData.EVENT_TYPE_PUBLISH);
		new ContentEvent(contentData, true);
		// The same ContentData is fired again as POST_PUBLISH, so afterwards its event type reads
		// POST_PUBLISH and not PUBLISH.
		postPublish(contentData);
	}

	/**
	 * This method will be called when a post publish event needs to be fired. A ContentEvent with event type
	 * ContentData.EVENT_TYPE_POST_PUBLISH will be generated. Listeners who are listening for post publish events will
	 * be notified.
	 * 
	 * @param	contentData The content data.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException	
	 */
	public void postPublish(ContentData contentData) throws com.ibm.commerce.exception.ECException {
		contentData.setEventType(ContentData.EVENT_TYPE_POST_PUBLISH);
		new ContentEvent(contentData, true);
	}

	/**
	 * This method will be called when an activity ends. A ContentEvent
	 * will be generated with eventType ContentData.EVENT_TYPE_END. Content specific listeners can utilize this information as desired.
	 * 
	 * @param	workspaceName The workspace name for this activity
	 * 
	 * @throws	com.ibm.commerce.exception.ECException	
	 */
	public void end(String workspaceName) throws com.ibm.commerce.exception.ECException {
		// This overload builds new ContentData without any workspace data lookup, unlike begin.
		new ContentEvent(new ContentData(ContentData.EVENT_TYPE_END, workspaceName), true);
	}

	/**
	 * This method will be called when an activity ends. A ContentEvent
	 * will be generated with eventType ContentData.EVENT_TYPE_END. Content specific listeners can utilize this information as desired.
	 * 
	 * @param	contentData The content data.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException	
	 */
	public void end(ContentData contentData) throws com.ibm.commerce.exception.ECException {
		contentData.setEventType(ContentData.EVENT_TYPE_END);
		new ContentEvent(contentData, true);
	}	
	
	/**
	 * This method will be called when an synchronize event needs to be fired. A ContentEvent with event type
	 * ContentData.EVENT_TYPE_SYNCHRONIZE will be generated and the workspace is marked as synchronized.
	 * Listeners who are listening for synch events will be notified.
	 * 
	 * @param	contentData The content data.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException
	 */
	public synchronized void synchronize(ContentData contentData) throws com.ibm.commerce.exception.ECException {
		contentData.setEventType(ContentData.EVENT_TYPE_SYNCHRONIZE);
		// Listeners are notified before the workspace is marked synchronized. If the marking
		// fails, the event has already been delivered.
		new ContentEvent(contentData, true);		
		try {
			ContentUtilityServiceHelper.getContentUtilityService().workspaceSynchronized(contentData.getWorkspace());
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(), "synchronize()", e);
		} catch (SQLException e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, this.getClass().getName(), "synchronize()", e);
		}	
	}

	/**
	 * This method will be called when a specific workspace needs to be resynchronized. It marks the specified
	 * workspace, or all workspaces if the name is null, as requiring synchronization.
	 * 
	 * @param	workspaceName The workspace to be resynchronized.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException
	 */
	public synchronized void resynchronizeWorkspace(String workspaceName) throws com.ibm.commerce.exception.ECException {
		try {
			// A null name marks every workspace as requiring synchronization.
			if(workspaceName == null){
				ContentUtilityServiceHelper.getContentUtilityService().workspaceRequiresSynchronization();
			}
			else{
				ContentUtilityServiceHelper.getContentUtilityService().workspaceRequiresSynchronization(workspaceName);
			}
		} catch (NamingException e) {
			// Errors here are reported under the method name "synchronize()".
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, this.getClass().getName(), "synchronize()", e);
		} catch (SQLException e) {
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, this.getClass().getName(), "synchronize()", e);
		}	
	}	

	/**
	 * This method marks all workspaces as requiring synchronization.
	 * 
	 * @throws	com.ibm.commerce.exception.ECException
	 */
	public synchronized void resynchronizeAllWorkspaces() throws com.ibm.commerce.exception.ECException {
		resynchronizeWorkspace(null);
	}

}
