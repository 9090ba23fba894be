package com.ibm.commerce.component.seo.traffic;

import java.util.EventObject;

/**
 * The RedirectEvent will be fired whenever a redirect occurs.
 * 
 */
public class RedirectEvent extends EventObject {

    /**
     *  The copyright statement.
     */
    public static final String COPYRIGHT = "(c) Copyright Example Software Vendor 1996,2008";

    /**
     * Creates the redirect event with the source of the event.
     * 
     * @param userData Source of the SEO event.
     */
    public RedirectEvent(Object userData) {
        // EventObject's constructor throws IllegalArgumentException when userData is null, so
        // every event must have a source.
        super(userData);
    }
}
