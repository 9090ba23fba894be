/*
 * Defines the "&" that ends each KEY=value pair when an event is written as text.
 */
package com.ibm.etill.framework.eventmgr;

/**
 * Constants of the payment server's events. An event is written as KEY=value pairs, each followed
 * by SEPARATOR, the form in which the event listeners receive it.
 */
public interface EventConstants
{
    public static final String SEPARATOR = "&";
}
