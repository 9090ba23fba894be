/*
 * Local home for payment instruction entities: create takes the store id, payment system and
 * plugin names, amount, currency, state, configuration id and account number, and findByPrimaryKey
 * looks up an instruction by PPCPayInstKey.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

public interface PPCPayInstLocalHome extends javax.ejb.EJBLocalHome {
    public static final String COPYRIGHT = "(c) Copyright Acme Widgets Ltd 1996,2008";

    public PPCPayInstLocal create(java.lang.Integer astoreId,java.lang.String apaymentSystemName,java.lang.String apluginName,java.math.BigDecimal aamount,java.lang.String acurrency,java.lang.Short astate,java.lang.String apaymentConfigurationId,java.lang.String aaccountNumber) throws javax.ejb.CreateException;

    public PPCPayInstLocal findByPrimaryKey(PPCPayInstKey key) throws javax.ejb.FinderException;
}
