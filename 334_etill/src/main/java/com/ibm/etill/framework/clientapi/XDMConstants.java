package com.ibm.etill.framework.clientapi;

/**
 * Constants of the payment server's XML data model, shared by the client
 * responses and the server's events.
 */
public interface XDMConstants {

} // XDMConstants
