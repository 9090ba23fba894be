package com.ibm.commerce.context.content.resources.postpublish;

import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.exception.ECException;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * The <code>PostPublishECEventContainer</code> class defines the container sub-class for the 
 * post publish EC event. EC event container is an extension of the WCSEvent and wraps the
 * <code>CommonBaseEvent</code> received by the <code>PostPublishECEventListenerImpl</code>.
 * 
 * @see PostPublishECEventListenerImpl
 */
public class PostPublishECEventContainer extends WCSEvent {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Constructor method for the <code>PostPublishECEventContainer</code> class.
	 *
	 * @param commonBaseEvent the <code>CommonBaseEvent</code> to wrap.
	 * 
	 * @exception ECException Describes the exceptions that can be thrown by the method.
	 */
	public PostPublishECEventContainer(Object commonBaseEvent) throws ECException {
		// The argument must be a CommonBaseEvent or this cast throws ClassCastException; the flag
		// passed to the superclass is kept as given.
		super((CommonBaseEvent)commonBaseEvent,true);
	}
}
