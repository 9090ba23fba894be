/*
 * Fans out the connection events of one JMS managed connection to the listeners registered with
 * it. The managed connection given to the constructor is the source of every event that sendEvent
 * builds. sendEvent copies the listener vector, builds one ConnectionEvent and hands it to each
 * listener in the order they were added. The add and remove methods share that vector with
 * sendEvent, while the ConnectionEventListener callbacks this class implements itself do nothing.
 * Construction and each dispatch are traced under the jcajms logger.
 */
package com.ibm.commerce.messaging.adapters.jcajms;

import com.ibm.commerce.ras.WASTrace;

import java.util.Vector;

import javax.resource.spi.ConnectionEvent;
import javax.resource.spi.ConnectionEventListener;
import javax.resource.spi.ManagedConnection;

/**
 * Listens for connection events fired by ManagedConnection instances.
 * Delivers the resulting events to event listeners registered for
 * event notification.
 * 
 */
public class JCAJMSConnectionEventListener implements ConnectionEventListener {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";   
    
    private static final String CLASS_NAME = "com.ibm.commerce.messaging.adapters.jcajms.JCAJMSConnectionEventListener";
    private static final String LOGGER_NAME = "jcajms";

    /**
     * Registered listeners in the order they were added. Vector synchronizes each single add or
     * remove, and sendEvent works from a clone of it.
     */
    private java.util.Vector listeners;
    /**
     * Source of every event sent; set only in the constructor.
     */
    private ManagedConnection mcon;

    /**
     * Construct an JCAJMSConnectionEventListener for the given ManagedConnection
     * @param mcon The ManagedConnection to be listened to.
     */
    public JCAJMSConnectionEventListener(ManagedConnection mcon) 
    {
    	final String methodName = "JCAJMSConnectionEventListener";
		Object parms[] = { mcon };
		// The trace entry records the managed connection being listened to.
		WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);
		
        listeners =  new Vector();
        this.mcon = mcon;
        
        WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
        
    }

    /**
     * Send an event to all listeners
     *
     * @param eventType     the type of event (connectionClosed, connectionErrorOccured..)
     * @param ex    An exception which will be passed to the listeners.
     * @param connectionHandle  The handle to be passed to the listeners.
     */
    public void sendEvent(int eventType, Exception ex, Object connectionHandle) {
    	final String methodName = "sendEvent";
    	Object[] parms = { ex, connectionHandle };
		WASTrace.entry(LOGGER_NAME, CLASS_NAME, methodName, parms);

        /*
         * Making a clone here avoids having to use synchronize around this
         * code in all listener handling methods.
         */
        java.util.Vector list = (java.util.Vector) listeners.clone();
        ConnectionEvent ce = null;

        // The exception is attached only when supplied, so listeners see null from the event for
        // closed notifications.
        if (ex == null) {
            ce = new ConnectionEvent(mcon, eventType);
        } else {
            ce = new ConnectionEvent(mcon, eventType, ex);
        }
        // A null handle leaves the event's connection handle unset, so listeners receive no handle
        // in that case.
        if(connectionHandle != null) {
            ce.setConnectionHandle(connectionHandle);
        }
        // Walk through the list and call listeners

        int size = list.size();
        // The bound comes from the copy, so a callback that adds or removes a listener during
        // dispatch does not change this loop.
        for (int i=0; i<size; i++) {
            // Every element comes from addConnectionListener, so the cast holds; a null added
            // there would fail with NullPointerException on the call below.
            ConnectionEventListener l = (ConnectionEventListener) list.elementAt(i);
            // The type is checked per listener, not once before the loop, so with no listeners
            // registered an unknown type returns without an exception.
            switch(eventType) {
            case ConnectionEvent.CONNECTION_CLOSED:
                l.connectionClosed(ce);
                break;
            case ConnectionEvent.CONNECTION_ERROR_OCCURRED:
                l.connectionErrorOccurred(ce);
                break;
            default:
            	// Only closed and error events can be dispatched; any other type throws here,
            	// after earlier listeners may already have been notified.
            	throw new IllegalArgumentException("Illegal eventType: " + eventType);
            }
        }
		// Not reached when a listener throws or the type is rejected, so the trace then shows an
		// entry with no matching exit.
		WASTrace.exit(LOGGER_NAME, CLASS_NAME, methodName);
    }

    public void addConnectionListener(ConnectionEventListener l) {
        // Duplicates are not checked, so a listener added twice is called twice per event.
        listeners.addElement(l);
    }

    public void removeConnectionListener(ConnectionEventListener l) {
        // Removes only the first matching entry; a listener added twice must be removed twice.
        listeners.removeElement(l);
    }

    /**
     * The callbacks below do nothing, so events this object receives as a listener are not
     * forwarded to the registered listeners.
     */
    public void connectionClosed(ConnectionEvent event) {
        // empty
    }

    public void connectionErrorOccurred(ConnectionEvent event) {
        // empty
    }

    public void localTransactionStarted(ConnectionEvent event) {
        // empty
    }

    public void localTransactionCommitted(ConnectionEvent event) {
        // empty
    }

    public void localTransactionRolledback(ConnectionEvent event) {
        // empty
    }

    

}
