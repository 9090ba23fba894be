/*
 * Holds one credit against a payment instruction: its id, expected amount, state code, the amounts
 * being credited, already credited and being reversed, two timestamps and a flag asking for
 * attention. Amounts start at the shared zero constant and the state at STATE_NEW, and setters
 * store values as given with no checks. The copy constructor builds a separate credit whose
 * payment instruction is rebuilt through PaymentInstruction's own copy constructor. toString turns
 * the numeric state into text through CreditImpl.
 */
package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.utils.Constants;
import com.ibm.commerce.payments.plugin.impl.CreditImpl;

import java.io.Serializable;
import java.math.BigDecimal;

public class Credit implements Serializable
{
  public final static java.lang.String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
  /**
   * State codes run from 0 to 4; setState takes any short and does not enforce the order of moves
   * between them.
   */
  public static final short STATE_NEW = 0;

  public static final short STATE_CREDITING = 1;

  public static final short STATE_CREDITED = 2;

  public static final short STATE_FAILED = 3;

  public static final short STATE_CANCELED = 4;

  private static final int BUFFER_SIZE = 1024;


  /**
   * Starts false and changes only through setCreditRequiresAttention.
   */
  private boolean _creditRequiresAttention = false;
  
  private String _Id = null;

  /**
   * BigDecimal is immutable, so many credits holding this one zero instance cannot change each
   * other's amounts.
   */
  private BigDecimal _expectedAmount = PPCConstants.ZERO_AMOUNT;

  private short _state = STATE_NEW;

  private BigDecimal _creditedAmount = PPCConstants.ZERO_AMOUNT;

  private BigDecimal _creditingAmount = PPCConstants.ZERO_AMOUNT;

  private BigDecimal _reversingCreditedAmount = PPCConstants.ZERO_AMOUNT;

  private long _timeCreated = 0;

  private long _timeUpdated = 0;

  private PaymentInstruction _paymentInstruction = null;

  /**
   * Sets only the id, instruction and expected amount; the expected amount is stored as given, so
   * passing null replaces the zero default with null.
   */
  public Credit(String id, PaymentInstruction paymentInstruction, BigDecimal expectedAmount)
  {
    _Id = id;
    _paymentInstruction = paymentInstruction;
    _expectedAmount = expectedAmount;

  }

  /**
   * Throws NullPointerException if credit is null, since its getters are called at once. The
   * BigDecimal amounts are shared rather than copied, which works because they are immutable; the
   * attention flag is not copied, so the copy starts with false.
   */
  public Credit(Credit credit)
  {
    this._Id = credit.getId();
    this._expectedAmount = credit.getExpectedAmount();
    this._state = credit.getState();

    this._creditingAmount = credit.getCreditingAmount();
    this._creditedAmount = credit.getCreditedAmount();
    this._reversingCreditedAmount = credit.getReversingCreditedAmount();

    this._timeCreated = credit.getTimeCreated();
    this._timeUpdated = credit.getTimeUpdated();

    // A null instruction stays null; otherwise the copy gets its own PaymentInstruction, so later
    // changes to one credit's instruction object do not reach the other.
    if (credit.getPaymentInstruction() != null)
    {
      this._paymentInstruction = new PaymentInstruction(credit.getPaymentInstruction());
    }

  }

  public void setCreditRequiresAttention(boolean creditRequiresAttention)
  {
    _creditRequiresAttention = creditRequiresAttention;
  }

  public boolean isCreditRequiresAttention()
  {
    return _creditRequiresAttention;
  }

  public void setCreditedAmount(BigDecimal creditedAmount)
  {
    this._creditedAmount = creditedAmount;
  }

  public BigDecimal getCreditedAmount()
  {
    return this._creditedAmount;
  }

  public void setCreditingAmount(BigDecimal creditingAmount)
  {
    this._creditingAmount = creditingAmount;
  }

  public BigDecimal getCreditingAmount()
  {
    return this._creditingAmount;
  }

  public void setExpectedAmount(BigDecimal expectedAmount)
  {
    this._expectedAmount = expectedAmount;
  }

  public BigDecimal getExpectedAmount()
  {
    return this._expectedAmount;
  }

  /**
   * The id has no setter, so it is fixed once the credit is built.
   */
  public String getId()
  {
    return this._Id;
  }

  public void setPaymentInstruction(PaymentInstruction paymentInstruction)
  {
    this._paymentInstruction = paymentInstruction;
  }

  public PaymentInstruction getPaymentInstruction()
  {
    return _paymentInstruction;
  }

  public void setReversingCreditedAmount(BigDecimal reversingCreditedAmount)
  {
    this._reversingCreditedAmount = reversingCreditedAmount;
  }

  public BigDecimal getReversingCreditedAmount()
  {
    return this._reversingCreditedAmount;
  }

  public void setState(short state)
  {
    this._state = state;
  }

  public short getState()
  {
    return this._state;
  }

  public void setTimeCreated(long timeCreated)
  {
    this._timeCreated = timeCreated;
  }

  public long getTimeCreated()
  {
    return this._timeCreated;
  }

  public void setTimeUpdated(long timeUpdated)
  {
    this._timeUpdated = timeUpdated;
  }

  public long getTimeUpdated()
  {
    return this._timeUpdated;
  }

  /**
   * Starts with a newline and leaves out the payment instruction and the attention flag.
   */
  public String toString()
  {

    StringBuffer buffer = new StringBuffer(BUFFER_SIZE);

    buffer.append(Constants.NEW_LINE);
    buffer.append("Credit (PPC)").append(Constants.NEW_LINE);
    buffer.append("---------------------------------------------").append(Constants.NEW_LINE);
    buffer.append("id:                      ").append(_Id).append(Constants.NEW_LINE);
    // The state is printed as text from CreditImpl rather than as the raw short.
    buffer.append("state:                   ").append(CreditImpl.getStateAsString(_state)).append(Constants.NEW_LINE);
    buffer.append("crediting amount:        ").append(_creditingAmount).append(Constants.NEW_LINE);
    buffer.append("credited amount:         ").append(_creditedAmount).append(Constants.NEW_LINE);
    buffer.append("expected amount:         ").append(_expectedAmount).append(Constants.NEW_LINE);
    buffer.append("reversingCreditedAmount:").append(_reversingCreditedAmount).append(Constants.NEW_LINE);

    buffer.append("time created:            ").append(_timeCreated).append(Constants.NEW_LINE);
    buffer.append("time updated:            ").append(_timeUpdated).append(Constants.NEW_LINE);

    return buffer.toString();
  }

}
