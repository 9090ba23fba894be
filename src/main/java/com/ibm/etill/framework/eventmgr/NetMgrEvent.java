/*
 * An event of type 2 that carries a cassette name and a state string, the state telling whether
 * the cassette started or stopped. toString turns it into the KEY=value text that listeners read.
 * Its creation time is stamped by PSEvent.
 */
package com.ibm.etill.framework.eventmgr;

/**
 * Reports that a cassette was started (state "1") or stopped (state "0"), for the network
 * manager of the payment server. Its event type is 2.
 */
public class NetMgrEvent extends PSEvent
{
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

    public static final int NETMGR_EVENT = 2;

    private String cassetteName;
    private String state;

    public NetMgrEvent(Object source, String cassetteName, String state)
    {
        // Type 2 keeps getEventType apart from state-change events, which are type 1; the PSEvent
        // constructor also records the creation time.
        super(source, NETMGR_EVENT);
        this.cassetteName = cassetteName;
        this.state = state;
    }

    public String getCassetteName()
    {
        return cassetteName;
    }

    public String getState()
    {
        return state;
    }

    /**
     * KEY=value pairs, each followed by the separator, as StateEvent writes them.
     */
    public String toString()
    {
        // Example: cassette "Demo" started at time t gives
        // "EVENTTYPE=2&OBJECT=CASSETTE&CASSETTENAME=Demo&STATE=1&TIMEGENERATED=t&", ending with a
        // separator; a null name is written as "null".
        StringBuffer ps = new StringBuffer();
        ps.append("EVENTTYPE=" + eventType + EventConstants.SEPARATOR);
        ps.append("OBJECT=CASSETTE" + EventConstants.SEPARATOR);
        ps.append("CASSETTENAME=" + cassetteName + EventConstants.SEPARATOR);
        ps.append("STATE=" + state + EventConstants.SEPARATOR);
        ps.append("TIMEGENERATED=" + timeGenerated + EventConstants.SEPARATOR);
        return ps.toString();
    }
}
