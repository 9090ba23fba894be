package com.ibm.commerce.foundation.internal.server.services.bootstrap;

/**
 * Implemented by objects that are created on server start-up and notified when the server shuts down.
 */
public interface LoadOnStartup {
    static final public String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
    * Invoked when the <code>LoadOnStartup</code> object is created on server start-up.
    */
    void start() throws RuntimeException;

    /**
    * Invoked when the <code>LoadOnStartup</code> object is destroyed.
    */
    void shutdown() throws RuntimeException;

}
