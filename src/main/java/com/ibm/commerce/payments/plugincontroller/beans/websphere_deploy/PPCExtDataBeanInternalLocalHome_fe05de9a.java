package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

/**
 * Looks up extended data by payment instruction key or by payment transaction key. Each lookup
 * returns a raw Collection whose elements callers must cast, and each may throw FinderException.
 */
public interface PPCExtDataBeanInternalLocalHome_fe05de9a   {
    java.util.Collection findExtendedDataByPaymentInstructionKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey pk)
    throws javax.ejb.FinderException;

    java.util.Collection findExtendedDataByPaymentTransactionKey_Local(com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey pk)
    throws javax.ejb.FinderException;
}
