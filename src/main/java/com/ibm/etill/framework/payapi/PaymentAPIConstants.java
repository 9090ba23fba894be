package com.ibm.etill.framework.payapi;

/**
 * Constants of the payment API, shared by the framework and the cassettes through their
 * constant interfaces.
 */
public interface PaymentAPIConstants {

} // PaymentAPIConstants
