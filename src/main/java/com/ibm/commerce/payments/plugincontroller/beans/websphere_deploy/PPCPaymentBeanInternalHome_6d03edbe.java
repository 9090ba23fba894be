/*
 * Remote home that adds nothing to the standard EJBHome contract.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

import javax.ejb.EJBHome;

public interface PPCPaymentBeanInternalHome_6d03edbe extends EJBHome
{
}
