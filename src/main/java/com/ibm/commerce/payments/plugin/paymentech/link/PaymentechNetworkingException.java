package com.ibm.commerce.payments.plugin.paymentech.link;

/**
 *
 * Thrown when there is a transport level error when communicating with
 * the Paymentech host or when Networking is stopped.
 */
public class PaymentechNetworkingException extends Exception
{
    /**
     * reason for exception--created at construction time
     */
    private String reason;

    /**
     * constructs a new PaymentechNetworkingException
     * @param theReason the reason for the exception
     */
    PaymentechNetworkingException(String theReason)
    {
        // The reason is kept only in this field and is never passed to the superclass, so
        // getMessage() returns null; read it with getReason().
        reason = theReason;
    }

    /**
     * gets reason for exception
     * @return the reason for the exception
     */
    public String getReason()
    {
        // Returns the text given at construction, which may be null.
        return reason;
    }

    //Generic class identifiers - For Trace
	public static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";
	public static final String CLASS_NAME = com.ibm.commerce.payments.plugin.paymentech.link.PaymentechNetworkingException.class.getName();
}
