/*
 * Declares the remote payment operations of the plugin controller: reading and maintaining payment
 * instructions, payments and credits, moving money through approve, deposit and credit and their
 * reversals, handling batches, and running a provider authentication exchange. Every operation
 * takes a PaymentContext first and declares RemoteException, so callers must handle remote failure
 * as well as the payment exceptions. Single-payment operations take a payment id string, while
 * instruction-level ones take an instruction id or the instruction object itself. The interface
 * extends Serializable, so every implementation must be serializable too.
 */
package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.api.BackendException;
import com.ibm.commerce.edp.api.ConfigException;
import com.ibm.commerce.edp.api.EDPException;
import com.ibm.commerce.edp.api.InputException;
import com.ibm.commerce.edp.api.InternalException;
import com.ibm.commerce.edp.api.PaymentContext;
import com.ibm.commerce.payments.plugin.ExtendedData;

import java.io.Serializable;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Map;

/**
 * This is a remote interface that the business logic of the plugin controller exposes.
 */
public interface PaymentsInterface extends Serializable {
        
  /**
   * Interface fields are implicitly public, static and final, so every implementing class inherits
   * this constant.
   */
  static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

  /**
   * Looks up one credit by its id string.
   */
  public Credit getCredit(PaymentContext paymentContext, String creditId)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Resolves a message string from an id, a locale and a vendor, all passed as plain strings.
   */
  public String getMessage(PaymentContext paymentContext, String id, String locale, String vendor)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  public Payment getPayment(PaymentContext paymentContext, String paymentId)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * includeStatus is a Boolean object, so callers can pass null as well as true or false.
   */
  public PaymentInstruction getPaymentInstruction(PaymentContext paymentContext, String paymentInstructionId, Boolean includeStatus)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Takes the instruction object rather than its id, so the caller passes an instruction it
   * already holds.
   */
  public BigDecimal getRemainingValueOnPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Returns a Result, as the other money-moving calls below do, rather than an updated Payment;
   * getPayment rereads the payment itself.
   */
  public Result approve(PaymentContext paymentContext, String paymentId, BigDecimal amount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Approval and deposit of the same amount are requested in a single call here, instead of
   * calling approve and then deposit.
   */
  public Result approveAndDeposit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Like validatePaymentInstruction, this takes the whole instruction object and reports through a
   * Result.
   */
  public Result checkPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Returns nothing, so a failure can only show up as one of the declared exceptions.
   */
  public void closePaymentInstruction(PaymentContext paymentContext, String paymentInstructionId)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Takes a payment id, so the credit is tied to one existing payment.
   */
  public Credit createDependentCredit(
    PaymentContext paymentContext,
    String paymentId,
    BigDecimal creditAmount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Unlike createDependentCredit, this takes a payment instruction id, not a payment id.
   */
  public Credit createIndependentCredit(PaymentContext paymentContext, String paymentInstructionId, BigDecimal creditAmount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * The new payment is created under the instruction named by paymentInstructionId, for
   * paymentAmount.
   */
  public Payment createPayment(PaymentContext paymentContext, String paymentInstructionId, BigDecimal paymentAmount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  public PaymentInstruction createPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Same argument shape as approve and deposit: a payment id and an amount.
   */
  public Result credit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;
  
  /**
   * Void like closePaymentInstruction; errors arrive only as exceptions.
   */
  public void deletePaymentInstruction(PaymentContext paymentContext, String paymentInstructionId)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  public Result deposit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Takes the credit object plus a new value, three reference strings and ExtendedData in one
   * call.
   */
  public Result editCredit(
    PaymentContext paymentContext,
    Credit credit,
    BigDecimal value,
    String reference1,
    String reference2,
    String reference3,
    ExtendedData extendedData)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Same argument layout as editCredit, applied to a payment.
   */
  public Result editPayment(
    PaymentContext paymentContext,
    Payment payment,
    BigDecimal value,
    String reference1,
    String reference2,
    String reference3,
    ExtendedData extendedData)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Changes are carried in the instruction object itself rather than in separate arguments.
   */
  public Result editPaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  /**
   * Each reverse call takes a payment id and an amount, mirroring approve, credit and deposit.
   */
  public Result reverseApproval(PaymentContext paymentContext, String paymentId, BigDecimal amount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  public Result reverseCredit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  public Result reverseDeposit(PaymentContext paymentContext, String paymentId, BigDecimal amount)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  public Result validatePaymentInstruction(PaymentContext paymentContext, PaymentInstruction paymentInstruction)
    throws
      InputException,
      BackendException,
      InternalException,
      ConfigException,
      RemoteException;

  ///////////////////////////////////////////////////////////////////////////

  public Batch getBatch(PaymentContext paymentContext, String batchUUID)
    throws EDPException, RemoteException;

  /**
   * Batch calls declare only the broad EDPException, so callers catch that wider type instead of
   * the specific payment exceptions.
   */
  public Batch settleBatch(PaymentContext paymentContext, String batchUUID, boolean force)
    throws EDPException, RemoteException;

  /**
   * payments is a raw Collection and parameters a raw Map, so element types are not checked at
   * compile time.
   */
  public Batch createBatch(PaymentContext paymentContext, String batchUUID, Collection payments, Map parameters)
    throws EDPException, RemoteException;

  ///////////////////////////////////////////////////////////////////////////

  public void initAuthenticationSession(PaymentContext paymentContext, String orderID)
    throws EDPException, RemoteException;

  /**
   * Keyed by the same order id string that initAuthenticationSession takes.
   */
  public String getAuthenticationURL(PaymentContext paymentContext, String orderID)
    throws EDPException, RemoteException;

  /**
   * Returns a String, while processProviderResponse takes the same data and parameters and returns
   * a Map.
   */
  public String preprocessProviderResponseData(PaymentContext paymentContext, String data, Map parameters)
    throws EDPException, RemoteException;

  /**
   * parameters is a raw Map, so its keys and values are not type-checked.
   */
  public Map processProviderResponse(PaymentContext paymentContext, String data, Map parameters)
    throws EDPException, RemoteException;
}
