package com.ibm.commerce.payments.plugin.paymentech.link;

/**
 * 
 * <p>
 * The AuthSenderInterface interface is used by concrete senders of
 * authorizations and credits.  It provides a means of sending auth
 * requests to the socket.
 * 
 */
public interface AuthSenderInterface
{
    /**
     * Transmits the given auth bytes, tracking the outstanding auth if given.
     */
    void transmitAuth(byte[] authBytes, OutstandingAuth oa) throws PaymentechNetworkingException;
}
