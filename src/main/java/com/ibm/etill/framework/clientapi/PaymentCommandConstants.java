package com.ibm.etill.framework.clientapi;

/**
 * Constants of the payment server's client commands. The classes that
 * implement it (the request builders and responses) spell their keyword and
 * header names themselves, so it holds no constants of its own yet.
 */
public interface PaymentCommandConstants {

} // PaymentCommandConstants
