/*
 * Shared table of in-flight auths, keyed by Integer transaction sequence number, that also hands
 * out those numbers. put is disabled, so every entry gets its number from
 * addWithNewTransactionSequenceNumber.
 */
package com.ibm.etill.visanetcassette.link;

import com.ibm.etill.visanetcassette.VisaNetReturnCodes;

import java.util.Enumeration;
import java.util.Hashtable;

public class OutstandingAuthList extends Hashtable implements VisaNetReturnCodes
{
    private static String Copyright()   { return " Licensed Materials - Property of Examplesoft (c) Copyright Examplesoft Inc. 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Examplesoft Inc."; }

    private int nextLikelyTSN = 1;
    private int MAX_COUNT;

    public OutstandingAuthList(int maxOutstandingCount)
    {
        this.MAX_COUNT = maxOutstandingCount;
    }

    /**
     * Numbers cycle through 1..MAX_COUNT and skip those in use, and the full check below ensures
     * one is free, so the loop ends. Example: with MAX_COUNT 3, numbers 1 and 3 in use and next 3,
     * it wraps to 1, then picks 2 and next becomes 3.
     */
    public synchronized int addWithNewTransactionSequenceNumber(OutstandingAuth oa) throws VisaNetNetworkingException
    {
        if (size() >= MAX_COUNT)
        {
            throw new VisaNetNetworkingException((short) 30004);
        }

        if (nextLikelyTSN > MAX_COUNT)
            nextLikelyTSN = 1;

        while (get(new Integer(nextLikelyTSN)) != (OutstandingAuth) null)
        {
            nextLikelyTSN++;
            if (nextLikelyTSN > MAX_COUNT)
                nextLikelyTSN = 1;
        }

        int tsnToUse = nextLikelyTSN;
        super.put(new Integer(tsnToUse),oa);

        nextLikelyTSN++;
        // Wakes any threads waiting on this list's monitor.
        this.notifyAll();
        return tsnToUse;
    }

    public synchronized Enumeration keys()
    {
        return super.keys();
    }

    public Object put(Object key, Object value)
    {
        throw new RuntimeException("Don\'t use OutstandingAuthList.put().  Use OutstandingAuthList.addWithNewTransactionSequenceNumber() instead.");
    }

}
