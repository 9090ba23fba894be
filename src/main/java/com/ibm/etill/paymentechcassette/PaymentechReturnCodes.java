package com.ibm.etill.paymentechcassette;

/**
 * Return codes of the Paymentech cassette. Its classes give the primary and secondary codes of
 * their ETillAbortOperations as numbers (e.g. 14/23000 to 23006 for the order's records, 7/10025
 * to 10035 for its protocol data), so it names none yet.
 */
public interface PaymentechReturnCodes
{
}
