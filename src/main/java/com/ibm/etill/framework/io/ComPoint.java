/*
 * An abstract endpoint that hands out one ETillConnection per accept call until it is closed;
 * subclasses supply the transport. Callers loop on accept and stop when it returns null. close is
 * what releases threads blocked in accept, so an implementation has to wake those waiting calls.
 */
package com.ibm.etill.framework.io;

import java.io.IOException;

/**
 * A communication point of a cassette: where the messages of its payment protocol arrive (a
 * listening socket, a queue). The cassette makes its communication points in createComPoints;
 * the framework starts protocol threads on each, which take its connections one at a time, and
 * closes them when the cassette stops (destroyComPoints).
 */
public abstract class ComPoint
{
    private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Waits for the next connection on the communication point; null when the point was closed.
     */
    public abstract ETillConnection accept() throws IOException;

    /**
     * Closes the communication point; threads waiting in accept get null.
     */
    public abstract void close() throws IOException;
}
