/*
 * Looks up the PPCPayInst local home once, when the factory is built, and then hands every create
 * and find call to that same home. The Long and String finder overloads first wrap the id in a
 * PPCPayInstKey, so all three lookups reach the same home finder.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class PPCPayInstFactory
{
    private PPCPayInstLocalHome home = null;

    public PPCPayInstFactory() throws NamingException
    {
        Context ctx = new InitialContext();
        // The name is resolved in the calling component's java:comp/env namespace. The cast fails
        // with a ClassCastException if the object bound there is not a PPCPayInstLocalHome.
        home = (PPCPayInstLocalHome)
            ctx.lookup("java:comp/env/ejb/PPCPayInst");
    }

    public PPCPayInstLocal create(
            java.lang.Integer _storeId,
            java.lang.String _paymentSystemName,
            java.lang.String _accountNumber,
            java.math.BigDecimal _amount,
            java.lang.String _currency,
            java.lang.Short _state,
            java.lang.String _pluginName,
            java.lang.String _paymentConfigurationId) throws CreateException
    {
        return home.create(
                _storeId,
                _paymentSystemName,
                _accountNumber,
                _amount,
                _currency,
                _state,
                _pluginName,
                _paymentConfigurationId);
    }

    public PPCPayInstLocal findByPrimaryKey(
            com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey key)
            throws FinderException
    {
        return home.findByPrimaryKey(key);
    }

    public PPCPayInstLocal findByPrimaryKey(java.lang.Long key)
        throws FinderException
    {
        com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey pKey =
            new com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey(
                    key);

        return home.findByPrimaryKey(pKey);
    }

    public PPCPayInstLocal findByPrimaryKey(java.lang.String key)
        throws FinderException
    {
        // The id text is parsed with new Long before the finder runs. For example, "1001" becomes
        // key 1001, while null or non-numeric text throws NumberFormatException here instead of a
        // FinderException.
        com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey pKey =
            new com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey(
                    new Long(key));

        return home.findByPrimaryKey(pKey);
    }
}
