package com.ibm.commerce.messaging.listener;

import com.ibm.commerce.server.ComponentConfiguration;

/**
 * A component of the server that listens for inbound messages on a transport. The action servlet
 * shuts these listeners down, unless their shutdown is delayed, before the servlet itself is
 * destroyed.
 */
public interface TransportAdapter extends ComponentConfiguration {
}
