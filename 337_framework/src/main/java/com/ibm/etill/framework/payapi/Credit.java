package com.ibm.etill.framework.payapi;

/**
 * A credit (refund) of an order.
 */
public interface Credit extends Transaction {

} // Credit
