package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.edp.utils.PrintHelper;
import com.ibm.commerce.payments.plugin.PluginException;

import java.io.Serializable;

/**
 * Result of payment operations.
 */
public class Result implements Serializable {
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  // Initial capacity of the StringBuffer in the toString() method.
  private static final int INIT_SIZE = 1024;

  // Status values are:
  // -1: unknown, has not been set
  // 0: success
  // 1: pending
  // 2: failed
  public static final int STATUS_UNKNOWN = -1;
  public static final int STATUS_SUCCESS = 0;
  public static final int STATUS_PENDING = 1;
  public static final int STATUS_FAILED = 2;

  /**
   * This defaults to false and is only changed through setPaymentRequiresAttention; no constructor
   * sets it.
   */
  private boolean _paymentRequiresAttention = false;

  // Tells if a failed payment is recoverable or not.
  private boolean _isRecoverable = false;

  /**
   * The status starts as STATUS_UNKNOWN, but every constructor overwrites it with the caller's
   * value, which is stored as given and not range-checked.
   */
  private int _status = STATUS_UNKNOWN;

  private PaymentInstruction _paymentInstruction = null;

  private Payment _payment = null;

  private Credit _credit = null;

  /**
   * Only the two constructors that take a FinancialTransaction, or the setter, fill this field;
   * otherwise it stays null.
   */
  private FinancialTransaction _fianancialTransaction;

  private String _reasonCode = null;
  private String _reasonMessage = null;

  // exception
  private PluginException pluginException = null;

  /**
   * The constructor.
   * 
   * @param paymentinstr
   *          the payment instruction.
   * @param status
   *          the status of the operation.
   * @param reasonCode
   *          the reason code for the result.
   */
  public Result(final PaymentInstruction paymentinstr,
      final int status,
      final String reasonCode)
  {
    // Only the payment instruction is set here, so getPayment and getCredit return null for a
    // Result built this way.
    _paymentInstruction = paymentinstr;
    _status = status;
    _reasonCode = reasonCode;
  }

  /**
   * The constructor.
   * 
   * @param payment
   *          the payment.
   * @param status
   *          the status of the operation.
   * @param reasonCode
   *          the reason code for the result.
   */
  public Result(final Payment payment,
      final int status,
      final String reasonCode)
  {
    // Only the payment is set here; the instruction, credit and financial transaction stay null.
    _payment = payment;
    _status = status;
    _reasonCode = reasonCode;
  }

  /**
   * This pairs a payment with the transaction that produced it; the credit and instruction stay
   * null.
   */
  public Result(final Payment payment,
      final FinancialTransaction fianancialTransaction, final int status,
      final String reasonCode)
  {
    _payment = payment;
    _fianancialTransaction = fianancialTransaction;
    _status = status;
    _reasonCode = reasonCode;
  }

  /**
   * The constructor.
   * 
   * @param credit
   *          the credit.
   * @param status
   *          the status of the operation.
   * @param reasonCode
   *          the reason code for the result.
   */
  public Result(final Credit credit,
      final int status,
      final String reasonCode)
  {
    // Only the credit is set here, so getPayment and getPaymentInstruction return null.
    _credit = credit;
    _status = status;
    _reasonCode = reasonCode;
  }

  /**
   * This pairs a credit with its transaction; the payment and instruction stay null.
   */
  public Result(final Credit credit,
      final FinancialTransaction fianancialTransaction, final int status,
      final String reasonCode)
  {
    _credit = credit;
    _fianancialTransaction = fianancialTransaction;
    _status = status;
    _reasonCode = reasonCode;
  }

  public Credit getCredit() {
    return this._credit;
  }

  public Payment getPayment() {
    return this._payment;
  }

  public PaymentInstruction getPaymentInstruction() {
    return this._paymentInstruction;
  }

  public void setPaymentRequiresAttention(final boolean pa) {
    this._paymentRequiresAttention = pa;
  }

  public boolean isPaymentRequiresAttention() {
    return this._paymentRequiresAttention;
  }

  /**
   * Sets the PluginException.
   * 
   * @param e
   *          the PluginException.
   */
  public void setPluginException(final PluginException e) {
    this.pluginException = e;
  }

  /**
   * Gets the PluginException.
   * 
   * @return the PluginException.
   */
  public PluginException getPluginException() {
    return this.pluginException;
  }

  /**
   * Gets the reason code for the result.
   * 
   * @return the reason code for the result.
   */
  public String getReasonCode() {
    return this._reasonCode;
  }

  /**
   * Sets the reason message for the result.
   * 
   * @param paraReasonMessage
   *          the reason message for the result.
   */
  public void setReasonMessage(final String paraReasonMessage) {
    this._reasonMessage = paraReasonMessage;
  }

  /**
   * Gets the reason message for the result.
   * 
   * @return the reason message for the result.
   */
  public String getReasonMessage() {
    return this._reasonMessage;
  }

  /**
   * sets the flag whether a failed payment is recoverable. To be used by inherited plugins
   * 
   * @param paraIsRecoverable
   *          the recoverable flag.
   */
  public void setRecoverable(final boolean paraIsRecoverable) {
    this._isRecoverable = paraIsRecoverable;
  }

  /**
   * returns the flag whether a failed payment is recoverable. To be used by inherited plugins
   * 
   * @return the recoverable flag.
   */
  public boolean isRecoverable() {
    return this._isRecoverable;
  }

  /**
   * Gets the status of the operation.
   * 
   * @return the status of the operation.
   */
  public int getStatus() {
    return this._status;
  }

  /**
   * Gets the status of the operation, as a string. This calls PrintHelper.convertStatusAsString().
   * 
   * @return the status of the operation.
   */
  public String getStatusAsString() {
    // The text depends on PrintHelper, so a status outside the four constants is passed through to
    // it unchecked.
    return PrintHelper.convertStatusAsString(this._status);
  }

  /**
   * The output lists the status and whichever of instruction, payment or credit is non-null. The
   * reason code, message, exception, recoverable flag and financial transaction are left out.
   */
  @Override
  public String toString() {
    // Appending past INIT_SIZE only makes the buffer grow; it does not truncate the output.
    final StringBuffer buf = new StringBuffer(INIT_SIZE);

    buf.append(Constants.NEW_LINE);
    buf.append("Result (PPC)").append(Constants.NEW_LINE);
    buf.append("---------------------------------------------");
    buf.append(Constants.NEW_LINE);
    buf.append("status:                ").append(getStatusAsString())
        .append(Constants.NEW_LINE);

    // A null part is skipped rather than printed as "null", so a Result from one constructor
    // prints only the object it was built with.
    if (this._paymentInstruction != null) {
      buf.append(this._paymentInstruction).append(Constants.NEW_LINE);
    }

    if (this._payment != null) {
      buf.append(this._payment).append(Constants.NEW_LINE);
    }

    if (this._credit != null) {
      buf.append(this._credit).append(Constants.NEW_LINE);
    }

    return buf.toString();
  }

  /**
   * @return the financial transaction
   */
  public FinancialTransaction getFianancialTransaction() {
    return _fianancialTransaction;
  }

  /**
   * @param fianancialTransaction
   *          the financial transaction
   */
  public void setFianancialTransaction(
      FinancialTransaction fianancialTransaction) {
    this._fianancialTransaction = fianancialTransaction;
  }
}
