/*
 * Hands PSEvents to the registered Listeners through static state: a Vector of listeners and a
 * flag that initialize sets. postEvents delivers nothing until initialize has run. Events posted
 * before then are traced and dropped, not queued, so they never reach a listener later. Each event
 * goes to all listeners, in registration order, before the next event is handed out.
 */
package com.ibm.etill.framework.eventmgr;

import com.ibm.etill.framework.log.Trace;

import java.util.Vector;

/**
 * The payment server's event manager: it hands the events of committed work (state changes of
 * orders, payments, credits and batches, a cassette started or stopped) to the event listeners,
 * in the order they were raised. Events that are raised before the manager is initialized, or
 * while no listener is registered, are only traced.
 */
public final class EventManager
{
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    /** Receives the events of the payment server. */
    public interface Listener extends java.util.EventListener
    {
        public void handleEvent(PSEvent event);
    }

    /**
     * Listeners are kept in registration order, and each is held at most once, judged by equals.
     */
    private static Vector listeners = new Vector();
    /**
     * Set only by initialize and never cleared here; it is read through the synchronized
     * isInitialized, so a posting thread sees the change made by initialize.
     */
    private static boolean initialized = false;

    private EventManager()
    {
    }

    /**
     * Starts the event manager when the payment server starts; events are delivered from then on.
     */
    public static synchronized void initialize()
    {
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionEntry("MPF", "EventManager.initialize");
        initialized = true;
        if (Trace.isAnyoneTracing())
            Trace.traceFunctionExit("MPF", "EventManager.initialize");
    }

    public static synchronized boolean isInitialized()
    {
        return initialized;
    }

    public static void addListener(Listener listener)
    {
        // Because contains compares with equals, registering the same listener twice keeps one
        // entry, and that listener gets each event once.
        if (!listeners.contains(listener))
            listeners.addElement(listener);
    }

    public static void removeListener(Listener listener)
    {
        // Removing a listener that is not registered changes nothing.
        listeners.removeElement(listener);
    }

    /**
     * Hands each event (PSEvent) to every listener. A listener that fails is traced and the others
     * still get the event.
     */
    public static void postEvents(Vector events)
    {
        // A null Vector, like an empty one, delivers nothing.
        if (events == null)
            return;
        for (int i = 0; i < events.size(); i++)
        {
            PSEvent event = (PSEvent) events.elementAt(i);
            if (Trace.isAnyoneTracing())
                Trace.traceDebug("MPF", "EventManager.postEvents: " + event);
            // This check comes after the trace, so an event posted before initialize still shows
            // up in the trace but is skipped for delivery.
            if (!isInitialized())
                continue;
            // The listeners are copied for each event, so a listener added or removed during
            // delivery (even from inside handleEvent) affects only later events, and the loop
            // never walks a Vector that is changing.
            Object[] current = listeners.toArray();
            for (int j = 0; j < current.length; j++)
            {
                // Only RuntimeException is caught; an Error thrown by a listener ends postEvents,
                // and the remaining listeners and events get nothing.
                try
                {
                    ((Listener) current[j]).handleEvent(event);
                }
                catch (RuntimeException e)
                {
                    if (Trace.isAnyoneTracing())
                        Trace.traceDebug("MPF", "EventManager.postEvents: listener failed: " + e);
                }
            }
        }
    }
}
