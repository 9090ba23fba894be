/*
 * Wraps the payment entity's local home so callers can create payments and find them by key
 * without doing the JNDI lookup themselves. The constructor resolves the home once, and every
 * method then delegates to it. The Long and String finder overloads first wrap the id in a
 * PPCPaymentKey.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Wrapper for Local Home interface for EJB.
 */
public class PPCPaymentFactory
{

    private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
    
    private PPCPaymentLocalHome home = null;

    /**
     * A failed lookup, or a bound object that is not a PPCPaymentLocalHome, surfaces here as a
     * NamingException or ClassCastException, so a constructed factory always holds a home.
     */
    public PPCPaymentFactory()
        throws NamingException
    {
        Context ctx = new InitialContext();
        home = (PPCPaymentLocalHome)ctx.lookup("java:comp/env/ejb/PPCPayment");
    }

    public PPCPaymentLocal create(
        java.math.BigDecimal available,
        PPCPayInstLocal paymentInstruction)
        throws CreateException
    {
        // The amount is forwarded unchanged as the home's expectedAmount argument.
        return home.create(available, paymentInstruction);
    }
    
    public PPCPaymentLocal findByPrimaryKey(
        PPCPaymentKey key)
            throws FinderException
    {
        return home.findByPrimaryKey(key);
    }

    public PPCPaymentLocal findByPrimaryKey(
        Long id)
            throws FinderException
    {
        PPCPaymentKey key = new PPCPaymentKey(id);
        return home.findByPrimaryKey(key);
    }

    public PPCPaymentLocal findByPrimaryKey(
        String id)
            throws FinderException
    {
        // new Long parses the text as a decimal number, so "42" finds key 42; non-numeric text
        // throws NumberFormatException before the home is called, not FinderException.
        PPCPaymentKey key = new PPCPaymentKey(new Long(id));
        return home.findByPrimaryKey(key);
    }
}
