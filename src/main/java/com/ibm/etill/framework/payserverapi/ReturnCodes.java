/*
 * Holds a primary and secondary return code pair, printed for traces as, for example, "(55,0)".
 */
package com.ibm.etill.framework.payserverapi;

/**
 * The primary and secondary return codes of a payment server operation (0, 0 when it succeeded),
 * as the response's PSApiResult element carries them.
 */
public class ReturnCodes
{
    /**
     * Public and mutable; PSAPIResponse reads these fields directly.
     */
    public short rc1;
    public short rc2;

    public ReturnCodes(short rc1, short rc2)
    {
        this.rc1 = rc1;
        this.rc2 = rc2;
    }

    public String toString()
    {
        return "(" + rc1 + "," + rc2 + ")";
    }
}
