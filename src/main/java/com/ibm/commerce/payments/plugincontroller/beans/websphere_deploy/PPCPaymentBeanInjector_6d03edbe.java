/*
 * Declares hooks, one per payment finder, that each take a lookup key (instruction, transaction or
 * credit) and a JCA IndexedRecord, adding them to the EJBPartialInjector contract.
 */
package com.ibm.commerce.payments.plugincontroller.beans.websphere_deploy;

import com.ibm.commerce.payments.plugincontroller.beans.PPCCreditKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayInstKey;
import com.ibm.commerce.payments.plugincontroller.beans.PPCPayTranKey;
import com.ibm.ws.ejbpersistence.beanextensions.EJBPartialInjector;

import javax.resource.cci.IndexedRecord;

public interface PPCPaymentBeanInjector_6d03edbe extends EJBPartialInjector
{
  /**
   * Returns nothing, so any result has to go through the record that is passed in.
   */
  public void findPaymentsByPaymentInstructionKey_Local(PPCPayInstKey payInstKey, IndexedRecord record);

  public void findPaymentByPaymentTransactionsKey_Local(PPCPayTranKey payTranKey, IndexedRecord record);

  public void findPaymentByDependentCreditsKey_Local(PPCCreditKey creditKey, IndexedRecord record);
}
