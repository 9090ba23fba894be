/*
 * The base of the server's events. It keeps the source through EventObject, a numeric type chosen
 * by the subclass, and the time the event object was created.
 */
package com.ibm.etill.framework.eventmgr;

import java.util.EventObject;

/**
 * An event of the payment server that its event manager hands to the event listeners: what raised
 * it, its type (a state change is type 1) and when it was generated (milliseconds since 1970).
 */
public abstract class PSEvent extends EventObject
{
    protected int eventType;
    protected long timeGenerated;

    protected PSEvent(Object source, int eventType)
    {
        super(source);
        this.eventType = eventType;
        // The time is taken when the event is built, not when listeners get it, so it marks when
        // the event was raised.
        this.timeGenerated = System.currentTimeMillis();
    }

    public int getEventType()
    {
        return eventType;
    }

    public long getTimeGenerated()
    {
        return timeGenerated;
    }
}
