/*
 * A single callback that receives one trace message with the class and method names it came from.
 */
package com.ibm.etill.cashier;

/**
 * Receives the Cashier's trace. A caller that wants to see how a profile is mapped to payment
 * server parameters gives an implementation to Cashier.setTraceClass; each traced step is passed
 * on with the class and method that traced it.
 */
public interface CashierTrace
{
    public void trace(String className, String methodName, String message);
}
