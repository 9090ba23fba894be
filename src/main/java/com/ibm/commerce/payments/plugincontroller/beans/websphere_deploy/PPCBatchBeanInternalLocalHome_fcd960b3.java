package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

/**
 * Declares no methods and no supertype, so it offers no operations.
 */
public interface PPCBatchBeanInternalLocalHome_fcd960b3   {
}
