package com.ibm.commerce.context.content.resources.postpublish;

import com.ibm.commerce.component.contextservice.ActivityGUID;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.event.businessaudit.objects.BusinessAuditStorageBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

import java.sql.Connection;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;
import org.eclipse.hyades.logging.events.cbe.EventFactory;
import org.eclipse.hyades.logging.events.cbe.ExtendedDataElement;
import org.eclipse.hyades.logging.events.cbe.util.EventFormatter;

/**
 * This <code>PostPublishUtility</code> class provides the methods to send the post publish data
 * as a post publish event. The following example demonstrates how to send post publish data.
 * <code>
 * PostPublishUtility.singleton().propagateData(data, dataTopicId, connection);
 * </code>
 * <p>
 * The post publish event is persisted as a business event and is processed by
 * the <code>PostPublishECEventListenerImpl</code> class.
 * 
 * @see PostPublishECEventListenerImpl
 */
public class PostPublishUtility { 
	/**
	 * Global constant for the Javadoc copyright string.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Global variable for the class name string.
	 */
	public static final String CLASSNAME = PostPublishUtility.class.getName();

	/**
	 * Instantiate a singleton instance of the <code>PostPublishUtility</code> class. 
	 */
	private static PostPublishUtility singleton = new PostPublishUtility();

	/**
	 * Returns an singleton instance of PostPublishUtility (convenience method).
	 * 
	 * @return a singleton instance of PostPublishUtility.
	 */
	public static PostPublishUtility singleton() {
		return singleton;
	}

	/**
	 * Constructor method for the <code>PostPublishUtility</code> class. 
	 * 
	 */
	protected PostPublishUtility() {
	}

	/**
	 * Persists a post publish event carrying the data and its data topic. Nothing is sent when
	 * the data is null or no activity GUID is available.
	 * 
	 * @param data post publish data.
	 * @param dataTopicId post publish data topic.
	 * @param connection database connection used to persist the event.
	 * @exception ECException Describes the exceptions that can be thrown by the method. 
	 */
	public void propagateData(String data, String dataTopicId, Connection connection) throws ECException {
		final String METHODNAME = "propagateData(String data, String dataTopicId, Connection connection)";
		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.entry(CLASSNAME, METHODNAME);

		// only post if data is initialized
		if (data != null) {
			// The extension name must be the listener's event name or the listener will not
			// process the persisted event.
			CommonBaseEvent event = EventFactory.eINSTANCE.createCommonBaseEvent(PostPublishECEventListenerImpl.POST_PUBLISH_EC_EVENT);
			
			BusinessContextInternalService bctx = (BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService();
			ActivityToken activityToken = bctx.getActivityToken();
			// With no activity token or GUID the event is built but never stored, again without
			// any error.
			if (activityToken != null) {
				// get activity guid
				ActivityGUID activityGUID = activityToken.getActivityGUID();
				if (activityGUID != null) {
					if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "ActivityGUID: " + activityGUID);
					// The activity GUID becomes the event's local instance id, tying the event to
					// the current business activity.
					event.setLocalInstanceId(String.valueOf(activityGUID.getGUID()));

					// set string data
					ExtendedDataElement ede = EventFactory.eINSTANCE.createExtendedDataElement();
					ede.setName(PostPublishECEventListenerImpl.EDE_POST_PUBLISH_DATA);
					ede.addChild(PostPublishECEventListenerImpl.DATA, data);
					// A null dataTopicId is still added here, but the listener then rejects the
					// event because its topic is missing.
					ede.addChild(PostPublishECEventListenerImpl.DATA_TOPIC_ID, dataTopicId);
					event.addExtendedDataElement(ede);
							
					String strEvent = EventFormatter.toCanonicalXMLString(event, true);
					if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Event XML string: " + strEvent);
					
					// persist business event string
					try {
						BusinessAuditStorageBean beansBusinessAuditStorageBean = new BusinessAuditStorageBean();
						// The event is written through the caller's connection, so it is committed
						// or rolled back with the caller's transaction.
						beansBusinessAuditStorageBean.persistBusinessEvent(connection, strEvent);
					} catch (Exception ex) {
						if (WcContentTraceLogger.isLoggableTrace()) WcContentTraceLogger.trace(CLASSNAME, METHODNAME, "Failed to persist event " + strEvent);
						// Any persistence failure is rethrown as ECSystemException, so the
						// caller's work can fail along with it.
						throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, ex);		    				
					}
				} 
			} 
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) WcContentTraceLogger.exit(CLASSNAME, METHODNAME);
	}
}
